/*
 * Four heart rate range kinds: resting, sleep, walking and workout.
 */
package com.privanix.musewatch.enums.ring.home;

public enum RingHeartRateRangeType {

    RESTING_HEART_RATE,
    SLEEP_HEART_RATE,
    WALKING_HEART_RATE,
    WORKOUT_HEART_RATE

}
