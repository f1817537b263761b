package com.privanix.charts.data;

/**
 * Candle data sets, drawn as ranges by a combined chart.
 */
public class CandleData extends ChartData<CandleDataSet> {

    public CandleData(CandleDataSet... dataSets) {
        super(dataSets);
    }
}
