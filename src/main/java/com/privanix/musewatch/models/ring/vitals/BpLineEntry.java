/*
 * Describes one blood-pressure reading at an x position as systolic and diastolic min/max plus
 * drawing style, and converts a list of them into chart LineData. getLineData creates a separate
 * data set per reading, filled by getBpEntries with points sharing the reading's x, so each
 * reading is drawn as its own vertical line. getBpEntry finds a reading by exact x.
 */
package com.privanix.musewatch.models.ring.vitals;

import android.graphics.Color;

import com.privanix.charts.data.Entry;
import com.privanix.charts.data.LineData;
import com.privanix.charts.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class BpLineEntry {
    public float x = 0;
    public float sysMin = 0;
    public float sysMax = 0;
    public float diaMin = 0;
    public float diaMax = 0;
    /**
     * -1 is opaque white in Android's ARGB int colors, used when no color is passed.
     */
    int color = -1;
    float radius = 3.5f;
    float lineWidth = 1.5f;

    /**
     * Step between generated y values; with 1, a systolic range of 120 to 124 yields five points.
     */
    float addBy = 1;

    public BpLineEntry(float x, float sysMin, float sysMax, float diaMin, float diaMax) {
        this.x = x;
        this.sysMin = sysMin;
        this.sysMax = sysMax;
        this.diaMin = diaMin;
        this.diaMax = diaMax;
    }

    public BpLineEntry(float x, float sysMin, float sysMax, float diaMin, float diaMax, int color) {
        this.x = x;
        this.sysMin = sysMin;
        this.sysMax = sysMax;
        this.diaMin = diaMin;
        this.diaMax = diaMax;
        this.color = color;
    }

    public BpLineEntry(float x, float sysMin, float sysMax, float diaMin, float diaMax, int color, float radius, float lineWidth) {
        this.x = x;
        this.sysMin = sysMin;
        this.sysMax = sysMax;
        this.diaMin = diaMin;
        this.diaMax = diaMax;
        this.color = color;
        this.radius = radius;
        this.lineWidth = lineWidth;
    }

    /**
     * Each reading becomes one styled data set, all labelled "Activity"; an empty list returns an
     * empty LineData, and a cubic intensity of 0.05 keeps each curve close to straight.
     */
    public static LineData getLineData(List<BpLineEntry> bpLineDataList) {
        LineData lineData = new LineData();

        for (int i = 0; i < bpLineDataList.size(); i++) {
            List<Entry> list = getBpEntries(bpLineDataList.get(i));
            LineDataSet lineDataSet = new LineDataSet(list, "Activity");

            lineDataSet.setColor(bpLineDataList.get(i).color);
            lineDataSet.setCircleColor(bpLineDataList.get(i).color);
            lineDataSet.setCircleHoleColor(bpLineDataList.get(i).color);
            lineDataSet.setCircleRadius(bpLineDataList.get(i).radius);
            lineDataSet.setLineWidth(bpLineDataList.get(i).lineWidth);

            lineDataSet.setHighLightColor(Color.WHITE);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setCubicIntensity(0.05f);

            lineData.addDataSet(lineDataSet);
        }

        return lineData;
    }

    static List<Entry> getBpEntries(BpLineEntry bpEntry) {
        List<Entry> entries = new ArrayList<>();

        // When both ranges have zero width only two points are emitted; otherwise each range is
        // walked inclusively, e.g. systolic 120 to 122 and diastolic 80 to 81 give 120, 121, 122,
        // 80, 81, and a min above its max adds nothing for that range.
        if (bpEntry.sysMin == bpEntry.sysMax && bpEntry.diaMin == bpEntry.diaMax) {
            entries.add(new Entry(bpEntry.x, bpEntry.sysMin));
            entries.add(new Entry(bpEntry.x, bpEntry.diaMin));
        } else {
            for (float i = bpEntry.sysMin; i <= bpEntry.sysMax; i = i + bpEntry.addBy) {
                entries.add(new Entry(bpEntry.x, i));
            }

            for (float i = bpEntry.diaMin; i <= bpEntry.diaMax; i = i + bpEntry.addBy) {
                entries.add(new Entry(bpEntry.x, i));
            }
        }
        return entries;
    }

    /**
     * Uses exact float equality and returns the first reading with that x, or null when none
     * matches.
     */
    public static BpLineEntry getBpEntry(float x, List<BpLineEntry> bpData) {
        for (BpLineEntry bpRange : bpData) {
            if (x == bpRange.x) {
                return bpRange;
            }
        }
        return null;
    }
}
