/*
 * Maps one query row onto an activity log and its interpolated glucose data. Both are embedded, so
 * the query must select the columns of each.
 */
package com.privanix.musewatch.room.entity.gtag.relations;

import androidx.room.Embedded;

import com.privanix.musewatch.room.entity.gtag.ActivityLog;
import com.privanix.musewatch.room.entity.gtag.InterpolatedGlucoseDataForActivity;

public class ActivityLogInterpolatedGlucoseJoined {

    @Embedded
    public ActivityLog activityLog;

    @Embedded
    public InterpolatedGlucoseDataForActivity glucoseDataForFoodLogSimple;

}
