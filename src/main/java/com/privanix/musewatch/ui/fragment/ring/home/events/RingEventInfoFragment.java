/*
 * Shows the detail screen for one recorded ring event: a sleep, a guided breathing or mindfulness
 * session, or a workout, chosen by the arguments read in onCreate. onCreateView binds the layout
 * and calls loadEvent, which sets up the shared sections for that event kind and observes one
 * joined record from a Room repository. Each observer turns readings into chart entries, with x in
 * seconds or in 15-minute buckets, fills summary values and insight texts, and passes the entries
 * to the shared line, candle and sleep-stage chart builders. Baselines arrive through further
 * observed repository calls. Slow work runs on one background executor that is shut down in
 * onDestroy.
 */
package com.privanix.musewatch.ui.fragment.ring.home.events;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.privanix.charts.charts.LineChart;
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
import com.privanix.mfmeter.progressbar.RoundedProgress;
import com.privanix.mfmeter.sleepgraph.SleepEntry;
import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.events.RingEventSleepActivityAdapter;
import com.privanix.musewatch.databinding.BottomSheetCoherenceIndexBinding;
import com.privanix.musewatch.databinding.BottomSheetRelaxationIndexBinding;
import com.privanix.musewatch.databinding.BottomSheetRingSleepStagesBinding;
import com.privanix.musewatch.databinding.FragmentRingEventInfoBinding;
import com.privanix.musewatch.databinding.LayoutMenuRingSleepEditBinding;
import com.privanix.musewatch.enums.ring.RingEventType;
import com.privanix.musewatch.enums.ring.RingWorkoutType;
import com.privanix.musewatch.enums.ring.SleepStage;
import com.privanix.musewatch.enums.ring.health.EventType;
import com.privanix.musewatch.models.ring.health.FloatBucketContainer;
import com.privanix.musewatch.room.entity.ring.health.ActivitySpecificData;
import com.privanix.musewatch.room.entity.ring.health.ExerciseHeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityMetricsEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepEventEntity;
import com.privanix.musewatch.room.entity.ring.health.RingSleepStageEntity;
import com.privanix.musewatch.room.entity.ring.health.ShortHRVEntity;
import com.privanix.musewatch.room.entity.ring.relations.ExerciseHeartRateActivityJoined;
import com.privanix.musewatch.room.entity.ring.relations.SleepEventVitalJoined;
import com.privanix.musewatch.room.entity.ring.relations.VitalSleepJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.events.EventsRoomRepository;
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository;
import com.privanix.musewatch.room.ring.vitals.VitalsRoomRepository;
import com.privanix.musewatch.scores.ring.CardioVascularFitnessScore;
import com.privanix.musewatch.scores.ring.FocusModeAnalysis;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.ui.activity.ring.sleep.RingSleepEventTimingsEditActivity;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.ring.log.RingEventInfoViewModel;
import com.privanix.musewatch.widget.CustomRingMarkerView;
import com.privanix.musewatch.widget.CustomRingSleepStageMarkerView;
import com.privanix.musewatch.widget.MuseDialog;
import com.privanix.sticky.ui.interfaces.IScrollViewListener;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RingEventInfoFragment extends Fragment {
    String TAG = "RING_SLEEP_FRAGMENT";
    private FragmentRingEventInfoBinding binding;
    private RingEventInfoViewModel viewModel;
    Context context;
    float lineYOffset = 20f;
    float lineAvgValue = 0f;
    float lineMinY;
    float lineMaxY;
    float lineMinX;
    float lineMaxX;
    /**
     * Formats only the two-digit day of the month, in the English locale. The format object is
     * shared, so it is meant for use on the main thread only.
     */
    SimpleDateFormat sdfDay = new SimpleDateFormat("dd", Locale.ENGLISH);
    /**
     * Set by the MuseDialog callback in the three info-dialog methods. While a dialog reports
     * itself open, a further tap builds a dialog but does not show it, so two bottom sheets never
     * stack.
     */
    boolean isDialogShow = false;
    /**
     * Picks the unit, the colours and the insight wording for a chart. HEART_RATE_RECOVERY is
     * drawn as a heart rate line, but getUnitType gives it no unit text.
     */
    enum GraphDataType {
        HEART_RATE,
        HRV,HEART_RATE_RECOVERY
    }

    float graphTextSize = 12f;
    float sleepGraphTextSize = 12f;
    /**
     * A single thread, so background tasks run one at a time in the order they are submitted:
     * guided breathing analysis, strain recalculation and the sleep edit checks. onDestroy shuts
     * it down, after which any new submission is rejected.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Written on the executor thread by isSleepEditable and read on the main thread by
     * showPopupWindow to decide which menu items appear. Both stay false until the checks for a
     * loaded sleep event have run.
     */
    boolean canResetSleep = false;
    boolean canEditSleep = false;
    Vibrator mVibrator;
    Bundle incomingBundle;
    /**
     * Event kind taken from the arguments. It drives the branches in loadEvent and the recovery
     * special cases in loadHeartRateChart. It stays null when the fragment has no arguments.
     */
    EventType type;
    Gson gson;
    RingWorkoutType workoutType;
    /**
     * Identifier of the event to load; every repository fetch in the load methods is keyed by it.
     */
    String eventID;
    String deviceSerialID;
    /**
     * Kept by the sleep observer so that the Reset menu item can hand the current event to the
     * device repository; it is null until a valid sleep event has loaded.
     */
    RingSleepEventEntity sleepEventEntity;
    NavController navController;
    /**
     * Created in onCreate with the no-argument constructor, so it posts to the looper of the main
     * thread. showProgress uses it to schedule hiding the progress overlay.
     */
    Handler mProgressHandler;
    EventsRoomRepository eventsRoomRepository;
    Date selectedDate;
    /**
     * Last entry shown by a line or candle chart marker. Comparing against it makes the phone
     * vibrate only when the highlighted entry changes, not on every marker refresh. It is shared
     * by all charts on the screen.
     */
    Entry tempPrevEntry;
    /**
     * Same role as tempPrevEntry, for the sleep-stage graph marker. It is compared by reference,
     * so a reloaded list with new SleepEntry objects vibrates again.
     */
    SleepEntry tempSleepPrevEntry;

    VitalsRoomRepository vitalsRoomRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The host activity must be a RingHomeActivity, because the device serial is read from it
        // by a cast further down. Any other host throws a ClassCastException here.
        super.onCreate(savedInstanceState);
        context = requireActivity();
        navController = NavHostFragment.findNavController(this);
        viewModel = new ViewModelProvider(this).get(RingEventInfoViewModel.class);
        // Sleep is posted first as the default. A branch below may post another kind, and because
        // postValue hands only the latest pending value to the main thread, observers see the
        // final choice.
        viewModel.type.postValue(RingEventType.Sleep);
        // Converts the 12 dp sleep graph text size into pixels for the current screen density.
        // graphTextSize is left as a plain number and passed straight to the chart axes.
        sleepGraphTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                sleepGraphTextSize,
                getResources().getDisplayMetrics()
        );
        gson = new Gson();
        deviceSerialID = ((RingHomeActivity) requireActivity()).deviceSerialID;
        eventsRoomRepository = EventsRoomRepository.getInstance(
                requireContext().getApplicationContext());
        vitalsRoomRepository = VitalsRoomRepository.getInstance(
                requireContext().getApplicationContext());
        mProgressHandler = new Handler();
        incomingBundle = getArguments();
        // Without arguments, type stays null, so loadEvent later takes its final workout branch.
        if (incomingBundle != null) {
            type = (EventType) incomingBundle.getSerializable("type");
            workoutType = (RingWorkoutType) incomingBundle.getSerializable("workoutType");
            eventID = incomingBundle.getString("eventID");
            if (type == EventType.GUIDED_BREATHING) {
                viewModel.type.postValue(RingEventType.Breathing);
            } else if (type == EventType.MINDFULNESS) {
                viewModel.type.postValue(RingEventType.Mindful);
            } else if (type == EventType.ACTIVITY) {
                // An activity with no workout type returns here. The view model keeps the Sleep
                // default and gets no title or icon, while type stays ACTIVITY, so loadEvent still
                // loads the workout data.
                if (workoutType == null)
                    return;
                viewModel.type.postValue(RingEventType.Workout);
                viewModel.workOutType.postValue(workoutType);
                String title = RingUtils.getWorkoutText(workoutType);
                int iconID = RingUtils.getWorkoutIcon(workoutType);
                viewModel.title.postValue(title);
                viewModel.icon.postValue(iconID);
            } else {
                // Any other kind, including a missing "type" extra, is treated as sleep. The field
                // is overwritten so that loadEvent and the chart code agree with the view model.
                type = EventType.SLEEP;
                viewModel.type.postValue(RingEventType.Sleep);
            }
        }
    }

    /**
     * Reused by getDayString for each call instead of keeping a local calendar; a fresh instance
     * replaces it each time.
     */
    Calendar tempCal;

    /**
     * Returns the day of the month that lies itemPos days after startDate. For example, 30 January
     * with itemPos 3 gives "02", because Calendar.add rolls the month over.
     */
    private String getDayString(Date startDate, int itemPos) {
        tempCal = Calendar.getInstance();
        tempCal.setTime(startDate);
        tempCal.add(Calendar.DATE, itemPos);
        return sdfDay.format(tempCal.getTime());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The binding must exist before loadEvent runs, because every load path writes to its
        // views. The view lifecycle owner also scopes the LiveData observers started from there.
        binding = FragmentRingEventInfoBinding.inflate(
                inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.llStagesSleep.setViewModel(viewModel);
        binding.llStagesSleep.setLifecycleOwner(getViewLifecycleOwner());
        // Fetched before loadEvent because chart markers vibrate through mVibrator as soon as the
        // user touches a chart.
        mVibrator = VibrationUtils.getVibrator(context);
        loadEvent();
        makeHeadSticky();
        return binding.getRoot();
    }

    /**
     * Sets which layout sections and labels the event kind shows, then starts the matching data
     * load. Guided breathing and mindfulness share the coherence and relaxation layout; only
     * guided breathing adds the info icons and dialogs. The final branch serves workouts and any
     * null type.
     */
    void loadEvent() {
        if (type == EventType.GUIDED_BREATHING) {
            binding.llSleep.setVisibility(View.GONE);
            binding.llNonSleep.setVisibility(View.VISIBLE);
            binding.tvSection1.setText("Coherence Index");
            binding.tvSection2.setText("Relaxation Index");
            binding.tvSection1Unit.setVisibility(View.GONE);
            binding.vLineSeparatorHrZones.setVisibility(View.GONE);
            binding.layoutHrZones.llHrZones.setVisibility(View.GONE);
            binding.llHrv.tvHeadingSection3.setText("HRV during session");
            Drawable suffix = AppCompatResources.getDrawable(context, R.drawable.ic_ring_vital_info_small);
            binding.tvSection1.setCompoundDrawablesWithIntrinsicBounds(null, null, suffix, null);
            binding.tvSection2.setCompoundDrawablesWithIntrinsicBounds(null, null, suffix, null);
            // Both labels share the same suffix drawable, and each opens its own explanatory
            // bottom sheet.
            binding.tvSection1.setOnClickListener(v -> showCohernceInfoDialog());
            binding.tvSection2.setOnClickListener(v -> showRelaxationInfoDialog());
            binding.ivSleepMenu.setVisibility(View.GONE);
            loadGuidedBreathing();
        } else if (type == EventType.MINDFULNESS) {
            binding.llSleep.setVisibility(View.GONE);
            binding.llNonSleep.setVisibility(View.VISIBLE);
            binding.tvSection1.setText("Coherence Index");
            binding.tvSection2.setText("Relaxation Index");
            binding.tvSection1Unit.setVisibility(View.GONE);
            binding.vLineSeparatorHrZones.setVisibility(View.GONE);
            binding.layoutHrZones.llHrZones.setVisibility(View.GONE);
            binding.llHrv.tvHeadingSection3.setText("HRV during session");
            binding.ivSleepMenu.setVisibility(View.GONE);
            loadMindfulness();
        } else if (type == EventType.SLEEP) {
            binding.llSleep.setVisibility(View.VISIBLE);
            binding.llNonSleep.setVisibility(View.GONE);
            binding.vLineSeparatorHrZones.setVisibility(View.VISIBLE);
            binding.llHrv.llHrvSection.setVisibility(View.VISIBLE);
            binding.llHrv.tvHeadingSection3.setText("HRV during sleep");
            binding.ivSleepMenu.setVisibility(View.VISIBLE);
            loadSleepData();
        } else {
            binding.ivSleepMenu.setVisibility(View.GONE);
            binding.llSleep.setVisibility(View.GONE);
            binding.llNonSleep.setVisibility(View.VISIBLE);
            binding.tvSection2.setText("Strain Index");
            binding.tvSection2Unit.setVisibility(View.GONE);
            binding.tvSection1.setText("Calories Burned");
            binding.tvSection1Unit.setVisibility(View.VISIBLE);
            binding.vLineSeparatorHrZones.setVisibility(View.VISIBLE);
            binding.layoutHrZones.llHrZones.setVisibility(View.VISIBLE);
            // Applied before the data load so that the zone labels already carry their gradients
            // when loadHeartRateZones fills the bars.
            setTextGradients();
            binding.llHrv.tvHeadingSection3.setText("Heart Rate Recovery");
            loadExerciseData();
        }
    }

    /**
     * Fallback used when the observed record is missing. It clears both heart rate charts and the
     * HRV chart into their "No Data Available" state. It zeroes the zone bars, which also hides
     * the insight because the total is 0, and passes null to isSleepEditable so the sleep menu is
     * hidden.
     */
    void noData() {
        loadHeartRateChart(binding.llHeartRateLine.lineChart,
                binding.llHeartRateLine.tvDescription,
                new ArrayList<>(),
                new Date(),
                GraphDataType.HEART_RATE, binding.llHeartRateLine.tvGraphUnit);
        loadHeartRateCandleChart(
                binding.llHeartRateCandle.candleChart,
                binding.llHeartRateCandle.tvDescription,
                new ArrayList<>(),
                new ArrayList<>(),
                new Date(), new Date(),
                GraphDataType.HEART_RATE,
                binding.llHeartRateCandle.tvGraphUnit,
                new HashMap<>());

        loadHeartRateChart(
                binding.llHrv.lineChart,
                binding.llHrv.tvDescription,
                new ArrayList<>(),
                new Date(), GraphDataType.HRV, binding.llHrv.tvGraphUnit);
        loadHeartRateZones(new int[5], null);
        isSleepEditable(null);
    }

    /**
     * Observes the guided breathing session with its heart rate and short HRV readings. Heart rate
     * x values are seconds from the first reading, so the chart starts at 0 even if the first
     * reading comes late. The HRV readings feed only the text summary, not a chart.
     */
    void loadGuidedBreathing() {
        eventsRoomRepository.fetchGuidedBreathingJoined(eventID).observe(
                getViewLifecycleOwner(), joined -> {
                    if (joined == null || joined.guidedBreathingEntity == null) {
                        noData();
                        return;
                    }
                    String duration = TimeUtils.getDateIn12HrTimeFormat(
                            joined.guidedBreathingEntity.startTime
                    ) + "-" + TimeUtils.getDateIn12HrTimeFormat(
                            joined.guidedBreathingEntity.endTime
                    );
                    viewModel.dateTime.setValue(duration);
                    // Both indices at 0 is taken to mean the session has not been analysed yet, so
                    // the analysis is started on the executor. The zeros are still shown
                    // meanwhile; new values appear only if the repository delivers an updated
                    // record to this observer.
                    if (joined.guidedBreathingEntity.relaxationIndex == 0 &&
                            joined.guidedBreathingEntity.coherenceIndex == 0) {
                        executor.execute(() -> {
                            FocusModeAnalysis.analyseGuidedBreathing(context.getApplicationContext(), joined.guidedBreathingEntity);
                        });
                    }
                    binding.tvSection2Value.setText(joined.guidedBreathingEntity.relaxationIndex + "");
                    binding.tvSection1Value.setText(joined.guidedBreathingEntity.coherenceIndex + "");
                    setGuidedInsight(joined.guidedBreathingEntity.relaxationIndex, joined.guidedBreathingEntity.coherenceIndex);
                    List<Entry> heartRateData = new ArrayList<>();
                    List<Entry> hrvData = new ArrayList<>();
                    Date hrStartDate = joined.guidedBreathingEntity.startTime;
                    // Falls back to the session start when there are no heart rate readings, so
                    // the date passed to the chart and the insight is never null.
                    Date heartRatedataStartDate = joined.heartRateEntities.isEmpty() ?
                            hrStartDate : joined.heartRateEntities.get(0).loggedAt;

                    for (HeartRateEntity entity : joined.heartRateEntities) {
                        int itemPos = TimeUtils.getDifferenceInSeconds(entity.loggedAt,
                                heartRatedataStartDate);
                        heartRateData.add(new Entry(itemPos, entity.heartRate));
                    }
                    // Smoothing runs in the repository's list order before the sort. With alpha
                    // 1/3, readings 60 then 90 become 60 and 70, since 90/3 + 60*2/3 = 70.
                    exponentialMovingAverage(heartRateData, 1f / 3f);
                    // Entries are sorted by x because loadHeartRateChart takes the last entry's x
                    // as the axis maximum.
                    heartRateData.sort((o1, o2) -> Float.compare(o1.getX(), o2.getX()));
                    setHeartRateInsightGuided(heartRateData, binding.llHeartRateLine.tvDescription, heartRatedataStartDate);
                    loadHeartRateChart(
                            binding.llHeartRateLine.lineChart,
                            binding.llHeartRateLine.tvDescription,
                            heartRateData,
                            heartRatedataStartDate,
                            GraphDataType.HEART_RATE,
                            binding.llHeartRateLine.tvGraphUnit
                    );
                    Date hrvStartDate = joined.guidedBreathingEntity.startTime;
                    // HRV x values are measured from the first HRV reading, or from the session
                    // start if there is none.
                    hrvStartDate = joined.shortHRVEntities.isEmpty() ?
                            hrvStartDate : joined.shortHRVEntities.get(0).loggedAt;
                    for (ShortHRVEntity entity : joined.shortHRVEntities) {
                        int itemPos = TimeUtils.getDifferenceInSeconds(entity.loggedAt,
                                hrvStartDate);
                        hrvData.add(new Entry(itemPos, (float) entity.sdnn));
                    }
                    setHRVInsightGuided(hrvData, binding.llHrvBreathing.tvHrvBreathing, binding.llHrvBreathing.tvHrvBreathingDesc);
                });
    }

    /**
     * Observes the mindfulness session. Heart rate x values are seconds from the session start
     * rather than from the first reading. The HRV chart is given the session end time as its start
     * date.
     */
    void loadMindfulness() {
        EventsRoomRepository.getInstance(
                context.getApplicationContext()
        ).fetchMindfulnessJoined(eventID).observe(
                getViewLifecycleOwner(), joined -> {
                    if (joined == null || joined.mindfulnessEntity == null) {
                        noData();
                        return;
                    }
                    String duration = TimeUtils.getDateIn12HrTimeFormat(
                            joined.mindfulnessEntity.startTime
                    ) + "-" + TimeUtils.getDateIn12HrTimeFormat(
                            joined.mindfulnessEntity.endTime
                    );
                    viewModel.dateTime.setValue(duration);
                    Date startDate = joined.mindfulnessEntity.startTime;
                    binding.tvSection2Value.setText(joined.mindfulnessEntity.relaxationIndex + "");
                    binding.tvSection1Value.setText(joined.mindfulnessEntity.coherenceIndex + "");

                    List<Entry> heartRateData = new ArrayList<>();
                    List<Entry> hrvData = new ArrayList<>();

                    // Heart rate readings are added only when the list is present and not empty,
                    // so a null list leaves an empty chart instead of throwing.
                    if (joined.heartRateEntities != null && !joined.heartRateEntities.isEmpty()) {
                        for (HeartRateEntity entity : joined.heartRateEntities) {
                            int itemPos = TimeUtils.getDifferenceInSeconds(entity.loggedAt,
                                    startDate);
                            heartRateData.add(new Entry(itemPos, entity.heartRate));
                        }
                    }
                    heartRateData.sort((Entry o1, Entry o2) -> Float.compare(o1.getX(), o2.getX()));
                    hrvData.sort((Entry o1, Entry o2) -> Float.compare(o1.getX(), o2.getX()));
                    loadHeartRateChart(
                            binding.llHeartRateLine.lineChart,
                            binding.llHeartRateLine.tvDescription,
                            heartRateData,
                            joined.mindfulnessEntity.startTime,
                            GraphDataType.HEART_RATE,
                            binding.llHeartRateLine.tvGraphUnit
                    );
                    loadHeartRateChart(
                            binding.llHrv.lineChart,
                            binding.llHrv.tvDescription,
                            hrvData,
                            joined.mindfulnessEntity.endTime,
                            GraphDataType.HRV,
                            binding.llHrv.tvGraphUnit
                    );
                });
    }

    /**
     * Observes a workout with its activity record, per-interval heart rate arrays and metrics. It
     * fills calories, strain, the walking or running statistics, the heart rate and recovery
     * charts and the five heart rate zones. Readings logged after the activity ends are split off
     * as recovery data.
     */
    void loadExerciseData() {
        eventsRoomRepository.fetchExerciseHeartRateActivityJoined(eventID).observe(
                getViewLifecycleOwner(), joined -> {
                    if (joined == null || joined.ringActivityEntity == null) {
                        noData();
                        return;
                    }
                    String duration = TimeUtils.getDateIn12HrTimeFormat(
                            joined.ringActivityEntity.startTime
                    ) + "-" + TimeUtils.getDateIn12HrTimeFormat(
                            joined.ringActivityEntity.endTime
                    );
                    viewModel.dateTime.setValue(duration);
                    // Rounds strain to one decimal: 7.46 becomes 74.6, rounds to 75 and shows as
                    // 7.5.
                    double strain = Math.round(joined.ringActivityEntity.strain * 10D) / 10D;
                    binding.tvSection2Value.setText(strain + "");
                    double calories = joined.ringActivityEntity.calories;
                    binding.tvSection1Value.setText((int) calories + "");
                    int activityDuration = TimeUtils.getDifferenceInSeconds(joined.ringActivityEntity.endTime,
                            joined.ringActivityEntity.startTime);
                    // Both values at 0 on an activity of at least 60 seconds is treated as not yet
                    // calculated. Shorter activities are never recalculated here.
                    if (calories == 0 && strain == 0 && activityDuration >= 60) {
                        // recalculate strain and calories burned
                        executor.execute(() -> {
                            CardioVascularFitnessScore.calculateStrain(
                                    context.getApplicationContext(), joined.ringActivityEntity.id
                            );
                        });
                    }
                    if (workoutType == RingWorkoutType.Walking) {
                        if (joined.ringActivityMetricsEntities != null) {
                            int steps = 0;
                            double distance = 0d;
                            for (RingActivityMetricsEntity entity : joined.ringActivityMetricsEntities) {
                                // Each metrics row stores its walking totals as JSON, which Gson
                                // parses into the Walking shape before summing.
                                ActivitySpecificData.Walking walking = gson.fromJson(
                                        entity.activitySpecificData, ActivitySpecificData.Walking.class
                                );
                                steps += walking.totalSteps;
                                // Distances are summed after dividing by 1000. For example, 1234
                                // and 2500 add up to 3.734, shown as 3.73 after the rounding
                                // below.
                                distance += (double) walking.totalDistance / 1000D;
                            }
                            // Walking statistics use the activity's start-to-end seconds, and
                            // nothing is shown for a zero or negative duration.
                            if (activityDuration > 0) {

                                distance = (double) Math.round(distance * 100D) / 100D;
                                binding.tvWalkSection3Value.setText(distance + "");
                                binding.tvWalkSection4Value.setText(steps + "");
                                double pace = RingUtils.calculatePace(distance, activityDuration);
                                binding.tvWalkSection5Value.setText(pace + "");
                                binding.tvWalkSection6.setText("Duration");
                                List<String> formatted = RingUtils.formatDurationsWithNames(
                                        activityDuration
                                );
                                binding.tvWalkSection6.setCompoundDrawables(null, null, null, null);
                                binding.tvWalkSection6Unit2.setVisibility(View.GONE);
                                binding.tvWalkSection6Value2.setVisibility(View.GONE);
                                // Index 1 is read whenever the list is not empty, so
                                // formatDurationsWithNames must return at least a value and a
                                // unit. A third element is an extra value whose views stay hidden
                                // unless it exists.
                                if (!formatted.isEmpty()) {
                                    binding.tvWalkSection6Value.setText(formatted.get(0));
                                    binding.tvWalkSection6Unit.setText(formatted.get(1));
                                }

                                if (formatted.size() > 2) {
                                    binding.tvWalkSection6Unit2.setVisibility(View.VISIBLE);
                                    binding.tvWalkSection6Value2.setVisibility(View.VISIBLE);
                                    binding.tvWalkSection6Value2.setText(formatted.get(2));
                                }
                            }
                        }
                    }
                    if (workoutType == RingWorkoutType.Running) {
                        if (joined.ringActivityMetricsEntities != null) {
                            int totalSeconds = 0;
                            double distance = 0d;

                            for (RingActivityMetricsEntity entity : joined.ringActivityMetricsEntities) {
                                ActivitySpecificData.Running running = gson.fromJson(
                                        entity.activitySpecificData, ActivitySpecificData.Running.class
                                );
                                distance += (double) running.totalDistance / 1000D;
                                // Running uses the summed durations of the metrics rows, not the
                                // activity's start and end times.
                                totalSeconds += entity.duration;
                            }
                            if (totalSeconds > 0) {

                                distance = (double) Math.round(distance * 100D) / 100D;
                                binding.tvWalkSection3Value.setText(distance + "");

                                // Speed is distance per hour. For example, 5 units in 1800 seconds
                                // is 5 / 0.5 = 10.0.
                                double speed = distance / ((double) totalSeconds / (60D * 60D));
                                speed = (double) Math.round(speed * 10D) / 10D;
                                binding.tvWalkSection4Value.setText(speed + "");
                                double pace;
                                // Pace is minutes per distance unit, so 1800 seconds over 5 units
                                // gives 30 / 5 = 6.0. A zero distance gives a pace of 0 instead of
                                // dividing by zero.
                                pace = distance > 0 ? ((double) totalSeconds / 60D) / distance : 0d;
                                pace = (double) Math.round(pace * 10D) / 10D;
                                binding.tvWalkSection5Value.setText(pace + "");

                                binding.tvWalkSection6.setText("Duration");
                                List<String> formatted = RingUtils.formatDurationsWithNames(
                                        totalSeconds
                                );
                                binding.tvWalkSection6.setCompoundDrawables(null, null, null, null);
                                binding.tvWalkSection6Unit2.setVisibility(View.GONE);
                                binding.tvWalkSection6Value2.setVisibility(View.GONE);
                                if (!formatted.isEmpty()) {
                                    binding.tvWalkSection6Value.setText(formatted.get(0));
                                    binding.tvWalkSection6Unit.setText(formatted.get(1));
                                }

                                if (formatted.size() > 2) {
                                    binding.tvWalkSection6Unit2.setVisibility(View.VISIBLE);
                                    binding.tvWalkSection6Value2.setVisibility(View.VISIBLE);
                                    binding.tvWalkSection6Value2.setText(formatted.get(2));
                                }
                            }
                        }
                    }

                    List<Entry> heartRateData = new ArrayList<>();
                    List<Entry> hrRecoveryData = new ArrayList<>();
                    int hrZones[] = new int[5];
                    Date hrStartDate = joined.ringActivityEntity.startTime;
                    Date recoveryStartDate = null;
                    // Workout heart rate x values are counted from the first heart rate entity,
                    // not from the activity start, unless there are no entities.
                    hrStartDate = joined.heartRateEntities.isEmpty() ? hrStartDate : joined.heartRateEntities.get(0).loggedAt;
                    int interval = 1;
                    for (ExerciseHeartRateEntity entity : joined.heartRateEntities) {
                        // The first entity logged after the activity end, as judged by
                        // TimeUtils.getDifferenceInSeconds against endTime, starts the recovery
                        // phase. From then on x is measured from that entity, so the recovery
                        // series starts near 0.
                        if (recoveryStartDate == null && TimeUtils.getDifferenceInSeconds(
                                entity.loggedAt, joined.ringActivityEntity.endTime
                        ) > 0) {
                            recoveryStartDate = entity.loggedAt;
                        }
                        int itemPos = TimeUtils.getDifferenceInSeconds(entity.loggedAt,
                                recoveryStartDate == null ? hrStartDate : recoveryStartDate);
                        // Only the last entity's interval survives the loop. It sets the seconds
                        // each point adds to a zone below and decides whether downsampling runs.
                        interval = entity.dataInterval;
                        for (int i = 0; i < entity.heartRateArray.length; i++) {
                            // Each array element sits interval seconds after the entity's own
                            // offset. An entity at offset 0 with interval 5 and three values gives
                            // x = 0, 5 and 10.
                            int selectedIndex = itemPos + (i * interval);
                            int selectedBpm = entity.heartRateArray[i];
                            if (recoveryStartDate != null) {
                                hrRecoveryData.add(new Entry(selectedIndex, selectedBpm));
                            } else {
                                heartRateData.add(new Entry(selectedIndex, selectedBpm));
                            }
                        }
                    }
                    // Five or fewer recovery points are dropped. The recovery chart then takes its
                    // empty branch, which may show the message that the calculation will take a
                    // minute.
                    if (hrRecoveryData.size() <= 5) {
                        hrRecoveryData.clear();
                    }
                    // Each heart rate point adds interval seconds to one of five bands: below 120,
                    // 120–149, 150–159, 160–179, and 180 or more. A reading of 155 bpm counts
                    // toward index 2.
                    for (Entry e : heartRateData) {
                        float bpm = e.getY();
                        if (bpm < 120)
                            hrZones[0] += interval;
                        else if (bpm < 150)
                            hrZones[1] += interval;
                        else if (bpm < 160)
                            hrZones[2] += interval;
                        else if (bpm < 180)
                            hrZones[3] += interval;
                        else
                            hrZones[4] += interval;
                    }

                    heartRateData.sort((o1, o2) -> Float.compare(o1.getX(), o2.getX()));
                    hrRecoveryData.sort((o1, o2) -> Float.compare(o1.getX(), o2.getX()));
                    // Per-second data is thinned to every fourth point before charting. The zones
                    // above were already counted from the full series.
                    if (interval <= 1) {
                        heartRateData = downSample(heartRateData, 4);
                        hrRecoveryData = downSample(hrRecoveryData, 4);
                    }
                    binding.llHrv.llHrvSection.setVisibility(View.VISIBLE);
                    setHeartRateInsightWorkout(heartRateData, binding.llHeartRateLine.tvDescription);
                    // The recovery insight compares the first and last recovery points and must
                    // run on the same series the chart shows.
                    setHeartRateRecoveryInsightWorkout(heartRateData, hrRecoveryData, binding.llHrv.tvDescription);
                    loadHeartRateChart(
                            binding.llHeartRateLine.lineChart,
                            binding.llHeartRateLine.tvDescription,
                            heartRateData,
                            joined.ringActivityEntity.startTime,
                            GraphDataType.HEART_RATE, binding.llHeartRateLine.tvGraphUnit);
                    loadHeartRateChart(
                            binding.llHrv.lineChart,
                            binding.llHrv.tvDescription,
                            hrRecoveryData, joined.ringActivityEntity.endTime,
                            GraphDataType.HEART_RATE_RECOVERY, binding.llHrv.tvGraphUnit);
                    loadHeartRateZones(hrZones, joined);

                });
    }

    /**
     * Keeps the elements at indices 0, interval, 2*interval and so on. Ten entries with interval 4
     * keep indices 0, 4 and 8. An empty list returns an empty list, and the input list is not
     * changed.
     */
    public static List<Entry> downSample(List<Entry> data, int interval) {
        List<Entry> downSampled = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (i % interval == 0) {
                downSampled.add(data.get(i));
            }
        }
        return downSampled;
    }


    /**
     * Observes one sleep event with its stages and their vitals. It fills the header, pre-sleep
     * journal, disturbed and restorative totals, the stage graph and insight, a 15-minute bucket
     * candle chart of heart rate and an HRV line chart. Records with a non-positive start or end
     * time count as no data.
     */
    void loadSleepData() {
        SleepRoomRepository.getInstance(requireActivity().getApplicationContext())
                .fetchRingSleepEventVitalJoined(eventID).observe(
                        getViewLifecycleOwner(), eventJoined -> {
                            if (eventJoined == null || eventJoined.ringSleepEvent == null || eventJoined.ringSleepEvent.startTime.getTime() <= 0 ||
                                    eventJoined.ringSleepEvent.endTime.getTime() <= 0) {
                                noData();
                                return;
                            }
                            sleepEventEntity = eventJoined.ringSleepEvent;
                            // Edit rights are checked from the stored event before
                            // postProcessSleep. That method currently returns its input unchanged.
                            isSleepEditable(eventJoined.ringSleepEvent);
                            eventJoined = postProcessSleep(eventJoined);
                            String duration = TimeUtils.getDateIn12HrTimeFormat(
                                    eventJoined.ringSleepEvent.startTime
                            ) + "-" + TimeUtils.getDateIn12HrTimeFormat(
                                    eventJoined.ringSleepEvent.endTime
                            );
                            // Sleep minutes are turned into seconds for the duration text in
                            // brackets after the time range.
                            String sleepHours = RingUtils.formatDurationsWithLetter(
                                    TimeUtils.getSleepDurationMinutes(
                                            eventJoined.ringSleepEvent.startTime, eventJoined.ringSleepEvent.endTime
                                    ) * 60
                            );
                            viewModel.dateTime.setValue(duration + " ( " + sleepHours + " )");
                            List<CandleEntry> candleDataList = new ArrayList<>();
                            Map<Integer, Float> mapHeartReadingsAvg = new HashMap<>();
                            List<Entry> hrvData = new ArrayList<>();
                            Date startDate = eventJoined.ringSleepEvent.startTime;
                            Date endDate = eventJoined.ringSleepEvent.endTime;

                            binding.llStagesSleep.ivSleepStageInfo.setOnClickListener(
                                    v -> showSleepStageInfoDialog()
                            );

                            binding.tvEventEdit.setOnClickListener(v -> {
                                // The edit screen gets the sleep start and, as its end, a limit 30
                                // minutes after the current time, which is 1,800,000 ms from now.
                                Date endLimit = new Date(new Date().getTime() + (30 * 60 * 1000));
                                Intent intent = new Intent(
                                        context, RingSleepEventTimingsEditActivity.class
                                );
                                intent.putExtra("startTime", startDate.getTime());
                                intent.putExtra("endTime", endLimit.getTime());
                                startActivity(intent);
                                requireActivity().overridePendingTransition(
                                        R.anim.slide_in_right, R.anim.slide_out_left
                                );
                            });

                            int diffMins = TimeUtils.getDifferenceInMinutes(endDate, startDate);
                            // One bucket per started 15-minute span, plus one. An 8-hour sleep of
                            // 480 minutes gives 33 buckets, indices 0 to 32. Buckets are
                            // pre-filled with null so that readings can be stored by index.
                            int itemSize = (diffMins / 15) + 1;
                            for (int i = 0; i < itemSize; i++) {
                                mapHeartReadingsAvg.put(i, null);
                                candleDataList.add(null);
                            }
                            // The horizontal pre-sleep activity row and its heading show only when
                            // the event has a non-empty journal.
                            if (eventJoined.ringSleepEvent.journal != null && !eventJoined.ringSleepEvent.journal.isEmpty()) {
                                RingEventSleepActivityAdapter adapter =
                                        new RingEventSleepActivityAdapter(eventJoined.ringSleepEvent.journal);
                                binding.llStagesSleep.recyPreSleepActivity.setAdapter(adapter);
                                binding.llStagesSleep.recyPreSleepActivity.setLayoutManager(
                                        new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL,
                                                false)
                                );
                                binding.llStagesSleep.linePreSleep.setVisibility(View.VISIBLE);
                                binding.llStagesSleep.tvPreSleep.setVisibility(View.VISIBLE);
                                binding.llStagesSleep.recyPreSleepActivity.setVisibility(View.VISIBLE);
                            } else {
                                binding.llStagesSleep.linePreSleep.setVisibility(View.GONE);
                                binding.llStagesSleep.tvPreSleep.setVisibility(View.GONE);
                                binding.llStagesSleep.recyPreSleepActivity.setVisibility(View.GONE);
                            }
                            float avgValue = 0f;
                            int disturbedSleepSeconds = 0, restorativeSleepSeconds = 0;
                            int readingCount = 0;
                            float min = 1000f, max = -1000f;
                            int tempBucketCount = 0;
                            float tempBucketSum = 0f;
                            if (eventJoined.vitalSleepJoined != null) {
                                // Deep and REM stages add to restorative time, awake stages to
                                // disturbed time, and light sleep to neither. HRV and heart rate
                                // readings are gathered from every stage.
                                for (VitalSleepJoined joined : eventJoined.vitalSleepJoined) {
                                    if (joined.ringSleepStageEntity.sleepStage == SleepStage.DEEP_SLEEP ||
                                            joined.ringSleepStageEntity.sleepStage == SleepStage.REM_SLEEP) {
                                        restorativeSleepSeconds += TimeUtils.getDifferenceInSeconds(
                                                joined.ringSleepStageEntity.endTime,
                                                joined.ringSleepStageEntity.startTime
                                        );
                                    } else if (joined.ringSleepStageEntity.sleepStage == SleepStage.AWAKE) {
                                        disturbedSleepSeconds += TimeUtils.getDifferenceInSeconds(
                                                joined.ringSleepStageEntity.endTime,
                                                joined.ringSleepStageEntity.startTime
                                        );
                                    }
                                    if (joined.shortHRVEntities != null && !joined.shortHRVEntities.isEmpty()) {
                                        for (ShortHRVEntity entity : joined.shortHRVEntities) {
                                            int itemPos = TimeUtils.getDifferenceInSeconds(entity.loggedAt,
                                                    startDate);
                                            hrvData.add(new Entry(itemPos, (float) entity.sdnn));
                                        }
                                    }
                                    if (joined.heartRateEntities != null && !joined.heartRateEntities.isEmpty()) {
                                        List<FloatBucketContainer> readings = new ArrayList<>();
                                        for (HeartRateEntity entity : joined.heartRateEntities) {
                                            int diff = TimeUtils.getDifferenceInMinutes(
                                                    entity.loggedAt, startDate
                                            );
                                            // The bucket is the whole number of 15-minute spans
                                            // since sleep start, so a reading 47 minutes in falls
                                            // into bucket 3.
                                            FloatBucketContainer container = new FloatBucketContainer(entity.heartRate, diff / 15);
                                            readings.add(container);
                                        }
                                        // Sorting by bucket keeps readings of one bucket together
                                        // within this stage's list. The running min, max, sum and
                                        // count reset when a bucket's candle is first created.
                                        readings.sort(Comparator.comparing(o -> o.bucket));
                                        for (FloatBucketContainer reading : readings) {

                                            CandleEntry currentEntry = candleDataList.get(reading.bucket);
                                            if (currentEntry == null) {
                                                tempBucketCount = 0;
                                                tempBucketSum = 0f;
                                                min = reading.metric;
                                                max = reading.metric;
                                                // A new candle starts with open and low at the
                                                // minimum and close and high at the maximum. The
                                                // same mapping is kept when it grows, so every
                                                // candle has close ≥ open.
                                                currentEntry = new CandleEntry(reading.bucket, min, max, min, max);
                                                candleDataList.set(reading.bucket, currentEntry);
                                                mapHeartReadingsAvg.put(reading.bucket, reading.metric);
                                            } else {
                                                min = Math.min(reading.metric, min);
                                                max = Math.max(reading.metric, max);
                                                currentEntry.setClose(max);
                                                currentEntry.setOpen(min);
                                                currentEntry.setLow(min);
                                                currentEntry.setHigh(max);
                                            }
                                            tempBucketSum += reading.metric;
                                            tempBucketCount++;
                                            avgValue += reading.metric;
                                            readingCount++;
                                            // The map holds the running average of the bucket,
                                            // which the candle marker later shows. Readings 60, 64
                                            // and 68 store 60, then 62, then 64.
                                            mapHeartReadingsAvg.replace(reading.bucket, tempBucketSum / tempBucketCount);
                                        }
                                    }
                                }
                            }

                            if (disturbedSleepSeconds >= 0) {
                                int hrs = TimeUtils.getHoursFromTotalSeconds(disturbedSleepSeconds);
                                int mins = TimeUtils.getRemainingMinutesFromTotalSeconds(disturbedSleepSeconds);
                                // The hours label and its unit are hidden when there is less than
                                // a full hour, leaving only the minutes.
                                if (hrs <= 0) {
                                    binding.tvDisturbedSleepHr.setVisibility(View.GONE);
                                    binding.tvDisturbedSleepHrUnit.setVisibility(View.GONE);
                                } else {
                                    binding.tvDisturbedSleepHr.setText(hrs + "");
                                    binding.tvDisturbedSleepHr.setVisibility(View.VISIBLE);
                                    binding.tvDisturbedSleepHrUnit.setVisibility(View.VISIBLE);
                                }
                                binding.tvDisturbedSleepMin.setText(mins + "");
                            }
                            if (restorativeSleepSeconds >= 0) {
                                int hrs = TimeUtils.getHoursFromTotalSeconds(restorativeSleepSeconds);
                                int mins = TimeUtils.getRemainingMinutesFromTotalSeconds(restorativeSleepSeconds);
                                if (hrs <= 0) {
                                    binding.tvRestorativeSleepHr.setVisibility(View.GONE);
                                    binding.tvRestorativeSleepHrUnit.setVisibility(View.GONE);
                                } else {
                                    binding.tvRestorativeSleepHr.setText(hrs + "");
                                    binding.tvRestorativeSleepHr.setVisibility(View.VISIBLE);
                                    binding.tvRestorativeSleepHrUnit.setVisibility(View.VISIBLE);
                                }
                                binding.tvRestorativeSleepMin.setText(mins + "");
                            }
                            loadSleepZones(startDate, eventJoined.vitalSleepJoined);
                            // Buckets that got no reading are removed, so the candle list and the
                            // average map hold only filled buckets, keyed by bucket index.
                            candleDataList.removeAll(Collections.singleton(null));
                            mapHeartReadingsAvg.values().removeAll(Collections.singleton(null));
                            candleDataList.sort((o1, o2) -> (int) (o1.getX() - o2.getX()));
                            hrvData.sort((o1, o2) -> Float.compare(o1.getX(), o2.getX()));

                            // Shows a plain average until setHeartRateInsight gets its baseline
                            // and overwrites the same text view with the comparison text.
                            if (readingCount > 0) {
                                CharSequence text = getHistoricalLineDataText(avgValue / readingCount, GraphDataType.HEART_RATE);
                                binding.llHeartRateCandle.tvDescription.setText(text);
                            }
                            // separate entries and candle data
                            List<CandleEntry> candleEntries = new ArrayList<>();
                            List<Entry> entries = new ArrayList<>();
                            for (CandleEntry sample : candleDataList) {
                                // A bucket whose high equals its low has one reading, or only
                                // equal readings. It is drawn as a scatter point, because a
                                // zero-height candle would not be visible.
                                if (sample.getHigh() == sample.getLow())
                                    entries.add(new Entry(sample.getX(), sample.getHigh()));
                                else {
                                    candleEntries.add(sample);
                                }
                            }
                            setHeartRateInsight(candleEntries, entries, binding.llHeartRateCandle.tvDescription);
                            loadHeartRateCandleChart(binding.llHeartRateCandle.candleChart,
                                    binding.llHeartRateCandle.tvDescription,
                                    candleEntries, entries,
                                    eventJoined.ringSleepEvent.startTime,
                                    eventJoined.ringSleepEvent.endTime,
                                    GraphDataType.HEART_RATE,
                                    binding.llHeartRateCandle.tvGraphUnit,
                                    mapHeartReadingsAvg);

                            setHRVInsight(hrvData, binding.llHrv.tvDescription);
                            loadHeartRateChart(
                                    binding.llHrv.lineChart,
                                    binding.llHrv.tvDescription,
                                    hrvData, startDate,
                                    GraphDataType.HRV,
                                    binding.llHrv.tvGraphUnit);
                        });

    }

    /**
     * Sums the seconds of each sleep stage for the view model, then builds the stage graph entries
     * with x in seconds from the sleep start. Stages marked DATA_NOT_AVAILABLE are skipped, and an
     * empty or null list leaves graph and insight untouched.
     */
    void loadSleepZones(Date startDate, List<VitalSleepJoined> joinedList) {
        if (joinedList == null || joinedList.isEmpty())
            return;

        int deepSleepSec = 0, remSleepSec = 0, lightSleepSec = 0, awakeSec = 0;
        for (VitalSleepJoined joined : joinedList) {
            if (joined.ringSleepStageEntity == null ||
                    joined.ringSleepStageEntity.sleepStage == SleepStage.DATA_NOT_AVAILABLE)
                continue;
            if (joined.ringSleepStageEntity.sleepStage == SleepStage.DEEP_SLEEP) {
                deepSleepSec += TimeUtils.getDifferenceInSeconds(
                        joined.ringSleepStageEntity.endTime,
                        joined.ringSleepStageEntity.startTime
                );
            } else if (joined.ringSleepStageEntity.sleepStage == SleepStage.LIGHT_SLEEP) {
                lightSleepSec += TimeUtils.getDifferenceInSeconds(
                        joined.ringSleepStageEntity.endTime,
                        joined.ringSleepStageEntity.startTime
                );
            } else if (joined.ringSleepStageEntity.sleepStage == SleepStage.REM_SLEEP) {
                remSleepSec += TimeUtils.getDifferenceInSeconds(
                        joined.ringSleepStageEntity.endTime,
                        joined.ringSleepStageEntity.startTime
                );
            } else if (joined.ringSleepStageEntity.sleepStage == SleepStage.AWAKE) {
                awakeSec += TimeUtils.getDifferenceInSeconds(
                        joined.ringSleepStageEntity.endTime,
                        joined.ringSleepStageEntity.startTime
                );
            }
        }
        viewModel.setSleepStages(awakeSec, remSleepSec, lightSleepSec, deepSleepSec);

        List<SleepEntry> sleepEntries = new ArrayList<>();
        // Holds the seconds from sleep start to the first REM stage, or stays -1 when there is no
        // REM stage.
        int firstRemSleepAt = -1;
        for (int i = 0; i < joinedList.size(); i++) {
            RingSleepStageEntity entity = joinedList.get(i).ringSleepStageEntity;
            if (entity.sleepStage == SleepStage.DATA_NOT_AVAILABLE)
                continue;
            if (entity.sleepStage == SleepStage.REM_SLEEP && firstRemSleepAt == -1) {
                firstRemSleepAt = TimeUtils.getDifferenceInSeconds(entity.startTime, startDate);
            }
            // An entry gets an explicit end only when the next stage has no data or when it is the
            // last one. Otherwise it is built without an end, and the marker takes the end from
            // the next entry's start.
            if (i < joinedList.size() - 1) {
                if (joinedList.get(i + 1).ringSleepStageEntity.sleepStage
                        == SleepStage.DATA_NOT_AVAILABLE) {
                    sleepEntries.add(new SleepEntry(
                            TimeUtils.getDifferenceInSeconds(
                                    entity.startTime, startDate
                            ), RingUtils.getSleepStageLevel(entity.sleepStage),
                            TimeUtils.getDifferenceInSeconds(
                                    entity.endTime, startDate
                            )
                    ));
                } else {
                    sleepEntries.add(new SleepEntry(
                            TimeUtils.getDifferenceInSeconds(
                                    entity.startTime, startDate
                            ), RingUtils.getSleepStageLevel(entity.sleepStage)
                    ));
                }
            } else {
                sleepEntries.add(new SleepEntry(
                        TimeUtils.getDifferenceInSeconds(
                                entity.startTime, startDate
                        ), RingUtils.getSleepStageLevel(entity.sleepStage),
                        TimeUtils.getDifferenceInSeconds(
                                entity.endTime, startDate
                        )
                ));
            }
        }
        // A firstRemSleepAt of -1 gives 0 whole minutes in setSleepInsight, which hides the
        // insight.
        setSleepInsight(firstRemSleepAt);
        loadSleepStageGraph(
                startDate,
                sleepEntries
        );
    }

    /**
     * Configures the custom sleep-stage graph. The x axis runs in seconds from startDate up to the
     * last entry's end. The y values are stage levels that index the parallel colour and name
     * arrays below.
     */
    void loadSleepStageGraph(Date startDate, List<SleepEntry> sleepEntries) {

        // The axis maximum comes from the last entry, which always carries an explicit end when
        // built by loadSleepZones. An empty list gives 0.
        float maxXvalue = sleepEntries.isEmpty() ? 0f : sleepEntries.get(sleepEntries.size() - 1).xValueClose;
        binding.llStagesSleep.sleepGraph.loadData(sleepEntries);
        binding.llStagesSleep.sleepGraph.setMinXvalue(-100f);
        binding.llStagesSleep.sleepGraph.setMarkerOnTop(true);
        binding.llStagesSleep.sleepGraph.setFontFace(
                ResourcesCompat.getFont(context, R.font.helvetica_neue_regular)
        );
        binding.llStagesSleep.sleepGraph.setEmptyTextColor(
                context.getColor(R.color.ring_action_color)
        );
        binding.llStagesSleep.sleepGraph.setTextSize(sleepGraphTextSize);
        CustomRingSleepStageMarkerView sleepStageMarkerView = new CustomRingSleepStageMarkerView(
                context,
                R.layout.custom_graph_marker_ring
        );
        sleepStageMarkerView.setMarkerBg(requireContext().getColor(R.color.ring_details_window_bg));
        binding.llStagesSleep.sleepGraph.setMarkerView(sleepStageMarkerView);
        binding.llStagesSleep.sleepGraph.setOffsetTop(100);
        binding.llStagesSleep.sleepGraph.setLabelCount(3);
        binding.llStagesSleep.sleepGraph.setShowMarkerAlways(false);
        binding.llStagesSleep.sleepGraph.setMarkerTopPadding(0);
        binding.llStagesSleep.sleepGraph.setAxisSpace(120);
        int[] colors = new int[]{
                context.getColor(R.color.ring_sleep_stage_4),
                context.getColor(R.color.ring_sleep_stage_3),
                context.getColor(R.color.ring_sleep_stage_2),
                context.getColor(R.color.ring_sleep_stage_1)
        };
        // Parallel to sleepStageNames and indexed by the same stage level, so both arrays must
        // keep the same order.
        String[] hexStr = new String[]{
                "#144DA7",
                "#8980F5",
                "#B13CCD",
                "#00CECB"
        };

        String[] sleepStageNames = new String[]{
                "Deep",
                "Light",
                "Rem",
                "Awake"
        };
        binding.llStagesSleep.sleepGraph.setColorRanges(colors);
        binding.llStagesSleep.sleepGraph.setDrawViewTopBorder(false);
        // The lambda parameter shadows the field of the same name, and this.tempSleepPrevEntry is
        // the field. The field remembers the last marked entry so that vibration fires only when
        // the highlighted stage changes.
        sleepStageMarkerView.setSupplier(((tempSleepPrevEntry, highlight) -> {
            int startX = (int) tempSleepPrevEntry.xValue;
            Log.d(TAG, "loadSleepStageGraph: itemPos " + startX + " e " + tempSleepPrevEntry);
            int currentIndex = sleepEntries.indexOf(tempSleepPrevEntry);
            if (this.tempSleepPrevEntry == null
                    || this.tempSleepPrevEntry != tempSleepPrevEntry
            ) {
                mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                this.tempSleepPrevEntry = tempSleepPrevEntry;
            }


            Log.d("marker", "hi " + startX);
            String text0, text1;
            // The end is the entry's own xValueClose when it is not -1. Otherwise it is the next
            // entry's start, and for the final entry it is the final entry's xValueClose.
            float endX = tempSleepPrevEntry.xValueClose != -1 ?
                    tempSleepPrevEntry.xValueClose :
                    currentIndex < sleepEntries.size() - 1 ? sleepEntries.get(currentIndex + 1).xValue
                            : sleepEntries.get(sleepEntries.size() - 1).xValueClose;
            Date startTime = TimeUtils.addFieldToDate(startDate, Calendar.SECOND, startX);
            Date endTime = TimeUtils.addFieldToDate(startDate, Calendar.SECOND, (int) endX);
            text0 = TimeUtils.getCustomTimeFormat(startTime, "hh:mma") + " - " +
                    TimeUtils.getCustomTimeFormat(endTime, "hh:mma");
            // The stage name is wrapped in an HTML font tag, so the marker is expected to render
            // the second string as HTML.
            text1 = "<font color='" + hexStr[(int) tempSleepPrevEntry.yValue] + "'>" + sleepStageNames[(int) tempSleepPrevEntry.yValue] + "</font>";
            return new String[]{text0, text1};
        }));
        binding.llStagesSleep.sleepGraph.setMaxXvalue(maxXvalue);
        binding.llStagesSleep.sleepGraph.setLabelXFormatter(value -> {
            int itemPos = (int) value;
            try {
                return TimeUtils.getCustomTimeFormat(
                        TimeUtils.addFieldToDate(startDate, Calendar.SECOND, itemPos), "hh:mm aa"
                );
            } catch (Exception e) {
                return "";
            }
        });
        // Levels outside the names array fall back to the label "Awake" instead of failing the
        // axis drawing.
        binding.llStagesSleep.sleepGraph.setLabelYFormatter(value -> {
            int itemPos = (int) value;
            try {
                return sleepStageNames[itemPos];
            } catch (Exception e) {
                Log.d("Marker", e + " :");
                return "Awake";
            }
        });
        binding.llStagesSleep.sleepGraph.invalidate();
    }

    /**
     * Shifts entries so the graph lines up with whole hours. For a start at 22:17, every x moves
     * by 17*60 = 1020 seconds. If the last end falls at minute 40, each explicit end moves by a
     * further 20*60 = 1200 seconds. A start on the hour leaves the entries unchanged, and the list
     * is changed in place and returned.
     */
    private List<SleepEntry> getSleepEntriesTimeRangeFixes(Date startDate, List<SleepEntry> entries) {
        if (entries.isEmpty())
            return entries;

        Date lastTimeRange = TimeUtils.addFieldToDate(
                startDate, Calendar.SECOND, (int) entries.get(entries.size() - 1).xValueClose);
        int firstTimeRange = TimeUtils.getMinuteFromDate(startDate);
        int lastTimeRangeMin = TimeUtils.getMinuteFromDate(lastTimeRange);
        if (firstTimeRange != 0) {
            int firstRangeDiff = firstTimeRange * 60;
            int lastRangeDiff = (60 - lastTimeRangeMin) * 60;
            for (SleepEntry sleepEntry : entries) {
                sleepEntry.xValue += firstRangeDiff;
                if (sleepEntry.xValueClose != -1) {
                    sleepEntry.xValueClose += firstRangeDiff + lastRangeDiff;
                }
            }
        }
        return entries;
    }

    /**
     * Seconds from the minute of the last entry's end to the next full hour. Minute 40 gives 1200
     * and minute 0 gives 3600. An empty list gives 0.
     */
    private int getSleepEntriesLastSeconds(Date startDate, List<SleepEntry> entries) {
        if (entries.isEmpty())
            return 0;

        Date lastTimeRange = TimeUtils.addFieldToDate(
                startDate, Calendar.SECOND, (int) entries.get(entries.size() - 1).xValueClose);
        int lastTimeRangeMin = TimeUtils.getMinuteFromDate(lastTimeRange);
        return (60 - lastTimeRangeMin) * 60;
    }

    /**
     * @param data  data which contains y values to be smoothed
     * @param alpha 0 to 1 value (higher alpha follows the raw values more closely)
     */
    public void exponentialMovingAverage(List<Entry> data, float alpha) {
        // Works in place from index 1, and each step uses the already smoothed previous value.
        // Values 60, 90, 90 with alpha 1/3 become 60, 70 and about 76.67. Lists of size 0 or 1
        // stay unchanged.
        for (int i = 1; i < data.size(); i++) {
            float smoothedY = alpha * data.get(i).getY() + (1 - alpha) * data.get(i - 1).getY();
            data.get(i).setY(smoothedY);
        }
    }

    /**
     * @param data      data whose invalid or jumping y values are replaced
     * @param prevValue value used in place of an outlier until a valid value is found
     */
    public void removeOutlier(List<Entry> data, float prevValue) {
        // Replaces any reading that fails RingUtils.isValidExerciseHeartRate, or that differs by
        // more than 28 from the last accepted value, with that last accepted value. With a
        // previous value of 100, the readings 105, 140, 110 become 105, 105, 110. prevValue moves
        // only when a reading is accepted.
        for (int i = 0; i < data.size(); i++) {
            float y = data.get(i).getY();
            if (!RingUtils.isValidExerciseHeartRate(y) ||
                    Math.abs(prevValue - y) > 28) {
                data.get(i).setY(prevValue);
            } else {
                prevValue = y;
            }
        }
    }

    /**
     * Runs outlier replacement on data in place, then the median filter, then exponential
     * smoothing on the result. Entries the median filter keeps are the same objects as in data, so
     * the smoothing pass also changes them there.
     */
    public List<Entry> smoothDataWithMedianFilter(List<Entry> data, float alpha, int windowSize, float prevValue) {
        removeOutlier(data, prevValue);
        List<Entry> entries = applyMedianFilter(data, windowSize);
        for (int i = 1; i < entries.size(); i++) {
            float smoothedY = alpha * entries.get(i).getY() + (1 - alpha) * entries.get(i - 1).getY();
            entries.get(i).setY(smoothedY);
        }
        return entries;
    }

    /**
     * Builds a new list of the same length. Each point is compared with the median of a window
     * centred on it and clipped at the list ends; entries within the tolerance are kept as the
     * same objects.
     */
    private List<Entry> applyMedianFilter(List<Entry> data, int windowSize) {
        List<Entry> entriesAfterMedianFilter = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // With windowSize 5, index 2 uses indices 0 to 4, while index 1 is clipped to indices
            // 0 to 3. That even-sized window takes the mean of its two middle values.
            int start = Math.max(0, i - windowSize / 2);
            int end = Math.min(data.size(), i + windowSize / 2 + 1);

            List<Float> windowValues = new ArrayList<>();
            for (int j = start; j < end; j++) {
                windowValues.add(data.get(j).getY());
            }

            Collections.sort(windowValues);
            float medianValue;
            int middle = windowValues.size() / 2;
            if (windowValues.size() % 2 == 0) {
                medianValue = (windowValues.get(middle - 1) + windowValues.get(middle)) / 2;
            } else {
                medianValue = windowValues.get(middle);
            }


            // Only points 23 or more away from their window median are replaced, by a new Entry at
            // the same x. In the window 70, 72, 120, 71, 73 the median is 72, so 120 is replaced
            // while the others stay.
            if (Math.abs(medianValue - data.get(i).getY()) >= 23) {
                entriesAfterMedianFilter.add(new Entry(data.get(i).getX(), medianValue));
            } else {
                entriesAfterMedianFilter.add(data.get(i));
            }
        }

        return entriesAfterMedianFilter;
    }


    /**
     * Draws one series as a filled line chart with x in seconds after startDate and time labels.
     * It expects entities sorted by x, because the last entity's x is the axis maximum. An empty
     * list clears the chart into its no-data state.
     */
    void loadHeartRateChart(LineChart lineChart, TextView tvDescription,
                            List<Entry> entities,
                            Date startDate,
                            GraphDataType graphDataType, TextView tvGraphUnit) {
        float max = -Float.MAX_VALUE;
        float min = Float.MAX_VALUE;
        if (entities.isEmpty()) {
            tvDescription.setVisibility(View.GONE);
            // For a workout recovery chart less than 100 seconds after startDate, which is the
            // activity end here, a message says recovery will be calculated within a minute
            // instead of hiding the description.
            if (type == EventType.ACTIVITY && graphDataType == GraphDataType.HEART_RATE_RECOVERY &&
                    TimeUtils.getDifferenceInSeconds(new Date(), startDate) <= 100) {
                tvDescription.setVisibility(View.VISIBLE);
                tvDescription.setText("Your Heart rate recovery calculation for this activity will take 1 minute");
            } else {
                tvDescription.setVisibility(View.GONE);
            }
            tvGraphUnit.setVisibility(View.INVISIBLE);
            // Setting null data clears any earlier series, so the chart draws its no-data text
            // instead of stale lines.
            lineChart.setData(null);
            lineChart.setNoDataText("No Data Available");
            lineChart.setNoDataTextColor(context.getColor(R.color.ring_action_color));
            lineChart.setNoDataTextTypeface(
                    ResourcesCompat.getFont(context, R.font.helvetica_neue_regular)
            );
            lineChart.invalidate();
            return;
        } else {
            tvGraphUnit.setVisibility(View.VISIBLE);
            tvGraphUnit.setText(graphDataType != GraphDataType.HRV ? "bpm" : "ms");
        }


        for (Entry e : entities) {
            max = Math.max(max, e.getY());
            min = Math.min(min, e.getY());
            if (e.getY() > 0) {
                e.getY();
            }
        }
        float maxXvalue = entities.get(entities.size() - 1).getX();


        tvDescription.setVisibility(View.VISIBLE);

        LineDataSet lineDataSet;
        lineDataSet = new LineDataSet(entities, "lineDataSet");
        lineDataSet.setValueTextColor(Color.WHITE);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setHighLightColor(context.getColor(R.color.white));

        lineDataSet.setColor(getGraphDataTypeColor(graphDataType));
        lineDataSet.setDrawIcons(true);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(false);

        // gradient fill below the line
        lineDataSet.setFillDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, getGraphFillGradientColor(graphDataType)));
        lineDataSet.setDrawFilled(true);
        // Workout recovery uses cubic Bézier smoothing at intensity 0.25, and every other series
        // uses horizontal Bézier.
        if (type == EventType.ACTIVITY && graphDataType == GraphDataType.HEART_RATE_RECOVERY) {
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setCubicIntensity(0.250f);
        } else {
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        }

        lineDataSet.setLineWidth(2f);

        // These locals shadow the fields of the same names, so the fields are not changed by this
        // method. The top is padded by 20% of the range and the bottom by 10%. For min 50 and max
        // 90, the range 40 gives 98 and 46, and the axis then spans 36 to 108.
        float lineMaxY = max;
        float lineMinY = min;
        {
            float diff = max - min;
            float offset1 = diff * 20f / 100f;
            float offset2 = diff * 10f / 100;
            lineMaxY += offset1;
            lineMinY -= offset2;
        }

        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);
        lineChart.getLegend().setEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setExtraOffsets(10f, 0f, 25f, 0f);
        YAxis yl = lineChart.getAxisLeft();
        yl.setDrawLabels(true);
        yl.setDrawGridLines(true);
        yl.setGridLineWidth(0.5f);
        yl.setLabelCount(4);
        yl.setDrawAxisLine(false);
        lineChart.getAxisRight().setAxisMinimum(lineMinY - 10f);
        lineChart.getAxisRight().setAxisMaximum(lineMaxY + 10f);
        yl.setAxisMinimum(lineMinY - 10f);
        yl.setAxisMaximum(lineMaxY + 10f);
        yl.setGranularity(10f);
        yl.setTextSize(graphTextSize);
        yl.setGridColor(context.getColor(R.color.ring_graph_line_grey));
        yl.setTextColor(context.getColor(R.color.white));
        yl.setTypeface(
                ResourcesCompat.getFont(context, R.font.helvetica_neue_regular)
        );

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        // The x axis spans exactly 0 to the last x, and dashed vertical lines at both ends mark
        // the first and last readings.
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(maxXvalue);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(10f);
        xAxis.setLabelCount(2, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(graphTextSize);
        xAxis.setTextColor(context.getColor(R.color.white));
        xAxis.setTypeface(
                ResourcesCompat.getFont(context, R.font.helvetica_neue_regular)
        );

        LimitLine ll1 = new LimitLine(0);
        LimitLine ll2 = new LimitLine(maxXvalue);
        ll1.enableDashedLine(20f, 20f, 0f);
        ll1.setLineColor(
                context.getColor(R.color.white)
        );
        ll1.setLineWidth(1f);
        ll2.enableDashedLine(20f, 20f, 0f);
        ll2.setLineColor(
                context.getColor(R.color.white)
        );
        ll2.setLineWidth(1f);
        xAxis.removeAllLimitLines();
        xAxis.addLimitLine(ll1);
        xAxis.addLimitLine(ll2);

        // Grey horizontal lines sit at the exact y axis bounds and frame the plot top and bottom.
        LimitLine limitLine1 = new LimitLine(lineMaxY + 10f);
        limitLine1.setLineColor(
                context.getColor(R.color.ring_graph_line_grey)
        );
        limitLine1.setLineWidth(0.5f);
        LimitLine limitLine2 = new LimitLine(lineMinY - 10f);
        limitLine2.setLineColor(
                context.getColor(R.color.ring_graph_line_grey)
        );
        limitLine2.setLineWidth(0.5f);
        yl.removeAllLimitLines();
        yl.addLimitLine(limitLine1);
        yl.addLimitLine(limitLine2);

        // Labels are the startDate plus x seconds in 12-hour format. An x of 5400 after 10:00PM
        // shows 11:30PM, and a formatting failure shows an empty label.
        xAxis.setValueFormatter((value, axis) -> {
            int itemPos = (int) value;
            try {
                return TimeUtils.getCustomTimeFormat(
                        TimeUtils.addFieldToDate(startDate, Calendar.SECOND, itemPos), "hh:mma"
                );
            } catch (Exception e) {
                return "";
            }
        });
        lineChart.invalidate();
        // The marker is built in a task posted to the chart's message queue, so it runs after the
        // current UI pass. It still needs an attached fragment for requireContext.
        lineChart.post(() -> {

            CustomRingMarkerView customMarkerView =
                    new CustomRingMarkerView(context, R.layout.custom_graph_marker_ring);
            customMarkerView.setChart(lineChart);

            customMarkerView.setMarkerBg(
                    requireContext().getColor(R.color.ring_details_window_bg)
            );
            lineChart.setMarkerView(customMarkerView);
            // The marker shows the reading's clock time and its whole-number value with the unit.
            // It vibrates once for each newly highlighted entry through the shared tempPrevEntry
            // field.
            customMarkerView.setSupplier((e, h) -> {
                        int itemPos = (int) e.getX();
                        if (e != tempPrevEntry
                                && tempPrevEntry != e
                        ) {
                            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                            tempPrevEntry = e;
                        }

                        return new String[]{
                                TimeUtils.getCustomTimeFormat(
                                        TimeUtils.addFieldToDate(startDate, Calendar.SECOND, itemPos), "hh:mma"
                                ),
                                ((int) e.getY()) + " " + getUnitType(graphDataType)
                        };
                    }
            );

        });

    }

    /**
     * Every candle is built with close ≥ open, so only the increasing colour and its fill style
     * appear on the chart.
     */
    void candleChartSettings(CandleDataSet dataSet) {
        dataSet.setValueTextColor(Color.WHITE);
        dataSet.setDrawValues(false);
        dataSet.setColors(new int[]{context.getColor(R.color.white_shadow)});
        dataSet.setDrawIcons(false);
        dataSet.setFormLineWidth(0f);
        dataSet.setHighlightEnabled(true);
        dataSet.setHighlightLineWidth(1);
        dataSet.setHighLightColor(context.getColor(R.color.white));
        dataSet.setDrawVerticalHighlightIndicator(true);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setBarSpace(0.35f);
        dataSet.setIncreasingColor(context.getColor(R.color.ring_event_heart_rate));
        dataSet.setIncreasingPaintStyle(Paint.Style.FILL);
    }

    void scatterChartSettings(ScatterDataSet dataSet) {
        dataSet.setValueTextColor(Color.WHITE);
        dataSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        dataSet.setScatterShapeSize(12f);
        dataSet.setDrawValues(false);
        dataSet.setColors(new int[]{context.getColor(R.color.white_shadow)});
        dataSet.setDrawIcons(false);
        dataSet.setFormLineWidth(5f);
        dataSet.setHighlightEnabled(true);
        dataSet.setHighlightLineWidth(1);
        dataSet.setHighLightColor(context.getColor(R.color.white));
        dataSet.setDrawVerticalHighlightIndicator(true);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setColor(context.getColor(R.color.ring_event_heart_rate));
    }

    /**
     * Draws sleep heart rate per 15-minute bucket. Buckets with spread are candles and
     * single-value buckets are scatter points on one combined chart. x is the bucket index, and
     * the marker shows the bucket's running average from the map.
     */
    void loadHeartRateCandleChart(RoundedCombinedChart combinedChart, TextView tvDescription,
                                  List<CandleEntry> candleEntries,
                                  List<Entry> entries,
                                  Date startDate, Date endDate,
                                  GraphDataType graphDataType, TextView tvGraphUnit,
                                  Map<Integer, Float> mapHeartReadingsAvg) {
        float max = -Float.MAX_VALUE;
        float min = Float.MAX_VALUE;
        // Only when both lists are empty does the chart switch to its no-data state; either list
        // alone is enough to draw.
        if (candleEntries.isEmpty() && entries.isEmpty()) {
            tvDescription.setVisibility(View.GONE);
            tvGraphUnit.setVisibility(View.INVISIBLE);
            combinedChart.setData(null);
            combinedChart.setNoDataText("No Data Available");
            combinedChart.setNoDataTextColor(context.getColor(R.color.ring_action_color));
            combinedChart.setNoDataTextTypeface(
                    ResourcesCompat.getFont(context, R.font.helvetica_neue_regular)
            );
            combinedChart.invalidate();
            return;
        } else {
            tvGraphUnit.setVisibility(View.VISIBLE);
            tvGraphUnit.setText(graphDataType != GraphDataType.HRV ? "bpm" : "ms");
        }

        // Close and open serve as max and min because the candles are built with close as the
        // bucket maximum and open as the minimum.
        for (CandleEntry e : candleEntries) {
            max = Math.max(max, e.getClose());
            min = Math.min(min, e.getOpen());
            if (e.getY() > 0) {
                e.getY();
            }
        }
        for (Entry e : entries) {
            max = Math.max(max, e.getY());
            min = Math.min(min, e.getY());
            if (e.getY() > 0) {
                e.getY();
            }
        }
        // The axis maximum is the larger last x of the two lists. Each list was sorted, or built
        // in sorted order, before this call.
        float maxXvalue = !candleEntries.isEmpty() && !entries.isEmpty() ?
                Math.max(candleEntries.get(candleEntries.size() - 1).getX(), entries.get(entries.size() - 1).getX())
                :
                !candleEntries.isEmpty() ?
                        candleEntries.get(candleEntries.size() - 1).getX() :
                        entries.get(entries.size() - 1).getX();


        tvDescription.setVisibility(View.VISIBLE);

        if (graphDataType == GraphDataType.HEART_RATE_RECOVERY) {
            tvDescription.setText(getHistoricalLineDataText(max - min, GraphDataType.HEART_RATE_RECOVERY));
        }
        float lineMaxY = max;
        float lineMinY = min;
        {
            float diff = max - min;
            float offset1 = diff * 20f / 100f;
            float offset2 = diff * 10f / 100;
            lineMaxY += offset1;
            lineMinY -= offset2;
        }
        CombinedData combinedData = new CombinedData();
        if (!candleEntries.isEmpty()) {
            CandleDataSet dataSet = new CandleDataSet(candleEntries, "candleDataSet");
            candleChartSettings(dataSet);
            CandleData candleData = new CandleData(dataSet);
            combinedData.setData(candleData);
        }
        if (!entries.isEmpty()) {
            ScatterDataSet scatterDataSet = new ScatterDataSet(entries, "heartRateDataLine");
            scatterChartSettings(scatterDataSet);
            ScatterData scatterData = new ScatterData(scatterDataSet);
            combinedData.setData(scatterData);
        }
        combinedChart.setData(combinedData);
        combinedChart.getLegend().setEnabled(false);
        combinedChart.setScaleEnabled(false);
        combinedChart.getDescription().setEnabled(false);
        combinedChart.getAxisRight().setEnabled(false);
        combinedChart.setDrawHighlighterBehind(true);
        combinedChart.setHighlightPerDragEnabled(true);
        combinedChart.setExtraOffsets(10f, 0f, 25f, 0f);
        YAxis yl = combinedChart.getAxisLeft();
        yl.setDrawLabels(true);
        yl.setDrawGridLines(true);
        yl.setGridLineWidth(0.5f);
        yl.setLabelCount(4);
        yl.setDrawAxisLine(false);
        combinedChart.getAxisRight().setAxisMinimum(lineMinY - 10f);
        combinedChart.getAxisRight().setAxisMaximum(lineMaxY + 10f);
        yl.setAxisMinimum(lineMinY - 10f);
        yl.setAxisMaximum(lineMaxY + 10f);
        yl.setGranularity(10f);
        yl.setTextSize(graphTextSize);
        yl.setGridColor(context.getColor(R.color.ring_graph_line_grey));
        yl.setTextColor(context.getColor(R.color.white));
        yl.setTypeface(
                ResourcesCompat.getFont(context, R.font.helvetica_neue_regular)
        );

        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        // Half a bucket of padding on each side keeps the first and last candles from being cut at
        // the plot edge.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(maxXvalue + 0.5f);
        xAxis.setGranularity(60f);
        xAxis.setYOffset(10f);
        xAxis.setLabelCount(2, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(graphTextSize);
        xAxis.setTextColor(context.getColor(R.color.white));
        xAxis.setTypeface(
                ResourcesCompat.getFont(context, R.font.helvetica_neue_regular)
        );
        LimitLine ll1 = new LimitLine(-0.5f);
        LimitLine ll2 = new LimitLine(maxXvalue + 0.5f);
        ll1.setLineColor(
                context.getColor(R.color.ring_graph_line_grey)
        );
        ll1.setLineWidth(0.5f);
        ll2.setLineColor(
                context.getColor(R.color.ring_graph_line_grey)
        );
        ll2.setLineWidth(0.5f);
        xAxis.removeAllLimitLines();
        xAxis.addLimitLine(ll1);
        xAxis.addLimitLine(ll2);

        LimitLine limitLine1 = new LimitLine(lineMaxY + 10f);
        limitLine1.setLineColor(
                context.getColor(R.color.ring_graph_line_grey)
        );
        limitLine1.setLineWidth(0.5f);
        LimitLine limitLine2 = new LimitLine(lineMinY - 10f);
        limitLine2.setLineColor(
                context.getColor(R.color.ring_graph_line_grey)
        );
        limitLine2.setLineWidth(0.5f);
        yl.removeAllLimitLines();
        yl.addLimitLine(limitLine1);
        yl.addLimitLine(limitLine2);


        // Labels turn the bucket index back into clock time at 15 minutes per bucket. Bucket 3
        // after 11:00PM reads 11:45PM.
        xAxis.setValueFormatter((value, axis) -> {
            int itemPos = (int) value * 15 * 1;
            try {
                return TimeUtils.getCustomTimeFormat(
                        TimeUtils.addFieldToDate(startDate, Calendar.MINUTE, itemPos), "hh:mma"
                );
            } catch (Exception e) {
                return "";
            }
        });
        combinedChart.invalidate();
        combinedChart.post(() -> {
                    CustomRingMarkerView customRingMarkerView =
                            new CustomRingMarkerView(context, R.layout.custom_graph_marker_ring);
                    customRingMarkerView.setChart(combinedChart);

                    customRingMarkerView.setMarkerBg(
                            requireContext().getColor(R.color.ring_details_window_bg)
                    );
                    combinedChart.setMarkerView(customRingMarkerView);
                    customRingMarkerView.setSupplier((e, h) -> {
                                int itemPos = (int) e.getX();
                                // The map is keyed by bucket index, so the highlighted x finds its
                                // average directly. A missing key shows "NA".
                                Float heartRateAvg = mapHeartReadingsAvg.get(itemPos);
                                if (e != tempPrevEntry
                                        && tempPrevEntry != e
                                ) {
                                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                                    tempPrevEntry = e;
                                }

                                Date dateTime = TimeUtils.addFieldToDate(startDate,
                                        Calendar.MINUTE, itemPos * 15);
                                String finalText;
                                // The range end is capped at the sleep end. The last bucket of a
                                // sleep ending at 6:10AM shows 6:00AM - 6:10AM instead of running
                                // to 6:15AM.
                                Date newDate = TimeUtils.getMinimumDate(
                                        TimeUtils.addFieldToDate(dateTime, Calendar.MINUTE, 15), endDate);
                                finalText = TimeUtils.getCustomTimeFormat(
                                        dateTime, "hh:mma"
                                ) + " - " + TimeUtils.getCustomTimeFormat(
                                        newDate, "hh:mma"
                                );
                                String heartRateText;

                                if (heartRateAvg != null) {
                                    heartRateText = ((int) (float) heartRateAvg) + " " + getUnitType(graphDataType);
                                } else {
                                    heartRateText = "NA";
                                }
                                return new String[]{finalText, heartRateText};
                            }
                    );
                }
        );

    }

    /**
     * Builds the HTML description for a value and data type. For heart rate the value is the
     * average and compares against 70 bpm. For recovery it is the drop and compares against 20
     * bpm, with zero or less treated as no drop. Other types give an empty text.
     */
    CharSequence getHistoricalLineDataText(double maxMinDiff, GraphDataType graphDataType) {
        if (GraphDataType.HEART_RATE == graphDataType) {
            return Html.fromHtml("Your average resting heart rate during the session was <font color='#E5225D'><b>" + ((int) maxMinDiff) + " bpm</b></font>." +
                    (maxMinDiff > 70 ? " This rate may indicate that your body did not reach an optimal state of rest" :
                            " This rate indicate that your body reached an optimal state of rest"), Html.FROM_HTML_MODE_LEGACY
            );
        } else if (GraphDataType.HRV == graphDataType) {
            return Html.fromHtml(getString(R.string.ring_event_hrv_description,
                    RingUtils.formatStrain(maxMinDiff) + getUnitType(graphDataType)));
        } else if (GraphDataType.HEART_RATE_RECOVERY == graphDataType) {
            if (maxMinDiff <= 0) {
                return Html.fromHtml("Your heart rate did not drop after the workout");
            }
            return Html.fromHtml("Your heart rate dropped by <font color='#E5225D'><b>" + ((int) maxMinDiff) + " bpm</b></font> within one minute after your workout, " +
                    (maxMinDiff > 20 ? "indicating effective recovery and cardiovascular fitness" :
                            "indicating sub optimal recovery and cardiovascular fitness"), Html.FROM_HTML_MODE_LEGACY
            );
        }
        return "";
    }

    int getGraphDataTypeColor(GraphDataType graphDataType) {
        if (graphDataType == GraphDataType.HEART_RATE) {
            return context.getColor(R.color.ring_event_heart_rate);
        }
        if (graphDataType == GraphDataType.HRV) {
            return context.getColor(R.color.ring_event_hrv);
        }
        return context.getColor(R.color.ring_event_heart_rate);
    }

    int[] getGraphFillGradientColor(GraphDataType graphDataType) {
        if (graphDataType == GraphDataType.HEART_RATE) {
            return new int[]{context.getColor(R.color.ring_event_heart_rate_fill),
                    context.getColor(R.color.ring_event_heart_rate_fill_end)};
        }
        if (graphDataType == GraphDataType.HRV) {
            return new int[]{context.getColor(R.color.ring_event_hrv_fill),
                    context.getColor(R.color.ring_event_hrv_fill_end)};
        }
        return new int[]{context.getColor(R.color.ring_event_heart_rate_fill),
                context.getColor(R.color.ring_event_heart_rate_fill_end)};
    }

    /**
     * The mask removes the alpha byte, so only the RGB part is turned into the hex string after
     * "#".
     */
    String getGraphDataTypeColorString(GraphDataType graphDataType) {
        if (graphDataType == GraphDataType.HEART_RATE) {
            return "#" + Integer.toHexString(ContextCompat.getColor(requireActivity(), R.color.ring_event_heart_rate) & 0x00FFFFFF);
        }
        if (graphDataType == GraphDataType.HRV) {
            return "#" + Integer.toHexString(ContextCompat.getColor(requireActivity(), R.color.ring_event_hrv) & 0x00FFFFFF);
        }
        return "#" + Integer.toHexString(ContextCompat.getColor(requireActivity(), R.color.ring_event_heart_rate) & 0x00FFFFFF);
    }

    /**
     * Recovery and any other type return an empty unit, so their markers show a bare number.
     */
    String getUnitType(GraphDataType graphDataType) {
        if (graphDataType == GraphDataType.HEART_RATE) {
            return "bpm";
        }
        if (graphDataType == GraphDataType.HRV) {
            return "ms";
        }
        return "";
    }

    /**
     * Keeps a fixed header in step with the main scroll view. After layout, the header background
     * copies the size of the gradient container, and every scroll of the main view is mirrored
     * into the header scroller.
     */
    void makeHeadSticky() {
        binding.clGradientContainer.post(() -> {
            int viewHeight = binding.clGradientContainer.getHeight();
            int viewWidth = binding.clGradientContainer.getWidth();
            Log.d("Sticky", "height " + viewHeight);
            binding.clHeadScrollBg.setLayoutParams(new ViewGroup.LayoutParams(viewWidth, viewHeight));
        });
        binding.scrollMain.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                binding.scHeader.scrollTo(x, y);
            }

            @Override
            public void onScrollStopped(boolean b) {

            }
        });
        // Returning true consumes all touches on the header scroller, so it moves only through the
        // mirrored scrolling of the main view.
        binding.scHeader.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * The local binding shadows the fragment's field, and this.binding supplies the overlay
     * MuseDialog uses behind the sheet. The callback keeps isDialogShow in step with the dialog's
     * visibility.
     */
    public void showSleepStageInfoDialog() {
        BottomSheetRingSleepStagesBinding binding = BottomSheetRingSleepStagesBinding.inflate(
                LayoutInflater.from(context)
        );
        Dialog dialog = MuseDialog.create(
                context,
                binding.getRoot(),
                this.binding.whiteOverlay,
                aBoolean -> isDialogShow = aBoolean
        );
        binding.setDialog(dialog);
        if (!isDialogShow) {
            dialog.show();
        }
    }

    public void showCohernceInfoDialog() {
        BottomSheetCoherenceIndexBinding binding = BottomSheetCoherenceIndexBinding.inflate(
                LayoutInflater.from(context)
        );
        Dialog dialog = MuseDialog.create(
                context,
                binding.getRoot(),
                this.binding.whiteOverlay,
                aBoolean -> isDialogShow = aBoolean
        );
        binding.setDialog(dialog);
        if (!isDialogShow) {
            dialog.show();
        }
    }

    public void showRelaxationInfoDialog() {
        BottomSheetRelaxationIndexBinding binding = BottomSheetRelaxationIndexBinding.inflate(
                LayoutInflater.from(context)
        );
        Dialog dialog = MuseDialog.create(
                context,
                binding.getRoot(),
                this.binding.whiteOverlay,
                aBoolean -> isDialogShow = aBoolean
        );
        binding.setDialog(dialog);
        if (!isDialogShow) {
            dialog.show();
        }
    }

    /**
     * Turns the per-zone seconds into percentage bars with time labels, and picks the zone with
     * the most time for the insight. For [10, 30, 30, 5, 0], index 1 is chosen, because a tie does
     * not move maxIndex past the first maximum.
     */
    void loadHeartRateZones(int[] zoneDurations, ExerciseHeartRateActivityJoined data) {
        int maxIndex = 0;
        int maxVal = zoneDurations[0];
        int totalVal = 0;
        int counter = 0;
        for (int val : zoneDurations) {
            totalVal += val;
            maxVal = Math.max(maxVal, val);
            if (maxVal != zoneDurations[maxIndex]) {
                maxIndex = counter;
            }

            counter += 1;
        }
        setWorkoutInsight(maxIndex, maxVal, totalVal, data != null ?
                TimeUtils.getDifferenceInSeconds(data.ringActivityEntity.endTime,
                        data.ringActivityEntity.startTime) : 0);
        // Integer percentages of the total. For zones [60, 120, 0, 0, 20] with a total of 200, the
        // bars show 30, 60, 0, 0 and 10. A total of 0 sets every bar to 0.
        binding.layoutHrZones.rpbZone1.setProgress(totalVal > 0 ? zoneDurations[0] * 100 / (totalVal) : 0);
        binding.layoutHrZones.rpbZone2.setProgress(totalVal > 0 ? zoneDurations[1] * 100 / (totalVal) : 0);
        binding.layoutHrZones.rpbZone3.setProgress(totalVal > 0 ? zoneDurations[2] * 100 / (totalVal) : 0);
        binding.layoutHrZones.rpbZone4.setProgress(totalVal > 0 ? zoneDurations[3] * 100 / (totalVal) : 0);
        binding.layoutHrZones.rpbZone5.setProgress(totalVal > 0 ? zoneDurations[4] * 100 / (totalVal) : 0);

        int finalTotalVal = totalVal;
        binding.layoutHrZones.rpbZone1.setValueFormatter(new RoundedProgress.TextFormatter() {
            @Override
            public String getText(int progress) {
                // The label converts the progress back into seconds of the total, so 30% of 200
                // seconds shows as 60 seconds in colon form. Percentages are whole numbers, so the
                // label can be slightly below the true zone time.
                return TimeUtils.formatDurationWithColon((int) ((progress / 100f) * finalTotalVal));
            }
        });

        binding.layoutHrZones.rpbZone1.setValueFormatter(
                progress -> TimeUtils.formatDurationWithColon((int) ((progress / 100f) * finalTotalVal))
        );
        binding.layoutHrZones.rpbZone2.setValueFormatter(
                progress -> TimeUtils.formatDurationWithColon((int) ((progress / 100f) * finalTotalVal))
        );
        binding.layoutHrZones.rpbZone3.setValueFormatter(
                progress -> TimeUtils.formatDurationWithColon((int) ((progress / 100f) * finalTotalVal))
        );
        binding.layoutHrZones.rpbZone4.setValueFormatter(
                progress -> TimeUtils.formatDurationWithColon((int) ((progress / 100f) * finalTotalVal))
        );
        binding.layoutHrZones.rpbZone5.setValueFormatter(
                progress -> TimeUtils.formatDurationWithColon((int) ((progress / 100f) * finalTotalVal))
        );
    }


    /**
     * Each zone label paints its text with a diagonal gradient that runs from (0,0) to (50,50)
     * pixels. CLAMP extends the end colour to any text beyond that square.
     */
    void setTextGradients() {
        Shader gradientContainerBlue = new LinearGradient(0f, 0f, 50, 50,
                new int[]{context.getColor(R.color.ring_zone_blue_gradient_start),
                        context.getColor(R.color.ring_zone_blue_gradient_end)}
                , new float[]{0, 1}, Shader.TileMode.CLAMP);
        Shader gradientContainerBlack = new LinearGradient(0f, 0f, 50, 50,
                new int[]{context.getColor(R.color.ring_zone_black_gradient_start),
                        context.getColor(R.color.ring_zone_black_gradient_end)}
                , new float[]{0, 1}, Shader.TileMode.CLAMP);
        Shader gradientContainerYellow = new LinearGradient(0f, 0f, 50, 50,
                new int[]{context.getColor(R.color.ring_zone_yellow_gradient_start),
                        context.getColor(R.color.ring_zone_yellow_gradient_end)}
                , new float[]{0, 1}, Shader.TileMode.CLAMP);
        Shader gradientContainerOrange = new LinearGradient(0f, 0f, 50, 50,
                new int[]{context.getColor(R.color.ring_zone_orange_gradient_start),
                        context.getColor(R.color.ring_zone_orange_gradient_end)}
                , new float[]{0, 1}, Shader.TileMode.CLAMP);
        Shader gradientContainerRose = new LinearGradient(0f, 0f, 50, 50,
                new int[]{context.getColor(R.color.ring_zone_rose_gradient_start),
                        context.getColor(R.color.ring_zone_rose_gradient_end)}
                , new float[]{0, 1}, Shader.TileMode.CLAMP);

        binding.layoutHrZones.tvZone1.getPaint().setShader(gradientContainerBlue);
        binding.layoutHrZones.tvZone2.getPaint().setShader(gradientContainerBlack);
        binding.layoutHrZones.tvZone3.getPaint().setShader(gradientContainerYellow);
        binding.layoutHrZones.tvZone4.getPaint().setShader(gradientContainerOrange);
        binding.layoutHrZones.tvZone5.getPaint().setShader(gradientContainerRose);
    }

    public void backPressed() {
        navController.popBackStack();
    }

    /**
     * Opens the sleep menu just below the menu icon, using the icon's screen position plus its
     * height as the popup's top-left corner.
     */
    public void optionMenuClick() {
        final View view = binding.ivSleepMenu;
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        int h = view.getHeight();

        Point point = new Point();
        point.x = xy[0];
        point.y = xy[1] + h;
        showPopupWindow(point);
    }


    /**
     * Builds the sleep edit popup. Edit and Reset are shown according to the flags set by
     * isSleepEditable, so both stay hidden until that check has finished.
     */
    void showPopupWindow(Point point) {

        LayoutMenuRingSleepEditBinding menuBinding =
                LayoutMenuRingSleepEditBinding.inflate(getLayoutInflater());

        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(menuBinding.getRoot());
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.RingPopupAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setElevation(20);

        // An empty bitmap drawable is set as the background, so the popup draws no frame of its
        // own behind the inflated menu.
        Drawable background = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(background);

        menuBinding.tvEdit.setVisibility(canEditSleep ? View.VISIBLE : View.GONE);
        menuBinding.tvReset.setVisibility(canResetSleep ? View.VISIBLE : View.GONE);


        menuBinding.tvEdit.setOnClickListener(v -> {
            popupWindow.dismiss();
            // The edit screen receives the same arguments this fragment was opened with, including
            // the event id and type.
            navController.navigate(
                    R.id.action_ring_event_info_to_ring_sleep_edit, incomingBundle
            );
        });
        menuBinding.tvReset.setOnClickListener(v -> {
            // Reset needs a loaded sleep event. It shows the progress overlay for 10 seconds while
            // the device repository resets the event, and the popup closes whether or not an event
            // was loaded.
            if (sleepEventEntity != null) {
                showProgress(10);
                DeviceRoomRepository.getInstance(context.getApplicationContext())
                        .resetSleepEvent(context.getApplicationContext(), sleepEventEntity);
            }
            popupWindow.dismiss();
        });
        popupWindow.showAtLocation(binding.getRoot(), Gravity.NO_GRAVITY, point.x, point.y);
    }

    /**
     * Averages the y values of candles and points above 0, so gaps or zero readings do not pull
     * the average down. Nothing positive gives 0.
     */
    double getAvgHeartRate(List<CandleEntry> candleEntries, List<Entry> entries) {
        float sum = 0;
        int count = 0;
        for (CandleEntry entry : candleEntries) {
            if (entry.getY() > 0) {
                sum += entry.getY();
                count += 1;
            }
        }
        for (Entry entry : entries) {
            if (entry.getY() > 0) {
                sum += entry.getY();
                count += 1;
            }
        }
        return count > 0 ? sum / count : 0;
    }

    /**
     * The same positive-only average for one list. It also serves HRV values, despite the heart
     * rate name.
     */
    double getAvgHeartRate(List<Entry> entries) {
        float sum = 0;
        int count = 0;
        for (Entry entry : entries) {
            if (entry.getY() > 0) {
                sum += entry.getY();
                count += 1;
            }
        }
        return count > 0 ? sum / count : 0;
    }

    /**
     * Averages positive readings whose x seconds, added to the start date, fall within the same
     * minute of it as judged by TimeUtils.getDifferenceInMinutes returning 0. Nothing matching
     * gives 0.
     */
    float getFirstMinuteAvgHeartRate(List<Entry> entries, Date endDate) {
        float sum = 0;
        int count = 0;
        for (Entry entry : entries) {
            if (entry.getY() > 0) {
                if (TimeUtils.getDifferenceInMinutes(endDate,
                        TimeUtils.addFieldToDate(endDate, Calendar.SECOND, (int) entry.getX())) == 0) {
                    sum += entry.getY();
                    count += 1;
                }
            }
        }
        return count > 0 ? sum / count : 0;
    }

    /**
     * Reads the last entry, so the list must not be empty; its only caller requires at least two
     * entries. It averages the readings within one minute of the last reading's time.
     */
    float getLastMinuteAvgHeartRate(List<Entry> entries, Date endDate) {
        Date lastEntry = TimeUtils.addFieldToDate(endDate, Calendar.SECOND, (int) entries.get(entries.size() - 1).getX());
        float sum = 0;
        int count = 0;
        for (Entry entry : entries) {
            if (entry.getY() > 0) {
                if (TimeUtils.getDifferenceInMinutes(lastEntry,
                        TimeUtils.addFieldToDate(endDate, Calendar.SECOND, (int) entry.getX())) == 0) {
                    sum += entry.getY();
                    count += 1;
                }
            }
        }
        return count > 0 ? sum / count : 0;
    }

    /**
     * Largest positive reading, or 0 when there is none.
     */
    float getMaxHeartRate(List<Entry> entries) {
        float max = 0;
        for (Entry entry : entries) {
            if (entry.getY() > 0) {
                float e = entry.getY();
                max = Math.max(max, entry.getY());
            }
        }
        return max;
    }

    /**
     * Grades the delay to the first REM stage in whole minutes: more than 120 is late, 60 to 120
     * is normal, and 1 to 59 is early. For example, 5400 seconds is 90 minutes and counts as
     * normal. Zero, or the -1 given when there is no REM stage, hides the insight.
     */
    void setSleepInsight(long firstMinutesDiffAsSec) {
        int remTime = (int) (firstMinutesDiffAsSec / 60);
        if (remTime > 0) {
            binding.llInsight.setVisibility(View.VISIBLE);
            String formattedMins = MuseUtils.formatDurationForUI((int) firstMinutesDiffAsSec, true);
            String quote = remTime > (120) ?
                    "Your first REM sleep occurred later than usual last night, approximately " + formattedMins + " after you fell asleep. This delay could indicate interruptions in your sleep pattern, potentially affecting your overall sleep quality."
                    :
                    remTime > (59) ?
                            "Your first REM sleep occurred within a normal timeframe last night, approximately " + formattedMins + " after you fell asleep. This indicates a normal sleep pattern, allowing for effective rest and recovery."
                            :
                            "Your first REM sleep occurred early in the night, approximately " + formattedMins + " after you fell asleep. This suggests a healthy sleep cycle initiation, contributing positively to your overall sleep quality.";
            binding.tvInsight.setText(quote);
        } else {
            binding.llInsight.setVisibility(View.GONE);
        }
    }


    /**
     * Observes the heart rate baseline and, on each delivery, writes the sleep average with its
     * signed difference from the baseline average. The average covers both the candle and the
     * single-point buckets.
     */
    void setHeartRateInsight(List<CandleEntry> candleEntries, List<Entry> entries, TextView tvDescription) {
        vitalsRoomRepository.fetchHeartRateBaselineAsMediator(deviceSerialID,
                new Date(), -1).observe(getViewLifecycleOwner(),
                data -> {
                    double avg = getAvgHeartRate(candleEntries, entries);
                    double diff = avg - data.average;

                    Spanned text = Html.fromHtml("Your average heart rate during sleep was <font color='#E5225D'><b>"
                            + RingUtils.formatToInteger(avg) + " bpm</b></font>" +
                            " ( " + (diff > 0 ? "+" : "") + RingUtils.formatStrain(diff) + " compared to your baseline )", Html.FROM_HTML_MODE_LEGACY);
                    tvDescription.setText(text);
                });
    }

    /**
     * Observes the short HRV baseline and writes the sleep HRV average with its signed difference
     * from the baseline, in place of any earlier description.
     */
    void setHRVInsight(List<Entry> entities, TextView tvDescription) {
        vitalsRoomRepository.fetchShortHRVBaselineAsMediator(deviceSerialID,
                new Date(), -1).observe(getViewLifecycleOwner(),
                data -> {
                    double avgVal = getAvgHeartRate(entities);
                    double diff = avgVal - data.average;
                    Spanned text = Html.fromHtml("Your average HRV during sleep was <font color='#F71E1E'><b>"
                            + RingUtils.formatToInteger(avgVal) + " ms</b></font>, ( " + (diff > 0 ? "+" : "") + RingUtils.formatStrain(diff) + " compared to your baseline )", Html.FROM_HTML_MODE_LEGACY);
                    tvDescription.setText(text);
                });
    }

    /**
     * Writes the share of zone time spent in the busiest zone, as an integer percentage, together
     * with the total activity duration. For 120 of 200 seconds in index 1 that is 60%, with the
     * Zone 2 text. A zero total hides the insight.
     */
    void setWorkoutInsight(int hrZoneIndex, int timeSpent, int totalTimeSpent, int totalDurationSeconds) {
        if (totalTimeSpent == 0) {
            binding.llInsight.setVisibility(View.GONE);
            return;
        }
        int percent = (timeSpent * 100) / totalTimeSpent;
        String formatted = MuseUtils.formatDurationForUI(totalDurationSeconds, true);
        String quote = hrZoneIndex == 0 ?
                "You spent " + percent + "% of your workout time (" + formatted + ") in Zone 1, which helps in warming up and cooling down, improving endurance gradually."
                :
                hrZoneIndex == 1 ?
                        "You spent " + percent + "% of your workout time (" + formatted + ") in Zone 2, which promotes fat burning and helps improve your overall fitness."
                        :
                        hrZoneIndex == 2 ?
                                "You spent " + percent + "% of your workout time (" + formatted + ") in Zone 3, which enhances cardiovascular health and boosts aerobic capacity."
                                :
                                hrZoneIndex == 3 ?
                                        "You spent " + percent + "% of your workout time (" + formatted + ") in Zone 4, pushing your limits and improving anaerobic fitness and speed."
                                        :
                                        "You spent " + percent + "% of your workout time (" + formatted + ") in Zone 5, reaching maximum effort levels, crucial for performance enhancement and peak fitness.";

        binding.llInsight.setVisibility(View.VISIBLE);
        binding.tvInsight.setText(quote);
    }

    /**
     * Picks the text by the peak reading: above 159 is intense, above 119 is moderate, and
     * anything else, including 0 for an empty list, is light.
     */
    void setHeartRateInsightWorkout(List<Entry> entries, TextView tvDescription) {
        double max = getMaxHeartRate(entries);

        Spanned text = max > 159 ?
                Html.fromHtml("Your heart rate peaked at <font color='#E5225D'><b>" + RingUtils.formatToInteger(max)
                        + " bpm</b></font> during the workout. This intense effort helps improve endurance and push cardiovascular limits.", Html.FROM_HTML_MODE_LEGACY)
                :
                max > 119 ?
                        Html.fromHtml("Your heart rate reached <font color='#E5225D'><b>" + RingUtils.formatToInteger(max)
                                + " bpm</b></font> during the workout. This level of effort is effective for maintaining cardiovascular fitness and endurance training.", Html.FROM_HTML_MODE_LEGACY)
                        :
                        Html.fromHtml("Your heart rate peaked at <font color='#E5225D'><b>" + RingUtils.formatToInteger(max)
                                + " bpm</b></font> during the workout. This light intensity workout helps with active recovery.", Html.FROM_HTML_MODE_LEGACY);
        tvDescription.setText(text);
    }

    /**
     * Compares the first and last recovery readings; heartRateValues is only checked for
     * emptiness. A first value of 150 and a last of 128 give a drop of 22, which is above 19 and
     * gets the rapid recovery text. Drops of 10 to 19 are moderate, 1 to 9 slow, 0 unchanged, and
     * negative values an increase.
     */
    void setHeartRateRecoveryInsightWorkout(List<Entry> heartRateValues, List<Entry> entries, TextView tvDescription) {
        if (entries.isEmpty() || heartRateValues.isEmpty())
            return;
        float last = entries.get(entries.size() - 1).getY();
        int heartPoints = (int) (entries.get(0).getY() - last);
        Spanned text = heartPoints > 0 ? (
                heartPoints > 19 ?
                        Html.fromHtml("Your heart rate dropped by more than <font color='#E5225D'><b>" + RingUtils.formatToInteger(heartPoints)
                                + " bpm</b></font> within 1 minute after the workout. This rapid recovery indicates good cardiovascular conditioning and efficient recovery.", Html.FROM_HTML_MODE_LEGACY)
                        :
                        heartPoints > 9 ?
                                Html.fromHtml("Your heart rate dropped by <font color='#E5225D'><b>" + RingUtils.formatToInteger(heartPoints)
                                        + " bpm</b></font> within 1 minute after the workout. This suggests moderately effective cardiovascular health and recovery.", Html.FROM_HTML_MODE_LEGACY)
                                :
                                Html.fromHtml("Your heart rate dropped by <font color='#E5225D'><b>" + RingUtils.formatToInteger(heartPoints)
                                        + " bpm</b></font> within 1 minute after the workout. This slower recovery indicates the need for improved cardiovascular conditioning.", Html.FROM_HTML_MODE_LEGACY)) :
                heartPoints == 0 ?
                        Html.fromHtml("Your heart rate stayed the same within 1 minute after the workout. Consistent practice, rest, and hydration can help improve your recovery over time.", Html.FROM_HTML_MODE_LEGACY)
                        :
                        Html.fromHtml("Your heart rate increased by <font color='#E5225D'><b>" + RingUtils.formatToInteger(Math.abs(heartPoints))
                                + " bpm</b></font> within 1 minute after the workout, which may suggest your body is taking longer to recover. Staying hydrated and well-rested can help improve recovery over time.", Html.FROM_HTML_MODE_LEGACY);
        tvDescription.setText(text);
    }

    /**
     * The larger index picks the text, and a tie goes to relaxation. Within each index, above 7 is
     * strong, above 5 moderate, and anything lower gets the advice text.
     */
    void setGuidedInsight(double relaxationIndex, double coherenceIndex) {
        String quote = coherenceIndex > relaxationIndex ?
                coherenceIndex > 7 ?
                        "Your Heart Coherence Index was " + RingUtils.formatStrain(coherenceIndex) +
                                ". This indicates that the session effectively improved focus and cognitive function."
                        :
                        coherenceIndex > 5 ?
                                "Your Heart Coherence Index was " + RingUtils.formatStrain(coherenceIndex) +
                                        ". This means your session moderately helped improve your balance helping you think clearer and focus better."
                                :
                                "Your Heart Coherence Index was " + RingUtils.formatStrain(coherenceIndex) +
                                        ". Consider techniques to synchronize your heart rate for clearer thinking and improved focus."
                : relaxationIndex > 7 ?
                "Your Relaxation Index was " + RingUtils.formatStrain(relaxationIndex) +
                        ". This indicates deep relaxation and reduced stress, making the session very effective for calming your mind."
                :
                relaxationIndex > 5 ?
                        "Your Relaxation Index was " + RingUtils.formatStrain(relaxationIndex) +
                                ". This shows progress in relaxation, helping you feel more clear-headed and emotionally balanced."
                        :
                        "Your Relaxation Index was " + RingUtils.formatStrain(relaxationIndex) +
                                ". Focus more on relaxation techniques to feel less stressed and more emotionally stable";
        binding.llInsight.setVisibility(View.VISIBLE);
        binding.tvInsight.setText(quote);
    }

    /**
     * Needs at least two readings. Once the baseline arrives, the drop is the first minute's
     * average minus the last minute's average. Above 10 is great relaxation, above 5 calming,
     * exactly 0 unchanged and negative an increase; a drop between 0 and 5 shows only the average.
     */
    void setHeartRateInsightGuided(List<Entry> entries, TextView tvDescription, Date startDate) {
        if (entries == null || entries.size() < 2)
            return;
        vitalsRoomRepository.fetchHeartRateBaselineAsMediator(deviceSerialID,
                new Date(), -1).observe(getViewLifecycleOwner(),
                data -> {
                    float heartRatePointsDropped = getFirstMinuteAvgHeartRate(entries, startDate) -
                            getLastMinuteAvgHeartRate(entries, startDate);
                    double heartRateBaseline = data.average;
                    double avgHeartRate = getAvgHeartRate(entries);
                    Spanned text = heartRatePointsDropped > 10 ?
                            Html.fromHtml("Your heart rate dropped by <font color='#E5225D'><b>" + RingUtils.formatToInteger(heartRatePointsDropped)
                                    + " bpm</b></font> during the guided breathing session indicating great relaxation.", Html.FROM_HTML_MODE_LEGACY)
                            :
                            heartRatePointsDropped > 5 ?
                                    Html.fromHtml("Your heart rate dropped by <font color='#E5225D'><b>" + RingUtils.formatToInteger(heartRatePointsDropped)
                                            + " bpm</b></font> during the guided breathing session showing that the session had a calming impact.", Html.FROM_HTML_MODE_LEGACY)
                                    :
                                    heartRatePointsDropped == 0 ?
                                            Html.fromHtml("Your average heart rate stayed at <font color='#E5225D'><b>" +
                                                    RingUtils.formatToInteger(avgHeartRate) + " bpm</b></font> after " +
                                                    "the session. This is normal and can happen if your breathing pace was " +
                                                    "a bit faster than usual. Next time, try slowing your breath and focusing on deep, steady inhales" +
                                                    " and exhales to encourage relaxation.", Html.FROM_HTML_MODE_LEGACY) :

                                            heartRatePointsDropped < 0 ?
                                                    Html.fromHtml("Your heart rate increased by <font color='#E5225D'><b>" +
                                                            RingUtils.formatToInteger(Math.abs(heartRatePointsDropped)) + " bpm</b></font> after the" +
                                                            " session. This is okay and might be due to slightly quicker breathing." +
                                                            " For better results next time, aim for slower, deeper breaths to help calm your body and lower your heart rate.", Html.FROM_HTML_MODE_LEGACY)
                                                    :
                                                    Html.fromHtml("Your average heart rate during the guided breathing session was <font color='#E5225D'><b>"
                                                            + RingUtils.formatToInteger(avgHeartRate) + " bpm</b></font>.", Html.FROM_HTML_MODE_LEGACY);
                    tvDescription.setText(text);

                });
    }

    /**
     * Shows the session's average HRV as an integer. The comparison with the sleep HRV baseline
     * appears only when the baseline is not a default value; otherwise that line is hidden.
     */
    void setHRVInsightGuided(List<Entry> entities, TextView tvDescription, TextView tvDesc) {
        vitalsRoomRepository.fetchShortHRVBaselineAsMediator(deviceSerialID,
                new Date(), -1).observe(getViewLifecycleOwner(),
                data -> {
                    double avgVal = getAvgHeartRate(entities);
                    double diff = avgVal - data.average;
                    tvDescription.setText(RingUtils.formatToInteger(avgVal));
                    if (!data.isDefault) {
                        tvDesc.setText((diff > 0 ? "+" : "") + RingUtils.formatStrain(diff) + " from sleep HRV baseline");
                    } else {
                        tvDesc.setVisibility(View.GONE);
                    }
                });
    }


    /// RING SLEEP MANAGE
    void isSleepEditable(RingSleepEventEntity entity) {
        // The repository checks run on the executor, and the menu icon's visibility is posted back
        // to the UI thread through the view. A null entity clears both flags and hides the icon
        // without a query.
        executor.execute(() -> {
            if (entity == null) {
                canResetSleep = false;
                canEditSleep = false;
                binding.ivSleepMenu.post(() -> binding.ivSleepMenu.setVisibility(View.GONE));
                return;
            }

            canEditSleep = SleepRoomRepository.getInstance(
                    context.getApplicationContext()
            ).canEditSleepInSync(entity);
            canResetSleep = SleepRoomRepository.getInstance(
                    context.getApplicationContext()
            ).canResetSleepInSync(entity);
            binding.ivSleepMenu.post(
                    () -> binding.ivSleepMenu.setVisibility(!canEditSleep && !canResetSleep ? View.GONE : View.VISIBLE)
            );
        });
    }

    /**
     * Fades the progress overlay in over 400 ms and schedules it to be hidden after dur seconds.
     * Any earlier pending hide is cancelled first, so a repeated call restarts the countdown.
     */
    void showProgress(int dur) {
        AnimatedVectorDrawable progress = (AnimatedVectorDrawable)
                AppCompatResources.getDrawable(context,
                        R.drawable.custom_ring_loading_animation_linear);
        binding.ivProgress.setImageDrawable(progress);
        progress.start();
        binding.llSleepProgress.setAlpha(0f);
        binding.llSleepProgress.setVisibility(View.VISIBLE);
        binding.llSleepProgress.animate().alpha(1f).setDuration(400).start();
        mProgressHandler.removeCallbacksAndMessages(null);
        mProgressHandler.postDelayed(() -> {
            binding.llSleepProgress.animate().alpha(0f).setDuration(400).start();
            binding.llSleepProgress.setVisibility(View.GONE);
        }, dur * 1000L);
    }

    @Override
    public void onDestroy() {
        // Stops the executor when the fragment itself is destroyed, not when only its view is.
        // Tasks that are still queued are allowed to finish.
        executor.shutdown();
        super.onDestroy();
    }

    /**
     * Hook applied to each loaded sleep record before display. It currently returns the same
     * object, so the edit check and the display see identical data.
     */
    public SleepEventVitalJoined postProcessSleep(SleepEventVitalJoined data) {
        return data;
    }
}
