/*
 * Room row holding HRV summaries per device and summary time, split into overall, inactivity and
 * sleep VitalSummary groups. It has no sync flag and no fetch-model constructor. The constructor
 * leaves all three groups null until the caller sets them.
 */
package com.privanix.musewatch.room.entity.ring.health.summaries;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;

/**
 * Unnamed unique index, so Room generates its name. It allows one row per device and timestamp,
 * and rows are deleted along with their DeviceInfo.
 */
@Entity(indices = {@Index(value = {"deviceSerialID", "summaryTimeStamp"}, unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class HRVSummaryEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    @NonNull
    public Date summaryTimeStamp;
    public VitalSummary overallData, inactivityData, sleepData;

    public HRVSummaryEntity(String id, String deviceSerialID, Date summaryTimeStamp) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = summaryTimeStamp;
    }
}
