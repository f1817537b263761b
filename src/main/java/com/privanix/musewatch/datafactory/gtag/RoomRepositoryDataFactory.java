/*
 * Produces fixed, generated sample records in the shapes of Room repository query results, so
 * callers can get data without a database. A single shared instance is created lazily and reached
 * through getInstance, and each fetch method builds a new list on every call. Most range methods
 * loop from index 2 upward, derive each record's date from startDate and the index, and choose one
 * of two value sets by whether the index is at most 7, which splits the output into two visibly
 * different halves. Random UUIDs and new Date() timestamps mean no two calls return identical
 * objects.
 */
package com.privanix.musewatch.datafactory.gtag;

import com.privanix.musewatch.enums.gtag.FastingLogType;
import com.privanix.musewatch.enums.gtag.GtagActivityType;
import com.privanix.musewatch.enums.gtag.GtagConnectionType;
import com.privanix.musewatch.enums.gtag.GtagSensorType;
import com.privanix.musewatch.enums.gtag.GtagStatus;
import com.privanix.musewatch.enums.gtag.MealTypes;
import com.privanix.musewatch.room.entity.gtag.ActivityLog;
import com.privanix.musewatch.room.entity.gtag.FastingLog;
import com.privanix.musewatch.room.entity.gtag.FoodLogSimple;
import com.privanix.musewatch.room.entity.gtag.FuelScoreLog;
import com.privanix.musewatch.room.entity.gtag.GlucoseScoreLogModel;
import com.privanix.musewatch.room.entity.gtag.GtagActivityScoreLog;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.gtag.GtagH1BACLogs;
import com.privanix.musewatch.room.entity.gtag.PostMealWorkOut;
import com.privanix.musewatch.room.entity.gtag.WeightLog;
import com.privanix.musewatch.room.entity.gtag.relations.ActivityScoreActivityLogJoined;
import com.privanix.musewatch.room.entity.gtag.relations.FoodLogSimpleFuelScoreJoined;
import com.privanix.musewatch.room.entity.gtag.relations.PostMealWorkoutJoined;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Builds generated sample data shaped like the Room repository query results.
 */
public class RoomRepositoryDataFactory {
    /**
     * Shared instance; it stays null until init or getInstance first runs.
     */
    public static RoomRepositoryDataFactory roomRepositoryDataFactory;

    /**
     * Creates the instance only when none exists, so repeated calls keep the same object.
     */
    public static void init() {
        if (roomRepositoryDataFactory == null)
            roomRepositoryDataFactory = new RoomRepositoryDataFactory();
    }

    /**
     * Calls init on first use, so callers do not need to call init beforehand.
     */
    public static RoomRepositoryDataFactory getInstance() {
        if (roomRepositoryDataFactory == null) {
            init();
        }
        return roomRepositoryDataFactory;
    }

    /**
     * Always returns exactly one expired NFC device record, dated startDate.
     */
    public List<GtagDevice> fetchGtagDevicesForDateRangeAsPojo(Date startDate, Date endDate) {
        List<GtagDevice> response = new ArrayList<>();
        response.add(new GtagDevice("1", "museGtag", GtagSensorType.libre1, GtagConnectionType.NFC, GtagStatus.EXPIRED, startDate));
        return response;
    }

