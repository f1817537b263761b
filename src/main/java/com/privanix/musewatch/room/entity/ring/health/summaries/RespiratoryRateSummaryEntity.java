package com.privanix.musewatch.room.entity.ring.health.summaries;

import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.RespiratoryRateSummaryFetchModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.UUID;

public class RespiratoryRateSummaryEntity {
    public String id;
    public String deviceSerialID;
    public Date summaryTimeStamp;
    public VitalSummary inactivityData, sleepData, overallData;
    public boolean isSyncedToServer;

    public RespiratoryRateSummaryEntity(String id, String deviceSerialID, Date summaryTimeStamp) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = summaryTimeStamp;
        isSyncedToServer = false;
    }

    /**
     * Gets a new random id per call and ends marked synced.
     */
    public RespiratoryRateSummaryEntity(String deviceSerialID, RespiratoryRateSummaryFetchModel respiratoryRateSummaryFetchModel) {
        isSyncedToServer = false;
        this.id = UUID.randomUUID().toString();
        this.deviceSerialID = deviceSerialID;
        // Unlike the sibling fetch constructors, this one parses the timestamp with
        // convertISOFormatToDate instead of getUTCDateForServerSync. Timestamp handling changes
        // must be made here separately.
        this.summaryTimeStamp = TimeUtils.convertISOFormatToDate(respiratoryRateSummaryFetchModel.summaryTimeStamp);
        this.inactivityData = respiratoryRateSummaryFetchModel.inactivityData;
        this.sleepData = respiratoryRateSummaryFetchModel.sleepData;
        this.overallData = respiratoryRateSummaryFetchModel.overallData;
        isSyncedToServer = true;
    }
}
