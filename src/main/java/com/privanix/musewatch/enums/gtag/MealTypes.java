/*
 * Five meal kinds: breakfast, lunch, dinner and two snacks.
 */
package com.privanix.musewatch.enums.gtag;

public enum MealTypes {
    BREAKFAST,
    AFTERNOON_SNACK,
    LUNCH,
    EVENING_SNACK,
    DINNER
}
