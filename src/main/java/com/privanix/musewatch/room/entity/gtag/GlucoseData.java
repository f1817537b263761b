/*
 * Stores one glucose reading from a device as a Room table row. It holds raw and adjusted values,
 * temperature data, measurement type, quality, calibration, and the times the reading was logged,
 * read and stored. Rows link to GtagDevice with a cascading foreign key. A reading can come from
 * local device data or from a server model. minuteChange holds a per-minute rate that
 * setMinuteChangeWithNewValue derives from the raw value. copy() duplicates a row while keeping
 * its original createdAt.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.privanix.musewatch.enums.gtag.CalibrationTypeUsed;
import com.privanix.musewatch.enums.gtag.GtagMeasurementQuality;
import com.privanix.musewatch.enums.gtag.GtagMeasurementType;
import com.privanix.musewatch.retrofit.models.GlucoseDataModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

/**
 * Uniqueness is on the pair of loggedAt and measurementType, so two readings may share a time only
 * if their types differ.
 */
@Entity(indices = {@Index(value = "deviceSerialID"),
        @Index(value = {"loggedAt", "measurementType"}, unique = true)},
        foreignKeys = {@ForeignKey(entity = GtagDevice.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class GlucoseData {

    @PrimaryKey
    @NonNull
    public String id;

    @NonNull
    public String deviceSerialID;

    public int rawTemperatureValue;
    public int temperatureAdjustment;
    public int rawGlucoseValue;
    public int glucoseValue;
    @NonNull
    public GtagMeasurementType measurementType;
    @NonNull
    public CalibrationTypeUsed calibrationTypeUsed;
    @NonNull
    public GtagMeasurementQuality measurementQuality;

    @NonNull
    public Date loggedAt;
    @NonNull
    public Date dataReadAt;
    @NonNull
    public Date createdAt;

    public boolean isSyncedToServer;

    // This is a plain float column with no declared default. Rows built by the first constructor
    // keep 0 until a setter assigns a value.
    public float minuteChange;

    // createdAt is always stamped with the current time here, which is why copy() has to restore
    // it afterwards.
    public GlucoseData(String id, String deviceSerialID, int rawTemperatureValue, int temperatureAdjustment, int rawGlucoseValue, int glucoseValue, GtagMeasurementType measurementType, CalibrationTypeUsed calibrationTypeUsed, GtagMeasurementQuality measurementQuality, Date loggedAt, Date dataReadAt, boolean isSyncedToServer) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.rawTemperatureValue = rawTemperatureValue;
        this.temperatureAdjustment = temperatureAdjustment;
        this.rawGlucoseValue = rawGlucoseValue;
        this.glucoseValue = glucoseValue;
        this.measurementType = measurementType;
        this.calibrationTypeUsed = calibrationTypeUsed;
        this.measurementQuality = measurementQuality;
        this.loggedAt = loggedAt;
        this.dataReadAt = dataReadAt;
        this.createdAt = new Date();
        this.isSyncedToServer = isSyncedToServer;
    }

    public GlucoseData(GlucoseDataModel model, String deviceSerialID, boolean isSyncedToServer) {
        this.id = model.logID;
        this.deviceSerialID =deviceSerialID;
        this.rawTemperatureValue = model.rawTemperatureValue;
        this.temperatureAdjustment = model.temperatureAdjustment;
        this.rawGlucoseValue = model.rawGlucoseValue;
        this.glucoseValue = model.glucoseValue;
        this.measurementType = model.measurementType;
        this.calibrationTypeUsed = model.calibrationTypeUsed;
        this.measurementQuality = model.measurementQuality;
        this.loggedAt =TimeUtils.convertISOFormatToDate(model.loggedAt);
        // The model's dataSyncedAt value fills dataReadAt.
        this.dataReadAt =TimeUtils.convertISOFormatToDate(model.dataSyncedAt);
        this.createdAt = new Date();
        this.isSyncedToServer =isSyncedToServer;
        this.minuteChange = model.minuteChange;
    }

    public float getMinuteChange() {
        return minuteChange;
    }

    public void setMinuteChange(float minuteChange) {
        this.minuteChange = minuteChange;
    }

    public GtagMeasurementType getMeasurementType() {
        return measurementType;
    }

    public void setMeasurementType(GtagMeasurementType measurementType) {
        this.measurementType = measurementType;
    }

    public Date getLoggedAt() {
        return loggedAt;
    }

    public void setLoggedAt(Date loggedAt) {
        this.loggedAt = loggedAt;
    }

    public Date getDataReadAt() {
        return dataReadAt;
    }

    public void setDataReadAt(Date dataReadAt) {
        this.dataReadAt = dataReadAt;
    }


    // Computes the change per minute from rawGlucoseValue, not from glucoseValue. For example, a
    // raw value of 100, a new value of 115 and 5 minutes give (115 - 100) / 5.0 = 3.0. A minutes
    // value of zero or less yields 0 instead of dividing. Multiplying by 1f forces float division,
    // so 7 over 2 minutes gives 3.5 rather than 3.
    public void setMinuteChangeWithNewValue(int newGlucoseValue, int minutes) {
        this.minuteChange = minutes > 0 ? (newGlucoseValue - this.rawGlucoseValue) / (minutes * 1f) : 0;
    }

    // Builds a new row through the full constructor and then overwrites createdAt and
    // minuteChange, which the constructor would otherwise reset. The Date and enum references are
    // shared with the original, not cloned.
    public GlucoseData copy() {

        GlucoseData newGlucoseData = new GlucoseData(this.id, this.deviceSerialID, this.rawTemperatureValue, this.temperatureAdjustment, this.rawGlucoseValue, this.glucoseValue, this.measurementType, this.calibrationTypeUsed, this.measurementQuality, this.loggedAt, this.dataReadAt, this.isSyncedToServer);
        newGlucoseData.createdAt = this.createdAt;
        newGlucoseData.minuteChange = this.minuteChange;
        return newGlucoseData;
    }
}
