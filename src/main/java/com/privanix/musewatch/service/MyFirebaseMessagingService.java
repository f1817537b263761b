/*
 * Receives Firebase Cloud Messaging events and turns each incoming message into a system
 * notification that opens the splash screen. When a new registration token arrives, the token, a
 * one-time device id and an updated flag are saved in the "UserPreference" shared preferences. For
 * each message, title and body come from the notification payload when it has one, and otherwise
 * from the data keys "title" and "body"; the data key "type" rides along in the launch intent.
 * showNotification posts on channel "56", creating that channel first on Android O and later. For
 * the "testNotification" type it also sends a "TEST_NOTIFICATION_RECEIVED" broadcast.
 */
package com.privanix.musewatch.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.activity.app.SplashScreenActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingService";

    /**
     * Channel id shared by the builder and both channel creations; each must use the same id or
     * the notification lands on a channel that does not exist.
     */
    String CHANNEL_ID = "56";
    String CHANNEL_NAME = "Misc Notifications";
    String CHANNEL_TICKER = "Notifications about miscellaneous activity";
    /**
     * Raw resource id of the alert sound, turned into an android.resource URI in showNotification.
     */
    int SOUND_URI_NOTIFICATION = R.raw.notification;

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.d("notification_tag_", "onNewToken");
        storeRegIdInPref(s);
    }

    /**
     * DeviceID is written only when no value is stored yet, so the first ANDROID_ID read is kept.
     * The token and the IsFcmTokenUpdated flag are rewritten on every call. Each edit uses
     * apply(), which writes to disk asynchronously.
     */
    private void storeRegIdInPref(String token) {
        if (getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("DeviceID",null) == null) {
            String androidId = android.provider.Settings.Secure.getString(getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            getApplicationContext().getSharedPreferences("UserPreference",Context.MODE_PRIVATE).edit().putString("DeviceID", androidId).apply();
        }
        getApplicationContext().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putString("FcmToken", token).apply();
        getApplicationContext().getSharedPreferences("UserPreference",Context.MODE_PRIVATE).edit().putBoolean("IsFcmTokenUpdated", true).apply();

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i("notification_tag_", "From: " + remoteMessage.getFrom());
        // The "message" data value is only logged; nothing below reads it.
        String message = remoteMessage.getData().get("message");
        Log.d("notification_tag_", "onMessageReceived: " + message);


        String bodyStr = null, titleStr = null,typeStr = null;
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // A notification payload takes precedence; its title and body are kept even when the data
        // map also has "title" and "body".
        if (notification != null) {
            titleStr = remoteMessage.getNotification().getTitle();
            bodyStr = remoteMessage.getNotification().getBody();
        }
        if (!remoteMessage.getData().isEmpty()) {
            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();

                Log.d("notification_tag_", "key, " + key + " value "+ value);
            }
            // type stays null for a message with an empty data map, so no extra is added and no
            // test broadcast is sent.
            typeStr = remoteMessage.getData().get("type");
        }

        Intent intent;
        intent = new Intent(getApplicationContext(), SplashScreenActivity.class);

        // Example: a data-only message {title: "Hi", body: "Ok"} has no notification payload, so
        // both values come from the data map. A key missing from both sources leaves the value
        // null.
        if (titleStr == null) titleStr = remoteMessage.getData().get("title");
        if (bodyStr == null) bodyStr = remoteMessage.getData().get("body");

        if (typeStr != null) {
            intent.putExtra("type", typeStr);
        }
        showNotification(MyFirebaseMessagingService.this, titleStr, bodyStr,intent,1,typeStr);
    }

    public void showNotification(Context context, String title, String message,
                                    Intent intent,
                                    int requestCode, String type) {

        // The current time, cast to int, is the notification id and its intent's request code,
        // so each message posts its own entry that opens with its own type. Two messages in the
        // same millisecond share an id and the second replaces the first.
        long time = System.currentTimeMillis();

        Log.d("notification_tag_", "showNotification: title " + title+ " message: " + message);
        // FLAG_ONE_SHOT lets the pending intent fire only once. FLAG_IMMUTABLE is required for
        // pending intents on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) time, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        Uri sd = Uri.parse("android.resource://" + context.getPackageName() + "/" + SOUND_URI_NOTIFICATION);

        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_default);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_muse_logo)
                .setLargeIcon(bm)
                .setContentTitle(title)
                .setContentText(message)
                .setTicker(CHANNEL_TICKER)
                .setAutoCancel(true)
                .setSound(sd)
                .setContentIntent(pendingIntent);

        //get the notification manager
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // On Android O and later a notification posted to a channel that was never created is not
        // shown. Creating a channel that already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel =
                    new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                            NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(CHANNEL_TICKER);
            notificationManager.createNotificationChannel(notificationChannel);
        }


        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        // On Android O and later the sound and vibration set on the channel, not the builder's
        // setSound, decide how the alert plays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = null;
            mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableVibration(true);
            mChannel.setDescription(CHANNEL_TICKER);
            mChannel.setSound(sd, audioAttributes);
            mChannel.setVibrationPattern(new long[]{10});
            notificationManager.createNotificationChannel(mChannel);

            builder.setChannelId(CHANNEL_ID);
        }

        notificationManager.notify((int) time, builder.build());

        Log.d("notification_tag_", "showNotification: " + time);

        // Calling equalsIgnoreCase on the literal keeps a null type from throwing; a null type
        // simply gives false.
        if ("testNotification".equalsIgnoreCase(type)) {
            context.sendBroadcast(new Intent("TEST_NOTIFICATION_RECEIVED"));
        }
    }
}
