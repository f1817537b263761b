package com.privanix.musewatch.ui.fragment.ring.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.RingState;
import com.privanix.musewatch.room.entity.ring.health.score.RingReadinessScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.room.ring.scores.ScoresRoomRepository;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.viewmodels.ring.home.RingReadinessViewModel;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * J34: the ring of the ring state (README's start command) was worn through the night; after the
 * ring home's sync the readiness card opens the readiness screen with the day's readiness score and
 * the night's resting heart rate. The night's pulse (StartApp.slept) is 60 + 8 sin(2 pi k / 45) bpm
 * over the 2-minute epochs k, so its lowest quarter, whose mean is the resting heart rate, lies
 * between 52 (60 - 8) and 54 (60 - 8 sin(pi / 4), the quartile) bpm. The night's deep and REM sleep give
 * the day's readiness a sleep performance (against the restorative need of the account's age and gender).
 */
public class RingReadinessFragmentTest extends RingState {

    @BeforeClass
    public static void steps() {
        System.setProperty("slept", "22:30-05:00");
        System.setProperty("steps", "idle:15000;tap:card_readiness_whole;idle:3000");
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        String score = ((TextView) current.findViewById(R.id.tv_readiness_score)).getText().toString();
        String restingHeartRate = ((TextView) current.findViewById(R.id.tv_rhr)).getText().toString();
        assertTrue(score, score.matches("[0-9]+"));
        assertTrue(restingHeartRate, restingHeartRate.matches("[0-9]+")
                && Integer.parseInt(restingHeartRate) >= 52 && Integer.parseInt(restingHeartRate) <= 54);
        assertTrue(score, Integer.parseInt(score) > 0 && Integer.parseInt(score) <= 100);
        String ring = current.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("CurrentDeviceID", null);
        ExecutorService room = Executors.newSingleThreadExecutor();
        RingReadinessScoreEntity today = room.submit(() -> ScoresRoomRepository.getInstance(current)
                .fetchRingReadinessScoreEntityAsPojo(ring, TimeUtils.getUTCDateForScore(TimeUtils.getCurrentDate()))).get(10, TimeUnit.SECONDS);
        room.shutdown();
        assertTrue(String.valueOf(today.sleepPerformanceScore), today.sleepPerformanceScore > 0);
        // a summary without sleep after a night's (7 h, 1.5 h deep): no restorative sleep is shown
        RingReadinessViewModel readiness = new RingReadinessViewModel(current.getApplication());
        RingSleepSummaryEntity night = new RingSleepSummaryEntity(null, ring, new Date());
        night.totalSleepSummary = new RingSleepSummaryEntity.StageSummary(25200, 0, 0, 0, 0, 0);
        night.deepSleepSummary = new RingSleepSummaryEntity.StageSummary(5400, 0, 0, 0, 0, 0);
        readiness.setSummaryData(night);
        readiness.setSummaryData(new RingSleepSummaryEntity(null, ring, new Date()));
        assertFalse(readiness.summaryData.getValue().restorativeSleep.hasData);
    }
}
