/*
 * Mutable state for the main ring settings tile: battery 0, all toggles off, hand "L", finger 1
 * and standard measurement mode until the caller overwrites them.
 */
package com.privanix.musewatch.models.ring.settings;

import com.privanix.musewatch.enums.ring.RingMeasurementType;

public class RingSettingsTileModel {
    public int battery = 0;
    public boolean isAlarm = false;
    public boolean isInRestMode = false;
    public boolean isWheel = false;
    public boolean isFlight = false;
    public boolean isHighHr = false;
    public boolean isHighTemp = false;
    public boolean isLowSpo2 = false;
    public boolean isMap = false;
    public boolean isHaptics = false;

    public String handLetter = "L";
    public int fingerNumber = 1;

    public RingMeasurementType ringMeasurementType = RingMeasurementType.STANDARD;
}
