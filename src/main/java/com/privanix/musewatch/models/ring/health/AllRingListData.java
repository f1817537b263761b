/*
 * Collects ring health data: some lists hold only the dates a metric was synced, others hold full
 * HRV, skin temperature and respiratory rate entities.
 */
package com.privanix.musewatch.models.ring.health;

import com.privanix.musewatch.room.entity.ring.health.HRVEntity;
import com.privanix.musewatch.room.entity.ring.health.RespiratoryRateEntity;
import com.privanix.musewatch.room.entity.ring.health.SkinTemperatureEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every list starts empty rather than null, so callers can add to or iterate any of them directly.
 */
public class AllRingListData {
    //Oxygen Saturation
    public List<Date> spo2SyncedDates = new ArrayList<>();

    //HRV
    public List<HRVEntity> hrvEntities = new ArrayList<>();

    public List<Date> heartRateSyncedDates = new ArrayList<>();

    public List<SkinTemperatureEntity> skinTemperatureEntities = new ArrayList<>();

    public List<RespiratoryRateEntity> respiratoryRateEntities = new ArrayList<>();

    public List<Date> periodicActivityDates = new ArrayList<>();


}
