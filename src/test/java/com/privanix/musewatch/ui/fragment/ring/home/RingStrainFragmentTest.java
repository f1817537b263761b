package com.privanix.musewatch.ui.fragment.ring.home;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.StartApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * J35: the ring home of the ring state (README's start command) syncs the ring stand-in; its
 * strain card opens the strain screen, which shows the day's average heart rate from the ring's readings.
 */
public class RingStrainFragmentTest extends StartApp {

    @BeforeClass
    public static void steps() {
        System.setProperty("state", "ring");
        System.setProperty("steps", "idle:10000;tap:card_strain_whole;idle:2000");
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
        String shownValue = ((TextView) current.findViewById(R.id.tv_avg_hr)).getText().toString();
        assertTrue(shownValue, shownValue.matches("[0-9.]+"));
    }
}
