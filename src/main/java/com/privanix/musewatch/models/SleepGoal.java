/*
 * Wraps a single int sleep goal with a getter and a setter. The field itself is package-private.
 */
package com.privanix.musewatch.models;

public class SleepGoal {
    int sleepGoal;

    public SleepGoal(int sleepGoal) {
        this.sleepGoal = sleepGoal;
    }

    public int getSleepGoal() {
        return sleepGoal;
    }

    public void setSleepGoal(int sleepGoal) {
        this.sleepGoal = sleepGoal;
    }
}
