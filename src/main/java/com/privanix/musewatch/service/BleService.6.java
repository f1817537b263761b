package com.privanix.musewatch.service;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleService;
import com.privanix.musewatch.models.gtag.PostMealWorkoutModel;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.FastingLogModel;
import com.privanix.musewatch.retrofit.models.FuelScoreLogModel;
import com.privanix.musewatch.retrofit.models.GtagGoalInsightsModel;
import com.privanix.musewatch.retrofit.models.InterpolatedGlucoseDataForActivityModel;
import com.privanix.musewatch.retrofit.models.InterpolatedGlucoseDataForFoodLogSimpleModel;
import com.privanix.musewatch.retrofit.models.SavedShippingAddressModel;
import com.privanix.musewatch.retrofit.models.SpikeCrashLogModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.FastingLog;
import com.privanix.musewatch.room.entity.gtag.FuelScoreLog;
import com.privanix.musewatch.room.entity.gtag.GlucoseSpikeCrashLog;
import com.privanix.musewatch.room.entity.gtag.GtagGoalInsights;
import com.privanix.musewatch.room.entity.gtag.InterpolatedGlucoseDataForActivity;
import com.privanix.musewatch.room.entity.gtag.InterpolatedGlucoseDataForFoodLogSimple;
import com.privanix.musewatch.room.entity.gtag.PostMealWorkOut;
import com.privanix.musewatch.room.entity.gtag.SavedShippingAddress;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Static holder for the server sync routines; every upload splits the unsynced local rows into
 * batches of 10 and sends them one at a time.
 */
public class BleService extends LifecycleService {
    public static BleService instance;

    static RetrofitRepository retrofit;
    public static RoomRepository roomRepository;

