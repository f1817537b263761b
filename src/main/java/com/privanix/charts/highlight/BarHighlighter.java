package com.privanix.charts.highlight;

import com.privanix.charts.charts.BarLineChartBase;

/**
 * Picks bars by x alone, so a touch anywhere above or below a bar selects it.
 */
public class BarHighlighter extends ChartHighlighter {

    public BarHighlighter(BarLineChartBase<?> chart) {
        super(chart);
    }

    @Override
    protected float getDistance(float x1, float y1, float x2, float y2) {
        return Math.abs(x1 - x2);
    }
}
