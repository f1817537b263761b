/*
 * Holds a current score and its change since the previous score, parcels both ints and formats
 * them as display strings.
 */
package com.privanix.musewatch.components.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class GlucoseScoreModel implements Parcelable {

    int currentScore;
    int scoreChange;

    public GlucoseScoreModel(int currentScore, int scoreChange) {
        this.currentScore = currentScore;
        this.scoreChange = scoreChange;
    }

    /**
     * Fields come back in write order, currentScore first and then scoreChange.
     */
    protected GlucoseScoreModel(Parcel in) {
        currentScore = in.readInt();
        scoreChange = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(currentScore);
        dest.writeInt(scoreChange);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GlucoseScoreModel> CREATOR = new Creator<GlucoseScoreModel>() {
        @Override
        public GlucoseScoreModel createFromParcel(Parcel in) {
            return new GlucoseScoreModel(in);
        }

        @Override
        public GlucoseScoreModel[] newArray(int size) {
            return new GlucoseScoreModel[size];
        }
    };

    public String getCurrentScore() {
        return String.valueOf(currentScore);
    }

    /**
     * Negative values already carry a minus sign, so only zero and positive ones get a plus: -3
     * gives "-3 from the last score" and 0 gives "+0 from the last score". Locale.ENGLISH keeps
     * the formatting the same whatever the device locale is.
     */
    public String getScoreChange() {
        if (scoreChange < 0) {
            return String.format(Locale.ENGLISH, "%s from the last score", scoreChange);
        }
        return String.format(Locale.ENGLISH, "+%s from the last score", scoreChange);
    }
}
