package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.room.entity.relations.ReminderJoined;

import java.util.List;

/**
 * One page of reminders with their time slots from fetchReminders, read straight into the Room
 * relation. data and its list stay null when the body has none.
 */
public class FetchRemindersResponseModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<ReminderJoined> reminders;

        public List<ReminderJoined> getReminders() {
            return reminders;
        }
    }
}
