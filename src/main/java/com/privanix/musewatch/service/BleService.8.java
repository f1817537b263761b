package com.privanix.musewatch.service;

import android.content.Context;
import android.os.Handler;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleService;
import com.privanix.musewatch.enums.gtag.GtagStatus;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.models.gtag.PostMealWorkoutModel;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.CGMData;
import com.privanix.musewatch.retrofit.models.FastingLogModel;
import com.privanix.musewatch.retrofit.models.FoodLogSimpleModel;
import com.privanix.musewatch.retrofit.models.FuelPlanLogModel;
import com.privanix.musewatch.retrofit.models.FuelScoreLogModel;
import com.privanix.musewatch.retrofit.models.GlucoseScoreModel;
import com.privanix.musewatch.retrofit.models.GtagActivityLogModel;
import com.privanix.musewatch.retrofit.models.GtagActivityScoreLogModel;
import com.privanix.musewatch.retrofit.models.SavedShippingAddressModel;
import com.privanix.musewatch.retrofit.models.SpikeCrashLogModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.ActivityLog;
import com.privanix.musewatch.room.entity.gtag.FastingLog;
import com.privanix.musewatch.room.entity.gtag.FoodLogSimple;
import com.privanix.musewatch.room.entity.gtag.FuelPlanLog;
import com.privanix.musewatch.room.entity.gtag.FuelScoreLog;
import com.privanix.musewatch.room.entity.gtag.GlucoseScoreLogModel;
import com.privanix.musewatch.room.entity.gtag.GlucoseSpikeCrashLog;
import com.privanix.musewatch.room.entity.gtag.GtagActivityScoreLog;
import com.privanix.musewatch.room.entity.gtag.PostMealWorkOut;
import com.privanix.musewatch.room.entity.gtag.SavedShippingAddress;
import com.privanix.musewatch.room.entity.gtag.relations.GtagDevicePreferenceJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds shared static state (context, repositories, the Bluetooth object map) and the static
 * fetchers that page server logs into Room. Every member is static, so retrofit, roomRepository
 * and serviceLifeCycleOwner must be assigned before any fetch is called.
 */
public class BleService extends LifecycleService {
    public static Context context;

    public static BleService instance;

    public static LifecycleOwner serviceLifeCycleOwner;
    static RetrofitRepository retrofit;

    /**
     * setPrimaryCase looks entries up by MAC address lower-cased with Locale.ENGLISH, so entries
     * stored under any other casing are not found there.
     */
    public static HashMap<String, BluetoothObject> bluetoothObjectHashMap = new HashMap<>();

    public static RoomRepository roomRepository;

    /**
     * Set by fetchGtagActivityLog when its paging ends. Together with gtagFoodLogDataFetched it
     * gates fetchPostMealWorkout.
     */
    static boolean gtagActivityDataFetched = false;

    static boolean gtagFoodLogDataFetched = false;

    /**
     * Inside the fetch callbacks, local lists named devices shadow this field.
     */
    static ArrayList<String> devices = new ArrayList<String>() {
        {
            add("museHybrid");
            add("museGrandeur");
        }
    };

    /**
     * How many months before the start of the current month most fetchers request. With 2, a call
     * made in May asks for data from the first of March up to now. fetchAllCGMDevices uses its own
     * six-month span instead.
     */
    static int MONTH_TO_FETCH_DATA = 2;

