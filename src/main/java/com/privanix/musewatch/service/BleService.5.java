package com.privanix.musewatch.service;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleService;
import com.privanix.musewatch.models.BatteryLog;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.ActivityDataModel;
import com.privanix.musewatch.retrofit.models.FoodLogSimpleModel;
import com.privanix.musewatch.retrofit.models.FuelPlanLogModel;
import com.privanix.musewatch.retrofit.models.GlucoseDataModel;
import com.privanix.musewatch.retrofit.models.GlucoseScoreModel;
import com.privanix.musewatch.retrofit.models.SleepDataModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.EditedSleepScheduleEntity;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;
import com.privanix.musewatch.room.entity.gtag.FoodLogSimple;
import com.privanix.musewatch.room.entity.gtag.FuelPlanLog;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.room.entity.gtag.GlucoseScoreLogModel;
import com.privanix.musewatch.room.entity.relations.SessionAllActivityJoined;
import com.privanix.musewatch.room.entity.relations.SleepSummaryDataJoined;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Pushes locally stored rows to the server. context, retrofit, roomRepository and
 * serviceLifeCycleOwner are static and must be assigned before any of these methods run. Database
 * reads happen one at a time on a background thread. Network calls and their observers run on the
 * main thread.
 */
public class BleService extends LifecycleService {

    public static Context context;
    static RetrofitRepository retrofit;
    public static LifecycleOwner serviceLifeCycleOwner;
    public static RoomRepository roomRepository;
    public static Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so queued tasks run one at a time in the order they were submitted.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void upsertNextSleepSchedule(EditedSleepScheduleEntity editedSleepScheduleEntity) {
        roomRepository.upsertNextSleepSchedule(editedSleepScheduleEntity);
    }

    /**
     * Local rows are written at once on the caller's thread, while the server calls are posted to
     * the main thread and run later. Their responses are not observed, so a failed server call
     * leaves the local change in place. A type other than ADD or EDIT (ignoring case) only
     * performs the deletions. Both lists must be non-null.
     */
    public static void upsertSleepSchedule(String deviceSerialID, String type, ArrayList<SleepScheduleEntity> recordsToSync, ArrayList<SleepScheduleEntity> recordsToDelete) {
        Gson gson = new Gson();
        if ("ADD".equalsIgnoreCase(type) && recordsToSync.size() > 0) {
            for (SleepScheduleEntity record : recordsToSync) {
                roomRepository.upsertSleepSchedule(record);
                mainThreadHandler.post(() -> {
                    JsonObject requestBody = new JsonObject();
                    requestBody.addProperty("id", record.id);
                    requestBody.addProperty("deviceSerialID", deviceSerialID);
                    requestBody.add("scheduleDays", gson.toJsonTree(record.daysEnabled));
                    requestBody.addProperty("bedTime", TimeUtils.convertDateToISOFormat(record.bedTime));
                    requestBody.addProperty("awakeTime", TimeUtils.convertDateToISOFormat(record.awakeTime));
                    requestBody.addProperty("windDownTime", record.windDownTime);
                    requestBody.addProperty("smartWakeRange", record.wakeAlarmMinute);
                    requestBody.addProperty("smartWakeAlarm", record.wakeAlarmStatus ? "ON" : "OFF");
                    requestBody.addProperty("phoneAlarm", record.phoneAlarmStatus ? "ON" : "OFF");

                    retrofit.createSleepSchedule(requestBody);
                });
            }
        } else if ("EDIT".equalsIgnoreCase(type) && recordsToSync.size() > 0) {
            for (SleepScheduleEntity record : recordsToSync) {
                roomRepository.upsertSleepSchedule(record);
                mainThreadHandler.post(() -> {
                    JsonObject requestBody = new JsonObject();
                    requestBody.addProperty("id", record.id);
                    requestBody.addProperty("deviceSerialID", deviceSerialID);
                    requestBody.add("scheduleDays", gson.toJsonTree(record.daysEnabled));
                    requestBody.addProperty("bedTime", TimeUtils.convertDateToISOFormat(record.bedTime));
                    requestBody.addProperty("awakeTime", TimeUtils.convertDateToISOFormat(record.awakeTime));
                    requestBody.addProperty("windDownTime", record.windDownTime);
                    requestBody.addProperty("smartWakeRange", record.wakeAlarmMinute);
                    requestBody.addProperty("smartWakeAlarm", record.wakeAlarmStatus ? "ON" : "OFF");
                    requestBody.addProperty("phoneAlarm", record.phoneAlarmStatus ? "ON" : "OFF");

                    JsonObject bulkRequestBody = new JsonObject();
                    List<JsonObject> bulkBody = new ArrayList<>();
                    bulkBody.add(requestBody);
                    bulkRequestBody.add("bulkData", new Gson().toJsonTree(bulkBody));

                    retrofit.updateSleepSchedule(bulkRequestBody);
                });
            }
        }

        if (recordsToDelete.size() > 0) {
            List<String> idsToDelete = new ArrayList<>();
            for (SleepScheduleEntity record : recordsToDelete) {
                idsToDelete.add(record.id);
            }
            // This request runs only when the main looper reaches it, so it may reach the server
            // after the local rows below have been removed.
            mainThreadHandler.post(() -> {
                JsonObject requestBody = new JsonObject();
                requestBody.add("bulkData", gson.toJsonTree(idsToDelete));
                retrofit.deleteSleepSchedules(requestBody);
            });
            roomRepository.deleteMultipleSleepSchedules(deviceSerialID, idsToDelete);
        }
    }

