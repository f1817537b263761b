/*
 * Wraps two minute counts for passing as a Parcelable and turns totalSleepDuration into display
 * text. Parcel order is inactiveTime, then totalSleepDuration.
 */
package com.privanix.musewatch.components.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ActivitySleepBedTimeModel implements Parcelable {

    int inactiveTime;
    int totalSleepDuration;

    public ActivitySleepBedTimeModel(int inactiveTime, int totalSleepDuration) {
        this.inactiveTime = inactiveTime;
        this.totalSleepDuration = totalSleepDuration;
    }

    /**
     * Reads in writeToParcel's order, so both must change together.
     */
    protected ActivitySleepBedTimeModel(@NonNull Parcel in) {
        inactiveTime = in.readInt();
        totalSleepDuration = in.readInt();
    }


    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(inactiveTime);
        dest.writeInt(totalSleepDuration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActivitySleepBedTimeModel> CREATOR = new Creator<ActivitySleepBedTimeModel>() {
        @Override
        public ActivitySleepBedTimeModel createFromParcel(Parcel in) {
            return new ActivitySleepBedTimeModel(in);
        }

        @Override
        public ActivitySleepBedTimeModel[] newArray(int size) {
            return new ActivitySleepBedTimeModel[size];
        }
    };

    public String getSleepBedTimeText(){
        // Zero and negative durations both count as missing data. Under 60 shows minutes alone,
        // and longer spans split by division, e.g. 90 gives "1 hour 30 minutes".
        if(totalSleepDuration <= 0) return "No sleep data";

        if(totalSleepDuration < 60){
            return totalSleepDuration + " minutes";
        }else {
            return totalSleepDuration/60 + " hour " + totalSleepDuration % 60 + " minutes";
        }
    }
}
