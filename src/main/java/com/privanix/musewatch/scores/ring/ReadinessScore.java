/*
 * Builds a device's daily readiness score from that day's sleep summary. calculateReadinessScore
 * loads the summary for the UTC score date and requires at least 3600 between bed and wake time.
 * It then computes four sub-scores and averages the vital, recovery and sleep-performance scores,
 * leaving out any that is negative. Each sub-score method returns -1 when its input data is
 * missing. The score row is reused or created, marked unsynced and upserted, and the device's
 * readiness calibration flag is set to CALIBRATED the first time this happens.
 */
package com.privanix.musewatch.scores.ring;

import android.content.Context;

import com.privanix.musewatch.enums.ring.DataCalibrationStatus;
import com.privanix.musewatch.models.ring.DataCalibrationModel;
import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.UILogicEntity;
import com.privanix.musewatch.room.entity.ring.health.score.RingReadinessScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.StrainSummaryEntity;
import com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.scores.ScoresRoomRepository;
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository;
import com.privanix.musewatch.room.ring.strain.StrainRoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.UUID;

public class ReadinessScore {
    /**
     * A null date or device id returns without reading or writing anything.
     */
    public static void calculateReadinessScore(Context context, String deviceSerialID, Date date) {
        if(date == null || deviceSerialID == null){
            return;
        }
        ScoresRoomRepository scoresRoomRepository = ScoresRoomRepository.getInstance(context);
        SleepRoomRepository sleepRoomRepository = SleepRoomRepository.getInstance(context);
        DeviceRoomRepository deviceRoomRepository = DeviceRoomRepository.getInstance(context);
        // The sleep summary and the score row are both keyed by this UTC date, so running again
        // for the same day updates the same score row.
        Date utcDate = TimeUtils.getUTCDateForScore(date);
        RingSleepSummaryEntity ringSleepSummaryEntity = sleepRoomRepository.fetchRingSleepSummaryEntityAsPojo(deviceSerialID, utcDate);

        if(ringSleepSummaryEntity == null){
            return;
        }
        int bedTime = ringSleepSummaryEntity.bedTime;
        int wakeTime = ringSleepSummaryEntity.wakeTime;

        // A gap under 3600 in the bedTime/wakeTime units produces no score. A wake time before the
        // bed time gives a negative gap and is skipped too.
        if(wakeTime - bedTime < 3600){
            return;
        }

        // An existing row is reused, so recalculating overwrites its sub-scores but keeps its id.
        RingReadinessScoreEntity ringReadinessScoreEntity = scoresRoomRepository.fetchRingReadinessScoreEntityAsPojo(deviceSerialID, utcDate);
        if(ringReadinessScoreEntity == null){
            ringReadinessScoreEntity = new RingReadinessScoreEntity(UUID.randomUUID().toString(), deviceSerialID, utcDate);
        }

        ringReadinessScoreEntity.sleepPerformanceScore = calculateSleepPerformanceScore(context, ringSleepSummaryEntity);
        ringReadinessScoreEntity.vitalScore = calculateVitalScore(ringSleepSummaryEntity);
        ringReadinessScoreEntity.hrvScore = calculateHRVScore(context, ringSleepSummaryEntity);
        ringReadinessScoreEntity.rhrScore = calculateRHRScore(context, ringSleepSummaryEntity);

        // Only non-negative parts are averaged. Example: vital 66, recovery 80 and sleep
        // performance -1 give (66 + 80) / 2 = 73. If all three are negative, the score stays 0.
        ringReadinessScoreEntity.readinessScore = 0;
        int readinessItems = 0;
        if(ringReadinessScoreEntity.vitalScore >= 0) {
            ringReadinessScoreEntity.readinessScore += ringReadinessScoreEntity.vitalScore;
            readinessItems += 1;
        }
        if(ringReadinessScoreEntity.getRecoveryScore() >= 0) {
            ringReadinessScoreEntity.readinessScore += ringReadinessScoreEntity.getRecoveryScore();
            readinessItems += 1;
        }
        if(ringReadinessScoreEntity.sleepPerformanceScore >= 0) {
            ringReadinessScoreEntity.readinessScore += ringReadinessScoreEntity.sleepPerformanceScore;
            readinessItems += 1;
        }
        if(readinessItems > 0) {
            ringReadinessScoreEntity.readinessScore /= readinessItems;
        }

        ringReadinessScoreEntity.isSyncedToServer = false;
        scoresRoomRepository.upsertRingReadinessScoreEntityInSync(ringReadinessScoreEntity);

        // A missing UI-logic row or calibration model is replaced with defaults. Once the
        // readiness flag is CALIBRATED, later runs return here without writing the row again.
        UILogicEntity uiLogicEntity = deviceRoomRepository.fetchUILogicEntityAsPojo(deviceSerialID);
        if(uiLogicEntity == null){
            uiLogicEntity = UILogicEntity.getDefaultValue(deviceSerialID);
            deviceRoomRepository.upsertUILogicEntityInSync(uiLogicEntity);
        }
        DataCalibrationModel dataCalibrationModel = uiLogicEntity.calibrationModel;
        if(dataCalibrationModel == null){
            dataCalibrationModel = DataCalibrationModel.getDefaultValue();
            uiLogicEntity.calibrationModel = dataCalibrationModel;
        }
        if(dataCalibrationModel.readinessScore == DataCalibrationStatus.CALIBRATED){
            return;
        }

        dataCalibrationModel.readinessScore = DataCalibrationStatus.CALIBRATED;
        deviceRoomRepository.upsertUILogicEntityInSync(uiLogicEntity);
    }

