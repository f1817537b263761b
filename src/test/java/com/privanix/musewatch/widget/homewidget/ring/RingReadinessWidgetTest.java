package com.privanix.musewatch.widget.homewidget.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.RingState;
import com.privanix.musewatch.room.entity.ring.health.score.RingReadinessScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.score.RingSleepScoreEntity;
import com.privanix.musewatch.room.ring.scores.ScoresRoomRepository;
import com.privanix.musewatch.utils.TimeUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * J45: the launcher holds the readiness and sleep widgets (-Dwidgets) before the ring home syncs the
 * night; the sync scores the night and informs the ring widgets, and the widgets show the readiness
 * and sleep scores computed from that night.
 */
public class RingReadinessWidgetTest extends RingState {

    @BeforeClass
    public static void steps() {
        System.setProperty("slept", "22:30-05:00");
        System.setProperty("widgets", "RingReadinessWidget,RingSleepWidget");
        System.setProperty("steps", "idle:15000");
    }

    @AfterClass
    public static void noWidgets() {
        System.clearProperty("widgets");
    }

    @Override
    @Test
    public void start() throws Exception {
        super.start();
        Context context = RuntimeEnvironment.getApplication();
        java.util.Iterator<Integer> placed = WIDGETS.keySet().iterator();
        int readiness = placed.next();
        View widget = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(readiness);
        View sleep = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(placed.next());
        String ring = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("CurrentDeviceID", null);
        ExecutorService room = Executors.newSingleThreadExecutor();
        RingReadinessScoreEntity today = room.submit(() -> ScoresRoomRepository.getInstance(context)
                .fetchRingReadinessScoreEntityAsPojo(ring, TimeUtils.getUTCDateForScore(TimeUtils.getCurrentDate()))).get(10, TimeUnit.SECONDS);
        RingSleepScoreEntity night = room.submit(() -> ScoresRoomRepository.getInstance(context)
                .fetchRingSleepScoreEntityAsPojo(ring, TimeUtils.getUTCDateForScore(TimeUtils.getCurrentDate()))).get(10, TimeUnit.SECONDS);
        room.shutdown();
        assertNotNull(today);
        assertEquals(String.valueOf(today.readinessScore), ((TextView) widget.findViewById(R.id.tv_widget_score)).getText().toString());
        assertNotNull(night);
        assertEquals(String.valueOf(night.sleepScore), ((TextView) sleep.findViewById(R.id.tv_widget_score)).getText().toString());
        // A later update that finds no score for today puts the placeholder over the shown score.
        new RingReadinessWidget().setEmptyWidget(context, AppWidgetManager.getInstance(context), readiness);
        assertEquals("--", ((TextView) widget.findViewById(R.id.tv_widget_score)).getText().toString());
    }
}
