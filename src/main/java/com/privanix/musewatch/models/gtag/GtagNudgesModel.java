/*
 * Gives three nudge notification log entities one common shape so they can be handled together.
 * Each constructor copies the same nine fields: id, type, title, message, both feedback flags,
 * creation time, and whether and when the notification was opened.
 */
package com.privanix.musewatch.models.gtag;

import com.privanix.musewatch.enums.gtag.NotificationNudgeType;
import com.privanix.musewatch.room.entity.gtag.EventScoreNudgesNotificationLog;
import com.privanix.musewatch.room.entity.gtag.FuelScoreNudgesNotificationLog;
import com.privanix.musewatch.room.entity.gtag.NudgesNotificationLog;

import java.util.Date;

public class GtagNudgesModel {

    public String id;
    public NotificationNudgeType nudgeType;
    public String title;
    public String message;
    /**
     * Kept apart from feedback, so a false feedback can be told apart from no feedback at all.
     */
    public boolean feedbackGiven;
    public boolean feedback;
    public Date notificationCreatedAt;
    public boolean didOpenNotification;
    public Date notificationOpenedAt;

    /**
     * The item must not be null. Values are copied field by field at construction, so later field
     * changes on the entity are not seen here; Date fields still refer to the same objects.
     */
    public GtagNudgesModel(NudgesNotificationLog item) {
        this.id = item.id;
        this.nudgeType = item.nudgeType;
        this.title = item.title;
        this.message = item.message;
        this.feedbackGiven = item.feedbackGiven;
        this.feedback = item.feedback;
        this.notificationCreatedAt = item.notificationCreatedAt;
        this.didOpenNotification = item.didOpenNotification;
        this.notificationOpenedAt = item.notificationOpenedAt;
    }

    /**
     * Does the same copy for fuel score nudges; a new field must be added to all three
     * constructors.
     */
    public GtagNudgesModel(FuelScoreNudgesNotificationLog item) {
        this.id = item.id;
        this.nudgeType = item.nudgeType;
        this.title = item.title;
        this.message = item.message;
        this.feedbackGiven = item.feedbackGiven;
        this.feedback = item.feedback;
        this.notificationCreatedAt = item.notificationCreatedAt;
        this.didOpenNotification = item.didOpenNotification;
        this.notificationOpenedAt = item.notificationOpenedAt;
    }

    public GtagNudgesModel(EventScoreNudgesNotificationLog item) {
        this.id = item.id;
        this.nudgeType = item.nudgeType;
        this.title = item.title;
        this.message = item.message;
        this.feedbackGiven = item.feedbackGiven;
        this.feedback = item.feedback;
        this.notificationCreatedAt = item.notificationCreatedAt;
        this.didOpenNotification = item.didOpenNotification;
        this.notificationOpenedAt = item.notificationOpenedAt;
    }
}
