/*
 * Builds one entry of a day-history list, either from plain text fields or from a stored activity,
 * mindfulness, guided-breathing or sleep record. The record constructors fill the id, event type,
 * a start-end time description and a duration label, take logTime from the record's end time and
 * mark the item WORKOUT_LOG. getTimeFormatted renders logTime on a 12-hour clock, and getLogIcon
 * picks a drawable from itemType.
 */
package com.privanix.musewatch.models.ring.home;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.health.EventType;
import com.privanix.musewatch.enums.ring.home.DayHistoryItem;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.MindfulnessSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RingHomeYourDayModel {

    public String title;
    public String description;
    public String value;
    public String duration;
    public DayHistoryItem itemType;
    public String valueTitle;
    public Date logTime;
    /**
     * eventType and eventID are set only by the record constructors; both text constructors leave
     * them null.
     */
    public EventType eventType;
    public String eventID;

    /**
     * Fixes itemType to INSIGHT and leaves value, valueTitle, duration and both event fields null.
     */
    public RingHomeYourDayModel(String title, String description, Date logTime) {
        this.title = title;
        this.description = description;
        this.logTime = logTime;
        itemType = DayHistoryItem.INSIGHT;
    }

    public RingHomeYourDayModel(String title, String description, DayHistoryItem itemType, String valueTitle, String value, Date logTime) {
        this.title = title;
        this.description = description;
        this.itemType = itemType;
        this.valueTitle = valueTitle;
        this.value = value;
        this.logTime = logTime;
    }

    /**
     * An entry logged at 14:05 gives "02:05 PM"; a null logTime makes SimpleDateFormat.format
     * throw, so every constructor's caller must supply one.
     */
    public String getTimeFormatted() {
        return new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(logTime);
    }

    public Drawable getLogIcon(Context context) {
        // INSIGHT and FOOD_LOG get their own icons; every other type, including the WORKOUT_LOG
        // set by all record constructors, falls through to the workout icon.
        switch (itemType) {
            case INSIGHT:
                return AppCompatResources.getDrawable(context, R.drawable.ic_ring_home_history_insights);
            case FOOD_LOG:
                return AppCompatResources.getDrawable(context, R.drawable.ic_ring_home_history_food);
            default:
                return AppCompatResources.getDrawable(context, R.drawable.ic_ring_home_history_workout);
        }
    }

    /**
     * Maps a recorded activity: the title comes from its workout type, the description is
     * start-end in 12-hour form, and the value is fixed at "0kcal".
     */
    public RingHomeYourDayModel(RingActivityEntity activity) {
        this.eventID = activity.id;
        this.eventType = EventType.ACTIVITY;
        this.title = RingUtils.getWorkoutText(activity.workoutType);
        this.description = TimeUtils.getDateIn12HrTimeFormat(activity.startTime) + "-" + TimeUtils.getDateIn12HrTimeFormat(activity.endTime);
        this.itemType = DayHistoryItem.WORKOUT_LOG;
        this.valueTitle = "Calories burnt";
        this.value = "0kcal";
        // Whole minutes between start and end come from TimeUtils and are passed to
        // RingUtils.formatHours to build the label.
        this.duration = "Duration: " + RingUtils.formatHours(TimeUtils.getSleepDurationMinutes(activity.startTime, activity.endTime));
        // logTime takes the end time, so getTimeFormatted shows when the activity finished rather
        // than when it began.
        this.logTime = activity.endTime;

    }

    /**
     * Mindfulness and sleep entries use fixed titles and guided breathing takes its own; all three
     * show "Relaxation" with the value fixed at "0".
     */
    public RingHomeYourDayModel(MindfulnessSessionEntity mindfulnessSessionEntity) {
        this.eventID = mindfulnessSessionEntity.id;
        this.eventType = EventType.MINDFULNESS;
        this.title = "Mindfulness";
        this.description = TimeUtils.getDateIn12HrTimeFormat(mindfulnessSessionEntity.startTime) + "-" + TimeUtils.getDateIn12HrTimeFormat(mindfulnessSessionEntity.endTime);
        this.itemType = DayHistoryItem.WORKOUT_LOG;
        this.valueTitle = "Relaxation";
        this.value = "0";
        this.logTime = mindfulnessSessionEntity.endTime;
        this.duration = "Duration: " + RingUtils.formatHours(TimeUtils.getSleepDurationMinutes(mindfulnessSessionEntity.startTime, mindfulnessSessionEntity.endTime));
    }

    public RingHomeYourDayModel(GuidedBreathingSessionEntity guidedBreathingSessionEntity) {
        this.eventID = guidedBreathingSessionEntity.id;
        this.eventType = EventType.GUIDED_BREATHING;
        // The title comes from the session's breathing pattern rather than a fixed string.
        this.title = RingUtils.getRingGuidedPatternString(guidedBreathingSessionEntity.breathingPattern);
        this.description = TimeUtils.getDateIn12HrTimeFormat(guidedBreathingSessionEntity.startTime) + "-" + TimeUtils.getDateIn12HrTimeFormat(guidedBreathingSessionEntity.endTime);
        this.itemType = DayHistoryItem.WORKOUT_LOG;
        this.valueTitle = "Relaxation";
        this.value = "0";
        this.logTime = guidedBreathingSessionEntity.endTime;
        this.duration = "Duration: " + RingUtils.formatHours(TimeUtils.getSleepDurationMinutes(guidedBreathingSessionEntity.startTime, guidedBreathingSessionEntity.endTime));
    }

    /**
     * Sleep records are also tagged WORKOUT_LOG, so getLogIcon shows the workout icon for them.
     */
    public RingHomeYourDayModel(RingSleepEventEntity ringSleepEventEntity) {
        this.eventID = ringSleepEventEntity.id;
        this.eventType = EventType.SLEEP;
        this.title = "Sleep";
        this.description = TimeUtils.getDateIn12HrTimeFormat(ringSleepEventEntity.startTime) + "-" + TimeUtils.getDateIn12HrTimeFormat(ringSleepEventEntity.endTime);
        this.itemType = DayHistoryItem.WORKOUT_LOG;
        this.valueTitle = "Relaxation";
        this.value = "0";
        this.duration = "Duration: " + RingUtils.formatHours(TimeUtils.getSleepDurationMinutes(ringSleepEventEntity.startTime, ringSleepEventEntity.endTime));
        this.logTime = ringSleepEventEntity.endTime;
    }
}
