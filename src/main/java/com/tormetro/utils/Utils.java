/*
 * Holds a string check that treats null and zero length alike.
 */
package com.tormetro.utils;

public class Utils {

	public static boolean isEmity(String str) {
		return str == null || str.length() == 0;
	}
}
