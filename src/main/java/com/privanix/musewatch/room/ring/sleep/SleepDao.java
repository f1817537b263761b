/*
 * Declares the Room queries and writes over the ring's sleep tables: raw staging samples,
 * unsummarized stages, stages, sleep events and summaries. Nearly every query is filtered by
 * deviceSerialID. Raw rows are read while isProcessed is 0 and then flagged, and unsummarized
 * stages work the same way through isSummarized. Stages, events and summaries are then picked up
 * by sync queries through their server and health flags. Each upsert helper tries an IGNORE
 * insert, falls back to an update inside one transaction, and throws a rollback exception when
 * neither call touched a row.
 */
package com.privanix.musewatch.room.ring.sleep;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RewriteQueriesToDropUnusedColumns;
import androidx.room.Transaction;
import androidx.room.Update;

import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageUnSummarizedEntity;
import com.privanix.musewatch.room.entity.ring.health.SleepStagingRawData;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.room.entity.ring.relations.SleepEventSessionJoined;
import com.privanix.musewatch.room.entity.ring.relations.SleepEventVitalJoined;

import java.sql.SQLTransactionRollbackException;
import java.util.Date;
import java.util.List;

/**
 * Room generates a subclass that implements each abstract query, and the concrete upsert methods
 * below call those generated bodies inside their own transaction.
 */
@Dao
public abstract class SleepDao {

    private static final String TAG = "SleepDao";
    /**
     * LiveData re-emits whenever RingSleepSummaryEntity changes. Every summary of the device,
     * newest first.
     */
    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM RingSleepSummaryEntity WHERE deviceSerialID = :deviceSerialID ORDER BY summaryTimeStamp DESC")
    abstract LiveData<List<RingSleepSummaryEntity>> fetchSleepSummaryEntitiesAvailable(String deviceSerialID);

    /**
     * Returns only raw rows not yet processed, oldest loggedAt first, so that processing follows
     * recording order.
     */
    @Transaction
    @Query("SELECT * FROM SleepStagingRawData WHERE deviceSerialID = :deviceSerialID AND isProcessed = 0 ORDER BY loggedAt ASC")
    abstract List<SleepStagingRawData> fetchUnProcessedSleepRawDataAsPojo(String deviceSerialID);

    /**
     * With IGNORE, SQLite skips a row that breaks a constraint, such as an existing primary key,
     * and Room returns -1 instead of a row ID. upsertSleepStagingRawData branches on that -1.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertSleepStagingRawData(SleepStagingRawData sleepStagingRawData);

    /**
     * This is the only entity update here that uses ABORT, so a constraint clash throws instead of
     * returning 0. The return value counts rows matched by primary key.
     */
    @Transaction
    @Update(onConflict = OnConflictStrategy.ABORT)
    abstract int updateSleepStagingRawData(SleepStagingRawData sleepStagingRawData);

    /**
     * Flags one raw row by id and returns the number of rows the UPDATE matched, which is 0 when
     * no row has that id.
     */
    @Transaction
    @Query("UPDATE SleepStagingRawData SET isProcessed = :isSummarized WHERE id = :id")
    abstract int updateRingSleepStagingRawData(String id,boolean isSummarized);

    /**
     * Both ends of the window are inclusive. For a window of 22:00 to 07:00, rows logged at
     * exactly 22:00 and exactly 07:00 are flagged too. Every matching row of the device changes at
     * once.
     */
    @Query("UPDATE SleepStagingRawData SET isProcessed = :isSummarized WHERE deviceSerialID = :deviceSerialID AND loggedAt BETWEEN :startDate AND :endDate")
    public abstract void updateRingSleepStagingRawData(String deviceSerialID,Date startDate,Date endDate,boolean isSummarized);

    /**
     * Clears SleepStagingRawData for every device, with no deviceSerialID filter.
     */
    @Query("DELETE FROM SleepStagingRawData")
    abstract void deleteAllRingActivities();



    /**
     * A conflict returns -1, which makes upsertRingSleepStageUnSummarizedEntity switch to the
     * update.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRingSleepStageUnSummarizedEntity(RingSleepStageUnSummarizedEntity ringSleepStageUnSummarizedEntity);

    /**
     * Returns 0 either when an IGNOREd constraint clash leaves the row unchanged or when no row
     * has the entity's primary key. The upsert turns that 0 into a rollback exception.
     */
    @Transaction
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract int updateRingSleepStageUnSummarizedEntity(RingSleepStageUnSummarizedEntity ringSleepStageUnSummarizedEntity);

