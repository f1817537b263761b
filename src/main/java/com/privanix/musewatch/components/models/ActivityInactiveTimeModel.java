/*
 * Holds a minute count and a type and turns them into heading and description text. A type of
 * "sleep", in any case, gives sleep-debt wording, and any other type gives inactivity wording. The
 * int is parcelled before the string, and both read and write keep that order.
 */
package com.privanix.musewatch.components.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityInactiveTimeModel implements Parcelable {
    int inactiveTime;
    String type;
    public ActivityInactiveTimeModel(int inactiveTime, String type) {
        this.inactiveTime = inactiveTime;
        this.type = type;
    }


    protected ActivityInactiveTimeModel(Parcel in) {
        inactiveTime = in.readInt();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(inactiveTime);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActivityInactiveTimeModel> CREATOR = new Creator<ActivityInactiveTimeModel>() {
        @Override
        public ActivityInactiveTimeModel createFromParcel(Parcel in) {
            return new ActivityInactiveTimeModel(in);
        }

        @Override
        public ActivityInactiveTimeModel[] newArray(int size) {
            return new ActivityInactiveTimeModel[size];
        }
    };
    /**
     * Under 60 the raw minutes are shown. Otherwise division and remainder split them, e.g. 135
     * gives "2 hour 15 minutes". Unit words are never pluralised by count.
     */
    public String getInactiveTimeText(){
        if(inactiveTime < 60){
            return inactiveTime + " minutes";
        }else {
            return inactiveTime/60 + " hour " + inactiveTime % 60 + " minutes";
        }
    }
    public String getInActiveHeading(){
        // Heading and description both reuse getInactiveTimeText, so minute formatting lives in
        // one place.
        if(type.equalsIgnoreCase("sleep")){
            return "You are in a debt!";
        }else {
            return "Inactive for " + getInactiveTimeText();
        }
    }

    public String getInActiveDescription(){
        if(type.equalsIgnoreCase("sleep")){
            return "You are short of " + getInactiveTimeText() + " of bed time last night. Try to cover that up!";
        }else {
            return "You have been inactive for more than " + getInactiveTimeText() + ". Let’s break this and walk for a few steps";
        }
    }
}
