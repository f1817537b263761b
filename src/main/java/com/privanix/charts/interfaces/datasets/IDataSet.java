package com.privanix.charts.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.privanix.charts.data.Entry;
import com.privanix.charts.formatter.IValueFormatter;

import java.util.List;

/**
 * What charts, renderers and highlighters read from a data set of any kind.
 */
public interface IDataSet<T extends Entry> {

    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    /**
     * The entry whose x is closest to xValue; among entries sharing that x, the one whose y is
     * closest to closestToY, or the first when closestToY is NaN. Null for an empty set.
     */
    T getEntryForXValue(float xValue, float closestToY);

    List<T> getEntriesForXValue(float xValue);

    int getEntryIndex(Entry e);

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    void calcMinMax();

    int getColor();

    int getColor(int index);

    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enabled);

    int getHighLightColor();

    float getHighlightLineWidth();

    boolean isVerticalHighlightIndicatorEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();

    DashPathEffect getDashPathEffectHighlight();

    boolean isDrawValuesEnabled();

    boolean isDrawIconsEnabled();

    void setDrawIcons(boolean enabled);

    IValueFormatter getValueFormatter();

    int getValueTextColor();

    float getValueTextSize();

    Typeface getValueTypeface();
}
