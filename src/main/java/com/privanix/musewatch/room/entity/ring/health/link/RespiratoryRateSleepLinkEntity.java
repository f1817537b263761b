/*
 * Room join table assigning respiratory-rate rows to sleep-stage rows. The unique respID index
 * keeps each respiratory row in at most one stage. Cascading foreign keys follow deletes and id
 * changes in both parents.
 */
package com.privanix.musewatch.room.entity.ring.health.link;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.room.entity.ring.health.RespiratoryRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;

/**
 * The first two indices take Room's generated names, and the last two repeat the same columns
 * under explicit names, so the table carries both pairs. Removing either pair changes the database
 * schema.
 */
@Entity(indices = {@Index(value = "respID", unique = true),
        @Index(value = "sleepID"),
        @Index(value = "respID", name = "index_respID_RespiratoryRateSleepLinkEntity", unique = true),
        @Index(value = "sleepID", name = "index_sleepID_RespiratoryRateSleepLinkEntity")},
        foreignKeys = {@ForeignKey(entity = RespiratoryRateEntity.class, parentColumns = "id", childColumns = "respID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE),
        @ForeignKey(entity = RingSleepStageEntity.class, parentColumns = "id", childColumns = "sleepID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class RespiratoryRateSleepLinkEntity {
    @PrimaryKey
    @NonNull
    public String id;
    public String sleepID, respID;

    public RespiratoryRateSleepLinkEntity(String id, String sleepID, String respID) {
        this.id = id;
        this.sleepID = sleepID;
        this.respID = respID;
    }
}
