/*
 * Picks at most one progress insight for a weight-loss goal and stores it through RoomRepository,
 * or otherwise hands the goal to GeneralGoalInsights. The caller's goal is captured and processed
 * later on a shared single background thread, which loads and summarizes recent sensors, derives a
 * comparison window from them, and then compares weight logs and meal fuel-score records in that
 * window. The checks run in a fixed priority: goal reached, weight change, fuel score trend, fewer
 * high-glucose meals, lower average peak glucose. The first one that passes upserts an insight and
 * returns. In "dataTest" data mode most reads come from RoomRepositoryDataFactory instead of
 * RoomRepository, while writes always go to RoomRepository.
 */
package com.privanix.musewatch.scores.gtag;

import com.privanix.musewatch.BuildConfig;
import com.privanix.musewatch.datafactory.gtag.RoomRepositoryDataFactory;
import com.privanix.musewatch.enums.gtag.GtagGoaInsightType;
import com.privanix.musewatch.enums.gtag.LifeStyle;
import com.privanix.musewatch.models.gtag.GtagWeightGoal;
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

// weight goal insights
public class WeightGoalInsights {

    /**
     * One static single-thread executor serves every call, so queued calculations run one at a
     * time in submission order and never overlap on the repositories.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Format templates for the five insight kinds: each %s receives either a duration text from
     * GTagUtils.noOfDaysFormattedForGtag or a comparison phrase, %.1f a float weight, %d an int,
     * and %d%% prints a number followed by a literal percent sign.
     */
    static String WEIGHT_INSIGHT_GOAL_REACHED_TITLE = "Exceptional! You have reached your goal.";
    static String WEIGHT_INSIGHT_GOAL_REACHED_TEXT = "You reached your target weight in %s and crushed your health goal.\nThe habits you formed will help you maintain great health for a long time and inspire everyone around. It’s time for a new challenge.";

    static String WEIGHT_INSIGHT_WEIGHT_LOST_TITLE = "Congrats! You have lost weight";
    static String WEIGHT_INSIGHT_WEIGHT_LOST_TEXT = "You have lost %.1f kgs in the last %s.\nThis was possible because of your determination.  Keep up the good work and continue your progress towards your health goal.";

    static String WEIGHT_INSIGHT_FUEL_TREND_TITLE = "Good job! You are consistently getting better";
    static String WEIGHT_INSIGHT_FUEL_TREND_TEXT = "Your Fuel score is %d%% better %s.\nThis was possible because of your determination.  This means you have been timing your meals better and choosing better meals as well. That’s a great jump. Continue the great work to lose weight with GTag.";

    static String WEIGHT_INSIGHT_GLUCOSE_SPIKE_TITLE = "Great job! You have been forming good eating habits";
    static String WEIGHT_INSIGHT_GLUCOSE_SPIKE_TEXT = "You have been eating healthier.\nYou had %d more healthy meals %s. Keep up the good work to reach your ideal weight with GTag.";

    static String WEIGHT_INSIGHT_PEAK_GLUCOSE_TITLE = "Great work! You are on the right path to your goal";
    static String WEIGHT_INSIGHT_PEAK_GLUCOSE_TEXT = "Your average peak glucose post meal has reduced by %d %s.\nLower glucose promotes weight loss. Don’t stop now. Keep going to lose weight with GTag.";

