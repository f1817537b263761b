package com.privanix.musewatch.room.entity.ring;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * One reset event reported for a ring, keyed by a non-null string id that the caller supplies.
 */
@Entity(tableName = "room_ring_reset_logs")
public class RingResetLogs {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public String id;

    @ColumnInfo(name = "device_serial_id")
    public String deviceSerialID;

    @ColumnInfo(name = "firmware_version")
    public String firmwareVersion;

    /**
     * The reason is stored as the raw int, and this class applies no mapping to it.
     */
    @ColumnInfo(name = "reset_reason")
    public int resetReason;

    @ColumnInfo(name = "logged_at")
    public Date loggedAt;

    @ColumnInfo(name = "created_at")
    public Date createdAt;

    @ColumnInfo(name = "is_synced_to_server")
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
