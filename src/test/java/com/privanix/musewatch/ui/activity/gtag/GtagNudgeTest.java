package com.privanix.musewatch.ui.activity.gtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.privanix.musewatch.receiver.gtag.GtagNotificationReceiver;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

/**
 * J57: with exact alarms allowed on the GTag home, a scan whose last hours show a meal's rise
 * schedules the meal nudge, and the measurement nudge six hours after the newest reading; the
 * phone left alone seven hours gets both, and the GTag home that the measurement nudge opens syncs
 * the scan's readings, its last sync now over six hours old.
 */
public class GtagNudgeTest extends GtagJobRun {

    @Test
    public void nudgesComeWhenTheClockReachesThem() throws Exception {
        System.setProperty("meal", "120");
        run("gtag", null, "tap:Give permission;allow;tap:Sync now;idle:1000;nfc;idle:6000;later:7;"
                + "notification:Time to measure your Glucose;idle:8000");

        List<String> posted = new ArrayList<>();
        for (Notification notification : shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            posted.add(notification.extras.getString(Notification.EXTRA_TITLE));
        }
        assertTrue(posted.toString(), posted.contains("Time to measure your Glucose") && posted.contains("Log your meal"));

        // The measurement nudge went off six hours after the newest reading; the receiver has set its
        // next stage, 7 h 45 min after that reading.
        GlucoseData latest = read(() -> RoomRepository.getInstance().getLatestGlucoseDataAsPojo());
        List<Long> nudges = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) context().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            Intent intent = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
            if (intent != null && intent.getComponent() != null && GtagNotificationReceiver.class.getName().equals(intent.getComponent().getClassName())
                    && "measurementReminder".equals(intent.getStringExtra("notificationSubType"))) nudges.add(alarm.triggerAtTime);
        }
        assertEquals(List.of(latest.loggedAt.getTime() + (7 * 60 + 45) * 60_000L), nudges);

        java.util.Set<String> uploaded = new java.util.HashSet<>();
        for (com.google.gson.JsonElement record : backend("cgm/fetch/user/glucose/data", new com.google.gson.JsonObject())
                .getAsJsonObject("data").getAsJsonArray("glucoseData")) uploaded.add(record.getAsJsonObject().get("logID").getAsString());
        assertTrue(uploaded.contains(latest.id));
    }
}
