/*
 * Shows a ring device's heart-rate history as a chart, using the date and serial ID passed in the
 * fragment arguments. Tab selections hand a day, week or month mode to the view model. Each state
 * it emits, while shouldFetchFromDB is true, runs loadData with that state's start date, end date
 * and mode. loadData queries the vitals repository and turns the rows into candle and point
 * entries for a day, or one averaged point per day for a week or month. loadChart then builds the
 * combined chart, its axes, labels and tap marker. currentSource holds the live query, so each
 * reload first detaches the observers of the previous one.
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
import com.privanix.musewatch.databinding.FragmentRingVitalsHeartRateBinding;
import com.privanix.musewatch.enums.ring.GraphViewMode;
import com.privanix.musewatch.models.ring.health.MaxMinAverage;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.health.summaries.HeartRateSummaryEntity;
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

public class RingHeartRateFragment extends Fragment {

    String TAG = "RingHeartRateFragment";
    private FragmentRingVitalsHeartRateBinding binding;
    HeartRateViewModel viewModel;
    NavController navController;
    Context context;
    String deviceSerialID;
    RoomRepository roomRepository;
    /**
     * Formats the marker's date text in week and month modes, for example "05 Mar". The fixed
     * English locale keeps month names the same on every device.
     */
    SimpleDateFormat sdfMonthDay = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
    Vibrator mVibrator;
    /**
     * Reassigned on every getDayMonthString call, so it keeps no state between marker taps.
     */
    Calendar tempCal;
    /**
     * The entry the marker last showed. It is compared by reference, so the vibration fires only
     * when the highlight moves to a different entry object.
     */
    Entry tempPrevEntry;
    /**
     * The LiveData most recently returned by track. loadData removes its observers before it
     * starts a new query, so results from an older range or mode cannot redraw the chart later.
     */
    LiveData<?> currentSource;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached, and every later colour and font
        // lookup goes through this context.
        context = requireActivity();
        // init runs before getInstance on the next line, so the repository exists by the time
        // roomRepository is read.
        RoomRepository.init(getActivity());
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstance();
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRingVitalsHeartRateBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(HeartRateViewModel.class);
        // Set before the state observer is registered below, so state values are acted on and
        // trigger loads.
        viewModel.shouldFetchFromDB = true;
        binding.setViewModel(viewModel);
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        mVibrator = VibrationUtils.getVibrator(context);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // setStateDate runs only after selectedDate is assigned. Without arguments,
            // deviceSerialID stays null and the queries receive null.
            viewModel.selectedDate = (Date) bundle.getSerializable("selectedDate");
            deviceSerialID = bundle.getString("deviceSerialID");
            viewModel.setStateDate();
        }

        tabChanges();
        viewModel.state.observe(getViewLifecycleOwner(), vitalGraphState -> {
            if (!viewModel.shouldFetchFromDB) {
                return;
            }
            loadData(vitalGraphState.startDate, vitalGraphState.endDate, vitalGraphState.selectedViewMode);
        });
        // Reads viewModel.selectedDate, so it must run after the arguments are copied in. It is
        // fetched once per view and is not redone when the tab changes.
        fetchBaseline();
        return binding.getRoot();
    }

    /**
     * Empty lists send loadChart straight into its no-data branch, where the xMax and date passed
     * here are never read.
     */
    void noData(GraphViewMode gmode) {
        List<CandleEntry> barEntries = new ArrayList<>();
        List<Entry> lineEntries = new ArrayList<>();
        loadChart(barEntries, lineEntries, 0, gmode, new Date(), 0f);
    }

    void loadData(Date startDate, Date endDate, GraphViewMode gmode) {
        // Only one query is observed at a time. Without this, each tab switch would leave another
        // observer that also calls loadChart.
        if (currentSource != null)
            currentSource.removeObservers(getViewLifecycleOwner());
        if (gmode == GraphViewMode.Day) {
            // Day mode reads a map from an hour key to min/max values. The key becomes the x
            // position, and the x range is fixed at 24 hours.
            track(VitalsRoomRepository.getInstance(context.getApplicationContext())
                    .fetchAllHeartRateDataForDayGraph(deviceSerialID, startDate, endDate)).observe(getViewLifecycleOwner(), data -> {
                        if (data == null) {
                            noData(gmode);
                            return;
                        }
                        Set<Integer> keys = data.keySet();
                        List<CandleEntry> barEntries = new ArrayList<>();
                        List<Entry> lineEntries = new ArrayList<>();
                        for (Integer key : keys) {
                            MaxMinAverage value = data.get(key);
                            if (value == null) {
                                continue;
                            }
                            // An hour whose min equals its max becomes a single point. Otherwise
                            // it becomes a candle with open and low set to min and close and high
                            // set to max, which loadChart relies on when it reads getOpen as the
                            // lowest value and getClose as the highest. Example: min 62 and max 88
                            // give a bar from 62 to 88, while min and max both 70 give a point at
                            // 70.
                            if (value.min == value.max)
                                lineEntries.add(new Entry((int) key, (float) value.min));
                            else
                                barEntries.add(new CandleEntry((int) key, (float) value.min, (float) value.max, (float) value.min, (float) value.max));
                        }
                        loadChart(barEntries, lineEntries, 24, gmode, startDate, 0f);
                    });
        } else {
            // Summary rows are queried by UTC bounds with the limit 32 passed to the repository.
            // The x offsets below are measured against the local startDate.
            Date utcStartDate = TimeUtils.getUTCDateFromDate(startDate), utcEndDate = TimeUtils.getUTCDateFromDate(endDate);
            track(VitalsRoomRepository.getInstance(requireActivity().getApplicationContext())
                    .fetchHeartRateSummaryEntityList(deviceSerialID, utcStartDate, utcEndDate, 32))
                    .observe(getViewLifecycleOwner(), heartRateSummariesData -> {
                        if (heartRateSummariesData.isEmpty()) {
                            noData(gmode);
                            return;
                        }
                        // Becomes xMax. For a week whose end is 6 days after its start, the axis
                        // runs out to 6.5.
                        int daysBetween = TimeUtils.getDifferenceInDays(utcEndDate, utcStartDate);

                        List<Entry> lineEntries = new ArrayList<>();

                        for (HeartRateSummaryEntity data : heartRateSummariesData) {
                            // x position is the number of days from startDate to the summary's
                            // timestamp. Rows without overall data are skipped and leave a gap at
                            // that day.
                            int day = TimeUtils.getDifferenceInDays(data.summaryTimeStamp, startDate);
                            if (data.overallData == null)
                                continue;

                            // Duration-weighted average when durations exist, otherwise count-based
                            double divisor = data.overallData.durationInRange + data.overallData.durationOffRange > 0 ?
                                    data.overallData.durationInRange + data.overallData.durationOffRange :
                                    data.overallData.countInRange + data.overallData.countOffRange;

                            // Example: durations of 3000 in range and 600 off range give a divisor
                            // of 3600, and a durationWeightedTotal of 252000 then yields 70. With
                            // both durations at 0 but counts of 10 and 2, a total of 840 over 12
                            // also yields 70.
                            double dividend = data.overallData.durationInRange + data.overallData.durationOffRange > 0 ? data.overallData.durationWeightedTotal : data.overallData.total;

                            // With a divisor of 0 there is no division, and the day is plotted at
                            // 0 bpm.
                            float value = 0;
                            if (divisor > 0)
                                value = (float) (dividend / divisor);
                            lineEntries.add(new Entry(day, value));
                        }

                        // No candles in these modes. The margin of 3 widens the y range by 3 bpm
                        // above and below the data.
                        loadChart(new ArrayList<>(), lineEntries, daysBetween, gmode, startDate, 3f);
                    });
        }
    }

    /**
     * Records the source before it is observed, so the next loadData can detach it.
     */
    private <T> LiveData<T> track(LiveData<T> source) {
        currentSource = source;
        return source;
    }

    /**
     * Tab 0 is Day and tab 1 is Week. Any other position is treated as Month.
     */
    void tabChanges() {
        binding.tlTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

    /**
     * Every candle built in loadData has its close (max) above its open (min), and the increasing
     * colour and fill set here apply to that case.
     */
    void candleChartSettings(CandleDataSet set) {
        set.setValueTextColor(Color.WHITE);
        set.setDrawValues(false);
        set.setColors(context.getColor(R.color.white_shadow));
        set.setDrawIcons(false);
        set.setFormLineWidth(5f);
        set.setHighlightEnabled(true);
        set.setHighlightLineWidth(1f);
        set.setHighLightColor(context.getColor(R.color.white));
        set.setDrawVerticalHighlightIndicator(true);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setBarSpace(0.25f);
        set.setIncreasingColor(context.getColor(R.color.ring_graph_heart_rate_line));
        set.setIncreasingPaintStyle(Paint.Style.FILL);
    }

    /**
     * The result is handed to viewModel.baselineDescription, with -1 passed as the repository's
     * third argument. It is observed with the view lifecycle, so it stops when the view is
     * destroyed.
     */
    void fetchBaseline() {
        VitalsRoomRepository.getInstance(requireActivity().getApplicationContext())
                .fetchHeartRateBaselineAsMediator(deviceSerialID, viewModel.selectedDate, -1)
                .observe(getViewLifecycleOwner(), dateMediatorData -> {
                    viewModel.baselineDescription(dateMediatorData);
                });
    }

    void scatterChartSettings(ScatterDataSet set) {
        set.setValueTextColor(Color.WHITE);
        set.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set.setDrawValues(false);
        set.setColors(context.getColor(R.color.white_shadow));
        set.setDrawIcons(false);
        set.setFormLineWidth(5f);
        set.setHighlightEnabled(true);
        set.setHighlightLineWidth(1f);
        set.setHighLightColor(context.getColor(R.color.white));
        set.setDrawVerticalHighlightIndicator(true);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setColor(context.getColor(R.color.ring_graph_heart_rate_line));
    }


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
        set.setCircleHoleRadius(3);
        set.setCircleRadius(4);
        set.setCircleColor(context.getColor(R.color.white));
        set.setCircleHoleColor(context.getColor(R.color.ring_graph_heart_rate_line));
    }

    /**
     * Expects mutable lists, because both are sorted in place. Day mode may fill both lists; week
     * and month modes read only lineEntries.
     */
    void loadChart(List<CandleEntry> barEntries, List<Entry> lineEntries, int xMax, GraphViewMode gmode, Date startDate, float yAxisMarginValue) {
        // Day shows "No Data Available" only when both lists are empty. Week and month check
        // lineEntries alone. isDataAvailable is set false for the bound layout, and the method
        // returns before any axis setup.
        if ((barEntries.isEmpty() && gmode == GraphViewMode.Day && lineEntries.isEmpty()) || ((gmode == GraphViewMode.Month || gmode == GraphViewMode.Week) && lineEntries.isEmpty())) {
            binding.chartCandle.setData(null);
            binding.chartCandle.setNoDataText("No Data Available");
            viewModel.isDataAvailable.setValue(false);
            binding.chartCandle.setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));
            binding.chartCandle.setNoDataTextColor(context.getColor(R.color.ring_graph_heart_rate_line));
            binding.chartCandle.invalidate();
            return;
        }
        // Sorted by x because neither the map's key order nor the row order is relied on to be
        // ascending.
        barEntries.sort((e1, e2) -> Float.compare(e1.getX(), e2.getX()));
        lineEntries.sort((e1, e2) -> Float.compare(e1.getX(), e2.getX()));
        viewModel.isDataAvailable.setValue(true);
        // The checks above guarantee at least one entry reaches these loops, so the start values
        // are always replaced.
        float maxY = -Float.MAX_VALUE, minY = Float.MAX_VALUE;
        if (gmode == GraphViewMode.Day) {
            for (CandleEntry barEntry : barEntries) {
                maxY = Math.max(maxY, barEntry.getClose());
                minY = Math.min(minY, barEntry.getOpen());
            }
            for (Entry lineEntry : lineEntries) {
                maxY = Math.max(maxY, lineEntry.getY());
                minY = Math.min(minY, lineEntry.getY());
            }
        } else {
            for (Entry lineEntry : lineEntries) {
                maxY = Math.max(maxY, lineEntry.getY());
                minY = Math.min(minY, lineEntry.getY());
            }
        }


        maxY = maxY + yAxisMarginValue;
        minY = minY - yAxisMarginValue;

        // Adds 20% headroom above the top value. Example: week values from 58 to 74 with a margin
        // of 3 give minY 55 and maxY 77, so the axis spans 45 (minY - 10) to 92.4.
        float maxYBoundMode = maxY + ((20 * maxY) / 100);

        CombinedData combinedData = new CombinedData();
        // Each Day set is added only when it has entries, so the hours shown can be all candles,
        // all points or a mix.
        if (gmode == GraphViewMode.Day) {

            if (!barEntries.isEmpty()) {
                CandleDataSet mainDataSet = new CandleDataSet(barEntries, "heartRateData" + gmode.toString());
                candleChartSettings(mainDataSet);
                CandleData lineCandleSet = new CandleData(mainDataSet);
                combinedData.setData(lineCandleSet);
            }


            if (!lineEntries.isEmpty()) {
                ScatterDataSet mainDataSet = new ScatterDataSet(lineEntries, "heartRateDataLine" + gmode.toString());
                scatterChartSettings(mainDataSet);
                ScatterData lineCandleSet = new ScatterData(mainDataSet);
                combinedData.setData(lineCandleSet);
            }
        } else {
            LineDataSet mainDataSet = new LineDataSet(lineEntries, "heartRateDataLine" + gmode.toString());
            lineChartSettings(mainDataSet);
            LineData lineSet = new LineData(mainDataSet);
            combinedData.setData(lineSet);
        }
        // Clears the previous data before the new set is attached, so nothing from the last mode
        // remains.
        binding.chartCandle.clear();
        binding.chartCandle.setData(combinedData);
        // The candles are drawn first, then the points and the line on top of them.
        binding.chartCandle.setDrawOrder(new RoundedCombinedChart.DrawOrder[]{RoundedCombinedChart.DrawOrder.CANDLE, RoundedCombinedChart.DrawOrder.SCATTER, RoundedCombinedChart.DrawOrder.LINE});

        binding.chartCandle.getLegend().setEnabled(false);

        binding.chartCandle.setScaleEnabled(false);

        binding.chartCandle.setDrawHighlighterBehind(true);
        binding.chartCandle.setHighlightPerDragEnabled(true);

        binding.chartCandle.getDescription().setEnabled(false);

        // The left axis stays hidden but gets the same bounds as the right axis further down.
        binding.chartCandle.getAxisLeft().setEnabled(false);
        YAxis rightAxis = binding.chartCandle.getAxisRight();
        rightAxis.setDrawLabels(true);
        rightAxis.setDrawGridLines(true);
        rightAxis.setDrawAxisLine(false);


        binding.chartCandle.getAxisLeft().setAxisMinimum(minY - 10);
        binding.chartCandle.getAxisLeft().setAxisMaximum(maxYBoundMode);
        rightAxis.setAxisMinimum(minY - 10);
        rightAxis.setAxisMaximum(maxYBoundMode);
        rightAxis.setLabelCount(3);
        rightAxis.setGridColor(context.getColor(R.color.ring_graph_line_grey));
        rightAxis.setTextColor(context.getColor(R.color.ring_graph_label_grey));
        rightAxis.setTextSize(13f);
        rightAxis.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));

        XAxis xAxis = binding.chartCandle.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        // x ranges: Day runs from -0.5 to 25, Week from -0.5 to daysBetween + 0.5, and Month from
        // 0.5 to daysBetween + 0.5.
        if (GraphViewMode.Day == gmode)
            xAxis.setAxisMaximum(xMax + 1f);
        else
            xAxis.setAxisMaximum(xMax + .5f);

        if (gmode == GraphViewMode.Month) {
            xAxis.setAxisMinimum(0.5f);
        } else {
            xAxis.setAxisMinimum(-0.5f);
        }

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(context.getColor(R.color.ring_graph_label_grey));
        xAxis.setTextSize(13f);
        if (gmode == GraphViewMode.Month) {
            xAxis.setTextSize(11);
        }
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));
        // Dashed vertical guides mark both ends of the range, at 24.5 for Day and xMax + 0.25
        // otherwise. The old guides are removed first so they do not pile up on reload.
        LimitLine startLimitLine;
        if (gmode == GraphViewMode.Month) {
            startLimitLine = new LimitLine(0.5f);
        } else {
            startLimitLine = new LimitLine(-0.5f);
        }
        LimitLine endLimitLine;
        if (GraphViewMode.Day == gmode)
            endLimitLine = new LimitLine(xMax + .5f);
        else
            endLimitLine = new LimitLine(xMax + .25f);
        startLimitLine.setLineColor(requireContext().getColor(R.color.ring_graph_line_grey));
        endLimitLine.setLineColor(requireContext().getColor(R.color.ring_graph_line_grey));
        startLimitLine.enableDashedLine(7f, 7f, 0f);
        endLimitLine.enableDashedLine(7f, 7f, 0f);
        xAxis.removeAllLimitLines();
        xAxis.addLimitLine(startLimitLine);
        xAxis.addLimitLine(endLimitLine);
        // A thin horizontal line at the top of the y range, again replacing any earlier one.
        LimitLine limitLine = new LimitLine(maxYBoundMode);
        limitLine.setLineColor(context.getColor(R.color.ring_graph_line_grey));
        limitLine.setLineWidth(.5f);
        rightAxis.removeAllLimitLines();
        rightAxis.addLimitLine(limitLine);
        // A number derived from startDate. Month labels add it to the x offset, so if it is 1, x =
        // 4 is labelled "5".
        int sleepTime = TimeUtils.getDate(startDate);
        xAxis.setValueFormatter((value, axis) -> {
            try {
                if (gmode == GraphViewMode.Day) {
                    return TimeUtils.formatHourForGraph((int) value);
                } else if (gmode == GraphViewMode.Week) {
                    Calendar labelCal = Calendar.getInstance();
                    labelCal.setTime(startDate);
                    labelCal.add(Calendar.DAY_OF_MONTH, (int) value);
                    int valueInt = labelCal.get(Calendar.DAY_OF_MONTH);
                    return valueInt > 9 ? valueInt + "" : "0" + valueInt;
                } else {
                    return ((int) value + sleepTime) + "";
                }
            } catch (Exception e) {
                return "";
            }
        });
        binding.chartCandle.notifyDataSetChanged();
        binding.chartCandle.invalidate();
        // A new marker is attached on every loadChart, so it always captures the current startDate
        // and mode.
        CustomRingMarkerView mv = new CustomRingMarkerView(context, R.layout.custom_graph_marker_ring);
        mv.setChart(binding.chartCandle);
        mv.setMarkerBg(requireContext().getColor(R.color.ring_details_window_bg));
        binding.chartCandle.setMarkerView(mv);

        // Returns the time text and a bpm text for the highlighted entry. The y value is
        // truncated, so 72.8 shows as "72 bpm". In Day mode x is the hour, and otherwise x is the
        // day offset from startDate.
        mv.setSupplier((e, highlight) -> {
            int index = (int) e.getX();
            if (tempPrevEntry == null || tempPrevEntry != e) {
                mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                tempPrevEntry = e;
            }
            float y = e.getY();
            String time;
            time = getDayMonthString(startDate, index, gmode);
            return new String[]{time, ((int) y) + " bpm"};
        });
    }

    /**
     * Day mode returns the hour label. Other modes add the day offset to the date and format the
     * result as day and short month name.
     */
    private String getDayMonthString(Date date, int value, GraphViewMode gmode) {
        if (gmode == GraphViewMode.Day)
            return TimeUtils.formatHourForGraph(value);
        tempCal = Calendar.getInstance();
        tempCal.setTime(date);
        tempCal.add(Calendar.DAY_OF_MONTH, value);
        return sdfMonthDay.format(tempCal.getTime());
    }

    /**
     * Sends back navigation through the activity's dispatcher, so any registered back callbacks
     * run first.
     */
    public void backPressed() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
