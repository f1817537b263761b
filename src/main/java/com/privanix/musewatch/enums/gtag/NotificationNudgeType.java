/*
 * Six nudge categories by insight area, with OTHER_INSIGHTS as the catch-all.
 */
package com.privanix.musewatch.enums.gtag;

public enum NotificationNudgeType {
    METABOLIC_INSIGHTS, FOOD_INSIGHTS, PRODUCTIVITY_INSIGHTS, WORKOUT_INSIGHTS,
    SLEEP_INSIGHTS, OTHER_INSIGHTS
}
