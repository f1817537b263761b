/*
 * Room row holding a heart-rate summary per device and summary time: resting heart rate, whether
 * it was in range, and VitalSummary groups for inactivity, sleep and overall. Local rows start
 * unsynced with null groups. Rows built from a HeartRateSummaryFetchModel copy its values under a
 * random id and end up marked synced.
 */
package com.privanix.musewatch.room.entity.ring.health.summaries;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.HeartRateSummaryFetchModel;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;
import java.util.UUID;

@Entity(indices = {@Index(value = {"deviceSerialID", "summaryTimeStamp"}, unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class HeartRateSummaryEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    @NonNull
    public Date summaryTimeStamp;
    public int rhr;
    // The Java initializer and the column default both mean true, so new objects and SQL-inserted
    // rows agree.
    @ColumnInfo(defaultValue = "1")
    public boolean rhrInRange = true;
    public VitalSummary inactivityData, sleepData, overallData;
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;

    public HeartRateSummaryEntity(String id, String deviceSerialID, Date summaryTimeStamp) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = summaryTimeStamp;
        isSyncedToServer = false;
    }

    // isSyncedToServer is set false first and true last, so only the final true survives. The
    // VitalSummary fields take the fetch model's own objects rather than copies, so mutating one
    // changes the other.
    public HeartRateSummaryEntity(String deviceSerialID, HeartRateSummaryFetchModel heartRateSummaryFetchModel) {
        isSyncedToServer = false;
        this.id = UUID.randomUUID().toString();
        this.deviceSerialID = deviceSerialID;
        // The timestamp is converted through TimeUtils.getUTCDateForServerSync, as in the other
        // fetch-based summaries.
        this.summaryTimeStamp = TimeUtils.getUTCDateForServerSync(heartRateSummaryFetchModel.summaryTimeStamp);
        this.rhr = heartRateSummaryFetchModel.rhr;
        this.rhrInRange = heartRateSummaryFetchModel.rhrInRange;
        this.inactivityData = heartRateSummaryFetchModel.inactivityData;
        this.sleepData = heartRateSummaryFetchModel.sleepData;
        this.overallData = heartRateSummaryFetchModel.overallData;
        isSyncedToServer = true;
    }
}
