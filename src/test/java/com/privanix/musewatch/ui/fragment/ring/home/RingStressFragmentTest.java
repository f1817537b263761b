package com.privanix.musewatch.ui.fragment.ring.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.RingState;
import com.privanix.musewatch.utils.RingUtils;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * J36: the ring home of the ring state (README's start command) syncs the ring stand-in; its
 * stress card opens the stress screen, which shows the latest stress score computed from the ring's heart rates.
 * Those heart rates (StartApp.measured) stay within 64-75 bpm around their own mean, a resting pulse:
 * the score is in the low band (RingUtils.LOW_STRESS_LEVEL) and all the measured time is low stress.
 */
public class RingStressFragmentTest extends RingState {

    @BeforeClass
    public static void steps() {
        System.setProperty("steps", "idle:10000;tap:card_stress_whole;idle:2000");
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        String shownValue = ((TextView) current.findViewById(R.id.tv_latest_stress)).getText().toString();
        assertTrue(shownValue, shownValue.matches("[0-9.]+") && Double.parseDouble(shownValue) <= RingUtils.LOW_STRESS_LEVEL);
        assertEquals("Low", ((TextView) current.findViewById(R.id.tv_stress_level)).getText().toString());
        String low = ((TextView) current.findViewById(R.id.tv_low_stress_percentage)).getText().toString();
        assertTrue(low, low.endsWith("(100%)"));
    }
}
