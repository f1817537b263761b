/*
 * Room entity recording one device notification: its main and sub type, delivery status, text,
 * scheduled time and the screen it opens. Rows are keyed by the string id, while notificationID is
 * a separate integer column with no index or uniqueness, so several rows may share the same value.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.gtag.GtagMainNotificationType;
import com.privanix.musewatch.enums.gtag.GtagSubNotificationType;
import com.privanix.musewatch.enums.gtag.NotificationStatus;
import com.privanix.musewatch.models.ScreenModel;

import java.util.Date;

@Entity
public class GtagDeviceRelatedNotificationLogs {

    @PrimaryKey
    @NonNull
    public String id;

    /**
     * Plain int with no constraint, kept separate from the string primary key.
     */
    public int notificationID;
    @NonNull
    public String deviceSerialID;

    @NonNull
    public GtagMainNotificationType notificationMainType;

    @NonNull
    public GtagSubNotificationType notificationSubType;

    @NonNull
    public NotificationStatus notificationStatus;

    @NonNull
    public String title;

    @NonNull
    public String body;

    @NonNull
    public Date scheduledFor;
    @NonNull
    public Date createdAt;

    /**
     * Nullable, unlike the other object columns of this entity.
     */
    public ScreenModel action;

    /**
     * Stored as given; the constructor takes it from the caller and applies no default.
     */
    public boolean reschedule;

    /**
     * Copies every argument unchanged; createdAt comes from the caller rather than the clock,
     * unlike GtagDevice.
     */
    public GtagDeviceRelatedNotificationLogs(String id, int notificationID,
                                             String deviceSerialID,
                                             NotificationStatus notificationStatus,
                                             GtagMainNotificationType notificationMainType,
                                             GtagSubNotificationType notificationSubType,
                                             boolean reschedule,
                                             String title, String body,
                                             Date scheduledFor, Date createdAt,
                                             ScreenModel action) {
        this.id = id;
        this.notificationID = notificationID;
        this.deviceSerialID = deviceSerialID;
        this.notificationMainType = notificationMainType;
        this.notificationSubType = notificationSubType;
        this.notificationStatus = notificationStatus;
        this.reschedule = reschedule;
        this.title = title;
        this.body = body;
        this.scheduledFor = scheduledFor;
        this.createdAt = createdAt;
        this.action = action;
    }
}
