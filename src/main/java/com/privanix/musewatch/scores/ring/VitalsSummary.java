/*
 * Computes one day's summaries for six ring vitals and upserts one summary row per vital for a
 * device: heart rate, SpO2, HRV, short HRV, skin temperature and respiratory rate. Each static
 * method follows the same path. It keys the row by the UTC score date and reuses an existing row's
 * id, or the whole row. It loads that day's raw readings between the start and end of dateTime and
 * compares each one with a baseline. It then accumulates counts, durations, sums, squares, min,
 * max and interval-weighted sums into VitalSummary buckets. Last, it sets average-in-range flags
 * and writes the row. The methods share no state and can run in any order.
 */
package com.privanix.musewatch.scores.ring;

import android.content.Context;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.room.entity.ring.health.HRVEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RespiratoryRateEntity;
import com.privanix.musewatch.room.entity.ring.health.SPO2Entity;
import com.privanix.musewatch.room.entity.ring.health.ShortHRVEntity;
import com.privanix.musewatch.room.entity.ring.health.SkinTemperatureEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.HRVSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.HeartRateSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RespiratoryRateSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.ShortHRVSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.SkinTemperatureSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.Spo2SummaryEntity;
import com.privanix.musewatch.room.entity.ring.mediatordata.BaselineData;
import com.privanix.musewatch.room.entity.ring.mediatordata.TaggedBaselineData;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.ring.algorithms.MathUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Holds only static methods and no fields, so the only thing the calls have in common is the
 * VitalsRoomRepository instance each one fetches. Each call rebuilds its summary from the raw
 * readings rather than adding to stored totals.
 */
