package com.privanix.musewatch.room.entity.gtag;

import com.privanix.musewatch.models.gtag.PostMealWorkoutModel;

/**
 * Link between a food log and the activity logged after it.
 */
public class PostMealWorkOut {

    public String id;

    public String foodLogID;

    public String activityLogID;

    /**
     * Both constructors overwrite this default.
     */
    public boolean isSyncedToServer = false;

    public PostMealWorkOut(String id, String foodLogID, String activityLogID, boolean isSyncedToServer) {
        this.id = id;
        this.foodLogID = foodLogID;
        this.activityLogID = activityLogID;
        this.isSyncedToServer = isSyncedToServer;
    }

    public PostMealWorkOut(PostMealWorkoutModel postMealWorkoutModel, boolean isSyncedToServer) {
        this.id = postMealWorkoutModel.logID;
        this.foodLogID = postMealWorkoutModel.foodLogID;
        this.activityLogID = postMealWorkoutModel.activityLogID;
        this.isSyncedToServer = isSyncedToServer;
    }
}
