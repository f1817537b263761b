/*
 * Three widget layouts: small, wide and progress.
 */
package com.privanix.musewatch.enums.ring;

public enum RingWidgetType {
    SMALL,
    WIDE,
    PROGRESS
}