public class VitalsSummary {
    /**
     * Splits the day's heart-rate readings into sleep, inactivity and overall buckets and derives
     * a resting heart rate from the sleep readings. It then upserts the result under the stored id
     * when a summary already exists for the same UTC score date.
     */
    static public void calculateHeartRateSummaries(Context context, String deviceSerialID, Date dateTime) {
        // Start and end markers bracket the work in the external log under /data_test/. A run that
        // throws midway leaves a start marker with no matching end marker.
        BleService.saveExternalLog("######################### calculateHeartRateSummaries started #######################", "/data_test/");
        BleService.saveExternalLog("Device serial ID" + deviceSerialID + " date " + dateTime, "/data_test/");

        VitalsRoomRepository vitalsRoomRepository = VitalsRoomRepository.getInstance(context);
        // The UTC score date is used only to find and key the summary row. The reading window
        // below comes from getStartOfDate and getEndOfDate applied to the unconverted dateTime.
        Date utcDateTime = TimeUtils.getUTCDateForScore(dateTime);
        HeartRateSummaryEntity previousObject = VitalsRoomRepository.getInstance(context).fetchHeartRateSummaryEntityAsPojo(deviceSerialID, utcDateTime);
        HeartRateSummaryEntity heartRateSummary = null;

        // Only the stored id is kept. A fresh entity is built in both cases, so any field this
        // method does not assign takes the constructor's value rather than the stored one, while
        // the upsert still targets the same id.
        if (previousObject == null)
            heartRateSummary = new HeartRateSummaryEntity(UUID.randomUUID().toString(), deviceSerialID, utcDateTime);
        else
            heartRateSummary = new HeartRateSummaryEntity(previousObject.id, deviceSerialID, utcDateTime);


        Date startDateTime = TimeUtils.getStartOfDate(dateTime);

        // Four measurement types are loaded. The loop measures gaps between consecutive readings
        // of a bucket, so the intervals depend on the repository returning readings in time order.
        List<HeartRateEntity> entities = vitalsRoomRepository.fetchHeartRateLogsSortAscAsPojo(deviceSerialID,
                startDateTime, TimeUtils.getEndOfDate(dateTime),
                new ArrayList<RingMeasurementType>() {{
                    add(RingMeasurementType.STANDARD);
                    add(RingMeasurementType.SLEEP);
                    add(RingMeasurementType.CALCULATED);
                    add(RingMeasurementType.CONTINUOUS);
                }});

        //percentile is calculated based on sleep
        double baseLineHeartRatePercentile = RingUtils.getDefaultBaselineRHR();
        // Both the baseline and the bound start from RingUtils defaults. Only a sleep baseline for
        // the day's start can replace them, so inactivity baselines never reach the per-reading
        // range check.
        double boundsHeartRatePercentile = RingUtils.getDefaultBoundRHR();

        // percentiles may be null or may lack its sleep part, and both cases keep the defaults.
        // When percentiles itself is null, the later avgInRange and rhrInRange steps are skipped
        // entirely.
        TaggedBaselineData percentiles = vitalsRoomRepository.fetchHeartRateBaselinesAsPojo(deviceSerialID, startDateTime);
        if (percentiles != null && percentiles.sleep != null) {
            baseLineHeartRatePercentile = percentiles.sleep.average;
        }

        if (percentiles != null && percentiles.sleep != null) {
            boundsHeartRatePercentile = percentiles.sleep.bound;
        }

        // Each bucket collects several things: counts and durations split by in-range status,
        // plain and squared sums, min and max, and interval-weighted sums. With n readings, the
        // squared sum gives the variance as totalSquare/n minus (total/n) squared.
        VitalSummary sleepSummary = VitalSummary.getDefaultValues();
        VitalSummary overallSummary = VitalSummary.getDefaultValues();
        VitalSummary inactivitySummary = VitalSummary.getDefaultValues();
        // Each bucket tracks its own previous reading, so gaps are measured within that bucket.
        // lastStandardEntity changes only on inactivity readings, lastSleepEntity only on sleep
        // readings, and lastEntity on every kept reading.
        HeartRateEntity lastStandardEntity = null; //inactivity
        HeartRateEntity lastSleepEntity = null; //sleep

        HeartRateEntity lastEntity = null;//overall
        // A dropped reading does not update any previous-reading tracker. The next kept reading
        // measures its gap from the last kept one, and because every gap is capped, a run of
        // dropped readings adds at most one capped interval.
        for (HeartRateEntity entity : entities) {
            //Skip implausible heart rate readings
            if (entity.heartRate > 230 || entity.heartRate < 40)
                continue;

            // Every reading is checked against the sleep baseline and bound, whatever its activity
            // type. activityType is passed along so RingUtils can use it.
            boolean isInRange = RingUtils.isHeartRateInRange(entity.activityType, entity.heartRate, baseLineHeartRatePercentile, boundsHeartRatePercentile);

            // interval is the number of seconds this reading stands for. It is the gap since the
            // previous reading in the same bucket, capped at that bucket's constant, or the full
            // constant for the bucket's first reading. Readings 60 s apart give 60 when the cap is
            // at least 60, while a three-hour gap gives just the cap.
            int interval = 0;
            // Readings that are neither SLEEP nor INACTIVITY go only into the overall summary.
            // Their gap is measured from lastEntity, which may be a sleep or inactivity reading.
            if (entity.activityType != ActivityTypes.SLEEP && entity.activityType != ActivityTypes.INACTIVITY) {
                if (lastEntity == null)
                    interval = RingUtils.STANDARD_HEART_RATE_INTERVAL;
                else
                    interval = Math.min(TimeUtils.getDifferenceInSeconds(entity.loggedAt, lastEntity.loggedAt), RingUtils.STANDARD_HEART_RATE_INTERVAL);
            } else {
                // A sleep or inactivity reading is first added to its own bucket and then, after
                // this block, to the overall summary with the same interval. The overall totals
                // are therefore the two buckets plus every other-type reading.
                VitalSummary summary = null;
                if (entity.activityType == ActivityTypes.SLEEP) {
                    summary = sleepSummary;
                    if (lastSleepEntity == null)
                        interval = RingUtils.SLEEP_HEART_RATE_INTERVAL;
                    else
                        interval = Math.min(TimeUtils.getDifferenceInSeconds(entity.loggedAt, lastSleepEntity.loggedAt), RingUtils.SLEEP_HEART_RATE_INTERVAL);

                    lastSleepEntity = entity;
                } else {
                    // Any reading reaching this branch is INACTIVITY. It is timed against
                    // lastStandardEntity with the standard cap, since there is no separate
                    // inactivity constant.
                    summary = inactivitySummary;
                    if (lastStandardEntity == null)
                        interval = RingUtils.STANDARD_HEART_RATE_INTERVAL;
                    else
                        interval = Math.min(TimeUtils.getDifferenceInSeconds(entity.loggedAt, lastStandardEntity.loggedAt), RingUtils.STANDARD_HEART_RATE_INTERVAL);
                    lastStandardEntity = entity;
                }

                if (isInRange) {
                    summary.countInRange += 1;
                    summary.durationInRange += interval;
                } else {
                    summary.countOffRange += 1;
                    summary.durationOffRange += interval;
                }

                // Plain and squared sums ignore interval, so each reading weighs the same here no
                // matter how long it stands for.
                summary.total += entity.heartRate;
                summary.totalSquare += (entity.heartRate * entity.heartRate);

                // min and max start from whatever getDefaultValues sets, so a bucket that gets no
                // readings keeps those starting values.
                summary.min = Math.min(summary.min, entity.heartRate);
                summary.max = Math.max(summary.max, entity.heartRate);

                // Dividing durationWeightedTotal by durationInRange plus durationOffRange gives a
                // time-weighted mean. A reading standing for 300 s counts five times as much as
                // one standing for 60 s.
                summary.durationWeightedTotal += (entity.heartRate * interval);
                summary.durationWeightedTotalSquare += (entity.heartRate * interval * entity.heartRate);
            }

            // Every kept reading reaches the overall summary, with the interval chosen by its own
            // bucket's rule above.
            if (isInRange) {
                overallSummary.countInRange += 1;
                overallSummary.durationInRange += interval;
            } else {
                overallSummary.countOffRange += 1;
                overallSummary.durationOffRange += interval;
            }

            overallSummary.total += entity.heartRate;
            overallSummary.totalSquare += (entity.heartRate * entity.heartRate);

            overallSummary.min = Math.min(overallSummary.min, entity.heartRate);
            overallSummary.max = Math.max(overallSummary.max, entity.heartRate);

            overallSummary.durationWeightedTotal += (entity.heartRate * interval);
            overallSummary.durationWeightedTotalSquare += (interval * entity.heartRate * entity.heartRate);

            // lastEntity advances on every kept reading, including sleep and inactivity ones. The
            // gap for other-type readings at the top of the loop is measured from it.
            lastEntity = entity;
        }


        //Resting Heart Rate algorithm
        //filter sleep heart rates
        List<Double> sleepHeartRate = new ArrayList<>();
        // This second pass keeps only SLEEP readings within the same 40 to 230 bounds as the first
        // loop. The percentile is therefore taken over exactly the readings that fed the sleep
        // bucket.
        for (HeartRateEntity entity : entities) {
            if (entity.activityType != ActivityTypes.SLEEP || entity.heartRate > 230 || entity.heartRate < 40)
                continue;

            sleepHeartRate.add((double) entity.heartRate);
        }

        //25th percentile of the sleep heart rates
        double filterValue = MathUtils.calculatePercentile(sleepHeartRate, 0.25);
        // Resting heart rate is the mean of every reading of the day of at least 40, of any type,
        // whose value is at or below the 25th percentile of sleep readings. If filterValue is 52, readings 48,
        // 50, 52 and 70 give (48 + 50 + 52) / 3 = 50.
        double rhrTotal = 0.0;
        int rhrCount = 0;
        // This pass has no upper limit of its own. filterValue comes from readings already capped
        // at 230, so nothing above 230 can pass the second test.
        for (HeartRateEntity entity : entities) {
            if (entity.heartRate >= 40 && entity.heartRate <= filterValue) {
                rhrTotal += entity.heartRate;
                rhrCount += 1;
            }
        }

        // The cast drops the fraction: 48, 50 and 53 give 151 / 3 = 50.33, stored as 50. -1 marks
        // a day with no qualifying reading, and that -1 still goes to isRHRInRange when a baseline
        // record exists.
        if (rhrCount > 0)
            heartRateSummary.rhr = (int) (rhrTotal / rhrCount);
        else heartRateSummary.rhr = -1;

        // rhrInRange is only assigned when a baseline record exists. Otherwise it keeps the
        // constructor's value.
        if (percentiles != null)
            heartRateSummary.rhrInRange = RingUtils.isRHRInRange(heartRateSummary.rhr, percentiles.sleep);

        // An avgInRange flag is computed only for a bucket with at least one reading and only when
        // a baseline record exists. Sleep is judged against the sleep baseline, while inactivity
        // and overall are both judged against the inactivity baseline.
        if ((sleepSummary.countInRange + sleepSummary.countOffRange) > 0 && percentiles != null)
            sleepSummary.avgInRange = RingUtils.isAvgHRInRange(sleepSummary, percentiles.sleep);

        if ((inactivitySummary.countInRange + inactivitySummary.countOffRange) > 0 && percentiles != null)
            inactivitySummary.avgInRange = RingUtils.isAvgHRInRange(inactivitySummary, percentiles.inactivity);

        if ((overallSummary.countInRange + overallSummary.countOffRange) > 0 && percentiles != null)
            overallSummary.avgInRange = RingUtils.isAvgHRInRange(overallSummary, percentiles.inactivity);

        // The three buckets replace the constructor's values, and isSyncedToServer is set to false
        // so the rewritten row is marked unsynced.
        heartRateSummary.overallData = overallSummary;
        heartRateSummary.sleepData = sleepSummary;
        heartRateSummary.inactivityData = inactivitySummary;
        heartRateSummary.isSyncedToServer = false;

        // Writes under the id chosen at the top: the stored id when a summary existed, otherwise
        // the new random UUID.
        vitalsRoomRepository.upsertHeartRateSummaryEntityInSync(heartRateSummary);
        BleService.saveExternalLog("entity ID " + heartRateSummary.id, "/data_test/");
        BleService.saveExternalLog("######################### calculateHeartRateSummaries ended #######################", "/data_test/");
    }

