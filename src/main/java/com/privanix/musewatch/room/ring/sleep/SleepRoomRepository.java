/*
 * Wraps SleepDao for callers, mostly by forwarding calls on the caller's thread. Only
 * upsertRingSleepEventEntity hands its write to a background executor. The upsert wrappers catch
 * the DAO's rollback exception, so a failed write never reaches the caller. Bulk inserts fall back
 * to per-row IGNORE inserts when the batch fails. canEditSleepInSync and canResetSleepInSync
 * combine several DAO lookups to decide whether a recent sleep event that is the device's newest
 * may be edited or reset.
 */
package com.privanix.musewatch.room.ring.sleep;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.room.SqlLiteDbHelper;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageUnSummarizedEntity;
import com.privanix.musewatch.room.entity.ring.health.SleepStagingRawData;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.room.entity.ring.relations.SleepEventSessionJoined;
import com.privanix.musewatch.room.entity.ring.relations.SleepEventVitalJoined;
import com.privanix.musewatch.utils.ThreadUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;

// Design Pattern Singleton Class
// This is our Room Repository
public class SleepRoomRepository {

    /**
     * Set once in the constructor and shared by every method.
     */
    SleepDao sleepDao;
    /**
     * Used only by upsertRingSleepEventEntity.
     */
    ExecutorService executor;

    /**
     * getInstance builds the shared repository through this constructor, but any SleepDao can be
     * passed in directly.
     */
    public SleepRoomRepository(SleepDao sleepDao) {
        this.sleepDao = sleepDao;
        executor = ThreadUtils.getBackGroundExecutor();
    }




    // SleepStagingRawData ops
    public LiveData<List<RingSleepSummaryEntity>> fetchSleepSummaryEntitiesAvailable(String deviceSerialID){
        // Room runs the LiveData query off the main thread while it is observed.
        return sleepDao.fetchSleepSummaryEntitiesAvailable(deviceSerialID);
    }

    /**
     * Any failure, including the rollback exception from the DAO upsert, is logged, and
     * the caller gets no signal.
     */
    public void upsertSleepStagingRawDataInSync(SleepStagingRawData sleepStagingRawData){
        try {
            sleepDao.upsertSleepStagingRawData(sleepStagingRawData);
        } catch (Exception e) {
            Log.e("SleepStagingAnalysis", "upsertSleepStagingRawDataInSync failed", e);
        }
    }

    public List<SleepStagingRawData> fetchUnProcessedSleepRawDataAsPojo(String deviceSerialID){
        // Runs on the caller's thread. Rows keep appearing here until
        // updateRingSleepStagingRawDataInSync sets their isProcessed flag.
        return sleepDao.fetchUnProcessedSleepRawDataAsPojo(deviceSerialID);
    }

    public void updateRingSleepStagingRawDataInSync(String id,boolean isSummarized){
        // The count is only logged: true when exactly one row changed, false when the id matched
        // nothing.
        int isUpdated = sleepDao.updateRingSleepStagingRawData(id,isSummarized);
        Log.d("SleepStagingAnalysis", "isupdated: "+(isUpdated == 1));
    }


    public LiveData<SleepEventVitalJoined> fetchRingSleepEventVitalJoined(String id) {
        return sleepDao.fetchRingSleepEventVitalJoined(id);
    }

    // SleepStageUnSummarized Ops
    public void upsertRingSleepStageUnSummarizedEntityInSync(RingSleepStageUnSummarizedEntity ringSleepStageUnSummarizedEntity){
        try {
            // Exceptions are dropped without logging, so a rolled-back upsert leaves no trace.
            sleepDao.upsertRingSleepStageUnSummarizedEntity(ringSleepStageUnSummarizedEntity);
        } catch (Exception ignored) {
        }
    }

    public void updateRingSleepStageUnSummarizedEntity(String id,boolean isSummarized){
        // Returns nothing, so the caller cannot tell whether the id existed.
        sleepDao.updateRingSleepStageUnSummarizedEntity(id,isSummarized);
    }

    public List<RingSleepStageUnSummarizedEntity> fetchRingSleepStageUnSummarizedEntityListAsPojo(String deviceSerialID){
        return sleepDao.fetchRingSleepStageUnSummarizedEntityListAsPojo(deviceSerialID);
    }


    // SleepStageData Ops
    public void upsertRingSleepStageEntityInSync(RingSleepStageEntity sleepSummaryDataEntity){
        try {
            // Failures are silently discarded, just as in the unsummarized-stage upsert.
            sleepDao.upsertRingSleepStageEntity(sleepSummaryDataEntity);
        } catch (Exception ignored) {
        }
    }

    public RingSleepStageEntity fetchLatestRingSleepStageEntity(String deviceSerialID,Date startTime, Date endTime){
        // Returns null when no stage of the device ends inside the window.
        return sleepDao.fetchLatestRingSleepStageEntity(deviceSerialID,startTime,endTime);
    }

