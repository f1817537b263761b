/*
 * Gives the app one shared access point to several DAOs taken from a single database helper,
 * covering ring and case devices, settings, logs, UI state and health data. Most writes are queued
 * on a shared background executor and return at once, with exceptions dropped, while reads pass
 * straight through as LiveData or as plain objects fetched on the caller's thread. Some writes
 * also call into BleService after the row is stored. The sleep reset and edit methods delete
 * derived sleep, vitals and score rows for a time window and then hand off to
 * SleepStagingAnalysis. The InSync variants let code already running on the executor write without
 * queuing another task.
 */
package com.privanix.musewatch.room.ring.device;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.models.ring.DataCalibrationModel;
import com.privanix.musewatch.room.RoomDao;
import com.privanix.musewatch.room.SqlLiteDbHelper;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.RingCaseBatteryLogs;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.entity.ring.RingCaseSettingEntity;
import com.privanix.musewatch.room.entity.ring.RingLostModeLogs;
import com.privanix.musewatch.room.entity.ring.RingResetLogs;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.UILogicEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.room.entity.ring.relations.DeviceRingSettingsJoined;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseInfoRingSettingJoined;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseJoined;
import com.privanix.musewatch.room.ring.events.EventsDao;
import com.privanix.musewatch.room.ring.scores.ScoresDao;
import com.privanix.musewatch.room.ring.sleep.SleepDao;
import com.privanix.musewatch.room.ring.strain.StrainDao;
import com.privanix.musewatch.room.ring.stress.StressDao;
import com.privanix.musewatch.room.ring.vitals.VitalsDao;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.ThreadUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.ring.algorithms.SleepStagingAnalysis;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class DeviceRoomRepository {
    private static final String TAG = "DeviceRoomRepository_MUSE";
    /**
     * The DAO fields are public, so callers can reach them directly and skip both the executor and
     * the exception handling in this class.
     */
    public final DeviceDao deviceDao;
    public final RoomDao roomDao;
    public final EventsDao eventsDao;
    public final StrainDao strainDao;
    public final VitalsDao vitalsDao;
    public final StressDao stressDao;
    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * reference to a partly built repository.
     */
    private static volatile DeviceRoomRepository instance;
    public final SleepDao sleepDao;
    public final ScoresDao scoresDao;
    /**
     * Every asynchronous method here queues on this one executor from ThreadUtils, so how queued
     * tasks are ordered depends on how that executor runs them.
     */
    ExecutorService executor;

    /**
     * Public, so a repository can be built from any set of DAOs, while getInstance builds the
     * shared one from SqlLiteDbHelper.
     */
    public DeviceRoomRepository(RoomDao roomDao, DeviceDao deviceDao, EventsDao eventsDao, StrainDao strainDao, VitalsDao vitalsDao, StressDao stressDao, SleepDao sleepDao, ScoresDao scoresDao) {
        this.roomDao = roomDao;
        this.deviceDao = deviceDao;
        this.eventsDao = eventsDao;
        this.strainDao = strainDao;
        this.vitalsDao = vitalsDao;
        this.stressDao = stressDao;
        this.sleepDao = sleepDao;
        this.scoresDao = scoresDao;
        executor = ThreadUtils.getBackGroundExecutor();
    }

    /**
     * Chooses the DAO by deviceType. A museRingOneCase device must really be a RingCaseInfo, or
     * the cast throws and the write is silently dropped. A null deviceType goes to roomDao because
     * equals(null) is false.
     */
    public void upsertDeviceData(DeviceInfo deviceInfo) {
        executor.execute(() -> {
            try {
                if (DeviceType.museRingOneCase.name().equals(deviceInfo.deviceType)) {
                    deviceDao.upsertRingCaseInfo((RingCaseInfo) deviceInfo);
                } else {
                    roomDao.upsertDeviceData(deviceInfo);
                }
            } catch (Exception ignore) {
            }
        });
    }

    public LiveData<RingCaseInfo> getRingCaseInfo(String address) {
        return deviceDao.getRingCaseInfo(address);
    }

    /**
     * Runs as one task: the ring is stored first, then its readiness story time is set through
     * BleService, then each case is stored. It uses the InSync variant because it is already on
     * the executor. A null or empty case list stores only the ring.
     */
    public void upsertRingWithCase(DeviceInfo ringDeviceInfo, List<RingCaseInfo> ringCasesList) {
        executor.execute(() -> {
            upsertDeviceDataInSync(ringDeviceInfo);
            BleService.setNextReadinessStoryTime(ringDeviceInfo.deviceSerialID, 2);
            if (ringCasesList != null && !ringCasesList.isEmpty()) {
                for (RingCaseInfo ringCaseInfo : ringCasesList) {
                    upsertDeviceDataInSync(ringCaseInfo);
                }
            }
        });
    }

    /**
     * Same dispatch as upsertDeviceData, but it runs on the calling thread. Failures are
     * swallowed, so callers cannot tell if the row was written.
     */
    public void upsertDeviceDataInSync(DeviceInfo deviceInfo) {
        try {
            if (DeviceType.museRingOneCase.name().equals(deviceInfo.deviceType)) {
                deviceDao.upsertRingCaseInfo((RingCaseInfo) deviceInfo);
            } else {
                roomDao.upsertDeviceData(deviceInfo);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * BleService.saveRingSettings runs only after the database write succeeds. If the upsert
     * throws, the settings are neither stored nor passed on.
     */
    public void upsertRingSettingEntity(RingSettingEntity ringSettingEntity) {
        executor.execute(() -> {
            try {
                deviceDao.upsertRingSettingEntity(ringSettingEntity);
                BleService.saveRingSettings(ringSettingEntity);
            } catch (Exception ignore) {
            }
        });
    }

    /**
     * Case info is written before its setting in one task. If the first upsert throws, the setting
     * is skipped as well.
     */
    public void upsertDeviceRingDataWithSettings(RingCaseInfo ringCaseInfo, RingCaseSettingEntity ringCaseSettingEntity) {
        executor.execute(() -> {
            try {
                deviceDao.upsertRingCaseInfo(ringCaseInfo);
                deviceDao.upsertRingCaseSettingEntity(ringCaseSettingEntity);
            } catch (Exception ignore) {
            }
        });
    }

    /**
     * Has no try/catch, so a DAO exception is not caught inside this task, unlike most writes
     * here.
     */
    public void setCaseToPrimary(String deviceSerialID) {
        executor.execute(() -> {
            deviceDao.setCaseToPrimary(deviceSerialID);
        });
    }

    /**
     * The chosen case is marked primary before the ring's other cases are cleared. Both serials go
     * to the second call. The two updates are separate DAO calls, and a failure in the first skips
     * the second.
     */
    public void setPrimaryCase(String muzeRingID, String deviceSerialID) {
        executor.execute(() -> {
            try {
                deviceDao.setCaseToPrimary(deviceSerialID);
                deviceDao.setAllCasesNotPrimary(muzeRingID, deviceSerialID);
            } catch (Exception ignore) {
            }
        });
    }

    /**
     * The AsPojo reads below run synchronously on the caller's thread and return whatever the DAO
     * returns, with no executor or catch.
     */
    public List<RingCaseInfo> fetchRingCaseInfoListAsPojo(String muzeRingID) {
        return deviceDao.fetchRingCaseInfoListAsPojo(muzeRingID);
    }

    public RingCaseInfoRingSettingJoined fetchRingCaseInfoWithSettingAsPojo(String deviceSerialID) {
        return deviceDao.fetchRingCaseInfoWithSettingAsPojo(deviceSerialID);
    }

    public List<RingCaseInfo> getAllRingCaseInfoAsPojo() {
        return deviceDao.getAllRingCaseInfoAsPojo();
    }

    /**
     * LiveData reads return at once; the DAO supplies the value when it is observed.
     */
    public LiveData<DeviceRingSettingsJoined> fetchDeviceRingSettingsJoined(String deviceSerialID) {
        return deviceDao.fetchDeviceRingSettingsJoined(deviceSerialID);
    }

    public DeviceRingSettingsJoined fetchDeviceRingSettingsJoinedAsPojo(String deviceSerialID) {
        return deviceDao.fetchDeviceRingSettingsJoinedAsPojo(deviceSerialID);
    }

    public void upsertRingCaseBatteryLogs(RingCaseBatteryLogs ringCaseBatteryLogs) {
        executor.execute(() -> {
            try {
                deviceDao.upsertRingCaseBatteryLogs(ringCaseBatteryLogs);
            } catch (Exception ignore) {
            }
        });
    }

    /**
     * Overload limited to a start and end date. The overload taking only a ring serial appears
     * further down.
     */
    public RingCaseBatteryLogs fetchLatestBatteryLogAsPojo(String deviceSerialID, Date startDate, Date endDate) {
        return deviceDao.fetchLatestBatteryLogAsPojo(deviceSerialID, startDate, endDate);
    }

    public LiveData<RingCaseBatteryLogs> fetchLatestBatteryLogSingle(String deviceSerialID) {
        return deviceDao.fetchLatestBatteryLogSingle(deviceSerialID);
    }

    public RingCaseBatteryLogs fetchLatestBatteryLogAsPojoSingle(String deviceSerialID) {
        return deviceDao.fetchLatestBatteryLogAsPojoSingle(deviceSerialID);
    }

    public List<RingCaseBatteryLogs> fetchUnsyncedBatteryLogAsPojo(String deviceSerialID) {
        return deviceDao.fetchUnsyncedBatteryLogAsPojo(deviceSerialID);
    }

    /**
     * Updates by case serial on the executor with no catch, so a failure is not caught here.
     */
    public void updateRingBatteryLogs(String ringCaseSerialID, boolean isSyncedToServer) {
        executor.execute(() -> {
            deviceDao.updateRingBatteryLogs(ringCaseSerialID, isSyncedToServer);
        });
    }

    /**
     * Lost-mode logs are only stored. Nothing else is triggered, unlike reset logs.
     */
    public void upsertRingLostModeLogs(RingLostModeLogs ringLostModeLogs) {
        executor.execute(() -> {
            try {
                deviceDao.upsertRingLostModeLogs(ringLostModeLogs);
            } catch (Exception ignore) {
            }
        });
    }

    public LiveData<RingCaseInfoRingSettingJoined> getRingCaseInfoRingSettingJoined(String deviceSerialID) {
        return deviceDao.getRingCaseInfoRingSettingJoined(deviceSerialID);
    }

    public RingCaseInfoRingSettingJoined getRingCaseInfoRingSettingJoinedAsPojo(String deviceSerialID) {
        return deviceDao.getRingCaseInfoRingSettingJoinedAsPojo(deviceSerialID);
    }

    public LiveData<RingCaseSettingEntity> fetchRingCaseSetting(String caseSerialID) {
        return deviceDao.fetchRingCaseSetting(caseSerialID);
    }

    public LiveData<RingCaseInfo> fetchPrimaryRingCaseFromRing(String ringSerialID) {
        return deviceDao.fetchPrimaryRingCaseFromRing(ringSerialID);
    }

    public LiveData<RingCaseInfoRingSettingJoined> fetchPrimaryRingCaseSettingsFromRing(String ringSerialID) {
        return deviceDao.fetchPrimaryRingCaseSettingsFromRing(ringSerialID);
    }

    public LiveData<List<RingCaseInfoRingSettingJoined>> fetchRingCaseInfoJoinedSettingsFromRing(String ringSerialID) {
        return deviceDao.fetchRingCaseInfoJoinedSettingsFromRing(ringSerialID);
    }

    public RingCaseInfo fetchPrimaryRingCaseAsPojo(String ringSerialID) {
        return deviceDao.fetchPrimaryRingCaseAsPojo(ringSerialID);
    }

    /**
     * After a reset log is stored, BleService.syncAllRingData is started. If the upsert throws,
     * the sync is skipped and the error dropped.
     */
    public void upsertRingResetLogsEntity(RingResetLogs ringResetLogsEntity) {
        executor.execute(() -> {
            try {
                deviceDao.upsertRingResetLogsEntity(ringResetLogsEntity);
                BleService.syncAllRingData();
            } catch (Exception ignore) {
            }
        });
    }

    public List<DeviceInfo> getAllMuseRingsAsPojo() {
        return deviceDao.getAllMuseRingsAsPojo();
    }

    public List<RingCaseJoined> getAllMuseRingsJoinedAsPojo() {
        return deviceDao.getAllMuseRingsJoinedAsPojo();
    }

    /**
     * The repository method spells it UnSynced, while the DAO method it calls spells it Unsynced.
     * Both names must be kept when searching or renaming.
     */
    public List<RingResetLogs> fetchUnSyncedRingResetLogsAsPojo() {
        return deviceDao.fetchUnsyncedRingResetLogsAsPojo();
    }

    public void updateRingResetLogs(String id, boolean isSyncedToServer) {
        executor.execute(() -> {
            deviceDao.updateRingResetLogs(id, isSyncedToServer);
        });
    }

    /**
     * The parameter has the same name as its type, so inside this method UILogicEntity refers to
     * the value.
     */
    public void upsertUILogicEntity(UILogicEntity UILogicEntity) {
        executor.execute(() -> {
            try {
                deviceDao.upsertUILogicEntity(UILogicEntity);
            } catch (Exception ignore) {
            }
        });
    }

    /**
     * The updates below change single UI state fields by device serial on the executor and drop
     * any exception.
     */
    public void updateUILogicForLastSync(String deviceSerialID, Date lastSyncedTime) {
        executor.execute(() -> {
            try {
                deviceDao.updateUILogicForLastSync(deviceSerialID, lastSyncedTime);
            } catch (Exception ignore) {
            }
        });
    }

    public void updateUILogicForCalibrationStatus(String deviceSerialID, DataCalibrationModel calibrationModel) {
        executor.execute(() -> {
            try {
                deviceDao.updateUILogicForCalibrationStatus(deviceSerialID, calibrationModel);
            } catch (Exception ignore) {
            }
        });
    }

    /**
     * Synchronized on the repository, and errors are logged instead of thrown. resetSleep and
     * resetReadinessStory read the row through deviceDao directly, so only this write holds the
     * lock, not their read-modify-write as a whole.
     */
    public synchronized void upsertUILogicEntityInSync(UILogicEntity UILogicEntity) {
        try {
            deviceDao.upsertUILogicEntity(UILogicEntity);
        } catch (Exception e) {
            Log.d(TAG, "upsertUILogicEntityInSync: " + e.getMessage());
        }
    }

    public void updateUILogicForStress(String deviceSerialID, Date maxStressTimestamp, double maxStress) {
        executor.execute(() -> {
            try {
                deviceDao.updateUILogicForStress(deviceSerialID, maxStressTimestamp, maxStress);
            } catch (Exception ignore) {
            }
        });
    }

    /**
     * Shares the repository lock with upsertUILogicEntityInSync, so these two never overlap with
     * each other.
     */
    public synchronized UILogicEntity fetchUILogicEntityAsPojo(String deviceSerialID) {
        return deviceDao.fetchUILogicEntityAsPojo(deviceSerialID);
    }

    public LiveData<UILogicEntity> fetchUILogicEntity(String deviceSerialID) {
        return deviceDao.fetchUILogicEntity(deviceSerialID);
    }

    public LiveData<Date> fetchLastSyncedTime(String deviceSerialID) {
        return deviceDao.fetchLastSyncedTime(deviceSerialID);
    }

    public LiveData<DataCalibrationModel> fetchDataCalibrationModel(String deviceSerialID) {
        return deviceDao.fetchDataCalibrationModel(deviceSerialID);
    }

    public LiveData<RingLostModeLogs> fetchRingLostModeLogs(String deviceSerialID) {
        return deviceDao.fetchRingLostModeLogs(deviceSerialID);
    }

    /**
     * Deletes every row in the sleep, vitals, summary and score tables the DAO methods cover, not
     * just this device's. It then clears the staging flag on all raw rows and resets the device's
     * calibration to the default. Finally it asks SleepStagingAnalysis to process sleep data with
     * a null second argument. A UILogicEntity row must exist for the device, or setting
     * calibrationModel fails.
     */
    public void resetSleep(String deviceSerialID) {
        executor.execute(() -> {
            sleepDao.deleteAllRingSleepSummaries();
            sleepDao.deleteAllRingSleepEventEntity();
            sleepDao.deleteAllRingSleepStageEntity();
            sleepDao.deleteAllRingSleepStageUnSummarizedEntity();
            vitalsDao.deleteAllSleepHeartRateEntity();
            vitalsDao.deleteAllSPO2Entity();
            vitalsDao.deleteAllSleepShortHRVEntity();
            scoresDao.deleteAllReadinessScores();
            scoresDao.deleteAllRingSleepScores();
            vitalsDao.deleteAllSkinTemperatureEntity();
            vitalsDao.deleteAllSleepRespiratoryRateEntity();
            vitalsDao.deleteAllSkinTemperatureSummaryEntity();
            vitalsDao.deleteAllHeartRateSummaryEntity();
            vitalsDao.deleteAllRespiratoryRateSummaryEntity();
            vitalsDao.deleteAllSpo2SummaryEntity();
            vitalsDao.deleteAllShortHRVSummaryEntity();

            // The flag is cleared only after the derived tables are emptied, so reprocessing
            // starts from empty tables.
            sleepDao.updateAllRingSleepStagingRawData(false);
            UILogicEntity uiLogicEntity = deviceDao.fetchUILogicEntityAsPojo(deviceSerialID);
            uiLogicEntity.calibrationModel = DataCalibrationModel.getDefaultValue();
            upsertUILogicEntityInSync(uiLogicEntity);
            SleepStagingAnalysis.processSleepData(deviceSerialID, null);
        });
    }

    /**
     * Rebuilds one sleep event. It works out the widest window the event may cover, deletes the
     * event and the rows derived from it in that window, then calls
     * SleepStagingAnalysis.resetSleepData. The event object is still passed on, even though its
     * row has been deleted.
     */
    public void resetSleepEvent(Context context, RingSleepEventEntity ringSleepEvent) {
        executor.execute(() -> {
            String eventId = ringSleepEvent.id;
            String deviceSerialID = ringSleepEvent.deviceSerialID;
            // A recorded time at or before the epoch counts as unset and becomes null. For
            // example, getTime() of 0 gives null, while 1 is kept and passed to getMinimumDate
            // with the calculated start.
            Date recordedStart = ringSleepEvent.recordedStartTime.getTime() <= 0 ? null : ringSleepEvent.recordedStartTime;
            Date calculatedStart = ringSleepEvent.startTime;
            Date actualStartTime = TimeUtils.getMinimumDate(recordedStart, calculatedStart);
            Date recordedEnd = ringSleepEvent.recordedEndTime.getTime() <= 0 ? null : ringSleepEvent.recordedEndTime;
            Date calculatedEnd = ringSleepEvent.endTime;
            Date actualEndTime = TimeUtils.getMaximumDate(recordedEnd, calculatedEnd);

            // Summaries are keyed by a date taken from the start through getUTCDateForScore. The
            // other deletes use the full start-to-end window.
            Date startTime = TimeUtils.getUTCDateForScore(actualStartTime);

            sleepDao.deleteRingSleepEventEntity(eventId); // delete from  RingSleepEventEntity
            sleepDao.deleteRingSleepSummariesForDateRange(deviceSerialID, startTime); // delete summaries
            sleepDao.deleteRingSleepStageUnSummarizedEntityForDateRange(deviceSerialID, actualStartTime, actualEndTime); // delete sleep raw data
            // Raw staging rows in the window are kept, and only their flag is set to false. This
            // runs after the unsummarised stage rows for the same window have been deleted.
            sleepDao.updateRingSleepStagingRawData(deviceSerialID, actualStartTime, actualEndTime, false);
            vitalsDao.deleteSleepHeartRateEntity(deviceSerialID, actualStartTime, actualEndTime);
            vitalsDao.deleteSleepShortHRVEntity(deviceSerialID, actualStartTime, actualEndTime);
            vitalsDao.deleteSkinTemperatureEntity(deviceSerialID, actualStartTime, actualEndTime);
            vitalsDao.deleteRespiratoryRateEntity(deviceSerialID, actualStartTime, actualEndTime);
            SleepStagingAnalysis.resetSleepData(context, ringSleepEvent);
        });
    }

    /**
     * Like resetSleepEvent, but the window is the union of the revised times and the event's
     * stored start and end, so rows for both the old and new span are cleared. Recorded times are
     * not used here.
     */
    public void editSleepEvent(Context context, RingSleepEventEntity ringSleepEvent, Date revisedBedTime, Date revisedWakeTime) {
        executor.execute(() -> {
            String eventId = ringSleepEvent.id;
            String deviceSerialID = ringSleepEvent.deviceSerialID;
            Date actualStartTime = TimeUtils.getMinimumDate(revisedBedTime, ringSleepEvent.startTime);
            Date actualEndTime = TimeUtils.getMaximumDate(revisedWakeTime, ringSleepEvent.endTime);
            // Unlike resetSleepEvent, the summary key comes from the revised wake time through
            // getUTCDateFromDate, not from the start.
            Date startTime = TimeUtils.getUTCDateFromDate(revisedWakeTime);

            sleepDao.deleteRingSleepEventEntity(eventId); // delete from  RingSleepEventEntity
            sleepDao.deleteRingSleepSummariesForDateRange(deviceSerialID, startTime); // delete summaries
            sleepDao.deleteRingSleepStageUnSummarizedEntityForDateRange(deviceSerialID, actualStartTime, actualEndTime); // delete sleep raw data
            sleepDao.updateRingSleepStagingRawData(deviceSerialID, actualStartTime, actualEndTime, false);
            vitalsDao.deleteSleepHeartRateEntity(deviceSerialID, actualStartTime, actualEndTime);
            vitalsDao.deleteSleepShortHRVEntity(deviceSerialID, actualStartTime, actualEndTime);
            vitalsDao.deleteSkinTemperatureEntity(deviceSerialID, actualStartTime, actualEndTime);
            vitalsDao.deleteRespiratoryRateEntity(deviceSerialID, actualStartTime, actualEndTime);
            SleepStagingAnalysis.editSleepData(context, ringSleepEvent, revisedBedTime, revisedWakeTime);
        });
    }

    /**
     * Clears the same sleep, vitals and score tables as resetSleep, but leaves the vitals summary
     * tables and calibration untouched. It also starts no reprocessing.
     */
    public void resetSleepData() {
        executor.execute(() -> {
            sleepDao.deleteAllRingSleepEventEntity();
            sleepDao.deleteAllRingSleepStageEntity();
            sleepDao.deleteAllRingSleepStageUnSummarizedEntity();
            vitalsDao.deleteAllSleepHeartRateEntity();
            vitalsDao.deleteAllSleepRespiratoryRateEntity();
            vitalsDao.deleteAllSleepShortHRVEntity();
            vitalsDao.deleteAllSPO2Entity();
            vitalsDao.deleteAllSkinTemperatureEntity();
            scoresDao.deleteAllReadinessScores();
            scoresDao.deleteAllRingSleepScores();
            sleepDao.deleteAllRingSleepSummaries();
            sleepDao.updateAllRingSleepStagingRawData(false);
        });
    }

    /**
     * Moves both times to five days before now. Called at 09:00 on some day, both become 09:00
     * five days earlier. A UILogicEntity row must already exist for the device.
     */
    public void resetReadinessStory(String deviceSerialID) {
        executor.execute(() -> {
            UILogicEntity uiLogicEntity = deviceDao.fetchUILogicEntityAsPojo(deviceSerialID);
            // Each field gets its own new Date, so the two values can differ by the time between
            // the calls.
            uiLogicEntity.lastAppOpenedAt = TimeUtils.addDaysToDateAndGetDate(new Date(), -5);
            uiLogicEntity.nextReadinessStoryTime = TimeUtils.addDaysToDateAndGetDate(new Date(), -5);
            upsertUILogicEntityInSync(uiLogicEntity);
        });
    }

    /**
     * Overload keyed only by ring serial, with no date range.
     */
    public RingCaseBatteryLogs fetchLatestBatteryLogAsPojo(String ringSerialID) {
        return deviceDao.fetchLatestBatteryLogAsPojo(ringSerialID);
    }

    public DataCalibrationModel fetchDataCalibrationModelAsPojo(String deviceSerialID) {
        return deviceDao.fetchDataCalibrationModelAsPojo(deviceSerialID);
    }

    /**
     * Marks this device's stored records as not yet synced. Exercise and guided breathing take
     * SyncedToServerStatus.READY_FOR_SYNC, while every other table takes false. There is no catch,
     * so an exception in one update stops the ones after it in this task.
     */
    public void resetIsSyncedToServer(String deviceSerialID) {
        executor.execute(() -> {
            sleepDao.setIsSyncedToServer(deviceSerialID, false);
            eventsDao.exerciseSetIsSyncedToServer(deviceSerialID, SyncedToServerStatus.READY_FOR_SYNC);
            eventsDao.guidedBreathingSetIsSyncedToServer(deviceSerialID, SyncedToServerStatus.READY_FOR_SYNC);
            scoresDao.readinessScoreSetIsSyncedToServer(deviceSerialID, false);
            scoresDao.sleepScoreSetIsSyncedToServer(deviceSerialID, false);
            strainDao.strainSummarySetIsSyncedToServer(deviceSerialID, false);
            stressDao.stressSummarySetIsSyncedToServer(deviceSerialID, false);
            stressDao.stressSetIsSyncedToServer(deviceSerialID, false);
            vitalsDao.heartRateSetIsSyncedToServer(deviceSerialID, false);
            vitalsDao.heartRateSummarySetIsSyncedToServer(deviceSerialID, false);
            vitalsDao.shortHRVSummarySetIsSyncedToServer(deviceSerialID, false);
            vitalsDao.bloodPressureEntitySetIsSyncedToServer(deviceSerialID, false);
            vitalsDao.respiratoryRateSummarySetIsSyncedToServer(deviceSerialID, false);
            vitalsDao.skinTemperatureSummarySetIsSyncedToServer(deviceSerialID, false);
            eventsDao.ringSummarySessionSetIsSyncedToServer(deviceSerialID, false);
        });
    }

    /**
     * Despite its name, returns the whole UILogicEntity row, not just a time.
     */
    public UILogicEntity fetchLastSyncedTimeAsPojo(String deviceSerialID) {
        return deviceDao.fetchUILogicEntityAsPojo(deviceSerialID);
    }

    /**
     * Double-checked locking: the fast path skips the lock once instance is set. The context is
     * used only to get the SqlLiteDbHelper singleton.
     */
    public static DeviceRoomRepository getInstance(final Context context) {
        if (instance == null) {
            synchronized (DeviceRoomRepository.class) {
                SqlLiteDbHelper db = SqlLiteDbHelper.getInstance(context);
                DeviceDao deviceDao = db.deviceDao();
                EventsDao eventsDao = db.eventsDao();
                RoomDao roomDao = db.roomDao();
                StrainDao strainDao = db.strainDao();
                VitalsDao vitalsDao = db.vitalsDao();
                StressDao stressDao = db.stressDao();
                SleepDao sleepDao = db.sleepDao();
                ScoresDao scoresDao = db.scoresDao();
                // The second check stops a thread that waited on the lock from replacing an
                // instance another thread already made. The DAOs it fetched are then unused.
                if (instance == null)
                    instance = new DeviceRoomRepository(roomDao, deviceDao, eventsDao, strainDao, vitalsDao, stressDao, sleepDao, scoresDao);
            }
        }
        return instance;
    }
}
