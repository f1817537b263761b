package com.privanix.musewatch.utils;

import android.content.Context;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ActivityGraphViewMode;
import com.privanix.musewatch.models.BarchartModel;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date arithmetic and date formats of the app. Unless a method says otherwise it works in the
 * phone's time zone.
 * <p>
 * Days: a day starts at 00:00:00.000 and ends at 23:59:59.999. Weeks run Sunday to Saturday, and
 * weekday indices are 0 for Sunday to 6 for Saturday, the order of every daysEnabled/repeatDays
 * array. Months are Calendar months, 0 for January.
 * <p>
 * Differences: getDifferenceInX(a, b) is a - b, truncated towards zero. Days and years are
 * counted on the wall clock, so a daylight saving change does not make a day short.
 * <p>
 * Sleep days: the sleep of day D runs from D-1 20:00 to D 20:00 (SLEEP_DAY_START_HOUR), so a
 * night that starts Sunday 22:00 belongs to Monday.
 * <p>
 * Server formats: dates go to the server as ISO 8601 in UTC, "2024-05-01T16:30:00.000Z". Ring
 * summaries and scores are keyed by "UTC dates": the local calendar day (or local wall-clock time)
 * written as the same fields in UTC, so a score of 1 May is 2024-05-01T00:00:00Z in every time
 * zone.
 */
public class TimeUtils {

    public static final long sixHoursInMilliSeconds = 6 * 60 * 60 * 1000L;
    public static final long twoHoursInMilliSeconds = 2 * 60 * 60 * 1000L;

