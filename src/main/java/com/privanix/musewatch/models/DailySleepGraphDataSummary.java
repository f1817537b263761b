/*
 * Holds three integer durations for sleep, restless and awake time.
 */
package com.privanix.musewatch.models;

public class DailySleepGraphDataSummary {
    public int sleepDuration;
    public int restlessDuration;
    public int awakeDuration;
}
