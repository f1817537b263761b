/*
 * Session view that Room loads with only its inactivity entries, those whose sessionID equals the
 * session id, in a list typed for that kind.
 */
package com.privanix.musewatch.room.entity.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.watchActivity.InactivityEntity;
import com.privanix.musewatch.room.entity.watchActivity.SummarySessionEntity;

import java.util.List;

public class SessionInactivityJoined extends SessionActivityJoined {

    @Embedded
    public SummarySessionEntity summarySessionEntity;

    @Relation(parentColumn = "id", entityColumn = "sessionID")
    public List<InactivityEntity> activityDataEntityList;

}
