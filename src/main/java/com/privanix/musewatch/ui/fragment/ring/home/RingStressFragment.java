/*
 * Draws one day of a ring device's stress readings as a segmented line chart with event bands laid
 * over it, and a bar chart of daily high-stress durations for a week or month range. The arguments
 * give the selected date and the device serial. onCreateView binds RingStressViewModel to the
 * layouts, then loadDailyData observes Room LiveData for that day's stress readings, summaries and
 * events. loadHistoricalData observes the view model's scoreState and rebuilds the bar chart for
 * each range it emits. The event query and the stress-line rebuild can finish in either order, so
 * both go through stressChartEvents. Both chart markers share tempPrevEntry to decide when to
 * vibrate.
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
import android.util.ArraySet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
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
import com.privanix.charts.highlight.Highlight;
import com.privanix.charts.interfaces.datasets.ILineDataSet;
import com.privanix.charts.listener.OnChartValueSelectedListener;
import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.home.RingStressLastSessionsAdapter;
import com.privanix.musewatch.databinding.BottomSheetRingStressInfoCardBinding;
import com.privanix.musewatch.databinding.FragmentRingStressBinding;
import com.privanix.musewatch.enums.ring.GraphViewMode;
import com.privanix.musewatch.enums.ring.health.EventType;
import com.privanix.musewatch.models.DateRangeTuple;
import com.privanix.musewatch.models.GraphEntryWithDate;
import com.privanix.musewatch.models.ring.health.StressZones;
import com.privanix.musewatch.models.ring.home.RingStressSessionModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.MindfulnessSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.room.entity.ring.health.StressEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.StressSummaryEntity;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.room.ring.stress.StressRoomRepository;
import com.privanix.musewatch.utils.BlurCardUtils;
import com.privanix.musewatch.utils.RingRioInsightUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.ring.home.RingStressViewModel;
import com.privanix.musewatch.widget.CustomBarchartRenderer;
import com.privanix.musewatch.widget.CustomRingMarkerView;
import com.privanix.musewatch.widget.MultiLineXAxisRenderer;
import com.privanix.musewatch.widget.MuseDialog;
import com.privanix.musewatch.widget.RingStreeLeftYAxisRenderer;
import com.privanix.musewatch.widget.RingStreeRightYAxisRenderer;
import com.privanix.sticky.ui.interfaces.IScrollViewListener;
import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RingStressFragment extends Fragment {

    String TAG = "RING_SLEEP_FRAGMENT_MUSE";
    private FragmentRingStressBinding binding;
    Context context;
    Date selectedDate;
    String deviceSerialID;
    RingStressViewModel viewModel;
    NavController navController;
    StressRoomRepository stressRoomRepository;
    RoomRepository roomRepository;
    /**
     * Event bands for the selected day. The events observer replaces this list, and
     * loadStressChart applies it again after every rebuild of the stress line, so the bands appear
     * whichever query finishes first.
     */
    List<RingStressSessionModel> stressChartEvents;
    /**
     * Kept current by the MuseDialog callback in showInfoDialog. The dialog is shown only while
     * this is false, so a second tap does not stack another dialog.
     */
    boolean isDialogShow = false;
    /**
     * English-locale formatters for the bar chart's axis labels and marker dates; getDayString,
     * getDayWeekString and getDayMonthString share them.
     */
    SimpleDateFormat sdfDay = new SimpleDateFormat("dd", Locale.ENGLISH);
    SimpleDateFormat sdfDayWeek = new SimpleDateFormat("EEE", Locale.ENGLISH);
    SimpleDateFormat sdfMonthDay = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
    /**
     * Text size shared by the line chart's and the bar chart's axis labels.
     */
    float graphTextSize = 12f;
    Vibrator mVibrator;
    /**
     * Last entry shown by either chart's marker. It is compared by reference, so the short
     * vibration fires only when the touch moves to a different Entry object, not on every redraw
     * of the same one.
     */
    Entry tempPrevEntry;
    /**
     * Scratch calendar that each day-string helper replaces and then offsets by a number of days.
     */
    Calendar tempCal;
    /**
     * Summary query whose observers are active now. It is remembered so that the next scoreState
     * range can detach it before a new query is observed.
     */
    private LiveData<?> stressSummaryLiveData;

    /**
     * Removes every observer that the view lifecycle owner placed on the previous summary
     * LiveData, then stores and returns the new one so the call chains straight into observe.
     * Without this, each week/month switch would leave older range queries still redrawing the bar
     * chart. It calls getViewLifecycleOwner, so it may only run while the fragment's view exists.
     */
    private <T extends LiveData<?>> T trackStressSummary(T liveData) {
        if (stressSummaryLiveData != null) {
            stressSummaryLiveData.removeObservers(getViewLifecycleOwner());
        }
        stressSummaryLiveData = liveData;
        return liveData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.stressChartEvents = new ArrayList<>();
        this.context = requireActivity();
        RoomRepository.init(getActivity());
        this.navController = NavHostFragment.findNavController(this);
        this.roomRepository = RoomRepository.getInstance();
        this.stressRoomRepository = StressRoomRepository.getInstance(requireContext().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mVibrator = VibrationUtils.getVibrator(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.selectedDate = (Date) bundle.getSerializable("selectedDate");
            this.deviceSerialID = bundle.getString("deviceSerialID");
        }

        this.binding = FragmentRingStressBinding.inflate(inflater, container, false);
        this.viewModel = new ViewModelProvider(this).get(RingStressViewModel.class);
        viewModel.setStateDate(selectedDate);
        binding.setViewModel(viewModel);
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.llStressMonitor.setViewModel(viewModel);
        binding.llStressMonitor.setLifecycleOwner(getViewLifecycleOwner());
        binding.llStressZones.setViewModel(viewModel);
        binding.llStressZones.setLifecycleOwner(getViewLifecycleOwner());
        binding.llStressHighStressZones.setViewModel(viewModel);
        binding.llStressHighStressZones.setLifecycleOwner(getViewLifecycleOwner());

        makeGlassBg();
        makeHeadSticky();

        binding.tlTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position 1 selects the Month mode; any other tab position selects Week.
                viewModel.selectGraphHead(tab.getPosition() == 1 ? GraphViewMode.Month : GraphViewMode.Week);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        loadDailyData();
        loadHistoricalData();

        return binding.getRoot();
    }

    /**
     * Sets up the observers for the selected day from its start to its end. They cover the
     * readings behind the line chart and zone totals, last-hour readings for the insight card when
     * the day is today, the count of calibrated days, and the events for the bands and session
     * list.
     */
    void loadDailyData() {
        Date startOfDate = TimeUtils.getStartOfDate(this.selectedDate);
        Date endOfDate = TimeUtils.getEndOfDate(this.selectedDate);
        this.stressRoomRepository.fetchStressEntityList(this.deviceSerialID, startOfDate, endOfDate).observe(getViewLifecycleOwner(), stressEntityList -> {
            // A null or empty result clears the chart and the view model's reading and zones.
            // Otherwise the last element of the list is passed as the current reading, and the
            // whole list feeds both the zone totals and the line chart.
            if (stressEntityList == null || stressEntityList.isEmpty()) {
                noData();
            } else {
                viewModel.setStressData(stressEntityList.get(stressEntityList.size() - 1));
                viewModel.setStressZones(StressZones.getStressZonesFromList(stressEntityList));
                loadSleepMonitor(stressEntityList, startOfDate);
            }
        });
        if (TimeUtils.isToday(selectedDate)) {
            // The last-hour window is fixed when this call runs, so it does not move forward as
            // time passes while the screen stays open.
            this.stressRoomRepository.fetchStressEntityList(this.deviceSerialID, TimeUtils.getLastHourDate(), new Date()).observe(getViewLifecycleOwner(), this::showInsight);
        }
        this.stressRoomRepository.fetchStressSummaryEntitiesAvailable(this.deviceSerialID).observe(getViewLifecycleOwner(), summaryEntities -> {
            // An empty summary list leaves stressCalibratedDays unchanged rather than posting
            // zero. Otherwise the count posted is the number of summaries returned.
            if (summaryEntities.isEmpty()) {
                return;
            }
            this.viewModel.stressCalibratedDays.postValue(summaryEntities.size());
        });
        loadGuidedBreathingSessions(startOfDate, endOfDate);
    }

    /**
     * Smooths stress values in place. Each value after the first becomes alpha times its own value
     * plus (1 - alpha) times the already smoothed value before it. With alpha 0.5 and stresses 10,
     * 20, 30 the result is 10, 15, 22.5. Lists of zero or one element are left as they are.
     */
    public void exponentialMovingAverage(List<StressEntity> data, double alpha) {
        for (int i = 1; i < data.size(); i++) {
            double previous = data.get(i - 1).stress;
            double current = data.get(i).stress;
            current = alpha * current + (1 - alpha) * previous;
            data.get(i).stress = current;
        }
    }

    /**
     * Turns readings into minute-of-day entries, keyed by minutes since startDate and carrying the
     * reading's time, grouped into separate line segments. The readings are taken in list order,
     * so segments follow that order.
     */
    void loadSleepMonitor(List<StressEntity> stressEntityList, Date startDate) {
        List<List<Entry>> lineDatas = new ArrayList<>();
        List<Entry> lineData = null;

        // readings closer than a minute are skipped; a gap of 7+ minutes starts a new line segment
        int lastKeptMinute = 0;
        for (int i = 0; i < stressEntityList.size(); i++) {
            StressEntity stressEntity = stressEntityList.get(i);
            int diffMin = TimeUtils.getDifferenceInMinutes(stressEntity.loggedAt, startDate);
            // While lastKeptMinute is still 0, every reading is kept. After that, a reading is
            // kept only if it is more than one minute past the last kept one. Example at minutes
            // 10, 11, 13 and 25: 10 is kept, 11 is skipped, 13 joins the segment, and 25 starts a
            // new segment because 25 - 13 = 12 is at least 7.
            if (lastKeptMinute <= 0 || (diffMin - lastKeptMinute) > 1) {
                if ((diffMin - lastKeptMinute) >= 7 || lineData == null) {
                    lineData = new ArrayList<>();
                    lineDatas.add(lineData);
                }
                lineData.add(new GraphEntryWithDate((float) diffMin, (float) stressEntity.stress, stressEntity.loggedAt));
                lastKeptMinute = diffMin;
            }
        }
        for (List<Entry> entries : lineDatas) {
            if (entries == null || entries.isEmpty()) {
                continue;
            }
            Entry first = entries.get(0);
            // Each segment gets a point five minutes before its first reading, clamped at minute
            // 0, with the same stress value and its own date. A segment starting at (120, 2.4)
            // gains (115, 2.4), dated 115 minutes after startDate. Inserting it at index 0 keeps
            // the x values ascending.
            float leadInMinute = Math.max(first.getX() - 5, 0);
            GraphEntryWithDate leadInEntry = new GraphEntryWithDate(leadInMinute, first.getY(), TimeUtils.addFieldToDate(startDate, Calendar.MINUTE, (int) leadInMinute));
            entries.add(0, leadInEntry);
        }

        loadStressChart(binding.llStressMonitor.lineChart, lineDatas, startDate);
    }

    /**
     * Observes mindfulness, guided-breathing and sleep events in the day's range through the
     * events repository's mediator. Each emission rebuilds two lists. One holds the sessions shown
     * in the list, with coherence and relaxation indexes cast to int. The other holds the chart
     * bands, which keep only times and type, with zeros for the indexes. Sleep events go only to
     * the chart list.
     */
    void loadGuidedBreathingSessions(Date startDate, Date endDate) {
        ArraySet<EventType> eventTypeSet = new ArraySet<>();
        eventTypeSet.add(EventType.GUIDED_BREATHING);
        eventTypeSet.add(EventType.MINDFULNESS);
        eventTypeSet.add(EventType.SLEEP);
        MutableLiveData<DateRangeTuple> dateRangeTupleMutableLiveData = new MutableLiveData<>(new DateRangeTuple(startDate, endDate));
        EventsRoomRepository.getInstance(requireActivity().getApplicationContext()).fetchRingEventEntityWithMediator(this.deviceSerialID, eventTypeSet, dateRangeTupleMutableLiveData, true).observe(getViewLifecycleOwner(), mediatorTuple -> {
            List<MindfulnessSessionEntity> mindfulnessSessionEntityList = mediatorTuple.mindfulnessSessionEntities;
            List<GuidedBreathingSessionEntity> guidedBreathingSessionEntityList = mediatorTuple.guidedBreathingSessionEntities;
            List<RingSleepEventEntity> ringSleepEventEntityList = mediatorTuple.ringSleepEventEntities;
            List<RingStressSessionModel> ringStressSessionModels = new ArrayList<>();
            // A new list replaces the old one on each emission, so repeated emissions do not pile
            // up duplicate bands.
            this.stressChartEvents = new ArrayList<>();
            for (MindfulnessSessionEntity entity : mindfulnessSessionEntityList) {
                RingStressSessionModel ringStressSessionModel = new RingStressSessionModel(
                        entity.id, "Mindfulness", EventType.MINDFULNESS, entity.startTime, entity.endTime, (int) entity.coherenceIndex, (int) entity.relaxationIndex);
                ringStressSessionModels.add(
                        ringStressSessionModel
                );
                this.stressChartEvents.add(new RingStressSessionModel(
                        entity.id, "Mindfulness", EventType.MINDFULNESS, entity.startTime, entity.endTime, 0, 0));
            }
            for (GuidedBreathingSessionEntity entity : guidedBreathingSessionEntityList) {
                ringStressSessionModels.add(
                        new RingStressSessionModel(
                                entity.id, RingUtils.getRingGuidedPatternString(entity.breathingPattern), EventType.GUIDED_BREATHING, entity.startTime, entity.endTime, (int) entity.coherenceIndex, (int) entity.relaxationIndex)
                );
                this.stressChartEvents.add(new RingStressSessionModel(
                        entity.id, RingUtils.getRingGuidedPatternString(entity.breathingPattern), EventType.GUIDED_BREATHING, entity.startTime, entity.endTime, 0, 0));
            }
            for (RingSleepEventEntity ringSleepEventEntity : ringSleepEventEntityList) {
                this.stressChartEvents.add(new RingStressSessionModel(
                        ringSleepEventEntity.id, "Sleep", EventType.SLEEP, ringSleepEventEntity.startTime, ringSleepEventEntity.endTime, 0, 0));
            }
            // Bands are drawn only if the chart already has data. If the stress line is not loaded
            // yet, loadEventsStressGraph returns early and loadStressChart applies
            // stressChartEvents later.
            if (!stressChartEvents.isEmpty()) {
                loadEventsStressGraph(binding.llStressMonitor.lineChart, stressChartEvents);
            }

            // With no mindfulness or breathing sessions the session section is hidden, even when
            // sleep events exist.
            if (ringStressSessionModels.isEmpty()) {
                this.viewModel.showEvents.postValue(false);
                return;
            }
            // Sorts by end time in descending order, so the session that ended most recently comes
            // first.
            ringStressSessionModels.sort((ringStressSessionModel, t1) -> t1.endTime.compareTo(ringStressSessionModel.endTime));
            RingStressLastSessionsAdapter lastSessionsAdapter = new RingStressLastSessionsAdapter(
                    ringStressSessionModels,
                    ringStressSessionModel -> {
                        // A tapped session opens the event info screen with the session id and its
                        // EventType.
                        Bundle bundle = new Bundle();
                        bundle.putString("eventID", ringStressSessionModel.id);
                        bundle.putSerializable("type", ringStressSessionModel.eventType);
                        navController.navigate(R.id.action_ring_stress_to_ring_event_info, bundle);
                    });

            this.binding.llLastSession.recySessions.setAdapter(lastSessionsAdapter);
            this.viewModel.showEvents.postValue(true);
        });
    }

    /**
     * Builds four fixed events at hour offsets from the selected day's start (3600000 ms per hour)
     * and draws them as bands. They are sleep 01:00–03:00, mindfulness from 06:00 for half an
     * hour, guided breathing 10:00–11:00, and sleep 14:00–14:10.
     */
    void loadSampleEventsStressGraph() {
        List<RingStressSessionModel> events = new ArrayList<>();
        long startDate = TimeUtils.getStartOfDate(this.selectedDate).getTime();
        events.add(new RingStressSessionModel("1", "something", EventType.SLEEP, new Date(startDate + 3600000), new Date(startDate + 3600000 * 3), 0, 0));
        events.add(new RingStressSessionModel("2", "mindful", EventType.MINDFULNESS, new Date(startDate + 3600000 * 6), new Date((long) (startDate + 3600000 * 6.5f)), 0, 0));
        events.add(new RingStressSessionModel("4", "mindful", EventType.SLEEP, new Date(startDate + 3600000 * 14), new Date(startDate + 3600000 * 14 + 60000 * 10), 0, 0));
        events.add(new RingStressSessionModel("3", "breathing", EventType.GUIDED_BREATHING, new Date(startDate + 3600000 * 10), new Date(startDate + 3600000 * 11), 0, 0));
        loadEventsStressGraph(binding.llStressMonitor.lineChart, events);

    }

    /**
     * Rebuilds the chart data with one band per event. Each band is three points at y = 3: start,
     * midpoint with the type's icon, and end, in minutes from the day's start. It returns without
     * changes when the chart has no data or the list is empty. The new bands are added first. Then
     * every existing set is kept except earlier bands, including the stress segments labelled
     * plain "lineDataSet", which the digit pattern does not match.
     */
    void loadEventsStressGraph(LineChart lineChart, List<RingStressSessionModel> events) {
        LineData lineData = lineChart.getData();
        if (lineData == null || events.isEmpty()) {
            return;
        }
        List<ILineDataSet> lineDataSets = lineData.getDataSets();
        Date startDate = TimeUtils.getStartOfDate(this.selectedDate);
        Date endDate = TimeUtils.getEndOfDate(this.selectedDate);
        // The day's length in minutes between its start and end bounds. Event ends are clamped to
        // it and starts to 0, so events that run past midnight are cut at the day's edges.
        int dayLen = TimeUtils.getDifferenceInMinutes(endDate, startDate);
        List<ILineDataSet> newSets = new ArrayList<>();
        for (int i = 0; i < events.size(); i++) {
            List<Entry> entries = new ArrayList<>();
            int start = TimeUtils.getDifferenceInMinutes(events.get(i).startTime, startDate);
            int end = TimeUtils.getDifferenceInMinutes(events.get(i).endTime, startDate);
            start = Math.max(start, 0);
            end = Math.min(end, dayLen);

            // The midpoint is inserted at index 1 so the entries stay ordered by x. An event from
            // 10:00 to 11:00 gives (600, 3), (630, 3, icon), (660, 3).
            entries.add(new Entry(start, 3f));
            entries.add(new Entry(end, 3f));
            entries.add(1, new Entry((start + end) / 2f, 3f, AppCompatResources.getDrawable(context, getIconResEvent(events.get(i).eventType))));
            ILineDataSet newDataset = getDataSetEvent(entries, i, events.get(i).eventType);
            newSets.add(newDataset);
        }
        LineData newData = new LineData();
        for (ILineDataSet i : newSets) {
            newData.addDataSet(i);
        }
        for (ILineDataSet i : lineDataSets) {
            // Event sets from an earlier overlay are replaced by the new ones.
            if (i.getLabel() != null && i.getLabel().matches("lineDataSet\\d+")) {
                continue;
            }
            newData.addDataSet(i);
        }

        lineChart.setData(newData);
        // Limit lines on both y axes are cleared whenever the bands are rebuilt.
        lineChart.getAxisRight().removeAllLimitLines();
        lineChart.getAxisLeft().removeAllLimitLines();
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();

    }

    /**
     * Maps an event type to its chart icon; any type other than mindfulness, guided breathing or
     * sleep gets the activity icon.
     */
    int getIconResEvent(EventType eventType) {
        int tempRes;
        switch (eventType) {
            case MINDFULNESS:
                tempRes = R.drawable.custom_ring_stress_graph_icon_mindful;
                break;
            case GUIDED_BREATHING:
                tempRes = R.drawable.custom_ring_stress_graph_icon_guided;
                break;
            case SLEEP:
                tempRes = R.drawable.custom_ring_stress_graph_icon_sleep;
                break;
            default:
                tempRes = R.drawable.custom_ring_stress_graph_icon_activity;
                break;
        }
        return tempRes;
    }

    /**
     * Builds a filled band for one event. Sleep uses its own color and top-to-bottom fill
     * gradient, and every other type uses the shared event colors. The label "lineDataSet" +
     * lineNo is what loadEventsStressGraph matches to drop older bands. Highlighting is off, so
     * touches never select a band.
     */
    ILineDataSet getDataSetEvent(List<Entry> lineData, int lineNo, EventType eventType) {
        int colorId, colorStartId, colorEndId;
        if (eventType == EventType.SLEEP) {
            colorId = R.color.ring_stress_graph_sleep_gradient;
            colorStartId = R.color.ring_stress_graph_sleep_gradient_start;
            colorEndId = R.color.ring_stress_graph_sleep_gradient_end;
        } else {
            colorId = R.color.ring_stress_graph_event_gradient;
            colorStartId = R.color.ring_stress_graph_event_gradient_start;
            colorEndId = R.color.ring_stress_graph_event_gradient_end;
        }


        LineDataSet lineDataSet = new LineDataSet(lineData, "lineDataSet" + lineNo);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawIcons(true);
        lineDataSet.setDrawValues(false);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setColor(this.context.getColor(colorId));
        int startColor = requireContext().getColor(colorStartId);
        int endColor = requireContext().getColor(colorEndId);
        int[] gradientColors = new int[]{startColor, endColor};
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
        lineDataSet.setFillDrawable(drawable);
        lineDataSet.setDrawFilled(true);
        return lineDataSet;
    }

    /**
     * A flat grey line at y = 3.22 across the whole day, from minute 0 to 60 * 24 = 1440. It
     * shares the label "lineDataSetBorder" with the third line from fillBlankLine.
     */
    ILineDataSet getBorderLineDataSet() {
        List<Entry> lineData = new ArrayList<>();
        lineData.add(new Entry(0, 3.22f));
        lineData.add(new Entry(60 * 24, 3.22f));

        LineDataSet lineDataSet = new LineDataSet(lineData, "lineDataSetBorder");
        lineDataSet.setLineWidth(3f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawIcons(true);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setColor(this.context.getColor(R.color.ring_graph_line_grey_light));
        return lineDataSet;
    }

    /**
     * Clears the line chart through loadStressChart's empty path, where the date argument is never
     * used, and nulls the view model's reading and zones.
     */
    void noData() {
        loadStressChart(binding.llStressMonitor.lineChart, new ArrayList<>(), new Date());
        viewModel.setStressData(null);
        viewModel.setStressZones(null);
    }

    /**
     * An empty segment list shows the no-data text and returns before any axis setup, and in that
     * case no bands are applied. Otherwise the data starts with the three fixed lines from
     * fillBlankLine, then adds one filled horizontal-bezier set per segment. Both y axes are fixed
     * at 0 to 3.65, and the x axis spans 1440 minutes of the day.
     */
    void loadStressChart(LineChart lineChart, List<List<Entry>> lineDatas, Date startDate) {
        if (lineDatas.isEmpty()) {
            lineChart.setData(null);
            lineChart.setNoDataText("No Data Available");
            lineChart.setNoDataTextColor(this.context.getColor(R.color.ring_action_color));
            lineChart.setNoDataTextTypeface(ResourcesCompat.getFont(this.context, R.font.helvetica_neue_regular));
            lineChart.invalidate();
            return;
        }
        LineData lineData = new LineData();
        lineData = fillBlankLine(lineData);
        for (List<Entry> entries : lineDatas) {
            LineDataSet lineDataSet = new LineDataSet(entries, "lineDataSet");
            int colorGreen = requireContext().getColor(R.color.new_graph_intensity_green_light);
            int colorYellow = requireContext().getColor(R.color.new_graph_intensity_yellow_light);
            int colorOrange = requireContext().getColor(R.color.new_graph_intensity_orange_light);
            int colorRed = requireContext().getColor(R.color.new_graph_intensity_red_light);
            // The fill goes from green at the bottom to red at the top in the light color
            // variants. The line stroke uses the stronger variants from getGradient.
            int[] gradientColors = new int[]{colorGreen, colorYellow, colorOrange, colorRed};
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, gradientColors);
            lineDataSet.setFillDrawable(drawable);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawValues(false);
            lineDataSet.setLineWidth(3.5f);
            lineDataSet.setGradientColors(getGradient());
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setDrawVerticalHighlightIndicator(true);
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lineDataSet.setHighlightLineWidth(1f);
            lineDataSet.setHighLightColor(this.context.getColor(R.color.white));
            lineData.addDataSet(lineDataSet);
        }

        lineChart.setData(lineData);
        lineChart.getLegend().setEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setScaleXEnabled(true);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setExtraOffsets(0f, 0f, 0f, 15f);


        YAxis rightYAxis = lineChart.getAxisRight();
        rightYAxis.setDrawLabels(false);
        rightYAxis.setDrawGridLines(false);
        rightYAxis.setDrawGridLinesBehindData(true);
        rightYAxis.setDrawAxisLine(true);
        rightYAxis.setAxisMinimum(0f);
        rightYAxis.setAxisMaximum(3.65f);
        lineChart.setRendererRightYAxis(new RingStreeRightYAxisRenderer(lineChart.getViewPortHandler(), rightYAxis, lineChart.getTransformer(YAxis.AxisDependency.RIGHT)));

        YAxis leftYAxis = lineChart.getAxisLeft();
        leftYAxis.setDrawLabels(true);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGridLineWidth(0.5f);
        leftYAxis.setDrawGridLinesBehindData(true);
        leftYAxis.setDrawAxisLine(true);
        leftYAxis.setAxisMinimum(0);
        leftYAxis.setAxisMaximum(3.65f);
        leftYAxis.setGranularity(1f);
        leftYAxis.setXOffset(20);
        leftYAxis.setTextSize(this.graphTextSize);
        leftYAxis.setTextColor(this.context.getColor(R.color.ring_text_dark_grey));
        leftYAxis.setTypeface(ResourcesCompat.getFont(this.context, R.font.helvetica_neue_regular));
        lineChart.setRendererLeftYAxis(new RingStreeLeftYAxisRenderer(lineChart.getViewPortHandler(), leftYAxis, lineChart.getTransformer(YAxis.AxisDependency.LEFT)));

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(60 * 24);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(15f);
        xAxis.setDrawGridLinesBehindData(true);
        xAxis.setLabelCount(5, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(this.graphTextSize);
        xAxis.setTextColor(this.context.getColor(R.color.ring_text_dark_grey));
        xAxis.setGridColor(requireContext().getColor(R.color.graph_dash_white));
        lineChart.setXAxisRenderer(new MultiLineXAxisRenderer(lineChart.getViewPortHandler(), xAxis, lineChart.getTransformer(YAxis.AxisDependency.LEFT)));


        xAxis.setTypeface(ResourcesCompat.getFont(this.context, R.font.helvetica_neue_regular));
        // Each x label is startDate plus the label's minute value, formatted as a two-line hour.
        // Any exception during formatting gives an empty label.
        xAxis.setValueFormatter((value, axis) -> {
            int i = (int) value;
            try {
                return TimeUtils.formatHourForGraphDate2Line(TimeUtils.addFieldToDate(startDate, Calendar.MINUTE, i));
            } catch (Exception e) {
                return "";
            }
        });

        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // While a value is selected, icons are hidden on every set so the event icons do
                // not crowd the marker; they come back when the selection clears.
                for (ILineDataSet iLineDataSet : lineChart.getData().getDataSets()) {
                    iLineDataSet.setDrawIcons(false);
                }
                lineChart.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected() {
                for (ILineDataSet iLineDataSet : lineChart.getData().getDataSets()) {
                    iLineDataSet.setDrawIcons(true);
                }
                lineChart.notifyDataSetChanged();
            }
        });

        // Zoom is limited to 30 minutes at the narrowest. The visible range is capped at 120
        // minutes while the view moves and then widened to 720 minutes (12 hours).
        lineChart.setVisibleXRangeMinimum(30f);
        lineChart.setVisibleXRangeMaximum(60f * 2);
        // scroll to the hour before the current one
        int refTime = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (refTime < 23 && refTime > 1) {
            refTime -= 1;
        }
        lineChart.moveViewToX(((float) refTime) * 60f);
        lineChart.setVisibleXRangeMaximum(60f * 12);

        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
        // The marker is attached in a post so it is created after the chart is laid out. Only
        // stress segments allow highlighting, and their entries are GraphEntryWithDate, which the
        // cast relies on. The value is rounded to one decimal: 2.46 becomes 24.6, rounds to 25,
        // and shows as 2.5.
        lineChart.post(() -> {
            CustomRingMarkerView markerView = new CustomRingMarkerView(this.context, R.layout.custom_graph_marker_ring);
            markerView.setChart(lineChart);
            markerView.setMarkerBg(requireContext().getColor(R.color.ring_details_window_bg));
            lineChart.setMarkerView(markerView);
            markerView.setSupplier((e, h) -> {
                float x = e.getX();
                if (tempPrevEntry == null || tempPrevEntry != e) {
                    this.mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    tempPrevEntry = e;
                }
                return new String[]{
                    TimeUtils.formatHourForGraphDate(((GraphEntryWithDate) e).loggedAt),
                    "" + Math.round(e.getY() * 10f) / 10.0
                };
            });
        });
        // Applies the bands again because setData above replaced any bands the events observer had
        // already added.
        if (this.stressChartEvents != null && !this.stressChartEvents.isEmpty()) {
            loadEventsStressGraph(lineChart, this.stressChartEvents);
        }
    }

    /**
     * The stroke colors for the stress line, ordered from low to high intensity to match the fill.
     */
    private int[] getGradient() {
        int colorGreen = requireContext().getColor(R.color.new_graph_intensity_green);
        int colorYellow = requireContext().getColor(R.color.new_graph_intensity_yellow);
        int colorOrange = requireContext().getColor(R.color.new_graph_intensity_orange);
        int colorRed = requireContext().getColor(R.color.new_graph_intensity_red);
        return new int[]{colorGreen, colorYellow, colorOrange, colorRed};
    }

    /**
     * Clears the high-stress text and shows the bar chart's no-data state through loadBarChart's
     * empty path.
     */
    void noHistoricalData() {
        viewModel.setHighStressText(new ArrayList<>());
        loadBarChart(binding.llStressHighStressZones.barChart, new ArrayList<>(), 0f, new Date(), new boolean[0]);
    }


    int getGraphDataTypeColor() {
        return this.context.getColor(R.color.ring_stress_graph);
    }

    int getGraphDataTypeHighlightColor() {
        return this.context.getColor(R.color.ring_stress_graph_highlight);
    }

    /**
     * Day-of-month for startDate moved by diff days; a start of 30 Jan with diff 3 gives "02".
     */
    private String getDayString(Date startDate, int diff) {
        tempCal = Calendar.getInstance();
        tempCal.setTime(startDate);
        tempCal.add(Calendar.DATE, diff);
        return sdfDay.format(tempCal.getTime());
    }

    /**
     * Same day offset as getDayString, but returns the day number and the abbreviated weekday on
     * two lines separated by a newline.
     */
    private String getDayWeekString(Date startDate, int diff) {
        tempCal = Calendar.getInstance();
        tempCal.setTime(startDate);
        tempCal.add(Calendar.DATE, diff);
        return sdfDay.format(tempCal.getTime()) + "\n" + sdfDayWeek.format(tempCal.getTime());
    }

    /**
     * Whole hours and remaining minutes, with leftover seconds dropped. 3725 seconds gives "1 hr 2
     * m", and 59 seconds gives "0 m".
     */
    public String formatDurationForUIGraphYAxis(int totalSeconds) {
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        if (hours > 0) {
            return hours + " hr " + minutes + " m";
        } else {
            return minutes + " m";
        }
    }

    /**
     * The y-axis top is the largest non-null bar value plus maxRange, then raised by 20%. A
     * largest bar of 300 with maxRange 50 gives 350, then 420. Bars have radius 10 in Week mode
     * and 2 otherwise, and the set label includes the mode. An empty list shows the no-data text
     * and returns before any setup.
     */
    void loadBarChart(RoundedBarChart barChart, List<BarEntry> entries, float maxRange, Date startDate, boolean[] hasData) {
        if (entries.isEmpty()) {
            barChart.setData(null);
            barChart.setNoDataText("No Data Available");
            barChart.setNoDataTextColor(this.context.getColor(R.color.ring_action_color));
            barChart.setNoDataTextTypeface(ResourcesCompat.getFont(this.context, R.font.helvetica_neue_regular));
            barChart.invalidate();
            return;
        }
        float max = -Float.MAX_VALUE;
        for (Entry i : entries) {
            if (i == null) {
                continue;
            }
            max = Math.max(i.getY(), max);
        }
        max += maxRange;
        max += 20 * max / 100;
        barChart.setRadius(viewModel.selectedHead == GraphViewMode.Week ? 10 : 2, 0);

        String setLabelString = "BarData" + this.viewModel.selectedHead.toString();
        BarDataSet barDataSet = new BarDataSet(entries, setLabelString);
        barDataSet.setValueTextColor(Color.WHITE);
        barDataSet.setDrawValues(false);
        // Clears any earlier gradient list before setting a two-color gradient from the window
        // background color to the stress color.
        barDataSet.setGradientColors(new ArrayList<>());
        barDataSet.setGradientColor(this.context.getColor(R.color.ring_details_window_bg), getGraphDataTypeColor());
        barDataSet.setDrawIcons(false);
        barDataSet.setFormLineWidth(5f);
        barDataSet.setHighLightAlpha(155);
        barDataSet.setHighLightColor(getGraphDataTypeHighlightColor());
        barDataSet.setHighlightEnabled(true);

        CustomBarchartRenderer customBarchartRenderer = new CustomBarchartRenderer(barChart);
        customBarchartRenderer.setHighlighterColor(this.context.getColor(R.color.white));
        customBarchartRenderer.setHighlightWidth(3f);
        customBarchartRenderer.setRadius(viewModel.selectedHead == GraphViewMode.Week ? 10 : 2, 0);
        barChart.setRenderer(customBarchartRenderer);

        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.7f);
        barChart.setData(barData);
        barChart.getLegend().setEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setFitBars(true);
        barChart.getDescription().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.setExtraOffsets(10f, 0f, 0f, 15f);

        YAxis leftYAxis = barChart.getAxisLeft();
        leftYAxis.setDrawLabels(true);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setGridLineWidth(0.5f);
        leftYAxis.setGridColor(this.context.getColor(R.color.ring_graph_line_grey));
        barChart.getAxisRight().setAxisMinimum(0f);
        leftYAxis.setAxisMinimum(0f);
        barChart.getAxisRight().setAxisMaximum(max);
        leftYAxis.setAxisMaximum(max);
        leftYAxis.setLabelCount(4);
        leftYAxis.setTextSize(this.graphTextSize);
        leftYAxis.setTextColor(this.context.getColor(R.color.ring_graph_label_grey));
        leftYAxis.setTypeface(ResourcesCompat.getFont(this.context, R.font.helvetica_neue_regular));
        // Left-axis values are cast to int and formatted as durations. Any exception gives an
        // empty label.
        leftYAxis.setValueFormatter((value, axis) -> {
            try {
                return TimeUtils.formatDurationAsDecimal((int) value);
            } catch (Exception e) {
                return "";
            }
        });

        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(this.context.getColor(R.color.ring_graph_label_grey));
        xAxis.setTextSize(this.graphTextSize);
        xAxis.setTypeface(ResourcesCompat.getFont(this.context, R.font.helvetica_neue_regular));
        // Running the x axis from -0.5 to size - 0.5 centres bar i on index i. The two limit lines
        // sit on those edges and frame the bars.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum((float) entries.size() - 0.5f);
        xAxis.setGranularity(1f);
        barChart.setXAxisRenderer(new MultiLineXAxisRenderer(barChart.getViewPortHandler(), xAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT)));

        xAxis.setValueFormatter((value, axis) -> {
            int i = (int) value;
            try {
                return getDayWeekString(startDate, i);
            } catch (Exception e) {
                return "";
            }
        });
        xAxis.removeAllLimitLines();
        LimitLine firstLimitLine = new LimitLine(-0.5f);
        LimitLine lastLimitLine = new LimitLine((float) entries.size() - 0.5f);
        firstLimitLine.setLineColor(this.context.getColor(R.color.ring_graph_line_grey));
        firstLimitLine.setLineWidth(0.5f);
        lastLimitLine.setLineColor(this.context.getColor(R.color.ring_graph_line_grey));
        lastLimitLine.setLineWidth(0.5f);

        xAxis.addLimitLine(firstLimitLine);
        xAxis.addLimitLine(lastLimitLine);

        // A thin line at the computed top so the chart has a visible upper edge.
        LimitLine limitLine = new LimitLine(max);
        limitLine.setLineColor(this.context.getColor(R.color.ring_graph_line_grey));
        limitLine.setLineWidth(0.5f);
        leftYAxis.addLimitLine(limitLine);


        // Clears any earlier highlight so a marker tied to the replaced data is not left on
        // screen.
        barChart.highlightValue(null);
        barChart.notifyDataSetChanged();
        barChart.invalidate();
        barChart.post(() -> {
            CustomRingMarkerView markerView = new CustomRingMarkerView(this.context, R.layout.custom_graph_marker_ring);
            markerView.setChart(barChart);
            markerView.setMarkerBg(requireContext().getColor(R.color.ring_details_window_bg));
            barChart.setMarkerView(markerView);

            // Marker text is the bar's date as "dd MMM" plus its duration. Days without a summary,
            // or an index beyond hasData, show "N/A" rather than the zero-height bar's value.
            markerView.setSupplier((e, h) -> {
                int x = (int) e.getX();
                if (tempPrevEntry == null || tempPrevEntry != e) {
                    this.mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    tempPrevEntry = e;
                }
                return new String[]{getDayMonthString(startDate, x),
                        hasData.length > x && hasData[x] ? getFromattedString((int) e.getY()) : "N/A"};
            });
        });

    }

    /**
     * Negative durations show "N/A". When RingUtils returns an empty string, "0s" is shown
     * instead.
     */
    String getFromattedString(int formattedDuration) {
        if (formattedDuration < 0) {
            return "N/A";
        }
        String formattedString = RingUtils.formatDurationsWithLetter(formattedDuration);
        if (formattedString.isEmpty()) {
            return "0s";
        }
        return formattedString;
    }

    private String getDayMonthString(Date startDate, int diff) {
        tempCal = Calendar.getInstance();
        tempCal.setTime(startDate);
        tempCal.add(Calendar.DATE, diff);
        return sdfMonthDay.format(tempCal.getTime());
    }


    /**
     * Masks off the alpha byte of the stress color and returns the remaining RGB bits as a hex
     * string prefixed with "#".
     */
    String getGraphDataTypeColorString() {
        return "#" + Integer.toHexString(ContextCompat.getColor(requireActivity(), R.color.ring_stress_graph) & 0xffffff);
    }

    /**
     * For every scoreState emission the range is converted with getUTCDateFromDate and a new
     * summary query starts. trackStressSummary detaches the previous range's query first. hasData
     * holds one slot per day including both ends, so a range whose day difference is 6 gets 7
     * slots. The bar chart gets 50 as maxRange.
     */
    void loadHistoricalData() {
        this.viewModel.scoreState.observe(getViewLifecycleOwner(), ringScoreState -> {
            if (ringScoreState == null) {
                return;
            }
            Date startDateTo = TimeUtils.getUTCDateFromDate(ringScoreState.startDate);
            Date endDateTo = TimeUtils.getUTCDateFromDate(ringScoreState.endDate);
            StressRoomRepository stressRoomRepository1 = StressRoomRepository.getInstance(requireActivity().getApplicationContext());
            trackStressSummary(stressRoomRepository1.fetchStressSummaryEntityList(deviceSerialID, startDateTo, endDateTo)).observe(getViewLifecycleOwner(), stressSummaryEntities -> {
                if (stressSummaryEntities.isEmpty()) {
                    noHistoricalData();
                } else {
                    boolean[] hasData = new boolean[TimeUtils.getDifferenceInDays(endDateTo, startDateTo) + 1];
                    List<BarEntry> entries = getBarChartData(startDateTo, endDateTo, stressSummaryEntities, hasData);
                    loadBarChart(binding.llStressHighStressZones.barChart, entries, 50, startDateTo, hasData);
                }
            });
        });
    }

    /**
     * Adds three fixed lines across the full day, 0 to 1440 minutes, to the given LineData and
     * returns it. Two are 10-wide lines in the window background color at y = 3.075 and 3.20. The
     * third is a thin grey line at y = 3, the height where event bands are drawn. None of them can
     * be highlighted.
     */
    LineData fillBlankLine(LineData lineData) {
        List<Entry> entries = new ArrayList<>();
        entries.add(new Entry(0, 3.075f));
        entries.add(new Entry(1440, 3.075f));
        LineDataSet lineDataSet = new LineDataSet(entries, "lineDataBlank");
        lineDataSet.setLineWidth(10f);
        lineDataSet.setDrawIcons(true);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setColor(this.context.getColor(R.color.ring_details_window_bg));
        lineDataSet.setDrawValues(false);

        List<Entry> entries2 = new ArrayList<>();
        entries2.add(new Entry(0, 3.20f));
        entries2.add(new Entry(1440, 3.20f));
        LineDataSet lineDataSet2 = new LineDataSet(entries2, "lineDataBlank2");
        lineDataSet2.setLineWidth(10f);
        lineDataSet2.setDrawIcons(true);
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setHighlightEnabled(false);
        lineDataSet2.setColor(this.context.getColor(R.color.ring_details_window_bg));
        lineDataSet2.setDrawValues(false);

        List<Entry> entries3 = new ArrayList<>();
        entries3.add(new Entry(0, 3f));
        entries3.add(new Entry(1440, 3f));
        LineDataSet lineDataSet3 = new LineDataSet(entries3, "lineDataSetBorder");
        lineDataSet3.setLineWidth(2f);
        lineDataSet3.setDrawCircles(false);
        lineDataSet3.setDrawIcons(true);
        lineDataSet3.setHighlightEnabled(false);
        lineDataSet3.setDrawValues(false);
        lineDataSet3.setColor(this.context.getColor(R.color.ring_graph_line_grey_light));

        lineData.addDataSet(lineDataSet);
        lineData.addDataSet(lineDataSet2);
        lineData.addDataSet(lineDataSet3);
        return lineData;
    }

    /**
     * Also updates the view model's high-stress text from the full summary list. It makes one
     * zero-height bar per day, start and end included, then overwrites each summary's day offset
     * with its high-stress duration and marks that day in hasData. Offsets outside the range are
     * skipped, and when two summaries fall on the same day the later one in the list wins. hasData
     * must have at least dayLen + 1 slots.
     */
    List<BarEntry> getBarChartData(Date startDate, Date endDate, List<StressSummaryEntity> stressSummaryEntityList, boolean[] hasData) {
        viewModel.setHighStressText(stressSummaryEntityList);
        List<BarEntry> tempEntries = new ArrayList<>();
        int dayLen = TimeUtils.getDifferenceInDays(endDate, startDate);
        for (int i = 0; i <= dayLen; i++) {
            tempEntries.add(new BarEntry(i, 0));
        }
        for (StressSummaryEntity stressSummaryEntity : stressSummaryEntityList) {
            int diff = TimeUtils.getDifferenceInDays(stressSummaryEntity.summaryTimeStamp, startDate);
            if (diff < 0 || diff >= tempEntries.size()) {
                continue;
            }
            tempEntries.set(diff, new BarEntry((float) diff, stressSummaryEntity.highStressDuration));
            hasData[diff] = true;
        }
        return tempEntries;
    }


    /**
     * After layout, the header background gets the gradient container's measured size. The main
     * scroll position is copied to the header scroll view on every change. The header's touch
     * listener consumes every touch, so the header moves only by following the main scroll.
     */
    void makeHeadSticky() {
        binding.clGradientContainer.post(() -> {
            int height = binding.clGradientContainer.getHeight();
            int width = binding.clGradientContainer.getWidth();
            Log.d("Sticky", "height " + height);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
            binding.clHeadScrollBg.setLayoutParams(layoutParams);
        });
        binding.scrollMain.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldL, int oldT) {
                binding.scHeader.scrollTo(l, t);
            }

            @Override
            public void onScrollStopped(boolean stopped) {
            }
        });
        binding.scHeader.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }


    /**
     * Clips the blur view to a rounded rectangle with the card radius, then blurs the fragment's
     * root view with RenderScript at radius 25. The window's background drawable is used to clear
     * each frame before blurring.
     */
    void makeGlassBg() {
        ViewOutlineProvider provider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                float radius = getResources().getDimension(BlurCardUtils.CardRadius);
                outline.setRoundRect(0,
                        0,
                        view.getWidth(),
                        view.getHeight(),
                        radius);
            }
        };
        binding.blurView.setOutlineProvider(provider);
        binding.blurView.setClipToOutline(true);

        float radius = 25f;

        View decorView = requireActivity().getWindow().getDecorView();

        ViewGroup rootView = (ViewGroup) binding.getRoot();

        Drawable windowBackground = decorView.getBackground();

        binding.blurView.setupWith(rootView, new RenderScriptBlur(requireContext()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(radius);
    }

    /**
     * Inflates a new bottom-sheet layout and dialog on every call, passing the dialog to the
     * layout. The dialog is shown only if none is already open according to isDialogShow.
     */
    public void showInfoDialog() {
        BottomSheetRingStressInfoCardBinding load = BottomSheetRingStressInfoCardBinding.inflate(LayoutInflater.from(this.context));
        Dialog infoDialog = MuseDialog.create(this.context, load.getRoot(), binding.whiteOverlay, aBoolean -> this.isDialogShow = aBoolean);
        load.setDialog(infoDialog);
        if (!this.isDialogShow) {
            infoDialog.show();
        }
    }


    /**
     * Pops the navigation back stack to leave this screen.
     */
    public void backPressed() {
        this.navController.popBackStack();
    }

    /**
     * Sums the readings into stress zones and chooses the zone with the longest duration. Level 1
     * is low, 2 is medium and 3 is high. Ties favor low, then medium: low 10, medium 10, high 5
     * gives level 1 with 10. When all durations are zero, or no insight is returned, the card is
     * hidden.
     */
    void showInsight(List<StressEntity> stressEntityList) {

        if (stressEntityList == null || stressEntityList.isEmpty()) {
            binding.llInsight.setVisibility(View.GONE);
            Log.d("RIO_INSIGHT", "stress list is null or empty");
            return;
        }

        StressZones stressZones = StressZones.getStressZonesFromList(stressEntityList);
        int max = Math.max(stressZones.lowDuration, Math.max(stressZones.highDuration, stressZones.mediumDuration));
        RingRioInsightUtils.Insight insight;
        if (max == stressZones.lowDuration) {
            insight = RingRioInsightUtils.getStressInsight(1, max);
        } else if (max == stressZones.mediumDuration) {
            insight = RingRioInsightUtils.getStressInsight(2, max);
        } else {
            insight = RingRioInsightUtils.getStressInsight(3, max);
        }
        if (max == 0) {
            insight = null;
        }
        if (insight != null) {
            binding.llInsight.setVisibility(View.VISIBLE);
            binding.tvInsightHead.setText(insight.title);
            binding.tvInsightDesc.setText(insight.desc);
        } else {
            binding.llInsight.setVisibility(View.GONE);
        }
    }

}