    /**
     * Setting true drops the stage from fetchRingSleepStageUnSummarizedEntityListAsPojo. No row
     * count is returned, so a missing id goes unnoticed.
     */
    @Transaction
    @Query("UPDATE RingSleepStageUnSummarizedEntity SET isSummarized = :isSummarized WHERE id = :id")
    abstract void updateRingSleepStageUnSummarizedEntity(String id,boolean isSummarized);

    /**
     * Oldest startTime first. Rows already marked summarized are skipped.
     */
    @Transaction
    @Query("SELECT * FROM RingSleepStageUnSummarizedEntity WHERE deviceSerialID = :deviceSerialID AND isSummarized = 0 ORDER BY startTime ASC")
    abstract List<RingSleepStageUnSummarizedEntity> fetchRingSleepStageUnSummarizedEntityListAsPojo(String deviceSerialID);

    /**
     * Inclusive on both bounds of startTime. Only the given device's rows are removed.
     */
    @Transaction
    @Query("DELETE FROM RingSleepStageUnSummarizedEntity WHERE deviceSerialID = :deviceSerialID AND startTime BETWEEN :startDate AND :endDate")
    public abstract void deleteRingSleepStageUnSummarizedEntityForDateRange(String deviceSerialID,Date startDate,Date endDate);

    /**
     * Clears unsummarized stages for every device.
     */
    @Query("DELETE FROM RingSleepStageUnSummarizedEntity")
    public abstract void deleteAllRingSleepStageUnSummarizedEntity();



    /**
     * A conflict returns -1, which sends upsertRingSleepStageEntity to the update path. The
     * repository's bulk fallback also calls this method row by row.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRingSleepStageEntity(RingSleepStageEntity ringSleepStageEntity);

    /**
     * Returns 0 when a constraint clash is ignored or when no row shares the primary key. Either
     * case makes the upsert throw.
     */
    @Transaction
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract int updateRingSleepStageEntity(RingSleepStageEntity ringSleepStageEntity);

    /**
     * Newest stage whose endTime lies in the inclusive window. Returns null when the window holds
     * none.
     */
    @Query("SELECT * FROM RingSleepStageEntity WHERE deviceSerialID = :deviceSerialID AND endTime BETWEEN :startTime AND :endTime ORDER BY endTime DESC LIMIT 1")
    abstract RingSleepStageEntity fetchLatestRingSleepStageEntity(String deviceSerialID, Date startTime , Date endTime);

    /**
     * Newest stage of the device that ended at or before endTime. Returns null when there is none.
     */
    @Query("SELECT * FROM RingSleepStageEntity WHERE deviceSerialID = :deviceSerialID AND endTime <= :endTime ORDER BY endTime DESC LIMIT 1")
    abstract RingSleepStageEntity fetchLatestRingSleepStageEntity(String deviceSerialID, Date endTime);

    /**
     * Uses the same inclusive endTime window as fetchLatestRingSleepStageEntity but returns every
     * stage, oldest first. An empty list means none ended in the window.
     */
    @Query("SELECT * FROM RingSleepStageEntity WHERE deviceSerialID = :deviceSerialID AND endTime BETWEEN :startDate AND :endDate ORDER BY endTime ASC")
    abstract List<RingSleepStageEntity> fetchRingSleepStageListAsPojo(String deviceSerialID, Date startDate, Date endDate);

    /**
     * Clears stages for every device.
     */
    @Query("DELETE FROM RingSleepStageEntity")
    public abstract void deleteAllRingSleepStageEntity();


    /**
     * Summaries of the device whose summaryTimeStamp lies in the inclusive range, newest first.
     */
    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM RingSleepSummaryEntity WHERE deviceSerialID = :deviceSerialID AND summaryTimeStamp BETWEEN :startDate AND :endDate ORDER BY summaryTimeStamp DESC")
    abstract List<RingSleepSummaryEntity> fetchRingSleepSummaryEntityListAsPojo(String deviceSerialID, Date startDate, Date endDate);

    /**
     * Because the order is descending, the limit keeps the newest rows: with 30 summaries in range
     * and a limit of 7, the latest 7 come back. SQLite treats a negative limit as no limit.
     */
    @Transaction
    @Query("SELECT * FROM RingSleepSummaryEntity WHERE deviceSerialID = :deviceSerialID AND summaryTimeStamp BETWEEN :startDate AND :endDate ORDER BY summaryTimeStamp DESC LIMIT :limit")
    public abstract List<RingSleepSummaryEntity> fetchRingSleepSummaryEntityListAsPojo(String deviceSerialID, Date startDate, Date endDate, int limit);

