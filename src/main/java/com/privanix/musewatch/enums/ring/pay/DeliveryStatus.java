/*
 * Four delivery progress states, with NOT_STARTED declared last.
 */
package com.privanix.musewatch.enums.ring.pay;

public enum DeliveryStatus {

    ONGOING,
    FINISHED,
    FAILED,
    NOT_STARTED
}
