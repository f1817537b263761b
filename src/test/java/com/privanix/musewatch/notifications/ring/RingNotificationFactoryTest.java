/*
 * Drives the app's ring flow end to end under Robolectric and checks the notifications it posts.
 * The first test pairs a simulated ring through BleService and waits for each setup broadcast in
 * turn. It then polls the shadow NotificationManager for the heart rate alert and reads the ring's
 * last-sync time from Room. The second test seeds the preferences and the ring's Room row, starts
 * BleService and moves the main looper's clock an hour per check until the reminder appears. Room
 * work runs on the shared ROOM thread, and the @After method empties the static device map and
 * factory singletons so the next test starts without them.
 */
package com.privanix.musewatch.notifications.ring;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static com.privanix.musewatch.StartApp.runUntil;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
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
import com.privanix.musewatch.models.CustomBLEDevice;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.UILogicEntity;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.stub.ble.BleStandIns;
import com.privanix.musewatch.stub.ble.Readings;
import com.privanix.musewatch.stub.ble.RingStandIn;
import com.privanix.musewatch.ui.activity.ring.setup.ScanManualRingOneActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * J46: a newly paired ring (the ring stand-in) syncs a 123 bpm reading; after the sync the app stores
 * the ring's last-sync time and posts the high heart rate alert. A paired ring that never syncs gets
 * the not-synced reminder 18 hours after the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class RingNotificationFactoryTest {

    /**
     * The same address names the simulated ring and is the key BleService's map is read with after
     * the scan; the second test also stores it as CurrentDeviceMAC.
     */
    private static final String RING_ADDRESS = "C0:FF:EE:00:00:03";
    /** Room refuses the main thread: the test's reads and writes run on this one thread. */
    private static final ExecutorService ROOM = Executors.newSingleThreadExecutor();
    /**
     * The broadcast receiver adds to this list and the runUntil conditions read it; a
     * CopyOnWriteArrayList lets contains iterate while an add happens without throwing
     * ConcurrentModificationException.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Test
    public void aHighHeartRateSyncedFromTheRingPostsAnAlert() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // commit writes the preferences before returning, so they are in place before BleService
        // is created below.
        application.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit()
                .putString("UserDeviceMuseId", "5a17c3e9b2d40618")
                .putString("CurrentDeviceID", "000003000003")
                .putString("currentDeviceType", DeviceType.museRingOne.name())
                .commit();
        BleStandIns.phoneReady(application);
        RingStandIn ring = new RingStandIn(RING_ADDRESS);
        Date now = new Date();
        // A reading two minutes old at 123 bpm; the alert check further down looks for this number
        // in the notification text.
        ring.getReadings().heartRates.add(new Readings.HeartRate(new Date(now.getTime() - 120_000), 123, 97));
        ring.getReadings().sleepRR.add(new Readings.RRSeries(new Date(now.getTime() - 60_000), 980, 1010, 995));
        // The readings are filled in before attach, so they are already there when the app first
        // reads the ring.
        ring.attach(application);

        // The pairing screen: the scanned ring goes to BleService, which registers it.
        BleService bleService = Robolectric.buildService(BleService.class).create().get();
        // The receiver is registered before the scanned device is handed to BleService, so no
        // broadcast can go out before something is listening.
        IntentFilter filter = new IntentFilter("DEVICE_REGISTRATION_PENDING");
        filter.addAction("SETUP_COMPLETED");
        filter.addAction("RING_DATA_SYNCED");
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                events.add(intent.getAction());
            }
        }, filter, Context.RECEIVER_NOT_EXPORTED);
        ScanResult result = scan(application);
        // The manufacturer data stored under key 2868 is passed on as the advertised payload, and
        // its hex form is the serial used for the Room lookup at the end.
        byte[] advertised = result.getScanRecord().getManufacturerSpecificData().get(2868);
        String serial = ValueConverter.byteArrayToHex(advertised);
        bleService.addBluetoothDeviceToHashMap(new CustomBLEDevice(result.getDevice(), result.getRssi(), "SCANNED",
                advertised, DeviceType.museRingOne, serial));
        // The map entry for the address must be a MuseRing, or the cast throws and the test fails.
        MuseRing museRing = (MuseRing) bleService.getBluetoothDeviceFromHashMap(RING_ADDRESS);
        // Each step waits for the broadcast of the one before it: the registration is written only
        // once it is pending, and the device info is saved only after setup has completed.
        runUntil("DEVICE_REGISTRATION_PENDING", () -> events.contains("DEVICE_REGISTRATION_PENDING"));
        museRing.writeDeviceRegistration(true, true, "51c0e2aa",
                "2b7e151628aed2a6abf7158809cf4f3c762e7160f38b4da56a784d9045190cfe");
        runUntil("SETUP_COMPLETED", () -> events.contains("SETUP_COMPLETED"));
        museRing.saveDeviceInfoToDB(true);
        runUntil("RING_DATA_SYNCED", () -> events.contains("RING_DATA_SYNCED"));

        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both the title and "123 bpm" in the text must match, so another notification with the
        // same title does not end the wait.
        runUntil("the high heart rate alert", () -> {
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                if ("High heart rate alert".equals(n.extras.getString(Notification.EXTRA_TITLE))
                        && n.extras.getString(Notification.EXTRA_TEXT).contains("123 bpm")) return true;
            }
            return false;
        });
        // A non-null lastSyncedAt shows that the sync was recorded in Room as well as alerted on.
        assertNotNull(fetch(DeviceRoomRepository.getInstance(application), serial).lastSyncedAt);
    }

    /** The next test is another start of the app: this one's devices and notification factories go. */
    @After
    public void endTheProcess() throws Exception {
        // The map is static, so without clearing it the next test would find this test's ring
        // already registered.
        BleService.bluetoothObjectHashMap.clear();
        // Nulls the static instanceObject field of both factory classes by reflection; if that
        // field is renamed, getDeclaredField throws NoSuchFieldException and teardown fails.
        for (Class<?> type : new Class<?>[]{RingContinuosNotificationFactory.class, RingNotificationFactory.class}) {
            Field instance = type.getDeclaredField("instanceObject");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Test
    public void aPairedRingThatNeverSyncsGetsTheNotSyncedReminder() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        String serial = "000003000003";
        application.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit()
                .putString("CurrentDeviceID", serial)
                .putString("CurrentDeviceMAC", RING_ADDRESS)
                .putString("currentDeviceType", DeviceType.museRingOne.name())
                .commit();
        // What the pairing leaves: the ring's row and its UI state row; the ring is then out of reach.
        BleService bleService = Robolectric.buildService(BleService.class).create().get();
        DeviceRoomRepository devices = DeviceRoomRepository.getInstance(application);
        // The row is written on the ROOM thread and the test blocks up to 10 seconds for it; a
        // timeout throws and fails the test.
        ROOM.submit(() -> devices.upsertDeviceDataInSync(
                new DeviceInfo(serial, RING_ADDRESS, DeviceType.museRingOne.name()))).get(10, TimeUnit.SECONDS);
        BleService.setNextReadinessStoryTime(serial, 2);
        // The UI state row shows up some time after the upsert, so the test polls for it through
        // fetch before starting the service.
        runUntil("the ring's UI state row", () -> fetch(devices, serial) != null);

        // The app's start schedules the ring's reminders; the not-synced one shows 18 hours later.
        bleService.onStartCommand(new Intent(application, BleService.class), 0, 1);
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        runUntil("the not-synced reminder", () -> {
            // Each check moves the main looper's clock one hour and runs whatever became due. The
            // reminder scheduled 18 hours out therefore shows after about 18 checks, provided
            // runUntil keeps calling the condition that long.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                // The title uses a typographic apostrophe, not an ASCII one, and equals compares
                // it exactly.
                if ("Your Ring’s Been Busy!".equals(n.extras.getString(Notification.EXTRA_TITLE))) return true;
            }
            return false;
        });
    }

    /**
     * Reads through the ROOM thread and turns any checked failure or timeout into an
     * AssertionError, so it can be called from runUntil lambdas; it returns null while the ring
     * has no row.
     */
    private static UILogicEntity fetch(DeviceRoomRepository devices, String serial) {
        try {
            return ROOM.submit(() -> devices.fetchLastSyncedTimeAsPojo(serial)).get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Scans with one device-name filter per entry of ScanManualRingOneActivity.DEVICE_NAMES and
     * returns the first result the callback got between startScan and stopScan.
     */
    private static ScanResult scan(Context context) {
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        List<ScanResult> found = new ArrayList<>();
        List<ScanFilter> filters = new ArrayList<>();
        for (String name : ScanManualRingOneActivity.DEVICE_NAMES) filters.add(new ScanFilter.Builder().setDeviceName(name).build());
        ScanCallback callback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                found.add(result);
            }
        };
        scanner.startScan(filters, new ScanSettings.Builder().build(), callback);
        scanner.stopScan(callback);
        // Nothing is waited for, so a result must reach the callback during startScan; an empty
        // list makes get(0) throw IndexOutOfBoundsException.
        return found.get(0);
    }

}
