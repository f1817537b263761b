/*
 * Builds at most one metabolism-improvement insight for a goal on a background thread. It reads
 * sensor devices from the last SENSOR_MAX_ALLOWED_DAYS and checks that enough wear time has passed
 * since the goal was added. It then fetches glucose score logs and splits them into an earlier and
 * a later group, at a cut-off chosen by the number of sensors. The two groups are compared in a
 * fixed order: time in range, glucose score, variability, then weighted deviation. The first
 * metric that improves enough is stored through the repository. When there are no logs, or no
 * metric improves, the work passes to GeneralGoalInsights instead.
 */
package com.privanix.musewatch.scores.gtag;

import com.privanix.musewatch.datafactory.gtag.RoomRepositoryDataFactory;
import com.privanix.musewatch.enums.gtag.GtagGoaInsightType;
import com.privanix.musewatch.enums.gtag.LifeStyle;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.GlucoseScoreLogModel;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.gtag.GtagGoalInsights;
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

public class EnhanceMetabolismInsights {

    /**
     * One shared worker thread, so queued calculations run off the caller's thread, one after
     * another, in the order they were submitted.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Each TEXT template takes an int percent or amount for %d and the period phrase built below
     * for %s; %% prints a literal percent sign.
     */
    static String ENHANCE_METABOLISM_INSIGHT_TIME_IN_RANGE_TITLE = "Great job! You have been forming good diet routines";
    static String ENHANCE_METABOLISM_INSIGHT_TIME_IN_RANGE_TEXT = "Your time in performance zone was %d%% better %s. \nThis was possible because of your determination.  Keep up the good work and continue your progress towards your goal with GTag";

    static String ENHANCE_METABOLISM_INSIGHT_GLUCOSE_TREND_TITLE = "Great job! You are on the right path to your goal";
    static String ENHANCE_METABOLISM_INSIGHT_GLUCOSE_TREND_TEXT = "Your average glucose has reduced by %d mg/Dl %s\nLower glucose reduces stress on your body. Don’t stop now. Keep going to enhance your long term health with GTag";

    static String ENHANCE_METABOLISM_INSIGHT_VARIABILITY_TITLE = "You have made amazing progress with GTag ";
    static String ENHANCE_METABOLISM_INSIGHT_VARIABILITY_TEXT = "Your glucose has been much more stable (+%d%%) %s. \nThat’s a great start. Keep experimenting with different diet routines to improve. Continue the great work to enhance your long term health with GTag";

    static String ENHANCE_METABOLISM_INSIGHT_METABOLIC_SCORE_TITLE = "Congrats! You are consistently getting better";
    static String ENHANCE_METABOLISM_INSIGHT_METABOLIC_SCORE_TEXT = "Your Metabolic score is %d%% better %s.\nThis means you have been timing your meals better and choosing better meals as well. That’s a great jump. Continue the great work to enhance your long term health with GTag";


