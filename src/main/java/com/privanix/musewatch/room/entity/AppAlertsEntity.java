package com.privanix.musewatch.room.entity;

import androidx.room.Entity;

import com.privanix.musewatch.enums.AlertTypes;

import java.util.Date;

@Entity
public class AppAlertsEntity {
    public String deviceSerialID;
    public long alarmID;
    public AlertTypes alertType;
    public Date alertGeneratedAt;
    public Date alertAttendedAt;
    public boolean alertAttended;

    /**
     * alarmID stays 0 and alertAttendedAt stays null, and alertAttended starts false.
     */
    public AppAlertsEntity(String deviceSerialID, AlertTypes alertType, Date generatedAt) {
        this.deviceSerialID = deviceSerialID;
        this.alertType = alertType;
        this.alertGeneratedAt = generatedAt;
        this.alertAttended = false;
    }
}
