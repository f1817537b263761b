/*
 * Holds an overall glucose score, its variability, deviation and spike/crash component scores, and
 * a last-updated timestamp for display. One constructor takes each value directly. The other
 * copies the four scores out of a GlucoseScoreTuple and pairs them with a timestamp passed in
 * separately.
 */
package com.privanix.musewatch.models;

import com.privanix.musewatch.room.helper.GlucoseScoreTuple;

import java.util.Date;

public class GlucoseScoreForDisplay {

    public int glucoseScore;
    public int glucoseVariabilityScore;
    public int glucoseDeviationScore;
    public int glucoseSpikeCrashScore;
    public Date lastUpdatedTimeStamp;

    public GlucoseScoreForDisplay( int glucoseScore,
                                   int glucoseVariabilityScore,
                                   int glucoseDeviationScore,
                                   int glucoseSpikeCrashScore,
                                   Date lastUpdatedTimeStamp){
        this.glucoseScore = glucoseScore;
        this.glucoseVariabilityScore = glucoseVariabilityScore;
        this.glucoseDeviationScore = glucoseDeviationScore;
        this.glucoseSpikeCrashScore = glucoseSpikeCrashScore;
        this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
    }
    /**
     * Reads the four int fields straight from the tuple, so the tuple must not be null. The
     * timestamp comes from the second argument, not from the tuple.
     */
    public GlucoseScoreForDisplay(
                                  GlucoseScoreTuple glucoseScoreTuple,
                                  Date lastUpdatedTimeStamp){
        this.glucoseScore = glucoseScoreTuple.glucoseScore;
        this.glucoseVariabilityScore = glucoseScoreTuple.glucoseVariabilityScore;
        this.glucoseDeviationScore = glucoseScoreTuple.glucoseDeviationScore;
        this.glucoseSpikeCrashScore = glucoseScoreTuple.glucoseSpikeCrashScore;
        this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
    }
}
