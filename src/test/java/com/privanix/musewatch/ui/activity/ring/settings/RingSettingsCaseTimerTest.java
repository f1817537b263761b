package com.privanix.musewatch.ui.activity.ring.settings;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.privanix.musewatch.R;
import com.privanix.musewatch.RingState;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * J43: from the ring home of the ring state (README's start command), the settings' case tab
 * timer tile opens the timer; "Start" sets and starts a 15 s timer on the case stand-in, and the
 * countdown shows once the case has started it.
 */
public class RingSettingsCaseTimerTest extends RingState {

    @BeforeClass
    public static void steps() {
        System.setProperty("steps", "idle:12000;tap:iv_settings;idle:3000;tap:Case;idle:2000;tap:sw_timer;idle:2000;tap:bt_start;idle:5000");
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        assertEquals(RingSettingsTileLongPressActivity.class, current.getClass());
        // The case answered TIMER_STARTED: the countdown took the timer settings' place.
        assertEquals(View.GONE, current.findViewById(R.id.ll_timer_settings).getVisibility());
    }
}
