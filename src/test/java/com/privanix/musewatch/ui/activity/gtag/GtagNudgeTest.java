package com.privanix.musewatch.ui.activity.gtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.privanix.musewatch.StartApp;
import com.privanix.musewatch.receiver.gtag.GtagNotificationReceiver;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

/**
 * J57: a scan on the GTag home schedules the measurement nudge six hours after the newest
 * reading; when the clock reaches it, the nudge is posted.
 */
public class GtagNudgeTest extends GtagJobRun {

    @Test
    public void measurementNudgeIsPostedSixHoursAfterTheScan() throws Exception {
        run("gtag", null, "tap:Sync now;idle:1000;nfc;idle:6000");

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context().getSystemService(Context.ALARM_SERVICE));
        List<ShadowAlarmManager.ScheduledAlarm> nudges = new ArrayList<>();
        StartApp.runUntil("the measurement nudge's alarm", () -> {
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                Intent intent = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
                if (intent != null && intent.getComponent() != null && GtagNotificationReceiver.class.getName().equals(intent.getComponent().getClassName())
                        && "measurementReminder".equals(intent.getStringExtra("notificationSubType"))) nudges.add(alarm);
            }
            return !nudges.isEmpty();
        });
        ShadowAlarmManager.ScheduledAlarm nudge = nudges.get(0);
        GlucoseData latest = read(() -> RoomRepository.getInstance().getLatestGlucoseDataAsPojo());
        assertEquals(latest.loggedAt.getTime() + 6 * 3600_000L, nudge.triggerAtTime);

        alarms.fireAlarm(nudge);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> posted = new ArrayList<>();
        for (Notification notification : shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            posted.add(notification.extras.getString(Notification.EXTRA_TITLE));
        }
        assertTrue(posted.toString(), posted.contains("Time to measure your Glucose"));
    }
}
