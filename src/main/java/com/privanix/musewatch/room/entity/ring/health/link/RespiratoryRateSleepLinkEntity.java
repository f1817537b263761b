package com.privanix.musewatch.room.entity.ring.health.link;

/**
 * Pairs one sleepID with one respID; id names the pair itself.
 */
public class RespiratoryRateSleepLinkEntity {
    public String id;
    public String sleepID, respID;

    public RespiratoryRateSleepLinkEntity(String id, String sleepID, String respID) {
        this.id = id;
        this.sleepID = sleepID;
        this.respID = respID;
    }
}
