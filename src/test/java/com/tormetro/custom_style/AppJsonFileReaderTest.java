/*
 * Tests the reader on the app's bundled files. Module entries become SrgBeans keyed by res_id,
 * nested children included, and third.json's settings land as one cache file per key.
 */
package com.tormetro.custom_style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppJsonFileReaderTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void layoutConfigParsesModuleEntries() {
		Map<String, SrgBean> config = AppJsonFileReader.getLayoutConfig(context, "tormetro");
		SrgBean title = config.get("tv_title");
		assertEquals("1", title.getType());
		assertEquals("Tormetro", title.getText());
		assertEquals("#0D47A1", title.getText_color());
		assertEquals("0", title.getIs_login());
		assertEquals("0", title.getHide());
		SrgBean grid = config.get("main_grid");
		assertEquals(9, grid.getWidget_type());
		assertEquals(2, grid.getColumn_num());
		// The grid's first child points at another entry by its res_id, and that entry is filed
		// under the same key with is_login "1".
		assertEquals("goto_home", grid.getListChild().get(0).getGotoActivity());
		assertEquals("1", config.get("goto_home").getIs_login());
		assertEquals("logo_states", config.get("logo_states").getRes_id());
		// assertSame shows that the map from the first parse is kept and returned again, not
		// rebuilt.
		assertSame(config, AppJsonFileReader.getLayoutConfig(context, "tormetro"));
		// An unknown module yields an empty map rather than null.
		assertTrue(AppJsonFileReader.getLayoutConfig(context, "no_such_module").isEmpty());
	}

	@Test
	public void thirdConfigStoresProjectWithDefaults() throws Exception {
		AppJsonFileReader.getThirdConfig(context);
		File project = new File(context.getCacheDir(), "project");
		String[][] expected = {{"package", "com.tormetro"}, {"versionName", "1.0.0"}, {"versionCode", "1"},
				{"app_id", "1"}, {"app_key", "testkey"}};
		for(String[] pair : expected) {
			// Files are read back as UTF-8, to match how ACache wrote them.
			assertEquals(pair[1], new String(Files.readAllBytes(new File(project, pair[0]).toPath()), "UTF-8"));
		}
	}
}
