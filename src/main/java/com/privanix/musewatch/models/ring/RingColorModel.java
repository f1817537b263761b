/*
 * Builds one selectable ring color entry from a RingColor. The display name comes from RingUtils,
 * and the image URLs come from SharedPreferences.
 */
package com.privanix.musewatch.models.ring;

import android.content.SharedPreferences;

import com.privanix.musewatch.enums.ring.RingColor;
import com.privanix.musewatch.utils.RingUtils;

public class RingColorModel {
    public String imageUrl;
    public String thumbUrl;
    public String name;
    public RingColor color;

    public boolean isSelected = false;

    public RingColorModel(RingColor color, SharedPreferences preference) {
        this.color = color;
        this.name = RingUtils.getRingColor(color);
        // The keys combine a fixed prefix with the enum's toString. A missing key gives an empty
        // string rather than null.
        this.imageUrl = preference.getString("RingImage_" + color, "");
        this.thumbUrl = preference.getString("RingImageThumb_" + color, "");
    }
}
