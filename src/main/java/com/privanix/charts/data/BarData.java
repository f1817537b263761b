package com.privanix.charts.data;

import com.privanix.charts.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * The bar data sets of a bar chart. Bars of different sets at the same x are drawn over each
 * other, in the order of the sets.
 */
public class BarData extends ChartData<IBarDataSet> {

    private float mBarWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    /**
     * Width of each bar in x units; 1 leaves no gap between bars one apart.
     */
    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }
}
