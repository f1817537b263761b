/*
 * Builds one progress insight for a pre-diabetic or type 2 diabetic reverse-metabolism goal and
 * stores it through RoomRepository, doing all work on a background single-thread executor. It
 * reads the user's sensors and sets a comparison window from the later of the oldest sensor's
 * activation and the goal's creation to 14 days after the newest sensor's activation. It then
 * loads Hb1ac, glucose score, food fuel score and fasting logs for that window. For each metric it
 * splits the records at a sensor activation picked by the sensor count and compares the two
 * averages against a fixed threshold, in a set order; the first metric that passes stores its
 * insight and ends the run. If no logs exist or no metric passes,
 * GeneralGoalInsights.calculateGoalInsights takes over, while the early checks on devices, goal
 * properties, lifestyle and timing end the run with nothing stored.
 */
package com.privanix.musewatch.scores.gtag;

import com.privanix.musewatch.datafactory.gtag.RoomRepositoryDataFactory;
import com.privanix.musewatch.enums.gtag.GtagGoaInsightType;
import com.privanix.musewatch.enums.gtag.LifeStyle;
import com.privanix.musewatch.models.gtag.GtagReverseMetabolismGoal;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.FastingLog;
import com.privanix.musewatch.room.entity.gtag.GlucoseScoreLogModel;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.gtag.GtagGoalInsights;
import com.privanix.musewatch.room.entity.gtag.GtagH1BACLogs;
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

/*
Insights are checked in this order; the first one that applies is stored:
1. Last h1bac value below 5.7: goal reached.
2. H1bac improved by at least 1% between the two compared periods.
3. Time in performance zone at least 5% better.
4. Glucose sensitivity at least 5 min better.
5. Fasting glucose baseline at least 2 mg/dL lower.
If none applies, the general goal insights are calculated.
*/

public class ReverseMetabolicDisorderInsights {

    /**
     * Static and shared by every call: submitted evaluations queue on one worker thread and run
     * one after another in submission order, so two goals are never evaluated here at the same
     * time.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Each message template is filled with String.format in its matching branch below; the format
     * specifiers must match the argument types passed there, or formatting throws at run time.
     */
    static String REVERSE_METABOLISM_INSIGHT_GOAL_REACHED_TITLE =
            "Exceptional! You have reached your goal";
    /**
     * Two %s slots: the change phrase built from the first and last Hb1ac logs, such as "reduced
     * from 6.1% to 5.6%", then the time phrase chosen from daysSinceGoal.
     */
    static String REVERSE_METABOLISM_INSIGHT_GOAL_REACHED_TEXT =
            "Your estimated Hb1ac has %s %s.\n" +
                    "That’s amazing work. Don’t stop now. Keep going to enhance your long term health with GTag.";

    static String REVERSE_METABOLISM_INSIGHT_TIME_IN_RANGE_TITLE =
            "Good job! You have been forming good diet routines";
    /**
     * %d receives the truncated integer percent gain in time in range, %s the comparison label,
     * and %% prints a literal percent sign.
     */
    static String REVERSE_METABOLISM_INSIGHT_TIME_IN_RANGE_TEXT =
            "Your time in performance zone was %d%% better %s. \n" +
                    "This means you have been timing your meals better and choosing better meals" +
                    " as well. Continue the great work to reverse your metabolic disorders with GTag";

    static String REVERSE_METABOLISM_INSIGHT_H1BAC_TITLE =
            "Congrats! You have made great progress";
    /**
     * %d receives the truncated percent drop between the two Hb1ac averages, which is at least 1
     * whenever this text is used.
     */
    static String REVERSE_METABOLISM_INSIGHT_H1BAC_TEXT =
            "Your Hb1ac has improved by %d%% %s.\n" +
                    "This was possible because of your determination.  Keep up the good work and " +
                    "continue your progress towards your goal with GTag";

    static String REVERSE_METABOLISM_INSIGHT_FASTING_BASELINE_TITLE=
            "Great job! You are on the right path to your goal.";
    /**
     * %.1f receives a double already rounded to one decimal; it is at most -2 whenever this text
     * is used, because the later half must be lower.
     */
    static String REVERSE_METABOLISM_INSIGHT_FASTING_BASELINE_TEXT =
            "Your base line fasting glucose has reduced (%.1fmg/Dl) %s.\n" +
                    "That’s a great start. Regular exercise and timely meals will help you make " +
                    "progress. Keep up the good work to reverse your metabolic disorders with GTag" ;

