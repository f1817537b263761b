/*
 * Turns the sleep sessions fetched from the repository for a chosen date range into a candle chart
 * and text totals. onCreate binds the layout and view model, and observeChanges calls loadData for
 * each new range state. loadData observes the repository query and builds one SleepGraphModel and
 * one individualDays entry per map key. It then hands the models to loadChartData and fills the
 * text views. The chart's selection listener uses the highlighted x value as an index into
 * individualDays, so that list must stay in the same order the models were built in.
 */
package com.privanix.musewatch.ui.activity.watch.health;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.privanix.charts.charts.CombinedChart;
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
import com.privanix.charts.highlight.Highlight;
import com.privanix.charts.listener.OnChartValueSelectedListener;
import com.privanix.charts.utils.ViewPortHandler;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivitySleepScoreBinding;
import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.models.DailySleepGraphDataSummary;
import com.privanix.musewatch.models.SleepGraphModel;
import com.privanix.musewatch.models.state.fragments.health.sleep.SleepBedTimeState;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.relations.SleepSummaryDataJoined;
import com.privanix.musewatch.room.entity.watchActivity.SleepDataEntity;
import com.privanix.musewatch.scores.watch.SleepScore;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Shows sleep sessions for the selected date range as a candle chart, one candle column per map
 * key, with per-day totals below it. individualDays holds a summary per day, or null for a day
 * whose list was null or empty after summarizing.
 */
public class SleepDataGraphActivity extends AppCompatActivity {

