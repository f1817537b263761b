/*
 * Room table that ties a perk to an order. Its indiegogoOrderID column is a foreign key to
 * OrderDetailsEntity.orderID. The column is indexed so rows can be found by order.
 */
package com.privanix.musewatch.room.entity.ring;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.ring.IndiegogoOrderPerks;

/**
 * Each row must reference an existing orderID. Deleting that order, or changing its orderID,
 * cascades to these rows.
 */
@Entity(indices = {@Index(value = "indiegogoOrderID")},
        foreignKeys = {@ForeignKey(entity = OrderDetailsEntity.class, parentColumns = "orderID", childColumns = "indiegogoOrderID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class IndiegogoOrderDetailsEntity {
    @PrimaryKey
    @NonNull
    public String id;

    @NonNull
    public String indiegogoOrderID;

    @NonNull
    public IndiegogoOrderPerks perk;

    public IndiegogoOrderDetailsEntity(String id, String indiegogoOrderID, IndiegogoOrderPerks perk) {
        this.id = id;
        this.indiegogoOrderID = indiegogoOrderID;
        this.perk = perk;
    }
}
