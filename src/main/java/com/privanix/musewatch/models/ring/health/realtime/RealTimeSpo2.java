/*
 * Mutable holder for a live SpO2 reading's status, confidence, rValue, snr and sqi; fields start
 * at zero or null.
 */
package com.privanix.musewatch.models.ring.health.realtime;

import com.privanix.musewatch.enums.ring.RealTimeMeasurementStatus;

public class RealTimeSpo2 {
    public RealTimeMeasurementStatus status;
    public int confidence;
    public int rValue;
    public int snr;
    public int sqi;
}
