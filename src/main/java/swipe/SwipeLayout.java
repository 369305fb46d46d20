/*
 * Holds one list row's content view and a menu view, with the menu laid out just past the right
 * edge. Touches passed to handleTouch shift both views left by the drag distance. On release the
 * row animates open or closed with one of two scrollers, and computeScroll re-lays the views each
 * frame from the active scroller. The state field decides which scroller drives the layout.
 */
package swipe;

import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.baoyz.swipemenulistview.SwipeMenuView;

import gesture.GestureHelper;
import scroller.ScrollerCompat;

public class SwipeLayout extends FrameLayout {
    private SwipeMenuView menuView;
    private View contentView;
    private GestureHelper gestureDetector;
    private GestureDetector.OnGestureListener gestureListener;
    private Interpolator leftInterpolator;
    private Interpolator rightInterpolator;

    private ScrollerCompat leftScroller;// the scroller used for closing the menu
    private ScrollerCompat rightScroller;// the scroller used for opening the menu
    private int state = 0;// 1 when the menu is open
    /**
     * Set by the gesture listener on a quick leftward fling; handleTouch treats it as a request to
     * open on release, and both ACTION_DOWN and onDown clear it.
     */
    private boolean flinging;

    private int scrollOrigin;// content offset when closing started

    /**
     * Fling thresholds in pixels for the screen density; the velocity limit is negative because a
     * leftward fling reports a negative velocityX.
     */
    private int minFlingDistance = dpToPx(15);
    private int minFlingVelocity = -dpToPx(500);
    private int position;

    /**
     * X where the current touch began; ACTION_MOVE and ACTION_UP measure leftward drag from it.
     */
    private int downX;

    public SwipeLayout(View contentView, SwipeMenuView menuView, Interpolator leftInterpolator,
            Interpolator rightInterpolator) {
        super(contentView.getContext());
        this.leftInterpolator = leftInterpolator;
        this.rightInterpolator = rightInterpolator;

        this.contentView = contentView;
        this.menuView = menuView;
        this.menuView.setLayout(this);
        initViews();
    }

    /**
     * Converts dp to pixels, truncating the fraction; for example 15 dp at a density factor of 2
     * gives 30.
     */
    private int dpToPx(int dp) {
        return (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        dp, getContext().getResources().getDisplayMetrics());
    }

    private void initViews() {
        setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                    float velocityY) {
                // Counts only a fling that moved left further than minFlingDistance and faster
                // than 500 dp per second leftwards.
                if (e1.getX() - e2.getX() > minFlingDistance && velocityX < minFlingVelocity) {
                    flinging = true;
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onDown(MotionEvent e) {
                flinging = false;
                return true;
            }
        };

        gestureDetector = new GestureHelper(getContext(), gestureListener);

        if (leftInterpolator != null) {
            leftScroller = ScrollerCompat.createWithInterpolator(getContext(), leftInterpolator);
        } else {
            leftScroller = ScrollerCompat.create(getContext());
        }
        if (rightInterpolator != null) {
            rightScroller = ScrollerCompat.createWithInterpolator(getContext(), rightInterpolator);
        } else {
            rightScroller = ScrollerCompat.create(getContext());
        }

        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(contentParams);
        // A content view without a positive id gets id 1; the menu always gets 2.
        if (contentView.getId() < 1) {
            contentView.setId(0x1);
        }

        menuView.setId(0x2);
        FrameLayout.LayoutParams menuParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        menuView.setLayoutParams(menuParams);
        // Content is added before the menu, so the menu draws above it where they overlap.
        addView(contentView);
        addView(menuView);
    }

    public void setPosition(int position) {
        this.position = position;
        menuView.setPosition(position);
    }

