package com.privanix.charts.formatter;

import com.privanix.charts.data.Entry;
import com.privanix.charts.utils.ViewPortHandler;

/**
 * Gives the text drawn beside an entry when a data set draws its values.
 */
public interface IValueFormatter {

    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
