package com.privanix.musewatch.ui.activity.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.privanix.musewatch.PhoneClock;
import com.privanix.musewatch.StartApp;
import com.privanix.musewatch.enums.ring.FingerPreference;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.entity.ring.relations.DeviceRingSettingsJoined;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * J31: the paired ring of the ring state is calibrated as the pairing screens leave the user on
 * RingCalibrateActivity: the hand and finger go to the ring's settings, the heart rate test reads
 * the ring's measurement, and the calibrated ring lands on the ring home.
 */
public class RingCalibrationJobTest extends StartApp {

    @BeforeClass
    public static void steps() {
        System.setProperty("state", "ring");
        System.setProperty("open", "RingCalibrateActivity");
        System.setProperty("extras", "deviceAddress=" + RING + ";deviceSerialID=000003000003");
        System.setProperty("steps", "idle:8000;tap:bt_left_hand;tap:bt_finger2;tap:appCompatButton7;idle:2000;"
                + "tap:appCompatButton5;tap:bt_next;idle:92000;tap:tv_button;idle:12000;tap:tv_button;idle:3000;"
                + "tap:bt_heart_rate;idle:3000");
    }

    @AfterClass
    public static void clear() {
        for (String key : new String[]{"state", "open", "extras", "steps"}) System.clearProperty(key);
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        assertEquals(RingHomeActivity.class, current.getClass());
        Context context = RuntimeEnvironment.getApplication();
        DeviceRingSettingsJoined settings = Executors.newSingleThreadExecutor()
                .submit(() -> DeviceRoomRepository.getInstance(context).fetchDeviceRingSettingsJoinedAsPojo("000003000003"))
                .get(10, TimeUnit.SECONDS);
        assertTrue(settings.ringSettingEntity.isCalibrated);
        assertEquals(FingerPreference.LEFT_2, settings.ringSettingEntity.fingerPreference);
        // the heart rate test of this run dated the calibration by the phone's clock
        long calibrated = PhoneClock.currentTimeMillis() - settings.ringSettingEntity.calibrationDate.getTime();
        assertTrue(calibrated >= 0 && calibrated < TimeUnit.MINUTES.toMillis(10));
    }
}
