package com.privanix.musewatch.ui.activity.ring.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static com.privanix.musewatch.StartApp.runUntil;

import android.app.Activity;
import android.app.Application;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galmevex.sec.core.ApiUrl;
import com.galmevex.sec.stub.PaymentServiceStandIn;
import com.galmevex.sec.utils.Hex;
import com.privanix.musewatch.MuseWatchApplication;
import com.privanix.musewatch.R;
import com.privanix.musewatch.converter.ValueConverter;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.ring.pay.PaymentSetupState;
import com.privanix.musewatch.models.CustomBLEDevice;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.ring.galmevex.GalmevexSecora;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.SqlLiteDbHelper;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.pay.PaymentSettings;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.payments.PaymentsRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.stub.ble.BleStandIns;
import com.privanix.musewatch.stub.ble.RingStandIn;
import com.privanix.musewatch.stub.ble.SecureElementStandIn;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.ui.activity.ring.setup.ScanManualRingOneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The ring pay jobs on a ring connected through BleService to its stand-in (stubs/.../RingStandIn)
 * and the secure element of its payment chip, against the payment service stand-in: J47 from the pay
 * screen of a ring whose payment setup isn't done, through the setup to a card installed on the
 * secure element and removed again; J48 from the developer pay screen, whose CIN read from the
 * secure element leads to the test screen's delivery by hand.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MuseWatchApplication.class)
public class RingPayJobsTest {

    private static final String RING = "C0:FF:EE:00:00:03";
    private static final String USER_ID = "5a17c3e9b2d40618";
    // The instances of the pay app and the test app that the payment service installs.
    private static final String PAY_INSTANCE = "a0000000041010af1cc990";
    private static final String TEST_INSTANCE = "a0000000041010c8ed2dad";

    private final List<String> events = new CopyOnWriteArrayList<>();
    private SecureElementStandIn secureElement;
    private PaymentServiceStandIn server;
    private String serial;
    private Activity shown;

    @Before
    public void connectTheRing() throws Exception {
        server = new PaymentServiceStandIn(0);
        server.start();
        System.setProperty(ApiUrl.PROPERTY, server.getBaseUrl());

        Application application = RuntimeEnvironment.getApplication();
        application.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit()
                .putString("UserDeviceMuseId", USER_ID).commit();
        RoomRepository.init(application);
        BleStandIns.phoneReady(application);
        RingStandIn ring = new RingStandIn(RING);
        secureElement = (SecureElementStandIn) ring.getSecureElement();
        ring.attach(application);

        // The ring's pairing: the scan finds it, BleService connects it and it is registered.
        ScanResult result = scan(application);
        byte[] advertised = result.getScanRecord().getManufacturerSpecificData().get(2868);
        serial = ValueConverter.byteArrayToHex(advertised);
        listen(application, "DEVICE_REGISTRATION_PENDING", "SETUP_COMPLETED");
        BleService bleService = Robolectric.buildService(BleService.class).create().get();
        bleService.addBluetoothDeviceToHashMap(new CustomBLEDevice(result.getDevice(), result.getRssi(), "SCANNED",
                advertised, DeviceType.museRingOne, serial));
        MuseRing museRing = (MuseRing) bleService.getBluetoothDeviceFromHashMap(RING);
        museRing.setMaxConnectionRetryLimit(5);
        runUntil("DEVICE_REGISTRATION_PENDING", () -> events.contains("DEVICE_REGISTRATION_PENDING"));
        museRing.writeDeviceRegistration(true, true, "51c0e2aa",
                "2b7e151628aed2a6abf7158809cf4f3c762e7160f38b4da56a784d9045190cfe");
        runUntil("SETUP_COMPLETED", () -> events.contains("SETUP_COMPLETED"));
        ExecutorService io = Executors.newSingleThreadExecutor();
        io.submit(() -> DeviceRoomRepository.getInstance(application)
                .upsertDeviceDataInSync(new DeviceInfo(serial, RING, DeviceType.museRingOne.name())))
                .get(10, TimeUnit.SECONDS);
        io.shutdown();
        // The ring home, whose window the pay screens blur behind their cards.
        RingHomeActivity.homeWindow = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
    }

