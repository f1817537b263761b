/*
 * Four intensity levels, ordered from INACTIVE up to HIGH.
 */
package com.privanix.musewatch.enums;

public enum IntensityTypes {
    INACTIVE, LOW, MODERATE, HIGH
}
