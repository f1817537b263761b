/*
 * Builds at most one reverse-metabolism insight for a fatty-liver goal on a background thread and
 * upserts it through RoomRepository. calculateGoalInsights loads recent sensors and derives a
 * comparison window from the earliest and latest activations and the goal-added date. It stops
 * early when that window is empty or misplaced. It then tries, in order: a goal-reached or
 * weight-lost insight from two weight logs, a fuel score gain, fewer glucose spikes, and a lower
 * average glucose peak. The meal tests compare meals before and after a split date chosen by
 * sensor count. The first test that passes writes its insight and returns; otherwise
 * GeneralGoalInsights takes over.
 */
package com.privanix.musewatch.scores.gtag;

import com.privanix.musewatch.datafactory.gtag.RoomRepositoryDataFactory;
import com.privanix.musewatch.enums.gtag.GtagGoaInsightType;
import com.privanix.musewatch.enums.gtag.LifeStyle;
import com.privanix.musewatch.models.gtag.GtagReverseMetabolismGoal;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.gtag.GtagGoalInsights;
import com.privanix.musewatch.room.entity.gtag.WeightLog;
import com.privanix.musewatch.room.entity.gtag.relations.FoodLogSimpleFuelScoreJoined;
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

/**
 * Holds only static state: a shared executor and the title and text templates for each insight
 * kind.
 */
public class ReverseMetabolicDisorderNonFattyLiverInsights {


    /**
     * One worker thread, so calls to calculateGoalInsights run one at a time, in submission order,
     * and never on the caller's thread.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();


    /**
     * Titles are stored as they are; each text template is filled with String.format below.
     */
    static String WEIGHT_INSIGHT_GOAL_REACHED_TITLE = "Exceptional! You have reached your goal.";
    /**
     * The %s receives the day-count text built by GTagUtils.noOfDaysFormattedForGtag from
     * daysSinceGoalRestart.
     */
    static String WEIGHT_INSIGHT_GOAL_REACHED_TEXT = "You reached your target weight in %s and crushed your health goal.\n" +
            "The habits you formed will help you maintain great health for a long time and inspire everyone around. It’s time for a new challenge.";

    static String WEIGHT_INSIGHT_WEIGHT_LOST_TITLE = "Congrats! You have lost weight";
    /**
     * Filled with the weight difference shown to one decimal (2.46 prints as 2.5) and the
     * day-count text.
     */
    static String WEIGHT_INSIGHT_WEIGHT_LOST_TEXT = "You have lost %.1f kgs in the last %s.\n" +
            "This was possible because of your determination. " +
            " Keep up the good work and continue your progress towards your health goal.";

    static String WEIGHT_INSIGHT_FUEL_TREND_TITLE = "Good job! You are consistently getting better";
    /**
     * %d takes the truncated percent gain and %s the tier's sourceText; %% prints a literal
     * percent sign.
     */
    static String WEIGHT_INSIGHT_FUEL_TREND_TEXT = "Your Fuel score is %d%% better %s.\n" +
            "This was possible because of your determination.  This means you have been timing your meals better " +
            "and choosing better meals as well. That’s a great jump. Continue the great " +
            "work to lose weight with GTag.";

    static String WEIGHT_INSIGHT_GLUCOSE_SPIKE_TITLE = "Great job! You have been forming good eating habits";
    /**
     * %d takes spikesBefore minus spikesAfter, which is always positive where this template is
     * used.
     */
    static String WEIGHT_INSIGHT_GLUCOSE_SPIKE_TEXT = "You have been eating healthier.\n" +
            "You had %d more healthy meals %s. Keep up the good work to reach your ideal " +
            "weight with GTag.";

    static String WEIGHT_INSIGHT_PEAK_GLUCOSE_TITLE = "Great work! You are on the right path to your goal";
    /**
     * %d takes the absolute percent drop in average peak, so a change of -6 is shown as 6.
     */
    static String WEIGHT_INSIGHT_PEAK_GLUCOSE_TEXT = "Your average peak glucose post meal has reduced by %d %s.\n" +
            "Lower glucose promotes weight loss. Don’t stop now. Keep going to lose weight with GTag.";


