/*
 * Copies a stored daily strain summary into a sync payload field for field: total and non-activity
 * strain, average heart rate and recovery, active and inactive durations, steps, distance,
 * calories, the strain goal with its enabled flag, and restorative sleep needed.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudsync;

import com.privanix.musewatch.room.entity.ring.health.summaries.StrainSummaryEntity;

public class StrainSummarySyncModel {
    public double totalStrain;
    public double nonActivityStrain;
    public int averageHeartRate;
    public int totalInactiveDuration;
    public int totalActiveDuration;
    public int totalSteps;
    public double totalDistance;
    public double totalCalories;
    public double averageHeartRateRecovery;
    public double strainGoal;
    public boolean goalEnabled;
    public int strainRestorativeSleepNeeded;

    /**
     * Every assignment copies a primitive value, so the payload does not change if the entity is
     * edited afterwards.
     */
    public StrainSummarySyncModel(StrainSummaryEntity strainSummary) {
        this.totalStrain = strainSummary.totalStrain;
        this.nonActivityStrain = strainSummary.nonActivityStrain;
        this.averageHeartRate = strainSummary.averageHeartRate;
        this.totalInactiveDuration = strainSummary.totalInactiveDuration;
        this.totalActiveDuration = strainSummary.totalActiveDuration;
        this.totalSteps = strainSummary.totalSteps;
        this.totalDistance = strainSummary.totalDistance;
        this.totalCalories = strainSummary.totalCalories;
        this.averageHeartRateRecovery = strainSummary.averageHeartRateRecovery;
        this.strainGoal = strainSummary.strainGoal;
        this.goalEnabled = strainSummary.goalEnabled;
        this.strainRestorativeSleepNeeded = strainSummary.strainRestorativeSleepNeeded;
    }
}