    /**
     * Returns at once; any insight is written later by the executor task, so a caller can't read
     * it on return.
     */
    public static void calculateGoalInsights(GtagGoal gtagGoal) {
        executor.execute(() -> {

            RoomRepository roomRepository = RoomRepository.getInstance();

            RoomRepositoryDataFactory roomRepositoryDataFactory = RoomRepositoryDataFactory.getInstance();

            Calendar fetchDataCal = Calendar.getInstance();
            // Look back SENSOR_MAX_ALLOWED_DAYS from now, so only sensors inside that window are
            // considered.
            fetchDataCal.add(Calendar.DAY_OF_MONTH, -GTagUtils.SENSOR_MAX_ALLOWED_DAYS);

            Date fetchDateTime = fetchDataCal.getTime();

            Date fetchEndDate = new Date();

            List<GtagDevice> gtagDeviceList = null;

            // Comparing two fixed literals gives false, so the repository branch is the one that
            // runs; the data-factory branch would instead read from the goal's added time.
            if("prod".equalsIgnoreCase("dataTest")){
                gtagDeviceList = GTagUtils.summarizeSensors(roomRepositoryDataFactory.fetchGtagDevicesForDateRangeAsPojo(TimeUtils.convertISOFormatToDate(gtagGoal.gtagGoalAddedAt), fetchEndDate), false);
            }
            else{
                // Sensors are fetched in "desc" order and passed through summarizeSensors; later
                // steps read index 0, 1 and 2 and the last entry, so they depend on the order of
                // this list.
                gtagDeviceList = GTagUtils.summarizeSensors(roomRepository.fetchGtagDevicesForDateRangeAsPojo(fetchDateTime, fetchEndDate, "desc"), false);
            }

            // With no sensors there is nothing to compare, and no fallback insight is produced
            // either.
            if(gtagDeviceList.isEmpty()) return;

            int listCount = gtagDeviceList.size();

            // endDate is the later of the last listed sensor's activation and the goal's added
            // time.
            Date endDate = TimeUtils.getMaximumDate(gtagDeviceList.get(listCount - 1).activationDate, TimeUtils.convertISOFormatToDate(gtagGoal.gtagGoalAddedAt));

            // startDate is 14 days after the first listed sensor's activation, moved to a day
            // boundary by the helper; the task stops if that point falls before the goal was
            // added.
            Date startDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(gtagDeviceList.get(0).activationDate, 14, false);
            if(startDate.compareTo(TimeUtils.convertISOFormatToDate(gtagGoal.gtagGoalAddedAt)) < 0) return;

            // Continue only when endDate is strictly earlier than startDate; the pair is then
            // passed as the bounds of the log query.
            if(endDate.compareTo(startDate) >= 0) return;

            // Wear days are estimated as sensor count times SENSOR_LIFE, not from real dates, so
            // three sensors give 3 × SENSOR_LIFE. This value picks the split branch and is stored
            // with the insight.
            int days = listCount * GTagUtils.SENSOR_LIFE;

            if(days < GTagUtils.SENSOR_LIFE) return;

            // Insights expire GOAL_INSIGHT_EXPIRY_DAYS after startDate, not after the current
            // time.
            Date expireTime = TimeUtils.addDaysToDateAndGetDate(startDate, GTagUtils.GOAL_INSIGHT_EXPIRY_DAYS);

            List<GlucoseScoreLogModel> glucoseScoreLogModelList = null;

            if("prod".equalsIgnoreCase("dataTest")){
                glucoseScoreLogModelList = roomRepositoryDataFactory.fetchGlucoseScoreLogAsPojo(endDate, startDate);
            }
            else{
                glucoseScoreLogModelList = roomRepository.fetchGlucoseScoreLogAsPojo(endDate, startDate);
            }

            // With no logs, the general insight path runs in place of this one and the task ends.
            if(glucoseScoreLogModelList == null || glucoseScoreLogModelList.isEmpty()){
                GeneralGoalInsights.calculateGoalInsights(gtagGoal);
                return;
            }
            else {

                // Each metric keeps two lists, one for logs before the cut-off and one for logs
                // after it; every log goes into all four lists of the same side.
                List<Integer> earlier_timeInRangeValueList = new ArrayList<>();
                List<Integer> later_timeInRangeValueList = new ArrayList<>();

                List<Integer> earlier_glucoseVariabilityValueList = new ArrayList<>();
                List<Integer> later_glucoseVariabilityValueList = new ArrayList<>();

                List<Integer> earlier_glucoseScoreList = new ArrayList<>();
                List<Integer> later_glucoseScoreList = new ArrayList<>();

                List<Integer> earlier_deviationScoreList = new ArrayList<>();
                List<Integer> later_deviationScoreList = new ArrayList<>();

                // data point counts, used to weight the deviation averages
                int earlier_total = 0, later_total = 0;

                // Period phrase inserted into the insight text; each branch sets its own.
                String rangeText = "";

                // With SENSOR_LIFE positive, days is below twice the life only for a single
                // sensor, so that sensor's wear is split by day count rather than by a second
                // sensor's activation.
                if(days < GTagUtils.SENSOR_LIFE*2){
                    Date goalStartDate = TimeUtils.getStartOfDate(gtagDeviceList.get(0).activationDate);

                    for (GlucoseScoreLogModel glucoseScoreLogModel : glucoseScoreLogModelList) {

                        // Null entries are skipped and add no weight to either total.
                        if(glucoseScoreLogModel == null) {
                            continue;
                        }

                        // Logs whose day difference from the sensor's activation day is more than
                        // 7 go to the later group; a difference of 7 or less stays in the earlier
                        // group.
                        if(TimeUtils.getDifferenceInDays(glucoseScoreLogModel.goalSessionTimeStamp, goalStartDate) > 7){

                            later_timeInRangeValueList.add(glucoseScoreLogModel.timeInRange);
                            later_glucoseVariabilityValueList.add(glucoseScoreLogModel.glucoseVariabilityValue);
                            later_glucoseScoreList.add(glucoseScoreLogModel.glucoseScore);
                            // Deviation is stored multiplied by its point count, and a count of
                            // zero or less weighs as 1, so each log still counts once; the next
                            // statement adds the same weight to the total.
                            later_deviationScoreList.add(glucoseScoreLogModel.glucoseDeviationValue * (glucoseScoreLogModel.noOfDataPoints > 0 ? glucoseScoreLogModel.noOfDataPoints : 1));
                            later_total += glucoseScoreLogModel.noOfDataPoints > 0 ? glucoseScoreLogModel.noOfDataPoints : 1;
                        }
                        else{
                            earlier_timeInRangeValueList.add(glucoseScoreLogModel.timeInRange);
                            earlier_glucoseVariabilityValueList.add(glucoseScoreLogModel.glucoseVariabilityValue);
                            earlier_glucoseScoreList.add(glucoseScoreLogModel.glucoseScore);
                            earlier_deviationScoreList.add(glucoseScoreLogModel.glucoseDeviationValue * (glucoseScoreLogModel.noOfDataPoints > 0 ? glucoseScoreLogModel.noOfDataPoints : 1));
                            earlier_total += glucoseScoreLogModel.noOfDataPoints > 0 ? glucoseScoreLogModel.noOfDataPoints : 1;
                        }
                    }

                    rangeText = "in week 2 than in 1 week";

                }
                else if (days < GTagUtils.SENSOR_LIFE*4){
                    // Reached for two or three sensors; the cut-off is the start of day of the
                    // sensor at index 1.
                    Date goalStartDate = TimeUtils.getStartOfDate(gtagDeviceList.get(1).activationDate);

                    for (GlucoseScoreLogModel glucoseScoreLogModel : glucoseScoreLogModelList) {

                        if(glucoseScoreLogModel == null) {
                            continue;
                        }

                        // A non-negative minute difference puts the log in the later group, so a
                        // log exactly at the cut-off counts as later.
                        if(TimeUtils.getDifferenceInMinutes(glucoseScoreLogModel.goalSessionTimeStamp, goalStartDate) >= 0){
                            later_timeInRangeValueList.add(glucoseScoreLogModel.timeInRange);
                            later_glucoseVariabilityValueList.add(glucoseScoreLogModel.glucoseVariabilityValue);
                            later_glucoseScoreList.add(glucoseScoreLogModel.glucoseScore);
                            later_deviationScoreList.add(glucoseScoreLogModel.glucoseDeviationValue * (glucoseScoreLogModel.noOfDataPoints > 0 ? glucoseScoreLogModel.noOfDataPoints : 1));
                            later_total += glucoseScoreLogModel.noOfDataPoints > 0 ? glucoseScoreLogModel.noOfDataPoints : 1;
                        }
                        else{
                            earlier_timeInRangeValueList.add(glucoseScoreLogModel.timeInRange);
                            earlier_glucoseVariabilityValueList.add(glucoseScoreLogModel.glucoseVariabilityValue);
                            earlier_glucoseScoreList.add(glucoseScoreLogModel.glucoseScore);
                            earlier_deviationScoreList.add(glucoseScoreLogModel.glucoseDeviationValue * (glucoseScoreLogModel.noOfDataPoints > 0 ? glucoseScoreLogModel.noOfDataPoints : 1));
                            earlier_total += glucoseScoreLogModel.noOfDataPoints > 0 ? glucoseScoreLogModel.noOfDataPoints : 1;
                        }
                    }

                    rangeText = "than the the last sensor";

                }
                else if (days >= GTagUtils.SENSOR_LIFE*6){
                    // Six or more sensors also cut at index 1. Branch order matters: four or five
                    // sensors fail all three tests and fall through to the last branch.
                    Date goalStartDate = TimeUtils.getStartOfDate(gtagDeviceList.get(1).activationDate);

                    for (GlucoseScoreLogModel glucoseScoreLogModel : glucoseScoreLogModelList) {

                        if(glucoseScoreLogModel == null) {
                            continue;
                        }

                        if(TimeUtils.getDifferenceInMinutes(glucoseScoreLogModel.goalSessionTimeStamp, goalStartDate) >= 0){
                            later_timeInRangeValueList.add(glucoseScoreLogModel.timeInRange);
                            later_glucoseVariabilityValueList.add(glucoseScoreLogModel.glucoseVariabilityValue);
                            later_glucoseScoreList.add(glucoseScoreLogModel.glucoseScore);
                            later_deviationScoreList.add(glucoseScoreLogModel.glucoseDeviationValue * (glucoseScoreLogModel.noOfDataPoints > 0 ? glucoseScoreLogModel.noOfDataPoints : 1));
                            later_total += glucoseScoreLogModel.noOfDataPoints > 0 ? glucoseScoreLogModel.noOfDataPoints : 1;
                        }
                        else{
                            earlier_timeInRangeValueList.add(glucoseScoreLogModel.timeInRange);
                            earlier_glucoseVariabilityValueList.add(glucoseScoreLogModel.glucoseVariabilityValue);
                            earlier_glucoseScoreList.add(glucoseScoreLogModel.glucoseScore);
                            earlier_deviationScoreList.add(glucoseScoreLogModel.glucoseDeviationValue * (glucoseScoreLogModel.noOfDataPoints > 0 ? glucoseScoreLogModel.noOfDataPoints : 1));
                            earlier_total += glucoseScoreLogModel.noOfDataPoints > 0 ? glucoseScoreLogModel.noOfDataPoints : 1;
                        }
                    }

                    rangeText = "than the the first sensor";
                }
                else{
                    // Four or five sensors: the cut-off is the start of day of the sensor at index
                    // 2.
                    Date goalStartDate = TimeUtils.getStartOfDate(gtagDeviceList.get(2).activationDate);

                    for (GlucoseScoreLogModel glucoseScoreLogModel : glucoseScoreLogModelList) {

                        if(glucoseScoreLogModel == null) {
                            continue;
                        }

                        if(TimeUtils.getDifferenceInMinutes(glucoseScoreLogModel.goalSessionTimeStamp, goalStartDate) >= 0){
                            later_timeInRangeValueList.add(glucoseScoreLogModel.timeInRange);
                            later_glucoseVariabilityValueList.add(glucoseScoreLogModel.glucoseVariabilityValue);
                            later_glucoseScoreList.add(glucoseScoreLogModel.glucoseScore);
                            later_deviationScoreList.add(glucoseScoreLogModel.glucoseDeviationValue * (glucoseScoreLogModel.noOfDataPoints > 0 ? glucoseScoreLogModel.noOfDataPoints : 1));
                            later_total += glucoseScoreLogModel.noOfDataPoints > 0 ? glucoseScoreLogModel.noOfDataPoints : 1;
                        }
                        else{
                            earlier_timeInRangeValueList.add(glucoseScoreLogModel.timeInRange);
                            earlier_glucoseVariabilityValueList.add(glucoseScoreLogModel.glucoseVariabilityValue);
                            earlier_glucoseScoreList.add(glucoseScoreLogModel.glucoseScore);
                            earlier_deviationScoreList.add(glucoseScoreLogModel.glucoseDeviationValue * (glucoseScoreLogModel.noOfDataPoints > 0 ? glucoseScoreLogModel.noOfDataPoints : 1));
                            earlier_total += glucoseScoreLogModel.noOfDataPoints > 0 ? glucoseScoreLogModel.noOfDataPoints : 1;
                        }
                    }

                    rangeText = "in 2nd month than in 1st month";

                }

                // Set once an insight is stored; each following metric runs only while it is still
                // false, so at most one insight is written per run.
                boolean insightFound = false;

                double earlyTimeInRangeValueAverage = MuseUtils.calculateMean(earlier_timeInRangeValueList);
                double laterTimeInRangeValueAverage = MuseUtils.calculateMean(later_timeInRangeValueList);

                // A positive earlier mean guards the division below.
                if(earlyTimeInRangeValueAverage > 0){
                    // Percent change, truncated toward zero. Earlier 60 and later 66 give (6 ×
                    // 100) / 60 = 10, which meets the threshold of 5; 60 to 62 gives 3 and does
                    // not.
                    int timeInRangeImprovement = (int) (((laterTimeInRangeValueAverage - earlyTimeInRangeValueAverage)*100)/earlyTimeInRangeValueAverage);
                    if(timeInRangeImprovement >= 5.0){
                        // Stored with type ENHANCE_METABOLISM, lifestyle OTHERS, the estimated
                        // days, the expiry counted from startDate, and the current time.
                        roomRepository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(), GtagGoaInsightType.ENHANCE_METABOLISM, LifeStyle.OTHERS, days, ENHANCE_METABOLISM_INSIGHT_TIME_IN_RANGE_TITLE, String.format(ENHANCE_METABOLISM_INSIGHT_TIME_IN_RANGE_TEXT, timeInRangeImprovement, rangeText), expireTime, new Date()));
                        insightFound = true;
                    }
                }

                if(!insightFound){
                    double earlyGlucoseScoreAverage = MuseUtils.calculateMean(earlier_glucoseScoreList);
                    double laterGlucoseScoreAverage = MuseUtils.calculateMean(later_glucoseScoreList);

                    if(earlyGlucoseScoreAverage > 0){
                        // Same percent rule as time in range: a higher later score counts as
                        // better, and 5 percent or more is needed.
                        int glucoseScoreImprovement = (int) (((laterGlucoseScoreAverage - earlyGlucoseScoreAverage)*100)/earlyGlucoseScoreAverage);
                        if(glucoseScoreImprovement >= 5.0){
                            roomRepository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(), GtagGoaInsightType.ENHANCE_METABOLISM, LifeStyle.OTHERS, days, ENHANCE_METABOLISM_INSIGHT_METABOLIC_SCORE_TITLE, String.format(ENHANCE_METABOLISM_INSIGHT_METABOLIC_SCORE_TEXT, glucoseScoreImprovement, rangeText), expireTime, new Date()));
                            insightFound = true;
                        }
                    }
                }


