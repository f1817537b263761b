/*
 * Holds one key-factor entry for a popup: a score, a raw value, several texts and optional start
 * and end times, and turns them into display strings and a color. Parcelable, so the Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. getValue1Text picks
 * a formatter by valueType. The date formatters and the "today" reference are per-instance fields
 * that are never parcelled, so a restored object gets a fresh "today".
 */
package com.privanix.musewatch.models.ring.home.sleep;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.home.RingKeyfactorScoreValueType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RingPopupKeyfactorModel implements Parcelable {
    public int score;
    public int scoreValue;
    public String title;
    public String subTitle;
    public String description;

    public String startTitle;
    public String endTitle;

    public Date startTime;
    public Date endTime;

    public RingKeyfactorScoreValueType valueType;

    /**
     * All three formatters use English month and AM/PM text whatever the device locale; sdfDmy
     * only serves to compare calendar days.
     */
    SimpleDateFormat sdfMd = new SimpleDateFormat("MMM d", Locale.ENGLISH);
    SimpleDateFormat sdfHma = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    SimpleDateFormat sdfDmy = new SimpleDateFormat("dd MMM, yy", Locale.ENGLISH);
    /**
     * Captured when the object is created, so formatDate's "Today" check compares against creation
     * time, not call time.
     */
    Date today = new Date();

    public RingPopupKeyfactorModel() {
    }

    /**
     * valueType and both dates come back through readSerializable, mirroring writeSerializable, so
     * each may be null after restore.
     */
    protected RingPopupKeyfactorModel(Parcel in) {
        score = in.readInt();
        scoreValue = in.readInt();
        title = in.readString();
        subTitle = in.readString();
        description = in.readString();

        startTitle = in.readString();
        endTitle = in.readString();

        valueType = (RingKeyfactorScoreValueType) in.readSerializable();

        startTime = (Date) in.readSerializable();
        endTime = (Date) in.readSerializable();
    }

    public static final Creator<RingPopupKeyfactorModel> CREATOR = new Creator<RingPopupKeyfactorModel>() {
        @Override
        public RingPopupKeyfactorModel createFromParcel(Parcel in) {
            return new RingPopupKeyfactorModel(in);
        }

        @Override
        public RingPopupKeyfactorModel[] newArray(int size) {
            return new RingPopupKeyfactorModel[size];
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
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(description);

        dest.writeString(startTitle);
        dest.writeString(endTitle);

        dest.writeSerializable(valueType);

        dest.writeSerializable(startTime);
        dest.writeSerializable(endTime);
    }

    /**
     * "--" when no valueType is set; for RANGE a null startTime yields an empty string, not "--".
     */
    public String getValue1Text() {
        if (valueType == null) return "--";
        if (valueType == RingKeyfactorScoreValueType.RANGE) {
            return formatDate(startTime);
        } else if (valueType == RingKeyfactorScoreValueType.DURATION) {
            return formatDuration(scoreValue);
        } else {
            return formatUnitValues(scoreValue);
        }
    }

    /**
     * Above 79 is green, 60 to 79 orange, 1 to 59 red; zero or negative counts as no score and
     * gets dark grey, e.g. 80 gives green and 60 gives orange.
     */
    public Integer getProgressColor(Context context) {
        if (score > 0) {
            if (score > 79) return context.getColor(R.color.ring_progress_bar_green);
            else if (score > 59) return context.getColor(R.color.ring_progress_bar_orange);
            else return context.getColor(R.color.ring_progress_bar_red);
        }
        return context.getColor(R.color.ring_text_dark_grey);
    }

    public String formatDate(Date date) {
        if (date == null) {
            return "";
        } else {
            String datenow = sdfDmy.format(today);
            String sendDate = sdfDmy.format(date);

            // Same-day test compares "dd MMM, yy" strings, giving "Today, 07:30 AM" for today and
            // otherwise the short month and day before the time.
            if (datenow.equalsIgnoreCase(sendDate)) {
                return "Today" + ", " + sdfHma.format(date);
            } else {
                return sdfMd.format(date) + ", " + sdfHma.format(date);
            }
        }
    }

    /**
     * Integer division drops leftover seconds, e.g. 5430 gives 1 hour and 1830 remaining, so "1
     * hrs 30 min"; under a minute gives "0 min".
     */
    public String formatDuration(int seconds) {
        int hours = seconds / (60 * 60);
        int min = (seconds % (60 * 60)) / 60;
        return (hours > 0 ? hours + " hrs " : "") + min + " min";
    }

    /**
     * Every type other than MS, including RANGE or DURATION if called directly, is labelled "bpm".
     */
    String formatUnitValues(int valueInt) {
        if (valueType == RingKeyfactorScoreValueType.MS) {
            return valueInt + " ms";
        } else {
            return valueInt + " bpm";
        }
    }
}