    static String REVERSE_METABOLISM_INSIGHT_INSULIN_SENSITIVITY_TITLE=
            "Congrats! You have made great progress with GTag";
    /**
     * %d receives the int minute change, which is at most -5 whenever this text is stored.
     */
    static String REVERSE_METABOLISM_INSIGHT_INSULIN_SENSITIVITY_TEXT =
            "Your body is taking less time (%d mins) to stabilise your glucose post meal %s.\n" +
                    "That’s a great sign. Keep taking post meal walks to keep your glucose " +
                    "in check post meal. Continue the great work to reverse your metabolic " +
                    "disorders with GTag";

    /**
     * Returns as soon as the work is queued; the goal's fields are read only when the task runs,
     * and results reach the caller only through the repository.
     */
    public static void calculateGoalInsights(GtagReverseMetabolismGoal gtagReverseMetabolismGoal) {
        executor.execute(() -> {
            RoomRepository repository = RoomRepository.getInstance();
            RoomRepositoryDataFactory repositoryDataFactory = RoomRepositoryDataFactory.getInstance();

            // The device search window runs from SENSOR_MAX_ALLOWED_DAYS days before now up to
            // now; only sensors found in it take part in the comparison.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE,-GTagUtils.SENSOR_MAX_ALLOWED_DAYS);
            Date dateSearchFrom = calendar.getTime();
            Date dateSearchTo = new Date();
            List<GtagDevice> devices;
            if("prod".equalsIgnoreCase("dataTest")){
                devices = GTagUtils.summarizeSensors(repositoryDataFactory.fetchGtagDevicesForDateRangeAsPojo(TimeUtils.convertISOFormatToDate(gtagReverseMetabolismGoal.gtagGoalAddedAt), dateSearchTo), false);
            }
            else{
                // Sensors are requested in "desc" order, and later code treats index 0 as the
                // newest sensor and the last index as the oldest, so that ordering must hold if
                // the query changes.
                devices = GTagUtils.summarizeSensors(repository.fetchGtagDevicesForDateRangeAsPojo(dateSearchFrom,dateSearchTo,"desc"),false);
            }
            // Runs before reverseType is read, so a goal without properties cannot throw further
            // down; this exit and the ones that follow up to the timing check store nothing and do
            // not fall back to the general insights.
            if(devices.isEmpty() || gtagReverseMetabolismGoal.gtagGoalProperties == null){
                return;
            }
            // Double-brace initialisation builds an anonymous ArrayList subclass holding the only
            // two lifestyles this calculation accepts; any other reverseType ends the run here.
            List<LifeStyle> filteredStyles = new ArrayList<LifeStyle>() {{
                add(LifeStyle.PRE_DIABETIC);
                add(LifeStyle.TYPE_2_DIABETIC);
            }};
            if(!filteredStyles.contains(gtagReverseMetabolismGoal.gtagGoalProperties.reverseType)){
                return;
                //Reverse Metabolic Logs valid for Prediabetic and above
            }

            LifeStyle lifeStyle = gtagReverseMetabolismGoal.gtagGoalProperties.reverseType;
            //Life Style is prediabetic or above. So, gtagGoalProperties and goal setting should not be null
            int deviceCount = devices.size();
            // The window starts at the later of the oldest sensor's activation and the goal's
            // creation, so every metric query starts no earlier than the goal.
            Date firstStartTime = TimeUtils.getMaximumDate(devices.get(deviceCount- 1).activationDate,TimeUtils.convertISOFormatToDate(gtagReverseMetabolismGoal.gtagGoalAddedAt));
            // The window ends 14 days after the newest sensor's activation; every metric query
            // below uses this end, and insight validity counts from it.
            Date secondSensorStartTime = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(devices.get(0).activationDate, 14,false);
            // Example: with the goal added on day 20 and the newest sensor activated on day 3, the
            // window end falls near day 17, before the goal, so the run stops; it also stops when
            // the window start is not before its end.
            if(secondSensorStartTime.compareTo(TimeUtils.convertISOFormatToDate(gtagReverseMetabolismGoal.gtagGoalAddedAt))<0 || firstStartTime.compareTo(secondSensorStartTime)>=0){
                //For 2 week and till 2 weeks no insights are generated based on comparisons
                //Insights can be based on single sensors and goals
                return;
            }

            // Elapsed time is estimated from the sensor count, not the calendar: with a positive
            // SENSOR_LIFE, the branches below match one sensor, two or three, four or five, and
            // six or more.
            int daysSinceGoal = deviceCount * GTagUtils.SENSOR_LIFE;

            if(daysSinceGoal < GTagUtils.SENSOR_LIFE){
                return;
            }
            // Every insight stored by this run expires GOAL_INSIGHT_EXPIRY_DAYS days after the
            // window end.
            Date validity = TimeUtils.addDaysToDateAndGetDate(secondSensorStartTime,GTagUtils.GOAL_INSIGHT_EXPIRY_DAYS);

            List<GtagH1BACLogs> allH1bac;
            if("prod".equalsIgnoreCase("dataTest")){
                allH1bac = repositoryDataFactory.fetchH1bacLogsForDateRangeAsPojo(firstStartTime,secondSensorStartTime);
            }
            else{
                // All four metric queries share the same window, firstStartTime to
                // secondSensorStartTime.
                allH1bac = repository.fetchH1bacLogsForDateRangeAsPojo(firstStartTime,secondSensorStartTime);
            }
            List<GlucoseScoreLogModel> allGlucoseScores;
            if("prod".equalsIgnoreCase("dataTest")){
                allGlucoseScores = repositoryDataFactory.fetchGlucoseScoreLogAsPojo(firstStartTime,secondSensorStartTime);
            }
            else{
                allGlucoseScores = repository.fetchGlucoseScoreLogAsPojo(firstStartTime,secondSensorStartTime);
            }
            List<FoodLogSimpleFuelScoreJoined> allFuelScores;
            if("prod".equalsIgnoreCase("dataTest")){
                allFuelScores = repositoryDataFactory.fetchFoodLogSimpleWithScoreAsPojo(firstStartTime,secondSensorStartTime);
            }
            else{
                allFuelScores = repository.fetchFoodLogSimpleWithScoreAsPojo(firstStartTime,secondSensorStartTime);
            }
            List<FastingLog> allFasting;
            if("prod".equalsIgnoreCase("dataTest")){
                allFasting = repositoryDataFactory.fetchFastingLogAsPojo(firstStartTime, secondSensorStartTime);
            }
            else{
                allFasting = repository.fetchFastingLogAsPojo(firstStartTime, secondSensorStartTime);
            }
            // A null list and an empty list count the same; only when all four are missing does
            // the general goal insight take over, before any split is done.
            if((allH1bac==null || allH1bac.isEmpty()) && (allGlucoseScores== null || allGlucoseScores.isEmpty()) && (allFuelScores == null || allFuelScores.isEmpty()) && (allFasting ==null || allFasting.isEmpty())){
                GeneralGoalInsights.calculateGoalInsights(gtagReverseMetabolismGoal);
                return;
            }
            //h1bac logs, % time in zones, glucose sensitivity, fasting glucose
            ArrayList<Float> firstHalfHb1ac = new ArrayList<>();
            ArrayList<Float> secondHalfHb1ac = new ArrayList<>();

            // Each metric gets an earlier (firstHalf) and a later (secondHalf) list; the branches
            // below fill them, and only the averages of the two are compared.
            ArrayList<Integer> firstHalfTIR = new ArrayList<>();
            ArrayList<Integer> secondHalfTIR = new ArrayList<>();

            ArrayList<Integer> firstHalfGS = new ArrayList<>();
            ArrayList<Integer> secondHalfGS = new ArrayList<>();

            ArrayList<Double> firstHalfGlucose = new ArrayList<>();
            ArrayList<Double> secondHalfGlucose = new ArrayList<>();
            // The count lists are filled in the same step as the glucose lists, one entry per
            // fasting log, so index i of each refers to the same log when both go to
            // calculateWeightedMean.
            ArrayList<Integer> firstHalfGlucoseCount = new ArrayList<>();
            ArrayList<Integer> secondHalfGlucoseCount = new ArrayList<>();

            // Default labels; every branch below replaces its own metric's label, except the one
            // noted in the fasting branches.
            String comparewithInsightH1bacString = "in 2nd month than in 1st month";
            String comparewithInsightTIRString = "in 2nd month than in 1st month";
            String comparewithInsightGSString = "in 2nd month than in 1st month";
            String comparewithInsightFastingString = "in 2nd month than in 1st month";

            //If the goal was set in the last 2 weeks and the correct sensor has not yet been worn then h1bac log will not be present
            if(allH1bac!=null){
                // The goal-reached check needs two logs, the first and the last in query order;
                // with fewer, the run goes straight to the split comparison below.
                if(allH1bac.size()>=2){
                    //Check first and last h1bac
                    GtagH1BACLogs first = allH1bac.get(0);
                    GtagH1BACLogs last = allH1bac.get(allH1bac.size()-1);
                    String h1bacInsightChange;
                    // A value that did not fall reads as "reached 5.8%"; a drop from 6.1 to 5.6
                    // reads as "reduced from 6.1% to 5.6%".
                    if(first.h1bacValue <= last.h1bacValue){
                        h1bacInsightChange = "reached "+last.h1bacValue+"%";
                    }
                    else{
                        h1bacInsightChange = "reduced from "+first.h1bacValue+"% to "+last.h1bacValue+"%";
                    }

                    // This check sits before every other metric, so a final value under the
                    // threshold wins even if a half-versus-half comparison would also pass.
                    if(last.h1bacValue < 5.7){
                        String when = "";
                        // With a positive SENSOR_LIFE, one sensor gives "in 2 weeks", two or three
                        // give "in one month", four or five give "in 2 months" and six or more
                        // give "in 3 months".
                        if(daysSinceGoal < GTagUtils.SENSOR_LIFE * 2){
                            when = "in 2 weeks";
                        } else if (daysSinceGoal < GTagUtils.SENSOR_LIFE * 4) {
                            when = "in one month";
                        } else if (daysSinceGoal < GTagUtils.SENSOR_LIFE * 6) {
                            when = "in 2 months";
                        } else {
                            when = "in 3 months";
                        }
                        // Every successful store in this task is followed by a return, so one run
                        // stores at most one reverse-metabolism insight.
                        repository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(), GtagGoaInsightType.REVERSE_METABOLISM, lifeStyle,daysSinceGoal, REVERSE_METABOLISM_INSIGHT_GOAL_REACHED_TITLE, String.format(REVERSE_METABOLISM_INSIGHT_GOAL_REACHED_TEXT, h1bacInsightChange, when), validity, new Date()));
                        return;
                    }
                }

                //2nd sensor up to 2 months
                if(daysSinceGoal < GTagUtils.SENSOR_LIFE * 2){
                    //compare first week of second sensor with rest of first sensor
                    Date comparativeStartTime = devices.get(0).activationDate;
                    // Logs at most 7 days from the only sensor's activation count as the first
                    // week and the later ones as the second; the data ends 14 days after that
                    // activation.
                    for(GtagH1BACLogs h1bacLogs: allH1bac){
                        if(TimeUtils.getDifferenceInDays(h1bacLogs.lastDataAt,comparativeStartTime)<=7){
                            firstHalfHb1ac.add(h1bacLogs.h1bacValue);
                        }
                        else{
                            secondHalfHb1ac.add(h1bacLogs.h1bacValue);
                        }
                    }
                    comparewithInsightH1bacString = "in week 2 than in 1 week";
                }
                else if (daysSinceGoal < GTagUtils.SENSOR_LIFE * 4) {
                    // This range is reached only with 2 or 3 devices. Records from the newest
                    // sensor's activation onward form the second half.
                    Date comparativeStartTime = devices.get(0).activationDate;
                    for(GtagH1BACLogs h1bacLogs: allH1bac){
                        if(TimeUtils.getDifferenceInDays(h1bacLogs.lastDataAt,comparativeStartTime)>=0){
                            secondHalfHb1ac.add(h1bacLogs.h1bacValue);
                        }
                        else{
                            firstHalfHb1ac.add(h1bacLogs.h1bacValue);
                        }
                    }
                    comparewithInsightH1bacString = "than the the last sensor";
                } else if (daysSinceGoal < GTagUtils.SENSOR_LIFE * 6) {
                    // With four or five sensors, the third-newest sensor's activation is the split
                    // point; index 2 exists because the count is at least four.
                    Date comparativeStartTime = devices.get(2).activationDate;
                    for(GtagH1BACLogs h1bacLogs: allH1bac){
                        if(TimeUtils.getDifferenceInDays(h1bacLogs.lastDataAt,comparativeStartTime)>=0){
                            secondHalfHb1ac.add(h1bacLogs.h1bacValue);
                        }
                        else{
                            firstHalfHb1ac.add(h1bacLogs.h1bacValue);
                        }
                    }
                    comparewithInsightH1bacString = "in 2nd month than in 1st month";
                }
                else{
                    // With six or more sensors, the second-newest sensor's activation is the split
                    // point.
                    Date comparativeStartTime = devices.get(1).activationDate;
                    for(GtagH1BACLogs h1bacLogs: allH1bac){
                        if(TimeUtils.getDifferenceInDays(h1bacLogs.lastDataAt,comparativeStartTime)<0){
                            firstHalfHb1ac.add(h1bacLogs.h1bacValue);
                        }
                        else{
                            secondHalfHb1ac.add(h1bacLogs.h1bacValue);
                        }
                    }
                    comparewithInsightH1bacString = "than the the first sensor";
                }
                double firstHalfHb1acAvg = MuseUtils.calculateMean(firstHalfHb1ac);
                double secondHalfHb1acAvg = MuseUtils.calculateMean(secondHalfHb1ac);
                // The check keeps a zero first-half average out of the divisor. An empty or
                // missing half therefore never stores this insight.
                if(firstHalfHb1acAvg >0 && secondHalfHb1acAvg >0){
                    // Percent drop relative to the earlier average, truncated toward zero: 6.2
                    // then 6.1 gives 0.1 × 100 / 6.2 = 1.61, stored as 1 and enough; 6.0 then 5.95
                    // gives 0.83, stored as 0, and the check moves on.
                    int change = (int) ((firstHalfHb1acAvg - secondHalfHb1acAvg)*100/firstHalfHb1acAvg);
                    if(change >= 1){
                        // A rise in Hb1ac gives a negative change, so it falls through to the time
                        // in range check.
                        repository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(), GtagGoaInsightType.REVERSE_METABOLISM, lifeStyle, daysSinceGoal, REVERSE_METABOLISM_INSIGHT_H1BAC_TITLE, String.format(REVERSE_METABOLISM_INSIGHT_H1BAC_TEXT, change, comparewithInsightH1bacString), validity, new Date()));
                        return;
                    }
                }
            }
            if(allGlucoseScores!=null){
                //2nd sensor up to 2 months
                if(daysSinceGoal < GTagUtils.SENSOR_LIFE * 2){
                    //compare first week of second sensor with rest of first sensor
                    Date comparativeStartTime = TimeUtils.getStartOfDate(devices.get(0).activationDate);
                    for(GlucoseScoreLogModel glucoseScoreLogModel: allGlucoseScores){
                        // Null rows are skipped here and in the fuel and fasting loops, so they
                        // never reach the averages.
                        if(glucoseScoreLogModel == null) continue;
                        if(TimeUtils.getDifferenceInDays(glucoseScoreLogModel.goalSessionTimeStamp,comparativeStartTime)<=7){
                            firstHalfTIR.add(glucoseScoreLogModel.timeInRange);
                        }
                        else{
                            secondHalfTIR.add(glucoseScoreLogModel.timeInRange);
                        }
                    }
                    comparewithInsightTIRString = "in week 2 than in 1 week";
                }
                else if (daysSinceGoal < GTagUtils.SENSOR_LIFE * 4) {
                    Date comparativeStartTime = TimeUtils.getStartOfDate(devices.get(0).activationDate);
                    for(GlucoseScoreLogModel glucoseScoreLogModel: allGlucoseScores){
                        if(glucoseScoreLogModel == null) continue;
                        // From two or three sensors on, this metric compares with
                        // getDifferenceInMinutes, unlike the day-based one-sensor branch.
                        if(TimeUtils.getDifferenceInMinutes(glucoseScoreLogModel.goalSessionTimeStamp,comparativeStartTime)>=0){
                            secondHalfTIR.add(glucoseScoreLogModel.timeInRange);
                        }
                        else{
                            firstHalfTIR.add(glucoseScoreLogModel.timeInRange);
                        }
                    }
                    comparewithInsightTIRString = "than the the last sensor";
                } else if (daysSinceGoal < GTagUtils.SENSOR_LIFE * 6) {
                    Date comparativeStartTime = TimeUtils.getStartOfDate(devices.get(2).activationDate);
                    for(GlucoseScoreLogModel glucoseScoreLogModel: allGlucoseScores){
                        if(glucoseScoreLogModel == null) continue;
                        if(TimeUtils.getDifferenceInMinutes(glucoseScoreLogModel.goalSessionTimeStamp,comparativeStartTime)>=0){
                            secondHalfTIR.add(glucoseScoreLogModel.timeInRange);
                        }
                        else{
                            firstHalfTIR.add(glucoseScoreLogModel.timeInRange);
                        }
                    }
                    comparewithInsightTIRString = "in 2nd month than in 1st month";
                }
                else{
                    Date comparativeStartTime = TimeUtils.getStartOfDate(devices.get(1).activationDate);
                    for(GlucoseScoreLogModel glucoseScoreLogModel: allGlucoseScores){
                        if(glucoseScoreLogModel == null) continue;
                        if(TimeUtils.getDifferenceInMinutes(glucoseScoreLogModel.goalSessionTimeStamp,comparativeStartTime)<0){
                            firstHalfTIR.add(glucoseScoreLogModel.timeInRange);
                        }
                        else{
                            secondHalfTIR.add(glucoseScoreLogModel.timeInRange);
                        }
                    }
                    comparewithInsightTIRString = "than the the first sensor";
                }
                // The averages are taken over the integer timeInRange values of the non-null score
                // rows.
                double firstHalfTIRAvg = MuseUtils.calculateMean(firstHalfTIR);
                double secondHalfTIRAvg = MuseUtils.calculateMean(secondHalfTIR);
                // Only the earlier average must be positive, since it alone is the divisor; 60
                // then 64 gives 4 × 100 / 60 = 6.67, truncated to 6 and stored, while 60 then 62.9
                // gives 4.83, truncated to 4, with no insight.
                if(firstHalfTIRAvg>0){
                    int change = (int) ((secondHalfTIRAvg - firstHalfTIRAvg)*100/firstHalfTIRAvg);
                    if(change >= 5){
                        // A fall in time in range gives a negative change and passes on to the
                        // glucose sensitivity check.
                        repository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(), GtagGoaInsightType.REVERSE_METABOLISM, lifeStyle,daysSinceGoal, REVERSE_METABOLISM_INSIGHT_TIME_IN_RANGE_TITLE, String.format(REVERSE_METABOLISM_INSIGHT_TIME_IN_RANGE_TEXT, change, comparewithInsightTIRString), validity, new Date()));
                        return;
                    }
                }
            }

            if(allFuelScores!=null){
                //2nd sensor up to 2 months
                if(daysSinceGoal < GTagUtils.SENSOR_LIFE * 2){
                    //compare first week of second sensor with rest of first sensor
                    Date comparativeStartTime = devices.get(0).activationDate;
                    for(FoodLogSimpleFuelScoreJoined fuelJoin: allFuelScores){
                        if(fuelJoin == null) continue;
                        if(TimeUtils.getDifferenceInDays(fuelJoin.foodLogSimple.logTime,comparativeStartTime)<=7){
                            // Each food log contributes its fuel score's glucoseSensitivity, and
                            // the food log's time decides the half.
                            firstHalfGS.add(fuelJoin.fuelScoreLog.glucoseSensitivity);
                        }
                        else{
                            secondHalfGS.add(fuelJoin.fuelScoreLog.glucoseSensitivity);
                        }
                    }
                    comparewithInsightGSString = "in week 2 than in 1 week";
                }
                else if (daysSinceGoal < GTagUtils.SENSOR_LIFE * 4) {
                    Date comparativeStartTime = devices.get(0).activationDate;
                    for(FoodLogSimpleFuelScoreJoined fuelJoin: allFuelScores){
                        if(fuelJoin == null) continue;
                        // Unlike time in range and fasting, glucose sensitivity still splits by
                        // whole days with two or three sensors and switches to minutes only from
                        // four sensors.
                        if(TimeUtils.getDifferenceInDays(fuelJoin.foodLogSimple.logTime,comparativeStartTime)>=0){
                            secondHalfGS.add(fuelJoin.fuelScoreLog.glucoseSensitivity);
                        }
                        else{
                            firstHalfGS.add(fuelJoin.fuelScoreLog.glucoseSensitivity);
                        }
                    }
                    comparewithInsightGSString = "than the the last sensor";
                } else if (daysSinceGoal < GTagUtils.SENSOR_LIFE * 6) {
                    Date comparativeStartTime = devices.get(2).activationDate;
                    for(FoodLogSimpleFuelScoreJoined fuelJoin: allFuelScores){
                        if(fuelJoin == null) continue;
                        if(TimeUtils.getDifferenceInMinutes(fuelJoin.foodLogSimple.logTime,comparativeStartTime)>=0){
                            secondHalfGS.add(fuelJoin.fuelScoreLog.glucoseSensitivity);
                        }
                        else{
                            firstHalfGS.add(fuelJoin.fuelScoreLog.glucoseSensitivity);
                        }
                    }
                    comparewithInsightGSString = "in 2nd month than in 1st month";
                }
                else{
                    Date comparativeStartTime = devices.get(1).activationDate;
                    for(FoodLogSimpleFuelScoreJoined fuelJoin: allFuelScores){
                        if(fuelJoin == null) continue;
                        if(TimeUtils.getDifferenceInMinutes(fuelJoin.foodLogSimple.logTime,comparativeStartTime)<0){
                            firstHalfGS.add(fuelJoin.fuelScoreLog.glucoseSensitivity);
                        }
                        else{
                            secondHalfGS.add(fuelJoin.fuelScoreLog.glucoseSensitivity);
                        }
                    }
                    comparewithInsightGSString = "than the the first sensor";
                }
                double firstHalfGSAvg =  MuseUtils.calculateMean(firstHalfGS);
                double secondHalfGSAvg = MuseUtils.calculateMean(secondHalfGS);
                if(firstHalfGSAvg >0 && secondHalfGSAvg >0) {
                    // The difference is rounded to one decimal and then truncated toward zero:
                    // -5.26 becomes -5.3 then -5, and -4.96 becomes -5.0 then -5, both passing;
                    // -4.94 becomes -4.9 then -4 and fails. Fewer minutes in the later half give a
                    // negative change, so improvement is negative here.
                    int change = (int) (Math.round((secondHalfGSAvg - firstHalfGSAvg)*10)/10.0);
                    if (change <= -5) {
                        repository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(), GtagGoaInsightType.REVERSE_METABOLISM, lifeStyle, daysSinceGoal, REVERSE_METABOLISM_INSIGHT_INSULIN_SENSITIVITY_TITLE, String.format(REVERSE_METABOLISM_INSIGHT_INSULIN_SENSITIVITY_TEXT, change, comparewithInsightGSString), validity, new Date()));
                        return;
                    }
                }
            }


            if(allFasting!=null){
                //2nd sensor up to 2 months
                if(daysSinceGoal < GTagUtils.SENSOR_LIFE * 2){
                    //compare first week of second sensor with rest of first sensor
                    Date comparativeStartTime = devices.get(0).activationDate;
                    for(FastingLog fastingLog: allFasting){
                        if(fastingLog == null) continue;
                        // Each fasting log adds its average glucose and its reading count to the
                        // same half, which keeps the parallel lists aligned.
                        if(TimeUtils.getDifferenceInDays(fastingLog.glucoseDataStartTime,comparativeStartTime)<=7){
                            firstHalfGlucose.add(fastingLog.averageGlucoseValue);
                            firstHalfGlucoseCount.add(fastingLog.glucoseValueCount);
                        }
                        else{
                            secondHalfGlucose.add(fastingLog.averageGlucoseValue);
                            secondHalfGlucoseCount.add(fastingLog.glucoseValueCount);
                        }
                    }
                    comparewithInsightFastingString = "in week 2 than in 1 week";
                }
                else if (daysSinceGoal < GTagUtils.SENSOR_LIFE * 4) {
                    Date comparativeStartTime = devices.get(0).activationDate;
                    for(FastingLog fastingLog: allFasting){
                        if(fastingLog == null) continue;
                        if(TimeUtils.getDifferenceInMinutes(fastingLog.glucoseDataStartTime,comparativeStartTime)>=0){
                            secondHalfGlucose.add(fastingLog.averageGlucoseValue);
                            secondHalfGlucoseCount.add(fastingLog.glucoseValueCount);
                        }
                        else{
                            firstHalfGlucose.add(fastingLog.averageGlucoseValue);
                            firstHalfGlucoseCount.add(fastingLog.glucoseValueCount);
                        }
                    }
                    comparewithInsightFastingString = "than the the last sensor";
                } else if (daysSinceGoal < GTagUtils.SENSOR_LIFE * 6) {
                    // This branch sets no label, so the message keeps the default "in 2nd month
                    // than in 1st month".
                    Date comparativeStartTime = devices.get(2).activationDate;
                    for(FastingLog fastingLog: allFasting){
                        if(fastingLog == null) continue;
                        if(TimeUtils.getDifferenceInMinutes(fastingLog.glucoseDataStartTime,comparativeStartTime)>=0){
                            secondHalfGlucose.add(fastingLog.averageGlucoseValue);
                            secondHalfGlucoseCount.add(fastingLog.glucoseValueCount);
                        }
                        else{
                            firstHalfGlucose.add(fastingLog.averageGlucoseValue);
                            firstHalfGlucoseCount.add(fastingLog.glucoseValueCount);
                        }
                    }
                }
                else{
                    // Six or more sensors: the second-newest activation is the split point, as in
                    // the other metrics.
                    Date comparativeStartTime = devices.get(1).activationDate;
                    for(FastingLog fastingLog: allFasting){
                        if(fastingLog == null) continue;
                        if(TimeUtils.getDifferenceInMinutes(fastingLog.glucoseDataStartTime,comparativeStartTime)<0){
                            firstHalfGlucose.add(fastingLog.averageGlucoseValue);
                            firstHalfGlucoseCount.add(fastingLog.glucoseValueCount);
                        }
                        else{
                            secondHalfGlucose.add(fastingLog.averageGlucoseValue);
                            secondHalfGlucoseCount.add(fastingLog.glucoseValueCount);
                        }
                    }
                    comparewithInsightFastingString = "than from the the first sensor";
                }
                // Each half's average glucose values are combined with the per-log reading counts
                // by calculateWeightedMean; both results must be positive before any comparison.
                double firstHalfWeightedAvg = MuseUtils.calculateWeightedMean(firstHalfGlucose,firstHalfGlucoseCount);
                double secondHalfWeightedAvg = MuseUtils.calculateWeightedMean(secondHalfGlucose,secondHalfGlucoseCount);
                if(firstHalfWeightedAvg>0 && secondHalfWeightedAvg >0) {
                    // Rounded to one decimal, so a drop of 1.96 mg/dL already passes: -19.6 rounds
                    // to -20, giving -2.0; a drop of 1.94 gives -19.4, rounded to -19, so -1.9 and
                    // it fails.
                    double change = Math.round((secondHalfWeightedAvg - firstHalfWeightedAvg) * 10) / 10d;
                    if (change <= -2) {
                        repository.upsertGtagGoalInsights(new GtagGoalInsights(UUID.randomUUID().toString(), GtagGoaInsightType.REVERSE_METABOLISM, lifeStyle, daysSinceGoal, REVERSE_METABOLISM_INSIGHT_FASTING_BASELINE_TITLE, String.format(REVERSE_METABOLISM_INSIGHT_FASTING_BASELINE_TEXT, change, comparewithInsightFastingString), validity, new Date()));
                        return;
                    }
                }
            }

            // Reached when every metric was checked and none passed its threshold; unlike the
            // early exits, this hands the goal to the general insight calculation.
            GeneralGoalInsights.calculateGoalInsights(gtagReverseMetabolismGoal);
        });
    }
}
