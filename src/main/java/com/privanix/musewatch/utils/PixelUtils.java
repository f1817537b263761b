package com.privanix.musewatch.utils;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

/**
 * Marketing events for the Facebook pixel (App Events), alongside the Firebase events of
 * FireBaseUtils.
 */
public class PixelUtils {

    public static void sendEvent(Context context, String event) {
        AppEventsLogger.newLogger(context).logEvent(event);
    }
}