    public static LifecycleOwner serviceLifeCycleOwner;
    /**
     * LiveData.observe must be called on the main thread, so every request chain is started and
     * continued through this handler.
     */
    public static Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so the database reads of all these methods run one after another and never
     * on the main thread.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    // Pushes the non-synced logs to the server in batches of 10, one batch after the other.
    public static void addSpikeCrashLogs() {
        // Calling this again before a run has finished reads the same unsynced rows, because rows
        // are marked synced only as each batch succeeds.
        executor.execute(() -> {
            List<GlucoseSpikeCrashLog> logs = roomRepository.fetchNonSyncedSpikeCrashLogsAsPojo(false);
            if (logs != null && !logs.isEmpty()) {
                Gson gson = new Gson();
                AtomicInteger n = new AtomicInteger();
                ArrayList<SpikeCrashLogModel> objectModels = new ArrayList<>();
                // Every batch carries the serial of the first row, so all rows fetched in one call
                // are sent under that one device serial.
                String deviceSerialID = logs.get(0).deviceSerialID;
                for (GlucoseSpikeCrashLog e : logs)
                    objectModels.add(new SpikeCrashLogModel(e));
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        // Stops the chain once the index passes the end; with 23 rows the batches
                        // are 0-10, 10-20 and 20-23, then n reaches 30 and this returns.
                        if (n.get() >= objectModels.size())
                            return;
                        JsonObject jsonObj = new JsonObject();
                        // The end index is capped at the list size, so the last batch may hold
                        // fewer than 10 items.
                        ArrayList<SpikeCrashLogModel> l = new ArrayList<>(objectModels.subList(n.get(), n.get() + Math.min(10, objectModels.size() - n.get())));
                        if (l.isEmpty()) {
                            n.addAndGet(10);
                            mainThreadHandler.post(this);
                            return;
                        }
                        JsonElement jsonEl = gson.toJsonTree(l);
                        jsonObj.add("bulkData", jsonEl);
                        jsonObj.addProperty("deviceSerialID", deviceSerialID);

                        // The next batch is sent only from this response callback, so at most one
                        // request of this chain is in flight at a time.
                        retrofit.addSpikeCrashLogs(jsonObj)
                                .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                                    // Both codes mark the batch as synced; any other code, or a
                                    // null response, leaves those rows unsynced locally.
                                    if (jsonResponseModel != null && jsonResponseModel.getCode() != null
                                            && (jsonResponseModel.getCode().equalsIgnoreCase("0000")
                                            || jsonResponseModel.getCode().equalsIgnoreCase("8027"))) {
                                        ArrayList<String> logIds = new ArrayList<>();
                                        for (SpikeCrashLogModel m : l)
                                            logIds.add(m.logID);
                                        if (!logIds.isEmpty())
                                            roomRepository.updateSyncedToServerForGlucoseSpikeCrashLog(logIds);
                                    }
                                    // Advances even when the batch failed, so a failed batch is
                                    // not retried in this run; its rows stay unsynced and are read
                                    // again on the next call.
                                    n.addAndGet(10);
                                    // Posted rather than run directly, so the next request starts
                                    // after this callback has returned.
                                    mainThreadHandler.post(this);
                                });
                    }
                };
                // Hands off from the executor thread to the main thread before the first observe.
                mainThreadHandler.post(r);
            }
        });
    }

    /**
     * Uploads unsynced activity glucose rows in batches of 10, one request at a time; only code
     * "0000" marks a batch as synced.
     */
    public static void addInterpolatedGlucoseDataForActivityLogs() {
        executor.execute(() -> {
            List<InterpolatedGlucoseDataForActivity> logs = roomRepository.fetchNonSyncedInterpolatedGlucoseDataForActivityLogsAsPojo(false);
            if (logs != null && !logs.isEmpty()) {
                Gson gson = new Gson();
                AtomicInteger n = new AtomicInteger();
                ArrayList<InterpolatedGlucoseDataForActivityModel> objectModels = new ArrayList<>();
                for (InterpolatedGlucoseDataForActivity log : logs)
                    objectModels.add(new InterpolatedGlucoseDataForActivityModel(log));

                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        if (n.get() >= objectModels.size())
                            return;
                        JsonObject jsonObj = new JsonObject();
                        ArrayList<InterpolatedGlucoseDataForActivityModel> l = new ArrayList<>(objectModels.subList(n.get(), n.get() + Math.min(10, objectModels.size() - n.get())));
                        if (l.isEmpty()) {
                            n.addAndGet(10);
                            mainThreadHandler.post(this);
                            return;
                        }
                        JsonElement jsonEl = gson.toJsonTree(l);
                        jsonObj.add("updateData", jsonEl);

                        // Shares this request with the food log upload below; only the local table
                        // marked synced differs.
                        retrofit.addInterpolatedGlucoseValueLogs(jsonObj)
                                .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                                    if (jsonResponseModel != null && jsonResponseModel.getCode() != null
                                            && jsonResponseModel.getCode().equalsIgnoreCase("0000")) {
                                        ArrayList<String> logIds = new ArrayList<>();
                                        for (InterpolatedGlucoseDataForActivityModel m : l)
                                            logIds.add(m.logID);
                                        if (!logIds.isEmpty())
                                            roomRepository.updateSyncedToServerForInterpolatedGlucoseDataForActivityLog(logIds);
                                    }
                                    // Moves on whether or not the batch succeeded; rows of a
                                    // failed batch are picked up by a later call.
                                    n.addAndGet(10);
                                    mainThreadHandler.post(this);
                                });
                    }
                };
                mainThreadHandler.post(r);
            }
        });
    }

    /**
     * Uploads unsynced food log glucose rows in batches of 10, one request at a time; only code
     * "0000" marks a batch as synced.
     */
    public static void addInterpolatedGlucoseDataForFoodLogSimple() {
        executor.execute(() -> {
            List<InterpolatedGlucoseDataForFoodLogSimple> logs = roomRepository.fetchNonSyncedInterpolatedGlucoseDataForFoodLogSimpleAsPojo(false);
            if (logs != null && !logs.isEmpty()) {
                Gson gson = new Gson();
                AtomicInteger n = new AtomicInteger();
                ArrayList<InterpolatedGlucoseDataForFoodLogSimpleModel> objectModels = new ArrayList<>();
                for (InterpolatedGlucoseDataForFoodLogSimple log : logs)
                    objectModels.add(new InterpolatedGlucoseDataForFoodLogSimpleModel(log));
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        if (n.get() >= objectModels.size())
                            return;
                        JsonObject jsonObj = new JsonObject();
                        ArrayList<InterpolatedGlucoseDataForFoodLogSimpleModel> l = new ArrayList<>(objectModels.subList(n.get(), n.get() + Math.min(10, objectModels.size() - n.get())));
                        if (l.isEmpty()) {
                            n.addAndGet(10);
                            mainThreadHandler.post(this);
                            return;
                        }
                        JsonElement jsonEl = gson.toJsonTree(l);
                        jsonObj.add("updateData", jsonEl);

                        // Same request as the activity upload; only the local table marked synced
                        // differs.
                        retrofit.addInterpolatedGlucoseValueLogs(jsonObj)
                                .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                                    if (jsonResponseModel != null && jsonResponseModel.getCode() != null
                                            && jsonResponseModel.getCode().equalsIgnoreCase("0000")) {
                                        ArrayList<String> logIds = new ArrayList<>();
                                        for (InterpolatedGlucoseDataForFoodLogSimpleModel m : l)
                                            logIds.add(m.logID);
                                        if (!logIds.isEmpty())
                                            roomRepository.updateSyncedToServerForInterpolatedGlucoseDataForFoodLogSimple(logIds);
                                    }
                                    n.addAndGet(10);
                                    mainThreadHandler.post(this);
                                });
                    }
                };
                mainThreadHandler.post(r);
            }
        });
    }

    /**
     * Uploads unsynced fuel score rows in batches of 10, one request at a time; only code "0000"
     * marks a batch as synced.
     */
    public static void addFuelScoreLogs() {
        executor.execute(() -> {
            List<FuelScoreLog> logs = roomRepository.fetchNonSyncedFuelScoreLogsAsPojo(false);
            if (logs != null && !logs.isEmpty()) {
                Gson gson = new Gson();
                AtomicInteger n = new AtomicInteger();
                ArrayList<FuelScoreLogModel> objectModels = new ArrayList<>();
                for (FuelScoreLog e : logs)
                    objectModels.add(new FuelScoreLogModel(e));
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        if (n.get() >= objectModels.size())
                            return;
                        JsonObject jsonObj = new JsonObject();
                        ArrayList<FuelScoreLogModel> l = new ArrayList<>(objectModels.subList(n.get(), n.get() + Math.min(10, objectModels.size() - n.get())));
                        if (l.isEmpty()) {
                            n.addAndGet(10);
                            mainThreadHandler.post(this);
                            return;
                        }
                        JsonElement jsonEl = gson.toJsonTree(l);
                        jsonObj.add("bulkUpdate", jsonEl);

                        retrofit.addFuelScoreLogs(jsonObj)
                                .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                                    if (jsonResponseModel != null && jsonResponseModel.getCode() != null
                                            && jsonResponseModel.getCode().equalsIgnoreCase("0000")) {
                                        ArrayList<String> logIds = new ArrayList<>();
                                        for (FuelScoreLogModel m : l)
                                            logIds.add(m.logID);
                                        if (!logIds.isEmpty())
                                            roomRepository.updateSyncedToServerForFuelScoreLog(logIds);
                                    }
                                    // Moves on whether or not the batch succeeded; rows of a
                                    // failed batch stay unsynced for the next call.
                                    n.addAndGet(10);
                                    mainThreadHandler.post(this);
                                });
                    }
                };
                mainThreadHandler.post(r);
            }
        });
    }

    /**
     * Uploads unsynced fasting rows in batches of 10, one request at a time; only code "0000"
     * marks a batch as synced.
     */
    public static void addFastingLogs() {
        executor.execute(() -> {
            List<FastingLog> logs = roomRepository.fetchNonSyncedFastingLogsAsPojo(false);
            if (logs != null && !logs.isEmpty()) {
                Gson gson = new Gson();
                AtomicInteger n = new AtomicInteger();
                ArrayList<FastingLogModel> objectModels = new ArrayList<>();
                for (FastingLog e : logs)
                    objectModels.add(new FastingLogModel(e));
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        if (n.get() >= objectModels.size())
                            return;
                        JsonObject jsonObj = new JsonObject();
                        ArrayList<FastingLogModel> l = new ArrayList<>(objectModels.subList(n.get(), n.get() + Math.min(10, objectModels.size() - n.get())));
                        if (l.isEmpty()) {
                            n.addAndGet(10);
                            mainThreadHandler.post(this);
                            return;
                        }
                        JsonElement jsonEl = gson.toJsonTree(l);
                        jsonObj.add("bulkUpdate", jsonEl);

                        retrofit.addFastingLogs(jsonObj)
                                .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                                    if (jsonResponseModel != null && jsonResponseModel.getCode() != null
                                            && jsonResponseModel.getCode().equalsIgnoreCase("0000")) {
                                        ArrayList<String> logIds = new ArrayList<>();
                                        for (FastingLogModel m : l)
                                            logIds.add(m.logID);
                                        if (!logIds.isEmpty())
                                            roomRepository.updateSyncedToServerForFastingLogs(logIds);
                                    }
                                    // Moves on whether or not the batch succeeded; rows of a
                                    // failed batch stay unsynced for the next call.
                                    n.addAndGet(10);
                                    mainThreadHandler.post(this);
                                });
                    }
                };
                mainThreadHandler.post(r);
            }
        });
    }

    /**
     * Upserts unsynced post-meal workout rows in batches of 10, one request at a time; only code
     * "0000" marks a batch as synced.
     */
    public static void addPostMealWorkout() {
        executor.execute(() -> {
            List<PostMealWorkOut> logs = roomRepository.fetchNonSyncedPostMealWorkoutAsPojo(false);
            if (logs != null && !logs.isEmpty()) {
                Gson gson = new Gson();
                AtomicInteger n = new AtomicInteger();
                ArrayList<PostMealWorkoutModel> objectModels = new ArrayList<>();
                for (PostMealWorkOut e : logs)
                    objectModels.add(new PostMealWorkoutModel(e));

                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        if (n.get() >= objectModels.size())
                            return;
                        JsonObject jsonObj = new JsonObject();
                        ArrayList<PostMealWorkoutModel> l = new ArrayList<>(objectModels.subList(n.get(), n.get() + Math.min(10, objectModels.size() - n.get())));
                        if (l.isEmpty()) {
                            n.addAndGet(10);
                            mainThreadHandler.post(this);
                            return;
                        }
                        JsonElement jsonEl = gson.toJsonTree(l);
                        jsonObj.add("bulkUpdate", jsonEl);

                        retrofit.upsertPostMealWorkout(jsonObj)
                                .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                                    if (jsonResponseModel != null && jsonResponseModel.getCode() != null
                                            && jsonResponseModel.getCode().equalsIgnoreCase("0000")) {
                                        ArrayList<String> logIds = new ArrayList<>();
                                        for (PostMealWorkoutModel m : l)
                                            logIds.add(m.logID);
                                        if (!logIds.isEmpty())
                                            roomRepository.updateSyncedToServerForPostMealWorkout(logIds);
                                    }
                                    // Moves on whether or not the batch succeeded; rows of a
                                    // failed batch stay unsynced for the next call.
                                    n.addAndGet(10);
                                    mainThreadHandler.post(this);
                                });
                    }
                };
                mainThreadHandler.post(r);
            }
        });
    }

    /**
     * Sends the given ids for deletion in batches of 10; a null or empty list sends nothing, and
     * no local row is changed here.
     */
    public static void deletePostMealWorkout(List<String> logIds) {
        executor.execute(() -> {
            if (logIds == null || logIds.isEmpty())
                return;
            AtomicInteger n = new AtomicInteger();
            Gson gson = new Gson();
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    // The list is read by index across several main thread posts, so it must not
                    // change until the last batch has been sent.
                    if (n.get() >= logIds.size())
                        return;
                    JsonObject jsonObj = new JsonObject();
                    ArrayList<String> l = new ArrayList<>(logIds.subList(n.get(), n.get() + Math.min(10, logIds.size() - n.get())));
                    if (l.isEmpty())
                        return;
                    JsonElement jsonEl = gson.toJsonTree(l);
                    jsonObj.add("logIDs", jsonEl);

                    // There is no check of the response code: any response moves on to the next
                    // batch, so a rejected batch is not resent.
                    retrofit.deletePostMealWorkouts(jsonObj)
                            .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                                n.addAndGet(10);
                                mainThreadHandler.post(this);
                            });
                }
            };
            mainThreadHandler.post(r);
        });
    }

    /**
     * Upserts unsynced goal insight rows in batches of 10, one request at a time; only code "0000"
     * marks a batch as synced.
     */
    public static void addGtagGoalInsights() {
        executor.execute(() -> {
            List<GtagGoalInsights> logs = roomRepository.fetchNonSyncedGtagGoalInsightsAsPojo(false);
            if (logs != null && !logs.isEmpty()) {
                Gson gson = new Gson();
                AtomicInteger n = new AtomicInteger();
                ArrayList<GtagGoalInsightsModel> objectModels = new ArrayList<>();
                for (GtagGoalInsights e : logs)
                    objectModels.add(new GtagGoalInsightsModel(e));
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        if (n.get() >= objectModels.size())
                            return;
                        JsonObject jsonObj = new JsonObject();
                        ArrayList<GtagGoalInsightsModel> l = new ArrayList<>(objectModels.subList(n.get(), n.get() + Math.min(10, objectModels.size() - n.get())));
                        if (l.isEmpty()) {
                            n.addAndGet(10);
                            mainThreadHandler.post(this);
                            return;
                        }
                        JsonElement jsonEl = gson.toJsonTree(l);
                        jsonObj.add("bulkUpsert", jsonEl);

                        retrofit.addGtagGoalInsights(jsonObj)
                                .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                                    if (jsonResponseModel != null && jsonResponseModel.getCode() != null
                                            && jsonResponseModel.getCode().equalsIgnoreCase("0000")) {
                                        ArrayList<String> logIds = new ArrayList<>();
                                        for (GtagGoalInsightsModel m : l)
                                            logIds.add(m.logID);
                                        if (!logIds.isEmpty())
                                            roomRepository.updateSyncedToServerForGtagGoalInsights(logIds);
                                    }
                                    // Moves on whether or not the batch succeeded; rows of a
                                    // failed batch stay unsynced for the next call.
                                    n.addAndGet(10);
                                    mainThreadHandler.post(this);
                                });
                    }
                };
                mainThreadHandler.post(r);
            }
        });
    }

    /**
     * Months counted back from the start of the current month; with 2, a call made anywhere in the
     * fifth month fetches from the first day of the third month.
     */
    static int MONTH_TO_FETCH_DATA = 2;

    // Fetches the goal insights page by page (50 per page) until a short page arrives.
    public static void fetchGtagGoalInsights() {
        // Page number sent to the server; it starts at 0 and rises by one after each page that
        // returned data.
        AtomicInteger startCount = new AtomicInteger();

        // Bound to the calling thread's Looper, so this method must be called on a thread that has
        // one; the observe below also needs the main thread.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Worked out again for every page, so later pages use a slightly later end time
                // than the first.
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(TimeUtils.getCurrentStartOfMonth());
                calendar.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = calendar.getTime();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                // Gson stores the counter as a number, read when the request body is written.
                jsonObject.addProperty("page", startCount);
                jsonObject.addProperty("limit", Integer.valueOf(50));

                retrofit.fetchGtagGoalInsights(jsonObject)
                        .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                            // A null response or null data ends the paging with nothing stored
                            // from that page.
                            if (jsonResponseModel == null || jsonResponseModel.getData() == null)
                                return;
                            List<GtagGoalInsightsModel> gtagGoalInsightLogs = jsonResponseModel.getData().getGtagGoalInsightLogs();
                            if (gtagGoalInsightLogs == null || gtagGoalInsightLogs.isEmpty())
                                return;
                            // Each fetched entry is stored through an upsert, so fetching a page
                            // again replaces rows instead of adding copies.
                            for (GtagGoalInsightsModel e : gtagGoalInsightLogs) {
                                GtagGoalInsights logEntity = new GtagGoalInsights(e, true);
                                roomRepository.upsertGtagGoalInsights(logEntity);
                            }

                            startCount.addAndGet(1);
                            // A page shorter than the limit of 50 is taken as the last one; a full
                            // page asks for the next after 100 ms.
                            if (gtagGoalInsightLogs.size() < 50)
                                return;
                            mHandler.postDelayed(this, 100L);
                        });
            }
        }, 100L);
    }

    /**
     * Uploads unsynced saved shipping addresses in batches of 10, one request at a time; only code
     * "0000" marks a batch as synced.
     */
    public static void syncSavedShippingAddresses() {
        executor.execute(() -> {
            List<SavedShippingAddress> logs = roomRepository.fetchNonSyncedSavedShippingAddressAsPojo(false);
            if (logs != null && !logs.isEmpty()) {
                Gson gson = new Gson();
                AtomicInteger n = new AtomicInteger();
                ArrayList<SavedShippingAddressModel> objectModels = new ArrayList<>();
                for (SavedShippingAddress delivery : logs)
                    objectModels.add(new SavedShippingAddressModel(delivery));

                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        if (n.get() >= objectModels.size())
                            return;
                        JsonObject jsonObj = new JsonObject();
                        ArrayList<SavedShippingAddressModel> l = new ArrayList<>(objectModels.subList(n.get(), n.get() + Math.min(10, objectModels.size() - n.get())));
                        if (l.isEmpty()) {
                            n.addAndGet(10);
                            mainThreadHandler.post(this);
                            return;
                        }
                        JsonElement jsonEl = gson.toJsonTree(l);
                        jsonObj.add("updateData", jsonEl);

                        retrofit.saveShippingAddress(jsonObj)
                                .observe(serviceLifeCycleOwner, jsonResponseModel -> {
                                    if (jsonResponseModel != null && jsonResponseModel.getCode() != null
                                            && jsonResponseModel.getCode().equalsIgnoreCase("0000")) {
                                        ArrayList<String> logIds = new ArrayList<>();
                                        // Addresses are keyed by addressID rather than logID when
                                        // marked synced.
                                        for (SavedShippingAddressModel m : l)
                                            logIds.add(m.addressID);
                                        if (!logIds.isEmpty())
                                            roomRepository.updateSyncedToServerForSavedShippingAddress(logIds);
                                    }
                                    // Moves on whether or not the batch succeeded; addresses of a
                                    // failed batch stay unsynced for the next call.
                                    n.addAndGet(10);
                                    mainThreadHandler.post(this);
                                });
                    }
                };
                mainThreadHandler.post(r);
            }
        });
    }

}
