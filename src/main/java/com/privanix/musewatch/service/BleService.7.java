package com.privanix.musewatch.service;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleService;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.ActivityDataModel;
import com.privanix.musewatch.retrofit.models.ActivityScoreModel;
import com.privanix.musewatch.retrofit.models.GlucoseDataModel;
import com.privanix.musewatch.retrofit.models.GtagActivityLogModel;
import com.privanix.musewatch.retrofit.models.GtagActivityScoreLogModel;
import com.privanix.musewatch.retrofit.models.H1bacLogModel;
import com.privanix.musewatch.retrofit.models.SleepDataModel;
import com.privanix.musewatch.retrofit.models.SleepScoreModel;
import com.privanix.musewatch.retrofit.models.WeightLogModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.ActivityLog;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.room.entity.gtag.GtagActivityScoreLog;
import com.privanix.musewatch.room.entity.gtag.GtagH1BACLogs;
import com.privanix.musewatch.room.entity.gtag.WeightLog;
import com.privanix.musewatch.room.entity.relations.SessionActivityJoined;
import com.privanix.musewatch.room.entity.relations.SleepSummaryDataJoined;
import com.privanix.musewatch.room.entity.watchActivity.ActivityScoreLogModel;
import com.privanix.musewatch.room.entity.watchActivity.SleepScoreLogModel;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Background sync service. The static sync and fetch methods use its static members, so
 * roomRepository, retrofit and serviceLifeCycleOwner must be assigned before any of them runs.
 */
public class BleService extends LifecycleService {
    public static Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    public static RoomRepository roomRepository;
    public static LifecycleOwner serviceLifeCycleOwner;
    static RetrofitRepository retrofit;
    public static BleService instance;
    static int MONTH_TO_FETCH_DATA = 2;
    /**
     * There is one worker thread, so the database reads of queued sync calls run one after another
     * and never on the main thread.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Sends unsynced weight logs to the server under "bulkUpdate" in batches of 10, with one
     * request in flight at a time.
     */
    public static void syncWeightLogs() {
        executor.execute(() -> {
            // Logs are marked synced only after their batch is accepted. A second call made before
            // then reads the same rows and sends them again.
            List<WeightLog> weightLogs = roomRepository.fetchNonSyncedWeightLogAsPojo(false);
            if (weightLogs == null || weightLogs.isEmpty()) {
                return; // No data to sync
            }

            Gson gson = new Gson();
            // AtomicInteger gives the anonymous Runnable a counter it can capture and change.
            // Every read and increment happens on the main thread.
            AtomicInteger index = new AtomicInteger();

            ArrayList<WeightLogModel> weightLogModels = new ArrayList<>();
            for (WeightLog log : weightLogs) {
                weightLogModels.add(new WeightLogModel(log));
            }

            Runnable batchRunnable = new Runnable() {
                @Override
                public void run() {
                    if (index.get() >= weightLogModels.size()) {
                        return;
                    }

                    JsonObject jsonObject = new JsonObject();
                    // The end index is index + min(10, remaining). A list of 23 logs goes out as
                    // [0,10), [10,20) and [20,23), after which index is 30 and the check above
                    // ends the chain. The batch is copied so the callback below sees exactly the
                    // logs that were sent.
                    ArrayList<WeightLogModel> batch = new ArrayList<>(weightLogModels.subList(
                            index.get(),
                            index.get() + Math.min(10, weightLogModels.size() - index.get())
                    ));

                    if (batch.isEmpty()) {
                        index.addAndGet(10);
                        mainThreadHandler.post(this);
                        return;
                    }

                    jsonObject.add("bulkUpdate", gson.toJsonTree(batch));

                    // Each batch adds a new observer bound to the service lifecycle. Once the
                    // service is destroyed, LiveData drops the observer, the chain stops, and the
                    // remaining logs stay unsynced.
                    retrofit.addWeightLogs(jsonObject)
                            .observe(serviceLifeCycleOwner, response -> {
                                // Both "0000" and "8027" count as accepted. Only then are the
                                // batch's logs marked synced in the database.
                                if (response != null && response.getCode() != null && (response.getCode().equalsIgnoreCase("0000") || response.getCode().equalsIgnoreCase("8027"))) {
                                    ArrayList<String> logIds = new ArrayList<>();
                                    for (WeightLogModel logModel : batch) {
                                        logIds.add(logModel.logID);
                                    }

                                    if (!logIds.isEmpty()) {
                                        roomRepository.updateSyncedToServerForWeightLog(logIds);
                                    }
                                }

                                // The index advances even when the request failed. A failed batch
                                // is skipped for this run but stays unsynced, so a later call
                                // sends it again.
                                index.addAndGet(10); // Move to the next batch
                                mainThreadHandler.post(this);
                            });
                }
            };

            // Batches run on the main thread because LiveData.observe must be called there. Only
            // the database read above stays on the executor.
            mainThreadHandler.post(batchRunnable); // Start the batch processing
        });
    }

