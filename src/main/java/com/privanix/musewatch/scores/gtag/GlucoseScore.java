/*
 * Turns one day of stored glucose readings into a 0–100 score, then stores that score along with
 * new spike and crash events, an estimated H1BaC log and a nudge notification.
 * calculateScoreForOneDay runs each day on the background executor. It resets the static result
 * fields and picks range and deviation limits from the user's goal. It then splits the day's
 * readings into continuous segments for time in range and subtracts three penalty scores from 100.
 * The three calculate helpers write their side results into the static fields, and
 * createNotification and getGenericNotificationNudge read those fields later in the same run, so
 * the helpers must run first. The display helpers turn each stored penalty back into a percentage
 * of its maximum.
 */
package com.privanix.musewatch.scores.gtag;

import android.content.Context;
import android.util.ArraySet;

import com.privanix.musewatch.enums.gtag.GlucoseEventType;
import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.models.gtag.AverageCountModel;
import com.privanix.musewatch.models.gtag.GlucoseDataModel;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.notifications.gtag.NotificationFactory;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.room.entity.gtag.GlucoseScoreLogModel;
import com.privanix.musewatch.room.entity.gtag.GlucoseSpikeCrashLog;
import com.privanix.musewatch.room.entity.gtag.GtagH1BACLogs;
import com.privanix.musewatch.room.entity.gtag.NudgesNotificationLog;
import com.privanix.musewatch.room.entity.gtag.relations.ActivityScoreActivityLogJoined;
import com.privanix.musewatch.room.entity.gtag.relations.FoodLogSimpleFuelScoreJoined;
import com.privanix.musewatch.scores.watch.ActivityScore;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.utils.GtagMetabolicScoreNotification;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.ThreadUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

/**
 * Every member is static, so the class holds the results of only one day at a time, namely the
 * last day the executor processed.
 */
public class GlucoseScore {
    /**
     * A single worker thread runs queued days one at a time in submission order. This matters
     * because every score result lives in the static fields below, and each run resets and then
     * overwrites them. It is the repository's worker, so a day's score reads the readings that a
     * scan queued for storing before it (a first scan's day has no other readings).
     */
    static ExecutorService executor = ThreadUtils.getBackGroundExecutor();
    /**
     * Set by init, which calculateScoreForOneDay calls lazily on the worker thread when the
     * repository is still null.
     */
    public static Context context;
    public static RoomRepository roomRepository;
    /**
     * averageGlucose is written by calculateGlucoseVariabilityScore and read by
     * getGenericNotificationNudge. The range limits start at 80–120 and are only overwritten when
     * a stored goal matches one of the listed types; otherwise the values from an earlier run stay
     * in effect.
     */
    public static double averageGlucose = 0, inRangeLow = 80,inRangeHigh = 120;
    /**
     * glucoseDeviationThreshold, like the range limits, is never reset at the start of a run. The
     * other counters are reset to zero each run before being refilled.
     */
    public static int totalTime = 0, timeInRange = 0, glucoseVariabilityValue = 0,averageGlucoseValue = 0,spikeCrashCount = 0,glucoseDeviationThreshold = 80;
    /**
     * Replaced with new empty lists at the start of each run and filled by
     * calculateGlucoseSpikeCrashScore. createNotification reads their full sizes, which include
     * events already logged earlier.
     */
    public static List<DateIndexTuple> spikes,crashes;

    /**
     * In minutes (480 = eight hours). Widens the recalculation windows backward from the scored
     * date, so that foods and activities logged late on the previous day are revisited.
     */
    public static int GLUCOSE_SCORE_BUFFER_TIME = 480;


    /**
     * Also hands the context to ActivityScore, so both score classes share it after a single call.
     */
    public static void init(Context context) {
        ActivityScore.context = context;
        GlucoseScore.context = context;
        roomRepository = RoomRepository.getInstance();
    }
    
