/*
 * Holds named vibration lengths and looks up the system vibrator service.
 */
package com.privanix.musewatch.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibrationUtils {
    public static final int SHORT_VIBRATE = 10;
    public static final int LONG_VIBRATE = 100;
    public static final int TOGGLE_VIBRATE_ON = 30;
    public static final int TOGGLE_VIBRATE_OFF = 20;

    public static Vibrator getVibrator(Context context) {
        // The cast matches the service type registered under VIBRATOR_SERVICE.
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

    }
}
