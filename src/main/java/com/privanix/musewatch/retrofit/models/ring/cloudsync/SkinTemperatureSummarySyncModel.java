/*
 * Copies the inactivity, sleep and overall skin temperature VitalSummary objects from the stored
 * summary entity into the sync payload. The model holds the same references as the entity.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudsync;

import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.room.entity.ring.health.summaries.SkinTemperatureSummaryEntity;

public class SkinTemperatureSummarySyncModel {
    public VitalSummary inactivityData;
    public VitalSummary sleepData;
    public VitalSummary overallData;

    public SkinTemperatureSummarySyncModel(SkinTemperatureSummaryEntity skinTemperatureSummaryEntity){
        this.inactivityData = skinTemperatureSummaryEntity.inactivityData;
        this.sleepData = skinTemperatureSummaryEntity.sleepData;
        this.overallData = skinTemperatureSummaryEntity.overallData;
    }
}
