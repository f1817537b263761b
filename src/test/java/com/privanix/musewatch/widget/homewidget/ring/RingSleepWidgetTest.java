package com.privanix.musewatch.widget.homewidget.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.health.score.RingSleepScoreEntity;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.scores.ScoresRoomRepository;
import com.privanix.musewatch.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * RingSleepWidget shows today's sleep score of the current ring, read from the database, on its
 * home-screen RemoteViews.
 */
@RunWith(RobolectricTestRunner.class)
public class RingSleepWidgetTest {

    @Test
    public void showsTodaysSleepScoreOfTheCurrentRing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String serial = "a1b2c3d4e5f6";
        // The current device, the way the ring's pairing stores it.
        context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit()
                .putString("CurrentDeviceID", serial)
                .putString("currentDeviceType", DeviceType.museRingOne.toString())
                .commit();

        // The ring and today's sleep score, written the way the ring sync writes them: through the
        // repositories, off the main thread (Room refuses the main thread).
        RingSleepScoreEntity score = new RingSleepScoreEntity(UUID.randomUUID().toString(), serial,
                TimeUtils.getUTCDateForScore(TimeUtils.getCurrentDate()));
        score.sleepScore = 84;
        ExecutorService sync = Executors.newSingleThreadExecutor();
        sync.submit(() -> {
            DeviceRoomRepository.getInstance(context).upsertDeviceDataInSync(
                    new DeviceInfo(serial, "A1:B2:C3:D4:E5:F6", DeviceType.museRingOne.name()));
            ScoresRoomRepository.getInstance(context).upsertRingSleepScoreEntityInSync(score);
        }).get(10, TimeUnit.SECONDS);
        sync.shutdown();

        // The launcher places the widget: its provider runs onUpdate and fills the RemoteViews on
        // its own executor, which is waited for before reading the views.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int widgetId = widgets.createWidget(RingSleepWidget.class, R.layout.widget_ring_sleep_small);
        RingSleepWidget provider = (RingSleepWidget) widgets.getAppWidgetProviderFor(widgetId);
        provider.executor.shutdown();
        assertTrue(provider.executor.awaitTermination(10, TimeUnit.SECONDS));

        View widget = widgets.getViewFor(widgetId);
        assertEquals("84", ((TextView) widget.findViewById(R.id.tv_widget_score)).getText().toString());
        assertEquals("Good", ((TextView) widget.findViewById(R.id.tv_widget_level)).getText().toString());
        // The "no data" overlay is hidden once a score is shown.
        assertEquals(View.GONE, widget.findViewById(R.id.ll_widget_stress_overlay).getVisibility());
    }
}
