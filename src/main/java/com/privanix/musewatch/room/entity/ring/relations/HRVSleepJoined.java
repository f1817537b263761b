package com.privanix.musewatch.room.entity.ring.relations;

import com.privanix.musewatch.room.entity.ring.health.HRVEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;

import java.util.List;

/**
 * One sleep stage with its HRV entities; the list is stored as passed.
 */
public class HRVSleepJoined {
    public RingSleepStageEntity ringSleepStageEntity;

    public List<HRVEntity> hrvEntity;

    public HRVSleepJoined(RingSleepStageEntity ringSleepStageEntity, List<HRVEntity> hrvEntity) {
        this.ringSleepStageEntity = ringSleepStageEntity;
        this.hrvEntity = hrvEntity;
    }
}
