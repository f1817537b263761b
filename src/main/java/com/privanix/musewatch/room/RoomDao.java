/*
 * Room data access layer for the app's local database. Abstract methods carry SQL or insert,
 * update and delete annotations that Room implements, and concrete methods combine them into
 * upserts, multi-table writes and derived views: the next sleep schedule, the active watch mode,
 * per-day sleep buckets and thinned glucose series. Most writes share one upsert shape: insert
 * with conflicts ignored, and when that returns -1, update by primary key, throwing
 * SQLTransactionRollbackException if no row changed. Reads usually come in pairs, a LiveData form
 * Room refreshes on table changes and a plain form returning the value directly. Watch-mode
 * scheduling draws integer IDs from the PendingIntentIDPoolEntity table and hands them to
 * ReminderUtils.
 */
package com.privanix.musewatch.room;

import android.content.Context;
import android.content.Intent;
import android.util.ArraySet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.AlertTypes;
import com.privanix.musewatch.enums.SosTypes;
import com.privanix.musewatch.enums.WatchModes;
import com.privanix.musewatch.enums.gtag.GtagActivityType;
import com.privanix.musewatch.enums.gtag.GtagMainNotificationType;
import com.privanix.musewatch.enums.gtag.GtagMeasurementType;
import com.privanix.musewatch.enums.gtag.GtagStatus;
import com.privanix.musewatch.enums.gtag.GtagSubNotificationType;
import com.privanix.musewatch.enums.gtag.NotificationNudgeType;
import com.privanix.musewatch.enums.gtag.NotificationStatus;
import com.privanix.musewatch.enums.ring.PaymentStatus;
import com.privanix.musewatch.models.ActivityScoreForDisplay;
import com.privanix.musewatch.models.AllMuseDeviceModel;
import com.privanix.musewatch.models.DisplayScores;
import com.privanix.musewatch.models.SleepScoreForDisplay;
import com.privanix.musewatch.models.gtag.AverageCountModel;
import com.privanix.musewatch.models.gtag.SensorDaysModel;
import com.privanix.musewatch.models.gtag.SensorsListModel;
import com.privanix.musewatch.retrofit.models.FetchButtonControlsResponseModel;
import com.privanix.musewatch.room.entity.AlarmInfo;
import com.privanix.musewatch.room.entity.AppAlertsEntity;
import com.privanix.musewatch.room.entity.AppNotificationsEntity;
import com.privanix.musewatch.room.entity.ButtonActionPresetEntity;
import com.privanix.musewatch.room.entity.DailyMaximumMetScoresEntity;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.EditedSleepScheduleEntity;
import com.privanix.musewatch.room.entity.FailedApiCalls;
import com.privanix.musewatch.room.entity.MuseHybridPreferences;
import com.privanix.musewatch.room.entity.OffHandLogs;
import com.privanix.musewatch.room.entity.PendingIntentIDPoolEntity;
import com.privanix.musewatch.room.entity.ResetLogs;
import com.privanix.musewatch.room.entity.SecondaryContactDetails;
import com.privanix.musewatch.room.entity.SleepPendingIntentIds;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;
import com.privanix.musewatch.room.entity.callerid.CallerIDMainEntity;
import com.privanix.musewatch.room.entity.callerid.ContactForGroupEntity;
import com.privanix.musewatch.room.entity.callerid.GroupContactEntity;
import com.privanix.musewatch.room.entity.callerid.SingleContactEntity;
import com.privanix.musewatch.room.entity.gtag.ActivityLog;
import com.privanix.musewatch.room.entity.gtag.EventSchedule;
import com.privanix.musewatch.room.entity.gtag.EventScoreNudgesNotificationLog;
import com.privanix.musewatch.room.entity.gtag.FastingLog;
import com.privanix.musewatch.room.entity.gtag.FoodLog;
import com.privanix.musewatch.room.entity.gtag.FoodLogItems;
import com.privanix.musewatch.room.entity.gtag.FoodLogSimple;
import com.privanix.musewatch.room.entity.gtag.FuelPlanErrorLogs;
import com.privanix.musewatch.room.entity.gtag.FuelPlanLog;
import com.privanix.musewatch.room.entity.gtag.FuelScoreLog;
import com.privanix.musewatch.room.entity.gtag.FuelScoreNudgesNotificationLog;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.room.entity.gtag.GlucoseScoreLogModel;
import com.privanix.musewatch.room.entity.gtag.GlucoseSpikeCrashLog;
import com.privanix.musewatch.room.entity.gtag.GtagActivityScoreLog;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.gtag.GtagDevicePreference;
import com.privanix.musewatch.room.entity.gtag.GtagDeviceRelatedNotificationLogs;
import com.privanix.musewatch.room.entity.gtag.GtagGoalInsights;
import com.privanix.musewatch.room.entity.gtag.GtagH1BACLogs;
import com.privanix.musewatch.room.entity.gtag.GtagNFCDevice;
import com.privanix.musewatch.room.entity.gtag.InterpolatedGlucoseDataForActivity;
import com.privanix.musewatch.room.entity.gtag.InterpolatedGlucoseDataForFoodLogSimple;
import com.privanix.musewatch.room.entity.gtag.NudgesNotificationLog;
import com.privanix.musewatch.room.entity.gtag.PostMealWorkOut;
import com.privanix.musewatch.room.entity.gtag.SavedShippingAddress;
import com.privanix.musewatch.room.entity.gtag.WeightLog;
import com.privanix.musewatch.room.entity.gtag.relations.ActivityScoreActivityLogJoined;
import com.privanix.musewatch.room.entity.gtag.relations.FoodLogJoined;
import com.privanix.musewatch.room.entity.gtag.relations.FoodLogSimpleFuelScoreJoined;
import com.privanix.musewatch.room.entity.gtag.relations.GtagDeviceGlucoseDataJoined;
import com.privanix.musewatch.room.entity.gtag.relations.GtagDevicePreferenceJoined;
import com.privanix.musewatch.room.entity.gtag.relations.PostMealWorkoutJoined;
import com.privanix.musewatch.room.entity.relations.CallerIdContactsJoined;
import com.privanix.musewatch.room.entity.relations.DeviceInfoPreferencesJoined;
import com.privanix.musewatch.room.entity.relations.ReminderJoined;
import com.privanix.musewatch.room.entity.relations.ScoreDisplayLogJoined;
import com.privanix.musewatch.room.entity.relations.SessionActivityJoined;
import com.privanix.musewatch.room.entity.relations.SessionAllActivityJoined;
import com.privanix.musewatch.room.entity.relations.SessionInactivityJoined;
import com.privanix.musewatch.room.entity.relations.SessionRandomActivityJoined;
import com.privanix.musewatch.room.entity.relations.SessionWalkRunJoined;
import com.privanix.musewatch.room.entity.relations.SleepSummaryDataJoined;
import com.privanix.musewatch.room.entity.relations.WatchModeAppJoined;
import com.privanix.musewatch.room.entity.relations.WatchModeAppsWithModeJoined;
import com.privanix.musewatch.room.entity.relations.WatchModeContactsAppsJoined;
import com.privanix.musewatch.room.entity.relations.WatchModeContactsJoined;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderEntity;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderTimeSlots;
import com.privanix.musewatch.room.entity.ring.IndiegogoOrderDetailsEntity;
import com.privanix.musewatch.room.entity.ring.OrderDetailsEntity;
import com.privanix.musewatch.room.entity.ring.RingDetailsEntity;
import com.privanix.musewatch.room.entity.ring.relations.OrderRingDetailsJoined;
import com.privanix.musewatch.room.entity.sos.SosContactEntity;
import com.privanix.musewatch.room.entity.watchActivity.ActivityDataEntity;
import com.privanix.musewatch.room.entity.watchActivity.ActivityScoreLogModel;
import com.privanix.musewatch.room.entity.watchActivity.InactivityEntity;
import com.privanix.musewatch.room.entity.watchActivity.RandomActivityEntity;
import com.privanix.musewatch.room.entity.watchActivity.SleepDataEntity;
import com.privanix.musewatch.room.entity.watchActivity.SleepEntity;
import com.privanix.musewatch.room.entity.watchActivity.SleepScoreLogModel;
import com.privanix.musewatch.room.entity.watchActivity.SleepSummaryDataEntity;
import com.privanix.musewatch.room.entity.watchActivity.SummarySessionEntity;
import com.privanix.musewatch.room.entity.watchActivity.WalkRunActivityEntity;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeAppEntity;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;
import com.privanix.musewatch.room.entity.watchmodes.WatchmodeContactsEntity;
import com.privanix.musewatch.room.helper.ActivityScoreTuple;
import com.privanix.musewatch.room.helper.ActivityTuple;
import com.privanix.musewatch.room.helper.GlucoseScoreTuple;
import com.privanix.musewatch.room.helper.GoalStreakTuple;
import com.privanix.musewatch.room.helper.SleepScoreTuple;
import com.privanix.musewatch.room.helper.StartTimeEndTimeTuple;
import com.privanix.musewatch.utils.ReminderUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.sql.SQLTransactionRollbackException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Dao
public abstract class RoomDao {

    private static final String TAG = "RoomDao";
    /**
     * One background thread shared by every RoomDao instance because the field is static. The
     * helpers that return a hand-built MutableLiveData queue their blocking reads here, so those
     * reads run one at a time in submission order.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    // Devices

    public void upsertDeviceData(DeviceInfo deviceInfo) throws SQLTransactionRollbackException {
        // Room's IGNORE insert returns the new rowid, or -1 when a primary key or other unique
        // constraint already holds the values; only then is the row updated by primary key. An
        // update count of 0 after a -1 insert means the clash was on a constraint other than the
        // primary key, or the row vanished in between, and the method throws.
        if (insertDeviceData(deviceInfo) == -1) {
            if (updateDeviceData(deviceInfo) == 0) throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Returns -1 on conflict instead of throwing, which is what lets the upsert above fall through
     * to the update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertDeviceData(DeviceInfo deviceInfo);

    @Update
    abstract int updateDeviceData(DeviceInfo deviceInfo);

    /**
     * Room re-runs this query and emits a new list whenever the DeviceInfo table changes.
     */
    @Query("SELECT * FROM DeviceInfo")
    abstract LiveData<List<DeviceInfo>> getAllDevices();

    @Query("SELECT * FROM DeviceInfo")
    abstract List<DeviceInfo> getAllDevicesAsPojo();

    /**
     * Filters on the two watch device type strings; any other deviceType stored in DeviceInfo is
     * left out.
     */
    @Query("SELECT * FROM DeviceInfo WHERE deviceType IN ('museHybrid', 'museGrandeur')")
    abstract LiveData<List<DeviceInfo>> getAllMuseWatches();

    /**
     * Blocking form of the watch filter; getAllNextSleepScheduleAsPojo builds one schedule entry
     * per row returned here.
     */
    @Query("SELECT * FROM DeviceInfo WHERE deviceType IN ('museHybrid', 'museGrandeur')")
    abstract List<DeviceInfo> getAllMuseWatchesAsPojo();


    /**
     * The GtagDevice with the latest activationDate, whatever its status; the LiveData emits null
     * while the table is empty.
     */
    @Query("SELECT * FROM GtagDevice ORDER BY activationDate DESC LIMIT 1")
    public abstract LiveData<GtagDevice> getLastActivatedGtag();

    /**
     * Blocking form, used together with getAllDevicesAsPojo to build AllMuseDeviceModel.
     */
    @Query("SELECT * FROM GtagDevice ORDER BY activationDate DESC LIMIT 1")
    public abstract GtagDevice getLastActivatedGtagAsPojo();

    /**
     * INNER JOIN keeps only devices that already have a preferences row; devices without one are
     * left out.
     */
    @Query("SELECT DeviceInfo.*"
            + " FROM DeviceInfo"
            + " INNER JOIN MuseHybridPreferences ON MuseHybridPreferences.deviceSerialID = DeviceInfo.deviceSerialID")
    abstract List<DeviceInfo> getAllDevicesJoinedWithPreferences();

    /**
     * Returns at once with a MutableLiveData that has no value yet; the two blocking reads run on
     * the shared executor and postValue delivers one combined model to the main thread. Unlike
     * Room's own LiveData it is not refreshed when the tables change, so callers must call again
     * for newer data.
     */
    public LiveData<AllMuseDeviceModel> fetchAllMuseDevices() {
        final MutableLiveData<AllMuseDeviceModel> data = new MutableLiveData<>();

        executor.execute(() -> {
            List<DeviceInfo> deviceInfo = getAllDevicesAsPojo();
            GtagDevice gtagDevice = getLastActivatedGtagAsPojo();
            data.postValue(new AllMuseDeviceModel(deviceInfo, gtagDevice));
        });
        return data;
    }

    /**
     * Same combination as the LiveData version above, but the two reads run on the calling thread.
     */
    public AllMuseDeviceModel fetchAllMuseDevicesAsPojo() {

        List<DeviceInfo> deviceInfo = getAllDevicesAsPojo();
        GtagDevice gtagDevice = getLastActivatedGtagAsPojo();
        return new AllMuseDeviceModel(deviceInfo, gtagDevice);

    }


    /**
     * Devices whose registration flag is still stored as 0, meaning the server has not confirmed
     * them.
     */
    @Query("SELECT * FROM DeviceInfo WHERE isRegistrationSyncedToServer = 0")
    abstract List<DeviceInfo> fetchAllDevicesWithIncompleteDeviceRegistrationAsPojo();

    /**
     * UNION, unlike UNION ALL, removes duplicates, so each device type string appears once across
     * DeviceInfo and RingCaseInfo.
     */
    @Query("SELECT deviceType FROM DeviceInfo UNION SELECT deviceType FROM RingCaseInfo")
    abstract List<String> fetchAllDeviceTypesAsPojo();


    /**
     * IGNORE lets the pool be seeded more than once without failing on IDs already present.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertPendingIntentID(PendingIntentIDPoolEntity entity);

    /**
     * Lowest id first among rows with the given availability; returns null when none match.
     */
    @Query("SELECT * FROM PendingIntentIDPoolEntity WHERE isAvailable = :isAvailable ORDER BY id ASC LIMIT 1")
    abstract PendingIntentIDPoolEntity fetchPendingIntentIDAsPojo(boolean isAvailable);

    /**
     * Total number of pool rows, free or taken.
     */
    @Query("SELECT COUNT(*) FROM PendingIntentIDPoolEntity")
    abstract Integer getPendingIntentIDCounts();

    /**
     * Flags one pool ID as free or taken; the only caller in this class passes false.
     */
    @Query("UPDATE PendingIntentIDPoolEntity SET isAvailable = :isAvailable WHERE id = :id")
    abstract void updatePendingIntentID(int id, boolean isAvailable);

    /**
     * Takes the lowest free pool ID and marks it taken. synchronized locks this DAO object, so two
     * threads sharing it cannot both read the same free row before it is flagged. At least one
     * free row must exist, because the entity is dereferenced without a null check. Nothing in
     * this class sets an ID back to available.
     */
    public synchronized int getPendingIntentIDToUse() {
        PendingIntentIDPoolEntity idPoolEntity = fetchPendingIntentIDAsPojo(true);
        updatePendingIntentID(idPoolEntity.id, false);
        return idPoolEntity.id;
    }


    // Device Preferences

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertDevicePreference(MuseHybridPreferences preferences);

    /**
     * Updates one preferences row by primary key and returns the count of rows changed.
     */
    @Update
    abstract int updateDevicePreference(MuseHybridPreferences preferences);

    /**
     * LiveData of the device's preferences row; emits null while the device has none.
     */
    @Query("SELECT * FROM MuseHybridPreferences WHERE deviceSerialID = :deviceSerialID")
    abstract LiveData<MuseHybridPreferences> getDevicePreference(String deviceSerialID);

    @Transaction
    @Query("SELECT * FROM DeviceInfo WHERE deviceSerialID = :deviceSerialID")
    abstract DeviceInfoPreferencesJoined getDeviceInfoJoinedWithPreferencesAsPojo(String deviceSerialID);

    @Transaction
    @Query("SELECT * FROM DeviceInfo WHERE deviceSerialID = :deviceSerialID")
    abstract LiveData<DeviceInfoPreferencesJoined> getDeviceInfoJoinedWithPreferences(String deviceSerialID);

    /**
     * Returns null when no device has this serial ID.
     */
    @Query("SELECT * FROM DeviceInfo WHERE deviceSerialID = :deviceSerialID")
    abstract DeviceInfo getDeviceInfoAsPojo(String deviceSerialID);

    @Query("SELECT * FROM DeviceInfo WHERE deviceSerialID = :deviceSerialID")
    abstract LiveData<DeviceInfo> getDeviceInfo(String deviceSerialID);

    /**
     * Only the firmware column; Room re-emits whenever DeviceInfo changes, even when this value
     * stays the same.
     */
    @Query("SELECT firmwareVersion FROM DeviceInfo WHERE deviceSerialID = :deviceSerialID")
    abstract LiveData<String> getFirmwareVersionForDevice(String deviceSerialID);

    /**
     * Serial ID of the device behind the newest glucose reading in the range; BETWEEN includes
     * both ends, and the result is null when no reading falls inside.
     */
    @Query("SELECT deviceSerialID"
            + " FROM GlucoseData"
            + " WHERE loggedAt BETWEEN :fromDate AND :toDate"
            + " ORDER BY loggedAt DESC LIMIT 1")
    abstract String getDeviceSerialIDForDataInRange(Date fromDate, Date toDate);

    /**
     * Earliest registration date over all devices; MIN yields null on an empty table.
     */
    @Query("SELECT MIN(registeredAt) FROM DeviceInfo")
    abstract Date getFirstRegistrationDate();

    @Query("UPDATE DeviceInfo SET firmwareVersion = :firmwareVersion WHERE deviceSerialID = :deviceSerialID")
    abstract void updateFirmwareVersionForDevice(String deviceSerialID, String firmwareVersion);

