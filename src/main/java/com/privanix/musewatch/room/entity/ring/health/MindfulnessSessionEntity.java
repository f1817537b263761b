/*
 * Stores mindfulness sessions per ring, one per device and startTime through the unique index.
 * endTime and the relaxation and coherence scores are filled in after creation. Deleting or
 * re-keying the DeviceInfo cascades to its sessions.
 */
package com.privanix.musewatch.room.entity.ring.health;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;

@Entity(indices = {@Index(value = {"deviceSerialID", "startTime"}, name = "index_deviceSerialID_startTime_MindfulnessSession", unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class MindfulnessSessionEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    @NonNull
    public Date startTime;
    public Date endTime;
    @ColumnInfo(defaultValue = "0")
    public double relaxationIndex = 0.0;
    @ColumnInfo(defaultValue = "0")
    public double coherenceIndex = 0.0;

    // Sets only the key fields, so endTime stays null and both scores stay 0.0 until assigned.
    public MindfulnessSessionEntity(String id, String deviceSerialID, Date startTime) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.startTime = startTime;
    }

    // endTime and both scores are set after construction; the Date objects are shared with the
    // original.
    public MindfulnessSessionEntity copy() {
        MindfulnessSessionEntity mindfulnessSessionEntity = new MindfulnessSessionEntity(id, deviceSerialID, startTime);
        mindfulnessSessionEntity.endTime = endTime;
        mindfulnessSessionEntity.relaxationIndex = relaxationIndex;
        mindfulnessSessionEntity.coherenceIndex = coherenceIndex;
        return  mindfulnessSessionEntity;
    }
}
