/*
 * Groups four kinds of ring events into separate lists: activities, mindfulness sessions, guided
 * breathing sessions and sleep events.
 */
package com.privanix.musewatch.room.entity.ring.mediatordata;

import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.MindfulnessSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;

import java.util.ArrayList;
import java.util.List;

public class RingAllEventEntity {
    /**
     * Each list starts empty rather than null, so callers can add to it or loop over it without a
     * null check, unless it is reassigned.
     */
    public List<RingActivityEntity> ringActivityEntities =  new ArrayList<>();
    public List<MindfulnessSessionEntity> mindfulnessSessionEntities =  new ArrayList<>();
    public List<GuidedBreathingSessionEntity> guidedBreathingSessionEntities = new ArrayList<>();
    public List<RingSleepEventEntity> ringSleepEventEntities = new ArrayList<>();


}
