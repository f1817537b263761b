/*
 * Holds the component readiness scores and their total, with the time they were logged.
 */
package com.privanix.musewatch.models.ring.health;

import java.util.Date;

public class ReadinessScoreModel {
    public int hrvScore ;
    public int rhrScore ;
    public int sleepPerformanceScore ;
    public int totalScore ;
    public Date loggedAt ;


    public ReadinessScoreModel() {
    }

    /**
     * loggedAt stays null here; the no-argument constructor also leaves every score at 0.
     */
    public ReadinessScoreModel(int hrvScore, int rhrScore, int sleepPerformanceScore, int totalScore ) {
        this.hrvScore = hrvScore;
        this.rhrScore = rhrScore;
        this.sleepPerformanceScore = sleepPerformanceScore;
        this.totalScore = totalScore;
    }

    /**
     * The ForDisplay helpers return their argument unchanged.
     */
    public static int getHrvScoreForDisplay(int hrvScore){
        return  hrvScore;
    }

    public static int getRhrScoreForDisplay(int rhrScore ) {
        return rhrScore ;
    }

    public static int getSleepPerformanceScoreForDisplay(int sleepPerformanceScore){
        return sleepPerformanceScore;
    }
}
