package com.privanix.musewatch.room.entity.ring.health.summaries;

import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.SkinTemperatureSummaryFetchModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.UUID;

/**
 * Local rows start unsynced with null VitalSummary parts.
 */
public class SkinTemperatureSummaryEntity {
    public String id;
    public String deviceSerialID;
    public Date summaryTimeStamp;
    public VitalSummary inactivityData, sleepData, overallData;
    public boolean isSyncedToServer;

    public SkinTemperatureSummaryEntity(String id, String deviceSerialID, Date summaryTimeStamp) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = summaryTimeStamp;
        isSyncedToServer = false;
    }

    /**
     * A new random id is made per call, the fetched VitalSummary objects are shared by reference,
     * and the row ends marked synced.
     */
    public SkinTemperatureSummaryEntity(String deviceSerialID, SkinTemperatureSummaryFetchModel temperatureSummaryFetchModel) {
        isSyncedToServer = false;
        this.id = UUID.randomUUID().toString();
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = TimeUtils.getUTCDateForServerSync(temperatureSummaryFetchModel.summaryTimeStamp);
        this.inactivityData = temperatureSummaryFetchModel.inactivityData;
        this.sleepData = temperatureSummaryFetchModel.sleepData;
        this.overallData = temperatureSummaryFetchModel.overallData;
        isSyncedToServer = true;
    }
}
