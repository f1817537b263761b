/*
 * Formats a stress zone's duration with its percentage, showing a placeholder when the duration is
 * zero or negative.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.utils.MuseUtils;

public class StressZonesData {
    public int duration;
    public int percentage;

    public String getDuration(){
        if ( duration <= 0 ) {
            return "--hrs--min (0%)";
        }
        return MuseUtils.formatDurationForUI( duration ) + " ("+percentage+"%)";
    }
}
