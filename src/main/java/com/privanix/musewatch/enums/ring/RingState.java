/*
 * Ring operating states; the trailing comma after the last constant is valid Java.
 */
package com.privanix.musewatch.enums.ring;

public enum RingState {
    EXERCISE_MODE,
    EXERCISE_MODE_RECOVERY,
    SLEEP_SYNC,
    PERIODIC_SYNC,
    IDLE,
    CONNECTING,
    GUIDED_BREATHING_SYNC,
}
