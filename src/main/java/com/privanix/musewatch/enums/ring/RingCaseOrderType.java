package com.privanix.musewatch.enums.ring;

/**
 * Two case order kinds, ADDONS then ORIGINAL, opposite to RingPurchaseType's order.
 */
public enum RingCaseOrderType {
    ADDONS, ORIGINAL
}
