/*
 * Wraps the score DAO for callers, passing most reads straight through and adding behaviour in
 * four places. Upserts swallow any failure. Date-driven LiveData re-queries whenever the date
 * changes. A mediator merges a readiness score with a sleep summary. Bulk inserts fall back to
 * per-row upserts. The synchronous reads and writes run on the calling thread, so they need a
 * thread on which Room permits database access. One instance is shared process-wide through
 * getInstance and is built from the database's score and sleep DAOs.
 */
package com.privanix.musewatch.room.ring.scores;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.privanix.musewatch.room.SqlLiteDbHelper;
import com.privanix.musewatch.room.entity.ring.health.score.RingReadinessScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.score.RingSleepScoreEntity;
import com.privanix.musewatch.room.entity.ring.mediatordata.ReadinessStoryData;
import com.privanix.musewatch.room.ring.sleep.SleepDao;
import com.privanix.musewatch.utils.ThreadUtils;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class ScoresRoomRepository {

    /**
     * These DAOs are assigned once in the constructor and used by every method of the repository.
     */
    ScoresDao scoresDao;
    SleepDao sleepDao;
    ExecutorService executor;

    public ScoresRoomRepository(ScoresDao scoresDao, SleepDao sleepDao) {
        this.scoresDao = scoresDao;
        this.sleepDao = sleepDao;
        executor = ThreadUtils.getBackGroundExecutor();
    }

    //Readiness Scores
    //Insert
    public void upsertRingReadinessScoreEntityInSync(RingReadinessScoreEntity dataPoint) {
        // Any exception is dropped, including the rollback thrown when neither the insert nor the
        // update stores the row, so a caller cannot tell whether the score was saved.
        try {
            scoresDao.upsertRingReadinessScoreEntity(dataPoint);
        } catch (Exception ex) {
        }
    }


    public RingReadinessScoreEntity fetchRingReadinessScoreEntityAsPojo(String deviceSerialID, Date dateTimeStamp) {
        return scoresDao.fetchRingReadinessScoreEntityAsPojo(deviceSerialID, dateTimeStamp);
    }
    /**
     * No device filter, so the result may belong to any device with a score at that timestamp.
     */
    public RingReadinessScoreEntity fetchRingReadinessScoreEntityAsPojoNonDevice(Date dateTimeStamp) {
        return scoresDao.fetchRingReadinessScoreEntityAsPojoNonDevice(dateTimeStamp);
    }

    public LiveData<RingReadinessScoreEntity> fetchRingReadinessScoreEntity(String deviceSerialID, Date dateTimeStamp) {
        return scoresDao.fetchRingReadinessScoreEntity(deviceSerialID, dateTimeStamp);
    }

    public LiveData<RingReadinessScoreEntity> fetchRingReadinessScoreEntity(String deviceSerialID, MutableLiveData<Date> dateTimeStamp) {
        // switchMap stops observing the query for the previous date and starts a fresh one each
        // time the date LiveData changes. distinctUntilChanged then suppresses any emission equal,
        // by the entity's equals, to the previous one, such as Room re-emitting an unchanged row
        // after another write to the table. Nothing is emitted until the date holder has a value.
        return Transformations.distinctUntilChanged(Transformations.switchMap(dateTimeStamp, dateTimeStampVal -> scoresDao.fetchRingReadinessScoreEntity(deviceSerialID, dateTimeStampVal)));
    }

    public LiveData<RingReadinessScoreEntity> fetchLatestRingReadinessScoreEntity(String deviceSerialID, Date startDate , Date endDate) {
        // Emits only the newest readiness score between the two dates, both ends included.
        return scoresDao.fetchLatestRingReadinessScoreEntity(deviceSerialID, startDate, endDate);
    }

    public LiveData<List<RingReadinessScoreEntity>> fetchRingReadinessScoreEntityList(String deviceSerialID, Date startDate , Date endDate) {
        return scoresDao.fetchRingReadinessScoreEntityList(deviceSerialID, startDate, endDate);
    }
    public List<RingReadinessScoreEntity> fetchRingReadinessScoreEntityListAsPojo(String deviceSerialID, Date startDate , Date endDate) {
        return scoresDao.fetchRingReadinessScoreEntityListAsPojo(deviceSerialID, startDate, endDate);
    }

    //sleepScores
    //Insert
    public void upsertRingSleepScoreEntityInSync(RingSleepScoreEntity dataPoint) {
        // As with readiness, failures, including the zero-row rollback, are swallowed without any
        // signal.
        try {
            scoresDao.upsertRingSleepScoreEntity(dataPoint);
        } catch (Exception ex) {
        }
    }


    public RingSleepScoreEntity fetchRingSleepScoreEntityAsPojo(String deviceSerialID, Date dateTimeStamp) {
        return scoresDao.fetchRingSleepScoreEntityAsPojo(deviceSerialID, dateTimeStamp);
    }
    public RingSleepScoreEntity fetchRingSleepScoreEntityAsPojoNonDevice(Date dateTimeStamp) {
        return scoresDao.fetchRingSleepScoreEntityAsPojoNonDevice(dateTimeStamp);
    }

    public LiveData<RingSleepScoreEntity> fetchRingSleepScoreEntity(String deviceSerialID, Date dateTimeStamp) {
        return scoresDao.fetchRingSleepScoreEntity(deviceSerialID, dateTimeStamp);
    }

    public LiveData<RingSleepScoreEntity> fetchRingSleepScoreEntity(String deviceSerialID, MutableLiveData<Date> dateTimeStamp) {
        // Same date-switching and duplicate suppression as the readiness variant, applied to sleep
        // scores.
        return Transformations.distinctUntilChanged(Transformations.switchMap(dateTimeStamp, dateTimeStampVal -> scoresDao.fetchRingSleepScoreEntity(deviceSerialID, dateTimeStampVal)));
    }

    public LiveData<RingSleepScoreEntity> fetchLatestRingSleepScoreEntity(String deviceSerialID, Date startDate , Date endDate) {
        return scoresDao.fetchLatestRingSleepScoreEntity(deviceSerialID, startDate, endDate);
    }

    public LiveData<List<RingSleepScoreEntity>> fetchRingSleepScoreEntityList(String deviceSerialID, Date startDate , Date endDate) {
        return scoresDao.fetchRingSleepScoreEntityList(deviceSerialID, startDate, endDate);
    }
    public List<RingSleepScoreEntity> fetchRingSleepScoreEntityListAsPojo(String deviceSerialID, Date startDate , Date endDate) {
        return scoresDao.fetchRingSleepScoreEntityListAsPojo(deviceSerialID, startDate, endDate);
    }


    //Sync
    public List<RingReadinessScoreEntity> fetchUnSyncedReadinessScoreEntityListAsPojo(String deviceSerialID, int limit){
        // Works with bulkUpdateReadinessScoreSyncStatus: once that sets the flag on these rows,
        // the next fetch moves on to later unsynced rows.
        return scoresDao.fetchUnSyncedReadinessScoreEntityListAsPojo(deviceSerialID, limit);
    }

    public List<RingSleepScoreEntity> fetchUnSyncedSleepScoreEntityListAsPojo(String deviceSerialID, int limit){
        return scoresDao.fetchUnSyncedSleepScoreEntityListAsPojo(deviceSerialID, limit);
    }

    public void bulkUpdateReadinessScoreSyncStatus (List<String> scoreTimeStampList, boolean isSyncedToServer) {
        // The strings are matched against each row's id column, not its timestamp.
        scoresDao.bulkUpdateReadinessScoreSyncStatus(scoreTimeStampList, isSyncedToServer);
    }

    public void bulkUpdateSleepScoreSyncStatus (List<String> scoreTimeStampList, boolean isSyncedToServer) {
        scoresDao.bulkUpdateSleepScoreSyncStatus(scoreTimeStampList, isSyncedToServer);
    }


    //used in readiness score story
    public MediatorLiveData<ReadinessStoryData> fetchReadinessStoryData(String deviceSerialID, Date dateTimeStamp) {
        // Starting with an empty ReadinessStoryData makes getValue non-null in the first callback.
        // Both sources then fill fields of this same object.
        MediatorLiveData<ReadinessStoryData> readinessStoryMediator = new MediatorLiveData<>(new ReadinessStoryData());

        readinessStoryMediator.addSource(scoresDao.fetchRingReadinessScoreEntity(deviceSerialID, dateTimeStamp), readinessScoreEntity -> {
            // Each source writes only its own field and keeps the other one, so the merged value
            // holds the latest readiness score and the latest sleep summary seen so far. Either
            // field stays null until its source emits.
            ReadinessStoryData readinessStoryData = readinessStoryMediator.getValue();
            if (readinessStoryData == null) readinessStoryData = new ReadinessStoryData();
            readinessStoryData.readinessScoreEntity = readinessScoreEntity;
            // The same instance is mutated and posted again, so observers always receive one
            // object carrying both fields as currently known.
            readinessStoryMediator.postValue(readinessStoryData);
        });

        // The sleep summary for the same device and timestamp comes from the sleep DAO rather than
        // the score DAO.
        readinessStoryMediator.addSource(sleepDao.fetchRingSleepSummaryEntity(deviceSerialID, dateTimeStamp), sleepSummary -> {
            ReadinessStoryData readinessStoryData = readinessStoryMediator.getValue();
            if (readinessStoryData == null) readinessStoryData = new ReadinessStoryData();
            readinessStoryData.sleepSummary = sleepSummary;
            readinessStoryMediator.postValue(readinessStoryData);
        });

        // MediatorLiveData observes both sources only while the mediator itself has an active
        // observer.
        return readinessStoryMediator;
    }

    public void bulkInsertRingReadinessScoreEntity(List<RingReadinessScoreEntity> ringReadinessScoreEntityList) {

        // The bulk insert replaces existing rows with the same key. If it fails, each row is
        // retried with the upsert, which updates existing rows, and any row that fails again is
        // skipped.
        try {
            // The DAO uses IGNORE, so rows that collide with stored rows are skipped without
            // error. Only a failure other than an ignored conflict reaches the fallback below.
            scoresDao.bulkInsertRingReadinessScoreEntity(ringReadinessScoreEntityList);
        } catch (Exception e) {
            // Room runs a list insert in one transaction, so after a failure none of the list is
            // stored. Every row is then upserted on its own in list order, so one failing row does
            // not stop the rest.
            for (RingReadinessScoreEntity ringReadinessScoreEntity: ringReadinessScoreEntityList) {
                try {
                    scoresDao.upsertRingReadinessScoreEntity(ringReadinessScoreEntity);
                } catch (Exception ignored) {
                }
            }
        }
    }

    public void bulkInsertRingSleepScoreEntity(List<RingSleepScoreEntity> ringSleepScoreEntityList) {
        try {
            // Same fallback as readiness: one failure in the bulk insert switches to per-row
            // upserts that update existing rows.
            scoresDao.bulkInsertRingSleepScoreEntity(ringSleepScoreEntityList);
        } catch (Exception e) {
            // Per-row upserts run in list order. An empty list does nothing in either branch.
            for (RingSleepScoreEntity ringSleepScoreEntity: ringSleepScoreEntityList) {
                try {
                    scoresDao.upsertRingSleepScoreEntity(ringSleepScoreEntity);
                } catch (Exception ignored) {
                }
            }
        }
    }



    /**
     * volatile ensures that a thread reading a non-null INSTANCE outside the lock also sees a
     * fully constructed repository.
     */
    private static volatile ScoresRoomRepository INSTANCE;

    public static ScoresRoomRepository getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (ScoresRoomRepository.class) {
                // The database and both DAOs are fetched before the second null check. A thread
                // that loses the race still makes these calls, but its DAOs are not used.
                SqlLiteDbHelper appDatabase = SqlLiteDbHelper.getInstance(context);
                ScoresDao scoresDao = appDatabase.scoresDao();
                SleepDao sleepDao = appDatabase.sleepDao();
                // This second check inside the lock stops two threads that both passed the first
                // check from each building an instance.
                if (INSTANCE == null) {
                    INSTANCE = new ScoresRoomRepository(scoresDao, sleepDao);
                }
            }
        }
        return INSTANCE;
    }

}
