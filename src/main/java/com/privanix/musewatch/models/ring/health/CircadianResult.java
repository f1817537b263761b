/*
 * Pairs a time array with a two-dimensional y array; the constructor stores both references
 * without copying.
 */
package com.privanix.musewatch.models.ring.health;

public class CircadianResult {
    public double[] timeArray;
    public double[][] y;

    public CircadianResult(double[][] y, double[] timeArray) {
        this.y = y;
        this.timeArray = timeArray;
    }
}
