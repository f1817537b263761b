/*
 * Room entity and Parcelable for an alarm tied to a device serial ID, with string fields for type,
 * repeat rule, timezone, status and label, plus a Date, a days array, an optional checksum and a
 * pending-intent id. writeToParcel and the Parcel constructor must write and read the fields in
 * the same order. checkEqual compares every field but pendingIntentId and stops at the first
 * difference. copy makes a new instance through the setters, which assign references, so the copy
 * shares its Date and int array with the original.
 */
package com.privanix.musewatch.room.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;
import java.util.Objects;

@Entity
public class AlarmInfo implements Parcelable {

    @PrimaryKey
    @NonNull
    public String alarmID="";
    public String deviceSerialID;
    public String alarmType;
    public String repeatType;

    /**
     * Room needs registered type converters to store int[] and Date columns.
     */
    public int[] daysEnabled;
    public Date alarmTime;
    public String timezone;
    public String alarmStatus;
    public String alarmLabel;
    /**
     * A boxed Integer lets "no checksum" (null) stay distinct from 0; the parcel marks the two
     * cases with a flag byte.
     */
    public Integer checkSum;
    public int pendingIntentId;

    public AlarmInfo() {

    }

    /**
     * The order here is seven strings, the Date, a presence byte, the checksum only when that byte
     * is 1, pendingIntentId, and then the array; changing either side alone shifts every later
     * read.
     */
    protected AlarmInfo(Parcel in) {
        alarmID = in.readString();
        deviceSerialID = in.readString();
        alarmType = in.readString();
        repeatType = in.readString();
        timezone = in.readString();
        alarmStatus = in.readString();
        alarmLabel = in.readString();
        alarmTime = (Date) in.readSerializable();
        if (in.readByte() == 0) {
            checkSum = null;
        } else {
            checkSum = in.readInt();
        }
        pendingIntentId = in.readInt();
        daysEnabled = in.createIntArray();
    }

    public String getAlarmID() {
        return alarmID;
    }

    public void setAlarmID(String alarmID) {
        this.alarmID = alarmID;
    }

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public int[] getDaysEnabled() {
        return daysEnabled;
    }

    public void setDaysEnabled(int[] daysEnabled) {
        this.daysEnabled = daysEnabled;
    }

    public Date getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(Date alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(String alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public String getAlarmLabel() {
        return alarmLabel;
    }

    public void setAlarmLabel(String alarmLabel) {
        this.alarmLabel = alarmLabel;
    }

    public Integer getCheckSum() {
        return checkSum;
    }

    public int getPendingIntentId() {
        return pendingIntentId;
    }

    /**
     * The argument is unboxed into the int field, so it must not be null.
     */
    public void setPendingIntentId(Integer pendingIntentId) {
        this.pendingIntentId = pendingIntentId;
    }

    /**
     * Two null checksums count as equal through Objects.equals. The other fields are compared by
     * calling equals on this instance's values, so those must be non-null here, while a null on
     * the other side gives false. Example: days {1,0} against {1,0,0} fail the length check and
     * return false.
     */
    public boolean checkEqual(AlarmInfo other) {
        if (!Objects.equals(this.checkSum, other.checkSum)) {
            return false;
        }
        if (!alarmStatus.equals(other.alarmStatus)) {
            return false;
        }
        if (!alarmID.equals(other.alarmID)) {
            return false;
        }

        if (!deviceSerialID.equals(other.deviceSerialID)) {
            return false;
        }

        if (!alarmType.equals(other.alarmType)) {
            return false;
        }

        if (!repeatType.equals(other.repeatType)) {
            return false;
        }

        if (!alarmTime.equals(other.alarmTime)) {
            return false;
        }

        if (!timezone.equals(other.timezone)) {
            return false;
        }

        if (!alarmLabel.equals(other.alarmLabel)) {
            return false;
        }

        // Comparing the lengths first keeps the loop's index inside the other array.
        if (daysEnabled.length != other.daysEnabled.length)
            return false;

        for (int i = 0; i < daysEnabled.length; i++) {
            if (daysEnabled[i] != other.daysEnabled[i])
                return false;
        }

        return true;
    }

    /**
     * daysEnabled and checkSum stay null and pendingIntentId 0 after this constructor.
     */
    public AlarmInfo
            (String alarmID, String deviceSerialID
                    , String alarmType, String repeatType, Date alarmTime
                    , String timezone, String alarmStatus, String alarmLabel) {
        this.alarmID = alarmID;
        this.deviceSerialID = deviceSerialID;
        this.alarmType = alarmType;
        this.repeatType = repeatType;
        this.alarmTime = alarmTime;
        this.timezone = timezone;
        this.alarmStatus = alarmStatus;
        this.alarmLabel = alarmLabel;
    }

    /**
     * The copy shares the same Date and int[] objects, so changing the array through one instance
     * shows in the other.
     */
    public AlarmInfo copy() {
        AlarmInfo info = new AlarmInfo();
        info.setAlarmID(this.alarmID);
        info.setAlarmTime(this.alarmTime);
        info.setAlarmType(this.alarmType);
        info.setRepeatType(this.repeatType);
        info.setDaysEnabled(this.daysEnabled);
        info.setCheckSum(this.checkSum);
        info.setAlarmStatus(this.alarmStatus);
        info.setDeviceSerialID(this.deviceSerialID);
        info.setTimezone(this.timezone);
        info.setAlarmLabel(this.alarmLabel);
        info.setPendingIntentId(this.pendingIntentId);
        return info;
    }

    public void setCheckSum(Integer checkSum) {
        this.checkSum = checkSum;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(alarmID);
        dest.writeString(deviceSerialID);
        dest.writeString(alarmType);
        dest.writeString(repeatType);
        dest.writeString(timezone);
        dest.writeString(alarmStatus);
        dest.writeString(alarmLabel);
        // The Date travels as a Serializable and is cast back to Date when read.
        dest.writeSerializable(alarmTime);
        if (checkSum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(checkSum);
        }
        dest.writeInt(pendingIntentId);
        dest.writeIntArray(daysEnabled);
    }

    /**
     * Parcelable requires this static CREATOR; it hands each Parcel to the protected constructor.
     */
    public static final Creator<AlarmInfo> CREATOR = new Creator<AlarmInfo>() {
        @Override
        public AlarmInfo createFromParcel(Parcel in) {
            return new AlarmInfo(in);
        }

        @Override
        public AlarmInfo[] newArray(int size) {
            return new AlarmInfo[size];
        }
    };
}