    public RingSleepStageEntity fetchLatestRingSleepStageEntity(String deviceSerialID,Date endTime){
        return sleepDao.fetchLatestRingSleepStageEntity(deviceSerialID,endTime);
    }

    // SleepEvent ops
    public void upsertRingSleepEventEntityInSync(RingSleepEventEntity ringSleepEventEntity){
        try {
            // Only the exception message is logged, at debug level.
            sleepDao.upsertRingSleepEventEntity(ringSleepEventEntity);
        } catch (Exception e) {
            Log.d("SleepStagingAnalysis", "upsertRingSleepEventEntityInSync: "+e.getMessage());
        }
    }

    public void upsertRingSleepEventEntity(RingSleepEventEntity ringSleepEventEntity){
        // Returns before the write runs, so the caller cannot learn whether it succeeded.
        executor.execute(()->{
            try {
                sleepDao.upsertRingSleepEventEntity(ringSleepEventEntity);
            } catch (Exception e) {
                Log.d("RoomRepo", "upsertRingSleepEventEntity: "+e.getMessage());
            }
        });
    }


    public RingSleepEventEntity fetchLatestRingSleepEventEntityAsPojo(String deviceSerialID,Date startTime, Date endTime){
        // Returns null when no event starts inside the window.
        return sleepDao.fetchLatestRingSleepEventEntityAsPojo(deviceSerialID,startTime,endTime);
    }

    // SleepSummary ops
    public void upsertRingSleepSummaryEntityInSync(RingSleepSummaryEntity ringSleepSummaryEntity){
        try {
            // Failures are swallowed without logging.
            sleepDao.upsertRingSleepSummaryEntity(ringSleepSummaryEntity);
        } catch (Exception ignored) {
        }
    }

    public LiveData<RingSleepSummaryEntity> fetchRingSleepSummaryEntity(String deviceSerialID,Date summaryTimeStamp){
        return sleepDao.fetchRingSleepSummaryEntity(deviceSerialID,summaryTimeStamp);
    }

    public RingSleepSummaryEntity fetchRingSleepSummaryEntityAsPojo(String deviceSerialID,Date summaryTimeStamp){
        // Needs an exact timestamp match and returns null otherwise.
        return sleepDao.fetchRingSleepSummaryEntityAsPojo(deviceSerialID,summaryTimeStamp);
    }

    public RingSleepSummaryEntity fetchRingSleepSummaryEntityAsPojoNonDevice(Date summaryTimeStamp){
        // Matches summaries from any device.
        return sleepDao.fetchRingSleepSummaryEntityAsPojoNonDevice(summaryTimeStamp);
    }

    public LiveData<List<RingSleepSummaryEntity>> fetchRingSleepSummaryEntityList(String deviceSerialID, Date startDate, Date endDate){
        return sleepDao.fetchRingSleepSummaryEntityList(deviceSerialID,startDate,endDate);
    }

    public List<RingSleepSummaryEntity> fetchRingSleepSummaryEntityListAsPojo(String deviceSerialID, Date startDate, Date endDate){
        return sleepDao.fetchRingSleepSummaryEntityListAsPojo(deviceSerialID,startDate,endDate);
    }

    public List<SleepEventVitalJoined> fetchSleepEventVitalJoinedListAsPojo(String deviceSerialID, Date startDate, Date endDate){
        return sleepDao.fetchSleepEventVitalJoinedListAsPojo(deviceSerialID,startDate,endDate);
    }

    public boolean canResetSleepInSync(RingSleepEventEntity r){
        // Only an edited event whose recorded start and end are both non-null and non-zero passes
        // this first gate. An unedited event always fails here.
        if(!(r.isEventEdited && !(r.recordedStartTime == null || r.recordedStartTime.getTime() == 0) && !(r.recordedEndTime == null || r.recordedEndTime.getTime() == 0))) return false;

        // The event must be the device's newest. If the device has no events at all, this check
        // passes.
        RingSleepEventEntity latestSleepEvent = sleepDao.fetchLatestRingSleepEventEntityAsPojo(r.deviceSerialID);
        if(latestSleepEvent != null)
            if(!latestSleepEvent.id.equals(r.id)) return false;

        // Raw staging rows must exist inside the event's current start-to-end window.
        if(sleepDao.getSleepStagingRawDataCount(r.deviceSerialID,r.startTime,r.endTime)==0) return false;

        // When the current times already equal the recorded ones there is nothing to reset.
        if(r.startTime.equals(r.recordedStartTime) && r.endTime.equals(r.recordedEndTime)) return false;

        // The abs makes argument order irrelevant: for example, a result of 2 days passes and a
        // result of 3 days fails.
        return Math.abs(TimeUtils.getDifferenceInDays(new Date(),r.endTime)) < 3;
    }

