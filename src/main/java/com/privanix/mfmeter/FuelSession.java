package com.privanix.mfmeter;

import java.util.Date;

/**
 * A fueling window on the meter: a bar in sessionColor from startTime to endTime, with a pillar in
 * markerColor at its start.
 */
public class FuelSession {
    public Date startTime;
    public Date endTime;
    public int markerColor;
    public int sessionColor;

    public FuelSession(Date startTime, Date endTime, int markerColor, int sessionColor) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.markerColor = markerColor;
        this.sessionColor = sessionColor;
    }
}
