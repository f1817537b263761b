/*
 * Room row holding a short HRV summary per device and summary time, with inactivity, sleep and
 * overall VitalSummary groups. Local rows start unsynced with null groups. Rows built from a
 * ShortHRVSummaryFetchModel take a random id, the converted timestamp and the model's groups, and
 * are marked synced.
 */
package com.privanix.musewatch.room.entity.ring.health.summaries;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.ShortHRVSummaryFetchModel;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;
import java.util.UUID;

/**
 * Two unique indices cover the same device-timestamp pair, one under Room's generated name and one
 * named explicitly. Either rejects a second row for the same device and time.
 */
@Entity(indices = {@Index(value = {"deviceSerialID", "summaryTimeStamp"}, unique = true),
        @Index(value = {"deviceSerialID", "summaryTimeStamp"}, name = "index_deviceSerialID_summaryTimeStamp_ShortHRVSummaryEntity", unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class ShortHRVSummaryEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    @NonNull
    public Date summaryTimeStamp;
    public VitalSummary inactivityData, sleepData, overallData;
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;

    public ShortHRVSummaryEntity(String id, String deviceSerialID, Date summaryTimeStamp) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = summaryTimeStamp;
        isSyncedToServer = false;
    }

    // The first assignment of isSyncedToServer is overwritten by the last, leaving true. The
    // VitalSummary fields reference the fetch model's objects, and the timestamp goes through
    // TimeUtils.getUTCDateForServerSync.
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
