package com.privanix.musewatch.ui.fragment.ring.home;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.StartApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * J36: the ring home of the ring state (README's start command) syncs the ring stand-in; its
 * stress card opens the stress screen, which shows the latest stress score computed from the ring's heart rates.
 */
public class RingStressFragmentTest extends StartApp {

    @BeforeClass
    public static void steps() {
        System.setProperty("state", "ring");
        System.setProperty("steps", "idle:10000;tap:card_stress_whole;idle:2000");
    }

    @AfterClass
    public static void clear() {
        System.clearProperty("state");
        System.clearProperty("steps");
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        String shownValue = ((TextView) current.findViewById(R.id.tv_latest_stress)).getText().toString();
        assertTrue(shownValue, shownValue.matches("[0-9.]+"));
    }
}
