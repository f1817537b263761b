package com.privanix.charts.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A combined chart whose candle bodies are drawn as capsules, so ranges have round ends.
 */
public class RoundedCombinedChart extends CombinedChart {

    public RoundedCombinedChart(Context context) {
        super(context);
    }

    public RoundedCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedCombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isDrawRoundedBodies() {
        return true;
    }
}
