/*
 * Builds a horizontal strip of image views, one per SwipeMenuItem of the given menu. Each view has
 * a fixed width and the full height, and this object is the click listener for all of them. A
 * click closes the SwipeLayout passed to setLayout. It then reports the position passed to
 * setPosition and the clicked view's id, which was copied from the item id.
 */
package com.baoyz.swipemenulistview;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import swipe.SwipeLayout;
import swipe.SwipeMenu;
import swipe.SwipeMenuItem;

/**
 * The menu view a SwipeLayout row holds: one view per SwipeMenuItem, showing its background and
 * icon. A click on an item closes the row and reports the row position and the item id.
 */
public class SwipeMenuView extends LinearLayout implements View.OnClickListener {

    /** SwipeMenuItem has no width setter, so every item gets this width. */
    private static final int ITEM_WIDTH_DP = 90;

    public interface OnItemClickListener {
        void onItemClick(int position, int itemId);
    }

    private final OnItemClickListener listener;
    private SwipeLayout layout;
    /**
     * Reported unchanged on every click, and stays 0 until setPosition is called.
     */
    private int position;

    public SwipeMenuView(SwipeMenu menu, OnItemClickListener listener) {
        super(menu.getContext());
        this.listener = listener;
        setOrientation(HORIZONTAL);
        // The dp value becomes pixels through the display density, e.g. 90 dp at density 2.0 gives
        // 180 px, and the cast drops any fraction.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_WIDTH_DP,
                getResources().getDisplayMetrics());
        List items = menu.getItems();
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = (SwipeMenuItem) items.get(i);
            ImageView view = new ImageView(getContext());
            // The item id becomes the view id, and onClick reads it back as itemId, so items
            // sharing an id can't be told apart.
            view.setId(item.getId());
            view.setBackground(item.getBackground());
            view.setImageDrawable(item.getIcon());
            view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            view.setOnClickListener(this);
            LayoutParams params = new LayoutParams(width, LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            addView(view, params);
        }
    }

    @Override
    public void onClick(View v) {
        // Either reference may still be null: without a layout nothing closes, and without a
        // listener nothing is reported.
        if (layout != null) {
            layout.smoothClose();
        }
        if (listener != null) {
            listener.onItemClick(position, v.getId());
        }
    }

    public void setLayout(SwipeLayout layout) {
        this.layout = layout;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
