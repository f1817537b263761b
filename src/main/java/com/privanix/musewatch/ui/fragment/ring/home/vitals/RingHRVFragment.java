/*
 * Loads heart rate variability readings for one ring device and draws them on a combined chart,
 * with tabs switching between Day, Week and Month views. onCreateView binds the view model, reads
 * the selected date and device serial from the arguments, and observes the view model state. Each
 * state emission calls loadData, which queries the vitals repository for the state's range and
 * turns the result into candle, scatter or line entries for loadChart. Only one query is observed
 * at a time: track drops the previous one's observers before a new one is attached. loadChart sets
 * the axes and limit lines, and installs a marker that vibrates and labels the highlighted point.
 */
package com.privanix.musewatch.ui.fragment.ring.home.vitals;

import static androidx.core.content.res.ResourcesCompat.getFont;
import static com.privanix.musewatch.utils.TimeUtils.formatHourForGraph;
import static com.privanix.musewatch.utils.TimeUtils.getDate;
import static com.privanix.musewatch.utils.VibrationUtils.getVibrator;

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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.charts.charts.RoundedCombinedChart;
import com.privanix.charts.charts.ScatterChart;
import com.privanix.charts.components.AxisBase;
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
import com.privanix.charts.formatter.IAxisValueFormatter;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentRingVitalsHrvBinding;
import com.privanix.musewatch.enums.ring.GraphViewMode;
import com.privanix.musewatch.models.ring.health.MaxMinAverage;
import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.health.summaries.HRVSummaryEntity;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.utils.TimeUtils;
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
import com.privanix.musewatch.utils.VibrationUtils;

/**
 * The fragment keeps the view model, the device serial and the last highlighted entry as fields,
 * so each chart rebuild and marker callback reads the same shared state.
 */
public class RingHRVFragment extends Fragment{
    private FragmentRingVitalsHrvBinding binding;
    String TAG = "RingHeartRateFragment";
    HeartRateViewModel viewModel;
    Context context;
    Vibrator mVibrator;
    SimpleDateFormat sdfMonthDay = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
    String deviceSerialID;
    Calendar tempCal;
    /**
     * Last entry the marker reported; the marker compares against it to vibrate only when the
     * highlighted point changes.
     */
    Entry tempPrevEntry;
    NavController navController;
    RoomRepository roomRepository;
    /**
     * Query currently feeding the chart, held so a later loadData call can detach it.
     */
    LiveData<?> hrvSource;

    /**
     * Removes the view lifecycle observers of the previous query before storing the new one, so an
     * earlier range or mode cannot keep redrawing the chart after a tab switch. It calls
     * getViewLifecycleOwner, so it may only run while the fragment's view exists.
     */
    private <T> LiveData<T> track(LiveData<T> source) {
        if (hrvSource != null) hrvSource.removeObservers(getViewLifecycleOwner());
        hrvSource = source;
        return source;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is kept as the context that the chart settings and fonts later read colors
        // from.
        context = requireActivity();
        // init has to run before getInstance on the next lines reads the shared repository.
        RoomRepository.init(getActivity());
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRingVitalsHrvBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(HeartRateViewModel.class);
        // The state observer below only loads data while this flag is true.
        viewModel.shouldFetchFromDB = true;
        binding.setViewModel(viewModel);
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        mVibrator = getVibrator(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // deviceSerialID stays null when no arguments are passed, and every query in this
            // class uses it.
            viewModel.selectedDate = (Date) arguments.getSerializable("selectedDate");
            deviceSerialID = arguments.getString("deviceSerialID");
            viewModel.setStateDate();
        }
        // Tab listeners are attached before the state is observed.
        tabChanges();
        // Every state emission reloads the chart for that emission's start date, end date and view
        // mode.
        viewModel.state.observe(getViewLifecycleOwner(),state -> {
            if (!viewModel.shouldFetchFromDB)
                return;
            loadData(state.startDate,state.endDate,state.selectedViewMode);
        });
        // Runs after the arguments are read, because the baseline query uses deviceSerialID and
        // viewModel.selectedDate.
        fetchBaseline();
        return binding.getRoot();
    }

