/*
 * Starts the app in a fixed order. third.json's settings are stored first. activity_main must be
 * set before both styling calls, because they look up its views, ll_all included, by id.
 */
package com.tormetro;

import android.app.Activity;
import android.os.Bundle;

import com.tormetro.custom_style.AppJsonFileReader;
import com.tormetro.custom_style.StyleUtils;

/**
 * The launcher: stores third.json's settings, shows activity_main styled by this module's config
 * and builds the module's widgets into ll_all.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppJsonFileReader.getThirdConfig(this);
		setContentView(R.layout.activity_main);
		StyleUtils.setLayoutStyle(this);
		StyleUtils.setLayoutStyle(this, findViewById(R.id.ll_all));
	}
}
