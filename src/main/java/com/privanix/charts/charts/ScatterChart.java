/*
 * A bar-line chart over scatter data: init swaps in a scatter renderer built on the chart's
 * animator and view-port handler, and passes the chart itself to it as the provider of its scatter
 * data.
 */
package com.privanix.charts.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.privanix.charts.data.ScatterData;
import com.privanix.charts.interfaces.dataprovider.ScatterDataProvider;
import com.privanix.charts.renderer.ScatterChartRenderer;

/**
 * A chart of scatter data sets.
 */
public class ScatterChart extends BarLineChartBase<ScatterData> implements ScatterDataProvider {

    /**
     * The shape drawn for each entry of a scatter data set.
     */
    public enum ScatterShape {
        SQUARE,
        CIRCLE
    }

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScatterChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // Runs after super.init, so it uses the animator and view-port handler in the fields at
        // that point.
        mRenderer = new ScatterChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public ScatterData getScatterData() {
        return mData;
    }
}