    /**
     * Same batching as syncWeightLogs, for H1BAC logs sent under "updateData". "0000" and "8027"
     * both count as accepted.
     */
    public static void syncH1bacLogs() {
        executor.execute(() -> {
            List<GtagH1BACLogs> h1bacLogs = roomRepository.fetchNonSyncedGtagH1BACLogsAsPojo(false);
            if (h1bacLogs == null || h1bacLogs.isEmpty()) {
                return; // No data to sync
            }

            Gson gson = new Gson();
            AtomicInteger index = new AtomicInteger();

            ArrayList<H1bacLogModel> h1bacLogModels = new ArrayList<>();
            for (GtagH1BACLogs logs : h1bacLogs) {
                h1bacLogModels.add(new H1bacLogModel(logs));
            }

            Runnable batchRunnable = new Runnable() {
                @Override
                public void run() {
                    if (index.get() >= h1bacLogModels.size()) {
                        return;
                    }

                    JsonObject jsonObject = new JsonObject();
                    ArrayList<H1bacLogModel> batch = new ArrayList<>(h1bacLogModels.subList(
                            index.get(),
                            index.get() + Math.min(10, h1bacLogModels.size() - index.get())
                    ));

                    if (batch.isEmpty()) {
                        index.addAndGet(10);
                        mainThreadHandler.post(this);
                        return;
                    }

                    jsonObject.add("updateData", gson.toJsonTree(batch));

                    retrofit.addH1bacLogs(jsonObject)
                            .observe(serviceLifeCycleOwner, response -> {
                                if (response != null && response.getCode() != null && (response.getCode().equalsIgnoreCase("0000") || response.getCode().equalsIgnoreCase("8027"))) {
                                    ArrayList<String> logIds = new ArrayList<>();
                                    for (H1bacLogModel logModel : batch) {
                                        logIds.add(logModel.logID);
                                    }

                                    if (!logIds.isEmpty()) {
                                        roomRepository.updateSyncedToServerForGtagH1BACLogs(logIds);
                                    }
                                }

                                index.addAndGet(10); // Move to the next batch
                                mainThreadHandler.post(this);
                            });
                }
            };

            mainThreadHandler.post(batchRunnable); // Start the batch processing
        });
    }

    /**
     * Same batching as syncWeightLogs, for activity logs sent under "bulkUpdate".
     */
    public static void syncGtagActivityLogs() {
        executor.execute(() -> {
            List<ActivityLog> activityLogs = roomRepository.fetchNonSyncedGtagActivityLogsAsPojo(false);
            if (activityLogs == null || activityLogs.isEmpty()) {
                return; // No data to sync
            }

            Gson gson = new Gson();
            AtomicInteger index = new AtomicInteger();

            ArrayList<GtagActivityLogModel> gtagActivityLogModels = new ArrayList<>();
            for (ActivityLog log : activityLogs) {
                gtagActivityLogModels.add(new GtagActivityLogModel(log));
            }

            Runnable batchRunnable = new Runnable() {
                @Override
                public void run() {
                    if (index.get() >= gtagActivityLogModels.size()) {
                        return;
                    }

                    JsonObject jsonObject = new JsonObject();
                    ArrayList<GtagActivityLogModel> batch = new ArrayList<>(gtagActivityLogModels.subList(
                            index.get(),
                            index.get() + Math.min(10, gtagActivityLogModels.size() - index.get())
                    ));

                    if (batch.isEmpty()) {
                        index.addAndGet(10);
                        mainThreadHandler.post(this);
                        return;
                    }

                    jsonObject.add("bulkUpdate", gson.toJsonTree(batch));

                    retrofit.addGtagActivityLogs(jsonObject)
                            .observe(serviceLifeCycleOwner, response -> {
                                if (response != null && response.getCode() != null && (response.getCode().equalsIgnoreCase("0000") || response.getCode().equalsIgnoreCase("8027"))) {
                                    ArrayList<String> logIds = new ArrayList<>();
                                    for (GtagActivityLogModel logModel : batch) {
                                        logIds.add(logModel.logID);
                                    }

                                    if (!logIds.isEmpty()) {
                                        roomRepository.updateSyncedToServerForGtagActivityLogs(logIds);
                                    }
                                }

                                index.addAndGet(10); // Move to the next batch
                                mainThreadHandler.post(this);
                            });
                }
            };

            mainThreadHandler.post(batchRunnable); // Start the batch processing
        });
    }

