/*
 * Holds a bed time and a wake time as two strings and passes them between Android components as a
 * Parcelable; CREATOR rebuilds the object through the Parcel constructor.
 */
package com.privanix.musewatch.components.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivitySleepScheduleModel implements Parcelable {

    public String bedTime;
    public String wakeTime;

    public ActivitySleepScheduleModel(String bedTime, String wakeTime) {
        this.bedTime = bedTime;
        this.wakeTime = wakeTime;
    }

    /**
     * Reads the two strings in the order writeToParcel writes them, and swapping either side would
     * put the wake time into bedTime.
     */
    protected ActivitySleepScheduleModel(Parcel in) {
        bedTime = in.readString();
        wakeTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bedTime);
        dest.writeString(wakeTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActivitySleepScheduleModel> CREATOR = new Creator<ActivitySleepScheduleModel>() {
        @Override
        public ActivitySleepScheduleModel createFromParcel(Parcel in) {
            return new ActivitySleepScheduleModel(in);
        }

        @Override
        public ActivitySleepScheduleModel[] newArray(int size) {
            return new ActivitySleepScheduleModel[size];
        }
    };
}
