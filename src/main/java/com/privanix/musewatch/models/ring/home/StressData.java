/*
 * Holds one stress reading and maps it into low, moderate or high bands, both as a resolved color
 * and as a label, plus formatted value and time text.
 */
package com.privanix.musewatch.models.ring.home;

import android.app.Application;

import com.privanix.musewatch.R;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.Locale;

public class StressData {
    public double stress;
    public boolean isDataAvailable;
    public Date lastSynced;
    public int color;



    /**
     * Writes the band color into the given object rather than returning it, and does nothing for a
     * null object; each band includes its upper limit, matching getStressState.
     */
    public static void setColor( StressData s, Application application ) {
        if ( s == null ) {
            return;
        }
        if ( s.stress  <= RingUtils.LOW_STRESS_LEVEL ) {
            s.color = application.getColor( R.color.ring_stress_low );
        }
        else if ( s.stress  <= RingUtils.MEDIUM_STRESS_LEVEL ) {
            s.color = application.getColor( R.color.ring_stress_medium );
        }
        else{
            s.color = application.getColor( R.color.ring_stress_high );
        }
    }

    public String getStressState() {
        if ( stress <= RingUtils.LOW_STRESS_LEVEL ) {
            return "Low";
        }
        else if ( stress <= RingUtils.MEDIUM_STRESS_LEVEL ) {
            return "Moderate";
        }
        return "High";
    }

    public String getStressValue() {
        // The value text needs isDataAvailable, while getStressState bands the raw stress
        // regardless of it.
        if ( !isDataAvailable ) {
            return RingUtils.EMPTY_SCORE;
        }
        return String.format( Locale.ENGLISH, "%.1f", stress );
    }

    public String getLastSyncedText() {
        if ( !isDataAvailable || lastSynced == null  ) {
            return "";
        }
        return "Last measured at "+TimeUtils.getCustomTimeFormat(lastSynced,"hh:mm aa");
    }


}