    /**
     * Selects finished events (not NOT_READY_FOR_SYNC) still pending for health sync. A recorded
     * time of 0 is treated like NULL and excludes the row. Result order is not fixed.
     */
    @Transaction
    @Query("SELECT * FROM RingSleepEventEntity WHERE deviceSerialID = :deviceSerialID AND isSyncedToHealth = 0 AND isSyncedToServer != 'NOT_READY_FOR_SYNC' AND startTime IS NOT NULL AND recordedStartTime IS NOT NULL AND recordedStartTime != 0 AND recordedEndTime IS NOT NULL AND recordedEndTime != 0")
    abstract List<SleepEventSessionJoined> fetchHealthUnSyncedRingSleepEventListAsPojo(String deviceSerialID);

    /**
     * Returns the newest event whose startTime falls in the inclusive window, or null when none
     * does.
     */
    @Query("SELECT * FROM RingSleepEventEntity WHERE deviceSerialID = :deviceSerialID AND startTime BETWEEN :startTime AND :endTime ORDER BY startTime DESC LIMIT 1")
    abstract RingSleepEventEntity fetchLatestRingSleepEventEntityAsPojo(String deviceSerialID, Date startTime , Date endTime);

    /**
     * Returns the device's newest event by startTime over all time. canEditSleepInSync and
     * canResetSleepInSync compare its id with the event they are checking.
     */
    @Query("SELECT * FROM RingSleepEventEntity WHERE deviceSerialID = :deviceSerialID ORDER BY startTime DESC LIMIT 1")
    abstract RingSleepEventEntity fetchLatestRingSleepEventEntityAsPojo(String deviceSerialID);

    /**
     * Events of the device that start inside the inclusive range.
     */
    @Transaction
    @Query("SELECT * FROM RingSleepEventEntity WHERE deviceSerialID = :deviceSerialID AND startTime BETWEEN :startDate AND :endDate")
    public abstract LiveData<List<RingSleepEventEntity>> fetchRingSleepEventEntityList(String deviceSerialID, Date startDate, Date endDate);

    /**
     * A conflict returns -1, which sends upsertRingSleepEventEntity to the update. The
     * repository's per-row fallback relies on this to skip duplicates instead of failing.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRingSleepEventEntity(RingSleepEventEntity ringSleepEventEntity);

    /**
     * Returns 0 when the update is ignored or no row matches, which the upsert turns into an
     * exception.
     */
    @Transaction
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract int updateRingSleepEventEntity(RingSleepEventEntity ringSleepEventEntity);

    /**
     * The WHERE clause compares deviceSerialID with the id argument, so the flag changes on every
     * summary stored for that serial.
     */
    @Query("UPDATE RingSleepSummaryEntity SET isSyncedToServer = :isSyncedToServer WHERE deviceSerialID = :id")
    public abstract void setIsSyncedToServer(String id,boolean isSyncedToServer);

    /**
     * Deletes nothing when no event has that id.
     */
    @Query("DELETE FROM RingSleepEventEntity WHERE id = :id")
    public abstract void deleteRingSleepEventEntity(String id);

    @Query("DELETE FROM RingSleepEventEntity")
    public abstract void deleteAllRingSleepEventEntity();

    /**
     * Room binds each list element as its own parameter, so an empty list matches no row. Moving
     * an event off READY_FOR_SYNC removes it from fetchUnSyncedRingSleepEventListAsPojo.
     */
    @Query("UPDATE RingSleepEventEntity SET isSyncedToServer = :syncedToServerStatus WHERE id IN (:eventIds)")
    abstract void bulkUpdateSleepEventSyncStatus(List<String> eventIds, SyncedToServerStatus syncedToServerStatus);

    /**
     * Setting true removes the listed events from fetchHealthUnSyncedRingSleepEventListAsPojo,
     * which selects isSyncedToHealth = 0.
     */
    @Query("UPDATE RingSleepEventEntity SET isSyncedToHealth = :isSynced WHERE id IN (:eventIds)")
    abstract void bulkUpdateSleepEventHealthSyncStatus(List<String> eventIds, boolean isSynced);

    /**
     * Room loads the relation rows declared in SleepEventVitalJoined in the same transaction as
     * the event. RewriteQueriesToDropUnusedColumns lets it select only the columns that POJO uses.
     */
    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM RingSleepEventEntity WHERE id = :id LIMIT 1")
    abstract LiveData<SleepEventVitalJoined> fetchRingSleepEventVitalJoined(String id);

