/*
 * Drives a weekly sleep-score screen. SleepScoreState holds the week's start and end dates and its
 * graphData, and nextWeek and prevWeek shift that window by seven days. The bar chart's x axis has
 * 15 integer slots from 0 to 14. Value i of graphData is drawn at x = 2i + 1, so bars fall on the
 * odd slots, which are the slots getDays labels. getBarData, getGraphData and setColors share the
 * same colour bands: above 80 green, above 50 yellow, otherwise red. The three visibility values
 * start as GONE and are not changed here.
 */
package com.privanix.musewatch.viewmodels.watch.health.sleep;

import android.app.Application;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.charts.charts.BarChart;
import com.privanix.charts.components.AxisBase;
import com.privanix.charts.components.XAxis;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.BarData;
import com.privanix.charts.data.BarDataSet;
import com.privanix.charts.data.BarEntry;
import com.privanix.charts.formatter.IAxisValueFormatter;
import com.privanix.charts.interfaces.datasets.IBarDataSet;
import com.privanix.musewatch.R;
import com.privanix.musewatch.models.state.fragments.health.sleep.SleepScoreState;
import com.privanix.musewatch.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SleepScoreFragmentViewModel extends AndroidViewModel {

    public MutableLiveData<SleepScoreState> sleepScore = new MutableLiveData<>();

    public  MutableLiveData<Integer> visibility1, visibility2, visibility3;

    public  MutableLiveData<Integer> consistencyScoreValue = new MutableLiveData<>(0);
    public  MutableLiveData<String> consistencyScoreString = new MutableLiveData<>("0");
    public  MutableLiveData<String> consistencyScoreDescriptionString = new MutableLiveData<>("Your sleep consistency score is 0");
    /**
     * Every sub-score starts at 0, so its initial colour is red, which is what setColors would
     * also choose for 0.
     */
    public  MutableLiveData<Integer> consistencyScoreColor = new MutableLiveData<>(getApplication().getColor(R.color.bar_chart_color_red));
    public  MutableLiveData<Integer> efficiencyScoreValue = new MutableLiveData<>(0);
    public  MutableLiveData<String> efficiencyScoreString = new MutableLiveData<>("0");
    public  MutableLiveData<String> efficiencyScoreDescriptionString = new MutableLiveData<>("Your sleep efficiency score is 0");
    public  MutableLiveData<Integer> efficiencyScoreColor = new MutableLiveData<>(getApplication().getColor(R.color.bar_chart_color_red));
    public  MutableLiveData<Integer> sufficiencyScoreValue = new MutableLiveData<>(0);
    public  MutableLiveData<String> sufficiencyScoreString = new MutableLiveData<>("0");
    public  MutableLiveData<String> sufficiencyScoreDescriptionString = new MutableLiveData<>("Your sleep sufficiency score  is 0");
    public  MutableLiveData<Integer> sufficiencyScoreColor = new MutableLiveData<>(getApplication().getColor(R.color.bar_chart_color_red));



    public SleepScoreFragmentViewModel(@NonNull Application application) {
        super(application);
        visibility1 = new MutableLiveData<>(View.GONE);
        visibility2 = new MutableLiveData<>(View.GONE);
        visibility3 = new MutableLiveData<>(View.GONE);
        // The first week shown runs from TimeUtils' start to end of the current week.
        SleepScoreState sleepScoreInit = new SleepScoreState(TimeUtils.getCurrentStartOfWeek(), TimeUtils.getCurrentEndOfWeek());
        sleepScore.setValue(sleepScoreInit);
    }



    /**
     * Returns 15 labels, or null when no state is set. Even indexes are empty, and odd indexes 1
     * to 13 hold seven consecutive days starting at startDate, each cut to its first two letters.
     * For example, if startDate is a Monday, the list is "", "Mo", "", "Tu" and so on up to "Su",
     * followed by a final "".
     */
    public List<String> getDays(){
        if(sleepScore.getValue() == null)
            return null;

        SleepScoreState sleepScoreState = sleepScore.getValue();
        ArrayList<String> days = new ArrayList<>();

        Date startDateDate = sleepScoreState.startDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDateDate);

        // Only odd slots of the 15-slot axis carry a day label
        for(int i=0; i<15; i++) {
            ArrayList<Integer> validDays = new ArrayList<>(Arrays.asList(1,3,5,7,9,11,13));
            if(validDays.contains(i)) {
                // Locale.ENGLISH keeps the two-letter abbreviation the same whatever the device
                // language. "EEEE" gives the full weekday name, and substring keeps its first two
                // characters.
                days.add(new SimpleDateFormat("EEEE", Locale.ENGLISH).format(calendar.getTime()).substring(0, 2));
                // The date advances only on labelled slots, so the seven labels are seven
                // consecutive days.
                calendar.add(Calendar.DATE, 1);
            } else {
                days.add("");
            }
        }


        return days;
    }

    public void setupBarChart(BarChart barChart) {
        XAxis xAxis = barChart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setAxisMinimum(0f);
        // With a minimum of 0 and a maximum of 14, the axis has 15 integer positions. This matches
        // getDays and the 2i + 1 bar positions.
        xAxis.setAxisMaximum(14f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), "nunito_semi_bold.ttf"));
        xAxis.setTextColor(getApplication().getColor(R.color.grey_dark));
        // Forcing exactly 15 labels over the range 0–14 puts one label on each integer slot.
        xAxis.setLabelCount(15, true);
        xAxis.setDrawAxisLine(false);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis text comes from TimeUtils, using the slot value truncated to an int,
                // and not from getDays.
                return TimeUtils.getXAxisDaysForBarGraph((int) value);
            }
        });

        YAxis yAxisRight = barChart.getAxisRight();
        barChart.getAxisLeft().setAxisMinimum(0f);
        // Both y axes use the fixed range 0–110. The right axis draws only the dashed grid, and
        // the left axis is disabled below.
        barChart.getAxisLeft().setAxisMaximum(110f);
        yAxisRight.setAxisMinimum(0f);
        yAxisRight.setAxisMaximum(110f);
        yAxisRight.setDrawLabels(false);
        yAxisRight.setDrawAxisLine(false);

        yAxisRight.enableGridDashedLine(10f, 10f, 0f);

        // The chart is display only: legend, description, zooming, scaling and drag highlighting
        // are switched off.
        barChart.getAxisLeft().setEnabled(false);
        barChart.getLegend().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        barChart.setHighlightFullBarEnabled(false);
        barChart.setHighlightPerDragEnabled(false);
        barChart.getDescription().setEnabled(false);

    }

    /**
     * Builds a one-bar data set whose colour and highlight colour follow the score bands. For
     * example, y = 81 gives green, 80 gives yellow, and 50 gives red. y is unboxed in the
     * comparisons, so it must not be null. The label is x followed by " ::", for example "3.0 ::".
     */
    public BarDataSet getBarData(float x, Float y){
        ArrayList<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(x, y));

        int color = R.color.bar_chart_color_yellow;
        int highlightColor = R.color.bar_chart_highlight_color_yellow;

        // The bounds are strict: a score of exactly 80 stays yellow and exactly 50 is red.
        if(y > 80){
            color = R.color.bar_chart_color_green;
            highlightColor =  R.color.bar_chart_highlight_color_green;
        }
        else if(y > 50){
            color = R.color.bar_chart_color_yellow;
            highlightColor =  R.color.bar_chart_highlight_color_yellow;
        }
        else {
            color = R.color.bar_chart_color_red;
            highlightColor =  R.color.bar_chart_highlight_color_red;
        }

        BarDataSet set = new BarDataSet(entries, x + " ::");
        set.setDrawValues(false);
        set.setColor(getApplication().getColor(color));
        set.setHighLightColor(getApplication().getColor(highlightColor));
        return set;
    }

    /**
     * Returns null when no state is set. Otherwise it returns one data set with one entry per
     * graphData value and a colour list in the same order. For example, graphData [90, 60, 40]
     * gives bars at x 1, 3 and 5 coloured green, yellow and red.
     */
    public BarData getGraphData() {
        if(sleepScore.getValue() == null)
            return null;

        SleepScoreState sleepScoreState = sleepScore.getValue();

        ArrayList<BarEntry> barDataList = new ArrayList<>();
        ArrayList<Integer> barColors = new ArrayList<>();


        for(int i=0; i < sleepScoreState.graphData.size(); i++){
            // With seven values, the last bar lands at x = 13, inside the 0–14 axis.
            barDataList.add(new BarEntry(i*2+1, sleepScoreState.graphData.get(i)));
            int color = R.color.bar_chart_color_yellow;

            if(sleepScoreState.graphData.get(i) > 80)
                color = R.color.bar_chart_color_green;
            else if(sleepScoreState.graphData.get(i) > 50)
                color = R.color.bar_chart_color_yellow;
            else
                color = R.color.bar_chart_color_red;
            barColors.add(getApplication().getColor(color));
        }

        BarDataSet set = new BarDataSet(barDataList, "Sleep Scores");
        set.setDrawValues(false);
        set.setColors(barColors);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        return  new BarData(dataSets);
    }

    /**
     * The new week starts the day after the current endDate and ends six days later, so the window
     * stays seven days long. The time of day from endDate carries over to both new dates. The
     * state object is changed in place and set again so observers reload.
     */
    public void nextWeek(){
        if(sleepScore.getValue() == null)
            return;

        SleepScoreState sleepScoreState = sleepScore.getValue();

        Date endDateDate = sleepScoreState.endDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDateDate);

        calendar.add(Calendar.DATE, 1);
        sleepScoreState.startDate = calendar.getTime();
        calendar.add(Calendar.DATE, 6);
        sleepScoreState.endDate = calendar.getTime();
        sleepScore.setValue(sleepScoreState);
    }

    /**
     * This mirrors nextWeek. The new end is the day before the current startDate, and the new
     * start is six days before that. For example, if the current week starts on a Monday, the new
     * week runs from the previous Monday to Sunday.
     */
    public void prevWeek() {
        if(sleepScore.getValue() == null)
            return;

        SleepScoreState sleepScoreState = sleepScore.getValue();

        Date startDateDate = sleepScoreState.startDate;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDateDate);

        calendar.add(Calendar.DATE, -1);
        sleepScoreState.endDate = calendar.getTime();
        calendar.add(Calendar.DATE, -6);
        sleepScoreState.startDate = calendar.getTime();
        sleepScore.setValue(sleepScoreState);
    }


    /**
     * Call this after setting the three score values. A null value falls through to red. The score
     * strings and descriptions are not touched here.
     */
    public void setColors() {
        if(consistencyScoreValue.getValue() != null &&  consistencyScoreValue.getValue() > 80)
            consistencyScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_green));
        else if(consistencyScoreValue.getValue() != null && consistencyScoreValue.getValue() > 50)
            consistencyScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_yellow));
        else
            consistencyScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_red));

        if(efficiencyScoreValue.getValue() != null && efficiencyScoreValue.getValue() > 80)
            efficiencyScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_green));
        else if(efficiencyScoreValue.getValue() != null && efficiencyScoreValue.getValue() > 50)
            efficiencyScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_yellow));
        else
            efficiencyScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_red));

        if(sufficiencyScoreValue.getValue() != null && sufficiencyScoreValue.getValue() > 80)
            sufficiencyScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_green));
        else if(sufficiencyScoreValue.getValue() != null && sufficiencyScoreValue.getValue() > 50)
            sufficiencyScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_yellow));
        else
            sufficiencyScoreColor.setValue(getApplication().getColor(R.color.bar_chart_color_red));

    }
}
