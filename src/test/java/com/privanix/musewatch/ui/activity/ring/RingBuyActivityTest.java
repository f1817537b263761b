package com.privanix.musewatch.ui.activity.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingWelcomeBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.ui.fragment.ring.buy.RingVerifyEmailFragment;
import com.privanix.musewatch.ui.fragment.ring.buy.RingWelcomeFragment;
import com.privanix.musewatch.utils.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

/**
 * The ring order screen opens on the welcome screen; with no order stored on the phone, "complete
 * your order" leads to the email check that finds the order.
 */
@RunWith(RobolectricTestRunner.class)
public class RingBuyActivityTest {

    @Test
    public void welcomeScreenIsBoundAndCompleteOrderWithoutStoredOrdersAsksForTheEmail() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // What the application sets up at start (both are idempotent).
        SharedPref.init(context);
        RoomRepository.init(context);
        // The ring images were fetched today, so the screen does not ask the backend for them again.
        context.getSharedPreferences("RingImagePreference", Context.MODE_PRIVATE).edit()
                .putLong("RingColorImagesDate", new Date().getTime())
                .commit();

        Intent intent = new Intent(context, RingBuyActivity.class);
        ActivityController<RingBuyActivity> controller = Robolectric.buildActivity(RingBuyActivity.class, intent);
        RingBuyActivity activity = controller.get();
        activity.setTheme(R.style.Theme_MuseWatch);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();

        // The activity hosts the order graph, which starts on the welcome screen.
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_ring_setup);
        assertNotNull(navHost);
        NavController navController = navHost.getNavController();
        assertEquals(R.id.ringWelcomeFragment, navController.getCurrentDestination().getId());
        Fragment current = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(current instanceof RingWelcomeFragment);

        // Its layout is bound to the fragment: the buttons have their click listeners.
        FragmentRingWelcomeBinding binding = DataBindingUtil.getBinding(current.requireView());
        assertNotNull(binding);
        assertSame(current, binding.getFragment());
        assertTrue(binding.appCompatButton.hasOnClickListeners());
        assertTrue(binding.appCompatButton2.hasOnClickListeners());
        assertTrue(binding.tvContactSupport.hasOnClickListeners());

        // "Complete your order" reads the stored orders (none here) and opens the email check; a
        // second tap before they load opens it once, without a crash.
        binding.appCompatButton.performClick();
        binding.appCompatButton.performClick();
        for (int i = 0; i < 200 && navController.getCurrentDestination().getId() == R.id.ringWelcomeFragment; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(R.id.ringVerifyEmail, navController.getCurrentDestination().getId());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RingVerifyEmailFragment);
    }
}
