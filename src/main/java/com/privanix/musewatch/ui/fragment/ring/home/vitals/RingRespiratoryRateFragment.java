/*
 * Shows a vitals chart for one day, week or month on a single combined chart view, with a list of
 * range rows that pick which series is charted. onCreate captures the activity context and
 * repository, and onCreateView then builds the binding, view model, tab listener and first chart,
 * so the two must run in that order. A range-row tap sets selectedType, and makeEntriesForGraph
 * uses it to pick one list from heartRateData and turn its buckets into candles for loadChart. A
 * tab change moves the view model to the Day, Week or Month view and redraws the chart.
 */
package com.privanix.musewatch.ui.fragment.ring.home.vitals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.charts.charts.RoundedCombinedChart;
import com.privanix.charts.components.AxisBase;
import com.privanix.charts.components.XAxis;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.CandleData;
import com.privanix.charts.data.CandleDataSet;
import com.privanix.charts.data.CandleEntry;
import com.privanix.charts.data.CombinedData;
import com.privanix.charts.data.Entry;
import com.privanix.charts.data.LineData;
import com.privanix.charts.data.LineDataSet;
import com.privanix.charts.formatter.IAxisValueFormatter;
import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.home.RingHeartRateRangesAdapter;
import com.privanix.musewatch.databinding.FragmentRingVitalsRespiratoryRateBinding;
import com.privanix.musewatch.enums.ring.GraphViewMode;
import com.privanix.musewatch.enums.ring.home.RingHeartRateRangeType;
import com.privanix.musewatch.models.ring.health.MaxMinAverage;
import com.privanix.musewatch.models.ring.home.RingHeartRateRangesModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class RingRespiratoryRateFragment extends Fragment {

    String TAG = "RingHeartRateFragment";
    private FragmentRingVitalsRespiratoryRateBinding binding;
    Context context;
    String deviceSerialID;
    RoomRepository roomRepository;
    HeartRateViewModel viewModel;
    NavController navController;
    /**
     * Series of buckets keyed by "TOTAL", "WALK", "SLEEP" or "WORKOUT"; makeEntriesForGraph reads
     * one list, and each bucket's index in it becomes its x position on the chart.
     */
    HashMap<String, ArrayList<MaxMinAverage>> heartRateData = new HashMap<>();
    Entry tempPrevEntry;
    /**
     * Null means no range row is selected, and makeEntriesForGraph then falls back to the "TOTAL"
     * series; only the range-row click handler sets this field.
     */
    RingHeartRateRangeType selectedType = null;
    Vibrator mVibrator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once from the hosting activity; onCreateView and both chart loaders read
        // colours, fonts and the vibrator through it, and onCreate runs before onCreateView, so it
        // is set in time.
        context = requireActivity();
        // The repository is initialised with the activity before getInstance is called below, so
        // the singleton exists when it is fetched.
        RoomRepository.init(getActivity());
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstance();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRingVitalsRespiratoryRateBinding.inflate(inflater, container, false);
        // The view model is scoped to this fragment, and shouldFetchFromDB is set to true again on
        // every view creation.
        viewModel = new ViewModelProvider(RingRespiratoryRateFragment.this).get(HeartRateViewModel.class);
        viewModel.shouldFetchFromDB = true;
        binding.setViewModel(viewModel);
        binding.setFragment(this);
        // The view lifecycle owner stops binding observers when the view is destroyed, even if the
        // fragment instance is still alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        mVibrator = VibrationUtils.getVibrator(context);
        Bundle bundle = getArguments();
        // Arguments are optional; without them deviceSerialID stays null, selectedDate keeps its
        // current value and setStateDate is not called.
        if (bundle != null) {
            // A missing key gives null, while a value stored under this key that is not a Date
            // would throw ClassCastException at this cast.
            viewModel.selectedDate = (java.util.Date) bundle.getSerializable("selectedDate");
            deviceSerialID = bundle.getString("deviceSerialID");
            // Runs after selectedDate is assigned, so it starts from the date passed in the
            // arguments.
            viewModel.setStateDate();
        }
        // TabLayout does not call onTabSelected for the tab that is already selected, so the
        // initial Day view is drawn directly by the next call.
        tabChanges();
        loadDummyChart();
        return binding.getRoot();
    }

    /**
     * Builds the range rows in a fixed order: resting, sleep, walking, workout. A value of zero or
     * below hides a row, and a pair needs both bounds positive, so sMin=12 with sMax=0 hides the
     * sleep row.
     */
    void loadRanges(int rhr, int sMin, int sMax, int wMin, int wMax, int wkMin, int wkMax) {
        List<RingHeartRateRangesModel> rangesModels = new ArrayList<>();
        if (rhr > 0) {
            rangesModels.add(new RingHeartRateRangesModel(RingHeartRateRangeType.RESTING_HEART_RATE, rhr));
        }
        if (sMin > 0 && sMax > 0) {
            rangesModels.add(new RingHeartRateRangesModel(RingHeartRateRangeType.SLEEP_HEART_RATE, sMin, sMax));
        }
        if (wMin > 0 && wMax > 0) {
            rangesModels.add(new RingHeartRateRangesModel(RingHeartRateRangeType.WALKING_HEART_RATE, wMin, wMax));
        }
        if (wkMin > 0 && wkMax > 0) {
            rangesModels.add(new RingHeartRateRangesModel(RingHeartRateRangeType.WORKOUT_HEART_RATE, wkMin, wkMax));
        }
        RingHeartRateRangesAdapter adapter = new RingHeartRateRangesAdapter(rangesModels);
        // Toggles the tapped row and clears every row of another type, so at most one row is
        // selected. Tapping the selected row again clears it, selectedType becomes null and the
        // graph returns to "TOTAL".
        adapter.setClicker((ringHeartRateRangesModel) -> {
            ringHeartRateRangesModel.isSelected = !ringHeartRateRangesModel.isSelected;
            for (RingHeartRateRangesModel model : adapter.items) {
                if (ringHeartRateRangesModel.type != model.type) {
                    model.isSelected = false;
                }
            }
            // A full refresh, because one tap can change two rows: the one switched on and the one
            // switched off.
            adapter.notifyDataSetChanged();
            selectedType = ringHeartRateRangesModel.isSelected ? ringHeartRateRangesModel.type : null;
            makeEntriesForGraph();
        });
        binding.recyRanges.setAdapter(adapter);
    }

    void tabChanges() {
        binding.tlTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 maps to Day and 1 to Week; any other position falls through to Month.
                int position = tab.getPosition();
                if (position == 0) {
                    viewModel.selectGraphHead(GraphViewMode.Day);
                } else if (position == 1) {
                    viewModel.selectGraphHead(GraphViewMode.Week);
                } else {
                    viewModel.selectGraphHead(GraphViewMode.Month);
                }
                // The Day tab uses the candle loader and Week and Month use the line loader, after
                // the view model has switched modes.
                if (position != 0) {
                    loadLineDummyChart();
                } else {
                    loadDummyChart();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    void loadHeartRateData(Date sDate, Date eDate, GraphViewMode graphViewMode) {
    }

    /**
     * Any other selection, including RESTING_HEART_RATE or null, reads "TOTAL". A missing key
     * gives null data, an empty candle list and the no-data state in loadChart.
     */
    void makeEntriesForGraph() {
        ArrayList<MaxMinAverage> data;

        if (selectedType == RingHeartRateRangeType.WALKING_HEART_RATE) {
            data = heartRateData.get("WALK");
        } else if (selectedType == RingHeartRateRangeType.SLEEP_HEART_RATE) {
            data = heartRateData.get("SLEEP");
        } else if (selectedType == RingHeartRateRangeType.WORKOUT_HEART_RATE) {
            data = heartRateData.get("WORKOUT");
        } else {
            data = heartRateData.get("TOTAL");
        }
        int xAxisCount = 0;
        // Sentinel bounds: the first bucket with count above zero replaces both. When no bucket
        // qualifies they stay at 1000 and 0, but loadChart then takes the empty branch and never
        // uses them.
        float minY = 1000;
        float maxY = 0;
        List<CandleEntry> barData = new ArrayList<>();
        ArrayList<Entry> lineData = new ArrayList<>();
        if (data != null) {
            // The count includes empty buckets, so x positions stay tied to the bucket index. For
            // example, 24 buckets with readings only at 3 and 4 give two candles at x=3 and x=4
            // and an axis sized for 24.
            xAxisCount = data.size();
            for (int i = 0; i < data.size(); i++) {
                MaxMinAverage entry = data.get(i);
                // Buckets with no readings get no candle and leave a gap at their index instead of
                // shifting later candles left.
                if (entry.count > 0) {
                    // Open is set to min and close to max, which is the case that the increasing
                    // colour and fill set in loadChart apply to.
                    barData.add(new CandleEntry(i, (float) entry.min, (float) entry.max, (float) entry.min, (float) entry.max));
                    minY = (float) Math.min(entry.min, minY);
                    maxY = (float) Math.max(entry.max, maxY);

                }
            }
        }

        // lineData is passed empty from here, so loadChart skips its line branch and draws candles
        // only.
        loadChart(barData, lineData, minY, maxY, xAxisCount);
    }

    void loadChart(List<CandleEntry> barData, List<Entry> lineData, float minY, float maxY, int xAxisCount) {

        // The no-data state clears the chart, hides the unit label and styles the placeholder text
        // in the theme colour and font.
        if (barData.isEmpty()) {
            binding.chartCandle.setData(null);
            binding.chartCandle.setNoDataText("No Data Available");
            binding.tvGraphUnit.setVisibility(View.GONE);
            binding.chartCandle.setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));
            binding.chartCandle.setNoDataTextColor(context.getColor(R.color.ring_vitals_respiratory_rate));
            binding.chartCandle.invalidate();
        } else {
            binding.tvGraphUnit.setVisibility(View.VISIBLE);
            CandleDataSet candleDataSet = new CandleDataSet(barData, "heartRateData");
            candleDataSet.setValueTextColor(Color.WHITE);
            candleDataSet.setDrawValues(false);
            candleDataSet.setHighlightEnabled(false);
            candleDataSet.setColors(new int[]{context.getColor(R.color.white_shadow)});
            candleDataSet.setDrawIcons(false);
            candleDataSet.setFormLineWidth(5f);
            candleDataSet.setHighLightColor(context.getColor(R.color.white));
            candleDataSet.setHighlightEnabled(false);
            // Bar space narrows each candle body within its one-unit x slot.
            candleDataSet.setBarSpace(0.32f);
            candleDataSet.setIncreasingColor(context.getColor(R.color.ring_vitals_respiratory_rate));
            candleDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
            CandleData candleData = new CandleData(candleDataSet);
            CombinedData combinedData = new CombinedData();
            combinedData.setData(candleData);
            // The line series is added to the combined data only when points exist, so an empty
            // list leaves just the candle series.
            if (!lineData.isEmpty()) {
                LineDataSet lineSet = new LineDataSet(lineData, "Activity");
                lineSet.setColor(context.getColor(R.color.white));
                lineSet.setCircleColor(context.getColor(R.color.white));
                lineSet.setCircleHoleColor(context.getColor(R.color.white));
                lineSet.setCircleHoleRadius(1f);
                lineSet.setCircleRadius(3f);
                lineSet.setLineWidth(2f);
                lineSet.setDrawValues(false);
                lineSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                lineSet.setCubicIntensity(0.05f);
                LineData combine = new LineData();
                combine.addDataSet(lineSet);
                combine.setHighlightEnabled(false);
                combinedData.setData(combine);
            }

            binding.chartCandle.setData(combinedData);
            // Candles are drawn first and the line second, so the line stays on top.
            binding.chartCandle.setDrawOrder(new RoundedCombinedChart.DrawOrder[]{RoundedCombinedChart.DrawOrder.CANDLE, RoundedCombinedChart.DrawOrder.LINE});
            binding.chartCandle.getLegend().setEnabled(false);
            binding.chartCandle.setScaleEnabled(false);
            binding.chartCandle.getDescription().setEnabled(false);
            binding.chartCandle.getAxisLeft().setEnabled(false);
            YAxis yAxis = binding.chartCandle.getAxisRight();
            yAxis.setDrawLabels(true);
            yAxis.setDrawGridLines(true);
            yAxis.setDrawAxisLine(false);
            // Both the left and right axes are padded by 10 on each side, so a min of 12 and a max
            // of 20 give a visible range of 2 to 30.
            binding.chartCandle.getAxisLeft().setAxisMinimum(minY - 10f);
            binding.chartCandle.getAxisLeft().setAxisMaximum(maxY + 10f);
            yAxis.setAxisMinimum(minY - 10f);
            yAxis.setAxisMaximum(maxY + 10f);
            yAxis.setTextColor(context.getColor(R.color.white));
            yAxis.setTypeface(ResourcesCompat.getFont(context, R.font.nunito_semi_bold));
            XAxis xAxis = binding.chartCandle.getXAxis();
            xAxis.setDrawLabels(true);
            xAxis.setDrawAxisLine(false);
            xAxis.setDrawGridLines(true);
            xAxis.enableGridDashedLine(10f, 10f, 0f);
            xAxis.setGridColor(context.getColor(R.color.white_shadow));
            // The x range runs from -0.5 up to xAxisCount, so the candle at x=0 is not cut at the
            // left edge; for 24 buckets the axis spans -0.5 to 24.
            xAxis.setAxisMaximum(xAxisCount);
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(context.getColor(R.color.white));
            xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.nunito_semi_bold));
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    try {
                        if (xAxisCount == 24) {
                            return TimeUtils.formatHourForGraph((int) value);
                        } else if (xAxisCount == 7) {
                            return TimeUtils.getWeekDayName((int) value);
                        } else {
                            return "" + (int) value;
                        }
                    } catch (Exception e) {
                        return "";
                    }
                }
            });
            binding.chartCandle.invalidate();
        }

    }

    /**
     * Uses the same axis setup as loadChart but draws a single line series and no candles. Its
     * empty branch neither hides tvGraphUnit nor sets the placeholder font.
     */
    void loadLineChart(List<Entry> lineData, float minY, float maxY, int xAxisCount) {

        if (lineData.isEmpty()) {
            binding.chartCandle.setData(null);
            binding.chartCandle.setNoDataText("No Data Available");
            binding.chartCandle.setNoDataTextColor(context.getColor(R.color.ring_vitals_respiratory_rate));
            binding.chartCandle.invalidate();
        } else {
            CombinedData combinedData = new CombinedData();
            LineDataSet lineSet = new LineDataSet(lineData, "Activity");
            // The line uses the theme colour, and the white circles with theme-coloured holes mark
            // each point.
            lineSet.setColor(context.getColor(R.color.ring_vitals_respiratory_rate));
            lineSet.setCircleColor(context.getColor(R.color.white));
            lineSet.setCircleHoleColor(context.getColor(R.color.ring_vitals_respiratory_rate));
            lineSet.setCircleHoleRadius(2f);
            lineSet.setCircleRadius(3f);
            lineSet.setLineWidth(2f);
            lineSet.setDrawValues(false);
            // Linear mode joins the points with straight segments.
            lineSet.setMode(LineDataSet.Mode.LINEAR);
            lineSet.setCubicIntensity(0.05f);
            LineData combine = new LineData();
            combine.addDataSet(lineSet);
            combine.setHighlightEnabled(false);
            combinedData.setData(combine);
            binding.chartCandle.setData(combinedData);
            // The draw order is set the same as for candles, although only a line series is
            // present here.
            binding.chartCandle.setDrawOrder(new RoundedCombinedChart.DrawOrder[]{RoundedCombinedChart.DrawOrder.CANDLE, RoundedCombinedChart.DrawOrder.LINE});
            binding.chartCandle.getLegend().setEnabled(false);
            binding.chartCandle.setScaleEnabled(false);
            binding.chartCandle.getDescription().setEnabled(false);
            binding.chartCandle.getAxisLeft().setEnabled(false);
            YAxis yAxis = binding.chartCandle.getAxisRight();
            yAxis.setDrawLabels(true);
            yAxis.setDrawGridLines(true);
            yAxis.setDrawAxisLine(false);
            // The same 10-unit padding applies here, so a caller must pass real bounds; for
            // example, 14 and 18 give a range of 4 to 28.
            binding.chartCandle.getAxisLeft().setAxisMinimum(minY - 10f);
            binding.chartCandle.getAxisLeft().setAxisMaximum(maxY + 10f);
            yAxis.setAxisMinimum(minY - 10f);
            yAxis.setAxisMaximum(maxY + 10f);
            yAxis.setTextColor(context.getColor(R.color.white));
            yAxis.setTypeface(ResourcesCompat.getFont(context, R.font.nunito_semi_bold));
            XAxis xAxis = binding.chartCandle.getXAxis();
            xAxis.setDrawLabels(true);
            xAxis.setDrawAxisLine(false);
            xAxis.setDrawGridLines(true);
            xAxis.enableGridDashedLine(10f, 10f, 0f);
            xAxis.setGridColor(context.getColor(R.color.white_shadow));
            xAxis.setAxisMaximum(xAxisCount);
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(context.getColor(R.color.white));
            xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.nunito_semi_bold));
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    try {
                        // Same count-based labels as loadChart: 24 gives hours, 7 gives weekdays,
                        // anything else gives the integer index, and a failure gives a blank
                        // label.
                        if (xAxisCount == 24) {
                            return TimeUtils.formatHourForGraph((int) value);
                        } else if (xAxisCount == 7) {
                            return TimeUtils.getWeekDayName((int) value);
                        } else {
                            return "" + (int) value;
                        }
                    } catch (Exception e) {
                        return "";
                    }
                }
            });
            binding.chartCandle.invalidate();
        }

    }

    /**
     * Goes through the dispatcher, so any registered back callbacks run first; only when none
     * handle it does the activity's default back action happen.
     */
    public void backPressed() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private void loadDummyChart() {
    }

    private void loadLineDummyChart() {
    }
}
