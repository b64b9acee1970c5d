/*
 * Applies a JSON-driven look to Android screens and also builds new widgets from the same config.
 * Most entry points take a module key from the second dot-separated part of the Context's toString
 * and fetch that module's SrgBean map from AppJsonFileReader. They then either restyle views
 * already in the layout, matched by each bean's res_id resource name, or create new views placed
 * in an AbsoluteLayout according to widget_type. Config resource names become ids at run time
 * through getIdentifier, and an id of 0 means the entry or image is skipped. Navigation goes
 * through getIntentName, which reads the target activity from the same config and swaps in the
 * first configured login screen when the entry needs login and no token is stored.
 */
package com.tormetro.custom_style;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import com.tormetro.R;
import com.tormetro.utils.BitmapHelp;
import com.tormetro.utils.Constants;
import com.tormetro.utils.LogUtils;
import com.tormetro.utils.MyConfig;
import com.tormetro.utils.Utils;
import com.tormetro.view.AdViewPager;
import com.tormetro.view.RoundImageColor;
import com.tormetro.view.RoundImageDrawable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class StyleUtils {

	/**
	 * Resolves the target class through getIntentName and starts it. When the key has no config
	 * entry, or resolves to an empty name, nothing is started and the intent is left untouched.
	 */
	public static void gotoActity(Context context,Intent intent,String intentNameID) {
		String intentName = getIntentName(context, intentNameID);
		LogUtils.i("gotoActity", intentName);
		if(!Utils.isEmity(intentName)) {
			intent.setClassName(context, intentName);
			context.startActivity(intent);
		}
	}
	
	/**
	 * Same lookup as the plain overload, but the calling activity is finished only after a target
	 * was resolved and started. An unresolved key leaves the caller open even when isFinish is
	 * true.
	 */
	public static void gotoActity(Activity context,Intent intent,String intentNameID,boolean isFinish) {
		String intentName = getIntentName(context, intentNameID);
		LogUtils.i("gotoActity", intentName);
		if(!Utils.isEmity(intentName)) {
			intent.setClassName(context, intentName);
			context.startActivity(intent);
			if(isFinish)
				context.finish();
		}
	}
	
	/**
	 * The context is cast to Activity so the result can come back to onActivityResult under
	 * requestCode. Passing a non-Activity context throws ClassCastException once a name resolves.
	 */
	public static void gotoActity(Context context,Intent intent,String intentNameID,int requestCode) {
		String intentName = getIntentName(context, intentNameID);
		LogUtils.i("gotoActity", intentName);
		if(!Utils.isEmity(intentName)) {
			intent.setClassName(context, intentName);
			((Activity)context).startActivityForResult(intent,requestCode);
		}
	}
	
	/**
	 * Has a side effect: with no token it also starts the login screen, when one has config, then
	 * returns false.
	 */
	public static boolean isLogin(Context context) {
		boolean isLogin = false;
		// An empty stored token is the only test for being logged out; the token's value is never
		// checked.
		if(Utils.isEmity(MyConfig.getToken(context))) {
			String loginName = getLoginName(context);
			// When no login module has config, getLoginName returns "" and no screen is started,
			// but the method still reports false.
			if(!Utils.isEmity(loginName)) {
				Intent intent = new Intent();
				intent.setClassName(context, loginName);
				context.startActivity(intent);
			}
			isLogin = false;
		}else{
			isLogin = true;
		}
		return isLogin;
	}
	
	/**
	 * Returns the class name to launch for a config key, or "" when the module has no config, the
	 * key is missing, or its bean names no target. Example: a bean with is_login "1" and
	 * gotoActivity set, checked with no token, yields the login class instead of its own target.
	 */
	public static String getIntentName(Context context,String res_id_name) {
		String is_login = "",intent_name = "";
		// The module key is the second dot-separated part of toString, so a toString of
		// "a.b.c.D@1f" gives "b". A toString without any dot makes the [1] index throw
		// ArrayIndexOutOfBoundsException.
		String module = context.toString().split("\\.")[1];
		LogUtils.i("getIntentName:module", module);
		Map<String,SrgBean> layoutConfig = AppJsonFileReader.getLayoutConfig(context, module);
		if(layoutConfig != null) {
			SrgBean srgBean = layoutConfig.get(res_id_name);
			if(srgBean != null) {
				is_login = srgBean.getIs_login();
				if(!Utils.isEmity(is_login) && "1".equals(is_login) && Utils.isEmity(MyConfig.getToken(context))) {
					intent_name = getLoginName(context);
				}else{
					intent_name = srgBean.getGotoActivity();
				}
			}
		}
		LogUtils.i("getIntentName", intent_name);
		return intent_name;
	}
	
	/**
	 * Picks the login screen from a fixed priority list of five module/class pairs. The first
	 * module whose layout config is non-empty wins, and "" is returned when none has entries.
	 */
	private static String getLoginName(Context context) {
		List<Map<String, String>> listMap = new ArrayList<Map<String,String>>();
		Map<String, String> map = null;
		Map<String,SrgBean> layoutConfig = null;
		
		map = new HashMap<String, String>();
		map.put("module", "login_1");
		map.put("class", "login.login_1.LoginUI");
		listMap.add(map);
		
		map = new HashMap<String, String>();
		map.put("module", "login_2");
		map.put("class", "login.login_2.LoginUI");
		listMap.add(map);
		
		map = new HashMap<String, String>();
		map.put("module", "login_3");
		map.put("class", "login.login_3.LoginUI");
		listMap.add(map);
		
		map = new HashMap<String, String>();
		map.put("module", "login_4");
		map.put("class", "login.login_4.LoginUI");
		listMap.add(map);
		
		map = new HashMap<String, String>();
		map.put("module", "other_login_1");
		map.put("class", "other_login.other_login_1.LoginUI");
		listMap.add(map);
		
		// List order sets priority. If both login_2 and other_login_1 have config, the login_2
		// class is returned and later entries are never read.
		for(int i=0;i<listMap.size();i++) {
			Map<String, String> mapTemp = listMap.get(i);
			layoutConfig = AppJsonFileReader.getLayoutConfig(context, mapTemp.get("module"));
			if(layoutConfig.size() > 0) {
				return mapTemp.get("class");
			}
		}
		return "";
	}
	
	/**
	 * Returns the bean's corner value as an int, or 0 when the module, key or corner is missing. A
	 * corner string that is not a whole number, such as "4.5", makes parseInt throw
	 * NumberFormatException.
	 */
	public static int getCorner(Context context,String res_id_name) {
		int corner = 0;
		String module = context.toString().split("\\.")[1];
		Map<String,SrgBean> layoutConfig = AppJsonFileReader.getLayoutConfig(context, module);
		if(layoutConfig != null) {
			SrgBean srgBean = layoutConfig.get(res_id_name);
			if(srgBean != null) {
				if(!Utils.isEmity(srgBean.getCorner())) {
					corner = Integer.parseInt(srgBean.getCorner());
					LogUtils.i("getCorner", corner+"");
					return corner;
				}
			}
		}
		return corner;
	}

	/**
	 * Restyles views already in the activity's content from the module config. Call it after
	 * setContentView, because views not yet in the window are skipped by findViewById.
	 */
	public static void setLayoutStyle(Activity activity) {
		if(activity == null)
			return;
		String res_id_name = "",type = "";
		int res_id = 0;
		String module = activity.toString().split("\\.")[1];
		Map<String,SrgBean> layoutConfig = AppJsonFileReader.getLayoutConfig(activity, module);
		if(layoutConfig == null)
			return;
		Iterator<Entry<String, SrgBean>> it = layoutConfig.entrySet().iterator();
		while(it.hasNext()) {
			Entry<String, SrgBean> entry = it.next();
			SrgBean srgBean = entry.getValue();
			res_id_name = srgBean.getRes_id();
			// The map key itself is not used here; the bean's own res_id decides which view is
			// styled, and a name with no matching id resource gives 0 and the entry is skipped.
			res_id = getIdNameFromR(activity,res_id_name,"id");
			if(res_id == 0)
				continue;
			if(Utils.isEmity(srgBean.getType()))
				continue;
			View res_view = activity.findViewById(res_id);
			if(res_view == null)
				continue;
			type = srgBean.getType();
			// Type "1" styles text, "2" images, and "3" and "4" both go through setTypeBg. Any
			// other non-empty type is ignored.
			if("1".equals(type)) {
				setTypeText(activity, res_view, srgBean);
			}else if("2".equals(type)) {
				setTypeImg(activity, res_view, srgBean);
			}else if("3".equals(type)) {
				setTypeBg(activity, res_view, srgBean);
			}else if("4".equals(type)) {
				setTypeBg(activity, res_view, srgBean);
			}
			
			
		}
		
	}
	
	/**
	 * Same as the Activity overload, except views are searched inside the given view's subtree
	 * rather than in an activity window.
	 */
	public static void setLayoutStyle(Context context,View view) {
		if(context == null)
			return;
		String res_id_name = "",type = "";
		int res_id = 0;
		String module = context.toString().split("\\.")[1];
		Map<String,SrgBean> layoutConfig = AppJsonFileReader.getLayoutConfig(context, module);
		if(layoutConfig == null)
			return;
		Iterator<Entry<String, SrgBean>> it = layoutConfig.entrySet().iterator();
		while(it.hasNext()) {
			Entry<String, SrgBean> entry = it.next();
			SrgBean srgBean = entry.getValue();
			res_id_name = srgBean.getRes_id();
			res_id = getIdNameFromR(context,res_id_name,"id");
			if(res_id == 0)
				continue;
			if(Utils.isEmity(srgBean.getType()))
				continue;
			View res_view = view.findViewById(res_id);
			if(res_view == null)
				continue;
			type = srgBean.getType();
			if("1".equals(type)) {
				setTypeText(context, res_view, srgBean);
			}else if("2".equals(type)) {
				setTypeImg(context, res_view, srgBean);
			}else if("3".equals(type)) {
				setTypeBg(context, res_view, srgBean);
			}else if("4".equals(type)) {
				setTypeBg(context, res_view, srgBean);
			}
			
			
		}
		
	}
	
	/**
	 * Builds one new view per config entry and adds it to ll_all. Each builder gives its view
	 * AbsoluteLayout.LayoutParams, so the container must be an AbsoluteLayout for the positions to
	 * apply.
	 */
	public static void setLayoutStyle(Activity activity,AbsoluteLayout ll_all) {
		if(activity == null)
			return;
		View res_view = null;
		String module = activity.toString().split("\\.")[1];
		Map<String,SrgBean> layoutConfig = AppJsonFileReader.getLayoutConfig(activity, module);
		if(layoutConfig == null)
			return ;
		Iterator<Entry<String, SrgBean>> it = layoutConfig.entrySet().iterator();
		while(it.hasNext()) {
			Entry<String, SrgBean> entry = it.next();
			SrgBean srgBean = entry.getValue();
			if(srgBean == null)
				continue;
			// widget_type codes: 1 text, 2 edit, 3 image, 4 button, 5 check box, 6 spinner, 7
			// radio button, 8 ad pager, 9 grid, 10 list, 11 video, 12 audio.
			int widget_type = srgBean.getWidget_type();
			switch (widget_type) {
			case 1:
				res_view = setTextView(activity, srgBean);
				break;
			case 2:
				res_view = setEditView(activity, srgBean);
				break;
			case 3:
				res_view = setImageView(activity, srgBean);
				break;
			case 4:
				res_view = setButton(activity, srgBean);
				break;
			case 5:
				res_view = setCheckBox(activity, srgBean);
				break;
			case 6:
				res_view = setSpinner(activity, srgBean);
				break;
			case 7:
				res_view = setRadioButton(activity, srgBean);
				break;
			case 8:
				res_view = setAdViewPager(activity, srgBean);
				break;
			case 9:
				res_view = setGridView(activity, srgBean);
				break;
			case 10:
				res_view = setListView(activity, srgBean);
				break;
			case 11:
				res_view = setVideoView(activity, srgBean);
				break;
			case 12:
				res_view = setAudioView(activity, srgBean);
				break;

			// Unknown codes, including 0, skip the addView below, so a stale res_view from an
			// earlier entry is never added twice.
			default:
				continue;
			}
			ll_all.addView(res_view);
		}
	}
	
	/**
	 * List-driven variant used for grid and list cells. Beans are added in list order, so later
	 * views draw on top where they overlap. There is no null check on activity, and listBean must
	 * be non-null.
	 */
	public static void setLayoutStyle(Activity activity,List<SrgBean> listBean,AbsoluteLayout ll_all) {
		View res_view = null;
		Iterator<SrgBean> it = listBean.iterator();
		while(it.hasNext()) {
			SrgBean srgBean = it.next();
			if(srgBean == null)
				continue;
			int widget_type = srgBean.getWidget_type();
			switch (widget_type) {
			case 1:
				res_view = setTextView(activity, srgBean);
				break;
			case 2:
				res_view = setEditView(activity, srgBean);
				break;
			case 3:
				res_view = setImageView(activity, srgBean);
				break;
			case 4:
				res_view = setButton(activity, srgBean);
				break;
			case 5:
				res_view = setCheckBox(activity, srgBean);
				break;
			case 6:
				res_view = setSpinner(activity, srgBean);
				break;
			case 7:
				res_view = setRadioButton(activity, srgBean);
				break;
			case 8:
				res_view = setAdViewPager(activity, srgBean);
				break;
			case 9:
				res_view = setGridView(activity, srgBean);
				break;
			case 10:
				res_view = setListView(activity, srgBean);
				break;
			case 11:
				res_view = setVideoView(activity, srgBean);
				break;
			case 12:
				res_view = setAudioView(activity, srgBean);
				break;

			default:
				continue;
			}
			ll_all.addView(res_view);
		}
	}
	
	/**
	 * Clears only backgrounds of the configured views; text, colors, images and visibility set by
	 * the styling pass stay as they are. The context must be an Activity, otherwise the cast below
	 * throws ClassCastException.
	 */
	@SuppressLint("NewApi")
	public static void clearLayoutStyle(Context context) {
		String res_id_name = "";
		int res_id = 0;
		String module = context.toString().split("\\.")[1];
		Map<String,SrgBean> layoutConfig = AppJsonFileReader.getLayoutConfig(context, module);
		if(layoutConfig == null)
			return;
		Iterator<Entry<String, SrgBean>> it = layoutConfig.entrySet().iterator();
		while(it.hasNext()) {
			Entry<String, SrgBean> entry = it.next();
			SrgBean srgBean = entry.getValue();
			res_id_name = srgBean.getRes_id();
			res_id = getIdNameFromR(context,res_id_name,"id");
			if(res_id == 0)
				continue;
			if(Utils.isEmity(srgBean.getType()))
				continue;
			View v_temp = ((Activity)context).findViewById(res_id);
			if(v_temp != null) {
				v_temp.setBackground(null);
			}
			
		}
	}
	
	@SuppressLint("NewApi")
	private static void setTypeText(Context context,View v_temp,SrgBean srgBean) {
		if(v_temp instanceof TextView) {
			if(!Utils.isEmity(srgBean.getText())) {			
				((TextView)v_temp).setText(srgBean.getText());
			}
			// Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a known color name,
			// and throws IllegalArgumentException for anything else.
			if(!Utils.isEmity(srgBean.getText_color())) {
				((TextView)v_temp).setTextColor(Color.parseColor(srgBean.getText_color()));
			}
			if(!Utils.isEmity(srgBean.getBg())) {
				// The ".png" suffix is stripped to form a drawable name, so "btn_bg.png" is looked
				// up as "btn_bg". An unknown name gives id 0, readBitMap returns null and the
				// background is left unchanged.
				int bg_resId = getIdNameFromR(context,srgBean.getBg().replace(".png", ""),"drawable");
				Bitmap bitmap = readBitMap(context, bg_resId);
				if(bitmap != null) {
					v_temp.setBackground(new RoundImageDrawable(v_temp, bitmap,srgBean.getCorner()));
					bitmap = null;
				}
			}
			//设置隐藏
			if(!Utils.isEmity(srgBean.getHide()) && "1".equals(srgBean.getHide())) {
				// Only the exact string "1" hides the view. Other values do not touch visibility,
				// so a view hidden on an earlier pass is not made visible again.
				v_temp.setVisibility(View.GONE);
			}

		}else if(v_temp instanceof EditText) {
			if(!Utils.isEmity(srgBean.getText())) {			
				((EditText)v_temp).setText(srgBean.getText());
			}
			if(!Utils.isEmity(srgBean.getText_color())) {
				((EditText)v_temp).setTextColor(Color.parseColor(srgBean.getText_color()));
			}
			if(!Utils.isEmity(srgBean.getBg())) {
				int bg_resId = getIdNameFromR(context,srgBean.getBg().replace(".png", ""),"drawable");
				Bitmap bitmap = readBitMap(context, bg_resId);
				if(bitmap != null) {
					v_temp.setBackground(new RoundImageDrawable(v_temp, bitmap,srgBean.getCorner()));
					bitmap = null;
				}
			}
			//设置隐藏
			if(!Utils.isEmity(srgBean.getHide()) && "1".equals(srgBean.getHide())) {
				v_temp.setVisibility(View.GONE);
			}

		}else if(v_temp instanceof Button) {
			if(!Utils.isEmity(srgBean.getText())) {			
				((Button)v_temp).setText(srgBean.getText());
			}
			if(!Utils.isEmity(srgBean.getText_color())) {
				((Button)v_temp).setTextColor(Color.parseColor(srgBean.getText_color()));
			}
			if(!Utils.isEmity(srgBean.getBg())) {
				int bg_resId = getIdNameFromR(context,srgBean.getBg().replace(".png", ""),"drawable");
				Bitmap bitmap = readBitMap(context, bg_resId);
				if(bitmap != null) {
					v_temp.setBackground(new RoundImageDrawable(v_temp, bitmap,srgBean.getCorner()));
					bitmap = null;
				}
			}
			//设置隐藏
			if(!Utils.isEmity(srgBean.getHide()) && "1".equals(srgBean.getHide())) {
				v_temp.setVisibility(View.GONE);
			}
		}
		
	}
	
	@SuppressLint("NewApi")
	private static void setTypeImg(Context context,View v_temp,SrgBean srgBean) {
		if(!Utils.isEmity(srgBean.getImg_down())) {
			int bg_down_resId = getIdNameFromR(context,srgBean.getImg_down().replace(".png", ""),"drawable");
			int bg_up_resId = getIdNameFromR(context,srgBean.getImg_up().replace(".png", ""),"drawable");
			
			if(bg_down_resId != 0 && bg_up_resId != 0) {
				// Order matters: index 0 (the down image) becomes the selected state in setTabBg,
				// and index 1 (the up image) becomes the unselected state.
				int[] mImageIds = new int[]{bg_down_resId,bg_up_resId};
				setTabBg(context,v_temp,mImageIds);					
			}
		}else{
			if(!Utils.isEmity(srgBean.getImg_up())) {
				int bg_resId = getIdNameFromR(context,srgBean.getImg_up().replace(".png", ""),"drawable");
				// The view is cast to ImageView here, so a type "2" entry whose view is not an
				// ImageView throws ClassCastException.
				BitmapHelp.loadImg(context, (ImageView)v_temp, bg_resId);
			}
		}
		//设置隐藏
		if(!Utils.isEmity(srgBean.getHide()) && "1".equals(srgBean.getHide())) {
			v_temp.setVisibility(View.GONE);
		}
	}
	
	@SuppressLint("NewApi")
	private static void setTypeBg(Context context,View v_temp,SrgBean srgBean) {
		if(!Utils.isEmity(srgBean.getBg())) {
			int bg_resId = getIdNameFromR(context,srgBean.getBg().replace(".png", ""),"drawable");
			Bitmap bitmap = readBitMap(context, bg_resId);
			if(bitmap != null) {
				v_temp.setBackground(new RoundImageDrawable(v_temp, bitmap,srgBean.getCorner()));
				bitmap = null;
			}
		}else{
			if(!Utils.isEmity(srgBean.getBg_color())) {
				v_temp.setBackground(new RoundImageColor(v_temp, srgBean.getBg_color(),srgBean.getCorner()));
			}
		}
		//设置隐藏
		if(!Utils.isEmity(srgBean.getHide()) && "1".equals(srgBean.getHide())) {
			v_temp.setVisibility(View.GONE);
		}
	}
	
	@SuppressLint("NewApi")
	public static View setTextView(final Activity context,final SrgBean srgBean) {
		if(srgBean == null)
			return null;
		// Example: width 200 with scaleWidth 0.5 gives 100; width 101 with scaleWidth 0.75 gives
		// 75.75, which the cast truncates to 75.
		int width = (int) (srgBean.getWidth()*Constants.scaleWidth);
		int height = (int) (srgBean.getHeight()*Constants.scaleHeight);
		int x = (int) (srgBean.getX()*Constants.scaleWidth);
		int y = (int) (srgBean.getY()*Constants.scaleHeight);
		TextView textView = new TextView(context);
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, height, x, y);
		textView.setLayoutParams(params);
		if(!Utils.isEmity(srgBean.getText())) {			
			textView.setText(srgBean.getText());
		}
		if(!Utils.isEmity(srgBean.getText_color())) {
			textView.setTextColor(Color.parseColor(srgBean.getText_color()));
		}else{
			// Without a configured color the text falls back to R.color.text_default, not the
			// theme default.
			textView.setTextColor(context.getResources().getColor(R.color.text_default));
		}
		// bg_color is applied first, and a decodable bg image then replaces it; with both set, the
		// color shows only if the image fails to load.
		if(!Utils.isEmity(srgBean.getBg_color())) {
			textView.setBackground(new RoundImageColor(textView, srgBean.getBg_color(),srgBean.getCorner()));
		}
		if(!Utils.isEmity(srgBean.getBg())) {
			int bg_resId = context.getResources().getIdentifier(srgBean.getBg().replace(".png", ""), "drawable", context.getApplicationInfo().packageName);
			Bitmap bitmap = readBitMap(context, bg_resId);
			if(bitmap != null) {
				textView.setBackground(new RoundImageDrawable(textView, bitmap,srgBean.getCorner()));
				bitmap = null;
			}
		}
		// The gotoActivity value is passed to getIntentName as a config key, not as a class name.
		// The tap launches something only if the current module's config has an entry under that
		// key, and login is checked at tap time.
		if(!Utils.isEmity(srgBean.getGotoActivity())) {
			textView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View view) {
					StyleUtils.gotoActity(context, new Intent(), srgBean.getGotoActivity());
				}
			});
		}
		
		textView.setGravity(Gravity.CENTER);
		return textView;
	}
	
	@SuppressLint("NewApi")
	public static View setEditView(final Activity context,final SrgBean srgBean) {
		if(srgBean == null)
			return null;
		int width = (int) (srgBean.getWidth()*Constants.scaleWidth);
		int height = (int) (srgBean.getHeight()*Constants.scaleHeight);
		int x = (int) (srgBean.getX()*Constants.scaleWidth);
		int y = (int) (srgBean.getY()*Constants.scaleHeight);
		EditText editText = new EditText(context);
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, height, x, y);
		editText.setLayoutParams(params);
		if(!Utils.isEmity(srgBean.getText())) {			
			editText.setHint(srgBean.getText());
		}
		if(!Utils.isEmity(srgBean.getText_color())) {
			editText.setTextColor(Color.parseColor(srgBean.getText_color()));
		}else{
			editText.setTextColor(context.getResources().getColor(R.color.text_default));
		}
		if(!Utils.isEmity(srgBean.getBg_color())) {
			editText.setBackground(new RoundImageColor(editText, srgBean.getBg_color(),srgBean.getCorner()));
		}
		if(!Utils.isEmity(srgBean.getBg())) {
			int bg_resId = context.getResources().getIdentifier(srgBean.getBg().replace(".png", ""), "drawable", context.getApplicationInfo().packageName);
			Bitmap bitmap = readBitMap(context, bg_resId);
			if(bitmap != null) {
				editText.setBackground(new RoundImageDrawable(editText, bitmap,srgBean.getCorner()));
				bitmap = null;
			}
		}
		if(!Utils.isEmity(srgBean.getGotoActivity())) {
			editText.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View view) {
					StyleUtils.gotoActity(context, new Intent(), srgBean.getGotoActivity());
				}
			});
		}
		
		editText.setGravity(Gravity.CENTER);
		return editText;
	}
	
	@SuppressLint("NewApi")
	public static View setImageView(final Activity context,final SrgBean srgBean) {
		if(srgBean == null)
			return null;
		int width = (int) (srgBean.getWidth()*Constants.scaleWidth);
		int height = (int) (srgBean.getHeight()*Constants.scaleHeight);
		int x = (int) (srgBean.getX()*Constants.scaleWidth);
		int y = (int) (srgBean.getY()*Constants.scaleHeight);
		ImageView imageView = new ImageView(context);
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, height, x, y);
		imageView.setLayoutParams(params);
		if(!Utils.isEmity(srgBean.getBg_color())) {
			imageView.setBackground(new RoundImageColor(imageView, srgBean.getBg_color(),srgBean.getCorner()));
		}
		if(!Utils.isEmity(srgBean.getBg())) {
			int bg_resId = context.getResources().getIdentifier(srgBean.getBg().replace(".png", ""), "drawable", context.getApplicationInfo().packageName);
			Bitmap bitmap = readBitMap(context, bg_resId);
			if(bitmap != null) {
				imageView.setBackground(new RoundImageDrawable(imageView, bitmap,srgBean.getCorner()));
				bitmap = null;
			}
		}
		if(!Utils.isEmity(srgBean.getGotoActivity())) {
			imageView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View view) {
					StyleUtils.gotoActity(context, new Intent(), srgBean.getGotoActivity());
				}
			});
		}
		return imageView;
	}
	
	@SuppressLint("NewApi")
	public static View setButton(final Activity context,final SrgBean srgBean) {
		if(srgBean == null)
			return null;
		int width = (int) (srgBean.getWidth()*Constants.scaleWidth);
		int height = (int) (srgBean.getHeight()*Constants.scaleHeight);
		int x = (int) (srgBean.getX()*Constants.scaleWidth);
		int y = (int) (srgBean.getY()*Constants.scaleHeight);
		Button button = new Button(context);
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, height, x, y);
		button.setLayoutParams(params);
		if(!Utils.isEmity(srgBean.getText())) {			
			button.setText(srgBean.getText());
		}
		if(!Utils.isEmity(srgBean.getText_color())) {
			button.setTextColor(Color.parseColor(srgBean.getText_color()));
		}else{
			button.setTextColor(context.getResources().getColor(R.color.text_default));
		}
		if(!Utils.isEmity(srgBean.getBg_color())) {
			button.setBackground(new RoundImageColor(button, srgBean.getBg_color(),srgBean.getCorner()));
		}
		if(!Utils.isEmity(srgBean.getBg())) {
			int bg_resId = context.getResources().getIdentifier(srgBean.getBg().replace(".png", ""), "drawable", context.getApplicationInfo().packageName);
			Bitmap bitmap = readBitMap(context, bg_resId);
			if(bitmap != null) {
				button.setBackground(new RoundImageDrawable(button, bitmap,srgBean.getCorner()));
				bitmap = null;
			}
		}
		if(!Utils.isEmity(srgBean.getGotoActivity())) {
			button.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View view) {
					StyleUtils.gotoActity(context, new Intent(), srgBean.getGotoActivity());
				}
			});
		}
		
		button.setGravity(Gravity.CENTER);
		return button;
	}
	
	@SuppressLint("NewApi")
	public static View setCheckBox(final Activity context,final SrgBean srgBean) {
		if(srgBean == null)
			return null;
		int width = (int) (srgBean.getWidth()*Constants.scaleWidth);
		int height = (int) (srgBean.getHeight()*Constants.scaleHeight);
		int x = (int) (srgBean.getX()*Constants.scaleWidth);
		int y = (int) (srgBean.getY()*Constants.scaleHeight);
		CheckBox checkBox = new CheckBox(context);
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, height, x, y);
		checkBox.setLayoutParams(params);
		if(!Utils.isEmity(srgBean.getBg_color())) {
			checkBox.setBackground(new RoundImageColor(checkBox, srgBean.getBg_color(),srgBean.getCorner()));
		}
		if(!Utils.isEmity(srgBean.getBg())) {
			int bg_resId = context.getResources().getIdentifier(srgBean.getBg().replace(".png", ""), "drawable", context.getApplicationInfo().packageName);
			Bitmap bitmap = readBitMap(context, bg_resId);
			if(bitmap != null) {
				checkBox.setBackground(new RoundImageDrawable(checkBox, bitmap,srgBean.getCorner()));
				bitmap = null;
			}
		}
		if(!Utils.isEmity(srgBean.getGotoActivity())) {
			checkBox.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View view) {
					StyleUtils.gotoActity(context, new Intent(), srgBean.getGotoActivity());
				}
			});
		}
		
		return checkBox;
	}

	@SuppressLint("NewApi")
	public static View setRadioButton(final Activity context,final SrgBean srgBean) {
		if(srgBean == null)
			return null;
		int width = (int) (srgBean.getWidth()*Constants.scaleWidth);
		int height = (int) (srgBean.getHeight()*Constants.scaleHeight);
		int x = (int) (srgBean.getX()*Constants.scaleWidth);
		int y = (int) (srgBean.getY()*Constants.scaleHeight);
		RadioButton radioButton = new RadioButton(context);
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, height, x, y);
		radioButton.setLayoutParams(params);
		if(!Utils.isEmity(srgBean.getBg_color())) {
			radioButton.setBackground(new RoundImageColor(radioButton, srgBean.getBg_color(),srgBean.getCorner()));
		}
		if(!Utils.isEmity(srgBean.getBg())) {
			int bg_resId = context.getResources().getIdentifier(srgBean.getBg().replace(".png", ""), "drawable", context.getApplicationInfo().packageName);
			Bitmap bitmap = readBitMap(context, bg_resId);
			if(bitmap != null) {
				radioButton.setBackground(new RoundImageDrawable(radioButton, bitmap,srgBean.getCorner()));
				bitmap = null;
			}
		}
		if(!Utils.isEmity(srgBean.getGotoActivity())) {
			radioButton.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View view) {
					StyleUtils.gotoActity(context, new Intent(), srgBean.getGotoActivity());
				}
			});
		}
		
		return radioButton;
	}

	@SuppressLint("NewApi")
	public static View setSpinner(final Activity context,final SrgBean srgBean) {
		if(srgBean == null)
			return null;
		int width = (int) (srgBean.getWidth()*Constants.scaleWidth);
		int height = (int) (srgBean.getHeight()*Constants.scaleHeight);
		int x = (int) (srgBean.getX()*Constants.scaleWidth);
		int y = (int) (srgBean.getY()*Constants.scaleHeight);
		Spinner spinner = new Spinner(context);
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, height, x, y);
		spinner.setLayoutParams(params);
		if(!Utils.isEmity(srgBean.getBg_color())) {
			spinner.setBackground(new RoundImageColor(spinner, srgBean.getBg_color(),srgBean.getCorner()));
		}
		if(!Utils.isEmity(srgBean.getBg())) {
			int bg_resId = context.getResources().getIdentifier(srgBean.getBg().replace(".png", ""), "drawable", context.getApplicationInfo().packageName);
			Bitmap bitmap = readBitMap(context, bg_resId);
			if(bitmap != null) {
				spinner.setBackground(new RoundImageDrawable(spinner, bitmap,srgBean.getCorner()));
				bitmap = null;
			}
		}
		if(!Utils.isEmity(srgBean.getGotoActivity())) {
			spinner.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View view) {
					StyleUtils.gotoActity(context, new Intent(), srgBean.getGotoActivity());
				}
			});
		}
		
		return spinner;
	}

	@SuppressLint("NewApi")
	public static View setAdViewPager(final Activity context,final SrgBean srgBean) {
		if(srgBean == null)
			return null;
		int width = (int) (srgBean.getWidth()*Constants.scaleWidth);
		int height = (int) (srgBean.getHeight()*Constants.scaleHeight);
		int x = (int) (srgBean.getX()*Constants.scaleWidth);
		int y = (int) (srgBean.getY()*Constants.scaleHeight);
		AdViewPager adViewPager = new AdViewPager(context);
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, height, x, y);
		adViewPager.setLayoutParams(params);
		return adViewPager;
	}

	@SuppressLint("NewApi")
	public static View setVideoView(final Activity context,final SrgBean srgBean) {
		if(srgBean == null)
			return null;
		int width = (int) (srgBean.getWidth()*Constants.scaleWidth);
		int height = (int) (srgBean.getHeight()*Constants.scaleHeight);
		int x = (int) (srgBean.getX()*Constants.scaleWidth);
		int y = (int) (srgBean.getY()*Constants.scaleHeight);
		VideoView videoView = new VideoView(context);
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, height, x, y);
		videoView.setLayoutParams(params);
		return videoView;
	}

	@SuppressLint("NewApi")
	public static View setAudioView(final Activity context,final SrgBean srgBean) {
		if(srgBean == null)
			return null;
		int width = (int) (srgBean.getWidth()*Constants.scaleWidth);
		int height = (int) (srgBean.getHeight()*Constants.scaleHeight);
		int x = (int) (srgBean.getX()*Constants.scaleWidth);
		int y = (int) (srgBean.getY()*Constants.scaleHeight);
		VideoView videoView = new VideoView(context);
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, height, x, y);
		videoView.setLayoutParams(params);
		return videoView;
	}

	@SuppressLint("NewApi")
	public static View setGridView(final Activity context,final SrgBean srgBean) {
		if(srgBean == null)
			return null;
		int width = (int) (srgBean.getWidth()*Constants.scaleWidth);
		int height = (int) (srgBean.getHeight()*Constants.scaleHeight);
		int x = (int) (srgBean.getX()*Constants.scaleWidth);
		int y = (int) (srgBean.getY()*Constants.scaleHeight);
		GridView gridView = new GridView(context);
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, height, x, y);
		gridView.setLayoutParams(params);
		// Column count comes straight from config.
		gridView.setNumColumns(srgBean.getColumn_num());
		final List<SrgBean> listChild = srgBean.getListChild();
		gridView.setAdapter(new BaseAdapter() {
			
			@Override
			public long getItemId(int position) {
				return 0;
			}
			
			@Override
			public Object getItem(int position) {
				return null;
			}
			
			@Override
			public int getCount() {
				// The adapter always reports 20 cells, and since getView ignores position, all 20
				// show the same child layout.
				return 20;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// convertView is not reused, so each call builds a fresh AbsoluteLayout and fresh
				// child views while scrolling.
				AbsoluteLayout ll_all = new AbsoluteLayout(context);
				setLayoutStyle(context, listChild,ll_all);
				return ll_all;
			}
		});
		return gridView;
	}
	
	@SuppressLint("NewApi")
	public static View setListView(final Activity context,final SrgBean srgBean) {
		if(srgBean == null)
			return null;
		int width = (int) (srgBean.getWidth()*Constants.scaleWidth);
		int height = (int) (srgBean.getHeight()*Constants.scaleHeight);
		int x = (int) (srgBean.getX()*Constants.scaleWidth);
		int y = (int) (srgBean.getY()*Constants.scaleHeight);
		ListView listView = new ListView(context);
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(width, height, x, y);
		listView.setLayoutParams(params);
		
		final List<SrgBean> listChild = srgBean.getListChild();
		listView.setAdapter(new BaseAdapter() {
			
			@Override
			public long getItemId(int position) {
				return 0;
			}
			
			@Override
			public Object getItem(int position) {
				return null;
			}
			
			@Override
			public int getCount() {
				return 20;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				AbsoluteLayout ll_all = new AbsoluteLayout(context);
				setLayoutStyle(context, listChild,ll_all);
				return ll_all;
			}
		});
		return listView;
	}
	
	/**
	 * 设置tab选中和未选状态的切换
	 * @param context
	 * @param view
	 * @param mImageIds
	 */
	@SuppressLint("NewApi")
	public static void setTabBg(Context context,View view,int[] mImageIds) {
		// Requires mImageIds to hold at least two drawable ids; index 0 is shown while the view is
		// selected and index 1 otherwise.
		StateListDrawable stateListDrawable = new StateListDrawable();
		Drawable selected = context.getResources().getDrawable(mImageIds[0]);
		Drawable unselected = context.getResources().getDrawable(mImageIds[1]);
		// StateListDrawable picks the first state set that matches, and the negative attribute
		// means "not selected", so exactly one of the two entries applies at any time.
		stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selected);
		stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, unselected);
		// ImageViews get the state list as their image and keep their background; other views get
		// it as background.
		if(view instanceof ImageView) {
			((ImageView) view).setImageDrawable(stateListDrawable);
		}else{
			view.setBackground(stateListDrawable);
		}
		
	}
	
	/**
	 * Decodes a raw drawable resource into a Bitmap, or returns null on any exception, such as a
	 * resource id of 0 that cannot be opened.
	 */
	private static Bitmap readBitMap(Context context, int resId) {
		Bitmap bitmap = null ;
		try {
			BitmapFactory.Options opt = new BitmapFactory.Options();
			// RGB_565 uses 2 bytes per pixel and drops alpha, so a 100x100 image takes 20,000
			// bytes instead of 40,000 with ARGB_8888, and transparent areas are not kept.
			opt.inPreferredConfig = Bitmap.Config.RGB_565;
			opt.inPurgeable = true;
			opt.inInputShareable = true;
			// 获取资源图片
			InputStream is = context.getResources().openRawResource(resId);
			// The same Options object configures the decode; no scaling is applied, so the bitmap
			// keeps the resource's pixel size.
			bitmap = BitmapFactory.decodeStream(is, null, opt);
			is.close();
		} catch (Exception e) {

		}
		return bitmap;
	}
	
	/**
	 * Looks up a resource id by name and type ("id" or "drawable") in the application's own
	 * package. getIdentifier returns 0 when nothing matches, and callers treat 0 as "not
	 * configured".
	 */
	public static int getIdNameFromR(Context context,String strIdName,String type) {
		Resources resources = context.getResources();
		return resources.getIdentifier(strIdName, type,context.getApplicationContext().getPackageName());
		
	}
}
