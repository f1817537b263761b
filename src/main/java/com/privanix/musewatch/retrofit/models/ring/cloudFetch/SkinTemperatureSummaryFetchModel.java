/*
 * Holds one skin temperature summary: a timestamp and inactivity, sleep and overall VitalSummary
 * values.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudFetch;

import com.privanix.musewatch.models.ring.health.VitalSummary;

public class SkinTemperatureSummaryFetchModel {
    public String summaryTimeStamp;

    public VitalSummary inactivityData, sleepData, overallData;
}
