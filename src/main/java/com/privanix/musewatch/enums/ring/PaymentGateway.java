package com.privanix.musewatch.enums.ring;

/**
 * Two payment gateway identifiers, one constant for each gateway.
 */
public enum PaymentGateway {
    STRIPE, NEGLECT_PAY
}
