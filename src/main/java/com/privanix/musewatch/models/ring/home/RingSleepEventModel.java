/*
 * Wraps a stored sleep event for display, splitting its duration into whole hours and leftover
 * minutes at construction and formatting the times and two-digit parts on demand.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.utils.TimeUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RingSleepEventModel {

    public Date startTime;
    public Date endTime;
    public int hours;
    public int minutes;
    public String id;

    SimpleDateFormat sdfTime = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    /**
     * The "00" pattern pads to two digits, so 7 shows as "07".
     */
    DecimalFormat dc2 = new DecimalFormat("00");

    public RingSleepEventModel(RingSleepEventEntity sleepEventEntity) {
        this.id = sleepEventEntity.id;
        this.startTime = sleepEventEntity.startTime;
        this.endTime = sleepEventEntity.endTime;
        // For example, 452 minutes gives hours 7 and minutes 32; later changes to startTime or
        // endTime do not update them.
        int dur = TimeUtils.getSleepDurationMinutes(startTime, endTime);
        hours = dur / 60;
        minutes = dur % 60;
    }

    public String getTimeFormatted() {
        return sdfTime.format(startTime) + " - " + sdfTime.format(endTime);
    }

    public String getHourFormatted() {
        return dc2.format(hours);
    }

    public String getMinutesFormatted() {
        return dc2.format(minutes);
    }
}
