package com.privanix.musewatch.room.entity.gtag;

import java.util.Date;

/**
 * One glucose value tied to an activity log through activityLogID.
 */
public class InterpolatedGlucoseDataForActivity {

    public String id;

    public String activityLogID;

    public int glucoseValue;

    public Date loggedAt;

    public Date createdAt;

    public boolean isSyncedToServer;

    /**
     * Both timestamps come from the caller. Nothing is generated here.
     */
    public InterpolatedGlucoseDataForActivity(String id,
                                              String activityLogID,
                                              int gValue, Date lggedAt,
                                              Date createdAt, boolean isSyncedToServer) {
        this.id = id;
        this.activityLogID = activityLogID;
        this.glucoseValue = gValue;
        this.loggedAt = lggedAt;
        this.createdAt = createdAt;
        this.isSyncedToServer = isSyncedToServer;
    }
}
