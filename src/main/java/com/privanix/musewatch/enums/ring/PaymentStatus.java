package com.privanix.musewatch.enums.ring;

/**
 * Seven payment states, from pending and not started to refunded or canceled.
 */
public enum PaymentStatus {
    PENDING,
    NOT_STARTED,
    STARTED,
    COMPLETED,
    FAILED,
    REFUNDED,
    CANCELED
}
