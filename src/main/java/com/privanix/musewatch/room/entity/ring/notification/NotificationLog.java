/*
 * Records one notification for a device: its type, heading, description, status, the action taken
 * and when it was logged. The class has no Room annotations, and its single constructor sets every
 * field.
 */
package com.privanix.musewatch.room.entity.ring.notification;

import com.privanix.musewatch.enums.ring.NotificationAction;
import com.privanix.musewatch.enums.ring.NotificationStatus;
import com.privanix.musewatch.enums.ring.NotificationType;

import java.util.Date;

public class NotificationLog {
    public String id;
    public String deviceSerialID;
    public NotificationType notificationType;
    public String  notificationHeading;
    public String notificationDescription;
    public NotificationStatus notificationStatus;
    public Date notificationLogTime;
    public NotificationAction action;

    /**
     * The argument order differs from the field order: action comes before notificationLogTime, so
     * callers passing arguments by position must follow this order.
     */
    public NotificationLog(String id, String deviceSerialID, NotificationType notificationType, String notificationHeading, String notificationDescription, NotificationStatus notificationStatus, NotificationAction action, Date notificationLogTime) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.notificationType = notificationType;
        this.notificationHeading = notificationHeading;
        this.notificationDescription = notificationDescription;
        this.notificationStatus = notificationStatus;
        this.notificationLogTime = notificationLogTime;
        this.action = action;
    }
}
