/*
 * Pairs an activity log with the single activity score log whose activityLogID equals the log's
 * logID. Room supplies the score through the relation, and it is null when no score row matches.
 */
package com.privanix.musewatch.room.entity.gtag.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.gtag.ActivityLog;
import com.privanix.musewatch.room.entity.gtag.GtagActivityScoreLog;

public class ActivityScoreActivityLogJoined {

    @Embedded
    public ActivityLog activityLog;

    @Relation(
            parentColumn = "logID",
            entityColumn = "activityLogID"
    )
    public GtagActivityScoreLog activityScoreLog;

    public ActivityScoreActivityLogJoined(ActivityLog activityLog, GtagActivityScoreLog activityScoreLog) {
        this.activityLog = activityLog;
        this.activityScoreLog = activityScoreLog;
    }
}
