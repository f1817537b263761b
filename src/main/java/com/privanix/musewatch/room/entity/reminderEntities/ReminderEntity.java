/*
 * Stores one reminder per row, keyed by a string UUID: its owning device serial, title, color tag
 * and repeat settings. It can be passed between Android components as a Parcelable, with
 * writeToParcel and the Parcel constructor handling the fields in one shared order.
 */
package com.privanix.musewatch.room.entity.reminderEntities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Ignore;

import com.privanix.musewatch.enums.ColorTags;

import java.util.UUID;

@Entity
public class ReminderEntity implements Parcelable {
    @PrimaryKey
    @NonNull
    public String id;
    public String deviceSerialID;

    public String title;
    public ColorTags colorTag;
    public int[] repeatDays;
    public String repeatType;

    /**
     * Each call makes a fresh random id, so two reminders built with the same values are still
     * separate rows. When Room loads a row, it sets id afterwards from the stored column, since id
     * is not a parameter here.
     */
    public ReminderEntity(String deviceSerialID, String title, ColorTags colorTag, int[] repeatDays, String repeatType) {
        this.id = UUID.randomUUID().toString();
        this.deviceSerialID = deviceSerialID;
        this.title = title;
        this.colorTag = colorTag;
        this.repeatDays = repeatDays;
        this.repeatType = repeatType;
    }

    /**
     * Room skips this constructor. It yields an object with only the key set and every other field
     * null.
     */
    @Ignore
    public ReminderEntity(String id) {
        this.id = id;
    }

    protected ReminderEntity(Parcel in) {
        id = in.readString();
        deviceSerialID = in.readString();
        title = in.readString();
        // The enum is read back through Java serialization, matching writeSerializable below.
        colorTag = (ColorTags) in.readSerializable();
        repeatDays = in.createIntArray();
        repeatType = in.readString();
    }

    public static final Creator<ReminderEntity> CREATOR = new Creator<ReminderEntity>() {
        @Override
        public ReminderEntity createFromParcel(Parcel in) {
            return new ReminderEntity(in);
        }

        @Override
        public ReminderEntity[] newArray(int size) {
            return new ReminderEntity[size];
        }
    };

    public void setTitle(String title) {
        this.title = title;
    }

    public void setColorTag(ColorTags colorTag) {
        this.colorTag = colorTag;
    }

    public void setRepeatDays(int[] repeatDays) {
        this.repeatDays = repeatDays;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(deviceSerialID);
        dest.writeString(title);
        dest.writeSerializable(colorTag);
        dest.writeIntArray(repeatDays);
        dest.writeString(repeatType);
    }
}
