/*
 * Checks TimeRangePicker's Time and TimeDuration values, and the listener callbacks the picker
 * fires from its setters and from a touch drag on a view laid out at 400 by 400. A TimeDuration
 * that ends before it starts wraps past midnight, so its length is end minus start plus 1440
 * minutes. recorder turns each callback into a string, so the order of start, end and duration
 * notifications can be compared as one list. touch sends synthetic MotionEvents straight to
 * onTouchEvent.
 */
package com.privanix.clockrangepicker;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** A TimeRangePicker's start, end and duration, with ranges that cross midnight. */
@RunWith(RobolectricTestRunner.class)
public class TimeRangePickerTest {

    @Test
    public void timeKeepsHourAndMinute() {
        TimeRangePicker.Time time = new TimeRangePicker.Time(22, 30);
        // 22 * 60 + 30 = 1350.
        assertEquals(1350, time.getTotalMinutes());
        assertEquals(22, time.getHour());
        assertEquals(30, time.getMinute());
        assertEquals("22:30", time.toString());
        // A count of minutes gives the same time of day, as SleepHomeFragmentViewModel builds a goal.
        assertEquals(8, new TimeRangePicker.Time(480).getHour());
        assertEquals(0, new TimeRangePicker.Time(480).getMinute());

        Calendar calendar = new TimeRangePicker.Time(6, 45).getCalendar();
        assertEquals(6, calendar.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, calendar.get(Calendar.MINUTE));
        // The Calendar from getCalendar has its seconds zeroed, not carried over from the current
        // clock.
        assertEquals(0, calendar.get(Calendar.SECOND));
    }

    @Test
    public void durationAcrossMidnight() {
        // The view models' default sleep schedule: 22:00 to 06:00.
        TimeRangePicker.TimeDuration night = new TimeRangePicker.TimeDuration(
                new TimeRangePicker.Time(22, 0), new TimeRangePicker.Time(6, 0));
        // The end comes before the start, so 360 - 1320 + 1440 = 480 minutes, or 8:00.
        assertEquals(480, night.getDurationMinutes());
        assertEquals(8, night.getHour());
        assertEquals(0, night.getMinute());

        TimeRangePicker.TimeDuration late = new TimeRangePicker.TimeDuration(
                new TimeRangePicker.Time(23, 40), new TimeRangePicker.Time(0, 15));
        // 15 - 1420 + 1440 = 35 minutes.
        assertEquals(35, late.getDurationMinutes());

        TimeRangePicker.TimeDuration day = new TimeRangePicker.TimeDuration(
                new TimeRangePicker.Time(9, 0), new TimeRangePicker.Time(17, 30));
        assertEquals(510, day.getDurationMinutes());
        // 1050 - 540 = 510 minutes; the duration prints its hours without a leading zero, so this
        // shows as "8:30".
        assertEquals("8:30", day.toString());

        // Equal ends are an empty range, which RingSleepScheduleViewModel refuses to save.
        assertEquals(0, new TimeRangePicker.TimeDuration(
                new TimeRangePicker.Time(7, 0), new TimeRangePicker.Time(7, 0)).getDurationMinutes());
    }

    @Test
    public void pickerReportsStartEndAndDuration() {
        TimeRangePicker picker = new TimeRangePicker(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        // The listener is attached before the setters, so their callbacks are recorded.
        picker.setOnTimeChangeListener(recorder(calls));

        picker.setStartTime(new TimeRangePicker.Time(23, 0));
        picker.setEndTime(new TimeRangePicker.Time(7, 30));

        assertEquals(23 * 60, picker.getStartTimeMinutes());
        assertEquals(7 * 60 + 30, picker.getEndTimeMinutes());
        // 450 - 1380 + 1440 = 510 minutes.
        assertEquals(510, picker.getDurationMinutes());
        assertEquals(510, picker.getDuration().getDurationMinutes());
        // Starting from the default 22:00-06:00: each end is reported, then the new duration.
        assertEquals(List.of("start 23:00", "duration 7:00", "end 7:30", "duration 8:30"), calls);

        // Setting an end to the time it already has tells nobody.
        calls.clear();
        // 450 minutes is 7:30, the end the picker already has, so no callback fires.
        picker.setEndTime(new TimeRangePicker.Time(450));
        assertEquals(List.of(), calls);
    }

    @Test
    public void draggingTheEndHandleAcrossTheDial() {
        TimeRangePicker picker = new TimeRangePicker(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.addView(picker);
        // Exact measure and layout specs fill in centerX, centerY and radius, which the touch
        // points below are computed from.
        picker.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 400, 400);
        List<String> calls = new ArrayList<>();
        picker.setOnTimeChangeListener(recorder(calls));

        // The end handle of 22:00-06:00 sits at three o'clock; it is dragged down to the bottom,
        // which is 12:00 on a 24-hour dial.
        float right = picker.centerX + picker.radius;
        touch(picker, MotionEvent.ACTION_DOWN, right, picker.centerY);
        // centerY + radius is the bottom of the dial.
        touch(picker, MotionEvent.ACTION_MOVE, picker.centerX, picker.centerY + picker.radius);
        touch(picker, MotionEvent.ACTION_UP, picker.centerX, picker.centerY + picker.radius);

        assertEquals(22 * 60, picker.getStartTimeMinutes());
        assertEquals(12 * 60, picker.getEndTimeMinutes());
        // 720 - 1320 + 1440 = 840 minutes, which is 14 hours.
        assertEquals(14 * 60, picker.getDurationMinutes());
        // Only the end handle moved, so no start callback is recorded.
        assertEquals(List.of("end 12:00", "duration 14:00"), calls);
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and the event time are the same instant, and metaState is 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        // The event came from obtain's pool, so it is handed back after dispatch.
        event.recycle();
    }

    static TimeRangePicker.OnTimeChangeListener recorder(List<String> calls) {
        return new TimeRangePicker.OnTimeChangeListener() {
            @Override
            public void onStartTimeChange(TimeRangePicker.Time startTime) {
                calls.add("start " + startTime);
            }

            @Override
            public void onEndTimeChange(TimeRangePicker.Time endTime) {
                calls.add("end " + endTime);
            }

            @Override
            public void onDurationChange(TimeRangePicker.TimeDuration duration) {
                calls.add("duration " + duration);
            }
        };
    }
}
