/*
 * Describes one recorded workout and derives its list row text and icon: the start-end clock
 * range, a title from the workout type, and a drawable chosen by type.
 */
package com.privanix.musewatch.models.ring.home;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.RingWorkoutType;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RingStrainActivityModel {
    public String id;
    public Date startTime;
    public Date endTime;
    public float activityStrain;
    public RingWorkoutType type;
    /**
     * The English locale keeps AM/PM text fixed; getTimeFormatted needs both startTime and endTime
     * to be non-null.
     */
    SimpleDateFormat sdfTime = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);

    public RingStrainActivityModel(String id, RingWorkoutType type, Date startTime, Date endTime, float activityStrain) {
        this.id = id;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.activityStrain = activityStrain;
    }

    public String getTimeFormatted() {
        return sdfTime.format(startTime) + " - " + sdfTime.format(endTime);
    }
    public Drawable getIcon(Context context) {
        Drawable d;
        // Only Cycling has its own icon; Walking and every other type share the history workout
        // icon. A null type makes the enum switch throw NullPointerException.
        switch (type) {
            case Walking: {
                d = AppCompatResources.getDrawable(context, R.drawable.ic_ring_home_history_workout);
                break;
            }
            case Cycling: {
                d = AppCompatResources.getDrawable(context, R.drawable.ic_ring_live_activity_cycling);
                break;
            }
            default: {
                d = AppCompatResources.getDrawable(context, R.drawable.ic_ring_home_history_workout);
                break;
            }
        }
        return d;
    }

    public String getTitle() {
        return MuseUtils.formatWordForUI(RingUtils.getWorkoutText(type));
    }
}
