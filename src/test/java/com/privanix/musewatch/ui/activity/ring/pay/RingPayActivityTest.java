package com.privanix.musewatch.ui.activity.ring.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.ring.pay.PaymentSetupState;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.ring.galmevex.GalmevexSecora;
import com.privanix.musewatch.room.SqlLiteDbHelper;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.pay.PaymentSettings;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.payments.PaymentsRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.ui.fragment.ring.pay.RingPayHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The ring pay screen, opened from its intent as the ring home opens it, for a ring stored in the
 * database with its payment settings: the pay home shows its tiles bound to the fragment, the
 * activity reads the ring's settings back from Room, and the back arrow closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RingPayActivityTest {

    private static final String RING = "a1b2c3d4e5f6";
    private static final String MAC = "A1:B2:C3:D4:E5:F6";

    @Test
    public void payHomeOpensForTheStoredRingAndGoesBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BleService.context = context;

        // The ring and its payment settings, written through the repositories. Room refuses the
        // main thread, so the reads and writes run on a worker, as the app's callers do.
        ExecutorService io = Executors.newSingleThreadExecutor();
        PaymentsRoomRepository payments = PaymentsRoomRepository.getInstance(context);
        io.submit(() -> DeviceRoomRepository.getInstance(context)
                .upsertDeviceDataInSync(new DeviceInfo(RING, MAC, DeviceType.museRingOne.name())))
                .get(10, TimeUnit.SECONDS);
        PaymentSettings settings = new PaymentSettings("pay-" + RING, RING, PaymentSetupState.COMPLETED);
        settings.paymentCountry = "India";
        settings.paymentEnabled = true;
        payments.upsertPaymentSettingsEntity(settings);
        long stored = System.currentTimeMillis() + 10_000L;
        while (io.submit(() -> payments.fetchPaymentSettingsAsPojo(RING)).get(10, TimeUnit.SECONDS) == null
                && System.currentTimeMillis() < stored) {
            Thread.sleep(20);
        }

        // The connected ring as BleService holds it, and the ring home whose window the pay
        // screen blurs behind its cards.
        MuseRing ring = new MuseRing(context, RING, "0011223344556677");
        ring.macAddress = MAC;
        BleService.bluetoothObjectHashMap.put(MAC.toLowerCase(), ring);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RingHomeActivity.homeWindow = home.getWindow();

        Intent intent = new Intent(context, RingPayActivity.class)
                .putExtra("deviceAddress", MAC)
                .putExtra("deviceSerialID", RING)
                .putExtra("paymentSetupState", PaymentSetupState.COMPLETED);
        RingPayActivity activity = Robolectric.buildActivity(RingPayActivity.class, intent).setup().get();

        // The activity found the ring and made the payment device of it.
        assertSame(ring, activity.museRing);
        assertNotNull(GalmevexSecora.Companion.getInstance());
        assertSame(ring, GalmevexSecora.Companion.getInstance().getMuseRing());
        assertSame(activity, activity.binding.getFragment());

        // The settings stored for the ring are read back on the IO dispatcher.
        long loaded = System.currentTimeMillis() + 10_000L;
        while (activity.getPaymentSettings() == null && System.currentTimeMillis() < loaded) {
            Thread.sleep(20);
        }
        assertNotNull(activity.getPaymentSettings());
        assertEquals("India", activity.getPaymentSettings().paymentCountry);
        assertEquals(PaymentSetupState.COMPLETED, activity.getPaymentSettings().paymentSetupState);

        // The nav host starts at the pay home, whose binding holds the fragment and its tiles.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertNotNull(host);
        assertEquals(R.id.ringPayHome, host.getNavController().getCurrentDestination().getId());
        Fragment fragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(fragment instanceof RingPayHomeFragment);
        RingPayHomeFragment payHome = (RingPayHomeFragment) fragment;
        assertSame(payHome, payHome.binding.getFragment());
        assertSame(payHome.binding.llRoot, RingPayHomeFragment.Companion.getRootPayHome());
        assertNotNull(payHome.requireView().findViewById(R.id.card_add_card));
        assertNotNull(payHome.requireView().findViewById(R.id.card_enable));
        assertNotNull(payHome.requireView().findViewById(R.id.card_remove));

        // The first click of the screen: the back arrow leaves the pay screen.
        View back = ((ViewGroup) payHome.binding.llRoot.getChildAt(0)).getChildAt(0);
        assertTrue(back.hasOnClickListeners());
        back.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        io.shutdown();
    }

    /**
     * The ring map, the payment device and the database are process-wide; each test starts without
     * them.
     */
    @After
    public void clearSingletons() throws Exception {
        BleService.bluetoothObjectHashMap.clear();
        GalmevexSecora.Companion.setInstance(null);
        RingHomeActivity.homeWindow = null;
        for (Class<?> type : new Class<?>[]{SqlLiteDbHelper.class, DeviceRoomRepository.class, PaymentsRoomRepository.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }
}
