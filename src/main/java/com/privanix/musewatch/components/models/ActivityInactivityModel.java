/*
 * Builds a notification title, body and title colour from a day's activity or sleep scores. The
 * constructor used sets type and one data tuple. The text getters branch on type, find the weakest
 * of three sub-scores and map it through fixed thresholds to a string resource. The stored context
 * serves all resource and colour lookups.
 */
package com.privanix.musewatch.components.models;

import android.content.Context;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ScoreTypes;
import com.privanix.musewatch.room.helper.ActivityScoreTuple;
import com.privanix.musewatch.room.helper.SleepScoreTuple;

public class ActivityInactivityModel {
    ActivityScoreTuple activityData;
    SleepScoreTuple sleepData;
    Context mContext;
    String type;

    /**
     * Leaves sleepData null; type "activity" sends every getter to activityData.
     */
    public ActivityInactivityModel(Context context, ActivityScoreTuple activityData){
        this.activityData = activityData;
        type = "activity";
        this.mContext = context;
    }

    /**
     * Leaves activityData null; type "sleep" sends every getter to sleepData.
     */
    public ActivityInactivityModel(Context context, SleepScoreTuple sleepData){
        this.sleepData = sleepData;
        type = "sleep";
        this.mContext = context;
    }

    public String getNotificationTitle(){
        if(type.equalsIgnoreCase("activity")){
            // A null tuple yields the generic string before the type helpers run, since they read
            // the tuple without checks.
            if(activityData == null) return mContext.getString(R.string.you_have_notification);
            switch (getNotificationType()){
                case Efficiency:
                    return mContext.getString(R.string.activity_efficiency_notification_title);
                case Consistency:
                    return mContext.getString(R.string.activity_consistency_notification_title);
                case Sufficiency:
                    return mContext.getString(R.string.activity_sufficiency_notification_title);
            }
        } else {
            if(sleepData == null) return mContext.getString(R.string.you_have_notification);
            switch (getSleepNotificationType()){
                case Efficiency:
                    return mContext.getString(R.string.sleep_efficiency_notification_title);
                case Consistency:
                    return mContext.getString(R.string.sleep_consistency_notification_title);
                case Sufficiency:
                    return mContext.getString(R.string.sleep_sufficiency_notification_title);
            }
        }
        // Java requires a return after a switch with no default. The helpers return only the three
        // handled constants, so this acts as a fallback.
        return mContext.getString(R.string.you_have_notification);
    }

    public String getNotificationContent(){
        if(type.equalsIgnoreCase("activity")){
            if(activityData == null) return mContext.getString(R.string.you_have_notification);
            switch (getNotificationType()){
                case Efficiency :
                    // On the activity side, the consistency message is driven by monotonyScore.
                    return getEfficiencyNotification(activityData.efficiencyScore);
                case Consistency:
                    return getConsistencyNotification(activityData.monotonyScore);
                case Sufficiency:
                    return getSufficiencyNotification(activityData.sufficiencyScore);
            }
        }else {
            if(sleepData == null) return mContext.getString(R.string.you_have_notification);
            switch (getSleepNotificationType()){
                case Efficiency :
                    return getSleepEfficiencyNotification(sleepData.efficiencyScore);
                case Consistency:
                    return getSleepConsistencyNotification(sleepData.consistencyScore);
                case Sufficiency:
                    return getSleepSufficiencyNotification(sleepData.sufficiencyScore);
            }
        }
        return mContext.getString(R.string.you_have_notification);
    }

    private ScoreTypes getNotificationType(){
        // Ties follow check order: consistency, then sufficiency, then efficiency. For example,
        // monotony 30, efficiency 30, sufficiency 50 gives Consistency, while monotony 60,
        // efficiency 40, sufficiency 40 gives Sufficiency.
        int lowest = Math.min(Math.min(activityData.monotonyScore, activityData.efficiencyScore), activityData.sufficiencyScore);
        if(lowest == activityData.monotonyScore){
            return ScoreTypes.Consistency;
        } else if(lowest == activityData.sufficiencyScore){
            return ScoreTypes.Sufficiency;
        }else {
            return ScoreTypes.Efficiency;
        }
    }

    /**
     * Same tie order as the activity version, using consistencyScore directly.
     */
    private ScoreTypes getSleepNotificationType(){
        int lowest = Math.min(Math.min(sleepData.consistencyScore, sleepData.efficiencyScore), sleepData.sufficiencyScore);
        if(lowest == sleepData.consistencyScore){
            return ScoreTypes.Consistency;
        } else if(lowest == sleepData.sufficiencyScore){
            return ScoreTypes.Sufficiency;
        }else {
            return ScoreTypes.Efficiency;
        }
    }


