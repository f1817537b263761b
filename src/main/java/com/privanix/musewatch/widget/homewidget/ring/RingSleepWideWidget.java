/*
 * Fills the wide sleep home-screen widget with today's sleep score and its level band, plus total
 * sleep and awake durations and the consistency and sufficiency sub-scores. onUpdate calls
 * updateAppWidget once per widget id. updateAppWidget reads the device serial and type from the
 * "UserPreference" preferences on the calling thread, then queues the score and sleep-summary
 * reads and view building on a single-thread executor. A null type or a missing score or summary
 * leads to setEmptyWidget, which fills placeholders and shows the overlay.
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
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.room.ring.scores.ScoresRoomRepository;
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implementation of App Widget functionality.
 */
public class RingSleepWideWidget extends AppWidgetProvider {

    /**
     * Static and final: one worker thread is shared by every instance of this provider and runs
     * queued updates in submit order, off the calling thread.
     */
    static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * The preference values are read before queuing and captured by the lambda; the serial may be
     * null and is used only for museRingOne.
     */
    void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {
        Log.d("widget", "sleepWide: update");
        String deviceSerialID = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("CurrentDeviceID", null);
        String devicetype = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("currentDeviceType", null);
        // A null type draws the placeholder synchronously on the calling thread and queues
        // nothing.
        if(devicetype == null) {
            Log.d("Widget", "sleepWide: Supplier devicetype is null");
            setEmptyWidget(context, appWidgetManager, appWidgetId);
            return;
        }

        executor.execute(() -> {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ring_sleep_wide);
            RingSleepScoreEntity scoreEntity = null;
            RingSleepSummaryEntity sleepSummaryEntity = null;
            // The score and the summary are looked up with this same date, so they describe the
            // same night.
            Date date = TimeUtils.getUTCDateForScore(TimeUtils.getCurrentDate());
            // museRingOne reads both rows by the stored serial. Other types take today's score
            // without a device filter, then fetch the summary by the serial on that score row, so
            // both come from one device; no score means no summary query.
            if(devicetype.equalsIgnoreCase(DeviceType.museRingOne.toString())) {
                scoreEntity = ScoresRoomRepository.getInstance(context).fetchRingSleepScoreEntityAsPojo(deviceSerialID, date);
                sleepSummaryEntity = SleepRoomRepository.getInstance(context)
                        .fetchRingSleepSummaryEntityAsPojo(deviceSerialID, date);
            } else {
                scoreEntity = ScoresRoomRepository.getInstance(context).fetchRingSleepScoreEntityAsPojoNonDevice(date);
                sleepSummaryEntity = scoreEntity == null ? null : SleepRoomRepository.getInstance(context)
                        .fetchRingSleepSummaryEntityAsPojo(scoreEntity.deviceSerialID, date);
            }
            // The figures below need both rows; this setEmptyWidget call runs on the executor
            // thread.
            if (scoreEntity == null || sleepSummaryEntity == null) {
                setEmptyWidget(context, appWidgetManager, appWidgetId);
                return;
            }

            // Starts in the red band: a sleep score above 79 is Good (green), 60 to 79 Moderate
            // (orange). For example 80 is Good, 70 Moderate, 59 or a negative score Needs
            // Attention.
            String level = "Needs Attention";
            int levelImageID = R.drawable.custom_ring_widget_circle_red;
            if (scoreEntity.sleepScore > 79) {
                level = "Good";
                levelImageID = R.drawable.custom_ring_widget_circle_green;
            } else if (scoreEntity.sleepScore > 59) {
                level = "Moderate";
                levelImageID = R.drawable.custom_ring_widget_circle_orange;
            }

            // Scores of -1 or below show EMPTY_SCORE; 0 still shows "0".
            views.setTextViewText(R.id.tv_widget_score, scoreEntity.sleepScore > -1 ? scoreEntity.sleepScore + "" : RingUtils.EMPTY_SCORE);
            views.setTextViewText(R.id.tv_widget_level, level);
            views.setImageViewResource(R.id.iv_widget_level, levelImageID);

            // The time-in-bed field shows the total sleep duration and the disturbed field shows
            // the awake duration, both passed through the shared duration formatter.
            views.setTextViewText(R.id.tv_time_in_bed, RingUtils.formatDurationsWithLetterSpan(sleepSummaryEntity.totalSleepSummary.duration));
            views.setTextViewText(R.id.tv_disturbed_sleep, RingUtils.formatDurationsWithLetterSpan(sleepSummaryEntity.awakeSummary.duration));
            // Consistency and sufficiency follow the same rule as the main score: -1 or below
            // shows EMPTY_SCORE.
            views.setTextViewText(R.id.tv_consistency, scoreEntity.consistencyScore > -1 ? scoreEntity.consistencyScore + "" : RingUtils.EMPTY_SCORE);
            views.setTextViewText(R.id.tv_sufficiency, scoreEntity.sufficiencyScore > -1 ? scoreEntity.sufficiencyScore + "" : RingUtils.EMPTY_SCORE);

            // Hidden on success; setEmptyWidget shows it, so every path sets the overlay
            // explicitly.
            views.setViewVisibility(R.id.ll_widget_stress_overlay, View.GONE);

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        });
    }

    /**
     * Builds fresh views for the wide sleep layout with the grey indicator, "unknown" as level and
     * "00" in all four detail fields.
     */
    void setEmptyWidget(Context context, AppWidgetManager appWidgetManager,
                               int appWidgetId){
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ring_sleep_wide);
        views.setTextViewText(R.id.tv_widget_score, RingUtils.EMPTY_SCORE);
        views.setTextViewText(R.id.tv_widget_level, "unknown");
        views.setImageViewResource(R.id.iv_widget_level, R.drawable.custom_ring_widget_circle_grey);

        views.setTextViewText(R.id.tv_time_in_bed, "00");
        views.setTextViewText(R.id.tv_disturbed_sleep, "00");
        views.setTextViewText(R.id.tv_consistency, "00");
        views.setTextViewText(R.id.tv_sufficiency, "00");

        views.setViewVisibility(R.id.ll_widget_stress_overlay, View.VISIBLE);
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only logs; super dispatches the broadcast so onUpdate is reached.
        Log.d("widget", "sleepWide: onRecieve");
        super.onReceive(context, intent);
    }

    /**
     * Each id queues a separate job, repeating both queries per widget.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }
}
