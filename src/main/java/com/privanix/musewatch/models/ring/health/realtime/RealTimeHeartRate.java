/*
 * Mutable holder for one live heart-rate reading with its signal figures (snr, sqi, confidence),
 * activity type, and measurement and error status. It has no constructor, so fields start at zero
 * or null.
 */
package com.privanix.musewatch.models.ring.health.realtime;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ring.RTMErrorStatus;
import com.privanix.musewatch.enums.ring.RealTimeMeasurementStatus;

public class RealTimeHeartRate {
    public int heartRate;
    public int snr;
    public ActivityTypes activityType;
    public double confidence;
    public RealTimeMeasurementStatus status;
    public RTMErrorStatus errorStatus;
    public int sqi;
}
