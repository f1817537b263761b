/*
 * Holds one readiness entry: a timestamp string, the overall readiness score and four component
 * scores.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudFetch;

public class ReadinessScoreFetchModel {

    public String summaryTimeStamp;

    public int readinessScore;

    public int sleepPerformanceScore;

    public int rhrScore;

    public int vitalScore;

    public int hrvScore;
}