    /**
     * Queues one full sync pass on the background executor and returns immediately.
     */
    public static void syncAllData() {
        executor.execute(() -> {
            try {
                List<DeviceInfo> deviceList = roomRepository.getAllDevicesAsPojo();
                for (DeviceInfo deviceInfo : deviceList) {
                    String deviceSerialID = deviceInfo.getDeviceSerialID();
                    // Per-device sleep, activity, score and battery uploads run only for these two
                    // device types, compared ignoring case. The glucose and later steps run once,
                    // covering all devices.
                    if ("museHybrid".equalsIgnoreCase(deviceInfo.getDeviceType()) || "museGrandeur".equalsIgnoreCase(deviceInfo.getDeviceType())) {
                        syncSleepData(deviceSerialID);
                        syncActivityData(deviceSerialID);
                        syncActivityScoreData(deviceSerialID);
                        syncSleepScoreData(deviceSerialID);
                        syncBatteryData(deviceSerialID);
                    }
                }
                syncGlucoseData();
                syncGlucoseScore();
                syncH1bacLogs();
                syncFoodLogs();
                syncGtagActivityLogs();
                addInterpolatedGlucoseDataForFoodLogSimple();
                addInterpolatedGlucoseDataForActivityLogs();
                addSpikeCrashLogs();
                addGtagActivityScoreLogs();
                addFuelScoreLogs();
                addFastingLogs();
                addPostMealWorkout();
                addGtagGoalInsights();
                syncGtagGoal();
                syncFuelPlans();

                SharedPreferences discoverPref = context.getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE);
                // The sync methods above queue their own tasks on this single-thread executor.
                // Those tasks run only after this one returns, so this timestamp is written before
                // any upload has started or been answered.
                discoverPref.edit().putLong("dataSyncedAt", new Date().getTime()).apply();
            } catch (Exception ignored) {

            }
        });
    }

    /**
     * Uploads this device's unsynced sleep summaries and marks each accepted batch as synced.
     */
    public static void syncSleepData(String deviceSerialID) {
        executor.execute(() -> {
            List<SleepSummaryDataJoined> allItemsToSync = roomRepository.fetchNonSyncedSleepSummaryJoinedWithDataAsPojo(deviceSerialID);

            if (allItemsToSync == null || allItemsToSync.isEmpty()) {
                return;
            }

            Gson gson = new Gson();
            // A mutable counter shared by the Runnable and its response callback, which both run
            // on the main thread.
            final AtomicInteger currentIndex = new AtomicInteger(0);

            // Uploads in batches of 10, posting the next batch once the server has answered
            Runnable batchRunnable = new Runnable() {
                public void run() {

                    if (currentIndex.get() >= allItemsToSync.size()) {
                        return;
                    }

                    JsonObject requestBody = new JsonObject();
                    requestBody.addProperty("deviceSerialID", deviceSerialID);
                    requestBody.addProperty("source", "museHybrid");
                    requestBody.addProperty("measurementSource", "AUTO");

                    int nextIndex = currentIndex.get();
                    // With 23 pending rows the batches cover indices 0–9, 10–19 and 20–22 (size
                    // 3). currentIndex then becomes 30, and the check above ends the chain.
                    int batchSize = Math.min(10, allItemsToSync.size() - nextIndex);
                    // subList is only a view of the source list, so the batch is copied to give
                    // the response callback a fixed set of rows to mark as synced.
                    final ArrayList<SleepSummaryDataJoined> batch = new ArrayList<>(allItemsToSync.subList(nextIndex, nextIndex + batchSize));

                    ArrayList<SleepDataModel> modelsToSync = new ArrayList<>();
                    for (SleepSummaryDataJoined model : batch) {
                        modelsToSync.add(new SleepDataModel(model));
                    }

                    requestBody.add("bulkData", gson.toJsonTree(modelsToSync));

                    // LiveData.observe must be called on the main thread, which is why each batch
                    // is built inside a Runnable posted to mainThreadHandler rather than on the
                    // executor. The next batch is posted only from this callback, so a call never
                    // has more than one sleep upload in flight.
                    retrofit.addSleepLogs(requestBody).observe(serviceLifeCycleOwner, response -> {
                        // A "5043" reply is handled like "0000", so those rows are marked synced
                        // and not sent again.
                        if (response != null && response.getCode() != null && (response.getCode().equalsIgnoreCase("0000") || response.getCode().equalsIgnoreCase("5043"))) {
                            ArrayList<String> successfulIds = new ArrayList<>();
                            for (SleepSummaryDataJoined item : batch) {
                                successfulIds.add(item.sleepSummaryDataEntity.getSleepSessionID());
                            }
                            if (!successfulIds.isEmpty()) {
                                roomRepository.updateSyncedToServerForSleepDataSummary(successfulIds);
                            }
                        }

                        // The index moves on by 10 whether or not the server accepted the batch.
                        // Rows from a rejected batch keep their unsynced state and are fetched
                        // again on a later sync pass, not retried here.
                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                    });
                }
            };
            mainThreadHandler.post(batchRunnable);
        });
    }

    /**
     * Sends the device's latest stored battery reading, if any, as a single request.
     */
    public static void syncBatteryData(String deviceSerialID) {
        executor.execute(() -> {
            DeviceInfo deviceInfo = roomRepository.getDeviceInfoAsPojo(deviceSerialID);
            if (deviceInfo != null && deviceInfo.latestBatteryVoltage != null) {
                BatteryLog batteryLog;
                try {
                    // latestBatteryVoltage is held as a JSON string. If it does not parse, nothing
                    // is sent.
                    batteryLog = new Gson().fromJson(deviceInfo.latestBatteryVoltage, BatteryLog.class);
                } catch (Exception e) {
                    return;
                }
                // A reading with a non-positive voltage or without a sync time is never uploaded.
                if (batteryLog == null || batteryLog.voltage <= 0 || batteryLog.syncedAt == null) return;

                JsonObject requestBody = new JsonObject();
                requestBody.addProperty("deviceSerialID", deviceSerialID);
                requestBody.addProperty("syncedAt", TimeUtils.convertDateToISOFormat(batteryLog.syncedAt));
                requestBody.addProperty("voltage", batteryLog.voltage);

                // Posted to the main thread because LiveData.observe requires it. Only a "0000"
                // reply calls updateLatestBatteryPercentage with null. Any other reply leaves the
                // stored reading in place for the next pass.
                mainThreadHandler.post(() -> retrofit.addBatteryLogs(requestBody).observe(serviceLifeCycleOwner, response -> {
                    if (response != null && response.getCode() != null && response.getCode().equalsIgnoreCase("0000")) {
                        roomRepository.updateLatestBatteryPercentage(deviceSerialID, null);
                    }
                }));
            }
        });
    }

    /**
     * Same batching as syncSleepData, for activity sessions. "5060" is accepted alongside "0000".
     */
    public static void syncActivityData(String deviceSerialID) {
        executor.execute(() -> {
            List<SessionAllActivityJoined> allItemsToSync = roomRepository.fetchNonSyncedSessionAllActivityJoinedAsPojo(deviceSerialID);

            if (allItemsToSync == null || allItemsToSync.isEmpty()) {
                return;
            }

            Gson gson = new Gson();
            final AtomicInteger currentIndex = new AtomicInteger(0);

            Runnable batchRunnable = new Runnable() {
                public void run() {

                    if (currentIndex.get() >= allItemsToSync.size()) {
                        return;
                    }

                    JsonObject requestBody = new JsonObject();
                    requestBody.addProperty("deviceSerialID", deviceSerialID);
                    requestBody.addProperty("source", "museHybrid");
                    requestBody.addProperty("measurementSource", "AUTO");

                    int nextIndex = currentIndex.get();
                    int batchSize = Math.min(10, allItemsToSync.size() - nextIndex);
                    final ArrayList<SessionAllActivityJoined> batch = new ArrayList<>(allItemsToSync.subList(nextIndex, nextIndex + batchSize));

                    ArrayList<ActivityDataModel> modelsToSync = new ArrayList<>();
                    for (SessionAllActivityJoined joined : batch) {
                        modelsToSync.add(new ActivityDataModel(joined));
                    }

                    // Activity batches go under "bulkDataLogs"; sleep batches use "bulkData".
                    requestBody.add("bulkDataLogs", gson.toJsonTree(modelsToSync));

                    retrofit.addActivityLogs(requestBody).observe(serviceLifeCycleOwner, response -> {
                        if (response != null && response.getCode() != null && (response.getCode().equalsIgnoreCase("0000") || response.getCode().equalsIgnoreCase("5060"))) {
                            ArrayList<String> successfulIds = new ArrayList<>();
                            for (SessionAllActivityJoined item : batch) {
                                successfulIds.add(item.summarySessionEntity.id);
                            }
                            if (!successfulIds.isEmpty()) {
                                roomRepository.updateSyncedToServerForSummarySession(successfulIds);
                            }
                        }

                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                    });
                }
            };
            mainThreadHandler.post(batchRunnable);
        });
    }

    /**
     * Groups unsynced glucose readings by device and uploads them device by device, in batches of
     * 10.
     */
    public static void syncGlucoseData() {
        executor.execute(() -> {
            List<GlucoseData> allItemsToSync = roomRepository.fetchNonSyncedGlucoseDataAsPojo(false);

            if (allItemsToSync == null || allItemsToSync.isEmpty()) {
                return;
            }

            final HashMap<String, List<GlucoseData>> itemsByDevice = new HashMap<>();
            for (GlucoseData item : allItemsToSync) {
                List<GlucoseData> deviceItems = itemsByDevice.get(item.deviceSerialID);
                if (deviceItems == null) {
                    deviceItems = new ArrayList<>();
                    itemsByDevice.put(item.deviceSerialID, deviceItems);
                }
                deviceItems.add(item);
            }

            final Gson gson = new Gson();
            final AtomicInteger currentIndex = new AtomicInteger(0);
            // HashMap keys have no defined order, so devices are uploaded in arbitrary order. Each
            // device's list is finished before the next one starts.
            final Iterator<String> deviceIterator = itemsByDevice.keySet().iterator();
            if (!deviceIterator.hasNext()) return;

            // A single-element array lets the anonymous Runnable switch to the next device, since
            // a captured local would have to be effectively final.
            final String[] currentKey = {deviceIterator.next()};

            Runnable batchRunnable = new Runnable() {
                public void run() {
                    List<GlucoseData> currentList = itemsByDevice.get(currentKey[0]);

                    // Current device finished: move on to the next device's list
                    if (currentList == null || currentList.isEmpty() || currentIndex.get() >= currentList.size()) {
                        if (deviceIterator.hasNext()) {
                            currentKey[0] = deviceIterator.next();
                            currentIndex.set(0);
                            // A null serial ID key ends the chain here. Devices still left in the
                            // iterator wait for a later sync pass.
                            if (currentKey[0] == null) return;
                            mainThreadHandler.post(this);
                        }
                        return;
                    }

                    // Every item in a per-device list shares the same deviceSerialID, so the first
                    // one stands for the whole batch.
                    String deviceSerialID = currentList.get(0).deviceSerialID;

                    JsonObject requestBody = new JsonObject();
                    requestBody.addProperty("deviceSerialID", deviceSerialID);

                    int nextIndex = currentIndex.get();
                    int batchSize = Math.min(10, currentList.size() - nextIndex);
                    final ArrayList<GlucoseData> batch = new ArrayList<>(currentList.subList(nextIndex, nextIndex + batchSize));

                    ArrayList<GlucoseDataModel> modelsToSync = new ArrayList<>();
                    for (GlucoseData item : batch) {
                        modelsToSync.add(new GlucoseDataModel(item));
                    }

                    if (modelsToSync.isEmpty()) {
                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                        return;
                    }

                    requestBody.add("bulkUpdateGlucoseData", gson.toJsonTree(modelsToSync));

                    retrofit.addGlucoseData(requestBody).observe(serviceLifeCycleOwner, response -> {
                        // "8027" is accepted alongside "0000", and either marks the batch synced.
                        if (response != null && response.getCode() != null && (response.getCode().equalsIgnoreCase("0000") || response.getCode().equalsIgnoreCase("8027"))) {
                            ArrayList<String> successfulIds = new ArrayList<>();
                            for (GlucoseData item : batch) {
                                successfulIds.add(item.id);
                            }
                            if (!successfulIds.isEmpty()) {
                                roomRepository.updateSyncedToServerForGlucoseData(successfulIds);
                            }
                        }
                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                    });
                }
            };

            mainThreadHandler.post(batchRunnable);
        });
    }

    /**
     * Same per-device batching as syncGlucoseData, for glucose scores.
     */
    public static void syncGlucoseScore() {
        executor.execute(() -> {
            List<GlucoseScoreLogModel> allItemsToSync = roomRepository.fetchNonSyncedGlucoseScoreAsPojo(false);

            if (allItemsToSync == null || allItemsToSync.isEmpty()) {
                return;
            }

            final HashMap<String, List<GlucoseScoreLogModel>> itemsByDevice = new HashMap<>();
            for (GlucoseScoreLogModel item : allItemsToSync) {
                List<GlucoseScoreLogModel> deviceItems = itemsByDevice.get(item.deviceSerialID);
                if (deviceItems == null) {
                    deviceItems = new ArrayList<>();
                    itemsByDevice.put(item.deviceSerialID, deviceItems);
                }
                deviceItems.add(item);
            }

            final Gson gson = new Gson();
            final AtomicInteger currentIndex = new AtomicInteger(0);
            final Iterator<String> deviceIterator = itemsByDevice.keySet().iterator();
            if (!deviceIterator.hasNext()) return;

            final String[] currentKey = {deviceIterator.next()};

            Runnable batchRunnable = new Runnable() {
                public void run() {
                    List<GlucoseScoreLogModel> currentList = itemsByDevice.get(currentKey[0]);

                    if (currentList == null || currentList.isEmpty() || currentIndex.get() >= currentList.size()) {
                        if (deviceIterator.hasNext()) {
                            currentKey[0] = deviceIterator.next();
                            currentIndex.set(0);
                            if (currentKey[0] == null) return;
                            mainThreadHandler.post(this);
                        }
                        return;
                    }

                    String deviceSerialID = currentList.get(0).deviceSerialID;

                    JsonObject requestBody = new JsonObject();
                    requestBody.addProperty("deviceSerialID", deviceSerialID);

                    int nextIndex = currentIndex.get();
                    int batchSize = Math.min(10, currentList.size() - nextIndex);
                    final ArrayList<GlucoseScoreLogModel> batch = new ArrayList<>(currentList.subList(nextIndex, nextIndex + batchSize));

                    ArrayList<GlucoseScoreModel> modelsToSync = new ArrayList<>();
                    for (GlucoseScoreLogModel item : batch) {
                        modelsToSync.add(new GlucoseScoreModel(item));
                    }

                    if (modelsToSync.isEmpty()) {
                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                        return;
                    }

                    requestBody.add("bulkUpdateGlucoseScore", gson.toJsonTree(modelsToSync));

                    retrofit.addGlucoseScore(requestBody).observe(serviceLifeCycleOwner, response -> {
                        if (response != null && response.getCode() != null && (response.getCode().equalsIgnoreCase("0000") || response.getCode().equalsIgnoreCase("8027"))) {
                            ArrayList<String> successfulIds = new ArrayList<>();
                            for (GlucoseScoreLogModel item : batch) {
                                successfulIds.add(item.id);
                            }
                            if (!successfulIds.isEmpty()) {
                                roomRepository.updateSyncedToServerForGlucoseScore(successfulIds);
                            }
                        }
                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                    });
                }
            };

            mainThreadHandler.post(batchRunnable);
        });
    }

    public static void syncFuelPlans() {
        executor.execute(() -> {
            List<FuelPlanLog> allItemsToSync = roomRepository.fetchNonSyncedFuelPlanLogAsPojo(false);

            if (allItemsToSync == null || allItemsToSync.isEmpty()) {
                return;
            }

            Gson gson = new Gson();
            final AtomicInteger currentIndex = new AtomicInteger(0);
            // Models are built once on the executor thread and then sent in batches of 10 from the
            // main thread. The request carries no deviceSerialID.
            ArrayList<FuelPlanLogModel> modelsToSync = new ArrayList<>();
            for (FuelPlanLog item : allItemsToSync) {
                modelsToSync.add(new FuelPlanLogModel(item));
            }

            Runnable batchRunnable = new Runnable() {
                public void run() {

                    if (currentIndex.get() >= modelsToSync.size()) {
                        return;
                    }

                    JsonObject requestBody = new JsonObject();

                    int nextIndex = currentIndex.get();
                    int batchSize = Math.min(10, modelsToSync.size() - nextIndex);
                    final ArrayList<FuelPlanLogModel> batch = new ArrayList<>(modelsToSync.subList(nextIndex, nextIndex + batchSize));

                    if (batch.isEmpty()) {
                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                        return;
                    }

                    requestBody.add("bulkData", gson.toJsonTree(batch));

                    retrofit.upsertFuelPlan(requestBody).observe(serviceLifeCycleOwner, response -> {
                        // Only "0000" counts as success here. No other reply marks fuel plans as
                        // synced.
                        if (response != null && response.getCode() != null && response.getCode().equalsIgnoreCase("0000")) {
                            ArrayList<String> successfulIds = new ArrayList<>();
                            for (FuelPlanLogModel item : batch) {
                                successfulIds.add(item.logID);
                            }
                            if (!successfulIds.isEmpty()) {
                                roomRepository.updateSyncedToServerForFuelPlanLog(successfulIds);
                            }
                        }
                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                    });
                }
            };

            mainThreadHandler.post(batchRunnable);
        });
    }

    /**
     * Same batching as syncFuelPlans, for simple food logs.
     */
    public static void syncFoodLogs() {
        executor.execute(() -> {
            List<FoodLogSimple> allItemsToSync = roomRepository.fetchNonSyncedFoodLogSimpleAsPojo(false);

            if (allItemsToSync == null || allItemsToSync.isEmpty()) {
                return;
            }

            Gson gson = new Gson();
            final AtomicInteger currentIndex = new AtomicInteger(0);
            ArrayList<FoodLogSimpleModel> modelsToSync = new ArrayList<>();
            for (FoodLogSimple item : allItemsToSync) {
                modelsToSync.add(new FoodLogSimpleModel(item));
            }

            Runnable batchRunnable = new Runnable() {
                public void run() {

                    if (currentIndex.get() >= modelsToSync.size()) {
                        return;
                    }

                    JsonObject requestBody = new JsonObject();

                    int nextIndex = currentIndex.get();
                    int batchSize = Math.min(10, modelsToSync.size() - nextIndex);
                    final ArrayList<FoodLogSimpleModel> batch = new ArrayList<>(modelsToSync.subList(nextIndex, nextIndex + batchSize));

                    if (batch.isEmpty()) {
                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                        return;
                    }

                    // Food logs go under "updateData", not "bulkData". Rows are marked synced by
                    // logID on "0000" or "8027".
                    requestBody.add("updateData", gson.toJsonTree(batch));

                    retrofit.addFoodLogs(requestBody).observe(serviceLifeCycleOwner, response -> {
                        if (response != null && response.getCode() != null && (response.getCode().equalsIgnoreCase("0000") || response.getCode().equalsIgnoreCase("8027"))) {
                            ArrayList<String> successfulIds = new ArrayList<>();
                            for (FoodLogSimpleModel item : batch) {
                                successfulIds.add(item.logID);
                            }
                            if (!successfulIds.isEmpty()) {
                                roomRepository.updateSyncedToServerForFoodLogSimple(successfulIds);
                            }
                        }
                        currentIndex.addAndGet(10);
                        mainThreadHandler.post(this);
                    });
                }
            };

            mainThreadHandler.post(batchRunnable);
        });
    }
}
