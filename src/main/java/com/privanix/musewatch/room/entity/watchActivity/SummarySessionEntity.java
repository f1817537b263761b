package com.privanix.musewatch.room.entity.watchActivity;

import com.privanix.musewatch.enums.IntensityTypes;
import com.privanix.musewatch.retrofit.models.ActivityDataModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

/**
 * One activity session summary for a device. sessionTimeStamp is the session start, and createdAt
 * is when this object was made.
 */
public class SummarySessionEntity {
    public String id;
    public String deviceSerialID;
    public IntensityTypes[] intensityType;
    public int sessionDuration;
    public Date sessionTimeStamp;
    public Date createdAt;
    public boolean isSyncedToServer;

    public SummarySessionEntity(String id, String deviceSerialID, IntensityTypes[] intensityType, int duration, Date sessionTimeStamp, boolean isSyncedToServer) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        // The array is stored by reference, so later changes to the caller's array show up here.
        this.intensityType = intensityType;
        this.sessionDuration = duration;
        this.sessionTimeStamp = sessionTimeStamp;
        this.createdAt = new Date();
        this.isSyncedToServer = isSyncedToServer;
    }

    /**
     * The id is taken from the server's sessionID, and startTime is parsed from an ISO string by
     * TimeUtils.
     */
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
