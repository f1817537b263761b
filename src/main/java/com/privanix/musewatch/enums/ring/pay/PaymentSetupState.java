/*
 * Four payment setup states, from NOT_STARTED through FAILED to COMPLETED.
 */
package com.privanix.musewatch.enums.ring.pay;

public enum PaymentSetupState {
    NOT_STARTED,
    STARTED,
    FAILED,
    COMPLETED

}
