/*
 * Seven vital measurement kinds, with HRV and SHORT_HRV as separate constants.
 */
package com.privanix.musewatch.enums.ring;

public enum VitalMeasureTypes {
HEART_RATE,
   TEMPERATURE,
    RESPIRATORY_RATE,
    SPO2,
    BLOOD_PRESSURE,
    HRV,
    SHORT_HRV
}
