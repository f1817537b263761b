/*
 * Holds a sleep schedule of bed and wake times, wind-down and alarm offsets in seconds, two alarm
 * flags and an array of enabled days. It can be sent between Android components as a Parcelable
 * and converted to and from RingSleepScheduleSyncModel, which carries the two times as ISO
 * strings. getSyncModel goes one way and the constructor taking a sync model goes back. That round
 * trip depends on TimeUtils formatting and parsing the same ISO layout.
 */
package com.privanix.musewatch.models.ring;

import android.os.Parcel;
import android.os.Parcelable;

import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

public class RingSleepScheduleModel implements Parcelable {
    public Date bedTime;
    public Date wakeTime;
    public int windDownTimeSeconds;
    public int wakeAlarmSeconds;

    public boolean ringAlarm;
    public boolean caseAlarm;

    public int[] daysEnabled;

    public RingSleepScheduleModel(Date bedTime,Date wakeTime,int windDownTimeSeconds,int wakeAlarmSeconds, boolean ringAlarm, boolean caseAlarm, int[] daysEnabled){
        this.bedTime=bedTime;
        this.wakeTime=wakeTime;
        this.windDownTimeSeconds=windDownTimeSeconds;
        this.wakeAlarmSeconds=wakeAlarmSeconds;
        this.ringAlarm=ringAlarm;
        this.caseAlarm=caseAlarm;
        this.daysEnabled=daysEnabled;
    }

    /**
     * Reads the fields in the order writeToParcel writes them; the booleans arrive as bytes, where
     * any value other than 0 means true.
     */
    protected RingSleepScheduleModel(Parcel in) {
        bedTime = (Date) in.readSerializable();
        wakeTime = (Date) in.readSerializable();
        windDownTimeSeconds = in.readInt();
        wakeAlarmSeconds = in.readInt();
        ringAlarm = in.readByte() != 0;
        caseAlarm = in.readByte() != 0;
        // createIntArray reads back the length-prefixed array written by writeIntArray, so a null
        // daysEnabled round-trips as null.
        daysEnabled = in.createIntArray();
    }

    /**
     * Clones daysEnabled so editing the copy's days leaves the original untouched, but both
     * objects still share the same bedTime and wakeTime Date instances. daysEnabled must be set,
     * since clone is called on it.
     */
    public RingSleepScheduleModel copy(){
        return new RingSleepScheduleModel(bedTime, wakeTime, windDownTimeSeconds, wakeAlarmSeconds, ringAlarm, caseAlarm, daysEnabled.clone());
    }

    /**
     * The schedule has no wind-down and no alarm offset, both alarms are on, and the times come
     * from TimeUtils. The caller's array is cloned, so later changes to it do not reach the
     * schedule.
     */
    public static RingSleepScheduleModel getDefaultSleepSchedule(int[] daysEnabled){
        return new RingSleepScheduleModel(TimeUtils.getDefaultBedTime(),TimeUtils.getDefaultWakeTime(),0,0,true,true,daysEnabled.clone());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(bedTime);
        parcel.writeSerializable(wakeTime);
        parcel.writeInt(windDownTimeSeconds);
        parcel.writeInt(wakeAlarmSeconds);
        parcel.writeByte((byte) (ringAlarm ? 1 : 0));
        parcel.writeByte((byte) (caseAlarm ? 1 : 0));
        parcel.writeIntArray(daysEnabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RingSleepScheduleModel> CREATOR = new Creator<RingSleepScheduleModel>() {
        @Override
        public RingSleepScheduleModel createFromParcel(Parcel in) {
            return new RingSleepScheduleModel(in);
        }

        @Override
        public RingSleepScheduleModel[] newArray(int size) {
            return new RingSleepScheduleModel[size];
        }
    };

    public RingSleepScheduleSyncModel getSyncModel(){
        return new RingSleepScheduleSyncModel(this);
    }

    public RingSleepScheduleModel(RingSleepScheduleSyncModel ringSleepScheduleSyncModel){
        this.bedTime=TimeUtils.convertISOFormatToDate(ringSleepScheduleSyncModel.bedTime);
        this.wakeTime=TimeUtils.convertISOFormatToDate(ringSleepScheduleSyncModel.wakeTime);
        this.windDownTimeSeconds=ringSleepScheduleSyncModel.windDownTimeSeconds;
        this.wakeAlarmSeconds=ringSleepScheduleSyncModel.wakeAlarmSeconds;
        this.ringAlarm=ringSleepScheduleSyncModel.ringAlarm;
        this.caseAlarm=ringSleepScheduleSyncModel.caseAlarm;
        // The days array is taken over by reference, so the new model and the sync model share one
        // array.
        this.daysEnabled=ringSleepScheduleSyncModel.daysEnabled;
    }
}
