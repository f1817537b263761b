/*
 * Holds an overall sleep score, its consistency, efficiency and sufficiency component scores, and
 * a last-updated timestamp for display. One constructor sets everything to zero with no timestamp.
 * The others take individual values, or a SleepScoreTuple plus a separate timestamp.
 */
package com.privanix.musewatch.models;

import com.privanix.musewatch.room.helper.SleepScoreTuple;

import java.util.Date;

public class SleepScoreForDisplay {

    public int sleepScore;
    public int consistencyScore;
    public int efficiencyScore;
    public int sufficiencyScore;
    public Date lastUpdatedTimeStamp;

    /**
     * The timestamp is null here, so any display code that formats it must check for null.
     */
    public SleepScoreForDisplay(){
        this.sleepScore = 0;
        this.consistencyScore = 0;
        this.efficiencyScore = 0;
        this.sufficiencyScore =0;
        this.lastUpdatedTimeStamp  = null;
    }

    public SleepScoreForDisplay( int sleepScore,
                                 int consistencyScore,
                                 int efficiencyScore,
                                 int sufficiencyScore,
                                 Date lastUpdatedTimeStamp){
        this.sleepScore = sleepScore;
        this.consistencyScore = consistencyScore;
        this.efficiencyScore = efficiencyScore;
        this.sufficiencyScore = sufficiencyScore;
        this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
    }
    /**
     * Reads the four scores straight from the tuple, so the tuple must not be null. The timestamp
     * comes from the second argument, not from the tuple.
     */
    public SleepScoreForDisplay( SleepScoreTuple sleepScoreTuple,
                                 Date lastUpdatedTimeStamp){
        this.sleepScore = sleepScoreTuple.sleepScore;
        this.consistencyScore = sleepScoreTuple.consistencyScore;
        this.efficiencyScore = sleepScoreTuple.efficiencyScore;
        this.sufficiencyScore = sleepScoreTuple.sufficiencyScore;
        this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
    }
}
