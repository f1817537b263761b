package com.privanix.musewatch.ui.fragment.ring.home.events;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.RingState;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * J40: after the ring home's sync of the night, the sleep screen's night opens its event details:
 * the six and a half hours of the sleep event and the share of each stage staged from the epochs.
 */
public class RingEventInfoFragmentTest extends RingState {

    @BeforeClass
    public static void steps() {
        System.setProperty("slept", "22:30-05:00");
        System.setProperty("steps", "idle:15000;tap:card_sleep_whole;idle:3000;tap:textView145;idle:3000");
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        String event = ((TextView) current.findViewById(R.id.tv_event_date)).getText().toString();
        String deep = ((TextView) current.findViewById(R.id.tv_deep_percent)).getText().toString();
        assertTrue(event, event.endsWith("( 06h 30m )"));
        assertTrue(deep, deep.matches(".*min \\([0-9]+%\\)"));
    }
}
