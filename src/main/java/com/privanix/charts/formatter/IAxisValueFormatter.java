package com.privanix.charts.formatter;

import com.privanix.charts.components.AxisBase;

/**
 * Gives the label text for a value on an axis.
 */
public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
