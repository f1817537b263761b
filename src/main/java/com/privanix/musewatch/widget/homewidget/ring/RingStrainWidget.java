/*
 * Shows a small home-screen widget with today's strain, the strain goal and a capped progress
 * bitmap. onUpdate calls updateAppWidget for each widget id. That method reads the device serial
 * and type from shared preferences and queues the Room reads on one background thread. The
 * placeholder from setEmptyWidget is used when the type or today's summary is missing.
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
import com.privanix.musewatch.room.entity.ring.health.summaries.StrainSummaryEntity;
import com.privanix.musewatch.room.entity.ring.relations.DeviceRingSettingsJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.strain.StrainRoomRepository;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RingStrainWidget extends AppWidgetProvider {

    /**
     * Shared by all instances of this provider. Its single thread runs queued widget updates one
     * at a time, in the order they were submitted.
     */
    static final ExecutorService executor = Executors.newSingleThreadExecutor();

    void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        Log.d("widget", "strainSmall: update");


        String currentDeviceSerialID = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("CurrentDeviceID",null);

        String deviceType = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("currentDeviceType",null);

        // No query branch can be chosen without a stored type, so the placeholder is drawn right
        // away, outside the executor.
        if (deviceType==null)
        {
            Log.d("Widget", "strainSmall: Supplier devicetype is null");
            setEmptyWidget(context,appWidgetManager,appWidgetId);
            return;
        }


        executor.execute(() -> {
            // Construct the RemoteViews object
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ring_strain_small);



            Date currentDate = TimeUtils.getCurrentDate();
            Date UTCCurrentDate = TimeUtils.getUTCDateForScore(currentDate);
            DeviceRingSettingsJoined ringSettingsJoined;
            StrainSummaryEntity strainSummary;

            // museRingOne, matched case-insensitively, reads data for the stored serial. Any other
            // type finds today's summary without a serial and then uses the summary's serial to
            // load ring settings.
            if (deviceType.equalsIgnoreCase(DeviceType.museRingOne.toString())) {
                ringSettingsJoined = DeviceRoomRepository.getInstance(context).fetchDeviceRingSettingsJoinedAsPojo(currentDeviceSerialID);
                strainSummary = StrainRoomRepository.getInstance(context).fetchStrainSummaryEntityAsPojo(currentDeviceSerialID, UTCCurrentDate);
            } else {
                strainSummary = StrainRoomRepository.getInstance(context).fetchStrainSummaryEntityAsPojoNonDevice(UTCCurrentDate);
                // This must come before strainSummary.deviceSerialID is read on the following
                // line.
                if (strainSummary == null)
                {
                    setEmptyWidget(context,appWidgetManager,appWidgetId);
                    return;
                }
                ringSettingsJoined = DeviceRoomRepository.getInstance(context).fetchDeviceRingSettingsJoinedAsPojo(strainSummary.deviceSerialID);
            }


            if (strainSummary == null)
            {
                setEmptyWidget(context,appWidgetManager,appWidgetId);
                return;
            }


            // "Day Strain" appears only when settings exist and rest mode is on. Otherwise the
            // label depends on whether the total is still below the goal.
            String strainLevel = ringSettingsJoined !=null && ringSettingsJoined.ringSettingEntity.isInRestMode ?"Day Strain":strainSummary.totalStrain<strainSummary.strainGoal?"Strain Goal":"Strain Goal Achieved";

            // Rest mode shows only the total. Otherwise the text is total and goal joined by "/".
            String strainStat = ringSettingsJoined !=null && ringSettingsJoined.ringSettingEntity.isInRestMode? RingUtils.formatStrain(strainSummary.totalStrain):RingUtils.formatStrain(strainSummary.totalStrain)+"/"+RingUtils.formatStrain(strainSummary.strainGoal);

            // Truncated percentage that may go above 100. For example, 15 of 12 gives 125, and the
            // Math.min below reduces it to 100 for the bitmap.
            int goalProgress = (int) ((strainSummary.totalStrain/strainSummary.strainGoal)*100.0);

            views.setTextViewText(R.id.tv_widget_stat,strainStat);
            views.setTextViewText(R.id.tv_widget_head,strainLevel);

            views.setImageViewBitmap(R.id.iv_progress, RingUtils.getStrainProgressWidget(context,Math.min(goalProgress,100),500));


            // Clears the overlay left visible by an earlier placeholder update.
            views.setViewVisibility(R.id.ll_widget_stress_overlay,View.GONE);

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);

    });
    }

    /**
     * Builds a new RemoteViews for the small layout, so nothing from an earlier data update
     * carries over. Sets the empty score and the "Day Strain" heading, and shows the overlay.
     */
    void setEmptyWidget(Context context, AppWidgetManager appWidgetManager,int appWidgetId)
    {
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ring_strain_small);


        views.setTextViewText(R.id.tv_widget_stat,RingUtils.EMPTY_SCORE);
        views.setTextViewText(R.id.tv_widget_head,"Day Strain");

        views.setViewVisibility(R.id.ll_widget_stress_overlay,View.VISIBLE);
        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);

    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("widget", "strainSmall: onRecieve");

        // AppWidgetProvider's own onReceive sends update broadcasts to onUpdate below, so this
        // call is needed for refreshes.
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
