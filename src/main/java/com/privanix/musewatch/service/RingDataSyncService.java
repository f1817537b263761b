/*
 * Keeps ring health data in step between the local Room store and a remote API, in both
 * directions, through static methods and shared static state. Uploads read rows not yet marked as
 * synced in batches, post each batch as JSON through RetrofitRepository, and flag the rows synced
 * only after the server answers "0000". They run on a HandlerThread, from a four-hour timer or on
 * demand. Downloads page through a ninety-day window and write the results into Room on a
 * single-thread executor. Each routine bumps the shared CURRENT_SYNC counter once per call, and
 * checkSyncFinish broadcasts a finish intent once that counter reaches RING_COUNT times
 * SYNC_ITEM_COUNT; onCreate must run first because it sets the static context and handler.
 */
package com.privanix.musewatch.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import androidx.lifecycle.LifecycleService;

import com.privanix.musewatch.enums.ring.DataCalibrationStatus;
import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.models.ring.DataCalibrationModel;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchBloodPressureResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchExerciseEventResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchGuidedBreathingResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchHeartRateResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchRingSessionSummaryResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchRingSummaryResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchSleepEventResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchStressDataResponse;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.FetchSummaryScoreCountModel;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.HeartRateSummaryFetchModel;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.ReadinessScoreFetchModel;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.RespiratoryRateSummaryFetchModel;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.ShortHRVSummaryFetchModel;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.SkinTemperatureSummaryFetchModel;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.SleepScoreFetchModel;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.SleepSummaryFetchModel;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.StrainSummaryFetchModel;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.StressSummaryFetchModel;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.SummaryScoreCount;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.BloodPressureSyncModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.ExerciseEventSyncModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.GuidedBreathingSyncModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.HeartRateSummarySyncModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.HeartRateSyncModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.ReadinessScoreSyncModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.RespiratoryRateSummarySyncModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.RingSummarySessionSyncModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.ServerSummarySyncModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.ShortHRVSummarySyncModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.SkinTemperatureSummarySyncModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.SleepEventSyncModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.SleepScoreSyncModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.SleepSummarySyncModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.StrainSummarySyncModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.StressSummarySyncModel;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.StressSyncModel;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.UILogicEntity;
import com.privanix.musewatch.room.entity.ring.health.BloodPressureEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.StressEntity;
import com.privanix.musewatch.room.entity.ring.health.link.HeartRateGuidedBreathingLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.HeartRateSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.RespiratoryRateSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.ShortHRVGuidedBreathingLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.ShortHRVSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.SkinTemperatureSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.score.RingReadinessScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.score.RingSleepScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.HeartRateSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RespiratoryRateSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.ShortHRVSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.SkinTemperatureSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.StrainSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.StressSummaryEntity;
import com.privanix.musewatch.room.entity.ring.relations.ExerciseHeartRateActivityJoined;
import com.privanix.musewatch.room.entity.ring.relations.GuidedBreathingJoined;
import com.privanix.musewatch.room.entity.ring.relations.RingSummarySessionMetricsJoined;
import com.privanix.musewatch.room.entity.ring.relations.SleepEventVitalJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.room.ring.scores.ScoresRoomRepository;
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository;
import com.privanix.musewatch.room.ring.strain.StrainRoomRepository;
import com.privanix.musewatch.room.ring.stress.StressRoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.utils.NetworkUtil;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * Runs as a LifecycleService, but its sync logic lives in static methods and static fields, so
 * callers reach it without holding an instance once onCreate has filled those fields. A second
 * created instance would overwrite the shared context and handler.
 */
public class RingDataSyncService extends LifecycleService {
    /**
     * Delay between periodic upload runs, in milliseconds: 4 * 60 * 60 * 1000 = 14,400,000. It is
     * also the delay before the very first run, because startPeriodicSync posts its task with this
     * delay rather than immediately.
     */
    static final int SYNC_PERIOD = 4 * 60 * 60 * 1000;//4 hours
    /**
     * Retry delay used only when the periodic task finds no internet connection: 5 * 60 * 1000 =
     * 300,000 ms, five minutes.
     */
    static final int SYNC_PERIOD_AFTER_ERROR = 5 * 60 * 1000;
    /**
     * Batch size for most uploads and the page size sent as "limit" in most downloads.
     * fetchSummaryData and fetchBloodPressureData also compare each page against it, so a page
     * holding fewer than 8 records is treated as the last one.
     */
    static final int LIMIT = 8;
    /**
     * Upper bound on loop passes for the per-row upload methods and for the heart-rate and stress
     * downloads. With VITAL_LIMIT at 100 rows per batch, one heart-rate upload call sends at most
     * 1000 * 100 = 100,000 rows; anything left waits for the next call.
     */
    static final int VITAL_LOOP_MAX_LIMIT = 1000;
    /**
     * Rows per batch for the heart-rate, stress and session-summary uploads; each request of those
     * methods carries up to this many rows.
     */
    static final int VITAL_LIMIT = 100;
    /**
     * Loop bound for syncSummaryData and for most downloads. A summary download stops after 100
     * pages of LIMIT records, so a call brings in at most 800 records.
     */
    static final int SUMMARY_LOOP_MAX_LIMIT = 100;
    /**
     * Sleep events travel one per upload request and one per download page. With the loop bounds,
     * that caps an upload call at 1000 events and a download call at 100.
     */
    static final int SLEEP_DATA_LIMIT = 1;
    /**
     * Length of the download window: syncServerData starts it this many days before the start of
     * today and ends it at the end of today.
     */
    static final int DAYS_TO_SYNC = 90;

    static LifecycleService serviceLifeCycleOwner;
    /**
     * Context captured in onCreate. Every Room repository lookup, the preference read and the
     * finish broadcast go through it, so the service must have been created before any sync method
     * runs.
     */
    static Context context;
    /**
     * Handler bound to the DataSyncThread looper created in onCreate. syncData and the periodic
     * task post here, so all uploads run one after another on that single background thread.
     */
    static Handler handler;
    /**
     * Repository instance fetched in onCreate; the sync methods call
     * RetrofitRepository.getInstance() directly instead of reading this field.
     */
    static RetrofitRepository retrofit;
    public static final String TAG = "RingDataSyncService_MUSE";
    /**
     * Raised in onCreate and lowered in onDestroy, so other code can tell whether an instance is
     * currently alive.
     */
    public static boolean isServiceRunning = false;
    /**
     * Shared Gson instance that turns the upload sync models into the JSON trees placed in each
     * request body.
     */
    static Gson gson = new Gson();
    /**
     * One worker thread runs every download task and the device lookup in syncNowForcefully. Tasks
     * run in submission order, so the nine download tasks queued by syncServerData execute one
     * after another, never in parallel.
     */
    static ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Mirror of the CloudSyncStatus preference, loaded by checkForCloudSync. syncData and
     * syncNowForcefully return without uploading while it is false; it starts as true, so uploads
     * run if the preference was never written.
     */
    static boolean isCloudSyncOn = true;
    /**
     * Broadcast action sent by checkSyncFinish when a cycle's counter reaches its target; the
     * "Mode" extra tells receivers whether an upload or a fetch cycle finished.
     */
    public static String INTENT_RING_SYNC_FINISHED = "RingSyncFinishedIntent";
    /**
     * Number of counter increments expected from one ring in the current mode: 8 for uploads, one
     * for each method called from syncData, and 9 for fetches, one for each task queued by
     * syncServerData.
     */
    static int SYNC_ITEM_COUNT = 8;//Change the item count if items are increased or decreased
    /**
     * Counts finished sync routines across all rings. It is atomic because the handler thread and
     * the executor thread can both increment it at the same time; each cycle resets it to zero
     * when it starts.
     */
    static final AtomicInteger CURRENT_SYNC = new AtomicInteger();
    /**
     * Number of rings the current cycle covers; the finish target is RING_COUNT * SYNC_ITEM_COUNT.
     * Upload cycles set it from the device list, and setDeviceCount sets it from outside. If it is
     * 0 the target is 0, so the first call to checkSyncFinish already broadcasts.
     */
    static int RING_COUNT = 0;
    static int SYNCED_RING = 0;
    /**
     * Holds "FETCH" or "UPLOAD", as written by whichever cycle started last; checkSyncFinish
     * copies it into the finish broadcast.
     */
    static String SYNC_MODE = "FETCH";
    /**
     * True from the start of an upload cycle until checkSyncFinish sees the target reached;
     * isSyncFetching below does the same for download cycles.
     */
    public static boolean isSyncUploading = false;
    public static boolean isSyncFetching = false;


