package com.privanix.musewatch.ui.activity.ring.home.myring;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.StartApp;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.stub.ble.BleDevice;
import com.privanix.musewatch.stub.ble.BleStandIns;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * J44: the ring home of the ring state (README's start command) finds newer ring firmware at the
 * backend stand-in; settings' "Update available" opens the update, which downloads the image, checks
 * its checksum and installs it on the ring stand-in over AMOTA; then the case's, which restarts the
 * case stand-in in DFU mode and writes it the image. Both restart with the release the update screen
 * offered, and the app keeps their new versions.
 */
public class RingCaseOtaUpdateActivityTest extends StartApp {

    @BeforeClass
    public static void steps() {
        System.setProperty("state", "ring");
        System.setProperty("steps", "idle:10000;tap:iv_settings;idle:3000;tap:ll_update_available;idle:3000;"
                + "tap:tv_button_update;idle:30000;tap:Case;idle:3000;tap:ll_update_available;idle:3000;"
                + "tap:tv_button_update;idle:30000");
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
        // The update screen returns to the settings once done: its result is read on it.
        Activity update = null;
        for (Activity activity : ACTIVITIES) {
            if (activity instanceof RingCaseOtaUpdateActivity) update = activity;
        }
        assertEquals("Rebooting the device.", ((TextView) update.findViewById(R.id.tv_heading2)).getText().toString());
        String offered = ((TextView) update.findViewById(R.id.tv_service_on_title3)).getText().toString();
        BleDevice ring = BleStandIns.find(RING), ringCase = BleStandIns.find(CASE);
        assertEquals(offered, ring.getFirmwareVersion());
        assertEquals(offered, ringCase.getFirmwareVersion());
        DeviceRoomRepository devices = DeviceRoomRepository.getInstance(update);
        String[] kept = Executors.newSingleThreadExecutor().submit(() -> new String[]{
                devices.fetchDeviceRingSettingsJoinedAsPojo(ring.getSerialID()).deviceInfo.getFirmwareVersion(),
                devices.fetchRingCaseInfoListAsPojo(ring.getSerialID()).get(0).firmwareVersion}).get(10, TimeUnit.SECONDS);
        assertEquals(offered, kept[0]);
        assertEquals(offered, kept[1]);
    }
}
