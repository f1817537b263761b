package com.privanix.musewatch.enums.ring;

/**
 * Two purchase platforms, each named by one constant.
 */
public enum RingPurchasePlatform {
    INDIEGOGO, WEBSITE
}
