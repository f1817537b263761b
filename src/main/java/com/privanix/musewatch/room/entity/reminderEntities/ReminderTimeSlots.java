/*
 * Stores one scheduled time of a reminder, keyed by its own UUID and pointing to its reminder by
 * id, along with its position, description and two integer values. It is both a Room row and a
 * Parcelable, and Gson maps the two id fields to different JSON names.
 */
package com.privanix.musewatch.room.entity.reminderEntities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.UUID;

@Entity
public class ReminderTimeSlots implements Parcelable {
    /**
     * Gson reads and writes this key under the name reminderSlotID, not timeSlotId.
     */
    @SerializedName("reminderSlotID")
    @PrimaryKey
    @NonNull
    public String timeSlotId;
    /**
     * Appears as id in JSON. It starts empty and keeps that value until setReminderId links the
     * slot to a reminder; this is the column the timeslot-reminder join matches on.
     */
    @SerializedName("id")
    public String reminderId = "";
    public Date time;

    public int index;
    public String description;
    public int checkSum;
    public int pendingIntentId;

    /**
     * A new random slot id is made on each call. reminderId stays empty, and checkSum and
     * pendingIntentId stay 0, until their setters run.
     */
    public ReminderTimeSlots(Date time, String description, int index) {
        this.timeSlotId = UUID.randomUUID().toString();
        this.time = time;
        this.index = index;
        this.description = description;
    }

    /**
     * Must read in the same order writeToParcel writes: slot id, reminder id, index, description,
     * checksum, pending intent id, then time.
     */
    protected ReminderTimeSlots(Parcel in) {
        timeSlotId = in.readString();
        reminderId = in.readString();
        index = in.readInt();
        description = in.readString();
        checkSum = in.readInt();
        pendingIntentId = in.readInt();
        time = (Date) in.readSerializable();
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setReminderId(String reminderId) {
        this.reminderId = reminderId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCheckSum(int checkSum) {
        this.checkSum = checkSum;
    }

    public static final Creator<ReminderTimeSlots> CREATOR = new Creator<ReminderTimeSlots>() {
        @Override
        public ReminderTimeSlots createFromParcel(Parcel in) {
            return new ReminderTimeSlots(in);
        }

        @Override
        public ReminderTimeSlots[] newArray(int size) {
            return new ReminderTimeSlots[size];
        }
    };

    public int getPendingIntentId() {
        return pendingIntentId;
    }

    public void setPendingIntentId(int pendingIntentId) {
        this.pendingIntentId = pendingIntentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timeSlotId);
        dest.writeString(reminderId);
        dest.writeInt(index);
        dest.writeString(description);
        dest.writeInt(checkSum);
        dest.writeInt(pendingIntentId);
        // Time is written last as a Serializable, so the constructor must read it last.
        dest.writeSerializable(time);

    }
}
