/*
 * Room join table tying short HRV rows to sleep-stage rows. hrvID is unique, so each short HRV row
 * joins at most one stage, while a stage may hold many. Deleting or re-keying a sleep stage or
 * short HRV row cascades to its link rows.
 */
package com.privanix.musewatch.room.entity.ring.health.link;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;
import com.privanix.musewatch.room.entity.ring.health.ShortHRVEntity;

/**
 * Each column is indexed twice, once under Room's generated name and once under an explicit name,
 * and the unique rule on hrvID applies in both.
 */
@Entity(indices = {@Index(value = "hrvID", unique = true),
        @Index(value = "sleepID"),
        @Index(value = "hrvID", name = "index_hrvID_ShortHRVSleepLinkEntity", unique = true),
        @Index(value = "sleepID", name = "index_sleepID_ShortHRVSleepLinkEntity")},
        foreignKeys = {@ForeignKey(entity = RingSleepStageEntity.class, parentColumns = "id", childColumns = "sleepID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE),
        @ForeignKey(entity = ShortHRVEntity.class, parentColumns = "id", childColumns = "hrvID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class ShortHRVSleepLinkEntity {
    @PrimaryKey
    @NonNull
    public String id;
    public String sleepID, hrvID;

    public ShortHRVSleepLinkEntity(String id, String sleepID, String hrvID) {
        this.id = id;
        this.sleepID = sleepID;
        this.hrvID = hrvID;
    }
}
