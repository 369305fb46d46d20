/*
 * Wraps the app's private SharedPreferences file, named by Calculator.prefsName, with typed
 * getters and setters for the calculator flags and the recent mode. Every method calls ensurePrefs
 * first so prefs and editor are non-null. Every setter writes through the one shared editor and
 * commits synchronously, so the value is stored before the method returns.
 */
package app.calculator;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSettings {

    private SharedPreferences prefs = null;
    /**
     * A single editor is reused by every setter, and each setter puts one key and commits it at
     * once, so edits never pile up between calls.
     */
    private SharedPreferences.Editor editor = null;
    /**
     * Kept only so ensurePrefs can reopen the preferences file.
     */
    private Context context;


    public AppSettings(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(Calculator.prefsName, Context.MODE_PRIVATE);

        editor = prefs.edit();

    }


    // Re-creates the preferences and editor if they are missing
    private void ensurePrefs() {
        if(prefs == null)
            prefs = context.getSharedPreferences(Calculator.prefsName, Context.MODE_PRIVATE);

        if(editor == null)
            editor = prefs.edit();
    }


    public boolean isAutoCalculator() {
        ensurePrefs();
        return prefs.getBoolean(Calculator.keyAutoCalculator, false);
    }


    public boolean isAutoOrientation() {
        ensurePrefs();
        return prefs.getBoolean(Calculator.keyAutoOrientation, false);
    }


    public boolean isFirstStartHwrGuide() {
        ensurePrefs();
        // The first-start flags default to true, so a fresh install reports true until the
        // matching mark method stores false.
        return prefs.getBoolean(Calculator.keyFirstStartHwrGuide, true);
    }


    public boolean isFirstStartHwr() {
        ensurePrefs();
        return prefs.getBoolean(Calculator.keyFirstStartHwr, true);
    }


    public boolean isFirstStart() {
        ensurePrefs();
        return prefs.getBoolean(Calculator.keyFirstStart, true);
    }

    public boolean isDegreeRadian() {
        ensurePrefs();
        // Defaults to false when the key has never been written.
        return prefs.getBoolean(Calculator.keyDegreeRadian, false);
    }


    public int getRecentMode() {
        ensurePrefs();
        // Falls back to Calculator.defaultRecentMode, which is 0, when nothing is stored.
        return prefs.getInt(Calculator.keyRecentMode, Calculator.defaultRecentMode);
    }


    public void setAutoCalculator(boolean set) {
        ensurePrefs();
        editor.putBoolean(Calculator.keyAutoCalculator, set);
        // The boolean that commit returns is ignored, so a failed write goes unnoticed here.
        editor.commit();
    }


    public void setAutoOrientation(boolean set) {
        ensurePrefs();
        editor.putBoolean(Calculator.keyAutoOrientation, set);
        editor.commit();
    }


    public void markFirstStartDone() {
        ensurePrefs();
        editor.putBoolean(Calculator.keyFirstStart, false);
        editor.commit();
    }


    /**
     * The value stored under keyDegreeRadian is exactly this flag, with no inversion.
     */
    public void setDegreeRadian(boolean degreeMode) {
        ensurePrefs();
        editor.putBoolean(Calculator.keyDegreeRadian, degreeMode);
        editor.commit();
    }


    public void setRecentMode(int mode) {
        ensurePrefs();
        editor.putInt(Calculator.keyRecentMode, mode);
        editor.commit();
    }


    public void markFirstStartHwrGuideDone() {
        ensurePrefs();
        editor.putBoolean(Calculator.keyFirstStartHwrGuide, false);
        editor.commit();
    }


    public void markFirstStartHwrDone() {
        ensurePrefs();
        editor.putBoolean(Calculator.keyFirstStartHwr, false);
        editor.commit();
    }
}
