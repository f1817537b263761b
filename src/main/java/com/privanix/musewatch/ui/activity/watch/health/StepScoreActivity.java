/*
 * Shows a seven-day bar chart of activity scores for one watch, plus a panel of three sub-scores
 * for the selected day. onCreate sets up the chart and the expand arrows, then observeChanges
 * reacts to each date-range state from the view model by querying the repository. Before
 * observing, replaceActivityScoresSource detaches the previous query's observers. Each result is
 * folded into a per-weekday score array and the individualScores array, drawn through
 * getGraphData, getBarData and setupBarChart, and the latest non-zero day is highlighted. Bar taps
 * go through the chart listener, which tracks selectedIndex and pushes that day's tuple into the
 * view model through setIndividualScores.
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
import com.privanix.musewatch.databinding.ActivityStepScoreBinding;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.helper.ActivityScoreTuple;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.watch.health.activity.ActivityScoreFragmentViewModel;
import com.privanix.musewatch.widget.CustomMarkerView;

import java.util.ArrayList;

public class StepScoreActivity extends AppCompatActivity {
    ActivityStepScoreBinding binding;
    ActivityScoreFragmentViewModel viewModel;
    RotateAnimation rotate1, rotate2;

    /**
     * Data set index of the bar whose scores fill the panel; -1 means none, which lets the next
     * highlight always pass the equality check in onValueSelected.
     */
    int selectedIndex = -1;

    RoomRepository roomRepository;
    String deviceSerialID;

    /**
     * One tuple per weekday slot, indexed like the chart's data sets (0 to 6), so a bar's data set
     * index picks its scores directly.
     */
    ActivityScoreTuple[] individualScores = new ActivityScoreTuple[7];

    Vibrator mVibrator;
    /**
     * Repository query for the current date range.
     */
    LiveData<?> activityScoresSource;
    /**
     * Last entry the marker showed, kept so the phone vibrates only when the marker moves to a
     * different bar and not on its first appearance.
     */
    Entry tempPrevEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_step_score);
        viewModel = new ViewModelProvider(this).get(ActivityScoreFragmentViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        Intent intent = getIntent();
        // With no intent, the chart, listeners and queries are never set up, so the screen stays
        // empty.
        if(intent==null)
            return;

        binding.sleepTimeBarChartView.setNoDataText("No data available");
        binding.sleepTimeBarChartView.setNoDataTextTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.nunito_semi_bold));
        binding.sleepTimeBarChartView.setNoDataTextColor(getColor(R.color.grey_dark));

        mVibrator = VibrationUtils.getVibrator(getApplicationContext());

        binding.sleepTimeBarChartView.setHighlighter(new BarHighlighter(binding.sleepTimeBarChartView));
        // Each bar is its own data set at x = day + 1 (see getGraphData), so h.getDataSetIndex()
        // is the weekday slot and highlightValue(selectedIndex+1, selectedIndex, false) points
        // back at the selected bar.
        binding.sleepTimeBarChartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Re-tapping the selected bar returns early, so the panel is not rewritten.
                if(selectedIndex==h.getDataSetIndex())
                    return;

                // Only days with a positive score can be selected; a zero-height bar instead puts
                // the highlight back on the previous bar.
                if(e.getY()>0) {
                    selectedIndex = h.getDataSetIndex();
                    setIndividualScores(individualScores[h.getDataSetIndex()]);
                }
                else
                    // Empty day tapped: keep the previously selected bar highlighted
                    binding.sleepTimeBarChartView.highlightValue(selectedIndex+1, selectedIndex, false);
            }

            @Override
            public void onNothingSelected() {
                // Tapping empty space would clear the highlight, so the selected bar is
                // highlighted again and the selection never visibly drops.
                binding.sleepTimeBarChartView.highlightValue(selectedIndex+1, selectedIndex, false);
            }
        });

        binding.llGoBack.setOnClickListener(view -> finish());

        // Read before observeChanges, because its repository query uses this ID.
        deviceSerialID = intent.getStringExtra("deviceSerialID");
        roomRepository = RoomRepository.getInstance();

        observeChanges();
        initialiseAnimations();

        binding.ivExpand1.setOnClickListener(this::clickExpandArrow);
        binding.ivExpand2.setOnClickListener(this::clickExpandArrow);
        binding.ivExpand3.setOnClickListener(this::clickExpandArrow);
    }

    /**
     * Returns null for a missing or short array; otherwise it makes one single-entry data set per
     * value at x 1 to 7, so the bars sit between the axis bounds 0 and 8 set in setupBarChart.
     */
    public BarData getGraphData(Float[] activityScoreData) {
        if(activityScoreData==null || activityScoreData.length<7)
            return null;

        BarData activityDataSets = new BarData();
        activityDataSets.setBarWidth(0.5f);

        for (int i=0; i<activityScoreData.length; i++) {
            activityDataSets.addDataSet(getBarData(i+1, activityScoreData[i]));
        }
        return activityDataSets;
    }

    public BarDataSet getBarData(float index, Float activityHours) {
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        yVals1.add(new BarEntry(index, activityHours));

        int color;

        // Thresholds are strict: 81 is green, 80 and 51 are yellow, and 50 and below, including 0,
        // are red.
        if(activityHours>80)
            color = R.color.bar_chart_highlight_color_green;
        else if(activityHours>50)
            color = R.color.bar_chart_highlight_color_yellow;
        else
            color = R.color.bar_chart_highlight_color_red;

        BarDataSet barData = new BarDataSet(yVals1, (index + " ::"));
        barData.setDrawValues(false);
        barData.setColor(getApplication().getColor(color));
        barData.setHighLightColor(getApplication().getColor(R.color.black));
        barData.setHighLightAlpha(100);

        return barData;
    }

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

        // The marker text is the bar's value truncated to an int inside white font markup, for
        // example 72.9 shows as 72.
        CustomMarkerView mv = new CustomMarkerView(getApplicationContext(), R.layout.custom_graph_marker_small);
        mv.setChartWidth(barChart.getWidth());
        barChart.setMarkerView(mv);
        mv.setSupplier((e, h) -> {
            int percent = (int) e.getY();
            String percentageString = "<font color=#ffffff>"+ percent +"</font>";
            // The first entry shown is only recorded; each later change to a different entry gives
            // a short vibration.
            if(tempPrevEntry==null || tempPrevEntry!=e) {
                if(tempPrevEntry!=null)
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                tempPrevEntry = e;
            }
            return percentageString;
        });

        XAxis xAxis = barChart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setGridColor(getApplicationContext().getColor(R.color.graph_dash_white));

        // The axis runs from 0 to 8 with 9 forced labels, one per integer position, each turned
        // into a day label by TimeUtils; the bars occupy positions 1 to 7.
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(8f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(Typeface.createFromAsset(getAssets(), "nunito_semi_bold.ttf"));
        xAxis.setTextColor(getColor(R.color.white));
        xAxis.setLabelCount(8+1, true);
        xAxis.setDrawAxisLine(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return TimeUtils.getXAxisDaysForBarGraph((int) value);
            }
        });

        YAxis yAxisRight = barChart.getAxisRight();
        yAxisRight.setTypeface(Typeface.createFromAsset(getAssets(), "nunito_semi_bold.ttf"));
        yAxisRight.setTextColor(getColor(R.color.white));

        // Both Y axes are pinned to 0 to 100 with ten-step gridlines, so bar heights read as
        // percentages on the same scale each week.
        yAxisRight.setAxisMinimum(0f);
        barChart.getAxisLeft().setAxisMinimum(0f);

        yAxisRight.setAxisMaximum(100f);
        barChart.getAxisLeft().setAxisMaximum(100f);

        yAxisRight.setLabelCount(10);
        yAxisRight.setGranularity(10f);
        yAxisRight.setDrawAxisLine(true);

        yAxisRight.enableGridDashedLine(10f, 10f, 0f);
        yAxisRight.setGridColor(getApplicationContext().getColor(R.color.graph_dash_white));
    }

    /**
     * Null, as passed for an empty result, becomes a default tuple so the panel shows default
     * values instead of the last day's. The active fields take monotonyScore, the consistency
     * fields efficiencyScore and the goal-reaching fields sufficiencyScore; setColors runs after
     * all values are set.
     */
    public void setIndividualScores(ActivityScoreTuple scoreTuple) {
        if(scoreTuple==null)
            scoreTuple = new ActivityScoreTuple();

        viewModel.activeScoreString.setValue(String.valueOf(scoreTuple.monotonyScore));
        viewModel.activeScoreValue.setValue(scoreTuple.monotonyScore);
        viewModel.activeScoreDescriptionString.setValue("The consistency score is " + scoreTuple.monotonyScore);

        viewModel.consistencyScoreString.setValue(String.valueOf(scoreTuple.efficiencyScore));
        viewModel.consistencyScoreValue.setValue(scoreTuple.efficiencyScore);
        viewModel.consistencyScoreDescriptionString.setValue("The efficiency score is "+scoreTuple.efficiencyScore);

        viewModel.goalReachingScoreString.setValue(String.valueOf(scoreTuple.sufficiencyScore));
        viewModel.goalReachingScoreValue.setValue(scoreTuple.sufficiencyScore);
        viewModel.goalReachingScoreDescriptionString.setValue("The sufficiency score is "+scoreTuple.sufficiencyScore);

        viewModel.setColors();
    }

    public void observeChanges() {
        // Each new date-range state starts a fresh repository query, and the previous query's
        // observers are removed first so an older range cannot redraw the chart.
        viewModel.activityScore.observe(this, activityScoreState -> {
            replaceActivityScoresSource(roomRepository.getActivityScores(deviceSerialID, activityScoreState.startDate, activityScoreState.endDate))
                    .observe(StepScoreActivity.this, activityScoreTupleList -> {
                        // Slots start at 0f because a new Float[] holds nulls, and the += below
                        // would fail when unboxing null.
                        Float[] activityGraphData = new Float[7];
                        activityGraphData[0] = 0f;
                        activityGraphData[1] = 0f;
                        activityGraphData[2] = 0f;
                        activityGraphData[3] = 0f;
                        activityGraphData[4] = 0f;
                        activityGraphData[5] = 0f;
                        activityGraphData[6] = 0f;

                        // Reset for every result so weekdays with no record show a default tuple
                        // rather than one left over from the previous range.
                        for (int i=0; i<individualScores.length; i++)
                            individualScores[i] = new ActivityScoreTuple();

                        if(activityScoreTupleList==null || activityScoreTupleList.isEmpty()) {
                            // Clearing the data shows the chart's no-data text, and resetting
                            // selectedIndex lets the next result's highlight go through.
                            binding.sleepTimeBarChartView.setData(null);
                            selectedIndex = -1;
                            setIndividualScores(null);
                            binding.sleepTimeBarChartView.invalidate();
                            return;
                        }

                        for(ActivityScoreTuple activityScoreTuple : activityScoreTupleList) {
                            // Scores on the same weekday add up in the bar, while individualScores
                            // keeps only the last tuple for that day: 40 then 30 on one Tuesday
                            // give a bar of 70, and the panel shows the second tuple.
                            activityGraphData[TimeUtils.getDayOfWeekFromDate(activityScoreTuple.goalSessionTimeStamp)] += activityScoreTuple.activityScore;
                            individualScores[TimeUtils.getDayOfWeekFromDate(activityScoreTuple.goalSessionTimeStamp)] = activityScoreTuple;
                        }

                        // Stays 0 when every day sums to 0, so in that case the first bar is
                        // highlighted.
                        int index = 0;

                        // Select the latest day that has a score
                        for (int i=individualScores.length-1; i>=0; i--) {
                            if(activityGraphData[i]>0) {
                                index = i;
                                break;
                            }
                        }

                        setupBarChart(binding.sleepTimeBarChartView, getGraphData(activityGraphData));
                        // The selection is forgotten first, so a new week's same weekday still sets the panel.
                        selectedIndex = -1;
                        binding.sleepTimeBarChartView.highlightValue(index+1, index);
                        binding.sleepTimeBarChartView.invalidate();
                    });
        });
    }

    /**
     * Generic so the caller keeps the typed LiveData for chaining observe; only the latest source
     * keeps this activity's observers.
     */
    private <T> LiveData<T> replaceActivityScoresSource(LiveData<T> source) {
        if(activityScoresSource!=null)
            activityScoresSource.removeObservers(this);
        activityScoresSource = source;
        return source;
    }

    /**
     * Shared by all three arrows, with the view id picking which visibility value to toggle. Only
     * an explicit GONE opens a section; any other value, including null before the first set,
     * closes it with the reverse rotation.
     */
    public void clickExpandArrow(View view) {
        if(view.getId() == R.id.iv_expand_1) {
            if(viewModel.visibility1.getValue()!=null && viewModel.visibility1.getValue() == View.GONE) {
                view.startAnimation(rotate1);
                viewModel.visibility1.setValue(View.VISIBLE);
            }
            else {
                view.startAnimation(rotate2);
                viewModel.visibility1.setValue(View.GONE);
            }
        }
        else if(view.getId() == R.id.iv_expand_2) {
            if(viewModel.visibility2.getValue()!=null && viewModel.visibility2.getValue() == View.GONE) {
                view.startAnimation(rotate1);
                viewModel.visibility2.setValue(View.VISIBLE);
            }
            else {
                view.startAnimation(rotate2);
                viewModel.visibility2.setValue(View.GONE);
            }
        }
        else if(view.getId() == R.id.iv_expand_3) {
            if(viewModel.visibility3.getValue()!=null && viewModel.visibility3.getValue() == View.GONE) {
                view.startAnimation(rotate1);
                viewModel.visibility3.setValue(View.VISIBLE);
            }
            else {
                view.startAnimation(rotate2);
                viewModel.visibility3.setValue(View.GONE);
            }
        }
    }

    /**
     * rotate1 turns from 0 to 90 degrees and rotate2 back to 0, both around the view centre over
     * 400 ms at constant speed; fill-after keeps the arrow at its end angle between clicks.
     */
    private void initialiseAnimations() {
        rotate1 = new RotateAnimation(0, 90,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        rotate1.setDuration(400);
        rotate1.setFillAfter(true);
        rotate1.setInterpolator(new LinearInterpolator());

        rotate2 = new RotateAnimation(90, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        rotate2.setDuration(400);
        rotate2.setInterpolator(new LinearInterpolator());
        rotate2.setFillAfter(true);
    }
}
