package com.privanix.musewatch.room.ring.device;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.privanix.musewatch.models.ring.DataCalibrationModel;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.RingCaseBatteryLogs;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.entity.ring.RingCaseSettingEntity;
import com.privanix.musewatch.room.entity.ring.RingLostModeLogs;
import com.privanix.musewatch.room.entity.ring.RingResetLogs;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.UILogicEntity;
import com.privanix.musewatch.room.entity.ring.relations.DeviceRingSettingsJoined;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseInfoRingSettingJoined;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseJoined;

import java.sql.SQLTransactionRollbackException;
import java.util.Date;
import java.util.List;

/**
 * Abstract class rather than interface so the concrete upsert helpers can sit beside the
 * Room-generated queries and call them.
 */
@Dao
public abstract class DeviceDao {

    /**
     * The limit of 1 means the list holds at most one element: the ring case with the latest
     * last_sync, or none when the table is empty.
     */
    @Query("Select * from my_ring_cases order by last_sync desc limit 1")
    public abstract LiveData<List<RingCaseJoined>> getAllMuseRingsJoined();

    /**
     * Same single-row rule as the LiveData variant, but it runs synchronously on the calling
     * thread.
     */
    @Query("Select * from my_ring_cases order by last_sync desc limit 1")
    abstract List<RingCaseJoined> getAllMuseRingsJoinedAsPojo();

    @Query("Select * from my_ring_devices order by last_sync desc limit 1")
    abstract List<DeviceInfo> getAllMuseRingsAsPojo();

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract long insertRingCaseInfo(RingCaseInfo ringCaseInfo);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract int updateRingCaseInfo(RingCaseInfo ringCaseInfo);

    // Insert first; if the row already exists, fall back to an update
    public void upsertRingCaseInfo(RingCaseInfo ringCaseDevice) throws SQLTransactionRollbackException{
        if(insertRingCaseInfo(ringCaseDevice) == -1 &&
                updateRingCaseInfo(ringCaseDevice) == 0){
            throw new SQLTransactionRollbackException();
        }
    }

    @Query("Select * from my_ring_cases where deviceId = :deviceId")
    abstract LiveData<RingCaseInfo> getRingCaseInfo(String deviceId);

    @Query("Select * from my_ring_cases")
    abstract LiveData<List<RingCaseInfo>> getAllRingCaseInfo();

    @Query("Select * from my_ring_cases")
    abstract List<RingCaseInfo> getAllRingCaseInfoAsPojo();

    @Transaction
    @Query("Select * from my_ring_cases where deviceId = :deviceId")
    abstract LiveData<RingCaseInfoRingSettingJoined> getRingCaseInfoRingSettingJoined(String deviceId);

    @Transaction
    @Query("Select * from my_ring_cases where deviceId = :deviceId")
    abstract RingCaseInfoRingSettingJoined getRingCaseInfoRingSettingJoinedAsPojo(String deviceId);

    /**
     * The given ringCaseId is excluded so that calling setCaseToPrimary afterwards leaves exactly
     * one primary case for the device. The two calls are not grouped in a transaction here.
     */
    @Query("UPDATE my_ring_cases SET isPrimary = 0 WHERE deviceId = :deviceId and ringCaseId != :ringCaseId")
    abstract void setAllCasesNotPrimary(String deviceId, String ringCaseId);

    /**
     * Matches on ringCaseId alone, not deviceId. Run setAllCasesNotPrimary first, or two cases can
     * end up primary.
     */
    @Query("UPDATE my_ring_cases SET isPrimary = 1 WHERE ringCaseId = :ringCaseId")
    abstract void setCaseToPrimary(String ringCaseId);

    @Query("Select * from my_ring_devices where isPrimary = 1 and deviceId = :deviceId limit 1")
    abstract RingCaseInfo fetchPrimaryRingCaseAsPojo(String deviceId);



