/*
 * Turns stored heart rate readings into smoothed stress values and then into daily stress
 * summaries. startStressCalculation drives the flow: it fetches heart rate readings, merges them
 * with HRV readings by time, and passes each merged entry to calculateStress along with the
 * previous result, so each value is smoothed against the one before. It then stores the stress
 * entities, notifies the stress widget, flags the heart rate readings, and rebuilds one summary
 * per day it touched. All methods are static, and each call obtains its own repositories.
 */
package com.privanix.musewatch.scores.ring;

import android.content.Context;
import android.util.Log;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ring.StressInputData;
import com.privanix.musewatch.models.ring.health.StressRawData;
import com.privanix.musewatch.models.ring.health.StressZones;
import com.privanix.musewatch.room.entity.ring.health.HRVEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.StressEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.StressSummaryEntity;
import com.privanix.musewatch.room.entity.ring.mediatordata.TaggedBaselineData;
import com.privanix.musewatch.room.ring.stress.StressRoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.widget.homewidget.ring.RingWidgetSupplier;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class StressScore {

    /**
     * Rebuilds the summary for one day from that day's stored stress entities. It reuses the
     * summary keyed by the UTC score date if one exists, otherwise it creates a fresh one.
     */
    public static void calculateStressSummaries(Context context, String deviceSerialID, Date yesterdayDate) {
        BleService.saveExternalLog(" calculateStressSummaries "+deviceSerialID+" date "+yesterdayDate,"/data_test/");
        if (yesterdayDate == null || deviceSerialID == null) {
            return;
        }
        StressRoomRepository stressRoomRepository = StressRoomRepository.getInstance(context);
        Date yesterdayStart = TimeUtils.getStartOfDate(yesterdayDate), yesterdayEnd = TimeUtils.getEndOfDate(yesterdayDate);
        Date yesterdayUTCDate = TimeUtils.getUTCDateForScore(yesterdayDate);
        StressSummaryEntity stressSummary = stressRoomRepository.fetchStressSummaryEntityAsPojo(deviceSerialID, yesterdayUTCDate);
        if (stressSummary == null)
            stressSummary = new StressSummaryEntity(UUID.randomUUID().toString(), deviceSerialID, yesterdayUTCDate);
        List<StressEntity> stressEntities = stressRoomRepository.fetchStressEntityListAsPojo(deviceSerialID, yesterdayStart, yesterdayEnd);
        // An empty day returns before any upsert, so a newly created summary is never saved for
        // it.
        if (stressEntities.isEmpty()) return;

        StressZones zones = StressZones.getStressZonesFromList(stressEntities);
        stressSummary.lowStressDuration = zones.lowDuration;
        stressSummary.mediumStressDuration = zones.mediumDuration;
        stressSummary.highStressDuration = zones.highDuration;
        double totalStress = 0.0;
        for (StressEntity stressEntity : stressEntities) totalStress += stressEntity.stress;
        // The size is never zero here because of the empty check above, so the division is safe
        // from zero.
        stressSummary.avgStress = totalStress / stressEntities.size();
        stressSummary.isSyncedToServer = false;
        stressRoomRepository.upsertStressSummaryEntity(stressSummary);
    }

    // Maps the heart rate above the baseline onto a 0..3 stress scale using three quadratic zones
    public static double stressEquation(int currentHR, int alterableRHR, double sdRHR, int alterableHR, double sdHR) {
        // The difference is taken against the resting baseline as passed in, before any swap
        // below.
        int hrDiff = currentHR - alterableRHR;
        if (hrDiff <= 0)
            return 0;
        // When the resting baseline is not above the other baseline, the two are swapped and the
        // second spread is used. After this step, alterableRHR is always the larger of the two.
        if (alterableRHR <= alterableHR) {
            sdRHR = sdHR;
            int rhr = alterableRHR;
            alterableRHR = alterableHR;
            alterableHR = rhr;
        }
        // The spread term is 1.75 × sd, clamped to 20..40 and truncated to an int. Since the
        // larger baseline minus the smaller is at least 0, alterableDiff is at least 20, so both
        // zones are positive and the divisions below cannot hit zero.
        double alterableDiff = alterableRHR + (int) Math.max(Math.min(sdRHR * 1.75, 40.0), 20.0) - alterableHR, firstZone = 0.4 * alterableDiff;
        double secondZone = 0.3 * alterableDiff;

        // Example: currentHR 80, baselines 60 and 70, sdHR 12. Then hrDiff is 20, the spread is
        // 21, and alterableDiff is 70 + 21 − 60 = 31. firstZone is 12.4 and secondZone is 9.3.
        // Because 20 falls between 12.4 and 21.7, the result is 1 + (7.6/9.3)² ≈ 1.668, rounded to
        // three decimals and clamped to 0..3.
        return Math.min(Math.max(0, Math.round((hrDiff <= firstZone ? Math.pow(hrDiff / firstZone, 2) : ((hrDiff < (firstZone + secondZone) ? (1 + Math.pow((hrDiff - firstZone) / secondZone, 2)) : (2 + Math.pow((hrDiff - firstZone - secondZone) / secondZone, 2))))) * 1000) / 1000.0f), 3);
    }

    /**
     * Example: with alpha 1/3, a previous value of 1.5 and a current value of 0.9 give 0.3 + 1.0 =
     * 1.3.
     */
    public static double exponentialMovingAverage(double prevSmoothened, double currentVal, double alpha) {
        return (alpha * currentVal) + ((1.0 - alpha) * prevSmoothened);
    }

    /**
     * Builds, but does not store, one smoothed stress entity from a heart rate reading, an HRV
     * reading, or both. It returns null when the serial ID is missing, both readings are absent,
     * or neither reading holds a positive value.
     */
    public static StressEntity calculateStress(Context context, String deviceSerialID, HeartRateEntity heartRateEntity, HRVEntity hrvEntity, StressEntity lastSmoothenedStressEntity) {
        if (deviceSerialID == null)
            return null;
        StressRoomRepository stressRoomRepository = StressRoomRepository.getInstance(context);
        VitalsRoomRepository vitalsRoomRepository = VitalsRoomRepository.getInstance(context);
        if (heartRateEntity == null && hrvEntity == null)
            return null;
        int hr = -1;
        double sdnn = -1;
        Date loggedAt;
        if (heartRateEntity != null && hrvEntity != null) {
            hr = heartRateEntity.heartRate;
            sdnn = hrvEntity.sdnn;
            // With both readings present, the entity is stamped with the later of the two times.
            loggedAt = TimeUtils.getMaximumDateWithNullCheck(heartRateEntity.loggedAt, hrvEntity.loggedAt);
        } else if (heartRateEntity != null) {
            hr = heartRateEntity.heartRate;
            loggedAt = heartRateEntity.loggedAt;
        } else {
            sdnn = hrvEntity.sdnn;
            loggedAt = hrvEntity.loggedAt;
        }
        if (!(sdnn > 0 || hr > 0))
            return null;

        Date loggedAtDate = TimeUtils.getStartOfDate(loggedAt);
        TaggedBaselineData hrHRVBaselines = vitalsRoomRepository.fetchHeartRateBaselinesAsPojo(deviceSerialID, loggedAtDate);
        vitalsRoomRepository.fetchHRVBaselineAsPojo(deviceSerialID, loggedAtDate);
        int alterableRHR, alterableHR;
        double sdRHR, sdHR;
        // Sleep and inactivity baselines are only used when both exist for the day. Otherwise
        // defaults are used, with spreads of 20 and 40.
        if (hrHRVBaselines != null && hrHRVBaselines.sleep != null && hrHRVBaselines.inactivity != null) {
            alterableRHR = (int) hrHRVBaselines.sleep.average;
            sdRHR = hrHRVBaselines.sleep.bound;
            alterableHR = (int) hrHRVBaselines.inactivity.average;
            sdHR = hrHRVBaselines.inactivity.bound;
        } else {
            alterableRHR = RingUtils.getDefaultBaselineRHR();
            sdRHR = 20.0;
            alterableHR = RingUtils.getDefaultBaselineHR();
            sdHR = 40.0;
        }

        // Without a previous entity, the previous value equals the current raw value, so the first
        // reading passes through the average unchanged. The equation uses only the heart rate. For
        // an HRV-only entry, hr stays −1, so hrDiff is negative for any non-negative resting
        // baseline and the raw value is 0.
        double lastSmoothenedValue = lastSmoothenedStressEntity == null ? stressEquation(hr, alterableRHR, sdRHR, alterableHR, sdHR) : lastSmoothenedStressEntity.stress;
        double newStressValue = exponentialMovingAverage(lastSmoothenedValue, stressEquation(hr, alterableRHR, sdRHR, alterableHR, sdHR), 1 / 3.0);
        StressInputData stressInputData = StressInputData.HEART_RATE;

        if (newStressValue < 0)
            return null;

        // A stress entity already stored at the same time is updated in place rather than
        // duplicated. The caller does the saving.
        StressEntity stressEntity = stressRoomRepository.fetchStressEntityAsPojo(deviceSerialID, loggedAt);
        if (stressEntity == null) {
            stressEntity = new StressEntity(UUID.randomUUID().toString(), deviceSerialID, stressInputData, loggedAt, newStressValue, false);
        } else {
            stressEntity.stress = newStressValue;
            stressEntity.inputData = stressInputData;
        }

        BleService.saveExternalLog(" calculateStress - stress logged at " + stressEntity.loggedAt + " stress value - " + stressEntity.stress + " input data -" + stressEntity.inputData, "/data_test/");
        return stressEntity;

    }

    // Merges both time-ordered lists, pairing readings that lie close enough in time
    public static List<StressRawData> combineHeartRateWithHRV(List<HeartRateEntity> heartRateEntities, List<HRVEntity> hrvEntities) {
        List<StressRawData> stressRawDataList = new ArrayList<>();
        int hrLength = heartRateEntities.size(), hrvLength = hrvEntities.size(), totalLength = hrLength + hrvLength, hrCounter = 0, hrvCounter = 0;
        // Each pass advances at least one counter, so the combined length bounds the loop. The
        // null check ends it once both lists run out.
        for (int i = 0; i < totalLength; i++) {
            HeartRateEntity heartRateEntity = hrCounter >= hrLength ? null : heartRateEntities.get(hrCounter);
            HRVEntity hrvEntity = hrvCounter >= hrvLength ? null : hrvEntities.get(hrvCounter);
            if (hrvEntity == null && heartRateEntity == null)
                break;
            StressRawData stressRawData = new StressRawData();
            // Once one list is used up, the remaining readings of the other list are emitted
            // alone, in order.
            if (hrvEntity == null) {
                stressRawData.heartRateEntity = heartRateEntity;

                stressRawData.date = heartRateEntity.loggedAt;
                stressRawDataList.add(stressRawData);
                hrCounter += 1;
            } else if (heartRateEntity == null) {
                stressRawData.hrvEntity = hrvEntity;

                stressRawData.date = hrvEntity.loggedAt;
                stressRawDataList.add(stressRawData);
                hrvCounter += 1;
            } else {
                // The pairing window is 60 seconds for sleep readings and 5 minutes otherwise. For
                // example, sleep readings 45 seconds apart are paired, but readings 90 seconds
                // apart are not.
                final int secondDiff = heartRateEntity.activityType == ActivityTypes.SLEEP ? 60 : 5 * 60;
                int difference = TimeUtils.getDifferenceInSeconds(heartRateEntity.loggedAt, hrvEntity.loggedAt);
                if (Math.abs(difference) < secondDiff) {
                    hrvCounter += 1;
                    hrCounter += 1;
                    // A paired entry takes the heart rate reading's time as its date.
                    stressRawData = new StressRawData(heartRateEntity, hrvEntity, heartRateEntity.loggedAt);
                    stressRawDataList.add(stressRawData);
                } else if (difference > 0) {
                    hrvCounter += 1;
                    stressRawData.hrvEntity = hrvEntity;

                    stressRawData.date = hrvEntity.loggedAt;
                    stressRawDataList.add(stressRawData);
                } else {
                    hrCounter += 1;
                    stressRawData.heartRateEntity = heartRateEntity;

                    stressRawData.date = heartRateEntity.loggedAt;
                    stressRawDataList.add(stressRawData);
                }
            }

        }
        return stressRawDataList;
    }

    public static void startStressCalculation(Context context, String deviceSerialID) {
        BleService.saveExternalLog("######################### startStressCalculation started #######################","/data_test/");
        BleService.saveExternalLog("Device serial ID"+deviceSerialID+" trigger time  "+new Date(),"/data_test/");
        StressRoomRepository stressRoomRepository = StressRoomRepository.getInstance(context);
        VitalsRoomRepository vitalsRoomRepository = VitalsRoomRepository.getInstance(context);
        List<HeartRateEntity> heartRateEntities = vitalsRoomRepository.fetchHeartRateEntityListForStress(deviceSerialID);
        List<HRVEntity> hrvEntities = new ArrayList<>();
        // With the HRV list empty here, the merge yields one heart-rate-only entry per heart rate
        // reading, in list order.
        List<StressRawData> stressRawDataList = combineHeartRateWithHRV(heartRateEntities, hrvEntities);
        Log.d("PARSE_HEART_RATE","startStressCalculation:  stressRawData length "+stressRawDataList.size()+" hr length "+heartRateEntities.size()+" hrv length "+hrvEntities.size());
        if (stressRawDataList.isEmpty()) {
            return;
        }

        // Smoothing is seeded from the latest stored stress entity the repository returns for the
        // first entry's date. This lets a new batch continue from earlier results.
        StressEntity lastInSmoothenedStressEntity = stressRoomRepository.fetchLatestStressEntityAsPojo(deviceSerialID, stressRawDataList.get(0).date);
        List<Date> dates = new ArrayList<>();

        StressRawData stressRawData;
        HeartRateEntity heartRateEntity;
        HRVEntity hrvEntity;
        Date date;
        List<StressEntity> stressEntities = new ArrayList<>();
        StressEntity smoothenedStressEntity;
        for (int i = 0; i < stressRawDataList.size(); i++) {
            stressRawData = stressRawDataList.get(i);
            heartRateEntity = stressRawData.heartRateEntity;
            hrvEntity = stressRawData.hrvEntity;
            smoothenedStressEntity = calculateStress(context, deviceSerialID, heartRateEntity, hrvEntity, lastInSmoothenedStressEntity);
            if (smoothenedStressEntity != null)
                stressEntities.add(smoothenedStressEntity);
            // A null result also replaces the previous entity, so the reading after a rejected one
            // restarts smoothing from its own raw value.
            lastInSmoothenedStressEntity = smoothenedStressEntity;
            // Days are collected once each, including days whose readings produced no stress
            // value, so their summaries are still recomputed.
            date = TimeUtils.getStartOfDate(stressRawData.date);
            if (!dates.contains(date))
                dates.add(date);

        }
        // All stress entities are stored only after the loop finishes, in reverse order of
        // calculation.
        for (int i = stressEntities.size() - 1; i >= 0; i--) {
            stressRoomRepository.upsertStressEntityInSync(stressEntities.get(i));
        }
        RingWidgetSupplier.informStressWidget();
        // Every fetched heart rate reading is flagged as processed, whether or not it produced a
        // stress value.
        for (int i = 0; i < heartRateEntities.size(); i++) {
            heartRateEntity = heartRateEntities.get(i);
            heartRateEntity.stressCalculated = true;
            vitalsRoomRepository.upsertHeartRateEntityInSync(heartRateEntity);
        }

        // Summaries run last because they read back the stress entities just stored for each day.
        for (Date calculateDate : dates)
            calculateStressSummaries(context, deviceSerialID, calculateDate);
        BleService.saveExternalLog("######################### startStressCalculation ended #######################","/data_test/");
    }

}
