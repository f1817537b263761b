/*
 * Copies one stored sleep-score log into a model ready to send out. It carries the overall score,
 * three sub-scores, the goal and the total duration as given. The stored id becomes sleepGoalID,
 * and the goal session time becomes an ISO string.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.room.entity.watchActivity.SleepScoreLogModel;
import com.privanix.musewatch.utils.TimeUtils;

public class SleepScoreModel {
    public String sleepGoalID;
    public int percentage;
    public int sleepScore;
    public int consistencyScore;
    public int efficiencyScore;
    public int sufficiencyScore;
    public int goal;
    public int totalDuration;
    public String goalSessionTimeStamp;

    public SleepScoreModel(SleepScoreLogModel sleepScoreModel) {
        // The stored log's id is sent under the name sleepGoalID.
        this.sleepGoalID = sleepScoreModel.id;
        this.percentage = sleepScoreModel.percentage;
        this.sleepScore = sleepScoreModel.sleepScore;
        this.consistencyScore = sleepScoreModel.consistencyScore;
        this.efficiencyScore = sleepScoreModel.efficiencyScore;
        this.sufficiencyScore = sleepScoreModel.sufficiencyScore;
        this.goal = sleepScoreModel.goal;
        this.totalDuration = sleepScoreModel.totalDuration;
        // Only this timestamp needs converting; every other field is a copied int.
        this.goalSessionTimeStamp = TimeUtils.convertDateToISOFormat(sleepScoreModel.goalSessionTimeStamp);
    }
}