    public boolean canEditSleepInSync(RingSleepEventEntity r){

        // Events already edited are refused here, while canResetSleepInSync accepts only edited
        // ones.
        if(r.isEventEdited) return false;

        // Only the device's newest event may be edited. A device with no events passes this check.
        RingSleepEventEntity latestSleepEvent = sleepDao.fetchLatestRingSleepEventEntityAsPojo(r.deviceSerialID);
        if(latestSleepEvent != null)
            if(!latestSleepEvent.id.equals(r.id)) return false;

        // At least one raw staging row must fall within the event's inclusive time range.
        if(sleepDao.getSleepStagingRawDataCount(r.deviceSerialID,r.startTime,r.endTime)==0) return false;

        // The same window rule as for resets: the TimeUtils day difference must be under 3.
        return Math.abs(TimeUtils.getDifferenceInDays(new Date(),r.endTime)) < 3;
    }

    //Server Sync Ops

    public List<RingSleepSummaryEntity> fetchUnSyncedRingSleepSummaryEntityListAsPojo(String deviceSerialID,int limit){
        // Returns the oldest unsynced summaries first; a negative limit returns all of them.
        return sleepDao.fetchUnSyncedRingSleepSummaryEntityListAsPojo(deviceSerialID,limit);
    }

    public List<SleepEventVitalJoined> fetchUnSyncedRingSleepEventListAsPojo(String deviceSerialID,int limit){
        // Returns only READY_FOR_SYNC events with valid recorded times, oldest first, capped at
        // the limit.
        return sleepDao.fetchUnSyncedRingSleepEventListAsPojo(deviceSerialID,limit);
    }

    public void bulkUpdateRingSleepSummarySyncStatus(List<String> summaryIds, boolean isSyncedToServer){
        // Setting true takes the summaries out of the unsynced fetch above.
        sleepDao.bulkUpdateRingSleepSummarySyncStatus(summaryIds,isSyncedToServer);
    }

    public void bulkUpdateSleepEventSyncStatus(List<String> eventIds, SyncedToServerStatus isSyncedToServer){
        // Any status other than READY_FOR_SYNC removes the events from
        // fetchUnSyncedRingSleepEventListAsPojo.
        sleepDao.bulkUpdateSleepEventSyncStatus(eventIds,isSyncedToServer);
    }

    public void bulkInsertRingSleepEventEntity(List<RingSleepEventEntity> ringSleepEventEntityList){
        try {
            sleepDao.bulkInsertRingSleepEventEntity(ringSleepEventEntityList);
        }catch (Exception e){
            // The batch was rejected as a whole, so every element is retried with the IGNORE
            // insert. For example, with 10 events of which 2 are already stored, the 8 new ones
            // end up inserted.
            for(RingSleepEventEntity r: ringSleepEventEntityList){
                try {
                    sleepDao.insertRingSleepEventEntity(r);
                }catch (Exception ignored){ }
            }
        }
    }

    public void bulkInsertRingSleepStageEntity(List<RingSleepStageEntity> ringSleepStageEntityList){
        try {
            sleepDao.bulkInsertRingSleepStageEntity(ringSleepStageEntityList);
        }catch (Exception e){
            // Retries every stage one at a time, so existing rows are skipped and new ones are
            // kept.
            for(RingSleepStageEntity r: ringSleepStageEntityList){
                try {
                    sleepDao.insertRingSleepStageEntity(r);
                }catch (Exception ignored){
                }
            }
        }
    }

    public void bulkInsertRingSleepSummaryEntity(List<RingSleepSummaryEntity> ringSleepSummaryEntityList){
        try {
            sleepDao.bulkInsertRingSleepSummaryEntity(ringSleepSummaryEntityList);
        }catch (Exception e){
            // Retries every summary one at a time. A row that fails on its own is skipped
            // silently.
            for(RingSleepSummaryEntity r: ringSleepSummaryEntityList){
                try {
                    sleepDao.insertRingSleepSummaryEntity(r);
                }catch (Exception ignored){ }
            }
        }
    }

    // Health Sync Ops
    public List<SleepEventSessionJoined> fetchHealthUnSyncedRingSleepEventListAsPojo(String deviceSerialID){
        // Runs on the caller's thread and returns events in no fixed order.
        return sleepDao.fetchHealthUnSyncedRingSleepEventListAsPojo(deviceSerialID);
    }

    public void bulkUpdateSleepEventHealthSyncStatus(List<String> summaryIds, boolean isSynced){
        // Setting true removes the listed events from the health-unsynced fetch.
        sleepDao.bulkUpdateSleepEventHealthSyncStatus(summaryIds,isSynced);
    }


    // Double-checked locking so concurrent callers share one instance
    private static volatile SleepRoomRepository instance;
    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each building a repository. volatile makes
     * the fully built instance visible to other threads.
     */
    public static SleepRoomRepository getInstance(Context context){
        if(instance == null){
            synchronized (SleepRoomRepository.class){
                // The DAO is fetched before the inner check, so a thread that loses the race still
                // calls SqlLiteDbHelper.getInstance and then discards the result.
                SleepDao sleepDao = SqlLiteDbHelper.getInstance(context).sleepDao();
                if(instance == null){
                    instance = new SleepRoomRepository(sleepDao);
                }
            }
        }
        return instance;
    }

}
