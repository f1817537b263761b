package com.privanix.musewatch.service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleService;
import com.privanix.musewatch.enums.SosTypes;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.SerialIDAddressModel;
import com.privanix.musewatch.models.gtag.MuseGtag;
import com.privanix.musewatch.receiver.AlarmReceiver;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.FetchAppsForCenterResponseModel;
import com.privanix.musewatch.retrofit.models.FetchButtonControlsResponseModel;
import com.privanix.musewatch.retrofit.models.ResetLogItem;
import com.privanix.musewatch.retrofit.models.SosContact;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.AlarmInfo;
import com.privanix.musewatch.room.entity.AppNotificationsEntity;
import com.privanix.musewatch.room.entity.OffHandLogs;
import com.privanix.musewatch.room.entity.ResetLogs;
import com.privanix.musewatch.room.entity.SleepPendingIntentIds;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;
import com.privanix.musewatch.room.entity.relations.ReminderJoined;
import com.privanix.musewatch.room.entity.relations.SessionActivityJoined;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderTimeSlots;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.entity.sos.SosContactEntity;
import com.privanix.musewatch.room.entity.watchActivity.SleepEntity;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.scores.watch.ActivityScore;
import com.privanix.musewatch.scores.watch.SleepScore;
import com.privanix.musewatch.utils.ReminderUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class BleService extends LifecycleService {

    /**
     * These statics must be assigned before any method here runs. The methods use them without
     * null checks.
     */
    public static Context context;
    static RetrofitRepository retrofit;
    public static RoomRepository roomRepository;
    public static LifecycleOwner serviceLifeCycleOwner;
    /**
     * LiveData.observe must be called on the main thread, so methods that may run elsewhere post
     * their observe calls through this handler first.
     */
    public static Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread runs the Room reads and score work one task at a time, in the order they
     * were submitted.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Lookups lowercase the address, so entries in bluetoothObjectHashMap must be stored under
     * lowercase keys or they will never match. A null address returns null.
     */
    public BluetoothObject getBluetoothDeviceFromHashMap(String macAddress) {
        if (macAddress == null) return null;
        return bluetoothObjectHashMap.get(macAddress.toLowerCase());
    }

    public static HashMap<String, BluetoothObject> bluetoothObjectHashMap = new HashMap<>();

    /**
     * Adds metaData to the caller's own payload object, so the caller sees the change, and then
     * posts the request to the main thread.
     */
    public static void updateDeviceInfo(JsonObject requestPayload) {
        requestPayload.add("metaData", getMetaData());
        mainThreadHandler.post(() -> {
            retrofit.updateDeviceInfo(requestPayload).observe(serviceLifeCycleOwner, responseModel -> {
                Log.d("BleService_MUSE", "updateDevicePreference: ");
            });
        });
    }

    public static void updateRingCaseInfo(JsonObject requestPayload) {
        requestPayload.add("metaData", getMetaData());
        mainThreadHandler.post(() -> {
            retrofit.updateRingCaseInfo(requestPayload).observe(serviceLifeCycleOwner, responseModel -> {
                Log.d("BleService_MUSE", "updateDevicePreference: ");
            });
        });
    }

    /**
     * Each sync below starts its own asynchronous requests. No step waits for another, so there is
     * no ordering between them, even for the same device.
     */
    public static void syncWatchDataFromServer(List<String> deviceSerialIDList) {
        for (String deviceSerialID : deviceSerialIDList) {
            syncAlarmDataFromServer(deviceSerialID);
            syncRemindersDataFromServer(deviceSerialID);
            syncButtonControlsDataFromServer(deviceSerialID);
            syncAppCenterDataFromServer(deviceSerialID);
            syncSosContacts(deviceSerialID);
            syncSleepScheduleDataFromServer(deviceSerialID);
            fetchActivityLogs(deviceSerialID);
            fetchSleepLogs(deviceSerialID);
            fetchActivityScoreLogs(deviceSerialID);
            fetchSleepScoreLogs(deviceSerialID);
        }
    }

    /**
     * If a Gtag instance already exists it is refreshed, otherwise one is created. Either way that
     * happens before any of the fetches below start.
     */
    public static void syncGtagDataFromServer() {
        if (museGtag != null) {
           museGtag.setGtagDevice();
        }
        else {
            museGtag = getMuseGtagInstance();
        }
        fetchGlucoseDataLogs();
        fetchGlucoseScoreLogs();

        fetchFoodLogSimple();

        fetchGtagActivityLog();
        fetchWeightLogs();
        fetchH1bacLogs();
        fetchSpikeCrashLogs();
        fetchFuelPlans();
        fetchFastingLogs();

        fetchGtagGoalInsights();
    }

    static MuseGtag museGtag;

    /**
     * Runs on the executor because the Room query blocks. A ring with no linked cases fetches
     * nothing.
     */
    static void fetchLinkedCasesForRing(String ringSerialID) {
        executor.execute(() -> {

            List<RingCaseInfo> caseInfoList = DeviceRoomRepository.getInstance(context).fetchRingCaseInfoListAsPojo(ringSerialID);
            for (RingCaseInfo caseInfo : caseInfoList) {
                fetchCaseSetting(caseInfo.deviceSerialID, caseInfo.deviceMacID);
            }
        });
    }


    /**
     * Ring settings for every device are requested first. The device count is set once, before any
     * per-device server sync is started.
     */
    public static void syncRingDataFromServer(List<SerialIDAddressModel> deviceInfoModels) {
        for (SerialIDAddressModel deviceInfo : deviceInfoModels) {
            fetchRingSetting(deviceInfo.deviceSerialID, deviceInfo.deviceAddress);
        }

        RingDataSyncService.setDeviceCount(deviceInfoModels.size());
        for (SerialIDAddressModel deviceInfo : deviceInfoModels) {
            fetchLinkedCasesForRing(deviceInfo.deviceSerialID);
            RingDataSyncService.syncServerData(context, deviceInfo.deviceSerialID);
        }
    }

    /**
     * Contacts are upserted per list, and nothing already stored is removed. A null or empty list
     * is skipped.
     */
    public static void syncSosContacts(String deviceSerialID) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deviceSerialID", deviceSerialID);
        retrofit.fetchSos(jsonObject).observe(serviceLifeCycleOwner, fetchSosContactsModel -> {
            if (fetchSosContactsModel == null || fetchSosContactsModel.data == null) return;
            if (fetchSosContactsModel.data.primaryContact != null && !fetchSosContactsModel.data.primaryContact.isEmpty()) {
                for (SosContact sosContact : fetchSosContactsModel.data.primaryContact) {
                    SosContactEntity contactEntity = new SosContactEntity(sosContact, SosTypes.PRIMARY, deviceSerialID);
                    roomRepository.upsertSosDetails(contactEntity);
                }
            }
            if (fetchSosContactsModel.data.secondaryContact != null && !fetchSosContactsModel.data.secondaryContact.isEmpty()) {
                for (SosContact sosContact : fetchSosContactsModel.data.secondaryContact) {
                    SosContactEntity contactEntity = new SosContactEntity(sosContact, SosTypes.SECONDARY, deviceSerialID);
                    roomRepository.upsertSosDetails(contactEntity);
                }
            }

            // Any fallDetection value other than "active" (ignoring case) is stored as "inactive".
            // If the field is absent, an empty settings object is still upserted.
            JsonObject fallAlertSettings = new JsonObject();
            if (fetchSosContactsModel.data.fallDetection != null) {
                fallAlertSettings.addProperty("fallDetection", fetchSosContactsModel.data.fallDetection.equalsIgnoreCase("active") ? "active" : "inactive");
            }

            roomRepository.upsertFallAlert(deviceSerialID, fallAlertSettings);
        });
    }

    /**
     * Pages through alarms ten at a time. Each non-empty page is scheduled locally, then the next
     * page is requested 100 ms later. Paging stops at the first null or empty page.
     */
    public static void syncAlarmDataFromServer(String deviceSerialID) {
        AtomicInteger page = new AtomicInteger();
        // This Handler binds to the calling thread's Looper, so this method must be called from a
        // thread that has one.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                JsonObject json = new JsonObject();
                json.addProperty("deviceSerialID", deviceSerialID);
                json.addProperty("page", page);
                json.addProperty("limit", 10);
                retrofit.fetchAlarms(json).observe(serviceLifeCycleOwner, fetchAlarmsResponseModel -> {
                    if (fetchAlarmsResponseModel == null || fetchAlarmsResponseModel.getData() == null || fetchAlarmsResponseModel.getData().getAlarms() == null)
                        return;

                    List<AlarmInfo> alarmInfoList = fetchAlarmsResponseModel.getData().getAlarms();
                    if (alarmInfoList.isEmpty()) return;

                    Log.d("BleService_MUSE", "set alarms on login");
                    ReminderUtils.setAlarms(alarmInfoList, true);

                    page.addAndGet(1);
                    mHandler.postDelayed(this, 100);

                });
            }
        }, 100);
    }

    /**
     * On first use for a device, two pending-intent IDs are allocated and stored, so later calls
     * reuse the same wake and wind-down IDs.
     */
    public static void sendWakeUpNotification(String deviceSerialID) {
        executor.execute(() -> {
            try {
                SleepPendingIntentIds pendingIntentIds = roomRepository.geSleepPendingIntentIdsAsPojo(deviceSerialID);
                if (pendingIntentIds == null) {
                    int wakeTimePendingIntent = roomRepository.getPendingIntentIDToUse();
                    int windDownTimePendingIntent = roomRepository.getPendingIntentIDToUse();
                    pendingIntentIds = new SleepPendingIntentIds(deviceSerialID);
                    pendingIntentIds.wakeTimePendingIntent = wakeTimePendingIntent;
                    pendingIntentIds.windDownTimePendingIntent = windDownTimePendingIntent;
                    roomRepository.upsertSleepPendingID(pendingIntentIds);
                }

                // The wake-time ID is used both as the notification ID and as the "id" extra. That
                // is how the DISMISS action finds the notification to clear.
                Intent buttonClickIntent = new Intent(context, HandleNotificationClickService.class);
                buttonClickIntent.putExtra("action", "DISMISS");
                buttonClickIntent.putExtra("id", pendingIntentIds.wakeTimePendingIntent);
                buttonClickIntent.putExtra("type", "sleepAlarm");

                new AlarmReceiver().sendWakeNotification("Wake Up Alarm", "Time to wake up", pendingIntentIds.wakeTimePendingIntent, "Ok", buttonClickIntent);
            } catch (Exception ignored) {
            }
        });

    }

    /**
     * Same paging as the alarm sync: limit 10, next page 100 ms after a non-empty response, stop
     * on a null or empty page.
     */
    public static void syncSleepScheduleDataFromServer(String deviceSerialID) {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                JsonObject json = new JsonObject();
                json.addProperty("deviceSerialID", deviceSerialID);
                json.addProperty("page", page);
                json.addProperty("limit", 10);
                retrofit.fetchSleepSchedules(json).observe(serviceLifeCycleOwner, fetchSleepScheduleResponseModel -> {
                    if (fetchSleepScheduleResponseModel == null || fetchSleepScheduleResponseModel.getData() == null || fetchSleepScheduleResponseModel.getData().getSleepSchedules() == null)
                        return;

                    List<SleepScheduleEntity> scheduleEntityList = fetchSleepScheduleResponseModel.getData().getSleepSchedules();
                    if (scheduleEntityList.isEmpty()) return;
                    for (SleepScheduleEntity entity : scheduleEntityList) {
                        roomRepository.upsertSleepSchedule(entity);
                    }

                    page.addAndGet(1);
                    mHandler.postDelayed(this, 100);

                });
            }
        }, 100);
    }

    /**
     * timeSlotPendingIntent persists across pages and grows by one for each time slot received.
     */
    public static void syncRemindersDataFromServer(String deviceSerialID) {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        AtomicInteger timeSlotPendingIntent = new AtomicInteger();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                JsonObject json = new JsonObject();
                json.addProperty("deviceSerialID", deviceSerialID);
                json.addProperty("page", page);
                json.addProperty("limit", 10);
                retrofit.fetchReminders(json).observe(serviceLifeCycleOwner, fetchRemindersResponseModel -> {
                    if (fetchRemindersResponseModel == null || fetchRemindersResponseModel.getData() == null || fetchRemindersResponseModel.getData().getReminders() == null)
                        return;

                    List<ReminderJoined> reminderJoinedList = fetchRemindersResponseModel.getData().getReminders();
                    if (reminderJoinedList.isEmpty()) return;

                    // startInt is read once per page, before the loop.
                    int startInt = timeSlotPendingIntent.get();

                    for (int i = 0; i < reminderJoinedList.size(); i++) {
                        ReminderJoined reminderJoined = reminderJoinedList.get(i);
                        for (int j = 0; j < reminderJoined.getTimeSlots().size(); j++) {
                            ((ReminderTimeSlots) reminderJoined.getTimeSlots().get(j)).pendingIntentId = startInt;
                            timeSlotPendingIntent.addAndGet(1);
                        }
                    }

                    Log.d("BleService_MUSE", "set reminders on login");
                    ReminderUtils.setReminders(reminderJoinedList, true);

                    page.addAndGet(1);
                    mHandler.postDelayed(this, 100);

                });
            }
        }, 100);
    }

    /**
     * Same paging as the alarm sync. Each non-empty page of presets is bulk-inserted for this
     * device before the next page is requested.
     */
    public static void syncButtonControlsDataFromServer(String deviceSerialID) {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                JsonObject json = new JsonObject();
                json.addProperty("deviceSerialID", deviceSerialID);
                json.addProperty("page", page);
                json.addProperty("limit", 10);
                retrofit.fetchButtonPreset(json).observe(serviceLifeCycleOwner, fetchButtonControlsResponseModel -> {
                    if (fetchButtonControlsResponseModel == null || fetchButtonControlsResponseModel.getData() == null || fetchButtonControlsResponseModel.getData().getPresets() == null)
                        return;

                    List<FetchButtonControlsResponseModel.ButtonPreset> buttonPresetList = fetchButtonControlsResponseModel.getData().getPresets();
                    if (buttonPresetList.isEmpty()) return;

                    roomRepository.bulkInsertButtonPresets(deviceSerialID, buttonPresetList);

                    page.addAndGet(1);
                    mHandler.postDelayed(this, 100);

                });
            }
        }, 100);
    }

    /**
     * Same paging as the alarm sync. Each app on a page becomes one notification entity, and the
     * whole page is inserted in one call.
     */
    public static void syncAppCenterDataFromServer(String deviceSerialID) {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                JsonObject json = new JsonObject();
                json.addProperty("deviceSerialID", deviceSerialID);
                json.addProperty("page", page);
                json.addProperty("limit", 10);
                retrofit.fetchAppForAppCenter(json).observe(serviceLifeCycleOwner, fetchAppsForCenterResponseModel -> {
                    if (fetchAppsForCenterResponseModel == null || fetchAppsForCenterResponseModel.getData() == null || fetchAppsForCenterResponseModel.getData().getAppCenter() == null)
                        return;

                    List<FetchAppsForCenterResponseModel.App> appList = fetchAppsForCenterResponseModel.getData().getAppCenter();
                    if (appList.isEmpty()) return;

                    List<AppNotificationsEntity> entities = new ArrayList<>();

                    for (FetchAppsForCenterResponseModel.App app : appList) {
                        entities.add(new AppNotificationsEntity(deviceSerialID, app));
                    }

                    roomRepository.bulkInsertAppNotifications(entities);
                    page.addAndGet(1);
                    mHandler.postDelayed(this, 100);
                });
            }
        }, 100);
    }

    public static void upsertResetLogs(ResetLogs resetLogs) {
        roomRepository.upsertResetLogs(resetLogs);
    }

    public static void updateActivityData(SessionActivityJoined sessionActivityJoined) {
        roomRepository.upsertActivityData(sessionActivityJoined);
    }

    public static void upsertSleepData(SleepEntity sleepEntity) {
        roomRepository.upsertSleepData(sleepEntity);
    }

    public static void createAndUpsertSleepSummary(String deviceSerialID) {
        roomRepository.createAndUpsertSleepSummary(deviceSerialID);
    }

    /**
     * Dates are sorted oldest first so the daily scores are computed in date order. An empty set
     * does nothing.
     */
    public static void calculateSleepScores(String deviceSerialID, Set<Date> dates) {
        executor.execute(() -> {
            ArrayList<Date> sortedDateList = new ArrayList<>(dates);
            Collections.sort(sortedDateList, Date::compareTo);
            for (Date date : sortedDateList) {
                SleepScore.calculateScoreForOneDay(context, deviceSerialID, date);
            }
        });
    }

    /**
     * Dates are sorted oldest first so the daily scores are computed in date order. An empty set
     * does nothing.
     */
    public static void calculateActivityScores(String deviceSerialID, Set<Date> dates) {
        executor.execute(() -> {
            ArrayList<Date> sortedDateList = new ArrayList<>(dates);
            Collections.sort(sortedDateList, Date::compareTo);
            for (Date date : sortedDateList) {
                ActivityScore.calculateScoreForOneDay(context, deviceSerialID, date);
            }
        });
    }

    public static void upsertOffHandLogs(OffHandLogs offHandLogs) {
        roomRepository.upsertOffHandLogs(offHandLogs);
    }

    public static void updateDevicePreference(JsonObject updateData) {
        mainThreadHandler.post(() -> {
            retrofit.upsertDevicePreferences(updateData).observe(serviceLifeCycleOwner, userModel -> {
                Log.d("WatchCalibration", "updateDevicePreference: ");
            });
        });
    }

    public static void upsertAlarm(JsonObject updateData, String type) {
        mainThreadHandler.post(() -> {
            retrofit.upsertAlarm(updateData, type).observe(serviceLifeCycleOwner, userModel -> {
                Log.d("WatchCalibration", "createAlarm: ");
            });
        });
    }

    public static void deleteAlarm(JsonObject updateData) {
        mainThreadHandler.post(() -> {
            retrofit.deleteAlarm(updateData).observe(serviceLifeCycleOwner, userModel -> {
                Log.d("WatchCalibration", "delete alarms: ");
            });
        });
    }

    /**
     * Only logs not yet synced are sent. They are marked synced and saved back only when the
     * server answers with code "0000". Any other code leaves them unsynced, so a later call sends
     * them again.
     */
    public static void insertResetLogs(String deviceSerialID) {
        // The Room read runs on the executor, and the network observe is then posted to the main
        // thread.
        executor.execute(() -> {
            List<ResetLogs> resetLogsList = roomRepository.getResetLogsNotSyncedToServerAsPojo(deviceSerialID);
            if (resetLogsList.isEmpty()) return;

            List<ResetLogItem> resetLogItems = new ArrayList<>();
            for (ResetLogs resetLog : resetLogsList) {
                resetLogItems.add(new ResetLogItem(resetLog.data, resetLog.loggedAt, resetLog.watchFault));
            }

            Gson gson = new Gson();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deviceSerialID", deviceSerialID);
            jsonObject.add("updateData", gson.toJsonTree(resetLogItems));

            mainThreadHandler.post(() -> {
                retrofit.addResetLogs(jsonObject).observe(serviceLifeCycleOwner, responseModel -> {
                    Log.d("AddResetlogs", "reset logs alarms: ");
                    if ("0000".equalsIgnoreCase(responseModel.getCode())) {
                        for (ResetLogs resetLog : resetLogsList) {
                            resetLog.syncedToServer = true;
                        }
                        roomRepository.bulkUpsertResetLogs(resetLogsList);
                    }
                });
            });
        });
    }

    /**
     * Server requests are posted asynchronously. The local alarm scheduling and the Room deletes
     * below run right away and do not wait for any server reply.
     */
    public static void upsertAlarm(String deviceSerialID, String updateType, ArrayList<AlarmInfo> alarmsToSave, ArrayList<AlarmInfo> alarmsToDelete) {
        for (AlarmInfo alarm : alarmsToSave) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deviceSerialID", deviceSerialID);
            JsonObject alarmUpdateData = new Gson().toJsonTree(alarm).getAsJsonObject();
            // alarmTime is replaced with its ISO string, and alarmStatus is always sent as "ON".
            alarmUpdateData.addProperty("alarmTime", TimeUtils.convertDateToISOFormat(alarm.getAlarmTime()));
            alarmUpdateData.addProperty("alarmStatus", "ON");
            // Any updateType other than "UPDATE" is sent as "CREATE".
            String type = "UPDATE".equals(updateType) ? "UPDATE" : "CREATE";
            if ("UPDATE".equals(updateType)) {
                // For updates, alarmID is moved from updateData to the top level of the request.
                // For creates it stays inside updateData.
                alarmUpdateData.remove("alarmID");
                jsonObject.addProperty("alarmID", alarm.getAlarmID());
                jsonObject.add("updateData", alarmUpdateData);
            } else {
                jsonObject.add("updateData", alarmUpdateData);
            }

            BleService.upsertAlarm(jsonObject, type);
        }

        ArrayList<String> deletedAlarmIds = new ArrayList<>();
        //delete Alarms
        for (AlarmInfo alarm : alarmsToDelete) {

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deviceSerialID", deviceSerialID);
            jsonObject.addProperty("alarmID", alarm.getAlarmID());
            BleService.deleteAlarm(jsonObject);

            deletedAlarmIds.add(alarm.getAlarmID());
        }

        // Empty lists are skipped, so no scheduling or Room call is made when there is nothing to
        // save or delete.
        if (alarmsToSave.size() > 0) ReminderUtils.setAlarms(alarmsToSave, true);
        if (alarmsToDelete.size() > 0) ReminderUtils.removeAlarms(alarmsToDelete);

        if (deletedAlarmIds.size() > 0) roomRepository.deleteMultipleAlarms(deletedAlarmIds);
    }

}
