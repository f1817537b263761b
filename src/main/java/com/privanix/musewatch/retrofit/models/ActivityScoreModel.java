/*
 * Copies one stored activity score log into a plain object field by field, converting the goal
 * session timestamp to a string with TimeUtils.convertDateToISOFormat.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.room.entity.watchActivity.ActivityScoreLogModel;
import com.privanix.musewatch.utils.TimeUtils;

public class ActivityScoreModel {
    public String activityGoalID;
    public String goalSessionTimeStamp;
    public int percentage;
    public int activityScore;
    public int monotonyScore;
    public int efficiencyScore;
    public int sufficiencyScore;
    public int goal;
    public int totalSteps;

    public ActivityScoreModel(ActivityScoreLogModel activityScoreLogModel) {
        this.activityGoalID=activityScoreLogModel.id;
        this.percentage=activityScoreLogModel.percentage;
        this.activityScore=activityScoreLogModel.activityScore;
        this.monotonyScore=activityScoreLogModel.monotonyScore;
        this.efficiencyScore=activityScoreLogModel.efficiencyScore;
        this.sufficiencyScore=activityScoreLogModel.sufficiencyScore;
        this.goal=activityScoreLogModel.goal;
        this.totalSteps=activityScoreLogModel.totalSteps;
        // Only this field changes form; the ID, percentage, four scores, goal and totalSteps are
        // copied unchanged.
        this.goalSessionTimeStamp= TimeUtils.convertDateToISOFormat(activityScoreLogModel.goalSessionTimeStamp);
    }
}
