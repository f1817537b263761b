/*
 * Room entity for a scheduled event window tied to a device serial ID. startTime and endTime each
 * have their own unique index, so no two rows may share a start or an end. Both columns are
 * nullable, and SQLite lets several rows hold NULL in a unique column. Indices on the sync flag
 * and on type support filtering.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(indices = {@Index(value = "endTime", unique = true),
        @Index(value = "isSyncedToServer"),
        @Index(value = "startTime", unique = true),
        @Index(value = "type")})
public class NextEventSchedule {

    @PrimaryKey
    @NonNull
    public String id;

    public String type;

    public String name;

    public Date startTime;

    public Date endTime;

    public Date scheduleDate;

    public String scheduleId;

    @NonNull
    public String deviceSerialID;

    @NonNull
    public Date createdAt;

    public boolean isSyncedToServer;

    // Copies every argument, including createdAt and the sync flag, and derives no values.
    public NextEventSchedule(String id, String type, String name, Date startTime,
                             Date endTime, Date scheduleDate, String scheduleId,
                             String deviceSerialID, Date createdAt, boolean isSyncedToServer) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.scheduleDate = scheduleDate;
        this.scheduleId = scheduleId;
        this.deviceSerialID = deviceSerialID;
        this.createdAt = createdAt;
        this.isSyncedToServer = isSyncedToServer;
    }
}