    /**
     * Same batching as syncWeightLogs, for activity score logs sent under "bulkData" with a serial
     * ID per request.
     */
    public static void addGtagActivityScoreLogs() {
        executor.execute(() -> {
            List<GtagActivityScoreLog> activityLogs = roomRepository.fetchNonSyncedGtagActivityScoreLogsAsPojo(false);
            if (activityLogs == null || activityLogs.isEmpty()) {
                return; // No data to sync
            }

            Gson gson = new Gson();
            AtomicInteger index = new AtomicInteger();

            ArrayList<GtagActivityScoreLogModel> gtagActivityScoreLogModels = new ArrayList<>();
            for (GtagActivityScoreLog log : activityLogs) {
                gtagActivityScoreLogModels.add(new GtagActivityScoreLogModel(log));
            }

            Runnable batchRunnable = new Runnable() {
                @Override
                public void run() {
                    if (index.get() >= gtagActivityScoreLogModels.size()) {
                        return;
                    }

                    JsonObject jsonObject = new JsonObject();
                    ArrayList<GtagActivityScoreLogModel> batch = new ArrayList<>(gtagActivityScoreLogModels.subList(
                            index.get(),
                            index.get() + Math.min(10, gtagActivityScoreLogModels.size() - index.get())
                    ));

                    if (batch.isEmpty()) {
                        index.addAndGet(10);
                        mainThreadHandler.post(this);
                        return;
                    }

                    // The request carries only the first log's serial ID, so every log in the
                    // batch is sent under that one device.
                    String deviceSerialID = batch.get(0).deviceSerialID;
                    jsonObject.add("bulkData", gson.toJsonTree(batch));
                    jsonObject.addProperty("deviceSerialID", deviceSerialID);

                    retrofit.addActivityScoreLogs(jsonObject)
                            .observe(serviceLifeCycleOwner, response -> {
                                // Unlike the weight, H1BAC and activity log syncs, only "0000"
                                // counts as accepted here.
                                if (response != null && response.getCode() != null && response.getCode().equalsIgnoreCase("0000")) {
                                    ArrayList<String> logIds = new ArrayList<>();
                                    for (GtagActivityScoreLogModel logModel : batch) {
                                        logIds.add(logModel.logID);
                                    }

                                    if (!logIds.isEmpty()) {
                                        roomRepository.updateSyncedToServerForGtagActivityScoreLog(logIds);
                                    }
                                }

                                index.addAndGet(10); // Move to the next batch
                                mainThreadHandler.post(this);
                            });
                }
            };

            mainThreadHandler.post(batchRunnable); // Start the batch processing
        });
    }

    /**
     * Sends this device's unsynced activity scores in batches of 10, converted to
     * ActivityScoreModel and tagged with source "museHybrid". There is no empty-batch branch here
     * because index < size always leaves at least one item.
     */
    public static void syncActivityScoreData(String deviceSerialID) {
        executor.execute(() -> {
            List<ActivityScoreLogModel> activityScoreLogModels = roomRepository.fetchNonSyncedActivityScoresAsPojo(deviceSerialID);
            if (activityScoreLogModels == null || activityScoreLogModels.isEmpty()) {
                return; // No data to sync
            }

            Gson gson = new Gson();
            AtomicInteger index = new AtomicInteger();

            Runnable batchRunnable = new Runnable() {
                @Override
                public void run() {
                    if (index.get() >= activityScoreLogModels.size()) {
                        return;
                    }

                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("deviceSerialID", deviceSerialID);
                    jsonObject.addProperty("source", "museHybrid");

                    ArrayList<ActivityScoreLogModel> batch = new ArrayList<>(activityScoreLogModels.subList(
                            index.get(),
                            index.get() + Math.min(10, activityScoreLogModels.size() - index.get())
                    ));

                    ArrayList<ActivityScoreModel> scoreModels = new ArrayList<>();
                    for (ActivityScoreLogModel logModel : batch) {
                        scoreModels.add(new ActivityScoreModel(logModel));
                    }

                    jsonObject.add("updateData", gson.toJsonTree(scoreModels));

                    retrofit.addActivityScoresLogs(jsonObject)
                            .observe(serviceLifeCycleOwner, response -> {
                                if (response != null && response.getCode() != null && response.getCode().equalsIgnoreCase("0000")) {
                                    ArrayList<String> logIds = new ArrayList<>();
                                    for (ActivityScoreLogModel logModel : batch) {
                                        // These rows are marked by their id field, not logID.
                                        logIds.add(logModel.id);
                                    }

                                    if (!logIds.isEmpty()) {
                                        roomRepository.updateSyncedToServerForActivityLogs(logIds);
                                    }
                                }

                                index.addAndGet(10); // Move to the next batch
                                mainThreadHandler.post(this);
                            });
                }
            };

            mainThreadHandler.post(batchRunnable); // Start the batch processing
        });
    }

