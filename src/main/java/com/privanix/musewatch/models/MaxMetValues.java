/*
 * Holds three maximum MET values, for run, walk and random, each 0.0 until set.
 */
package com.privanix.musewatch.models;

public class MaxMetValues {
    public double maxRunMET;
    public double maxWalkMET;
    public double maxRandomMET;
}
