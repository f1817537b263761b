package com.privanix.musewatch.widget.homewidget.ring;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.RingState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * J45: the readiness widget sits on the home screen before the ring home syncs the night; the sync
 * scores the night and informs the ring widgets, and the widget shows today's readiness score.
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
    }
}
