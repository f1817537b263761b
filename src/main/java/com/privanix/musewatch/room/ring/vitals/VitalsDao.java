package com.privanix.musewatch.room.ring.vitals;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.models.ring.health.BloodPressureData;
import com.privanix.musewatch.models.ring.home.LastSyncModel;
import com.privanix.musewatch.room.entity.ring.health.BloodPressureEntity;
import com.privanix.musewatch.room.entity.ring.health.ExerciseHeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.FocusSessionRawRRInterval;
import com.privanix.musewatch.room.entity.ring.health.HRVEntity;
import com.privanix.musewatch.room.entity.ring.health.HRVSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RespiratoryRateEntity;
import com.privanix.musewatch.room.entity.ring.health.SPO2Entity;
import com.privanix.musewatch.room.entity.ring.health.ShortHRVEntity;
import com.privanix.musewatch.room.entity.ring.health.SkinTemperatureEntity;
import com.privanix.musewatch.room.entity.ring.health.SleepRawRRInterval;
import com.privanix.musewatch.room.entity.ring.health.link.HeartRateGuidedBreathingLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.HeartRateMindfulnessLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.HeartRateSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.RespiratoryRateSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.ShortHRVGuidedBreathingLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.ShortHRVSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.SkinTemperatureSleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.link.Spo2SleepLinkEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.HRVSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.HeartRateSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RespiratoryRateSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.ShortHRVSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.SkinTemperatureSummaryEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.Spo2SummaryEntity;
import com.privanix.musewatch.room.entity.ring.relations.HRVSleepJoined;
import com.privanix.musewatch.room.entity.ring.relations.HeartRateSleepJoined;
import com.privanix.musewatch.room.entity.ring.relations.VitalSleepJoined;

import java.sql.SQLTransactionRollbackException;
import java.util.Date;
import java.util.List;

/**
 * Room generates the subclass that implements the abstract queries. Being an abstract class rather
 * than an interface lets the concrete upsert helpers live beside them. Package-private queries are
 * reachable only from this package.
 */
@Dao
public abstract class VitalsDao {
    private static final String TAG = "VitalsDao";

    /*
     * Heart Rate Entity Section
     */

    /**
     * Insertion method for HeartRateEntity.
     *
     * @param heartRateEntity heart rate entity with all the required data.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertHeartRateEntity(HeartRateEntity heartRateEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateHeartRateEntity(HeartRateEntity heartRateEntity);

    // Falls back to an update when the insert did not add a row; fails only if neither touched a row.
    public void upsertHeartRateEntity(HeartRateEntity heartRateEntity) throws SQLTransactionRollbackException {
        // insertHeartRateEntity uses IGNORE, so a row whose key already exists is left as it is
        // and Room returns -1 instead of a new row id.
        long rowId = insertHeartRateEntity(heartRateEntity);
        if (rowId == -1) {
            int updated = updateHeartRateEntity(heartRateEntity);
            if (updated == 0) {
                // The insert was ignored and no stored row has this primary key either. This
                // happens when the clash was on a unique constraint other than the key, because
                // @Update matches by primary key only.
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Rows whose key already exists are skipped silently and never updated. Use
     * upsertHeartRateEntity when newer values must overwrite stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertHeartRateEntity(List<HeartRateEntity> heartRateEntities);

    /**
     * Sets the flag on every reading of the device. With no match nothing is updated and no error
     * is raised.
     */
    @Query("UPDATE HeartRateEntity SET isSyncedToServer = :isSynced WHERE deviceSerialID = :userId")
    public abstract void heartRateSetIsSyncedToServer(String userId, boolean isSynced);

    /**
     * Sets the flag on every summary of the device.
     */
    @Query("UPDATE HeartRateSummaryEntity SET isSyncedToServer = :isSynced WHERE deviceSerialID = :userId")
    public abstract void heartRateSummarySetIsSyncedToServer(String userId, boolean isSynced);

    /**
     * Sets the flag on every summary of the device.
     */
    @Query("UPDATE RespiratoryRateSummaryEntity SET isSyncedToServer = :isSynced WHERE deviceSerialID = :userId")
    public abstract void respiratoryRateSummarySetIsSyncedToServer(String userId, boolean isSynced);

    /**
     * Sets the flag on every summary of the device.
     */
    @Query("UPDATE SkinTemperatureSummaryEntity SET isSyncedToServer = :isSynced WHERE deviceSerialID = :userId")
    public abstract void skinTemperatureSummarySetIsSyncedToServer(String userId, boolean isSynced);

    /**
     * Sets the flag on every summary of the device.
     */
    @Query("UPDATE ShortHRVSummaryEntity SET isSyncedToServer = :isSynced WHERE deviceSerialID = :userId")
    public abstract void shortHRVSummarySetIsSyncedToServer(String userId, boolean isSynced);

    /**
     * Sets the flag on every reading of the device.
     */
    @Query("UPDATE BloodPressureEntity SET isSyncedToServer = :isSynced WHERE deviceSerialID = :userId")
    public abstract void bloodPressureEntitySetIsSyncedToServer(String userId, boolean isSynced);

    /**
     * Each string is compared with id, and an empty list matches no row. Room binds one variable
     * per element, so very large lists can exceed SQLite's bound-variable limit.
     */
    @Query("UPDATE HeartRateEntity SET isSyncedToServer = :isSynced WHERE id IN (:userIds)")
    abstract void bulkUpdateHeartRateSyncStatus(List<String> userIds, boolean isSynced);

    /**
     * This flags every heart rate row of the user and returns how many changed, which is 0 when
     * the user has none.
     */
    @Query("UPDATE HeartRateEntity SET isSyncedToServer = :isSynced WHERE deviceSerialID = :userId")
    abstract int updateAllHeartRateEntity(String userId, boolean isSynced);

    /**
     * BETWEEN includes both ends. The newest reading of the window by loggedAt.
     */
    @Query("SELECT * FROM HeartRateEntity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt DESC LIMIT 1")
    abstract LiveData<HeartRateEntity> fetchLatestHeartRateEntity(String userId, Date startDate, Date endDate);

    @Query("SELECT * FROM HeartRateEntity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt DESC LIMIT 1")
    abstract HeartRateEntity fetchLatestHeartRateEntityAsPojo(String userId, Date startDate, Date endDate);

    /**
     * Null when the user has no heart rate rows.
     */
    @Query("SELECT * FROM HeartRateEntity WHERE deviceSerialID = :userId ORDER BY loggedAt DESC LIMIT 1")
    abstract HeartRateEntity fetchLatestHeartRateEntityAsPojo(String userId);

    /**
     * Room reruns this whenever heart_rate_table changes, including rows of other users. The value
     * is null while the user has no row.
     */
    @Query("SELECT * FROM HeartRateEntity WHERE deviceSerialID = :userId ORDER BY loggedAt DESC LIMIT 1")
    abstract LiveData<HeartRateEntity> fetchLatestHeartRateEntity(String userId);

