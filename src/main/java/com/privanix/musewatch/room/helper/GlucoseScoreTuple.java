/*
 * Plain holder pairing a goal session timestamp with an overall glucose score and its deviation,
 * spike crash and variability parts; scores default to 0.
 */
package com.privanix.musewatch.room.helper;

import java.util.Date;

public class GlucoseScoreTuple {
    public Date goalSessionTimeStamp;

    public int glucoseScore;

    public int glucoseDeviationScore;

    public int glucoseSpikeCrashScore;

    public int glucoseVariabilityScore;

    public GlucoseScoreTuple() {
    }

    public GlucoseScoreTuple(Date goalSessionTimeStamp) {
        this.goalSessionTimeStamp = goalSessionTimeStamp;
    }
}
