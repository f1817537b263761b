package com.privanix.charts.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.privanix.charts.renderer.BarChartRenderer;

/**
 * A bar chart whose bars have rounded ends: 4dp at the top until setRadius says otherwise.
 */
public class RoundedBarChart extends BarChart {

    public RoundedBarChart(Context context) {
        super(context);
    }

    public RoundedBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        setRadius(4, 0);
    }

    /**
     * Corner radii in dp of the bars' top and bottom ends, given to the current renderer.
     */
    public void setRadius(int topRadius, int bottomRadius) {
        if (mRenderer instanceof BarChartRenderer) {
            ((BarChartRenderer) mRenderer).setRadius(topRadius, bottomRadius);
        }
        invalidate();
    }
}
