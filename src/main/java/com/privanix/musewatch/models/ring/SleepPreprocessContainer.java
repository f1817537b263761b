/*
 * Groups raw sleep-staging samples that fall within one time span, starting from a start time. The
 * end time and the list of samples are filled in afterwards.
 */
package com.privanix.musewatch.models.ring;

import com.privanix.musewatch.room.entity.ring.health.SleepStagingRawData;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SleepPreprocessContainer {
    public Date startTime;
    public Date endTime;
    public List<SleepStagingRawData> sleepStagingRawDataList= new ArrayList<>();
    /**
     * The list is created again here although the field initialiser already made one, so each
     * container starts with its own empty list. endTime is left unset by this constructor.
     */
    public SleepPreprocessContainer(Date startTime){
        this.startTime=startTime;
        this.sleepStagingRawDataList=new ArrayList<>();
    }

    /**
     * Passes endTime first and startTime second to TimeUtils, so endTime must be assigned before
     * this is called.
     */
    public int getDifferenceInMinutes(){
        return TimeUtils.getDifferenceInMinutes(endTime,startTime);
    }

    /**
     * Builds a one-line text summary of the span, its length in minutes and its sample count, so
     * it carries the same need for endTime to be set.
     */
    public String getDescription() {
        return " start time "+startTime+" endTime "+endTime+" duration "+getDifferenceInMinutes()+" minutes " +" size "+ sleepStagingRawDataList.size() ;
    }
}
