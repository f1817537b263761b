/*
 * Turns raw touch events into chart actions. onTouch hands each event to the GestureDetector
 * first, which calls back the tap, double-tap, long-press and fling methods here, and then runs
 * its own mode machine. A down resets the mode, a second finger more than 10 px away starts an x
 * zoom, a move past the drag threshold starts a pan or a highlight drag, and up or cancel ends the
 * gesture. mLastHighlighted is shared by taps and drags, so tapping the same entry twice clears
 * it.
 */
package com.privanix.charts.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.privanix.charts.charts.BarLineChartBase;
import com.privanix.charts.highlight.Highlight;
import com.privanix.charts.utils.Utils;

/**
 * Turns touches on a chart into highlights, pans and x zooms, and tells the chart's gesture
 * listener. A tap highlights the entry under it, or clears the highlight when tapped again.
 * A drag pans a zoomed-in chart, else moves the highlight along when that is enabled. Two
 * fingers zoom the x axis.
 */
public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    public enum ChartGesture {
        NONE,
        DRAG,
        X_ZOOM,
        SINGLE_TAP,
        DOUBLE_TAP,
        LONG_PRESS,
        FLING
    }

    /**
     * Touch modes: none until a move or a second finger decides, drag pans the viewport, and zoom
     * scales x by the spread of the fingers.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;

    private final BarLineChartBase<?> mChart;
    private final GestureDetector mGestureDetector;
    /**
     * Distance in pixels (3 dp) a single finger must move from its down point before a move counts
     * as a drag.
     */
    private final float mDragTriggerDist;

    /**
     * Not reset on down, so onChartGestureStart receives the gesture of the previous touch, and
     * onChartGestureEnd receives the last one set during this touch.
     */
    private ChartGesture mLastGesture = ChartGesture.NONE;
    private int mTouchMode = MODE_NONE;
    /**
     * Compared with equalTo, so a repeated tap on the same entry clears it; setLastHighlighted
     * lets callers keep it in step with highlights made elsewhere.
     */
    private Highlight mLastHighlighted;
    private float mStartX;
    private float mStartY;
    private float mLastX;
    /**
     * Finger spread in x at the last zoom step. Each move scales by the new spread divided by this
     * one and then stores the new spread, so the scales compound step by step.
     */
    private float mSavedXDist;

    public ChartTouchListener(BarLineChartBase<?> chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
        mDragTriggerDist = Utils.convertDpToPixel(3f);
    }

    public void setLastHighlighted(Highlight high) {
        mLastHighlighted = high;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector sees every event first, so taps, double taps, long presses and flings are
        // still reported while this method tracks drags and zooms.
        mGestureDetector.onTouchEvent(event);
        OnChartGestureListener listener = mChart.getOnChartGestureListener();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onChartGestureStart(event, mLastGesture);
                // mLastX follows each move, so a drag translates by the distance since the
                // previous event, not since the down.
                mStartX = mLastX = event.getX();
                mStartY = event.getY();
                mTouchMode = MODE_NONE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Zoom starts only when x scaling is on and the fingers are more than 10 px apart
                // in x. That keeps the divisor of the first zoom ratio above 10.
                if (event.getPointerCount() >= 2 && mChart.isScaleXEnabled()) {
                    mSavedXDist = Math.abs(event.getX(0) - event.getX(1));
                    if (mSavedXDist > 10f) {
                        mTouchMode = MODE_ZOOM;
                        disallowParentIntercept(true);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: the last x is 100 and the new x is 130, so translateX(30). Only x pans,
                // and the listener gets a dy of 0.
                if (mTouchMode == MODE_DRAG) {
                    float dx = event.getX() - mLastX;
                    mChart.getViewPortHandler().translateX(dx);
                    mLastGesture = ChartGesture.DRAG;
                    if (listener != null) listener.onChartTranslate(event, dx, 0f);
                    mChart.invalidate();
                } else if (mTouchMode == MODE_ZOOM) {
                    if (event.getPointerCount() >= 2) {
                        float dist = Math.abs(event.getX(0) - event.getX(1));
                        if (dist > 10f) {
                            // Example: the spread grows from 100 to 120 px, so the x scale is 1.2
                            // about the midpoint of the two fingers, and the next step divides by
                            // 120.
                            float scale = dist / mSavedXDist;
                            mChart.getViewPortHandler().zoomX(scale, (event.getX(0) + event.getX(1)) / 2f);
                            mSavedXDist = dist;
                            mLastGesture = ChartGesture.X_ZOOM;
                            if (listener != null) listener.onChartScale(event, scale, 1f);
                            mChart.invalidate();
                        }
                    }
                } else if (Math.hypot(event.getX() - mStartX, event.getY() - mStartY) > mDragTriggerDist
                        && mChart.isDragEnabled()) {
                    if (!mChart.getViewPortHandler().isFullyZoomedOutX()) {
                        mTouchMode = MODE_DRAG;
                        mLastGesture = ChartGesture.DRAG;
                        disallowParentIntercept(true);
                    } else if (mChart.isHighlightPerDragEnabled()) {
                        mLastGesture = ChartGesture.DRAG;
                        performHighlightDrag(event);
                    }
                }
                // Updated after every move in every mode, so a pan that starts here moves only by
                // the movement that follows.
                mLastX = event.getX();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Back to no mode; the next move is tested against the original down point, so a
                // finger already far from it resumes panning at once.
                if (mTouchMode == MODE_ZOOM) mTouchMode = MODE_NONE;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends any mode, lets the parent intercept touches again, and reports the last
                // gesture of this touch.
                mTouchMode = MODE_NONE;
                disallowParentIntercept(false);
                if (listener != null) listener.onChartGestureEnd(event, mLastGesture);
                break;
        }
        return true;
    }

    private void disallowParentIntercept(boolean disallow) {
        ViewParent parent = mChart.getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(disallow);
    }

    /**
     * Highlights the entry under a tap, or clears the highlight when there is none or it is
     * the one already highlighted.
     */
    private void performHighlight(Highlight h) {
        if (h == null || h.equalTo(mLastHighlighted)) {
            mChart.highlightValue(null, true);
            mLastHighlighted = null;
        } else {
            mChart.highlightValue(h, true);
            mLastHighlighted = h;
        }
    }

    /**
     * Unlike a tap, a drag never clears the highlight: a null result or the same entry leaves it
     * unchanged, and only a new entry is highlighted.
     */
    private void performHighlightDrag(MotionEvent e) {
        Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        if (h != null && !h.equalTo(mLastHighlighted)) {
            mLastHighlighted = h;
            mChart.highlightValue(h, true);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener listener = mChart.getOnChartGestureListener();
        if (listener != null) listener.onChartSingleTapped(e);
        // Through performHighlight, the entry under the tap is highlighted, or the highlight is
        // cleared when nothing is there or the entry is already highlighted.
        performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()));
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener listener = mChart.getOnChartGestureListener();
        if (listener != null) listener.onChartDoubleTapped(e);
        // Zooms x by 1.4 about the tapped x only when double-tap zoom and x scaling are enabled
        // and the chart has data; the y scale stays 1.
        if (mChart.isDoubleTapToZoomEnabled() && mChart.isScaleXEnabled() && mChart.getData() != null) {
            mChart.getViewPortHandler().zoomX(1.4f, e.getX());
            if (listener != null) listener.onChartScale(e, 1.4f, 1f);
            mChart.invalidate();
        }
        return super.onDoubleTap(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Long press and fling only record the gesture and notify the listener; neither changes
        // the viewport or the highlight.
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener listener = mChart.getOnChartGestureListener();
        if (listener != null) listener.onChartLongPressed(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener listener = mChart.getOnChartGestureListener();
        if (listener != null) listener.onChartFling(e1, e2, velocityX, velocityY);
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
