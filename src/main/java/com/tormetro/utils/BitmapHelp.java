/*
 * Sets an ImageView's picture straight from a drawable resource id.
 */
package com.tormetro.utils;

import android.content.Context;
import android.widget.ImageView;

public class BitmapHelp {

	public static void loadImg(Context context, ImageView imageView, int resId) {
		imageView.setImageResource(resId);
	}
}
