/*
 * Defines the Room table of blood pressure readings per ring device: systolic and diastolic
 * values, the PPG samples with their sampling frequency and duration, and flags for server and
 * health-platform sync. Rows are built either from explicit values through the full constructor or
 * from a downloaded BloodPressureSyncModel, which sets both sync flags true. The foreign key
 * cascades both ways, so deleting a DeviceInfo row deletes its readings and changing its
 * deviceSerialID rewrites theirs.
 */
package com.privanix.musewatch.room.entity.ring.health;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.BloodPressureSyncModel;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;

/**
 * The two indexes are separate and non-unique: they speed lookups by device and by time, but two
 * readings for one device at the same loggedAt can both be stored.
 */
@Entity(indices = {@Index(value = "deviceSerialID"),
        @Index(value = "loggedAt")},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class BloodPressureEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    public int systolicBloodPressure;
    public int diastolicBloodPressure;
    public double samplingFrequency;
    public double measurementDuration;
    public double[] ppg;
    public RingMeasurementType measurementType;
    public RingDataSource source;
    public Date loggedAt;
    public Date createdAt;
    // The SQL default of 0 fills this column for rows inserted without it, while the field
    // initializer gives new Java objects the same false.
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer = false;
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToHealth = false;

    // isSyncedToHealth is not a parameter, so objects built here keep false from its initializer.
    public BloodPressureEntity(String id, String deviceSerialID,
                               int systolicBloodPressure, int diastolicBloodPressure, double samplingFrequency,
                               double measurementDuration,
                               double[] ppg, RingMeasurementType measurementType, RingDataSource source,
                               Date loggedAt, Date createdAt, boolean isSyncedToServer) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.systolicBloodPressure = systolicBloodPressure;
        this.diastolicBloodPressure = diastolicBloodPressure;
        this.samplingFrequency = samplingFrequency;
        this.measurementDuration = measurementDuration;
        this.ppg = ppg;
        this.measurementType = measurementType;
        this.source = source;
        this.loggedAt = loggedAt;
        this.createdAt = createdAt;
        this.isSyncedToServer = isSyncedToServer;
    }

    // Copies the server fields and parses loggedAt from ISO text through TimeUtils. createdAt is
    // the local construction time, not a server value.
    public BloodPressureEntity(String deviceSerialID, BloodPressureSyncModel bloodPressureSyncModel) {
        this.id = bloodPressureSyncModel.id;
        this.deviceSerialID = deviceSerialID;
        // The cast narrows the model's value to int; for a floating value this truncates toward
        // zero, so 119.7 becomes 119.
        this.systolicBloodPressure = (int) bloodPressureSyncModel.systolicBloodPressure;
        this.diastolicBloodPressure = (int) bloodPressureSyncModel.diastolicBloodPressure;
        this.samplingFrequency = bloodPressureSyncModel.samplingFrequency;
        this.measurementDuration = bloodPressureSyncModel.measurementDuration;
        this.ppg = bloodPressureSyncModel.ppg;
        this.measurementType = bloodPressureSyncModel.measurementType;
        this.source = bloodPressureSyncModel.source;
        this.loggedAt = TimeUtils.convertISOFormatToDate(bloodPressureSyncModel.loggedAt);
        this.createdAt = new Date();
        this.isSyncedToServer = true;
        this.isSyncedToHealth = true;
    }
}
