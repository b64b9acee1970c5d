/*
 * Keeps strings as UTF-8 files, one folder per name under the cache directory.
 */
package com.tormetro.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A small file cache: a folder per name under the app's cache directory, and a file per key
 * holding its value.
 */
public class ACache {

	private final File dir;

	private ACache(File dir) {
		this.dir = dir;
	}

	public static ACache get(Context context, String name) {
		File dir = new File(context.getCacheDir(), name);
		dir.mkdirs();
		return new ACache(dir);
	}

	public void put(String key, String value) {
		// The stream opens without append, so a second put replaces the value; an IOException is
		// printed and dropped.
		try (FileOutputStream out = new FileOutputStream(new File(dir, key))) {
			out.write(value.getBytes("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
