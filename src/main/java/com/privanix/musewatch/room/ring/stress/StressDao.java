package com.privanix.musewatch.room.ring.stress;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.privanix.musewatch.room.entity.ring.health.StressEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.StressSummaryEntity;

import java.sql.SQLTransactionRollbackException;
import java.util.Date;
import java.util.List;

@Dao
public abstract class StressDao {
    private static final String TAG = "StressDao";

    /**
     * Emits the newest reading in the inclusive range, or null when there is none. Re-emits
     * whenever stress_table changes.
     */
    @Query("select * from stress_table where device_serial_id=:deviceSerialID and logged_at BETWEEN :startDate AND :endDate ORDER BY logged_at DESC LIMIT 1")
    abstract LiveData<StressEntity> fetchLatestStressEntityInRange(String deviceSerialID, Date startDate, Date endDate);

    @Query("select * from stress_table where device_serial_id=:deviceSerialID and logged_at BETWEEN :startDate AND :endDate ORDER BY logged_at DESC LIMIT 1")
    abstract StressEntity fetchLatestStressEntityAsPojo(String deviceSerialID, Date startDate, Date endDate);

    /**
     * Searches readings of all devices.
     */
    @Query("select * from stress_table where logged_at BETWEEN :startDate AND :endDate order by logged_at desc limit 1")
    abstract StressEntity fetchLatestStressEntityNonDevice(Date startDate, Date endDate);

    /**
     * Exact match on logged_at. The ORDER BY cannot rank equal timestamps, so when several rows
     * share the instant the one returned is not fixed.
     */
    @Query("select * from stress_table where device_serial_id=:deviceSerialID and logged_at = :loggedAt ORDER BY logged_at DESC LIMIT 1")
    abstract StressEntity fetchStressEntityAsPojo(String deviceSerialID, Date loggedAt);

    /**
     * Same query as fetchStressEntityAsPojo.
     */
    @Query("select * from stress_table where device_serial_id=:deviceSerialID and logged_at = :loggedAt ORDER BY logged_at DESC LIMIT 1")
    abstract StressEntity fetchLatestStressEntityAsPojo(String deviceSerialID, Date loggedAt);

    @Query("select * from stress_table where device_serial_id = :deviceSerialID and logged_at BETWEEN :startDate AND :endDate ORDER BY logged_at DESC ")
    abstract LiveData<List<StressEntity>> fetchStressEntityList(String deviceSerialID, Date startDate, Date endDate);

    @Query("select * from stress_table where device_serial_id = :deviceSerialID and logged_at BETWEEN :startDate AND :endDate ORDER BY logged_at DESC ")
    abstract List<StressEntity> fetchStressEntityListAsPojo(String deviceSerialID, Date startDate, Date endDate);

    @Query("select * from stress_table where  logged_at BETWEEN :startDate AND :endDate ORDER BY logged_at DESC ")
    abstract List<StressEntity> fetchStressEntityListAsPojoNonDevice(Date startDate, Date endDate);

    /**
     * Readings with stress_level equal to the threshold are kept.
     */
    @Query("select * from stress_table where device_serial_id = :deviceSerialID and logged_at BETWEEN :startDate AND :endDate AND stress_level>=:stressLevel ORDER BY logged_at DESC")
    abstract LiveData<List<StressEntity>> fetchStressEntityListForlevel(String deviceSerialID, Date startDate, Date endDate,double stressLevel);

    /**
     * Exact match on date_stamp; returns null when no summary exists.
     */
    @Query("select * from stress_summary_table where device_serial_id=:deviceSerialID and date_stamp=:summaryTimeStamp ")
    abstract StressSummaryEntity fetchStressSummaryEntityAsPojo(String deviceSerialID, Date summaryTimeStamp);

    @Query("select * from stress_summary_table where device_serial_id = :deviceSerialID and date_stamp BETWEEN :startTime AND :endTime ORDER BY date_stamp DESC")
    abstract LiveData<List<StressSummaryEntity>> fetchStressSummaryEntityList(String deviceSerialID, Date startTime, Date endTime);

