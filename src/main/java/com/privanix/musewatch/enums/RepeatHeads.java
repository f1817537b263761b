/*
 * Alarm repeat choices: once, daily, weekdays, weekends, or custom.
 */
package com.privanix.musewatch.enums;

public enum RepeatHeads {
    ONCE,
    DAILY,
    WEEKDAYS,
    WEEKENDS,
    CUSTOM
}