    /**
     * Returns at once; the only visible result is a row written by upsertGtagGoalInsights, or
     * whatever GeneralGoalInsights writes. goal must carry a gtagGoalAddedAt string that TimeUtils
     * can parse, because it is converted several times below.
     */
    public static void calculateGoalInsights(final GtagReverseMetabolismGoal goal) {


        executor.execute(() -> {
            RoomRepository roomRepository = RoomRepository.getInstance();
            RoomRepositoryDataFactory repositoryDataFactory = RoomRepositoryDataFactory.getInstance();


            // Sensor lookups reach back SENSOR_MAX_ALLOWED_DAYS days from now and end at the
            // current instant.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -1 * GTagUtils.SENSOR_MAX_ALLOWED_DAYS);
            Date sensorSeriesStartDate = calendar.getTime();
            Date sensorSeriesEndDate = new Date();


            List<GtagDevice> gtagDevices;
            if ("prod".equalsIgnoreCase("dataTest")) {
                gtagDevices = repositoryDataFactory.fetchGtagDevicesForDateRangeAsPojo(
                        TimeUtils.convertISOFormatToDate(goal.gtagGoalAddedAt),
                        sensorSeriesEndDate);
                gtagDevices = GTagUtils.summarizeSensors(gtagDevices, false);
            } else {
                // Fetched in "desc" order, so after summarizing, index 0 is treated as the most
                // recent activation and the last index as the earliest.
                gtagDevices = roomRepository.fetchGtagDevicesForDateRangeAsPojo(
                        sensorSeriesStartDate,
                        sensorSeriesEndDate, "desc");
                gtagDevices = GTagUtils.summarizeSensors(gtagDevices, false);
            }


            // No sensors means there is no window to compare, so nothing is written, not even the
            // general insight.
            if (gtagDevices.isEmpty()) return;

            // With a single sensor, both names refer to the same device.
            GtagDevice firstGtagActivated = gtagDevices.get(gtagDevices.size() - 1);
            GtagDevice lastGtagActivated = gtagDevices.get(0);


            // Window start: the later of the earliest sensor activation and the goal-added date,
            // so data from before the goal never counts.
            Date lastSensorExpiryDate = TimeUtils.getMaximumDate(firstGtagActivated.activationDate, TimeUtils.convertISOFormatToDate(goal.gtagGoalAddedAt));

            // Window end: the latest activation moved forward by SENSOR_LIFE plus
            // DATE_DIFF_TO_SKIP days, then snapped to a day boundary chosen by the false flag.
            Date firstSensorActivationDateAfterSkip = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(
                    lastGtagActivated.activationDate,
                    (GTagUtils.SENSOR_LIFE
                            + GTagUtils.DATE_DIFF_TO_SKIP), false
            );


// the skip window of the latest sensor must not end before the goal was added
            if (firstSensorActivationDateAfterSkip.compareTo(TimeUtils.convertISOFormatToDate(goal.gtagGoalAddedAt)) < 0)
                return;
            // An empty or inverted window yields no insight, for example when the goal was added
            // after the latest sensor's skip period began.
            if (lastSensorExpiryDate.compareTo(firstSensorActivationDateAfterSkip) >= 0)
                return;

            // Estimated from the sensor count, not from dates: three sensors give 3 * SENSOR_LIFE,
            // which lands in the tier below 4 * SENSOR_LIFE in every tier check that follows.
            int daysSinceGoalRestart = gtagDevices.size() * GTagUtils.SENSOR_LIFE;

// need at least one full sensor life of data
            if (daysSinceGoalRestart < GTagUtils.SENSOR_LIFE) return;


            // Every insight written in this run expires GOAL_INSIGHT_EXPIRY_DAYS after the window
            // end, whichever branch writes it.
            Date goalInsightExpiryDate = TimeUtils.addDaysToDateAndGetDate(
                    firstSensorActivationDateAfterSkip, GTagUtils.GOAL_INSIGHT_EXPIRY_DAYS);


            List<WeightLog> weightLogsAfter;
            if ("prod".equalsIgnoreCase("dataTest"))
                weightLogsAfter = repositoryDataFactory.fetchWeightLogsWithDateAndLimit(lastSensorExpiryDate, 1, "desc");
            else
                weightLogsAfter = roomRepository.fetchWeightLogsWithDateAndLimit(lastSensorExpiryDate, 1, "desc");
            // Falls back to the first log at or after the window start when none exists at or
            // before it.
            if (weightLogsAfter == null || weightLogsAfter.isEmpty())
                weightLogsAfter = roomRepository.fetchWeightLogsWithDateAndLimit(lastSensorExpiryDate, 1, "asc");

            // "asc" reads the first log at or after the date, "desc" the last one at or before
            // it, so weightLogsBefore holds the later log and weightLogsAfter the earlier one.
            List<WeightLog> weightLogsBefore;
            if ("prod".equalsIgnoreCase("dataTest"))
                weightLogsBefore = repositoryDataFactory.fetchWeightLogsWithDateAndLimit(lastSensorExpiryDate, 1, "asc");
            else
                weightLogsBefore = roomRepository.fetchWeightLogsWithDateAndLimit(lastSensorExpiryDate, 1, "asc");

            // Both lookups must return a log. Otherwise the weight checks are skipped and the meal
            // comparisons run.
            if (weightLogsAfter != null && weightLogsAfter.size() > 0 && weightLogsBefore != null && weightLogsBefore.size() > 0) {

                float weightAfter = weightLogsAfter.get(0).weight;
                float weightBefore = weightLogsBefore.get(0).weight;

                // Positive when weight went down: an earlier 82.5 and a later 80.0 give 2.5.
                float weightDiff = weightAfter - weightBefore;

                // Missing goal properties end the whole run here, before any meal-based or general
                // insight is tried.
                if (goal.gtagGoalProperties == null || goal.gtagGoalWeightProperties == null)
                    return;

                // This is the date of the later log. The goal-reached test also requires it to
                // fall after the goal-added date, so logs from before the goal cannot claim it.
                Date weight_before_date = weightLogsBefore.get(0).loggedAt;
                Date goalAddedDate = TimeUtils.convertISOFormatToDate(goal.gtagGoalAddedAt);
// check if goal weight is achieved, and if yes, then these logs should be after goal restart
                if (weightBefore < goal.gtagGoalWeightProperties.gtagGoalTargetWeight
                        && weight_before_date.compareTo(goalAddedDate) > 0) {
                    // The goal-reached insight takes priority over the weight-lost one, and the
                    // run ends after the upsert.
                    GtagGoalInsights gtagGoalInsightsGoalWeightReached = new GtagGoalInsights(UUID.randomUUID().toString(),
                            GtagGoaInsightType.REVERSE_METABOLISM,
                            LifeStyle.NON_ALCOHOLIC_FATTY_LIVER, daysSinceGoalRestart,
                            WEIGHT_INSIGHT_GOAL_REACHED_TITLE,
                            String.format(WEIGHT_INSIGHT_GOAL_REACHED_TEXT, GTagUtils.noOfDaysFormattedForGtag(daysSinceGoalRestart)),
                            goalInsightExpiryDate,
                            new Date());
                    roomRepository.upsertGtagGoalInsights(gtagGoalInsightsGoalWeightReached);
                    return;
                } else if (weightDiff >= 2) {

                    GtagGoalInsights gtagGoalInsights = null;
                    // Tiers split at 2, 4 and 6 times SENSOR_LIFE, matching the meal tiers below;
                    // the chosen daysSinceGoalRestart is stored with the insight.
                    if (daysSinceGoalRestart < GTagUtils.SENSOR_LIFE * 2) {
                        gtagGoalInsights =
                                new GtagGoalInsights(UUID.randomUUID().toString(),
                                        GtagGoaInsightType.REVERSE_METABOLISM,
                                        LifeStyle.NON_ALCOHOLIC_FATTY_LIVER, daysSinceGoalRestart,
                                        WEIGHT_INSIGHT_WEIGHT_LOST_TITLE,
                                        String.format(WEIGHT_INSIGHT_WEIGHT_LOST_TEXT, weightDiff, GTagUtils.noOfDaysFormattedForGtag(daysSinceGoalRestart)),
                                        goalInsightExpiryDate,
                                        new Date());

                    } else if (daysSinceGoalRestart < GTagUtils.SENSOR_LIFE * 4) {
                        gtagGoalInsights =
                                new GtagGoalInsights(UUID.randomUUID().toString(),
                                        GtagGoaInsightType.REVERSE_METABOLISM,
                                        LifeStyle.NON_ALCOHOLIC_FATTY_LIVER, daysSinceGoalRestart,
                                        WEIGHT_INSIGHT_WEIGHT_LOST_TITLE,
                                        String.format(WEIGHT_INSIGHT_WEIGHT_LOST_TEXT, weightDiff, GTagUtils.noOfDaysFormattedForGtag(daysSinceGoalRestart)),
                                        goalInsightExpiryDate,
                                        new Date());

                    } else if (daysSinceGoalRestart < GTagUtils.SENSOR_LIFE * 6) {
                        gtagGoalInsights =
                                new GtagGoalInsights(UUID.randomUUID().toString(),
                                        GtagGoaInsightType.REVERSE_METABOLISM,
                                        LifeStyle.NON_ALCOHOLIC_FATTY_LIVER, daysSinceGoalRestart,
                                        WEIGHT_INSIGHT_WEIGHT_LOST_TITLE,
                                        String.format(WEIGHT_INSIGHT_WEIGHT_LOST_TEXT, weightDiff, GTagUtils.noOfDaysFormattedForGtag(daysSinceGoalRestart)),
                                        goalInsightExpiryDate,
                                        new Date());

                    } else {
                        gtagGoalInsights =
                                new GtagGoalInsights(UUID.randomUUID().toString(),
                                        GtagGoaInsightType.REVERSE_METABOLISM,
                                        LifeStyle.NON_ALCOHOLIC_FATTY_LIVER, daysSinceGoalRestart,
                                        WEIGHT_INSIGHT_WEIGHT_LOST_TITLE,
                                        String.format(WEIGHT_INSIGHT_WEIGHT_LOST_TEXT, weightDiff, GTagUtils.noOfDaysFormattedForGtag(daysSinceGoalRestart)),
                                        goalInsightExpiryDate,
                                        new Date());

                    }

                    // Upserting and returning here means a weight-loss insight suppresses every
                    // meal-based insight.
                    roomRepository.upsertGtagGoalInsights(gtagGoalInsights);
                    return;
                }
            }

            // Meals logged between the window start and end, each joined with its fuel score log
            // when one exists.
            List<FoodLogSimpleFuelScoreJoined> foodLogSimpleFuelScoreJoinedListAfter;
            if ("prod".equalsIgnoreCase("dataTest"))
                foodLogSimpleFuelScoreJoinedListAfter = repositoryDataFactory.fetchFoodLogSimpleWithScoreAsPojo(lastSensorExpiryDate, firstSensorActivationDateAfterSkip);
            else
                foodLogSimpleFuelScoreJoinedListAfter = roomRepository.fetchFoodLogSimpleWithScoreAsPojo(lastSensorExpiryDate, firstSensorActivationDateAfterSkip);

            // No meals in the window leaves nothing to compare, so the general goal insights run
            // instead.
            if (foodLogSimpleFuelScoreJoinedListAfter == null || foodLogSimpleFuelScoreJoinedListAfter.isEmpty()) {
                GeneralGoalInsights.calculateGoalInsights(goal);
                return;
            }

            // These before and after buckets are filled by whichever tier below matches
            // daysSinceGoalRestart. Every tier skips meals that have no fuel score log.
            List<Integer> fuelScoresBefore = new ArrayList<>();
            List<Integer> fuelScoresAfter = new ArrayList<>();
            List<Integer> glucosePeaksBefore = new ArrayList<>();
            List<Integer> glucosePeaksAfter = new ArrayList<>();
            int spikesBefore = 0;
            int spikesAfter = 0;
            // Set per tier and appended to the fuel, spike and peak texts, giving, for example,
            // "Your Fuel score is 6% better in week 2 than in 1 week."
            String sourceText = "";

            // One sensor: meals are split by their day difference from the latest activation. A
            // meal whose maximum glucose exceeds 120 counts as a spike in either bucket.
            if (daysSinceGoalRestart < GTagUtils.SENSOR_LIFE * 2) {
                sourceText = "in week 2 than in 1 week";

                Date firstSensorSeriesActivationDate = gtagDevices.get(0).activationDate;
                for (FoodLogSimpleFuelScoreJoined foodLogSimpleFuelScoreJoined : foodLogSimpleFuelScoreJoinedListAfter) {
                    if (foodLogSimpleFuelScoreJoined.fuelScoreLog == null) continue;
                    // A difference of at most 7 days puts the meal in the first-week bucket;
                    // anything larger counts as later.
                    if (TimeUtils.getDifferenceInDays(foodLogSimpleFuelScoreJoined.foodLogSimple.logTime, firstSensorSeriesActivationDate) <= 7) {
                        fuelScoresBefore.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore);
                        glucosePeaksBefore.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.maximumGlucoseDuringMeal);
                        if (foodLogSimpleFuelScoreJoined.fuelScoreLog.maximumGlucoseDuringMeal > 120) spikesBefore++;
                    } else {
                        fuelScoresAfter.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore);
                        glucosePeaksAfter.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.maximumGlucoseDuringMeal);
                        if (foodLogSimpleFuelScoreJoined.fuelScoreLog.maximumGlucoseDuringMeal > 120) spikesAfter++;
                    }
                }

            } else if (daysSinceGoalRestart < GTagUtils.SENSOR_LIFE * 4) {
                // Two or three sensors.
                sourceText = "than the the last sensor";
                // Index 0 is the latest activation. Meals at
                // or after that activation count as after. This tier fills no glucose peak lists.
                Date secondSensorSeriesActivationDate = gtagDevices.get(0).activationDate;
                for (FoodLogSimpleFuelScoreJoined foodLogSimpleFuelScoreJoined : foodLogSimpleFuelScoreJoinedListAfter) {
                    if (foodLogSimpleFuelScoreJoined.fuelScoreLog == null) continue;
                    if (TimeUtils.getDifferenceInMinutes(foodLogSimpleFuelScoreJoined.foodLogSimple.logTime, secondSensorSeriesActivationDate) >= 0) {
                        fuelScoresAfter.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore);
                        if (foodLogSimpleFuelScoreJoined.fuelScoreLog.maximumGlucoseDuringMeal > 120) spikesAfter++;
                    } else {
                        fuelScoresBefore.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore);
                        if (foodLogSimpleFuelScoreJoined.fuelScoreLog.maximumGlucoseDuringMeal > 120) spikesBefore++;

                    }
                }

            } else if (daysSinceGoalRestart < GTagUtils.SENSOR_LIFE * 6) {
                // Four or five sensors; meals at or after the activation at index size - 3 count
                // as after.
                sourceText = "in 2nd month than in 1st month";
                // This tier implies at least 4 sensors, so index size - 3 exists.
                Date thirdSensorDate = gtagDevices.get(gtagDevices.size() - 3).activationDate;
                for (FoodLogSimpleFuelScoreJoined foodLogSimpleFuelScoreJoined : foodLogSimpleFuelScoreJoinedListAfter) {
                    if (foodLogSimpleFuelScoreJoined.fuelScoreLog == null) continue;
                    if (TimeUtils.getDifferenceInMinutes(foodLogSimpleFuelScoreJoined.foodLogSimple.logTime, thirdSensorDate) >= 0) {
                        fuelScoresAfter.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore);
                        glucosePeaksAfter.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.maximumGlucoseDuringMeal);
                        if (foodLogSimpleFuelScoreJoined.fuelScoreLog.maximumGlucoseDuringMeal > 120) spikesAfter++;
                    } else {
                        fuelScoresBefore.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore);
                        glucosePeaksBefore.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.maximumGlucoseDuringMeal);
                        if (foodLogSimpleFuelScoreJoined.fuelScoreLog.maximumGlucoseDuringMeal > 120) spikesBefore++;
                    }
                }

            } else {
                // Six or more sensors; the split point is the second-earliest activation, at index
                // size - 2, and meals logged before it count as before.
                sourceText = "than the the first sensor";
                Date secondSensorActivationDate = gtagDevices.get(gtagDevices.size() - 2).activationDate;
                for (FoodLogSimpleFuelScoreJoined foodLogSimpleFuelScoreJoined : foodLogSimpleFuelScoreJoinedListAfter) {
                    if (foodLogSimpleFuelScoreJoined.fuelScoreLog == null) continue;
                    if (TimeUtils.getDifferenceInMinutes(foodLogSimpleFuelScoreJoined.foodLogSimple.logTime, secondSensorActivationDate) < 0) {
                        fuelScoresBefore.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore);
                        glucosePeaksBefore.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.maximumGlucoseDuringMeal);
                        if (foodLogSimpleFuelScoreJoined.fuelScoreLog.maximumGlucoseDuringMeal > 120) spikesBefore++;
                    } else {
                        fuelScoresAfter.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.totalScore);
                        glucosePeaksAfter.add(foodLogSimpleFuelScoreJoined.fuelScoreLog.maximumGlucoseDuringMeal);
                        if (foodLogSimpleFuelScoreJoined.fuelScoreLog.maximumGlucoseDuringMeal > 120) spikesAfter++;
                    }
                }


            }

            // Mean fuel score of each bucket. The comparison runs only when the before mean is
            // above zero, which also keeps the division below from dividing by zero.
            double averageScoreBefore = MuseUtils.calculateMean(fuelScoresBefore);
            double averageScoreAfter = MuseUtils.calculateMean(fuelScoresAfter);

            if (averageScoreBefore > 0) {
                // Percent change truncated toward zero: a before mean of 60 and an after mean of
                // 64 give 6.67, stored as 6, which meets the 5 threshold.
                int perDiff = (int) ((averageScoreAfter - averageScoreBefore) * 100 / averageScoreBefore);
                if (perDiff >= 5) {
                    roomRepository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(),
                            GtagGoaInsightType.REVERSE_METABOLISM,
                            LifeStyle.NON_ALCOHOLIC_FATTY_LIVER, daysSinceGoalRestart,
                            WEIGHT_INSIGHT_FUEL_TREND_TITLE,
                            String.format(WEIGHT_INSIGHT_FUEL_TREND_TEXT, perDiff, sourceText),
                            goalInsightExpiryDate, new Date()));
                    return;
                }

            }
            // Raw counts, not rates: 4 spikes before and 1 after gives 3, even if the two buckets
            // hold different numbers of meals.
            int spikesDiff = spikesBefore - spikesAfter;
            // Only a net fall in spikes produces an insight; equal or more spikes move on to the
            // peak check.
            if (spikesDiff > 0) {
                roomRepository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(),
                        GtagGoaInsightType.REVERSE_METABOLISM,
                        LifeStyle.NON_ALCOHOLIC_FATTY_LIVER, daysSinceGoalRestart,
                        WEIGHT_INSIGHT_GLUCOSE_SPIKE_TITLE,
                        String.format(WEIGHT_INSIGHT_GLUCOSE_SPIKE_TEXT, spikesDiff, sourceText), goalInsightExpiryDate, new Date()));
                return;
            } else {
                // In the two-or-three-sensor tier these peak lists are never filled.
                double averagePeakBefore = MuseUtils.calculateMean(glucosePeaksBefore);
                double averagePeakAfter = MuseUtils.calculateMean(glucosePeaksAfter);
                if (averagePeakBefore > 0) {
                    // A drop is negative: peaks averaging 150 before and 140 after give -6.67,
                    // truncated to -6, which meets the -5 threshold and is shown as 6.
                    int perDiff = (int) ((averagePeakAfter - averagePeakBefore) * 100 / averagePeakBefore);
                    if (perDiff <= -5) {
                        roomRepository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(),
                                GtagGoaInsightType.REVERSE_METABOLISM,
                                LifeStyle.NON_ALCOHOLIC_FATTY_LIVER, daysSinceGoalRestart,
                                WEIGHT_INSIGHT_PEAK_GLUCOSE_TITLE,
                                String.format(WEIGHT_INSIGHT_PEAK_GLUCOSE_TEXT, Math.abs(perDiff), sourceText),
                                goalInsightExpiryDate, new Date()));
                        return;
                    }
                }

            }


            // Reached only when no weight or meal test wrote an insight, so the general goal
            // insights run as the fallback.
            GeneralGoalInsights.calculateGoalInsights(goal);
        });


    }
}
