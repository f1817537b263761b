package com.privanix.musewatch.enums.ring;

/**
 * Three coupon code states: valid, invalid or expired.
 */
public enum CouponCodeStatus {
    VALID,
    INVALID,
    EXPIRED
}
