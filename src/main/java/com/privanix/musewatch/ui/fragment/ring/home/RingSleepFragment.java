/*
 * Shows one ring device's sleep detail screen for a selected day and fills it from repository
 * singletons and a RingSleepViewModel. onCreate reads the date and device serial from the
 * arguments. onCreateView binds the layout, starts the per-day loads in loadDailyData and observes
 * the view model's scoreState start and end dates, which drive loadHistoricalData. Per-day loads
 * push score, summary, calibrated-day count, average bed and wake times and the sleep event list
 * into the view model and the list adapter. Historical loads turn summary rows into per-day chart
 * entries, write three insight texts and draw a required-versus-actual line chart plus disturbed
 * and restorative bar charts. Blocking default-sleep-need lookups run on a single-thread executor
 * and return through runOnUiThread, while historicalLoadId discards results from superseded
 * ranges.
 */
package com.privanix.musewatch.ui.fragment.ring.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.util.ArraySet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.charts.charts.LineChart;
import com.privanix.charts.charts.RoundedBarChart;
import com.privanix.charts.components.LimitLine;
import com.privanix.charts.components.XAxis;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.BarData;
import com.privanix.charts.data.BarDataSet;
import com.privanix.charts.data.BarEntry;
import com.privanix.charts.data.Entry;
import com.privanix.charts.data.LineData;
import com.privanix.charts.data.LineDataSet;
import com.privanix.charts.interfaces.datasets.IBarDataSet;
import com.privanix.charts.interfaces.datasets.ILineDataSet;
import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.home.RingSleepAdapter;
import com.privanix.musewatch.databinding.BottomSheetRingSleepInfoCardBinding;
import com.privanix.musewatch.databinding.FragmentRingSleepBinding;
import com.privanix.musewatch.enums.ring.GraphViewMode;
import com.privanix.musewatch.enums.ring.health.EventType;
import com.privanix.musewatch.models.DateRangeTuple;
import com.privanix.musewatch.models.ring.RingSleepScheduleModel;
import com.privanix.musewatch.models.ring.home.RingSleepEventModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.room.entity.ring.health.score.RingSleepScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.room.ring.scores.ScoresRoomRepository;
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository;
import com.privanix.musewatch.scores.ring.SleepScore;
import com.privanix.musewatch.utils.BlurCardUtils;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingInsightUtils;
import com.privanix.musewatch.utils.RingRioInsightUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.StringUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.ring.home.RingSleepViewModel;
import com.privanix.musewatch.widget.CustomBarchartRenderer;
import com.privanix.musewatch.widget.CustomRingMarkerView;
import com.privanix.musewatch.widget.CustomRingSleepMarkerView;
import com.privanix.musewatch.widget.MultiLineXAxisRenderer;
import com.privanix.musewatch.widget.MuseDialog;
import com.privanix.sticky.ui.interfaces.IScrollViewListener;
import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Takes optional arguments "selectedDate" (a Date stored as Serializable) and "deviceSerialID".
 * Every loader below reads binding and getViewLifecycleOwner(), so they can only run between
 * onCreateView and the destruction of the view.
 */
public class RingSleepFragment  extends Fragment  {
    private FragmentRingSleepBinding binding;

    NavController navController;
    Context context;
    /**
     * deviceSerialID comes from the arguments and is passed unchanged to every repository query
     * and to SleepScore; it stays null when the fragment was created without arguments.
     */
    String TAG = "RING_SLEEP_FRAGMENT", deviceSerialID;
    RingSleepAdapter sleepAdapter;
    float lineMinX, lineMinY, lineMaxX, lineMaxY, lineYOffset = 20;

    float lineAvgValue=0;
    Vibrator mVibrator;
    /**
     * Scratch calendar that each date-label helper replaces and resets from its own start date, so
     * no value carries over between calls.
     */
    Calendar tempCal;


    /**
     * Mirrors whether the info dialog is on screen; the MuseDialog callback sets it and
     * showInfoDialog skips show() while it is true.
     */
    boolean isDialogShow=false;

    /**
     * Day the screen shows; loadDailyData, getSleepLogs and the score lookups read this field
     * directly rather than the view model's date.
     */
    Date selectedDate;

    /**
     * Last entry each chart's marker reported, one slot per GraphDataType; compared by reference
     * so the haptic tick fires only when the highlight moves to a different entry.
     */
    Entry tempReqEntry,tempDistEntry,tempResEntry;

    RoomRepository roomRepository;
    /**
     * Label formats fixed to English whatever the device locale: "dd" gives the two-digit day of
     * month, "EEE" a short weekday name and "dd MMM" the day plus a short month name.
     */
    SimpleDateFormat sdfDay = new SimpleDateFormat("dd", Locale.ENGLISH);
    SimpleDateFormat sdfDayWeek = new SimpleDateFormat("EEE", Locale.ENGLISH);
    SimpleDateFormat sdfMonthDay = new SimpleDateFormat("dd MMM", Locale.ENGLISH);


    /**
     * Label size shared by both axes of all three charts.
     */
    float graphTextSize=12f;

    private RingSleepViewModel viewModel;
    /**
     * Runs the SleepScore default-sleep-need lookups one at a time off the main thread. After
     * shutdown in onDestroy, execute() throws RejectedExecutionException, so nothing may be
     * submitted after that point.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Generation counter for loadHistoricalData: each call takes the next value, and its observer
     * draws only while the counter still equals that value. A late emission for an older date
     * range therefore cannot overwrite the charts of a newer one.
     */
    int historicalLoadId;

    /**
     * Sets up everything that needs no view: the activity context, the repository singleton (init
     * must precede getInstance further down), the navigation controller, a fragment-scoped view
     * model and the list adapter that onCreateView attaches.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireActivity();
        RoomRepository.init(getActivity());
        navController = NavHostFragment.findNavController(RingSleepFragment.this);
        viewModel = new ViewModelProvider(this).get(RingSleepViewModel.class);
        initializeAdapter();
        Bundle args = getArguments();
        if (args != null) {
            // getSerializable returns null when the key is absent, so a caller that sends
            // arguments without a date leaves both selectedDate and the view model's start date
            // null.
            selectedDate= (Date) args.getSerializable("selectedDate");
            deviceSerialID= args.getString("deviceSerialID");
            viewModel.setStateDate(selectedDate);
        }

        else viewModel.setStateDate(new Date());
        roomRepository = RoomRepository.getInstance();
    }

    /**
     * Inflates and binds the layout, wires scrolling, blur and tabs, starts the per-day loads and
     * subscribes to scoreState for the historical charts. loadDailyData has to run here and not in
     * onCreate, because its observers are tied to getViewLifecycleOwner().
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRingSleepBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner( getViewLifecycleOwner());
        binding.setFragment( this);
        binding.setViewModel(viewModel);

        // The summary section is a nested binding and needs its own fragment, view model and
        // lifecycle owner for its LiveData expressions to update.
        binding.llSummary.setFragment( this);
        binding.llSummary.setViewModel( viewModel );
        binding.llSummary.setLifecycleOwner( getViewLifecycleOwner());
        // The adapter is attached empty; getSleepLogs fills it once the event query emits.
        binding.rvActivityList.setAdapter(sleepAdapter);
        mVibrator= VibrationUtils.getVibrator(context);
        makeHeadSticky();

        makeGlassBg();
        // Tab position 1 selects the month view; every other position selects the week view.
        binding.tlTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewModel.selectGraphHead( tab.getPosition()==1? GraphViewMode.Month : GraphViewMode.Week);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        loadDailyData(selectedDate);

        // scoreState carries the start and end dates of the range to chart. A null value is
        // ignored and leaves the current charts as they are.
        viewModel.scoreState.observe( getViewLifecycleOwner(), data->{
            if(null == data) return;

            // Context and activity are taken on the main thread before the hop to the executor,
            // because requireContext() and requireActivity() throw once the fragment is detached.
            Context appContext = requireContext().getApplicationContext();
            Activity activity = requireActivity();
            executor.execute( ()->{
                // One default sleep-need value per day of the range. loadHistoricalData indexes it
                // by day offset from startDate whenever the previous night's summary is not
                // available.
                int[] defaultValues = SleepScore.getDefaultSleepDurationArrayNeeded(appContext, deviceSerialID,data.startDate, data.endDate);
                activity.runOnUiThread(()->{
                    // The view can be gone by the time the lookup finishes. loadHistoricalData
                    // touches binding and getViewLifecycleOwner(), which throws without a view, so
                    // the result is dropped instead.
                    if(getView() == null) return;
                    loadHistoricalData(data.startDate, data.endDate, defaultValues);
                });
            } );
        } );

        viewModel.sleepDebtShow.setValue(  8);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }



    /**
     * Starts the independent per-day loads: score and its comparison score, summary with the
     * previous night's sleep need, the count of calibrated nights, average bed and wake times, and
     * the event list. onCreateView passes selectedDate, so date and the selectedDate-based
     * actualDate name the same day here.
     */
    void loadDailyData(Date date){
        // Score and summary rows are keyed by this date, normalised by
        // TimeUtils.getUTCDateForScore, not by the raw local date.
        Date actualDate = TimeUtils.getUTCDateForScore(  selectedDate);
        ScoresRoomRepository.getInstance( context.getApplicationContext())
                .fetchRingSleepScoreEntity( deviceSerialID, actualDate)
                .observe( getViewLifecycleOwner(), current->{
                    // With no score row for the day, both current and previous scores in the view
                    // model are cleared. Otherwise the comparison score and the insight card are
                    // loaded from the current row.
                    if(current == null ) viewModel.setScoreData(null, null);
                    else {
                        loadPreviousData( date, current);
                        showInsight( current, date );
                    }
                });

        // For each emission of the day's summary, the previous day's summary is observed as well,
        // because the sleep need shown alongside this night comes from the row of the night
        // before.
        SleepRoomRepository.getInstance( requireActivity().getApplicationContext()).fetchRingSleepSummaryEntity( deviceSerialID, actualDate)
                .observe( getViewLifecycleOwner(), data-> SleepRoomRepository.getInstance( requireActivity().getApplicationContext()).fetchRingSleepSummaryEntity( deviceSerialID, TimeUtils.addDaysToDateAndGetDate( actualDate, -1))
                        .observe( getViewLifecycleOwner(), previousData->{
                            // If yesterday's row exists, its sleepNeeded is used as is. Otherwise
                            // SleepScore computes a default for date on the executor, since that
                            // lookup blocks, and the value is handed back on the main thread.
                            if(previousData != null) viewModel.setSummaryData(data, previousData.sleepNeeded);
                            else executor.execute( ()->{
                                int defaultValue = SleepScore.getDefaultSleepDurationNeeded(requireContext().getApplicationContext(), deviceSerialID, date);
                                requireActivity().runOnUiThread( ()->{
                                    viewModel.setSummaryData(data, defaultValue);
                                });
                            } );
                        } )
                );
        // Counts calibrated nights: a row counts when it has a total-sleep summary with a positive
        // duration. For rows with durations 0 and 25200 and one without a total summary, the count
        // is 1.
        SleepRoomRepository.getInstance( requireActivity().getApplicationContext()).fetchSleepSummaryEntitiesAvailable( deviceSerialID)
                .observe( getViewLifecycleOwner(), data-> {
                    // An empty list returns before posting, so the view model keeps whatever count
                    // it had.
                    if(data.isEmpty()) return;
                    int available=0;
                    for(RingSleepSummaryEntity entity : data){
                        if(entity.totalSleepSummary != null && entity.totalSleepSummary.duration > 0)
                            available++;
                    }
                    viewModel.sleepCalibratedDays.postValue( available);
                } );

        // Averages bed and wake times over the window from six days before date (start of that
        // day) to the day before actualDate. It runs off the main thread because
        // fetchRingSleepSummaryEntityListAsPojo returns a plain list rather than LiveData.
        AsyncTask.execute(()->{
            Date startDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(date, -6, true);
            Date endDate = TimeUtils.addFieldToDate( actualDate, Calendar.DAY_OF_MONTH, -1);
            List<RingSleepSummaryEntity> summaries = SleepRoomRepository.getInstance( context).fetchRingSleepSummaryEntityListAsPojo(deviceSerialID, startDate, endDate);
            // Only nights with a positive total-sleep duration take part in the averages.
            summaries.removeIf( entity -> entity.totalSleepSummary == null || entity.totalSleepSummary.duration <= 0);
            // With no usable nights, the configured sleep schedule supplies the times.
            // loadScheduleTime observes LiveData, so it is run on the main thread.
            if(summaries.isEmpty()){

                requireActivity().runOnUiThread( this::loadScheduleTime );
                return;
            }
            // bedTime and wakeTime are sums of seconds that are later added to a start of day, so
            // they act as offsets from midnight. Integer division truncates: for example, 82800
            // and 84600 average to 83700, which is 23:15.
            int averageBedTime=0, averageWakeTime=0, averageTotal=0;
            for(RingSleepSummaryEntity sleepSummaryEntity : summaries){
                averageBedTime+= sleepSummaryEntity.bedTime;
                averageWakeTime+= sleepSummaryEntity.wakeTime;
                averageTotal++;
            }
            if(averageTotal > 0){
                averageBedTime = averageBedTime/averageTotal;
                averageWakeTime = averageWakeTime/averageTotal;
            }
            // The averaged offsets are placed on today's date, so only their time of day is
            // meaningful.
            Date bedTime =  TimeUtils.addFieldToDate(TimeUtils.getCurrentStartOfDate(),Calendar.SECOND,   averageBedTime) ;
            Date wakeTime =  TimeUtils.addFieldToDate( TimeUtils.getCurrentStartOfDate(),Calendar.SECOND,  averageWakeTime);
            viewModel.setSleepTimings( bedTime, wakeTime);
        });
        getSleepLogs();
    }




