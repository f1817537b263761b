/*
 * Holds one vital reading for a card: its value, in-range and out-of-range counts, last sync time
 * and flags, with getInRange deciding whether it shows as in range.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.enums.ring.VitalMeasureTypes;

import java.util.Date;

public class SingleVitalState {
    public double        value;
    public int           inRangeCount  = 0;
    public int           outOfRangeCount = 0;
    public Date          lastSyncedTime;
    public boolean       isDataAvailable;
    public boolean       isOkay;

    public VitalMeasureTypes type;

    /**
     * Reports isOkay only when data is available and at least one count is positive; otherwise the
     * vital counts as in range, so counts 0 and 0 give true even if isOkay is false.
     */
    public boolean getInRange(){
        if ( inRangeCount + outOfRangeCount > 0 && isDataAvailable) {
            return isOkay;
        }
        return true;
    }
    public SingleVitalState() {
        value           = 0;
    }

    public SingleVitalState(double value, Date lastSynced, int okCount, int outOfRangeCount, boolean isDataAvailable, boolean isOkay ) {
        this.value           = value;
        this.inRangeCount  = okCount;
        this.outOfRangeCount = outOfRangeCount;
        this.lastSyncedTime    = lastSynced;
        this.isDataAvailable = isDataAvailable;
        this.isOkay          = isOkay;
    }
}
