package com.privanix.musewatch.room.entity.watchActivity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.ActivityTypes;

import java.util.Date;

/**
 * One awake or restless period inside a watch sleep session, linked to its summary through
 * sleepSessionID.
 */
@Entity
public class SleepDataEntity {

    @PrimaryKey
    @NonNull
    public String id;
    public String sleepSessionID;
    public Date startTime;
    public Date endTime;
    public ActivityTypes activityTypes;

    public SleepDataEntity(@NonNull String id, String sleepSessionID, Date startTime, Date endTime, ActivityTypes activityTypes) {
        this.id = id;
        this.sleepSessionID = sleepSessionID;
        this.startTime = startTime;
        this.endTime = endTime;
        this.activityTypes = activityTypes;
    }

    /**
     * Opens a period with only its start; the end is set once the next entry of another type
     * arrives.
     */
    @Ignore
    public SleepDataEntity(@NonNull String id, String sleepSessionID, Date startTime, ActivityTypes activityTypes) {
        this.id = id;
        this.sleepSessionID = sleepSessionID;
        this.startTime = startTime;
        this.activityTypes = activityTypes;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public ActivityTypes getActivityTypes() {
        return activityTypes;
    }
}
