/*
 * Holds the strain card's figures and maps them to display text and to progress values on a 0 to
 * 1000 scale where a strain of 20 fills the bar.
 */
package com.privanix.musewatch.models.ring.home;

import android.util.Log;

import com.privanix.musewatch.enums.ring.DataCalibrationStatus;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingUtils;

import java.util.Locale;

public class StrainCardState {
    public boolean isGoalEnabled = false, hasData = false;
    public DataCalibrationStatus calibrationStatus;

    public double totalStrain, calories;
    public int    steps = 0, avgHr = 0;

    public double strainGoal;

    public String getStrainText() {
        if ( !hasData ) {
            return RingUtils.EMPTY_SCORE;
        }
        // Fractional strain shows one decimal, so 8.4 gives "8.4"; whole values are zero-padded,
        // so 7.0 gives "07".
        if ( MuseUtils.hasDecimalPart( totalStrain ) ) {
            return String.format( Locale.ENGLISH, "%.1f", totalStrain );
        }
        return ( totalStrain < 10 ? "0" + ( (int) totalStrain ) : "" + ( (int) totalStrain ) ) + "";
    }

    public String getCaloriesText() {
        if ( !hasData ) {
            return "0";
        }
        // Negative calories show as "0"; other values are truncated, so 312.9 gives "312".
        return calories >= 0 ? ( "" + ( (int) calories ) ) : "0";
    }

    public String getStepsText() {
        if ( !hasData ) {
            return "0";
        }
        return steps + "";
    }

    public int getPrimaryProgress() {
        // Goal marker position: a goal of 12 gives 12 / 20 * 1000 = 600.
        return (int) ( ( strainGoal / 20.0 ) * 1000 );
    }
    public int getRangeStart() {
        Log.d( "Strain", "start "+(int) (  ( ( strainGoal-1 ) / 20.0 ) * 1000 )  );
        // The band spans one strain unit either side of the goal: for a goal of 12, start is 550
        // and end is 650.
        return (int) (  ( ( strainGoal-1 ) / 20.0 ) * 1000 );
    }
    public int getRangeEnd() {
        Log.d( "Strain", "end "+(int) (  ( ( strainGoal+1 ) / 20.0 ) * 1000 )  );
        return (int) (  ( ( strainGoal+1 ) / 20.0 ) * 1000 );
    }

    public int getSecondaryProgress() {
        // Current strain on the same scale, so 8.4 maps to 420.
        return (int) ( totalStrain * 1000 / 20.0 );
    }

    public String getAvgHr() {
        // Averages of 30 or below count as missing.
        return hasData && avgHr > 30 ? avgHr + "" : RingUtils.EMPTY_SCORE;
    }

    public boolean getGoalEnabled() {
        return true;
    }

}
