/*
 * Holds two nullable Boolean flags and a UnitPreferences object in final fields set once by the
 * constructor; only the unit preferences have a getter.
 */
package com.privanix.musewatch.retrofit.models;

public class AppPreferences {
    private final Boolean appUsageAnalytics;
    private final Boolean pushNotificationStatus;
    private final UnitPreferences unitPreferences;

    public AppPreferences(Boolean appUsageAnalytics, Boolean pushNotificationStatus, UnitPreferences unitPreferences) {
        this.appUsageAnalytics = appUsageAnalytics;
        this.pushNotificationStatus = pushNotificationStatus;
        this.unitPreferences = unitPreferences;
    }

    public UnitPreferences getUnitPreferences() {
        return unitPreferences;
    }
}