    // calculate insights
    public static void calculateGoalInsights(GtagWeightGoal gtagWeightGoal){
        // The work is only queued; the method returns at once and reports no result, so callers
        // see the effect only through the stored insights.
        executor.execute(()->{
            RoomRepository roomRepository   = RoomRepository.getInstance();
            RoomRepositoryDataFactory roomRepositoryDataFactory = RoomRepositoryDataFactory.getInstance();

            // The live-mode device query covers the last SENSOR_MAX_ALLOWED_DAYS days up to now;
            // dataTest mode instead starts from the goal's added date.
            Calendar cal = Calendar.getInstance();
            // subtracting days to fetch
            cal.add(Calendar.DATE, -GTagUtils.SENSOR_MAX_ALLOWED_DAYS);
            Date fetchDate = cal.getTime();
            Date toDate = new Date();

            // In dataTest mode devices come from the data factory with no ordering argument, while
            // live mode asks RoomRepository for "desc" order.
            List<GtagDevice> gtagDeviceList = BuildConfig.DATA_MODE.equalsIgnoreCase("dataTest") ? roomRepositoryDataFactory.fetchGtagDevicesForDateRangeAsPojo(TimeUtils.convertISOFormatToDate(gtagWeightGoal.gtagGoalAddedAt),toDate) : roomRepository.fetchGtagDevicesForDateRangeAsPojo(fetchDate,toDate,"desc");
            gtagDeviceList = GTagUtils.summarizeSensors(gtagDeviceList,false);
            // With no sensors after summarizing, nothing is stored and GeneralGoalInsights is not
            // consulted either.
            if (gtagDeviceList.isEmpty()){
                return;
            }

            int sensorCount = gtagDeviceList.size();
            // Takes the activation date of the last element of the summarized list.
            Date lastSensorDeactivationDate = gtagDeviceList.get(sensorCount-1).activationDate;

            Date goalAddedAtDate = TimeUtils.convertISOFormatToDate(gtagWeightGoal.gtagGoalAddedAt);
            // end is the later of that sensor date and the goal's added date.
            Date end = TimeUtils.getMaximumDate(lastSensorDeactivationDate,goalAddedAtDate);

            // start is the first list element's activation date moved forward by SENSOR_LIFE plus
            // DATE_DIFF_TO_SKIP days, passing false as the utility's final flag.
            Date start = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(gtagDeviceList.get(0).activationDate, GTagUtils.SENSOR_LIFE + GTagUtils.DATE_DIFF_TO_SKIP,false);
            // calculate insights only if the start is on or after the goal added date, else skip
            if (start.compareTo(TimeUtils.convertISOFormatToDate(gtagWeightGoal.gtagGoalAddedAt)) >= 0  &&  end.compareTo(start) < 0){
                // The period length counts one full sensor life per summarized sensor, so 3
                // sensors give 3 * SENSOR_LIFE days; later branches rely on this being an exact
                // multiple of SENSOR_LIFE.
                int numDays = sensorCount * GTagUtils.SENSOR_LIFE;
                if (numDays < GTagUtils.SENSOR_LIFE){
                    return;
                }
                // Every insight stored in this run shares one expiry, GOAL_INSIGHT_EXPIRY_DAYS
                // after start.
                Date insightExpiryDate = TimeUtils.addDaysToDateAndGetDate(start,GTagUtils.GOAL_INSIGHT_EXPIRY_DAYS);
                List<WeightLog> presentWeightLogs = new ArrayList<>();
                if (BuildConfig.DATA_MODE.equalsIgnoreCase("dataTest")){
                    presentWeightLogs  = roomRepositoryDataFactory.fetchWeightLogsWithDateAndLimit(end,1,"desc");
                }else {
                    presentWeightLogs  = roomRepository.fetchWeightLogsWithDateAndLimit(end,1,"desc");
                }
                // If the descending query returns nothing, it is retried in ascending order, and
                // this retry reads from RoomRepository in both data modes.
                if (presentWeightLogs == null || presentWeightLogs.isEmpty()){
                    presentWeightLogs  = roomRepository.fetchWeightLogsWithDateAndLimit(end,1,"asc");
                }
                // "asc" reads the first log at or after end, "desc" the last one at or before it,
                // so the past weight is the log after end and the present one the log before it.
                List<WeightLog> pastWeightLogs = new ArrayList<>();
                if (BuildConfig.DATA_MODE.equalsIgnoreCase("dataTest")){
                    pastWeightLogs  = roomRepositoryDataFactory.fetchWeightLogsWithDateAndLimit(end,1,"asc");
                }else {
                    pastWeightLogs  = roomRepository.fetchWeightLogsWithDateAndLimit(end,1,"asc");
                }


                // The weight checks run only when both a present and a past log exist; otherwise
                // control drops straight to the meal-based checks.
                if (presentWeightLogs != null && presentWeightLogs.size() > 0 && pastWeightLogs != null && pastWeightLogs.size() > 0){
                    float presentWeight = presentWeightLogs.get(0).weight;
                    float pastWeight    = pastWeightLogs.get(0).weight;
                    // Positive when the present log is heavier than the past one, e.g. present
                    // 80.5 and past 78.0 give 2.5.
                    float diffWeight    = presentWeight-pastWeight;

                    // Without goal properties there is no target weight, so the task ends here
                    // without any insight or fallback.
                    if (gtagWeightGoal.gtagGoalProperties == null){
                        return;
                    }

                    Date pastWeightDate = pastWeightLogs.get(0).loggedAt;
                    // Goal reached needs both a past weight at or below the target and a past log
                    // dated strictly after the goal was added; a matching log logged before the
                    // goal does not count.
                    if (pastWeight <= gtagWeightGoal.gtagGoalProperties.gtagGoalTargetWeight && pastWeightDate.compareTo(goalAddedAtDate) > 0){
                        // Each insight gets a fresh random UUID, so ids never repeat across runs.
                        roomRepository.upsertGtagGoalInsights(new GtagGoalInsights(
                                UUID.randomUUID().toString(),
                                GtagGoaInsightType.LOSE_WEIGHT,
                                LifeStyle.OTHERS,
                                numDays,
                                WEIGHT_INSIGHT_GOAL_REACHED_TITLE,
                                String.format(WEIGHT_INSIGHT_GOAL_REACHED_TEXT,GTagUtils.noOfDaysFormattedForGtag(numDays)),
                                insightExpiryDate,
                                new Date()
                        ));
                        return;
                    }
                    // A difference of at least 2 kg, such as the 2.5 above, is printed as "2.5" by
                    // the %.1f template.
                    if (diffWeight >= 2){

                        // Every tier of this nested conditional builds an insight with the same
                        // fields and arguments, so numDays only affects the text through the
                        // formatted duration.
                        roomRepository.upsertGtagGoalInsights((numDays < (GTagUtils.SENSOR_LIFE*2)) ? new GtagGoalInsights(
                                UUID.randomUUID().toString(),
                                GtagGoaInsightType.LOSE_WEIGHT,
                                LifeStyle.OTHERS,
                                numDays,
                                WEIGHT_INSIGHT_WEIGHT_LOST_TITLE,
                                String.format(WEIGHT_INSIGHT_WEIGHT_LOST_TEXT,diffWeight,GTagUtils.noOfDaysFormattedForGtag(numDays)),
                                insightExpiryDate,
                                new Date()
                        ) : (numDays < (GTagUtils.SENSOR_LIFE*4)) ? new GtagGoalInsights(
                                UUID.randomUUID().toString(),
                                GtagGoaInsightType.LOSE_WEIGHT,
                                LifeStyle.OTHERS,
                                numDays,
                                WEIGHT_INSIGHT_WEIGHT_LOST_TITLE,
                                String.format(WEIGHT_INSIGHT_WEIGHT_LOST_TEXT,diffWeight,GTagUtils.noOfDaysFormattedForGtag(numDays)),
                                insightExpiryDate,
                                new Date()
                        ) : (numDays < (GTagUtils.SENSOR_LIFE*6) ? new GtagGoalInsights(
                                UUID.randomUUID().toString(),
                                GtagGoaInsightType.LOSE_WEIGHT,
                                LifeStyle.OTHERS,
                                numDays,
                                WEIGHT_INSIGHT_WEIGHT_LOST_TITLE,
                                String.format(WEIGHT_INSIGHT_WEIGHT_LOST_TEXT,diffWeight,GTagUtils.noOfDaysFormattedForGtag(numDays)),
                                insightExpiryDate,
                                new Date()
                        ) : new GtagGoalInsights(
                                UUID.randomUUID().toString(),
                                GtagGoaInsightType.LOSE_WEIGHT,
                                LifeStyle.OTHERS,
                                numDays,
                                WEIGHT_INSIGHT_WEIGHT_LOST_TITLE,
                                String.format(WEIGHT_INSIGHT_WEIGHT_LOST_TEXT,diffWeight,GTagUtils.noOfDaysFormattedForGtag(numDays)),
                                insightExpiryDate,
                                new Date()
                        )));
                        return;
                    }
                }

                // fuel score trend ~ glucose spikes ~ peak glucose
                List<FoodLogSimpleFuelScoreJoined> foodLogSimpleFuelScoreJoinedList;
                if (BuildConfig.DATA_MODE.equalsIgnoreCase("dataTest")){
                    // Both sources take end first and start second, the order opposite to the
                    // variable names.
                    foodLogSimpleFuelScoreJoinedList = roomRepositoryDataFactory.fetchFoodLogSimpleWithScoreAsPojo(end,start);
                }else {
                    foodLogSimpleFuelScoreJoinedList = roomRepository.fetchFoodLogSimpleWithScoreAsPojo(end,start);
                }
                if (foodLogSimpleFuelScoreJoinedList != null && !foodLogSimpleFuelScoreJoinedList.isEmpty()){

                    // The From lists collect meals before the split point and the To lists meals
                    // after it; all four lists feed the comparisons after the loops.
                    List<Integer> fuelScoreListFrom  = new ArrayList<>();
                    List<Integer> fuelScoreListTo  = new ArrayList<>();

                    List<Integer> glucoseHighListFrom  = new ArrayList<>();
                    List<Integer> glucoseHighListTo  = new ArrayList<>();

                    String comparisonField;
                    // meals with peak glucose above 120 in the earlier and the later period
                    int highGlucoseMealCountFrom = 0;
                    int highGlucoseMealCountTo = 0;

                    // Since numDays is sensorCount * SENSOR_LIFE, this branch means exactly one
                    // sensor, and meals are split at more than 7 days by
                    // TimeUtils.getDifferenceInDays from that sensor's activation.
                    if (numDays < (GTagUtils.SENSOR_LIFE*2)){
                        Date lastSensorActivationDate = gtagDeviceList.get(0).activationDate;
                        for (FoodLogSimpleFuelScoreJoined joined : foodLogSimpleFuelScoreJoinedList){
                            // Meals without a fuel score record are skipped in every branch, so
                            // they count toward neither period.
                            if (joined.fuelScoreLog == null){
                                continue;
                            }
                            if (TimeUtils.getDifferenceInDays(joined.foodLogSimple.logTime, lastSensorActivationDate) > 7){
                                fuelScoreListTo.add(joined.fuelScoreLog.totalScore);
                                glucoseHighListTo.add(joined.fuelScoreLog.maximumGlucoseDuringMeal);
                                if (joined.fuelScoreLog.maximumGlucoseDuringMeal > 120){
                                    highGlucoseMealCountTo++;
                                }
                            }else{
                                fuelScoreListFrom.add(joined.fuelScoreLog.totalScore);
                                glucoseHighListFrom.add(joined.fuelScoreLog.maximumGlucoseDuringMeal);
                                if (joined.fuelScoreLog.maximumGlucoseDuringMeal > 120){
                                    highGlucoseMealCountFrom++;
                                }
                            }
                        }
                        comparisonField = "in week 2 than in 1 week";
                    }else if (numDays < (GTagUtils.SENSOR_LIFE*4)){
                        Date lastSensorActivationDate = gtagDeviceList.get(1).activationDate;
                        for (FoodLogSimpleFuelScoreJoined joined : foodLogSimpleFuelScoreJoinedList){
                            if (joined.fuelScoreLog == null){
                                continue;
                            }
                            if (TimeUtils.getDifferenceInMinutes(joined.foodLogSimple.logTime, lastSensorActivationDate) >= 0){
                                // Unlike the other two branches, this one never fills the glucose
                                // peak lists, so the peak-glucose step here receives two empty
                                // lists.
                                fuelScoreListTo.add(joined.fuelScoreLog.totalScore);
                                if (joined.fuelScoreLog.maximumGlucoseDuringMeal > 120){
                                    highGlucoseMealCountTo++;
                                }
                            }else{
                                fuelScoreListFrom.add(joined.fuelScoreLog.totalScore);
                                if (joined.fuelScoreLog.maximumGlucoseDuringMeal > 120){
                                    highGlucoseMealCountFrom++;
                                }
                            }
                        }
                        comparisonField = "than the the last sensor";
                    }else {
                        // Four or more sensors: with six or more the split uses the sensor at
                        // index 1, with four or five the one at index 2; indexes 1 and 2 always
                        // exist here because the list holds at least four entries.
                        Date lastSensorActivationDate = gtagDeviceList.get(numDays >= (GTagUtils.SENSOR_LIFE*6) ? 1 : 2).activationDate;
                        for (FoodLogSimpleFuelScoreJoined joined : foodLogSimpleFuelScoreJoinedList){
                            if (joined.fuelScoreLog == null){
                                continue;
                            }
                            if (TimeUtils.getDifferenceInMinutes(joined.foodLogSimple.logTime, lastSensorActivationDate) >= 0){
                                fuelScoreListTo.add(joined.fuelScoreLog.totalScore);
                                glucoseHighListTo.add(joined.fuelScoreLog.maximumGlucoseDuringMeal);
                                if (joined.fuelScoreLog.maximumGlucoseDuringMeal > 120){
                                    highGlucoseMealCountTo++;
                                }
                            }else{
                                fuelScoreListFrom.add(joined.fuelScoreLog.totalScore);
                                glucoseHighListFrom.add(joined.fuelScoreLog.maximumGlucoseDuringMeal);
                                if (joined.fuelScoreLog.maximumGlucoseDuringMeal > 120){
                                    highGlucoseMealCountFrom++;
                                }
                            }
                        }

                        // The phrase is inserted into the insight text after the number, so it
                        // must read naturally in that position.
                        comparisonField = numDays < (GTagUtils.SENSOR_LIFE*6) ? "in 2nd month than in 1st month" : "than the the first sensor";
                    }


                    double fromAverage = MuseUtils.calculateMean(fuelScoreListFrom);
                    double toAverage   = MuseUtils.calculateMean(fuelScoreListTo);

                    // Requiring a positive earlier mean keeps the percentage from dividing by
                    // zero.
                    if (fromAverage > 0){
                        // The int cast truncates toward zero; for example a From mean of 60 and a
                        // To mean of 66 give (6 * 100) / 60 = 10, which passes, while a rise worth
                        // 4.9 percent becomes 4 and fails.
                        int percentChange = (int) (((toAverage - fromAverage) * 100)/fromAverage);
                        if (percentChange >= 5){

                            roomRepository.upsertGtagGoalInsights(new GtagGoalInsights(
                                    UUID.randomUUID().toString(),
                                    GtagGoaInsightType.LOSE_WEIGHT,
                                    LifeStyle.OTHERS,
                                    numDays,
                                    WEIGHT_INSIGHT_FUEL_TREND_TITLE,
                                    String.format(WEIGHT_INSIGHT_FUEL_TREND_TEXT,percentChange,comparisonField),
                                    insightExpiryDate,
                                    new Date()
                            ));
                            return;
                        }
                    }


                    // Positive only when the later period had fewer meals peaking above 120; for
                    // example 9 earlier and 5 later give 4, which is printed as "4 more healthy
                    // meals".
                    int glucoseDiff = highGlucoseMealCountFrom - highGlucoseMealCountTo;
                    if (glucoseDiff > 0){
                        roomRepository.upsertGtagGoalInsights(new GtagGoalInsights(
                                UUID.randomUUID().toString(),
                                GtagGoaInsightType.LOSE_WEIGHT,
                                LifeStyle.OTHERS,
                                numDays,
                                WEIGHT_INSIGHT_GLUCOSE_SPIKE_TITLE,
                                String.format(WEIGHT_INSIGHT_GLUCOSE_SPIKE_TEXT,glucoseDiff,comparisonField),
                                insightExpiryDate,
                                new Date()
                        ));
                        return;
                    }


                    // The fuel-score means are overwritten here with peak-glucose means from the
                    // same period split.
                    fromAverage = MuseUtils.calculateMean(glucoseHighListFrom);
                    toAverage   = MuseUtils.calculateMean(glucoseHighListTo);

                    if (fromAverage > 0){

                        // For example an earlier mean peak of 150 and a later one of 140 give
                        // -6.66, truncated to -6, which meets the -5 threshold and is shown as 6
                        // via Math.abs.
                        int percentChange = (int) (((toAverage - fromAverage) * 100)/fromAverage);
                        if (percentChange <= -5){
                            roomRepository.upsertGtagGoalInsights(new GtagGoalInsights(
                                    UUID.randomUUID().toString(),
                                    GtagGoaInsightType.LOSE_WEIGHT,
                                    LifeStyle.OTHERS,
                                    numDays,
                                    WEIGHT_INSIGHT_PEAK_GLUCOSE_TITLE,
                                    String.format(WEIGHT_INSIGHT_PEAK_GLUCOSE_TEXT,Math.abs(percentChange),comparisonField),
                                    insightExpiryDate,
                                    new Date()
                            ));
                            return;
                        }
                    }
                    // The goal falls back to general insights only after none of the three meal
                    // checks passed, or when there were no meal records at all.
                    GeneralGoalInsights.calculateGoalInsights(gtagWeightGoal);
                    return;
                }else{
                    GeneralGoalInsights.calculateGoalInsights(gtagWeightGoal);
                    return;
                }
            }

        });
    }

}
