/*
 * Text form of RingSleepScheduleModel in which the two Date fields become ISO strings through
 * TimeUtils and every other field is copied as is.
 */
package com.privanix.musewatch.models.ring;

import com.privanix.musewatch.utils.TimeUtils;

public class RingSleepScheduleSyncModel {

    public String bedTime;
    public String wakeTime;
    public int windDownTimeSeconds;
    public int wakeAlarmSeconds;

    public boolean ringAlarm;
    public boolean caseAlarm;

    public int[] daysEnabled;

    public RingSleepScheduleSyncModel(RingSleepScheduleModel ringSleepScheduleModel){
        // Both times are formatted once at construction, so changes made to the source Dates later
        // are not reflected here.
        this.bedTime= TimeUtils.convertDateToISOFormat(ringSleepScheduleModel.bedTime);
        this.wakeTime=TimeUtils.convertDateToISOFormat(ringSleepScheduleModel.wakeTime);
        this.windDownTimeSeconds=ringSleepScheduleModel.windDownTimeSeconds;
        this.wakeAlarmSeconds=ringSleepScheduleModel.wakeAlarmSeconds;
        this.ringAlarm=ringSleepScheduleModel.ringAlarm;
        this.caseAlarm=ringSleepScheduleModel.caseAlarm;
        // The array is not cloned, so this sync model and its source share one days array.
        this.daysEnabled=ringSleepScheduleModel.daysEnabled;
    }
}
