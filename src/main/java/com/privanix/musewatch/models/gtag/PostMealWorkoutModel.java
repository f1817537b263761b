/*
 * Holds three string identifiers that link a log entry to a food log and an activity log. They are
 * set either directly or by copying them from a PostMealWorkOut entity.
 */
package com.privanix.musewatch.models.gtag;

import com.privanix.musewatch.room.entity.gtag.PostMealWorkOut;

public class PostMealWorkoutModel {
    public PostMealWorkoutModel(String logID, String foodLogID, String activityLogID) {
        this.logID = logID;
        this.foodLogID = foodLogID;
        this.activityLogID = activityLogID;
    }

    public PostMealWorkoutModel(PostMealWorkOut postMealWorkOut) {
        // The entity's id field becomes logID. The entity must be non-null, or a
        // NullPointerException is thrown here.
        this.logID = postMealWorkOut.id;
        this.foodLogID = postMealWorkOut.foodLogID;
        this.activityLogID = postMealWorkOut.activityLogID;
    }

    public String logID;
    public String foodLogID;
    public String activityLogID;
}
