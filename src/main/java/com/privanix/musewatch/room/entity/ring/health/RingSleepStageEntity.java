/*
 * One sleep-stage interval tied to a device and, through sleepEventID, to a RingSleepEventEntity.
 * Deleting either parent deletes the stage, and a device can have only one stage per startTime.
 */
package com.privanix.musewatch.room.entity.ring.health;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.ring.SleepStage;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;

/**
 * The endTime and sleepStage indices are not unique; only device plus startTime is.
 */
@Entity(indices = {@Index(value = {"deviceSerialID", "startTime"}, unique = true),
        @Index(value = "endTime"),
        @Index(value = "sleepStage")},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE),
        @ForeignKey(entity = RingSleepEventEntity.class, parentColumns = "id", childColumns = "sleepEventID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class RingSleepStageEntity {
    @PrimaryKey
    @NonNull
    public String id;
    public String deviceSerialID;
    // Nullable. A stage with a null sleepEventID is linked to no event and is not removed by the
    // event cascade.
    public String sleepEventID;
    public Date startTime;
    public Date endTime;
    public SleepStage sleepStage;
    public Date createdAt;

    public RingSleepStageEntity(String id, String deviceSerialID, String sleepEventID, Date startTime, Date endTime, SleepStage sleepStage, Date createdAt) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.sleepEventID = sleepEventID;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sleepStage = sleepStage;
        this.createdAt = createdAt;
    }
}
