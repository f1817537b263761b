/*
 * Room entity and Parcelable holding one edited sleep schedule for a device: bed and wake times,
 * an expiry date, wind-down and smart-wake values, alarm flags and enabled days. It can be filled
 * field by field, converted from a SleepScheduleState, rebuilt from a parcel, or duplicated with
 * copy, which shares the array and dates with its source.
 */
package com.privanix.musewatch.room.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

@Entity
public class EditedSleepScheduleEntity implements Parcelable {
    public int windDownTime;
    public int wakeAlarmMinute;
    public boolean phoneAlarmStatus;
    public boolean wakeAlarmStatus;
    public Date awakeTime;
    public Date bedTime;
    public Date validTillDate;
    public int[] daysEnabled;
    /**
     * Defaults to an empty string so the non-null key holds a value even after the no-argument
     * constructor; rows that keep this default all share one key.
     */
    @PrimaryKey
    @NonNull
    public String id = "";
    public String deviceSerialID;

    public EditedSleepScheduleEntity() {
    }

    public EditedSleepScheduleEntity(String id, String deviceSerialID, Date bedTime
            , Date awakeTime, Date validTillDate, int windDownTime, boolean wakeAlarmStatus
            , int wakeAlarmMinute, boolean phoneAlarmStatus, int[] daysEnabled) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.bedTime = bedTime;
        this.awakeTime = awakeTime;
        this.validTillDate = validTillDate;
        this.windDownTime = windDownTime;
        this.wakeAlarmStatus = wakeAlarmStatus;
        this.wakeAlarmMinute = wakeAlarmMinute;
        this.phoneAlarmStatus = phoneAlarmStatus;
        this.daysEnabled = daysEnabled;

    }

    public EditedSleepScheduleEntity(String id, String deviceSerialID
            , SleepScheduleState sleepScheduleState, Date validTillDate) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;

        // Only the hour and minute come from the state, and TimeUtils fills the remaining date
        // parts, so bedTime and awakeTime carry a time of day.
        this.bedTime = TimeUtils.getDefaultDateWithHourMinuteSet(sleepScheduleState.startTime.getHour()
                , sleepScheduleState.startTime.getMinute());
        this.awakeTime = TimeUtils.getDefaultDateWithHourMinuteSet(sleepScheduleState.endTime.getHour()
                , sleepScheduleState.endTime.getMinute());
        // Both counts are scaled by 60: a wind-down of 30 total minutes stores 1800, and a
        // smart-wake range of 2 stores 120.
        this.windDownTime = sleepScheduleState.windDownTime.getTotalMinutes() * 60;
        this.wakeAlarmMinute = sleepScheduleState.smartWakeRange * 60;
        this.phoneAlarmStatus = sleepScheduleState.phoneAlarm;
        this.wakeAlarmStatus = sleepScheduleState.smartWakeAlarm;
        // The array is stored by reference, so later edits to the state's array show up here too.
        this.daysEnabled = sleepScheduleState.daysEnabled;
        this.validTillDate = validTillDate;
    }

    /**
     * Reads in the same order writeToParcel writes, including awakeTime before bedTime; the two
     * lists have to stay in step.
     */
    protected EditedSleepScheduleEntity(Parcel in) {
        id = in.readString();
        deviceSerialID = in.readString();
        windDownTime = in.readInt();
        wakeAlarmMinute = in.readInt();
        wakeAlarmStatus = in.readByte() != 0;
        phoneAlarmStatus = in.readByte() != 0;
        // Returns null when the writer passed a null array.
        daysEnabled = in.createIntArray();
        awakeTime = (Date) in.readSerializable();
        bedTime = (Date) in.readSerializable();
        validTillDate = (Date) in.readSerializable();
    }

    public static final Creator<EditedSleepScheduleEntity> CREATOR = new Creator<EditedSleepScheduleEntity>() {
        @Override
        public EditedSleepScheduleEntity createFromParcel(Parcel in) {
            return new EditedSleepScheduleEntity(in);
        }

        @Override
        public EditedSleepScheduleEntity[] newArray(int size) {
            return new EditedSleepScheduleEntity[size];
        }
    };

    /**
     * Shallow copy: the new object shares daysEnabled and all three Date instances with this one,
     * so mutating the array through either object affects both.
     */
    public EditedSleepScheduleEntity copy() {
        EditedSleepScheduleEntity entityCopy = new EditedSleepScheduleEntity();
        entityCopy.id = id;
        entityCopy.deviceSerialID = deviceSerialID;
        entityCopy.bedTime = bedTime;
        entityCopy.awakeTime = awakeTime;
        entityCopy.windDownTime = windDownTime;
        entityCopy.wakeAlarmMinute = wakeAlarmMinute;
        entityCopy.phoneAlarmStatus = phoneAlarmStatus;
        entityCopy.wakeAlarmStatus = wakeAlarmStatus;
        entityCopy.daysEnabled = daysEnabled;
        entityCopy.validTillDate = validTillDate;

        return entityCopy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the parcel layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(deviceSerialID);
        dest.writeInt(windDownTime);
        dest.writeInt(wakeAlarmMinute);
        dest.writeByte((byte) (wakeAlarmStatus ? 1 : 0));
        dest.writeByte((byte) (phoneAlarmStatus ? 1 : 0));
        dest.writeIntArray(daysEnabled);
        dest.writeSerializable(awakeTime);
        dest.writeSerializable(bedTime);
        dest.writeSerializable(validTillDate);
    }
}
