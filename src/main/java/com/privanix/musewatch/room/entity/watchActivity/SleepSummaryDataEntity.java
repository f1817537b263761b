/*
 * Stores one sleep session summary in Room, keyed by the session id, with bed and wake times, a
 * source string, a creation time and a server sync flag. The fields are package-private, so code
 * outside the package goes through the getters and setters. A row can come from the empty
 * constructor plus setters, from the full value list, or from a server SleepDataModel. copy
 * produces a second instance holding the same values.
 */
package com.privanix.musewatch.room.entity.watchActivity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.retrofit.models.SleepDataModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

/**
 * Indexes the sync flag for lookups filtered on it.
 */
@Entity(indices = {@Index(value = "isSyncedToServer")})
public class SleepSummaryDataEntity {
    @PrimaryKey
    @NonNull
    String sleepSessionID;
    String deviceSerialID;
    Date bedTime, wakeTime;
    String source;
    Date createdAt;
    // SQLite stores 0, which Room reads as false, when a row is inserted without this column.
    @ColumnInfo(defaultValue = "0")
    boolean isSyncedToServer;

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    public String getSleepSessionID() {
        return sleepSessionID;
    }

    public void setSleepSessionID(String sleepSessionID) {
        this.sleepSessionID = sleepSessionID;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public Date getBedTime() {
        return bedTime;
    }

    public void setBedTime(Date bedTime) {
        this.bedTime = bedTime;
    }

    public Date getWakeTime() {
        return wakeTime;
    }

    public void setWakeTime(Date wakeTime) {
        this.wakeTime = wakeTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isSyncedToServer() {
        return isSyncedToServer;
    }

    public void setSyncedToServer(boolean syncedToServer) {
        isSyncedToServer = syncedToServer;
    }

    public SleepSummaryDataEntity() {
    }

    public SleepSummaryDataEntity(String sleepSessionID, String deviceSerialID, Date bedTime, Date wakeTime, String source, Date createdAt, boolean isSyncedToServer) {
        this.sleepSessionID = sleepSessionID;
        this.deviceSerialID = deviceSerialID;
        this.bedTime = bedTime;
        this.wakeTime = wakeTime;
        this.source = source;
        this.createdAt = createdAt;
        this.isSyncedToServer = isSyncedToServer;
    }

    // Builds a new object but passes the same Date references, so changing a Date inside one
    // instance shows in the other; replacing a field through a setter affects only that instance.
    public SleepSummaryDataEntity copy() {
        return new SleepSummaryDataEntity(
                getSleepSessionID(),
                deviceSerialID,
                bedTime,
                getWakeTime(),
                source,
                createdAt,
                isSyncedToServer
        );
    }

    // Parses the server's ISO bed and wake strings into Dates, leaves source null, and stamps
    // createdAt with the current time rather than a server value.
    public SleepSummaryDataEntity(SleepDataModel sleepDataModel, String deviceSerialID, boolean isSyncedToServer) {
        this.sleepSessionID = sleepDataModel.sleepSessionID;
        this.deviceSerialID = deviceSerialID;
        this.bedTime = TimeUtils.convertISOFormatToDate(sleepDataModel.bedTime);
        this.wakeTime = TimeUtils.convertISOFormatToDate(sleepDataModel.wakeTime);
        this.source = null;
        this.createdAt = new Date();
        this.isSyncedToServer = isSyncedToServer;
    }

}
