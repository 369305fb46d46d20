/*
 * Shared base for the Robolectric activity tests. It starts activities, drains the main looper
 * after each step so that posted work has run before any assertion, finds views by their id names,
 * and resets the history singleton after every test. The helpers are static and are used in this
 * order: start or startHwr, then press, then view or text.
 */
package com.cylazo.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import historydb.HistoryDatabase;

/**
 * Shared helpers: HistoryDatabase is a process-wide singleton holding the first context, so each
 * test drops it to get the database of its own fresh application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @After
    public void dropHistorySingleton() throws Exception {
        // The static field named "instance" is looked up by name and made accessible so it can be
        // cleared. Otherwise the next test's getInstance would hand back the database of an
        // earlier application.
        Field instance = HistoryDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup drives the activity through its launch lifecycle. idle then runs whatever that
        // lifecycle posted to the main looper.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        // A null intent leaves Robolectric to build a default launch intent.
        return start(cls, null);
    }

    /** Starts the handwriting screen and waits until the resource copy and engine load are done. */
    protected static HWRCalculatorActivity startHwr() throws InterruptedException {
        HWRCalculatorActivity a = start(HWRCalculatorActivity.class);
        // Polls at most 500 times with a 10 ms sleep, about five seconds in all, and stops as soon
        // as the latest dialog is dismissed. Sleeping lets background work progress, and idle
        // delivers what it posts back to the main thread. This assumes the screen has already
        // shown a dialog; otherwise getLatestDialog is null.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            idle();
        }
        return a;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the views with these id names, as a user presses keys. */
    protected static void press(Activity activity, String... idNames) {
        for (String name : idNames) {
            view(activity, name).performClick();
            // Draining the looper after each click lets each key's posted effects land before the
            // next key is pressed.
            idle();
        }
    }

    protected static View view(Activity activity, String idName) {
        // An unknown id name resolves to 0, so findViewById gives null and the caller fails on
        // use.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return activity.findViewById(id);
    }

    protected static String text(Activity activity, String idName) {
        // The cast assumes the named view is a TextView.
        return ((TextView) view(activity, idName)).getText().toString();
    }
}
