/*
 * Application subclass that starts ACRA crash reporting in onCreate, which runs before any
 * activity, so crashes from the first screen on are caught. The annotation supplies the reporting
 * settings: silent mode plus the dialog and toast resources.
 */
package com.cylazo.diopencalculator;

import android.app.Application;

import org.acra.ACRA;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes(mailTo = "support@calculator.example", 
		mode = ReportingInteractionMode.SILENT, 
		resDialogTitle = R.string.crash_dialog_title,
		resDialogText = R.string.crash_dialog_text, 
		resToastText = R.string.crash_toast_text,
		resDialogIcon = android.R.drawable.ic_dialog_info, 
		resDialogOkToast = R.string.crash_dialog_ok_toast)

public class DioPenCalculatorApp extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// The following line triggers the initialization of ACRA
		ACRA.init(this);
	}
}
