/*
 * Snapping is set up in onAttachedToWindow, which also keeps the RecyclerView that
 * onScrollStateChanged measures when scrolling stops; the listener from setCallback then gets the
 * position of the child nearest the centre.
 */
package com.privanix.musewatch.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal layout manager with snapping for the day strip. When scrolling stops it reports the
 * adapter position of the item nearest the centre of the list.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public interface OnItemSelectedListener {
        void onItemSelected(int layoutPosition);
    }

    /**
     * Null until setCallback is called; while null, the nearest child is still found but not
     * reported.
     */
    private OnItemSelectedListener callback;
    private RecyclerView recyclerView;
    private final LinearSnapHelper mSnapHelper;

    public CustomLinearLayoutManager(Context context) {
        super(context);
        setOrientation(RecyclerView.HORIZONTAL);
        mSnapHelper = new LinearSnapHelper();
    }

    public void setCallback(OnItemSelectedListener callback) {
        this.callback = callback;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Until this runs, recyclerView is null and onScrollStateChanged reports nothing.
        recyclerView = view;
        // The snap helper can attach only once the RecyclerView is known.
        if (view.getOnFlingListener() == null)
            mSnapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || recyclerView == null) return;
        // Centre of the list in its own coordinates, like the children's decorated edges: for a
        // width of 1080 it is 540, and a child spanning 480 to 600 has centre 540 and distance 0.
        double centerX = (recyclerView.getRight() - recyclerView.getLeft()) / 2.0;
        // A child counts only when its centre is nearer than the full width; the strict comparison
        // keeps the first of two equally near children.
        double minDistance = recyclerView.getWidth();
        int position = RecyclerView.NO_POSITION;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            double childCenter = getDecoratedLeft(child) + (getDecoratedRight(child) - getDecoratedLeft(child)) / 2.0;
            double distance = Math.abs(childCenter - centerX);
            if (distance < minDistance) {
                minDistance = distance;
                position = recyclerView.getChildLayoutPosition(child);
            }
        }
        // With no children the position stays NO_POSITION and the listener is not called.
        if (callback != null && position != RecyclerView.NO_POSITION)
            callback.onItemSelected(position);
    }
}
