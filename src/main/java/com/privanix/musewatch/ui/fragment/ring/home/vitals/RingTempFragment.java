/*
 * Shows a ranged chart for a chosen date and device, with a day view and week or month views
 * picked through tabs, and lets the user filter the plotted series by tapping a row in a list of
 * ranges. onCreate gets the repository and navigation controller, and onCreateView binds the
 * layout to a fragment-scoped HeartRateViewModel and reads the date and device serial from the
 * arguments. A tab selection forwards a GraphViewMode to the view model. A range tap records
 * selectedType, after which makeEntriesForGraph picks the matching list from heartRateData and
 * loadChart turns it into vertical bars in the single chart view. loadLineChart draws a plain line
 * into that same view, and all drawing goes through binding, which is cleared when the view is
 * destroyed.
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
import com.privanix.musewatch.databinding.FragmentRingVitalsTemperatureBinding;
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

public class RingTempFragment extends Fragment {

    private FragmentRingVitalsTemperatureBinding binding;
    /**
     * Buckets read by makeEntriesForGraph under the keys "WALK", "SLEEP", "WORKOUT" and "TOTAL". A
     * key with no entry yields null, which ends in the empty-chart state.
     */
    HashMap<String, ArrayList<MaxMinAverage>> heartRateData = new HashMap<>();

    RoomRepository roomRepository;
    NavController navController;
    Context context;
    Vibrator mVibrator;
    String TAG = "RingHeartRateFragment";
    /**
     * Null means no range row is selected. makeEntriesForGraph treats null, and also
     * RESTING_HEART_RATE, as a request for the "TOTAL" list.
     */
    RingHeartRateRangeType selectedType = null;
    Entry tempPrevEntry;
    /**
     * Filled only from the fragment arguments, so it stays null when no bundle or no
     * "deviceSerialID" key is passed.
     */
    String deviceSerialID;
    HeartRateViewModel viewModel;

    /**
     * requireActivity throws if the fragment is not attached yet. The repository is initialised
     * with the activity before getInstance is read, and that order is kept here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        RoomRepository.init(getActivity());
        // findNavController throws IllegalStateException unless this fragment sits inside a
        // NavHostFragment hierarchy.
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRingVitalsTemperatureBinding.inflate(inflater, container, false);
        // Scoping the provider to this fragment keeps one view model per fragment instance across
        // configuration changes, not shared with sibling fragments.
        viewModel = new ViewModelProvider(this).get(HeartRateViewModel.class);
        viewModel.shouldFetchFromDB = true;
        binding.setViewModel(viewModel);
        binding.setFragment(this);
        // The view lifecycle, rather than the fragment's, is used so bound LiveData stops updating
        // once onDestroyView runs.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        mVibrator = VibrationUtils.getVibrator(context);
        Bundle bundle = getArguments();
        // Without arguments, selectedDate keeps whatever the view model already held, and
        // setStateDate is skipped.
        if (bundle != null) {
            viewModel.selectedDate = (Date) bundle.getSerializable("selectedDate");
            deviceSerialID = bundle.getString("deviceSerialID");
            // Runs after selectedDate is assigned so it works from the date just passed in.
            viewModel.setStateDate();
        }
        // The listener is registered before the first chart load, so only later tab selections
        // trigger the tab branch; the initial day chart comes from the call below.
        tabChanges();
        loadDummyChart();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, binding is null, so loadChart, loadLineChart and the range click handler
        // must only run while the view exists.
        binding = null;
    }

    /**
     * Builds the range rows and skips any value that is zero or negative. The resting row needs
     * only rhr, while each other row needs both bounds positive. For example, loadRanges(60, 0,
     * 58, 70, 95, 0, 0) yields a resting row and a walking row only, because sleepMin and
     * workoutMin are 0.
     */
    void loadRanges(int rhr, int sleepMin, int sleepMax, int walkMin, int walkMax, int workoutMin, int workoutMax) {
        List<RingHeartRateRangesModel> list = new ArrayList<>();
        if (rhr > 0) {
            list.add(new RingHeartRateRangesModel(RingHeartRateRangeType.RESTING_HEART_RATE, rhr));
        }
        if (sleepMin > 0 && sleepMax > 0) {
            list.add(new RingHeartRateRangesModel(RingHeartRateRangeType.SLEEP_HEART_RATE, sleepMin, sleepMax));
        }
        if (walkMin > 0 && walkMax > 0) {
            list.add(new RingHeartRateRangesModel(RingHeartRateRangeType.WALKING_HEART_RATE, walkMin, walkMax));
        }
        if (workoutMin > 0 && workoutMax > 0) {
            list.add(new RingHeartRateRangesModel(RingHeartRateRangeType.WORKOUT_HEART_RATE, workoutMin, workoutMax));
        }
        RingHeartRateRangesAdapter adapter = new RingHeartRateRangesAdapter(list);
        // Toggles the tapped row and clears every row of another type, so at most one row stays
        // selected. selectedType then follows the tapped row, or becomes null when it was
        // deselected, and the chart is rebuilt. Tapping an already selected walking row clears it
        // and falls back to the "TOTAL" data.
        adapter.setClicker(model -> {
            model.isSelected = !model.isSelected;
            for (RingHeartRateRangesModel item : adapter.items) {
                if (model.type != item.type) {
                    item.isSelected = false;
                }
            }
            adapter.notifyDataSetChanged();
            selectedType = model.isSelected ? model.type : null;
            makeEntriesForGraph();
        });
        binding.recyRanges.setAdapter(adapter);
    }

    /**
     * Tab position 0 maps to Day, 1 to Week and any other position to Month. The day view reloads
     * through loadDummyChart and the other two through loadLineDummyChart.
     */
    void tabChanges() {
        binding.tlTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int p = tab.getPosition();
                if (p == 0) {
                    viewModel.selectGraphHead(GraphViewMode.Day);
                } else if (p == 1) {
                    viewModel.selectGraphHead(GraphViewMode.Week);
                } else {
                    viewModel.selectGraphHead(GraphViewMode.Month);
                }
                if (p != 0) {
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

    /**
     * Turns the selected bucket list into one bar per bucket whose count is above zero. The bucket
     * index is used as x, so empty buckets leave gaps instead of shifting later bars left. For
     * example, buckets [{count 0}, {min 60, max 80, count 3}, {min 55, max 90, count 2}] give bars
     * at x = 1 (60–80) and x = 2 (55–90), with min 55, max 90 and count 3.
     */
    void makeEntriesForGraph() {
        ArrayList<MaxMinAverage> maxMinAverages;
        if (selectedType == RingHeartRateRangeType.WALKING_HEART_RATE) {
            maxMinAverages = heartRateData.get("WALK");
        } else if (selectedType == RingHeartRateRangeType.SLEEP_HEART_RATE) {
            maxMinAverages = heartRateData.get("SLEEP");
        } else if (selectedType == RingHeartRateRangeType.WORKOUT_HEART_RATE) {
            maxMinAverages = heartRateData.get("WORKOUT");
        } else {
            maxMinAverages = heartRateData.get("TOTAL");
        }



        List<CandleEntry> heartRate = new ArrayList<>();
        List<Entry> heartRateTemp = new ArrayList<>();
        // Start values sit outside normal readings so the first counted bucket replaces them. They
        // are still passed on unchanged when nothing is counted, but loadChart then takes the
        // empty branch and ignores them.
        float minHeartRate = 1000;
        float maxHeartRate = 0;
        int count = 0;
        if (maxMinAverages != null) {
            // count is the full list size, including empty buckets, because loadChart uses it for
            // the x-axis range and for choosing hour or weekday labels.
            count = maxMinAverages.size();
            for (int i = 0; i < maxMinAverages.size(); i++) {
                MaxMinAverage model = maxMinAverages.get(i);
                if (model.count > 0) {
                    // Open is set to min and close to max, so each bar spans exactly the bucket's
                    // range from low to high.
                    heartRate.add(new CandleEntry(i, (float) model.min, (float) model.max, (float) model.min, (float) model.max));
                    minHeartRate = (float) Math.min(model.min, minHeartRate);
                    maxHeartRate = (float) Math.max(model.max, maxHeartRate);
                }
            }
        }
        loadChart(heartRate, heartRateTemp, minHeartRate, maxHeartRate, count);
    }

    /**
     * An empty candle list clears the chart, shows the no-data text and hides the unit label.
     * Otherwise it builds the bar data, adds an optional line overlay and configures both axes.
     * The y range is the data range padded by 10 on each side, so min 55 and max 90 give an axis
     * from 45 to 100.
     */
    void loadChart(List<CandleEntry> heartRate, List<Entry> heartRateTemp, float min, float max, int count) {
        if (heartRate.isEmpty()) {
            binding.chartCandle.setData(null);
            binding.chartCandle.setNoDataText("No Data Available");
            binding.tvGraphUnit.setVisibility(View.GONE);
            binding.chartCandle.setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));
            binding.chartCandle.setNoDataTextColor(context.getColor(R.color.ring_vitals_temp));
            binding.chartCandle.invalidate();
        } else {
            binding.tvGraphUnit.setVisibility(View.VISIBLE);
            CandleDataSet candleDataSet = new CandleDataSet(heartRate, "heartRateData");
            candleDataSet.setValueTextColor(Color.WHITE);
            candleDataSet.setDrawValues(false);
            candleDataSet.setHighlightEnabled(false);
            candleDataSet.setColors(context.getColor(R.color.white_shadow));
            candleDataSet.setDrawIcons(false);
            candleDataSet.setFormLineWidth(5f);
            candleDataSet.setHighLightColor(context.getColor(R.color.white));
            candleDataSet.setHighlightEnabled(false);
            candleDataSet.setBarSpace(0.32f);
            candleDataSet.setIncreasingColor(context.getColor(R.color.ring_vitals_temp));
            candleDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
            CandleData candleData = new CandleData(candleDataSet);
            CombinedData combinedData = new CombinedData();
            combinedData.setData(candleData);
            // The line overlay is added only when points exist. The draw order below lists CANDLE
            // before LINE, which puts the line on top of the bars.
            if (!heartRateTemp.isEmpty()) {
                LineDataSet activityDataSet = new LineDataSet(heartRateTemp, "Activity");
                activityDataSet.setColor(context.getColor(R.color.white));
                activityDataSet.setCircleColor(context.getColor(R.color.white));
                activityDataSet.setCircleHoleColor(context.getColor(R.color.white));
                activityDataSet.setCircleHoleRadius(1f);
                activityDataSet.setCircleRadius(3f);
                activityDataSet.setLineWidth(2f);
                activityDataSet.setDrawValues(false);
                activityDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                activityDataSet.setCubicIntensity(0.05f);
                LineData lineData = new LineData();
                lineData.addDataSet(activityDataSet);
                lineData.setHighlightEnabled(false);
                combinedData.setData(lineData);
            }
            binding.chartCandle.setData(combinedData);
            binding.chartCandle.setDrawOrder(new RoundedCombinedChart.DrawOrder[]{
                    RoundedCombinedChart.DrawOrder.CANDLE, RoundedCombinedChart.DrawOrder.LINE
            });
            binding.chartCandle.getLegend().setEnabled(false);
            binding.chartCandle.setScaleEnabled(false);
            binding.chartCandle.getDescription().setEnabled(false);
            binding.chartCandle.getAxisLeft().setEnabled(false);
            YAxis yAxis = binding.chartCandle.getAxisRight();
            yAxis.setDrawLabels(true);
            yAxis.setDrawGridLines(true);
            yAxis.setDrawAxisLine(false);
            // Both y axes get the same padded bounds. The right axis is the one shown, since the
            // left one is disabled above.
            binding.chartCandle.getAxisLeft().setAxisMinimum(min - 10);
            binding.chartCandle.getAxisLeft().setAxisMaximum(max + 10);
            yAxis.setAxisMinimum(min - 10);
            yAxis.setAxisMaximum(max + 10);

            yAxis.setTextColor(context.getColor(R.color.white));
            yAxis.setTypeface(ResourcesCompat.getFont(context, R.font.nunito_semi_bold));
            XAxis xAxis = binding.chartCandle.getXAxis();
            xAxis.setDrawLabels(true);
            xAxis.setDrawAxisLine(false);
            xAxis.setDrawGridLines(true);
            xAxis.enableGridDashedLine(10f, 10f, 0f);
            xAxis.setGridColor(context.getColor(R.color.white_shadow));
            // The range runs from -0.5 to count, which leaves half a slot before the bar at x = 0.
            xAxis.setAxisMaximum(count);
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(context.getColor(R.color.white));
            xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.nunito_semi_bold));
            // count is captured from the enclosing call. With 24 buckets the labels are hours,
            // with 7 they are weekday names, and otherwise they are the bare index. The cast
            // truncates, so 3.9 is labelled as position 3. Any exception from the time helpers
            // produces an empty label instead of stopping the draw.
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    try {
                        int position = (int) value;
                        if (count == 24) {
                            return TimeUtils.formatHourForGraph(position);
                        } else if (count == 7) {
                            return TimeUtils.getWeekDayName(position);
                        } else {
                            return "" + position;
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
     * Draws a single straight-segment line with the same axis layout as loadChart, where min, max
     * and count play the same roles. Unlike loadChart's empty branch, this one leaves the unit
     * label visibility and the no-data typeface unchanged.
     */
    void loadLineChart(List<Entry> heartRate, float min, float max, int count) {
        if (heartRate.isEmpty()) {
            binding.chartCandle.setData(null);
            binding.chartCandle.setNoDataText("No Data Available");
            binding.chartCandle.setNoDataTextColor(context.getColor(R.color.ring_vitals_temp));
            binding.chartCandle.invalidate();
        } else {
            CombinedData combinedData = new CombinedData();
            LineDataSet activityDataSet = new LineDataSet(heartRate, "Activity");
            activityDataSet.setColor(context.getColor(R.color.ring_vitals_temp));
            activityDataSet.setCircleColor(context.getColor(R.color.white));
            activityDataSet.setCircleHoleColor(context.getColor(R.color.ring_vitals_temp));
            activityDataSet.setCircleHoleRadius(2f);
            activityDataSet.setCircleRadius(3f);
            activityDataSet.setLineWidth(2f);
            activityDataSet.setDrawValues(false);
            // Points are joined by straight segments here, while the overlay in loadChart uses
            // cubic curves.
            activityDataSet.setMode(LineDataSet.Mode.LINEAR);
            activityDataSet.setCubicIntensity(0.05f);
            LineData lineData = new LineData();
            lineData.addDataSet(activityDataSet);
            lineData.setHighlightEnabled(false);
            combinedData.setData(lineData);
            binding.chartCandle.setData(combinedData);
            binding.chartCandle.setDrawOrder(new RoundedCombinedChart.DrawOrder[]{
                    RoundedCombinedChart.DrawOrder.CANDLE, RoundedCombinedChart.DrawOrder.LINE
            });
            binding.chartCandle.getLegend().setEnabled(false);
            binding.chartCandle.setScaleEnabled(false);
            binding.chartCandle.getDescription().setEnabled(false);
            binding.chartCandle.getAxisLeft().setEnabled(false);
            YAxis yAxis = binding.chartCandle.getAxisRight();
            yAxis.setDrawLabels(true);
            yAxis.setDrawGridLines(true);
            yAxis.setDrawAxisLine(false);
            binding.chartCandle.getAxisLeft().setAxisMinimum(min - 10);
            binding.chartCandle.getAxisLeft().setAxisMaximum(max + 10);
            yAxis.setAxisMinimum(min - 10);
            yAxis.setAxisMaximum(max + 10);

            yAxis.setTextColor(context.getColor(R.color.white));
            yAxis.setTypeface(ResourcesCompat.getFont(context, R.font.nunito_semi_bold));
            XAxis xAxis = binding.chartCandle.getXAxis();
            xAxis.setDrawLabels(true);
            xAxis.setDrawAxisLine(false);
            xAxis.setDrawGridLines(true);
            xAxis.enableGridDashedLine(10f, 10f, 0f);
            xAxis.setGridColor(context.getColor(R.color.white_shadow));
            xAxis.setAxisMaximum(count);
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextColor(context.getColor(R.color.white));
            xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.nunito_semi_bold));
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    try {
                        int position = (int) value;
                        if (count == 24) {
                            return TimeUtils.formatHourForGraph(position);
                        } else if (count == 7) {
                            return TimeUtils.getWeekDayName(position);
                        } else {
                            return "" + position;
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
     * Delegates to the activity's back dispatcher, so enabled registered callbacks handle the
     * press before the default back behaviour.
     */
    public void backPressed() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    void loadHeartRateData(Date startDate, Date endDate, GraphViewMode mode) {

    }

    /**
     * Called when the view is created and whenever the day tab is selected.
     */
    private void loadDummyChart() {

    }

    /**
     * Called whenever the week or month tab is selected.
     */
    private void loadLineDummyChart() {

    }
}
