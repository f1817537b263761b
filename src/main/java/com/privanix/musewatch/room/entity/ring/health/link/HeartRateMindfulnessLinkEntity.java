/*
 * Room join table tying heart-rate rows to mindfulness sessions. Because hrID is uniquely indexed,
 * a heart-rate row joins at most one session, while one session may collect many rows. Cascading
 * foreign keys drop a link when either parent is deleted and follow id changes in either parent.
 */
package com.privanix.musewatch.room.entity.ring.health.link;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.MindfulnessSessionEntity;

@Entity(indices = {@Index(value = "hrID", name = "index_hrID_HeartRateMindfulnessLink", unique = true),
        @Index(value = "sessionID", name = "index_sessionID_HeartRateMindfulnessLink")},
        foreignKeys = {@ForeignKey(entity = HeartRateEntity.class, parentColumns = "id", childColumns = "hrID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE),
        @ForeignKey(entity = MindfulnessSessionEntity.class, parentColumns = "id", childColumns = "sessionID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class HeartRateMindfulnessLinkEntity {
    @PrimaryKey
    @NonNull
    public String id;
    public String sessionID, hrID;

    // The caller supplies the link id and nothing here generates it. A repeated id clashes with
    // the primary key on insert.
    public HeartRateMindfulnessLinkEntity(String id, String sessionID, String hrID) {
        this.id = id;
        this.sessionID = sessionID;
        this.hrID = hrID;
    }
}
