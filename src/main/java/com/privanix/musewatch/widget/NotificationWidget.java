/*
 * Shows an ongoing, low-importance notification with a custom layout and rewrites that layout with
 * a running tap count each time it is tapped. A tap fires the "button_click" broadcast. A receiver
 * registered on the shared instance from getWidget rebuilds the views, swaps them into the stored
 * builder and reposts under the same id. sendBackgroundNotification must first run on that shared
 * instance; until then the builder is null and taps are only logged.
 */
package com.privanix.musewatch.widget;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.privanix.musewatch.R;

public class NotificationWidget {
    int id = 99;
    /**
     * Counts every broadcast handled since the instance was created and is never reset, so sending
     * the notification again keeps the old count.
     */
    int clickCount = 0;
    /**
     * Kept after posting so the receiver can replace the content and rebuild without repeating the
     * channel setup.
     */
    private NotificationCompat.Builder mBuilder;
    /**
     * Non-null once registration has run; getWidget checks it so the receiver is not registered
     * twice.
     */
    BroadcastReceiver backgroundBroadcast;
    /**
     * Used as the notification id and, through String.valueOf, as the channel id "98", so reposts
     * replace the same notification.
     */
    int BACKGROUND_NOTIFICATION = 98;

    private static NotificationWidget widget;

    /**
     * The "button_click" receiver is registered once, on the shared instance. The receiver
     * updates the shared instance's builder and click count.
     */
    public NotificationWidget getWidget(Context context) {
        if (widget == null) {
            widget = new NotificationWidget();
        }
        if (widget.backgroundBroadcast == null) {
            widget.registerBackgroundWidgetBroadcast(context.getApplicationContext());
        }
        return widget;
    }
    public void sendBackgroundNotification(Context context) {
        Intent intent = new Intent("button_click");
        // Request code 0 with the same action means repeated calls match the same PendingIntent;
        // FLAG_IMMUTABLE keeps the system from altering the intent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.custom_demo_push);
        remoteViews.setImageViewResource(R.id.image, R.drawable.ic_muse_id);
        remoteViews.setTextViewText(R.id.title, "Notification Started");
        remoteViews.setTextViewText(R.id.text, "This is Starting Line");
        NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels are required from API 26; creating one with an existing id does not duplicate
        // it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(String.valueOf(BACKGROUND_NOTIFICATION), "Live Widget", NotificationManager.IMPORTANCE_LOW);
            mChannel.setDescription("Notification Widget");
            mChannel.enableLights(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotifyManager.createNotificationChannel(mChannel);
        }
        // setOnlyAlertOnce keeps each repost from alerting again, and setOngoing keeps the user
        // from swiping the notification away.
        mBuilder = new NotificationCompat.Builder(context, String.valueOf(BACKGROUND_NOTIFICATION))
                .setTicker("Widget")
                .setSmallIcon(R.drawable.ic_app_notifications)
                .setContent(remoteViews)
                .setContentIntent(pendingIntent)
                .setOngoing(true).setOnlyAlertOnce(true)
                .setVisibility(Notification.VISIBILITY_PUBLIC);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(BACKGROUND_NOTIFICATION, mBuilder.build());
    }
    private void registerBackgroundWidgetBroadcast(Context context) {
        backgroundBroadcast = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The builder is null if a tap arrives before sendBackgroundNotification has run
                // on this instance.
                if (mBuilder != null) {
                    clickCount++;
                    // New views are built on each tap; after the third tap, for example, the text
                    // reads "Clicked 3 times".
                    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.custom_demo_push);
                    remoteViews.setImageViewResource(R.id.image, R.drawable.ic_muse_id);
                    remoteViews.setTextViewText(R.id.title, "Notification Clicked");
                    remoteViews.setTextViewText(R.id.text, "Clicked "+clickCount+" times");
                    mBuilder.setContent(remoteViews);
                    ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(BACKGROUND_NOTIFICATION, mBuilder.build());
                } else {
                    Log.d("bgBroadCast", "Builder null");
                }
            }
        };
        // The flag-taking overload is used from API 26; older versions fall back to the plain
        // registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.registerReceiver(backgroundBroadcast, new IntentFilter("button_click"), Context.RECEIVER_EXPORTED);
        else context.registerReceiver(backgroundBroadcast, new IntentFilter("button_click"));
    }
}
