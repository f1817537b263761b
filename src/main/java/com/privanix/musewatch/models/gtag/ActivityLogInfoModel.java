/*
 * Holds one activity log entry for display. It is built through the constructor and then refreshed
 * from a joined log with glucose readings, or from a bare log when there are none. Times are shown
 * in 12-hour form by a formatter made per instance. The recovery value picks one of two drawables
 * that the caller must assign.
 */
package com.privanix.musewatch.models.gtag;

import android.graphics.drawable.Drawable;

import com.privanix.musewatch.enums.gtag.GtagActivityType;
import com.privanix.musewatch.room.entity.gtag.ActivityLog;
import com.privanix.musewatch.room.entity.gtag.relations.ActivityLogJoined;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivityLogInfoModel {
    public GtagActivityType activityType;
    public String activityName;
    public int recoveryPercentage,stabilityScore;
    public Date logStartTime,logEndTime;
    /**
     * Only the constructor creates this formatter, and getActivityTime depends on it.
     */
    SimpleDateFormat sdfHm;
    public List<GlucoseDataModel> glucoseItemsList;

    /**
     * Nothing in this class sets these drawables, so getRecoveryBackground returns null until the
     * caller assigns them.
     */
    public Drawable progressBarGreen,progressBarRed;
    public ActivityLogInfoModel(GtagActivityType activityType, String activityName, int recoveryPercentage, int stabilityScore, Date logStartTime, Date logEndTime, List<GlucoseDataModel> glucoseItemsList) {
        this.activityType = activityType;
        this.activityName = activityName;
        this.recoveryPercentage = recoveryPercentage;
        this.stabilityScore = stabilityScore;
        this.logStartTime = logStartTime;
        this.logEndTime = logEndTime;
        this.glucoseItemsList = glucoseItemsList;
        sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    }

    /**
     * Replaces every displayed field, including the glucose list, with the joined log's data.
     */
    public void setLogItem(ActivityLogJoined activityLogJoined){
        this.activityType = activityLogJoined.activityLog.activityType;
        this.activityName = activityLogJoined.activityLog.activityName;


        this.recoveryPercentage = activityLogJoined.glucoseList.size();
        this.stabilityScore = activityLogJoined.glucoseList.size();



        this.logStartTime = activityLogJoined.activityLog.startTime;
        this.logEndTime = activityLogJoined.activityLog.endTime;
        this.glucoseItemsList = activityLogJoined.glucoseList;
    }

    /**
     * Updates only the type, name and times. The recovery, stability and glucose list keep their
     * earlier values.
     */
    public void setLogItemWhenNoGlucoseData(ActivityLog activityLog){
        this.activityType = activityLog.activityType;
        this.activityName = activityLog.activityName;
        this.logStartTime = activityLog.startTime;
        this.logEndTime = activityLog.endTime;
    }

    /**
     * The "hh:mm aa" pattern turns 14:05 into "02:05 PM", giving for example "02:05 PM - 03:00
     * PM".
     */
    public String getActivityTime() {
        return sdfHm.format(logStartTime) + " - " + sdfHm.format(logEndTime);
    }

    public String getActivityScore() {
        //TODO: add score making algo
        return "73";
    }

    public String getStabilityScore() {
        return stabilityScore + " mg/Dl";
    }

    public String getRecoveryPercentageString() {
        return recoveryPercentage + "%";
    }

    /**
     * Below 70 shows the red bar, so 69 is red and 70 is green.
     */
    public Drawable getRecoveryBackground() {
        return recoveryPercentage < 70 ?progressBarRed:progressBarGreen;
    }
}
