/*
 * Records guided breathing sessions per ring and derives their timing from the breathing pattern's
 * timer in RingUtils. A session begins with only startTime and the pattern set. While it runs,
 * hasRemainingTime and getDurationFromStart are read against the current time. setEndTime closes
 * it, after which isValidSession checks that it reached RingUtils.MIN_GUIDED_BREATHING_SESSION.
 * Rows built from a GuidedBreathingSyncModel arrive already marked SYNCED.
 */
package com.privanix.musewatch.room.entity.ring.health;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.ring.GuidedBreathingPattern;
import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.retrofit.models.ring.cloudsync.GuidedBreathingSyncModel;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Calendar;
import java.util.Date;

/**
 * The unique index allows one session per device per startTime.
 */
@Entity(indices = {@Index(value = {"deviceSerialID", "startTime"}, name = "index_deviceSerialID_startTime_GuidedBreathingSession", unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class GuidedBreathingSessionEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    @NonNull
    public Date startTime;
    public Date endTime;
    @NonNull
    public GuidedBreathingPattern breathingPattern;
    @ColumnInfo(defaultValue = "0")
    public boolean caseTriggered = false;
    @ColumnInfo(defaultValue = "0")
    public double relaxationIndex = 0.0;
    @ColumnInfo(defaultValue = "0")
    public double coherenceIndex = 0.0;
    // -1 is both the SQL default and the Java initializer, so stored rows and new objects start
    // from the same feedback value.
    @ColumnInfo(defaultValue = "-1")
    public int feedback = -1;
    // The quoted default is SQL text and must match how the enum constant is stored; renaming
    // READY_FOR_SYNC without updating this default leaves the column default out of step.
    @ColumnInfo(defaultValue = "'READY_FOR_SYNC'")
    public SyncedToServerStatus isSyncedToServer;

    // Leaves endTime null and the scores and feedback at their initial values, so hasEnded is
    // false for a fresh session.
    public GuidedBreathingSessionEntity(String id, String deviceSerialID,
                                        Date startTime, GuidedBreathingPattern breathingPattern,
                                        boolean caseTriggered, SyncedToServerStatus isSyncedToServer) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.startTime = startTime;
        this.breathingPattern = breathingPattern;
        this.caseTriggered = caseTriggered;
        this.isSyncedToServer = isSyncedToServer;
    }

    public GuidedBreathingSessionEntity(String deviceSerialID, GuidedBreathingSyncModel guidedBreathingSyncModel) {
        this.id = guidedBreathingSyncModel.id;
        this.deviceSerialID = deviceSerialID;
        this.startTime = TimeUtils.convertISOFormatToDate(guidedBreathingSyncModel.startTime);
        this.endTime = TimeUtils.convertISOFormatToDate(guidedBreathingSyncModel.endTime);
        this.breathingPattern = guidedBreathingSyncModel.breathingPattern;
        this.caseTriggered = guidedBreathingSyncModel.caseTriggered;
        this.relaxationIndex = guidedBreathingSyncModel.relaxationIndex;
        this.coherenceIndex = guidedBreathingSyncModel.coherenceIndex;
        this.feedback = guidedBreathingSyncModel.feedback;
        this.isSyncedToServer = SyncedToServerStatus.SYNCED;
    }

    // The constructor covers only the starting fields, so endTime, both scores and feedback are
    // copied afterwards. Date objects are shared, not cloned.
    public GuidedBreathingSessionEntity copy() {
        GuidedBreathingSessionEntity guidedBreathingSessionEntity = new GuidedBreathingSessionEntity(
                id, deviceSerialID, startTime, breathingPattern, caseTriggered, isSyncedToServer
        );
        guidedBreathingSessionEntity.endTime = endTime;
        guidedBreathingSessionEntity.relaxationIndex = relaxationIndex;
        guidedBreathingSessionEntity.coherenceIndex = coherenceIndex;
        guidedBreathingSessionEntity.feedback = feedback;
        return guidedBreathingSessionEntity;
    }

    public int getGuidedBreathingDuration() {
        return RingUtils.getGuidedBreathingTimer(breathingPattern);
    }

    // A null endTime, or one at or before the epoch, counts as not ended, so a zero Date behaves
    // like a still-running session.
    public boolean hasEnded() {
        return endTime != null && endTime.getTime() > 0;
    }

    // True only while not ended and TimeUtils.getDifferenceInSeconds(now, startTime) stays below
    // the pattern's timer. For example, a difference of 120 against a timer of 300 gives true,
    // while a difference of 300 gives false.
    public boolean hasRemainingTime() {
        return !(hasEnded()) && (TimeUtils.getDifferenceInSeconds(
                new Date(), startTime) < getGuidedBreathingDuration());
    }

    public int getDurationFromStart() {
        return TimeUtils.getDifferenceInSeconds(new Date(), startTime);
    }

    // No endTime means never valid. Otherwise the difference between endTime and startTime must
    // reach the minimum, so a session exactly at the minimum passes.
    public boolean isValidSession() {
        return endTime != null && (TimeUtils.getDifferenceInSeconds(
                endTime, startTime) >= RingUtils.MIN_GUIDED_BREATHING_SESSION);
    }

    // Passes two times to TimeUtils.getMinimumDate: the planned end and the current time. The
    // planned end is startTime plus the timer in seconds, for example 10:00:00 plus 300 gives
    // 10:05:00.
    public void setEndTime() {
        endTime = TimeUtils.getMinimumDate(
                TimeUtils.addFieldToDate(startTime, Calendar.SECOND, getGuidedBreathingDuration()),
                new Date()
        );
    }
}
