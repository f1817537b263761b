/*
 * Room join table tying heart-rate rows to guided breathing sessions. The unique index on hrID
 * lets a heart-rate row appear in at most one link, while a session may have many. Both foreign
 * keys cascade, so deleting either parent row removes the link and changing its id rewrites the
 * link column.
 */
package com.privanix.musewatch.room.entity.ring.health.link;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;

@Entity(indices = {@Index(value = "hrID", name = "index_hrID_HeartRateGuidedBreathingLink", unique = true),
        @Index(value = "sessionID", name = "index_sessionID_HeartRateGuidedBreathingLink")},
        foreignKeys = {@ForeignKey(entity = GuidedBreathingSessionEntity.class, parentColumns = "id", childColumns = "sessionID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE),
        @ForeignKey(entity = HeartRateEntity.class, parentColumns = "id", childColumns = "hrID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class HeartRateGuidedBreathingLinkEntity {
    @PrimaryKey
    @NonNull
    public String id;
    // Both columns are nullable. SQLite skips the foreign-key check for a null and lets several
    // nulls share the unique hrID index.
    public String sessionID, hrID;

    public HeartRateGuidedBreathingLinkEntity(String id, String sessionID, String hrID) {
        this.id = id;
        this.sessionID = sessionID;
        this.hrID = hrID;
    }
}