    /**
     * This is the observable form of fetchRingSleepSummaryEntityAsPojo. It emits null while no
     * summary carries that exact timestamp.
     */
    @Transaction
    @Query("SELECT * FROM RingSleepSummaryEntity WHERE deviceSerialID = :deviceSerialID AND summaryTimeStamp = :summaryTimeStamp")
    public abstract LiveData<RingSleepSummaryEntity> fetchRingSleepSummaryEntity(String deviceSerialID, Date summaryTimeStamp);

    /**
     * Requires an exact summaryTimeStamp match. When several rows match, Room returns the first;
     * with none it returns null.
     */
    @Transaction
    @Query("SELECT * FROM RingSleepSummaryEntity WHERE deviceSerialID = :deviceSerialID AND summaryTimeStamp = :summaryTimeStamp")
    abstract RingSleepSummaryEntity fetchRingSleepSummaryEntityAsPojo(String deviceSerialID, Date summaryTimeStamp);

    /**
     * The device is not filtered, so when several devices share the timestamp the first row SQLite
     * returns is used.
     */
    @Transaction
    @Query("SELECT * FROM RingSleepSummaryEntity WHERE summaryTimeStamp = :summaryTimeStamp")
    abstract RingSleepSummaryEntity fetchRingSleepSummaryEntityAsPojoNonDevice(Date summaryTimeStamp);


    /**
     * Returns the same inclusive range, newest first, as the AsPojo variant, but re-emits whenever
     * the summary table changes.
     */
    @Transaction
    @Query("SELECT * FROM RingSleepSummaryEntity WHERE deviceSerialID = :deviceSerialID AND summaryTimeStamp BETWEEN :startDate AND :endDate ORDER BY summaryTimeStamp DESC")
    abstract LiveData<List<RingSleepSummaryEntity>> fetchRingSleepSummaryEntityList(String deviceSerialID, Date startDate, Date endDate);

    /**
     * A conflict returns -1, which sends upsertRingSleepSummaryEntity to the update.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRingSleepSummaryEntity(RingSleepSummaryEntity ringSleepSummaryEntity);

    /**
     * A return of 0 makes the upsert throw.
     */
    @Transaction
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract int updateRingSleepSummaryEntity(RingSleepSummaryEntity ringSleepSummaryEntity);

    /**
     * There is only a lower bound: every summary of the device stamped at or after startDate is
     * removed, however late.
     */
    @Transaction
    @Query("DELETE FROM RingSleepSummaryEntity WHERE deviceSerialID = :deviceSerialID AND summaryTimeStamp >= :startDate")
    public abstract void deleteRingSleepSummariesForDateRange(String deviceSerialID,Date startDate);


    /**
     * Clears summaries for every device.
     */
    @Query("DELETE FROM RingSleepSummaryEntity")
    public abstract void deleteAllRingSleepSummaries();


    /**
     * Setting true removes the listed summaries from
     * fetchUnSyncedRingSleepSummaryEntityListAsPojo, which selects isSyncedToServer = 0.
     */
    @Query("UPDATE RingSleepSummaryEntity SET isSyncedToServer = :isSynced WHERE id IN (:summaryIds)")
    abstract void bulkUpdateRingSleepSummarySyncStatus(List<String> summaryIds, boolean isSynced);

    /**
     * Returns events starting in the inclusive range, oldest first, each with its relation rows
     * loaded in the same transaction.
     */
    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM RingSleepEventEntity WHERE deviceSerialID = :deviceSerialID AND startTime BETWEEN :startDate AND :endDate ORDER BY startTime ASC")
    abstract List<SleepEventVitalJoined> fetchSleepEventVitalJoinedListAsPojo(String deviceSerialID, Date startDate, Date endDate);

    /**
     * Returns the oldest unsynced summaries first. With a limit of 20, each call returns the next
     * 20 in time order once bulkUpdateRingSleepSummarySyncStatus has flagged the previous batch.
     */
    @Transaction
    @Query("SELECT * FROM RingSleepSummaryEntity WHERE deviceSerialID = :deviceSerialID AND isSyncedToServer = 0 ORDER BY summaryTimeStamp ASC LIMIT :limit")
    abstract List<RingSleepSummaryEntity> fetchUnSyncedRingSleepSummaryEntityListAsPojo(String deviceSerialID, int limit);

