/*
 * Holds a live batch of raw PPG samples together with their measurement status.
 */
package com.privanix.musewatch.models.ring.health.realtime;

import com.privanix.musewatch.enums.ring.RealTimeMeasurementStatus;

public class RealTimePPG {
    public int[] ppgData;
    public RealTimeMeasurementStatus status;
}
