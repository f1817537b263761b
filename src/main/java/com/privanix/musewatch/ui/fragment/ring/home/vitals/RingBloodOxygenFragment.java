/*
 * Draws one device's blood-oxygen readings as a chart for a day, week or month, with data read
 * through the Room-backed vitals repository. Selecting a tab sets the view model's graph mode, and
 * the view model's state LiveData then calls loadData with the new date range and mode. loadData
 * starts one repository query, turns its result into chart entries and passes them to loadChart,
 * which sets up axes, limit lines, labels and the touch marker. In Day mode each position becomes
 * a min-to-max candle, or a scatter dot when min equals max, while Week and Month plot per-day
 * averages as a line. A separate baseline query fills the view model's description text.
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

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.charts.charts.RoundedCombinedChart;
import com.privanix.charts.charts.ScatterChart;
import com.privanix.charts.components.LimitLine;
import com.privanix.charts.components.XAxis;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.CandleData;
import com.privanix.charts.data.CandleDataSet;
import com.privanix.charts.data.CandleEntry;
import com.privanix.charts.data.CombinedData;
import com.privanix.charts.data.Entry;
import com.privanix.charts.data.LineData;
import com.privanix.charts.data.LineDataSet;
import com.privanix.charts.data.ScatterData;
import com.privanix.charts.data.ScatterDataSet;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingVitalsBloodOxygenBinding;
import com.privanix.musewatch.enums.ring.GraphViewMode;
import com.privanix.musewatch.models.ring.health.MaxMinAverage;
import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.health.summaries.Spo2SummaryEntity;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel;
import com.privanix.musewatch.widget.CustomRingMarkerView;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Expects the arguments "selectedDate" and "deviceSerialID". The fields below are shared by the
 * observers that the data loaders and the chart marker register.
 */
public class RingBloodOxygenFragment extends Fragment {

    String TAG = "RingBloodOxygenFragment_MUSE";
    private FragmentRingVitalsBloodOxygenBinding binding;
    HeartRateViewModel viewModel;
    Context context;
    RoomRepository roomRepository;
    NavController navController;
    String deviceSerialID;
    /**
     * Reused by getDayMonthString on each marker refresh instead of creating a new calendar each
     * time.
     */
    Calendar tempCal;
    Vibrator mVibrator;
    /**
     * The entry the marker last vibrated for, so the marker vibrates once per new entry and not on
     * every redraw of the same entry.
     */
    Entry tempPrevEntry;
    /**
     * The query LiveData being observed now; loadData removes its observers before it starts the
     * next query.
     */
    LiveData<?> currentSource;
    /**
     * Formats marker dates in Week and Month mode with English month names, such as "05 Mar".
     */
    SimpleDateFormat sdfMonthDay = new SimpleDateFormat("dd MMM", Locale.ENGLISH);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the host activity, which later supplies colours, fonts and the vibrator.
        context = requireActivity();
        RoomRepository.init(getActivity());
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstance();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentRingVitalsBloodOxygenBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(HeartRateViewModel.class);
        // The state observer below loads data only while this flag is true.
        viewModel.shouldFetchFromDB = true;
        binding.setViewModel(viewModel);
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        mVibrator = VibrationUtils.getVibrator(context);
        Bundle bundle = this.getArguments();
        // Without arguments the serial ID stays null and the view model keeps its own selected
        // date.
        if (bundle != null) {
            viewModel.selectedDate = (Date) bundle.getSerializable("selectedDate");
            deviceSerialID = bundle.getString("deviceSerialID");
            // Runs after selectedDate is assigned, so the state's date range is built from the
            // passed date.
            viewModel.setStateDate();
        }
        // The listener is attached before state is observed, so tab taps go through the view model
        // like any other state change.
        tabChanges();

