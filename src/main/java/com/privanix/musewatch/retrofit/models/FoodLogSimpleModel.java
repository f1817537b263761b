/*
 * Upload form of a simple food log: copies a FoodLogSimple entity, converts its dates to ISO
 * strings and sends the meal type as its enum constant name.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.room.entity.gtag.FoodLogSimple;
import com.privanix.musewatch.utils.TimeUtils;

public class FoodLogSimpleModel {
    public String logID;
    public String mealType;
    public String foodName;
    public String logTime;
    public boolean hasGlucoseData = false;
    public String glucoseDataStartTime;
    public String glucoseDataEndTime;
    public boolean hasGlycemicActivity = false;

    public FoodLogSimpleModel(FoodLogSimple log) {
        this.logID = log.logID;
        // name() needs a non-null mealType; a null one throws here.
        this.mealType = log.mealType.name();
        this.foodName = log.foodName;
        this.logTime = TimeUtils.convertDateToISOFormat(log.logTime);
        this.hasGlucoseData = log.hasGlucoseData;
        // The glucose window is converted only when the log has glucose data; otherwise both times
        // stay null.
        if (hasGlucoseData) {
            this.glucoseDataStartTime = TimeUtils.convertDateToISOFormat(log.glucoseDataStartTime);
            this.glucoseDataEndTime = TimeUtils.convertDateToISOFormat(log.glucoseDataEndTime);
        }
        this.hasGlycemicActivity =log.hasGlycemicActivity;
    }
}
