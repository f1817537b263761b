/*
 * Stores one logged meal as a Room table row and can be passed between Android components as a
 * Parcelable. It is built either from a server model or from explicit values. The server path
 * parses ISO timestamps and the meal-type name into typed fields. Display helpers turn logTime
 * into lowercase clock strings relative to today. FuelScoreLog and FuelScoreNudgesNotificationLog
 * reference logID with cascading foreign keys, so deleting or re-keying a row here also removes or
 * updates their rows.
 */
package com.privanix.musewatch.room.entity.gtag;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.ColumnInfo;
import androidx.room.Index;

import com.privanix.musewatch.enums.gtag.MealTypes;
import com.privanix.musewatch.retrofit.models.FoodLogSimpleModel;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Because the logTime index is unique, two meals logged at the identical instant cannot both be
 * inserted. The second insert conflicts according to the DAO's conflict strategy.
 */
@Entity(indices = {@Index(value = "hasGlucoseData"),
        @Index(value = "isSyncedToServer"),
        @Index(value = "logTime", unique = true)})
public class FoodLogSimple implements Parcelable {
    @PrimaryKey
    @NonNull
    public String logID;
    public MealTypes mealType;
    public String foodName;
    public boolean isSyncedToServer;

    @ColumnInfo(defaultValue = "0")
    public boolean hasGlucoseData = false;

    public Date logTime;

    public Date glucoseDataStartTime;
    public Date glucoseDataEndTime;

    @ColumnInfo(defaultValue = "0")
    public boolean hasGlycemicActivity;

    @NonNull
    public Date createdAt;

    // Converts a server record into a local row. isSyncedToServer is supplied by the caller rather
    // than read from the model.
    public FoodLogSimple(FoodLogSimpleModel model, boolean isSyncedToServer) {
        this.logID=model.logID;
        // Enum.valueOf needs the exact constant name and throws IllegalArgumentException for an
        // unknown or null-free mismatched string, so the server string must match a MealTypes
        // constant.
        this.mealType=MealTypes.valueOf(model.mealType);
        this.foodName=model.foodName;
        this.logTime=TimeUtils.convertISOFormatToDate(model.logTime);
        this.hasGlucoseData=model.hasGlucoseData;
        this.isSyncedToServer=isSyncedToServer;
        // The glucose window is parsed only when the model reports glucose data. Otherwise both
        // window dates stay null.
        if(this.hasGlucoseData){
            this.glucoseDataStartTime=TimeUtils.convertISOFormatToDate(model.glucoseDataStartTime);
            this.glucoseDataEndTime=TimeUtils.convertISOFormatToDate(model.glucoseDataEndTime);
        }
        this.hasGlycemicActivity=model.hasGlycemicActivity;
        // createdAt is the local construction time, not a server value, so a re-downloaded record
        // gets a fresh createdAt.
        this.createdAt=new Date();
    }

    // Used for locally created meals. hasGlucoseData and hasGlycemicActivity stay false and the
    // glucose window stays null until they are set later.
    public FoodLogSimple(@NonNull String logID, MealTypes mealType, String foodName, Date logTime, Date createdAt, boolean isSyncedToServer) {
        this.logID = logID;
        this.mealType = mealType;
        this.foodName = foodName;
        this.logTime = logTime;
        this.createdAt = createdAt;
        this.isSyncedToServer = isSyncedToServer;
    }

    // Formats the log time as a 12-hour clock with an English am/pm marker. For example, 19:05
    // becomes "07:05 pm". This throws if logTime is null.
    public String dateFormatted() {
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        return formatter.format(logTime).toLowerCase(Locale.ROOT);
    }

    // Picks the format from TimeUtils.compareDateWithToday. A result of 0 gives only the time, -1
    // prefixes "Yesterday, ", and any other value gives month and day. For example, a meal on Mar
    // 3 at 08:30 viewed later becomes "mar 03, 08:30 am".
    public String dateFormattedAllDay() {
        int checkDate = TimeUtils.compareDateWithToday(logTime);
        SimpleDateFormat reading_format = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        SimpleDateFormat longDate = new SimpleDateFormat("MMM dd, hh:mm aa", Locale.ENGLISH);
        String result = "";
        if (checkDate == 0)
            result = reading_format.format(logTime);
        else if (checkDate == -1) {
            result = "Yesterday, " + reading_format.format(logTime);
        } else
            result = longDate.format(logTime);
        // The whole string is lowercased, including the prefix, so the yesterday case reads
        // "yesterday, 07:05 pm".
        return result.toLowerCase();
    }

    public boolean isHasGlucoseData() {
        return hasGlucoseData;
    }

    public void setHasGlucoseData(boolean hasGlucoseData) {
        this.hasGlucoseData = hasGlucoseData;
    }

    public Date getGlucoseDataStartTime() {
        return glucoseDataStartTime;
    }

    public void setGlucoseDataStartTime(Date glucoseDataStartTime) {
        this.glucoseDataStartTime = glucoseDataStartTime;
    }

    public Date getGlucoseDataEndTime() {
        return glucoseDataEndTime;
    }

    public void setGlucoseDataEndTime(Date glucoseDataEndTime) {
        this.glucoseDataEndTime = glucoseDataEndTime;
    }

    public String getFormattedMealType() {
        return GTagUtils.getFoodTypeString(mealType);
    }

    // Must read fields in exactly the order writeToParcel writes them. Adding, removing or
    // reordering a field on one side without the other corrupts every field after it.
    protected FoodLogSimple(Parcel in) {
        logID = in.readString();
        mealType = (MealTypes) in.readSerializable();
        foodName = in.readString();
        hasGlucoseData = in.readByte() != 0;
        isSyncedToServer = in.readByte() != 0;
        logTime = (Date) in.readSerializable();
        glucoseDataStartTime = (Date) in.readSerializable();
        glucoseDataEndTime = (Date) in.readSerializable();
        hasGlycemicActivity = in.readByte() != 0;
        createdAt = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(logID);
        dest.writeSerializable(mealType);
        dest.writeString(foodName);
        // Booleans are written as single bytes, 1 or 0, and read back as "byte != 0".
        dest.writeByte((byte) (hasGlucoseData ? 1 : 0));
        dest.writeByte((byte) (isSyncedToServer ? 1 : 0));
        dest.writeSerializable(logTime);
        dest.writeSerializable(glucoseDataStartTime);
        dest.writeSerializable(glucoseDataEndTime);
        dest.writeByte((byte) (hasGlycemicActivity ? 1 : 0));
        dest.writeSerializable(createdAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Parcelable requires this static CREATOR so the platform can rebuild instances through the
    // Parcel constructor.
    public static final Creator<FoodLogSimple> CREATOR = new Creator<FoodLogSimple>() {
        @Override
        public FoodLogSimple createFromParcel(Parcel in) {
            return new FoodLogSimple(in);
        }

        @Override
        public FoodLogSimple[] newArray(int size) {
            return new FoodLogSimple[size];
        }
    };
}
