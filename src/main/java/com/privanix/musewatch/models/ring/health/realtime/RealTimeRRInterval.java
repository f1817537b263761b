/*
 * Holds live RR-interval readings as a growable list, with a timestamp and a measurement status.
 */
package com.privanix.musewatch.models.ring.health.realtime;

import com.privanix.musewatch.enums.ring.RealTimeMeasurementStatus;

import java.util.ArrayList;
import java.util.Date;

public class RealTimeRRInterval {
    public Date loggedAt;
    public ArrayList<Double> rrInterval;
    public RealTimeMeasurementStatus status;

    /**
     * Starts with the current time, an empty list and NOT_STARTED, so callers can add intervals
     * without first checking for null.
     */
    public RealTimeRRInterval(){
        loggedAt = new Date();
        rrInterval = new ArrayList<>();
        status = RealTimeMeasurementStatus.NOT_STARTED;
    }
}
