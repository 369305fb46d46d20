/*
 * Builds a platform GestureDetector for the given context and listener. Callers feed each
 * MotionEvent to onTouchEvent, which returns the detector's answer on whether the event was used.
 */
package gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Hands touch events to a platform GestureDetector that reports to the given listener.
 */
public class GestureHelper {

    private final GestureDetector detector;

    public GestureHelper(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