    /**
     * Fallback for bed and wake times. It uses the device's stored sleep schedules, or the
     * schedules of RingSettingEntity's default settings when no settings row is joined, and reads
     * only the first one, so the list must not be empty for get(0) to succeed.
     */
    void loadScheduleTime(){
        DeviceRoomRepository.getInstance( requireActivity().getApplicationContext()).fetchDeviceRingSettingsJoined( this.deviceSerialID ).observe( getViewLifecycleOwner(), ringSettingEntity->{
            List<RingSleepScheduleModel> scheduleModels = (ringSettingEntity!=null && ringSettingEntity.ringSettingEntity!=null) ? ringSettingEntity.ringSettingEntity.sleepSchedules : RingSettingEntity.getDefaultValue( null, this.deviceSerialID, false).sleepSchedules;
            RingSleepScheduleModel scheduleModel = scheduleModels.get( 0);
            viewModel.setSleepTimings(scheduleModel.bedTime, scheduleModel.wakeTime);
         });
    }

    /**
     * Loads SLEEP events for the single day selectedDate and hands them to the adapter, newest
     * start time first.
     */
    public void getSleepLogs(){
        ArraySet<EventType>types = new ArraySet<>();
        types.add( EventType.SLEEP);
        // The query takes the range as LiveData; here it is a local fixed to one day and is not
        // updated afterwards.
        MutableLiveData<DateRangeTuple> startAndEndDate = new MutableLiveData<>( new DateRangeTuple(selectedDate, selectedDate));
            EventsRoomRepository.getInstance( requireActivity().getApplicationContext())
                    .fetchRingEventEntityWithMediator(this.deviceSerialID, types, startAndEndDate, false)
                    .observe(getViewLifecycleOwner() , data -> {
                List<RingSleepEventModel> eventsModel = new ArrayList<>();
                for(RingSleepEventEntity sleepEvent : data.ringSleepEventEntities){
                    RingSleepEventModel eventModel = new RingSleepEventModel( sleepEvent );
                    eventsModel.add(eventModel);
                }
                // The comparator names its parameters in reverse, so a later startTime sorts
                // before an earlier one.
                eventsModel.sort( (b, a) ->a.startTime.compareTo(b.startTime));
                // The events section is switched on even when the day has no events, which leaves
                // the list empty.
                viewModel.showEvents.setValue( true);
                sleepAdapter.setItems( eventsModel);
            });
    }

    /**
     * Pairs the current score with the one the repository returns for the window from seven days
     * back to yesterday, with both ends normalised by getUTCDateForScore. Both go to the view
     * model, and a null previous score is passed through unchanged.
     */
    void loadPreviousData(Date date, RingSleepScoreEntity current){
        Date previousDate =TimeUtils.getUTCDateForScore( TimeUtils.addDaysToDateAndGetDate( date, -1));
        Date previousAvgStartDate = TimeUtils.getUTCDateForScore( TimeUtils.addDaysToDateAndGetDate( date, -7));

        ScoresRoomRepository.getInstance( context.getApplicationContext())
                .fetchLatestRingSleepScoreEntity( deviceSerialID, previousAvgStartDate, previousDate)
                .observe( getViewLifecycleOwner(), previous->{
                    viewModel.setScoreData(current, previous);

                });
    }


    /**
     * Clears all three charts when the requested range has no summary rows.
     */
    void noHistoricalData(){
        noSummariesHistoricalData();
    }

    /**
     * Empty entry lists send each chart into its no-data branch, which hides the description and
     * the unit label and shows the no-data text. The empty hasData arrays are never read, because
     * those branches return first.
     */
    void noSummariesHistoricalData(){
        loadLineChart(binding.llRequiredSleep.lineChart, binding.llRequiredSleep.tvDescription,   new ArrayList<>(), new ArrayList<>(), GraphDataType.REQUIRED, 0, 0, new Date(), binding.llRequiredSleep.tvGraphUnit,0);
        loadDisturbedBarChart(binding.llDisturbedSleep.barChart, binding.llDisturbedSleep.tvDescription,   new ArrayList<>(), new ArrayList<>(), GraphDataType.DISTURBED, 0, new Date(), binding.llDisturbedSleep.tvGraphUnit,0,new boolean[]{});
        loadDisturbedBarChart(binding.llRestorativeSleep.barChart, binding.llRestorativeSleep.tvDescription,   new ArrayList<>(), new ArrayList<>(), GraphDataType.RESTORATIVE, 0, new Date(), binding.llRestorativeSleep.tvGraphUnit,0,new boolean[]{});
    }

