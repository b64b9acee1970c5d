/*
 * Reads JSON config files bundled in the app's assets and turns them into style beans or cached
 * project settings. getLayoutConfig loads config.json into a static string once it has text,
 * parses the array stored under the requested module, and builds SrgBean entries keyed by res_id
 * through analysis. It memoizes each module's map in a static map. getThirdConfig reads third.json
 * on its own path and writes project fields into the ACache store named "project", using fixed
 * fallbacks for any missing key.
 */
package com.tormetro.custom_style;

import android.content.Context;
import android.content.res.AssetManager;

import com.tormetro.utils.ACache;
import com.tormetro.utils.LogUtils;
import com.tormetro.utils.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppJsonFileReader {

    /**
     * Raw text of config.json, shared by every getLayoutConfig call; once filled it is reused and
     * never reassigned by this class.
     */
    private static String JSON = "";

    /**
     * Cache keyed by module name. A module missing from the JSON is stored with an empty map. The
     * lookup only returns maps with at least one entry, so such a module re-parses the whole JSON
     * on every call.
     */
    private static Map<String, Map<String, SrgBean>> MAP_ALL = new HashMap<String, Map<String, SrgBean>>();

    /**
     * Joins lines from readLine, which strips line terminators. On IOException the stack trace is
     * printed and the text read so far is returned, possibly empty, which makes the later
     * JSONObject constructor throw.
     */
    private static String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    /**
     * Returns the res_id to bean map for one module. If a JSONException occurs mid-parse, the
     * partly filled map is returned without being cached, so the next call parses again.
     */
    public static Map<String, SrgBean> getLayoutConfig(Context context, String module) {

        Map<String, SrgBean> mapRes = new HashMap<String, SrgBean>();

        try {

            // Null when the module has not been cached yet; it is replaced by a fresh map below.
            mapRes = MAP_ALL.get(module);

            if (mapRes != null && mapRes.size() > 0) {

                return mapRes;
            }

            // 获取到完整的json字符串
            mapRes = new HashMap<String, SrgBean>();

            // The asset is read only when Utils.isEmity reports JSON as empty, so later calls
            // reuse the stored text instead of reopening the file.
            if (Utils.isEmity(JSON)) {
                JSON = getJson(context, "config.json");
            }

            JSONObject jsonObject = new JSONObject(JSON);

            // A module key absent from the file yields an empty map rather than null.
            if (!jsonObject.has(module)) {

                MAP_ALL.put(module, mapRes);

                return mapRes;
            }

            JSONArray jsonArray = jsonObject.getJSONArray(module);

            LogUtils.i("module:json", jsonArray.toString());

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject object = jsonArray.getJSONObject(i);

                SrgBean srgBean = new SrgBean();

                // An entry with "value" becomes a bare holder bean: only its res_id and its list of
                // state beans are filled, and its other fields are never parsed. Other entries are
                // parsed in full and may carry "list" children.
                if (object.has("value")) {

                    JSONArray jsonArray2 = object.getJSONArray("value");

                    List<SrgBean> listMoreState = new ArrayList<SrgBean>();

                    for (int j = 0; j < jsonArray2.length(); j++) {

                        JSONObject jsonObject2 = jsonArray2.getJSONObject(j);

                        SrgBean tempBean = analysis(jsonObject2);

                        listMoreState.add(tempBean);
                    }

                    srgBean.setListMoreState(listMoreState);
                    // getString throws if res_id is missing, which aborts the rest of the module
                    // through the outer catch.
                    srgBean.setRes_id(object.getString("res_id"));

                    // Entries are keyed by res_id, so a later entry with the same res_id replaces
                    // an earlier one. For example, two entries both with res_id "btn" leave only
                    // the second.
                    mapRes.put(object.getString("res_id"), srgBean);

                } else {

                    // Discards the empty bean created above and uses the one analysis builds.
                    srgBean = analysis(object);

                    if (object.has("list")) {

                        JSONArray jsonArray2 = object.getJSONArray("list");

                        List<SrgBean> listChild = new ArrayList<SrgBean>();

                        for (int j = 0; j < jsonArray2.length(); j++) {

                            JSONObject jsonObject2 = jsonArray2.getJSONObject(j);

                            SrgBean childBean = analysis(jsonObject2);

                            listChild.add(childBean);
                        }

                        srgBean.setListChild(listChild);
                    }

                    // Unlike inside analysis, a missing res_id here throws JSONException and ends
                    // parsing of the whole module.
                    mapRes.put(object.getString("res_id"), srgBean);
                }

            }

            MAP_ALL.put(module, mapRes);

            return mapRes;

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mapRes;
    }

    /**
     * Builds a bean from one JSON object. Every exception is printed and swallowed; fields are set in
     * order, so an error stops the parse and the fields after it stay unset. A missing res_id
     * leaves only type filled.
     */
    private static SrgBean analysis(JSONObject object) {

        SrgBean srgBean = new SrgBean();
        try {

            // A missing type becomes the empty string, never null.
            String type = "";

            if (object.has("type")) {

                type = object.getString("type");
            }

            srgBean.setType(type);
            // Setting res_id is the first step that can throw. If it is absent, only type has been
            // set when the catch is reached.
            srgBean.setRes_id(object.getString("res_id"));

            if (object.has("text")) {

                srgBean.setText(object.getString("text"));
            }

            if (object.has("color")) {

                srgBean.setText_color(object.getString("color"));
            }

            if (object.has("bg")) {

                srgBean.setBg(object.getString("bg"));
            }

            if (object.has("bgc")) {

                srgBean.setBg_color(object.getString("bgc"));
            }

            if (object.has("corner")) {

                srgBean.setCorner(object.getString("corner"));
            }

            if (object.has("img")) {
                srgBean.setImg_up(object.getString("img"));
            }

            if (object.has("img2")) {
                srgBean.setImg_down(object.getString("img2"));
            }

            if (object.has("goto")) {
                srgBean.setGotoActivity(object.getString("goto"));
            }

            // is_login and hide fall back to "0" when absent, so these two fields are filled only
            // when parsing gets that far.
            if (object.has("is_login")) {
                srgBean.setIs_login(object.getString("is_login"));
            } else {
                srgBean.setIs_login("0");
            }

            if (object.has("x")) {
                // getInt throws when the value cannot be read as a number; for example, "x":"abc"
                // stops the parse here, leaving y, width, height, column_num, hide and widget_type
                // unset.
                srgBean.setX(object.getInt("x"));
            }

            if (object.has("y")) {
                srgBean.setY(object.getInt("y"));
            }

            if (object.has("width")) {
                srgBean.setWidth(object.getInt("width"));
            }

            if (object.has("height")) {
                srgBean.setHeight(object.getInt("height"));
            }

            if (object.has("column_num")) {
                srgBean.setColumn_num(object.getInt("column_num"));
            }

            if (object.has("hide")) {
                srgBean.setHide(object.getString("hide"));
            } else {
                srgBean.setHide("0");
            }

            if (object.has("widget_type")) {
                srgBean.setWidget_type(object.getInt("widget_type"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return srgBean;
    }

    /**
     * Copies project settings from third.json into the "project" cache. Nothing is returned, and a
     * parse failure leaves earlier cached values as they were.
     */
    public static void getThirdConfig(Context context) {

        String json = "";

        try {

            // If the asset cannot be read, json is empty, the JSONObject constructor throws, and
            // nothing is written.
            json = getJson(context, "third.json");

            LogUtils.i("third.json", json);

            JSONObject jsonObject = new JSONObject(json);

            if (jsonObject.has("project")) {

                JSONObject projectJson = jsonObject.getJSONObject("project");

                if (projectJson.has("package")) {

                    // Each key is written in its own ACache.get call. A missing key gets a fixed
                    // fallback: package "com.tormetro", versionName "1.0.0", versionCode "1",
                    // app_id "1", app_key "testkey".
                    ACache.get(context, "project").put("package",
                            projectJson.getString("package"));
                } else {

                    ACache.get(context, "project").put("package", "com.tormetro");
                }

                if (projectJson.has("versionName")) {

                    ACache.get(context, "project").put("versionName",
                            projectJson.getString("versionName"));
                } else {

                    ACache.get(context, "project").put("versionName", "1.0.0");
                }

                if (projectJson.has("versionCode")) {

                    // getString returns a numeric value as its string form, so a versionCode
                    // written as 12 in the JSON is stored as "12".
                    ACache.get(context, "project").put("versionCode",
                            projectJson.getString("versionCode"));
                } else {

                    ACache.get(context, "project").put("versionCode", "1");
                }

                if (projectJson.has("app_id")) {

                    ACache.get(context, "project").put("app_id",
                            projectJson.getString("app_id"));
                } else {

                    ACache.get(context, "project").put("app_id", "1");
                }

                if (projectJson.has("app_key")) {

                    ACache.get(context, "project").put("app_key",
                            projectJson.getString("app_key"));
                } else {

                    ACache.get(context, "project").put("app_key", "testkey");
                }
            }

            if (jsonObject.has("emchat")) {

                // getJSONObject throws if emchat is not an object. The catch then swallows it
                // after the project keys have already been written.
                jsonObject.getJSONObject("emchat");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
