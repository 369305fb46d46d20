/*
 * Launch screen that reads the last-used mode from AppSettings and forwards to the keypad or
 * handwriting calculator, finishing itself so it leaves the back stack. If the stored mode matches
 * neither constant, nothing is started and this activity stays open.
 */
package com.cylazo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.calculator.AppSettings;
import app.calculator.Calculator;

public class StartActivity extends Activity {

	protected AppSettings settings = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		settings = new AppSettings(this);
		
		if(settings.getRecentMode() == Calculator.defaultRecentMode) { 
			Intent intent = new Intent();
			intent.setClass(this, KeyPadCalculatorActivity.class);
			StartActivity.this.startActivity(intent);
			finish();
		}
		else if(settings.getRecentMode() == Calculator.altMode) {
			Intent intent = new Intent();
			intent.setClass(this, HWRCalculatorActivity.class);
			StartActivity.this.startActivity(intent);
			finish();
		}
	}
	
}
