/*
 * Upload form of one glucose reading. The constructor copies a GlucoseData entity, keeping raw and
 * adjusted glucose, raw temperature, the temperature adjustment, the enum fields and minuteChange,
 * and turns two dates into ISO strings. deviceSerialID is not taken from the entity and stays null
 * until setDeviceSerialID is called.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.enums.gtag.CalibrationTypeUsed;
import com.privanix.musewatch.enums.gtag.GtagMeasurementQuality;
import com.privanix.musewatch.enums.gtag.GtagMeasurementType;
import com.privanix.musewatch.enums.gtag.GtagSensorType;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.utils.TimeUtils;

public class GlucoseDataModel {
  public String logID;
  public String deviceSerialID;
  public int rawGlucoseValue;
  public int glucoseValue;
  public int rawTemperatureValue;
  public int temperatureAdjustment;
  public GtagMeasurementType measurementType;
  public GtagMeasurementQuality measurementQuality;
  public CalibrationTypeUsed calibrationTypeUsed;
  public String dataSyncedAt;
  public String loggedAt;
  public GtagSensorType source;
  public float minuteChange;

  public GlucoseDataModel(GlucoseData data) {
    this.logID = data.id;
    this.rawGlucoseValue = data.rawGlucoseValue;
    this.glucoseValue = data.glucoseValue;
    this.rawTemperatureValue = data.rawTemperatureValue;
    this.temperatureAdjustment = data.temperatureAdjustment;
    this.measurementType = data.measurementType;
    this.measurementQuality = data.measurementQuality;
    this.calibrationTypeUsed = data.calibrationTypeUsed;
    // Filled from the entity's dataReadAt, so the read time is what goes out under this name.
    this.dataSyncedAt = TimeUtils.convertDateToISOFormat(data.dataReadAt);
    this.loggedAt = TimeUtils.convertDateToISOFormat(data.loggedAt);
    // Always libre1 here, whatever the entity holds.
    this.source = GtagSensorType.libre1;
    this.minuteChange=data.minuteChange;
  }

  public String getDeviceSerialID() {
    return deviceSerialID;
  }

  public void setDeviceSerialID(String deviceSerialID) {
    this.deviceSerialID = deviceSerialID;
  }
}
