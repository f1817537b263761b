/*
 * Room join table assigning heart-rate rows to sleep-stage rows. The unique hrID index allows one
 * sleep stage per heart-rate row, and a stage may have any number of heart-rate rows. Deleting or
 * re-keying either parent cascades to the link row.
 */
package com.privanix.musewatch.room.entity.ring.health.link;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;

@Entity(indices = {@Index(value = "hrID", name = "index_hrID_HeartRateSleepLink", unique = true),
        @Index(value = "sleepID", name = "index_sleepID_HeartRateSleepLink")},
        foreignKeys = {@ForeignKey(entity = HeartRateEntity.class, parentColumns = "id", childColumns = "hrID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE),
        @ForeignKey(entity = RingSleepStageEntity.class, parentColumns = "id", childColumns = "sleepID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class HeartRateSleepLinkEntity {
    @PrimaryKey
    @NonNull
    public String id;
    // sleepID refers to RingSleepStageEntity.id, not to a sleep summary row. A null in either
    // column passes the foreign-key check.
    public String sleepID, hrID;

    public HeartRateSleepLinkEntity(String id, String sleepID, String hrID) {
        this.id = id;
        this.sleepID = sleepID;
        this.hrID = hrID;
    }
}
