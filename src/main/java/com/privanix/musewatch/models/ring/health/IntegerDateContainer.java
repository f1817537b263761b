/*
 * Pairs an int metric with its Date; IntegerMetricAverages.summarize averages lists of these.
 */
package com.privanix.musewatch.models.ring.health;

import java.util.Date;

public class IntegerDateContainer {
    public Date date;
    public int metric;

    public IntegerDateContainer(int metric, Date date) {
        this.metric = metric;
        this.date = date;
    }
}
