/*
 * Asks the app's own home-screen widget providers to redraw themselves by sending them update
 * broadcasts. Every method builds an explicit intent to a provider class with the standard
 * widget-update action. It attaches the ids of the placed instances of that provider, looked up
 * through AppWidgetManager, and limits delivery to this app's package. The stress, strain, sleep
 * and readiness methods each refresh a normal and a wide provider, the vitals method refreshes its
 * single provider, and informAllWidgets refreshes all nine. All methods read the static context
 * set by init, so init must be called before any of them.
 */
package com.privanix.musewatch.widget.homewidget.ring;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class RingWidgetSupplier {

    /**
     * Shared by every static method below to build intents and component names, to look up widget
     * ids and to send the broadcasts. It holds whatever init last stored.
     */
    static Context context;
    /**
     * Must run before any inform method. Each later call replaces the stored context for all later
     * broadcasts.
     */
    public static void init(Context context){
        RingWidgetSupplier.context = context;
    }

    public static void informStressWidget(){
        // Send an update broadcast to the widgets
        Intent intent = new Intent(context, RingStressWidget.class);
        // The widget-update action together with an explicit target class makes the provider's
        // standard receive handling pass the attached ids to its onUpdate.
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // Only ids of placed instances of this exact provider class are attached. With no such
        // widget on the home screen the array is empty and nothing is redrawn.
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, RingStressWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        // Restricting the intent to this app's package keeps the broadcast from being delivered
        // outside the app.
        intent.setPackage(context.getPackageName());
        Log.d("Widget","informStressWidget");
        context.sendBroadcast(intent);

        // The wide stress provider is a separate component with its own ids, so it needs its own
        // intent and lookup; the variable is reused for the second broadcast.
        intent = new Intent(context, RingStressWideWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, RingStressWideWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        intent.setPackage(context.getPackageName());
        Log.d("Widget","informStressWideWidget");
        context.sendBroadcast(intent);
    }

    /**
     * Same two-step pattern as the stress method, aimed at the normal and wide strain providers.
     */
    public static void informStrainWidget(){
        // Send an update broadcast to the widgets
        Intent intent = new Intent(context, RingStrainWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, RingStrainWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        intent.setPackage(context.getPackageName());
        Log.d("Widget","informStrainWidget");
        context.sendBroadcast(intent);

        intent = new Intent(context, RingStrainWideWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, RingStrainWideWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        intent.setPackage(context.getPackageName());
        Log.d("Widget","informStrainWideWidget");
        context.sendBroadcast(intent);

    }

    /**
     * Same two-step pattern, aimed at the normal and wide sleep providers.
     */
    public static void informSleepWidget(){
        // Send an update broadcast to the widgets
        Intent intent = new Intent(context, RingSleepWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, RingSleepWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        intent.setPackage(context.getPackageName());
        Log.d("Widget","informSleepWidget");
        context.sendBroadcast(intent);

        intent = new Intent(context, RingSleepWideWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, RingSleepWideWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        intent.setPackage(context.getPackageName());
        Log.d("Widget","informSleepWideWidget");
        context.sendBroadcast(intent);
    }

    /**
     * Same two-step pattern, aimed at the normal and wide readiness providers.
     */
    public static void informReadinessWidget(){
        // Send an update broadcast to the widgets
        Intent intent = new Intent(context, RingReadinessWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, RingReadinessWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        intent.setPackage(context.getPackageName());
        Log.d("Widget","informReadinessWidget");
        context.sendBroadcast(intent);

        intent = new Intent(context, RingReadinessWideWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, RingReadinessWideWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        // Logs before the package is set here, unlike the other methods; the intent is still fully
        // built before it is sent.
        Log.d("Widget","informReadinessWideWidget");

        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);

    }
    /**
     * Builds all nine intents first, covering the stress, strain, sleep and readiness pairs and
     * the single vitals provider, and sends them only after every id lookup is done. Each intent
     * keeps its own id array even though the local ids variable is reassigned.
     */
    public static void informAllWidgets(){
        // Send an update broadcast to every ring widget
        Log.d("Widget","informAllWidgets");
        Intent intent = new Intent(context, RingStressWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, RingStressWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        intent.setPackage(context.getPackageName());

        Intent intentStressWide = new Intent(context, RingStressWideWidget.class);
        intentStressWide.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, RingStressWideWidget.class));
        intentStressWide.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        intentStressWide.setPackage(context.getPackageName());

        // Vitals has no wide provider, so it gets one intent; informVitalWidget refreshes the same
        // provider on its own.
        Intent intentVitals = new Intent(context, RingVitalsWidget.class);
        intentVitals.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, RingVitalsWidget.class));
        intentVitals.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        intentVitals.setPackage(context.getPackageName());

        Intent intentStrain = new Intent(context, RingStrainWidget.class);
        intentStrain.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, RingStrainWidget.class));
        intentStrain.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        intentStrain.setPackage(context.getPackageName());

        Intent intentStrainWide = new Intent(context, RingStrainWideWidget.class);
        intentStrainWide.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, RingStrainWideWidget.class));
        intentStrainWide.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        intentStrainWide.setPackage(context.getPackageName());

        Intent intentSleep = new Intent(context, RingSleepWidget.class);
        intentSleep.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, RingSleepWidget.class));
        intentSleep.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        intentSleep.setPackage(context.getPackageName());

        Intent intentSleepWide = new Intent(context, RingSleepWideWidget.class);
        intentSleepWide.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, RingSleepWideWidget.class));
        intentSleepWide.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        intentSleepWide.setPackage(context.getPackageName());

        Intent intentReadiness = new Intent(context, RingReadinessWidget.class);
        intentReadiness.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, RingReadinessWidget.class));
        intentReadiness.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        intentReadiness.setPackage(context.getPackageName());

        Intent intentReadinessWide = new Intent(context, RingReadinessWideWidget.class);
        intentReadinessWide.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, RingReadinessWideWidget.class));
        intentReadinessWide.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        intentReadinessWide.setPackage(context.getPackageName());

        // The sends follow the build order: stress, vitals, strain, sleep, readiness, each
        // followed by its wide variant where one exists. Each broadcast goes to a separate
        // component.
        context.sendBroadcast(intent);
        context.sendBroadcast(intentStressWide);

        context.sendBroadcast(intentVitals);

        context.sendBroadcast(intentStrain);
        context.sendBroadcast(intentStrainWide);

        context.sendBroadcast(intentSleep);
        context.sendBroadcast(intentSleepWide);

        context.sendBroadcast(intentReadiness);
        context.sendBroadcast(intentReadinessWide);

    }


    /**
     * Refreshes only the vitals provider, whose update queues its summary query on that provider's
     * background thread.
     */
    public static void informVitalWidget(){
        Intent intent;
        intent = new Intent(context, RingVitalsWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, RingVitalsWidget.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        intent.setPackage(context.getPackageName());
        Log.d("Widget","informVitalWidget");
        context.sendBroadcast(intent);
    }

}