    /**
     * Filters and sorts on loggedAt. An empty measurementTypes list yields an empty result.
     */
    @Query("SELECT * FROM HeartRateEntity WHERE deviceSerialID = :userId AND measurementType IN (:measurementTypes) AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt ASC")
    abstract List<HeartRateEntity> fetchHeartRateLogsSortAscAsPojo(String userId, Date startDate, Date endDate, List<RingMeasurementType> measurementTypes);

    @Query("SELECT * FROM HeartRateEntity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt ASC")
    abstract List<HeartRateEntity> fetchHeartRateLogsSortAscAsPojo(String userId, Date startDate, Date endDate);

    /**
     * Clears the table for every user.
     */
    @Query("DELETE FROM HeartRateEntity")
    abstract void deleteAllHeartRateEntity();

    /**
     * This removes every row of heart_rate_table for every user, not only rows tied to sleep. It
     * is the same statement as deleteAllHeartRateEntity.
     */
    @Query("DELETE FROM HeartRateEntity")
    public abstract void deleteAllSleepHeartRateEntity();

    /**
     * Removes the user's rows created inside the inclusive window, whatever their measurement
     * type.
     */
    @Query("DELETE FROM HeartRateEntity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate")
    public abstract void deleteSleepHeartRateEntity(String userId, Date startDate, Date endDate);

    /**
     * Only the 25 most recent readings by loggedAt are returned.
     */
    @Query("SELECT * FROM HeartRateEntity WHERE deviceSerialID = :userId ORDER BY loggedAt DESC LIMIT 25")
    abstract List<HeartRateEntity> fetchHeartRateEntityListForStress(String userId);

    /**
     * Oldest first. A sync loop can send one page, mark it with bulkUpdateHeartRateSyncStatus and
     * fetch again. In SQLite a negative limit returns every row and 0 returns none.
     */
    @Query("SELECT * FROM HeartRateEntity WHERE deviceSerialID = :userId AND measurementType IN (:measurementTypes) AND isSyncedToServer = 0 ORDER BY loggedAt ASC LIMIT :limit")
    abstract List<HeartRateEntity> fetchUnSyncedHeartRateEntityListAsPojo(String userId, int limit, List<RingMeasurementType> measurementTypes);

    /**
     * No limit, so every row still pending for the health server is loaded at once.
     */
    @Query("SELECT * FROM HeartRateEntity WHERE deviceSerialID = :userId AND isSyncedToHealth = 0 ORDER BY loggedAt ASC")
    abstract List<HeartRateEntity> fetchHealthUnSyncedHeartRateEntityListAsPojo(String userId);

    /**
     * Sets isSyncedToHealthServer, a flag separate from isSyncedToServer. The ids are row ids.
     */
    @Query("UPDATE HeartRateEntity SET isSyncedToHealth = :isSynced WHERE id IN (:userIds)")
    abstract void bulkUpdateHeartRateEntityHealthSyncStatus(List<String> userIds, boolean isSynced);

