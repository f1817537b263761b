/*
 * Computes a daily sleep score for one device from stored sleep sessions and saves it through
 * RoomRepository. calculateScoreForOneDay loads sessions from four hours before the day's start to
 * its end. It may store an all-zero score for a long session with almost no recorded segments;
 * otherwise it averages three sub-scores. Efficiency is time not awake or restless over time in
 * bed, sufficiency is time asleep over the goal, and consistency compares bed and wake times with
 * the nearest earlier day in the past week. The static context and repository are shared, and init
 * runs lazily when the repository is still null.
 */
package com.privanix.musewatch.scores.watch;

import android.content.Context;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.models.SleepGoal;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.relations.DeviceInfoPreferencesJoined;
import com.privanix.musewatch.room.entity.relations.SleepSummaryDataJoined;
import com.privanix.musewatch.room.entity.watchActivity.SleepDataEntity;
import com.privanix.musewatch.room.entity.watchActivity.SleepSummaryDataEntity;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SleepScore {
    public static Context context;
    public static RoomRepository roomRepository;

    /**
     * Sets the shared static fields read by calculateScoreForOneDay, which calls this itself when
     * roomRepository is still null.
     */
    public static void init(Context context) {
        SleepScore.context = context;
        roomRepository = RoomRepository.getInstance();
    }

    /**
     * Copies the list in order, keeping the first entry as it is and skipping later entries that
     * are null or have no summary. If the last kept entry has no summary, the next valid one
     * replaces it. Entries are never merged; whatever the gap between a bed time and the previous
     * wake time, the entry is appended. An empty input gives an empty list.
     */
    public static ArrayList<SleepSummaryDataJoined> summarizedSleepList(ArrayList<SleepSummaryDataJoined> sleepSummaryDataJoinedArrayList) {
        ArrayList<SleepSummaryDataJoined> summarizedList = new ArrayList<>();
        if (sleepSummaryDataJoinedArrayList.isEmpty()) {
            return summarizedList;
        }
        summarizedList.add(sleepSummaryDataJoinedArrayList.get(0));
        for (int i = 1; i < sleepSummaryDataJoinedArrayList.size(); i++) {
            int size = summarizedList.size();
            SleepSummaryDataJoined summaryDataJoined = sleepSummaryDataJoinedArrayList.get(i);
            if (summaryDataJoined == null || summaryDataJoined.sleepSummaryDataEntity == null) {
                continue;
            }
            if (summarizedList.isEmpty()) {
                summarizedList.add(summaryDataJoined);
            } else if (summarizedList.get(size - 1).sleepSummaryDataEntity == null) {
                summarizedList.remove(size - 1);
                summarizedList.add(summaryDataJoined);
            } else {
                int seconds = TimeUtils.getDifferenceInSeconds(summaryDataJoined.sleepSummaryDataEntity.getBedTime(), summarizedList.get(size - 1).sleepSummaryDataEntity.getWakeTime());
                if (seconds < 7200) { //2 hours
                    summarizedList.add(summaryDataJoined);
                } else {
                    summarizedList.add(summaryDataJoined);
                }
            }

        }
        return summarizedList;
    }
    /**
     * Scores how close two times of day are, from 10 to 50 points in 20-minute steps. Example:
     * 23:30 against 00:10 differ by 84000 s, which is over 12 h, so the gap becomes 86400 − 84000
     * = 2400 s (40 min). That is not under 40 minutes, so the result is 30.
     */
    public static double calculateSleepConsistencyScoreForSingleDate(Date date_one, Date date_two) {
        Calendar one = Calendar.getInstance();
        one.setTime(date_one);
        // Both dates are moved onto one fixed calendar date so that only the clock time affects
        // the difference.
        one.set(2000, 1, 1);
        date_one = one.getTime();
        one.setTime(date_two);
        one.set(2000, 1, 1);
        date_two = one.getTime();
        int seconds = TimeUtils.getDifferenceInSeconds(date_one, date_two);
        // Times of day wrap at midnight, so a gap over 12 hours is measured the other way round.
        if (Math.abs(seconds) > 12 * 60 * 60) seconds = 24 * 60 * 60 - Math.abs(seconds);
        if (Math.abs(seconds) < 20 * 60) {
            return 50;
        } else if (Math.abs(seconds) < 40 * 60) {
            return 40;
        } else if (Math.abs(seconds) < 60 * 60) {
            return 30;
        } else if (Math.abs(seconds) < 80 * 60) {
            return 20;
        } else {
            return 10;
        }
    }

    /**
     * Gives 0 to 100 points for how regular sleep is. Key numberOfDays is the day being scored and
     * must have data, otherwise the result is 0. The loop then walks down the keys and takes only
     * the first earlier day that has sessions. The first session's bed time and the last session's
     * wake time are compared, each worth up to 50. Example: bed times 20 min apart and wake times
     * 10 min apart give 40 + 50 = 90.
     */
    public static double calculateSleepConsistencyScore(HashMap<Integer, ArrayList<SleepSummaryDataJoined>> sleepDataMap, int numberOfDays) {
        ArrayList<SleepSummaryDataJoined> firstDaySleepList = new ArrayList<>();
        ArrayList<SleepSummaryDataJoined> twoDaySleepList = new ArrayList<>();

        for (int i = numberOfDays; i >= 0; i--) {
            if (i == numberOfDays) {
                ArrayList<SleepSummaryDataJoined> sleepSummaryDataJoinedArrayList = sleepDataMap.get(i);
                if (sleepSummaryDataJoinedArrayList == null || sleepSummaryDataJoinedArrayList.isEmpty()) {
                    return 0;
                }
                firstDaySleepList.addAll(summarizedSleepList(sleepSummaryDataJoinedArrayList));
            } else {
                ArrayList<SleepSummaryDataJoined> sleepSummaryDataJoinedArrayList = sleepDataMap.get(i);
                if (sleepSummaryDataJoinedArrayList != null && !sleepSummaryDataJoinedArrayList.isEmpty()) {
                    twoDaySleepList.addAll(summarizedSleepList(sleepSummaryDataJoinedArrayList));
                    // Stops at the nearest earlier day with data, so older days are never
                    // compared.
                    break;
                }
            }
        }

        // Also returns 0 when no earlier day in the range has data.
        if (twoDaySleepList.isEmpty() || firstDaySleepList.isEmpty())
            return 0;

        double scoreOne = calculateSleepConsistencyScoreForSingleDate(firstDaySleepList.get(0).sleepSummaryDataEntity.getBedTime(), twoDaySleepList.get(0).sleepSummaryDataEntity.getBedTime());
        double scoreTwo = calculateSleepConsistencyScoreForSingleDate(firstDaySleepList.get(firstDaySleepList.size() - 1).sleepSummaryDataEntity.getWakeTime(), twoDaySleepList.get(twoDaySleepList.size() - 1).sleepSummaryDataEntity.getWakeTime());

        return scoreOne + scoreTwo;
    }

    /**
     * Percentage of time in bed spent neither awake nor restless, summed over all sessions and
     * clamped to 0..100. Segments of other activity types count as sleep. Example: 28800 s in bed
     * with 1800 s awake and 1800 s restless gives 25200 × 100 / 28800 = 87.5. Zero or negative
     * total time in bed gives 0.
     */
    public static double calculateSleepEfficiencyScore(List<SleepSummaryDataJoined> sleepSummaryDataJoinedArrayList) {
        int totalSleepTime = 0;
        int totalAwakeTime = 0;
        int totalRestlessTime = 0;
        for (SleepSummaryDataJoined summaryDataJoined : sleepSummaryDataJoinedArrayList) {
            if (summaryDataJoined == null || summaryDataJoined.sleepSummaryDataEntity == null)
                continue;
            totalSleepTime += TimeUtils.getDifferenceInSeconds(summaryDataJoined.sleepSummaryDataEntity.getWakeTime(), summaryDataJoined.sleepSummaryDataEntity.getBedTime());
            // A session without segments still adds its full time in bed, so it counts as fully
            // asleep.
            if (summaryDataJoined.sleepDataEntities == null || summaryDataJoined.sleepDataEntities.isEmpty())
                continue;
            for (SleepDataEntity sleepDataEntity : summaryDataJoined.sleepDataEntities) {
                if (sleepDataEntity.getActivityTypes() == ActivityTypes.AWAKE) {
                    totalAwakeTime += TimeUtils.getDifferenceInSeconds(sleepDataEntity.getEndTime(), sleepDataEntity.getStartTime());
                } else if (sleepDataEntity.getActivityTypes() == ActivityTypes.RESTLESS) {
                    totalRestlessTime += TimeUtils.getDifferenceInSeconds(sleepDataEntity.getEndTime(), sleepDataEntity.getStartTime());
                }
            }

        }
        double score;
        if (totalSleepTime > 0) {
            score = ((double) (totalSleepTime - totalRestlessTime - totalAwakeTime)) * 100 / totalSleepTime;
        } else {
            score = 0.0;
        }
        if (score > 100) score = 100;
        if (score < 0) score = 0;
        return score;
    }

    /**
     * Percentage of sleepGoal (seconds) actually slept, where sleep is time in bed minus awake and
     * restless segments, capped at 100. Example: 25200 s asleep against a 28800 s goal gives 87.5,
     * while 32400 s would give 112.5 and is capped to 100. A goal of zero or less, or no positive
     * sleep time, gives 0.
     */
    public static double calculateSleepSufficiencyScore(List<SleepSummaryDataJoined> sleepSummaryDataJoinedArrayList, int sleepGoal) {
        int totalSleepTime = 0;
        int totalTimeInBed = 0;
        int totalAwakeTime = 0;
        int totalRestlessTime = 0;
        for (SleepSummaryDataJoined summaryDataJoined : sleepSummaryDataJoinedArrayList) {
            if (summaryDataJoined == null || summaryDataJoined.sleepSummaryDataEntity == null)
                continue;
            totalTimeInBed += TimeUtils.getDifferenceInSeconds(summaryDataJoined.sleepSummaryDataEntity.getWakeTime(), summaryDataJoined.sleepSummaryDataEntity.getBedTime());
            if (summaryDataJoined.sleepDataEntities == null || summaryDataJoined.sleepDataEntities.isEmpty())
                continue;
            for (SleepDataEntity sleepDataEntity : summaryDataJoined.sleepDataEntities) {
                if (sleepDataEntity.getActivityTypes() == ActivityTypes.AWAKE) {
                    totalAwakeTime += TimeUtils.getDifferenceInSeconds(sleepDataEntity.getEndTime(), sleepDataEntity.getStartTime());
                } else if (sleepDataEntity.getActivityTypes() == ActivityTypes.RESTLESS) {
                    totalRestlessTime += TimeUtils.getDifferenceInSeconds(sleepDataEntity.getEndTime(), sleepDataEntity.getStartTime());
                }
            }

        }
        // Sleep time stays 0 when total time in bed is not positive, which makes the score 0
        // below.
        if (totalTimeInBed > 0) {
            totalSleepTime = totalTimeInBed - totalRestlessTime - totalAwakeTime;
        }
        double score;
        if (totalSleepTime > 0 && sleepGoal > 0) {
            score = ((double) totalSleepTime) * 100 / sleepGoal;
        } else {
            score = 0.0;
        }
        if (score > 100) score = 100;
        if (score < 0) score = 0;
        return score;
    }

    /**
     * Computes and upserts the score for one date. Order matters: the day's sessions are loaded
     * first and checked for the zero-score case. That case writes and returns before the week
     * query, the goal lookup and the sub-scores run.
     */
    public static void calculateScoreForOneDay(Context context, String deviceSerialID, Date date) {
        if (roomRepository == null) {
            init(context);
        }
        int totalSleepTimeInGoalSeconds = 0;
        int sleepGoalInSeconds = 8 * 60 * 60;
        Calendar cal = Calendar.getInstance();
        cal.setTime(TimeUtils.getStartOfDate(date));
        // Starting four hours before the start of the date includes sessions begun the previous
        // evening.
        cal.add(Calendar.HOUR_OF_DAY, -4);
        Date startDateToday = cal.getTime();
        Date endDateToday = TimeUtils.getEndOfDate(date);
        List<SleepSummaryDataJoined> result = roomRepository.fetchAllSleepSummaryJoinedWithDataAsPojo(deviceSerialID, startDateToday, endDateToday);
        for (SleepSummaryDataJoined summaryDataJoined : result) {
            SleepSummaryDataEntity currentData = summaryDataJoined.sleepSummaryDataEntity;
            Date sleepStartDate = currentData.getBedTime();
            Date sleepEndDate = currentData.getWakeTime();
            // A wake time not after the bed time is moved to the next day. Example: bed 23:00 and
            // wake 07:00 on the same date becomes 07:00 the following day, an 8-hour span.
            if (sleepEndDate.compareTo(sleepStartDate) <= 0) sleepEndDate = TimeUtils.addDaysToDateAndGetDate(sleepEndDate, 1);
            //if time in bed is more than 9 hours, check if sleep score should be set to 0.
            if (TimeUtils.getDifferenceInMinutes(sleepEndDate, sleepStartDate) > 9 * 60) {
                int sleepInMinuteGoal = TimeUtils.getDifferenceInMinutes(sleepEndDate, sleepStartDate);
                int totalSleepTimeInMinutes = 0;
                if (summaryDataJoined.sleepDataEntities != null && !summaryDataJoined.sleepDataEntities.isEmpty()) {
                    for (SleepDataEntity sleepDataEntity : summaryDataJoined.sleepDataEntities) {
                        totalSleepTimeInMinutes += TimeUtils.getDifferenceInMinutes(sleepDataEntity.getEndTime(), sleepDataEntity.getStartTime());
                    }
                }
                // Treats the night as empty when recorded segments of any type cover less than 2%
                // of time in bed. Example: 600 minutes in bed with 10 minutes of segments gives
                // 590 / 600 ≈ 0.983, which is above 0.98. An all-zero score with an 8-hour goal is
                // then stored and the method stops.
                if (sleepInMinuteGoal <= 0 || ((double) (sleepInMinuteGoal - totalSleepTimeInMinutes) / sleepInMinuteGoal) > 0.98) {
                    roomRepository.upsertSleepScoreLogBasedOnDate(0, 0, 0, 0, 0, 8 * 60 * 60, date, deviceSerialID);
                    return;
                }
            }
        }

        // cal still holds the day window's start, so the week window begins seven days before that
        // and ends at the end of the date.
        cal.add(Calendar.DAY_OF_MONTH, -7);
        Date startDateWeek = cal.getTime();
        Date endDateWeek = TimeUtils.getEndOfDate(date);
        HashMap<Integer, ArrayList<SleepSummaryDataJoined>> last7DayResult = roomRepository.fetchSleepDataForDateRangeAsPojo(deviceSerialID, startDateWeek, endDateWeek, false);

        // Total time in bed for the day; it is stored next to the score but not used by the
        // sub-scores.
        for (SleepSummaryDataJoined summaryDataJoined : result) {
            if (summaryDataJoined == null || summaryDataJoined.sleepSummaryDataEntity == null)
                continue;
            totalSleepTimeInGoalSeconds += TimeUtils.getDifferenceInSeconds(summaryDataJoined.sleepSummaryDataEntity.getWakeTime(), summaryDataJoined.sleepSummaryDataEntity.getBedTime());
        }

        DeviceInfoPreferencesJoined deviceInfoPreferencesJoined = roomRepository.getDeviceInfoJoinedWithPreferenceAsPojo(deviceSerialID);
        if (deviceInfoPreferencesJoined != null && deviceInfoPreferencesJoined.deviceInfo != null && deviceInfoPreferencesJoined.devicePreferences != null) {
            try {
                // The goal is stored as JSON, and getSleepGoal is used as seconds. A parse
                // failure, or missing device info or preferences, keeps the 8-hour default.
                SleepGoal sleepGoal = new Gson().fromJson(deviceInfoPreferencesJoined.devicePreferences.sleepGoal, SleepGoal.class);
                sleepGoalInSeconds = sleepGoal.getSleepGoal();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        double efficiencyScore = calculateSleepEfficiencyScore(result);
        double sufficiencyScore = calculateSleepSufficiencyScore(result, sleepGoalInSeconds);
        // Key 7 is the scored day, matching the numberOfDays argument.
        double consistencyScore = calculateSleepConsistencyScore(last7DayResult, 7);
        // Plain average of three 0..100 values. Example: 87.5, 87.5 and 90 give 88.33.
        double finalScore = (sufficiencyScore + efficiencyScore + consistencyScore) / 3;
        if (finalScore > 100) finalScore = 100;
        if (finalScore < 0) finalScore = 0;
        // The int casts truncate each value, so 88.33 is stored as 88.
        roomRepository.upsertSleepScoreLogBasedOnDate((int) finalScore, (int) efficiencyScore, (int) sufficiencyScore, (int) consistencyScore, totalSleepTimeInGoalSeconds, sleepGoalInSeconds, date, deviceSerialID);
    }

}