    /**
     * Takes the standard deviation as a percentage of the mean (the coefficient of variation) and
     * charges 5 points for each full 10 percent from 10 upward. Anything at 90 percent or more
     * costs 50. Example: mean 100 and deviation 25 give 25 percent, which falls in the 20–30 band
     * and returns 10.
     */
    static double calculateGlucoseVariabilityScore(ArrayList<Integer> glucoseDataPoints) {

        double finalVariabilityScore = 0.0;
        double variabilityScorePercentageValue;

        // Side effect: sets averageGlucose for the generic nudge chosen at the end of the run.
        averageGlucose = MuseUtils.calculateMean(glucoseDataPoints);

        finalVariabilityScore = MuseUtils.calculateStandardDeviation(glucoseDataPoints,averageGlucose);

        // Calculate variability percentage
        if (averageGlucose > 0 && finalVariabilityScore > 0)
            variabilityScorePercentageValue = (finalVariabilityScore/averageGlucose) * 100;
        else
            variabilityScorePercentageValue = 0.0;
        // Truncated, so 29.9 percent is stored as 29 even though it falls in the 20–30 band.
        glucoseVariabilityValue = (int) variabilityScorePercentageValue;
        //calculate & return variability score using variability percentage
        if (variabilityScorePercentageValue < 10.0) return 0.0;
        else if (variabilityScorePercentageValue >= 10.0 && variabilityScorePercentageValue < 20.0) return 5.0;
        else if (variabilityScorePercentageValue >= 20.0 && variabilityScorePercentageValue < 30.0) return 10.0;
        else if (variabilityScorePercentageValue >= 30.0 && variabilityScorePercentageValue < 40.0) return 15.0;
        else if (variabilityScorePercentageValue >= 40.0 && variabilityScorePercentageValue < 50.0) return 20.0;
        else if (variabilityScorePercentageValue >= 50.0 && variabilityScorePercentageValue < 60.0) return 25.0;
        else if (variabilityScorePercentageValue >= 60.0 && variabilityScorePercentageValue < 70.0) return 30.0;
        else if (variabilityScorePercentageValue >= 70.0 && variabilityScorePercentageValue < 80.0) return 35.0;
        else if (variabilityScorePercentageValue >= 80.0 && variabilityScorePercentageValue < 90.0) return 40.0;
        else return 50.0;
    }

    //if the count of spikes and crashes is more than 6 this leads to a total score of 15
    static double calculateGlucoseSpikeCrashScore(ArrayList<Integer> glucoseValues, ArrayList<Integer> glucoseTime, List<GlucoseData> glucoseDataList) {

        // Counts a spike when a reading first reaches 140 from below. Index 0 counts too, because
        // the previous value starts at 0. Otherwise the step from the previous reading is turned
        // into a change per five minutes.
        int spikeCount = 0, crashCount = 0, previousGlucoseValues = 0, previousSpikeIndex = -1, previousCrashIndex = -1;
        double slope = 0;

        for (int i = 0; i < glucoseValues.size(); i++) {
            // A reading that crosses up to 140 consumes its step, so the slope test is skipped for
            // that index and nothing is added to the spikes list.
            if (glucoseValues.get(i) >= 140 && previousGlucoseValues < 140) {
                spikeCount++;
                previousGlucoseValues = glucoseValues.get(i);
            } else if(i > 0) {
                previousGlucoseValues = glucoseValues.get(i - 1);
                // Example: 100 to 125 over 10 minutes gives 5 × 25 / 10 = 12.5, which is at least
                // 10 and so counts as rising. The times are minutes from the start of the day.
                slope = 5 * (double)(glucoseValues.get(i) - previousGlucoseValues) / (glucoseTime.get(i) - glucoseTime.get(i - 1));
                if(slope >= 10) {
                    // A run of consecutive steep steps counts once, at its first index, because
                    // each steep step moves previousSpikeIndex forward to itself.
                    if(previousSpikeIndex != i-1) {
                        spikes.add(new DateIndexTuple(glucoseDataList.get(i).loggedAt, i));
                        spikeCount++;
                    }
                    previousSpikeIndex = i;
                }
                else if(slope <= -10) {
                    // Falls are grouped the same way: only the first index of a run of consecutive
                    // steep drops is recorded.
                    if(previousCrashIndex != i-1) {
                        crashes.add(new DateIndexTuple(glucoseDataList.get(i).loggedAt, i));
                        crashCount++;
                    }
                    previousCrashIndex = i;
                }
            }
        }

        //calculate & return spike or crash score using spike or crash count
        spikeCrashCount = spikeCount + crashCount;

        // Totals of 0–3 cost nothing, 4–5 cost 5, and exactly 6 costs 10.
        if (spikeCrashCount <= 3) return 0.0;
        else if (spikeCrashCount <= 5) return 5.0;
        else if (spikeCrashCount <= 6) return 10.0;
        else return 15.0;
    }

