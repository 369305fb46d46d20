/*
 * Runs the handwriting calculator screen: strokes drawn on a WritingView are recognized, and the
 * recognized LaTeX is typeset with MathJax in a WebView, while a keypad editor panel can slide in
 * over the canvas. In onCreate, the bundled recognizer data is checked against a manifest version
 * and the data directories are resolved. The UI is then built, and the engine is loaded either
 * directly or only after the resource assets have been copied on a background thread. Handlers
 * created on the UI thread bring control back from those threads to dismiss the progress dialog
 * and start the next step. The public methods (showResult, setHwrMode, updateButtons, resetCanvas
 * and the getters) are what the writing view and editor can call once loadLibrary has handed this
 * activity to the writing view. Button enablement is derived from the editor panel's visibility
 * and the writing view's stroke and undo state, so any change to either should be followed by
 * updateButtons.
 */
package com.cylazo.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cylazo.diopencalculator.R;
import com.cylazo.layout.CalculatorInput;
import com.allelor.spmath.madeline.WritingView;

import app.calculator.Calculator;
import app.calculator.ExpressionFormatter;
import app.convert.TextConverter;
import app.escape.LatexConverter;
import app.recognizer.HandwritingService;
import app.recognizer.WordListReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@SuppressLint("SetJavaScriptEnabled")
public class HWRCalculatorActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Root of the app's data directory, set by getEnginePath. It is static, so it is shared by all
     * instances and read by the copy methods on the loader thread.
     */
    private static String dataDirPath;
    /**
     * Directory the recognizer resource files are copied into: the data directory plus
     * "/files/resource/".
     */
    private static String resourceDirPath;
    /**
     * Subdirectory of resourceDirPath that receives the assets listed under
     * resource/MultiRecognizer.
     */
    private static String multiReconizerDirPath;
    /**
     * JavaScript URL that queues a MathJax typeset pass, so that markup written into the page is
     * rendered. It must follow every write to the 'math' span.
     */
    private final String typeset = "javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);";
    private final String clearOutput = "javascript:document.getElementById('mmlout').innerHTML='';";
    /**
     * Opening half of the script that fills the 'math' span. In JavaScript the doubled backslash
     * becomes a single one, so the span starts with \[ (display math), and callers append the
     * LaTeX plus the closing "\\\\]';".
     */
    private final String mathSetting = "javascript:document.getElementById('math').innerHTML='\\\\[";
    /**
     * Set by either copy method on the loader thread when a directory, asset or write fails.
     * copyResourceHandler then reads it to decide whether the first-start flag may be cleared.
     */
    private boolean loadFailed = false;
    /**
     * Numerator for the WebView font size: onScaleChanged divides it by the new zoom scale.
     */
    private float calculatorInputLineWidth = 90.0f;
    /**
     * Result of checkNeedUpdate, taken once in onCreate. When true, the assets are copied again
     * even if this is not the first start.
     */
    private boolean needUpdate = false;
    private WritingView writingView;
    private HandwritingService hwrService;
    private WordListReader wordListReader;
    private int orientation;
    private RelativeLayout topLeftLayout = null;
    private RelativeLayout topRightLayout = null;
    private RelativeLayout bottomBtnLayout = null;
    private ImageView undoBtn;
    private ImageView redoBtn;
    private ImageView clearBtn;
    private ImageView keyPadBtn = null;
    private ImageView settingBtn = null;
    private ImageView equalBtn = null;
    private ImageView copyBtn = null;
    private ImageView exportBtn = null;
    private RelativeLayout guideLayout = null;
    private ProgressDialog progressDialog = null;
    private TextView appNameText;
    private RelativeLayout inputEditorLayout = null;
    private CalculatorInput calculatorInput = null;
    private WebView resultWebview = null;
    /**
     * Cached auto-calculate setting, refreshed in each onResume and exposed through
     * isAutoCalculate.
     */
    private boolean bAutoCalc = false;
    /**
     * Last recognized LaTeX with doubled backslashes rewritten by showResult. It is used by the
     * export menu and is reset to null by clearResult.
     */
    private String currentResult = null;
    /**
     * Recognized LaTeX exactly as received. refreshResult uses it to re-render after a
     * configuration change.
     */
    private String shareResult = null;

    /**
     * Runs on the UI thread because the no-argument Handler binds to the looper of the thread that
     * builds the activity. loadResource posts to it once both copy methods have finished.
     */
    @SuppressLint({"HandlerLeak"})
    private Handler copyResourceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The first-start flag is marked done only when every copy step succeeded, so a failed
            // copy is retried on the next launch.
            if (!HWRCalculatorActivity.this.loadFailed) {
                HWRCalculatorActivity.this.settings.markFirstStartHwrDone();
            }
            // The engine is loaded only after the files it needs are in place.
            HWRCalculatorActivity.this.loadLibrary();
        }
    };

    /**
     * Receives the message loadLibrary's thread sends once the engine is built, and closes the
     * loading dialog on the UI thread.
     */
    @SuppressLint({"HandlerLeak"})
    private Handler loadLibraryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // onDestroy sets the dialog to null, so a message that arrives after destruction does
            // nothing.
            if (HWRCalculatorActivity.this.progressDialog != null) {
                HWRCalculatorActivity.this.progressDialog.dismiss();
            }
        }
    };

    /**
     * Fills the three static paths from the package's dataDir. If the PackageManager is null or
     * the package lookup fails, it falls back to a fixed path, and MultiRecognizer/ is always
     * appended to whichever resource path was chosen.
     */
    private void getEnginePath() {
        try {
            PackageManager pm = getPackageManager();
            String pkgName = getPackageName();
            if (pm == null) {
                dataDirPath = "/data/data/com.cylazo.diopencalculator/";
                resourceDirPath = String.valueOf(dataDirPath) + "/files/resource/";
            } else {
                PackageInfo pi = pm.getPackageInfo(pkgName, 0);
                // applicationInfo.dataDir is the app's private data directory as reported by the
                // system.
                String nativePath = pi.applicationInfo.dataDir;
                dataDirPath = nativePath;
                resourceDirPath = String.valueOf(dataDirPath) + "/files/resource/";
            }
            multiReconizerDirPath = String.valueOf(resourceDirPath) + "MultiRecognizer/";
        } catch (PackageManager.NameNotFoundException e) {
            // Same fallback as the null-PackageManager case, so the copy methods always get
            // non-null paths.
            dataDirPath = "/data/data/com.cylazo.diopencalculator/";
            resourceDirPath = String.valueOf(dataDirPath) + "/files/resource/";
            multiReconizerDirPath = String.valueOf(resourceDirPath) + "MultiRecognizer/";
            e.printStackTrace();
        }
    }

    // Reads the "Version" value from manifest.json inside the given zip archive.
    private String getVersionFromManifest(File merFile) {
        // A null file gives null, which checkNeedUpdate treats as a reason to recopy.
        if (merFile == null) {
            return null;
        }
        // The whole manifest is read into memory, one byte at a time, with each byte appended as
        // one char.
        StringBuilder merBuilder = new StringBuilder();
        try {
            // A missing or unreadable archive throws here and ends in one of the catch blocks,
            // which return null.
            ZipFile zipFile = new ZipFile(merFile);
            ZipEntry merEntry = zipFile.getEntry("manifest.json");
            if (merEntry == null) {
                zipFile.close();
                return null;
            }
            InputStream inputStream = null;
            try {
                inputStream = zipFile.getInputStream(merEntry);
                // read() returns -1 at the end of the entry, which ends the loop. A read error
                // stops the loop early and parsing continues on whatever was read.
                while (true) {
                    int c = inputStream.read();
                    if (c != -1) {
                        merBuilder.append((char) c);
                    } else {
                        break;
                    }
                }
            } catch (IOException readError) {
                readError.printStackTrace();
            }
            // The key match is turned into the index just past the key. For {"Version":"1.1.1"}
            // the key starts at 1, so begin is 1 + 9 = 10, the opening quote of the value is at
            // 11, the value starts at 12, the closing quote is at 17, and substring(12, 17) gives
            // 1.1.1. A missing key gives -1 + 9, below the key's length, and returns null.
            int begin = merBuilder.indexOf("\"Version\"") + "\"Version\"".length();
            if (begin < "\"Version\"".length()) {
                if (inputStream != null) {
                    inputStream.close();
                }
                zipFile.close();
                return null;
            }
            // Searches for the value's opening quote, starting just past the key, so any spaces or
            // the colon between them are skipped.
            int begin2 = merBuilder.indexOf("\"", begin);
            int begin3 = begin2 + 1;
            // No quote after the key makes begin2 -1 and begin3 0, which is below begin, so the
            // method returns null.
            if (begin3 < begin) {
                if (inputStream != null) {
                    inputStream.close();
                }
                zipFile.close();
                return null;
            }
            // The closing quote is searched from the first character of the value. For an empty
            // value "", end equals begin3 and the version is the empty string.
            int end = merBuilder.indexOf("\"", begin3);
            if (end < begin3) {
                if (inputStream != null) {
                    inputStream.close();
                }
                zipFile.close();
                return null;
            }
            // Between the two quotes, without the quotes themselves.
            String version = merBuilder.substring(begin3, end);
            if (inputStream != null) {
                inputStream.close();
            }
            zipFile.close();
            return version;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * With true, the keypad editor slides down by its own height over 150 ms and is then hidden,
     * and the copy, export and result state is cleared. With false, it is made visible first so it
     * is drawn while sliding up.
     */
    private void changeInputDisplay(boolean bHWR) {
        // true hides the keypad editor and returns to handwriting; false shows the editor. Each
        // direction acts only when the panel is in the opposite state.
        if (bHWR) {
            // Only a visible panel is animated. A hidden panel just gets its buttons refreshed at
            // 240.
            if (this.inputEditorLayout.getVisibility() == View.VISIBLE) {
                float height = this.inputEditorLayout.getHeight();
                // Animates the view's Y from 0 down to its own height, moving it off the bottom of
                // its area.
                ObjectAnimator animInputPad = ObjectAnimator.ofFloat(this.inputEditorLayout, "Y", 0.0f, height);
                animInputPad.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Hiding happens at the end of the animation. updateButtons runs after
                        // that, because updateClearButton reads this visibility.
                        HWRCalculatorActivity.this.inputEditorLayout.setVisibility(View.GONE);
                        HWRCalculatorActivity.this.updateButtons();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                    }
                });
                animInputPad.setDuration(150L);
                animInputPad.start();
                // These steps run as soon as the slide starts, not when it ends, so the copy and
                // export buttons disappear at once.
                this.copyBtn.setVisibility(View.GONE);
                setExportMode(false);
                clearResult();
                return;
            }
            // Nothing to animate, but the button state may still depend on strokes that have just
            // changed.
            updateButtons();
            return;
        }
        // Showing is skipped when the panel is already visible, so repeated calls do not restart
        // the animation.
        if (this.inputEditorLayout.getVisibility() == View.GONE) {
            float height = this.inputEditorLayout.getHeight();
            ObjectAnimator animInputPad = ObjectAnimator.ofFloat(this.inputEditorLayout, "Y", height, 0.0f);
            // The panel must be visible before the animation starts, or the slide would not be
            // drawn.
            this.inputEditorLayout.setVisibility(View.VISIBLE);
            this.calculatorInput.applyTheme();
            animInputPad.setDuration(150L);
            animInputPad.start();
            // The result row, copy button and export button appear together only when the editor
            // already holds a non-empty answer. Otherwise only the result row is hidden.
            String str = this.calculatorInput.getAnswer();
            if (str != null && !str.isEmpty()) {
                this.calculatorInput.getResultPanel().setVisibility(View.VISIBLE);
                this.copyBtn.setVisibility(View.VISIBLE);
                setExportMode(true);
                return;
            }
            this.calculatorInput.getResultPanel().setVisibility(View.GONE);
        }
    }

    /**
     * Sets both undo and redo together. updateUndoButton and updateRedoButton set them one by one
     * from the writing view's history.
     */
    private void setHistoryEnable(boolean bEnable) {
        if (bEnable) {
            this.undoBtn.setEnabled(true);
            this.undoBtn.setImageResource(R.drawable.btn_hwr_undo);
            this.redoBtn.setEnabled(true);
            this.redoBtn.setImageResource(R.drawable.btn_hwr_redo);
            return;
        }
        this.undoBtn.setEnabled(false);
        this.undoBtn.setImageResource(R.drawable.undo_dim);
        this.redoBtn.setEnabled(false);
        this.redoBtn.setImageResource(R.drawable.redo_dim);
    }

    /**
     * Builds the recognition engine off the UI thread and connects it to the writing view. It runs
     * directly from onCreate, or from copyResourceHandler after a copy.
     */
    private void loadLibrary() {
        // After loadResource the dialog is already showing, so it is not shown twice.
        if (this.progressDialog != null && !this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The engine is created and configured before the writing view receives it, so the
                // view never sees an unconfigured service.
                HWRCalculatorActivity.this.hwrService = new HandwritingService();
                HWRCalculatorActivity.this.hwrService.setMode();
                HWRCalculatorActivity.this.writingView.setDHWRService(HWRCalculatorActivity.this.hwrService);
                // Hands this activity to the writing view, which is how the view can reach the
                // public methods further down.
                HWRCalculatorActivity.this.writingView.setHWRCalculatorActivity(HWRCalculatorActivity.this);
                HWRCalculatorActivity.this.wordListReader = new WordListReader();
                final String nextWord = HWRCalculatorActivity.this.wordListReader.nextWord();
                if (nextWord != null) {
                    // The word is shown through the views, so on the UI thread.
                    HWRCalculatorActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HWRCalculatorActivity.this.writingView.setCurText(nextWord);
                        }
                    });
                }
                // Posts to the UI-thread handler so the dialog is dismissed there, not on this
                // worker thread.
                HWRCalculatorActivity.this.loadLibraryHandler.sendEmptyMessage(0);
            }
        }).start();
    }

    /**
     * First-start or update path: both copy steps run on a worker thread, and then
     * copyResourceHandler continues on the UI thread with loadLibrary.
     */
    private void loadResource() {
        if (this.progressDialog != null) {
            this.progressDialog.show();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The engine directory copy runs first and the private-files copy second. Each one
                // sets loadFailed on its own errors.
                HWRCalculatorActivity.this.copyResoruce();
                HWRCalculatorActivity.this.copyAssetFiles();
                // Sent even when a copy failed. The handler then still loads the library but does
                // not mark the first start done.
                HWRCalculatorActivity.this.copyResourceHandler.sendEmptyMessage(0);
            }
        }).start();
    }

    /**
     * The dialog is built once per activity, in initUI, and again in onResume if onDestroy has set
     * it to null.
     */
    private void createProgressDialog() {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setTitle(null);
        this.progressDialog.setMessage(getText(R.string.loading));
        this.progressDialog.setProgress(0);
        // Not cancelable, so the back key cannot close it while the engine is loading. Only
        // loadLibraryHandler or onDestroy dismisses it.
        this.progressDialog.setCancelable(false);
    }

    /**
     * The wide viewport is used only in landscape.
     */
    private void onOrientationChanged(int ori) {
        // Any other orientation value leaves the views as they are.
        switch (ori) {
            case Configuration.ORIENTATION_PORTRAIT:
                // The writing view is resized for each new orientation before the WebView setting
                // is changed.
                this.writingView.updateSize();
                this.resultWebview.getSettings().setUseWideViewPort(false);
                return;
            case Configuration.ORIENTATION_LANDSCAPE:
                this.writingView.updateSize();
                this.resultWebview.getSettings().setUseWideViewPort(true);
                return;
            default:
                return;
        }
    }

    /**
     * Finds and wires every view, sets up the MathJax page, and leaves the screen in handwriting
     * mode with the editor hidden. It must run before loadResource or loadLibrary, which use the
     * progress dialog and the writing view that it creates.
     */
    private void initUI() {
        this.guideLayout = (RelativeLayout) findViewById(R.id.alpha_guiad_layout);
        this.guideLayout.setOnClickListener(guideListener);
        // The guide overlay shows until guideListener records that it has been dismissed once.
        if (this.settings.isFirstStartHwrGuide()) {
            this.guideLayout.setVisibility(View.VISIBLE);
        } else {
            this.guideLayout.setVisibility(View.GONE);
        }
        this.topLeftLayout = (RelativeLayout) findViewById(R.id.hwr_top_left_layout);
        this.topRightLayout = (RelativeLayout) findViewById(R.id.hwr_top_right_layout);
        this.bottomBtnLayout = (RelativeLayout) findViewById(R.id.hwr_bottom_btn_layout);
        // The three bars get canvasTouchListener, so presses on them are not taken as strokes.
        this.topLeftLayout.setOnTouchListener(canvasTouchListener);
        this.topRightLayout.setOnTouchListener(canvasTouchListener);
        this.bottomBtnLayout.setOnTouchListener(canvasTouchListener);
        this.undoBtn = (ImageView) findViewById(R.id.undo_btn);
        this.redoBtn = (ImageView) findViewById(R.id.redo_btn);
        this.clearBtn = (ImageView) findViewById(R.id.clear_btn);
        this.appNameText = (TextView) findViewById(R.id.text_app_name);
        this.undoBtn.setOnClickListener(this);
        this.redoBtn.setOnClickListener(this);
        this.clearBtn.setOnClickListener(this);
        this.keyPadBtn = (ImageView) findViewById(R.id.btn_hwr_keypad);
        this.keyPadBtn.setOnClickListener(this);
        this.settingBtn = (ImageView) findViewById(R.id.btn_hwr_setting);
        this.settingBtn.setOnClickListener(this);
        this.equalBtn = (ImageView) findViewById(R.id.btn_hwr_equals);
        this.equalBtn.setOnClickListener(this);
        this.copyBtn = (ImageView) findViewById(R.id.btn_hwr_copy);
        this.copyBtn.setOnClickListener(this);
        // Copy stays hidden and export disabled until a result exists. changeInputDisplay and its
        // callers turn them on and off afterwards.
        this.copyBtn.setVisibility(View.GONE);
        this.exportBtn = (ImageView) findViewById(R.id.export_btn);
        this.exportBtn.setOnClickListener(this);
        setExportMode(false);
        this.calculatorInput = (CalculatorInput) findViewById(R.id.calculatorInput);
        this.calculatorInput.initViews();
        // Each touch on the editor, its result panel or its input panel runs resetCanvas.
        // Returning false lets the panel handle the same touch.
        this.calculatorInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                HWRCalculatorActivity.this.resetCanvas();
                return false;
            }
        });
        this.calculatorInput.getResultPanel().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                HWRCalculatorActivity.this.resetCanvas();
                return false;
            }
        });
        this.calculatorInput.getInputPanel().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                HWRCalculatorActivity.this.resetCanvas();
                return false;
            }
        });
        // Must be found before changeInputDisplay(true) at the end of this method, whose
        // updateButtons reads its strokes and history.
        this.writingView = (WritingView) findViewById(R.id.canvas);
        this.resultWebview = (WebView) findViewById(R.id.result_wb);
        this.resultWebview.getSettings().setLoadWithOverviewMode(true);
        this.resultWebview.getSettings().setUseWideViewPort(true);
        this.resultWebview.getSettings().setJavaScriptEnabled(true);
        // Keeps the text size steady under pinch zoom by scaling the default font inversely to the
        // zoom.
        this.resultWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onScaleChanged(WebView view, float prevScale, float newScale) {
                super.onScaleChanged(view, prevScale, newScale);
                // For example, a new scale of 1.5 gives 90 / 1.5 = 60, and 2.0 gives 45. The cast
                // drops any fraction, so 90 / 1.6 = 56.25 becomes 56.
                float value = HWRCalculatorActivity.this.calculatorInputLineWidth / newScale;
                HWRCalculatorActivity.this.resultWebview.getSettings().setDefaultFontSize((int) value);
            }
        });
        // Initial size, used until the first scale change replaces it.
        this.resultWebview.getSettings().setDefaultFontSize(30);
        // Loads a page that configures MathJax and then loads it from the app's assets. The empty
        // 'math' span is where results are written, and the scripts above address it by id.
        this.resultWebview.loadDataWithBaseURL("http://bar/", "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ messageStyle: 'none', showProcessingMessages: false, displayAlign: 'center', 'HTML-CSS': { availableFonts: ['STIX', 'TeX'], preferredFont: 'STIX', imageFont: 'null', mtextFontInherit: false, showMathMenu: false, linebreaks: { automatic: true }}, SVG: { linebreaks: { automatic: true } }, jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js', 'MathMenu.js', 'MathZoom.js', 'Safe.js'], TeX: { extensions: ['AMSmath.js', 'AMSsymbols.js', 'noErrors.js', 'noUndefined.js']}, tex2jax: {inlineMath: [['$','$'],['\\(','\\)']], preview: 'none'}, });</script><script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script><span id='math'></span><pre><span id='mmlout'></span></pre>", "text/html", "utf-8", "");
        // Kept hidden until showResult writes a result.
        this.resultWebview.setVisibility(View.GONE);
        createProgressDialog();
        this.inputEditorLayout = (RelativeLayout) findViewById(R.id.hwr_input_editor_layout);
        // The editor starts gone, so the call below takes its already-hidden branch and only
        // refreshes the buttons.
        this.inputEditorLayout.setVisibility(View.GONE);
        changeInputDisplay(true);
    }

    /**
     * Returns false only when the handwriting database's manifest reports version "1.1.1". A
     * missing file, missing manifest or any other version returns true.
     */
    private boolean checkNeedUpdate() {
        String resType = "ma";
        String resMode = "MD";
        // Uses its own fixed path, because onCreate calls this before getEnginePath has set
        // resourceDirPath.
        File handwritingFile = new File("/data/data/com.cylazo.diopencalculator/files/resource/" + resType + "_" + resMode + ".hdb");
        String resVer = getVersionFromManifest(handwritingFile);
        if (resVer == null) {
            return true;
        }
        if (resVer.equals("1.1.1")) {
            return false;
        }
        return true;
    }

    /**
     * Touches on the top and bottom bars suppress the writing view on ACTION_DOWN. Returning
     * false leaves the event unconsumed, so the buttons inside still receive it.
     */
    private View.OnTouchListener canvasTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int touchAction = event.getAction();
            switch (touchAction) {
                case MotionEvent.ACTION_DOWN:
                    HWRCalculatorActivity.this.writingView.suppress();
                    return false;
                default:
                    return false;
            }
        }
    };

    /**
     * Clear is enabled while there are strokes to erase or while the editor is visible, because
     * clearing also closes the editor.
     */
    private void updateClearButton() {
        if (this.writingView.hasStrokes() || this.inputEditorLayout.getVisibility() == View.VISIBLE) {
            this.clearBtn.setEnabled(true);
            this.clearBtn.setImageResource(R.drawable.btn_hwr_clear);
            return;
        }
        this.clearBtn.setEnabled(false);
        this.clearBtn.setImageResource(R.drawable.clear_dim);
    }

    private void updateRedoButton() {
        if (this.writingView.canRedo()) {
            this.redoBtn.setEnabled(true);
            this.redoBtn.setImageResource(R.drawable.btn_hwr_redo);
            return;
        }
        this.redoBtn.setEnabled(false);
        this.redoBtn.setImageResource(R.drawable.redo_dim);
    }

    private void updateUndoButton() {
        if (this.writingView.canUndo()) {
            this.undoBtn.setEnabled(true);
            this.undoBtn.setImageResource(R.drawable.btn_hwr_undo);
            return;
        }
        this.undoBtn.setEnabled(false);
        this.undoBtn.setImageResource(R.drawable.undo_dim);
    }

    /**
     * The app name shows only on an empty canvas with the editor closed, the same condition that
     * disables Clear.
     */
    private void updateAppnameVisibility() {
        if (this.writingView.hasStrokes() || this.inputEditorLayout.getVisibility() == View.VISIBLE) {
            setAppNameVisibility(View.GONE);
        } else {
            setAppNameVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the enabled state and icon are switched. The export menu itself is built on each click
     * in onClick.
     */
    private void setExportMode(boolean enable) {
        if (enable) {
            this.exportBtn.setEnabled(true);
            this.exportBtn.setImageResource(R.drawable.btn_hwr_export);
            return;
        }
        this.exportBtn.setEnabled(false);
        this.exportBtn.setImageResource(R.drawable.export_dim);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK from the history screen passes the chosen expression on to
        // the keypad calculator, and this activity closes.
        if (requestCode == defaultMode) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra(BaseActivity.KEY_INPUT_MODIFY, data.getStringExtra(BaseActivity.KEY_INPUT_MODIFY));
                intent.setClass(getApplicationContext(), KeyPadCalculatorActivity.class);
                startActivity(intent);
                finish();
                return;
            }
            return;
        }
        // On return from the alternate-mode screen, the orientation policy is read from settings
        // again: sensor rotation if auto orientation is on, and the user's rotation preference
        // otherwise.
        if (requestCode == alternateMode) {
            if (this.settings.isAutoOrientation()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Read from the resources rather than from newConfig.
        this.orientation = getResources().getConfiguration().orientation;
        onOrientationChanged(this.orientation);
        updateButtons();
        refreshResult();
        updateAppnameVisibility();
        // super runs after the local refresh, so the screen is already updated for the new
        // orientation.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(View v) {
        // Switches to the keypad calculator with a slide transition, and closes this screen so
        // that it is not left on the back stack.
        if (v == this.keyPadBtn) {
            Intent intent = new Intent();
            intent.setClass(this, KeyPadCalculatorActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slidetoptodown, R.anim.slidetoptodown_next);
            finish();
            return;
        }
        if (v == this.settingBtn) {
            openOptionsMenu();
            return;
        }
        // Asks the writing view to recognize the current strokes now.
        if (v == this.equalBtn) {
            this.writingView.scheduleImmediateRecognition();
            return;
        }
        if (v == this.clearBtn) {
            // With the editor open, resetCanvas also closes it. The following reset and
            // changeInputDisplay(true) then repeat harmlessly, since the editor is already
            // closing.
            if (isEditorVisible()) {
                resetCanvas();
            }
            this.writingView.reset();
            changeInputDisplay(true);
            // The canvas is now empty and the editor is closing, so the app name returns.
            setAppNameVisibility(View.VISIBLE);
            return;
        }
        // Copy also clears the canvas and closes the editor first, just like Clear.
        if (v == this.copyBtn) {
            if (isEditorVisible()) {
                resetCanvas();
            }
            this.writingView.reset();
            changeInputDisplay(true);
            ClipboardManager cpMgr = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The answer is saved to history and copied only when it is non-empty.
            if (this.calculatorInput.getAnswer() != null && this.calculatorInput.getAnswer().length() > 0) {
                this.calculatorInput.saveToHistory(false);
                ClipData clip = ClipData.newPlainText(null, this.calculatorInput.getAnswer());
                cpMgr.setPrimaryClip(clip);
                Toast.makeText(this, getText(R.string.copy_to_clipboard), Toast.LENGTH_SHORT).show();
                return;
            }
            return;
        }
        // Undo and redo change the writing view's history, so all three history buttons are
        // recomputed.
        if (v == this.undoBtn) {
            this.writingView.undo();
            updateButtons();
            return;
        }
        if (v == this.redoBtn) {
            this.writingView.redo();
            updateButtons();
        } else if (v == this.exportBtn) {
            // The menu is built fresh on each click and exports currentResult through the system
            // share chooser.
            PopupMenu popup = new PopupMenu(this, this.exportBtn);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.export_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.export_mathml) {
                        // The MathML option wraps the LaTeX in $...$ so TextConverter sees it as
                        // inline math, after ExpressionFormatter rewrites inverse trig functions.
                        String mathmlStr = TextConverter.convert("$" + ExpressionFormatter.replaceInverseTrig(HWRCalculatorActivity.this.currentResult) + "$");
                        Log.i("Calculator", "toMathML LaTex String : " + mathmlStr);
                        Intent sendInt = new Intent(Intent.ACTION_SEND);
                        sendInt.setType("text/plain");
                        sendInt.putExtra(Intent.EXTRA_TEXT, mathmlStr);
                        HWRCalculatorActivity.this.startActivity(Intent.createChooser(sendInt, HWRCalculatorActivity.this.getString(R.string.share)));
                        return true;
                    }
                    // The LaTeX option shares the rewritten LaTeX text itself, with no delimiters.
                    if (item.getItemId() == R.id.export_latex) {
                        String latexStr = ExpressionFormatter.replaceInverseTrig(HWRCalculatorActivity.this.currentResult);
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, latexStr);
                        HWRCalculatorActivity.this.startActivity(Intent.createChooser(sendIntent, HWRCalculatorActivity.this.getString(R.string.share)));
                        return true;
                    }
                    return true;
                }
            });
            popup.show();
        }
    }

    /**
     * Order matters: the update check uses a fixed path and needs nothing else; the paths are
     * needed by the copy methods; initUI creates the dialog and writing view that both loading
     * paths use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hwr);
        this.needUpdate = checkNeedUpdate();
        getEnginePath();
        initUI();
        // A first start or an outdated resource goes through the copy path, which then loads the
        // library. Otherwise the library is loaded at once.
        if (this.settings.isFirstStartHwr() || this.needUpdate) {
            loadResource();
        } else {
            loadLibrary();
        }
        // Records this screen as the most recent mode, so the app can reopen in handwriting mode.
        this.settings.setRecentMode(Calculator.altMode);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and dropped so that a later loadLibraryHandler message finds
        // null and does nothing.
        super.onDestroy();
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings are read on every resume, so changes made on the settings screen apply when the
        // user returns.
        this.calculatorInput.setAutoCalculator(this.settings.isAutoCalculator());
        this.calculatorInput.setIsDegree(this.settings.isDegreeRadian());
        this.bAutoCalc = this.settings.isAutoCalculator();
        // Restores the dialog if onDestroy has cleared it.
        if (this.progressDialog == null) {
            createProgressDialog();
        }
    }

    /**
     * Opens the editor with the recognized input and disables undo and redo while it is shown.
     * true saves the input and shows its result, and false only calculates it.
     */
    public void setHwrMode(boolean bHWR) {
        if (bHWR) {
            this.calculatorInput.saveAndShowResult(false);
        } else {
            this.calculatorInput.calculate(false);
        }
        // The history buttons are disabled after the editor is opened.
        changeInputDisplay(false);
        setHistoryEnable(false);
    }

    public void showResult(ArrayList<String> pResultText) {
        // An empty list leaves the current result and page as they are, and only the first
        // candidate is used.
        if (pResultText.size() > 0) {
            String resultStr = pResultText.get(0);
            this.currentResult = resultStr;
            this.shareResult = resultStr;
            // evaluateJavascript exists from KitKat on. Older versions run the same script as a
            // javascript: URL through loadUrl.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The LaTeX is wrapped between the \[ from mathSetting and the closing \], and
                // typeset then renders it.
                this.resultWebview.evaluateJavascript(mathSetting + LatexConverter.toPlainInverseTrig(resultStr) + "\\\\]';", null);
                this.resultWebview.evaluateJavascript(typeset, null);
            } else {
                this.resultWebview.loadUrl(mathSetting + LatexConverter.toPlainInverseTrig(resultStr) + "\\\\]';");
                this.resultWebview.loadUrl(typeset);
            }
            // Shown after the script has been sent, so the page receives the new content before it
            // appears.
            this.resultWebview.setVisibility(View.VISIBLE);
            Log.i("Calculator", "Result String : " + resultStr);
            // Only currentResult, used for export, passes through Calculator.replaceText with a
            // two-backslash sequence and a single backslash. shareResult keeps the received form
            // for re-rendering.
            this.currentResult = Calculator.replaceText(this.currentResult, "\\\\", "\\");
            // The editor gets the unmodified string as its input.
            this.calculatorInput.setHWRInputString(resultStr);
        }
    }

    /**
     * Prepares text for a single-quoted JavaScript string. Each quote gets a backslash before it,
     * each backslash is doubled, and newlines are dropped. For example, a'b\ followed by a newline
     * becomes a\'b\\.
     */
    public String escapeForJs(String str) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            // The escape goes in before the quote itself is appended.
            if (str.charAt(i) == '\'') {
                result.append('\\');
            }
            // A newline is skipped and never appended.
            if (str.charAt(i) != '\n') {
                result.append(str.charAt(i));
            }
            // Appended after the backslash itself, so one backslash becomes two.
            if (str.charAt(i) == '\\') {
                result.append("\\");
            }
        }
        return result.toString();
    }

    /**
     * A tap hides the guide only while it is showing, and records this so that initUI keeps it
     * hidden on later starts.
     */
    public View.OnClickListener guideListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == HWRCalculatorActivity.this.guideLayout && HWRCalculatorActivity.this.guideLayout.getVisibility() == View.VISIBLE) {
                HWRCalculatorActivity.this.guideLayout.setVisibility(View.GONE);
                HWRCalculatorActivity.this.settings.markFirstStartHwrGuideDone();
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hwr_menu, menu);
        return true;
    }

    // Re-renders the shown result in the web view, e.g. after a configuration change.
    private void refreshResult() {
        // Does nothing when no result is shown. Otherwise it empties the span, typesets, and then
        // writes shareResult again and typesets it.
        if (this.resultWebview.getVisibility() == View.VISIBLE) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                // The span is emptied before it is rewritten, so the old typeset output does not
                // remain.
                this.resultWebview.evaluateJavascript("javascript:document.getElementById('math').innerHTML='';", null);
            } else {
                this.resultWebview.loadUrl("javascript:document.getElementById('math').innerHTML='';");
            }
            // This typeset call goes through loadUrl on every API level.
            this.resultWebview.loadUrl(typeset);
            Log.d("dev", "shareResult : " + this.shareResult);
            if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                this.resultWebview.evaluateJavascript(mathSetting + LatexConverter.toPlainInverseTrig(this.shareResult) + "\\\\]';", null);
                this.resultWebview.evaluateJavascript(typeset, null);
            } else {
                this.resultWebview.loadUrl(mathSetting + LatexConverter.toPlainInverseTrig(this.shareResult) + "\\\\]';");
                this.resultWebview.loadUrl(typeset);
            }
        }
    }

    /**
     * Empties the math span, typesets it, hides the view and drops both stored results. It does
     * all of this only when the view is visible, using evaluateJavascript from KitKat on and
     * loadUrl before.
     */
    public void clearResult() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (this.resultWebview.getVisibility() == View.VISIBLE) {
                this.resultWebview.evaluateJavascript("javascript:document.getElementById('math').innerHTML='';", null);
                this.resultWebview.loadUrl(typeset);
                this.resultWebview.setVisibility(View.GONE);
                // With both results null, a later refreshResult has nothing to show, and export
                // has no current result.
                this.currentResult = null;
                this.shareResult = null;
                return;
            }
            return;
        }
        if (this.resultWebview.getVisibility() == View.VISIBLE) {
            this.resultWebview.loadUrl("javascript:document.getElementById('math').innerHTML='';");
            this.resultWebview.loadUrl(typeset);
            this.resultWebview.setVisibility(View.GONE);
            this.currentResult = null;
            this.shareResult = null;
        }
    }

    /**
     * Recomputes undo, redo and clear from the writing view's state and the editor's visibility.
     */
    public void updateButtons() {
        updateUndoButton();
        updateRedoButton();
        updateClearButton();
    }

    /**
     * Returns to an empty handwriting canvas.
     */
    public void resetCanvas() {
        // Pending recognition is dropped before the strokes are reset.
        this.writingView.clearPending();
        this.writingView.reset();
        // Closes the editor if it is open, which also hides copy, disables export and clears the
        // result.
        changeInputDisplay(true);
    }

    /**
     * Reflects the setting as of the last onResume.
     */
    public boolean isAutoCalculate() {
        return this.bAutoCalc;
    }

    public boolean isEditorVisible() {
        return this.inputEditorLayout.getVisibility() == View.VISIBLE;
    }

    public void setAppNameVisibility(int visibility) {
        this.appNameText.setVisibility(visibility);
    }

    // Copies the bundled resource assets into the app's private files directory when not present there yet.
    private void copyAssetFiles() {
        // fileNames stays null when listing fails, and the check below then marks the load as
        // failed.
        String[] fileNames = null;
        try {
            fileNames = getAssets().list("resource");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (fileNames == null) {
            this.loadFailed = true;
            return;
        }
        // Each asset is copied only when opening it from the private files directory fails with
        // FileNotFoundException, so files already there are kept as they are.
        for (int index = 0; index < fileNames.length; index++) {
            try {
                String filePath = "resource/" + fileNames[index];
                try {
                    FileInputStream fileInput = openFileInput(fileNames[index]);
                    fileInput.close();
                } catch (FileNotFoundException notFound) {
                    InputStream inputStream = getAssets().open(filePath);
                    if (inputStream != null) {
                        // The buffer is sized from available() and filled with a single read call,
                        // so each file is copied in one piece in memory.
                        byte[] data = new byte[inputStream.available()];
                        try {
                            inputStream.read(data);
                            FileOutputStream fileOutput = null;
                            try {
                                // Mode 0 is MODE_PRIVATE, which creates or overwrites the file,
                                // readable only by this app.
                                fileOutput = openFileOutput(fileNames[index], 0);
                                if (fileOutput != null) {
                                    fileOutput.write(data);
                                    fileOutput.close();
                                } else {
                                    this.loadFailed = true;
                                }
                            } catch (IOException writeError) {
                                this.loadFailed = true;
                                if (fileOutput != null) {
                                    fileOutput.close();
                                }
                            }
                        } catch (IOException readError) {
                            this.loadFailed = true;
                        }
                    } else {
                        this.loadFailed = true;
                    }
                    inputStream.close();
                }
            } catch (IOException e) {
                this.loadFailed = true;
                e.printStackTrace();
            }
        }
    }

    // Copies the bundled resource assets, and those of MultiRecognizer, into the engine's resource directories.
    private void copyResoruce() {
        // The same asset list is copied here into resourceDirPath, checked for presence there
        // instead of in the private files directory.
        String[] fileNames = null;
        try {
            fileNames = getAssets().list("resource");
        } catch (IOException e) {
            e.printStackTrace();
        }
        File resDir = new File(resourceDirPath);
        // If the directory is neither present nor creatable, nothing is copied and loadFailed is
        // set.
        if (!resDir.exists() && !resDir.mkdirs()) {
            this.loadFailed = true;
            return;
        }
        if (fileNames == null) {
            this.loadFailed = true;
            return;
        }
        for (int index = 0; index < fileNames.length; index++) {
            try {
                String filePath = "resource/" + fileNames[index];
                try {
                    // Opening the target file tests whether it exists. Only a missing file leads
                    // to a copy.
                    FileInputStream fileInput = new FileInputStream(new File(resourceDirPath, fileNames[index]));
                    fileInput.close();
                } catch (FileNotFoundException notFound) {
                    InputStream inputStream = getAssets().open(filePath);
                    if (inputStream != null) {
                        byte[] data = new byte[inputStream.available()];
                        try {
                            inputStream.read(data);
                            FileOutputStream fileOutput = null;
                            try {
                                // The target file is created or overwritten in resourceDirPath
                                // under the asset's own name.
                                File fileTmp = new File(resourceDirPath, fileNames[index]);
                                fileOutput = new FileOutputStream(fileTmp);
                                fileOutput.write(data);
                                fileOutput.close();
                            } catch (IOException writeError) {
                                this.loadFailed = true;
                                if (fileOutput != null) {
                                    fileOutput.close();
                                }
                            }
                        } catch (IOException readError) {
                            this.loadFailed = true;
                        }
                    } else {
                        this.loadFailed = true;
                    }
                    inputStream.close();
                }
            } catch (IOException e) {
                this.loadFailed = true;
                e.printStackTrace();
            }
        }
        // The second phase copies resource/MultiRecognizer into its own subdirectory, which is
        // created first.
        File multiResDir = new File(multiReconizerDirPath);
        if (!multiResDir.exists() && !multiResDir.mkdirs()) {
            this.loadFailed = true;
            return;
        }
        try {
            fileNames = getAssets().list("resource/MultiRecognizer");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Errors in this loop are only printed and do not set loadFailed, so they do not prevent
        // the first start from being marked done.
        for (int index2 = 0; index2 < fileNames.length; index2++) {
            try {
                String filePath2 = "resource/MultiRecognizer/" + fileNames[index2];
                try {
                    // Presence is tested with openFileInput in the private files directory, not in
                    // the target directory.
                    FileInputStream fileInput2 = openFileInput(fileNames[index2]);
                    fileInput2.close();
                } catch (FileNotFoundException notFound) {
                    InputStream inputStream = getAssets().open(filePath2);
                    byte[] data2 = new byte[inputStream.available()];
                    try {
                        inputStream.read(data2);
                    } catch (IOException readError) {
                        readError.printStackTrace();
                    }
                    File multiFile = new File(multiReconizerDirPath, fileNames[index2]);
                    FileOutputStream fileOutput = new FileOutputStream(multiFile);
                    try {
                        fileOutput.write(data2);
                    } catch (IOException writeError) {
                        writeError.printStackTrace();
                    }
                    fileOutput.close();
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