    @Query("Select * from my_ring_devices where isPrimary = 1 and deviceId = :deviceId limit 1")
    abstract LiveData<RingCaseInfo> fetchPrimaryRingCase(String deviceId);

    @Query("Select * from my_ring_devices where isPrimary = 1 and deviceId = :deviceId limit 1")
    abstract LiveData<RingCaseInfo> fetchPrimaryRingCaseFromRing(String deviceId);

    @Transaction
    @Query("Select * from my_ring_devices where isPrimary = 1 and deviceId = :deviceId limit 1")
    abstract LiveData<RingCaseInfoRingSettingJoined> fetchPrimaryRingCaseSettingsFromRing(String deviceId);

    @Transaction
    @Query("Select * from my_ring_devices where deviceId = :deviceId")
    abstract LiveData<List<RingCaseInfoRingSettingJoined>> fetchRingCaseInfoJoinedSettingsFromRing(String deviceId);

    /**
     * Same insert-then-update rule as upsertRingCaseInfo. It throws only when neither call changed
     * a row.
     */
    public void upsertRingCaseSettingEntity(RingCaseSettingEntity ringCaseSettingEntity) throws SQLTransactionRollbackException {
        if (insertRingCaseSettingEntity(ringCaseSettingEntity) == -1 &&
                updateRingCaseSettingEntity(ringCaseSettingEntity) == 0) {
            throw new SQLTransactionRollbackException();
        }
    }

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract long insertRingCaseSettingEntity(RingCaseSettingEntity ringSetting);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateRingCaseSettingEntity(RingCaseSettingEntity ringCaseSetting);


    @Query("select * from ring_case_settings where ringCaseId = :ringCaseId")
    abstract LiveData<RingCaseSettingEntity> fetchRingCaseSetting(String ringCaseId);


    @Insert (onConflict = OnConflictStrategy.ABORT)
    abstract long insertRingResetLogsEntity(RingResetLogs ringResetLogs);

    @Update (onConflict = OnConflictStrategy.REPLACE)
    abstract int updateRingResetLogsEntity(RingResetLogs ringResetLogs);

    public void upsertRingResetLogsEntity(RingResetLogs ringResetLogs) throws SQLTransactionRollbackException {
        if (insertRingResetLogsEntity(ringResetLogs) == -1 &&
                updateRingResetLogsEntity(ringResetLogs) == 0) {
            throw new SQLTransactionRollbackException();
        }
    }

    @Insert (onConflict = OnConflictStrategy.ABORT)
    abstract long insertRingLostModeLogs(RingLostModeLogs ringCaseDevice);

    /**
     * Unlike most updates in this class, a constraint conflict here aborts the statement instead
     * of replacing the row.
     */
    @Update (onConflict = OnConflictStrategy.ABORT)
    abstract int updateRingLostModeLogs(RingLostModeLogs ringCaseDevice);

    public void upsertRingLostModeLogs(RingLostModeLogs ringLostModeLogs) throws SQLTransactionRollbackException {
        if (insertRingLostModeLogs(ringLostModeLogs) == -1L &&
                updateRingLostModeLogs(ringLostModeLogs) == 0) {
            throw new SQLTransactionRollbackException();
        }
    }

    @Query ("Select * from lost_mode_logs where deviceId = :deviceId")
    abstract LiveData<RingLostModeLogs> fetchRingLostModeLogs(String deviceId);

    @Query("Select * from lost_mode_logs where deviceId = :deviceId")
    abstract RingLostModeLogs fetchRingLostModeLogsAsPojo(String deviceId);

    /**
     * Selects logs whose isCalledToDevice flag is still 0, meaning not yet delivered.
     */
    @Query ("Select * from lost_mode_logs where isCalledToDevice = 0")
    abstract List<RingLostModeLogs> fetchNonSyncedFetchRingLostModeLogsAsPojo();



    @Query("Select * from my_ring_logic where deviceId = :deviceId")
    abstract LiveData<UILogicEntity> fetchUILogicEntity(String deviceId);

