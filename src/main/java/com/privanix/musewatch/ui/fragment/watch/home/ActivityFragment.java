/*
 * Builds and runs the watch home screen: a paged card banner, activity and sleep score cards,
 * alert cards, an intensity line chart, walking, running, bedtime and sleep schedule cards, with
 * the cards inflated in code and appended to one container. Data comes mostly from RoomRepository
 * LiveData observed with the view lifecycle. Score reads, chart paging and score calculation run
 * on a single-thread executor, and their results return through mHandler posts or fields read
 * later on the main thread. Many paths cast context to HomeActivity for the device serial,
 * repository, Bluetooth object and sync state, so the fragment must be hosted by that activity. A
 * DATA_SYNCED signal reruns the loaders after a 4 s debounce, and the floating button starts a
 * sync, recalculates scores and plays an animated result sheet; onResume registers receivers and
 * runs the schedule and firmware checks, and onPause unregisters the receivers.
 */
package com.privanix.musewatch.ui.fragment.watch.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.privanix.charts.charts.LineChart;
import com.privanix.charts.components.AxisBase;
import com.privanix.charts.components.XAxis;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.Entry;
import com.privanix.charts.data.LineData;
import com.privanix.charts.data.LineDataSet;
import com.privanix.charts.formatter.IAxisValueFormatter;
import com.privanix.charts.highlight.Highlight;
import com.privanix.charts.listener.ChartTouchListener;
import com.privanix.charts.listener.OnChartGestureListener;
import com.privanix.charts.listener.OnChartValueSelectedListener;
import com.privanix.charts.utils.MPPointD;
import com.privanix.charts.utils.ViewPortHandler;
import com.privanix.musewatch.R;
import com.privanix.musewatch.components.adapters.HomeActivityBannerViewpager2Adapter;
import com.privanix.musewatch.components.models.ActivityActivityModel;
import com.privanix.musewatch.components.models.ActivityInactivityModel;
import com.privanix.musewatch.components.models.ActivityScoreModel;
import com.privanix.musewatch.components.models.ActivitySleepBedTimeModel;
import com.privanix.musewatch.components.models.ActivitySleepScheduleModel;
import com.privanix.musewatch.components.viewmodels.ActivityCardsViewModel;
import com.privanix.musewatch.databinding.BottomDialogActivityScoreCalculatingBinding;
import com.privanix.musewatch.databinding.BottomDialogInactiveTimeBinding;
import com.privanix.musewatch.databinding.BottomDialogIntesnsityInfoBinding;
import com.privanix.musewatch.databinding.ComponentActivityActivityBinding;
import com.privanix.musewatch.databinding.ComponentActivityFooterBinding;
import com.privanix.musewatch.databinding.ComponentActivityGapBinding;
import com.privanix.musewatch.databinding.ComponentActivityGraphBinding;
import com.privanix.musewatch.databinding.ComponentActivityInactiveTimeBinding;
import com.privanix.musewatch.databinding.ComponentActivityScoreBinding;
import com.privanix.musewatch.databinding.ComponentActivitySleepBedTimeBinding;
import com.privanix.musewatch.databinding.ComponentActivitySleepScheduleBinding;
import com.privanix.musewatch.databinding.ComponentActivitySleepSetupScheduleBinding;
import com.privanix.musewatch.databinding.ComponentActivityTitleBinding;
import com.privanix.musewatch.databinding.ComponentGraphTitleBinding;
import com.privanix.musewatch.databinding.FragmentActivityBinding;
import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.AlertTypes;
import com.privanix.musewatch.enums.IntensityTypes;
import com.privanix.musewatch.enums.watch.ConnectionStatus;
import com.privanix.musewatch.models.ActivityGoal;
import com.privanix.musewatch.models.BluetoothData;
import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.models.IntensityGraphData;
import com.privanix.musewatch.models.MuseGrandeur;
import com.privanix.musewatch.models.MuseHybrid;
import com.privanix.musewatch.models.SleepGoal;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.AppAlertsEntity;
import com.privanix.musewatch.room.entity.SleepScheduleEntity;
import com.privanix.musewatch.room.entity.relations.SleepSummaryDataJoined;
import com.privanix.musewatch.room.entity.watchActivity.SleepDataEntity;
import com.privanix.musewatch.room.entity.watchActivity.SleepSummaryDataEntity;
import com.privanix.musewatch.room.entity.watchActivity.SummarySessionEntity;
import com.privanix.musewatch.room.helper.ActivityScoreTuple;
import com.privanix.musewatch.room.helper.GoalStreakTuple;
import com.privanix.musewatch.room.helper.SleepScoreTuple;
import com.privanix.musewatch.room.helper.StartEndIndexTuple;
import com.privanix.musewatch.scores.watch.ActivityScore;
import com.privanix.musewatch.scores.watch.SleepScore;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.app.MyProfileActivity;
import com.privanix.musewatch.ui.activity.watch.HomeActivity;
import com.privanix.musewatch.ui.activity.watch.NextSleepScheduleEditActivity;
import com.privanix.musewatch.ui.activity.watch.OtaUpdateActivity;
import com.privanix.musewatch.ui.activity.watch.health.DistanceHomeActivity;
import com.privanix.musewatch.ui.activity.watch.health.SleepDataGraphActivity;
import com.privanix.musewatch.ui.activity.watch.health.SleepScoreActivity;
import com.privanix.musewatch.ui.activity.watch.health.SleepStatsActivity;
import com.privanix.musewatch.ui.activity.watch.health.StepScoreActivity;
import com.privanix.musewatch.ui.activity.watch.health.StepsHomeActivity;
import com.privanix.musewatch.utils.AnimationDrawableCallback;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.watch.home.ActivityFragmentViewModel;
import com.privanix.musewatch.widget.GraphColorRenderer;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ActivityFragment extends Fragment {
    String TAG = "ACTIVITY_DATA";
    private FragmentActivityBinding binding;
    private ActivityFragmentViewModel activityFragmentViewModel;
    MutableLiveData<BluetoothData> bluetoothData;
    BroadcastReceiver mBluetoothReceiver;
    Context mContext;
    /**
     * One worker thread, so submitted tasks run one at a time in submission order; calculateScore
     * relies on this so that the fetchScores task queued after the score calculation reads the
     * freshly stored scores.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    private Vibrator vibrator;
    HomeActivityBannerViewpager2Adapter adapter;


    /**
     * Kept in fields so the device-preference observer can push them again with a new goal;
     * totalSleepDuration is in seconds and is divided by 60 before display.
     */
    int totalSteps, totalSleepDuration;
    /**
     * Default used until the device preference is read, and again whenever the stored goal JSON is
     * missing or cannot be parsed.
     */
    int stepGoal = 10000;
    ComponentActivityGraphBinding activityGraphBinding;
    ComponentActivityActivityBinding activityWalkingBinding, activityRunningBinding;
    ComponentActivityInactiveTimeBinding activityInactiveTimeBinding, activitySleepInactiveTimeBinding;
    ComponentActivityScoreBinding activityScoreBinding, activitySleepScoreBinding;
    ComponentActivitySleepBedTimeBinding activitySleepBedTimeBinding;
    ComponentActivitySleepScheduleBinding activitySleepScheduleBinding;
    ComponentActivitySleepSetupScheduleBinding activitySleepScheduleSetupBinding;
    RoomRepository roomRepository;
    Handler mHandler;

    /**
     * Score from the "previous" entry of the repository map; each card's change value is current
     * minus this.
     */
    int previousActivityScore = 0;
    int previousSleepScore = 0;
    /**
     * Written on the executor thread and read on the main thread by the calculating dialog; its
     * value just before a fetch is also compared with the new one to detect a change.
     */
    AtomicInteger currentActivityScore = new AtomicInteger();
    AtomicInteger currentSleepScore = new AtomicInteger();

    /**
     * Built on the executor in fetchScores and bound to the alert cards and the alert dialog;
     * stays null until a "today" score exists.
     */
    ActivityInactivityModel activityInactivityModel;
    ActivityInactivityModel sleepInactivityModel;

    /**
     * Built on the executor in fetchScores and bound to the score cards by updateScoresInUi.
     */
    ActivityScoreModel activityScoreModel;
    ActivityScoreModel sleepScoreModel;


    Context context;

    /**
     * The pending delayed reload, kept so a newer DATA_SYNCED signal can cancel it before posting
     * its own.
     */
    Runnable dataSyncRunnable;
    /**
     * True for the first fetchScores after a view is built, so that first read only sets the
     * baseline and writes no alert log.
     */
    boolean firstTime = true;
    /**
     * The chart window: the end is fixed when the view is built, and the start moves back one day
     * on each left-scroll load.
     */
    Calendar chartCalendar;
    Date intensityChartStartDate, intensityChartEndDate;
    /**
     * sdfDay compares calendar days for the chart date label; sdfHour formats x-axis labels.
     */
    SimpleDateFormat sdfDay, sdfHour;
    TextView tvChartDate;
    /**
     * Chart x positions in minutes; a gesture that leaves the lowest visible x below midX triggers
     * loading one more day.
     */
    float startX, endX, midX = 0;
    /**
     * Viewport centre in chart values, captured at each gesture start and reused by the fling
     * handler.
     */
    MPPointD startScalePoint;
    boolean isNoTouchAfterEnd;


    /**
     * Last schedule emitted by loadSleepSchedule and handed to the edit screen; null means none
     * was found.
     */
    SleepScheduleEntity scheduleItemToday;
    /**
     * Read by the sleep alert observer in fetchInAppAlert at the moment it fires.
     */
    boolean nextSleepScheduleAvailable = false;

    /**
     * Set by playRing; stopRing dereferences these, so it must follow a playRing call.
     */
    Ringtone ringManager;
    boolean isPlaying = false;
    /**
     * Today's latest alert rows, set by the fetchInAppAlert observers and marked attended by
     * showAlertDialog.
     */
    AppAlertsEntity latestActivityScoreAlert, latestSleepScoreAlert;

    ActivityResultLauncher<Intent> bluetoothResultLauncher;
    AudioManager am;
    /**
     * Ringer mode saved by playRing before forcing normal mode, restored by stopRing.
     */
    int oldRingMode;
    /**
     * isScoreCalculating is true while the calculating sheet is open, so fetchScores leaves the
     * cards alone until "Got it"; startedScoreDialog marks a sheet opened from the fragment
     * arguments.
     */
    boolean isScoreCalculating = false, startedScoreDialog = false;

    /**
     * Sleep goal in seconds; 28800 s is 480 minutes, and the banner and edit screen receive it
     * divided by 60.
     */
    int sleepGoal = 28800;
    BroadcastReceiver userDataBroadcastReceiver;
    /**
     * isDialogShow blocks a second intensity info sheet; isShowForceOTA stops repeated OTA
     * launches until the watch reports a disconnect.
     */
    boolean isDialogShow=false,isShowForceOTA=false;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ActivityFragment() {

    }


    /**
     * Runs once per fragment instance, before any view exists, so the view model, repository and
     * handler outlive view recreation.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same view model survives the view being rebuilt.
        activityFragmentViewModel = new ViewModelProvider(this).get(ActivityFragmentViewModel.class);
        context = requireActivity();
        sdfHour = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        sdfDay = new SimpleDateFormat("dd/MM/yy", Locale.ENGLISH);
        // The repository is initialised before getInstance is asked for the shared instance.
        RoomRepository.init(getActivity());
        roomRepository = RoomRepository.getInstance();

        // Created on the main thread in onCreate, so its posts run on the main looper and may
        // touch views.
        mHandler = new Handler();

    }

    /**
     * Inflates the root, builds every card in a fixed order, starts the loaders, schedules a first
     * sync, sets the three-day chart window and registers the Bluetooth enable launcher.
     * registerForActivityResult is allowed here because the fragment has not yet reached STARTED.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentActivityBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(activityFragmentViewModel);

        Bundle bundleData = getArguments();
        if (bundleData != null) {
            String action = bundleData.getString("ACTION");

            // A "CALCULATE_SCORE" action opens the calculating sheet; clearing the bundle keeps a
            // later onCreateView with the same arguments from opening it again.
            if (action != null && action.equals("CALCULATE_SCORE")) {
                startedScoreDialog = true;

                if(!isScoreCalculating)
                    showScoreCalculatingDialog();

                bundleData.clear();
            }

            Log.d(TAG, "Bundle has value");
        }

        // Posted on its own main-looper Handler, one second after the view is built.
        new Handler(Looper.getMainLooper()).postDelayed(this::dataSync, 1000);


        binding.ivProfile.setOnClickListener(v -> {
            Intent intent = new Intent(context, MyProfileActivity.class);
            startActivity(intent);
        });

        // Scoped to the fragment and shared with the banner adapter, which updates its cards
        // through this view model.
        ActivityCardsViewModel viewModel = new ViewModelProvider(this).get(ActivityCardsViewModel.class);

        adapter = new HomeActivityBannerViewpager2Adapter(viewModel, getViewLifecycleOwner());
        binding.banner.setAdapter(adapter);

        // The mediator only links indicator tabs to pager pages; the configure lambda leaves the
        // tabs without text.
        new TabLayoutMediator(binding.bannerIndicator, binding.banner, (tab, position) -> {

        }).attach();

        binding.llPrevActivityCard.setVisibility(View.GONE);
        binding.llNextActivityCard.setVisibility(View.VISIBLE);

        binding.bannerIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Arrow rule by position: with three tabs, tab 0 shows only "next", tab 1 (2 > 1)
                // shows both, and tab 2 shows only "previous".
                if (tab.getPosition() == 0) {
                    binding.llPrevActivityCard.setVisibility(View.GONE);
                    binding.llNextActivityCard.setVisibility(View.VISIBLE);
                } else if (binding.bannerIndicator.getTabCount() - 1 > tab.getPosition()) {
                    binding.llPrevActivityCard.setVisibility(View.VISIBLE);
                    binding.llNextActivityCard.setVisibility(View.VISIBLE);

                } else {
                    binding.llPrevActivityCard.setVisibility(View.VISIBLE);
                    binding.llNextActivityCard.setVisibility(View.GONE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Shows the sync bar when a sync started before this view existed; later start and stop
        // signals arrive through observeDataSyncChanges.
        if (!((HomeActivity) context).onGoingDataSyncLoaders.isEmpty()) {
            binding.llSyncing.setVisibility(View.VISIBLE);
        }

        // The arrow buttons move the pager one page with a smooth scroll; the tab listener above
        // then updates the arrows.
        binding.llNextActivityCard.setOnClickListener(v -> {
            binding.banner.setCurrentItem(binding.banner.getCurrentItem() + 1, true);
        });
        binding.llPrevActivityCard.setOnClickListener(v -> {
            binding.banner.setCurrentItem(binding.banner.getCurrentItem() - 1, true);
        });

        // Components are inflated without a parent and attached to the container further down, in
        // display order.
        ComponentActivityTitleBinding activityTitleBinding = ComponentActivityTitleBinding.inflate(inflater);
        activityScoreBinding = ComponentActivityScoreBinding.inflate(inflater);
        activityScoreBinding.llActivtyScore.setOnClickListener(v -> {
            startActivity(new Intent(context, StepScoreActivity.class).putExtra("deviceSerialID", ((HomeActivity) context).deviceSerialID));
        });

        activityInactiveTimeBinding = ComponentActivityInactiveTimeBinding.inflate(inflater);
        activityGraphBinding = ComponentActivityGraphBinding.inflate(inflater);
        activityWalkingBinding = ComponentActivityActivityBinding.inflate(inflater);
        activityRunningBinding = ComponentActivityActivityBinding.inflate(inflater);

        activityTitleBinding.tvTitle.setText(R.string.activities_text);
        // Zero-score placeholder until fetchScores binds a real model.
        activityScoreBinding.setActivityScoreModel(new ActivityScoreModel("activity", 0, 0));

        ComponentGraphTitleBinding graphTitleBinding = ComponentGraphTitleBinding.inflate(inflater);
        graphTitleBinding.tvTitle.setText(R.string.intensity_graph);
        tvChartDate = activityGraphBinding.tvChartDate;

        // The guard is set in the dialog's show listener, so taps while a sheet is open do
        // nothing.
        graphTitleBinding.ivInfo.setOnClickListener(v->{
            if (!isDialogShow){
                showIntensityInfoDialog();
            }
        });

        // Placeholder text; the trays stay hidden until loadActivityData receives a non-null
        // value.
        activityWalkingBinding.setActivityActivityModel(new ActivityActivityModel("Walking", "0 Steps"));
        activityWalkingBinding.getRoot().setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), StepsHomeActivity.class).putExtra("deviceSerialID", ((HomeActivity) context).deviceSerialID));
        });

        activityRunningBinding.setActivityActivityModel(new ActivityActivityModel("Running", "0km"));
        activityRunningBinding.getRoot().setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), DistanceHomeActivity.class).putExtra("deviceSerialID", ((HomeActivity) context).deviceSerialID));
        });

        activityWalkingBinding.llActivityTray.setVisibility(View.GONE);
        activityRunningBinding.llActivityTray.setVisibility(View.GONE);


        //---------------------------------------Activity Screen------------------------------------------//
        binding.container.addView(activityTitleBinding.getRoot());
        // Activity section: title, score, alert card, graph title, chart, walking and running
        // cards, each followed by a gap view.
        binding.container.addView(ComponentActivityGapBinding.inflate(inflater).getRoot());
        binding.container.addView(activityScoreBinding.getRoot());
        binding.container.addView(ComponentActivityGapBinding.inflate(inflater).getRoot());
        binding.container.addView(activityInactiveTimeBinding.getRoot());
        binding.container.addView(ComponentActivityGapBinding.inflate(inflater).getRoot());
        binding.container.addView(graphTitleBinding.getRoot());
        binding.container.addView(ComponentActivityGapBinding.inflate(inflater).getRoot());
        binding.container.addView(activityGraphBinding.getRoot());
        binding.container.addView(ComponentActivityGapBinding.inflate(inflater).getRoot());
        binding.container.addView(activityWalkingBinding.getRoot());
        binding.container.addView(ComponentActivityGapBinding.inflate(inflater).getRoot());
        binding.container.addView(activityRunningBinding.getRoot());
        binding.container.addView(ComponentActivityGapBinding.inflate(inflater).getRoot());

        //------------------------------------------Sleep Screen-----------------------------------------//
        ComponentActivityTitleBinding sleepTitleBinding = ComponentActivityTitleBinding.inflate(inflater);
        sleepTitleBinding.tvTitle.setText(R.string.sleep_text);

        activitySleepScoreBinding = ComponentActivityScoreBinding.inflate(inflater);
        activitySleepScoreBinding.setActivityScoreModel(new ActivityScoreModel("sleep", 0, 0));
        // The card's layout names the step score link; the sleep card's opens the sleep score.
        ((TextView) activitySleepScoreBinding.llActivtyScore.getChildAt(0)).setText(R.string.label_sleep_score);

        activitySleepScoreBinding.getRoot().setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), SleepScoreActivity.class).putExtra("deviceSerialID", ((HomeActivity) context).deviceSerialID));
        });

        activitySleepScheduleSetupBinding = ComponentActivitySleepSetupScheduleBinding.inflate(inflater);
        activitySleepScheduleSetupBinding.tvSetupSleepSchedule.setOnClickListener(v -> {
            clickSetupSleep();
        });

        // Hidden until loadSleepSchedule finds no schedule and swaps it in for the sleep score
        // card.
        activitySleepScheduleSetupBinding.getRoot().setVisibility(View.GONE);


        activitySleepInactiveTimeBinding = ComponentActivityInactiveTimeBinding.inflate(inflater);

        activitySleepBedTimeBinding = ComponentActivitySleepBedTimeBinding.inflate(inflater);
        activitySleepBedTimeBinding.setSleepBedTime(new ActivitySleepBedTimeModel(0, 0));

        activitySleepBedTimeBinding.getRoot().setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), SleepDataGraphActivity.class).putExtra("deviceSerialID", ((HomeActivity) context).deviceSerialID));
        });

        activitySleepScheduleBinding = ComponentActivitySleepScheduleBinding.inflate(inflater);

        activitySleepScheduleBinding.tvEditSchedule.setOnClickListener(v -> {
            editNextSleepSchedule();
        });

        // Sleep section: the score card and the setup card share a slot, as do the alert card and
        // the bedtime card; the loaders decide which of each pair is visible.
        binding.container.addView(ComponentActivityGapBinding.inflate(inflater).getRoot());
        binding.container.addView(sleepTitleBinding.getRoot());
        binding.container.addView(ComponentActivityGapBinding.inflate(inflater).getRoot());
        binding.container.addView(activitySleepScoreBinding.getRoot());
        binding.container.addView(activitySleepScheduleSetupBinding.getRoot());
        binding.container.addView(ComponentActivityGapBinding.inflate(inflater).getRoot());
        binding.container.addView(activitySleepInactiveTimeBinding.getRoot());
        binding.container.addView(activitySleepBedTimeBinding.getRoot());
        binding.container.addView(ComponentActivityGapBinding.inflate(inflater).getRoot());
        binding.container.addView(activitySleepScheduleBinding.getRoot());
        binding.container.addView(ComponentActivityGapBinding.inflate(inflater).getRoot());
        binding.container.addView(ComponentActivityGapBinding.inflate(inflater).getRoot());

        // Both alert cards start hidden; the fetchInAppAlert observers show them when an alert row
        // for today exists.
        activitySleepInactiveTimeBinding.getRoot().setVisibility(View.GONE);
        activityInactiveTimeBinding.getRoot().setVisibility(View.GONE);


        // firstTime is set again because the fragment object can outlive its view, so each new
        // view's first score read is a baseline, not a change.
        loadActivityData();
        firstTime = true;
        fetchScores();
        fetchInAppAlert();
        addFooter(inflater);

        binding.llBluetoothOff.setVisibility(View.GONE);

        // When the slide-in ends, animateShow also matches the Bluetooth banner to the adapter
        // state and registers the state receiver.
        animateShow(binding.ibFloating);

        binding.ibFloating.setOnClickListener(v -> {
            if (!isScoreCalculating) {
                showScoreCalculatingDialog();
            }
        });

        binding.tvToday.setOnClickListener(v -> {
        });

        activityTitleBinding.tvTitle.setOnClickListener(v -> {
        });

        binding.tvMyActivity.setOnClickListener(v -> {
        });

        context.sendBroadcast(new Intent("ACTIVITY_SCREEN_OPENED"));

        // plot graph for current date

        chartCalendar = Calendar.getInstance();
        intensityChartEndDate = chartCalendar.getTime();   // today
        chartCalendar.add(Calendar.DAY_OF_MONTH, -3);
        intensityChartStartDate = TimeUtils.getStartOfDate(chartCalendar.getTime()); // start of the day, 3 days back

        // Built at 15:20 on a Wednesday, the window runs from Sunday 00:00 to Wednesday 15:20,
        // that is 4320 + 920 = 5240 minutes.
        loadChart();


        // The banner is hidden before the request; the result callback below brings it back if
        // Bluetooth stays off.
        binding.tvTurnOn.setOnClickListener(v -> {
            animateHideBanner(binding.llBluetoothOff, binding.ibFloating);
            askTurnOnBluetooth();
        });


        // The Turn on button hides the banner before asking, so the
        // banner comes back when the request fails and Bluetooth is still off.
        bluetoothResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // On success nothing more is needed, since the banner was already hidden and the state
            // receiver also handles STATE_ON.
            if (result.getResultCode() == Activity.RESULT_OK) {

            } else {
                // User decided not to enable Bluetooth or an error occurred.
                boolean isOn = BleService.isBluetoothEnabled();

                if (!isOn) {
                    animateShowBanner(binding.llBluetoothOff, binding.ibFloating);
                }

            }
        });

        return binding.getRoot();
    }

    /**
     * Saves the ringer mode, forces normal mode so the default ringtone is audible, plays it and
     * vibrates for 500 ms.
     */
    private void playRing() {
        am = (AudioManager) requireActivity().getSystemService(Context.AUDIO_SERVICE);

        oldRingMode = am.getRingerMode();

        Uri ring = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);

        am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);

        ringManager = RingtoneManager.getRingtone(getContext(), ring);
        ringManager.play();

        vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(500);
        isPlaying = true;
    }

    /**
     * Observes today's ACTIVITY_SCORE and SLEEP_SCORE alert logs, which fetchScores writes when a
     * score changes; a card is shown while its alert row exists and hidden when the query emits
     * null.
     */
    private void fetchInAppAlert() {
        Date today = TimeUtils.getCurrentStartOfDate();

        roomRepository.getAlertLogsForAlertType(((HomeActivity) context).deviceSerialID, AlertTypes.ACTIVITY_SCORE, today).observe(getViewLifecycleOwner(), appAlertsEntity -> {

            if (appAlertsEntity==null){
                latestActivityScoreAlert=null;
                activityInactiveTimeBinding.getRoot().setVisibility(View.GONE);
                return;
            }else {
                latestActivityScoreAlert = appAlertsEntity;
                activityInactiveTimeBinding.getRoot().setVisibility(View.VISIBLE);
            }

            // The click handler is attached only if the score model already exists when the alert
            // emits; showAlertDialog checks the model again.
            if (activityInactivityModel!=null)
                activityInactiveTimeBinding.llInactiveCard.setOnClickListener(view->{
                    showAlertDialog("ACTIVITY");

                });
        });

        roomRepository.getAlertLogsForAlertType(((HomeActivity) context).deviceSerialID, AlertTypes.SLEEP_SCORE, today).observe(getViewLifecycleOwner(), appAlertsEntity -> {
            // The sleep alert also needs a schedule; nextSleepScheduleAvailable is read when this
            // observer fires, so a flag set later by loadSleepSchedule takes effect on the next
            // alert emission.
            if (appAlertsEntity==null||!nextSleepScheduleAvailable){
                latestSleepScoreAlert=null;
                activitySleepInactiveTimeBinding.getRoot().setVisibility(View.GONE);
                return;
            } else {
                latestSleepScoreAlert = appAlertsEntity;
                activitySleepInactiveTimeBinding.getRoot().setVisibility(View.VISIBLE);
            }

            if (sleepInactivityModel!=null)
                activitySleepInactiveTimeBinding.llInactiveCard.setOnClickListener(view->{
                    showAlertDialog("SLEEP");

                });
        });

    }

    /**
     * Runs on the executor: reads the last two scores of each kind over 7 days, updates the
     * current and previous values, logs an alert when a score changed after the first read, builds
     * the card models and binds them unless the calculating sheet is open.
     */
    private void fetchScores() {
        executor.execute(() -> {

            HashMap<String, ActivityScoreTuple> activityScores = roomRepository.getLastTwoActivityScores(((HomeActivity) context).deviceSerialID, 7);
            HashMap<String, SleepScoreTuple> sleepScores = roomRepository.getLastTwoSleepScores(((HomeActivity) context).deviceSerialID, 7);


            // Values from the previous fetch, compared after the update to decide whether a score
            // changed.
            int previousActivityScoreTemp = currentActivityScore.get();
            int previousSleepScoreTemp = currentSleepScore.get();

            // The maps carry "today" and "previous" entries; a missing key leaves the value from
            // an earlier fetch in place.
            if (activityScores != null) {
                if (activityScores.get("today") != null) {
                    currentActivityScore.set(Objects.requireNonNull(activityScores.get("today")).activityScore);
                    activityInactivityModel = new ActivityInactivityModel(context, activityScores.get("today"));
                }
                if (activityScores.get("previous") != null) {
                    previousActivityScore = Objects.requireNonNull(activityScores.get("previous")).activityScore;
                }
            }

            if (sleepScores != null) {
                if (sleepScores.get("today") != null) {
                    currentSleepScore.set(Objects.requireNonNull(sleepScores.get("today")).sleepScore);
                    sleepInactivityModel = new ActivityInactivityModel(context, sleepScores.get("today"));
                }
                if (sleepScores.get("previous") != null) {
                    previousSleepScore = Objects.requireNonNull(sleepScores.get("previous")).sleepScore;
                }
            }

            // Skipped on the first read after a view is built; later, any change writes a new
            // alert log for today, which the fetchInAppAlert observers then pick up.
            if (!firstTime) {
                if (previousActivityScoreTemp != currentActivityScore.get()) {
                    AppAlertsEntity appAlertsEntity = new AppAlertsEntity(((HomeActivity) context).deviceSerialID, AlertTypes.ACTIVITY_SCORE, new Date());
                    // Passes the start of today together with the new log for the repository's
                    // delete-then-upsert.
                    roomRepository.deleteAndUpsertAlertLog(appAlertsEntity,TimeUtils.getCurrentStartOfDate());
                }

                if (previousSleepScoreTemp != currentSleepScore.get()) {
                    AppAlertsEntity appAlertsEntity = new AppAlertsEntity(((HomeActivity) context).deviceSerialID, AlertTypes.SLEEP_SCORE, new Date());
                    roomRepository.deleteAndUpsertAlertLog(appAlertsEntity,TimeUtils.getCurrentStartOfDate());
                }
            }

            // With today 72 and previous 65 the card shows 72 with a change of +7; with no
            // previous entry the change equals the score.
            activityScoreModel = new ActivityScoreModel("activity", currentActivityScore.get(), (currentActivityScore.get() - previousActivityScore));
            sleepScoreModel = new ActivityScoreModel("sleep", currentSleepScore.get(), (currentSleepScore.get() - previousSleepScore));

            // While the calculating sheet is open the models are only stored; its "Got it" button
            // binds them.
            if(!isScoreCalculating)
                updateScoresInUi();

            // Cleared only after the first complete read, so the baseline above is never compared
            // as a change.
            firstTime=false;

        });
    }

    /**
     * Binds the four stored models and broadcasts "ACTIVITY_SCORE_CALCULATED" with today's
     * activity score and the previous one, for example 72 and 65.
     */
    private void updateScoresInUi() {
        activityInactiveTimeBinding.setNotificationModel(activityInactivityModel);
        activitySleepInactiveTimeBinding.setNotificationModel(sleepInactivityModel);
        activityScoreBinding.setActivityScoreModel(activityScoreModel);
        activitySleepScoreBinding.setActivityScoreModel(sleepScoreModel);

        Intent pushIntent = new Intent("ACTIVITY_SCORE_CALCULATED");
        pushIntent.putExtra("activity_score", currentActivityScore.get());
        pushIntent.putExtra("activity_score_yesterday", previousActivityScore);

        context.sendBroadcast(pushIntent);
    }

    /**
     * Cancels vibration, stops the ringtone and restores the ringer mode saved by playRing.
     */
    private void stopRing() {
        vibrator.cancel();
        ringManager.stop();
        isPlaying = false;

        am.setRingerMode(oldRingMode);
    }


    /**
     * Each emission for the current window rebuilds the whole LineData and passes it to
     * setupChart, which also resets axes, listeners and the view position.
     */
    private void loadChart() {
        roomRepository.getDataForIntensityGraphTest(((HomeActivity) context).deviceSerialID,
                        intensityChartStartDate, intensityChartEndDate, false)
                .observe(getViewLifecycleOwner(), data -> {
                    if (data == null) return;

                    LineChart chart = activityGraphBinding.lineChart;

                    setupChart(chart, getChartData(data));
                });
    }


    /**
     * Turns sessions and sleep records into one Entry per minute of the window, then returns one
     * filled data set per run of minutes that hold data. The list index counts minutes from
     * intensityChartStartDate, and the entry at index i has x = size + i, so the last entry sits
     * at x = 0.
     */
    private LineData getChartData(IntensityGraphData data) {

        LineData lineData = new LineData();
        List<Entry> finalEntries = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        if (data == null) {
            return lineData;
        }
        List<SummarySessionEntity> summarySessionEntities = data.summarySessionEntities;
        List<SleepSummaryDataJoined> sleepSummaryDataJoineds = data.sleepSummaryDataJoineds;
        // When both lists are null or empty an empty LineData is returned and the chart shows its
        // no-data text.
        if ((summarySessionEntities != null && summarySessionEntities.size() > 0) || (sleepSummaryDataJoineds != null && sleepSummaryDataJoineds.size() > 0)) {
            // startX is 0 and endX is the window length in minutes, so midX lies halfway along the
            // window.
            startX = 0;
            endX = (TimeUtils.getDifferenceInSeconds(intensityChartStartDate, intensityChartEndDate) / 60f);
            midX = (startX + endX) / 2;

            // make finalEntries for dates
            int seconds = TimeUtils.getDifferenceInSeconds(intensityChartStartDate, intensityChartEndDate);
            // One zero entry flagged false per minute with x running from size up to 0; entries
            // are added only when size is zero or negative.
            int size = seconds / 60;
            for (int i = size; i <= 0; i++) {
                finalEntries.add(new Entry(i, 0, false));
            }

            // Minute index of the previous session, used to spot a one-minute gap between
            // consecutive sessions.
            int prevVal = 0;
            for (int i = 0; summarySessionEntities != null && i < summarySessionEntities.size(); i++) {

                SummarySessionEntity summarySessionEntity = summarySessionEntities.get(i);
                calendar.setTime(summarySessionEntity.sessionTimeStamp);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                // The session time is truncated to the minute and measured against the window
                // start to get its list index.
                int minutesFromSession = (TimeUtils.getDifferenceInSeconds(calendar.getTime(), intensityChartStartDate) / 60);

                IntensityTypes[] intensityTypes = summarySessionEntity.intensityType;
                int last_intensity = intensityTypes.length - 1;

                // intensityTypes[j] lands j minutes before the session minute, so index 0 of the
                // array is the session minute itself; the y value is the intensity's ordinal.
                for (int j = last_intensity; j >= 0; j--) {

                    // j runs downward, so the first index tried is the smallest; when it is
                    // negative the whole session is skipped.
                    if ((minutesFromSession - j) < 0) break;
                    Entry entry = finalEntries.get((minutesFromSession - j));
                    entry.setY(intensityTypes[j].ordinal());
                    entry.setData(true);
                }

                // Closes a one-minute gap: with 5 intensities, the previous session at 10 and this
                // one at 16, the loop fills 12 to 16, the gap is 16 - 10 = 6 = 5 + 1, so minute 11
                // gets intensityTypes[4].
                if (((Math.abs(minutesFromSession - prevVal) == (intensityTypes.length + 1))) && ((minutesFromSession - intensityTypes.length) >= 0 && (minutesFromSession - intensityTypes.length) < finalEntries.size())) {
                    finalEntries.get((minutesFromSession - intensityTypes.length)).setY(intensityTypes[last_intensity].ordinal());
                    finalEntries.get((minutesFromSession - intensityTypes.length)).setData(true);

                }

                prevVal = minutesFromSession;
            }

            // Each sleep record paints its stage segments at LOW, then flags the whole bed-to-wake
            // span as data without changing y.
            for (int i = 0; i < sleepSummaryDataJoineds.size(); i++) {

                List<SleepDataEntity> sleepDataEntities = sleepSummaryDataJoineds.get(i).sleepDataEntities;

                SleepSummaryDataEntity sleepSummaryDataJoined = sleepSummaryDataJoineds.get(i).sleepSummaryDataEntity;

                // Records without a summary row are skipped, including their segments.
                if (sleepSummaryDataJoined == null) continue;


                for (int j = 0; j < sleepDataEntities.size(); j++) {

                    SleepDataEntity sleepDataEntity = sleepDataEntities.get(j);

                    int startMinutesFromSession = (TimeUtils.getDifferenceInSeconds(sleepDataEntity.getStartTime(), intensityChartStartDate) / 60);

                    // A segment starting before the window is clamped to minute 0.
                    startMinutesFromSession = startMinutesFromSession < 0 ? 0 : startMinutesFromSession;

                    int minutesBetweenStartAndEnd = (TimeUtils.getDifferenceInSeconds(sleepDataEntity.getEndTime(), sleepDataEntity.getStartTime()) / 60);

                    // A 90-minute segment sets 90 entries to LOW; the loop stops at the end of the
                    // list.
                    for (int k = 0; k < minutesBetweenStartAndEnd; k++) {

                        if ((startMinutesFromSession + k) >= finalEntries.size()) break;
                        Entry entry = finalEntries.get((startMinutesFromSession + k));
                        entry.setY(IntensityTypes.LOW.ordinal());
                        entry.setData(true);
                    }


                }

                int bedTimeMinutesFromEntity = (TimeUtils.getDifferenceInSeconds(sleepSummaryDataJoined.getBedTime(), intensityChartStartDate) / 60);


                bedTimeMinutesFromEntity = bedTimeMinutesFromEntity < 0 ? 0 : bedTimeMinutesFromEntity;

                // The +1 makes the span inclusive: bed 22:00 and wake 22:02 flag three minutes.
                int wakeTimeMinutesFromEntity = (TimeUtils.getDifferenceInSeconds(sleepSummaryDataJoined.getWakeTime(), sleepSummaryDataJoined.getBedTime()) / 60) + 1;

                for (int j = 0; j < wakeTimeMinutesFromEntity; j++) {

                    if ((bedTimeMinutesFromEntity + j) >= finalEntries.size()) break;
                    finalEntries.get((bedTimeMinutesFromEntity + j)).setData(true);
                }
            }


            // The copy holds the same Entry objects, so sublists taken from it share entries with
            // finalEntries.
            List<Entry> allEntries = new ArrayList<>(finalEntries);
            ArrayList<StartEndIndexTuple> tuples = new ArrayList<>();
            StartEndIndexTuple startEndIndexTuple = new StartEndIndexTuple();


            // Splits the flags into runs of data: with flags F T T F T F the runs are [1, 3) and
            // [4, 5), and with F T T ending the list the last branch closes [1, 3) at the list
            // size.
            for (int i = 0; i < finalEntries.size(); i++) {

                if (finalEntries.get(i).getData().equals(true) && startEndIndexTuple.startIndex == null) {

                    startEndIndexTuple.startIndex = i;

                } else if (finalEntries.get(i).getData().equals(false) && startEndIndexTuple.startIndex != null && startEndIndexTuple.endIndex == null) {

                    startEndIndexTuple.endIndex = i;
                    tuples.add(startEndIndexTuple);
                    startEndIndexTuple = new StartEndIndexTuple();

                } else if (i == finalEntries.size() - 1 && finalEntries.get(i).getData().equals(true)) {

                    startEndIndexTuple.endIndex = finalEntries.size();
                    tuples.add(startEndIndexTuple);

                }


            }


            // With no run found, the whole window becomes one flat data set.
            if (tuples.isEmpty()) tuples.add(new StartEndIndexTuple(0, finalEntries.size()));

            for (StartEndIndexTuple tuple : tuples) {
                if (tuple.startIndex == null || tuple.endIndex == null) continue;

                // The end index is exclusive, so each data set covers exactly its run of flagged
                // minutes.
                List<Entry> entries = allEntries.subList(tuple.startIndex, tuple.endIndex);


                // Each run gets its own data set, filled with the light gradient under a line
                // coloured by getGradient and drawn as a cubic curve.
                LineDataSet lineDataSet = new LineDataSet(entries, "Intensity items");
                int gradientColors[] = {requireContext().getColor(R.color.new_graph_intensity_red_light), requireContext().getColor(R.color.new_graph_intensity_orange_light), requireContext().getColor(R.color.new_graph_intensity_yellow_light), requireContext().getColor(R.color.new_graph_intensity_green_light)};
                lineDataSet.setFillDrawable(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, gradientColors));
                lineDataSet.setDrawFilled(true);
                lineDataSet.setDrawCircles(false);
                lineDataSet.setDrawValues(false);
                lineDataSet.setLineWidth(1.8f);
                lineDataSet.setGradientColors(getGradient());
                lineDataSet.setDrawHorizontalHighlightIndicator(false);
                lineDataSet.setDrawVerticalHighlightIndicator(false);
                lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                lineData.addDataSet(lineDataSet);

            }


        }

        return lineData;

    }


    /**
     * Loads one more day before the current window on the executor, shifts the load threshold back
     * by 1440 minutes and appends new data sets to the chart's existing LineData on the main
     * thread.
     */
    private void loadIntensityDataForLeftScroll() {
        executor.execute(() -> {
            // The start moves back a day first; the query uses the old start and the new one as
            // its bounds.
            Date tempDate = intensityChartStartDate;
            intensityChartStartDate = TimeUtils.addDaysToDateAndGetDate(intensityChartStartDate, -1);
            IntensityGraphData data = roomRepository.getDataForIntensityGraphAsPojoTest(((HomeActivity) context).deviceSerialID,
                    tempDate, intensityChartStartDate, false);

            List<Entry> finalEntries = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            if (data == null) {
                return;
            }
            List<SummarySessionEntity> sessionEntities = data.summarySessionEntities;
            List<SleepSummaryDataJoined> sleepSummaryDataJoineds = data.sleepSummaryDataJoineds;
            if ((sessionEntities != null && sessionEntities.size() > 0) || (sleepSummaryDataJoineds != null && sleepSummaryDataJoineds.size() > 0)) {

                // make finalEntries for dates
                int seconds = TimeUtils.getDifferenceInSeconds(intensityChartStartDate, intensityChartEndDate);
                int size = seconds / 60;
                for (int i = size; i <= 0; i++) {
                    finalEntries.add(new Entry(i, 0, false));
                }

                // Moves the load threshold one day (1440 minutes) further left, so the next
                // trigger needs the user to scroll past the middle of the widened range.
                startX -= (24 * 60);
                endX -= (24 * 60);
                midX = (startX + endX) / 2;

                int prevVal = 0;
                for (int i = 0; sessionEntities != null && i < sessionEntities.size(); i++) {

                    SummarySessionEntity summarySessionEntity = sessionEntities.get(i);
                    calendar.setTime(summarySessionEntity.sessionTimeStamp);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);

                    int minutesFromSession = (TimeUtils.getDifferenceInSeconds(calendar.getTime(), intensityChartStartDate) / 60);

                    IntensityTypes[] intensityTypes = summarySessionEntity.intensityType;
                    int last_intensity = intensityTypes.length - 1;

                    for (int j = last_intensity; j >= 0; j--) {

                        if ((minutesFromSession - j) < 0) break;
                        Entry entry = finalEntries.get((minutesFromSession - j));
                        entry.setY(intensityTypes[j].ordinal());
                        entry.setData(true);
                    }

                    if (((Math.abs(minutesFromSession - prevVal) == (intensityTypes.length + 1))) && ((minutesFromSession - intensityTypes.length) >= 0 && (minutesFromSession - intensityTypes.length) < finalEntries.size())) {
                        finalEntries.get((minutesFromSession - intensityTypes.length)).setY(intensityTypes[last_intensity].ordinal());
                        finalEntries.get((minutesFromSession - intensityTypes.length)).setData(true);

                    }

                    prevVal = minutesFromSession;
                }

                for (int i = 0; i < sleepSummaryDataJoineds.size(); i++) {

                    List<SleepDataEntity> sleepDataEntities = sleepSummaryDataJoineds.get(i).sleepDataEntities;

                    SleepSummaryDataEntity sleepSummaryDataJoined = sleepSummaryDataJoineds.get(i).sleepSummaryDataEntity;

                    if (sleepSummaryDataJoined == null) continue;


                    for (int j = 0; j < sleepDataEntities.size(); j++) {

                        SleepDataEntity sleepDataEntity = sleepDataEntities.get(j);

                        int startMinutesFromSession = (TimeUtils.getDifferenceInSeconds(sleepDataEntity.getStartTime(), intensityChartStartDate) / 60);

                        startMinutesFromSession = startMinutesFromSession < 0 ? 0 : startMinutesFromSession;

                        int minutesBetweenStartAndEnd = (TimeUtils.getDifferenceInSeconds(sleepDataEntity.getEndTime(), sleepDataEntity.getStartTime()) / 60);

                        for (int k = 0; k < minutesBetweenStartAndEnd; k++) {

                            if ((startMinutesFromSession + k) >= finalEntries.size()) break;
                            Entry entry = finalEntries.get((startMinutesFromSession + k));
                            entry.setY(IntensityTypes.LOW.ordinal());
                            entry.setData(true);
                        }


                    }

                    int bedTimeMinutesFromEntity = (TimeUtils.getDifferenceInSeconds(sleepSummaryDataJoined.getBedTime(), intensityChartStartDate) / 60);


                    bedTimeMinutesFromEntity = bedTimeMinutesFromEntity < 0 ? 0 : bedTimeMinutesFromEntity;

                    int wakeTimeMinutesFromEntity = (TimeUtils.getDifferenceInSeconds(sleepSummaryDataJoined.getWakeTime(), sleepSummaryDataJoined.getBedTime()) / 60) + 1;

                    for (int j = 0; j < wakeTimeMinutesFromEntity; j++) {

                        if ((bedTimeMinutesFromEntity + j) >= finalEntries.size()) break;
                        finalEntries.get((bedTimeMinutesFromEntity + j)).setData(true);
                    }
                }


                List<Entry> allEntries = new ArrayList<>(finalEntries);
                ArrayList<StartEndIndexTuple> tuples = new ArrayList<>();
                StartEndIndexTuple startEndIndexTuple = new StartEndIndexTuple();


                for (int i = 0; i < finalEntries.size(); i++) {

                    if (finalEntries.get(i).getData().equals(true) && startEndIndexTuple.startIndex == null) {

                        startEndIndexTuple.startIndex = i;

                    } else if (finalEntries.get(i).getData().equals(false) && startEndIndexTuple.startIndex != null && startEndIndexTuple.endIndex == null) {

                        startEndIndexTuple.endIndex = i;
                        tuples.add(startEndIndexTuple);
                        startEndIndexTuple = new StartEndIndexTuple();

                    } else if (i == finalEntries.size() - 1 && finalEntries.get(i).getData().equals(true)) {

                        startEndIndexTuple.endIndex = finalEntries.size();
                        tuples.add(startEndIndexTuple);

                    }


                }


                if (tuples.isEmpty()) tuples.add(new StartEndIndexTuple(0, finalEntries.size()));

                // Chart objects are touched only on the main thread; the binding check covers a
                // view destroyed while the query ran.
                mHandler.post(() -> {
                if (binding == null) return;
                LineData lineData = activityGraphBinding.lineChart.getLineData();
                // With no data on the chart yet there is nothing to append to, and the new sets
                // are dropped.
                if (lineData == null) return;

                for (StartEndIndexTuple tuple : tuples) {
                    if (tuple.startIndex == null || tuple.endIndex == null) continue;

                    List<Entry> entries = allEntries.subList(tuple.startIndex, tuple.endIndex);

                    LineDataSet lineDataSet = new LineDataSet(entries, "Intensity items");
                    int gradientColors[] = {requireContext().getColor(R.color.new_graph_intensity_red_light), requireContext().getColor(R.color.new_graph_intensity_orange_light), requireContext().getColor(R.color.new_graph_intensity_yellow_light), requireContext().getColor(R.color.new_graph_intensity_green_light)};
                    lineDataSet.setFillDrawable(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, gradientColors));
                    lineDataSet.setDrawFilled(true);
                    lineDataSet.setDrawCircles(false);
                    lineDataSet.setGradientColors(getGradient());
                    lineDataSet.setDrawValues(false);
                    lineDataSet.setLineWidth(1.8f);
                    lineDataSet.setDrawHorizontalHighlightIndicator(false);
                    lineDataSet.setDrawVerticalHighlightIndicator(false);
                    lineData.addDataSet(lineDataSet);

                }

                // The chart refresh must happen on the main thread.
                activityGraphBinding.lineChart.notifyDataSetChanged();
                activityGraphBinding.lineChart.invalidate();
                });

            } else {
                // The threshold shifts even when the extra day has no data, so repeated scrolls
                // keep reaching further back.
                startX -= (24 * 60);
                endX -= (24 * 60);
                midX = (startX + endX) / 2;
            }
        });
    }

    /**
     * Styles the chart's no-data text with the app font and a grey colour.
     */
    private void setBlankChartStyle(LineChart lineChart) {

        lineChart.setNoDataTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_semi_bold));
        lineChart.setNoDataTextColor(requireContext().getColor(R.color.grey_dark));

        lineChart.invalidate();
    }

    /**
     * Applies data, gestures, axes, listeners and the left-axis renderer to the chart; loadChart
     * calls it on each emission.
     */
    private void setupChart(LineChart lineChart, LineData lineData) {

        // enable touch gestures
        lineChart.setData(lineData);
        lineChart.setDragEnabled(true);
        lineChart.setPinchZoom(true);
        lineChart.setScaleEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setScaleXEnabled(true);
        lineChart.getLegend().setEnabled(false);
        // The chart allows between 4 and 72 visible x units, that is minutes.
        lineChart.setVisibleXRangeMaximum(72f);
        lineChart.setVisibleXRangeMinimum(4f);
        // Moves the view to x = 0, the end of the window.
        lineChart.moveViewToX(0f);

        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setDrawLabels(true);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLinesBehindData(true);
        yAxis.setLabelCount(5);
        yAxis.enableGridDashedLine(10f, 10f, 0);
        // The axis spans half a step beyond 0 to 3, so the lowest and highest intensity are not
        // drawn on the chart edge.
        yAxis.setAxisMinimum(-.5f);
        yAxis.setAxisMaximum(3.5f);
        yAxis.setGranularity(1f);
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setGranularityEnabled(true);
        yAxis.setGridColor(requireContext().getColor(R.color.graph_dash_white));
        yAxis.setTextColor(requireContext().getColor(R.color.grey_dark));
        yAxis.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_bold));


        // Labels follow the y values set from the intensity ordinals: 0 Inactive, 1 Low, 2
        // Moderate, 3 High, and an empty label below 0 or at 4.
        yAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                if (value < 0) return "";
                if (value == 0f) return "Inactive";
                else if (value == 1f) return "Low";
                else if (value == 2f) return "Moderate";
                else if (value == 3f) return "High";
                else if (value == 4f) return "";

                return "Intensity";
            }
        });

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setDrawGridLinesBehindData(true);
        xAxis.setLabelCount(5);
        xAxis.enableGridDashedLine(10f, 10f, 0);
        xAxis.setGridColor(requireContext().getColor(R.color.graph_dash_white));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        // x values are minutes relative to the window end; the formatter adds them to
        // intensityChartEndDate, so with an end of 15:20 the value -90 reads 13:50.
        xAxis.setAxisMaximum(0);
        xAxis.setAxisMinimum(-100000);
        xAxis.setTextColor(requireContext().getColor(R.color.grey_dark));
        xAxis.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_bold));
        Calendar tempCal = Calendar.getInstance();
        xAxis.setValueFormatter((value, axis) -> {

            tempCal.setTime(intensityChartEndDate);
            tempCal.add(Calendar.MINUTE, (int) value);
            return sdfHour.format(tempCal.getTime());
        });

        // Initial date label for the last 100 minutes.
        setGraphDate(-100f, 0f);


        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                Log.d("ActivityFragment", e.toString() + ":: ithaa");
            }

            @Override
            public void onNothingSelected() {

            }
        });


        // Gesture start stores the viewport centre, gesture end may load another day and refreshes
        // the date label, and translation keeps the label current while dragging.
        lineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                startScalePoint = getCenterOfViewPort(lineChart);
                isNoTouchAfterEnd = false;
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // With the window at 0 to -5240, midX is -2620; dragging until the lowest visible
                // minute is -2700 loads the previous day.
                if (lineChart.getLowestVisibleX() < midX) {
                    loadIntensityDataForLeftScroll();
                    Log.d("ChartGest", "gesture end trigger load");
                }

                float lowestX = lineChart.getLowestVisibleX();
                float highestX = lineChart.getHighestVisibleX();

                setGraphDate(lowestX, highestX);

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

                // When velocityY is exactly 1, the chart is recentred on the stored centre point
                // after its x is replaced with the view's centre x.
                if (velocityY == 1f) {

                    startScalePoint.x = lineChart.getCenterOfView().x;
                    lineChart.centerViewTo((float) startScalePoint.x, (float) startScalePoint.y, lineChart.getAxisLeft().getAxisDependency());

                }


            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {


            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

                float lowestX = lineChart.getLowestVisibleX();
                float highestX = lineChart.getHighestVisibleX();

                setGraphDate(lowestX, highestX);

            }

        });


        // Left y-axis drawing is handed to GraphColorRenderer, built on the chart's own viewport
        // handler and transformer.
        GraphColorRenderer graphColorRenderer = new GraphColorRenderer(lineChart.getViewPortHandler(), yAxis, lineChart.getTransformer(YAxis.AxisDependency.LEFT));
        lineChart.setRendererLeftYAxis(graphColorRenderer);
    }

    /**
     * Converts the visible x range to days counted back from now and labels them: lowest -1000 and
     * highest 0 at 10:00 give yesterday and today, shown as "Yesterday - Today"; both on yesterday
     * gives "Yesterday"; older days show as dd/MM/yy.
     */
    private void setGraphDate(float lowestX, float highestX) {
        Date today = new Date();

        String todayDate = sdfDay.format(today);


        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);

        String yesterDayDate = sdfDay.format(calendar.getTime());


        calendar.setTime(today);
        calendar.add(Calendar.MINUTE, (int) lowestX);
        String lowestDay = sdfDay.format(new Date(calendar.getTime().getTime()));


        calendar.setTime(today);
        calendar.add(Calendar.MINUTE, (int) highestX);
        String highestDay = sdfDay.format(new Date(calendar.getTime().getTime()));


        // Different days: the label pairs the lowest day with the highest, naming today or
        // yesterday in words.
        if (!highestDay.equalsIgnoreCase(lowestDay)) {

            if (highestDay.equalsIgnoreCase(todayDate)) {
                tvChartDate.setText("Yesterday - Today");
            } else if (highestDay.equalsIgnoreCase(yesterDayDate)) {

                tvChartDate.setText(lowestDay + " - " + "Yesterday");
            } else {

                tvChartDate.setText(lowestDay + " - " + highestDay);
            }


        } else {

            if (highestDay.equalsIgnoreCase(todayDate)) {
                tvChartDate.setText("Today");
            } else if (highestDay.equalsIgnoreCase(yesterDayDate)) {
                tvChartDate.setText("Yesterday");
            } else {
                tvChartDate.setText(lowestDay);
            }

        }
    }

    /**
     * Clearing binding lets the async callbacks detect a destroyed view; dropping the receiver
     * lets the next view's animateShow create a new one; clearing mHandler cancels the pending
     * reload, chart posts and dialog posts.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        mBluetoothReceiver = null;
        mHandler.removeCallbacksAndMessages(null);
        Log.d("ActivityHome", "unregistered");
    }

    /**
     * Registers the user-data receiver, re-registers the Bluetooth receiver when one was already
     * created, reloads the schedule, observes sync signals and starts the firmware check.
     */
    @Override
    public void onResume() {
        super.onResume();

        setUserDataBroadcastReceiver();
        // The Bluetooth receiver is null until animateShow finishes, which registers it itself.
        if (mBluetoothReceiver != null) {
            registerBluetoothReceiver();
        }
        loadSleepSchedule();

        observeDataSyncChanges();

        // get firmware version from db
        checkBluetoothDeviceForOTA();


    }

    /**
     * Debounces reloads: each DATA_SYNCED cancels the pending reload and posts a new one 4 s
     * later, so signals at 0, 1 and 2 s cause one reload at 6 s.
     */
    void observeDataSyncChanges() {
        ((HomeActivity) context).dataSyncLoaderObservable.observe(getViewLifecycleOwner(), value -> {
            if (value == null) return;

            switch (value) {

                case "START_DATA_SYNC_LOADER":
                    binding.llSyncing.setVisibility(View.VISIBLE);
                    break;

                case "STOP_DATA_SYNC_LOADER":
                    binding.llSyncing.setVisibility(View.GONE);
                    break;
                case "DATA_SYNCED":
                    if (dataSyncRunnable != null) {
                        mHandler.removeCallbacks(dataSyncRunnable);
                    }

                    dataSyncRunnable = () -> {
                        // The view may be gone by the time the delay ends; the loaders need its
                        // lifecycle owner.
                        if (getView() == null) return;
                        loadActivityData();
                        fetchScores();
                        fetchInAppAlert();
                        loadChart();
                    };
                    mHandler.postDelayed(dataSyncRunnable, 4000);
                    break;

            }
        });
    }

    /**
     * unregisterReceiver throws when a receiver is not registered, for example when the Bluetooth
     * receiver was never created, so errors are swallowed.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            mContext.unregisterReceiver(mBluetoothReceiver);
        } catch (Exception e) {

        }

        try {
            mContext.unregisterReceiver(userDataBroadcastReceiver);
        } catch (Exception e) {

        }

    }

    /**
     * Observes today's steps, today's sleep records, today's running distance, the device
     * preference goals and this week's step and sleep streaks, and pushes each into the banner
     * adapter and cards.
     */
    public void loadActivityData() {
        totalSteps = 0;
        totalSleepDuration = 0;
        // Start of today, the lower bound for the steps and distance queries.
        Date startDate = TimeUtils.getCurrentStartOfDate();


        /*
         *
         * FOR STEPS
         * */
        ((HomeActivity) context).roomRepository.getActivitySteps(((HomeActivity) context).deviceSerialID, ActivityTypes.WALK, startDate).observe(getViewLifecycleOwner(), stepSum -> {
            Log.d(TAG, "loadActivityData: " + stepSum);
            // Values are dropped while the adapter is missing or the query emits null.
            if (adapter == null) return;
            if (stepSum == null) return;

            // Uses the current stepGoal, which may still be the default until the preference
            // observer replaces it and pushes again.
            adapter.updateWalkSteps(stepSum, stepGoal);
            totalSteps = stepSum;

            if (activityWalkingBinding.llActivityTray.getVisibility() == View.GONE) {
                activityWalkingBinding.llActivityTray.setVisibility(View.VISIBLE);
            }
            activityWalkingBinding.setActivityActivityModel(new ActivityActivityModel("Walking", stepSum + " Steps"));


        });

          /*
         *
         * FOR SLEEP DURATION
         * */

            ((HomeActivity) context).roomRepository.fetchSleepDataForDateRangeAsHashMap(((HomeActivity) context).deviceSerialID,
                                                                                    TimeUtils.getCurrentStartOfDate(),
                                                                                    TimeUtils.getCurrentEndOfDate(),
                                                                                    true).observe(getViewLifecycleOwner(), sleepDataHashMap -> {

                if (adapter == null) return;
                if (sleepDataHashMap == null) return;

                // Records are read from key 0 of the map; an empty or missing list leaves the
                // previous totals shown.
                ArrayList<SleepSummaryDataJoined> list = sleepDataHashMap.get(0);
                if (list == null || list.isEmpty()) return;

                totalSleepDuration = 0;

                for (SleepSummaryDataJoined sleepSummaryData : list) {
                    if (sleepSummaryData == null || sleepSummaryData.sleepSummaryDataEntity == null) continue;

                    int differenceOfTwoDates = TimeUtils.getDifferenceInSeconds(sleepSummaryData.sleepSummaryDataEntity.getWakeTime(),
                                                                                sleepSummaryData.sleepSummaryDataEntity.getBedTime());
                    // Records longer than one day (86400 s) are left out of the total.
                    if (differenceOfTwoDates > 1440 * 60) continue;
                    totalSleepDuration += differenceOfTwoDates;


                }

                activitySleepBedTimeBinding.getRoot().setVisibility(View.VISIBLE);
                // A night from 23:00 to 07:00 adds 28800 s, shown as 480 minutes; the goal is also
                // passed in minutes.
                activitySleepBedTimeBinding.setSleepBedTime(new ActivitySleepBedTimeModel(0, totalSleepDuration / 60));
                adapter.updateSleepDuration(totalSleepDuration/60, sleepGoal/60);


            });



        ((HomeActivity) context).roomRepository.getActivityDistance(((HomeActivity) context).deviceSerialID, ActivityTypes.RUN, startDate).observe(getViewLifecycleOwner(), distance -> {
            Log.d(TAG, "loadActivityData: " + distance);

            if (adapter == null) return;
            if (distance == null) return;
            if (activityRunningBinding.llActivityTray.getVisibility() == View.GONE) {
                activityRunningBinding.llActivityTray.setVisibility(View.VISIBLE);
            }


            // The distance is divided by 1000 for display: 2500 becomes "2.5 Kms".
            activityRunningBinding.setActivityActivityModel(new ActivityActivityModel("Running", (distance / 1000.0) + " Kms"));

        });

        ((HomeActivity) context).roomRepository.getDevicePreference(((HomeActivity) context).deviceSerialID).observe(getViewLifecycleOwner(), result -> {
            if (result != null) {

                // The step goal is read from the preference's activity goal JSON when it has a
                // "stepGoal" key; a parse error falls back to 10000.
                if (result.getActivityGoal() != null && result.getActivityGoal().get("stepGoal") != null) {
                    try {
                        stepGoal = new Gson().fromJson(result.getActivityGoal(), ActivityGoal.class).getStepGoal();
                    } catch (Exception e) {
                        stepGoal = 10000;
                    }
                } else {
                    stepGoal = 10000;
                }


                // The sleep goal is read the same way; any failure falls back to 480 * 60 = 28800
                // seconds.
                if (result.getSleepGoal() != null && result.getSleepGoal().get("sleepGoal") != null) {
                    try {
                        sleepGoal = new Gson().fromJson(result.getSleepGoal(), SleepGoal.class).getSleepGoal();
                    } catch (Exception e) {
                        sleepGoal = 480 * 60;
                    }

                } else {
                    sleepGoal = 480 * 60;
                }

            } else {
                stepGoal = 10000;
                sleepGoal = 480 * 60;
            }

            // Goals may arrive after the totals, so both banner cards are refreshed with the
            // stored totals and the new goals.
            adapter.updateWalkSteps(totalSteps, stepGoal);
            adapter.updateSleepDuration(totalSleepDuration / 60, sleepGoal / 60);
        });

        // Streaks count the current week only.
        Date startDateWeek = TimeUtils.getCurrentStartOfWeek();
        Date endDateWeek = TimeUtils.getCurrentEndOfWeek();


        ((HomeActivity) context).roomRepository.getActivityGoalStreak(((HomeActivity) context).deviceSerialID, startDateWeek, endDateWeek).observe(getViewLifecycleOwner(), list -> {
            // A day counts toward the streak when its percentage reaches 100; for example 80, 100
            // and 120 give a streak of 2.
            int success = 0;
            if (list != null && !list.isEmpty()) {
                for (GoalStreakTuple tuple : list) {
                    if (tuple.percentage >= 100) {
                        success++;
                    }
                }

                adapter.updateStepsStreak(success);
            } else {
                adapter.updateStepsStreak(0);
            }
        });


        ((HomeActivity) context).roomRepository.getSleepGoalStreak(((HomeActivity) context).deviceSerialID, startDateWeek, endDateWeek).observe(getViewLifecycleOwner(), list -> {
            int success = 0;

            if (list != null && !list.isEmpty()) {
                for (GoalStreakTuple tuple : list) {
                    if (tuple.percentage >= 100) {
                        success++;
                    }
                }
                adapter.updateSleepStreak(success);
            } else {
                adapter.updateSleepStreak(0);
            }
        });

    }

    /**
     * Shows the next sleep schedule card when one exists, and the setup card in place of the
     * schedule and sleep score cards otherwise; also sets nextSleepScheduleAvailable for the sleep
     * alert observer.
     */
    public void loadSleepSchedule() {
        // A local 12-hour formatter with AM/PM, for example "10:30 PM", separate from the 24-hour
        // field of the same name.
        SimpleDateFormat sdfHour = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);

        roomRepository.getNextSleepSchedule(((HomeActivity) context).deviceSerialID).observe(getViewLifecycleOwner(), scheduleItem -> {
            if (scheduleItem != null) {
                nextSleepScheduleAvailable = true;

                Calendar calendarOfNextSchedule = Calendar.getInstance();

                calendarOfNextSchedule.setTime(scheduleItem.awakeTime);
                String awakeTime = sdfHour.format(calendarOfNextSchedule.getTime());

                calendarOfNextSchedule.setTime(scheduleItem.bedTime);
                String bedTime = sdfHour.format(calendarOfNextSchedule.getTime());

                activitySleepScheduleBinding.setSleepSchedule(new ActivitySleepScheduleModel(bedTime, awakeTime));
                scheduleItemToday = scheduleItem;

                // Reads the sleep goal in seconds straight from the preference JSON, so
                // editNextSleepSchedule sends the latest value.
                roomRepository.getDevicePreference(((HomeActivity) context).deviceSerialID).observe(getViewLifecycleOwner(), result -> {
                    if (result != null && result.sleepGoal != null && result.sleepGoal.get("sleepGoal") != null) {
                        sleepGoal = result.sleepGoal.get("sleepGoal").getAsInt();

                    }
                });


                activitySleepScheduleSetupBinding.getRoot().setVisibility(View.GONE);
                activitySleepScoreBinding.getRoot().setVisibility(View.VISIBLE);
                activitySleepScheduleBinding.getRoot().setVisibility(View.VISIBLE);


            } else {

                nextSleepScheduleAvailable = false;
                activitySleepScheduleBinding.getRoot().setVisibility(View.GONE);
                activitySleepScoreBinding.getRoot().setVisibility(View.GONE);

                activitySleepScheduleSetupBinding.getRoot().setVisibility(View.VISIBLE);


            }

        });
    }

    /**
     * Opens the schedule editor with the schedule, the sleep goal in minutes and the device
     * identifiers; without a schedule it shows a message.
     */
    public void editNextSleepSchedule() {
        if (scheduleItemToday != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("schedule", scheduleItemToday);
            // 28800 seconds becomes 480 minutes here.
            bundle.putInt("sleepGoal", (sleepGoal / 60));
            bundle.putString("type", "nextSchedule");
            bundle.putString("deviceSerialID",((HomeActivity)context).deviceSerialID);
            bundle.putString("deviceAddress",((HomeActivity)context).macAddress);
            startActivity(new Intent(getActivity(), NextSleepScheduleEditActivity.class).putExtras(bundle));
            requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_null_anim);

        } else {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.you_didn_t_set_any_sleep_schedules));
        }
    }

    /**
     * Fades the view in while it slides 100 px from the right over 400 ms.
     */
    public void animateShow(View shower) {
        shower.setAlpha(0f);
        shower.setVisibility(View.VISIBLE);
        shower.setTranslationX(100f);
        // Once the floating button has slid in, the banner is matched to the Bluetooth adapter
        // state and the state receiver is registered. onResume registers that same receiver again
        // after a pause.
        shower.animate().setDuration(400).alpha(1f).translationX(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A view's property animator keeps its listener for later animate() calls, so it
                // is removed once the animation ends.
                shower.animate().setListener(null);

                // The animation can end after the view was destroyed.
                if (binding == null) return;
                if (!BleService.isBluetoothEnabled()) {
                    animateShowBanner(binding.llBluetoothOff, binding.ibFloating);
                } else {
                    if (binding != null)
                        binding.llBluetoothOff.setVisibility(View.GONE);
                }

                setBluetoothBannerReceiver();
            }
        });
    }

    /**
     * Fades in while rising 100 px over 1.5 s.
     */
    public void animateShowTop(View shower) {
        shower.setAlpha(0f);
        shower.setVisibility(View.VISIBLE);
        shower.setTranslationY(100f);
        shower.animate().setDuration(1500).alpha(1f).translationY(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                shower.animate().setListener(null);
            }
        });
    }

    /**
     * Fades in while moving from 50 px below to 50 px above its rest position, matching
     * animateTopScore's final offset.
     */
    public void animateShowTopItems(View shower) {
        shower.setAlpha(0f);
        shower.setVisibility(View.VISIBLE);
        shower.setTranslationY(50f);
        shower.animate().setDuration(1000).alpha(1f).translationY(-50).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                shower.animate().setListener(null);
            }
        });
    }

    /**
     * Slides up from 100 px below to rest over one second without changing alpha.
     */
    public void animateTop(View shower) {
        shower.setTranslationY(100f);
        shower.animate().setDuration(1000).translationY(0f).translationX(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                shower.animate().setListener(null);
            }
        });
    }

    /**
     * Raises the view 50 px over one second to make room for the comparison line below it.
     */
    public void animateTopScore(View shower) {
        shower.setTranslationY(0f);
        shower.animate().setDuration(1000).translationY(-50f).translationX(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                shower.animate().setListener(null);
            }
        });
    }

    /**
     * Fades the view in over 400 ms without moving it.
     */
    public void animateShowAlpha(View shower) {
        shower.setAlpha(0f);
        shower.setVisibility(View.VISIBLE);
        shower.animate().setDuration(400).alpha(1f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                shower.animate().setListener(null);
            }
        });
    }

    /**
     * Grows the view from zero scale and plays the Lottie animation once the view is full size.
     */
    public void animateShowScale(View shower, LottieAnimationView giftView) {
        shower.setVisibility(View.VISIBLE);
        shower.setAlpha(1f);
        shower.setScaleX(0f);
        shower.setScaleY(0f);
        shower.animate().setDuration(400).alpha(1f).scaleX(1f).scaleY(1f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                giftView.playAnimation();
                shower.animate().setListener(null);
            }
        });
    }

    /**
     * Fades out over 400 ms, then sets GONE so the view takes no space.
     */
    public void animateHide(View shower) {
        shower.setAlpha(1f);
        shower.animate().setDuration(400).alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                shower.animate().setListener(null);
                shower.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Slides the banner up into place while the floating button moves from 100 px below back to
     * rest.
     */
    public void animateShowBanner(View banner, View floating) {
        if (binding == null) return;
        banner.setAlpha(0f);
        banner.setVisibility(View.VISIBLE);
        banner.setTranslationY(100f);

        floating.setTranslationY(100f);
        banner.animate().setDuration(400).alpha(1f).translationY(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                banner.animate().setListener(null);

            }
        });

        floating.animate().setDuration(400).translationY(0);
    }

    /**
     * Slides the banner down and fades it out, then sets it GONE.
     */
    public void animateHideBanner(View banner, View floating) {
        banner.setAlpha(1f);
        banner.setTranslationY(0f);
        floating.setTranslationY(0f);
        banner.animate().setDuration(400).alpha(0f).translationY(100).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                banner.animate().setListener(null);
                banner.setVisibility(View.GONE);
            }
        });


        // The floating button dips 100 px with the banner and returns to rest over 200 ms.
        floating.animate().setDuration(400).translationY(100).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                floating.animate().setDuration(200).translationY(0).setListener(null);
            }
        });
    }

    /**
     * Picks the device model from deviceType and sends startOrEndActivitySync with 1 when the
     * device reports it is ready; other device types and a null Bluetooth object do nothing.
     */
    void dataSync() {
        if (context != null && "museHybrid".equalsIgnoreCase(((HomeActivity) context).deviceType)) {
            MuseHybrid bluetooth = ((MuseHybrid) ((HomeActivity) context).bluetoothObject);
            if (bluetooth != null) {
                if (bluetooth.isDeviceReadyForSync()) {
                    bluetooth.startOrEndActivitySync((byte) 1);
                }
            }

        } else if (context != null && "museGrandeur".equalsIgnoreCase(((HomeActivity) context).deviceType)) {
            MuseGrandeur bluetooth = ((MuseGrandeur) ((HomeActivity) context).bluetoothObject);
            if (bluetooth != null) {
                if (bluetooth.isDeviceReadyForSync()) {
                    bluetooth.startOrEndActivitySync((byte) 1);
                }
            }
        }
    }

    /**
     * Timeline: the sync request runs on the executor at 0 s, the score calculation is queued at
     * about 2 s, and fetchScores at about 4 s; the single worker thread runs the fetch only after
     * the calculation finishes.
     */
    private void calculateScore() {
        executor.execute(() -> {
            dataSync();
            // A main-looper handler is used here because this code runs on the executor thread.
            Handler handler = new Handler(Looper.getMainLooper());

            handler.postDelayed(() -> {
                executor.execute(() -> {
                    ActivityScore.calculateScoreForOneDay(context, ((HomeActivity) context).deviceSerialID, TimeUtils.getCurrentDate());
                    SleepScore.calculateScoreForOneDay(context, ((HomeActivity) context).deviceSerialID, TimeUtils.getCurrentDate());
                    roomRepository.updateScoresForDisplay(context, ((HomeActivity) context).deviceSerialID, new Date());
                });

                handler.postDelayed(this::fetchScores, 2000);

            }, 2000);
        });
    }

    /**
     * Opens the non-cancelable result sheet, plays the calculating GIF once and then animates the
     * activity score, then starts calculateScore. isScoreCalculating stays true until Cancel or
     * Got it.
     */
    private void showScoreCalculatingDialog() {

        isScoreCalculating = true;

        // Score before this calculation, used as the start of the count-up.
        int previousScoreTemp = currentActivityScore.get();

        final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        final BottomDialogActivityScoreCalculatingBinding dialogBinding = BottomDialogActivityScoreCalculatingBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Back presses and outside taps do not close the sheet; only Cancel or Got it do.
        dialog.setCancelable(false);


        dialogBinding.llScoreCalculating.setVisibility(View.VISIBLE);
        dialogBinding.llScoreCalculated.setVisibility(View.GONE);
        dialogBinding.ivScoreCompare.setVisibility(View.INVISIBLE);
        dialogBinding.tvScoreComapre.setVisibility(View.GONE);
        dialogBinding.tvScore.setVisibility(View.GONE);
        dialogBinding.tvGotIt.setVisibility(View.GONE);
        dialogBinding.tvCalculatingHead.setText(getString(R.string.calculating));

        // Caching is off, so the GIF is decoded again and plays from its first frame each time.
        Glide.with(requireContext()).asGif()
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        dialogBinding.ivCalculating.setVisibility(View.VISIBLE);


                        // A single loop makes the end callback fire, which starts the result
                        // phase.
                        resource.setLoopCount(1);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                // Waits 400 ms after the GIF ends before switching to the result
                                // view.
                                mHandler.postDelayed(() -> {
                                    dialogBinding.tvCalculatingHead.setText(getString(R.string.your_score_is));
                                    dialogBinding.llScoreCalculating.setVisibility(View.INVISIBLE);
                                    animateShowAlpha(dialogBinding.llScoreCalculated);
                                    animateShowAlpha(dialogBinding.tvScore);

                                    dialogBinding.ivCalculating.setBackground(null);
                                    // The container's layout background must be an
                                    // AnimationDrawable; it is removed now and restored after the
                                    // count-up.
                                    AnimationDrawable animationDrawableBg = (AnimationDrawable) dialogBinding.llScoreContainer.getBackground();
                                    dialogBinding.llScoreContainer.setBackground(null);


                                    // Counts from 60 to 75 when the score moved from 60 to 75;
                                    // when the score did not change it counts from 0 instead.
                                    ValueAnimator valueAnimator = ValueAnimator.ofInt(previousScoreTemp == currentActivityScore.get() ? 0 : previousScoreTemp, currentActivityScore.get());
                                    valueAnimator.setDuration(1500);

                                    valueAnimator.addUpdateListener(animation -> {
                                        dialogBinding.tvScore.setText(String.valueOf(animation.getAnimatedValue()));
                                    });

                                    valueAnimator.addListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            // After the count-up the background frames fade in,
                                            // play once, and on completion show the comparison
                                            // with the previous day.
                                            mHandler.postDelayed(() -> {
                                                dialogBinding.llScoreContainer.setBackground(animationDrawableBg);
                                                animationDrawableBg.setEnterFadeDuration(3700);
                                                animationDrawableBg.setExitFadeDuration(3700);
                                                animationDrawableBg.start();
                                                animationDrawableBg.setOneShot(true);
                                                animationDrawableBg.setCallback(new AnimationDrawableCallback(animationDrawableBg, dialogBinding.llScoreContainer) {
                                                    @Override
                                                    public void onAnimationComplete() {

                                                        // A score of 75 against 70 shows "+5" in green with
                                                        // the up icon; 70 shows "0" in green with no icon;
                                                        // 65 shows "-5" in red with the down icon.
                                                        int diff = currentActivityScore.get() - previousActivityScore;
                                                        String comparedStr = getString(R.string.compared_to_previous_day);
                                                        String diffStr;
                                                        if (diff > 0) {

                                                            diffStr = String.format(Locale.ENGLISH, "+%s " + comparedStr, diff);

                                                            dialogBinding.tvScoreComapre.setTextColor(requireContext().getColor(R.color.color_tag_green));
                                                            dialogBinding.ivScoreCompare.setImageResource(R.drawable.ic_activity_score_difference_up);

                                                        } else {

                                                            diffStr = String.format(Locale.ENGLISH, "%s " + comparedStr, diff);
                                                            if (diff == 0) {
                                                                dialogBinding.tvScoreComapre.setTextColor(requireContext().getColor(R.color.color_tag_green));
                                                                dialogBinding.ivScoreCompare.setImageResource(0);
                                                            } else {
                                                                dialogBinding.tvScoreComapre.setTextColor(requireContext().getColor(R.color.color_tag_red));
                                                                dialogBinding.ivScoreCompare.setImageResource(R.drawable.ic_activity_score_difference_down);

                                                            }
                                                        }


                                                        dialogBinding.tvScoreComapre.setText(diffStr);
                                                        dialogBinding.llScoreContainer.setBackground(null);
                                                        animateTopScore(dialogBinding.tvScore);
                                                        animateShowTopItems(dialogBinding.ivScoreCompare);
                                                        animateShowTopItems(dialogBinding.tvScoreComapre);
                                                        animateShowTopItems(dialogBinding.tvGotIt);

                                                    }
                                                });
                                            }, 400);
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {

                                        }
                                    });

                                    valueAnimator.setStartDelay(1000);
                                    valueAnimator.start();

                                }, 400);

                            }
                        });

                        // The int value stays 0 until the last frame, so the first hint shows for
                        // about 3 s and then the second replaces it.
                        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 1);
                        valueAnimator.setDuration(3000);

                        valueAnimator.addUpdateListener(animation -> {
                            dialogBinding.tvCalculateHint.setText((int) animation.getAnimatedValue() == 0 ? getString(R.string.bring_watch_closer_to_your_mobile) : getString(R.string.do_not_turn_off_the_bluetooth));
                        });

                        valueAnimator.start();


                        return false;
                    }
                })
                .load(R.drawable.gif_score_calculating)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(dialogBinding.ivCalculating);

        // Cancel closes the sheet without binding the new scores; the next fetchScores binds them.
        dialogBinding.tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
            isScoreCalculating = false;
        });

        // Binds the stored models, which fetchScores skipped while the sheet was open.
        dialogBinding.tvGotIt.setOnClickListener(view -> {
            dialog.dismiss();
            isScoreCalculating = false;
            updateScoresInUi();
        });


        dialog.show();


        // Starts the sync and calculation after the sheet is visible.
        calculateScore();
    }

    /**
     * Shows the details of the "ACTIVITY" or "SLEEP" alert. It returns when the model for that
     * type is null.
     */
    private void showAlertDialog(String type){
        if ((type.equalsIgnoreCase("ACTIVITY")?activityInactivityModel:sleepInactivityModel)==null) return;
        final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        final BottomDialogInactiveTimeBinding dialogBinding = BottomDialogInactiveTimeBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        AppAlertsEntity alert = type.equalsIgnoreCase("ACTIVITY")?latestActivityScoreAlert:latestSleepScoreAlert;
        dialogBinding.setNotificationModel(type.equalsIgnoreCase("ACTIVITY")?activityInactivityModel:sleepInactivityModel);

        // A white overlay fades in behind the sheet and is removed at once on dismiss.
        dialog.setOnShowListener(dialogInterface -> {
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });
        dialog.setOnDismissListener( dialogInterface -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);

        });
        // Marks the shown alert as attended and stores it; the matching card is hidden here.
        dialogBinding.tvOk.setOnClickListener(view -> {
            alert.alertAttended=true;
            alert.alertAttendedAt = new Date();
            roomRepository.upsertAlertLogs(alert);
            (type.equalsIgnoreCase("ACTIVITY")?activityInactiveTimeBinding:activitySleepInactiveTimeBinding).getRoot().setVisibility(View.GONE);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Shows the intensity level info sheet; isDialogShow is set on show and cleared on dismiss to
     * block a second sheet.
     */
    private void showIntensityInfoDialog(){
        final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        final BottomDialogIntesnsityInfoBinding dialogBinding = BottomDialogIntesnsityInfoBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        dialog.setOnShowListener(dialogInterface -> {
            isDialogShow =true;
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(400).alpha(1).start();
        });
        dialog.setOnDismissListener( dialogInterface -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow =false;

        });
        dialogBinding.tvOk.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }


    /**
     * Line colours for the data sets, in order red, orange, yellow, green; the fill uses the light
     * versions of the same four colours from bottom to top.
     */
    private int[] getGradient() {
        return new int[]{requireContext().getColor(R.color.new_graph_intensity_red), requireContext().getColor(R.color.new_graph_intensity_orange), requireContext().getColor(R.color.new_graph_intensity_yellow), requireContext().getColor(R.color.new_graph_intensity_green)};
    }

    /**
     * Needs a Bluetooth object on HomeActivity; otherwise it shows a message and does not open the
     * sleep setup screen.
     */
    private void clickSetupSleep() {
        if (((HomeActivity) context).bluetoothObject == null) {
            MuseBar.showMessage(binding.getRoot(), getString(R.string.device_not_connected));
            return;
        }
        startActivity(new Intent(context, SleepStatsActivity.class).putExtra("deviceSerialID", ((HomeActivity) context).deviceSerialID).putExtra("deviceAddress", ((HomeActivity) context).getMacAddress()));
    }


    /**
     * On API 31 and above the enable request needs BLUETOOTH_CONNECT; without it the method
     * returns without launching.
     */
    private void askTurnOnBluetooth() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        if (Build.VERSION.SDK_INT >= 31) {
            if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            bluetoothResultLauncher.launch(enableBtIntent);
        } else {
            bluetoothResultLauncher.launch(enableBtIntent);
        }


    }


    /**
     * Listens for adapter state changes: turning off or off shows the banner, turning on or on
     * hides it; the visibility checks stop the animation from replaying in the same state.
     */
    private void setBluetoothBannerReceiver() {
        mBluetoothReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                switch (intent.getAction()) {
                    case BluetoothAdapter.ACTION_STATE_CHANGED:
                        // A missing extra yields ERROR, which matches no case.
                        final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                        switch (state) {
                            case BluetoothAdapter.STATE_OFF:
                            case BluetoothAdapter.STATE_TURNING_OFF:
                                if (binding != null && binding.llBluetoothOff.getVisibility() == View.GONE) {
                                    animateShowBanner(binding.llBluetoothOff, binding.ibFloating);
                                }

                                break;
                            case BluetoothAdapter.STATE_ON:
                            case BluetoothAdapter.STATE_TURNING_ON:
                                if (binding != null && binding.llBluetoothOff.getVisibility() == View.VISIBLE) {
                                    animateHideBanner(binding.llBluetoothOff, binding.ibFloating);
                                }
                                break;
                        }
                        break;
                }
            }
        };


        registerBluetoothReceiver();
    }

    /**
     * Registers on the attached context with the flags overload from API 26 and the plain overload
     * below it; registration errors are ignored.
     */
    private void registerBluetoothReceiver() {
        IntentFilter bluetoothFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                mContext.registerReceiver(mBluetoothReceiver, bluetoothFilter, Context.RECEIVER_EXPORTED);
            } else {
                mContext.registerReceiver(mBluetoothReceiver, bluetoothFilter);
            }
        } catch (Exception ignored) {

        }
    }


    /**
     * Each "USER_DATA_UPDATE" broadcast asks BleService for a data sync; a new receiver is created
     * on every onResume and removed in onPause.
     */
    void setUserDataBroadcastReceiver() {
        userDataBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                BleService.dataSyncOnScreenOpen();

            }
        };

        IntentFilter userDataReceiverFilter = new IntentFilter("USER_DATA_UPDATE");
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                mContext.registerReceiver(userDataBroadcastReceiver, userDataReceiverFilter, Context.RECEIVER_EXPORTED);
            } else {
                mContext.registerReceiver(userDataBroadcastReceiver, userDataReceiverFilter);
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * The attached context is kept for registering and unregistering receivers.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * The footer text is parsed as HTML so its markup is rendered, and it is placed after a gap at
     * the end of the container.
     */
    private void addFooter(LayoutInflater inflater) {
        final ComponentActivityFooterBinding footerBinding = ComponentActivityFooterBinding.inflate(inflater);
        footerBinding.tvFooterClose.setText(Html.fromHtml(getString(R.string.footer_line_close)));
        binding.container.addView(ComponentActivityGapBinding.inflate(inflater).getRoot());
        binding.container.addView(footerBinding.getRoot());
    }

    /**
     * Converts the centre of the content area to chart values: content from 20 to 220 px gives x
     * pixel 120.
     */
    public MPPointD getCenterOfViewPort(LineChart chart) {
        ViewPortHandler handler = chart.getViewPortHandler();
        return chart.getValuesByTouchPoint((handler.contentRight() - handler.contentLeft())/2f + handler.contentLeft(), (handler.contentTop() - handler.contentBottom())/2f + handler.contentBottom(), chart.getAxisLeft().getAxisDependency());
    }

    /**
     * Reads the stored firmware version for the connected device once: the observer removes itself
     * after the first non-null value and passes it to checkFirmware.
     */
    public void getFirmwareVersion() {
        Log.d("ActivityFragment", "getFirmwareVersion :: " );
        if (context == null || ((HomeActivity) context).bluetoothObject == null) return;
        String deviceSerialID = ((HomeActivity) context).bluetoothObject.getDeviceSerialID();
        LiveData<String> versionChecker = roomRepository.getFirmwareVersionForDevice(deviceSerialID);
        versionChecker.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String firmwareVersion) {
                if (firmwareVersion == null) return;

                checkFirmware(firmwareVersion);
                versionChecker.removeObserver(this);
            }
        });
    }

    /**
     * Compares the device firmware with the latest version cached on HomeActivity, and runs the
     * force-OTA check when the comparison returns true.
     */
    void checkFirmware(String deviceVersion) {
        Log.d("ActivityFragment", "checkFirmware :: " + deviceVersion);

        // The cached latest version is reloaded from preferences when the device type changed or
        // nothing is cached yet.
        if (!Objects.equals(((HomeActivity) context).latestDeviceTypeForFirmware, ((HomeActivity) context).deviceType) || ((HomeActivity) context).latestFirmware == null) {
            String ota_version = MuseUtils.getDeviceTypeVariable(((HomeActivity) context).deviceType);
            SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE);
            ((HomeActivity) context).latestFirmware = sharedPreferences.getString(ota_version, null);
            ((HomeActivity) context).latestDeviceTypeForFirmware = ((HomeActivity) context).deviceType;
        }


        boolean result = MuseUtils.compareFirmwareVersions(deviceVersion, ((HomeActivity) context).latestFirmware);
        if (result) {
            Log.d("ActivityFragment", "checkFirmware :: compareFirmwareVersions : " + ((HomeActivity) context).latestFirmware);
            handleForceOtaCheck();
        }
    }

    /**
     * Opens the OTA screen when a forced update is flagged, no dismissal happened within the last
     * day, no sync is showing, it has not opened yet for this connection, and the device is
     * connected.
     */
    private void  handleForceOtaCheck() {
        boolean forceOta = requireActivity().getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE).getBoolean("forceOTA",false);
        long forceOTADismissTime = requireActivity().getSharedPreferences("DiscoverPreference", Context.MODE_PRIVATE).getLong("forceOTADismissTime", 0L);
        Date forceOTADismissDate = new Date(forceOTADismissTime);
        Date currentDate = new Date();
        int difference = TimeUtils.getDifferenceInDays(forceOTADismissDate, currentDate);
        // A stored time of 0 means the prompt was never dismissed, so the day check passes.
        if (forceOTADismissTime==0) {
            difference =1;
        }

        boolean isSyncInProgress = binding.llSyncing.getVisibility() == View.VISIBLE;
        Log.d("ActivityFragment", "handleForceOtaCheck");

        if (forceOta && difference>0 && !isSyncInProgress && !isShowForceOTA && ((HomeActivity)context).bluetoothObject.isDeviceConnected()) {
            isShowForceOTA = true;
            startActivity(new Intent(getContext(), OtaUpdateActivity.class).putExtra("deviceAddress", ((HomeActivity) context).getMacAddress()));
        }
    }

    /**
     * Follows the device's connection state: each CONNECTED value starts a firmware check, and any
     * other state allows the OTA screen to open again.
     */
    public void checkBluetoothDeviceForOTA(){
        BluetoothObject bluetoothObject = ((HomeActivity) context).bluetoothObject;
        if (bluetoothObject == null) return;

        LiveData<BluetoothData> bluetoothData = bluetoothObject.getBluetoothData();
        // Returns early when the LiveData has no value yet; the next onResume tries again.
        if (bluetoothData == null || bluetoothData.getValue() == null) return;

        bluetoothData.observe(getViewLifecycleOwner(), (Observer<BluetoothData>) value -> {
            if (value.connectionStatus == ConnectionStatus.CONNECTED) {
                getFirmwareVersion();
            } else {
                isShowForceOTA = false;
            }
        });
    }
}
