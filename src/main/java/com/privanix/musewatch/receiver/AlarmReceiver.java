/*
 * Turns scheduled alarm broadcasts into notifications and schedules the next occurrence of
 * repeating alarms, reminders and notifications. onReceive reads the intent extras and branches on
 * "type". Watch-mode and sleep broadcasts notify and return at once. Snooze broadcasts post an
 * alarm notification without rescheduling. Every other type first re-arms this same receiver
 * through AlarmManager for the next valid day, then shows a notification only if the broadcast
 * arrived within a minute of its due time. The three send methods read the context field that
 * onReceive stores, so they only work after onReceive has run on the same instance.
 */
package com.privanix.musewatch.receiver;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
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
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.retrofit.models.JsonRequestModels;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.service.HandleNotificationClickService;
import com.privanix.musewatch.utils.ReminderUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Set at the start of every onReceive; the send methods use it to build pending intents and
     * reach the notification service.
     */
    public Context context;
    /**
     * Each send method posts on its own channel: ids 16, 18 and 20, with these names and
     * descriptions.
     */
    String CHANNEL_ID = "16";
    String CHANNEL_NAME = "Alarms";
    String CHANNEL_TICKER = "Get Notifications for alarms set with watch";

    String CHANNEL_ID_2 = "18";
    String CHANNEL_NAME_2 = "Reminders and notifications";
    String CHANNEL_TICKER_2 = "Get Notifications and reminders";

    String CHANNEL_ID_3 = "20";
    String CHANNEL_NAME_3 = "Wake Alarm";
    String CHANNEL_TICKER_3 = "Ring the alarm at the time of wake up time";


    /**
     * Added to the notification id to get the action request codes. The second code is negated so
     * it never equals a first code. For id 5 the first action uses 1205 and the second uses -1206.
     */
    int actionRequestCode = 1200;
    int actionRequestCode2 = 1201;

    int NOTIFICATION_ICON = R.drawable.image_notification_muse_logo_icon;
    int SOUND_URI_NOTIFICATION = R.raw.notification;
    int SOUND_URI_ALARM = R.raw.alarm;
    int SOUND_URI_FIND_PHONE = R.raw.find_my_phone;
    /**
     * Rebuilt on each onReceive, so no formatter instance is shared between broadcasts.
     */
    SimpleDateFormat sdfShow;


    /**
     * Returns early for watch-mode, sleep and snooze types. For the remaining types the next run
     * is scheduled before the notification decision, so a skipped or late occurrence still keeps
     * the repeat chain alive.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        RoomRepository repo = new RoomRepository(context);

        // Locale.ENGLISH keeps the AM/PM marker in English whatever the device locale, for example
        // "07:30 AM".
        sdfShow = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);

        Log.d("AlReceiver", "OnReceived");


        int id;
        Uri soundUri;

        Bundle args = intent.getExtras();
        String type = args.getString("type"); //don't get default
        String deviceSerialID = args.getString("deviceSerialID");
        // Falls back to 1 when absent. The same id is the notification id, the request code of the
        // rescheduled broadcast and the base of the action request codes.
        id = args.getInt("id", 1);
        BleService.saveLog(context, " Alarm received  pid " + id + " type " + type, "/alarms/");

        String DB_ID = null;
        // Records the device's current mode, shows a single-action notification, and skips the
        // time and repeat handling below.
        if ("watchMode".equalsIgnoreCase(type)) {
            soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + SOUND_URI_NOTIFICATION);

            repo.setCurrentMode(deviceSerialID);

            Intent dismissNotiIntent = new Intent(context, HandleNotificationClickService.class);
            dismissNotiIntent.setPackage(context.getPackageName());
            dismissNotiIntent.putExtra("action", "DISMISS");
            dismissNotiIntent.putExtra("id", id);
            dismissNotiIntent.putExtra("type", "watchmode");
            sendNotification("Focus mode changed", "New Mode is activated", id, "Ok", dismissNotiIntent, soundUri);
            return;
        }

        // Wind-down uses the ordinary reminder channel, while wake-up uses the alarm channel with
        // the alarm sound. Both then hand rescheduling to ReminderUtils.setSleepAlarms instead of
        // the calendar logic below.
        if ("sleepAlarmWakeTime".equalsIgnoreCase(type) || "sleepAlarmWindDownTime".equalsIgnoreCase(type)) {
            soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + SOUND_URI_NOTIFICATION);

            Intent dismissNotiIntent = new Intent(context, HandleNotificationClickService.class);
            dismissNotiIntent.setPackage(context.getPackageName());
            dismissNotiIntent.putExtra("action", "DISMISS");
            dismissNotiIntent.putExtra("id", id);
            dismissNotiIntent.putExtra("type", "sleepAlarm");
            if ("sleepAlarmWindDownTime".equalsIgnoreCase(type)) {
                sendNotification("Wind down time", "Time to go to bed", id, "Ok", dismissNotiIntent, soundUri);
            } else {
                sendWakeNotification("Wake Up Alarm", "Time to wake up", id, "Ok", dismissNotiIntent);
            }
            ReminderUtils.setSleepAlarms(deviceSerialID);
            return;
        }

        Date time = ((Date) args.getSerializable("time"));
        int[] repeatDays = args.getIntArray("repeatDays");
        String repeatType = args.getString("repeatType");
        Date firstTime = ((Date) args.getSerializable("firstDate"));
        // Alarms carry their database key as "alarmID" and every other type as "timeSlotID". The
        // result is passed on as DB_ID to the action intents and the ONCE handling.
        if (type.equalsIgnoreCase("alarm")) {
            DB_ID = args.getString("alarmID");
        } else {
            DB_ID = args.getString("timeSlotID");
        }

        //id is an int and this id is passed here as requestCode
        Log.d("AlReceiver", "OnReceive" + id);
        int dayOfWeek = TimeUtils.getDayOfWeek();
        Date today = TimeUtils.getCurrentDate();
        String msgText = intent.getStringExtra("title");


        Log.d("AlReceiver", "intent data is" + " time :" + time + "  id :" + id + " type : " + type);
        // The stored time is moved onto the current date by TimeUtils, so only its time of day
        // matters for the due check.
        Date dueTime = TimeUtils.setCurrentDateToTime(time);
        // Milliseconds are divided down to whole seconds before the absolute value. For a 07:30:00
        // due time, a run at 07:30:45 gives 45 (due) and one at 07:32:00 gives 120 (not due).
        long diff = Math.abs((dueTime.getTime() - new Date().getTime()) / 1000);
        boolean isDue = diff <= 60;
        // The alarm and notification titles use this string, for example "07:30 AM".
        String timeString = sdfShow.format(dueTime);//for notification
        Log.d("AlReceiver", "alarm time is :" + timeString);


        BleService.saveLog(context, " Alarm received  pid " + id + " type " + type + " repeatType " + repeatType + " title " + msgText + " showTime  " + timeString, "/alarms/");


        // A snooze fire shows the alarm notification again and returns before the rescheduling
        // below, so it never creates a further repeat. Its Snooze action carries the due time and
        // title so another snooze can be set from it.
        if (type.equalsIgnoreCase("snoozeAlarm")) {
            soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + SOUND_URI_NOTIFICATION);

            Intent snoozeAlarmIntent = new Intent(context, HandleNotificationClickService.class);
            snoozeAlarmIntent.setPackage(context.getPackageName());
            snoozeAlarmIntent.putExtra("action", "SNOOZE");
            snoozeAlarmIntent.putExtra("id", id);
            snoozeAlarmIntent.putExtra("time", dueTime.getTime());
            snoozeAlarmIntent.putExtra("title", msgText);
            snoozeAlarmIntent.putExtra("type", "snoozeAlarm");
            snoozeAlarmIntent.putExtra("repeatType", repeatType);
            snoozeAlarmIntent.putExtra("deviceSerialID", deviceSerialID);
            snoozeAlarmIntent.putExtra("DB_ID", DB_ID);

            Intent dismissAlarmIntent = new Intent(context, HandleNotificationClickService.class);
            dismissAlarmIntent.setPackage(context.getPackageName());
            dismissAlarmIntent.putExtra("action", "DISMISS");
            dismissAlarmIntent.putExtra("id", id);
            dismissAlarmIntent.putExtra("type", "snoozeAlarm");
            dismissAlarmIntent.putExtra("repeatType", repeatType);
            dismissAlarmIntent.putExtra("deviceSerialID", deviceSerialID);
            dismissAlarmIntent.putExtra("DB_ID", DB_ID);

            sendNotification(timeString + "" + '\u23F0', "Alarm", id, "Turn off", dismissAlarmIntent, "Snooze", snoozeAlarmIntent, soundUri);
            return;
        }
        // schedule the next occurrence of this alarm


        Calendar calendar = Calendar.getInstance();
        // dd1 holds today's day of month, dd the year and mm the month. They are read before
        // setTime overwrites the calendar.
        int dd1 = calendar.get(Calendar.DAY_OF_MONTH);
        int dd = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        // setTime takes the hour and minute from the stored time. set(dd, mm, dd1) then puts
        // today's date back under them, giving today at the stored clock time.
        calendar.setTime(time);
        calendar.set(dd, mm, dd1);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The offset comes from ReminderUtils.getNextValidDay. With a stored 07:30, today 10 March
        // and an offset of 1, tempTime becomes 11 March 07:30:00.000.
        calendar.add(Calendar.DAY_OF_MONTH, ReminderUtils.getNextValidDay(repeatDays, repeatType));
        Date tempTime = calendar.getTime();
        // The updated time is written back into the same extras bundle, so the next broadcast
        // carries every other field unchanged.
        args.putSerializable("time", tempTime);
        Intent upcomingIntent = new Intent(context, AlarmReceiver.class);
        upcomingIntent.putExtras(args);
        // Request code id with FLAG_UPDATE_CURRENT matches the pending intent of the current
        // schedule, so the extras are replaced rather than a second alarm being added.
        PendingIntent pendingIntent = PendingIntent.getBroadcast
                (context, id, upcomingIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The shared AlarmManager in ReminderUtils is set up lazily on first use.
        if (ReminderUtils.alarmManager == null) {
            ReminderUtils.init(context);
        }

        // RTC_WAKEUP with setExactAndAllowWhileIdle fires at the wall-clock time even when the
        // device is idle.
        ReminderUtils.alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, tempTime.getTime(), pendingIntent);

        //if weekly not valid day

        if ((firstTime == null || today.compareTo(firstTime) == 0) &&
                (!"ONCE".equalsIgnoreCase(repeatType) &&
                        (repeatDays.length == 7 && repeatDays[dayOfWeek] == 0))) {
            // Reached when firstDate is absent or is today, the repeat is not ONCE, and today's
            // slot in a 7-day repeatDays array is 0. For repeatDays {1,0,1,0,1,0,0} and dayOfWeek
            // 1, no notification is shown, but the next occurrence is already scheduled above.
            return;
        }

        // Alarms get two actions. Turn off dismisses; Snooze carries the due time, title and
        // database key so the handler can set the snooze.
        if (type.equalsIgnoreCase("alarm")) {
            soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + SOUND_URI_NOTIFICATION);

            Intent snoozeAlarmIntent = new Intent(context, HandleNotificationClickService.class);
            snoozeAlarmIntent.setPackage(context.getPackageName());
            snoozeAlarmIntent.putExtra("action", "SNOOZE");
            snoozeAlarmIntent.putExtra("id", id);
            snoozeAlarmIntent.putExtra("time", dueTime.getTime());
            snoozeAlarmIntent.putExtra("title", msgText);
            snoozeAlarmIntent.putExtra("alarmID", DB_ID);
            snoozeAlarmIntent.putExtra("type", "alarm");
            snoozeAlarmIntent.putExtra("repeatType", repeatType);
            snoozeAlarmIntent.putExtra("deviceSerialID", deviceSerialID);
            snoozeAlarmIntent.putExtra("DB_ID", DB_ID);

            Intent dismissAlarmIntent = new Intent(context, HandleNotificationClickService.class);
            dismissAlarmIntent.setPackage(context.getPackageName());
            dismissAlarmIntent.putExtra("action", "DISMISS");
            dismissAlarmIntent.putExtra("id", id);
            dismissAlarmIntent.putExtra("type", "alarm");
            dismissAlarmIntent.putExtra("repeatType", repeatType);
            dismissAlarmIntent.putExtra("deviceSerialID", deviceSerialID);
            dismissAlarmIntent.putExtra("DB_ID", DB_ID);
            // A broadcast delivered more than 60 seconds from its due time shows nothing, though
            // the next occurrence is still scheduled.
            if (isDue)
                sendNotification(timeString + "" + '\u23F0', "Alarm", id, "Turn off", dismissAlarmIntent, "Snooze", snoozeAlarmIntent, soundUri);
        } else if (type.equalsIgnoreCase("reminder")) {
            // Reminders use the message text as the body and a single "Mark as completed" action.
            soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + SOUND_URI_NOTIFICATION);

            Intent dismissAlarmIntent = new Intent(context, HandleNotificationClickService.class);
            dismissAlarmIntent.setPackage(context.getPackageName());
            dismissAlarmIntent.putExtra("action", "DISMISS");
            dismissAlarmIntent.putExtra("id", id);
            dismissAlarmIntent.putExtra("type", "reminder");
            dismissAlarmIntent.putExtra("repeatType", repeatType);
            dismissAlarmIntent.putExtra("deviceSerialID", deviceSerialID);
            dismissAlarmIntent.putExtra("DB_ID", DB_ID);

            if (isDue)
                sendNotification("Reminder Alert!", msgText, id, "Mark as completed", dismissAlarmIntent, soundUri);
        } else {
            // Every other type is treated as a plain notification, titled with the due time and
            // typed "notification" for the dismiss handler.
            soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + SOUND_URI_NOTIFICATION);

            Intent dismissAlarmIntent = new Intent(context, HandleNotificationClickService.class);
            dismissAlarmIntent.setPackage(context.getPackageName());
            dismissAlarmIntent.putExtra("action", "DISMISS");
            dismissAlarmIntent.putExtra("id", id);
            dismissAlarmIntent.putExtra("type", "notification");
            dismissAlarmIntent.putExtra("repeatType", repeatType);
            dismissAlarmIntent.putExtra("deviceSerialID", deviceSerialID);
            dismissAlarmIntent.putExtra("DB_ID", DB_ID);
            if (isDue)
                sendNotification(timeString, msgText, id, "Ok", dismissAlarmIntent, soundUri);
        }
        // Runs after the notification decision, so a one-time item is retired whether or not it
        // was shown.
        if ("ONCE".equalsIgnoreCase(repeatType)) {
            //if one time set it offline
            repo.updatePendingIntentID(id, true);
            if (type.equalsIgnoreCase("alarm")) {
                // The alarm is switched OFF both on the server through RetrofitRepository and in
                // the local database.
                RetrofitRepository.getInstance().upsertAlarm(JsonRequestModels.toggleSingleAlarm(deviceSerialID, DB_ID, "OFF"), "UPDATE");
                repo.toggleAlarmStatus(DB_ID, "OFF"); // turn it off here itself
            } else if (type.equalsIgnoreCase("reminder")) {
                repo.updatePendingIntentID(id, true);
                // For reminders, the time slot identified by DB_ID is also updated locally with 0.
                repo.upsertTimeSlots(0, DB_ID);
            }
        }

    }

    /**
     * Posts on channel 16 with two actions, using alarm audio usage. Called for alarm and snooze
     * notifications.
     */
    public void sendNotification(String title, String text, int id, String
            action1Text, Intent action1Intent, String action2Text, Intent action2Intent, Uri soundUri) {
        // FLAG_UPDATE_CURRENT lets a later alarm with the same id refresh the extras of the action
        // intents.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent action1PendingIntent = PendingIntent.getService(context, actionRequestCode + id, action1Intent, flags);
        PendingIntent action2PendingIntent = PendingIntent.getService(context, -(actionRequestCode2 + id), action2Intent, flags);

        NotificationCompat.Action action1 =
                new NotificationCompat.Action(R.drawable.ic_automation_location, action1Text,
                        action1PendingIntent);
        NotificationCompat.Action action2 =
                new NotificationCompat.Action(R.drawable.ic_automation_clock, action2Text,
                        action2PendingIntent);

        AudioAttributes att = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        // On API 26 and later the channel, not the builder, decides sound, vibration and lights.
        // Once a channel exists, recreating it with the same id does not change its sound or
        // vibration, so only the first creation's settings apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription(CHANNEL_TICKER);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mChannel.enableVibration(true);
            mChannel.setSound(soundUri, att);
            notificationManager.createNotificationChannel(mChannel);
        }
        // The sound, defaults and priority set on the builder only take effect below API 26, where
        // there are no channels.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(NOTIFICATION_ICON)
                .setColor(Color.BLACK)
                .setTicker(CHANNEL_TICKER)
                .setContentTitle(title)
                .setContentText(text)
                .setContentInfo("Info")
                .setSound(soundUri)
                .addAction(action1)
                .addAction(action2)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(true);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with the alarm id replaces any earlier notification for the same id instead of
        // stacking a new one.
        mNotificationManager.notify(id, mBuilder.build());
        Log.d("AlReceiver", "Triggered " + action1Intent.getIntExtra("id", 0));

    }

    /**
     * Single-action variant on channel 18, used for watch-mode, wind-down, reminder and plain
     * notifications.
     */
    public void sendNotification(String title, String text, int id, String
            action1Text, Intent action1Intent, Uri soundUri) {
        // FLAG_ONE_SHOT lets the action's pending intent be sent only once.
        PendingIntent action1PendingIntent = PendingIntent.getService(context, actionRequestCode + id, action1Intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Action action1 =
                new NotificationCompat.Action(R.drawable.ic_automation_location, action1Text,
                        action1PendingIntent);

        // Unlike the two-action variant, this channel uses notification audio usage rather than
        // alarm usage.
        AudioAttributes att = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID_2, CHANNEL_NAME_2, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription(CHANNEL_TICKER_2);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mChannel.enableVibration(true);
            mChannel.setSound(soundUri, att);
            notificationManager.createNotificationChannel(mChannel);
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID_2)
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(NOTIFICATION_ICON)
                .setColor(Color.BLACK)
                .setTicker(CHANNEL_TICKER_2)
                .setContentTitle(title)
                .setContentText(text)
                .setContentInfo("Info")
                .setSound(soundUri)
                .addAction(action1)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(true);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(id, mBuilder.build());
        Log.d("AlReceiver", "Triggered " + action1Intent.getIntExtra("id", 0));

    }


    /**
     * Used only for the wake-up sleep alarm. It plays the alarm sound on its own channel 20 with
     * alarm audio usage.
     */
    public void sendWakeNotification(String title, String text, int id, String
            action1Text, Intent action1Intent) {
        PendingIntent action1PendingIntent = PendingIntent.getService(context, actionRequestCode + id, action1Intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Action action1 =
                new NotificationCompat.Action(R.drawable.ic_automation_location, action1Text,
                        action1PendingIntent);

        AudioAttributes att = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build();
        // The sound is fixed here rather than passed in, unlike the other two send methods.
        Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + SOUND_URI_ALARM);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID_3, CHANNEL_NAME_3, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription(CHANNEL_TICKER_3);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mChannel.enableVibration(true);
            mChannel.setSound(soundUri, att);
            notificationManager.createNotificationChannel(mChannel);
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID_3)
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(NOTIFICATION_ICON)
                .setColor(Color.BLACK)
                .setTicker(CHANNEL_TICKER_3)
                .setContentTitle(title)
                .setContentText(text)
                .setContentInfo("Info")
                .setSound(soundUri)
                .addAction(action1)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(true);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(id, mBuilder.build());
        Log.d("AlReceiver", "Triggered " + action1Intent.getIntExtra("id", 0));

    }

}
