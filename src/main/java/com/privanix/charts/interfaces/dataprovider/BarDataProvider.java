package com.privanix.charts.interfaces.dataprovider;

import com.privanix.charts.data.BarData;

/**
 * A chart that holds bar data.
 */
public interface BarDataProvider extends ChartDataProvider {

    BarData getBarData();
}
