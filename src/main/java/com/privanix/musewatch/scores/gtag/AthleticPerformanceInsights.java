/*
 * Builds at most one athletic-performance goal insight by comparing workout scores from an earlier
 * period with a later one, and stores the first improvement that passes its threshold. The work
 * runs as a task on a shared single-thread executor. The task loads summarized sensors and derives
 * a date window from their activation dates and the goal's added date. It then fetches joined
 * activity logs and scores in that window and splits them into a "first" and a "rest" bucket, with
 * the split point chosen by sensor count. The buckets are compared in a fixed order (time in
 * range, crashes, glucose stability, event score), and when logs are missing or no comparison
 * qualifies the goal goes to GeneralGoalInsights instead.
 */
package com.privanix.musewatch.scores.gtag;

import com.privanix.musewatch.BuildConfig;
import com.privanix.musewatch.datafactory.gtag.RoomRepositoryDataFactory;
import com.privanix.musewatch.enums.gtag.GtagGoaInsightType;
import com.privanix.musewatch.enums.gtag.LifeStyle;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.gtag.GtagGoalInsights;
import com.privanix.musewatch.room.entity.gtag.relations.ActivityScoreActivityLogJoined;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AthleticPerformanceInsights {
    /**
     * Shared by every call, so insight calculations never run in parallel; each submitted task
     * runs after the ones queued before it, off the caller's thread.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Title and text pairs below are String.format templates; each text takes the comparison
     * phrase as %s and, except the goal-reached one, a truncated percentage or count as %d. A
     * doubled %% prints one percent sign, so "above 90%% %s" renders as "above 90% for the last
     * week".
     */
    static String
            ATHLETIC_PERFORMANCE_INSIGHT_GOAL_REACHED_TITLE = "Exceptional! You have reached your goal";
    static String
            ATHLETIC_PERFORMANCE_INSIGHT_GOAL_REACHED_TEXT = "Your time in performance range has drastically improved and has been above 90%% %s.\nThe habits you formed will help you make the most of your workouts and inspire everyone around. It’s time for a new challenge.";
    static String
            ATHLETIC_PERFORMANCE_INSIGHT_TIME_IN_RANGE_TITLE = "Great job! You have been forming good diet routines for your workout";
    static String
            ATHLETIC_PERFORMANCE_INSIGHT_TIME_IN_RANGE_TEXT = "Your time in performance zone was %d%% better %s.\nThis was possible because of your determination. Keep up the good work and continue your progress towards your goal with GTag";
    static String
            ATHLETIC_PERFORMANCE_INSIGHT_GLUCOSE_CRASH_TITLE = "Congrats! You are on the right path to reach your goal";
    /**
     * The %d here receives a positive crash reduction and is printed after a minus sign, so 3
     * fewer crashes reads "(-3)".
     */
    static String
            ATHLETIC_PERFORMANCE_INSIGHT_GLUCOSE_CRASH_TEXT = "You had fewer crashes (-%d) during your workouts %s.\nThis means you have been timing your meals better and choosing better meals as well before your workout. That’s a great jump. Continue the great work to improve your athletic performance  with GTag";
    static String
            ATHLETIC_PERFORMANCE_INSIGHT_STABILITY_TITLE = "Good job! You are consistently getting better";
    static String
            ATHLETIC_PERFORMANCE_INSIGHT_STABILITY_TEXT = "Your glucose has been much more stable (+%d%%) during your workouts %s.\nThat’s a great start. Keep experimenting with different diet routines before your workout to see results. Continue the great work to improve your athletic performance with GTag";
    static String
            ATHLETIC_PERFORMANCE_INSIGHT_EVENT_SCORE_TITLE = "Great work! You have made good progress with GTag";
    static String
            ATHLETIC_PERFORMANCE_INSIGHT_EVENT_SCORE_TEXT = "Your Event score is %d%% better %s.\nThat’s a great jump. This means your pre workout diet routine has been getting better. Continue the great work to improve your athletic performance with GTag";

    /**
     * Returns at once; results appear later only as a row written through upsertGtagGoalInsights,
     * or through GeneralGoalInsights.
     */
    public static void calculateGoalInsights(GtagGoal gtagGoal) {
        executor.execute(
                () -> {
                    //get sensors
                    RoomRepository roomRepository = RoomRepository.getInstance();
                    RoomRepositoryDataFactory roomRepositoryDataFactory = RoomRepositoryDataFactory.getInstance();
                    Calendar calendar = Calendar.getInstance();
                    // Look-back for the non-test sensor query: today minus
                    // SENSOR_MAX_ALLOWED_DAYS, up to now.
                    calendar.add(Calendar.DATE, -GTagUtils.SENSOR_MAX_ALLOWED_DAYS);
                    Date startDate, endDate;
                    startDate = calendar.getTime();
                    endDate = new Date();
                    // In the "dataTest" build flavor sensors come from the data factory starting
                    // at the goal's added date; otherwise from the repository over the look-back
                    // window in descending order. Both results pass through summarizeSensors, and
                    // the rest of the task indexes this list by position, so what index 0, 1 and 2
                    // mean depends on the order it returns.
                    List<GtagDevice> gtagDevices = BuildConfig.FLAVOR.equalsIgnoreCase("dataTest")?GTagUtils.summarizeSensors(roomRepositoryDataFactory.fetchGtagDevicesForDateRangeAsPojo(TimeUtils.convertISOFormatToDate(gtagGoal.gtagGoalAddedAt),endDate),false):GTagUtils.summarizeSensors(roomRepository.fetchGtagDevicesForDateRangeAsPojo(startDate, endDate, "desc"), false);
                    // No sensors means nothing to compare, and this exits without falling back to
                    // GeneralGoalInsights.
                    if (gtagDevices.isEmpty()) return;
                    //Get endDate
                    endDate = TimeUtils.getMaximumDate(gtagDevices.get(gtagDevices.size() - 1).activationDate, TimeUtils.convertISOFormatToDate(gtagGoal.gtagGoalAddedAt));
                    //Get start date
                    startDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(gtagDevices.get(0).activationDate, 14, false);
                    // endDate becomes the later of the last listed sensor's activation and the
                    // goal's added date, and startDate is the first listed sensor's activation
                    // plus 14 days. The task continues only when startDate is not before the
                    // goal's added date and endDate is strictly earlier than startDate; otherwise
                    // it stops with no insight and no fallback.
                    if (startDate.compareTo(TimeUtils.convertISOFormatToDate(gtagGoal.gtagGoalAddedAt)) < 0 || endDate.compareTo(startDate) >= 0)
                        return;
                    // One SENSOR_LIFE per summarized sensor; with a positive SENSOR_LIFE the
                    // comparisons against its multiples below amount to sensor counts, e.g. 3
                    // sensors fall in the "below 4 lifetimes" branch.
                    int lifeDays = gtagDevices.size() * GTagUtils.SENSOR_LIFE;
                    if (lifeDays < GTagUtils.SENSOR_LIFE) return;
                    // Stored with whichever insight is written; computed as startDate plus
                    // GOAL_INSIGHT_EXPIRY_DAYS.
                    Date startTimeLimit = TimeUtils.addDaysToDateAndGetDate(startDate, GTagUtils.GOAL_INSIGHT_EXPIRY_DAYS);
                    //Fetch ActivityScoreActivityLogJoined
                    List<ActivityScoreActivityLogJoined> activityScoreActivityLogJoineds;
                    // Arguments go as (endDate, startDate), which after the check above puts the
                    // earlier bound first; the test flavor reads from the data factory with the
                    // same bounds.
                    activityScoreActivityLogJoineds = BuildConfig.FLAVOR.equalsIgnoreCase("dataTest")?roomRepositoryDataFactory.fetchActivityLogActivityScoreJoinedAsPojo(endDate,startDate) :roomRepository.fetchActivityLogActivityScoreJoinedAsPojo(endDate, startDate);
                    // Without joined logs there is nothing to score, so the general insight path
                    // is used instead.
                    if (activityScoreActivityLogJoineds == null || activityScoreActivityLogJoineds.isEmpty()) {
                        GeneralGoalInsights.calculateGoalInsights(gtagGoal);
                        return;
                    }
                    // Per-bucket samples: "First" holds the baseline period, "Rest" the later one.
                    // Crash counts are kept as running totals rather than lists, so they are
                    // compared as sums even when the buckets hold different numbers of workouts.
                    List<Integer> timeInRangeFirst = new ArrayList<>();
                    List<Integer> timeInRangeRest = new ArrayList<>();
                    List<Integer> standardDeviationGlucoseValueFirst = new ArrayList<>();
                    List<Integer> standardDeviationGlucoseValueRest = new ArrayList<>();
                    List<Integer> eventScoreFirst = new ArrayList<>();
                    List<Integer> eventScoreRest = new ArrayList<>();
                    // Phrase appended to every text except the goal-reached one; set by the branch
                    // below to match how the buckets were split.
                    String timeInterval = "";
                    int noOfCrashesFirst = 0;
                    int noOfCrashesRest = 0;
                    // Single sensor: workouts whose getDifferenceInDays result against that
                    // sensor's activation is at most 7 go to the first bucket, all others to the
                    // rest.
                    if (lifeDays < GTagUtils.SENSOR_LIFE * 2) {
                        timeInterval = "in week 2 than in 1 week";
                        //compare first week and second week
                        Date secondSensorActivationDate = gtagDevices.get(0).activationDate;
                        for (ActivityScoreActivityLogJoined activityScoreActivityLogJoined : activityScoreActivityLogJoineds) {
                            // Entries without a score log carry no metrics and are skipped in
                            // every branch.
                            if (activityScoreActivityLogJoined.activityScoreLog == null)
                                continue;
                            //first week
                            if (TimeUtils.getDifferenceInDays(activityScoreActivityLogJoined.activityLog.startTime, secondSensorActivationDate) <= 7) {
                                timeInRangeFirst.add(activityScoreActivityLogJoined.activityScoreLog.timeInRange);
                                noOfCrashesFirst += activityScoreActivityLogJoined.activityScoreLog.noOfCrashes;
                                standardDeviationGlucoseValueFirst.add(activityScoreActivityLogJoined.activityScoreLog.standardDeviationGlucoseValue);
                                eventScoreFirst.add(activityScoreActivityLogJoined.activityScoreLog.activityScore);

                                //second week
                            } else {
                                timeInRangeRest.add(activityScoreActivityLogJoined.activityScoreLog.timeInRange);
                                noOfCrashesRest += activityScoreActivityLogJoined.activityScoreLog.noOfCrashes;
                                standardDeviationGlucoseValueRest.add(activityScoreActivityLogJoined.activityScoreLog.standardDeviationGlucoseValue);
                                eventScoreRest.add(activityScoreActivityLogJoined.activityScoreLog.activityScore);
                            }
                        }
                    } else if (lifeDays < GTagUtils.SENSOR_LIFE * 4) {
                        // Two or three sensors: split at the second listed sensor's activation; a
                        // minute difference of zero or more puts the workout in the rest bucket,
                        // so a workout starting exactly at activation is counted there.
                        timeInterval = "than the the last sensor";
                        //compare first and second sensor
                        Date thirdSensorActivationDate = gtagDevices.get(1).activationDate;
                        for (ActivityScoreActivityLogJoined activityScoreActivityLogJoined : activityScoreActivityLogJoineds) {
                            if (activityScoreActivityLogJoined.activityScoreLog == null)
                                continue;
                            //second sensor
                            if (TimeUtils.getDifferenceInMinutes(activityScoreActivityLogJoined.activityLog.startTime, thirdSensorActivationDate) >= 0) {
                                timeInRangeRest.add(activityScoreActivityLogJoined.activityScoreLog.timeInRange);
                                noOfCrashesRest += activityScoreActivityLogJoined.activityScoreLog.noOfCrashes;
                                standardDeviationGlucoseValueRest.add(activityScoreActivityLogJoined.activityScoreLog.standardDeviationGlucoseValue);
                                eventScoreRest.add(activityScoreActivityLogJoined.activityScoreLog.activityScore);
                                //first sensor
                            } else {
                                timeInRangeFirst.add(activityScoreActivityLogJoined.activityScoreLog.timeInRange);
                                noOfCrashesFirst += activityScoreActivityLogJoined.activityScoreLog.noOfCrashes;
                                standardDeviationGlucoseValueFirst.add(activityScoreActivityLogJoined.activityScoreLog.standardDeviationGlucoseValue);
                                eventScoreFirst.add(activityScoreActivityLogJoined.activityScoreLog.activityScore);
                            }
                        }
                    } else {
                        // Four or more sensors: six or more split at the second listed sensor's
                        // activation, setting that first sensor against everything after it; four
                        // or five split at the third listed sensor's activation instead.
                        if (lifeDays >= GTagUtils.SENSOR_LIFE * 6) {
                            timeInterval = "than the the first sensor";
                            //compare first vs rest
                            Date secondSensorActivationDate = gtagDevices.get(1).activationDate;
                            for (ActivityScoreActivityLogJoined activityScoreActivityLogJoined : activityScoreActivityLogJoineds) {
                                if (activityScoreActivityLogJoined.activityScoreLog == null)
                                    continue;
                                //first sensor
                                if (TimeUtils.getDifferenceInMinutes(activityScoreActivityLogJoined.activityLog.startTime, secondSensorActivationDate) < 0) {
                                    timeInRangeFirst.add(activityScoreActivityLogJoined.activityScoreLog.timeInRange);
                                    noOfCrashesFirst += activityScoreActivityLogJoined.activityScoreLog.noOfCrashes;
                                    standardDeviationGlucoseValueFirst.add(activityScoreActivityLogJoined.activityScoreLog.standardDeviationGlucoseValue);
                                    eventScoreFirst.add(activityScoreActivityLogJoined.activityScoreLog.activityScore);
                                    //rest
                                } else {
                                    timeInRangeRest.add(activityScoreActivityLogJoined.activityScoreLog.timeInRange);
                                    noOfCrashesRest += activityScoreActivityLogJoined.activityScoreLog.noOfCrashes;
                                    standardDeviationGlucoseValueRest.add(activityScoreActivityLogJoined.activityScoreLog.standardDeviationGlucoseValue);
                                    eventScoreRest.add(activityScoreActivityLogJoined.activityScoreLog.activityScore);
                                }
                            }
                        } else {
                            timeInterval = "in 2nd month than in 1st month";
                            //compare first and second sensor
                            Date thirdSensorActivationDate = gtagDevices.get(2).activationDate;
                            for (ActivityScoreActivityLogJoined activityScoreActivityLogJoined : activityScoreActivityLogJoineds) {
                                if (activityScoreActivityLogJoined.activityScoreLog == null)
                                    continue;
                                //second sensor
                                if (TimeUtils.getDifferenceInMinutes(activityScoreActivityLogJoined.activityLog.startTime, thirdSensorActivationDate) >= 0) {
                                    timeInRangeRest.add(activityScoreActivityLogJoined.activityScoreLog.timeInRange);
                                    noOfCrashesRest += activityScoreActivityLogJoined.activityScoreLog.noOfCrashes;
                                    standardDeviationGlucoseValueRest.add(activityScoreActivityLogJoined.activityScoreLog.standardDeviationGlucoseValue);
                                    eventScoreRest.add(activityScoreActivityLogJoined.activityScoreLog.activityScore);
                                    //first sensor
                                } else {
                                    timeInRangeFirst.add(activityScoreActivityLogJoined.activityScoreLog.timeInRange);
                                    noOfCrashesFirst += activityScoreActivityLogJoined.activityScoreLog.noOfCrashes;
                                    standardDeviationGlucoseValueFirst.add(activityScoreActivityLogJoined.activityScoreLog.standardDeviationGlucoseValue);
                                    eventScoreFirst.add(activityScoreActivityLogJoined.activityScoreLog.activityScore);
                                }
                            }
                        }
                    }
                    //tag: timeInRange values
                    double timeInRangeMeanValue1 = MuseUtils.calculateMean(timeInRangeFirst);
                    double timeInRangeMeanValue2 = MuseUtils.calculateMean(timeInRangeRest);
                    // Requiring a positive baseline mean avoids dividing by zero; if it fails,
                    // time in range is skipped and the crash check runs next.
                    if (timeInRangeMeanValue1 > 0.0) {
                        // Relative change in percent, truncated toward zero: baseline mean 60 and
                        // later mean 66 give (6 * 100) / 60 = 10; a fall gives a negative value
                        // and matches neither threshold.
                        int timeInRangeDiff = (int) (((timeInRangeMeanValue2 - timeInRangeMeanValue1) * 100.0d) / timeInRangeMeanValue1);
                        // A gain of 90 percent or more, e.g. 40 to 80 giving 100, produces the
                        // goal-reached insight; 5 to 89 produces the time-in-range insight
                        // carrying the percentage.
                        if (timeInRangeDiff >= 90) {
                            String s = "";
                            // Picks the period phrase with the same sensor-count bands as the
                            // bucket split: 1 sensor, 2 or 3, 4 or 5, and 6 or more.
                            if (lifeDays < GTagUtils.SENSOR_LIFE * 2) {
                                s = "for the last week";
                            } else if (lifeDays < GTagUtils.SENSOR_LIFE * 4) {
                                s = "for the last sensor";
                            } else if (lifeDays < GTagUtils.SENSOR_LIFE * 6) {
                                s = "for the last month";
                            } else s = "compared to your first sensor";
                            // Each insight gets a fresh random id, the ATHLETIC_PERFORMANCE type
                            // with LifeStyle.OTHERS, lifeDays, startTimeLimit and the current
                            // time; returning right after means only one insight is written per
                            // run.
                            roomRepository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(), GtagGoaInsightType.ATHLETIC_PERFORMANCE, LifeStyle.OTHERS, lifeDays, ATHLETIC_PERFORMANCE_INSIGHT_GOAL_REACHED_TITLE, String.format(ATHLETIC_PERFORMANCE_INSIGHT_GOAL_REACHED_TEXT, s), startTimeLimit, new Date()));
                            return;
                        } else if (timeInRangeDiff >= 5) {
                            roomRepository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(), GtagGoaInsightType.ATHLETIC_PERFORMANCE, LifeStyle.OTHERS, lifeDays, ATHLETIC_PERFORMANCE_INSIGHT_TIME_IN_RANGE_TITLE, String.format(ATHLETIC_PERFORMANCE_INSIGHT_TIME_IN_RANGE_TEXT, timeInRangeDiff, timeInterval), startTimeLimit, new Date()));
                            return;
                        }
                    }
                    //tag: Glucose crash
                    int noOfCrashesDiff = noOfCrashesFirst - noOfCrashesRest;
                    if (noOfCrashesDiff > 0) {
                        roomRepository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(), GtagGoaInsightType.ATHLETIC_PERFORMANCE, LifeStyle.OTHERS, lifeDays, ATHLETIC_PERFORMANCE_INSIGHT_GLUCOSE_CRASH_TITLE, String.format(ATHLETIC_PERFORMANCE_INSIGHT_GLUCOSE_CRASH_TEXT, noOfCrashesDiff, timeInterval), startTimeLimit, new Date()));
                        return;
                    }
                    //tag: Stability
                    double standardDeviationGlucoseValueMeanValue1 = MuseUtils.calculateMean(standardDeviationGlucoseValueFirst);
                    double standardDeviationGlucoseValueMeanValue2 = MuseUtils.calculateMean(standardDeviationGlucoseValueRest);
                    if (standardDeviationGlucoseValueMeanValue1 > 0.0) {
                        // Baseline comes first in the subtraction here because lower spread is
                        // better: a mean deviation of 30 dropping to 27 gives (3 * 100) / 30 = 10,
                        // which passes the 2 percent threshold.
                        int diff = (int) (((standardDeviationGlucoseValueMeanValue1 - standardDeviationGlucoseValueMeanValue2) * 100.0d) / standardDeviationGlucoseValueMeanValue1);
                        if (diff >= 2) {
                            roomRepository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(), GtagGoaInsightType.ATHLETIC_PERFORMANCE, LifeStyle.OTHERS, lifeDays, ATHLETIC_PERFORMANCE_INSIGHT_STABILITY_TITLE, String.format(ATHLETIC_PERFORMANCE_INSIGHT_STABILITY_TEXT, diff, timeInterval), startTimeLimit, new Date()));
                            return;
                        }
                    }
                    //tag: Event score
                    double eventScoreMeanValue1 = MuseUtils.calculateMean(eventScoreFirst);
                    double eventScoreMeanValue2 = MuseUtils.calculateMean(eventScoreRest);
                    if (eventScoreMeanValue1 > 0.0) {
                        // Same form as time in range: event score means 50 and 53 give 6, enough
                        // for the 5 percent threshold, while 50 and 52 give 4 and fall through.
                        int diff = (int) (((eventScoreMeanValue2 - eventScoreMeanValue1) * 100.0d) / eventScoreMeanValue1);
                        if (diff >= 5) {
                            roomRepository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(), GtagGoaInsightType.ATHLETIC_PERFORMANCE, LifeStyle.OTHERS, lifeDays, ATHLETIC_PERFORMANCE_INSIGHT_EVENT_SCORE_TITLE, String.format(ATHLETIC_PERFORMANCE_INSIGHT_EVENT_SCORE_TEXT, diff, timeInterval), startTimeLimit, new Date()));
                            return;
                        }
                    }
                    // Reached only when every comparison failed or had a zero baseline, so the
                    // goal still gets a general insight.
                    GeneralGoalInsights.calculateGoalInsights(gtagGoal);
                }
        );
    }
}