    /**
     * Builds the day's SpO2 summary with only sleep and overall buckets. Unlike the heart-rate
     * method, the stored entity itself is reused, so its other fields survive. The range check
     * uses the fixed values 97.0 and 2.0 in place of any stored baseline.
     */
    static public void calculateSpo2Summaries(Context context, String deviceSerialID, Date dateTime) {
        BleService.saveExternalLog("######################### calculateSpo2Summaries started #######################", "/data_test/");
        BleService.saveExternalLog("Device serial ID" + deviceSerialID + " date " + dateTime, "/data_test/");

        VitalsRoomRepository vitalsRoomRepository = VitalsRoomRepository.getInstance(context);
        Date utcDateTime = TimeUtils.getUTCDateForScore(dateTime);

        Spo2SummaryEntity previousObject = vitalsRoomRepository.fetchSpo2SummaryEntityAsPojo(deviceSerialID, utcDateTime);
        Spo2SummaryEntity summary = null;

        // The stored entity is reused as is, so fields not assigned below keep their stored values
        // and the write goes back under the same id.
        if (previousObject == null)
            summary = new Spo2SummaryEntity(UUID.randomUUID().toString(), deviceSerialID, utcDateTime);
        else summary = previousObject;

        VitalSummary sleepSummary = VitalSummary.getDefaultValues();
        VitalSummary overallSummary = VitalSummary.getDefaultValues();
        Date startDateTime = TimeUtils.getStartOfDate(dateTime);
        Date endDateTime = TimeUtils.getEndOfDate(dateTime);
        SPO2Entity lastStandardEntity = null;
        SPO2Entity lastSleepEntity = null;
        // The loaded types include EXERCISE but not CALCULATED. No plausibility bounds are
        // applied, so every returned reading is counted.
        for (SPO2Entity entity : vitalsRoomRepository.fetchSpo2LogsAsPojo(deviceSerialID, new ArrayList<RingMeasurementType>() {{
            add(RingMeasurementType.STANDARD);
            add(RingMeasurementType.EXERCISE);
            add(RingMeasurementType.SLEEP);
            add(RingMeasurementType.CONTINUOUS);
        }}, startDateTime, endDateTime)) {
            boolean isInRange = RingUtils.isSpo2InRange(entity.spo2, 97.0, 2.0);

            int interval = 0;
            // The bucket is chosen by measurementType, not activityType, so only readings stored
            // as SLEEP enter the sleep summary.
            if (entity.measurementType == RingMeasurementType.SLEEP) {
                if (lastSleepEntity == null)
                    interval = RingUtils.SLEEP_SPO2_RATE_INTERVAL;
                else
                    interval = Math.min(TimeUtils.getDifferenceInSeconds(entity.loggedAt, lastSleepEntity.loggedAt), RingUtils.SLEEP_SPO2_RATE_INTERVAL);

                if (isInRange) {
                    sleepSummary.countInRange += 1;
                    sleepSummary.durationInRange += interval;
                } else {
                    sleepSummary.countOffRange += 1;
                    sleepSummary.durationOffRange += interval;
                }

                sleepSummary.total += entity.spo2;
                sleepSummary.totalSquare += (entity.spo2 * entity.spo2);

                sleepSummary.min = Math.min(sleepSummary.min, entity.spo2);
                sleepSummary.max = Math.max(sleepSummary.max, entity.spo2);

                sleepSummary.durationWeightedTotal += entity.spo2 * interval;
                sleepSummary.durationWeightedTotalSquare += interval * entity.spo2 * entity.spo2;
                lastSleepEntity = entity;
            } else {
                // Non-sleep readings are timed against lastStandardEntity. That tracker is updated
                // at the end of every iteration, sleep readings included, so the gap runs from the
                // previous reading of any type and is capped at the standard constant.
                if (lastStandardEntity != null)
                    interval = Math.min(TimeUtils.getDifferenceInSeconds(entity.loggedAt, lastStandardEntity.loggedAt), RingUtils.STANDARD_SPO2_RATE_INTERVAL);
                else interval = RingUtils.STANDARD_SPO2_RATE_INTERVAL;
            }

            // Every reading, sleep or not, lands in the overall summary with the interval chosen
            // above.
            if (isInRange) {
                overallSummary.countInRange += 1;
                overallSummary.durationInRange += interval;
            } else {
                overallSummary.countOffRange += 1;
                overallSummary.durationOffRange += interval;
            }

            overallSummary.total += entity.spo2;
            overallSummary.totalSquare += (entity.spo2 * entity.spo2);

            overallSummary.min = Math.min(overallSummary.min, entity.spo2);
            overallSummary.max = Math.max(overallSummary.max, entity.spo2);

            overallSummary.durationWeightedTotal += entity.spo2 * interval;
            overallSummary.durationWeightedTotalSquare += interval * entity.spo2 * entity.spo2;

            lastStandardEntity = entity;
        }

        // No baseline is involved here, so each flag is set whenever its bucket has at least one
        // reading.
        if (sleepSummary.countInRange + sleepSummary.countOffRange > 0)
            sleepSummary.avgInRange = RingUtils.isAvgSpo2InRange(sleepSummary);

        if (overallSummary.countInRange + overallSummary.countOffRange > 0)
            overallSummary.avgInRange = RingUtils.isAvgSpo2InRange(overallSummary);

        summary.overallData = overallSummary;
        summary.sleepData = sleepSummary;

        // Here the end marker is logged before the upsert, so it does not confirm that the write
        // finished.
        BleService.saveExternalLog("entity ID " + summary.id, "/data_test/");
        BleService.saveExternalLog("######################### calculateSpo2Summaries ended #######################", "/data_test/");
        vitalsRoomRepository.upsertSpo2SummaryEntityInSync(summary);
    }

