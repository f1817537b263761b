/*
 * Holds a reminder with its time slots, matched on reminderId against the reminder's id, and
 * carries the pair across Parcels. Room fills the relation, while the Parcel constructor and
 * writeToParcel mirror each other. getCopy gives a copy whose reminder and slot list can change
 * without touching the original's.
 */
package com.privanix.musewatch.room.entity.relations;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.reminderEntities.ReminderEntity;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderTimeSlots;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReminderJoined implements Parcelable {

    @Embedded
    public ReminderEntity reminderEntity;

    @Relation(parentColumn = "id", entityColumn = "reminderId")
    public List<ReminderTimeSlots> timeSlots;

    public void setTimeSlots(List<ReminderTimeSlots> timeSlots) {
        this.timeSlots = timeSlots;
    }

    public ReminderJoined(ReminderEntity reminderEntity, List<ReminderTimeSlots> timeSlots) {
        this.reminderEntity = reminderEntity;
        this.timeSlots = timeSlots;
    }

    /**
     * Reads in the same order writeToParcel writes: the reminder first, then the typed slot list.
     * Changing one order without the other misreads the Parcel.
     */
    protected ReminderJoined(Parcel in) {
        reminderEntity = in.readParcelable(ReminderEntity.class.getClassLoader());
        timeSlots = in.createTypedArrayList(ReminderTimeSlots.CREATOR);
    }

    public List<ReminderTimeSlots> getTimeSlots() {
        return timeSlots;
    }

    public ReminderEntity getReminderEntity() {
        return reminderEntity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(reminderEntity, flags);
        dest.writeTypedList(timeSlots);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReminderJoined> CREATOR = new Creator<ReminderJoined>() {
        @Override
        public ReminderJoined createFromParcel(Parcel in) {
            return new ReminderJoined(in);
        }

        @Override
        public ReminderJoined[] newArray(int size) {
            return new ReminderJoined[size];
        }
    };

    /**
     * Copies the id, colour tag, title, device serial ID, repeat type and a fresh repeat-days
     * array into a new reminder. The slots go into a new list that still holds the same slot
     * objects, so editing a slot changes both. Both repeatDays and timeSlots must be non-null.
     */
    public ReminderJoined getCopy(){
        ReminderEntity reminderEntity1 = new ReminderEntity(reminderEntity.id);
        reminderEntity1.setColorTag(reminderEntity.colorTag);
        reminderEntity1.setTitle(reminderEntity.title);
        reminderEntity1.setDeviceSerialID(reminderEntity.deviceSerialID);
        reminderEntity1.setRepeatType(reminderEntity.repeatType);
        reminderEntity1.setRepeatDays(Arrays.copyOf(reminderEntity.repeatDays, reminderEntity.repeatDays.length));
        return new ReminderJoined(reminderEntity1, new ArrayList<>(timeSlots));
    }

}
