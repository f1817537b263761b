/*
 * Copies a stored sleep summary into a sync payload: bed and wake times, sleep debt and need, last
 * deep sleep HRV, resting heart rate with its in-range flag, six vital summaries and six per-stage
 * summaries.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudsync;

import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;

public class SleepSummarySyncModel {
    /**
     * The -1 and true initial values here are always overwritten, since the constructor assigns
     * every field from the entity.
     */
    public double lastDeepSleepHRV = -1d;
    public int rhr = -1;
    public boolean rhrInRange = true;
    public int bedTime;
    public int wakeTime;
    public int sleepDebt;
    public int sleepNeeded;
    public VitalSummary heartRate;
    public VitalSummary hrv;
    public VitalSummary skinTemperature;
    public VitalSummary respiratoryRate;
    public VitalSummary spo2;
    public VitalSummary shortHRV;
    public RingSleepSummaryEntity.StageSummary remSleepSummary;
    public RingSleepSummaryEntity.StageSummary lightSleepSummary;
    public RingSleepSummaryEntity.StageSummary deepSleepSummary;
    public RingSleepSummaryEntity.StageSummary totalSleepSummary;
    public RingSleepSummaryEntity.StageSummary napSummary;
    public RingSleepSummaryEntity.StageSummary awakeSummary;

    public SleepSummarySyncModel(RingSleepSummaryEntity ringSleepSummary) {
        this.bedTime = ringSleepSummary.bedTime;
        this.wakeTime = ringSleepSummary.wakeTime;
        this.sleepDebt = ringSleepSummary.sleepDebt;
        this.sleepNeeded = ringSleepSummary.sleepNeeded;
        this.lastDeepSleepHRV = ringSleepSummary.lastDeepSleepHRV;
        this.rhr = ringSleepSummary.rhr;
        this.rhrInRange = ringSleepSummary.rhrInRange;
        // The VitalSummary and StageSummary fields take the entity's references, not copies, so
        // the payload and the entity share those objects and a change to one is seen through the
        // other; a null in the entity stays null here.
        this.heartRate = ringSleepSummary.heartRate;
        this.hrv = ringSleepSummary.hrv;
        this.skinTemperature = ringSleepSummary.skinTemperature;
        this.respiratoryRate = ringSleepSummary.respiratoryRate;
        this.spo2 = ringSleepSummary.spo2;
        this.shortHRV = ringSleepSummary.shortHRV;
        this.remSleepSummary = ringSleepSummary.remSleepSummary;
        this.lightSleepSummary = ringSleepSummary.lightSleepSummary;
        this.deepSleepSummary = ringSleepSummary.deepSleepSummary;
        this.totalSleepSummary = ringSleepSummary.totalSleepSummary;
        this.napSummary = ringSleepSummary.napSummary;
        this.awakeSummary = ringSleepSummary.awakeSummary;
    }
}
