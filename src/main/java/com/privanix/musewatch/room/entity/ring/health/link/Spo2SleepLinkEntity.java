/*
 * Room join table tying SpO2 rows to sleep-stage rows. Each SpO2 row can join at most one stage
 * through the unique spo2ID index. Cascading foreign keys keep links in step with deletes and id
 * changes in either parent.
 */
package com.privanix.musewatch.room.entity.ring.health.link;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;
import com.privanix.musewatch.room.entity.ring.health.SPO2Entity;

/**
 * Both columns are indexed under Room's generated names and again under explicit names, and the
 * unique constraint on spo2ID holds in each.
 */
@Entity(indices = {@Index(value = "sleepID"),
        @Index(value = "spo2ID", unique = true),
        @Index(value = "sleepID", name = "index_sleepID_Spo2SleepLinkEntity"),
        @Index(value = "spo2ID", name = "index_spo2ID_Spo2SleepLinkEntity", unique = true)},
        foreignKeys = {@ForeignKey(entity = RingSleepStageEntity.class, parentColumns = "id", childColumns = "sleepID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE),
        @ForeignKey(entity = SPO2Entity.class, parentColumns = "id", childColumns = "spo2ID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class Spo2SleepLinkEntity {
    @PrimaryKey
    @NonNull
    public String id;
    public String sleepID, spo2ID;

    // A null spo2ID or sleepID is accepted by the foreign keys, since SQLite skips the check for
    // null.
    public Spo2SleepLinkEntity(String id, String sleepID, String spo2ID) {
        this.id = id;
        this.sleepID = sleepID;
        this.spo2ID = spo2ID;
    }
}
