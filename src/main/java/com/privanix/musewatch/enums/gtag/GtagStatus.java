/*
 * Seven states, from calibrating and active to expired, shutdown or failure.
 */
package com.privanix.musewatch.enums.gtag;

public enum GtagStatus {
    CALIBRATING,
    ACTIVE,
    EXPIRED,
    UNKNOWN,
    NOT_YET_STARTED,
    SHUTDOWN,
    FAILURE
}
