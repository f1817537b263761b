package com.privanix.musewatch.room.entity.ring.health;

import java.util.Date;

/**
 * One chunk of RR intervals from a focus session. dataIndex tells apart the chunks of the same
 * session.
 */
public class FocusSessionRawRRInterval {
    public String id;
    public String deviceSerialID;
    public String focusSessionID;
    public int duration;
    public int dataIndex;
    public double[] rrIntervals;
    public Date loggedAt;
    public boolean metricCalculated = false;

    public FocusSessionRawRRInterval(String id, String deviceSerialID, String focusSessionID,
                                     int duration, int dataIndex,
                                     double[] rrIntervals, Date loggedAt, boolean metricCalculated) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.focusSessionID = focusSessionID;
        this.duration = duration;
        this.dataIndex = dataIndex;
        this.rrIntervals = rrIntervals;
        this.loggedAt = loggedAt;
        this.metricCalculated = metricCalculated;
    }

    /**
     * rrIntervals is cloned, so the copy's array is independent of this one. The array has to be
     * non-null here.
     */
    public FocusSessionRawRRInterval copy() {
        return new FocusSessionRawRRInterval(
                id, deviceSerialID, focusSessionID, duration, dataIndex,
                rrIntervals.clone(), loggedAt, metricCalculated
        );
    }
}
