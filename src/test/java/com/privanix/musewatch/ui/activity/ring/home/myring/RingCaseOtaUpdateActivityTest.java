package com.privanix.musewatch.ui.activity.ring.home.myring;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.StartApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * J44: the ring home of the ring state (README's start command) finds newer ring firmware at the
 * backend stand-in; settings' "Update available" opens the update, which downloads the image, checks
 * its checksum and installs it on the ring stand-in over AMOTA.
 */
public class RingCaseOtaUpdateActivityTest extends StartApp {

    @BeforeClass
    public static void steps() {
        System.setProperty("state", "ring");
        System.setProperty("steps", "idle:10000;tap:iv_settings;idle:3000;tap:ll_update_available;idle:3000;"
                + "tap:tv_button_update;idle:30000");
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
        // The update screen returns to the settings once done: its result is read on it.
        Activity update = null;
        for (Activity activity : ACTIVITIES) {
            if (activity instanceof RingCaseOtaUpdateActivity) update = activity;
        }
        assertEquals("Installation complete. Setting up the device.",
                ((TextView) update.findViewById(R.id.tv_heading2)).getText().toString());
    }
}
