/*
 * Builds a solid, optionally rounded background from config strings. color must be a form
 * Color.parseColor accepts, such as "#0D47A1", or construction throws.
 */
package com.tormetro.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.tormetro.utils.Utils;

/**
 * Fills its bounds with one colour, its corners rounded by corner px (square when corner is empty).
 */
public class RoundImageColor extends GradientDrawable {

	public RoundImageColor(View view, String color, String corner) {
		setColor(Color.parseColor(color));
		if(!Utils.isEmity(corner)) {
			setCornerRadius(Integer.parseInt(corner));
		}
	}
}
