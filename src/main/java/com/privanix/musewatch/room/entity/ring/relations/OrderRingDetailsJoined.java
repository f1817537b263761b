/*
 * Room query result that joins an order with its Indiegogo record and every ring detail row
 * sharing the order's orderID.
 */
package com.privanix.musewatch.room.entity.ring.relations;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.ring.IndiegogoOrderDetailsEntity;
import com.privanix.musewatch.room.entity.ring.OrderDetailsEntity;
import com.privanix.musewatch.room.entity.ring.RingDetailsEntity;

import java.util.List;

public class OrderRingDetailsJoined {
    @Embedded
    public OrderDetailsEntity orderDetailsEntity;

    /**
     * The Indiegogo record is matched by its indiegogoOrderID against this order's orderID and is
     * held as a single object, not a list.
     */
    @Relation(parentColumn = "orderID", entityColumn = "indiegogoOrderID")
    public IndiegogoOrderDetailsEntity indiegogoOrderDetailsEntity;

    /**
     * Collects every RingDetailsEntity whose orderID equals this order's, so one order can carry
     * several rings.
     */
    @Relation(parentColumn = "orderID", entityColumn = "orderID")
    public List<RingDetailsEntity> ringDetailsEntityList;

    @Ignore
    public OrderRingDetailsJoined(OrderDetailsEntity orderDetailsEntity, IndiegogoOrderDetailsEntity indiegogoOrderDetailsEntity, List<RingDetailsEntity> ringDetailsEntityList) {
        this.orderDetailsEntity = orderDetailsEntity;
        this.indiegogoOrderDetailsEntity = indiegogoOrderDetailsEntity;
        this.ringDetailsEntityList = ringDetailsEntityList;
    }

    /**
     * Leaves every field null until it is assigned.
     */
    public OrderRingDetailsJoined() {
    }
}
