/*
 * Three event categories: focus, sleep and activity.
 */
package com.privanix.musewatch.enums.gtag;

public enum EventType {
    FOCUS,
    SLEEP,
    ACTIVITY
}
