/*
 * Holds one sleep score entry: a timestamp, the overall score and three component scores.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudFetch;

public class SleepScoreFetchModel {

    public String summaryTimeStamp;

    public int sleepScore;

    public int consistencyScore;

    public int sufficiencyScore;

    public int efficiencyScore;
}