    /**
     * Builds the day's HRV summary from each reading's sdnn, with sleep and overall buckets. The
     * stored entity is reused when found. The per-reading check falls back to RingUtils' default
     * HRV baseline when no sleep baseline exists.
     */
    static public void calculateHRVSummaries(Context context, String deviceSerialID, Date dateTime) {
        BleService.saveExternalLog("######################### calculateSpo2Summaries started #######################", "/data_test/");
        BleService.saveExternalLog("Device serial ID" + deviceSerialID + " date " + dateTime, "/data_test/");

        Date utcDateTime = TimeUtils.getUTCDateForScore(dateTime);
        HRVSummaryEntity previousObject = VitalsRoomRepository.getInstance(context).fetchHRVSummaryEntityAsPojo(deviceSerialID, utcDateTime);
        HRVSummaryEntity summary = null;

        if (previousObject == null)
            summary = new HRVSummaryEntity(UUID.randomUUID().toString(), deviceSerialID, utcDateTime);
        else summary = previousObject;

        // The baseline lookup is passed dateTime itself, whereas the heart-rate method passes the
        // start of the day.
        TaggedBaselineData percentiles = VitalsRoomRepository.getInstance(context).fetchHRVBaselinesAsPojo(deviceSerialID, dateTime);
        // The default baseline is fetched once for the average and once more for the bound. Only
        // the sleep part of percentiles can override either value.
        double baseLineAverage = RingUtils.getDefaultBaselineDataHRV().average;
        if (percentiles != null && percentiles.sleep != null) {
            baseLineAverage = percentiles.sleep.average;
        }

        double boundsAverage = RingUtils.getDefaultBaselineDataHRV().bound;
        if (percentiles != null && percentiles.sleep != null)
            boundsAverage = percentiles.sleep.bound;

        Date startDateTime = TimeUtils.getStartOfDate(dateTime);
        Date endDateTime = TimeUtils.getEndOfDate(dateTime);

        // No measurement-type filter or plausibility bounds are applied, so every HRV reading in
        // the window is summarised.
        List<HRVEntity> entities = VitalsRoomRepository.getInstance(context).fetchHRVEntityListAsPojo(deviceSerialID, startDateTime, endDateTime);
        VitalSummary sleepSummary = VitalSummary.getDefaultValues();
        VitalSummary overallSummary = VitalSummary.getDefaultValues();
        HRVEntity lastEntity = null;
        HRVEntity lastSleepEntity = null;

        for (HRVEntity entity : entities) {
            boolean isInRange = RingUtils.isHRVInRange(entity.sdnn, baseLineAverage, boundsAverage);

            int interval = 0;
            // Sleep gaps are measured from lastSleepEntity and capped at SLEEP_HRV_INTERVAL. The
            // first sleep reading of the day gets the full cap.
            if (entity.measurementType == RingMeasurementType.SLEEP) {
                if (lastSleepEntity == null)
                    interval = RingUtils.SLEEP_HRV_INTERVAL;
                else
                    interval = Math.min(TimeUtils.getDifferenceInSeconds(entity.loggedAt, lastSleepEntity.loggedAt), RingUtils.SLEEP_HRV_INTERVAL);

                if (isInRange) {
                    sleepSummary.countInRange += 1;
                    sleepSummary.durationInRange += interval;
                } else {
                    sleepSummary.countOffRange += 1;
                    sleepSummary.durationOffRange += interval;
                }

                sleepSummary.total += entity.sdnn;
                sleepSummary.totalSquare += (entity.sdnn * entity.sdnn);

                sleepSummary.min = Math.min(sleepSummary.min, entity.sdnn);
                sleepSummary.max = Math.max(sleepSummary.max, entity.sdnn);

                sleepSummary.durationWeightedTotal += entity.sdnn * interval;
                sleepSummary.durationWeightedTotalSquare += interval * entity.sdnn * entity.sdnn;
                lastSleepEntity = entity;
            } else {
                // Non-sleep gaps come from lastEntity, which is updated for every reading
                // including sleep ones, and are capped at STANDARD_HRV_INTERVAL.
                if (lastEntity != null)
                    interval = Math.min(TimeUtils.getDifferenceInSeconds(entity.loggedAt, lastEntity.loggedAt), RingUtils.STANDARD_HRV_INTERVAL);
                else interval = RingUtils.STANDARD_HRV_INTERVAL;
            }

            if (isInRange) {
                overallSummary.countInRange += 1;
                overallSummary.durationInRange += interval;
            } else {
                overallSummary.countOffRange += 1;
                overallSummary.durationOffRange += interval;
            }

            overallSummary.total += entity.sdnn;
            overallSummary.totalSquare += (entity.sdnn * entity.sdnn);

            overallSummary.min = Math.min(overallSummary.min, entity.sdnn);
            overallSummary.max = Math.max(overallSummary.max, entity.sdnn);

            overallSummary.durationWeightedTotal += entity.sdnn * interval;
            overallSummary.durationWeightedTotalSquare += interval * entity.sdnn * entity.sdnn;

            lastEntity = entity;
        }

        // Sleep is judged against the sleep baseline and overall against the inactivity baseline.
        // Neither flag is set when no baseline record exists, even though the per-reading checks
        // fell back to defaults.
        if ((sleepSummary.countInRange + sleepSummary.countOffRange) > 0 && percentiles != null)
            sleepSummary.avgInRange = RingUtils.isAvgHRVInRange(sleepSummary, percentiles.sleep);

        if ((overallSummary.countInRange + overallSummary.countOffRange) > 0 && percentiles != null)
            overallSummary.avgInRange = RingUtils.isAvgHRVInRange(overallSummary, percentiles.inactivity);

        // Only the two buckets are replaced. The upsert writes the reused entity, or the new one,
        // under its existing id.
        summary.overallData = overallSummary;
        summary.sleepData = sleepSummary;

        VitalsRoomRepository.getInstance(context).upsertHRVSummaryEntityInSync(summary);
        BleService.saveExternalLog("entity ID " + summary.id, "/data_test/");
        BleService.saveExternalLog("######################### calculateHRVSummaries ended #######################", "/data_test/");
    }


