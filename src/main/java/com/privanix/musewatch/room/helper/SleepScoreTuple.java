/*
 * Plain holder pairing a goal session timestamp with an overall sleep score and its sufficiency,
 * efficiency and consistency parts.
 */
package com.privanix.musewatch.room.helper;

import java.util.Date;

public class SleepScoreTuple {
    public Date goalSessionTimeStamp;

    public int sleepScore;

    public int sufficiencyScore;

    public int efficiencyScore;

    public int consistencyScore;

    public SleepScoreTuple() {
    }

    public SleepScoreTuple(Date goalSessionTimeStamp) {
        this.goalSessionTimeStamp = goalSessionTimeStamp;
    }
}
