package com.privanix.mfmeter.sleepgraph;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The sleep stages over time with no editable range: a SleepStageRangeGraph that draws no range lines
 * or icons, keeps no room above the graph for them, and shows its marker where the user touches.
 */
public class SleepStageGraph extends SleepStageRangeGraph {

    public SleepStageGraph(Context context) {
        this(context, null);
    }

    public SleepStageGraph(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepStageGraph(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        showRanges = false;
        drawMarkers = true;
        chartOffsetTop = 0;
    }
}
