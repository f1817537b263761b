/*
 * Embeds a summary session and holds a list of its sleep entries. The list carries no relation
 * annotation, so it is not loaded through one.
 */
package com.privanix.musewatch.room.entity.relations;

import androidx.room.Embedded;

import com.privanix.musewatch.room.entity.watchActivity.SleepEntity;
import com.privanix.musewatch.room.entity.watchActivity.SummarySessionEntity;

import java.util.List;

public class SessionSleepJoined {

    @Embedded
    public SummarySessionEntity summarySessionEntity;

    public List<SleepEntity> sleepEntityList;

}
