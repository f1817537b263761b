package com.privanix.musewatch.ui.fragment.ring.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.RingState;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * J37: after the ring home's sync of the night, the vitals card opens the vitals screen, whose
 * "Measure" offers the heart rate: the measurement screen reads it live from the ring stand-in
 * (66 bpm on the finger).
 */
public class RingVitalsFragmentTest extends RingState {

    @BeforeClass
    public static void steps() {
        System.setProperty("slept", lastNight());
        System.setProperty("steps", "idle:15000;tap:card_vital_whole;idle:3000;tap:ll_measure;idle:1000;tap:tv_heart_rate;idle:20000");
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        assertEquals("66", ((TextView) current.findViewById(R.id.tv_measured_value)).getText().toString());
    }
}
