/*
 * Three measurement kinds: historical, real-time, or prediction.
 */
package com.privanix.musewatch.enums.gtag;

public enum GtagMeasurementType {
    HISTORICAL, REALTIME, PREDICTION
}
