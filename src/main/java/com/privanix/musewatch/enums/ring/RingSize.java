/*
 * Ring sizes six through fifteen in ascending order, with NOT_SELECTED declared after every size.
 */
package com.privanix.musewatch.enums.ring;

public enum RingSize {
    SIZE_6,
    SIZE_7,
    SIZE_8,
    SIZE_9,
    SIZE_10,
    SIZE_11,
    SIZE_12,
    SIZE_13,
    SIZE_14,
    SIZE_15,
    NOT_SELECTED

}
