/*
 * Reads the session token from private preferences; the tests write it there to act signed in.
 */
package com.tormetro.utils;

import android.content.Context;

public class MyConfig {

	/** The signed-in user's token, kept in the "config" preferences under "token"; "" when none. */
	public static String getToken(Context context) {
		return context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("token", "");
	}
}
