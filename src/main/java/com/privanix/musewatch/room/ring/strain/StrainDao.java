/*
 * Room data access for per-device strain summary rows. Reads come back either as LiveData, which
 * Room re-runs whenever the StrainSummaryEntity table changes, or as plain objects fetched on the
 * calling thread. Writes are a single insert that ignores conflicts, a list insert that replaces
 * on conflict, and an update by primary key. The concrete upsert method combines the single insert
 * and the update. The isSyncedToServer flag is read by the unsynced query and set either per
 * device or per id list, which tracks which rows still need uploading.
 */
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

    /**
     * Returns rows newest first, capped at 15, so observers see only the latest fifteen summaries
     * for the device.
     */
    @Query("Select * from StrainSummaryEntity where deviceSerialID = :deviceSerialID ORDER by summaryTimeStamp DESC limit 15")
    abstract LiveData<List<StrainSummaryEntity>> fetchStrainSummaryEntitiesAvailable(String deviceSerialID);

    @Query("SELECT * FROM StrainSummaryEntity WHERE summaryTimeStamp = :date and deviceSerialID = :deviceSerialID")
    abstract LiveData<StrainSummaryEntity> fetchStrainSummaryEntity(String deviceSerialID,Date date);

    @Query("SELECT * FROM StrainSummaryEntity WHERE summaryTimeStamp = :date and deviceSerialID = :deviceSerialID")
    abstract StrainSummaryEntity fetchStrainSummaryEntityAsPojo(String deviceSerialID, Date date);

    /**
     * Matches on timestamp alone across every device. Room maps the first matching row, or null
     * when none match.
     */
    @Query("SELECT * FROM StrainSummaryEntity WHERE summaryTimeStamp = :date")
    abstract StrainSummaryEntity fetchStrainSummaryEntityAsPojoNonDevice(Date date);

    /**
     * BETWEEN includes both bounds, and rows come back oldest first.
     */
    @Query("SELECT * FROM StrainSummaryEntity WHERE summaryTimeStamp between :startDate and :endDate and deviceSerialID = :deviceSerialID order by summaryTimeStamp ASC")
    abstract LiveData<List<StrainSummaryEntity>> fetchStrainSummaryEntityList(String deviceSerialID, Date startDate, Date endDate);

    @Query("SELECT * FROM StrainSummaryEntity WHERE summaryTimeStamp between :startDate and :endDate and deviceSerialID = :deviceSerialID order by summaryTimeStamp ASC")
    abstract List<StrainSummaryEntity> fetchStrainSummaryEntityListAsPojo(String deviceSerialID, Date startDate, Date endDate);

    /**
     * Returns unsynced rows newest first. In SQLite a negative limit means no upper bound.
     */
    @Query("Select * from StrainSummaryEntity where deviceSerialID = :deviceSerialID  and isSyncedToServer==0 order by summaryTimeStamp DESC limit :limit")
    abstract List<StrainSummaryEntity> fetchUnSyncedStrainSummaryEntityListAsPojo(String deviceSerialID, int limit);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertStrainSummaryEntity(StrainSummaryEntity strainSummaryEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void bulkInsertStrainSummaryEntity(List<StrainSummaryEntity> strainSummaryEntity);

    @Update
    abstract int updateStrainSummaryEntity(StrainSummaryEntity strainSummaryEntity);

    /**
     * An ignored insert returns -1, and only then is the update tried by primary key. The
     * exception is thrown only when neither call changed a row. A successful insert skips the
     * update entirely.
     */
    public void upsertStrainSummaryEntity(StrainSummaryEntity entity)throws SQLTransactionRollbackException {
        // Insert is ignored on conflict, so fall back to an update of the existing row.
        if (insertStrainSummaryEntity(entity) == -1L && updateStrainSummaryEntity(entity) == 0) {
            throw new SQLTransactionRollbackException();
        }
    }

    @Query("UPDATE StrainSummaryEntity SET isSyncedToServer = :isSyncedToServer WHERE deviceSerialID == :deviceSerialID")
    public abstract void strainSummarySetIsSyncedToServer(String deviceSerialID,boolean isSyncedToServer);

    @Query("DELETE FROM StrainSummaryEntity")
    abstract void deleteAllStrainSummaryEntity();

    /**
     * Matches rows on id. An empty list changes no rows.
     */
    @Query("UPDATE StrainSummaryEntity SET isSyncedToServer = :isSyncedToServer WHERE id in (:strainSummaryIDList)")
    abstract void bulkUpdateStrainSummarySyncStatus(List<String> strainSummaryIDList, boolean isSyncedToServer);
}
