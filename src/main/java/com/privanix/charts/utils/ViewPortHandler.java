package com.privanix.charts.utils;

import android.graphics.RectF;

/**
 * The chart's size, the content area inside its offsets, and the horizontal zoom and pan.
 * Zoom is kept as a scale of the content width and a translation in pixels; at scale 1 the
 * whole x axis fits the content area.
 */
public class ViewPortHandler {

    protected final RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;

    private float mScaleX = 1f;
    private float mTransX = 0f;
    private float mMinScaleX = 1f;
    private float mMaxScaleX = Float.MAX_VALUE;

    /**
     * Keeps the current offsets when the chart is resized.
     */
    public void setChartDimens(float width, float height) {
        float offsetLeft = offsetLeft();
        float offsetTop = offsetTop();
        float offsetRight = offsetRight();
        float offsetBottom = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    public boolean hasChartDimens() {
        return mChartWidth > 0 && mChartHeight > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
        limitTransAndScale();
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public MPPointF getContentCenter() {
        return new MPPointF(mContentRect.centerX(), mContentRect.centerY());
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getTransX() {
        return mTransX;
    }

    /**
     * The least zoom, so at most 1/scale of the x axis is visible. Below 1 it is taken as 1.
     */
    public void setMinimumScaleX(float scaleX) {
        mMinScaleX = Math.max(1f, scaleX);
        limitTransAndScale();
    }

    /**
     * The most zoom, so at least 1/scale of the x axis stays visible.
     */
    public void setMaximumScaleX(float scaleX) {
        mMaxScaleX = scaleX == 0f ? Float.MAX_VALUE : scaleX;
        limitTransAndScale();
    }

    /**
     * Multiplies the zoom, keeping the pixel at focusX where it is.
     */
    public void zoomX(float scale, float focusX) {
        float oldScale = mScaleX;
        float fromLeft = focusX - mContentRect.left - mTransX;
        mScaleX = Math.max(mMinScaleX, Math.min(mMaxScaleX, mScaleX * scale));
        mTransX = focusX - mContentRect.left - fromLeft * mScaleX / oldScale;
        limitTransAndScale();
    }

    public void translateX(float dx) {
        mTransX += dx;
        limitTransAndScale();
    }

    /**
     * Pans so that the pixel now at pixelX becomes the left edge of the content.
     */
    public void moveToLeftEdge(float pixelX) {
        mTransX -= pixelX - mContentRect.left;
        limitTransAndScale();
    }

    /**
     * Back to scale 1 and no pan, as far as the minimum scale allows.
     */
    public void fitScreen() {
        mScaleX = 1f;
        mTransX = 0f;
        limitTransAndScale();
    }

    public boolean isFullyZoomedOutX() {
        return mScaleX <= mMinScaleX && mScaleX <= 1f;
    }

    private void limitTransAndScale() {
        mScaleX = Math.max(mMinScaleX, Math.min(mMaxScaleX, mScaleX));
        float maxTrans = mContentRect.width() * (mScaleX - 1f);
        mTransX = Math.max(-maxTrans, Math.min(0f, mTransX));
    }

    public boolean isInBoundsX(float x) {
        return x >= mContentRect.left - 1f && x <= mContentRect.right + 1f;
    }

    public boolean isInBoundsY(float y) {
        return y >= mContentRect.top - 1f && y <= mContentRect.bottom + 1f;
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }
}
