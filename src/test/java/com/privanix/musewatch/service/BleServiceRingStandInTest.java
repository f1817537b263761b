package com.privanix.musewatch.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.models.CustomBLEDevice;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.SPO2Entity;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.stub.ble.BleStandIns;
import com.privanix.musewatch.stub.ble.Readings;
import com.privanix.musewatch.stub.ble.RingStandIn;
import com.privanix.musewatch.ui.activity.ring.setup.ScanManualRingOneActivity;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * BleService pairs a ring, the stand-in of the ring's hardware (stubs/.../stub/ble/RingStandIn),
 * through Robolectric's Bluetooth shadows as the ring pairing screen does: the app's scan finds it,
 * BleService connects it, the ring registers the user and, with the server's token and signature,
 * the device, hands out a session token, and then runs its first periodic sync, whose heart rate
 * and SpO2 readings land in the app's database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleServiceRingStandInTest {

    private static final String RING_ADDRESS = "C0:FF:EE:00:00:03";
    private static final String USER_ID = "5a17c3e9b2d40618";
    // The registration start's answer as the server sends it: token and signature fill the ring
    // frame's 37 bytes (5 + 32).
    private static final String SERVER_TOKEN = "9f3c21a7d4";
    private static final String SERVER_SIGNATURE = "2b7e151628aed2a6abf7158809cf4f3c762e7160f38b4da56a784d9045190cfe";

    private final List<String> events = new CopyOnWriteArrayList<>();

    @Test
    public void connectsRegistersAndSyncsTheRing() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The signed-in user, as sign-in and the profile screens keep it.
        application.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit()
                .putString("UserDeviceMuseId", USER_ID)
                .putString("UserGender", "female")
                .putFloat("userHeight", 168f)
                .putFloat("userWeight", 61.5f)
                .commit();
        BleStandIns.phoneReady(application);

        // What the ring measured since its last sync.
        RingStandIn ring = new RingStandIn(RING_ADDRESS);
        Readings readings = ring.getReadings();
        readings.heartRates.add(new Readings.HeartRate(today(7, 55, 0), 64, 96));
        readings.heartRates.add(new Readings.HeartRate(today(8, 0, 0), 72, 97));
        readings.heartRates.add(new Readings.HeartRate(today(8, 5, 30), 81, 98));
        readings.activities.add(new Readings.ActivitySession(today(9, 30, 0),
                new Readings.ActivityEntry("WALK", 600, 900, 650)));
        readings.sleepRR.add(new Readings.RRSeries(today(3, 0, 0), 980, 1010, 995, 1002, 990));
        ring.attach(application);

        // The ring setup's manual scan: a filter per ring name; the serial is the manufacturer data
        // under company 2868.
        BluetoothAdapter adapter = ((BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        List<ScanResult> found = new ArrayList<>();
        List<ScanFilter> filters = new ArrayList<>();
        for (String name : ScanManualRingOneActivity.DEVICE_NAMES) {
            filters.add(new ScanFilter.Builder().setDeviceName(name).build());
        }
        ScanCallback scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                found.add(result);
            }
        };
        scanner.startScan(filters, new ScanSettings.Builder().build(), scanCallback);
        scanner.stopScan(scanCallback);
        assertEquals(1, found.size());
        ScanResult result = found.get(0);
        assertEquals("RingOne", result.getDevice().getName());
        byte[] advertised = result.getScanRecord().getManufacturerSpecificData().get(2868);
        String serial = ValueConverter.byteArrayToHex(advertised);
        assertEquals("000003000003", serial);
        assertEquals(DeviceType.museRingOne, MuseUtils.getDeviceTypeFromModelID(serial));

        // The pairing screen binds BleService and hands it the scanned ring.
        ServiceController<BleService> controller = Robolectric.buildService(BleService.class).create();
        BleService bleService = controller.get();
        listen(application, "ACTION_GATT_CONNECTED", "DEVICE_REGISTRATION_PENDING", "DEVICE_REGISTRATION_COMPLETED",
                "SETUP_COMPLETED", "UNAUTHORIZED", "CMD_NO_RESPONSE", "RING_DATA_SYNC_STARTED", "RING_DATA_SYNCED");
        bleService.addBluetoothDeviceToHashMap(new CustomBLEDevice(result.getDevice(), result.getRssi(), "SCANNED",
                advertised, DeviceType.museRingOne, serial));
        MuseRing museRing = (MuseRing) bleService.getBluetoothDeviceFromHashMap(RING_ADDRESS);
        assertNotNull(museRing);
        museRing.setMaxConnectionRetryLimit(5);

        // A new ring: the user is registered, the device waits for the server's token.
        waitFor("DEVICE_REGISTRATION_PENDING");
        assertTrue(ring.isConnected());
        assertTrue(ring.isUserRegistered());
        museRing.writeDeviceRegistration(true, true, SERVER_TOKEN, SERVER_SIGNATURE);
        waitFor("SETUP_COMPLETED");
        assertTrue(events.contains("DEVICE_REGISTRATION_COMPLETED"));
        assertTrue(ring.isDeviceRegistered());
        // Token and signature reach the ring as the app writes them, each read from its end.
        assertArrayEquals(reversed(SERVER_TOKEN, SERVER_SIGNATURE), ring.getRegistrationToken());
        // The pairing screen keeps the ring once setup completes.
        museRing.saveDeviceInfoToDB(true);

        // The first periodic sync starts with the session.
        waitFor("RING_DATA_SYNCED");
        assertTrue(events.contains("RING_DATA_SYNC_STARTED"));
        assertTrue(!events.contains("UNAUTHORIZED") && !events.contains("CMD_NO_RESPONSE"));

        // The readings are in the app's database with the values the ring measured, and the ring
        // has let go of what it synced.
        Date start = TimeUtils.getStartOfDate(today(12, 0, 0));
        Date end = new Date(start.getTime() + TimeUnit.DAYS.toMillis(1) - 1);
        ExecutorService io = Executors.newSingleThreadExecutor();
        List<HeartRateEntity> heartRates = new ArrayList<>();
        List<SPO2Entity> spo2 = new ArrayList<>();
        runUntil("heart rate and SpO2 rows", () -> {
            try {
                io.submit(() -> {
                    VitalsRoomRepository vitals = VitalsRoomRepository.getInstance(application);
                    heartRates.clear();
                    heartRates.addAll(vitals.fetchHeartRateLogsSortAscAsPojo(serial, start, end));
                    spo2.clear();
                    spo2.addAll(vitals.fetchSpo2LogsAsPojo(serial, Collections.singletonList(RingMeasurementType.STANDARD), start, end));
                }).get(10, TimeUnit.SECONDS);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return heartRates.size() == 3 && spo2.size() == 3;
        });
        io.shutdown();
        assertEquals(64, heartRates.get(0).heartRate);
        assertEquals(72, heartRates.get(1).heartRate);
        assertEquals(81, heartRates.get(2).heartRate);
        assertEquals(today(8, 5, 30), heartRates.get(2).loggedAt);
        spo2.sort((a, b) -> a.loggedAt.compareTo(b.loggedAt));
        assertEquals(96.0, spo2.get(0).spo2, 0.0);
        assertEquals(97.0, spo2.get(1).spo2, 0.0);
        assertEquals(98.0, spo2.get(2).spo2, 0.0);
        assertTrue(readings.heartRates.isEmpty());
        assertTrue(readings.sleepRR.isEmpty());
        controller.destroy();
    }

    private void listen(Context context, String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) filter.addAction(action);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                events.add(intent.getAction());
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void waitFor(String event) throws InterruptedException {
        runUntil(event, () -> events.contains(event));
    }

    /**
     * Lets time pass, 20 ms at a time on the system clock (Robolectric's, which every looper reads),
     * while the ring's radio and the app's Bluetooth thread work in real time.
     */
    private static void runUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 120_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("Timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    private static Date today(int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The bytes of each hex string from its end, one after the other.
     */
    private static byte[] reversed(String... hexStrings) {
        StringBuilder hex = new StringBuilder();
        for (String string : hexStrings) {
            for (int i = string.length() - 2; i >= 0; i -= 2) hex.append(string, i, i + 2);
        }
        return ValueConverter.hexStringToByteArray(hex.toString());
    }
}
