/*
 * Copies a stored stress summary into a sync payload: the average stress level plus time spent in
 * high, medium and low stress, taken unchanged from the entity.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudsync;

import com.privanix.musewatch.room.entity.ring.health.summaries.StressSummaryEntity;

public class StressSummarySyncModel {
    public double avgStress;
    public int highStressDuration;
    public int lowStressDuration;
    public int mediumStressDuration;

    public StressSummarySyncModel(StressSummaryEntity stressSummary) {
        this.avgStress = stressSummary.avgStress;
        this.highStressDuration = stressSummary.highStressDuration;
        this.lowStressDuration = stressSummary.lowStressDuration;
        this.mediumStressDuration = stressSummary.mediumStressDuration;
    }
}
