/*
 * Draws line data sets on the axes of BarLineChartBase. init adds a LineChartRenderer, and
 * getLineData returns the chart's data as it stands, null before setData.
 */
package com.privanix.charts.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.privanix.charts.data.LineData;
import com.privanix.charts.interfaces.dataprovider.LineDataProvider;
import com.privanix.charts.renderer.LineChartRenderer;

/**
 * A chart of line data sets.
 */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // Built after super.init, which has already created the animator and view port handler
        // passed in here.
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }
}
