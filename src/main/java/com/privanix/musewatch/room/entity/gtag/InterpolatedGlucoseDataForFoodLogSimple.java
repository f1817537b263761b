package com.privanix.musewatch.room.entity.gtag;

import java.util.Date;

/**
 * One glucose value tied to a food log through foodLogID.
 */
public class InterpolatedGlucoseDataForFoodLogSimple {

    public String id;

    public String foodLogID;

    public int glucoseValue;

    public Date loggedAt;

    public Date createdAt;

    public boolean isSyncedToServer;

    /**
     * loggedAt and createdAt come from the caller. This constructor does not read the clock.
     */
    public InterpolatedGlucoseDataForFoodLogSimple(String id,
                                       String foodLogID,
                                       int gValue,
                                       Date logged_at,
                                       Date createdAt,
                                       boolean isSyncedToServer) {
        this.id = id;
        this.foodLogID = foodLogID;
        this.glucoseValue = gValue;
        this.loggedAt = logged_at;
        this.createdAt = createdAt;
        this.isSyncedToServer = isSyncedToServer;
    }
}
