package com.privanix.musewatch.ui.activity.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.StartApp;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.stub.ble.BleStandIns;
import com.privanix.musewatch.ui.activity.ring.setup.RingCalibrateActivity;
import com.privanix.musewatch.ui.activity.ring.setup.ScanManualCaseActivity;
import com.privanix.musewatch.ui.activity.ring.setup.ScanManualRingOneActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * J30: a signed-in user (the watch state) with a new ring and its case in reach sets the ring up
 * from the quick start: scans for the ring, pairs and registers it, links the case the same way
 * and lands on calibration with the ring still connected.
 */
public class RingPairingJobTest extends StartApp {

    @BeforeClass
    public static void steps() {
        System.setProperty("state", "watch");
        System.setProperty(BleStandIns.PROPERTY, "ring=" + RING + ";case=" + CASE);
        System.setProperty("open", "RingOneSetupActivity");
        System.setProperty("steps", "tap:User info;type:et_weight:70;type:et_height:175;tap:bt_continue;idle:1000;"
                + "tap:ib_proceed;tap:ib_proceed;tap:tv_lets_go;idle:2000;tap:tv_scan_manual;idle:5000;"
                + "tap:tv_watch_name;idle:12000;tap:tv_agree;idle:2000;tap:tv_share;idle:12000;tap:tv_link_case;idle:5000;"
                + "tap:tv_watch_name;idle:12000;tap:tv_agree;idle:2000;tap:tv_share;idle:12000;tap:tv_link_case;idle:3000");
    }

    @AfterClass
    public static void clear() {
        for (String key : new String[]{"state", BleStandIns.PROPERTY, "open", "steps"}) System.clearProperty(key);
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        assertEquals(RingCalibrateActivity.class, current.getClass());
        MuseRing ring = ((RingCalibrateActivity) current).museRing;
        assertNotNull(ring);
        assertTrue(ring.isDeviceConnected());
        assertTrue(BleService.bluetoothObjectHashMap.containsKey(CASE.toLowerCase(Locale.ENGLISH)));

        Context context = RuntimeEnvironment.getApplication();
        assertEquals(RING, context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("CurrentDeviceMAC", null));
        DeviceRoomRepository devices = DeviceRoomRepository.getInstance(context);
        String serial = ((RingCalibrateActivity) current).deviceSerialID;
        assertEquals(RING, Executors.newSingleThreadExecutor().submit(() -> devices.fetchDeviceRingSettingsJoinedAsPojo(serial))
                .get(10, TimeUnit.SECONDS).deviceInfo.getDeviceMacID().toUpperCase(Locale.ENGLISH));
        List<RingCaseInfo> cases = Executors.newSingleThreadExecutor().submit(() -> devices.fetchRingCaseInfoListAsPojo(serial))
                .get(10, TimeUnit.SECONDS);
        assertEquals(1, cases.size());
        // Both are registered to the user at the backend.
        for (String device : List.of(serial, cases.get(0).getDeviceSerialID())) {
            assertTrue(device, Phone.backend.getLog().stream().anyMatch(line -> line.contains("DEVICE " + device + " registered to ")));
        }
        // A new manual scan for a ring, opened with the phone's Bluetooth off that the user turns on
        // at the system prompt, scans (its icon turns) with the ring still in reach and leaves it out:
        // the phone keeps it.
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(false);
        ActivityController<ScanManualRingOneActivity> scan = Robolectric.buildActivity(ScanManualRingOneActivity.class).setup();
        shadowOf(bluetooth).setEnabled(true);
        shadowOf(scan.get()).receiveResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), Activity.RESULT_OK, null);
        long scanned = SystemClock.uptimeMillis() + 5000;
        runUntil("the scan", () -> SystemClock.uptimeMillis() >= scanned);
        assertNotNull(scan.get().findViewById(R.id.iv_rescan).getAnimation());
        assertEquals(0, ((RecyclerView) scan.get().findViewById(R.id.rv_device_list)).getAdapter().getItemCount());
        scan.pause().stop().destroy();
        // The case's manual scan, left (stopped) with Bluetooth off, starts no scan when location is
        // switched; back on it, the user turns Bluetooth on at the prompt and it scans.
        shadowOf(bluetooth).setEnabled(false);
        ActivityController<ScanManualCaseActivity> caseScan = Robolectric.buildActivity(ScanManualCaseActivity.class).setup().pause().stop();
        shadowOf(bluetooth).setEnabled(true);
        context.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        long delivered = SystemClock.uptimeMillis() + 500;
        runUntil("the broadcast", () -> SystemClock.uptimeMillis() >= delivered);
        View caseIcon = caseScan.get().findViewById(R.id.iv_rescan);
        assertNull(caseIcon.getAnimation());
        caseScan.restart().resume();
        shadowOf(caseScan.get()).receiveResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), Activity.RESULT_OK, null);
        long caseScanned = SystemClock.uptimeMillis() + 5000;
        runUntil("the case's scan", () -> caseIcon.getAnimation() != null || SystemClock.uptimeMillis() >= caseScanned);
        assertNotNull(caseIcon.getAnimation());
        caseScan.pause().stop().destroy();
        // Opened with location refused, the ring's manual scan sends the user to the app's settings;
        // back from there with location granted, it scans.
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        ActivityController<ScanManualRingOneActivity> settingsScan = Robolectric.buildActivity(ScanManualRingOneActivity.class).setup();
        View settingsIcon = settingsScan.get().findViewById(R.id.iv_rescan);
        settingsIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_give_permission).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        shadowOf(settingsScan.get()).receiveResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)), Activity.RESULT_OK, null);
        long settingsScanned = SystemClock.uptimeMillis() + 5000;
        runUntil("the scan after the settings", () -> settingsIcon.getAnimation() != null || SystemClock.uptimeMillis() >= settingsScanned);
        assertNotNull(settingsIcon.getAnimation());
        settingsScan.pause().stop().destroy();
    }
}
