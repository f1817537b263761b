/*
 * Holds one mutable integer step goal, set at construction and replaceable later through its
 * setter.
 */
package com.privanix.musewatch.models;

public class ActivityGoal {
    int stepGoal;

    public ActivityGoal(int stepGoal) {
        this.stepGoal = stepGoal;
    }

    public int getStepGoal() {
        return stepGoal;
    }

    public void setStepGoal(int stepGoal) {
        this.stepGoal = stepGoal;
    }
}
