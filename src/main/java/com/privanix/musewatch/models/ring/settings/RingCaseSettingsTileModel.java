/*
 * Mutable state for a case settings tile, with battery at 0 and every toggle off until set.
 */
package com.privanix.musewatch.models.ring.settings;

public class RingCaseSettingsTileModel {
    public int battery = 0;
    public boolean isAlarm = false;
    public boolean isFlight = false;
    public boolean isMap = false;
    public boolean isFindCase = false;
    public boolean isPrimary = false;
}
