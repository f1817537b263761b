/*
 * Stores and reads ring event data in Room: guided breathing and mindfulness sessions, exercise
 * activities with their metrics, and summary sessions with their metrics. Rows are written through
 * insert-then-update pairs or through bulk inserts that skip rows already present. Status columns
 * are changed afterwards, either for a whole device or for a list of row ids. Reads come either as
 * LiveData, which Room re-runs when the queried tables change, or as plain objects and lists
 * returned straight to the caller. The unsynced fetches return batches, and the bulk status
 * updates take id lists so those rows can then be marked for the server flag or for the per-field
 * health flags.
 */
package com.privanix.musewatch.room.ring.events;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.MindfulnessSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityMetricsEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionMetricsEntity;
import com.privanix.musewatch.room.entity.ring.relations.ExerciseHeartRateActivityJoined;
import com.privanix.musewatch.room.entity.ring.relations.GuidedBreathingJoined;
import com.privanix.musewatch.room.entity.ring.relations.MindfulnessJoined;
import com.privanix.musewatch.room.entity.ring.relations.RingSummarySessionMetricsJoined;

import java.sql.SQLTransactionRollbackException;
import java.util.Date;
import java.util.List;

/**
 * Abstract so that Room generates the subclass that implements every annotated method, while the
 * concrete upsert methods defined here call those generated methods. Members without a public
 * modifier are package-private, so code outside this package can reach only the public ones.
 */
@Dao
public abstract class EventsDao {

    private static final String TAG = "EventsDao";

