/*
 * Pairs one stored reminder time slot with the reminder it belongs to, for Room query results. The
 * slot's columns are embedded, and the reminder is loaded separately by matching keys.
 */
package com.privanix.musewatch.room.entity.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.reminderEntities.ReminderEntity;
import com.privanix.musewatch.room.entity.reminderEntities.ReminderTimeSlots;

public class TimeslotReminderJoined implements Comparable<TimeslotReminderJoined>{
    @Embedded
    public ReminderTimeSlots timeSlot;
    /**
     * Room fills this by finding the reminder whose id equals the slot's reminderId. A slot that
     * still holds the empty default reminderId has no match.
     */
    @Relation(parentColumn = "reminderId", entityColumn = "id")
    public ReminderEntity reminderEntity;

    /**
     * A class for a many to many object relation of timeslot and reminder
     */
    public TimeslotReminderJoined(ReminderTimeSlots timeSlot, ReminderEntity reminderEntity) {
        this.reminderEntity = reminderEntity;
        this.timeSlot = timeSlot;
    }

    public ReminderTimeSlots getTimeSlots() {
        return timeSlot;
    }

    public ReminderEntity getReminderEntity() {
        return reminderEntity;
    }


    @Override
    public int compareTo(TimeslotReminderJoined o) {
        return 0;
    }
}
