package com.privanix.musewatch.room.entity.ring.health.link;

/**
 * Pairs one sessionID with one hrID; id names the pair itself.
 */
public class HeartRateMindfulnessLinkEntity {
    public String id;
    public String sessionID, hrID;

    public HeartRateMindfulnessLinkEntity(String id, String sessionID, String hrID) {
        this.id = id;
        this.sessionID = sessionID;
        this.hrID = hrID;
    }
}