    /**
     * Pages through CGM devices of the last six months, 50 per request, and stores each one in
     * Room. Every way the loop ends (null response, short page or empty page) calls
     * syncGtagDataFromServer, so that sync only starts after this loop finishes.
     */
    public static void fetchAllCGMDevices() {
        AtomicInteger page = new AtomicInteger();
        // The no-argument Handler binds to the calling thread's Looper, and LiveData.observe must
        // run on the main thread, so call this from the main thread. Every page is posted back to
        // this Handler.
        Handler mHandler = new Handler();
        // The time range is fixed once for all pages
        Date endDate = TimeUtils.getCurrentDateTime();
        Calendar c = Calendar.getInstance();
        c.setTime(TimeUtils.getCurrentStartOfMonth());
        // For example, a call made in May gives a window that starts on the first of the previous
        // November and ends now.
        c.add(Calendar.MONTH, -6);
        Date startDate = c.getTime();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                // AtomicInteger is a Number, so Gson writes its current value. The first request
                // sends page 0.
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                // A new observation is registered for every page. Its callback runs only while
                // serviceLifeCycleOwner is at least STARTED.
                retrofit.fetchAllCGMDevices(jsonObject).observe(serviceLifeCycleOwner, cgmModel -> {
                    if (cgmModel == null || cgmModel.getData() == null) {
                        syncGtagDataFromServer();
                        return;
                    }
                    List<CGMData> devices = cgmModel.getData().getDevices();
                    if (devices != null && !devices.isEmpty()) {
                        for (CGMData fetchedDevice : devices) {
                            // A device at or past its expiry instant is stored as EXPIRED,
                            // whatever status the server sent.
                            if (new Date().compareTo(TimeUtils.convertISOFormatToDate(fetchedDevice.expiryDate)) >= 0)
                                fetchedDevice.deviceStatus = GtagStatus.EXPIRED;

                            roomRepository.insertGtagDevicePreferencesJoined(new GtagDevicePreferenceJoined(fetchedDevice));
                        }

                        // The counter is advanced before the end check, so the re-posted runnable
                        // requests the next page.
                        page.addAndGet(1);
                        // A full page of 50 always triggers one more request. If the total is an
                        // exact multiple of 50, that last request returns an empty list and ends
                        // the loop through the else branch.
                        if (devices.size() < limit) {
                            // End of pagination
                            syncGtagDataFromServer();
                        } else {
                            // Here this is the anonymous Runnable, because a lambda has no this of
                            // its own. Re-posting it reuses the same page counter and the same
                            // fixed dates.
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        syncGtagDataFromServer();
                    }
                });
            }
        }, 100);
    }

    /**
     * Uses the same paging pattern as fetchAllCGMDevices, but the window is recomputed on every
     * page, so endDate moves forward between requests. A null response or missing data stops
     * paging with no follow-up call. Each call creates a new counter and Handler and pages on its
     * own from page 0.
     */
    public static void fetchGlucoseScoreLogs() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar c = Calendar.getInstance();
                c.setTime(TimeUtils.getCurrentStartOfMonth());
                c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = c.getTime();
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                retrofit.fetchGlucoseScoreLogs(jsonObject).observe(serviceLifeCycleOwner, cgmModel -> {
                    if (cgmModel == null || cgmModel.getData() == null)
                        return;
                    List<GlucoseScoreModel> devices = cgmModel.getData().getGlucoseScore();
                    if (devices != null && !devices.isEmpty()) {
                        for (GlucoseScoreModel fetchedDevice : devices) {
                            roomRepository.upsertGlucoseScoreLog(new GlucoseScoreLogModel(fetchedDevice, fetchedDevice.deviceSerialID, true));
                        }
                        page.addAndGet(1);
                        if (devices.size() < limit) {
                            // End of pagination
                            return;
                        } else {
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        return;
                    }
                });
            }
        }, 100);
    }


    /**
     * When paging ends on a short or empty page, this starts the fuel score fetch, marks food logs
     * as fetched, then tries fetchPostMealWorkout. The flag must be set before that call, because
     * fetchPostMealWorkout checks it. A null response returns before any of this, so the flag
     * stays false and post-meal workouts are not started from this path.
     */
    public static void fetchFoodLogSimple() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar c = Calendar.getInstance();
                c.setTime(TimeUtils.getCurrentStartOfMonth());
                c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = c.getTime();
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                retrofit.fetchFoodLogSimple(jsonObject).observe(serviceLifeCycleOwner, foodLogResponseModel -> {
                    if (foodLogResponseModel == null || foodLogResponseModel.getData() == null)
                        return;
                    List<FoodLogSimpleModel> foodLogs = foodLogResponseModel.getData().getFoodLogs();
                    if (foodLogs != null && !foodLogs.isEmpty()) {
                        for (FoodLogSimpleModel fetchedDevice : foodLogs) {
                            // The food log handling above relies on this local list of the current
                            // page only, not on anything already in Room.
                            roomRepository.upsertFoodLogSimpleFromServer(new FoodLogSimple(fetchedDevice, true));
                        }

                        page.addAndGet(1);
                        if (foodLogs.size() < limit) {
                            // End of pagination
                            fetchFuelScoreLogs();
                            gtagFoodLogDataFetched = true;
                            fetchPostMealWorkout();
                        } else {
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        fetchFuelScoreLogs();
                        gtagFoodLogDataFetched = true;
                        fetchPostMealWorkout();
                    }
                });
            }
        }, 100);
    }

    /**
     * Started from fetchFoodLogSimple after its paging ends. Each score is saved together with its
     * device serial ID. It stops with no follow-up call on a null, short or empty page.
     */
    public static void fetchFuelScoreLogs() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar c = Calendar.getInstance();
                c.setTime(TimeUtils.getCurrentStartOfMonth());
                c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = c.getTime();
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                retrofit.fetchFuelScoreLogs(jsonObject).observe(serviceLifeCycleOwner, cgmModel -> {
                    if (cgmModel == null || cgmModel.getData() == null)
                        return;
                    List<FuelScoreLogModel> devices = cgmModel.getData().getScoreLogs();
                    if (devices != null && !devices.isEmpty()) {
                        for (FuelScoreLogModel fetchedDevice : devices) {
                            roomRepository.upsertFuelScoreLog(new FuelScoreLog(fetchedDevice, fetchedDevice.deviceSerialID, true));
                        }
                        page.addAndGet(1);
                        if (devices.size() < limit) {
                            // End of pagination
                            return;
                        } else {
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        return;
                    }
                });
            }
        }, 100);
    }

    /**
     * Saves the ring's primary case to the database first. The in-memory case objects are updated
     * only when caseMacAddress is non-null.
     */
    public static void setPrimaryCase(String ringSerialID, String caseSerialID, String caseMacAddress, List<String> caseMacAddresses) {
        DeviceRoomRepository.getInstance(context).setPrimaryCase(ringSerialID, caseSerialID);
        if (caseMacAddress == null) return;
        for (String device : caseMacAddresses) {
            // Lower-casing with Locale.ENGLISH keeps the key independent of the device locale.
            BluetoothObject bluetoothObject = bluetoothObjectHashMap.get(device.toLowerCase(Locale.ENGLISH));
            // Every entry found for these addresses is cast to MuseRingCase. Only the entry whose
            // macAddress equals caseMacAddress becomes primary, and the others are set to
            // non-primary.
            if (bluetoothObject != null) {
                ((MuseRingCase) bluetoothObject).changePrimary(caseMacAddress.equals(bluetoothObject.macAddress));
            }
        }
    }

    /**
     * Runs only after both fetchGtagActivityLog and fetchFoodLogSimple have finished paging. Each
     * of them sets its flag and then calls this, so whichever finishes second starts the fetch. A
     * call made while either flag is false schedules nothing, and nothing retries it. Every call
     * made with both flags true starts its own page sequence.
     */
    public static void fetchPostMealWorkout() {
        if (gtagActivityDataFetched && gtagFoodLogDataFetched) {
            AtomicInteger page = new AtomicInteger();
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The window is recomputed on every page here too, so endDate moves forward
                    // between requests.
                    Date endDate = TimeUtils.getCurrentDateTime();
                    Calendar c = Calendar.getInstance();
                    c.setTime(TimeUtils.getCurrentStartOfMonth());
                    c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                    Date startDate = c.getTime();
                    int limit = 50;
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                    jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                    jsonObject.addProperty("page", page);
                    jsonObject.addProperty("limit", limit);
                    retrofit.fetchPostMealWorkouts(jsonObject).observe(serviceLifeCycleOwner, response -> {
                        if (response == null || response.getData() == null)
                            return;
                        List<PostMealWorkoutModel> devices = response.getData().getPostMealWorkoutLog();
                        if (devices != null && !devices.isEmpty()) {
                            for (PostMealWorkoutModel fetchedDevice : devices) {
                                roomRepository.upsertPostMealWorkOut(new PostMealWorkOut(fetchedDevice, true));
                            }
                            page.addAndGet(1);
                            if (devices.size() < limit) {
                                // End of pagination
                                return;
                            } else {
                                mHandler.postDelayed(this, 100); // Delay for next page
                            }
                        } else {
                            // End of pagination
                            return;
                        }
                    });
                }
            }, 100);
        }
    }

    /**
     * Uses the same paging pattern as the log fetchers above: a 50-record page every 100 ms. It
     * stops with no follow-up call on a null, short or empty page.
     */
    public static void fetchSpikeCrashLogs() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar c = Calendar.getInstance();
                c.setTime(TimeUtils.getCurrentStartOfMonth());
                c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = c.getTime();
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                retrofit.fetchSpikeCrashLogs(jsonObject).observe(serviceLifeCycleOwner, response -> {
                    if (response == null || response.getData() == null)
                        return;
                    List<SpikeCrashLogModel> devices = response.getData().getSpikeCrashLogModels();
                    if (devices != null && !devices.isEmpty()) {
                        for (SpikeCrashLogModel fetchedDevice : devices) {
                            roomRepository.upsertGlucoseSpikeCrashLog(new GlucoseSpikeCrashLog(fetchedDevice, true));
                        }
                        page.addAndGet(1);
                        if (devices.size() < limit) {
                            // End of pagination
                            return;
                        } else {
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        return;
                    }
                });
            }
        }, 100);
    }

    /**
     * When paging ends on a short or empty page, this starts the activity score fetch, marks
     * activity data as fetched, then tries fetchPostMealWorkout. The flag must be set before that
     * call. A null response returns first, so the flag stays false and post-meal workouts are not
     * started from this path.
     */
    public static void fetchGtagActivityLog() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar c = Calendar.getInstance();
                c.setTime(TimeUtils.getCurrentStartOfMonth());
                c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = c.getTime();
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                retrofit.fetchGtagActivityLog(jsonObject).observe(serviceLifeCycleOwner, response -> {
                    if (response == null || response.getData() == null)
                        return;
                    List<GtagActivityLogModel> activityDataList = response.getData().getActivityData();
                    if (activityDataList != null && !activityDataList.isEmpty()) {
                        for (GtagActivityLogModel fetchedActivity : activityDataList) {
                            roomRepository.upsertActivityLogFromServer(new ActivityLog(fetchedActivity, true));
                        }
                        page.addAndGet(1);
                        if (activityDataList.size() < limit) {
                            // End of pagination
                            fetchGtagActivityScoreLog();
                            gtagActivityDataFetched = true;
                            fetchPostMealWorkout();
                        } else {
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        fetchGtagActivityScoreLog();
                        gtagActivityDataFetched = true;
                        fetchPostMealWorkout();
                    }
                });
            }
        }, 100);
    }

    /**
     * Uses the same paging pattern. It stops with no follow-up call on a null, short or empty
     * page.
     */
    public static void fetchFuelPlans() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar c = Calendar.getInstance();
                c.setTime(TimeUtils.getCurrentStartOfMonth());
                c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = c.getTime();
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                retrofit.fetchFuelPlans(jsonObject).observe(serviceLifeCycleOwner, cgmModel -> {
                    if (cgmModel == null || cgmModel.getData() == null)
                        return;
                    List<FuelPlanLogModel> devices = cgmModel.getData().getFuelPlan();
                    if (devices != null && !devices.isEmpty()) {
                        for (FuelPlanLogModel fetchedDevice : devices) {
                            roomRepository.upsertFuelPlanLog(new FuelPlanLog(fetchedDevice, true));
                        }
                        page.addAndGet(1);
                        if (devices.size() < limit) {
                            // End of pagination
                            return;
                        } else {
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        return;
                    }
                });
            }
        }, 100);
    }

    /**
     * Uses the same paging pattern. It stops with no follow-up call on a null, short or empty
     * page.
     */
    public static void fetchFastingLogs() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar c = Calendar.getInstance();
                c.setTime(TimeUtils.getCurrentStartOfMonth());
                c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = c.getTime();
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                retrofit.fetchFastingLogs(jsonObject).observe(serviceLifeCycleOwner, model -> {
                    if (model == null || model.getData() == null)
                        return;
                    List<FastingLogModel> devices = model.getData().getFastingLog();
                    if (devices != null && !devices.isEmpty()) {
                        for (FastingLogModel fetchedDevice : devices) {
                            roomRepository.upsertFastingLogs(new FastingLog(fetchedDevice, true));
                        }
                        page.addAndGet(1);
                        if (devices.size() < limit) {
                            // End of pagination
                            return;
                        } else {
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        return;
                    }
                });
            }
        }, 100);
    }

    /**
     * Started from fetchGtagActivityLog after its paging ends. It stops with no follow-up call on
     * a null, short or empty page.
     */
    public static void fetchGtagActivityScoreLog() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar c = Calendar.getInstance();
                c.setTime(TimeUtils.getCurrentStartOfMonth());
                c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = c.getTime();
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                retrofit.fetchGtagActivityScoreLog(jsonObject).observe(serviceLifeCycleOwner, model -> {
                    if (model == null || model.getData() == null)
                        return;
                    List<GtagActivityScoreLogModel> devices = model.getData().getScoreLogs();
                    if (devices != null && !devices.isEmpty()) {
                        for (GtagActivityScoreLogModel fetchedDevice : devices) {
                            roomRepository.upsertGtagActivityScoreLog(new GtagActivityScoreLog(fetchedDevice, true));
                        }
                        page.addAndGet(1);
                        if (devices.size() < limit) {
                            // End of pagination
                            return;
                        } else {
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        return;
                    }
                });
            }
        }, 100);
    }

    /**
     * Uses the same paging pattern and the same two-month window as the log fetchers. It stops
     * with no follow-up call on a null, short or empty page.
     */
    public static void fetchSavedShippingAddresses() {
        AtomicInteger page = new AtomicInteger();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Date endDate = TimeUtils.getCurrentDateTime();
                Calendar c = Calendar.getInstance();
                c.setTime(TimeUtils.getCurrentStartOfMonth());
                c.add(Calendar.MONTH, -MONTH_TO_FETCH_DATA);
                Date startDate = c.getTime();
                int limit = 50;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("startTime", TimeUtils.convertDateToISOFormat(startDate));
                jsonObject.addProperty("endTime", TimeUtils.convertDateToISOFormat(endDate));
                jsonObject.addProperty("page", page);
                jsonObject.addProperty("limit", limit);
                retrofit.fetchSavedShippingAddresses(jsonObject).observe(serviceLifeCycleOwner, model -> {
                    if (model == null || model.getData() == null)
                        return;
                    List<SavedShippingAddressModel> devices = model.getData().getAddresses();
                    if (devices != null && !devices.isEmpty()) {
                        for (SavedShippingAddressModel fetchedDevice : devices) {
                            roomRepository.upsertSavedShippingAddress(new SavedShippingAddress(fetchedDevice, true));
                        }
                        page.addAndGet(1);
                        if (devices.size() < limit) {
                            // End of pagination
                            return;
                        } else {
                            mHandler.postDelayed(this, 100); // Delay for next page
                        }
                    } else {
                        // End of pagination
                        return;
                    }
                });
            }
        }, 100);
    }

}
