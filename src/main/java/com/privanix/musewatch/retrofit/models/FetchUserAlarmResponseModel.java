/*
 * Response holding a user's alarms and sleep entries. Unlike the sibling response models, it and
 * its nested types take all values through constructors and offer no getters. The nested fields
 * are package-private, so outside this package the lists themselves cannot be read.
 */
package com.privanix.musewatch.retrofit.models;

import java.util.List;

public class FetchUserAlarmResponseModel extends DefaultResponseModel {

    public FetchUserAlarmResponseModel(ResponseData data) {
        this.data = data;
    }

    public ResponseData data;


    /**
     * Pairs the alarm list with the sleep list; both are stored as given and may be null.
     */
    public static class ResponseData {
        List<Alarms> alarms;
        List<Sleep> sleep;

        public ResponseData(List<Alarms> alarms, List<Sleep> sleep) {
            this.alarms = alarms;
            this.sleep = sleep;
        }
    }

    /**
     * One alarm record. Every value except daysEnabled is kept as a string, including __v and the
     * timestamps, so no parsing happens here.
     */
    public static class Alarms {
        String _id;
        String alarmID;
        String alarmStatus;
        String alarmTime;
        String alarmType;
        String checkSum;
        /**
         * Integers for the enabled days; their numbering is not interpreted by this class.
         */
        List<Integer> daysEnabled;
        String deviceSerialID;
        String repeatType;
        String timezone;
        String userID;
        String __v;
        String createdAt;
        String phoneAlarm;
        String updatedAt;

        public Alarms(String _id, String alarmID, String alarmStatus, String alarmTime, String alarmType, String checkSum, List<Integer> daysEnabled, String deviceSerialID, String repeatType, String timezone, String userID, String __v, String createdAt, String phoneAlarm, String updatedAt) {
            this._id = _id;
            this.alarmID = alarmID;
            this.alarmStatus = alarmStatus;
            this.alarmTime = alarmTime;
            this.alarmType = alarmType;
            this.checkSum = checkSum;
            this.daysEnabled = daysEnabled;
            this.deviceSerialID = deviceSerialID;
            this.repeatType = repeatType;
            this.timezone = timezone;
            this.userID = userID;
            this.__v = __v;
            this.createdAt = createdAt;
            this.phoneAlarm = phoneAlarm;
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Has no fields, so each sleep entry carries no data of its own.
     */
    public static class Sleep {
    }
}