    @Query ("Select * from my_ring_logic where deviceId = :deviceId")
    abstract UILogicEntity fetchUILogicEntityAsPojo(String deviceId);



    /**
     * LiveData emits null while no my_ring_logic row exists for the device.
     */
    @Query("Select last_synced_time from my_ring_logic where deviceId = :deviceId")
    abstract LiveData<Date> fetchLastSyncedTime(String deviceId);

    /**
     * Stress value and its timestamp are written in one statement, so they always change together.
     * No row is affected if the device has no logic row yet.
     */
    @Query("UPDATE my_ring_logic SET current_stress = :stress,last_stress_calculated = :time WHERE deviceId = :deviceId")
    abstract void updateUILogicForStress(String deviceId, Date time, double stress);

    @Query("UPDATE my_ring_logic SET last_synced_time = :lastSyncTime WHERE deviceId = :deviceId")
    abstract void updateUILogicForLastSync(String deviceId, Date lastSyncTime);

    @Query("UPDATE my_ring_logic SET isCalibrationDone = :calibrationModel WHERE deviceId = :deviceId")
    abstract void updateUILogicForCalibrationStatus(String deviceId, DataCalibrationModel calibrationModel);

    public void upsertUILogicEntity(UILogicEntity UILogicEntity) throws SQLTransactionRollbackException {
        if (insertUILogicEntity(UILogicEntity) == -1 &&
                updateUILogicEntity(UILogicEntity) == 0) {
            throw new SQLTransactionRollbackException();
        }
    }

    @Insert (onConflict = OnConflictStrategy.ABORT)
    abstract long insertUILogicEntity (UILogicEntity uiLogicEntity);

    @Update (onConflict = OnConflictStrategy.REPLACE)
    abstract int updateUILogicEntity (UILogicEntity uiLogicEntity);



    @Query("Select stressModel from my_ring_logic where deviceId = :deviceId")
    abstract LiveData<DataCalibrationModel> fetchDataCalibrationModel(String deviceId);

    @Query("Select stressModel from my_ring_logic where deviceId = :deviceId")
    abstract DataCalibrationModel fetchDataCalibrationModelAsPojo(String deviceId);

    /**
     * Only the primary device row for this deviceId is considered. It yields null when none is
     * marked primary.
     */
    @Transaction
    @Query("Select * from my_ring_devices where isPrimary = 1 and deviceId = :deviceId limit 1")
    public abstract LiveData<DeviceRingSettingsJoined> fetchDeviceRingSettingsJoined(String deviceId);

    @Transaction
    @Query("Select * from my_ring_devices where isPrimary = 1 and deviceId = :deviceId limit 1")
    public abstract DeviceRingSettingsJoined fetchDeviceRingSettingsJoinedAsPojo(String deviceId);

    @Query("Select * from my_ring_devices where deviceId = :deviceId limit 1")
    public abstract DeviceInfo fetchRingDeviceInfoAsPojo(String deviceId);



    @Query("Select * from my_ring_settings where deviceId = :deviceId")
    public abstract LiveData<RingSettingEntity> fetchRingSettingEntity(String deviceId);

    public void upsertRingSettingEntity(RingSettingEntity ringSettingEntity) throws SQLTransactionRollbackException {
        if (insertRingSettingEntity(ringSettingEntity) == -1L &&
                updateRingSettingEntity(ringSettingEntity) == 0) {
            throw new SQLTransactionRollbackException();
        }
    }

    @Insert (onConflict = OnConflictStrategy.ABORT)
    abstract long insertRingSettingEntity (RingSettingEntity ringSettingEntity);

    @Update (onConflict = OnConflictStrategy.REPLACE)
    abstract int updateRingSettingEntity (RingSettingEntity ringSettingEntity);



    @Insert (onConflict = OnConflictStrategy.ABORT)
    abstract long insertRingCaseBatteryLogs (RingCaseBatteryLogs ringCaseBatteryLogs);

