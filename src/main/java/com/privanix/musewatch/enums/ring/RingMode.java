package com.privanix.musewatch.enums.ring;

/**
 * Two ring modes: payment or activity.
 */
public enum RingMode {
    PAYMENT, ACTIVITY
}
