/*
 * Copies one interpolated glucose reading tied to a food log into a flat model, converting its
 * timestamp to a string through TimeUtils.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.room.entity.gtag.InterpolatedGlucoseDataForFoodLogSimple;
import com.privanix.musewatch.utils.TimeUtils;

public class InterpolatedGlucoseDataForFoodLogSimpleModel {
    public String logID;
    public String linkedTo;
    public String foodLogID;
    public int glucoseValue;
    public String loggedAt;

    public InterpolatedGlucoseDataForFoodLogSimpleModel(InterpolatedGlucoseDataForFoodLogSimple interpolatedGlucoseDataForFoodLogSimple) {
        this.logID = interpolatedGlucoseDataForFoodLogSimple.id;
        // Always the constant "MEAL", which marks the parent as a food log and separates these
        // readings from the activity model's "ACTIVITY".
        this.linkedTo = "MEAL";
        this.foodLogID = interpolatedGlucoseDataForFoodLogSimple.foodLogID;
        this.glucoseValue = interpolatedGlucoseDataForFoodLogSimple.glucoseValue;
        this.loggedAt = TimeUtils.convertDateToISOFormat(interpolatedGlucoseDataForFoodLogSimple.loggedAt);
    }
}
