/*
 * Upload form of a glucose score log. The constructor copies a GlucoseScoreLogModel entity,
 * converting goalSessionTimeStamp and lastDataAt to ISO strings and keeping the scores, their
 * underlying values and the counts as ints. The entity's id becomes logID, and deviceSerialID
 * stays null until setDeviceSerialID assigns it.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.room.entity.gtag.GlucoseScoreLogModel;
import com.privanix.musewatch.utils.TimeUtils;

public class GlucoseScoreModel {

  public String logID;
  public String deviceSerialID;
  public String goalSessionTimeStamp;
  public int glucoseScore;
  public int glucoseVariabilityScore;
  public int glucoseDeviationScore;
  public int glucoseSpikeCrashScore;
  public int noOfSync;
  public int glucoseDeviationValue;
  public int glucoseSpikeCrashValue;
  public int glucoseVariabilityValue;
  public int noOfDataPoints;
  public int timeInRange;
  public int totalTime;
  public String lastDataAt;

  public GlucoseScoreModel(GlucoseScoreLogModel data) {
    this.logID = data.id;
    this.goalSessionTimeStamp = TimeUtils.convertDateToISOFormat(data.goalSessionTimeStamp);
    this.glucoseScore = data.glucoseScore;
    this.glucoseVariabilityScore = data.glucoseVariabilityScore;
    this.glucoseDeviationScore = data.glucoseDeviationScore;
    this.glucoseSpikeCrashScore = data.glucoseSpikeCrashScore;
    this.noOfSync = data.noOfSync;
    this.glucoseDeviationValue=data.glucoseDeviationValue;
    this.glucoseSpikeCrashValue= data.glucoseSpikeCrashValue;
    this.glucoseVariabilityValue=data.glucoseVariabilityValue;
    this.noOfDataPoints=data.noOfDataPoints;
    // timeInRange and totalTime are copied as stored; any ratio between them is left to the
    // reader.
    this.timeInRange=data.timeInRange;
    this.totalTime=data.totalTime;
    this.lastDataAt=TimeUtils.convertDateToISOFormat(data.lastDataAt);
  }

  public String getDeviceSerialID() {
    return deviceSerialID;
  }

  public void setDeviceSerialID(String deviceSerialID) {
    this.deviceSerialID = deviceSerialID;
  }
}
