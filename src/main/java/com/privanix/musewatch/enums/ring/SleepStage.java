/*
 * Sleep stages, naps and awake time, with DATA_NOT_AVAILABLE as the last constant.
 */
package com.privanix.musewatch.enums.ring;

public enum SleepStage {

    SLEEP,
    NAP,
    AWAKE,
    REM_SLEEP,
    LIGHT_SLEEP,
    DEEP_SLEEP,
    DATA_NOT_AVAILABLE
}
