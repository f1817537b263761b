/*
 * Shows a wide home-screen widget with the latest stress reading of the day, its level and colour,
 * the measurement time, and time spent in low, medium and high stress zones. onUpdate calls
 * updateAppWidget for each widget id. That method reads the device serial and type from shared
 * preferences and queues the queries on a single background thread. The day's readings give both
 * the latest value and the zone totals, which are shown as text and as three bars sized by
 * padding. The placeholder from setEmptyWidget covers a missing type or an empty day.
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
import com.privanix.musewatch.enums.ring.RingWidgetType;
import com.privanix.musewatch.models.ring.health.StressZones;
import com.privanix.musewatch.room.entity.ring.health.StressEntity;
import com.privanix.musewatch.room.ring.stress.StressRoomRepository;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RingStressWideWidget extends AppWidgetProvider {

    /**
     * One static single-threaded executor for this provider class, so updates for several widget
     * ids run in order, one at a time.
     */
    static final ExecutorService executor = Executors.newSingleThreadExecutor();

    void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        Log.d("widget", "stressWide: update");


        // Taken on the calling thread with the application context and captured by the queued task
        // below.
        StressRoomRepository instance = StressRoomRepository.getInstance(context.getApplicationContext());
        String currentDeviceSerialID = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("CurrentDeviceID",null);

        String deviceType = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("currentDeviceType",null);

        // Without a stored type no query can be chosen, so the placeholder is drawn at once,
        // before anything is queued.
        if (deviceType==null)
        {
            Log.d("Widget", "stressWide: Supplier devicetype is null");

            setEmptyWidget(context,appWidgetManager,appWidgetId);
            return;
        }


        executor.execute(() -> {
            // Construct the RemoteViews object
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ring_stress_wide);


            Date currentDate = TimeUtils.getCurrentDate();
            Date startDate = TimeUtils.getStartOfDate(currentDate);
            Date endDate = TimeUtils.getEndOfDate(currentDate);


            List<StressEntity> stressList;
            // museRingOne, matched case-insensitively, limits the query to the stored serial. Any
            // other type reads the day's readings without a serial.
            if (deviceType.equalsIgnoreCase(DeviceType.museRingOne.toString())) {
                stressList = instance.fetchStressEntityListAsPojo(currentDeviceSerialID, startDate, endDate);

            } else {
                stressList = instance.fetchStressEntityListAsPojoNonDevice(startDate, endDate);
            }




            // Handles both a null result and a day with no readings, before get(size-1) below
            // could fail.
            if (stressList==null || stressList.isEmpty())
            {
                setEmptyWidget(context,appWidgetManager,appWidgetId);
                return;
            }



            // The last element is taken as the newest reading, which assumes the list comes in
            // ascending time order.
            StressEntity latestStress = stressList.get(stressList.size()-1);

            StressZones stressZones = StressZones.getStressZonesFromList(stressList);

            String UiStressLevel;
            int Icon;
            // The upper bounds are inclusive. A value equal to LOW_STRESS_LEVEL counts as Low, and
            // one equal to MEDIUM_STRESS_LEVEL counts as Moderate.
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

            Log.d("widget", "stressWide: updated to stress "+latestStress.stress);

            // "hh:mm aa" is a 12-hour clock with an AM/PM marker.
            String syncTime = "Measured at "+TimeUtils.getCustomTimeFormat(latestStress.loggedAt,"hh:mm aa");

            // Shows one decimal place, for example 42.37 becomes "42.4". A value of -1 or lower
            // shows the empty score instead.
            String UIStressScore = latestStress.stress>-1? String.format(Locale.ENGLISH,"%.1f",latestStress.stress):RingUtils.EMPTY_SCORE;



            views.setTextViewText(R.id.tv_widget_stress,UIStressScore);
            views.setTextViewText(R.id.tv_widget_level,UiStressLevel);
            views.setImageViewResource(R.id.iv_widget_stress,Icon);
            views.setTextViewText(R.id.tv_widget_sync,syncTime);

            views.setTextViewText(R.id.tv_low_stress, MuseUtils.formatDurationForUI(stressZones.lowDuration,false));
            views.setTextViewText(R.id.tv_med_stress,MuseUtils.formatDurationForUI(stressZones.mediumDuration,false));
            views.setTextViewText(R.id.tv_high_stress,MuseUtils.formatDurationForUI(stressZones.highDuration,false));

            // One percent of the bar's width. For example, a width of 300 gives 3 per percent.
            float widgetSize = RingUtils.getWidgetWidth(context, RingWidgetType.PROGRESS);
            float onePercentWidth = widgetSize/100;

            float lowWidth = stressZones.lowDurationPercentage* onePercentWidth;
            float mediumWidth = stressZones.mediumDurationPercentage* onePercentWidth;
            float highWidth = stressZones.highDurationPercentage* onePercentWidth;

            // Right padding shrinks each bar from the right. With a width of 300 and 40 percent
            // low, lowWidth is 120 and the padding is 180, so 120 stays visible.
            views.setViewPadding(R.id.iv_progress_low,0,0, (int) (widgetSize-lowWidth),0);
            views.setViewPadding(R.id.iv_progress_medium,0,0, (int) (widgetSize-mediumWidth),0);
            views.setViewPadding(R.id.iv_progress_high,0,0, (int) (widgetSize-highWidth),0);

            views.setViewVisibility(R.id.ll_widget_stress_overlay, View.GONE);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);

    });
    }

    /**
     * Builds the stress placeholder with a grey icon, "00" zone times and the overlay shown.
     */
    void setEmptyWidget(Context context, AppWidgetManager appWidgetManager,int appWidgetId)
    {
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ring_stress_wide);


        views.setTextViewText(R.id.tv_widget_stress, RingUtils.EMPTY_SCORE);
        views.setTextViewText(R.id.tv_widget_level,"unknown");
        views.setImageViewResource(R.id.iv_widget_stress,R.drawable.custom_ring_widget_circle_grey);
        views.setTextViewText(R.id.tv_widget_sync,"Sync with ringOne first");

        views.setTextViewText(R.id.tv_low_stress, "00");
        views.setTextViewText(R.id.tv_med_stress, "00");
        views.setTextViewText(R.id.tv_high_stress,"00");

        // Padding of the full width leaves the zone bars with no visible length.
        int widgetSize = (int) RingUtils.getWidgetWidth(context, RingWidgetType.PROGRESS);

        views.setViewPadding(R.id.iv_progress_low,0,0, widgetSize,0);
        views.setViewPadding(R.id.iv_progress_medium,0,0, widgetSize,0);
        views.setViewPadding(R.id.iv_progress_high,0,0, widgetSize,0);

        views.setViewVisibility(R.id.ll_widget_stress_overlay,View.VISIBLE);
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);

    }


    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("widget", "stressWide: onRecieve");

        // The superclass routes update broadcasts to onUpdate, so removing this call would stop
        // refreshes.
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