    // Each upsert tries an insert first (ignored on conflict) and falls back to an update.
    public void upsertGuidedBreathingSessionEntity(GuidedBreathingSessionEntity guidedBreathingSessionEntity) throws SQLTransactionRollbackException {
        // With IGNORE, insert returns the new rowid, or -1 when the row broke a constraint, such
        // as an existing row with the same primary key.
        if (insertGuidedBreathingSessionEntity(guidedBreathingSessionEntity) == -1) {
            // Update matches on primary key and returns how many rows changed. Example: insert
            // gives -1 and update gives 1, so the existing row now holds the new values and
            // nothing is thrown. If update gives 0, no row has this key, nothing was stored, and
            // the checked exception is raised.
            if (updateGuidedBreathingSessionEntity(guidedBreathingSessionEntity) == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Same insert-then-update order as the guided breathing upsert, so it throws only when neither
     * statement wrote a row.
     */
    public void upsertMindfulnessSessionEntity(MindfulnessSessionEntity mindfulnessSessionEntity) throws SQLTransactionRollbackException {
        if (insertMindfulnessSessionEntity(mindfulnessSessionEntity) == -1) {
            if (updateMindfulnessSessionEntity(mindfulnessSessionEntity) == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    public void upsertRingActivityMetricsEntity(RingActivityMetricsEntity ringActivityMetricsEntity) throws SQLTransactionRollbackException {
        if (insertRingActivityMetricsEntity(ringActivityMetricsEntity) == -1) {
            if (updateRingActivityMetricsEntity(ringActivityMetricsEntity) == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    public void upsertRingActivityEntity(RingActivityEntity ringActivityEntity) throws SQLTransactionRollbackException {
        if (insertRingActivityEntity(ringActivityEntity) == -1) {
            if (updateRingActivityEntity(ringActivityEntity) == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Summary sessions follow the same pattern, so a repeated sync of the same summary id
     * overwrites the stored row instead of failing.
     */
    public void upsertRingSummarySession(RingSummarySessionEntity ringSummarySessionEntity) throws SQLTransactionRollbackException {
        if (insertRingSummarySession(ringSummarySessionEntity) == -1) {
            if (updateRingSummarySession(ringSummarySessionEntity) == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    public void upsertRingSummarySessionMetricsEntity(RingSummarySessionMetricsEntity ringSummarySessionMetricsEntity) throws SQLTransactionRollbackException {
        if (insertRingSummarySessionMetricsEntity(ringSummarySessionMetricsEntity) == -1) {
            if (updateRingSummarySessionMetricsEntity(ringSummarySessionMetricsEntity) == 0) {
                throw new SQLTransactionRollbackException();
            }
        }
    }

    /**
     * Callers that insert directly, without going through the upsert, get -1 back rather than an
     * exception when the row is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertGuidedBreathingSessionEntity(GuidedBreathingSessionEntity guidedBreathingSessionEntity);


    /**
     * Conflicting rows in the list are skipped without error and left as they were. Example: three
     * rows where one id already exists gives two new rows, and the old row keeps its values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertGuidedBreathingSessionEntity(List<GuidedBreathingSessionEntity> guidedBreathingSessionEntity);

    /**
     * OR REPLACE means that if the new values clash with a unique constraint on another row,
     * SQLite deletes that other row so the update can go ahead.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateGuidedBreathingSessionEntity(GuidedBreathingSessionEntity guidedBreathingSessionEntity);

    /**
     * Filters on deviceSerialID, not on id, so every guided breathing row of that device gets the
     * same status in one statement.
     */
    @Query("UPDATE GuidedBreathingSessionEntity SET isSyncedToServer = :synced WHERE deviceSerialID = :id")
    public abstract void guidedBreathingSetIsSyncedToServer(String id, SyncedToServerStatus synced);

    /**
     * Changes only endTime and leaves other columns alone. An unknown id updates no row and raises
     * no error.
     */
    @Query("UPDATE GuidedBreathingSessionEntity SET endTime = :endTime WHERE id = :id")
    abstract void updateGuidedBreathingEndTime(String id, Date endTime);

    @Query("UPDATE GuidedBreathingSessionEntity SET feedback = :feedback WHERE id = :id")
    abstract void updateGuidedBreathingFeedback(String id, int feedback);

    /**
     * Deleting an unknown id affects no row and is not reported.
     */
    @Query("DELETE FROM GuidedBreathingSessionEntity WHERE id = :id")
    abstract void deleteGuidedBreathingEntity(String id);

    /**
     * Sets the status only on rows whose id is in the list, for example the ids of a batch
     * returned by the unsynced fetch below.
     */
    @Query("UPDATE GuidedBreathingSessionEntity SET isSyncedToServer = :synced WHERE id IN (:key)")
    abstract void bulkUpdateGuidedBreathingSyncStatus(List<String> key, SyncedToServerStatus synced);

    @Transaction
    @Query("SELECT * FROM GuidedBreathingSessionEntity WHERE id = :id")
    abstract LiveData<GuidedBreathingJoined> fetchGuidedBreathingJoined(String id);


    /**
     * Blocking form of the query above, returning null when the id is absent.
     */
    @Transaction
    @Query("SELECT * FROM GuidedBreathingSessionEntity WHERE id = :id")
    abstract GuidedBreathingJoined fetchGuidedBreathingJoinedAsPojo(String id);


    /**
     * Only startTime is tested, with inclusive bounds, and there is no ORDER BY, so the list order
     * is not fixed.
     */
    @Query("SELECT * FROM GuidedBreathingSessionEntity WHERE deviceSerialID = :id AND startTime >= :startDate AND startTime <= :endDate")
    public abstract LiveData<List<GuidedBreathingSessionEntity>> fetchGuidedBreathingSessionEntityList(String id, Date startDate, Date endDate);


    /**
     * The return type is a single entity, so Room keeps the first matching row. ORDER BY makes
     * that the earliest session in the range, or null when there is none.
     */
    @Query("SELECT * FROM GuidedBreathingSessionEntity WHERE deviceSerialID = :id AND startTime >= :startDate AND startTime <= :endDate ORDER BY startTime ASC")
    abstract GuidedBreathingSessionEntity fetchGuidedBreathingSessionEntityAsPojo(String id, Date startDate, Date endDate);

    /**
     * Here endTime must also fall in the range, so a session must lie entirely inside it. Example:
     * with a 10:00 to 11:00 range, a 10:50 to 11:10 session is left out, though the startTime-only
     * queries include it.
     */
    @Transaction
    @Query("SELECT * FROM MindfulnessSessionEntity WHERE deviceSerialID = :id AND startTime >= :startDate AND endTime <= :endDate ORDER BY startTime ASC")
    abstract LiveData<MindfulnessJoined> fetchMindfulnessJoined(String id, Date startDate, Date endDate);

    /**
     * Overload by id, so the by-id and range forms differ only in their parameter lists.
     */
    @Transaction
    @Query("SELECT * FROM MindfulnessSessionEntity WHERE id = :id")
    abstract LiveData<MindfulnessJoined> fetchMindfulnessJoined(String id);


    /**
     * Emits only the earliest matching session, because a single-object LiveData takes the first
     * row of the sorted result.
     */
    @Transaction
    @Query("SELECT * FROM GuidedBreathingSessionEntity WHERE deviceSerialID = :id AND startTime >= :startDate AND startTime <= :endDate ORDER BY startTime ASC")
    abstract LiveData<GuidedBreathingSessionEntity> fetchGuidedBreathingSessionEntity(String id, Date startDate, Date endDate);


    /**
     * Returns up to :limit finished sessions (READY_FOR_SYNC) of the device. There is no ORDER BY,
     * so which unsynced rows come first is not fixed between calls.
     */
    @Transaction
    @Query("SELECT * FROM GuidedBreathingSessionEntity WHERE deviceSerialID = :id AND isSyncedToServer = 'READY_FOR_SYNC' LIMIT :limit")
    abstract List<GuidedBreathingJoined> fetchUnSyncedGuidedBreathingSessionEntityListAsPojo(String id, int limit);

    /**
     * Paired with the update below by upsertRingSummarySession; -1 means an existing row was left
     * untouched.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRingSummarySession(RingSummarySessionEntity ringSummarySessionEntity);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertRingSummarySessionEntity(List<RingSummarySessionEntity> ringSummarySessionEntity);

    /**
     * A return of 0 means no summary row has this primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateRingSummarySession(RingSummarySessionEntity ringSummarySessionEntity);

    /**
     * Metrics rows use the same ignore-then-update pair as their parent summary rows.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRingSummarySessionMetricsEntity(RingSummarySessionMetricsEntity ringSummarySessionMetricsEntity);

    /**
     * Existing metrics rows are not refreshed by this call; only rows not yet present are added.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertRingSummarySessionMetricsEntity(List<RingSummarySessionMetricsEntity> ringSummarySessionMetricsEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateRingSummarySessionMetricsEntity(RingSummarySessionMetricsEntity ringSummarySessionMetricsEntity);

    /**
     * A -1 from here makes upsertRingActivityEntity fall back to the update below.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRingActivityEntity(RingActivityEntity ringActivityEntity);

    /**
     * Activities already stored are skipped and keep their current values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertRingActivityEntity(List<RingActivityEntity> ringActivityEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateRingActivityEntity(RingActivityEntity ringActivityEntity);

    /**
     * Sets the status on every activity row of the device, not on a single exercise.
     */
    @Query("UPDATE RingActivityEntity SET isSyncedToServer = :synced WHERE deviceSerialID = :id")
    public abstract void exerciseSetIsSyncedToServer(String id, SyncedToServerStatus synced);

    /**
     * Targets rows by id, which lets only a fetched batch be marked while newer rows keep their
     * status.
     */
    @Query("UPDATE RingActivityEntity SET isSyncedToServer = :synced WHERE id IN (:key)")
    abstract void bulkUpdateRingActivitySyncStatus(List<String> key, SyncedToServerStatus synced);

    /**
     * An unknown id deletes nothing and raises no error.
     */
    @Query("DELETE FROM RingActivityEntity WHERE id = :id")
    abstract void deleteRingActivityEntity(String id);

    /**
     * Used by upsertRingActivityMetricsEntity, which treats -1 as the signal to update instead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertRingActivityMetricsEntity(RingActivityMetricsEntity ringActivityMetricsEntity);

    /**
     * Metrics rows that conflict are dropped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract void bulkInsertRingActivityMetricsEntity(List<RingActivityMetricsEntity> ringActivityMetricsEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateRingActivityMetricsEntity(RingActivityMetricsEntity ringActivityMetricsEntity);


    /**
     * This table's isSyncedToServer is written as a boolean, while the activity and guided
     * breathing tables take a SyncedToServerStatus, so its unsynced query tests for 0.
     */
    @Query("UPDATE RingSummarySessionEntity SET isSyncedToServer = :synced WHERE deviceSerialID = :id")
    public abstract void ringSummarySessionSetIsSyncedToServer(String id, boolean synced);


    /**
     * Writes isCaloriesSyncedToHealth on RingSummarySessionEntity rows, so the ids passed in must
     * be summary ids, not activity ids.
     */
    @Query("UPDATE RingSummarySessionEntity SET isCaloriesSyncedToHealth = :synced WHERE id IN (:key)")
    abstract void bulkUpdateRingActivityHealthSyncCaloriesStatus(List<String> key, boolean synced);


    /**
     * Step flag for exercise rows, read back by fetchHealthUnSyncedRingWorkoutStepsPojo.
     */
    @Query("UPDATE RingActivityEntity SET isStepSyncedToHealth = :synced WHERE id IN (:key)")
    abstract void bulkUpdateRingActivityHealthSyncWorkoutStepsStatus(List<String> key, boolean synced);


    /**
     * Calories flag for exercise rows, read back by fetchHealthUnSyncedRingWorkoutCaloriesPojo.
     */
    @Query("UPDATE RingActivityEntity SET isCaloriesSyncedToHealth = :synced WHERE id IN (:key)")
    abstract void bulkUpdateRingActivityHealthSyncWorkoutCaloriesStatus(List<String> key, boolean synced);


    /**
     * Step flag for summary rows, read back by fetchHealthUnSyncedRingStepsPojo.
     */
    @Query("UPDATE RingSummarySessionEntity SET isStepsSyncedToHealth = :synced WHERE id IN (:key)")
    abstract void bulkUpdateRingActivityHealthSyncStepsStatus(List<String> key, boolean synced);


    /**
     * Workout flag for exercise rows, read back by fetchHealthUnSyncedRingWorkoutPojo.
     */
    @Query("UPDATE RingActivityEntity SET isWorkoutSyncedToHealth = :synced WHERE id IN (:key)")
    abstract void bulkUpdateRingActivityHealthSyncWorkoutStatus(List<String> key, boolean synced);


    /**
     * Marks summary rows by id with the boolean server flag.
     */
    @Query("UPDATE RingSummarySessionEntity SET isSyncedToServer = :synced WHERE id IN (:key)")
    abstract void bulkUpdateRingSummarySessionSyncStatus(List<String> key, boolean synced);

    /**
     * SQLite stores booleans as integers, so 0 matches rows not yet sent. There is no ORDER BY, so
     * which rows fill the limit can vary between calls.
     */
    @Transaction
    @Query("SELECT * FROM RingSummarySessionEntity WHERE deviceSerialID = :id AND isSyncedToServer = 0 LIMIT :limit")
    abstract List<RingSummarySessionMetricsJoined> fetchUnSyncedRingSummarySessionEntityListAsPojo(String id, int limit);

    /**
     * Both bounds are inclusive on sessionTimeStamp, and the rows are not sorted.
     */
    @Transaction
    @Query("SELECT * FROM RingSummarySessionEntity WHERE deviceSerialID = :id AND sessionTimeStamp >= :startDate AND sessionTimeStamp <= :endDate")
    abstract LiveData<List<RingSummarySessionMetricsJoined>> fetchRingSummarySessionMetricsJoined(String id, Date startDate, Date endDate);

    @Transaction
    @Query("SELECT * FROM RingSummarySessionEntity WHERE deviceSerialID = :id AND sessionTimeStamp >= :startDate AND sessionTimeStamp <= :endDate")
    abstract List<RingSummarySessionMetricsJoined> fetchRingSummarySessionMetricsJoinedAsPojo(String id, Date startDate, Date endDate);

    /**
     * BETWEEN is inclusive, giving the same rows as the query above but sorted oldest first.
     */
    @Transaction
    @Query("SELECT * FROM RingSummarySessionEntity WHERE deviceSerialID = :id AND sessionTimeStamp BETWEEN :startDate AND :endDate ORDER BY sessionTimeStamp ASC")
    abstract List<RingSummarySessionMetricsJoined> fetchRingSummarySessionMetricsListAsPojo(String id, Date startDate, Date endDate);

    /**
     * No LIMIT, so every summary of the device with the step flag still at 0 is returned.
     */
    @Transaction
    @Query("SELECT * FROM RingSummarySessionEntity WHERE deviceSerialID = :id AND isStepsSyncedToHealth = 0")
    abstract List<RingSummarySessionMetricsJoined> fetchHealthUnSyncedRingStepsPojo(String id);

    /**
     * Returns all summaries of the device whose calories flag is still 0, with no limit and no
     * fixed order.
     */
    @Transaction
    @Query("SELECT * FROM RingSummarySessionEntity WHERE deviceSerialID = :id AND isCaloriesSyncedToHealth = 0")
    abstract List<RingSummarySessionMetricsJoined> fetchHealthUnSyncedRingCaloriesPojo(String id);

    /**
     * Returns at most :limit finished exercises (READY_FOR_SYNC) of the device, in no fixed order.
     */
    @Transaction
    @Query("SELECT * FROM RingActivityEntity WHERE deviceSerialID = :id AND isSyncedToServer = 'READY_FOR_SYNC' LIMIT :limit")
    abstract List<ExerciseHeartRateActivityJoined> fetchUnSyncedRingActivityEntityListAsPojo(String id, int limit);

    /**
     * Sorted by startTime, so unsent workouts come back oldest first.
     */
    @Transaction
    @Query("SELECT * FROM RingActivityEntity WHERE deviceSerialID = :id AND isWorkoutSyncedToHealth = 0 ORDER BY startTime ASC")
    abstract List<ExerciseHeartRateActivityJoined> fetchHealthUnSyncedRingWorkoutPojo(String id);

    /**
     * Same oldest-first order, selected by the step flag instead.
     */
    @Transaction
    @Query("SELECT * FROM RingActivityEntity WHERE deviceSerialID = :id AND isStepSyncedToHealth = 0 ORDER BY startTime ASC")
    abstract List<ExerciseHeartRateActivityJoined> fetchHealthUnSyncedRingWorkoutStepsPojo(String id);

    /**
     * No ORDER BY here, unlike the workout and steps queries.
     */
    @Transaction
    @Query("SELECT * FROM RingActivityEntity WHERE deviceSerialID = :id AND isCaloriesSyncedToHealth = 0")
    abstract List<ExerciseHeartRateActivityJoined> fetchHealthUnSyncedRingWorkoutCaloriesPojo(String id);

    /**
     * LIMIT 1 keeps only the earliest exercise that both starts and ends inside the range. The
     * LiveData emits null when none fits.
     */
    @Transaction
    @Query("SELECT * FROM RingActivityEntity WHERE deviceSerialID = :id AND startTime >= :startDate AND endTime <= :endDate ORDER BY startTime ASC LIMIT 1")
    abstract LiveData<RingActivityEntity> fetchRingActivityEntity(String id, Date startDate, Date endDate);

    /**
     * Includes only exercises that lie entirely inside the range, oldest first.
     */
    @Transaction
    @Query("SELECT * FROM RingActivityEntity WHERE deviceSerialID = :id AND startTime >= :startDate AND endTime <= :endDate ORDER BY startTime ASC")
    abstract LiveData<List<RingActivityEntity>> fetchRingActivityListEntity(String id, Date startDate, Date endDate);

    /**
     * Blocking form that returns null when no exercise lies within the range.
     */
    @Transaction
    @Query("SELECT * FROM RingActivityEntity WHERE deviceSerialID = :id AND startTime >= :startDate AND endTime <= :endDate ORDER BY startTime ASC LIMIT 1")
    abstract RingActivityEntity fetchRingActivityEntityAsPojo(String id, Date startDate, Date endDate);

    /**
     * Returns an empty list, not null, when nothing matches.
     */
    @Transaction
    @Query("SELECT * FROM RingActivityEntity WHERE deviceSerialID = :id AND startTime >= :startDate AND endTime <= :endDate ORDER BY startTime ASC")
    abstract List<RingActivityEntity> fetchRingActivityListEntityAsPojo(String id, Date startDate, Date endDate);

    /**
     * Looks up a single exercise by id with its related rows, and returns null for an unknown id.
     */
    @Transaction
    @Query("SELECT * FROM RingActivityEntity WHERE id = :id")
    abstract ExerciseHeartRateActivityJoined fetchExerciseHeartRateActivityJoinedAsPojo(String id);

    @Transaction
    @Query("SELECT * FROM RingActivityEntity WHERE id = :id")
    abstract LiveData<ExerciseHeartRateActivityJoined> fetchExerciseHeartRateActivityJoined(String id);

    /**
     * Rows are filtered and sorted by startTime. Bounds are inclusive, and a session only has to
     * start inside the range to be included.
     */
    @Transaction
    @Query("SELECT * FROM RingActivityEntity WHERE deviceSerialID = :id AND startTime >= :startDate AND startTime <= :endDate ORDER BY startTime ASC")
    abstract LiveData<List<ExerciseHeartRateActivityJoined>> fetchExerciseHeartRateActivityJoinedList(String id, Date startDate, Date endDate);

    /**
     * Blocking twin of the LiveData list above, with the same inclusive startTime filter and
     * order.
     */
    @Transaction
    @Query("SELECT * FROM RingActivityEntity WHERE deviceSerialID = :id AND startTime >= :startDate AND startTime <= :endDate ORDER BY startTime ASC")
    abstract List<ExerciseHeartRateActivityJoined> fetchExerciseHeartRateActivityJoinedListAsPojo(String id, Date startDate, Date endDate);

    /**
     * A -1 here leads upsertMindfulnessSessionEntity to try the update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract long insertMindfulnessSessionEntity(MindfulnessSessionEntity mindfulnessSessionEntity);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract int updateMindfulnessSessionEntity(MindfulnessSessionEntity mindfulnessSessionEntity);

    /**
     * There is no LIMIT, but the single-object return type keeps only the first, earliest, row.
     */
    @Query("SELECT * FROM MindfulnessSessionEntity WHERE deviceSerialID = :id AND startTime >= :startDate AND startTime <= :endDate ORDER BY startTime ASC")
    abstract LiveData<MindfulnessSessionEntity> fetchMindfulnessSessionEntity(String id, Date startDate, Date endDate);

    /**
     * Returns null when no mindfulness session starts in the range.
     */
    @Query("SELECT * FROM MindfulnessSessionEntity WHERE deviceSerialID = :id AND startTime >= :startDate AND startTime <= :endDate ORDER BY startTime ASC LIMIT 1")
    abstract MindfulnessSessionEntity fetchMindfulnessSessionEntityAsPojo(String id, Date startDate, Date endDate);

    /**
     * Tests only startTime, unlike fetchMindfulnessJoined by range, which also requires endTime to
     * be within the range.
     */
    @Query("SELECT * FROM MindfulnessSessionEntity WHERE deviceSerialID = :id AND startTime >= :startDate AND startTime <= :endDate ORDER BY startTime ASC")
    abstract LiveData<List<MindfulnessSessionEntity>> fetchMindfulnessSessionEntityList(String id, Date startDate, Date endDate);
}
