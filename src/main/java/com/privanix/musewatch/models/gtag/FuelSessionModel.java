/*
 * Describes one fuel session window: its start and end, two colors for drawing it and when its
 * fuel plan was created.
 */
package com.privanix.musewatch.models.gtag;

import java.util.Date;

public class FuelSessionModel {

    public Date startTime;
    public Date endTime;
    public int markerColor;
    public int sessionColor;
    public Date fuelPlanCreatedAt;
    /**
     * The constructor does not set this, so it starts false until a caller marks a food log as
     * assigned.
     */
    public boolean foodLogAssigned;

    public FuelSessionModel(Date startTime, Date endTime, int markerColor, int sessionColor, Date fuelPlanCreatedAt) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.markerColor = markerColor;
        this.sessionColor = sessionColor;
        this.fuelPlanCreatedAt = fuelPlanCreatedAt;
    }


}
