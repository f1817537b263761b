/*
 * Holds one live skin temperature value and its measurement status; there is no constructor.
 */
package com.privanix.musewatch.models.ring.health.realtime;

import com.privanix.musewatch.enums.ring.RealTimeMeasurementStatus;

public class RealTimeTemperature {
    public double skinTemperature;
    public RealTimeMeasurementStatus status;
}
