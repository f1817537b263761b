package com.privanix.musewatch.widget.homewidget.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.RingState;
import com.privanix.musewatch.room.entity.ring.health.score.RingSleepScoreEntity;
import com.privanix.musewatch.room.ring.scores.ScoresRoomRepository;
import com.privanix.musewatch.utils.TimeUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * J45: the readiness widget sits on the home screen before the ring home syncs the night; the sync
 * scores the night and informs the ring widgets, and the widget shows today's readiness score. A
 * sleep widget placed after the sync shows the sleep score that the sync gave the night.
 */
public class RingReadinessWidgetTest extends RingState {

    @BeforeClass
    public static void steps() {
        System.setProperty("slept", lastNight());
        System.setProperty("steps", "idle:15000");
    }

    @Override
    @Test
    public void start() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int widgetId = widgets.createWidget(RingReadinessWidget.class, R.layout.widget_ring_readiness_small);
        super.start();
        View widget = widgets.getViewFor(widgetId);
        String score = ((TextView) widget.findViewById(R.id.tv_widget_score)).getText().toString();
        assertTrue(score, score.matches("[0-9]+"));

        Context context = RuntimeEnvironment.getApplication();
        String serial = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("CurrentDeviceID", null);
        RingSleepScoreEntity night = Executors.newSingleThreadExecutor()
                .submit(() -> ScoresRoomRepository.getInstance(context).fetchRingSleepScoreEntityAsPojo(serial,
                        TimeUtils.getUTCDateForScore(TimeUtils.getCurrentDate())))
                .get(10, TimeUnit.SECONDS);
        assertNotNull(night);
        assertTrue(String.valueOf(night.sleepScore), night.sleepScore > 0);
        int sleepId = widgets.createWidget(RingSleepWidget.class, R.layout.widget_ring_sleep_small);
        RingSleepWidget provider = (RingSleepWidget) widgets.getAppWidgetProviderFor(sleepId);
        provider.executor.shutdown();
        assertTrue(provider.executor.awaitTermination(10, TimeUnit.SECONDS));
        View sleep = widgets.getViewFor(sleepId);
        assertEquals(String.valueOf(night.sleepScore), ((TextView) sleep.findViewById(R.id.tv_widget_score)).getText().toString());
        assertEquals(View.GONE, sleep.findViewById(R.id.ll_widget_stress_overlay).getVisibility());
    }
}
