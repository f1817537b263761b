package com.privanix.charts.interfaces.datasets;

import com.privanix.charts.data.BarEntry;

/**
 * A data set drawn as one bar per entry.
 */
public interface IBarDataSet extends IDataSet<BarEntry> {

    int getHighLightAlpha();

    /**
     * The {startColor, endColor} gradient of the bar at index, from its bottom to its top, or
     * null when the bar is filled with its plain colour.
     */
    int[] getGradientColor(int index);
}
