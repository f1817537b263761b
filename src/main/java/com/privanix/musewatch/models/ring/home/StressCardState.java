/*
 * Holds the stress card's latest value, data flag, sync time and calibration status, and derives
 * the card state and display labels from them.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.enums.ring.DataCalibrationStatus;
import com.privanix.musewatch.enums.ring.home.CardState;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.Locale;

public class StressCardState {
    public              double                stress;
    public boolean                            hasData = false;
    public              Date                  lastSyncedTime;

    @Override public boolean equals( Object obj ) {
        if ( obj == null ) {
            return false;
        }
        if ( obj instanceof StressCardState ) {
            StressCardState state = (StressCardState) obj;
            // Equality compares every field, with the stress double compared exactly and sync
            // times matching when both are null or both are equal by Date.equals.
            return state.hasData == hasData && state.calibrationStatus == calibrationStatus && state.stress == stress && ( ( state.lastSyncedTime == null && lastSyncedTime == null ) || ( state.lastSyncedTime != null && lastSyncedTime != null && state.lastSyncedTime.equals( lastSyncedTime ) ) );
        }
        return false;
    }

    public DataCalibrationStatus calibrationStatus = DataCalibrationStatus.CALIBRATED;

    public String getStressString() {
        if ( !hasData ) {
            return RingUtils.EMPTY_SCORE;
        }
        // Shown with one decimal in English formatting, so 42.36 gives "42.4".
        return String.format( Locale.ENGLISH, "%.1f", stress );
    }

    public CardState getState() {
        // Calibration is checked first, so it overrides both a missing and a present reading.
        if ( calibrationStatus != DataCalibrationStatus.CALIBRATED ) {
            return CardState.CALIBRATING;
        }
        if ( !hasData ) {
            return CardState.NO_DATA;
        }
        return CardState.HAS_DATA;
    }

    public String getLastSyncedText() {
        // Empty unless there is both data and a time; otherwise a 12-hour time with an AM/PM
        // marker.
        if ( lastSyncedTime == null || !hasData ) {
            return "";
        }
        return "Last measured at " + TimeUtils.getCustomTimeFormat( lastSyncedTime, "hh:mm aa" );
    }
}
