/*
 * Holds the dates of one week strip and turns a position into day text, a text colour or a status
 * drawable. Positions given to the getters are 1-based and become list indexes by subtracting one.
 * The text colour compares a date with today through its day-month-year string. Status drawables
 * come from the parallel dayStatus list, which starts empty and is filled by callers.
 */
package com.privanix.musewatch.models.gtag;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.privanix.musewatch.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WeeksModel {
    public String id;
    public List<Date> dates;
    public List<Integer> dayStatus = new ArrayList<>();
    public int selectedPos = 0;

    public WeeksModel(List<Date> dates) {
        // The id joins the first and last dates as dd-MM-yyyy with an underscore, so dates must be
        // non-empty. dmyFormat can be used here because field initialisers run before the
        // constructor body.
        id = (new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)).format(dates.get(0)) + "_" + dmyFormat.format(dates.get(dates.size() - 1));
        this.dates = dates;
    }

    private final SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
    private final SimpleDateFormat dayNameFormat = new SimpleDateFormat("EEE", Locale.ENGLISH);
    private final SimpleDateFormat dmyFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

    public String getTopText(int pos) {
        // With seven dates, positions 1 to 7 reach indexes 0 to 6, and position 8 returns an empty
        // string.
        if (dates != null && dates.size() > pos - 1) {
            return dayFormat.format(dates.get(pos - 1));
        }
        return "";
    }

    public String getBottomText(int pos) {
        if (dates != null && dates.size() > pos - 1) {
            return dayNameFormat.format(dates.get(pos - 1));
        }
        return "";
    }

    public Date getDate(int pos) {
        if (dates != null && dates.size() > pos - 1) {
            return (dates.get(pos - 1));
        }
        // An out-of-range position falls back to the current date, which getTextColor then colours
        // as today.
        return new Date();
    }

    public int getTextColor(Context mContext, int selectedPos) {
        Date date = getDate(selectedPos);
        Date currentDate = new Date();
        // Comparing formatted day strings ignores the time of day, so any moment on today's
        // calendar day is white. Earlier days get the before colour and later days the after
        // colour.
        if (dmyFormat.format(currentDate).equals(dmyFormat.format(date))) {
            return mContext.getColor(R.color.white);
        } else if (date.before(currentDate)) {
            return mContext.getColor(R.color.gtag_date_before_color);
        } else {
            return mContext.getColor(R.color.gtag_date_after_color);
        }
    }

    public Drawable getStatusDrawable(Context mContext, int selectedPos) {
        Drawable drawable = null;
        // Turns the 1-based position into a list index before the bounds check.
        selectedPos--;
        if (this.dayStatus != null && this.dayStatus.size() > selectedPos) {
            // A positive status shows a green circle and a negative one a red circle. Zero leaves
            // the drawable null.
            if (dayStatus.get(selectedPos) > 0) {
                drawable = AppCompatResources.getDrawable(mContext, R.drawable.custom_gtag_circle_green);
            } else if (dayStatus.get(selectedPos) < 0) {
                drawable = AppCompatResources.getDrawable(mContext, R.drawable.custom_gtag_circle_red);
            }
        }
        return drawable;
    }

}
