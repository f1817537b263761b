/*
 * Takes a broadcast carrying a time-zone ID, sets that zone as the process default and, once the
 * user has signed in, posts a notification when the zone's display name differs from the one last
 * saved in the UserPreference store. The notification has one action button that starts
 * HandleNotificationClickService with action DISMISS, type timezone and the notification's own ID.
 */
package com.privanix.musewatch.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.privanix.musewatch.R;
import com.privanix.musewatch.service.HandleNotificationClickService;

import java.util.TimeZone;

public class TimeZoneReceiver extends BroadcastReceiver {
    /**
     * Request code of the button's service intent; pendingID is the notification ID and is also
     * put into the click intent, so the service receives the ID of the notification it came from.
     */
    int actionRequestCode = 2912;
    int pendingID = 2951;
    String CHANNEL_ID = "950";
    //The user-visible name of this notification
    String CHANNEL_NAME = "Timezones and times";
    //The user-visible description of this notification
    String CHANNEL_TICKER = "Get Notifications about timezone related";
    int SOUND_URI_NOTIFICATION = R.raw.notification;
    SharedPreferences preferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        String timeZone = intent.getStringExtra("time-zone");
        // Broadcasts without a zone ID are ignored before any state is changed.
        if (timeZone == null) return;
        Intent clickAction = new Intent(context, HandleNotificationClickService.class);
        clickAction.setPackage(context.getPackageName());
        clickAction.putExtra("action", "DISMISS");
        clickAction.putExtra("id", pendingID);
        clickAction.putExtra("type", "timezone");
        preferences = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        // Changes the default zone for the whole process, so later Date and Calendar use in the
        // app follows it; an unknown ID yields GMT.
        TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
        // Zones are compared by their display name in the default locale, not by ID, so two IDs
        // with the same name count as one zone.
        String userTimeZone = TimeZone.getDefault().getDisplayName();
        String lastUserTimeZone = preferences.getString("UserLastTimeZone", null);
        Log.d("TIME_ZONE", "received " + lastUserTimeZone + " " + userTimeZone);
        // Nothing is saved before sign-in, so the first broadcast after it finds no saved name,
        // since equalsIgnoreCase of null is false, and notifies; a repeat broadcast for the same
        // zone is skipped.
        if (preferences.getBoolean("UserSignInDone", false) && !userTimeZone.equalsIgnoreCase(lastUserTimeZone)) {
            // Saved before posting, so a broadcast that arrives right after already sees the new
            // name.
            preferences.edit().putString("UserLastTimeZone", userTimeZone).apply();
            sendNotification(context,
                    "\uD83D\uDD70New Timezone!",
                    "Time Zone Change Detected " + userTimeZone,
                    pendingID,
                    "Ok",
                    clickAction,
                    "timezone");
        }
    }
    public void sendNotification(Context context, String title, String message, int id, String replyText, Intent intent, String ticker) {
        // FLAG_UPDATE_CURRENT reuses the one PendingIntent for this request code, so the newest
        // extras replace those of an earlier notification.
        PendingIntent pendingIntent = PendingIntent.getService(context, actionRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Action action = new NotificationCompat.Action(R.drawable.ic_automation_location, replyText, pendingIntent);
        //sound uri
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        Uri uriNotification = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + context.getPackageName() + "/" + SOUND_URI_NOTIFICATION);
        //Notification manager for channel creation
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created on Android 8.0 and later; once it exists on a device its sound,
        // lights and vibration stay as first set.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription(CHANNEL_TICKER);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mChannel.enableVibration(true);
            mChannel.setSound(uriNotification, audioAttributes);
            notificationManager.createNotificationChannel(mChannel);

        }

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.drawable.image_notification_muse_logo_icon)
                        .setColor(Color.BLACK)
                        .setTicker(CHANNEL_TICKER)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setContentInfo("Info")
                        .setSound(uriNotification)
                        .addAction(action)
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setAutoCancel(true);
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Posting under the fixed ID replaces any earlier timezone notification still on screen.
        mNotificationManager.notify(id, mBuilder.build());

    }
}
