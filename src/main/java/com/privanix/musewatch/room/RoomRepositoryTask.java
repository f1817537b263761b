/*
 * Packages one glucose score log upsert so it can be passed wherever a Runnable is accepted and
 * executed later. The constructor is the only place values are set, and every field is final, so a
 * task always replays exactly the arguments it was built with. run() is the only behaviour: it
 * hands those values to the repository's upsertGlucoseScoreLogWithTimeStamp on whatever thread
 * calls it.
 */
package com.privanix.musewatch.room;

import java.util.Date;

/**
 * A Runnable holding a device serial ID, ten ints and two dates, so one RoomRepository call can be
 * handed off and run later. run() forwards them in constructor order: deviceSerialID, glucoseScore
 * to totalTime, lastDataAt, date. That differs from the field declaration order.
 */
@SuppressWarnings("ClassCanBeRecord")
public final class RoomRepositoryTask implements Runnable {
    /**
     * Not checked for null, so a null repository only fails later, with NullPointerException
     * inside run().
     */
    public final RoomRepository repository;
    public final String deviceSerialID;
    public final int glucoseScore;
    public final Date lastDataAt;
    public final int glucoseVariabilityScore;
    public final int glucoseDeviationScore;
    public final int glucoseSpikeCrashScore;
    public final int glucoseVariabilityValue;
    public final Date date;
    public final int glucoseDeviationValue;
    public final int noOfDataPoints;
    public final int glucoseSpikeCrashValue;
    public final int timeInRange;
    public final int totalTime;

    /**
     * Most parameters are adjacent ints, so swapping two of them still compiles and silently
     * stores the wrong metric. Any change to this order must be matched in run() and at every
     * construction site.
     */
    public RoomRepositoryTask(
            RoomRepository repository,
            String deviceSerialID,
            int glucoseScore,
            int glucoseVariabilityScore,
            int glucoseDeviationScore,
            int glucoseSpikeCrashScore,
            int glucoseVariabilityValue,
            int glucoseDeviationValue,
            int noOfDataPoints,
            int glucoseSpikeCrashValue,
            int timeInRange,
            int totalTime,
            Date lastDataAt,
            Date date
    ) {
        this.repository = repository;
        this.deviceSerialID = deviceSerialID;
        this.glucoseScore = glucoseScore;
        this.glucoseVariabilityScore = glucoseVariabilityScore;
        this.glucoseDeviationScore = glucoseDeviationScore;
        this.glucoseSpikeCrashScore = glucoseSpikeCrashScore;
        this.glucoseVariabilityValue = glucoseVariabilityValue;
        this.glucoseDeviationValue = glucoseDeviationValue;
        this.noOfDataPoints = noOfDataPoints;
        this.glucoseSpikeCrashValue = glucoseSpikeCrashValue;
        this.timeInRange = timeInRange;
        this.totalTime = totalTime;
        // The Date objects are kept by reference, not copied, so changing them after construction
        // changes what run() writes.
        this.lastDataAt = lastDataAt;
        this.date = date;
    }

    @Override
    public final void run() {
        // Each call to run() repeats the same upsert with the same values. Exceptions from the
        // repository propagate to whoever runs the task.
        repository.upsertGlucoseScoreLogWithTimeStamp(
                deviceSerialID,
                glucoseScore,
                glucoseVariabilityScore,
                glucoseDeviationScore,
                glucoseSpikeCrashScore,
                glucoseVariabilityValue,
                glucoseDeviationValue,
                noOfDataPoints,
                glucoseSpikeCrashValue,
                timeInRange,
                totalTime,
                lastDataAt,
                date
        );
    }
}
