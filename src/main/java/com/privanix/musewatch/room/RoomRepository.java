/*
 * Serves as the single access point between app code and the local database behind
 * SqlLiteDbHelper, wrapping roomDao plus seven further DAOs. Writes are mostly queued on a
 * background ExecutorService, and most of them catch and then log or drop their exceptions. Reads
 * come back either as LiveData from the DAO or as plain values returned on the caller's thread.
 * Many writes act further once they succeed: they broadcast package-scoped intents, ask BleService
 * to sync or push data, re-arm alarms through ReminderUtils, or raise notifications through
 * NotificationFactory. A few values, such as the user profile, the Gtag goal and the last fasting
 * check, live in the UserPreference SharedPreferences file instead of the database. The glucose
 * paths derive data before saving it: per-minute rates of change, timestamp shifts for re-read
 * history, meal and activity windows, interpolated points and the scores built on them.
 */
package com.privanix.musewatch.room;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.ArraySet;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.AlertTypes;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.gtag.GtagActivityType;
import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.enums.gtag.GtagMainNotificationType;
import com.privanix.musewatch.enums.gtag.GtagMeasurementType;
import com.privanix.musewatch.enums.gtag.GtagStatus;
import com.privanix.musewatch.enums.gtag.GtagSubNotificationType;
import com.privanix.musewatch.enums.gtag.NotificationNudgeType;
import com.privanix.musewatch.enums.gtag.NotificationStatus;
import com.privanix.musewatch.enums.ring.PaymentStatus;
import com.privanix.musewatch.enums.ring.RingPurchasePlatform;
import com.privanix.musewatch.models.AllMuseDeviceModel;
import com.privanix.musewatch.models.CoordinatePoint;
import com.privanix.musewatch.models.IntensityGraphData;
import com.privanix.musewatch.models.gtag.AverageCountModel;
import com.privanix.musewatch.models.gtag.GlucoseDataModel;
import com.privanix.musewatch.models.gtag.GlucoseDayHistoryItems;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.models.gtag.GtagNudgesModel;
import com.privanix.musewatch.models.gtag.GtagReverseMetabolismGoal;
import com.privanix.musewatch.models.gtag.GtagWeightGoal;
import com.privanix.musewatch.models.gtag.SensorDaysModel;
import com.privanix.musewatch.models.gtag.SensorsListModel;
import com.privanix.musewatch.notifications.gtag.NotificationFactory;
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
import com.privanix.musewatch.room.entity.mediatordata.AllMuseDevicesModel;
import com.privanix.musewatch.room.entity.relations.CallerIdContactsJoined;
import com.privanix.musewatch.room.entity.relations.DeviceInfoPreferencesJoined;
import com.privanix.musewatch.room.entity.relations.ReminderJoined;
import com.privanix.musewatch.room.entity.relations.ScoreDisplayLogJoined;
import com.privanix.musewatch.room.entity.relations.SessionActivityJoined;
import com.privanix.musewatch.room.entity.relations.SessionAllActivityJoined;
import com.privanix.musewatch.room.entity.relations.SleepSummaryDataJoined;
import com.privanix.musewatch.room.entity.relations.WatchModeAppsWithModeJoined;
import com.privanix.musewatch.room.entity.relations.WatchModeContactsAppsJoined;
import com.privanix.musewatch.room.entity.relations.WatchModeContactsJoined;
import com.privanix.musewatch.room.entity.ring.OrderDetailsEntity;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.entity.ring.RingCaseSettingEntity;
import com.privanix.musewatch.room.entity.ring.RingDetailsEntity;
import com.privanix.musewatch.room.entity.ring.relations.OrderRingDetailsJoined;
import com.privanix.musewatch.room.entity.sos.SosContactEntity;
import com.privanix.musewatch.room.entity.watchActivity.ActivityScoreLogModel;
import com.privanix.musewatch.room.entity.watchActivity.SleepEntity;
import com.privanix.musewatch.room.entity.watchActivity.SleepScoreLogModel;
import com.privanix.musewatch.room.entity.watchActivity.SummarySessionEntity;
import com.privanix.musewatch.room.entity.watchmodes.WatchModeEntity;
import com.privanix.musewatch.room.entity.watchmodes.WatchmodeContactsEntity;
import com.privanix.musewatch.room.helper.ActivityScoreTuple;
import com.privanix.musewatch.room.helper.ActivityTuple;
import com.privanix.musewatch.room.helper.GlucoseScoreTuple;
import com.privanix.musewatch.room.helper.GoalStreakTuple;
import com.privanix.musewatch.room.helper.SleepScoreTuple;
import com.privanix.musewatch.room.ring.device.DeviceDao;
import com.privanix.musewatch.room.ring.events.EventsDao;
import com.privanix.musewatch.room.ring.scores.ScoresDao;
import com.privanix.musewatch.room.ring.sleep.SleepDao;
import com.privanix.musewatch.room.ring.strain.StrainDao;
import com.privanix.musewatch.room.ring.stress.StressDao;
import com.privanix.musewatch.room.ring.vitals.VitalsDao;
import com.privanix.musewatch.scores.gtag.FuelScore;
import com.privanix.musewatch.scores.gtag.GtagActivityScore;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.FireBaseUtils;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.ReminderUtils;
import com.privanix.musewatch.utils.ThreadUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.sql.SQLTransactionRollbackException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

/**
 * Holds one shared instance in roomRepository, created by init or getInstanceWithApplication. The
 * constructor caches the eight DAOs from SqlLiteDbHelper so that later calls reuse them. Callers
 * must create the instance before using getInstance.
 */
public class RoomRepository {
    /**
     * Shared instance. It stays null until init or getInstanceWithApplication runs, and neither
     * method replaces an existing one.
     */
    private static RoomRepository roomRepository;
    /**
     * Static context used by the preference helpers, the broadcasts, the DAO calls that take a
     * context, and BleService logging. Only init assigns it, and each init call replaces it even
     * when the instance already exists.
     */
    public static Context context;
    /**
     * Main DAO behind nearly every method here. deviceDao serves the ring case and joined ring
     * paths.
     */
    public final RoomDao roomDao;
    public final EventsDao eventsDao;
    public final StrainDao strainDao;
    public final StressDao stressDao;
    public final SleepDao sleepDao;
    public final VitalsDao vitalsDao;
    public final ScoresDao scoresDao;
    public final DeviceDao deviceDao;
    /**
     * Shared helper from SqlLiteDbHelper.getInstance. removeAllDevices empties all of its tables
     * through it.
     */
    SqlLiteDbHelper database;
    /**
     * Background executor that runs the queued writes and the worker halves of the LiveData
     * builders. Its tasks return nothing, so callers learn of completion only through LiveData,
     * broadcasts or BleService.
     */
    ExecutorService executor;
    static String TAG = "RoomRepository";

    /**
     * Fetches the helper singleton and each DAO once, then takes the background executor from
     * ThreadUtils. The static context is not set here, so the methods that use it still depend on
     * init.
     */
    public RoomRepository(Context context) {
        if (database == null) {
            database = SqlLiteDbHelper.getInstance(context);
        }
        roomDao = database.roomDao();
        eventsDao = database.eventsDao();
        strainDao = database.strainDao();
        stressDao = database.stressDao();
        sleepDao = database.sleepDao();
        vitalsDao = database.vitalsDao();
        scoresDao = database.scoresDao();
        deviceDao = database.deviceDao();

        executor = ThreadUtils.getBackGroundExecutor();
    }

    /**
     * Stores the context first, then builds the singleton only if none exists. A second call swaps
     * the static context but keeps the existing DAOs and executor.
     */
    public static void init(Context c) {
        context = c;
        if (roomRepository == null) {
            roomRepository = new RoomRepository(c);
        }
    }

    /**
     * Returns the instance without creating one, so the result is null until init or
     * getInstanceWithApplication has run.
     */
    public static RoomRepository getInstance() {
        return roomRepository;
    }

    /**
     * Creates the singleton from the Application when needed. Unlike init, it leaves the static
     * context untouched, so the broadcast, preference and goal methods still rely on init having
     * been called.
     */
    public static RoomRepository getInstanceWithApplication(Application application) {
        if (roomRepository == null) {
            roomRepository = new RoomRepository(application);
        }
        return roomRepository;
    }

