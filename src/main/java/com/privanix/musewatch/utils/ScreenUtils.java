/*
 * Holds screen-name keys and builds an explicit Intent for one of two home activities from a
 * ScreenModel's activity key. The ScreenModel's fragment and, for one activity, tab values are
 * passed along as extras. It also has display helpers for the screen width in pixels and for
 * dp-to-pixel conversion.
 */
package com.privanix.musewatch.utils;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.privanix.musewatch.models.ScreenModel;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;

public class ScreenUtils {

    public static String GTAG_HOME_ACTIVITY = "GTAG_HOME_ACTIVITY";

    public static String RING_HOME_ACTIVITY = "RING_HOME_ACTIVITY";

    public static String GTAG_HOME_FRAGMENT = "GTAG_HOME_FRAGMENT";

    public static String GTAG_EVENT_INFO_FRAGMENT = "GTAG_EVENT_INFO_FRAGMENT";

    public static String GTAG_FOOD_INFO_FRAGMENT = "GTAG_FOOD_INFO_FRAGMENT";

    public static String GTAG_GLUCOSE_TAB = "GTAG_GLUCOSE_TAB";

    public static String GTAG_FUEL_TAB = "GTAG_FUEL_TAB";

    /**
     * The string value is "RING_HEART_FRAGMENT", which differs from the constant's name, so
     * comparisons must use the value.
     */
    public static String RING_HEART_RATE_FRAGMENT = "RING_HEART_FRAGMENT";

    public static String RING_HOME_FRAGMENT = "RING_HOME_FRAGMENT";

    public static String RING_SLEEP_FRAGMENT = "RING_SLEEP_FRAGMENT";

    public static String RING_SPO2_FRAGMENT = "RING_SPO2_FRAGMENT";

    public static String RING_TEMPERATURE_FRAGMENT = "RING_TEMPERATURE_FRAGMENT";

    /**
     * Reads the default display's metrics into a new DisplayMetrics object and returns its width
     * in physical pixels.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Scales by the display density and truncates the float result. For example, 16 dp at a
     * density of 2.75 gives 44.0 and returns 44, while 15 dp gives 41.25 and returns 41.
     */
    public static int dpToPx(Context context, int sizeInDp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDp, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns null when the screen or its activity is null, or when the activity matches neither
     * home key. The GTag home intent carries both the fragment and tab extras, while the Ring home
     * intent carries only the fragment.
     */
    public static Intent getIntentFromScreenID(Context context, ScreenModel screen) {
        Intent intent = null;
        if(screen == null) return intent;
        if(screen.activity == null) return intent;
        if(GTAG_HOME_ACTIVITY.equals(screen.activity)) {
            intent = new Intent(context, GTagHomeActivity.class);
            // Restricts the intent to this app's package, in addition to naming the target class.
            intent.setPackage(context.getPackageName());
            intent.putExtra("fragment", screen.fragment);
            intent.putExtra("tab", screen.tab);
            return intent;
        } else if(RING_HOME_ACTIVITY.equals(screen.activity)) {
            intent = new Intent(context, RingHomeActivity.class);
            intent.setPackage(context.getPackageName());
            intent.putExtra("fragment", screen.fragment);
            return intent;
        }
        return intent;
    }

}
