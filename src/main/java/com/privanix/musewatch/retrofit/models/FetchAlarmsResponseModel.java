package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.room.entity.AlarmInfo;

import java.util.List;

/**
 * One page of the device's alarms from fetchAlarms, read straight into the Room entity. data and
 * its list stay null when the body has none.
 */
public class FetchAlarmsResponseModel extends DefaultResponseModel {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<AlarmInfo> alarms;

        public List<AlarmInfo> getAlarms() {
            return alarms;
        }
    }
}
