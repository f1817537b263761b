/*
 * Accumulates summary activity totals and exercise-mode steps, with separate resets so either
 * group can be zeroed without the other.
 */
package com.privanix.musewatch.room.entity.ring.mediatordata;

public class RingPeriodicActivityMetrics {
    public double summaryActivityDistance;
    public double summaryActivityCalories;
    public int summaryInactivityDuration;
    public int summaryActivitySteps;
    public int exerciseModeSteps;
    public int summaryActivityDuration;

    /**
     * Leaves exerciseModeSteps untouched; only resetExerciseModeValues clears it.
     */
    public void resetSummaryValues(){
        summaryActivitySteps = 0;
        summaryActivityDuration = 0;
        summaryActivityDistance = 0;
        summaryActivityCalories = 0;
        summaryInactivityDuration = 0;
    }
    public void resetExerciseModeValues(){
        exerciseModeSteps = 0;
    }
}
