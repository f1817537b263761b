/*
 * Room query result that pairs a mindfulness session with its raw RR interval rows, matched where
 * focusSessionID equals the session id.
 */
package com.privanix.musewatch.room.entity.ring.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.ring.health.FocusSessionRawRRInterval;
import com.privanix.musewatch.room.entity.ring.health.MindfulnessSessionEntity;

import java.util.List;

public class MindfulnessRRJoined {
    @Embedded
    public MindfulnessSessionEntity mindfulnessSession;

    @Relation(parentColumn = "id", entityColumn = "focusSessionID")
    public List<FocusSessionRawRRInterval> rawRRIntervals;
}
