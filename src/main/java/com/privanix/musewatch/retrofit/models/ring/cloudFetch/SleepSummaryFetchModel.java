/*
 * Holds one sleep summary: per-stage StageSummary objects, six VitalSummary metrics, deep sleep
 * HRV, resting heart rate and integer timing and need fields.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudFetch;

import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;

public class SleepSummaryFetchModel {

    public RingSleepSummaryEntity.StageSummary napSummary, deepSleepSummary, remSleepSummary, lightSleepSummary, awakeSummary, totalSleepSummary;

    /**
     * These two fields start at -1 rather than the default 0 and keep that value until they are
     * assigned.
     */
    public double lastDeepSleepHRV = -1;
    public int rhr = -1;
    public boolean rhrInRange = true;

    public VitalSummary hrv, shortHRV, heartRate, skinTemperature, spo2, respiratoryRate;

    public String summaryTimeStamp;

    public int sleepDebt, sleepNeeded, bedTime, wakeTime;
}
