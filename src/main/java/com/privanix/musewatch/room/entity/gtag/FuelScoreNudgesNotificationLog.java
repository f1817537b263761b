/*
 * Logs one fuel-score nudge notification shown for a meal, as a Room table row. It also records
 * whether the user opened it and any feedback they gave. Each row references a FoodLogSimple meal
 * with a cascading foreign key. The unique foodLogID index keeps it to one notification per meal.
 * One constructor takes every field, and the other builds the row from a
 * GtagFuelScoreNotification.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.ColumnInfo;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.privanix.musewatch.enums.gtag.NotificationNudgeType;
import com.privanix.musewatch.utils.GtagFuelScoreNotification;

import java.util.Date;

/**
 * Indexes on didOpenNotification and notificationCreatedAt support queries by open state and by
 * time. The foreign key requires the meal row to exist before insert.
 */
@Entity(indices = {@Index(value = "didOpenNotification"),
        @Index(value = "foodLogID", unique = true),
        @Index(value = "notificationCreatedAt")},
        foreignKeys = {@ForeignKey(entity = FoodLogSimple.class, parentColumns = "logID", childColumns = "foodLogID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class FuelScoreNudgesNotificationLog {

    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String foodLogID;
    @NonNull
    public String notificationID;
    @NonNull
    public NotificationNudgeType nudgeType;

    public String title;
    public String message;

    @ColumnInfo(defaultValue = "0")
    public boolean feedbackGiven;
    @ColumnInfo(defaultValue = "0")
    public boolean feedback;
    public Date notificationCreatedAt;

    @ColumnInfo(defaultValue = "0")
    public boolean didOpenNotification;
    public Date notificationOpenedAt;

    // Sets every column explicitly. The notificationID and nudgeType parameters come before
    // foodLogID, which differs from the field order.
    public FuelScoreNudgesNotificationLog(@NonNull String id, String notificationID, NotificationNudgeType nudgeType, String foodLogID, String title, String message, boolean feedbackGiven, boolean feedback, Date notificationCreatedAt, boolean didOpenNotification, Date notificationOpenedAt) {
        this.id = id;
        this.notificationID = notificationID;
        this.nudgeType = nudgeType;
        this.foodLogID = foodLogID;
        this.title = title;
        this.message = message;
        this.feedbackGiven = feedbackGiven;
        this.feedback = feedback;
        this.notificationCreatedAt = notificationCreatedAt;
        this.didOpenNotification = didOpenNotification;
        this.notificationOpenedAt = notificationOpenedAt;
    }

    // Copies the id, title and message from the notification. nudgeType is always FOOD_INSIGHTS.
    // feedback stays false and notificationOpenedAt stays null.
    public FuelScoreNudgesNotificationLog(@NonNull String id, String foodLogID, GtagFuelScoreNotification notification, boolean feedbackGiven, boolean didOpenNotification, Date notificationCreatedAt) {
        this.id = id;
        this.foodLogID = foodLogID;
        this.notificationID = notification.id;
        this.nudgeType = NotificationNudgeType.FOOD_INSIGHTS;
        this.title = notification.title;
        this.message = notification.message;
        this.feedbackGiven = feedbackGiven;
        this.didOpenNotification = didOpenNotification;
        this.notificationCreatedAt = notificationCreatedAt;
    }
}
