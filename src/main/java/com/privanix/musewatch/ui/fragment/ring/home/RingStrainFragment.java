/*
 * Shows a strain history screen for one ring device, with a daily text insight and a chart for
 * each of six metrics: strain, average heart rate, steps, calories, inactivity and a VO2 max
 * series. onCreate copies the date and device serial from the arguments into the view model.
 * onCreateView binds the layout and links the Week/Month tabs to the view model. A scoreState
 * observer turns the chosen range into UTC start and end dates and calls loadHistoricalData. That
 * method reads daily summaries from the strain repository and builds one slot per day offset from
 * the start date. It then writes the six insights and draws four bar charts and two line charts.
 * viewModel.selectedHead (Week or Month) is read throughout to pick the wording, bar shapes and
 * month-only aggregation.
 */
package com.privanix.musewatch.ui.fragment.ring.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.charts.charts.LineChart;
import com.privanix.charts.charts.RoundedBarChart;
import com.privanix.charts.components.AxisBase;
import com.privanix.charts.components.LimitLine;
import com.privanix.charts.components.XAxis;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.BarData;
import com.privanix.charts.data.BarDataSet;
import com.privanix.charts.data.BarEntry;
import com.privanix.charts.data.Entry;
import com.privanix.charts.data.LineData;
import com.privanix.charts.data.LineDataSet;
import com.privanix.charts.formatter.IAxisValueFormatter;
import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.home.RingStrainActivitiesAdapter;
import com.privanix.musewatch.databinding.BottomSheetRingStrainGoalInfoCardBinding;
import com.privanix.musewatch.databinding.BottomSheetRingStrainInfoCardBinding;
import com.privanix.musewatch.databinding.FragmentRingStrainBinding;
import com.privanix.musewatch.enums.ring.DataCalibrationStatus;
import com.privanix.musewatch.enums.ring.GraphViewMode;
import com.privanix.musewatch.enums.ring.health.EventType;
import com.privanix.musewatch.models.ring.home.RingStrainActivityData;
import com.privanix.musewatch.models.ring.home.RingStrainScoreState;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.health.summaries.StrainSummaryEntity;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.strain.StrainRoomRepository;
import com.privanix.musewatch.utils.BlurCardUtils;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingRioInsightUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.StringUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.ring.home.RingStrainViewModel;
import com.privanix.musewatch.widget.CustomBarchartRenderer;
import com.privanix.musewatch.widget.CustomRingMarkerView;
import com.privanix.musewatch.widget.MultiLineXAxisRenderer;
import com.privanix.musewatch.widget.MuseDialog;
import com.privanix.sticky.ui.interfaces.IScrollViewListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A Fragment that holds its view binding, view model and repositories as fields. Every chart and
 * insight method reads viewModel.selectedHead and viewModel.scoreState at the moment it runs, so
 * those must already hold the range being drawn.
 */
public class RingStrainFragment extends Fragment {
    String TAG = "RING_SLEEP_FRAGMENT";

    private FragmentRingStrainBinding binding;

    RingStrainViewModel viewModel;

    Context context;
    Vibrator mVibrator;

    NavController navController;
    RingStrainActivitiesAdapter activityAdapter;

    Calendar calendar;

    Gson gson;

    RoomRepository roomRepository;
    StrainRoomRepository strainRoomRepository;

    /**
     * Set to true only when the fragment is opened with an arguments bundle, at the same point the
     * date and device serial are taken from it.
     */
    boolean isUserSelectedDate = false;

    /**
     * Chooses, for each chart, its color, fill gradient, highlight color, unit, value formatting
     * and which last-touched entry slot its marker compares against.
     */
    enum GraphDataType {
        STRAIN, VO2_MAX, HEART_RATE, STEPS, CALORIES, INACTIVITY
    }

    DataCalibrationStatus calibrationStatus = DataCalibrationStatus.CALIBRATED;

    /**
     * Kept in step with the dialog's visibility by the callback passed to MuseDialog.create. The
     * two info-dialog methods read it so a second sheet is not shown while one is open.
     */
    boolean isDialogShow = false;


    /**
     * The three formats are pinned to Locale.ENGLISH, so axis and marker labels are English on any
     * device. For a date in early March they give "05", "Mon" and "05 Mar".
     */
    SimpleDateFormat sdfDay = new SimpleDateFormat("dd", Locale.ENGLISH);
    SimpleDateFormat sdfDayWeek = new SimpleDateFormat("EEE", Locale.ENGLISH);
    SimpleDateFormat sdfMonthDay = new SimpleDateFormat("dd MMM", Locale.ENGLISH);

    /**
     * Applied to the axis labels of every bar and line chart built by this fragment.
     */
    float graphTextSize = 12f;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity is kept as the context. It is used later for colors, fonts, the
        // vibrator and dialogs.
        context = requireActivity();

        // RoomRepository is initialised here so that the getInstance call further down returns a
        // ready instance.
        RoomRepository.init(getActivity());
        navController = NavHostFragment.findNavController(this);

        // The adapter is created before the view exists so onCreateView can attach it. Its click
        // listener reads navController, which was assigned just above.
        initializeAdapter();

        // Scoped to this fragment, so the view model and its LiveData survive view recreation
        // while the fragment lives.
        viewModel = new ViewModelProvider(this).get(RingStrainViewModel.class);

        calendar = Calendar.getInstance();
        gson = new Gson();

        Bundle bundle = getArguments();
        // When arguments are present they override the view model's date and device serial.
        // isToday is posted, so observers see it on a later main-thread pass.
        if (bundle != null) {
            viewModel.selectedDate = (Date) bundle.getSerializable("selectedDate");
            viewModel.deviceSerialID = bundle.getString("deviceSerialID");
            isUserSelectedDate = true;
            viewModel.isToday.postValue(TimeUtils.isToday(viewModel.selectedDate));
        }

        // Runs after the argument values are copied in, so it works from the passed date and
        // device rather than the view model's own defaults.
        viewModel.setStateDate();

        roomRepository = RoomRepository.getInstance();
        // The application context is handed to the singleton repository, so the repository does
        // not hold on to this activity.
        strainRoomRepository = StrainRoomRepository.getInstance(requireContext().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRingStrainBinding.inflate(inflater, container, false);
        // Ties the binding to the view lifecycle so LiveData used in layout expressions stops
        // updating when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Exposes this fragment and the view model to the layout's binding expressions.
        binding.setFragment(this);
        binding.setViewModel(viewModel);

        // Used by the chart marker suppliers to vibrate when the touched point changes.
        mVibrator = VibrationUtils.getVibrator(context);

        binding.rvActivityList.setAdapter(activityAdapter);

        // Both helpers read views from binding, so they must run after inflation and before the
        // view is returned.
        makeGlassBg();
        makeHeadSticky();

        binding.tlTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position 1 selects Month, and any other position selects Week. The choice
                // goes to the view model, which owns the range that scoreState then reports.
                viewModel.selectGraphHead(tab.getPosition() == 1 ? GraphViewMode.Month : GraphViewMode.Week);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Called before the observers below are registered, so they attach to whatever LiveData
        // this sets up.
        viewModel.setLiveData();

        // Each new list of activity models replaces the adapter's items.
        viewModel.activityModels.observe(getViewLifecycleOwner(),
                ringStrainActivityModels -> activityAdapter.setItems(ringStrainActivityModels));

        viewModel.activityData.observe(getViewLifecycleOwner(), this::showInsight);

        // A null state means no range is known yet, so nothing is loaded. Otherwise the range is
        // widened to whole days, from the start of the first day to the end of the last, and
        // converted to UTC. Every new state, such as a tab switch, starts a fresh load.
        viewModel.scoreState.observe(getViewLifecycleOwner(), ringStrainScoreState -> {
            if (ringStrainScoreState == null) {
                return;
            }
            loadHistoricalData(TimeUtils.getUTCDateFromDate(TimeUtils.getStartOfDate(ringStrainScoreState.startDate)),
                    TimeUtils.getUTCDateFromDate(TimeUtils.getEndOfDate(ringStrainScoreState.endDate)));
        });

        // Starts observing the device settings, which feed the view model's rest-mode flag.
        loadRingSettings();

        return binding.getRoot();
    }