    /**
     * Same as syncActivityScoreData, for sleep scores converted to SleepScoreModel.
     */
    public static void syncSleepScoreData(String deviceSerialID) {
        executor.execute(() -> {
            List<SleepScoreLogModel> sleepScoreLogModels = roomRepository.fetchNonSyncedSleepScoresAsPojo(deviceSerialID);
            if (sleepScoreLogModels == null || sleepScoreLogModels.isEmpty()) {
                return; // No data to sync
            }

            Gson gson = new Gson();
            AtomicInteger index = new AtomicInteger();

            Runnable batchRunnable = new Runnable() {
                @Override
                public void run() {
                    if (index.get() >= sleepScoreLogModels.size()) {
                        return;
                    }

                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("deviceSerialID", deviceSerialID);
                    jsonObject.addProperty("source", "museHybrid");

                    ArrayList<SleepScoreLogModel> batch = new ArrayList<>(sleepScoreLogModels.subList(
                            index.get(),
                            index.get() + Math.min(10, sleepScoreLogModels.size() - index.get())
                    ));

                    ArrayList<SleepScoreModel> scoreModels = new ArrayList<>();
                    for (SleepScoreLogModel logModel : batch) {
                        scoreModels.add(new SleepScoreModel(logModel));
                    }

                    jsonObject.add("updateData", gson.toJsonTree(scoreModels));

                    retrofit.addSleepScoresLogs(jsonObject)
                            .observe(serviceLifeCycleOwner, response -> {
                                if (response != null && response.getCode() != null && response.getCode().equalsIgnoreCase("0000")) {
                                    ArrayList<String> logIds = new ArrayList<>();
                                    for (SleepScoreLogModel logModel : batch) {
                                        // These rows are marked by their id field, not logID.
                                        logIds.add(logModel.id);
                                    }

                                    if (!logIds.isEmpty()) {
                                        roomRepository.updateSyncedToServerForSleepLogs(logIds);
                                    }
                                }

                                index.addAndGet(10); // Move to the next batch
                                mainThreadHandler.post(this);
                            });
                }
            };

            mainThreadHandler.post(batchRunnable); // Start the batch processing
        });
    }


