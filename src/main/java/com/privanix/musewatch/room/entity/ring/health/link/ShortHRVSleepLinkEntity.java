package com.privanix.musewatch.room.entity.ring.health.link;

/**
 * Pairs one sleepID with one hrvID; id names the pair itself.
 */
public class ShortHRVSleepLinkEntity {
    public String id;
    public String sleepID, hrvID;

    public ShortHRVSleepLinkEntity(String id, String sleepID, String hrvID) {
        this.id = id;
        this.sleepID = sleepID;
        this.hrvID = hrvID;
    }
}
