package com.privanix.musewatch.room.entity.ring.health.link;

/**
 * Pairs one sessionID with one shortHRVID; id names the pair itself.
 */
public class ShortHRVGuidedBreathingLinkEntity {
    public String id;
    public String sessionID, shortHRVID;

    public ShortHRVGuidedBreathingLinkEntity(String id, String sessionID, String shortHRVID) {
        this.id = id;
        this.sessionID = sessionID;
        this.shortHRVID = shortHRVID;
    }
}
