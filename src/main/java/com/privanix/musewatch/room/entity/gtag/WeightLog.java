/*
 * Room entity for one weight entry, with helpers that turn entries into display text. The unique
 * index on loggedAt allows one entry per timestamp, and the index on the sync flag supports
 * queries for unsent rows. dateFormatted, lastLoggedDate and weightString read only this entry,
 * while setWeightDifference and isChangeInGreen compare it with an earlier entry.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.retrofit.models.WeightLogModel;
import com.privanix.musewatch.utils.StringUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Entity(indices = {@Index(value = "isSyncedToServer"),
        @Index(value = "loggedAt", unique = true)})
public class WeightLog {

    @PrimaryKey
    @NonNull
    public String logId;

    public float weight;

    @NonNull
    public Date loggedAt;

    public boolean isSyncedToServer;

    public WeightLog(String logId, float weight, Date loggedAt, boolean isSyncedToServer) {
        this.logId = logId;
        this.weight = weight;
        this.loggedAt = loggedAt;
        this.isSyncedToServer = isSyncedToServer;
    }

    // Formats with an English month name and a twelve-hour clock, lowercases the whole string,
    // then passes it to StringUtils.capitalizeFirstLetter; for example, the marker PM becomes pm.
    public String dateFormatted() {
        return StringUtils.capitalizeFirstLetter(new SimpleDateFormat("MMM dd, hh:mm aa", Locale.ENGLISH).format(this.loggedAt).toLowerCase(Locale.ROOT));
    }

    public String lastLoggedDate() {
        return "Last logged at " + dateFormatted();
    }

    // Keeps at most one decimal digit and drops a trailing zero: 72.46 gives 72.5 and 70.0 gives
    // 70.
    public String weightString() {
        return new DecimalFormat("#.#").format(this.weight);
    }

    // Returns text and stores nothing. Example: 72.5 now and 71.25 before gives a difference of
    // 1.25, printed as +1.25 kg from the last logged weight. A loss of 1.5 prints -1.5 using
    // Java's own minus sign, and no change prints 0.0.
    public static String setWeightDifference(WeightLog currentWeightLog, WeightLog previousWeightLog) {
        float weightDifferential = (float) (Math.round((currentWeightLog.weight - previousWeightLog.weight) * 100.0F)) / 100.0F; // rounded to two decimal places
        String weightDiff = (weightDifferential > 0 ? ("+" + weightDifferential) : weightDifferential) + " kg from the last logged weight";
        return weightDiff;
    }

    // A missing previous entry counts as green, and so do equal weights; only a gain over the
    // previous entry returns false.
    public boolean isChangeInGreen(WeightLog previousWeightLog) {
        // green when the weight did not go up
        if (previousWeightLog == null) return true;
        if (previousWeightLog.weight < this.weight) return false;
        return true;
    }

    // Parses the server's ISO time string into loggedAt, and that parse must succeed because the
    // column is non-null.
    public WeightLog(WeightLogModel weightLogModel, boolean isSyncedToServer) {
        this.logId = weightLogModel.logID;
        this.weight = weightLogModel.weight;
        this.loggedAt = TimeUtils.convertISOFormatToDate(weightLogModel.loggedAt);
        this.isSyncedToServer = isSyncedToServer;
    }
}