    @Test
    public void j47SetsUpPaymentThenAddsAndRemovesACard() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The ring home opens the pay screen with the ring's setup state, none yet: the setup runs.
        RingPayActivity pay = Robolectric.buildActivity(RingPayActivity.class,
                new Intent(context, RingPayActivity.class)
                        .putExtra("deviceAddress", RING)
                        .putExtra("deviceSerialID", serial)).setup().get();
        shown = pay;
        assertEquals(R.id.ringPayBatchingWelcome, pay.navController.getCurrentDestination().getId());
        tap(R.id.appCompatButton6);
        Spinner countries = shown.findViewById(R.id.sp_country);
        countries.setSelection(((ArrayAdapter<String>) countries.getAdapter()).getPosition("India"));
        idle(100);
        tap(R.id.tv_next);
        tap(R.id.appCompatButton6);
        assertEquals(R.id.ringPayHome, pay.navController.getCurrentDestination().getId());
        PaymentsRoomRepository payments = PaymentsRoomRepository.getInstance(context);
        PaymentSettings[] stored = new PaymentSettings[1];
        ExecutorService io = Executors.newSingleThreadExecutor();
        runUntil("the completed payment settings", () -> {
            try {
                stored[0] = io.submit(() -> payments.fetchPaymentSettingsAsPojo(serial)).get(10, TimeUnit.SECONDS);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return stored[0] != null && stored[0].paymentSetupState == PaymentSetupState.COMPLETED;
        });
        io.shutdown();
        assertEquals("India", stored[0].paymentCountry);
        assertTrue(stored[0].paymentEnabled);

        // Add card: the delivery asks for the e-mail, then the card; a wrong number is refused.
        tap(R.id.card_add_card);
        DeliveryUiActivity delivery = next(pay, DeliveryUiActivity.class);
        runUntil("the e-mail field", () -> shown.findViewById(R.id.edit_text) != null);
        ((EditText) shown.findViewById(R.id.edit_text)).setText("user@example.com");
        tap(R.id.continueButton);
        runUntil("the card form", () -> shown.findViewById(R.id.et_number) != null);
        ((EditText) shown.findViewById(R.id.et_month)).setText("12");
        ((EditText) shown.findViewById(R.id.et_year)).setText("30");
        ((EditText) shown.findViewById(R.id.et_cvv)).setText("123");
        ((EditText) shown.findViewById(R.id.et_number)).setText("4000 0000 0040 1235");
        tap(R.id.continueButton);
        assertEquals("Wrong payment card format used", ShadowToast.getTextOfLatestToast());
        assertTrue(shown.findViewById(R.id.et_number) instanceof EditText);
        ((EditText) shown.findViewById(R.id.et_number)).setText("4000 0000 0040 1234");
        tap(R.id.continueButton);
        runUntil("the terms", () -> withText(shown.getWindow().getDecorView(), "Accept") != null);
        withText(shown.getWindow().getDecorView(), "Accept").performClick();
        TextView status = delivery.findViewById(R.id.tv_result_status);
        runUntil("the result", () -> status.getText().length() > 0);
        assertEquals("Payment Card Added successfully", status.getText().toString());
        // The card applet is installed on the ring's secure element and holds the card's data.
        assertTrue(secureElement.getInstances().contains(PAY_INSTANCE));
        assertNotNull(secureElement.getData(PAY_INSTANCE, "0101"));

        // Remove: no question asked, the applet is deleted.
        delivery.finish();
        shown = pay;
        tap(R.id.card_remove);
        DeliveryUiActivity removal = next(pay, DeliveryUiActivity.class);
        TextView removed = removal.findViewById(R.id.tv_result_status);
        runUntil("the removal", () -> removed.getText().length() > 0);
        assertEquals("Payment Card Removed successfully", removed.getText().toString());
        assertFalse(secureElement.getInstances().contains(PAY_INSTANCE));
    }

    @Test
    public void j48TestScreensReadTheCinAndInstallAnAppOnTheSecureElement() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The developer pay screen for the ring (started as `am start` with the ring's address).
        RingMusePayHomeActivity home = Robolectric.buildActivity(RingMusePayHomeActivity.class,
                new Intent(context, RingMusePayHomeActivity.class)
                        .putExtra("deviceAddress", RING)
                        .putExtra("deviceSerialID", serial)).setup().get();
        shown = home;
        idle(500);
        assertEquals("Connected", ((TextView) home.findViewById(R.id.tv_connection_status)).getText().toString());
        tapText("Get CIN");
        EditText cin = home.findViewById(R.id.et_cin_number);
        runUntil("the CIN", () -> cin.getText().length() > 0);
        assertEquals(Hex.INSTANCE.encodeHex(secureElement.getCin()), cin.getText().toString());
        tapText("Service delivery");
        RingPayTestActivity test = next(home, RingPayTestActivity.class);
        assertEquals("CIN NUMBER - " + cin.getText(), ((TextView) test.findViewById(R.id.tv_cin)).getText().toString());

        // A delivery by hand: the test app's install.
        ((EditText) test.findViewById(R.id.et_app_id)).setText("c8ed2dad");
        ((EditText) test.findViewById(R.id.et_service_id)).setText("install");
        tap(R.id.bt_custom_install);
        ViewGroup output = test.findViewById(R.id.ll_ui_layout);
        runUntil("the delivery's end", () -> output.getChildCount() > 0
                && withTextStarting(output, "Delivery finished") != null);
        String finished = withTextStarting(output, "Delivery finished").getText().toString();
        assertTrue(finished, finished.contains("Suceeded: true"));
        assertTrue(finished, finished.contains("App installed"));
        assertEquals(Collections.singletonList(TEST_INSTANCE), secureElement.getInstances());
    }

    @After
    public void stop() throws Exception {
        System.clearProperty(ApiUrl.PROPERTY);
        server.stop();
        BleService.bluetoothObjectHashMap.clear();
        GalmevexSecora.Companion.setInstance(null);
        RingHomeActivity.homeWindow = null;
        // The database and its repositories are process-wide; the next test starts without them.
        for (Class<?> type : new Class<?>[]{SqlLiteDbHelper.class, DeviceRoomRepository.class,
                PaymentsRoomRepository.class, RoomRepository.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    private void tap(int id) throws InterruptedException {
        View view = shown.findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle(500);
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shown = activity;
        return activity;
    }

    private void tapText(String text) throws InterruptedException {
        View view = withText(shown.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
        idle(500);
    }

    private static TextView withTextStarting(View view, String start) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(start)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withTextStarting(((ViewGroup) view).getChildAt(i), start);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The ring setup's manual scan, one name filter per ring name. */
    private static ScanResult scan(Context context) {
        BluetoothLeScanner scanner = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter().getBluetoothLeScanner();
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

    /**
     * Lets time pass on the main looper, 20 ms at a time, while the ring's radio, the app's
     * Bluetooth thread and the payment service work in real time.
     */
    private static void idle(long millis) throws InterruptedException {
        for (long run = 0; run < millis; run += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

}
