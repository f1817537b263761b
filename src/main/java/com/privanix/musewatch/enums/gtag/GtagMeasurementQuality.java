/*
 * Measurement quality, with GOOD as its only constant.
 */
package com.privanix.musewatch.enums.gtag;

public enum GtagMeasurementQuality {
    GOOD
}
