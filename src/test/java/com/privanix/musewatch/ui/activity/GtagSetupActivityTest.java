package com.privanix.musewatch.ui.activity;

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
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.privanix.musewatch.MuseWatchApplication;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentMuseGtagLandingBinding;
import com.privanix.musewatch.databinding.ItemGtagLandingCarouselBinding;
import com.privanix.musewatch.ui.activity.gtag.GtagPlansActivity;
import com.privanix.musewatch.ui.fragment.gtag.landing.GTagLandingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * GtagSetupActivity, started as DeviceSetupActivity starts it, shows the landing screen of its
 * navigation graph: GTagLandingFragment bound to its layout, the five achievement cards in the
 * carousel, and "Buy now" opening the plans screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MuseWatchApplication.class)
public class GtagSetupActivityTest {

    @Test
    public void landingIsBoundAndBuyNowOpensPlans() {
        Context context = RuntimeEnvironment.getApplication();
        // The Facebook SDK that PixelUtils logs through, set up as its init provider does on a
        // phone (the app id comes from the manifest there).
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.sdkInitialize(context);
        Intent intent = new Intent(context, GtagSetupActivity.class);
        GtagSetupActivity activity = Robolectric.buildActivity(GtagSetupActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_gtag_setup);
        assertNotNull(host);
        assertEquals(R.id.museGTagLanding, host.getNavController().getCurrentDestination().getId());
        Fragment landing = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(landing instanceof GTagLandingFragment);

        // The layout is bound to the fragment, and the carousel holds the five achievements.
        FragmentMuseGtagLandingBinding binding = DataBindingUtil.getBinding(landing.requireView());
        assertNotNull(binding);
        assertSame(landing, binding.getFragment());
        RecyclerView carousel = binding.recyAchieve;
        assertEquals(5, carousel.getAdapter().getItemCount());
        carousel.measure(1080, 1920);
        carousel.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder first = carousel.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        ItemGtagLandingCarouselBinding card = DataBindingUtil.getBinding(first.itemView);
        card.executePendingBindings();
        assertEquals("Lose weight", card.textView82.getText().toString());

        // Buy now goes to the plans activity of the graph.
        binding.btBuyNow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(GtagPlansActivity.class.getName(), next.getComponent().getClassName());
    }
}