    /**
     * A tap on an activity row opens the event info screen. The bundle carries EventType.ACTIVITY
     * together with the row's workout type and event id.
     */
    void initializeAdapter() {
        activityAdapter = new RingStrainActivitiesAdapter();
        activityAdapter.setListener(model -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("type", EventType.ACTIVITY);
            bundle.putSerializable("workoutType", model.type);
            bundle.putString("eventID", model.id);
            navController.navigate(R.id.action_ring_strain_to_ring_event_info, bundle);
        });
    }

    /**
     * Each chart gets an empty list, so every loadBarChart and loadLineChart call takes its empty
     * branch. That branch hides the description and unit and shows "No Data Available". The start
     * date and addHigh values passed here are never reached on that path.
     */
    void noHistoricalData() {
        loadBarChart(binding.llStrainStrain.barChart, binding.llStrainStrain.tvDescription, new ArrayList<>(),
                GraphDataType.STRAIN, 0f, new Date(), binding.llStrainStrain.tvGraphUnit, new boolean[0]);

        loadLineChart(binding.llStrainAverageHr.lineChart, binding.llStrainAverageHr.tvDescription, new ArrayList<>(),
                GraphDataType.HEART_RATE, 0, 0f, new Date(), binding.llStrainAverageHr.tvGraphUnit);

        loadBarChart(binding.llStrainSteps.barChart, binding.llStrainSteps.tvDescription, new ArrayList<>(),
                GraphDataType.STEPS, 0f, new Date(), binding.llStrainSteps.tvGraphUnit, new boolean[0]);

        loadLineChart(binding.llStrainCardioRespiratory.lineChart, binding.llStrainCardioRespiratory.tvDescription,
                new ArrayList<>(), GraphDataType.VO2_MAX, 0, 0f, new Date(), binding.llStrainCardioRespiratory.tvGraphUnit);

        loadBarChart(binding.llStrainCalories.barChart, binding.llStrainCalories.tvDescription, new ArrayList<>(),
                GraphDataType.CALORIES, 0f, new Date(), binding.llStrainCalories.tvGraphUnit, new boolean[0]);

        loadBarChart(binding.llStrainInactiveHours.barChart, binding.llStrainInactiveHours.tvDescription, new ArrayList<>(),
                GraphDataType.INACTIVITY, 0f, new Date(), binding.llStrainInactiveHours.tvGraphUnit, new boolean[0]);
    }

    /**
     * Id of the latest loadHistoricalData call; emissions from earlier calls are ignored.
     */
    int historicalLoadId = 0;

    /**
     * Loads the daily strain summaries for startDate to endDate and redraws all charts and
     * insights. Every call registers new observers on the repository LiveData; they stay active
     * until the view is destroyed, and only emissions for the latest call rebuild the six charts.
     */
    public void loadHistoricalData(Date startDate, Date endDate) {
        // Each call claims the next id. For example, Week then Month gives ids 1 and 2; a later
        // emission from the Week observer sees 1 != 2 and returns.
        final int loadId = ++historicalLoadId;
        strainRoomRepository.fetchStrainSummaryEntityList(viewModel.deviceSerialID, startDate, endDate).observe(
                getViewLifecycleOwner(), strainSummaryEntities -> {
                    if (loadId != historicalLoadId) {
                        return;
                    }
                    // A null or empty result puts all six charts into the no-data state and hides
                    // their descriptions. The insight methods below are not run.
                    if (strainSummaryEntities == null || strainSummaryEntities.isEmpty()) {
                        noHistoricalData();
                        return;
                    }
                    List<BarEntry> strainData = new ArrayList<>();
                    List<BarEntry> inactiveData = new ArrayList<>();
                    List<BarEntry> stepsData = new ArrayList<>();
                    List<BarEntry> caloriesData = new ArrayList<>();
                    List<Entry> averageHeartRateData = new ArrayList<>();
                    List<Entry> recoveryHeartRateData = new ArrayList<>();
                    // One flag per day of the range, inclusive. When the start and end are six
                    // days apart there are seven slots, and a slot becomes true only when a
                    // summary exists for that day.
                    boolean hasData[] = new boolean[TimeUtils.getDifferenceInDays(endDate, startDate) + 1];

                    // Every day gets a zero bar first, so the list index and the x value both
                    // equal the day offset. The line-chart lists are not pre-filled, so days
                    // without a reading leave gaps.
                    for (int i = 0; i <= TimeUtils.getDifferenceInDays(endDate, startDate); i++) {
                        strainData.add(new BarEntry(i, 0));
                        inactiveData.add(new BarEntry(i, 0));
                        stepsData.add(new BarEntry(i, 0));
                        caloriesData.add(new BarEntry(i, 0));
                    }

                    for (StrainSummaryEntity strainSummaryEntity : strainSummaryEntities) {
                        // The summary's day offset from startDate doubles as its list index. A
                        // summary stamped on the third day of the range lands at index 2.
                        int index = TimeUtils.getDifferenceInDays(strainSummaryEntity.summaryTimeStamp, startDate);
                        hasData[index] = true;
                        // Replaces that day's zero placeholder with the stored totals. Each day's
                        // bars come from a new BarEntry holding the same index.
                        strainData.set(index, new BarEntry(index, (float) strainSummaryEntity.totalStrain));
                        inactiveData.set(index, new BarEntry(index, (float) strainSummaryEntity.totalInactiveDuration));
                        stepsData.set(index, new BarEntry(index, strainSummaryEntity.totalSteps));
                        caloriesData.set(index, new BarEntry(index, (float) strainSummaryEntity.totalCalories));

                        // Only positive readings are added. The heart rate line therefore skips
                        // empty days, and getAvgHeartRateInsight can use the list size as its day
                        // count.
                        if (strainSummaryEntity.averageHeartRate > 0) {
                            averageHeartRateData.add(new Entry(index, (float) strainSummaryEntity.averageHeartRate));
                        }

                        // The averageHeartRateRecovery values form the series drawn in the VO2_MAX
                        // chart and described by getRecoveryHRInsight. Like heart rate, only
                        // values above zero are kept.
                        if (strainSummaryEntity.averageHeartRateRecovery > 0) {
                            recoveryHeartRateData.add(new Entry(index, (float) strainSummaryEntity.averageHeartRateRecovery));
                        }
                    }

                    // The insights run before the charts and read viewModel.scoreState and
                    // selectedHead directly, so both must describe this range. Each insight writes
                    // into the same description TextView that loadBarChart or loadLineChart later
                    // shows or hides.
                    getStrainInsight(strainData, hasData);

                    getAvgHeartRateInsight(averageHeartRateData, hasData);

                    getStepsInsight(stepsData, hasData);

                    getCaloriesInsight(caloriesData, hasData);

                    getInactivityInsight(inactiveData, hasData);

                    getRecoveryHRInsight(recoveryHeartRateData, hasData);

                    // Strain uses an addHigh of 3 and the other charts use 10. This is headroom
                    // added to the largest value before loadBarChart applies its extra 20 percent:
                    // a peak strain of 12 gives an axis top of (12 + 3) × 1.2 = 18.
                    loadBarChart(binding.llStrainStrain.barChart, binding.llStrainStrain.tvDescription,
                            strainData, GraphDataType.STRAIN, 3f, startDate, binding.llStrainStrain.tvGraphUnit, hasData);
                    // Line charts are given the range length as dataLimit, so their x axis covers
                    // every day even when readings are missing. The hasData flags are not passed
                    // to them.
                    loadLineChart(binding.llStrainAverageHr.lineChart, binding.llStrainAverageHr.tvDescription,
                            averageHeartRateData, GraphDataType.HEART_RATE, TimeUtils.getDifferenceInDays(endDate, startDate),
                            10f, startDate, binding.llStrainAverageHr.tvGraphUnit);
                    loadBarChart(binding.llStrainSteps.barChart, binding.llStrainSteps.tvDescription,
                            stepsData, GraphDataType.STEPS, 10f, startDate, binding.llStrainSteps.tvGraphUnit, hasData);
                    loadLineChart(binding.llStrainCardioRespiratory.lineChart, binding.llStrainCardioRespiratory.tvDescription,
                            recoveryHeartRateData, GraphDataType.VO2_MAX, TimeUtils.getDifferenceInDays(endDate, startDate),
                            10f, startDate, binding.llStrainCardioRespiratory.tvGraphUnit);
                    loadBarChart(binding.llStrainCalories.barChart, binding.llStrainCalories.tvDescription,
                            caloriesData, GraphDataType.CALORIES, 10f, startDate, binding.llStrainCalories.tvGraphUnit, hasData);
                    loadBarChart(binding.llStrainInactiveHours.barChart, binding.llStrainInactiveHours.tvDescription,
                            inactiveData, GraphDataType.INACTIVITY, 10f, startDate, binding.llStrainInactiveHours.tvGraphUnit, hasData);
                }
        );
        // Posts how many days have strain summaries for the device. An empty list leaves the
        // earlier count in place.
        strainRoomRepository.fetchStrainSummaryEntitiesAvailable(viewModel.deviceSerialID).observe(getViewLifecycleOwner(), strainSummaryDataDateEntities -> {
            if (strainSummaryDataDateEntities.isEmpty()) {
                return;
            }
            viewModel.strainCalibratedDays.postValue(strainSummaryDataDateEntities.size());
        });
    }

    /**
     * Returns the mean of the positive y values only. Zero placeholders and nulls are skipped, and
     * an empty or all-zero list gives 0. For example, bars of 0, 4 and 8 give (4 + 8) / 2 = 6.
     */
    float getAvgBarGraph(List<BarEntry> entries) {
        int count = 0;
        float sum = 0f;
        for (Entry entry : entries) {
            if (entry == null || !(entry.getY() > 0)) {
                continue;
            }
            sum += entry.getY();
            count++;
        }
        if (count > 0)
            return sum / count;
        else
            return 0f;
    }

    /**
     * The same positive-only mean as getAvgBarGraph, for line entries. Heart rate values of 60 and
     * 80 give 70; an empty list gives 0.
     */
    float getAvgLineGraph(List<Entry> entries) {
        int count = 0;
        float sum = 0f;
        for (Entry entry : entries) {
            if (entry == null || !(entry.getY() > 0)) {
                continue;
            }
            sum += entry.getY();
            count++;
        }
        if (count > 0)
            return sum / count;
        else
            return 0f;
    }

    /**
     * Builds the strain insight text. It keeps only the days flagged in hasData and counts those
     * with a positive value. Week mode picks among "each day", "today" and "over N days" wording.
     * Month mode can also name the best weekday or the best week of the month.
     */
    CharSequence insightConditions(List<BarEntry> strainData, RingStrainScoreState scoreState, String name,
                                   boolean hasData[]) {
        // Filtering by hasData keeps days that have a summary but zero strain, while count covers
        // only the positive ones. For example, flags T,F,T with values 0 and 5 give two kept
        // entries and a count of 1.
        List<BarEntry> newStrainData = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < strainData.size(); i++) {
            if (hasData[i]) {
                newStrainData.add(strainData.get(i));
                if (strainData.get(i).getY() > 0)
                    count++;
            }
        }
        float avg = getAvgBarGraph(newStrainData);
        if (viewModel.selectedHead == GraphViewMode.Week)
            Html.fromHtml("You are averaging a " + name + " of <font color='#2DD43B'><b>" +
                    RingUtils.formatStrain(avg) + "</b></font> this week.", HtmlCompat.FROM_HTML_MODE_LEGACY);
        else
            Html.fromHtml("You are averaging a " + name + " of <font color='#2DD43B'><b>" +
                    RingUtils.formatStrain(avg) + "</b></font> this month.", HtmlCompat.FROM_HTML_MODE_LEGACY);

        Date startDate = scoreState.startDate;
        Date endDate = scoreState.endDate;
        // True when the current moment falls inside the score range. It blocks the week-of-month
        // wording while the month is still running.
        boolean isCurrentDate = (new Date()).compareTo(startDate) >= 0 && (new Date()).compareTo(endDate) <= 0;
        if (viewModel.selectedHead == GraphViewMode.Week) {
            // Every day of the week has a positive value. For a range six days apart, that means a
            // count of 7.
            if (count == TimeUtils.getDifferenceInDays(endDate, startDate) + 1) {
                return Html.fromHtml("This week you averaged a " + name + " of <font color='#2DD43B'><b>" +
                        RingUtils.formatStrain(avg) + "</b></font> each day.", HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else if (count == 1 && newStrainData.get(0).getX() == 0 && TimeUtils.getDifferenceInDays((new Date()), startDate) == 0) {
                return Html.fromHtml("Today, your " + name + " is <font color='#2DD43B'><b>" +
                        RingUtils.formatStrain(avg) + "</b></font>.", HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
            return Html.fromHtml("This week you averaged a " + name + " of <font color='#2DD43B'><b>" +
                    RingUtils.formatStrain(avg) + "</b></font> each day over " + count +
                    (count > 1 ? " days." : " day."), HtmlCompat.FROM_HTML_MODE_LEGACY);
        } else {
            // Month mode fills two sets of buckets. One has a slot per weekday, where
            // Calendar.DAY_OF_WEEK 1 (Sunday) becomes 0. The other has a slot per week of the
            // month, sized from the start month's largest WEEK_OF_MONTH, for example 5 or 6.
            double weekSum[] = new double[7];
            int weekCount[] = new int[7];
            Calendar tempCal = Calendar.getInstance();
            tempCal.setTime(startDate);
            double monthWeekSum[] = new double[tempCal.getActualMaximum(Calendar.WEEK_OF_MONTH)];
            int monthWeekCount[] = new int[tempCal.getActualMaximum(Calendar.WEEK_OF_MONTH)];
            for (BarEntry barEntry : newStrainData) {
                // The calendar is reset to startDate for every entry, then moved forward by the
                // entry's day offset, so each day is placed from the same base.
                tempCal.setTime(startDate);
                tempCal.add(Calendar.DATE, (int) barEntry.getX());
                int dayPos = Math.max(0, tempCal.get(Calendar.DAY_OF_WEEK) - 1);
                int monthPos = Math.max(0, tempCal.get(Calendar.WEEK_OF_MONTH) - 1);
                // Only positive days are put into the buckets, so zero-strain days do not lower
                // any weekday or weekly average.
                if (barEntry.getY() > 0) {
                    weekCount[dayPos]++;
                    weekSum[dayPos] += barEntry.getY();
                    monthWeekCount[monthPos]++;
                    monthWeekSum[monthPos] += barEntry.getY();
                }
            }

            // The weekday wording is used only when all seven weekdays have at least two positive
            // days, which means at least 14 qualifying days spread over the whole week.
            if (isAllDayHave2Values(weekCount)) {
                double maxEntry = 0;
                double minValue = 9999;
                double cuurentMaxEntry = 0;
                double currentMinValue = 9999;
                int maxPos = -1;
                // Keeps a running maximum of the weekday averages. maxPos moves only when the
                // maximum rises, so ties keep the earlier weekday. For example, averages Sun 5,
                // Mon 7, Tue 7 give maxPos 1.
                for (int i = 0; i < 7; i++) {
                    if (weekCount[i] == 0)
                        continue;
                    cuurentMaxEntry = Math.max(weekSum[i] / weekCount[i], cuurentMaxEntry);
                    currentMinValue = Math.min(weekSum[i] / weekCount[i], currentMinValue);
                    if (cuurentMaxEntry != maxEntry) {
                        maxEntry = cuurentMaxEntry;
                        maxPos = i;
                    }
                    if (currentMinValue != minValue) {
                        minValue = currentMinValue;
                    }
                }
                // Every weekday here has positive values, so the first non-empty slot lifts the
                // maximum above 0 and maxPos is a valid index into TimeUtils.daysOfWeek.
                String dayName = StringUtils.capitalizeFirstLetter(TimeUtils.daysOfWeek[maxPos]);
                return Html.fromHtml("This month, you experienced the highest " + name + " on <font color='#2DD43B'><b>" +
                        dayName + "s</b></font>, averaging <font color='#2DD43B'><b>" + RingUtils.formatStrain(maxEntry) + "</b></font>. " +
                        " Overall, your daily average strain was <font color='#2DD43B'><b>" + RingUtils.formatStrain(avg) +
                        "</b></font> over " + count + (count > 1 ? " days." : " day."), HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else {
                tempCal.setTime(startDate);
                int maxDateCount = tempCal.getActualMaximum(Calendar.DATE);
                // The week-of-month wording needs a finished or future range and a positive-day
                // count of at least the month's length minus 8. For a 30-day month that is 22
                // days.
                if (!isCurrentDate && count >= maxDateCount - 8) {
                    double maxValue = 0;
                    double cuurentMaxEntry = 0;
                    int maxWeekPos = -1;
                    // The same running-maximum scan over weeks of the month. The chosen index is
                    // shown one-based, so slot 2 reads "Week 3".
                    for (int i = 0; i < monthWeekSum.length; i++) {
                        if (monthWeekCount[i] == 0)
                            continue;
                        cuurentMaxEntry = Math.max(monthWeekSum[i] / monthWeekCount[i], cuurentMaxEntry);
                        if (cuurentMaxEntry != maxValue) {
                            maxWeekPos = i;
                            maxValue = cuurentMaxEntry;
                        }
                    }
                    return Html.fromHtml("This month, your " + name + " peaked during Week " + (maxWeekPos + 1) + " with an average of <font color='#2DD43B'><b>" +
                            RingUtils.formatStrain(maxValue) + "</b></font>. Overall, your daily average strain across the period was <font color='#2DD43B'><b>" +
                            RingUtils.formatStrain(avg) + "</b></font>.", HtmlCompat.FROM_HTML_MODE_LEGACY);
                } else {
                    // Fallback for months that are too sparse or still current. A lone positive
                    // day on the range start, when that start is today, reads as "Today".
                    if (count == 1 && newStrainData.get(0).getX() == 0 && TimeUtils.getDifferenceInDays((new Date()), startDate) == 0) {
                        return Html.fromHtml("Today, your " + name + " is <font color='#2DD43B'><b>" +
                                RingUtils.formatStrain(avg) + "</b></font>.", HtmlCompat.FROM_HTML_MODE_LEGACY);
                    }
                    return Html.fromHtml("This month you averaged a " + name + " of <font color='#2DD43B'><b>" +
                            RingUtils.formatStrain(avg) + "</b></font> each day over " + count +
                            (count > 1 ? " days." : " day."), HtmlCompat.FROM_HTML_MODE_LEGACY);
                }
            }
        }
    }

    /**
     * Returns true only when every slot holds at least 2. An empty array also returns true.
     */
    boolean isAllDayHave2Values(int dayValuesCount[]) {
        for (int count : dayValuesCount) {
            if (count < 2) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes the strain card's text. With no score state it falls back to a simple average line.
     * Otherwise it delegates to insightConditions with the label "cardiovascular strain".
     */
    void getStrainInsight(List<BarEntry> strainData, boolean hasData[]) {
        float avg = getAvgBarGraph(strainData);
        CharSequence insight;
        if (viewModel.selectedHead == GraphViewMode.Week)
            insight = Html.fromHtml("You are averaging a daily strain of <font color='#2DD43B'><b>" +
                    RingUtils.formatStrain(avg) + "</b></font> this week.", HtmlCompat.FROM_HTML_MODE_LEGACY);
        else
            insight = Html.fromHtml("You are averaging a daily strain of <font color='#2DD43B'><b>" +
                    RingUtils.formatStrain(avg) + "</b></font> this month.", HtmlCompat.FROM_HTML_MODE_LEGACY);
        if (viewModel.scoreState.getValue() == null) {
            binding.llStrainStrain.tvDescription.setText(insight);
            return;
        }
        binding.llStrainStrain.tvDescription.setText(insightConditions(strainData, viewModel.scoreState.getValue(),
                "cardiovascular strain", hasData));
    }

    /**
     * Writes the heart rate card's text from readings that loadHistoricalData kept only when
     * positive. Because of that, the list size is the number of days with a reading.
     */
    void getAvgHeartRateInsight(List<Entry> heartRateData, boolean hasData[]) {
        float avg = getAvgLineGraph(heartRateData);
        int count = heartRateData.size();
        CharSequence insight;
        if (viewModel.selectedHead == GraphViewMode.Week)
            insight = Html.fromHtml("Your average HR for this week was <font color='#E5225D'><b>" +
                    (int) avg + " bpm </b></font>.", HtmlCompat.FROM_HTML_MODE_LEGACY);
        else
            insight = Html.fromHtml("Your average HR for this month was <font color='#E5225D'><b>" +
                    (int) avg + " bpm </b></font>.", HtmlCompat.FROM_HTML_MODE_LEGACY);
        if (viewModel.scoreState.getValue() == null) {
            binding.llStrainAverageHr.tvDescription.setText(insight);
            return;
        }
        Date startDate = viewModel.scoreState.getValue().startDate;
        Date endDate = viewModel.scoreState.getValue().endDate;
        boolean isCurrentDate = (new Date()).compareTo(startDate) >= 0 && (new Date()).compareTo(endDate) <= 0;
        // In Week mode the choice depends on how many days have a reading. A full week reads as a
        // plain weekly average. A single reading on the start day, when that day is today, reads
        // as today's value. Otherwise the number of days is appended.
        if (viewModel.selectedHead == GraphViewMode.Week) {
            if (count == TimeUtils.getDifferenceInDays(endDate, startDate) + 1) {
                insight = Html.fromHtml("This week, your average heart rate was <font color='#E5225D'><b>" +
                        (int) avg + "bpm</b></font>.", HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else if (count == 1 && heartRateData.get(0).getX() == 0 && TimeUtils.getDifferenceInDays((new Date()), startDate) == 0) {
                insight = Html.fromHtml("Today, your average heart rate was <font color='#E5225D'><b>" +
                        (int) avg + " bpm</b></font>.", HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else {
                insight = Html.fromHtml("This week, your average heart rate was <font color='#E5225D'><b>" +
                        (int) avg + " bpm</b></font> over " + count + (count <= 1 ? " day." : " days."),
                        HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
            binding.llStrainAverageHr.tvDescription.setText(insight);
        } else {
            // Month bucketing works as in insightConditions, but without a positive check, because
            // every entry in this list is already above zero.
            double weekSum[] = new double[7];
            int weekCount[] = new int[7];
            Calendar tempCal = Calendar.getInstance();
            tempCal.setTime(startDate);
            double monthWeekSum[] = new double[tempCal.getActualMaximum(Calendar.WEEK_OF_MONTH)];
            int monthWeekCount[] = new int[tempCal.getActualMaximum(Calendar.WEEK_OF_MONTH)];
            for (Entry entry : heartRateData) {
                tempCal.setTime(startDate);
                tempCal.add(Calendar.DATE, (int) entry.getX());
                int dayPos = Math.max(0, tempCal.get(Calendar.DAY_OF_WEEK) - 1);
                int monthPos = Math.max(0, tempCal.get(Calendar.WEEK_OF_MONTH) - 1);
                weekCount[dayPos]++;
                weekSum[dayPos] += entry.getY();
                monthWeekCount[monthPos]++;
                monthWeekSum[monthPos] += entry.getY();
            }

            // The weekday summary names the weekday with the highest average heart rate. maxPos
            // moves only when the running maximum rises.
            if (isAllDayHave2Values(weekCount)) {
                double maxEntry = 0;
                double minValue = 9999;
                double cuurentMaxEntry = 0;
                double currentMinValue = 9999;
                int maxPos = -1;
                for (int i = 0; i < 7; i++) {
                    if (weekCount[i] == 0)
                        continue;
                    cuurentMaxEntry = Math.max(weekSum[i] / weekCount[i], cuurentMaxEntry);
                    currentMinValue = Math.min(weekSum[i] / weekCount[i], currentMinValue);
                    if (cuurentMaxEntry != maxEntry) {
                        maxEntry = cuurentMaxEntry;
                        maxPos = i;
                    }
                    if (currentMinValue != minValue) {
                        minValue = currentMinValue;
                    }
                }

                String dayName = StringUtils.capitalizeFirstLetter(TimeUtils.daysOfWeek[maxPos]);

                insight = Html.fromHtml("This month, you achieved your highest average heart rate on" +
                        "<font color='#E5225D'><b>" + dayName + "s</b></font>, averaging " +
                        "<font color='#E5225D'><b>" + (int) maxEntry + " bpm</b></font>. " +
                        " Overall, your average heart rate this month was <font color='#E5225D'><b>" +
                        (int) avg + "</b></font> bpm over " + count +
                        (count > 1 ? " days." : " day."), HtmlCompat.FROM_HTML_MODE_LEGACY);
                binding.llStrainAverageHr.tvDescription.setText(insight);
            } else {
                tempCal.setTime(startDate);
                // DAY_OF_MONTH and the DATE field used in the other insight methods are the same
                // Calendar field, so the threshold is computed identically. For a 31-day month it
                // is 23 days.
                int maxDateCount = tempCal.getActualMaximum(Calendar.DAY_OF_MONTH);
                if (!isCurrentDate && count >= maxDateCount - 8) {
                    double maxValue = 0;
                    double cuurentMaxEntry = 0;
                    int maxWeekPos = -1;
                    double maxValueMin = 9999;
                    double cuurentMaxEntryMin = 9999;
                    // Finds the week with the highest average. The minimum is tracked alongside it
                    // but does not appear in this message.
                    for (int i = 0; i < monthWeekSum.length; i++) {
                        if (monthWeekCount[i] == 0)
                            continue;
                        cuurentMaxEntry = Math.max(monthWeekSum[i] / monthWeekCount[i], cuurentMaxEntry);
                        cuurentMaxEntryMin = Math.min(monthWeekSum[i] / monthWeekCount[i], cuurentMaxEntryMin);
                        if (cuurentMaxEntry != maxValue) {
                            maxWeekPos = i;
                            maxValue = cuurentMaxEntry;
                        }
                        if (cuurentMaxEntryMin != maxValueMin) {
                            maxValueMin = cuurentMaxEntryMin;
                        }
                    }
                    insight = Html.fromHtml("This month, your heart rate peaked during Week " + (maxWeekPos + 1) + " with an average of " +
                            "<font color='#E5225D'><b>" + (int) maxValue + "</b></font> bpm per day. " +
                            "Overall, your average heart rate across the period was " +
                            "<font color='#E5225D'><b>" + (int) avg + "</b></font> bpm.", HtmlCompat.FROM_HTML_MODE_LEGACY);
                    binding.llStrainAverageHr.tvDescription.setText(insight);
                } else {
                    // A single reading on the range start, when that start is today, is shown as
                    // today's value. Otherwise the month average and the day count are shown.
                    if (count == 1 && heartRateData.get(0).getX() == 0 && TimeUtils.getDifferenceInDays((new Date()), startDate) == 0) {
                        insight = Html.fromHtml("Today, your average heart rate was <font color='#E5225D'><b>" +
                                (int) avg + "</b></font> bpm.", HtmlCompat.FROM_HTML_MODE_LEGACY);
                    } else {
                        insight = Html.fromHtml("This month your average heart rate was <font color='#E5225D'><b>" +
                                (int) avg + "</b></font> bpm over " + count + (count > 1 ? " days." : " day."), HtmlCompat.FROM_HTML_MODE_LEGACY);
                    }
                    binding.llStrainAverageHr.tvDescription.setText(insight);
                }
            }
        }
    }

    /**
     * Writes the steps card's text with the same branch structure as the strain insight. Only days
     * with a summary are kept, and only positive days are counted.
     */
    void getStepsInsight(List<BarEntry> stepsData, boolean hasData[]) {
        List<BarEntry> stepsWithData = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < stepsData.size(); i++) {
            // Days flagged in hasData are kept even when their step total is 0. count covers only
            // positive days, so zero-step days do not count toward the "over N days" figure or the
            // full-week test.
            if (hasData[i]) {
                stepsWithData.add(stepsData.get(i));
                if (stepsData.get(i).getY() > 0)
                    count++;
            }
        }

        float avg = getAvgBarGraph(stepsWithData);
        CharSequence insight;
        if (viewModel.selectedHead == GraphViewMode.Week)
            insight = Html.fromHtml("You averaged <font color='#F2A817'><b>" + (int) avg + " steps</b></font> per day this week.", HtmlCompat.FROM_HTML_MODE_LEGACY);
        else
            insight = Html.fromHtml("You averaged " +
                    " <font color='#F2A817'><b>" + (int) avg + " steps</b></font> per day this month.", HtmlCompat.FROM_HTML_MODE_LEGACY);

        if (viewModel.scoreState.getValue() == null) {
            binding.llStrainSteps.tvDescription.setText(insight);
            return;
        }
        Date startDate = viewModel.scoreState.getValue().startDate;
        Date endDate = viewModel.scoreState.getValue().endDate;
        boolean isCurrentDate = (new Date()).compareTo(startDate) >= 0 && (new Date()).compareTo(endDate) <= 0;
        if (viewModel.selectedHead == GraphViewMode.Week) {
            if (count == TimeUtils.getDifferenceInDays(endDate, startDate) + 1) {
                insight = Html.fromHtml("This week you averaged <font color='#F2A817'><b>" +
                        (int) avg + " steps</b></font> per day.", HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else if (count == 1 && stepsWithData.get(0).getX() == 0 && TimeUtils.getDifferenceInDays((new Date()), startDate) == 0) {
                insight = Html.fromHtml("Today, you took <font color='#F2A817'><b>" +
                        (int) avg + " steps</b></font>.", HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else {
                insight = Html.fromHtml("This week you averaged <font color='#F2A817'><b>" +
                        (int) avg + " steps</b></font> per day over " + count + (count > 1 ? " days." : " day."), HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
            binding.llStrainSteps.tvDescription.setText(insight);
        } else {
            double weekSum[] = new double[7];
            int weekCount[] = new int[7];
            Calendar tempCal = Calendar.getInstance();
            tempCal.setTime(startDate);
            double monthWeekSum[] = new double[tempCal.getActualMaximum(Calendar.WEEK_OF_MONTH)];
            int monthWeekCount[] = new int[tempCal.getActualMaximum(Calendar.WEEK_OF_MONTH)];
            // Only positive step days go into the weekday and week-of-month buckets, matching the
            // positive-only average.
            for (BarEntry barEntry : stepsWithData) {
                tempCal.setTime(startDate);
                tempCal.add(Calendar.DATE, (int) barEntry.getX());
                int dayPos = Math.max(0, tempCal.get(Calendar.DAY_OF_WEEK) - 1);
                int monthPos = Math.max(0, tempCal.get(Calendar.WEEK_OF_MONTH) - 1);
                if (barEntry.getY() > 0) {
                    weekCount[dayPos]++;
                    weekSum[dayPos] += barEntry.getY();
                    monthWeekCount[monthPos]++;
                    monthWeekSum[monthPos] += barEntry.getY();
                }
            }

            // The weekday summary names the weekday with the highest average step count. Ties keep
            // the earlier weekday because maxPos moves only when the maximum rises.
            if (isAllDayHave2Values(weekCount)) {
                double maxEntry = 0;
                double minValue = 9999;
                double cuurentMaxEntry = 0;
                double currentMinValue = 9999;
                int maxPos = -1;
                for (int i = 0; i < 7; i++) {
                    if (weekCount[i] == 0)
                        continue;
                    cuurentMaxEntry = Math.max(weekSum[i] / weekCount[i], cuurentMaxEntry);
                    currentMinValue = Math.min(weekSum[i] / weekCount[i], currentMinValue);
                    if (cuurentMaxEntry != maxEntry) {
                        maxEntry = cuurentMaxEntry;
                        maxPos = i;
                    }
                    if (currentMinValue != minValue) {
                        minValue = currentMinValue;
                    }
                }

                String dayName = StringUtils.capitalizeFirstLetter(TimeUtils.daysOfWeek[maxPos]);

                insight = Html.fromHtml("This month, you had the highest step count on <font color='#F2A817'><b>" +
                        dayName + "s</b></font>, averaging <font color='#F2A817'><b>" + (int) maxEntry + " steps</b></font>. " +
                        " Overall, your daily average was <font color='#F2A817'><b>" + (int) avg +
                        " steps</b></font> over " + count + (count > 1 ? " days." : " day."), HtmlCompat.FROM_HTML_MODE_LEGACY);
                binding.llStrainSteps.tvDescription.setText(insight);
            } else {
                tempCal.setTime(startDate);
                int maxDateCount = tempCal.getActualMaximum(Calendar.DATE);
                // The week-of-month wording needs a range that does not contain the present and a
                // positive-day count of at least the month's length minus 8.
                if (!isCurrentDate && count >= maxDateCount - 8) {
                    double maxValue = 0;
                    double cuurentMaxEntry = 0;
                    int maxWeekPos = -1;
                    for (int i = 0; i < monthWeekSum.length; i++) {
                        if (monthWeekCount[i] == 0)
                            continue;
                        cuurentMaxEntry = Math.max(monthWeekSum[i] / monthWeekCount[i], cuurentMaxEntry);
                        if (cuurentMaxEntry != maxValue) {
                            maxWeekPos = i;
                            maxValue = cuurentMaxEntry;
                        }
                    }
                    insight = Html.fromHtml("This month, your step count peaked during Week " + (maxWeekPos + 1) + " with an average of <font color='#F2A817'><b>" +
                            (int) maxValue + " steps</b></font>. Overall, your daily average across the period was <font color='#F2A817'><b>" +
                            (int) avg + " steps</b></font>.", HtmlCompat.FROM_HTML_MODE_LEGACY);
                    binding.llStrainSteps.tvDescription.setText(insight);
                } else {
                    // A single counted day where the first stored day is the range start, and that
                    // start is today, reads "Today, you took N steps".
                    if (count == 1 && stepsWithData.get(0).getX() == 0 && TimeUtils.getDifferenceInDays((new Date()), startDate) == 0) {
                        insight = Html.fromHtml("Today, you took <font color='#F2A817'><b>" +
                                (int) avg + " steps</b></font>.", HtmlCompat.FROM_HTML_MODE_LEGACY);
                    } else {
                        insight = Html.fromHtml("This month you averaged <font color='#F2A817'><b>" + (int) avg +
                                " steps</b></font> per day over " + count +
                                (count > 1 ? " days." : " day."), HtmlCompat.FROM_HTML_MODE_LEGACY);
                    }
                    binding.llStrainSteps.tvDescription.setText(insight);
                }
            }
        }
    }

    /**
     * Writes the calories card's text. Unlike steps, count is the number of days with a summary,
     * so a day stored with 0 kcal still counts toward "over N days" and the full-week test.
     */
    void getCaloriesInsight(List<BarEntry> caloriesData, boolean hasData[]) {
        List<BarEntry> caloriesWithData = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < caloriesData.size(); i++) {
            if (hasData[i]) {
                caloriesWithData.add(caloriesData.get(i));
            }
        }

        // The average still skips zero days through getAvgBarGraph, even though count includes
        // them.
        float avg = getAvgBarGraph(caloriesWithData);
        count = caloriesWithData.size();
        CharSequence insight;
        if (viewModel.selectedHead == GraphViewMode.Week)
            insight = Html.fromHtml("You are burning on average <font color='#F24C17'><b>" +
                    (int) avg + " Kcal</b></font> everyday this week.", HtmlCompat.FROM_HTML_MODE_LEGACY);
        else
            insight = Html.fromHtml("You are burning on average <font color='#F24C17'><b>" +
                    (int) avg + " Kcal</b></font> everyday this month.", HtmlCompat.FROM_HTML_MODE_LEGACY);
        if (viewModel.scoreState.getValue() == null) {
            binding.llStrainCalories.tvDescription.setText(insight);
            return;
        }
        Date startDate = viewModel.scoreState.getValue().startDate;
        Date endDate = viewModel.scoreState.getValue().endDate;
        boolean isCurrentDate = (new Date()).compareTo(startDate) >= 0 && (new Date()).compareTo(endDate) <= 0;
        if (viewModel.selectedHead == GraphViewMode.Week) {
            if (count == TimeUtils.getDifferenceInDays(endDate, startDate) + 1) {
                insight = Html.fromHtml("This week, you averaged a daily calorie burn of " +
                        "<font color='#F24C17'><b>" + (int) avg +
                        " Kcal</b></font>.", HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else if (count == 1 && caloriesWithData.get(0).getX() == 0 && TimeUtils.getDifferenceInDays((new Date()), startDate) == 0) {
                insight = Html.fromHtml("Today, you burned <font color='#F24C17'><b>" +
                        (int) avg + " Kcal</b></font>.", HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else {
                insight = Html.fromHtml("This week, you averaged a daily calorie burn of " +
                        "<font color='#F24C17'><b>" + (int) avg +
                        " Kcal</b></font> over " + count + (count <= 1 ? " day." : " days."),
                        HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
            binding.llStrainCalories.tvDescription.setText(insight);
        } else {
            double weekSum[] = new double[7];
            int weekCount[] = new int[7];
            Calendar tempCal = Calendar.getInstance();
            tempCal.setTime(startDate);
            double monthWeekSum[] = new double[tempCal.getActualMaximum(Calendar.WEEK_OF_MONTH)];
            int monthWeekCount[] = new int[tempCal.getActualMaximum(Calendar.WEEK_OF_MONTH)];
            // Every stored day is bucketed, including zero-calorie ones. A zero day lowers its
            // weekday and week averages but still adds to that weekday's count in the two-values
            // test.
            for (Entry entry : caloriesWithData) {
                tempCal.setTime(startDate);
                tempCal.add(Calendar.DATE, (int) entry.getX());
                int dayPos = Math.max(0, tempCal.get(Calendar.DAY_OF_WEEK) - 1);
                int monthPos = Math.max(0, tempCal.get(Calendar.WEEK_OF_MONTH) - 1);
                weekCount[dayPos]++;
                weekSum[dayPos] += entry.getY();
                monthWeekCount[monthPos]++;
                monthWeekSum[monthPos] += entry.getY();
            }

            if (isAllDayHave2Values(weekCount)) {
                double maxEntry = 0;
                double minValue = 9999;
                double cuurentMaxEntry = 0;
                double currentMinValue = 9999;
                int maxPos = -1;
                for (int i = 0; i < 7; i++) {
                    if (weekCount[i] == 0)
                        continue;
                    cuurentMaxEntry = Math.max(weekSum[i] / weekCount[i], cuurentMaxEntry);
                    currentMinValue = Math.min(weekSum[i] / weekCount[i], currentMinValue);
                    if (cuurentMaxEntry != maxEntry) {
                        maxEntry = cuurentMaxEntry;
                        maxPos = i;
                    }
                    if (currentMinValue != minValue) {
                        minValue = currentMinValue;
                    }
                }

                String dayName = StringUtils.capitalizeFirstLetter(TimeUtils.daysOfWeek[maxPos]);

                // After the loop, cuurentMaxEntry holds the overall running maximum, which equals
                // maxEntry. Either one gives the highest weekday average.
                insight = Html.fromHtml("This month, you burned the most calories on" +
                        " <font color='#F24C17'><b>" + dayName + "s</b></font>, " +
                        "averaging <font color='#F24C17'><b>" + (int) cuurentMaxEntry +
                        " Kcal</b></font>. " +
                        " Overall, your daily average calorie burn this month was <font color='#F24C17'><b>" +
                        (int) avg + " Kcal</b></font> over " + count +
                        (count > 1 ? " days." : " day."), HtmlCompat.FROM_HTML_MODE_LEGACY);
                binding.llStrainCalories.tvDescription.setText(insight);
            } else {
                tempCal.setTime(startDate);
                int maxDateCount = tempCal.getActualMaximum(Calendar.DATE);
                // The week-of-month wording needs a range that does not contain the present and at
                // least the month's length minus 8 stored days.
                if (!isCurrentDate && count >= maxDateCount - 8) {
                    double maxValue = 0;
                    double cuurentMaxEntry = 0;
                    int maxWeekPos = -1;
                    double maxValueMin = 9999;
                    double cuurentMaxEntryMin = 9999;
                    // The week with the highest average calorie burn is reported. The minimum is
                    // tracked but not shown.
                    for (int i = 0; i < monthWeekSum.length; i++) {
                        if (monthWeekCount[i] == 0)
                            continue;
                        cuurentMaxEntry = Math.max(monthWeekSum[i] / monthWeekCount[i], cuurentMaxEntry);
                        cuurentMaxEntryMin = Math.min(monthWeekSum[i] / monthWeekCount[i], cuurentMaxEntryMin);
                        if (cuurentMaxEntry != maxValue) {
                            maxWeekPos = i;
                            maxValue = cuurentMaxEntry;
                        }
                        if (cuurentMaxEntryMin != maxValueMin) {
                            maxValueMin = cuurentMaxEntryMin;
                        }
                    }
                    insight = Html.fromHtml("This month, your calorie burn peaked during Week " +
                            (maxWeekPos + 1) + " with an average of <font color='#F24C17'><b>" + (int) maxValue +
                            " Kcal</b></font>. Overall, your daily average calorie burn across the period was " +
                            "<font color='#F24C17'><b>" + (int) avg + " Kcal</b></font>.", HtmlCompat.FROM_HTML_MODE_LEGACY);
                    binding.llStrainCalories.tvDescription.setText(insight);
                } else {
                    // A single stored day at the range start, when that start is today, reads as
                    // today's burn.
                    if (count == 1 && caloriesWithData.get(0).getX() == 0 && TimeUtils.getDifferenceInDays((new Date()), startDate) == 0) {
                        insight = Html.fromHtml("Today, you burned <font color='#F24C17'><b>" +
                                (int) avg + " Kcal</b></font>.", HtmlCompat.FROM_HTML_MODE_LEGACY);
                    } else {
                        insight = Html.fromHtml("This month, you averaged a daily calorie burn of <font color='#F24C17'>" +
                                "<b>" + (int) avg + " Kcal</b></font> over " + count +
                                (count > 1 ? " days." : " day."), HtmlCompat.FROM_HTML_MODE_LEGACY);
                    }
                    binding.llStrainCalories.tvDescription.setText(insight);

                }
            }
        }
    }

    /**
     * Writes the inactivity card's text. Month mode reports the lowest inactivity rather than the
     * highest. Durations are cast to int and formatted by MuseUtils.formatDurationForUI.
     */
    void getInactivityInsight(List<BarEntry> inactiveData, boolean hasData[]) {
        List<BarEntry> inactiveWithData = new ArrayList<>();
        int count = 0;
        // Only positive inactivity days are counted, so a stored day with no inactivity does not
        // add to N.
        for (int i = 0; i < inactiveData.size(); i++) {
            if (hasData[i]) {
                inactiveWithData.add(inactiveData.get(i));
                if (inactiveData.get(i).getY() > 0)
                    count++;
            }
        }

        float avg = getAvgBarGraph(inactiveWithData);
        CharSequence insight;
        if (viewModel.selectedHead == GraphViewMode.Week)
            insight = Html.fromHtml("You averaged <font color='#FFFFFF'><b>" +
                    MuseUtils.formatDurationForUI((int) avg, true) + " </b></font>of inactivity everyday this week."
                    , HtmlCompat.FROM_HTML_MODE_LEGACY);
        else
            insight = Html.fromHtml("You averaged <font color='#FFFFFF'><b>" +
                    MuseUtils.formatDurationForUI((int) avg, true) + " </b></font>of inactivity everyday this month."
                    , HtmlCompat.FROM_HTML_MODE_LEGACY);

        if (viewModel.scoreState.getValue() == null) {
            binding.llStrainInactiveHours.tvDescription.setText(insight);
            return;
        }
        Date startDate = viewModel.scoreState.getValue().startDate;
        Date endDate = viewModel.scoreState.getValue().endDate;
        boolean isCurrentDate = (new Date()).compareTo(startDate) >= 0 && (new Date()).compareTo(endDate) <= 0;
        if (viewModel.selectedHead == GraphViewMode.Week) {
            if (count == TimeUtils.getDifferenceInDays(endDate, startDate) + 1) {
                insight = Html.fromHtml("This week you averaged <font color='#FFFFFF'><b>" +
                        MuseUtils.formatDurationForUI((int) avg, true) + " of inactivity</b></font> per day."
                        , HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else if (count == 1 && inactiveWithData.get(0).getX() == 0 && TimeUtils.getDifferenceInDays((new Date()), startDate) == 0) {
                insight = Html.fromHtml("Today, you had <font color='#FFFFFF'><b>" +
                        MuseUtils.formatDurationForUI((int) avg, true) + " of inactivity</b></font>."
                        , HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else {
                insight = Html.fromHtml("This week you averaged <font color='#FFFFFF'><b>" +
                        MuseUtils.formatDurationForUI((int) avg, true) + " of inactivity</b></font> per day over " + count +
                        (count <= 1 ? " day." : " days."), HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
            binding.llStrainInactiveHours.tvDescription.setText(insight);
        } else {
            double weekSum[] = new double[7];
            int weekCount[] = new int[7];
            Calendar tempCal = Calendar.getInstance();
            tempCal.setTime(startDate);
            double monthWeekSum[] = new double[tempCal.getActualMaximum(Calendar.WEEK_OF_MONTH)];
            int monthWeekCount[] = new int[tempCal.getActualMaximum(Calendar.WEEK_OF_MONTH)];

            // Only positive inactivity values are bucketed, so a zero day does not pull a weekday
            // toward being the least inactive.
            for (BarEntry barEntry : inactiveWithData) {
                tempCal.setTime(startDate);
                tempCal.add(Calendar.DATE, (int) barEntry.getX());
                int dayPos = Math.max(0, tempCal.get(Calendar.DAY_OF_WEEK) - 1);
                int monthPos = Math.max(0, tempCal.get(Calendar.WEEK_OF_MONTH) - 1);
                if (barEntry.getY() > 0) {
                    weekCount[dayPos]++;
                    weekSum[dayPos] += barEntry.getY();
                    monthWeekCount[monthPos]++;
                    monthWeekSum[monthPos] += barEntry.getY();
                }
            }

            // Here maxPos tracks the weekday whose average set the running minimum. Starting the
            // minimum at Double.MAX_VALUE means the first non-empty weekday always sets it. Ties
            // keep the earlier weekday.
            if (isAllDayHave2Values(weekCount)) {
                double maxEntry = 0;
                double minValue = Double.MAX_VALUE;
                double cuurentMaxEntry = 0;
                double currentMinValue = Double.MAX_VALUE;
                int maxPos = -1;
                for (int i = 0; i < 7; i++) {
                    if (weekCount[i] == 0)
                        continue;
                    cuurentMaxEntry = Math.max(weekSum[i] / weekCount[i], cuurentMaxEntry);
                    currentMinValue = Math.min(weekSum[i] / weekCount[i], currentMinValue);
                    if (cuurentMaxEntry != maxEntry) {
                        maxEntry = cuurentMaxEntry;
                    }
                    if (currentMinValue != minValue) {
                        minValue = currentMinValue;
                        maxPos = i;
                    }
                }

                String dayName = StringUtils.capitalizeFirstLetter(TimeUtils.daysOfWeek[maxPos]);

                // The value shown is the lowest weekday average, held in currentMinValue.
                insight = Html.fromHtml("This month, you were least inactive on <font color='#FFFFFF'><b>" + dayName + "s</b></font>, " +
                        "averaging <font color='#FFFFFF'><b>" + MuseUtils.formatDurationForUI((int) currentMinValue, true) + "</b></font> of inactivity. " +
                        " Overall, your daily average inactivity was <font color='#FFFFFF'><b>" + MuseUtils.formatDurationForUI((int) avg, true) +
                        "</b></font> over " + count + (count > 1 ? " days." : " day."), HtmlCompat.FROM_HTML_MODE_LEGACY);
                binding.llStrainInactiveHours.tvDescription.setText(insight);
            } else {
                tempCal.setTime(startDate);
                int maxDateCount = tempCal.getActualMaximum(Calendar.DATE);
                // The week-of-month branch picks the week with the lowest average inactivity.
                // maxWeekPos moves only when the minimum falls, and the chosen slot is shown
                // one-based.
                if (!isCurrentDate && count >= maxDateCount - 8) {
                    double maxValue = 0;
                    double cuurentMaxEntry = 0;
                    int maxWeekPos = -1;
                    double maxValueMin = 9999;
                    double cuurentMaxEntryMin = 9999;
                    for (int i = 0; i < monthWeekSum.length; i++) {
                        if (monthWeekCount[i] == 0)
                            continue;
                        cuurentMaxEntry = Math.max(monthWeekSum[i] / monthWeekCount[i], cuurentMaxEntry);
                        cuurentMaxEntryMin = Math.min(monthWeekSum[i] / monthWeekCount[i], cuurentMaxEntryMin);
                        if (cuurentMaxEntry != maxValue) {
                            maxValue = cuurentMaxEntry;
                        }
                        if (cuurentMaxEntryMin != maxValueMin) {
                            maxValueMin = cuurentMaxEntryMin;
                            maxWeekPos = i;
                        }
                    }
                    insight = Html.fromHtml("This month, your inactivity was lowest during Week " +
                                    (maxWeekPos + 1) + " with an average of " +
                                    "<font color='#FFFFFF'><b>" +
                                    MuseUtils.formatDurationForUI((int) maxValueMin, true) + "</b></font>" +
                                    " per day. Overall, your daily average  inactivity across the period was " +
                                    "<font color='#FFFFFF'><b>" +
                                    MuseUtils.formatDurationForUI((int) avg, true) + "</b></font>" +
                                    ".", HtmlCompat.FROM_HTML_MODE_LEGACY);
                    binding.llStrainInactiveHours.tvDescription.setText(insight);
                } else {
                    // A single counted day at the range start, when that start is today, reads as
                    // today's inactivity. Otherwise the month average and the day count are shown.
                    if (count == 1 && inactiveWithData.get(0).getX() == 0 && TimeUtils.getDifferenceInDays((new Date()), startDate) == 0) {
                        insight = Html.fromHtml("Today, you had <font color='#FFFFFF'><b>" +
                                        MuseUtils.formatDurationForUI((int) avg, true) + "</b></font>" +
                                        " of inactivity.",
                                HtmlCompat.FROM_HTML_MODE_LEGACY);
                    } else {
                        insight = Html.fromHtml("This month you averaged <font color='#FFFFFF'><b>" + MuseUtils.formatDurationForUI((int) avg, true) +
                                "</b></font>  of inactivity per day over " + count + (count > 1 ? " days." : " day."), HtmlCompat.FROM_HTML_MODE_LEGACY);
                    }
                    binding.llStrainInactiveHours.tvDescription.setText(insight);

                }
            }
        }
    }

    /**
     * Writes the text for the VO2_MAX card from the positive averageHeartRateRecovery readings.
     * Values are formatted with RingUtils.formatStrain and labelled ml/kg/min. The count is the
     * list size.
     */
    void getRecoveryHRInsight(List<Entry> recoveryHeartRateData, boolean hasData[]) {
        float avg = getAvgLineGraph(recoveryHeartRateData);
        int count = recoveryHeartRateData.size();
        CharSequence insight;
        if (viewModel.selectedHead == GraphViewMode.Week)
            insight = Html.fromHtml("You averaged <font color='#2DD43B'><b>" +
                    RingUtils.formatStrain(avg) + "</b></font> VO2max this week."
                    , HtmlCompat.FROM_HTML_MODE_LEGACY);
        else
            insight = Html.fromHtml("You averaged <font color='#2DD43B'><b>" +
                    RingUtils.formatStrain(avg) + "</b></font> VO2max this month."
                    , HtmlCompat.FROM_HTML_MODE_LEGACY);

        if (viewModel.scoreState.getValue() == null) {
            binding.llStrainCardioRespiratory.tvDescription.setText(insight);
            return;
        }
        Date startDate = viewModel.scoreState.getValue().startDate;
        Date endDate = viewModel.scoreState.getValue().endDate;
        boolean isCurrentDate = (new Date()).compareTo(startDate) >= 0 && (new Date()).compareTo(endDate) <= 0;
        // In Week mode a full week of readings reads as a weekly average. A single reading on the
        // start day, when that day is today, reads as today's value. Otherwise the number of days
        // is appended.
        if (viewModel.selectedHead == GraphViewMode.Week) {
            if (count == TimeUtils.getDifferenceInDays(endDate, startDate) + 1) {
                insight = Html.fromHtml("This week you averaged a VO₂ max of <font color='#2DD43B'><b>" +
                        RingUtils.formatStrain(avg) + " ml/kg/min</b></font>."
                        , HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else if (count == 1 && recoveryHeartRateData.get(0).getX() == 0 && TimeUtils.getDifferenceInDays((new Date()), startDate) == 0) {
                insight = Html.fromHtml("Today, your VO₂ max is <font color='#2DD43B'><b>" +
                        RingUtils.formatStrain(avg) + " ml/kg/min</b></font>."
                        , HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else {
                insight = Html.fromHtml("This week, you averaged a VO₂ max of <font color='#2DD43B'><b>" +
                        RingUtils.formatStrain(avg) + " ml/kg/min</b></font>" + " over " + count +
                        (count <= 1 ? " day." : " days."), HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
            binding.llStrainCardioRespiratory.tvDescription.setText(insight);
        } else {
            double weekSum[] = new double[7];
            int weekCount[] = new int[7];
            Calendar tempCal = Calendar.getInstance();
            tempCal.setTime(startDate);
            double monthWeekSum[] = new double[tempCal.getActualMaximum(Calendar.WEEK_OF_MONTH)];
            int monthWeekCount[] = new int[tempCal.getActualMaximum(Calendar.WEEK_OF_MONTH)];
            // Every entry is bucketed without a positive check, because only positive readings
            // were added to this list.
            for (Entry entry : recoveryHeartRateData) {
                tempCal.setTime(startDate);
                tempCal.add(Calendar.DATE, (int) entry.getX());
                int dayPos = Math.max(0, tempCal.get(Calendar.DAY_OF_WEEK) - 1);
                int monthPos = Math.max(0, tempCal.get(Calendar.WEEK_OF_MONTH) - 1);
                weekCount[dayPos]++;
                weekSum[dayPos] += entry.getY();
                monthWeekCount[monthPos]++;
                monthWeekSum[monthPos] += entry.getY();
            }

            // The weekday summary names the weekday with the highest average. The value printed is
            // cuurentMaxEntry, which after the loop equals the highest weekday average.
            if (isAllDayHave2Values(weekCount)) {
                double maxEntry = 0;
                double minValue = 9999;
                double cuurentMaxEntry = 0;
                double currentMinValue = 9999;
                int maxPos = -1;
                for (int i = 0; i < 7; i++) {
                    if (weekCount[i] == 0)
                        continue;
                    cuurentMaxEntry = Math.max(weekSum[i] / weekCount[i], cuurentMaxEntry);
                    currentMinValue = Math.min(weekSum[i] / weekCount[i], currentMinValue);
                    if (cuurentMaxEntry != maxEntry) {
                        maxEntry = cuurentMaxEntry;
                        maxPos = i;
                    }
                    if (currentMinValue != minValue) {
                        minValue = currentMinValue;
                    }
                }

                String dayName = StringUtils.capitalizeFirstLetter(TimeUtils.daysOfWeek[maxPos]);

                insight = Html.fromHtml("This month, you achieved the highest VO₂ max on <font color='#2DD43B'><b>" + dayName + "s" +
                                "</b></font> with an average of <font color='#2DD43B'><b>" + RingUtils.formatStrain(cuurentMaxEntry) +
                                " ml/kg/min</b></font>. " +
                                " Overall, your daily average VO₂ max this month was <font color='#2DD43B'><b>" + RingUtils.formatStrain(avg) +
                                " ml/kg/min</b></font> over " + count + (count > 1 ? " days." : " day."),
                        HtmlCompat.FROM_HTML_MODE_LEGACY);
                binding.llStrainCardioRespiratory.tvDescription.setText(insight);
            } else {
                tempCal.setTime(startDate);
                int maxDateCount = tempCal.getActualMaximum(Calendar.DATE);
                // The week with the highest average is reported. The printed value is
                // cuurentMaxEntry, which holds the same running maximum as maxValue.
                if (!isCurrentDate && count >= maxDateCount - 8) {
                    double maxValue = 0;
                    double cuurentMaxEntry = 0;
                    int maxWeekPos = -1;
                    double maxValueMin = 9999;
                    double cuurentMaxEntryMin = 9999;
                    for (int i = 0; i < monthWeekSum.length; i++) {
                        if (monthWeekCount[i] == 0)
                            continue;
                        cuurentMaxEntry = Math.max(monthWeekSum[i] / monthWeekCount[i], cuurentMaxEntry);
                        cuurentMaxEntryMin = Math.min(monthWeekSum[i] / monthWeekCount[i], cuurentMaxEntryMin);
                        if (cuurentMaxEntry != maxValue) {
                            maxWeekPos = i;
                            maxValue = cuurentMaxEntry;
                        }
                        if (cuurentMaxEntryMin != maxValueMin) {
                            maxValueMin = cuurentMaxEntryMin;
                        }
                    }
                    insight = Html.fromHtml("This month, your VO₂ max peaked during Week " + (maxWeekPos + 1) + " with an average of " +
                                    "<font color='#2DD43B'><b>" + RingUtils.formatStrain(cuurentMaxEntry) + " ml/kg/min</b></font>" +
                                    ". Overall, your daily average VO₂ max across the period was " +
                                    "<font color='#2DD43B'><b>" + RingUtils.formatStrain(avg) + " ml/kg/min</b></font>" +
                                    ".", HtmlCompat.FROM_HTML_MODE_LEGACY);
                    binding.llStrainCardioRespiratory.tvDescription.setText(insight);
                } else {
                    // A lone reading on the range start, when that start is today, is shown as
                    // today's value. Otherwise the month average and the reading count are shown.
                    if (count == 1 && recoveryHeartRateData.get(0).getX() == 0 && TimeUtils.getDifferenceInDays((new Date()), startDate) == 0) {
                        insight = Html.fromHtml("Today, your VO₂ max is <font color='#2DD43B'><b>" +
                                        RingUtils.formatStrain(avg) + " ml/kg/min</b></font>.",
                                HtmlCompat.FROM_HTML_MODE_LEGACY);
                    } else {
                        insight = Html.fromHtml("This month you averaged VO₂ max of " + "<font color='#2DD43B'><b>" +
                                        RingUtils.formatStrain(avg) + " ml/kg/min</b></font> over " + count +
                                        (count > 1 ? " days." : " day."),
                                HtmlCompat.FROM_HTML_MODE_LEGACY);
                    }
                    binding.llStrainCardioRespiratory.tvDescription.setText(insight);
                }
            }
        }
    }

    /**
     * Makes the header track the main scroll. The background is sized to match the gradient
     * container, every scroll offset of the main view is copied to the header, and the header
     * swallows its own touches.
     */
    void makeHeadSticky() {
        // Posted so it runs after layout, when the container's height and width are known. Run
        // directly, both would read 0.
        binding.clGradientContainer.post(() -> {
            int height = binding.clGradientContainer.getHeight();
            int newWidth = binding.clGradientContainer.getWidth();
            Log.d("Sticky", "height " + height);
            binding.clHeadScrollBg.setLayoutParams(new ViewGroup.LayoutParams(newWidth, height));
        });

        binding.scrollMain.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // Copying the x and y offsets keeps the header in step with the content as the
                // user scrolls.
                binding.scHeader.scrollTo(x, y);
            }

            @Override
            public void onScrollStopped(boolean scrolledSmooth) {

            }
        });

        binding.scHeader.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the header can only move through the
                // mirrored scroll above.
                return true;
            }
        });
    }

    /**
     * Sets up the frosted backgrounds. blurView is clipped to a rounded outline using the card
     * radius and blurred at radius 25. blurNoData uses a radius of 1. Both blur the root view and
     * clear each frame with the window background.
     */
    void makeGlassBg() {
        ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(final View view, final Outline outline) {
                // The radius is read from resources whenever the outline is requested, so it
                // follows the view's current size.
                final float cardRadius = RingStrainFragment.this.getResources().getDimension(BlurCardUtils.CardRadius);
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cardRadius);
            }
        };
        binding.blurView.setOutlineProvider(viewOutlineProvider);
        // Without clipping, the blurred content would draw past the rounded corners set by the
        // outline.
        binding.blurView.setClipToOutline(true);
        float radius = 25f;
        View decorView = requireActivity().getWindow().getDecorView();
        ViewGroup rootView = (ViewGroup) binding.getRoot();
        // The window background is used to clear each blur frame, so areas not covered by the root
        // view still have a backdrop.
        Drawable windowBackground = decorView.getBackground();
        binding.blurView.setupWith(rootView, new RenderScriptBlur(requireContext()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(radius);

        binding.blurNoData.setupWith(rootView, new RenderScriptBlur(requireContext()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(1f);
    }

    /**
     * Returns a summary line for one metric, based on thresholds. Heart rate below 120 reads "less
     * active". Weekly steps of 10000 or more read "highly active", so 9500 reads moderate. VO2 max
     * below 30 reads "below average fitness". An unmatched type returns an empty string.
     */
    CharSequence getHistoricalLineDataText(double value, GraphDataType graphDataType) {
        if (GraphDataType.STRAIN == graphDataType) {
            if (viewModel.selectedHead == GraphViewMode.Week) {
                return Html.fromHtml("You are averaging a weekly strain of <font color='#2DD43B'><b>" + RingUtils.formatStrain(value) + "</b></font> this week.",
                        HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else {
                return Html.fromHtml("You are averaging a monthly strain of <font color='#2DD43B'><b>" + RingUtils.formatStrain(value) + "</b></font> this month.",
                        HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
        } else if (GraphDataType.HEART_RATE == graphDataType) {
            String end = "showing that you have been ";
            if (value < 120)
                end += "less active";
            else
                end += "active";
            if (viewModel.selectedHead == GraphViewMode.Week)
                return Html.fromHtml("Your average HR is <font color='#E5225D'><b>" + (int) value + " bpm </b></font> " + end +
                        " this week.", HtmlCompat.FROM_HTML_MODE_LEGACY);
            else
                return Html.fromHtml("Your average HR is <font color='#E5225D'><b>" + (int) value + " bpm </b></font> " + end +
                        " this month.", HtmlCompat.FROM_HTML_MODE_LEGACY);

        } else if (GraphDataType.STEPS == graphDataType) {
            if (viewModel.selectedHead == GraphViewMode.Week) {
                if (value >= 10000) {
                    return Html.fromHtml("You are being highly active this week, averaging around <font color='#F2A817'><b>" +
                            (int) value + " steps</b></font> per day.", HtmlCompat.FROM_HTML_MODE_LEGACY);
                } else {
                    return Html.fromHtml("Your activity level is moderate this week, averaging around <font color='#F2A817'><b>" +
                            (int) value + " steps</b></font> per day.", HtmlCompat.FROM_HTML_MODE_LEGACY);
                }
            } else {
                return Html.fromHtml("You are averaging <font color='#F2A817'><b>" + (int) value + " steps</b></font>" +
                        " this month.", HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
        } else if (GraphDataType.CALORIES == graphDataType) {
            if (viewModel.selectedHead == GraphViewMode.Week) {
                return Html.fromHtml("You are burning on average <font color='#F24C17'><b>" + (int) value + " Kcal</b></font> this week.",
                        HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else {
                return Html.fromHtml("You are burning on average <font color='#F24C17'><b>" + (int) value + " Kcal</b></font> this month.",
                        HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
        } else if (GraphDataType.INACTIVITY == graphDataType) {
            if (viewModel.selectedHead == GraphViewMode.Week) {
                return Html.fromHtml("You were only inactive for <font color='#FFFFFF'><b>" +
                                MuseUtils.formatDurationForUI((int) value, true) + " </b></font>"
                                + " during the day on average this week.",
                        HtmlCompat.FROM_HTML_MODE_LEGACY);
            } else {
                return Html.fromHtml("You were only inactive for <font color='#FFFFFF'><b>" +
                                MuseUtils.formatDurationForUI((int) value, true) + " </b></font>"
                                + " during the day on average this month.",
                        HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
        } else if (GraphDataType.VO2_MAX == graphDataType) {
            String end = "showing ";
            if (value < 30)
                end += "below average fitness";
            else
                end += "above average fitness";
            if (viewModel.selectedHead == GraphViewMode.Week)
                return Html.fromHtml("Your weekly average VO2 max was <font color='#0072BB'><b>" +
                                MuseUtils.formatDecimal(value, 1) + " mL/kg. min </b></font> "
                                + end,
                        HtmlCompat.FROM_HTML_MODE_LEGACY);
            else
                return Html.fromHtml("Your monthly average VO2 max was <font color='#0072BB'><b>" +
                                MuseUtils.formatDecimal(value, 1) + " mL/kg. min </b></font> "
                                + end,
                        HtmlCompat.FROM_HTML_MODE_LEGACY);

        }
        return "";
    }

    /**
     * Draws one daily bar chart. Bars sit at integer x, the day offset from startDate; hasData
     * marks which bars have a stored summary, and the marker shows "N/A" for the others.
     */
    void loadBarChart(RoundedBarChart barChart, TextView tv,
                      List<BarEntry> barEntries, GraphDataType graphDataType, float addHigh, Date startDate,
                      TextView graphUnit, boolean hasData[]) {
        // An empty list hides the description and unit, clears the chart data and shows the
        // no-data text in the app font.
        if (barEntries.isEmpty()) {
            tv.setVisibility(View.GONE);
            graphUnit.setVisibility(View.INVISIBLE);
            barChart.setData(null);
            barChart.setNoDataText("No Data Available");
            barChart.setNoDataTextColor(context.getColor(R.color.ring_action_color));
            barChart.setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));
            barChart.invalidate();
            return;
        }
        graphUnit.setVisibility(View.VISIBLE);
        // Starting from -Float.MAX_VALUE lets any real value, including 0, become the maximum.
        // count tracks how many bars are above zero.
        float max = -Float.MAX_VALUE;
        int count = 0;
        for (Entry entry : barEntries) {
            if (entry == null)
                continue;
            max = Math.max(entry.getY(), max);
            if (entry.getY() > 0) {
                count++;
            }
        }


        // A range whose summaries are all zero, such as a week of stored days with no steps, is
        // shown as no data, just like an empty list.
        if (max <= 0 || count == 0) {
            graphUnit.setVisibility(View.INVISIBLE);
            tv.setVisibility(View.GONE);
            barChart.setData(null);
            barChart.setNoDataText("No Data Available");
            barChart.setNoDataTextColor(context.getColor(R.color.ring_action_color));
            barChart.invalidate();
            return;
        }
        tv.setVisibility(View.VISIBLE);

        // Headroom is added first, then 20 percent of the total. For example, a peak of 8000 steps
        // with addHigh 10 gives 8010 × 1.2 = 9612 as the axis top.
        float finalMax = max + addHigh;

        finalMax += ((10f + 10f) * finalMax) / 100f;

        // Week bars get a corner radius of 10 and month bars a radius of 2, because month mode
        // fits about thirty bars into the same width.
        barChart.setRadius((viewModel.selectedHead == GraphViewMode.Week ? 10 : 2), 0);

        // The label combines the metric and the mode, for example "STEPSBarDataWeek"; the legend
        // is disabled below.
        String title = graphDataType.toString() + "BarData" + viewModel.selectedHead.toString();
        BarDataSet barDataSet = new BarDataSet(barEntries, title);
        barDataSet.setValueTextColor(Color.WHITE);
        barDataSet.setDrawValues(false);
        // Any earlier gradient list is replaced by a single gradient that runs from the
        // details-window background color to the metric's color.
        barDataSet.setGradientColors(new ArrayList<>());

        barDataSet.setGradientColor(context.getColor(R.color.ring_details_window_bg), getGraphDataTypeColor(graphDataType));

        barDataSet.setDrawIcons(false);
        barDataSet.setFormLineWidth(5f);

        barDataSet.setHighLightAlpha(155);
        barDataSet.setHighLightColor(getGraphDataTypeHighlightColor(graphDataType));
        barDataSet.setHighlightEnabled(true);

        // A new renderer is built on every load with the same white highlight and corner radius as
        // the chart, so Week and Month shapes follow selectedHead.
        CustomBarchartRenderer customBarchartRenderer = new CustomBarchartRenderer(barChart);
        customBarchartRenderer.setHighlighterColor(context.getColor(R.color.white));
        customBarchartRenderer.setHighlightWidth(3f);
        customBarchartRenderer.setRadius((viewModel.selectedHead == GraphViewMode.Week ? 10 : 2), 0);
        barChart.setRenderer(customBarchartRenderer);
        BarData data = new BarData(barDataSet);
        // A bar width of 0.7 on integer x values leaves a 0.3-wide gap between neighbouring bars.
        data.setBarWidth(0.7f);
        barChart.setData(data);

        barChart.getLegend().setEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setFitBars(true);

        barChart.getDescription().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.setExtraOffsets(10f, 0f, 0f, 15f);

        YAxis yAxisLeft = barChart.getAxisLeft();
        yAxisLeft.setDrawLabels(true);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setGridLineWidth(0.5f);
        yAxisLeft.setGridColor(context.getColor(R.color.ring_graph_line_grey));

        YAxis yAxisRight = barChart.getAxisRight();
        // The right axis is disabled but still given the same bounds as the left axis.
        yAxisRight.setAxisMinimum(0);

        yAxisLeft.setAxisMinimum(0);
        yAxisRight.setAxisMaximum(finalMax);
        yAxisLeft.setAxisMaximum(finalMax);
        // Forcing four evenly spaced labels from 0 to finalMax gives, for a top of 18, labels at
        // 0, 6, 12 and 18.
        yAxisLeft.setLabelCount(4, true);
        yAxisLeft.setTextSize(graphTextSize);
        yAxisLeft.setTextColor(context.getColor(R.color.ring_graph_label_grey));
        yAxisLeft.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));
        // Axis values are truncated to int before formatting. Inactivity is shown as a decimal
        // duration, and any exception leaves the label blank.
        yAxisLeft.setValueFormatter((value, axis) -> {
            int yValue = (int) value;
            try {
                return getFromattedString(yValue, graphDataType);
            } catch (Exception ex) {
                return "";
            }
        });
        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setTextSize(graphTextSize);
        xAxis.setTextColor(context.getColor(R.color.ring_graph_label_grey));
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));

        // Bounds of -0.5 and size - 0.5 center each bar on its slot. Seven bars span -0.5 to 6.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(barEntries.size() - 0.5f);
        xAxis.setGranularity(1f);
        // Each x label holds a line break, day of month then weekday, from getDayWeekString. This
        // renderer is installed to draw those labels.
        MultiLineXAxisRenderer renderer = new MultiLineXAxisRenderer(barChart.getViewPortHandler(), xAxis,
                barChart.getTransformer(YAxis.AxisDependency.LEFT));
        barChart.setXAxisRenderer(renderer);
        xAxis.setValueFormatter((value, axis) -> {
            int xPosition = (int) value;
            try {
                return getDayWeekString(startDate, xPosition);
            } catch (Exception ex) {
                return "";
            }
        });

        // The same chart is reused on every load, so old limit lines are removed before the new
        // edge lines are added.
        xAxis.removeAllLimitLines();

        // Add first limit line at x = -0.5
        LimitLine limitLineStart = new LimitLine(-0.5f);
        // Together with the start line, this frames the bar area at the same -0.5 and size - 0.5
        // edges as the axis bounds.
        LimitLine limitLineEnd = new LimitLine(barEntries.size() - 0.5f);
        limitLineStart.setLineColor(context.getColor(R.color.ring_graph_line_grey));
        limitLineStart.setLineWidth(0.5f);
        limitLineEnd.setLineColor(context.getColor(R.color.ring_graph_line_grey));
        limitLineEnd.setLineWidth(0.5f);

        xAxis.addLimitLine(limitLineStart);
        xAxis.addLimitLine(limitLineEnd);

        // A line at finalMax closes the top of the plot, matching the forced top label.
        LimitLine upperLimitLine = new LimitLine(finalMax);
        upperLimitLine.setLineColor(context.getColor(R.color.ring_graph_line_grey));
        upperLimitLine.setLineWidth(0.5f);
        yAxisLeft.removeAllLimitLines();
        yAxisLeft.addLimitLine(upperLimitLine);

        // Clears any highlight left from the previous data set, so no stale marker appears on the
        // new bars.
        barChart.highlightValue(null);

        barChart.notifyDataSetChanged();
        barChart.invalidate();

        // Posted so the marker is attached after the chart has been laid out with its new data.
        barChart.post(() -> {
            CustomRingMarkerView customRingMarkerView = new CustomRingMarkerView(context, R.layout.custom_graph_marker_ring);
            customRingMarkerView.setChart(barChart);
            Log.d("CHART", barChart.getViewPortHandler().contentLeft() + "min scale : max" + barChart.getViewPortHandler().contentRight());

            customRingMarkerView.setMarkerBg(requireContext().getColor(R.color.ring_details_window_bg));
            barChart.setMarkerView(customRingMarkerView);

            // The supplier returns the date label and the value text for a touched bar. Days
            // without a summary show "N/A". For example, x = 3 with hasData[3] false gives "N/A".
            // The length check keeps short flag arrays from being read out of bounds.
            customRingMarkerView.setSupplier((e, highlight) -> {
                int xPosition = (int) e.getX();
                Entry entry = getEntryType(graphDataType);
                // Entries are compared by identity. Moving to a different bar, or to any bar after
                // a reload creates new entries, triggers one short vibration and becomes the new
                // stored entry for this metric.
                if (entry == null || entry != e) {
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    setEntryType(graphDataType, e);
                }

                return new String[]{getDayMonthString(startDate, xPosition),
                        hasData.length > xPosition && hasData[xPosition] ?
                                getFromattedDurationString(e.getY(), graphDataType) + " " +
                                        getUnitType(graphDataType, (int) e.getY()) : "N/A"};
            });
        });
    }

    /**
     * Draws one daily line chart. Points sit at their day offset, and the x axis spans 0 to
     * dataLimit whatever points exist. The y range is padded around the smallest and largest
     * values, and the marker shows the date and the truncated value.
     */
    void loadLineChart(LineChart lineChart, TextView tv, List<Entry> values, GraphDataType graphDataType, int dataLimit,
                       float addHigh, Date startDate, TextView graphUnit) {
        // An empty series hides the description and unit and shows the no-data text, as the bar
        // chart does.
        if (values.isEmpty()) {
            tv.setVisibility(View.GONE);
            graphUnit.setVisibility(View.INVISIBLE);
            lineChart.setData(null);
            lineChart.setNoDataText("No Data Available");
            lineChart.setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));
            lineChart.setNoDataTextColor(context.getColor(R.color.ring_action_color));
            lineChart.invalidate();
            return;
        }
        graphUnit.setVisibility(View.VISIBLE);
        // Float.MIN_VALUE is the smallest positive float, not the most negative, so maxValue
        // depends on the values being positive; loadHistoricalData only adds values above 0.
        float minValue = Float.MAX_VALUE, maxValue = Float.MIN_VALUE;
        // After the loop, minValue holds the smallest y and maxValue the largest.
        for (Entry entry : values) {
            if (entry == null)
                continue;
            if (entry.getY() < minValue && entry.getY() > 0)
                minValue = entry.getY();
            minValue = Math.min(entry.getY(), minValue);
            maxValue = Math.max(entry.getY(), maxValue);
        }

        // addHigh pads both ends. Only the top then gains 20 percent. For example, heart rates
        // from 60 to 90 with addHigh 10 give a minimum of 50 and a maximum of 100 × 1.2 = 120.
        float finalMax = maxValue + addHigh;
        float finalMin = minValue - addHigh;

        finalMax += ((10f + 10f) * finalMax) / 100f;

        tv.setVisibility(View.VISIBLE);

        String title = graphDataType.toString() + "Data" + viewModel.selectedHead.toString();
        LineDataSet lineDataSet = new LineDataSet(values, title);
        lineDataSet.setValueTextColor(Color.WHITE);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setColor(getGraphDataTypeColor(graphDataType));
        lineDataSet.setCircleColor(context.getColor(R.color.white));
        lineDataSet.setCircleHoleColor(getGraphDataTypeColor(graphDataType));

        // Week mode uses larger dots and a thicker line than Month mode, which has about four
        // times as many points.
        lineDataSet.setCircleHoleRadius(viewModel.selectedHead == GraphViewMode.Week ? 4f : 2f);

        lineDataSet.setCircleRadius((viewModel.selectedHead == GraphViewMode.Week ? 6f : 4f));
        lineDataSet.setLineWidth((viewModel.selectedHead == GraphViewMode.Week ? 2.5f : 2f));
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);

        lineDataSet.setDrawIcons(true);

        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(true);

        // The area under the line is filled with a top-to-bottom gradient in the metric's fill
        // colors.
        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                getGraphFillGradientColor(graphDataType));
        lineDataSet.setFillDrawable(gradient);
        lineDataSet.setDrawFilled(true);

        lineDataSet.setCircleColor(context.getColor(R.color.white));
        // Only the vertical highlight line is drawn, in white and 1 px wide, when a point is
        // touched.
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setHighLightColor(context.getColor(R.color.white));


        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);

        lineChart.getLegend().setEnabled(false);
        lineChart.setScaleEnabled(false);

        lineChart.getDescription().setEnabled(false);

        lineChart.getAxisRight().setEnabled(false);
        lineChart.setExtraOffsets(10f, 0f, 0f, 15f);

        YAxis yAxisLeft = lineChart.getAxisLeft();
        yAxisLeft.setDrawLabels(true);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawAxisLine(false);

        YAxis yAxisRight = lineChart.getAxisRight();
        // The right axis is disabled but given the same padded bounds as the left axis.
        yAxisRight.setAxisMinimum(finalMin);
        yAxisRight.setAxisMaximum(finalMax);
        yAxisLeft.setAxisMinimum(finalMin);
        yAxisLeft.setAxisMaximum(finalMax);
        yAxisLeft.setLabelCount(4, true);
        yAxisLeft.setGridLineWidth(0.5f);
        yAxisLeft.setGridColor(context.getColor(R.color.ring_graph_line_grey));
        yAxisLeft.setTextSize(graphTextSize);
        yAxisLeft.setTextColor(context.getColor(R.color.ring_graph_label_grey));
        yAxisLeft.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMinimum(-0.5f);
        // dataLimit + 0.5 matches the bar charts' right edge. A range six days apart spans -0.5 to
        // 6.5.
        xAxis.setAxisMaximum(dataLimit + 0.5f);
        xAxis.setGranularity(1f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(graphTextSize);
        xAxis.setTextColor(context.getColor(R.color.ring_graph_label_grey));
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));
        // The chart is reused across loads, so earlier edge lines are removed before new ones are
        // added.
        xAxis.removeAllLimitLines();

        // Add first limit line at x = -0.5
        LimitLine limitLineStart = new LimitLine(-0.5f);
        LimitLine limitLineEnd = new LimitLine(dataLimit + 0.5f);
        limitLineStart.setLineColor(context.getColor(R.color.ring_graph_line_grey));

        limitLineStart.setLineWidth(0.5f);
        limitLineEnd.setLineColor(context.getColor(R.color.ring_graph_line_grey));
        limitLineEnd.setLineWidth(0.5f);

        xAxis.addLimitLine(limitLineStart);
        xAxis.addLimitLine(limitLineEnd);

        // A line at finalMax closes the top of the plot.
        LimitLine upperLimitLine = new LimitLine(finalMax);
        upperLimitLine.setLineColor(context.getColor(R.color.ring_graph_line_grey));
        upperLimitLine.setLineWidth(0.5f);
        yAxisLeft.removeAllLimitLines();
        yAxisLeft.addLimitLine(upperLimitLine);

        // The x labels use the same two-line day and weekday strings as the bar charts.
        MultiLineXAxisRenderer renderer = new MultiLineXAxisRenderer(lineChart.getViewPortHandler(), xAxis,
                lineChart.getTransformer(YAxis.AxisDependency.LEFT));
        lineChart.setXAxisRenderer(renderer);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int xPosition = (int) value;
                try {
                    return getDayWeekString(startDate, xPosition);
                } catch (Exception ex) {
                    return "";
                }
            }
        });
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();

        // Posted so the marker is attached once the chart has been laid out.
        lineChart.post(() -> {
            CustomRingMarkerView customRingMarkerView =
                    new CustomRingMarkerView(context, R.layout.custom_graph_marker_ring);
            customRingMarkerView.setChart(lineChart);
            customRingMarkerView.setMarkerBg(getContext().getColor(R.color.ring_details_window_bg));
            lineChart.setMarkerView(customRingMarkerView);
            customRingMarkerView.setSupplier((e, highlight) -> {
                int xPosition = (int) e.getX();
                Entry entry = getEntryType(graphDataType);
                if (entry == null || entry != e) {
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    setEntryType(graphDataType, e);
                }
                // Every point in a line series is a real reading, so no "N/A" case is needed. The
                // value is truncated to int, and the one-argument unit lookup gives "mL/kg. min"
                // for VO2_MAX and "bpm" for heart rate.
                return new String[]{getDayMonthString(startDate, xPosition),
                        getFromattedString((int) e.getY(), graphDataType) + " " + getUnitType(graphDataType)};
            });
        });
    }

    /**
     * Maps each metric to its line or bar color. Any type not listed falls back to the strain
     * color.
     */
    int getGraphDataTypeColor(GraphDataType graphDataType) {
        if (graphDataType == GraphDataType.STRAIN)
            return context.getColor(R.color.ring_strain_graph);
        else if (graphDataType == GraphDataType.HEART_RATE)
            return context.getColor(R.color.ring_strain_heart_rate_graph);
        else if (graphDataType == GraphDataType.STEPS)
            return context.getColor(R.color.ring_strain_steps_graph);
        else if (graphDataType == GraphDataType.CALORIES)
            return context.getColor(R.color.ring_strain_calories_graph);
        else if (graphDataType == GraphDataType.INACTIVITY)
            return context.getColor(R.color.ring_strain_inactivity_graph);
        else if (graphDataType == GraphDataType.VO2_MAX)
            return context.getColor(R.color.ring_strain_cardio_graph);
        else
            return context.getColor(R.color.ring_strain_graph);
    }

    /**
     * Heart rate gets its own fill gradient. VO2_MAX and every other type use the cardio fill
     * pair.
     */
    int[] getGraphFillGradientColor(GraphDataType graphDataType) {
        if (graphDataType == GraphDataType.VO2_MAX)
            return new int[]{context.getColor(R.color.ring_strain_cardio_graph_fill),
                    context.getColor(R.color.ring_strain_cardio_graph_fill_end)};
        else if (graphDataType == GraphDataType.HEART_RATE) {
            return new int[]{context.getColor(R.color.ring_strain_heart_rate_graph_fill),
                    context.getColor(R.color.ring_strain_heart_rate_graph_fill_end)};
        } else
            return new int[]{context.getColor(R.color.ring_strain_cardio_graph_fill),
                    context.getColor(R.color.ring_strain_cardio_graph_fill_end)};
    }

    /**
     * The entry last touched on each chart. The marker suppliers compare against it by identity to
     * vibrate once for each new point.
     */
    Entry tempStrainEntry, tempHrEntry, tempCardioEntry, tempStepEntry, tempCaloryEntry, tempInActiveEntry;

    /**
     * Returns the stored entry for the metric, or null before anything has been touched. Unknown
     * types read the strain slot.
     */
    Entry getEntryType(GraphDataType graphDataType) {
        if (graphDataType == GraphDataType.STRAIN) {
            return tempStrainEntry;
        } else if (graphDataType == GraphDataType.HEART_RATE) {
            return tempHrEntry;
        } else if (graphDataType == GraphDataType.STEPS) {
            return tempStepEntry;
        } else if (graphDataType == GraphDataType.CALORIES) {
            return tempCaloryEntry;
        } else if (graphDataType == GraphDataType.INACTIVITY) {
            return tempInActiveEntry;
        } else if (graphDataType == GraphDataType.VO2_MAX) {
            return tempCardioEntry;
        } else {
            return tempStrainEntry;
        }
    }

    /**
     * Stores the touched entry in the slot that getEntryType reads for the same metric.
     */
    void setEntryType(GraphDataType graphDataType, Entry entry) {
        if (graphDataType == GraphDataType.STRAIN) {
            tempStrainEntry = entry;
        } else if (graphDataType == GraphDataType.HEART_RATE) {
            tempHrEntry = entry;
        } else if (graphDataType == GraphDataType.STEPS) {
            tempStepEntry = entry;
        } else if (graphDataType == GraphDataType.CALORIES) {
            tempCaloryEntry = entry;
        } else if (graphDataType == GraphDataType.INACTIVITY) {
            tempInActiveEntry = entry;
        } else if (graphDataType == GraphDataType.VO2_MAX) {
            tempCardioEntry = entry;
        }

    }

    /**
     * Used only by loadBarChart. Heart rate and VO2_MAX, which are drawn as lines, fall back to
     * the strain highlight color.
     */
    int getGraphDataTypeHighlightColor(GraphDataType graphDataType) {
        if (graphDataType == GraphDataType.STRAIN)
            return context.getColor(R.color.ring_strain_graph_highlight);
        else if (graphDataType == GraphDataType.STEPS)
            return context.getColor(R.color.ring_strain_steps_graph_highlight);
        else if (graphDataType == GraphDataType.CALORIES)
            return context.getColor(R.color.ring_strain_calories_graph_highlight);
        else if (graphDataType == GraphDataType.INACTIVITY)
            return context.getColor(R.color.ring_strain_inactivity_graph_highlight);
        else
            return context.getColor(R.color.ring_strain_graph_highlight);
    }

    /**
     * Masking with 0x00ffffff drops the alpha byte before hex formatting. For example, 0xFF2DD43B
     * gives "#2dd43b".
     */
    String getGraphDataTypeColorString(GraphDataType graphDataType) {
        if (graphDataType == GraphDataType.STRAIN)
            return '#' + Integer.toHexString(
                    ContextCompat.getColor(requireActivity(), R.color.ring_strain_graph) & 0x00ffffff);
        else if (graphDataType == GraphDataType.STEPS)
            return '#' + Integer.toHexString(
                    ContextCompat.getColor(requireActivity(), R.color.ring_strain_steps_graph) & 0x00ffffff);
        else if (graphDataType == GraphDataType.CALORIES)
            return '#' + Integer.toHexString(
                    ContextCompat.getColor(requireActivity(), R.color.ring_strain_calories_graph) & 0x00ffffff);
        else if (graphDataType == GraphDataType.INACTIVITY)
            return '#' + Integer.toHexString(
                    ContextCompat.getColor(requireActivity(), R.color.ring_strain_inactivity_graph) & 0x00ffffff);
        else
            return '#' + Integer.toHexString(
                    ContextCompat.getColor(requireActivity(), R.color.ring_strain_graph) & 0x00ffffff);
    }

    /**
     * Formats a y-axis value. Inactivity goes through TimeUtils.formatDurationAsDecimal, and
     * everything else is printed as a plain integer, so 42 becomes "42".
     */
    String getFromattedString(int val, GraphDataType graphDataType) {
        if (graphDataType == GraphDataType.INACTIVITY)
            return TimeUtils.formatDurationAsDecimal(val);
        else
            return val + "";
    }

    /**
     * Formats a bar marker value. Inactivity uses the lettered duration and shows "N/A" when that
     * is empty. Strain shows "N/A" for 0 and otherwise the strain format. Others truncate, so
     * 8123.7 becomes "8123".
     */
    String getFromattedDurationString(float val, GraphDataType graphDataType) {
        if (graphDataType == GraphDataType.INACTIVITY)
            return RingUtils.formatDurationsWithLetter((int) val).isEmpty() ? "N/A" : RingUtils.formatDurationsWithLetter((int) val);
        else if (graphDataType == GraphDataType.STRAIN) {
            if (val == 0)
                return "N/A";
            else
                return RingUtils.formatStrain(val);
        } else
            return (int) val + "";
    }


    /**
     * Unit text for line chart markers. Strain and inactivity have no unit because their values
     * are already formatted. Heart rate and unknown types fall through to "bpm".
     */
    String getUnitType(GraphDataType graphDataType) {
        if (graphDataType == GraphDataType.STRAIN)
            return "";
        else if (graphDataType == GraphDataType.STEPS)
            return "steps";
        else if (graphDataType == GraphDataType.CALORIES)
            return "kcal";
        else if (graphDataType == GraphDataType.INACTIVITY)
            return "";
        else if (graphDataType == GraphDataType.VO2_MAX)
            return "mL/kg. min";
        else
            return "bpm";
    }

    /**
     * Unit text for bar chart markers. The bar charts drawn here are strain, steps, calories and
     * inactivity, and each has a case before the "bpm" fallback.
     */
    String getUnitType(GraphDataType graphDataType, int itemPos) {
        if (graphDataType == GraphDataType.STRAIN)
            return "";
        else if (graphDataType == GraphDataType.STEPS)
            return "steps";
        else if (graphDataType == GraphDataType.CALORIES)
            return "kcal";
        else if (graphDataType == GraphDataType.INACTIVITY)
            return "";
        else
            return "bpm";
    }

    /**
     * Reassigned by each of the three date-label helpers below. The insight methods declare their
     * own local Calendar of the same name.
     */
    Calendar tempCal;

    /**
     * Moves date forward by itemPos days and returns the two-digit day of month. For example, 28
     * Feb of a non-leap year plus 2 gives "02".
     */
    private String getDayString(Date date, int itemPos) {
        tempCal = Calendar.getInstance();

        tempCal.setTime(date);
        tempCal.add(Calendar.DATE, itemPos);

        return sdfDay.format(tempCal.getTime());
    }


    /**
     * Returns the day of month and the short English weekday on two lines, such as "05\nMon", for
     * the x-axis labels.
     */
    private String getDayWeekString(Date date, int itemPos) {
        tempCal = Calendar.getInstance();

        tempCal.setTime(date);
        tempCal.add(Calendar.DATE, itemPos);

        return sdfDay.format(tempCal.getTime()) + "\n" + sdfDayWeek.format(tempCal.getTime());
    }

    /**
     * Returns a label such as "05 Mar" for the chart marker's date line.
     */
    private String getDayMonthString(Date date, int itemPos) {
        tempCal = Calendar.getInstance();

        tempCal.setTime(date);
        tempCal.add(Calendar.DATE, itemPos);

        return sdfMonthDay.format(tempCal.getTime());
    }


    /**
     * Inflates a new sheet on each call. The local binding shadows the field, so this.binding is
     * used to reach the white overlay. MuseDialog reports visibility changes back through the
     * isDialogShow callback, and show is skipped while another dialog is marked open.
     */
    public void showInfoDialog() {
        BottomSheetRingStrainInfoCardBinding binding = BottomSheetRingStrainInfoCardBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = MuseDialog.create(context, binding.getRoot(), this.binding.whiteOverlay, val -> isDialogShow = val);
        binding.setDialog(dialog);
        if (!isDialogShow)
            dialog.show();
    }

    /**
     * Works like showInfoDialog but inflates the strain goal sheet. It shares the same
     * isDialogShow flag, so only one of the two sheets can be open at a time.
     */
    public void showStrainGoalInfoDialog() {
        BottomSheetRingStrainGoalInfoCardBinding binding = BottomSheetRingStrainGoalInfoCardBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = MuseDialog.create(context, binding.getRoot(), this.binding.whiteOverlay, val -> isDialogShow = val);
        binding.setDialog(dialog);
        if (!isDialogShow)
            dialog.show();
    }

    /**
     * Pops this screen off the navigation back stack.
     */
    public void backPressed() {
        navController.popBackStack();
    }


    public void clickSteps() {

    }


    /**
     * Observes the device's joined ring settings. It posts the rest-mode flag to the view model,
     * and ignores a missing response or setting entry.
     */
    void loadRingSettings() {
        DeviceRoomRepository.getInstance(requireActivity().getApplicationContext()).
                fetchDeviceRingSettingsJoined(viewModel.deviceSerialID).observe(getViewLifecycleOwner(), response -> {
                    if (response == null || response.ringSettingEntity == null)
                        return;

                    viewModel.isRestmode.postValue(response.ringSettingEntity.isInRestMode);
                });
    }

    /**
     * The insight card is shown only for today's data. It asks RingRioInsightUtils for a title and
     * description from the strain goal and total, and hides the card when no insight comes back.
     */
    void showInsight(RingStrainActivityData activityData) {
        if (activityData == null || !TimeUtils.isToday(viewModel.selectedDate)) {
            binding.llInsight.setVisibility(View.GONE);
            Log.d("RIO_INSIGHT", "Strain is null or selected date is not today");
            return;
        }
        RingRioInsightUtils.Insight insight = RingRioInsightUtils.getStrainInsight((float) activityData.strainGoal, (float) activityData.totalStrain);
        if (insight != null) {
            binding.llInsight.setVisibility(View.VISIBLE);
            binding.tvInsightHead.setText(insight.title);
            binding.tvInsightDesc.setText(insight.desc);
        } else {
            binding.llInsight.setVisibility(View.GONE);
        }

    }
}
