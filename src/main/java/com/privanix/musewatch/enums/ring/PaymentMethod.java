package com.privanix.musewatch.enums.ring;

/**
 * Payment method, with lower-case card as its only constant.
 */
public enum PaymentMethod {
    card
}