    /**
     * Builds the day's short-HRV summary from sdnn values, first into sleep and overall buckets. A
     * second, separate pass over all readings then produces the summary stored as sleepData.
     */
    static public void calculateShortHRVSummaries(Context context, String deviceSerialID, Date dateTime) {
        BleService.saveExternalLog("######################### calculateShortHRVSummaries started #######################", "/data_test/");
        BleService.saveExternalLog("Device serial ID" + deviceSerialID + " date " + dateTime, "/data_test/");

        Date utcDateTime = TimeUtils.getUTCDateForScore(dateTime);
        ShortHRVSummaryEntity previousObject = VitalsRoomRepository.getInstance(context).fetchShortHRVSummaryEntityAsPojo(deviceSerialID, utcDateTime);
        ShortHRVSummaryEntity summary = null;

        if (previousObject == null)
            summary = new ShortHRVSummaryEntity(UUID.randomUUID().toString(), deviceSerialID, utcDateTime);
        else summary = previousObject;

        // This method has no default fallback. average and bound are read directly from the
        // returned BaselineData, so the call needs the repository to return an object.
        BaselineData percentiles = VitalsRoomRepository.getInstance(context).fetchShortHRVBaselineAsPojo(deviceSerialID, dateTime, -1);
        double baseLineAverage = percentiles.average;
        double boundsAverage = percentiles.bound;

        Date startDateTime = TimeUtils.getStartOfDate(dateTime);
        Date endDateTime = TimeUtils.getEndOfDate(dateTime);

        // The loop still branches on measurementType, so any returned reading not stored as SLEEP
        // goes only into the overall summary.
        List<ShortHRVEntity> entities = VitalsRoomRepository.getInstance(context).fetchSleepShortHRVEntityListAsPojo(deviceSerialID, startDateTime, endDateTime);
        VitalSummary sleepSummary = VitalSummary.getDefaultValues();
        VitalSummary overallSummary = VitalSummary.getDefaultValues();
        ShortHRVEntity lastEntity = null;
        ShortHRVEntity lastSleepEntity = null;

        for (ShortHRVEntity entity : entities) {
            // Uses the same HRV range check as the full HRV method, but with the short-HRV
            // baseline.
            boolean isInRange = RingUtils.isHRVInRange(entity.sdnn, baseLineAverage, boundsAverage);

            int interval;
            if (entity.measurementType == RingMeasurementType.SLEEP) {
                if (lastSleepEntity == null)
                    interval = RingUtils.SLEEP_SHORT_HRV_INTERVAL;
                else
                    interval = Math.min(TimeUtils.getDifferenceInSeconds(entity.loggedAt, lastSleepEntity.loggedAt), RingUtils.SLEEP_SHORT_HRV_INTERVAL);

                if (isInRange) {
                    sleepSummary.countInRange += 1;
                    sleepSummary.durationInRange += interval;
                } else {
                    sleepSummary.countOffRange += 1;
                    sleepSummary.durationOffRange += interval;
                }

                sleepSummary.total += entity.sdnn;
                sleepSummary.totalSquare += (entity.sdnn * entity.sdnn);

                sleepSummary.min = Math.min(sleepSummary.min, entity.sdnn);
                sleepSummary.max = Math.max(sleepSummary.max, entity.sdnn);

                sleepSummary.durationWeightedTotal += entity.sdnn * interval;
                sleepSummary.durationWeightedTotalSquare += interval * entity.sdnn * entity.sdnn;
                lastSleepEntity = entity;
            } else {
                // Non-sleep gaps are measured from lastEntity, the previous reading of any type,
                // and capped at STANDARD_SHORT_HRV_INTERVAL.
                if (lastEntity != null)
                    interval = Math.min(TimeUtils.getDifferenceInSeconds(entity.loggedAt, lastEntity.loggedAt), RingUtils.STANDARD_SHORT_HRV_INTERVAL);
                else interval = RingUtils.STANDARD_SHORT_HRV_INTERVAL;
            }

            if (isInRange) {
                overallSummary.countInRange += 1;
                overallSummary.durationInRange += interval;
            } else {
                overallSummary.countOffRange += 1;
                overallSummary.durationOffRange += interval;
            }

            overallSummary.total += entity.sdnn;
            overallSummary.totalSquare += (entity.sdnn * entity.sdnn);

            overallSummary.min = Math.min(overallSummary.min, entity.sdnn);
            overallSummary.max = Math.max(overallSummary.max, entity.sdnn);

            overallSummary.durationWeightedTotal += entity.sdnn * interval;
            overallSummary.durationWeightedTotalSquare += interval * entity.sdnn * entity.sdnn;

            lastEntity = entity;
        }

        // Only the overall bucket gets an avgInRange here, judged against the single short-HRV
        // baseline. The sleepSummary assigned next is replaced by avgSummary before the write.
        if ((overallSummary.countInRange + overallSummary.countOffRange) > 0)
            overallSummary.avgInRange = RingUtils.isAvgShortHRVInRange(overallSummary, percentiles);

        summary.overallData = overallSummary;
        summary.sleepData = sleepSummary;

        List<Double> values = new ArrayList<>();
        for (ShortHRVEntity shortHRVEntity : entities)
            values.add(shortHRVEntity.sdnn);

        // This pass covers every returned reading regardless of measurementType and ignores the
        // baseline. It skips negative sdnn values and counts each kept value as in range, so
        // countOffRange and durationOffRange keep their starting values.
        VitalSummary avgSummary = null;
        avgSummary = VitalSummary.getDefaultValues();
        ShortHRVEntity lastAvgEntity = null;
        for (ShortHRVEntity shortHRVEntity : entities) {
            int interval;
            // The gap is measured from the previous reading even when that reading was skipped,
            // and every gap uses the sleep cap. Example: sdnn 30, -1 and 40 at 0, 60 and 120 s,
            // with a cap of at least 60. The result is a total of 70 and a count of 2, with
            // durations of the cap plus 60.
            if (lastAvgEntity != null)
                interval = Math.min(TimeUtils.getDifferenceInSeconds(shortHRVEntity.loggedAt, lastAvgEntity.loggedAt), RingUtils.SLEEP_SHORT_HRV_INTERVAL);
            else
                interval = RingUtils.SLEEP_SHORT_HRV_INTERVAL;

            if (shortHRVEntity.sdnn >= 0) {
                avgSummary.total += shortHRVEntity.sdnn;
                avgSummary.totalSquare += shortHRVEntity.sdnn * shortHRVEntity.sdnn;
                avgSummary.min = Math.min(avgSummary.min, shortHRVEntity.sdnn);
                avgSummary.max = Math.max(avgSummary.max, shortHRVEntity.sdnn);
                avgSummary.countInRange += 1;
                avgSummary.durationInRange += interval;
                avgSummary.durationWeightedTotal += shortHRVEntity.sdnn * interval;
                avgSummary.durationWeightedTotalSquare += interval * shortHRVEntity.sdnn * shortHRVEntity.sdnn;
            }

            lastAvgEntity = shortHRVEntity;
        }
        // sleepData now refers to avgSummary. Setting avgInRange afterwards still reaches the
        // stored entity because both names refer to the same object.
        summary.sleepData = avgSummary;

        if ((avgSummary.countInRange + avgSummary.countOffRange) > 0)
            avgSummary.avgInRange = RingUtils.isAvgShortHRVInRange(avgSummary, percentiles);

        // The row is marked unsynced before the write, as the heart-rate, skin temperature and
        // respiratory rate methods also do.
        summary.isSyncedToServer = false;
        VitalsRoomRepository.getInstance(context).upsertShortHRVSummaryEntityInSync(summary);
        BleService.saveExternalLog("entity ID " + summary.id, "/data_test/");
        BleService.saveExternalLog("######################### calculateShortHRVSummaries ended #######################", "/data_test/");
    }