    /**
     * Offset is how far the row is pushed left, clamped to zero through the menu width; with a 200
     * px menu, 250 becomes 200, putting the content at -200 and the whole menu in view.
     */
    private void layoutContent(int offset) {
        if (offset > menuView.getWidth()) {
            offset = menuView.getWidth();
        }
        if (offset < 0) {
            offset = 0;
        }
        contentView.layout(
                -offset,
                contentView.getTop(),
                contentView.getWidth() - offset,
                getMeasuredHeight());
        menuView.layout(
                contentView.getWidth() - offset,
                menuView.getTop(),
                contentView.getWidth() + menuView.getWidth() - offset,
                menuView.getBottom()
        );
    }

    public boolean isMenuOpen() {
        return state == 1;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void computeScroll() {
        // When open, rightScroller's x is the offset itself; when closed, leftScroller counts up
        // from 0 by the distance already travelled, so the offset is scrollOrigin minus it, e.g.
        // origin 120 and scroller 40 give 80.
        if (state == 1) {
            if (rightScroller.computeScrollOffset()) {
                layoutContent(rightScroller.getCurrX());
                // Asks for another frame so computeScroll runs again until the scroller finishes.
                postInvalidate();
            }
        } else {
            if (leftScroller.computeScrollOffset()) {
                layoutContent(scrollOrigin - leftScroller.getCurrX());
                postInvalidate();
            }
        }
    }

    public void closeMenu() {
        // Stops any closing animation still running, then, if open, snaps the row straight to
        // offset 0 without animating.
        if (leftScroller.computeScrollOffset()) {
            leftScroller.abortAnimation();
        }
        if (state == 1) {
            state = 0;
            layoutContent(0);
        }
    }

    public boolean handleTouch(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                flinging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // When already open the menu width is added, so the drag continues from the open
                // position; layoutContent clamps the sum.
                int dis = (int) (downX - event.getX());
                if (state == 1) {
                    dis += menuView.getWidth();
                }
                layoutContent(dis);
                break;
            case MotionEvent.ACTION_UP:
                // Opens on a flagged fling or a drag past half the menu width, e.g. more than 100
                // px for a 200 px menu; otherwise closes and returns false to the caller.
                if ((flinging || downX - event.getX() > (menuView.getWidth() / 2))) {
                    smoothOpen();
                } else {
                    smoothClose();
                    return false;
                }
                break;
        }
        return true;
    }

    public void smoothClose() {
        state = 0;
        int contentLeft = contentView.getLeft();
        // contentLeft is zero or negative, so scrollOrigin is the visible offset; the 350 ms
        // scroll runs from 0 up to it while computeScroll lays out the row from that offset back
        // to 0.
        scrollOrigin = -contentLeft;

        leftScroller.startScroll(0, 0, -contentLeft, 0, 350);
        postInvalidate();
    }

    public void smoothOpen() {
        state = 1;
        // Starts from the current offset and always travels a full menu width; layoutContent
        // clamps the overshoot, so from offset 60 with a 200 px menu the row stops at 200.
        rightScroller.startScroll(-contentView.getLeft(), 0, menuView.getWidth(), 0, 350);
        postInvalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Base placement: content at full width and the menu just beyond the right edge, hidden;
        // layoutContent shifts both from here.
        contentView.layout(0, 0, getMeasuredWidth(), contentView.getMeasuredHeight());
        menuView.layout(getMeasuredWidth(), 0,
                getMeasuredWidth() + menuView.getMeasuredWidth(),
                contentView.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The menu takes its natural width and exactly the row's measured height.
        menuView.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Updates the menu's layout height only when it differs, avoiding a needless layout pass.
     */
    public void setMenuHeight(int measuredHeight) {
        Log.i("swipemenu", "pos = " + position + ", height = " + measuredHeight);
        LayoutParams params = (LayoutParams) menuView.getLayoutParams();
        if (params.height != measuredHeight) {
            params.height = measuredHeight;
            menuView.setLayoutParams(params);
        }
    }

    public View getContentView() {
        return contentView;
    }

    public SwipeMenuView getMenuView() {
        return menuView;
    }

    public int getPosition() {
        return position;
    }
}
