/*
 * Describes one bar of a bar chart by label, x position and height, and turns lists of bars into
 * chart-library BarEntry objects or bare x positions.
 */
package com.privanix.musewatch.models;

import com.privanix.charts.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class BarchartModel {
    public String xLabel;
    public int xPos;
    public float yValue;
    public String secondaryLabel;

    public BarchartModel(String xLabel, int xPos, float yValue) {
        this.xLabel = xLabel;
        this.xPos = xPos;
        this.yValue = yValue;
        // The three-argument form reuses the main label as the secondary label, so the two are
        // equal unless the four-argument form is used.
        this.secondaryLabel = xLabel;
    }

    public BarchartModel(String xLabel, int xPos, float yValue, String secondaryLabel) {
        this.xLabel = xLabel;
        this.xPos = xPos;
        this.yValue = yValue;
        this.secondaryLabel = secondaryLabel;
    }

    /**
     * Output keeps input order and size, and only xPos and yValue reach each BarEntry, so labels
     * are dropped. An empty list gives an empty result.
     */
    public static List<BarEntry> getBarEntryFromBarModel(List<BarchartModel> barModels) {
        List<BarEntry> entryList = new ArrayList<>();
        for (int i = 0; i < barModels.size(); i++) {
            entryList.add(new BarEntry(barModels.get(i).xPos, barModels.get(i).yValue));
        }
        return entryList;
    }

    public static List<Float> getBarEntryIndicesFromBarModel(List<BarchartModel> barModels) {
        List<Float> indicesList = new ArrayList<>();
        for (int i = 0; i < barModels.size(); i++) {
            // Widens the int x position to float, e.g. 3 becomes 3.0f.
            indicesList.add((float) barModels.get(i).xPos);
        }
        return indicesList;
    }
}
