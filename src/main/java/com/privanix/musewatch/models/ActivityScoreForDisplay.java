/*
 * Bundles four integer scores with the time they were last updated, as public fields ready for
 * display.
 */
package com.privanix.musewatch.models;

import com.privanix.musewatch.room.helper.ActivityScoreTuple;

import java.util.Date;

public class ActivityScoreForDisplay {
    public int activityScore;
    public int monotonyScore;
    public int efficiencyScore;
    public int sufficiencyScore;
    public Date lastUpdatedTimeStamp;

    public ActivityScoreForDisplay(int activityScore, int monotonyScore, int efficiencyScore, int sufficiencyScore, Date lastUpdatedTimeStamp) {
        this.activityScore = activityScore;
        this.monotonyScore = monotonyScore;
        this.efficiencyScore = efficiencyScore;
        this.sufficiencyScore = sufficiencyScore;
        this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
    }

    /**
     * Copies the four scores out of the tuple and takes the timestamp from the caller; a null
     * tuple throws NullPointerException on the first field read.
     */
    public ActivityScoreForDisplay(ActivityScoreTuple activityScoreTuple, Date lastUpdatedTimeStamp) {
        this.activityScore = activityScoreTuple.activityScore;
        this.monotonyScore = activityScoreTuple.monotonyScore;
        this.efficiencyScore = activityScoreTuple.efficiencyScore;
        this.sufficiencyScore = activityScoreTuple.sufficiencyScore;
        this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
    }
}
