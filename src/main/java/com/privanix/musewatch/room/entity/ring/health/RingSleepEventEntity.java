/*
 * Records one sleep session per device and start time, with a journal list and flags for server
 * and health syncing. RingSleepStageEntity rows point at it by id, so deleting an event deletes
 * its stages. recordedStartTime, recordedEndTime, lastEditedAt and feedback have no constructor
 * parameter and are set only through the public fields or by Room from their columns.
 */
package com.privanix.musewatch.room.entity.ring.health;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.Ignore;

import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;
import java.util.List;

/**
 * The unique index allows one event per device per startTime; the separate endTime index is not
 * unique.
 */
@Entity(indices = {@Index(value = {"deviceSerialID", "startTime"}, unique = true),
        @Index(value = "endTime")},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class RingSleepEventEntity {
    @PrimaryKey
    @NonNull
    public String id;
    // Not marked NonNull although it is a foreign key. SQLite skips the foreign-key check when the
    // value is null.
    public String deviceSerialID;
    public Date startTime;
    public Date endTime;
    public Date createdAt;
    public List<String> journal;
    @ColumnInfo(defaultValue = "'READY_FOR_SYNC'")
    public SyncedToServerStatus isSyncedToServer;
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToHealth = false;
    public Date recordedStartTime;
    public Date recordedEndTime;
    @ColumnInfo(defaultValue = "-1")
    public boolean isEventEdited = false;
    // Starts at -1 both in memory and as the column default.
    @ColumnInfo(defaultValue = "-1")
    public int feedback = -1;
    public Date lastEditedAt;

    // Hidden from Room; isSyncedToHealth stays false.
    @Ignore
    public RingSleepEventEntity(String id, String deviceSerialID, Date startTime, Date endTime, Date createdAt, List<String> journal, SyncedToServerStatus isSyncedToServer) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.startTime = startTime;
        this.endTime = endTime;
        this.createdAt = createdAt;
        this.journal = journal;
        this.isSyncedToServer = isSyncedToServer;
    }

    // Room's constructor. The recorded times, the edit fields and feedback are assigned from their
    // columns after it runs.
    public RingSleepEventEntity(String id, String deviceSerialID, Date startTime, Date endTime, Date createdAt, List<String> journal, SyncedToServerStatus isSyncedToServer, boolean isSyncedToHealth) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.startTime = startTime;
        this.endTime = endTime;
        this.createdAt = createdAt;
        this.journal = journal;
        this.isSyncedToServer = isSyncedToServer;
        this.isSyncedToHealth = isSyncedToHealth;
    }
}
