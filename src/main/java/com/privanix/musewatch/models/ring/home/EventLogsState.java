/*
 * Home-screen state for the event log: an activity count and a list of day events. Helper methods
 * format the current time in 12-hour form and build the label for the strain card.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class EventLogsState {
    // Muse Strain
    public int activityCount;
    public List<RingHomeYourDayModel> eventList = new ArrayList<>();

    public EventLogsState(int activityCount, List<RingHomeYourDayModel> eventList) {
        this.activityCount = activityCount;
        this.eventList = eventList;
    }

    public String getCurrentTime(){
        return TimeUtils.getCurrentTimeFormatIn12Hrs();
    }

    public String getStrainCardActivityString(){
        // The plural is used only when the count is above 1: 3 gives "3 Activities", while both 1
        // and 0 use the singular, for example "0 Activity".
        return activityCount+(activityCount>1 ? " Activities": " Activity");
    }
}
