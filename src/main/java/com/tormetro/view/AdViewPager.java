/*
 * A ViewPager subclass built in code; it adds only a context constructor.
 */
package com.tormetro.view;

import android.content.Context;
import android.support.v4.view.ViewPager;

/**
 * The ad banner pager that widget_type 8 builds.
 */
public class AdViewPager extends ViewPager {

	public AdViewPager(Context context) {
		super(context);
	}
}
