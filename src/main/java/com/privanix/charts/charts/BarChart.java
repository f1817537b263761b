package com.privanix.charts.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.privanix.charts.data.BarData;
import com.privanix.charts.highlight.BarHighlighter;
import com.privanix.charts.interfaces.dataprovider.BarDataProvider;
import com.privanix.charts.renderer.BarChartRenderer;

/**
 * A chart of bar data sets; a touch selects the bar nearest in x.
 */
public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {

    private boolean mFitBars = false;
    private boolean mHighlightFullBarEnabled = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        mHighlighter = new BarHighlighter(this);
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    /**
     * Widens the data's x range by half a bar on each side, so the outer bars show whole.
     */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    /**
     * Kept for the screens' settings: bars here are never stacked, so a highlight always
     * covers the whole bar.
     */
    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (mFitBars) {
            float half = mData.getBarWidth() / 2f;
            mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        }
    }
}
