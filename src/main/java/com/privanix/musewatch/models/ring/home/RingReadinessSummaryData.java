/*
 * Holds readiness summary values and formats them for display, returning "--" whenever hasData is
 * false or the value is not positive.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.models.ring.HourMinuteData;

public class RingReadinessSummaryData {

    public double avgHRV;
    public double rhr;
    public HourMinuteData restorativeSleep = new HourMinuteData(0, false);
    public int inRangeVital;
    public int measuredVital;
    public boolean hasData;

    public String getAvgHRV() {
        if (!hasData || avgHRV <= 0)
            return "--";
        // %.0f rounds to a whole number, so 42.6 becomes "43".
        return String.format("%.0f", avgHRV);
    }

    public String getRHR() {
        if (!hasData || rhr <= 0)
            return "--";
        return String.format("%.0f", rhr);
    }

    public String getVitalScore() {
        if (!hasData || measuredVital <= 0)
            return "--";
        // For example, 3 in range out of 4 measured gives "3/4".
        return inRangeVital + "/" + measuredVital;
    }
}
