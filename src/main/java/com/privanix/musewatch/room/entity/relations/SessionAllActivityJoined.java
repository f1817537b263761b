/*
 * Loads a summary session with its walk/run, inactivity and random activity entries. Room fills
 * each list from its own table where sessionID equals the session's id, and each kind stays in its
 * own list rather than one mixed list.
 */
package com.privanix.musewatch.room.entity.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.watchActivity.InactivityEntity;
import com.privanix.musewatch.room.entity.watchActivity.RandomActivityEntity;
import com.privanix.musewatch.room.entity.watchActivity.SummarySessionEntity;
import com.privanix.musewatch.room.entity.watchActivity.WalkRunActivityEntity;

import java.util.List;

public class SessionAllActivityJoined {

    @Embedded
    public SummarySessionEntity summarySessionEntity;

    @Relation(parentColumn = "id", entityColumn = "sessionID")
    public List<WalkRunActivityEntity> walkRunDataEntityList;

    @Relation(parentColumn = "id", entityColumn = "sessionID")
    public List<InactivityEntity> inActivityDataEntityList;

    @Relation(parentColumn = "id", entityColumn = "sessionID")
    public List<RandomActivityEntity> randomDataEntityList;

}
