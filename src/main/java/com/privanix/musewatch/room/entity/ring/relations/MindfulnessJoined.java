/*
 * Room query result that links a mindfulness session to its heart-rate readings through the
 * HeartRateMindfulnessLinkEntity junction table.
 */
package com.privanix.musewatch.room.entity.ring.relations;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.MindfulnessSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.link.HeartRateMindfulnessLinkEntity;

import java.util.List;

public class MindfulnessJoined {
    @Embedded
    public MindfulnessSessionEntity mindfulnessEntity;

    /**
     * Link rows whose sessionID equals the session's id supply hrID values, and Room loads the
     * matching HeartRateEntity rows.
     */
    @Relation(parentColumn = "id", entityColumn = "id",
            associateBy = @Junction(value = HeartRateMindfulnessLinkEntity.class, parentColumn = "sessionID", entityColumn = "hrID"))
    public List<HeartRateEntity> heartRateEntities;
}
