package com.privanix.musewatch.enums.ring;

/**
 * Three payment states: pending, start, paid.
 */
public enum RingPaymentStatus {
    PENDING, START, PAID
}
