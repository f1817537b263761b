/*
 * Shows one week of glucose scores as a seven-bar chart and, for the selected day, three metric
 * cards: variability, deviation and spike/crash. Each card shows a display score, a raw value and
 * the change from the day before. Each date-range emission from the view model starts a Room
 * query; its results fill the per-day arrays, rebuild the chart and highlight one bar. The chart's
 * selection listener then feeds that day's record to setIndividualScores, which pushes formatted
 * values and colours into the view model. The expand arrows open a detail activity, passing the
 * selected day's record and its difference from the previous day.
 */
package com.privanix.musewatch.ui.fragment.gtag.glucose;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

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
import com.privanix.musewatch.databinding.FragmentGtagGlucoseScoreBinding;
import com.privanix.musewatch.retrofit.models.GlucoseScorePopUpModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.GlucoseScoreLogModel;
import com.privanix.musewatch.scores.gtag.GlucoseScore;
import com.privanix.musewatch.ui.activity.gtag.CardViewDialogGtagActivity;
import com.privanix.musewatch.utils.FireBaseUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.gtag.glucose.GlucoseScoreFragmentViewModel;
import com.privanix.musewatch.widget.CustomMarkerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GlucoseScoreGtagFragment extends Fragment {
    FragmentGtagGlucoseScoreBinding binding;
    Context mContext;
    NavController navController;
    RoomRepository roomRepository;
    GlucoseScoreFragmentViewModel viewModel;
    String TAG = "MyGlucoseScore";
    RotateAnimation rotate1, rotate2;
    /**
     * Day of the week (0 to 6) whose bar is selected, or -1 when none is; it indexes both score
     * arrays below.
     */
    int selectedIndex = -1;
    /**
     * Record for each of the seven chart days, or null when that day has no data; cleared and
     * refilled on every query result.
     */
    GlucoseScoreLogModel[] individualScores = new GlucoseScoreLogModel[7];
    /**
     * Slot i holds the record for the day before day i, so slot 0 can come from the day before the
     * week starts; slots with no such record keep an empty model rather than null.
     */
    GlucoseScoreLogModel[] previousScores = new GlucoseScoreLogModel[7];
    /**
     * Entry the marker last showed; it is compared by reference so a vibration fires only when the
     * marker moves to a different bar.
     */
    Entry tempPrevEntry;
    Vibrator mVibrator;
    /**
     * True while a date passed in the arguments should decide the first highlighted bar; the first
     * query result clears it.
     */
    boolean isUserSelectedDate = false;
    /**
     * Current range query; it is kept so its observers can be removed before a new range replaces
     * it.
     */
    LiveData<List<GlucoseScoreLogModel>> rangeLiveData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is the hosting activity, which lets showExpandDialog cast it to Activity for
        // scene transitions.
        mContext = requireActivity();
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstanceWithApplication(requireActivity().getApplication());
        viewModel = new ViewModelProvider(this).get(GlucoseScoreFragmentViewModel.class);
        Bundle bundle = getArguments();
        // With a date argument, the view model is moved to that date and its weekday becomes the
        // bar to highlight once data arrives.
        if (bundle != null) {
            Date dateFromBundle = (Date) bundle.getSerializable("selectedDate");
            viewModel.setActivityDate(dateFromBundle);
            isUserSelectedDate = true;
            selectedIndex = TimeUtils.getDayOfWeekFromDate(dateFromBundle);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGtagGlucoseScoreBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.setFragment(this);
        binding.sleepTimeBarChartView.setNoDataText("No data available");
        binding.sleepTimeBarChartView.setNoDataTextTypeface(ResourcesCompat.getFont(mContext, R.font.nunito_semi_bold));
        binding.sleepTimeBarChartView.setNoDataTextColor(mContext.getColor(R.color.grey_dark));
        mVibrator = VibrationUtils.getVibrator(mContext);
        // The bar highlighter maps touches to single bars, and the listener below turns each
        // selection into the card values for that day.
        binding.sleepTimeBarChartView.setHighlighter(new BarHighlighter(binding.sleepTimeBarChartView));
        binding.sleepTimeBarChartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // data set 0 is the background bar
                int index = h.getDataSetIndex() - 1;
                // Skips repeated selections of the same bar, so the cards are not rebuilt and no
                // extra highlight is set.
                if (selectedIndex == index) return;
                selectedIndex = index;
                float val = e.getY();
                // A bar at 1 or below is drawn so short that the highlight is set again explicitly
                // before the cards are filled. For index 2 the call passes data set 3 and x value
                // 7, computed as 3 * 2 + 1.
                if (val > 1.0f) {
                    setIndividualScores(individualScores[selectedIndex]);
                } else {
                    int dataSetIndex = selectedIndex + 1;
                    int barX = (dataSetIndex * 2) + 1;
                    binding.sleepTimeBarChartView.highlightValue(barX, dataSetIndex, false);
                    setIndividualScores(individualScores[selectedIndex]);
                }
            }

            // A tap that selects nothing sets the highlight again on the current selection, so one
            // bar stays marked.
            @Override
            public void onNothingSelected() {
                int dataSetIndex = selectedIndex + 1;
                int barX = (dataSetIndex * 2) + 1;
                binding.sleepTimeBarChartView.highlightValue(barX, dataSetIndex, false);
            }
        });
        // All three arrows open the detail activity, and showExpandDialog tells them apart by view
        // id.
        binding.ivExpand1.setOnClickListener(this::showExpandDialog);
        binding.ivExpand2.setOnClickListener(this::showExpandDialog);
        binding.ivExpand3.setOnClickListener(this::showExpandDialog);
        observeChanges();
        initialiseAnimations();
        return binding.getRoot();
    }

    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Builds the chart data, or returns null when fewer than seven scores are given. Data set 0 is
     * the background, then one data set per score with x values 1, 2, 3 and so on, so the data set
     * index minus one is the day index.
     */
    public BarData getGraphData(Float[] activityScores) {
        if (activityScores == null || activityScores.length < 7)
            return null;
        int i = 0;
        int xVal = 0;
        BarData barData = new BarData();
        barData.setBarWidth(0.5f);
        // The background has to be added first: the selection listener and every highlightValue
        // call rely on the score bars starting at data set 1.
        barData.addDataSet(getBarBackground());
        while (i < activityScores.length) {
            xVal += 1;
            barData.addDataSet(getBarData(xVal, activityScores[i]));
            i++;
        }
        return barData;
    }

    /**
     * Makes one single-bar data set; each bar has its own data set so it can have its own colour
     * and be highlighted by data set index.
     */
    public BarDataSet getBarData(float xVal, Float t) {
        List<BarEntry> barEntryList = new ArrayList<>();
        barEntryList.add(new BarEntry(xVal, t));
        // Scores up to 50 are red, above 50 and up to 80 yellow, above 80 green. For example 50 is
        // red, 51 yellow, 80 yellow and 81 green.
        int color = R.color.gtag_bargraph_red;
        if (t > 80) {
            color = R.color.gtag_bargraph_green;
        } else if (t > 50) {
            color = R.color.gtag_bargraph_yellow;
        }
        BarDataSet barDataSet = new BarDataSet(barEntryList, String.valueOf(xVal) + " ::");
        barDataSet.setDrawValues(false);
        barDataSet.setColor(mContext.getColor(color));
        barDataSet.setHighLightColor(mContext.getColor(R.color.black));
        barDataSet.setHighLightAlpha(100);
        return barDataSet;
    }

    private void setupBarChart(BarChart barChart, BarData data) {
        barChart.setData(data);
        barChart.getAxisRight().setEnabled(false);
        barChart.getLegend().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setExtraRightOffset(2);
        barChart.getDescription().setEnabled(false);
        barChart.setFitBars(true);
        barChart.setHighlightPerDragEnabled(true);

        CustomMarkerView markerView = new CustomMarkerView(mContext, R.layout.custom_graph_marker_small);
        markerView.setChartWidth(barChart.getWidth());
        barChart.setMarkerView(markerView);

        // The marker shows the bar's value cut down to an int, in white markup, so 73.9 is shown
        // as 73.
        markerView.setSupplier((e, h) -> {
            int markerText = (int) e.getY();
            // The first entry shown only records itself. Later moves to a different entry cause a
            // short vibration, so dragging across the bars gives feedback for each new bar.
            if (tempPrevEntry == null || tempPrevEntry != e) {
                if (tempPrevEntry != null) {
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                }
                tempPrevEntry = e;
            }

            String textWithWhiteFont = "<font color=#ffffff>" + markerText + "</font>";
            return textWithWhiteFont;
        });

        XAxis xAxis = barChart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setGridColor(mContext.getColor(R.color.graph_dash_white));
        xAxis.setAxisMinimum(0f);
        // The x range 0 to 8 leaves a margin on both sides of the bars at x 1 to 7. With nine
        // forced labels there is one label for each whole x, formatted by TimeUtils.
        xAxis.setAxisMaximum(8f);
        xAxis.setPosition(XAxis.XAxisPosition.TOP);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "nunito_semi_bold.ttf"));
        xAxis.setTextColor(mContext.getColor(R.color.grey_dark));
        xAxis.setLabelCount(9, true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return TimeUtils.getXAxisDaysForBarGraph((int) value);
            }
        });


        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "nunito_semi_bold.ttf"));
        leftAxis.setTextColor(mContext.getColor(R.color.grey_dark));
        leftAxis.setAxisMinimum(0f);
        barChart.getAxisRight().setAxisMinimum(0f);
        // The y maximum of 102 sits just above the background bars at 100, so the full-height
        // background fits with a little headroom.
        leftAxis.setAxisMaximum(102f);
        barChart.getAxisRight().setAxisMaximum(102f);
        leftAxis.setLabelCount(2);
        leftAxis.setGranularity(10);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setGridColor(mContext.getColor(R.color.graph_dash_white));
        leftAxis.setDrawAxisLine(false);


    }

    /**
     * Fills all three cards for one day. A null record switches the view model to its no-data
     * state and does nothing more.
     */
    public void setIndividualScores(GlucoseScoreLogModel gtagScoresLogModel) {
        if (gtagScoresLogModel == null) {
            viewModel.setForNoData();
            return;
        }
        int glucoseVariability = GlucoseScore.getVariabilityScoreForDisplay(gtagScoresLogModel.glucoseVariabilityScore);
        // With no selection the comparison is against an empty model. Otherwise it uses
        // previousScores, which observeChanges fills with empty models for days that have no
        // previous record.
        GlucoseScoreLogModel gtagScoresLogModelPrev = new GlucoseScoreLogModel();
        if (selectedIndex > -1)
            gtagScoresLogModelPrev = previousScores[selectedIndex];

        viewModel.activeValueString.setValue(gtagScoresLogModel.glucoseVariabilityValue + "%");
        int diff = gtagScoresLogModel.glucoseVariabilityValue - gtagScoresLogModelPrev.glucoseVariabilityValue;
        int color;
        // Differences are shown as "(0)", "(+n)" or "(-n)". For example a value of 12 against a
        // previous 15 gives "(-3)", coloured red because the difference is negative.
        viewModel.activeValueIncrementString.setValue(diff == 0 ? "(0)" : (diff > 0 ? "(+" : "(-") + Math.abs(diff) + ")");
        // Zero and positive differences are coloured green, negative ones red. The same rule is
        // repeated for the other two cards below.
        boolean positive = diff >= 0;
        color = positive ? color = mContext.getColor(R.color.gtag_bargraph_green) :
                mContext.getColor(R.color.gtag_bargraph_red);
        viewModel.activeValueIncrementColor.setValue(color);
        viewModel.activeScoreString.setValue(String.valueOf(glucoseVariability));
        viewModel.activeScoreValue.setValue(glucoseVariability);

        // Second card: the deviation record gives a display score and a raw value shown with the
        // "mg/Dl" suffix, compared with the previous day the same way.
        int glucoseAverage = GlucoseScore.getAverageGlucoseScoreForDisplay(gtagScoresLogModel.glucoseDeviationScore);
        viewModel.consistencyValueString.setValue(gtagScoresLogModel.glucoseDeviationValue + "mg/Dl");
        int level = gtagScoresLogModel.glucoseDeviationValue - gtagScoresLogModelPrev.glucoseDeviationValue;
        viewModel.consistencyValueIncrementString.setValue(level == 0 ? "(0)" : (level > 0 ? "(+" : "(-") + Math.abs(level) + ")");
        positive = level >= 0;
        color = positive ? color = mContext.getColor(R.color.gtag_bargraph_green) :
                mContext.getColor(R.color.gtag_bargraph_red);
        viewModel.consistencyIncrementColor.setValue(color);
        viewModel.consistencyScoreString.setValue(String.valueOf(glucoseAverage));
        viewModel.consistencyScoreValue.setValue(glucoseAverage);

        // Third card: the spike/crash count, shown without a unit.
        int glucoseGoal = GlucoseScore.getSpikeCrashScoreForDisplay(gtagScoresLogModel.glucoseSpikeCrashScore);
        viewModel.goalReachingValueString.setValue(String.valueOf(gtagScoresLogModel.glucoseSpikeCrashValue));
        int difference = gtagScoresLogModel.glucoseSpikeCrashValue - gtagScoresLogModelPrev.glucoseSpikeCrashValue;
        viewModel.goalReachingValueIncrementString.setValue(difference == 0 ? "(0)" : (difference > 0 ? "(+" : "(-") + Math.abs(difference) + ")");
        positive = difference >= 0;
        color = positive ? color = mContext.getColor(R.color.gtag_bargraph_green) :
                mContext.getColor(R.color.gtag_bargraph_red);
        viewModel.goalReachingIncrementColor.setValue(color);
        viewModel.goalReachingScoreString.setValue(String.valueOf(glucoseGoal));
        viewModel.goalReachingScoreValue.setValue(glucoseGoal);
        // Runs after all the score values are set, so the view model can pick colours from the
        // updated values.
        viewModel.setColors();
    }

    public void observeChanges() {

        // Each new range from the view model replaces the previous query. Observers of the old
        // LiveData are removed first, so results from an older range cannot redraw the chart.
        viewModel.activityScore.observe(getViewLifecycleOwner(), state -> {
            if (rangeLiveData != null)
                rangeLiveData.removeObservers(getViewLifecycleOwner());
            // The query starts one day before the week so that the day before day 0 can fill
            // previousScores[0].
            rangeLiveData = roomRepository.getGlucoseScoresForDateRange(TimeUtils.addDaysToDateAndGetDate(state.startDate, -1), state.endDate);
            rangeLiveData.observe(getViewLifecycleOwner(), gtagglucoseModels -> {
                // Days with no record stay at 0 in the graph, which also leaves them out of the
                // latest-day search below.
                Float[] glucoseGraphifiedScores = {0f, 0f, 0f, 0f, 0f, 0f, 0f};
                for (int i = 0; i < individualScores.length; i++) {
                    individualScores[i] = null;
                    // Resetting on every result keeps data from an earlier week from leaking into
                    // this one.
                    previousScores[i] = new GlucoseScoreLogModel();
                }
                // With no records, the chart is cleared, nothing is selected and the cards show no
                // data. The user-date flag is dropped as well, so it does not apply to a later
                // range.
                if (gtagglucoseModels == null || gtagglucoseModels.isEmpty()) {
                    isUserSelectedDate = false;
                    binding.sleepTimeBarChartView.setData(null);
                    selectedIndex = -1;
                    setIndividualScores(null);
                    binding.sleepTimeBarChartView.invalidate();
                    return;
                }
                for (GlucoseScoreLogModel model : gtagglucoseModels) {
                    // Offset in days from the week start. For a record at offset 2, the graph and
                    // individualScores get slot 2 and previousScores gets slot 3. A record at
                    // offset -1 only fills previousScores[0]. A record at offset 6 has no
                    // following day, so it fills no previous slot.
                    int weekIndex = TimeUtils.getDifferenceInDays(model.goalSessionTimeStamp, state.startDate);
                    if (weekIndex < 6)
                        previousScores[weekIndex + 1] = model;

                    if (weekIndex > -1) {
                        // Scores for the same day are added together in the graph, while the card
                        // arrays keep only the last record for that day.
                        glucoseGraphifiedScores[weekIndex] = glucoseGraphifiedScores[weekIndex] + (float) model.glucoseScore;
                        individualScores[weekIndex] = model;
                    }
                }
                int index = 0;
                // Without a passed-in date, the latest day with a positive score is highlighted;
                // index stays 0 when every day is empty.
                if (!isUserSelectedDate) {
                    for (int i = individualScores.length - 1; i >= 0; i--) {
                        if (glucoseGraphifiedScores[i] > 0f) {
                            index = i;
                            break;
                        }
                    }
                } else {
                    // A passed-in date is used only once: the flag is cleared so later ranges go
                    // back to highlighting the latest day.
                    index = selectedIndex;
                    selectedIndex = -1;
                    isUserSelectedDate = false;
                }

                // Clearing selectedIndex means the listener's same-index check cannot drop the
                // selection reported for the highlight set next.
                selectedIndex = -1;
                setupBarChart(binding.sleepTimeBarChartView, getGraphData(glucoseGraphifiedScores));
                // Highlights data set index + 1 with x value 2 * index + 1, the same formula the
                // listener uses.
                binding.sleepTimeBarChartView.highlightValue((index * 2) + 1, index + 1);
                binding.sleepTimeBarChartView.invalidate();
            });
        });
    }

    /**
     * Toggles one card's detail section, depending on which arrow was clicked. The arrow turns to
     * 90 degrees when the section opens and back to 0 when it closes. A null visibility counts as
     * open, so the first click closes the section.
     */
    public void clickExpandArrow(View view) {
        int id = view.getId();
        if (id == R.id.iv_expand_1) {
            if (viewModel.visibility1.getValue() != null && viewModel.visibility1.getValue() == View.GONE) {
                view.startAnimation(rotate1);
                viewModel.visibility1.setValue(View.VISIBLE);
            } else {
                view.startAnimation(rotate2);
                viewModel.visibility1.setValue(View.GONE);
            }
        } else if (id == R.id.iv_expand_2) {
            if (viewModel.visibility2.getValue() != null && viewModel.visibility2.getValue() == View.GONE) {
                view.startAnimation(rotate1);
                viewModel.visibility2.setValue(View.VISIBLE);
            } else {
                view.startAnimation(rotate2);
                viewModel.visibility2.setValue(View.GONE);
            }
        } else if (id == R.id.iv_expand_3) {
            if (viewModel.visibility3.getValue() != null && viewModel.visibility3.getValue() == View.GONE) {
                view.startAnimation(rotate1);
                viewModel.visibility3.setValue(View.VISIBLE);
            } else {
                view.startAnimation(rotate2);
                viewModel.visibility3.setValue(View.GONE);
            }
        }
    }

    /**
     * Opens the detail activity for the clicked card, with "type" 1 to 3 naming the metric. The
     * card holder, title and progress views are passed as shared elements named transition1 to
     * transition3.
     */
    public void showExpandDialog(View view) {
        int id = view.getId();
        GlucoseScoreLogModel glucoseScoreLogModelPrev = null;
        GlucoseScoreLogModel glucoseScoreLogModel = null;
        // With no selected bar, both records stay null, so the activity opens without card data.
        if (selectedIndex > -1) {
            glucoseScoreLogModelPrev = previousScores[selectedIndex];

        }
        if (selectedIndex > -1)
            glucoseScoreLogModel = individualScores[selectedIndex];

        if (id == R.id.iv_expand_1) {
            Intent intent = new Intent(mContext, CardViewDialogGtagActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("popup_type", 1);
            Pair<View, String> pair1 = new Pair<>(binding.activeTimeHolder, "transition1");
            Pair<View, String> pair2 = new Pair<>(binding.tvTitleGlucose, "transition2");
            Pair<View, String> pair3 = new Pair<>(binding.clProgress, "transition3");
            // With no record for the selected day, the activity is still opened with its
            // animation, but no "dataForCard" extra is passed.
            if (glucoseScoreLogModel == null) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) mContext, pair1, pair2, pair3);
                mContext.startActivity(intent, options.toBundle());
                return;
            }
            int activeScore = GlucoseScore.getVariabilityScoreForDisplay(glucoseScoreLogModel.glucoseVariabilityScore);
            int activeValue = glucoseScoreLogModel.glucoseVariabilityValue;
            // The increment is the change from the previous day's value, or 0 when there is no
            // previous record.
            int increment = glucoseScoreLogModelPrev != null ? (glucoseScoreLogModel.glucoseVariabilityValue - glucoseScoreLogModelPrev.glucoseVariabilityValue) : 0;
            GlucoseScorePopUpModel activeTimeScoreForCard = new GlucoseScorePopUpModel(activeScore, activeValue, increment);
            intent.putExtra("dataForCard", activeTimeScoreForCard);
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) mContext, pair1, pair2, pair3);
            mContext.startActivity(intent, options.toBundle());
        } else if (id == R.id.iv_expand_2) {
            Intent intent = new Intent(mContext, CardViewDialogGtagActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("popup_type", 1);
            Pair<View, String> pair1 = new Pair<>(binding.activeTimeHolder2, "transition1");
            Pair<View, String> pair2 = new Pair<>(binding.tvTitleGlucose2, "transition2");
            Pair<View, String> pair3 = new Pair<>(binding.clProgress2, "transition3");
            if (glucoseScoreLogModel == null) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) mContext, pair1, pair2, pair3);
                mContext.startActivity(intent, options.toBundle());
                return;
            }
            int activeScore = GlucoseScore.getAverageGlucoseScoreForDisplay(glucoseScoreLogModel.glucoseDeviationScore);
            int activeValue = glucoseScoreLogModel.glucoseDeviationValue;
            int increment = glucoseScoreLogModelPrev != null ? (glucoseScoreLogModel.glucoseDeviationValue - glucoseScoreLogModelPrev.glucoseDeviationValue) : 0;
            GlucoseScorePopUpModel activeTimeScoreForCard = new GlucoseScorePopUpModel(activeScore, activeValue, increment);
            intent.putExtra("dataForCard", activeTimeScoreForCard);
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) mContext, pair1, pair2, pair3);
            mContext.startActivity(intent, options.toBundle());
        } else if (id == R.id.iv_expand_3) {
            Intent intent = new Intent(mContext, CardViewDialogGtagActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("popup_type", 1);
            Pair<View, String> pair1 = new Pair<>(binding.activeTimeHolder3, "transition1");
            Pair<View, String> pair2 = new Pair<>(binding.tvTitleGlucose3, "transition2");
            Pair<View, String> pair3 = new Pair<>(binding.clProgress3, "transition3");
            if (glucoseScoreLogModel == null) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) mContext, pair1, pair2, pair3);
                mContext.startActivity(intent, options.toBundle());
                return;
            }
            int activeScore = GlucoseScore.getSpikeCrashScoreForDisplay(glucoseScoreLogModel.glucoseSpikeCrashScore);
            int activeValue = glucoseScoreLogModel.glucoseSpikeCrashValue;
            int increment = glucoseScoreLogModelPrev != null ? (glucoseScoreLogModel.glucoseSpikeCrashValue - glucoseScoreLogModelPrev.glucoseSpikeCrashValue) : 0;
            GlucoseScorePopUpModel activeTimeScoreForCard = new GlucoseScorePopUpModel(activeScore, activeValue, increment);
            intent.putExtra("dataForCard", activeTimeScoreForCard);
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) mContext, pair1, pair2, pair3);
            mContext.startActivity(intent, options.toBundle());
        }
    }

    private void initialiseAnimations() {
        // rotate1 turns the arrow from 0 to 90 degrees about its centre, and rotate2 turns it
        // back. Both use setFillAfter, so the arrow keeps its final angle once the animation ends.
        rotate1 = new RotateAnimation(0, 90, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate1.setDuration(400);
        rotate1.setFillAfter(true);
        rotate1.setInterpolator(new LinearInterpolator());

        rotate2 = new RotateAnimation(90, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate2.setDuration(400);
        rotate2.setInterpolator(new LinearInterpolator());
        rotate2.setFillAfter(true);
    }

    /**
     * Seven full-height grey bars at x 1 to 7, drawn behind the score bars as the empty part of
     * each day's track.
     */
    private BarDataSet getBarBackground() {
        List<BarEntry> barEntryList = new ArrayList<>();
        for (int i = 1; i < 8; i++) {
            barEntryList.add(new BarEntry(i, 100f));
        }
        BarDataSet barDataSet = new BarDataSet(barEntryList, "background bar ::");
        barDataSet.setDrawValues(false);
        barDataSet.setColor(mContext.getColor(R.color.gtag_bargraph_background));
        // Highlighting is turned off for the background, so touches highlight the score bars and
        // the listener's minus-one index points to a real day.
        barDataSet.setHighlightEnabled(false);
        return barDataSet;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen time is logged on every resume, not just when the fragment is first created.
        FireBaseUtils.logScreenTime(mContext, this, "metabolic_score_screen");
    }
}
