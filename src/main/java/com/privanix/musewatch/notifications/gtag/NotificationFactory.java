/*
 * Schedules the app's glucose-sensor notifications as exact AlarmManager alarms that broadcast to
 * GtagNotificationReceiver. Each alarm carries a Bundle with the notification type, title, body
 * and target screen, and some also carry a log ID. The class is all static: init must run first to
 * set the shared context and repository, and every scheduling method reads them. Each notification
 * kind has its own PendingIntent request code, so scheduling that kind again replaces its pending
 * alarm instead of adding one. The lifecycle and measurement paths also store a SCHEDULED log row,
 * and reinitializeNotifications rebuilds the recurring alarms once exact-alarm permission is
 * present.
 */
package com.privanix.musewatch.notifications.gtag;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.privanix.musewatch.enums.gtag.GtagMainNotificationType;
import com.privanix.musewatch.enums.gtag.GtagSubNotificationType;
import com.privanix.musewatch.enums.gtag.NotificationStatus;
import com.privanix.musewatch.models.ScreenModel;
import com.privanix.musewatch.receiver.gtag.GtagNotificationReceiver;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.ActivityLog;
import com.privanix.musewatch.room.entity.gtag.FoodLogSimple;
import com.privanix.musewatch.room.entity.gtag.FuelPlanLog;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.gtag.GtagDeviceRelatedNotificationLogs;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.utils.ReminderUtils;
import com.privanix.musewatch.utils.ScreenUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NotificationFactory {

    /**
     * Request codes for PendingIntent.getBroadcast, one per notification kind. Android matches
     * broadcast PendingIntents by component and request code, not by extras. Reusing a code with
     * FLAG_UPDATE_CURRENT therefore updates the same token, and setting an alarm with it replaces
     * the pending alarm of that kind. cancelNotification depends on the same matching.
     */
    public static int GTAG_LIFE_CYCLE_PENDING_INTENT = 1100;
    public static int GTAG_MEASUREMENT_REMINDER_PENDING_INTENT = 1101;
    public static int GTAG_FOOD_LOG_REMINDER_PENDING_INTENT = 1102;
    public static int GTAG_FUEL_PLAN_REMINDER_PENDING_INTENT = 1103;
    public static int GTAG_WEIGHT_LOG_REMINDER_PENDING_INTENT = 1104;
    public static int GTAG_FUEL_SCORE_PENDING_INTENT = 1105;
    public static int GTAG_FUEL_SCORE_REMINDER_PENDING_INTENT = 1106;
    public static int GTAG_EVENT_SCORE_PENDING_INTENT = 1107;

    static String TAG = "NotificationFactory";
    /**
     * Shared state filled by init. Until init runs, both this and context are null, and every
     * scheduling method dereferences them.
     */
    static RoomRepository roomRepository;
    static Context context;

    /**
     * A single worker thread, so submitted tasks run one at a time in submission order. A task
     * that submits another task, as reinitializeNotifications does, gets it queued behind itself.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Records whether the latest reinitializeNotifications call found exact-alarm permission.
     * checkPermissionRun reads it so it retries only until one call has succeeded.
     */
    static boolean hasCalledWithPermission = false;

    /**
     * Must be called before any other method. It keeps the given context for building intents and
     * alarms and takes the repository singleton.
     */
    public static void init(Context context) {
        NotificationFactory.context = context;
        roomRepository = RoomRepository.getInstance();
        Log.d(TAG, "init factory");
    }

    /**
     * Schedules the next life cycle notification for a Gtag device
     **/
    public static void createGtagLifeCycleNotification(GtagDevice gtagDevice) {
        // Picks one of three stages from the device's dates: a first-measurement prompt, a warning
        // 15 minutes before expiry, or an expired notice. A stage that already has a log row for
        // this device and sub-type is not scheduled again, and a SCHEDULED row is written after
        // scheduling. The repository is queried on the calling thread.
        if (gtagDevice == null) return;
        Intent intent = new Intent(context, GtagNotificationReceiver.class);
        Bundle bundle = new Bundle();

        bundle.putString("deviceType", "GTAG");
        GtagMainNotificationType mainNotificationType = GtagMainNotificationType.GTAG_LIFE_CYCLE;
        GtagSubNotificationType subNotificationType;
        String notificationID = UUID.randomUUID().toString();

        bundle.putString("notificationMainType", mainNotificationType.name());
        bundle.putString("notificationID", notificationID);
        bundle.putInt("notificationPendingIntentID", GTAG_LIFE_CYCLE_PENDING_INTENT);
        bundle.putString("deviceSerialID", gtagDevice.deviceSerialID);

        int timeInSeconds = TimeUtils.getDifferenceInSeconds(new Date(), gtagDevice.activationDate);
        if (timeInSeconds < 0) return;

        String title;
        String body;
        Calendar calendar = Calendar.getInstance();
        boolean shouldReschedule = true;

        List<GtagDeviceRelatedNotificationLogs> notificationLogs;

        // First-hour case: the alarm is set 3660 minus the value seconds from now, so the value
        // and the delay always add up to 3660. With a value of 600, the alarm is 3060 seconds
        // ahead.
        if (timeInSeconds < 3600) {
            calendar.add(Calendar.SECOND, 3660 - timeInSeconds);
            shouldReschedule = true;
            title = "Time for your first glucose measurement";
            body = "Your sensor is now active. Start your journey by measuring your Glucose now";

            subNotificationType = GtagSubNotificationType.firstMeasurement;
            notificationLogs = roomRepository.fetchGtagDeviceRelatedNotificationLogsForMainSubTypeAsPojo(gtagDevice.deviceSerialID, mainNotificationType, subNotificationType);
            // A non-empty result for this device and sub-type ends the method before any alarm is
            // set or row written.
            if (notificationLogs != null && !notificationLogs.isEmpty()) return;
        } else {
            // The variable is reused for the expiry side, now computed from the expiry date and
            // now. At -172800 seconds (two days) or lower, nothing is scheduled.
            timeInSeconds = TimeUtils.getDifferenceInSeconds(gtagDevice.expiryDate, new Date());
            if (timeInSeconds <= -86400 * 2) return;
            Log.d(TAG, "createGtagLifeCycleNotification: " + gtagDevice.expiryDate + " timeInSeconds " + timeInSeconds);
            // Both expiry branches start from the expiry instant. The expired branch keeps it
            // unchanged, which may already be in the past, and AlarmManager fires an alarm with a
            // past trigger time straight away.
            calendar.setTime(gtagDevice.expiryDate);
            // Every value under 900 seconds (15 minutes) takes the expired branch, including all
            // negative values down to the two-day cut-off. Values of 900 and above schedule the
            // warning instead.
            if (timeInSeconds < 15 * 60) {
                title = "Your sensor has expired";
                body = "Open the app to see insights from the last two weeks";
                // Expired is the only lifecycle stage stored with reschedule false, both in the
                // bundle and in the log row.
                shouldReschedule = false;

                subNotificationType = GtagSubNotificationType.expired;
                notificationLogs = roomRepository.fetchGtagDeviceRelatedNotificationLogsForMainSubTypeAsPojo(gtagDevice.deviceSerialID, mainNotificationType, subNotificationType);
                if (notificationLogs != null && !notificationLogs.isEmpty()) return;
                bundle.putBoolean("reschedule", false);
            } else {
                // Moves the trigger 15 minutes earlier: an expiry at 18:00 gives an alarm at
                // 17:45.
                calendar.add(Calendar.MINUTE, -15);
                shouldReschedule = true;
                title = "Your sensor is about to expire in the next 15 mins";
                body = "Measure your glucose now to sync your data";

                subNotificationType = GtagSubNotificationType.goingToExpire;
                notificationLogs = roomRepository.fetchGtagDeviceRelatedNotificationLogsForMainSubTypeAsPojo(gtagDevice.deviceSerialID, mainNotificationType, subNotificationType);
                if (notificationLogs != null && !notificationLogs.isEmpty()) return;
            }
        }

        // The "time" key holds whichever TimeUtils value the chosen branch computed last, not the
        // trigger time. The trigger time is kept only in the calendar and the log row.
        bundle.putString("notificationSubType", subNotificationType.name());
        bundle.putBoolean("reschedule", shouldReschedule);
        bundle.putString("title", title);
        bundle.putString("body", body);
        bundle.putLong("time", timeInSeconds);

        // Tapping the notification targets the home activity, opened on its glucose tab.
        ScreenModel screenModel = new ScreenModel(
                ScreenUtils.GTAG_HOME_ACTIVITY,
                ScreenUtils.GTAG_HOME_FRAGMENT,
                ScreenUtils.GTAG_GLUCOSE_TAB
        );
        bundle.putParcelable("screenData", screenModel);

        intent.putExtras(bundle);
        // FLAG_IMMUTABLE satisfies the mutability flag Android 12 and later demand of
        // PendingIntents. FLAG_UPDATE_CURRENT writes these extras into an existing matching token,
        // so the broadcast carries the newest bundle.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, GTAG_LIFE_CYCLE_PENDING_INTENT, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // ReminderUtils is initialised on demand because its alarmManager field may still be null
        // when this runs.
        if (ReminderUtils.alarmManager == null) ReminderUtils.init(context);
        // RTC_WAKEUP uses wall-clock time and wakes the device. setExactAndAllowWhileIdle also
        // fires during Doze, and on Android 12 and later it needs the exact-alarm permission that
        // reinitializeNotifications checks.
        ReminderUtils.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

        // The log row stores the same ID, request code, texts and trigger time as the alarm, with
        // SCHEDULED status and the creation time. The stage lookups earlier in this method read
        // these rows back.
        GtagDeviceRelatedNotificationLogs notificationLog = new GtagDeviceRelatedNotificationLogs(
                notificationID,
                GTAG_LIFE_CYCLE_PENDING_INTENT,
                gtagDevice.deviceSerialID,
                NotificationStatus.SCHEDULED,
                mainNotificationType,
                subNotificationType,
                shouldReschedule,
                title,
                body,
                calendar.getTime(),
                new Date(),
                screenModel
        );

        roomRepository.upsertGtagDeviceRelatedNotificationLogs(notificationLog);
    }

    /**
     * Rebuilds a bare intent for the receiver. Extras take no part in PendingIntent matching, so
     * with the same request code getBroadcast returns the token that was scheduled, and cancel()
     * invalidates it. If no such token exists, one is created and cancelled at once. Log rows are
     * left as they are.
     */
    public static void cancelNotification(int pendingIntentID) {
        Intent intent = new Intent(context, GtagNotificationReceiver.class);
        PendingIntent.getBroadcast(context, pendingIntentID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE).cancel();
    }

    /**
     * Schedules a measurement prompt from the newest glucose reading, tagged with that reading's
     * device serial. The repository is queried on the calling thread, and nothing is scheduled
     * when no reading exists.
     */
    public static void createGtagMeasurementReminderNotification() {
        GlucoseData lastGlucoseLog = roomRepository.getLatestGlucoseDataAsPojo();
        if (lastGlucoseLog == null) return;

        Intent intent = new Intent(context, GtagNotificationReceiver.class);
        Bundle bundle = new Bundle();

        bundle.putString("deviceType", "GTAG");
        GtagMainNotificationType mainNotificationType = GtagMainNotificationType.GTAG_MEASUREMENT_REMINDER;
        GtagSubNotificationType subNotificationType = GtagSubNotificationType.measurementReminder;
        String notificationID = UUID.randomUUID().toString();

        bundle.putString("notificationMainType", mainNotificationType.name());
        bundle.putString("notificationID", notificationID);
        bundle.putInt("notificationPendingIntentID", GTAG_MEASUREMENT_REMINDER_PENDING_INTENT);
        bundle.putString("deviceSerialID", lastGlucoseLog.deviceSerialID);

        // A value of 7200 (two hours) takes the first branch, giving an alarm at loggedAt plus 6
        // hours. A value of 23400 (six and a half hours) takes the second branch and fires at
        // loggedAt plus 7 h 45 m. Anything from 27900 upward schedules nothing: the next line
        // covers values above 28800, and the final else covers the rest.
        int timeInSeconds = TimeUtils.getDifferenceInSeconds(new Date(), lastGlucoseLog.loggedAt);
        if (timeInSeconds > 3600 * 8) return;
        bundle.putString("notificationSubType", GtagSubNotificationType.measurementReminder.name());

        Calendar calendar = Calendar.getInstance();
        boolean shouldReschedule;
        String title;
        String body;
        // Only the six-hour prompt is flagged for rescheduling. The 7 h 45 m prompt is stored with
        // reschedule false.
        if (timeInSeconds < 3600 * 6) {
            calendar.setTime(lastGlucoseLog.loggedAt);
            calendar.add(Calendar.HOUR_OF_DAY, 6);
            shouldReschedule = true;
            title = "Time to measure your Glucose";
            body = "It’s been 6 hours since you last measured your glucose";
        } else if (timeInSeconds < 3600 * 7 + 45 * 60) {
            calendar.setTime(lastGlucoseLog.loggedAt);
            calendar.add(Calendar.HOUR_OF_DAY, 7);
            calendar.add(Calendar.MINUTE, 45);
            shouldReschedule = false;
            title = "Don’t miss out on your glucose readings";
            body = "You lose your glucose values if you don’t sync your sensor once in every 8 hours. Measure now to avoid losing data";
        } else {
            return;
        }

        bundle.putBoolean("reschedule", shouldReschedule);
        bundle.putString("title", title);
        bundle.putString("body", body);
        bundle.putLong("time", timeInSeconds);

        ScreenModel screenModel = new ScreenModel(
                ScreenUtils.GTAG_HOME_ACTIVITY,
                ScreenUtils.GTAG_HOME_FRAGMENT,
                ScreenUtils.GTAG_GLUCOSE_TAB
        );
        bundle.putParcelable("screenData", screenModel);

        intent.putExtras(bundle);

        // All measurement prompts share one request code, so a new one replaces any that is still
        // pending.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, GTAG_MEASUREMENT_REMINDER_PENDING_INTENT, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (ReminderUtils.alarmManager == null) ReminderUtils.init(context);
        ReminderUtils.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

        GtagDeviceRelatedNotificationLogs notificationLog = new GtagDeviceRelatedNotificationLogs(
                notificationID,
                GTAG_MEASUREMENT_REMINDER_PENDING_INTENT,
                lastGlucoseLog.deviceSerialID,
                NotificationStatus.SCHEDULED,
                mainNotificationType,
                subNotificationType,
                shouldReschedule,
                title,
                body,
                calendar.getTime(),
                new Date(),
                screenModel
        );
        // Unlike the lifecycle path, nothing checks for an earlier row first, so each call that
        // gets this far schedules and logs afresh.
        roomRepository.upsertGtagDeviceRelatedNotificationLogs(notificationLog);
    }

    /**
     * Looks for a recent glucose rise with no meal logged near it and, if it finds one, fires a
     * meal-logging prompt 10 seconds later. It runs on the executor: it reads the last 8 hours of
     * readings, keeps those created in the last 10 minutes, and walks consecutive pairs in the
     * order the repository returns them.
     */
    public static void createGtagFoodLogReminderNotification() {
        executor.execute(() -> {
            Date time = new Date();
            List<GlucoseData> glucoseDataList = roomRepository.getGlucoseDataForDateRangeAsPojo(TimeUtils.addMinutesToDateAndGetDate(time, -8 * 60), time);
            // No readings in the 8-hour range, or a null list, ends the task with nothing
            // scheduled.
            if (glucoseDataList == null || glucoseDataList.isEmpty()) return;

            // Only readings synced within the last 10 minutes are considered
            List<GlucoseData> filteredGlucoseData = new ArrayList<>();
            for (GlucoseData glucoseData : glucoseDataList) {
                if (TimeUtils.getDifferenceInMinutes(time, glucoseData.createdAt) < 10) {
                    filteredGlucoseData.add(glucoseData);
                }
            }

            if (filteredGlucoseData.isEmpty()) return;

            // The food-log query starts 30 minutes before the first kept reading's logged time,
            // matching the 30-minute window used to tie a meal to a rise.
            Date foodLogSimpleStartDate = TimeUtils.addMinutesToDateAndGetDate(filteredGlucoseData.get(0).loggedAt, -30);
            List<FoodLogSimple> foodLogSimpleList = roomRepository.fetchFoodLogSimpleForDateRange(foodLogSimpleStartDate, time);

            // The loop stops one short of the end so each reading has a successor. A single kept
            // reading forms no pair, so nothing is scheduled.
            for (int i = 0; i < filteredGlucoseData.size() - 1; i++) {
                GlucoseData startGlucoseData = filteredGlucoseData.get(i);
                GlucoseData endGlucoseData = filteredGlucoseData.get(i + 1);
                if (startGlucoseData == null || endGlucoseData == null) continue;

                int timeDiffInMins = TimeUtils.getDifferenceInMinutes(endGlucoseData.loggedAt, startGlucoseData.loggedAt);
                int deltaGlucose = endGlucoseData.glucoseValue - startGlucoseData.glucoseValue;

                // A non-positive minute difference skips the pair, which also keeps the division
                // below from dividing by zero.
                if (timeDiffInMins <= 0) continue;
                // Integer division truncates toward zero. A rise of 30 over 15 minutes gives 2, a
                // rise of 29 over 15 gives 1, and any fall gives 0 or less, so falls never lead to
                // a prompt.
                int gradient = deltaGlucose / timeDiffInMins;
                // Steep rise: remind unless a meal was logged within 30 minutes of it
                if (gradient >= 2) {
                    boolean foodLogExists = false;
                    for (FoodLogSimple fls : foodLogSimpleList) {
                        // Math.abs makes the window symmetric: a meal logged up to 29 minutes
                        // before or after the start reading counts.
                        if (Math.abs(TimeUtils.getDifferenceInMinutes(fls.logTime, startGlucoseData.loggedAt)) < 30) {
                            foodLogExists = true;
                            break;
                        }
                    }

                    if (!foodLogExists) {
                        Intent intent = new Intent(context, GtagNotificationReceiver.class);
                        Bundle bundle = new Bundle();

                        bundle.putString("deviceType", "GTAG");
                        bundle.putString("notificationMainType", GtagMainNotificationType.GTAG_FOOD_LOG_REMINDER.name());
                        // Here notificationID is the int request code rather than a UUID string,
                        // and no log row is written for this reminder.
                        bundle.putInt("notificationID", GTAG_FOOD_LOG_REMINDER_PENDING_INTENT);

                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.SECOND, 10);

                        bundle.putString("notificationSubType", GtagSubNotificationType.foodLogReminder.name());
                        bundle.putBoolean("reschedule", false);
                        bundle.putString("title", "Log your meal");
                        bundle.putString("body", "We detected a few changes in your glucose readings. Log your day to see what’s affecting your glucose");

                        ScreenModel screenModel = new ScreenModel(ScreenUtils.GTAG_HOME_ACTIVITY, ScreenUtils.GTAG_HOME_FRAGMENT, ScreenUtils.GTAG_GLUCOSE_TAB);
                        bundle.putParcelable("screenData", screenModel);

                        intent.putExtras(bundle);
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, GTAG_FOOD_LOG_REMINDER_PENDING_INTENT, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        if (ReminderUtils.alarmManager == null) ReminderUtils.init(context);
                        ReminderUtils.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                        // The break ends the pair loop, so a run schedules at most one food-log
                        // prompt. When a meal was found, the loop moves on to later pairs instead.
                        break;
                    }
                } else if (gradient >= 1) {
                    // Moderate rise: look for a peak more than 25 above the start within the next 120 minutes
                    List<Integer> values = new ArrayList<>();
                    // maxPos starts at -1 and maxValue at 0, so only a positive reading can become
                    // the peak. The strict comparison keeps the first of several equal maxima.
                    int maxPos = -1;
                    float maxValue = 0;
                    // The window starts at the current reading and runs through the last entry. It
                    // also stops at the first reading logged more than 120 minutes after the
                    // start.
                    for (int j = i; j < filteredGlucoseData.size(); j++) {
                        if (TimeUtils.getDifferenceInMinutes(filteredGlucoseData.get(j).loggedAt, startGlucoseData.loggedAt) > 120)
                            break;
                        values.add(filteredGlucoseData.get(j).glucoseValue);
                    }

                    // Example: a start of 100 with window values 100, 115, 140 and 132 gives a
                    // peak of 140 at index 1. Since 140 minus 100 is 40, which exceeds 25, the
                    // meal check runs.
                    for (int j = 0; j < values.size(); j++) {
                        if (values.get(j) > maxValue) {
                            maxValue = values.get(j);
                            maxPos = j;
                        }
                    }

                    // Index 0 is the start reading itself, so a window whose highest value is the
                    // start reading is not treated as a peak.
                    if (maxPos != 0 && (maxValue - startGlucoseData.glucoseValue) > 25) {
                        // This is the same 30-minute meal check and the same 10-second alarm as
                        // the steep-rise branch. Its break likewise limits the run to one prompt.
                        boolean foodLogExists = false;
                        for (FoodLogSimple fls : foodLogSimpleList) {
                            if (Math.abs(TimeUtils.getDifferenceInMinutes(fls.logTime, startGlucoseData.loggedAt)) < 30) {
                                foodLogExists = true;
                                break;
                            }
                        }

                        if (!foodLogExists) {
                            Intent intent = new Intent(context, GtagNotificationReceiver.class);
                            Bundle bundle = new Bundle();

                            bundle.putString("deviceType", "GTAG");
                            bundle.putString("notificationMainType", GtagMainNotificationType.GTAG_FOOD_LOG_REMINDER.name());
                            bundle.putInt("notificationID", GTAG_FOOD_LOG_REMINDER_PENDING_INTENT);

                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.SECOND, 10);

                            bundle.putString("notificationSubType", GtagSubNotificationType.foodLogReminder.name());
                            bundle.putBoolean("reschedule", false);
                            bundle.putString("title", "Log your meal");
                            bundle.putString("body", "We detected a few changes in your glucose readings. Log your day to see what’s affecting your glucose");

                            ScreenModel screenModel = new ScreenModel(ScreenUtils.GTAG_HOME_ACTIVITY, ScreenUtils.GTAG_HOME_FRAGMENT, ScreenUtils.GTAG_GLUCOSE_TAB);
                            bundle.putParcelable("screenData", screenModel);

                            intent.putExtras(bundle);
                            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, GTAG_FOOD_LOG_REMINDER_PENDING_INTENT, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            if (ReminderUtils.alarmManager == null) ReminderUtils.init(context);
                            ReminderUtils.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Schedules a food-score notice 5 seconds out for one food log, on the executor. The title and
     * body include the log's foodName, and a tap opens the food info screen with the log ID in
     * additionalInfo.
     */
    public static void createGtagFoodScoreLogNotification(String foodLogID) {
        executor.execute(() -> {
            FoodLogSimple foodLogSimple = roomRepository.getFoodLogSimpleAsPojo(foodLogID);
            Intent intent = new Intent(context, GtagNotificationReceiver.class);
            Bundle bundle = new Bundle();

            bundle.putString("deviceType", "GTAG");
            bundle.putString("notificationMainType", GtagMainNotificationType.GTAG_FUEL_SCORE.name());
            bundle.putInt("notificationID", GTAG_FUEL_SCORE_PENDING_INTENT);

            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.SECOND, 5);

            bundle.putString("notificationSubType", GtagSubNotificationType.fuelScoreLog.name());

            bundle.putBoolean("reschedule", false);
            bundle.putString("title", "Insights about " + foodLogSimple.foodName + " are ready");
            bundle.putString("body", "Open the app to see how your glucose responded to " + foodLogSimple.foodName);

            ScreenModel screenModel = new ScreenModel(ScreenUtils.GTAG_HOME_ACTIVITY, ScreenUtils.GTAG_FOOD_INFO_FRAGMENT, null);
            bundle.putParcelable("screenData", screenModel);
            Bundle additionalInfo = new Bundle();
            additionalInfo.putString("log_id", foodLogID);
            bundle.putBundle("additionalInfo", additionalInfo);

            intent.putExtras(bundle);
            // A second call within those 5 seconds replaces the pending notice, because it reuses
            // the same request code.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, GTAG_FUEL_SCORE_PENDING_INTENT, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (ReminderUtils.alarmManager == null) ReminderUtils.init(context);
            ReminderUtils.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        });
    }

    /**
     * Schedules a glucose-measurement prompt for three hours after a food log's logTime, on the
     * executor.
     */
    public static void createGtagFoodScoreLogReminderNotification(String foodLogID) {
        executor.execute(() -> {
            FoodLogSimple foodLogSimple = roomRepository.getFoodLogSimpleAsPojo(foodLogID);
            Intent intent = new Intent(context, GtagNotificationReceiver.class);
            Bundle bundle = new Bundle();

            bundle.putString("deviceType", "GTAG");
            bundle.putString("notificationMainType", GtagMainNotificationType.GTAG_FUEL_SCORE_REMINDER.name());
            bundle.putInt("notificationID", GTAG_FUEL_SCORE_REMINDER_PENDING_INTENT);

            Calendar calendar = Calendar.getInstance();

            // Example: a log 3600 seconds old gives 10800 minus 3600, which is 7200 seconds, so
            // the alarm is two hours away. A value above 10800 returns before any alarm is set.
            int timeInSeconds = TimeUtils.getDifferenceInSeconds(new Date(), foodLogSimple.logTime);
            if (timeInSeconds > 3600 * 3) return;
            calendar.add(Calendar.SECOND, 3600 * 3 - timeInSeconds);

            // This carries the foodLogReminder sub-type, the same one the glucose-rise prompt
            // uses, while the main type marks it as a fuel-score reminder.
            bundle.putString("notificationSubType", GtagSubNotificationType.foodLogReminder.name());

            bundle.putBoolean("reschedule", false);
            bundle.putString("title", "Measure your glucose to check how your meal affected glucose");
            bundle.putString("body", "Get insights about your meals to improving your nutrition. Measure your glucose now");

            ScreenModel screenModel = new ScreenModel(ScreenUtils.GTAG_HOME_ACTIVITY, ScreenUtils.GTAG_HOME_FRAGMENT, ScreenUtils.GTAG_GLUCOSE_TAB);
            bundle.putParcelable("screenData", screenModel);
            Bundle additionalInfo = new Bundle();
            additionalInfo.putString("log_id", foodLogID);
            bundle.putBundle("additionalInfo", additionalInfo);

            intent.putExtras(bundle);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, GTAG_FUEL_SCORE_REMINDER_PENDING_INTENT, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (ReminderUtils.alarmManager == null) ReminderUtils.init(context);
            ReminderUtils.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        });
    }

    /**
     * Schedules an insights notice 5 seconds out for one activity log, on the executor. It names
     * the activity type through GTagUtils and opens the event info screen with the log ID in
     * additionalInfo.
     */
    public static void createGtagEventScoreLogNotification(String logID) {
        executor.execute(() -> {
            ActivityLog activityLog = roomRepository.fetchActivityLogAsPojo(logID);
            Intent intent = new Intent(context, GtagNotificationReceiver.class);
            Bundle bundle = new Bundle();

            bundle.putString("deviceType", "GTAG");
            // The bundle carries the fuel-score main type and ID, but the PendingIntent below uses
            // the event-score request code. This alarm therefore does not replace a pending
            // food-score notice.
            bundle.putString("notificationMainType", GtagMainNotificationType.GTAG_FUEL_SCORE.name());
            bundle.putInt("notificationID", GTAG_FUEL_SCORE_PENDING_INTENT);

            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.SECOND, 5);

            bundle.putString("notificationSubType", GtagSubNotificationType.eventScoreLog.name());

            bundle.putBoolean("reschedule", false);
            bundle.putString("title", "Get insights about how you performed during " + GTagUtils.getActivityTypeString(activityLog.activityType));
            bundle.putString("body", "We see you recently logged a " + GTagUtils.getActivityTypeString(activityLog.activityType) + " session. Check the insights and learn how to improve");

            ScreenModel screenModel = new ScreenModel(ScreenUtils.GTAG_HOME_ACTIVITY, ScreenUtils.GTAG_EVENT_INFO_FRAGMENT, null);
            bundle.putParcelable("screenData", screenModel);
            Bundle additionalInfo = new Bundle();
            additionalInfo.putString("log_id", logID);
            bundle.putBundle("additionalInfo", additionalInfo);

            intent.putExtras(bundle);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, GTAG_EVENT_SCORE_PENDING_INTENT, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (ReminderUtils.alarmManager == null) ReminderUtils.init(context);
            ReminderUtils.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        });
    }

    /**
     * Schedules a meal prompt at the fuel plan's mealStartTime, on the executor. A start time
     * already past fires at once, and each call replaces the previous fuel-plan alarm because they
     * share a request code.
     */
    public static void createGtagFuelPlanNotification(FuelPlanLog fuelPlanLog) {
        executor.execute(() -> {
            Intent intent = new Intent(context, GtagNotificationReceiver.class);
            Bundle bundle = new Bundle();

            bundle.putString("deviceType", "GTAG");
            bundle.putString("notificationMainType", GtagMainNotificationType.GTAG_FUEL_PLAN_REMINDER.name());
            bundle.putInt("notificationID", GTAG_FUEL_PLAN_REMINDER_PENDING_INTENT);

            Calendar calendar = Calendar.getInstance();

            calendar.setTime(fuelPlanLog.mealStartTime);

            bundle.putString("notificationSubType", GtagSubNotificationType.fuelPlanReminder.name());

            bundle.putBoolean("reschedule", false);
            bundle.putString("title", "Time for a meal");
            bundle.putString("body", "Try to have a meal in the next 1 hour to keep yourself energised ");

            ScreenModel screenModel = new ScreenModel(ScreenUtils.GTAG_HOME_ACTIVITY, ScreenUtils.GTAG_HOME_FRAGMENT, ScreenUtils.GTAG_GLUCOSE_TAB);
            bundle.putParcelable("screenData", screenModel);

            Bundle additionalInfo = new Bundle();
            additionalInfo.putString("log_id", fuelPlanLog.id);
            bundle.putBundle("additionalInfo", additionalInfo);

            intent.putExtras(bundle);

            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, GTAG_FUEL_PLAN_REMINDER_PENDING_INTENT, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (ReminderUtils.alarmManager == null) ReminderUtils.init(context);
            ReminderUtils.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        });
    }

    /**
     * Rebuilds the recurring alarms, but only after confirming that exact alarms may be scheduled.
     */
    public static void reinitializeNotifications() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // From Android 12 (API 31) exact alarms need a user-granted permission, and without it
        // setExactAndAllowWhileIdle throws SecurityException. The method therefore records the
        // failure and stops before scheduling anything. Below Android 12 there is nothing to
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!alarmManager.canScheduleExactAlarms()) {
                hasCalledWithPermission = false;
                Log.d(TAG, "re initialize cant happen - no permission");
                return;
            }
        }

        hasCalledWithPermission = true;
        Log.d(TAG, "re initialize happened - yes permission");
        // The rebuild runs on the executor in this order: the lifecycle stage, the measurement
        // prompt, then a three-hour reminder for the newest food log that still lacks glucose
        // data. With no activated device, all three are skipped, not only the lifecycle one.
        executor.execute(() -> {
            GtagDevice lastActivatedGtag = roomRepository.getLastActivatedGtagAsPojo();
            if (lastActivatedGtag == null) return;

            createGtagLifeCycleNotification(lastActivatedGtag);

            createGtagMeasurementReminderNotification();

            FoodLogSimple foodLogSimple = roomRepository.getLatestFoodLogSimpleAsPojo();
            // The reminder call submits its own task. On the single-thread executor, that task
            // runs only after the current task has finished.
            if (foodLogSimple != null && !foodLogSimple.hasGlucoseData)
                createGtagFoodScoreLogReminderNotification(foodLogSimple.logID);
        });
    }

    /**
     * Calls reinitializeNotifications until one call has had permission; after that, calls only
     * log. The null check only logs and does not stop the call, so init must still have run first.
     */
    public static void checkPermissionRun() {
        if (context == null || roomRepository == null) Log.d(TAG, "issue with null objects");

        if (!hasCalledWithPermission) {
            Log.d(TAG, "re initialize after permission");
            reinitializeNotifications();
        } else {
            Log.d(TAG, "didn't initialize before permission");
        }
    }


}