    /**
     * Same insert-then-update upsert as upsertDeviceData, applied to one preferences row.
     */
    void upsertDevicePreference(MuseHybridPreferences entity) throws SQLTransactionRollbackException {
        if (insertDevicePreference(entity) == -1) {
            if (updateDevicePreference(entity) == 0) throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Deletes only the DeviceInfo row; other tables holding this serial ID are not touched by this
     * statement.
     */
    @Query("DELETE FROM DeviceInfo WHERE deviceSerialID = :deviceSerialID")
    abstract void removeDevice(String deviceSerialID);


    /**
     * Ring cases live in their own table, which is why device removal needs this separate delete.
     */
    @Query("DELETE FROM RingCaseInfo WHERE deviceSerialID = :deviceSerialID")
    abstract void removeRingCase(String deviceSerialID);

    /**
     * Empties DeviceInfo of every device type, not only watches.
     */
    @Query("DELETE FROM DeviceInfo")
    abstract void removeAllBluetoothDevices();

    /**
     * Writes the device row first, then its preferences row, each with the insert-then-update
     * upsert. If the preferences write throws, the device row stays written unless the caller runs
     * this inside a transaction.
     */
    void upsertDeviceDataWithPreference(DeviceInfo deviceInfo, MuseHybridPreferences preferences) throws SQLTransactionRollbackException {
        if (insertDeviceData(deviceInfo) == -1) {
            if (updateDeviceData(deviceInfo) == 0) throw new SQLTransactionRollbackException();
        }

        if (insertDevicePreference(preferences) == -1)
            if (updateDevicePreference(preferences) == 0) throw new SQLTransactionRollbackException();
    }

    /**
     * The JsonObject parameter is stored through the database's JsonObject type converter, the
     * same one used by the other JSON columns in MuseHybridPreferences.
     */
    @Query("UPDATE MuseHybridPreferences SET sleepGoal = :sleepGoal WHERE deviceSerialID = :deviceSerialID")
    abstract void updateSleepGoal(String deviceSerialID, JsonObject sleepGoal);

    @Query("UPDATE DeviceInfo SET registeredAt = :deviceRegistrationDate WHERE deviceSerialID = :deviceSerialID")
    abstract void updateDeviceRegistrationDate(String deviceSerialID, Date deviceRegistrationDate);

    /**
     * Writes the whole battery JSON into the latestBatteryVoltage column.
     */
    @Query("UPDATE DeviceInfo SET latestBatteryVoltage = :batteryData WHERE deviceSerialID = :deviceSerialID")
    abstract void updateLatestBatteryPercentage(String deviceSerialID, JsonObject batteryData);

    // Score for display

    @Query("SELECT activityScoreForDisplay, sleepScoreForDisplay"
            + " FROM MuseHybridPreferences"
            + " WHERE deviceSerialID = :deviceSerialID")
    abstract DisplayScores getDisplayScoresAsPojo(String deviceSerialID);

    /**
     * Returns the number of rows changed; 0 means the device has no preferences row, which
     * updateScoresForDisplay treats as a failure.
     */
    @Query("UPDATE MuseHybridPreferences"
            + " SET activityScoreForDisplay = :jsonObject"
            + " WHERE deviceSerialID = :deviceSerialId")
    abstract int upsertActivityScoreForDisplay(String deviceSerialId, JsonObject jsonObject);

    /**
     * Sleep counterpart of the activity update above, with the same 0-row meaning.
     */
    @Query("UPDATE MuseHybridPreferences SET sleepScoreForDisplay = :jsonObject WHERE deviceSerialID = :deviceSerialId")
    abstract int upsertSleepScoreForDisplay(String deviceSerialId, JsonObject jsonObject);

    /**
     * Stores the fall-detection settings JSON; the row count is not returned.
     */
    @Query("UPDATE MuseHybridPreferences SET fallDetection = :fallAlert WHERE deviceSerialID = :deviceSerialId")
    abstract void upsertFallAlert(String deviceSerialId, JsonObject fallAlert);

    /**
     * Raw stored JSON; getActivityScores and getLastTwoActivityScores parse it with Gson into
     * ActivityScoreForDisplay.
     */
    @Query("SELECT activityScoreForDisplay FROM MuseHybridPreferences WHERE deviceSerialID = :deviceSerialID")
    abstract JsonObject getActivityScoreForDisplay(String deviceSerialID);

    /**
     * Raw stored JSON parsed into SleepScoreForDisplay by the sleep readers below.
     */
    @Query("SELECT sleepScoreForDisplay FROM MuseHybridPreferences WHERE deviceSerialID = :deviceSerialID")
    abstract JsonObject getSleepScoreForDisplay(String deviceSerialID);


    /**
     * Clears both cached display scores. Afterwards getActivityScores and getSleepScores drop
     * today's tuple, and the getLastTwo helpers return a blank tuple for "today".
     */
    @Query("UPDATE MuseHybridPreferences"
            + " SET activityScoreForDisplay = NULL, sleepScoreForDisplay = NULL"
            + " WHERE deviceSerialID = :deviceSerialID")
    abstract void resetScoresForDisplay(String deviceSerialID);


    /**
     * Copies one day's stored scores into the preferences row as display JSON, then broadcasts
     * DEVICE_PREFERENCE_UPDATED with the serial ID. The day runs from TimeUtils' start to end of
     * date. With no score row for that day, the column keeps its old value but the broadcast is
     * still sent.
     */
    public void updateScoresForDisplay(Context context, String deviceSerialID, Date date) throws SQLTransactionRollbackException {
        Date startOfDate = TimeUtils.getStartOfDate(date);
        Date endOfDate = TimeUtils.getEndOfDate(date);
        // A limit of 1 on an ascending query takes the earliest activity score of the day.
        List<ActivityScoreTuple> activityScoreTuples = getActivityScoresAsPojo(deviceSerialID, startOfDate, endOfDate, 1);
        List<SleepScoreTuple> sleepScoreTuples = getSleepScoresAsPojo(deviceSerialID, startOfDate, endOfDate);

        Gson gson = new Gson();
        if (activityScoreTuples != null && activityScoreTuples.size() > 0) {
            ActivityScoreTuple tuple = activityScoreTuples.get(0);
            // The display copy is stamped with the current time. getLastTwoActivityScores later
            // compares that stamp with today's start to decide whether the copy is still today's
            // score.
            ActivityScoreForDisplay scoreForDisplay = new ActivityScoreForDisplay(tuple, new Date());
            try {
                // Any failure here surfaces as SQLTransactionRollbackException: a zero-row update,
                // or an exception from Gson or SQLite. The catch also catches the exception thrown
                // on the next line and throws a new one of the same type.
                if (upsertActivityScoreForDisplay(deviceSerialID, gson.toJsonTree(scoreForDisplay).getAsJsonObject()) == 0)
                    throw new SQLTransactionRollbackException();
            } catch (Exception exception) {
                throw new SQLTransactionRollbackException();
            }
        }

        if (sleepScoreTuples != null && sleepScoreTuples.size() > 0) {
            // Sleep takes the last tuple of the ascending list, the newest score of the day, while
            // activity above takes the earliest.
            SleepScoreTuple tuple = sleepScoreTuples.get(sleepScoreTuples.size() - 1);
            SleepScoreForDisplay scoreForDisplay = new SleepScoreForDisplay(tuple, new Date());
            try {
                if (upsertSleepScoreForDisplay(deviceSerialID, gson.toJsonTree(scoreForDisplay).getAsJsonObject()) == 0) {
                    throw new SQLTransactionRollbackException();
                }
            } catch (Exception exception) {
                throw new SQLTransactionRollbackException();
            }
        }
        // Reached only when neither write threw. The intent names no package, so any receiver
        // registered for this action string gets it.
        Intent intent = new Intent("DEVICE_PREFERENCE_UPDATED");
        intent.putExtra("deviceSerialID", deviceSerialID);
        context.sendBroadcast(intent);
    }

    //Sleep Schedule

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertSleepSchedule(SleepScheduleEntity entity);

    /**
     * Plain update of a weekly schedule by primary key.
     */
    @Update
    abstract int updateSleepSchedule(SleepScheduleEntity entity);

    /**
     * An EditedSleepScheduleEntity is an override that getNextSleepScheduleAsPojo prefers while
     * its validTillDate is still ahead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertNextSleepSchedule(EditedSleepScheduleEntity entity);

    @Update
    abstract int updateNextSleepSchedule(EditedSleepScheduleEntity entity);

    /**
     * Every weekly schedule of the device; each carries a daysEnabled flag array indexed by day of
     * week.
     */
    @Query("SELECT * FROM SleepScheduleEntity WHERE deviceSerialID = :deviceSerialID")
    abstract LiveData<List<SleepScheduleEntity>> getAllSleepSchedules(String deviceSerialID);

    @Query("SELECT * FROM SleepScheduleEntity WHERE deviceSerialID = :deviceSerialID")
    abstract List<SleepScheduleEntity> getAllSleepSchedulesAsPojo(String deviceSerialID);

    /**
     * Only the edit with the latest validTillDate is returned; other edits of the device stay in
     * the table until deleted.
     */
    @Query("SELECT *"
            + " FROM EditedSleepScheduleEntity"
            + " WHERE deviceSerialID = :deviceSerialID"
            + " ORDER BY validTillDate DESC LIMIT 1")
    abstract LiveData<EditedSleepScheduleEntity> getEditedSleepSchedules(String deviceSerialID);

    @Query("SELECT *"
            + " FROM EditedSleepScheduleEntity"
            + " WHERE deviceSerialID = :deviceSerialID"
            + " ORDER BY validTillDate DESC LIMIT 1")
    abstract EditedSleepScheduleEntity getEditedSleepSchedulesAsPojo(String deviceSerialID);

    @Delete
    abstract void deleteEditedSleepSchedules(EditedSleepScheduleEntity entity);


    /**
     * Counts every stored edit of the device, including expired ones not yet deleted.
     */
    @Query("SELECT COUNT(*) FROM EditedSleepScheduleEntity WHERE deviceSerialID = :deviceSerialID")
    abstract LiveData<Integer> getEditedSleepSchedulesCount(String deviceSerialID);

    /**
     * Deletes weekly schedules by id; an empty list deletes nothing.
     */
    @Query("DELETE FROM SleepScheduleEntity WHERE id IN (:ids)")
    abstract void deleteMultipleSleepSchedules(List<String> ids);

    /**
     * Saves a weekly schedule, first dropping the device's temporary edit when the new schedule
     * takes effect on a day before the edit ends.
     */
    void upsertSleepSchedule(SleepScheduleEntity entity) throws SQLTransactionRollbackException {
        EditedSleepScheduleEntity editedSchedule = getEditedSleepSchedulesAsPojo(entity.deviceSerialID);
        int currentDay = TimeUtils.getDayOfWeek();
        if (editedSchedule != null) {
            // validTillDate is reduced to a day-of-week index, so only the weekday of the edit's
            // end is used, not its date.
            int endDay = TimeUtils.getDayOfWeekFromDate(editedSchedule.validTillDate);
            // Drop the edited schedule if the new schedule covers a day before the edit expires
            for (int i = 0; i < 7; i++) {
                // Walks forward from today, wrapping after index 6, and stops at the edit's end
                // day without checking it. Example: today 5, edit ends on day 1; days 5, 6 and 0
                // are checked, and if daysEnabled[6] is 1 the edit is deleted. When today is the
                // end day, the loop stops at once and the edit is kept.
                int day = (currentDay + i) % 7;
                if (day == endDay) {
                    break;
                }
                if (entity.daysEnabled[day] == 1) {
                    deleteEditedSleepSchedules(editedSchedule);
                    break;
                }
            }

        }
        // The weekly schedule is upserted whether or not the edit was dropped.
        if (insertSleepSchedule(entity) == -1) {
            if (updateSleepSchedule(entity) == 0) throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Upserts the temporary edit; older edits of the same device are not removed here.
     */
    void upsertNextSleepSchedule(EditedSleepScheduleEntity entity) throws SQLTransactionRollbackException {
        if (insertNextSleepSchedule(entity) == -1) {
            if (updateNextSleepSchedule(entity) == 0) throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Resolves the schedule that applies next for one device: a temporary edit whose validTillDate
     * is still ahead wins, otherwise a weekly schedule chosen by the day walk below. An expired
     * edit is deleted as a side effect, so this read can also write.
     */
    public SleepScheduleEntity getNextSleepScheduleAsPojo(String deviceSerialID) {
        int currentDay = TimeUtils.getDayOfWeek();
        SleepScheduleEntity nextScheduleEntity = null;
        EditedSleepScheduleEntity editedSleepScheduleEntity = getEditedSleepSchedulesAsPojo(deviceSerialID);
        // One slot per day of week; when several schedules enable the same day, the one later in
        // the query result overwrites the earlier one.
        SleepScheduleEntity[] currentWeekScheduleEntity = new SleepScheduleEntity[7];
        List<SleepScheduleEntity> entitiesList = getAllSleepSchedulesAsPojo(deviceSerialID);
        for (SleepScheduleEntity entity : entitiesList) {
            // A schedule with no daysEnabled array applies to no day and is skipped.
            if (entity.daysEnabled == null) continue;
            for (int i = 0; i < entity.daysEnabled.length; i++) {
                if (entity.daysEnabled[i] == 1) {
                    currentWeekScheduleEntity[i] = entity;
                }
            }
        }
        // Take the first schedule whose awake time is still ahead today, otherwise the one after it
        boolean newSchedule = false;
        // The first scheduled day is skipped if its wake-up has already passed; the scheduled day
        // after it is then taken without a check. Example: today is day 1 with wake-up 07:00, it
        // is 09:00, and the next schedule is on day 3: day 3 is returned. If day 1 is the only
        // scheduled day, it is returned anyway as the fallback.
        for (int i = 0; i < 7; i++) {
            int day = (currentDay + i) % 7;
            if (currentWeekScheduleEntity[day] != null) {
                // Only the time of day counts: each day's awake time is placed on today's date
                // before the comparison.
                Date newAwakeTime = TimeUtils.setCurrentDateToTime(currentWeekScheduleEntity[day].awakeTime);
                if (newAwakeTime.compareTo(TimeUtils.getCurrentDateTime()) > 0 || newSchedule) {
                    nextScheduleEntity = currentWeekScheduleEntity[day];
                    break;
                }
                newSchedule = true;
                nextScheduleEntity = currentWeekScheduleEntity[day];
            }
        }
        // An edit whose validTillDate is still ahead replaces the weekly result through the
        // SleepScheduleEntity copy constructor; an expired one is deleted here. With no schedule
        // and no valid edit, the method returns null.
        if (editedSleepScheduleEntity != null && editedSleepScheduleEntity.validTillDate != null) {
            if (editedSleepScheduleEntity.validTillDate.compareTo(TimeUtils.getCurrentDateTime()) > 0) {
                nextScheduleEntity = new SleepScheduleEntity(editedSleepScheduleEntity);
            } else
                deleteEditedSleepSchedules(editedSleepScheduleEntity);
        }
        return nextScheduleEntity;
    }

    /**
     * Batch version over every watch from the watch-type query. Returns null when there are no
     * watches, otherwise one entry per watch in query order. An entry is null where that watch has
     * neither a schedule nor a valid edit.
     */
    public ArrayList<SleepScheduleEntity> getAllNextSleepScheduleAsPojo() {
        List<DeviceInfo> deviceInfoList = getAllMuseWatchesAsPojo();
        if (deviceInfoList == null || deviceInfoList.isEmpty()) return null;
        ArrayList<SleepScheduleEntity> scheduleEntityArrayList = new ArrayList<>();
        for (DeviceInfo deviceInfo : deviceInfoList) {
            String deviceSerialID = deviceInfo.getDeviceSerialID();
            EditedSleepScheduleEntity editedSleepScheduleEntity = getEditedSleepSchedulesAsPojo(deviceSerialID);
            int currentDay = TimeUtils.getDayOfWeek();
            SleepScheduleEntity nextSleepScheduleEntity = null;
            SleepScheduleEntity[] currentWeekScheduleEntity = new SleepScheduleEntity[7];
            List<SleepScheduleEntity> entitiesList = getAllSleepSchedulesAsPojo(deviceSerialID);
            for (SleepScheduleEntity entity : entitiesList) {
                if (entity.daysEnabled == null) continue;
                for (int i = 0; i < entity.daysEnabled.length; i++) {
                    if (entity.daysEnabled[i] == 1) {
                        currentWeekScheduleEntity[i] = entity;
                    }
                }
            }
            // Unlike getNextSleepScheduleAsPojo, this takes the first scheduled day from today
            // without checking whether its wake-up time has passed.
            for (int i = 0; i < 7; i++) {
                int day = (currentDay + i) % 7;
                if (currentWeekScheduleEntity[day] != null) {
                    nextSleepScheduleEntity = currentWeekScheduleEntity[day];
                    break;
                }
            }
            if (editedSleepScheduleEntity != null && editedSleepScheduleEntity.validTillDate != null) {
                // Compares against TimeUtils.getCurrentDate(), where the single-device version
                // uses getCurrentDateTime().
                if (editedSleepScheduleEntity.validTillDate.compareTo(TimeUtils.getCurrentDate()) > 0) {
                    nextSleepScheduleEntity = new SleepScheduleEntity(editedSleepScheduleEntity);
                } else
                    deleteEditedSleepSchedules(editedSleepScheduleEntity);
            }
            // Adds null too, so the list stays aligned with the device list it was built from.
            scheduleEntityArrayList.add(nextSleepScheduleEntity);
        }
        return scheduleEntityArrayList;
    }

    /**
     * Runs getNextSleepScheduleAsPojo on the shared executor, so its possible delete of an expired
     * edit also happens there. The LiveData receives one value and is not refreshed afterwards.
     */
    public LiveData<SleepScheduleEntity> getNextSleepSchedule(String deviceSerialID) {
        MutableLiveData<SleepScheduleEntity> data = new MutableLiveData<>();
        executor.execute(() -> {
            SleepScheduleEntity entity = getNextSleepScheduleAsPojo(deviceSerialID);
            data.postValue(entity);
        });
        return data;
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertSleepPendingID(SleepPendingIntentIds sleepPendingIntentIds);

    @Update
    abstract int updateSleepPendingID(SleepPendingIntentIds sleepPendingIntentIds);

    /**
     * Room returns the first matching row if a device has several.
     */
    @Query("SELECT * FROM SleepPendingIntentIds WHERE deviceSerialID = :deviceSerialID")
    abstract SleepPendingIntentIds geSleepPendingIntentIdsAsPojo(String deviceSerialID);

    /**
     * Matches on the row's id column, which the caller passes as the pending intent ID.
     */
    @Query("DELETE FROM SleepPendingIntentIds WHERE id = :pendingIntentId")
    abstract void deleteSleepPendingIntentIds(long pendingIntentId);

    /**
     * Upsert of the device's sleep pending intent IDs, throwing when neither insert nor update
     * changes a row.
     */
    public void upsertSleepPendingID(SleepPendingIntentIds sleepPendingIntentIds) throws SQLTransactionRollbackException {
        if (insertSleepPendingID(sleepPendingIntentIds) == -1) {
            if (updateSleepPendingID(sleepPendingIntentIds) == 0)
                throw new SQLTransactionRollbackException();
        }
    }


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertAlarmInfo(AlarmInfo alarmInfo);

    @Update
    abstract int updateAlarmInfo(AlarmInfo alarmInfo);

    /**
     * Returns null when the alarm ID is unknown; toggleAlarmStatus relies on that to throw.
     */
    @Query("SELECT * FROM AlarmInfo WHERE alarmID = :alarmID")
    abstract AlarmInfo getAlarmWithAlarmID(String alarmID);

    /**
     * Deletes every alarm whose ID is in the list.
     */
    @Query("DELETE FROM AlarmInfo WHERE alarmID IN (:alarmIDs)")
    abstract void deleteMultipleAlarms(List<String> alarmIDs);

    /**
     * Sorted by alarmTime; the LiveData refreshes on any AlarmInfo change, for any device.
     */
    @Query("SELECT * FROM AlarmInfo WHERE deviceSerialID = :deviceSerialID ORDER BY alarmTime ASC")
    abstract LiveData<List<AlarmInfo>> getAllAlarmsForDevice(String deviceSerialID);

    /**
     * Every alarm of every device, in table order.
     */
    @Query("SELECT * FROM AlarmInfo")
    abstract List<AlarmInfo> getAllAlarms();

    /**
     * Writes only status, checksum and pending intent ID, and returns the rows changed;
     * toggleAlarmStatus ignores that count.
     */
    @Query("UPDATE AlarmInfo"
            + " SET alarmStatus = :alarmStatus, checkSum = :checkSum, pendingIntentId = :pendingIntentId"
            + " WHERE alarmID = :alarmID")
    abstract int toggleAlarm(String alarmID, String alarmStatus, int checkSum, int pendingIntentId);

    @Query("SELECT * FROM AlarmInfo WHERE deviceSerialID = :deviceSerialID ORDER BY alarmTime ASC")
    abstract List<AlarmInfo> getAllAlarmsForDeviceAsPojo(String deviceSerialID);

    /**
     * Insert-then-update upsert of a whole alarm row.
     */
    void upsertAlarmInfo(AlarmInfo alarmInfo) throws SQLTransactionRollbackException {
        if (insertAlarmInfo(alarmInfo) == -1) {
            if (updateAlarmInfo(alarmInfo) == 0)
                throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Changes an alarm's status and keeps its checksum in step: ON adds 1 and any other status
     * subtracts 1. Example: checksum 4 switched ON becomes 5, and switched OFF again returns to 4.
     * Throws when the alarm ID is unknown, and returns the same object holding the new values.
     */
    public AlarmInfo toggleAlarmStatus(String alarmID, String alarmStatus) throws SQLTransactionRollbackException {
        AlarmInfo alarmInfo = getAlarmWithAlarmID(alarmID);
        if (alarmInfo == null) {
            throw new SQLTransactionRollbackException();
        }

        // Turning an alarm off zeroes its stored pending intent ID; the ID is not handed back to
        // PendingIntentIDPoolEntity here.
        if ("OFF".equalsIgnoreCase(alarmStatus)) {
            alarmInfo.pendingIntentId = 0;

        }
        alarmInfo.checkSum = alarmInfo.checkSum + ("ON".equalsIgnoreCase(alarmStatus) ? 1 : -1);
        alarmInfo.setAlarmStatus(alarmStatus);
        toggleAlarm(alarmID, alarmStatus, alarmInfo.checkSum, alarmInfo.pendingIntentId);
        return alarmInfo;
    }


    // Reminders

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertReminder(ReminderEntity entity);

    /**
     * Updates the reminder row only; its slots are written separately.
     */
    @Update
    abstract int updateReminder(ReminderEntity entity);

    /**
     * Updates one slot by primary key and returns 0 or 1.
     */
    @Update
    abstract int updateReminderTimeSlot(ReminderTimeSlots timeSlots);

    /**
     * IGNORE insert of one slot, returning -1 when the slot ID exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertReminderTimeSlots(ReminderTimeSlots timeSlots);

    /**
     * Batch update returning the total rows changed across the list.
     */
    @Update
    abstract int updateReminderTimeSlots(List<ReminderTimeSlots> timeSlots);

    /**
     * Deletes reminder rows by id; their slots are removed separately through deleteTimeSlots.
     */
    @Query("DELETE FROM ReminderEntity WHERE id IN (:reminderIds)")
    abstract void deleteMultipleReminders(List<String> reminderIds);

    /**
     * Deletes slots by timeSlotId.
     */
    @Query("DELETE FROM ReminderTimeSlots WHERE timeSlotId IN (:timeSlotIds)")
    abstract void deleteTimeSlots(List<String> timeSlotIds);

    /**
     * Every reminder with its time slots, loaded in one transaction.
     */
    @Transaction
    @Query("SELECT * FROM ReminderEntity")
    abstract List<ReminderJoined> getReminderJoinedAsPojo();

    /**
     * Pending intent IDs of every reminder slot; getAllPendingIntentIDs merges them with the alarm
     * IDs.
     */
    @Query("SELECT pendingIntentId FROM ReminderTimeSlots")
    abstract List<Integer> getReminderPendingIntentIDs();

    @Query("SELECT pendingIntentId FROM AlarmInfo")
    abstract List<Integer> getAlarmPendingIntentIDs();

    /**
     * Takes the ID value first and the slot ID second; returns the rows changed.
     */
    @Query("UPDATE ReminderTimeSlots SET pendingIntentId = :timeSlotPendingIntentId WHERE timeSlotId = :timeSlotID")
    abstract int updateTimeSlotPendingID(int timeSlotPendingIntentId, String timeSlotID);

    @Transaction
    @Query("SELECT * FROM ReminderEntity")
    abstract LiveData<List<ReminderJoined>> getReminderJoined();

    /**
     * Returns every reminder of the device; there is no filter on an active flag.
     */
    @Transaction
    @Query("SELECT * FROM ReminderEntity WHERE deviceSerialID = :deviceSerialID")
    abstract LiveData<List<ReminderJoined>> getAllActiveReminders(String deviceSerialID);

    /**
     * One reminder with its slots; emits null for an unknown ID.
     */
    @Transaction
    @Query("SELECT * FROM ReminderEntity WHERE id = :reminderID")
    abstract LiveData<ReminderJoined> getReminderDetails(String reminderID);

    /**
     * Saves a reminder and its slots. The reminder row goes first, and each slot is stamped with
     * the reminder's id before it is written, so every slot points at the parent being saved. The
     * first zero-row update throws, leaving earlier rows written unless the caller opened a
     * transaction.
     */
    void upsertReminderEntity(ReminderJoined reminderJoined) throws SQLTransactionRollbackException {
        ReminderEntity reminderEntity = reminderJoined.getReminderEntity();
        List<ReminderTimeSlots> timeSlots = reminderJoined.getTimeSlots();

        if (insertReminder(reminderEntity) == -1) {
            if (updateReminder(reminderEntity) == 0)
                throw new SQLTransactionRollbackException();
        }
        for (ReminderTimeSlots slot : timeSlots) {
            slot.setReminderId(reminderEntity.id);
            if (insertReminderTimeSlots(slot) == -1) {
                if (updateReminderTimeSlot(slot) == 0)
                    throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Applies a batch edit: slot deletes first, then reminder deletes, and only then the saves. An
     * ID present in both a delete list and a save list therefore ends up saved. Null or empty
     * lists are skipped.
     */
    void upsertReminderEntityWithTimeSlots(List<ReminderJoined> saveReminders, List<String> removeReminders, List<String> removeTimeSlots) throws SQLTransactionRollbackException {
        if (removeTimeSlots != null && removeTimeSlots.size() > 0)
            deleteTimeSlots(removeTimeSlots);
        if (removeReminders != null && removeReminders.size() > 0)
            deleteMultipleReminders(removeReminders);
        if (saveReminders != null && saveReminders.size() > 0) {
            for (ReminderJoined reminderJoined : saveReminders) {
                ReminderEntity reminderEntity = reminderJoined.getReminderEntity();
                List<ReminderTimeSlots> timeSlots = reminderJoined.getTimeSlots();

                if (insertReminder(reminderEntity) == -1) {
                    if (updateReminder(reminderEntity) == 0)
                        throw new SQLTransactionRollbackException();
                }
                // Same parent stamping as upsertReminderEntity; a reminder with an empty slot list
                // saves only its own row.
                for (ReminderTimeSlots slot : timeSlots) {
                    slot.setReminderId(reminderEntity.id);
                    if (insertReminderTimeSlots(slot) == -1) {
                        if (updateReminderTimeSlot(slot) == 0)
                            throw new SQLTransactionRollbackException();
                    }
                }
            }
        }

    }

    /**
     * Union of all pending intent IDs held by alarms and reminder slots; ArraySet drops
     * duplicates. 0 appears once if any stored ID is 0, for example an alarm switched off by
     * toggleAlarmStatus.
     */
    ArraySet<Integer> getAllPendingIntentIDs() {
        ArraySet<Integer> pendingIntents = new ArraySet<>();
        List<Integer> alarmPendingIntents = getAlarmPendingIntentIDs();
        List<Integer> timeSlotsPendingIntents = getReminderPendingIntentIDs();
        pendingIntents.addAll(alarmPendingIntents);
        pendingIntents.addAll(timeSlotsPendingIntents);
        return pendingIntents;
    }


    // Secondary Phone Number

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void insertSecondaryContactDetail(SecondaryContactDetails details);

    /**
     * detailType separates phone numbers from email addresses in one table.
     */
    @Query("SELECT secondaryDetail FROM SecondaryContactDetails WHERE detailType = 'phone'")
    abstract LiveData<List<String>> getSecondaryPhoneNumbers();

    /**
     * LiveData of the stored email addresses.
     */
    @Query("SELECT secondaryDetail FROM SecondaryContactDetails WHERE detailType = 'email'")
    abstract LiveData<List<String>> getSecondaryEmails();

    /**
     * Blocking form of the email query.
     */
    @Query("SELECT secondaryDetail FROM SecondaryContactDetails WHERE detailType = 'email'")
    abstract List<String> getSecondaryEmailList();


    // Caller ID

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertCallerID(CallerIDMainEntity callerIDMainEntity);

    /**
     * Updates a caller ID entry by primary key.
     */
    @Update
    abstract int updateCallerID(CallerIDMainEntity callerIDMainEntity);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertContact(SingleContactEntity singleContactEntity);

    /**
     * Updates a single contact by primary key.
     */
    @Update
    abstract int updateContact(SingleContactEntity singleContactEntity);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertContactGroup(GroupContactEntity groupContactEntity);

    /**
     * Updates a contact group by primary key.
     */
    @Update
    abstract int updateContactGroup(GroupContactEntity groupContactEntity);

    /**
     * Links one phone number to a group; upsertCallerIdWithGroupContact writes one of these per
     * member.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertContactsGroupMapping(ContactForGroupEntity contactForGroupEntity);

    @Update
    abstract int updateContactsGroupMapping(ContactForGroupEntity contactForGroupEntity);

    // The single contact's columns carry the contact_ prefix of CallerIdContactsJoined.singleContactEntity.
    @Transaction
    @Query("SELECT CallerIDMainEntity.*, GroupContactEntity.*,"
            + " SingleContactEntity.contactId AS contact_contactId,"
            + " SingleContactEntity.contactIdFromPhone AS contact_contactIdFromPhone,"
            + " SingleContactEntity.callerId AS contact_callerId,"
            + " SingleContactEntity.displayName AS contact_displayName,"
            + " SingleContactEntity.phoneNumber AS contact_phoneNumber,"
            + " SingleContactEntity.displayPicture AS contact_displayPicture,"
            + " SingleContactEntity.phoneNumberFormatted AS contact_phoneNumberFormatted"
            + " FROM CallerIDMainEntity"
            + " LEFT JOIN GroupContactEntity ON GroupContactEntity.callerId = CallerIDMainEntity.id"
            + " LEFT JOIN SingleContactEntity ON SingleContactEntity.callerId = CallerIDMainEntity.id"
            + " WHERE CallerIDMainEntity.deviceSerialID = :deviceSerialID"
            + " ORDER BY CallerIDMainEntity.callerIdNumber")
    abstract LiveData<List<CallerIdContactsJoined>> getAllCallerIdContacts(String deviceSerialID);

    // The single contact's columns carry the contact_ prefix of CallerIdContactsJoined.singleContactEntity.
    @Transaction
    @Query("SELECT CallerIDMainEntity.*, GroupContactEntity.*,"
            + " SingleContactEntity.contactId AS contact_contactId,"
            + " SingleContactEntity.contactIdFromPhone AS contact_contactIdFromPhone,"
            + " SingleContactEntity.callerId AS contact_callerId,"
            + " SingleContactEntity.displayName AS contact_displayName,"
            + " SingleContactEntity.phoneNumber AS contact_phoneNumber,"
            + " SingleContactEntity.displayPicture AS contact_displayPicture,"
            + " SingleContactEntity.phoneNumberFormatted AS contact_phoneNumberFormatted"
            + " FROM CallerIDMainEntity"
            + " LEFT JOIN GroupContactEntity ON GroupContactEntity.callerId = CallerIDMainEntity.id"
            + " LEFT JOIN SingleContactEntity ON SingleContactEntity.callerId = CallerIDMainEntity.id"
            + " WHERE CallerIDMainEntity.deviceSerialID = :deviceSerialID"
            + " ORDER BY CallerIDMainEntity.callerIdNumber")
    abstract List<CallerIdContactsJoined> getAllCallerIdContactsAsPojo(String deviceSerialID);


    /**
     * Caller ID entries containing the number, either as a single contact or as any member of a
     * group, compared on the formatted form. DISTINCT collapses the repeats the joins create when
     * several members of one group match.
     */
    @Query("SELECT DISTINCT CallerIDMainEntity.*"
            + " FROM CallerIDMainEntity"
            + " LEFT JOIN SingleContactEntity ON SingleContactEntity.callerId = CallerIDMainEntity.id"
            + " LEFT JOIN GroupContactEntity ON GroupContactEntity.callerId = CallerIDMainEntity.id"
            + " LEFT JOIN ContactForGroupEntity ON ContactForGroupEntity.groupId = GroupContactEntity.groupId"
            + " WHERE SingleContactEntity.phoneNumberFormatted = :phoneNumber OR ContactForGroupEntity.phoneNumberFormatted = :phoneNumber")
    abstract List<CallerIDMainEntity> getCallerIDNumbersForPhoneNumber(String phoneNumber);

    /**
     * Deletes single contacts by contactId.
     */
    @Query("DELETE FROM SingleContactEntity WHERE contactId IN (:ids)")
    abstract void removeSingleContact(List<String> ids);

    /**
     * Deletes groups by groupId; upsertCallerIdWithGroupContact calls it to clear a group before
     * writing it again.
     */
    @Query("DELETE FROM GroupContactEntity WHERE groupId IN (:ids)")
    abstract void deleteContactGroup(List<String> ids);

    /**
     * Writes the caller ID entry before its single contact, and throws on the first update that
     * changes no row.
     */
    public void upsertCallerIdWithSingleContact(CallerIDMainEntity callerIDMainEntity, SingleContactEntity singleContactEntity) throws SQLTransactionRollbackException {
        if (insertCallerID(callerIDMainEntity) == -1) {
            if (updateCallerID(callerIDMainEntity) == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
        if (insertContact(singleContactEntity) == -1) {
            if (updateContact(singleContactEntity) == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Replaces a group. The old group row is deleted first so the insert below starts from a fresh
     * row. Then the caller ID entry, the group and each member mapping are upserted, in that
     * order. An empty contactsList saves a group with no new members.
     */
    public void upsertCallerIdWithGroupContact(CallerIDMainEntity callerIDMainEntity, GroupContactEntity groupContactEntity, List<ContactForGroupEntity> contactsList) throws SQLTransactionRollbackException {
        List<String> ids = new ArrayList<>();
        ids.add(groupContactEntity.groupId);
        deleteContactGroup(ids);
        if (insertCallerID(callerIDMainEntity) == -1) {
            if (updateCallerID(callerIDMainEntity) == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
        if (insertContactGroup(groupContactEntity) == -1) {
            if (updateContactGroup(groupContactEntity) == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
        // Each member mapping uses the insert-then-update upsert; a member already stored is
        // updated in place.
        for (ContactForGroupEntity contactForGroupEntity : contactsList) {
            if (insertContactsGroupMapping(contactForGroupEntity) == -1) {
                if (updateContactsGroupMapping(contactForGroupEntity) == 0) {
                    throw new SQLTransactionRollbackException();
                }
            }
        }
    }


    // App Notifications


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertAppNotification(AppNotificationsEntity appNotificationsEntity);

    /**
     * Deletes the row matching the entity's primary key.
     */
    @Delete
    abstract void deleteAppNotification(AppNotificationsEntity appNotificationsEntity);

    /**
     * Update result is not returned, so a missing row goes unnoticed.
     */
    @Update
    abstract void updateAppNotification(AppNotificationsEntity appNotificationsEntity);

    /**
     * Matches across all devices, since only the package name is compared.
     */
    @Query("SELECT * FROM AppNotificationsEntity WHERE packageName = :packageName")
    abstract List<AppNotificationsEntity> getAppNotificationFromPackageNamePOJO(String packageName);

    /**
     * LiveData of every app row of the device.
     */
    @Query("SELECT * FROM AppNotificationsEntity WHERE deviceSerialID = :deviceSerialID")
    abstract LiveData<List<AppNotificationsEntity>> getAllAppNotifications(String deviceSerialID);

    @Query("SELECT * FROM AppNotificationsEntity WHERE deviceSerialID = :deviceSerialID")
    abstract List<AppNotificationsEntity> getAllAppNotificationsAsPOJO(String deviceSerialID);

    /**
     * Filters by the AppType enum, stored through the database's converter for that type.
     */
    @Query("SELECT * FROM AppNotificationsEntity WHERE deviceSerialID = :deviceSerialID AND appType = :type")
    abstract LiveData<List<AppNotificationsEntity>> getAllAppsByType(String deviceSerialID, AppNotificationsEntity.AppType type);

    /**
     * Adds apps for one device and links each newly added app to the device's Default watch mode,
     * first creating the Default and Sleep modes if the device has none. The device is taken from
     * the first app, so the list should hold one device's apps. A null or empty list does nothing.
     */
    public void bulkInsertAppNotifications(Context context, List<AppNotificationsEntity> appList) throws SQLTransactionRollbackException {
        if (appList == null || appList.isEmpty()) return;
        String deviceSerialID = appList.get(0).deviceSerialID;
        WatchModeEntity watchModeEntity = getWatchModeAsPojo(deviceSerialID, WatchModes.Default);
        if (watchModeEntity == null) {
            // Watch mode IDs are name-based UUIDs (UUID.nameUUIDFromBytes, version 3) of mode
            // name, serial ID and user ID, so the same device and user always yield the same IDs.
            // toggleWatchMode and setCurrentMode rebuild the Default and Sleep IDs the same way,
            // and all three must stay in step. A missing UserId falls back to the getString
            // default.
            String userId = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserId", "");
            String defaultID = UUID.nameUUIDFromBytes((WatchModes.Default.name() + deviceSerialID + userId).getBytes(StandardCharsets.UTF_8)).toString();
            String sleepId = UUID.nameUUIDFromBytes((WatchModes.Sleep.name() + deviceSerialID + userId).getBytes(StandardCharsets.UTF_8)).toString();
            watchModeEntity = new WatchModeEntity(defaultID, WatchModes.Default.name(), WatchModes.Default, deviceSerialID);
            // Only the Default mode is marked active here; the Sleep mode gets just its icon.
            watchModeEntity.setIsActive(true);
            WatchModeEntity sleepWatchMode = new WatchModeEntity(sleepId, WatchModes.Sleep.name(), WatchModes.Sleep, deviceSerialID);
            sleepWatchMode.setIcon(R.drawable.ic_watch_mode_sleeping);
            upsertWatchMode(watchModeEntity);
            upsertWatchMode(sleepWatchMode);
        }
        for (AppNotificationsEntity app : appList) {
            // Only apps actually inserted get a watch mode link. An app already stored returns -1
            // and is skipped, so repeating the call adds no duplicate links. Each link gets a
            // random UUID.
            long flag = insertAppNotification(app);
            if (flag != -1) {
                WatchModeAppEntity watchModeAppEntity = new WatchModeAppEntity(UUID.randomUUID().toString(), app.id);
                watchModeAppEntity.setWatchModeId(watchModeEntity.id);
                insertWatchModeApp(watchModeAppEntity);
            }
        }
    }

    // SOS Contacts

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertSosDetails(SosContactEntity sosContactEntity);

    /**
     * Updates an SOS contact by primary key.
     */
    @Update
    abstract int updateSosDetails(SosContactEntity sosContactEntity);

    /**
     * Returns the rows deleted; deletePrimarySosDetails requires it to be non-zero.
     */
    @Delete
    abstract int deleteSosDetails(SosContactEntity sosContactEntity);

    /**
     * Ordered by the stored sosTypes value.
     */
    @Query("SELECT * FROM SosContactEntity WHERE deviceSerialID = :deviceSerialID ORDER BY sosTypes")
    abstract LiveData<List<SosContactEntity>> getAllSosContacts(String deviceSerialID);

    @Query("SELECT * FROM SosContactEntity WHERE deviceSerialID = :deviceSerialID ORDER BY sosTypes")
    abstract List<SosContactEntity> getAllSosContactsAsPojo(String deviceSerialID);

    /**
     * Insert-then-update upsert of one SOS contact.
     */
    public void upsertSosDetails(SosContactEntity sosContactEntity) throws SQLTransactionRollbackException {
        if (insertSosDetails(sosContactEntity) == -1) {
            if (updateSosDetails(sosContactEntity) == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Removes an SOS contact and, when a replacement is given, promotes it to PRIMARY. The delete
     * must remove a row or the method throws before touching the replacement.
     */
    public void deletePrimarySosDetails(SosContactEntity sosToBeDeleted, SosContactEntity sosToBeApproved) throws SQLTransactionRollbackException {
        if (deleteSosDetails(sosToBeDeleted) == 0) {
            throw new SQLTransactionRollbackException();
        }
        if (sosToBeApproved == null) return;
        sosToBeApproved.setSosTypes(SosTypes.PRIMARY);
        upsertSosDetails(sosToBeApproved);
    }

    // Button Action Preset Controls

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertCustomButtonActionPreset(ButtonActionPresetEntity buttonActionPresetEntity);

    /**
     * Updates a preset by primary key.
     */
    @Update
    abstract int updateCustomButtonActionPreset(ButtonActionPresetEntity buttonActionPresetEntity);

    /**
     * Deletes the row matching the preset's primary key.
     */
    @Delete
    abstract void deleteCustomButtonActionPreset(ButtonActionPresetEntity buttonActionPresetEntity);

    /**
     * Clears isApplied on every preset of the device and returns how many rows changed, 0 when the
     * device has no presets.
     */
    @Query("UPDATE CustomPresets SET isApplied = 0 WHERE deviceSerialID = :deviceSerialID")
    abstract int inActivateAllCustomButtonPresets(String deviceSerialID);

    /**
     * LIMIT 1 returns a single applied preset even if more than one is flagged.
     */
    @Query("SELECT * FROM CustomPresets WHERE deviceSerialID = :deviceSerialID AND isApplied = 1 LIMIT 1")
    abstract LiveData<ButtonActionPresetEntity> getActiveCustomButtonActionPreset(String deviceSerialID);

    @Query("SELECT * FROM CustomPresets WHERE deviceSerialID = :deviceSerialID")
    abstract LiveData<List<ButtonActionPresetEntity>> getAllCustomButtonActionPresets(String deviceSerialID);

    /**
     * Every preset of the device, read on the calling thread.
     */
    @Query("SELECT * FROM CustomPresets WHERE deviceSerialID = :deviceSerialID")
    abstract List<ButtonActionPresetEntity> getAllCustomButtonActionPresetsAsPojo(String deviceSerialID);

    /**
     * The device's preset flagged as default, or null.
     */
    @Query("SELECT * FROM CustomPresets WHERE deviceSerialID = :deviceSerialID AND isDefault = 1 LIMIT 1")
    abstract ButtonActionPresetEntity getDefaultButtonActionPreset(String deviceSerialID);

    /**
     * When the preset is applied, all the device's presets are cleared first, so at most one stays
     * applied after the save. Because a zero count throws, an applied preset can be saved this way
     * only once the device already has at least one preset row.
     */
    public void upsertButtonPresetWithInactivateAllOthers(ButtonActionPresetEntity buttonActionPresetEntity) throws SQLTransactionRollbackException {
        if (buttonActionPresetEntity.isApplied) {
            int flag = inActivateAllCustomButtonPresets(buttonActionPresetEntity.deviceSerialID);
            if (flag == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
        if (insertCustomButtonActionPreset(buttonActionPresetEntity) == -1) {
            if (updateCustomButtonActionPreset(buttonActionPresetEntity) == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }


    /**
     * Saves a preset without touching the applied flags of the others.
     */
    public void upsertButtonPreset(ButtonActionPresetEntity buttonActionPresetEntity) throws SQLTransactionRollbackException {
        if (insertCustomButtonActionPreset(buttonActionPresetEntity) == -1) {
            if (updateCustomButtonActionPreset(buttonActionPresetEntity) == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Stamps every preset with deviceID, changing the passed objects, then saves each one. A
     * failure throws partway through, leaving earlier presets saved unless a transaction wraps the
     * call.
     */
    public void bulkUpsertButtonPresets(String deviceID, List<FetchButtonControlsResponseModel.ButtonPreset> buttonPresets) throws SQLTransactionRollbackException {
        for (FetchButtonControlsResponseModel.ButtonPreset preset : buttonPresets) {
            preset.deviceSerialID = deviceID;
            upsertButtonPreset(new ButtonActionPresetEntity(preset));
        }
    }

    // Watch Mode

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertWatchMode(WatchModeEntity watchModeEntity);

    /**
     * Updates a watch mode by primary key.
     */
    @Update
    abstract int updateWatchMode(WatchModeEntity watchModeEntity);

    /**
     * Deletes the row matching the mode's primary key.
     */
    @Delete
    abstract void deleteWatchMode(WatchModeEntity watchModeEntity);

    /**
     * Sets the active, enabled and time-automation flags of one mode by id, and returns the rows
     * changed, 0 when the id is unknown.
     */
    @Query("UPDATE WatchModeEntity"
            + " SET isActive = :isActive, enabled = :isEnabled, isAutoTime = :isAutoTime"
            + " WHERE id = :id")
    abstract int setAllWatchMode(String id, boolean isActive, boolean isEnabled, boolean isAutoTime);

    /**
     * Active flag only; returns the rows changed.
     */
    @Query("UPDATE WatchModeEntity SET isActive = :isActive WHERE id = :id")
    abstract int setAllWatchModeActiveStatus(String id, boolean isActive);

    /**
     * Disables every mode of the device that is not active.
     */
    @Query("UPDATE WatchModeEntity SET enabled = 0 WHERE deviceSerialID = :deviceSerialID AND isActive = 0")
    abstract int resetAllInactiveActiveWatchModes(String deviceSerialID);

    /**
     * Clears isActive on all the device's modes; setActiveWatchMode uses the returned count to
     * tell whether the device has any modes.
     */
    @Query("UPDATE WatchModeEntity SET isActive = 0 WHERE deviceSerialID = :deviceSerialID")
    abstract int resetAllWatchModesActiveStatus(String deviceSerialID);


    /**
     * Clears both the active and the enabled flag on every mode of the device.
     */
    @Query("UPDATE WatchModeEntity SET isActive = 0, enabled = 0 WHERE deviceSerialID = :deviceSerialID")
    abstract int resetAllWatchModes(String deviceSerialID);

    /**
     * LiveData of every mode of the device.
     */
    @Query("SELECT * FROM WatchModeEntity WHERE deviceSerialID = :deviceSerialID")
    abstract LiveData<List<WatchModeEntity>> getAllWatchModes(String deviceSerialID);

    /**
     * Every mode of the device; setCurrentMode depends on the order of this result.
     */
    @Query("SELECT * FROM WatchModeEntity WHERE deviceSerialID = :deviceSerialID")
    abstract List<WatchModeEntity> getAllWatchModesAsPojo(String deviceSerialID);

    /**
     * Each mode with its contacts and apps, loaded in one transaction.
     */
    @Transaction
    @Query("SELECT * FROM WatchModeEntity WHERE deviceSerialID = :deviceSerialID")
    abstract LiveData<List<WatchModeContactsAppsJoined>> getAllWatchModesContactsAppsJoined(String deviceSerialID);

    /**
     * Modes with time automation switched on; setAllWatchModeChangeTimeSlots schedules their start
     * and end times.
     */
    @Query("SELECT * FROM WatchModeEntity WHERE deviceSerialID = :deviceSerialID AND isAutoTime = 1")
    abstract List<WatchModeEntity> getAllWatchModesWithTimeAutomationAsPojo(String deviceSerialID);

    /**
     * LIMIT 1 returns a single mode even if several are flagged active.
     */
    @Query("SELECT * FROM WatchModeEntity WHERE deviceSerialID = :deviceSerialID AND isActive = 1 LIMIT 1")
    abstract LiveData<WatchModeEntity> getCurrentWatchMode(String deviceSerialID);

    /**
     * Room expands IN (:ids) into one bound parameter per list element; the result holds the
     * active mode of each listed device.
     */
    @Transaction
    @Query("SELECT * FROM WatchModeEntity WHERE deviceSerialID IN (:ids) AND isActive = 1")
    abstract List<WatchModeAppsWithModeJoined> getCurrentWatchModesAppsJoinedAsPojo(List<String> ids);

    /**
     * Same filter, with contacts as well as apps attached to each mode.
     */
    @Transaction
    @Query("SELECT * FROM WatchModeEntity WHERE deviceSerialID IN (:ids) AND isActive = 1")
    abstract List<WatchModeContactsAppsJoined> getCurrentWatchModesContactsAppsJoinedAsPojo(List<String> ids);

    /**
     * Same filter, with only contacts attached.
     */
    @Transaction
    @Query("SELECT * FROM WatchModeEntity WHERE deviceSerialID IN (:ids) AND isActive = 1")
    abstract List<WatchModeContactsJoined> getCurrentWatchModesContactsJoinedAsPojo(List<String> ids);

    // Called with the device serial ID as id.
    @Query("SELECT * FROM WatchModeEntity WHERE deviceSerialID = :id AND type = :type LIMIT 1")
    abstract WatchModeEntity getWatchModeAsPojo(String id, WatchModes type);

    /**
     * The device's inactive modes; toggleWatchMode passes each one to
     * ReminderUtils.disableWatchMode.
     */
    @Query("SELECT * FROM WatchModeEntity WHERE deviceSerialID = :deviceSerialID AND isActive = 0")
    abstract List<WatchModeEntity> fetchAllInactiveWatchModesAsPojo(String deviceSerialID);

    /**
     * Insert-then-update upsert of one mode row.
     */
    public void upsertWatchMode(WatchModeEntity watchModeEntity) throws SQLTransactionRollbackException {
        if (insertWatchMode(watchModeEntity) == -1) {
            if (updateWatchMode(watchModeEntity) == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Applies a user change to one watch mode, then lets setCurrentMode choose the mode that
     * should be active now.
     */
    public void toggleWatchMode(Context context, WatchModeEntity watchModeEntity) throws SQLTransactionRollbackException {

        // For a mode without time automation, every inactive mode is first handed to
        // ReminderUtils.disableWatchMode and disabled in the table. When the passed entity has
        // enabled false, the device's Default mode is made active and enabled in its place.
        if (!watchModeEntity.isAutoTime) {
            List<WatchModeEntity> watchModeEntityList = fetchAllInactiveWatchModesAsPojo(watchModeEntity.deviceSerialID);
            for (WatchModeEntity entity : watchModeEntityList) {
                ReminderUtils.disableWatchMode(entity);
            }
            resetAllInactiveActiveWatchModes(watchModeEntity.deviceSerialID);

            if (!watchModeEntity.enabled) {
                // Rebuilds the Default mode ID the same way bulkInsertAppNotifications does; a
                // zero row count, meaning no such row exists, throws.
                String userId = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserId", "");
                String defaultID = UUID.nameUUIDFromBytes((WatchModes.Default.name() + watchModeEntity.deviceSerialID + userId).getBytes(StandardCharsets.UTF_8)).toString();

                int flag = setAllWatchMode(defaultID, true, true, watchModeEntity.isAutoTime);
                if (flag == 0) {
                    throw new SQLTransactionRollbackException();
                }
            }
        }

        // The toggled mode is always stored as inactive with its own enabled and automation flags;
        // setCurrentMode below decides what becomes active.
        int flag = setAllWatchMode(watchModeEntity.id, false, watchModeEntity.enabled, watchModeEntity.isAutoTime);
        if (flag == 0) {
            throw new SQLTransactionRollbackException();
        }
        setCurrentMode(context, watchModeEntity.deviceSerialID);
    }

    /**
     * Clears isActive on all the device's modes, then writes the given mode's flags. If the device
     * had no modes, the clear changes no row and nothing is written.
     */
    public void setActiveWatchMode(WatchModeEntity watchModeEntity, String deviceSerialID) throws SQLTransactionRollbackException {
        int watchModeStatus = resetAllWatchModesActiveStatus(deviceSerialID);
        if (watchModeStatus != 0) {
            int flag = setAllWatchMode(watchModeEntity.id, watchModeEntity.isActive, watchModeEntity.enabled, watchModeEntity.isAutoTime);
            if (flag == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Schedules one alarm per distinct start or end time among the device's time-automated modes,
     * drawing IDs from the pool. A time already claimed by an earlier mode in the list has its
     * pending intent cancelled and its ID zeroed in the later mode, so no two modes keep alarms
     * for the same moment.
     */
    public void setAllWatchModeChangeTimeSlots(String deviceSerialID) throws SQLTransactionRollbackException {
        List<WatchModeEntity> watchModeEntities = getAllWatchModesWithTimeAutomationAsPojo(deviceSerialID);
        // Dates compare by millisecond value, so two modes share a slot only when their stored
        // times are equal to the millisecond. Example: mode A at 22:00–06:00 and mode B at
        // 22:00–07:00 schedule 22:00, 06:00 and 07:00; B's 22:00 intent is cancelled and set to 0.
        Set<Date> checkDateExistence = new ArraySet<>();
        for (WatchModeEntity entity : watchModeEntities) {

            boolean updateFlag = false;
            if (checkDateExistence.contains(entity.auto_fromTime)) {
                if (entity.auto_fromTime_pending_intent_id != 0) {
                    ReminderUtils.cancelPendingIntent(entity.auto_fromTime_pending_intent_id);
                    entity.auto_fromTime_pending_intent_id = 0;
                    updateFlag = true;
                }
            } else {
                checkDateExistence.add(entity.auto_fromTime);
                if (entity.auto_fromTime_pending_intent_id == 0) {
                    // A time without an ID gets a new one from the pool, while an existing ID is
                    // reused. Either way the slot is registered again with ReminderUtils on every
                    // call.
                    entity.auto_fromTime_pending_intent_id = getPendingIntentIDToUse();
                    updateFlag = true;
                }
                ReminderUtils.watchModeSetOneTimeSlot(deviceSerialID, entity.auto_fromTime, entity.auto_fromTime_pending_intent_id);
            }
            if (checkDateExistence.contains(entity.auto_toTime)) {
                if (entity.auto_toTime_pending_intent_id != 0) {
                    ReminderUtils.cancelPendingIntent(entity.auto_toTime_pending_intent_id);
                    entity.auto_toTime_pending_intent_id = 0;
                    updateFlag = true;
                }
            } else {
                checkDateExistence.add(entity.auto_toTime);
                if (entity.auto_toTime_pending_intent_id == 0) {
                    entity.auto_toTime_pending_intent_id = getPendingIntentIDToUse();
                    updateFlag = true;
                }
                ReminderUtils.watchModeSetOneTimeSlot(deviceSerialID, entity.auto_toTime, entity.auto_toTime_pending_intent_id);
            }
            // Only modes whose IDs changed are written back.
            if (updateFlag) {
                upsertWatchMode(entity);
            }
        }
    }

    /**
     * Decides which watch mode should be active now and stores it, then passes it to
     * ReminderUtils.setWatchMode. A device with no modes instead gets the Default mode (active)
     * and the Sleep mode created, and the method returns without calling ReminderUtils.
     */
    public void setCurrentMode(Context context, String deviceSerialID) throws SQLTransactionRollbackException {
        List<WatchModeEntity> watchModeEntityList = getAllWatchModesAsPojo(deviceSerialID);
        String userId = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("UserId", "");
        String defaultID = UUID.nameUUIDFromBytes((WatchModes.Default.name() + deviceSerialID + userId).getBytes(StandardCharsets.UTF_8)).toString();
        String sleepID = UUID.nameUUIDFromBytes((WatchModes.Sleep.name() + deviceSerialID + userId).getBytes(StandardCharsets.UTF_8)).toString();
        if (watchModeEntityList == null || watchModeEntityList.isEmpty()) {
            WatchModeEntity watchModeEntity = new WatchModeEntity(defaultID, WatchModes.Default.name(), WatchModes.Default, deviceSerialID);
            watchModeEntity.setIsActive(true);
            WatchModeEntity sleepWatchMode = new WatchModeEntity(sleepID, WatchModes.Sleep.name(), WatchModes.Sleep, deviceSerialID);
            sleepWatchMode.setIcon(R.drawable.ic_watch_mode_sleeping);
            upsertWatchMode(watchModeEntity);
            upsertWatchMode(sleepWatchMode);
            return;
        }
        // May write, because getNextSleepScheduleAsPojo deletes an expired edit it finds.
        SleepScheduleEntity sleepScheduleEntity = getNextSleepScheduleAsPojo(deviceSerialID);
        int currentDay = TimeUtils.getDayOfWeek();
        WatchModeEntity watchModeEntity = null;
        WatchModeEntity defaultWatchModeEntity = null;
        // Order in the query result matters. An enabled Sleep mode inside tonight's schedule, or a
        // timed mode whose window covers now, stops the loop. An enabled manual mode is only
        // remembered, so a later manual mode replaces an earlier one.
        for (WatchModeEntity entity : watchModeEntityList) {

            if (entity.id.equalsIgnoreCase(defaultID)) {
                defaultWatchModeEntity = entity;
            }
            if (!entity.enabled) continue;
            // The Sleep mode follows the next sleep schedule rather than its own stored times.
            if (entity.id.equalsIgnoreCase(sleepID) && sleepScheduleEntity != null) {
                Date newAwakeTime = TimeUtils.setCurrentDateToTime(sleepScheduleEntity.awakeTime);
                Date newBedTime = TimeUtils.setCurrentDateToTime(sleepScheduleEntity.bedTime);
                // A bed time later in the day than the wake time means the night crosses midnight;
                // the wake time is then replaced by TimeUtils.subtractDaysAndGetDate(1).
                if (newBedTime.compareTo(newAwakeTime) > 0) {
                    newAwakeTime = TimeUtils.subtractDaysAndGetDate(1);
                }
                // The Sleep mode applies only when the weekday of its wake time is enabled in the
                // schedule and the current time lies between bed and wake time; otherwise the loop
                // moves on.
                if (sleepScheduleEntity.daysEnabled[TimeUtils.getDayOfWeekFromDate(newAwakeTime)] != 1 || !TimeUtils.currentDateInBetweenRange(newBedTime, newAwakeTime))
                    continue;
                // The computed window is copied onto the entity and saved with it through
                // setActiveWatchMode.
                entity.isAutoTime = true;
                entity.auto_fromTime = newBedTime;
                entity.auto_toTime = newAwakeTime;
                watchModeEntity = entity;
                break;
            } else if (!entity.isAutoTime) {
                watchModeEntity = entity;
            } else if (TimeUtils.currentDateInBetweenRange(TimeUtils.setCurrentDateToTime(entity.auto_fromTime), TimeUtils.setCurrentDateToTime(entity.auto_toTime))) {
                watchModeEntity = entity;
                break;
            }
        }
        // With no match, the Default mode found by its rebuilt ID is used. It stays null when no
        // mode has that ID, and null is then passed to ReminderUtils.setWatchMode.
        if (watchModeEntity == null) {
            watchModeEntity = defaultWatchModeEntity;
        }
        if (watchModeEntity != null) {
            // Whatever was chosen is forced enabled and active before it is stored.
            watchModeEntity.enabled = true;
            watchModeEntity.isActive = true;
            setActiveWatchMode(watchModeEntity, deviceSerialID);
        }
        ReminderUtils.setWatchMode(watchModeEntity, false);
    }

    // Watch Mode Contacts

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertWatchModeContact(WatchmodeContactsEntity watchmodeContactsEntity);

    /**
     * Updates a contact link by primary key.
     */
    @Update
    abstract int updateWatchModeContact(WatchmodeContactsEntity watchmodeContactsEntity);

    /**
     * Removes every contact link of the mode with this id.
     */
    @Query("DELETE FROM WatchmodeContactsEntity WHERE watchModeId = :id")
    abstract void deleteWatchModeContacts(String id);

    // Called with a watch mode ID.
    @Transaction
    @Query("SELECT * FROM WatchModeEntity WHERE id = :deviceSerialID")
    abstract LiveData<WatchModeContactsAppsJoined> getWatchModesContactsAppsJoined(String deviceSerialID);

    /**
     * Insert-then-update upsert of one contact link.
     */
    public void upsertWatchModeContact(WatchmodeContactsEntity watchmodeContactsEntity) throws SQLTransactionRollbackException {
        if (insertWatchModeContact(watchmodeContactsEntity) == -1) {
            if (updateWatchModeContact(watchmodeContactsEntity) == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    // Watch Mode Apps

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertWatchModeApp(WatchModeAppEntity watchModeAppEntity);

    /**
     * Updates an app link by primary key.
     */
    @Update
    abstract int updateWatchModeApp(WatchModeAppEntity watchModeAppEntity);

    /**
     * Removes every app link of the mode with this id.
     */
    @Query("DELETE FROM WatchModeAppEntity WHERE watchModeId = :id")
    abstract void deleteWatchModeApps(String id);

    /**
     * Insert-then-update upsert of one app link.
     */
    public void upsertWatchModeApp(WatchModeAppEntity watchModeAppEntity) throws SQLTransactionRollbackException {
        if (insertWatchModeApp(watchModeAppEntity) == -1) {
            if (updateWatchModeApp(watchModeAppEntity) == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Replaces the mode's app links: all existing links are deleted first, then each app is linked
     * again with the mode's id set on it. A null app list leaves the mode with no links.
     */
    public void upsertWatchModeAppList(WatchModeContactsAppsJoined watchModeContactsAppsJoined) throws SQLTransactionRollbackException {
        WatchModeEntity watchModeEntity = watchModeContactsAppsJoined.getWatchModeEntity();
        List<WatchModeAppJoined> watchModeContactAppsJoined = watchModeContactsAppsJoined.getWatchModeAppEntities();
        deleteWatchModeApps(watchModeEntity.id);
        if (watchModeContactAppsJoined == null) return;
        for (WatchModeAppJoined appJoined : watchModeContactAppsJoined) {
            appJoined.watchModeAppEntity.setWatchModeId(watchModeEntity.id);
            upsertWatchModeApp(appJoined.watchModeAppEntity);
        }
    }

    /**
     * Replaces the mode's contact rows the same way, but saves each contact as given, without
     * setting its watch mode id here.
     */
    public void upsertWatchModeContactsList(WatchModeContactsAppsJoined watchModeContactsAppsJoined) throws SQLTransactionRollbackException {
        WatchModeEntity watchModeEntity = watchModeContactsAppsJoined.getWatchModeEntity();
        List<WatchmodeContactsEntity> watchmodeContactsEntities = watchModeContactsAppsJoined.getWatchModeContactsEntities();
        deleteWatchModeContacts(watchModeEntity.id);
        if (watchmodeContactsEntities == null) return;
        for (WatchmodeContactsEntity watchModeContactsEntity : watchmodeContactsEntities) {
            upsertWatchModeContact(watchModeContactsEntity);
        }
    }

    /**
     * Upserts the mode, then its contacts and apps, without deleting existing links first; links
     * missing from the lists stay in the table.
     */
    public void upsertWatchModeContactAppJoined(WatchModeContactsAppsJoined watchModeContactsAppsJoined) throws SQLTransactionRollbackException {
        WatchModeEntity watchModeEntity = watchModeContactsAppsJoined.getWatchModeEntity();

        if (insertWatchMode(watchModeEntity) == -1) {
            if (updateWatchMode(watchModeEntity) == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
        List<WatchmodeContactsEntity> watchmodeContactsEntities = watchModeContactsAppsJoined.getWatchModeContactsEntities();
        if (watchmodeContactsEntities != null) {
            for (WatchmodeContactsEntity watchModeContactsEntity : watchmodeContactsEntities) {
                upsertWatchModeContact(watchModeContactsEntity);
            }
        }
        List<WatchModeAppJoined> watchModeContactAppsJoined = watchModeContactsAppsJoined.getWatchModeAppEntities();
        if (watchModeContactAppsJoined != null) {
            for (WatchModeAppJoined appJoined : watchModeContactAppsJoined) {
                appJoined.watchModeAppEntity.setWatchModeId(watchModeEntity.id);
                upsertWatchModeApp(appJoined.watchModeAppEntity);
            }
        }
    }

    // Summary Session

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertSummarySession(SummarySessionEntity summarySessionEntity);

    /**
     * Updates a session by primary key.
     */
    @Update
    abstract int updateSummarySession(SummarySessionEntity summarySessionEntity);

    /**
     * Every session of every device, oldest first.
     */
    @Query("SELECT * FROM SummarySessionEntity ORDER BY sessionTimeStamp ASC")
    abstract LiveData<List<SummarySessionEntity>> getAllSummarySessions();

    /**
     * Not filtered by device, unlike the blocking form below.
     */
    @Query("SELECT *"
            + " FROM SummarySessionEntity"
            + " WHERE sessionTimeStamp BETWEEN :from AND :to"
            + " ORDER BY sessionTimeStamp ASC")
    abstract LiveData<List<SummarySessionEntity>> getSummarySessionsDay(Date from, Date to);

    @Query("SELECT *"
            + " FROM SummarySessionEntity"
            + " WHERE deviceSerialID = :deviceSerialID AND sessionTimeStamp BETWEEN :from AND :to"
            + " ORDER BY sessionTimeStamp ASC")
    abstract List<SummarySessionEntity> getSummarySessionsDayAsPojo(String deviceSerialID, Date from, Date to);

    /**
     * One row per walk or run activity of the chosen type, timestamped with its session time.
     */
    @Query("SELECT SummarySessionEntity.sessionTimeStamp AS timeStamp, WalkRunActivityEntity.steps,"
            + " WalkRunActivityEntity.caloriesBurned, WalkRunActivityEntity.distance"
            + " FROM WalkRunActivityEntity"
            + " INNER JOIN SummarySessionEntity ON SummarySessionEntity.id = WalkRunActivityEntity.sessionID"
            + " WHERE SummarySessionEntity.deviceSerialID = :deviceSerialID AND WalkRunActivityEntity.activityType = :activityTypes AND SummarySessionEntity.sessionTimeStamp BETWEEN :fromDate AND :toDate"
            + " ORDER BY SummarySessionEntity.sessionTimeStamp ASC")
    abstract LiveData<List<ActivityTuple>> getActivityData(String deviceSerialID, ActivityTypes activityTypes, Date fromDate, Date toDate);

    /**
     * SUM returns NULL rather than 0 when no activity matches, so the LiveData can carry null.
     */
    @Query("SELECT SUM(WalkRunActivityEntity.distance)"
            + " FROM WalkRunActivityEntity"
            + " INNER JOIN SummarySessionEntity ON SummarySessionEntity.id = WalkRunActivityEntity.sessionID"
            + " WHERE SummarySessionEntity.deviceSerialID = :deviceSerialID AND WalkRunActivityEntity.activityType = :type AND SummarySessionEntity.sessionTimeStamp >= :fromDate")
    abstract LiveData<Integer> getActivityDistance(String deviceSerialID, ActivityTypes type, Date fromDate);

    /**
     * Same null-on-empty rule as the distance sum, for steps from fromDate on.
     */
    @Query("SELECT SUM(WalkRunActivityEntity.steps)"
            + " FROM WalkRunActivityEntity"
            + " INNER JOIN SummarySessionEntity ON SummarySessionEntity.id = WalkRunActivityEntity.sessionID"
            + " WHERE SummarySessionEntity.deviceSerialID = :deviceSerialID AND WalkRunActivityEntity.activityType = :type AND SummarySessionEntity.sessionTimeStamp >= :fromDate")
    abstract LiveData<Integer> getActivitySteps(String deviceSerialID, ActivityTypes type, Date fromDate);

    /**
     * Blocking steps total for a closed range; the Integer result is null when nothing matches.
     */
    @Query("SELECT SUM(WalkRunActivityEntity.steps)"
            + " FROM WalkRunActivityEntity"
            + " INNER JOIN SummarySessionEntity ON SummarySessionEntity.id = WalkRunActivityEntity.sessionID"
            + " WHERE SummarySessionEntity.deviceSerialID = :deviceSerialID AND WalkRunActivityEntity.activityType = :type AND SummarySessionEntity.sessionTimeStamp BETWEEN :fromDate AND :toDate")
    abstract Integer getActivityStepsAsPojo(String deviceSerialID, ActivityTypes type, Date fromDate, Date toDate);

    /**
     * Score columns only, oldest first, each row mapped onto ActivityScoreTuple.
     */
    @Query("SELECT goalSessionTimeStamp, activityScore, sufficiencyScore, efficiencyScore, monotonyScore"
            + " FROM ActivityScoreLogModel"
            + " WHERE deviceSerialID = :deviceSerialID AND goalSessionTimeStamp BETWEEN :from AND :to"
            + " ORDER BY goalSessionTimeStamp ASC")
    abstract List<ActivityScoreTuple> getActivityScoresAsPojo(String deviceSerialID, Date from, Date to);

    /**
     * Same query capped at limit rows counted from the earliest; updateScoresForDisplay passes 1.
     */
    @Query("SELECT goalSessionTimeStamp, activityScore, sufficiencyScore, efficiencyScore, monotonyScore"
            + " FROM ActivityScoreLogModel"
            + " WHERE deviceSerialID = :deviceSerialID AND goalSessionTimeStamp BETWEEN :from AND :to"
            + " ORDER BY goalSessionTimeStamp ASC LIMIT :limit")
    abstract List<ActivityScoreTuple> getActivityScoresAsPojo(String deviceSerialID, Date from, Date to, int limit);

    /**
     * Newest activity score in the range, or null.
     */
    @Query("SELECT goalSessionTimeStamp, activityScore, sufficiencyScore, efficiencyScore, monotonyScore"
            + " FROM ActivityScoreLogModel"
            + " WHERE deviceSerialID = :deviceSerialID AND goalSessionTimeStamp BETWEEN :from AND :toDate"
            + " ORDER BY goalSessionTimeStamp DESC LIMIT 1")
    abstract ActivityScoreTuple getActivityScoreAsPojo(String deviceSerialID, Date from, Date toDate);

    /**
     * Sleep score columns only, oldest first.
     */
    @Query("SELECT goalSessionTimeStamp, sleepScore, sufficiencyScore, efficiencyScore, consistencyScore"
            + " FROM SleepScoreLogModel"
            + " WHERE deviceSerialID = :deviceSerialID AND goalSessionTimeStamp BETWEEN :from AND :to"
            + " ORDER BY goalSessionTimeStamp ASC")
    abstract List<SleepScoreTuple> getSleepScoresAsPojo(String deviceSerialID, Date from, Date to);

    /**
     * Marks one session synced after upload.
     */
    @Query("UPDATE SummarySessionEntity SET isSyncedToServer = 1 WHERE id = :id")
    abstract void updateSyncedToServerForSummarySession(String id);

    // Activity Session

    @Transaction
    @Query("SELECT *"
            + " FROM SummarySessionEntity"
            + " WHERE deviceSerialID = :deviceSerialID AND sessionTimeStamp BETWEEN :fromDate AND :toDate"
            + " ORDER BY sessionTimeStamp ASC")
    abstract List<SessionAllActivityJoined> getSessionAllActivityJoinedAsPojo(String deviceSerialID, Date fromDate, Date toDate);

    /**
     * Sessions not yet marked synced, each with all its activities.
     */
    @Transaction
    @Query("SELECT *"
            + " FROM SummarySessionEntity"
            + " WHERE deviceSerialID = :deviceSerialID AND isSyncedToServer = 0"
            + " ORDER BY sessionTimeStamp ASC")
    abstract List<SessionAllActivityJoined> fetchNonSyncedSessionAllActivityJoinedAsPojo(String deviceSerialID);

    /**
     * Insert-then-update upsert of one session row.
     */
    public void upsertSummarySession(SummarySessionEntity summarySessionEntity) throws SQLTransactionRollbackException {
        if (insertSummarySession(summarySessionEntity) == -1) {
            if (updateSummarySession(summarySessionEntity) == 0)
                throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Saves a session and its activities. The session row goes first because each activity refers
     * to it by sessionID. A null session, list or list element throws before or during the loop.
     */
    public void upsertActivityData(SessionActivityJoined sessionActivityJoined) throws SQLTransactionRollbackException {
        SummarySessionEntity summarySessionEntity = sessionActivityJoined.summarySessionEntity;
        List<ActivityDataEntity> activityDataEntities = sessionActivityJoined.activityDataEntityList;
        if (summarySessionEntity == null || activityDataEntities == null) throw new SQLTransactionRollbackException();

        upsertSummarySession(summarySessionEntity);


        for (ActivityDataEntity activityDataEntity : activityDataEntities) {
            if (activityDataEntity == null) throw new SQLTransactionRollbackException();

            // activityType picks the table, and the entity is cast to the matching subclass, so a
            // WALK or RUN entry must be a WalkRunActivityEntity. Activity types other than the
            // four handled here are skipped without error.
            if (activityDataEntity.activityType == ActivityTypes.RUN || activityDataEntity.activityType == ActivityTypes.WALK) {
                WalkRunActivityEntity walkRunActivityEntity = (WalkRunActivityEntity) activityDataEntity;
                if (insertWalkRunActivity(walkRunActivityEntity) == -1) {
                    if (updateWalkRunActivity(walkRunActivityEntity) == 0) throw new SQLTransactionRollbackException();
                }
            } else if (activityDataEntity.activityType == ActivityTypes.INACTIVITY) {
                InactivityEntity inactivityEntity = (InactivityEntity) activityDataEntity;
                if (insertInactivity(inactivityEntity) == -1) {
                    if (updateInactivity(inactivityEntity) == 0) throw new SQLTransactionRollbackException();
                }
            } else if (activityDataEntity.activityType == ActivityTypes.RANDOM) {
                RandomActivityEntity randomActivityEntity = (RandomActivityEntity) activityDataEntity;
                if (insertRandomActivity(randomActivityEntity) == -1) {
                    if (updateRandomActivity(randomActivityEntity) == 0) throw new SQLTransactionRollbackException();
                }
            }
        }
    }

    /**
     * The three IGNORE inserts below return -1 when the activity ID exists, sending
     * upsertActivityData to the matching update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertInactivity(InactivityEntity inactivityEntity);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertWalkRunActivity(WalkRunActivityEntity walkRunActivityEntity);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRandomActivity(RandomActivityEntity randomActivityEntity);

    /**
     * The three updates below match on primary key and return 0 or 1.
     */
    @Update
    abstract int updateInactivity(InactivityEntity inactivityEntity);

    @Update
    abstract int updateWalkRunActivity(WalkRunActivityEntity walkRunActivityEntity);

    @Update
    abstract int updateRandomActivity(RandomActivityEntity randomActivityEntity);

    /**
     * Sessions of the device that own at least one inactivity row.
     */
    @Transaction
    @Query("SELECT *"
            + " FROM SummarySessionEntity"
            + " WHERE deviceSerialID = :deviceSerialID AND id IN (SELECT sessionID"
            + " FROM InactivityEntity)"
            + " ORDER BY sessionTimeStamp ASC")
    abstract LiveData<List<SessionInactivityJoined>> getSessionInactivityJoined(String deviceSerialID);

    /**
     * Same filter, limited to sessions in the range, with both ends included.
     */
    @Transaction
    @Query("SELECT *"
            + " FROM SummarySessionEntity"
            + " WHERE deviceSerialID = :deviceSerialID AND id IN (SELECT sessionID"
            + " FROM InactivityEntity) AND sessionTimeStamp BETWEEN :startDate AND :endDate"
            + " ORDER BY sessionTimeStamp ASC")
    abstract List<SessionInactivityJoined> getSessionInactivityJoinedAsPojo(String deviceSerialID, Date startDate, Date endDate);

    /**
     * Sessions of the device that own at least one walk or run row.
     */
    @Transaction
    @Query("SELECT *"
            + " FROM SummarySessionEntity"
            + " WHERE deviceSerialID = :deviceSerialID AND id IN (SELECT sessionID"
            + " FROM WalkRunActivityEntity)"
            + " ORDER BY sessionTimeStamp ASC")
    abstract LiveData<List<SessionWalkRunJoined>> getSessionWalkRunJoined(String deviceSerialID);

    /**
     * Walk or run sessions within the range.
     */
    @Transaction
    @Query("SELECT *"
            + " FROM SummarySessionEntity"
            + " WHERE deviceSerialID = :deviceSerialID AND id IN (SELECT sessionID"
            + " FROM WalkRunActivityEntity) AND sessionTimeStamp BETWEEN :startDate AND :endDate"
            + " ORDER BY sessionTimeStamp ASC")
    abstract List<SessionWalkRunJoined> getSessionWalkRunJoinedAsPojo(String deviceSerialID, Date startDate, Date endDate);

    /**
     * Sessions of the device that own at least one random activity row.
     */
    @Transaction
    @Query("SELECT *"
            + " FROM SummarySessionEntity"
            + " WHERE deviceSerialID = :deviceSerialID AND id IN (SELECT sessionID"
            + " FROM RandomActivityEntity)"
            + " ORDER BY sessionTimeStamp ASC")
    abstract LiveData<List<SessionRandomActivityJoined>> getSessionRandomJoined(String deviceSerialID);

    /**
     * Random activity sessions within the range.
     */
    @Transaction
    @Query("SELECT *"
            + " FROM SummarySessionEntity"
            + " WHERE deviceSerialID = :deviceSerialID AND id IN (SELECT sessionID"
            + " FROM RandomActivityEntity) AND sessionTimeStamp BETWEEN :startDate AND :endDate"
            + " ORDER BY sessionTimeStamp ASC")
    abstract List<SessionRandomActivityJoined> getSessionRandomJoinedAsPojo(String deviceSerialID, Date startDate, Date endDate);


    /**
     * Raw sleep events of the device in time order, read from SleepEntity alone.
     */
    @Query("SELECT *"
            + " FROM SleepEntity"
            + " WHERE deviceSerialID = :deviceSerialID AND sessionTimeStamp BETWEEN :fromDate AND :toDate"
            + " ORDER BY sessionTimeStamp ASC")
    abstract List<SleepEntity> getSessionAllSleepJoinedAsPojo(String deviceSerialID, Date fromDate, Date toDate);

    /**
     * createAndUpsertSleepSummary passes false to get the events not yet folded into a summary.
     */
    @Query("SELECT *"
            + " FROM SleepEntity"
            + " WHERE deviceSerialID = :deviceSerialID AND isSummarized = :isSummarized"
            + " ORDER BY sessionTimeStamp ASC")
    abstract List<SleepEntity> getSessionAllNonSummarizedSleepJoinedAsPojo(String deviceSerialID, boolean isSummarized);

    /**
     * Marks one sleep score log synced.
     */
    @Query("UPDATE SleepScoreLogModel SET isSyncedToServer = 1 WHERE id = :id")
    abstract void updateSyncedToServerForSleepLogs(String id);

    /**
     * Returns the rows changed; 0 makes the summarizing code throw.
     */
    @Query("UPDATE SleepEntity SET isSummarized = :summarizedStatus WHERE id = :sessionId")
    abstract int updateSleepEntitySummarizedValue(String sessionId, boolean summarizedStatus);

    //Sleep Summary Data

    @Transaction
    @Query("SELECT *"
            + " FROM SleepSummaryDataEntity"
            + " WHERE deviceSerialID = :deviceSerialID AND wakeTime BETWEEN :fromDate AND :toDate"
            + " ORDER BY bedTime ASC")
    abstract LiveData<List<SleepSummaryDataJoined>> fetchAllSleepSummaryJoinedWithData(String deviceSerialID, Date fromDate, Date toDate);

    /**
     * Overlap test instead of containment: a session counts when it starts by toDate and ends on
     * or after fromDate, so nights crossing either edge are included.
     */
    @Transaction
    @Query("SELECT *"
            + " FROM SleepSummaryDataEntity"
            + " WHERE deviceSerialID = :deviceSerialID AND bedTime <= :toDate AND wakeTime >= :fromDate"
            + " ORDER BY bedTime ASC")
    abstract List<SleepSummaryDataJoined> fetchAllSleepSummaryJoinedWithDataForIntensityGraphAsPojo(String deviceSerialID, Date fromDate, Date toDate);

    /**
     * Marks a summary synced by its session ID.
     */
    @Query("UPDATE SleepSummaryDataEntity SET isSyncedToServer = 1 WHERE sleepSessionID = :id")
    abstract void updateSyncedToServerForSleepDataSummary(String id);


    /**
     * Sessions whose wake time falls in the range, ordered by bed time;
     * fetchSleepDataForDateRangeAsPojo buckets them by that wake time.
     */
    @Transaction
    @Query("SELECT *"
            + " FROM SleepSummaryDataEntity"
            + " WHERE deviceSerialID = :deviceSerialID AND wakeTime BETWEEN :fromDate AND :toDate"
            + " ORDER BY bedTime ASC")
    abstract List<SleepSummaryDataJoined> fetchAllSleepSummaryJoinedWithDataAsPojo(String deviceSerialID, Date fromDate, Date toDate);

    /**
     * Unsynced summaries of the device with their segments.
     */
    @Transaction
    @Query("SELECT *"
            + " FROM SleepSummaryDataEntity"
            + " WHERE deviceSerialID = :deviceSerialID AND isSyncedToServer = 0"
            + " ORDER BY bedTime ASC")
    abstract List<SleepSummaryDataJoined> fetchNonSyncedSleepSummaryJoinedWithDataAsPojo(String deviceSerialID);

    /**
     * IGNORE insert of a summary, -1 when its ID exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertSleepSummary(SleepSummaryDataEntity sleepSummaryDataEntity);

    /**
     * Updates a summary by primary key.
     */
    @Update
    abstract int updateSleepSummary(SleepSummaryDataEntity sleepSummaryDataEntity);

    /**
     * Deletes all summaries of the device.
     */
    @Query("DELETE FROM SleepSummaryDataEntity WHERE deviceSerialID = :deviceSerialID")
    abstract void deleteSleepSummaries(String deviceSerialID);

    /**
     * Writes the summary row, then every segment row under it, throwing on the first zero-row
     * update.
     */
    public void upsertSleepSummary(SleepSummaryDataJoined sleepSummary) throws SQLTransactionRollbackException {
        SleepSummaryDataEntity sleepSummaryDataEntity = sleepSummary.sleepSummaryDataEntity;
        if (insertSleepSummary(sleepSummaryDataEntity) == -1) {
            if (updateSleepSummary(sleepSummaryDataEntity) == 0) throw new SQLTransactionRollbackException();
        }
        for (SleepDataEntity sleepDataEntity : sleepSummary.sleepDataEntities) {
            if (insertSleepDataEntity(sleepDataEntity) == -1) {
                if (updateSleepDataEntity(sleepDataEntity) == 0) throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Folds the device's unsummarized sleep events, oldest first, into summaries with AWAKE and
     * RESTLESS segments. A session opens on the first event after the previous one closed and is
     * saved on END_SLEEP. A SLEEP event while a session is open abandons that session, marking its
     * events summarized without saving anything. Events of a session still open at the end stay
     * unsummarized for the next run.
     */
    public void createAndUpsertSleepSummary(String deviceSerialID) throws SQLTransactionRollbackException {
        List<SleepEntity> sleepEntityList = getSessionAllNonSummarizedSleepJoinedAsPojo(deviceSerialID, false);
        SleepSummaryDataJoined sleepSummary = new SleepSummaryDataJoined(new SleepSummaryDataEntity(), new ArrayList<>());
        boolean sessionStarted = false;
        boolean awake = false;
        boolean restless = false;
        ActivityTypes prev = null;
        List<SleepEntity> sessionEntities = new ArrayList<>();
        List<SleepEntity> savedSessionEntities = new ArrayList<>();
        // An empty list returns before any write.
        if (sleepEntityList.isEmpty()) return;
        for (SleepEntity sleepEntity : sleepEntityList) {

            // A new SLEEP entry before END_SLEEP closes the open session without saving a summary
            if (sessionStarted && sleepEntity.activityType == ActivityTypes.SLEEP) {
                for (SleepEntity tempEntity : sessionEntities) {
                    if (updateSleepEntitySummarizedValue(tempEntity.id, true) == 0)
                        throw new SQLTransactionRollbackException();

                }
                sleepSummary = new SleepSummaryDataJoined(new SleepSummaryDataEntity(), new ArrayList<>());
                sessionEntities.clear();
                sessionStarted = false;
            }
            // Opening a session gives it a random ID, sets the bed time to this event's time and
            // records the event as part of the session.
            if (!sessionStarted) {
                sleepSummary.sleepSummaryDataEntity.setSleepSessionID(UUID.randomUUID().toString());
                sleepSummary.sleepSummaryDataEntity.setDeviceSerialID(deviceSerialID);
                sleepSummary.sleepSummaryDataEntity.setBedTime(sleepEntity.sessionTimeStamp);
                sleepSummary.sleepSummaryDataEntity.setCreatedAt(new Date());
                sessionEntities.clear();
                sessionEntities.add(sleepEntity);
                awake = false;
                restless = false;
                sessionStarted = true;
            }
            // Segments change only when the event type changes, so repeated AWAKE events extend
            // one segment. Example: SLEEP 23:00, RESTLESS 01:00, AWAKE 03:00, END_SLEEP 07:00
            // gives bed 23:00, wake 07:00, a RESTLESS segment from 01:00 to 03:00 and an AWAKE
            // segment from 03:00 to 07:00.
            if (sleepEntity.activityType != prev) {
                List<SleepDataEntity> sleepDataEntities = sleepSummary.sleepDataEntities;
                // An open segment ends at the timestamp of the first event of a different type.
                if (awake) {
                    if (sleepDataEntities.isEmpty()) continue;
                    sleepDataEntities.get(sleepDataEntities.size() - 1).setEndTime(sleepEntity.sessionTimeStamp);
                    sessionEntities.add(sleepEntity);
                    awake = false;
                }
                if (restless) {
                    if (sleepDataEntities.isEmpty()) continue;
                    sleepDataEntities.get(sleepDataEntities.size() - 1).setEndTime(sleepEntity.sessionTimeStamp);
                    sessionEntities.add(sleepEntity);
                    restless = false;
                }
                if (sleepEntity.activityType == ActivityTypes.AWAKE) {
                    sleepDataEntities.add(new SleepDataEntity(UUID.randomUUID().toString(), sleepSummary.sleepSummaryDataEntity.getSleepSessionID(), sleepEntity.sessionTimeStamp, sleepEntity.activityType));
                    sessionEntities.add(sleepEntity);
                    awake = true;
                } else if (sleepEntity.activityType == ActivityTypes.RESTLESS) {
                    sleepDataEntities.add(new SleepDataEntity(UUID.randomUUID().toString(), sleepSummary.sleepSummaryDataEntity.getSleepSessionID(), sleepEntity.sessionTimeStamp, sleepEntity.activityType));
                    sessionEntities.add(sleepEntity);
                    restless = true;
                }
            }
            // END_SLEEP first closes any open segment through the branches above, then sets the
            // wake time and saves the summary with its segments. The session's events move to
            // savedSessionEntities and are marked summarized only after the loop.
            if (sleepEntity.activityType == ActivityTypes.END_SLEEP) {
                sleepSummary.sleepSummaryDataEntity.setWakeTime(sleepEntity.sessionTimeStamp);
                upsertSleepSummary(sleepSummary);
                sessionEntities.add(sleepEntity);
                sleepSummary = new SleepSummaryDataJoined(new SleepSummaryDataEntity(), new ArrayList<>());
                savedSessionEntities.addAll(sessionEntities);
                sessionEntities.clear();
                sessionStarted = false;
            }

            // prev is updated last, so the type-change test above compares each event with the one
            // before it.
            prev = sleepEntity.activityType;
        }

        // Events are marked only after every summary is written; a failing mark throws with those
        // summaries already stored.
        for (SleepEntity sleepEntity : savedSessionEntities) {
            if (updateSleepEntitySummarizedValue(sleepEntity.id, true) == 0)
                throw new SQLTransactionRollbackException();
        }
    }


    /**
     * IGNORE insert of one segment.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertSleepDataEntity(SleepDataEntity sleepDataEntities);

    /**
     * Updates a segment by primary key.
     */
    @Update
    abstract int updateSleepDataEntity(SleepDataEntity sleepDataEntities);


    /**
     * IGNORE insert of a raw sleep event.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertSleepActivity(SleepEntity sleepEntity);

    /**
     * Updates a raw sleep event by primary key.
     */
    @Update
    abstract int updateSleepActivity(SleepEntity sleepEntity);

    /**
     * Insert-then-update upsert of one raw sleep event.
     */
    public void upsertSleepData(SleepEntity sleepEntity) throws SQLTransactionRollbackException {
        if (insertSleepActivity(sleepEntity) == -1) {
            if (updateSleepActivity(sleepEntity) == 0) throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Deletes all raw sleep events of the device.
     */
    @Query("DELETE FROM SleepEntity WHERE deviceSerialID = :deviceSerialID")
    abstract void deleteSleepEntitites(String deviceSerialID);

    /**
     * Sets isSummarized on every sleep event of every device; with false, the next
     * createAndUpsertSleepSummary reads every event again.
     */
    @Query("UPDATE SleepEntity SET isSummarized = :enabled")
    abstract void setSleepEntities(boolean enabled);

    /**
     * AVG over all readings of every device, cast to an integer; null when there are no readings.
     */
    @Query("SELECT CAST(AVG(glucoseValue) AS INTEGER) FROM GlucoseData")
    abstract Integer getAverageGlucoseValue();

    /**
     * Average and count in one row; the average is null on an empty table while the count is 0.
     */
    @Query("SELECT CAST(AVG(glucoseValue) AS INTEGER) AS average, COUNT(glucoseValue) AS count FROM GlucoseData")
    abstract AverageCountModel getAverageAndCountGlucoseValue();

    /**
     * Groups sleep summaries into day buckets keyed 0 to limit and cuts out periods when off-hand
     * logs say the device was not worn. Each summary goes to the bucket its wake time falls in.
     * Pieces left after the cuts are stored, and the method itself writes nothing.
     */
    public HashMap<Integer, ArrayList<SleepSummaryDataJoined>> fetchSleepDataForDateRangeAsPojo(String deviceSerialID, Date fromDate, Date toDate, boolean skipInvalidSessions) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fromDate);
        // Summaries are searched from 4 hours before fromDate and off-hand logs from 20 hours
        // before, so a night ending early on the first day, and off-hand periods before it, are
        // included.
        calendar.add(Calendar.HOUR_OF_DAY, -4);
        Date initialSummarySearchDate = calendar.getTime();
        calendar.add(Calendar.HOUR_OF_DAY, -16);
        Date initialOffHandLogSearchDate = calendar.getTime();
        List<SleepSummaryDataJoined> sleepSummaryDataJoinedList = fetchAllSleepSummaryJoinedWithDataAsPojo(deviceSerialID, initialSummarySearchDate, toDate);
        List<OffHandLogs> offHandLogsList = getOffHandLogsAsPojo(deviceSerialID, initialOffHandLogSearchDate, toDate);
        // Buckets run from 0 to limit, each one day long and starting 4 hours before its calendar
        // day; keys with no sleep keep a null value. Example: fromDate Monday 00:00 gives bucket 0
        // from Sunday 20:00 to Monday 20:00.
        int limit = TimeUtils.getDifferenceInDays(toDate, fromDate);
        HashMap<Integer, ArrayList<SleepSummaryDataJoined>> sleepDataJoinedMap = new HashMap<>();
        HashMap<Integer, ArrayList<OffHandLogs>> offHandMap = new HashMap<>();
        ArrayList<StartTimeEndTimeTuple> dateRangeTupleList = new ArrayList<>();
        for (int i = 0; i <= limit; i++) {
            sleepDataJoinedMap.put(i, null);
            offHandMap.put(i, null);
            calendar.setTime(initialSummarySearchDate);
            calendar.add(Calendar.DATE, 1);
            dateRangeTupleList.add(new StartTimeEndTimeTuple(initialSummarySearchDate, calendar.getTime()));
            initialSummarySearchDate = calendar.getTime();
        }

        // Off-hand logs are placed by day offset from fromDate. Offsets 0 to limit-1 go into their
        // own bucket and the next one, since a night spans two buckets. A negative offset goes
        // into bucket 0, and an offset of limit or more into bucket limit. Example with limit 2: a
        // log at offset 1 lands in buckets 1 and 2.
        for (OffHandLogs offHandLogs : offHandLogsList) {
            int index = TimeUtils.getDifferenceInDays(TimeUtils.getStartOfDate(offHandLogs.getSessionTimeStamp()), fromDate);
            if (index >= 0 && index < limit) {
                ArrayList<OffHandLogs> offHandLogsArrayList = offHandMap.get(index);
                if (offHandLogsArrayList == null) {
                    offHandLogsArrayList = new ArrayList<>();
                    offHandMap.put(index, offHandLogsArrayList);
                }
                offHandLogsArrayList.add(offHandLogs);
                offHandLogsArrayList = offHandMap.get(index + 1);
                if (offHandLogsArrayList == null) {
                    offHandLogsArrayList = new ArrayList<>();
                    offHandMap.put(index + 1, offHandLogsArrayList);
                }
                offHandLogsArrayList.add(offHandLogs);
            } else if (index < 0) {
                ArrayList<OffHandLogs> offHandLogsArrayList = offHandMap.get(0);
                if (offHandLogsArrayList == null) {
                    offHandLogsArrayList = new ArrayList<>();
                    offHandMap.put(0, offHandLogsArrayList);
                }
                offHandLogsArrayList.add(offHandLogs);
            } else {
                ArrayList<OffHandLogs> offHandLogsArrayList = offHandMap.get(limit);
                if (offHandLogsArrayList == null) {
                    offHandLogsArrayList = new ArrayList<>();
                    offHandMap.put(limit, offHandLogsArrayList);
                }
                offHandLogsArrayList.add(offHandLogs);
            }
        }

        for (SleepSummaryDataJoined summaryDataJoined : sleepSummaryDataJoinedList) {

            SleepSummaryDataEntity sleepSummaryDataEntity = summaryDataJoined.sleepSummaryDataEntity;
            Date startTime = sleepSummaryDataEntity.getBedTime();
            Date endTime = sleepSummaryDataEntity.getWakeTime();
            // A wake time at or before the bed time is moved one day forward, for the length check
            // only.
            if (endTime.compareTo(startTime) <= 0) {
                endTime = TimeUtils.addDaysToDateAndGetDate(endTime, 1);
            }
            int totalDuration = TimeUtils.getDifferenceInMinutes(endTime, startTime);
            // Sessions longer than 9 hours are skipped when they hold almost no sleep data
            if (totalDuration > 9 * 60) {
                totalDuration = TimeUtils.getDifferenceInMinutes(endTime, startTime);
                List<SleepDataEntity> sleepDataEntityList = summaryDataJoined.sleepDataEntities;
                int totalSleepTime = 0;
                if (sleepDataEntityList != null && !sleepDataEntityList.isEmpty()) {
                    int tempDiff;
                    for (SleepDataEntity entity : sleepDataEntityList) {
                        tempDiff = TimeUtils.getDifferenceInMinutes(entity.getEndTime(), entity.getStartTime());
                        totalSleepTime += tempDiff;
                    }
                }
                // Skipped when the segment minutes cover under 2% of the session. Example: a
                // 600-minute session with 10 segment minutes gives 590/600 = 0.983 and is skipped;
                // with 12 minutes the ratio is exactly 0.98 and the session is kept. A session
                // with no segments counts 0 minutes and is always skipped here.
                if (totalDuration <= 0 || (double) (totalDuration - totalSleepTime) / totalDuration > 0.98) {
                    continue;
                }
            }
            int index = 0;
            for (StartTimeEndTimeTuple startTimeEndTimeTuple : dateRangeTupleList) {
                // A summary goes to the first bucket that starts before its stored wake time and
                // ends at or after it; summaries outside every bucket are left out.
                if (startTimeEndTimeTuple.startTime.compareTo(sleepSummaryDataEntity.getWakeTime()) < 0 && startTimeEndTimeTuple.endTime.compareTo(sleepSummaryDataEntity.getWakeTime()) >= 0) {
                    ArrayList<SleepSummaryDataJoined> sleepList = sleepDataJoinedMap.get(index);
                    if (sleepList == null) {
                        sleepList = new ArrayList<>();
                        sleepDataJoinedMap.put(index, sleepList);
                    }
                    ArrayList<OffHandLogs> offHandLogsList1 = offHandMap.get(index);
                    ArrayList<StartTimeEndTimeTuple> offHandDetails = new ArrayList<>();
                    if (offHandLogsList1 != null) {
                        // Each off-hand log covers the 15 minutes before it; close windows are merged
                        for (OffHandLogs offHandLog : offHandLogsList1) {
                            Date offHandTime = offHandLog.getSessionTimeStamp();
                            calendar.setTime(offHandTime);
                            calendar.add(Calendar.MINUTE, -15);
                            if (offHandDetails.isEmpty()) {
                                offHandDetails.add(new StartTimeEndTimeTuple(calendar.getTime(), offHandTime));
                            } else {
                                StartTimeEndTimeTuple tempTuple = offHandDetails.get(offHandDetails.size() - 1);
                                // Windows are merged only when skipInvalidSessions is set and the
                                // next window starts between 2 minutes before and 17 minutes after
                                // the previous end. Example: logs at 01:00 and 01:20 give windows
                                // 00:45–01:00 and 01:05–01:20, 300 seconds apart, merged into
                                // 00:45–01:20. Logs at 01:00 and 01:40 leave a 1500-second gap and
                                // stay separate.
                                int differenceInTime = TimeUtils.getDifferenceInSeconds(calendar.getTime(), tempTuple.endTime);
                                if (skipInvalidSessions && differenceInTime > -120 && differenceInTime < 1020) {
                                    tempTuple.endTime = offHandLog.getSessionTimeStamp();
                                } else {
                                    offHandDetails.add(new StartTimeEndTimeTuple(calendar.getTime(), offHandTime));
                                }
                            }
                        }
                    }
                    // Works on copies so the fetched summary stays unchanged; each off-hand window
                    // then trims, splits or drops the current piece.
                    ArrayList<SleepSummaryDataJoined> correctedOffHandData = new ArrayList<>();
                    SleepSummaryDataJoined summaryDataJoined1 = summaryDataJoined.copy();
                    correctedOffHandData.add(summaryDataJoined1);
                    if (!offHandDetails.isEmpty()) {
                        for (StartTimeEndTimeTuple startTimeEndTime : offHandDetails) {

                            // A window covering the whole piece removes it and ends the checks for
                            // this summary.
                            if (startTimeEndTime.startTime.compareTo(summaryDataJoined1.sleepSummaryDataEntity.getBedTime()) <= 0 && startTimeEndTime.endTime.compareTo(summaryDataJoined1.sleepSummaryDataEntity.getWakeTime()) >= 0) {
                                correctedOffHandData.remove(correctedOffHandData.size() - 1);
                                break;
                            } else if ((startTimeEndTime.startTime.compareTo(summaryDataJoined1.sleepSummaryDataEntity.getBedTime()) <= 0 && startTimeEndTime.endTime.compareTo(summaryDataJoined1.sleepSummaryDataEntity.getBedTime()) <= 0) || (startTimeEndTime.startTime.compareTo(summaryDataJoined1.sleepSummaryDataEntity.getWakeTime()) >= 0 && startTimeEndTime.endTime.compareTo(summaryDataJoined1.sleepSummaryDataEntity.getWakeTime()) >= 0)) {
                                continue;
                            } else if (startTimeEndTime.startTime.compareTo(summaryDataJoined1.sleepSummaryDataEntity.getBedTime()) >= 0 && startTimeEndTime.endTime.compareTo(summaryDataJoined1.sleepSummaryDataEntity.getWakeTime()) <= 0) {

                                // A window inside the piece splits it: the piece ends at the
                                // window start, and a new copy of the original summary starts at
                                // the window end, which later windows act on. Example: 23:00–07:00
                                // with a window at 02:00–02:45 gives 23:00–02:00 and 02:45–07:00.
                                summaryDataJoined1.sleepSummaryDataEntity.setWakeTime(startTimeEndTime.startTime);
                                summaryDataJoined1.sleepDataEntitiesCorrection();
                                summaryDataJoined1 = summaryDataJoined.copy();
                                correctedOffHandData.add(summaryDataJoined1);
                                summaryDataJoined1.sleepSummaryDataEntity.setBedTime(startTimeEndTime.endTime);
                                summaryDataJoined1.sleepDataEntitiesCorrection();
                            } else if (startTimeEndTime.startTime.compareTo(summaryDataJoined1.sleepSummaryDataEntity.getBedTime()) <= 0 && startTimeEndTime.endTime.compareTo(summaryDataJoined1.sleepSummaryDataEntity.getWakeTime()) <= 0) {
                                // Overlapping the start moves the bed time to the window end; the
                                // next branch handles overlap at the end by moving the wake time
                                // to the window start.
                                summaryDataJoined1.sleepSummaryDataEntity.setBedTime(startTimeEndTime.endTime);
                                summaryDataJoined1.sleepDataEntitiesCorrection();
                            } else if (startTimeEndTime.startTime.compareTo(summaryDataJoined1.sleepSummaryDataEntity.getBedTime()) >= 0 && startTimeEndTime.endTime.compareTo(summaryDataJoined1.sleepSummaryDataEntity.getWakeTime()) >= 0) {
                                summaryDataJoined1.sleepSummaryDataEntity.setWakeTime(startTimeEndTime.startTime);
                                summaryDataJoined1.sleepDataEntitiesCorrection();
                            }
                        }
                    }


                    // Pieces lasting 60 seconds or less, in either direction, are dropped.
                    List<SleepSummaryDataJoined> sleepDataJoinedListRemove = new ArrayList<>();
                    for (SleepSummaryDataJoined sleepDataJoined : correctedOffHandData) {
                        int differenceInTime = TimeUtils.getDifferenceInSeconds(sleepDataJoined.sleepSummaryDataEntity.getWakeTime(), sleepDataJoined.sleepSummaryDataEntity.getBedTime());
                        if (Math.abs(differenceInTime) <= 60) {
                            sleepDataJoinedListRemove.add(sleepDataJoined);
                        }
                    }
                    correctedOffHandData.removeAll(sleepDataJoinedListRemove);
                    sleepList.addAll(correctedOffHandData);

                    // Stops at the first matching bucket, so each summary is added at most once.
                    break;
                }
                index++;
            }


        }
        return sleepDataJoinedMap;
    }

    /**
     * Runs the bucketing on the shared executor and posts the map once; later table changes are
     * not delivered.
     */
    public LiveData<HashMap<Integer, ArrayList<SleepSummaryDataJoined>>> fetchSleepDataForDateRangeAsHashMap(String deviceSerialID, Date fromDate, Date toDate, boolean skipInvalidSessions) {
        MutableLiveData<HashMap<Integer, ArrayList<SleepSummaryDataJoined>>> data = new MutableLiveData<>();
        executor.execute(() -> data.postValue(fetchSleepDataForDateRangeAsPojo(deviceSerialID, fromDate, toDate, skipInvalidSessions)));
        return data;
    }

    /**
     * Flattens each session's inactivity, walk/run and random lists into one
     * activityDataEntityList, in that order; sessions with no activities are left out.
     */
    public ArrayList<SessionActivityJoined> getSessionActivityJoinedAsPojo(String deviceSerialID, Date startDate, Date endDate) {
        List<SessionAllActivityJoined> sessionAllActivityJoined = getSessionAllActivityJoinedAsPojo(deviceSerialID, startDate, endDate);
        ArrayList<SessionActivityJoined> sessionActivityJoinedArrayList = new ArrayList<>();
        for (SessionAllActivityJoined activityJoined : sessionAllActivityJoined) {
            SessionActivityJoined sessionActivityJoined = new SessionActivityJoined();
            sessionActivityJoined.summarySessionEntity = activityJoined.summarySessionEntity;
            if (activityJoined.inActivityDataEntityList != null && !activityJoined.inActivityDataEntityList.isEmpty()) {
                sessionActivityJoined.activityDataEntityList.addAll(activityJoined.inActivityDataEntityList);
            }
            if (activityJoined.walkRunDataEntityList != null && !activityJoined.walkRunDataEntityList.isEmpty()) {
                sessionActivityJoined.activityDataEntityList.addAll(activityJoined.walkRunDataEntityList);
            }
            if (activityJoined.randomDataEntityList != null && !activityJoined.randomDataEntityList.isEmpty()) {
                sessionActivityJoined.activityDataEntityList.addAll(activityJoined.randomDataEntityList);
            }
            if (sessionActivityJoined.activityDataEntityList != null && !sessionActivityJoined.activityDataEntityList.isEmpty())
                sessionActivityJoinedArrayList.add(sessionActivityJoined);
        }
        return sessionActivityJoinedArrayList;
    }


    // Activity Score Log

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertActivityScoreLog(ActivityScoreLogModel activityScoreLogModel);

    /**
     * Updates a score log by primary key.
     */
    @Update
    abstract int updateActivityScoreLog(ActivityScoreLogModel activityScoreLogModel);

    /**
     * Unsynced activity score rows of the device, oldest first.
     */
    @Query("SELECT *"
            + " FROM ActivityScoreLogModel"
            + " WHERE deviceSerialID = :deviceSerialID AND isSyncedToServer = 0"
            + " ORDER BY goalSessionTimeStamp ASC")
    abstract List<ActivityScoreLogModel> fetchNonSyncedActivityScoresAsPojo(String deviceSerialID);

    /**
     * Daily percentage with its day, for goal streak views.
     */
    @Query("SELECT percentage, goalSessionTimeStamp AS timeStamp"
            + " FROM ActivityScoreLogModel"
            + " WHERE deviceSerialID = :deviceSerialID AND goalSessionTimeStamp BETWEEN :fromDate AND :toDate"
            + " ORDER BY goalSessionTimeStamp ASC")
    abstract LiveData<List<GoalStreakTuple>> getActivityGoalStreak(String deviceSerialID, Date fromDate, Date toDate);

    /**
     * Exact match on the stored day timestamp.
     */
    @Query("SELECT *"
            + " FROM ActivityScoreLogModel"
            + " WHERE deviceSerialID = :deviceSerialID AND goalSessionTimeStamp = :date")
    abstract ActivityScoreLogModel getOneActivityGoalStreak(String deviceSerialID, Date date);

    /**
     * The parameter named stepsTaken is the goal. percentage uses integer division with a guard
     * against a zero goal, and isSyncedToServer is reset so the row is uploaded again.
     */
    @Query("UPDATE ActivityScoreLogModel"
            + " SET totalSteps = :totalSteps, goal = :stepsTaken,"
            + " percentage = CASE WHEN :stepsTaken > 0 THEN (:totalSteps * 100) / :stepsTaken ELSE 0 END,"
            + " activityScore = :activityScore, monotonyScore = :monotonyScore,"
            + " efficiencyScore = :efficiencyScore, sufficiencyScore = :sufficiencyScore, isSyncedToServer = 0"
            + " WHERE deviceSerialID = :deviceSerialID AND goalSessionTimeStamp = :goalSessionTimeStamp")
    abstract int updateActivityScoreLogWithTime(int totalSteps, int stepsTaken, int activityScore, int monotonyScore, int efficiencyScore, int sufficiencyScore, String deviceSerialID, Date goalSessionTimeStamp);

    /**
     * Steps and goal only; the score columns keep their values.
     */
    @Query("UPDATE ActivityScoreLogModel"
            + " SET totalSteps = :totalSteps, goal = :stepsTaken,"
            + " percentage = CASE WHEN :stepsTaken > 0 THEN (:totalSteps * 100) / :stepsTaken ELSE 0 END,"
            + " isSyncedToServer = 0"
            + " WHERE deviceSerialID = :deviceSerialID AND goalSessionTimeStamp = :goalSessionTimeStamp")
    abstract int updateGoalReachScoreLogWithTime(int totalSteps, int stepsTaken, String deviceSerialID, Date goalSessionTimeStamp);

    /**
     * Marks one activity score row synced.
     */
    @Query("UPDATE ActivityScoreLogModel SET isSyncedToServer = 1 WHERE id = :id")
    abstract void updateSyncedToServerForActivityLogs(String id);

    /**
     * Insert-then-update upsert of a whole score row.
     */
    public void upsertActivityScoreLog(ActivityScoreLogModel model) throws SQLTransactionRollbackException {
        if (insertActivityScoreLog(model) == -1) {
            if (updateActivityScoreLog(model) == 0) throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Updates the activity score row keyed on the start of date's day, and inserts a new row when
     * none exists. Example: 7,500 steps against a 10,000 goal gives percentage 75, and a goal of 0
     * gives 0. A new row always starts with goalAchieved false.
     */
    public void upsertActivityScoreLogBasedOnDate(int activityScore, int monotonyScore, int efficiencyScore, int sufficiencyScore,
                                                  int totalSteps, int goalStepTarget, Date date, String deviceSerialID
    ) throws SQLTransactionRollbackException {
        Date startOfDay = TimeUtils.getStartOfDate(date);
        if (updateActivityScoreLogWithTime(totalSteps, goalStepTarget, activityScore, monotonyScore,
                efficiencyScore, sufficiencyScore, deviceSerialID, startOfDay) == 0) {

            int percentage = 0;
            if (goalStepTarget > 0) {
                percentage = (totalSteps * 100) / goalStepTarget;
            }
            boolean goalAchieved = false;
            ActivityScoreLogModel scoreLogModel = new ActivityScoreLogModel(UUID.randomUUID().toString(), deviceSerialID,
                    startOfDay, totalSteps, goalStepTarget,
                    percentage, activityScore, monotonyScore,
                    efficiencyScore, sufficiencyScore, goalAchieved);
            if (insertActivityScoreLog(scoreLogModel) == -1)
                throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Same update-or-insert for steps and goal only, but keyed on date exactly as passed, so it
     * finds an existing row only when date equals the stored day key.
     */
    public void upsertGoalReachScoreLogBasedOnDate(int totalStepsTaken, int goalStepTarget, Date date, String deviceSerialID
    ) throws SQLTransactionRollbackException {
        if (updateGoalReachScoreLogWithTime(totalStepsTaken, goalStepTarget, deviceSerialID, date) == 0) {

            int percentage = 0;
            if (goalStepTarget > 0) {
                percentage = (totalStepsTaken * 100) / goalStepTarget;
            }
            boolean goalAchieved = false;
            ActivityScoreLogModel scoreLogModel = new ActivityScoreLogModel(UUID.randomUUID().toString(), deviceSerialID,
                    date, totalStepsTaken, goalStepTarget,
                    percentage, goalAchieved);
            if (insertActivityScoreLog(scoreLogModel) == -1)
                throw new SQLTransactionRollbackException();
        }
    }




    // sleep Score Logs

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertSleepScoreLog(SleepScoreLogModel sleepScoreLogModel);

    /**
     * Updates a sleep score row by primary key.
     */
    @Update
    abstract int updateSleepScoreLog(SleepScoreLogModel sleepScoreLogModel);

    /**
     * Unsynced sleep score rows of the device, oldest first.
     */
    @Query("SELECT *"
            + " FROM SleepScoreLogModel"
            + " WHERE deviceSerialID = :deviceSerialID AND isSyncedToServer = 0"
            + " ORDER BY goalSessionTimeStamp ASC")
    abstract List<SleepScoreLogModel> fetchNonSyncedSleepScoresAsPojo(String deviceSerialID);

    /**
     * Daily sleep percentage with its day, for goal streak views.
     */
    @Query("SELECT percentage, goalSessionTimeStamp AS timeStamp"
            + " FROM SleepScoreLogModel"
            + " WHERE deviceSerialID = :deviceSerialID AND goalSessionTimeStamp BETWEEN :fromDate AND :toDate"
            + " ORDER BY goalSessionTimeStamp ASC")
    abstract LiveData<List<GoalStreakTuple>> getSleepGoalStreak(String deviceSerialID, Date fromDate, Date toDate);

    /**
     * Deletes every sleep score row of the device.
     */
    @Query("DELETE FROM SleepScoreLogModel WHERE deviceSerialID = :deviceSerialID")
    abstract void deleteSleepScores(String deviceSerialID);


    // Called with totalDuration, goal, sleepScore, efficiencyScore, sufficiencyScore and consistencyScore in this order.
    @Query("UPDATE SleepScoreLogModel"
            + " SET totalDuration = :totalSteps, goal = :stepsTaken,"
            + " percentage = CASE WHEN :stepsTaken > 0 THEN (:totalSteps * 100) / :stepsTaken ELSE 0 END,"
            + " sleepScore = :activityScore, efficiencyScore = :monotonyScore,"
            + " sufficiencyScore = :efficiencyScore, consistencyScore = :sufficiencyScore, isSyncedToServer = 0"
            + " WHERE deviceSerialID = :deviceSerialID AND goalSessionTimeStamp = :goalSessionTimeStamp")
    abstract int updateSleepScoreLogWithTime(int totalSteps, int stepsTaken, int activityScore, int monotonyScore, int efficiencyScore, int sufficiencyScore, String deviceSerialID, Date goalSessionTimeStamp);

    // Called with totalDuration and goal.
    @Query("UPDATE SleepScoreLogModel"
            + " SET totalDuration = :totalSteps, goal = :stepsTaken,"
            + " percentage = CASE WHEN :stepsTaken > 0 THEN (:totalSteps * 100) / :stepsTaken ELSE 0 END,"
            + " isSyncedToServer = 0"
            + " WHERE deviceSerialID = :deviceSerialID AND goalSessionTimeStamp = :goalSessionTimeStamp")
    abstract int updateSleepGoalReachScoreLogWithTime(int totalSteps, int stepsTaken, String deviceSerialID, Date goalSessionTimeStamp);

    /**
     * Insert-then-update upsert of a whole sleep score row.
     */
    public void upsertSleepScoreLog(SleepScoreLogModel model) throws SQLTransactionRollbackException {
        if (insertSleepScoreLog(model) == -1) {
            if (updateSleepScoreLog(model) == 0) throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Sleep counterpart of upsertGoalReachScoreLogBasedOnDate, keyed on date as passed. Example: a
     * duration of 420 against a goal of 480 gives 42000/480 = 87 after integer division.
     */
    public void upsertSleepGoalReachScoreLogBasedOnDate(int totalDuration, int goal, Date date, String deviceSerialID
    ) throws SQLTransactionRollbackException {
        if (updateSleepGoalReachScoreLogWithTime(totalDuration, goal, deviceSerialID, date) == 0) {
            int percentage = 0;
            if (goal > 0) {
                percentage = (totalDuration * 100) / goal;
            }
            SleepScoreLogModel scoreLogModel = new SleepScoreLogModel(UUID.randomUUID().toString(), deviceSerialID,
                    date, totalDuration, goal,
                    percentage, false);
            if (insertSleepScoreLog(scoreLogModel) == -1)
                throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Keyed on the start of date's day; the arguments are ordered to fit the reused parameter
     * names of updateSleepScoreLogWithTime.
     */
    public void upsertSleepScoreLogBasedOnDate(int sleepScore, int efficiencyScore, int sufficiencyScore, int consistencyScore,
                                               int totalDuration, int goal, Date date, String deviceSerialID
    ) throws SQLTransactionRollbackException {
        Date startOfDay = TimeUtils.getStartOfDate(date);
        if (updateSleepScoreLogWithTime(totalDuration, goal, sleepScore, efficiencyScore,
                sufficiencyScore, consistencyScore, deviceSerialID, startOfDay) == 0) {
            int percentage = 0;
            if (goal > 0) {
                percentage = (totalDuration * 100) / goal;
            }
            boolean goalAchieved = false;
            SleepScoreLogModel scoreLogModel = new SleepScoreLogModel(UUID.randomUUID().toString(), deviceSerialID,
                    startOfDay, totalDuration, goal,
                    percentage, sleepScore, efficiencyScore,
                    sufficiencyScore, consistencyScore, goalAchieved);
            if (insertSleepScoreLog(scoreLogModel) == -1)
                throw new SQLTransactionRollbackException();
        }
    }




    /**
     * Loads activity scores for a range on the shared executor. When the range includes now, the
     * tuple for today's weekday takes the cached display score, or is removed when no display
     * score parses. The LiveData gets one value.
     */
    public LiveData<List<ActivityScoreTuple>> getActivityScores(String deviceSerialID, Date from, Date to) {
        MutableLiveData<List<ActivityScoreTuple>> data = new MutableLiveData<>();
        executor.execute(() -> {
            List<ActivityScoreTuple> scoreTuples = getActivityScoresAsPojo(deviceSerialID, from, to);
            Date currentTime = new Date();
            if (scoreTuples != null && !scoreTuples.isEmpty()) {
                if (currentTime.compareTo(from) >= 0 && currentTime.compareTo(to) <= 0) {
                    JsonObject scoreForDisplayJson = getActivityScoreForDisplay(deviceSerialID);
                    int currentDay = TimeUtils.getDayOfWeek();
                    // count ends as the index of the matched tuple; it is only used when a tuple
                    // matched.
                    int count = -1;
                    ActivityScoreForDisplay scoreForDisplay = null;
                    ActivityScoreTuple scoreForDay = null;
                    for (ActivityScoreTuple tuple : scoreTuples) {
                        ++count;
                        // Matches on weekday alone, so in a range longer than a week, the first
                        // tuple with today's weekday is the one changed.
                        if (TimeUtils.getDayOfWeekFromDate(tuple.goalSessionTimeStamp) == currentDay) {
                            scoreForDay = tuple;
                            break;
                        }
                    }
                    try {
                        // A missing column gives a null JsonObject, for which Gson returns null;
                        // parse errors are swallowed and also leave null.
                        scoreForDisplay = new Gson().fromJson(scoreForDisplayJson, ActivityScoreForDisplay.class);
                    } catch (Exception ignored) {
                    }

                    if (scoreForDisplay == null) {
                        if (scoreForDay != null && count >= 0 && count < scoreTuples.size()) {
                            scoreTuples.remove(count);
                        }
                    } else if (scoreForDay != null) {
                        if (count >= 0 && count < scoreTuples.size()) {
                            scoreForDay.activityScore = scoreForDisplay.activityScore;
                            scoreForDay.monotonyScore = scoreForDisplay.monotonyScore;
                            scoreForDay.efficiencyScore = scoreForDisplay.efficiencyScore;
                            scoreForDay.sufficiencyScore = scoreForDisplay.sufficiencyScore;
                            scoreTuples.set(count, scoreForDay);
                        }
                    }
                }
            }
            data.postValue(scoreTuples);
        });
        return data;
    }

    /**
     * Sleep counterpart of getActivityScores, with the same weekday match and the same rule for
     * removing or replacing today's tuple.
     */
    public LiveData<List<SleepScoreTuple>> getSleepScores(String deviceSerialID, Date from, Date to) {
        MutableLiveData<List<SleepScoreTuple>> data = new MutableLiveData<>();
        executor.execute(() -> {
            List<SleepScoreTuple> scoreTuples = getSleepScoresAsPojo(deviceSerialID, from, to);
            Date currentTime = new Date();
            if (scoreTuples != null && !scoreTuples.isEmpty()) {
                if (currentTime.compareTo(from) >= 0 && currentTime.compareTo(to) <= 0) {
                    JsonObject scoreForDisplayJson = getSleepScoreForDisplay(deviceSerialID);
                    int currentDay = TimeUtils.getDayOfWeek();
                    int count = -1;
                    SleepScoreForDisplay scoreForDisplay = null;
                    SleepScoreTuple scoreForDay = null;
                    for (SleepScoreTuple tuple : scoreTuples) {
                        ++count;
                        if (TimeUtils.getDayOfWeekFromDate(tuple.goalSessionTimeStamp) == currentDay) {
                            scoreForDay = tuple;
                            break;
                        }
                    }
                    try {
                        scoreForDisplay = new Gson().fromJson(scoreForDisplayJson, SleepScoreForDisplay.class);
                    } catch (Exception ignored) {
                    }

                    if (scoreForDisplay == null) {
                        if (scoreForDay != null && count >= 0 && count < scoreTuples.size()) {
                            scoreTuples.remove(count);
                        }
                    } else if (scoreForDay != null) {
                        if (count >= 0 && count < scoreTuples.size()) {
                            scoreForDay.sleepScore = scoreForDisplay.sleepScore;
                            scoreForDay.consistencyScore = scoreForDisplay.consistencyScore;
                            scoreForDay.efficiencyScore = scoreForDisplay.efficiencyScore;
                            scoreForDay.sufficiencyScore = scoreForDisplay.sufficiencyScore;
                            scoreTuples.set(count, scoreForDay);
                        }
                    }
                }
            }
            data.postValue(scoreTuples);
        });
        return data;
    }

    /**
     * "today" holds the cached display score only when it was last updated today, otherwise a
     * tuple with default field values. "previous" is the newest stored score from dayInterval days
     * ago through the end of yesterday, or null.
     */
    public HashMap<String, ActivityScoreTuple> getLastTwoActivityScores(String deviceSerialID, int dayInterval) {
        HashMap<String, ActivityScoreTuple> scoreList = new HashMap<>();
        ActivityScoreForDisplay scoreForDisplay = null;
        Gson gson = new Gson();
        JsonObject scoreForDisplayJson = getActivityScoreForDisplay(deviceSerialID);
        try {
            scoreForDisplay = gson.fromJson(scoreForDisplayJson, ActivityScoreForDisplay.class);
        } catch (Exception ignored) {
        }
        ActivityScoreTuple tempTuple = new ActivityScoreTuple();
        if (scoreForDisplay != null && scoreForDisplay.lastUpdatedTimeStamp != null && TimeUtils.getStartOfDate(scoreForDisplay.lastUpdatedTimeStamp).compareTo(TimeUtils.getCurrentStartOfDate()) == 0) {
            tempTuple.activityScore = scoreForDisplay.activityScore;
            tempTuple.efficiencyScore = scoreForDisplay.efficiencyScore;
            tempTuple.sufficiencyScore = scoreForDisplay.sufficiencyScore;
            tempTuple.monotonyScore = scoreForDisplay.monotonyScore;
        }
        scoreList.put("today", tempTuple);

        Calendar calendar = Calendar.getInstance();
        // Example with dayInterval 7: the window runs from the start of the day 7 days before
        // today to the end of yesterday.
        calendar.add(Calendar.DATE, -1);
        Date endDate = TimeUtils.getEndOfDate(calendar.getTime());
        calendar.add(Calendar.DATE, -(dayInterval - 1));
        ActivityScoreTuple tuple = getActivityScoreAsPojo(deviceSerialID, TimeUtils.getStartOfDate(calendar.getTime()), endDate);
        scoreList.put("previous", tuple);

        return scoreList;
    }

    /**
     * Like getLastTwoActivityScores, except that "previous" takes the last tuple of the ascending
     * list and falls back to the same tuple object stored under "today" when there is none.
     */
    public HashMap<String, SleepScoreTuple> getLastTwoSleepScores(String deviceSerialID, int dayInterval) {
        HashMap<String, SleepScoreTuple> scoreList = new HashMap<>();
        SleepScoreForDisplay scoreForDisplay = null;
        Gson gson = new Gson();
        JsonObject scoreForDisplayJson = getSleepScoreForDisplay(deviceSerialID);
        try {
            scoreForDisplay = gson.fromJson(scoreForDisplayJson, SleepScoreForDisplay.class);
        } catch (Exception ignored) {
        }
        SleepScoreTuple tempTuple = new SleepScoreTuple();
        if (scoreForDisplay != null && scoreForDisplay.lastUpdatedTimeStamp != null && TimeUtils.getStartOfDate(scoreForDisplay.lastUpdatedTimeStamp).compareTo(TimeUtils.getCurrentStartOfDate()) == 0) {
            tempTuple.sleepScore = scoreForDisplay.sleepScore;
            tempTuple.efficiencyScore = scoreForDisplay.efficiencyScore;
            tempTuple.sufficiencyScore = scoreForDisplay.sufficiencyScore;
            tempTuple.consistencyScore = scoreForDisplay.consistencyScore;
        }
        scoreList.put("today", tempTuple);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Date endDate = TimeUtils.getEndOfDate(calendar.getTime());
        calendar.add(Calendar.DATE, -(dayInterval - 1));
        List<SleepScoreTuple> scoreTuples = getSleepScoresAsPojo(deviceSerialID, TimeUtils.getStartOfDate(calendar.getTime()), endDate);
        if (scoreTuples != null && !scoreTuples.isEmpty()) {
            scoreList.put("previous", scoreTuples.get(scoreTuples.size() - 1));
        } else {
            scoreList.put("previous", tempTuple);
        }
        return scoreList;
    }

    /**
     * Both entries come from stored sleep score rows, with no cached display value; each is null
     * when its window holds none.
     */
    public HashMap<String, SleepScoreTuple> getLastTwoSleep(String deviceSerialID, int dayInterval) {
        HashMap<String, SleepScoreTuple> scoreList = new HashMap<>();


        List<SleepScoreTuple> todayTuple = getSleepScoresAsPojo(deviceSerialID, TimeUtils.getCurrentStartOfDate(), TimeUtils.getCurrentEndOfDate());
        if (todayTuple != null && !todayTuple.isEmpty()) {
            scoreList.put("today", todayTuple.get(todayTuple.size() - 1));
        } else {
            scoreList.put("today", null);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Date endDate = TimeUtils.getEndOfDate(calendar.getTime());
        calendar.add(Calendar.DATE, -(dayInterval - 1));
        List<SleepScoreTuple> scoreTuples = getSleepScoresAsPojo(deviceSerialID, TimeUtils.getStartOfDate(calendar.getTime()), endDate);
        if (scoreTuples != null && !scoreTuples.isEmpty()) {
            scoreList.put("previous", scoreTuples.get(scoreTuples.size() - 1));
        } else {
            scoreList.put("previous", null);
        }
        return scoreList;
    }

    // DAILY MAXIMUM Met Scores


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertMetScore(DailyMaximumMetScoresEntity entity);

    /**
     * Updates a daily MET row by primary key.
     */
    @Update
    abstract int updateMetScore(DailyMaximumMetScoresEntity entity);

    /**
     * Rows from timeStamp on, oldest first.
     */
    @Query("SELECT *"
            + " FROM DailyMaximumMetScoresEntity"
            + " WHERE deviceSerialID = :deviceSerialId AND maxValuesAddedAt >= :timeStamp"
            + " ORDER BY maxValuesAddedAt ASC")
    abstract List<DailyMaximumMetScoresEntity> getMaximumMetScoresAsPojo(String deviceSerialId, Date timeStamp);

    /**
     * Exact match on the day's stored timestamp.
     */
    @Query("SELECT *"
            + " FROM DailyMaximumMetScoresEntity"
            + " WHERE deviceSerialID = :deviceSerialId AND maxValuesAddedAt = :timeStamp")
    abstract DailyMaximumMetScoresEntity getMaximumMetScoreAsPojo(String deviceSerialId, Date timeStamp);


    /**
     * Combines the last days' rows into one entity holding the lowest minimum and highest maximum
     * for each activity kind; returns null when there are none. The comparisons start from the
     * field values a new DailyMaximumMetScoresEntity holds, so those values take part in the
     * result.
     */
    public DailyMaximumMetScoresEntity getMaximumMetScoreInIntervalAsPojo(String deviceSerialId, int days) {
        List<DailyMaximumMetScoresEntity> list = getMaximumMetScoresAsPojo(deviceSerialId, TimeUtils.subtractDaysAndGetDate(days));
        if (list == null || list.isEmpty()) return null;
        DailyMaximumMetScoresEntity entity = new DailyMaximumMetScoresEntity("", deviceSerialId);
        for (DailyMaximumMetScoresEntity metScoresEntity : list) {
            if (metScoresEntity.getMinRunMET() < entity.getMinRunMET())
                entity.setMinRunMET(metScoresEntity.getMinRunMET());
            if (metScoresEntity.getMaxRunMET() > entity.getMaxRunMET())
                entity.setMaxRunMET(metScoresEntity.getMaxRunMET());
            if (metScoresEntity.getMinWalkMET() < entity.getMinWalkMET())
                entity.setMinWalkMET(metScoresEntity.getMinWalkMET());
            if (metScoresEntity.getMaxWalkMET() > entity.getMaxWalkMET())
                entity.setMaxWalkMET(metScoresEntity.getMaxWalkMET());
            if (metScoresEntity.getMinRandomMET() < entity.getMinRandomMET())
                entity.setMinRandomMET(metScoresEntity.getMinRandomMET());
            if (metScoresEntity.getMaxRandomMET() > entity.getMaxRandomMET())
                entity.setMaxRandomMET(metScoresEntity.getMaxRandomMET());
        }
        return entity;
    }

    /**
     * Rows with timestamps in the closed range, oldest first.
     */
    @Query("SELECT *"
            + " FROM DailyMaximumMetScoresEntity"
            + " WHERE deviceSerialID = :deviceSerialID AND maxValuesAddedAt BETWEEN :fromTimeStamp AND :toTimeStamp"
            + " ORDER BY maxValuesAddedAt ASC")
    public abstract List<DailyMaximumMetScoresEntity> getMaximumMetScoresInDateRangeAsPojo(String deviceSerialID, Date fromTimeStamp, Date toTimeStamp);

    /**
     * Insert-then-update upsert of one daily MET row.
     */
    public void upsertMetScore(DailyMaximumMetScoresEntity entity) throws SQLTransactionRollbackException {
        if (insertMetScore(entity) == -1) {
            if (updateMetScore(entity) == 0) throw new SQLTransactionRollbackException();
        }
    }

    // Failed API Calls

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertFailedApiCalls(FailedApiCalls failedApiCalls);

    /**
     * Updates a failed call record by primary key.
     */
    @Update
    abstract int updateFailedApiCalls(FailedApiCalls failedApiCalls);

    /**
     * Every stored failed call, in table order.
     */
    @Query("SELECT * FROM FailedApiCalls")
    abstract List<FailedApiCalls> fetchFailedAPICallsAsPojo();

    /**
     * Insert-then-update upsert of one failed call record.
     */
    public void upsertFailedApiCalls(FailedApiCalls failedApiCalls) throws SQLTransactionRollbackException {
        if (insertFailedApiCalls(failedApiCalls) == -1) {
            if (updateFailedApiCalls(failedApiCalls) == 0) throw new SQLTransactionRollbackException();
        }
    }

    // Device Logs

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertOffHandLogs(OffHandLogs offHandLogs);

    /**
     * Updates an off-hand log by primary key.
     */
    @Update
    abstract int updateOffHandLogs(OffHandLogs offHandLogs);

    /**
     * Only rows flagged off-hand, oldest first; fetchSleepDataForDateRangeAsPojo turns each into a
     * 15-minute window.
     */
    @Query("SELECT *"
            + " FROM OffHandLogs"
            + " WHERE deviceSerialID = :deviceSerialId AND isOffHand = 1 AND sessionTimeStamp BETWEEN :from AND :to"
            + " ORDER BY sessionTimeStamp ASC")
    abstract List<OffHandLogs> getOffHandLogsAsPojo(String deviceSerialId, Date from, Date to);


    /**
     * Insert-then-update upsert of one off-hand log.
     */
    void upsertOffHandLogs(OffHandLogs offHandLogs) throws SQLTransactionRollbackException {
        if (insertOffHandLogs(offHandLogs) == -1) {
            if (updateOffHandLogs(offHandLogs) == 0) throw new SQLTransactionRollbackException();
        }
    }


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertAlertLogsLogs(AppAlertsEntity appAlertsEntity);

    /**
     * Updates an alert by primary key.
     */
    @Update
    abstract int updateAlertLogsLogs(AppAlertsEntity appAlertsEntity);

    /**
     * Newest alert of one type generated from dateTime on.
     */
    @Query("SELECT *"
            + " FROM AppAlertsEntity"
            + " WHERE deviceSerialID = :deviceSerialId AND alertType = :alertType AND alertGeneratedAt >= :dateTime"
            + " ORDER BY alertGeneratedAt DESC LIMIT 1")
    abstract LiveData<AppAlertsEntity> getAlertLogsForAlertType(String deviceSerialId, AlertTypes alertType, Date dateTime);

    /**
     * Newest alert of any type in the range, with both ends included.
     */
    @Query("SELECT *"
            + " FROM AppAlertsEntity"
            + " WHERE deviceSerialID = :deviceSerialId AND alertGeneratedAt BETWEEN :dateTime AND :dateTime1"
            + " ORDER BY alertGeneratedAt DESC LIMIT 1")
    abstract LiveData<AppAlertsEntity> getAlertLogsForDateRange(String deviceSerialId, Date dateTime, Date dateTime1);

    /**
     * Blocking form of the newest alert in a range.
     */
    @Query("SELECT *"
            + " FROM AppAlertsEntity"
            + " WHERE deviceSerialID = :deviceSerialId AND alertGeneratedAt BETWEEN :startTimeStamp AND :endTimeStamp"
            + " ORDER BY alertGeneratedAt DESC LIMIT 1")
    abstract AppAlertsEntity getAlertLogsLogsAsPojo(String deviceSerialId, Date startTimeStamp, Date endTimeStamp);


    /**
     * Removes the device's alerts of one type generated from dateTime on.
     */
    @Query("DELETE"
            + " FROM AppAlertsEntity"
            + " WHERE deviceSerialID = :deviceSerialId AND alertType = :alertType AND alertGeneratedAt >= :dateTime")
    abstract void deleteAlertLogForActivityType(String deviceSerialId, AlertTypes alertType, Date dateTime);


    /**
     * Insert-then-update upsert of one alert.
     */
    void upsertAlertLogs(AppAlertsEntity appAlertsEntity) throws SQLTransactionRollbackException {
        if (insertAlertLogsLogs(appAlertsEntity) == -1) {
            if (updateAlertLogsLogs(appAlertsEntity) == 0) throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Deletes the device's alerts of the same type from extremeDate on, then saves the new one,
     * leaving a single alert of that type after that date.
     */
    public void deleteAndUpsertAlertLog(AppAlertsEntity appAlertsEntity, Date extremeDate) throws SQLTransactionRollbackException {

        deleteAlertLogForActivityType(appAlertsEntity.deviceSerialID, appAlertsEntity.alertType, extremeDate);
        upsertAlertLogs(appAlertsEntity);
    }



    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertResetLogs(ResetLogs resetLogs);

    /**
     * Updates a reset log by primary key.
     */
    @Update
    abstract int updateResetLogs(ResetLogs resetLogs);

    /**
     * Unsynced reset logs of the device, oldest first.
     */
    @Query("SELECT *"
            + " FROM ResetLogs"
            + " WHERE deviceSerialID = :deviceSerialId AND syncedToServer = 0"
            + " ORDER BY loggedAt ASC")
    abstract List<ResetLogs> getResetLogsNotSyncedToServerAsPojo(String deviceSerialId);


    /**
     * Insert-then-update upsert of one reset log.
     */
    void upsertResetLogs(ResetLogs resetLog) throws SQLTransactionRollbackException {
        if (insertResetLogs(resetLog) == -1) {
            if (updateResetLogs(resetLog) == 0) throw new SQLTransactionRollbackException();
        }
    }

    // GTAG

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertGtagDevice(GtagDevice gtagDevice);

    /**
     * Updates a GtagDevice by primary key.
     */
    @Update
    abstract int updateGtagDevice(GtagDevice gtagDevice);

    /**
     * Newest device with the given status; emits null when none has it.
     */
    @Query("SELECT * FROM GtagDevice WHERE deviceStatus = :status ORDER BY activationDate DESC LIMIT 1")
    abstract LiveData<GtagDevice> getGtagDevice(GtagStatus status);

    /**
     * All devices with the given status, newest first.
     */
    @Query("SELECT * FROM GtagDevice WHERE deviceStatus = :status ORDER BY activationDate DESC")
    abstract LiveData<List<GtagDevice>> getAllGtagDevices(GtagStatus status);

    /**
     * Newest activated device whose expiry is on or after the given date.
     */
    @Query("SELECT * FROM GtagDevice WHERE expiryDate >= :sensorExpiryDate ORDER BY activationDate DESC LIMIT 1")
    abstract LiveData<GtagDevice> getGtagDeviceBasedonExpiryDate(Date sensorExpiryDate);

    /**
     * Devices expiring within the range, soonest first.
     */
    @Query("SELECT * FROM GtagDevice WHERE expiryDate BETWEEN :startDate AND :endDate ORDER BY expiryDate ASC")
    public abstract List<GtagDevice> getGtagDeviceWithExpiryDateAsPojo(Date startDate, Date endDate);

    /**
     * Devices whose active period overlaps the range, newest first; the Asc variant below returns
     * the same rows oldest first.
     */
    @Query("SELECT *"
            + " FROM GtagDevice"
            + " WHERE activationDate <= :endDate AND expiryDate >= :startDate"
            + " ORDER BY activationDate DESC")
    abstract List<GtagDevice> fetchGtagDevicesForDateRangeAsPojoInDesc(Date startDate, Date endDate);

    @Query("SELECT *"
            + " FROM GtagDevice"
            + " WHERE activationDate <= :endDate AND expiryDate >= :startDate"
            + " ORDER BY activationDate ASC")
    abstract List<GtagDevice> fetchGtagDevicesForDateRangeAsPojoInAsc(Date startDate, Date endDate);

    @Query("SELECT *"
            + " FROM GtagDevice"
            + " WHERE activationDate <= :toDate AND expiryDate >= :fromDate"
            + " ORDER BY activationDate DESC")
    abstract LiveData<List<GtagDevice>> fetchSensorsForDateRange(Date fromDate, Date toDate);

    /**
     * Dates are epoch milliseconds here, as the strftime('%s','now') times 1000 shows. For each
     * device, the time from activation to the earlier of expiry and now is summed and divided by
     * 86,400,000 ms per day. Example: activated on day 0, expiring on day 14, now day 10 counts 10
     * days. activeDays counts distinct local dates with glucose readings; TOTAL gives 0.0, not
     * NULL, when there are no devices.
     */
    @Query("SELECT TOTAL(MIN(expiryDate, CAST(strftime('%s',"
            + " 'now') AS INTEGER) * 1000) - activationDate) / 86400000.0 AS sensorDays,"
            + " (SELECT COUNT(DISTINCT date(loggedAt / 1000, 'unixepoch', 'localtime'))"
            + " FROM GlucoseData) AS activeDays, MIN(activationDate) AS startDate, MAX(MIN(expiryDate,"
            + " CAST(strftime('%s', 'now') AS INTEGER) * 1000)) AS lastDate"
            + " FROM GtagDevice")
    abstract LiveData<SensorDaysModel> fetchTotalSensorDays();

    /**
     * Same totals clipped to the range: each device counts from the later of activation and
     * fromDate to the earliest of expiry, now and toDate, and only readings in the range add
     * active days. startDate and lastDate are not clipped.
     */
    @Query("SELECT TOTAL(MIN(expiryDate, CAST(strftime('%s', 'now') AS INTEGER) * 1000,"
            + " :toDate) - MAX(activationDate, :fromDate)) / 86400000.0 AS sensorDays,"
            + " (SELECT COUNT(DISTINCT date(loggedAt / 1000, 'unixepoch', 'localtime'))"
            + " FROM GlucoseData"
            + " WHERE loggedAt BETWEEN :fromDate AND :toDate) AS activeDays, MIN(activationDate) AS startDate,"
            + " MAX(MIN(expiryDate, CAST(strftime('%s', 'now') AS INTEGER) * 1000)) AS lastDate"
            + " FROM GtagDevice"
            + " WHERE activationDate <= :toDate AND expiryDate >= :fromDate")
    abstract LiveData<SensorDaysModel> fetchTotalSensorDaysForDateRange(Date fromDate, Date toDate);

    /**
     * Per-device days without the sum, for devices overlapping the range; the day counts are not
     * clipped to it.
     */
    @Query("SELECT (MIN(expiryDate, CAST(strftime('%s',"
            + " 'now') AS INTEGER) * 1000) - activationDate) / 86400000.0 AS sensorDays, deviceStatus,"
            + " activationDate"
            + " FROM GtagDevice"
            + " WHERE activationDate <= :toDate AND expiryDate >= :fromDate"
            + " ORDER BY activationDate DESC")
    abstract LiveData<List<SensorsListModel>> fetchTotalSensorsWithDate(Date fromDate, Date toDate);

    // Moves every device in newGtagStatus (the active one) to oldGtagStatus before a new device is saved.
    @Query("UPDATE GtagDevice SET deviceStatus = :oldGtagStatus WHERE deviceStatus = :newGtagStatus")
    abstract void updateCurrentActiveGtag(GtagStatus newGtagStatus, GtagStatus oldGtagStatus);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertGtagDevicePreference(GtagDevicePreference gtagDevicePreference);

    /**
     * Updates a device preference by primary key.
     */
    @Update
    abstract int updateGtagDevicePreference(GtagDevicePreference gtagDevicePreference);


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertGtagNFCDevice(GtagNFCDevice gtagNFCDevice);

    /**
     * Updates an NFC row by primary key.
     */
    @Update
    abstract int updateGtagNFCDevice(GtagNFCDevice gtagNFCDevice);

    /**
     * Newest by createdAt rather than activationDate, returned with its preference and NFC
     * relations.
     */
    @Transaction
    @Query("SELECT * FROM GtagDevice ORDER BY createdAt DESC LIMIT 1")
    public abstract GtagDevicePreferenceJoined fetchLastAddedGtagWithPreferencesAsPojo();

    /**
     * Paged read: limit rows after skipping offset rows, oldest first.
     */
    @Query("SELECT * FROM GlucoseData ORDER BY loggedAt ASC LIMIT :limit OFFSET :offset")
    abstract List<GlucoseData> fetchGlucoseDataWithLimitAsc(int limit, int offset);

    /**
     * Same paging, newest first.
     */
    @Query("SELECT * FROM GlucoseData ORDER BY loggedAt DESC LIMIT :limit OFFSET :offset")
    abstract List<GlucoseData> fetchGlucoseDataWithLimitDesc(int limit, int offset);

    /**
     * Insert-then-update upsert of one device row.
     */
    void upsertGtagDevice(GtagDevice gtagDevice) throws SQLTransactionRollbackException {
        if (insertGtagDevice(gtagDevice) == -1) {
            if (updateGtagDevice(gtagDevice) == 0) throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Insert-then-update upsert of one device preference.
     */
    void upsertGtagDevicePreference(GtagDevicePreference gtagDevicePreference) throws SQLTransactionRollbackException {
        if (insertGtagDevicePreference(gtagDevicePreference) == -1) {
            if (updateGtagDevicePreference(gtagDevicePreference) == 0) throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Updates a notification log by primary key.
     */
    @Update
    abstract int updateGtagDeviceRelatedNotificationLogs(GtagDeviceRelatedNotificationLogs gtagDeviceRelatedNotificationLogs);

    // Called with the model's didOpenNotification, notificationOpenedAt, feedback and feedbackGiven in this order.
    @Query("UPDATE NudgesNotificationLog"
            + " SET didOpenNotification = :isOpened, notificationOpenedAt = :firstViewedAt,"
            + " feedback = :isOpenedIntentSuccessful, feedbackGiven = :isSyncedToServer"
            + " WHERE id = :id")
    abstract void updateNudgesNotificationLogFromGtagModel(String id, boolean isOpened, Date firstViewedAt, boolean isOpenedIntentSuccessful, boolean isSyncedToServer);

    // Same argument order as updateNudgesNotificationLogFromGtagModel.
    @Query("UPDATE FuelScoreNudgesNotificationLog"
            + " SET didOpenNotification = :isOpened, notificationOpenedAt = :firstViewedAt,"
            + " feedback = :isOpenedIntentSuccessful, feedbackGiven = :isSyncedToServer"
            + " WHERE id = :id")
    abstract void updateFuelNudgesNotificationLogFromGtagModel(String id, boolean isOpened, Date firstViewedAt, boolean isOpenedIntentSuccessful, boolean isSyncedToServer);

    /**
     * Status only; returns the rows changed.
     */
    @Query("UPDATE GtagDeviceRelatedNotificationLogs SET notificationStatus = :notificationStatus WHERE id = :id")
    abstract int updateGtagDeviceRelatedNotificationLogsStatusWIthID(String id, NotificationStatus notificationStatus);

    /**
     * Notification logs of one device with both main and sub type, oldest first.
     */
    @Query("SELECT *"
            + " FROM GtagDeviceRelatedNotificationLogs"
            + " WHERE deviceSerialID = :gtagID AND notificationMainType = :gtagMainNotificationType AND notificationSubType = :subType"
            + " ORDER BY createdAt ASC")
    abstract List<GtagDeviceRelatedNotificationLogs> fetchGtagDeviceRelatedNotificationLogsForMainSubTypeAsPojo(String gtagID, GtagMainNotificationType gtagMainNotificationType, GtagSubNotificationType subType);

    /**
     * Same, matching the main type only.
     */
    @Query("SELECT *"
            + " FROM GtagDeviceRelatedNotificationLogs"
            + " WHERE deviceSerialID = :gtagID AND notificationMainType = :gtagMainNotificationType"
            + " ORDER BY createdAt ASC")
    abstract List<GtagDeviceRelatedNotificationLogs> fetchGtagDeviceRelatedNotificationLogsForMainTypeAsPojo(String gtagID, GtagMainNotificationType gtagMainNotificationType);

    /**
     * Insert-then-update upsert of one device notification log.
     */
    void upsertGtagDeviceRelatedNotificationLogs(GtagDeviceRelatedNotificationLogs gtagDeviceRelatedNotificationLogs) throws SQLTransactionRollbackException {
        if (insertGtagDeviceRelatedNotificationLogs(gtagDeviceRelatedNotificationLogs) == -1) {
            if (updateGtagDeviceRelatedNotificationLogs(gtagDeviceRelatedNotificationLogs) == 0)
                throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Plain inserts that ignore conflicts and their results, so existing rows stay unchanged and
     * nothing throws. The preference and NFC rows are optional.
     */
    public void insertGtagDevicePreferencesJoined(GtagDevicePreferenceJoined gtagDevicePreferenceJoined) throws SQLTransactionRollbackException {


        insertGtagDevice(gtagDevicePreferenceJoined.gtagDevice);
        if (gtagDevicePreferenceJoined.gtagDevicePreference != null)
            insertGtagDevicePreference(gtagDevicePreferenceJoined.gtagDevicePreference);
        if (gtagDevicePreferenceJoined.gtagNFCDevice != null)
            insertGtagNFCDevice(gtagDevicePreferenceJoined.gtagNFCDevice);
    }

    /**
     * Marks every ACTIVE device EXPIRED, then upserts the new device with the status it carries,
     * followed by its optional preference and NFC rows. Any of the upserts can throw after the
     * status change is already written.
     */
    public void upsertGtagDevicePreferencesJoined(GtagDevicePreferenceJoined gtagDevicePreferenceJoined) throws SQLTransactionRollbackException {

        updateCurrentActiveGtag(GtagStatus.ACTIVE, GtagStatus.EXPIRED);

        upsertGtagDevice(gtagDevicePreferenceJoined.gtagDevice);
        if (gtagDevicePreferenceJoined.gtagDevicePreference != null)
            upsertGtagDevicePreference(gtagDevicePreferenceJoined.gtagDevicePreference);
        if (gtagDevicePreferenceJoined.gtagNFCDevice != null)
            upsertGtagNFCDevice(gtagDevicePreferenceJoined.gtagNFCDevice);
    }


    /**
     * Insert-then-update upsert of one NFC row.
     */
    void upsertGtagNFCDevice(GtagNFCDevice gtagNFCDevice) throws SQLTransactionRollbackException {
        if (insertGtagNFCDevice(gtagNFCDevice) == -1) {
            if (updateGtagNFCDevice(gtagNFCDevice) == 0) throw new SQLTransactionRollbackException();
        }
    }

    // GTAG Glucose Data

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertGlucoseData(GlucoseData glucoseData);

    /**
     * Updates a reading by primary key.
     */
    @Update
    abstract int updateGlucoseData(GlucoseData glucoseData);

    /**
     * Newest reading of any device, or null.
     */
    @Query("SELECT * FROM GlucoseData ORDER BY loggedAt DESC LIMIT 1")
    abstract GlucoseData getLatestGlucoseDataAsPojo();

    /**
     * Newest reading of one measurement type.
     */
    @Query("SELECT * FROM GlucoseData WHERE measurementType = :measurementType ORDER BY loggedAt DESC LIMIT 1")
    abstract GlucoseData getLatestGlucoseDataAsPojo(GtagMeasurementType measurementType);

    /**
     * Oldest reading overall.
     */
    @Query("SELECT * FROM GlucoseData ORDER BY loggedAt ASC LIMIT 1")
    abstract GlucoseData getFirstGlucoseDataAsPojo();


    /**
     * Every reading in the range, newest first.
     */
    @Query("SELECT * FROM GlucoseData WHERE loggedAt BETWEEN :fromDate AND :toDate ORDER BY loggedAt DESC")
    abstract List<GlucoseData> getLastGlucoseDataForDateRangeAsPojo(Date fromDate, Date toDate);

    /**
     * Only the newest reading in the range.
     */
    @Query("SELECT * FROM GlucoseData WHERE loggedAt BETWEEN :fromDate AND :toDate ORDER BY loggedAt DESC LIMIT 1")
    abstract LiveData<GlucoseData> getLastGlucoseDataForDateRange(Date fromDate, Date toDate);

    /**
     * Newest reading of the given measurement type in the range, or null.
     */
    @Query("SELECT *"
            + " FROM GlucoseData"
            + " WHERE measurementType = :isHistorical AND loggedAt BETWEEN :fromDate AND :toDate"
            + " ORDER BY loggedAt DESC LIMIT 1")
    abstract GlucoseData getLastGlucoseDataForDateRangeAndMeasurementTypeAsPojo(Date fromDate, Date toDate, GtagMeasurementType isHistorical);


    /**
     * Readings of one device and measurement type, oldest first.
     */
    @Query("SELECT *"
            + " FROM GlucoseData"
            + " WHERE deviceSerialID = :deviceSerialID AND measurementType = :isHistorical AND loggedAt BETWEEN :fromDate AND :toDate"
            + " ORDER BY loggedAt ASC")
    abstract List<GlucoseData> getGlucoseDataForDeviceInDateRangeAsPojo(String deviceSerialID, Date fromDate, Date toDate, GtagMeasurementType isHistorical);


    /**
     * LiveData of every reading in the range, oldest first.
     */
    @Query("SELECT * FROM GlucoseData WHERE loggedAt BETWEEN :fromDate AND :toDate ORDER BY loggedAt ASC")
    abstract LiveData<List<GlucoseData>> getGlucoseDataForDateRange(Date fromDate, Date toDate);

    /**
     * Blocking form of the range query.
     */
    @Query("SELECT * FROM GlucoseData WHERE loggedAt BETWEEN :fromDate AND :toDate ORDER BY loggedAt ASC")
    abstract List<GlucoseData> getGlucoseDataForDateRangeAsPojo(Date fromDate, Date toDate);


    /**
     * false returns readings not yet synced, and true returns synced ones.
     */
    @Query("SELECT * FROM GlucoseData WHERE isSyncedToServer = :isSync ORDER BY loggedAt ASC")
    abstract List<GlucoseData> fetchNonSyncedGlucoseDataAsPojo(boolean isSync);

    /**
     * Readings of one measurement type, oldest first; getGlucoseDataForScoreAndGraphAsPojo reads
     * the historical ones through here.
     */
    @Query("SELECT *"
            + " FROM GlucoseData"
            + " WHERE measurementType = :measurementType AND loggedAt BETWEEN :fromDate AND :toDate"
            + " ORDER BY loggedAt ASC")
    abstract List<GlucoseData> getGlucoseDataForDateRangeAndMeasurementTypeAsPojo(Date fromDate, Date toDate, GtagMeasurementType measurementType);


    /**
     * Devices overlapping the range, each with the glucose relation defined in
     * GtagDeviceGlucoseDataJoined; the relation is not limited by the range.
     */
    @Transaction
    @Query("SELECT *"
            + " FROM GtagDevice"
            + " WHERE activationDate <= :toDate AND expiryDate >= :fromDate"
            + " ORDER BY activationDate ASC")
    abstract List<GtagDeviceGlucoseDataJoined> fetchGlucoseDataJoinedWithDeviceInfoAsPojo(Date fromDate, Date toDate);

    /**
     * Up to queryLimitForEachSide readings from fromTime on, oldest first; the query below gives
     * those closest to toTime, going back.
     */
    @Query("SELECT *"
            + " FROM GlucoseData"
            + " WHERE loggedAt BETWEEN :fromTime AND :toTime"
            + " ORDER BY loggedAt ASC LIMIT :queryLimitForEachSide")
    abstract List<GlucoseData> getNextGlucoseDataAsPojo(Date fromTime, Date toTime, int queryLimitForEachSide);

    /**
     * Newest-first counterpart of getNextGlucoseDataAsPojo.
     */
    @Query("SELECT *"
            + " FROM GlucoseData"
            + " WHERE loggedAt BETWEEN :fromTime AND :toTime"
            + " ORDER BY loggedAt DESC LIMIT :queryLimitForEachSide")
    abstract List<GlucoseData> getPreviousGlucoseDataAsPojo(Date fromTime, Date toTime, int queryLimitForEachSide);

    /**
     * Marks one reading synced.
     */
    @Query("UPDATE GlucoseData SET isSyncedToServer = 1 WHERE id = :id")
    abstract void updateSyncedToServerForGlucoseData(String id);

    /**
     * LiveData of the newest reading of any device.
     */
    @Query("SELECT * FROM GlucoseData ORDER BY loggedAt DESC LIMIT 1")
    abstract LiveData<GlucoseData> getLatestGlucoseData();

    /**
     * LiveData of the newest reading of one device.
     */
    @Query("SELECT * FROM GlucoseData WHERE deviceSerialID = :deviceSerialID ORDER BY loggedAt DESC LIMIT 1")
    abstract LiveData<GlucoseData> getLatestGlucoseDataForDevice(String deviceSerialID);

    /**
     * Blocking form of the newest reading of one device.
     */
    @Query("SELECT * FROM GlucoseData WHERE deviceSerialID = :deviceSerialID ORDER BY loggedAt DESC LIMIT 1")
    abstract GlucoseData getLatestGlucoseDataForDeviceAsPojo(String deviceSerialID);

    /**
     * Insert-then-update upsert of one reading.
     */
    void upsertGlucoseData(GlucoseData glucoseData) throws SQLTransactionRollbackException {
        if (insertGlucoseData(glucoseData) == -1) {
            if (updateGlucoseData(glucoseData) == 0) throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Builds the glucose point list for graphs and scores. It takes historical readings in [fromDate,
     * toDate] with points kept at least 5 minutes apart, plus the latest real-time reading unless
     * skipRealTimeData is set.
     */
    public List<GlucoseData> getGlucoseDataForScoreAndGraphAsPojo(Date fromDate, Date toDate, boolean skipRealTimeData) {

        GlucoseData lastRealTimeDataPoint;
        List<GlucoseData> listOfDataPoints = new ArrayList<>();

        // Historical readings, oldest first.
        List<GlucoseData> glucoseDataForDateRange = getGlucoseDataForDateRangeAndMeasurementTypeAsPojo(fromDate, toDate, GtagMeasurementType.HISTORICAL);

        if (!skipRealTimeData) {
            lastRealTimeDataPoint = getLastGlucoseDataForDateRangeAndMeasurementTypeAsPojo(fromDate, toDate, GtagMeasurementType.REALTIME);
        } else {
            lastRealTimeDataPoint = null;
        }
        // Readings less than 5 minutes apart replace the previous point
        if (glucoseDataForDateRange != null && !glucoseDataForDateRange.isEmpty()) {
            // Each reading is compared with the last kept point, including one that has just been
            // replaced, so dense runs collapse into their final reading. Example: 10:00, 10:03 and
            // 10:06 keep only 10:06, while 10:00 and 10:05 are both kept.
            for (int i = 0; i < glucoseDataForDateRange.size(); i++) {
                if (listOfDataPoints.size() > 0) {
                    if (TimeUtils.getDifferenceInMinutes(glucoseDataForDateRange.get(i).loggedAt, listOfDataPoints.get(listOfDataPoints.size() - 1).loggedAt) < 5) {
                        listOfDataPoints.set(listOfDataPoints.size() - 1, glucoseDataForDateRange.get(i));
                        continue;
                    }
                }
                listOfDataPoints.add(glucoseDataForDateRange.get(i));
            }
        }

        // The newest real-time reading replaces the last historical point when it is under 5
        // minutes after it; otherwise it is appended.
        if (lastRealTimeDataPoint != null) {
            if (listOfDataPoints.size() > 0) {
                if (TimeUtils.getDifferenceInMinutes(lastRealTimeDataPoint.loggedAt, listOfDataPoints.get(listOfDataPoints.size() - 1).loggedAt) < 5) {
                    listOfDataPoints.set(listOfDataPoints.size() - 1, lastRealTimeDataPoint);
                    return listOfDataPoints;
                }
            }
            listOfDataPoints.add(lastRealTimeDataPoint);
        }
        return listOfDataPoints;
    }

    /**
     * Newest real-time reading in the range, or the newest historical one when skipRealTimeData is
     * set; null when the range has none.
     */
    public GlucoseData getLatestGlucoseDataForScoreAndGraphAsPojo(Date fromDate, Date toDate, boolean skipRealTimeData) {

        GlucoseData lastRealTimeDataPoint;

        if (!skipRealTimeData) {
            lastRealTimeDataPoint = getLastGlucoseDataForDateRangeAndMeasurementTypeAsPojo(fromDate, toDate, GtagMeasurementType.REALTIME);
        } else {
            lastRealTimeDataPoint = getLastGlucoseDataForDateRangeAndMeasurementTypeAsPojo(fromDate, toDate, GtagMeasurementType.HISTORICAL);
        }

        return lastRealTimeDataPoint;
    }

    // Glucose score


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertGlucoseScoreLog(GlucoseScoreLogModel glucoseScoreLogModel);

    /**
     * Updates a glucose score row by primary key.
     */
    @Update
    abstract int updateGlucoseScoreLog(GlucoseScoreLogModel glucoseScoreLogModel);

    /**
     * LiveData of the newest score row.
     */
    @Query("SELECT * FROM GlucoseScoreLogModel ORDER BY goalSessionTimeStamp DESC LIMIT 1")
    abstract LiveData<GlucoseScoreLogModel> getLastGlucoseScore();

    /**
     * Blocking form of the newest score row.
     */
    @Query("SELECT * FROM GlucoseScoreLogModel ORDER BY goalSessionTimeStamp DESC LIMIT 1")
    abstract GlucoseScoreLogModel getLastGlucoseScoreAsPojo();

    /**
     * Exact timestamp match, so the argument must equal the stored day key.
     */
    @Query("SELECT * FROM GlucoseScoreLogModel WHERE goalSessionTimeStamp = :timeStamp")
    abstract LiveData<GlucoseScoreLogModel> fetchGlucoseScoreLog(Date timeStamp);

    /**
     * Scores in the range, oldest first.
     */
    @Query("SELECT *"
            + " FROM GlucoseScoreLogModel"
            + " WHERE goalSessionTimeStamp BETWEEN :fromDate AND :toDate"
            + " ORDER BY goalSessionTimeStamp ASC")
    abstract List<GlucoseScoreLogModel> fetchGlucoseScoreLogAsPojo(Date fromDate, Date toDate);

    /**
     * Newest score in the range, or null.
     */
    @Query("SELECT *"
            + " FROM GlucoseScoreLogModel"
            + " WHERE goalSessionTimeStamp BETWEEN :fromDate AND :toDate"
            + " ORDER BY goalSessionTimeStamp DESC LIMIT 1")
    abstract GlucoseScoreLogModel getGlucoseScoresForDateRangeAsPojo(Date fromDate, Date toDate);

    /**
     * LiveData of the scores in the range, oldest first.
     */
    @Query("SELECT *"
            + " FROM GlucoseScoreLogModel"
            + " WHERE goalSessionTimeStamp BETWEEN :fromDate AND :toDate"
            + " ORDER BY goalSessionTimeStamp ASC")
    abstract LiveData<List<GlucoseScoreLogModel>> getGlucoseScoreLogs(Date fromDate, Date toDate);

    @Query("SELECT *"
            + " FROM GlucoseScoreLogModel"
            + " WHERE goalSessionTimeStamp BETWEEN :fromDate AND :toDate"
            + " ORDER BY goalSessionTimeStamp ASC")
    abstract LiveData<List<GlucoseScoreLogModel>> getGlucoseScoresForDateRange(Date fromDate, Date toDate);

    /**
     * Scores in the range, newest first; the hash-map helper below relies on this order.
     */
    @Query("SELECT *"
            + " FROM GlucoseScoreLogModel"
            + " WHERE goalSessionTimeStamp BETWEEN :fromDate AND :toDate"
            + " ORDER BY goalSessionTimeStamp DESC")
    abstract List<GlucoseScoreLogModel> getLastGlucoseScoresForDateRangeAsPojo(Date fromDate, Date toDate);

    /**
     * Rows with the given sync flag, oldest first.
     */
    @Query("SELECT * FROM GlucoseScoreLogModel WHERE isSyncedToServer = :isSync ORDER BY goalSessionTimeStamp ASC")
    abstract List<GlucoseScoreLogModel> fetchNonSyncedGlucoseScoreAsPojo(boolean isSync);

    /**
     * Marks one score row synced.
     */
    @Query("UPDATE GlucoseScoreLogModel SET isSyncedToServer = 1 WHERE id = :id")
    abstract void updateSyncedToServerForGlucoseScore(String id);

    /**
     * Keyed on goalSessionTimeStamp alone, across devices; every update counts one more sync in
     * noOfSync.
     */
    @Query("UPDATE GlucoseScoreLogModel"
            + " SET glucoseScore = :glucoseScore, glucoseVariabilityScore = :glucoseVariabilityScore,"
            + " glucoseDeviationScore = :glucoseDeviationScore, glucoseSpikeCrashScore = :glucoseSpikeCrashScore,"
            + " glucoseVariabilityValue = :glucoseVariabilityValue,"
            + " glucoseDeviationValue = :glucoseDeviationValue, noOfDataPoints = :totalDataPoints,"
            + " glucoseSpikeCrashValue = :totalSpikeCount, timeInRange = :timeInRange, totalTime = :totalTime,"
            + " lastDataAt = :lastGlucoseDataTimeStamp, isSyncedToServer = :isSyncedToServer,"
            + " noOfSync = noOfSync + 1"
            + " WHERE goalSessionTimeStamp = :goalSessionTimeStamp")
    abstract int updateGlucoseScoreLogWithTime(int glucoseScore, int glucoseVariabilityScore, int glucoseDeviationScore,
                                               int glucoseSpikeCrashScore, int glucoseVariabilityValue, int glucoseDeviationValue,
                                               int totalDataPoints, int totalSpikeCount,
                                               int timeInRange, int totalTime, Date lastGlucoseDataTimeStamp,
                                               Date goalSessionTimeStamp, boolean isSyncedToServer);

    /**
     * Maps each day offset from the start of the day dateIncrement days before date to that day's
     * score. Logs arrive newest first, so when two share an offset, the older one, put last,
     * stays.
     */
    public HashMap<Integer, GlucoseScoreLogModel> getLastGlucoseScoresForPreviousDatesAsHashMap(Date date, int dateIncrement) {
        HashMap<Integer, GlucoseScoreLogModel> scoreMap = new HashMap<>();
        Date fromDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(date, -dateIncrement, true);
        List<GlucoseScoreLogModel> scoreLogs = getLastGlucoseScoresForDateRangeAsPojo(fromDate, date);
        for (GlucoseScoreLogModel scoreLog : scoreLogs) {
            scoreMap.put(TimeUtils.getDifferenceInDays(scoreLog.goalSessionTimeStamp, fromDate), scoreLog);
        }
        return scoreMap;
    }

    /**
     * Insert-then-update upsert of one glucose score row.
     */
    void upsertGlucoseScoreLog(GlucoseScoreLogModel glucoseScoreLogModel) throws SQLTransactionRollbackException {
        if (insertGlucoseScoreLog(glucoseScoreLogModel) == -1) {
            if (updateGlucoseScoreLog(glucoseScoreLogModel) == 0)
                throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Updates the score row for goalSessionTimeStamp, or inserts one with noOfSync 1 and marked
     * not synced, whatever isSyncedToServer says.
     */
    public void upsertGlucoseScoreLogWithTimeStamp(String deviceSerialID, int glucoseScore, int glucoseVariabilityScore, int glucoseDeviationScore,
                                                   int glucoseSpikeCrashScore, int glucoseVariabilityValue, int glucoseDeviationValue,
                                                   int totalDataPoints, int totalSpikeCount,
                                                   int timeInRange, int totalTime, Date lastGlucoseDataTimeStamp,
                                                   Date goalSessionTimeStamp, boolean isSyncedToServer) throws SQLTransactionRollbackException {
        if (updateGlucoseScoreLogWithTime(glucoseScore, glucoseVariabilityScore, glucoseDeviationScore,
                glucoseSpikeCrashScore, glucoseVariabilityValue, glucoseDeviationValue,
                totalDataPoints, totalSpikeCount,
                timeInRange, totalTime, lastGlucoseDataTimeStamp,
                goalSessionTimeStamp, isSyncedToServer) == 0) {
            GlucoseScoreLogModel scoreLogModel = new GlucoseScoreLogModel(UUID.randomUUID().toString(), deviceSerialID, goalSessionTimeStamp,
                    glucoseScore, glucoseVariabilityScore, glucoseVariabilityValue,
                    glucoseDeviationScore, glucoseDeviationValue, glucoseSpikeCrashScore,
                    totalSpikeCount, totalDataPoints, timeInRange,
                    totalTime, lastGlucoseDataTimeStamp, false, 1);
            if (insertGlucoseScoreLog(scoreLogModel) == -1)
                throw new SQLTransactionRollbackException();
        }
    }

    /**
     * "today" is the newest score between today's start and end. "previous" is the newest from
     * dayInterval days ago through the end of yesterday. Either can be null.
     */
    public HashMap<String, GlucoseScoreTuple> getLastTwoGlucoseScores(int dayInterval) {
        HashMap<String, GlucoseScoreTuple> scoreList = new HashMap<>();

        Calendar calendar = Calendar.getInstance();
        Date toDate = TimeUtils.getEndOfDate(calendar.getTime());
        GlucoseScoreTuple tempTuple = getGlucoseScoreAsPojo(TimeUtils.getStartOfDate(calendar.getTime()), toDate);
        scoreList.put("today", tempTuple);

        calendar.add(Calendar.DATE, -1);
        Date endDate = TimeUtils.getEndOfDate(calendar.getTime());
        calendar.add(Calendar.DATE, -(dayInterval - 1));
        tempTuple = getGlucoseScoreAsPojo(TimeUtils.getStartOfDate(calendar.getTime()), endDate);
        scoreList.put("previous", tempTuple);
        return scoreList;
    }

    /**
     * Newest score in the range as a tuple of the four score columns, or null.
     */
    @Query("SELECT goalSessionTimeStamp, glucoseScore, glucoseDeviationScore, glucoseSpikeCrashScore,"
            + " glucoseVariabilityScore"
            + " FROM GlucoseScoreLogModel"
            + " WHERE goalSessionTimeStamp BETWEEN :from AND :to"
            + " ORDER BY goalSessionTimeStamp DESC LIMIT 1")
    abstract GlucoseScoreTuple getGlucoseScoreAsPojo(Date from, Date to);


    // Food Log + Food Log Items

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertFoodLog(FoodLog foodLog);

    /**
     * Updates a food log by primary key.
     */
    @Update
    abstract int updateFoodLog(FoodLog foodLog);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertFoodLogItems(FoodLogItems foodLogItems);

    /**
     * Updates a food log item by primary key.
     */
    @Update
    abstract int updateFoodLogItems(FoodLogItems foodLogItems);

    /**
     * Food logs in the range, each with its item relation.
     */
    @Transaction
    @Query("SELECT * FROM FoodLog WHERE logTime BETWEEN :from AND :to ORDER BY logTime ASC")
    abstract LiveData<List<FoodLogJoined>> fetchFoodLogJoined(Date from, Date to);

    /**
     * One food log with its items; emits null for an unknown ID.
     */
    @Transaction
    @Query("SELECT * FROM FoodLog WHERE logID = :foodLogID")
    abstract LiveData<FoodLogJoined> fetchDetailedFoodLogJoined(String foodLogID);


    /**
     * Insert-then-update upsert of one food log.
     */
    void upsertFoodLog(FoodLog foodLog) throws SQLTransactionRollbackException {
        if (insertFoodLog(foodLog) == -1) {
            if (updateFoodLog(foodLog) == 0) throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Insert-then-update upsert of one food log item.
     */
    void upsertFoodLogItems(FoodLogItems foodLogItems) throws SQLTransactionRollbackException {
        if (insertFoodLogItems(foodLogItems) == -1) {
            if (updateFoodLogItems(foodLogItems) == 0) throw new SQLTransactionRollbackException();
        }
    }

    // Food Log
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertFoodLogSimple(FoodLogSimple foodLog);

    /**
     * Updates a simple food log by primary key.
     */
    @Update
    abstract int updateFoodLogSimple(FoodLogSimple foodLog);

    /**
     * Simple food logs in the range, each with its fuel score relation.
     */
    @Transaction
    @Query("SELECT * FROM FoodLogSimple WHERE logTime BETWEEN :from AND :to ORDER BY logTime ASC")
    abstract LiveData<List<FoodLogSimpleFuelScoreJoined>> fetchFoodLogSimpleWithScore(Date from, Date to);

    /**
     * Blocking form of the range query with fuel scores.
     */
    @Transaction
    @Query("SELECT * FROM FoodLogSimple WHERE logTime BETWEEN :from AND :to ORDER BY logTime ASC")
    abstract List<FoodLogSimpleFuelScoreJoined> fetchFoodLogSimpleWithScoreAsPojo(Date from, Date to);

    /**
     * Simple food logs in the range, without scores.
     */
    @Query("SELECT * FROM FoodLogSimple WHERE logTime BETWEEN :from AND :to ORDER BY logTime ASC")
    abstract LiveData<List<FoodLogSimple>> fetchFoodLogSimple(Date from, Date to);

    /**
     * Blocking range read; the query below is identical.
     */
    @Query("SELECT * FROM FoodLogSimple WHERE logTime BETWEEN :from AND :to ORDER BY logTime ASC")
    abstract List<FoodLogSimple> fetchFoodLogSimpleForDateRange(Date from, Date to);

    @Query("SELECT * FROM FoodLogSimple WHERE logTime BETWEEN :from AND :to ORDER BY logTime ASC")
    abstract List<FoodLogSimple> fetchFoodLogList(Date from, Date to);

    /**
     * Every simple food log, newest first, with its fuel score.
     */
    @Transaction
    @Query("SELECT * FROM FoodLogSimple ORDER BY logTime DESC")
    abstract LiveData<List<FoodLogSimpleFuelScoreJoined>> fetchAllFoodLogsWithFuelScore();

    // Callers pass a score tab's upper and lower bound as limit and offset; the lowest tab has no floor.
    @Transaction
    @Query("SELECT FoodLogSimple.*"
            + " FROM FoodLogSimple"
            + " INNER JOIN FuelScoreLog ON FuelScoreLog.foodLogID = FoodLogSimple.logID"
            + " WHERE FoodLogSimple.hasGlucoseData = 1 AND FuelScoreLog.totalScore <= :limit AND (FuelScoreLog.totalScore > :offset OR :offset <= 0)"
            + " ORDER BY FoodLogSimple.logTime DESC")
    abstract LiveData<List<FoodLogSimpleFuelScoreJoined>> fetchAllDetailedFoodLogSimpleJoinedWithFuelScore(int limit, int offset);

    /**
     * Every simple food log, newest first, without scores.
     */
    @Query("SELECT * FROM FoodLogSimple ORDER BY logTime DESC")
    abstract LiveData<List<FoodLogSimple>> fetchAllFoodLogs();

    // Same score bounds as fetchAllDetailedFoodLogSimpleJoinedWithFuelScore; the pages come from the DataSource.
    @Transaction
    @Query("SELECT FoodLogSimple.*"
            + " FROM FoodLogSimple"
            + " INNER JOIN FuelScoreLog ON FuelScoreLog.foodLogID = FoodLogSimple.logID"
            + " WHERE FoodLogSimple.hasGlucoseData = 1 AND FuelScoreLog.totalScore <= :limit AND (FuelScoreLog.totalScore > :offset OR :offset <= 0)"
            + " ORDER BY FoodLogSimple.logTime DESC")
    abstract DataSource.Factory<Integer, FoodLogSimpleFuelScoreJoined> fetchAllFoodLogsJoinedWithFuelScorePaginated(int limit, int offset);

    /**
     * One food log with its fuel score; emits null for an unknown ID.
     */
    @Transaction
    @Query("SELECT * FROM FoodLogSimple WHERE logID = :foodLogID")
    abstract LiveData<FoodLogSimpleFuelScoreJoined> fetchDetailedFoodLogSimpleJoinedWithFuelScore(String foodLogID);

    /**
     * LiveData of the range with fuel scores.
     */
    @Transaction
    @Query("SELECT * FROM FoodLogSimple WHERE logTime BETWEEN :from AND :to ORDER BY logTime ASC")
    abstract LiveData<List<FoodLogSimpleFuelScoreJoined>> fetchDetailedFoodLogSimpleJoinedWithFuelScoreForDateRange(Date from, Date to);

    /**
     * One food log without its score.
     */
    @Query("SELECT * FROM FoodLogSimple WHERE logID = :foodLogID")
    abstract LiveData<FoodLogSimple> fetchDetailedFoodLogSimple(String foodLogID);

    /**
     * Blocking single lookup; null for an unknown ID.
     */
    @Query("SELECT * FROM FoodLogSimple WHERE logID = :foodLogID")
    abstract FoodLogSimple getFoodLogSimpleAsPojo(String foodLogID);

    /**
     * Newest simple food log overall.
     */
    @Query("SELECT * FROM FoodLogSimple ORDER BY logTime DESC LIMIT 1")
    abstract FoodLogSimple getLatestFoodLogSimpleAsPojo();

    /**
     * Newest food log in the range.
     */
    @Query("SELECT * FROM FoodLogSimple WHERE logTime BETWEEN :fromDate AND :toDate ORDER BY logTime DESC LIMIT 1")
    abstract FoodLogSimple fetchFoodLogSimpleBetweenDateRangeAsPojo(Date fromDate, Date toDate);

    /**
     * Rows with the given sync flag, oldest first.
     */
    @Query("SELECT * FROM FoodLogSimple WHERE isSyncedToServer = :isSync ORDER BY logTime ASC")
    abstract List<FoodLogSimple> fetchNonSyncedFoodLogSimpleAsPojo(boolean isSync);

    /**
     * Marks one food log synced.
     */
    @Query("UPDATE FoodLogSimple SET isSyncedToServer = 1 WHERE logID = :id")
    abstract void updateSyncedToServerForFoodLogSimple(String id);


    /**
     * Logs in the range with their fuel scores, read for recalculation.
     */
    @Transaction
    @Query("SELECT * FROM FoodLogSimple WHERE logTime BETWEEN :fromDate AND :toDate ORDER BY logTime ASC")
    abstract List<FoodLogSimpleFuelScoreJoined> fetchDetailedFoodLogSimpleForRecalculations(Date fromDate, Date toDate);


    /**
     * Insert-then-update upsert of one simple food log.
     */
    void upsertFoodLogSimple(FoodLogSimple foodLog) throws SQLTransactionRollbackException {
        if (insertFoodLogSimple(foodLog) == -1) {
            if (updateFoodLogSimple(foodLog) == 0) throw new SQLTransactionRollbackException();
        }
    }

    // Activity Log

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertActivityLog(ActivityLog activityLog);

    /**
     * Updates an activity log by primary key.
     */
    @Update
    abstract int updateActivityLog(ActivityLog activityLog);

    /**
     * Activity logs starting in the range, oldest first.
     */
    @Query("SELECT * FROM ActivityLog WHERE startTime BETWEEN :fromDate AND :toDate ORDER BY startTime ASC")
    abstract LiveData<List<ActivityLog>> fetchActivityLog(Date fromDate, Date toDate);

    /**
     * Earliest activity log starting in the range, or null.
     */
    @Query("SELECT * FROM ActivityLog WHERE startTime BETWEEN :fromDate AND :toDate ORDER BY startTime ASC LIMIT 1")
    abstract ActivityLog fetchActivityLogBetweenDateRangeAsPojo(Date fromDate, Date toDate);

    /**
     * Blocking list of activity logs starting in the range.
     */
    @Query("SELECT * FROM ActivityLog WHERE startTime BETWEEN :fromDate AND :toDate ORDER BY startTime ASC")
    abstract List<ActivityLog> fetchActivityLogList(Date fromDate, Date toDate);

    /**
     * Logs of one activity type in the range, newest first, each with its score relation.
     */
    @Transaction
    @Query("SELECT *"
            + " FROM ActivityLog"
            + " WHERE activityType = :activityType AND startTime BETWEEN :fromDate AND :toDate"
            + " ORDER BY startTime DESC")
    abstract LiveData<List<ActivityScoreActivityLogJoined>> fetchActivityLogsWithType(GtagActivityType activityType, Date fromDate, Date toDate);

    /**
     * Newest log of one activity type with its score.
     */
    @Transaction
    @Query("SELECT * FROM ActivityLog WHERE activityType = :activityType ORDER BY startTime DESC LIMIT 1")
    abstract LiveData<ActivityScoreActivityLogJoined> fetchLatestActivityLogWithType(GtagActivityType activityType);


    /**
     * Looked up by logID, together with its score relation.
     */
    @Transaction
    @Query("SELECT * FROM ActivityLog WHERE logID = :insulinLogID")
    abstract LiveData<ActivityScoreActivityLogJoined> fetchActivityLogActivityScoreJoined(String insulinLogID);

    /**
     * Blocking lookup by logID.
     */
    @Query("SELECT * FROM ActivityLog WHERE logID = :activityLogID")
    abstract ActivityLog fetchActivityLogAsPojo(String activityLogID);

    /**
     * A plain ActivityLog without relations.
     */
    @Query("SELECT * FROM ActivityLog WHERE logID = :activityLogID")
    abstract LiveData<ActivityLog> fetchActivityLogJoined(String activityLogID);

    // Each device's preferences with its latest activity and sleep score logs from fromDate on,
    // under the activity_ and sleep_ prefixes of ScoreDisplayLogJoined.
    @Query("SELECT MuseHybridPreferences.*, ActivityScoreLogModel.id AS activity_id,"
            + " ActivityScoreLogModel.deviceSerialID AS activity_deviceSerialID,"
            + " ActivityScoreLogModel.goalSessionTimeStamp AS activity_goalSessionTimeStamp,"
            + " ActivityScoreLogModel.totalSteps AS activity_totalSteps,"
            + " ActivityScoreLogModel.goal AS activity_goal,"
            + " ActivityScoreLogModel.percentage AS activity_percentage,"
            + " ActivityScoreLogModel.activityScore AS activity_activityScore,"
            + " ActivityScoreLogModel.monotonyScore AS activity_monotonyScore,"
            + " ActivityScoreLogModel.efficiencyScore AS activity_efficiencyScore,"
            + " ActivityScoreLogModel.sufficiencyScore AS activity_sufficiencyScore,"
            + " ActivityScoreLogModel.isSyncedToServer AS activity_isSyncedToServer,"
            + " SleepScoreLogModel.id AS sleep_id, SleepScoreLogModel.deviceSerialID AS sleep_deviceSerialID,"
            + " SleepScoreLogModel.goalSessionTimeStamp AS sleep_goalSessionTimeStamp,"
            + " SleepScoreLogModel.totalDuration AS sleep_totalDuration, SleepScoreLogModel.goal AS sleep_goal,"
            + " SleepScoreLogModel.percentage AS sleep_percentage,"
            + " SleepScoreLogModel.sleepScore AS sleep_sleepScore,"
            + " SleepScoreLogModel.consistencyScore AS sleep_consistencyScore,"
            + " SleepScoreLogModel.efficiencyScore AS sleep_efficiencyScore,"
            + " SleepScoreLogModel.sufficiencyScore AS sleep_sufficiencyScore,"
            + " SleepScoreLogModel.isSyncedToServer AS sleep_isSyncedToServer"
            + " FROM MuseHybridPreferences"
            + " LEFT JOIN ActivityScoreLogModel ON ActivityScoreLogModel.id = (SELECT id"
            + " FROM ActivityScoreLogModel"
            + " WHERE deviceSerialID = MuseHybridPreferences.deviceSerialID AND goalSessionTimeStamp >= :fromDate"
            + " ORDER BY goalSessionTimeStamp DESC LIMIT 1)"
            + " LEFT JOIN SleepScoreLogModel ON SleepScoreLogModel.id = (SELECT id"
            + " FROM SleepScoreLogModel"
            + " WHERE deviceSerialID = MuseHybridPreferences.deviceSerialID AND goalSessionTimeStamp >= :fromDate"
            + " ORDER BY goalSessionTimeStamp DESC LIMIT 1)"
            + " WHERE MuseHybridPreferences.deviceSerialID IN (:deviceSerialIDs)")
    abstract List<ScoreDisplayLogJoined> getDeviceScoreLogTimes(List<String> deviceSerialIDs, Date fromDate);

    /**
     * A plain ActivityLog looked up by logID.
     */
    @Query("SELECT * FROM ActivityLog WHERE logID = :insulinLogID")
    abstract LiveData<ActivityLog> fetchDetailedActivityLog(String insulinLogID);

    /**
     * Logs in the range with their scores; the query below is identical.
     */
    @Transaction
    @Query("SELECT * FROM ActivityLog WHERE startTime BETWEEN :fromDate AND :toDate ORDER BY startTime ASC")
    abstract List<ActivityScoreActivityLogJoined> fetchActivityLogActivityScoreJoinedAsPojo(Date fromDate, Date toDate);

    /**
     * Same rows as the query above.
     */
    @Transaction
    @Query("SELECT * FROM ActivityLog WHERE startTime BETWEEN :fromDate AND :toDate ORDER BY startTime ASC")
    abstract List<ActivityScoreActivityLogJoined> fetchAllActivityScoreActivityLogJoinedInDateRangeAsPojo(Date fromDate, Date toDate);

    /**
     * Rows with the given sync flag, oldest first.
     */
    @Query("SELECT * FROM ActivityLog WHERE isSyncedToServer = :isSync ORDER BY startTime ASC")
    abstract List<ActivityLog> fetchNonSyncedGtagActivityLogsAsPojo(boolean isSync);

    /**
     * Marks one activity log synced.
     */
    @Query("UPDATE ActivityLog SET isSyncedToServer = 1 WHERE logID = :id")
    abstract void updateSyncedToServerForGtagActivityLogs(String id);

    /**
     * Insert-then-update upsert of one activity log.
     */
    void upsertActivityLog(ActivityLog activityLog) throws SQLTransactionRollbackException {
        if (insertActivityLog(activityLog) == -1) {
            if (updateActivityLog(activityLog) == 0) throw new SQLTransactionRollbackException();
        }
    }


    // Fuel Scores

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertFuelScoreLog(FuelScoreLog fuelScoreLog);

    /**
     * Updates a fuel score by primary key.
     */
    @Update
    abstract int updateFuelScoreLog(FuelScoreLog fuelScoreLog);

    // Called with an activity log ID.
    @Query("SELECT * FROM GtagActivityScoreLog WHERE activityLogID = :foodLogID")
    abstract GtagActivityScoreLog fetchGtagActivityScoreLogAsPojo(String foodLogID);


    /**
     * Rows with the given sync flag, oldest first.
     */
    @Query("SELECT * FROM FuelScoreLog WHERE isSyncedToServer = :isSync ORDER BY calculatedAt ASC")
    abstract List<FuelScoreLog> fetchNonSyncedFuelScoreLogsAsPojo(boolean isSync);

    /**
     * Marks one fuel score synced.
     */
    @Query("UPDATE FuelScoreLog SET isSyncedToServer = 1 WHERE id = :id")
    abstract void updateSyncedToServerForFuelScoreLog(String id);


    /**
     * Keyed on the food log ID; glucoseSensitivity is not part of the update.
     */
    @Query("UPDATE FuelScoreLog"
            + " SET totalScore = :totalScore, primingScore = :primingScore, stabilityScore = :stabilityScore,"
            + " timingScore = :timingScore, maximumGlucoseDuringMeal = :maximumGlucoseDuringMeal,"
            + " deviationValueGlucoseDuringMeal = :deviationValueGlucoseDuringMeal,"
            + " totalSecondsInIdealRange = :totalSecondsInIdealRange, totalDuration = :totalDuration,"
            + " averageGlucoseValue = :averageGlucoseValue, glycemicActivity = :glycemicActivity,"
            + " isSyncedToServer = :isSyncedToServer"
            + " WHERE foodLogID = :foodLogSimpleID")
    abstract int updateFuelScoreLogWithFoodLogID(String foodLogSimpleID, int totalScore, int primingScore, int stabilityScore, int timingScore, int maximumGlucoseDuringMeal,
                                                 int deviationValueGlucoseDuringMeal, int totalSecondsInIdealRange, int totalDuration, int averageGlucoseValue, int glycemicActivity, boolean isSyncedToServer);


    /**
     * Insert-then-update upsert of one fuel score row.
     */
    void upsertFuelScoreLog(FuelScoreLog fuelScoreLog) throws SQLTransactionRollbackException {
        if (insertFuelScoreLog(fuelScoreLog) == -1) {
            if (updateFuelScoreLog(fuelScoreLog) == 0) throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Updates the fuel score of a food log, or inserts a new one stamped with the current time and
     * a random ID. glucoseSensitivity is stored only on that insert.
     */
    public void upsertFuelScoreLogWithFoodLogID(String foodLogID, String deviceSerialID, int totalScore, int primingScore, int stabilityScore, int timingScore, int maximumGlucoseDuringMeal,
                                                int deviationValueGlucoseDuringMeal, int totalSecondsInIdealRange, int totalDuration, int glucoseSensitivity, int averageGlucoseValue, int glycemicActivity, boolean isSyncedToServer) throws SQLTransactionRollbackException {
        if (updateFuelScoreLogWithFoodLogID(foodLogID, totalScore, primingScore, stabilityScore, timingScore, maximumGlucoseDuringMeal,
                deviationValueGlucoseDuringMeal, totalSecondsInIdealRange, totalDuration, averageGlucoseValue, glycemicActivity, isSyncedToServer) == 0) {
            FuelScoreLog fuelScoreLog = new FuelScoreLog(UUID.randomUUID().toString(), foodLogID, deviceSerialID, timingScore, primingScore, stabilityScore, glucoseSensitivity,
                    totalScore, maximumGlucoseDuringMeal, deviationValueGlucoseDuringMeal, totalSecondsInIdealRange, averageGlucoseValue, glycemicActivity, totalDuration, new Date(), isSyncedToServer);
            if (insertFuelScoreLog(fuelScoreLog) == -1) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    //Activity Log Score
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertGtagActivityScoreLog(GtagActivityScoreLog gtagActivityScoreLog);

    /**
     * Updates an activity score log by primary key.
     */
    @Update
    abstract int updateGtagActivityScoreLog(GtagActivityScoreLog gtagActivityScoreLog);


    /**
     * Rows with the given sync flag, oldest first.
     */
    @Query("SELECT * FROM GtagActivityScoreLog WHERE isSyncedToServer = :isSync ORDER BY calculatedAt ASC")
    abstract List<GtagActivityScoreLog> fetchNonSyncedGtagActivityScoreLogsAsPojo(boolean isSync);

    /**
     * Marks one activity score log synced.
     */
    @Query("UPDATE GtagActivityScoreLog SET isSyncedToServer = 1 WHERE id = :id")
    abstract void updateSyncedToServerForGtagActivityScoreLog(String id);

    /**
     * Insert-then-update upsert of one activity score log.
     */
    void upsertGtagActivityScoreLog(GtagActivityScoreLog gtagActivityScoreLog) throws SQLTransactionRollbackException {
        if (insertGtagActivityScoreLog(gtagActivityScoreLog) == -1) {
            if (updateGtagActivityScoreLog(gtagActivityScoreLog) == 0)
                throw new SQLTransactionRollbackException();
        }
    }


    // Fasting Log

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertFastingLogs(FastingLog fastingLog);

    /**
     * Updates a fasting log by primary key.
     */
    @Update
    abstract int updateFastingLogs(FastingLog fastingLog);

    /**
     * Fasting logs whose glucose data starts in the range.
     */
    @Query("SELECT *"
            + " FROM FastingLog"
            + " WHERE glucoseDataStartTime BETWEEN :fromDate AND :toDate"
            + " ORDER BY glucoseDataStartTime ASC")
    abstract List<FastingLog> fetchFastingLogAsPojo(Date fromDate, Date toDate);

    /**
     * Rows with the given sync flag, oldest first.
     */
    @Query("SELECT * FROM FastingLog WHERE isSyncedToServer = :isSync ORDER BY glucoseDataStartTime ASC")
    abstract List<FastingLog> fetchNonSyncedFastingLogsAsPojo(boolean isSync);


    /**
     * Marks one fasting log synced.
     */
    @Query("UPDATE FastingLog SET isSyncedToServer = 1 WHERE logID = :id")
    abstract void updateSyncedToServerForFastingLogs(String id);

    /**
     * Insert-then-update upsert of one fasting log.
     */
    void upsertFastingLogs(FastingLog fastingLog) throws SQLTransactionRollbackException {
        if (insertFastingLogs(fastingLog) == -1) {
            if (updateFastingLogs(fastingLog) == 0) throw new SQLTransactionRollbackException();
        }
    }


    // Weight data
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertGtagGoalWeightLog(WeightLog weightLog);

    /**
     * Weight logs in the range, oldest first.
     */
    @Query("SELECT * FROM WeightLog WHERE loggedAt BETWEEN :fromDate AND :toDate ORDER BY loggedAt ASC")
    abstract List<WeightLog> fetchWeightLogsInDateRangeAsPojo(Date fromDate, Date toDate);

    /**
     * Every weight log, newest first.
     */
    @Query("SELECT * FROM WeightLog ORDER BY loggedAt DESC")
    abstract LiveData<List<WeightLog>> fetchAllWeightLogs();

    /**
     * Weight logs in the range, newest first.
     */
    @Query("SELECT * FROM WeightLog WHERE loggedAt BETWEEN :fromDate AND :toDate ORDER BY loggedAt DESC")
    abstract LiveData<List<WeightLog>> fetchWeightLogsLatest(Date fromDate, Date toDate);

    /**
     * Blocking form, oldest first, same as the query at the top of this group.
     */
    @Query("SELECT * FROM WeightLog WHERE loggedAt BETWEEN :fromDate AND :toDate ORDER BY loggedAt ASC")
    abstract List<WeightLog> fetchWeightLogsForDateRange(Date fromDate, Date toDate);

    /**
     * Rows with the given sync flag, oldest first.
     */
    @Query("SELECT * FROM WeightLog WHERE isSyncedToServer = :isSynced ORDER BY loggedAt ASC")
    abstract List<WeightLog> fetchNonSyncedWeightLogAsPojo(boolean isSynced);



    /**
     * Marks one weight log synced.
     */
    @Query("UPDATE WeightLog SET isSyncedToServer = 1 WHERE logId = :id")
    abstract void updateSyncedToServerForWeightLog(String id);

    /**
     * The newest limit weight logs.
     */
    @Query("SELECT * FROM WeightLog ORDER BY loggedAt DESC LIMIT :limit")
    abstract List<WeightLog> fetchWeightLogsWithLimit(int limit);

    /**
     * Up to limit logs on or after date, oldest first.
     */
    @Query("SELECT * FROM WeightLog WHERE loggedAt >= :date ORDER BY loggedAt ASC LIMIT :limit")
    abstract List<WeightLog> fetchWeightLogsWithDateAndLimitAsc(Date date, int limit);

    /**
     * Up to limit logs on or before date, newest first.
     */
    @Query("SELECT * FROM WeightLog WHERE loggedAt <= :date ORDER BY loggedAt DESC LIMIT :limit")
    abstract List<WeightLog> fetchWeightLogsWithDateAndLimitDesc(Date date, int limit);


    // Post Meal Workout Log

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertPostMealWorkOut(PostMealWorkOut postMealWorkOut);

    /**
     * Updates a pairing by primary key.
     */
    @Update
    abstract int updatePostMealWorkOut(PostMealWorkOut postMealWorkOut);

    /**
     * The pairing of one activity log, or null.
     */
    @Query("SELECT * FROM PostMealWorkOut WHERE activityLogID = :id")
    abstract PostMealWorkOut fetchPostMealWorkoutWithActivityLogID(String id);

    /**
     * The pairing of one food log, or null.
     */
    @Query("SELECT * FROM PostMealWorkOut WHERE foodLogID = :id")
    abstract PostMealWorkOut fetchPostMealWorkoutWithFoodLogID(String id);

    // The pairing's columns carry the postMeal_ prefix of PostMealWorkoutJoined.postMealWorkOut.
    @Transaction
    @Query("SELECT PostMealWorkOut.id AS postMeal_id, PostMealWorkOut.foodLogID AS postMeal_foodLogID,"
            + " PostMealWorkOut.activityLogID AS postMeal_activityLogID,"
            + " PostMealWorkOut.isSyncedToServer AS postMeal_isSyncedToServer, ActivityLog.*"
            + " FROM PostMealWorkOut"
            + " INNER JOIN ActivityLog ON ActivityLog.logID = PostMealWorkOut.activityLogID"
            + " WHERE ActivityLog.startTime BETWEEN :from AND :to"
            + " ORDER BY ActivityLog.startTime ASC")
    abstract List<PostMealWorkoutJoined> fetchPostMealWorkoutJoinedAsPojo(Date from, Date to);

    /**
     * Pairings with the given sync flag.
     */
    @Query("SELECT * FROM PostMealWorkOut WHERE isSyncedToServer = :isSync")
    abstract List<PostMealWorkOut> fetchNonSyncedPostMealWorkoutAsPojo(boolean isSync);

    /**
     * Marks one pairing synced.
     */
    @Query("UPDATE PostMealWorkOut SET isSyncedToServer = 1 WHERE id = :id")
    abstract void updateSyncedToServerForPostMealWorkout(String id);

    /**
     * Deletes one pairing by its id.
     */
    @Query("DELETE FROM PostMealWorkOut WHERE id = :id")
    abstract void deletePostMealWorkOutID(String id);

    /**
     * Deletes any pairing of the activity log.
     */
    @Query("DELETE FROM PostMealWorkOut WHERE activityLogID = :id")
    abstract void deletePostMealWorkOutWithActivityLogID(String id);

    /**
     * Deletes any pairing of the food log.
     */
    @Query("DELETE FROM PostMealWorkOut WHERE foodLogID = :id")
    abstract void deletePostMealWorkOutWithFoodLogID(String id);

    /**
     * Each food log and each activity log keeps at most one pairing: rows sharing either ID are
     * deleted before the new pairing is saved.
     */
    void upsertPostMealWorkOut(PostMealWorkOut postMealWorkOut) throws SQLTransactionRollbackException {
        deletePostMealWorkOutWithActivityLogID(postMealWorkOut.activityLogID);
        deletePostMealWorkOutWithFoodLogID(postMealWorkOut.foodLogID);
        if (insertPostMealWorkOut(postMealWorkOut) == -1) {
            if (updatePostMealWorkOut(postMealWorkOut) == 0) throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Clears only pairings of the same activity log, so the food log can keep another pairing.
     */
    void upsertPostMealWorkOutWithActivityLogID(PostMealWorkOut postMealWorkOut) throws SQLTransactionRollbackException {
        deletePostMealWorkOutWithActivityLogID(postMealWorkOut.activityLogID);
        if (insertPostMealWorkOut(postMealWorkOut) == -1) {
            if (updatePostMealWorkOut(postMealWorkOut) == 0) throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Clears only pairings of the same food log.
     */
    void upsertPostMealWorkOutWithFoodLogID(PostMealWorkOut postMealWorkOut) throws SQLTransactionRollbackException {
        deletePostMealWorkOutWithFoodLogID(postMealWorkOut.foodLogID);
        if (insertPostMealWorkOut(postMealWorkOut) == -1) {
            if (updatePostMealWorkOut(postMealWorkOut) == 0) throw new SQLTransactionRollbackException();
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertEventSchedule(EventSchedule eventSchedule);

    /**
     * Updates a schedule by primary key.
     */
    @Update
    abstract int updateEventSchedule(EventSchedule eventSchedule);

    /**
     * Returns the rows deleted.
     */
    @Delete
    abstract int deleteEventSchedule(EventSchedule eventSchedule);

    /**
     * One schedule by ID; emits null for an unknown ID.
     */
    @Query("SELECT * FROM EventSchedule WHERE scheduleId = :id")
    abstract LiveData<EventSchedule> getEventSchedule(String id);

    /**
     * Selected by scheduleDate and ordered by startTime.
     */
    @Query("SELECT * FROM EventSchedule WHERE scheduleDate BETWEEN :fromDate AND :toDate ORDER BY startTime ASC")
    abstract LiveData<List<EventSchedule>> fetchEventSchedules(Date fromDate, Date toDate);

    /**
     * Every schedule, ordered by start time.
     */
    @Query("SELECT * FROM EventSchedule ORDER BY startTime ASC")
    abstract LiveData<List<EventSchedule>> fetchAllEventSchedules();

    /**
     * LIKE without wildcards matches the whole value, case-insensitively for ASCII letters in
     * SQLite.
     */
    @Query("SELECT * FROM EventSchedule WHERE type LIKE 'sleep'")
    abstract LiveData<List<EventSchedule>> getAllSleepEventScheduleGtag();

    // limit is the position of the day's flag in the stored scheduleDays text "[d0,d1,...]" (day of week x 2).
    @Query("SELECT *"
            + " FROM EventSchedule"
            + " WHERE (repeatMode LIKE 'once' AND scheduleDate BETWEEN :fromDate AND :toDate) OR (repeatMode LIKE 'weekly' AND substr(scheduleDays, :limit, 1) = '1')"
            + " ORDER BY startTime ASC")
    abstract LiveData<List<EventSchedule>> fetchAllTodaysEventSchedules(Date fromDate, Date toDate, int limit);

    /**
     * Insert-then-update upsert of one schedule.
     */
    void upsertEventSchedule(EventSchedule eventSchedule) throws SQLTransactionRollbackException {
        if (insertEventSchedule(eventSchedule) == -1) {
            if (updateEventSchedule(eventSchedule) == 0) throw new SQLTransactionRollbackException();
        }
    }


    /**
     * Number of readings across all devices.
     */
    @Query("SELECT COUNT(*) FROM GlucoseData")
    abstract Integer getGlucoseValueCount();

    // Fuel Plan Logs


    @Query("SELECT * FROM FuelPlanLog WHERE mealStartTime BETWEEN :fromDate AND :toDate ORDER BY mealStartTime ASC")
    abstract LiveData<List<FuelPlanLog>> fetchFuelPlanLogs(Date fromDate, Date toDate);


    /**
     * IGNORE insert of a fuel plan, -1 when its ID exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertFuelPlanLog(FuelPlanLog fuelPlanLog);

    /**
     * Updates a fuel plan by primary key.
     */
    @Update
    abstract int updateFuelPlanLog(FuelPlanLog fuelPlanLog);

    /**
     * Deletes one fuel plan by id.
     */
    @Query("DELETE FROM FuelPlanLog WHERE id = :id")
    abstract void deleteFuelPlanLog(String id);

    /**
     * Rows with the given sync flag, oldest first by creation.
     */
    @Query("SELECT * FROM FuelPlanLog WHERE isSyncedToServer = :isSync ORDER BY fuelPlanCreatedAt ASC")
    abstract List<FuelPlanLog> fetchNonSyncedFuelPlanLogAsPojo(boolean isSync);

    /**
     * Most recently created fuel plan, or null.
     */
    @Query("SELECT * FROM FuelPlanLog ORDER BY fuelPlanCreatedAt DESC LIMIT 1")
    abstract FuelPlanLog fetchLatestFuelPlanLogAsPojo();

    /**
     * LiveData of the most recently created fuel plan.
     */
    @Query("SELECT * FROM FuelPlanLog ORDER BY fuelPlanCreatedAt DESC LIMIT 1")
    abstract LiveData<FuelPlanLog> fetchLatestFuelPlanLog();

    /**
     * Marks one fuel plan synced.
     */
    @Query("UPDATE FuelPlanLog SET isSyncedToServer = 1 WHERE id = :id")
    abstract void updateSyncedToServerForFuelPlanLog(String id);

    /**
     * Insert-then-update upsert of one fuel plan.
     */
    void upsertFuelPlanLog(FuelPlanLog fuelPlanLog) throws SQLTransactionRollbackException {
        if (insertFuelPlanLog(fuelPlanLog) == -1) {
            if (updateFuelPlanLog(fuelPlanLog) == 0) throw new SQLTransactionRollbackException();
        }
    }


    // Fuel Plan Error Log


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertFuelPlanErrorLog(FuelPlanErrorLogs fuelPlanErrorLogs);

    /**
     * Updates an error log by primary key.
     */
    @Update
    abstract int updateFuelPlanErrorLog(FuelPlanErrorLogs fuelPlanErrorLogs);

    /**
     * Most recently created error log.
     */
    @Query("SELECT * FROM FuelPlanErrorLogs ORDER BY fuelErrorCreatedAt DESC LIMIT 1")
    abstract LiveData<FuelPlanErrorLogs> fetchLatestFuelPlanErrorLogs();

    /**
     * Insert-then-update upsert of one error log.
     */
    void upsertFuelPlanErrorLog(FuelPlanErrorLogs fuelPlanErrorLogs) throws SQLTransactionRollbackException {
        if (insertFuelPlanErrorLog(fuelPlanErrorLogs) == -1) {
            if (updateFuelPlanErrorLog(fuelPlanErrorLogs) == 0)
                throw new SQLTransactionRollbackException();
        }
    }

    // Nudges

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertNudgesNotificationLog(NudgesNotificationLog nudgesNotificationLog);

    /**
     * Updates a nudge log by primary key.
     */
    @Update
    abstract int updateNudgesNotificationLog(NudgesNotificationLog nudgesNotificationLog);

    /**
     * Newest nudge of one type.
     */
    @Query("SELECT *"
            + " FROM NudgesNotificationLog"
            + " WHERE nudgeType = :notificationNudgeType"
            + " ORDER BY notificationCreatedAt DESC LIMIT 1")
    abstract LiveData<NudgesNotificationLog> fetchLatestNudgesNotificationLog(NotificationNudgeType notificationNudgeType);

    /**
     * Newest nudge of any type.
     */
    @Query("SELECT * FROM NudgesNotificationLog ORDER BY notificationCreatedAt DESC LIMIT 1")
    abstract NudgesNotificationLog fetchLatestNudgesNotificationLogAsPojo();

    // Called with an activity log ID.
    @Query("SELECT *"
            + " FROM EventScoreNudgesNotificationLog"
            + " WHERE eventLogID = :foodLogID AND didOpenNotification = 0"
            + " ORDER BY notificationCreatedAt DESC LIMIT 1")
    abstract LiveData<EventScoreNudgesNotificationLog> fetchUnOpenedEventScoreNudgesNotificationLogWithFoodID(String foodLogID);

    /**
     * IGNORE insert of an event score nudge.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertEventScoreNudgesNotificationLog(EventScoreNudgesNotificationLog eventScoreNudgesNotificationLog);

    /**
     * Updates an event score nudge by primary key.
     */
    @Update
    abstract int updateEventScoreNudgesNotificationLog(EventScoreNudgesNotificationLog eventScoreNudgesNotificationLog);

    /**
     * Updates a fuel score nudge by primary key.
     */
    @Update
    abstract int updateFuelScoreNudgesNotificationLog(FuelScoreNudgesNotificationLog fuelScoreNudgesNotificationLog);


    /**
     * Insert-then-update upsert of one nudge log.
     */
    void upsertNudgesNotificationLog(NudgesNotificationLog nudgesNotificationLog) throws SQLTransactionRollbackException {
        if (insertNudgesNotificationLog(nudgesNotificationLog) == -1) {
            if (updateNudgesNotificationLog(nudgesNotificationLog) == 0)
                throw new SQLTransactionRollbackException();
        }
    }

    // Fuel Nudges

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertFuelScoreNudgesNotificationLog(FuelScoreNudgesNotificationLog fuelScoreNudgesNotificationLog);

    /**
     * Newest unopened fuel score nudge for a food log.
     */
    @Query("SELECT *"
            + " FROM FuelScoreNudgesNotificationLog"
            + " WHERE foodLogID = :foodLogID AND didOpenNotification = 0"
            + " ORDER BY notificationCreatedAt DESC LIMIT 1")
    abstract LiveData<FuelScoreNudgesNotificationLog> fetchUnOpenedFuelScoreNudgesNotificationLogWithFoodID(String foodLogID);

    /**
     * Newest fuel score nudge of one type.
     */
    @Query("SELECT *"
            + " FROM FuelScoreNudgesNotificationLog"
            + " WHERE nudgeType = :notificationNudgeType"
            + " ORDER BY notificationCreatedAt DESC LIMIT 1")
    abstract LiveData<FuelScoreNudgesNotificationLog> fetchLatestFuelScoreNudgesNotificationLog(NotificationNudgeType notificationNudgeType);

    /**
     * Newest fuel score nudge of any type.
     */
    @Query("SELECT * FROM FuelScoreNudgesNotificationLog ORDER BY notificationCreatedAt DESC LIMIT 1")
    abstract FuelScoreNudgesNotificationLog fetchLatestFuelScoreNudgesNotificationLogAsPojo();

    /**
     * Insert-then-update upsert of one fuel score nudge.
     */
    void upsertFuelScoreNudgesNotificationLog(FuelScoreNudgesNotificationLog fuelScoreNudgesNotificationLog) throws SQLTransactionRollbackException {
        if (insertFuelScoreNudgesNotificationLog(fuelScoreNudgesNotificationLog) == -1) {
            if (updateFuelScoreNudgesNotificationLog(fuelScoreNudgesNotificationLog) == 0)
                throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Insert-then-update upsert of one event score nudge.
     */
    void upsertEventScoreNudgesNotificationLog(EventScoreNudgesNotificationLog eventScoreNudgesNotificationLog) throws SQLTransactionRollbackException {
        if (insertEventScoreNudgesNotificationLog(eventScoreNudgesNotificationLog) == -1) {
            if (updateEventScoreNudgesNotificationLog(eventScoreNudgesNotificationLog) == 0)
                throw new SQLTransactionRollbackException();
        }
    }

    //Glucose Spike Crash

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertGlucoseSpikeCrashLog(GlucoseSpikeCrashLog glucoseSpikeCrashLog);

    /**
     * Updates a spike or crash log by primary key.
     */
    @Update
    abstract int updateGlucoseSpikeCrashLog(GlucoseSpikeCrashLog glucoseSpikeCrashLog);

    /**
     * Spike and crash logs in the range, oldest first.
     */
    @Query("SELECT * FROM GlucoseSpikeCrashLog WHERE occurredAt BETWEEN :fromDate AND :toDate ORDER BY occurredAt ASC")
    abstract List<GlucoseSpikeCrashLog> fetchGlucoseSpikeCrashLogListAsPojo(Date fromDate, Date toDate);

    /**
     * Marks one spike or crash log synced.
     */
    @Query("UPDATE GlucoseSpikeCrashLog SET isSyncedToServer = 1 WHERE id = :id")
    abstract void updateSyncedToServerForGlucoseSpikeCrashLog(String id);

    /**
     * Insert-then-update upsert of one spike or crash log.
     */
    void upsertGlucoseSpikeCrashLog(GlucoseSpikeCrashLog glucoseSpikeCrashLog) throws SQLTransactionRollbackException {
        if (insertGlucoseSpikeCrashLog(glucoseSpikeCrashLog) == -1) {
            if (updateGlucoseSpikeCrashLog(glucoseSpikeCrashLog) == 0)
                throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Rows with the given sync flag, oldest first.
     */
    @Query("SELECT * FROM GlucoseSpikeCrashLog WHERE isSyncedToServer = :isSync ORDER BY occurredAt ASC")
    abstract List<GlucoseSpikeCrashLog> fetchNonSyncedSpikeCrashLogsAsPojo(boolean isSync);


    // Interpolated Glucose Data

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertInterpolatedGlucoseDataForActivity(InterpolatedGlucoseDataForActivity interpolatedGlucoseData);

    /**
     * Updates an interpolated activity point by primary key.
     */
    @Update
    abstract int updateInterpolatedGlucoseDataForActivity(InterpolatedGlucoseDataForActivity interpolatedGlucoseData);

    /**
     * Interpolated points of one activity log, oldest first.
     */
    @Query("SELECT *"
            + " FROM InterpolatedGlucoseDataForActivity"
            + " WHERE activityLogID = :activityLogID"
            + " ORDER BY loggedAt ASC")
    abstract List<InterpolatedGlucoseDataForActivity> fetchInterpolatedGlucoseDataWithActivityLogIDAsPojo(String activityLogID);

    /**
     * Rows with the given sync flag, oldest first.
     */
    @Query("SELECT * FROM InterpolatedGlucoseDataForActivity WHERE isSyncedToServer = :isSync ORDER BY loggedAt ASC")
    abstract List<InterpolatedGlucoseDataForActivity> fetchNonSyncedInterpolatedGlucoseDataForActivityLogsAsPojo(boolean isSync);

    /**
     * Marks one interpolated activity point synced.
     */
    @Query("UPDATE InterpolatedGlucoseDataForActivity SET isSyncedToServer = 1 WHERE id = :id")
    abstract void updateSyncedToServerForInterpolatedGlucoseDataForActivityLog(String id);

    /**
     * Deletes every interpolated point of the activity log.
     */
    @Query("DELETE FROM InterpolatedGlucoseDataForActivity WHERE activityLogID = :activityLogID")
    abstract void deleteInterpolatedGlucoseDataForActivity(String activityLogID);

    /**
     * IGNORE insert of an interpolated food log point.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertInterpolatedGlucoseDataForFoodLogSimple(InterpolatedGlucoseDataForFoodLogSimple interpolatedGlucoseData);

    /**
     * Updates an interpolated food log point by primary key.
     */
    @Update
    abstract int updateInterpolatedGlucoseDataForFoodLogSimple(InterpolatedGlucoseDataForFoodLogSimple interpolatedGlucoseData);

    /**
     * Interpolated points of one food log, oldest first.
     */
    @Query("SELECT * FROM InterpolatedGlucoseDataForFoodLogSimple WHERE foodLogID = :foodLogID ORDER BY loggedAt ASC")
    abstract List<InterpolatedGlucoseDataForFoodLogSimple> fetchInterpolatedGlucoseDataWithFoodIDAsPojo(String foodLogID);

    /**
     * Rows with the given sync flag, oldest first.
     */
    @Query("SELECT *"
            + " FROM InterpolatedGlucoseDataForFoodLogSimple"
            + " WHERE isSyncedToServer = :isSync"
            + " ORDER BY loggedAt ASC")
    abstract List<InterpolatedGlucoseDataForFoodLogSimple> fetchNonSyncedInterpolatedGlucoseDataForFoodLogSimpleAsPojo(boolean isSync);

    /**
     * Marks one interpolated food log point synced.
     */
    @Query("UPDATE InterpolatedGlucoseDataForFoodLogSimple SET isSyncedToServer = 1 WHERE id = :id")
    abstract void updateSyncedToServerForInterpolatedGlucoseDataForFoodLogSimple(String id);

    /**
     * Deletes every interpolated point of the food log.
     */
    @Query("DELETE FROM InterpolatedGlucoseDataForFoodLogSimple WHERE foodLogID = :foodLogID")
    abstract void deleteInterpolatedGlucoseDataForFoodLogSimple(String foodLogID);


    /**
     * With shouldDeleteOldData, every interpolated point of the activity is removed first, so the
     * call starts a new series; without it, the point is added or updated alongside the others.
     */
    public void upsertInterpolatedGlucoseDataForActivity(InterpolatedGlucoseDataForActivity interpolatedGlucoseData, boolean shouldDeleteOldData) throws SQLTransactionRollbackException {

        if (shouldDeleteOldData) deleteInterpolatedGlucoseDataForActivity(interpolatedGlucoseData.activityLogID);
        if (insertInterpolatedGlucoseDataForActivity(interpolatedGlucoseData) == -1) {
            if (updateInterpolatedGlucoseDataForActivity(interpolatedGlucoseData) == 0)
                throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Always deletes the food log's points first, so after each call only this one point is stored
     * for that food log.
     */
    void upsertInterpolatedGlucoseDataForFoodLogSimple(InterpolatedGlucoseDataForFoodLogSimple interpolatedGlucoseData) throws SQLTransactionRollbackException {
        deleteInterpolatedGlucoseDataForFoodLogSimple(interpolatedGlucoseData.foodLogID);
        if (insertInterpolatedGlucoseDataForFoodLogSimple(interpolatedGlucoseData) == -1) {
            if (updateInterpolatedGlucoseDataForFoodLogSimple(interpolatedGlucoseData) == 0)
                throw new SQLTransactionRollbackException();
        }
    }

    //GTAG H1BAC

    @Query("SELECT * FROM GtagH1BACLogs WHERE calculatedAt BETWEEN :fromDate AND :toDate ORDER BY calculatedAt ASC")
    abstract LiveData<List<GtagH1BACLogs>> fetchH1bacLogs(Date fromDate, Date toDate);

    /**
     * Rows with the given sync flag, oldest first.
     */
    @Query("SELECT * FROM GtagH1BACLogs WHERE isSyncedToServer = :isSync ORDER BY calculatedAt ASC")
    abstract List<GtagH1BACLogs> fetchNonSyncedGtagH1BACLogsAsPojo(boolean isSync);

    /**
     * IGNORE insert of one log, -1 when its ID exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertGtagH1BACLog(GtagH1BACLogs gtagH1BACLogs);

    /**
     * Updates a log by primary key.
     */
    @Update
    abstract int updateGtagH1BACLog(GtagH1BACLogs gtagH1BACLogs);

    /**
     * Marks one log synced.
     */
    @Query("UPDATE GtagH1BACLogs SET isSyncedToServer = 1 WHERE id = :id")
    abstract void updateSyncedToServerForGtagH1BACLogs(String id);

    /**
     * The newest limit logs, newest first.
     */
    @Query("SELECT * FROM GtagH1BACLogs ORDER BY calculatedAt DESC LIMIT :limit")
    abstract List<GtagH1BACLogs> fetchLastH1bacLogsAsPojo(int limit);

    /**
     * Logs calculated in the range, oldest first.
     */
    @Query("SELECT * FROM GtagH1BACLogs WHERE calculatedAt BETWEEN :fromDate AND :toDate ORDER BY calculatedAt ASC")
    abstract List<GtagH1BACLogs> fetchH1bacLogsForDateRangeAsPojo(Date fromDate, Date toDate);

    /**
     * LiveData of the newest log.
     */
    @Query("SELECT * FROM GtagH1BACLogs ORDER BY calculatedAt DESC LIMIT 1")
    abstract LiveData<GtagH1BACLogs> fetchLatestH1bacLog();

    /**
     * Blocking form of the newest log.
     */
    @Query("SELECT * FROM GtagH1BACLogs ORDER BY calculatedAt DESC LIMIT 1")
    abstract GtagH1BACLogs fetchLatestH1bacLogAsPojo();

    /**
     * Insert-then-update upsert of one log.
     */
    void upsertGtagH1BACLog(GtagH1BACLogs gtagH1BACLogs) throws SQLTransactionRollbackException {
        if (insertGtagH1BACLog(gtagH1BACLogs) == -1) {
            if (updateGtagH1BACLog(gtagH1BACLogs) == 0) throw new SQLTransactionRollbackException();
        }
    }

    // Device Related Notifications
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertGtagDeviceRelatedNotificationLogs(GtagDeviceRelatedNotificationLogs gtagDeviceRelatedNotificationLogs);


    // Shipping Address CRUD


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertSavedShippingAddress(SavedShippingAddress savedShippingAddress);

    /**
     * Updates a saved address by primary key.
     */
    @Update
    abstract int updateSavedShippingAddress(SavedShippingAddress savedShippingAddress);

    /**
     * Every saved address, newest first.
     */
    @Query("SELECT * FROM SavedShippingAddress ORDER BY addressAddedAt DESC")
    abstract LiveData<List<SavedShippingAddress>> fetchAllSavedShippingAddress();

    /**
     * Blocking form of the address list.
     */
    @Query("SELECT * FROM SavedShippingAddress ORDER BY addressAddedAt DESC")
    abstract List<SavedShippingAddress> fetchAllSavedShippingAddressAsPojo();

    /**
     * Addresses with the given sync flag.
     */
    @Query("SELECT * FROM SavedShippingAddress WHERE isSyncedToServer = :isSync")
    abstract List<SavedShippingAddress> fetchNonSyncedSavedShippingAddressAsPojo(boolean isSync);

    /**
     * Marks one address synced.
     */
    @Query("UPDATE SavedShippingAddress SET isSyncedToServer = 1 WHERE addressID = :id")
    abstract void updateSyncedToServerForSavedShippingAddress(String id);


    /**
     * Insert-then-update upsert of one address.
     */
    void upsertSavedShippingAddress(SavedShippingAddress savedShippingAddress) throws SQLTransactionRollbackException {
        if (insertSavedShippingAddress(savedShippingAddress) == -1) {
            if (updateSavedShippingAddress(savedShippingAddress) == 0)
                throw new SQLTransactionRollbackException();
        }
    }

    // Gtag Goal Insights

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertGtagGoalInsights(GtagGoalInsights gtagGoalInsights);

    /**
     * Updates an insight by primary key.
     */
    @Update
    abstract int updateGtagGoalInsights(GtagGoalInsights gtagGoalInsights);

    /**
     * The insight whose validity window contains date, newest created first.
     */
    @Query("SELECT *"
            + " FROM GtagGoalInsights"
            + " WHERE insightCreatedAt <= :date AND insightExpiryAt >= :date"
            + " ORDER BY insightCreatedAt DESC LIMIT 1")
    abstract LiveData<GtagGoalInsights> fetchGtagGoalInsightsForDateRange(Date date);

    /**
     * Blocking form of the insight lookup.
     */
    @Query("SELECT *"
            + " FROM GtagGoalInsights"
            + " WHERE insightCreatedAt <= :date AND insightExpiryAt >= :date"
            + " ORDER BY insightCreatedAt DESC LIMIT 1")
    abstract GtagGoalInsights fetchGtagGoalInsightsForDateRangeAsPojo(Date date);

    /**
     * Insights with the given sync flag.
     */
    @Query("SELECT * FROM GtagGoalInsights WHERE isSyncedToServer = :isSync")
    abstract List<GtagGoalInsights> fetchNonSyncedGtagGoalInsightsAsPojo(boolean isSync);

    /**
     * Deletes every insight.
     */
    @Query("DELETE FROM GtagGoalInsights")
    abstract void deleteAllInsights();

    /**
     * Marks one insight synced.
     */
    @Query("UPDATE GtagGoalInsights SET isSyncedToServer = 1 WHERE id = :id")
    abstract void updateSyncedToServerForGtagGoalInsights(String id);

    /**
     * Insert-then-update upsert of one insight.
     */
    void upsertGtagGoalInsights(GtagGoalInsights gtagGoalInsights) throws SQLTransactionRollbackException {
        if (insertGtagGoalInsights(gtagGoalInsights) == -1) {
            if (updateGtagGoalInsights(gtagGoalInsights) == 0) throw new SQLTransactionRollbackException();
        }
    }


    // Delete All

    @Query("DELETE FROM SummarySessionEntity WHERE deviceSerialID = :deviceSerialID")
    abstract void deleteAllActivityData(String deviceSerialID);

    /**
     * Deletes every GtagDevice row; glucose readings are removed separately by
     * deleteAllGlucoseData.
     */
    @Query("DELETE FROM GtagDevice")
    abstract void deleteAllCGMData();

    /**
     * Deletes all readings of one device.
     */
    @Query("DELETE FROM GlucoseData WHERE deviceSerialID = :deviceSerialID")
    abstract void deleteAllGlucoseData(String deviceSerialID);

    // Called with a device serial ID.
    @Query("DELETE FROM SleepEntity WHERE deviceSerialID = :id")
    abstract void deleteAllSleepEntity(String id);


    // Ring Orders

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertOrderDetailsEntity(OrderDetailsEntity orderDetailsEntity);

    /**
     * Updates an order by primary key.
     */
    @Update
    abstract int updateOrderDetailsEntity(OrderDetailsEntity orderDetailsEntity);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertIndiegogoOrderDetailsEntity(IndiegogoOrderDetailsEntity indiegogoOrderDetailsEntity);

    /**
     * Updates a second-table order record by primary key.
     */
    @Update
    abstract int updateIndiegogoOrderDetailsEntity(IndiegogoOrderDetailsEntity indiegogoOrderDetailsEntity);

    /**
     * IGNORE insert of one ring detail row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRingDetailsEntity(RingDetailsEntity ringDetailsEntity);

    /**
     * Updates a ring detail row by primary key.
     */
    @Update
    abstract int updateRingDetailsEntity(RingDetailsEntity ringDetailsEntity);

    /**
     * One order without its rings.
     */
    @Query("SELECT * FROM OrderDetailsEntity WHERE orderID = :orderID")
    abstract LiveData<OrderDetailsEntity> fetchOrderDetails(String orderID);

    /**
     * One order with its ring detail relation, loaded in one transaction.
     */
    @Transaction
    @Query("SELECT * FROM OrderDetailsEntity WHERE orderID = :orderID")
    abstract LiveData<OrderRingDetailsJoined> fetchOrderDetailsJoinedFromOrderID(String orderID);

    /**
     * Every order, newest first.
     */
    @Query("SELECT * FROM OrderDetailsEntity ORDER BY createdAt DESC")
    abstract LiveData<List<OrderDetailsEntity>> fetchMultipleOrderRingDetails();

    /**
     * Blocking form of the order list.
     */
    @Query("SELECT * FROM OrderDetailsEntity ORDER BY createdAt DESC")
    abstract List<OrderDetailsEntity> fetchMultipleOrderRingDetailsAsPojo();

    /**
     * Orders with their rings, newest first; the two joined queries below return the same rows.
     */
    @Transaction
    @Query("SELECT * FROM OrderDetailsEntity ORDER BY createdAt DESC")
    abstract List<OrderRingDetailsJoined> fetchMultipleOrderRingDetailsJoinedAsPojo();

    /**
     * LiveData form of the joined order list.
     */
    @Transaction
    @Query("SELECT * FROM OrderDetailsEntity ORDER BY createdAt DESC")
    abstract LiveData<List<OrderRingDetailsJoined>> fetchMultipleOrderRingJoinedDetails();

    /**
     * Same rows as the joined blocking query above.
     */
    @Transaction
    @Query("SELECT * FROM OrderDetailsEntity ORDER BY createdAt DESC")
    abstract List<OrderRingDetailsJoined> fetchMultipleOrderRingJoinedDetailsAsPojo();

    /**
     * Ring rows of one order.
     */
    @Query("SELECT * FROM RingDetailsEntity WHERE orderID = :orderID")
    abstract List<RingDetailsEntity> fetchRingDetailsForUpsertFromOrderIDAsPojo(String orderID);

    /**
     * LiveData of the ring rows of one order.
     */
    @Query("SELECT * FROM RingDetailsEntity WHERE orderID = :orderID")
    abstract LiveData<List<RingDetailsEntity>> fetchRingDetailsFromOrderID(String orderID);

    /**
     * Blocking form of the ring rows of one order.
     */
    @Query("SELECT * FROM RingDetailsEntity WHERE orderID = :orderID")
    abstract List<RingDetailsEntity> fetchRingDetailsFromOrderIDAsPojo(String orderID);

    // Called with the shipping fee's status, payment date, amount and currency.
    @Query("UPDATE OrderDetailsEntity"
            + " SET shippingFeeStatus = :paymentStatus, shippingFeePaidAt = :paymentDate,"
            + " shippingFeeAmount = :amount, shippingFeeCurrency = :paymentID"
            + " WHERE orderID = :orderID")
    abstract void updatePaymentDetailsForRingOrder(String orderID, PaymentStatus paymentStatus, Date paymentDate, int amount, String paymentID);

    /**
     * Deletes one order row; ring detail rows are not named in this statement.
     */
    @Query("DELETE FROM OrderDetailsEntity WHERE orderID = :orderID")
    abstract void deleteOrdersForOrderID(String orderID);

    /**
     * Deletes every order row.
     */
    @Query("DELETE FROM OrderDetailsEntity")
    abstract void deleteAllOrderDetails();

    /**
     * Insert-then-update upsert of one order.
     */
    public void upsertOrderDetailsEntity(OrderDetailsEntity orderDetailsEntity) throws SQLTransactionRollbackException {
        if (insertOrderDetailsEntity(orderDetailsEntity) == -1) {
            if (updateOrderDetailsEntity(orderDetailsEntity) == 0) throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Insert-then-update upsert for the second order table.
     */
    public void upsertIndiegogoOrderDetailsEntity(IndiegogoOrderDetailsEntity indiegogoOrderDetailsEntity) throws SQLTransactionRollbackException {
        if (insertIndiegogoOrderDetailsEntity(indiegogoOrderDetailsEntity) == -1) {
            if (updateIndiegogoOrderDetailsEntity(indiegogoOrderDetailsEntity) == 0)
                throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Insert-then-update upsert of one ring detail row.
     */
    public void upsertRingDetailsEntity(RingDetailsEntity ringDetailsEntity) throws SQLTransactionRollbackException {
        if (insertRingDetailsEntity(ringDetailsEntity) == -1) {
            if (updateRingDetailsEntity(ringDetailsEntity) == 0) throw new SQLTransactionRollbackException();
        }
    }
}
