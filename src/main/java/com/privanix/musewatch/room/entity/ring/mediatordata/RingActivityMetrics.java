/*
 * Wraps a single periodic activity metrics object, which starts out null.
 */
package com.privanix.musewatch.room.entity.ring.mediatordata;

public class RingActivityMetrics {

    public RingPeriodicActivityMetrics periodicActivityMetrics;


}
