/*
 * Stores one sleep goal result per id in Room: total duration, goal, percentage, four sleep scores
 * and a server sync flag. Rows built on the device use the value constructors. Rows from the
 * server copy a SleepScoreModel, keyed by its sleepGoalID, with its ISO timestamp parsed into a
 * Date.
 */
package com.privanix.musewatch.room.entity.watchActivity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.Ignore;

import com.privanix.musewatch.retrofit.models.SleepScoreModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

/**
 * Indexes the sync flag so lookups filtered on it avoid scanning the whole table.
 */
@Entity(indices = {@Index(value = "isSyncedToServer")})
public class SleepScoreLogModel {

    @PrimaryKey
    @NonNull
    public String id;
    public String deviceSerialID;
    public Date goalSessionTimeStamp;
    public int totalDuration;
    public int goal;
    public int percentage;
    public int sleepScore;
    public int consistencyScore;
    public int efficiencyScore;
    public int sufficiencyScore;
    // SQLite stores 0, which Room reads as false, when a row is inserted without this column.
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;

    // Hidden from Room with @Ignore; all four scores stay 0.
    @Ignore
    public SleepScoreLogModel(String id, String deviceSerialID, Date goalSessionTimeStamp, int totalDuration, int goal, int percentage, boolean isSyncedToServer) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.goalSessionTimeStamp = goalSessionTimeStamp;
        this.totalDuration = totalDuration;
        this.goal = goal;
        this.percentage = percentage;
        this.isSyncedToServer = isSyncedToServer;
    }

    // The score parameters arrive as sleep, efficiency, sufficiency and consistency, not in field
    // order, so a call passing 80, 70, 60, 50 gives sleepScore 80, efficiencyScore 70,
    // sufficiencyScore 60 and consistencyScore 50.
    public SleepScoreLogModel(String id, String deviceSerialID, Date goalSessionTimeStamp, int totalDuration, int goal, int percentage, int sleepScore, int efficiencyScore, int sufficiencyScore, int consistencyScore, boolean isSyncedToServer) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.goalSessionTimeStamp = goalSessionTimeStamp;
        this.totalDuration = totalDuration;
        this.goal = goal;
        this.percentage = percentage;
        this.sleepScore = sleepScore;
        this.consistencyScore = consistencyScore;
        this.efficiencyScore = efficiencyScore;
        this.sufficiencyScore = sufficiencyScore;
        this.isSyncedToServer = isSyncedToServer;
    }

    // sleepGoalID becomes the primary key, linking each row to one server goal.
    public SleepScoreLogModel(SleepScoreModel sleepScoreModel, String deviceSerialID, boolean isSyncedToServer){
        this.id = sleepScoreModel.sleepGoalID;
        this.deviceSerialID = deviceSerialID;
        this.goalSessionTimeStamp = TimeUtils.convertISOFormatToDate(sleepScoreModel.goalSessionTimeStamp);
        this.totalDuration = sleepScoreModel.totalDuration;
        this.goal = sleepScoreModel.goal;
        this.percentage = sleepScoreModel.percentage;
        this.sleepScore = sleepScoreModel.sleepScore;
        this.consistencyScore = sleepScoreModel.consistencyScore;
        this.efficiencyScore = sleepScoreModel.efficiencyScore;
        this.sufficiencyScore = sleepScoreModel.sufficiencyScore;
        this.isSyncedToServer = isSyncedToServer;
    }

}