    /**
     * Builds per-day chart data for startDate to endDate from summary rows, then writes the
     * insights and draws the charts. One extra day before startDate is fetched so that the first
     * day can take its sleep need from the night before.
     */
    void loadHistoricalData(Date startDate, Date endDate, int[] defaultValues){
        int loadId = ++historicalLoadId;
        SleepRoomRepository.getInstance(requireActivity().getApplicationContext()).fetchRingSleepSummaryEntityList(deviceSerialID, TimeUtils.addDaysToDateAndGetDate( startDate , -1), endDate)
                .observe( getViewLifecycleOwner(), data->{
                    // Each call leaves its own observer registered for the view's lifetime; this
                    // drops emissions that belong to an older call.
                    if(loadId != historicalLoadId) return;
                    if(data == null || data.isEmpty()) noHistoricalData();
                    else {
                        ArrayList<BarEntry> valueEntriesRest = new ArrayList<>();
                        ArrayList<BarEntry> valueEntriesTotal = new ArrayList<>();
                        ArrayList<BarEntry> valueEntries = new ArrayList<>();
                        ArrayList<Entry>requiredEntries = new ArrayList<>();
                        ArrayList<Entry>actualEntries = new ArrayList<>();
                        // days is the last slot index: a seven-day range gives 6 and slots 0 to 6.
                        // Every slot starts at zero so the bar charts have a position for each day
                        // even when there is no data.
                        int days = TimeUtils.getDifferenceInDays(endDate, startDate);
                        for (int i = 0; i <= days; i++) {
                            valueEntriesRest.add(new BarEntry(i, 0));
                            valueEntriesTotal.add(new BarEntry(i, 0));
                            valueEntries.add(new BarEntry(i, 0));
                        }
                        // hasData marks which slots received a summary row, so markers and
                        // insights can tell a real zero from a missing night. Its length matches
                        // the bar lists.
                        boolean[] hasData = new boolean[TimeUtils.getDifferenceInDays(endDate, startDate)+1];
                        // These lists are compact: they hold one value per row that has the
                        // relevant part, not one per slot, so their sizes count nights with data.
                        List<Double >scores = new ArrayList<>();
                        List<Double >totalDuration = new ArrayList<>();
                        List<Double >awakeDuration = new ArrayList<>();
                        List<Double >awakePercentage = new ArrayList<>();
                        List<Double >restorativeDuration = new ArrayList<>();
                        for(int i =0;i<data.size(); i++){
                            RingSleepSummaryEntity summary = data.get( i );
                            // Day offset of the row from the normalised startDate. The extra row
                            // fetched for the day before gives -1 and is skipped here, but it can
                            // still serve as previousSummary for slot 0.
                            int dateIndex = TimeUtils.getDifferenceInDays(  summary.summaryTimeStamp, TimeUtils.getUTCDateForScore( startDate));
                            if(dateIndex < 0) continue;
                            int nightAwakeDuration=0;
                            // Awake seconds feed the disturbed bars and the awake list. Rows
                            // without an awake summary leave their slot at 0 and count 0 awake
                            // time in the percentage below.
                            if(null != summary.awakeSummary) {
                                valueEntries.set(dateIndex, new BarEntry(dateIndex, summary.awakeSummary.duration));
                                awakeDuration.add(  (double)summary.awakeSummary.duration);
                                nightAwakeDuration=summary.awakeSummary.duration;
                            }
                            // Restorative time is REM plus deep seconds, and either part may be
                            // missing. For example, REM 5400 with no deep summary gives 5400.
                            if(null != summary.remSleepSummary || null != summary.deepSleepSummary) {
                                float restorativeSeconds = 0;
                                if (summary.remSleepSummary != null)
                                    restorativeSeconds = summary.remSleepSummary.duration;

                                if (summary.deepSleepSummary != null) {
                                    restorativeSeconds = restorativeSeconds + summary.deepSleepSummary.duration;
                                }
                                valueEntriesRest.set(dateIndex, new BarEntry(dateIndex, restorativeSeconds));
                                restorativeDuration.add(  (double)restorativeSeconds);
                            }
                            // Only rows with a total summary yield line-chart points,
                            // required-sleep points and scores, so the line chart can have fewer
                            // points than slots.
                            if(null != summary.totalSleepSummary) {
                                valueEntriesTotal.set(dateIndex, new BarEntry(dateIndex, summary.totalSleepSummary.duration));
                                actualEntries.add( new Entry( dateIndex, summary.totalSleepSummary.duration));
                                // The night before's sleepNeeded is used only when the preceding
                                // row sits exactly one slot earlier. Rows at slots 2 and 3 pass it
                                // on, while rows at 1 and 3 make slot 3 fall back to
                                // defaultValues[3]; slot 0 can use the extra row at -1.
                                RingSleepSummaryEntity previousSummary=null;
                                int previous=-1;
                                if(i>0) {
                                    previousSummary = data.get(i-1);
                                    previous = TimeUtils.getDifferenceInDays(previousSummary.summaryTimeStamp, TimeUtils.getUTCDateForScore( startDate));
                                }
                                int sleepNeeded = (dateIndex-1 == previous && previousSummary !=null)? previousSummary.sleepNeeded : defaultValues[dateIndex];
                                // The chosen need is capped by RingUtils.getCappedSleepNeeded
                                // before it becomes the required point and the base of the
                                // percentage score.
                                sleepNeeded = RingUtils.getCappedSleepNeeded(sleepNeeded);
                                requiredEntries.add(new Entry(dateIndex, sleepNeeded));
                                // The score is total sleep as a percentage of the need. The awake
                                // percentage is getPercentageInverse of the night's awake time
                                // against total sleep.
                                scores.add(RingInsightUtils.getPercentage( summary.totalSleepSummary.duration,sleepNeeded ));
                                totalDuration.add( (double)summary.totalSleepSummary.duration);
                                awakePercentage.add(RingInsightUtils.getPercentageInverse(nightAwakeDuration, summary.totalSleepSummary.duration ));
                            }
                            // A row marks its slot as having data even when all its sub-summaries
                            // are missing.
                            hasData[dateIndex]=true;
                        }
                        int days1 = TimeUtils.getDifferenceInDays(endDate, startDate);
                        // Insights are written before the charts are drawn and receive days1 + 1,
                        // the number of slots in the range.
                        getRequiredInsight( scores, totalDuration, actualEntries,       startDate, endDate,days1+1, hasData);
                        getDisturbedInsight( awakeDuration,awakePercentage, valueEntries, valueEntriesTotal,     startDate, endDate,days1+1, hasData);
                        getRestorativeSleepInsight( restorativeDuration, valueEntriesRest,     startDate, endDate,days1+1, hasData);

                        // The line chart spans slots 0 to days1. Both bar charts place the awake
                        // or restorative bars on the same slots as the total-sleep bars, and the
                        // restorative chart adds 10 to the y maximum before headroom.
                        loadLineChart(binding.llRequiredSleep.lineChart, binding.llRequiredSleep.tvDescription,  requiredEntries, actualEntries, GraphDataType.REQUIRED, days1, 0, startDate, binding.llRequiredSleep.tvGraphUnit,data.size());
                        loadDisturbedBarChart(binding.llDisturbedSleep.barChart, binding.llDisturbedSleep.tvDescription,   valueEntriesTotal, valueEntries,GraphDataType.DISTURBED, 0, startDate, binding.llDisturbedSleep.tvGraphUnit,data.size(),hasData);
                        loadDisturbedBarChart(binding.llRestorativeSleep.barChart, binding.llRestorativeSleep.tvDescription,   valueEntriesTotal, valueEntriesRest,GraphDataType.RESTORATIVE, 10, startDate, binding.llRestorativeSleep.tvGraphUnit,data.size(),hasData);
                    }
                });

    }


