/*
 * Holds one stress summary: average stress and time spent in low, medium and high stress.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudFetch;

public class StressSummaryFetchModel {

    public String summaryTimeStamp;

    public double avgStress;
    public int lowStressDuration;
    public int mediumStressDuration;
    public int highStressDuration;
}
