/*
 * Fills the wide readiness home-screen widget with today's readiness score, its level band and
 * four figures taken from the night's sleep summary: HRV, resting heart rate, vitals in range and
 * restorative sleep. onUpdate calls updateAppWidget once per widget id. updateAppWidget reads the
 * current device serial and type from the "UserPreference" preferences on the calling thread, then
 * queues the database reads and view building on a single-thread executor. If the type is unset,
 * or today's score or sleep summary is missing, setEmptyWidget draws placeholder values with the
 * overlay shown instead.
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
import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.room.entity.ring.health.score.RingReadinessScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.room.ring.scores.ScoresRoomRepository;
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implementation of App Widget functionality.
 */
public class RingReadinessWideWidget extends AppWidgetProvider {

    /**
     * Static, so one worker thread is shared by every instance of this provider; queued jobs run
     * one at a time in submit order, keeping repository reads off the calling thread.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    
    /**
     * The preference reads happen here, before the job is queued, and the lambda captures their
     * values; deviceSerialID may be null and is only used in the museRingOne branch.
     */
    void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {
        Log.d("widget", "readinessWide: update");
        String deviceSerialID = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("CurrentDeviceID", null);
        String devicetype = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("currentDeviceType", null);
        // Only the type is checked; when it is null the placeholder is drawn synchronously on the
        // calling thread and nothing is queued.
        if(devicetype == null) {
            Log.d("Widget", "readinessWide: Supplier devicetype is null");
            setEmptyWidget(context, appWidgetManager, appWidgetId);
            return;
        }

        executor.execute(() -> {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ring_readiness_wide);
            RingReadinessScoreEntity scoreEntity = null;
            RingSleepSummaryEntity sleepSummaryEntity = null;
            // Score and sleep summary are both looked up with this one date, so they refer to the
            // same day.
            Date date = TimeUtils.getUTCDateForScore(TimeUtils.getCurrentDate());
            // A museRingOne type queries by the stored serial. Any other type fetches the score
            // without a device filter, then looks up the summary by the serial on that score row
            // so both belong to one device; with no score the summary query is skipped.
            if(devicetype.equalsIgnoreCase(DeviceType.museRingOne.toString())) {
                scoreEntity = ScoresRoomRepository.getInstance(context).fetchRingReadinessScoreEntityAsPojo(deviceSerialID, date);
                sleepSummaryEntity = SleepRoomRepository.getInstance(context)
                        .fetchRingSleepSummaryEntityAsPojo(deviceSerialID, date);
            } else {
                scoreEntity = ScoresRoomRepository.getInstance(context).fetchRingReadinessScoreEntityAsPojoNonDevice(date);
                sleepSummaryEntity = scoreEntity == null ? null : SleepRoomRepository.getInstance(context)
                        .fetchRingSleepSummaryEntityAsPojo(scoreEntity.deviceSerialID, date);
            }
            // Both rows are needed, because the figures below read from each; here setEmptyWidget
            // runs on the executor thread.
            if (scoreEntity == null || sleepSummaryEntity == null) {
                setEmptyWidget(context, appWidgetManager, appWidgetId);
                return;
            }
            // Defaults to the red band, overwritten by the checks below: 80 and up is Good, 60 to
            // 79 Moderate. So 80 gives Good, 79 Moderate, 59 Needs Attention; a negative score
            // also lands in red.
            String level = "Needs Attention";
            int levelImageID = R.drawable.custom_ring_widget_circle_red;
            if (scoreEntity.readinessScore > 79) {
                level = "Good";
                levelImageID = R.drawable.custom_ring_widget_circle_green;
            } else if (scoreEntity.readinessScore > 59) {
                level = "Moderate";
                levelImageID = R.drawable.custom_ring_widget_circle_orange;
            }

            // Five vitals are checked below; both counters are shown as "inRange/available", so
            // four vitals with data, three of them in range, gives "3/4".
            int countRSDI = 0; // vitals with data available
            int countRSDIInRange = 0; // in-range only
            double hrv = 0.0;

            if (checkVitalDataAvailable(sleepSummaryEntity.heartRate)) {
                countRSDI += 1;
                // Resting heart rate uses the entity's rhrInRange flag, not heartRate.avgInRange
                // like the other vitals.
                countRSDIInRange += sleepSummaryEntity.rhrInRange ? 1 : 0;
            }
            if (checkVitalDataAvailable(sleepSummaryEntity.shortHRV)) {
                countRSDI += 1;
                countRSDIInRange += sleepSummaryEntity.shortHRV.avgInRange ? 1 : 0;
                VitalSummary summary = sleepSummaryEntity.shortHRV;
                // Prefers the duration-weighted mean: durationWeightedTotal 1800 over durations 30
                // + 0 gives 60. Without durations it falls back to total over reading count, e.g.
                // 240 over 3 + 1 gives 60; checkVitalDataAvailable has already ensured that count
                // is above zero.
                if (summary.durationInRange + summary.durationOffRange > 0) {
                    hrv = summary.durationWeightedTotal / (summary.durationInRange + summary.durationOffRange);
                } else {
                    hrv = summary.total / (summary.countOffRange + summary.countInRange);
                }
            }
            if (checkVitalDataAvailable(sleepSummaryEntity.spo2)) {
                countRSDI += 1;
                countRSDIInRange += sleepSummaryEntity.spo2.avgInRange ? 1 : 0;
            }
            if (checkVitalDataAvailable(sleepSummaryEntity.respiratoryRate)) {
                countRSDI += 1;
                countRSDIInRange += sleepSummaryEntity.respiratoryRate.avgInRange ? 1 : 0;
            }
            if (checkVitalDataAvailable(sleepSummaryEntity.skinTemperature)) {
                countRSDI += 1;
                countRSDIInRange += sleepSummaryEntity.skinTemperature.avgInRange ? 1 : 0;
            }
            // Restorative sleep is deep plus REM duration, e.g. 60 + 90 gives 150, which is passed
            // to the formatter.
            int restorativeDuration = sleepSummaryEntity.deepSleepSummary.duration + sleepSummaryEntity.remSleepSummary.duration;

            // Scores of -1 or below show EMPTY_SCORE; 0 still shows "0".
            views.setTextViewText(R.id.tv_widget_score, scoreEntity.readinessScore > -1 ? scoreEntity.readinessScore + "" : RingUtils.EMPTY_SCORE);
            views.setTextViewText(R.id.tv_widget_level, level);
            views.setImageViewResource(R.id.iv_widget_level, levelImageID);

            // hrv stays 0.0 when short HRV had no data, which shows "--"; otherwise it is rounded
            // to a whole number with English digits, so 57.6 shows "58".
            views.setTextViewText(R.id.tv_hrv, hrv <= 0 ? "--" : String.format(Locale.ENGLISH, "%.0f", hrv));
            views.setTextViewText(R.id.tv_rhr, sleepSummaryEntity.rhr > 0 ? sleepSummaryEntity.rhr + "" : "--");
            views.setTextViewText(R.id.tv_vitals, countRSDIInRange + "/" + countRSDI);
            views.setTextViewText(R.id.tv_restorative_sleep, RingUtils.formatDurationsWithLetterSpan(restorativeDuration));

            // Every path sets the overlay explicitly: hidden here, shown in setEmptyWidget.
            views.setViewVisibility(R.id.ll_widget_stress_overlay, View.GONE);
            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        });
    }

    /**
     * Builds a fresh set of views for the same wide layout with placeholder text and the grey
     * indicator; called both from the calling thread and from the executor.
     */
    void setEmptyWidget(Context context, AppWidgetManager appWidgetManager,
                               int appWidgetId){
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ring_readiness_wide);
        views.setTextViewText(R.id.tv_widget_score, RingUtils.EMPTY_SCORE);
        views.setTextViewText(R.id.tv_widget_level, "unknown");
        views.setImageViewResource(R.id.iv_widget_level, R.drawable.custom_ring_widget_circle_grey);

        views.setTextViewText(R.id.tv_hrv, "--");
        views.setTextViewText(R.id.tv_rhr, "--");
        views.setTextViewText(R.id.tv_vitals, "-/-");
        views.setTextViewText(R.id.tv_restorative_sleep, "-h -m");

        views.setViewVisibility(R.id.ll_widget_stress_overlay, View.VISIBLE);
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Only logs, then lets AppWidgetProvider dispatch the broadcast, which is how onUpdate gets
     * called.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("widget", "readinessWide: onRecieve");
        super.onReceive(context, intent);
    }

    /**
     * Each id queues its own job, so the same queries repeat once per widget.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * True only for a non-null summary with at least one reading in or out of range; 0 + 0 gives
     * false.
     */
    boolean checkVitalDataAvailable(VitalSummary summary) {
        return summary != null && (summary.countInRange + summary.countOffRange) > 0;
    }

}