    /**
     * Uploads this ring's unsynced sleep events one at a time, each joined with its vitals. Each
     * pass reads the next unsynced event, posts it under "sleepEvents", and marks it SYNCED only
     * after a "0000" reply, so the next pass's query no longer returns it. The method bumps
     * CURRENT_SYNC exactly once per call: when nothing is left, when the server rejects a batch,
     * or on the 1000th successful pass.
     */
    public static void syncSleepData(String deviceSerialID) {
        for (int i = 1; i <= VITAL_LOOP_MAX_LIMIT; i++) {
            List<SleepEventVitalJoined> sleepEventVitalJoinedList = SleepRoomRepository.getInstance(context).fetchUnSyncedRingSleepEventListAsPojo(deviceSerialID, SLEEP_DATA_LIMIT);
            // An empty result is the normal exit: everything for this ring is already marked
            // synced, so this method's share of the counter is recorded and the loop ends.
            if (sleepEventVitalJoinedList.isEmpty()) {
                CURRENT_SYNC.incrementAndGet();
                checkSyncFinish();
                return;
            }
            // Each joined event becomes its own SleepEventSyncModel, so with SLEEP_DATA_LIMIT of 1
            // the "sleepEvents" array holds a single element.
            List<SleepEventSyncModel> sleepLogSyncList = new ArrayList<>();
            for (SleepEventVitalJoined sleepEventVitalJoined : sleepEventVitalJoinedList) {
                sleepLogSyncList.add(new SleepEventSyncModel(sleepEventVitalJoined));
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deviceSerialID", deviceSerialID);
            jsonObject.add("sleepEvents", gson.toJsonTree(sleepLogSyncList));
            // The post is synchronous on the handler thread. Any code other than "0000" counts
            // this method as done and leaves the batch unmarked, so those events are sent again on
            // the next cycle rather than retried inside this loop.
            if (!"0000".equalsIgnoreCase(RetrofitRepository.getInstance().syncSleepData(jsonObject).getCode())) {
                CURRENT_SYNC.incrementAndGet();
                checkSyncFinish();
                return;
            } else {
                // On the last allowed pass the counter is bumped here, because the loop ends after
                // this pass without reaching either early return. Passes 1 to 999 skip it, which
                // keeps the total at one increment per call.
                if (i == VITAL_LOOP_MAX_LIMIT) {
                    CURRENT_SYNC.incrementAndGet();
                    checkSyncFinish();
                }
                // Marking has to follow the successful post. The unsynced query selects rows by
                // this status, so without it the same event would be resent on every pass until
                // the limit.
                List<String> sleepLogIdList = sleepEventVitalJoinedList.stream().map(m -> m.ringSleepEvent.id).collect(Collectors.toList());
                SleepRoomRepository.getInstance(context).bulkUpdateSleepEventSyncStatus(sleepLogIdList, SyncedToServerStatus.SYNCED);
            }
        }
    }

    /**
     * Uploads exercise events with their joined heart-rate activity in batches of LIMIT, following
     * the same read, post and mark cycle as syncSleepData and the same rule of one counter
     * increment per call.
     */
    public static void syncExerciseData(String deviceSerialID) {
        for (int i = 1; i <= VITAL_LOOP_MAX_LIMIT; i++) {
            // Eight events per batch, so a full call can cover 1000 * 8 = 8000 exercise events.
            List<ExerciseHeartRateActivityJoined> exerciseHeartRateActivityJoineds = EventsRoomRepository.getInstance(context).fetchUnSyncedRingActivityEntityListAsPojo(deviceSerialID, LIMIT);
            if (exerciseHeartRateActivityJoineds.isEmpty()) {
                CURRENT_SYNC.incrementAndGet();
                checkSyncFinish();
                return;
            }

            List<ExerciseEventSyncModel> exerciseEventSyncModels = new ArrayList<>();
            for (ExerciseHeartRateActivityJoined temp : exerciseHeartRateActivityJoineds) {
                exerciseEventSyncModels.add(new ExerciseEventSyncModel(temp));
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deviceSerialID", deviceSerialID);
            jsonObject.add("exerciseList", gson.toJsonTree(exerciseEventSyncModels));

            // A rejected batch ends the call with its rows still unsynced, and they are read again
            // on the next cycle.
            if (!"0000".equalsIgnoreCase(RetrofitRepository.getInstance().syncExerciseData(jsonObject).getCode())) {
                CURRENT_SYNC.incrementAndGet();
                checkSyncFinish();
                return;
            } else {
                if (i == VITAL_LOOP_MAX_LIMIT) {
                    CURRENT_SYNC.incrementAndGet();
                    checkSyncFinish();
                }
                // Only the activity row ids are flagged; the joined heart-rate rows get no status
                // change here.
                List<String> exerciseEventIdList = exerciseHeartRateActivityJoineds.stream().map(m -> m.ringActivityEntity.id).collect(Collectors.toList());
                EventsRoomRepository.getInstance(context).bulkUpdateRingActivitySyncStatus(exerciseEventIdList, SyncedToServerStatus.SYNCED);
            }
        }
    }

    /**
     * Uploads raw stress samples for one ring in batches of VITAL_LIMIT, up to 1000 * 100 =
     * 100,000 samples per call, with the same rule of one counter increment per call.
     */
    public static void syncStressData(String deviceSerialID) {
        for (int i = 1; i <= VITAL_LOOP_MAX_LIMIT; i++) {
            // Reads the next 100 unsynced stress rows. A batch shorter than 100 is still posted,
            // and once it has been flagged the following pass finds nothing and exits.
            List<StressEntity> stressEntities = StressRoomRepository.getInstance(context).fetchUnSyncedStressEntityListAsPojo(deviceSerialID, VITAL_LIMIT);
            if (stressEntities.isEmpty()) {
                CURRENT_SYNC.incrementAndGet();
                checkSyncFinish();
                return;
            }
            List<StressSyncModel> stressSyncModels = new ArrayList<>();
            // The whole batch goes into a single StressSyncModel, so "stressList" always holds
            // exactly one element per request.
            StressSyncModel stressSyncModel = new StressSyncModel(stressEntities);
            stressSyncModels.add(stressSyncModel);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deviceSerialID", deviceSerialID);
            jsonObject.add("stressList", gson.toJsonTree(stressSyncModels));
            if (!"0000".equalsIgnoreCase(RetrofitRepository.getInstance().syncStressData(jsonObject).getCode())) {
                CURRENT_SYNC.incrementAndGet();
                checkSyncFinish();
                return;
            } else {
                if (i == VITAL_LOOP_MAX_LIMIT) {
                    CURRENT_SYNC.incrementAndGet();
                    checkSyncFinish();
                }
                List<String> stressIdList = stressEntities.stream().map(m -> m.id).collect(Collectors.toList());
                // Stress rows are flagged through a boolean status, while the sleep and breathing
                // uploads pass SyncedToServerStatus.SYNCED.
                StressRoomRepository.getInstance(context).bulkUpdateStressSyncStatus(stressIdList, true);
            }
        }
    }

    /**
     * Uploads heart-rate samples of the four listed measurement types, 100 per batch and up to
     * 100,000 per call, with the same failure and counter rules as the other uploads.
     */
    public static void syncHeartRateData(String deviceSerialID) {
        List<RingMeasurementType> ringMeasurementTypeList = new ArrayList<>();
        ringMeasurementTypeList.add(RingMeasurementType.STANDARD);
        ringMeasurementTypeList.add(RingMeasurementType.CONTINUOUS);
        ringMeasurementTypeList.add(RingMeasurementType.REAL_TIME);
        ringMeasurementTypeList.add(RingMeasurementType.CALCULATED);
        for (int i = 1; i <= VITAL_LOOP_MAX_LIMIT; i++) {
            // Each pass runs the query again with the same type list; flagging the rows at the end
            // of the previous pass is what moves it forward.
            List<HeartRateEntity> heartRateEntities = VitalsRoomRepository.getInstance(context).fetchUnSyncedHeartRateEntityListAsPojo(deviceSerialID, VITAL_LIMIT, ringMeasurementTypeList);
            if (heartRateEntities.isEmpty()) {
                CURRENT_SYNC.incrementAndGet();
                checkSyncFinish();
                return;
            }
            List<HeartRateSyncModel> heartRateSyncModels = new ArrayList<>();
            // All rows of the batch go into one HeartRateSyncModel, so the "heartRateList" array
            // carries one element per request.
            HeartRateSyncModel heartRateSyncModel = new HeartRateSyncModel(heartRateEntities);
            heartRateSyncModels.add(heartRateSyncModel);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deviceSerialID", deviceSerialID);
            jsonObject.add("heartRateList", gson.toJsonTree(heartRateSyncModels));
            if (!"0000".equalsIgnoreCase(RetrofitRepository.getInstance().syncHeartRateData(jsonObject).getCode())) {
                CURRENT_SYNC.incrementAndGet();
                checkSyncFinish();
                return;
            } else {
                if (i == VITAL_LOOP_MAX_LIMIT) {
                    CURRENT_SYNC.incrementAndGet();
                    checkSyncFinish();
                }
                List<String> heartRateIdList = heartRateEntities.stream().map(m -> m.id).collect(Collectors.toList());
                VitalsRoomRepository.getInstance(context).bulkUpdateHeartRateSyncStatus(heartRateIdList, true);
            }
        }
    }

    /**
     * Uploads ring session summaries with their joined metrics, VITAL_LIMIT sessions per request
     * and at most 1000 requests per call.
     */
    public static void syncRingSessionSummaryData(String deviceSerialID) {
        for (int i = 1; i <= VITAL_LOOP_MAX_LIMIT; i++) {
            List<RingSummarySessionMetricsJoined> summarySessionMetricsJoined = EventsRoomRepository.getInstance(context).fetchUnSyncedRingSummarySessionEntityListAsPojo(deviceSerialID, VITAL_LIMIT);
            if (summarySessionMetricsJoined.isEmpty()) {
                CURRENT_SYNC.incrementAndGet();
                checkSyncFinish();
                return;
            }
            List<RingSummarySessionSyncModel> ringSummarySessionSyncModels = new ArrayList<>();
            for (RingSummarySessionMetricsJoined ringSummarySessionMetricsJoined : summarySessionMetricsJoined) {
                ringSummarySessionSyncModels.add(new RingSummarySessionSyncModel(ringSummarySessionMetricsJoined));
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deviceSerialID", deviceSerialID);
            jsonObject.add("summarySessionList", gson.toJsonTree(ringSummarySessionSyncModels));
            if (!"0000".equalsIgnoreCase(RetrofitRepository.getInstance().syncRingSummarySessionData(jsonObject).getCode())) {
                CURRENT_SYNC.incrementAndGet();
                checkSyncFinish();
                return;
            } else {
                if (i == VITAL_LOOP_MAX_LIMIT) {
                    CURRENT_SYNC.incrementAndGet();
                    checkSyncFinish();
                }
                // Only the session ids are flagged; the joined metrics rows keep whatever status
                // they had.
                List<String> summarySessionIdList = summarySessionMetricsJoined.stream().map(m -> m.summarySessionEntity.id).collect(Collectors.toList());
                EventsRoomRepository.getInstance(context).bulkUpdateRingSummarySessionSyncStatus(summarySessionIdList, true);
            }
        }
    }

    /**
     * Uploads blood-pressure readings eight per request, at most 8000 per call. Each reading is
     * converted on its own into a BloodPressureSyncModel.
     */
    public static void syncBloodPressureData(String deviceSerialID) {
        for (int i = 1; i <= VITAL_LOOP_MAX_LIMIT; i++) {
            List<BloodPressureEntity> bloodPressureEntities = VitalsRoomRepository.getInstance(context).fetchUnSyncedBloodPressureEntityListAsPojo(deviceSerialID, LIMIT);
            if (bloodPressureEntities.isEmpty()) {
                CURRENT_SYNC.incrementAndGet();
                checkSyncFinish();
                return;
            }
            List<BloodPressureSyncModel> bloodPressureSyncModelList = new ArrayList<>();
            for (BloodPressureEntity temp : bloodPressureEntities) {
                bloodPressureSyncModelList.add(new BloodPressureSyncModel(temp));
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deviceSerialID", deviceSerialID);
            jsonObject.add("bloodPressureList", gson.toJsonTree(bloodPressureSyncModelList));

            if (!"0000".equalsIgnoreCase(RetrofitRepository.getInstance().syncBloodPressureData(jsonObject).getCode())) {
                CURRENT_SYNC.incrementAndGet();
                checkSyncFinish();
                return;
            } else {
                if (i == VITAL_LOOP_MAX_LIMIT) {
                    CURRENT_SYNC.incrementAndGet();
                    checkSyncFinish();
                }
                List<String> bloodPressureIdList = bloodPressureEntities.stream().map(m -> m.id).collect(Collectors.toList());
                VitalsRoomRepository.getInstance(context).bulkUpdateBloodPressureSyncStatus(bloodPressureIdList, true);
            }
        }
    }

    /**
     * Uploads guided-breathing sessions with their joined vitals, eight sessions per request and
     * up to 8000 per call.
     */
    public static void syncGuidedBreathingData(String deviceSerialID) {
        for (int i = 1; i <= VITAL_LOOP_MAX_LIMIT; i++) {
            List<GuidedBreathingJoined> guidedBreathingJoineds = EventsRoomRepository.getInstance(context).fetchUnSyncedGuidedBreathingSessionEntityListAsPojo(deviceSerialID, LIMIT);
            if (guidedBreathingJoineds.isEmpty()) {
                CURRENT_SYNC.incrementAndGet();
                checkSyncFinish();
                return;
            }
            List<GuidedBreathingSyncModel> guidedBreathingSyncModels = new ArrayList<>();
            for (GuidedBreathingJoined temp : guidedBreathingJoineds) {
                guidedBreathingSyncModels.add(new GuidedBreathingSyncModel(temp));
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deviceSerialID", deviceSerialID);
            jsonObject.add("guidedBreathingList", gson.toJsonTree(guidedBreathingSyncModels));

            if (!"0000".equalsIgnoreCase(RetrofitRepository.getInstance().syncGuidedBreathingData(jsonObject).getCode())) {
                CURRENT_SYNC.incrementAndGet();
                checkSyncFinish();
                return;
            } else {
                if (i == VITAL_LOOP_MAX_LIMIT) {
                    CURRENT_SYNC.incrementAndGet();
                    checkSyncFinish();
                }
                // Sessions are marked with SyncedToServerStatus.SYNCED, the same enum value the
                // sleep upload uses.
                List<String> guidedBreathingIdList = guidedBreathingJoineds.stream().map(m -> m.guidedBreathingEntity.id).collect(Collectors.toList());
                EventsRoomRepository.getInstance(context).bulkUpdateGuidedBreathingSyncStatus(guidedBreathingIdList, SyncedToServerStatus.SYNCED);
            }
        }
    }

    /**
     * Uploads nine kinds of summary and score rows together. Each pass pulls up to LIMIT unsynced
     * rows of every kind and merges them by timestamp into ServerSummarySyncModel entries, one
     * entry per distinct timestamp, so a request can carry up to 9 * 8 = 72 rows. A successful
     * reply flags every row read in that pass, kind by kind. The counter rule matches the other
     * uploads, but the last-pass increment comes on pass 100.
     */
    public static void syncSummaryData(String deviceSerialID) {
        for (int i = 1; i <= SUMMARY_LOOP_MAX_LIMIT; i++) {//100 * 8 = 800
            // A fresh map is built on each pass, keyed by the row's Date. Example: a strain
            // summary and a sleep score stamped with the same Date end up in one entry with both
            // fields set, while a stress summary at another Date gets its own entry.
            HashMap<Date, ServerSummarySyncModel> serverSummarySyncModelHashMap = new HashMap<>();
            // Each kind is queried with LIMIT, so a pass never sends more than eight rows of one
            // kind even when many more are waiting.
            List<StrainSummaryEntity> strainSummaryEntities = StrainRoomRepository.getInstance(context).fetchUnSyncedStrainSummaryEntityListAsPojo(deviceSerialID, LIMIT);
            if (!strainSummaryEntities.isEmpty()) {
                for (StrainSummaryEntity strainSummaryEntity : strainSummaryEntities) {
                    ServerSummarySyncModel serverSummarySyncModel = serverSummarySyncModelHashMap.get(strainSummaryEntity.summaryTimeStamp);
                    if (serverSummarySyncModel == null) {
                        // A new entry is created only when no earlier kind has claimed this
                        // timestamp. The put below stores it; for an entry that already exists,
                        // the put just stores the same object again.
                        serverSummarySyncModel = new ServerSummarySyncModel(strainSummaryEntity.summaryTimeStamp);
                    }
                    serverSummarySyncModel.strainSummarySyncModel = new StrainSummarySyncModel(strainSummaryEntity);
                    serverSummarySyncModelHashMap.put(strainSummaryEntity.summaryTimeStamp, serverSummarySyncModel);
                }
            }

            List<StressSummaryEntity> stressSummaryEntities = StressRoomRepository.getInstance(context).fetchUnSyncedStressSummaryListAsPojo(deviceSerialID, LIMIT);
            if (!stressSummaryEntities.isEmpty()) {
                for (StressSummaryEntity stressSummaryEntity : stressSummaryEntities) {
                    ServerSummarySyncModel serverSummarySyncModel = serverSummarySyncModelHashMap.get(stressSummaryEntity.summaryTimeStamp);
                    if (serverSummarySyncModel == null) {
                        serverSummarySyncModel = new ServerSummarySyncModel(stressSummaryEntity.summaryTimeStamp);
                    }
                    serverSummarySyncModel.stressSummarySyncModel = new StressSummarySyncModel(stressSummaryEntity);
                    serverSummarySyncModelHashMap.put(stressSummaryEntity.summaryTimeStamp, serverSummarySyncModel);
                }
            }


            // Score rows are keyed by scoreTimeStamp instead of summaryTimeStamp, so a score and a
            // summary share an entry only when those two fields hold equal Dates.
            List<RingReadinessScoreEntity> readinessScoreEntities = ScoresRoomRepository.getInstance(context).fetchUnSyncedReadinessScoreEntityListAsPojo(deviceSerialID, LIMIT);
            if (!readinessScoreEntities.isEmpty()) {
                for (RingReadinessScoreEntity readinessScoreEntity : readinessScoreEntities) {
                    ServerSummarySyncModel serverSummarySyncModel = serverSummarySyncModelHashMap.get(readinessScoreEntity.scoreTimeStamp);
                    if (serverSummarySyncModel == null) {
                        serverSummarySyncModel = new ServerSummarySyncModel(readinessScoreEntity.scoreTimeStamp);
                    }
                    serverSummarySyncModel.readinessScoreSyncModel = new ReadinessScoreSyncModel(readinessScoreEntity);
                    serverSummarySyncModelHashMap.put(readinessScoreEntity.scoreTimeStamp, serverSummarySyncModel);
                }
            }

            List<RingSleepScoreEntity> sleepScoreEntities = ScoresRoomRepository.getInstance(context).fetchUnSyncedSleepScoreEntityListAsPojo(deviceSerialID, LIMIT);
            if (!sleepScoreEntities.isEmpty()) {
                for (RingSleepScoreEntity sleepScoreEntity : sleepScoreEntities) {
                    ServerSummarySyncModel serverSummarySyncModel = serverSummarySyncModelHashMap.get(sleepScoreEntity.scoreTimeStamp);
                    if (serverSummarySyncModel == null) {
                        serverSummarySyncModel = new ServerSummarySyncModel(sleepScoreEntity.scoreTimeStamp);
                    }
                    serverSummarySyncModel.sleepScoreSyncModel = new SleepScoreSyncModel(sleepScoreEntity);
                    serverSummarySyncModelHashMap.put(sleepScoreEntity.scoreTimeStamp, serverSummarySyncModel);
                }
            }

            List<ShortHRVSummaryEntity> shortHRVSummaryEntities = VitalsRoomRepository.getInstance(context).fetchUnSyncedShortHRVSummaryEntityListAsPojo(deviceSerialID, LIMIT);
            if (!shortHRVSummaryEntities.isEmpty()) {
                for (ShortHRVSummaryEntity shortHRVSummaryEntity : shortHRVSummaryEntities) {
                    ServerSummarySyncModel serverSummarySyncModel = serverSummarySyncModelHashMap.get(shortHRVSummaryEntity.summaryTimeStamp);
                    if (serverSummarySyncModel == null) {
                        serverSummarySyncModel = new ServerSummarySyncModel(shortHRVSummaryEntity.summaryTimeStamp);
                    }
                    serverSummarySyncModel.shortHRVSummarySyncModel = new ShortHRVSummarySyncModel(shortHRVSummaryEntity);
                    serverSummarySyncModelHashMap.put(shortHRVSummaryEntity.summaryTimeStamp, serverSummarySyncModel);
                }
            }

            List<HeartRateSummaryEntity> heartRateSummaryEntities = VitalsRoomRepository.getInstance(context).fetchUnSyncedHeartRateSummaryEntityListAsPojo(deviceSerialID, LIMIT);
            if (!heartRateSummaryEntities.isEmpty()) {
                for (HeartRateSummaryEntity heartRateSummaryEntity : heartRateSummaryEntities) {
                    ServerSummarySyncModel serverSummarySyncModel = serverSummarySyncModelHashMap.get(heartRateSummaryEntity.summaryTimeStamp);
                    if (serverSummarySyncModel == null) {
                        serverSummarySyncModel = new ServerSummarySyncModel(heartRateSummaryEntity.summaryTimeStamp);
                    }
                    serverSummarySyncModel.heartRateSummarySyncModel = new HeartRateSummarySyncModel(heartRateSummaryEntity);
                    serverSummarySyncModelHashMap.put(heartRateSummaryEntity.summaryTimeStamp, serverSummarySyncModel);
                }
            }

            List<RespiratoryRateSummaryEntity> respiratoryRateSummaryEntities = VitalsRoomRepository.getInstance(context).fetchUnSyncedRespiratoryRateSummaryEntityListAsPojo(deviceSerialID, LIMIT);
            if (!respiratoryRateSummaryEntities.isEmpty()) {
                for (RespiratoryRateSummaryEntity respiratoryRateSummaryEntity : respiratoryRateSummaryEntities) {
                    ServerSummarySyncModel serverSummarySyncModel = serverSummarySyncModelHashMap.get(respiratoryRateSummaryEntity.summaryTimeStamp);
                    if (serverSummarySyncModel == null) {
                        serverSummarySyncModel = new ServerSummarySyncModel(respiratoryRateSummaryEntity.summaryTimeStamp);
                    }
                    serverSummarySyncModel.respiratoryRateSummarySyncModel = new RespiratoryRateSummarySyncModel(respiratoryRateSummaryEntity);
                    serverSummarySyncModelHashMap.put(respiratoryRateSummaryEntity.summaryTimeStamp, serverSummarySyncModel);
                }
            }

            List<SkinTemperatureSummaryEntity> skinTemperatureSummaryEntities = VitalsRoomRepository.getInstance(context).fetchUnSyncedSkinTemperatureSummaryEntityListAsPojo(deviceSerialID, LIMIT);
            if (!skinTemperatureSummaryEntities.isEmpty()) {
                for (SkinTemperatureSummaryEntity skinTemperatureSummaryEntity : skinTemperatureSummaryEntities) {
                    ServerSummarySyncModel serverSummarySyncModel = serverSummarySyncModelHashMap.get(skinTemperatureSummaryEntity.summaryTimeStamp);
                    if (serverSummarySyncModel == null) {
                        serverSummarySyncModel = new ServerSummarySyncModel(skinTemperatureSummaryEntity.summaryTimeStamp);
                    }
                    serverSummarySyncModel.skinTemperatureSummarySyncModel = new SkinTemperatureSummarySyncModel(skinTemperatureSummaryEntity);
                    serverSummarySyncModelHashMap.put(skinTemperatureSummaryEntity.summaryTimeStamp, serverSummarySyncModel);
                }
            }

            List<RingSleepSummaryEntity> sleepSummaryEntities = SleepRoomRepository.getInstance(context).fetchUnSyncedRingSleepSummaryEntityListAsPojo(deviceSerialID, LIMIT);
            if (!sleepSummaryEntities.isEmpty()) {
                for (RingSleepSummaryEntity ringSleepSummaryEntity : sleepSummaryEntities) {
                    ServerSummarySyncModel serverSummarySyncModel = serverSummarySyncModelHashMap.get(ringSleepSummaryEntity.summaryTimeStamp);
                    if (serverSummarySyncModel == null) {
                        serverSummarySyncModel = new ServerSummarySyncModel(ringSleepSummaryEntity.summaryTimeStamp);
                    }
                    serverSummarySyncModel.sleepSummarySyncModel = new SleepSummarySyncModel(ringSleepSummaryEntity);
                    serverSummarySyncModelHashMap.put(ringSleepSummaryEntity.summaryTimeStamp, serverSummarySyncModel);
                }
            }

            // HashMap values come out in no defined order, so the entries in "summaryData" are not
            // sorted by timestamp.
            List<ServerSummarySyncModel> serverSummarySyncModels = new ArrayList<>(serverSummarySyncModelHashMap.values());
            // The map is empty only when all nine queries returned nothing. That ends the loop
            // with this method's single counter increment.
            if (serverSummarySyncModels.isEmpty()) {
                CURRENT_SYNC.incrementAndGet();
                checkSyncFinish();
                return;
            }

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("deviceSerialID", deviceSerialID);
            jsonObject.add("summaryData", gson.toJsonTree(serverSummarySyncModels));

            // One request carries every kind. If it fails, none of the nine lists is flagged, so
            // all of them are read again on the next cycle.
            if (!"0000".equalsIgnoreCase(RetrofitRepository.getInstance().syncRingSummaryData(jsonObject).getCode())) {
                CURRENT_SYNC.incrementAndGet();
                checkSyncFinish();
                return;
            } else {
                // After the 100th successful pass the loop ends, so the counter is bumped here; on
                // passes 1 to 99 the increment is left to the early returns.
                if (i == SUMMARY_LOOP_MAX_LIMIT) {
                    CURRENT_SYNC.incrementAndGet();
                    checkSyncFinish();
                }
                // Ids come from the lists read at the top of this pass, not from a new query, so
                // rows added while the request was in flight are not flagged and go out on the
                // next pass. Lists that were empty pass through as empty id lists.
                List<String> ids = stressSummaryEntities.stream().map((obj) -> obj.id).collect(Collectors.toList());
                StressRoomRepository.getInstance(context).bulkUpdateStressSummarySyncStatus(ids, true);

                ids = strainSummaryEntities.stream().map((obj) -> obj.id).collect(Collectors.toList());
                StrainRoomRepository.getInstance(context).bulkUpdateStrainSummarySyncStatus(ids, true);

                ids = heartRateSummaryEntities.stream().map((obj) -> obj.id).collect(Collectors.toList());
                VitalsRoomRepository.getInstance(context).bulkUpdateHeartRateSummarySyncStatus(ids, true);

                ids = respiratoryRateSummaryEntities.stream().map((obj) -> obj.id).collect(Collectors.toList());
                VitalsRoomRepository.getInstance(context).bulkUpdateRespiratoryRateSummarySyncStatus(ids, true);

                ids = shortHRVSummaryEntities.stream().map((obj) -> obj.id).collect(Collectors.toList());
                VitalsRoomRepository.getInstance(context).bulkUpdateShortHRVSummarySyncStatus(ids, true);

                ids = skinTemperatureSummaryEntities.stream().map((obj) -> obj.id).collect(Collectors.toList());
                VitalsRoomRepository.getInstance(context).bulkUpdateSkinTemperatureSummarySyncStatus(ids, true);

                ids = sleepSummaryEntities.stream().map((obj) -> obj.id).collect(Collectors.toList());
                SleepRoomRepository.getInstance(context).bulkUpdateRingSleepSummarySyncStatus(ids, true);

                ids = readinessScoreEntities.stream().map((obj) -> obj.id).collect(Collectors.toList());
                ScoresRoomRepository.getInstance(context).bulkUpdateReadinessScoreSyncStatus(ids, true);

                ids = sleepScoreEntities.stream().map((obj) -> obj.id).collect(Collectors.toList());
                ScoresRoomRepository.getInstance(context).bulkUpdateSleepScoreSyncStatus(ids, true);
            }
        }
    }

    /**
     * Asks the server how many summary and score records exist in the window, turns those counts
     * into calibration states, and stores them on the ring's UILogicEntity. The request body is
     * built on the caller's thread; the network call and the Room write run on the executor, ahead
     * of the download tasks that syncServerData queues after it.
     */
    public static void fetchCalibrationStatus(Context context, String deviceSerialID, Date d1, Date d2) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deviceSerialID", deviceSerialID);
        jsonObject.addProperty("startDate", TimeUtils.convertDateToISOFormat(d1));
        jsonObject.addProperty("endDate", TimeUtils.convertDateToISOFormat(d2));
        executorService.execute(() -> {
            FetchSummaryScoreCountModel summaryScoreCountModel = RetrofitRepository.getInstance().fetchSummaryScoreCountData(jsonObject);
            // The counter is bumped as soon as the call returns, before the response is checked.
            // The task therefore counts as finished even when the server fails, and even before
            // the local write below has happened.
            CURRENT_SYNC.incrementAndGet();
            checkSyncFinish();
            Log.d("CheckSync", "fun 1 ");
            // A null data object or a null summaryScoreCount is handled like a failed call, and
            // the stored calibration is left untouched.
            if (!"0000".equalsIgnoreCase(summaryScoreCountModel.getCode())
                    || summaryScoreCountModel.data == null || summaryScoreCountModel.data.summaryScoreCount == null) {
                return;
            }
            SummaryScoreCount summaryScoreCount = summaryScoreCountModel.data.summaryScoreCount;
            // An existing entity is reused so that its other fields survive; only calibrationModel
            // is replaced before the upsert.
            UILogicEntity ringUILogicEntity = DeviceRoomRepository.getInstance(context).fetchUILogicEntityAsPojo(deviceSerialID);
            if (ringUILogicEntity == null) {
                //Add default values
                ringUILogicEntity = UILogicEntity.getDefaultValue(deviceSerialID);
            }

            // Each state comes from one server count through a RingUtils helper: the stress and
            // strain counts through getSummaryCalibrationStatus, the readiness and sleep counts
            // through getScoreCalibrationStatus, and the vital count through
            // getVitalCalibrationStatus. The five values are passed to DataCalibrationModel by
            // position, so their order must match its constructor.
            DataCalibrationStatus stressCalibrationStatus = RingUtils.getSummaryCalibrationStatus(summaryScoreCount.stressScoreCount);
            DataCalibrationStatus trainingCalibrationStatus = RingUtils.getScoreCalibrationStatus(summaryScoreCount.readinessScoreCount);
            DataCalibrationStatus stressLoadCalibrationStatus = RingUtils.getVitalCalibrationStatus(summaryScoreCount.vitalScoreCount);
            DataCalibrationStatus heartScoreCalibrationStatus = RingUtils.getScoreCalibrationStatus(summaryScoreCount.sleepScoreCount);
            DataCalibrationStatus strainCalibrationStatus = RingUtils.getSummaryCalibrationStatus(summaryScoreCount.strainScoreCount);
            ringUILogicEntity.calibrationModel = new DataCalibrationModel(stressCalibrationStatus, trainingCalibrationStatus,
                    stressLoadCalibrationStatus, heartScoreCalibrationStatus, strainCalibrationStatus);

            DeviceRoomRepository.getInstance(context).upsertUILogicEntityInSync(ringUILogicEntity);
        });
    }

    /**
     * Downloads summary and score records page by page, LIMIT per page, for the window d1 to d2,
     * and bulk-inserts each kind through its Room repository. The loop runs in a Runnable on the
     * executor. pageNo and loopCount are AtomicIntegers because the lambda can only capture
     * effectively final variables, so they serve as mutable holders. Paging ends on a failed
     * reply, on a short page, or after 100 full pages.
     */
    public static void fetchSummaryData(Context context, String deviceSerialID, Date d1, Date d2) {
        AtomicInteger pageNo = new AtomicInteger();
        // Both dates are converted to ISO strings once, outside the Runnable, and reused for every
        // page request.
        String d1Str = TimeUtils.convertDateToISOFormat(d1), d2Str = TimeUtils.convertDateToISOFormat(d2);
        AtomicInteger loopCount = new AtomicInteger();
        Runnable runnable = () -> {
            while (loopCount.get() < SUMMARY_LOOP_MAX_LIMIT) {

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                jsonObject.addProperty("startDate", d1Str);
                jsonObject.addProperty("endDate", d2Str);
                // getAndIncrement sends page 0 first, then 1, 2 and so on. Every pass that does
                // not advance loopCount also ends the loop, so pageNo and loopCount stay equal at
                // the top of each pass.
                jsonObject.addProperty("page", pageNo.getAndIncrement());
                jsonObject.addProperty("limit", LIMIT);

                // A blocking call on the executor thread; the next page is requested only after
                // this one has been written to Room.
                FetchRingSummaryResponse summaryDataResponse = RetrofitRepository.getInstance().fetchRingSummaryData(jsonObject);
                if ("0000".equalsIgnoreCase(summaryDataResponse.getCode())
                        && summaryDataResponse.data != null && summaryDataResponse.data.summaryData != null) {
                    // Pass 100 (loopCount 99) is the last one the while condition allows, so the
                    // counter is bumped here up front. The short-page branch below skips its own
                    // increment on that pass, keeping the total at one per call.
                    if (loopCount.get() == SUMMARY_LOOP_MAX_LIMIT - 1) {
                        CURRENT_SYNC.incrementAndGet();
                        checkSyncFinish();
                        Log.d("CheckSync", "fun 2 last loop");
                    }
                    //Heart Rate Summary
                    if (summaryDataResponse.data.summaryData.heartRateSummarySyncModel != null && !summaryDataResponse.data.summaryData.heartRateSummarySyncModel.isEmpty()) {
                        List<HeartRateSummaryEntity> heartRateSummaryEntities = new ArrayList<>();
                        for (HeartRateSummaryFetchModel model : summaryDataResponse.data.summaryData.heartRateSummarySyncModel) {
                            heartRateSummaryEntities.add(new HeartRateSummaryEntity(deviceSerialID, model));
                        }
                        // Rows are written one kind at a time; a kind that is missing or empty in
                        // this page is skipped without affecting the others.
                        VitalsRoomRepository.getInstance(context).bulkInsertHeartRateSummaryEntity(heartRateSummaryEntities);
                    }

                    //ShortHRV
                    if (summaryDataResponse.data.summaryData.shortHRVSummarySyncModel != null && !summaryDataResponse.data.summaryData.shortHRVSummarySyncModel.isEmpty()) {
                        List<ShortHRVSummaryEntity> shortHRVSummaryEntities = new ArrayList<>();
                        for (ShortHRVSummaryFetchModel model : summaryDataResponse.data.summaryData.shortHRVSummarySyncModel) {
                            shortHRVSummaryEntities.add(new ShortHRVSummaryEntity(deviceSerialID, model));
                        }
                        VitalsRoomRepository.getInstance(context).bulkInsertShortHRVSummaryEntity(shortHRVSummaryEntities);
                    }

                    //Respiratory Rate
                    if (summaryDataResponse.data.summaryData.respiratoryRateSummarySyncModel != null && !summaryDataResponse.data.summaryData.respiratoryRateSummarySyncModel.isEmpty()) {
                        List<RespiratoryRateSummaryEntity> respiratoryRateSummaryEntities = new ArrayList<>();
                        for (RespiratoryRateSummaryFetchModel model : summaryDataResponse.data.summaryData.respiratoryRateSummarySyncModel) {
                            respiratoryRateSummaryEntities.add(new RespiratoryRateSummaryEntity(deviceSerialID, model));
                        }
                        VitalsRoomRepository.getInstance(context).bulkInsertRespiratoryRateSummaryEntity(respiratoryRateSummaryEntities);
                    }

                    //Skin Temperature
                    if (summaryDataResponse.data.summaryData.skinTemperatureSummarySyncModel != null && !summaryDataResponse.data.summaryData.skinTemperatureSummarySyncModel.isEmpty()) {
                        List<SkinTemperatureSummaryEntity> skinTemperatureSummaryEntities = new ArrayList<>();
                        for (SkinTemperatureSummaryFetchModel model : summaryDataResponse.data.summaryData.skinTemperatureSummarySyncModel) {
                            skinTemperatureSummaryEntities.add(new SkinTemperatureSummaryEntity(deviceSerialID, model));
                        }
                        VitalsRoomRepository.getInstance(context).bulkInsertSkinTemperatureSummaryEntity(skinTemperatureSummaryEntities);
                    }

                    //Strain
                    if (summaryDataResponse.data.summaryData.strainSummarySyncModel != null && !summaryDataResponse.data.summaryData.strainSummarySyncModel.isEmpty()) {
                        List<StrainSummaryEntity> strainSummaryEntities = new ArrayList<>();
                        for (StrainSummaryFetchModel model : summaryDataResponse.data.summaryData.strainSummarySyncModel) {
                            strainSummaryEntities.add(new StrainSummaryEntity(deviceSerialID, model));
                        }
                        StrainRoomRepository.getInstance(context).bulkInsertStrainSummaryEntity(strainSummaryEntities);
                    }


                    //Stress
                    if (summaryDataResponse.data.summaryData.stressSummarySyncModel != null && !summaryDataResponse.data.summaryData.stressSummarySyncModel.isEmpty()) {
                        List<StressSummaryEntity> stressSummaryEntities = new ArrayList<>();
                        for (StressSummaryFetchModel model : summaryDataResponse.data.summaryData.stressSummarySyncModel) {
                            stressSummaryEntities.add(new StressSummaryEntity(deviceSerialID, model));
                        }
                        StressRoomRepository.getInstance(context).bulkInsertStressSummaryEntity(stressSummaryEntities);
                    }


                    //Sleep Score
                    if (summaryDataResponse.data.summaryData.sleepScoreSyncModel != null && !summaryDataResponse.data.summaryData.sleepScoreSyncModel.isEmpty()) {
                        List<RingSleepScoreEntity> sleepScoreEntities = new ArrayList<>();
                        for (SleepScoreFetchModel model : summaryDataResponse.data.summaryData.sleepScoreSyncModel) {
                            sleepScoreEntities.add(new RingSleepScoreEntity(deviceSerialID, model));
                        }
                        ScoresRoomRepository.getInstance(context).bulkInsertRingSleepScoreEntity(sleepScoreEntities);
                    }

                    //Readiness Score
                    if (summaryDataResponse.data.summaryData.readinessScoreSyncModel != null && !summaryDataResponse.data.summaryData.readinessScoreSyncModel.isEmpty()) {
                        List<RingReadinessScoreEntity> readinessScoreEntities = new ArrayList<>();
                        for (ReadinessScoreFetchModel model : summaryDataResponse.data.summaryData.readinessScoreSyncModel) {
                            readinessScoreEntities.add(new RingReadinessScoreEntity(deviceSerialID, model));
                        }
                        ScoresRoomRepository.getInstance(context).bulkInsertRingReadinessScoreEntity(readinessScoreEntities);
                    }

                    //Sleep Summary
                    if (summaryDataResponse.data.summaryData.sleepSummarySyncModel != null && !summaryDataResponse.data.summaryData.sleepSummarySyncModel.isEmpty()) {
                        List<RingSleepSummaryEntity> ringSleepSummaryEntities = new ArrayList<>();
                        for (SleepSummaryFetchModel model : summaryDataResponse.data.summaryData.sleepSummarySyncModel) {
                            ringSleepSummaryEntities.add(new RingSleepSummaryEntity(deviceSerialID, model));
                        }
                        SleepRoomRepository.getInstance(context).bulkInsertRingSleepSummaryEntity(ringSleepSummaryEntities);
                    }
                    // Stops once maxDataCount() reports fewer than LIMIT records. Example: with
                    // LIMIT 8, a count of 8 leads to the next page being requested, while a count
                    // of 5 ends the download.
                    if (summaryDataResponse.data.summaryData.maxDataCount() < LIMIT) {
                        if (loopCount.get() != SUMMARY_LOOP_MAX_LIMIT - 1) {
                            CURRENT_SYNC.incrementAndGet();
                            checkSyncFinish();
                        }
                        Log.d("CheckSync", "fun 2 ");
                        break;
                    } else {
                        loopCount.getAndIncrement();
                    }
                } else {
                    // A code other than "0000" or a missing data object ends paging; the pages
                    // already inserted stay in Room.
                    CURRENT_SYNC.incrementAndGet();
                    Log.d("CheckSync", "fun 2 ");
                    checkSyncFinish();
                    break;
                }
            }
        };
        executorService.execute(runnable);
    }

    /**
     * Pages through blood-pressure readings for the window, LIMIT per page, and converts each
     * BloodPressureSyncModel into a BloodPressureEntity for this ring. Paging ends on a failed
     * reply, on a page shorter than LIMIT, or after 100 pages, with one counter increment in every
     * case.
     */
    public static void fetchBloodPressureData(Context context, String deviceSerialID, Date d1, Date d2) {
        AtomicInteger pageNo = new AtomicInteger();
        String d1Str = TimeUtils.convertDateToISOFormat(d1), d2Str = TimeUtils.convertDateToISOFormat(d2);
        AtomicInteger loopCount = new AtomicInteger();
        Runnable runnable = () -> {
            while (loopCount.get() < SUMMARY_LOOP_MAX_LIMIT) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                jsonObject.addProperty("startDate", d1Str);
                jsonObject.addProperty("endDate", d2Str);
                jsonObject.addProperty("page", pageNo.getAndIncrement());
                jsonObject.addProperty("limit", LIMIT);

                FetchBloodPressureResponse fetchBloodPressureResponse = RetrofitRepository.getInstance().fetchBloodPressureData(jsonObject);
                if ("0000".equalsIgnoreCase(fetchBloodPressureResponse.getCode())
                        && fetchBloodPressureResponse.data != null
                        && fetchBloodPressureResponse.data.bloodPressureDataSyncLogs != null) {
                    // Same last-pass rule as fetchSummaryData: on pass 100 the counter is bumped
                    // here, and the short-page branch skips its own increment.
                    if (loopCount.get() == SUMMARY_LOOP_MAX_LIMIT - 1) {
                        CURRENT_SYNC.incrementAndGet();
                        checkSyncFinish();
                        Log.d("CheckSync", "fun 3 last loop");
                    }
                    // An empty but present list is a valid answer here. Nothing is inserted, but
                    // the size check below still runs, and because 0 < 8 it ends paging.
                    if (!fetchBloodPressureResponse.data.bloodPressureDataSyncLogs.isEmpty()) {
                        List<BloodPressureEntity> bloodPressureEntities = new ArrayList<>();
                        for (BloodPressureSyncModel model : fetchBloodPressureResponse.data.bloodPressureDataSyncLogs) {
                            bloodPressureEntities.add(new BloodPressureEntity(deviceSerialID, model));
                        }
                        VitalsRoomRepository.getInstance(context).bulkInsertBloodPressureEntity(bloodPressureEntities);
                    }
                    // The short-page test uses the raw list size: 8 readings continue to the next
                    // page, while 0 to 7 end the loop.
                    if (fetchBloodPressureResponse.data.bloodPressureDataSyncLogs.size() < LIMIT) {
                        if (loopCount.get() != SUMMARY_LOOP_MAX_LIMIT - 1) {
                            CURRENT_SYNC.incrementAndGet();
                            checkSyncFinish();
                        }
                        Log.d("CheckSync", "fun 3 ");
                        break;
                    } else {
                        loopCount.getAndIncrement();
                    }
                } else {
                    CURRENT_SYNC.incrementAndGet();
                    checkSyncFinish();
                    Log.d("CheckSync", "fun 3 ");
                    break;
                }
            }
        };
        executorService.execute(runnable);
    }

    /**
     * Downloads exercise events for the window and splits each joined event into activity rows,
     * activity metrics and exercise heart-rate rows, inserted in that order. There is no
     * short-page check: it keeps requesting until a page is empty or fails, or until 100 pages
     * have been read. Example: if the server returns 8, 8 and 4 events and then an empty page,
     * four requests are made, and the fourth triggers the counter.
     */
    public static void fetchExerciseData(Context context, String deviceSerialID, Date d1, Date d2) {
        AtomicInteger pageNo = new AtomicInteger();
        String d1Str = TimeUtils.convertDateToISOFormat(d1), d2Str = TimeUtils.convertDateToISOFormat(d2);
        AtomicInteger loopCount = new AtomicInteger();
        Runnable runnable = () -> {
            while (loopCount.get() < SUMMARY_LOOP_MAX_LIMIT) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                jsonObject.addProperty("startDate", d1Str);
                jsonObject.addProperty("endDate", d2Str);
                jsonObject.addProperty("page", pageNo.getAndIncrement());
                jsonObject.addProperty("limit", LIMIT);

                FetchExerciseEventResponse fetchExerciseEventResponse = RetrofitRepository.getInstance().fetchExerciseData(jsonObject);
                // An empty list takes the failure branch below, which is how a normal run ends.
                if ("0000".equalsIgnoreCase(fetchExerciseEventResponse.getCode())
                        && fetchExerciseEventResponse.data != null
                        && fetchExerciseEventResponse.data.exerciseEventDataSyncLogs != null
                        && !fetchExerciseEventResponse.data.exerciseEventDataSyncLogs.isEmpty()) {
                    // On pass 100 the counter is bumped before the inserts, because the while
                    // condition stops the loop right after this pass.
                    if (loopCount.get() == SUMMARY_LOOP_MAX_LIMIT - 1) {
                        CURRENT_SYNC.incrementAndGet();
                        checkSyncFinish();
                        Log.d("CheckSync", "fun 4 last loop");
                    }
                    List<ExerciseHeartRateActivityJoined> exerciseHeartRateActivityJoineds = new ArrayList<>();
                    for (ExerciseEventSyncModel model : fetchExerciseEventResponse.data.exerciseEventDataSyncLogs) {
                        exerciseHeartRateActivityJoineds.add(new ExerciseHeartRateActivityJoined(deviceSerialID, model));
                    }
                    // An ExerciseHeartRateActivityJoined is built from each server model so that
                    // its parts can be split apart; the three inserts flatten those parts into
                    // plain lists.
                    EventsRoomRepository.getInstance(context).bulkInsertRingActivityEntity(exerciseHeartRateActivityJoineds
                            .stream().map(m -> m.ringActivityEntity).collect(Collectors.toList()));
                    EventsRoomRepository.getInstance(context).bulkInsertRingActivityMetricsEntity(exerciseHeartRateActivityJoineds
                            .stream().flatMap(f -> f.ringActivityMetricsEntities.stream()).collect(Collectors.toList()));
                    VitalsRoomRepository.getInstance(context).bulkInsertExerciseHeartRateEntity(exerciseHeartRateActivityJoineds
                            .stream().flatMap(m -> m.heartRateEntities.stream()).collect(Collectors.toList()));

                    loopCount.getAndIncrement();
                } else {
                    CURRENT_SYNC.incrementAndGet();
                    checkSyncFinish();
                    Log.d("CheckSync", "fun 4 ");
                    break;
                }
            }
        };
        executorService.execute(runnable);
    }

    /**
     * Downloads guided-breathing sessions and rebuilds their local structure: session rows, the
     * heart-rate and short-HRV rows carried with each session, and link rows that tie every vital
     * back to its session. Paging ends on an empty or failed page, or after 100 pages of LIMIT
     * sessions.
     */
    public static void fetchGuidedBreathing(Context context, String deviceSerialID, Date d1, Date d2) {
        AtomicInteger pageNo = new AtomicInteger();
        String d1Str = TimeUtils.convertDateToISOFormat(d1), d2Str = TimeUtils.convertDateToISOFormat(d2);
        AtomicInteger loopCount = new AtomicInteger();
        Runnable runnable = () -> {
            while (loopCount.get() < SUMMARY_LOOP_MAX_LIMIT) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                jsonObject.addProperty("startDate", d1Str);
                jsonObject.addProperty("endDate", d2Str);
                jsonObject.addProperty("page", pageNo.getAndIncrement());
                jsonObject.addProperty("limit", LIMIT);

                FetchGuidedBreathingResponse fetchGuidedBreathingResponse = RetrofitRepository.getInstance().fetchGuidedBreathingData(jsonObject);
                if ("0000".equalsIgnoreCase(fetchGuidedBreathingResponse.getCode())
                        && fetchGuidedBreathingResponse.data != null
                        && fetchGuidedBreathingResponse.data.guidedBreathingDataSyncLogs != null
                        && !fetchGuidedBreathingResponse.data.guidedBreathingDataSyncLogs.isEmpty()) {
                    if (loopCount.get() == SUMMARY_LOOP_MAX_LIMIT - 1) {
                        CURRENT_SYNC.incrementAndGet();
                        checkSyncFinish();
                        Log.d("CheckSync", "fun 5 last loop");
                    }
                    List<GuidedBreathingJoined> guidedBreathingJoineds = new ArrayList<>();
                    for (GuidedBreathingSyncModel model : fetchGuidedBreathingResponse.data.guidedBreathingDataSyncLogs) {
                        guidedBreathingJoineds.add(new GuidedBreathingJoined(deviceSerialID, model));
                    }
                    EventsRoomRepository.getInstance(context).bulkInsertGuidedBreathingSessionEntity(guidedBreathingJoineds
                            .stream().map(m -> m.guidedBreathingEntity).collect(Collectors.toList()));
                    VitalsRoomRepository.getInstance(context).bulkInsertHeartRateEntity(guidedBreathingJoineds
                            .stream().flatMap(f -> f.heartRateEntities.stream()).collect(Collectors.toList()));
                    // Each link row gets a fresh random UUID and pairs the session id with the id
                    // of a heart-rate row from the same joined object, so it points at rows
                    // inserted just above in this pass.
                    VitalsRoomRepository.getInstance(context).bulkInsertHeartRateGuidedBreathingLinkEntity(guidedBreathingJoineds
                            .stream().flatMap(f -> f.heartRateEntities.stream().map(m -> new HeartRateGuidedBreathingLinkEntity(UUID.randomUUID()
                                    .toString(), f.guidedBreathingEntity.id, m.id))).collect(Collectors.toList()));
                    // Short-HRV rows and their links follow the same pattern, inserted after the
                    // heart-rate ones, with a new UUID for each link.
                    VitalsRoomRepository.getInstance(context).bulkInsertShortHRVEntity(guidedBreathingJoineds
                            .stream().flatMap(m -> m.shortHRVEntities.stream()).collect(Collectors.toList()));
                    VitalsRoomRepository.getInstance(context).bulkInsertShortHRVGuidedBreathingLinkEntity(guidedBreathingJoineds
                            .stream().flatMap(f -> f.shortHRVEntities.stream().map(m -> new ShortHRVGuidedBreathingLinkEntity(UUID.randomUUID()
                                    .toString(), f.guidedBreathingEntity.id, m.id))).collect(Collectors.toList()));
                    loopCount.getAndIncrement();
                } else {
                    CURRENT_SYNC.incrementAndGet();
                    checkSyncFinish();
                    Log.d("CheckSync", "fun 5");
                    break;
                }
            }
        };
        executorService.execute(runnable);
    }

    /**
     * Downloads sleep events one per page (SLEEP_DATA_LIMIT), at most 100 per call. For each event
     * it writes the event, its sleep stages, the four vital kinds attached to each stage, and link
     * rows from every vital to its stage.
     */
    public static void fetchSleepEventData(Context context, String deviceSerialID, Date d1, Date d2) {
        AtomicInteger pageNo = new AtomicInteger();
        String d1Str = TimeUtils.convertDateToISOFormat(d1), d2Str = TimeUtils.convertDateToISOFormat(d2);
        AtomicInteger loopCount = new AtomicInteger();
        Runnable runnable = () -> {
            while (loopCount.get() < SUMMARY_LOOP_MAX_LIMIT) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                jsonObject.addProperty("startDate", d1Str);
                jsonObject.addProperty("endDate", d2Str);
                jsonObject.addProperty("page", pageNo.getAndIncrement());
                jsonObject.addProperty("limit", SLEEP_DATA_LIMIT);

                FetchSleepEventResponse fetchSleepEventResponse = RetrofitRepository.getInstance().fetchSleepEventData(jsonObject);
                if ("0000".equalsIgnoreCase(fetchSleepEventResponse.getCode())
                        && fetchSleepEventResponse.data != null
                        && fetchSleepEventResponse.data.sleepEventsDataSyncLogs != null
                        && !fetchSleepEventResponse.data.sleepEventsDataSyncLogs.isEmpty()) {

                    // Same last-pass rule as the other downloads: on pass 100 the counter is
                    // bumped before the inserts, because the while condition ends the loop right
                    // after.
                    if (loopCount.get() == SUMMARY_LOOP_MAX_LIMIT - 1) {
                        CURRENT_SYNC.incrementAndGet();
                        checkSyncFinish();
                        Log.d("CheckSync", "fun 6 last loop");
                    }
                    List<SleepEventVitalJoined> sleepEventVitalJoineds = new ArrayList<>();
                    for (SleepEventSyncModel model : fetchSleepEventResponse.data.sleepEventsDataSyncLogs) {
                        sleepEventVitalJoineds.add(new SleepEventVitalJoined(deviceSerialID, model));
                    }

                    // Event rows go in first, then stages, then vitals, and the link rows last,
                    // all built from the same joined objects of this page.
                    SleepRoomRepository.getInstance(context).bulkInsertRingSleepEventEntity(sleepEventVitalJoineds
                            .stream().map(m -> m.ringSleepEvent).collect(Collectors.toList()));

                    // vitalSleepJoined holds one entry per stage of an event; flattening it across
                    // events yields every stage row of this page.
                    SleepRoomRepository.getInstance(context).bulkInsertRingSleepStageEntity(sleepEventVitalJoineds
                            .stream().flatMap(m -> m.vitalSleepJoined.stream()).map(m -> m.ringSleepStageEntity)
                            .collect(Collectors.toList()));
                    // Heart-rate, short-HRV, respiratory-rate and skin-temperature rows are
                    // flattened from every stage of every event in the page.
                    VitalsRoomRepository.getInstance(context).bulkInsertHeartRateEntity(sleepEventVitalJoineds
                            .stream().flatMap(m -> m.vitalSleepJoined.stream()).flatMap(f -> f.heartRateEntities.stream())
                            .collect(Collectors.toList()));
                    VitalsRoomRepository.getInstance(context).bulkInsertShortHRVEntity(sleepEventVitalJoineds
                            .stream().flatMap(m -> m.vitalSleepJoined.stream()).flatMap(m -> m.shortHRVEntities.stream())
                            .collect(Collectors.toList()));
                    VitalsRoomRepository.getInstance(context).bulkInsertRespiratoryRateEntity(sleepEventVitalJoineds
                            .stream().flatMap(m -> m.vitalSleepJoined.stream()).flatMap(m -> m.respiratoryRateEntities.stream())
                            .collect(Collectors.toList()));
                    VitalsRoomRepository.getInstance(context).bulkInsertSkinTemperatureEntity(sleepEventVitalJoineds
                            .stream().flatMap(m -> m.vitalSleepJoined.stream()).flatMap(m -> m.skinTemperatureEntities.stream()).collect(Collectors.toList()));

                    //Mapping Tables
                    VitalsRoomRepository.getInstance(context).bulkInsertHeartRateSleepLinkEntity(sleepEventVitalJoineds
                            .stream().flatMap(m -> m.vitalSleepJoined.stream()
                                    .flatMap(mm -> mm.heartRateEntities.stream()
                                            .map(mmm -> new HeartRateSleepLinkEntity(UUID.randomUUID().toString(), mm.ringSleepStageEntity.id, mmm.id)))).collect(Collectors.toList()));
                    // As with the heart-rate links just above, each link row takes a new UUID and
                    // joins the stage id of its own stage entry to the vital's id. The nested
                    // flatMap keeps each vital paired with the stage it came under.
                    VitalsRoomRepository.getInstance(context).bulkInsertRespiratoryRateSleepLinkEntity(sleepEventVitalJoineds
                            .stream().flatMap(m -> m.vitalSleepJoined.stream()
                                    .flatMap(mm -> mm.respiratoryRateEntities.stream()
                                            .map(mmm -> new RespiratoryRateSleepLinkEntity(UUID.randomUUID().toString(), mm.ringSleepStageEntity.id, mmm.id)))).collect(Collectors.toList()));
                    VitalsRoomRepository.getInstance(context).bulkInsertSkinTemperatureSleepLinkEntity(sleepEventVitalJoineds
                            .stream().flatMap(m -> m.vitalSleepJoined.stream()
                                    .flatMap(mm -> mm.skinTemperatureEntities.stream()
                                            .map(mmm -> new SkinTemperatureSleepLinkEntity(UUID.randomUUID().toString(), mm.ringSleepStageEntity.id, mmm.id)))).collect(Collectors.toList()));
                    VitalsRoomRepository.getInstance(context).bulkInsertShortHRVSleepLinkEntity(sleepEventVitalJoineds
                            .stream().flatMap(m -> m.vitalSleepJoined.stream()
                                    .flatMap(mm -> mm.shortHRVEntities.stream()
                                            .map(mmm -> new ShortHRVSleepLinkEntity(UUID.randomUUID().toString(), mm.ringSleepStageEntity.id, mmm.id)))).collect(Collectors.toList()));

                    // loopCount counts only successful pages; since each sleep page carries one
                    // event, the 100-pass cap means 100 events per call.
                    loopCount.getAndIncrement();
                } else {
                    CURRENT_SYNC.incrementAndGet();
                    checkSyncFinish();
                    Log.d("CheckSync", "fun 6 ");
                    break;
                }
            }
        };
        executorService.execute(runnable);
    }

