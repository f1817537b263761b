package com.privanix.musewatch.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** The day, week, sleep-day and server-date rules the screens and the sync jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {
    private TimeZone savedZone;

    @Before
    public void setZone() {
        savedZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    /** A local date and time in the default zone. */
    private static Date at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, 0);
        return calendar.getTime();
    }

    @Test
    public void dayWeekAndMonthBounds() {
        Date wednesday = at(2024, 5, 15, 10, 30);
        assertEquals(at(2024, 5, 15, 0, 0), TimeUtils.getStartOfDate(wednesday));
        assertEquals(at(2024, 5, 15, 23, 59).getTime() + 59_999, TimeUtils.getEndOfDate(wednesday).getTime());
        // Weeks run Sunday to Saturday and weekday indices start at 0 for Sunday.
        assertEquals(at(2024, 5, 12, 0, 0), TimeUtils.getCurrentStartOfWeek(wednesday));
        assertEquals(TimeUtils.getEndOfDate(at(2024, 5, 18, 0, 0)), TimeUtils.getCurrentEndOfWeek(wednesday));
        assertEquals(3, TimeUtils.getDayOfWeekFromDate(wednesday));
        assertEquals("wednesday", TimeUtils.daysOfWeek[3]);
        assertEquals(at(2024, 5, 1, 0, 0), TimeUtils.getStartOfMonth(wednesday));
        assertEquals(TimeUtils.getEndOfDate(at(2024, 2, 29, 0, 0)), TimeUtils.getEndOfMonth(at(2024, 2, 10, 8, 0)));
        // Monday 00:00 to the end of Sunday is 6 whole days, the last bucket index of a week.
        assertEquals(6, TimeUtils.getDifferenceInDays(TimeUtils.getEndOfDate(at(2024, 5, 19, 0, 0)), at(2024, 5, 13, 0, 0)));
        assertEquals(at(2024, 5, 12, 0, 0), TimeUtils.addDaysToDateAndGetStartOrEndOfDate(wednesday, -3, true));
        assertEquals(-1, TimeUtils.compareDateWithToday(TimeUtils.addDaysToDateAndGetDate(new Date(), -1)));
    }

    @Test
    public void differencesAreFirstMinusSecond() {
        Date start = at(2024, 5, 15, 22, 0), end = at(2024, 5, 16, 6, 30);
        assertEquals(8 * 3600 + 1800, TimeUtils.getDifferenceInSeconds(end, start));
        assertEquals(-510, TimeUtils.getDifferenceInMinutes(start, end));
        assertEquals(8, TimeUtils.getDifferenceInHours(end, start));
        assertEquals(510, TimeUtils.getSleepDurationMinutes(start, end));
        // Years count like an age.
        assertEquals(23, TimeUtils.getDifferenceInYears(at(2024, 5, 9, 0, 0), at(2000, 5, 10, 0, 0)));
        // A day that daylight saving shortens to 23 hours still counts as one day.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        assertEquals(1, TimeUtils.getDifferenceInDays(at(2024, 3, 11, 0, 0), at(2024, 3, 10, 0, 0)));
        assertEquals(62, TimeUtils.bitEncodeDays(RepeatModes.WEEKDAYS));
        assertEquals(0, TimeUtils.getDaysToNextOccurance(RepeatModes.EVERYDAY));
        assertEquals(-1, TimeUtils.getDaysToNextOccurance(RepeatModes.NOREPEAT));
    }

    @Test
    public void sleepDayRunsFrom8pmTo8pm() {
        Date monday = at(2024, 5, 13, 0, 0);
        assertEquals(at(2024, 5, 12, 20, 0), TimeUtils.getStartOfDateForSleep(monday));
        assertEquals(at(2024, 5, 13, 20, 0), TimeUtils.getEndOfDateForSleep(monday));
        // Both ends of one night give the evening it began.
        assertEquals(at(2024, 5, 12, 20, 0), TimeUtils.getStartOfDateForRingSleep(at(2024, 5, 12, 23, 0)));
        assertEquals(at(2024, 5, 12, 20, 0), TimeUtils.getStartOfDateForRingSleep(at(2024, 5, 13, 2, 0)));
        assertEquals(at(2024, 5, 13, 20, 0), TimeUtils.getSleepExitTime(at(2024, 5, 13, 2, 0)));
    }

    @Test
    public void serverFormatsAndUtcDates() {
        Date wednesday = at(2024, 5, 15, 10, 30);
        assertEquals("2024-05-15T05:00:00.000Z", TimeUtils.convertDateToISOFormat(wednesday));
        assertEquals(wednesday, TimeUtils.convertISOFormatToDate("2024-05-15T05:00:00.000Z"));
        assertEquals(wednesday, TimeUtils.convertISOFormatToDate("2024-05-15T10:30:00+05:30"));
        assertNull(TimeUtils.convertDateToISOFormat(null));
        assertNull(TimeUtils.convertISOFormatToDate("15/05/2024"));
        // Scores of a local day are keyed by that day at midnight UTC, late evening included.
        Date scoreDate = TimeUtils.getUTCDateForScore(at(2024, 5, 15, 23, 30));
        assertEquals("2024-05-15T00:00:00Z", TimeUtils.convertDateToUTCFormat(scoreDate));
        assertEquals(scoreDate, TimeUtils.getUTCDateForServerSync("2024-05-15T00:00:00Z"));
        assertEquals("2024-05-15T10:30:00.000Z", TimeUtils.convertDateToISOFormat(TimeUtils.getUTCDateFromDate(wednesday)));
        assertEquals("+05:30", TimeUtils.convertTimeZoneOffsetToString(19_800_000));
        assertEquals("-03:00", TimeUtils.convertTimeZoneOffsetToString(-10_800_000));
    }

    @Test
    public void screenFormats() {
        Date wednesday = at(2024, 5, 15, 10, 30);
        assertEquals("10:30 AM", TimeUtils.getDateIn12HrTimeFormat(wednesday));
        assertEquals("15 May, 10:30 AM", TimeUtils.getCustomTimeFormat(wednesday, "d MMM, hh:mm aa"));
        assertEquals("12 AM", TimeUtils.formatHourForGraph(0));
        assertEquals("1 PM", TimeUtils.formatHourForGraph(13));
        assertEquals("11 PM - 12 AM", TimeUtils.formatHourRangeForGraph(23));
        assertEquals("01 hr 30 min", TimeUtils.formatDurationForTextView(5400));
        assertEquals("45 min", TimeUtils.formatDurationForTextView(2700));
        assertEquals("00:28", TimeUtils.formatDurationWithColon(28));
        assertEquals("00:05:12", TimeUtils.formatSeconds(312));
        assertEquals("Sun", TimeUtils.getWeekDayName(0));
        assertEquals("Sat", TimeUtils.getXAxisDaysForBarGraph(7));
        assertEquals("", TimeUtils.getXAxisDaysForBarGraph(8));
    }
}