    /**
     * Only READY_FOR_SYNC events are sent. Events also need non-null start and end times and non-
     * zero recorded times.
     */
    @Transaction
    @Query("SELECT * FROM RingSleepEventEntity WHERE deviceSerialID = :deviceSerialID AND startTime IS NOT NULL AND endTime IS NOT NULL AND isSyncedToServer = 'READY_FOR_SYNC' AND recordedStartTime IS NOT NULL AND recordedStartTime != 0 AND recordedEndTime IS NOT NULL AND recordedEndTime != 0 ORDER BY startTime ASC LIMIT :limit")
    abstract List<SleepEventVitalJoined> fetchUnSyncedRingSleepEventListAsPojo(String deviceSerialID, int limit);


    @Transaction
    public void upsertSleepStagingRawData(SleepStagingRawData sleepStagingRawData) throws SQLTransactionRollbackException {
        if(insertSleepStagingRawData(sleepStagingRawData) == -1) {
            if(updateSleepStagingRawData(sleepStagingRawData) == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }


    /**
     * Uses the same upsert pattern, but this update uses IGNORE, so a constraint clash also shows
     * up as 0 rows and ends in the exception.
     */
    @Transaction
    public void upsertRingSleepStageUnSummarizedEntity(RingSleepStageUnSummarizedEntity ringSleepStageUnSummarizedEntity) throws SQLTransactionRollbackException {
        if((insertRingSleepStageUnSummarizedEntity(ringSleepStageUnSummarizedEntity)) == -1){
            if((updateRingSleepStageUnSummarizedEntity(ringSleepStageUnSummarizedEntity)) == 0){
                throw new SQLTransactionRollbackException();
            }
        }
    }


    /**
     * Uses the insert-then-update upsert for stages, throwing when both calls leave the table
     * unchanged.
     */
    @Transaction
    public void upsertRingSleepStageEntity(RingSleepStageEntity ringSleepStageEntity) throws SQLTransactionRollbackException {
        if((insertRingSleepStageEntity(ringSleepStageEntity)) == -1){
            if((updateRingSleepStageEntity(ringSleepStageEntity)) == 0){
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Uses the insert-then-update upsert for events. Repository callers catch the exception it
     * throws.
     */
    @Transaction
    public void upsertRingSleepEventEntity(RingSleepEventEntity ringSleepEventEntity) throws SQLTransactionRollbackException {
        if((insertRingSleepEventEntity(ringSleepEventEntity)) == -1){
            if((updateRingSleepEventEntity(ringSleepEventEntity)) == 0){
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Uses the insert-then-update upsert for summaries, throwing when neither the insert nor the
     * update touched a row.
     */
    @Transaction
    public void upsertRingSleepSummaryEntity(RingSleepSummaryEntity ringSleepSummaryEntity) throws SQLTransactionRollbackException {
        if((insertRingSleepSummaryEntity(ringSleepSummaryEntity)) == -1){
            if((updateRingSleepSummaryEntity(ringSleepSummaryEntity)) == 0){
                throw new SQLTransactionRollbackException();
            }
        }
    }


    /**
     * Inclusive count on loggedAt. The repository treats 0 as "no raw data to recompute from".
     */
    @Transaction
    @Query("SELECT COUNT(*) FROM SleepStagingRawData WHERE deviceSerialID = :deviceSerialID AND loggedAt BETWEEN :startDate AND :endDate")
    abstract int getSleepStagingRawDataCount(String deviceSerialID, Date startDate, Date endDate);

    /**
     * Affects raw rows of every device. Passing false makes fetchUnProcessedSleepRawDataAsPojo
     * return all of them again. The return value is the number of rows updated.
     */
    @Transaction
    @Query("UPDATE SleepStagingRawData SET isProcessed = :isSummarized")
    public abstract int updateAllRingSleepStagingRawData(boolean isSummarized);


    /**
     * With the default ABORT strategy, one conflicting row fails the whole call, and Room runs the
     * list insert in one transaction, so no row is kept. The repository then retries row by row.
     */
    @Insert
    abstract void bulkInsertRingSleepSummaryEntity(List<RingSleepSummaryEntity> ringSleepSummaryEntityList);

    /**
     * Any conflict rejects the whole list, which triggers the repository's per-row IGNORE
     * fallback.
     */
    @Insert
    abstract void bulkInsertRingSleepEventEntity(List<RingSleepEventEntity> ringSleepEventEntities);

    /**
     * Any conflict rejects the whole list, which triggers the repository's per-row fallback.
     */
    @Insert
    abstract void bulkInsertRingSleepStageEntity(List<RingSleepStageEntity> ringSleepStageEntities);

}
