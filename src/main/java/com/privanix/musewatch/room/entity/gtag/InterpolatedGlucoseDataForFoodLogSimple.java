/*
 * Room entity holding one interpolated glucose value attached to a FoodLogSimple row. The foreign
 * key cascades, so deleting or re-keying the food log removes or updates its points, and the index
 * on foodLogID keeps those lookups cheap. The unique index on loggedAt covers the whole table, so
 * two food logs cannot both store a point at the same instant.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(indices = {@Index(value = "foodLogID"),
        @Index(value = "isSyncedToServer"),
        @Index(value = "loggedAt", unique = true)},
        foreignKeys = {@ForeignKey(entity = FoodLogSimple.class, parentColumns = "logID", childColumns = "foodLogID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class InterpolatedGlucoseDataForFoodLogSimple {

    @PrimaryKey
    @NonNull
    public String id;

    @NonNull
    public String foodLogID;

    public int glucoseValue;

    @NonNull
    public Date loggedAt;

    @NonNull
    public Date createdAt;

    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;

    // Copies every argument unchanged; the caller supplies both timestamps and the sync flag.
    public InterpolatedGlucoseDataForFoodLogSimple(String id,
                                       String foodLogID,
                                       int glucoseValue,
                                       Date loggedAt,
                                       Date createdAt,
                                       boolean isSyncedToServer) {
        this.id = id;
        this.foodLogID = foodLogID;
        this.glucoseValue = glucoseValue;
        this.loggedAt = loggedAt;
        this.createdAt = createdAt;
        this.isSyncedToServer = isSyncedToServer;
    }
}
