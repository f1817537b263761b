/*
 * Copies one interpolated glucose reading tied to an activity into a flat model, converting its
 * timestamp to a string through TimeUtils.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.room.entity.gtag.InterpolatedGlucoseDataForActivity;
import com.privanix.musewatch.utils.TimeUtils;

public class InterpolatedGlucoseDataForActivityModel {
    public String logID;
    public String linkedTo;
    public String activityLogID;
    public int glucoseValue;
    public String loggedAt;

    public InterpolatedGlucoseDataForActivityModel(InterpolatedGlucoseDataForActivity interpolatedGlucoseDataForActivity) {
        this.logID = interpolatedGlucoseDataForActivity.id;
        // Always the constant "ACTIVITY", which marks the reading's parent as an activity log; the
        // food-log model sets "MEAL" instead.
        this.linkedTo = "ACTIVITY";
        this.activityLogID = interpolatedGlucoseDataForActivity.activityLogID;
        this.glucoseValue = interpolatedGlucoseDataForActivity.glucoseValue;
        this.loggedAt = TimeUtils.convertDateToISOFormat(interpolatedGlucoseDataForActivity.loggedAt);
    }
}
