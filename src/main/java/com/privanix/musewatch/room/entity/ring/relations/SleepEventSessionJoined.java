/*
 * Room result type that embeds a sleep event row and lists the sleep stage rows whose sleepEventID
 * equals the event's id, empty when there are none.
 */
package com.privanix.musewatch.room.entity.ring.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;

import java.util.List;

public class SleepEventSessionJoined {

    @Embedded
    public RingSleepEventEntity ringSleepEvent;

    @Relation(parentColumn = "id", entityColumn = "sleepEventID")
    public List<RingSleepStageEntity> sleepStagesJoined;
}
