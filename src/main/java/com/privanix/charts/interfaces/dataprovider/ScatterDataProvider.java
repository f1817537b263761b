package com.privanix.charts.interfaces.dataprovider;

import com.privanix.charts.data.ScatterData;

/**
 * A chart that holds scatter data.
 */
public interface ScatterDataProvider extends ChartDataProvider {

    ScatterData getScatterData();
}
