package com.privanix.musewatch.ui.fragment.ring.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.StartApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * J35: the ring home of the ring state (README's start command) syncs the ring stand-in; its
 * strain card opens the strain screen, which shows the day's average heart rate from the ring's readings
 * (StartApp.measured: 64 + (m / 10) % 12 bpm m minutes ago, every 10 minutes of the last six hours;
 * today's part of them, the mean cut to whole bpm) and the steps of the day's walk.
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
        java.time.LocalDate today = java.time.LocalDate.now();
        int sum = 0, count = 0;
        for (int minutes = 6 * 60; minutes > 0; minutes -= 10) {
            if (java.time.LocalDateTime.now().minusMinutes(minutes).toLocalDate().equals(today)) {
                sum += 64 + (minutes / 10) % 12;
                count++;
            }
        }
        assertEquals(String.valueOf(sum / count), ((TextView) current.findViewById(R.id.tv_avg_hr)).getText().toString());
        if (java.time.LocalDateTime.now().minusHours(2).toLocalDate().equals(today)) {
            assertEquals("2840", ((TextView) current.findViewById(R.id.tv_steps)).getText().toString());
        }
    }
}
