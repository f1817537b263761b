/*
 * Records one timed activity as a Room row and as a Parcelable, storing its type, name, start and
 * end, energy level, and glucose and sync flags. Rows come either from explicit values or from a
 * server model, where enum names are parsed and the end time is computed from the start time plus
 * a duration. Unique indices on startTime and endTime mean no two rows may share a start or an end
 * time. Helpers format the start time and check the type against a string-array resource.
 */
package com.privanix.musewatch.room.entity.gtag;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.gtag.GtagActivityType;
import com.privanix.musewatch.retrofit.models.GtagActivityLogModel;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * startTime and endTime are each unique, so inserting a second log with the same start or end time
 * is a constraint conflict for Room.
 */
@Entity(indices = {@Index(value = "activityType"),
        @Index(value = "endTime", unique = true),
        @Index(value = "isSyncedToServer"),
        @Index(value = "startTime", unique = true)})
public class ActivityLog implements Parcelable {

    @PrimaryKey
    @NonNull
    public String logID;
    public GtagActivityType activityType;
    public String activityName;
    public Date startTime;
    public Date endTime;
    @NonNull
    public Date createdAt;
    public ActivityLog.EnergyLevel energyLevel;
    public boolean hasGlucoseData,isSyncedToServer;

    // energyLevel is not a parameter and stays null for logs built here.
    public ActivityLog(String logID, GtagActivityType activityType, String activityName, Date startTime, Date endTime, Date createdAt, boolean hasGlucoseData, boolean isSyncedToServer) {
        this.logID = logID;
        this.activityType = activityType;
        this.activityName = activityName;
        this.startTime = startTime;
        this.hasGlucoseData = hasGlucoseData;
        this.endTime = endTime;
        this.createdAt = createdAt;
        this.isSyncedToServer = isSyncedToServer;
    }

    // The read order must match writeToParcel exactly; dates, enums and the energy level go
    // through readSerializable and come back null when they were written as null.
    protected ActivityLog(Parcel in) {
        logID = in.readString();
        activityType = (GtagActivityType) in.readSerializable();
        activityName = in.readString();
        startTime = (Date) in.readSerializable();
        hasGlucoseData = in.readByte() != 0;
        endTime = (Date) in.readSerializable();
        createdAt = (Date) in.readSerializable();
        energyLevel = (ActivityLog.EnergyLevel) in.readSerializable();
        isSyncedToServer = in.readByte() != 0;
    }

    public static final Creator<ActivityLog> CREATOR = new Creator<ActivityLog>() {
        @Override
        public ActivityLog createFromParcel(Parcel in) {
            return new ActivityLog(in);
        }

        @Override
        public ActivityLog[] newArray(int size) {
            return new ActivityLog[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(logID);
        parcel.writeSerializable(activityType);
        parcel.writeString(activityName);
        parcel.writeSerializable(startTime);
        parcel.writeByte((byte) (hasGlucoseData ? 1 : 0));
        parcel.writeSerializable(endTime);
        parcel.writeSerializable(createdAt);
        parcel.writeSerializable(energyLevel);
        parcel.writeByte((byte) (isSyncedToServer ? 1 : 0));
    }
    // Formats the start time as 12-hour clock with AM/PM in English and then lowercases it, e.g.
    // 19:05 becomes "07:05 pm"; startTime must be set.
    public String dateFormatted(){
        return new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(startTime).toLowerCase(Locale.ROOT);
    }

    // Converts the enum name with MuseUtils.formatWordForUI and looks it up in the
    // gtag_activity_log_types resource array; a null type gives false without reading resources.
    public boolean isActivityTypeValid(Context mContext){
        return activityType != null && Arrays.asList(mContext.getResources().getStringArray(R.array.gtag_activity_log_types)).contains(MuseUtils.formatWordForUI(activityType.name()));
    }

    // Compares the given name with the resource entries directly, with no formatting, so it must
    // already match an entry's exact text.
    public static boolean isActivityTypeValid(Context mContext,String activityName){
        return Arrays.asList(mContext.getResources().getStringArray(R.array.gtag_activity_log_types)).contains(activityName);
    }
    public ActivityLog(GtagActivityLogModel logModel, boolean isSyncedToServer) {
        this.logID = logModel.logID;
        // valueOf needs an exact enum constant name and throws IllegalArgumentException for any
        // other non-null string.
        this.activityType = logModel.activityType!=null?GtagActivityType.valueOf(logModel.activityType):null;
        this.activityName = logModel.activityName;
        this.startTime = TimeUtils.convertISOFormatToDate(logModel.startTime);
        // duration/60 uses integer division before adding minutes, so 5430 becomes 90 and the
        // remaining 30 is dropped.
        this.endTime = TimeUtils.addMinutesToDateAndGetDate(startTime,logModel.duration/60);
        this.hasGlucoseData = logModel.hasGlucoseData;
        this.energyLevel = logModel.energyLevel!=null?EnergyLevel.valueOf(logModel.energyLevel):null;
        // createdAt is set to the moment of conversion, not taken from the server model.
        this.createdAt = new Date();
        this.isSyncedToServer = isSyncedToServer;
    }

    public enum EnergyLevel {
        LOW,MEDIUM,HIGH
    }
}
