/*
 * Four times of day, morning through night, for notifications.
 */
package com.privanix.musewatch.enums.gtag;

public enum GtagTimeOfDayForNotification {
    MORNING, AFTER_NOON, EVENING, NIGHT
}
