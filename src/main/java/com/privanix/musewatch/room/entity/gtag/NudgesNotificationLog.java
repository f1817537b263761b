/*
 * Room entity logging one nudge notification and how the user reacted to it. Rows are built either
 * from plain values or from a metabolic score notification, and the second path fixes the nudge
 * type to METABOLIC_INSIGHTS. Indices on didOpenNotification and notificationCreatedAt support
 * queries by open state and by time.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.gtag.NotificationNudgeType;
import com.privanix.musewatch.utils.GtagMetabolicScoreNotification;

import java.util.Date;

@Entity(indices = {@Index(value = "didOpenNotification"),
        @Index(value = "notificationCreatedAt")})
public class NudgesNotificationLog {

    @PrimaryKey
    @NonNull
    public String id;

    @NonNull
    public String notificationID;

    public String title;

    @NonNull
    public NotificationNudgeType nudgeType;

    public String message;

    @ColumnInfo(defaultValue = "0")
    public boolean feedbackGiven;

    // Neither constructor sets this, so it starts as false; it is a separate flag from
    // feedbackGiven.
    @ColumnInfo(defaultValue = "0")
    public boolean feedback;

    @ColumnInfo(defaultValue = "0")
    public boolean didOpenNotification;

    // Neither constructor sets this, so it stays null until it is assigned elsewhere.
    public Date notificationOpenedAt;

    public Date notificationCreatedAt;

    // Takes nudgeType before title in its parameters but assigns the fields by name.
    public NudgesNotificationLog(String id, String notificationID, NotificationNudgeType nudgeType, String title, String message,
                                 boolean feedbackGiven, boolean didOpenNotification, Date notificationCreatedAt) {
        this.id = id;
        this.notificationID = notificationID;
        this.title = title;
        this.nudgeType = nudgeType;
        this.message = message;
        this.feedbackGiven = feedbackGiven;
        this.didOpenNotification = didOpenNotification;
        this.notificationCreatedAt = notificationCreatedAt;
    }

    // notificationID is copied from the score notification's id, and nudgeType is fixed rather
    // than passed in.
    public NudgesNotificationLog(String id, GtagMetabolicScoreNotification gtagMetabolicScoreNotification,
                                 boolean feedbackGiven, boolean didOpenNotification, Date notificationCreatedAt) {
        this.id = id;
        this.notificationID = gtagMetabolicScoreNotification.id;
        this.nudgeType = NotificationNudgeType.METABOLIC_INSIGHTS;
        this.title = gtagMetabolicScoreNotification.title;
        this.message = gtagMetabolicScoreNotification.message;
        this.feedbackGiven = feedbackGiven;
        this.didOpenNotification = didOpenNotification;
        this.notificationCreatedAt = notificationCreatedAt;
    }
}
