/*
 * Room entity linking one FoodLogSimple row to one ActivityLog row. The composite unique index
 * forbids the same food and activity pair twice but lets either log appear in other pairs. Both
 * foreign keys cascade, so deleting either log removes the link. The sync flag marks whether the
 * link has been sent to the server.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.models.gtag.PostMealWorkoutModel;

@Entity(indices = {@Index(value = {"foodLogID", "activityLogID"}, unique = true),
        @Index(value = "isSyncedToServer")},
        foreignKeys = {@ForeignKey(entity = ActivityLog.class, parentColumns = "logID", childColumns = "activityLogID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE),
        @ForeignKey(entity = FoodLogSimple.class, parentColumns = "logID", childColumns = "foodLogID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class PostMealWorkOut {

    @PrimaryKey
    @NonNull
    public String id;

    @NonNull
    public String foodLogID;

    @NonNull
    public String activityLogID;

    // Both constructors overwrite this initializer; it only sets the starting value.
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer = false;

    public PostMealWorkOut(String id, String foodLogID, String activityLogID, boolean isSyncedToServer) {
        this.id = id;
        this.foodLogID = foodLogID;
        this.activityLogID = activityLogID;
        this.isSyncedToServer = isSyncedToServer;
    }

    // The id is taken from the model's logID, and both IDs must match existing logs or the insert
    // fails the foreign key checks.
    public PostMealWorkOut(PostMealWorkoutModel postMealWorkoutModel, boolean isSyncedToServer) {
        this.id = postMealWorkoutModel.logID;
        this.foodLogID = postMealWorkoutModel.foodLogID;
        this.activityLogID = postMealWorkoutModel.activityLogID;
        this.isSyncedToServer = isSyncedToServer;
    }
}
