/*
 * Session view that Room loads with only its random activity entries, those whose sessionID equals
 * the session id, in a list typed for that kind.
 */
package com.privanix.musewatch.room.entity.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.watchActivity.RandomActivityEntity;
import com.privanix.musewatch.room.entity.watchActivity.SummarySessionEntity;

import java.util.List;

public class SessionRandomActivityJoined extends SessionActivityJoined {

    @Embedded
    public SummarySessionEntity summarySessionEntity;

    @Relation(parentColumn = "id", entityColumn = "sessionID")
    public List<RandomActivityEntity> activityDataEntityList;
}
