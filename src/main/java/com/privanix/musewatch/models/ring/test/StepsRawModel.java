/*
 * One raw step sample with its time, step count and calories, plus helpers that render the time as
 * 12-hour clock text and calories through RingUtils.formatStrain.
 */
package com.privanix.musewatch.models.ring.test;

import com.privanix.musewatch.utils.RingUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StepsRawModel {
    public Date time;
    public int steps;
    public double kcal;

    public StepsRawModel(Date time, int steps, double kcal) {
        this.time = time;
        this.steps = steps;
        this.kcal = kcal;
    }

    /**
     * Builds a new formatter on each call, giving English text such as "07:05 PM".
     */
    public String timeFormatted() {
        return new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(time);
    }

    public String kcalFormatted() {
        return RingUtils.formatStrain(kcal);
    }
}
