/*
 * Room row holding a stress summary per device and summary time: durations at high, medium and low
 * stress plus an average stress value. One constructor takes every measure and starts unsynced.
 * Another builds a synced row from a StressSummaryFetchModel. An id-and-timestamp constructor is
 * marked for Room to skip.
 */
package com.privanix.musewatch.room.entity.ring.health.summaries;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.Ignore;

import com.privanix.musewatch.retrofit.models.ring.cloudFetch.StressSummaryFetchModel;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;
import java.util.UUID;

/**
 * Explicitly named unique index on device plus timestamp. summaryTimeStamp is nullable here, and
 * SQLite allows repeated nulls in a unique index.
 */
@Entity(indices = {@Index(value = {"deviceSerialID", "summaryTimeStamp"}, name = "index_deviceSerialID_summaryTimeStamp_StressSummary", unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class StressSummaryEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    public Date summaryTimeStamp;
    public int highStressDuration;
    public int lowStressDuration;
    public int mediumStressDuration;
    public double avgStress;
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;

    // Takes the three durations in the order high, low, medium, so positional arguments must
    // follow that order.
    public StressSummaryEntity(String id, String deviceSerialID, Date summaryTimeStamp, int highStressDuration, int lowStressDuration, int mediumStressDuration, double avgStress) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = summaryTimeStamp;
        this.highStressDuration = highStressDuration;
        this.lowStressDuration = lowStressDuration;
        this.mediumStressDuration = mediumStressDuration;
        this.avgStress = avgStress;
        isSyncedToServer = false;
    }

    // Uses a random UUID id and a timestamp converted by TimeUtils.getUTCDateForServerSync, and
    // marks the row synced.
    public StressSummaryEntity(String deviceSerialID, StressSummaryFetchModel stressSummaryFetchModel) {
        this.id = UUID.randomUUID().toString();
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = TimeUtils.getUTCDateForServerSync(stressSummaryFetchModel.summaryTimeStamp);
        this.highStressDuration = stressSummaryFetchModel.highStressDuration;
        this.lowStressDuration = stressSummaryFetchModel.lowStressDuration;
        this.mediumStressDuration = stressSummaryFetchModel.mediumStressDuration;
        this.avgStress = stressSummaryFetchModel.avgStress;
        this.isSyncedToServer = true;
    }

    // @Ignore keeps Room from using this constructor when it builds objects from query results.
    // Callers get zero durations, 0.0 average stress and isSyncedToServer false by default.
    @Ignore
    public StressSummaryEntity(String id, String deviceSerialID, Date summaryTimeStamp) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = summaryTimeStamp;
    }
}
