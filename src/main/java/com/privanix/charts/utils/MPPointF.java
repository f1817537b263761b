package com.privanix.charts.utils;

/**
 * A point in pixels, used for marker offsets and the centre of a chart.
 */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
