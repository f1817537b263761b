package com.privanix.musewatch.room.entity.ring.health;

import java.util.Date;

/**
 * Links one HRV record to one sleep stage record by their ids.
 */
public class HRVSleepLinkEntity {
    public String id;
    public String sleepStageID;
    public String hrvID;
    public Date createdAt;
    public Date updatedAt;

    public HRVSleepLinkEntity(String id, String sleepStageID, String hrvID) {
        this.id = id;
        this.sleepStageID = sleepStageID;
        this.hrvID = hrvID;
        // The two timestamps come from separate Date calls, so they can differ by a millisecond.
        this.createdAt = new Date();
        this.updatedAt = new Date();
    }
}
