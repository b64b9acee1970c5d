/*
 * Launches MainActivity through Robolectric's setup, which runs create, start and resume. It then
 * checks the whole start: the title styled from config.json, the widgets built into ll_all, and
 * the package setting stored from third.json.
 */
package com.tormetro;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: run alone with -Dtest=MainActivityTest (see README). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startShowsStyledScreenWithBuiltWidgets() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		TextView title = activity.findViewById(R.id.tv_title);
		assertEquals("Tormetro", title.getText().toString());
		assertEquals(Color.parseColor("#0D47A1"), title.getCurrentTextColor());
		// tv_title and iv_logo, then the text, image, button and grid that module "tormetro" builds
		assertEquals(6, ((AbsoluteLayout) activity.findViewById(R.id.ll_all)).getChildCount());
		// getThirdConfig leaves each setting as a file named after its key in this folder.
		File project = new File(activity.getCacheDir(), "project");
		assertEquals("com.tormetro", new String(Files.readAllBytes(new File(project, "package").toPath()), "UTF-8"));
	}
}
