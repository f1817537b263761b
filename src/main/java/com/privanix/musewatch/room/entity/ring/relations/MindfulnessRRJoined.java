package com.privanix.musewatch.room.entity.ring.relations;

import com.privanix.musewatch.room.entity.ring.health.FocusSessionRawRRInterval;
import com.privanix.musewatch.room.entity.ring.health.MindfulnessSessionEntity;

import java.util.List;

/**
 * Pairs a mindfulness session with its raw RR intervals.
 */
public class MindfulnessRRJoined {
    public MindfulnessSessionEntity mindfulnessSession;

    public List<FocusSessionRawRRInterval> rawRRIntervals;
}
