/*
 * Holds a reminder's repeat settings and one time slot's time side by side, linked by reminder and
 * time-slot ids. It is a plain object with no Room annotations.
 */
package com.privanix.musewatch.room.entity.reminderEntities;

import java.util.Date;

public class ReminderFlattened {
    public int[] repeatDays;
    public String repeatType;
    public String reminderID;
    public String timeSlotID;

    public int[] getRepeatDays() {
        return repeatDays;
    }

    public void setRepeatDays(int[] repeatDays) {
        this.repeatDays = repeatDays;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public Date time;

    public String getReminderID() {
        return reminderID;
    }

    public String getTimeSlotID() {
        return timeSlotID;
    }

    /**
     * Argument order differs from field order: the two ids come first, then repeat days, repeat
     * type and time.
     */
    public ReminderFlattened(String reminderID, String timeSlotID, int[] repeatDays, String repeatType, Date time) {
        this.repeatDays = repeatDays;
        this.repeatType = repeatType;
        this.time = time;
        this.reminderID = reminderID;
        this.timeSlotID = timeSlotID;
    }
}
