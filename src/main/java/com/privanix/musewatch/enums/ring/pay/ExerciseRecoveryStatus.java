/*
 * Recovery states in declaration order, with ENDED_NOT_SYNCED placed just before ENDED.
 */
package com.privanix.musewatch.enums.ring.pay;

public enum ExerciseRecoveryStatus {
    NOT_STARTED,
    STARTING,
    ONGOING,
    ENDED_NOT_SYNCED,
    ENDED


}
