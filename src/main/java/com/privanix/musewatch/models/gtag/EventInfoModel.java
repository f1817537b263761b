/*
 * Holds one scheduled event for display. Its name, type and times come from the constructor or
 * from an EventSchedule. Start and end are formatted as a 12-hour range.
 */
package com.privanix.musewatch.models.gtag;

import com.privanix.musewatch.room.entity.gtag.EventSchedule;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EventInfoModel {
    public String eventType,eventName;
    public Date eventStartTime,eventEndTime;
    SimpleDateFormat sdfHm;
    public int performancePercentage,recoveryPercentage,crashes, glucose, glucoseStability;

    public EventInfoModel(String eventType, String eventName, Date eventStartTime, Date eventEndTime, int crashes, int glucose, int glucoseStability, int performancePercentage, int recoveryPercentage) {
        this.eventType = eventType;
        this.eventName = eventName;
        this.eventStartTime = eventStartTime;
        this.eventEndTime = eventEndTime;
        this.crashes = crashes;
        this.glucose = glucose;
        this.glucoseStability = glucoseStability;
        this.performancePercentage = performancePercentage;
        this.recoveryPercentage = recoveryPercentage;
        sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    }

    /**
     * Uses the "hh:mm aa" pattern, for example "09:00 AM - 10:30 AM".
     */
    public String eventTime() {
        return sdfHm.format(eventStartTime) + " - " + sdfHm.format(eventEndTime);
    }
    /**
     * Every event reports "Finished", whatever its times are.
     */
    public String eventStatus() {
        return "Finished";
    }

    /**
     * Only the type, name and times come from the schedule. The five metric fields are set to the
     * same constants for every schedule, replacing whatever the constructor stored.
     */
    public void setEventItem(EventSchedule eventSchedule) {
        this.eventType = eventSchedule.type;
        this.eventName = eventSchedule.name;
        this.eventStartTime = eventSchedule.startTime;
        this.eventEndTime = eventSchedule.endTime;
        performancePercentage = 56;
        recoveryPercentage = 89;
        crashes = 3;
        glucose = 89;
        glucoseStability = 76;
    }
}
