/*
 * Room entity for a locally set alarm, holding a picker time, a label, an enabled flag, an alarm
 * type and a seven-character repeatDays pattern. setAlarmType keeps repeatDays in step with the
 * preset types by writing a fixed pattern for each of them. CUSTOM leaves the pattern alone, so
 * custom patterns arrive only through setRepeatDays or a constructor. getAlarmTypeString and
 * getAlarmTimeString turn the type and time into display text.
 */
package com.privanix.musewatch.room.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.privanix.clockrangepicker.TimeRangePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@Entity
public class AlarmEntity {
    @PrimaryKey
    long id;
    boolean isEnabled = true;
    TimeRangePicker.Time alarmTime;
    String alarmLabel;
    AlarmType alarmType = AlarmType.ONCE;

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }
    public void setAlarmTime(TimeRangePicker.Time alarmTime) {
        this.alarmTime = alarmTime;
    }
    public void setAlarmLabel(String alarmLabel) {
        this.alarmLabel = alarmLabel;
    }

    public void setRepeatDays(String repeatDays) {
        this.repeatDays = repeatDays;
    }

    public enum AlarmType {
        ONCE,
        DAILY,
        WEEKDAYS,
        WEEKENDS,
        CUSTOM
    }

    // One '0'/'1' flag per day of the week
    String repeatDays;

    /**
     * alarmType is not a parameter, so it starts as ONCE here, and any later setAlarmType call
     * with a preset type replaces the repeatDays given here.
     */
    public AlarmEntity(long id,boolean isEnabled, TimeRangePicker.Time alarmTime,String alarmLabel,String repeatDays){
        this.id = id;
        this.isEnabled = isEnabled;
        this.alarmTime = alarmTime;
        this.alarmLabel = alarmLabel;
        this.repeatDays = repeatDays;
    }

    /**
     * id stays 0, isEnabled true and alarmType ONCE from the field defaults, whatever pattern is
     * passed as repeatDays.
     */
    @Ignore
    public AlarmEntity(TimeRangePicker.Time alarmTime,String alarmLabel,String repeatDays){
        this.alarmTime = alarmTime;
        this.alarmLabel = alarmLabel;
        this.repeatDays = repeatDays;
    }

    public boolean isEnabled(){
        return isEnabled;
    }

    /**
     * ONCE gives "0000000", DAILY "1111111", WEEKDAYS "1111100" (first five set) and WEEKENDS
     * "0000011". CUSTOM matches no case, so it keeps the existing repeatDays and only the type
     * changes.
     */
    public void setAlarmType(AlarmType alarmType) {
        switch (alarmType){
            case ONCE:
                repeatDays = "0000000";
                break;
            case DAILY:
                repeatDays = "1111111";
                break;
            case WEEKDAYS:
                repeatDays = "1111100";
                break;
            case WEEKENDS:
                repeatDays = "0000011";
        }
        this.alarmType = alarmType;
    }

    public TimeRangePicker.Time getAlarmTime(){
        return alarmTime;
    }

    /**
     * alarmTime must be set, because its calendar is read directly; a time of 14:05 comes out as
     * "02:05 PM".
     */
    public String getAlarmTimeString() {
        return getFormattedTimeFromCalendar(alarmTime.getCalendar());
    }

    public String getAlarmLabel(){
        return alarmLabel;
    }
    public AlarmType getAlarmType() {
        return this.alarmType;
    }
    public String getRepeatDays(){
        return repeatDays;
    }

    /**
     * CUSTOM and any value not listed above both give "Custom".
     */
    public String getAlarmTypeString(){
        switch (alarmType){
            case ONCE:
                return "Once";
            case DAILY:
                return "Daily";
            case WEEKDAYS:
                return "Weekdays";
            case WEEKENDS:
                return "Weekends";
            case CUSTOM:
            default:
                return "Custom";
        }
    }

    private String getFormattedTimeFromCalendar(Calendar calendar) {
        // A fresh formatter for each call means no formatter state is shared between callers.
        SimpleDateFormat mTimeFormat = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        return mTimeFormat.format(calendar.getTime());
    }
}
