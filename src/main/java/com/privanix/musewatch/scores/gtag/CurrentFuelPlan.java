/*
 * Decides in the background whether to schedule a one-hour meal window from the last two hours of
 * glucose readings, and otherwise records why no window was made. createCurrentFuelPlan queues
 * work on a single-thread executor. That work reads readings from RoomRepository, rejects high
 * values, spikes and crashes, fits trend lines over the last 30 and 15 minutes, and on a gentle
 * fall has createFuelPlanModel build a window that saveFuelPlan stores. State is shared through
 * static fields: roomRepository must be set by init, and deviceSerialID is set from the readings
 * before a window is built.
 */
package com.privanix.musewatch.scores.gtag;

import android.content.Context;
import android.util.Log;

import com.privanix.musewatch.enums.gtag.FuelPlanErrorType;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.FuelPlanErrorLogs;
import com.privanix.musewatch.room.entity.gtag.FuelPlanLog;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CurrentFuelPlan {
    /**
     * A single worker thread runs every request queued by createCurrentFuelPlan in submission
     * order, so two such requests never run at once.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();
    public static Context context;
    public static RoomRepository roomRepository;
    public static String deviceSerialID;
    public static String TAG = "CurrentFuelPlan";
    /**
     * The current reading is measured against this level. It is public and not final, so a change
     * to it affects every later plan.
     */
    public static double BASELINE_GLUCOSE = 80;
    /**
     * Stores the context and the repository singleton. createCurrentFuelPlan calls this lazily
     * while roomRepository is still null.
     */
    public static void init(Context context) {
        CurrentFuelPlan.context = context;
        roomRepository = RoomRepository.getInstance();
    }
    /**
     * Length in minutes of every meal window. It is added to the meal start to give the meal end.
     */
    public static final int MEAL_TOTAL_RANGE = 60;
    /**
     * Returns true when, within the window, a reading first reaches 140 or two neighbouring
     * readings change by at least 10 per 5 minutes. Both lists must be index-aligned, with
     * timestamps in minutes from the instant two hours before currentDate.
     */
    static boolean isSpikeOrCrashAvailable(Date currentDate, ArrayList<Integer> glucoseLast2Hours, ArrayList<Integer> glucoseTimeStampsInMinutes) {
        // The minute offset of the real present from that same anchor. So when currentDate is now
        // and the offset is 120, startTimeStamp is 0 and every reading from the window is kept.
        int currentTimeInDayInMinutes = TimeUtils.getDifferenceInMinutes(new Date(), TimeUtils.getModifiedDateAfterIncrementing(currentDate, Calendar.HOUR_OF_DAY, -2));
        int startTimeStamp = currentTimeInDayInMinutes - 120;
        ArrayList<Integer> glucoseFiltered = new ArrayList<>();
        ArrayList<Integer> timeStampsFiltered = new ArrayList<>();
        for (int i = 0; i < glucoseLast2Hours.size(); i++) {
            if (glucoseTimeStampsInMinutes.get(i) >= startTimeStamp) {
                glucoseFiltered.add(glucoseLast2Hours.get(i));
                timeStampsFiltered.add(glucoseTimeStampsInMinutes.get(i));
            }
        }
        int prevGlucoseValue = 0;
        for (int i = 0; i < glucoseFiltered.size(); i++) {
            // prevGlucoseValue starts at 0, so a first reading of 140 or more counts as a crossing
            // at once.
            if (glucoseFiltered.get(i) >= 140 && prevGlucoseValue < 140) {
                return true;
            }
            if (i > 0) {
                prevGlucoseValue = glucoseFiltered.get(i - 1);
                // change in glucose scaled to a 5 minute interval
                double slope = 5.0 * (glucoseFiltered.get(i) - prevGlucoseValue) / (timeStampsFiltered.get(i) - timeStampsFiltered.get(i - 1));
                if (Math.abs(slope) >= 10) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a plan whose meal starts after a delay taken from
     * differenceBetweenGlucoseValueAndBaseline and lasts MEAL_TOTAL_RANGE minutes. Returns null
     * from 20:00 on, so callers must check for null. The new plan reads the static deviceSerialID.
     */
    public static FuelPlanLog createFuelPlanModel(double mealSlope, double differenceBetweenGlucoseValueAndBaseline) {
        Date currentDate = new Date();
        Date mealStartTime;
        // Example: a delay value of 55 gives 25, so the meal starts 25 minutes from now; a value
        // of 4 gives -26, which takes the two-minute branch.
        double timeToMealStart = differenceBetweenGlucoseValueAndBaseline - 30;
        boolean isTimeValid = !(timeToMealStart > 10);
        if (isTimeValid) {
            //short delays start the meal window almost immediately
            mealStartTime = TimeUtils.addMinutesToDateAndGetDate(currentDate, 2);
        } else {
            // The start moves forward by whole minutes. The fraction is dropped by the int cast.
            mealStartTime = TimeUtils.getModifiedDateAfterIncrementing(currentDate, Calendar.MINUTE, (int) timeToMealStart);
        }
        // The hour check runs after the start is computed and uses the real clock, not
        // currentDate.
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (currentHour >= 20) {
            return null;
        }
        Date mealEndTime = TimeUtils.addMinutesToDateAndGetDate(mealStartTime, MEAL_TOTAL_RANGE);
        return new FuelPlanLog(UUID.randomUUID().toString(), currentDate, deviceSerialID, mealStartTime, mealEndTime, false);
    }

    /**
     * Deletion needs all three conditions: a latest plan exists, the minute difference from its
     * meal end to currentDateTime is at most 180, and the food log range from its meal start to
     * the new meal start is empty. The new plan is stored in every case.
     */
    public static void saveFuelPlan(FuelPlanLog newFuelPlanModel, Date currentDateTime) {
        //a recent previous fuel plan with no food logged since its meal start is replaced
        FuelPlanLog fuelPlanLog = roomRepository.fetchLatestFuelPlanLogAsPojo();
        if (fuelPlanLog != null && TimeUtils.getDifferenceInMinutes(currentDateTime, fuelPlanLog.mealEndTime) <= 180
                && roomRepository.fetchFoodLogSimpleForDateRange(fuelPlanLog.mealStartTime, newFuelPlanModel.mealStartTime).isEmpty()) {
            roomRepository.deleteFuelPlanLog(fuelPlanLog.id);
        }
        roomRepository.upsertFuelPlanLog(newFuelPlanModel);
    }

    /**
     * Returns at once; the check runs later on the executor thread. Every rejection path below
     * writes one error log before returning, except for a thirty-minute trend strictly between
     * -0.08 and 0.08, which writes nothing at all.
     */
    public static void createCurrentFuelPlan(Context context, Date currentDate) {
        executor.execute(() -> {
            if (roomRepository == null) {
                init(context);
            }
            Date currentDateStart = TimeUtils.getStartOfDate(new Date());
            // Readings from before today's midnight are ignored.
            if (currentDate.compareTo(currentDateStart) < 0) {
                return;
            }
            Calendar endOfDayCal = Calendar.getInstance();
            // Only the hour is set, so minutes and seconds stay from the present: at 14:37:12 the
            // cutoff is 20:37:12.
            endOfDayCal.set(Calendar.HOUR_OF_DAY, 20);
            Date endTime = endOfDayCal.getTime();
            if (currentDate.compareTo(endTime) >= 0) {
                return;
            }

            Date twoHoursAgo = TimeUtils.getModifiedDateAfterIncrementing(currentDate, Calendar.HOUR_OF_DAY, -2);
            List<GlucoseData> glucoseEvents = roomRepository.getGlucoseDataForScoreAndGraphAsPojo(twoHoursAgo, currentDate, false);
            if (glucoseEvents == null || glucoseEvents.isEmpty()) {
                return;
            }
            ArrayList<Integer> glucoseValuesLast2Hours = new ArrayList<>();
            ArrayList<Integer> glucoseTimeStampsInMinutes = new ArrayList<>();
            for (GlucoseData glucoseData : glucoseEvents) {
                // Any single reading above 130 stops the whole run, before the spike check sees
                // the data.
                if (glucoseData.glucoseValue > 130) {
                    FuelPlanErrorLogs fuelPlanErrorLogs = new FuelPlanErrorLogs(UUID.randomUUID().toString(), FuelPlanErrorType.HIGH_GLUCOSE_VALUE,
                            new Date(), "Fuel Plan not created",
                            "Your glucose value is currently high. Check back later for your next fuelling insight");
                    roomRepository.upsertFuelPlanErrorLog(fuelPlanErrorLogs);
                    Log.d(TAG, "createCurrentFuelPlan: glucose value high" + glucoseData.glucoseValue);
                    return;
                }
                glucoseValuesLast2Hours.add(glucoseData.glucoseValue);
                // Offsets are taken from twoHoursAgo, which is the anchor that
                // isSpikeOrCrashAvailable filters against.
                glucoseTimeStampsInMinutes.add(TimeUtils.getDifferenceInMinutes(glucoseData.loggedAt, twoHoursAgo));
            }
            if (isSpikeOrCrashAvailable(currentDate, glucoseValuesLast2Hours, glucoseTimeStampsInMinutes)) {
                FuelPlanErrorLogs fuelPlanErrorLogs = new FuelPlanErrorLogs(UUID.randomUUID().toString(), FuelPlanErrorType.SPIKE_CRASH_DETECTED,
                        new Date(), "Fuel Plan not created",
                        "Your glucose is currently not stable. Check back later for your next fuelling insight");
                roomRepository.upsertFuelPlanErrorLog(fuelPlanErrorLogs);
                Log.d(TAG, "createCurrentFuelPlan: spike or crash available");
                return;

            }
            // Must be set before createFuelPlanModel runs, because the plan copies this static
            // field.
            deviceSerialID = glucoseEvents.get(0).deviceSerialID;

            List<Integer> values30min = new ArrayList<>();
            List<Integer> timeStamps30min = new ArrayList<>();
            List<Integer> values15min = new ArrayList<>();
            List<Integer> timeStamps15min = new ArrayList<>();
            double currentGlucoseValue = glucoseEvents.get(glucoseEvents.size() - 1).glucoseValue;
            // Walks back from the last reading and stops at the first one more than 30 minutes
            // from currentDate, so it treats the list as ordered oldest first.
            for (int i = glucoseEvents.size() - 1; i >= 0; i--) {
                GlucoseData glucoseData = glucoseEvents.get(i);
                int timeDiff = Math.abs(TimeUtils.getDifferenceInMinutes(currentDate, glucoseData.loggedAt));
                if (timeDiff <= 15) {
                    // Despite their names, the values lists hold the x position (30 or 15 minus
                    // the age) and the timeStamps lists hold glucose. Example: a reading 10
                    // minutes old goes in at 20 and 5; one 25 minutes old goes in at 5 and only
                    // into the 30-minute lists. Inserting at index 0 keeps them in time order.
                    values30min.add(0, 30 - timeDiff);
                    values15min.add(0, 15 - timeDiff);
                    timeStamps30min.add(0, glucoseData.glucoseValue);
                    timeStamps15min.add(0, glucoseData.glucoseValue);
                } else if (timeDiff <= 30) {
                    values30min.add(0, 30 - timeDiff);
                    timeStamps30min.add(0, glucoseData.glucoseValue);
                } else {
                    break;
                }
            }
            if (values30min.size() > 0) {
                double[] thirtyMinLineEqn = MuseUtils.fitTrendAndGetLine(values30min, timeStamps30min);
                // Element 0 of the fitted line is tested as the trend. Only a falling
                // thirty-minute trend can lead to a plan.
                if (thirtyMinLineEqn[0] >= 0.08) {
                    double[] fifteenMinLineEqn = MuseUtils.fitTrendAndGetLine(values15min, timeStamps15min);
                    Log.d(TAG, "createCurrentFuelPlan: thirtyMinLineEqn[0] > 0.08");
                    FuelPlanErrorLogs fuelPlanErrorLogs = new FuelPlanErrorLogs(UUID.randomUUID().toString(), FuelPlanErrorType.MEAL_OR_UPWARD_TREND_DETECTED,
                            new Date(), "Fuel Plan not created", "Your glucose is currently increasing. Log your day to understand your glucose trend. Check back after some time for your next fuel time");
                    roomRepository.upsertFuelPlanErrorLog(fuelPlanErrorLogs);
                } else if (thirtyMinLineEqn[0] <= -0.08) {
                    Log.d(TAG, "createCurrentFuelPlan: thirtyMinLineEqn[0] < -0.08");
                    double[] fifteenMinLineEqn = MuseUtils.fitTrendAndGetLine(values15min, timeStamps15min);
                    // A mild fifteen-minute fall gets the smaller factor, and a fall down to
                    // -0.3333 gets 0.167. Anything steeper is logged as a downward trend.
                    if (fifteenMinLineEqn[0] > -0.125) {
                        //0.08333 units 5 mg per 60 minutes
                        Log.d(TAG, "createCurrentFuelPlan: fifteenMinLineEqn[0] > -0.125");

                        double mealSlope = 0.08333;
                        double differenceBetweenGlucoseValueAndBaseline = Math.abs(currentGlucoseValue - BASELINE_GLUCOSE);

                        // Example: a current glucose of 110 gives 30*0.08333 = 2.5, so
                        // timeToMealStart is -27.5 and the meal starts two minutes from now.
                        FuelPlanLog fuelPlanLog = createFuelPlanModel(mealSlope, differenceBetweenGlucoseValueAndBaseline * mealSlope);

                        if (fuelPlanLog == null) {
                            return;
                        }
                        saveFuelPlan(fuelPlanLog, currentDate);
                    }
                    else if (fifteenMinLineEqn[0] > -0.3333) {
                        Log.d(TAG, "createCurrentFuelPlan: fifteenMinLineEqn[0] > -0.3333");
                        double mealSlope = 0.167;
                        double differenceBetweenGlucoseValueAndBaseline = Math.abs(currentGlucoseValue - BASELINE_GLUCOSE);
                        // Example: glucose 104 gives 24*0.167 = 4.008, so the meal starts in two
                        // minutes and ends 62 minutes from now.
                        FuelPlanLog fuelPlanLog = createFuelPlanModel(mealSlope, differenceBetweenGlucoseValueAndBaseline * mealSlope);
                        if (fuelPlanLog == null) {
                            return;
                        }
                        saveFuelPlan(fuelPlanLog, currentDate);
                    } else {
                        //steep downward slope
                        FuelPlanErrorLogs fuelPlanErrorLogs = new FuelPlanErrorLogs(UUID.randomUUID().toString(), FuelPlanErrorType.DOWNWARD_TREND_DETECTED,
                                new Date(), "Fuel Plan not created",
                                "Your glucose is currently decreasing. Log your day to understand your glucose trend. Check back after some time for your next fuel time");
                        roomRepository.upsertFuelPlanErrorLog(fuelPlanErrorLogs);
                        Log.d(TAG, "createCurrentFuelPlan: else ");
                    }
                }
            } else {
                // Reached when no reading falls within 30 minutes of currentDate.
                FuelPlanErrorLogs fuelPlanErrorLogs = new FuelPlanErrorLogs(UUID.randomUUID().toString(), FuelPlanErrorType.NOT_ENOUGH_DATA,
                        new Date(), "Fuel Plan not created",
                        "Not enough data to create fuel plan, please sync the data and check again later");
                roomRepository.upsertFuelPlanErrorLog(fuelPlanErrorLogs);
                Log.d(TAG, "createCurrentFuelPlan: thirtyMinX failed");
            }
        });
    }
}
