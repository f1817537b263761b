/*
 * Shows blood pressure readings for one device and date range: it lists the day's readings, shows
 * systolic and diastolic averages, and plots a min–max range for each hour or day on a line chart.
 * Tab taps pass a graph mode to the view model. While shouldFetchFromDB is set, each state
 * emission calls loadData with the state's dates and mode. loadData swaps which Room LiveData
 * query is observed. Each result is grouped into slots and passed to loadChart, which draws the
 * chart and sets up a marker that reads the same entries.
 */
package com.privanix.musewatch.ui.fragment.ring.home.vitals;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.charts.components.LimitLine;
import com.privanix.charts.components.XAxis;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.LineData;
import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.health.BloodPressureAdapter;
import com.privanix.musewatch.databinding.FragmentRingVitalsBloodPressureBinding;
import com.privanix.musewatch.enums.ring.GraphViewMode;
import com.privanix.musewatch.models.ring.health.BloodPressureData;
import com.privanix.musewatch.models.ring.health.MaxMinAverage;
import com.privanix.musewatch.models.ring.vitals.BpLineEntry;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel;
import com.privanix.musewatch.widget.CustomRingSleepMarkerView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RingBloodPressureFragment extends Fragment {

    String TAG = "RingBloodPressureFragment";

    private FragmentRingVitalsBloodPressureBinding binding;
    Context context;
    NavController navController;
    String deviceSerialID;

    BloodPressureAdapter adapter;
    HeartRateViewModel viewModel;
    Vibrator mVibrator;

    RoomRepository roomRepository;
    /**
     * Holds the query currently observed, so loadData can detach it before observing a new range;
     * without that, results from an older range could still redraw the list and chart.
     */
    LiveData<List<BloodPressureData>> bpLogsLiveData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity serves as the context for later colour, font, vibrator and repository
        // lookups.
        context = requireActivity();
        // RoomRepository.init must run before getInstance below.
        RoomRepository.init(getActivity());
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRingVitalsBloodPressureBinding.inflate(inflater, container, false);

        viewModel = new ViewModelProvider(this).get(HeartRateViewModel.class);
        // When this flag is false, the state observer returns without querying the database.
        viewModel.shouldFetchFromDB = true;
        binding.setViewModel(viewModel);
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        mVibrator = VibrationUtils.getVibrator(context);
        adapter = new BloodPressureAdapter();
        binding.rvBpList.setAdapter(adapter);

        // With no arguments, selectedDate keeps the view model's value and deviceSerialID stays
        // null, and is passed to the query that way.
        Bundle bundle = getArguments();
        if (bundle != null) {
            viewModel.selectedDate = (Date) bundle.getSerializable("selectedDate");
            deviceSerialID = bundle.getString("deviceSerialID");
            viewModel.setStateDate();
        }

        // The first load is the Day view of the selected date, from its start to its end.
        loadData(
                TimeUtils.getStartOfDate(viewModel.selectedDate),
                TimeUtils.getEndOfDate(viewModel.selectedDate),
                GraphViewMode.Day
        );

        tabChanges();

        viewModel.state.observe(getViewLifecycleOwner(), state -> {
            //if from db
            if (!viewModel.shouldFetchFromDB)
                return;

            loadData(
                    state.startDate,
                    state.endDate,
                    state.selectedViewMode
            );
        });

        return binding.getRoot();
    }

    /**
     * Hides the average row and passes an empty list, so loadChart takes its no-data path; the 40,
     * 200, 0 and date arguments are not used on that path.
     */
    void noData(GraphViewMode graphViewMode) {
        binding.llAvgBp.setVisibility(View.GONE);
        loadChart(new ArrayList<>(), 40, 200, 0, new Date());
    }

    /**
     * The only caller runs this after rejecting empty lists, so count is above zero. Integer
     * division truncates: systolic values 120, 125 and 131 total 376, and 376 / 3 gives 125.
     */
    void setAvgBP(List<BloodPressureData> bloodPressureDataList) {
        int sysTotal = 0;
        int diaTotal = 0;
        int count = 0;
        for (BloodPressureData data : bloodPressureDataList) {
            sysTotal += data.systolicBloodPressure;
            diaTotal += data.diastolicBloodPressure;
            count++;
        }

        binding.tvSysAvg.setText(RingUtils.formatToInteger(sysTotal / count));
        binding.tvDiaAvg.setText(RingUtils.formatToInteger(diaTotal / count));
        binding.llAvgBp.setVisibility(View.VISIBLE);
    }

    void loadData(Date startDate, Date endDate, GraphViewMode graphViewMode) {
        // The number of chart slots: 24 hours in Day mode, otherwise days in the range counting
        // both ends, so a day difference of 6 gives 7 slots.
        int days = 0;
        if (graphViewMode == GraphViewMode.Day)
            days = 24;
        else {
            days = TimeUtils.getDifferenceInDays(endDate, startDate) + 1;
        }

        // The observer lambda below needs an effectively final copy of days.
        int finalDays = days;
        if (bpLogsLiveData != null)
            bpLogsLiveData.removeObservers(getViewLifecycleOwner());
        bpLogsLiveData = VitalsRoomRepository.getInstance(context.getApplicationContext()).fetchBloodPressureLogs(deviceSerialID, startDate, endDate);
        bpLogsLiveData.observe(getViewLifecycleOwner(), bloodPressureDataList -> {

                    // The list shows only in Day mode. It is set before the empty check, so an
                    // empty result also clears the list.
                    adapter.setItems((graphViewMode == GraphViewMode.Day) ? bloodPressureDataList : new ArrayList<>());
                    if (bloodPressureDataList == null || bloodPressureDataList.isEmpty()) {
                        noData(graphViewMode);
                        return;
                    }

                    setAvgBP(bloodPressureDataList);

                    List<BpLineEntry> bpEntries = new ArrayList<>();
                    MaxMinAverage[] sysEntries = new MaxMinAverage[finalDays];
                    MaxMinAverage[] diaEntries = new MaxMinAverage[finalDays];
                    int[] counter = new int[finalDays];
                    for (int i = 0; i < finalDays; i++) {
                        // max starts at -Integer.MAX_VALUE and min at Integer.MAX_VALUE, so the
                        // first reading in a slot replaces both. Slots left untouched are skipped
                        // later via counter.
                        sysEntries[i] = new MaxMinAverage(-Integer.MAX_VALUE, Integer.MAX_VALUE);
                        diaEntries[i] = new MaxMinAverage(-Integer.MAX_VALUE, Integer.MAX_VALUE);
                    }

                    // Month mode indexes by day of the month relative to the start: a start on the
                    // 1st and a reading on the 15th give index 14.
                    int initialDate = TimeUtils.getDate(startDate);
                    int index = 0;

                    for (BloodPressureData data : bloodPressureDataList) {
                        // Readings are expected to fall within startDate..endDate, so that the
                        // index stays within 0..finalDays-1.
                        if (graphViewMode == GraphViewMode.Day)
                            index = TimeUtils.getHourFromDate(data.loggedAt);
                        else if (graphViewMode == GraphViewMode.Week)
                            index = TimeUtils.getDifferenceInDays(data.loggedAt, startDate);
                        else
                            index = TimeUtils.getDate(data.loggedAt) - initialDate;

                        sysEntries[index].max = Math.max(sysEntries[index].max, data.systolicBloodPressure);
                        sysEntries[index].min = Math.min(sysEntries[index].min, data.systolicBloodPressure);

                        diaEntries[index].max = Math.max(diaEntries[index].max, data.diastolicBloodPressure);
                        diaEntries[index].min = Math.min(diaEntries[index].min, data.diastolicBloodPressure);

                        counter[index]++;

                    }

                    // Only slots that received readings become entries, with the slot index as x.
                    // Readings at 08:10 and 08:40 with systolic 118 and 126 give one Day-mode
                    // entry at x=8, with sysMin 118 and sysMax 126.
                    for (int i = 0; i < finalDays; i++) {
                        if (counter[i] > 0)
                            bpEntries.add(new BpLineEntry(
                                    i,
                                    (int) sysEntries[i].min,
                                    (int) sysEntries[i].max,
                                    (int) diaEntries[i].min,
                                    (int) diaEntries[i].max,
                                    context.getColor(R.color.ring_bp_blue)
                            ));
                    }

                    // The y range is fixed at 40–200 whatever the data holds.
                    loadChart(bpEntries, 40, 200, finalDays, startDate);
                });
    }

    void tabChanges() {
        binding.tlTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 picks Day and 1 picks Week; every other position picks Month.
                int position = tab.getPosition();
                if (position == 0)
                    viewModel.selectGraphHead(GraphViewMode.Day);
                else if (position == 1)
                    viewModel.selectGraphHead(GraphViewMode.Week);
                else
                    viewModel.selectGraphHead(GraphViewMode.Month);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    void loadChart(List<BpLineEntry> bpEntries, float minValue, float maxValue, int size, Date startDate) {
        // An empty list clears the chart data, hides the unit label and styles the no-data message
        // instead of drawing axes.
        if (bpEntries.isEmpty()) {
            binding.lineChart.setData(null);
            binding.lineChart.setNoDataText("No Data Available");
            binding.tvGraphUnit.setVisibility(View.GONE);
            binding.lineChart.setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));
            binding.lineChart.setNoDataTextColor(context.getColor(R.color.ring_bp_blue));
            binding.lineChart.invalidate();
            return;
        }
        binding.tvGraphUnit.setVisibility(View.VISIBLE);
        LineData data = BpLineEntry.getLineData(bpEntries);

        data.setHighlightEnabled(true);
        // Drops any existing highlight before the data is replaced, so the marker does not stay on
        // an entry from the previous data set.
        binding.lineChart.highlightValue(null);
        binding.lineChart.setData(data);

        binding.lineChart.getLegend().setEnabled(false);
        binding.lineChart.setScaleEnabled(false);
        binding.lineChart.getDescription().setEnabled(false);

        // The right axis is hidden but still gets the same bounds as the left axis below.
        binding.lineChart.getAxisRight().setEnabled(false);
        binding.lineChart.setExtraOffsets(0f, 0f, 0f, 10f);

        YAxis leftYAxis = binding.lineChart.getAxisLeft();
        leftYAxis.setDrawLabels(true);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGridColor(context.getColor(R.color.ring_graph_lines));
        leftYAxis.setGridLineWidth(0.5f);
        leftYAxis.setDrawAxisLine(false);
        // Forcing 4 evenly spaced labels on the padded 30–210 range gives labels at 30, 90, 150
        // and 210.
        leftYAxis.setLabelCount(4, true);

        // Both bounds are padded by 10, so 40–200 becomes 30–210. The two limit lines at those
        // values frame the plot top and bottom.
        binding.lineChart.getAxisRight().setAxisMinimum(minValue - 10);
        binding.lineChart.getAxisRight().setAxisMaximum(maxValue + 10);
        leftYAxis.setAxisMinimum(minValue - 10);
        leftYAxis.setAxisMaximum(maxValue + 10);

        LimitLine llXAxisTop = new LimitLine(minValue - 10);
        LimitLine llXAxisBottom = new LimitLine(maxValue + 10);

        llXAxisTop.setLineColor(context.getColor(R.color.ring_graph_lines));
        llXAxisTop.setLineWidth(0.5f);

        llXAxisBottom.setLineColor(context.getColor(R.color.ring_graph_lines));
        llXAxisBottom.setLineWidth(0.5f);

        leftYAxis.removeAllLimitLines();
        leftYAxis.addLimitLine(llXAxisTop);
        leftYAxis.addLimitLine(llXAxisBottom);

        leftYAxis.setXOffset(10);
        leftYAxis.setTextColor(context.getColor(R.color.ring_graph_label_grey));
        leftYAxis.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_medium));

        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        // Half a slot of margin on each side keeps the first and last points off the edges; in Day
        // mode the axis runs from -0.5 to 23.5.
        xAxis.setAxisMaximum(size - (0.5f));
        // The limit lines at -0.5 and size - 0.5 draw the left and right edges of the plot at the
        // axis bounds.
        xAxis.setAxisMinimum(-(0.5f));

        LimitLine llXAxisZero = new LimitLine(-(0.5f));
        LimitLine llXAxisMax = new LimitLine(size - (0.5f));

        llXAxisZero.setLineColor(context.getColor(R.color.ring_graph_lines));
        llXAxisZero.setLineWidth(0.5f);

        llXAxisMax.setLineColor(context.getColor(R.color.ring_graph_lines));
        llXAxisMax.setLineWidth(0.5f);

        xAxis.removeAllLimitLines();
        xAxis.addLimitLine(llXAxisZero);
        xAxis.addLimitLine(llXAxisMax);
        xAxis.setYOffset(10);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(context.getColor(R.color.ring_graph_label_grey));
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_medium));
        // The slot count picks the label style: 24 gives hours, 7 gives weekday names, and
        // anything else gives 1-based day numbers, so x=0 shows "1". If formatting throws, the
        // label is empty.
        xAxis.setValueFormatter((value, axis) -> {
            try {
                if (size == 24)
                    return TimeUtils.formatHourForGraph((int) value);
                else if (size == 7) {
                    return TimeUtils.getWeekDayName((int) value);
                } else {
                    return ((int) value + 1) + "";
                }
            } catch (Exception ignored) {

            }
            return "";
        });
        Calendar c = Calendar.getInstance();
        c.setTime(startDate);

        binding.lineChart.invalidate();

        // The marker is rebuilt on each redraw and bound to the chart before being installed.
        CustomRingSleepMarkerView markerView = new CustomRingSleepMarkerView(context, R.layout.custom_graph_marker_ring_sleep);
        markerView.setChart(binding.lineChart);
        markerView.setMarkerBg(requireContext().getColor(R.color.ring_details_window_bg));
        binding.lineChart.setMarkerView(markerView);
        // The marker gets five strings: "Sys", the systolic text, "Dia", the diastolic text, and a
        // time label. Equal min and max show one value, and otherwise a range such as "118 - 126".
        // A slot with no entry shows "--". In Day mode the time label is an hour range; otherwise
        // it is startDate plus the slot index in days, formatted as "MMM d". If anything throws,
        // the remaining fields stay empty.
        markerView.setSupplier((e, h) -> {
            String[] contentText = {"", "", "", "", ""};
            try {
                int index = (int) e.getX();
                int timing = index;
                BpLineEntry bpEntry = BpLineEntry.getBpEntry(index, bpEntries);
                contentText[0] = "Sys";
                contentText[1] = (bpEntry == null) ? "--" :
                        (bpEntry.sysMin == bpEntry.sysMax) ? RingUtils.formatToInteger(bpEntry.sysMin) :
                                RingUtils.formatToInteger(bpEntry.sysMin) + " - " + RingUtils.formatToInteger(bpEntry.sysMax);

                contentText[2] = "Dia";
                contentText[3] = (bpEntry == null) ? "--" :
                        (bpEntry.diaMin == bpEntry.diaMax) ? RingUtils.formatToInteger(bpEntry.diaMin) :
                                RingUtils.formatToInteger(bpEntry.diaMin) + " - " + RingUtils.formatToInteger(bpEntry.diaMax);
                if (size == 24) {
                    contentText[4] = TimeUtils.formatHourRangeForGraph(timing);
                } else {
                    contentText[4] = TimeUtils.getCustomTimeFormat(TimeUtils.addFieldToDate(startDate, Calendar.DATE, timing), "MMM d");
                }
            } catch (Exception ignored) {

            }

            return contentText;
        });
    }

    /**
     * Goes through the activity's back-press dispatcher, so registered callbacks get the event
     * before the default handling.
     */
    public void backPressed() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
