/*
 * Plain holder for one raw array of integer RR intervals from a ring, with its log time and a
 * metricCalculated flag. It carries no Room annotations, unlike FocusSessionRawRRInterval, which
 * stores doubles.
 */
package com.privanix.musewatch.room.entity.ring.health;

import java.util.Date;

public class RawRRInterval {
    public String id;
    public String deviceSerialID;
    public int[] rrIntervals;
    public Date loggedAt;
    public boolean metricCalculated = false;

    public RawRRInterval(String id, String deviceSerialID, int[] rrIntervals, Date loggedAt, boolean metricCalculated) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.rrIntervals = rrIntervals;
        this.loggedAt = loggedAt;
        this.metricCalculated = metricCalculated;
    }
}
