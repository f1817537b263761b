/*
 * Pairs an integer duration with a MET value; the constructor takes duration first.
 */
package com.privanix.musewatch.models;

public class ActivityScoreModel {
    public double metValue;
    public int duration;

    public ActivityScoreModel(int duration, double metValue) {
        this.metValue = metValue;
        this.duration = duration;
    }
}
