package com.privanix.musewatch.room.entity.ring.relations;

import com.privanix.musewatch.room.entity.ring.IndiegogoOrderDetailsEntity;
import com.privanix.musewatch.room.entity.ring.OrderDetailsEntity;
import com.privanix.musewatch.room.entity.ring.RingDetailsEntity;

import java.util.List;

/**
 * An order with its second order details entity and its ring details list, all stored as passed.
 * The no-argument constructor leaves all three null.
 */
public class OrderRingDetailsJoined {
    public OrderDetailsEntity orderDetailsEntity;

    public IndiegogoOrderDetailsEntity indiegogoOrderDetailsEntity;

    public List<RingDetailsEntity> ringDetailsEntityList;

    public OrderRingDetailsJoined(OrderDetailsEntity orderDetailsEntity, IndiegogoOrderDetailsEntity indiegogoOrderDetailsEntity, List<RingDetailsEntity> ringDetailsEntityList) {
        this.orderDetailsEntity = orderDetailsEntity;
        this.indiegogoOrderDetailsEntity = indiegogoOrderDetailsEntity;
        this.ringDetailsEntityList = ringDetailsEntityList;
    }

    public OrderRingDetailsJoined() {
    }
}
