/*
 * Describes one x position of a range chart carrying several start/end date pairs, and converts a
 * list of them into CandleEntry objects whose values are seconds from a reference date. The pairs
 * sit in a StartDateEndDateTuple list that setStartDateEndDateTuples appends to.
 */
package com.privanix.musewatch.models;

import com.privanix.charts.data.CandleEntry;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DateRangeChartModel {
    public String xLabel;
    public int xPos;
    public ArrayList<StartDateEndDateTuple> startDateEndDateTuples;

    public DateRangeChartModel(String xLabel, int xPos, Date yValueStart, Date yValueEnd) {
        this.xLabel = xLabel;
        this.xPos = xPos;
        startDateEndDateTuples = new ArrayList<>();
        startDateEndDateTuples.add(new StartDateEndDateTuple(yValueStart, yValueEnd));
    }
    /**
     * Starts with an empty list; pairs are added later through setStartDateEndDateTuples, which
     * appends rather than replaces.
     */
    public DateRangeChartModel(String xLabel, int xPos) {
        this.xLabel = xLabel;
        this.xPos = xPos;
        startDateEndDateTuples = new ArrayList<>();
    }

    public ArrayList<StartDateEndDateTuple> getStartDateEndDateTuples() {
        return startDateEndDateTuples;
    }

    public void setStartDateEndDateTuples(Date yValueStart, Date yValueEnd) {
        startDateEndDateTuples.add(new StartDateEndDateTuple(yValueStart, yValueEnd));
    }

    /**
     * Emits one candle per date pair, using the same start and end seconds for both the open/close
     * and the high/low values.
     */
    public static List<CandleEntry> getCandleEntryFromBarModel(List<DateRangeChartModel> barModels, Date today, Date tomorrow) {
        List<CandleEntry> candleEntryList = new ArrayList<>();
        int dummyAdded = 0;
        for (int i = 0; i < barModels.size(); i++) {
            DateRangeChartModel barModel = barModels.get(i);
            // A null model, a null or empty list, or a null first pair gives a zero candle at the
            // loop index i rather than at xPos.
            if (barModel != null && barModel.startDateEndDateTuples != null && !barModel.startDateEndDateTuples.isEmpty() && barModel.startDateEndDateTuples.get(0) != null) {
                int rankInTuple = 0;
                for (StartDateEndDateTuple dateTuple : barModel.startDateEndDateTuples) {
                    if(dateTuple.startDate != null && dateTuple.endDate!=null) {
                        // These are seconds as returned by getDifferenceInSeconds, whatever the
                        // variable names say.
                        int startDifferenceInMinutes = TimeUtils.getDifferenceInSeconds(dateTuple.startDate, today);
                        int endDifferenceInMinutes = TimeUtils.getDifferenceInSeconds(dateTuple.endDate, today);

                        // The first pair of each model is shifted by 100, e.g. a start 3600
                        // seconds from today becomes 3700, while later pairs keep 3600.
                        candleEntryList.add(new CandleEntry(barModel.xPos, startDifferenceInMinutes + (rankInTuple == 0 ? 100 : 0), endDifferenceInMinutes + (rankInTuple == 0 ? 100 : 0), startDifferenceInMinutes + (rankInTuple == 0 ? 100 : 0), endDifferenceInMinutes + (rankInTuple == 0 ? 100 : 0)));

                    }else{
                        // A pair with a missing date still advances rankInTuple, so the pair after
                        // it does not get the first-pair shift.
                        candleEntryList.add(new CandleEntry(barModel.xPos,0f,0f,0f,0f));
                    }
                    rankInTuple ++;
                }
            } else {
                dummyAdded ++;
                candleEntryList.add(new CandleEntry(i, 0f, 0f, 0f, 0f));
            }
        }
        // If no model had usable data, every entry is a placeholder, so the list is cleared and
        // returned empty; an empty input also returns empty.
        if(dummyAdded == barModels.size())
            candleEntryList.clear();
        return candleEntryList;
    }

    /**
     * Unlike the candle method, a null model here throws NullPointerException.
     */
    public static List<Float> getCandleEntryIndicesFromBarModel(List<DateRangeChartModel> barModels) {
        List<Float> indicesList = new ArrayList<>();
        for (int i = 0; i < barModels.size(); i++) {
            indicesList.add((float) barModels.get(i).xPos);
        }
        return indicesList;
    }
}
