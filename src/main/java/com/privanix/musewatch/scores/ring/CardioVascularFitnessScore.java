/*
 * Computes exercise and daily strain, calories, heart-rate recovery and VO2 max estimates from
 * ring heart-rate data held in the Room repositories, and writes the results back to activity rows
 * and to the day's strain summary. The per-activity entry points (calculateStrain with an activity
 * ID, and processHRRecovery) load one joined activity, update and upsert it, then call
 * calculateTotalDailyStrain, which refetches the day's activities from the database. That is why
 * the activity upsert has to come first. Both the activity and the daily path map each heart-rate
 * sample to a 0–20 heart-rate-reserve multiplier, group samples into seven multiplier buckets,
 * turn each bucket into a saturating strain, and combine the parts with a cap of 20. Heart-rate
 * arrays are cleaned in place by removeOutlier and binomialSmoothening before recovery is
 * measured, and all methods are static, so the database and BleService.userData are the only
 * shared state.
 */
package com.privanix.musewatch.scores.ring;

import android.content.Context;
import android.util.Log;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ring.RingWorkoutType;
import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.health.ActivitySpecificData;
import com.privanix.musewatch.room.entity.ring.health.ExerciseHeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityMetricsEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionMetricsEntity;
import com.privanix.musewatch.room.entity.ring.health.score.RingReadinessScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.HeartRateSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.StrainSummaryEntity;
import com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData;
import com.privanix.musewatch.room.entity.ring.relations.DeviceRingSettingsJoined;
import com.privanix.musewatch.room.entity.ring.relations.ExerciseHeartRateActivityJoined;
import com.privanix.musewatch.room.entity.ring.relations.RingSummarySessionMetricsJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.room.ring.scores.ScoresRoomRepository;
import com.privanix.musewatch.room.ring.strain.StrainRoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class CardioVascularFitnessScore {
    /**
     * Log tag used by calculateNonActivityStrain for its debug start message.
     */
    static String TAG = "CardioVascularFitnessScore_MUSE";

    /**
     * Calculate calories burnt during exercise using user data, exercise duration, and average heart rate.
     * Note: This function calculates calories of the complete exercise, not of a particular time range.
     * @param entity     ExerciseHeartRateActivityJoined
     * @param vo2Max     double
     * @param gender     String
     * @param age        int
     * @param oldWeight  double
     * @param restingHeartRate int
     * @return double
     */
    @SuppressWarnings("SameParameterValue")
    static double calculateCalories(ExerciseHeartRateActivityJoined entity, double vo2Max, String gender, int age,
                                            double oldWeight, int restingHeartRate
    ) {
        // Returns kilocalories as (MET − 1.2) × weight × hours and clamps the result to 0. Worked
        // example: resting 60, age 30, average HR 140, vo2Max 40 gives MET = (80 / 139) × (40 /
        // 3.5 − 1) + 1 ≈ 7.0. At 70 kg over 1800 s that is (7.0 − 1.2) × 70 × 0.5 ≈ 203. Weight is
        // read from BleService.userData, not from the weight parameter.
        double calories = 0;
        if (entity == null || entity.heartRateEntities == null || entity.heartRateEntities.isEmpty()) return calories;
        int totalSeconds = 0;
        int counter = 0;
        double sumHR = 0;

        for (ExerciseHeartRateEntity model : entity.heartRateEntities) {
            // A missing or non-positive dataInterval counts as 4 seconds per sample, so duration
            // still grows with the number of samples.
            int interval = model.dataInterval > 0 ? model.dataInterval : 4;
            totalSeconds += interval * model.heartRateArray.length;
            for (int i = 0; i < model.heartRateArray.length; i++) {
                sumHR += model.heartRateArray[i];
                counter++;
            }
        }
        // Guards the division below when every array is empty, even though the list itself was
        // not.
        if (counter <= 0) return 0;
        double avgHR = sumHR / counter;
        // The denominator is the heart-rate reserve from the 220 − 0.7 × age maximum. The reserve
        // fraction scales the range between 1 MET and vo2Max / 3.5 METs.
        double MET = (avgHR - restingHeartRate) / (220 - 0.7 * age - restingHeartRate) * (vo2Max / 3.5 - 1) + 1;
        calories = MET * BleService.userData.weight * (totalSeconds / 3600.0)
                - 1.2 * BleService.userData.weight * (totalSeconds / 3600.0);
        return calories < 0 ? 0 : calories;
    }

    /**
     * Calculate the strain of an exercise
     *
     * @param trainingLoad Double
     * @param duration     Double
     * @return Double
     */
    public static double calculateExerciseStrain(double trainingLoad, double duration) {
        // Also returns 0 for empty buckets passed in from calculateStrain(List...), where the
        // duration sum stays 0.
        if (duration <= 0) return 0.0;
        double newMax = 20;
        // intStrain is the time-weighted average multiplier (load per second), capped at 20. The
        // exponential factor then makes short efforts count for less. Example: load 12000 over
        // 1200 s gives 10, τ = 2700 s, 10 × (1 − e^(−0.444)) ≈ 3.59.
        double intStrain = Math.min(trainingLoad / duration, newMax);
        double newStrain = intStrain * (1 - Math.exp(-duration / CardioVascularFitnessScore.getTimeConstantExercise(intStrain)));
        return newStrain;
    }

    /**
     * Daily counterpart of calculateExerciseStrain, using the longer getTimeConstant values so the
     * same load saturates more slowly. Example: load 36000 over 3600 s gives intensity 10, τ =
     * 7200 s, 10 × (1 − e^(−0.5)) ≈ 3.93.
     */
    public static double calculateStrain(double trainingLoad, double dailyDuration) {
        if (dailyDuration <= 0) return 0.0;
        double newMax = 20;
        double intStrain = Math.min(trainingLoad / dailyDuration, newMax);
        double newStrain = intStrain * (1 - Math.exp(-dailyDuration / CardioVascularFitnessScore.getTimeConstant(intStrain)));
        return newStrain;
    }

    /**
     * Calculate strain from a list of heart rate values sampled at a fixed interval.
     *
     * @param heartRate    List<Double>
     * @param interval     int
     * @param age          int
     * @param restingHeartRate double
     * @param seconds      int
     * @return double
     */
    public static double calculateStrain(List<Double> heartRate, int interval, int age,
                                         double restingHeartRate, int seconds
    ) {
        double strain = 0.0;

        // mHR is the heart-rate reserve (estimated max minus resting), floored at 0. For age 30
        // and resting 60 it is 220 − 21 − 60 = 139.
        double mHR = Math.max(0, 220 - 0.7 * age - restingHeartRate);

        // Seven buckets by multiplier: 0–4, 5–9, 10–12, 13–14, 15–16, 17–18 and 19–20. Each bucket
        // keeps its own multiplier × seconds total and its own seconds total.
        double[] hrrMultiplierSum = new double[7];
        double[] durationSum = new double[7];

        for (double hr : heartRate) {
            // Example with the reserve above: an HR of 130 is 70 above resting, which is more than
            // 50% and at most 55% of 139, so it gets multiplier 11 and lands in bucket 2.
            double hrr = getHRRMultiplier(restingHeartRate, mHR, hr);
            int index;
            if (hrr <= 4) {
                index = 0;
            } else if (hrr <= 9) {
                index = 1;
            } else if (hrr <= 12) {
                index = 2;
            } else if (hrr <= 14) {
                index = 3;
            } else if (hrr <= 16) {
                index = 4;
            } else if (hrr <= 18) {
                index = 5;
            } else {
                index = 6;
            }
            // Every sample is weighted by the same interval, so an interval of 0 or less leaves
            // every duration at 0 and every bucket strain at 0.
            hrrMultiplierSum[index] += hrr * (double) interval;
            durationSum[index] += interval;
        }

        List<Double> values = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Each bucket becomes intensity × saturation, where the intensity is that bucket's
            // average multiplier. Sparse high-intensity buckets therefore contribute less than
            // sustained ones.
            values.add(CardioVascularFitnessScore.calculateExerciseStrain(hrrMultiplierSum[i], durationSum[i]));
        }
        // Sorts descending. Because the weight Math.pow(1.0, i) is always 1, the total is a plain
        // sum of the bucket strains, capped at 20 on return.
        values.sort((o1, o2) -> {
            double diff = o1 - o2;
            if(diff == 0)
                return 0;
            return diff > 0 ? -1 : 1;
        });
        for (int i = 0; i < values.size(); i++) {
            strain += values.get(i) * Math.pow(1.0, i);
        }
        return Math.min(20,strain);
    }

    /**
     * Entry point after an exercise is recorded. It computes strain and calories for one activity,
     * persists them, then refreshes the day's totals. Returns silently for a null ID or an
     * activity that is not found.
     */
    public static void calculateStrain( Context context, String activityEntityID) {
        if(activityEntityID == null)
            return;
        VitalsRoomRepository vitalsRoomRepository = VitalsRoomRepository.getInstance(context);
        EventsRoomRepository eventsRoomRepository = EventsRoomRepository.getInstance(context);
        ExerciseHeartRateActivityJoined activityJoined = eventsRoomRepository.fetchExerciseHeartRateActivityJoinedAsPojo(activityEntityID);
        if(activityJoined == null)
            return;
        boolean isValid = RingUtils.isValidExerciseEntity(activityJoined.ringActivityEntity);
        // Invalid exercises are marked with strain −1 and a recovery flag of true and then
        // persisted. calculateTotalDailyStrain skips them, and calculateStrainSleepNeeded ignores
        // strain ≤ 1.
        if(!isValid) {
            activityJoined.ringActivityEntity.strain = -1;
            activityJoined.ringActivityEntity.heartRateRecoveryCalculated = true;
            eventsRoomRepository.upsertRingActivityEntityInSync(activityJoined.ringActivityEntity);
            return;
        }
        RoomRepository roomRepository = RoomRepository.getInstance();

        String gender = roomRepository.getUsersGender();
        int age = roomRepository.getUsersAge();
        double oldWeight = roomRepository.getUsersWeight();

        // Uses the resting heart-rate baseline for the activity's start time. It falls back to
        // RingUtils' default when there is no baseline or its average is not positive, and the
        // average is truncated to an int below.
        BaselineData baselineHR = vitalsRoomRepository.fetchHeartRateBaselineAsPojo(activityJoined.ringActivityEntity.deviceSerialID,
                activityJoined.ringActivityEntity.startTime, -1);
        if (baselineHR == null || baselineHR.average <= 0)
            baselineHR = RingUtils.getDefaultBaselineDataRHR();

        int restingHR = (int) baselineHR.average;

        activityJoined.ringActivityEntity.strain = calculateSingleActivityStrain(context,activityJoined,age,restingHR);

        // VO2 max here is the age and resting-HR estimate, not the recovery-based one. It feeds
        // the MET range in calculateCalories.
        double vo2Max = CardioVascularFitnessScore.calculateVo2MaxFromMaxHR(age,restingHR);
        activityJoined.ringActivityEntity.calories = calculateCalories(activityJoined, vo2Max, gender, age, oldWeight, restingHR);
        activityJoined.ringActivityEntity.isSyncedToServer = SyncedToServerStatus.READY_FOR_SYNC;
        // Must be persisted before calculateTotalDailyStrain, which refetches the day's activities
        // and reads their strain from the database.
        eventsRoomRepository.upsertRingActivityEntityInSync(activityJoined.ringActivityEntity);

        CardioVascularFitnessScore.calculateTotalDailyStrain(context, activityJoined.ringActivityEntity.deviceSerialID,
                activityJoined.ringActivityEntity.startTime);
        SleepScore.calculateSleepNeeded(context, activityJoined.ringActivityEntity.deviceSerialID,
                activityJoined.ringActivityEntity.endTime);
    }


    /**
     * Measures recovery as the drop between the highest and lowest samples in heart-rate entities
     * logged after the exercise end. It only changes the in-memory entity, and the caller persists
     * it.
     */
    public static void calculateHeartRateRecovery(ExerciseHeartRateActivityJoined activityJoined) {
        if(activityJoined == null)
            return;
        Date endTime = activityJoined.ringActivityEntity.endTime;
        int maxHeartRate = -Integer.MAX_VALUE;
        int minHeartRate = Integer.MAX_VALUE;

        // Entities at or before endTime, and empty arrays, are ignored. Iteration order does not
        // affect the max and min.
        for (int i = activityJoined.heartRateEntities.size() - 1; i >= 0; i--) {
            ExerciseHeartRateEntity heartRateEntity = activityJoined.heartRateEntities.get(i);
            if (heartRateEntity.heartRateArray == null || heartRateEntity.heartRateArray.length == 0)
                continue;
            if (heartRateEntity.loggedAt.compareTo(endTime) > 0) {
                for (int j = 0; j < heartRateEntity.heartRateArray.length; j++) {
                    maxHeartRate = Math.max(maxHeartRate, heartRateEntity.heartRateArray[j]);
                    minHeartRate = Math.min(minHeartRate, heartRateEntity.heartRateArray[j]);
                }
            }
        }
        // With no post-exercise samples, max stays at −Integer.MAX_VALUE and min at
        // Integer.MAX_VALUE. The method then returns without setting the calculated flag. Example:
        // post samples 150, 120 and 105 give a recovery of 45.
        if (maxHeartRate < minHeartRate)
            return;
        activityJoined.ringActivityEntity.heartRateRecovery = maxHeartRate - minHeartRate;
        activityJoined.ringActivityEntity.heartRateRecoveryCalculated = true;
    }

    /**
     * Entry point for recovery processing. For valid exercises it smooths the post-exercise heart
     * rate first, so recovery is measured on cleaned values, then persists the result and
     * refreshes daily strain.
     */
    public static void processHRRecovery(Context context, String ringActivityEntityID) {
        if(ringActivityEntityID == null)
            return;
        EventsRoomRepository eventsRoomRepository = EventsRoomRepository.getInstance(context);
        ExerciseHeartRateActivityJoined activityJoined = eventsRoomRepository.fetchExerciseHeartRateActivityJoinedAsPojo(ringActivityEntityID);
        if(activityJoined == null)
            return;
        boolean isValid = RingUtils.isValidExerciseEntity(activityJoined.ringActivityEntity);
        if(!isValid) {
            // Invalid exercises are flagged as done, so recovery is not attempted again for them,
            // and their values are left unchanged.
            activityJoined.ringActivityEntity.heartRateRecoveryCalculated = true;
            eventsRoomRepository.upsertRingActivityEntityInSync(activityJoined.ringActivityEntity);
            return;
        }
        // Overwrites the post-exercise arrays of the same entity objects held in activityJoined.
        // calculateHeartRateRecovery on the next line therefore sees the smoothed values.
        postProcessRecoveryHeartRate(context,activityJoined);
        CardioVascularFitnessScore.calculateHeartRateRecovery(activityJoined);
        eventsRoomRepository.upsertRingActivityEntityInSync(activityJoined.ringActivityEntity);
        CardioVascularFitnessScore.calculateTotalDailyStrain(context, activityJoined.ringActivityEntity.deviceSerialID,
                activityJoined.ringActivityEntity.startTime);

    }

    /**
     * Flattens every sample of the activity, including ones logged after the end time, and scores
     * them with calculateStrain. Returns 0 when times or heart-rate entities are missing, or when
     * end is not after start.
     */
    public static double calculateSingleActivityStrain(Context context, ExerciseHeartRateActivityJoined activityJoined,
                                                       int age, double restingHR) {

        // Strain is capped at 20 for all exercises
        double strain = 0;
        List<Double> hrArray = new ArrayList<>();

        if (activityJoined.ringActivityEntity.startTime == null ||
                activityJoined.ringActivityEntity.endTime == null ||
                activityJoined.heartRateEntities == null ||
                activityJoined.heartRateEntities.isEmpty())
            return 0;
        // The first entity's interval is applied to all samples, even if later entities were
        // recorded at a different rate.
        int interval = activityJoined.heartRateEntities.get(0).dataInterval;
        // The argument order is (later, earlier) for a positive result, which is the same
        // convention calculateNonActivityStrain uses.
        int duration = TimeUtils.getDifferenceInSeconds(activityJoined.ringActivityEntity.endTime,
                activityJoined.ringActivityEntity.startTime);
        if (duration <= 0)
            return 0;

        for (ExerciseHeartRateEntity entity : activityJoined.heartRateEntities) {
            for (int hr : entity.heartRateArray) {
                hrArray.add((double) hr);
            }
        }

        strain = calculateStrain(hrArray, interval, age, restingHR, duration);

        return strain;
    }

    /**
     * Uses only the last heart-rate entity, which is expected to hold the final recovery samples.
     * The list must contain at least one entity, because its last element is read directly.
     * Returns 0 when that entity has no samples or the user's gender is unknown.
     */
    public static double calculateVo2MaxFromRecoveryHeartRate(ExerciseHeartRateActivityJoined activityJoined) {
        RoomRepository roomRepository = RoomRepository.getInstance();
        ExerciseHeartRateEntity lastArrayList = activityJoined.heartRateEntities.get(activityJoined.heartRateEntities.size() - 1);
        if (lastArrayList == null || lastArrayList.heartRateArray == null || lastArrayList.heartRateArray.length == 0)
            return 0;
        String gender = roomRepository.getUsersGender();

        if (gender == null || gender.isEmpty())
            return 0;
        else
            return getVo2MaxFromRecoveryHeartRate(lastArrayList, gender);
    }

    private static double getVo2MaxFromRecoveryHeartRate(ExerciseHeartRateEntity lastArrayList, String gender) {
        int finalHeartRate;

        // With five or more samples, the final HR is the integer mean of the last four. Otherwise
        // it is the last sample alone. Example: 100, 102, 104 and 106 give 103, so a female user
        // gets 65.81 − 0.1847 × 103 ≈ 46.79 and anyone else gets 111.33 − 0.42 × 103 ≈ 68.07.
        if (lastArrayList.heartRateArray.length >= 5)
            finalHeartRate = (lastArrayList.heartRateArray[lastArrayList.heartRateArray.length - 1] +
                    lastArrayList.heartRateArray[lastArrayList.heartRateArray.length - 2] +
                    lastArrayList.heartRateArray[lastArrayList.heartRateArray.length - 3] +
                    lastArrayList.heartRateArray[lastArrayList.heartRateArray.length - 4]) / 4;
        else
            finalHeartRate = lastArrayList.heartRateArray[lastArrayList.heartRateArray.length - 1];

        if ("FEMALE".equalsIgnoreCase(gender))
            return 65.81 - (0.1847 * finalHeartRate);
        else
            return 111.33 - (0.42 * finalHeartRate);
    }

    /**
     * An alpha of 1 passed to smoothDataWithMedianFilter makes its exponential step keep each
     * value unchanged. A window of 7 in applyMedianFilter spans three samples on each side.
     */
    static float EX_HR_SMOOTH_ALPHA = 1.f;
    static int EX_HR_SMOOTH_WINDOW_SIZE = 7;

    /**
     * Cleans only the heart-rate entities logged after the exercise end. It writes the smoothed
     * values back into their arrays and upserts each entity.
     */
    public static void postProcessRecoveryHeartRate(Context context,ExerciseHeartRateActivityJoined activityJoined) {
        List<ExerciseHeartRateEntity> hrEntitiesToProcess = new ArrayList<>();
        Date endTime = activityJoined.ringActivityEntity.endTime;
        // Entities are collected in reverse list order, so their samples are concatenated in that
        // reversed entity order while each array keeps its internal order. Smoothing crosses
        // entity boundaries in that sequence.
        for (int i = activityJoined.heartRateEntities.size() - 1; i >= 0; i--) {
            ExerciseHeartRateEntity heartRateEntity = activityJoined.heartRateEntities.get(i);
            if (heartRateEntity.heartRateArray == null || heartRateEntity.heartRateArray.length == 0)
                continue;
            if (heartRateEntity.loggedAt.compareTo(endTime) > 0)
                hrEntitiesToProcess.add(heartRateEntity);
        }
        int indexProcessedHR = 0;
        for (ExerciseHeartRateEntity entity : activityJoined.heartRateEntities) {
            indexProcessedHR += entity.heartRateArray.length;
        }
        List<Integer> hrList = new ArrayList<>();
        for (ExerciseHeartRateEntity entity : hrEntitiesToProcess) {
            indexProcessedHR -= entity.heartRateArray.length;
            for (int j = 0; j < entity.heartRateArray.length; j++) {
                hrList.add(entity.heartRateArray[j]);
            }
        }

        // Invalid readings are replaced before smoothing, so zeros or spikes are not averaged into
        // their neighbours.
        removeOutlier(hrList);
        hrList = binomialSmoothening(hrList);
        indexProcessedHR = 0;
        for (ExerciseHeartRateEntity entity : hrEntitiesToProcess) {
            int index = 0;
            // binomialSmoothening returns as many values as it receives, so every sample is
            // refilled. The size check only stops the copy early if the lists ever differ.
            for (int i = 0; i < entity.heartRateArray.length && indexProcessedHR < hrList.size(); i++, index++, indexProcessedHR++) {
                entity.heartRateArray[index] = hrList.get(indexProcessedHR);
            }
            VitalsRoomRepository.getInstance(context).upsertExerciseHeartRateEntityInSync(entity);
        }
    }

    /**
     * Six-tap binomial filter whose weights sum to 1. The input list is modified: three copies of
     * the first value are prepended and three of the last appended, so the caller's list grows by
     * six. Output k uses original samples k−3 to k+2, which shifts the result by half a sample,
     * and each sum is truncated to an int.
     */
    public static List<Integer> binomialSmoothening(List<Integer> originalList) {
        if(originalList.isEmpty())
            return new ArrayList<>();
        List<Integer> smoothedData = new ArrayList<>();
        int beginVal = originalList.get(0);
        int endVal = originalList.get(originalList.size() - 1);
        originalList.add(0, beginVal);
        originalList.add(0, beginVal);
        originalList.add(0, beginVal);

        originalList.add(endVal);
        originalList.add(endVal);
        originalList.add(endVal);

        // Worked example: a flat 100 series with one 132 at k changes outputs k−2 to k+3 to 101,
        // 105, 110, 110, 105 and 101, because 32 × each weight adds 1, 5, 10, 10, 5 and 1. The
        // peak drops from 132 to 110.
        double[] weights = {0.03125, 0.15625, 0.31250, 0.31250, 0.15625, 0.03125};
        for (int i = 3; i < originalList.size() - 3; i++) {
            double sum = 0;
            sum += weights[0] * originalList.get(i - 3) + weights[1] * originalList.get(i - 2)
                    + weights[2] * originalList.get(i - 1) + weights[3] * originalList.get(i)
                    + weights[4] * originalList.get(i + 1) + weights[5] * originalList.get(i + 2);
            smoothedData.add((int) sum);
        }
        return smoothedData;
    }

    /**
     * Smooths all given entities as one continuous series and writes the values back in the same
     * entity and array order. Each entity is upserted afterwards. The running index relies on the
     * smoothed list having the same length as the concatenated arrays.
     */
    public static void postProcessExerciseHeartRate(Context context, List<ExerciseHeartRateEntity> heartRateEntityList) {
        List<Integer> heartRateArray = new ArrayList<>();
        for (ExerciseHeartRateEntity entity : heartRateEntityList) {
            for (int data : entity.heartRateArray)
                heartRateArray.add(data);
        }
        removeOutlier(heartRateArray);
        heartRateArray = binomialSmoothening(heartRateArray);
        int index = 0;
        for (ExerciseHeartRateEntity entity : heartRateEntityList) {
            for (int i = 0; i < entity.heartRateArray.length; i++, index++) {
                entity.heartRateArray[i] = heartRateArray.get(index);
            }
            VitalsRoomRepository.getInstance(context).upsertExerciseHeartRateEntityInSync(entity);
        }
    }

    /**
     * Replaces each sample that fails RingUtils.isValidExerciseHeartRate with the last valid value
     * seen, never below 60. Leading invalid samples become 60. For example, if 0 fails the check,
     * [0, 90, 0, 85] becomes [60, 90, 90, 85].
     */
    public static void removeOutlier(List<Integer> array) {
        int previousData = 60;
        for (int i = 0; i < array.size(); i++) {
            int data = array.get(i);
            if (!RingUtils.isValidExerciseHeartRate(data)) {
                previousData = Math.max(60,previousData);
                array.set(i, previousData);
            } else
                previousData = data;
        }
    }

    /**
     * Replaces a sample with its local median only when it sits 28 or more below that median, so
     * drops are removed and rises are kept. The output starts at indexBegin, so output index j
     * corresponds to input index j + indexBegin.
     */
    private static List<Integer> applyMedianFilter(List<Integer> input, int windowSize, int indexBegin) {
        List<Integer> output = new ArrayList<>();
        for (int i = indexBegin; i < input.size(); i++) {
            // The window is clipped at both ends, so the first and last samples use smaller,
            // possibly even-sized windows. An even window takes the truncated mean of its two
            // middle values.
            int windowStart = Math.max(0, i - windowSize / 2);
            int windowEnd = Math.min(input.size(), i + windowSize / 2 + 1);

            List<Integer> window = new ArrayList<>();
            for (int j = windowStart; j < windowEnd; j++) {
                window.add(input.get(j));
            }

            Collections.sort(window);
            int medianIndex = window.size() / 2;
            int median;
            // Example with window 7: for 90, 92, 91, 60, 93, 94 and 92, the sorted median at the
            // 60 is 92. Since 60 − 92 = −32 is at most −28, the 60 becomes 92.
            if (window.size() % 2 == 0) {
                median = (int) ((window.get(medianIndex - 1) + window.get(medianIndex)) / 2.0f);
            } else {
                median = window.get(medianIndex);
            }

            // replace sudden drops of 28 or more below the median
            if (input.get(i) - median <= -28.0f) {
                output.add(median);
            } else
                output.add(input.get(i));
        }
        return output;
    }

    /**
     * removeOutlier modifies the caller's list before the median filter runs. The exponential step
     * then blends each value with the previous output, so with an alpha of 0.5 a previous 100 and
     * a current 80 give 90.
     */
    public static List<Integer> smoothDataWithMedianFilter(List<Integer> input, float alpha, int windowSize, int indexBegin) {
        removeOutlier(input);
        List<Integer> output = applyMedianFilter(input, windowSize, indexBegin);
        // Apply exponential smoothing
        for (int i = Math.max(1, indexBegin); i < output.size(); i++) {
            output.set(i, (int) (alpha * output.get(i) + (1 - alpha) * output.get(i - 1)));
        }

        return output;
    }

    /**
     * Maps heart rate as a truncated percent of maxHR to a load from 6 to 20. Example: 150 of 190
     * is 78.9%, which truncates to 78 and gives 12. A maxHR of 0 yields an infinite or NaN
     * percent, which the int cast turns into 20 or 6.
     */
    public static int calculateNonActivityTrainingLoad(int heartRate, int maxHR) {
        int trainingLoad;
        int HRPercentage = (int) (heartRate * 100.0 / maxHR);
        if (HRPercentage > 95)
            trainingLoad = 20;
        else if (HRPercentage >= 85)
            trainingLoad = 17;
        else if (HRPercentage >= 80)
            trainingLoad = 16;
        else if (HRPercentage >= 75)
            trainingLoad = 12;
        else if (HRPercentage >= 70)
            trainingLoad = 11;
        else if (HRPercentage >= 65)
            trainingLoad = 10;
        else if (HRPercentage >= 60)
            trainingLoad = 9;
        else if (HRPercentage >= 55)
            trainingLoad = 8;
        else if (HRPercentage >= 50)
            trainingLoad = 7;
        else
            trainingLoad = 6;
        return trainingLoad;
    }

    /**
     * Estimates VO2 max as 15.3 × predicted max HR / resting HR, returning 0 for a non-positive
     * age or resting rate. Example: age 30 and resting 60 give 187 × 15.3 / 60 ≈ 47.7.
     */
    public static double calculateVo2MaxFromMaxHR(int age, int restingHR) {
        if (age <= 0 || restingHR <= 0)
            return 0;
        return (208 - 0.7 * age) * 15.3 / restingHR;
    }

    public static int strainZones(double totalStrain, int userStrainGoal) {
        // Multiplying and dividing by 100 leaves the value unchanged, so zones compare total
        // strain directly with the goal.
        double percentageStrain = (totalStrain * 100.0) / (double) 100;

        // Zones relative to the goal: below goal − 1 is 0, goal − 1 up to below goal + 1 is 1,
        // goal + 1 through goal + 4 is 2, and above goal + 4 is 3. With a goal of 12: 10.5 gives
        // 0, 11 gives 1, 16 gives 2 and 16.5 gives 3.
        if (percentageStrain < (userStrainGoal - 1)) {
            return 0;
        } else if (percentageStrain > (userStrainGoal + 4)) {
            return 3;
        } else if (percentageStrain >= (userStrainGoal + 1)) {
            return 2;
        } else
        {
            return 1;
        }

    }

    /**
     * A positive result means the heart rate fell between the two readings.
     */
    public static int workoutRecovery(int preWorkoutHr, int postWorkoutHR) {
        return preWorkoutHr - postWorkoutHR;
    }

    // Heart rate as a percent of the age-estimated max heart rate
    public static int displayHRZones(int age, int HR) {
        // Integer division truncates, so age 30 and HR 95 give 9500 / 190 = 50. An age of 220
        // divides by zero and throws ArithmeticException.
        return HR * 100 / (220 - age);
    }

    /**
     * Builds a training load from time spent in bands of percent maximum heart rate. The counters
     * add dataInterval per sample, so they hold interval units, not literal minutes.
     */
    public static int calculateTrainingLoad(List<ExerciseHeartRateEntity> heartRateEntities, int age) {
        List<Integer> activityPercentageList = new ArrayList<>();
        int minutesAt50Minus = 0;
        int minutesAt50 = 0;
        int minutesAt53 = 0;
        int minutesAt56 = 0;
        int minutesAt61 = 0;
        int minutesAt66 = 0;
        int minutesAt70 = 0;
        int minutesAt73 = 0;
        int minutesAt75 = 0;
        int minutesAt77 = 0;
        int minutesAt80 = 0;
        int minutesAt83 = 0;
        int minutesAt85 = 0;

        // The reference maximum starts at 220 − age and is raised to the highest sample observed.
        // Percentages therefore never exceed 100 and the top band always gets the peak.
        int HR_max = 220 - age;
        for (ExerciseHeartRateEntity heartRateEntity : heartRateEntities) {
            if (heartRateEntity.heartRateArray == null)
                continue;
            for (int i = 0; i < heartRateEntity.heartRateArray.length; i++)
                HR_max = Math.max(heartRateEntity.heartRateArray[i], HR_max);
        }
        for (ExerciseHeartRateEntity heartRateEntity : heartRateEntities) {
            if (heartRateEntity == null) {
                continue;
            }
            int dataInterval = heartRateEntity.dataInterval;
            for (int hr : heartRateEntity.heartRateArray) {
                // Example: age 30 gives a maximum of 190, so a sample of 171 is exactly 90% and
                // falls in the above-85 band, while 95 is 50% and falls in the 50 band.
                int activityPercentage = (int) (100.0 * hr / HR_max);
                if (activityPercentage > 85) {
                    minutesAt85 += dataInterval;
                } else if (activityPercentage >= 83) {
                    minutesAt83 += dataInterval;
                } else if (activityPercentage >= 80) {
                    minutesAt80 += dataInterval;
                } else if (activityPercentage >= 77) {
                    minutesAt77 += dataInterval;
                } else if (activityPercentage >= 75) {
                    minutesAt75 += dataInterval;
                } else if (activityPercentage >= 73) {
                    minutesAt73 += dataInterval;
                } else if (activityPercentage >= 70) {
                    minutesAt70 += dataInterval;
                } else if (activityPercentage >= 66) {
                    minutesAt66 += dataInterval;
                } else if (activityPercentage >= 61) {
                    minutesAt61 += dataInterval;
                } else if (activityPercentage >= 56) {
                    minutesAt56 += dataInterval;
                } else if (activityPercentage >= 53) {
                    minutesAt53 += dataInterval;
                } else if (activityPercentage >= 50) {
                    minutesAt50 += dataInterval;
                } else {
                    minutesAt50Minus += dataInterval;
                }
            }
        }
        // Each non-empty band becomes weight × time / 60 with integer division. The weights run 6
        // to 15, then 18, 19 and 20 for the top three bands. Example: 600 units above 85% give 20
        // × 600 / 60 = 200. Empty bands are left out of the list that is averaged.
        if (minutesAt50Minus > 0) {
            activityPercentageList.add(6 * minutesAt50Minus / 60);
        }
        if (minutesAt50 > 0) {
            activityPercentageList.add(7 * minutesAt50 / 60);
        }
        if (minutesAt53 > 0) {
            activityPercentageList.add(8 * minutesAt53 / 60);
        }
        if (minutesAt56 > 0) {
            activityPercentageList.add(9 * minutesAt56 / 60);
        }
        if (minutesAt61 > 0) {
            activityPercentageList.add(10 * minutesAt61 / 60);
        }
        if (minutesAt66 > 0) {
            activityPercentageList.add(11 * minutesAt66 / 60);
        }
        if (minutesAt70 > 0) {
            activityPercentageList.add(12 * minutesAt70 / 60);
        }
        if (minutesAt73 > 0) {
            activityPercentageList.add(13 * minutesAt73 / 60);
        }
        if (minutesAt75 > 0) {
            activityPercentageList.add(14 * minutesAt75 / 60);
        }
        if (minutesAt77 > 0) {
            activityPercentageList.add(15 * minutesAt77 / 60);
        }
        if (minutesAt80 > 0) {
            activityPercentageList.add(18 * minutesAt80 / 60);
        }
        if (minutesAt83 > 0) {
            activityPercentageList.add(19 * minutesAt83 / 60);
        }
        if (minutesAt85 > 0) {
            activityPercentageList.add(20 * minutesAt85 / 60);
        }
        return MuseUtils.calculateMeanList(activityPercentageList);
    }

    /**
     * Returns 12 when the day has no readiness score. Otherwise the readiness percent scales an
     * age-based ceiling of 18, 17, 16 or 15 for ages up to 25, 45, 55 and older, with a floor of
     * 8. Example: readiness 70 at age 30 gives 0.7 × 17 = 11.9, and readiness 40 at age 60 gives
     * 6, which is raised to 8.
     */
    public static double calculateStrainGoal(Context context, String ringMAC, Date date) {
        Date day = TimeUtils.getUTCDateForScore(date);
        ScoresRoomRepository scoresRoomRepository = ScoresRoomRepository.getInstance(context);
        RingReadinessScoreEntity readinessScoreEntity = scoresRoomRepository.fetchRingReadinessScoreEntityAsPojo(ringMAC, day);
        if(readinessScoreEntity == null)
            return 12;
        int age = RoomRepository.getInstance().getUsersAge();
        double maxStrainGoalAsPerAge = 15;
        if(age <= 25) {
            maxStrainGoalAsPerAge = 18;
        }else if(age <= 45) {
            maxStrainGoalAsPerAge = 17;
        }else if(age <= 55) {
            maxStrainGoalAsPerAge = 16;
        }
        return Math.max(8,(readinessScoreEntity.readinessScore/100.0)* maxStrainGoalAsPerAge);
    }

    /**
     * Creates the day's summary if it is missing, so the goal flag can be stored before any strain
     * has been calculated.
     */
    public static void toggleStrainGoal(Context context, String ringMAC, Date date, boolean isGoalEnabled) {
        Date day = TimeUtils.getUTCDateForScore(date);
        StrainRoomRepository strainRoomRepository = StrainRoomRepository.getInstance(context);
        StrainSummaryEntity strainSummaryEntity = strainRoomRepository.fetchStrainSummaryEntityAsPojo(ringMAC, day);
        if(strainSummaryEntity == null)
            strainSummaryEntity = new StrainSummaryEntity(UUID.randomUUID().toString(), ringMAC, day);
        strainSummaryEntity.goalEnabled = isGoalEnabled;
        strainRoomRepository.upsertStrainSummaryEntityInSync(strainSummaryEntity);
    }

    /**
     * Extra sleep in seconds, summed over the day's activities as 0.3 × restorative factor ×
     * log10(strain) hours each. Strain of 1 or less is skipped because its log is not positive,
     * and this also excludes the −1 marker on invalid exercises. Example: strain 10 with a factor
     * of 0.5 adds 540 seconds.
     */
    public static int calculateStrainSleepNeeded(Context context, String ringMAC, Date date) {
        date = TimeUtils.getStartOfDate(date);
        Date endTime = TimeUtils.getEndOfDate(date);
        EventsRoomRepository eventsRoomRepository = EventsRoomRepository.getInstance(context);
        RoomRepository roomRepository = RoomRepository.getInstance();
        List<RingActivityEntity> ringActivityEntityList = eventsRoomRepository.fetchRingActivityListEntityAsPojo(ringMAC, date, endTime);

        if(ringActivityEntityList == null || ringActivityEntityList.isEmpty())
            return 0;

        double sleepFactor = 0;
        sleepFactor = SleepScore.getRestorativeSleepPercentage( roomRepository.getUsersAge(),roomRepository.getUsersGender());
        double sleep_need = 0;
        for (RingActivityEntity data : ringActivityEntityList) {
            if(data.strain <= 1)
                continue;
            sleep_need += 0.3*sleepFactor*Math.log10(data.strain)*3600.f;
        }
        return (int)sleep_need;
    }

    /**
     * Rebuilds the day's strain summary from the database: non-activity strain, per-activity
     * strain, average heart rate, strain goal, calories, steps, distance and durations. It then
     * marks the summary unsynced and upserts it. Activity strain is read from stored rows, so the
     * rows must be persisted first.
     */
    @SuppressWarnings("deprecation")
    public static void calculateTotalDailyStrain(Context context, String ringMAC, Date date) {

        BleService.saveExternalLog("######################### calculateTotalDailyStrain started #######################","/data_test/");
        BleService.saveExternalLog("Device serial ID"+ringMAC+" Date  "+date,"/data_test/");
        Date day = TimeUtils.getUTCDateForScore(date);
        StrainRoomRepository strainRoomRepository = StrainRoomRepository.getInstance(context);
        DeviceRoomRepository deviceRoomRepository = DeviceRoomRepository.getInstance(context);
        EventsRoomRepository eventsRoomRepository = EventsRoomRepository.getInstance(context);
        VitalsRoomRepository vitalsRoomRepository = VitalsRoomRepository.getInstance(context);
        StrainSummaryEntity strainSummaryEntity = strainRoomRepository.fetchStrainSummaryEntityAsPojo(ringMAC, day);
        int mostOutIntensity = 0;
        int mostOutDuration = 0;
        // A newly created summary enables the goal unless the ring settings say rest mode. An
        // existing summary keeps its stored flag.
        if(strainSummaryEntity == null) {
            strainSummaryEntity = new StrainSummaryEntity(UUID.randomUUID().toString(), ringMAC, day);
            DeviceRingSettingsJoined ringSettingsJoined = deviceRoomRepository.fetchDeviceRingSettingsJoinedAsPojo( ringMAC);
            if(ringSettingsJoined != null && ringSettingsJoined.ringSettingEntity != null) {
                strainSummaryEntity.goalEnabled = !ringSettingsJoined.ringSettingEntity.isInRestMode;
            }
        }
        Date startDate = TimeUtils.getStartOfDate(date);
        Date endDate = TimeUtils.getEndOfDate(date);

        List<ExerciseHeartRateActivityJoined> joinedDataList =
                eventsRoomRepository.fetchExerciseHeartRateActivityJoinedListAsPojo(ringMAC, startDate, endDate);
        List<ExerciseHeartRateActivityJoined> validJoinedData = new ArrayList<>();
        for (ExerciseHeartRateActivityJoined activityJoined : joinedDataList) {
            boolean isValid = RingUtils.isValidExerciseEntity(activityJoined.ringActivityEntity);
            if(isValid) {
                validJoinedData.add(activityJoined);
            }
        }

        HeartRateSummaryEntity heartRateSummaryEntity = vitalsRoomRepository.fetchHeartRateSummaryEntityAsPojo(ringMAC, day);

        // Seeds the average-HR accumulators from the day's heart-rate summary, using
        // duration-weighted totals when durations exist. Otherwise the total and counts are each
        // multiplied by 300. The cast binds to total before the multiplication.
        if(heartRateSummaryEntity != null && heartRateSummaryEntity.overallData != null) {
            double durationTotal = heartRateSummaryEntity.overallData.durationOffRange + heartRateSummaryEntity.overallData.durationInRange ;
            if(durationTotal > 0) {
                mostOutIntensity = (int) heartRateSummaryEntity.overallData.durationWeightedTotal;
                mostOutDuration = heartRateSummaryEntity.overallData.durationInRange + heartRateSummaryEntity.overallData.durationOffRange;
            }
            else {
                mostOutIntensity = (int) heartRateSummaryEntity.overallData.total * 300;
                mostOutDuration = (heartRateSummaryEntity.overallData.countInRange +
                        heartRateSummaryEntity.overallData.countOffRange) * 300 ;
            }
        }
        // Adds exercise samples logged up to each activity's end time as HR × interval, with the
        // interval as the weight. An exception stops further accumulation, but the method carries
        // on with what was added so far.
        try{
            for (ExerciseHeartRateActivityJoined joinedData : validJoinedData) {
                if(joinedData.heartRateEntities == null || joinedData.heartRateEntities.isEmpty())
                    continue;
                Date endTime = joinedData.ringActivityEntity.endTime;
                // only heart rate logged up to the end of the exercise counts
                for (ExerciseHeartRateEntity heartRateEntity : joinedData.heartRateEntities) {
                    if (heartRateEntity.heartRateArray == null || heartRateEntity.heartRateArray.length == 0)
                        continue;
                    if (heartRateEntity.loggedAt.compareTo(endTime) > 0)
                        continue;
                    for (int j = 0; j < heartRateEntity.heartRateArray.length; j++) {
                        mostOutIntensity += heartRateEntity.heartRateArray[j]*heartRateEntity.dataInterval;
                        mostOutDuration += heartRateEntity.dataInterval;
                    }
                }
            }
        }
        catch (Exception ex)
        {
        }
        // calculate strain for inactivity period
        // list is sorted in desc order to get max strain for most intense activity
        strainSummaryEntity.nonActivityStrain = calculateNonActivityStrain(context,ringMAC,startDate,endDate);
        List<Double> strainList = new ArrayList<>();
        // Strain sources are the non-activity period plus each valid activity. They are sorted
        // descending so the largest one gets the full weight.
        strainList.add(strainSummaryEntity.nonActivityStrain);
        validJoinedData.forEach(data -> strainList.add(data.ringActivityEntity.strain));
        strainList.sort((Double obj1, Double obj2) -> {
            double diff = obj1 - obj2;
            if(diff == 0)
                return 0;
            return diff > 0 ? -1 : 1;
        });
        double totalStrain = 0;
        // Weights decay by 0.8 per rank and the sum is capped at 20. Example: 10, 8 and 5 give 10
        // + 6.4 + 3.2 = 19.6, while 12, 10 and 8 give 25.12, which is capped to 20.
        for (int i = 0; i < strainList.size(); i++) {
            totalStrain += strainList.get(i) * Math.pow(0.8, i);
        }

        strainSummaryEntity.totalStrain = Math.min(totalStrain,20);
        strainSummaryEntity.strainRestorativeSleepNeeded = calculateStrainSleepNeeded(context, ringMAC, date);

        //total valid heart rate and duration
        int validHr = mostOutIntensity;
        int validHrDuration = mostOutDuration;

        // Integer weighted mean. Example: an intensity of 72000 over 900 seconds gives 80, and a
        // zero duration gives 0.
        strainSummaryEntity.averageHeartRate =
                validHrDuration > 0 ? validHr/validHrDuration : 0;
        // Totals are reset before the helpers add to them, so rerunning for the same day does not
        // double-count.
        strainSummaryEntity.averageHeartRateRecovery = 0;
        strainSummaryEntity.totalCalories = 0;
        strainSummaryEntity.totalSteps = 0;
        strainSummaryEntity.totalInactiveDuration = 0;
        strainSummaryEntity.totalDistance = 0;
        strainSummaryEntity.totalActiveDuration = 0;

        strainSummaryEntity.strainGoal = calculateStrainGoal(context, ringMAC,date);
        // Only valid activities contribute metrics here, while
        // updateActivityMetricsForPeriodicData passes every activity of the day.
        addExerciseActivityMetrics(validJoinedData,strainSummaryEntity);

        List<RingSummarySessionMetricsJoined> sessionMetricsList = eventsRoomRepository
                .fetchRingSummarySessionMetricsListAsPojo(ringMAC, startDate, endDate);

        addPeriodicActivityMetrics(sessionMetricsList,strainSummaryEntity);

        strainSummaryEntity.isSyncedToServer = false;
        strainRoomRepository.upsertStrainSummaryEntityInSync(strainSummaryEntity);

        BleService.saveExternalLog("######################### calculateTotalDailyStrain ended #######################","/data_test/");
    }

    /**
     * Returns 300 for every activity type, so each non-activity sample counts for at most five
     * minutes.
     */
    static int getTimeInterval(ActivityTypes activityType) {
        int interval = 300;
        if (activityType == ActivityTypes.INACTIVITY || activityType == ActivityTypes.LOW_INT_RANDOM
                || activityType == ActivityTypes.SLEEP) {
            interval = 300;
        }
        return interval;
    }

    /**
     * Scores strain from the day's ordinary heart-rate logs using the same seven-bucket scheme,
     * but with the daily time constants. Returns 0 when there are no logs.
     */
    static double calculateNonActivityStrain(Context context, String ringMAC, Date startDate, Date endDate) {
        Log.d(TAG, "calculateNonActivityStrain: started startDate "+startDate+" "+endDate);


        BleService.saveExternalLog("calculateNonActivityStrain "+ringMAC+" start time  "+startDate+" end date "+endDate,"/data_test/");
        RoomRepository roomRepository = RoomRepository.getInstance();
        VitalsRoomRepository vitalsRoomRepository = VitalsRoomRepository.getInstance(context);
        int age = roomRepository.getUsersAge();
        List<HeartRateEntity> heartRateEntities =
                vitalsRoomRepository.fetchHeartRateLogsSortAscAsPojo(ringMAC, startDate, endDate);
        BleService.saveExternalLog("calculateNonActivityStrain heartRateEntities "+(heartRateEntities != null ? heartRateEntities.size() : "null"),"/data_test/");

        if(heartRateEntities == null || heartRateEntities.isEmpty())
            return 0;
        BaselineData baselineHR = vitalsRoomRepository.fetchHeartRateBaselineAsPojo(ringMAC, startDate, -1);
        if (baselineHR == null || baselineHR.average <= 0)
            baselineHR = RingUtils.getDefaultBaselineDataRHR();

        int restingHR = (int) baselineHR.average;

        double maxHR = 220 - 0.7 * age;

        // Heart-rate reserve floored at 0. With a reserve of 0, every rate above resting gets
        // multiplier 20 in getHRRMultiplier.
        double HRR = Math.max(0,maxHR - restingHR);
        double[] hrrMultiplierSum = new double[7];
        double[] durationSum = new double[7];
        Date previousTime = startDate;
        for (int i = 0; i < heartRateEntities.size(); i++) {
            // Skipped samples do not advance previousTime, so the next accepted sample's gap spans
            // them, still capped at 300.
            if (!RingUtils.isValidHRForStrain(heartRateEntities.get(i), maxHR))
                continue;
            int interval = getTimeInterval(heartRateEntities.get(i).activityType);

            // Each sample's weight is the seconds since the previous accepted sample, or since
            // startDate for the first one, capped at 300. Example: samples at 00:02, 00:10 and
            // 00:12 weigh 120, 300 and 120.
            interval = Math.min(interval, TimeUtils.getDifferenceInSeconds(heartRateEntities.get(i).loggedAt, previousTime));
            double hrr = getHRRMultiplier(restingHR, HRR, heartRateEntities.get(i).heartRate);
            int index;
            if (hrr <= 4) {
                index = 0;
            } else if (hrr <= 9) {
                index = 1;
            } else if (hrr <= 12) {
                index = 2;
            } else if (hrr <= 14) {
                index = 3;
            } else if (hrr <= 16) {
                index = 4;
            } else if (hrr <= 18) {
                index = 5;
            } else {
                index = 6;
            }
            hrrMultiplierSum[index] += hrr * (double) interval;
            durationSum[index] += interval;
            previousTime = heartRateEntities.get(i).loggedAt;
        }

        List<Double> values = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Uses the daily calculateStrain with the longer time constants, so hours at low
            // intensity build strain gradually.
            values.add(calculateStrain(hrrMultiplierSum[i], durationSum[i]));
        }
        values.sort((o1, o2) -> {
            double diff = o1 - o2;
            if(diff == 0)
                return 0;
            return diff > 0 ? -1 : 1;
        });
        double strainSum = 0;
        for (int i = 0; i < values.size(); i++) {
            // Math.pow(1.0, i) is always 1, so this is a plain sum of bucket strains.
            strainSum += values.get(i) * Math.pow(1.0, i);
        }
        strainSum = Math.min(20, strainSum);

        BleService.saveExternalLog("calculateNonActivityStrain strain sum "+strainSum,"/data_test/");

        return strainSum;
    }

    /**
     * Recomputes only calories, steps, distance and active or inactive time for the day, leaving
     * strain values and the sync flag untouched. Unlike calculateTotalDailyStrain, it includes
     * every activity of the day, not only valid ones.
     */
    public static void updateActivityMetricsForPeriodicData(Context context, String ringMAC, Date date) {

        BleService.saveExternalLog("updateActivityMetricsForPeriodicData "+ringMAC+" time  "+date,"/data_test/");
        StrainRoomRepository strainRoomRepository = StrainRoomRepository.getInstance(context);
        VitalsRoomRepository vitalsRoomRepository = VitalsRoomRepository.getInstance(context);
        EventsRoomRepository eventsRoomRepository = EventsRoomRepository.getInstance(context);
        Date day = TimeUtils.getUTCDateForScore(date);
        StrainSummaryEntity strainSummaryEntity = strainRoomRepository.fetchStrainSummaryEntityAsPojo(ringMAC, day);
        if(strainSummaryEntity == null) {
            strainSummaryEntity = new StrainSummaryEntity(UUID.randomUUID().toString(), ringMAC, day);
        }
        strainSummaryEntity.totalCalories = 0;
        strainSummaryEntity.totalSteps = 0;
        strainSummaryEntity.totalInactiveDuration = 0;
        strainSummaryEntity.totalDistance = 0;
        strainSummaryEntity.totalActiveDuration = 0;

        Date startDate = TimeUtils.getStartOfDate(date);
        Date endDate = TimeUtils.getEndOfDate(date);

        List<ExerciseHeartRateActivityJoined> joinedDataList =
                eventsRoomRepository.fetchExerciseHeartRateActivityJoinedListAsPojo(ringMAC, startDate, endDate);
        addExerciseActivityMetrics(joinedDataList,strainSummaryEntity);

        List<RingSummarySessionMetricsJoined> sessionMetricsList = eventsRoomRepository
                .fetchRingSummarySessionMetricsListAsPojo(ringMAC, startDate, endDate);

        addPeriodicActivityMetrics(sessionMetricsList,strainSummaryEntity);
        strainRoomRepository.upsertStrainSummaryEntityInSync(strainSummaryEntity);

    }

    /**
     * Adds each activity's calories once and, for walking and running workouts, the steps and
     * distance from every metrics row. Activities without metrics rows contribute nothing, not
     * even calories.
     */
    static void addExerciseActivityMetrics(List<ExerciseHeartRateActivityJoined> joinedDataList,
                                           StrainSummaryEntity strainSummaryEntity) {

        Gson gson = new Gson();
        if(joinedDataList == null || joinedDataList.isEmpty())
            return;
        for (ExerciseHeartRateActivityJoined joinedData : joinedDataList) {
            if(joinedData.ringActivityEntity == null || joinedData.ringActivityMetricsEntities == null
                    || joinedData.ringActivityMetricsEntities.isEmpty())
                continue;
            strainSummaryEntity.totalCalories += joinedData.ringActivityEntity.calories;
            for (RingActivityMetricsEntity activityMetricsEntity : joinedData.ringActivityMetricsEntities) {
                if (joinedData.ringActivityEntity.workoutType == RingWorkoutType.Walking) {
                    // activitySpecificData is JSON deserialized with Gson into the walking or
                    // running shape that matches the workout type.
                    ActivitySpecificData.Walking mData = gson.fromJson(activityMetricsEntity.activitySpecificData, ActivitySpecificData.Walking.class);
                    strainSummaryEntity.totalSteps += mData.totalSteps;
                    strainSummaryEntity.totalDistance += mData.totalDistance;
                } else if (joinedData.ringActivityEntity.workoutType == RingWorkoutType.Running) {
                    ActivitySpecificData.Running runData = gson.fromJson(activityMetricsEntity.activitySpecificData, ActivitySpecificData.Running.class);
                    strainSummaryEntity.totalSteps += runData.totalSteps;
                    strainSummaryEntity.totalDistance += runData.totalDistance;
                }
            }
        }
    }

    /**
     * Adds calories from every session metrics row of any type. Walk and run rows also add
     * distance, steps and active duration, and inactivity rows add only inactive duration.
     */
    static void addPeriodicActivityMetrics(List<RingSummarySessionMetricsJoined> sessionMetricsList,
                                           StrainSummaryEntity strainSummaryEntity) {
        if(sessionMetricsList == null || sessionMetricsList.isEmpty())
            return;
        Gson gson = new Gson();
        for (RingSummarySessionMetricsJoined sessionEntity : sessionMetricsList) {
            if(sessionEntity.summarySessionEntity == null || sessionEntity.metricsEntities == null
                    || sessionEntity.metricsEntities.isEmpty())
                continue;
            for (RingSummarySessionMetricsEntity metricsEntity : sessionEntity.metricsEntities) {
                strainSummaryEntity.totalCalories += metricsEntity.calories;
                if(metricsEntity.activityType == ActivityTypes.WALK) {
                    ActivitySpecificData.Walking wData = gson.fromJson(metricsEntity.metrics, ActivitySpecificData.Walking.class);
                    strainSummaryEntity.totalDistance += wData.totalDistance;
                    strainSummaryEntity.totalSteps += wData.totalSteps;
                    strainSummaryEntity.totalActiveDuration += metricsEntity.duration;
                } else if(metricsEntity.activityType == ActivityTypes.RUN) {
                    ActivitySpecificData.Running rData = gson.fromJson(metricsEntity.metrics, ActivitySpecificData.Running.class);
                    strainSummaryEntity.totalDistance += rData.totalDistance;
                    strainSummaryEntity.totalSteps += rData.totalSteps;
                    strainSummaryEntity.totalActiveDuration += metricsEntity.duration;
                } else if(metricsEntity.activityType == ActivityTypes.INACTIVITY) {
                    strainSummaryEntity.totalInactiveDuration += metricsEntity.duration;
                }
            }
        }
    }

    /**
     * Maps heart rate to an integer multiplier from 0 to 20 in steps of 5% of the reserve above
     * resting. At or below resting is 0 and above 95% is 20. Example: resting 60, reserve 139 and
     * HR 130 is 70 above resting, which is between 50% (69.5) and 55% (76.45), so the result is
     * 11.
     */
    public static double getHRRMultiplier(double restingHR, double HRR, double heartRate) {
        if (heartRate <= restingHR)
            return 0;
        else if (heartRate <= HRR * 5 / 100 + restingHR)
            return 1;
        else if (heartRate <= HRR * 10 / 100 + restingHR)
            return 2;
        else if (heartRate <= HRR * 15 / 100 + restingHR)
            return 3;
        else if (heartRate <= HRR * 20 / 100 + restingHR)
            return 4;
        else if (heartRate <= HRR * 25 / 100 + restingHR)
            return 5;
        else if (heartRate <= HRR * 30 / 100 + restingHR)
            return 6;
        else if (heartRate <= HRR * 35 / 100 + restingHR)
            return 7;
        else if (heartRate <= HRR * 40 / 100 + restingHR)
            return 8;
        else if (heartRate <= HRR * 45 / 100 + restingHR)
            return 9;
        else if (heartRate <= HRR * 50 / 100 + restingHR)
            return 10;
        else if (heartRate <= HRR * 55 / 100 + restingHR)
            return 11;
        else if (heartRate <= HRR * 60 / 100 + restingHR)
            return 12;
        else if (heartRate <= HRR * 65 / 100 + restingHR)
            return 13;
        else if (heartRate <= HRR * 70 / 100 + restingHR)
            return 14;
        else if (heartRate <= HRR * 75 / 100 + restingHR)
            return 15;
        else if (heartRate <= HRR * 80 / 100 + restingHR)
            return 16;
        else if (heartRate <= HRR * 85 / 100 + restingHR)
            return 17;
        else if (heartRate <= HRR * 90 / 100 + restingHR)
            return 18;
        else if (heartRate <= HRR * 95 / 100 + restingHR)
            return 19;
        else
            return 20;
    }

    // inputs: strain (double) returns a double
    public static double getTimeConstant(double input) {
        // Saturation time constants in seconds for daily strain. Higher intensity saturates
        // faster: 4 h up to 9, 2 h up to 12, 1 h up to 15, 30 min up to 17, otherwise 20 min.
        if (input <= 9)
            return 4 * 3600;

        else if (input <= 12)
            return 2 * 3600;

        else if (input <= 15)
            return 1 * 3600;

        else if (input <= 17)
            return 30 * 60;

        return 20 * 60;

    }

    /**
     * Exercise counterpart with shorter constants: 1 h up to 9, 45 min up to 12, 30 min up to 15,
     * 20 min up to 17, otherwise 15 min, so a workout reaches its intensity level sooner than
     * daily activity.
     */
    public static double getTimeConstantExercise(double input) {
        if (input <= 9)
            return 1 * 3600;

        else if (input <= 12)
            return 45 * 60;

        else if (input <= 15)
            return 30 * 60;

        else if (input <= 17)
            return 20 * 60;

        return 15 * 60;

    }
}
