/*
 * Room row for a scheduled event with a time window, a repeat mode, and either a single date or a
 * set of days. getEventPos places a one-time event on its schedule date and compares it with the
 * current time to decide whether it is upcoming, ongoing or finished; getEventStatus turns that
 * result into a label. Unique indices on startTime and endTime prevent two schedules sharing
 * either time.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@Entity(indices = {@Index(value = "endTime", unique = true),
        @Index(value = "isSyncedToServer"),
        @Index(value = "startTime", unique = true),
        @Index(value = "type")})
public class EventSchedule {

    @PrimaryKey
    @NonNull
    public String scheduleId;

    public String type;
    public String name;
    @NonNull
    public Date startTime,endTime;
    public String repeatMode;
    public Date scheduleDate = null;
    public int[] scheduleDays;
    @NonNull
    public Date createdAt;
    public boolean isSyncedToServer;


    public EventSchedule(String scheduleId, String type, String name, Date startTime, Date endTime, String repeatMode, Date scheduleDate, int[] scheduleDays,Date createdAt,boolean isSyncedToServer) {
        this.scheduleId = scheduleId;
        this.type = type;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.repeatMode = repeatMode;
        this.scheduleDate = scheduleDate;
        this.scheduleDays = scheduleDays;
        this.createdAt = createdAt;
        this.isSyncedToServer = isSyncedToServer;
    }

    // Returns the start time as an "hh:mm aa" string, not as the Date field of the same name.
    public String getStartTime() {
        return new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(startTime);
    }

    public String getEndTime() {
        return new SimpleDateFormat("hh:mm aa",Locale.ENGLISH).format(endTime);
    }
    // 1 = upcoming, 0 = ongoing, -1 = finished
    public int getEventPos(){
        // Only a repeat mode of "once", in any case, is placed on a date; every other mode returns
        // 1. repeatMode must not be null, and scheduleDate must be set when the mode is "once".
        if(repeatMode.equalsIgnoreCase("once")){
            Calendar scheduleCalendar = Calendar.getInstance();
            scheduleCalendar.setTime(scheduleDate);
            scheduleCalendar.set(Calendar.SECOND,0);
            scheduleCalendar.set(Calendar.MILLISECOND,0);

            // Keeps the hour and minute of startTime but takes year, month and day from
            // scheduleDate, so stored times on any day are moved onto the scheduled day.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(startTime);
            startCalendar.set(Calendar.YEAR,scheduleCalendar.get(Calendar.YEAR));
            startCalendar.set(Calendar.MONTH,scheduleCalendar.get(Calendar.MONTH));
            startCalendar.set(Calendar.DAY_OF_MONTH,scheduleCalendar.get(Calendar.DAY_OF_MONTH));

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(endTime);
            endCalendar.set(Calendar.YEAR,scheduleCalendar.get(Calendar.YEAR));
            endCalendar.set(Calendar.MONTH,scheduleCalendar.get(Calendar.MONTH));
            endCalendar.set(Calendar.DAY_OF_MONTH,scheduleCalendar.get(Calendar.DAY_OF_MONTH));
            long currentTime = new Date().getTime();
            // Start is inclusive and end is exclusive: with 09:00 to 10:00 on the scheduled day,
            // 08:59 gives 1, 09:30 gives 0, and 10:00 gives -1.
            if(currentTime<startCalendar.getTimeInMillis()){
                return 1;
            } else if(currentTime>=startCalendar.getTimeInMillis() && currentTime<endCalendar.getTimeInMillis()){
                return 0;
            } else {
                return -1;
            }
        } else {
            return 1;
        }
    }
    // Maps positions to labels; any value other than -1 or 0 falls through to "Upcoming".
    public String getEventStatus(){
        switch (getEventPos()){
            case -1:
                return "Finished";
            case 0:
                return "Ongoing";
            case 1:
            default:
                return "Upcoming";
        }
    }

    public boolean isEventGone(){
        return getEventPos() > 0;
    }
}