    /**
     * Reads UserGender from the UserPreference file. Any failure, such as a null static context,
     * yields the empty default.
     */
    public String getUsersGender() {
        String gender = "";
        try {
            gender = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                    .getString("UserGender", "");
        } catch (Exception ignored) {

        }
        return gender;
    }
    /**
     * Same pattern for UserPhoneCode: an empty string when the key is unset or the read fails.
     */
    public String getPhoneCode(){
        String phoneCode = "";
        try {
            phoneCode = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                    .getString("UserPhoneCode", "");
        } catch (Exception ignored) {
        }
        return phoneCode;
    }
    /**
     * Same pattern for UserPhoneNumber, with an empty string as the fallback.
     */
    public String getPhoneNumber(){
        String phoneNumber = "";
        try {
            phoneNumber = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                    .getString("UserPhoneNumber", "");
        } catch (Exception ignored) {
        }
        return phoneNumber;
    }
    /**
     * Formats the first and last names separately through MuseUtils.formatWordForUI and joins them
     * with one space. An exception while reading or formatting returns an empty string instead.
     */
    public String getUserName() {
        try {
            String firstName = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                    .getString("UserFirstName", "");
            String lastName = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                    .getString("UserLastName", "");
            return MuseUtils.formatWordForUI(firstName) + " " + MuseUtils.formatWordForUI(lastName);
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Parses the stored UserDOB ISO string with TimeUtils and asks it for the year difference to
     * the current date. An empty or unparsable date, or a null context, lands in the catch and
     * leaves the age at 0.
     */
    public int getUsersAge() {
        int age = 0;
        try {
            String dob = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                    .getString("UserDOB", "");
            Date date = TimeUtils.convertISOFormatToDate(dob);
            age = TimeUtils.getDifferenceInYears(new Date(), date);
        } catch (Exception ignored) {

        }
        return age;
    }

    /**
     * Reads the float under the lower-case key userWeight and returns 0 when it is unset or the
     * read fails. A value of another type stored under that key makes getFloat throw
     * ClassCastException, which also falls back to 0.
     */
    public float getUsersWeight() {
        float weight = 0;
        try {
            weight = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                    .getFloat("userWeight", 0);

        } catch (Exception ignored) {
        }
        return weight;
    }


    /**
     * Returns directly from the DAO on the caller's thread, like the other reads here that return
     * plain values rather than LiveData.
     */
    public List<String> fetchAllDeviceTypesAsPojo() {
        return roomDao.fetchAllDeviceTypesAsPojo();
    }

    /**
     * Synchronous lookup of devices whose registration the DAO reports as incomplete.
     */
    public List<DeviceInfo> fetchAllDevicesWithIncompleteDeviceRegistrationAsPojo() {
        return roomDao.fetchAllDevicesWithIncompleteDeviceRegistrationAsPojo();
    }

    /**
     * Runs synchronously, unlike most deletes here, which go through the executor.
     */
    public void removeDevice(String deviceSerialID) {
        roomDao.removeDevice(deviceSerialID);
    }
    /**
     * Also synchronous. The ring case row is removed through roomDao, not through deviceDao.
     */
    public void removeRingCase(String deviceSerialID) {

        roomDao.removeRingCase(deviceSerialID);
    }

    /**
     * clearAllTables empties every table in the database, not only the device rows. It runs on the
     * executor because Room refuses to run that call on the main thread.
     */
    public void removeAllDevices()
    {
        executor.execute(() -> database.clearAllTables());
    }

    public LiveData<String> getFirmwareVersionForDevice(String deviceSerialID)
    {
        return roomDao.getFirmwareVersionForDevice(deviceSerialID);
    }

    public Date getFirstRegistrationDate()
    {
        return roomDao.getFirstRegistrationDate();
    }
    /**
     * Queued. Failures are dropped without logging, so a caller cannot tell whether the version
     * was saved.
     */
    public void updateFirmwareVersionForDevice(String deviceSerialID, String version) {
        executor.execute(() -> {
            try {
                roomDao.updateFirmwareVersionForDevice(deviceSerialID, version);
            } catch (Exception ignored) {

            }
        });
    }


    /**
     * Routes by deviceType. When it equals DeviceType.museRingOneCase.name(), the object is cast
     * to RingCaseInfo and saved through deviceDao; otherwise roomDao updates it. A case-typed
     * object that is not a RingCaseInfo fails the cast, and that exception is swallowed like any
     * other.
     */
    public void updateDeviceData(DeviceInfo deviceInfo) {
        executor.execute(() -> {
            try {
                if (DeviceType.museRingOneCase.name().equals(deviceInfo.deviceType)) {
                    deviceDao.updateRingCaseInfo((RingCaseInfo) deviceInfo);
                } else {
                    roomDao.updateDeviceData(deviceInfo);

                }

            } catch (Exception ignored) {

            }
        });
    }

    /**
     * Device and preferences are written in a single DAO call. Errors are only printed.
     */
    public void upsertDeviceDataWithPreference(DeviceInfo deviceInfo, MuseHybridPreferences devicePreferences) {
        executor.execute(() -> {
            try {
                roomDao.upsertDeviceDataWithPreference(deviceInfo, devicePreferences);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * LiveData version. getDeviceInfoAsPojo below is the synchronous read of the same row.
     */
    public LiveData<DeviceInfo> getDeviceInfo(String serialID) {
        return roomDao.getDeviceInfo(serialID);
    }

    public DeviceInfo getDeviceInfoAsPojo(String serialID) {
        return roomDao.getDeviceInfoAsPojo(serialID);
    }

    /**
     * Saves the date, then sends DEVICE_INFO_UPDATED with the serial ID. No try wraps this task,
     * so a DAO failure skips the broadcast and is not caught here.
     */
    public void updateDeviceRegistrationDate(String deviceSerialID, Date currentDate) {
        executor.execute(() -> {
            roomDao.updateDeviceRegistrationDate(deviceSerialID, currentDate);
            Intent intent = new Intent("DEVICE_INFO_UPDATED");
            intent.putExtra("deviceSerialID", deviceSerialID);
            // setPackage limits delivery to receivers inside this app.
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        });
    }

    public LiveData<DeviceInfoPreferencesJoined> getDeviceInfoJoinedWithPreference(String address) {
        return roomDao.getDeviceInfoJoinedWithPreferences(address);
    }

    public DeviceInfoPreferencesJoined getDeviceInfoJoinedWithPreferenceAsPojo(String address) {
        return roomDao.getDeviceInfoJoinedWithPreferencesAsPojo(address);
    }

    /**
     * LiveData of all devices. getAllDevicesAsPojo is the synchronous counterpart.
     */
    public LiveData<List<DeviceInfo>> getAllDevices() {
        return roomDao.getAllDevices();
    }

    public List<DeviceInfo> getAllDevicesAsPojo() {
        return roomDao.getAllDevicesAsPojo();
    }

    public List<DeviceInfo> getAllMuseWatchesAsPojo() {
        return roomDao.getAllMuseWatchesAsPojo();
    }

    public LiveData<AllMuseDeviceModel> fetchAllMuseDevices() {
        return roomDao.fetchAllMuseDevices();
    }

    /**
     * Builds one model from three LiveData sources: the watches, the joined rings from deviceDao,
     * and the last activated Gtag. Each source callback fills only its own field and posts the
     * model again, so observers see the latest state of all three. The sources are observed only
     * while the mediator itself has an active observer.
     */
    public MediatorLiveData<AllMuseDevicesModel> fetchAllMuseDevicesAsMediatorData() {
        // Starting from an empty model means each callback finds a value, so the fields filled by
        // the other callbacks are kept.
        MediatorLiveData<AllMuseDevicesModel> mediatorLiveData = new MediatorLiveData<>(new AllMuseDevicesModel());
        mediatorLiveData.addSource(roomDao.getAllMuseWatches(), museWatches -> {
            // getValue hands back the instance set at construction, so all three callbacks mutate
            // and post the same model object. The null branch guards only the case where no value
            // exists.
            AllMuseDevicesModel allMuseDevicesModel = mediatorLiveData.getValue();
            if (allMuseDevicesModel == null) {
                allMuseDevicesModel = new AllMuseDevicesModel();
            }
            allMuseDevicesModel.museWatches = museWatches;
            // The callbacks run on the main thread. postValue defers delivery to a later
            // main-thread pass, and several posts made before that pass reach observers as one
            // update.
            mediatorLiveData.postValue(allMuseDevicesModel);
        });
        mediatorLiveData.addSource(deviceDao.getAllMuseRingsJoined(), allRingsJoined -> {
            AllMuseDevicesModel allMuseDevicesModel = mediatorLiveData.getValue();
            if (allMuseDevicesModel == null) {
                allMuseDevicesModel = new AllMuseDevicesModel();
            }
            allMuseDevicesModel.allRingsJoined = allRingsJoined;
            mediatorLiveData.postValue(allMuseDevicesModel);
        });
        mediatorLiveData.addSource(roomDao.getLastActivatedGtag(), gtagDevice -> {
            AllMuseDevicesModel allMuseDevicesModel = mediatorLiveData.getValue();
            if (allMuseDevicesModel == null) {
                allMuseDevicesModel = new AllMuseDevicesModel();
            }
            allMuseDevicesModel.gtagDevice = gtagDevice;
            mediatorLiveData.postValue(allMuseDevicesModel);
        });
        return mediatorLiveData;
    }

    public AllMuseDeviceModel fetchAllMuseDevicesAsPojo() {
        return roomDao.fetchAllMuseDevicesAsPojo();
    }

    /**
     * Queued insert with no try block, so a failure is not caught in this task.
     */
    public void insertDevicePreference(MuseHybridPreferences devicePreferences) {
        executor.execute(() -> {
            roomDao.insertDevicePreference(devicePreferences);
        });
    }

    public void updateDevicePreference(MuseHybridPreferences updateDevicePreference) {
        executor.execute(() -> {
            roomDao.updateDevicePreference(updateDevicePreference);
        });
    }

    /**
     * Stores the sleep goal JSON for the device, with no error handling inside the task.
     */
    public void updateSleepGoal(String deviceSerialID, JsonObject sleepGoal){
        executor.execute(() -> {
            roomDao.updateSleepGoal(deviceSerialID,sleepGoal);
        });
    }

    /**
     * Failures are logged at debug level and otherwise ignored.
     */
    public void upsertDevicePreference(MuseHybridPreferences updateDevicePreference) {
        executor.execute(() -> {
            try {
                roomDao.upsertDevicePreference(updateDevicePreference);
            } catch (Exception e) {
                Log.d(TAG, "upsertDevicePreference: " + e.getMessage());
            }

        });
    }

    /**
     * Saves the case settings, then hands the same entity to BleService.saveCaseSettings. The
     * second step runs only if the upsert did not throw.
     */
    public void upsertRingCaseSettingEntity(RingCaseSettingEntity ringCaseSettingEntity) {
        executor.execute(() -> {
            try {
                deviceDao.upsertRingCaseSettingEntity(ringCaseSettingEntity);
                BleService.saveCaseSettings(ringCaseSettingEntity);

            } catch (Exception e) {
                Log.d(TAG, "upsertDevicePreference: " + e.getMessage());
            }

        });
    }

    /**
     * Writes the fall alert JSON. Only after that succeeds does it broadcast
     * DEVICE_PREFERENCE_UPDATED with the serial ID to receivers in this package.
     */
    public void upsertFallAlert(String deviceSerialID, JsonObject fallAlert) {
        executor.execute(() -> {
            try {
                roomDao.upsertFallAlert(deviceSerialID, fallAlert);


                Intent preferenceIntent = new Intent("DEVICE_PREFERENCE_UPDATED");
                preferenceIntent.setPackage(context.getPackageName());
                preferenceIntent.putExtra("deviceSerialID", deviceSerialID);
                context.sendBroadcast(preferenceIntent);
            } catch (Exception e) {
                Log.d(TAG, "upsertFallAlert: " + e.getMessage());
            }

        });
    }


    public LiveData<MuseHybridPreferences> getDevicePreference(String address) {
        return roomDao.getDevicePreference(address);
    }

    /**
     * Queued reset of the display scores for the serial ID, with no error handling.
     */
    public void resetScoresForDisplay(final String serialId) {
        executor.execute(() -> {
            roomDao.resetScoresForDisplay(serialId);
        });
    }


    /**
     * Stores the schedule, then re-arms the sleep alarms for its device. Both steps run in one
     * task, so the alarm step starts only after the write has returned, and a failed upsert skips
     * it.
     */
    public void upsertSleepSchedule(SleepScheduleEntity sleepScheduleEntity) {
        executor.execute(() -> {
            try {
                roomDao.upsertSleepSchedule(sleepScheduleEntity);
                ReminderUtils.setSleepAlarms(sleepScheduleEntity.deviceSerialID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Saves the edited next schedule, broadcasts NEXT_SLEEP_SCHEDULE_CHANGED with the serial ID,
     * then re-arms that device's sleep alarms. An exception at any step skips the steps after it.
     */
    public void upsertNextSleepSchedule(EditedSleepScheduleEntity sleepScheduleEntity) {
        executor.execute(() -> {
            try {
                roomDao.upsertNextSleepSchedule(sleepScheduleEntity);
                Intent intent = new Intent("NEXT_SLEEP_SCHEDULE_CHANGED");
                intent.putExtra("deviceSerialID", sleepScheduleEntity.deviceSerialID);
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent);
                ReminderUtils.setSleepAlarms(sleepScheduleEntity.deviceSerialID);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    public LiveData<List<SleepScheduleEntity>> getAllSleepSchedules(final String deviceSerialID) {
        return roomDao.getAllSleepSchedules(deviceSerialID);
    }

    /**
     * Count of edited schedules as LiveData, for the given device.
     */
    public LiveData<Integer> getEditedSleepSchedulesCount(String deviceSerialID) {
        return roomDao.getEditedSleepSchedulesCount(deviceSerialID);
    }

    public LiveData<SleepScheduleEntity> getNextSleepSchedule(final String deviceSerialID) {
        return roomDao.getNextSleepSchedule(deviceSerialID);
    }

    public SleepScheduleEntity getNextSleepScheduleAsPojo(final String deviceSerialID) {
        return roomDao.getNextSleepScheduleAsPojo(deviceSerialID);
    }

    public ArrayList<SleepScheduleEntity> getAllNextSleepScheduleAsPojo() {
        return roomDao.getAllNextSleepScheduleAsPojo();
    }

    public SleepPendingIntentIds geSleepPendingIntentIdsAsPojo(final String deviceSerialID) {
        return roomDao.geSleepPendingIntentIdsAsPojo(deviceSerialID);
    }

    /**
     * Queued upsert of a pending intent ID record. Errors are printed.
     */
    public void upsertSleepPendingID(SleepPendingIntentIds sleepPendingIntentIds) {
        executor.execute(() -> {
            try {
                roomDao.upsertSleepPendingID(sleepPendingIntentIds);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void deleteSleepPendingIntentIds(final long id) {
        executor.execute(() -> {
            roomDao.deleteSleepPendingIntentIds(id);
        });
    }

    /**
     * Deletes by schedule ID only. deviceSerialID is used solely to re-arm that device's sleep
     * alarms after the delete. With no try, a failed delete also skips the alarm refresh.
     */
    public void deleteMultipleSleepSchedules(String deviceSerialID, List<String> ids) {
        executor.execute(() -> {
            roomDao.deleteMultipleSleepSchedules(ids);
            ReminderUtils.setSleepAlarms(deviceSerialID);
        });
    }

    public void upsertReminderEntity(ReminderJoined remindersJoined) {
        executor.execute(() -> {
            try {
                roomDao.upsertReminderEntity(remindersJoined);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Passes the upserts and both delete lists in one DAO call. The two bulk reminder methods
     * below reuse this DAO call with null delete lists.
     */
    public void upsertReminderEntityWithTimeSlots(List<ReminderJoined> remindersJoined, List<String> remindersToDelete, List<String> timeSlotsToDelete) {
        executor.execute(() -> {
            try {
                roomDao.upsertReminderEntityWithTimeSlots(remindersJoined, remindersToDelete, timeSlotsToDelete);

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Calls the DAO's update of the pending intent ID stored on the time slot with timeSlotId.
     */
    public void upsertTimeSlots(int pendingIntentId, String timeSlotId) {
        executor.execute(() -> {
            try {
                roomDao.updateTimeSlotPendingID(pendingIntentId, timeSlotId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Plain insert queued without a try. upsertFailedAPICalls further down is the upsert variant
     * with a catch.
     */
    public void insertFailedApiCalls(FailedApiCalls failedApiCalls) {
        executor.execute(() -> {
            roomDao.insertFailedApiCalls(failedApiCalls);
        });
    }

    public List<AlarmInfo> getAllAlarms() {
        return roomDao.getAllAlarms();
    }

    public List<ReminderJoined> getReminderJoinedAsPojo() {
        return roomDao.getReminderJoinedAsPojo();
    }

    public List<AlarmInfo> getAllAlarmsForDeviceAsPojo(String deviceSerialID) {
        return roomDao.getAllAlarmsForDeviceAsPojo(deviceSerialID);
    }

    public LiveData<List<AlarmInfo>> getAllAlarmsForDevice(String deviceSerialID) {
        return roomDao.getAllAlarmsForDevice(deviceSerialID);
    }

    /**
     * Only SQLTransactionRollbackException, which the DAO method declares, is caught. Any other
     * exception is not handled in this task.
     */
    public void toggleAlarmStatus(String alarmID, String alarmState) {
        executor.execute(() -> {
            try {
                roomDao.toggleAlarmStatus(alarmID, alarmState);
            } catch (SQLTransactionRollbackException e) {
                e.printStackTrace();
            }

        });
    }

    public void deleteMultipleAlarms(ArrayList<String> alarmIDs) {
        executor.execute(() -> {
            roomDao.deleteMultipleAlarms(alarmIDs);
        });
    }

    public void upsertAlarmInfo(AlarmInfo alarmInfo) {
        executor.execute(() -> {
            try {
                roomDao.upsertAlarmInfo(alarmInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Each alarm is upserted in its own try, so a failing row is printed and the loop moves on to
     * the rest. An empty list queues a task that does nothing.
     */
    public void bulkInsertAlarms(List<AlarmInfo> alarmInfoList) {
        executor.execute(() -> {
            for (AlarmInfo alarmInfo :
                    alarmInfoList) {
                try {
                    roomDao.upsertAlarmInfo(alarmInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same DAO call as upsertReminderEntityWithTimeSlots, with null delete lists so that only
     * upserts happen.
     */
    public void bulkInsertRemindersJoined(List<ReminderJoined> remindersJoined) {
        executor.execute(() -> {
            try {
                roomDao.upsertReminderEntityWithTimeSlots(remindersJoined, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Same body as bulkInsertRemindersJoined.
     */
    public void insertRemindersJoined(List<ReminderJoined> remindersJoined) {
        executor.execute(() -> {
            try {
                roomDao.upsertReminderEntityWithTimeSlots(remindersJoined, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The serial ID and the presets go to the DAO together. Errors are logged by message.
     */
    public void bulkInsertButtonPresets(String deviceSerialID, List<FetchButtonControlsResponseModel.ButtonPreset> buttonPreset) {
        executor.execute(() -> {
            try {
                roomDao.bulkUpsertButtonPresets(deviceSerialID, buttonPreset);
            } catch (Exception e) {
                Log.d(TAG, "bulkInsertButtonPresets: " + e.getMessage());
            }
        });
    }

    public LiveData<List<ReminderJoined>> getReminders() {
        return roomDao.getReminderJoined();
    }

    /**
     * Synchronous. Returns the pending intent IDs from the DAO as an Android ArraySet.
     */
    public ArraySet<Integer> getAllPendingIntentIDs() {
        return roomDao.getAllPendingIntentIDs();
    }
    public LiveData<List<ReminderJoined>> getAllActiveReminders(String deviceSerialID, Date now) {
        return roomDao.getAllActiveReminders(deviceSerialID);
    }

    /**
     * The DAO receives the static context along with the list. Failures are dropped silently.
     */
    public void bulkInsertAppNotifications(List<AppNotificationsEntity> appNotificationsEntities) {
        executor.execute(() -> {
            try {
                roomDao.bulkInsertAppNotifications(context, appNotificationsEntities);
            } catch (Exception e) {

            }
        });
    }

    /**
     * Queued without error handling, like the delete below.
     */
    public void updateAppNotifications(AppNotificationsEntity appNotificationsEntity) {
        executor.execute(() -> roomDao.updateAppNotification(appNotificationsEntity));
    }

    public void deleteAppNotifications(AppNotificationsEntity appNotificationsEntity) {
        executor.execute(() -> roomDao.deleteAppNotification(appNotificationsEntity));
    }

    public LiveData<List<AppNotificationsEntity>> getAllAppsByType(String deviceSerialID, AppNotificationsEntity.AppType appType) {
        return roomDao.getAllAppsByType(deviceSerialID, appType);
    }

    public LiveData<List<AppNotificationsEntity>> getAllAppNotifications(String deviceSerialID) {
        return roomDao.getAllAppNotifications(deviceSerialID);
    }

    public List<AppNotificationsEntity> getAllAppNotificationsAsPOJO(String deviceSerialID) {
        return roomDao.getAllAppNotificationsAsPOJO(deviceSerialID);
    }

    public List<AppNotificationsEntity> getAppNotificationFromPackageNamePOJO(String packageName) {
        return roomDao.getAppNotificationFromPackageNamePOJO(packageName);
    }

    /**
     * A single DAO call does both the upsert and the deactivation of the device's other presets.
     * Failures are printed.
     */
    public void upsertButtonPresetWithInactivateAllOthers(ButtonActionPresetEntity buttonActionPreset) {
        executor.execute(() -> {
            try {
                roomDao.upsertButtonPresetWithInactivateAllOthers(buttonActionPreset);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Inserts only when the device has no default preset. If a default is found, the task does
     * nothing and the caller is not told. Otherwise the device's custom presets are deactivated
     * before the insert.
     */
    public void insertCustomButtonActionPreset(ButtonActionPresetEntity buttonActionPreset) {
        executor.execute(() -> {
            ButtonActionPresetEntity buttonActionPresetEntity = roomDao.getDefaultButtonActionPreset(buttonActionPreset.deviceSerialID);
            if (buttonActionPresetEntity == null) {

                // Runs before the insert, so the preset inserted next is not affected by it.
                roomDao.inActivateAllCustomButtonPresets(buttonActionPreset.deviceSerialID);

                roomDao.insertCustomButtonActionPreset(buttonActionPreset);
            }
        });
    }

    /**
     * When the preset is applied, the device's custom presets are deactivated first. The update
     * runs afterwards, so this preset's own state is written last.
     */
    public void updateCustomButtonActionPreset(ButtonActionPresetEntity buttonActionPreset) {
        executor.execute(() -> {
            // Presets that are not applied are updated without touching the others.
            if (buttonActionPreset.isApplied)
                roomDao.inActivateAllCustomButtonPresets(buttonActionPreset.deviceSerialID);
            roomDao.updateCustomButtonActionPreset(buttonActionPreset);

        });
    }

    public void deleteCustomButtonActionPreset(ButtonActionPresetEntity buttonActionPreset) {
        executor.execute(() -> roomDao.deleteCustomButtonActionPreset(buttonActionPreset));
    }

    public LiveData<List<ButtonActionPresetEntity>> getAllCustomButtonActionPresets(String deviceSerialID) {
        return roomDao.getAllCustomButtonActionPresets(deviceSerialID);
    }

    public List<ButtonActionPresetEntity> getAllCustomButtonActionPresetsAsPojo(String deviceSerialID) {
        return roomDao.getAllCustomButtonActionPresetsAsPojo(deviceSerialID);
    }

    public LiveData<ButtonActionPresetEntity> getActiveCustomButtonActionPreset(String deviceSerialID) {
        return roomDao.getActiveCustomButtonActionPreset(deviceSerialID);
    }

    /**
     * The caller ID entry and its single contact are written in one DAO call. Errors are logged by
     * message.
     */
    public void upsertCallerIdWithSingleContact(CallerIDMainEntity callerIDMainEntity, SingleContactEntity contactsEntity) {
        executor.execute(() -> {
            try {
                roomDao.upsertCallerIdWithSingleContact(callerIDMainEntity, contactsEntity);
            } catch (Exception e) {
                Log.d(TAG, "upsertCallerIdWithContactGroup: " + e.getMessage());
            }
        });
    }


    /**
     * The caller ID entry, the group and its contact list go to the DAO together.
     */
    public void upsertCallerIdWithGroupContact(CallerIDMainEntity callerIDNumbersEntity, GroupContactEntity contactsGroup, List<ContactForGroupEntity> groupContactsList) {
        executor.execute(() -> {
            try {
                roomDao.upsertCallerIdWithGroupContact(callerIDNumbersEntity, contactsGroup, groupContactsList);
            } catch (Exception e) {
                Log.d(TAG, "upsertCallerIdWithContactGroup: " + e.getMessage());
            }
        });
    }

    public LiveData<List<CallerIdContactsJoined>> getAllCallerIdContacts(String deviceSerialID) {
        return roomDao.getAllCallerIdContacts(deviceSerialID);
    }

    public List<CallerIdContactsJoined> getAllCallerIdContactsPojo(String deviceSerialID) {
        return roomDao.getAllCallerIdContactsAsPojo(deviceSerialID);
    }

    /**
     * Queued delete of single contacts by ID. The group delete below follows the same pattern.
     */
    public void removeSingleContact(List<String> idsToDelete) {
        executor.execute(() -> roomDao.removeSingleContact(idsToDelete));
    }

    public void deleteContactGroup(List<String> idsToDelete) {
        executor.execute(() -> roomDao.deleteContactGroup(idsToDelete));
    }


    /**
     * Synchronous lookup of caller ID entries that match a phone number.
     */
    public List<CallerIDMainEntity> getCallerIDNumbersForPhoneNumber(String phoneNumber) {
        return roomDao.getCallerIDNumbersForPhoneNumber(phoneNumber);
    }

    public void resetAllInactiveActiveWatchModes(String deviceSerialID) {
        executor.execute(() -> {
            try {
                roomDao.resetAllInactiveActiveWatchModes(deviceSerialID);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * Passes the static context into the DAO, so init must have set it.
     */
    public void setCurrentMode(String deviceSerialID) {
        executor.execute(() -> {
            try {
                roomDao.setCurrentMode(context, deviceSerialID);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    public void setAllWatchModeChangeTimeSlots(String deviceSerialID) {
        executor.execute(() -> {
            try {
                roomDao.setAllWatchModeChangeTimeSlots(deviceSerialID);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    public LiveData<List<WatchModeEntity>> getAllWatchModes(String deviceSerialID) {
        return roomDao.getAllWatchModes(deviceSerialID);
    }

    public LiveData<List<WatchModeContactsAppsJoined>> getAllWatchModesContactsAppsJoined(String deviceSerialID) {
        return roomDao.getAllWatchModesContactsAppsJoined(deviceSerialID);
    }

    /**
     * Synchronous lookups keyed by a list of watch mode IDs; the next two methods take the same
     * list.
     */
    public List<WatchModeContactsAppsJoined> getCurrentWatchModesContactsAppsJoinedAsPojo(List<String> currentWatchModes) {
        return roomDao.getCurrentWatchModesContactsAppsJoinedAsPojo(currentWatchModes);
    }

    public List<WatchModeContactsJoined> getCurrentWatchModesContactsJoinedAsPojo(List<String> currentWatchModes) {
        return roomDao.getCurrentWatchModesContactsJoinedAsPojo(currentWatchModes);
    }

    public List<WatchModeAppsWithModeJoined> getCurrentWatchModesAppsJoinedAsPojo(List<String> currentWatchModes) {
        return roomDao.getCurrentWatchModesAppsJoinedAsPojo(currentWatchModes);
    }

    public LiveData<WatchModeContactsAppsJoined> getWatchModesContactsAppsJoined(String watchModeID) {
        return roomDao.getWatchModesContactsAppsJoined(watchModeID);
    }

    public LiveData<WatchModeEntity> getCurrentWatchMode(String deviceSerialID) {
        return roomDao.getCurrentWatchMode(deviceSerialID);
    }

    public void upsertWatchModeContact(WatchmodeContactsEntity watchmodeContactsEntity) {
        executor.execute(() -> {
            try {
                roomDao.upsertWatchModeContact(watchmodeContactsEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void upsertWatchModeAppList(WatchModeContactsAppsJoined watchModeContactsAppsJoined) {
        executor.execute(() -> {
            try {
                roomDao.upsertWatchModeAppList(watchModeContactsAppsJoined);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void upsertWatchModeContactsList(WatchModeContactsAppsJoined watchModeContactsAppsJoined) {
        executor.execute(() -> {
            try {
                roomDao.upsertWatchModeContactsList(watchModeContactsAppsJoined);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Synchronous range query returning sessions joined with their activities.
     */
    public ArrayList<SessionActivityJoined> getSessionActivityJoinedAsPojo(String deviceSerialID, Date fromDate, Date toDate) {
        return roomDao.getSessionActivityJoinedAsPojo(deviceSerialID, fromDate, toDate);
    }

    public void upsertWatchMode(WatchModeEntity watchMode) {
        executor.execute(() -> {
            try {
                roomDao.upsertWatchMode(watchMode);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * Passes the static context into the DAO toggle. Errors are printed.
     */
    public void toggleWatchMode(WatchModeEntity watchMode) {
        executor.execute(() -> {
            try {
                roomDao.toggleWatchMode(context, watchMode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void upsertWatchModeContactAppJoined(WatchModeContactsAppsJoined watchModeContactsAppsJoined) {
        executor.execute(() -> {
            try {
                roomDao.upsertWatchModeContactAppJoined(watchModeContactsAppsJoined);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    public void deleteWatchMode(WatchModeEntity watchModeEntity) {
        executor.execute(() -> roomDao.deleteWatchMode(watchModeEntity));
    }

    // SOS Database

    public void upsertSosDetails(SosContactEntity sosContactEntity) {
        // Queued upsert of an SOS contact. Errors are printed.
        executor.execute(() -> {
            try {
                roomDao.upsertSosDetails(sosContactEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The primary and secondary entities go to the DAO in one call.
     */
    public void deletePrimarySosDetails(SosContactEntity primarySosEntity, SosContactEntity secondarySosEntity) {

        executor.execute(() -> {
            try {
                roomDao.deletePrimarySosDetails(primarySosEntity, secondarySosEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Removes a single entry through the DAO's general deleteSosDetails.
     */
    public void deleteSecondarySosDetails(SosContactEntity sosContactEntity) {
        executor.execute(() -> {
            try {
                roomDao.deleteSosDetails(sosContactEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public LiveData<List<SosContactEntity>> getAllSosContacts(String deviceSerialID) {
        return roomDao.getAllSosContacts(deviceSerialID);
    }


    /**
     * Deletes activity data and then sleep entities for the device in the same task. A failure in
     * the first step skips the second.
     */
    public void deleteAllActivityData(String deviceSerialID) {
        executor.execute(() -> {
            roomDao.deleteAllActivityData(deviceSerialID);
            roomDao.deleteAllSleepEntity(deviceSerialID);
        });
    }

    public void upsertActivityData(SessionActivityJoined sessionActivityJoined) {
        executor.execute(() -> {
            try {
                roomDao.upsertActivityData(sessionActivityJoined);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Errors are logged under a Bluetooth label.
     */
    public void upsertSleepData(SleepEntity sleepEntity) {
        executor.execute(() -> {
            try {
                roomDao.upsertSleepData(sleepEntity);
            } catch (Exception e) {
                Log.d(TAG, "Bluetooth: " + e.getMessage());
            }
        });
    }

    /**
     * Failures are swallowed without a trace.
     */
    public void upsertSleepSummary(SleepSummaryDataJoined sleepSummaryDataJoined) {
        executor.execute(() -> {
            try {
                roomDao.upsertSleepSummary(sleepSummaryDataJoined);
            } catch (Exception e) {

            }
        });
    }

    public LiveData<List<SleepSummaryDataJoined>> fetchAllSleepSummaryJoinedWithData(String serialID,
                                                                                     Date fromTime, Date toTime) {
        return roomDao.fetchAllSleepSummaryJoinedWithData(serialID, fromTime, toTime);
    }


    /**
     * Runs on the caller's thread, unlike its neighbours. Errors are logged and not rethrown.
     */
    public void createAndUpsertSleepSummary(String currentMuseID) {
        try {
            roomDao.createAndUpsertSleepSummary(currentMuseID);
        } catch (Exception e) {
            Log.d(TAG, "createAndUpsertSleepSummary: " + e.getMessage());

        }
    }

    public void deleteSleepSummaries(String currentMuseID) {
        executor.execute(() -> {
            roomDao.deleteSleepSummaries(currentMuseID);
        });
    }

    public void deleteSleepEntitites(String currentMuseID) {
        executor.execute(() -> {
            roomDao.deleteSleepEntitites(currentMuseID);
        });
    }

    /**
     * Calls the DAO setter with false on the caller's thread.
     */
    public void setSleepEntities() {
        roomDao.setSleepEntities(false);
    }

    public List<SleepSummaryDataJoined> fetchAllSleepSummaryJoinedWithDataAsPojo(String currentMuseID, Date currStartTime, Date currEndTime) {
        return roomDao.fetchAllSleepSummaryJoinedWithDataAsPojo(currentMuseID, currStartTime, currEndTime);
    }

    public List<SleepSummaryDataJoined> fetchNonSyncedSleepSummaryJoinedWithDataAsPojo(String currentMuseID) {
        return roomDao.fetchNonSyncedSleepSummaryJoinedWithDataAsPojo(currentMuseID);
    }

    public List<SessionAllActivityJoined> fetchNonSyncedSessionAllActivityJoinedAsPojo(String currentMuseID) {
        return roomDao.fetchNonSyncedSessionAllActivityJoinedAsPojo(currentMuseID);
    }

    public List<ActivityScoreLogModel> fetchNonSyncedActivityScoresAsPojo(String currentMuseID) {
        return roomDao.fetchNonSyncedActivityScoresAsPojo(currentMuseID);
    }

    public List<SleepScoreLogModel> fetchNonSyncedSleepScoresAsPojo(String currentMuseID) {
        return roomDao.fetchNonSyncedSleepScoresAsPojo(currentMuseID);
    }

    /**
     * Returns null instead of throwing when the DAO fails, so callers must handle null as well as
     * an empty map.
     */
    public HashMap<Integer, ArrayList<SleepSummaryDataJoined>> fetchSleepDataForDateRangeAsPojo(String currentMuseID, Date fromTime,
                                                                                                Date toTime, boolean removeInvalidSleepSessions) {
        try {
            return roomDao.fetchSleepDataForDateRangeAsPojo(currentMuseID, fromTime, toTime, removeInvalidSleepSessions);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Marks each ID synced in its own try. A failing ID is skipped silently and keeps whatever
     * flag it had, while the remaining IDs are still updated.
     */
    public void updateSyncedToServerForSleepDataSummary(ArrayList<String> sleepDataSummaryLogIDs) {
        executor.execute(() -> {
            for (String id :
                    sleepDataSummaryLogIDs) {
                try {
                    roomDao.updateSyncedToServerForSleepDataSummary(id);
                } catch (Exception e) {

                }
            }

        });
    }

    /**
     * Same per-ID marking as updateSyncedToServerForSleepDataSummary, for summary sessions.
     */
    public void updateSyncedToServerForSummarySession(ArrayList<String> summarySessionLogIDs) {
        executor.execute(() -> {
            for (String id :
                    summarySessionLogIDs) {
                try {
                    roomDao.updateSyncedToServerForSummarySession(id);
                } catch (Exception e) {

                }
            }

        });
    }

    /**
     * Same per-ID marking for activity logs.
     */
    public void updateSyncedToServerForActivityLogs(ArrayList<String> activityLogIDs) {
        executor.execute(() -> {
            for (String id :
                    activityLogIDs) {
                try {
                    roomDao.updateSyncedToServerForActivityLogs(id);
                } catch (Exception e) {

                }
            }

        });
    }

    /**
     * Same per-ID marking for sleep logs.
     */
    public void updateSyncedToServerForSleepLogs(ArrayList<String> sleepLogIDs) {
        executor.execute(() -> {
            for (String id :
                    sleepLogIDs) {
                try {
                    roomDao.updateSyncedToServerForSleepLogs(id);
                } catch (Exception e) {

                }
            }

        });
    }

    public LiveData<HashMap<Integer, ArrayList<SleepSummaryDataJoined>>> fetchSleepDataForDateRangeAsHashMap(String currentMuseID, Date fromTime, Date toTime, boolean removeInvalidSleepSessions) {
        return roomDao.fetchSleepDataForDateRangeAsHashMap(currentMuseID, fromTime, toTime, removeInvalidSleepSessions);
    }

    public LiveData<Integer> getActivitySteps(String deviceSerialID, ActivityTypes activityType, Date fromDate) {
        return roomDao.getActivitySteps(deviceSerialID, activityType, fromDate);
    }

    /**
     * Synchronous step total for the activity type between from and to.
     */
    public Integer getActivityStepsAsPojo(String deviceSerialID, ActivityTypes activityType, Date from, Date to) {
        return roomDao.getActivityStepsAsPojo(deviceSerialID, activityType, from, to);
    }

    public LiveData<Integer> getActivityDistance(String deviceSerialID, ActivityTypes activityType, Date fromDate) {
        return roomDao.getActivityDistance(deviceSerialID, activityType, fromDate);
    }

    public LiveData<List<ActivityTuple>> getActivityData(String deviceSerialID, ActivityTypes activityType, Date fromDate, Date toDate) {
        return roomDao.getActivityData(deviceSerialID, activityType, fromDate, toDate);
    }

    public LiveData<List<GoalStreakTuple>> getActivityGoalStreak(String deviceSerialID, Date fromTime, Date toTime) {
        return roomDao.getActivityGoalStreak(deviceSerialID, fromTime, toTime);
    }

    public LiveData<List<GoalStreakTuple>> getSleepGoalStreak(String deviceSerialID, Date fromTime, Date toTime) {
        return roomDao.getSleepGoalStreak(deviceSerialID, fromTime, toTime);
    }

    public LiveData<List<ActivityScoreTuple>> getActivityScores(String deviceSerialID, Date from, Date tillDate) {
        return roomDao.getActivityScores(deviceSerialID, from, tillDate);
    }

    public LiveData<List<SleepScoreTuple>> getSleepScores(String deviceSerialID, Date from, Date tillDate) {
        return roomDao.getSleepScores(deviceSerialID, from, tillDate);
    }

    /**
     * Synchronous. The map keys are whatever strings the DAO assigns to the two scores.
     */
    public HashMap<String, ActivityScoreTuple> getLastTwoActivityScores(String deviceSerialID, int day) {
        return roomDao.getLastTwoActivityScores(deviceSerialID, day);
    }

    public HashMap<String, SleepScoreTuple> getLastTwoSleepScores(String deviceSerialID, int day) {
        return roomDao.getLastTwoSleepScores(deviceSerialID, day);
    }

    /**
     * Uses the context parameter rather than the static one, and drops any exception silently.
     */
    public void updateScoresForDisplay(Context context, String deviceSerialID, Date currStartDate) {
        executor.execute(() -> {
            try {
                roomDao.updateScoresForDisplay(context,deviceSerialID, currStartDate);
            }catch (Exception e)
            {

            }
        });
    }

    public void deleteSleepScores(String deviceSerialID) {
        executor.execute(() -> roomDao.deleteSleepScores(deviceSerialID));
    }

    public DailyMaximumMetScoresEntity getMaximumMetScoreInIntervalAsPojo(String deviceSerialID, int lastNoOfDays) {
        return roomDao.getMaximumMetScoreInIntervalAsPojo(deviceSerialID, lastNoOfDays);
    }


    public List<DailyMaximumMetScoresEntity> getMaximumMetScoresInDateRangeAsPojo(String deviceSerialID, Date startTime, Date endTime) {
        return roomDao.getMaximumMetScoresInDateRangeAsPojo(deviceSerialID, startTime, endTime);
    }

    public DailyMaximumMetScoresEntity getMaximumMetScoreAsPojo(String deviceSerialID, Date today) {
        return roomDao.getMaximumMetScoreAsPojo(deviceSerialID, today);
    }

    /**
     * Runs on the caller's thread. Errors are printed.
     */
    public void upsertMetScore(DailyMaximumMetScoresEntity dailyMaximumMetScoresEntity) {
        try {
            roomDao.upsertMetScore(dailyMaximumMetScoresEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The scores and totals go to the DAO as separate ints, keyed by timestamp and device.
     */
    public void upsertActivityScoreLogBasedOnDate(int activityScore, int monotonyScore, int efficiencyScore, int sufficiencyScore, int totalSteps, int goal, Date timeStamp, String deviceSerialID) {
        executor.execute(() -> {
            try {
                roomDao.upsertActivityScoreLogBasedOnDate(activityScore, monotonyScore, efficiencyScore, sufficiencyScore, totalSteps, goal, timeStamp, deviceSerialID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void upsertSleepScoreLogBasedOnDate(int sleepScore, int efficiencyScore, int sufficiencyScore, int consistencyScore, int totalDuration, int goal, Date timeStamp, String deviceSerialID) {
        executor.execute(() -> {
            try {
                roomDao.upsertSleepScoreLogBasedOnDate(sleepScore, efficiencyScore, sufficiencyScore, consistencyScore, totalDuration, goal, timeStamp, deviceSerialID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void upsertSleepScoreLog(SleepScoreLogModel sleepScoreLogModel) {
        executor.execute(() -> {
            try {
                roomDao.upsertSleepScoreLog(sleepScoreLogModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void upsertActivityScoreLog(ActivityScoreLogModel activityScoreLogModel) {
        executor.execute(() -> {
            try {
                roomDao.upsertActivityScoreLog(activityScoreLogModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public LiveData<List<SummarySessionEntity>> getAllSummarySessions() {
        return roomDao.getAllSummarySessions();
    }

    /**
     * Sets an empty IntensityGraphData synchronously, then fills it on the executor and posts it.
     * LiveData.setValue must run on the main thread, so this method must be called there.
     */
    public LiveData<IntensityGraphData> getDataForIntensityGraph(final String deviceSerialID, final Date fromTime,
                                                                 final Date toTime) {
        MutableLiveData<IntensityGraphData> mutableLiveData = new MutableLiveData<>();
        // Observers get this empty placeholder first, then the filled model once the task posts
        // it.
        mutableLiveData.setValue(new IntensityGraphData());
        executor.execute(() -> {
            // Reads back the value set above. The null branch matters only if that value was
            // replaced in between.
            IntensityGraphData intensityGraphData = mutableLiveData.getValue();
            if (intensityGraphData == null) {
                intensityGraphData = new IntensityGraphData();
            }

            // The three queries share the device and time range, and they run one after another on
            // the worker thread.
            List<SummarySessionEntity> summarySessionEntities = roomDao.getSummarySessionsDayAsPojo(deviceSerialID,
                    fromTime, toTime);

            List<OffHandLogs> offHandLogs = roomDao.getOffHandLogsAsPojo(deviceSerialID,
                    fromTime, toTime);

            List<SleepSummaryDataJoined> sleepSummaryDataJoineds = roomDao.fetchAllSleepSummaryJoinedWithDataForIntensityGraphAsPojo(deviceSerialID,
                    fromTime, toTime);


            intensityGraphData.setSummarySessionEntities(summarySessionEntities);
            intensityGraphData.setOffHandLogs(offHandLogs);
            intensityGraphData.setSleepSummaryDataJoineds(sleepSummaryDataJoineds);

            // Posting the filled model moves observers from the placeholder to the real data.
            mutableLiveData.postValue(intensityGraphData);
        });
        return mutableLiveData;

    }
    /**
     * Same placeholder-then-filled pattern as getDataForIntensityGraph, but the model comes from
     * getDataForIntensityGraphAsPojoTest, which honours removeInvalidSleepSessions.
     */
    public LiveData<IntensityGraphData> getDataForIntensityGraphTest(final String deviceSerialID, final Date fromTime,
                                                                 final Date toTime, final boolean removeInvalidSleepSessions) {
        MutableLiveData<IntensityGraphData> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(new IntensityGraphData());
        executor.execute(() -> {
            IntensityGraphData intensityGraphData = getDataForIntensityGraphAsPojoTest(deviceSerialID, fromTime, toTime, removeInvalidSleepSessions);

            mutableLiveData.postValue(intensityGraphData);
        });
        return mutableLiveData;

    }
    /**
     * Builds the model synchronously on the caller's thread. Sleep data arrives grouped in a
     * HashMap and is flattened into one list.
     */
    public IntensityGraphData getDataForIntensityGraphAsPojoTest(final String deviceSerialID, final Date fromTime,
                                                             final Date toTime, final boolean removeInvalidSleepSessions) {
        IntensityGraphData intensityGraphData = new IntensityGraphData();

            List<SummarySessionEntity> summarySessionEntities = roomDao.getSummarySessionsDayAsPojo(deviceSerialID,
                    fromTime, toTime);

            List<OffHandLogs> offHandLogs = roomDao.getOffHandLogsAsPojo(deviceSerialID,
                    fromTime, toTime);

            HashMap<Integer, ArrayList<SleepSummaryDataJoined>> sleepSummaryDataJoineds = roomDao.fetchSleepDataForDateRangeAsPojo(deviceSerialID, fromTime, toTime, removeInvalidSleepSessions);

        List<SleepSummaryDataJoined> sleepDataToDisplay = new ArrayList<>();

        // A null map leaves the sleep list empty instead of failing.
        if (sleepSummaryDataJoineds != null) {
            // HashMap iteration order is unspecified, so the groups are not appended in key order.
            // Each group keeps its own internal order.
            for (Integer key :
                    sleepSummaryDataJoineds.keySet()) {
                ArrayList<SleepSummaryDataJoined> sleepSummaryDataJoined = sleepSummaryDataJoineds.get(key);
                if (sleepSummaryDataJoined != null) {
                    sleepDataToDisplay.addAll(sleepSummaryDataJoined);
                }
            }
        }

            intensityGraphData.setSummarySessionEntities(summarySessionEntities);
            intensityGraphData.setOffHandLogs(offHandLogs);
            intensityGraphData.setSleepSummaryDataJoineds(sleepDataToDisplay);

        return intensityGraphData;

    }
    /**
     * Fills only the summary sessions. Off-hand logs and sleep data keep IntensityGraphData's
     * defaults.
     */
    public IntensityGraphData getDataForActivityScoreAsPojo(final String deviceSerialID, final Date fromTime,
                                                                      final Date toTime) {
        IntensityGraphData intensityGraphData = new IntensityGraphData();

            List<SummarySessionEntity> summarySessionEntities = roomDao.getSummarySessionsDayAsPojo(deviceSerialID,
                    fromTime, toTime);


            intensityGraphData.setSummarySessionEntities(summarySessionEntities);

        return intensityGraphData;

    }
    /**
     * Synchronous counterpart of getDataForIntensityGraph, except that the sleep rows come from
     * fetchAllSleepSummaryJoinedWithDataAsPojo instead of the intensity-graph query.
     */
    public IntensityGraphData getDataForIntensityGraphAsPojo(final String deviceSerialID, final Date fromTime,
                                                            final Date toTime) {
        IntensityGraphData intensityGraphData = new IntensityGraphData();

            List<SummarySessionEntity> summarySessionEntities = roomDao.getSummarySessionsDayAsPojo(deviceSerialID,
                    fromTime, toTime);

            List<OffHandLogs> offHandLogs = roomDao.getOffHandLogsAsPojo(deviceSerialID,
                    fromTime, toTime);

            List<SleepSummaryDataJoined> sleepSummaryDataJoineds = roomDao.fetchAllSleepSummaryJoinedWithDataAsPojo(deviceSerialID,
                    fromTime, toTime);


            intensityGraphData.setSummarySessionEntities(summarySessionEntities);
            intensityGraphData.setOffHandLogs(offHandLogs);
            intensityGraphData.setSleepSummaryDataJoineds(sleepSummaryDataJoineds);

        return intensityGraphData;

    }


    public void insertSecondaryContactDetails(SecondaryContactDetails secondaryContactDetails) {
        executor.execute(() -> {
            roomDao.insertSecondaryContactDetail(secondaryContactDetails);
        });
    }

    public LiveData<List<String>> getSecondaryPhoneNumbers() {

        return roomDao.getSecondaryPhoneNumbers();
    }

    public LiveData<List<String>> getSecondaryEmails() {

        return roomDao.getSecondaryEmails();
    }

    public List<String> getSecondaryEmailList() {

        return roomDao.getSecondaryEmailList();
    }

    /**
     * Adds an entry to the pending intent ID pool. Errors are ignored.
     */
    public void insertPendingIntentID(PendingIntentIDPoolEntity pendingIntentIDPoolEntity) {
        executor.execute(() -> {
            try {
                roomDao.insertPendingIntentID(pendingIntentIDPoolEntity);
            } catch (Exception ignored) {

            }
        });
    }

    /**
     * Sets an ID's availability in the pool. Failures are ignored.
     */
    public void updatePendingIntentID(int pendingIntentID, boolean isAvailable) {
        executor.execute(() -> {
            try {
                roomDao.updatePendingIntentID(pendingIntentID, isAvailable);
            } catch (Exception ignored) {

            }
        });
    }

    public PendingIntentIDPoolEntity fetchPendingIntentIDAsPojo(boolean isAvailable) {
        return roomDao.fetchPendingIntentIDAsPojo(isAvailable);
    }

    /**
     * Returns -1 only when the DAO throws. Any value the DAO returns, null included, is passed
     * through unchanged.
     */
    public Integer getPendingIntentIDToUse() {
        try {
            return roomDao.getPendingIntentIDToUse();
        } catch (Exception ignored) {

        }
        return -1;
    }

    public Integer getPendingIntentIDCounts() {
        return roomDao.getPendingIntentIDCounts();
    }

    public void upsertFailedAPICalls(FailedApiCalls failedApiCalls) {
        executor.execute(() -> {
            try {
                roomDao.upsertFailedApiCalls(failedApiCalls);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public List<FailedApiCalls> fetchFailedAPICallsAsPojo() {
        return roomDao.fetchFailedAPICallsAsPojo();
    }

    public void upsertOffHandLogs(OffHandLogs offHandLogs) {
        executor.execute(() -> {
            try {
                roomDao.upsertOffHandLogs(offHandLogs);
            } catch (Exception ignored) {

            }
        });
    }

    /**
     * Queued upsert of an alert log. Errors are ignored.
     */
    public void upsertAlertLogs(AppAlertsEntity appAlertsEntity) {
        executor.execute(() -> {
            try {
                roomDao.upsertAlertLogs(appAlertsEntity);
            } catch (Exception ignored) {

            }
        });
    }

    /**
     * The delete and the upsert for the given month happen inside one DAO call.
     */
    public void deleteAndUpsertAlertLog(AppAlertsEntity appAlertsEntity, Date currentMonth) {
        executor.execute(() -> {
            try {
                roomDao.deleteAndUpsertAlertLog(appAlertsEntity, currentMonth);
            } catch (Exception ignored) {

            }
        });
    }

    public LiveData<AppAlertsEntity> getAlertLogsForDateRange(String deviceSerialID, Date fromTime, Date toTime) {
        return roomDao.getAlertLogsForDateRange(deviceSerialID, fromTime, toTime);
    }

    public LiveData<AppAlertsEntity> getAlertLogsForAlertType(String deviceSerialID, AlertTypes alertType, Date currMonth) {
        return roomDao.getAlertLogsForAlertType(deviceSerialID, alertType, currMonth);
    }

    /**
     * Truncates the current local time to midnight, so 14:35:12.250 becomes 00:00:00.000 of the
     * same day. That midnight goes to the DAO with the listed devices.
     */
    public List<ScoreDisplayLogJoined> getDeviceScoreLogTimes(List<String> deviceSerialIDs) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        // Debug log of the computed midnight.
        Log.d("DEVICE_SCORE", calendar.getTime() + " current");
        return roomDao.getDeviceScoreLogTimes(deviceSerialIDs, calendar.getTime());
    }

    public void upsertResetLogs(ResetLogs resetLogs) {
        executor.execute(() -> {
            try {
                roomDao.upsertResetLogs(resetLogs);
            } catch (Exception e) {
            }
        });
    }

    /**
     * All upserts share one try, so the first failing log stops the loop and the logs after it are
     * not written.
     */
    public void bulkUpsertResetLogs(List<ResetLogs> resetLogs) {
        executor.execute(() -> {
            try {
                for (ResetLogs r : resetLogs)
                    roomDao.upsertResetLogs(r);
            } catch (Exception e) {
            }
        });
    }

    public List<ResetLogs> getResetLogsNotSyncedToServerAsPojo(String deviceSerialID) {
        return roomDao.getResetLogsNotSyncedToServerAsPojo(deviceSerialID);
    }

    /**
     * Battery JSON is stored without error handling.
     */
    public void updateLatestBatteryPercentage(String deviceSerialID, JsonObject battery) {
        executor.execute(() -> {
            roomDao.updateLatestBatteryPercentage(deviceSerialID, battery);
        });
    }

    /**
     * After the upsert, NotificationFactory raises the lifecycle notification for this device. A
     * failure in either step is ignored.
     */
    public void upsertGtagDevice(GtagDevice gtagDevice) {
        executor.execute(() -> {
            try {
                roomDao.upsertGtagDevice(gtagDevice);
                NotificationFactory.createGtagLifeCycleNotification(gtagDevice);
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Plain insert without the notification that upsertGtagDevice raises.
     */
    public void insertGtagDevice(GtagDevice gtagDevice) {
        executor.execute(() -> {
            try {
                roomDao.insertGtagDevice(gtagDevice);
            } catch (Exception ignored) {
            }
        });
    }

    public void upsertGtagDevicePreference(GtagDevicePreference gtagDevicePreference) {
        executor.execute(() -> {
            try {
                roomDao.upsertGtagDevicePreference(gtagDevicePreference);
            } catch (Exception ignored) {
            }
        });
    }

    public LiveData<GtagDevice> getGtagDevice(GtagStatus gtagStatus) {
        return roomDao.getGtagDevice(gtagStatus);
    }

    /**
     * Only desc, in any case, selects descending. Any other value, including null, gives
     * ascending.
     */
    public List<GtagDevice> fetchGtagDevicesForDateRangeAsPojo(Date startDate, Date endDate, String sortOrder) {
        if ("desc".equalsIgnoreCase(sortOrder))
            return roomDao.fetchGtagDevicesForDateRangeAsPojoInDesc(startDate, endDate);
        return roomDao.fetchGtagDevicesForDateRangeAsPojoInAsc(startDate, endDate);
    }

    public LiveData<GtagDevice> getGtagDeviceBasedonExpiryDate(Date currentDate) {
        return roomDao.getGtagDeviceBasedonExpiryDate(currentDate);
    }

    public LiveData<List<GtagDevice>> getAllGtagDevices(GtagStatus gtagStatus) {
        return roomDao.getAllGtagDevices(gtagStatus);
    }


    /**
     * Stores a batch of history and trend readings. The history list runs newest first: index 0 is
     * the newest reading and the last index the oldest, as the window bounds below show. Rates of
     * change chain from the newest stored historical reading through the history, oldest to
     * newest, and then into the trend list. The history may also be shifted onto stored
     * timestamps, and each row is upserted separately before the reminder notifications are
     * refreshed.
     */
    public void upsertMultipleGlucoseData(final ArrayList<GlucoseData> glucoseTrendDataList, final ArrayList<GlucoseData> glucoseDataHistoryList, final String gtagDeviceSerialID) {
        executor.execute(() -> {
            try {
                // Newest stored HISTORICAL reading, fetched without a device filter. It seeds the
                // rate chain, so the first new reading is compared with stored data instead of
                // getting 0.
                GlucoseData previousGlucoseData = roomDao.getLatestGlucoseDataAsPojo(GtagMeasurementType.HISTORICAL);
                if (glucoseDataHistoryList != null && !glucoseDataHistoryList.isEmpty()) {
                    // The window runs from one minute before the oldest new reading to one minute
                    // after the newest, so stored readings up to a minute outside the batch's span
                    // are also found.
                    Date startTime = TimeUtils.addMinutesToDateAndGetDate(glucoseDataHistoryList.get(glucoseDataHistoryList.size() - 1).loggedAt, -1);
                    Date endTime = TimeUtils.addMinutesToDateAndGetDate(glucoseDataHistoryList.get(0).loggedAt, 1);
                    List<GlucoseData> previousGlucoseDataAsPojoList = roomDao.getGlucoseDataForDeviceInDateRangeAsPojo(gtagDeviceSerialID, startTime, endTime, GtagMeasurementType.HISTORICAL);
                    // minutes by which the new history is shifted to line up with the readings already stored
                    int shiftMinutes = 0;
                    if (previousGlucoseDataAsPojoList != null && !previousGlucoseDataAsPojoList.isEmpty()) {
                        // The last element of the DAO's result is the reference reading. Which
                        // stored reading that is depends on the DAO's ordering.
                        GlucoseData latestDataInDB = previousGlucoseDataAsPojoList.get(previousGlucoseDataAsPojoList.size() - 1);
                        // Negates getDifferenceInMinutes(oldest new, reference). If that returns
                        // first minus second, an oldest new reading at 10:03 against a stored
                        // 10:02 gives -1. Each new reading then moves one minute earlier, and the
                        // oldest lands on 10:02.
                        shiftMinutes = -1 * TimeUtils.getDifferenceInMinutes(glucoseDataHistoryList.get(glucoseDataHistoryList.size() - 1).loggedAt, latestDataInDB.loggedAt);
                    }
                    // Walks from oldest to newest, so each minuteChange compares a reading with
                    // the one just before it in time. It uses unshifted timestamps, because the
                    // shift is applied only in the next loop.
                    for (int i = glucoseDataHistoryList.size() - 1; i >= 0; i--) {
                        GlucoseData currentGlucoseData = glucoseDataHistoryList.get(i);
                        if (previousGlucoseData != null) {
                            // GTagUtils computes the per-minute change from the previous reading
                            // to this one.
                            currentGlucoseData.minuteChange = GTagUtils.getRateChangePerMinute(previousGlucoseData, currentGlucoseData);
                        } else {
                            // A first reading with nothing before it, neither stored nor in the
                            // batch, gets a change of 0.
                            currentGlucoseData.minuteChange = 0f;
                        }
                        // When this loop ends, previousGlucoseData is the newest history reading
                        // at index 0, which seeds the trend loop below.
                        previousGlucoseData = currentGlucoseData;
                    }
                    // Second pass, newest first: applies the shift and writes each row.
                    for (int i = 0; i < glucoseDataHistoryList.size(); i++) {
                        GlucoseData currentGlucoseData = glucoseDataHistoryList.get(i);
                        // Without an overlap, shiftMinutes stays 0 and the timestamps are kept as
                        // read.
                        if (shiftMinutes != 0) {
                            Date date = TimeUtils.addMinutesToDateAndGetDate(currentGlucoseData.loggedAt, shiftMinutes);
                            Date currentDate = new Date();
                            // A shift that would put a reading after the current time is not
                            // applied to that reading, so it keeps its original time while the
                            // others move.
                            if (currentDate.compareTo(date) >= 0) {
                                currentGlucoseData.loggedAt = TimeUtils.addMinutesToDateAndGetDate(currentGlucoseData.loggedAt, shiftMinutes);
                            }
                        }
                        // Writes a file log line through BleService.saveLog under /nfc_logs/
                        // before each row.
                        BleService.saveLog(context, "syncGlucoseData history before add to DB: looping", "/nfc_logs/");
                        try {
                            // Each row has its own try, so one rolled-back row does not stop the
                            // batch.
                            roomDao.upsertGlucoseData(currentGlucoseData);
                            BleService.saveLog(context, "syncGlucoseData history add to DB: timestamp for success " + currentGlucoseData.loggedAt + " " + currentGlucoseData.glucoseValue, "/nfc_logs/");
                        } catch (SQLTransactionRollbackException sqlTransactionRollbackException) {
                            // A rolled-back row is logged with its time and value, and the loop
                            // goes on to the next reading.
                            BleService.saveLog(context, "syncGlucoseData history not add to DB: timestamp for failed " + currentGlucoseData.loggedAt + " " + currentGlucoseData.glucoseValue, "/nfc_logs/");
                        }
                    }
                }
                // Trend readings are taken in list order, each compared with the previous one. The
                // first is compared with the newest history reading, or with the newest stored one
                // when there is no history.
                if (glucoseTrendDataList != null && !glucoseTrendDataList.isEmpty()) {
                    for (GlucoseData currentGlucoseData : glucoseTrendDataList) {
                        if (previousGlucoseData != null) {
                            currentGlucoseData.minuteChange = GTagUtils.getRateChangePerMinute(previousGlucoseData, currentGlucoseData);
                        } else {
                            currentGlucoseData.minuteChange = 0f;
                        }
                        // A rolled-back trend row is skipped silently.
                        try {
                            roomDao.upsertGlucoseData(currentGlucoseData);
                        } catch (SQLTransactionRollbackException ignored) {
                        }
                        // Set outside the try, so even a rolled-back row becomes the previous
                        // reading for the next rate.
                        previousGlucoseData = currentGlucoseData;
                    }
                }
                // The reminders are refreshed only after every row has been attempted. Any other
                // exception above skips them and is only logged.
                NotificationFactory.createGtagMeasurementReminderNotification();
                NotificationFactory.createGtagFoodLogReminderNotification();
            } catch (Exception e) {
                Log.d(TAG, "upsertGlucoseData: " + e);
            }
        });
    }

    public void upsertGlucoseData(final GlucoseData glucoseData) {
        executor.execute(() -> {
            try {
                roomDao.upsertGlucoseData(glucoseData);
            } catch (Exception e) {
                Log.d(TAG, "upsertGlucoseData: " + e);
            }
        });
    }


    public void upsertGlucoseScoreLog(GlucoseScoreLogModel glucoseScoreLogModel) {
        executor.execute(() -> {
            try {
                roomDao.upsertGlucoseScoreLog(glucoseScoreLogModel);
            } catch (Exception e) {
                Log.d(TAG, "upsertGlucoseData: " + e);
            }
        });
    }


    public LiveData<List<GlucoseData>> getGlucoseDataForDateRange(final Date startDate, final Date endDate) {
        return roomDao.getGlucoseDataForDateRange(startDate, endDate);
    }


    public LiveData<GlucoseData> getLatestGlucoseData() {
        return roomDao.getLatestGlucoseData();
    }

    public GlucoseData getLatestGlucoseDataAsPojo() {
        return roomDao.getLatestGlucoseDataAsPojo();
    }

    public GlucoseData getFirstGlucoseDataAsPojo() {
        return roomDao.getFirstGlucoseDataAsPojo();
    }

    public LiveData<GlucoseData> getLatestGlucoseDataForDevice(String deviceSerialID) {
        return roomDao.getLatestGlucoseDataForDevice(deviceSerialID);
    }

    public Integer getAverageGlucoseValue() {
        return roomDao.getAverageGlucoseValue();
    }

    public Integer getGlucoseValueCount() {
        return roomDao.getGlucoseValueCount();
    }

    public LiveData<GlucoseData> getLastGlucoseDataForDateRange(final Date startDate, final Date endDate) {
        return roomDao.getLastGlucoseDataForDateRange(startDate, endDate);
    }

    public HashMap<String, GlucoseScoreTuple> getLastTwoGlucoseScores(int day) {
        return roomDao.getLastTwoGlucoseScores(day);
    }

    public AverageCountModel getAverageAndCountGlucoseValue() {
        return roomDao.getAverageAndCountGlucoseValue();
    }

    public List<GlucoseData> getLastGlucoseDataForDateRangeAsPojo(Date startDate, Date endDate) {
        return roomDao.getLastGlucoseDataForDateRangeAsPojo(startDate, endDate);
    }

    public LiveData<List<GlucoseScoreLogModel>> getGlucoseScoresForDateRange(final Date startDate, final Date endDate) {
        return roomDao.getGlucoseScoresForDateRange(startDate, endDate);
    }


    public List<GlucoseScoreLogModel> getLastGlucoseScoresForDateRangeAsPojo(final Date startDate, final Date endDate) {
        return roomDao.getLastGlucoseScoresForDateRangeAsPojo(startDate, endDate);
    }

    public GlucoseData getLatestGlucoseDataForDeviceAsPojo(String deviceSerialID) {
        return roomDao.getLatestGlucoseDataForDeviceAsPojo(deviceSerialID);
    }

    public LiveData<GlucoseScoreLogModel> getLastGlucoseScore() {
        return roomDao.getLastGlucoseScore();
    }

    public GlucoseScoreLogModel getLastGlucoseScoreAsPojo() {
        return roomDao.getLastGlucoseScoreAsPojo();
    }


    public List<GlucoseData> getPreviousGlucoseDataAsPojo(Date startDate, Date endDate, int limit) {
        return roomDao.getPreviousGlucoseDataAsPojo(startDate, endDate, limit);
    }

    public List<GlucoseData> getNextGlucoseDataAsPojo(Date startDate, Date endDate, int limit) {
        return roomDao.getNextGlucoseDataAsPojo(startDate, endDate, limit);
    }

    public GlucoseScoreLogModel getGlucoseScoresForDateRangeAsPojo(Date startDate, Date endDate) {
            return roomDao.getGlucoseScoresForDateRangeAsPojo(startDate, endDate);
    }

    public List<GlucoseData> getGlucoseDataForDateRangeAsPojo(Date startDate, Date endDate) {
        return roomDao.getGlucoseDataForDateRangeAsPojo(startDate, endDate);
    }

    public void deleteAllGlucoseData(String gtagDeviceSerialID) {
        executor.execute(() -> {
            try {
                roomDao.deleteAllGlucoseData(gtagDeviceSerialID);
            } catch (Exception e) {
                Log.d(TAG, "upsertGlucoseScoreLog: " + e);
            }
        });
    }

    /**
     * Saves the computed score components, with false as the DAO's last argument. It then
     * broadcasts GTAG_GLUCOSE_SCORE_CALCULATED with the serial ID and the total score; a failed
     * write skips the broadcast.
     */
    public void upsertGlucoseScoreLogWithTimeStamp(String deviceSerialID, int glucoseScore, int glucoseVariabilityScore, int glucoseDeviationScore, int glucoseSpikeCrashScore, int glucoseVariabilityValue, int glucoseDeviationValue, int noOfDataPoints, int glucoseSpikeCrashValue, int timeInRange, int totalTime, Date lastDataAt, Date date) {
        executor.execute(() -> {
            try {
                roomDao.upsertGlucoseScoreLogWithTimeStamp(deviceSerialID, glucoseScore, glucoseVariabilityScore, glucoseDeviationScore,
                        glucoseSpikeCrashScore, glucoseVariabilityValue, glucoseDeviationValue, noOfDataPoints, glucoseSpikeCrashValue, timeInRange, totalTime, lastDataAt, date, false);
                Intent intent = new Intent("GTAG_GLUCOSE_SCORE_CALCULATED");
                intent.putExtra("deviceSerialID", deviceSerialID);
                intent.putExtra("glucoseScore", glucoseScore);
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent);
            } catch (Exception e) {
                Log.d(TAG, "upsertGlucoseScoreLog: " + e);
            }
        });
    }


    public LiveData<GlucoseScoreLogModel> fetchGlucoseScoreLog(Date logTimeStamp) {
        return roomDao.fetchGlucoseScoreLog(logTimeStamp);
    }
    public List<GlucoseScoreLogModel> fetchGlucoseScoreLogAsPojo(Date startTime, Date endTime) {
        return roomDao.fetchGlucoseScoreLogAsPojo(startTime,endTime);
    }

    /**
     * One try covers the loop, so the first failing item stops the remaining items. The method
     * queues its own task even when called from code already running on the executor.
     */
    public void upsertFoodLogItems(List<FoodLogItems> foodLogItems) {
        executor.execute(() -> {
            try {
                for (FoodLogItems foodLogItem : foodLogItems) {
                    roomDao.upsertFoodLogItems(foodLogItem);
                }
            } catch (Exception e) {
                Log.d(TAG, "upsertFoodLogItems: " + e);
            }
        });
    }

    public List<GlucoseData> getGlucoseDataForScoreAndGraphAsPojo(final Date startDate, final Date endDate, final boolean skipRealTimeData) {
        return roomDao.getGlucoseDataForScoreAndGraphAsPojo(startDate, endDate, skipRealTimeData);
    }

    public GlucoseData getLatestGlucoseDataForScoreAndGraphAsPojo(final Date startDate, final Date endDate, final boolean skipRealTimeData) {
        return roomDao.getLatestGlucoseDataForScoreAndGraphAsPojo(startDate, endDate, skipRealTimeData);
    }

    public String getDeviceSerialIDForDataInRange(Date startDate, Date endDate) {
        return roomDao.getDeviceSerialIDForDataInRange(startDate, endDate);
    }

    /**
     * Merges the raw readings in the meal's stored glucose window with the interpolated points
     * saved for that meal, sorted by time. Nothing is posted when the meal has no glucose data or
     * the window holds no raw readings, so the LiveData then never gets a value.
     */
    public LiveData<List<GlucoseDataModel>> getGlucoseDataForFoodInfo(final FoodLogSimple foodLogSimple, boolean skipRealTimeData) {
        final MutableLiveData<List<GlucoseDataModel>> foodLogItemGlucoseLiveData = new MutableLiveData<>();
        executor.execute(() -> {
            // The stored flag gates the whole lookup.
            if (foodLogSimple.hasGlucoseData) {

                // The window is the glucoseDataStartTime and glucoseDataEndTime that
                // upsertFoodLogSimple sets on the meal.
                final List<GlucoseData> glucoseDataList = roomDao.getGlucoseDataForScoreAndGraphAsPojo(foodLogSimple.glucoseDataStartTime, foodLogSimple.glucoseDataEndTime, skipRealTimeData);
                // Interpolated points are looked up by the meal's logID.
                final List<InterpolatedGlucoseDataForFoodLogSimple> interpolatedGlucoseDataForFoodLogSimpleList = roomDao.fetchInterpolatedGlucoseDataWithFoodIDAsPojo(foodLogSimple.logID);
                if (glucoseDataList != null && !glucoseDataList.isEmpty()) {
                    final List<GlucoseDataModel> foodLogItemGlucoseList = new ArrayList<>(glucoseDataList.size());
                    for (GlucoseData glucoseData : glucoseDataList) {
                        foodLogItemGlucoseList.add(new GlucoseDataModel(glucoseData.glucoseValue, glucoseData.loggedAt));
                    }
                    // A null list of interpolated points leaves just the raw readings.
                    if (interpolatedGlucoseDataForFoodLogSimpleList != null) {
                        for (InterpolatedGlucoseDataForFoodLogSimple interpolatedGlucoseDataForFoodLogSimple : interpolatedGlucoseDataForFoodLogSimpleList) {
                            foodLogItemGlucoseList.add(new GlucoseDataModel(interpolatedGlucoseDataForFoodLogSimple.glucoseValue, interpolatedGlucoseDataForFoodLogSimple.loggedAt));
                        }
                    }
                    // Sorting by loggedAt places the interpolated points among the raw readings,
                    // for example a start point at the log time ahead of the first reading.
                    Collections.sort(foodLogItemGlucoseList, (o1, o2) -> o1.loggedAt.compareTo(o2.loggedAt));
                    foodLogItemGlucoseLiveData.postValue(foodLogItemGlucoseList);
                }
            }
        });
        return foodLogItemGlucoseLiveData;
    }

    /**
     * Synchronous version of getGlucoseDataForFoodInfo. Returns null in the cases where that
     * method posts nothing.
     */
    public List<GlucoseDataModel> getGlucoseDataForFoodInfoAsPojo(final FoodLogSimple foodLogSimple, boolean skipRealTimeData) {
        if (foodLogSimple.hasGlucoseData) {

            final List<GlucoseData> glucoseDataList = roomDao.getGlucoseDataForScoreAndGraphAsPojo(foodLogSimple.glucoseDataStartTime, foodLogSimple.glucoseDataEndTime, skipRealTimeData);
            final List<InterpolatedGlucoseDataForFoodLogSimple> interpolatedGlucoseDataForFoodLogSimpleList = roomDao.fetchInterpolatedGlucoseDataWithFoodIDAsPojo(foodLogSimple.logID);
            if (glucoseDataList != null && !glucoseDataList.isEmpty()) {
                final List<GlucoseDataModel> foodLogItemGlucoseList = new ArrayList<>(glucoseDataList.size());
                for (GlucoseData glucoseData : glucoseDataList) {
                    foodLogItemGlucoseList.add(new GlucoseDataModel(glucoseData.glucoseValue, glucoseData.loggedAt));
                }
                if (interpolatedGlucoseDataForFoodLogSimpleList != null) {
                    for (InterpolatedGlucoseDataForFoodLogSimple interpolatedGlucoseDataForFoodLogSimple : interpolatedGlucoseDataForFoodLogSimpleList) {
                        foodLogItemGlucoseList.add(new GlucoseDataModel(interpolatedGlucoseDataForFoodLogSimple.glucoseValue, interpolatedGlucoseDataForFoodLogSimple.loggedAt));
                    }
                }
                Collections.sort(foodLogItemGlucoseList, (o1, o2) -> o1.loggedAt.compareTo(o2.loggedAt));
                return foodLogItemGlucoseList;

            }
        }
        return null;
    }



    /**
     * Same merge for an activity, using its start and end times as the window and its interpolated
     * points. Unlike the meal version, there is no hasGlucoseData check.
     */
    public LiveData<List<GlucoseDataModel>> getGlucoseDataForActivityInfo(final ActivityLog activityLog, boolean skipRealTimeData) {
        final MutableLiveData<List<GlucoseDataModel>> activityLogItemGlucoseLiveData = new MutableLiveData<>();
        executor.execute(() -> {

            final List<GlucoseData> glucoseDataList = roomDao.getGlucoseDataForScoreAndGraphAsPojo(activityLog.startTime, activityLog.endTime, skipRealTimeData);
            final List<InterpolatedGlucoseDataForActivity> interpolatedGlucoseDataForActivityList = roomDao.fetchInterpolatedGlucoseDataWithActivityLogIDAsPojo(activityLog.logID);
            if (glucoseDataList != null && !glucoseDataList.isEmpty()) {
                final List<GlucoseDataModel> activityLogItemGlucoseList = new ArrayList<>(glucoseDataList.size());
                for (GlucoseData glucoseData : glucoseDataList) {
                    activityLogItemGlucoseList.add(new GlucoseDataModel(glucoseData.glucoseValue, glucoseData.loggedAt));
                }
                if (interpolatedGlucoseDataForActivityList != null) {
                    for (InterpolatedGlucoseDataForActivity interpolatedGlucoseDataForActivity : interpolatedGlucoseDataForActivityList) {
                        activityLogItemGlucoseList.add(new GlucoseDataModel(interpolatedGlucoseDataForActivity.glucoseValue, interpolatedGlucoseDataForActivity.loggedAt));
                    }
                }
                Collections.sort(activityLogItemGlucoseList, (o1, o2) -> o1.loggedAt.compareTo(o2.loggedAt));
                activityLogItemGlucoseLiveData.postValue(activityLogItemGlucoseList);
            }
        });
        return activityLogItemGlucoseLiveData;
    }
    /**
     * Synchronous version. Returns null when the window has no raw readings.
     */
    public List<GlucoseDataModel> getGlucoseDataForActivityInfoAsPojo(final ActivityLog activityLog, boolean skipRealTimeData) {

            final List<GlucoseData> glucoseDataList = roomDao.getGlucoseDataForScoreAndGraphAsPojo(activityLog.startTime, activityLog.endTime, skipRealTimeData);
            final List<InterpolatedGlucoseDataForActivity> interpolatedGlucoseDataForActivityList = roomDao.fetchInterpolatedGlucoseDataWithActivityLogIDAsPojo(activityLog.logID);
            if (glucoseDataList != null && !glucoseDataList.isEmpty()) {
                final List<GlucoseDataModel> activityLogItemGlucoseList = new ArrayList<>(glucoseDataList.size());
                for (GlucoseData glucoseData : glucoseDataList) {
                    activityLogItemGlucoseList.add(new GlucoseDataModel(glucoseData.glucoseValue, glucoseData.loggedAt));
                }
                if (interpolatedGlucoseDataForActivityList != null) {
                    for (InterpolatedGlucoseDataForActivity interpolatedGlucoseDataForActivity : interpolatedGlucoseDataForActivityList) {
                        activityLogItemGlucoseList.add(new GlucoseDataModel(interpolatedGlucoseDataForActivity.glucoseValue, interpolatedGlucoseDataForActivity.loggedAt));
                    }
                }
                Collections.sort(activityLogItemGlucoseList, (o1, o2) -> o1.loggedAt.compareTo(o2.loggedAt));
                return activityLogItemGlucoseList;
            }
            return null;
    }

    /**
     * Wraps the synchronous query in LiveData that is posted once from the executor.
     */
    public LiveData<List<GlucoseData>> getGlucoseDataForScoreAndGraph(final Date startDate, final Date endDate, boolean skipRealTimeData) {
        final MutableLiveData<List<GlucoseData>> glucoseLiveData = new MutableLiveData<>();
        executor.execute(() -> {
            glucoseLiveData.postValue(roomDao.getGlucoseDataForScoreAndGraphAsPojo(startDate, endDate, skipRealTimeData)
            );
        });
        return glucoseLiveData;
    }

    /**
     * Widens the window by GTagUtils.GLUCOSE_INTERVAL minutes on both sides so that the readings
     * just outside the log are included. If the interval were 15, a log from 12:00 to 12:30 would
     * query 11:45 to 12:45. Real-time data is always skipped here.
     */
    public LiveData<List<GlucoseData>> getGlucoseDataForLogInfoGraph(final Date startDate, final Date endDate) {
        final MutableLiveData<List<GlucoseData>> glucoseLiveData = new MutableLiveData<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        // Both bounds are computed on the caller's thread before the task is queued.
        calendar.add(Calendar.MINUTE, (-1 * GTagUtils.GLUCOSE_INTERVAL));
        Date updatedStartTime = calendar.getTime();
        calendar.setTime(endDate);
        calendar.add(Calendar.MINUTE, GTagUtils.GLUCOSE_INTERVAL);
        Date updatedEndTime = calendar.getTime();
        executor.execute(() -> {
            glucoseLiveData.postValue(roomDao.getGlucoseDataForScoreAndGraphAsPojo(updatedStartTime, updatedEndTime, true)
            );
        });
        return glucoseLiveData;
    }

    /**
     * Saves the food log in this task, then calls upsertFoodLogItems, which queues the items as a
     * separate task. A failure in the log write skips queuing the items.
     */
    public void upsertFoodLogJoined(final FoodLogJoined foodLogJoined) {
        executor.execute(() -> {
            try {
                roomDao.upsertFoodLog(foodLogJoined.foodLog);
                upsertFoodLogItems(foodLogJoined.foodLogItems);
            } catch (Exception e) {
                Log.d(TAG, "upsertFoodLog: " + e);
            }
        });
    }

    public LiveData<FoodLogJoined> fetchDetailedFoodLogJoined(String logID) {
        return roomDao.fetchDetailedFoodLogJoined(logID);
    }

    public void upsertEventSchedule(EventSchedule eventSchedule) {
        executor.execute(() -> {
            try {
                roomDao.upsertEventSchedule(eventSchedule);
            } catch (Exception e) {
                Log.d(TAG, "upsertEventSchedule: " + e);
            }
        });
    }

    /**
     * Finds the schedules for the local calendar day that contains today. The day runs from
     * midnight to one millisecond before the next midnight, that is 00:00:00.000 to 23:59:59.999.
     */
    public LiveData<List<EventSchedule>> getEventSchedules(Date today) {
        int scheduleOf;

        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.setTime(today);
        calendarInstance.set(Calendar.HOUR_OF_DAY, 0);
        calendarInstance.set(Calendar.MINUTE, 0);
        calendarInstance.set(Calendar.SECOND, 0);
        calendarInstance.set(Calendar.MILLISECOND, 0);
        Date startOfDay = calendarInstance.getTime();

        // Adding a day and then subtracting one millisecond keeps the end on the same date.
        calendarInstance.add(Calendar.DATE, 1);
        calendarInstance.add(Calendar.MILLISECOND, -1);
        Date endOfDay = calendarInstance.getTime();

        // DAY_OF_WEEK is read at the end of the same day, so it is today's weekday. In Calendar,
        // Sunday is 1 and Saturday is 7, so a Wednesday gives 4 and scheduleOf gives 8.
        int dayOfWeekCode = calendarInstance.get(Calendar.DAY_OF_WEEK);
        scheduleOf = dayOfWeekCode * 2;
        return roomDao.fetchAllTodaysEventSchedules(startOfDay, endOfDay, scheduleOf);
    }

    public void deleteEventSchedule(EventSchedule eventSchedule) {
        executor.execute(() -> {
            try {
                roomDao.deleteEventSchedule(eventSchedule);
            } catch (Exception e) {
                Log.d(TAG, "deleteEventSchedule: " + e);
            }
        });
    }

    public LiveData<EventSchedule> getEventSchedule(String eventScheduleID) {
        return roomDao.getEventSchedule(eventScheduleID);
    }

    public LiveData<List<EventSchedule>> getAllSleepEventScheduleGtag() {
        return roomDao.getAllSleepEventScheduleGtag();
    }

    public GtagDevice getLastActivatedGtagAsPojo() {
        return roomDao.getLastActivatedGtagAsPojo();
    }

    public GtagDevicePreferenceJoined fetchLastAddedGtagWithPreferencesAsPojo() {
        return roomDao.fetchLastAddedGtagWithPreferencesAsPojo();
    }

    public void insertGtagDevicePreferencesJoined(GtagDevicePreferenceJoined gtagDevicePreferenceJoined) {
        executor.execute(() -> {
            try {
                roomDao.insertGtagDevicePreferencesJoined(gtagDevicePreferenceJoined);
            } catch (Exception ignored) {

            }
        });
    }

    /**
     * Stores the device and its preferences, then tells BleService with an ACTIVATION_SUCCESS
     * intent. Any exception, including one thrown while reporting success, sends ACTIVATION_FAILED
     * instead. Both intents carry the serial ID and are limited to this package.
     */
    public void upsertGtagDevicePreferencesJoined(GtagDevicePreferenceJoined gtagDevicePreferenceJoined) {
        executor.execute(() -> {
            try {
                roomDao.upsertGtagDevicePreferencesJoined(gtagDevicePreferenceJoined);
                Intent activationSuccessIntent = new Intent("ACTIVATION_SUCCESS");
                activationSuccessIntent.setPackage(context.getPackageName());
                activationSuccessIntent.putExtra("deviceSerialID", gtagDevicePreferenceJoined.gtagDevice.deviceSerialID);
                BleService.informService(activationSuccessIntent);

            } catch (Exception e) {
                Intent activationFailedIntent = new Intent("ACTIVATION_FAILED");
                activationFailedIntent.setPackage(context.getPackageName());
                activationFailedIntent.putExtra("deviceSerialID", gtagDevicePreferenceJoined.gtagDevice.deviceSerialID);
                BleService.informService(activationFailedIntent);
            }
        });
    }

    /**
     * Only asc, in any case, selects ascending. Any other value, including null, gives descending,
     * the opposite default to fetchGtagDevicesForDateRangeAsPojo.
     */
    public List<GlucoseData> fetchGlucoseDataWithLimit(String sortOrder, int limit, int offset) {
        if ("asc".equalsIgnoreCase(sortOrder))
            return roomDao.fetchGlucoseDataWithLimitAsc(limit, offset);
        return roomDao.fetchGlucoseDataWithLimitDesc(limit, offset);
    }

    /**
     * The flag is forwarded to the DAO as its filter value. The neighbouring fetchNonSynced
     * methods do the same.
     */
    public List<GlucoseData> fetchNonSyncedGlucoseDataAsPojo(boolean isSyncedToServer) {
        return roomDao.fetchNonSyncedGlucoseDataAsPojo(isSyncedToServer);
    }

    public List<GlucoseScoreLogModel> fetchNonSyncedGlucoseScoreAsPojo(boolean isSyncedToServer) {
        return roomDao.fetchNonSyncedGlucoseScoreAsPojo(isSyncedToServer);
    }

    public HashMap<Integer, GlucoseScoreLogModel> getLastGlucoseScoresForPreviousDatesAsHashMap(Date startDate, int numberOfDays) {
        return roomDao.getLastGlucoseScoresForPreviousDatesAsHashMap(startDate, numberOfDays);
    }

    /**
     * Same per-ID marking as updateSyncedToServerForSleepDataSummary, for glucose readings.
     */
    public void updateSyncedToServerForGlucoseData(ArrayList<String> glucoseDataLogIDs) {
        executor.execute(() -> {
            for (String id :
                    glucoseDataLogIDs) {
                try {
                    roomDao.updateSyncedToServerForGlucoseData(id);
                } catch (Exception e) {

                }
            }

        });
    }

    public void updateSyncedToServerForGlucoseScore(ArrayList<String> glucoseScoreLogIDs) {
        executor.execute(() -> {
            for (String id :
                    glucoseScoreLogIDs) {
                try {
                    roomDao.updateSyncedToServerForGlucoseScore(id);
                } catch (Exception e) {
                }
            }

        });
    }

    /**
     * Recomputes a meal's glucose window from the readings up to 180 minutes after its log time.
     * It then stores the meal, relinks it to a post-meal activity, saves the interpolated points
     * and scores the meal with FuelScore. The window ends where the readings cross back over, or
     * come within 10% of, the first reading's value. Failing that, it covers the whole analysed
     * range when that range spans at least 100 minutes without a gap.
     */
    public void upsertFoodLogSimple(FoodLogSimple foodLogSimple) {
        executor.execute(() -> {
            try {
                Date logTime = foodLogSimple.logTime;

                // Readings run from the log time to 180 minutes later. The first reading in that
                // range is treated as the start, and its value as the baseline.
                Date endTime = TimeUtils.addMinutesToDateAndGetDate(logTime, 180);
                List<GlucoseData> glucoseDatas = getGlucoseDataForDateRangeAsPojo(logTime,
                        endTime);
                boolean hasGlucoseData = false;
                // set only when the readings came back to the log time level inside the analysed window
                boolean hasReturnedToLogTimeLevel = false;
                int currLogTimeGlucoseValue = 0;
                Date foodStartTime = null, foodEndTime = null;
                InterpolatedGlucoseDataForFoodLogSimple interpolatedGlucoseDataForFoodLogSimple = null, idealGlucoseData = null;
                // With no readings, the meal's glucose fields stay as the caller set them, and no
                // interpolated points are made.
                if (glucoseDatas != null && !glucoseDatas.isEmpty()) {
                    // Baseline for the crossing and 10% checks. For example, a first reading of
                    // 100 makes values from 90 to 110 count as back to level.
                    currLogTimeGlucoseValue = glucoseDatas.get(0).glucoseValue;

                    GlucoseData nextGlucoseData = null, prevGlucoseData = null;
                    boolean isBreak = false;
                    // Start and end default to the first and last reading. The loop below may move
                    // the end earlier.
                    foodStartTime = glucoseDatas.get(0).loggedAt;
                    foodEndTime = glucoseDatas.get(glucoseDatas.size() - 1).loggedAt;
                    for (int i = 0; i < glucoseDatas.size(); i++) {


                        GlucoseData glucoseData = glucoseDatas.get(i);

                        if (i < (glucoseDatas.size() - 1)) {
                            nextGlucoseData = glucoseDatas.get(i + 1);
                        } else {
                            nextGlucoseData = null;
                        }
                        // Only readings more than 35 minutes after the first are checked. The
                        // first reading gives a difference of 0, so it is skipped, and
                        // glucoseDatas.get(i - 1) below always exists.
                        if (TimeUtils.getDifferenceInMinutes(glucoseData.loggedAt, foodStartTime) > 35) {
                            // A gap to the previous reading larger than
                            // GLUCOSE_GRAPH_BREAK_THRESHOLD ends the analysis with isBreak set.
                            if (TimeUtils.getDifferenceInMinutes(glucoseDatas.get(i).loggedAt, glucoseDatas.get(i - 1).loggedAt) <= GTagUtils.GLUCOSE_GRAPH_BREAK_THRESHOLD) {


                                // The product of the two offsets from the baseline is negative
                                // only when this reading and the next lie on opposite sides of it.
                                // With baseline 100, current 120 and next 95, the product is 20 ×
                                // -5 = -100, so the curve crosses the baseline between them.
                                if (nextGlucoseData != null && (glucoseData.glucoseValue - currLogTimeGlucoseValue) * (nextGlucoseData.glucoseValue - currLogTimeGlucoseValue) < 0) {

                                    // i is at least 1 here, so prevGlucoseData is always the
                                    // preceding reading.
                                    prevGlucoseData = i > 0 ? glucoseDatas.get(i - 1) : glucoseData;
                                    // The fourth argument is always the next reading, because a
                                    // non-null nextGlucoseData means i is below the last index.
                                    CoordinatePoint intersectionPoint = GTagUtils.getInterpolatedCoordinatePointBetweenPoints(prevGlucoseData
                                            , glucoseData
                                            , nextGlucoseData,
                                            i < (glucoseDatas.size() - 1) ? glucoseDatas.get(i + 1) : glucoseData,
                                            currLogTimeGlucoseValue);
                                    if (intersectionPoint != null) {

                                        // The intersection's x is used as minutes after the
                                        // previous reading and its y as the glucose value, both
                                        // truncated to int.
                                        Date interpolatedDate = TimeUtils.addMinutesToDateAndGetDate(prevGlucoseData.loggedAt, (int) intersectionPoint.x);
                                        interpolatedGlucoseDataForFoodLogSimple = new InterpolatedGlucoseDataForFoodLogSimple(UUID.randomUUID().toString(),
                                                foodLogSimple.logID,
                                                (int) intersectionPoint.y,
                                                interpolatedDate,
                                                new Date(),
                                                false);

                                        // Moving the start back to the log time skips the later
                                        // log-time interpolation, whose condition requires the two
                                        // times to differ.
                                        foodStartTime = logTime;
                                    }
                                    // The point can be non-null here only when it was found in
                                    // this iteration, since any earlier point would already have
                                    // ended the loop.
                                    if (interpolatedGlucoseDataForFoodLogSimple != null) {
                                        foodEndTime = interpolatedGlucoseDataForFoodLogSimple.loggedAt;
                                        hasGlucoseData = true;
                                        hasReturnedToLogTimeLevel = true;
                                        break;
                                    }


                                }
                                // within 10% of the glucose value at log time
                                if (currLogTimeGlucoseValue > 0 && (double) Math.abs(glucoseData.glucoseValue - currLogTimeGlucoseValue) / currLogTimeGlucoseValue <= 0.1) {
                                    // The readings from the first one up to this one must pass
                                    // GTagUtils.isValidGlucoseListForFoodLog before this end is
                                    // accepted. Otherwise the loop keeps looking.
                                    if (GTagUtils.isValidGlucoseListForFoodLog(glucoseDatas.subList(0, i + 1))) {
                                        foodEndTime = glucoseData.loggedAt;
                                        hasGlucoseData = true;
                                        hasReturnedToLogTimeLevel = true;
                                        break;
                                    }
                                }

                            } else {
                                // Stopping at a gap leaves hasGlucoseData false, since the
                                // fallback below requires isBreak to be unset.
                                isBreak = true;
                                break;

                            }
                        }
                    }
                    // Fallback when the readings never came back to level: a gap-free run of at
                    // least 100 minutes still counts. If getDifferenceInMinutes returns first
                    // minus second, readings from 12:04 to 13:50 span 106 minutes and qualify.
                    // hasReturnedToLogTimeLevel stays false for the score.
                    if (!hasGlucoseData && !isBreak && TimeUtils.getDifferenceInMinutes(foodEndTime, foodStartTime) >= 100) {
                        hasGlucoseData = true;
                    }


                    // When the window starts at a reading after the log time, the value at the log
                    // time is interpolated from the whole local day's readings, so the window can
                    // start exactly at the meal.
                    if (hasGlucoseData && TimeUtils.getDifferenceInMinutes(logTime, foodStartTime) != 0) {
                        Date currStartTime = TimeUtils.getStartOfDate(logTime);
                        Date currEndTime = TimeUtils.getEndOfDate(currStartTime);
                        // A past day's readings are fetched with skipRealTimeData set to true, and
                        // today's with false.
                        boolean isOldData = !TimeUtils.getCurrentStartOfDate().equals(currStartTime);
                        List<GlucoseData> glucoseDataList = roomDao.getGlucoseDataForScoreAndGraphAsPojo(currStartTime, currEndTime
                                , isOldData);
                        // Interpolates at logTime, with currStartTime, the local midnight, as the
                        // reference.
                        CoordinatePoint intersectionPoint = GTagUtils.getInterpolatedCoordinatePoint(glucoseDataList, currStartTime, logTime);
                        if (intersectionPoint != null) {


                            // The ideal point sits exactly at the log time, and the window start
                            // moves there with it.
                            idealGlucoseData = new InterpolatedGlucoseDataForFoodLogSimple(UUID.randomUUID().toString(),
                                    foodLogSimple.logID,
                                    (int) intersectionPoint.y,
                                    logTime,
                                    new Date(),
                                    false);

                            foodStartTime = logTime;

                        }

                    }
                    // Stores the final window on the meal. Without glucose data, both times are
                    // cleared.
                    if (hasGlucoseData) {
                        foodLogSimple.setHasGlucoseData(true);
                        foodLogSimple.setGlucoseDataStartTime(foodStartTime);
                        foodLogSimple.setGlucoseDataEndTime(foodEndTime);
                    } else {
                        foodLogSimple.setHasGlucoseData(false);
                        foodLogSimple.setGlucoseDataStartTime(null);
                        foodLogSimple.setGlucoseDataEndTime(null);
                        interpolatedGlucoseDataForFoodLogSimple = null;
                    }
                }
                // The meal is saved before any link or point that refers to its logID.
                roomDao.upsertFoodLogSimple(foodLogSimple);


                // An activity found within POST_MEAL_DURATION_IN_MINUTES after the meal becomes
                // its post-meal workout.
                ActivityLog postMealActivityLog = roomDao.fetchActivityLogBetweenDateRangeAsPojo(logTime, TimeUtils.addMinutesToDateAndGetDate(logTime, GTagUtils.POST_MEAL_DURATION_IN_MINUTES));
                PostMealWorkOut postMealWorkOut = roomDao.fetchPostMealWorkoutWithFoodLogID(foodLogSimple.logID);
                // With no such activity, an existing link is deleted locally, and BleService is
                // told which ID to remove.
                if (postMealActivityLog == null) {
                    if (postMealWorkOut != null) {
                        roomDao.deletePostMealWorkOutID(postMealWorkOut.id);
                        List<String> postMealIds = new ArrayList<>();
                        postMealIds.add(postMealWorkOut.id);
                        BleService.deletePostMealWorkout(postMealIds);
                    }

                } else {
                    if (postMealWorkOut != null) {
                        // A link that already points to this activity is left alone. Otherwise it
                        // is repointed, and BleService is notified.
                        if (!postMealActivityLog.logID.equals(postMealWorkOut.activityLogID)) {
                            postMealWorkOut.activityLogID = postMealActivityLog.logID;
                            roomDao.upsertPostMealWorkOut(postMealWorkOut);

                            BleService.addPostMealWorkout();
                        }
                    } else {
                        // First link for this meal, created with a fresh UUID and false as its
                        // last argument.
                        roomDao.upsertPostMealWorkOut(new PostMealWorkOut(UUID.randomUUID().toString(), foodLogSimple.logID, postMealActivityLog.logID, false));
                        BleService.addPostMealWorkout();
                    }
                }


                // Food logs are synced before the interpolated points are written.
                BleService.syncFoodLogs();
                if (interpolatedGlucoseDataForFoodLogSimple != null) {
                    roomDao.upsertInterpolatedGlucoseDataForFoodLogSimple(interpolatedGlucoseDataForFoodLogSimple);
                }
                if (idealGlucoseData != null) {
                    roomDao.upsertInterpolatedGlucoseDataForFoodLogSimple(idealGlucoseData);
                }
                // BleService is asked to handle interpolated points even when this call made none.
                BleService.addInterpolatedGlucoseDataForFoodLogSimple();
                // Scoring runs last, after the meal, its window and its points are stored. It
                // receives whether the readings returned to the log-time level.
                FuelScore.calculateScoreForMeal(context, foodLogSimple, hasReturnedToLogTimeLevel);

            } catch (Exception e) {
                Log.d(TAG, "upsertFoodLogSimple: " + e);
            }
        });
    }

    /**
     * Stores the meal as given, with no window recalculation, linking or scoring. Errors are
     * ignored.
     */
    public void upsertFoodLogSimpleWithoutScoreUpdate(FoodLogSimple foodLogSimple) {
        executor.execute(() -> {
            try {
                roomDao.upsertFoodLogSimple(foodLogSimple);
            } catch (Exception ignored) {

            }
        });
    }

    /**
     * Also stores the meal as given. Errors are logged.
     */
    public void upsertFoodLogSimpleFromServer(FoodLogSimple foodLogSimple) {
        executor.execute(() -> {
            try {
                roomDao.upsertFoodLogSimple(foodLogSimple);
            } catch (Exception e) {
                Log.d(TAG, "upsertGlucoseData: " + e);
            }
        });
    }

    public void upsertPostMealWorkOut(PostMealWorkOut postMealWorkOut) {
        executor.execute(() -> {
            try {
                roomDao.upsertPostMealWorkOut(postMealWorkOut);
            } catch (Exception e) {
                Log.d(TAG, "upsertGlucoseData: " + e);
            }
        });
    }

    public List<FoodLogSimple> fetchNonSyncedFoodLogSimpleAsPojo(boolean isSyncedToServer) {
        return roomDao.fetchNonSyncedFoodLogSimpleAsPojo(isSyncedToServer);
    }

    public List<ActivityLog> fetchNonSyncedGtagActivityLogsAsPojo(boolean isSyncedToServer) {
        return roomDao.fetchNonSyncedGtagActivityLogsAsPojo(isSyncedToServer);
    }

    public List<FuelScoreLog> fetchNonSyncedFuelScoreLogsAsPojo(boolean isSyncedToServer) {
        return roomDao.fetchNonSyncedFuelScoreLogsAsPojo(isSyncedToServer);
    }

    public void updateSyncedToServerForFoodLogSimple(ArrayList<String> foodLogLogIDs) {
        executor.execute(() -> {
            for (String id :
                    foodLogLogIDs) {
                try {
                    roomDao.updateSyncedToServerForFoodLogSimple(id);
                } catch (Exception e) {

                }
            }

        });
    }

    public void updateSyncedToServerForGtagActivityLogs(ArrayList<String> gtagActivityLogIDs) {
        executor.execute(() -> {
            for (String id :
                    gtagActivityLogIDs) {
                try {
                    roomDao.updateSyncedToServerForGtagActivityLogs(id);
                } catch (Exception e) {

                }
            }

        });
    }


    public void updateSyncedToServerForFuelScoreLog(ArrayList<String> fuelScoreLogLogIDs) {
        executor.execute(() -> {
            for (String id :
                    fuelScoreLogLogIDs) {
                try {
                    roomDao.updateSyncedToServerForFuelScoreLog(id);
                } catch (Exception e) {

                }
            }

        });
    }

    /**
     * Same local-day bounds as getEventSchedules, from midnight to one millisecond before the next
     * midnight.
     */
    public LiveData<List<FoodLogSimple>> getFoodLogSimple(Date today) {


        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.setTime(today);
        calendarInstance.set(Calendar.HOUR_OF_DAY, 0);
        calendarInstance.set(Calendar.MINUTE, 0);
        calendarInstance.set(Calendar.SECOND, 0);
        calendarInstance.set(Calendar.MILLISECOND, 0);
        Date startOfDay = calendarInstance.getTime();

        calendarInstance.add(Calendar.DATE, 1);
        calendarInstance.add(Calendar.MILLISECOND, -1);
        Date endOfDay = calendarInstance.getTime();

        return roomDao.fetchFoodLogSimple(startOfDay, endOfDay);
    }

    public FoodLogSimple getFoodLogSimpleAsPojo(String logID) {
        return roomDao.getFoodLogSimpleAsPojo(logID);
    }

    public FoodLogSimple getLatestFoodLogSimpleAsPojo() {
        return roomDao.getLatestFoodLogSimpleAsPojo();
    }

    public LiveData<FoodLogSimple> fetchDetailedFoodLogSimple(String logID) {
        return roomDao.fetchDetailedFoodLogSimple(logID);
    }

    public List<FoodLogSimple> fetchFoodLogSimpleForDateRange(Date startDate, Date endDate) {
        return roomDao.fetchFoodLogSimpleForDateRange(startDate, endDate);
    }

    public LiveData<FoodLogSimpleFuelScoreJoined> fetchDetailedFoodLogSimpleJoinedWithFuelScore(String logID) {
        return roomDao.fetchDetailedFoodLogSimpleJoinedWithFuelScore(logID);
    }

    public LiveData<List<FoodLogSimpleFuelScoreJoined>> fetchDetailedFoodLogSimpleJoinedWithFuelScoreForDateRange(Date from, Date to) {
        return roomDao.fetchDetailedFoodLogSimpleJoinedWithFuelScoreForDateRange(from, to);
    }

    public List<FoodLogSimpleFuelScoreJoined> fetchFoodLogSimpleWithScoreAsPojo(Date foodLogSimpleStartTimestamp, Date foodLogSimpleTimestamp) {
        return roomDao.fetchFoodLogSimpleWithScoreAsPojo(foodLogSimpleStartTimestamp, foodLogSimpleTimestamp);
    }

    public List<FoodLogSimpleFuelScoreJoined> fetchDetailedFoodLogSimpleForRecalculations(Date from, Date to) {
        return roomDao.fetchDetailedFoodLogSimpleForRecalculations(from, to);
    }

    public LiveData<List<FoodLogSimpleFuelScoreJoined>> fetchAllDetailedFoodLogSimpleJoinedWithFuelScore(int scoreHigh, int scoreLow, int page, int limit) {
        return roomDao.fetchAllDetailedFoodLogSimpleJoinedWithFuelScore(scoreHigh, scoreLow);
    }

    /**
     * Room's DataSource.Factory feeds LivePagedListBuilder, which loads pages according to config
     * as the list is read. The score bounds filter the rows.
     */
    public LiveData<PagedList<FoodLogSimpleFuelScoreJoined>> fetchAllFoodLogsJoinedWithFuelScorePaginated(int scoreHigh, int scoreLow, PagedList.Config config) {

        DataSource.Factory<Integer, FoodLogSimpleFuelScoreJoined> dataSourceFactory = roomDao.fetchAllFoodLogsJoinedWithFuelScorePaginated(scoreHigh, scoreLow);

        return new LivePagedListBuilder<>(dataSourceFactory, config).build();
    }

    /**
     * With onlyUpsertAndSyncData set, the log is stored and synced as it is. Otherwise, for a
     * finished activity, the method checks that gap-free glucose data covers it, stores that flag,
     * relinks it to a meal logged shortly before, and, when covered, saves interpolated start and
     * end points and computes the score.
     */
    public void upsertActivityLog(ActivityLog activityLog, boolean onlyUpsertAndSyncData) {
        executor.execute(() -> {
            try {

                if (onlyUpsertAndSyncData) {
                    roomDao.upsertActivityLog(activityLog);
                    BleService.syncGtagActivityLogs();
                } else {
                    Date startTime = activityLog.startTime;
                    Date endTime = activityLog.endTime;
                    // An activity that ends in the future is stored untouched, and processing
                    // stops. Its hasGlucoseData flag, link and score are therefore updated only
                    // when it is saved again after it ends.
                    if (endTime.compareTo(new Date()) > 0) {
                        roomDao.upsertActivityLog(activityLog);
                        return;
                    }
                    // Judged by the day the activity ends: past days are read with
                    // skipRealTimeData set to true, and the current day with false.
                    boolean isOldData = !TimeUtils.getCurrentStartOfDate().equals(TimeUtils.getStartOfDate(activityLog.endTime));
                    // The window is widened by GLUCOSE_GRAPH_BREAK_THRESHOLD minutes on each side,
                    // so readings around the start and end are available for interpolation.
                    Date currStartTime = TimeUtils.addMinutesToDateAndGetDate(startTime, (-1 * GTagUtils.GLUCOSE_GRAPH_BREAK_THRESHOLD));
                    Date currEndTime = TimeUtils.addMinutesToDateAndGetDate(endTime, GTagUtils.GLUCOSE_GRAPH_BREAK_THRESHOLD);
                    List<GlucoseData> glucoseDataList = roomDao.getGlucoseDataForScoreAndGraphAsPojo(currStartTime, currEndTime
                            , isOldData);
                    boolean hasGlucoseData = false;
                    // A non-empty list counts as glucose data unless two consecutive readings are
                    // more than GLUCOSE_GRAPH_BREAK_THRESHOLD minutes apart.
                    if (glucoseDataList != null && !glucoseDataList.isEmpty()) {
                        hasGlucoseData = true;
                        // The loop continues after a gap, but the result stays false.
                        for (int i = 1; i < glucoseDataList.size(); i++) {
                            if (TimeUtils.getDifferenceInMinutes(glucoseDataList.get(i).loggedAt, glucoseDataList.get(i - 1).loggedAt) > GTagUtils.GLUCOSE_GRAPH_BREAK_THRESHOLD) {
                                hasGlucoseData = false;
                            }
                        }
                    }
                    activityLog.hasGlucoseData = hasGlucoseData;
                    roomDao.upsertActivityLog(activityLog);

                    // A meal logged within POST_MEAL_DURATION_IN_MINUTES before the start is
                    // linked to this activity.
                    FoodLogSimple postMealFoodLog = roomDao.fetchFoodLogSimpleBetweenDateRangeAsPojo(TimeUtils.addMinutesToDateAndGetDate(startTime, -GTagUtils.POST_MEAL_DURATION_IN_MINUTES), startTime);
                    PostMealWorkOut postMealWorkOut = roomDao.fetchPostMealWorkoutWithActivityLogID(activityLog.logID);
                    // With no such meal, an existing link is removed locally and in BleService.
                    if (postMealFoodLog == null) {
                        if (postMealWorkOut != null) {
                            roomDao.deletePostMealWorkOutID(postMealWorkOut.id);

                            List<String> postMealIds = new ArrayList<>();
                            postMealIds.add(postMealWorkOut.id);
                            BleService.deletePostMealWorkout(postMealIds);
                        }

                    } else {
                        if (postMealWorkOut != null) {
                            // An existing link is repointed only when the meal differs.
                            if (!postMealFoodLog.logID.equals(postMealWorkOut.foodLogID)) {
                                postMealWorkOut.foodLogID = postMealFoodLog.logID;
                                roomDao.upsertPostMealWorkOut(postMealWorkOut);
                                BleService.addPostMealWorkout();
                            }
                        } else {
                            roomDao.upsertPostMealWorkOut(new PostMealWorkOut(UUID.randomUUID().toString(), postMealFoodLog.logID, activityLog.logID, false));
                            BleService.addPostMealWorkout();
                        }
                    }
                    // The activity log is synced whether or not glucose data was found.
                    BleService.syncGtagActivityLogs();
                    // Interpolation and scoring happen only for activities covered by gap-free
                    // readings.
                    if (glucoseDataList != null && activityLog.hasGlucoseData) {
                        // Both points are interpolated with currStartTime, the widened window
                        // start, as the reference.
                        CoordinatePoint startPoint = GTagUtils.getInterpolatedCoordinatePoint(glucoseDataList, currStartTime, startTime);
                        if (startPoint != null) {


                            InterpolatedGlucoseDataForActivity startGlucoseData = new InterpolatedGlucoseDataForActivity(UUID.randomUUID().toString(),
                                    activityLog.logID,
                                    (int) startPoint.y,
                                    startTime,
                                    new Date(),
                                    false);

                            // true tells the DAO to delete old data before storing the start
                            // point. The end point follows with false, so it does not remove the
                            // start point just written.
                            roomDao.upsertInterpolatedGlucoseDataForActivity(startGlucoseData, true);

                        }

                        CoordinatePoint endPoint = GTagUtils.getInterpolatedCoordinatePoint(glucoseDataList, currStartTime, endTime);
                        if (endPoint != null) {


                            InterpolatedGlucoseDataForActivity endGlucoseData = new InterpolatedGlucoseDataForActivity(UUID.randomUUID().toString(),
                                    activityLog.logID,
                                    (int) endPoint.y,
                                    endTime,
                                    new Date(),
                                    false);

                            roomDao.upsertInterpolatedGlucoseDataForActivity(endGlucoseData, false);

                        }
                        BleService.addInterpolatedGlucoseDataForActivityLogs();
                        // Scoring runs after both points are stored.
                        GtagActivityScore.calculateGtagActivityScore(context, activityLog);
                    }
                }

            } catch (Exception e) {
                Log.d(TAG, "upsertActivityLog: " + e);
            }
        });
    }

    public List<GtagActivityScoreLog> fetchNonSyncedGtagActivityScoreLogsAsPojo(boolean isSyncedToServer) {
        return roomDao.fetchNonSyncedGtagActivityScoreLogsAsPojo(isSyncedToServer);
    }

    public void updateSyncedToServerForGtagActivityScoreLog(ArrayList<String> gtagActivityScoreLogLogIDs) {
        executor.execute(() -> {
            for (String id :
                    gtagActivityScoreLogLogIDs) {
                try {
                    roomDao.updateSyncedToServerForGtagActivityScoreLog(id);
                } catch (Exception e) {

                }
            }

        });
    }

    /**
     * Rows from the server are stored without glucose checks, linking or sync. Errors are ignored.
     */
    public void upsertActivityLogFromServer(ActivityLog activityLog) {
        executor.execute(() -> {
            try {

                roomDao.upsertActivityLog(activityLog);

            } catch (Exception ignored) {

            }
        });
    }


    public LiveData<ActivityLog> fetchDetailedActivityLog(String logID) {
        return roomDao.fetchDetailedActivityLog(logID);
    }

    public ActivityLog fetchActivityLogAsPojo(String logID) {
        return roomDao.fetchActivityLogAsPojo(logID);
    }

    public LiveData<ActivityScoreActivityLogJoined> fetchLatestActivityLogWithType(final GtagActivityType activityType) {
        return roomDao.fetchLatestActivityLogWithType(activityType);
    }

    public LiveData<List<ActivityScoreActivityLogJoined>> fetchActivityLogsWithType(final GtagActivityType activityType, final Date fromDate, Date toDate) {
        return roomDao.fetchActivityLogsWithType(activityType, fromDate, toDate);
    }

    public LiveData<ActivityScoreActivityLogJoined> fetchActivityLogActivityScoreJoined(String logID) {
        return roomDao.fetchActivityLogActivityScoreJoined(logID);
    }


    public List<ActivityScoreActivityLogJoined> fetchActivityLogActivityScoreJoinedAsPojo(Date startDate, Date endDate) {
        return roomDao.fetchActivityLogActivityScoreJoinedAsPojo(startDate, endDate);
    }

    /**
     * Builds the day's history with the activity items first and the food items after them. The
     * list is not sorted, so consumers must order it themselves. The LiveData starts holding null
     * and gets the list once both queries finish.
     */
    public LiveData<List<GlucoseDayHistoryItems>> getGlucoseDayHistory(Date today) {


        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.setTime(today);
        calendarInstance.set(Calendar.HOUR_OF_DAY, 0);
        calendarInstance.set(Calendar.MINUTE, 0);
        calendarInstance.set(Calendar.SECOND, 0);
        calendarInstance.set(Calendar.MILLISECOND, 0);
        Date startOfDay = calendarInstance.getTime();

        calendarInstance.add(Calendar.DATE, 1);
        calendarInstance.add(Calendar.MILLISECOND, -1);
        Date endOfDay = calendarInstance.getTime();
        // The list is created on the caller's thread but is filled and posted only by the worker
        // task.
        final List<GlucoseDayHistoryItems> glucoseDayHistoryItemsList = new ArrayList<>();
        final MutableLiveData<List<GlucoseDayHistoryItems>> glucoseDayHistoryItemsMutableLiveData = new MutableLiveData<>(null);
        executor.execute(() -> {
            final List<ActivityLog> activityLogList = roomDao.fetchActivityLogList(startOfDay, endOfDay);

            for (int i = 0; i < activityLogList.size(); i++) {
                ActivityLog activityLog = activityLogList.get(i);
                glucoseDayHistoryItemsList.add(new GlucoseDayHistoryItems(activityLog.logID, GlucoseDayHistoryItems.itemTypes.ACTIVITY, activityLog.activityType, activityLog.activityName, activityLog.startTime, activityLog.endTime, activityLog));
            }
            final List<FoodLogSimple> foodLogSimpleList = roomDao.fetchFoodLogList(startOfDay, endOfDay);
            for (int i = 0; i < foodLogSimpleList.size(); i++) {
                FoodLogSimple foodLogSimple = foodLogSimpleList.get(i);
                glucoseDayHistoryItemsList.add(new GlucoseDayHistoryItems(foodLogSimple.logID, GlucoseDayHistoryItems.itemTypes.FOOD, foodLogSimple.mealType, foodLogSimple.foodName, foodLogSimple.logTime));

            }
            glucoseDayHistoryItemsMutableLiveData.postValue(glucoseDayHistoryItemsList);
        });
        return glucoseDayHistoryItemsMutableLiveData;
    }


    public LiveData<ActivityLog> fetchActivityLogJoined(String logID) {
        return roomDao.fetchActivityLogJoined(logID);
    }

    public void upsertFuelScoreLog(FuelScoreLog fuelScoreLog) {
        executor.execute(() -> {
            try {
                roomDao.upsertFuelScoreLog(fuelScoreLog);
            } catch (Exception e) {
                Log.d(TAG, "upsertGlucoseData: " + e);
            }
        });
    }

    /**
     * Runs on the caller's thread. It stores the meal's score components, asks BleService to
     * handle the score logs and raises the meal's score notification. Failures are logged by
     * message.
     */
    public void upsertFuelScoreLogWithFoodLogID(String foodLogID, String deviceSerialID, int totalScore, int primingScore, int stabilityScore, int timingScore, int maximumGlucoseDuringMeal, int deviationValueGlucoseDuringMeal, int totalSecondsInIdealRange, int totalDuration, int glucoseSensitivity, int averageGlucoseValue, int glycemicActivity, boolean isSyncedToServer) {
        try {
            roomDao.upsertFuelScoreLogWithFoodLogID(foodLogID, deviceSerialID, totalScore, primingScore, stabilityScore, timingScore, maximumGlucoseDuringMeal, deviationValueGlucoseDuringMeal, totalSecondsInIdealRange, totalDuration, glucoseSensitivity, averageGlucoseValue, glycemicActivity, isSyncedToServer);
            BleService.addFuelScoreLogs();
            NotificationFactory.createGtagFoodScoreLogNotification(foodLogID);
        } catch (Exception e) {
            Log.d(TAG, "upsertFuelScoreLogWithFoodLogID: " + e.getMessage());
        }
    }



    /**
     * Stores the nudge, sets the GtagGlucoseNewNotification flag, and then broadcasts
     * GTAG_NEW_NOTIFICATION to this package. A failed upsert skips both steps.
     */
    public void upsertNudgesNotificationLog(NudgesNotificationLog nudgesNotificationLog) {
        executor.execute(() -> {
            try {
                roomDao.upsertNudgesNotificationLog(nudgesNotificationLog);
                SharedPreferences sharedPreferences = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
                // commit blocks until the flag is saved, so it is stored before the broadcast goes
                // out.
                sharedPreferences.edit().putBoolean("GtagGlucoseNewNotification", true).commit();
                Intent notificationIntent = new Intent("GTAG_NEW_NOTIFICATION");
                notificationIntent.setPackage(context.getPackageName());
                context.sendBroadcast(notificationIntent);
            } catch (Exception e) {
                Log.d(TAG, "updateNudgesNotificationLogFromGtagModel: " + e);
            }
        });
    }

    /**
     * Copies the open state and the feedback from the model onto the stored nudge with that id.
     */
    public void updateNudgesNotificationLogFromGtagModel(GtagNudgesModel gtagNudgesModel) {
        executor.execute(() -> {
            try {
                roomDao.updateNudgesNotificationLogFromGtagModel(gtagNudgesModel.id, gtagNudgesModel.didOpenNotification, gtagNudgesModel.notificationOpenedAt, gtagNudgesModel.feedback, gtagNudgesModel.feedbackGiven);
            } catch (Exception e) {
                Log.d(TAG, "updateNudgesNotificationLogFromGtagModel: " + e);
            }
        });
    }

    /**
     * Same update, applied to the fuel-score nudge table.
     */
    public void updateFuelNudgesNotificationLogFromGtagModel(GtagNudgesModel gtagNudgesModel) {
        executor.execute(() -> {
            try {
                roomDao.updateFuelNudgesNotificationLogFromGtagModel(gtagNudgesModel.id, gtagNudgesModel.didOpenNotification, gtagNudgesModel.notificationOpenedAt, gtagNudgesModel.feedback, gtagNudgesModel.feedbackGiven);
            } catch (Exception e) {
                Log.d(TAG, "updateNudgesNotificationLogFromGtagModel: " + e);
            }
        });
    }

    public void upsertFuelScoreNudgesNotificationLog(FuelScoreNudgesNotificationLog fuelScoreNudgesNotificationLog) {
        executor.execute(() -> {
            try {
                roomDao.upsertFuelScoreNudgesNotificationLog(fuelScoreNudgesNotificationLog);
            } catch (Exception e) {
                Log.d(TAG, "upsertGlucoseData: " + e);
            }
        });
    }

    public NudgesNotificationLog fetchLatestNudgesNotificationLogAsPojo() {
        return roomDao.fetchLatestNudgesNotificationLogAsPojo();
    }

    public FuelScoreNudgesNotificationLog fetchLatestFuelScoreNudgesNotificationLogAsPojo() {
        return roomDao.fetchLatestFuelScoreNudgesNotificationLogAsPojo();
    }

    public LiveData<FuelScoreNudgesNotificationLog> fetchLatestFuelScoreNudgesNotificationLog(NotificationNudgeType notificationNudgeType) {
        return roomDao.fetchLatestFuelScoreNudgesNotificationLog(notificationNudgeType);
    }

    public LiveData<FuelScoreNudgesNotificationLog> fetchUnOpenedFuelScoreNudgesNotificationLogWithFoodID(String foodLogSimpleID) {
        return roomDao.fetchUnOpenedFuelScoreNudgesNotificationLogWithFoodID(foodLogSimpleID);
    }

    public LiveData<NudgesNotificationLog> fetchLatestNudgesNotificationLog(NotificationNudgeType notificationNudgeType) {
        return roomDao.fetchLatestNudgesNotificationLog(notificationNudgeType);
    }

    public void upsertGlucoseSpikeCrashLog(GlucoseSpikeCrashLog glucoseSpikeCrashLog) {
        executor.execute(() -> {
            try {
                roomDao.upsertGlucoseSpikeCrashLog(glucoseSpikeCrashLog);
            } catch (Exception e) {
                Log.d(TAG, "upsertGlucoseData: " + e);
            }
        });
    }

    public List<GlucoseSpikeCrashLog> fetchNonSyncedSpikeCrashLogsAsPojo(boolean isSyncedToServer) {
        return roomDao.fetchNonSyncedSpikeCrashLogsAsPojo(isSyncedToServer);
    }

    public void updateSyncedToServerForGlucoseSpikeCrashLog(ArrayList<String> glucoseSpikeCrashLogIDs) {
        executor.execute(() -> {
            for (String id :
                    glucoseSpikeCrashLogIDs) {
                try {
                    roomDao.updateSyncedToServerForGlucoseSpikeCrashLog(id);
                } catch (Exception e) {

                }
            }

        });
    }

    /**
     * Stores an EventScoreNudgesNotificationLog through the DAO's event score method.
     */
    public void upsertActivityScoreNudgesNotificationLog(EventScoreNudgesNotificationLog eventScoreNudgesNotificationLog) {
        executor.execute(() -> {
            try {
                roomDao.upsertEventScoreNudgesNotificationLog(eventScoreNudgesNotificationLog);
            } catch (Exception e) {
                Log.d(TAG, "upsertGlucoseData: " + e);
            }
        });
    }

    public LiveData<EventScoreNudgesNotificationLog> fetchUnOpenedEventScoreNudgesNotificationLogWithFoodID(String activityLogID) {
        return roomDao.fetchUnOpenedEventScoreNudgesNotificationLogWithFoodID(activityLogID);
    }

    public List<GlucoseSpikeCrashLog> fetchGlucoseSpikeCrashLogListAsPojo(Date startDate, Date endDate) {
        return roomDao.fetchGlucoseSpikeCrashLogListAsPojo(startDate, endDate);

    }

    public void deleteAllCGMData() {


        executor.execute(() -> {
            roomDao.deleteAllCGMData();
        });
    }

    /**
     * Unsynced plans trigger a sync, a notification, the GtagFuelNewNotification flag, the
     * GTAG_NEW_NOTIFICATION broadcast and a fuel_meter_generated event sent through FireBaseUtils.
     * Plans already marked synced are only stored.
     */
    public void upsertFuelPlanLog(FuelPlanLog fuelPlanLog) {
        executor.execute(() -> {
            try {
                roomDao.upsertFuelPlanLog(fuelPlanLog);
                if (!fuelPlanLog.isSyncedToServer) {

                    BleService.syncFuelPlans();
                    NotificationFactory.createGtagFuelPlanNotification(fuelPlanLog);

                    SharedPreferences sharedPreferences = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
                    sharedPreferences.edit().putBoolean("GtagFuelNewNotification", true).commit();
                    Intent notificationIntent = new Intent("GTAG_NEW_NOTIFICATION");
                    notificationIntent.setPackage(context.getPackageName());
                    context.sendBroadcast(notificationIntent);
                    FireBaseUtils.sendEvent(context, "fuel_meter_generated");
                }
            } catch (SQLTransactionRollbackException e) {
                // Only a rolled-back transaction is caught. Other exceptions are not handled in
                // this task.
                e.printStackTrace();
            }


        });
    }

    public void upsertFuelPlanErrorLog(FuelPlanErrorLogs fuelPlanErrorLogs) {
        executor.execute(() -> {
            try {
                roomDao.upsertFuelPlanErrorLog(fuelPlanErrorLogs);
            } catch (SQLTransactionRollbackException e) {
                e.printStackTrace();
            }
        });

    }

    public LiveData<List<FuelPlanLog>> fetchFuelPlanLogs(Date startTime, Date endTime) {
        return roomDao.fetchFuelPlanLogs(startTime, endTime);
    }

    public FuelPlanLog fetchLatestFuelPlanLogAsPojo() {
        return roomDao.fetchLatestFuelPlanLogAsPojo();
    }

    public LiveData<FuelPlanLog> fetchLatestFuelPlanLog() {
        return roomDao.fetchLatestFuelPlanLog();
    }

    /**
     * Same per-ID marking, for fuel plan logs.
     */
    public void updateSyncedToServerForFuelPlanLog(ArrayList<String> fuelPlanLogIDs) {
        executor.execute(() -> {
            for (String id :
                    fuelPlanLogIDs) {
                try {
                    roomDao.updateSyncedToServerForFuelPlanLog(id);
                } catch (Exception e) {

                }
            }

        });
    }

    public LiveData<FuelPlanErrorLogs> fetchLatestFuelPlanErrorLogs() {
        return roomDao.fetchLatestFuelPlanErrorLogs();

    }

    /**
     * Synchronous delete on the caller's thread.
     */
    public void deleteFuelPlanLog(String fuelPlanLogID) {
        roomDao.deleteFuelPlanLog(fuelPlanLogID);
    }

    public List<FuelPlanLog> fetchNonSyncedFuelPlanLogAsPojo(boolean isSyncedToServer) {
        return roomDao.fetchNonSyncedFuelPlanLogAsPojo(isSyncedToServer);

    }

    /**
     * Unsynced score logs are queued for sync and get a notification for their activity. Synced
     * ones are only stored.
     */
    public void upsertGtagActivityScoreLog(GtagActivityScoreLog gtagActivityScoreLog) {
        executor.execute(() -> {
            try {
                roomDao.upsertGtagActivityScoreLog(gtagActivityScoreLog);
                if (!gtagActivityScoreLog.isSyncedToServer) {
                    BleService.addGtagActivityScoreLogs();
                    NotificationFactory.createGtagEventScoreLogNotification(gtagActivityScoreLog.activityLogID);
                }
            } catch (Exception e) {
                Log.d(TAG, "upsertGlucoseData: " + e);
            }
        });
    }

    public GtagActivityScoreLog fetchGtagActivityScoreLogAsPojo(String activityLogID) {
        return roomDao.fetchGtagActivityScoreLogAsPojo(activityLogID);

    }

    public List<ActivityScoreActivityLogJoined> fetchAllActivityScoreActivityLogJoinedInDateRangeAsPojo(Date startDate, Date endDate) {
        return roomDao.fetchAllActivityScoreActivityLogJoinedInDateRangeAsPojo(startDate, endDate);
    }

    /**
     * Stores the weight log, and starts a sync only for entries not yet synced. No try wraps the
     * insert.
     */
    public void addWeightLog(WeightLog weightLog) {
        executor.execute(() -> {
            roomDao.insertGtagGoalWeightLog(weightLog);
            if (!weightLog.isSyncedToServer) {
                BleService.syncWeightLogs();
            }

        });
    }

    public LiveData<List<WeightLog>> fetchAllWeightLogs() {
        return roomDao.fetchAllWeightLogs();
    }

    public LiveData<List<WeightLog>> fetchWeightLogsLatest(Date fromDate, Date toDate) {
        return roomDao.fetchWeightLogsLatest(fromDate, toDate);
    }

    public List<WeightLog> fetchWeightLogsWithLimit(int limit) {
        return roomDao.fetchWeightLogsWithLimit(limit);
    }

    /**
     * desc in any case gives descending order; any other value gives ascending.
     */
    public List<WeightLog> fetchWeightLogsWithDateAndLimit(Date tillDate, int limit, String order) {
        if ("desc".equalsIgnoreCase(order))
            return roomDao.fetchWeightLogsWithDateAndLimitDesc(tillDate, limit);
        return roomDao.fetchWeightLogsWithDateAndLimitAsc(tillDate, limit);
    }

    public List<WeightLog> fetchWeightLogsInDateRangeAsPojo(Date fromDate, Date toDate) {
        return roomDao.fetchWeightLogsInDateRangeAsPojo(fromDate, toDate);
    }

    public List<WeightLog> fetchNonSyncedWeightLogAsPojo(boolean isSyncedToServer) {
        return roomDao.fetchNonSyncedWeightLogAsPojo(isSyncedToServer);
    }

    /**
     * Same per-ID marking, for weight logs.
     */
    public void updateSyncedToServerForWeightLog(ArrayList<String> weightLogIDs) {
        executor.execute(() -> {
            for (String id :
                    weightLogIDs) {
                try {
                    roomDao.updateSyncedToServerForWeightLog(id);
                } catch (Exception e) {

                }
            }

        });
    }

    /**
     * deleteOldData is passed through to the DAO. upsertActivityLog uses true for a start point
     * and false for an end point.
     */
    public void upsertInterpolatedGlucoseDataForActivity(InterpolatedGlucoseDataForActivity interpolatedGlucoseDataForActivity, boolean deleteOldData) {
        executor.execute(() -> {
            try {
                roomDao.upsertInterpolatedGlucoseDataForActivity(interpolatedGlucoseDataForActivity, deleteOldData);
            } catch (Exception e) {
                Log.d(TAG, "upsertInterpolatedGlucoseDataForActivity: " + e);
            }
        });
    }

    public void upsertInterpolatedGlucoseDataForFoodLogSimple(InterpolatedGlucoseDataForFoodLogSimple interpolatedGlucoseDataForFoodLogSimple) {
        executor.execute(() -> {
            try {
                roomDao.upsertInterpolatedGlucoseDataForFoodLogSimple(interpolatedGlucoseDataForFoodLogSimple);
            } catch (Exception e) {
                Log.d(TAG, "upsertInterpolatedGlucoseDataForActivity: " + e);
            }
        });
    }

    public List<InterpolatedGlucoseDataForFoodLogSimple> fetchNonSyncedInterpolatedGlucoseDataForFoodLogSimpleAsPojo(boolean isSyncedToServer) {
        return roomDao.fetchNonSyncedInterpolatedGlucoseDataForFoodLogSimpleAsPojo(isSyncedToServer);

    }

    /**
     * Same per-ID marking, for meal interpolated points.
     */
    public void updateSyncedToServerForInterpolatedGlucoseDataForFoodLogSimple(ArrayList<String> interpolatedGlucoseDataForFoodLogSimpleLogIDs) {
        executor.execute(() -> {
            for (String id :
                    interpolatedGlucoseDataForFoodLogSimpleLogIDs) {
                try {
                    roomDao.updateSyncedToServerForInterpolatedGlucoseDataForFoodLogSimple(id);
                } catch (Exception e) {

                }
            }

        });
    }

    public List<InterpolatedGlucoseDataForActivity> fetchNonSyncedInterpolatedGlucoseDataForActivityLogsAsPojo(boolean isSyncedToServer) {
        return roomDao.fetchNonSyncedInterpolatedGlucoseDataForActivityLogsAsPojo(isSyncedToServer);

    }

    /**
     * Same per-ID marking, for activity interpolated points.
     */
    public void updateSyncedToServerForInterpolatedGlucoseDataForActivityLog(ArrayList<String> interpolatedGlucoseDataForActivityLogLogIDs) {
        executor.execute(() -> {
            for (String id :
                    interpolatedGlucoseDataForActivityLogLogIDs) {
                try {
                    roomDao.updateSyncedToServerForInterpolatedGlucoseDataForActivityLog(id);
                } catch (Exception e) {

                }
            }

        });
    }

    public LiveData<SensorDaysModel> fetchTotalSensorDays() {
        return roomDao.fetchTotalSensorDays();

    }
    public LiveData<SensorDaysModel> fetchTotalSensorDaysForDateRange(Date fromDate, Date toDate) {
        return roomDao.fetchTotalSensorDaysForDateRange(fromDate, toDate);

    }

    public LiveData<List<SensorsListModel>> fetchTotalSensorsWithDate(Date fromDate, Date toDate) {
        return roomDao.fetchTotalSensorsWithDate(fromDate, toDate);

    }
    public LiveData<List<GtagDevice>> fetchSensorsForDateRange(Date fromDate, Date toDate) {
        return roomDao.fetchSensorsForDateRange(fromDate, toDate);

    }

    /**
     * A BleService sync is triggered only for logs not yet synced.
     */
    public void upsertGtagH1BACLog(GtagH1BACLogs gtagH1BACLogs) {
        executor.execute(() -> {
            try {
                roomDao.upsertGtagH1BACLog(gtagH1BACLogs);
                if (!gtagH1BACLogs.isSyncedToServer) {
                    BleService.syncH1bacLogs();
                }
            } catch (Exception e) {
                Log.d(TAG, "upsertGtagH1BACLog: " + e);
            }
        });
    }

    public List<GtagH1BACLogs> fetchLastH1bacLogsAsPojo(int limit) {
        return roomDao.fetchLastH1bacLogsAsPojo(limit);
    }

    public List<GtagH1BACLogs> fetchH1bacLogsForDateRangeAsPojo(Date startTime, Date endTime) {
        return roomDao.fetchH1bacLogsForDateRangeAsPojo(startTime, endTime);
    }

    public LiveData<GtagH1BACLogs> fetchLatestH1bacLog() {
        return roomDao.fetchLatestH1bacLog();
    }

    public GtagH1BACLogs fetchLatestH1bacLogAsPojo() {
        return roomDao.fetchLatestH1bacLogAsPojo();
    }

    public List<GtagH1BACLogs> fetchNonSyncedGtagH1BACLogsAsPojo(boolean isSyncedToServer) {
        return roomDao.fetchNonSyncedGtagH1BACLogsAsPojo(isSyncedToServer);
    }

    /**
     * Same per-ID marking, for H1BAC logs.
     */
    public void updateSyncedToServerForGtagH1BACLogs(ArrayList<String> gtagH1BACLogsIDs) {
        executor.execute(() -> {
            for (String id :
                    gtagH1BACLogsIDs) {
                try {
                    roomDao.updateSyncedToServerForGtagH1BACLogs(id);
                } catch (Exception e) {

                }
            }

        });
    }

    public void upsertGtagDeviceRelatedNotificationLogs(GtagDeviceRelatedNotificationLogs gtagDeviceRelatedNotificationLogs) {
        executor.execute(() -> {
            try {
                roomDao.upsertGtagDeviceRelatedNotificationLogs(gtagDeviceRelatedNotificationLogs);

            } catch (Exception e) {
                Log.d(TAG, "upsertGtagH1BACLog: " + e);
            }
        });
    }

    public List<GtagDeviceRelatedNotificationLogs> fetchGtagDeviceRelatedNotificationLogsForMainSubTypeAsPojo(String deviceSerialID, GtagMainNotificationType gtagMainNotificationType, GtagSubNotificationType gtagSubNotificationType) {
        return roomDao.fetchGtagDeviceRelatedNotificationLogsForMainSubTypeAsPojo(deviceSerialID, gtagMainNotificationType, gtagSubNotificationType);

    }

    public List<GtagDeviceRelatedNotificationLogs> fetchGtagDeviceRelatedNotificationLogsForMainTypeAsPojo(String deviceSerialID, GtagMainNotificationType gtagMainNotificationType) {
        return roomDao.fetchGtagDeviceRelatedNotificationLogsForMainTypeAsPojo(deviceSerialID, gtagMainNotificationType);

    }
    /**
     * Queued status update with no error handling.
     */
    public void updateGtagDeviceRelatedNotificationLogsStatusWIthID(String id, NotificationStatus notificationStatus) {
        executor.execute(() -> {
            roomDao.updateGtagDeviceRelatedNotificationLogsStatusWIthID(id, notificationStatus);
        });
    }

    /**
     * Unsynced addresses trigger a BleService sync.
     */
    public void upsertSavedShippingAddress(SavedShippingAddress savedShippingAddress) {
        executor.execute(() -> {
            try {
                roomDao.upsertSavedShippingAddress(savedShippingAddress);
                if (!savedShippingAddress.isSyncedToServer) {
                    BleService.syncSavedShippingAddresses();
                }
            } catch (Exception e) {
                Log.d(TAG, "upsertGtagH1BACLog: " + e);
            }
        });
    }

    public List<SavedShippingAddress> fetchAllSavedShippingAddressAsPojo() {
        return roomDao.fetchAllSavedShippingAddressAsPojo();
    }

    public LiveData<List<SavedShippingAddress>> fetchAllSavedShippingAddress() {
        return roomDao.fetchAllSavedShippingAddress();
    }

    public List<SavedShippingAddress> fetchNonSyncedSavedShippingAddressAsPojo(boolean isSyncedToServer) {
        return roomDao.fetchNonSyncedSavedShippingAddressAsPojo(isSyncedToServer);
    }

    /**
     * Same per-ID marking, for shipping addresses.
     */
    public void updateSyncedToServerForSavedShippingAddress(ArrayList<String> savedShippingAddressIDs) {
        executor.execute(() -> {
            for (String id :
                    savedShippingAddressIDs) {
                try {
                    roomDao.updateSyncedToServerForSavedShippingAddress(id);
                } catch (Exception e) {

                }
            }

        });
    }

    /**
     * Stores an empty string with apply. Gson parses empty input to null, so fetchGtagGoal then
     * returns null.
     */
    public void deleteGtagGoal(Context context) {
        context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .edit().putString("GtagGoal", "").apply();
    }

    /**
     * Reads the goal JSON from preferences and returns the subclass that matches its type.
     * REVERSE_METABOLISM and ATHLETIC_PERFORMANCE give GtagReverseMetabolismGoal, LOSE_WEIGHT
     * gives GtagWeightGoal, and any other type gives plain GtagGoal. Returns null when nothing is
     * stored or parsing fails.
     */
    public GtagGoal fetchGtagGoal() {
        Gson gson = new Gson();
        String jsonText = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("GtagGoal", "");
        try {
            // The first parse, into the base class, only reads the type and the added-at field.
            GtagGoal gtagGoal = gson.fromJson(jsonText, GtagGoal.class);

            try {
                // When gtagGoalAddedAt is missing, the value is taken from a goalAddedAt key in
                // the raw JSON, and the goal is saved again through insertGtagGoal in its subclass
                // form. Any failure here, such as the key being absent, is ignored, and reading
                // continues.
                if (gtagGoal.gtagGoalAddedAt == null) {
                    JSONObject jsonObject = new JSONObject(jsonText);
                    String goalAddedAt = (String) jsonObject.get("goalAddedAt");
                    gtagGoal.gtagGoalAddedAt = goalAddedAt;
                    if (gtagGoal.gtagGoalType == GtagGoalType.LOSE_WEIGHT) {
                        GtagWeightGoal gtagWeightGoal = gson.fromJson(jsonText, GtagWeightGoal.class);
                        gtagWeightGoal.gtagGoalAddedAt = goalAddedAt;
                        insertGtagGoal(gtagWeightGoal);
                    } else if (gtagGoal.gtagGoalType == GtagGoalType.REVERSE_METABOLISM || gtagGoal.gtagGoalType == GtagGoalType.ATHLETIC_PERFORMANCE) {
                        GtagReverseMetabolismGoal gtagReverseMetabolismGoal = gson.fromJson(jsonText, GtagReverseMetabolismGoal.class);
                        gtagReverseMetabolismGoal.gtagGoalAddedAt = goalAddedAt;
                        insertGtagGoal(gtagReverseMetabolismGoal);
                    } else {
                        insertGtagGoal(gtagGoal);
                    }
                }
            } catch (Exception ignored) {

            }
            // The object returned is parsed again from the text read at the start. For these three
            // types it does not carry the added-at value filled in above, but later reads see the
            // re-saved JSON.
            if (gtagGoal.gtagGoalType == GtagGoalType.REVERSE_METABOLISM) {

                gtagGoal = gson.fromJson(jsonText, GtagReverseMetabolismGoal.class);
            } else if (gtagGoal.gtagGoalType == GtagGoalType.ATHLETIC_PERFORMANCE) {

                gtagGoal = gson.fromJson(jsonText, GtagReverseMetabolismGoal.class);
            } else if (gtagGoal.gtagGoalType == GtagGoalType.LOSE_WEIGHT) {


                gtagGoal = gson.fromJson(jsonText, GtagWeightGoal.class);

            }

            return gtagGoal;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Serializes with the subclass type for LOSE_WEIGHT and REVERSE_METABOLISM, and for
     * ATHLETIC_PERFORMANCE when the object is a GtagReverseMetabolismGoal, so the subclass fields
     * are written. Other goals use the base class. A LOSE_WEIGHT or REVERSE_METABOLISM goal of the
     * wrong class throws ClassCastException to the caller.
     */
    public void insertGtagGoal(GtagGoal gtagGoal) {
        Gson gson = new Gson();
        if (gtagGoal.gtagGoalType == GtagGoalType.LOSE_WEIGHT) {
            GtagWeightGoal gtagWeightGoal = (GtagWeightGoal) gtagGoal;
            context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                    .edit().putString("GtagGoal", gson.toJson(gtagWeightGoal, GtagWeightGoal.class)).apply();
        } else if (gtagGoal.gtagGoalType == GtagGoalType.REVERSE_METABOLISM
                || (gtagGoal.gtagGoalType == GtagGoalType.ATHLETIC_PERFORMANCE && gtagGoal instanceof GtagReverseMetabolismGoal)) {

            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            GtagReverseMetabolismGoal gtagReverseMetabolismGoal = (GtagReverseMetabolismGoal) gtagGoal;
            context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                    .edit().putString("GtagGoal", gson.toJson(gtagReverseMetabolismGoal, GtagReverseMetabolismGoal.class)).apply();
        } else {

            context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                    .edit().putString("GtagGoal", gson.toJson(gtagGoal, GtagGoal.class)).apply();
        }
    }

    public List<GtagDeviceGlucoseDataJoined> fetchGlucoseDataJoinedWithDeviceInfoAsPojo(Date startDate, Date endDate) {
        return roomDao.fetchGlucoseDataJoinedWithDeviceInfoAsPojo(startDate, endDate);

    }

    public List<GtagDeviceGlucoseDataJoined> summarizedGlucoseDataForInsights(Date startDate, Date endDate) {
        roomDao.fetchGlucoseDataJoinedWithDeviceInfoAsPojo(startDate, endDate);
        return roomDao.fetchGlucoseDataJoinedWithDeviceInfoAsPojo(startDate, endDate);

    }

    public void upsertGtagGoalInsights(GtagGoalInsights gtagGoalInsights) {
        executor.execute(() -> {
            try {
                roomDao.upsertGtagGoalInsights(gtagGoalInsights);
            } catch (Exception e) {
                Log.d(TAG, "upsertGtagGoalInsights: " + e.getMessage());
            }
        });
    }

    public LiveData<GtagGoalInsights> fetchGtagGoalInsightsForDateRange(Date startDate) {
        return roomDao.fetchGtagGoalInsightsForDateRange(startDate);
    }

    public GtagGoalInsights fetchGtagGoalInsightsForDateRangeAsPojo(Date startDate) {
        return roomDao.fetchGtagGoalInsightsForDateRangeAsPojo(startDate);
    }

    public void deleteAllInsights() {
        executor.execute(() -> {
            roomDao.deleteAllInsights();
        });
    }

    public List<GtagGoalInsights> fetchNonSyncedGtagGoalInsightsAsPojo(boolean isSyncedToServer) {
        return roomDao.fetchNonSyncedGtagGoalInsightsAsPojo(isSyncedToServer);
    }

    /**
     * Same per-ID marking, for goal insights.
     */
    public void updateSyncedToServerForGtagGoalInsights(ArrayList<String> gtagGoalInsightsIDs) {
        executor.execute(() -> {
            for (String id :
                    gtagGoalInsightsIDs) {
                try {
                    roomDao.updateSyncedToServerForGtagGoalInsights(id);
                } catch (Exception e) {

                }
            }

        });
    }

    public LiveData<List<GlucoseScoreLogModel>> getGlucoseScoreLogs(Date startDate, Date endDate) {
        return roomDao.getGlucoseScoreLogs(startDate, endDate);
    }

    public LiveData<List<GtagH1BACLogs>> fetchH1bacLogs(Date startDate, Date endDate) {
        return roomDao.fetchH1bacLogs(startDate, endDate);
    }

    /**
     * The BleService hook runs only when the upsert succeeded, because a failed write returns
     * early.
     */
    public void upsertFastingLogs(FastingLog fastingLog) {
        executor.execute(() -> {
            try {
                roomDao.upsertFastingLogs(fastingLog);
            } catch (Exception ignored) {
                return;
            }
            BleService.addFastingLogs();
        });
    }

    public List<FastingLog> fetchFastingLogAsPojo(Date startDate, Date endDate) {
        return roomDao.fetchFastingLogAsPojo(startDate, endDate);
    }

    public List<FastingLog> fetchNonSyncedFastingLogsAsPojo(boolean isSyncedToServer) {
        return roomDao.fetchNonSyncedFastingLogsAsPojo(isSyncedToServer);
    }

    /**
     * Same per-ID marking, for fasting logs.
     */
    public void updateSyncedToServerForFastingLogs(ArrayList<String> fastingLogIDs) {
        executor.execute(() -> {
            for (String id :
                    fastingLogIDs) {
                try {
                    roomDao.updateSyncedToServerForFastingLogs(id);
                } catch (Exception e) {

                }
            }

        });
    }

    public List<PostMealWorkOut> fetchNonSyncedPostMealWorkoutAsPojo(boolean isSyncedToServer) {
        return roomDao.fetchNonSyncedPostMealWorkoutAsPojo(isSyncedToServer);
    }

    /**
     * Same per-ID marking, for post-meal workout links.
     */
    public void updateSyncedToServerForPostMealWorkout(ArrayList<String> postMealWorkoutIDs) {
        executor.execute(() -> {
            for (String id :
                    postMealWorkoutIDs) {
                try {
                    roomDao.updateSyncedToServerForPostMealWorkout(id);
                } catch (Exception e) {

                }
            }

        });
    }

    /**
     * Stores the date as an ISO string with commit, which writes to disk before returning.
     */
    public void saveLastCheckedFastingDate(Date lastCheckedDate) {
        context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit()
                .putString("GtagFastingLastCheckedDate", TimeUtils.convertDateToISOFormat(lastCheckedDate)).commit();
    }

    /**
     * Returns null when no date has been saved. Otherwise it parses the stored ISO string.
     */
    public Date fetchLastCheckedFastingDate() {
        String lastCheckedDateISOFormat = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("GtagFastingLastCheckedDate", null);
        if (lastCheckedDateISOFormat == null) {
            return null;
        }
        return TimeUtils.convertISOFormatToDate(lastCheckedDateISOFormat);
    }

    public List<PostMealWorkoutJoined> fetchPostMealWorkoutJoinedAsPojo(Date startDate, Date endDate) {
        return roomDao.fetchPostMealWorkoutJoinedAsPojo(startDate, endDate);
    }

    /**
     * Failures are dropped without logging.
     */
    public void upsertOrderDetailsEntity(OrderDetailsEntity orderDetailsEntity) {
        executor.execute(() -> {
            try {
                roomDao.upsertOrderDetailsEntity(orderDetailsEntity);
            } catch (Exception ignored) {
            }
        });    }

    public void upsertRingDetailsEntity(RingDetailsEntity ringDetailsEntity) {
        executor.execute(() -> {
            try {
                roomDao.upsertRingDetailsEntity(ringDetailsEntity);
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Stores the order, then the extra order details for the two platform values checked, then
     * each ring. One try covers all of it, so a failure stops the remaining writes and is logged.
     */
    public void upsertOrderRingDetailsEntityJoined(OrderRingDetailsJoined orderRingDetailsJoined) {
        executor.execute(() -> {
            try {
                roomDao.upsertOrderDetailsEntity(orderRingDetailsJoined.orderDetailsEntity);
                // Only these two platform values get the separate order details entity written.
                if(orderRingDetailsJoined.orderDetailsEntity.platform.equals(RingPurchasePlatform.INDIEGOGO) || orderRingDetailsJoined.orderDetailsEntity.platform.equals(RingPurchasePlatform.WEBSITE))
                {
                    roomDao.upsertIndiegogoOrderDetailsEntity(orderRingDetailsJoined.indiegogoOrderDetailsEntity);
                }
                for(RingDetailsEntity ringDetailsEntity : orderRingDetailsJoined.ringDetailsEntityList)
                {
                    roomDao.upsertRingDetailsEntity(ringDetailsEntity);

                }
            } catch (Exception e) {
                Log.d(TAG,"upsertOrderRingDetailsEntityJoined: " + e.getMessage());
            }
        });
    }
    /**
     * Deletes all order details, then writes each order with its details and rings. The whole task
     * is one try, so an exception ends it after the delete has already run.
     */
    public void deleteAndUpsertOrderRingDetailsEntityJoined(List<OrderRingDetailsJoined> orderRingDetailsJoined) {
        executor.execute(() -> {
            try {
                roomDao.deleteAllOrderDetails();
                for(OrderRingDetailsJoined orderRingDetailsJoined1 : orderRingDetailsJoined) {
                    roomDao.upsertOrderDetailsEntity(orderRingDetailsJoined1.orderDetailsEntity);
                    // Both platform branches make the same call. Other platforms store only the
                    // order and its rings.
                    if (orderRingDetailsJoined1.orderDetailsEntity.platform.equals(RingPurchasePlatform.INDIEGOGO)) {
                        roomDao.upsertIndiegogoOrderDetailsEntity(orderRingDetailsJoined1.indiegogoOrderDetailsEntity);
                    }  else if (orderRingDetailsJoined1.orderDetailsEntity.platform.equals(RingPurchasePlatform.WEBSITE)) {
                        roomDao.upsertIndiegogoOrderDetailsEntity(orderRingDetailsJoined1.indiegogoOrderDetailsEntity);
                    }
                    for (RingDetailsEntity ringDetailsEntity : orderRingDetailsJoined1.ringDetailsEntityList) {
                        roomDao.upsertRingDetailsEntity(ringDetailsEntity);

                    }

                }
            } catch (Exception e) {
                Log.d(TAG,"upsertOrderRingDetailsEntityJoined: " + e.getMessage());
            }
        });
    }
    public List<OrderRingDetailsJoined> fetchMultipleOrderRingDetailsJoinedAsPojo() {
        return roomDao.fetchMultipleOrderRingDetailsJoinedAsPojo();
    }
    public LiveData<List<OrderRingDetailsJoined>> fetchMultipleOrderRingJoinedDetails() {
        return roomDao.fetchMultipleOrderRingJoinedDetails();
    }
    public List<OrderRingDetailsJoined> fetchMultipleOrderRingJoinedDetailsAsPojo() {
        return roomDao.fetchMultipleOrderRingJoinedDetailsAsPojo();
    }
    public List<OrderDetailsEntity> fetchMultipleOrderRingDetailsAsPojo() {
        return roomDao.fetchMultipleOrderRingDetailsAsPojo();
    }
    public LiveData<List<OrderDetailsEntity>> fetchMultipleOrderRingDetails() {
        return roomDao.fetchMultipleOrderRingDetails();
    }
    public List<RingDetailsEntity> fetchRingDetailsFromOrderIDAsPojo(String orderID) {


        return roomDao.fetchRingDetailsFromOrderIDAsPojo(orderID);
    }

    public List<RingDetailsEntity> fetchRingDetailsForUpsertFromOrderIDAsPojo(String orderID) {
        return roomDao.fetchRingDetailsForUpsertFromOrderIDAsPojo(orderID);
    }

    public LiveData<List<RingDetailsEntity>> fetchRingDetailsFromOrderID(String orderID) {


        return roomDao.fetchRingDetailsFromOrderID(orderID);
    }

    public LiveData<OrderRingDetailsJoined> fetchOrderDetailsJoinedFromOrderID(String orderID) {
        return roomDao.fetchOrderDetailsJoinedFromOrderID(orderID);
    }
    public void deleteAllOrderDetails()
    {
        executor.execute(() -> {
            roomDao.deleteAllOrderDetails();
        });
    }

    public LiveData<OrderDetailsEntity> fetchOrderDetails(String orderID) {
        return roomDao.fetchOrderDetails(orderID);
    }

    /**
     * Updates the order's shipping fee status, payment time, amount and currency. Errors are
     * dropped silently.
     */
    public void updatePaymentDetailsForRingOrder(String orderID, PaymentStatus shippingFeeStatus, Date shippingFeePaidAt, int shippingFeeAmount, String shippingFeeCurrency) {
        executor.execute(() -> {
            try {
                roomDao.updatePaymentDetailsForRingOrder(orderID,shippingFeeStatus,shippingFeePaidAt,shippingFeeAmount,shippingFeeCurrency);
            }
            catch (Exception e)
            {

            }
        });

    }

}
