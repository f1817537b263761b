/*
 * Holds two final strings, an activity type and a status, as a Parcelable so they can move between
 * components. The Parcel constructor reads the fields in the order writeToParcel writes them, so
 * the two must change together.
 */
package com.privanix.musewatch.components.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityActivityModel implements Parcelable {
    private final String activityType;
    private final String activityStatus;

    public ActivityActivityModel(String activityType, String activityStatus) {
        this.activityType = activityType;
        this.activityStatus = activityStatus;

    }

    public String getActivityType() {
        return activityType;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    /**
     * Reads type, then status, matching writeToParcel.
     */
    protected ActivityActivityModel(Parcel in) {
        activityType = in.readString();
        activityStatus = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityType);
        dest.writeString(activityStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<ActivityActivityModel> CREATOR = new Creator<ActivityActivityModel>() {
        @Override
        public ActivityActivityModel createFromParcel(Parcel in) {
            return new ActivityActivityModel(in);
        }

        @Override
        public ActivityActivityModel[] newArray(int size) {
            return new ActivityActivityModel[size];
        }
    };
}
