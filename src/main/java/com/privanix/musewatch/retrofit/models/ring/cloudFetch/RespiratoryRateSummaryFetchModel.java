/*
 * Holds one respiratory rate summary as a timestamp plus inactivity, sleep and overall
 * VitalSummary values.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudFetch;

import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.room.entity.ring.health.summaries.RespiratoryRateSummaryEntity;

public class RespiratoryRateSummaryFetchModel {
    /**
     * Copies only the three VitalSummary references from the entity and leaves summaryTimeStamp
     * null. A null r throws NullPointerException.
     */
    public RespiratoryRateSummaryFetchModel(RespiratoryRateSummaryEntity r){
        this.inactivityData = r.inactivityData;
        this.sleepData = r.sleepData;
        this.overallData = r.overallData;
    }
    public String summaryTimeStamp;

    public VitalSummary inactivityData, sleepData, overallData;
}