    /**
     * Newest first, at most limit rows. A negative limit returns every unsynced row.
     */
    @Query("select * from stress_table where device_serial_id = :deviceSerialID and is_synced_to_server= 0 order by  logged_at desc limit :limit")
    abstract List<StressEntity> fetchUnSyncedStressEntityListAsPojo(String deviceSerialID, int limit);

    @Query("select * from stress_summary_table where device_serial_id = :deviceSerialID and is_synced_to_server= 0 order by  date_stamp desc limit :limit")
    abstract List<StressSummaryEntity> fetchUnSyncedStressSummaryListAsPojo(String deviceSerialID, int limit);

    @Query("select * from stress_summary_table where device_serial_id = :deviceSerialID ORDER BY date_stamp DESC")
    abstract LiveData<List<StressSummaryEntity>> fetchStressSummaryEntitiesAvailable(String deviceSerialID);

    /**
     * The caller sets the window. Both ends are inclusive, newest first.
     */
    @Query("select * from stress_table where device_serial_id = :deviceSerialID and  logged_at BETWEEN :startDate AND :endDate order by logged_at desc")
    abstract List<StressEntity> fetchLatestHourStressEntityAsPojo(String deviceSerialID, Date startDate, Date endDate);

    /**
     * Rows that conflict with existing ones are skipped and the others are stored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertStressEntity(List<StressEntity> stressEntity);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertStressSummaryEntity(List<StressSummaryEntity> stressEntity);

    /**
     * Returns -1 when the row conflicts and is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertStressEntity(StressEntity stressEntity);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertStressSummaryEntity(StressSummaryEntity stressEntity);

    /**
     * Returns 0 when no row has this primary key or the update conflicts.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract int updateStressEntity(StressEntity stressEntity);

    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract int updateStressSummaryEntity(StressSummaryEntity stressEntity);

    /**
     * Update runs only when the insert returned -1. Throws when neither wrote a row.
     */
    public void upsertStressEntity(StressEntity entity)throws SQLTransactionRollbackException {
        // Insert is ignored on conflict, so fall back to an update of the existing row.
        if (insertStressEntity(entity) == -1L && updateStressEntity(entity) == 0) {
            throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Flags every reading of the device.
     */
    @Query("UPDATE stress_table set is_synced_to_server=:isSyncedToServer where device_serial_id=:deviceSerialID")
    public abstract void stressSetIsSyncedToServer(String deviceSerialID,boolean isSyncedToServer);

    /**
     * Removes only this device's readings. The no-argument overload below clears every device.
     */
    @Query("DELETE FROM stress_table where device_serial_id =:deviceSerialID")
    abstract void deleteAllStressEntity(String deviceSerialID);

    /**
     * Same insert-then-update rule as upsertStressEntity, applied to summaries.
     */
    public void upsertStressSummaryEntity(StressSummaryEntity entity)throws SQLTransactionRollbackException {
        if (insertStressSummaryEntity(entity) == -1L && updateStressSummaryEntity(entity) == 0) {
            throw new SQLTransactionRollbackException();
        }
    }

    @Query("UPDATE stress_summary_table set is_synced_to_server=:isSyncedToServer where device_serial_id=:deviceSerialID")
    public abstract void stressSummarySetIsSyncedToServer(String deviceSerialID,boolean isSyncedToServer);


    @Query("DELETE FROM stress_table")
    abstract void deleteAllStressEntity();

    /**
     * An empty id list matches no rows.
     */
    @Query("UPDATE stress_summary_table set is_synced_to_server = :isSyncedToServer" +
            " where stress_summary_id in (:stressSummaryIDList)")
    abstract void bulkUpdateStressSummarySyncStatus(List<String> stressSummaryIDList, boolean isSyncedToServer);

    @Query("UPDATE stress_table set is_synced_to_server = :isSyncedToServer" +
            " where stress_id in (:stressIDList)")
    abstract void bulkUpdateStressSyncStatus(List<String> stressIDList, boolean isSyncedToServer);
}
