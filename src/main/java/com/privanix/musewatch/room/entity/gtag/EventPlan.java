/*
 * Plain data holder for one planned event: its type, start and end times, creation times and a
 * loading glucose value.
 */
package com.privanix.musewatch.room.entity.gtag;

import com.privanix.musewatch.enums.gtag.EventType;

import java.util.Date;

public class EventPlan {

    public String id;
    public EventType eventType;
    public Date eventStartTime,eventEndTime,createdAt,planCreatedAt;
    public double loadingGlucose;
}
