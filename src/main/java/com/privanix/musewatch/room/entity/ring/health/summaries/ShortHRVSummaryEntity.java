package com.privanix.musewatch.room.entity.ring.health.summaries;

import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.ShortHRVSummaryFetchModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.UUID;

/**
 * Local rows start unsynced with null VitalSummary parts.
 */
public class ShortHRVSummaryEntity {
    public String id;
    public String deviceSerialID;
    public Date summaryTimeStamp;
    public VitalSummary inactivityData, sleepData, overallData;
    public boolean isSyncedToServer;

    public ShortHRVSummaryEntity(String id, String deviceSerialID, Date summaryTimeStamp) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = summaryTimeStamp;
        isSyncedToServer = false;
    }

    /**
     * A new random id is made per call, the fetched VitalSummary objects are shared by reference,
     * and the row ends marked synced.
     */
    public ShortHRVSummaryEntity(String deviceSerialID, ShortHRVSummaryFetchModel shortHRVSummaryFetchModel) {
        isSyncedToServer = false;
        this.id = UUID.randomUUID().toString();
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = TimeUtils.getUTCDateForServerSync(shortHRVSummaryFetchModel.summaryTimeStamp);
        this.inactivityData = shortHRVSummaryFetchModel.inactivityData;
        this.sleepData = shortHRVSummaryFetchModel.sleepData;
        this.overallData = shortHRVSummaryFetchModel.overallData;
        isSyncedToServer = true;
    }

}
