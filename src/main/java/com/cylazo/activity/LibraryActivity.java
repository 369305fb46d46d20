/*
 * Puts an inflated custom bar in place of the action bar's icon and title. The bar shows the
 * licence title and a back button, and the licence layout fills the screen below it.
 */
package com.cylazo.activity;

import android.app.ActionBar;
import android.app.ActionBar.LayoutParams;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cylazo.diopencalculator.R;

/**
 * Licences screen: the open-source libraries the app ships, with their licences, under the
 * custom action bar with a back button.
 */
public class LibraryActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated without a parent, so its size comes from the LayoutParams given to
		// setCustomView.
		View bar = LayoutInflater.from(this).inflate(R.layout.custom_actionbar, null);
		((TextView) bar.findViewById(R.id.action_bar_title)).setText(R.string.string_license_title);
		bar.findViewById(R.id.action_bar_btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The bar's back button acts like the system back key.
				onBackPressed();
			}
		});
		ActionBar ac = getActionBar();
		ac.setDisplayShowHomeEnabled(false);
		ac.setDisplayShowTitleEnabled(false);
		ac.setCustomView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// The custom view appears only once custom display is enabled.
		ac.setDisplayShowCustomEnabled(true);
		setContentView(R.layout.activity_library);
	}
}
