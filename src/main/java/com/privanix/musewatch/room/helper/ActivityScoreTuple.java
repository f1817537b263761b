/*
 * Plain holder pairing a goal session timestamp with an overall activity score and its
 * sufficiency, efficiency and monotony parts; scores default to 0.
 */
package com.privanix.musewatch.room.helper;

import java.util.Date;

public class ActivityScoreTuple {
    public Date goalSessionTimeStamp;

    public int activityScore;

    public int sufficiencyScore;

    public int efficiencyScore;

    public int monotonyScore;

    public ActivityScoreTuple(){ }

    public ActivityScoreTuple(Date goalSessionTimeStamp) {
        this.goalSessionTimeStamp = goalSessionTimeStamp;
    }
}