    /**
     * Lower-case weekday names by weekday index, Sunday first.
     */
    public static final String[] daysOfWeek = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};

    /**
     * Hour at which the sleep day of the next calendar day begins.
     */
    public static final int SLEEP_DAY_START_HOUR = 20;

    private static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    /**
     * Accepted when parsing server dates, tried in this order. Patterns without a zone are read as
     * UTC, except the bare date, which is a local day.
     */
    private static final String[] PARSE_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd:HH:mm:ssXXX",
    };

    /**
     * Fixed day the schedule times are stored on, when only their time of day matters.
     */
    private static final int DEFAULT_YEAR = 2000, DEFAULT_MONTH = Calendar.JANUARY, DEFAULT_DAY = 2;

    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    // ----------------------------------------------------------------------------------------
    // Now
    // ----------------------------------------------------------------------------------------

    public static Date getCurrentDate() {
        return new Date();
    }

    public static Date getCurrentDateTime() {
        return new Date();
    }

    public static Date getCurrentStartOfDate() {
        return getStartOfDate(new Date());
    }

    public static Date getCurrentEndOfDate() {
        return getEndOfDate(new Date());
    }

    public static Date getCurrentStartOfWeek() {
        return getCurrentStartOfWeek(new Date());
    }

    public static Date getCurrentEndOfWeek() {
        return getCurrentEndOfWeek(new Date());
    }

    public static Date getCurrentStartOfMonth() {
        return getStartOfMonth(new Date());
    }

    public static Date getCurrentEndOfMonth() {
        return getEndOfMonth(new Date());
    }

    /**
     * One hour before now.
     */
    public static Date getLastHourDate() {
        return new Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1));
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 0 for January, as Calendar.set expects it.
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /**
     * Day of the month.
     */
    public static int getDate() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Hour of the day, 0 to 23.
     */
    public static int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /**
     * Minutes since midnight.
     */
    public static int getTodayMinutes() {
        return getHour() * 60 + getMinute();
    }

    /**
     * Today's weekday index, 0 for Sunday.
     */
    public static int getDayOfWeek() {
        return getDayOfWeekFromDate(new Date());
    }

    // ----------------------------------------------------------------------------------------
    // Fields of a date
    // ----------------------------------------------------------------------------------------

    /**
     * Day of the month of date.
     */
    public static int getDate(Date date) {
        return calendarOf(date).get(Calendar.DAY_OF_MONTH);
    }

    public static int getDateFromDate(Date date) {
        return calendarOf(date).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 0 for January.
     */
    public static int getMonthFromDate(Date date) {
        return calendarOf(date).get(Calendar.MONTH);
    }

    public static int getYearFromDate(Date date) {
        return calendarOf(date).get(Calendar.YEAR);
    }

    public static int getHourFromDate(Date date) {
        return calendarOf(date).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinuteFromDate(Date date) {
        return calendarOf(date).get(Calendar.MINUTE);
    }

    /**
     * Weekday index of date, 0 for Sunday to 6 for Saturday.
     */
    public static int getDayOfWeekFromDate(Date date) {
        return calendarOf(date).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    // ----------------------------------------------------------------------------------------
    // Day, week and month bounds
    // ----------------------------------------------------------------------------------------

    public static Date getStartOfDate(Date date) {
        Calendar calendar = calendarOf(date);
        setStartOfDay(calendar);
        return calendar.getTime();
    }

    public static Date getEndOfDate(Date date) {
        Calendar calendar = calendarOf(date);
        setEndOfDay(calendar);
        return calendar.getTime();
    }

    /**
     * Sunday 00:00 of the week of date.
     */
    public static Date getCurrentStartOfWeek(Date date) {
        Calendar calendar = calendarOf(date);
        calendar.add(Calendar.DATE, -(calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        setStartOfDay(calendar);
        return calendar.getTime();
    }

    /**
     * Saturday 23:59:59.999 of the week of date.
     */
    public static Date getCurrentEndOfWeek(Date date) {
        Calendar calendar = calendarOf(date);
        calendar.add(Calendar.DATE, Calendar.SATURDAY - calendar.get(Calendar.DAY_OF_WEEK));
        setEndOfDay(calendar);
        return calendar.getTime();
    }

    public static Date getCurrentStartOfMonth(Date date) {
        return getStartOfMonth(date);
    }

    public static Date getCurrentEndOfMonth(Date date) {
        return getEndOfMonth(date);
    }

    /**
     * The first of the month of date, 00:00.
     */
    public static Date getStartOfMonth(Date date) {
        Calendar calendar = calendarOf(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        setStartOfDay(calendar);
        return calendar.getTime();
    }

    /**
     * The last day of the month of date, 23:59:59.999.
     */
    public static Date getEndOfMonth(Date date) {
        Calendar calendar = calendarOf(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        setEndOfDay(calendar);
        return calendar.getTime();
    }

    // ----------------------------------------------------------------------------------------
    // Arithmetic
    // ----------------------------------------------------------------------------------------

    /**
     * Adds amount of a Calendar field (Calendar.DATE, Calendar.MINUTE ...); negative amounts go
     * back.
     */
    public static Date addFieldToDate(Date date, int calendarField, int amount) {
        Calendar calendar = calendarOf(date);
        calendar.add(calendarField, amount);
        return calendar.getTime();
    }

    public static Date getModifiedDateAfterIncrementing(Date date, int calendarField, int amount) {
        return addFieldToDate(date, calendarField, amount);
    }

    /**
     * Same time of day, days later (earlier when negative).
     */
    public static Date addDaysToDateAndGetDate(Date date, int days) {
        return addFieldToDate(date, Calendar.DATE, days);
    }

    public static Date addMinutesToDateAndGetDate(Date date, int minutes) {
        return addFieldToDate(date, Calendar.MINUTE, minutes);
    }

    /**
     * The start (isStartOfDate true) or the end of the day days after date.
     */
    public static Date addDaysToDateAndGetStartOrEndOfDate(Date date, int days, boolean isStartOfDate) {
        Date shifted = addDaysToDateAndGetDate(date, days);
        return isStartOfDate ? getStartOfDate(shifted) : getEndOfDate(shifted);
    }

    /**
     * Now, days days ago.
     */
    public static Date subtractDaysAndGetDate(int days) {
        return addDaysToDateAndGetDate(new Date(), -days);
    }

    public static int getDifferenceInSeconds(Date date1, Date date2) {
        return (int) TimeUnit.MILLISECONDS.toSeconds(date1.getTime() - date2.getTime());
    }

    public static int getDifferenceInMinutes(Date date1, Date date2) {
        return (int) TimeUnit.MILLISECONDS.toMinutes(date1.getTime() - date2.getTime());
    }

    public static int getDifferenceInHours(Date date1, Date date2) {
        return (int) TimeUnit.MILLISECONDS.toHours(date1.getTime() - date2.getTime());
    }

    /**
     * Whole days from date2 to date1 on the wall clock: Monday 00:00 to Sunday 23:59:59 of the
     * same week gives 6, Monday 10:00 to Tuesday 09:00 gives 0.
     */
    public static int getDifferenceInDays(Date date1, Date date2) {
        return (int) TimeUnit.MILLISECONDS.toDays(wallClockMillis(date1) - wallClockMillis(date2));
    }

    /**
     * Whole years from date2 to date1, counted like an age: 2000-05-10 to 2024-05-09 gives 23.
     */
    public static int getDifferenceInYears(Date date1, Date date2) {
        boolean negative = date1.before(date2);
        Calendar later = calendarOf(negative ? date2 : date1);
        Calendar earlier = calendarOf(negative ? date1 : date2);
        int years = later.get(Calendar.YEAR) - earlier.get(Calendar.YEAR);
        earlier.add(Calendar.YEAR, years);
        if (earlier.after(later)) years--;
        return negative ? -years : years;
    }

    /**
     * Age in years of a date of birth in a server format (ISO). A missing or unreadable date
     * gives 0.
     */
    public static int getDifferenceFromCurrentDayInYears(String isoDate) {
        Date date = convertISOFormatToDate(isoDate);
        if (date == null) return 0;
        return getDifferenceInYears(new Date(), date);
    }

    /**
     * Seconds since the start of the day of date.
     */
    public static long getDifferenceInSecondsFromStartOfDate(Date date) {
        return TimeUnit.MILLISECONDS.toSeconds(date.getTime() - getStartOfDate(date).getTime());
    }

    /**
     * Minutes from start to end.
     */
    public static int getSleepDurationMinutes(Date startTime, Date endTime) {
        return getDifferenceInMinutes(endTime, startTime);
    }

    public static int getHoursFromTotalSeconds(int totalSeconds) {
        return totalSeconds / 3600;
    }

    /**
     * Minutes left over after the whole hours: 3725 s gives 2.
     */
    public static int getRemainingMinutesFromTotalSeconds(int totalSeconds) {
        return (totalSeconds % 3600) / 60;
    }

    // ----------------------------------------------------------------------------------------
    // Comparisons
    // ----------------------------------------------------------------------------------------

    public static boolean isToday(Date date) {
        return date != null && areDatesEqual(date, new Date());
    }

    /**
     * True when both fall on the same calendar day.
     */
    public static boolean areDatesEqual(Date date1, Date date2) {
        if (date1 == null || date2 == null) return false;
        return getStartOfDate(date1).equals(getStartOfDate(date2));
    }

    /**
     * Calendar days from today to date: 0 today, -1 yesterday, 1 tomorrow.
     */
    public static int compareDateWithToday(Date date) {
        return getDifferenceInDays(getStartOfDate(date), getStartOfDate(new Date()));
    }

    /**
     * Inclusive at both ends.
     */
    public static boolean isBetweenDates(Date date, Date startDate, Date endDate) {
        return date.compareTo(startDate) >= 0 && date.compareTo(endDate) <= 0;
    }

    /**
     * Whether now lies between startDate and endDate, both included. An end before the start
     * runs across midnight: now at or after the start, or at or before the end.
     */
    public static boolean currentDateInBetweenRange(Date startDate, Date endDate) {
        Date now = new Date();
        if (endDate.before(startDate)) return now.compareTo(startDate) >= 0 || now.compareTo(endDate) <= 0;
        return isBetweenDates(now, startDate, endDate);
    }

    /**
     * The earlier of the two when earlier is true, else the later.
     */
    public static Date compareAndGetDateBasedOnFlag(Date date1, Date date2, boolean earlier) {
        return earlier ? getMinimumDate(date1, date2) : getMaximumDate(date1, date2);
    }

    /**
     * The later date; a null date loses to the other one.
     */
    public static Date getMaximumDate(Date date1, Date date2) {
        if (date1 == null) return date2;
        if (date2 == null) return date1;
        return date1.after(date2) ? date1 : date2;
    }

    /**
     * Same as getMaximumDate: two nulls give null.
     */
    public static Date getMaximumDateWithNullCheck(Date date1, Date date2) {
        return getMaximumDate(date1, date2);
    }

    /**
     * The earlier date; a null date loses to the other one.
     */
    public static Date getMinimumDate(Date date1, Date date2) {
        if (date1 == null) return date2;
        if (date2 == null) return date1;
        return date1.before(date2) ? date1 : date2;
    }

    // ----------------------------------------------------------------------------------------
    // Sleep days and schedules
    // ----------------------------------------------------------------------------------------

    /**
     * Start of the sleep day of date's calendar day: the day before, 20:00.
     */
    public static Date getStartOfDateForSleep(Date date) {
        return addFieldToDate(getStartOfDate(date), Calendar.HOUR_OF_DAY, SLEEP_DAY_START_HOUR - 24);
    }

    /**
     * End of the sleep day of date's calendar day: that day, 20:00.
     */
    public static Date getEndOfDateForSleep(Date date) {
        return addFieldToDate(getStartOfDate(date), Calendar.HOUR_OF_DAY, SLEEP_DAY_START_HOUR);
    }

    /**
     * Start of the night that contains date: the last 20:00 at or before it. 23:00 and 02:00 of
     * the same night both give the 20:00 of the evening it began.
     */
    public static Date getStartOfDateForRingSleep(Date date) {
        Date sameDay = addFieldToDate(getStartOfDate(date), Calendar.HOUR_OF_DAY, SLEEP_DAY_START_HOUR);
        return date.before(sameDay) ? addDaysToDateAndGetDate(sameDay, -1) : sameDay;
    }

    /**
     * End of the night that contains date, one day after its start.
     */
    public static Date getSleepExitTime(Date date) {
        return addDaysToDateAndGetDate(getStartOfDateForRingSleep(date), 1);
    }

    /**
     * A time of day on the fixed default day, for schedules that only keep the time.
     */
    public static Date getDefaultDateWithHourMinuteSet(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(DEFAULT_YEAR, DEFAULT_MONTH, DEFAULT_DAY, hour, minute, 0);
        return calendar.getTime();
    }

    public static Date getDefaultBedTime() {
        return getDefaultDateWithHourMinuteSet(22, 0);
    }

    public static Date getDefaultWakeTime() {
        return getDefaultDateWithHourMinuteSet(7, 0);
    }

    /**
     * Moves a bed time onto the default day keeping its time of day, so bed times of different
     * nights can be averaged and plotted together. Times before noon go to the following day, so
     * 01:00 stays after 23:00.
     */
    public static Date getDefaultDateToTimeForSleepData(Date date) {
        Calendar source = calendarOf(date);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(DEFAULT_YEAR, DEFAULT_MONTH, DEFAULT_DAY, source.get(Calendar.HOUR_OF_DAY),
                source.get(Calendar.MINUTE), source.get(Calendar.SECOND));
        if (source.get(Calendar.HOUR_OF_DAY) < 12) calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    /**
     * Today's date at the time of day of time (seconds kept, milliseconds 0).
     */
    public static Date setCurrentDateToTime(Date time) {
        Calendar source = calendarOf(time);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, source.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, source.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, source.get(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The time of day of time placed on one weekday of a fixed week, dayOfWeek 1 for Sunday to 7
     * for Saturday, so windows of different weekdays can be compared.
     */
    public static Date setDateForWatchModeAutomation(Date time, int dayOfWeek) {
        Calendar source = calendarOf(time);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // 2 January 2000 was a Sunday.
        calendar.set(DEFAULT_YEAR, DEFAULT_MONTH, DEFAULT_DAY + (dayOfWeek - Calendar.SUNDAY),
                source.get(Calendar.HOUR_OF_DAY), source.get(Calendar.MINUTE), 0);
        return calendar.getTime();
    }

    /**
     * Days from today to the next enabled weekday, 0 when today is enabled; -1 when no day is.
     */
    public static int getDaysToNextOccurance(int[] daysEnabled) {
        if (daysEnabled == null) return -1;
        int today = getDayOfWeek();
        for (int i = 0; i < 7; i++) {
            int day = (today + i) % 7;
            if (day < daysEnabled.length && daysEnabled[day] == 1) return i;
        }
        return -1;
    }

    /**
     * Weekday flags as a bit mask for the watch, bit i set for weekday index i (bit 0 Sunday).
     */
    public static byte bitEncodeDays(int[] daysEnabled) {
        int mask = 0;
        if (daysEnabled != null) {
            for (int i = 0; i < Math.min(7, daysEnabled.length); i++) {
                if (daysEnabled[i] == 1) mask |= 1 << i;
            }
        }
        return (byte) mask;
    }

    // ----------------------------------------------------------------------------------------
    // Server formats and UTC dates
    // ----------------------------------------------------------------------------------------

    /**
     * ISO 8601 in UTC with milliseconds, "2024-05-01T16:30:00.000Z". Null gives null.
     */
    public static String convertDateToISOFormat(Date date) {
        if (date == null) return null;
        return formatter(ISO_FORMAT, UTC).format(date);
    }

    public static String getCurrentDateinISOFormat() {
        return convertDateToISOFormat(new Date());
    }

    /**
     * Parses a server date: ISO 8601 with "Z" or an offset, with or without milliseconds; a date
     * and time without zone is read as UTC, a bare "yyyy-MM-dd" as a local day. Null, empty or
     * unreadable text gives null.
     */
    public static Date convertISOFormatToDate(String isoDate) {
        if (isoDate == null || isoDate.trim().isEmpty()) return null;
        String text = isoDate.trim();
        for (String pattern : PARSE_FORMATS) {
            Date date = parseWhole(text, formatter(pattern, UTC));
            if (date != null) return date;
        }
        return parseWhole(text, new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH));
    }

    /**
     * Format of the UTC dates of the ring summaries, "2024-05-01T00:00:00Z". Null gives null.
     */
    public static String convertDateToUTCFormat(Date date) {
        if (date == null) return null;
        return formatter(UTC_FORMAT, UTC).format(date);
    }

    /**
     * Reads a summary date sent by the server back into the UTC date it stands for.
     */
    public static Date getUTCDateForServerSync(String utcDate) {
        if (utcDate != null && utcDate.trim().length() == 10)
            return parseWhole(utcDate.trim(), formatter("yyyy-MM-dd", UTC));
        return convertISOFormatToDate(utcDate);
    }

    /**
     * The score key of the day of date: its local calendar day at 00:00 UTC.
     */
    public static Date getUTCDateForScore(Date date) {
        return getUTCDateFromDate(getStartOfDate(date));
    }

    /**
     * The local wall-clock fields of date read as UTC: 1 May 10:30 in India gives
     * 2024-05-01T10:30:00Z.
     */
    public static Date getUTCDateFromDate(Date date) {
        Calendar local = calendarOf(date);
        Calendar utc = Calendar.getInstance(UTC);
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH),
                local.get(Calendar.HOUR_OF_DAY), local.get(Calendar.MINUTE), local.get(Calendar.SECOND));
        utc.set(Calendar.MILLISECOND, local.get(Calendar.MILLISECOND));
        return utc.getTime();
    }

    /**
     * The phone's time zone id, e.g. "Asia/Kolkata", as the requests send it.
     */
    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /**
     * An offset in milliseconds as "+05:30" or "-03:00".
     */
    public static String convertTimeZoneOffsetToString(int offsetMillis) {
        int totalMinutes = Math.abs(offsetMillis) / 60000;
        return String.format(Locale.ENGLISH, "%s%02d:%02d", offsetMillis < 0 ? "-" : "+", totalMinutes / 60, totalMinutes % 60);
    }

    // ----------------------------------------------------------------------------------------
    // Device bytes
    // ----------------------------------------------------------------------------------------

    /**
     * Date from the ring's binary time bytes: day of month, month 1 to 12, year since 2000, hour,
     * minute, second.
     */
    public static Date getDateTimeFromBytes(byte date, byte month, byte year, byte hour, byte minute, byte second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2000 + (year & 0xFF), (month & 0xFF) - 1, date & 0xFF, hour & 0xFF, minute & 0xFF, second & 0xFF);
        return calendar.getTime();
    }

    /**
     * The ring case's time bytes: [0] day of month, [1] month 1 to 12, [2] year since 2000,
     * [3] hour, [4] minute, [5] second, [6] 0, [7] weekday 1 (Sunday) to 7.
     */
    public static byte[] getDateTimeByteArray(Date date) {
        Calendar calendar = calendarOf(date);
        return new byte[]{
                (byte) calendar.get(Calendar.DAY_OF_MONTH),
                (byte) (calendar.get(Calendar.MONTH) + 1),
                (byte) (calendar.get(Calendar.YEAR) - 2000),
                (byte) calendar.get(Calendar.HOUR_OF_DAY),
                (byte) calendar.get(Calendar.MINUTE),
                (byte) calendar.get(Calendar.SECOND),
                0,
                (byte) calendar.get(Calendar.DAY_OF_WEEK)
        };
    }

    // ----------------------------------------------------------------------------------------
    // Texts of the screens
    // ----------------------------------------------------------------------------------------

    /**
     * Formats date with a SimpleDateFormat pattern in English. Null gives "".
     */
    public static String getCustomTimeFormat(Date date, String pattern) {
        if (date == null) return "";
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /**
     * "10:05 PM".
     */
    public static String getDateIn12HrTimeFormat(Date date) {
        return getCustomTimeFormat(date, "hh:mm aa");
    }

    public static String getCurrentTimeFormatIn12Hrs() {
        return getDateIn12HrTimeFormat(new Date());
    }

    /**
     * Label of an hour slot of the day graphs: 0 gives "12 AM", 13 gives "1 PM".
     */
    public static String formatHourForGraph(int hour) {
        int h = ((hour % 24) + 24) % 24;
        return (h % 12 == 0 ? 12 : h % 12) + (h < 12 ? " AM" : " PM");
    }

    /**
     * The hour slot as a range: 1 gives "1 AM - 2 AM", 23 gives "11 PM - 12 AM".
     */
    public static String formatHourRangeForGraph(int hour) {
        return formatHourForGraph(hour) + " - " + formatHourForGraph(hour + 1);
    }

    /**
     * Time of a graph point, "10:30 PM".
     */
    public static String formatHourForGraphDate(Date date) {
        return getCustomTimeFormat(date, "hh:mm aa");
    }

    /**
     * Axis label on two lines, the time over AM or PM: "10:30\nPM".
     */
    public static String formatHourForGraphDate2Line(Date date) {
        return getCustomTimeFormat(date, "hh:mm") + "\n" + getCustomTimeFormat(date, "aa");
    }

    /**
     * Seconds as "07 hr 05 min", or "45 min" under an hour.
     */
    public static String formatDurationForTextView(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        if (hours > 0)
            return String.format(Locale.ENGLISH, "%02d hr %02d min", hours, minutes);
        return String.format(Locale.ENGLISH, "%02d min", minutes);
    }

    /**
     * Timer lengths in seconds for the timer lists: "45 sec", "5 min", "1 hr 30 min".
     */
    public static String formatDurationForListView(int seconds) {
        if (seconds < 60) return seconds + " sec";
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        if (hours == 0) return minutes + " min";
        return hours + " hr" + (minutes > 0 ? " " + minutes + " min" : "");
    }

    /**
     * Seconds as "mm:ss", or "h:mm:ss" from an hour on: 28 gives "00:28".
     */
    public static String formatDurationWithColon(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;
        if (hours > 0)
            return String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, secs);
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, secs);
    }

    /**
     * Running time of a live session, "00:05:12".
     */
    public static String formatSeconds(int seconds) {
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /**
     * Seconds as hours with one decimal for graph axes: 5400 gives "1.5h", 0 gives "0h".
     */
    public static String formatDurationAsDecimal(int seconds) {
        if (seconds == 0) return "0h";
        return String.format(Locale.ENGLISH, "%.1fh", seconds / 3600.0);
    }

    /**
     * Short weekday name by weekday index, "Sun" for 0; other values give "".
     */
    public static String getWeekDayName(int dayIndex) {
        if (dayIndex < 0 || dayIndex > 6) return "";
        return StringUtils.capitalizeFirstLetter(daysOfWeek[dayIndex].substring(0, 3));
    }

    /**
     * Labels of the weekly bar graphs, whose bars sit at x = 1 (Sunday) to 7 (Saturday); the
     * padding slots at 0 and 8 stay empty.
     */
    public static String getXAxisDaysForBarGraph(int xValue) {
        return getWeekDayName(xValue - 1);
    }

    /**
     * "Good Morning" before noon, "Good Afternoon" until 16:00, "Good Evening" after.
     */
    public static String setGreetMessage(Context context) {
        int hour = getHour();
        if (hour < 12) return context.getString(R.string.good_morning);
        if (hour < 16) return context.getString(R.string.good_afternoon);
        return context.getString(R.string.good_evening);
    }

    /**
     * Empty bars for the steps and distance graphs starting at startDate: 24 hour slots for Day,
     * 7 weekday slots (Sunday first) for Week, one slot per day of startDate's month for Month.
     * The list index equals xPos.
     */
    public static ArrayList<BarchartModel> getBarchartModelTemplate(Date startDate, ActivityGraphViewMode mode) {
        ArrayList<BarchartModel> models = new ArrayList<>();
        if (mode == ActivityGraphViewMode.Day) {
            for (int hour = 0; hour < 24; hour++)
                models.add(new BarchartModel(formatHourForGraph(hour), hour, 0f));
        } else if (mode == ActivityGraphViewMode.Week) {
            for (int day = 0; day < 7; day++)
                models.add(new BarchartModel(getWeekDayName(day), day, 0f,
                        getCustomTimeFormat(addDaysToDateAndGetDate(startDate, day), "dd MMM")));
        } else {
            Calendar calendar = calendarOf(startDate);
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            for (int day = 0; day < days; day++) {
                models.add(new BarchartModel(String.valueOf(day + 1), day, 0f,
                        getCustomTimeFormat(calendar.getTime(), "dd MMM")));
                calendar.add(Calendar.DATE, 1);
            }
        }
        return models;
    }

    // ----------------------------------------------------------------------------------------

    private static Calendar calendarOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    private static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * Null unless the pattern reads the whole text.
     */
    private static Date parseWhole(String text, SimpleDateFormat format) {
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(text, position);
        return position.getIndex() == text.length() ? date : null;
    }

    private static SimpleDateFormat formatter(String pattern, TimeZone timeZone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        format.setTimeZone(timeZone);
        return format;
    }

    /**
     * Milliseconds as the wall clock of the phone's zone shows them, so day counts ignore
     * daylight saving shifts.
     */
    private static long wallClockMillis(Date date) {
        return date.getTime() + TimeZone.getDefault().getOffset(date.getTime());
    }
}
