/*
 * Tests StyleUtils against a MainActivity already started by Robolectric, so each case sees the
 * screen as the app builds it. Started activities come from Robolectric's record of intents.
 * Signing in is done by writing the token MyConfig reads. Cases that change shared static state,
 * the scales or the reader's cache, restore it in finally blocks.
 */
package com.tormetro.custom_style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormetro.MainActivity;
import com.tormetro.R;
import com.tormetro.utils.Constants;
import com.tormetro.view.RoundImageColor;
import com.tormetro.view.RoundImageDrawable;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StyleUtilsTest {

	private static final String LOGIN_UI = "login.login_1.LoginUI";

	/**
	 * JUnit makes a new instance for each test, so each test gets its own freshly started
	 * activity.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	private String nextStarted() {
		// Each call takes the oldest recorded intent off the queue, so a second call returns null
		// unless something else was started.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	private void signIn() {
		// commit writes at once, so the next token read already sees it.
		activity.getSharedPreferences("config", Activity.MODE_PRIVATE).edit().putString("token", "t1").commit();
	}

	private <T extends View> T built(Class<T> type) {
		return built((AbsoluteLayout) activity.findViewById(R.id.ll_all), type);
	}

	private static <T extends View> T built(AbsoluteLayout ll_all, Class<T> type) {
		for(int i = 0; i < ll_all.getChildCount(); i++) {
			View child = ll_all.getChildAt(i);
			// The exact class match stops a Button from counting as a TextView. The NO_ID check
			// skips tv_title and iv_logo, which come from the XML with ids.
			if(child.getClass() == type && child.getId() == View.NO_ID)
				return type.cast(child);
		}
		return null;
	}

	@Test
	public void setLayoutStyleStylesActivityViews() {
		TextView title = activity.findViewById(R.id.tv_title);
		// The values are wiped first, so the assertions prove that setLayoutStyle sets them again.
		title.setText("");
		ImageView logo = activity.findViewById(R.id.iv_logo);
		logo.setImageDrawable(null);
		activity.findViewById(R.id.ll_all).setBackground(null);
		StyleUtils.setLayoutStyle(activity);
		assertEquals("Tormetro", title.getText().toString());
		assertEquals(32, ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth());
		assertTrue(activity.findViewById(R.id.ll_all).getBackground() instanceof RoundImageColor);
	}

	@Test
	public void setLayoutStyleStylesInflatedView() {
		View view = activity.getLayoutInflater().inflate(R.layout.activity_main, null);
		StyleUtils.setLayoutStyle(activity, view);
		assertEquals("Tormetro", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
		assertTrue(view.getBackground() instanceof RoundImageColor);
		assertTrue(((ImageView) view.findViewById(R.id.iv_logo)).getDrawable() instanceof BitmapDrawable);
	}

	@Test
	public void builtWidgetsFollowConfigAndScales() {
		TextView welcome = built(TextView.class);
		assertEquals("Welcome", welcome.getText().toString());
		assertEquals(activity.getResources().getColor(R.color.text_default), welcome.getCurrentTextColor());
		assertTrue(built(ImageView.class).getBackground() instanceof RoundImageDrawable);
		assertTrue(built(Button.class).getBackground() instanceof RoundImageColor);
		GridView grid = built(GridView.class);
		assertEquals(2, grid.getNumColumns());
		// A null convertView makes the adapter build the first cell from scratch.
		AbsoluteLayout cell = (AbsoluteLayout) grid.getAdapter().getView(0, null, grid);
		assertEquals("Home", ((TextView) cell.getChildAt(0)).getText().toString());

		// The scales are static, so finally resets them; otherwise later tests in the same JVM
		// would build with them.
		Constants.scaleWidth = 0.5f;
		Constants.scaleHeight = 2;
		try {
			// A fresh layout is needed because the widgets already in ll_all were sized with
			// scales of 1.
			AbsoluteLayout ll_all = new AbsoluteLayout(activity);
			StyleUtils.setLayoutStyle(activity, ll_all);
			AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) built(ll_all, TextView.class).getLayoutParams();
			assertEquals(5, params.x);
			assertEquals(120, params.y);
			assertEquals(150, params.width);
			assertEquals(60, params.height);
		} finally {
			Constants.scaleWidth = 1;
			Constants.scaleHeight = 1;
		}
	}

	@Test
	public void clearLayoutStyleRemovesBackgrounds() {
		StyleUtils.clearLayoutStyle(activity);
		assertNull(activity.findViewById(R.id.ll_all).getBackground());
	}

	@Test
	public void gotoActityFormsStartGotoClass() {
		// goto_login resolves to the LoginUI class; an unknown key starts nothing.
		StyleUtils.gotoActity(activity, new Intent(), "goto_login");
		assertEquals(LOGIN_UI, nextStarted());
		StyleUtils.gotoActity(activity, new Intent(), "no_such_key");
		assertNull(nextStarted());
		// The int form records request code 7 as a started-for-result activity, and the boolean
		// form with true also finishes the caller.
		StyleUtils.gotoActity(activity, new Intent(), "goto_login", 7);
		assertEquals(7, shadowOf(activity).getNextStartedActivityForResult().requestCode);
		StyleUtils.gotoActity(activity, new Intent(), "goto_login", true);
		assertEquals(LOGIN_UI, nextStarted());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void loginGatedKeyAndBuiltWidgetClicks() {
		// With no token, both the button and the grid cell open LoginUI.
		built(Button.class).performClick();
		assertEquals(LOGIN_UI, nextStarted());
		GridView grid = built(GridView.class);
		AbsoluteLayout cell = (AbsoluteLayout) grid.getAdapter().getView(0, null, grid);
		cell.getChildAt(0).performClick();
		assertEquals(LOGIN_UI, nextStarted());
		cell = new AbsoluteLayout(activity);
		// A bare SrgBean, with all strings null and all numbers 0, builds nothing.
		StyleUtils.setLayoutStyle(activity, Arrays.asList(new SrgBean()), cell);
		assertEquals(0, cell.getChildCount());
		signIn();
		assertEquals(MainActivity.class.getName(), StyleUtils.getIntentName(activity, "goto_home"));
	}

	@Test
	public void isLoginStartsLoginScreenWithoutToken() {
		// isLogin reports the token check and, when there is no token, also starts LoginUI.
		assertFalse(StyleUtils.isLogin(activity));
		assertEquals(LOGIN_UI, nextStarted());
		signIn();
		assertTrue(StyleUtils.isLogin(activity));
		assertNull(nextStarted());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void configWithoutLoginModuleOrUnreadable() throws Exception {
		// JSON and MAP_ALL are private statics, reached by reflection so the reader can be fed
		// other text. The cache is cleared before each change so the new text is parsed.
		Field json = AppJsonFileReader.class.getDeclaredField("JSON");
		json.setAccessible(true);
		Field mapAll = AppJsonFileReader.class.getDeclaredField("MAP_ALL");
		mapAll.setAccessible(true);
		Map<String, Map<String, SrgBean>> cache = (Map<String, Map<String, SrgBean>>) mapAll.get(null);
		try {
			cache.clear();
			json.set(null, "{\"tormetro\":[{\"res_id\":\"goto_home\",\"goto\":\"com.tormetro.MainActivity\",\"is_login\":\"1\"}]}");
			// Without a login_1 module, a gated key resolves to no name and isLogin starts
			// nothing.
			assertEquals("", StyleUtils.getIntentName(activity, "goto_home"));
			assertFalse(StyleUtils.isLogin(activity));
			assertNull(nextStarted());
			cache.clear();
			// Truncated JSON gives an empty map instead of an exception.
			json.set(null, "{\"tormetro\":[");
			assertTrue(AppJsonFileReader.getLayoutConfig(activity, "tormetro").isEmpty());
		} finally {
			// Clearing the cache makes later tests build their maps again instead of reusing the
			// ones made from the injected text.
			cache.clear();
			json.set(null, "");
		}
	}

	@Test
	public void getCornerReadsEntryCorner() {
		assertEquals(8, StyleUtils.getCorner(activity, "main_banner"));
		assertEquals(0, StyleUtils.getCorner(activity, "main_welcome"));
	}

	@Test
	public void setTabBgSwitchesOnSelection() {
		int[] ids = {R.drawable.logo, R.drawable.banner};
		ImageView image = new ImageView(activity);
		// ids[0] is the selected picture and ids[1] the normal one. Selected, the ImageView shows
		// the 32-pixel-wide logo; the unselected TextView's background shows the 60-pixel-wide
		// banner.
		StyleUtils.setTabBg(activity, image, ids);
		image.setSelected(true);
		assertEquals(32, ((BitmapDrawable) image.getDrawable().getCurrent()).getBitmap().getWidth());
		TextView text = new TextView(activity);
		// A TextView gets the states as its background, while the ImageView above got them as its
		// picture.
		StyleUtils.setTabBg(activity, text, ids);
		assertEquals(60, ((BitmapDrawable) text.getBackground().getCurrent()).getBitmap().getWidth());
	}

	@Test
	public void getIdNameFromRFindsAppResource() {
		assertEquals(R.id.tv_title, StyleUtils.getIdNameFromR(activity, "tv_title", "id"));
		// An unknown name yields 0 rather than throwing.
		assertEquals(0, StyleUtils.getIdNameFromR(activity, "no_such_view", "id"));
	}
}
