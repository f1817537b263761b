package com.privanix.musewatch.ui.activity.gtag;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.privanix.musewatch.room.SqlLiteDbHelper;

import org.junit.Test;

/**
 * J56: the GTag events' schedule screen (no control leads to it: the home removes its Events tab,
 * so the run goes there with -Dnavigate); the Activity tab's start and end times open their pickers
 * (tv_start_time, tv_end_time); the user picks Monday for the sleep schedule, drags the dial's
 * wake-up handle from 06:00 to 05:00 and saves it: it is stored as a weekly sleep event of 7 h
 * (420 minutes) and the home shows again.
 */
public class GtagEventTest extends GtagJobRun {

    @Test
    public void sleepScheduleIsSavedAsAWeeklyEvent() throws Exception {
        System.setProperty("navigate", "museGTagEventScheduleFragment");
        run("gtag", null, "tap:Activity;tap:tv_start_time;tap:tv_end_time;tap:Sleep;tap:tv_mon;rotate:picker:-15:90;"
                + "tap:Save schedule;idle:2000");

        assertEquals(GTagHomeActivity.class, shown().getClass());
        String event = read(() -> {
            try (Cursor rows = SqlLiteDbHelper.getInstance(context()).getOpenHelper().getReadableDatabase()
                    .query("SELECT type || ' ' || repeatMode || ' ' || scheduleDays || ' ' || ((endTime - startTime + 86400000) % 86400000 / 60000) FROM EventSchedule")) {
                return rows.moveToFirst() && rows.getCount() == 1 ? rows.getString(0) : null;
            }
        });
        assertEquals("Sleep Weekly [1,0,0,0,0,0,0] 420", event);
    }
}
