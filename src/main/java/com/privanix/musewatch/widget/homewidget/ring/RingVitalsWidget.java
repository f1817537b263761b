/*
 * Refreshes the home-screen widget that summarises last night's ring vital signs as "in range"
 * counts. onUpdate calls updateAppWidget for each widget id. That method reads the current device
 * from shared preferences and hands a database query to a shared background thread. On that thread
 * the sleep summary for today's date is turned into a sentence, an "in-range/total" count and a
 * progress bitmap, and the RemoteViews are pushed back through AppWidgetManager. When there is no
 * device type or no summary, setEmptyWidget draws a dashed placeholder state instead.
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
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RingVitalsWidget extends AppWidgetProvider {

    /**
     * Static, so this one worker thread is shared by every provider instance and every widget id.
     * Queries and redraws run one at a time in the order they were submitted, and onUpdate returns
     * before any of them has finished.
     */
    static final ExecutorService executor = Executors.newSingleThreadExecutor();

    void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
            int appWidgetId) {
        Log.d("widget","vitals: update");
        // Both values come from the same "UserPreference" file. deviceId may be null; it is only
        // passed to the query on the ring-device branch.
        String deviceId = context.getSharedPreferences(
                "UserPreference",
                Context.MODE_PRIVATE
        ).getString("CurrentDeviceID", null);
        String deviceType = context.getSharedPreferences(
                "UserPreference",
                Context.MODE_PRIVATE
        ).getString("currentDeviceType", null);
        // Without a device type there is nothing to query, so the placeholder is drawn right away
        // on the calling thread rather than on the executor.
        if(deviceType == null) {
            Log.d("Widget","vitals: Supplier devicetype is null");
            setEmptyWidget(context,appWidgetManager,appWidgetId);

            return;
        }
        // The date is worked out before the task is submitted, so the query uses the day on which
        // the update was requested, not the day the worker reaches it.
        Date currentDate = TimeUtils.getUTCDateForScore(TimeUtils.getCurrentDate());


        executor.execute(() -> {

            RingSleepSummaryEntity ringSleepSummaryEntity;
            // The type check ignores case. The matching ring type looks up the summary by deviceId
            // and date; every other type uses the NonDevice query, which takes only the date.
            if(deviceType.equalsIgnoreCase(DeviceType.museRingOne.toString()))
                ringSleepSummaryEntity = SleepRoomRepository.getInstance(context).fetchRingSleepSummaryEntityAsPojo(deviceId, currentDate);
            else ringSleepSummaryEntity = SleepRoomRepository.getInstance(context).fetchRingSleepSummaryEntityAsPojoNonDevice(currentDate);

            // A missing summary for the date shows the same placeholder as a missing device type,
            // drawn from the worker thread.
            if (ringSleepSummaryEntity == null) {
                setEmptyWidget(context, appWidgetManager, appWidgetId);
                return;
            }

            String widgetText;
            // Starts with all five display names. A name is removed when its vital has no data or
            // when it is in range, so the names left are the measured vitals that were out of
            // range, in this fixed order.
            List<String> missedVitals = new ArrayList<>();

            missedVitals.add("Heart rate");
            missedVitals.add("HRV");
            missedVitals.add("Spo2");
            missedVitals.add("Respiratory rate");
            missedVitals.add("Temperature");

            // Example: heart rate in range, HRV out, SpO2 with no data, respiratory rate out,
            // temperature in range gives totalCount 4 and insideRange 2. The list left is [HRV,
            // Respiratory rate].
            int insideRange=0,totalCount=0;
            if (checkVitalDataAvailable(ringSleepSummaryEntity.heartRate)) {
            totalCount++;
            // Heart rate is judged by the summary's rhrInRange flag, not by a flag on the
            // heartRate summary, unlike the other four vitals.
            if (ringSleepSummaryEntity.rhrInRange) {
                insideRange++;
                missedVitals.remove("Heart rate");
            }
        } else missedVitals.remove("Heart rate");

        if (checkVitalDataAvailable(ringSleepSummaryEntity.shortHRV)) {
            totalCount++;
            if (ringSleepSummaryEntity.shortHRV.avgInRange) {
                insideRange++;
                missedVitals.remove("HRV");
            }
        } else missedVitals.remove("HRV");

        if (checkVitalDataAvailable(ringSleepSummaryEntity.spo2)) {
            totalCount++;
            if (ringSleepSummaryEntity.spo2.avgInRange) {
                insideRange++;
                missedVitals.remove("Spo2");
            }
        } else missedVitals.remove("Spo2");

        if (checkVitalDataAvailable(ringSleepSummaryEntity.respiratoryRate)) {
            totalCount++;
            if (ringSleepSummaryEntity.respiratoryRate.avgInRange) {
                insideRange++;
                missedVitals.remove("Respiratory rate");
            }
        } else missedVitals.remove("Respiratory rate");

        if (checkVitalDataAvailable(ringSleepSummaryEntity.skinTemperature)) {
            totalCount++;
            if (ringSleepSummaryEntity.skinTemperature.avgInRange) {
                insideRange++;
                missedVitals.remove("Temperature");
            }
        } else missedVitals.remove("Temperature");

        // The first match wins. Zero measured vitals gives "No Data Available", and all measured
        // in range gives the "all" sentence. Otherwise the remaining names give one name, two
        // names joined with "and" (the example above becomes "HRV and Respiratory rate were out of
        // range"), or three or more joined with commas.
        if (totalCount == 0) {
            widgetText = "No Data Available";
        } else if (totalCount == insideRange) {
            widgetText = "All measured vitals were in range";
        } else if (missedVitals.size() == 1) {
            widgetText = missedVitals.get(0) + " was out of range";
        } else if (missedVitals.size() == 2) {
            widgetText = missedVitals.get(0) + " and " + missedVitals.get(1) + " were out of range";
        } else if (!missedVitals.isEmpty()) {
            widgetText = missedVitals.get(0);
            // Example: [Heart rate, Spo2, Temperature] becomes "Heart rate, Spo2, Temperature were
            // out of range".
            for (int i = 1; i < missedVitals.size(); i++) {
                widgetText = widgetText + ", " + missedVitals.get(i);
            }
            widgetText = widgetText + " were out of range";

        } else {
            widgetText = (totalCount - insideRange) + " of the measured vitals are not in range";
        }

        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ring_vital_small);

            views.setTextViewText(R.id.tv_widget_vital, widgetText);
            // Shows the raw counts, e.g. "2/4" for the example above. The progress bitmap is drawn
            // from the same pair, with 500 passed as its last argument.
            views.setTextViewText(R.id.tv_widget_vitals_stat, "" + insideRange + "/" + totalCount);
            views.setImageViewBitmap(R.id.iv_vital_progress, RingUtils.getVitalsProgressWidget(context, insideRange, totalCount, 500));
            // Hides the overlay that setEmptyWidget makes visible, so a widget that showed the
            // placeholder returns to its data view.
            views.setViewVisibility(R.id.ll_widget_stress_overlay, View.GONE);
            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        });
    }

    /**
     * Placeholder state: the overlay is made visible and both text views are filled with dashes;
     * the progress image is left untouched. It runs on whichever thread calls it, either the
     * caller of updateAppWidget or the executor.
     */
    void setEmptyWidget(Context context,AppWidgetManager appWidgetManager,int appWidgetId){
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ring_vital_small);
        views.setViewVisibility(R.id.ll_widget_stress_overlay,View.VISIBLE);

        views.setTextViewText(R.id.tv_widget_vital,"--");
        views.setTextViewText(R.id.tv_widget_vitals_stat,"-/-");

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
    /**
     * A vital counts as measured only when it exists and has at least one reading. For example,
     * countInRange 0 and countOffRange 0 gives false, so that vital is left out of both counts and
     * out of the names.
     */
    boolean checkVitalDataAvailable(VitalSummary vitalSummary){
        return vitalSummary != null && vitalSummary.countOffRange + vitalSummary.countInRange > 0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("widget","vitals: onRecieve");
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            // Each id gets its own preference read and its own queued task, so several placed
            // widgets cause the same summary to be queried once per id.
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

}
