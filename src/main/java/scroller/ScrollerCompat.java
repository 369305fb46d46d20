package scroller;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

/**
 * Thin wrapper around OverScroller that exposes only the calls this code uses.
 */
public final class ScrollerCompat {
    OverScroller scroller;

    ScrollerCompat(Context context, Interpolator interpolator) {
        // A null interpolator leaves OverScroller on its default interpolation curve.
        scroller = interpolator != null ? new OverScroller(context, interpolator)
                : new OverScroller(context);
    }

    public static ScrollerCompat create(Context context)
    {
        return createWithInterpolator(context, null);
    }

    public static ScrollerCompat createWithInterpolator(Context context,
            Interpolator interpolator)
    {
        return new ScrollerCompat(context, interpolator);
    }

    /**
     * Stops the animation. Aborting the animation causes the scroller to
     * move to the final x and y position.
     */
    public void abortAnimation() {
        scroller.abortAnimation();
    }

    /**
     * Call this when you want to know the new location. If it returns true, the
     * animation is not yet finished.
     */
    public boolean computeScrollOffset() {
        // This also advances the position, so call it once per frame before getCurrX; getCurrX
        // reports the value from the latest call.
        return scroller.computeScrollOffset();
    }

    public int getCurrX() {
        return scroller.getCurrX();
    }

    /**
     * Start scrolling by providing a starting point and the distance to travel.
     * 
     * @param startX
     *            Starting point of the scroll (X)
     * @param startY
     *            Starting point of the scroll (Y)
     * @param distanceX
     *            Distance to travel along the X axis
     * @param distanceY
     *            Distance to travel along the Y axis
     * @param duration
     *            Duration of the scroll in milliseconds
     */
    public void startScroll(int startX, int startY, int distanceX,
            int distanceY, int duration) {
        // The end point is start plus distance: startX 40 with distanceX 160 ends at 200.
        scroller.startScroll(startX, startY, distanceX, distanceY, duration);
    }
}
