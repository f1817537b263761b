package com.privanix.charts.data;

/**
 * Scatter data sets, each entry drawn as a shape.
 */
public class ScatterData extends ChartData<ScatterDataSet> {

    public ScatterData(ScatterDataSet... dataSets) {
        super(dataSets);
    }
}
