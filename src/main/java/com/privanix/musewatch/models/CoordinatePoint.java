/*
 * Holds a float x,y point for charts, built from raw values, a chart Entry, or a date measured in
 * minutes from a midnight date.
 */
package com.privanix.musewatch.models;

import com.privanix.charts.data.Entry;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

public class CoordinatePoint {
    public float x;
    public float y;

    public CoordinatePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public CoordinatePoint(Entry e) {
        this.x = e.getX();
        this.y = e.getY();
    }

    /**
     * x comes from TimeUtils.getDifferenceInMinutes(point, midnight), turning a date into a minute
     * offset on the x axis.
     */
    public CoordinatePoint(Date point, Date midnight, float y) {
        this.x = TimeUtils.getDifferenceInMinutes(point, midnight);
        this.y = y;
    }

    /**
     * Returns an independent point with the same coordinates.
     */
    public CoordinatePoint copy() {
        return new CoordinatePoint(this.x, this.y);
    }
}
