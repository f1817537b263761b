package com.privanix.musewatch.room.entity.ring.health.summaries;

import com.privanix.musewatch.models.ring.health.VitalSummary;

import java.util.Date;

/**
 * Has no sync flag, and its VitalSummary parts start null.
 */
public class Spo2SummaryEntity {
    public String id;
    public String deviceSerialID;
    public Date summaryTimeStamp;
    public VitalSummary inactivityData, sleepData, overallData;

    public Spo2SummaryEntity(String id, String deviceSerialID, Date summaryTimeStamp) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = summaryTimeStamp;
    }
}
