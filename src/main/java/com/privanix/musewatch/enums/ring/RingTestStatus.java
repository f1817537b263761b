/*
 * Five ring test outcomes, including PENDING, TIMEOUT and NOT_IN_TESTING_MODE.
 */
package com.privanix.musewatch.enums.ring;

public enum RingTestStatus {
    SUCCESS,
    FAILED,
    PENDING,
    NOT_IN_TESTING_MODE,
    TIMEOUT
}