    /*
     * Resp Rate Entity Section
     */

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRespiratoryRateEntity(RespiratoryRateEntity respiratoryRateEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateRespiratoryRateEntity(RespiratoryRateEntity respiratoryRateEntity);

    /**
     * The insert uses IGNORE, so a row with the same key is left as it is and reported as -1,
     * as in the heart rate upsert; the update then overwrites it.
     */
    public void upsertRespiratoryRateEntity(RespiratoryRateEntity respiratoryRateEntity) throws SQLTransactionRollbackException {
        long rowId = insertRespiratoryRateEntity(respiratoryRateEntity);
        if (rowId == -1) {
            int updated = updateRespiratoryRateEntity(respiratoryRateEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * The bulk path uses IGNORE like the single insert, so rows already stored keep their old values
     * here.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertRespiratoryRateEntity(List<RespiratoryRateEntity> respiratoryRateEntityList);

    /**
     * Returns the earliest :limit rows of the inclusive window by loggedAt. A negative limit
     * returns all of them.
     */
    @Query("SELECT * FROM RespiratoryRateEntity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt ASC LIMIT :limit")
    abstract List<RespiratoryRateEntity> fetchRespiratoryRateEntityListAscAsPojo(String userId, Date startDate, Date endDate, int limit);

    /**
     * Removes only this user's rows created inside the inclusive window.
     */
    @Query("DELETE FROM RespiratoryRateEntity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate")
    public abstract void deleteRespiratoryRateEntity(String userId, Date startDate, Date endDate);

    /**
     * Clears the table for every user, despite the name.
     */
    @Query("DELETE FROM RespiratoryRateEntity")
    public abstract void deleteAllSleepRespiratoryRateEntity();

    /**
     * Oldest first by loggedAt with no limit. Only rows still pending for health sync are included.
     */
    @Query("SELECT * FROM RespiratoryRateEntity WHERE deviceSerialID = :userId AND isSyncedToHealth = 0 ORDER BY loggedAt ASC")
    abstract List<RespiratoryRateEntity> fetchHealthUnSyncedRespiratoryRateEntityListAsPojo(String userId);

    @Query("UPDATE RespiratoryRateEntity SET isSyncedToHealth = :isSynced WHERE id IN (:userIds)")
    abstract void bulkUpdateRespiratoryRateEntityHealthSyncStatus(List<String> userIds, boolean isSynced);


    /*
     * Resp Rate Summary Entity Section
     */

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRespiratoryRateSummaryEntity(RespiratoryRateSummaryEntity respiratoryRateSummaryEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateRespiratoryRateSummaryEntity(RespiratoryRateSummaryEntity respiratoryRateSummaryEntity);

    /**
     * The IGNORE insert leaves a stored summary with the same key as it is, and the update then overwrites it.
     */
    public void upsertRespiratoryRateSummaryEntity(RespiratoryRateSummaryEntity respiratoryRateSummaryEntity) throws SQLTransactionRollbackException {
        long rowId = insertRespiratoryRateSummaryEntity(respiratoryRateSummaryEntity);
        if (rowId == -1) {
            int updated = updateRespiratoryRateSummaryEntity(respiratoryRateSummaryEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Summaries already stored are kept unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertRespiratoryRateSummaryEntity(List<RespiratoryRateSummaryEntity> respiratoryRateSummaryEntity);

    /**
     * Newest day first, capped at :limit. Room reruns it when resp_rate_summary_table changes.
     */
    @Query("SELECT * FROM RespiratoryRateSummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp BETWEEN :startDate AND :endDate ORDER BY summaryTimeStamp DESC LIMIT :limit")
    abstract LiveData<List<RespiratoryRateSummaryEntity>> fetchRespiratoryRateSummaryEntityList(String userId, Date startDate, Date endDate, int limit);

    @Query("SELECT * FROM RespiratoryRateSummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp BETWEEN :startDate AND :endDate ORDER BY summaryTimeStamp DESC LIMIT :limit")
    abstract List<RespiratoryRateSummaryEntity> fetchRespiratoryRateSummaryEntityListAsPojo(String userId, Date startDate, Date endDate, int limit);

    /**
     * Exact match on the stored summaryTimeStamp, so the caller must pass the day exactly as it was
     * saved. Null when there is no summary.
     */
    @Query("SELECT * FROM RespiratoryRateSummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp = :date")
    abstract RespiratoryRateSummaryEntity fetchRespiratoryRateSummaryEntityAsPojo(String userId, Date date);

    @Query("DELETE FROM RespiratoryRateSummaryEntity")
    public abstract void deleteAllRespiratoryRateSummaryEntity();

    /**
     * Oldest day first, one page of :limit rows per call.
     */
    @Query("SELECT * FROM RespiratoryRateSummaryEntity WHERE deviceSerialID = :userId AND isSyncedToServer = 0 ORDER BY summaryTimeStamp ASC LIMIT :limit")
    abstract List<RespiratoryRateSummaryEntity> fetchUnSyncedRespiratoryRateSummaryEntityListAsPojo(String userId, int limit);

    /**
     * The ids are summary row ids. An empty list changes nothing.
     */
    @Query("UPDATE RespiratoryRateSummaryEntity SET isSyncedToServer = :isSynced WHERE id IN (:userIds)")
    abstract void bulkUpdateRespiratoryRateSummarySyncStatus(List<String> userIds, boolean isSynced);

    /*
     * Heart Rate Summary Entity Section
     */

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertHeartRateSummaryEntity(HeartRateSummaryEntity heartRateSummaryEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateHeartRateSummaryEntity(HeartRateSummaryEntity heartRateSummaryEntity);

    /**
     * The IGNORE insert leaves a stored summary with the same key as it is, and the update then overwrites it.
     */
    public void upsertHeartRateSummaryEntity(HeartRateSummaryEntity heartRateSummaryEntity) throws SQLTransactionRollbackException {
        long rowId = insertHeartRateSummaryEntity(heartRateSummaryEntity);
        if (rowId == -1) {
            int updated = updateHeartRateSummaryEntity(heartRateSummaryEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Summaries already stored are kept unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertHeartRateSummaryEntity(List<HeartRateSummaryEntity> heartRateSummary);

    /**
     * Same exact-date rule as the POJO lookup. The value is null until a summary for that day
     * exists.
     */
    @Query("SELECT * FROM HeartRateSummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp = :date")
    abstract LiveData<HeartRateSummaryEntity> fetchHeartRateSummaryEntity(String userId, Date date);

    @Query("SELECT * FROM HeartRateSummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp BETWEEN :startDate AND :endDate ORDER BY summaryTimeStamp DESC LIMIT :limit")
    abstract LiveData<List<HeartRateSummaryEntity>> fetchHeartRateSummaryEntityList(String userId, Date startDate, Date endDate, int limit);

    @Query("SELECT * FROM HeartRateSummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp BETWEEN :startDate AND :endDate ORDER BY summaryTimeStamp DESC LIMIT :limit")
    abstract List<HeartRateSummaryEntity> fetchHeartRateSummaryEntityListAsPojo(String userId, Date startDate, Date endDate, int limit);

    @Query("SELECT * FROM HeartRateSummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp = :date")
    abstract HeartRateSummaryEntity fetchHeartRateSummaryEntityAsPojo(String userId, Date date);

    /**
     * Clears the table for every user.
     */
    @Query("DELETE FROM HeartRateSummaryEntity")
    public abstract void deleteAllHeartRateSummaryEntity();

    /**
     * Oldest day first, one page of :limit rows per call.
     */
    @Query("SELECT * FROM HeartRateSummaryEntity WHERE deviceSerialID = :userId AND isSyncedToServer = 0 ORDER BY summaryTimeStamp ASC LIMIT :limit")
    abstract List<HeartRateSummaryEntity> fetchUnSyncedHeartRateSummaryEntityListAsPojo(String userId, int limit);

    @Query("UPDATE HeartRateSummaryEntity SET isSyncedToServer = :isSynced WHERE id IN (:userIds)")
    abstract void bulkUpdateHeartRateSummarySyncStatus(List<String> userIds, boolean isSynced);

    /*
     * Skin Temperature Entity Section.
     */

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertSkinTemperatureEntity(SkinTemperatureEntity skinTemperatureEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateSkinTemperatureEntity(SkinTemperatureEntity skinTemperatureEntity);

    /**
     * The IGNORE insert leaves a stored reading with the same key as it is, and the update then overwrites it.
     */
    public void upsertSkinTemperatureEntity(SkinTemperatureEntity skinTemperatureEntity) throws SQLTransactionRollbackException {
        long rowId = insertSkinTemperatureEntity(skinTemperatureEntity);
        if (rowId == -1) {
            int updated = updateSkinTemperatureEntity(skinTemperatureEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertSkinTemperatureEntity(List<SkinTemperatureEntity> skinTemperatureEntities);

    @Query("DELETE FROM SkinTemperatureEntity")
    public abstract void deleteAllSkinTemperatureEntity();

    /**
     * The window is on loggedAt, as in the other vital tables.
     */
    @Query("DELETE FROM SkinTemperatureEntity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate")
    public abstract void deleteSkinTemperatureEntity(String userId, Date startDate, Date endDate);

    /**
     * Inclusive window on loggedAt, earliest first, with no limit.
     */
    @Query("SELECT * FROM SkinTemperatureEntity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt ASC")
    abstract List<SkinTemperatureEntity> fetchSkinTemperatureEntityListAscAsPojo(String userId, Date startDate, Date endDate);

    /**
     * Oldest first with no limit.
     */
    @Query("SELECT * FROM SkinTemperatureEntity WHERE deviceSerialID = :userId AND isSyncedToHealth = 0 ORDER BY loggedAt ASC")
    abstract List<SkinTemperatureEntity> fetchHealthUnSyncedSkinTemperatureEntityListAsPojo(String userId);

    @Query("UPDATE SkinTemperatureEntity SET isSyncedToHealth = :isSynced WHERE id IN (:userIds)")
    abstract void bulkUpdateSkinTemperatureEntityHealthSyncStatus(List<String> userIds, boolean isSynced);


    /*
     * Skin Temperature Summary Entity Section.
     */

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertSkinTemperatureSummaryEntity(SkinTemperatureSummaryEntity skinTemperatureSummaryEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateSkinTemperatureSummaryEntity(SkinTemperatureSummaryEntity skinTemperatureSummaryEntity);

    /**
     * The IGNORE insert leaves a stored summary with the same key as it is, and the update then overwrites it.
     */
    public void upsertSkinTemperatureSummaryEntity(SkinTemperatureSummaryEntity skinTemperatureSummaryEntity) throws SQLTransactionRollbackException {
        long rowId = insertSkinTemperatureSummaryEntity(skinTemperatureSummaryEntity);
        if (rowId == -1) {
            int updated = updateSkinTemperatureSummaryEntity(skinTemperatureSummaryEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertSkinTemperatureSummaryEntity(List<SkinTemperatureSummaryEntity> skinTemperatureSummaryEntities);

    @Query("DELETE FROM SkinTemperatureSummaryEntity")
    public abstract void deleteAllSkinTemperatureSummaryEntity();

    @Query("SELECT * FROM SkinTemperatureSummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp BETWEEN :startDate AND :endDate ORDER BY summaryTimeStamp DESC LIMIT :limit")
    abstract LiveData<List<SkinTemperatureSummaryEntity>> fetchSkinTemperatureSummaryEntityList(String userId, Date startDate, Date endDate, int limit);

    @Query("SELECT * FROM SkinTemperatureSummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp BETWEEN :startDate AND :endDate ORDER BY summaryTimeStamp DESC LIMIT :limit")
    abstract List<SkinTemperatureSummaryEntity> fetchSkinTemperatureSummaryEntityListAsPojo(String userId, Date startDate, Date endDate, int limit);

    /**
     * Exact match on the stored day value. Null when absent.
     */
    @Query("SELECT * FROM SkinTemperatureSummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp = :date")
    abstract SkinTemperatureSummaryEntity fetchSkinTemperatureSummaryEntityAsPojo(String userId, Date date);

    /**
     * Oldest day first, one page of :limit rows per call.
     */
    @Query("SELECT * FROM SkinTemperatureSummaryEntity WHERE deviceSerialID = :userId AND isSyncedToServer = 0 ORDER BY summaryTimeStamp ASC LIMIT :limit")
    abstract List<SkinTemperatureSummaryEntity> fetchUnSyncedSkinTemperatureSummaryEntityListAsPojo(String userId, int limit);

    @Query("UPDATE SkinTemperatureSummaryEntity SET isSyncedToServer = :isSynced WHERE id IN (:userIds)")
    abstract void bulkUpdateSkinTemperatureSummarySyncStatus(List<String> userIds, boolean isSynced);

    /*
     * SPO2 Entity Section
     */

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertSPO2Entity(SPO2Entity spo2Entity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateSPO2Entity(SPO2Entity spo2Entity);

    /**
     * The IGNORE insert leaves a stored reading with the same key as it is, and the update then overwrites it.
     */
    public void upsertSPO2Entity(SPO2Entity spo2Entity) throws SQLTransactionRollbackException {
        long rowId = insertSPO2Entity(spo2Entity);
        if (rowId == -1) {
            int updated = updateSPO2Entity(spo2Entity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * The window and the ordering are both on loggedAt.
     */
    @Query("SELECT * FROM SPO2Entity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt DESC LIMIT 1")
    abstract LiveData<SPO2Entity> fetchLatestSPO2Entity(String userId, Date startDate, Date endDate);

    /**
     * Newest reading of the device by loggedAt.
     */
    @Query("SELECT * FROM SPO2Entity WHERE deviceSerialID = :userId ORDER BY loggedAt DESC LIMIT 1")
    abstract SPO2Entity fetchLatestSPO2EntityAsPojo(String userId);

    /**
     * The window and the ordering are both on loggedAt.
     */
    @Query("SELECT * FROM SPO2Entity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt DESC LIMIT 1")
    abstract SPO2Entity fetchLatestSPO2EntityAsPojo(String userId, Date startDate, Date endDate);

    @Query("SELECT * FROM SPO2Entity WHERE deviceSerialID = :userId ORDER BY loggedAt DESC LIMIT 1")
    abstract LiveData<SPO2Entity> fetchLatestSPO2Entity(String userId);

    @Query("DELETE FROM SPO2Entity")
    public abstract void deleteAllSPO2Entity();

    /**
     * Only the first 30 readings of the window by loggedAt are returned.
     */
    @Query("SELECT * FROM SPO2Entity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt ASC LIMIT 30")
    abstract LiveData<List<SPO2Entity>> fetchSpo2EntityListAsc(String userId, Date startDate, Date endDate);

    @Query("SELECT * FROM SPO2Entity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt ASC LIMIT 30")
    abstract List<SPO2Entity> fetchSpo2EntityListAscAsPojo(String userId, Date startDate, Date endDate);

    /**
     * Only the last 30 readings of the window are returned, newest first.
     */
    @Query("SELECT * FROM SPO2Entity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt DESC LIMIT 30")
    abstract LiveData<List<SPO2Entity>> fetchSpo2EntityListDesc(String userId, Date startDate, Date endDate);

    /**
     * Capped at 30 rows. An empty measurementTypes list returns nothing.
     */
    @Query("SELECT * FROM SPO2Entity WHERE deviceSerialID = :userId AND measurementType IN (:measurementTypes) AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt ASC LIMIT 30")
    abstract List<SPO2Entity> fetchSpo2EntityListForDifferentTypesAsPojo(String userId, Date startDate, Date endDate, List<RingMeasurementType> measurementTypes);

    /**
     * Filters and sorts on loggedAt.
     */
    @Query("SELECT * FROM SPO2Entity WHERE deviceSerialID = :userId AND measurementType = :measurementType AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt DESC")
    abstract LiveData<List<SPO2Entity>> fetchSpo2LogsSortDesc(String userId, Date startDate, Date endDate, RingMeasurementType measurementType);

    @Query("SELECT * FROM SPO2Entity WHERE deviceSerialID = :userId AND measurementType = :measurementType AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt DESC")
    abstract List<SPO2Entity> fetchSpo2LogsSortDescAsPojo(String userId, Date startDate, Date endDate, RingMeasurementType measurementType);

    /**
     * Filters and sorts on loggedAt.
     */
    @Query("SELECT * FROM SPO2Entity WHERE deviceSerialID = :userId AND measurementType = :measurementType AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt ASC")
    abstract LiveData<List<SPO2Entity>> fetchSpo2LogsSortAsc(String userId, Date startDate, Date endDate, RingMeasurementType measurementType);

    @Query("SELECT * FROM SPO2Entity WHERE deviceSerialID = :userId AND measurementType = :measurementType AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt ASC")
    abstract List<SPO2Entity> fetchSpo2LogsSortAscAsPojo(String userId, Date startDate, Date endDate, RingMeasurementType measurementType);

    /**
     * No cap, unlike the list variant with measurement types.
     */
    @Query("SELECT * FROM SPO2Entity WHERE deviceSerialID = :userId AND measurementType IN (:measurementTypes) AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt ASC")
    abstract List<SPO2Entity> fetchSpo2LogsAsPojo(String userId, Date startDate, Date endDate, List<RingMeasurementType> measurementTypes);

    /**
     * Ordered by loggedAt, with no limit.
     */
    @Query("SELECT * FROM SPO2Entity WHERE deviceSerialID = :userId AND isSyncedToHealth = 0 ORDER BY loggedAt ASC")
    abstract List<SPO2Entity> fetchHealthUnSyncedSPO2EntityListAsPojo(String userId);

    @Query("UPDATE SPO2Entity SET isSyncedToHealth = :isSynced WHERE id IN (:userIds)")
    abstract void bulkUpdateSPO2EntityHealthSyncStatus(List<String> userIds, boolean isSynced);

    /*
     * SPO2 Summary Entity Section
     */

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertSpo2SummaryEntity(Spo2SummaryEntity spo2SummaryEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateSpo2SummaryEntity(Spo2SummaryEntity spo2SummaryEntity);

    /**
     * The IGNORE insert leaves a stored summary with the same key as it is, and the update then overwrites it.
     */
    public void upsertSpo2SummaryEntity(Spo2SummaryEntity spo2SummaryEntity) throws SQLTransactionRollbackException {
        long rowId = insertSpo2SummaryEntity(spo2SummaryEntity);
        if (rowId == -1) {
            int updated = updateSpo2SummaryEntity(spo2SummaryEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertSpo2SummaryEntity(List<Spo2SummaryEntity> spo2SummaryEntities);

    /**
     * Exact-date match. The value is null until a summary for that day exists.
     */
    @Query("SELECT * FROM Spo2SummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp = :date")
    abstract LiveData<Spo2SummaryEntity> fetchSpo2SummaryEntity(String userId, Date date);

    @Query("SELECT * FROM Spo2SummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp BETWEEN :startDate AND :endDate ORDER BY summaryTimeStamp DESC LIMIT :limit")
    abstract LiveData<List<Spo2SummaryEntity>> fetchSpo2SummaryEntityList(String userId, Date startDate, Date endDate, int limit);

    @Query("SELECT * FROM Spo2SummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp BETWEEN :startDate AND :endDate ORDER BY summaryTimeStamp DESC LIMIT :limit")
    abstract List<Spo2SummaryEntity> fetchSpo2SummaryEntityListAsPojo(String userId, Date startDate, Date endDate, int limit);

    @Query("SELECT * FROM Spo2SummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp = :date")
    abstract Spo2SummaryEntity fetchSpo2SummaryEntityAsPojo(String userId, Date date);

    @Query("DELETE FROM Spo2SummaryEntity")
    public abstract void deleteAllSpo2SummaryEntity();

    /*
     * Short HRV Summary Entity Section
     */

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertShortHRVSummaryEntity(ShortHRVSummaryEntity shortHRVSummaryEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateShortHRVSummaryEntity(ShortHRVSummaryEntity shortHRVSummaryEntity);

    /**
     * The IGNORE insert leaves a stored summary with the same key as it is, and the update then overwrites it.
     */
    public void upsertShortHRVSummaryEntity(ShortHRVSummaryEntity shortHRVSummaryEntity) throws SQLTransactionRollbackException {
        long rowId = insertShortHRVSummaryEntity(shortHRVSummaryEntity);
        if (rowId == -1) {
            int updated = updateShortHRVSummaryEntity(shortHRVSummaryEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertShortHRVSummaryEntity(List<ShortHRVSummaryEntity> shortHRVSummarys);

    @Query("SELECT * FROM ShortHRVSummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp BETWEEN :startDate AND :endDate ORDER BY summaryTimeStamp DESC LIMIT :limit")
    abstract LiveData<List<ShortHRVSummaryEntity>> fetchShortHRVSummaryEntityList(String userId, Date startDate, Date endDate, int limit);

    @Query("SELECT * FROM ShortHRVSummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp BETWEEN :startDate AND :endDate ORDER BY summaryTimeStamp DESC LIMIT :limit")
    abstract List<ShortHRVSummaryEntity> fetchShortHRVSummaryEntityListAsPojo(String userId, Date startDate, Date endDate, int limit);


    @Query("SELECT * FROM ShortHRVSummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp = :date")
    abstract ShortHRVSummaryEntity fetchShortHRVSummaryEntityAsPojo(String userId, Date date);

    @Query("DELETE FROM ShortHRVSummaryEntity")
    public abstract void deleteAllShortHRVSummaryEntity();

    /**
     * Oldest day first, one page of :limit rows per call.
     */
    @Query("SELECT * FROM ShortHRVSummaryEntity WHERE deviceSerialID = :userId AND isSyncedToServer = 0 ORDER BY summaryTimeStamp ASC LIMIT :limit")
    abstract List<ShortHRVSummaryEntity> fetchUnSyncedShortHRVSummaryEntityListAsPojo(String userId, int limit);

    @Query("UPDATE ShortHRVSummaryEntity SET isSyncedToServer = :isSynced WHERE id IN (:userIds)")
    abstract void bulkUpdateShortHRVSummarySyncStatus(List<String> userIds, boolean isSynced);

    /*
     * Short HRV Entity Section
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertShortHRVEntity(ShortHRVEntity shortHRVEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateShortHRVEntity(ShortHRVEntity shortHRVEntity);

    /**
     * The IGNORE insert leaves a stored reading with the same key as it is, and the update then overwrites it.
     */
    public void upsertShortHRVEntity(ShortHRVEntity shortHRVEntity) throws SQLTransactionRollbackException {
        long rowId = insertShortHRVEntity(shortHRVEntity);
        if (rowId == -1) {
            int updated = updateShortHRVEntity(shortHRVEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertShortHRVEntity(List<ShortHRVEntity> shortHRVEntities);

    /**
     * This removes every short HRV row for every user, not only rows tied to sleep.
     */
    @Query("DELETE FROM ShortHRVEntity")
    public abstract void deleteAllSleepShortHRVEntity();

    /**
     * Removes only this user's rows created inside the inclusive window.
     */
    @Query("DELETE FROM ShortHRVEntity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate")
    public abstract void deleteSleepShortHRVEntity(String userId, Date startDate, Date endDate);

    /**
     * Filters and sorts on loggedAt.
     */
    @Query("SELECT * FROM ShortHRVEntity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt ASC")
    abstract List<ShortHRVEntity> fetchShortHRVEntityListAscAsPojo(String userId, Date startDate, Date endDate);

    @Query("SELECT * FROM ShortHRVEntity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt ASC")
    abstract List<ShortHRVEntity> fetchSleepShortHRVEntityListAsPojo(String userId, Date startDate, Date endDate);

    /**
     * Oldest first by loggedAt with no limit.
     */
    @Query("SELECT * FROM ShortHRVEntity WHERE deviceSerialID = :userId AND isSyncedToHealth = 0 ORDER BY loggedAt ASC")
    abstract List<ShortHRVEntity> fetchHealthUnSyncedShortHRVEntityListAsPojo(String userId);

    @Query("UPDATE ShortHRVEntity SET isSyncedToHealth = :isSynced WHERE id IN (:userIds)")
    abstract void bulkUpdateShortHRVEntityHealthSyncStatus(List<String> userIds, boolean isSynced);

    /*
     * HRV Summary Entity Section
     */

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertHRVSummaryEntity(HRVSummaryEntity hrvSummaryEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateHRVSummaryEntity(HRVSummaryEntity hrvSummaryEntity);

    /**
     * The IGNORE insert leaves a stored summary with the same key as it is, and the update then overwrites it.
     */
    public void upsertHRVSummaryEntity(HRVSummaryEntity hrvSummaryEntity) throws SQLTransactionRollbackException {
        long rowId = insertHRVSummaryEntity(hrvSummaryEntity);
        if (rowId == -1) {
            int updated = updateHRVSummaryEntity(hrvSummaryEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    @Query("SELECT * FROM HRVSummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp = :date")
    abstract LiveData<HRVSummaryEntity> fetchHRVSummaryEntity(String userId, Date date);

    @Query("SELECT * FROM HRVSummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp BETWEEN :startDate AND :endDate ORDER BY summaryTimeStamp DESC LIMIT :limit")
    abstract LiveData<List<HRVSummaryEntity>> fetchHRVSummaryEntityList(String userId, Date startDate, Date endDate, int limit);

    @Query("SELECT * FROM HRVSummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp BETWEEN :startDate AND :endDate ORDER BY summaryTimeStamp DESC LIMIT :limit")
    abstract List<HRVSummaryEntity> fetchHRVSummaryEntityListAsPojo(String userId, Date startDate, Date endDate, int limit);

    /**
     * Exact-date match. Null when absent.
     */
    @Query("SELECT * FROM HRVSummaryEntity WHERE deviceSerialID = :userId AND summaryTimeStamp = :date")
    abstract HRVSummaryEntity fetchHRVSummaryEntityAsPojo(String userId, Date date);

    /*
     * HRV Entity Section
     */

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertHRVEntity(HRVEntity hrvEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateHRVEntity(HRVEntity hrvEntity);

    /**
     * The IGNORE insert leaves a stored row with the same key as it is, and the update then overwrites it.
     */
    public void upsertHRVEntity(HRVEntity hrvEntity) throws SQLTransactionRollbackException {
        long rowId = insertHRVEntity(hrvEntity);
        if (rowId == -1) {
            int updated = updateHRVEntity(hrvEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Removes only this user's HRV rows.
     */
    @Query("DELETE FROM HRVEntity WHERE deviceSerialID = :userId")
    abstract void removeAllHRVEntity(String userId);

    /**
     * The newest reading of the window by loggedAt.
     */
    @Query("SELECT * FROM HRVEntity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt DESC LIMIT 1")
    abstract LiveData<HRVEntity> fetchLatestHRVEntity(String userId, Date startDate, Date endDate);

    @Query("SELECT * FROM HRVEntity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt ASC")
    abstract List<HRVEntity> fetchHRVEntityListAscAsPojo(String userId, Date startDate, Date endDate);

    /**
     * The 30 rows that ended most recently.
     */
    @Query("SELECT * FROM HRVEntity WHERE deviceSerialID = :userId ORDER BY loggedAt DESC LIMIT 30")
    abstract List<HRVEntity> fetchHRVEntityListForStress(String userId);

    /*
     * Short HRV Guided Breathing Link Entity Section
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertShortHRVGuidedBreathingLinkEntity(ShortHRVGuidedBreathingLinkEntity shortHRVGuidedBreathingLinkEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateShortHRVGuidedBreathingLinkEntity(ShortHRVGuidedBreathingLinkEntity shortHRVGuidedBreathingLinkEntity);

    /**
     * The IGNORE insert leaves a stored link with the same key as it is, and the update then overwrites it.
     */
    public void upsertShortHRVGuidedBreathingLinkEntity(ShortHRVGuidedBreathingLinkEntity shortHRVGuidedBreathingLinkEntity) throws SQLTransactionRollbackException {
        long rowId = insertShortHRVGuidedBreathingLinkEntity(shortHRVGuidedBreathingLinkEntity);
        if (rowId == -1) {
            int updated = updateShortHRVGuidedBreathingLinkEntity(shortHRVGuidedBreathingLinkEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertShortHRVGuidedBreathingLinkEntity(List<ShortHRVGuidedBreathingLinkEntity> shortHRVGuidedBreathingLinks);

    /*
     * HRV Sleep Link Entity Section
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertHRVSleepLinkEntity(HRVSleepLinkEntity hrvSleepLinkEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateHRVSleepLinkEntity(HRVSleepLinkEntity hrvSleepLinkEntity);

    /**
     * The IGNORE insert leaves a stored link with the same key as it is, and the update then overwrites it.
     */
    public void upsertHRVSleepLinkEntity(HRVSleepLinkEntity hrvSleepLinkEntity) throws SQLTransactionRollbackException {
        long rowId = insertHRVSleepLinkEntity(hrvSleepLinkEntity);
        if (rowId == -1) {
            int updated = updateHRVSleepLinkEntity(hrvSleepLinkEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Room loads the HRV relation with extra queries. The transaction makes them see the same data
     * as the parent read. The window is on the stage's startTime, ordered by endTime.
     */
    @Transaction
    @Query("SELECT * FROM RingSleepStageEntity WHERE deviceSerialID = :userId AND startTime BETWEEN :startDate AND :endDate ORDER BY endTime ASC")
    abstract List<HRVSleepJoined> fetchHRVSleepJoinedListAsPojo(String userId, Date startDate, Date endDate);

    /**
     * The sleep stages whose startTime lies in the window, each with its linked vitals. It runs in
     * one transaction for the same reason as the HRV join.
     */
    @Transaction
    @Query("SELECT * FROM RingSleepStageEntity WHERE deviceSerialID = :userId AND startTime BETWEEN :startDate AND :endDate ORDER BY startTime ASC")
    abstract List<VitalSleepJoined> fetchVitalSleepJoinedListAsPojo(String userId, Date startDate, Date endDate);

    /*
     * Heart Rate Sleep Link Entity Section
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertHeartRateSleepLinkEntity(HeartRateSleepLinkEntity heartRateSleepLinkEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateHeartRateSleepLinkEntity(HeartRateSleepLinkEntity heartRateSleepLinkEntity);

    /**
     * The IGNORE insert leaves a stored link with the same key as it is, and the update then overwrites it.
     */
    public void upsertHeartRateSleepLinkEntity(HeartRateSleepLinkEntity heartRateSleepLinkEntity) throws SQLTransactionRollbackException {
        long rowId = insertHeartRateSleepLinkEntity(heartRateSleepLinkEntity);
        if (rowId == -1) {
            int updated = updateHeartRateSleepLinkEntity(heartRateSleepLinkEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Links already stored are kept unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertHeartRateSleepLinkEntity(List<HeartRateSleepLinkEntity> sleepLinkEntities);

    /**
     * Window and order are both on startTime. The relation reads share the transaction.
     */
    @Transaction
    @Query("SELECT * FROM RingSleepStageEntity WHERE deviceSerialID = :userId AND startTime BETWEEN :startDate AND :endDate ORDER BY startTime ASC")
    abstract List<HeartRateSleepJoined> fetchHeartRateSleepJoinedListAsPojo(String userId, Date startDate, Date endDate);

    /*
     * Resp Rate Sleep Link Entity Section
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRespiratoryRateSleepLinkEntity(RespiratoryRateSleepLinkEntity respiratoryRateSleepLinkEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateRespiratoryRateSleepLinkEntity(RespiratoryRateSleepLinkEntity respiratoryRateSleepLinkEntity);

    /**
     * The IGNORE insert leaves a stored link with the same key as it is, and the update then overwrites it.
     */
    public void upsertRespiratoryRateSleepLinkEntity(RespiratoryRateSleepLinkEntity respiratoryRateSleepLinkEntity) throws SQLTransactionRollbackException {
        long rowId = insertRespiratoryRateSleepLinkEntity(respiratoryRateSleepLinkEntity);
        if (rowId == -1) {
            int updated = updateRespiratoryRateSleepLinkEntity(respiratoryRateSleepLinkEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertRespiratoryRateSleepLinkEntity(List<RespiratoryRateSleepLinkEntity> sleepLinkEntities);

    /*
     * Skin Temperature Sleep Link Entity Section
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertSkinTemperatureSleepLinkEntity(SkinTemperatureSleepLinkEntity skinTemperatureSleepLinkEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateSkinTemperatureSleepLinkEntity(SkinTemperatureSleepLinkEntity skinTemperatureSleepLinkEntity);

    /**
     * The IGNORE insert leaves a stored link with the same key as it is, and the update then overwrites it.
     */
    public void upsertSkinTemperatureSleepLinkEntity(SkinTemperatureSleepLinkEntity skinTemperatureSleepLinkEntity) throws SQLTransactionRollbackException {
        long rowId = insertSkinTemperatureSleepLinkEntity(skinTemperatureSleepLinkEntity);
        if (rowId == -1) {
            int updated = updateSkinTemperatureSleepLinkEntity(skinTemperatureSleepLinkEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertSkinTemperatureSleepLinkEntity(List<SkinTemperatureSleepLinkEntity> sleepLinkEntities);

    /*
     * SPO2 Sleep Link Entity Section
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertSpo2SleepLinkEntity(Spo2SleepLinkEntity spo2SleepLinkEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateSpo2SleepLinkEntity(Spo2SleepLinkEntity spo2SleepLinkEntity);

    /**
     * The IGNORE insert leaves a stored link with the same key as it is, and the update then overwrites it.
     */
    public void upsertSpo2SleepLinkEntity(Spo2SleepLinkEntity spo2SleepLinkEntity) throws SQLTransactionRollbackException {
        long rowId = insertSpo2SleepLinkEntity(spo2SleepLinkEntity);
        if (rowId == -1) {
            int updated = updateSpo2SleepLinkEntity(spo2SleepLinkEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /*
     * Short HRV Sleep Link Entity Section
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertShortHRVSleepLinkEntity(ShortHRVSleepLinkEntity shortHRVSleepLinkEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateShortHRVSleepLinkEntity(ShortHRVSleepLinkEntity shortHRVSleepLinkEntity);

    /**
     * The IGNORE insert leaves a stored link with the same key as it is, and the update then overwrites it.
     */
    public void upsertShortHRVSleepLinkEntity(ShortHRVSleepLinkEntity shortHRVSleepLinkEntity) throws SQLTransactionRollbackException {
        long rowId = insertShortHRVSleepLinkEntity(shortHRVSleepLinkEntity);
        if (rowId == -1) {
            int updated = updateShortHRVSleepLinkEntity(shortHRVSleepLinkEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertShortHRVSleepLinkEntity(List<ShortHRVSleepLinkEntity> sleepLinkEntities);

    /*
     * Heart Rate GuidedBreathing Link Entity Section
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertHeartRateGuidedBreathingLinkEntity(HeartRateGuidedBreathingLinkEntity heartRateGuidedBreathingLinkEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateHeartRateGuidedBreathingLinkEntity(HeartRateGuidedBreathingLinkEntity heartRateGuidedBreathingLinkEntity);

    /**
     * The IGNORE insert leaves a stored link with the same key as it is, and the update then overwrites it.
     */
    public void upsertHeartRateGuidedBreathingLinkEntity(HeartRateGuidedBreathingLinkEntity heartRateGuidedBreathingLinkEntity) throws SQLTransactionRollbackException {
        long rowId = insertHeartRateGuidedBreathingLinkEntity(heartRateGuidedBreathingLinkEntity);
        if (rowId == -1) {
            int updated = updateHeartRateGuidedBreathingLinkEntity(heartRateGuidedBreathingLinkEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertHeartRateGuidedBreathingLinkEntity(List<HeartRateGuidedBreathingLinkEntity> heartRateGuidedBreathingLinkEntities);

    /*
     * Exercise Heart Rate Section
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertExerciseHeartRateEntity(ExerciseHeartRateEntity exerciseHeartRateEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateExerciseHeartRateEntity(ExerciseHeartRateEntity exerciseHeartRateEntity);

    /**
     * The IGNORE insert leaves a stored row with the same key as it is, and the update then overwrites it.
     */
    public void upsertExerciseHeartRateEntity(ExerciseHeartRateEntity exerciseHeartRateEntity) throws SQLTransactionRollbackException {
        long rowId = insertExerciseHeartRateEntity(exerciseHeartRateEntity);
        if (rowId == -1) {
            int updated = updateExerciseHeartRateEntity(exerciseHeartRateEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Rows already stored are kept unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertExerciseHeartRateEntity(List<ExerciseHeartRateEntity> exerciseHeartRateEntities);


    /*
     * Heart Rate Mindfulness Link Entity Section
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertHeartRateMindfulnessLinkEntity(HeartRateMindfulnessLinkEntity heartRateMindfulnessLinkEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateHeartRateMindfulnessLinkEntity(HeartRateMindfulnessLinkEntity heartRateMindfulnessLinkEntity);

    /**
     * The IGNORE insert leaves a stored link with the same key as it is, and the update then overwrites it.
     */
    public void upsertHeartRateMindfulnessLinkEntity(HeartRateMindfulnessLinkEntity heartRateMindfulnessLinkEntity) throws SQLTransactionRollbackException {
        long rowId = insertHeartRateMindfulnessLinkEntity(heartRateMindfulnessLinkEntity);
        if (rowId == -1) {
            int updated = updateHeartRateMindfulnessLinkEntity(heartRateMindfulnessLinkEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /*
     * Focus Session Raw RR Interval Section
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertFocusSessionRawRRInterval(FocusSessionRawRRInterval focusSessionRawRRInterval);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateFocusSessionRawRRInterval(FocusSessionRawRRInterval focusSessionRawRRInterval);

    /**
     * The insert uses IGNORE, so an existing interval with the same key is kept and the update
     * below is what writes the new values.
     */
    public void upsertFocusSessionRawRRInterval(FocusSessionRawRRInterval focusSessionRawRRInterval) throws SQLTransactionRollbackException {
        long rowId = insertFocusSessionRawRRInterval(focusSessionRawRRInterval);
        if (rowId == -1) {
            int updated = updateFocusSessionRawRRInterval(focusSessionRawRRInterval);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * No ordering, so the caller must not rely on row order.
     */
    @Query("SELECT * FROM FocusSessionRawRRInterval WHERE focusSessionID = :userId")
    abstract List<FocusSessionRawRRInterval> fetchFocusSessionRawRRIntervalListAsPojo(String userId);

    /**
     * Both bounds are inclusive. If intervals overlap, the one that started last wins. Null when
     * no interval covers the time.
     */
    @Query("SELECT * FROM FocusSessionRawRRInterval WHERE deviceSerialID = :userId AND loggedAt <= :time AND loggedAt + duration * 1000 >= :time ORDER BY loggedAt DESC LIMIT 1")
    abstract FocusSessionRawRRInterval fetchFocusSessionRawRRIntervalWithTimeAsPojo(String userId, Date time);


    /*
     * SleepRawRR Interval Section
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertSleepRawRRInterval(SleepRawRRInterval sleepRawRRInterval);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateSleepRawRRInterval(SleepRawRRInterval sleepRawRRInterval);

    /**
     * Same as the focus session upsert: IGNORE insert, then update by primary key, and an
     * exception if neither wrote a row.
     */
    public void upsertSleepRawRRInterval(SleepRawRRInterval sleepRawRRInterval) throws SQLTransactionRollbackException {
        long rowId = insertSleepRawRRInterval(sleepRawRRInterval);
        if (rowId == -1) {
            int updated = updateSleepRawRRInterval(sleepRawRRInterval);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Every unprocessed interval of the user, in no defined order.
     */
    @Query("SELECT * FROM SleepRawRRInterval WHERE deviceSerialID = :userId AND metricCalculated = 0")
    abstract List<SleepRawRRInterval> fetchUnProcessedSleepRawRRIntervalsAsPojo(String userId);

    /*
     * Blood Pressure Section
     */

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertBloodPressureEntity(BloodPressureEntity bloodPressureEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateBloodPressureEntity(BloodPressureEntity bloodPressureEntity);

    /**
     * The IGNORE insert leaves a stored reading with the same key as it is, and the update then overwrites it.
     */
    public void upsertBloodPressureEntity(BloodPressureEntity bloodPressureEntity) throws SQLTransactionRollbackException {
        long rowId = insertBloodPressureEntity(bloodPressureEntity);
        if (rowId == -1) {
            int updated = updateBloodPressureEntity(bloodPressureEntity);
            if (updated == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Readings already stored are kept unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertBloodPressureEntity(List<BloodPressureEntity> bloodPressureEntities);

    @Query("UPDATE BloodPressureEntity SET isSyncedToServer = :isSynced WHERE id IN (:userIds)")
    abstract void bulkUpdateBloodPressureSyncStatus(List<String> userIds, boolean isSynced);

    /**
     * Oldest first by loggedAt, one page of :limit rows per call.
     */
    @Query("SELECT * FROM BloodPressureEntity WHERE deviceSerialID = :userId AND isSyncedToServer = 0 ORDER BY loggedAt ASC LIMIT :limit")
    abstract List<BloodPressureEntity> fetchUnSyncedBloodPressureEntityListAsPojo(String userId, int limit);

    /**
     * No limit, so every reading pending for the health server is loaded.
     */
    @Query("SELECT * FROM BloodPressureEntity WHERE deviceSerialID = :userId AND isSyncedToHealth = 0 ORDER BY loggedAt ASC")
    abstract List<BloodPressureEntity> fetchHealthUnSyncedBloodPressureEntityListAsPojo(String userId);


    /**
     * Sets isSyncedToHealthServer, which is separate from isSyncedToServer. The ids are row ids.
     */
    @Query("UPDATE BloodPressureEntity SET isSyncedToHealth = :isSynced WHERE id IN (:userIds)")
    abstract void bulkUpdateBloodPressureHealthSyncStatus(List<String> userIds, boolean isSynced);

    /**
     * The transaction keeps the read in one snapshot. Newest first, with an inclusive window on
     * loggedAt.
     */
    @Transaction
    @Query("SELECT id, systolicBloodPressure, diastolicBloodPressure, measurementDuration, loggedAt FROM BloodPressureEntity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate ORDER BY loggedAt DESC")
    abstract LiveData<List<BloodPressureData>> fetchBloodPressureLogs(String userId, Date startDate, Date endDate);


    /*
     * Last Synced Time.
     */
    @Query("SELECT (SELECT MAX(loggedAt) FROM HeartRateEntity WHERE deviceSerialID = :userId AND loggedAt BETWEEN :startDate AND :endDate) AS periodicHeartRateSyncedAt, (SELECT MAX(sessionTimeStamp) FROM RingSummarySessionEntity WHERE deviceSerialID = :userId AND sessionTimeStamp BETWEEN :startDate AND :endDate) AS activitySyncedAt, (SELECT MAX(ExerciseHeartRateEntity.loggedAt) FROM ExerciseHeartRateEntity INNER JOIN RingActivityEntity ON RingActivityEntity.id = ExerciseHeartRateEntity.activityID WHERE RingActivityEntity.deviceSerialID = :userId AND ExerciseHeartRateEntity.loggedAt BETWEEN :startDate AND :endDate) AS exerciseLoggedAt")
    abstract LiveData<LastSyncModel> fetchLastSyncedTime(String userId, Date startDate, Date endDate);

}
