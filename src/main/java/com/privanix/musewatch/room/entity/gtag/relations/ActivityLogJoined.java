/*
 * Loads an activity log with the glucose records whose activityID equals the log's id. Room fills
 * the list through the relation, and the constructor lets code build the same pair directly.
 */
package com.privanix.musewatch.room.entity.gtag.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.models.gtag.GlucoseDataModel;
import com.privanix.musewatch.room.entity.gtag.ActivityLog;

import java.util.List;

public class ActivityLogJoined {

    @Embedded
    public ActivityLog activityLog;

    @Relation(
            parentColumn = "id",
            entityColumn = "activityID"
    )
    public List<GlucoseDataModel> glucoseList;

    public ActivityLogJoined(ActivityLog activityLog, List<GlucoseDataModel> glucoseList) {
        this.activityLog = activityLog;
        this.glucoseList = glucoseList;
    }
}
