/*
 * Records one glucose spike or crash event for a device as a Room table row. The row links to
 * GtagDevice with a cascading foreign key. It is built from explicit values or from a server
 * model, where the event-type name is converted to the enum and the occurrence time is parsed.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.privanix.musewatch.enums.gtag.GlucoseEventType;
import com.privanix.musewatch.retrofit.models.SpikeCrashLogModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

/**
 * The unique occurredAt index allows only one event row per exact occurrence time, whatever its
 * type.
 */
@Entity(indices = {@Index(value = "deviceSerialID"),
        @Index(value = "isSyncedToServer"),
        @Index(value = "occurredAt", unique = true)},
        foreignKeys = {@ForeignKey(entity = GtagDevice.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class GlucoseSpikeCrashLog {

    @PrimaryKey
    @NonNull
    public String id;

    public GlucoseEventType eventType;

    public Date occurredAt;
    public Date createdAt;

    @NonNull
    public String deviceSerialID;
    public boolean isSyncedToServer;

    public GlucoseSpikeCrashLog(@NonNull String id, GlucoseEventType eventType, Date occurredAt, Date createdAt, boolean isSyncedToServer, String deviceSerialID) {
        this.id = id;
        this.eventType = eventType;
        this.occurredAt = occurredAt;
        this.createdAt = createdAt;
        this.isSyncedToServer = isSyncedToServer;
        this.deviceSerialID = deviceSerialID;
    }

    // GlucoseEventType.valueOf throws IllegalArgumentException if the model's string is not an
    // exact constant name. createdAt is set to the local construction time.
    public GlucoseSpikeCrashLog(SpikeCrashLogModel model, boolean isSyncedToServer) {
        this.id = model.logID;
        this.eventType = GlucoseEventType.valueOf(model.eventType);
        this.occurredAt = TimeUtils.convertISOFormatToDate(model.occurredAt);
        this.deviceSerialID =model.deviceSerialID;
        this.createdAt = new Date();
        this.isSyncedToServer =isSyncedToServer;
    }
}
