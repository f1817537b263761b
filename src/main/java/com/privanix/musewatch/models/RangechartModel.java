/*
 * Holds one range bar for a chart: an x label and position, and a start and end y value. Two
 * static helpers turn a list of these into candle entries and into the matching list of x
 * positions. Both keep the input order, so index i in either result belongs to the same model.
 */
package com.privanix.musewatch.models;

import com.privanix.charts.data.CandleEntry;

import java.util.ArrayList;
import java.util.List;

public class RangechartModel {
    public float yValueStart;
    public float yValueEnd;
    public String xLabel;
    public int xPos;

    public RangechartModel(String xLabel, int xPos,float yValueStart, float yValueEnd) {
        this.xLabel = xLabel;
        this.xPos = xPos;
        this.yValueStart = yValueStart;
        this.yValueEnd = yValueEnd;
    }


    public static List<CandleEntry> getCandleEntryFromBarModel(List<RangechartModel> rangeModels) {
        List<CandleEntry> candleEntryList = new ArrayList<>();
        for (int i = 0; i < rangeModels.size(); i++) {
            RangechartModel chartModel = rangeModels.get(i);
            // Passes 1f for the second and third constructor values, and the range as the last two
            // values, start first and end second.
            CandleEntry entry = new CandleEntry(
                    chartModel.xPos,
                    1f,
                    1f,
                    chartModel.yValueStart,
                    chartModel.yValueEnd
            );
            candleEntryList.add(entry);
        }
        return candleEntryList;
    }
    public static List<Float> getCandleEntryIndicesFromBarModel(List<RangechartModel> rangeModels) {
        List<Float> indices = new ArrayList<>();
        for (int i = 0; i < rangeModels.size(); i++) {
            indices.add((float)rangeModels.get(i).xPos);
        }
        return indices;
    }
}