    //the further the average glucose value is from glucoseDeviationThreshold, the more the score decreases
    static double calculateGlucoseDeviationScore(ArrayList<Integer> glucoseDataPoints) {
        // Charges 5 points for each full 10 units that the mean lies away from the goal's
        // deviation threshold, in either direction, up to 30 points at 60 or more. Example:
        // threshold 100 and mean 127 give a difference of 27 and a penalty of 10.
        double averageGlucoseScore = 0.0d;
        double meanGlucose = MuseUtils.calculateMean(glucoseDataPoints);
        double difference = Math.abs(meanGlucose - glucoseDeviationThreshold);
        // Truncated mean, stored with the score log.
        averageGlucoseValue = (int) meanGlucose;

        if (difference < 10) averageGlucoseScore = 0;
        else if (difference < 20 && difference >= 10) averageGlucoseScore = 5;
        else if (difference < 30 && difference >= 20) averageGlucoseScore = 10;
        else if (difference < 40 && difference >= 30) averageGlucoseScore = 15;
        else if (difference < 50 && difference >= 40) averageGlucoseScore = 20;
        else if (difference < 60 && difference >= 50) averageGlucoseScore = 25;
        else averageGlucoseScore = 30;

        // Range 0–30. getAverageGlucoseScoreForDisplay relies on 30 being the maximum.
        return averageGlucoseScore;
    }


