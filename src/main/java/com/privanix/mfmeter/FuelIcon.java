package com.privanix.mfmeter;

import java.util.Date;

/**
 * An icon (a drawable resource) drawn on the meter at a time, such as a logged meal.
 */
public class FuelIcon {
    public Date time;
    public int iconRes;

    public FuelIcon(Date time, int iconRes) {
        this.time = time;
        this.iconRes = iconRes;
    }
}