    /**
     * Empty lists make loadChart take its no-data branch, so the chart is cleared and shows the
     * placeholder text.
     */
    void noData(GraphViewMode mode) {
        loadChart(new ArrayList<>(),new ArrayList<>(),0,mode,new Date(),0);
    }

    void loadData(Date startDate, Date endDate, GraphViewMode mode) {
        if (mode == GraphViewMode.Day) {
            // Day mode reads a map keyed by x position, one MaxMinAverage per key. A key whose max
            // equals its min becomes a single scatter point, and any other key becomes a candle
            // from min to max. For example, key 7 with 40 and 40 gives the point (7, 40), and key
            // 8 with 35 and 60 gives a candle from 35 to 60.
            track(VitalsRoomRepository.getInstance(requireActivity().getApplicationContext()).fetchAllHRVDataForDayGraph(deviceSerialID,startDate,endDate)).observe(getViewLifecycleOwner(),map -> {
                // A null result still draws the empty chart rather than leaving the previous
                // range's data on screen.
                if (map == null){
                    noData(mode);
                    return;
                }
                Set<Integer> keys = map.keySet();
                List<CandleEntry> candleList = new ArrayList<>();
                List<Entry> scatterList = new ArrayList<>();
                for (Integer key : keys) {
                    MaxMinAverage data = map.get(key);
                    if (data == null) continue;
                    if (data.max == data.min) {
                        scatterList.add(new Entry(key, (float) data.min));
                        continue;
                    }
                    // Open and low are both min, and close and high are both max, so the candle
                    // body covers the whole range.
                    candleList.add(new CandleEntry(key, (float) data.min, (float) data.max, (float) data.min, (float) data.max));
                }
                // The x axis spans 24 positions, and the y range gets no extra margin.
                loadChart(candleList,scatterList,24,mode,startDate,0);
            });
        } else {
            // Week and Month query with the range converted by getUTCDateFromDate.
            Date startDateUTC = TimeUtils.getUTCDateFromDate(startDate);
            Date endDateUTC = TimeUtils.getUTCDateFromDate(endDate);
            track(VitalsRoomRepository.getInstance(requireActivity().getApplicationContext()).fetchHRVSummaryEntityList(deviceSerialID,startDateUTC,endDateUTC,32)).observe(getViewLifecycleOwner(),summaryList -> {
                if (summaryList.isEmpty()) {
                    noData(mode);
                    return;
                }
                // The x axis length is the day difference between the converted end and start
                // dates.
                int xAxisCount = TimeUtils.getDifferenceInDays(endDateUTC, startDateUTC);
                List<Entry> entries = new ArrayList<>();
                for (HRVSummaryEntity summary : summaryList) {
                    // Each summary is placed at its day offset from startDate.
                    int pos = TimeUtils.getDifferenceInDays(summary.summaryTimeStamp,startDate);
                    // Summaries without overall data add no point, so that day is left blank.
                    if (summary.overallData == null) continue;
                    VitalSummary data = summary.overallData;
                    int count = data.countOffRange + data.countInRange;
                    // The plotted value is total divided by all in-range and off-range readings.
                    // For example, a total of 300 over 4 in-range and 1 off-range readings plots
                    // 60, and zero readings plot 0 instead of dividing by zero.
                    entries.add(new Entry(pos, count > 0 ? (float) (data.total / count) : 0));
                }
                // Week and Month draw only the line series and pad the y range by 10 on each side.
                loadChart(new ArrayList<>(), entries,xAxisCount,mode,startDate,10);
            });
        }
    }

    /**
     * The baseline for the selected date is passed to the view model each time the query emits.
     */
    void fetchBaseline() {
        VitalsRoomRepository.getInstance(requireActivity().getApplicationContext()).fetchShortHRVBaselineAsMediator(deviceSerialID,viewModel.selectedDate,-1).observe(getViewLifecycleOwner(),baselineData -> {
            viewModel.baselineDescription(baselineData);
        });
    }

