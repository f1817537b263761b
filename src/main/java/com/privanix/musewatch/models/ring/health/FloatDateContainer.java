/*
 * Pairs a float metric with its Date; the constructor takes the metric before the date.
 */
package com.privanix.musewatch.models.ring.health;

import java.util.Date;

public class FloatDateContainer {
    public Date date;
    public float metric;

    public FloatDateContainer(float metric, Date date) {
        this.metric = metric;
        this.date = date;
    }
}
