package com.privanix.musewatch.enums.ring;

/**
 * Two notification actions: open the vital graph or dismiss it.
 */
public enum NotificationAction {
    OPEN_VITAL_GRAPH,
    DISMISS_NOTIFICATION
}
