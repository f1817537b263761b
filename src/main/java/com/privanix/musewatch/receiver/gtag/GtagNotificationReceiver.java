package com.privanix.musewatch.receiver.gtag;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.gtag.GtagMainNotificationType;
import com.privanix.musewatch.enums.gtag.NotificationStatus;
import com.privanix.musewatch.models.ScreenModel;
import com.privanix.musewatch.notifications.gtag.NotificationFactory;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.utils.ScreenUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Receives the exact alarms that NotificationFactory sets and shows the nudge each one carries:
 * its "title" and "body" extras, opening the screen of "screenData" with "additionalInfo" as
 * extras. A life-cycle or measurement alarm with "reschedule" set asks NotificationFactory for its
 * next stage, and the log row of a String "notificationID" is marked completed.
 */
public class GtagNotificationReceiver extends BroadcastReceiver {
    String TAG = "GtagNotificationReceiver";
    Context context;
    String CHANNEL_ID = "441";
    String CHANNEL_NAME = "GTag Notifications";
    String CHANNEL_TICKER = "Get reminders and insights about your glucose";
    int SOUND_URI_NOTIFICATION = R.raw.notification;
    int NOTIFICATION_ICON = R.drawable.image_notification_muse_logo_icon;
    RoomRepository roomRepository;
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        Bundle args = intent.getExtras();
        // The cancel intent of NotificationFactory carries no extras, so there is nothing to show.
        if (args == null) return;
        roomRepository = RoomRepository.getInstance();

        String mainType = args.getString("notificationMainType");
        String subType = args.getString("notificationSubType");
        String deviceSerialID = args.getString("deviceSerialID");
        // The life-cycle and measurement alarms carry the log row id as a String "notificationID";
        // the others put an int there, which also serves as the notification id when no pending
        // intent id is set.
        Object logID = args.get("notificationID");
        int id = args.getInt("notificationPendingIntentID", logID instanceof Integer ? (Integer) logID : NotificationFactory.GTAG_LIFE_CYCLE_PENDING_INTENT);
        boolean reschedule = args.getBoolean("reschedule", false);
        String title = args.getString("title");
        String body = args.getString("body");
        ScreenModel screenModel = args.getParcelable("screenData");
        Bundle additionalInfo = args.getBundle("additionalInfo");
        Log.d(TAG, "onReceive: " + mainType + " " + subType + " id " + id + " reschedule " + reschedule);

        if (title != null) {
            sendNotification(id, title, body, screenModel, additionalInfo);
        }

        executor.execute(() -> {
            try {
                if (logID instanceof String && roomRepository != null) {
                    roomRepository.updateGtagDeviceRelatedNotificationLogsStatusWIthID((String) logID, NotificationStatus.COMPLETED);
                }
                if (!reschedule) return;
                // The next stage is worked out again from the stored device and readings.
                if (GtagMainNotificationType.GTAG_LIFE_CYCLE.name().equals(mainType)) {
                    GtagDevice gtagDevice = roomRepository.getLastActivatedGtagAsPojo();
                    if (gtagDevice != null && gtagDevice.deviceSerialID.equals(deviceSerialID)) {
                        NotificationFactory.createGtagLifeCycleNotification(gtagDevice);
                    }
                } else if (GtagMainNotificationType.GTAG_MEASUREMENT_REMINDER.name().equals(mainType)) {
                    NotificationFactory.createGtagMeasurementReminderNotification();
                }
            } catch (Exception e) {
                Log.d(TAG, "reschedule: " + e);
            }
        });
    }

    /**
     * Posts the nudge on the GTag channel. Tapping it opens the screen as a notification launch
     * ("from" = "notification"), which GTagHomeActivity reads to move to the named fragment.
     */
    private void sendNotification(int id, String title, String desc, ScreenModel screenModel, Bundle extra) {
        Intent intent1 = ScreenUtils.getIntentFromScreenID(context, screenModel);
        PendingIntent contentIntent = null;
        if (intent1 != null) {
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent1.putExtra("from", "notification");
            if (extra != null) {
                intent1.putExtras(extra);
            }
            contentIntent = PendingIntent.getActivity(context, id + 1000, intent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Uri soundUri1 = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + SOUND_URI_NOTIFICATION);

        AudioAttributes audioAttributes1 = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel nc = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            nc.setDescription(CHANNEL_TICKER);
            nc.enableLights(true);
            nc.setLightColor(Color.RED);
            nc.setVibrationPattern(new long[]{0, 1000});
            nc.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            nc.enableVibration(true);
            nc.setSound(soundUri1, audioAttributes1);
            nm.createNotificationChannel(nc);
        }
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, CHANNEL_ID).setDefaults((NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_SOUND)).setPriority(Notification.PRIORITY_HIGH).setWhen(System.currentTimeMillis()).setSmallIcon(NOTIFICATION_ICON).setColor(Color.BLACK).setTicker(CHANNEL_TICKER).setContentTitle(title).setContentText(desc).setStyle(new NotificationCompat.BigTextStyle().bigText(desc)).setSound(soundUri1).setVisibility(Notification.VISIBILITY_PUBLIC).setAutoCancel(true);
        if (contentIntent != null) b.setContentIntent(contentIntent);

        // The same id replaces an earlier nudge of the same kind.
        nm.notify(id, b.build());
    }
}