    /**
     * Carries the range state, the tab choice in selectedHead and the selectedIndex that both
     * loadData and the chart listener read and write.
     */
    SleepBedTimeFragmentViewModel viewModel;
    ActivitySleepScoreBinding binding;
    RoomRepository roomRepository;
    /**
     * Taken from the "deviceSerialID" intent extra; it is passed unchanged to every repository
     * query and is null if the extra is absent.
     */
    String deviceSerialID;
    /**
     * Each map key adds exactly one element here, either a summary or null, so an index here
     * matches the model built at the same step of loadData.
     */
    List<DailySleepGraphDataSummary> individualDays = new ArrayList<>();
    /**
     * Holds the query currently observed so the next loadData call can detach it before attaching
     * a new one.
     */
    LiveData<?> sleepDataSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and view model are bound before the intent check, so a null intent still
        // shows the layout but returns before the repository and observer are set up, and no data
        // loads.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SleepDataGraphActivity.this, R.layout.activity_sleep_score);
        viewModel = new ViewModelProvider(SleepDataGraphActivity.this).get(SleepBedTimeFragmentViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.setActivity(SleepDataGraphActivity.this);
        final Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        binding.sleepTimeBarChartView.setNoDataText("No data available");
        binding.sleepTimeBarChartView.setNoDataTextTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.nunito_semi_bold));
        binding.sleepTimeBarChartView.setNoDataTextColor(getColor(R.color.grey_dark));
        roomRepository = RoomRepository.getInstance();
        // Must be assigned before observeChanges, because every loadData call builds its query
        // from this value.
        deviceSerialID = intent.getStringExtra("deviceSerialID");
        viewModel.setLifecycleOwner(this);
        // Called last so roomRepository and deviceSerialID are already set when the first range
        // state reaches loadData.
        observeChanges();
    }

    /**
     * Every new SleepBedTimeState triggers a fresh query for its start and end dates; onChanged
     * reads the state's fields directly, so a null state would throw.
     */
    public void observeChanges() {
        viewModel.stepsHomeStateMutableLiveData.observe(SleepDataGraphActivity.this, new Observer<SleepBedTimeState>() {
            @Override
            public void onChanged(SleepBedTimeState sleepBedTimeState) {
                loadData(sleepBedTimeState.startDate, sleepBedTimeState.endDate);
            }
        });
    }

    public void loadData(Date startDate, Date endDate) {
        // The previous range's query is dropped so it cannot overwrite this range's chart.
        if (sleepDataSource != null) sleepDataSource.removeObservers(this);
        LiveData<HashMap<Integer, ArrayList<SleepSummaryDataJoined>>> source = roomRepository.fetchSleepDataForDateRangeAsHashMap(deviceSerialID, startDate, endDate, true);
        sleepDataSource = source;
        // The whole chart and the per-day text are rebuilt from scratch each time the query emits
        // a new map.
        source.observe(SleepDataGraphActivity.this, new Observer<HashMap<Integer, ArrayList<SleepSummaryDataJoined>>>() {
            @Override
            public void onChanged(HashMap<Integer, ArrayList<SleepSummaryDataJoined>> integerArrayListHashMap) {
                final ArrayList<SleepGraphModel> barDataModels = new ArrayList<>();
                final List<Entry> lineEntries = new ArrayList<>();
                // A selectedHead of 2 labels columns with TimeUtils.getWeekDayName, and any other
                // value uses the numeric label of the else branch. Apart from the label the two
                // branches are identical, so a change to how sessions are summed has to be made in
                // both.
                if (viewModel.selectedHead == 2) {
                    //week
                    individualDays.clear();
                    String xText;
                    // Each key adds exactly one model to barDataModels and exactly one entry to
                    // individualDays, which keeps the two lists index-aligned.
                    for (Integer xLabel : integerArrayListHashMap.keySet()) {
                        ArrayList<SleepSummaryDataJoined> stepsListForThisDate = integerArrayListHashMap.get(xLabel);
                        xText = TimeUtils.getWeekDayName(xLabel);
                        // The model is added before its data is checked, so a day with no sessions
                        // still gets a labelled column.
                        SleepGraphModel sleepGraphModel = new SleepGraphModel(xText, xLabel);
                        barDataModels.add(sleepGraphModel);
                        if (stepsListForThisDate != null) {
                            // The summarized list replaces the raw one; the isEmpty check below
                            // relies on it being non-null.
                            stepsListForThisDate = SleepScore.summarizedSleepList(stepsListForThisDate);
                            DailySleepGraphDataSummary dailySleepGraphDataSummary = new DailySleepGraphDataSummary();
                            // An empty day leaves the model with no startTime, so loadChartData
                            // skips it when finding the chart's time range.
                            if (stepsListForThisDate.isEmpty()) {
                                individualDays.add(null);
                                continue;
                            }
                            // The first session's bed time becomes this day's zero point, and
                            // every tuple below is stored as seconds from it.
                            sleepGraphModel.startTime = stepsListForThisDate.get(0).sleepSummaryDataEntity.getBedTime();
                            for (SleepSummaryDataJoined sleepSummaryDataJoined : stepsListForThisDate) {
                                // Sessions whose wake-to-bed gap exceeds 86400 seconds (one day)
                                // are left off both the chart and the totals. With a 22:00
                                // reference, a session 22:00 to 06:30 gives the tuple (0, 30600),
                                // and a later one 07:00 to 07:30 gives (32400, 34200).
                                if (TimeUtils.getDifferenceInSeconds(sleepSummaryDataJoined.sleepSummaryDataEntity.getWakeTime(), sleepSummaryDataJoined.sleepSummaryDataEntity.getBedTime()) <= 86400) {
                                    Date startTime = sleepSummaryDataJoined.sleepSummaryDataEntity.getBedTime();
                                    Date endTime = sleepSummaryDataJoined.sleepSummaryDataEntity.getWakeTime();
                                    SleepGraphModel.StartEndIntegerTuple datePairSet =
                                            new SleepGraphModel.StartEndIntegerTuple(
                                                    TimeUtils.getDifferenceInSeconds(startTime, sleepGraphModel.startTime),
                                                    TimeUtils.getDifferenceInSeconds(endTime, sleepGraphModel.startTime)
                                            );
                                    sleepGraphModel.startEndIntegerTuples.add(datePairSet);
                                    List<SleepDataEntity> sleepDetailedList = sleepSummaryDataJoined.sleepDataEntities;
                                    // This continue comes before sleepDuration is added, so a
                                    // session without detail records is drawn on the chart but
                                    // adds nothing to any total.
                                    if (sleepDetailedList == null || sleepDetailedList.isEmpty()) continue;
                                    int sleepDuration = TimeUtils.getDifferenceInSeconds(endTime, startTime);
                                    int awakeDuration;
                                    int restlessDuration;
                                    // sleepDuration is the full bed-to-wake span, including any
                                    // awake and restless stages inside it.
                                    dailySleepGraphDataSummary.sleepDuration += sleepDuration;
                                    for (SleepDataEntity _sleepDataEntity : sleepDetailedList) {
                                        // Only AWAKE and RESTLESS stages are summed, and other
                                        // stage types are ignored. equals is called on the stage's
                                        // type, so a null type would throw.
                                        if (_sleepDataEntity.getActivityTypes().equals(ActivityTypes.AWAKE)) {
                                            awakeDuration = TimeUtils.getDifferenceInSeconds(_sleepDataEntity.getEndTime(), _sleepDataEntity.getStartTime());
                                            // Stage lengths of zero or less, or of a full day or
                                            // more, are dropped; this bound is strict, unlike the
                                            // session check above, which allows exactly 86400.
                                            if (awakeDuration > 0 && awakeDuration < 86400) {
                                                dailySleepGraphDataSummary.awakeDuration += (awakeDuration);
                                            }
                                        } else if (_sleepDataEntity.getActivityTypes().equals(ActivityTypes.RESTLESS)) {
                                            restlessDuration = TimeUtils.getDifferenceInSeconds(_sleepDataEntity.getEndTime(), _sleepDataEntity.getStartTime());
                                            if (restlessDuration > 0 && restlessDuration < 86400) {
                                                dailySleepGraphDataSummary.restlessDuration += (restlessDuration);
                                            }
                                        }
                                    }
                                }
                            }
                            // The start time is replaced only after all offsets are computed, so
                            // the tuples stay relative to the raw bed time while loadChartData
                            // reads the converted value.
                            sleepGraphModel.startTime = TimeUtils.getDefaultDateToTimeForSleepData(sleepGraphModel.startTime);
                            individualDays.add(dailySleepGraphDataSummary);
                        } else {
                            individualDays.add(null);
                        }
                    }
                } else {
                    individualDays.clear();
                    for (Integer xLabel : integerArrayListHashMap.keySet()) {
                        ArrayList<SleepSummaryDataJoined> stepsListForThisDate = integerArrayListHashMap.get(xLabel);
                        // Non-week columns show the key plus one, so key 0 is labelled "1".
                        String xText = (1 + xLabel) + "";
                        SleepGraphModel sleepGraphModel = new SleepGraphModel(xText, xLabel);
                        barDataModels.add(sleepGraphModel);
                        if (stepsListForThisDate != null) {
                            stepsListForThisDate = SleepScore.summarizedSleepList(stepsListForThisDate);
                            DailySleepGraphDataSummary dailySleepGraphDataSummary = new DailySleepGraphDataSummary();
                            if (stepsListForThisDate.isEmpty()) {
                                individualDays.add(null);
                                continue;
                            }
                            sleepGraphModel.startTime = stepsListForThisDate.get(0).sleepSummaryDataEntity.getBedTime();
                            for (SleepSummaryDataJoined sleepSummaryDataJoined : stepsListForThisDate) {
                                if (TimeUtils.getDifferenceInSeconds(sleepSummaryDataJoined.sleepSummaryDataEntity.getWakeTime(), sleepSummaryDataJoined.sleepSummaryDataEntity.getBedTime()) <= 86400) {
                                    Date startTime = sleepSummaryDataJoined.sleepSummaryDataEntity.getBedTime();
                                    Date endTime = sleepSummaryDataJoined.sleepSummaryDataEntity.getWakeTime();
                                    SleepGraphModel.StartEndIntegerTuple datePairSet =
                                            new SleepGraphModel.StartEndIntegerTuple(
                                                    TimeUtils.getDifferenceInSeconds(startTime, sleepGraphModel.startTime),
                                                    TimeUtils.getDifferenceInSeconds(endTime, sleepGraphModel.startTime)
                                            );
                                    sleepGraphModel.startEndIntegerTuples.add(datePairSet);
                                    List<SleepDataEntity> sleepDetailedList = sleepSummaryDataJoined.sleepDataEntities;
                                    if (sleepDetailedList == null || sleepDetailedList.isEmpty()) continue;
                                    int sleepDuration = TimeUtils.getDifferenceInSeconds(endTime, startTime);
                                    int awakeDuration;
                                    int restlessDuration;
                                    dailySleepGraphDataSummary.sleepDuration += sleepDuration;
                                    for (SleepDataEntity _sleepDataEntity : sleepDetailedList) {
                                        if (_sleepDataEntity.getActivityTypes().equals(ActivityTypes.AWAKE)) {
                                            awakeDuration = TimeUtils.getDifferenceInSeconds(_sleepDataEntity.getEndTime(), _sleepDataEntity.getStartTime());
                                            if (awakeDuration > 0 && awakeDuration < 86400) {
                                                dailySleepGraphDataSummary.awakeDuration += (awakeDuration);
                                            }
                                        } else if (_sleepDataEntity.getActivityTypes().equals(ActivityTypes.RESTLESS)) {
                                            restlessDuration = TimeUtils.getDifferenceInSeconds(_sleepDataEntity.getEndTime(), _sleepDataEntity.getStartTime());
                                            if (restlessDuration > 0 && restlessDuration < 86400) {
                                                dailySleepGraphDataSummary.restlessDuration += (restlessDuration);
                                            }
                                        }
                                    }
                                }
                            }
                            sleepGraphModel.startTime = TimeUtils.getDefaultDateToTimeForSleepData(sleepGraphModel.startTime);
                            individualDays.add(dailySleepGraphDataSummary);
                        } else {
                            individualDays.add(null);
                        }
                    }
                }
                // The chart is built before a day is selected, so the listener and individualDays
                // agree once the text is filled.
                loadChartData(barDataModels, lineEntries);
                viewModel.selectedIndex = -1;
                // Scans from the end to select the latest day that has a summary: for [s0, null,
                // s2, null] selectedIndex becomes 2. If every entry is null it stays -1 and the
                // fields show NA.
                for (int i = individualDays.size() - 1; i >= 0; i--) {
                    DailySleepGraphDataSummary obj = individualDays.get(i);
                    if (obj != null) {
                        viewModel.selectedIndex = i;
                        setIndividualDaysData(individualDays.get(viewModel.selectedIndex));
                        break;
                    }
                }
                if (viewModel.selectedIndex == -1) {
                    setIndividualDaysData(null);
                }
                // Runs after the selection so the average reflects the individualDays just
                // rebuilt.
                setAverageSleepDuration();
            }
        });
    }

    /**
     * The earliest start time among the models, rounded down to the hour, becomes the zero of the
     * y axis, and each label adds its value in seconds to that base. The highest candle close,
     * rounded up to the next hour, sets the axis top.
     */
    private void loadChartData(ArrayList<SleepGraphModel> myData, List<Entry> lineEntries) {
        Date lowestFixedTime = null;
        int graphMaxValue = 0;
        int graphMinSec = 0;
        int maxVal = 0;
        for (SleepGraphModel entry : myData) {
            // Skips empty days, which never received a start time, and days whose sessions were
            // all longer than a day.
            if (entry == null || entry.startTime == null || entry.startEndIntegerTuples.isEmpty())
                continue;
            if (lowestFixedTime == null || lowestFixedTime.compareTo(entry.startTime) > 0) {
                lowestFixedTime = entry.startTime;
            }
            int lastIndex = entry.startEndIntegerTuples.size() - 1;
            // Only each model's last tuple is compared, since tuples are added in session order.
            if (maxVal == 0 || maxVal < entry.startEndIntegerTuples.get(lastIndex).end) {
                maxVal = entry.startEndIntegerTuples.get(lastIndex).end;
            }
        }
        if (lowestFixedTime != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(lowestFixedTime);
            // Only the minute field is cleared, so 22:47:15 becomes 22:00:15 and the seconds field
            // is left as it is.
            calendar.set(Calendar.MINUTE, 0);
            lowestFixedTime = calendar.getTime();
        }
        // An effectively final copy is needed so the value and axis formatter lambdas can capture
        // it.
        final Date fixedTime = lowestFixedTime;
        List<CandleEntry> candleEntries = SleepGraphModel.getCandleEntryFromBarModel(myData, lowestFixedTime);
        // Raw list: the x-axis formatter calls indexOf on it with a boxed Float, so a label
        // appears only where an equal Float is stored.
        List xPoints = SleepGraphModel.getCandleEntryIndicesFromBarModel(myData);
        CandleDataSet data = new CandleDataSet(candleEntries, "CandleDataSet");
        data.setDrawValues(false);
        data.setColor(Color.rgb(80, 80, 80));
        data.setShadowColor(getColor(R.color.transparent));
        data.setShadowWidth(0f);
        data.setBarSpace(0.2f);
        data.setIncreasingColor(getColor(R.color.graph_blue));
        data.setIncreasingPaintStyle(Paint.Style.FILL);
        data.setHighlightEnabled(true);
        data.setDrawHorizontalHighlightIndicator(false);
        data.enableDashedHighlightLine(10f, 5f, 0f);
        data.setHighLightColor(getColor(R.color.grey_dark));
        data.setHighlightLineWidth(1f);
        data.setValueTextColor(getColor(R.color.white_hint));
        data.setValueTypeface(ResourcesCompat.getFont(this, R.font.nunito_semi_bold));
        data.setValueTextSize(6f);
        // Converts a candle value, in seconds from fixedTime, back to a clock time. A null base or
        // any failure gives an empty label rather than an exception inside chart drawing.
        data.setValueFormatter((float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) -> {
            try {
                Calendar calendar = Calendar.getInstance();
                if (fixedTime == null) return "";
                calendar.setTime(fixedTime);
                calendar.add(Calendar.SECOND, (int) value);
                return TimeUtils.getCustomTimeFormat(calendar.getTime(), "hh:mm");
            } catch (Exception e) {
                return "";
            }
        });

        // Clearing the data lets the no-data text set in onCreate show. The return skips axis
        // setup, which would otherwise be based on a maximum of zero.
        if (candleEntries.isEmpty()) {
            binding.sleepTimeBarChartView.setData(null);
            binding.sleepTimeBarChartView.invalidate();
            return;
        }

        int max = getCandleMaxClose(candleEntries);
        // Rounds the top up to the next whole hour: a max of 30600 gives 30600 + 3600 - 1800 =
        // 32400. An exact multiple gains a full hour, so 32400 becomes 36000.
        graphMaxValue = max + (3600) - (max % 3600);
        // One y label per hour, so 32400 gives 9 steps and 10 labels counting zero.
        int yAxisCount = ((graphMaxValue) / 3600);
        CandleData cd = new CandleData(data);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(cd);
        // The line layer is attached only when entries exist, so the combined data can hold
        // candles alone.
        if (lineEntries.size() > 0) {
            LineDataSet lineDataSet = new LineDataSet(lineEntries, "Activity");
            lineDataSet.setColor(getColor(R.color.graph_green));
            lineDataSet.setCircleColor(getColor(R.color.graph_green));
            lineDataSet.setCircleHoleColor(getColor(R.color.graph_grey));
            lineDataSet.setCircleHoleRadius(3f);
            lineDataSet.setCircleRadius(5f);
            lineDataSet.setLineWidth(2f);
            lineDataSet.setMode(LineDataSet.Mode.LINEAR);
            final LineData lineData = new LineData();
            lineData.addDataSet(lineDataSet);
            lineData.setHighlightEnabled(false);
            combinedData.setData(lineData);
        }
        // Candles are drawn first so the line, when present, sits on top.
        binding.sleepTimeBarChartView.setDrawOrder(new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE});
        binding.sleepTimeBarChartView.setData(combinedData);
        binding.sleepTimeBarChartView.getLegend().setEnabled(false);
        binding.sleepTimeBarChartView.setScaleEnabled(false);
        binding.sleepTimeBarChartView.getDescription().setEnabled(false);
        binding.sleepTimeBarChartView.setHighlightPerDragEnabled(true);
        binding.sleepTimeBarChartView.getAxisLeft().setEnabled(false);
        binding.sleepTimeBarChartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.d("CHART", "" + e.toString());
                // Re-selecting the same column is ignored, which avoids redrawing the text on
                // every drag step over one candle.
                if (viewModel.selectedIndex == (int) h.getX()) {
                    return;
                }
                viewModel.selectedIndex = (int) h.getX();
                // A candle with a value above zero shows its day's summary and any other shows NA.
                // An index beyond individualDays leaves the text unchanged even though
                // selectedIndex was updated.
                if (e.getY() > 0f) {
                    if (viewModel.selectedIndex < individualDays.size())
                        setIndividualDaysData(individualDays.get(viewModel.selectedIndex));
                } else {
                    setIndividualDaysData(null);
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        YAxis leftAxis = binding.sleepTimeBarChartView.getAxisLeft();
        leftAxis.setAxisMaximum(graphMaxValue);
        // With a minimum of 0 the axis starts exactly at fixedTime, the hour-rounded earliest bed
        // time.
        leftAxis.setAxisMinimum(graphMinSec);
        YAxis rightAxis = binding.sleepTimeBarChartView.getAxisRight();
        rightAxis.setDrawLabels(true);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLinesBehindData(true);
        rightAxis.setAxisMaximum(graphMaxValue);
        rightAxis.setAxisMinimum(graphMinSec);
        rightAxis.setLabelCount(yAxisCount + 1);
        rightAxis.setGranularityEnabled(true);
        // Granularity of 3600 seconds keeps right-axis labels on whole-hour steps even if the
        // chart tries finer ones.
        rightAxis.setGranularity(3600.0f);
        rightAxis.enableGridDashedLine(10f, 10f, 0);
        rightAxis.setGridColor(getColor(R.color.graph_dash_white));
        rightAxis.setTextColor(getColor(R.color.white));
        rightAxis.setTypeface(ResourcesCompat.getFont(this, R.font.nunito_semi_bold));
        // Same seconds-to-clock conversion as the candle values, but with an AM/PM marker for the
        // axis.
        rightAxis.setValueFormatter((float value, AxisBase axis) -> {
            try {
                Calendar calendar = Calendar.getInstance();
                if (fixedTime == null) return "";
                calendar.setTime(fixedTime);
                calendar.add(Calendar.SECOND, (int) value);
                return TimeUtils.getCustomTimeFormat(calendar.getTime(), "hh:mm aa");
            } catch (Exception e) {
                return "";
            }
        });
        XAxis xAxis = binding.sleepTimeBarChartView.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLinesBehindData(true);
        // The x range runs from -1 to the number of models, leaving space left of x = 0 and ending
        // at myData.size().
        xAxis.setAxisMinimum(-1);
        xAxis.setAxisMaximum(myData.size());
        xAxis.enableGridDashedLine(10f, 10f, 0);
        xAxis.setGridColor(getColor(R.color.graph_dash_white));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getColor(R.color.white));
        xAxis.setTypeface(ResourcesCompat.getFont(this, R.font.nunito_semi_bold));
        xAxis.setValueFormatter((float value, AxisBase axis) -> {
            try {
                // A value not found in xPoints gives index -1, get throws, and the catch returns
                // an empty label.
                int xIndex = xPoints.indexOf(value);
                return myData.get(xIndex).xLabel;
            } catch (Exception e) {
                return "";
            }
        });
        binding.sleepTimeBarChartView.invalidate();
    }

    /**
     * Days with a null summary are left out of the count, but a day whose sessions lacked detail
     * records still counts with a sleepDuration of 0. Integer division truncates: 28800 and 25201
     * average to 27000.
     */
    void setAverageSleepDuration() {
        if (individualDays == null || individualDays.isEmpty()) {
            binding.avgBedTime.setText("NA");
            return;
        }
        int totalTime = 0;
        int count = 0;
        for (DailySleepGraphDataSummary sleepGraphDataSummary : individualDays) {
            if (sleepGraphDataSummary == null) continue;
            totalTime += sleepGraphDataSummary.sleepDuration;
            count++;
        }
        if (count <= 0) {
            binding.avgBedTime.setText("NA");
        } else {
            totalTime = (totalTime / count);
            binding.avgBedTime.setText(TimeUtils.formatDurationForTextView(totalTime));
        }
    }

    void setIndividualDaysData(DailySleepGraphDataSummary sleepGraphDataSummary) {
        // The date header is refreshed even when the summary is null.
        binding.tvToday.setText(viewModel.getSelectedDate());
        if (sleepGraphDataSummary == null) {
            binding.bedTime.setText("NA");
            binding.awake.setText("NA");
            binding.disturbedSleep.setText("NA");
        } else {
            binding.bedTime.setText(TimeUtils.formatDurationForTextView(sleepGraphDataSummary.sleepDuration));
            binding.awake.setText(TimeUtils.formatDurationForTextView(sleepGraphDataSummary.awakeDuration));
            binding.disturbedSleep.setText(TimeUtils.formatDurationForTextView(sleepGraphDataSummary.restlessDuration));
        }
    }

    /**
     * Returns the highest close as an int, truncating any fraction; an empty list, or one with no
     * positive close, yields 0.
     */
    public int getCandleMaxClose(List<CandleEntry> defaultEntries) {
        int maxVal = 0;
        for (int i = 0; i < defaultEntries.size(); i++) {
            if (maxVal < defaultEntries.get(i).getClose())
                maxVal = ((int) defaultEntries.get(i).getClose());
        }
        return maxVal;
    }
}
