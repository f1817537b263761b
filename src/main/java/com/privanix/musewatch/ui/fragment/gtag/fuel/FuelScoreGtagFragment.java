/*
 * Shows a week of food-log fuel scores as a seven-bar chart, with timing, priming and stability
 * breakdowns for whichever day is selected. onCreate may preset a date from the arguments.
 * observeChanges then watches the view model's date range, loads joined food and fuel-score rows
 * from Room, and buckets them per day. It fills individualScores (the chart days) and
 * previousScores (the day before each), builds the chart, and highlights one day. The chart's
 * selection listener and setIndividualScores share selectedIndex to push the chosen day's values,
 * and the change from the previous day, into the view model for the layout.
 */
package com.privanix.musewatch.ui.fragment.gtag.fuel;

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
import android.view.animation.Animation;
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
import com.privanix.musewatch.databinding.FragmentGtagFuelScoreBinding;
import com.privanix.musewatch.models.gtag.FuelScoreModel;
import com.privanix.musewatch.retrofit.models.GlucoseScorePopUpModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.relations.FoodLogSimpleFuelScoreJoined;
import com.privanix.musewatch.ui.activity.gtag.CardViewDialogGtagActivity;
import com.privanix.musewatch.utils.FireBaseUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.gtag.fuel.FuelScoreFragmentViewModel;
import com.privanix.musewatch.widget.CustomMarkerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FuelScoreGtagFragment extends Fragment {

    String TAG = "FuelScoreGtagFragment";
    FragmentGtagFuelScoreBinding binding;
    Context mContext;
    NavController navController;
    RoomRepository roomRepository;
    FuelScoreFragmentViewModel viewModel;
    Vibrator mVibrator;
    Entry tempPrevEntry;
    /**
     * Chart day index 0..6 of the current selection, or -1 when nothing is selected; it indexes
     * both score arrays.
     */
    int selectedIndex = -1;
    RotateAnimation rotate1, rotate2;
    /**
     * Slot d holds the summarized model for chart day d, or null when that day has no logs.
     */
    FuelScoreModel[] individualScores = new FuelScoreModel[7];
    /**
     * Slot d holds the model for the day before chart day d, used for the "+n"/"-n" deltas; the
     * observer resets each slot to an empty model before refilling.
     */
    FuelScoreModel[] previousScores = new FuelScoreModel[7];
    /**
     * True only until the first data load with results; it makes that load select the day passed
     * in the arguments instead of the latest day with data.
     */
    boolean isUserSelectedDate = false;
    /**
     * Current Room query; kept so its observers can be removed when the date range changes.
     */
    LiveData<List<FoodLogSimpleFuelScoreJoined>> fuelScoreLogsLiveData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = requireActivity();
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstanceWithApplication(requireActivity().getApplication());
        viewModel = new ViewModelProvider(this).get(FuelScoreFragmentViewModel.class);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A non-empty argument bundle is expected to carry a Date under "selectedDate"; it
            // both sets the range and preselects that weekday.
            Date date = (Date) arguments.getSerializable("selectedDate");
            viewModel.setActivityDate(date);
            isUserSelectedDate = true;
            selectedIndex = TimeUtils.getDayOfWeekFromDate(date);
        }
    }

    @Override
    public View onCreateView(

            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentGtagFuelScoreBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        // Makes LiveData-backed bindings in the layout update while this fragment is active.
        binding.setLifecycleOwner(this);
        // Exposes the fragment to the layout, so methods such as back and showExpandDialog can be
        // called from it.
        binding.setFragment(this);
        binding.sleepTimeBarChartView.setNoDataText("No data available");
        binding.sleepTimeBarChartView.setNoDataTextTypeface(ResourcesCompat.getFont(mContext, R.font.nunito_semi_bold));
        binding.sleepTimeBarChartView.setNoDataTextColor(mContext.getColor(R.color.grey_dark));
        mVibrator = VibrationUtils.getVibrator(mContext);
        // Picks bars by data set, which the listener below depends on through getDataSetIndex.
        binding.sleepTimeBarChartView.setHighlighter(new BarHighlighter(binding.sleepTimeBarChartView));
        binding.sleepTimeBarChartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Data set 0 is the grey background, so data set k is chart day k-1; for example,
                // tapping data set 4 selects day 3.
                int index = h.getDataSetIndex() - 1;
                // Re-tapping the selected day does nothing, so the panels are not rebuilt.
                if (selectedIndex == index) return;
                selectedIndex = index;
                // Bars of height 1 or less, such as empty days drawn at 0, get the highlight
                // reapplied explicitly; for index 2 that is x 7 on data set 3.
                if (e.getY() > 1) {
                    setIndividualScores(individualScores[selectedIndex]);
                } else {
                    binding.sleepTimeBarChartView.highlightValue((selectedIndex + 1) * 2 + 1, selectedIndex + 1, false);
                    setIndividualScores(individualScores[selectedIndex]);
                }
            }

            @Override
            public void onNothingSelected() {
                // Restores the current day's highlight when a tap lands on nothing; with
                // selectedIndex -1 this targets x 1 on data set 0, the background.
                binding.sleepTimeBarChartView.highlightValue((selectedIndex + 1) * 2 + 1, selectedIndex + 1, false);
            }
        });
        observeChanges();
        initialiseAnimations();
        return binding.getRoot();
    }

    /**
     * Called from the layout; defers to the activity's back dispatcher so registered back
     * callbacks still run.
     */
    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Returns null for a missing or short array, which leaves the chart empty. Otherwise the
     * background set goes first at index 0, then one set per day at x = i + 1, so day i ends up as
     * data set i + 1.
     */
    public BarData getGraphData(Float[] fuelScoreArray) {
        if (fuelScoreArray == null || fuelScoreArray.length < 7) return null;
        BarData barData = new BarData();
        barData.setBarWidth(0.5f);
        BarDataSet backgroundData = getBarBackground();
        barData.addDataSet(backgroundData);
        for (int i = 0; i < fuelScoreArray.length; i++) {
            BarDataSet barData1 = getBarData((i + 1), fuelScoreArray[i]);
            barData.addDataSet(barData1);
        }
        return barData;
    }

    /**
     * Each day is its own data set so it can carry its own colour. Scores above 80 are green,
     * above 50 yellow, otherwise red; for example 80 is yellow and 50 is red.
     */
    public BarDataSet getBarData(float position, Float fuelScore) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        barEntries.add(new BarEntry(position, fuelScore));
        int color;
        if (fuelScore > 80) {
            color = R.color.gtag_bargraph_green;
        } else if (fuelScore > 50) {
            color = R.color.gtag_bargraph_yellow;
        } else {
            color = R.color.gtag_bargraph_red;
        }
        // The label uses the float position, so day 3 is labelled "3.0 ::".
        BarDataSet set = new BarDataSet(barEntries, position + " ::");
        set.setDrawValues(false);
        set.setColor(mContext.getColor(color));
        set.setHighLightColor(mContext.getColor(R.color.black));
        set.setHighLightAlpha(100);
        return set;
    }

    /**
     * Installs barData and styles the chart. It must run after the data is ready, since the marker
     * reads the chart's current width.
     */
    private void setupBarChart(BarChart sleepScoreBarChart, BarData barData) {

        sleepScoreBarChart.setData(barData);
        sleepScoreBarChart.getAxisRight().setEnabled(false);
        sleepScoreBarChart.getLegend().setEnabled(false);
        sleepScoreBarChart.setPinchZoom(false);
        sleepScoreBarChart.setScaleEnabled(false);
        sleepScoreBarChart.setDoubleTapToZoomEnabled(false);
        sleepScoreBarChart.setExtraRightOffset(2f);
        sleepScoreBarChart.getDescription().setEnabled(false);
        sleepScoreBarChart.setFitBars(true);
        sleepScoreBarChart.setHighlightPerDragEnabled(true);
        /// marker view
        CustomMarkerView tempMarkerView = new CustomMarkerView(mContext, R.layout.custom_graph_marker_small);
        tempMarkerView.setChartWidth(sleepScoreBarChart.getWidth());
        sleepScoreBarChart.setMarkerView(tempMarkerView);
        // Returns the marker text as HTML showing the bar's value truncated to an int. Entries are
        // compared by reference, so only a move to a different entry object counts as a change;
        // the first entry shown sets the reference without vibrating.
        tempMarkerView.setSupplier((prevEntry, highlightList) -> {
            int y = (int) prevEntry.getY();
            // vibrate briefly whenever the marker moves to a different entry
            if (tempPrevEntry == null || tempPrevEntry != prevEntry) {
                if (tempPrevEntry != null) {
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                }
                tempPrevEntry = prevEntry;
            }
            return "<font color=#ffffff>" + y + "</font>";

        });
        XAxis sleepScoreBarChartXAxis = sleepScoreBarChart.getXAxis();
        sleepScoreBarChartXAxis.enableGridDashedLine(10f, 10f, 0f);
        sleepScoreBarChartXAxis.setGridColor(mContext.getColor(R.color.graph_dash_white));
        // An x range of 0..8 with nine forced labels puts one label on every integer, leaving
        // padding around the bars at x 1..7.
        sleepScoreBarChartXAxis.setAxisMinimum(0);
        sleepScoreBarChartXAxis.setAxisMaximum(8);
        sleepScoreBarChartXAxis.setPosition(XAxis.XAxisPosition.TOP);
        sleepScoreBarChartXAxis.setDrawAxisLine(false);
        sleepScoreBarChartXAxis.setDrawGridLines(false);
        sleepScoreBarChartXAxis.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "nunito_semi_bold.ttf"));
        sleepScoreBarChartXAxis.setTextColor(mContext.getColor(R.color.grey_dark));
        sleepScoreBarChartXAxis.setLabelCount(9, true);
        sleepScoreBarChartXAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Each integer position is turned into a day label by TimeUtils.
                return TimeUtils.getXAxisDaysForBarGraph((int) value);
            }
        });
        YAxis lineChartYAxis = sleepScoreBarChart.getAxisLeft();
        lineChartYAxis.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "nunito_semi_bold.ttf"));
        lineChartYAxis.setTextColor(mContext.getColor(R.color.grey_dark));
        lineChartYAxis.setAxisMinimum(0f);
        sleepScoreBarChart.getAxisRight().setAxisMinimum(0f);
        // A maximum of 102 leaves room above the background bars, which are drawn at 100.
        lineChartYAxis.setAxisMaximum(102f);
        sleepScoreBarChart.getAxisRight().setAxisMaximum(102f);
        lineChartYAxis.setLabelCount(2);
        lineChartYAxis.setGranularity(10f);
        lineChartYAxis.enableGridDashedLine(10f, 10f, 0f);
        lineChartYAxis.setDrawGridLines(false);
        lineChartYAxis.setGridColor(mContext.getColor(R.color.graph_dash_white));
        lineChartYAxis.setDrawAxisLine(false);
    }

    /**
     * Null switches the view model to its no-data state. Otherwise, for each of timing, priming
     * and stability, it publishes the display score, the raw value and the signed change from
     * previousScores[selectedIndex]. When selectedIndex is -1, the change is measured against a
     * new empty model. previousScores must already be filled by the observer.
     */
    public void setIndividualScores(@Nullable FuelScoreModel fuelScoreModel) {
        if (fuelScoreModel == null) {
            viewModel.setForNoData();
        } else {
            int timingScore = FuelScoreModel.getTimingScoreForDisplay(fuelScoreModel.timingScore);
            FuelScoreModel prevScore = new FuelScoreModel();
            if (selectedIndex > -1) {
                prevScore = previousScores[selectedIndex];
            }
            viewModel.timingValueString.setValue(String.valueOf(fuelScoreModel.timingScore));
            // Example: timing 72 against a previous 65 yields "+7", 60 yields "-5", and equal
            // values yield "0"; priming and stability below follow the same rule.
            int valueDifference = fuelScoreModel.timingScore - prevScore.timingScore;
            String toSend;
            if (valueDifference == 0) {
                toSend = "0";
            } else {
                if (valueDifference > 0) {
                    toSend = "+" + valueDifference;
                } else {
                    toSend = String.valueOf(valueDifference);
                }
            }
            viewModel.timingValueIncrementString.setValue(toSend);
            viewModel.timingScoreString.setValue(String.valueOf(timingScore));
            viewModel.timingScoreValue.setValue(timingScore);

            int primingScore = FuelScoreModel.getPrimingScoreForDisplay(fuelScoreModel.primingScore);
            viewModel.primingValueString.setValue(String.valueOf(fuelScoreModel.primingScore));
            valueDifference = fuelScoreModel.primingScore - prevScore.primingScore;
            if (valueDifference == 0) {
                toSend = "0";
            } else {
                if (valueDifference > 0) {
                    toSend = "+" + valueDifference;
                } else {
                    toSend = String.valueOf(valueDifference);
                }
            }
            viewModel.primingValueIncrementString.setValue(toSend);
            viewModel.primingScoreString.setValue(String.valueOf(primingScore));
            viewModel.primingScoreValue.setValue(primingScore);

            int stabilityScore = FuelScoreModel.getStabilityScoreForDisplay(fuelScoreModel.stabilityScore);
            viewModel.stabilityValueString.setValue(String.valueOf(fuelScoreModel.stabilityScore));
            valueDifference = fuelScoreModel.stabilityScore - prevScore.stabilityScore;
            if(valueDifference == 0){
                toSend =  "0";
            } else {
                 if(valueDifference > 0) {
                     toSend = "+" + valueDifference;
                 } else {
                     toSend = String.valueOf(valueDifference);
                 }
            }
            viewModel.stabilityValueIncrementString.setValue(toSend);
            viewModel.stabilityScoreString.setValue(String.valueOf(stabilityScore));
            viewModel.stabilityScoreValue.setValue(stabilityScore);
            // Runs after all three scores are set, so colour selection sees the final values.
            viewModel.setColors();
        }
    }

    public void observeChanges() {
        // Each new date range replaces the Room query. The old query's observers are removed
        // first, so a stale range cannot overwrite the chart.
        viewModel.activityScore.observe(getViewLifecycleOwner(), activityScoreState -> {
            if (fuelScoreLogsLiveData != null) {
                fuelScoreLogsLiveData.removeObservers(getViewLifecycleOwner());
            }
            // The range starts one day before startDate, so the first day of the week has a
            // previous day to compare against.
            LiveData<List<FoodLogSimpleFuelScoreJoined>> highly = roomRepository.fetchDetailedFoodLogSimpleJoinedWithFuelScoreForDateRange(TimeUtils.getStartOfDate(getPreviousDay(activityScoreState.startDate)), TimeUtils.getEndOfDate(activityScoreState.endDate));
            fuelScoreLogsLiveData = highly;
            highly.observe(getViewLifecycleOwner(), highlyReactiveFuelScoreComponentRoomEntities -> {
                List<FuelScoreModel> newFuelScores = new ArrayList<>();
                List<List<FoodLogSimpleFuelScoreJoined>> dayWiseLists = new ArrayList<>();
                Float[] fuelScoreArrayForGraph = new Float[7];
                fuelScoreArrayForGraph[0] = 0f;
                fuelScoreArrayForGraph[1] = 0f;
                fuelScoreArrayForGraph[2] = 0f;
                fuelScoreArrayForGraph[3] = 0f;
                fuelScoreArrayForGraph[4] = 0f;
                fuelScoreArrayForGraph[5] = 0f;
                fuelScoreArrayForGraph[6] = 0f;
                boolean hasData = false;
                for (int i = 0; i < individualScores.length; i++) {
                    individualScores[i] = null;
                    previousScores[i] = new FuelScoreModel();
                }
                // Eight buckets: bucket 0 is the day before startDate, and buckets 1..7 are the
                // seven chart days.
                for (int i = 0; i < 7 + 1; i++) {
                    dayWiseLists.add(new ArrayList<>());
                }
                for (FoodLogSimpleFuelScoreJoined fuelScoreComponentRoomEntity : highlyReactiveFuelScoreComponentRoomEntities) {
                    // Rows missing either joined half are skipped and do not count as data.
                    if (fuelScoreComponentRoomEntity.fuelScoreLog != null && fuelScoreComponentRoomEntity.foodLogSimple != null) {
                        // Example: a log two days after startDate gets index 3, which becomes
                        // chart day 2 below. Indexes at or beyond 8 are dropped, but their rows
                        // still set hasData.
                        int index = TimeUtils.getDifferenceInDays(TimeUtils.getStartOfDate(fuelScoreComponentRoomEntity.foodLogSimple.logTime), activityScoreState.startDate) + 1;
                        if (index < dayWiseLists.size()) {
                            dayWiseLists.get(index).add(fuelScoreComponentRoomEntity);
                        }
                        if (!hasData) hasData = true;
                    }
                }
                // With no usable rows, selection and the preset-date flag are cleared and the
                // chart shows its no-data text.
                if (!hasData) {
                    isUserSelectedDate = false;
                    binding.sleepTimeBarChartView.setData(null);
                    selectedIndex = -1;
                    setIndividualScores(null);
                    binding.sleepTimeBarChartView.invalidate();
                } else {
                    for (int i = 0; i < dayWiseLists.size(); i++) {
                        if (!dayWiseLists.get(i).isEmpty()) {
                            // Each non-empty bucket is collapsed into one model; empty buckets
                            // stay null, so positions still line up with days.
                            newFuelScores.add(FuelScoreModel.summarizeAndCreateFuelScoreModel(dayWiseLists.get(i)));
                        } else {
                            newFuelScores.add(null);
                        }
                    }
                    for (int i = 0; i < newFuelScores.size(); i++) {
                        if (newFuelScores.get(i) == null) {
                            continue;
                        }
                        // Bucket i becomes the previous day for chart day i. For example, bucket 0
                        // serves as the comparison for chart day 0, and bucket 7 is never anyone's
                        // previous day.
                        if (i < 7) {
                            previousScores[i] = newFuelScores.get(i);
                        }
                        // Bucket i is chart day i-1, so bucket 0 reaches only previousScores and
                        // never the graph.
                        if (i > 0) {
                            fuelScoreArrayForGraph[i - 1] = fuelScoreArrayForGraph[i - 1] + newFuelScores.get(i).totalScore;
                            individualScores[i - 1] = newFuelScores.get(i);
                        }
                    }
                    int selectedIndexForPreviousWeeks = 0;
                    // A preset date wins once, then the flag is cleared so later updates fall back
                    // to the latest day.
                    if (isUserSelectedDate) {
                        selectedIndexForPreviousWeeks = selectedIndex;
                        selectedIndex = -1;
                        isUserSelectedDate = false;
                    } else {
                        // Searches from the last day backwards for the latest day with a positive
                        // score, keeping 0 when none has one.
                        for (int i = individualScores.length - 1; i >= 0; i--) {
                            if (fuelScoreArrayForGraph[i] > 0) {
                                selectedIndexForPreviousWeeks = i;
                                break;
                            }
                        }
                    }
                    BarChart barChart = binding.sleepTimeBarChartView;
                    setupBarChart(barChart, getGraphData(fuelScoreArrayForGraph));
                    // Resetting to -1 keeps the listener's same-index check from treating the
                    // target day as already selected. For example, target 2 highlights x 5 on data
                    // set 3.
                    selectedIndex = -1;
                    barChart.highlightValue(selectedIndexForPreviousWeeks * 2 + 1, selectedIndexForPreviousWeeks + 1);
                    barChart.invalidate();
                }
            });
        });
    }

    /**
     * Type 1, 2 or 3 opens the timing, priming or stability card with a shared-element transition
     * from that panel's views; any other type does nothing. With no selected day's data, the card
     * opens without "dataForCard".
     */
    public void showExpandDialog(int type) {
        FuelScoreModel comparisonItem = null;
        FuelScoreModel selectedItem = null;
        if (selectedIndex > -1) {
            comparisonItem = previousScores[selectedIndex];
        }
        if (selectedIndex > -1) {
            selectedItem = individualScores[selectedIndex];
        }
        int comparison_to_send;
        if (type == 1) {
            Intent intent = new Intent(mContext, CardViewDialogGtagActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("popup_type", 2);
            Pair<View, String> p1 = Pair.create(binding.activeTimeHolder, "transition1");
            Pair<View, String> p2 = Pair.create(binding.tvTitleGlucose, "transition2");
            Pair<View, String> p3 = Pair.create(binding.clProgress, "transition3");
            if (selectedItem == null) {
                // mContext comes from requireActivity in onCreate, so the Activity cast holds.
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) mContext, p1, p2, p3);
                mContext.startActivity(intent, options.toBundle());
                return;
            }
            int main_to_send = FuelScoreModel.getTimingScoreForDisplay(selectedItem.timingScore);
            comparison_to_send = 0;
            if (comparisonItem != null) {
                // The change is the raw score difference from the previous day, for example 72 -
                // 65 = 7, and stays 0 when there is no previous day.
                comparison_to_send = selectedItem.timingScore - comparisonItem.timingScore;
            }
            intent.putExtra("dataForCard", new GlucoseScorePopUpModel(main_to_send, selectedItem.timingScore, comparison_to_send));
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) mContext, p1, p2, p3);
            mContext.startActivity(intent, options.toBundle());
        } else if (type == 2) {
            Intent intent = new Intent(mContext, CardViewDialogGtagActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("popup_type", 2);
            Pair<View, String> p1 = Pair.create(binding.activeTimeHolder2, "transition1");
            Pair<View, String> p2 = Pair.create(binding.tvTitleGlucose2, "transition2");
            Pair<View, String> p3 = Pair.create(binding.clProgress2, "transition3");
            if (selectedItem == null) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) mContext, p1, p2, p3);
                mContext.startActivity(intent, options.toBundle());
                return;
            }
            int main_to_send = FuelScoreModel.getPrimingScoreForDisplay(selectedItem.primingScore);
            comparison_to_send = 0;
            if (comparisonItem != null) {
                comparison_to_send = selectedItem.primingScore - comparisonItem.primingScore;
            }
            intent.putExtra("dataForCard", new GlucoseScorePopUpModel(main_to_send, selectedItem.primingScore, comparison_to_send));
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) mContext, p1, p2, p3);
            mContext.startActivity(intent, options.toBundle());
        } else if (type == 3) {
            Intent intent = new Intent(mContext, CardViewDialogGtagActivity.class);
            intent.putExtra("type", 3);
            intent.putExtra("popup_type", 2);
            Pair<View, String> p1 = Pair.create(binding.activeTimeHolder3, "transition1");
            Pair<View, String> p2 = Pair.create(binding.tvTitleGlucose3, "transition2");
            Pair<View, String> p3 = Pair.create(binding.clProgress3, "transition3");
            if (selectedItem == null) {
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) mContext, p1, p2, p3);
                mContext.startActivity(intent, options.toBundle());
                return;
            }
            int main_to_send = FuelScoreModel.getStabilityScoreForDisplay(selectedItem.stabilityScore);
            comparison_to_send = 0;
            if (comparisonItem != null) {
                comparison_to_send = selectedItem.stabilityScore - comparisonItem.stabilityScore;
            }
            intent.putExtra("dataForCard", new GlucoseScorePopUpModel(main_to_send, selectedItem.stabilityScore, comparison_to_send));
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) mContext, p1, p2, p3);
            mContext.startActivity(intent, options.toBundle());
        }
    }

    /**
     * Calendar arithmetic carries across month and year boundaries, so the first of a month
     * becomes the last day of the previous month.
     */
    private static Date getPreviousDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTime();
    }

    private void initialiseAnimations() {
        // rotate1 turns 0 to 90 degrees about the view's centre; with fill-after set, the view
        // keeps its end angle after 400 ms. rotate2 reverses it.
        rotate1 = new RotateAnimation(0f, 90f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate1.setDuration(400L);
        rotate1.setFillAfter(true);
        rotate1.setInterpolator(new LinearInterpolator());
        rotate2 = new RotateAnimation(90f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate2.setDuration(400L);
        rotate2.setInterpolator(new LinearInterpolator());
        rotate2.setFillAfter(true);
    }

    /**
     * Seven grey bars at height 100 under the day bars at x 1..7. Their highlighting is disabled,
     * so taps resolve to the day data sets.
     */
    private BarDataSet getBarBackground() {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for (int i = 1; i < 8; i++) {
            barEntries.add(new BarEntry(i, 100));
        }
        BarDataSet set = new BarDataSet(barEntries, "background bar ::");
        set.setDrawValues(false);
        set.setColor(mContext.getColor(R.color.gtag_bargraph_background));
        set.setHighlightEnabled(false);
        return set;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs time spent on this screen under the name "fuel_score_screen" each time it resumes.
        FireBaseUtils.logScreenTime(mContext, this, "fuel_score_screen");
    }
}
