/*
 * Three ring material variants, with NOT_SELECTED declared after them.
 */
package com.privanix.musewatch.enums.ring;

public enum RingVariant {

    ALL_TITANIUM,
    TITANIUM_CERAMIC,
    SOLID_GOLD_18K,
    NOT_SELECTED
}
