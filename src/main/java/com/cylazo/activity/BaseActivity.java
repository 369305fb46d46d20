package com.cylazo.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import com.cylazo.diopencalculator.R;

import java.util.ArrayList;

import app.calculator.AppSettings;
import historydb.HistoryDatabase;

/**
 * 
 * 각각의 Activity를 위한 상위 클래스이다.
 */
public abstract class BaseActivity extends Activity {
	
	protected static String KEY_EXIST_MODIFY = "exist_modify";
	protected static String KEY_INPUT_MODIFY = "input_modify";
	protected int defaultMode = 0;
	protected int alternateMode = 1;
	/**
	 * Raw copy of the rows from historyDb, refilled from the database rather than kept in sync
	 * with it.
	 */
	protected ArrayList historyList;
	protected HistoryDatabase historyDb = null;
	protected AppSettings settings = null;
	
	/**
	 * Fills the list lazily. historyDb must already be set by initHistory(), otherwise getAll() is
	 * called on null.
	 */
	protected ArrayList getHistoryList(){
		if(null == historyList){
			historyList = new ArrayList(historyDb.getAll());
		}
		return historyList;
	}
	
	/**
	 * onCreate calls this, so subclasses have historyDb and historyList after super.onCreate.
	 */
	protected void initHistory() {
		historyDb = HistoryDatabase.getInstance(this);
		historyList = new ArrayList(historyDb.getAll());
	}
	
	protected void reloadHistoryList(){
		
		if(null == historyList){
			historyList = new ArrayList(historyDb.getAll());
		}
		else{
			// Clearing the old list also empties it for anyone still holding the reference
			// returned by getHistoryList().
			historyList.clear();
			historyList = new ArrayList(historyDb.getAll());
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		settings = new AppSettings(this);
		
		initHistory();
		
		// settings.isAutoOrientation() true asks for sensor rotation; false leaves rotation to the user
		// setting.
		if (settings.isAutoOrientation()) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
		}
	  
	}
	
	 /**
	  * 화면 크기가 large보다 크면 Option Menu를 여는 동안 screen size를 명시적으로 large size로 바꾸고,
	  * 연 뒤에 원래 값으로 되돌린다.
	  */
	 @Override
	 public void openOptionsMenu() {
		 Configuration config = getResources().getConfiguration();
		 int curScreenSize = config.screenLayout;
		 // Only the size bits are compared; XLARGE sizes sort above LARGE.
		 if ((curScreenSize & Configuration.SCREENLAYOUT_SIZE_MASK) > Configuration.SCREENLAYOUT_SIZE_LARGE) {
			 config.screenLayout = Configuration.SCREENLAYOUT_SIZE_LARGE;
			 super.openOptionsMenu();
			 config.screenLayout = curScreenSize;
		 }
		 else {
			 super.openOptionsMenu();
		 }
	 }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), SettingActivity.class);
            startActivityForResult(intent, alternateMode);
            return true;
        }
        if (id == R.id.action_history) {
            Intent intent2 = new Intent();
            intent2.putExtra(BaseActivity.KEY_EXIST_MODIFY, false);
            intent2.setClass(getApplicationContext(), HistoryListActivity.class);
            startActivityForResult(intent2, defaultMode);
            return true;
        }
        if (id == R.id.action_help) {
            Intent intent3 = new Intent();
            intent3.setClass(getApplicationContext(), SupportCalculateActivity.class);
            startActivity(intent3);
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }
}
