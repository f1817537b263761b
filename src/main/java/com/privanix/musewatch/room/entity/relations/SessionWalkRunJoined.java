/*
 * Session view that Room loads with only its walk and run entries, those whose sessionID equals
 * the session id, in a list typed for that kind.
 */
package com.privanix.musewatch.room.entity.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.watchActivity.SummarySessionEntity;
import com.privanix.musewatch.room.entity.watchActivity.WalkRunActivityEntity;

import java.util.List;

public class SessionWalkRunJoined extends SessionActivityJoined {

    @Embedded
    public SummarySessionEntity summarySessionEntity;

    @Relation(
            parentColumn = "id",
            entityColumn = "sessionID"
    )
    public List<WalkRunActivityEntity> activityDataEntityList;
}
