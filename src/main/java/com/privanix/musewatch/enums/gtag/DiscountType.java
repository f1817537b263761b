/*
 * Two discount kinds: a fixed amount or a percentage.
 */
package com.privanix.musewatch.enums.gtag;

public enum DiscountType {
    AMOUNT,
    PERCENTAGE,
}
