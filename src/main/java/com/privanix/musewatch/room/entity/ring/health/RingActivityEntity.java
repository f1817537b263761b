/*
 * Stores one ring workout as a Room row linked to its device's DeviceInfo row, and holds the time
 * logic that moves a workout from running, through a heart-rate-recovery window after it stops, to
 * ended. Rows are built from ring data by the positional constructors or from a server
 * ExerciseEventSyncModel, which arrives already marked as synced and ended. setExerciseEndTime
 * caps the end time and picks the recovery status. The has… and get… checks compare startTime and
 * endTime with the current clock, so their answers change from call to call. recoveryModeStatus is
 * not stored, so it exists only on the in-memory object.
 */
package com.privanix.musewatch.room.entity.ring.health;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.RingWorkoutType;
import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.enums.ring.pay.ExerciseRecoveryStatus;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.ExerciseEventSyncModel;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Calendar;
import java.util.Date;

/**
 * A device can hold only one activity per startTime. Deleting the DeviceInfo row deletes its
 * activities, and changing its deviceSerialID carries the new value into them.
 */
@Entity(indices = {@Index(value = {"deviceSerialID", "startTime"}, unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class RingActivityEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    @NonNull
    public RingWorkoutType workoutType;
    public RingMeasurementType measurementType;
    public RingDataSource source;
    public Date startTime;
    public Date endTime;
    public Date dataSyncedAt;
    // The three health flags default to false, both as column defaults and as Java field defaults.
    @ColumnInfo(defaultValue = "0")
    public boolean isWorkoutSyncedToHealth;
    @ColumnInfo(defaultValue = "0")
    public boolean isCaloriesSyncedToHealth;
    @ColumnInfo(defaultValue = "0")
    public boolean isStepSyncedToHealth;
    public double strain;
    // A boxed Integer, so the column can hold null, which is what the positional constructors
    // leave it as.
    public Integer heartRateRecovery;
    public boolean heartRateRecoveryCalculated=false;
    public double calories;
    public Date createdAt;
    // Not a column: an object loaded from the database is NOT_STARTED again, whatever status it
    // had before saving.
    @Ignore
    public ExerciseRecoveryStatus recoveryModeStatus = ExerciseRecoveryStatus.NOT_STARTED;
    // New objects start at READY_FOR_SYNC except those built from a sync model, which are set to
    // SYNCED.
    @ColumnInfo(defaultValue = "'READY_FOR_SYNC'")
    public SyncedToServerStatus isSyncedToServer = SyncedToServerStatus.READY_FOR_SYNC;

    // Room's constructor. strain, calories, the heart-rate-recovery fields and the sync flags are
    // not parameters, so Room assigns them from their columns after construction.
    public RingActivityEntity(String id, String deviceSerialID, RingWorkoutType workoutType, RingMeasurementType measurementType, RingDataSource source, Date startTime, Date endTime, Date dataSyncedAt, Date createdAt) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.workoutType = workoutType;
        this.measurementType = measurementType;
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dataSyncedAt = dataSyncedAt;
        this.createdAt = createdAt;
    }

    // Hidden from Room. endTime stays null, so hasExerciseEnded is false and exerciseDuration
    // returns -1 until an end time is set.
    @Ignore
    public RingActivityEntity(String id, String deviceSerialID, RingWorkoutType workoutType, RingMeasurementType measurementType, RingDataSource source, Date startTime, Date dataSyncedAt, Date createdAt, SyncedToServerStatus isSyncedToServer){
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.workoutType = workoutType;
        this.measurementType = measurementType;
        this.source = source;
        this.startTime = startTime;
        this.dataSyncedAt = dataSyncedAt;
        this.createdAt = createdAt;
        this.isSyncedToServer = isSyncedToServer;
    }

    // Builds a finished activity from server data: ISO strings become Dates through TimeUtils,
    // every server and health sync flag is set, and the recovery status is ENDED.
    public RingActivityEntity(String deviceSerialID, ExerciseEventSyncModel exerciseEvent){
        this.id = exerciseEvent.id;
        this.deviceSerialID = deviceSerialID;
        this.workoutType = exerciseEvent.workoutType;
        this.measurementType = exerciseEvent.measurementType;
        this.source = exerciseEvent.source;
        this.startTime = TimeUtils.convertISOFormatToDate(exerciseEvent.startTime);
        this.endTime = TimeUtils.convertISOFormatToDate(exerciseEvent.endTime);
        this.dataSyncedAt = TimeUtils.convertISOFormatToDate(exerciseEvent.dataSyncedAt);
        this.isSyncedToServer = SyncedToServerStatus.SYNCED;
        this.isWorkoutSyncedToHealth = true;
        this.isCaloriesSyncedToHealth = true;
        this.isStepSyncedToHealth = true;

        this.strain = exerciseEvent.strain;
        this.heartRateRecovery = exerciseEvent.heartRateRecovery;
        this.heartRateRecoveryCalculated = exerciseEvent.heartRateRecoveryCalculated;
        this.calories = exerciseEvent.calories;
        this.recoveryModeStatus = ExerciseRecoveryStatus.ENDED;

    }

    // Returns milliseconds. A null or epoch-zero endTime means no end yet and gives
    // Integer.MAX_VALUE. Otherwise the seconds since the end are subtracted from 65 and capped at
    // HEART_RATE_RECOVERY_DURATION: 20 s after the end gives min(45, cap) × 1000, and past 65 s
    // the result is negative.
    public int getRemainingRecoveryDuration(){
        if(endTime==null || endTime.getTime() == 0){
            return Integer.MAX_VALUE;
        }
        int differenceInSeconds = TimeUtils.getDifferenceInSeconds(new Date(),endTime);
        // cap it at max
        return Math.min(65 - Math.abs(differenceInSeconds),RingUtils.HEART_RATE_RECOVERY_DURATION) * 1000;
    }

    // An endTime at or before the epoch counts as not ended.
    public boolean hasExerciseEnded(){
        if(endTime==null || endTime.getTime() <= 0){
            return false;
        }
        return true;
    }
    // Returns -1 as a sentinel when either bound is missing or endTime is the epoch; otherwise
    // returns the seconds between endTime and startTime.
    public int exerciseDuration(){
        if(startTime==null || endTime==null || endTime.getTime() == 0){
            return -1;
        }
        return TimeUtils.getDifferenceInSeconds(endTime,startTime);
    }
    // The -1 sentinel from exerciseDuration goes into the comparison unchanged.
    public boolean isValidExerciseEvent(){
        return exerciseDuration() >= RingUtils.MIN_EXERCISE_TIME;
    }
    // True only while the workout has no end time and fewer than MAX_EXERCISE_TIME seconds have
    // passed since startTime.
    public boolean hasRemainingTime(){
        if(hasExerciseEnded()){
            return false;
        }
        int diffInToSeconds = TimeUtils.getDifferenceInSeconds(new Date(),startTime);
        return diffInToSeconds < RingUtils.MAX_EXERCISE_TIME;
    }
    // Ignores endTime entirely. The window is the maximum exercise time plus the recovery
    // duration, both measured from startTime.
    public boolean hasRemainingTimeWithRecovery(){
        int differenceInSeconds = TimeUtils.getDifferenceInSeconds(new Date(),startTime);
        return differenceInSeconds < (RingUtils.MAX_EXERCISE_TIME + RingUtils.HEART_RATE_RECOVERY_DURATION);
    }
    // A null endTime is replaced by now, so the difference is zero and the result is whether 0 is
    // below HEART_RATE_RECOVERY_DURATION.
    public boolean hasRemainingRecoveryTime(){
        int differenceInSeconds = TimeUtils.getDifferenceInSeconds(new Date(),endTime == null ? new Date() : endTime);
        return differenceInSeconds < RingUtils.HEART_RATE_RECOVERY_DURATION;
    }
    public int getTimeFromStart(){
        return TimeUtils.getDifferenceInSeconds(new Date(),startTime);
    }

    // endTime becomes the earlier of now and startTime plus MAX_EXERCISE_TIME. A workout longer
    // than MIN_EXERCISE_TIME gets STARTING, a shorter one ENDED, and either becomes
    // ENDED_NOT_SYNCED if the recovery window after endTime has already passed. As an example,
    // with a cap of 3600 s and a start 5000 s ago, endTime is 1400 s in the past, so the status is
    // ENDED_NOT_SYNCED unless the recovery duration exceeds that. Only ENDED sets
    // heartRateRecoveryCalculated.
    public void setExerciseEndTime(){
        Date maxTime = TimeUtils.addFieldToDate(startTime, Calendar.SECOND,RingUtils.MAX_EXERCISE_TIME);
        endTime = TimeUtils.getMinimumDate(maxTime,new Date());
        int differenceInSeconds = TimeUtils.getDifferenceInSeconds(endTime,startTime);
        recoveryModeStatus = differenceInSeconds > RingUtils.MIN_EXERCISE_TIME ? ExerciseRecoveryStatus.STARTING : ExerciseRecoveryStatus.ENDED;
        if(!hasRemainingRecoveryTime()){
            recoveryModeStatus = ExerciseRecoveryStatus.ENDED_NOT_SYNCED;
        }
        heartRateRecoveryCalculated = recoveryModeStatus == ExerciseRecoveryStatus.ENDED;
    }
    // Same steps with a caller-given end date, but the recovery check still compares endTime with
    // the current clock, not with passedEndDate.
    public void setExerciseEndTime(Date passedEndDate){
        Date maxTime = TimeUtils.addFieldToDate(startTime, Calendar.SECOND,RingUtils.MAX_EXERCISE_TIME);
        endTime = TimeUtils.getMinimumDate(maxTime,passedEndDate);
        int differenceInSeconds = TimeUtils.getDifferenceInSeconds(endTime,startTime);
        recoveryModeStatus = differenceInSeconds > RingUtils.MIN_EXERCISE_TIME ? ExerciseRecoveryStatus.STARTING : ExerciseRecoveryStatus.ENDED;
        if(!hasRemainingRecoveryTime()){
            recoveryModeStatus = ExerciseRecoveryStatus.ENDED_NOT_SYNCED;
        }
        heartRateRecoveryCalculated = recoveryModeStatus == ExerciseRecoveryStatus.ENDED;
    }

    @Override
    public String toString() {
        return " ID " + id + " start time " + startTime + " end time " + endTime;
    }

    // Copies field by field and shares the same Date objects. It goes through the Room
    // constructor, then sets every field that constructor does not take, including the unstored
    // recoveryModeStatus.
    public RingActivityEntity copy() {
        RingActivityEntity copy = new RingActivityEntity(this.id, this.deviceSerialID, this.workoutType, this.measurementType, this.source, this.startTime, this.endTime, this.dataSyncedAt, this.createdAt);
        copy.isSyncedToServer = this.isSyncedToServer;
        copy.strain = this.strain;

        copy.heartRateRecovery = this.heartRateRecovery;
        copy.heartRateRecoveryCalculated = this.heartRateRecoveryCalculated;

        copy.calories = this.calories;
        copy.recoveryModeStatus = this.recoveryModeStatus;

        copy.isWorkoutSyncedToHealth = this.isWorkoutSyncedToHealth;
        copy.isCaloriesSyncedToHealth = this.isCaloriesSyncedToHealth;
        copy.isStepSyncedToHealth = this.isStepSyncedToHealth;
        return copy;

    }
}