    public List<FoodLogSimpleFuelScoreJoined> fetchFoodLogSimpleWithScoreAsPojo(Date startDate, Date endDate) {
        List<FoodLogSimpleFuelScoreJoined> response = new ArrayList<>();
        // Index runs 2 through 12, giving 11 dinner entries: indices 2 to 7 (six entries) use the
        // first score set, and 8 to 12 (five entries) use the second.
        for (int i = 2; i < 13; i++) {
            Date tempDate = TimeUtils.addDaysToDateAndGetDate(startDate, i);
            FoodLogSimple tempObj = new FoodLogSimple(UUID.randomUUID().toString(), MealTypes.DINNER, "Rice", tempDate, new Date(), true);
            tempObj.hasGlycemicActivity = true;
            tempObj.hasGlucoseData = true;
            // The glucose window opens at the meal date and closes at a 120-minute offset from it.
            tempObj.glucoseDataStartTime = tempDate;
            tempObj.glucoseDataEndTime = TimeUtils.addMinutesToDateAndGetDate(tempDate, 120);
            // The score is built with tempObj.logID, which ties it to its food log in the joined
            // result; the two sets differ only in three values, 81/140/60 against 85/130/30.
            FuelScoreLog tempScore = i <= 7 ?
                    new FuelScoreLog(UUID.randomUUID().toString(), tempObj.logID, "1", 80, 80, 80, 120, 81, 140, 30, 60, 60, 60, 120, new Date(), true) :
                    new FuelScoreLog(UUID.randomUUID().toString(), tempObj.logID, "1", 80, 80, 80, 120, 85, 130, 30, 60, 60, 30, 120, new Date(), true);
            response.add(new FoodLogSimpleFuelScoreJoined(tempObj, tempScore));
        }
        return response;
    }

    public List<ActivityScoreActivityLogJoined> fetchActivityLogActivityScoreJoinedAsPojo(Date startDate, Date endDate) {
        List<ActivityScoreActivityLogJoined> response = new ArrayList<>();
        // Index runs 2 through 13, giving 12 running workouts; the score value after "1" is 80 for
        // indices 2 to 7 and 90 for indices 8 to 13, six entries each.
        for (int i = 2; i < 14; i++) {
            Date tempDate = TimeUtils.addDaysToDateAndGetDate(startDate, i);
            // Each workout's end date is a 120-minute offset from its start date.
            Date endTempDate = TimeUtils.addMinutesToDateAndGetDate(tempDate, 120);
            ActivityLog tempObj = new ActivityLog(UUID.randomUUID().toString(), GtagActivityType.WORKOUT, "Running", tempDate, endTempDate, new Date(), true, true);
            tempObj.energyLevel = ActivityLog.EnergyLevel.HIGH;
            // Passing tempObj.logID links this score to the workout it is joined with.
            GtagActivityScoreLog gtagActivityScoreLog = i <= 7 ? new GtagActivityScoreLog(UUID.randomUUID().toString(), tempObj.logID, "1", 80, 110, 1, 90, 5, 30, new Date(), true) :
                    new GtagActivityScoreLog(UUID.randomUUID().toString(), tempObj.logID, "1", 90, 110, 1, 90, 5, 30, new Date(), true);
            response.add(new ActivityScoreActivityLogJoined(tempObj, gtagActivityScoreLog));
        }
        return response;
    }

    public List<GlucoseScoreLogModel> fetchGlucoseScoreLogAsPojo(Date startDate, Date endDate) {
        List<GlucoseScoreLogModel> response = new ArrayList<>();
        // Twelve daily glucose scores: indices 2 to 7 pass 50, 50 for the fourth and fifth values,
        // and indices 8 to 13 pass 70, 70; tempDate fills two date arguments.
        for (int i = 2; i < 14; i++) {
            // Unlike the other loops, dates here come from the start-or-end-of-day helper called
            // with flag true.
            Date tempDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(startDate, i, true);
            response.add(i <= 7 ? new GlucoseScoreLogModel(UUID.randomUUID().toString(), "1", tempDate, 50, 80, 50, 50, 50, 80, 80, 10, 50, 120, tempDate, true, 10) :
                    new GlucoseScoreLogModel(UUID.randomUUID().toString(), "1", tempDate, 50, 80, 50, 70, 70, 80, 80, 10, 50, 120, tempDate, true, 10));
        }
        return response;
    }

    public List<FastingLog> fetchFastingLogAsPojo(Date startDate, Date endDate) {
        List<FastingLog> response = new ArrayList<>();
        for (int i = 2; i < 14; i++) {
            Date tempDate = TimeUtils.addDaysToDateAndGetDate(startDate, i);
            // The 480 offset used for the end date and the 480 argument below must change together
            // to keep each record consistent with its two dates.
            Date endTempDate = TimeUtils.addMinutesToDateAndGetDate(tempDate, 480);
            // Indices 2 to 7 pass 120.0 and indices 8 to 13 pass 100.0; all other values are
            // identical.
            response.add(i <= 7 ? new FastingLog(UUID.randomUUID().toString(), "1", FastingLogType.DETECTED, tempDate, tempDate, endTempDate, 480, 120.0, 100, 80.0) :
                    new FastingLog(UUID.randomUUID().toString(), "1", FastingLogType.DETECTED, tempDate, tempDate, endTempDate, 480, 100.0, 100, 80.0));
        }
        return response;
    }

