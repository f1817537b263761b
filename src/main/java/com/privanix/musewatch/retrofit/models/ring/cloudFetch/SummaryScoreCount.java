/*
 * Holds five integer counts, one for each kind of score, as returned inside
 * FetchSummaryScoreCountModel.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudFetch;

public class SummaryScoreCount {
    public int readinessScoreCount;
    public int sleepScoreCount;
    public int stressScoreCount;
    public int vitalScoreCount;
    public int strainScoreCount;
}
