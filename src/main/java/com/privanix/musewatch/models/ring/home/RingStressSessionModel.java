/*
 * Holds one recorded stress session, with its event type and two index scores, and formats its
 * start-end clock range for display.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.enums.ring.health.EventType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RingStressSessionModel {
    public String id;
    public String title;
    public Date startTime;
    public Date endTime;
    public EventType eventType;
    public int relaxationIndex;
    public int coherenceIndex;
    SimpleDateFormat sdfTime = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);

    /**
     * Arguments come in coherence-then-relaxation order, the reverse of the field declarations, so
     * callers must follow this signature.
     */
    public RingStressSessionModel(String id, String title, EventType eventType, Date startTime, Date endTime, int coherenceIndex, int relaxationIndex) {
        this.id = id;
        this.title = title;
        this.eventType = eventType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.coherenceIndex = coherenceIndex;
        this.relaxationIndex = relaxationIndex;
    }

    /**
     * Needs both startTime and endTime to be non-null.
     */
    public String getTimeFormatted() {
        return sdfTime.format(startTime) + " - " + sdfTime.format(endTime);
    }
}
