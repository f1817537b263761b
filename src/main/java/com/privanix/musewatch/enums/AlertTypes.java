/*
 * Four alert kinds, covering battery, OTA update, activity score and sleep score.
 */
package com.privanix.musewatch.enums;

public enum AlertTypes {
    LOW_BATTERY, OTA_UPDATE, ACTIVITY_SCORE, SLEEP_SCORE
}
