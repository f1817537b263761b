package com.privanix.musewatch.enums.ring;

/**
 * Three notification states: opened, scheduled or queued.
 */
public enum NotificationStatus {
    OPENED,
    SCHEDULED,
    QUEUED
}
