/*
 * Room access for two tables: raw stress readings in StressEntity, looked up by device and
 * loggedAt, and summaries in StressSummaryEntity, looked up by device and summaryTimeStamp.
 * Readings can be fetched as LiveData, which re-emits when its table changes, or as plain objects
 * on the calling thread. Lookups work by exact time, by inclusive range, by latest at or before a
 * time, or by a stress threshold. Each table has an ignore-on-conflict single insert and list
 * insert plus an update by primary key, and the two upsert methods combine these. The
 * isSyncedToServer flags mark rows still awaiting upload: the unsynced queries read them, and the
 * update queries set them per device or per id list.
 */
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
     * whenever StressEntity changes.
     */
    @Query("SELECT * FROM StressEntity WHERE loggedAt between :startDate and :endDate and deviceSerialID = :deviceSerialID order by loggedAt DESC")
    abstract LiveData<StressEntity> fetchLatestStressEntityInRange(String deviceSerialID, Date startDate, Date endDate);

    /**
     * Room maps only the first row of the result. Because rows are sorted newest first, this
     * returns the newest reading in the inclusive range, or null when there is none.
     */
    @Query("SELECT * FROM StressEntity WHERE loggedAt between :startDate and :endDate and deviceSerialID = :deviceSerialID order by loggedAt DESC")
    abstract StressEntity fetchLatestStressEntityAsPojo(String deviceSerialID, Date startDate, Date endDate);

    /**
     * Behaves like the device-scoped form but searches readings from every device.
     */
    @Query("SELECT * FROM StressEntity WHERE loggedAt between :startDate and :endDate order by loggedAt DESC")
    abstract StressEntity fetchLatestStressEntityNonDevice(Date startDate, Date endDate);

    /**
     * Matches one exact loggedAt and returns the first matching row, or null. The sort cannot
     * change the order, since every match shares that timestamp.
     */
    @Query("SELECT * FROM StressEntity WHERE deviceSerialID = :deviceSerialID and loggedAt = :loggedAt order by loggedAt DESC")
    abstract StressEntity fetchStressEntityAsPojo(String deviceSerialID, Date loggedAt);

    /**
     * Returns the newest reading at or before loggedAt. For example, with readings at 10:00 and
     * 10:30 and a loggedAt of 10:15, it returns the 10:00 reading. It returns null if no reading
     * is that early.
     */
    @Query("SELECT * FROM StressEntity WHERE deviceSerialID = :deviceSerialID and loggedAt <= :loggedAt order by loggedAt DESC LIMIT 1")
    abstract StressEntity fetchLatestStressEntityAsPojo(String deviceSerialID, Date loggedAt);

    @Query("SELECT * FROM StressEntity WHERE loggedAt between :startDate and :endDate and deviceSerialID = :deviceSerialID order by loggedAt ASC")
    abstract LiveData<List<StressEntity>> fetchStressEntityList(String deviceSerialID, Date startDate, Date endDate);

    @Query("SELECT * FROM StressEntity WHERE loggedAt between :startDate and :endDate and deviceSerialID = :deviceSerialID order by loggedAt ASC")
    abstract List<StressEntity> fetchStressEntityListAsPojo(String deviceSerialID, Date startDate, Date endDate);

    @Query("SELECT * FROM StressEntity WHERE loggedAt between :startDate and :endDate order by loggedAt ASC")
    abstract List<StressEntity> fetchStressEntityListAsPojoNonDevice(Date startDate, Date endDate);

    /**
     * Keeps readings whose stress is at or above stressLevel, oldest first. With a level of 50, a
     * reading of exactly 50 is included.
     */
    @Query("SELECT * FROM StressEntity WHERE loggedAt between :startDate and :endDate and deviceSerialID = :deviceSerialID and stress >= :stressLevel order by loggedAt ASC")
    abstract LiveData<List<StressEntity>> fetchStressEntityListForlevel(String deviceSerialID, Date startDate, Date endDate,double stressLevel);

    /**
     * Needs an exact summaryTimeStamp match and returns the first matching row, or null.
     */
    @Query("Select * from StressSummaryEntity where deviceSerialID = :deviceSerialID and summaryTimeStamp = :summaryTimeStamp ORDER by summaryTimeStamp DESC")
    abstract StressSummaryEntity fetchStressSummaryEntityAsPojo(String deviceSerialID, Date summaryTimeStamp);

    /**
     * Returns summaries in the inclusive range, newest first. Note this is the reverse of the
     * reading-list queries, which sort oldest first.
     */
    @Query("Select * from StressSummaryEntity where deviceSerialID = :deviceSerialID and summaryTimeStamp BETWEEN :startTime and :endTime ORDER by summaryTimeStamp DESC")
    abstract LiveData<List<StressSummaryEntity>> fetchStressSummaryEntityList(String deviceSerialID, Date startTime, Date endTime);

    /**
     * Returns at most limit unsynced readings, newest first. A negative limit removes the cap.
     */
    @Query("Select * from StressEntity where deviceSerialID = :deviceSerialID  and isSyncedToServer=0 order by loggedAt DESC limit :limit")
    abstract List<StressEntity> fetchUnSyncedStressEntityListAsPojo(String deviceSerialID, int limit);

    @Query("Select * from StressSummaryEntity where deviceSerialID = :deviceSerialID  and isSyncedToServer=0 order by summaryTimeStamp DESC limit :limit")
    abstract List<StressSummaryEntity> fetchUnSyncedStressSummaryListAsPojo(String deviceSerialID, int limit);

    /**
     * Returns only the newest fifteen summaries for the device.
     */
    @Query("Select * from StressSummaryEntity where deviceSerialID = :deviceSerialID ORDER by summaryTimeStamp DESC limit 15")
    abstract LiveData<List<StressSummaryEntity>> fetchStressSummaryEntitiesAvailable(String deviceSerialID);

    /**
     * Returns every reading in the inclusive range as a list, newest first, whereas the
     * single-object range query keeps only the first row.
     */
    @Query("SELECT * FROM StressEntity WHERE deviceSerialID = :deviceSerialID and loggedAt between :startDate and :endDate order by loggedAt DESC")
    abstract List<StressEntity> fetchLatestHourStressEntityAsPojo(String deviceSerialID, Date startDate, Date endDate);

    /**
     * Rows that hit a conflict are skipped and the existing rows are kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertStressEntity(List<StressEntity> stressEntity);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertStressSummaryEntity(List<StressSummaryEntity> stressEntity);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertStressEntity(StressEntity stressEntity);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertStressSummaryEntity(StressSummaryEntity stressEntity);

    @Update
    abstract int updateStressEntity(StressEntity stressEntity);

    @Update
    abstract int updateStressSummaryEntity(StressSummaryEntity stressEntity);

    /**
     * An ignored insert returns -1, and only then is the update tried by primary key. The
     * exception is thrown only when neither call changed a row.
     */
    public void upsertStressEntity(StressEntity entity)throws SQLTransactionRollbackException {
        // Insert is ignored on conflict, so fall back to an update of the existing row.
        if (insertStressEntity(entity) == -1L && updateStressEntity(entity) == 0) {
            throw new SQLTransactionRollbackException();
        }
    }

    @Query("UPDATE StressEntity SET isSyncedToServer = :isSyncedToServer WHERE deviceSerialID == :deviceSerialID")
    public abstract void stressSetIsSyncedToServer(String deviceSerialID,boolean isSyncedToServer);

    /**
     * Deletes readings for one device only. The no-argument overload below clears the whole table.
     */
    @Query("DELETE FROM StressEntity where deviceSerialID = :deviceSerialID")
    abstract void deleteAllStressEntity(String deviceSerialID);

    /**
     * Follows the same rule as the reading upsert: insert first, update by primary key only if the
     * insert was ignored, and throw if neither changed a row.
     */
    public void upsertStressSummaryEntity(StressSummaryEntity entity)throws SQLTransactionRollbackException {
        if (insertStressSummaryEntity(entity) == -1L && updateStressSummaryEntity(entity) == 0) {
            throw new SQLTransactionRollbackException();
        }
    }

    @Query("UPDATE StressSummaryEntity SET isSyncedToServer = :isSyncedToServer WHERE deviceSerialID == :deviceSerialID")
    public abstract void stressSummarySetIsSyncedToServer(String deviceSerialID,boolean isSyncedToServer);


    @Query("DELETE FROM StressEntity")
    abstract void deleteAllStressEntity();

    /**
     * Matches summary rows by id. An empty list updates nothing.
     */
    @Query("UPDATE StressSummaryEntity SET isSyncedToServer = :isSyncedToServer WHERE id in (:stressSummaryIDList)")
    abstract void bulkUpdateStressSummarySyncStatus(List<String> stressSummaryIDList, boolean isSyncedToServer);

    /**
     * Matches reading rows by id. An empty list updates nothing.
     */
    @Query("UPDATE StressEntity SET isSyncedToServer = :isSyncedToServer WHERE id in (:stressIDList)")
    abstract void bulkUpdateStressSyncStatus(List<String> stressIDList, boolean isSyncedToServer);
}
