/*
 * Room row marking a sleep session of a device, keyed by id and carrying its activity type and
 * start timestamp. Each new instance is stamped with the current time as createdAt and starts
 * unsummarized, and setSummarized changes that flag afterwards.
 */
package com.privanix.musewatch.room.entity.watchActivity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.ActivityTypes;

import java.util.Date;

@Entity
public class SleepEntity {

    @PrimaryKey
    @NonNull
    public String id;
    public ActivityTypes activityType;
    public String deviceSerialID;
    public Date sessionTimeStamp;
    public boolean isSummarized;
    public Date createdAt;

    public SleepEntity(String id, ActivityTypes activityType, String deviceSerialID, Date sessionTimeStamp) {
        this.id = id;
        this.activityType = activityType;
        this.deviceSerialID = deviceSerialID;
        this.sessionTimeStamp = sessionTimeStamp;
        this.createdAt = new Date();
        this.isSummarized = false;
    }

    public boolean isSummarized() {
        return isSummarized;
    }

    public void setSummarized(boolean summarized) {
        isSummarized = summarized;
    }
}
