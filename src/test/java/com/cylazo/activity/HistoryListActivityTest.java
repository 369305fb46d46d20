/*
 * Fills the history by pressing keys on the keypad screen, then opens HistoryListActivity and
 * checks its ListView. The tests cover row order, dropped repeats, a tapped row returning its
 * expression as an activity result, swipe-to-delete, clear-all and the table rebuild on upgrade.
 * Each test reads its own application's database, since AppTestBase drops the singleton after
 * every test.
 */
package com.cylazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cylazo.diopencalculator.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import historydb.HistoryDbHelper;
import swipe.SwipeLayout;

public class HistoryListActivityTest extends AppTestBase {

    /** Three calculations on the keypad screen, the first one twice. */
    private KeyPadCalculatorActivity calculateThree() {
        // Four calculations give three distinct entries: 1+1=2, 2×3=6 and 9−4=5. The repeated 1+1
        // is the one expected not to be listed twice, and the last calculation is left on screen
        // without clearing.
        KeyPadCalculatorActivity a = start(KeyPadCalculatorActivity.class);
        press(a, "btn_1", "btn_plus", "btn_1", "btn_equals", "btn_clear");
        press(a, "btn_2", "btn_multiplication", "btn_3", "btn_equals", "btn_clear");
        press(a, "btn_1", "btn_plus", "btn_1", "btn_equals", "btn_clear");
        press(a, "btn_9", "btn_minus", "btn_4", "btn_equals");
        return a;
    }

    private static ListView list(Activity a) {
        return (ListView) view(a, "history_list");
    }

    private static String rowText(ListView list, int position, int id) {
        // getChildAt counts only visible rows, so the adapter position is shifted by the first
        // visible position.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    private static void swipeLeft(ListView list, int position) {
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // The row's vertical middle, in the list's coordinates because getTop is relative to the
        // list.
        float y = row.getTop() + row.getHeight() / 2f;
        // Down at x=300, moves at 260, 220, 180, 140, 100 and 60, then up at 60: a 240 px leftward
        // drag sent to the list, not to the row.
        touch(list, MotionEvent.ACTION_DOWN, 300, y);
        for (int x = 260; x >= 60; x -= 40) {
            touch(list, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(list, MotionEvent.ACTION_UP, 60, y);
        idle();
    }

    @Test
    public void listsCalculationsNewestFirstWithoutRepeats() {
        calculateThree();
        HistoryListActivity h = start(HistoryListActivity.class);
        ListView list = list(h);
        // The repeat of 1+1 keeps its oldest place at the bottom rather than moving to the top.
        assertEquals(3, list.getCount());
        assertEquals("9−4", rowText(list, 0, R.id.text_mathematical_expression));
        assertEquals("5", rowText(list, 0, R.id.text_mathematical_result));
        assertEquals("2×3", rowText(list, 1, R.id.text_mathematical_expression));
        assertEquals("1+1", rowText(list, 2, R.id.text_mathematical_expression));
        assertEquals("2", rowText(list, 2, R.id.text_mathematical_result));
    }

    /** Opens the history screen from a screen's menu, as the user does, and taps a row. */
    private static Intent[] pickFromHistory(Activity from, int position) {
        // The history item starts the list for a result. Its intent is reused to start the list,
        // so the list sees the same extras.
        from.onOptionsItemSelected(new RoboMenuItem(R.id.action_history));
        Intent opened = shadowOf(from).getNextStartedActivityForResult().intent;
        HistoryListActivity h = start(HistoryListActivity.class, opened);
        ListView list = list(h);
        // Passing position as the child index assumes the first visible row is 0.
        list.performItemClick(list.getChildAt(position), position, position);
        assertTrue(h.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(h).getResultCode());
        // Returns the request intent and the result so the caller can deliver them with
        // receiveResult.
        return new Intent[] { opened, shadowOf(h).getResultIntent() };
    }

    @Test
    public void tappedRowOpensTheKeypadWithItsExpression() throws Exception {
        calculateThree();
        ActivityController<KeyPadCalculatorActivity> keypad =
                Robolectric.buildActivity(KeyPadCalculatorActivity.class).setup();
        Intent[] picked = pickFromHistory(keypad.get(), 1);
        // The result is delivered while the keypad is paused and then resumed, as when coming back
        // from another screen.
        keypad.pause();
        shadowOf(keypad.get()).receiveResult(picked[0], Activity.RESULT_OK, picked[1]);
        keypad.resume();
        assertEquals("2×3", text(keypad.get(), "inputPanel"));

        // the handwriting screen hands it on to a new keypad screen
        HWRCalculatorActivity hwr = startHwr();
        picked = pickFromHistory(hwr, 2);
        shadowOf(hwr).receiveResult(picked[0], Activity.RESULT_OK, picked[1]);
        // The handwriting screen passes the picked expression on by starting a new keypad screen,
        // whose intent carries row 2, "1+1".
        Intent next = shadowOf(hwr).getNextStartedActivity();
        assertEquals(KeyPadCalculatorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1+1", text(start(KeyPadCalculatorActivity.class, next), "inputPanel"));
    }

    @Test
    public void swipedRowIsDeletedThroughItsMenu() {
        calculateThree();
        HistoryListActivity h = start(HistoryListActivity.class);
        ListView list = list(h);
        swipeLeft(list, 1);
        // Indexing child 1 directly assumes the first visible row is 0.
        SwipeLayout row = (SwipeLayout) list.getChildAt(1);
        assertTrue(row.isMenuOpen());
        row.getMenuView().findViewById(R.id.history_delete).performClick();
        idle();
        assertEquals(2, list.getCount());
        assertEquals("9−4", rowText(list, 0, R.id.text_mathematical_expression));
        assertEquals("1+1", rowText(list, 1, R.id.text_mathematical_expression));

        // A freshly built list also shows two rows, so the deletion reached the database.
        ActivityController<HistoryListActivity> again = Robolectric.buildActivity(HistoryListActivity.class).setup();
        assertEquals(2, list(again.get()).getCount());
    }

    @Test
    public void clearAllEmptiesTheList() {
        HistoryListActivity empty = start(HistoryListActivity.class);
        assertEquals(0, list(empty).getCount());
        assertEquals(View.VISIBLE, view(empty, "history_empty").getVisibility());

        calculateThree();
        HistoryListActivity h = start(HistoryListActivity.class);
        assertEquals(3, list(h).getCount());
        h.onOptionsItemSelected(new RoboMenuItem(R.id.action_clear_history));
        idle();
        assertEquals(0, list(h).getCount());
        // A new list after clearing is empty too, so the clear was stored.
        assertEquals(0, list(start(HistoryListActivity.class)).getCount());
    }

    @Test
    public void upgradeMakesTheHistoryTableAnew() {
        KeyPadCalculatorActivity a = calculateThree();
        HistoryDbHelper helper = new HistoryDbHelper(a);
        // Calling onUpgrade from version 1 to 2 leaves no rows, so the existing history is not
        // carried over.
        helper.onUpgrade(helper.getWritableDatabase(), 1, 2);
        helper.close();
        assertEquals(0, list(start(HistoryListActivity.class)).getCount());
    }
}
