package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.room.entity.SleepScheduleEntity;

import java.util.List;

/**
 * One page of sleep schedules from fetchSleepSchedules, read straight into the Room entity. data
 * and its list stay null when the body has none.
 */
public class FetchSleepScheduleResponseModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<SleepScheduleEntity> sleepSchedules;

        public List<SleepScheduleEntity> getSleepSchedules() {
            return sleepSchedules;
        }
    }
}
