package com.privanix.musewatch.enums.ring;

/**
 * Eight RTM error states, with NONE declared first and ERROR last.
 */
public enum RTMErrorStatus {
    NONE,
    OFF_HAND_STOP,
    EXCESSIVE_MOTION_STOP,
    EXCESSIVE_MOTION_PAUSE,
    BAD_SIGNAL,
    LOW_BATTERY,
    TIMEOUT,
    ERROR,
}
