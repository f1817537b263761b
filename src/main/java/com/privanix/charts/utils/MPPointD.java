package com.privanix.charts.utils;

/**
 * A point in chart values or pixels, kept in double precision.
 */
public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
