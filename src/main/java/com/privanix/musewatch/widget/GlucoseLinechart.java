package com.privanix.musewatch.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.privanix.charts.charts.LineChart;
import com.privanix.charts.components.YAxis;

/**
 * Line chart of the glucose cards: its left axis labels take the glucose band colours and its
 * x labels are drawn as time over am/pm, as on the glucose home graph.
 */
public class GlucoseLinechart extends LineChart {

    public GlucoseLinechart(Context context) {
        super(context);
    }

    public GlucoseLinechart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlucoseLinechart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        setRendererLeftYAxis(new GlucoseGraphYAxisRenderer(getViewPortHandler(), getAxisLeft(), getTransformer(YAxis.AxisDependency.LEFT)));
        setXAxisRenderer(new GlucoseGraphXAxisRenderer(getViewPortHandler(), getXAxis(), getTransformer(YAxis.AxisDependency.LEFT)));
    }
}
