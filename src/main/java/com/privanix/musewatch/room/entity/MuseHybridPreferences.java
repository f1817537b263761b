/*
 * Room entity holding one set of hybrid-device preferences under a string id, mostly as JSON
 * objects plus a list of tutorial statuses. A row starts from just an id or from a login
 * DevicePreference, and the remaining values are filled through setters or public fields.
 */
package com.privanix.musewatch.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.retrofit.models.DevicePreference;
import com.privanix.musewatch.retrofit.models.TutorialStatus;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.List;

@Entity
public class MuseHybridPreferences {
    /**
     * Package-private, so outside the package these two are read and written only through their
     * getters and setters. Neither constructor sets them, so they stay null until a setter runs.
     */
    Date createdAt;
    Date updatedAt;
    @PrimaryKey
    @NonNull
    public String id;
    public String deviceSerialID;
    /**
     * False until set, since neither constructor assigns it.
     */
    public boolean deviceAnalyticsPermission;
    public String deviceMode;
    /**
     * These two display-score objects have no accessors and are reached only as public fields.
     */
    public JsonObject activityScoreForDisplay;
    public JsonObject sleepScoreForDisplay;
    public JsonObject fallDetection;
    public JsonObject secondaryTimezone;
    public JsonObject sleepGoal;
    public JsonObject activityGoal;
    public List<TutorialStatus> tutorialStatus;

    /**
     * Sets only the key; every other field stays null or false.
     */
    public MuseHybridPreferences(String id) {
        this.id = id;
    }

    /**
     * Copies four values from the login preference by reference, so the tutorial list is the same
     * List instance. The serial ID, mode, analytics flag, fall detection and display scores are
     * left unset.
     */
    public MuseHybridPreferences(String id, DevicePreference loginDevicePreference) {
        this.id = id;
        this.tutorialStatus = loginDevicePreference.tutorialStatus;
        this.secondaryTimezone = loginDevicePreference.secondaryTimezone;
        this.activityGoal = loginDevicePreference.activityGoal;
        this.sleepGoal = loginDevicePreference.sleepGoal;
    }

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public boolean isDeviceAnalyticsPermission() {
        return deviceAnalyticsPermission;
    }

    public void setDeviceAnalyticsPermission(boolean deviceAnalyticsPermission) {
        this.deviceAnalyticsPermission = deviceAnalyticsPermission;
    }

    public String getDeviceMode() {
        return deviceMode;
    }

    public void setDeviceMode(String deviceMode) {
        this.deviceMode = deviceMode;
    }

    public JsonObject getFallDetection() {
        return fallDetection;
    }

    public void setFallDetection(JsonObject fallDetection) {
        this.fallDetection = fallDetection;
    }

    public JsonObject getSecondaryTimezone() {
        return secondaryTimezone;
    }

    public void setSecondaryTimezone(JsonObject secondaryTimezone) {
        this.secondaryTimezone = secondaryTimezone;
    }

    public JsonObject getSleepGoal() {
        return sleepGoal;
    }

    public void setSleepGoal(JsonObject sleepGoal) {
        this.sleepGoal = sleepGoal;
    }

    public JsonObject getActivityGoal() {
        return activityGoal;
    }

    public void setActivityGoal(JsonObject activityGoal) {
        this.activityGoal = activityGoal;
    }

    public List<TutorialStatus> getTutorialStatus() {
        return tutorialStatus;
    }

    public void setTutorialStatus(List<TutorialStatus> tutorialStatus) {
        this.tutorialStatus = tutorialStatus;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
