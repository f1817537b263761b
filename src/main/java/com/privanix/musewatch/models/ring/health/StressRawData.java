/*
 * Pairs a heart rate entity and an HRV entity under one date.
 */
package com.privanix.musewatch.models.ring.health;

import com.privanix.musewatch.room.entity.ring.health.HRVEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;

import java.util.Date;

public class StressRawData {

    public Date date;

    public HeartRateEntity heartRateEntity ;

    public HRVEntity hrvEntity ;

    public StressRawData(HeartRateEntity heartRateEntity , HRVEntity hrvEntity ,Date date) {
        this.heartRateEntity = heartRateEntity;
        this.hrvEntity = hrvEntity;
        this.date  = date;
    }
    /**
     * Leaves all three fields null.
     */
    public StressRawData(){}
}
