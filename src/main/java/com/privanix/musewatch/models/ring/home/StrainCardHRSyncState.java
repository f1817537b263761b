/*
 * Carries whether heart-rate data exists and when it last synced, and formats that time as a
 * label.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

public class StrainCardHRSyncState {
    public boolean hasData;
    public Date lastSyncedTime;

    public StrainCardHRSyncState(boolean hasData) {
        this.hasData = hasData;
    }
    public StrainCardHRSyncState(Date lastSyncedTime,boolean hasData) {
        this.hasData = hasData;
        this.lastSyncedTime = lastSyncedTime;
    }

    public String getLastSyncedText() {
        // Without a sync time the label is empty; otherwise a 12-hour time with an AM/PM marker.
        if ( lastSyncedTime == null ) {
            return "";
        }
        return "Last synced " + TimeUtils.getCustomTimeFormat( lastSyncedTime, "hh:mm aa" );
    }

}
