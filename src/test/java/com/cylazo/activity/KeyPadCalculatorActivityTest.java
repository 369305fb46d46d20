/*
 * Drives the keypad calculator screen with key presses and checks the input and result panels, the
 * history database, AppSettings and the activities it starts. It also covers the StartActivity
 * launcher choice and ExpressionFormatter's thousands separators. Input shows operators as ×, −
 * and ÷, while results are grouped with commas, as in "1,024". Tests needing other settings write
 * AppSettings on the application before starting the screen.
 */
package com.cylazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import com.cylazo.diopencalculator.R;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.calculator.AppSettings;
import app.calculator.Calculator;
import app.calculator.ExpressionFormatter;
import app.escape.SymbolEntry;
import historydb.HistoryDatabase;

public class KeyPadCalculatorActivityTest extends AppTestBase {

    private KeyPadCalculatorActivity keypad() {
        return start(KeyPadCalculatorActivity.class);
    }

    private String result(KeyPadCalculatorActivity a) {
        return text(a, "resultPanel");
    }

    private String input(KeyPadCalculatorActivity a) {
        return text(a, "inputPanel");
    }

    @Test
    public void launcherOpensKeypadByDefaultAndHandwritingForAltMode() {
        // With no recent mode stored, the launcher opens the keypad and finishes itself.
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(KeyPadCalculatorActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Storing Calculator.altMode as the recent mode sends the next launch to the handwriting
        // screen.
        new AppSettings(first).setRecentMode(Calculator.altMode);
        StartActivity second = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(HWRCalculatorActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void arithmeticFollowsPrecedenceAndIsSavedToHistory() {
        KeyPadCalculatorActivity a = keypad();
        // By precedence 12×3−4÷2 is 36−2 = 34; strict left-to-right evaluation would give 16.
        press(a, "btn_1", "btn_2", "btn_multiplication", "btn_3", "btn_minus", "btn_4",
                "btn_division", "btn_2");
        assertEquals("12×3−4÷2", input(a));
        press(a, "btn_equals");
        assertEquals("34", result(a));

        // The expression is saved with its display symbols, exactly as shown in the input.
        ArrayList history = HistoryDatabase.getInstance(a).getAll();
        assertEquals(1, history.size());
        assertEquals("12×3−4÷2", ((SymbolEntry) history.get(0)).getExpression());
        assertEquals("34", ((SymbolEntry) history.get(0)).getResult());
    }

    @Test
    public void parenthesisKeysInsertTheirOwnParenthesis() {
        KeyPadCalculatorActivity a = keypad();
        press(a, "btn_2", "btn_multiplication", "btn_parenthesis_left", "btn_1", "btn_plus",
                "btn_2", "btn_parenthesis_right", "btn_equals");
        assertEquals("2×(1+2)", input(a));
        assertEquals("6", result(a));
    }

    @Test
    public void thousandsSeparatorsRegroupAlreadyGroupedDigits() {
        ExpressionFormatter engine = new ExpressionFormatter(keypad());
        // Correctly grouped digits come back unchanged. In "-1,2345" the misplaced comma is
        // dropped and the digits regrouped as "-12,345", with the sign kept.
        assertEquals("1,234,567.5", engine.addThousandsSeparators("1,234,567.5"));
        assertEquals("-12,345", engine.addThousandsSeparators("-1,2345"));
    }

    @Test
    public void repeatedPressesStartEachFlashFromTheKeysOwnBackground() {
        KeyPadCalculatorActivity a = keypad();
        for (String key : new String[] { "btn_7", "btn_sin" }) {
            // After two presses of the same key, the first layer of its flash background is not
            // itself a TransitionDrawable. So each flash starts from the key's own background
            // instead of nesting the previous flash.
            press(a, key, key);
            TransitionDrawable flash = (TransitionDrawable) view(a, key).getBackground();
            assertFalse(flash.getDrawable(0) instanceof TransitionDrawable);
        }
    }

    @Test
    public void powersRootsFactorialAndPercent() {
        KeyPadCalculatorActivity a = keypad();
        // 2^10 shows as "1,024". The root key needs a closing parenthesis, and √16 = 4. 5! = 120,
        // 50% = 0.5, and 1÷0 shows "∞" rather than the error text.
        press(a, "btn_2", "btn_nth_degree", "btn_1", "btn_0", "btn_equals");
        assertEquals("1,024", result(a));
        press(a, "btn_clear", "btn_root", "btn_1", "btn_6", "btn_parenthesis_right", "btn_equals");
        assertEquals("4", result(a));
        press(a, "btn_clear", "btn_5", "btn_factorial", "btn_equals");
        assertEquals("120", result(a));
        press(a, "btn_clear", "btn_5", "btn_0", "btn_percent", "btn_equals");
        assertEquals("0.5", result(a));
        press(a, "btn_clear", "btn_1", "btn_division", "btn_0", "btn_equals");
        assertEquals("∞", result(a));
    }

    @Test
    public void shiftedFunctionKeys() {
        KeyPadCalculatorActivity a = keypad();
        // Shift swaps which of shift_on_layout0 and shift_off_layout0 is visible.
        assertEquals(View.GONE, view(a, "shift_on_layout0").getVisibility());
        press(a, "btn_shift");
        assertEquals(View.VISIBLE, view(a, "shift_on_layout0").getVisibility());
        assertEquals(View.GONE, view(a, "shift_off_layout0").getVisibility());

        // The comma separates the two arguments of mod, so mod(7,3) gives 1. Then log of 100 gives
        // 2, ln(e^1) gives 1, and log2 of 8 gives 3.
        press(a, "btn_mod", "btn_7", "btn_comma", "btn_3", "btn_parenthesis_right", "btn_equals");
        assertEquals("1", result(a));
        press(a, "btn_clear", "btn_log", "btn_1", "btn_0", "btn_0", "btn_equals");
        assertEquals("2", result(a));
        press(a, "btn_clear", "btn_loge", "btn_shift", "btn_e", "btn_1", "btn_equals");
        assertEquals("ln(e^1)", input(a));
        assertEquals("1", result(a));
        press(a, "btn_clear", "btn_shift", "btn_log2", "btn_8", "btn_equals");
        assertEquals("3", result(a));
    }

    @Test
    public void angleKeyRelabelsRetagsAndStoresTheMode() {
        KeyPadCalculatorActivity a = keypad();
        press(a, "btn_sin", "btn_3", "btn_0", "btn_equals");
        // In radians sin(30) is -0.988031624092862; in degrees it is 0.5.
        assertEquals("-0.988031624092862", result(a));

        press(a, "btn_clear", "btn_radian_degree");
        assertEquals("Degree", text(a, "btn_radian_degree"));
        // In degree mode the sin key's tag becomes "sind(" and the mode is stored in AppSettings.
        assertEquals("sind(", view(a, "btn_sin").getTag());
        assertTrue(new AppSettings(a).isDegreeRadian());
        press(a, "btn_sin", "btn_3", "btn_0", "btn_equals");
        assertEquals("0.5", result(a));

        press(a, "btn_radian_degree");
        assertEquals("Radian", text(a, "btn_radian_degree"));
        assertFalse(new AppSettings(a).isDegreeRadian());
    }

    @Test
    public void danglingOperatorShowsTheErrorTextAndIsNotSaved() {
        KeyPadCalculatorActivity a = keypad();
        // A trailing operator puts the error string in the result and saves no history.
        press(a, "btn_5", "btn_multiplication", "btn_equals");
        assertEquals(a.getString(R.string.calculator_error), result(a));
        assertEquals(0, HistoryDatabase.getInstance(a).getCount());
    }

    @Test
    public void clearAndBackspace() {
        KeyPadCalculatorActivity a = keypad();
        press(a, "btn_1", "btn_2", "btn_plus", "btn_3", "btn_backspace");
        assertEquals("12+", input(a));
        // The first backspace after the shifted log leaves "12+log", and the next one removes the
        // whole "log" at once.
        press(a, "btn_shift", "btn_log", "btn_backspace");
        assertEquals("12+log", input(a));
        press(a, "btn_backspace");
        assertEquals("12+", input(a));
        // Clear empties both panels, even after equals on the dangling "12+".
        press(a, "btn_equals", "btn_clear");
        assertEquals("", input(a));
        assertEquals("", result(a));
    }

    @Test
    public void autoCalculateShowsTheResultWhileTyping() {
        new AppSettings(org.robolectric.RuntimeEnvironment.getApplication()).setAutoCalculator(true);
        KeyPadCalculatorActivity a = keypad();
        press(a, "btn_2", "btn_plus", "btn_3");
        // With auto-calculate on, 2+3 shows 5 without pressing equals.
        assertEquals("5", result(a));
        // a mod key at the start has no left operand for the rewrite made while typing
        press(a, "btn_clear", "btn_shift", "btn_mod", "btn_7", "btn_comma", "btn_3",
                "btn_parenthesis_right", "btn_equals");
        assertEquals("1", result(a));
    }

    @Test
    public void memoryKeysWorkOnTheResult() {
        KeyPadCalculatorActivity a = keypad();
        // M+ adds the result 5000 to memory and clears the input. After M− of 2000, MR writes
        // 3000.0 ungrouped into the input and leaves the result empty.
        press(a, "btn_5", "btn_0", "btn_0", "btn_0", "btn_equals", "btn_m_plus");
        assertEquals("", input(a));
        press(a, "btn_clear", "btn_2", "btn_0", "btn_0", "btn_0", "btn_equals", "btn_m_minus");
        press(a, "btn_mr");
        assertEquals("3000.0", input(a));
        assertEquals("", result(a));
        // A negative result: -5000 added to 3000 leaves -2000.0 in memory. After MC, MR inserts
        // nothing.
        press(a, "btn_clear", "btn_minus", "btn_5", "btn_0", "btn_0", "btn_0", "btn_equals");
        assertEquals("-5,000", result(a));
        press(a, "btn_m_plus", "btn_mr");
        assertEquals("-2000.0", input(a));
        press(a, "btn_mc", "btn_clear", "btn_mr");
        assertEquals("", input(a));
    }

    @Test
    public void expressionHandedOverIsPutIntoTheInput() {
        // The KEY_INPUT_MODIFY extra fills the input, and opening the screen stores the default
        // recent mode.
        Intent intent = new Intent().putExtra(BaseActivity.KEY_INPUT_MODIFY, "7×6");
        KeyPadCalculatorActivity a = start(KeyPadCalculatorActivity.class, intent);
        assertEquals("7×6", input(a));
        assertEquals(Calculator.defaultRecentMode, new AppSettings(a).getRecentMode());
    }

    @Test
    public void settingKeyOpensTheMenuWhoseItemsOpenTheirScreens() {
        // a device without a menu key, so the menu opens as the action bar's overflow
        org.robolectric.shadows.ShadowViewConfiguration.setHasPermanentMenuKey(false);
        KeyPadCalculatorActivity a = keypad();
        android.widget.Toolbar bar = a.getWindow().getDecorView().findViewById(
                a.getResources().getIdentifier("action_bar", "id", "android"));
        assertFalse(bar.isOverflowMenuShowing());
        press(a, "btn_setting");
        assertTrue(bar.isOverflowMenuShowing());
        android.view.Menu menu = bar.getMenu();
        // screens and items are parallel arrays: item i must start screen i.
        String[] screens = { SettingActivity.class.getName(), HistoryListActivity.class.getName(),
                SupportCalculateActivity.class.getName() };
        int[] items = { R.id.action_settings, R.id.action_history, R.id.action_help };
        for (int i = 0; i < items.length; i++) {
            a.onOptionsItemSelected(menu.findItem(items[i]));
            assertEquals(screens[i],
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void penKeyLeavesForTheHandwritingScreen() {
        KeyPadCalculatorActivity a = keypad();
        // The pen key starts the handwriting screen and finishes the keypad screen.
        press(a, "btn_pen");
        assertEquals(HWRCalculatorActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