    public List<GtagH1BACLogs> fetchH1bacLogsForDateRangeAsPojo(Date startDate, Date endDate) {
        List<GtagH1BACLogs> response = new ArrayList<>();
        for (int i = 2; i < 14; i++) {
            Date tempDate = TimeUtils.addDaysToDateAndGetDate(startDate, i);
            // Twelve entries: 10.0f for indices 2 to 7 and 18.0f for 8 to 13, with tempDate
            // filling two date arguments.
            response.add(i <= 7 ? new GtagH1BACLogs(UUID.randomUUID().toString(), 10.0f, 90, 100, tempDate, tempDate, new Date(), true) :
                    new GtagH1BACLogs(UUID.randomUUID().toString(), 18.0f, 90, 100, tempDate, tempDate, new Date(), true));
        }
        return response;
    }

    /**
     * Always returns a single 96.0f entry, dated one day before startEndDate when order is "desc"
     * in any letter case, otherwise one day after. A null order takes the "after" branch, because
     * "desc".equalsIgnoreCase(null) is false.
     */
    public List<WeightLog> fetchWeightLogsWithDateAndLimit(Date startEndDate, int limit, String order) {
        ArrayList<WeightLog> response = new ArrayList<>();
        if ("desc".equalsIgnoreCase(order)) {
            Date tempDate = TimeUtils.addDaysToDateAndGetDate(startEndDate, -1);
            response.add(new WeightLog(UUID.randomUUID().toString(), 96.0f, tempDate, false));
        } else {
            Date tempDate = TimeUtils.addDaysToDateAndGetDate(startEndDate, 1);
            response.add(new WeightLog(UUID.randomUUID().toString(), 96.0f, tempDate, false));
        }
        return response;
    }

    public List<PostMealWorkoutJoined> fetchPostMealWorkoutJoinedAsPojo(Date startDate, Date endDate) {
        List<PostMealWorkoutJoined> response = new ArrayList<>();
        // Index 2 through 12 gives 11 entries, split six and five between the two score sets.
        for (int i = 2; i < 13; i++) {
            Date tempDate = TimeUtils.addDaysToDateAndGetDate(startDate, i);
            Date endTempDate = TimeUtils.addMinutesToDateAndGetDate(tempDate, 120);
            // Each PostMealWorkOut gets three random IDs, and its activityLogID becomes the
            // ActivityLog's first argument below, so the joined workout matches the link record.
            PostMealWorkOut temp = new PostMealWorkOut(UUID.randomUUID().toString(), UUID.randomUUID().toString(), UUID.randomUUID().toString(), true);
            ActivityLog activityLog = new ActivityLog(temp.activityLogID, GtagActivityType.WORKOUT, "Running", tempDate, endTempDate, new Date(), true, true);
            activityLog.energyLevel = ActivityLog.EnergyLevel.HIGH;
            // Values match fetchActivityLogActivityScoreJoinedAsPojo, except that the last number
            // is -30 here instead of 30.
            GtagActivityScoreLog gtagActivityScoreLog = i <= 7 ? new GtagActivityScoreLog(UUID.randomUUID().toString(), activityLog.logID, "1", 80, 110, 1, 90, 5, -30, new Date(), true) :
                    new GtagActivityScoreLog(UUID.randomUUID().toString(), activityLog.logID, "1", 90, 110, 1, 90, 5, -30, new Date(), true);
            ActivityScoreActivityLogJoined activityScoreActivityLogJoined = new ActivityScoreActivityLogJoined(activityLog, gtagActivityScoreLog);
            response.add(new PostMealWorkoutJoined(temp, activityScoreActivityLogJoined));
        }
        return response;
    }
}
