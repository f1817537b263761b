/*
 * Upload form of a fuel plan log: copies the entity's id as logID along with its serial, and turns
 * its creation, meal start and meal end dates into ISO strings via TimeUtils.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.room.entity.gtag.FuelPlanLog;
import com.privanix.musewatch.utils.TimeUtils;

public class FuelPlanLogModel {
  public String logID;
  public String fuelPlanCreatedAt;
  public String deviceSerialID;
  public String mealStartTime;
  public String mealEndTime;

  public FuelPlanLogModel(FuelPlanLog log) {
    this.logID = log.id;
    this.fuelPlanCreatedAt = TimeUtils.convertDateToISOFormat(log.fuelPlanCreatedAt);
    this.deviceSerialID = log.deviceSerialID;
    this.mealStartTime = TimeUtils.convertDateToISOFormat(log.mealStartTime);
    this.mealEndTime = TimeUtils.convertDateToISOFormat(log.mealEndTime);
  }
}
