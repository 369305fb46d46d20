/*
 * Help screen that shows a reference table image under a custom title bar whose back icon closes
 * it. onCreate sets up the bar, inflates the layout, grabs the image view and applies the stored
 * orientation; onResume then picks the Korean or English table, so the image is chosen again each
 * time the screen returns to the front.
 */
package com.cylazo.activity;

import android.app.ActionBar;
import android.app.ActionBar.LayoutParams;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylazo.diopencalculator.R;

import java.util.Locale;

import app.calculator.AppSettings;

public class SupportCalculateActivity extends BaseActivity implements
		OnClickListener {

	private ImageView backButton = null;
	private TextView titleText = null;
	/**
	 * Own AppSettings instance, created in onCreate before applyOrientation reads it.
	 */
	private AppSettings settings3 = null;
	private ImageView tableImage = null;

	/**
	 * Orientation 설정 저장값을 가져와서 확인한 후 그에 해당하는 설정값을 적용한다.
	 */
	private void applyOrientation() {
		if (settings3.isAutoOrientation()) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
		}
	}

	/**
	 * 화면에 나타나는 타이틀 바를 커스텀 뷰로 구성한다.
	 */
	public void initActionBar() {

		LayoutInflater inflator = LayoutInflater.from(this);
		View inflateActionBar = inflator.inflate(R.layout.custom_actionbar,
				null);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		ActionBar ac = getActionBar();
		ac.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		ac.setDisplayShowHomeEnabled(false); // 로고출력
		ac.setDisplayShowTitleEnabled(false); // 액션바 텍스트 출력
		ac.setDisplayHomeAsUpEnabled(false); // 백 버튼 출력 :)

		titleText = (TextView) inflateActionBar
				.findViewById(R.id.action_bar_title);
		titleText.setText(R.string.support_symbol);

		backButton = (ImageView) inflateActionBar
				.findViewById(R.id.action_bar_btn_back);
		backButton.setOnClickListener(this);
		ac.setCustomView(inflateActionBar, params);
		ac.setDisplayShowCustomEnabled(true); // 커스텀 출력
	}

	@Override
	public void onClick(View v) {
		if (v == backButton) {
			onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initActionBar runs before setContentView; it only touches the action bar, not the
		// content views.
		initActionBar();
		setContentView(R.layout.activity_support_calculate_list);
		tableImage = (ImageView) findViewById(R.id.support_table_image);
		settings3 = new AppSettings(this);
		applyOrientation();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// findViewById gives null when the layout has no support_table_image view, in which case
		// no image is set.
		if(tableImage!= null) {
			// Locale.equals needs language and country both to match, so a Korean default with no
			// country, or any other locale, gets the English table.
			if (Locale.KOREA.equals(Locale.getDefault())) {
				tableImage.setImageResource(R.drawable.table_kor);
			} else {
				tableImage.setImageResource(R.drawable.table_eng);
			}
		}
	}
}
