/*
 * Room table row for one ring within an order. Each row belongs to an OrderDetailsEntity through
 * orderID, and deleting or re-keying that order deletes or re-keys its rings along with it. The
 * orderID index lets lookups of an order's rings, and the cascade itself, avoid scanning the whole
 * table.
 */
package com.privanix.musewatch.room.entity.ring;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.annotation.NonNull;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.privanix.musewatch.enums.ring.RingColor;
import com.privanix.musewatch.enums.ring.RingPurchaseType;
import com.privanix.musewatch.enums.ring.RingSelectionType;
import com.privanix.musewatch.enums.ring.RingSize;
import com.privanix.musewatch.enums.ring.RingVariant;

import java.util.Date;

@Entity(indices = {@Index(value = "orderID")},
        foreignKeys = {@ForeignKey(entity = OrderDetailsEntity.class, parentColumns = "orderID", childColumns = "orderID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class RingDetailsEntity {
    /*
     * Fields
     * */

    @PrimaryKey
    @NonNull
    public String ringID;

    @NonNull
    public String orderID;

    @NonNull
    public String name;

    public RingSelectionType ringSelectionType;

    public RingSize ringSize;

    @NonNull
    public RingVariant ringVariant;

    @NonNull
    public RingPurchaseType ringPurchaseType;

    @NonNull
    public RingColor color;

    public boolean syncedToServer;

    public Date createdAt;
    /*
     * Constructor
     * */

    public RingDetailsEntity(String ringID, String orderID, String name, RingSelectionType ringSelectionType, RingPurchaseType ringPurchaseType, RingVariant ringVariant, RingSize ringSize,  RingColor color, boolean syncedToServer, Date createdAt) {
        // Arguments reach fields by name, not by position: ringPurchaseType and ringVariant come
        // before ringSize, unlike the field order, so callers must follow the parameter list.
        // ringSelectionType, ringSize and createdAt are the only reference fields without
        // @NonNull, so they map to nullable columns.
        this.ringID = ringID;
        this.orderID = orderID;
        this.name = name;
        this.ringSelectionType = ringSelectionType;
        this.ringSize = ringSize;
        this.ringVariant = ringVariant;
        this.ringPurchaseType = ringPurchaseType;
        this.color = color;
        this.syncedToServer = syncedToServer;
        this.createdAt = createdAt;
    }
}
