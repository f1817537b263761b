package com.privanix.musewatch.ui.activity.ring.settings;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.privanix.musewatch.StartApp;
import com.privanix.musewatch.enums.ring.HealthAlertType;
import com.privanix.musewatch.room.entity.ring.relations.DeviceRingSettingsJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * J41: from the ring home of the ring state (README's start command), the settings tiles "High
 * temperature" and "High heart rate" turn the ring's high temperature and heart-rate alerts on; the
 * ring takes the settings and the app keeps them.
 */
public class RingSettingsTileActivityTest extends StartApp {

    @BeforeClass
    public static void steps() {
        System.setProperty("state", "ring");
        System.setProperty("steps", "idle:10000;tap:iv_settings;idle:3000;tap:sw_high_temp;idle:8000;tap:sw_high_hr;idle:4000");
    }

    @AfterClass
    public static void clear() {
        System.clearProperty("state");
        System.clearProperty("steps");
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        Context context = RuntimeEnvironment.getApplication();
        String serial = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("CurrentDeviceID", null);
        DeviceRingSettingsJoined settings = Executors.newSingleThreadExecutor()
                .submit(() -> DeviceRoomRepository.getInstance(context).fetchDeviceRingSettingsJoinedAsPojo(serial))
                .get(10, TimeUnit.SECONDS);
        assertEquals(HealthAlertType.HIGH, settings.ringSettingEntity.healthAlerts.temperature);
        assertEquals(HealthAlertType.HIGH, settings.ringSettingEntity.healthAlerts.heartRate);
    }
}
