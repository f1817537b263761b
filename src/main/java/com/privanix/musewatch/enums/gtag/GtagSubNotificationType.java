/*
 * Eight notification subtypes in camelCase, covering lifecycle events, reminders and score logs.
 */
package com.privanix.musewatch.enums.gtag;

public enum GtagSubNotificationType {
    firstMeasurement, expired, goingToExpire, measurementReminder, foodLogReminder,
    fuelScoreLog, eventScoreLog, fuelPlanReminder
}
