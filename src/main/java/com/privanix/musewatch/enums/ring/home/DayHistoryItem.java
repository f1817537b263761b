/*
 * Four kinds of entries in a day's history list.
 */
package com.privanix.musewatch.enums.ring.home;

public enum DayHistoryItem {

    FOOD_LOG,
    WORKOUT_LOG,
    CYCLING_LOG,
    INSIGHT
}
