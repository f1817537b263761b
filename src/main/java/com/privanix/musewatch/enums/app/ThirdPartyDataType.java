/*
 * Lists ten kinds of third-party health data, from steps through calories.
 */
package com.privanix.musewatch.enums.app;

public enum ThirdPartyDataType {
    STEPS, HEART_RATE, HRV, SKIN_TEMPERATURE, BLOOD_PRESSURE, RESPIRATORY_RATE, SPO2, SLEEP, WORKOUT, CALORIES
}
