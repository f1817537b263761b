/*
 * Wraps StressDao with one shared instance built by getInstance from SqlLiteDbHelper. Most methods
 * pass straight to the DAO. The summary list insert and the summary upsert are queued on the
 * background executor from ThreadUtils. The reading upsert, the reading list insert and the
 * sync-status updates run on the caller's thread. Write failures are caught here and either logged
 * or dropped, never rethrown to callers. fetchLatestHourStressEntityAsPojo is the only method that
 * derives a query argument itself.
 */
package com.privanix.musewatch.room.ring.stress;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.privanix.musewatch.room.SqlLiteDbHelper;
import com.privanix.musewatch.room.entity.ring.health.StressEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.StressSummaryEntity;
import com.privanix.musewatch.utils.ThreadUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class StressRoomRepository {
    private static final String TAG = "StressRoomRepository_MUSE";
    private static volatile StressRoomRepository instance;
    StressDao stressDao;
    ExecutorService executor;

    public StressRoomRepository(StressDao dao) {
        this.stressDao = dao;
        executor = ThreadUtils.getBackGroundExecutor();
    }

    /**
     * Blocks the caller. Any failure is logged and not rethrown, including the throw when no row was written.
     */
    public void upsertStressEntityInSync(StressEntity entity){
        try {
            stressDao.upsertStressEntity(entity);
        } catch (Exception exception) {
            Log.e(TAG, "upsertStressEntityInSync: "+exception.getMessage(), exception);
        }
    }

    /**
     * Runs later with no completion signal. If the list insert throws, the exception is logged,
     * and each summary is then inserted alone with ignore-on-conflict. Each per-row failure is
     * logged, and the loop keeps going to the next row.
     */
    public void bulkInsertStressSummaryEntity(List<StressSummaryEntity> entity) {
        executor.execute(()->{
            try {
                stressDao.bulkInsertStressSummaryEntity(entity);
            }catch (Exception e){
                Log.d(TAG, "bulkInsertStressSummaryEntity: "+e.getMessage());
                for(StressSummaryEntity entity1:entity){
                    try {
                        stressDao.insertStressSummaryEntity(entity1);
                    } catch (Exception exception) {
                        Log.d(TAG, "bulkInsertStressSummaryEntity: "+exception.getMessage());
                    }
                }
            }

        });
    }

    public LiveData<List<StressEntity>> fetchStressEntityList(String deviceSerialID, Date startDate, Date endDate) {
        return stressDao.fetchStressEntityList(deviceSerialID, startDate, endDate);
    }

    public List<StressEntity> fetchStressEntityListAsPojo(String deviceSerialID, Date startDate, Date endDate) {
        return stressDao.fetchStressEntityListAsPojo(deviceSerialID, startDate, endDate);
    }

    /**
     * Covers readings from every device in the inclusive range, oldest first.
     */
    public List<StressEntity> fetchStressEntityListAsPojoNonDevice( Date startDate, Date endDate) {
        return stressDao.fetchStressEntityListAsPojoNonDevice(startDate, endDate);
    }

    /**
     * Returns readings at or above stressLevel within the inclusive range, as LiveData.
     */
    public LiveData<List<StressEntity>> fetchStressEntityListForLevel(String deviceSerialID, Date startDate, Date endDate,double stressLevel){
        return stressDao.fetchStressEntityListForlevel(deviceSerialID,startDate,endDate,stressLevel);
    }
    public LiveData<StressEntity> fetchLatestStressEntityInRange(String deviceSerialID, Date startDate, Date endDate){
        return stressDao.fetchLatestStressEntityInRange(deviceSerialID,startDate,endDate);
    }
    /**
     * Returns the newest reading in the range, or null. The query runs on the caller's thread.
     */
    public StressEntity fetchLatestStressEntityAsPojo(String deviceSerialID, Date startDate, Date endDate){
        return stressDao.fetchLatestStressEntityAsPojo(deviceSerialID,startDate,endDate);
    }
    public StressEntity fetchLatestStressEntityNonDevice(Date startDate, Date endDate){
        return stressDao.fetchLatestStressEntityNonDevice(startDate,endDate);
    }

    public StressEntity fetchStressEntityAsPojo(String deviceSerialID, Date loggedAt) {
        return stressDao.fetchStressEntityAsPojo(deviceSerialID,loggedAt);
    }
    /**
     * Returns the newest reading at or before loggedAt, or null.
     */
    public StressEntity fetchLatestStressEntityAsPojo(String deviceSerialID, Date loggedAt) {
        return stressDao.fetchLatestStressEntityAsPojo(deviceSerialID,loggedAt);
    }

    /**
     * Runs later on the executor and gives no completion signal. A read right after this call may
     * not see the row, and failures are only logged.
     */
    public void upsertStressSummaryEntity(StressSummaryEntity entity) {
        executor.execute(()-> {
            try {
                stressDao.upsertStressSummaryEntity(entity);
            } catch (Exception exception) {
                Log.e(TAG, "upsertStressSummaryEntity: "+exception.getMessage(), exception);
            }
        });
    }
    /**
     * Unlike the summary list insert, this runs on the caller's thread. In its per-row fallback,
     * failures are dropped without logging.
     */
    public void bulkInsertStressEntity(List<StressEntity> entity) {
        try {
            stressDao.bulkInsertStressEntity(entity);
        }catch (Exception e){
            for(StressEntity entity1:entity){
                try {
                    stressDao.insertStressEntity(entity1);
                } catch (Exception exception) {
                }
            }
        }
    }
    public LiveData<List<StressSummaryEntity>> fetchStressSummaryEntityList(String deviceSerialID, Date startTime, Date endTime) {
        return stressDao.fetchStressSummaryEntityList(deviceSerialID, startTime, endTime);
    }

    public StressSummaryEntity fetchStressSummaryEntityAsPojo(String deviceSerialID, Date summaryTimeStamp){
        return stressDao.fetchStressSummaryEntityAsPojo(deviceSerialID,summaryTimeStamp);
    }

    public LiveData<List<StressSummaryEntity>> fetchStressSummaryEntitiesAvailable(String deviceSerialID){
        return stressDao.fetchStressSummaryEntitiesAvailable(deviceSerialID);
    }

    public List<StressSummaryEntity> fetchUnSyncedStressSummaryListAsPojo(String deviceSerialID, int limit){
        return stressDao.fetchUnSyncedStressSummaryListAsPojo(deviceSerialID,limit);
    }

    /**
     * Runs on the calling thread, matching summary rows by id.
     */
    public void bulkUpdateStressSummarySyncStatus(List<String> stressSummaryIDList, boolean isSyncedToServer) {
        stressDao.bulkUpdateStressSummarySyncStatus(stressSummaryIDList,isSyncedToServer);
    }
    /**
     * Runs on the calling thread, matching reading rows by id.
     */
    public void bulkUpdateStressSyncStatus(List<String> stressIDList, boolean isSyncedToServer) {
        stressDao.bulkUpdateStressSyncStatus(stressIDList,isSyncedToServer);
    }

    /**
     * Returns unsynced readings newest first, capped at limit.
     */
    public List<StressEntity> fetchUnSyncedStressEntityListAsPojo(String deviceSerialID, int limit) {
        return stressDao.fetchUnSyncedStressEntityListAsPojo(deviceSerialID,limit);
    }

    /**
     * Passes endTime and a start computed by TimeUtils.addFieldToDate with HOUR_OF_DAY and -1. The
     * DAO range is inclusive at both ends and newest first, so a reading stamped exactly at either
     * bound is included.
     */
    public List<StressEntity> fetchLatestHourStressEntityAsPojo(String deviceSerialID, Date endTime){
        Date startTime = TimeUtils.addFieldToDate(endTime,Calendar.HOUR_OF_DAY,-1);
        return stressDao.fetchLatestHourStressEntityAsPojo(deviceSerialID,startTime,endTime);
    }

    /**
     * Uses double-checked locking on the volatile field. Only the first thread to find instance
     * null inside the lock constructs the repository, and later calls skip the lock.
     */
    public static StressRoomRepository getInstance(Context context){
        if (instance==null){
            synchronized (StressRoomRepository.class){
                StressDao dao = SqlLiteDbHelper.getInstance(context).stressDao();
                if(instance==null)
                    instance = new StressRoomRepository(dao);
            }
        }
        return instance;
    }

}
