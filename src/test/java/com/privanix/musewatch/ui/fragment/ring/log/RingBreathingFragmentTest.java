package com.privanix.musewatch.ui.fragment.ring.log;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.RingState;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * J39: from the ring home of the ring state (README's start command), the add-log sheet's guided
 * breathing starts a "calm" session on the ring stand-in; stopped after its two minutes, the ring
 * syncs the session and the app asks for its feedback.
 */
public class RingBreathingFragmentTest extends RingState {

    @BeforeClass
    public static void steps() {
        System.setProperty("steps", "idle:12000;tap:iv_add_log;tap:card_log_breathing;tap:calm;tap:Next;tap:tv_start;"
                + "idle:130000;tap:Stop;idle:1000;tap:bt_confirm;idle:3000");
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) current).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.ringBreathingFeedbackFragment, host.getNavController().getCurrentDestination().getId());
    }
}
