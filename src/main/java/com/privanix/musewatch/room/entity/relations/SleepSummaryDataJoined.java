/*
 * Holds a sleep summary with its awake and restless periods, matched on sleepSessionID. Room fills
 * the relation when loading, and the model constructor builds the same shape from a sleep data
 * model. copy gives a summary with its own list, and sleepDataEntitiesCorrection trims the periods
 * to the summary's bed and wake times.
 */
package com.privanix.musewatch.room.entity.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.retrofit.models.SleepDataModel;
import com.privanix.musewatch.room.entity.watchActivity.SleepDataEntity;
import com.privanix.musewatch.room.entity.watchActivity.SleepSummaryDataEntity;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class SleepSummaryDataJoined {

    @Embedded
    public SleepSummaryDataEntity sleepSummaryDataEntity;

    @Relation(parentColumn = "sleepSessionID", entityColumn = "sleepSessionID")
    public List<SleepDataEntity> sleepDataEntities;

    public SleepSummaryDataJoined(SleepSummaryDataEntity sleepSummaryDataEntity, List<SleepDataEntity> sleepDataEntities) {
        this.sleepSummaryDataEntity = sleepSummaryDataEntity;
        this.sleepDataEntities = sleepDataEntities;
    }

    /**
     * The summary entity is copied through its own copy(). The entry list, if present, is new, but
     * the entries themselves are shared.
     */
    public SleepSummaryDataJoined copy(){
        return new SleepSummaryDataJoined(this.sleepSummaryDataEntity.copy(), sleepDataEntities == null ? null : new ArrayList<>(sleepDataEntities));
    }

    /**
     * Keeps only periods that lie wholly inside bed time to wake time, both ends inclusive, and
     * swaps in a new list; a null list is left null. Example: with bed 22:00 and wake 06:00,
     * 23:00–23:30 and 05:55–06:00 are kept but 21:50–22:10 is dropped.
     */
    public void sleepDataEntitiesCorrection(){
        Date bedTime = sleepSummaryDataEntity.getBedTime();
        Date wakeTime = sleepSummaryDataEntity.getWakeTime();
        List<SleepDataEntity> sleepDataEntityList = new ArrayList<>();
        if(sleepDataEntities==null){
            return;
        }
        for (SleepDataEntity sdb: sleepDataEntities) {
            if(sdb.getStartTime().compareTo(bedTime)>=0 && sdb.getEndTime().compareTo(wakeTime)<=0){
                sleepDataEntityList.add(sdb);
            }
        }
        // The old list is replaced rather than edited, so any other holder of it still sees every
        // entry.
        sleepDataEntities = sleepDataEntityList;
    }


    /**
     * Unlike SessionActivityJoined, the list has no initializer, so it stays null when the model
     * has no awake and no restless data. Example: two awake periods and one restless period give
     * three entities, awake ones first, each with a new random UUID.
     */
    public SleepSummaryDataJoined(SleepDataModel sleepDataModel, String deviceSerialID, boolean syncedToServer){
        this.sleepSummaryDataEntity = new SleepSummaryDataEntity(sleepDataModel, deviceSerialID, syncedToServer);
        String sessionID = sleepDataModel.sleepSessionID;

        if(sleepDataModel.awakeData!=null && !sleepDataModel.awakeData.isEmpty()){
            if(sleepDataEntities==null){
                sleepDataEntities = new ArrayList<>();
            }
            for (SleepDataModel.DateRangeTuple awakeData: sleepDataModel.awakeData) {
                // Start and end times are parsed from ISO text via TimeUtils;
                // sleepDataEntitiesCorrection later compares these dates.
                SleepDataEntity data = new SleepDataEntity(
                        UUID.randomUUID().toString(),
                        sessionID,
                        TimeUtils.convertISOFormatToDate(awakeData.startTime),
                        TimeUtils.convertISOFormatToDate(awakeData.endTime),
                        ActivityTypes.AWAKE);

                sleepDataEntities.add(data);
            }
        }

        // Restless periods are appended after all awake ones, so entries are grouped by type
        // rather than merged by start time.
        if(sleepDataModel.restlessData!=null && !sleepDataModel.restlessData.isEmpty()){
            if(sleepDataEntities==null){
                sleepDataEntities = new ArrayList<>();
            }
            for (SleepDataModel.DateRangeTuple restlessData: sleepDataModel.restlessData) {
                SleepDataEntity data = new SleepDataEntity(
                        UUID.randomUUID().toString(),
                        sessionID,
                        TimeUtils.convertISOFormatToDate(restlessData.startTime),
                        TimeUtils.convertISOFormatToDate(restlessData.endTime),
                        ActivityTypes.RESTLESS);

                sleepDataEntities.add(data);
            }
        }

    }


}
