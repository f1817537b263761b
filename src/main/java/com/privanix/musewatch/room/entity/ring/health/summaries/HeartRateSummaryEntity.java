package com.privanix.musewatch.room.entity.ring.health.summaries;

import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.HeartRateSummaryFetchModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.UUID;

public class HeartRateSummaryEntity {
    public String id;
    public String deviceSerialID;
    public Date summaryTimeStamp;
    public int rhr;
    /**
     * Stays true for locally built rows until it is set explicitly.
     */
    public boolean rhrInRange = true;
    public VitalSummary inactivityData, sleepData, overallData;
    public boolean isSyncedToServer;

    public HeartRateSummaryEntity(String id, String deviceSerialID, Date summaryTimeStamp) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = summaryTimeStamp;
        isSyncedToServer = false;
    }

    /**
     * The VitalSummary fields take the fetched objects by reference, not copies. A fresh random id
     * is made per call, and the row ends marked synced.
     */
    public HeartRateSummaryEntity(String deviceSerialID, HeartRateSummaryFetchModel heartRateSummaryFetchModel) {
        isSyncedToServer = false;
        this.id = UUID.randomUUID().toString();
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = TimeUtils.getUTCDateForServerSync(heartRateSummaryFetchModel.summaryTimeStamp);
        this.rhr = heartRateSummaryFetchModel.rhr;
        this.rhrInRange = heartRateSummaryFetchModel.rhrInRange;
        this.inactivityData = heartRateSummaryFetchModel.inactivityData;
        this.sleepData = heartRateSummaryFetchModel.sleepData;
        this.overallData = heartRateSummaryFetchModel.overallData;
        isSyncedToServer = true;
    }
}
