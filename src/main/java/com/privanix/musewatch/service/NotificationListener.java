/*
 * Watches notifications posted on the device and reports them to this app. Any notification whose
 * extras carry type "MUSE_PERMANENT", or whose ticker reads "widget" in any case, is skipped. For
 * every other notification, a "NOTIFICATION_RECEIVED" broadcast is sent, limited to this app's own
 * package, carrying the posting app's package name.
 */
package com.privanix.musewatch.service;

import android.content.Intent;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

public class NotificationListener extends NotificationListenerService {

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("NotificationReceived", "onCreate: ");
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);

        CharSequence ticker  = sbn.getNotification().tickerText;
        Bundle extras = sbn.getNotification().extras;

        if (extras != null) {
            if ("MUSE_PERMANENT".equals(extras.getString("type"))) {
                return;
            }
        }

        if (ticker != null && ticker.toString().equalsIgnoreCase("widget")) {
            return;
        }

        Log.d("NotificationReceived", sbn.getPackageName());


        // setPackage limits delivery to receivers inside this app.
        sendBroadcast(new Intent("NOTIFICATION_RECEIVED")
                .setPackage(this.getApplicationContext().getPackageName())
                .putExtra("packageName", sbn.getPackageName()));

    }
}
