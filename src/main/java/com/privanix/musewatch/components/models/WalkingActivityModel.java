/*
 * Models one progress card that serves both walking and sleep, told apart by an
 * ActivityScreenCardType, with a progress/target pair and a streak pair. The progress/target pair
 * gives a capped percentage, and that percentage picks one of several message string resources.
 * The same pair can also be shown as plain counts or, through TimeUtils, as durations. Instances
 * parcel their four ints and the type, and setters update them in place.
 */
package com.privanix.musewatch.components.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ActivityScreenCardType;
import com.privanix.musewatch.utils.TimeUtils;

public class WalkingActivityModel implements Parcelable {

    /**
     * Written last in the parcel with writeSerializable, which works because enum values are
     * Serializable.
     */
    ActivityScreenCardType type;
    int stepsProgress;
    int stepsTarget;
    int streakProgress;
    int streakTarget;

    public WalkingActivityModel(ActivityScreenCardType type, int stepsProgress, int stepsTarget, int streakProgress, int streakTarget) {
        this.type = type;
        this.stepsProgress = stepsProgress;
        this.stepsTarget = stepsTarget;
        this.streakProgress = streakProgress;
        this.streakTarget = streakTarget;
    }

    /**
     * The fields must be read in exactly the order writeToParcel writes them.
     */
    protected WalkingActivityModel(Parcel in) {
        stepsProgress = in.readInt();
        stepsTarget = in.readInt();
        streakProgress = in.readInt();
        streakTarget = in.readInt();
        type = (ActivityScreenCardType) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(stepsProgress);
        dest.writeInt(stepsTarget);
        dest.writeInt(streakProgress);
        dest.writeInt(streakTarget);
        dest.writeSerializable(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WalkingActivityModel> CREATOR = new Creator<WalkingActivityModel>() {
        @Override
        public WalkingActivityModel createFromParcel(Parcel in) {
            return new WalkingActivityModel(in);
        }

        @Override
        public WalkingActivityModel[] newArray(int size) {
            return new WalkingActivityModel[size];
        }
    };

    public String getStepsProgressString() {
        return String.valueOf(stepsProgress);
    }

    /**
     * Passes stepsProgress times 60 to TimeUtils.formatDurationForTextView, so 90 becomes 5400,
     * and only that call shapes the returned text.
     */
    public String getHoursStepsProgressString() {
        int minutes = stepsProgress;
        int hours = minutes / 60;
        int remainingMinutes = minutes % 60;
        return TimeUtils.formatDurationForTextView(((minutes * 60)));
    }

    /**
     * Puts a slash in front of the target, so 8000 gives "/8000".
     */
    public String getStepsTargetString() {
        return String.format("/%s", stepsTarget);
    }

    /**
     * Uses the same scaling as the progress duration and adds a slash in front, so a target of 480
     * yields "/" followed by the formatted 28800.
     */
    public String getHoursTargetString() {
        int minutes = stepsTarget;
        int hours = minutes / 60;
        int remainingMinutes = minutes % 60;

        String remainingDuration = remainingMinutes == 0 ?
                hours + "" :
                hours + "." + remainingMinutes;

        return "/" + TimeUtils.formatDurationForTextView(((stepsTarget * 60)));
    }

    /**
     * Returns 0 when the target is 0, which avoids division by zero. Otherwise integer division
     * truncates and the result is capped at 100: 2500 of 8000 gives 250000 / 8000 = 31, and 9000
     * of 8000 gives 100. Negative progress is not clamped, and 100 * stepsProgress overflows int
     * above about 21.4 million.
     */
    public Integer getStepsProgressPercentageInt() {
        if (stepsTarget == 0) return 0;
        return Math.min((100 * stepsProgress) / stepsTarget, 100);
    }

    public String getStepsProgressPercentage() {
        return String.valueOf(getStepsProgressPercentageInt()) + "%";
    }

    public String getStreakString() {
        return String.format("%s/%s", streakProgress, streakTarget);
    }

    /**
     * Only writes a debug log entry and changes no state.
     */
    public void buttonPress() {
        Log.d("PRESS", "Pressed");
    }

    public void setStepsProgress(int stepsProgress) {
        this.stepsProgress = stepsProgress;
    }

    public void setStepsTarget(int stepsTarget) {
        this.stepsTarget = stepsTarget;
    }

    public void setStreakProgress(int streakProgress) {
        this.streakProgress = streakProgress;
    }

    public void setStreakTarget(int streakTarget) {
        this.streakTarget = streakTarget;
    }

    public ActivityScreenCardType getType() {
        return type;
    }

    public void setType(ActivityScreenCardType type) {
        this.type = type;
    }

    public int getStepsProgress() {
        return stepsProgress;
    }

    public int getStepsTarget() {
        return stepsTarget;
    }

    /**
     * Checks the bands from the lowest up and the first match wins: under 5 gives text_1, 5-24
     * text_2, 25-50 text_3, 51-75 text_4, 76-90 text_5 and 91-99 text_6. Because the percentage is
     * capped, text_7 appears only at exactly 100, and a zero target gives 0 and so text_1.
     */
    public String getRolligTextWalking(Context context) {
        Integer percentage = getStepsProgressPercentageInt();
        if (percentage < 5)
            return context.getString(R.string.activity_card_text_1);

        if (percentage < 25)
            return context.getString(R.string.activity_card_text_2);

        if (percentage < 51)
            return context.getString(R.string.activity_card_text_3);

        if (percentage < 76)
            return context.getString(R.string.activity_card_text_4);

        if (percentage < 91)
            return context.getString(R.string.activity_card_text_5);

        if (percentage < 100)
            return context.getString(R.string.activity_card_text_6);

        return context.getString(R.string.activity_card_text_7);
    }

    /**
     * Uses the same first-match scheme with a wider bottom band: under 25 gives text_1, 25-50
     * text_2, 51-75 text_3, 76-89 text_4, 90-99 text_5 and 100 text_6.
     */
    public String getRolligTextSleeping(Context context) {
        Integer percentage = getStepsProgressPercentageInt();
        if (percentage < 25)
            return context.getString(R.string.sleep_card_text_1);

        if (percentage < 51)
            return context.getString(R.string.sleep_card_text_2);

        if (percentage < 76)
            return context.getString(R.string.sleep_card_text_3);

        if (percentage < 90)
            return context.getString(R.string.sleep_card_text_4);

        if (percentage < 100)
            return context.getString(R.string.sleep_card_text_5);

        return context.getString(R.string.sleep_card_text_6);
    }
}
