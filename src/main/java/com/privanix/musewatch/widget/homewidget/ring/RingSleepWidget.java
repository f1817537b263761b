/*
 * Fills the small sleep home-screen widget with today's sleep score and its level band. onUpdate
 * calls updateAppWidget once per widget id; it reads the device serial and type from the
 * "UserPreference" preferences, then queues the score lookup and view building on a single-thread
 * executor. A null type or no score for today leads to setEmptyWidget, which shows placeholders
 * and the overlay.
 */
package com.privanix.musewatch.widget.homewidget.ring;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.room.entity.ring.health.score.RingSleepScoreEntity;
import com.privanix.musewatch.room.ring.scores.ScoresRoomRepository;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implementation of App Widget functionality.
 */
public class RingSleepWidget extends AppWidgetProvider {

    /**
     * Static and final, so one worker thread is shared across every instance of this provider;
     * queued jobs run one at a time in submit order.
     */
    static final ExecutorService executor = Executors.newSingleThreadExecutor();

    
    void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {
        Log.d("widget", "sleepSmall: update");
        // The repository is obtained here, before queuing, and the lambda captures it along with
        // the preference values.
        ScoresRoomRepository repository = ScoresRoomRepository.getInstance(context);
        String deviceSerialID = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("CurrentDeviceID", null);
        String devicetype = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("currentDeviceType", null);
        // Only the device type is checked; if it is null the placeholder is drawn immediately on
        // the calling thread with nothing queued.
        if(devicetype == null) {
            Log.d("Widget", "sleepSmall: Supplier devicetype is null");
            setEmptyWidget(context, appWidgetManager, appWidgetId);
            return;
        }

        executor.execute(() -> {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ring_sleep_small);
            RingSleepScoreEntity scoreEntity = null;
            Date date = TimeUtils.getUTCDateForScore(TimeUtils.getCurrentDate());
            // museRingOne looks up the score by the stored serial, which may be null; any other
            // type uses the lookup that takes only the date.
            if(devicetype.equalsIgnoreCase(DeviceType.museRingOne.toString())) {
                scoreEntity = repository.fetchRingSleepScoreEntityAsPojo(deviceSerialID, date);
            } else {
                scoreEntity = repository.fetchRingSleepScoreEntityAsPojoNonDevice(date);
            }
            // No score for today: setEmptyWidget runs here on the executor thread.
            if (scoreEntity == null) {
                setEmptyWidget(context, appWidgetManager, appWidgetId);
                return;
            }
            // Red "Needs Attention" is the default; above 79 switches to Good (green), 60 to 79 to
            // Moderate (orange). So 90 is Good, 65 Moderate, 40 or a negative score stays red.
            String level = "Needs Attention";
            int levelImageID = R.drawable.custom_ring_widget_circle_red;
            if (scoreEntity.sleepScore > 79) {
                level = "Good";
                levelImageID = R.drawable.custom_ring_widget_circle_green;
            } else if (scoreEntity.sleepScore > 59) {
                level = "Moderate";
                levelImageID = R.drawable.custom_ring_widget_circle_orange;
            }
            // Scores of -1 or below show EMPTY_SCORE in place of the number.
            views.setTextViewText(R.id.tv_widget_score, scoreEntity.sleepScore > -1 ? scoreEntity.sleepScore + "" : RingUtils.EMPTY_SCORE);
            views.setTextViewText(R.id.tv_widget_level, level);
            views.setImageViewResource(R.id.iv_widget_level, levelImageID);
            // Each path sets the overlay explicitly: hidden after a successful load, visible in
            // setEmptyWidget.
            views.setViewVisibility(R.id.ll_widget_stress_overlay, View.GONE);
            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        });
    }

    /**
     * Builds fresh views for the small sleep layout with EMPTY_SCORE, "unknown", the grey
     * indicator and the overlay visible.
     */
    void setEmptyWidget(Context context, AppWidgetManager appWidgetManager,
                               int appWidgetId){
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ring_sleep_small);
        views.setTextViewText(R.id.tv_widget_score, RingUtils.EMPTY_SCORE);
        views.setTextViewText(R.id.tv_widget_level, "unknown");
        views.setImageViewResource(R.id.iv_widget_level, R.drawable.custom_ring_widget_circle_grey);
        views.setViewVisibility(R.id.ll_widget_stress_overlay, View.VISIBLE);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only logs before the superclass dispatches the broadcast to onUpdate.
        Log.d("widget", "sleepSmall: onRecieve");
        super.onReceive(context, intent);
    }

    /**
     * Every id queues its own job, so the score lookup runs once per widget.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }
}
