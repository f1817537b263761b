/*
 * Four exercise mode kinds: activity, mindfulness, guided breathing and sleep.
 */
package com.privanix.musewatch.enums.ring.home;

public enum ExerciseModeType {

    ACTIVITY,
    MINDFULNESS,
    GUIDED_BREATHING,
    SLEEP
}
