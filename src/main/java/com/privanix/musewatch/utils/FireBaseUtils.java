/*
 * Sends Firebase Analytics events for the app. Each sender builds a new Bundle, fills in its
 * parameters, and logs it with FirebaseAnalytics.getInstance(context). sendEvent, sendTextEvent
 * and sendTimeEvent also read the stored user id from the "UserPreference" shared preferences and
 * attach it under USER_ID. The screen-view and custom senders do not attach the user id. The
 * string constants are event names and parameter keys.
 */
package com.privanix.musewatch.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FireBaseUtils {
    /**
     * Only USER_ID, EVENT_TIME, TIME_ACCURACY and GOAL_NAME are read inside this class, and each
     * of them is used as a bundle key. The other constants are not referenced here, and their
     * values are the strings Firebase records as event names.
     */
    public static final String SENSOR_ACTIVATION_TIME = "activation_time";
    public static final String SENSOR_ACTIVATION_FAILED = "activation_failed";
    public static final String SENSOR_ACTIVATED = "activation_success";
    public static final String LOG_EDIT_FOOD = "log_edit_food";
    public static final String LOG_FOOD = "log_food";
    public static final String EVENT_TIME = "time_took_for";
    public static final String SENSOR_ACTIVATION_RETRY = "activation_retry";
    public static final String SENSOR_SCAN_CLICK = "scan_click";
    public static final String SENSOR_SCAN_SUCCESS = "scan_success";
    public static final String SENSOR_SCAN_FAILED = "scan_failed";
    public static final String GOAL_SETUP_START = "goal_setup_start";
    public static final String GOAL_SETUP_START_SCREEN = "goal_start_screen";
    public static final String GOAL_SETUP_START_GOAL = "goal_start_goal";
    public static final String GOAL_SETUP_COMPLETE = "goal_setup_complete";
    public static final String USER_ID = "ms_muser_id";
    public static final String TIME_ACCURACY = "ms_accur_typ";
    public static final String GRAPH_CLICK = "graph_click";
    public static final String FUEL_TAB_CLICK = "fuel_tab_view";
    public static final String FUEL_METER_GENERATED = "fuel_meter_generated";
    public static final String FUEL_METER_SLIDE = "fuel_meter_slide";
    public static final String MEAL_INFO_VIEW = "meal_info_view";
    public static final String NUDGE_FEEDBACK_LIKE = "nudge_feedback_like";
    public static final String NUDGE_FEEDBACK_DISLIKE = "nudge_feedback_dislike";
    public static final String NUDGE_FEEDBACK = "nudge_feedback";
    public static final String NUDGE_SHOW_TIME_EVENT = "nudge_time_event";
    public static final String NUDGE_SHOW_TIME_MEAL = "nudge_time_meal";
    public static final String NUDGE_SHOW_TIME_METABOLIC = "nudge_time_metabolic";
    public static final String NUDGE_DISMISS = "nudge_dismiss";
    public static final String LOG_WORK = "log_work";
    public static final String LOG_WORKOUT = "log_workout";
    public static final String ENERGY_LEVEL_ADDED_GENERIC = "log_energy_level_generic";
    public static final String ENERGY_LEVEL_ADDED_ATHLETIC = "log_energy_level_athletic";
    public static final String GOAL_WEIGHT_LOG_ADDED = "log_weight";
    public static final String WORKOUT_INFO_VIEW = "workout_info_view";
    public static final String WORK_INFO_VIEW = "work_info_view";
    public static final String GOAL_NAME = "goal_setup_name";
    public static final String METABOLIC_SCORE_CLICK = "metabolic_score_click";
    public static final String METABOLIC_SCORE = "metabolic_score_screen";
    public static final String FUEL_SCORE_CLICK = "fuel_score_click";
    public static final String FUEL_SCORE = "fuel_score_screen";
    public static final String MEAL_INFO = "meal_info_screen";
    public static final String EVENT_INFO = "event_info_screen";
    public static final String SCAN_TIME = "scan_time";



    /**
     * Logs the event with one parameter, the user id. When nothing is stored under "UserId", the
     * getString default is sent, so the USER_ID key is present on every event.
     */
    public static void sendEvent(Context context, String event) {
        Bundle bundle = new Bundle();
        SharedPreferences prefs = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        String user_id = prefs.getString("UserId", "");
        bundle.putString(USER_ID, user_id);
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }

    /**
     * Works like sendEvent, and also stores action under the GOAL_NAME key. This happens whatever
     * the event is, so every text event reports its action under that same parameter name.
     */
    public static void sendTextEvent(Context context, String event, String action) {
        Bundle bundle = new Bundle();
        SharedPreferences prefs = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        String user_id = prefs.getString("UserId", "");
        bundle.putString(USER_ID, user_id);
        bundle.putString(GOAL_NAME, action);
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }

    /**
     * Sends the raw duration as a long under EVENT_TIME, together with an accuracy tag. The
     * threshold 5 * 60 * 1000 evaluates to 300000, which is five minutes if time is in
     * milliseconds. A time of 300000 gets "exac" and 300001 gets "varia", so the boundary value
     * counts as exact.
     */
    public static void sendTimeEvent(Context context, String event, long time) {
        Bundle bundle = new Bundle();
        SharedPreferences prefs = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        String user_id = prefs.getString("UserId", "");
        bundle.putString(USER_ID, user_id);
        bundle.putLong(EVENT_TIME, time);
        // durations above five minutes are reported as approximate
        bundle.putString(TIME_ACCURACY, time > 5 * 60 * 1000 ? "varia" : "exac");
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }

    /**
     * Logs a standard SCREEN_VIEW event. The fragment's simple class name is used as both the
     * screen name and the screen class. No user id is attached.
     */
    public static void logScreenTime(Context context, Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, fragment.getClass().getSimpleName());
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragment.getClass().getSimpleName());
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Takes the screen name from the caller, while the screen class still comes from the
     * fragment's simple class name. This lets one fragment class report several distinct screens.
     */
    public static void logScreenTime(Context context, Fragment fragment, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragment.getClass().getSimpleName());
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Attaches only the current wall-clock time in milliseconds, converted to a decimal string
     * under the key "time". No user id is included.
     */
    public static void sendCustomEvent(Context context, String event) {
        Bundle bundle = new Bundle();
        bundle.putString("time", System.currentTimeMillis() + "");
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }
}