                if(!insightFound){
                    double earlyGlucoseVariabilityValueAverage = MuseUtils.calculateMean(earlier_glucoseVariabilityValueList);
                    double laterGlucoseVariabilityValueAverage = MuseUtils.calculateMean(later_glucoseVariabilityValueList);

                    if(earlyGlucoseVariabilityValueAverage > 0){
                        // The subtraction is reversed because lower variability counts as better.
                        // Earlier 40 and later 36 give (4 × 100) / 40 = 10. Any whole percent
                        // above zero qualifies; a gain that truncates to 0 does not.
                        int glucoseVariabilityValueImprovement = (int) (((earlyGlucoseVariabilityValueAverage - laterGlucoseVariabilityValueAverage)*100)/earlyGlucoseVariabilityValueAverage);
                        if(glucoseVariabilityValueImprovement > 0.0){
                            roomRepository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(), GtagGoaInsightType.ENHANCE_METABOLISM, LifeStyle.OTHERS, days, ENHANCE_METABOLISM_INSIGHT_VARIABILITY_TITLE, String.format(ENHANCE_METABOLISM_INSIGHT_VARIABILITY_TEXT, glucoseVariabilityValueImprovement, rangeText), expireTime, new Date()));
                            insightFound = true;
                        }
                    }
                }


                if(!insightFound){
                    double earlyDeviationScoreAverage = 0;

                    if(earlier_total > 0){
                        // Weighted mean, the sum of deviation × points over total points. Logs of
                        // 20 with 10 points and 40 with 30 points give (200 + 1200) / 40 = 35.
                        earlyDeviationScoreAverage = (MuseUtils.calculateSum(earlier_deviationScoreList)/earlier_total);
                    }

                    double laterDeviatonScoreAverage = 0;

                    if(later_total > 0){
                        laterDeviatonScoreAverage = (MuseUtils.calculateSum(later_deviationScoreList)/later_total);
                    }

                    // Both groups need a positive weighted mean; an empty group stays at 0 and
                    // blocks this insight.
                    if(earlyDeviationScoreAverage > 0 && laterDeviatonScoreAverage > 0){
                        // A plain difference of the two weighted means, earlier minus later,
                        // truncated and not a percentage. A move from 23.5 to 20.0 gives 3, which
                        // is shown as mg/Dl.
                        int deviationImprovement = (int) (((earlyDeviationScoreAverage - laterDeviatonScoreAverage)));
                        if(deviationImprovement > 0.0){
                            roomRepository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(), GtagGoaInsightType.ENHANCE_METABOLISM, LifeStyle.OTHERS, days, ENHANCE_METABOLISM_INSIGHT_GLUCOSE_TREND_TITLE, String.format(ENHANCE_METABOLISM_INSIGHT_GLUCOSE_TREND_TEXT, deviationImprovement, rangeText), expireTime, new Date()));
                            insightFound = true;
                        }
                    }
                }

                // No metric improved enough, so the general insight path is called from inside
                // this task.
                if(!insightFound){
                    GeneralGoalInsights.calculateGoalInsights(gtagGoal);
                }


            }

        });
    }
}
