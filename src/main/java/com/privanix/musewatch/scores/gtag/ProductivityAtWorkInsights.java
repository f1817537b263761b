/*
 * Runs on a background thread and compares glucose and activity-score results from an earlier and
 * a later stretch of sensor wear after a goal was added. It writes one "productivity at work"
 * insight, or hands off to GeneralGoalInsights. Devices from the recent allowed window are
 * summarized into a sensor list, and the sensor count sets both a nominal day total and the date
 * that splits activity logs into period 1 and period 2. The checks run in a fixed order:
 * time-in-range gain, fewer crashes, lower glucose deviation, then a higher activity score. The
 * first one that passes stores its insight and returns.
 */
package com.privanix.musewatch.scores.gtag;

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

public class ProductivityAtWorkInsights {

    /**
     * One shared single-thread executor, so overlapping calls are queued and run one at a time in
     * the order they were submitted, never in parallel.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    static String PRODUCTIVITY_AT_WORK_INSIGHT_GOAL_REACHED_TITLE = "Exceptional! You have reached your goal";
    /**
     * Templates for String.format, where "%%" prints a literal percent sign. The goal-reached text
     * takes one %s, and the other texts take a %d number and then a %s interval phrase, matching
     * the arguments passed where they are used.
     */
    static String PRODUCTIVITY_AT_WORK_INSIGHT_GOAL_REACHED_TEXT = "Your time in performance range has drastically improved and has been above 90%% %s.\nThe habits you formed will help you make the most of your workouts and inspire everyone around. It’s time for a new challenge.";
    static String PRODUCTIVITY_AT_WORK_INSIGHT_TIME_IN_RANGE_TITLE = "Great job! You have been forming good diet routines for your workout";
    static String PRODUCTIVITY_AT_WORK_INSIGHT_TIME_IN_RANGE_TEXT = "Your time in performance zone was %d%% better %s. \nThis was possible because of your determination. Keep up the good work and continue your progress towards your goal with GTag";
    static String PRODUCTIVITY_AT_WORK_INSIGHT_GLUCOSE_CRASH_TITLE = "Congrats! You are on the right path to reach your goal";
    static String PRODUCTIVITY_AT_WORK_INSIGHT_GLUCOSE_CRASH_TEXT = "You had fewer crashes (-%d) during your workouts %s. \nThis means you have been timing your meals better and choosing better meals as well before your workout. That’s a great jump. Continue the great work to improve your athletic performance  with GTag";
    static String PRODUCTIVITY_AT_WORK_INSIGHT_STABILITY_TITLE = "Good job! You are consistently getting better";
    static String PRODUCTIVITY_AT_WORK_INSIGHT_STABILITY_TEXT = "Your glucose has been much more stable (+%d%%) during your workouts %s. \nThat’s a great start. Keep experimenting with different diet routines before your workout to see results. Continue the great work to improve your athletic performance with GTag";
    static String PRODUCTIVITY_AT_WORK_INSIGHT_EVENT_SCORE_TITLE = "Great work! You have made good progress with GTag";
    static String PRODUCTIVITY_AT_WORK_INSIGHT_EVENT_SCORE_TEXT = "Your Event score is %d%% better %s.\nThat’s a great jump. This means your pre workout diet routine has been getting better. Continue the great work to improve your athletic performance with GTag";

