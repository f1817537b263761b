package com.privanix.musewatch.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static com.privanix.musewatch.StartApp.runUntil;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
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

import com.galmevex.sec.local.UtilsKt;
import com.galmevex.sec.local.models.DeviceCinBatch;
import com.privanix.musewatch.StartApp;
import com.google.gson.JsonObject;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.models.CustomBLEDevice;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.models.ring.galmevex.GalmevexSecora;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.SPO2Entity;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.stub.ble.BleStandIns;
import com.privanix.musewatch.stub.ble.Readings;
import com.privanix.musewatch.stub.ble.RingCaseStandIn;
import com.privanix.musewatch.stub.ble.RingStandIn;
import com.privanix.musewatch.stub.ble.SecureElementStandIn;
import com.privanix.musewatch.stub.ble.WatchStandIn;
import com.privanix.musewatch.ui.activity.ring.setup.ScanManualCaseActivity;
import com.privanix.musewatch.ui.activity.ring.setup.ScanManualRingOneActivity;
import com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanManualDeviceActivity;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingUtils;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * BleService pairs a watch, a ring and the ring's case, the stand-ins of their hardware
 * (stubs/.../stub/ble), through Robolectric's Bluetooth shadows as the pairing screens do: the app's
 * scans find them, BleService connects them, each registers the user and, with the server's token
 * and signature, the device. The ring then hands out a session token and runs its first periodic
 * sync, whose heart rate and SpO2 readings land in the app's database, and carries the payment
 * SDK's commands to the secure element of its payment chip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.Phone.class)
public class BleServiceDeviceStandInsTest {

    private static final String WATCH_ADDRESS = "C0:FF:EE:00:00:01";
    private static final String CASE_ADDRESS = "C0:FF:EE:00:00:02";
    private static final String RING_ADDRESS = "C0:FF:EE:00:00:03";
    private static final String WATCH_SERIAL = "000000000001";
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Test
    public void connectsAndRegistersAWatchAndARingAndSyncsTheRing() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The signed-in user, as sign-up on the backend stand-in and the profile screens keep it.
        String token = StartApp.signUp(application).get("accessToken").getAsString();
        application.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit()
                .putString("UserGender", "female")
                .putFloat("userHeight", 168f)
                .putFloat("userWeight", 61.5f)
                .commit();
        BleStandIns.phoneReady(application);

        // The watch: the watch setup's manual scan finds it by name and model in its serial.
        WatchStandIn watch = new WatchStandIn(WatchStandIn.Model.HYBRID, WATCH_ADDRESS);
        watch.attach(application);
        ScanResult watchResult = scan(application, ScanManualDeviceActivity.DEVICE_NAMES);
        assertEquals("MuseWatch", watchResult.getDevice().getName());
        byte[] watchAdvertised = watchResult.getScanRecord().getManufacturerSpecificData().get(0xB34);
        String watchSerial = ValueConverter.byteArrayToHex(watchAdvertised);
        assertEquals("000000000001", watchSerial);
        assertEquals(DeviceType.museHybrid, MuseUtils.getDeviceTypeFromModelID(watchSerial));

        // The pairing screen binds BleService and hands it the watch.
        ServiceController<BleService> controller = Robolectric.buildService(BleService.class).create();
        BleService bleService = controller.get();
        listen(application, "ACTION_GATT_CONNECTED", "USER_DATA_UPDATE", "DEVICE_REGISTRATION_PENDING",
                "DEVICE_REGISTRATION_COMPLETED", "DEVICE_REGISTRATION_SUCCESS", "SETUP_COMPLETED", "UNAUTHORIZED",
                "SESSION_TOKEN_FAILED", "CMD_NO_RESPONSE", "RING_DATA_SYNC_STARTED", "RING_DATA_SYNCED");
        bleService.addBluetoothDeviceToHashMap(new CustomBLEDevice(watchResult.getDevice(), watchResult.getRssi(), "SCANNED",
                watchAdvertised, DeviceType.museHybrid, watchSerial));
        MuseHybrid museHybrid = (MuseHybrid) bleService.getBluetoothDeviceFromHashMap(WATCH_ADDRESS);
        assertNotNull(museHybrid);
        museHybrid.setMainProcess((byte) 0x01);
        museHybrid.setMaxConnectionRetryLimit(5);

        // Session token, bond, MTU, summary and the user's data; then the watch says it is not
        // registered, and takes the server's token.
        waitFor("USER_DATA_UPDATE");
        museHybrid.requestDeviceRegistration();
        waitFor("DEVICE_REGISTRATION_PENDING");
        assertTrue(watch.isUserRegistered());
        assertEquals(BluetoothDevice.BOND_BONDED, watch.getDevice().getBondState());
        JsonObject server = StartApp.startRegistration("", watchSerial, "museHybrid", token);
        museHybrid.writeDeviceRegistration(true, true, server.get("serverRegistrationToken").getAsString(), server.get("serverSignature").getAsString());
        waitFor("DEVICE_REGISTRATION_SUCCESS");
        assertTrue(watch.isDeviceRegistered());
        assertArrayEquals(reversed(server.get("serverRegistrationToken").getAsString(), server.get("serverSignature").getAsString()),
                watch.getRegistrationToken());
        assertTrue(museHybrid.isDeviceReadyForSync());

        // The step goal the goal screens set reaches the watch as the number chosen.
        museHybrid.setActivityGoal(8000);
        runUntil("the step goal", () -> watch.getStepGoal() == 8000);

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
        ScanResult result = scan(application, ScanManualRingOneActivity.DEVICE_NAMES);
        assertEquals("RingOne", result.getDevice().getName());
        byte[] advertised = result.getScanRecord().getManufacturerSpecificData().get(2868);
        String serial = ValueConverter.byteArrayToHex(advertised);
        assertEquals("000003000003", serial);
        assertEquals(DeviceType.museRingOne, MuseUtils.getDeviceTypeFromModelID(serial));

