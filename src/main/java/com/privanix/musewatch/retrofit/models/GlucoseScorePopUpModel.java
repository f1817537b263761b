/*
 * Holds a glucose score, its value and its change, along with two colour ints, and implements
 * Parcelable so it can pass between Android components, though only the three score ints are
 * written to and read back from the Parcel.
 */
package com.privanix.musewatch.retrofit.models;

import android.os.Parcel;
import android.os.Parcelable;

public class GlucoseScorePopUpModel implements Parcelable {
    public int score;
    public int scoreValue;
    public int scoreValueIncrement;
    /**
     * These colour ints are neither written to nor read from the Parcel, so an instance rebuilt
     * from one has both set to 0.
     */
    public int colorForTextAndProgress, colorForIncrementText ;

    public int getColorForTextAndProgress() {
        return colorForTextAndProgress;
    }

    public void setColorForTextAndProgress(int colorForTextAndProgress) {
        this.colorForTextAndProgress = colorForTextAndProgress;
    }

    /**
     * Reads must follow writeToParcel's order: score, scoreValue, then scoreValueIncrement. All
     * three are ints, so swapping two reads would silently swap their values instead of failing.
     */
    protected GlucoseScorePopUpModel(Parcel in) {
        score = in.readInt();
        scoreValue = in.readInt();
        scoreValueIncrement = in.readInt();
    }

    public static final Creator<GlucoseScorePopUpModel> CREATOR = new Creator<GlucoseScorePopUpModel>() {
        @Override
        public GlucoseScorePopUpModel createFromParcel(Parcel in) {
            return new GlucoseScorePopUpModel(in);
        }

        @Override
        public GlucoseScorePopUpModel[] newArray(int size) {
            return new GlucoseScorePopUpModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(score);
        dest.writeInt(scoreValue);
        dest.writeInt(scoreValueIncrement);
    }

    public GlucoseScorePopUpModel(int score, int scoreValue, int scoreValueIncrement) {
        this.score = score;
        this.scoreValue = scoreValue;
        this.scoreValueIncrement = scoreValueIncrement;
    }
}
