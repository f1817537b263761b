/*
 * Holds the sleep sufficiency, efficiency and consistency scores, their total, and when they were
 * logged.
 */
package com.privanix.musewatch.models.ring.health;

import java.util.Date;

public class SleepScoreModel {
    public int sleepSufficiencyScore ;
    public int sleepEfficiencyScore ;
    public int sleepConsistencyScore ;
    public int totalScore ;
    public Date loggedAt ;


    public SleepScoreModel() {
    }

    /**
     * loggedAt stays null here; the no-argument constructor also leaves every score at 0.
     */
    public SleepScoreModel(int sleepSufficiencyScore, int sleepEfficiencyScore, int sleepConsistencyScore, int totalScore ) {
        this.sleepSufficiencyScore = sleepSufficiencyScore;
        this.sleepEfficiencyScore = sleepEfficiencyScore;
        this.sleepConsistencyScore = sleepConsistencyScore;
        this.totalScore = totalScore;
    }

    /**
     * The ForDisplay helpers return their argument unchanged, so displayed scores equal stored
     * ones.
     */
    public static int getSleepSufficiencyScoreForDisplay(int sleepSufficiencyScore){
        return sleepSufficiencyScore;
    }

    public static int getSleepConsistencyScoreForDisplay(int sleepConsistencyScore){
        return sleepConsistencyScore;
    }

    public static int getSleepEfficiencyScoreForDisplay(int sleepEfficiencyScore ){
        return sleepEfficiencyScore;
    }
}
