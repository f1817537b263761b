package com.privanix.musewatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.SqlLiteDbHelper;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.service.RingDataSyncService;
import com.privanix.musewatch.stub.ble.BleStandIns;
import com.privanix.musewatch.stub.ble.WatchStandIn;
import com.privanix.musewatch.room.entity.MuseHybridPreferences;
import com.privanix.musewatch.ui.activity.watch.WatchCalibrationActivity;
import com.privanix.musewatch.ui.activity.watch.WatchSetupNotificationsActivity;
import com.privanix.musewatch.ui.activity.watch.scanningDevice.ScanManualDeviceActivity;
import com.privanix.musewatch.utils.MuseDeviceTypes;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Set;

/**
 * Pairing a watch (J9) on the phone of the start command: a signed-in user (-Dstate=gtag) with a
 * MuseGrandeur stand-in in reach scans for it, pairs, registers it with the backend stand-in and
 * goes on with the watch's set-up: calibration, the activity tutorial, the step goal and the
 * notification check (J13).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = WatchPairingJobTest.PairingPhone.class, qualifiers = "w411dp-h891dp-xxhdpi", shadows = StartApp.PhoneReceiver.class)
public class WatchPairingJobTest {

    private static final String NEW_WATCH = "C0:FF:EE:00:00:10";

    /** The start command's phone with -Dstate=gtag and -Dmusewatch.ble=grandeur=NEW_WATCH, its own backend. */
    public static class PairingPhone extends StartApp.Phone {
        @Override
        public void onCreate() {
            ownBackend();
            System.setProperty("state", "gtag");
            System.setProperty("musewatch.ble", "grandeur=" + NEW_WATCH);
            try {
                super.onCreate();
            } finally {
                System.clearProperty("state");
                System.clearProperty("musewatch.ble");
            }
        }
    }

    private final StartApp phone = new StartApp();

    private static void ownBackend() {
        if (StartApp.Phone.backend != null) StartApp.Phone.backend.stop();
        StartApp.Phone.backend = null;
        System.clearProperty("musewatch.baseUrl");
        System.clearProperty("musewatch.bpBaseUrl");
    }

    @AfterClass
    public static void stopBackend() {
        ownBackend();
    }

    /** The phone binds the app's own services, as the start command does. */
    @Before
    public void bindServices() {
        Context context = RuntimeEnvironment.getApplication();
        for (Class<? extends Service> type : List.of(BleService.class, RingDataSyncService.class)) {
            Service service = phone.service(type).get();
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent(context, type), new ComponentName(context, type), service.onBind(new Intent(context, type)));
        }
    }

    private void tap(String name, long millis) throws Exception {
        StartApp.tap(phone.find(name, 0));
        phone.settle(millis);
    }

    @Test
    public void j9ScannedWatchIsPairedRegisteredAndSetUpWithItsStepGoalJ13TestNotificationReachesIt() throws Exception {
        // The phone's Bluetooth is off. A manual scan left (stopped) starts no scan when location is
        // switched; the one shown lists the watch once the user turns Bluetooth on at the system prompt.
        Context app = RuntimeEnvironment.getApplication();
        BluetoothAdapter bluetooth = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(bluetooth).setEnabled(false);
        ActivityController<ScanManualDeviceActivity> left = Robolectric.buildActivity(ScanManualDeviceActivity.class).setup().pause().stop();
        shadowOf(bluetooth).setEnabled(true);
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        long delivered = SystemClock.uptimeMillis() + 500;
        StartApp.runUntil("the broadcast", () -> SystemClock.uptimeMillis() >= delivered);
        assertNull(left.get().findViewById(R.id.iv_rescan).getAnimation());
        left.destroy();
        // #95 find 63: a watch bonded before stays listed beside the scanned one when the device table
        // changes (its observers told so, as by a write).
        BluetoothDevice bonded = bluetooth.getRemoteDevice("C0:FF:EE:00:00:11");
        shadowOf(bonded).setName("MuseWatch");
        shadowOf(bluetooth).setBondedDevices(Set.of(bonded));
        ActivityController<ScanManualDeviceActivity> listed = Robolectric.buildActivity(ScanManualDeviceActivity.class).setup();
        RecyclerView.Adapter<?> rows = ((RecyclerView) listed.get().findViewById(R.id.rv_device_list)).getAdapter();
        for (int k = 0; k < 2; k++) {
            if (k == 1) SqlLiteDbHelper.getInstance(app).getInvalidationTracker().notifyObserversByTableNames("DeviceInfo");
            long shown = System.currentTimeMillis() + 2000;
            StartApp.runUntil("the list", () -> System.currentTimeMillis() >= shown);
            assertEquals(2, rows.getItemCount());
        }
        listed.destroy();
        shadowOf(bluetooth).setBondedDevices(Set.of());
        shadowOf(bluetooth).setEnabled(false);
        phone.open(new Intent(app, ScanManualDeviceActivity.class));
        phone.settle(500);
        shadowOf(bluetooth).setEnabled(true);
        shadowOf(phone.current).receiveResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), Activity.RESULT_OK, null);
        phone.settle(2000);
        tap("tv_watch_name", 15000);
        // The warranty sheet's conditions link opens its page again after Back closed it.
        tap("tv_warranty_conditions", 1000);
        phone.back();
        phone.settle(1000);
        tap("tv_warranty_conditions", 1000);
        assertTrue(phone.find("wb_content", 0).isShown());
        phone.back();
        phone.settle(1000);
        tap("tv_agree", 5000);
        tap("tv_share", 10000);
        tap("tv_complete_watch_setup", 3000);

        assertEquals(WatchCalibrationActivity.class, phone.current.getClass());
        // The calibration's first page says what Go ahead does.
        assertTrue(((TextView) phone.find("textView18", 0)).getText().toString().contains("Go ahead"));
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        assertEquals(MuseDeviceTypes.museGrandeurWatch, prefs.getString("currentDeviceType", null));
        assertEquals(NEW_WATCH, prefs.getString("CurrentDeviceMAC", null).toUpperCase());
        // The watch is Room's device row and registered to the user at the backend.
        String serial = prefs.getString("CurrentDeviceID", null);
        DeviceInfo row = AppJobsTest.onWorker(() -> RoomRepository.getInstanceWithApplication(RuntimeEnvironment.getApplication())
                .getDeviceInfoAsPojo(serial));
        assertEquals(NEW_WATCH, row.getDeviceMacID());
        assertTrue(StartApp.Phone.backend.getLog().toString(), StartApp.Phone.backend.getLog().stream()
                .anyMatch(line -> line.startsWith("DEVICE " + serial.toLowerCase() + " registered to ")));

        // The set-up goes on: the time, the activity tutorial (the wearer walks 10 steps) and a step goal of the user's.
        tap("go_ahead", 3000);
        tap("go_ahead", 3000);
        tap("textView19", 2000);
        tap("go_ahead", 2000);
        tap("Start", 2000);
        ((WatchStandIn) BleStandIns.find(NEW_WATCH)).walk(10);
        phone.settle(3000);
        phone.type((EditText) phone.find("edit_step", 0), "7500");
        tap("textView46", 3000);
        assertEquals(WatchSetupNotificationsActivity.class, phone.current.getClass());
        assertEquals(7500, ((WatchStandIn) BleStandIns.find(NEW_WATCH)).getStepGoal());
        MuseHybridPreferences stored = AppJobsTest.onWorker(() -> RoomRepository.getInstanceWithApplication(RuntimeEnvironment.getApplication())
                .getDeviceInfoJoinedWithPreferenceAsPojo(serial).devicePreferences);
        assertEquals(7500, stored.getActivityGoal().get("stepGoal").getAsInt());

        // J13: the call page's permissions and demo call, then the check page forwards the test push to the watch.
        for (int k = 0; k < 2; k++) {
            tap("tv_lets_do_it", 500);
            tap("tv_give_permission", 500);
            phone.allow();
        }
        phone.settle(500);
        tap("tv_call_me", 2000);
        tap("tv_button_submit", 1000);
        phone.push("testNotification", "Test notification");
        phone.settle(2500);
        assertEquals(1, ((WatchStandIn) BleStandIns.find(NEW_WATCH)).getAppAlerts().size());
    }
}
