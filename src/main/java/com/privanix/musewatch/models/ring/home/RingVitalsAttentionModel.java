/*
 * Describes one vital-sign tile: which measure it is, whether a reading exists, and how the
 * reading compares with its baseline. Icon and title are chosen by switching on type, and
 * baselineComparison builds coloured HTML text from value, baseline, unit and isOk. The
 * one-argument constructor makes an empty tile with hasData false, so baselineComparison returns
 * "--"; the full constructor always sets hasData to true.
 */
package com.privanix.musewatch.models.ring.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

import androidx.appcompat.content.res.AppCompatResources;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.VitalMeasureTypes;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RingVitalsAttentionModel {
    public VitalMeasureTypes type;

    public boolean hasData;

    public Date syncTime;
    public double baseline;
    public double value;
    /**
     * Stored as given for display; baselineComparison works from value and baseline, not from this
     * text.
     */
    public String valueFormatted;
    public String unit;

    /**
     * Defaults to true, so an empty tile counts as in range.
     */
    public boolean isOk = true;

    SimpleDateFormat sdfTime = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    /**
     * At most one decimal place, with a trailing zero dropped: 3.0 gives "3" and 2.46 gives "2.5".
     */
    DecimalFormat dfRound = new DecimalFormat("0.#");

    public RingVitalsAttentionModel(VitalMeasureTypes type) {
        this.type = type;
        hasData = false;
    }

    public RingVitalsAttentionModel(VitalMeasureTypes type, Date syncTime, double baseline, double value, String valueFormatted, String unit, boolean isOk) {
        this.type = type;
        this.syncTime = syncTime;
        this.baseline = baseline;
        this.unit = unit;
        this.value = value;
        this.valueFormatted = valueFormatted;
        this.isOk = isOk;
        this.hasData = true;
    }

    public String getTimeFormatted() {
        String selectedTime = "--";
        if (syncTime != null) {
            selectedTime = sdfTime.format(syncTime);
        }
        return selectedTime;
    }

    public Drawable getIcon(Context context) {
        Drawable d;

        // BLOOD_PRESSURE and any type not listed fall through to the default icon; a null type
        // throws in the switch.
        switch (type) {
            case SPO2: {
                d = AppCompatResources.getDrawable(context, R.drawable.ic_ring_vitals_spo2);
                break;
            }
            case TEMPERATURE: {
                d = AppCompatResources.getDrawable(context, R.drawable.ic_ring_vitals_temp);
                break;
            }
            case HEART_RATE: {
                d = AppCompatResources.getDrawable(context, R.drawable.ic_ring_vitals_heart_rate);
                break;
            }
            case RESPIRATORY_RATE: {
                d = AppCompatResources.getDrawable(context, R.drawable.ic_ring_vitals_respiratory_rate);
                break;
            }
            case HRV: {
                d = AppCompatResources.getDrawable(context, R.drawable.ic_ring_vitals_hrv);
                break;
            }
            default: {
                d = AppCompatResources.getDrawable(context, R.drawable.ic_ring_vitals_blood_pressure);
                break;
            }
        }

        return d;
    }

    public String getTitle() {
        String txt;

        // Labels are fixed English strings; the default branch covers BLOOD_PRESSURE and any type
        // not listed.
        switch (type) {
            case SPO2: {
                txt = "SpO2";
                break;
            }
            case TEMPERATURE: {
                txt = "Body Temperature";
                break;
            }
            case HEART_RATE: {
                txt = "Heart Rate";
                break;
            }
            case RESPIRATORY_RATE: {
                txt = "Respiratory Rate";
                break;
            }
            case HRV: {
                txt = "HRV";
                break;
            }
            default: {
                txt = "Blood Pressure";
                break;
            }
        }

        return txt;
    }

    public CharSequence baselineComparison(Context context) {
        if (!hasData) {
            return "--";
        }

        // Blood pressure gets no baseline difference; isOk alone picks the In range or the Not in
        // range text, each in its own colour.
        if (type == VitalMeasureTypes.BLOOD_PRESSURE) {
            return Html.fromHtml(isOk
                    ? "<font color='#2afd4f'>In range</font>"
                    : "<font color='#fd2a2a'>Not in range</font>");
        } else {
            // The difference is value minus baseline, with "+" only when positive. Baseline 60 and
            // value 57.5 give "-2.5" followed by unit exactly as stored. Zero prints with no sign.
            double diff = value - baseline;
            String diffStr = (diff > 0 ? "+" : "") + dfRound.format(diff) + unit;

            // When in range, the whole bracketed phrase is coloured; when out of range, only the
            // difference is coloured, inside plain brackets.
            return isOk
                    ? Html.fromHtml("<font color='#2afd4f'>(" + diffStr + " than Baseline)</font>")
                    : Html.fromHtml("( <font color='#fd2a2a'>" + diffStr + "</font> than Baseline )");
        }
    }
}
