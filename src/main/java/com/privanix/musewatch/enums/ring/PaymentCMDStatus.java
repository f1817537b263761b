package com.privanix.musewatch.enums.ring;

/**
 * Five payment command states: disable and enable each start then complete, or inactive.
 */
public enum PaymentCMDStatus {
    DISABLE_STARTED,
    DISABLE_COMPLETED,
    ENABLE_STARTED,
    ENABLE_COMPLETED,
    INACTIVE,
}