    /**
     * Pulls activity summaries for this device page by page, 50 per page, and stores each one
     * locally.
     */
    public static void fetchActivityLogs(String deviceSerialID) {
        AtomicInteger page = new AtomicInteger();
        // The no-argument Handler binds to the calling thread's Looper and throws if that thread
        // has none. The callbacks also call LiveData.observe, so this method must be called on the
        // main thread.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar cal = Calendar.getInstance();
                cal.setTime(TimeUtils.getCurrentStartOfMonth());
                // The window starts at the first of the month MONTH_TO_FETCH_DATA months back and
                // ends now. Called mid-March, it starts on the first of January. Both ends are
                // recomputed for each page, so the end time moves forward between pages.
                cal.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = cal.getTime();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                // AtomicInteger is a Number, so its current value is sent as the page number,
                // starting at 0.
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", 50);
                retrofit.fetchActivityLogs(jsonObject).observe(serviceLifeCycleOwner, response -> {
                    // A null response or an empty page ends paging with no retry, and pages
                    // already stored are kept.
                    if (response == null || response.getData() == null) return;
                    List<ActivityDataModel> activityDataModels = response.getData().getActivitySummary();
                    if (activityDataModels == null || activityDataModels.isEmpty()) return;
                    for (ActivityDataModel activityDataModel : activityDataModels) {
                        SessionActivityJoined sessionActivityJoined = new SessionActivityJoined(activityDataModel, deviceSerialID, true);
                        roomRepository.upsertActivityData(sessionActivityJoined);
                    }
                    page.addAndGet(1);
                    // A short page is the last one. 120 records arrive as pages 0, 1 and 2 holding
                    // 50, 50 and 20, and paging stops there. With exactly 100 records, page 2
                    // comes back empty and the empty check above ends the chain.
                    if (activityDataModels.size() < 50) return;
                    // The next page is requested only after this one is stored and 100 ms have
                    // passed, so at most one request is in flight.
                    mHandler.postDelayed(this, 100);
                });
            }
        }, 100);
    }

    /**
     * Same paging as fetchActivityLogs, for sleep summaries. It must also be called on the main
     * thread.
     */
    public static void fetchSleepLogs(String deviceSerialID) {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar cal = Calendar.getInstance();
                cal.setTime(TimeUtils.getCurrentStartOfMonth());
                cal.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = cal.getTime();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", 50);
                retrofit.fetchSleepLogs(jsonObject).observe(serviceLifeCycleOwner, response -> {
                    if (response == null || response.getData() == null) return;
                    List<SleepDataModel> sleepDataModels = response.getData().getSleepSummary();
                    if (sleepDataModels == null || sleepDataModels.isEmpty()) return;
                    for (SleepDataModel sleepDataModel : sleepDataModels) {
                        SleepSummaryDataJoined sleepSummaryDataJoined = new SleepSummaryDataJoined(sleepDataModel, deviceSerialID, true);
                        roomRepository.upsertSleepSummary(sleepSummaryDataJoined);
                    }
                    page.addAndGet(1);
                    if (sleepDataModels.size() < 50) return;
                    mHandler.postDelayed(this, 100);
                });
            }
        }, 100);
    }

    /**
     * Same paging as fetchActivityLogs, for activity scores.
     */
    public static void fetchActivityScoreLogs(String deviceSerialID) {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar cal = Calendar.getInstance();
                cal.setTime(TimeUtils.getCurrentStartOfMonth());
                cal.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = cal.getTime();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", 50);
                retrofit.fetchActivityScoresLogs(jsonObject).observe(serviceLifeCycleOwner, response -> {
                    if (response == null || response.getData() == null) return;
                    List<ActivityScoreModel> activityScoreModels = response.getData().getActivityScore();
                    if (activityScoreModels == null || activityScoreModels.isEmpty()) return;
                    for (ActivityScoreModel dataModel : activityScoreModels) {
                        ActivityScoreLogModel activityScoreLogModel = new ActivityScoreLogModel(dataModel, deviceSerialID, true);
                        roomRepository.upsertActivityScoreLog(activityScoreLogModel);
                    }
                    page.addAndGet(1);
                    if (activityScoreModels.size() < 50) return;
                    mHandler.postDelayed(this, 100);
                });
            }
        }, 100);
    }

    /**
     * Same paging as fetchActivityLogs, for sleep scores.
     */
    public static void fetchSleepScoreLogs(String deviceSerialID) {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar cal = Calendar.getInstance();
                cal.setTime(TimeUtils.getCurrentStartOfMonth());
                cal.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = cal.getTime();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", 50);
                retrofit.fetchSleepScoresLogs(jsonObject).observe(serviceLifeCycleOwner, response -> {
                    if (response == null || response.getData() == null) return;
                    List<SleepScoreModel> sleepScoreModels = response.getData().getSleepScoreData();
                    if (sleepScoreModels == null || sleepScoreModels.isEmpty()) return;
                    for (SleepScoreModel dataModel : sleepScoreModels) {
                        SleepScoreLogModel sleepScoreLogModel = new SleepScoreLogModel(dataModel, deviceSerialID, true);
                        roomRepository.upsertSleepScoreLog(sleepScoreLogModel);
                    }
                    page.addAndGet(1);
                    if (sleepScoreModels.size() < 50) return;
                    mHandler.postDelayed(this, 100);
                });
            }
        }, 100);
    }

    /**
     * Same paging as fetchActivityLogs, but not limited to one device, and the request carries the
     * timezone.
     */
    public static void fetchGlucoseDataLogs() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar cal = Calendar.getInstance();
                cal.setTime(TimeUtils.getCurrentStartOfMonth());
                cal.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = cal.getTime();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", 50);
                jsonObject.addProperty("timezone", TimeUtils.getTimezone());
                retrofit.fetchGlucoseDataLogs(jsonObject).observe(serviceLifeCycleOwner, response -> {
                    if (response == null || response.getData() == null) return;
                    List<GlucoseDataModel> glucoseDataModels = response.getData().getGlucoseData();
                    if (glucoseDataModels == null || glucoseDataModels.isEmpty()) return;
                    for (GlucoseDataModel glucoseDataModel : glucoseDataModels) {
                        // Each glucose record is stored under the serial ID it carries, since the
                        // request names no device.
                        GlucoseData glucoseData = new GlucoseData(glucoseDataModel, glucoseDataModel.deviceSerialID, true);
                        roomRepository.upsertGlucoseData(glucoseData);
                    }
                    page.addAndGet(1);
                    if (glucoseDataModels.size() < 50) return;
                    mHandler.postDelayed(this, 100);
                });
            }
        }, 100);
    }
}
