/*
 * Room data access for rings, their charging cases, per-case and per-ring settings, per-device UI
 * state, and battery, reset and lost-mode logs. Most reads come as a LiveData version for
 * observers and a synchronous "AsPojo" version. Writes go through upsert methods that pair an
 * ignore-on-conflict insert with an update and throw SQLTransactionRollbackException only when
 * both report no change. A primary case is set with setAllCasesNotPrimary and then
 * setCaseToPrimary. Log sync reads rows with isSyncedToServer = 0, then flips them by id.
 */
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

@Dao
public abstract class DeviceDao {

    /**
     * Every ring (deviceType museRingOne) with its cases and their settings; an empty list when
     * there is none.
     */
    @Query("Select * from DeviceInfo where deviceType='museRingOne'")
    public abstract LiveData<List<RingCaseJoined>> getAllMuseRingsJoined();

    /**
     * Same filter as getAllMuseRingsJoined, but blocking. Room rejects blocking queries on the
     * main thread unless the database builder allows them.
     */
    @Query("Select * from DeviceInfo where deviceType='museRingOne'")
    abstract List<RingCaseJoined> getAllMuseRingsJoinedAsPojo();

    /**
     * Only the DeviceInfo rows, without the case and setting relations.
     */
    @Query("Select * from DeviceInfo where deviceType='museRingOne'")
    abstract List<DeviceInfo> getAllMuseRingsAsPojo();

    /**
     * With IGNORE, a row that clashes with an existing key is skipped and -1 is returned instead
     * of an exception. Otherwise the new rowid is returned.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRingCaseInfo(RingCaseInfo ringCaseInfo);

    /**
     * Matches on the entity's primary key and returns how many rows changed, so 0 means no stored
     * row has that key.
     */
    @Update
    public abstract int updateRingCaseInfo(RingCaseInfo ringCaseInfo);

