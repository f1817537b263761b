/*
 * Turns raw ring readings taken during sleep (RR intervals, movement epoch values, SpO2 and
 * temperature) into stored sleep stages, sleep events and sleep-linked vitals, then refreshes
 * daily summaries and scores. processSleepData drives the run: it cleans each record's RR
 * intervals, lets preProcessSleepData keep only blocks that look like sleep, and turns each kept
 * record into a two-minute entity with predict. It then labels those entities per sleep day from
 * heart-rate percentiles, movement and REM cycle position, relabels abrupt transitions, and saves
 * them, after which summarizeSleepInSync merges them into stage segments inside sleep events and
 * writes the linked vitals. editSleepData and resetSleepData change an event's window and rerun
 * the same path. The methods share static state: the context that init sets and that many
 * repository calls read, and the heart-rate thresholds that setThreshold overwrites.
 */
package com.privanix.musewatch.utils.ring.algorithms;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.util.Log;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.SleepStage;
import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.models.ring.SleepPreprocessContainer;
import com.privanix.musewatch.room.entity.ring.health.HRVEntity;
import com.privanix.musewatch.room.entity.ring.health.HRVSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RespiratoryRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageUnSummarizedEntity;
import com.privanix.musewatch.room.entity.ring.health.ShortHRVEntity;
import com.privanix.musewatch.room.entity.ring.health.SkinTemperatureEntity;
import com.privanix.musewatch.room.entity.ring.health.SleepRawRRInterval;
import com.privanix.musewatch.room.entity.ring.health.SleepStagingRawData;
import com.privanix.musewatch.room.entity.ring.health.link.HeartRateSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.RespiratoryRateSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.ShortHRVSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.SkinTemperatureSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.mediatordata.TaggedBaselineData;
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.scores.ring.CardioVascularFitnessScore;
import com.privanix.musewatch.scores.ring.ReadinessScore;
import com.privanix.musewatch.scores.ring.SleepScore;
import com.privanix.musewatch.scores.ring.StressScore;
import com.privanix.musewatch.scores.ring.VitalsSummary;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.io.FileInputStream;
import java.lang.reflect.Array;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class SleepStagingAnalysis {
    /**
     * Read by every static method that calls SleepRoomRepository or VitalsRoomRepository without
     * taking a Context parameter, so init has to run before processSleepData, setThreshold or the
     * stage and event helpers.
     */
    static Context context;
    static String TAG = "SleepStagingAnalysis";
    /**
     * Length in seconds given to each entity built by predict: 120 s, one raw record per
     * two-minute epoch.
     */
    static int classificationDuration = 2 * 60;
    /**
     * 300 s. In summarizeSleepInSync a gap of at least this much between epochs closes the current
     * stage, and updateRingSleepStage looks this far back for a stored stage to continue.
     */
    static int bufferTime = 10 * 30;
    /**
     * 1500 s. A closing gap from bufferTime up to this length is filled with awake and light-sleep
     * segments instead of being left empty.
     */
    static int combineBufferTime = 25 * 60;
    /**
     * 10800 s (3 h). Gaps above combineBufferTime up to this length become a DATA_NOT_AVAILABLE
     * segment inside the same event, and longer gaps end the event. updateRingSleepEvent also
     * searches this far before a stage for an event to join.
     */
    static int dataStitchBufferTime = 3 * 3600;
    static int FEATURE_SIZE = 7;
    static float[][] inputFloats = new float[][]{new float[FEATURE_SIZE]};
    private static final double REM_SDNN_THRESHOLD = 40;
    static ArrayList<Integer> heartRateList = new ArrayList<>();
    /**
     * Reset to 12 at the start of every processSleepData run.
     */
    static int heartRateChangeThreshold = 12;
    static int heartRateBufferSize = 5;
    /**
     * 600 s. When a gap is filled, this final stretch before the next epoch is labelled light
     * sleep and only the time before it awake.
     */
    static int sleepEntryTime = 10 * 60;
    /**
     * Defaults until setThreshold runs; it replaces the awake value from the inactivity baseline
     * and derives the other three from it, keeping them as whole numbers.
     */
    private static double AWAKE_HR_THRESHOLD = 70;
    private static double LIGHT_SLEEP_HR_THRESHOLD = 60;
    private static double DEEP_SLEEP_HR_THRESHOLD = 50;
    private static double REM_SLEEP_HR_THRESHOLD = 50;
    private static final int MOVEMENT_THRESHOLD = 2;
    /**
     * An average of epochMin1 and epochMin2 at or above this makes predictWithRuleBased return
     * AWAKE; stagingWithHRAndEpoch uses the same value of 50 as a literal.
     */
    private static final int AWAKE_EPOCH_THRESHOLD = 50;

    /**
     * Stores the context before the model load is attempted, so repository calls can work even
     * when the load fails; exceptions from the load are only logged.
     */
    public static void init(Context context1) {
        context = context1;
        try {
            loadModelFromRawResource(context, R.raw.sleepstaging);
        } catch (Exception e) {
            Log.d(TAG, "init: " + e.getMessage());
        }
    }

    /**
     * Maps the bytes of a raw resource read-only. The descriptor points into the packaged file
     * that holds the resource, so the mapping starts at getStartOffset and spans
     * getDeclaredLength; closing the channel and descriptor at the end of the try block does not
     * invalidate a mapping already made.
     */
    private static MappedByteBuffer loadModelFromRawResource(Context context, int modelResourceId) throws Exception {
        try (AssetFileDescriptor fileDescriptor = context.getResources().openRawResourceFd(modelResourceId);
             FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor())) {
            FileChannel fileChannel = inputStream.getChannel();
            long startOffset = fileDescriptor.getStartOffset();
            long declaredLength = fileDescriptor.getDeclaredLength();
            return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
        }
    }

    /**
     * Both the awake and the derived thresholds are static, so a call without a usable baseline
     * keeps the awake value from the previous call (or the default of 70) and only recomputes the
     * other three. Example: inactivity average 75 and bound 5 give awake 70, light (int)63.0 = 63,
     * deep (int)56.0 = 56 and REM (int)59.5 = 59.
     */
    public static void setThreshold(String deviceSerialID, Date date) {
        TaggedBaselineData heartRateBaseline = VitalsRoomRepository.getInstance(context).fetchHeartRateBaselinesAsPojo(deviceSerialID, date);
        if (heartRateBaseline != null && heartRateBaseline.inactivity != null) {
            AWAKE_HR_THRESHOLD = (int) (heartRateBaseline.inactivity.average - heartRateBaseline.inactivity.bound);
        }
        LIGHT_SLEEP_HR_THRESHOLD = (int) (AWAKE_HR_THRESHOLD - 0.10 * AWAKE_HR_THRESHOLD);
        DEEP_SLEEP_HR_THRESHOLD = (int) (AWAKE_HR_THRESHOLD - 0.20 * AWAKE_HR_THRESHOLD);
        REM_SLEEP_HR_THRESHOLD = (int) (AWAKE_HR_THRESHOLD - 0.15 * AWAKE_HR_THRESHOLD);
    }

    public static SleepStage predictWithML(SleepStagingRawData sleepStagingRawData) {
        // no model is run here; the input buffer is only logged
        byte[][][] inputBytes = new byte[1][90][5];
        Log.d(TAG, "predictWithML: " + Arrays.toString(inputBytes[0]));
        return SleepStage.DEEP_SLEEP;
    }

    /**
     * Labels one record from movement alone: a mean of epochMin1 and epochMin2 at or above
     * AWAKE_EPOCH_THRESHOLD gives AWAKE, at or below 10 gives DEEP_SLEEP, and anything between
     * gives LIGHT_SLEEP. Example: 30 and 80 average 55, so AWAKE; 4 and 12 average 8, so
     * DEEP_SLEEP.
     */
    public static SleepStage predictWithRuleBased(SleepStagingRawData data, int currentHeartRate, double currentSDNN) {
        if (((data.epochMin1 + data.epochMin2) / 2) >= AWAKE_EPOCH_THRESHOLD) {
            return SleepStage.AWAKE;
        } else if (((data.epochMin1 + data.epochMin2) / 2) <= 10) {
            return SleepStage.DEEP_SLEEP;
        }
        return SleepStage.LIGHT_SLEEP;
    }

    /**
     * Labels a sleep day's entities in two passes. The first ranks heart rates against the day's
     * own 25th and 75th percentiles, so the cut points move with each night; the second overrides
     * with movement from the matching raw record. Example: percentiles 55 and 68, heart rate 70
     * and an epoch average of 20 give REM_SLEEP; the same heart rate with an average of 60 gives
     * AWAKE; heart rate 54 gives DEEP_SLEEP unless the epoch average reaches 50.
     */
    public static void stagingWithHRAndEpoch(List<RingSleepStageUnSummarizedEntity> data, List<SleepStagingRawData> rawData) {
        List<Double> heartRates = new ArrayList<>();

        for (RingSleepStageUnSummarizedEntity entity : data) {
            heartRates.add((double) entity.heartRate);
        }

        double hrThreshold1 = MathUtils.calculatePercentile(heartRates, 0.25);
        double hrThreshold2 = MathUtils.calculatePercentile(heartRates, 0.75);

        for (RingSleepStageUnSummarizedEntity entity : data) {
            if (entity.heartRate <= hrThreshold1) {
                entity.sleepStage = SleepStage.DEEP_SLEEP;
            } else if (entity.heartRate > hrThreshold2) {
                // SLEEP marks the top quartile only until the second pass, which turns it into
                // REM_SLEEP or AWAKE.
                entity.sleepStage = SleepStage.SLEEP;
            } else {
                entity.sleepStage = SleepStage.LIGHT_SLEEP;
            }
        }

        // Index i of rawData must describe entity i of data; a rawData list longer than data makes
        // data.get fail.
        for (int i = 0; i < rawData.size(); i++) {
            RingSleepStageUnSummarizedEntity entity = data.get(i);
            // Movement wins over heart rate: any entity, whatever its first-pass label, becomes
            // AWAKE when its raw epoch average is 50 or more. Dividing by 2.0 keeps the half, so
            // 49 and 50 average 49.5 and stay asleep.
            if (((rawData.get(i).epochMin1 + rawData.get(i).epochMin2) / 2.0) >= 50) {
                entity.sleepStage = SleepStage.AWAKE;
            } else {
                if (entity.sleepStage == SleepStage.SLEEP) {
                    entity.sleepStage = SleepStage.REM_SLEEP;
                }
            }
        }
    }

    public enum ChronoType {
        MORNING,
        HYBRID,
        EVENING
    }

    /**
     * Buckets the bedtime by its hour in the device's default time zone: 20 to 23 is MORNING, 0 to
     * 3 is EVENING, and 4 to 19 is HYBRID. Example: 22:30 gives MORNING, 01:15 gives EVENING.
     */
    static ChronoType getChronoType(Date bedtime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(bedtime);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);

        if (hours >= 20)
            return ChronoType.MORNING;
        else if (hours <= 3)
            return ChronoType.EVENING;

        return ChronoType.HYBRID;
    }

    /**
     * Table of REM likelihood by 90-minute cycle and chronotype; stagingAdjustments only compares
     * the result with 0.5. Example: an EVENING sleeper gets 0.3 in cycle 2, so REM there is
     * demoted, and 0.8 in cycle 4, so quiet light sleep can be promoted.
     */
    static double getRemProbability(ChronoType chronoType, int cycleNumber) {
        if (chronoType == ChronoType.MORNING) {
            if (cycleNumber == 1)
                return 0.2;
            else if (cycleNumber == 2)
                return 0.4;
            else if (cycleNumber == 3)
                return 0.6;
            else if (cycleNumber == 4)
                return 0.7;
            else if (cycleNumber == 5)
                return 0.8;
        } else if (chronoType == ChronoType.HYBRID) {
            if (cycleNumber == 1)
                return 0.1;
            else if (cycleNumber == 2)
                return 0.4;
            else if (cycleNumber == 3)
                return 0.6;
            else if (cycleNumber == 4)
                return 0.7;
            else if (cycleNumber == 5)
                return 0.8;
        } else if (chronoType == ChronoType.EVENING) {
            if (cycleNumber == 1)
                return 0.1;
            else if (cycleNumber == 2)
                return 0.3;
            else if (cycleNumber == 3)
                return 0.5;
            else if (cycleNumber == 4)
                return 0.8;
            else if (cycleNumber == 5)
                return 0.9;
        }
        // Cycle numbers outside 1 to 5 reach here, so once cycleCount reaches 6, at least 7.5 h
        // after onset, every REM label is turned into light sleep.
        return 0.0;
    }

    /**
     * Reshapes REM by where each entity falls in 90-minute cycles counted from the first entity's
     * start. A cycle probability below 0.5 demotes REM_SLEEP to LIGHT_SLEEP; above 0.5,
     * LIGHT_SLEEP with an epoch average under 20 becomes REM_SLEEP. Exactly 0.5, which the EVENING
     * table gives for cycle 3, changes nothing.
     */
    public static void stagingAdjustments(List<RingSleepStageUnSummarizedEntity> classificationEntityList, List<SleepStagingRawData> rawData, int sleepDebt) {
        // The list must be non-empty and aligned index by index with rawData; its first entity
        // fixes both the sleep onset and the chronotype.
        Date sleepOnset = classificationEntityList.get(0).startTime;
        ChronoType chronoType = getChronoType(sleepOnset);
        int cycleCount = 1;
        int cycleTime = 90 * 60;
        for (int i = 0; i < classificationEntityList.size(); i++) {
            RingSleepStageUnSummarizedEntity summarizedEntity = classificationEntityList.get(i);
            double avgEpoch = (rawData.get(i).epochMin1 + rawData.get(i).epochMin2) / 2.0;

            int timePassed = TimeUtils.getDifferenceInSeconds(summarizedEntity.startTime, sleepOnset);
            // cycleCount rises by at most one per entity, so it tracks elapsed time when entities
            // are close together. Example: at 5500 s past onset, 5500 ≥ 5400 moves to cycle 2 with
            // the next boundary at 10800 s. After a gap spanning several cycles, each following
            // entity moves the count one step until it catches up.
            if (timePassed >= cycleTime) {
                cycleCount++;
                cycleTime = 90 * 60 * cycleCount;
            }
            int timeOfCycle = timePassed % (90 * 60);
            //TODO Handling Sleep Debt
            double stageProbability = getRemProbability(chronoType, cycleCount);
            // Example: with a MORNING onset in cycle 1 (0.2), a REM entity becomes LIGHT_SLEEP. In
            // cycle 4 (0.7), a LIGHT_SLEEP entity with epochs 10 and 20, average 15, becomes
            // REM_SLEEP; with an average of 25 it stays light.
            if (stageProbability < 0.5 && summarizedEntity.sleepStage == SleepStage.REM_SLEEP) {
                summarizedEntity.sleepStage = SleepStage.LIGHT_SLEEP;
            } else if (summarizedEntity.sleepStage == SleepStage.LIGHT_SLEEP && stageProbability > 0.5 && avgEpoch < 20) {
                summarizedEntity.sleepStage = SleepStage.REM_SLEEP;
            }
        }
    }

    /**
     * Builds the per-epoch entity from one cleaned raw record: heart rate from its RR intervals,
     * short HRV, SpO2 mean, respiratory rate and temperature. The stage starts as SLEEP and is
     * replaced by the later staging steps; rrIntervals must be non-null.
     */
    public static RingSleepStageUnSummarizedEntity predict(SleepStagingRawData data) {
        int heartRate = RingUtils.calculateHRFromRR(data.rrIntervals);
        ArrayList<Double> rrList = new ArrayList<>();
        for (double v : data.rrIntervals)
            rrList.add(v);
        // -1 marks a record whose intervals failed the quality check; the HRV median filter and
        // moving average skip values of 0 or less, and summarizeSleepInSync stores HRV only from
        // 30 to 150.
        double shortHrv = -1;
        if (data.isGoodForHRV)
            shortHrv = ShortHRVAnalysis.calculateSD(rrList, 0);
        RingSleepStageUnSummarizedEntity ringSleepStageEntity = new RingSleepStageUnSummarizedEntity(UUID.randomUUID().toString(), data.deviceSerialID, data.loggedAt, classificationDuration, SleepStage.SLEEP, new Date());
        // An invalid heart rate is stored as -1 rather than dropped, so the entity keeps its place
        // in the sequence; rows still holding an invalid rate when summarized get no vitals
        // stored.
        ringSleepStageEntity.heartRate = RingUtils.isValidSleepHeartRate(heartRate) ? heartRate : -1;
        ringSleepStageEntity.hrv = shortHrv;
        ringSleepStageEntity.spo2 = data.spo2mean;
        ArrayList<Double> rrIntervals = new ArrayList<>();
        for (double v : data.rrIntervals)
            rrIntervals.add(v);
        Integer respiratoryRate = RespiratoryRateAnalysis.calculateRespiratoryRate(rrIntervals);
        // A null from RespiratoryRateAnalysis becomes 0, below the 6 to 25 range that
        // summarizeSleepInSync accepts, so no respiratory rate is stored for that epoch.
        ringSleepStageEntity.respiratoryRate = respiratoryRate != null ? respiratoryRate : 0;
        ringSleepStageEntity.temperature = data.temperature;
        return ringSleepStageEntity;
    }

    public void postProcessShortHRV() {
    }

    /**
     * Merges stored per-epoch entities into stage segments inside sleep events, stores the sleep
     * vitals linked to those segments, and refreshes the daily summaries and scores those rows
     * touch. A segment runs on while consecutive entities share a stage and follow each other
     * within bufferTime; a change or a gap closes it, and the gap length decides whether the gap
     * is filled, shown as missing data, or ends the event. originalSleepEventEntity, when given,
     * is the event the first stage joins, and it widens the range of days refreshed.
     */
    public static void summarizeSleepInSync(Context context, String deviceSerialID, RingSleepEventEntity originalSleepEventEntity) {
        List<RingSleepStageUnSummarizedEntity> unSummarizedEntities = SleepRoomRepository.getInstance(context).fetchRingSleepStageUnSummarizedEntityListAsPojo(deviceSerialID);
        if (unSummarizedEntities.isEmpty())
            return;
        boolean isSleepEventExist = originalSleepEventEntity != null;
        List<Date> attDatesToRefresh = new ArrayList<>();
        List<Date> scoreDatesToRefresh = new ArrayList<>();
        // HRV is smoothed first, so the stored short HRV values are filtered ones: a three-point
        // median, then a moving average with alpha 0.5 × 2/3, about 0.333.
        applyMedianFilterOnShortHRV(unSummarizedEntities, 3);
        exponentialMovingAverage(unSummarizedEntities, 0.5f * 2.0f / 3.0f);
        RingSleepStageEntity stageEntity = null;
        Date endTime = null;
        int count = 0;
        int hr = 0;
        int respiratoryRate = 0;
        RingSleepEventEntity s = originalSleepEventEntity;
        for (RingSleepStageUnSummarizedEntity data : unSummarizedEntities) {
            // Both helpers return their argument when it is non-null, so a lookup or insert
            // happens only at the start or after a segment or event was closed. A stage created
            // while s is still null is stored without an event id, which is why the id is assigned
            // here and reaches the database when the stage is next saved.
            stageEntity = updateRingSleepStage(deviceSerialID, s, data, stageEntity);
            s = updateRingSleepEvent(deviceSerialID, stageEntity, s);
            stageEntity.sleepEventID = s.id;
            // On the first row endTime is that row's own end, so the gap below is -120 s for a
            // two-minute row and nothing is closed yet.
            if (endTime == null)
                endTime = TimeUtils.addFieldToDate(data.startTime, Calendar.SECOND, data.duration);
            int differenceInSeconds = TimeUtils.getDifferenceInSeconds(data.startTime, endTime);
            Log.d(TAG, "summarizeSleepInSync: r sleep stage " + stageEntity.sleepStage + " data sleep stage " + data.sleepStage +" r time " + stageEntity.startTime + " data time " + data.startTime );
            // Example: the previous epoch ended at 02:00 and this one starts at 02:00 with the
            // same stage, gap 0, so the segment continues; a start at 02:06 gives 360 s ≥ 300 and
            // closes it even when the stage is unchanged.
            if (stageEntity.sleepStage != data.sleepStage || differenceInSeconds >= bufferTime) {
                stageEntity.endTime = endTime;
                SleepRoomRepository.getInstance(context).upsertRingSleepStageEntityInSync(stageEntity);

                if (differenceInSeconds >= bufferTime) {
                    // Gap from 300 to 1500 s.
                    if (differenceInSeconds <= combineBufferTime) {

                        // Fill the gap with an awake segment followed by light sleep
                        String seID = s.id;


                        // Example: a 1200 s gap gives 600 s awake, then 600 s of light sleep
                        // ending at this epoch's start; a 500 s gap gives -100, so the whole gap
                        // is light sleep.
                        int awakeTime = differenceInSeconds - sleepEntryTime;
                        Date midEndTime = stageEntity.endTime;
                        if (awakeTime > 0) {
                            midEndTime = TimeUtils.addFieldToDate(stageEntity.endTime, Calendar.SECOND, awakeTime);
                            RingSleepStageEntity midStageEntity = new RingSleepStageEntity(UUID.randomUUID().toString(), deviceSerialID, seID, stageEntity.endTime, midEndTime, SleepStage.AWAKE, new Date());
                            SleepRoomRepository.getInstance(context).upsertRingSleepStageEntityInSync(midStageEntity);
                        }

                        RingSleepStageEntity midStageEntity = new RingSleepStageEntity(UUID.randomUUID().toString(), deviceSerialID, seID, midEndTime, data.startTime, SleepStage.LIGHT_SLEEP, new Date());
                        SleepRoomRepository.getInstance(context).upsertRingSleepStageEntityInSync(midStageEntity);

                    } else if (differenceInSeconds <= dataStitchBufferTime) {
                        // Gap above 1500 s and up to 3 h: one DATA_NOT_AVAILABLE segment spans it
                        // and the event stays open.
                        String seID = s.id;
                        if (differenceInSeconds > 0) {
                            Date notAvalEndTime = TimeUtils.addFieldToDate(stageEntity.endTime, Calendar.SECOND, differenceInSeconds);
                            RingSleepStageEntity noDataStageEntity = new RingSleepStageEntity(UUID.randomUUID().toString(), deviceSerialID, seID, stageEntity.endTime, notAvalEndTime, SleepStage.DATA_NOT_AVAILABLE, new Date());
                            SleepRoomRepository.getInstance(context).upsertRingSleepStageEntityInSync(noDataStageEntity);
                        }
                    } else {
                        // Gap above 3 h: the event ends where the closed segment ends and is
                        // marked READY_FOR_SYNC.
                        s.endTime = stageEntity.endTime;
                        s.isSyncedToServer = SyncedToServerStatus.READY_FOR_SYNC;
                        SleepRoomRepository.getInstance(context).upsertRingSleepEventEntityInSync(s);
                        // With s null, updateRingSleepEvent below finds or creates an event for
                        // this epoch instead of extending the closed one.
                        s = null;
                    }
                }

                // Passing null forces a fresh stage lookup or creation for this epoch.
                stageEntity = updateRingSleepStage(deviceSerialID, s, data, null);
                s = updateRingSleepEvent(deviceSerialID, stageEntity, s);
                stageEntity.sleepEventID = s.id;
            }


            // count is reset inside the block below on every row with a valid heart rate, so hr /
            // count is just this row's heart rate and vitals are written one row at a time. A row
            // whose heart rate is invalid stores no heart rate, HRV, respiratory rate or
            // temperature.
            if (RingUtils.isValidSleepHeartRate(data.heartRate)) {
                count++;
                hr = hr + data.heartRate;
            }
            endTime = TimeUtils.addFieldToDate(data.startTime, Calendar.SECOND, data.duration);
            if (count >= 1) {
                Date hrEndTime = TimeUtils.addFieldToDate(data.startTime, Calendar.SECOND, data.duration);
                HeartRateEntity heartRateEntity = new HeartRateEntity(UUID.randomUUID().toString(), deviceSerialID, ActivityTypes.SLEEP, hr / count, respiratoryRate / count, RingMeasurementType.SLEEP, RingDataSource.MUSE_RING, hrEndTime, false);
                if(RingUtils.isValidSleepHeartRate(heartRateEntity.heartRate)) {
                    if (VitalsRoomRepository.getInstance(context).upsertHeartRateEntityInSync(heartRateEntity)) {
                        VitalsRoomRepository.getInstance(context).upsertHeartRateSleepLinkEntityInSync(new HeartRateSleepLinkEntity(UUID.randomUUID().toString(), stageEntity.id, heartRateEntity.id));
                    }
                }
                // Short HRV from 30 to 150 is stored and linked to the current segment; the -1
                // marker and out-of-range values are dropped.
                if (data.hrv >= 30 && data.hrv <= 150) {
                    ShortHRVEntity shortHRVEntity = new ShortHRVEntity(UUID.randomUUID().toString(), deviceSerialID, data.hrv, RingMeasurementType.SLEEP, data.startTime);
                    if (VitalsRoomRepository.getInstance(context).upsertShortHRVEntityInSync(shortHRVEntity)) {
                        VitalsRoomRepository.getInstance(context).upsertShortHRVSleepLinkEntityInSync(new ShortHRVSleepLinkEntity(UUID.randomUUID().toString(), stageEntity.id, shortHRVEntity.id));
                    }
                }

                RespiratoryRateEntity respiratoryRateEntity = new RespiratoryRateEntity(UUID.randomUUID().toString(), deviceSerialID, data.respiratoryRate, RingMeasurementType.SLEEP, RingDataSource.MUSE_RING, data.startTime, new Date());
                // The range check runs before the upsert, so an out-of-range rate is never
                // written; a link is made only when the upsert reports success.
                if (respiratoryRateEntity.respiratoryRate >= 6 && respiratoryRateEntity.respiratoryRate <= 25 && VitalsRoomRepository.getInstance(context).upsertRespiratoryRateEntityInSync(respiratoryRateEntity)) {
                    VitalsRoomRepository.getInstance(context).upsertRespiratoryRateSleepLinkEntityInSync(new RespiratoryRateSleepLinkEntity(UUID.randomUUID().toString(), stageEntity.id, respiratoryRateEntity.id));
                }

                // Skin temperature outside 31 to 40 is not stored.
                if (data.temperature >= 31 && data.temperature <= 40) {
                    SkinTemperatureEntity skinTemperatureEntity = new SkinTemperatureEntity(UUID.randomUUID().toString(), deviceSerialID, data.temperature, RingMeasurementType.SLEEP, RingDataSource.MUSE_RING, data.startTime, new Date());
                    if (VitalsRoomRepository.getInstance(context).upsertSkinTemperatureEntityInSync(skinTemperatureEntity)) {
                        VitalsRoomRepository.getInstance(context).upsertSkinTemperatureSleepLinkEntityInSync(new SkinTemperatureSleepLinkEntity(UUID.randomUUID().toString(), stageEntity.id, skinTemperatureEntity.id));
                    }
                }
                // Each calendar day holding a stored sleep row gets its vitals summaries
                // recomputed at the end; the day comes from the row's end time.
                Date d = TimeUtils.getStartOfDate(heartRateEntity.loggedAt);

                if (!attDatesToRefresh.contains(d))
                    attDatesToRefresh.add(d);

                Date startOfDateForRingSleep = TimeUtils.getStartOfDateForRingSleep(heartRateEntity.loggedAt);
                Date endOfDate = TimeUtils.getEndOfDate(heartRateEntity.loggedAt);
                // Score refresh is keyed on the same calendar day, but the day is added only when
                // the row's end falls between getStartOfDateForRingSleep of that time and the
                // day's end.
                if (TimeUtils.isBetweenDates(heartRateEntity.loggedAt, startOfDateForRingSleep, endOfDate)) {
                    if (!scoreDatesToRefresh.contains(d))
                        scoreDatesToRefresh.add(d);
                }

                hr = 0;
                respiratoryRate = 0;
                count = 0;
            }
            // Each row is flagged as summarized right after its segment and vitals are handled.
            SleepRoomRepository.getInstance(context).updateRingSleepStageUnSummarizedEntity(data.id, true);

        }
        // The last stage row closes at the end of the last epoch and the event becomes
        // READY_FOR_SYNC. Events closed by a gap above 3 hours are marked READY_FOR_SYNC as well.
        if (stageEntity != null) {
            stageEntity.endTime = endTime;
            SleepRoomRepository.getInstance(context).upsertRingSleepStageEntityInSync(stageEntity);
            s.endTime = stageEntity.endTime;
            s.isSyncedToServer = SyncedToServerStatus.READY_FOR_SYNC;
            SleepRoomRepository.getInstance(context).upsertRingSleepEventEntityInSync(s);

            if (count > 0) {
                HeartRateEntity finalEntity = new HeartRateEntity(UUID.randomUUID().toString(), deviceSerialID, ActivityTypes.SLEEP, hr / count, respiratoryRate / count, RingMeasurementType.SLEEP, RingDataSource.MUSE_RING, stageEntity.endTime, false);
                if(RingUtils.isValidSleepHeartRate(finalEntity.heartRate)) {

                    if (VitalsRoomRepository.getInstance(context).upsertHeartRateEntityInSync(finalEntity)) {
                        VitalsRoomRepository.getInstance(context).upsertHeartRateSleepLinkEntityInSync(new HeartRateSleepLinkEntity(UUID.randomUUID().toString(), stageEntity.id, finalEntity.id));
                    }
                }
            }
        }
        // Runs after every segment and event has been saved.
        StressScore.startStressCalculation(context, deviceSerialID);


        if (isSleepEventExist) {


            // The refresh range starts at the earlier of the event's recorded start (when set,
            // else the current event's start) and the start of the last event handled above, so an
            // edit that moved the start still refreshes the days it left.
            Date startTimeForRefresh = originalSleepEventEntity.recordedStartTime.getTime() > 0 ? originalSleepEventEntity.recordedStartTime : s.startTime;
            startTimeForRefresh = TimeUtils.getMinimumDate(startTimeForRefresh, s.startTime);
            startTimeForRefresh = TimeUtils.getUTCDateForScore(startTimeForRefresh);

            Date currentDate = TimeUtils.getUTCDateForScore(new Date());
            // Example: if getDifferenceInDays gives 3, the start day and the two days after it are
            // added; days already collected from rows are not duplicated.
            int difference = TimeUtils.getDifferenceInDays(currentDate, startTimeForRefresh);


            for (int i = 0; i < difference; i++) {
                Date dayToRefresh = TimeUtils.addDaysToDateAndGetDate(startTimeForRefresh, i);

                Date attDate = dayToRefresh;
                if (!attDatesToRefresh.contains(attDate))
                    attDatesToRefresh.add(attDate);

                if (!scoreDatesToRefresh.contains(dayToRefresh))
                    scoreDatesToRefresh.add(dayToRefresh);
            }

        }
        // Vitals summaries are computed oldest day first; score dates keep the order in which they
        // were collected.
        attDatesToRefresh.sort((d1, d2) -> d1.compareTo(d2));

        for (Date date : attDatesToRefresh) {
            VitalsSummary.calculateHeartRateSummaries(context, deviceSerialID, date);
            VitalsSummary.calculateSkinTemperatureSummaries(context, deviceSerialID, date);
            VitalsSummary.calculateSpo2Summaries(context, deviceSerialID, date);
            VitalsSummary.calculateRespiratoryRateSummaries(context, deviceSerialID, date);
            VitalsSummary.calculateShortHRVSummaries(context, deviceSerialID, date);
        }

        // Each score kind is computed for every date before the next kind starts: sleep summaries,
        // sleep score, readiness, then daily strain.
        for (Date date : scoreDatesToRefresh)
            SleepScore.calculateSleepSummaries(context, deviceSerialID, date, true);

        for (Date date : scoreDatesToRefresh)
            SleepScore.calculateSleepScore(context, deviceSerialID, date);

        for (Date date : scoreDatesToRefresh)
            ReadinessScore.calculateReadinessScore(context, deviceSerialID, date);

        for (Date date : scoreDatesToRefresh)
            CardioVascularFitnessScore.calculateTotalDailyStrain(context, deviceSerialID, date);
    }


    /**
     * Computes full HRV metrics for each unprocessed raw RR record and links each result to the
     * latest stage at that record's time.
     */
    static void calculateSleepHRV(Context context, String deviceSerialID) {
        List<SleepRawRRInterval> rrIntervals = VitalsRoomRepository.getInstance(context).fetchUnProcessedSleepRawRRIntervalsAsPojo(deviceSerialID);
        if (rrIntervals.isEmpty())
            return;
        for (SleepRawRRInterval intervals : rrIntervals) {
            if (intervals == null)
                continue;
            // The record is flagged and saved before any analysis, so one with empty intervals or
            // with no metrics from findHrvMetrics is flagged all the same.
            intervals.metricCalculated = true;
            VitalsRoomRepository.getInstance(context).upsertSleepRawRRIntervalInSync(intervals);
            if (intervals.rrIntervals == null || intervals.rrIntervals.length == 0)
                continue;
            ArrayList<Double> rrIntervalList = new ArrayList<>();
            for (double d : intervals.rrIntervals) {
                rrIntervalList.add(d);
            }
            HRVAnalysis.HRVModel out = HRVAnalysis.findHrvMetrics(rrIntervalList);
            if (out == null)
                continue;
            HRVEntity hrvEntity = new HRVEntity(UUID.randomUUID().toString(), deviceSerialID, out.RMSSD, out.SDNN, RingMeasurementType.SLEEP, intervals.loggedAt);
            hrvEntity.frequencyDomainFeatures = new HRVEntity.FrequencyDomainFeatures(out);
            hrvEntity.timeDomainFeatures = new HRVEntity.TimeDomainFeatures(out);
            hrvEntity.rrIntervals = intervals.rrIntervals;
            hrvEntity.source = RingDataSource.MUSE_RING;
            VitalsRoomRepository.getInstance(context).upsertHRVEntityInSync(hrvEntity);
            RingSleepStageEntity ringSleepStageEntity = SleepRoomRepository.getInstance(context).fetchLatestRingSleepStageEntity(deviceSerialID, hrvEntity.loggedAt);
            // When no stage exists at this time the method returns, so later records in the list
            // are left unflagged by this call and their HRV is not stored.
            if (ringSleepStageEntity == null)
                return;
            HRVSleepLinkEntity hrvSleepLinkEntity = new HRVSleepLinkEntity(UUID.randomUUID().toString(), ringSleepStageEntity.id, hrvEntity.id);
            VitalsRoomRepository.getInstance(context).upsertHRVSleepLinkEntityInSync(hrvSleepLinkEntity);
        }

    }

    /**
     * Returns the current event when there is one; otherwise joins the latest stored event between
     * 3 h before the stage start and the stage end. Only if none exists does it create and store a
     * new event spanning the stage, NOT_READY_FOR_SYNC.
     */
    private static RingSleepEventEntity updateRingSleepEvent(String deviceSerialID, RingSleepStageEntity
            newSleepStageEntity, RingSleepEventEntity s) {
        if (s != null)
            return s;
        Date sTime = TimeUtils.addFieldToDate(newSleepStageEntity.startTime, Calendar.SECOND, -dataStitchBufferTime);

        RingSleepEventEntity se = SleepRoomRepository.getInstance(context).fetchLatestRingSleepEventEntityAsPojo(deviceSerialID, sTime, newSleepStageEntity.endTime);
        if (se != null)
            return se;
        RingSleepEventEntity ringSleepEventEntity = new RingSleepEventEntity(UUID.randomUUID().toString(), deviceSerialID, newSleepStageEntity.startTime, newSleepStageEntity.endTime, new Date(), new ArrayList<>(), SyncedToServerStatus.NOT_READY_FOR_SYNC);
        SleepRoomRepository.getInstance(context).upsertRingSleepEventEntityInSync(ringSleepEventEntity);
        return ringSleepEventEntity;
    }

    /**
     * Returns the open segment when given; otherwise continues a stored segment whose stage
     * matches, or stores a new one covering just this epoch. Example: an epoch at 03:00 labelled
     * LIGHT_SLEEP, with a stored LIGHT_SLEEP segment found between 02:55 and 03:02, continues that
     * segment; a REM_SLEEP segment found there leads to a new one.
     */
    private static RingSleepStageEntity updateRingSleepStage(String deviceSerialID, RingSleepEventEntity
            s, RingSleepStageUnSummarizedEntity data, RingSleepStageEntity previousRingSleepStageEntity) {
        if (previousRingSleepStageEntity != null)
            return previousRingSleepStageEntity;
        Date sTime = TimeUtils.addFieldToDate(data.startTime, Calendar.SECOND, -bufferTime);
        Date eTime = TimeUtils.addFieldToDate(data.startTime, Calendar.SECOND, data.duration);
        RingSleepStageEntity previousEntity = SleepRoomRepository.getInstance(context).fetchLatestRingSleepStageEntity(deviceSerialID, sTime, eTime);
        if (previousEntity != null && previousEntity.sleepStage == data.sleepStage) {
            return previousEntity;
        }

        String seID = s == null ? null : s.id;


        RingSleepStageEntity newStage = new RingSleepStageEntity(UUID.randomUUID().toString(), deviceSerialID, seID, data.startTime, eTime, data.sleepStage, new Date());
        SleepRoomRepository.getInstance(context).upsertRingSleepStageEntityInSync(newStage);

        return newStage;
    }


    /**
     * Replaces each heart rate by the median of a centred window clipped at the list ends, writing
     * back into the same entities, so the returned list holds the same objects. Because values are
     * overwritten in place, later windows read filtered neighbours. Example with window 3 and
     * rates 60, 90, 62: index 0 takes the median of 60 and 90, 75; index 1 sees 75, 90, 62 and
     * gets 75; index 2 sees 75 and 62 and gets (int)68.5 = 68. -1 values enter the windows too.
     */
    public static List<RingSleepStageUnSummarizedEntity> applyMedianFilterOnHeartRate
            (List<RingSleepStageUnSummarizedEntity> dataList, int windowSize) {
        List<RingSleepStageUnSummarizedEntity> filteredData = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            int start = Math.max(0, i - windowSize / 2);
            int end = Math.min(dataList.size(), i + windowSize / 2 + 1);
            List<Double> window = new ArrayList<>();
            for (int j = start; j < end; j++) {
                window.add((double) dataList.get(j).heartRate);
            }
            Collections.sort(window);

            double median;
            int size = window.size();
            int midIndex = size / 2;
            // An edge window clipped to an even size uses the mean of the two middle values.
            if (size % 2 == 0) {
                median = (window.get(midIndex - 1) + window.get(midIndex)) / 2;
            } else {
                median = window.get(midIndex);
            }

            dataList.get(i).heartRate = (int) median;
            filteredData.add(dataList.get(i));
        }

        return filteredData;
    }

    /**
     * Runs the median filter over positive HRV values only. They are packed into a shorter list
     * and filtered there, so -1 markers never enter a window, and each median is written back to
     * the entity's original position. Example: hrv -1, 40, 80, 50 packs to 40, 80, 50; the first
     * becomes 60, the mean of 40 and 80; the second sees 60, 80, 50 and becomes 60; the third sees
     * 60 and 50 and becomes 55.
     */
    public static void applyMedianFilterOnShortHRV(List<RingSleepStageUnSummarizedEntity> dataList, int
            windowSize) {
        List<Integer> indexes = new ArrayList<>();
        List<RingSleepStageUnSummarizedEntity> originaldata = new ArrayList<>();
        for (int j = 0; j < dataList.size(); j++) {
            if (dataList.get(j).hrv <= 0)
                continue;
            originaldata.add(dataList.get(j));
            indexes.add(j);
        }

        if (originaldata.isEmpty())
            return;
        for (int i = 0; i < originaldata.size(); i++) {
            int start = Math.max(0, i - windowSize / 2);
            int end = Math.min(originaldata.size(), i + windowSize / 2 + 1);
            List<Double> window = new ArrayList<>();
            for (int j = start; j < end; j++) {
                if (originaldata.get(j).hrv <= 0)
                    continue;
                window.add(originaldata.get(j).hrv);
            }
            Collections.sort(window);

            double median;
            int size = window.size();
            int midIndex = size / 2;
            if (size % 2 == 0) {
                median = (window.get(midIndex - 1) + window.get(midIndex)) / 2;
            } else {
                median = window.get(midIndex);
            }

            // written back in place, so later windows see already filtered values
            if (i < indexes.size() && indexes.get(i) < dataList.size())
                dataList.get(indexes.get(i)).hrv = median;
        }
    }

    /**
     * Smooths positive HRV values in list order, skipping entries of 0 or less; each value is
     * blended with the already smoothed value before it, and the first keeps its own value.
     * Example with alpha 1/3: a previous value of 45 and a current value of 60 give 60/3 + 45 ×
     * 2/3 = 50.
     */
    public static void exponentialMovingAverage
            (List<RingSleepStageUnSummarizedEntity> dataList, float alpha1) {
        List<Integer> indexes = new ArrayList<>();
        List<RingSleepStageUnSummarizedEntity> originaldata = new ArrayList<>();
        for (int j = 0; j < dataList.size(); j++) {
            if (dataList.get(j).hrv <= 0)
                continue;
            originaldata.add(dataList.get(j));
            indexes.add(j);
        }
        if (indexes.isEmpty() || originaldata.isEmpty())
            return;

        for (int i = 1; i < originaldata.size(); i++) {
            if (indexes.get(i) >= dataList.size())
                break;
            RingSleepStageUnSummarizedEntity currentEntity = dataList.get(indexes.get(i));
            RingSleepStageUnSummarizedEntity previousEntity = dataList.get(indexes.get(i - 1));

            dataList.get(indexes.get(i)).hrv = (currentEntity.hrv * alpha1 + previousEntity.hrv * (1 - alpha1));
        }
    }

    /**
     * Stores heart rate, as inactivity, for unprocessed raw records logged outside the given sleep
     * window and flags them processed, so processSleepData only sees records inside the window.
     */
    public static void processNonSleepData(String
                                                   deviceSerialID, Date sleepStartTime, Date sleepEndTime) {
        List<SleepStagingRawData> unProcessedSleepRawData = SleepRoomRepository.getInstance(context).fetchUnProcessedSleepRawDataAsPojo(deviceSerialID);
        if (unProcessedSleepRawData.isEmpty())
            return;
        // A record logged exactly at sleepStartTime or sleepEndTime counts as inside and is left
        // for processSleepData.
        for (SleepStagingRawData rawData : unProcessedSleepRawData) {

            // only data outside the sleep window is handled here
            if (rawData.loggedAt.before(sleepStartTime) || rawData.loggedAt.after(sleepEndTime)) {


                // Records with an invalid heart rate are still flagged processed, only without a
                // stored heart rate.
                int heartRate = RingUtils.calculateHRFromRR(rawData.rrIntervals);
                if (RingUtils.isValidSleepHeartRate(heartRate)) {
                    HeartRateEntity heartRateEntity = new HeartRateEntity(UUID.randomUUID().toString(), rawData.deviceSerialID, ActivityTypes.INACTIVITY, heartRate, 0, RingMeasurementType.CALCULATED, RingDataSource.MUSE_RING, rawData.loggedAt, false);
                    VitalsRoomRepository.getInstance(context).upsertHeartRateEntityInSync(heartRateEntity);
                }


                rawData.isProcessed = true;
                SleepRoomRepository.getInstance(context).updateRingSleepStagingRawDataInSync(rawData.id, true);
            }


        }
    }

    /**
     * Undoes an edit by putting back the recorded start and end times kept by editSleepData and
     * rerunning sleep processing; the event stays flagged as edited, with a new edit time.
     */
    public static void resetSleepData
            (Context context, RingSleepEventEntity originalRingSleepEventEntity) {
        if (originalRingSleepEventEntity == null)
            return;
        // A recorded time of 0 or less means the time was never edited, so the current value is
        // kept.
        originalRingSleepEventEntity.startTime = originalRingSleepEventEntity.recordedStartTime.getTime() > 0 ? originalRingSleepEventEntity.recordedStartTime : originalRingSleepEventEntity.startTime;
        originalRingSleepEventEntity.endTime = originalRingSleepEventEntity.recordedEndTime.getTime() > 0 ? originalRingSleepEventEntity.recordedEndTime : originalRingSleepEventEntity.endTime;
        originalRingSleepEventEntity.isEventEdited = true;
        originalRingSleepEventEntity.lastEditedAt = new Date();
        SleepRoomRepository.getInstance(context).upsertRingSleepEventEntityInSync(originalRingSleepEventEntity);
        processSleepData(originalRingSleepEventEntity.deviceSerialID, originalRingSleepEventEntity);

    }

    /**
     * Keeps the current times as the recorded times on the first edit, before applying it. Non-sleep rows are
     * handled first, so rows outside the edited window are marked processed and never staged.
     */
    public static void editSleepData
            (Context context, RingSleepEventEntity originalRingSleepEventEntity, Date editedStartTime, Date
                    editedEndTime) {
        if (originalRingSleepEventEntity == null)
            return;
        if (originalRingSleepEventEntity.recordedStartTime == null || originalRingSleepEventEntity.recordedStartTime.getTime() <= 0)
            originalRingSleepEventEntity.recordedStartTime = originalRingSleepEventEntity.startTime;
        if (originalRingSleepEventEntity.recordedEndTime == null || originalRingSleepEventEntity.recordedEndTime.getTime() <= 0)
            originalRingSleepEventEntity.recordedEndTime = originalRingSleepEventEntity.endTime;

        originalRingSleepEventEntity.startTime = editedStartTime;
        originalRingSleepEventEntity.endTime = editedEndTime;
        originalRingSleepEventEntity.isEventEdited = true;
        originalRingSleepEventEntity.lastEditedAt = new Date();
        SleepRoomRepository.getInstance(context).upsertRingSleepEventEntityInSync(originalRingSleepEventEntity);
        processNonSleepData(originalRingSleepEventEntity.deviceSerialID, originalRingSleepEventEntity.startTime, originalRingSleepEventEntity.endTime);
        processSleepData(originalRingSleepEventEntity.deviceSerialID, originalRingSleepEventEntity);


    }

    /**
     * Stages all unprocessed raw sleep records of a device and hands the result to
     * summarizeSleepInSync. Records are cleaned, filtered into sleep blocks, turned into entities,
     * staged per sleep day, relabelled at abrupt transitions, saved and flagged processed.
     */
    public static void processSleepData
            (String deviceSerialID, RingSleepEventEntity
                    originalSleepEventEntity) {
        heartRateChangeThreshold = 12;
        List<SleepStagingRawData> unProcessedSleepRawDataList = SleepRoomRepository.getInstance(context).fetchUnProcessedSleepRawDataAsPojo(deviceSerialID);
        if (unProcessedSleepRawDataList.isEmpty())
            return;
        // The sleep-day bounds come from the first unprocessed record; an event already stored in
        // that sleep day lets even short data go ahead.
        Date sodfs = TimeUtils.getStartOfDateForRingSleep(unProcessedSleepRawDataList.get(0).loggedAt);
        Date eodfs = TimeUtils.getEndOfDateForSleep(unProcessedSleepRawDataList.get(0).loggedAt);
        RingSleepEventEntity rse = SleepRoomRepository.getInstance(context).fetchLatestRingSleepEventEntityAsPojo(deviceSerialID, sodfs, eodfs);
        // Example: without such an event, records spanning 90 minutes return here untouched and
        // stay unprocessed; a span of 150 minutes continues.
        if (rse == null && TimeUtils.getDifferenceInMinutes(unProcessedSleepRawDataList.get(unProcessedSleepRawDataList.size() - 1).loggedAt, unProcessedSleepRawDataList.get(0).loggedAt) <= 120)
            return;
        List<SleepStagingRawData> iout = new ArrayList<>();
        for (int i = 0; i < unProcessedSleepRawDataList.size(); i++) {
            SleepStagingRawData data = unProcessedSleepRawDataList.get(i);
            // rrIntervalOutlierRemoval changes the record itself and returns it, either dropping
            // outlier beats or marking the record unfit for HRV.
            data = rrIntervalOutlierRemoval(data);
            iout.add(data);
        }
        List<SleepStagingRawData> unProcessedSleepRawData = iout;

        // Only records that preProcessSleepData keeps go further; records it rejects are flagged
        // processed there, and records it holds back stay unprocessed.
        unProcessedSleepRawData = SleepStagingAnalysis.preProcessSleepData(unProcessedSleepRawData);


        List<RingSleepStageUnSummarizedEntity> ringSleepStageEntityList = new ArrayList<>();

        // The thresholds come from the baseline for the current date, not the date of the data.
        setThreshold(deviceSerialID, new Date());
        for (SleepStagingRawData rawData : unProcessedSleepRawData) {
            // Skipped records make the entity list shorter than unProcessedSleepRawData, and the
            // day loop below pairs the two lists by index.
            if (rawData == null || rawData.rrIntervals == null)
                continue;
            ringSleepStageEntityList.add(predict(rawData));
        }


        if (ringSleepStageEntityList.isEmpty())
            return;
        // Sleep days are the unit of staging: each pass takes entities from firstDataSDFS up to
        // one day later.
        Date firstDataSDFS = TimeUtils.getStartOfDateForRingSleep(ringSleepStageEntityList.get(0).startTime);
        Date lastDataSDFS = TimeUtils.getEndOfDateForSleep(ringSleepStageEntityList.get(ringSleepStageEntityList.size() - 1).startTime);

        int dayDifference = TimeUtils.getDifferenceInDays(lastDataSDFS, firstDataSDFS);
        Date currentDateSDFS = TimeUtils.addFieldToDate(firstDataSDFS, Calendar.DATE, 1);
        int d1 = 0;
        // One pass per day in dayDifference, and d1 is where the next pass resumes. The first
        // entity past the current window moves both bounds on by one day and ends the pass, so a
        // day with no entities yields an empty pass that only moves the window.
        for (int i = 0; i < dayDifference; i++) {
            List<RingSleepStageUnSummarizedEntity> processingList = new ArrayList<>();
            List<SleepStagingRawData> processingSleepRawList = new ArrayList<>();
            int j = d1;
            for (; j < ringSleepStageEntityList.size(); j++) {
                RingSleepStageUnSummarizedEntity srs = ringSleepStageEntityList.get(j);
                if (TimeUtils.isBetweenDates(srs.startTime, firstDataSDFS, currentDateSDFS)) {
                    processingList.add(srs);
                    // Entity j and raw record j are taken to be the same epoch.
                    processingSleepRawList.add(unProcessedSleepRawData.get(j));
                    d1++;
                } else {
                    firstDataSDFS = TimeUtils.addFieldToDate(firstDataSDFS, Calendar.DATE, 1);
                    currentDateSDFS = TimeUtils.addFieldToDate(currentDateSDFS, Calendar.DATE, 1);
                    break;
                }

            }
            if (processingList.isEmpty() || processingSleepRawList.isEmpty())
                continue;
            // Per sleep day: median-filter the heart rates, label from heart-rate percentiles and
            // movement, then adjust REM by cycle. The filter overwrites the entities' heart rates,
            // so the filtered values are what gets saved.
            processingList = applyMedianFilterOnHeartRate(processingList, 3);

            stagingWithHRAndEpoch(processingList, processingSleepRawList);

            stagingAdjustments(processingList, processingSleepRawList, 0);

        }


        // previousEntity is the entity after any relabel, so a run is broken only at its first
        // step. Example: AWAKE, DEEP_SLEEP, DEEP_SLEEP becomes AWAKE, LIGHT_SLEEP, DEEP_SLEEP,
        // since the third entity now follows light sleep.
        RingSleepStageUnSummarizedEntity previousEntity = null;
        for (int i = 0; i < ringSleepStageEntityList.size(); i++) {
            RingSleepStageUnSummarizedEntity currentEntity = ringSleepStageEntityList.get(i);
            /*
             * A first epoch in deep or REM sleep, and the transitions awake -> deep,
             * deep -> REM and REM -> deep, are relabelled as light sleep.
             * */
            if (i == 0) {
                if (currentEntity.sleepStage == SleepStage.DEEP_SLEEP || currentEntity.sleepStage == SleepStage.REM_SLEEP) {
                    int k = i;
                    // The bound k + 1 lets this loop relabel only entity i; the decrement
                    // afterwards undoes its extra step, so the outer loop's increment lands on the
                    // next entity.
                    while (i < k + 1 && i < ringSleepStageEntityList.size()) {
                        currentEntity = ringSleepStageEntityList.get(i);
                        currentEntity.sleepStage = SleepStage.LIGHT_SLEEP;
                        ++i;
                    }
                    --i;
                }
            } else if ((previousEntity.sleepStage == SleepStage.AWAKE && currentEntity.sleepStage == SleepStage.DEEP_SLEEP)
                    || (previousEntity.sleepStage == SleepStage.DEEP_SLEEP && currentEntity.sleepStage == SleepStage.REM_SLEEP) ||
                    (previousEntity.sleepStage == SleepStage.REM_SLEEP && currentEntity.sleepStage == SleepStage.DEEP_SLEEP)) {
                int k = i;
                while (i < k + 1 && i < ringSleepStageEntityList.size()) {
                    currentEntity = ringSleepStageEntityList.get(i);
                    currentEntity.sleepStage = SleepStage.LIGHT_SLEEP;
                    ++i;
                }
                --i;
            }
            previousEntity = currentEntity;
        }


        // Entities are saved before the raw records are flagged processed, and both happen before
        // summarizing, which reads the saved entities back.
        for (RingSleepStageUnSummarizedEntity s : ringSleepStageEntityList) {
            SleepRoomRepository.getInstance(context).upsertRingSleepStageUnSummarizedEntityInSync(s);
        }
        for (SleepStagingRawData rawData : unProcessedSleepRawData) {
            rawData.isProcessed = true;
            SleepRoomRepository.getInstance(context).upsertSleepStagingRawDataInSync(rawData);
        }

        summarizeSleepInSync(context, deviceSerialID, originalSleepEventEntity);

    }

    /**
     * Flags each value from index s onward as fitting its neighbourhood: true when it lies within
     * 16 of the median of a centred window clipped at the ends. The result is indexed from s, so
     * index 0 of the result belongs to value s.
     */
    private static List<Boolean> markSignalQuality(List<Double> dataList, int windowSize, int s) {
        List<Boolean> list = new ArrayList<>();
        for (int i = s; i < dataList.size(); i++) {
            int start = Math.max(0, i - windowSize / 2);
            int end = Math.min(dataList.size(), i + windowSize / 2 + 1);
            List<Double> window = new ArrayList<>();
            for (int j = start; j < end; j++) {
                window.add(dataList.get(j));
            }
            Collections.sort(window);

            double median;
            int size = window.size();
            int midIndex = size / 2;
            if (size % 2 == 0) {
                median = (window.get(midIndex - 1) + window.get(midIndex)) / 2;
            } else {
                median = window.get(midIndex);
            }

            // Example with window 7 over 60, 61, 62, 100, 61, 60, 62 bpm: at index 3 the median is
            // 61 and 100 is 39 away, so false; at index 0 the clipped window 60, 61, 62, 100 has
            // median 61.5, so 60 is kept.
            if (Math.abs(dataList.get(i) - median) >= 16) {
                list.add(false);
            } else {
                list.add(true);
            }
        }
        return list;
    }

    /**
     * Cleans one record's RR intervals, given in milliseconds, by judging each beat as a heart
     * rate against its neighbours. If under 30 % of beats survive, isGoodForHRV is set false and
     * the intervals are left as they were; otherwise the intervals are replaced by the surviving
     * ones, in order.
     */
    public static SleepStagingRawData rrIntervalOutlierRemoval(SleepStagingRawData s) {
        List<Double> bpmList = new ArrayList<>();
        for (int i = 0; i < s.rrIntervals.length; i++)
            bpmList.add(60000.0 / s.rrIntervals[i]);
        List<Boolean> badQuality = markSignalQuality(bpmList, 7, 0);
        List<Boolean> markedQuality = new ArrayList<>(badQuality);
        // A beat is kept only if the two beats on each side are kept too. Indexes are clamped at
        // the ends, so an edge beat is also compared with itself. Each check reads the flags as
        // marked before this loop, so cleared flags do not spread to later beats.
        for (int i = 0; i < badQuality.size(); i++) {
            // Beats already flagged bad stay bad; only a good beat can be cleared by a bad
            // neighbour.
            if (!badQuality.get(i))
                continue;
            boolean end1 = markedQuality.get(Math.max((i - 2), 0));
            boolean end2 = markedQuality.get(Math.max((i - 1), 0));
            boolean start1 = markedQuality.get(Math.min((i + 1), badQuality.size() - 1));
            boolean start2 = markedQuality.get(Math.min((i + 2), badQuality.size() - 1));
            if (!end1 || !end2 || !start1 || !start2)
                badQuality.set(i, false);
        }
        int goodQuality = 0;
        for (int i = 0; i < badQuality.size(); i++) {
            goodQuality += badQuality.get(i) ? 1 : 0;
        }

        // Example: 20 beats with 5 good give 25 %, under 30, so the record keeps all its intervals
        // but is not used for HRV. With no intervals, 0 / 0.0 is NaN, the comparison is false, and
        // the record ends with an empty array.
        double p = ((goodQuality * 100) / (double) badQuality.size());
        if (p < 30) {
            s.isGoodForHRV = false;
            return s;
        }

        // Converting back with 60000 / bpm returns each kept interval in its original order.
        double[] rrIntervalsGood = new double[goodQuality];
        int last = 0;
        for (int i = 0; i < bpmList.size(); i++) {
            if (!badQuality.get(i))
                continue;

            rrIntervalsGood[last] = (60000.0 / bpmList.get(i));
            ++last;
        }
        s.rrIntervals = rrIntervalsGood;
        return s;
    }


    /**
     * Splits the records into blocks of near-continuous data and decides block by block whether
     * each is sleep. It returns the records of sleep blocks in block order and flags the records
     * of rejected blocks processed after storing their heart rate as inactivity. A block can be
     * left in neither list, in which case its records stay unprocessed.
     */
    public static List<SleepStagingRawData> preProcessSleepData(List<SleepStagingRawData>
                                                                        sleepStagingRawData) {
        if (sleepStagingRawData == null || sleepStagingRawData.isEmpty())
            return new ArrayList<>();

        String deviceSerialID = sleepStagingRawData.get(0).deviceSerialID;
        Date sdrfs = TimeUtils.getStartOfDateForRingSleep(sleepStagingRawData.get(0).loggedAt);
        Date edfs = TimeUtils.getEndOfDateForSleep(sleepStagingRawData.get(0).loggedAt);
        RingSleepEventEntity se = SleepRoomRepository.getInstance(context).fetchLatestRingSleepEventEntityAsPojo(deviceSerialID, sdrfs, edfs);
        List<SleepStagingRawData> validParts = new ArrayList<>();
        List<SleepStagingRawData> invalidParts = new ArrayList<>();
        List<SleepPreprocessContainer> containerList = new ArrayList<>();

        // Two records belong to the same block when the second starts less than 180 s after the
        // first one's two-minute epoch ends.
        int continuousDataMaxThreshold = 3 * 60;


        Iterator<SleepStagingRawData> rawIterator = sleepStagingRawData.iterator();

        // The list is non-empty here, so the first record opens the first block, which ends two
        // minutes after it.
        SleepStagingRawData firstRawData = rawIterator.next();
        SleepPreprocessContainer container = new SleepPreprocessContainer(firstRawData.loggedAt);
        container.endTime = TimeUtils.addMinutesToDateAndGetDate(firstRawData.loggedAt, 2);
        containerList.add(container);
        container.sleepStagingRawDataList.add(firstRawData);

        while (rawIterator.hasNext()) {
            SleepStagingRawData rawData = rawIterator.next();
            // The gap is taken in whole minutes from getDifferenceInMinutes and then turned into
            // seconds.
            int differenceInSeconds = TimeUtils.getDifferenceInMinutes(rawData.loggedAt, container.endTime) * 60;

            // Example: a last record at 01:00 makes the block end at 01:02; a record at 01:05 is 3
            // minutes, 180 s, away and opens a new block, while one at 01:04 (120 s) joins and
            // moves the end to 01:06.
            if (differenceInSeconds >= (continuousDataMaxThreshold)) {
                container = new SleepPreprocessContainer(rawData.loggedAt);
                container.endTime = rawData.loggedAt;
                containerList.add(container);
            }
            container.sleepStagingRawDataList.add(rawData);
            container.endTime = TimeUtils.addMinutesToDateAndGetDate(rawData.loggedAt, 2);
        }

        Iterator<SleepPreprocessContainer> containerIterator = containerList.iterator();
        {
            // A single block is kept only if it spans more than 60 minutes; otherwise an empty
            // list returns and, unlike the path below, none of its records is flagged or stored,
            // so they stay unprocessed.
            SleepPreprocessContainer previousContainer = containerIterator.next();
            if (!containerIterator.hasNext()) {
                if ((previousContainer.getDifferenceInMinutes() * 60) > 60 * 60)
                    validParts.addAll(previousContainer.sleepStagingRawDataList);
                return validParts;
            }
            boolean isValidCandidateFound = false;
            // A block counts as a valid candidate from the start when an event is already stored
            // for this sleep day and the block starts less than 5 h after that event's end; a
            // start before that end gives a negative difference and also counts.
            if (se != null && TimeUtils.getDifferenceInSeconds(previousContainer.startTime, se.endTime) < (5 * 60 * 60))
                isValidCandidateFound = true;
            // pd and d are block spans in seconds; pd carries the current block's span on to the
            // next pair.
            int pd = previousContainer.getDifferenceInMinutes() * 60;

            // startS and endS bound tonight's sleep window, measured from now; a short last block
            // ending inside it is put in neither list and its records stay unprocessed.
            Date endS = TimeUtils.getSleepExitTime(new Date());
            Date startS = TimeUtils.getStartOfDateForRingSleep(new Date());
            while (containerIterator.hasNext()) {
                SleepPreprocessContainer currentContainer = containerIterator.next();
                // Gap in seconds from the end of the previous block to the start of this one.
                int differenceInSeconds = TimeUtils.getDifferenceInSeconds(currentContainer.startTime, previousContainer.endTime);
                int d = currentContainer.getDifferenceInMinutes() * 60;

                Log.d(TAG + "_PREPROCESS", "preProcessSleepData: prev " + previousContainer.getDescription() + " curr " + currentContainer.getDescription());

                // Blocks more than 5 h apart are judged alone: the previous one is sleep only if
                // it spans at least an hour, and the candidate flag is cleared so the next pair
                // starts fresh.
                if (differenceInSeconds > (5 * 60 * 60)) {
                    if (pd < 60 * 60)
                        invalidParts.addAll(previousContainer.sleepStagingRawDataList);
                    else
                        validParts.addAll(previousContainer.sleepStagingRawDataList);

                    // The last block after such a gap follows the same one-hour rule, except that
                    // a short block ending inside tonight's window is left unjudged.
                    if (!containerIterator.hasNext()) {
                        if (!(d < 60 * 60))
                            validParts.addAll(currentContainer.sleepStagingRawDataList);
                        else {
                            if (!TimeUtils.isBetweenDates(currentContainer.endTime, startS, endS)) {
                                invalidParts.addAll(currentContainer.sleepStagingRawDataList);
                            }
                        }
                    }
                    isValidCandidateFound = false;
                } else {

                    // Within 5 h the rules are tried in order. Without a candidate, a previous
                    // block of at most an hour is rejected when the gap exceeds 1200 s or when the
                    // current block is also at most an hour. Example: a 40-minute block followed
                    // by a 25-minute gap is rejected.
                    if (!isValidCandidateFound && pd <= (1 * 60 * 60) && differenceInSeconds > (120 * 10)) {
                        invalidParts.addAll(previousContainer.sleepStagingRawDataList);
                    } else if (!isValidCandidateFound && pd <= (1 * 60 * 60) && d <= (1 * 60 * 60)) {
                        invalidParts.addAll(previousContainer.sleepStagingRawDataList);
                    } else if (!(pd < 60 * 60) || isValidCandidateFound || differenceInSeconds <= (60 * 14)) {
                        // Otherwise, a block of an hour or more, any block once a candidate is
                        // found, or a block followed within 840 s by the next is sleep. Each of
                        // these sets the candidate flag, which keeps every following block valid
                        // until a gap over 5 h. Example: a 40-minute block, a 10-minute gap and a
                        // two-hour block is accepted. What remains, a block under an hour with a
                        // gap from 841 to 1200 s before a block over an hour, is rejected.
                        validParts.addAll(previousContainer.sleepStagingRawDataList);
                        isValidCandidateFound = true;
                    } else
                        invalidParts.addAll(previousContainer.sleepStagingRawDataList);

                    // The last block is sleep if it spans at least an hour or a candidate has been
                    // found; otherwise it is rejected only when it ends outside tonight's window.
                    if (!containerIterator.hasNext()) {
                        if (!(d < 60 * 60) || isValidCandidateFound)
                            validParts.addAll(currentContainer.sleepStagingRawDataList);
                        else {
                            if (!TimeUtils.isBetweenDates(currentContainer.endTime, startS, endS)) {
                                invalidParts.addAll(currentContainer.sleepStagingRawDataList);
                                currentContainer.sleepStagingRawDataList = null;
                            }
                        }
                    }

                }
                previousContainer = currentContainer;
                pd = d;
            }
        }

        // Rejected records keep their valid heart rates as inactivity readings and are flagged
        // processed.
        for (SleepStagingRawData rawData : invalidParts) {
            int heartRate = RingUtils.calculateHRFromRR(rawData.rrIntervals);
            if (RingUtils.isValidSleepHeartRate(heartRate)) {
                HeartRateEntity heartRateEntity = new HeartRateEntity(UUID.randomUUID().toString(), rawData.deviceSerialID, ActivityTypes.INACTIVITY, heartRate, 0, RingMeasurementType.CALCULATED, RingDataSource.MUSE_RING, rawData.loggedAt, false);
                VitalsRoomRepository.getInstance(context).upsertHeartRateEntityInSync(heartRateEntity);
            }
            SleepRoomRepository.getInstance(context).updateRingSleepStagingRawDataInSync(rawData.id, true);
        }

        return validParts;
    }

}
