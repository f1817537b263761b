package com.privanix.musewatch.room.entity.ring.health.link;

/**
 * Pairs one sleepID with one hrID; id names the pair itself.
 */
public class HeartRateSleepLinkEntity {
    public String id;
    public String sleepID, hrID;

    public HeartRateSleepLinkEntity(String id, String sleepID, String hrID) {
        this.id = id;
        this.sleepID = sleepID;
        this.hrID = hrID;
    }
}
