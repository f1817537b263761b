/*
 * Shows one logged activity with its score, an energy-level prompt, nudge banners and a glucose
 * line chart. The log id comes from the fragment arguments, and Room LiveData for that id drives
 * everything else. Each emission of the joined log runs loadGlucoseValues, which swaps in a fresh
 * glucose query through replaceGlucoseSource so only one glucose observer stays registered.
 * createLineDataForChart must run before loadChart, because it fills the minGlucose, maxGlucose,
 * minTime and maxTime fields that loadChart reads for its axis bounds. Both bottom-sheet dialogs
 * share isDialogShow and open only while it is false.
 */
package com.privanix.musewatch.ui.fragment.gtag.activitylog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.charts.charts.LineChart;
import com.privanix.charts.components.LimitLine;
import com.privanix.charts.components.XAxis;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.Entry;
import com.privanix.charts.data.LineData;
import com.privanix.charts.data.LineDataSet;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.BottomSheetGtagEventAttendedEnergyLevelBinding;
import com.privanix.musewatch.databinding.BottomSheetGtagScoreInfoBinding;
import com.privanix.musewatch.databinding.FragmentGtagActivityLogInfoBinding;
import com.privanix.musewatch.enums.gtag.GtagActivityType;
import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.models.gtag.ActivityLogInfoModel;
import com.privanix.musewatch.models.gtag.GlucoseDataModel;
import com.privanix.musewatch.models.gtag.GtagNudgesModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.ActivityLog;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.room.entity.gtag.relations.ActivityLogJoined;
import com.privanix.musewatch.room.entity.gtag.relations.ActivityScoreActivityLogJoined;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.utils.FireBaseUtils;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.gtag.log.ActivityLogInfoGtagViewModel;
import com.privanix.musewatch.widget.CustomGtagLineMarkerView;
import com.privanix.musewatch.widget.CustomNotificationGtagNudges;
import com.privanix.musewatch.widget.GlucoseGraphYAxisRenderer;
import com.privanix.musewatch.widget.MuseDialog;
import com.privanix.progressbar.ProgressTextFormatter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivityLogInfoGtagFragment extends Fragment {
    FragmentGtagActivityLogInfoBinding binding;
    RoomRepository roomRepository;
    /**
     * Replaced by the "log_id" argument in onCreateView; keeps this empty value when the fragment
     * has no arguments.
     */
    String logId = "";
    /**
     * The four range fields use -1 as "not set". createLineDataForChart fills them, and loadChart
     * reads them. Times are minutes from the start of the activity's day.
     */
    int minGlucose = -1;
    int maxGlucose = -1;
    int minTime = -1;
    int maxTime = -1;
    SimpleDateFormat sdfHour;
    ProgressTextFormatter progressFormatter;
    Context mContext;
    NavController navController;
    ActivityLogInfoGtagViewModel viewModel;
    /**
     * Updated by the callback passed to MuseDialog.create; a dialog is shown only while this is
     * false.
     */
    boolean isDialogShow = false;

    View parentWhiteShadow;

    /**
     * Holds the last entry the marker supplier received.
     */
    Entry tempPrevEntry;
    CustomNotificationGtagNudges customNotificationGtagNudges;
    /**
     * Padding in minutes on each side of the x axis. For readings from 600 to 660, the axis spans
     * 585 to 675 and the visible range is 90.
     */
    int chartMinuteOffset = 15;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstanceWithApplication(requireActivity().getApplication());
        mContext = requireActivity();
        // Twelve-hour time with an AM/PM marker and a fixed English locale, so labels do not
        // follow the device language; the x-axis formatter lowercases the result.
        sdfHour = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        progressFormatter = new ProgressTextFormatter() {
            @Override
            public String getProgressText(float progress) {
                // Progress is a fraction, rounded to one decimal percent. 0.4567 gives
                // round(456.7) = 457, then 45.7, shown as "45.7%". 0.5 gives 50.0, shown as "50%"
                // because "0.#" drops a zero decimal.
                double percent = (Math.round(progress * 1000.0) / 10.0);
                return new DecimalFormat("0.#").format(percent) + "%";
            }

            @Override
            public String getMinWidthString() {
                return "%";
            }
        };
        // Requires the host to be a GTagHomeActivity, or the cast throws. Its whiteShadow view is
        // handed to the energy-level dialog.
        parentWhiteShadow = ((GTagHomeActivity) requireActivity()).whiteShadow;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentGtagActivityLogInfoBinding.inflate(inflater, container, false);
        // The ViewModel is scoped to this fragment, so it lives as long as the fragment and not
        // the activity.
        viewModel = new ViewModelProvider(this).get(ActivityLogInfoGtagViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        Bundle arguments = getArguments();
        // Without arguments the fragment shows a message and pops itself. Execution still
        // continues to loadInfo, with logId left at its initial value.
        if (arguments == null) {
            MuseBar.showMessage(binding.getRoot(), "Error on that item");
            navController.popBackStack();
        } else {
            logId = arguments.getString("log_id");
        }
        loadInfo();
        // The observers registered in loadInfo deliver only once the view lifecycle is started,
        // which is after this assignment, so the nudge callback finds the banner already built.
        customNotificationGtagNudges = new CustomNotificationGtagNudges(binding.includedLayout, requireContext());
        return binding.getRoot();
    }

    private void loadInfo() {
        // Consuming every touch leaves the seek bar as a display of recovery that the user cannot
        // drag.
        binding.seekRecovery.setOnTouchListener((v, event) -> {
            // Disable touch event
            return true;
        });
        // All six progress bars share the percentage formatter built in onCreate.
        binding.pb120.setProgressTextFormatter(progressFormatter);
        binding.pb110.setProgressTextFormatter(progressFormatter);
        binding.pb100.setProgressTextFormatter(progressFormatter);
        binding.pb90.setProgressTextFormatter(progressFormatter);
        binding.pb80.setProgressTextFormatter(progressFormatter);
        binding.pb70.setProgressTextFormatter(progressFormatter);
        // Every emission of the joined log and score re-runs loadGlucoseValues, so later edits to
        // the log redraw the screen.
        roomRepository.fetchActivityLogActivityScoreJoined(logId)
                .observe(getViewLifecycleOwner(), this::loadGlucoseValues);

        roomRepository.fetchUnOpenedEventScoreNudgesNotificationLogWithFoodID(logId).observe(getViewLifecycleOwner(), v -> {
            // A null value means there is no unopened nudge for this log; otherwise it is wrapped
            // in a model and shown.
            if (v == null) {
                return;
            }
            showNotification(new GtagNudgesModel(v));
        });
    }

    /**
     * The latest activity log from the joined query. It stays null until the first emission and is
     * what edit passes on.
     */
    ActivityLog item = null;
    private LiveData<?> glucoseLiveData;

    /**
     * Removes this view lifecycle's observers from the previous glucose source before storing the
     * new one, then returns the source so the caller can observe it directly. Without this, each
     * log emission would add another glucose observer, and older queries would keep redrawing the
     * chart.
     */
    private <T> LiveData<T> replaceGlucoseSource(LiveData<T> source) {
        if (glucoseLiveData != null) {
            glucoseLiveData.removeObservers(getViewLifecycleOwner());
        }
        glucoseLiveData = source;
        return source;
    }

    public void edit() {
        // Does nothing until the log has loaded. After that, it sends the log as a parcelable
        // under "graph_log_item".
        if (item == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("graph_log_item", item);
        navController.navigate(R.id.action_museGTagActivityLogInfoFragment_to_museGTagActivitylogFragment, bundle);
    }

    private void loadGlucoseValues(ActivityScoreActivityLogJoined activityScoreActivityLogJoined) {
        if (activityScoreActivityLogJoined == null) {
            return;
        }
        item = activityScoreActivityLogJoined.activityLog;
        viewModel.setActivityScoreLogModel(activityScoreActivityLogJoined.activityScoreLog);


        // Prompts on each emission while the energy level is still null; the isDialogShow check in
        // showEnergyLevelDialog keeps a second sheet from opening on top.
        if (item != null && item.energyLevel == null) {
            showEnergyLevelDialog(item);
        }

        // When the log has no glucose data or no score, the chart is cleared with placeholder text
        // and the model gets the log alone. The method returns before any glucose query is made.
        if (item != null && (!item.hasGlucoseData || activityScoreActivityLogJoined.activityScoreLog == null)) {
            binding.lineChart.setNoDataTextColor(mContext.getColor(R.color.grey_dark));
            binding.lineChart.setNoDataText("No data available");
            binding.lineChart.setNoDataTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_bold));
            binding.lineChart.setData(null);
            binding.lineChart.invalidate();
            ActivityLogInfoModel logModel = viewModel.logModel.getValue();
            // The model is only updated if the ViewModel already holds one; a null model is left
            // as it is.
            if (logModel != null) {
                logModel.setLogItemWhenNoGlucoseData(item);
                viewModel.setLogModel(logModel);
            }
            return;
        }

        replaceGlucoseSource(roomRepository.getGlucoseDataForActivityInfo(item, true))
                .observe(getViewLifecycleOwner(), glucoseDataModels -> {
                    ActivityLogInfoModel logModel = viewModel.logModel.getValue();

                    ActivityLogJoined joined = new ActivityLogJoined(item, glucoseDataModels);
                    if (logModel != null) {
                        logModel.setLogItem(joined);
                        viewModel.setLogModel(logModel);

                        // Sends an analytics event only for workout and work activities; other
                        // types send nothing.
                        if (logModel.activityType.equals(GtagActivityType.WORKOUT)) {
                            FireBaseUtils.sendEvent(mContext, "workout_info_view");
                        } else if (logModel.activityType.equals(GtagActivityType.WORK)) {
                            FireBaseUtils.sendEvent(mContext, "work_info_view");
                        }
                    }
                    // An empty result clears the chart the same way as the no-data branch above,
                    // but the model has already been given the joined log.
                    if (glucoseDataModels.isEmpty()) {
                        binding.lineChart.setNoDataTextColor(mContext.getColor(R.color.grey_dark));
                        binding.lineChart.setNoDataText("No data available");
                        binding.lineChart.setNoDataTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_bold));
                        binding.lineChart.setData(null);
                        binding.lineChart.invalidate();
                    } else {
                        // X values are measured from midnight of the activity's start day, so they
                        // read directly as minutes of the day.
                        loadChart(binding.lineChart,
                                createLineDataForChart(TimeUtils.getStartOfDate(item.startTime), glucoseDataModels));
                    }
                });
    }

    private void loadChart(LineChart lineChart, LineData lineData) {
        lineChart.setData(lineData);
        lineChart.setDragEnabled(true);
        lineChart.setPinchZoom(true);
        lineChart.setScaleEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setScaleXEnabled(true);
        lineChart.getLegend().setEnabled(false);
        // Scrolls so the last reading, at maxTime, is in view.
        lineChart.moveViewToX(maxTime);
        lineChart.setDoubleTapToZoomEnabled(false);
        CustomGtagLineMarkerView mv = new CustomGtagLineMarkerView(
                mContext, R.layout.custom_glucose_graph_marker);
        mv.setChartWidth(lineChart.getWidth());
        lineChart.setMarkerView(mv);
        mv.setSupplier((prevEntry, h) -> {
            // Only records the most recent entry. The label and colour come from that entry's
            // glucose value through GTagUtils.
            if (tempPrevEntry == null || tempPrevEntry != prevEntry) {
                tempPrevEntry = prevEntry;
            }
            return GTagUtils.getGraphLabelWithColorCode(prevEntry.getY());
        });

        lineChart.resetViewPortOffsets();
        // Offsets are read after the reset. The left offset gets 5 more, the right offset is
        // removed, and the bottom gets 30 more for the time labels.
        lineChart.setViewPortOffsets(lineChart.getViewPortHandler().offsetLeft() + 5,
                lineChart.getViewPortHandler().offsetTop(),
                0,
                lineChart.getViewPortHandler().offsetBottom() + 30);
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLinesBehindData(true);
        leftAxis.enableGridDashedLine(10, 10, 0);

        // Float division means no rounding, so the minimum is always minGlucose minus 10; 87 gives
        // 77. The maximum rounds up to the next multiple of 10 and adds a full 10 when it is
        // already one: 143 gives 150, and 140 gives 150.
        float axisMinimum = ((float) minGlucose / 10) * 10 - 10;
        float axisMaximum = maxGlucose + (10 - (maxGlucose % 10));
        // Spans over 90 use 20-unit steps. For example, 77 to 150 is a span of 73, so it uses 10.
        // createLineDataForChart and getGraphGradientColors apply the same threshold, so colour
        // bands line up with grid lines.
        if ((int) (axisMaximum - axisMinimum) > 90) {
            leftAxis.setGranularity(20);
        } else {
            leftAxis.setGranularity(10);
        }
        leftAxis.setAxisMinimum(axisMinimum);
        leftAxis.setAxisMaximum(axisMaximum);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setGridColor(requireContext().getColor(R.color.gluecose_graph_head_text_background));
        leftAxis.setTextColor(requireContext().getColor(R.color.grey_dark));
        leftAxis.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_bold));
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setGranularity(1);
        xAxis.setGranularityEnabled(true);
        xAxis.setDrawGridLinesBehindData(true);
        xAxis.setLabelCount(6);
        xAxis.enableGridDashedLine(10, 10, 0);
        xAxis.setGridColor(requireContext().getColor(R.color.gluecose_graph_head_text_background));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setAxisMinimum(minTime - chartMinuteOffset);
        xAxis.setAxisMaximum(maxTime + chartMinuteOffset);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(requireContext().getColor(R.color.gluecose_graph_axis_text_color));
        xAxis.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_bold));
        // Dashed white lines mark the first and last reading, inside the padded axis range.
        LimitLine startLine = new LimitLine(minTime);
        LimitLine endLine = new LimitLine(maxTime);
        startLine.setLineColor(requireContext().getColor(R.color.white));
        endLine.setLineColor(requireContext().getColor(R.color.white));
        startLine.enableDashedLine(10, 10, 0);
        endLine.enableDashedLine(10, 10, 0);

        xAxis.removeAllLimitLines();
        xAxis.addLimitLine(startLine);
        xAxis.addLimitLine(endLine);

        // X values are minutes since the start of the day
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        // One Calendar is reused for every label. A value of 615 sets 10 hours and 15 minutes,
        // which formats as "10:15 am".
        xAxis.setValueFormatter((value, axis) -> {
            cal.set(Calendar.HOUR_OF_DAY, (int) (value / 60));
            cal.set(Calendar.MINUTE, (int) (value % 60));
            return sdfHour.format(cal.getTime()).toLowerCase(Locale.ROOT);
        });

        // The widest allowed view equals the full padded span, so the whole activity fits at once.
        // Zooming in stops at 7 minutes.
        lineChart.setVisibleXRangeMaximum(maxTime - minTime + chartMinuteOffset * 2);
        lineChart.setVisibleXRangeMinimum(7);
        lineChart.setRendererLeftYAxis(
                new GlucoseGraphYAxisRenderer(lineChart.getViewPortHandler(),
                        leftAxis,
                        lineChart.getTransformer(YAxis.AxisDependency.LEFT))
        );
    }

    private void showEnergyLevelDialog(ActivityLog item) {
        BottomSheetGtagEventAttendedEnergyLevelBinding dDialogBinding =
                BottomSheetGtagEventAttendedEnergyLevelBinding.inflate(LayoutInflater.from(requireContext()));
        Dialog dialog = MuseDialog.create(requireContext(), dDialogBinding.getRoot(), parentWhiteShadow, d -> isDialogShow = d);

        dDialogBinding.setDialog(dialog);
        dDialogBinding.cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dDialogBinding.done.setOnClickListener(v -> {
            // The slider position indexes EnergyLevel.values(), so its range must stay within 0 to
            // the number of levels minus one, or the lookup throws.
            int value = dDialogBinding.energyLevel.getProgress();
            // The goal is fetched when Done is clicked. An athletic-performance goal sends an
            // extra event, while the generic event is always sent.
            if (roomRepository.fetchGtagGoal().gtagGoalType == GtagGoalType.ATHLETIC_PERFORMANCE) {
                FireBaseUtils.sendEvent(mContext, "log_energy_level_athletic");
            }
            FireBaseUtils.sendEvent(mContext, "log_energy_level_generic");
            item.energyLevel = ActivityLog.EnergyLevel.values()[value];
            // The flag is cleared before the upsert so the stored log is marked as not yet synced.
            // Once the saved log re-emits with a level set, the null check in loadGlucoseValues no
            // longer prompts.
            item.isSyncedToServer = false;
            roomRepository.upsertActivityLog(item, true);
            dialog.dismiss();
        });
        if (!isDialogShow) {
            dialog.show();
        }
    }

    private int[] getGraphGradientColors(final float axisMinimum, final float maxVal) {
        // Builds one colour per band of the axis, starting at axisMinimum. For 77 to 150, the span
        // is 73 and the step is 10, giving 7 bands plus 1 for the remainder: 8 colours, for 77, 87
        // and so on up to 147. A span of 120 uses step 20 and gives 6 colours. A zero span gives
        // an empty array.
        int increment = 10;
        if ((int) (maxVal - axisMinimum) > 90) {
            increment = 20;
        }
        int colorLength = (int) (maxVal - axisMinimum);
        colorLength /= increment;
        if (((int) (maxVal - axisMinimum)) % increment != 0) {
            colorLength += 1;
        }
        int[] colors = new int[colorLength];
        // Band values start from the truncated minimum and rise by the step, and GTagUtils maps
        // each value to a colour.
        int t = (int) axisMinimum;
        for (int i = 0; i < colors.length; i++) {
            colors[i] = GTagUtils.getGraphLineColor(requireContext(), t);
            t += increment;
        }
        return colors;
    }

    private LineData createLineDataForChart(final Date activityDate, final List<GlucoseDataModel> glucoseList) {
        // A null or empty list returns empty LineData and leaves the range fields untouched.
        if (glucoseList != null && !glucoseList.isEmpty()) {
            LineData data = new LineData();
            List<List<Entry>> entryLists = new ArrayList<>();
            Calendar.getInstance();
            List<Entry> entries = new ArrayList<>();
            // prevTime starts at 0, so a first reading more than 20 minutes past midnight triggers
            // the split branch. With no entries yet, that only starts a fresh list and adds no
            // set.
            int time = 0;
            int prevTime = 0;
            minGlucose = -1;
            maxGlucose = -1;
            for (int i = 0; i < glucoseList.size(); i++) {
                final GlucoseDataModel glucoseDataModel = glucoseList.get(i);
                // Minutes between the reading and midnight of the activity day.
                time = TimeUtils.getDifferenceInMinutes(glucoseDataModel.loggedAt, activityDate);
                // A gap of more than 20 minutes starts a new line segment
                if (Math.abs(time - prevTime) > 20) {
                    // Readings at 600, 605 and 630 split into [600, 605] and [630], since 630 -
                    // 605 = 25 > 20. Math.abs means a backward jump of over 20 also splits.
                    if (!entries.isEmpty()) {
                        entryLists.add(new ArrayList<>(entries));
                    }
                    entries = new ArrayList<>();
                }
                entries.add(new Entry(time, glucoseDataModel.glucoseValue));
                // minGlucose and maxGlucose are fields reset before this loop, so each emission
                // starts a fresh range.
                if (minGlucose == -1) {
                    minGlucose = glucoseDataModel.glucoseValue;
                }
                if (maxGlucose == -1) {
                    maxGlucose = glucoseDataModel.glucoseValue;
                }
                minGlucose = Math.min(glucoseDataModel.glucoseValue, minGlucose);
                maxGlucose = Math.max(glucoseDataModel.glucoseValue, maxGlucose);
                // minTime and maxTime are the first and last readings in list order, not a scan
                // for the smallest and largest times.
                if (i == 0) {
                    minTime = time;
                }
                if (i == glucoseList.size() - 1) {
                    maxTime = time;
                }
                prevTime = time;
            }
            // Same bounds formula as loadChart, so the gradient bands cover the same range as the
            // y axis.
            float axisMinimum = ((float) minGlucose / 10) * 10 - 10;
            float axisMaximum = maxGlucose + (10 - (maxGlucose % 10));

            // Adds the final segment, which the loop only adds when a gap follows it.
            if (!entries.isEmpty()) {
                entryLists.add(new ArrayList<>(entries));
            }
            for (List<Entry> entryList : entryLists) {
                LineDataSet set1 = new LineDataSet(entryList, "Intensity items");
                set1.setDrawCircles(false);
                set1.setDrawValues(false);
                set1.setLineWidth(3f);
                // Every segment gets the same band colours, so a given glucose level has the same
                // colour in each piece.
                set1.setGradientColors(getGraphGradientColors(axisMinimum, axisMaximum));
                set1.setDrawHorizontalHighlightIndicator(false);
                set1.setDrawVerticalHighlightIndicator(false);
                set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                data.addDataSet(set1);
            }

            return data;
        } else {
            return new LineData();
        }
    }

    /**
     * Keeps readings strictly between from and to, and adds values at the exact boundary minutes.
     * A boundary reading is taken as is; otherwise a value is interpolated linearly between its
     * neighbours.
     */
    private List<GlucoseData> getActualGlucoseValues(List<GlucoseData> listGlucose, Date from, Date to) {
        List<GlucoseData> list = new ArrayList<>();
        // Null or empty input is returned as given, not as the new list.
        if (listGlucose == null || listGlucose.isEmpty()) {
            return listGlucose;
        }
        // Returns the input unchanged when its first and last readings hold the same Date objects
        // as from and to.
        if (listGlucose.get(0).loggedAt == from
                && listGlucose.get(listGlucose.size() - 1).loggedAt == to) {
            return listGlucose;
        }

        GlucoseData prevItem = listGlucose.get(0);
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();

        // Seconds and milliseconds are cleared so comparisons with from and to work on whole
        // minutes.
        cal1.setTime(prevItem.loggedAt);
        cal1.set(Calendar.SECOND, 0);
        cal1.set(Calendar.MILLISECOND, 0);
        cal2.setTimeInMillis(cal1.getTimeInMillis());
        // Minute of day. A pair that crosses midnight gives a negative diff, so the interpolation
        // loop does not run for it.
        int time1 = cal1.get(Calendar.HOUR_OF_DAY) * 60 + cal1.get(Calendar.MINUTE);
        int prevVal = prevItem.glucoseValue;


        for (int i = 1; i < listGlucose.size(); i++) {
            GlucoseData currentItem = listGlucose.get(i);

            cal1.setTime(currentItem.loggedAt);
            cal1.set(Calendar.SECOND, 0);
            cal1.set(Calendar.MILLISECOND, 0);
            int time2 = cal1.get(Calendar.HOUR_OF_DAY) * 60 + cal1.get(Calendar.MINUTE);
            int diff = time2 - time1;
            // Float division, so a zero diff yields infinity or NaN without an exception, and the
            // loop below then runs zero times.
            float slope = ((float) (currentItem.glucoseValue - prevVal)) / diff;
            // A reading exactly on a boundary is added as is, and cal2 moves to it so later
            // interpolation steps start from its minute.
            if (cal1.getTimeInMillis() == from.getTime() || to.getTime() == cal1.getTimeInMillis()) {
                prevVal = currentItem.glucoseValue;
                cal2.setTime(cal1.getTime());
                list.add(currentItem);
                prevItem = currentItem;
                time1 = time2;
                continue;
            }
            // Interpolate minute by minute to find values at the exact boundaries
            for (int j = 0; j < diff; j++) {
                // Example: 100 at minute 600 and 120 at 610 give a slope of 2. If from is 605, j =
                // 4 yields 110, which is added as a copy of the earlier reading.
                float val = prevVal + (j + 1) * slope;
                cal2.add(Calendar.MINUTE, 1);
                Log.d("actual", "glucose : " + val + " - " + cal2.getTime());
                if (from.getTime() == cal2.getTimeInMillis()
                        || to.getTime() == cal2.getTimeInMillis()) {
                    GlucoseData data = prevItem.copy();
                    data.loggedAt = cal2.getTime();
                    // Truncates the interpolated value toward zero.
                    data.glucoseValue = (int) val;
                    list.add(data);
                    Log.d("actual", " added glucose : " + val + " - " + cal2.getTime());
                }
            }
            prevVal = currentItem.glucoseValue;
            cal2.setTime(cal1.getTime());
            // Only readings strictly inside the range are added here, and the first element of the
            // list is never added itself.
            if (from.getTime() < cal2.getTimeInMillis() && to.getTime() > cal2.getTimeInMillis()) {
                list.add(currentItem);
            }
            prevItem = currentItem;
            time1 = time2;
        }

        return list;
    }


    public void showNotification(GtagNudgesModel gtagNudgesModel) {
        customNotificationGtagNudges.showNotification(gtagNudgesModel);
    }


    /**
     * Dims binding.whiteOverlay rather than the activity shadow that the energy-level dialog uses,
     * and shares the same isDialogShow flag.
     */
    public void showScoreInfo() {
        BottomSheetGtagScoreInfoBinding dialogBinding =
                BottomSheetGtagScoreInfoBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.create(mContext, dialogBinding.getRoot(), binding.whiteOverlay,
                d -> isDialogShow = d);
        dialogBinding.setDialog(dialog);
        dialogBinding.tvTitle.setText(getString(R.string.event_score));
        dialogBinding.tvDescription.setText(getString(R.string.event_score_description));
        if (!isDialogShow) {
            dialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs screen time for "event_info_screen" on every resume, not just the first.
        FireBaseUtils.logScreenTime(mContext, this, "event_info_screen");
    }

    public void back() {
        // Goes through the dispatcher, so any registered back callbacks and the navigation stack
        // handle it as they would a system back press.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