    /**
     * Keeps a header copy in step with the main scroll. After layout, post() gives the header
     * background the gradient container's measured size; the header scroll view is moved to the
     * main view's offsets on every change, and touches on it are consumed so it cannot be scrolled
     * on its own.
     */
    void makeHeadSticky(){
        binding.clGradientContainer.post(() -> {
            int height =  binding.clGradientContainer.getHeight();
            int width =  binding.clGradientContainer.getWidth();
            Log.d("Sticky","height "+height);
            binding.clHeadScrollBg.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        });
        binding.scrollMain.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                binding.scHeader.scrollTo(l, t);
            }
            @Override
            public void onScrollStopped(boolean clampedY) {

            }
        });

        binding.scHeader.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Gives the blur card rounded corners and attaches two blur views to the fragment's root view.
     */
    void makeGlassBg(){
        //blur view
        ViewOutlineProvider roundingViewOutlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(final View view, final Outline outline) {
                // The dimension is passed as the corner radius of the outline, and
                // setClipToOutline below makes the blurred content follow that shape.
                final float diameter = getResources().getDimension(BlurCardUtils.CardRadius);
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), diameter);
            }
        };

        binding.blurView.setOutlineProvider(roundingViewOutlineProvider);
        binding.blurView.setClipToOutline(true);

        final View decorView = requireActivity().getWindow().getDecorView();
        final ViewGroup rootView = (ViewGroup) binding.getRoot();
        // The window background is given to the blur as the drawable painted at the start of each
        // blurred frame.
        final Drawable windowBackground = decorView.getBackground();

        // The card blurs with radius 25 and the no-data overlay with radius 1.
        binding.blurView.setupWith(rootView, new RenderScriptBlur(requireContext()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(25f);
        binding.blurNoData.setupWith(rootView, new RenderScriptBlur(requireContext()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(1f);
    }






    /**
     * Builds the chart description for a data type from an average in seconds, formatted as hours,
     * plus the selected mode's name. The restorative text adds average / total * 100 as a
     * percentage: an average of 7200 against a total of 50400 gives about 14.29. Any other type
     * gives an empty string.
     */
    String getHistoricalLineDataText(double average, GraphDataType graphDataType, float total){
        if(GraphDataType.REQUIRED == graphDataType )
            return getString( R.string.ring_sleep_required_sleep_chart_description, RingUtils.formatHoursFromSeconds( average ), viewModel.selectedHead.toString());
        if(GraphDataType.DISTURBED == graphDataType )
            return getString( R.string.ring_sleep_disturbed_sleep_chart_description, RingUtils.formatHoursFromSeconds( average ), viewModel.selectedHead.toString());
        if(GraphDataType.RESTORATIVE == graphDataType )
            return getString( R.string.ring_sleep_restorative_sleep_chart_description, RingUtils.formatHoursFromSeconds( average ), viewModel.selectedHead.toString(), RingUtils.formatStrain(  average/total * 100 ) + "%");
        return "";
    }

    /**
     * Draws a single-set bar chart with a gradient fill, a framed plot and a marker showing the
     * date and value in hours.
     */
    void loadBarChart(RoundedBarChart chart, TextView descriptionTv, List<BarEntry> valueEntries, GraphDataType graphDataType, float yAxisDifferenceFromMax, Date startDate, TextView graphUnit, int dataSize, boolean[] hasData){
        // An empty list shows the no-data text in the app font and returns before any styling.
        if(valueEntries.isEmpty()) {
            descriptionTv.setVisibility(View.GONE);
            graphUnit.setVisibility( View.INVISIBLE);
            chart.setData( null );
            chart.setNoDataText( "No Data Available" );
            chart.setNoDataTextColor( context.getColor( R.color.ring_action_color ) );
            chart.setNoDataTextTypeface( ResourcesCompat.getFont( context, R.font.helvetica_neue_regular ) );
            chart.invalidate();
            return;
        }
        {
            graphUnit.setVisibility( View.VISIBLE);
            float max = -Float.MAX_VALUE ;
            for(Entry e : valueEntries){
                if(e==null)continue;
                max = Math.max(e.getY() , max);
            }
            // A row count of zero, or bars whose maximum is zero or below, also leads to the
            // no-data text.
            if(dataSize == 0 || ( max <= 0 )){
                graphUnit.setVisibility( View.INVISIBLE);
                descriptionTv.setVisibility( View.GONE);
                chart.setData( null );
                chart.setNoDataText( "No Data Available" );
                chart.setNoDataTextColor(context.getColor(R.color.ring_action_color ) );
                chart.invalidate();
                return;
            }
            descriptionTv.setVisibility( View.VISIBLE);

            // Pressing the chart stops the outer scroll view so that a drag moves the highlight
            // instead of the page. Returning false leaves the touch to the chart itself.
            chart.setOnTouchListener( new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        binding.scrollMain.setScrollable(false);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        binding.scrollMain.setScrollable(true);
                    }
                    return false;
                }
            });


            // Headroom: the offset is added and then 20 percent on top. For example, a maximum of
            // 30000 with offset 0 becomes 36000.
            max = yAxisDifferenceFromMax + max;
            max=max+ ((20*max)/100);
            // Rounded bar corners use radius 10 in the week view and 2 in the month view, on both
            // the chart and its renderer.
            chart.setRadius(viewModel.selectedHead == GraphViewMode.Week ? 10 : 2,0);
            String label = graphDataType.toString()+"BarData"+viewModel.selectedHead.toString();
            BarDataSet set = new BarDataSet( valueEntries,label );
            set.setValueTextColor(Color.WHITE);
            set.setDrawValues(false);
            set.setGradientColors(new ArrayList<>());
            // The fill runs from the window background colour to the data type's colour; the
            // gradient list is emptied first so only this pair applies.
            set.setGradientColor(context.getColor(R.color.ring_details_window_bg), getGraphDataTypeColor(graphDataType));
            set.setDrawIcons(false);
            set.setFormLineWidth(5.0f);
            set.setHighLightAlpha(155);
            set.setHighLightColor(getGraphDataTypeHighlightColor(graphDataType));
            set.setHighlightEnabled(true);

            CustomBarchartRenderer renderer = new CustomBarchartRenderer(chart);
            renderer.setHighlighterColor(context.getColor(R.color.white));
            renderer.setHighlightWidth(3);
            renderer.setRadius( viewModel.selectedHead == GraphViewMode.Week ? 10 : 2,0  );

            chart.setRenderer(renderer);

            BarData data = new BarData( set );
            data.setBarWidth(0.7f);
            chart.setData( data );
            chart.getLegend().setEnabled( false );



            chart.setScaleEnabled( false );
            chart.setFitBars( true );
            chart.getDescription().setEnabled( false );
            chart.getAxisRight().setEnabled( false );

            chart.setExtraOffsets( 10,  0, 0, 15);
            YAxis y = chart.getAxisLeft();
            y.setDrawLabels( true );
            y.setDrawGridLines( true );
            y.setDrawAxisLine( false );
            y.setGridLineWidth( 0.5f );
            y.setGridColor( context.getColor( R.color.ring_graph_line_grey ) );
            chart.getAxisRight().setAxisMinimum(0);
            y.setAxisMinimum(0);
            chart.getAxisRight().setAxisMaximum(max);
            y.setAxisMaximum(max);
            y.setLabelCount( 4);

            y.setTextSize( graphTextSize );
            y.setTextColor( context.getColor( R.color.ring_graph_label_grey ) );
            y.setTypeface( ResourcesCompat.getFont(context,R.font.helvetica_neue_regular));

            XAxis xAxis = chart.getXAxis();

            xAxis.setDrawLabels( true );
            xAxis.setDrawAxisLine( false );
            xAxis.setDrawGridLines( false );

            xAxis.setPosition( XAxis.XAxisPosition.BOTTOM );
            xAxis.setTextSize( graphTextSize );

            xAxis.setTextColor( context.getColor(  R.color.ring_graph_label_grey ) );
            xAxis.setTypeface( ResourcesCompat.getFont(context,R.font.helvetica_neue_regular));
            // The x range extends half a slot past the first and last index, so bars centred on 0
            // to n-1 are not cut off. Limit lines at the same edges and one at the y maximum draw
            // the frame.
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum(valueEntries.size() - 0.5f);
            xAxis.setGranularity(1);
            chart.setXAxisRenderer(new MultiLineXAxisRenderer(chart.getViewPortHandler(), xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
            // Integer x values map to a weekday-and-day label counted from startDate; any
            // exception becomes an empty label.
            xAxis.setValueFormatter( (value, axis) -> {
                int index = (int) value;
                try {
                    return getDayWeekString(startDate, index);
                } catch (Exception e ){
                    return "";
                }
            } );


            xAxis.removeAllLimitLines();
            LimitLine ll1 = new LimitLine(-0.5f);
            LimitLine ll2 = new LimitLine(valueEntries.size() - 0.5f);
            ll1.setLineColor( context.getColor( R.color.ring_graph_line_grey ) );
            ll1.setLineWidth( 0.5f );

            ll2.setLineColor( context.getColor( R.color.ring_graph_line_grey ) );
            ll2.setLineWidth( 0.5f );
            xAxis.addLimitLine( ll1 );
            xAxis.addLimitLine( ll2 );

            LimitLine ll3 = new LimitLine(max);
            ll3.setLineColor( context.getColor( R.color.ring_graph_line_grey ) );
            ll3.setLineWidth( 0.5f );
            y.addLimitLine( ll3 );


            chart.notifyDataSetChanged();
            chart.invalidate();
            // The marker is created in a post() after the chart update and needs the chart, the
            // context and a background colour.
            chart.post( ()->{
                CustomRingMarkerView markerView = new CustomRingMarkerView(context, R.layout.custom_graph_marker_ring);
                markerView.setChart( chart );
                markerView.setMarkerBg( getContext().getColor( R.color.ring_details_window_bg ));
                chart.setMarkerView(markerView);

                // The supplier vibrates when the highlighted entry changes. It returns the date
                // label plus the value with its unit, or N/A when hasData has no true flag for
                // that slot, including when the index lies past the array.
                markerView.setSupplier( (e, highlight)->{
                    int index = (int) (e.getX());
                    Entry oldEntry = getEntryType( graphDataType );
                    if(  oldEntry == null || oldEntry != e){
                        mVibrator.vibrate( VibrationUtils.SHORT_VIBRATE);
                        setEntryType( graphDataType ,e);

                    }
                    return new String[]{getDayMonthString( startDate, index),  ((hasData.length > index && hasData[index] ) ? (getFromattedString((int) e.getY()) + " " +getUnitType(graphDataType) ): "N/A" )
                    };
                } );

            } );
        }
    }

    /**
     * An empty result from formatDurationsWithLetter is shown as 0s, so a marker value is never
     * blank.
     */
    String getFromattedString(int value){
        String val =  RingUtils.formatDurationsWithLetter(value);
        if(val.isEmpty()) return "0s";
        else return val;
    }

    /**
     * Marker date label: startDate plus pos days, as the day and a short month name.
     */
    private String getDayMonthString(Date dateSelected, int pos) {

        tempCal = Calendar.getInstance();
        tempCal.setTime(dateSelected);
        tempCal.add(Calendar.DAY_OF_MONTH,pos);
        return sdfMonthDay.format(tempCal.getTime());
    }

    /**
     * Draws two bar sets on the same slots with the same bar width. valueEntries (per-slot total
     * sleep from loadHistoricalData) is the first set and valueEntries2 (awake or restorative
     * seconds) the second, with the second coloured by the type's secondary colour.
     */
    void loadDisturbedBarChart(RoundedBarChart chart, TextView descriptionTv, List<BarEntry> valueEntries, List<BarEntry> valueEntries2, GraphDataType graphDataType, float yAxisDifferenceFromMax, Date startDate,  TextView graphUnit, int dataSize, boolean[] hasData){
        if(valueEntries.isEmpty()) {
            descriptionTv.setVisibility( View.GONE);
            graphUnit.setVisibility( View.INVISIBLE);
            chart.setData( null );
            chart.setNoDataText( "No Data Available" );
            chart.setNoDataTextColor( context.getColor( R.color.ring_action_color ) );
            chart.setNoDataTextTypeface( ResourcesCompat.getFont( context, R.font.helvetica_neue_regular ) );
            chart.invalidate();
            return;
        }
        {
            graphUnit.setVisibility( View.VISIBLE);
            float max = -Float.MAX_VALUE ;
            // total and availableEntry come from the first list only, while max covers both lists
            // so neither set is clipped. loadHistoricalData fills every slot, so in that path the
            // no-data branch is reached through a maximum of zero or below.
            int availableEntry=0;
            float total =0;
            for(Entry e : valueEntries){
                if(e==null)continue;
                max = Math.max(e.getY() , max);
                total = total + e.getY();
                availableEntry++ ;
            }
            for(Entry e : valueEntries2){
                if(e==null)continue;
                max = Math.max(e.getY() , max);
            }
            if(availableEntry == 0 || ( max <= 0 )){
                graphUnit.setVisibility( View.INVISIBLE);
                descriptionTv.setVisibility( View.GONE);
                chart.setData( null );
                chart.setNoDataText( "No Data Available" );
                chart.setNoDataTextColor(context.getColor(R.color.ring_action_color ) );
                chart.invalidate();
                return;
            }
            double average =0;
            // The average divides by dataSize, the number of summary rows fetched, not by the slot
            // count; with dataSize 0 it stays 0.
            if(dataSize>0)  average = (double) total/  (dataSize);
            descriptionTv.setVisibility( View.VISIBLE);
           String description = getHistoricalLineDataText(  average, graphDataType, total);

            max = yAxisDifferenceFromMax + max;
            // Headroom here is 40 percent: a maximum of 30000 becomes 42000.
            max=max+ ((40*max)/100);
            chart.setRadius(viewModel.selectedHead == GraphViewMode.Week ? 10 : 2, 0);
            String label = graphDataType.toString()+"BarData1"+viewModel.selectedHead.toString();
            BarDataSet set = new BarDataSet( valueEntries,label );
            set.setValueTextColor(Color.WHITE);
            set.setDrawValues(false);
            set.setHighlightEnabled(true);
            set.setGradientColors(new ArrayList<>());
            set.setGradientColor(getGraphDataTypeColor(graphDataType), getGraphDataTypeColor(graphDataType));
            set.setDrawIcons(false);
            set.setFormLineWidth(5.0f);

            String label2 = graphDataType+"BarData2"+viewModel.selectedHead.toString();
            BarDataSet set2 = new BarDataSet( valueEntries2,label2 );
            set2.setValueTextColor(Color.WHITE);
            set2.setDrawValues(false);
            set2.setHighlightEnabled(true);
            set2.setGradientColors(new ArrayList<>());
            set2.setGradientColor(context.getColor(R.color.ring_details_window_bg), getGraphDataTypeSecondaryColor(graphDataType));
            set2.setDrawIcons(false);
            set2.setFormLineWidth(5.0f);

            CustomBarchartRenderer renderer = new CustomBarchartRenderer(chart);
            renderer.setHighlighterColor(context.getColor(R.color.white));
            renderer.setHighlightWidth(3);
            renderer.setRadius( viewModel.selectedHead == GraphViewMode.Week ? 10 : 2,0  );

            chart.setRenderer(renderer);

            BarData data = new BarData( set );
            data.addDataSet( set2 );
            data.setBarWidth(0.7f);
            chart.setData( data );
            chart.getLegend().setEnabled( false );



            chart.setScaleEnabled( false );
            chart.setFitBars( true );
            chart.getDescription().setEnabled( false );
            chart.getAxisRight().setEnabled( false );

            chart.setExtraOffsets( 10,  0, 0, 15);
            YAxis y = chart.getAxisLeft();
            y.setDrawLabels( true );
            y.setDrawGridLines( true );
            y.setDrawAxisLine( false );
            y.setGridLineWidth( 0.5f );
            y.setGridColor( context.getColor( R.color.ring_graph_line_grey ) );
            chart.getAxisRight().setAxisMinimum(0);
            chart.getAxisRight().setAxisMaximum(max);
            y.setAxisMinimum(0);
            y.setAxisMaximum(max);

            // Y steps are 1800 seconds (half an hour) while the axis top is at most 7199 seconds;
            // above that, RingUtils.getGraphHourDistribution picks a step from max and 4.
            float granularity=1800;
            if(max> 7199 ){
                granularity = RingUtils.getGraphHourDistribution(max, 4);
            }
            y.setGranularity( granularity  );
            chart.getAxisRight().setGranularity( granularity  );

            y.setTextSize( graphTextSize );
            y.setTextColor( context.getColor( R.color.ring_graph_label_grey ) );
            y.setTypeface( ResourcesCompat.getFont(context,R.font.helvetica_neue_regular));

            // Y labels convert seconds to hours before formatting: 5400 is passed as 1.5.
            y.setValueFormatter( (value, axis) -> {
                try {

                    return RingUtils.formatStrain(value/3600);
                } catch (Exception e ){
                    return "";
                }
            } );

            XAxis xAxis = chart.getXAxis();

            xAxis.setDrawLabels( true );
            xAxis.setDrawAxisLine( false );
            xAxis.setDrawGridLines( false );

            xAxis.setPosition( XAxis.XAxisPosition.BOTTOM );
            xAxis.setTextSize( graphTextSize );

            xAxis.setTextColor( context.getColor(  R.color.ring_graph_label_grey ) );
            xAxis.setTypeface( ResourcesCompat.getFont(context,R.font.helvetica_neue_regular));
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum(valueEntries.size() - 0.5f);
            xAxis.setYOffset( 10);

            xAxis.setGranularity(1);
            chart.setXAxisRenderer(new MultiLineXAxisRenderer(chart.getViewPortHandler(), xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
            xAxis.setValueFormatter( (value, axis) -> {
                int index = (int) value;
                try {
                    return getDayWeekString(startDate, index);
                } catch (Exception e ){
                    return "";
                }
            } );

            xAxis.removeAllLimitLines();
            LimitLine ll1 = new LimitLine(-0.5f);
            LimitLine ll2 = new LimitLine(valueEntries.size() - 0.5f);
            ll1.setLineColor( context.getColor( R.color.ring_graph_line_grey ) );
            ll1.setLineWidth( 0.5f );

            ll2.setLineColor( context.getColor( R.color.ring_graph_line_grey ) );
            ll2.setLineWidth( 0.5f );
            xAxis.addLimitLine( ll1 );
            xAxis.addLimitLine( ll2 );

            LimitLine ll3 = new LimitLine(max);
            ll3.setLineColor( context.getColor( R.color.ring_graph_line_grey ) );
            ll3.setLineWidth( 0.5f );
            // Clearing first keeps repeated redraws from stacking old top lines on the y axis.
            y.removeAllLimitLines();
            y.addLimitLine( ll3 );


            chart.notifyDataSetChanged();
            chart.invalidate();
            float finalMax = max;
            chart.post( ()->{
                CustomRingSleepMarkerView markerView = new CustomRingSleepMarkerView(context, R.layout.custom_graph_marker_ring_sleep);
                markerView.setChart( chart );
                markerView.setMarkerBg( requireContext().getColor( R.color.ring_details_window_bg ));
                chart.setMarkerView(markerView);


                markerView.setSupplier( (e, highlight)->{
                    int index = (int) (e.getX());


                    // The marker reads both sets at the touched x, so the popup shows both values
                    // whichever bar was touched. The first-set entry drives the vibration check.
                    List<IBarDataSet> set1 = chart.getBarData().getDataSets();
                    Entry e1 =  set1.get( 0).getEntryForXValue( e.getX(), finalMax );
                    Entry e2 =  set1.get( 1).getEntryForXValue( e.getX(), 0 );

                    Entry oldEntry = getEntryType( graphDataType );
                    if(  oldEntry == null || oldEntry != e1){
                        mVibrator.vibrate( VibrationUtils.SHORT_VIBRATE);
                        setEntryType( graphDataType ,e1);

                    }

                    // Returns five strings: the name and coloured value of the first set, then
                    // those of the second, then the date. Each value's font tag is closed here,
                    // and values read N/A for slots without a summary row.
                    return new String[]{getGraphMarkerName1(graphDataType), getGraphMarkerColor1(graphDataType) + ( (hasData.length > index && hasData[index] )? getFromattedString((int)e1.getY()) : "N/A" ) +"</font>", getGraphMarkerName2(graphDataType),getGraphMarkerColor2(graphDataType)+  (( hasData.length > index && hasData[index]) ? getFromattedString((int)e2.getY()) : "N/A")+"</font>", getDayMonthString( startDate, index)
                    };
                });

            } );

        }
    }

    /**
     * Draws two line sets, valueEntries (required need) and valueEntries2 (actual sleep), over
     * slots 0 to maxX. Only the first list is checked for emptiness.
     */
    void loadLineChart(LineChart chart, TextView descriptionTv, List<Entry> valueEntries, List<Entry> valueEntries2, GraphDataType graphDataType, int maxX, float yAxisDifferenceFromMax, Date startDate,   TextView graphUnit, int dataSize){
        if(valueEntries.isEmpty()) {
            descriptionTv.setVisibility( View.GONE);
            graphUnit.setVisibility( View.INVISIBLE);
            chart.setData( null );
            chart.setNoDataText( "No Data Available" );
            chart.setNoDataTextColor( context.getColor( R.color.ring_action_color ) );
            chart.setNoDataTextTypeface( ResourcesCompat.getFont( context, R.font.helvetica_neue_regular ) );
            chart.invalidate();
            return;
        }
        {
            graphUnit.setVisibility( View.VISIBLE);
            float max = -Float.MAX_VALUE ;
            float min = Float.MAX_VALUE ;
            for(Entry e : valueEntries){
                if(e==null)continue;
                min = Math.min(  e.getY() , min)  ;
                max = Math.max(e.getY() , max);
            }
            for(Entry e : valueEntries2){
                if(e==null)continue;
                min = Math.min(  e.getY() , min)  ;
                max = Math.max(e.getY() , max);
            }
            // With points between 25200 and 32400 and offset 0, max becomes 45360 and min becomes
            // 25200 - 9072 = 16128, clamped at 0. The axis itself starts at 0; min is used only
            // for the marker lookup.
            max = yAxisDifferenceFromMax + max;
            max=max+ ((40*max)/100);
            min = Math.max(0,min - yAxisDifferenceFromMax - ((20*max)/100));
            descriptionTv.setVisibility( View.VISIBLE);


            String label = graphDataType.toString()+"Data"+viewModel.selectedHead.toString();
            LineDataSet set1 = new LineDataSet( valueEntries,label );
            set1.setValueTextColor(Color.WHITE);
            set1.setHighlightEnabled(true);
            set1.setColor(getGraphDataTypeColor(graphDataType));
            set1.setCircleColor(context.getColor(R.color.white));
            set1.setCircleHoleColor(getGraphDataTypeColor(graphDataType));
            // Circles and lines are drawn smaller in the month view than in the week view.
            set1.setCircleHoleRadius(viewModel.selectedHead == GraphViewMode.Week
                    ? 4f : 2f);
            set1.setCircleRadius(viewModel.selectedHead == GraphViewMode.Week
                    ? 6f : 4f);
            set1.setLineWidth(viewModel.selectedHead == GraphViewMode.Week
                    ? 2.5f : 2.0f);
            set1.setMode(LineDataSet.Mode.LINEAR );
            set1.setDrawIcons(true);
            set1.setDrawValues(false);
            set1.setDrawCircles(true);

            set1.setCircleColor(context.getColor(R.color.white));
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setHighlightLineWidth(1f);
            set1.setHighLightColor(context.getColor(R.color.white));



            String label2 =  graphDataType.toString()+"Data"+viewModel.selectedHead.toString();;
            LineDataSet set2 = new LineDataSet( valueEntries2,label2 );
            set2.setValueTextColor(Color.WHITE);
            set2.setHighlightEnabled(true);
            set2.setColor(getGraphDataTypeSecondaryColor(graphDataType));
            set2.setCircleColor(context.getColor(R.color.white));
            set2.setCircleHoleColor(getGraphDataTypeSecondaryColor(graphDataType));
            set2.setCircleHoleRadius(viewModel.selectedHead == GraphViewMode.Week
                    ? 4f : 2f);
            set2.setCircleRadius(viewModel.selectedHead == GraphViewMode.Week
                    ? 6f : 4f);
            set2.setLineWidth(viewModel.selectedHead == GraphViewMode.Week
                    ? 2.5f : 2.0f);
            set2.setMode(LineDataSet.Mode.LINEAR );
            set2.setDrawIcons(true);
            set2.setDrawValues(false);
            set2.setDrawCircles(true);

            set2.setCircleColor(context.getColor(R.color.white));
            set2.setDrawHorizontalHighlightIndicator(false);
            set2.setHighlightLineWidth(1f);
            set2.setHighLightColor(context.getColor(R.color.white));


            // Required is the first data set and actual the second, the order the marker supplier
            // relies on when it reads dataSets.get(0) and get(1).
            LineData data = new LineData( set1 );
            data.addDataSet(set2);

            chart.setData( data );
            chart.getLegend().setEnabled( false );


            chart.setScaleEnabled( false );
            chart.getDescription().setEnabled( false );
            chart.getAxisRight().setEnabled( false );

            chart.setExtraOffsets( 10,  0, 0, 15);
            YAxis y = chart.getAxisLeft();
            y.setDrawLabels( true );
            y.setDrawGridLines( true );
            y.setDrawAxisLine( false );
            chart.getAxisRight().setAxisMinimum(0);
            chart.getAxisRight().setAxisMaximum(max);
            y.setAxisMinimum(0);
            y.setAxisMaximum(max);
            // Same y step rule as the bar charts: 1800 seconds until the top exceeds 7199, then
            // getGraphHourDistribution.
            float granularity=1800;
            if(max> 7199 ){
                 granularity = RingUtils.getGraphHourDistribution(max, 4);
            }
            y.setGranularity( granularity   );
            chart.getAxisRight().setGranularity( granularity );

            y.setGridLineWidth( 0.5f );
            y.setGridColor( context.getColor( R.color.ring_graph_line_grey ) );

            y.setTextSize( graphTextSize );
            y.setTextColor( context.getColor( R.color.ring_graph_label_grey ) );
            y.setTypeface( ResourcesCompat.getFont(context,R.font.helvetica_neue_regular));

            y.setValueFormatter( (value, axis) -> {
                try {
                    return RingUtils.formatStrain(value/3600);
                } catch (Exception e ){
                    return "";
                }
            } );

            XAxis xAxis = chart.getXAxis();

            xAxis.setDrawLabels( true );
            xAxis.setDrawAxisLine( true );
            xAxis.setDrawGridLines( false );
            // x runs from -0.5 to maxX + 0.5 so the first and last points sit inside the frame
            // lines.
            xAxis.setAxisMinimum(-0.5f);
            xAxis.setAxisMaximum(maxX + 0.5f);
            xAxis.setGranularity(1);
            xAxis.setYOffset( 10);
            xAxis.setPosition( XAxis.XAxisPosition.BOTTOM );
            xAxis.setTextSize( graphTextSize );

            xAxis.setTextColor( context.getColor(  R.color.ring_graph_label_grey ) );
            xAxis.setTypeface( ResourcesCompat.getFont(context,R.font.helvetica_neue_regular));



            xAxis.removeAllLimitLines();
            LimitLine ll1 = new LimitLine(-0.5f);
            LimitLine ll2 = new LimitLine(maxX + 0.5f);
            ll1.setLineColor( context.getColor( R.color.ring_graph_line_grey ) );
            ll1.setLineWidth( 0.5f );

            ll2.setLineColor( context.getColor( R.color.ring_graph_line_grey ) );
            ll2.setLineWidth( 0.5f );
            xAxis.addLimitLine( ll1 );
            xAxis.addLimitLine( ll2 );

            LimitLine ll3 = new LimitLine(max);
            ll3.setLineColor( context.getColor( R.color.ring_graph_line_grey ) );
            ll3.setLineWidth( 0.5f );
            y.removeAllLimitLines();
            y.addLimitLine( ll3 );



            chart.setXAxisRenderer(new MultiLineXAxisRenderer(chart.getViewPortHandler(), xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
            xAxis.setValueFormatter( (value, axis) -> {
                int index = (int) value;
                try {
                    return getDayWeekString(startDate, index);
                } catch (Exception e ){
                    return "";
                }
            } );




            chart.notifyDataSetChanged();
            chart.invalidate();
            float finalMax = max;
            float finalMin = min;
            chart.post( ()->{
                CustomRingSleepMarkerView markerView = new CustomRingSleepMarkerView(context, R.layout.custom_graph_marker_ring_sleep);
                markerView.setChart( chart );
                markerView.setMarkerBg( requireContext().getColor( R.color.ring_details_window_bg ));
                chart.setMarkerView(markerView);


                // Unlike the bar charts, there is no hasData check here: both values are shown,
                // looked up at the touched x in each set.
                markerView.setSupplier( (e, highlight)->{
                    int index = (int) (e.getX());
                    List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
                    Entry e1 =  dataSets.get( 0).getEntryForXValue( e.getX(), finalMax );
                    Entry e2 =  dataSets.get( 1).getEntryForXValue( e.getX(), finalMin );

                    Entry oldEntry = getEntryType( graphDataType );
                    if(  oldEntry == null || oldEntry != e1){
                        mVibrator.vibrate( VibrationUtils.SHORT_VIBRATE);
                        setEntryType( graphDataType ,e1);

                    }

                    return new String[]{getGraphMarkerName1(graphDataType), getGraphMarkerColor1(graphDataType) + getFromattedString((int)e1.getY()) +"</font>", getGraphMarkerName2(graphDataType),getGraphMarkerColor2(graphDataType)+ getFromattedString((int)  e2.getY()) +"</font>", getDayMonthString( startDate, index)
                    };
                });

            } );
        }

    }




    /**
     * Primary series colour per type. REQUIRED and anything else use the required colour;
     * DISTURBED and RESTORATIVE both use the disturbed colour.
     */
    int getGraphDataTypeColor (GraphDataType graphDataType){
        if(graphDataType == GraphDataType.REQUIRED) return  context.getColor(R.color.ring_sleep_graph_required);
        else if (graphDataType == GraphDataType.DISTURBED) return  context.getColor(R.color.ring_sleep_graph_disturbed);
        else if (graphDataType == GraphDataType.RESTORATIVE) return  context.getColor(R.color.ring_sleep_graph_disturbed);
        else return context.getColor( R.color.ring_sleep_graph_required);
    }
    /**
     * Reads the remembered highlighted entry for a chart; any type other than DISTURBED or
     * RESTORATIVE uses the required slot.
     */
    Entry getEntryType (GraphDataType graphDataType){
        if(graphDataType == GraphDataType.REQUIRED) return  tempReqEntry;
        else if (graphDataType == GraphDataType.DISTURBED)  return  tempDistEntry;
        else if (graphDataType == GraphDataType.RESTORATIVE) return tempResEntry;
        else return tempReqEntry;
    }
    /**
     * Stores the highlighted entry for one chart; a type outside the three is ignored.
     */
    void setEntryType (GraphDataType graphDataType, Entry entry){
        if(graphDataType == GraphDataType.REQUIRED) tempReqEntry = entry;
         else if (graphDataType == GraphDataType.DISTURBED)  tempDistEntry = entry;
         else if (graphDataType == GraphDataType.RESTORATIVE)  tempResEntry = entry;

    }
    /**
     * Colour of the second series on each chart, used for line colour, circle holes and bar
     * gradients.
     */
    int getGraphDataTypeSecondaryColor (GraphDataType graphDataType){
        if(graphDataType == GraphDataType.REQUIRED) return  context.getColor(R.color.ring_sleep_graph_required_secondary);
        else if (graphDataType == GraphDataType.DISTURBED) return  context.getColor(R.color.ring_sleep_graph_disturbed_secondary);
        else if (graphDataType == GraphDataType.RESTORATIVE) return  context.getColor(R.color.ring_sleep_graph_restorative_sleep);
        else return context.getColor( R.color.ring_sleep_graph_disturbed_secondary);
    }
    /**
     * Highlight colour for the bars drawn by loadBarChart.
     */
    int getGraphDataTypeHighlightColor (GraphDataType graphDataType){
        if(graphDataType == GraphDataType.RESTORATIVE) return  context.getColor(R.color.ring_sleep_graph_restorative_sleep_highlight);
        else return context.getColor( R.color.ring_sleep_graph_restorative_sleep_highlight);
    }

    /**
     * HTML colour string for a type: the AND with 0x00ffffff removes the alpha byte before hex
     * formatting, so 0xFF336699 becomes #336699.
     */
    String getGraphDataTypeColorString (GraphDataType graphDataType){
        if(graphDataType == GraphDataType.REQUIRED) return  "#" + Integer.toHexString(ContextCompat.getColor(requireActivity(), R.color.ring_sleep_graph_required) & 0x00ffffff);
        else if (graphDataType == GraphDataType.DISTURBED) return  "#" + Integer.toHexString(ContextCompat.getColor(requireActivity(), R.color.ring_sleep_graph_disturbed) & 0x00ffffff);
        else if (graphDataType == GraphDataType.RESTORATIVE) return  "#" + Integer.toHexString(ContextCompat.getColor(requireActivity(), R.color.ring_sleep_graph_restorative_sleep) & 0x00ffffff);
        else return "#" + Integer.toHexString(ContextCompat.getColor(requireActivity(), R.color.ring_sleep_graph_required) & 0x00ffffff);
    }

    /**
     * Unit appended to marker values in loadBarChart: hrs for all three types, empty otherwise.
     */
    String getUnitType (GraphDataType graphDataType){
        if(graphDataType == GraphDataType.REQUIRED) return  "hrs";
        else if (graphDataType == GraphDataType.DISTURBED) return  "hrs";
        else if (graphDataType == GraphDataType.RESTORATIVE) return  "hrs";
        else return "";
    }

    /**
     * Two-digit day of month of startDate plus pos days.
     */
    private String getDayString(Date dateSelected, int pos) {

        tempCal = Calendar.getInstance();
        tempCal.setTime(dateSelected);
        tempCal.add(Calendar.DAY_OF_MONTH,pos);
        return sdfDay.format(tempCal.getTime());
    }

    /**
     * Axis label with the short weekday and the two-digit day joined by a newline; every chart
     * here installs MultiLineXAxisRenderer for these labels.
     */
    private String getDayWeekString(Date dateSelected, int pos) {

        tempCal = Calendar.getInstance();
        tempCal.setTime(dateSelected);
        tempCal.add(Calendar.DAY_OF_MONTH,pos);
        return sdfDayWeek.format(tempCal.getTime()) +"\n"+ sdfDay.format(tempCal.getTime());
    }

    /**
     * Coloured HTML label of the first series in the two-series marker. DISTURBED and RESTORATIVE
     * both call it Time in bed, matching the total-sleep bars passed as the first set.
     */
    String getGraphMarkerName1 (GraphDataType graphDataType){
        if(graphDataType == GraphDataType.REQUIRED) return  "<font color='#00E0FF'>Required</font>";
        else if (graphDataType == GraphDataType.DISTURBED) return  "<font color='#8F908D'>Time in bed</font>";
        else if (graphDataType == GraphDataType.RESTORATIVE) return  "<font color='#8F908D'>Time in bed</font>";
        else return "<font color='#ECECEC'>Sleep</font>";
    }
    /**
     * Coloured HTML label of the second series.
     */
    String getGraphMarkerName2 (GraphDataType graphDataType){
        if(graphDataType == GraphDataType.REQUIRED) return  "<font color='#FF3000'>Actual</font>";
        else if (graphDataType == GraphDataType.DISTURBED) return  "<font color='#F24C17'>Disturbed</font>";
        else if (graphDataType == GraphDataType.RESTORATIVE) return  "<font color='#ECECEC'>Restorative</font>";
        else return "<font color='#ECECEC'>Sleep</font>";
    }
    /**
     * Opening font tag for the first series value; the marker suppliers append the value and the
     * closing tag.
     */
    String getGraphMarkerColor1 (GraphDataType graphDataType){
        if(graphDataType == GraphDataType.REQUIRED) return  "<font color='#00E0FF'>";
        else if (graphDataType == GraphDataType.DISTURBED) return  "<font color='#8F908D'>";
        else if (graphDataType == GraphDataType.RESTORATIVE) return  "<font color='#8F908D'>";
        else return "<font color='#ECECEC'>";
    }
    /**
     * Opening font tag for the second series value, closed by the marker suppliers.
     */
    String getGraphMarkerColor2 (GraphDataType graphDataType){
        if(graphDataType == GraphDataType.REQUIRED) return  "<font color='#FF3000'>";
        else if (graphDataType == GraphDataType.DISTURBED) return  "<font color='#F24C17'>";
        else if (graphDataType == GraphDataType.RESTORATIVE) return  "<font color='#ECECEC'>";
        else return "<font color='#ECECEC'>";
    }


    /**
     * Builds a new info bottom sheet on each call through MuseDialog, which also receives the
     * white overlay view and reports visibility changes through the callback. show() is skipped
     * while another sheet is flagged as showing.
     */
    public  void showInfoDialog() {
        BottomSheetRingSleepInfoCardBinding sheetBinding = BottomSheetRingSleepInfoCardBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = MuseDialog.create(context, sheetBinding.getRoot(), binding.whiteOverlay,  (show)-> isDialogShow=show);
        sheetBinding.setDialog(dialog);

        if (!isDialogShow) dialog.show();

}

    /**
     * Pops this screen off the navigation back stack.
     */
    public void backPressed(){
        navController.popBackStack();
    }
    // Get Insight
    void getRequiredInsight(List<Double> values, List<Double> requireValues, List<Entry> allValues, Date startDate, Date endDate, int dataSize,  boolean[] hasData){
        // values are percentage scores, requireValues total sleep in seconds and allValues the
        // actual-sleep points. average is the mean percentage and averageRequired the mean total
        // sleep; an empty allValues hides the description.
        if(allValues.isEmpty()){
            binding.llRequiredSleep.tvDescription.setVisibility( View.GONE);
            return;
        }
        double average = RingInsightUtils.getAverageDouble( values);
        double averageRequired = RingInsightUtils.getAverageDouble( requireValues);
        String string =  "";
        // Week view: RingInsightUtils.getWeekModeDouble chooses the sentence from the scores,
        // range and slot count. Any mode other than FULL, TODAY or BREAKS shows an ellipsis.
        if(viewModel.selectedHead == GraphViewMode.Week){
            RingInsightUtils.MODE mode = RingInsightUtils.getWeekModeDouble(values, startDate, endDate,dataSize);
            switch (mode) {
                case FULL:
                    string =  "This week, you averaged <font color='#FF3000'><b>" + RingUtils.formatStrain( average ) + "%</b></font> of your sleep requirement per day.";
                    break;
                case TODAY:
                    string =  "Last night, you achieved <font color='#FF3000'><b>" + RingUtils.formatStrain( average ) + "%</b></font> of your sleep requirement.";
                    break;
                case BREAKS:
                    string =  "This week, you averaged <font color='#FF3000'><b>" + RingUtils.formatStrain( average ) + "%</b></font> of your sleep requirement per day over " + values.size()+ ( values.size() <=1 ? " day." : " days.");
                    break;
                default:
                    string = "...";
                    break;
            }
        } else {
            // Month view: isCurrentMonth is true when now lies between startDate and endDate
            // inclusive.
            Date now = new Date();
            boolean isCurrentMonth =  (now.compareTo(startDate ) >= 0 )&& (now.compareTo(endDate)<= 0) ;
            double[] days = new double[7];
            int[] dayCounts = new int[7];
            Calendar c = Calendar.getInstance();
            c.setTime( startDate);

            // This is the number of weeks in startDate's month, and it sizes the
            // per-week buckets.
            int weeksInMonth = c.getActualMaximum(Calendar.WEEK_OF_MONTH);
            double[] weeks = new double[weeksInMonth];
            int[] weekCounts = new int[weeksInMonth];
            // Each point's date is startDate plus its x. Calendar.DAY_OF_WEEK runs 1 to 7 from
            // Sunday, so dayIndex 0 is Sunday, and WEEK_OF_MONTH starts at 1, so weekIndex is
            // zero-based. For example, x = 9 from the first of the month lands on the 10th.
            for(Entry e : allValues){
                c.setTime( startDate);
                c.add( Calendar.DAY_OF_MONTH, (int)e.getX());
                int dayIndex = Math.max( 0, c.get( Calendar.DAY_OF_WEEK) - 1);
                int weekIndex = Math.max( 0, c.get( Calendar.WEEK_OF_MONTH) - 1);
                dayCounts[dayIndex] =  dayCounts[dayIndex]  + 1;
                days[dayIndex] = days[dayIndex] + e.getY();
                weekCounts[weekIndex] =  weekCounts[weekIndex]  + 1;
                weeks[weekIndex] = weeks[weekIndex] + e.getY();
            }

            // The per-weekday sentence is used when isAllDayHave2Values accepts the weekday
            // counts.
            boolean showDayInsight = RingInsightUtils.isAllDayHave2Values(dayCounts);
            if(showDayInsight){
                double min=9999, max=0, lastMin=9999, lastMax=0;
                int maxIndex=-1;
                for(int i=0;i<7;i++) {
                    if (dayCounts[i] == 0) continue;
                    double value = days[i] / dayCounts[i];
                    max = Math.max(value, max);
                    min = Math.min(value, min);
                    // maxIndex moves only when the running maximum grows, so on a tie the earlier
                    // weekday wins.
                    if (max != lastMax) { maxIndex = i; lastMax = max; }
                    if (min != lastMin) lastMin = min;
                }
                String dayString = TimeUtils.daysOfWeek[maxIndex];
                dayString = StringUtils.capitalizeFirstLetter(dayString );
                string = "This month, you slept the most on <font color='#FF3000'><b>"+dayString+"s</b></font>, averaging "+
                        "<font color='#FF3000'><b>"+ MuseUtils.formatDurationForUI((int) max, true)+ "</b></font>." +
                        "  Overall, your average sleep duration was <font color='#FF3000'><b>"+ MuseUtils.formatDurationForUI( (int) averageRequired, true)+"</b></font>" +
                        " over "+ values.size()+ ( values.size() >1 ? " days." : " day.");

            } else {
                c.setTime( startDate);
                int daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                // Otherwise a plain average is shown for the current month, or when there are
                // fewer than daysInMonth - 8 nights (fewer than 23 in a 31-day month). A single
                // night at slot 0 when now falls on startDate's day is worded as last night.
                if(isCurrentMonth == true || values.size() < daysInMonth - 8  ){
                    if(values.size() == 1 && allValues.get( 0).getX() == 0 && TimeUtils.getDifferenceInDays( now, startDate) == 0 )
                        string = "Last night, you achieved <font color='#FF3000'><b>" + RingUtils.formatStrain( average ) + "%</b></font> of your sleep requirement.";
                    else
                        string = "This month you averaged <font color='#FF3000'><b>" + RingUtils.formatStrain( average ) + "%</b></font> of your sleep requirement per day over " + values.size()+ ( values.size() > 1 ?   " days." : " day.");
                } else {
                    // For an older month with enough nights, the week of the month with the
                    // highest mean sleep is reported, numbered from 1.
                    double min =9999, max = 0, lastMin=9999, lastMax=0;
                    int maxIndex=-1;
                    for(int i=0;i<weeksInMonth;i++) {
                        if (weekCounts[i] == 0) continue;
                        double value = weeks[i] / weekCounts[i];
                        max = Math.max(value, max);
                        min = Math.min(value, min);
                        if (max != lastMax) { maxIndex = i; lastMax = max; }
                        if (min != lastMin) lastMin = min;

                    }
                    string = "This month, your sleep peaked during Week "+(maxIndex+1)+", with an average of " +
                            "<font color='#FF3000'><b>" + MuseUtils.formatDurationForUI(  (int)max, true) + "</b></font> per night." +
                            " Overall, your daily average sleep duration across the period was "+
                            "<font color='#FF3000'><b>" + MuseUtils.formatDurationForUI( (int) averageRequired, true) + "</b></font>.";
                }
            }
        }
        // The sentence is HTML so the values render coloured and bold.
        binding.llRequiredSleep.tvDescription.setText( Html.fromHtml(string , Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * values are awake seconds per night, requireValues the awake-based inverse percentages shown
     * as efficiency, allValues the per-slot awake bars and allTotalValues the per-slot total-sleep
     * bars. Slots without a summary row are removed first using hasData, which has one flag per
     * slot.
     */
    void getDisturbedInsight(List<Double> values, List<Double> requireValues, List<BarEntry> allValues, List<BarEntry> allTotalValues, Date startDate, Date endDate, int dataSize, boolean[] hasData){
        List<BarEntry > allValuesNew = new ArrayList<>();
        for(int i=0;i< allValues.size();i++){
            if(hasData[i]) allValuesNew.add( allValues.get( i ));
        }
        allValues = allValuesNew;
        if(allValues.isEmpty()){
            binding.llDisturbedSleep.tvDescription.setVisibility( View.GONE);
            return;
        }
        // average is the mean inverse percentage; averageDouble is the mean awake time in seconds.
        double average = RingInsightUtils.getAverageDouble( requireValues);
        double averageDouble = RingInsightUtils.getAverageDouble( values);
        String string = "";
        if(viewModel.selectedHead == GraphViewMode.Week){
            RingInsightUtils.MODE mode = RingInsightUtils.getWeekModeDouble(values, startDate, endDate,dataSize);
            switch (mode) {
                case FULL:
                    string =  "This week, you averaged <font color='#F24C17'><b>" + MuseUtils.formatDurationForUI( (int) averageDouble, true)+ "</b></font> of disturbed sleep per night";
                    break;
                case TODAY:
                    string =  "Last night, you averaged <font color='#F24C17'><b>" + MuseUtils.formatDurationForUI( (int) averageDouble, true)+ "</b></font> of disturbed sleep.";
                    break;
                case BREAKS:
                    string =  "This week, you averaged <font color='#F24C17'><b>" + MuseUtils.formatDurationForUI( (int) averageDouble, true)+ "</b></font> of disturbed sleep per night over " + values.size() +  ( values.size() <=1 ? " day." : " days.");
                    break;
                default:
                    string = "...";
                    break;
            }
        } else {


            Date now = new Date();
            boolean isCurrentMonth =  (now.compareTo(startDate ) >= 0 )&& (now.compareTo(endDate)<= 0) ;
            double[] days = new double[7];
            int[] dayCounts = new int[7];
            double[] dayEfficiencies = new double[7];

            Calendar c = Calendar.getInstance();
            c.setTime( startDate);

            int weeksInMonth = c.getActualMaximum(Calendar.WEEK_OF_MONTH);
            double[] weeks = new double[weeksInMonth];
            int[] weekCounts = new int[weeksInMonth];
            double[] weekEfficiencies = new double[weeksInMonth];
            for(int i = 0; i<allValues.size(); i++){
                Entry e = allValues.get( i );
                // total entries are indexed by day, the filtered list is not
                Entry e2 = allTotalValues.get((int) e.getX());
                c.setTime( startDate);
                c.add( Calendar.DAY_OF_MONTH, (int)e.getX());
                int dayIndex = Math.max( 0, c.get( Calendar.DAY_OF_WEEK) - 1);
                int weekIndex = Math.max( 0, c.get( Calendar.WEEK_OF_MONTH) - 1);
                // Only nights with some awake time enter the month buckets. Efficiency per night
                // is getPercentageInverse of awake time against the total sleep of the same slot.
                if(e.getY() > 0) {
                    dayCounts[dayIndex] = dayCounts[dayIndex] + 1;
                    days[dayIndex] = days[dayIndex] + e.getY();
                    weekCounts[weekIndex] = weekCounts[weekIndex] + 1;
                    weeks[weekIndex] = weeks[weekIndex] + e.getY();
                    dayEfficiencies[dayIndex] =dayEfficiencies[dayIndex] +  RingInsightUtils.getPercentageInverse(e.getY(), e2.getY());
                    weekEfficiencies[weekIndex] = weekEfficiencies[weekIndex] + RingInsightUtils.getPercentageInverse(e.getY(), e2.getY());
                }
            }

            boolean showDayInsight = RingInsightUtils.isAllDayHave2Values(dayCounts);
            if(showDayInsight){
                double min=9999, max=0, lastMin=9999, lastMax=0;
                int maxIndex=-1;
                // maxIndex selects the weekday with the largest mean awake time, and the sentence
                // reports that weekday's mean efficiency and awake time.
                for(int i=0;i<7;i++) {
                    double value = days[i] / dayCounts[i];
                    max = Math.max(value, max);
                    min = Math.min(value, min);
                    if (max != lastMax) { maxIndex = i; lastMax = max; }
                    if (min != lastMin) lastMin = min;
                }

                String dayString = TimeUtils.daysOfWeek[maxIndex];
                dayString = StringUtils.capitalizeFirstLetter(dayString );
                string = "This month, you had the highest sleep efficiency on <font color='#F24C17'><b>"+dayString+"s</b></font>, averaging"+" <font color='#F24C17'><b>"+ RingUtils.formatStrain( (int) (dayEfficiencies[maxIndex] / dayCounts[maxIndex]))+ "%</b></font> with " + MuseUtils.formatDurationForUI( (int) max, true)+
                        " awake.  Overall, your daily average sleep efficiency was <font color='#F24C17'><b>"+RingUtils.formatStrain( (int) average)+ "%</b></font>" +
                        " over "+ values.size() + ( values.size() >1 ? " days." : " day.");
            } else {
                c.setTime( startDate);
                int daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                // Same thresholds as getRequiredInsight: current month or fewer than daysInMonth -
                // 8 nights gives an average sentence, otherwise the best week.
                if(isCurrentMonth == true || values.size() < daysInMonth - 8 ){
                    if(values.size() == 1 && allValues.get( 0).getX() == 0 && TimeUtils.getDifferenceInDays( now, startDate) == 0 )
                        string = "Last night, you averaged <font color='#F24C17'><b>" + MuseUtils.formatDurationForUI( (int) averageDouble, true)+ "</b></font> of disturbed sleep.";
                    else
                        string = "This month you averaged <font color='#F24C17'><b>" + MuseUtils.formatDurationForUI( (int) averageDouble, true)+ "</b></font> of disturbed sleep per night over "+ values.size() + ( values.size() >1 ? " days." : " day.");
                } else {
                    // The week with the largest mean awake time is reported together with its mean
                    // efficiency.
                    double min =9999, max = 0, lastMin=9999, lastMax=0;
                    int maxIndex=-1;
                    for(int i=0;i<weeksInMonth;i++) {
                        if(weekCounts[i] == 0) continue;
                        double value = weeks[i] / weekCounts[i];
                        max = Math.max(value, max);
                        min = Math.min(value, min);
                        if (max != lastMax) { maxIndex = i; lastMax = max; }
                        if (min != lastMin) lastMin = min;

                    }
                    string = "This month, your sleep efficiency peaked during Week "+(maxIndex+1)+", with an average of "+
                            "<font color='#F24C17'><b>" + RingUtils.formatStrain( (int) (weekEfficiencies[maxIndex] / weekCounts[maxIndex]))+ "%</b></font>. Overall," +
                            " your daily average sleep efficiency across the period was <font color='#F24C17'><b>"+ RingUtils.formatStrain( (int) average)+ "%</b></font>.";
                }
            }
        }
        binding.llDisturbedSleep.tvDescription.setText( Html.fromHtml(string , Html.FROM_HTML_MODE_LEGACY));
    }

    /**
     * values are restorative seconds for nights with REM or deep data, and allValues the per-slot
     * restorative bars; slots without a row are dropped before any check.
     */
    void getRestorativeSleepInsight(List<Double> values, List<BarEntry> allValues , Date startDate, Date endDate, int dataSize, boolean[] hasData){
        List<BarEntry > allValuesNew = new ArrayList<>();
        for(int i=0;i< allValues.size();i++){
            if(hasData[i]) allValuesNew.add( allValues.get( i ));
        }
        allValues = allValuesNew;
        if(allValues.isEmpty()){
            binding.llRestorativeSleep.tvDescription.setVisibility( View.GONE);
            return;
        }
        double average = RingInsightUtils.getAverageDouble( values);
        String string = "";
        // Week sentences use the mean restorative time from values, chosen by getWeekModeDouble as
        // in the other insights.
        if(viewModel.selectedHead == GraphViewMode.Week){
            RingInsightUtils.MODE mode = RingInsightUtils.getWeekModeDouble(values, startDate, endDate,dataSize);
            switch (mode) {
                case FULL:
                    string =  "This week, your averaged <font color='#ECECEC'><b>" + MuseUtils.formatDurationForUI( (int) average, true)+ " of restorative sleep.</b></font>";
                    break;
                case TODAY:
                    string =  "Last night, you averaged <font color='#ECECEC'><b>" + MuseUtils.formatDurationForUI( (int) average, true)+ " of restorative sleep</b></font>.";
                    break;
                case BREAKS:
                    string =  "This week, you averaged <font color='#ECECEC'><b>" + MuseUtils.formatDurationForUI( (int) average, true)+ "</b></font> of restorative sleep over " + values.size() +  ( values.size() <=1 ? " day." : " days.");
                    break;
                default:
                    string = "...";
                    break;
            }
        } else {

            Date now = new Date();
            boolean isCurrentMonth =  (now.compareTo(startDate ) >= 0 )&& (now.compareTo(endDate)<= 0) ;

            double[] days = new double[7];
            int[] dayCounts = new int[7];

            Calendar c = Calendar.getInstance();
            c.setTime( startDate);

            int weeksInMonth = c.getActualMaximum(Calendar.WEEK_OF_MONTH);
            double[] weeks = new double[weeksInMonth];
            int[] weekCounts = new int[weeksInMonth];

            // Same weekday and week-of-month bucketing as getRequiredInsight, applied to
            // restorative seconds, including slots whose value is zero.
            for(Entry e : allValues){
                c.setTime( startDate);
                c.add( Calendar.DAY_OF_MONTH, (int)e.getX());
                int dayIndex = Math.max( 0, c.get( Calendar.DAY_OF_WEEK) - 1);
                int weekIndex = Math.max( 0, c.get( Calendar.WEEK_OF_MONTH) - 1);
                dayCounts[dayIndex] =  dayCounts[dayIndex]  + 1;
                days[dayIndex] = days[dayIndex] + e.getY();
                weekCounts[weekIndex] =  weekCounts[weekIndex]  + 1;
                weeks[weekIndex] = weeks[weekIndex] + e.getY();
            }
            boolean showDayInsight = RingInsightUtils.isAllDayHave2Values(dayCounts);
            if(showDayInsight){
                double min=9999, max=0, lastMin=9999, lastMax=0;
                int maxIndex=-1;

                // Weekdays with no nights are skipped; the weekday with the highest mean
                // restorative time wins, with ties going to the earlier one.
                for(int i=0;i<7;i++) {
                    if( dayCounts[i] ==0) continue;
                    double value = days[i] / dayCounts[i];
                    max = Math.max(value, max);
                    min = Math.min(value, min);
                    if (max != lastMax) { maxIndex = i; lastMax = max; }
                    if (min != lastMin) lastMin = min;
                }

                String dayString = TimeUtils.daysOfWeek[maxIndex];
                dayString = StringUtils.capitalizeFirstLetter(dayString );

                string = "This month, you had the most restorative sleep on <font color='#ECECEC'><b>"+dayString+"s</b></font>," +
                        " averaging <font color='#ECECEC'><b>"+ MuseUtils.formatDurationForUI( (int) max, true)+ "</b></font> per night." +
                        "  Overall, your daily average restorative sleep was <font color='#ECECEC'><b>"+ MuseUtils.formatDurationForUI( (int) average, true)+"</b></font> " +
                        "over "+ values.size() + ( values.size() >1 ? " days." : " day.");
            } else {
                c.setTime( startDate);
                int daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                // Same thresholds as the other month insights: current month or fewer than
                // daysInMonth - 8 nights gives an average sentence, otherwise the best week.
                if(isCurrentMonth == true || values.size() < daysInMonth - 8 ){
                    if(values.size() == 1 && allValues.get( 0).getX() == 0 && TimeUtils.getDifferenceInDays( now, startDate) == 0 )
                        string = "Last night, you averaged <font color='#ECECEC'><b>" + MuseUtils.formatDurationForUI( (int) average, true)+ "</b></font> of restorative sleep.";
                    else
                        string = "This month you averaged <font color='#ECECEC'><b>" + MuseUtils.formatDurationForUI( (int) average, true)+ "</b></font> restorative sleep per day over "+ values.size() + ( values.size() >1 ? " days." : " day.");
                } else {
                    double min =9999, max = 0, lastMin=9999, lastMax=0;
                    int maxIndex=-1;
                    for(int i=0;i<weeksInMonth;i++) {
                        if (weekCounts[i] == 0) continue;
                        double value = weeks[i] / weekCounts[i];
                        max = Math.max(value, max);
                        min = Math.min(value, min);
                        if (max != lastMax) { maxIndex = i; lastMax = max; }
                        if (min != lastMin) lastMin = min;

                    }
                    string = "This month, your restorative sleep peaked during Week "+(maxIndex+1)+", with an average of "+ "<font color='#ECECEC'><b>" + MuseUtils.formatDurationForUI( (int) max, true)+ "</b></font> per night." +
                            " Overall, your daily average restorative sleep across the period was "+ "<font color='#ECECEC'><b>" + MuseUtils.formatDurationForUI( (int) average, true)+ "</b></font>.";
                }
            }
        }
        binding.llRestorativeSleep.tvDescription.setText( Html.fromHtml(string , Html.FROM_HTML_MODE_LEGACY));
    }



    /**
     * The insight card is shown only for today's date. RingRioInsightUtils.getInsight picks the
     * title and text from the sleep score, and a null result hides the card.
     */
    void showInsight(RingSleepScoreEntity current, Date date){
        if(current == null || !TimeUtils.isToday( date ) ) {
            binding.llInsight.setVisibility( View.GONE);
            Log.d("RIO_INSIGHT", "sleep is null or selected date is not today");
            return;
        }
        RingRioInsightUtils.Insight insight = RingRioInsightUtils.getInsight( RingRioInsightUtils.Type.SLEEP, current.sleepScore);
        if(insight == null){
            binding.llInsight.setVisibility( View.GONE);
            return;
        }
        binding.llInsight.setVisibility( View.VISIBLE);
        binding.tvInsightHead.setText( insight.title);
        binding.tvInsightDesc.setText( insight.desc);
    }

    /**
     * Tapping an event opens the event info screen with type SLEEP and that event's id.
     */
    void initializeAdapter(){
        sleepAdapter = new RingSleepAdapter();
        sleepAdapter.setListener( (model) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable( "type", EventType.SLEEP);
            bundle.putString( "eventID", model.id);
            navController.navigate(R.id.action_ring_sleep_to_ring_event_info, bundle);
        });
    }
    /**
     * Tells the chart helpers which of the three charts they serve and selects colours, marker
     * labels, units and the remembered highlight entry.
     */
    enum GraphDataType{
        REQUIRED, DISTURBED, RESTORATIVE
    }
}