        // The ring's pairing screen hands BleService the scanned ring.
        events.clear();
        bleService.addBluetoothDeviceToHashMap(new CustomBLEDevice(result.getDevice(), result.getRssi(), "SCANNED",
                advertised, DeviceType.museRingOne, serial));
        MuseRing museRing = (MuseRing) bleService.getBluetoothDeviceFromHashMap(RING_ADDRESS);
        assertNotNull(museRing);
        museRing.setMaxConnectionRetryLimit(5);

        // A new ring: the user is registered, the device waits for the server's token.
        waitFor("DEVICE_REGISTRATION_PENDING");
        assertTrue(ring.isConnected());
        assertTrue(ring.isUserRegistered());
        server = StartApp.startRegistration("ring/", serial, "museRingOne", token);
        museRing.writeDeviceRegistration(true, true, server.get("serverRegistrationToken").getAsString(), server.get("serverSignature").getAsString());
        waitFor("SETUP_COMPLETED");
        assertTrue(events.contains("DEVICE_REGISTRATION_COMPLETED"));
        assertTrue(ring.isDeviceRegistered());
        // Token and signature reach the ring as the app writes them, each read from its end.
        assertArrayEquals(reversed(server.get("serverRegistrationToken").getAsString(), server.get("serverSignature").getAsString()),
                Arrays.copyOf(ring.getRegistrationToken(), 36));
        // The pairing screen keeps the ring once setup completes.
        museRing.saveDeviceInfoToDB(true);
        // The measurement mode the app writes to the ring reads back as the same mode.
        assertEquals(RingMeasurementType.CONTINUOUS, RingUtils.getMeasurementModeFromByte(RingUtils.getMeasurementModeByte(RingMeasurementType.CONTINUOUS)));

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

        // The payment chip: the SDK reads the card identity through GalmevexSecora, the app's
        // Device over the ring's APDU channel, from the secure element behind it.
        AtomicReference<DeviceCinBatch> identity = new AtomicReference<>();
        UtilsKt.getOfflineCinAndBatch(new GalmevexSecora(museRing)).subscribe(identity::set, error -> fail(error.toString()));
        runUntil("the card identity", () -> identity.get() != null);
        assertArrayEquals(((SecureElementStandIn) ring.getSecureElement()).getCin(), identity.get().getCin());
        assertEquals(1, identity.get().getBatchId());

        // The ring's case, paired as a case of the ring: registration, user, session.
        RingCaseStandIn ringCase = new RingCaseStandIn(CASE_ADDRESS);
        ringCase.attach(application);
        ScanResult caseResult = scan(application, ScanManualCaseActivity.DEVICE_NAMES);
        byte[] caseAdvertised = caseResult.getScanRecord().getManufacturerSpecificData().get(2868);
        String caseSerial = ValueConverter.byteArrayToHex(caseAdvertised);
        assertEquals("000002000002", caseSerial);
        events.clear();
        listen(application, "USER_REGISTRATION_SUCCESS");
        CustomBLEDevice caseDevice = new CustomBLEDevice(caseResult.getDevice(), caseResult.getRssi(), "SCANNED",
                caseAdvertised, DeviceType.museRingOneCase, caseSerial);
        caseDevice.parentDeviceSerialID = serial;
        bleService.addBluetoothDeviceToHashMap(caseDevice);
        MuseRingCase museRingCase = (MuseRingCase) bleService.getBluetoothDeviceFromHashMap(CASE_ADDRESS);
        assertNotNull(museRingCase);
        waitFor("DEVICE_REGISTRATION_PENDING");
        server = StartApp.startRegistration("ring/", caseSerial, "museRingOneCase", token);
        museRingCase.writeDeviceRegistration(true, true, server.get("serverRegistrationToken").getAsString(), server.get("serverSignature").getAsString());
        waitFor("SETUP_COMPLETED");
        assertTrue(events.contains("DEVICE_REGISTRATION_COMPLETED") && events.contains("USER_REGISTRATION_SUCCESS"));
        assertTrue(ringCase.isDeviceRegistered());
        assertArrayEquals(reversed(server.get("serverRegistrationToken").getAsString(), server.get("serverSignature").getAsString()),
                Arrays.copyOf(ringCase.getRegistrationToken(), 36));
        controller.destroy();
    }

    @Test
    public void wakeUpEventOfTheWatchPostsTheWakeUpAlarm() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        BleStandIns.phoneReady(application);
        ServiceController<BleService> controller = Robolectric.buildService(BleService.class).create();
        // The watch's wake-up event (MuseHybrid, MuseGrandeur) asks BleService for the alarm.
        BleService.sendWakeUpNotification(WATCH_SERIAL);
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        runUntil("the wake-up alarm", () -> shadowOf(manager).getAllNotifications().stream()
                .anyMatch(n -> "Wake Up Alarm".equals(n.extras.getString(Notification.EXTRA_TITLE))));
        controller.destroy();
    }

    /**
     * A scan as the manual scan screens run it: one name filter per device name.
     */
    private static ScanResult scan(Context context, List<String> names) {
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        List<ScanResult> found = new ArrayList<>();
        List<ScanFilter> filters = new ArrayList<>();
        for (String name : names) filters.add(new ScanFilter.Builder().setDeviceName(name).build());
        ScanCallback callback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                found.add(result);
            }
        };
        scanner.startScan(filters, new ScanSettings.Builder().build(), callback);
        scanner.stopScan(callback);
        assertEquals(1, found.size());
        return found.get(0);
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
