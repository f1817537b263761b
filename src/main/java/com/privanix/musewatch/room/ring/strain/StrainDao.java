package com.privanix.musewatch.room.ring.strain;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.privanix.musewatch.room.entity.ring.health.summaries.StrainSummaryEntity;

import java.sql.SQLTransactionRollbackException;
import java.util.Date;
import java.util.List;

@Dao
public abstract class StrainDao {
    private static final String TAG = "StrainDao";

    @Query("select * from strain_table where device_serial_id=:deviceSerialID ORDER BY date_stamp desc")
    abstract LiveData<List<StrainSummaryEntity>> fetchStrainSummaryEntitiesAvailable(String deviceSerialID);

    @Query("select * from strain_table where date_stamp=:date")
    abstract LiveData<StrainSummaryEntity> fetchStrainSummaryEntity(String deviceSerialID,Date date);

    @Query("select * from strain_table where date_stamp=:date AND device_serial_id=:deviceSerialID")
    abstract StrainSummaryEntity fetchStrainSummaryEntityAsPojo(String deviceSerialID, Date date);

    @Query("select * from strain_table order by date_stamp limit 1")
    abstract StrainSummaryEntity fetchStrainSummaryEntityAsPojoNonDevice(Date date);

    /**
     * BETWEEN keeps rows on both startDate and endDate.
     */
    @Query("select * from strain_table where date_stamp BETWEEN :startDate AND :endDate AND device_serial_id=:deviceSerialID")
    abstract LiveData<List<StrainSummaryEntity>> fetchStrainSummaryEntityList(String deviceSerialID, Date startDate, Date endDate);

    @Query("select * from strain_table where date_stamp BETWEEN :startDate AND :endDate AND device_serial_id=:deviceSerialID")
    abstract List<StrainSummaryEntity> fetchStrainSummaryEntityListAsPojo(String deviceSerialID, Date startDate, Date endDate);

    /**
     * Newest first, at most limit rows. A negative limit returns every unsynced row, since SQLite
     * treats it as no limit.
     */
    @Query("select * from strain_table where device_serial_id = :deviceSerialID" +
            " and is_synced_to_server= 0 order by date_stamp desc limit :limit")
    abstract List<StrainSummaryEntity> fetchUnSyncedStrainSummaryEntityListAsPojo(String deviceSerialID, int limit);

    /**
     * Returns the new row id, or -1 when the row conflicts with an existing one and is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertStrainSummaryEntity(StrainSummaryEntity strainSummaryEntity);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertStrainSummaryEntity(List<StrainSummaryEntity> strainSummaryEntity);

    /**
     * Returns the number of rows changed. A row whose update would break a constraint is skipped
     * and counts as 0.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract int updateStrainSummaryEntity(StrainSummaryEntity strainSummaryEntity);

    /**
     * Insert runs first and update runs only when the insert returned -1. Throws when neither
     * wrote a row, e.g. the insert returns -1 and the update returns 0 because no row has this
     * entity's primary key.
     */
    public void upsertStrainSummaryEntity(StrainSummaryEntity entity)throws SQLTransactionRollbackException {
        // Insert is ignored on conflict, so fall back to an update of the existing row.
        if (insertStrainSummaryEntity(entity) == -1L && updateStrainSummaryEntity(entity) == 0) {
            throw new SQLTransactionRollbackException();
        }
    }

    /**
     * Flags every row of the device, not only the rows that were sent.
     */
    @Query("UPDATE strain_table set is_synced_to_server=:isSyncedToServer where device_serial_id=:deviceSerialID")
    public abstract void strainSummarySetIsSyncedToServer(String deviceSerialID,boolean isSyncedToServer);

    /**
     * Removes the rows of every device.
     */
    @Query("DELETE FROM strain_table")
    abstract void deleteAllStrainSummaryEntity();

    /**
     * An empty id list matches no rows.
     */
    @Query("UPDATE strain_table set is_synced_to_server = :isSyncedToServer" +
            " where strain_summary_id in (:strainSummaryIDList)")
    abstract void bulkUpdateStrainSummarySyncStatus(List<String> strainSummaryIDList, boolean isSyncedToServer);
}
