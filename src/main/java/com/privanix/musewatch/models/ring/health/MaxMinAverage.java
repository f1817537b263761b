/*
 * Holds the max, min, running total, count and last value of a series.
 */
package com.privanix.musewatch.models.ring.health;

public  class MaxMinAverage{
    public double max;
    public double min;
    public double total;
    public double count;
    public double lastValue;

    /**
     * count is stored as a double, widened from the int argument.
     */
    public MaxMinAverage(double max, double min , double total ,int count,double lastValue) {
        this.max = max;
        this.min = min;
        this.total = total;
        this.count = count;
        this.lastValue= lastValue;
    }

    /**
     * This constructor leaves total, count and lastValue at 0.0.
     */
    public MaxMinAverage(double max, double min ) {
        this.max = max;
        this.min = min;
    }
}
