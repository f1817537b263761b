/*
 * Stores one activity goal result per id in Room, with the step total, goal, percentage and four
 * scores, plus a flag telling whether the row has reached the server. Rows built on the device use
 * the constructors that take ids and values. Rows received from the server are copied from an
 * ActivityScoreModel, which supplies its goal id as the key and an ISO timestamp that is parsed
 * into a Date.
 */
package com.privanix.musewatch.room.entity.watchActivity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.Ignore;

import com.privanix.musewatch.retrofit.models.ActivityScoreModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

/**
 * Indexes the sync flag so lookups filtered on it avoid scanning the whole table.
 */
@Entity(indices = {@Index(value = "isSyncedToServer")})
public class ActivityScoreLogModel {

    @PrimaryKey
    @NonNull
    public String id;
    public String deviceSerialID;
    public Date goalSessionTimeStamp;
    public int totalSteps;
    public int goal;
    public int percentage;
    public int activityScore, monotonyScore, efficiencyScore, sufficiencyScore;
    // SQLite stores 0, which Room reads as false, when a row is inserted without this column.
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;

    // Hidden from Room with @Ignore; all four scores stay 0.
    @Ignore
    public ActivityScoreLogModel(String id, String deviceSerialID, Date goalSessionTimeStamp, int totalSteps, int goal, int percentage, boolean isSyncedToServer) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.goalSessionTimeStamp = goalSessionTimeStamp;
        this.totalSteps = totalSteps;
        this.goal = goal;
        this.percentage = percentage;
        this.isSyncedToServer = isSyncedToServer;
    }

    public ActivityScoreLogModel(String id, String deviceSerialID, Date goalSessionTimeStamp, int totalSteps, int goal, int percentage, int activityScore, int monotonyScore, int efficiencyScore, int sufficiencyScore, boolean isSyncedToServer) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.goalSessionTimeStamp = goalSessionTimeStamp;
        this.totalSteps = totalSteps;
        this.goal = goal;
        this.percentage = percentage;
        this.activityScore = activityScore;
        this.monotonyScore = monotonyScore;
        this.efficiencyScore = efficiencyScore;
        this.sufficiencyScore = sufficiencyScore;
        this.isSyncedToServer = isSyncedToServer;
    }

    // The server's activityGoalID becomes the primary key, so each server goal maps to one row id.
    public ActivityScoreLogModel(ActivityScoreModel activityScoreModel, String deviceSerialID, boolean isSyncedToServer){
        this.id = activityScoreModel.activityGoalID;
        this.deviceSerialID = deviceSerialID;
        this.goalSessionTimeStamp = TimeUtils.convertISOFormatToDate(activityScoreModel.goalSessionTimeStamp);
        this.totalSteps = activityScoreModel.totalSteps;
        this.goal = activityScoreModel.goal;
        this.percentage = activityScoreModel.percentage;
        this.activityScore = activityScoreModel.activityScore;
        this.monotonyScore = activityScoreModel.monotonyScore;
        this.efficiencyScore = activityScoreModel.efficiencyScore;
        this.sufficiencyScore = activityScoreModel.sufficiencyScore;
        this.isSyncedToServer = isSyncedToServer;
    }
}
