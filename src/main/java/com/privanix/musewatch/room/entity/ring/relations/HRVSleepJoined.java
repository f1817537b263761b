/*
 * Room query result that links one sleep stage to its HRV readings through the HRVSleepLinkEntity
 * junction table.
 */
package com.privanix.musewatch.room.entity.ring.relations;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.ring.health.HRVEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;
import com.privanix.musewatch.room.entity.ring.health.HRVSleepLinkEntity;

import java.util.List;

public class HRVSleepJoined {
    @Embedded
    public RingSleepStageEntity ringSleepStageEntity;

    /**
     * Link rows whose sleepStageID equals the stage's id supply hrvID values, and Room loads the
     * HRVEntity rows with those ids into this list.
     */
    @Relation(parentColumn = "id", entityColumn = "id",
            associateBy = @Junction(value = HRVSleepLinkEntity.class, parentColumn = "sleepStageID", entityColumn = "hrvID"))
    public List<HRVEntity> hrvEntity;

    public HRVSleepJoined(RingSleepStageEntity ringSleepStageEntity, List<HRVEntity> hrvEntity) {
        this.ringSleepStageEntity = ringSleepStageEntity;
        this.hrvEntity = hrvEntity;
    }
}
