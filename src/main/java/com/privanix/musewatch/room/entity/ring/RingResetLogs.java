/*
 * Room row recording one reset reported by a device, with its firmware version, a numeric reset
 * reason, the log time and a sync flag. The unique index on deviceSerialID plus loggedAt allows
 * one row per device per log time, so a repeated report hits the constraint and the insert's
 * conflict strategy decides the outcome.
 */
package com.privanix.musewatch.room.entity.ring;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Index;

import java.util.Date;

@Entity(indices = {@Index(value = {"deviceSerialID", "loggedAt"}, unique = true),
        @Index(value = "isSyncedToServer")})
public class RingResetLogs {

    @PrimaryKey
    @NonNull
    public String id;

    @NonNull
    public String deviceSerialID;

    public String firmwareVersion;

    public int resetReason;

    public Date loggedAt;

    public Date createdAt;

    public boolean isSyncedToServer;

    public RingResetLogs(String id, String deviceSerialID, String firmwareVersion, int resetReason, Date loggedAt, Date createdAt, boolean isSyncedToServer) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.firmwareVersion = firmwareVersion;
        this.resetReason = resetReason;
        this.loggedAt = loggedAt;
        this.createdAt = createdAt;
        this.isSyncedToServer = isSyncedToServer;
    }
}