    /**
     * Builds the day's skin temperature summary with sleep and overall buckets, reusing the stored
     * entity when present. Each reading is judged against the sleep baseline, or against
     * RingUtils' default temperature baseline when none exists.
     */
    static public void calculateSkinTemperatureSummaries(Context context, String deviceSerialID, Date dateTime) {
        BleService.saveExternalLog("######################### calculateSkinTemperatureSummaries started #######################", "/data_test/");
        BleService.saveExternalLog("Device serial ID" + deviceSerialID + " date " + dateTime, "/data_test/");

        VitalsRoomRepository vitalsRoomRepository = VitalsRoomRepository.getInstance(context);
        Date utcDateTime = TimeUtils.getUTCDateForScore(dateTime);
        SkinTemperatureSummaryEntity previousObject = VitalsRoomRepository.getInstance(context).fetchSkinTemperatureSummaryEntityAsPojo(deviceSerialID, utcDateTime);
        SkinTemperatureSummaryEntity summary = null;

        if (previousObject == null)
            summary = new SkinTemperatureSummaryEntity(UUID.randomUUID().toString(), deviceSerialID, utcDateTime);
        else summary = previousObject;

        //average is calculated based on sleep
        TaggedBaselineData percentiles = vitalsRoomRepository.fetchSkinTemperatureBaselinesAsPojo(deviceSerialID, dateTime);
        // The default is fetched separately for the average and for the bound. Each is overridden
        // only when a sleep baseline exists.
        double baseLineAverage = RingUtils.getDefaultBaselineDataTemperature().average;
        if (percentiles != null && percentiles.sleep != null)
            baseLineAverage = percentiles.sleep.average;

        double boundsAverage = RingUtils.getDefaultBaselineDataTemperature().bound;
        if (percentiles != null && percentiles.sleep != null)
            boundsAverage = percentiles.sleep.bound;

        // All of the day's readings are loaded with no type filter or plausibility bounds.
        List<SkinTemperatureEntity> entities = vitalsRoomRepository.fetchSkinTemperatureEntityAsPojo(deviceSerialID,
                TimeUtils.getStartOfDate(dateTime),
                TimeUtils.getEndOfDate(dateTime));

        VitalSummary sleepSummary = VitalSummary.getDefaultValues();
        VitalSummary overallSummary = VitalSummary.getDefaultValues();
        SkinTemperatureEntity lastEntity = null; //overall
        SkinTemperatureEntity lastSleepEntity = null; //sleep

        for (SkinTemperatureEntity entity : entities) {
            boolean isInRange = RingUtils.isSkinTemperatureInRange(entity.skinTemperature, baseLineAverage, boundsAverage);//range check
            int interval = 0;
            // Sleep gaps are measured from lastSleepEntity and capped at the sleep constant. The
            // first sleep reading gets the full cap.
            if (entity.measurementType == RingMeasurementType.SLEEP) {
                if (lastSleepEntity != null)
                    interval = Math.min(TimeUtils.getDifferenceInSeconds(entity.loggedAt, lastSleepEntity.loggedAt), RingUtils.SLEEP_SKIN_TEMPERATURE_INTERVAL);
                else interval = RingUtils.SLEEP_SKIN_TEMPERATURE_INTERVAL;

                if (isInRange) {
                    sleepSummary.countInRange += 1;
                    sleepSummary.durationInRange += interval;
                } else {
                    sleepSummary.countOffRange += 1;
                    sleepSummary.durationOffRange += interval;
                }

                sleepSummary.total += entity.skinTemperature;
                sleepSummary.totalSquare += (entity.skinTemperature * entity.skinTemperature);
                sleepSummary.min = Math.min(sleepSummary.min, entity.skinTemperature);
                sleepSummary.max = Math.max(sleepSummary.max, entity.skinTemperature);
                sleepSummary.durationWeightedTotal += entity.skinTemperature * interval;
                sleepSummary.durationWeightedTotalSquare += interval * entity.skinTemperature * entity.skinTemperature;
                lastSleepEntity = entity;
            } else {
                // Non-sleep gaps run from lastEntity, which every reading updates, and are capped
                // at the standard skin temperature constant.
                if (lastEntity != null)
                    interval = Math.min(TimeUtils.getDifferenceInSeconds(entity.loggedAt, lastEntity.loggedAt), RingUtils.STANDARD_SKIN_TEMPERATURE_INTERVAL);
                else interval = RingUtils.STANDARD_SKIN_TEMPERATURE_INTERVAL;
            }

            if (isInRange) {
                overallSummary.countInRange += 1;
                overallSummary.durationInRange += interval;
            } else {
                overallSummary.countOffRange += 1;
                overallSummary.durationOffRange += interval;
            }

            overallSummary.total += entity.skinTemperature;
            overallSummary.totalSquare += (entity.skinTemperature * entity.skinTemperature);

            overallSummary.min = Math.min(overallSummary.min, entity.skinTemperature);
            overallSummary.max = Math.max(overallSummary.max, entity.skinTemperature);

            overallSummary.durationWeightedTotal += entity.skinTemperature * interval;
            overallSummary.durationWeightedTotalSquare += interval * entity.skinTemperature * entity.skinTemperature;

            lastEntity = entity;
        }

        // Flags are set only for buckets with readings and only when a baseline record exists.
        // Sleep is judged against the sleep baseline and overall against the inactivity baseline.
        if ((sleepSummary.countInRange + sleepSummary.countOffRange) > 0 && percentiles != null)
            sleepSummary.avgInRange = RingUtils.isAvgSkinTemperatureInRange(sleepSummary, percentiles.sleep);

        if ((overallSummary.countInRange + overallSummary.countOffRange) > 0 && percentiles != null)
            overallSummary.avgInRange = RingUtils.isAvgSkinTemperatureInRange(overallSummary, percentiles.inactivity);

        // Replaces both buckets on the reused or new entity and marks it unsynced before the
        // upsert.
        summary.overallData = overallSummary;
        summary.sleepData = sleepSummary;

        summary.isSyncedToServer = false;
        VitalsRoomRepository.getInstance(context).upsertSkinTemperatureSummaryEntityInSync(summary);
        BleService.saveExternalLog("entity ID " + summary.id, "/data_test/");

        BleService.saveExternalLog("######################### calculateSkinTemperatureSummaries ended #######################", "/data_test/");
    }

