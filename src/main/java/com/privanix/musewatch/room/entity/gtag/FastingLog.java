/*
 * Room row with fasting results worked out from a glucose window: the log type, when it was
 * calculated, the window's start and end, the duration, and the average, count and variability of
 * the readings. A foreign key to GtagDevice cascades deletes and key changes, so each log needs an
 * existing device row. The first constructor marks a row as unsynced, and the second, used for
 * server data, takes the sync flag from the caller.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.gtag.FastingLogType;
import com.privanix.musewatch.retrofit.models.FastingLogModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

/**
 * Both glucose window bounds are unique, so two logs cannot share a start or an end time, and
 * deviceSerialID must match a GtagDevice row when inserted.
 */
@Entity(indices = {@Index(value = "glucoseDataEndTime", unique = true),
        @Index(value = "glucoseDataStartTime", unique = true),
        @Index(value = "isSyncedToServer")},
        foreignKeys = {@ForeignKey(entity = GtagDevice.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class FastingLog {

    @PrimaryKey
    @NonNull
    public String logID;
    @NonNull
    public String deviceSerialID;
    @NonNull
    public FastingLogType logType;
    public Date calculatedAt;
    public Date glucoseDataStartTime,glucoseDataEndTime;
    public int fastingDuration;
    public double averageGlucoseValue;
    public int glucoseValueCount;
    public double glucoseVariabilityValue;
    // Defaults to 0 in the database and is set to false by the constructor for new logs.
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;

    public FastingLog(String logID, String deviceSerialID, FastingLogType logType, Date calculatedAt, Date glucoseDataStartTime, Date glucoseDataEndTime, int fastingDuration, double averageGlucoseValue, int glucoseValueCount, double glucoseVariabilityValue) {
        this.logID = logID;
        this.deviceSerialID = deviceSerialID;
        this.logType = logType;
        this.calculatedAt = calculatedAt;
        this.glucoseDataStartTime = glucoseDataStartTime;
        this.glucoseDataEndTime = glucoseDataEndTime;
        this.fastingDuration = fastingDuration;
        this.averageGlucoseValue = averageGlucoseValue;
        this.glucoseValueCount = glucoseValueCount;
        this.glucoseVariabilityValue = glucoseVariabilityValue;
        this.isSyncedToServer = false;
    }

    // ISO timestamp strings from the model are parsed with TimeUtils; other values are copied as
    // they are, and the sync flag is supplied by the caller.
    public FastingLog(FastingLogModel logModel, boolean isSynced) {
        this.logID = logModel.logID;
        this.deviceSerialID = logModel.deviceSerialID;
        this.logType = logModel.logType;
        this.calculatedAt = TimeUtils.convertISOFormatToDate(logModel.calculatedAt);
        this.glucoseDataStartTime = TimeUtils.convertISOFormatToDate(logModel.glucoseDataStartTime);
        this.glucoseDataEndTime = TimeUtils.convertISOFormatToDate(logModel.glucoseDataEndTime);
        this.fastingDuration = logModel.fastingDuration;
        this.averageGlucoseValue = logModel.averageGlucoseValue;
        this.glucoseValueCount = logModel.glucoseValueCount;
        this.glucoseVariabilityValue = logModel.glucoseVariabilityValue;
        this.isSyncedToServer = isSynced;
    }
}
