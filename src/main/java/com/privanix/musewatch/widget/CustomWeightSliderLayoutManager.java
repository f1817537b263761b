/*
 * Horizontal layout manager for a snapping slider. When the RecyclerView attaches, it attaches a
 * LinearSnapHelper and keeps a reference to the view. While scrolling, it adds up the pixels moved
 * and turns them into step callbacks with a direction. When scrolling stops, it reports the child
 * whose centre is nearest the view's centre as the selected item. A callback that was never set is
 * skipped.
 */
package com.privanix.musewatch.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CustomWeightSliderLayoutManager extends LinearLayoutManager {

    public interface OnItemSelectedListener {
        void onItemSelected(int layoutPosition);
    }

    public interface OnItemScrolledListener {
        void onItemScrolled(int count, boolean leftToRight);
    }

    OnItemSelectedListener callback;
    OnItemScrolledListener scrollCallback;
    private RecyclerView recyclerView;
    /**
     * Unsigned pixels scrolled since the last reported step. It is reset when scrolling becomes
     * idle.
     */
    int distance = 0;
    /**
     * Step size in pixels. It starts at 70 and only grows, to the widest child seen when scrolling
     * stops.
     */
    int childWidth = 70;
    LinearSnapHelper mSnapHelper;

    public CustomWeightSliderLayoutManager(Context context) {
        super(context);
        setOrientation(RecyclerView.HORIZONTAL);
        mSnapHelper = new LinearSnapHelper();
    }

    public void setCallback(OnItemSelectedListener callback) {
        this.callback = callback;
    }

    public void setScrollCallback(OnItemScrolledListener callback) {
        this.scrollCallback = callback;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // The snap helper can only attach once the view is known. recyclerView is also first set
        // here, and onScrollStateChanged and smoothScrollToPosition depend on it.
        mSnapHelper.attachToRecyclerView(view);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        switch (getOrientation()) {
            case HORIZONTAL:
                // Only the size of the scroll adds to the distance; the direction is reported
                // separately as dx > 0.
                int scrolled = dx > 0 ? dx : -dx;
                distance += scrolled;
                // Full steps are reported first, then half steps. For example, with a step of 70,
                // a distance of 150 reports 2 and keeps 10. A distance of exactly 70 takes the
                // half-step branch, reporting 70 / 35 = 2 and keeping 0. A distance of 50 reports
                // 1 and keeps 15.
                if (distance > childWidth) {
                    if (scrollCallback != null)
                        scrollCallback.onItemScrolled(distance / childWidth, dx > 0);
                    distance = distance % childWidth;
                } else if (distance > childWidth / 2) {
                    if (scrollCallback != null)
                        scrollCallback.onItemScrolled(distance / (childWidth / 2), dx > 0);
                    distance = distance % (childWidth / 2);
                }
                return super.scrollHorizontallyBy(dx, recycler, state);
            case VERTICAL:
                // Returning 0 means nothing scrolls in vertical orientation.
                return 0;

            default:
                return 0;
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:

                final double centerX = getRecyclerViewCenterX();

                // The search starts at the view's width. If there are no children, position stays
                // -1 and -1 is passed to the callback.
                double minDistance = recyclerView.getWidth();

                int position = -1;
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View child = recyclerView.getChildAt(i);
                    // Widens the step size used by scrollHorizontallyBy to the widest child seen.
                    childWidth = Math.max(childWidth, child.getWidth());

                    // The centre uses the decorated edges, so item decorations are counted as part
                    // of each child.
                    double childCenter = getDecoratedLeft(child) + (getDecoratedRight(child) - getDecoratedLeft(child)) / 2.0;

                    double newDistance = Math.abs(childCenter - centerX);
                    if (newDistance < minDistance) {
                        minDistance = newDistance;
                        position = recyclerView.getChildLayoutPosition(child);
                    }
                }

                if (callback != null)
                    callback.onItemSelected(position);

                // Cleared so the next drag counts from zero and leftover pixels do not carry over.
                distance = 0;

                break;
        }
    }

    private double getRecyclerViewCenterX() {
        // Half the view's own width, a centre in the view's own coordinate space, which is the
        // space the decorated child edges are compared in.
        return (recyclerView.getRight() - recyclerView.getLeft()) / 2.0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Uses the attached recyclerView's context, not the parameter, so the manager must already
        // be attached.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(this.recyclerView.getContext()) {
            private static final float SPEED = 100f;

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Speed is 100 ms per inch, expressed per pixel. For example, at 420 dpi this is
                // about 0.238 ms per pixel.
                return SPEED / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
