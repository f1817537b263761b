package com.privanix.musewatch.ui.fragment.ring.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.RingState;
import com.privanix.musewatch.adapter.ring.home.RingBreathingStylesAdapter;
import com.privanix.musewatch.enums.ring.GuidedBreathingPattern;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.ring.algorithms.ShortHRVAnalysis;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * J39: from the ring home of the ring state (README's start command), the add-log sheet's guided
 * breathing starts a "calm" session on the ring stand-in; stopped after its two minutes, the ring
 * syncs the session and the app asks for its feedback. "4 · A little better" and Done store the
 * rating 4 on the session and, after the loader's three turns, open the session's details.
 */
public class RingBreathingFragmentTest extends RingState {

    @BeforeClass
    public static void steps() {
        System.setProperty("steps", "idle:12000;tap:iv_add_log;tap:card_log_breathing;tap:calm;tap:Next;tap:tv_start;"
                + "idle:130000;tap:Stop;idle:1000;tap:bt_confirm;idle:3000;tap:4 · A little better;tap:Done;idle:7300");
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        NavController navController = ((NavHostFragment) ((FragmentActivity) current).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        assertEquals(R.id.ring_event_info, navController.getCurrentDestination().getId());
        String eventID = navController.getCurrentBackStackEntry().getArguments().getString("eventID");
        int feedback = Executors.newSingleThreadExecutor()
                .submit(() -> EventsRoomRepository.getInstance(RuntimeEnvironment.getApplication())
                        .fetchGuidedBreathingJoinedAsPojo(eventID).guidedBreathingEntity.feedback)
                .get(10, TimeUnit.SECONDS);
        assertEquals(4, feedback);
        // The session's short HRV is the RMSSD of its intervals: successive differences of 20 ms give 20.
        assertEquals(20.0, ShortHRVAnalysis.findMetrics(new ArrayList<>(List.of(800.0, 820.0, 800.0, 820.0, 800.0, 820.0, 800.0, 820.0))), 0.0);

        // The style shown selected at start (the ring's saved one) turns its glyph on before any row is tapped.
        RingBreathingStylesAdapter adapter = new RingBreathingStylesAdapter();
        adapter.submitList(List.of(RingUtils.getRingBreathingStyleModel(GuidedBreathingPattern.ModeOne_4_4_4_0),
                RingUtils.getRingBreathingStyleModel(GuidedBreathingPattern.ModeFour_3_3_3_0)));
        RingBreathingStylesAdapter.MyHolder holder = adapter.onCreateViewHolder(new FrameLayout(current), 0);
        adapter.onBindViewHolder(holder, 0);
        ((CompoundButton) holder.itemView.findViewById(R.id.sw_glyph)).setChecked(true);
        assertTrue(adapter.getCurrentList().get(0).isGlyphEnabled);
    }
}
