package com.privanix.musewatch.room.entity.ring.health.link;

/**
 * Pairs one sleepID with one spo2ID; id names the pair itself.
 */
public class Spo2SleepLinkEntity {
    public String id;
    public String sleepID, spo2ID;

    public Spo2SleepLinkEntity(String id, String sleepID, String spo2ID) {
        this.id = id;
        this.sleepID = sleepID;
        this.spo2ID = spo2ID;
    }
}
