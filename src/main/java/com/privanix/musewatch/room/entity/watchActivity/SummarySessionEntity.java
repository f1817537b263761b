/*
 * Stores one activity session summary in Room, keyed by session id, with its intensity list,
 * duration, start time and a server sync flag. Both constructors stamp createdAt with the current
 * time. The second constructor copies a server ActivityDataModel, using its sessionID as the key
 * and parsing its ISO startTime into a Date.
 */
package com.privanix.musewatch.room.entity.watchActivity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.IntensityTypes;
import com.privanix.musewatch.retrofit.models.ActivityDataModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

@Entity(indices = {@Index(value = "isSyncedToServer")})
public class SummarySessionEntity {
    @PrimaryKey
    @NonNull
    public String id;
    public String deviceSerialID;
    // Holds the very array passed to the constructor, not a copy, so later edits to that array
    // change this row's value.
    public IntensityTypes[] intensityType;
    public int sessionDuration;
    public Date sessionTimeStamp;
    public Date createdAt;
    // SQLite stores 0, which Room reads as false, when a row is inserted without this column.
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;

    public SummarySessionEntity(String id, String deviceSerialID, IntensityTypes[] intensityType, int sessionDuration, Date sessionTimeStamp, boolean isSyncedToServer) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.intensityType = intensityType;
        this.sessionDuration = sessionDuration;
        this.sessionTimeStamp = sessionTimeStamp;
        this.createdAt = new Date();
        this.isSyncedToServer = isSyncedToServer;
    }

    public SummarySessionEntity(ActivityDataModel activityDataModel, String deviceSerialID, boolean isSyncedToServer) {
        this.id = activityDataModel.sessionID;
        this.deviceSerialID = deviceSerialID;
        this.intensityType = activityDataModel.intensity;
        this.sessionDuration = activityDataModel.duration;
        this.sessionTimeStamp = TimeUtils.convertISOFormatToDate(activityDataModel.startTime);
        this.createdAt = new Date();
        this.isSyncedToServer = isSyncedToServer;
    }
}
