/*
 * Five kinds of health events, from activity to food logging.
 */
package com.privanix.musewatch.enums.ring.health;

public enum EventType {

    ACTIVITY,
    GUIDED_BREATHING,
    MINDFULNESS,
    SLEEP,
    FOOD_LOG

}
