/*
 * Room entity holding the calibration settings for one device, linked to GtagDevice by serial ID.
 * The unique index on deviceSerialID allows at most one preference row per device. The foreign key
 * cascades, so deleting a device removes its preference, and changing the device's serial ID
 * rewrites this row.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.Ignore;

import com.privanix.musewatch.enums.gtag.CalibrationTypeUsed;
import com.privanix.musewatch.models.GtagFactoryCalibration;

import java.util.Date;

@Entity(indices = {@Index(value = "deviceSerialID", unique = true)},
        foreignKeys = {@ForeignKey(entity = GtagDevice.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class GtagDevicePreference {

    @PrimaryKey
    @NonNull
    public String id;

    @NonNull
    public String deviceSerialID;

    @NonNull
    public CalibrationTypeUsed calibrationTypeUsed;

    // Nullable; stays null until setFactoryCalibration is called.
    public GtagFactoryCalibration factoryCalibration;

    @NonNull
    public Date createdAt;

    // Leaves calibrationTypeUsed null even though that column is non-null, so set it before
    // inserting the row.
    @Ignore
    public GtagDevicePreference(String id, String deviceSerialID) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.createdAt = new Date();
    }

    public GtagDevicePreference(String id,
                                String deviceSerialID,
                                CalibrationTypeUsed calibrationTypeUsed) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.calibrationTypeUsed = calibrationTypeUsed;
        this.createdAt = new Date();
    }

    public GtagFactoryCalibration getFactoryCalibration() {
        return factoryCalibration;
    }

    public void setFactoryCalibration(GtagFactoryCalibration factoryCalibration) {
        this.factoryCalibration = factoryCalibration;
    }
}
