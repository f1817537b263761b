/*
 * Carries a score type, the current score and its change since the last score, parcelable between
 * components. It formats them as display strings and picks a colour for the change. Parcel order
 * is string, int, int, and reads and writes must keep it.
 */
package com.privanix.musewatch.components.models;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class ActivityScoreModel implements Parcelable {
    String activityType;
    int currentScore;
    int scoreChange;
    public ActivityScoreModel(String activityType, int currentScore, int scoreChange) {
        this.activityType = activityType;
        this.currentScore = currentScore;
        this.scoreChange = scoreChange;
    }

    protected ActivityScoreModel(Parcel in) {
        activityType = in.readString();
        currentScore = in.readInt();
        scoreChange = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityType);
        dest.writeInt(currentScore);
        dest.writeInt(scoreChange);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActivityScoreModel> CREATOR = new Creator<ActivityScoreModel>() {
        @Override
        public ActivityScoreModel createFromParcel(Parcel in) {
            return new ActivityScoreModel(in);
        }

        @Override
        public ActivityScoreModel[] newArray(int size) {
            return new ActivityScoreModel[size];
        }
    };

    public String getCurrentScore(){
        return String.valueOf(currentScore);
    }

    /**
     * Locale.ENGLISH keeps the formatting the same whatever the device locale, e.g. type "sleep"
     * reads "Your sleep score".
     */
    public String getActivityType(){
        return String.format(Locale.ENGLISH, "Your %s score", activityType);
    }

    public String getScoreChange(){
        // %s on a negative int already prints the minus, e.g. -5 gives "-5 from the last score".
        // Zero and gains get an explicit plus, so 0 gives "+0 from the last score".
        if(scoreChange < 0){
            return String.format(Locale.ENGLISH, "%s from the last score", scoreChange);
        }else {
            return String.format(Locale.ENGLISH, "+%s from the last score", scoreChange);
        }
    }

    public int getScoreChangeColor(){
        // Uses the same split as getScoreChange: the first colour for drops, the second for zero
        // or gains.
        if(scoreChange < 0){
            return Color.parseColor("#e5022d");
        }else {
            return Color.parseColor("#42cf4e");
        }
    }
}