    /**
     * Tab 0 selects Day, tab 1 Week, and any other position Month.
     */
    void tabChanges() {
        binding.tlTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (position == 0) {
                    viewModel.selectGraphHead(GraphViewMode.Day);
                } else if (position == 1) {
                    viewModel.selectGraphHead(GraphViewMode.Week);
                } else {
                    viewModel.selectGraphHead(GraphViewMode.Month);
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
     * loadData always builds candles with close equal to max and open equal to min, so a candle
     * whose max is above its min uses the increasing color with a filled body.
     */
    void candleChartSettings(CandleDataSet set) {
        set.setValueTextColor(Color.WHITE);
        set.setDrawValues(false);
        set.setColors(context.getColor(R.color.white_shadow));
        set.setDrawIcons(false);
        set.setFormLineWidth(5f);
        set.setHighlightEnabled(true);
        set.setHighlightLineWidth(1);
        set.setHighLightColor(context.getColor(R.color.white));
        set.setDrawVerticalHighlightIndicator(true);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setBarSpace(0.25f);
        set.setIncreasingColor(context.getColor(R.color.ring_graph_heart_rate_line));
        set.setIncreasingPaintStyle(Paint.Style.FILL);
    }

    /**
     * The scatter set carries Day readings whose max and min were equal, drawn as circles.
     */
    void scatterChartSettings(ScatterDataSet set) {
        set.setValueTextColor(Color.WHITE);
        set.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set.setDrawValues(false);
        set.setColors(context.getColor(R.color.white_shadow));
        set.setDrawIcons(false);
        set.setFormLineWidth(5f);
        set.setHighlightEnabled(true);
        set.setHighlightLineWidth(1);
        set.setHighLightColor(context.getColor(R.color.white));
        set.setDrawVerticalHighlightIndicator(true);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setColor(context.getColor(R.color.ring_graph_heart_rate_line));
    }

    /**
     * The line set is used only for Week and Month. It draws filled circles with a hole at each
     * daily average.
     */
    void lineChartSettings(LineDataSet set) {
        set.setDrawValues(false);
        set.setColors(context.getColor(R.color.white_shadow));
        set.setDrawIcons(false);
        set.setFormLineWidth(5f);
        set.setHighLightColor(context.getColor(R.color.white));
        set.setHighlightEnabled(true);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setLineWidth(2f);
        set.setColor(context.getColor(R.color.ring_graph_heart_rate_line));
        set.setCircleHoleRadius(3f);
        set.setCircleRadius(4f);
        set.setCircleColor(context.getColor(R.color.white));
        set.setCircleHoleColor(context.getColor(R.color.ring_graph_heart_rate_line));
    }

    /**
     * rangeDiff widens the y range on both sides before the headroom is added.
     */
    void loadChart(List<CandleEntry> data,List<Entry> scatterData,int xAxisCount,GraphViewMode mode,Date startDate,float rangeDiff) {
        // Day counts as empty only when both lists are empty. Week and Month look only at
        // scatterData, because their candle list is always empty.
        if ((data.isEmpty() && mode == GraphViewMode.Day && scatterData.isEmpty()) || ((mode == GraphViewMode.Month || mode == GraphViewMode.Week) && scatterData.isEmpty())) {
            viewModel.isDataAvailable.setValue(false);
            binding.chartCandle.setData(null);
            binding.chartCandle.setNoDataText("No Data Available");
            binding.tvGraphUnit.setVisibility(View.GONE);
            binding.chartCandle.setNoDataTextTypeface(getFont(context, R.font.helvetica_neue_regular));
            binding.chartCandle.setNoDataTextColor(context.getColor(R.color.ring_graph_heart_rate_line));
            binding.chartCandle.invalidate();
            return;
        }
        // Entries are sorted by x because the Day keys come from a map key set, so the points draw
        // left to right.
        data.sort((o1, o2) -> Float.compare(o1.getX(), o2.getX()));
        scatterData.sort((o1, o2) -> Float.compare(o1.getX(), o2.getX()));
        viewModel.isDataAvailable.setValue(true);
        // These start values are always replaced, because the empty check above guarantees at
        // least one entry.
        float maxY = -Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        if (mode == GraphViewMode.Day) {
            // For candles, close holds the max and open holds the min, so those two bound the y
            // range.
            for (CandleEntry data1 : data) {
                maxY = Math.max(maxY, data1.getClose());
                minY = Math.min(minY, data1.getOpen());
            }
            for (Entry data1 : scatterData) {
                maxY = Math.max(maxY, data1.getY());
                minY = Math.min(minY, data1.getY());
            }
        } else {
            for (Entry data1 : scatterData) {
                maxY = Math.max(maxY, data1.getY());
                minY = Math.min(minY, data1.getY());
            }
        }
        // Worked example: Week values 40 to 60 with rangeDiff 10 give 30 to 70. The 20% headroom
        // below raises the top to 84, and the axis minimum is set to 30 minus 10, which is 20.
        maxY += rangeDiff;
        minY -= rangeDiff;
        // 20% headroom above the highest value
        float padding = ((maxY) * 20 / 100);
        maxY += padding;
        CombinedData combinedData = new CombinedData();
        // In Day mode each series is added only when it has entries.
        if (mode == GraphViewMode.Day) {
            if (!data.isEmpty()) {
                CandleDataSet set1 = new CandleDataSet(data, "heartRateData" + mode);
                candleChartSettings(set1);
                CandleData candle = new CandleData(set1);
                combinedData.setData(candle);
            }
            if (!scatterData.isEmpty()) {
                ScatterDataSet set1 = new ScatterDataSet(scatterData, "heartRateDataLine" + mode);
                scatterChartSettings(set1);
                ScatterData line = new ScatterData(set1);
                combinedData.setData(line);
            }
        } else {
            LineDataSet set1 = new LineDataSet(scatterData, "heartRateDataLine" + mode);
            lineChartSettings(set1);
            LineData line = new LineData(set1);
            combinedData.setData(line);
        }
        // The chart is cleared before the new data is set, so no earlier series stays visible.
        binding.chartCandle.clear();
        binding.chartCandle.setData(combinedData);
        // Candles are drawn first, so scatter points and lines sit on top of them.
        binding.chartCandle.setDrawOrder(new RoundedCombinedChart.DrawOrder[]{RoundedCombinedChart.DrawOrder.CANDLE, RoundedCombinedChart.DrawOrder.SCATTER, RoundedCombinedChart.DrawOrder.LINE});
        binding.chartCandle.getLegend().setEnabled(false);
        binding.chartCandle.setScaleEnabled(false);
        binding.chartCandle.setDrawHighlighterBehind(true);
        binding.chartCandle.setHighlightPerDragEnabled(true);
        binding.chartCandle.getDescription().setEnabled(false);
        binding.chartCandle.getAxisLeft().setEnabled(false);
        YAxis yAxis = binding.chartCandle.getAxisRight();
        yAxis.setDrawLabels(true);
        yAxis.setDrawGridLines(true);
        yAxis.setDrawAxisLine(false);
        // Both y axes get the same range, even though the left one is disabled.
        binding.chartCandle.getAxisLeft().setAxisMinimum(minY - 10f);
        binding.chartCandle.getAxisLeft().setAxisMaximum(maxY);
        yAxis.setAxisMinimum(minY - 10f);
        yAxis.setAxisMaximum(maxY);
        yAxis.setLabelCount(3);
        yAxis.setGridColor(context.getColor(R.color.ring_graph_line_grey));
        yAxis.setTextColor(context.getColor(R.color.ring_graph_label_grey));
        yAxis.setTextSize(13f);
        yAxis.setTypeface(getFont(context, R.font.helvetica_neue_regular));
        XAxis xAxis = binding.chartCandle.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        LimitLine ll1;
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        // The x range is -0.5 to 25 for Day, -0.5 to count plus 0.5 for Week, and 0.5 to count
        // plus 0.5 for Month. For example, a Week count of 6 gives -0.5 to 6.5.
        if (GraphViewMode.Day == mode){
            xAxis.setAxisMaximum(xAxisCount + 1f);
        }else{
            xAxis.setAxisMaximum(xAxisCount + 0.5F);
        }
        if (mode == GraphViewMode.Month)
            xAxis.setAxisMinimum(0.5f);
        else
            xAxis.setAxisMinimum(-0.5f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(context.getColor(R.color.ring_graph_label_grey));
        xAxis.setTextSize(13f);
        if (mode == GraphViewMode.Month)
            xAxis.setTextSize(11f);
        xAxis.setTypeface(getFont(context, R.font.helvetica_neue_regular));
        float ll1Limit;
        float ll2Limit;
        // The dashed boundary lines sit at the lower x edge and just inside the upper one. For
        // Week with a count of 6 they fall at -0.5 and 6.25, and for Day at -0.5 and 24.5.
        if (mode == GraphViewMode.Month) {
            ll1Limit = 0.5f;
        } else {
            ll1Limit = -0.5f;
        }
        if (GraphViewMode.Day == mode) {
            ll2Limit = xAxisCount + 0.5f;
        } else {
            ll2Limit = xAxisCount + 0.25f;
        }
        ll1 = new LimitLine(ll1Limit);
        LimitLine ll2 = new LimitLine(ll2Limit);
        ll1.setLineColor(requireContext().getColor(R.color.ring_graph_line_grey));
        ll2.setLineColor(requireContext().getColor(R.color.ring_graph_line_grey));
        ll1.enableDashedLine(7f, 7, 0);
        ll2.enableDashedLine(7f, 7, 0);
        xAxis.removeAllLimitLines();
        xAxis.addLimitLine(ll1);
        xAxis.addLimitLine(ll2);
        // A thin solid line marks the padded top of the y axis.
        LimitLine maxLine = new LimitLine(maxY);
        maxLine.setLineColor(context.getColor(R.color.ring_graph_line_grey));
        maxLine.setLineWidth(0.5f);
        yAxis.removeAllLimitLines();
        yAxis.addLimitLine(maxLine);
        // Month labels add the x value to the result getDate gives for startDate.
        int startDateIndex = getDate(startDate);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                try {
                    if (mode == GraphViewMode.Day)
                        return formatHourForGraph((int) value);
                    if (mode == GraphViewMode.Week) {
                        // Labels are the day of month x days after startDate, for example 5 days
                        // after the 3rd gives "08". Week pads single digits with a leading zero
                        // and Month does not.
                        Calendar labelCal = Calendar.getInstance();
                        labelCal.setTime(startDate);
                        labelCal.add(Calendar.DATE, (int) value);
                        int date = labelCal.get(Calendar.DAY_OF_MONTH);
                        if (date > 9)
                            return String.valueOf(date);
                        else return "0" + date;
                    } else return "" + ((int) value + startDateIndex);
                } catch (Exception e) {
                    return "";
                }
            }
        });
        binding.chartCandle.notifyDataSetChanged();
        binding.chartCandle.invalidate();
        // A new marker is created on every loadChart call, so its callback captures the current
        // startDate and mode.
        CustomRingMarkerView mv = new CustomRingMarkerView(context, R.layout.custom_graph_marker_ring);
        mv.setChart(binding.chartCandle);
        mv.setMarkerBg(getContext().getColor(R.color.ring_details_window_bg));
        binding.chartCandle.setMarkerView(mv);
        mv.setSupplier((curEntry, highlight) -> {
            int xPos = (int) curEntry.getX();
            // Entries are compared by reference, so the device vibrates once per newly highlighted
            // point and not on every redraw of the same point.
            if (tempPrevEntry == null || tempPrevEntry != curEntry) {
                mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                tempPrevEntry = curEntry;
            }
            String date = getDayMonthString(startDate,xPos,mode);
            // The marker shows the point's date or hour label above its value, cut to a whole
            // number of ms.
            return new String[]{
                    date,
                    (int) curEntry.getY() + " ms"};
        });
    }

    /**
     * Day returns the hour label for the position. Other modes add the position in days to
     * startDate and format the result as a two-digit day and an abbreviated English month name.
     */
    private String getDayMonthString(Date startDate, int itemPos, GraphViewMode mode) {
        if (mode == GraphViewMode.Day) return formatHourForGraph(itemPos);
        tempCal = Calendar.getInstance();
        tempCal.setTime(startDate);
        tempCal.add(Calendar.DATE, itemPos);
        return sdfMonthDay.format(tempCal.getTime());
    }

    /**
     * Routes through the activity's OnBackPressedDispatcher, so registered back callbacks run
     * before the default back handling.
     */
    public void backPressed() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

}
