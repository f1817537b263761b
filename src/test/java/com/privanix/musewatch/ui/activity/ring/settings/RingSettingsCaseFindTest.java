package com.privanix.musewatch.ui.activity.ring.settings;

import static org.junit.Assert.assertTrue;

import com.privanix.musewatch.RingState;
import com.privanix.musewatch.stub.ble.BleStandIns;
import com.privanix.musewatch.stub.ble.RingCaseStandIn;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * J42: from the ring home of the ring state (README's start command), the settings' case tab
 * "Find my case" sets the paired case stand-in beeping.
 */
public class RingSettingsCaseFindTest extends RingState {

    @BeforeClass
    public static void steps() {
        System.setProperty("steps", "idle:12000;tap:iv_settings;idle:3000;tap:Case;idle:2000;tap:Find my case;idle:5000");
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        assertTrue(((RingCaseStandIn) BleStandIns.find(CASE)).isBuzzing());
    }
}
