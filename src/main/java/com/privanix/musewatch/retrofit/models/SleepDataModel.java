/*
 * Turns one joined sleep session into strings that can be sent out. It copies the session ID and
 * the ISO-formatted bed, wake and sync times. It then sorts the segment rows by activity type into
 * awake and restless lists of start/end pairs.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.room.entity.relations.SleepSummaryDataJoined;
import com.privanix.musewatch.room.entity.watchActivity.SleepDataEntity;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;

public class SleepDataModel {

    public String sleepSessionID;
    public String bedTime;
    public String wakeTime;
    public String dataSyncedAt;
    /**
     * These lists are created lazily, so a session with no segments of a type leaves that list
     * null rather than empty.
     */
    public ArrayList<DateRangeTuple> awakeData;
    public ArrayList<DateRangeTuple> restlessData;

    public SleepDataModel(SleepSummaryDataJoined sleepSummaryDataJoined) {
        this.sleepSessionID = sleepSummaryDataJoined.sleepSummaryDataEntity.getSleepSessionID();
        this.bedTime = TimeUtils.convertDateToISOFormat(sleepSummaryDataJoined.sleepSummaryDataEntity.getBedTime());
        this.wakeTime = TimeUtils.convertDateToISOFormat(sleepSummaryDataJoined.sleepSummaryDataEntity.getWakeTime());
        // The sync time is taken from the summary entity's createdAt value.
        this.dataSyncedAt = TimeUtils.convertDateToISOFormat(sleepSummaryDataJoined.sleepSummaryDataEntity.getCreatedAt());
        // A null or empty segment list skips the loop, so both lists stay null.
        if(sleepSummaryDataJoined.sleepDataEntities!=null && !sleepSummaryDataJoined.sleepDataEntities.isEmpty()){
            for(SleepDataEntity sleepDataEntity : sleepSummaryDataJoined.sleepDataEntities){
                // Segments are kept in input order. For example, rows AWAKE, RESTLESS, AWAKE give
                // two awake tuples and one restless tuple. A row of any other activity type
                // matches neither check and is dropped.
                if(sleepDataEntity.getActivityTypes() == ActivityTypes.AWAKE){
                    if(awakeData == null){
                        awakeData = new ArrayList<>();
                    }
                    awakeData.add(new DateRangeTuple(TimeUtils.convertDateToISOFormat(sleepDataEntity.getStartTime()),TimeUtils.convertDateToISOFormat(sleepDataEntity.getEndTime())));
                }
                if(sleepDataEntity.getActivityTypes() == ActivityTypes.RESTLESS){
                    if(restlessData == null){
                        restlessData = new ArrayList<>();
                    }
                    restlessData.add(new DateRangeTuple(TimeUtils.convertDateToISOFormat(sleepDataEntity.getStartTime()),TimeUtils.convertDateToISOFormat(sleepDataEntity.getEndTime())));
                }
            }
        }
    }

    /**
     * A start/end pair held as ISO strings, not Dates.
     */
    public static class DateRangeTuple {
        public String startTime;
        public String endTime;

        public DateRangeTuple(String startTime, String endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

}
