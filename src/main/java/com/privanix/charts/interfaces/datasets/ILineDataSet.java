package com.privanix.charts.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.privanix.charts.data.Entry;
import com.privanix.charts.data.LineDataSet;

/**
 * A data set drawn as a line through its entries.
 */
public interface ILineDataSet extends IDataSet<Entry> {

    LineDataSet.Mode getMode();

    float getCubicIntensity();

    float getLineWidth();

    boolean isDrawCirclesEnabled();

    float getCircleRadius();

    float getCircleHoleRadius();

    int getCircleColor();

    int getCircleHoleColor();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();

    /**
     * Colours of equal horizontal bands from the bottom of the content to its top, or null for
     * the plain line colour.
     */
    int[] getGradientColors();
}
