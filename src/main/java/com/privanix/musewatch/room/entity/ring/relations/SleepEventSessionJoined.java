package com.privanix.musewatch.room.entity.ring.relations;

import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;

import java.util.List;

/**
 * A sleep event together with its sleep stage rows.
 */
public class SleepEventSessionJoined {

    public RingSleepEventEntity ringSleepEvent;

    public List<RingSleepStageEntity> sleepStagesJoined;
}
