package com.privanix.charts.interfaces.dataprovider;

import com.privanix.charts.data.LineData;

/**
 * A chart that holds line data.
 */
public interface LineDataProvider extends ChartDataProvider {

    LineData getLineData();
}
