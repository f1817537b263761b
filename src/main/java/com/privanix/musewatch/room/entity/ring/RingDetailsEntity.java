package com.privanix.musewatch.room.entity.ring;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.ring.RingColor;
import com.privanix.musewatch.enums.ring.RingPurchaseType;
import com.privanix.musewatch.enums.ring.RingSelectionType;
import com.privanix.musewatch.enums.ring.RingSize;
import com.privanix.musewatch.enums.ring.RingVariant;

import java.util.Date;

/**
 * Room table of ring details keyed by ringID. createdAt is a Date, so the database needs a type
 * converter registered for it.
 */
@Entity(tableName = "room_ring_details")
public class RingDetailsEntity {
    /*
     * Fields
     * */

    @ColumnInfo(name = "id")
    @PrimaryKey
    public String ringID;

    @ColumnInfo(name = "order_id")
    public String orderID;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "selection_type")
    public RingSelectionType ringSelectionType;

    @ColumnInfo(name = "size")
    public RingSize ringSize;

    @ColumnInfo(name = "variation")
    public RingVariant ringVariant;

    @ColumnInfo(name = "purchase_type")
    public RingPurchaseType ringPurchaseType;

    @ColumnInfo(name = "color")
    public RingColor color;

    @ColumnInfo(name = "is_synced_to_server")
    public boolean syncedToServer;

    @ColumnInfo(name = "created_at")
    public Date createdAt;
    /*
     * Constructor
     * */

    public RingDetailsEntity(String ringID, String orderID, String name, RingSelectionType ringSelectionType, RingPurchaseType ringPurchaseType, RingVariant ringVariant, RingSize ringSize,  RingColor color, boolean syncedToServer, Date createdAt) {
        // The constructor takes purchase type, variant and size in that order, not in field order.
        // Because these types differ, swapped arguments fail to compile.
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
