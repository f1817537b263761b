/*
 * Gathers five vital readings for the vitals card and summarises them as a count of vitals in
 * range, a sentence naming those out of range, a last-sync label and a card state. Only vitals
 * whose isDataAvailable is set take part, and each one's in-range verdict comes from
 * SingleVitalState.getInRange. The constructor fills every field with an empty reading, and the
 * null checks guard fields replaced later.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.enums.ring.DataCalibrationStatus;
import com.privanix.musewatch.enums.ring.home.CardState;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VitalCardState {
    public SingleVitalState heartRate, hrv, spo2, respiratory, temperature;
    /**
     * Defaults to calibrated; any other status makes getState report CALIBRATING before data is
     * looked at.
     */
    public DataCalibrationStatus calibrationStatus = DataCalibrationStatus.CALIBRATED;

    public VitalCardState() {
        heartRate   = new SingleVitalState();
        hrv         = new SingleVitalState();
        spo2        = new SingleVitalState();
        respiratory = new SingleVitalState();
        temperature = new SingleVitalState();
    }

    public String getVitaStatusText() {
        // okCount counts in-range vitals and allCount vitals with data, so available heart rate,
        // HRV and SpO2 with HRV out of range give "2/3".
        int okCount = 0, allCount = 0;
        if ( heartRate != null && heartRate.isDataAvailable ) {
            allCount++;
            okCount += heartRate.getInRange() ? 1 : 0;
        }
        if ( hrv != null && hrv.isDataAvailable ) {
            allCount++;
            okCount += hrv.getInRange() ? 1 : 0;
        }
        if ( spo2 != null && spo2.isDataAvailable ) {
            allCount++;
            okCount += spo2.getInRange() ? 1 : 0;
        }
        if ( respiratory != null && respiratory.isDataAvailable ) {
            allCount++;
            okCount += respiratory.getInRange() ? 1 : 0;
        }
        if ( temperature != null && temperature.isDataAvailable ) {
            allCount++;
            okCount += temperature.getInRange() ? 1 : 0;
        }
        // When no vital has data the numerator is RingUtils.EMPTY_VITAL.
        return allCount == 0 ? RingUtils.EMPTY_VITAL+"/4" : ( okCount + "/" + allCount );
    }

    public String getLastSyncedText() {
        // Only heart rate, HRV and SpO2 feed this label; respiratory rate and temperature are not
        // considered, and later times are merged through TimeUtils.getMaximumDate.
        Date oldestDate = null;
        if ( heartRate != null && heartRate.isDataAvailable ) {
            oldestDate  = heartRate.lastSyncedTime;
        }
        if ( hrv != null && hrv.isDataAvailable ) {
            oldestDate = TimeUtils.getMaximumDate( oldestDate, hrv.lastSyncedTime );
        }
        if ( spo2 != null && spo2.isDataAvailable ) {
            oldestDate = TimeUtils.getMaximumDate( oldestDate, spo2.lastSyncedTime );
        }
        // Empty when no time was collected.
        if ( oldestDate == null ) {
            return "";
        }
        return "Last synced " + TimeUtils.getCustomTimeFormat( oldestDate, "hh:mm aa" );
    }

    public String getVitalDescription() {
        // Names of out-of-range vitals, kept in the fixed order heart rate, HRV, SpO2, respiratory
        // rate, temperature.
        List<String> notInRangeList = new ArrayList<>();

        int okCount = 0, allCount = 0;
        if ( heartRate != null && heartRate.isDataAvailable ) {
            allCount++;
            okCount += heartRate.getInRange() ? 1 : 0;
            if ( !heartRate.getInRange() ) {
                notInRangeList.add( "Heart rate" );
            }
        }
        if ( hrv != null && hrv.isDataAvailable ) {
            allCount++;
            okCount += hrv.getInRange() ? 1 : 0;
            if ( !hrv.getInRange() ) {
                notInRangeList.add( "HRV" );
            }
        }
        if ( spo2 != null && spo2.isDataAvailable ) {
            allCount++;
            okCount += spo2.getInRange() ? 1 : 0;
            if ( !spo2.getInRange() ) {
                notInRangeList.add( "Spo2" );
            }
        }
        if ( respiratory != null && respiratory.isDataAvailable ) {
            allCount++;
            okCount += respiratory.getInRange() ? 1 : 0;
            if ( !respiratory.getInRange() ) {
                notInRangeList.add( "Respiratory rate" );
            }
        }
        if ( temperature != null && temperature.isDataAvailable ) {
            allCount++;
            okCount += temperature.getInRange() ? 1 : 0;
            if ( !temperature.getInRange() ) {
                notInRangeList.add( "Temperature" );
            }
        }

        // No vital with data gives an empty description.
        if ( allCount == 0 ) {
            return "";
        }
        if ( allCount == okCount ) {
            return "All measured vitals were in range";
        }
        // Phrasing follows the list size: one name uses "was", two are joined with "and", three or
        // more are comma-separated, so HRV, SpO2 and temperature out gives "HRV, Spo2, Temperature
        // were out of range".
        if ( notInRangeList.size() == 1 ) {
            return notInRangeList.get( 0 ) + " was out of range";
        }
        if ( notInRangeList.size() == 2 ) {
            return notInRangeList.get( 0 ) + " and " + notInRangeList.get( 1 ) + " were out of range";
        }
        if ( !notInRangeList.isEmpty() ) {
            String str = notInRangeList.get( 0 );
            // Starts at index 1 because the first name seeds the string without a leading comma.
            for ( int i = 1; i < notInRangeList.size(); i++ ) {
                str += ", " + notInRangeList.get( i );
            }
            return str + " were out of range";
        }
        return ( allCount - okCount ) + " of the measured vitals are not in range";
    }

    public CardState getState() {
        if ( calibrationStatus != DataCalibrationStatus.CALIBRATED ) {
            return CardState.CALIBRATING;
        }
        // Any single vital with data is enough for HAS_DATA; the order of these checks does not
        // change the result.
        if ( heartRate != null && heartRate.isDataAvailable ) {
            return CardState.HAS_DATA;
        }
        if ( hrv != null && hrv.isDataAvailable ) {
            return CardState.HAS_DATA;
        }
        if ( spo2 != null && spo2.isDataAvailable ) {
            return CardState.HAS_DATA;
        }
        if ( respiratory != null && respiratory.isDataAvailable ) {
            return CardState.HAS_DATA;
        }
        if ( temperature != null && temperature.isDataAvailable ) {
            return CardState.HAS_DATA;
        }
        return CardState.NO_DATA;
    }
}
