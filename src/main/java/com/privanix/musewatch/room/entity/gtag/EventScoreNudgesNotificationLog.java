/*
 * Logs a score-nudge notification sent for one activity log, with its nudge type, text, and
 * whether it was opened and given feedback. A foreign key ties eventLogID to ActivityLog.logID, so
 * deleting or re-keying the activity cascades here, and the unique index on eventLogID allows at
 * most one notification row per activity. The second constructor derives the nudge type from the
 * activity type.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.gtag.GtagActivityType;
import com.privanix.musewatch.enums.gtag.NotificationNudgeType;
import com.privanix.musewatch.utils.GtagEventScoreNotification;

import java.util.Date;

/**
 * Because the child column is unique and cascades, inserting a second log for the same activity
 * conflicts, and removing the activity removes its log.
 */
@Entity(indices = {@Index(value = "didOpenNotification"),
        @Index(value = "eventLogID", unique = true),
        @Index(value = "notificationCreatedAt")},
        foreignKeys = {@ForeignKey(entity = ActivityLog.class, parentColumns = "logID", childColumns = "eventLogID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class EventScoreNudgesNotificationLog {

     @PrimaryKey
     @NonNull
     public String id;
     @NonNull
     public String notificationID;
     @NonNull
     public NotificationNudgeType nudgeType;
     @NonNull
     public String eventLogID;
     public String title;
     public String message;
     // Room gives these boolean columns a database default of 0 when a row is inserted without
     // them.
     @ColumnInfo(defaultValue = "0")
     public boolean feedbackGiven,feedback,didOpenNotification;
     public Date notificationCreatedAt,notificationOpenedAt;

    public EventScoreNudgesNotificationLog(String id, String notificationID, NotificationNudgeType nudgeType, String eventLogID, String title, String message, boolean feedbackGiven, boolean feedback, Date notificationCreatedAt, boolean didOpenNotification, Date notificationOpenedAt) {
        this.id = id;
        this.notificationID = notificationID;
        this.nudgeType = nudgeType;
        this.eventLogID = eventLogID;
        this.title = title;
        this.message = message;
        this.feedbackGiven = feedbackGiven;
        this.feedback = feedback;
        this.notificationCreatedAt = notificationCreatedAt;
        this.didOpenNotification = didOpenNotification;
        this.notificationOpenedAt = notificationOpenedAt;
    }

    // feedback stays false and notificationOpenedAt stays null here; the notification supplies id,
    // title and message.
    public EventScoreNudgesNotificationLog(String id, String eventLogID, GtagActivityType eventType, GtagEventScoreNotification notification, boolean feedbackGiven, boolean didOpenNotification, Date notificationCreatedAt) {
        this.id = id;
        this.eventLogID = eventLogID;
        this.notificationID = notification.id;
        this.nudgeType = getNudgeTypeFromEventType(eventType);
        this.title = notification.title;
        this.message = notification.message;
        this.feedbackGiven = feedbackGiven;
        this.didOpenNotification = didOpenNotification;
        this.notificationCreatedAt = notificationCreatedAt;
    }

    // Calling equals on the constant keeps a null activity type safe; null and every type other
    // than WORKOUT, SLEEP and WORK map to OTHER_INSIGHTS.
    static public NotificationNudgeType getNudgeTypeFromEventType(GtagActivityType activityType){
        if (GtagActivityType.WORKOUT.equals(activityType)) {
            return NotificationNudgeType.WORKOUT_INSIGHTS;
        } else if (GtagActivityType.SLEEP.equals(activityType)) {
            return NotificationNudgeType.SLEEP_INSIGHTS;
        } else if (GtagActivityType.WORK.equals(activityType)) {
            return NotificationNudgeType.PRODUCTIVITY_INSIGHTS;
        }else {
            return NotificationNudgeType.OTHER_INSIGHTS;
        }
    }
}