    // Insert first; if the row already exists, fall back to an update
    public void upsertRingCaseInfo(RingCaseInfo ringCaseDevice) throws SQLTransactionRollbackException{
        // The && short-circuits, so the update runs only when the insert returned -1. Insert gives
        // 7: done. Insert gives -1 and update gives 1: done. Insert gives -1 and update gives 0:
        // throw. The two statements are not wrapped in a transaction.
        if(insertRingCaseInfo(ringCaseDevice) == -1 &&
                updateRingCaseInfo(ringCaseDevice) == 0){
            throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Emits null while no case has this serial, and emits again whenever the RingCaseInfo table
     * changes.
     */
    @Query("Select * from RingCaseInfo where deviceSerialID = :deviceId")
    abstract LiveData<RingCaseInfo> getRingCaseInfo(String deviceId);

    @Query("Select * from RingCaseInfo")
    abstract LiveData<List<RingCaseInfo>> getAllRingCaseInfo();

    @Query("Select * from RingCaseInfo")
    abstract List<RingCaseInfo> getAllRingCaseInfoAsPojo();

    @Transaction
    @Query("Select * from RingCaseInfo where deviceSerialID = :deviceId")
    abstract LiveData<RingCaseInfoRingSettingJoined> getRingCaseInfoRingSettingJoined(String deviceId);

    @Transaction
    @Query("Select * from RingCaseInfo where deviceSerialID = :deviceId")
    abstract RingCaseInfoRingSettingJoined getRingCaseInfoRingSettingJoinedAsPojo(String deviceId);

    /**
     * Clears isPrimary on every case of the ring except the given one, so that calling
     * setCaseToPrimary afterwards leaves exactly one primary case. The two calls are not grouped in
     * a transaction here.
     */
    @Query("UPDATE RingCaseSettingEntity set isPrimary = 0 WHERE deviceSerialID in (SELECT deviceSerialID from RingCaseInfo WHERE RingCaseInfo.ringSerialID = :deviceId) and deviceSerialID!= :ringCaseId")
    abstract void setAllCasesNotPrimary(String deviceId, String ringCaseId);

    /**
     * Matches on the case's own serial alone, not the ring's. Run setAllCasesNotPrimary first, or
     * two cases can end up primary.
     */
    @Query("UPDATE RingCaseSettingEntity set isPrimary = 1 WHERE deviceSerialID == :ringCaseId")
    abstract void setCaseToPrimary(String ringCaseId);

    /**
     * Returns null when no case of the ring has isPrimary = 1. If several are marked, Room keeps
     * the first row SQLite returns.
     */
    @Query("Select RingCaseInfo.* from RingCaseInfo inner join RingCaseSettingEntity on RingCaseSettingEntity.deviceSerialID = RingCaseInfo.deviceSerialID where ringSerialID = :deviceId and RingCaseSettingEntity.isPrimary = 1")
    abstract RingCaseInfo fetchPrimaryRingCaseAsPojo(String deviceId);



    /**
     * Looks the case up by its own serial. There is no isPrimary filter, so the row comes back
     * whether or not it is primary.
     */
    @Query("Select * from RingCaseInfo where deviceSerialID = :deviceId")
    abstract LiveData<RingCaseInfo> fetchPrimaryRingCase(String deviceId);

    /**
     * Same join as fetchPrimaryRingCaseAsPojo, observed: the argument is the ring's serial,
     * matched against ringSerialID.
     */
    @Query("Select RingCaseInfo.* from RingCaseInfo inner join RingCaseSettingEntity on RingCaseSettingEntity.deviceSerialID = RingCaseInfo.deviceSerialID where ringSerialID = :deviceId and RingCaseSettingEntity.isPrimary = 1")
    abstract LiveData<RingCaseInfo> fetchPrimaryRingCaseFromRing(String deviceId);

    /**
     * The join only filters on isPrimary. Room then loads the relation for the matching case
     * inside the transaction.
     */
    @Transaction
    @Query("Select * from RingCaseInfo inner join RingCaseSettingEntity on RingCaseSettingEntity.deviceSerialID = RingCaseInfo.deviceSerialID where ringSerialID = :deviceId and RingCaseSettingEntity.isPrimary = 1")
    abstract LiveData<RingCaseInfoRingSettingJoined> fetchPrimaryRingCaseSettingsFromRing(String deviceId);

    /**
     * Because of the inner join, cases that have no RingCaseSettingEntity row are left out of the
     * list.
     */
    @Transaction
    @Query("Select * from RingCaseInfo inner join RingCaseSettingEntity on RingCaseSettingEntity.deviceSerialID = RingCaseInfo.deviceSerialID where ringSerialID = :deviceId")
    abstract LiveData<List<RingCaseInfoRingSettingJoined>> fetchRingCaseInfoJoinedSettingsFromRing(String deviceId);

    /**
     * Same insert-then-update order as upsertRingCaseInfo. It throws only when the insert is
     * ignored and no row with the entity's key gets updated.
     */
    public void upsertRingCaseSettingEntity(RingCaseSettingEntity ringCaseSettingEntity) throws SQLTransactionRollbackException {
        if (insertRingCaseSettingEntity(ringCaseSettingEntity) == -1 &&
                updateRingCaseSettingEntity(ringCaseSettingEntity) == 0) {
            throw new SQLTransactionRollbackException();
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRingCaseSettingEntity(RingCaseSettingEntity ringSetting);

    @Update
    abstract int updateRingCaseSettingEntity(RingCaseSettingEntity ringCaseSetting);


    /**
     * Emits null until a setting row exists for the case serial.
     */
    @Query("Select * from RingCaseSettingEntity where deviceSerialID = :ringCaseId")
    abstract LiveData<RingCaseSettingEntity> fetchRingCaseSetting(String ringCaseId);


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRingResetLogsEntity(RingResetLogs ringResetLogs);

    /**
     * Unlike the other updates, this one uses IGNORE. An update that would break a constraint is
     * skipped and returns 0, which makes upsertRingResetLogsEntity throw.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract int updateRingResetLogsEntity(RingResetLogs ringResetLogs);

    public void upsertRingResetLogsEntity(RingResetLogs ringResetLogs) throws SQLTransactionRollbackException {
        if (insertRingResetLogsEntity(ringResetLogs) == -1 &&
                updateRingResetLogsEntity(ringResetLogs) == 0) {
            throw new SQLTransactionRollbackException();
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRingLostModeLogs(RingLostModeLogs ringCaseDevice);

    @Update
    abstract int updateRingLostModeLogs(RingLostModeLogs ringCaseDevice);

    /**
     * Compares against -1L; the long and int literals behave the same here.
     */
    public void upsertRingLostModeLogs(RingLostModeLogs ringLostModeLogs) throws SQLTransactionRollbackException {
        if (insertRingLostModeLogs(ringLostModeLogs) == -1L &&
                updateRingLostModeLogs(ringLostModeLogs) == 0) {
            throw new SQLTransactionRollbackException();
        }
    }

    /**
     * The query can match many rows, but only one object is returned. Room keeps the first row,
     * which the DESC order makes the newest log.
     */
    @Query("Select * from RingLostModeLogs where deviceSerialID = :deviceId ORDER by loggedAt DESC")
    abstract LiveData<RingLostModeLogs> fetchRingLostModeLogs(String deviceId);

    @Query("Select * from RingLostModeLogs where deviceSerialID = :deviceId ORDER by loggedAt DESC")
    abstract RingLostModeLogs fetchRingLostModeLogsAsPojo(String deviceId);

    /**
     * Covers all devices, not one serial.
     */
    @Query("SELECT * FROM RingLostModeLogs WHERE isSyncedToServer=0")
    abstract List<RingLostModeLogs> fetchNonSyncedFetchRingLostModeLogsAsPojo();



    @Query("SELECT * FROM UILogicEntity WHERE deviceSerialID = :deviceId")
    abstract LiveData<UILogicEntity> fetchUILogicEntity(String deviceId);

    @Query("SELECT * FROM UILogicEntity WHERE deviceSerialID = :deviceId")
    abstract UILogicEntity fetchUILogicEntityAsPojo(String deviceId);



    /**
     * LiveData emits null while no UILogicEntity row exists for the device.
     */
    @Query("SELECT lastSyncedAt FROM UILogicEntity WHERE deviceSerialID = :deviceId")
    abstract LiveData<Date> fetchLastSyncedTime(String deviceId);

    /**
     * Like the two UPDATEs below, this changes nothing when the device has no UILogicEntity row.
     * Create the row with upsertUILogicEntity first.
     */
    @Query("UPDATE UILogicEntity SET prevStressDate = :time, prevStressValue = :stress where deviceSerialID= :deviceId")
    abstract void updateUILogicForStress(String deviceId, Date time, double stress);

    /**
     * Writes the value that fetchLastSyncedTime observes, so observers receive the new date.
     */
    @Query("UPDATE UILogicEntity SET lastSyncedAt = :lastSyncTime where deviceSerialID= :deviceId")
    abstract void updateUILogicForLastSync(String deviceId, Date lastSyncTime);

    /**
     * DataCalibrationModel is not a SQLite type, so it is stored through a Room type converter
     * registered on the database.
     */
    @Query("UPDATE UILogicEntity SET calibrationModel = :calibrationModel where deviceSerialID= :deviceId")
    abstract void updateUILogicForCalibrationStatus(String deviceId, DataCalibrationModel calibrationModel);

    /**
     * Takes the whole UILogicEntity. The partial UPDATE methods above are for changing single
     * columns on an existing row.
     */
    public void upsertUILogicEntity(UILogicEntity UILogicEntity) throws SQLTransactionRollbackException {
        if (insertUILogicEntity(UILogicEntity) == -1 &&
                updateUILogicEntity(UILogicEntity) == 0) {
            throw new SQLTransactionRollbackException();
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertUILogicEntity (UILogicEntity uiLogicEntity);

    @Update
    abstract int updateUILogicEntity (UILogicEntity uiLogicEntity);



    /**
     * Emits null when the device has no UILogicEntity row or the column is empty.
     */
    @Query("SELECT calibrationModel FROM UILogicEntity WHERE deviceSerialID = :deviceId")
    abstract LiveData<DataCalibrationModel> fetchDataCalibrationModel(String deviceId);

    @Query("SELECT calibrationModel FROM UILogicEntity WHERE deviceSerialID = :deviceId")
    abstract DataCalibrationModel fetchDataCalibrationModelAsPojo(String deviceId);

    /**
     * The device row with its ring settings. It yields null when the device has no row.
     */
    @Transaction
    @Query("Select * from DeviceInfo where deviceSerialID = :deviceId")
    public abstract LiveData<DeviceRingSettingsJoined> fetchDeviceRingSettingsJoined(String deviceId);

    /**
     * Blocking variant of fetchDeviceRingSettingsJoined; returns null when no DeviceInfo row
     * matches.
     */
    @Transaction
    @Query("Select * from DeviceInfo where deviceSerialID = :deviceId")
    public abstract DeviceRingSettingsJoined fetchDeviceRingSettingsJoinedAsPojo(String deviceId);

    /**
     * Unlike the museRingOne queries above, there is no deviceType filter, so any device type is
     * returned.
     */
    @Query("Select * from DeviceInfo where deviceSerialID = :deviceId")
    public abstract DeviceInfo fetchRingDeviceInfoAsPojo(String deviceId);



    @Query("Select * from RingSettingEntity where deviceSerialID = :deviceId")
    public abstract LiveData<RingSettingEntity> fetchRingSettingEntity(String deviceId);

    /**
     * Insert-then-update pattern for the per-ring settings, keyed by the entity's primary key.
     */
    public void upsertRingSettingEntity(RingSettingEntity ringSettingEntity) throws SQLTransactionRollbackException {
        if (insertRingSettingEntity(ringSettingEntity) == -1L &&
                updateRingSettingEntity(ringSettingEntity) == 0) {
            throw new SQLTransactionRollbackException();
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRingSettingEntity (RingSettingEntity ringSettingEntity);

    @Update
    abstract int updateRingSettingEntity (RingSettingEntity ringSettingEntity);



    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRingCaseBatteryLogs (RingCaseBatteryLogs ringCaseBatteryLogs);

    @Update
    abstract int updateRingCaseBatteryLogs (RingCaseBatteryLogs ringCaseBatteryLogs);

    /**
     * Throws only when the insert is ignored and the update matches no row.
     */
    public void upsertRingCaseBatteryLogs(RingCaseBatteryLogs ringCaseBatteryLogs) throws SQLTransactionRollbackException {
        if (insertRingCaseBatteryLogs(ringCaseBatteryLogs) == -1L &&
                updateRingCaseBatteryLogs(ringCaseBatteryLogs) == 0) {
            throw new SQLTransactionRollbackException();
        }
    }

    /**
     * SQL BETWEEN includes both endpoints, so logs stamped exactly at startTime or endTime match.
     */
    @Query("Select * from RingCaseBatteryLogs where deviceSerialID = :deviceId and loggedAt between :startTime and :endTime")
    public abstract LiveData<RingCaseBatteryLogs> fetchRingBatteryLogs (String deviceId, Date startTime, Date endTime);

    /**
     * DESC with limit 1 yields the newest log, or null when the device has none.
     */
    @Query("Select * from RingCaseBatteryLogs where deviceSerialID = :deviceId ORDER by loggedAt DESC limit 1")
    abstract RingCaseBatteryLogs fetchLatestBatteryLogAsPojo (String deviceId);

    /**
     * Overload bounded by an inclusive time range. With no limit, Room keeps the first row of the
     * DESC order, which is the newest log in the range.
     */
    @Query("Select * from RingCaseBatteryLogs where deviceSerialID = :deviceId  and loggedAt between :startTime and :endTime ORDER by loggedAt DESC")
    abstract RingCaseBatteryLogs fetchLatestBatteryLogAsPojo(String deviceId, Date startTime, Date endTime);

    @Query("Select * from RingCaseBatteryLogs where deviceSerialID = :deviceId ORDER by loggedAt DESC limit 1")
    public abstract LiveData<RingCaseBatteryLogs> fetchLatestBatteryLogSingle (String deviceId);

    @Query("Select * from RingCaseBatteryLogs where deviceSerialID = :deviceId and loggedAt between :startTime and :endTime")
    public abstract RingCaseBatteryLogs fetchRingBatteryLogsAsPojo (String deviceId, Date startTime, Date endTime);

    @Query("Select * from RingCaseBatteryLogs where deviceSerialID = :deviceId ORDER by loggedAt DESC limit 1")
    public abstract RingCaseBatteryLogs fetchLatestBatteryLogAsPojoSingle(String deviceId);

    /**
     * Per-device list of logs not yet sent. Mark each one afterwards with updateRingBatteryLogs.
     */
    @Query("Select * from RingCaseBatteryLogs where deviceSerialID = :deviceId and isSyncedToServer = 0")
    public abstract List<RingCaseBatteryLogs> fetchUnsyncedBatteryLogAsPojo (String deviceId);

    /**
     * Covers every device.
     */
    @Query("Select * from RingResetLogs where  isSyncedToServer = 0")
    public abstract List<RingResetLogs> fetchUnsyncedRingResetLogsAsPojo ();

    /**
     * Matches the log's id column, so the argument must be a log row id, not a device serial. The
     * boolean is stored as 0 or 1.
     */
    @Query("UPDATE RingCaseBatteryLogs set isSyncedToServer = :isSynced WHERE id = :deviceId")
    public abstract void updateRingBatteryLogs (String deviceId, boolean isSynced);

    /**
     * Same by-id flag flip for reset logs, used after fetchUnsyncedRingResetLogsAsPojo.
     */
    @Query("UPDATE RingResetLogs set isSyncedToServer = :isSynced WHERE id = :id")
    public abstract void updateRingResetLogs (String id, boolean isSynced);



    /**
     * Returns every case whose ringSerialID equals the ring's serial, or an empty list when there
     * are none.
     */
    @Query("Select * from RingCaseInfo where ringSerialID = :deviceId")
    public abstract List<RingCaseInfo> fetchRingCaseInfoListAsPojo(String deviceId);


    @Query("Select * from RingCaseInfo where ringSerialID = :deviceId")
    public abstract LiveData<List<RingCaseInfo>> fetchRingCaseInfoList(String deviceId);



    /**
     * Only one object is returned even when the ring has several cases. Room keeps the first row,
     * or returns null when none match.
     */
    @Transaction
    @Query("Select * from RingCaseInfo where ringSerialID = :deviceId")
    public abstract RingCaseInfoRingSettingJoined fetchRingCaseInfoWithSettingAsPojo(String deviceId);

}
