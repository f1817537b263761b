/*
 * Holds string constants naming ring settings entries, split into plain keys and keys with an
 * info_ prefix; the class has no methods or state.
 */
package com.privanix.musewatch.utils;

public class RingSettingsUtils {

    public static final String MODES = "modes";
    public static final String REST_MODE = "restmode";
    public static final String LOCATION = "location";
    public static final String TIMER = "timer";
    public static final String FINGER = "finger";

    /**
     * Only TIMER, FINGER and LOCATION have both a plain key and an info_ key here; the other info_
     * keys stand alone.
     */
    public static final String INFO_TIMER = "info_timer";
    public static final String INFO_FLIGHT_MODE = "info_flight_mode";
    public static final String INFO_SOFT_RESET = "info_soft_reset";
    public static final String INFO_FINGER = "info_finger";
    public static final String INFO_LOST_MODE = "info_lost_mode";
    public static final String INFO_BATTERY = "info_battery";
    public static final String INFO_LOCATION = "info_location";

}
