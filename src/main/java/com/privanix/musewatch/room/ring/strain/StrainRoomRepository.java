/*
 * Wraps StrainDao, passing reads straight through and queuing the list insert on the background
 * executor from ThreadUtils. getInstance builds one shared repository from the DAO of
 * SqlLiteDbHelper. Methods that return LiveData, or that queue work, return at once. The
 * plain-object fetches, the upsert and the sync-status update run their SQL on the calling thread,
 * which Room rejects on the main thread unless the database allows it.
 */
package com.privanix.musewatch.room.ring.strain;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.privanix.musewatch.room.SqlLiteDbHelper;
import com.privanix.musewatch.room.entity.ring.health.summaries.StrainSummaryEntity;
import com.privanix.musewatch.utils.ThreadUtils;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class StrainRoomRepository {
    private static volatile StrainRoomRepository instance;
    StrainDao roomDao;
    ExecutorService executor;
    public StrainRoomRepository(StrainDao dao) {
        roomDao = dao;
        executor = ThreadUtils.getBackGroundExecutor();
    }
    public  LiveData<List<StrainSummaryEntity>> fetchStrainSummaryEntitiesAvailable(String deviceSerialID) {
        return roomDao.fetchStrainSummaryEntitiesAvailable(deviceSerialID);
    }

    public void bulkInsertStrainSummaryEntity(List<StrainSummaryEntity> entities) {
        // The list is written later, with no completion signal to the caller. If the list insert,
        // which replaces on conflict, throws, each entity is inserted alone with
        // ignore-on-conflict. On that path an existing row is kept rather than replaced, and every
        // failed row is dropped silently.
        executor.execute(()->{
            try {
                roomDao.bulkInsertStrainSummaryEntity(entities);
            }catch (Exception e){
                for(StrainSummaryEntity entity:entities){
                    try {
                        roomDao.insertStrainSummaryEntity(entity);
                    } catch (Exception exception) {
                    }
                }
            }
        });
    }

    /**
     * Runs on the caller's thread. Any exception is swallowed, including the one the DAO throws
     * when no row was written.
     */
    public void upsertStrainSummaryEntityInSync(StrainSummaryEntity entity){
        try {
            roomDao.upsertStrainSummaryEntity(entity);
        } catch (Exception exception) {
        }
    }

    public  LiveData<StrainSummaryEntity> fetchStrainSummaryEntity(String deviceSerialID,Date date) {
        return roomDao.fetchStrainSummaryEntity(deviceSerialID,date);
    }

    public LiveData<StrainSummaryEntity> fetchStrainSummaryEntity(String deviceSerialID, MutableLiveData<Date> dateQuery) {
        // switchMap re-runs the query each time dateQuery gets a new date and stops observing the
        // previous query. distinctUntilChanged then holds back any result equal, by equals, to the
        // last one emitted.
        return Transformations.distinctUntilChanged(Transformations.switchMap(dateQuery, date -> roomDao.fetchStrainSummaryEntity(deviceSerialID,date)));
    }

    public  StrainSummaryEntity fetchStrainSummaryEntityAsPojo(String deviceSerialID,Date date) {
        return roomDao.fetchStrainSummaryEntityAsPojo(deviceSerialID,date);
    }

    public StrainSummaryEntity fetchStrainSummaryEntityAsPojoNonDevice(Date date) {
        return roomDao.fetchStrainSummaryEntityAsPojoNonDevice(date);
    }

    public  LiveData<List<StrainSummaryEntity>> fetchStrainSummaryEntityList(String deviceSerialID,Date startDate, Date endDate) {
        return roomDao.fetchStrainSummaryEntityList(deviceSerialID,startDate,endDate);
    }

    public List<StrainSummaryEntity> fetchUnSyncedStrainSummaryEntityListAsPojo(String deviceSerialID, int limit){
        return roomDao.fetchUnSyncedStrainSummaryEntityListAsPojo(deviceSerialID,limit);
    }

    public void bulkUpdateStrainSummarySyncStatus(List<String> strainSummaryIDList, boolean isSyncedToServer) {
        roomDao.bulkUpdateStrainSummarySyncStatus(strainSummaryIDList,isSyncedToServer);
    }

    /**
     * Uses double-checked locking on the volatile field. Only the first thread to take the lock
     * while instance is still null builds the repository, and later calls return without locking.
     */
    public static  StrainRoomRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (StrainRoomRepository.class){
                StrainDao dao = SqlLiteDbHelper.getInstance(context).strainDao();
                if(instance == null) instance = new StrainRoomRepository(dao);
            }
        }
        return instance;
    }
}
