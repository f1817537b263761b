/*
 * Room query result that links one sleep stage to its heart-rate readings through the
 * HeartRateSleepLinkEntity junction table.
 */
package com.privanix.musewatch.room.entity.ring.relations;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;
import com.privanix.musewatch.room.entity.ring.health.link.HeartRateSleepLinkEntity;

import java.util.List;

public class HeartRateSleepJoined {

    @Embedded
    public RingSleepStageEntity ringSleepStageEntity;

    /**
     * Unlike the HRV join, which uses sleepStageID, this link table keys the stage as sleepID.
     * Link rows matching the stage id supply hrID values, and Room loads those HeartRateEntity
     * rows.
     */
    @Relation(parentColumn = "id", entityColumn = "id",
            associateBy = @Junction(value = HeartRateSleepLinkEntity.class, parentColumn = "sleepID", entityColumn = "hrID"))
    public List<HeartRateEntity> heartRateEntities;

    public HeartRateSleepJoined(RingSleepStageEntity ringSleepStageEntity, List<HeartRateEntity> heartRateEntities) {
        this.ringSleepStageEntity = ringSleepStageEntity;
        this.heartRateEntities = heartRateEntities;
    }
}