    @Update (onConflict = OnConflictStrategy.ABORT)
    abstract int updateRingCaseBatteryLogs (RingCaseBatteryLogs ringCaseBatteryLogs);

    public void upsertRingCaseBatteryLogs(RingCaseBatteryLogs ringCaseBatteryLogs) throws SQLTransactionRollbackException {
        if (insertRingCaseBatteryLogs(ringCaseBatteryLogs) == -1L &&
                updateRingCaseBatteryLogs(ringCaseBatteryLogs) == 0) {
            throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Both bounds are inclusive. Only one row is returned even if several fall in the range.
     */
    @Query("Select * from ring_battery_logs where deviceId = :deviceId and time >= :startTime and time <= :endTime")
    public abstract LiveData<RingCaseBatteryLogs> fetchRingBatteryLogs (String deviceId, Date startTime, Date endTime);

    /**
     * With no ORDER BY, the query does not fix which matching row comes back.
     * fetchLatestBatteryLogAsPojoSingle orders by time for the newest row.
     */
    @Query("Select * from ring_battery_logs where deviceId = :deviceId")
    abstract RingCaseBatteryLogs fetchLatestBatteryLogAsPojo (String deviceId);

    @Query("Select * from ring_battery_logs where deviceId = :deviceId and time >= :startTime and time <= :endTime")
    abstract RingCaseBatteryLogs fetchLatestBatteryLogAsPojo(String deviceId, Date startTime, Date endTime);

    /**
     * Newest log by time, or null when the device has none.
     */
    @Query("Select * from ring_battery_logs where deviceId = :deviceId order by time DESC limit 1")
    public abstract LiveData<RingCaseBatteryLogs> fetchLatestBatteryLogSingle (String deviceId);

    @Query("Select * from ring_battery_logs where deviceId = :deviceId and time >= :startTime and time <= :endTime")
    public abstract RingCaseBatteryLogs fetchRingBatteryLogsAsPojo (String deviceId, Date startTime, Date endTime);

    @Query("Select * from ring_battery_logs where deviceId = :deviceId order by time DESC limit 1")
    public abstract RingCaseBatteryLogs fetchLatestBatteryLogAsPojoSingle(String deviceId);

    /**
     * The double space in the query is harmless to SQLite.
     */
    @Query("Select * from ring_battery_logs where isSynced = 0  and deviceId = :deviceId")
    public abstract List<RingCaseBatteryLogs> fetchUnsyncedBatteryLogAsPojo (String deviceId);

    @Query("Select * from ring_command_log where isCalledToDevice = 0")
    public abstract List<RingResetLogs> fetchUnsyncedRingResetLogsAsPojo ();

    /**
     * Sets the flag on every battery log of the device, not just the rows
     * fetchUnsyncedBatteryLogAsPojo returned. Logs added in between are marked too.
     */
    @Query("UPDATE ring_battery_logs SET isSynced = :isSynced WHERE deviceId = :deviceId")
    public abstract void updateRingBatteryLogs (String deviceId, boolean isSynced);

    /**
     * The row is matched by its id column. The boolean is bound as 1 or 0.
     */
    @Query("UPDATE ring_command_log SET isCalledToDevice = :isSynced WHERE id = :id")
    public abstract void updateRingResetLogs (String id, boolean isSynced);



    @Query("Select * from ring_setting_case where deviceId = :deviceId")
    public abstract List<RingCaseInfo> fetchRingCaseInfoListAsPojo(String deviceId);


    @Query("Select * from ring_setting_case where deviceId = :deviceId")
    public abstract LiveData<List<RingCaseInfo>> fetchRingCaseInfoList(String deviceId);



    /**
     * Returns the first primary row for the device, read together with its relation in one
     * transaction, or null if none is primary.
     */
    @Transaction
    @Query("Select * from my_ring_devices where isPrimary = 1 and deviceId = :deviceId limit 1")
    public abstract RingCaseInfoRingSettingJoined fetchRingCaseInfoWithSettingAsPojo(String deviceId);

}
