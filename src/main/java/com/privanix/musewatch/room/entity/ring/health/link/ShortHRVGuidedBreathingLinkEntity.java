/*
 * Room join table linking short HRV rows to guided breathing sessions, with each short HRV row in
 * at most one session through the unique shortHRVID index. Both indices use Room's generated
 * names. Both foreign keys cascade deletes and id updates from their parents.
 */
package com.privanix.musewatch.room.entity.ring.health.link;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.ShortHRVEntity;

@Entity(indices = {@Index(value = "sessionID"),
        @Index(value = "shortHRVID", unique = true)},
        foreignKeys = {@ForeignKey(entity = GuidedBreathingSessionEntity.class, parentColumns = "id", childColumns = "sessionID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE),
        @ForeignKey(entity = ShortHRVEntity.class, parentColumns = "id", childColumns = "shortHRVID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class ShortHRVGuidedBreathingLinkEntity {
    @PrimaryKey
    @NonNull
    public String id;
    // Both columns are nullable. A null shortHRVID passes the foreign-key check and is not
    // constrained by the unique index.
    public String sessionID, shortHRVID;

    public ShortHRVGuidedBreathingLinkEntity(String id, String sessionID, String shortHRVID) {
        this.id = id;
        this.sessionID = sessionID;
        this.shortHRVID = shortHRVID;
    }
}
