/*
 * Declares the Room queries for the readiness and sleep score tables, with one matching set of
 * operations per table: a transactional upsert, single-row and date-range reads returned as plain
 * objects or LiveData, fetches of unsynced rows, sync-flag updates, a bulk insert and a clear.
 * Room generates every abstract method, and only the two upsert methods have bodies. Each upsert
 * runs its insert and its update inside one transaction. Reads select rows by device serial ID
 * plus score timestamp, while the bulk sync-status updates match on the id column.
 */
package com.privanix.musewatch.room.ring.scores;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.privanix.musewatch.room.entity.ring.health.score.RingReadinessScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.score.RingSleepScoreEntity;

import java.sql.SQLTransactionRollbackException;
import java.util.Date;
import java.util.List;

/**
 * An abstract class rather than an interface lets the upsert methods have concrete bodies next to
 * the queries Room generates.
 */
@Dao
public abstract class ScoresDao {

    private static final String TAG = "ScoresDao";


    /*Ring Readiness Score Entity*/

    /**
     * Upserts insert or update methods for score data
     * @param ringReadinessScoreEntity : entity matching with database table
     */
    @Transaction
    public void upsertRingReadinessScoreEntity(RingReadinessScoreEntity ringReadinessScoreEntity) throws SQLTransactionRollbackException {
        // With IGNORE, Room returns the new rowId, or -1 when a constraint conflict kept the row
        // out and left the stored row unchanged.
        long insertResult = insertRingReadinessScoreEntity(ringReadinessScoreEntity);
        if (insertResult == -1) {
            // On a conflict the stored row is overwritten by primary key. For example, a score
            // already saved under the same key gives insert -1 and update 1, and the method
            // returns normally.
            int updateResult = updateRingReadinessScoreEntity(ringReadinessScoreEntity);
            if (updateResult == 0) {
                // Zero updated rows means no row has this primary key, so the conflict came from
                // some other constraint. Throwing makes Room roll back the transaction and hands
                // the caller a checked exception.
                throw new SQLTransactionRollbackException();
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRingReadinessScoreEntity(RingReadinessScoreEntity ringReadinessScoreEntity);

    /**
     * The row to update is matched by primary key. A clash with another row's unique constraint
     * aborts the update.
     */
    @Update
    abstract int updateRingReadinessScoreEntity(RingReadinessScoreEntity ringReadinessScoreEntity);

    /**
     * Returns the oldest rows first, capped at limit, so repeated calls can work through the
     * backlog. In SQLite, a limit of 0 returns no rows and a negative limit returns all of them.
     */
    @Query("Select * from RingReadinessScoreEntity where deviceSerialID = :deviceSerialID and isSyncedToServer=0 ORDER by scoreTimeStamp ASC limit :limit")
    abstract List<RingReadinessScoreEntity> fetchUnSyncedReadinessScoreEntityListAsPojo(String deviceSerialID, int limit) ;

    /**
     * Needs an exact timestamp match. Room returns null when no row matches, and the first row
     * when several match.
     */
    @Query("Select * from RingReadinessScoreEntity where deviceSerialID = :deviceSerialID and scoreTimeStamp =:scoreTimeStamp ")
    abstract RingReadinessScoreEntity fetchRingReadinessScoreEntityAsPojo(String deviceSerialID, Date scoreTimeStamp);

    /**
     * The device is not part of the filter, so if several devices have a score at this timestamp,
     * whichever row SQLite yields first is returned.
     */
    @Query("Select * from RingReadinessScoreEntity where scoreTimeStamp =:scoreTimeStamp ")
    abstract RingReadinessScoreEntity fetchRingReadinessScoreEntityAsPojoNonDevice(Date scoreTimeStamp);


    @Query("Select * from RingReadinessScoreEntity where deviceSerialID = :deviceSerialID and scoreTimeStamp =:scoreTimeStamp ")
    abstract LiveData<RingReadinessScoreEntity> fetchRingReadinessScoreEntity(String deviceSerialID, Date scoreTimeStamp);

    /**
     * BETWEEN includes both ends of the range. Sorting newest first and mapping to a single object
     * makes the LiveData carry only the latest score in the range, or null when the range is
     * empty.
     */
    @Query("Select * from RingReadinessScoreEntity where deviceSerialID = :deviceSerialID and scoreTimeStamp  between :startDate and :endDate ORDER by scoreTimeStamp DESC")
    abstract LiveData<RingReadinessScoreEntity> fetchLatestRingReadinessScoreEntity(String deviceSerialID , Date startDate, Date endDate);

    @Query("Select * from RingReadinessScoreEntity where deviceSerialID = :deviceSerialID and scoreTimeStamp  between :startDate and :endDate ORDER by scoreTimeStamp ASC")
    abstract LiveData<List<RingReadinessScoreEntity>> fetchRingReadinessScoreEntityList(String deviceSerialID, Date startDate, Date endDate);

    @Query("Select * from RingReadinessScoreEntity where deviceSerialID = :deviceSerialID and scoreTimeStamp  between :startDate and :endDate ORDER by scoreTimeStamp ASC")
    abstract List<RingReadinessScoreEntity> fetchRingReadinessScoreEntityListAsPojo(String deviceSerialID, Date startDate, Date endDate);

    /**
     * Clears readiness scores of every device, synced or not.
     */
    @Query("DELETE FROM RingReadinessScoreEntity")
    public abstract void deleteAllReadinessScores();

    /**
     * Sets the flag on every readiness row of the device, whatever its timestamp.
     */
    @Query("UPDATE RingReadinessScoreEntity set isSyncedToServer = :isSyncedToServer where deviceSerialID = :deviceSerialID")
    public abstract void readinessScoreSetIsSyncedToServer(String deviceSerialID, boolean isSyncedToServer);

    /**
     * Each list element is bound as one IN value and compared with the id column. An empty list
     * updates no row.
     */
    @Query("UPDATE RingReadinessScoreEntity SET isSyncedToServer = :isSyncedToServer WHERE id IN (:scoreTimeStamp)")
    abstract void bulkUpdateReadinessScoreSyncStatus(List<String> scoreTimeStamp, boolean isSyncedToServer);
    /*Ring Readiness Score Entity*/

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertRingReadinessScoreEntity(List<RingReadinessScoreEntity> ringReadinessScoreEntity);




    /*Ring Sleep Score Entity*/

    /**
     * Upserts insert or update methods for score data
     * @param ringSleepScoreEntity : entity matching with database table
     */
    @Transaction
    public void upsertRingSleepScoreEntity(RingSleepScoreEntity ringSleepScoreEntity) throws SQLTransactionRollbackException {
        // Same insert-then-update sequence as the readiness upsert: an insert result of -1
        // followed by a zero-row update rolls back and throws.
        long insertResult = insertRingSleepScoreEntity(ringSleepScoreEntity);
        if (insertResult == -1) {
            int updateResult = updateRingSleepScoreEntity(ringSleepScoreEntity);
            if (updateResult == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * A conflicting insert is skipped and returns -1 instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRingSleepScoreEntity(RingSleepScoreEntity ringSleepScoreEntity);

    /**
     * Returns the number of rows changed, which the upsert checks for zero.
     */
    @Update
    abstract int updateRingSleepScoreEntity(RingSleepScoreEntity ringSleepScoreEntity);

    /**
     * Oldest first, at most limit rows. The rows stop appearing here once their sync flag is set.
     */
    @Query("Select * from RingSleepScoreEntity where deviceSerialID = :deviceSerialID and isSyncedToServer=0 ORDER by scoreTimeStamp ASC limit :limit")
    abstract List<RingSleepScoreEntity> fetchUnSyncedSleepScoreEntityListAsPojo(String deviceSerialID, int limit) ;

    @Query("Select * from RingSleepScoreEntity where deviceSerialID = :deviceSerialID and scoreTimeStamp =:scoreTimeStamp ")
    abstract RingSleepScoreEntity fetchRingSleepScoreEntityAsPojo(String deviceSerialID, Date scoreTimeStamp);

    /**
     * Matches on timestamp only, across every device.
     */
    @Query("Select * from RingSleepScoreEntity where scoreTimeStamp =:scoreTimeStamp ")
    abstract RingSleepScoreEntity fetchRingSleepScoreEntityAsPojoNonDevice(Date scoreTimeStamp);

    @Query("Select * from RingSleepScoreEntity where deviceSerialID = :deviceSerialID and scoreTimeStamp =:scoreTimeStamp ")
    abstract LiveData<RingSleepScoreEntity> fetchRingSleepScoreEntity(String deviceSerialID, Date scoreTimeStamp);

    /**
     * Inclusive range, newest first, so only the latest sleep score in the range is emitted, or
     * null when none exists.
     */
    @Query("Select * from RingSleepScoreEntity where deviceSerialID = :deviceSerialID and scoreTimeStamp between :startDate and :endDate ORDER by scoreTimeStamp DESC")
    abstract LiveData<RingSleepScoreEntity> fetchLatestRingSleepScoreEntity(String deviceSerialID , Date startDate, Date endDate);

    @Query("Select * from RingSleepScoreEntity where deviceSerialID = :deviceSerialID and scoreTimeStamp  between :startDate and :endDate ORDER by scoreTimeStamp ASC")
    abstract LiveData<List<RingSleepScoreEntity>> fetchRingSleepScoreEntityList(String deviceSerialID, Date startDate, Date endDate);

    @Query("Select * from RingSleepScoreEntity where deviceSerialID = :deviceSerialID and scoreTimeStamp  between :startDate and :endDate ORDER by scoreTimeStamp ASC")
    abstract List<RingSleepScoreEntity> fetchRingSleepScoreEntityListAsPojo(String deviceSerialID, Date startDate, Date endDate);

    /**
     * Removes sleep scores of all devices.
     */
    @Query("DELETE FROM RingSleepScoreEntity")
    public abstract void deleteAllRingSleepScores();

    /*sets isSyncedToServer of all sleep scores of a device*/
    @Query("UPDATE RingSleepScoreEntity set isSyncedToServer = :isSyncedToServer where deviceSerialID = :deviceSerialID")
    public abstract void sleepScoreSetIsSyncedToServer(String deviceSerialID, boolean isSyncedToServer);

    /*sets isSyncedToServer of the given sleepScoreEntities*/
    @Query("UPDATE RingSleepScoreEntity SET isSyncedToServer = :isSyncedToServer WHERE id IN (:scoreTimeStamp)")
    abstract void bulkUpdateSleepScoreSyncStatus(List<String> scoreTimeStamp, boolean isSyncedToServer);
    /*Ring Sleep Score Entity*/

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertRingSleepScoreEntity(List<RingSleepScoreEntity> ringSleepScoreEntityList);

}
