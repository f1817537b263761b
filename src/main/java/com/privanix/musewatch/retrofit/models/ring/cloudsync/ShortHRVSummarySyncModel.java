/*
 * Copies the inactivity, sleep and overall short HRV VitalSummary objects from the stored summary
 * entity into the sync payload, sharing the same object references rather than copying them.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudsync;

import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.room.entity.ring.health.summaries.ShortHRVSummaryEntity;

public class ShortHRVSummarySyncModel {
    public VitalSummary inactivityData;
    public VitalSummary sleepData;
    public VitalSummary overallData;

    public ShortHRVSummarySyncModel(ShortHRVSummaryEntity shortHRVSummaryEntity){
        this.inactivityData = shortHRVSummaryEntity.inactivityData;
        this.sleepData = shortHRVSummaryEntity.sleepData;
        this.overallData = shortHRVSummaryEntity.overallData;
    }
}
