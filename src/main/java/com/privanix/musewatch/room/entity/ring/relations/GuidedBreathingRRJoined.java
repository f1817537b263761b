package com.privanix.musewatch.room.entity.ring.relations;

import com.privanix.musewatch.room.entity.ring.health.FocusSessionRawRRInterval;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;

import java.util.List;

/**
 * Pairs a guided breathing session with its raw RR intervals.
 */
public class GuidedBreathingRRJoined {
    public GuidedBreathingSessionEntity guidedBreathingSession;

    public List<FocusSessionRawRRInterval> rawRRIntervals;
}
