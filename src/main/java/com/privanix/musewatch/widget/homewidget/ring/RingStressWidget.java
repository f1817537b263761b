/*
 * Shows a small home-screen widget with the latest stress value of the day, its level, a coloured
 * icon and the measurement time. onUpdate calls updateAppWidget for each widget id. That method
 * reads the device serial and type from shared preferences, then fetches the latest reading on a
 * single background thread. If the type or a reading is missing, setEmptyWidget draws a grey
 * placeholder with the overlay visible.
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
import com.privanix.musewatch.room.entity.ring.health.StressEntity;
import com.privanix.musewatch.room.ring.stress.StressRoomRepository;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RingStressWidget extends AppWidgetProvider {

    /**
     * Shared by all instances of this provider. Its single thread runs widget updates one by one,
     * in the order they were submitted.
     */
    static ExecutorService executor = Executors.newSingleThreadExecutor();

    void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        Log.d("widget", "stressSmall: update");


        // Obtained with the application context on the calling thread and used inside the queued
        // task.
        StressRoomRepository instance = StressRoomRepository.getInstance(context.getApplicationContext());
        String currentDeviceSerialID = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("CurrentDeviceID",null);

        String deviceType = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("currentDeviceType",null);

        // No query branch can be chosen without a stored type, so the placeholder is drawn
        // immediately rather than on the executor.
        if (deviceType==null)
        {
            Log.d("Widget", "stressSmall: Supplier devicetype is null");
            setEmptyWidget(context,appWidgetManager,appWidgetId);
            return;
        }


        executor.execute(() -> {
            // Construct the RemoteViews object
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ring_stress_small);



            Date currentDate = TimeUtils.getCurrentDate();
            Date startDate = TimeUtils.getStartOfDate(currentDate);
            Date endDate = TimeUtils.getEndOfDate(currentDate);


            StressEntity latestStress;

            // museRingOne, matched case-insensitively, reads the latest reading for the stored
            // serial within today's start and end. Any other type reads without a serial.
            if (deviceType.equalsIgnoreCase(DeviceType.museRingOne.toString())) {
                latestStress = instance.fetchLatestStressEntityAsPojo(currentDeviceSerialID, startDate, endDate);

            } else {
                latestStress = instance.fetchLatestStressEntityNonDevice(startDate, endDate);
            }




            // A day with no readings leads to the placeholder.
            if (latestStress==null)
            {
                setEmptyWidget(context,appWidgetManager,appWidgetId);
                return;
            }


            String UiStressLevel;
            int Icon;

            // Inclusive bounds: a value at LOW_STRESS_LEVEL is Low, a value above it up to
            // MEDIUM_STRESS_LEVEL is Moderate, and anything higher is High.
            if (latestStress.stress<= RingUtils.LOW_STRESS_LEVEL)
            {
                UiStressLevel = "Low";
                Icon = R.drawable.custom_ring_widget_circle_green;
            }
            else if (latestStress.stress<=RingUtils.MEDIUM_STRESS_LEVEL)
            {
                UiStressLevel = "Moderate";
                Icon = R.drawable.custom_ring_widget_circle_orange;
            }
            else
            {
                UiStressLevel = "High";
                Icon = R.drawable.custom_ring_widget_circle_red;
            }

            Log.d("widget", "stressSmall: updated to stress "+latestStress.stress);

            String syncTime = "Measured at "+TimeUtils.getCustomTimeFormat(latestStress.loggedAt,"hh:mm aa");
            // One decimal place in English formatting. A value of -1 or lower shows the empty
            // score instead.
            String UIStressScore = latestStress.stress>-1?String.format(Locale.ENGLISH,"%.1f",latestStress.stress):RingUtils.EMPTY_SCORE;


            views.setTextViewText(R.id.tv_widget_stress,UIStressScore);
            views.setTextViewText(R.id.tv_widget_level,UiStressLevel);
            views.setImageViewResource(R.id.iv_widget_stress,Icon);
            views.setTextViewText(R.id.tv_widget_sync,syncTime);



            // Removes the overlay that a placeholder update would have left visible.
            views.setViewVisibility(R.id.ll_widget_stress_overlay,View.GONE);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    });
    }

    /**
     * Creates a new small-layout RemoteViews showing the empty score, "unknown", a grey icon, a
     * sync prompt and the visible overlay.
     */
    void setEmptyWidget(Context context, AppWidgetManager appWidgetManager,int appWidgetId)
    {
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ring_stress_small);


        views.setTextViewText(R.id.tv_widget_stress, RingUtils.EMPTY_SCORE);
        views.setTextViewText(R.id.tv_widget_level,"unknown");
        views.setImageViewResource(R.id.iv_widget_stress,R.drawable.custom_ring_widget_circle_grey);
        views.setTextViewText(R.id.tv_widget_sync,"Sync with ringOne first");

        views.setViewVisibility(R.id.ll_widget_stress_overlay,View.VISIBLE);
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);

    }


    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("widget", "stressSmall: onRecieve");

        // The superclass sends update broadcasts on to onUpdate, so this call is needed for the
        // widget to refresh.
        super.onReceive(context, intent);
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }
}
