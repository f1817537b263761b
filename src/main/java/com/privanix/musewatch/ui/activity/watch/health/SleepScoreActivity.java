/*
 * Shows a week of sleep scores for one device as a seven-bar chart and fills three scores
 * (efficiency, consistency, sufficiency) for whichever day is selected. Each date range emitted by
 * the view model's sleepScore starts a repository query. Its rows are bucketed by weekday into a
 * score array for the bars and a tuple array for the scores, both sharing index 0–6 with the
 * chart's data set index. After the chart is rebuilt, the latest day with a score is highlighted
 * and the selection listener copies that day's tuple into the view model. Expand arrows toggle
 * three detail sections with rotation animations.
 */
package com.privanix.musewatch.ui.activity.watch.health;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.privanix.charts.charts.BarChart;
import com.privanix.charts.components.AxisBase;
import com.privanix.charts.components.XAxis;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.BarData;
import com.privanix.charts.data.BarDataSet;
import com.privanix.charts.data.BarEntry;
import com.privanix.charts.data.Entry;
import com.privanix.charts.formatter.IAxisValueFormatter;
import com.privanix.charts.highlight.BarHighlighter;
import com.privanix.charts.highlight.Highlight;
import com.privanix.charts.listener.OnChartValueSelectedListener;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentSleepScoreBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.helper.SleepScoreTuple;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.watch.health.sleep.SleepScoreFragmentViewModel;
import com.privanix.musewatch.widget.CustomMarkerView;

import java.util.ArrayList;
import java.util.List;

public class SleepScoreActivity extends AppCompatActivity {

        FragmentSleepScoreBinding binding;
        SleepScoreFragmentViewModel viewModel;
        RotateAnimation rotate1;
        RotateAnimation rotate2;
        RoomRepository roomRepository;

        String deviceSerialID;
        /**
         * One tuple per weekday slot, indexed the same as the chart's data sets; observeChanges
         * refills every slot with an empty tuple before each result, so a day missing from the new
         * range never keeps an older week's scores.
         */
        SleepScoreTuple[] individualScores = new SleepScoreTuple[7];
        Vibrator mVibrator;
        /**
         * The query LiveData currently observed, held so track can detach it when the date range
         * changes.
         */
        LiveData<?> sleepScoresLiveData;

        /**
         * Stops observing the previous query before handing back the new one, so only the latest
         * date range can push results into the chart; without it an older range could still
         * deliver rows and overwrite the chart.
         */
        private <T extends LiveData<?>> T track(T liveData) {
            if (sleepScoresLiveData != null) sleepScoresLiveData.removeObservers(this);
            sleepScoresLiveData = liveData;
            return liveData;
        }


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            binding = DataBindingUtil.setContentView(this, R.layout.fragment_sleep_score);
            viewModel = new ViewModelProvider(this).get(SleepScoreFragmentViewModel.class);
            binding.setViewModel(viewModel);
            binding.setLifecycleOwner(this);
            Intent intent = getIntent();
            // Without an intent, setup stops here, so the chart listener, data observation and
            // click handlers are never attached.
            if(intent == null) return;

