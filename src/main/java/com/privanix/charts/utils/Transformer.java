package com.privanix.charts.utils;

import android.graphics.RectF;

/**
 * Turns chart values into pixels and back for one y axis: x runs over the x axis range across
 * the zoomed content width, y over the y axis range from the content bottom up.
 */
public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private float mXMin = 0f;
    private float mXRange = 1f;
    private float mYMin = 0f;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /**
     * Sets the value ranges that fill the content area. An empty range counts as 1.
     */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0f || Float.isNaN(deltaX) ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f || Float.isNaN(deltaY) ? 1f : deltaY;
    }

    public float xValueToPixel(float x) {
        return mViewPortHandler.contentLeft() + mViewPortHandler.getTransX()
                + (x - mXMin) / mXRange * mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX();
    }

    public float yValueToPixel(float y) {
        return mViewPortHandler.contentBottom() - (y - mYMin) / mYRange * mViewPortHandler.contentHeight();
    }

    /**
     * Converts x, y pairs in place.
     */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xValueToPixel(pts[i]);
            pts[i + 1] = yValueToPixel(pts[i + 1]);
        }
    }

    /**
     * Converts a rect given in values (top being the larger y) in place.
     */
    public void rectValueToPixel(RectF r) {
        float left = xValueToPixel(r.left);
        float right = xValueToPixel(r.right);
        float top = yValueToPixel(r.top);
        float bottom = yValueToPixel(r.bottom);
        r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }

    public MPPointD getPixelForValues(float x, float y) {
        return new MPPointD(xValueToPixel(x), yValueToPixel(y));
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        double width = mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX();
        double valueX = mXMin + (x - mViewPortHandler.contentLeft() - mViewPortHandler.getTransX()) / width * mXRange;
        double valueY = mYMin + (mViewPortHandler.contentBottom() - y) / mViewPortHandler.contentHeight() * mYRange;
        return new MPPointD(valueX, valueY);
    }
}