    /**
     * Downloads stress data for the window and expands each server model's buckets into one
     * StressEntity per sample. Up to 1000 pages of LIMIT models are allowed, and, like the other
     * event downloads, it stops on the first empty or failed page.
     */
    public static void fetchStressData(Context context, String deviceSerialID, Date d1, Date d2) {
        AtomicInteger pageNo = new AtomicInteger();
        String d1Str = TimeUtils.convertDateToISOFormat(d1), d2Str = TimeUtils.convertDateToISOFormat(d2);
        AtomicInteger loopCount = new AtomicInteger();
        Runnable runnable = () -> {
            while (loopCount.get() < VITAL_LOOP_MAX_LIMIT) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                jsonObject.addProperty("startDate", d1Str);
                jsonObject.addProperty("endDate", d2Str);
                jsonObject.addProperty("page", pageNo.getAndIncrement());
                jsonObject.addProperty("limit", LIMIT);

                FetchStressDataResponse fetchStressDataResponse = RetrofitRepository.getInstance().fetchStressData(jsonObject);
                if ("0000".equalsIgnoreCase(fetchStressDataResponse.getCode())
                        && fetchStressDataResponse.data != null
                        && fetchStressDataResponse.data.stressDataSyncLogs != null && !fetchStressDataResponse.data.stressDataSyncLogs.isEmpty()) {
                    // VITAL_LOOP_MAX_LIMIT applies here, so the up-front increment happens on pass
                    // 1000 rather than 100.
                    if (loopCount.get() == VITAL_LOOP_MAX_LIMIT - 1) {
                        CURRENT_SYNC.incrementAndGet();
                        checkSyncFinish();
                        Log.d("CheckSync", "fun 8 last loop");
                    }
                    List<StressEntity> stressEntities = new ArrayList<>();
                    for (StressSyncModel syncModel : fetchStressDataResponse.data.stressDataSyncLogs) {
                        // Sample times are offsets in seconds from the model's startDate. Example:
                        // a startDate of 08:00:00 and timeArray[i] = 150 give a sample at
                        // 08:02:30.
                        Date startDate = TimeUtils.convertISOFormatToDate(syncModel.startDate);
                        for (StressSyncModel.StressDataBucket bucket : syncModel.stressData) {
                            for (int i = 0; i < bucket.timeArray.length; i++) {
                                // Each bucket stops at the shorter of its two arrays, so extra
                                // entries in timeArray beyond thousandScaledStress add no sample.
                                if (i >= bucket.thousandScaledStress.length) {
                                    break;
                                }
                                // The stored value is the scaled integer divided by 1000 as a
                                // double, so 2450 becomes 2.45. Each sample gets a new random UUID
                                // as its id.
                                stressEntities.add(new StressEntity(UUID.randomUUID().toString(), deviceSerialID, bucket.inputData,
                                        TimeUtils.addFieldToDate(startDate, Calendar.SECOND, bucket.timeArray[i].intValue()),
                                        bucket.thousandScaledStress[i].intValue() / 1000D, true));
                            }
                        }
                    }
                    // One bulk insert per page, made after every bucket of every model in the page
                    // has been expanded.
                    StressRoomRepository.getInstance(context).bulkInsertStressEntity(stressEntities);
                    loopCount.getAndIncrement();
                } else {
                    CURRENT_SYNC.incrementAndGet();
                    checkSyncFinish();
                    Log.d("CheckSync", "fun 8 ");
                    break;
                }
            }
        };
        executorService.execute(runnable);
    }

    /**
     * Downloads heart-rate buckets for the window, up to 1000 pages of LIMIT models, and expands
     * every index of each bucket's timeArray into one HeartRateEntity. Paging stops on the first
     * empty or failed page, with one counter increment per call.
     */
    public static void fetchHeartRateData(Context context, String deviceSerialID, Date d1, Date d2) {
        AtomicInteger pageNo = new AtomicInteger();
        String d1Str = TimeUtils.convertDateToISOFormat(d1), d2Str = TimeUtils.convertDateToISOFormat(d2);
        AtomicInteger loopCount = new AtomicInteger();
        Runnable runnable = () -> {
            while (loopCount.get() < VITAL_LOOP_MAX_LIMIT) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                jsonObject.addProperty("startDate", d1Str);
                jsonObject.addProperty("endDate", d2Str);
                jsonObject.addProperty("page", pageNo.getAndIncrement());
                jsonObject.addProperty("limit", LIMIT);

                FetchHeartRateResponse fetchHeartRateResponse = RetrofitRepository.getInstance().fetchHeartRateData(jsonObject);
                if ("0000".equalsIgnoreCase(fetchHeartRateResponse.getCode())
                        && fetchHeartRateResponse.data != null
                        && fetchHeartRateResponse.data.heartRateSyncModels != null && !fetchHeartRateResponse.data.heartRateSyncModels.isEmpty()) {
                    if (loopCount.get() == VITAL_LOOP_MAX_LIMIT - 1) {
                        CURRENT_SYNC.incrementAndGet();
                        checkSyncFinish();
                        Log.d("CheckSync", "fun 7 last loop");
                    }
                    List<HeartRateEntity> heartRateEntities = new ArrayList<>();
                    for (HeartRateSyncModel syncModel : fetchHeartRateResponse.data.heartRateSyncModels) {
                        Date startDate = TimeUtils.convertISOFormatToDate(syncModel.startDate);
                        for (HeartRateSyncModel.HeartRateDataBucket bucket : syncModel.heartRateData) {
                            // timeArray alone sets the loop length, and activityArray and
                            // heartRateArray are read at the same index i. Each time offset is
                            // added in seconds to startDate; for example, 45 turns 12:00:00 into
                            // 12:00:45.
                            for (int i = 0; i < bucket.timeArray.length; i++) {
                                // Every row is tagged RingDataSource.MUSE_RING and keeps the
                                // bucket's measurementType, alongside a random UUID as its id.
                                heartRateEntities.add(new HeartRateEntity(UUID.randomUUID().toString(), deviceSerialID,
                                        bucket.activityArray[i], bucket.heartRateArray[i].intValue(), 100D,
                                        bucket.measurementType, RingDataSource.MUSE_RING,
                                        TimeUtils.addFieldToDate(startDate, Calendar.SECOND, bucket.timeArray[i].intValue()), true,
                                        true));
                            }
                        }
                    }
                    // All expanded rows of a page are inserted together in one bulk call.
                    VitalsRoomRepository.getInstance(context).bulkInsertHeartRateEntity(heartRateEntities);
                    loopCount.getAndIncrement();
                } else {
                    CURRENT_SYNC.incrementAndGet();
                    checkSyncFinish();
                    Log.d("CheckSync", "fun 7 ");
                    break;
                }
            }
        };
        executorService.execute(runnable);
    }

    /**
     * Downloads ring session summaries in pages of LIMIT, at most 100 pages, and inserts the
     * session rows before the metrics rows flattened from each session's metricsEntities. Paging
     * ends on an empty or failed page.
     */
    public static void fetchRingSessionSummaryData(Context context, String deviceSerialID, Date d1, Date d2) {
        AtomicInteger pageNo = new AtomicInteger();
        String d1Str = TimeUtils.convertDateToISOFormat(d1), d2Str = TimeUtils.convertDateToISOFormat(d2);
        AtomicInteger loopCount = new AtomicInteger();
        Runnable runnable = () -> {
            while (loopCount.get() < SUMMARY_LOOP_MAX_LIMIT) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("deviceSerialID", deviceSerialID);
                jsonObject.addProperty("startDate", d1Str);
                jsonObject.addProperty("endDate", d2Str);
                jsonObject.addProperty("page", pageNo.getAndIncrement());
                jsonObject.addProperty("limit", LIMIT);

                FetchRingSessionSummaryResponse fetchRingSessionSummaryResponse = RetrofitRepository.getInstance().fetchRingSummarySessionData(jsonObject);
                if ("0000".equalsIgnoreCase(fetchRingSessionSummaryResponse.getCode())
                        && fetchRingSessionSummaryResponse.data != null
                        && fetchRingSessionSummaryResponse.data.summarySessionDataSyncLogs != null && !fetchRingSessionSummaryResponse.data.summarySessionDataSyncLogs.isEmpty()) {
                    if (loopCount.get() == SUMMARY_LOOP_MAX_LIMIT - 1) {
                        CURRENT_SYNC.incrementAndGet();
                        checkSyncFinish();
                        Log.d("CheckSync", "fun 9 last loop");
                    }
                    List<RingSummarySessionMetricsJoined> ringSessionSummaryJoineds = new ArrayList<>();
                    for (RingSummarySessionSyncModel model : fetchRingSessionSummaryResponse.data.summarySessionDataSyncLogs) {
                        ringSessionSummaryJoineds.add(new RingSummarySessionMetricsJoined(deviceSerialID, model));
                    }
                    EventsRoomRepository.getInstance(context).bulkInsertRingSummarySessionEntity(ringSessionSummaryJoineds.stream()
                            .map(m -> m.summarySessionEntity).collect(Collectors.toList()));
                    EventsRoomRepository.getInstance(context).bulkInsertRingSummarySessionMetricsEntity(ringSessionSummaryJoineds
                            .stream().flatMap(f -> f.metricsEntities.stream()).collect(Collectors.toList()));
                    loopCount.incrementAndGet();
                } else {
                    CURRENT_SYNC.incrementAndGet();
                    checkSyncFinish();
                    Log.d("CheckSync", "fun 9 ");
                    break;
                }
            }
        };
        executorService.execute(runnable);
    }

    /**
     * Starts a download cycle for one ring: it resets the shared counter, switches the mode to
     * FETCH and queues nine tasks on the executor. The method returns at once, and the tasks run
     * one by one in the order listed. RING_COUNT is not set here, so the finish target is
     * RING_COUNT * 9 using whatever value setDeviceCount or the last upload cycle left.
     */
    public static void syncServerData(Context context, String deviceSerialID) {
        // d2 is the end of today, and d1 is the start of today moved back DAYS_TO_SYNC days.
        // Example: called on day D, the window runs from 00:00 ninety days before D through the
        // end of D.
        Date d1 = new Date();
        Date d2 = TimeUtils.getEndOfDate(d1);
        d1 = TimeUtils.getStartOfDate(d1);
        d1 = TimeUtils.addDaysToDateAndGetDate(d1, -DAYS_TO_SYNC);
        // Nine because each of the nine queued tasks increments CURRENT_SYNC exactly once; with
        // one ring, the broadcast fires on the ninth increment.
        SYNC_ITEM_COUNT = 9;//If there are changes in the item count, change the value here also
        // The reset happens on the caller's thread before any task is queued, so no task of this
        // cycle counts against an old total. Uploads write the same counter, so an upload cycle
        // started meanwhile resets this cycle's progress.
        CURRENT_SYNC.set(0);
        SYNC_MODE = "FETCH";
        isSyncFetching = true;
        // Calibration is first in the executor queue, so its counter increment comes before any
        // paging task starts.
        fetchCalibrationStatus(context, deviceSerialID, d1, d2);
        fetchSummaryData(context, deviceSerialID, d1, d2);
        fetchBloodPressureData(context, deviceSerialID, d1, d2);
        fetchExerciseData(context, deviceSerialID, d1, d2);
        fetchGuidedBreathing(context, deviceSerialID, d1, d2);
        fetchSleepEventData(context, deviceSerialID, d1, d2);
        fetchHeartRateData(context, deviceSerialID, d1, d2);
        fetchStressData(context, deviceSerialID, d1, d2);
        fetchRingSessionSummaryData(context, deviceSerialID, d1, d2);

    }

    /**
     * Schedules a self-repeating upload task on the handler. The first run comes SYNC_PERIOD after
     * the call. Each run then reposts itself after SYNC_PERIOD, or after SYNC_PERIOD_AFTER_ERROR
     * when there is no internet, so the chain continues until onDestroy clears the handler.
     */
    public void startPeriodicSync() {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Connectivity is checked on every run, through the static context.
                if (NetworkUtil.isInternetConnected(RingDataSyncService.context)) {
                    // The device query runs on the handler thread, because this task itself is
                    // posted there.
                    List<DeviceInfo> deviceInfoList = DeviceRoomRepository.getInstance(RingDataSyncService.context).getAllMuseRingsAsPojo();
                    // With no rings there is nothing to count, so the task waits for the next
                    // period without touching the counter.
                    if (deviceInfoList.isEmpty()) {
                        handler.postDelayed(this, SYNC_PERIOD);
                        return;
                    }
                    // The target for this cycle becomes rings * 8; for example, 2 rings need 16
                    // increments before the finish broadcast.
                    RING_COUNT = deviceInfoList.size();
                    CURRENT_SYNC.set(0);
                    SYNC_ITEM_COUNT = 8;
                    SYNC_MODE = "UPLOAD";
                    isSyncUploading = true;
                    for (DeviceInfo deviceInfo : deviceInfoList) {
                        // syncData only posts the upload work to this same handler, so those
                        // runnables execute after this task returns, one ring after another.
                        syncData(deviceInfo.deviceSerialID);
                    }
                    // The next run is scheduled right after the posts, four hours from now.
                    handler.postDelayed(this, SYNC_PERIOD);
                } else {
                    // Without a connection, the next attempt comes in five minutes instead of four
                    // hours.
                    handler.postDelayed(this, SYNC_PERIOD_AFTER_ERROR);
                }
            }
        };
        // The first run is delayed by a full period, so nothing uploads right after creation
        // unless syncNowForcefully or syncData is called.
        handler.postDelayed(task, SYNC_PERIOD);
    }

    /**
     * Starts an upload cycle right away for every ring. The device lookup runs on the executor, so
     * it waits behind any download tasks already queued there; syncData then posts the uploads
     * themselves to the handler thread.
     */
    public static void syncNowForcefully() {
        executorService.execute(() -> {
            List<DeviceInfo> deviceInfoList = DeviceRoomRepository.getInstance(context).getAllMuseRingsAsPojo();
            // Returns before touching the shared counters when there are no rings or cloud sync is
            // off, so the state of any running cycle is left alone.
            if (deviceInfoList.isEmpty() || !isCloudSyncOn) {
                return;
            }
            RING_COUNT = deviceInfoList.size();
            CURRENT_SYNC.set(0);
            SYNC_ITEM_COUNT = 8;
            SYNC_MODE = "UPLOAD";
            isSyncUploading = true;
            for (DeviceInfo deviceInfo : deviceInfoList) {
                syncData(deviceInfo.deviceSerialID);
            }
        });
    }

    /**
     * Posts all eight upload routines for one ring as a single runnable. They run back to back on
     * the handler thread in the listed order, and each adds one to CURRENT_SYNC.
     */
    public static void syncData(String deviceSerialID) {
        if (!isCloudSyncOn) {
            Log.d("CloudSync", "Cloud sync disabled in the preferences");
            return;
        }
        // Because the routines run in sequence, a long upload such as heart rate, with up to 1000
        // requests, delays every routine after it.
        handler.post(() -> {
            syncSummaryData(deviceSerialID);
            syncBloodPressureData(deviceSerialID);
            syncExerciseData(deviceSerialID);
            syncSleepData(deviceSerialID);
            syncGuidedBreathingData(deviceSerialID);
            syncHeartRateData(deviceSerialID);
            syncStressData(deviceSerialID);
            syncRingSessionSummaryData(deviceSerialID);
        });
    }

    /**
     * Loads the CloudSyncStatus flag from the private "UserPreference" file into isCloudSyncOn,
     * defaulting to true when the key is absent. It does nothing while context is null, which is
     * why onCreate assigns context before calling it.
     */
    void checkForCloudSync() {
        if (RingDataSyncService.context != null) {
            SharedPreferences sharedPreferences = RingDataSyncService.context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
            isCloudSyncOn = sharedPreferences.getBoolean("CloudSyncStatus", true);
        }
    }

    /**
     * Sets up the shared static state before anything else can run: context, the repository, the
     * running flag, and a dedicated HandlerThread whose looper backs handler. The periodic upload
     * chain starts only when the preference allows cloud sync at creation time.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        retrofit = RetrofitRepository.getInstance();
        serviceLifeCycleOwner = this;
        isServiceRunning = true;
        // A HandlerThread keeps the uploads and their blocking network calls off the main thread.
        // It must be started before its looper can be handed to a Handler.
        HandlerThread handlerThread = new HandlerThread("DataSyncThread");
        handlerThread.start();
        // Every post and postDelayed call on handler in this class targets this thread.
        handler = new Handler(handlerThread.getLooper());
        checkForCloudSync();
        if (isCloudSyncOn) {
            startPeriodicSync();
        }

    }


    /**
     * Stops the upload thread. Work already running on the handler thread is not interrupted, and
     * tasks on executorService are not affected by this method.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isServiceRunning = false;
        // Passing null removes all callbacks and messages, including the pending periodic task.
        handler.removeCallbacksAndMessages(null);
        // quitSafely stops the looper once its queue has drained; since the queue was just
        // cleared, the thread ends after any message it is currently running.
        handler.getLooper().quitSafely();
    }


    /**
     * Binder that hands callers the running service instance.
     */
    public class RingDataSyncBinder extends Binder {
        public RingDataSyncService getService() {
            return RingDataSyncService.this;
        }
    }

    /**
     * Called by every sync routine right after it bumps CURRENT_SYNC, from either the handler
     * thread or the executor thread. When the count reaches RING_COUNT * SYNC_ITEM_COUNT, it
     * clears both progress flags and sends INTENT_RING_SYNC_FINISHED with the current mode.
     */
    static void checkSyncFinish() {
        Log.d("CheckSync", "Items " + SYNC_ITEM_COUNT + " :: Current Synced " + CURRENT_SYNC +
                ":: Mode " + SYNC_MODE + ":: Rings " + RING_COUNT);
        // The test is >=, so the call that reaches the target broadcasts, and so does every later
        // call until the counter is reset. Example: upload mode with 3 rings needs 3 * 8 = 24, so
        // the 24th and every later call broadcast.
        if (CURRENT_SYNC.get() >= (RING_COUNT * SYNC_ITEM_COUNT)) {
            if (isSyncFetching) {
                isSyncFetching = false;
            }
            if (isSyncUploading) {
                isSyncUploading = false;
            }
            // The mode extra lets receivers tell a finished upload from a finished fetch.
            Intent intent = new Intent(INTENT_RING_SYNC_FINISHED);
            intent.putExtra("Mode", SYNC_MODE);
            // setPackage limits delivery to receivers inside this app.
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
            Log.d("CheckSync", "Finished the SYnc");
        }
    }

    /**
     * Lets callers set the ring count that the download target depends on, since syncServerData
     * does not set RING_COUNT itself. An upload cycle overwrites it with the size of the device
     * list.
     */
    public static void setDeviceCount(int ringCount) {
        RING_COUNT = ringCount;
    }
}
