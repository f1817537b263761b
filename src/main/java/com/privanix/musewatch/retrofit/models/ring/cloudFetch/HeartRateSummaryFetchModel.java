/*
 * Holds one heart rate summary: a timestamp, three VitalSummary views and a resting heart rate
 * value.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudFetch;

import com.privanix.musewatch.models.ring.health.VitalSummary;

public class HeartRateSummaryFetchModel {
    public String summaryTimeStamp;
    public VitalSummary inactivityData, sleepData, overallData;
    public int rhr;
    /**
     * Starts as true, so it stays true unless it is assigned otherwise.
     */
    public boolean rhrInRange = true;
}
