/*
 * Follows the chain of activities the app starts from its launcher entry: each activity is built,
 * and the next intent it started feeds the following round. Only the last activity reached is
 * dumped and drawn, so a launcher screen that forwards elsewhere is reported as the screen it
 * forwards to.
 */
package com.cylazo.diopencalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: starts the app as the launcher would, with Robolectric as its host. It resolves the
 * manifest's MAIN/LAUNCHER activity, builds it, follows each activity it starts, prints the last
 * screen's views with their texts and writes a PNG screenshot.
 *
 *   mvn -q test -Dtest=StartApp [-Dscreenshot=target/screen.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // The first resolved MAIN/LAUNCHER activity is used; with none declared, get(0) throws
        // IndexOutOfBoundsException before anything starts.
        Intent intent = launch.setClassName(app, found.get(0).activityInfo.name);

        Activity activity = null;
        while (intent != null) {
            // The class comes from the intent's component, so only explicit intents can be
            // followed; an implicit one gives a null component here.
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, postCreate, resume and visible; idling the main looper
            // then runs work those steps posted, so a redirect started from a posted task is still
            // recorded.
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== started " + activity.getComponentName().flattenToShortString()
                    + (activity.isFinishing() ? " (finished)" : ""));
            // Each call takes the next recorded started intent and gives null when there is none,
            // which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }

        dump(activity.getWindow().getDecorView(), 0);
        View root = activity.getWindow().getDecorView();
        // FileOutputStream throws if the target folder does not exist.
        String shot = System.getProperty("screenshot", "target/screen.png");
        // The bitmap takes the decor view's laid-out size, which must be non-zero for
        // createBitmap; the class's NATIVE graphics mode is what lets draw() produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // PNG is lossless, so the quality value 100 is ignored by the encoder.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + shot);
    }

    private static void dump(View v, int depth) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // Ids that are not resource entries make getResourceName throw, so those print in
                // hex after '#'.
                line.append(" @").append(v.getResources().getResourceName(v.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        // Both INVISIBLE and GONE print as hidden.
        if (v.getVisibility() != View.VISIBLE) line.append(" (hidden)");
        line.append("  [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
