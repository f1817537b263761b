/*
 * Links one HRV row to one sleep-stage row and stamps createdAt and updatedAt at construction.
 * Both foreign keys use Room's default action rather than cascade, so deleting an HRVEntity or
 * RingSleepStageEntity row that a link still references is rejected.
 */
package com.privanix.musewatch.room.entity.ring.health;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(foreignKeys = {@ForeignKey(entity = HRVEntity.class, parentColumns = "id", childColumns = "hrvID"),
        @ForeignKey(entity = RingSleepStageEntity.class, parentColumns = "id", childColumns = "sleepStageID")})
public class HRVSleepLinkEntity {
    @PrimaryKey
    @NonNull
    public String id;
    public String sleepStageID;
    public String hrvID;
    public Date createdAt;
    public Date updatedAt;

    public HRVSleepLinkEntity(String id, String sleepStageID, String hrvID) {
        this.id = id;
        this.sleepStageID = sleepStageID;
        this.hrvID = hrvID;
        this.createdAt = new Date();
        this.updatedAt = new Date();
    }
}
