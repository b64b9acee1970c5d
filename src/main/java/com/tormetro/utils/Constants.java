/*
 * Process-wide scale factors for config.json sizes, both starting at 1.
 */
package com.tormetro.utils;

public class Constants {

	/** Screen size over the design size of config.json's x, y, width and height. */
	public static float scaleWidth = 1;
	public static float scaleHeight = 1;
}