        // LiveData passes the current state to a new observer once the view is active, so this
        // also performs the first load.
        viewModel.state.observe(getViewLifecycleOwner(), uiState -> {
            if (!viewModel.shouldFetchFromDB)
                return;
            loadData(uiState.startDate, uiState.endDate, uiState.selectedViewMode);
        });
        fetchBaseline();
        return binding.getRoot();
    }

    /**
     * Starts the query for the given mode and range. Each result, including later updates from the
     * same query, is converted to entries and rendered by loadChart.
     */
    void loadData(Date uiStartDate, Date uiEndDate, GraphViewMode selectedViewMode) {
        // Without this, a query for an earlier range or mode could still deliver results and
        // redraw the chart over the newer one.
        if (currentSource != null)
            currentSource.removeObservers(getViewLifecycleOwner());
        if (selectedViewMode == GraphViewMode.Day) {
            // The Day query receives the UI dates as they are, and its result maps an x position
            // to the min, max and average at that position.
            track(VitalsRoomRepository.getInstance(context.getApplicationContext()).
                    fetchAllSpo2DataForDayGraph(deviceSerialID, uiStartDate, uiEndDate)).
                    observe(getViewLifecycleOwner(), (resultsList) -> {
                        // A null map shows the empty chart state.
                        if (resultsList == null) {
                            noData(selectedViewMode);
                            return;
                        }
                        // Keys come in map order; loadChart sorts the entries by x before drawing.
                        Set<Integer> positionSet = resultsList.keySet();
                        List<CandleEntry> values = new ArrayList<>();
                        List<Entry> line = new ArrayList<>();

                        for (Integer j : positionSet) {
                            MaxMinAverage dataItem = resultsList.get(j);
                            if (dataItem == null)
                                continue;
                            // One point per position: min 95 and max 95 gives a dot at y 95, while
                            // min 93 and max 98 gives a candle with open and low at 93 and close
                            // and high at 98.
                            if (dataItem.min == dataItem.max)
                                line.add(new Entry(j, (float) dataItem.min));
                            else
                                values.add(new CandleEntry(j, (float) dataItem.min, (float) dataItem.max,
                                        (float) dataItem.min, (float) dataItem.max));
                        }
                        // An x span of 24 and a vertical padding of 10 are passed to loadChart.
                        loadChart(values, line, 24, selectedViewMode, uiStartDate, 10F);
                    });
        } else {
            // Week and Month queries use UTC-converted dates, but x positions below are still
            // measured from the unconverted uiStartDate.
            Date startDate = TimeUtils.getUTCDateFromDate(uiStartDate);
            Date endDate = TimeUtils.getUTCDateFromDate(uiEndDate);
            track(VitalsRoomRepository.getInstance(requireActivity().getApplicationContext()).
                    fetchSpo2SummaryEntityList(deviceSerialID, startDate, endDate, 32)).
                    observe(getViewLifecycleOwner(), (resultsList) -> {
                        // An empty list shows the empty chart state.
                        if (resultsList.isEmpty()) {
                            noData(selectedViewMode);
                            return;
                        }
                        // The day count between the converted dates sets the x axis span.
                        int totalDuration = TimeUtils.getDifferenceInDays(endDate, startDate);
                        List<Entry> values = new ArrayList<>();
                        for (Spo2SummaryEntity entity : resultsList) {
                            // The x position is the number of days from the start date, so the
                            // first day is at 0.
                            int pos = TimeUtils.getDifferenceInDays(entity.summaryTimeStamp, uiStartDate);
                            if (entity.overallData == null)
                                continue;
                            VitalSummary vitalSummary = entity.overallData;
                            // The average is total over all counted samples, so 2910 over 30
                            // samples gives 97. A summary with no samples is skipped.
                            int totalCount = vitalSummary.countInRange + vitalSummary.countOffRange;
                            if (totalCount == 0)
                                continue;
                            double value = totalCount > 0 ? (vitalSummary.total / totalCount) : 0;
                            values.add(new Entry(pos, (float) value));
                        }
                        // Week and Month pass an empty candle list, so only the line data set is
                        // built.
                        loadChart(new ArrayList<>(), values, totalDuration, selectedViewMode, uiStartDate, 10F);
                    });
        }
    }

    /**
     * Records the source as the current query and returns it unchanged, so observe can be chained
     * on the result.
     */
    private <T> LiveData<T> track(LiveData<T> source) {
        currentSource = source;
        return source;
    }

    /**
     * Observes the baseline for the selected date once per view, apart from tab changes, and hands
     * each result to the view model to describe.
     */
    void fetchBaseline() {
        VitalsRoomRepository.getInstance(requireActivity().getApplicationContext()).fetchSpo2BaselineAsMediator(deviceSerialID, viewModel.selectedDate, -1).observe(getViewLifecycleOwner(), hrStageData -> {
            viewModel.baselineDescription(hrStageData);
        });
    }

    /**
     * Tab position 0 selects Day, 1 selects Week and any other position selects Month. The
     * unselect and reselect callbacks do nothing, so tapping the current tab does not reload.
     */
    void tabChanges() {
        binding.tlTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                if (pos == 0)
                    viewModel.selectGraphHead(GraphViewMode.Day);
                else if (pos == 1)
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

    /**
     * Both lists are empty, so loadChart always takes its empty branch; the date and padding
     * passed here are never used there.
     */
    void noData(GraphViewMode selectedViewMode) {
        loadChart(new ArrayList<>(), new ArrayList<>(), 0, selectedViewMode, new Date(), 0);
    }

    /**
     * Candles are built with open at min and close at max, so close is above open and each candle
     * is drawn filled in the increasing colour.
     */
    void candleChartSettings(CandleDataSet set1) {
        set1.setValueTextColor(Color.WHITE);
        set1.setDrawValues(false);
        set1.setColors(context.getColor(R.color.white_shadow));
        set1.setDrawIcons(false);
        set1.setFormLineWidth(5f);
        set1.setHighlightEnabled(true);
        set1.setHighlightLineWidth(1f);
        set1.setHighLightColor(context.getColor(R.color.white));
        set1.setDrawVerticalHighlightIndicator(true);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setBarSpace(0.25f);
        set1.setIncreasingColor(context.getColor(R.color.ring_graph_heart_rate_line));
        set1.setIncreasingPaintStyle(Paint.Style.FILL);
    }

    /**
     * Single-value Day points are drawn as circles in the same line colour as the candles.
     */
    void scatterChartSettings(ScatterDataSet set2) {
        set2.setValueTextColor(Color.WHITE);
        set2.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set2.setDrawValues(false);
        set2.setColors(context.getColor(R.color.white_shadow));
        set2.setDrawIcons(false);
        set2.setFormLineWidth(5f);
        set2.setHighlightEnabled(true);
        set2.setHighlightLineWidth(1f);
        set2.setHighLightColor(context.getColor(R.color.white));
        set2.setDrawVerticalHighlightIndicator(true);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setColor(context.getColor(R.color.ring_graph_heart_rate_line));
    }

    /**
     * Week and Month averages are drawn as a 2-pixel line with white point circles around a
     * coloured hole.
     */
    void lineChartSettings(LineDataSet set2) {
        set2.setDrawValues(false);
        set2.setColors(context.getColor(R.color.white_shadow));
        set2.setDrawIcons(false);
        set2.setFormLineWidth(5f);
        set2.setHighLightColor(context.getColor(R.color.white));
        set2.setHighlightEnabled(true);
        set2.setDrawHorizontalHighlightIndicator(false);
        set2.setLineWidth(2f);
        set2.setColor(context.getColor(R.color.ring_graph_heart_rate_line));
        set2.setCircleHoleRadius(3);
        set2.setCircleRadius(4);
        set2.setCircleColor(context.getColor(R.color.white));
        set2.setCircleHoleColor(context.getColor(R.color.ring_graph_heart_rate_line));
    }

    /**
     * Builds the combined chart from candle entries (values) and point entries (values1). Day
     * counts as empty only when both lists are empty, while Week and Month check only values1.
     */
    void loadChart(List<CandleEntry> values, List<Entry> values1, int totalDuration, GraphViewMode selectedViewMode, Date uiStartDate, float padding) {
        if ((values.isEmpty() && selectedViewMode == GraphViewMode.Day && values1.isEmpty()) ||
                (((selectedViewMode == GraphViewMode.Month) || (selectedViewMode == GraphViewMode.Week)) && values1.isEmpty())) {
            binding.chartCandle.setData(null);
            binding.chartCandle.setNoDataText("No Data Available");
            viewModel.isDataAvailable.setValue(false);
            binding.chartCandle.setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));
            binding.chartCandle.setNoDataTextColor(context.getColor(R.color.ring_graph_heart_rate_line));
            binding.chartCandle.invalidate();
            return;
        }
        // Data sets receive entries sorted by x, because positions arrive in map-key or query
        // order.
        values.sort((t, t2) -> Float.compare(t.getX(), t2.getX()));
        values1.sort((t, t2) -> Float.compare(t.getX(), t2.getX()));
        viewModel.isDataAvailable.setValue(true);
        // Starts from opposite extremes so the first entry sets both bounds. In Day mode a
        // candle's close is its max and its open is its min.
        float maxY = -Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        if (selectedViewMode == GraphViewMode.Day) {
            for (CandleEntry i : values) {
                maxY = Math.max(maxY, i.getClose());
                minY = Math.min(minY, i.getOpen());
            }
            for (Entry i : values1) {
                maxY = Math.max(maxY, i.getY());
                minY = Math.min(minY, i.getY());
            }
        } else {
            for (Entry i : values1) {
                maxY = Math.max(maxY, i.getY());
                minY = Math.min(minY, i.getY());
            }
        }
        // Worked example: readings from 92 to 99 with padding 10 give minY 82 and maxY 109, then
        // increment 21.8 and labelMaxY 130.8, and the axes span 72 to 130.8.
        maxY += padding;
        minY -= padding;
        // 20% headroom above the highest value for the top label
        float increment = 20F * maxY / 100F;
        float labelMaxY = maxY + increment;
        CandleDataSet set1;
        LineDataSet set2;
        ScatterDataSet set3;
        // In Day mode the combined data holds a candle set, a scatter set or both; otherwise it
        // holds one line set.
        CombinedData data = new CombinedData();
        if (selectedViewMode == GraphViewMode.Day) {
            if (!values.isEmpty()) {
                set1 = new CandleDataSet(values, "heartRateData" + selectedViewMode);
                candleChartSettings(set1);
                data.setData(new CandleData(set1));
            }
            if (!values1.isEmpty()) {
                set3 = new ScatterDataSet(values1, "heartRateDataLine" + selectedViewMode);
                scatterChartSettings(set3);
                data.setData(new ScatterData(set3));
            }
        } else {
            set2 = new LineDataSet(values1, "heartRateDataLine" + selectedViewMode);
            lineChartSettings(set2);
            data.setData(new LineData(set2));
        }
        // Clearing first drops the previous mode's data and highlight before the new data is set.
        binding.chartCandle.clear();
        binding.chartCandle.setData(data);
        binding.chartCandle.setDrawOrder(new RoundedCombinedChart.DrawOrder[]{RoundedCombinedChart.DrawOrder.CANDLE, RoundedCombinedChart.DrawOrder.SCATTER, RoundedCombinedChart.DrawOrder.LINE});

        binding.chartCandle.getLegend().setEnabled(false);
        binding.chartCandle.setScaleEnabled(false);
        binding.chartCandle.setDrawHighlighterBehind(true);
        binding.chartCandle.setHighlightPerDragEnabled(true);
        binding.chartCandle.getDescription().setEnabled(false);
        binding.chartCandle.getAxisLeft().setEnabled(false);
        YAxis rightAxis = binding.chartCandle.getAxisRight();
        rightAxis.setDrawLabels(true);
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawAxisLine(false);
        // The left axis is hidden, but it gets the same range as the right axis so every data set
        // is scaled to the same bounds.
        binding.chartCandle.getAxisLeft().setAxisMinimum(minY - 10);
        binding.chartCandle.getAxisLeft().setAxisMaximum(labelMaxY);
        rightAxis.setAxisMinimum(minY - 10);
        rightAxis.setAxisMaximum(labelMaxY);
        rightAxis.setLabelCount(3);
        rightAxis.setGridColor(context.getColor(R.color.ring_graph_line_grey));
        rightAxis.setTextColor(context.getColor(R.color.ring_graph_label_grey));
        rightAxis.setTextSize(13F);
        rightAxis.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));

        XAxis xAxis = binding.chartCandle.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1F);

        // Day spans -0.5 to 25, Week spans -0.5 to totalDuration + 0.5 (6.5 for a six-day span),
        // and Month spans 0.5 to totalDuration + 0.5.
        if (GraphViewMode.Day == selectedViewMode) {
            xAxis.setAxisMaximum(totalDuration + 1F);
        } else {
            xAxis.setAxisMaximum(totalDuration + 0.5F);
        }

        if (selectedViewMode == GraphViewMode.Month) {
            xAxis.setAxisMinimum(0.5F);
        } else {
            xAxis.setAxisMinimum(-0.5F);
        }
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(context.getColor(R.color.ring_graph_label_grey));
        xAxis.setTextSize(13F);
        if (selectedViewMode == GraphViewMode.Month) {
            xAxis.setTextSize(11F);
        }
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));

        // add a limit line
        LimitLine startLine;
        // Dashed lines mark the ends of the range. The start line sits on the axis minimum, and
        // the end line sits at 24.5 in Day mode or totalDuration + 0.25 otherwise.
        if (selectedViewMode == GraphViewMode.Month) {
            startLine = new LimitLine(0.5F);
        } else {
            startLine = new LimitLine(-0.5F);
        }
        LimitLine endLine;
        if (GraphViewMode.Day == selectedViewMode) {
            endLine = new LimitLine(totalDuration + 0.5F);
        } else {
            endLine = new LimitLine(totalDuration + 0.25F);
        }
        startLine.setLineColor(requireContext().getColor(R.color.ring_graph_line_grey));
        endLine.setLineColor(requireContext().getColor(R.color.ring_graph_line_grey));
        startLine.enableDashedLine(7f, 7f, 0f);
        endLine.enableDashedLine(7f, 7f, 0f);
        xAxis.removeAllLimitLines();
        xAxis.addLimitLine(startLine);
        xAxis.addLimitLine(endLine);

        // A thin horizontal line at labelMaxY marks the top of the value range.
        LimitLine line = new LimitLine(labelMaxY);
        line.setLineColor(context.getColor(R.color.ring_graph_line_grey));
        line.setLineWidth(0.5f);
        rightAxis.removeAllLimitLines();
        rightAxis.addLimitLine(line);

        // The day of month taken from the start date.
        int date = TimeUtils.getDate(uiStartDate);
        // Day labels format x as an hour. Other modes add x days to the start date and show the
        // day of the month, zero-padded in Week (5 becomes "05") and unpadded in Month. Any
        // exception gives an empty label.
        xAxis.setValueFormatter((value, axis) -> {
            try {
                if (selectedViewMode == GraphViewMode.Day) {
                    return TimeUtils.formatHourForGraph((int) value);
                } else {
                    Calendar labelCal = Calendar.getInstance();
                    labelCal.setTime(uiStartDate);
                    labelCal.add(Calendar.DATE, (int) value);
                    int index = labelCal.get(Calendar.DAY_OF_MONTH);
                    if (selectedViewMode == GraphViewMode.Week) {
                        if (index > 9)
                            return String.valueOf(index);
                        return "0" + index;
                    }
                    return index + "";
                }
            } catch (Exception ignore) {
            }
            return "";
        });

        binding.chartCandle.notifyDataSetChanged();
        binding.chartCandle.invalidate();

        // A new marker is built on each load, so its supplier uses this load's start date and
        // mode.
        CustomRingMarkerView mv = new CustomRingMarkerView(context, R.layout.custom_graph_marker_ring);
        mv.setChart(binding.chartCandle);
        mv.setMarkerBg(getContext().getColor(R.color.ring_details_window_bg));
        binding.chartCandle.setMarkerView(mv);
        mv.setSupplier((entry, highlight) -> {
            int pos = (int) entry.getX();
            // Vibrates only when the highlighted entry is a different object from the last one,
            // and entries are compared by identity, not by value.
            if (tempPrevEntry == null || (tempPrevEntry != entry)) {
                mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                tempPrevEntry = entry;
            }
            // The marker shows the position's date or hour and the value truncated to an integer,
            // so 97.6 reads as "97 %".
            return new String[]{getDayMonthString(uiStartDate, pos, selectedViewMode), ((int) entry.getY()) + " %"};
        });
    }

    /**
     * In Day mode the position is formatted as an hour. Otherwise pos days are added to the start
     * date and the result is formatted with sdfMonthDay.
     */
    private String getDayMonthString(Date uiStartDate, int pos, GraphViewMode selectedViewMode) {
        if (selectedViewMode == GraphViewMode.Day) {
            return TimeUtils.formatHourForGraph(pos);
        } else {
            tempCal = Calendar.getInstance();
            tempCal.setTime(uiStartDate);
            tempCal.add(Calendar.DATE, pos);
            return sdfMonthDay.format(tempCal.getTime());
        }
    }

    /**
     * Forwards to the activity's back dispatcher, so registered back callbacks run as they would
     * for a system back press.
     */
    public void backPressed() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
