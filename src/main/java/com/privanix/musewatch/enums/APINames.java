/*
 * Names three sleep-schedule operations: delete, edit and add.
 */
package com.privanix.musewatch.enums;

public enum APINames {
    deleteSleepSchedule,
    editSleepSchedule,
    addSleepSchedule
}