    /**
     * Builds the day's respiratory rate summary the same way as the skin temperature method. It
     * uses respiratoryRate as the value, with the respiratory defaults and interval caps.
     */
    static public void calculateRespiratoryRateSummaries(Context context, String deviceSerialID, Date dateTime) {
        BleService.saveExternalLog("######################### calculateSkinTemperatureSummaries started #######################", "/data_test/");
        BleService.saveExternalLog("Device serial ID" + deviceSerialID + " date " + dateTime, "/data_test/");

        Date utcDateTime = TimeUtils.getUTCDateForScore(dateTime);
        RespiratoryRateSummaryEntity previousObject = VitalsRoomRepository.getInstance(context).fetchRespiratoryRateSummaryEntityAsPojo(deviceSerialID, utcDateTime);
        RespiratoryRateSummaryEntity summary = null;

        if (previousObject == null)
            summary = new RespiratoryRateSummaryEntity(UUID.randomUUID().toString(), deviceSerialID, utcDateTime);
        else summary = previousObject;

        //average is calculated based on sleep
        TaggedBaselineData percentiles = VitalsRoomRepository.getInstance(context).fetchRespiratoryRateBaselinesAsPojo(deviceSerialID, dateTime);
        double baseLineAverage = RingUtils.getDefaultBaselineDataRespiratoryRate().average;
        if (percentiles != null && percentiles.sleep != null)
            baseLineAverage = percentiles.sleep.average;

        double boundsAverage = RingUtils.getDefaultBaselineDataRespiratoryRate().bound;
        if (percentiles != null && percentiles.sleep != null)
            boundsAverage = percentiles.sleep.bound;

        Date startDateTime = TimeUtils.getStartOfDate(dateTime);
        Date endDateTime = TimeUtils.getEndOfDate(dateTime);
        // This fetch takes a fourth argument, 14, which is passed through to the repository
        // unchanged.
        List<RespiratoryRateEntity> entities = VitalsRoomRepository.getInstance(context).fetchRespiratoryRateEntityListAscAsPojo(deviceSerialID, startDateTime, endDateTime, 14);
        VitalSummary sleepSummary = VitalSummary.getDefaultValues();
        VitalSummary overallSummary = VitalSummary.getDefaultValues();
        RespiratoryRateEntity lastEntity = null;
        RespiratoryRateEntity lastSleepEntity = null;

        for (RespiratoryRateEntity entity : entities) {
            // Every reading is checked against the sleep baseline, or the respiratory defaults
            // when no sleep baseline exists.
            boolean isInRange = RingUtils.isRespiratoryInRange(entity.respiratoryRate, baseLineAverage, boundsAverage);//range check
            int interval = 0;

            // Only readings stored as SLEEP enter the sleep bucket. Their gap is measured from the
            // previous sleep reading and capped at SLEEP_RESPIRATORY_RATE_INTERVAL.
            if (entity.measurementType == RingMeasurementType.SLEEP) {
                if (lastSleepEntity != null)
                    interval = Math.min(TimeUtils.getDifferenceInSeconds(entity.loggedAt, lastSleepEntity.loggedAt), RingUtils.SLEEP_RESPIRATORY_RATE_INTERVAL);
                else interval = RingUtils.SLEEP_RESPIRATORY_RATE_INTERVAL;

                if (isInRange) {
                    sleepSummary.countInRange += 1;
                    sleepSummary.durationInRange += interval;
                } else {
                    sleepSummary.countOffRange += 1;
                    sleepSummary.durationOffRange += interval;
                }

                sleepSummary.total += entity.respiratoryRate;
                sleepSummary.totalSquare += (entity.respiratoryRate * entity.respiratoryRate);
                sleepSummary.min = Math.min(sleepSummary.min, entity.respiratoryRate);
                sleepSummary.max = Math.max(sleepSummary.max, entity.respiratoryRate);

                sleepSummary.durationWeightedTotal += entity.respiratoryRate * interval;
                sleepSummary.durationWeightedTotalSquare += interval * entity.respiratoryRate * entity.respiratoryRate;
                lastSleepEntity = entity;
            } else {
                // Other readings measure their gap from lastEntity, which is updated on every
                // iteration, and use the standard respiratory cap.
                if (lastEntity != null)
                    interval = Math.min(TimeUtils.getDifferenceInSeconds(entity.loggedAt, lastEntity.loggedAt), RingUtils.STANDARD_RESPIRATORY_RATE_INTERVAL);
                else interval = RingUtils.STANDARD_RESPIRATORY_RATE_INTERVAL;
            }

            if (isInRange) {
                overallSummary.countInRange += 1;
                overallSummary.durationInRange += interval;
            } else {
                overallSummary.countOffRange += 1;
                overallSummary.durationOffRange += interval;
            }

            overallSummary.total += entity.respiratoryRate;
            overallSummary.totalSquare += (entity.respiratoryRate * entity.respiratoryRate);

            overallSummary.min = Math.min(overallSummary.min, entity.respiratoryRate);
            overallSummary.max = Math.max(overallSummary.max, entity.respiratoryRate);

            overallSummary.durationWeightedTotal += entity.respiratoryRate * interval;
            overallSummary.durationWeightedTotalSquare += interval * entity.respiratoryRate * entity.respiratoryRate;

            lastEntity = entity;
        }

        // As in the other baseline-driven methods, sleep is judged against the sleep baseline and
        // overall against the inactivity baseline. Both flags are skipped without a baseline
        // record.
        if ((sleepSummary.countInRange + sleepSummary.countOffRange) > 0 && percentiles != null)
            sleepSummary.avgInRange = RingUtils.isAvgRespiratoryRateInRange(sleepSummary, percentiles.sleep);

        if ((overallSummary.countInRange + overallSummary.countOffRange) > 0 && percentiles != null)
            overallSummary.avgInRange = RingUtils.isAvgRespiratoryRateInRange(overallSummary, percentiles.inactivity);

        summary.overallData = overallSummary;
        summary.sleepData = sleepSummary;

        // The row is marked unsynced and written under the reused or new id.
        summary.isSyncedToServer = false;
        VitalsRoomRepository.getInstance(context).upsertRespiratoryRateSummaryEntityInSync(summary);
        BleService.saveExternalLog("entity ID " + summary.id, "/data_test/");

        BleService.saveExternalLog("######################### calculateSkinTemperatureSummaries ended #######################", "/data_test/");
    }
}
