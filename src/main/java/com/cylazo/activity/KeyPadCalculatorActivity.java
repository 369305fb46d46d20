/*
 * Connects the CalculatorInput to both keypads in onCreate and applies the settings again on every
 * onResume. An expression handed in through KEY_INPUT_MODIFY is parked in pendingInput, whether it
 * comes from the starting intent or from a result. The next onResume writes it into the input,
 * after the views exist and the settings are applied. The main keypad's more key opens the options
 * menu.
 */
package com.cylazo.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.cylazo.diopencalculator.R;
import com.cylazo.layout.CalculatorInput;
import com.cylazo.layout.CalculatorKeyPad;
import com.cylazo.layout.CalculatorMoreKeyPad;

import app.calculator.Calculator;

/**
 * Keypad calculator screen, the app's default mode: the input and result panels over the extra
 * keypad and the main keypad. The pen key leaves for the handwriting screen.
 */
public class KeyPadCalculatorActivity extends BaseActivity {

	private CalculatorInput calculatorInput = null;
	private CalculatorKeyPad keyPad = null;
	private CalculatorMoreKeyPad moreKeyPad = null;
	/**
	 * An expression handed over in KEY_INPUT_MODIFY, by the intent or by the history screen's
	 * result; onResume puts it into the input.
	 */
	private String pendingInput = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_keypad_calculator);

		calculatorInput = (CalculatorInput) findViewById(R.id.calculatorInput);
		calculatorInput.initListeners();

		keyPad = (CalculatorKeyPad) findViewById(R.id.keyPad);
		keyPad.setInput(calculatorInput);
		keyPad.initButtons();

		moreKeyPad = (CalculatorMoreKeyPad) findViewById(R.id.moreKeyPad);
		moreKeyPad.setCalculatorReferences(settings);
		moreKeyPad.setInput(calculatorInput);
		moreKeyPad.initButtons();

		keyPad.setOnMoreClickListener(new CalculatorKeyPad.OnMoreClickListener() {
			@Override
			public void onMoreClick(View v) {
				openOptionsMenu();
			}
		});

		// Null when the intent has no such extra, and onResume then leaves the input alone.
		pendingInput = getIntent().getStringExtra(KEY_INPUT_MODIFY);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Settings changed on the settings screen apply on return.
		calculatorInput.setAutoCalculator(settings.isAutoCalculator());
		calculatorInput.setIsDegree(settings.isDegreeRadian());
		moreKeyPad.setRadian_Degree(settings.isDegreeRadian());
		// Each return to this screen records the keypad mode as the recent mode.
		settings.setRecentMode(Calculator.defaultRecentMode);

		if (pendingInput != null) {
			calculatorInput.setInputString(pendingInput);
			// Cleared so that a later resume does not overwrite what has been typed since.
			pendingInput = null;
		}
		// Only landscape sets the result size here, and nothing in this method sets it back for
		// portrait.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			calculatorInput.setLandResultSize(true);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.hwr_menu, menu);
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The history screen hands back the chosen expression; the settings screen may have
		// changed the rotation setting.
		if (requestCode == defaultMode && resultCode == RESULT_OK && data != null) {
			// onActivityResult runs before onResume when the screen comes back, so this expression
			// is applied in that same resume.
			pendingInput = data.getStringExtra(KEY_INPUT_MODIFY);
		} else if (requestCode == alternateMode) {
			// With auto orientation on, the sensor decides the rotation; otherwise the user's
			// system rotation setting does.
			if (settings.isAutoOrientation()) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
			}
		}
	}
}
