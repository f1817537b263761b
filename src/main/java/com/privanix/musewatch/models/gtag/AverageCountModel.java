/*
 * Pairs an integer average with the number of values it was taken over.
 */
package com.privanix.musewatch.models.gtag;

public class AverageCountModel {
    public int average, count;

    public AverageCountModel(int average, int count) {
        this.average = average;
        this.count = count;
    }
}
