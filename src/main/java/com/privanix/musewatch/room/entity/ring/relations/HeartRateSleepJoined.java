package com.privanix.musewatch.room.entity.ring.relations;

import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;

import java.util.List;

/**
 * One sleep stage with its heart-rate entities; the list is stored as passed.
 */
public class HeartRateSleepJoined {

    public RingSleepStageEntity ringSleepStageEntity;

    public List<HeartRateEntity> heartRateEntities;

    public HeartRateSleepJoined(RingSleepStageEntity ringSleepStageEntity, List<HeartRateEntity> heartRateEntities) {
        this.ringSleepStageEntity = ringSleepStageEntity;
        this.heartRateEntities = heartRateEntities;
    }
}
