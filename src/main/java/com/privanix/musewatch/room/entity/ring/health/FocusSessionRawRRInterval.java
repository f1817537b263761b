/*
 * Holds raw RR interval chunks captured during a focus session, one row per chunk with its
 * duration and position in dataIndex. deviceSerialID is tied to DeviceInfo by a cascading foreign
 * key. focusSessionID is only indexed, so the database does not link it to any session row.
 * metricCalculated marks whether a chunk has been processed.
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

/**
 * The focusSessionID index has an explicit name, so renaming it changes the schema.
 */
@Entity(indices = {@Index(value = "deviceSerialID"),
        @Index(value = "focusSessionID", name = "index_focusSessionID_FocusSessionRawRRInterval")},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class FocusSessionRawRRInterval {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    @NonNull
    public String focusSessionID;
    public int duration;
    // SQL default 0 applies to rows written without dataIndex; constructed objects always receive
    // a value through the constructor.
    @ColumnInfo(defaultValue = "0")
    public int dataIndex;
    public double[] rrIntervals;
    public Date loggedAt;
    @ColumnInfo(defaultValue = "0")
    public boolean metricCalculated = false;

    public FocusSessionRawRRInterval(String id, String deviceSerialID, String focusSessionID,
                                     int duration, int dataIndex,
                                     double[] rrIntervals, Date loggedAt, boolean metricCalculated) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.focusSessionID = focusSessionID;
        this.duration = duration;
        this.dataIndex = dataIndex;
        this.rrIntervals = rrIntervals;
        this.loggedAt = loggedAt;
        this.metricCalculated = metricCalculated;
    }

    // Clones rrIntervals so the copy's samples can change independently; loggedAt is a shared Date
    // reference.
    public FocusSessionRawRRInterval copy() {
        return new FocusSessionRawRRInterval(
                id, deviceSerialID, focusSessionID, duration, dataIndex,
                rrIntervals.clone(), loggedAt, metricCalculated
        );
    }
}