    /**
     * Bands: exactly 100 gives message 5, 80–99 gives 4, 41–79 gives 3, 21–40 gives 2, and 20 or
     * less gives 1. Values above 100 land in band 4, since only equality is tested first.
     */
    private String getConsistencyNotification(int value){
        if(value == 100)return mContext.getString(R.string.activity_consistency_notification_5);
        if(value > 79) return mContext.getString(R.string.activity_consistency_notification_4);
        if(value > 40) return mContext.getString(R.string.activity_consistency_notification_3);
        if(value > 20) return mContext.getString(R.string.activity_consistency_notification_2);
        return mContext.getString(R.string.activity_consistency_notification_1);
    }

    /**
     * Bands: 100 gives 6, 81–99 gives 5, 61–80 gives 4, 41–60 gives 3, 21–40 gives 2, and 20 or
     * less gives 1. Above 100 also gives 5.
     */
    private String getEfficiencyNotification(int value){
        if(value == 100)return mContext.getString(R.string.activity_efficiency_notification_6);
        if(value > 80) return mContext.getString(R.string.activity_efficiency_notification_5);
        if(value > 60) return mContext.getString(R.string.activity_efficiency_notification_4);
        if(value > 40) return mContext.getString(R.string.activity_efficiency_notification_3);
        if(value > 20) return mContext.getString(R.string.activity_efficiency_notification_2);
        return mContext.getString(R.string.activity_efficiency_notification_1);
    }

    /**
     * Above 100 gives 7 and exactly 100 gives 6. Then 71–99 gives 5, 51–70 gives 4, exactly 50
     * gives 3, 21–49 gives 2, and 20 or less gives 1.
     */
    private String getSufficiencyNotification(int value){
        if(value > 100)return mContext.getString(R.string.activity_sufficiency_notification_7);
        if(value == 100)return mContext.getString(R.string.activity_sufficiency_notification_6);
        if(value > 70)return mContext.getString(R.string.activity_sufficiency_notification_5);
        if(value > 50)return mContext.getString(R.string.activity_sufficiency_notification_4);
        if(value == 50)return mContext.getString(R.string.activity_sufficiency_notification_3);
        if(value > 20)return mContext.getString(R.string.activity_sufficiency_notification_2);
        return mContext.getString(R.string.activity_sufficiency_notification_1);
    }

    /**
     * Bands: 100 gives 6, 85–99 gives 5, 61–84 gives 4, 41–60 gives 3, 25–40 gives 2, and 24 or
     * less gives 1. Above 100 also gives 5.
     */
    private String getSleepConsistencyNotification(int value){
        if(value == 100)return mContext.getString(R.string.sleep_consistency_notification_6);
        if(value > 84)return mContext.getString(R.string.sleep_consistency_notification_5);
        if(value > 60)return mContext.getString(R.string.sleep_consistency_notification_4);
        if(value > 40)return mContext.getString(R.string.sleep_consistency_notification_3);
        if(value > 24)return mContext.getString(R.string.sleep_consistency_notification_2);
        return mContext.getString(R.string.sleep_consistency_notification_1);
    }

    /**
     * There is no exact-100 case here. 81 and up gives 6, 61–80 gives 5, 41–60 gives 4, 21–40
     * gives 3, 1–20 gives 2, and zero or negative gives 1.
     */
    private String getSleepEfficiencyNotification(int value){
        if(value > 80)return mContext.getString(R.string.sleep_efficiency_notification_6);
        if(value > 60)return mContext.getString(R.string.sleep_efficiency_notification_5);
        if(value > 40)return mContext.getString(R.string.sleep_efficiency_notification_4);
        if(value > 20)return mContext.getString(R.string.sleep_efficiency_notification_3);
        if(value > 0)return mContext.getString(R.string.sleep_efficiency_notification_2);
        return mContext.getString(R.string.sleep_efficiency_notification_1);
    }

    /**
     * Above 100 gives 6, 81–100 gives 5, 61–80 gives 4, 41–60 gives 3, 1–40 gives 2, and zero or
     * negative gives 1.
     */
    private String getSleepSufficiencyNotification(int value){
        if(value > 100)return mContext.getString(R.string.sleep_sufficiency_notification_6);
        if(value > 80)return mContext.getString(R.string.sleep_sufficiency_notification_5);
        if(value > 60)return mContext.getString(R.string.sleep_sufficiency_notification_4);
        if(value > 40)return mContext.getString(R.string.sleep_sufficiency_notification_3);
        if(value > 0)return mContext.getString(R.string.sleep_sufficiency_notification_2);
        return mContext.getString(R.string.sleep_sufficiency_notification_1);
    }

    /**
     * Uses the overall activityScore or sleepScore, not the weakest sub-score. Above 80 is green,
     * 41–80 is white and 40 or less is red, so exactly 80 is white. The tuple matching type must
     * be non-null, as it is read without a check.
     */
    public int getTitleColor(){
        int score;
        if(type.equalsIgnoreCase("activity")){
            score = activityData.activityScore;
        }else {
            score = sleepData.sleepScore;
        }

        if(score > 80){
            return mContext.getColor(R.color.text_color_green);
        }else if(score > 40){
            return mContext.getColor(R.color.white);
        }
        return mContext.getColor(R.color.text_color_red);
    }
}
