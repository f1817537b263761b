package com.privanix.musewatch.room.entity.ring.health.summaries;

import com.privanix.musewatch.models.ring.health.VitalSummary;

import java.util.Date;

/**
 * Unlike most summaries here, this one has no sync flag, and its VitalSummary parts start null.
 */
public class HRVSummaryEntity {
    public String id;
    public String deviceSerialID;
    public Date summaryTimeStamp;
    public VitalSummary overallData, inactivityData, sleepData;

    public HRVSummaryEntity(String id, String deviceSerialID, Date summaryTimeStamp) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = summaryTimeStamp;
    }
}
