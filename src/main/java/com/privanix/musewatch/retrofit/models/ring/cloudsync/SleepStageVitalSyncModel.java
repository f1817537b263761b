/*
 * Turns one sleep stage and its joined vitals into a sync payload: the stage type and its
 * formatted start and end times, then heart rate, respiratory rate, short HRV and skin temperature
 * as parallel value and time arrays. Each vital goes through the same loop, which reads its joined
 * list in order and measures every timestamp against the stage start.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudsync;

import com.privanix.musewatch.enums.ring.SleepStage;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RespiratoryRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;
import com.privanix.musewatch.room.entity.ring.health.ShortHRVEntity;
import com.privanix.musewatch.room.entity.ring.health.SkinTemperatureEntity;
import com.privanix.musewatch.room.entity.ring.relations.VitalSleepJoined;
import com.privanix.musewatch.utils.TimeUtils;

public class SleepStageVitalSyncModel {
    public SleepStage sleepStage;
    public String startTime;
    public String endTime;
    /**
     * Each of the four arrays is int[2][n]: row 0 holds the readings and row 1 the matching
     * offsets in seconds between each reading's loggedAt and the stage start, so column i pairs a
     * value with its time; an empty list gives two empty rows.
     */
    public int[][] heartRateTimeArray;
    public int[][] respiratoryTimeArray;
    public int[][] tenScaledShortHRVTimeArray;
    public int[][] tenScaledSkinTemperatureTimeArray;

    public SleepStageVitalSyncModel(VitalSleepJoined vitalSleepJoined) {
        RingSleepStageEntity ringSleepStage = vitalSleepJoined.ringSleepStageEntity;
        this.sleepStage = ringSleepStage.sleepStage;
        this.startTime = TimeUtils.convertDateToISOFormat(ringSleepStage.startTime);
        this.endTime = TimeUtils.convertDateToISOFormat(ringSleepStage.endTime);

        int size = vitalSleepJoined.heartRateEntities.size();
        heartRateTimeArray = new int[2][size];

        HeartRateEntity hr;
        for (int i = 0; i < size;i++) {
            hr = vitalSleepJoined.heartRateEntities.get(i);
            heartRateTimeArray[0][i] = hr.heartRate;
            heartRateTimeArray[1][i] = TimeUtils.getDifferenceInSeconds(hr.loggedAt, ringSleepStage.startTime);
        }

        size = vitalSleepJoined.respiratoryRateEntities.size();
        respiratoryTimeArray = new int[2][size];

        RespiratoryRateEntity rr;
        for (int i = 0; i < size;i++) {
            rr = vitalSleepJoined.respiratoryRateEntities.get(i);
            respiratoryTimeArray[0][i] = rr.respiratoryRate;
            respiratoryTimeArray[1][i] = TimeUtils.getDifferenceInSeconds(rr.loggedAt, ringSleepStage.startTime);
        }

        size = vitalSleepJoined.shortHRVEntities.size();
        tenScaledShortHRVTimeArray = new int[2][size];

        ShortHRVEntity hrv;
        for (int i = 0; i < size;i++) {
            hrv = vitalSleepJoined.shortHRVEntities.get(i);
            // SDNN is multiplied by 10 and cast, so one decimal survives and the rest is truncated
            // toward zero, e.g. 42.37 becomes 423.
            tenScaledShortHRVTimeArray[0][i] = (int) (hrv.sdnn * 10.0);
            tenScaledShortHRVTimeArray[1][i] = TimeUtils.getDifferenceInSeconds(hrv.loggedAt, ringSleepStage.startTime);
        }

        size = vitalSleepJoined.skinTemperatureEntities.size();
        tenScaledSkinTemperatureTimeArray = new int[2][size];

        SkinTemperatureEntity temp;
        for (int i = 0; i < size;i++) {
            temp = vitalSleepJoined.skinTemperatureEntities.get(i);
            // Skin temperature uses the same tenfold scaling, e.g. 33.46 becomes 334, so dividing
            // by 10 restores one decimal place.
            tenScaledSkinTemperatureTimeArray[0][i] = (int) (temp.skinTemperature * 10.0);
            tenScaledSkinTemperatureTimeArray[1][i] = TimeUtils.getDifferenceInSeconds(temp.loggedAt, ringSleepStage.startTime);
        }
    }
}
