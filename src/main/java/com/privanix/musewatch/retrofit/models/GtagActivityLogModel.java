/*
 * Flattens a stored activity log into a plain model, turning its enums into their names and its
 * dates into strings through TimeUtils.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.room.entity.gtag.ActivityLog;
import com.privanix.musewatch.utils.TimeUtils;

public class GtagActivityLogModel {
    public String logID;
    public String activityType;
    public String activityName;
    public String startTime;
    public int duration;
    public boolean hasGlucoseData = false;
    public String energyLevel;

    public GtagActivityLogModel(ActivityLog activityLog) {
        this.logID = activityLog.logID;
        this.activityType = activityLog.activityType.name();
        this.activityName = activityLog.activityName;
        this.startTime = TimeUtils.convertDateToISOFormat(activityLog.startTime);
        // duration is not stored on the entity; TimeUtils.getDifferenceInSeconds derives it in
        // seconds from the end and start times.
        this.duration = TimeUtils.getDifferenceInSeconds(activityLog.endTime, activityLog.startTime);
        this.hasGlucoseData = activityLog.hasGlucoseData;
        // energyLevel may be absent and then stays null, whereas activityType is always
        // dereferenced and must be set.
        if(activityLog.energyLevel!=null) {
            this.energyLevel = activityLog.energyLevel.name();
        }
    }
}
