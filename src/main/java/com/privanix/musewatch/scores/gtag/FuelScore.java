/*
 * Scores a logged meal out of 100 from the glucose readings recorded around it, stores the score,
 * and queues a nudge message that explains it. calculateScoreForMeal does the work on a background
 * thread: it loads the readings, takes penalties from calculateTimingScoreWithInitialGlucose,
 * calculatePrimingScore and calculateStabilityScore, and adds a percentage comparison against
 * recent fasting glucose. The priming and stability methods also write static fields, which the
 * text builders called from createNotification read later, so both must run before a notification
 * is built. When a meal has no readings, a reminder to measure glucose is raised instead.
 */
package com.privanix.musewatch.scores.gtag;

import android.content.Context;

import com.privanix.musewatch.models.gtag.GlucoseDataModel;
import com.privanix.musewatch.notifications.gtag.NotificationFactory;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.FastingLog;
import com.privanix.musewatch.room.entity.gtag.FoodLogSimple;
import com.privanix.musewatch.room.entity.gtag.FuelScoreNudgesNotificationLog;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.utils.GtagFuelScoreNotification;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds only static members, so the repository, context and the last meal's intermediate results
 * are shared by every caller.
 */
public class FuelScore {
    public static Context context;
    public static RoomRepository roomRepository;
    public static int FUEL_SCORE_BUFFER_TIME=120;
    /**
     * A single thread runs queued scoring tasks one at a time in submission order, so one meal's
     * shared fields are set and read before the next task starts.
     */
    static ExecutorService executor= Executors.newSingleThreadExecutor();
    /**
     * Results of the latest scoring run: the peak, its distance from the ideal and the mean are
     * mg/dL, totalSecondsInIdealRange is seconds, and totalDuration and glucoseSensitivity are
     * minutes.
     */
    static int maximumGlucoseDuringMeal;
    static int deviationValueGlucoseDuringMeal;
    static int glucoseSensitivity;
    static int totalSecondsInIdealRange;
    static int totalDuration;
    static int averageGlucoseValue;
    /**
     * Must run before any repository call; calculateScoreForMeal does it lazily with its own
     * context if it has not happened yet.
     */
    public static void init(Context context){
        FuelScore.context=context;
        roomRepository= RoomRepository.getInstance();
    }
    /**
     * Expects a non-empty list, because the first reading seeds the maximum. Example: a peak of
     * 155 against an ideal of 130 is 25 away, giving a penalty of 20. Because the distance is
     * absolute, a peak of 100 is also 30 away and scores 20.
     */
    public static int calculatePrimingScore(List<GlucoseDataModel> glucoseDataModelList, int idealMaxValue){
        int maxGlucoseValue=glucoseDataModelList.get(0).glucoseValue;
        for(int i=1;i<glucoseDataModelList.size();i++){
            if(maxGlucoseValue<glucoseDataModelList.get(i).glucoseValue)
                maxGlucoseValue=glucoseDataModelList.get(i).glucoseValue;
        }
        maximumGlucoseDuringMeal=maxGlucoseValue;
        int deviationValue=Math.abs(maxGlucoseValue-idealMaxValue);
        deviationValueGlucoseDuringMeal=deviationValue;

        if(deviationValue<=10)
            return 0;
        else if(deviationValue<=20)
            return 10;
        else if(deviationValue<=30)
            return 20;
        else if(deviationValue<=40)
            return 30;
        else return 40;
    }
    /**
     * Minutes are measured between the first and last readings. A span of zero or less returns no
     * penalty and leaves the in-range seconds at zero.
     */
    public static int calculateStabilityScore(List<GlucoseDataModel> glucoseDataModelList){
        int totalTimeInRange = 0;
        int totalTime=TimeUtils.getDifferenceInMinutes(glucoseDataModelList.get(glucoseDataModelList.size()-1).loggedAt,glucoseDataModelList.get(0).loggedAt);;
        totalDuration=totalTime;
        totalSecondsInIdealRange=0;
        if(totalTime<=0)
            return 0;
        // The 80 to 130 mg/dL band is counted in minutes, which is why it is later multiplied by
        // 60 to store seconds.
        totalTimeInRange= GTagUtils.getTimeInRangeForGlucoseData(glucoseDataModelList,80,130);
        // Example: 100 of 120 minutes in range is 83.3 percent, which falls in the 80 band and
        // gives a penalty of 10.
        float result=totalTimeInRange*100f/totalTime;
        totalSecondsInIdealRange=totalTimeInRange*60;
        if(result>=90)//zero error score
            return 0;

        else if(result>=80)//10 error score
            return 10;

        else if(result>=70)//20 error score
            return 20;

        else if(result>=60)//30 error score
            return 30;

        else//40 error score
            return 40;
    }
    public static void calculateSensitivity(FoodLogSimple foodLogSimple){
        // Sensitivity is the length in minutes of the meal's glucose data window, not a function
        // of the readings.
        glucoseSensitivity=TimeUtils.getDifferenceInMinutes(foodLogSimple.glucoseDataEndTime,foodLogSimple.glucoseDataStartTime);
    }
    public static void createNotificationForMeasureGlucose(FoodLogSimple foodLogSimple){
        if(foodLogSimple==null)
            return;

        // only remind for meals logged within the last 8 hours
        Date techCheckDate=TimeUtils.addMinutesToDateAndGetDate(new Date(System.currentTimeMillis()),-8*60);
        // Both ends are inclusive, so meals logged in the future or more than 8 hours ago get no
        // reminder.
        if(foodLogSimple.logTime.compareTo(techCheckDate)>=0 && foodLogSimple.logTime.compareTo(new Date(System.currentTimeMillis()))<=0){
            NotificationFactory.createGtagFoodScoreLogReminderNotification(foodLogSimple.logID);
        }
    }
    public static void calculateScoreForMeal(Context context, FoodLogSimple foodLogSimple, boolean isFreeze){
        executor.execute(()->{
            if(roomRepository==null) FuelScore.init(context);
            // Clears the previous meal's peak, deviation and duration before this meal is scored.
            maximumGlucoseDuringMeal=0;
            deviationValueGlucoseDuringMeal=0;
            totalDuration=0;
            if (foodLogSimple == null || !foodLogSimple.hasGlucoseData) {
                createNotificationForMeasureGlucose(foodLogSimple);
                return;
            }
            List<GlucoseDataModel> glucoseDataModelList=roomRepository.getGlucoseDataForFoodInfoAsPojo(foodLogSimple,false);
            if (glucoseDataModelList == null || glucoseDataModelList.isEmpty()) {
                createNotificationForMeasureGlucose(foodLogSimple);
                return;
            }
            List<Integer> intList=new ArrayList<>();
            for(GlucoseDataModel glucoseDataModel:glucoseDataModelList)
               intList.add(glucoseDataModel.glucoseValue);
            // The mean of all readings is kept for the stored log and for the fasting comparison
            // below.
            averageGlucoseValue= (int) MuseUtils.calculateMean(intList);

            // Looks up the serial of the sensor that produced data in the meal's glucose window,
            // which is stored with the score.
            String sensorID=roomRepository.getDeviceSerialIDForDataInRange(foodLogSimple.glucoseDataStartTime,foodLogSimple.glucoseDataEndTime);
            // The first reading is treated as the pre-meal level.
            int timingScore=calculateTimingScoreWithInitialGlucose(glucoseDataModelList.get(0).glucoseValue);
            int primingScore=calculatePrimingScore(glucoseDataModelList,130);
            int stabilityScore=calculateStabilityScore(glucoseDataModelList);
            // Penalties can total up to 110, so the score ranges from -10 to 100. Example: timing
            // 20, priming 20 and stability 10 give 50.
            int totalScore=100-(timingScore+primingScore+stabilityScore);
            // hasGlucoseData was already checked above, so either branch stores the window length
            // in minutes.
            if(isFreeze && foodLogSimple.hasGlucoseData)
                glucoseSensitivity=TimeUtils.getDifferenceInMinutes(foodLogSimple.glucoseDataEndTime,foodLogSimple.glucoseDataStartTime);
            else if(foodLogSimple.hasGlucoseData)
                calculateSensitivity(foodLogSimple);

            // glycemic activity relative to the fasting average of the last 90 days
            Date endDate = new Date();
            Date startDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(endDate,
                    -90, true);
            List<FastingLog> fastingLogs = roomRepository.fetchFastingLogAsPojo(startDate, endDate);
            int fastingActivityScore = 0;
            boolean hasFastingInfo;
            if(fastingLogs.size() > 0) {
                List<Double> averageGlucoseList = new ArrayList<>();
                List<Integer> countList = new ArrayList<>();
                for (FastingLog fastingLog: fastingLogs){
                    countList.add(fastingLog.glucoseValueCount);
                    averageGlucoseList.add(fastingLog.averageGlucoseValue);
                }
                // Each day's average is weighted by its reading count, so days with more readings
                // pull harder.
                double fastingAverage = MuseUtils.calculateWeightedMean(averageGlucoseList, countList);
                if(fastingAverage > 0){
                    // Example: a meal mean of 126 against a fasting average of 105 gives 21 * 100
                    // / 105 = 20 percent. The cast truncates toward zero.
                    fastingActivityScore = (int) ((averageGlucoseValue - fastingAverage) * 100 / fastingAverage);
                    hasFastingInfo = true;
                    foodLogSimple.hasGlycemicActivity = true;
                }
                else {
                    fastingActivityScore = 0;
                    hasFastingInfo = false;
                }
            }
            else{
                fastingActivityScore = 0;
                hasFastingInfo = false;
            }
            // The food log is rewritten only when the glycemic activity flag has just been set on
            // it.
            if(hasFastingInfo)
                roomRepository.upsertFoodLogSimpleWithoutScoreUpdate(foodLogSimple);

            roomRepository.upsertFuelScoreLogWithFoodLogID(foodLogSimple.logID,sensorID,totalScore,primingScore,stabilityScore,timingScore,maximumGlucoseDuringMeal,deviationValueGlucoseDuringMeal,totalSecondsInIdealRange,totalDuration,glucoseSensitivity,averageGlucoseValue,fastingActivityScore,false);

            // Must follow the priming and stability calls, because the message text reads the
            // shared fields they set.
            FuelScoreNudgesNotificationLog notificationLog=createNotification(foodLogSimple,totalScore,timingScore,stabilityScore,primingScore,glucoseDataModelList.get(0).glucoseValue);
            roomRepository.upsertFuelScoreNudgesNotificationLog(notificationLog);
        });
    }
    public static String getPrimingText(){
        // The signed difference is used here, unlike the absolute value in the priming score, so a
        // low peak produces no text.
        int deviationFromIdealValue=maximumGlucoseDuringMeal-130;
        if(deviationFromIdealValue>=30)
            return "There was a high spike ( " + maximumGlucoseDuringMeal + " mg/dL) due to the meal. ";
        else if(deviationFromIdealValue>=10)
            return "There was a moderate spike ( " + maximumGlucoseDuringMeal + " mg/dL) due to the meal. ";
        else return "";
    }
    public static String getStabilityText(){
        int totalIdealRange=(totalSecondsInIdealRange)/60;
        int totalTime=(totalDuration);
        // Integer minutes times a float gives float division, so a zero duration yields NaN, which
        // fails both comparisons and returns an empty string instead of throwing.
        float result=(totalIdealRange)*100f/totalTime;
        if(result<70){
            // Out-of-range minutes are turned back into seconds for the formatting helpers.
            // Example: 60 of 120 minutes in range is 50 percent, which passes 3600 seconds.
            int time=Math.abs(totalTime-totalIdealRange)*60;
            String timeString=TimeUtils.getHoursFromTotalSeconds(time)+"hr "+TimeUtils.getRemainingMinutesFromTotalSeconds(time)+"min";
            return "Your glucose was out of range for a considerably long time ( " + timeString + "). ";
        }//considerably long time
        else if(result<80){
            int time=Math.abs(totalTime-totalIdealRange)*60;//moderately long time
            String timeString=TimeUtils.getHoursFromTotalSeconds(time)+"hr "+TimeUtils.getRemainingMinutesFromTotalSeconds(time)+"min";
            return "Your glucose was out of range after the meal for ( " + timeString + "). ";
        }//moderately long time
        else return "";
    }
    public static String getTimingText(int prePandialGlucoseLevel){
        // These bands differ from the timing score's. A pre-meal 95 costs 10 points but adds no
        // sentence.
        if(prePandialGlucoseLevel>120)
            return "You were already at a high glucose ("+prePandialGlucoseLevel+" mg/dL) when you had the meal. ";
        else if(prePandialGlucoseLevel>100)
            return "You were already at a moderate glucose ("+prePandialGlucoseLevel+" mg/dL) when you had the meal. ";
        else return "";
    }
    public static FuelScoreNudgesNotificationLog createNotification(FoodLogSimple foodLogSimple, int totalScore, int timingScore, int stabilityScore, int primingScore, int prePandialGlucoseLevel){
        // Template IDs are picked by score band: 90 and above, 80 to 89, 51 to 79, and 50 or less.
        // Only the two lower bands get explanatory text.
        if(totalScore>=90)
            return new FuelScoreNudgesNotificationLog(UUID.randomUUID().toString(),foodLogSimple.logID,GtagFuelScoreNotification.getNotificationBasedOnID("1"),false,false,new Date(System.currentTimeMillis()));
        else if(totalScore>=80)
            return new FuelScoreNudgesNotificationLog(UUID.randomUUID().toString(),foodLogSimple.logID,GtagFuelScoreNotification.getNotificationBasedOnID("2"),false,false,new Date(System.currentTimeMillis()));
        else {
            String dynamicMessage =
            getTimingText(prePandialGlucoseLevel) +
                    getPrimingText() +
                    getStabilityText();
            // Any non-empty sentence is far longer than three characters, so a blank line is added
            // only when there is an explanation to separate from the template text.
            if (dynamicMessage.length() > 3)
                dynamicMessage = dynamicMessage + "\n" + "\n";
            if (totalScore > 50) {
                FuelScoreNudgesNotificationLog notificationLog = new FuelScoreNudgesNotificationLog(
                        UUID.randomUUID().toString(),
                        foodLogSimple.logID,
                        GtagFuelScoreNotification.getNotificationBasedOnID("3"),
                        false,
                        false,
                        new Date(System.currentTimeMillis()));
                // The explanation is put before the template's own message.
                notificationLog.message = dynamicMessage + notificationLog.message;
                return notificationLog;
            } else {
                FuelScoreNudgesNotificationLog notification = new FuelScoreNudgesNotificationLog(UUID.randomUUID().toString(), foodLogSimple.logID, GtagFuelScoreNotification.getNotificationBasedOnID("4"), false, false, new Date(System.currentTimeMillis()));
                notification.message = dynamicMessage + notification.message;
                return notification;
            }
        }
    }
    /**
     * Example: a pre-meal reading of 105 is above 99 and at most 119, giving a penalty of 20.
     */
    public static int calculateTimingScoreWithInitialGlucose(int initialGlucose){
        if(initialGlucose<=90)
            return 0;
        else if(initialGlucose<=99)
            return 10;
        else if(initialGlucose<=119)
            return 20;
        else
            return 30;
    }
}
