/*
 * Holds a total inactivity duration and formats it through MuseUtils, returning
 * RingUtils.EMPTY_SCORE until hasData is set.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingUtils;

public class RingStrainInactivityData {
    public boolean hasData = false;

    public int totalDuration;

    public String getDurationString() {
        if (!hasData) {
            return RingUtils.EMPTY_SCORE;
        }

        return MuseUtils.formatDurationForUI(totalDuration);
    }
}
