/*
 * Copies a stored heart rate summary into the sync payload: the resting heart rate, its in-range
 * flag, and the inactivity, sleep and overall VitalSummary objects.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudsync;

import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.room.entity.ring.health.summaries.HeartRateSummaryEntity;

public class HeartRateSummarySyncModel {
    public int rhr = 0;
    public boolean rhrInRange = true;
    public VitalSummary inactivityData;
    public VitalSummary sleepData;
    public VitalSummary overallData;

    public HeartRateSummarySyncModel(HeartRateSummaryEntity heartRateSummaryEntity){
        this.rhr = heartRateSummaryEntity.rhr;
        this.rhrInRange = heartRateSummaryEntity.rhrInRange;

        // The VitalSummary references are shared with the entity, not copied.
        this.inactivityData = heartRateSummaryEntity.inactivityData;
        this.sleepData = heartRateSummaryEntity.sleepData;
        this.overallData = heartRateSummaryEntity.overallData;
    }
}
