/*
 * Upload form of a fuel score log. The constructor copies a FuelScoreLog entity field by field,
 * renaming id to logID and converting only calculatedAt to an ISO string. The sub-scores, total,
 * glucose figures and durations stay ints as stored.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.room.entity.gtag.FuelScoreLog;
import com.privanix.musewatch.utils.TimeUtils;

public class FuelScoreLogModel {

  public String logID;
  public String foodLogID;
  public String deviceSerialID;
  public int timingScore;
  public int primingScore;
  public int stabilityScore;
  public int totalScore;
  public int maximumGlucoseDuringMeal;
  public int deviationValueGlucoseDuringMeal;
  public int totalSecondsInIdealRange;
  public String calculatedAt;
  public int totalDuration;
  public int averageGlucoseValue;
  public int glycemicActivity;
  public int glucoseSensitivity;

  public FuelScoreLogModel(FuelScoreLog log) {
    // logID is taken from the entity's id field, while foodLogID is copied under its own name.
    this.logID = log.id;
    this.foodLogID = log.foodLogID;
    this.deviceSerialID = log.deviceSerialID;
    this.timingScore = log.timingScore;
    this.primingScore = log.primingScore;
    this.stabilityScore = log.stabilityScore;
    // Copied, not recomputed from the three sub-scores, so the total is whatever the entity holds.
    this.totalScore = log.totalScore;
    this.maximumGlucoseDuringMeal = log.maximumGlucoseDuringMeal;
    this.deviationValueGlucoseDuringMeal = log.deviationValueGlucoseDuringMeal;
    this.totalSecondsInIdealRange = log.totalSecondsInIdealRange;
    this.calculatedAt = TimeUtils.convertDateToISOFormat(log.calculatedAt);
    this.totalDuration = log.totalDuration;
    this.averageGlucoseValue = log.averageGlucoseValue;
    this.glycemicActivity = log.glycemicActivity;
    this.glucoseSensitivity = log.glucoseSensitivity;
  }
}
