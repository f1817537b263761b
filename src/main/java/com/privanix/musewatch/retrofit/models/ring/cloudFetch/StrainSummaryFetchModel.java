/*
 * Holds one day-style strain summary as flat fields: strain values, calories, distance, steps,
 * durations, average heart rates and an optional strain goal.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudFetch;

public class StrainSummaryFetchModel {
    public String summaryTimeStamp;

    public int strainRestorativeSleepNeeded;
    public double averageHeartRateRecovery;
    public double nonActivityStrain;
    public double totalStrain;
    public double totalCalories;
    public double totalDistance;
    public int totalSteps;
    public int totalActiveDuration;
    public int averageHeartRate;
    public int totalInactiveDuration;
    /**
     * goalEnabled sits beside strainGoal, so the goal value is only one part of the goal setting.
     */
    public boolean goalEnabled;
    public double strainGoal;
}
