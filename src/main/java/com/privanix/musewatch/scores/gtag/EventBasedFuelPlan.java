/*
 * Holds three event presets, each with a minimum and a maximum mean glucose. It starts a fuel plan
 * for an EventPlan by choosing a starting glucose value and measuring the event's length in
 * seconds. The Context and RoomRepository are static and shared by all instances; createFuelPlan
 * calls init the first time it finds no repository.
 */
package com.privanix.musewatch.scores.gtag;

import android.content.Context;

import com.privanix.musewatch.enums.gtag.EventType;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.EventPlan;
import com.privanix.musewatch.utils.TimeUtils;

public class EventBasedFuelPlan {

    public static Context context;
    public static RoomRepository roomRepository;

    /**
     * Constructor arguments run type, then minimum, then maximum, so FOCUS spans 90 to 110.
     */
    public static GtagEvent FOCUS = new GtagEvent(EventType.FOCUS, 90, 110);
    public static GtagEvent SLEEP = new GtagEvent(EventType.SLEEP, 81, 102);
    public static GtagEvent ACTIVITY = new GtagEvent(EventType.ACTIVITY, 100, 120);

    public static void init(Context context){
        EventBasedFuelPlan.context = context;
        roomRepository = RoomRepository.getInstance();
    }

    public void createFuelPlan(Context context, EventPlan eventPlan, double customSlope){
        if(roomRepository == null){
            init(context);
        }

        double lastGlucosePoint;

        // A positive loading glucose from the plan is used; zero or less falls back to the
        // preset's maximum mean, such as 102 for SLEEP.
        if(eventPlan.loadingGlucose > 0.0){
            lastGlucosePoint = eventPlan.loadingGlucose;
        }
        else{
            GtagEvent event = getEventFromType(eventPlan.eventType);
            lastGlucosePoint = event.maxMeanGlucoseValue;
        }

        int totalTime = TimeUtils.getDifferenceInSeconds(eventPlan.eventEndTime, eventPlan.eventStartTime);

    }

    /**
     * Any type other than FOCUS or SLEEP, null included, maps to ACTIVITY.
     */
    GtagEvent getEventFromType(EventType eventType){
        if(eventType == EventType.FOCUS) return FOCUS;
        else if(eventType == EventType.SLEEP) return SLEEP;
        else return ACTIVITY;
    }

    public static class GtagEvent{
        public EventType eventType;
        public int maxMeanGlucoseValue;
        public int minMeanGlucoseValue;

        public GtagEvent(EventType eventType, int minMeanGlucoseValue, int maxMeanGlucoseValue){
            this.eventType = eventType;
            this.maxMeanGlucoseValue = maxMeanGlucoseValue;
            this.minMeanGlucoseValue = minMeanGlucoseValue;
        }
    }

}
