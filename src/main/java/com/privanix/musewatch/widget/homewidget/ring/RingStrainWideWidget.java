/*
 * Shows a wide home-screen widget with today's strain against the strain goal, plus steps,
 * calories, average heart rate and summed inactivity time. onUpdate calls updateAppWidget for each
 * widget id. That method reads the device serial and type from the "UserPreference" shared
 * preferences, then runs the database reads on a background thread. The results are turned into
 * text and a progress bitmap and pushed through AppWidgetManager. If the type or today's summary
 * is missing, setEmptyWidget draws a placeholder with the overlay shown instead.
 */
package com.privanix.musewatch.widget.homewidget.ring;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.room.entity.ring.health.RingSummarySessionMetricsEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.StrainSummaryEntity;
import com.privanix.musewatch.room.entity.ring.relations.DeviceRingSettingsJoined;
import com.privanix.musewatch.room.entity.ring.relations.RingSummarySessionMetricsJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.room.ring.strain.StrainRoomRepository;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RingStrainWideWidget extends AppWidgetProvider {

    /**
     * Static and single-threaded, so every instance of this provider shares one queue. Updates for
     * several widget ids run one after another in the order they were submitted, off the broadcast
     * thread.
     */
    static final ExecutorService executor = Executors.newSingleThreadExecutor();

    void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        Log.d("widget", "strainWide: update");


        String currentDeviceSerialID = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("CurrentDeviceID",null);

        String deviceType = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("currentDeviceType",null);

        // This check runs before any work is queued, because without a stored type no query branch
        // can be chosen. The placeholder is drawn at once on the calling thread.
        if (deviceType==null)
        {
            Log.d("Widget", "strainWide: Supplier devicetype is null");

            setEmptyWidget(context,appWidgetManager,appWidgetId);
            return;
        }


        executor.execute(() -> {
            // Construct the RemoteViews object
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ring_strain_wide);



            Date currentDate = TimeUtils.getCurrentDate();
            Date UTCCurrentDate = TimeUtils.getUTCDateForScore(currentDate);
            Date startOfCurrentDate = TimeUtils.getStartOfDate(currentDate);
            Date endOfCurrentDate = TimeUtils.getEndOfDate(currentDate);

            DeviceRingSettingsJoined ringSettingsJoined;
            StrainSummaryEntity strainSummary;
            List<RingSummarySessionMetricsJoined> sessions;



            // A case-insensitive match on museRingOne uses queries keyed by the stored serial. Any
            // other type fetches today's summary without a serial and then uses that summary's
            // serial for the settings and session queries.
            if (deviceType.equalsIgnoreCase(DeviceType.museRingOne.toString())) {
                ringSettingsJoined = DeviceRoomRepository.getInstance(context).fetchDeviceRingSettingsJoinedAsPojo(currentDeviceSerialID);
                strainSummary = StrainRoomRepository.getInstance(context).fetchStrainSummaryEntityAsPojo(currentDeviceSerialID, UTCCurrentDate);
                sessions= EventsRoomRepository.getInstance(context).fetchRingSummarySessionMetricsListAsPojo(currentDeviceSerialID,startOfCurrentDate,endOfCurrentDate);
            } else {
                strainSummary = StrainRoomRepository.getInstance(context).fetchStrainSummaryEntityAsPojoNonDevice(UTCCurrentDate);
                // This must run before strainSummary.deviceSerialID is read below. The later null
                // check only protects the museRingOne branch.
                if (strainSummary == null)
                {
                    setEmptyWidget(context,appWidgetManager,appWidgetId);
                    return;
                }
                ringSettingsJoined = DeviceRoomRepository.getInstance(context).fetchDeviceRingSettingsJoinedAsPojo(strainSummary.deviceSerialID);
                sessions= EventsRoomRepository.getInstance(context).fetchRingSummarySessionMetricsListAsPojo(strainSummary.deviceSerialID,startOfCurrentDate,endOfCurrentDate);
            }


            if (strainSummary == null)
            {
                setEmptyWidget(context,appWidgetManager,appWidgetId);
                return;
            }


            // In rest mode, which applies only when settings were found, the label is "Day
            // Strain". Otherwise it reads "Strain Goal" while the total is below the goal and
            // "Strain Goal Achieved" once the total reaches it.
            String strainLevel = ringSettingsJoined !=null && ringSettingsJoined.ringSettingEntity.isInRestMode ?"Day Strain":strainSummary.totalStrain<strainSummary.strainGoal?"Strain Goal":"Strain Goal Achieved";

            String strainStat = ringSettingsJoined !=null && ringSettingsJoined.ringSettingEntity.isInRestMode? RingUtils.formatStrain(strainSummary.totalStrain):RingUtils.formatStrain(strainSummary.totalStrain)+"/"+RingUtils.formatStrain(strainSummary.strainGoal);

            // Rounds to a whole number, so 412.6 becomes "413". Locale.ENGLISH keeps the output
            // the same on any device locale.
            String totalCalories = String.format(Locale.ENGLISH,"%.0f",strainSummary.totalCalories);

            // Percent of goal, truncated by the int cast. It can go above 100: a total of 15
            // against a goal of 12 gives 125, which the Math.min below caps at 100 for the bar.
            int goalProgress = (int) ((strainSummary.totalStrain/strainSummary.strainGoal)*100.0);

            views.setTextViewText(R.id.tv_widget_stat,strainStat);
            views.setTextViewText(R.id.tv_widget_head,strainLevel);

            views.setTextViewText(R.id.tv_steps,strainSummary.totalSteps+"");
            views.setTextViewText(R.id.tv_calories,totalCalories);
            views.setTextViewText(R.id.tv_bpm,strainSummary.averageHeartRate+"");
            views.setTextViewText(R.id.tv_inactive_duration,getInactiveDuration(sessions));

            views.setImageViewBitmap(R.id.iv_progress, RingUtils.getStrainProgressWidget(context,Math.min(goalProgress,100),500));


            // Hides the overlay that setEmptyWidget makes visible, so a widget that showed the
            // placeholder shows data again.
            views.setViewVisibility(R.id.ll_widget_stress_overlay, View.GONE);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);

    });
    }

    /**
     * Builds a fresh layout with only the empty score, the "Day Strain" heading and the overlay
     * visible. It is called both from the calling thread and from the executor.
     */
    void setEmptyWidget(Context context, AppWidgetManager appWidgetManager,int appWidgetId)
    {
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_ring_strain_wide);

        views.setTextViewText(R.id.tv_widget_stat,RingUtils.EMPTY_SCORE);
        views.setTextViewText(R.id.tv_widget_head,"Day Strain");

        views.setViewVisibility(R.id.ll_widget_stress_overlay, View.VISIBLE);
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("widget", "strainWide: onRecieve");
        // The superclass passes update broadcasts on to onUpdate, so without this call the widget
        // would not refresh.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them

        for (int appWidgetId : appWidgetIds) {

            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Adds up the duration of each INACTIVITY metric across all sessions, then formats the sum.
     * Entries of 30 and 45 give 75, and an empty list gives 0.
     */
    SpannableString getInactiveDuration(List<RingSummarySessionMetricsJoined> accelerometerSessions)
    {
        int totalInactiveDuration = 0;
        for (RingSummarySessionMetricsJoined session:accelerometerSessions) {
            for (RingSummarySessionMetricsEntity item:session.metricsEntities)
            {
                if (item.activityType== ActivityTypes.INACTIVITY)
                    totalInactiveDuration += item.duration;
            }
        }
        return RingUtils.formatDurationsWithLetterSpan(totalInactiveDuration);
    }
}
