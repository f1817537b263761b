package com.privanix.musewatch.room.entity.ring.relations;

import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.MindfulnessSessionEntity;

import java.util.List;

/**
 * Pairs a mindfulness session with its heart-rate entities.
 */
public class MindfulnessJoined {
    public MindfulnessSessionEntity mindfulnessEntity;

    public List<HeartRateEntity> heartRateEntities;
}
