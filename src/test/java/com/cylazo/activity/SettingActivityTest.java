/*
 * Robolectric tests for the settings screen and the screens reached from it, using helpers from
 * AppTestBase that address views by resource-id names given as strings. They check that each
 * checkbox stores its flag in AppSettings at once. They also check that the calculator screen, and
 * activities started later, act on those flags. The first test follows the real round trip: the
 * keypad's settings menu item yields the intent that starts SettingActivity, and the keypad is
 * paused and resumed around it.
 */
package com.cylazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylazo.diopencalculator.R;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import app.calculator.AppSettings;

public class SettingActivityTest extends AppTestBase {

    /**
     * This helper and pressBack both reach the action bar's custom view, so they only work on
     * screens that install that custom view.
     */
    private static String barTitle(android.app.Activity a) {
        return ((TextView) a.getActionBar().getCustomView().findViewById(R.id.action_bar_title))
                .getText().toString();
    }

    /**
     * The back button must finish the screen itself; the assertion fails if the activity is still
     * running after the click.
     */
    private static void pressBack(android.app.Activity a) {
        a.getActionBar().getCustomView().findViewById(R.id.action_bar_btn_back).performClick();
        idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void togglesApplyOnTheKeypadScreenOnReturn() {
        ActivityController<KeyPadCalculatorActivity> keypad =
                Robolectric.buildActivity(KeyPadCalculatorActivity.class).setup();
        keypad.get().onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        // The keypad starts settings for a result, so the intent is taken from Robolectric's
        // for-result record, and its component must be SettingActivity.
        Intent opened = shadowOf(keypad.get()).getNextStartedActivityForResult().intent;
        assertEquals(SettingActivity.class.getName(), opened.getComponent().getClassName());

        // Pausing first mimics the keypad going to the background, so the later resume exercises
        // how the keypad picks up changed settings.
        keypad.pause();
        SettingActivity s = start(SettingActivity.class, opened);
        assertEquals(s.getString(R.string.string_setting_title), barTitle(s));
        CheckBox autoCalculate = (CheckBox) view(s, "setting_auto_calculate_check");
        CheckBox degree = (CheckBox) view(s, "setting_degree_radian_check");
        assertFalse(autoCalculate.isChecked());
        autoCalculate.performClick();
        degree.performClick();
        // The flags are read back before leaving the screen, so each click must persist its flag
        // at once rather than on exit.
        assertTrue(new AppSettings(s).isAutoCalculator());
        assertTrue(new AppSettings(s).isDegreeRadian());
        pressBack(s);
        keypad.resume();

        KeyPadCalculatorActivity k = keypad.get();
        // Only in degree mode is sin(30) 0.5 (in radians it is about −0.988), and the result
        // appears with no equals key pressed, which is the auto-calculate flag at work.
        assertEquals("Degree", text(k, "btn_radian_degree"));
        press(k, "btn_sin", "btn_3", "btn_0", "btn_parenthesis_right");
        assertEquals("0.5", text(k, "resultPanel"));

        // A fresh settings screen shows both boxes checked, so the checkboxes are set from stored
        // settings, not left at their layout defaults.
        SettingActivity again = start(SettingActivity.class);
        assertTrue(((CheckBox) view(again, "setting_auto_calculate_check")).isChecked());
        assertTrue(((CheckBox) view(again, "setting_degree_radian_check")).isChecked());
    }

    @Test
    public void autoRotateSwitchesTheRequestedOrientation() {
        SettingActivity s = start(SettingActivity.class);
        // With auto-rotate off the screen asks for USER; turning it on switches the running screen
        // to SENSOR at once, and a keypad started afterwards reads the same flag.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, s.getRequestedOrientation());
        press(s, "setting_auto_rotate_check");
        assertTrue(new AppSettings(s).isAutoOrientation());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, s.getRequestedOrientation());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR,
                start(KeyPadCalculatorActivity.class).getRequestedOrientation());
        press(s, "setting_auto_rotate_check");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, s.getRequestedOrientation());
    }

    @Test
    public void versionAndRowsOpenTheirScreens() {
        SettingActivity s = start(SettingActivity.class);
        assertEquals("Version 1.0", text(s, "setting_version_text"));

        press(s, "setting_customer_center");
        // The customer-centre row wraps a SENDTO mail intent in a chooser; the inner intent sits
        // in EXTRA_INTENT, and its data must equal the mail_to_support string.
        Intent chooser = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(s.getString(R.string.mail_to_support), mail.getData().toString());

        press(s, "setting_support");
        assertEquals(SupportCalculateActivity.class.getName(),
                shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        press(s, "setting_license_layout");
        assertEquals(LibraryActivity.class.getName(),
                shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Compares drawables by the resource id they were created from, read through the Robolectric
     * shadow, instead of comparing pixels.
     */
    private static int tableShown(SupportCalculateActivity a) {
        return shadowOf(((ImageView) view(a, "support_table_image")).getDrawable())
                .getCreatedFromResId();
    }

    @Test
    public void symbolTableFollowsTheLocale() {
        // Locale.setDefault changes the whole JVM, so the previous default is restored in finally,
        // keeping later tests unaffected even when an assertion fails.
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(Locale.KOREA);
            SupportCalculateActivity korean = start(SupportCalculateActivity.class);
            assertEquals(R.drawable.table_kor, tableShown(korean));
            assertEquals(korean.getString(R.string.support_symbol), barTitle(korean));
            Locale.setDefault(Locale.US);
            SupportCalculateActivity english = start(SupportCalculateActivity.class);
            assertEquals(R.drawable.table_eng, tableShown(english));
            pressBack(english);
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void licencesScreenNamesTheShippedLibraries() {
        LibraryActivity l = start(LibraryActivity.class);
        assertEquals(l.getString(R.string.string_license_title), barTitle(l));
        // This expects a TextView as the first child of android.R.id.content; any other first
        // child makes the cast throw.
        String text = ((TextView) ((android.view.ViewGroup) l.findViewById(android.R.id.content))
                .getChildAt(0)).getText().toString();
        // The whole licence text is passed as the failure message so a failed check shows what the
        // screen held.
        assertTrue(text, text.contains("ACRA") && text.contains("Apache License 2.0"));
        pressBack(l);
    }
}
