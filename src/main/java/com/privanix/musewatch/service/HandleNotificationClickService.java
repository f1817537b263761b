/*
 * A started service that handles a tapped alarm notification. It dismisses the notification with
 * the given id. For a SNOOZE action on an alarm or snoozed alarm, it schedules that alarm again
 * five minutes after its time. Binding is not supported.
 */
package com.privanix.musewatch.service;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.privanix.musewatch.receiver.AlarmReceiver;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;

public class HandleNotificationClickService extends Service {
    public HandleNotificationClickService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, does nothing.
        if (intent == null) return START_STICKY;
        String action = intent.getStringExtra("action");
        String type = intent.getStringExtra("type");
        int id = intent.getIntExtra("id", 0);
        // time is the alarm time in epoch milliseconds. The 10000 ms default lies in 1970, so
        // snoozeAlarm would find it already past and skip it.
        long time = intent.getLongExtra("time", 10000);
        String title = intent.getStringExtra("title");
        String repeatType = intent.getStringExtra("repeatType");
        String deviceSerialID = intent.getStringExtra("deviceSerialID");
        String dbID = intent.getStringExtra("DB_ID");

        Log.d("HANDLECLICK", "Here action :" + action + " id:" + id);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels id 0 when the extra is missing.
        notificationManager.cancel(id);

        if (type != null) {

            if ((type.equalsIgnoreCase("alarm") || type.equalsIgnoreCase("snoozeAlarm")) && action.equals("SNOOZE")) {
                snoozeAlarm(id, time, title);
            }
        }

        return START_STICKY;
    }

    /**
     * Schedules AlarmReceiver for five minutes after time, unless that moment has already been
     * reached. Example: with time 07:00, a current time of 07:03 schedules 07:05, while 07:05 or
     * later does nothing. Using id as the request code with FLAG_CANCEL_CURRENT replaces any
     * pending alarm with the same id. The new time extra is put as a Date, not as a long.
     */
    public void snoozeAlarm(int id, long time, String title) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.MINUTE, 5);
        Date currentTime = TimeUtils.getCurrentDateTime();
        if (currentTime.compareTo(calendar.getTime()) >= 0) {
            return;
        }

        Log.d("Reminders", "Set Time " + calendar.getTimeInMillis());
        Intent alarmIntent = new Intent(getApplicationContext(), AlarmReceiver.class);
        alarmIntent.putExtra("title", title);
        alarmIntent.putExtra("time", calendar.getTime());
        alarmIntent.putExtra("id", id);
        alarmIntent.putExtra("type", "snoozeAlarm");

        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), id, alarmIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }
}
