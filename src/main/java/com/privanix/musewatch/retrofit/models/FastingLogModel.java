/*
 * Upload form of a stored fasting log. The constructor copies a FastingLog entity field by field,
 * converting its three dates to ISO strings through TimeUtils and keeping the log type and numbers
 * as they are.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.enums.gtag.FastingLogType;
import com.privanix.musewatch.room.entity.gtag.FastingLog;
import com.privanix.musewatch.utils.TimeUtils;

public class FastingLogModel {
  public String logID;
  public String deviceSerialID;
  public FastingLogType logType;
  public String calculatedAt;
  public String glucoseDataStartTime;
  public String glucoseDataEndTime;
  public int fastingDuration;
  public double averageGlucoseValue;
  public int glucoseValueCount;
  public double glucoseVariabilityValue;

  public FastingLogModel(FastingLog log) {
    this.logID = log.logID;
    this.deviceSerialID = log.deviceSerialID;
    this.logType = log.logType;
    // Conversion happens once, here. The model holds strings, so later changes to the entity's
    // dates are not reflected.
    this.calculatedAt = TimeUtils.convertDateToISOFormat(log.calculatedAt);
    this.glucoseDataStartTime = TimeUtils.convertDateToISOFormat(log.glucoseDataStartTime);
    this.glucoseDataEndTime = TimeUtils.convertDateToISOFormat(log.glucoseDataEndTime);
    this.fastingDuration = log.fastingDuration;
    this.averageGlucoseValue = log.averageGlucoseValue;
    this.glucoseValueCount = log.glucoseValueCount;
    this.glucoseVariabilityValue = log.glucoseVariabilityValue;
  }
}
