package com.privanix.musewatch.room.entity;

public class SleepPendingIntentIds {
    public long id;
    public String deviceSerialID;
    public int wakeTimePendingIntent;
    public int windDownTimePendingIntent;

    /**
     * The parameter order is the wind-down id first and the wake id second, unlike the field
     * order. Swapping the arguments silently swaps the two ids.
     */
    public SleepPendingIntentIds(String deviceSerialID, int windDownTimePendingIntent, int wakeTimePendingIntent) {
        this.deviceSerialID = deviceSerialID;
        this.wakeTimePendingIntent = wakeTimePendingIntent;
        this.windDownTimePendingIntent = windDownTimePendingIntent;
    }

    /**
     * Both pending intent ids stay 0 until their setters are called, and id stays 0 until setId.
     */
    public SleepPendingIntentIds(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public long getId() {
        return id;
    }

    public int getWindDownTimePendingIntent() {
        return windDownTimePendingIntent;
    }

    public void setWindDownTimePendingIntent(int windDownTimePendingIntent) {
        this.windDownTimePendingIntent = windDownTimePendingIntent;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public int getWakeTimePendingIntent() {
        return wakeTimePendingIntent;
    }

    public void setWakeTimePendingIntent(int wakeTimePendingIntent) {
        this.wakeTimePendingIntent = wakeTimePendingIntent;
    }
}
