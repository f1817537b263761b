package com.privanix.musewatch.ui.activity.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingHomeBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.SqlLiteDbHelper;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.relations.DeviceRingSettingsJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileActivity;
import com.privanix.musewatch.ui.fragment.ring.home.RingHomeFragment;
import com.privanix.musewatch.utils.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The ring home opens for the ring stored on the phone: RingHomeActivity hosts RingHomeFragment,
 * whose cards are bound for that ring, and the settings icon opens the ring's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class RingHomeActivityTest {

    private static final String RING = "a1b2c3d4e5f6";
    private static final String RING_MAC = "A1:B2:C3:D4:E5:F6";

    @Test
    public void opensTheHomeOfTheStoredRingAndItsSettings() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // What the application sets up at start (both are idempotent).
        SharedPref.init(context);
        RoomRepository.init(context);

        // The current device, the way the ring's pairing stores it; the first-run slides were seen.
        context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit()
                .putString("CurrentDeviceID", RING)
                .putString("CurrentDeviceMAC", RING_MAC)
                .putString("currentDeviceType", DeviceType.museRingOne.toString())
                .putBoolean("RingAppFirstTime", false)
                .commit();

        // The calibrated ring in the database, off the main thread (Room refuses the main thread).
        // Its settings go straight into the table: the repository would also send them to the ring.
        DeviceRoomRepository devices = DeviceRoomRepository.getInstance(context);
        ExecutorService io = Executors.newSingleThreadExecutor();
        io.submit(() -> {
            devices.upsertDeviceDataInSync(new DeviceInfo(RING, RING_MAC, DeviceType.museRingOne.name()));
            SqlLiteDbHelper.getInstance(context).deviceDao()
                    .upsertRingSettingEntity(RingSettingEntity.getDefaultValue(null, RING, true));
            DeviceRingSettingsJoined joined = devices.fetchDeviceRingSettingsJoinedAsPojo(RING);
            assertNotNull(joined);
            assertTrue(joined.ringSettingEntity.isCalibrated);
            return null;
        }).get(10, TimeUnit.SECONDS);
        io.shutdown();

        // The BLE service runs before the ring home opens, as the app's start leaves it.
        Robolectric.buildService(BleService.class).create();
        shadowOf(Looper.getMainLooper()).idle();

        RingHomeActivity activity = Robolectric.buildActivity(RingHomeActivity.class,
                new Intent(context, RingHomeActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RING, activity.deviceSerialID);
        assertEquals(RING_MAC, activity.macAddress);
        // The permission sheet that opens with the home names what it is for.
        assertEquals("Permissions for your ring", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView68)).getText().toString());

        // The nav host starts at the ring home.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertNotNull(host);
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(current instanceof RingHomeFragment);

        // Its layout is bound to the fragment and its view model, for the stored ring, and holds
        // the home cards.
        FragmentRingHomeBinding binding = DataBindingUtil.getBinding(current.requireView());
        assertNotNull(binding);
        assertSame(current, binding.getFragment());
        assertNotNull(binding.getViewModel());
        assertEquals(RING, binding.getViewModel().deviceSerialID);
        assertEquals(RING_MAC, binding.getViewModel().deviceAddress);
        assertTrue(binding.llCardsHolder.getChildCount() > 0);

        // The settings icon opens the ring's settings.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // screens started while opening (none for a calibrated ring past its first run)
        }
        binding.ivSettings.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RingSettingsTileActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(RING, started.getStringExtra("deviceSerialID"));
        assertEquals(RING_MAC, started.getStringExtra("deviceAddress"));
    }
}
