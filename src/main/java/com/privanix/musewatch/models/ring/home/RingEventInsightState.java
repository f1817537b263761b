/*
 * Holds a heart rate for an event insight, starting at 0, alongside the default heart-rate
 * baseline returned by RingUtils.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData;
import com.privanix.musewatch.utils.RingUtils;

public class RingEventInsightState {
    public double heartRate = 0;
    public BaselineData baselineHR= RingUtils.getDefaultBaselineDataHR(true);
    public RingEventInsightState(){

    }
}
