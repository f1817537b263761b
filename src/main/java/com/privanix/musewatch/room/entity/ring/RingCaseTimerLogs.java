/*
 * Plain holder for one case timer run: the device, the set duration, when it started and, once
 * known, how and when it stopped.
 */
package com.privanix.musewatch.room.entity.ring;

import com.privanix.musewatch.enums.ring.RingCaseTimerStoppageType;

import java.util.Date;

public class RingCaseTimerLogs {

    public String id;

    public String deviceSerialID;

    public int setDuration;

    public Date startedAt;

    public Date stoppedAt;

    public RingCaseTimerStoppageType stoppageType;

    public Date createdAt;

    /**
     * Only the start details are set here; stoppedAt, stoppageType and createdAt stay null until
     * assigned.
     */
    public RingCaseTimerLogs(String id,
                             String deviceSerialID,
                             int setDuration,
                             Date startedAt) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.setDuration = setDuration;
        this.startedAt = startedAt;
    }
}
