package com.privanix.musewatch.enums.ring;

/**
 * Two purchase kinds, ORIGINAL then ADDONS, so ordinals differ from RingCaseOrderType's.
 */
public enum RingPurchaseType {
    ORIGINAL, ADDONS
}
