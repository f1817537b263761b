/*
 * Finds fasting periods in glucose readings logged since the last saved checkpoint and stores them
 * as detected fasting logs. createFastingLogs runs on one background thread. It merges spike times
 * and food-log times into one sorted list of meal times. It then walks the readings once, keeping
 * an open window that closes when a reading falls within 180 minutes after the current meal or
 * when the gap to the next reading reaches the graph-break threshold. checkAndSaveFastingLog keeps
 * only windows of eight hours or more, and the start of any window still open at the end becomes
 * the next checkpoint.
 */
package com.privanix.musewatch.scores.gtag;

import android.content.Context;

import com.privanix.musewatch.enums.gtag.FastingLogType;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.FastingLog;
import com.privanix.musewatch.room.entity.gtag.FoodLogSimple;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GenerateFastingLogs {
    public static Context context;
    /**
     * Set by init, which createFastingLogs calls lazily on its worker thread while this is still
     * null.
     */
    public static RoomRepository roomRepository;
    /**
     * A single worker thread, so overlapping calls to createFastingLogs run one after another.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void init(Context context) {
        GenerateFastingLogs.context = context;
        roomRepository = RoomRepository.getInstance();
    }

    /**
     * Windows shorter than 480 minutes are dropped silently. Readings from startIndex to endIndex
     * inclusive feed the mean and standard deviation, so both must be valid positions in the list.
     */
    public static void checkAndSaveFastingLog(
            String serialID, Date startDate, Date endDate, int startIndex, int endIndex,
            List<GlucoseData> glucoseDataListForFasting, List<FastingLog> fastingLogs
    ) {
        // End minus start in minutes: 22:00 to 06:30 gives 510 and is kept, while 22:00 to 05:45
        // gives 465 and is skipped.
        int duration = TimeUtils.getDifferenceInMinutes(endDate, startDate);
        if (duration < 8 * 60) {
            return;
        }

        ArrayList<Integer> values = new ArrayList<>();
        for (int i = startIndex; i <= endIndex; i++) {
            values.add(glucoseDataListForFasting.get(i).glucoseValue);
        }
        double average = MuseUtils.calculateMean(values);
        double stdDeviation = MuseUtils.calculateStandardDeviation(values, average);

        // The count passed is endIndex - startIndex, one less than the readings averaged: indices
        // 10 to 42 average 33 readings and pass 32.
        FastingLog fastingLog = new FastingLog(
                UUID.randomUUID().toString(), serialID,
                FastingLogType.DETECTED, new Date(), startDate, endDate,
                duration, average, endIndex - startIndex, stdDeviation
        );

        fastingLogs.add(fastingLog);
    }

    public static void createFastingLogs(Context context) {
        executor.execute(() -> {
            if (roomRepository == null) {
                init(context);
            }
            Date lastCheckedDate = roomRepository.fetchLastCheckedFastingDate();
            if (lastCheckedDate == null) {
                lastCheckedDate = roomRepository.fetchLastCheckedFastingDate();
            }
            // Without a checkpoint the scan starts at the first reading from an ascending query
            // limited to one row; with no readings at all it stays null.
            if (lastCheckedDate == null) {
                List<GlucoseData> glucoseData = roomRepository.fetchGlucoseDataWithLimit("asc", 1, 0);
                if (glucoseData.size() > 0) {
                    lastCheckedDate = glucoseData.get(0).loggedAt;
                }
            }
            Date currentDate = new Date();
            List<GlucoseData> glucoseData = roomRepository.getGlucoseDataForScoreAndGraphAsPojo(lastCheckedDate, currentDate, false);
            if (glucoseData.size() == 0) {
                return;
            }
            List<GlucoseData> spikeData = GTagUtils.glucoseSpikesDetected(glucoseData);
            List<FoodLogSimple> foodLogs = roomRepository.fetchFoodLogSimpleForDateRange(lastCheckedDate, currentDate);
            List<Date> mealData = new ArrayList<>();
            if (spikeData.size() > 0) {
                for (int i = 0; i < spikeData.size(); i++) {
                    mealData.add(spikeData.get(i).loggedAt);
                }
            }
            if (foodLogs.size() > 0) {
                for (int i = 0; i < foodLogs.size(); i++) {
                    mealData.add(foodLogs.get(i).logTime);
                }
            }
            // The walk below only moves spikeIndex forward, so the merged times must be in
            // ascending order.
            Collections.sort(mealData, (o1, o2) -> o1.compareTo(o2));
            // -1 turns off every meal check when there are neither spikes nor food logs.
            int spikeIndex = mealData.size() > 0 ? 0 : -1;
            // So Now We have MealTimings and FoodLogsData

            List<FastingLog> fastingLogs = new ArrayList<>();

            Date fastingStartDate = null;
            int fastingStartIndex = -1;
            int fastingEndIndex = -1;
            Date fastingEndDate = null;
            // Last index handled in this iteration; the next iteration resumes right after it
            int lastProcessedIndex;

            for (int i = 0; i < glucoseData.size(); i = lastProcessedIndex + 1) {
                lastProcessedIndex = i;
                GlucoseData glucoseDatapoint = glucoseData.get(i);
                if (i < glucoseData.size() - 1) {
                    GlucoseData nextGlucoseDataPoint = glucoseData.get(i + 1);
                    // fastingEndDate is null only on the first reading. Here it still holds the
                    // previous reading's time, so a gap after reading i closes the window at
                    // reading i - 1, and reading i then opens a new window below.
                    if (fastingEndDate != null) {
                        int glucoseDataDiff = TimeUtils.getDifferenceInMinutes(
                                nextGlucoseDataPoint.loggedAt,
                                glucoseDatapoint.loggedAt
                        );
                        if (glucoseDataDiff >= GTagUtils.GLUCOSE_GRAPH_BREAK_THRESHOLD) {
                            checkAndSaveFastingLog(
                                    glucoseDatapoint.deviceSerialID,
                                    fastingStartDate, fastingEndDate,
                                    fastingStartIndex, fastingEndIndex, glucoseData, fastingLogs
                            );
                            fastingStartDate = null;
                        }
                    }
                }

                fastingEndDate = glucoseDatapoint.loggedAt;
                if (fastingStartDate == null) {
                    fastingStartDate = fastingEndDate;
                    fastingStartIndex = i;
                }

                // A reading 0 to 180 minutes after the current meal ends the window: for a meal at
                // 12:00, the first reading from 12:00 to 15:00 closes it.
                if (spikeIndex >= 0 && spikeIndex < mealData.size()) {
                    Date spikeDate = mealData.get(spikeIndex);
                    int differenceInMins = TimeUtils.getDifferenceInMinutes(
                            glucoseDatapoint.loggedAt, spikeDate
                    );
                    if (differenceInMins >= 0 && differenceInMins <= 180) {
                        int diff = TimeUtils.getDifferenceInMinutes(
                                TimeUtils.addMinutesToDateAndGetDate(spikeDate, 180),
                                glucoseDatapoint.loggedAt
                        );
                        lastProcessedIndex = i;
                        // diff runs from this reading to the end of the meal's 180-minute span, so
                        // it starts at 0 or more. The loop runs only when the reading is exactly
                        // 180 minutes after the meal. Each pass moves to the next meal and adds
                        // one to lastProcessedIndex, so the outer loop skips that many readings.
                        // It stops when a meal's span still runs past this reading or the meals
                        // run out.
                        while (diff <= 0 && spikeIndex < mealData.size()) {
                            diff = TimeUtils.getDifferenceInMinutes(
                                    TimeUtils.addMinutesToDateAndGetDate(mealData.get(spikeIndex++), 180),
                                    glucoseDatapoint.loggedAt
                            );
                            lastProcessedIndex++;
                        }
                        spikeIndex++;
                        // The window ends at reading i, the one inside the meal span, and the
                        // reset lets the next reading open a new window.
                        checkAndSaveFastingLog(
                                glucoseDatapoint.deviceSerialID, fastingStartDate, fastingEndDate,
                                fastingStartIndex,
                                i,
                                glucoseData, fastingLogs
                        );
                        fastingStartDate = null;
                    }
                }

                fastingEndIndex = i;
            }

            if (fastingLogs.size() > 0) {
                for (FastingLog log : fastingLogs) {
                    roomRepository.upsertFastingLogs(log);
                }
            }
            // Only a still-open window moves the checkpoint, to its start, so the next run scans
            // that unfinished period again. When the last reading closed a window, the saved date
            // stays unchanged.
            if (fastingStartDate != null) {
                roomRepository.saveLastCheckedFastingDate(fastingStartDate);
            }
        });
    }
}
