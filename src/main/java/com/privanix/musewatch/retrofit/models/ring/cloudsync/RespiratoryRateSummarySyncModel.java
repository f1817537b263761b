/*
 * Copies the inactivity, sleep and overall respiratory rate VitalSummary objects from the stored
 * summary entity into the sync payload. The references are shared with the entity, not duplicated.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudsync;

import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.room.entity.ring.health.summaries.RespiratoryRateSummaryEntity;

public class RespiratoryRateSummarySyncModel {
    public VitalSummary inactivityData;
    public VitalSummary sleepData;
    public VitalSummary overallData;

    public RespiratoryRateSummarySyncModel(RespiratoryRateSummaryEntity respiratoryRateSummaryEntity){
        this.inactivityData = respiratoryRateSummaryEntity.inactivityData;
        this.sleepData = respiratoryRateSummaryEntity.sleepData;
        this.overallData = respiratoryRateSummaryEntity.overallData;
    }
}
