/*
 * Drives the handwriting screen with synthetic strokes on its WritingView and with button presses,
 * then checks button images, panel texts, history, the clipboard and outgoing intents. In this
 * environment the recognition engine refuses, so drawn strokes end in the recognition-fail text.
 * recognized bypasses the engine by setting a LaTeX candidate on the canvas and switching mode,
 * which exercises calculating, saving and exporting. Tests that need other settings write
 * AppSettings before startHwr, so the screen starts with them.
 */
package com.cylazo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.allelor.spmath.madeline.WritingView;
import com.cylazo.diopencalculator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.calculator.AppSettings;
import app.escape.SymbolEntry;
import app.recognizer.WordListReader;
import historydb.HistoryDatabase;

public class HWRCalculatorActivityTest extends AppTestBase {

    /**
     * The cast assumes the view with id name "canvas" is a WritingView.
     */
    private static WritingView writingView(HWRCalculatorActivity a) {
        return (WritingView) view(a, "canvas");
    }

    private static void stroke(View canvas, float x0, float y0, float x1, float y1) {
        // A stroke is one DOWN, five evenly spaced MOVEs 10 ms apart in event time, and an UP at
        // t+60. From (50,200) to (150,250), the moves fall at x = 70, 90, 110, 130, 150 and y =
        // 210 through 250.
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 5; i++) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
        }
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }

    private static int imageOf(HWRCalculatorActivity a, String id) {
        // The drawable records the resource it was created from, so button images are compared as
        // R.drawable ids.
        return shadowOf(((ImageView) view(a, id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void firstStartShowsTheGuideAndCopiesTheResourcesOnce() throws Exception {
        HWRCalculatorActivity a = startHwr();
        // The loading message is read from the progress dialog that startHwr waited to see
        // dismissed.
        assertEquals(a.getString(R.string.loading),
                shadowOf((android.app.ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertFalse(new AppSettings(a).isFirstStartHwr());
        assertEquals(View.VISIBLE, view(a, "alpha_guiad_layout").getVisibility());
        press(a, "alpha_guiad_layout");
        assertEquals(View.GONE, view(a, "alpha_guiad_layout").getVisibility());

        // The second start runs in the same application and sees the first-start flag already
        // cleared, so the guide stays hidden.
        HWRCalculatorActivity again = startHwr();
        assertEquals(View.GONE, view(again, "alpha_guiad_layout").getVisibility());
    }

    @Test
    public void undoRedoAndClearFollowTheStrokes() throws Exception {
        HWRCalculatorActivity a = startHwr();
        WritingView canvas = writingView(a);
        assertFalse(view(a, "undo_btn").isEnabled());
        stroke(canvas, 50, 200, 150, 250);
        assertTrue(canvas.hasStrokes());
        assertTrue(view(a, "undo_btn").isEnabled());
        // After one stroke, undo shows its active image and redo its dim one; undoing swaps both.
        assertEquals(R.drawable.btn_hwr_undo, imageOf(a, "undo_btn"));
        assertEquals(R.drawable.redo_dim, imageOf(a, "redo_btn"));

        press(a, "undo_btn");
        assertFalse(canvas.canUndo());
        assertTrue(canvas.canRedo());
        assertEquals(R.drawable.undo_dim, imageOf(a, "undo_btn"));
        assertEquals(R.drawable.btn_hwr_redo, imageOf(a, "redo_btn"));

        press(a, "redo_btn");
        assertTrue(canvas.canUndo());
        assertFalse(canvas.canRedo());
        assertEquals(R.drawable.btn_hwr_clear, imageOf(a, "clear_btn"));

        press(a, "clear_btn");
        assertFalse(canvas.hasStrokes());
        // Clearing all strokes also hides the input editor.
        assertEquals(View.GONE, view(a, "hwr_input_editor_layout").getVisibility());
        assertEquals(R.drawable.clear_dim, imageOf(a, "clear_btn"));
    }

    @Test
    public void equalsWithTheRefusedEngineShowsTheFailureAndSavesNothing() throws Exception {
        HWRCalculatorActivity a = startHwr();
        stroke(writingView(a), 50, 200, 150, 250);
        press(a, "btn_hwr_equals");
        // A refused recognition puts the failure text in the input panel, shows the editor, saves
        // no history and leaves export disabled.
        assertEquals(a.getString(R.string.calculator_recognition_fail), text(a, "inputPanel"));
        assertEquals(View.VISIBLE, view(a, "hwr_input_editor_layout").getVisibility());
        assertEquals(0, HistoryDatabase.getInstance(a).getCount());
        assertFalse(view(a, "export_btn").isEnabled());
    }

    @Test
    public void pauseWithAutoCalculateSendsTheStrokes() throws Exception {
        new AppSettings(org.robolectric.RuntimeEnvironment.getApplication()).setAutoCalculator(true);
        HWRCalculatorActivity a = startHwr();
        stroke(writingView(a), 50, 200, 150, 250);
        // Right after the stroke nothing has been recognized. The result appears only once the
        // looper clock is advanced by one second and the delayed work runs.
        assertEquals("", text(a, "inputPanel"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(a.getString(R.string.calculator_recognition_fail), text(a, "inputPanel"));
    }

    @Test
    public void detachingTheCanvasDropsThePendingRecognitionAndAReattachedOneTakesStrokes()
            throws Exception {
        new AppSettings(org.robolectric.RuntimeEnvironment.getApplication()).setAutoCalculator(true);
        HWRCalculatorActivity a = startHwr();
        WritingView canvas = writingView(a);
        android.view.ViewGroup parent = (android.view.ViewGroup) canvas.getParent();
        int index = parent.indexOfChild(canvas);
        stroke(canvas, 50, 200, 150, 250);
        // Once the canvas is detached, the same one-second advance leaves the panel empty, so the
        // pending recognition was dropped.
        parent.removeView(canvas);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("", text(a, "inputPanel"));

        // The canvas is put back at its old index and must accept a new stroke.
        parent.addView(canvas, index);
        stroke(canvas, 50, 200, 150, 250);
        // the ink panel draws into the view's buffer, which must be a live one again
        Field buffer = WritingView.class.getDeclaredField("bitmap");
        buffer.setAccessible(true);
        assertFalse(((android.graphics.Bitmap) buffer.get(canvas)).isRecycled());
        assertTrue(canvas.hasStrokes());
    }

    @Test
    public void wordListLineIsShownOnStart() throws Exception {
        // the folder WordListReader resolved when it was loaded
        Field root = WordListReader.class.getDeclaredField("dataRoot");
        root.setAccessible(true);
        File dir = new File((String) root.get(null));
        dir.mkdirs();
        File list = new File(dir, "wordlist.txt");
        try (FileOutputStream out = new FileOutputStream(list)) {
            // The Java literal holds the single line "2\times 21". The screen shows it as "2× 21",
            // with \times replaced and the following space kept.
            out.write("2\\times 21\n".getBytes("UTF-8"));
        }
        try {
            HWRCalculatorActivity a = startHwr();
            assertEquals("2× 21", text(a, "inputPanel"));
        } finally {
            // The list is deleted in finally so that it cannot reach later starts, even when the
            // assertion fails.
            list.delete();
        }
    }

    /** A recognized text, as the engine would hand it on, through the save-and-show path. */
    private HWRCalculatorActivity recognized(String latex) throws Exception {
        HWRCalculatorActivity a = startHwr();
        // Sets the candidate first, then switches to handwriting mode, then drains the looper, so
        // the save-and-show path runs on that text.
        writingView(a).setCandidates(latex, false);
        a.setHwrMode(true);
        idle();
        return a;
    }

    @Test
    public void recognizedTextIsCalculatedSavedAndCanBeCopied() throws Exception {
        HWRCalculatorActivity a = recognized("1+2\\times 3");
        // 1+2×3 gives 7 because multiplication binds first.
        assertEquals("7", text(a, "resultPanel"));
        ArrayList history = HistoryDatabase.getInstance(a).getAll();
        assertEquals(1, history.size());
        assertEquals("7", ((SymbolEntry) history.get(0)).getResult());
        assertEquals(View.VISIBLE, view(a, "btn_hwr_copy").getVisibility());
        assertTrue(view(a, "export_btn").isEnabled());

        // Copy puts the result text, not the expression, on the clipboard.
        press(a, "btn_hwr_copy");
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void nthRootNestedInAnotherIsCalculated() throws Exception {
        // The inner root gives 8 (square root of 64), and the cube root of 8 gives 2.
        HWRCalculatorActivity a = recognized("\\sqrt[3]{\\sqrt[2]{64}}");
        assertEquals("2", text(a, "resultPanel"));
    }

    @Test
    public void exportOffersMathMLAndLatex() throws Exception {
        HWRCalculatorActivity a = recognized("1+2\\times 3");
        press(a, "export_btn");
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(popup.getMenu().findItem(R.id.export_latex).isVisible());

        // The menu listener is called directly with the MathML item, as a tap on that item would.
        shadowOf(popup).getOnMenuItemClickListener()
                .onMenuItemClick(popup.getMenu().findItem(R.id.export_mathml));
        // The chooser wraps the share intent in EXTRA_INTENT, whose EXTRA_TEXT holds the exported
        // text.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String mathml = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
                .getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(mathml, mathml.contains("<mn>1</mn>") && mathml.contains("<mn>3</mn>"));

        shadowOf(popup).getOnMenuItemClickListener()
                .onMenuItemClick(popup.getMenu().findItem(R.id.export_latex));
        chooser = shadowOf(a).getNextStartedActivity();
        // LaTeX export hands on the recognized string unchanged.
        assertEquals("1+2\\times 3", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
                .getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void keypadButtonOpensTheKeypadAndSettingButtonTheMenu() throws Exception {
        // Without a permanent menu key, the menu opens as the action bar toolbar's overflow.
        org.robolectric.shadows.ShadowViewConfiguration.setHasPermanentMenuKey(false);
        HWRCalculatorActivity a = startHwr();
        android.widget.Toolbar bar = a.getWindow().getDecorView().findViewById(
                a.getResources().getIdentifier("action_bar", "id", "android"));
        press(a, "btn_hwr_setting");
        assertTrue(bar.isOverflowMenuShowing());
        assertTrue(bar.getMenu().findItem(R.id.action_help).isVisible());

        press(a, "btn_hwr_keypad");
        // The keypad button starts the keypad screen and finishes this one.
        assertEquals(KeyPadCalculatorActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
