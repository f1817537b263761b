/*
 * Room join table tying skin-temperature rows to sleep-stage rows, with the unique tempID index
 * keeping each temperature row in at most one stage. Both foreign keys cascade, so link rows
 * vanish with either parent and follow its id changes.
 */
package com.privanix.musewatch.room.entity.ring.health.link;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;
import com.privanix.musewatch.room.entity.ring.health.SkinTemperatureEntity;

/**
 * Generated-name and explicitly named indices cover the same two columns. Any change to this list
 * changes the table's schema.
 */
@Entity(indices = {@Index(value = "sleepID"),
        @Index(value = "tempID", unique = true),
        @Index(value = "sleepID", name = "index_sleepID_SkinTemperatureSleepLinkEntity"),
        @Index(value = "tempID", name = "index_tempID_SkinTemperatureSleepLinkEntity", unique = true)},
        foreignKeys = {@ForeignKey(entity = RingSleepStageEntity.class, parentColumns = "id", childColumns = "sleepID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE),
        @ForeignKey(entity = SkinTemperatureEntity.class, parentColumns = "id", childColumns = "tempID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class SkinTemperatureSleepLinkEntity {
    @PrimaryKey
    @NonNull
    public String id;
    public String sleepID, tempID;

    // The link id comes from the caller. A repeated tempID, and not only a repeated id, fails on
    // insert because of the unique index.
    public SkinTemperatureSleepLinkEntity(String id, String sleepID, String tempID) {
        this.id = id;
        this.sleepID = sleepID;
        this.tempID = tempID;
    }
}
