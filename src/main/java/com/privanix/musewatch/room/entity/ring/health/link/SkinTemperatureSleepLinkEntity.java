package com.privanix.musewatch.room.entity.ring.health.link;

/**
 * Pairs one sleepID with one tempID; id names the pair itself.
 */
public class SkinTemperatureSleepLinkEntity {
    public String id;
    public String sleepID, tempID;

    public SkinTemperatureSleepLinkEntity(String id, String sleepID, String tempID) {
        this.id = id;
        this.sleepID = sleepID;
        this.tempID = tempID;
    }
}
