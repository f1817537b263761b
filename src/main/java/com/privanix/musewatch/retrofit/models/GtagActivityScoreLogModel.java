/*
 * Copies one stored activity score record into a flat model, converting only calculatedAt from a
 * date to a string through TimeUtils.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.room.entity.gtag.GtagActivityScoreLog;
import com.privanix.musewatch.utils.TimeUtils;

public class GtagActivityScoreLogModel {
    /**
     * Filled from the entity's id field, under a different name.
     */
    public String logID;
    public String activityLogID;
    public String deviceSerialID;
    public int activityScore;
    public int timeInRange;
    public int noOfCrashes;
    public int averageGlucoseValue;
    public int standardDeviationGlucoseValue;
    public int glucoseValueChange;
    /**
     * Produced by TimeUtils.convertDateToISOFormat from the entity's calculatedAt date.
     */
    public String calculatedAt;

    /**
     * Every numeric glucose statistic is copied unchanged, so any rounding or choice of unit is
     * fixed by whatever filled the entity.
     */
    public GtagActivityScoreLogModel(GtagActivityScoreLog gtagActivityScoreLog) {
        this.logID = gtagActivityScoreLog.id;
        this.activityLogID = gtagActivityScoreLog.activityLogID;
        this.deviceSerialID = gtagActivityScoreLog.deviceSerialID;
        this.activityScore = gtagActivityScoreLog.activityScore;
        this.timeInRange = gtagActivityScoreLog.timeInRange;
        this.noOfCrashes = gtagActivityScoreLog.noOfCrashes;
        this.averageGlucoseValue = gtagActivityScoreLog.averageGlucoseValue;
        this.glucoseValueChange = gtagActivityScoreLog.glucoseValueChange;
        this.calculatedAt = TimeUtils.convertDateToISOFormat(gtagActivityScoreLog.calculatedAt);
        this.standardDeviationGlucoseValue = gtagActivityScoreLog.standardDeviationGlucoseValue;
    }
}
