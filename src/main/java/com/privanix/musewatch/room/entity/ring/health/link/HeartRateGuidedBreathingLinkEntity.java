package com.privanix.musewatch.room.entity.ring.health.link;

/**
 * Pairs one sessionID with one hrID; id names the pair itself.
 */
public class HeartRateGuidedBreathingLinkEntity {
    public String id;
    public String sessionID, hrID;

    public HeartRateGuidedBreathingLinkEntity(String id, String sessionID, String hrID) {
        this.id = id;
        this.sessionID = sessionID;
        this.hrID = hrID;
    }
}