    /**
     * Returns at once; the work below is queued. The Context passed in is used for lazy init, for
     * the first nudge and for the fasting logs.
     */
    public static void calculateScoreForOneDay(Context mContext,String deviceSerialId, Date date) {

        executor.execute(() -> {
            // Runs on the worker thread, so the repository is created there if no earlier call has
            // set it up.
            if(roomRepository == null) {
                init(mContext);
            }
            double  totalGlucoseScore = 0;
            // Reset before every run, because the helpers add to or overwrite these shared fields.
            averageGlucose = 0;
            spikes = new ArrayList<>();
            crashes = new ArrayList<>();
            totalTime = 0; timeInRange = 0; glucoseVariabilityValue = 0; averageGlucoseValue = 0; spikeCrashCount = 0;

            // When there is no goal, or the goal type is not listed, the limits from the previous
            // run or the field defaults are used.
            GtagGoal gtagGoal = roomRepository.fetchGtagGoal();
            if(gtagGoal != null) {
                if (gtagGoal.gtagGoalType.equals(GtagGoalType.LOSE_WEIGHT)){
                    glucoseDeviationThreshold = 100; //deviation limit
                    inRangeLow = 70; inRangeHigh = 130; //value of range
                } else if (gtagGoal.gtagGoalType.equals(GtagGoalType.REVERSE_METABOLISM)){
                    glucoseDeviationThreshold = 100;
                    inRangeLow = 70; inRangeHigh = 120;
                } else if (gtagGoal.gtagGoalType.equals(GtagGoalType.ENHANCE_METABOLISM)){
                    glucoseDeviationThreshold = 100; //deviation limit
                    inRangeLow = 70; inRangeHigh = 140; //value of range
                } else if (gtagGoal.gtagGoalType.equals(GtagGoalType.ATHLETIC_PERFORMANCE)){
                    glucoseDeviationThreshold = 120; //deviation limit
                    inRangeLow = 70; inRangeHigh = 140; //value of range
                } else if (gtagGoal.gtagGoalType.equals(GtagGoalType.PRODUCTIVITY_WORK)){
                    glucoseDeviationThreshold = 120; //deviation limit
                    inRangeLow = 70; inRangeHigh = 140; //value of range
                }
            }

            // Score window is the whole calendar day of the given date. The minute offsets and the
            // spike/crash lookup below all use these bounds.
            Date fromDate = TimeUtils.getStartOfDate(date);

            Date toDate = TimeUtils.getEndOfDate(date);

            List<GlucoseData> glucoseDataList = roomRepository.getGlucoseDataForScoreAndGraphAsPojo(fromDate, toDate, false);

            //upsert or create Gtag H1BaC Table
            GtagH1BACLogs gtagH1BACLogs = roomRepository.fetchLatestH1bacLogAsPojo();
            // The first H1BaC log is written only once the stored readings span at least three
            // days, measured from the earliest to the latest reading.
            if (gtagH1BACLogs == null) {
                // we want to do what happen if one user have an entry in Glucose table, so need to decide is this enough for or not
                // need to decide we need two-three days data to pick H1BaC calculation..
                GlucoseData firstGlucoseData = roomRepository.getFirstGlucoseDataAsPojo();
                GlucoseData lastGlucoseData = roomRepository.getLatestGlucoseDataAsPojo();
                // No reading stored yet (a first scan's readings are still being written) spans no days.
                long diff = lastGlucoseData == null ? 0 : TimeUtils.getDifferenceInMinutes(lastGlucoseData.loggedAt,firstGlucoseData.loggedAt);       //difference in minutes
                if (diff >= 4320){ // 3 days = 4320 minute
                    AverageCountModel averageCountModel = roomRepository.getAverageAndCountGlucoseValue();

                    // The average and count come from the repository aggregate, not from this
                    // day's list.
                    float h1BaC = GTagUtils.getH1BaCValue(averageCountModel.average);
                    // The reading time of the latest stored reading is saved alongside the
                    // calculation time.
                    gtagH1BACLogs = new GtagH1BACLogs(UUID.randomUUID().toString(), h1BaC, averageCountModel.average, averageCountModel.count, new Date(), lastGlucoseData.loggedAt, new Date(), false);
                    roomRepository.upsertGtagH1BACLog(gtagH1BACLogs);
                }
            } else {
                // An existing log is refreshed only after three days have passed since it was
                // calculated. Each refresh gets a fresh UUID.
                long diff = TimeUtils.getDifferenceInMinutes(new Date(), gtagH1BACLogs.calculatedAt);
                if (diff >= 4320){ // 3 days = 4320 minute
                    GlucoseData lastGlucoseData = roomRepository.getLatestGlucoseDataAsPojo();
                    AverageCountModel averageCountModel = roomRepository.getAverageAndCountGlucoseValue();
                    float h1BaC = GTagUtils.getH1BaCValue(averageCountModel.average);
                    gtagH1BACLogs = new GtagH1BACLogs(UUID.randomUUID().toString(), h1BaC, averageCountModel.average, averageCountModel.count, new Date(), lastGlucoseData.loggedAt, new Date(), false);
                    roomRepository.upsertGtagH1BACLog(gtagH1BACLogs);
                }
            }

            // split the data into continuous segments and calculate time in range
            if (glucoseDataList != null && !glucoseDataList.isEmpty()) {
                // Three parallel views of the same readings: raw values, minutes since the start
                // of the day, and models for the time-in-range helper.
                ArrayList<Integer> glucoseDataPoints = new ArrayList<>(), glucoseTime = new ArrayList<>();

                List<List<GlucoseDataModel>> separated_data = new ArrayList<>();
                List<GlucoseDataModel> glucosePojoDataPoints = new ArrayList<>();
                for(GlucoseData glucoseData : glucoseDataList) {
                    glucoseDataPoints.add(glucoseData.glucoseValue);
                    glucoseTime.add(TimeUtils.getDifferenceInMinutes(glucoseData.loggedAt, fromDate));
                    glucosePojoDataPoints.add(new GlucoseDataModel(glucoseData.glucoseValue, glucoseData.loggedAt));
                }
                // Start index of the segment currently being built.
                int last_index = 0;
                // A gap longer than GLUCOSE_GRAPH_BREAK_THRESHOLD starts a new segment, so time
                // across the gap counts toward neither total. The gap before the last reading is
                // checked too, so that reading may form a segment of its own.
                for(int i = 1; i < glucosePojoDataPoints.size(); i++) {
                    long diff = TimeUtils.getDifferenceInMinutes(glucoseDataList.get(i).loggedAt, glucoseDataList.get(i-1).loggedAt);
                    if (diff > GTagUtils.GLUCOSE_GRAPH_BREAK_THRESHOLD) {
                        // Example: readings at minutes 0, 5, 10, 70 and 75, with a gap of 60 above
                        // the break threshold, give segments [0, 5, 10] and [70, 75]. The sublist
                        // is copied so each segment stands alone.
                        separated_data.add(new ArrayList<>(glucosePojoDataPoints.subList(last_index,i)));
                        last_index = i;
                    }
                }
                // The final segment is always added, so a non-empty list yields at least one
                // segment and none is empty. That makes get(0) below valid.
                separated_data.add(new ArrayList<>(glucosePojoDataPoints.subList(last_index,glucoseDataList.size())));
                for(List<GlucoseDataModel> segment : separated_data) {
                    timeInRange += GTagUtils.getTimeInRangeForGlucoseData(segment,(int)inRangeLow,(int)inRangeHigh);
                    // A segment holding a single reading adds 0 minutes. In the example, totalTime
                    // is 10 + 5 = 15.
                    totalTime += TimeUtils.getDifferenceInMinutes(segment.get(segment.size()-1).loggedAt, segment.get(0).loggedAt);
                }

                //calculate variabilityScore of glucose from glucose values,
                double variabilityScore = calculateGlucoseVariabilityScore(glucoseDataPoints);

                //calculate averageGlucose score of glucose from glucose values & the deviation threshold based upon the goal
                double averageGlucoseScore = calculateGlucoseDeviationScore(glucoseDataPoints);

                //calculate spikes & crashes (while counting) from glucose values, time in minutes
                double spikeCrashScore = calculateGlucoseSpikeCrashScore(glucoseDataPoints, glucoseTime,glucoseDataList);

                // we need to get current date here by using glucoseData edges..
                Date latestGlucoseLogAt = glucoseDataList.get(glucoseDataList.size()-1).loggedAt;
                //subtract values for total score except adding duration score
                totalGlucoseScore = 100 - (variabilityScore + averageGlucoseScore + spikeCrashScore);

                // The penalties are at most 50 + 30 + 15 = 95, so the total always lies between 5
                // and 100 and the clamp only guards that range. Example: penalties of 10, 10 and 5
                // give 75. The three helpers must run before this point, because the nudge code
                // below reads the statics they set.
                if (totalGlucoseScore > 100) totalGlucoseScore = 100;
                else if (totalGlucoseScore < 0) totalGlucoseScore = 0;

                // Saves the score under the requested date, together with the time of the day's
                // latest reading, the reading count, the event count and the time totals.
                roomRepository.upsertGlucoseScoreLogWithTimeStamp(deviceSerialId,(int)totalGlucoseScore,
                            (int)variabilityScore,(int)averageGlucoseScore,(int) spikeCrashScore,
                            glucoseVariabilityValue, averageGlucoseValue, glucoseDataList.size(),
                            spikeCrashCount, timeInRange, totalTime, latestGlucoseLogAt, date);

                // read and check from/to new date or not here. bcoz extra entry creation here. 
                List<GlucoseSpikeCrashLog> existingSpikeCrashLogList = roomRepository.fetchGlucoseSpikeCrashLogListAsPojo(fromDate, toDate);
                // Times of the events already logged for this day, split by type. Rescoring the
                // same day therefore skips events stored by an earlier run.
                Set<Date> spikeDateSet = new ArraySet<>();
                Set<Date> crashDateSet = new ArraySet<>();
                for (GlucoseSpikeCrashLog log: existingSpikeCrashLogList) {
                    if (log.eventType.equals(GlucoseEventType.SPIKE)) {
                        spikeDateSet.add(log.occurredAt);
                    } else {
                        crashDateSet.add(log.occurredAt);
                    }
                }
                // need to check duplicate dates in below list here. while storing : upsertGlucoseSpikeCrashLog
                List<DateIndexTuple> newSpikes = new ArrayList<>();
                List<DateIndexTuple> newCrashes = new ArrayList<>();

                // Only spikes whose exact time is not logged yet are stored and passed on to the
                // notification. Threshold-crossing spikes are counted in the score but are not in
                // this list.
                for (DateIndexTuple spikePair: spikes) {
                    if (!spikeDateSet.contains(spikePair.date)) {
                        newSpikes.add(spikePair);
                        roomRepository.upsertGlucoseSpikeCrashLog(new GlucoseSpikeCrashLog(UUID.randomUUID().toString(), GlucoseEventType.SPIKE, spikePair.date, new Date(), false, deviceSerialId));
                    }
                }
                // Same de-duplication for crashes, against the crash times alone.
                for (DateIndexTuple spikePair: crashes) {
                    if (!crashDateSet.contains(spikePair.date)) {
                        newCrashes.add(spikePair);
                        roomRepository.upsertGlucoseSpikeCrashLog(new GlucoseSpikeCrashLog(UUID.randomUUID().toString(), GlucoseEventType.CRASH, spikePair.date, new Date(), false, deviceSerialId));
                    }
                }
                // Runs after the glucose score is stored, so foods and activities near this day
                // are rescored with the new data.
                reCalculateFuelScoresForAlreadyLoggedFoods(date);
                reCalculateActivityScoreForAlreadyLoggedEvents(date);

                //check latest notification and find the type and create time
                NudgesNotificationLog latestNotificationLog =  roomRepository.fetchLatestNudgesNotificationLogAsPojo();
                // With no previous nudge, the goal-aware nudge "24" is stored and the run ends.
                // This also skips createNotification and the fasting logs.
                if (latestNotificationLog == null) {
                    roomRepository.upsertNudgesNotificationLog(new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("24", gtagGoal, mContext), false, false, new Date()));
                    return;
                }else {
                    long notificationTimeDiff = TimeUtils.getDifferenceInMinutes(new Date(), latestNotificationLog.notificationCreatedAt);
                    // A nudge created less than 15 minutes ago leads to nudge "25" being stored
                    // instead, and the run ends.
                    if(notificationTimeDiff < 15) {
                        roomRepository.upsertNudgesNotificationLog(new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("25"), false, false, new Date()));
                        return;
                    }
                }

                // Scores are passed as truncated ints. newSpikes and newCrashes hold only events
                // logged in this run.
                NudgesNotificationLog latestNotification = createNotification(glucoseDataList, fromDate, toDate,(int)totalGlucoseScore,(int)variabilityScore,(int)averageGlucoseScore, (int)spikeCrashScore, newSpikes, newCrashes);
                //if notification is not null and must not be previously logged
                if(latestNotification == null || latestNotification.notificationID.equals("20") || latestNotification.notificationID.equals(latestNotificationLog.notificationID)) {
                    latestNotification = getGenericNotificationNudge((int)variabilityScore);
                }
                roomRepository.upsertNudgesNotificationLog(latestNotification);
                // below code is not belongs to here...
                // i would suggest we need to call only call below service only when first time scanning and logging completed.
                GenerateFastingLogs.createFastingLogs(mContext);
            }
        });
    }

    /**
     * Window runs from the combined fuel and glucose buffer minutes before the given date to the
     * end of that date's day.
     */
    static void reCalculateFuelScoresForAlreadyLoggedFoods(Date todayDateTime) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(todayDateTime);
        calendar.add(Calendar.MINUTE, -(FuelScore.FUEL_SCORE_BUFFER_TIME + GLUCOSE_SCORE_BUFFER_TIME));
        Date fromDate = calendar.getTime();
        Date toDate = TimeUtils.getEndOfDate(todayDateTime);
        List<FoodLogSimpleFuelScoreJoined> allDetailedFoodLogSimpleList = roomRepository.fetchDetailedFoodLogSimpleForRecalculations(fromDate, toDate);
        // The pending fuel-score reminder is cancelled as soon as any food in the window is found.
        if(!allDetailedFoodLogSimpleList.isEmpty())
            NotificationFactory.cancelNotification(NotificationFactory.GTAG_FUEL_SCORE_REMINDER_PENDING_INTENT);
        for(FoodLogSimpleFuelScoreJoined logJoined : allDetailedFoodLogSimpleList) {
            // Each matched food log is written back as is through upsert.
            roomRepository.upsertFoodLogSimple(logJoined.foodLogSimple);
        }
    }

    /**
     * Window starts 495 minutes (the 480-minute buffer plus 15) before the given date and ends at
     * the end of that day.
     */
    static void reCalculateActivityScoreForAlreadyLoggedEvents(Date todayDateTime) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(todayDateTime);
        calendar.add(Calendar.MINUTE, -(GLUCOSE_SCORE_BUFFER_TIME + 15));
        Date fromDate = calendar.getTime();
        Date toDate = TimeUtils.getEndOfDate(todayDateTime);
        List<ActivityScoreActivityLogJoined> activityScoreActivityLogJoinedList = roomRepository.fetchAllActivityScoreActivityLogJoinedInDateRangeAsPojo(fromDate, toDate);
        for(ActivityScoreActivityLogJoined joined : activityScoreActivityLogJoinedList) {
            // Only activities that still have no score are scored; scored ones are left unchanged.
            if(joined.activityScoreLog == null ) {
                GtagActivityScore.calculateGtagActivityScore(context, joined.activityLog);
            }
        }
    }

    /**
     * Integer math on the 0–50 penalty. Example: a penalty of 15 gives 100 × 35 / 50 = 70.
     */
    public static int getVariabilityScoreForDisplay(int variabilityScore) {
        return 100 * (50 - variabilityScore) / 50;
    }

    /**
     * Penalty range 0–30. Example: 10 gives 2000 / 30, which truncates to 66.
     */
    public static int getAverageGlucoseScoreForDisplay(int averageValue) {
        return 100 * (30 - averageValue) / 30;
    }

    /**
     * Penalty range 0–15. Example: 5 gives 1000 / 15, which truncates to 66.
     */
    public static int getSpikeCrashScoreForDisplay(int spikeCrashScore) {
        return 100 * (15 - spikeCrashScore) / 15;
    }

    /**
     * Uses the current device time, not the scored date. The slots are: before 6:00 LATE_NIGHT;
     * 6:00–8:59 EARLY_MORNING; 13:00–15:59 MID_DAY; 16:00–18:30 EVENING; 19:30–20:59 NIGHT; 21:00
     * onward LATE_NIGHT. The hours 9–12 and 18:31–19:29 return null.
     */
    public static String getTimeOfDayForCGM() {
        int hr = TimeUtils.getHour();
        int min = TimeUtils.getMinute();
        if(hr < 6) {
            return "LATE_NIGHT";
        } else if(hr < 9) {
            return "EARLY_MORNING";
        } else if(hr >= 13 && hr < 16) {
            return "MID_DAY";
        } else if ((hr >= 16 && hr < 18) || (hr == 18 && min <= 30)) {
            return "EVENING";
        } else if ((hr < 20 && (hr != 19 || min < 30)) || (hr >= 21)) {
            if(hr >= 21) {
                return "LATE_NIGHT";
            }
            return null;
        }
        return "NIGHT";
    }

    public static NudgesNotificationLog createNotification(List<GlucoseData> glucoseDataList, Date fromDate, Date toDate, int totalGlucoseScore, int variabilityScore, int deviationScore, int spikesCrashScore, List<DateIndexTuple> newSpikes, List<DateIndexTuple> newCrashes) {
        // May be null; the EARLY_MORNING branch only checks whether a score exists.
        GlucoseScoreLogModel todayGlucoseScore = roomRepository.getGlucoseScoresForDateRangeAsPojo(fromDate, toDate);
        String time = getTimeOfDayForCGM();
        int size = glucoseDataList.size();

        // The day's list is non-empty (the caller checks), so the last reading exists. A last
        // reading above 130 returns nudge "20" before anything else is considered.
        if(glucoseDataList.get(size-1).glucoseValue > 130) {
            return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("20"), false, false, new Date());
        }
        if(newSpikes.size() > 0) {
            NudgesNotificationLog notification = new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("20"), false, false, new Date());
            // Uses the time of the latest new spike and places it before the template text.
            notification.message = "There seems to be a spike at “" + TimeUtils.getCustomTimeFormat(newSpikes.get(newSpikes.size()-1).date, "hh:mm aa") + "“. " + notification.message;
            notification.title = "A glucose spike was detected";
            return notification;
        }

        if(newCrashes.size() > 0) {
            NudgesNotificationLog notification = new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("20"), false, false, new Date());
            notification.message = "There seems to be a crash at “" + TimeUtils.getCustomTimeFormat(newCrashes.get(newCrashes.size()-1).date, "hh:mm aa") + "“. " + notification.message;
            notification.title = "A glucose crash was detected";
            return notification;
        }

        // Today's local time 19:30, built from the current clock.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 19); cal.set(Calendar.MINUTE, 30);
        Date limitTime = cal.getTime();

        // After 19:30, more than five steep rises or falls in the whole day (including ones logged
        // earlier) choose nudge "21".
        if((new Date().compareTo(limitTime)) > 0 && (spikes.size() > 5 || crashes.size() > 5)) {
            return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("21"), false, false, new Date());
        }

        Date twoHoursBeforeFromDate = null;
        List<GlucoseData> earlyMorningList = null;
        int inrangeCount = 0, maxGlucoseValueInRange = 0;
        // time of day may be null outside the nudge windows
        switch (time != null ? time : "") {

            case "EARLY_MORNING":
                boolean flag = false;
                // flag is true only when no score was found for the day.
                if(todayGlucoseScore == null) flag = true;
                int countOfGlucoseLogs = 0;
                cal.setTime(fromDate);
                // The morning check looks back two hours before the start of the day, so it also
                // sees the late readings of the previous day.
                cal.add(Calendar.HOUR_OF_DAY, -2);
                twoHoursBeforeFromDate = cal.getTime();
                earlyMorningList = roomRepository.getGlucoseDataForScoreAndGraphAsPojo(twoHoursBeforeFromDate, toDate, false);

                NudgesNotificationLog notification = null;
                if(earlyMorningList != null && !earlyMorningList.isEmpty()) {
                    countOfGlucoseLogs = earlyMorningList.size();
                    int maxVal  = 0;
                    for(GlucoseData data : earlyMorningList) {
                        // A fixed 70–120 range, independent of the goal's range limits.
                        if(data.glucoseValue <= 120 && data.glucoseValue >= 70) {
                            inrangeCount++;
                        }
                        maxVal = Math.max(maxVal, data.glucoseValue);
                    }
                    double timeInRange = (double)inrangeCount / (double)countOfGlucoseLogs;
                    maxGlucoseValueInRange = maxVal;
                    // With 25 or fewer readings, or with a score already stored, one of three
                    // random variants "4_1" to "4_3" is sent, with yesterday's score placed before
                    // the text when there is one.
                    if(countOfGlucoseLogs <= 25 || !flag) {
                        notification = new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("4_" + (new Random().nextInt(3) + 1)), false, false, new Date());
                        GlucoseScoreLogModel yesterdayGlucoseScore = roomRepository.getGlucoseScoresForDateRangeAsPojo(TimeUtils.addDaysToDateAndGetDate(fromDate, -1), TimeUtils.addDaysToDateAndGetDate(toDate, -1));
                        if(yesterdayGlucoseScore != null) {
                            notification.message = "Your metabolic score was “" + yesterdayGlucoseScore.glucoseScore + "“ yesterday." + notification.message;
                        }
                        return notification;
                    }
                    // Example: 24 of 30 readings in range give 0.8 and nudge "1" with 80 percent.
                    // A ratio of 0.7 up to just under 0.8 sends "2" with the day's maximum.
                    if (timeInRange >= 0.8)
                        return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("1",timeInRange * 100), false, false, new Date());
                    else if (timeInRange >= 0.7)
                        return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("2",maxGlucoseValueInRange), false, false, new Date());
                    else
                        return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("3",timeInRange * 100, maxGlucoseValueInRange), false, false, new Date());
                }
                // No readings in the window: the caller replaces this null with the generic nudge.
                return null;

            case "MID_DAY":
                // Score bands: below 70 sends "5" with the variability penalty, 70–89 sends "6",
                // and 90 or more sends "7".
                if(totalGlucoseScore < 70) {
                    return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("5", variabilityScore), false, false, new Date());
                }
                else if (totalGlucoseScore < 90) {
                    return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("6"), false, false, new Date());
                }
                else {
                    return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("7"), false, false, new Date());
                }
            case "EVENING":
                // Evening uses a single cut at 80.
                if(totalGlucoseScore >= 80) {
                    return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("8"), false, false, new Date());
                }
                else {
                    return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("9"), false, false, new Date());
                }

            case "NIGHT":
                int n = 5, countOfDates = 0;
                // The previous scores are fetched as a map looked up by integer keys 0 to n − 1.
                // Missing keys are skipped.
                HashMap<Integer, GlucoseScoreLogModel> glucoseScoreAverages = roomRepository.getLastGlucoseScoresForPreviousDatesAsHashMap(fromDate, n);
                // Without earlier scores, a cut at 80 decides between "10" and "11".
                if(glucoseScoreAverages == null) {
                    if(totalGlucoseScore >= 80) {
                        return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("10"), false, false, new Date());
                    }
                    else {
                        return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("11"), false, false, new Date());
                    }
                }
                for(int i = 0; i < n; i++) {
                    if(glucoseScoreAverages.get(i) != null && glucoseScoreAverages.get(i).glucoseScore >= 85) {
                        countOfDates++;
                    }
                }
                // Reaching 5 requires every one of the five entries to exist and score at least
                // 85.
                if(countOfDates >= 5)
                    return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("13"), false, false, new Date());
                if(glucoseScoreAverages.get(1) != null) {
                    // When the entry at key 1 is not above today's score, nudge "12" is sent.
                    // Otherwise the break leads to the generic nudge.
                    if(glucoseScoreAverages.get(1).glucoseScore <= totalGlucoseScore) {
                        return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("12"), false, false, new Date());
                    }
                }
                break;
            case "LATE_NIGHT":
                // Late night uses a single cut at 80.
                if(totalGlucoseScore >= 80) {
                    return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("14"), false, false, new Date());
                }
                else {
                    return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("15"), false, false, new Date());
                }
        }

        return getGenericNotificationNudge(variabilityScore);
    }

    /**
     * Checks in priority order. A variability penalty of 15 or more (30 percent variation or
     * above) wins first, then the day's mean, then time in range.
     */
    static NudgesNotificationLog getGenericNotificationNudge(int variabilityScore) {

        if (variabilityScore >= 15) {
            return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("16"), false, false, new Date());
        }
        // A mean from 120 up to just under 140 matches none of these bands and falls on to the
        // time-in-range checks. A mean of exactly 80 sends "19".
        if ((averageGlucose > 80 && averageGlucose < 120)) {
            return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("17"), false, false, new Date());
        }
        else if (averageGlucose >= 140) {
            return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("18"), false, false, new Date());
        }
        else if (averageGlucose <= 80) {
            return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("19"), false, false, new Date());
        }

        // Needs more than 150 minutes of segment time. A ratio from 0.7 up to just under 0.8
        // matches neither check, so null is returned.
        if(totalTime > 150 && (double)timeInRange/totalTime >= 0.8) {
            return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("22"), false, false, new Date());
        }
        if(totalTime > 150 && (double)timeInRange/totalTime < 0.7) {
            return new NudgesNotificationLog(UUID.randomUUID().toString(), GtagMetabolicScoreNotification.getNotificationBasedOnID("23"), false, false, new Date());
        }

        return null;
    }

    /**
     * A detected event: the time of the reading and its index in the day's list. The shown code
     * uses only the time, for de-duplication and for the notification text.
     */
    public static class DateIndexTuple {
        public Date date;
        public int index;

        public DateIndexTuple(Date date, int index) {
            this.date = date;
            this.index = index;
        }
    }
}
