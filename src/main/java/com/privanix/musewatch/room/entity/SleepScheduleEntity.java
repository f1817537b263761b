/*
 * Stores a sleep schedule for one device as a database row and lets it be passed between Android
 * components as a Parcelable. Three constructors build it: from an edited copy, from explicit
 * values, or from the sleep screen's UI state, where the times are rebuilt as dates and two
 * durations are scaled by 60. The Parcel constructor and writeToParcel must read and write fields
 * in exactly the same order, so adding a field means changing both in step.
 */
package com.privanix.musewatch.room.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState;
import com.privanix.musewatch.utils.TimeUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

@Entity
public class SleepScheduleEntity implements Parcelable {


    /**
     * Room primary key; the empty-string default is replaced by every constructor shown.
     */
    @PrimaryKey
    @NonNull
    public String id = "";
    public String deviceSerialID;
    public Date bedTime,awakeTime;
    public int windDownTime,wakeAlarmMinute;
    public boolean wakeAlarmStatus,phoneAlarmStatus;
    /**
     * Gson reads and writes this array under the JSON key "scheduleDays", while Room uses the
     * field name as its column.
     */
    @SerializedName("scheduleDays")
    public int[] daysEnabled;

    
    /**
     * Reads fields in the order writeToParcel wrote them: strings, the two ints, the two flag
     * bytes, the day array, then awakeTime before bedTime; changing one order without the other
     * corrupts the rebuilt object.
     */
    protected SleepScheduleEntity(Parcel in) {
        id = in.readString();
        deviceSerialID = in.readString();
        windDownTime = in.readInt();
        wakeAlarmMinute = in.readInt();
        wakeAlarmStatus = in.readByte() != 0;
        phoneAlarmStatus = in.readByte() != 0;
        daysEnabled = in.createIntArray();
        awakeTime = (Date) in.readSerializable();
        bedTime = (Date) in.readSerializable();
    }

    /**
     * Copies each field from the edited entity; daysEnabled is assigned by reference, so both
     * objects share one array and a change to it shows in both.
     */
    public SleepScheduleEntity(EditedSleepScheduleEntity sleepScheduleEntity){
        id = sleepScheduleEntity.id;
        deviceSerialID = sleepScheduleEntity.deviceSerialID;
        bedTime = sleepScheduleEntity.bedTime;
        awakeTime = sleepScheduleEntity.awakeTime;
        windDownTime = sleepScheduleEntity.windDownTime;
        wakeAlarmMinute = sleepScheduleEntity.wakeAlarmMinute;
        phoneAlarmStatus = sleepScheduleEntity.phoneAlarmStatus;
        wakeAlarmStatus = sleepScheduleEntity.wakeAlarmStatus;
        daysEnabled = sleepScheduleEntity.daysEnabled;
    }

    public SleepScheduleEntity(String id, String deviceSerialID, Date bedTime, Date awakeTime, int windDownTime, boolean wakeAlarmStatus, int wakeAlarmMinute, boolean phoneAlarmStatus, int[] daysEnabled) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.bedTime = bedTime;
        this.awakeTime = awakeTime;
        this.windDownTime = windDownTime;
        this.wakeAlarmStatus = wakeAlarmStatus;
        this.wakeAlarmMinute = wakeAlarmMinute;
        this.phoneAlarmStatus = phoneAlarmStatus;
        this.daysEnabled = daysEnabled;
    }
    /**
     * Only hour and minute are taken from the state's start and end times; TimeUtils places them
     * on a default date.
     */
    public SleepScheduleEntity(String id, String deviceSerialID, SleepScheduleState mState){
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        bedTime = TimeUtils.getDefaultDateWithHourMinuteSet(mState.startTime.getHour(),mState.startTime.getMinute());
        awakeTime = TimeUtils.getDefaultDateWithHourMinuteSet(mState.endTime.getHour(),mState.endTime.getMinute());
        // Multiplies the state's total minutes by 60, so a 30-minute wind-down is stored as 1800.
        windDownTime = 60*mState.windDownTime.getTotalMinutes();
        // Smart-wake range is also scaled by 60, so a range of 2 is stored as 120.
        wakeAlarmMinute = mState.smartWakeRange*60;
        phoneAlarmStatus = mState.phoneAlarm;
        wakeAlarmStatus = mState.smartWakeAlarm;
        daysEnabled = mState.daysEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(deviceSerialID);
        dest.writeInt(windDownTime);
        dest.writeInt(wakeAlarmMinute);
        // Booleans travel as one byte each, 1 or 0; the Parcel constructor maps any non-zero byte
        // back to true.
        dest.writeByte((byte) (wakeAlarmStatus ? 1 : 0));
        dest.writeByte((byte) (phoneAlarmStatus ? 1 : 0));
        dest.writeIntArray(daysEnabled);
        dest.writeSerializable(awakeTime);
        dest.writeSerializable(bedTime);
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<SleepScheduleEntity> CREATOR = new Creator<SleepScheduleEntity>() {
        @Override
        public SleepScheduleEntity createFromParcel(Parcel in) {
            return new SleepScheduleEntity(in);
        }

        @Override
        public SleepScheduleEntity[] newArray(int size) {
            return new SleepScheduleEntity[size];
        }
    };
}
