package com.privanix.musewatch.ui.fragment.ring.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.RingState;
import com.privanix.musewatch.room.entity.ring.health.SleepStagingRawData;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.ring.algorithms.SleepStagingAnalysis;

import org.junit.BeforeClass;
import org.junit.Test;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * J33: the ring of the ring state (README's start command) was worn through the night; the ring
 * home syncs its sleep epochs, stages them and scores the night, and the sleep card opens the sleep
 * screen with the night's score, its six and a half hours in bed and the sleep need of the user's age.
 * The phone first lies untouched past midnight, and the night's day, now yesterday, is tapped in the
 * ring home's day strip (J32).
 */
public class RingSleepFragmentTest extends RingState {

    @BeforeClass
    public static void steps() {
        System.setProperty("slept", "22:30-05:00");
        // The night's day: the phone's clock shows noon today, or tomorrow once noon has passed (-Dclock).
        LocalDate night = LocalTime.now().getHour() < 12 ? LocalDate.now() : LocalDate.now().plusDays(1);
        System.setProperty("steps", "idle:15000;later:24;idle:1000;tap:" + night.format(DateTimeFormatter.ofPattern("dd")) + ";idle:2000;tap:card_sleep_whole;idle:3000");
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        assertTrue(TimeUtils.areDatesEqual(TimeUtils.subtractDaysAndGetDate(1), ((RingHomeActivity) current).ringSelectedDate));
        String score = ((TextView) current.findViewById(R.id.tv_readiness_score)).getText().toString();
        assertTrue(score, score.matches("[0-9]+"));
        assertEquals("6", ((TextView) current.findViewById(R.id.tv_time_in_bed_hr)).getText().toString());
        assertEquals("30", ((TextView) current.findViewById(R.id.tv_time_in_bed_min)).getText().toString());
        // The days before the night hold only summaries without sleep (wake time 0, which gave 01:30 PM
        // and 02:00 PM): the bedtime advice is the ring's sleep schedule's wake time (07:00) less the
        // night's sleep need, which follows the account's age (its date of birth), not an age of 0
        // (capped at 10 hours).
        Matcher advice = Pattern.compile("between \\d\\d:\\d\\d [AP]M and (\\d\\d:\\d\\d [AP]M) tonight and aim for at least (\\d+) hours( and (\\d+) minutes)?")
                .matcher(shownTexts());
        assertTrue(shownTexts(), advice.find());
        assertNotEquals(10, Integer.parseInt(advice.group(2)));
        assertEquals(LocalTime.of(7, 0).minusHours(Integer.parseInt(advice.group(2)))
                        .minusMinutes(advice.group(4) == null ? 0 : Integer.parseInt(advice.group(4))),
                LocalTime.parse(advice.group(1), DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)));
        // An epoch of 20 beats at 75 bpm with one beat at 120 bpm loses that beat and the two on each side only.
        SleepStagingRawData epoch = new SleepStagingRawData("outlier", "ring");
        epoch.rrIntervals = new double[20];
        Arrays.fill(epoch.rrIntervals, 800);
        epoch.rrIntervals[2] = 500;
        assertEquals(15, SleepStagingAnalysis.rrIntervalOutlierRemoval(epoch).rrIntervals.length);
    }
}
