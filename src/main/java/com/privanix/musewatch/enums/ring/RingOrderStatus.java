package com.privanix.musewatch.enums.ring;

/**
 * Eight order states, PLACED first and DELIVERED last, including two refund states.
 */
public enum RingOrderStatus {
    PLACED,
    REFUNDED_ON_INDIEGOGO,
    REFUNDED,
    AWAITING_SIZE_CONFIRMATION,
    PREPARING_TO_SHIP,
    ORDER_LOCKED,
    SHIPPED,
    DELIVERED
}
