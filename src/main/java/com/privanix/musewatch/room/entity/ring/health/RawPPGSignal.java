/*
 * Plain holder for one raw PPG sample array from a ring, with its log time and a metricCalculated
 * flag. It carries no Room annotations, so it is not a table of its own.
 */
package com.privanix.musewatch.room.entity.ring.health;

import java.util.Date;

public class RawPPGSignal {
    public String id;
    public String deviceSerialID;
    public int[] ppgSignal;
    public Date loggedAt;
    public boolean metricCalculated = false;

    public RawPPGSignal(String id, String deviceSerialID, int[] ppgSignal, Date loggedAt, boolean metricCalculated) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.ppgSignal = ppgSignal;
        this.loggedAt = loggedAt;
        this.metricCalculated = metricCalculated;
    }
}
