package com.privanix.charts.components;

import android.graphics.Paint;

import com.privanix.charts.utils.Utils;

/**
 * A vertical axis on the left or right of the content. Without a set minimum or maximum, the
 * range gets 10% of space beyond the data at each end.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART,
        INSIDE_CHART
    }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    /**
     * Space beyond the data at each end, in percent of the data's range.
     */
    private static final float SPACE_PERCENT = 10f;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    /**
     * Labels outside the content need room beside it.
     */
    public boolean needsOffset() {
        return isEnabled() && isDrawLabelsEnabled() && mPosition == YAxisLabelPosition.OUTSIDE_CHART;
    }

    /**
     * Width the labels take beside the content, in pixels.
     */
    public float getRequiredWidthSpace(Paint p) {
        p.setTextSize(mTextSize);
        p.setTypeface(mTypeface);
        return Utils.calcTextWidth(p, getLongestLabel()) + getXOffset() * 2f;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        if (dataMin > dataMax) {
            dataMin = 0f;
            dataMax = 1f;
        }
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        float range = Math.abs(max - min);
        mAxisMinimum = mCustomAxisMin ? mAxisMinimum : min - range / 100f * SPACE_PERCENT;
        mAxisMaximum = mCustomAxisMax ? mAxisMaximum : max + range / 100f * SPACE_PERCENT;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }
}
