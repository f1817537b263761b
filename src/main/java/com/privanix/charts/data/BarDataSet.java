package com.privanix.charts.data;

import android.graphics.Color;

import com.privanix.charts.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * One bar per entry, filled with the set's colours or with a bottom-to-top gradient.
 */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private int mHighLightAlpha = 120;
    private int[] mGradientColor = null;
    private List<int[]> mGradientColors = new ArrayList<>();

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
        setHighLightColor(Color.BLACK);
    }

    /**
     * Alpha, 0 to 255, of the highlight drawn over a selected bar.
     */
    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    /**
     * One gradient for every bar, from startColor at the bottom to endColor at the top.
     */
    public void setGradientColor(int startColor, int endColor) {
        mGradientColor = new int[]{startColor, endColor};
    }

    /**
     * Gradients, each {startColor, endColor}, that the bars take in turn. They win over the
     * single gradient while the list is not empty.
     */
    public void setGradientColors(List<int[]> gradientColors) {
        mGradientColors = gradientColors;
    }

    @Override
    public int[] getGradientColor(int index) {
        if (mGradientColors != null && !mGradientColors.isEmpty()) {
            return mGradientColors.get(index % mGradientColors.size());
        }
        return mGradientColor;
    }
}
