/*
 * Holds one sleep column for a chart: an x label and position, a start time, and a list of
 * start/end integer pairs for sleep segments. getCandleEntryFromBarModel turns a list of columns
 * into candle entries. It shifts each segment by the seconds difference that TimeUtils computes
 * between the column's start time and a reference date. getCandleEntryIndicesFromBarModel returns
 * the x positions in input order.
 */
package com.privanix.musewatch.models;

import com.privanix.charts.data.CandleEntry;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SleepGraphModel {
    public ArrayList<StartEndIntegerTuple> startEndIntegerTuples = new ArrayList<>();
    public Date startTime;
    public String xLabel;
    public int xPos;

    public SleepGraphModel( String xLabel, int xPos) {
        this.xLabel = xLabel;
        this.xPos = xPos;
    }


    public static List<CandleEntry> getCandleEntryFromBarModel(ArrayList<SleepGraphModel> sleepGraphModels, Date sleepLogDate) {
        List<CandleEntry> candleEntryList = new ArrayList<>();
        int emptyCount = 0;
        for (int i = 0; i < sleepGraphModels.size(); i++) {
            SleepGraphModel chartModel = sleepGraphModels.get(i);
            // A column counts as having data only if it is non-null, has a start time, and has a
            // non-empty segment list whose first item is non-null.
            if(chartModel != null && chartModel.startTime != null && !chartModel.startEndIntegerTuples.isEmpty() && chartModel.startEndIntegerTuples.get(0)!=null) {
                // Both ends of every segment are shifted by this same value. Example: a difference
                // of 3600 and a segment (100, 500) produce an entry built from 3700, 4100, 3700,
                // 4100.
                int difference = TimeUtils.getDifferenceInSeconds(chartModel.startTime, sleepLogDate);
                for (StartEndIntegerTuple pairs:
                        chartModel.startEndIntegerTuples) {
                    CandleEntry entry = new CandleEntry(
                            chartModel.xPos,
                            pairs.start + difference,
                            pairs.end + difference,
                            pairs.start + difference,
                            pairs.end + difference
                    );
                    candleEntryList.add(entry);
                }
            }
            else{
                // A column without data still gets an all-zero entry, so the chart keeps a slot
                // for it. That entry is placed at the loop index i, not at xPos. emptyCount tracks
                // how many columns had no data.
                emptyCount++;
                CandleEntry entry = new CandleEntry(
                        i,
                        0,
                        0,
                        0,
                        0
                );
                candleEntryList.add(entry);
            }
        }
        // If no column had data, all the zero placeholders are dropped and an empty list is
        // returned. An empty input list also gives an empty result.
        if(emptyCount == sleepGraphModels.size()){
            candleEntryList.clear();
        }
        return candleEntryList;
    }

    public static List<Float> getCandleEntryIndicesFromBarModel(ArrayList<SleepGraphModel> sleepGraphModels) {
        List<Float> indices = new ArrayList<>();
        for (int i = 0; i < sleepGraphModels.size(); i++) {
            indices.add((float) sleepGraphModels.get(i).xPos);
        }
        return indices;
    }




    /**
     * Start and end values of one sleep segment, before getCandleEntryFromBarModel applies its
     * shift.
     */
    public static class StartEndIntegerTuple{
        public int start;
        public int end;

        public StartEndIntegerTuple(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
