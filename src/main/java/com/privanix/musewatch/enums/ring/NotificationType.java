package com.privanix.musewatch.enums.ring;

/**
 * Two notification kinds: a health alert or low battery.
 */
public enum NotificationType {
    HEALTH_ALERT,
    LOW_BATTERY
}
