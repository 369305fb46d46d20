/*
 * Settings screen that binds three checkboxes to stored preferences, shows the app version, and
 * routes taps on its rows and on the custom title bar's back icon to other screens. onCreate
 * builds the action bar, sets the layout, applies orientation from its own AppSettings instance,
 * then calls initViews, which needs the layout in place for findViewById. Checkbox changes are
 * written through settings2 as they happen; toggling auto-rotate also updates this screen's
 * orientation and marks the result RESULT_OK for the caller.
 */
package com.cylazo.activity;

import android.app.ActionBar;
import android.app.ActionBar.LayoutParams;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylazo.diopencalculator.R;

import app.calculator.AppSettings;

public class SettingActivity extends BaseActivity implements OnClickListener {

	private ImageView backButton = null;
	private TextView titleText = null;
	private CheckBox autoCalculateCheck;
	private CheckBox degreeRadianCheck;
	private CheckBox autoRotateCheck;
	private RelativeLayout customerCenterLayout;
	private RelativeLayout supportLayout;
	private RelativeLayout licenseLayout;
	private TextView versionText = null;
	/**
	 * Separate AppSettings instance from the inherited settings field; every read and write on
	 * this screen goes through this one.
	 */
	private AppSettings settings2 = null;

	/**
	 * 설정 화면의 각 뷰와 데이터를 초기화 한다.
	 */
	private void initViews() {
		
		autoCalculateCheck = (CheckBox) findViewById(R.id.setting_auto_calculate_check);
		// The listener is attached before setChecked below, so if the stored value differs from
		// the layout's initial state, setChecked fires it once and writes the same value back.
		autoCalculateCheck.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				settings2.setAutoCalculator(isChecked);
			}
		});
		autoCalculateCheck.setChecked(settings2.isAutoCalculator());
		
		degreeRadianCheck = (CheckBox) findViewById(R.id.setting_degree_radian_check);
		degreeRadianCheck.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				settings2.setDegreeRadian(isChecked);
			}
		});
		degreeRadianCheck.setChecked(settings2.isDegreeRadian());
		
		autoRotateCheck = (CheckBox) findViewById(R.id.setting_auto_rotate_check);
		autoRotateCheck.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				settings2.setAutoOrientation(isChecked);
				// Orientation follows the value read back from settings2.isAutoOrientation(), the same
				// check onCreate uses, not isChecked directly.
				if (settings2.isAutoOrientation()) {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
				} else {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
				}
				// Only auto-rotate sets a result; BaseActivity starts this screen with
				// startActivityForResult, so the caller sees RESULT_OK once this toggle fires,
				// including the initial setChecked call when that changes the state.
				setResult(RESULT_OK);
			}
		});
		autoRotateCheck.setChecked(settings2.isAutoOrientation());
		
		supportLayout = (RelativeLayout) findViewById(R.id.setting_support);
		supportLayout.setOnClickListener(this);
		
		customerCenterLayout = (RelativeLayout) findViewById(R.id.setting_customer_center);
		customerCenterLayout.setOnClickListener(this);
		
		licenseLayout = (RelativeLayout) findViewById(R.id.setting_license_layout);
		licenseLayout.setOnClickListener(this);
		
		versionText = (TextView) findViewById(R.id.setting_version_text);
		
		// On any failure the exception is only printed and the version text keeps its layout
		// value; versionName fills the format placeholder of the string_setting_about resource.
		try {
			PackageManager pm = getPackageManager();
			if(pm != null) {
				PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
				if(packageInfo != null) {
					versionText.setText(String.format(getString(R.string.string_setting_about), packageInfo.versionName));
				}
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	
	
	/**
	 * 설정 화면에 나타나는 타이틀 바를 커스텀 뷰로 구성한다.
	 */
	public void initActionBar() {
		LayoutInflater inflator = LayoutInflater.from(this);
		View inflateActionBar = inflator.inflate(R.layout.custom_actionbar,null);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);

		ActionBar ac = getActionBar();
		ac.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		ac.setDisplayShowHomeEnabled(false); // 로고출력
		ac.setDisplayShowTitleEnabled(false); // 액션바 텍스트 출력
		ac.setDisplayHomeAsUpEnabled(false); // 백 버튼 출력 :)

		titleText = (TextView) inflateActionBar.findViewById(R.id.action_bar_title);
		titleText.setText(R.string.string_setting_title);

		backButton = (ImageView) inflateActionBar.findViewById(R.id.action_bar_btn_back);
		backButton.setOnClickListener(this);

		// MATCH_PARENT params let the inflated bar fill the whole action bar area.
		ac.setCustomView(inflateActionBar, params);
		ac.setDisplayShowCustomEnabled(true); // 커스텀 출력
	}
	
	/**
	 * 레이아웃에 대한 온 클릭 이벤트로서 각각의 레이아웃에 대해 고유한 기능을 구현 한다.
	 * 
	 * @param v
	 *            :View
	 */
	@Override
	public void onClick(View v) {
		// Views are matched by identity against the fields set in initViews and initActionBar; a
		// click from any other view does nothing.
		if(v == supportLayout) {
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), SupportCalculateActivity.class);
			startActivity(intent);
		}
		else if(v == customerCenterLayout) {
			// SENDTO with a URI from the mail_to_support resource and a subject extra; the chooser
			// lets the user pick an app, and if none can take it the exception is printed and
			// nothing opens.
			Intent feedbackIntent = new Intent(Intent.ACTION_SENDTO);
			feedbackIntent.setData(Uri.parse(getString(R.string.mail_to_support)));
			feedbackIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.string_mail_title)); 
			
			try{
				startActivity(Intent.createChooser(feedbackIntent, getString(R.string.string_setting_feedback)));
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
		}
		else if(v == backButton) {
			onBackPressed();
		}
		else if(v == licenseLayout){
			Intent intent = new Intent();
			intent.setClass(getApplicationContext(), LibraryActivity.class);
			startActivity(intent);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		settings2 = new AppSettings(this);
		initActionBar();
		setContentView(R.layout.activity_setting);
		
		// Repeats the orientation choice already made in super.onCreate, this time reading
		// settings2.
		if (settings2.isAutoOrientation()) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
		}
		initViews();
	}

}
