/*
 * Three notification states: scheduled, completed or disabled.
 */
package com.privanix.musewatch.enums.gtag;

public enum NotificationStatus {
    SCHEDULED, COMPLETED, DISABLED
}
