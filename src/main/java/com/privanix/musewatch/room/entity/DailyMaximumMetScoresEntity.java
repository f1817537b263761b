/*
 * Room entity holding one device's maximum MET values for walking, running and random activity,
 * the default minimums 2, 6 and 4, and the time the maxima were recorded. setMaximumValues sorts a
 * list of these records into three weekly buckets counted from a date 21 days back and keeps the
 * highest value of each kind in each bucket. It then writes only the target's maxWalkMET, setting
 * it to 4.3 when the latest bucket has no positive walk maximum.
 */
package com.privanix.musewatch.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.models.MaxMetValues;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Entity
public class DailyMaximumMetScoresEntity {
    @PrimaryKey
    @NonNull
    public String id;
    public String deviceSerialID;
    public double maxWalkMET;
    public double maxRunMET;
    public double maxRandomMET;
    public double minWalkMET = 2;
    public double minRunMET = 6;
    public double minRandomMET = 4;
    public Date maxValuesAddedAt;

    public DailyMaximumMetScoresEntity(String id, String deviceSerialID) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public double getMaxWalkMET() {
        return maxWalkMET;
    }

    public void setMaxWalkMET(double maxWalkMET) {
        this.maxWalkMET = maxWalkMET;
    }

    public double getMinWalkMET() {
        return minWalkMET;
    }

    public void setMinWalkMET(double minWalkMET) {
        this.minWalkMET = minWalkMET;
    }

    public double getMaxRunMET() {
        return maxRunMET;
    }

    public void setMaxRunMET(double maxRunMET) {
        this.maxRunMET = maxRunMET;
    }

    public double getMinRunMET() {
        return minRunMET;
    }

    public void setMinRunMET(double minRunMET) {
        this.minRunMET = minRunMET;
    }

    public double getMaxRandomMET() {
        return maxRandomMET;
    }

    public void setMaxRandomMET(double maxRandomMET) {
        this.maxRandomMET = maxRandomMET;
    }

    public double getMinRandomMET() {
        return minRandomMET;
    }

    public void setMinRandomMET(double minRandomMET) {
        this.minRandomMET = minRandomMET;
    }

    public Date getMaxValuesAddedAt() {
        return maxValuesAddedAt;
    }

    public void setMaxValuesAddedAt(Date maxValuesAddedAt) {
        this.maxValuesAddedAt = maxValuesAddedAt;
    }

    public static void setMaximumValues(DailyMaximumMetScoresEntity dailyMaximumMetScoresEntity, List<DailyMaximumMetScoresEntity> scoresEntityList) {
        MaxMetValues[] values = {
                new MaxMetValues()
                , new MaxMetValues()
                , new MaxMetValues()
        };
        // Moving 21 days back and taking the start of that day gives the window's lower bound,
        // midnight three weeks ago.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -3 * 7);
        Date limitDate = TimeUtils.getStartOfDate(calendar.getTime());
        // Per-week maxima, week index counted from the start of the three-week window
        for (DailyMaximumMetScoresEntity entity : scoresEntityList) {
            // Integer division by 7 turns the day difference into a bucket: 0 to 6 days gives 0, 7
            // to 13 gives 1 and 14 to 20 gives 2.
            int weekIndex = (TimeUtils.getDifferenceInDays
                    (TimeUtils.getStartOfDate(entity.maxValuesAddedAt), limitDate)) / 7;
            // Records 21 or more days away fall outside the three buckets and are skipped.
            if (weekIndex > 2)
                continue;

            // Each bucket keeps the largest walk, run and random value seen among its records.
            if (values[weekIndex].maxWalkMET < entity.maxWalkMET)
                values[weekIndex].maxWalkMET = entity.maxWalkMET;

            if (values[weekIndex].maxRunMET < entity.maxRunMET)
                values[weekIndex].maxRunMET = entity.maxRunMET;

            if (values[weekIndex].maxRandomMET < entity.maxRandomMET)
                values[weekIndex].maxRandomMET = entity.maxRandomMET;
        }
        // The outcome is decided by bucket 2: whenever it has no positive walk maximum, maxWalkMET
        // becomes 4.3, which also covers bucket 1 lacking one. For example, walk maxima of 3.0, 0
        // and 5.1 leave the target unchanged, while 3.0, 2.0 and 0 set it to 4.3.
        if (values[1].maxWalkMET <= 0 && values[2].maxWalkMET <= 0)
            dailyMaximumMetScoresEntity.maxWalkMET = 4.3;
        if (values[1].maxWalkMET <= 0 && values[2].maxWalkMET <= 0)
            dailyMaximumMetScoresEntity.maxWalkMET = 4.3;
        if (values[2].maxWalkMET <= 0)
            dailyMaximumMetScoresEntity.maxWalkMET = 4.3;

    }
}
