package com.privanix.mfmeter.sleepgraph;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * One stage of a sleep graph: from xValue, at stage (row) yValue. An xValueClose of -1 means the stage
 * runs until the next entry starts; any other value ends it there, leaving a gap up to the next one.
 * Entries sort by xValue.
 */
public class SleepEntry implements Comparable<SleepEntry> {
    public float xValue;
    public float yValue;
    public float xValueClose = -1;

    public SleepEntry(float xValue, float yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    public SleepEntry(float xValue, float yValue, float xValueClose) {
        this(xValue, yValue);
        this.xValueClose = xValueClose;
    }

    /**
     * The rows from min to max, granularity apart: 0, 1, 2, 3 for 0 to 3 by 1.
     */
    public static List<Float> yValsUnique(float min, float max, float granularity) {
        List<Float> values = new ArrayList<>();
        if (granularity <= 0) granularity = 1;
        for (int i = 0; min + i * granularity <= max; i++) {
            values.add(min + i * granularity);
        }
        return values;
    }

    @Override
    public int compareTo(@NonNull SleepEntry other) {
        return Float.compare(xValue, other.xValue);
    }

    @NonNull
    @Override
    public String toString() {
        return "SleepEntry{x=" + xValue + ", y=" + yValue + ", close=" + xValueClose + "}";
    }
}
