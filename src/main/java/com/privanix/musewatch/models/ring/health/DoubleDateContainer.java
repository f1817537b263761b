/*
 * Pairs a double metric with its Date; DoubleMetricAverages.summarize averages lists of these.
 */
package com.privanix.musewatch.models.ring.health;

import java.util.Date;

public class DoubleDateContainer {
    public Date date;
    public double metric;

    public DoubleDateContainer(double metric, Date date){
        this.metric = metric;
        this.date = date;
    }
}