    /**
     * Returns at once; the repository is looked up on the caller's thread, while all reads,
     * comparisons and writes happen later on the executor thread.
     */
    public static void calculateGoalInsights(GtagGoal goal) {
        RoomRepository repository = RoomRepository.getInstance();
        executor.execute(() -> {
            Calendar now = Calendar.getInstance();
            // Moves the window start back SENSOR_MAX_ALLOWED_DAYS days from now, so only devices
            // from that span up to the current time are fetched.
            now.add(Calendar.DATE, -1 * GTagUtils.SENSOR_MAX_ALLOWED_DAYS);
            List<GtagDevice> allDevices = repository.fetchGtagDevicesForDateRangeAsPojo(now.getTime(), new Date(), "desc");
            List<GtagDevice> deviceList = GTagUtils.summarizeSensors(allDevices, false);
            // With no summarized sensors there is nothing to compare, so the task ends without an
            // insight and without the general fallback.
            if (deviceList.isEmpty())
                return;
            int numberOfActiveSensors = deviceList.size();
            // The later of the last listed sensor's activation and the goal's added time, so no
            // data from before the goal was set is used as the start of the log range.
            Date lastUpdatedTime = TimeUtils.getMaximumDate(deviceList.get(numberOfActiveSensors - 1).activationDate, TimeUtils.convertISOFormatToDate(goal.gtagGoalAddedAt));
            // The cutoff is the first listed sensor's activation plus 14 days, passed with false
            // to the date helper.
            Date insightFrom = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(deviceList.get(0).activationDate, 14, false);
            // Stops when that cutoff falls before the goal was added, or when the start of the log
            // range is not earlier than the cutoff, because then the log range would be empty or
            // reversed.
            if (insightFrom.compareTo(TimeUtils.convertISOFormatToDate(goal.gtagGoalAddedAt)) < 0 || lastUpdatedTime.compareTo(insightFrom) >= 0)
                return;
            // A nominal total, not measured wear: for example, 3 summarized sensors give 3 *
            // SENSOR_LIFE days whatever their real usage. This value picks the comparison branch
            // below and is stored on the insight.
            int totalDays = numberOfActiveSensors * GTagUtils.SENSOR_LIFE;
            if (totalDays < GTagUtils.SENSOR_LIFE)  // if life is less than 1 sensor life
                return;
            // The insight expires GOAL_INSIGHT_EXPIRY_DAYS after the cutoff date, not after the
            // moment it is written.
            Date expiryDate = TimeUtils.addDaysToDateAndGetDate(insightFrom, GTagUtils.GOAL_INSIGHT_EXPIRY_DAYS);
            List<ActivityScoreActivityLogJoined> listActivityLogJoined = repository.fetchActivityLogActivityScoreJoinedAsPojo(lastUpdatedTime, insightFrom);
            // Without any activity logs in the range, the general insight calculation is used
            // instead, which also covers a null result from the repository.
            if (listActivityLogJoined == null || listActivityLogJoined.isEmpty())
            {
                GeneralGoalInsights.calculateGoalInsights(goal);
                return;
            }
            // Parallel collections for period 1 (earlier, baseline) and period 2 (later). Every
            // log with a score adds one value to each list of its period and adds its crash count
            // to that period's total.
            List<Integer> inRangeDurationPeriod1 = new ArrayList<>();
            List<Integer> inRangeDurationPeriod2 = new ArrayList<>();
            List<Integer> stdValuePeriod2 = new ArrayList<>();
            List<Integer> stdValuePeriod1 = new ArrayList<>();
            List<Integer> initialActivityScore = new ArrayList<>();
            List<Integer> finalActivityScore = new ArrayList<>();
            int period1Crashes = 0;
            int period2Crashes = 0;
            Date comparisonDate;
            String insightIntervalString;

            // Branches are tested in the order below 2, below 4, at least 6, and otherwise, so the
            // last branch covers a total of 4 or 5 sensor lives. With a positive SENSOR_LIFE this
            // first branch means exactly one sensor.
            if (totalDays < GTagUtils.SENSOR_LIFE * 2) { // if life is less than 2 sensor lives
                comparisonDate = deviceList.get(0).activationDate;
                for (ActivityScoreActivityLogJoined activityLogJoined : listActivityLogJoined) {
                    // Logs without a score record are skipped in every branch, so they affect no
                    // average and no crash total.
                    if (activityLogJoined.activityScoreLog != null) {
                        // One sensor: logs within 7 days of the first listed sensor's activation
                        // are week 1 (baseline), and later ones count as week 2.
                        if (TimeUtils.getDifferenceInDays(activityLogJoined.activityLog.startTime, comparisonDate) <= 7) { // initialTimeIn Range
                            inRangeDurationPeriod1.add(activityLogJoined.activityScoreLog.timeInRange);
                            period1Crashes += activityLogJoined.activityScoreLog.noOfCrashes;
                            stdValuePeriod1.add(activityLogJoined.activityScoreLog.standardDeviationGlucoseValue);
                            initialActivityScore.add(activityLogJoined.activityScoreLog.activityScore);
                        } else {
                            inRangeDurationPeriod2.add(activityLogJoined.activityScoreLog.timeInRange);
                            period2Crashes += activityLogJoined.activityScoreLog.noOfCrashes;
                            stdValuePeriod2.add(activityLogJoined.activityScoreLog.standardDeviationGlucoseValue);
                            finalActivityScore.add(activityLogJoined.activityScoreLog.activityScore);
                        }

                    }
                }
                insightIntervalString = "in week 2 than in 1 week";
            } else if (totalDays < GTagUtils.SENSOR_LIFE * 4) {  // if life is less than 4 sensor lives
                // Two or three sensor lives: the split point is the second listed sensor's
                // activation, and logs at or after it, with a non-negative minute difference, form
                // period 2.
                comparisonDate = deviceList.get(1).activationDate;
                for (ActivityScoreActivityLogJoined activityLogJoined : listActivityLogJoined) {
                    if (activityLogJoined.activityScoreLog != null) {
                        if (TimeUtils.getDifferenceInMinutes(activityLogJoined.activityLog.startTime, comparisonDate) >= 0) { // final time in range
                            inRangeDurationPeriod2.add(activityLogJoined.activityScoreLog.timeInRange);
                            period2Crashes += activityLogJoined.activityScoreLog.noOfCrashes;
                            stdValuePeriod2.add(activityLogJoined.activityScoreLog.standardDeviationGlucoseValue);
                            finalActivityScore.add(activityLogJoined.activityScoreLog.activityScore);
                        } else {
                            inRangeDurationPeriod1.add(activityLogJoined.activityScoreLog.timeInRange);
                            period1Crashes += activityLogJoined.activityScoreLog.noOfCrashes;
                            stdValuePeriod1.add(activityLogJoined.activityScoreLog.standardDeviationGlucoseValue);
                            initialActivityScore.add(activityLogJoined.activityScoreLog.activityScore);
                        }

                    }
                }
                insightIntervalString = "than the the last sensor";
            } else if (totalDays >= GTagUtils.SENSOR_LIFE * 6) {  // if life is at least 6 sensor lives
                // Same split point and rule as the two-to-three branch, written the other way
                // round: a negative minute difference puts a log in period 1, and anything else
                // goes to period 2.
                comparisonDate = deviceList.get(1).activationDate;
                for (ActivityScoreActivityLogJoined activityLogJoined : listActivityLogJoined) {
                    if (activityLogJoined.activityScoreLog != null) {
                        if (TimeUtils.getDifferenceInMinutes(activityLogJoined.activityLog.startTime, comparisonDate) < 0) { // initialTimeIn Range
                            inRangeDurationPeriod1.add(activityLogJoined.activityScoreLog.timeInRange);
                            period1Crashes += activityLogJoined.activityScoreLog.noOfCrashes;
                            stdValuePeriod1.add(activityLogJoined.activityScoreLog.standardDeviationGlucoseValue);
                            initialActivityScore.add(activityLogJoined.activityScoreLog.activityScore);
                        } else {
                            inRangeDurationPeriod2.add(activityLogJoined.activityScoreLog.timeInRange);
                            period2Crashes += activityLogJoined.activityScoreLog.noOfCrashes;
                            stdValuePeriod2.add(activityLogJoined.activityScoreLog.standardDeviationGlucoseValue);
                            finalActivityScore.add(activityLogJoined.activityScoreLog.activityScore);
                        }

                    }
                }
                insightIntervalString = "than the the first sensor";
            } else {
                // Four or five sensor lives: the split moves to the third listed sensor's
                // activation, so deviceList must hold at least three entries here.
                comparisonDate = deviceList.get(2).activationDate;
                for (ActivityScoreActivityLogJoined activityLogJoined : listActivityLogJoined) {
                    if (activityLogJoined.activityScoreLog != null) {
                        if (TimeUtils.getDifferenceInMinutes(activityLogJoined.activityLog.startTime, comparisonDate) >= 0) { // final time in range
                            inRangeDurationPeriod2.add(activityLogJoined.activityScoreLog.timeInRange);
                            period2Crashes += activityLogJoined.activityScoreLog.noOfCrashes;
                            stdValuePeriod2.add(activityLogJoined.activityScoreLog.standardDeviationGlucoseValue);
                            finalActivityScore.add(activityLogJoined.activityScoreLog.activityScore);
                        } else {
                            inRangeDurationPeriod1.add(activityLogJoined.activityScoreLog.timeInRange);
                            period1Crashes += activityLogJoined.activityScoreLog.noOfCrashes;
                            stdValuePeriod1.add(activityLogJoined.activityScoreLog.standardDeviationGlucoseValue);
                            initialActivityScore.add(activityLogJoined.activityScoreLog.activityScore);
                        }

                    }
                }
                insightIntervalString = "in 2nd month than in 1st month";
            }

            double mean1 = MuseUtils.calculateMean(inRangeDurationPeriod1);
            double mean2 = MuseUtils.calculateMean(inRangeDurationPeriod2);
            int percentage;
            String timeInRangeInsightsString;

            // Testing mean1 > 0 guards the division. The int cast truncates toward zero: a
            // baseline of 40 rising to 78 gives 38 * 100 / 40 = 95, which reaches the goal. A rise
            // from 50 to 53 gives 6, which is an improvement. A rise from 50 to 52 gives 4, so the
            // check falls through to crashes.
            if (mean1 > 0) {  // time in range improvement
                percentage = (int) (((mean2 - mean1) * 100) / mean1);
                timeInRangeInsightsString = "";
                if (percentage >= 90) {

                    // The phrase here follows its own thresholds (2, 4, 6 sensor lives) and is
                    // separate from insightIntervalString, which is used by every other insight.
                    if (totalDays < GTagUtils.SENSOR_LIFE * 2)
                        timeInRangeInsightsString = "for the last week";
                    else if (totalDays < GTagUtils.SENSOR_LIFE * 4)
                        timeInRangeInsightsString = "for the last sensor";
                    else if (totalDays < GTagUtils.SENSOR_LIFE * 6)
                        timeInRangeInsightsString = "for the last month";
                    else
                        timeInRangeInsightsString = "compared to your first sensor";

                    // Each insight gets a fresh random id, a creation time of now and the shared
                    // expiry. The return that follows keeps later checks from adding a second
                    // insight in the same run.
                    repository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(),
                            GtagGoaInsightType.PRODUCTIVITY_WORK,
                            LifeStyle.OTHERS,
                            totalDays,
                            PRODUCTIVITY_AT_WORK_INSIGHT_GOAL_REACHED_TITLE,
                            String.format(PRODUCTIVITY_AT_WORK_INSIGHT_GOAL_REACHED_TEXT, timeInRangeInsightsString),
                            expiryDate,
                            new Date()));
                    return;
                } else if (percentage >= 5) {
                    repository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(),
                            GtagGoaInsightType.PRODUCTIVITY_WORK,
                            LifeStyle.OTHERS,
                            totalDays,
                            PRODUCTIVITY_AT_WORK_INSIGHT_TIME_IN_RANGE_TITLE,
                            String.format(PRODUCTIVITY_AT_WORK_INSIGHT_TIME_IN_RANGE_TEXT, percentage, insightIntervalString),
                            expiryDate,
                            new Date()));
                    return;
                }

            }

            // Positive only when period 2 had fewer crashes in total. For example, 5 crashes in
            // period 1 and 2 in period 2 give 3, shown as "(-3)" by the template. An equal or
            // higher count falls through to the deviation check.
            double crashReduction = period1Crashes - period2Crashes;
            if (crashReduction > 0) { // times crashed
                repository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(),
                        GtagGoaInsightType.PRODUCTIVITY_WORK,
                        LifeStyle.OTHERS,
                        totalDays,
                        PRODUCTIVITY_AT_WORK_INSIGHT_GLUCOSE_CRASH_TITLE,
                        String.format(PRODUCTIVITY_AT_WORK_INSIGHT_GLUCOSE_CRASH_TEXT, (int) (crashReduction), insightIntervalString),
                        expiryDate,
                        new Date()));
                return;
            }


            // The mean variables are reused for glucose standard deviation, where lower is better,
            // so the baseline minus the later value is the gain. For example, 30 falling to 27
            // gives 10%, which passes the 2% threshold.
            mean1 = MuseUtils.calculateMean(stdValuePeriod1);
            mean2 = MuseUtils.calculateMean(stdValuePeriod2);

            if (mean1 > 0) { // stability
                percentage = (int) (((mean1 - mean2) * 100) / mean1);
                if (percentage >= 2) {
                    repository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(),
                            GtagGoaInsightType.PRODUCTIVITY_WORK,
                            LifeStyle.OTHERS,
                            totalDays,
                            PRODUCTIVITY_AT_WORK_INSIGHT_STABILITY_TITLE,
                            String.format(PRODUCTIVITY_AT_WORK_INSIGHT_STABILITY_TEXT, percentage, insightIntervalString),
                            expiryDate,
                            new Date()));
                    return;
                }
            }

            // Last metric: the average activity score must rise at least 5% over the baseline,
            // computed and truncated the same way as time in range.
            mean1 = MuseUtils.calculateMean(initialActivityScore);
            mean2 = MuseUtils.calculateMean(finalActivityScore);

            if (mean1 > 0) { //event score
                percentage = (int) (((mean2 - mean1) * 100) / mean1);
                if (percentage >= 5) {
                    repository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(),
                            GtagGoaInsightType.PRODUCTIVITY_WORK,
                            LifeStyle.OTHERS,
                            totalDays,
                            PRODUCTIVITY_AT_WORK_INSIGHT_EVENT_SCORE_TITLE,
                            String.format(PRODUCTIVITY_AT_WORK_INSIGHT_EVENT_SCORE_TEXT, percentage, insightIntervalString),
                            expiryDate,
                            new Date()));
                    return;
                }
            }
            // Reached only when no metric met its threshold, so the general goal insight
            // calculation decides the outcome.
            GeneralGoalInsights.calculateGoalInsights(goal);
        });
    }
}
