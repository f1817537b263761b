package com.privanix.charts.interfaces.dataprovider;

import com.privanix.charts.data.CandleData;

/**
 * A chart that holds candle data.
 */
public interface CandleDataProvider extends ChartDataProvider {

    CandleData getCandleData();
}