    /**
     * Returns -1 when there are no short-HRV samples. The night's average is total divided by the
     * in-range plus off-range count, and it is compared with the previous day's sleep-HRV
     * baseline.
     */
    static int calculateHRVScore(Context context, RingSleepSummaryEntity ringSleepSummaryEntity) {
        if(ringSleepSummaryEntity.shortHRV == null || ringSleepSummaryEntity.shortHRV.countInRange + ringSleepSummaryEntity.shortHRV.countOffRange <= 0){
            return -1;
        }
        VitalsRoomRepository vitalsRoomRepository = VitalsRoomRepository.getInstance(context);
        Date previousDayDate = TimeUtils.addDaysToDateAndGetDate(ringSleepSummaryEntity.summaryTimeStamp, -1);

        BaselineData baselineData = vitalsRoomRepository.fetchSleepHRVBaselineAsPojo(ringSleepSummaryEntity.deviceSerialID, previousDayDate);

        double sleepHRV = ringSleepSummaryEntity.shortHRV.total / (ringSleepSummaryEntity.shortHRV.countInRange + ringSleepSummaryEntity.shortHRV.countOffRange);
        if(sleepHRV <= 0){
            return -1;
        }

        // Any night below 35 gets the lowest score. Otherwise the mismatch is the percentage below
        // baseline, so a higher HRV scores better. Example: baseline 50 and night 60 give -20 %,
        // which scores 100; night 45 gives 10 %, which scores 60; anything over 30 % scores 10.
        if(sleepHRV < 35){
            return 10;
        }else{
            double hrvMismatch = baselineData.average;
            hrvMismatch = (hrvMismatch - sleepHRV) / hrvMismatch;
            hrvMismatch *= 100;

            if(hrvMismatch <= -10){
                return 100;
            }else if(hrvMismatch > -10 && hrvMismatch <= -5){
                return 90;
            }else if(hrvMismatch > -5 && hrvMismatch <= 0){
                return 80;
            }else if(hrvMismatch > 0 && hrvMismatch <= 5){
                return 70;
            }else if(hrvMismatch > 5 && hrvMismatch <= 10){
                return 60;
            }else if(hrvMismatch > 10 && hrvMismatch <= 15){
                return 50;
            }else if(hrvMismatch > 15 && hrvMismatch <= 20){
                return 40;
            }else if(hrvMismatch > 20 && hrvMismatch <= 25){
                return 30;
            }else if(hrvMismatch > 25 && hrvMismatch <= 30){
                return 20;
            }else {
                return 10;
            }
        }
    }
    /**
     * Returns -1 when there are no heart-rate samples or rhr is negative. The baseline's average
     * is the reference and its bound is the tolerance for the low side.
     */
    static int calculateRHRScore(Context context, RingSleepSummaryEntity ringSleepSummaryEntity) {
        if(ringSleepSummaryEntity.heartRate == null || ringSleepSummaryEntity.heartRate.countInRange + ringSleepSummaryEntity.heartRate.countOffRange <= 0 || ringSleepSummaryEntity.rhr < 0){
            return -1;
        }
        VitalsRoomRepository vitalsRoomRepository = VitalsRoomRepository.getInstance(context);

        BaselineData baselineData = vitalsRoomRepository.fetchHeartRateBaselineAsPojo(ringSleepSummaryEntity.deviceSerialID, ringSleepSummaryEntity.summaryTimeStamp, -1);

        double sleepRHR = ringSleepSummaryEntity.rhr;
        double averageRHR = baselineData.average;
        double rhrSTD = baselineData.bound;

        // A resting rate below 47 always scores 50, and a rate more than bound below the average
        // scores 70. Otherwise the absolute percentage deviation is banded. Example: average 60
        // and bound 3 make 63 a 5 % deviation, which scores 90, while 55 is 5 below, past -3, and
        // scores 70.
        if(sleepRHR < 47){
            return 50;
        }
        double rhrMismatch = sleepRHR - averageRHR;

        if(rhrMismatch < -rhrSTD){
            return 70;
        }
        rhrMismatch = Math.abs(rhrMismatch/averageRHR);
        rhrMismatch *= 100;

        if(rhrMismatch <= 2){
            return 100;
        }else if(rhrMismatch <= 5){
            return 90;
        }else if(rhrMismatch <= 8){
            return 80;
        }else if(rhrMismatch <= 10){
            return 70;
        }else if(rhrMismatch <= 12){
            return 60;
        }else if(rhrMismatch <= 15){
            return 50;
        }else if(rhrMismatch <= 20){
            return 40;
        }else if(rhrMismatch <= 25){
            return 30;
        }else if(rhrMismatch <= 30){
            return 20;
        }else{
            return 10;
        }
    }
    /**
     * Scores the share of available vitals (SpO2, skin temperature, respiratory rate) whose
     * average is in range, truncated to int. Example: 2 of 3 gives 66.67, which becomes 66. No
     * available vital gives -1.
     */
    static int calculateVitalScore(RingSleepSummaryEntity ringSleepSummaryEntity) {
        int count = 0;
        int countInRange = 0;
        if(ringSleepSummaryEntity.spo2 != null && ringSleepSummaryEntity.spo2.countOffRange + ringSleepSummaryEntity.spo2.countInRange > 0) {
            count += 1;
            if(ringSleepSummaryEntity.spo2.avgInRange){
                countInRange += 1;
            }
        }
        if(ringSleepSummaryEntity.skinTemperature != null && ringSleepSummaryEntity.skinTemperature.countOffRange + ringSleepSummaryEntity.skinTemperature.countInRange > 0) {
            count += 1;
            if(ringSleepSummaryEntity.skinTemperature.avgInRange){
                countInRange += 1;
            }
        }
        if(ringSleepSummaryEntity.respiratoryRate != null && ringSleepSummaryEntity.respiratoryRate.countOffRange + ringSleepSummaryEntity.respiratoryRate.countInRange > 0) {
            count += 1;
            if(ringSleepSummaryEntity.respiratoryRate.avgInRange){
                countInRange += 1;
            }
        }
        if(count == 0){
            return -1;
        }else{
            double percent = countInRange * 100.0 / count;
            return (int)percent;
        }
    }
    /**
     * Restorative need is the SleepScore duration times its restorative percentage for the user's
     * age and gender, plus the previous day's strain restorative need when that row exists.
     * Achieved sleep is deep plus REM duration. Example: a need of 11520 and 3600 + 5400 achieved
     * give 78.125 %, which becomes 78. The result is capped at 100, and a non-positive need gives
     * 0.
     */
    static int calculateSleepPerformanceScore(Context context, RingSleepSummaryEntity ringSleepSummaryEntity) {
        if(ringSleepSummaryEntity.totalSleepSummary == null){
            return -1;
        }
        Date previousDayDate = TimeUtils.addDaysToDateAndGetDate(ringSleepSummaryEntity.summaryTimeStamp, -1);
        StrainRoomRepository strainRoomRepository = StrainRoomRepository.getInstance(context);
        StrainSummaryEntity strainSummaryEntity = strainRoomRepository.fetchStrainSummaryEntityAsPojo(ringSleepSummaryEntity.deviceSerialID, previousDayDate);
        RoomRepository roomRepository = RoomRepository.getInstance();
        int age = roomRepository.getUsersAge();
        String gender = roomRepository.getUsersGender();
        int sleepNeeded = (int) (SleepScore.getSleepDurationInSeconds(age, gender) * SleepScore.getRestorativeSleepPercentage(age, gender));
        if(strainSummaryEntity != null) {
            sleepNeeded += strainSummaryEntity.strainRestorativeSleepNeeded;
        }
        int amountOfSleep = 0;
        if(ringSleepSummaryEntity.deepSleepSummary != null){
            amountOfSleep += ringSleepSummaryEntity.deepSleepSummary.duration;
        }
        if(ringSleepSummaryEntity.remSleepSummary != null){
            amountOfSleep += ringSleepSummaryEntity.remSleepSummary.duration;
        }
        double totalSleepVal = 0;
        if(sleepNeeded > 0){
            totalSleepVal = amountOfSleep * 100.0 / sleepNeeded;
        }
        return (int)Math.min(100, totalSleepVal);
    }
}