            binding.sleepTimeBarChartView.setNoDataText("No data available");
            binding.sleepTimeBarChartView.setNoDataTextTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.nunito_semi_bold));
            binding.sleepTimeBarChartView.setNoDataTextColor(getColor(R.color.grey_dark));
            mVibrator = VibrationUtils.getVibrator(getApplicationContext());
            binding.sleepTimeBarChartView.setHighlighter(new BarHighlighter(binding.sleepTimeBarChartView));
            binding.sleepTimeBarChartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // Re-selecting the day already shown is ignored, so the scores are not
                    // rewritten with the same tuple.
                    if(selectedIndex ==  h.getDataSetIndex()){
                        return;
                    }
                    //if y value greater than 0 this means data is not empty
                    if(e.getY() > 0){
                        selectedIndex = h.getDataSetIndex();
                        setIndividualScores(individualScores[h.getDataSetIndex()]);
                    } else {
                        // Empty days (value 0) cannot be selected: the highlight moves back to the
                        // previous bar, whose x is its index plus one, and the false flag keeps
                        // this from calling the listener again.
                        binding.sleepTimeBarChartView.highlightValue(selectedIndex + 1, selectedIndex, false);
                    }
                }

                @Override
                public void onNothingSelected() {
                    // Tapping off the bars keeps the current day highlighted instead of clearing
                    // the selection.
                    binding.sleepTimeBarChartView.highlightValue(selectedIndex + 1, selectedIndex, false);
                }
            });

            binding.llGoBack.setOnClickListener(view -> finish());
            // This serial is read by every query observeChanges makes, so it is set before that
            // call.
            deviceSerialID = intent.getStringExtra("deviceSerialID");

            roomRepository = RoomRepository.getInstance();
            observeChanges();
            initialiseAnimations();

            binding.ivExpand1.setOnClickListener(this::clickExpandArrow);
            binding.ivExpand2.setOnClickListener(this::clickExpandArrow);
            binding.ivExpand3.setOnClickListener(this::clickExpandArrow);

        }

    /**
     * Data set index (0–6) of the day whose scores are shown; -1 means none, which lets the next
     * highlight always get past the same-index check.
     */
    int selectedIndex = -1;
    /**
     * Last entry the marker displayed; compared by reference so a vibration fires only when the
     * marker moves to a different bar.
     */
    Entry tempPrevEntry;

    /**
     * Builds one data set per day rather than one set with seven entries, so each bar gets its own
     * colour and a tap reports the day as the data set index. Bars sit at x = i + 1, e.g. index 0
     * at x 1 and index 6 at x 7, leaving the 0 and 8 ends of the axis empty. Null input, or input
     * shorter than seven, yields null.
     */
    public BarData getGraphData(Float[] activityScoreData) {
            if(activityScoreData == null || (activityScoreData.length < 7)){
                return null;
            }
            BarData stepsData = new BarData();
            stepsData.setBarWidth(0.5f);
            for(int i =0;i< activityScoreData.length;i++){
                stepsData.addDataSet(getBarData(i + 1, activityScoreData[i]));
            }
            return stepsData;
    }

    /**
     * Colours a bar by score: above 80 green, above 50 up to 80 yellow, otherwise red, so 81 is
     * green, 80 yellow and 50 red. Values are not drawn on the bar; the marker shows them instead.
     */
    public BarDataSet getBarData(float sIndex, Float goalScore){
        List<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(sIndex, goalScore));
        int color;
        if(goalScore > 80)
            color = R.color.bar_chart_highlight_color_green;
        else if(goalScore > 50){
            color = R.color.bar_chart_highlight_color_yellow;
        } else
            color = R.color.bar_chart_highlight_color_red;

        BarDataSet temp = new BarDataSet(entries, sIndex + " ::");
        temp.setDrawValues(false);
        temp.setColor(getApplication().getColor(color));
        temp.setHighLightColor(getApplication().getColor(R.color.black));
        temp.setHighLightAlpha(100);
        return temp;
    }

    /**
     * Reapplies the data and fixed styling on every result; zooming is off so the 0–8 x range and
     * 0–100 y range stay as set.
     */
    private void setupBarChart(BarChart barChart, BarData data) {
            barChart.setData(data);
            barChart.getAxisLeft().setEnabled(false);
            barChart.getLegend().setEnabled(false);
            barChart.setPinchZoom(false);
            barChart.setScaleEnabled(false);
            barChart.setDoubleTapToZoomEnabled(false);
            barChart.setExtraRightOffset(2f);
            barChart.getDescription().setEnabled(false);
            barChart.setFitBars(true);
            barChart.setHighlightPerDragEnabled(true);
            CustomMarkerView markerView = new CustomMarkerView(getApplicationContext(), R.layout.custom_graph_marker_small);
            markerView.setChartWidth(barChart.getWidth());
            barChart.setMarkerView(markerView);
            // The lambda's tempPrevEntry parameter is the entry being shown, while
            // this.tempPrevEntry is the field. A short vibration marks a move to another bar and
            // is skipped for the first entry shown; the label is the score cut to an int, e.g.
            // 72.9 shows as 72, as white HTML text.
            markerView.setSupplier((tempPrevEntry, highlight) -> {
            int actualVal = (int) tempPrevEntry.getY();
                if(this.tempPrevEntry == null || this.tempPrevEntry != tempPrevEntry){
                    if(this.tempPrevEntry != null){
                        mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    }
                    this.tempPrevEntry = tempPrevEntry;
                }
                return "<font color=#ffffff>"+actualVal+"</font>";
            });
            XAxis axis = barChart.getXAxis();
            axis.enableGridDashedLine(10f, 10f, 0f);
            axis.setGridColor(getApplicationContext().getColor(R.color.graph_dash_white));
            axis.setAxisMinimum(0);
            axis.setAxisMaximum(8);
            axis.setPosition(XAxis.XAxisPosition.BOTTOM);
            axis.setTypeface(Typeface.createFromAsset(getAssets(), "nunito_semi_bold.ttf"));
            axis.setTextColor(getColor(R.color.white));
            // Forcing nine labels on the 0–8 range puts one label on each whole x, so every bar
            // position 1–7 gets a day label from TimeUtils.
            axis.setLabelCount(9, true);
            axis.setDrawAxisLine(true);
            axis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return TimeUtils.getXAxisDaysForBarGraph((int) value);
                }
            });
            YAxis rightYAxis = barChart.getAxisRight();
            rightYAxis.setTypeface(Typeface.createFromAsset(getAssets(), "nunito_semi_bold.ttf"));
            rightYAxis.setTextColor(getColor(R.color.white));
            YAxis leftAxis = barChart.getAxisLeft();
            // Both y axes get the same 0–100 range so the right axis labels line up with the bar
            // heights whichever axis the data is drawn against; the left axis is hidden but still
            // bounded.
            leftAxis.setAxisMinimum(0);
            leftAxis.setAxisMaximum(100);
            rightYAxis.setAxisMinimum(0);
            rightYAxis.setAxisMaximum(100);
            // Labels step by at least 10 across the 0–100 range.
            rightYAxis.setLabelCount(10);
            rightYAxis.setGranularity(10);
            rightYAxis.setDrawAxisLine(true);
            rightYAxis.enableGridDashedLine(10f, 10f, 0f);
            rightYAxis.setGridColor(getApplicationContext().getColor(R.color.graph_dash_white));
        }

    /**
     * A null tuple falls back to a new empty one so all three scores are still written. A
     * sufficiency score of zero or below counts as missing and shows NA with value 0. setColors
     * runs last so it sees the values just set.
     */
    public void setIndividualScores(SleepScoreTuple temp){
            if(temp == null)
                temp = new SleepScoreTuple();
            viewModel.efficiencyScoreString.setValue(String.valueOf(temp.efficiencyScore));
            viewModel.efficiencyScoreValue.setValue(temp.efficiencyScore);
            viewModel.efficiencyScoreDescriptionString.setValue("The sleep efficiency score is " + temp.efficiencyScore);
            viewModel.consistencyScoreString.setValue(String.valueOf(temp.consistencyScore));
            viewModel.consistencyScoreValue.setValue(temp.consistencyScore);
            viewModel.consistencyScoreDescriptionString.setValue("The sleep consistency score is " + temp.consistencyScore);
            if(temp.sufficiencyScore > 0){
                viewModel.sufficiencyScoreString.setValue(String.valueOf(temp.sufficiencyScore));
                viewModel.sufficiencyScoreValue.setValue(temp.sufficiencyScore);
                viewModel.sufficiencyScoreDescriptionString.setValue("The sleep sufficiency score is " + temp.sufficiencyScore);
            } else {
                viewModel.sufficiencyScoreString.setValue("NA");
                viewModel.sufficiencyScoreValue.setValue(0);
                viewModel.sufficiencyScoreDescriptionString.setValue("NA");
            }
            viewModel.setColors();
    }

        public void observeChanges(){
            // Each emission of the date range state starts a fresh query for this device and
            // range.
            viewModel.sleepScore.observe(this, sleepScoreState -> {
                track(roomRepository.getSleepScores(deviceSerialID,
                        sleepScoreState.startDate, sleepScoreState.endDate)).observe(this, sleepScoreTuples -> {
                    // Every day starts at 0, so days without records draw as empty bars that the
                    // listener refuses to select.
                    Float[] graphData = new Float[7];
                    graphData[0] = 0f;
                    graphData[1] = 0f;
                    graphData[2] = 0f;
                    graphData[3] = 0f;
                    graphData[4] = 0f;
                    graphData[5] = 0f;
                    graphData[6] = 0f;
                    for (int i = 0; i < individualScores.length; i++) {
                        individualScores[i] = new SleepScoreTuple();
                    }
                    // No rows: the chart is cleared, the selection dropped and the scores show an
                    // empty tuple.
                    if(sleepScoreTuples == null || sleepScoreTuples.isEmpty()){
                        binding.sleepTimeBarChartView.setData(null);
                        selectedIndex = -1;
                        setIndividualScores(null);
                        binding.sleepTimeBarChartView.invalidate();
                    } else {
                        for(SleepScoreTuple mp: sleepScoreTuples){
                            // The day of week is used straight as an index into both seven-slot
                            // arrays, so it must fall in 0–6. Several records on one day add their
                            // scores in graphData, while individualScores keeps the last one.
                            int mIndex = TimeUtils.getDayOfWeekFromDate(mp.goalSessionTimeStamp);
                            graphData[mIndex] += mp.sleepScore;
                            individualScores[TimeUtils.getDayOfWeekFromDate(mp.goalSessionTimeStamp)] = mp;
                        }
                        int highestGraphIndex = 0;
                        // Scans from the last day back to find the latest day with a score, e.g.
                        // scores on days 1 and 4 give 4; with no positive score the default 0 is
                        // kept.
                        for(int i = individualScores.length - 1;i>= 0;i--){
                            if(graphData[i]  > 0){
                                highestGraphIndex = i;
                                break;
                            }
                        }
                        setupBarChart(binding.sleepTimeBarChartView, getGraphData(graphData));
                        // The selection is forgotten first, so a new week's same weekday still sets the cards.
                        selectedIndex = -1;
                        // x = index + 1 matches the bar positions set up in getGraphData.
                        binding.sleepTimeBarChartView.highlightValue(highestGraphIndex + 1, highestGraphIndex);
                        binding.sleepTimeBarChartView.invalidate();
                    }

                });
            });
        }

        /**
         * Each arrow toggles its own section: a GONE section is shown with the 0 to 90 degree
         * turn; anything else, including a null value, is hidden with the 90 to 0 turn, so a
         * section with no value yet hides on the first tap.
         */
        public void clickExpandArrow(View p) {
            if (p.getId() == R.id.iv_expand_1) {
                if (viewModel.visibility1.getValue() != null && viewModel.visibility1.getValue() == View.GONE) {
                    p.startAnimation(rotate1);
                    viewModel.visibility1.setValue(View.VISIBLE);
                } else {
                    p.startAnimation(rotate2);
                    viewModel.visibility1.setValue(View.GONE);
                }
            } else if (p.getId() == R.id.iv_expand_2) {
                if (viewModel.visibility2.getValue() != null && viewModel.visibility2.getValue() == View.GONE) {
                    p.startAnimation(rotate1);
                    viewModel.visibility2.setValue(View.VISIBLE);
                } else {
                    p.startAnimation(rotate2);
                    viewModel.visibility2.setValue(View.GONE);
                }
            } else if (p.getId() == R.id.iv_expand_3) {
                if (viewModel.visibility3.getValue() != null && viewModel.visibility3.getValue() == View.GONE) {
                    p.startAnimation(rotate1);
                    viewModel.visibility3.setValue(View.VISIBLE);
                } else {
                    p.startAnimation(rotate2);
                    viewModel.visibility3.setValue(View.GONE);
                }
            }
        }

        /**
         * setFillAfter keeps each arrow at its end angle after the 400 ms turn, so rotate1 leaves
         * it at 90 degrees and rotate2 brings it back to 0; both pivot on the view's centre.
         */
        private void initialiseAnimations() {
            rotate1 = new RotateAnimation(0, 90, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotate1.setDuration(400);
            rotate1.setFillAfter(true);
            rotate1.setInterpolator(new LinearInterpolator());

            rotate2 = new RotateAnimation(90, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotate2.setDuration(400);
            rotate2.setInterpolator(new LinearInterpolator());
            rotate2.setFillAfter(true);
        }


    }
