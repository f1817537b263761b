/*
 * Scores a workout, sleep or work activity from the glucose readings logged during it, then stores
 * the score with a matching notification. calculateGtagActivityScore runs on one background
 * thread. It measures time inside a target band chosen by activity type and maps the share of the
 * activity spent there to a base of 50 to 100. It then subtracts 10, 20 or 30 points for drop
 * episodes and upserts the score log. It leaves timeInRange, performanceResult,
 * averageGlucoseValue and crashCount in static fields. createNotification's text helpers read
 * those fields and set the three tags, so a notification only reflects a run that has already
 * filled them.
 */
package com.privanix.musewatch.scores.gtag;

import android.content.Context;

import com.privanix.musewatch.enums.gtag.GtagActivityType;
import com.privanix.musewatch.enums.gtag.ScoreTag;
import com.privanix.musewatch.models.gtag.GlucoseDataModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.ActivityLog;
import com.privanix.musewatch.room.entity.gtag.EventScoreNudgesNotificationLog;
import com.privanix.musewatch.room.entity.gtag.GtagActivityScoreLog;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.utils.GtagEventScoreNotification;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GtagActivityScore {

    /**
     * Float mean of the run's readings. The text helpers compare it against thresholds, and the
     * saved log and the notification get it truncated to int.
     */
    static float averageGlucoseValue;
    public static RoomRepository roomRepository;
    public static Context context;
    /**
     * Counts drop episodes, as the score's penalty does. It is saved with the score and drives
     * getTextForCrashes.
     */
    static int crashCount = 0;

    /**
     * Time in the target band from GTagUtils. It is used as minutes both in the percentage and in
     * the notification text.
     */
    static int timeInRange;
    /**
     * One of 50, 60, 70, 80, 90 or 100, before the drop penalty.
     */
    static int performanceResult;

    /**
     * Set only as side effects of the three text helpers, and cleared at the start of each scoring
     * run.
     */
    static ScoreTag averageGlucoseScoreTag;
    static ScoreTag performanceTag;
    static ScoreTag noOfCrashesTag;

    public static final int ACTIVITY_SCORE_BUFFER_TIME = 15;

    /**
     * Only these activity types are scored; any other type ends the run before anything is read or
     * saved.
     */
    static ArrayList<GtagActivityType> validScoreTypes = new ArrayList<GtagActivityType>() {{
        add(GtagActivityType.WORKOUT);
        add(GtagActivityType.SLEEP);
        add(GtagActivityType.WORK);
    }};

    static List<ScoreTag> highMediumTags = new ArrayList<ScoreTag>() {{
       add(ScoreTag.HIGH);
       add(ScoreTag.MEDIUM);
    }};

    static ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void init(Context context) {
        GtagActivityScore.context = context;
        roomRepository = RoomRepository.getInstance();
    }

    public static void calculateGtagActivityScore(Context context, ActivityLog activityLog) {
        executor.execute(() -> {
            if (roomRepository == null) {
                init(context);
            }

            // The static fields still hold values from the previous run, so they are cleared
            // before anything else.
            crashCount = 0;
            averageGlucoseScoreTag = null;
            performanceTag = null;
            noOfCrashesTag = null;

            if (!validScoreTypes.contains(activityLog.activityType)) {
                return;
            }

            // Get Glucose Data For Activity Log
            List<GlucoseDataModel> glucoseData = roomRepository.getGlucoseDataForActivityInfoAsPojo(
                    activityLog,
                    true
            );

            // With no readings or no device serial for the period, neither a score nor a
            // notification is stored.
            if (glucoseData == null || glucoseData.isEmpty()) {
                return;
            }

            String serialID = roomRepository.getDeviceSerialIDForDataInRange(
                    activityLog.startTime,
                    activityLog.endTime
            );

            if (serialID == null) {
                return;
            }

            // Target glucose range depends on the activity type

            int minValueToConsider = 0;
            int maxValueToConsider = -1;
            // Each type has its own band, for example 109 to 141 for a workout. The -1 maximum
            // never reaches GTagUtils, because unscored types have already returned.
            if (activityLog.activityType.equals(GtagActivityType.WORKOUT)) {
                maxValueToConsider = 141;
                minValueToConsider = 109;
            }
            else if (activityLog.activityType.equals(GtagActivityType.SLEEP)) {
                maxValueToConsider = 101;
                minValueToConsider = 79;
            }
            else if (activityLog.activityType.equals(GtagActivityType.WORK)) {
                maxValueToConsider = 111;
                minValueToConsider = 89;
            }

            // Activity length in minutes, end minus start, used as the denominator of the in-range
            // share.
            int workoutTimeMinutes =
                    TimeUtils.getDifferenceInMinutes(activityLog.endTime, activityLog.startTime);

            timeInRange = 0;

            timeInRange = GTagUtils.getTimeInRangeForGlucoseData(
                    glucoseData, minValueToConsider, maxValueToConsider);

            int crashes = 0;
            float totalGlucoseValue = 0;

            boolean lastValueIsUnsafe = false;

            // A drop episode starts at the first reading below 90 and ends at a reading of 90 or
            // more. The readings 95, 85, 80, 92, 88 give 2 episodes and a crashCount of 2.
            for (int i = 0; i < glucoseData.size(); i ++) {
                if (glucoseData.get(i).glucoseValue < 90 &&
                !lastValueIsUnsafe) {
                    crashes++;
                    crashCount++;
                    lastValueIsUnsafe = true;
                }

                // For integer readings, > 89 means 90 or more. The reading that opened an episode
                // is below 90, so it never closes its own episode.
                if (lastValueIsUnsafe && glucoseData.get(i).glucoseValue > 89) {
                    lastValueIsUnsafe = false;
                }
                totalGlucoseValue += glucoseData.get(i).glucoseValue;
            }

            // A 60-minute workout with 54 minutes in range gives 90, which is not above 90, so it
            // earns 90 points. A zero-length activity makes the float division Infinity, giving
            // 100 points. If timeInRange is also 0 the result is NaN, which fails every comparison
            // and gives 50.
            float percentageInWorkoutTimeRange = (timeInRange * 1.0f) / (workoutTimeMinutes * 1.0f) * 100;

            performanceResult = 0;

            if (percentageInWorkoutTimeRange > 90) {
                performanceResult = 100;
            }
            else if (percentageInWorkoutTimeRange > 80) {
                performanceResult = 90;
            }
            else if (percentageInWorkoutTimeRange > 70) {
                performanceResult = 80;
            }
            else if (percentageInWorkoutTimeRange > 60) {
                performanceResult = 70;
            }
            else if (percentageInWorkoutTimeRange > 50) {
                performanceResult = 60;
            }
            else {
                performanceResult = 50;
            }

            // The penalty stops growing at three episodes, so the final score lies between 20 and
            // 100.
            int crashValue = 0;
            if (crashes > 2) {
                crashValue = 30;
            }
            else if (crashes > 1) {
                crashValue = 20;
            }
            else if (crashes > 0) {
                crashValue = 10;
            }

            // For 75% in range and two drops: 80 - 20 = 60.
            int score = performanceResult - crashValue;

            averageGlucoseValue = totalGlucoseValue / glucoseData.size();

            // Standard Deviation + Range
            ArrayList<Integer> values = new ArrayList<>();
            for (GlucoseDataModel model : glucoseData) {
                values.add(model.glucoseValue);
            }

            double mean = MuseUtils.calculateMean(values);
            double stdDev = MuseUtils.calculateStandardDeviation(values, mean);
            // Coefficient of variation, or 0 when the mean is not positive. The int cast for the
            // notification turns any value below 1 into 0.
            double cv = (averageGlucoseValue > 0) ? (stdDev / averageGlucoseValue) : 0;

            // First reading minus last in list order, positive when glucose ended lower than it
            // started.
            int rangeDiff = values.get(0) - values.get(values.size() - 1);

            // Save Score
            GtagActivityScoreLog activityScoreLog =
                    roomRepository.fetchGtagActivityScoreLogAsPojo(activityLog.logID);
            // Reusing the id of this activity's existing score makes the upsert replace that row
            // instead of adding a second score.
            String id = (activityScoreLog != null)
                    ? activityScoreLog.id
                    : UUID.randomUUID().toString();
            GtagActivityScoreLog scoreData = new GtagActivityScoreLog(
                    id,
                    activityLog.logID, serialID, score, timeInRange, crashCount,
                    (int) averageGlucoseValue, (int) stdDev, rangeDiff,
                    new Date(), false
            );

            roomRepository.upsertGtagActivityScoreLog(scoreData);

            // Built after the score is saved, from the statics this run just set; each call gets a
            // fresh random id.
            EventScoreNudgesNotificationLog activityScoreNudgesNotificationLog = createNotification(
                    activityLog, score, timeInRange, crashCount,
                    (int) averageGlucoseValue, (int) cv
            );
            roomRepository.upsertActivityScoreNudgesNotificationLog(activityScoreNudgesNotificationLog);
        });
    }

    /**
     * Reads crashCount from the current run. More than 2 drops is HIGH, exactly 2 is
     * MEDIUM, and otherwise the tag is LOW with no text.
     */
    static String getTextForCrashes(String activityName) {
        // A single drop still costs 10 points in the score but adds no text here.
        if (GtagActivityScore.crashCount > 2) {
            noOfCrashesTag = ScoreTag.HIGH;
            return String.format("There were a few drops in your glucose value during the %1$s. ", activityName);
        }
        else if (GtagActivityScore.crashCount > 1) {
            noOfCrashesTag = ScoreTag.MEDIUM;
            return String.format("There was a drop in your glucose value during the %1$s. ", activityName);
        }
        noOfCrashesTag = ScoreTag.LOW;
        return "";
    }

    /**
     * performanceResult below 70 means 60% or less of the activity was in range, which gives HIGH.
     * A result of 70 or 80 gives MEDIUM, and 90 or 100 gives LOW with no text.
     */
    static String getTextForPercentageInZone(String activityName) {
        if (GtagActivityScore.performanceResult < 70) {
            performanceTag = ScoreTag.HIGH;
            return String.format("You spent very little time in the high performance zone %1$s minutes. ",
                    GtagActivityScore.timeInRange
            );
        }
        else if (GtagActivityScore.performanceResult < 90) {
            performanceTag = ScoreTag.MEDIUM;
            return String.format("You were in the high performance zone for only a short time of your %1$s (%2$s mins). ",
                    activityName, GtagActivityScore.timeInRange
            );
        }
        performanceTag = ScoreTag.LOW;
        return "";
    }

    /**
     * Uses its own limits per type, separate from the time-in-range bands: workout below 100 or
     * above 130, sleep below 70 or above 100, work below 90 or above 110. An average inside these
     * limits, or a null or other type, leaves the tag LOW and returns no text.
     */
    static String getTextForAverageGlucoseValue(GtagActivityType activityType, String activityName) {
        if (activityType == null) {
            return "";
        }

        if (activityType.equals(GtagActivityType.WORKOUT)) {
            if (GtagActivityScore.averageGlucoseValue < 100) {
                averageGlucoseScoreTag = ScoreTag.HIGH;
                return String.format(
                        "Your average glucose was very low (%1$s mg/dL) during the %2$s. ",
                        (int) GtagActivityScore.averageGlucoseValue,
                        activityName
                );
            }
            else if (GtagActivityScore.averageGlucoseValue > 130) {
                averageGlucoseScoreTag = ScoreTag.MEDIUM;
                return String.format(
                        "Your glucose was very high during the %1$s. ", activityName
                );
            }
        }
        else if (activityType.equals(GtagActivityType.SLEEP)) {
            if (GtagActivityScore.averageGlucoseValue < 70) {
                averageGlucoseScoreTag = ScoreTag.HIGH;
                return String.format(
                        "Your average glucose was very low (%1$s mg/dL) during the %2$s. ",
                        (int) GtagActivityScore.averageGlucoseValue,
                        activityName
                );
            }
            else if (GtagActivityScore.averageGlucoseValue > 100) {
                averageGlucoseScoreTag = ScoreTag.MEDIUM;
                return String.format(
                        "Your glucose was very high during the %1$s. ", activityName
                );
            }
        }
        else if (activityType.equals(GtagActivityType.WORK)) {
            if (GtagActivityScore.averageGlucoseValue < 90) {
                averageGlucoseScoreTag = ScoreTag.HIGH;
                return String.format(
                        "Your average glucose was very low (%1$s mg/dL) during the %2$s. ",
                        (int) GtagActivityScore.averageGlucoseValue,
                        activityName
                );
            }
            else if (GtagActivityScore.averageGlucoseValue > 110) {
                averageGlucoseScoreTag = ScoreTag.MEDIUM;
                return String.format(
                        "Your glucose was very high during the %1$s. ", activityName
                );
            }
        }

        averageGlucoseScoreTag = ScoreTag.LOW;

        return "";
    }

    /**
     * A score of 90 or more uses template 1, and 80 to 89 uses template 2; both are filled with
     * the lowercased activity name only. Below 80 the helpers build explanatory text from the
     * static fields of the last run. That text goes into template 3 for scores above 50, or
     * template 4 for 50 or less. For example, 50 points with no drops gives template 4.
     */
    public static EventScoreNudgesNotificationLog createNotification(
            ActivityLog activityLog, int currentTotalScore,
            int timeInRange, int numberOfSpikes, int averageGlucose, int glucoseDelta) {

        EventScoreNudgesNotificationLog notificationLog;
        // Locale.ENGLISH keeps the lowercasing independent of the device language, such as the
        // Turkish dotted and dotless i.
        String eventName = activityLog.activityName.toLowerCase(Locale.ENGLISH);

        if (currentTotalScore >= 90) {
            notificationLog = new EventScoreNudgesNotificationLog(
              UUID.randomUUID().toString(),
                    activityLog.logID,
                    activityLog.activityType,
                    GtagEventScoreNotification
                            .getNotificationBasedOnID("1")
                            .titleFormat(eventName)
                            .bodyFormat(eventName),
                    false, false, new Date()
            );
        }
        else if (currentTotalScore >= 80) {
            notificationLog = new EventScoreNudgesNotificationLog(
                    UUID.randomUUID().toString(),
                    activityLog.logID,
                    activityLog.activityType,
                    GtagEventScoreNotification
                            .getNotificationBasedOnID("2")
                            .titleFormat(eventName)
                            .bodyFormat(eventName),
                    false, false, new Date()
            );
        }
        else {
            // Order is drops, time in zone, then average; each call also sets its tag as a side
            // effect.
            String eventMessage = getTextForCrashes(eventName) +
                    getTextForPercentageInZone(eventName) +
                    getTextForAverageGlucoseValue(activityLog.activityType, eventName);

            // Every non-empty helper sentence is longer than three characters, so the blank-line
            // separator is added whenever any explanation exists.
            if (eventMessage.length() > 3) {
                eventMessage = eventMessage + "\n\n";
            }

            if (currentTotalScore > 50) {
                notificationLog = new EventScoreNudgesNotificationLog(
                        UUID.randomUUID().toString(),
                        activityLog.logID,
                        activityLog.activityType,
                        GtagEventScoreNotification
                                .getNotificationBasedOnID("3")
                                .titleFormat(eventName)
                                .bodyFormat(eventMessage, eventName),
                        false, false, new Date()
                );
            }
            else {
                notificationLog = new EventScoreNudgesNotificationLog(
                        UUID.randomUUID().toString(),
                        activityLog.logID,
                        activityLog.activityType,
                        GtagEventScoreNotification
                                .getNotificationBasedOnID("4")
                                .titleFormat(eventName)
                                .bodyFormat(eventMessage, eventName),
                        false, false, new Date()
                );
            }

            // Places the explanation and its blank line ahead of the message produced from the
            // template.
            notificationLog.message = eventMessage + notificationLog.message;
        }

        return notificationLog;
    }
}
