package com.privanix.charts.listener;

import com.privanix.charts.data.Entry;
import com.privanix.charts.highlight.Highlight;

/**
 * Told when a touch or a call highlights an entry, or clears the highlight.
 */
public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
