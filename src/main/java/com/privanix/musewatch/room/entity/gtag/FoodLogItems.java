/*
 * Holds one food item that belongs to a food log, as a Room table row. Each row points at a
 * FoodLog row through logID, and deleting or re-keying that parent row cascades to its items.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.ForeignKey;
import androidx.room.Index;

@Entity(indices = {@Index(value = "foodId"),
        @Index(value = "logID")},
        foreignKeys = {@ForeignKey(entity = FoodLog.class, parentColumns = "logID", childColumns = "logID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class FoodLogItems {

    @PrimaryKey
    @NonNull
    public String id;

    public String logID;

    public String foodId;

    public String name;

    // Room has no built-in column mapping for an array, so storing this field depends on a type
    // converter registered with the database.
    public String[] unit;
    public float energyDensity;

    public FoodLogItems(@NonNull String id, String logID, String foodId, String name, String[] unit, float energyDensity) {
        this.id = id;
        this.logID = logID;
        this.foodId = foodId;
        this.name = name;
        this.unit = unit;
        this.energyDensity = energyDensity;
    }
}
