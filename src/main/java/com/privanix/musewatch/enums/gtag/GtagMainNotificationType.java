/*
 * Six top-level notification kinds: fuel score, life cycle, and four different reminders.
 */
package com.privanix.musewatch.enums.gtag;

public enum GtagMainNotificationType {
    GTAG_FUEL_SCORE,
    GTAG_LIFE_CYCLE,
    GTAG_MEASUREMENT_REMINDER,
    GTAG_FOOD_LOG_REMINDER,
    GTAG_FUEL_SCORE_REMINDER,
    GTAG_FUEL_PLAN_REMINDER
}
