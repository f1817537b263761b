/*
 * Runs the ring home screen: a scrolling stack of health cards (sleep, stress, readiness, strain,
 * vitals, history) under a day slider, with status cards for connection, sync, low battery,
 * firmware updates and a live workout, breathing or mindfulness session. onCreateView inflates the
 * view tree once, wires the listeners and starts LiveData observers on RingHomeFragmentViewModel
 * and the Room and Retrofit repositories. The ring's BluetoothData connection status then drives
 * the connecting card, pull-to-refresh and the battery and firmware checks. A session goes from
 * the countdown in showLogStarting through startLogTimer to the stop animations and navigation in
 * stopLogTimer, with ring commands sent to the ring object held by RingHomeActivity and failures
 * reported back through dataListener. Many boolean fields are shared between these paths;
 * isOnPause defers connection-card changes to onResume, and the broadcast receivers are registered
 * in onResume and unregistered in onPause.
 */
package com.privanix.musewatch.ui.fragment.ring.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.circleseekbar.CircleSeekBar;
import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.UserLinkedDevicesAdapter;
import com.privanix.musewatch.adapter.ring.home.FirmwareUpdateDevicesAdapter;
import com.privanix.musewatch.adapter.ring.home.RingHomeScoreTutorialViewPagerAdapter;
import com.privanix.musewatch.adapter.ring.home.RingHomeScoreViewPagerAdapter;
import com.privanix.musewatch.adapter.ring.home.RingHomeSlidingCalendarAdapter;
import com.privanix.musewatch.adapter.ring.home.RingHomeYourDayAdapter;
import com.privanix.musewatch.adapter.ring.home.activity.RingWeekDaysSliderAdapter;
import com.privanix.musewatch.databinding.BottomDialogLinkedDevicesBinding;
import com.privanix.musewatch.databinding.BottomDialogRingHomeDidSleepBinding;
import com.privanix.musewatch.databinding.BottomDialogRingHomeFirmwareUpdateDevicesBinding;
import com.privanix.musewatch.databinding.BottomDialogRingHomeSleepJournalBinding;
import com.privanix.musewatch.databinding.BottomDialogRingLogStopBinding;
import com.privanix.musewatch.databinding.BottomSheetRingHomeAddLogBinding;
import com.privanix.musewatch.databinding.BottomSheetRingUnableToConnectBinding;
import com.privanix.musewatch.databinding.FragmentRingHomeBinding;
import com.privanix.musewatch.databinding.ItemRingHomeSectionBatteryWarningBinding;
import com.privanix.musewatch.databinding.ItemRingHomeSectionCloudSyncBinding;
import com.privanix.musewatch.databinding.ItemRingHomeSectionCompleteSetupBinding;
import com.privanix.musewatch.databinding.ItemRingHomeSectionCycleBinding;
import com.privanix.musewatch.databinding.ItemRingHomeSectionFirmwareUpdateBinding;
import com.privanix.musewatch.databinding.ItemRingHomeSectionLogSessionBinding;
import com.privanix.musewatch.databinding.ItemRingHomeSectionLogsBinding;
import com.privanix.musewatch.databinding.ItemRingHomeSectionReadinessBinding;
import com.privanix.musewatch.databinding.ItemRingHomeSectionSleepBinding;
import com.privanix.musewatch.databinding.ItemRingHomeSectionStrainBinding;
import com.privanix.musewatch.databinding.ItemRingHomeSectionStressBinding;
import com.privanix.musewatch.databinding.ItemRingHomeSectionVitalsBinding;
import com.privanix.musewatch.databinding.ItemRingHomeSyncLoaderBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.ring.BLECmdStatus;
import com.privanix.musewatch.enums.ring.BleCharacteristicsType;
import com.privanix.musewatch.enums.ring.GuidedBreathingPattern;
import com.privanix.musewatch.enums.ring.RingBroadCastEvents;
import com.privanix.musewatch.enums.ring.RingState;
import com.privanix.musewatch.enums.ring.RingWorkoutType;
import com.privanix.musewatch.enums.ring.SyncedToServerStatus;
import com.privanix.musewatch.enums.ring.health.EventType;
import com.privanix.musewatch.enums.ring.health.HRVMeasurementType;
import com.privanix.musewatch.enums.ring.home.CardState;
import com.privanix.musewatch.enums.ring.home.ExerciseModeType;
import com.privanix.musewatch.enums.ring.home.LowBatteryState;
import com.privanix.musewatch.enums.ring.home.RingHomeCardTypes;
import com.privanix.musewatch.enums.ring.home.RingHomeScrollState;
import com.privanix.musewatch.enums.watch.ConnectionStatus;
import com.privanix.musewatch.models.BluetoothData;
import com.privanix.musewatch.models.MuseDeviceModel;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.models.gtag.WeeksModel;
import com.privanix.musewatch.models.ring.home.RingHomeYourDayModel;
import com.privanix.musewatch.models.ring.home.StressCardState;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.ring.RingCaseBatteryLogs;
import com.privanix.musewatch.room.entity.ring.health.GuidedBreathingSessionEntity;
import com.privanix.musewatch.room.entity.ring.health.RingActivityEntity;
import com.privanix.musewatch.room.entity.ring.pay.PaymentSettings;
import com.privanix.musewatch.room.entity.ring.relations.ExerciseHeartRateActivityJoined;
import com.privanix.musewatch.room.entity.ring.relations.RingCaseInfoRingSettingJoined;
import com.privanix.musewatch.room.ring.device.DeviceRoomRepository;
import com.privanix.musewatch.room.ring.payments.PaymentsRoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.service.RingDataSyncService;
import com.privanix.musewatch.ui.activity.DeveloperToolsActivity;
import com.privanix.musewatch.ui.activity.TestActivity;
import com.privanix.musewatch.ui.activity.app.DeviceSetupActivity;
import com.privanix.musewatch.ui.activity.app.MyProfileActivity;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.ui.activity.ring.home.RingFirstTimeExperienceActivity;
import com.privanix.musewatch.ui.activity.ring.home.myring.RingCaseOtaUpdateActivity;
import com.privanix.musewatch.ui.activity.ring.pay.RingPayActivity;
import com.privanix.musewatch.ui.activity.ring.settings.RingSettingsTileActivity;
import com.privanix.musewatch.ui.activity.ring.setup.RingCalibrateActivity;
import com.privanix.musewatch.ui.activity.ring.sleep.RingSleepScheduleActivity;
import com.privanix.musewatch.ui.activity.watch.HomeActivity;
import com.privanix.musewatch.utils.AnimationUtils;
import com.privanix.musewatch.utils.BlurCardUtils;
import com.privanix.musewatch.utils.MuseDeviceTypes;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.ring.DataListener;
import com.privanix.musewatch.utils.swipe_listeners.OnSwipeLeftToRightListener;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.ring.home.RingHomeFragmentViewModel;
import com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel;
import com.privanix.musewatch.widget.CustomLinearLayoutManager;
import com.privanix.musewatch.widget.CustomRingStrainGoalMarkerView;
import com.privanix.musewatch.widget.MuseDialog;
import com.privanix.musewatch.widget.StickyScrollViewUtils;
import com.privanix.musewatch.widget.homewidget.ring.RingWidgetSupplier;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.JsonObject;

import eightbitlab.com.blurview.RenderScriptBlur;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Depends on the host activity being a RingHomeActivity: its museRing, primaryMuseRingCase,
 * macAddress, deviceSerialID and ringSelectedDate are read and written throughout, and each cast
 * throws ClassCastException under any other host.
 */
public class RingHomeFragment extends Fragment {
    /**
     * Points at llRoot of the binding's layout and is reassigned on every onCreateView; because
     * the binding is kept, it is the same view each time after the first inflation.
     */
    public static View RingHomeFragmentRootView;
    UserLinkedDevicesAdapter adapter;
    RingWeekDaysSliderAdapter adapterSlider;
    AnimatedVectorDrawable animatedConnectingSyncDrawable;
    ItemRingHomeSectionBatteryWarningBinding batteryWarningBinding;
    ItemRingHomeSectionCloudSyncBinding cloudSyncBinding;
    ItemRingHomeSectionCompleteSetupBinding completeSetupBinding;
    /**
     * Carries the two-second delayed step posted by makeGreenRing; cleared in onDestroy.
     */
    Handler connectAnimHandler;
    Context context;
    ItemRingHomeSectionCycleBinding cycleBinding;
    String eventID;
    /**
     * One background thread for Room reads that must stay off the UI thread (case battery logs,
     * first registration date); shut down in onDestroy, after which execute calls are rejected.
     */
    ExecutorService executor;
    Animation fadeIn;
    ItemRingHomeSectionFirmwareUpdateBinding firmwareUpdateBinding;
    FirmwareUpdateDevicesAdapter fwUpdateAdapter;
    /**
     * Cases that checkFirmwareVersions found to need an update; rebuilt on each check and read by
     * the firmware card's confirm button to choose between a direct case update and the device
     * list.
     */
    List<MuseRingCase> fwUpdateCases;
    /**
     * Set once the battery and firmware checks have run for the current connection, so READY and
     * sync-finished events do not repeat them; cleared by hideBatteryFirmwareCards and by
     * showBatteryLowWarning when the ring is not connected.
     */
    boolean isCheckedRindCaseAlerts;
    CustomLinearLayoutManager layoutManagerTest;
    /**
     * Fragment arguments that may name a session to start (log_type, workout_type,
     * breathing_pattern); cleared after use so a recreated view does not start the same session
     * again.
     */
    Bundle logBundle;
    ItemRingHomeSectionLogSessionBinding logSessionBinding;
    ItemRingHomeSectionLogsBinding logsBinding;
    /**
     * Linked cases whose battery was below 30 at the last check; rebuilt on the executor thread
     * each time checkDeviceBatteryLogs runs.
     */
    List<MuseRingCase> lowBatteryCases;
    /**
     * Holds the pending delayed show of the low-battery card; each new show removes the previous
     * pending one first.
     */
    Handler mBatteryLogDelayHandler;
    BroadcastReceiver mBluetoothReceiver;
    BroadcastReceiver mCloudSyncReciver;
    BroadcastReceiver mDateChangeReceiver;
    Handler mFwUpdateDelayHandler;
    /**
     * Main-thread handler used to return results from the executor and from animator callbacks to
     * the UI.
     */
    Handler mHandler;
    Handler mLogAnimHandler;
    BroadcastReceiver mRefreshSyncReceiver;
    /**
     * Posts the once-a-second session timer ticks; pause and stop remove every callback on it at
     * once, so it should carry nothing else.
     */
    Handler mSessionTimerHandler;
    NavController navController;
    RingHomeSlidingCalendarAdapter slidingCalendarAdapter;
    PaymentSettings paymentSettings;
    ItemRingHomeSectionReadinessBinding readinessBinding;
    /**
     * Runs the readiness slider runnables on the main thread; the Timer thread only posts to it.
     */
    Handler readinessSliderHandler;
    Runnable readinessSliderRunnable;
    /**
     * Shared by the score and tutorial sliders; starting either one cancels the previous Timer so
     * only one timer thread ticks at a time.
     */
    Timer readinessSliderTimer;
    Handler readinessTutorialSliderHandler;
    Runnable readinessTutorialSliderRunnable;
    RetrofitRepository retrofitRepository;
    RoomRepository roomRepository;
    RotateAnimation rotate;
    RotateAnimation rotateSessionEnd;
    RotateAnimation rotateSyncer;
    /**
     * Pull-to-refresh helper on the main scroll view; kept enabled only while the ring is
     * connected.
     */
    StickyScrollViewUtils scrollRefresher;
    SimpleDateFormat sdfDay;
    SimpleDateFormat sdfHour;
    ItemRingHomeSectionSleepBinding sleepBinding;
    RingHomeSleepJournalViewModel sleepJournalViewModel;
    ItemRingHomeSectionStrainBinding strainBinding;
    ItemRingHomeSectionStressBinding stressBinding;
    ItemRingHomeSyncLoaderBinding syncLoaderBinding;
    ItemRingHomeSyncLoaderBinding syncLoaderBindingDummy;
    BottomSheetDialog viewLinkedDevice;
    /**
     * Created in the first onCreateView and kept afterwards, so the cards, listeners and slider
     * set up on it survive the fragment's view being destroyed and recreated.
     */
    private FragmentRingHomeBinding binding;
    private RingHomeFragmentViewModel viewModel;
    ItemRingHomeSectionVitalsBinding vitalsBinding;
    String TAG = "RING_ACTIVITY";
    /**
     * Used by getWeekModels and getDaysForSlider: 25 weeks either side of the current one gives 25
     * + 1 + 25 = 51 weeks.
     */
    int noOfWeeksToShow = 25;
    /**
     * How many days before today the slider reaches; starts at 180 and loadDateSlider lowers it to
     * the days since first registration.
     */
    int noOfDaysOlder = 180;
    boolean sliderSet = false;
    int dayIndicatorWidth = 0;
    /**
     * The day whose data the cards show; passed to detail screens through getBundle and to the
     * view model's date range query.
     */
    Date selectedDate = new Date();
    int prevWeekModel = -1;
    /**
     * English month abbreviation shown above the slider for the day nearest its centre or the
     * selected day.
     */
    SimpleDateFormat sdfMonthName = new SimpleDateFormat("MMM", Locale.ENGLISH);
    /**
     * Guards showBeforeSleepDialog on its own, separate from isDialogShow.
     */
    boolean isSleepBeforeDialog = false;
    /**
     * True while any MuseDialog-based dialog or the linked-devices sheet is open; every show
     * method checks it so only one of them opens at a time.
     */
    boolean isDialogShow = false;
    /**
     * Set by showLogStopDialog when the session is shorter than the minimum; read later by the
     * stop animations to show an error instead of opening the result screen.
     */
    boolean sessionLessthanMinute = false;
    List<MuseDeviceModel> museDeviceModels = new ArrayList();
    List<DeviceInfo> deviceInfoList = new ArrayList();
    int testOffset = 0;
    int testPos = 100;
    int sleepSelectedScore = 0;
    /**
     * Blocks a second tap on settings from starting the activity twice; onResume clears it.
     */
    boolean settingsClicked = false;
    /**
     * Elapsed seconds of the running session, shown on the live card and checked against the
     * minimum session length when stopping.
     */
    int logTimeSeconds = 0;
    /**
     * isLogRunning marks the session card as in use (countdown, live or stopping);
     * isLogTimerRunning means ticks are being posted; isLogTimerPaused means the user paused,
     * which still lets stopLogTimer act.
     */
    boolean isLogRunning = false;
    boolean isLogTimerRunning = false;
    boolean isLogTimerPaused = false;
    /**
     * Makes the stress bar animate once per new stress value, even though the scroll listener
     * fires on every scroll.
     */
    boolean isStressAnimated = false;
    /**
     * Set by showConnected; the connecting spinner checks it at the end of each turn and then
     * stops and turns green.
     */
    boolean stopAnim = false;
    boolean ringConnected = false;
    /**
     * While true, connection and Bluetooth changes only set pauseConnectionStateChanged, and
     * onResume applies them.
     */
    boolean isOnPause = false;
    boolean pauseConnectionStateChanged = false;
    /**
     * True while the connecting card is in its spinning and connected-sync sequence;
     * showConnecting returns early when it is set so the running animation is not restarted.
     */
    boolean isAnimatingConnection = false;
    /**
     * True from the start of a manual or automatic sync request until the refresh ends or the ring
     * disconnects; further refresh requests are ignored while it is set.
     */
    boolean isDataSyncing = false;
    /**
     * Flips on each call of the strain bar's range formatter, so calls alternate between start and
     * end text; reset whenever new strain data arrives.
     */
    boolean isStrainRangeStartFormatted = false;
    /**
     * LowBatteryState is reused for both alerts: NONE, RING, CASE or BOTH records which devices
     * the battery and firmware cards currently cover.
     */
    LowBatteryState lowBatteryState = LowBatteryState.NONE;
    LowBatteryState firmwareState = LowBatteryState.NONE;
    /**
     * Time of the last CONNECTED event in milliseconds; -1 until then, which makes the low-battery
     * delay work out to zero.
     */
    long connectedTimeStamp = -1;
    Date eventStartTime = null;
    /**
     * Slider position last found nearest the centre while scrolling, so the month label is updated
     * only when it changes.
     */
    int scrollingPos = -1;
    /**
     * Page the readiness auto-slider shows next; the tab listeners set it when the user picks a
     * page, so auto-advance continues from there.
     */
    int readinessPage = 0;
    int readinessTutorialTotal = 0;
    int readinessTotal = 0;
    int guidedBreathingDuration = 0;
    boolean isTestClicked = false;
    /**
     * Which card opened a detail screen; when it is not DEFAULT, rememberLastVisibleCard restores
     * the scroll position on return and then resets it.
     */
    RingHomeScrollState homeScrollState = RingHomeScrollState.DEFAULT;
    int oldScroll = 0;
    boolean isStrainGoalMarkerVisible = false;
    boolean isSelectedToday = true;
    /**
     * Slider index of the chosen day, or -1 before the slider is first built; shifted by
     * loadDateSlider when the slider grows at the front.
     */
    int dayClickedPos = -1;
    /**
     * Slider index of today, which is always the fourth entry from the end of getDatesRange.
     */
    int todaySliderPos = -1;
    /**
     * True while the connecting card shows its post-connection sync panel; the READY status ends
     * it.
     */
    boolean showingConnectionSync = false;
    List<MuseDeviceModel> fwUpdateDeviceModels = new ArrayList();


    /**
     * Receives the ring's command replies once showLogStarting has registered it; only failed
     * replies are acted on.
     */
    DataListener dataListener = new DataListener() {
        @Override
        public void onReceive(int[] data) {

        }

        @Override
        public void onReceive(double[] data) {

        }

        @Override
        public void onReceive(BLECmdStatus bleCmdStatus, byte[] data, BleCharacteristicsType type) {
            // Successful replies need no handling here; every other status may need the session
            // undone.
            if (bleCmdStatus == BLECmdStatus.SUCCESS)
                return;

            //stop an ongoing program on failure (32: guided breathing start, 48: exercise mode start)
            if (
                    (data.length >= 6 && data[5] == 2) || data.length == 5) {
                // Reached only for replies of length 5, or length 6 or more with byte 5 equal to
                // 2; either way bytes 0 and 1 exist for this test.
                if (
                        (data[0] == 32 && data[1] == 3) ||
                                (data[0] == 48 && data[1] == 1)) {

                    // The message bar and the session card are views, so the handling is posted to
                    // the UI thread.
                    requireActivity().runOnUiThread(() -> {
                        String msg = "Something went wrong, please try again later.";
                        // Battery below 30% and a busy ring get their own messages; any other
                        // failed status gets the generic one.
                        if (bleCmdStatus == BLECmdStatus.CMD_NOT_ALLOWED)
                            msg = "Try again later. Ensure battery is above 30%";
                        else if (bleCmdStatus == BLECmdStatus.DEVICE_BUSY)
                            msg = "Ring busy, please try again later.";
                        MuseBar.showMessage(binding.getRoot(), msg);
                        // Command 32 maps to the breathing session and anything else reaching here
                        // (command 48) to the workout.
                        stopLogDueToError(data[0] == 32 ? ExerciseModeType.GUIDED_BREATHING : ExerciseModeType.ACTIVITY);
                    });
                }
            }
        }
    };

    /**
     * Keeps readinessPage in step with the tutorial tabs so the auto-slider continues from the
     * page the user selected.
     */
    TabLayout.OnTabSelectedListener tutorialTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            Log.d("readinessSliderScores", "onTabSelected call");
            readinessPage = tab.getPosition();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
    /**
     * Same page tracking as tutorialTabSelectedListener, for the score pager's tabs.
     */
    TabLayout.OnTabSelectedListener readinessScoreTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            Log.d("readinessSliderScores", "onTabSelected call");
            readinessPage = tab.getPosition();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    public RingHomeFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it survives view recreation together with
        // the kept binding.
        viewModel = new ViewModelProvider(this).get(RingHomeFragmentViewModel.class);
        // Stores the activity as the Context used for resources, receivers and intents for the
        // fragment's whole life.
        context = requireActivity();

        adapter = new UserLinkedDevicesAdapter(requireActivity(), museDeviceModels);
        sdfHour = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        sdfDay = new SimpleDateFormat("dd/MM/yy", Locale.ENGLISH);

        roomRepository = RoomRepository.getInstance();
        retrofitRepository = RetrofitRepository.getInstance();

        navController = NavHostFragment.findNavController(this);

        // All handlers are created here on the main thread, so everything they post runs on the UI
        // thread.
        mHandler = new Handler();
        mSessionTimerHandler = new Handler();
        connectAnimHandler = new Handler();
        readinessTutorialSliderHandler = new Handler();
        readinessSliderHandler = new Handler();
        mLogAnimHandler = new Handler();
        mBatteryLogDelayHandler = new Handler();
        mFwUpdateDelayHandler = new Handler();

        // Single thread, so Room reads queued by the battery check and loadDateSlider run one at a
        // time in order.
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cards, click listeners, the blur, the day slider and pull-to-refresh are built only on
        // the first inflation; later calls reuse the kept view tree.
        if (binding == null) {
            binding = FragmentRingHomeBinding.inflate(inflater, container, false);

            loadCards(inflater);
            loadGlassBackground();
            setClickListeners();
            loadDateSlider();
            setScrollForRefresh();
        }

        // Lifecycle owner and view model are rebound on every call because the view lifecycle
        // owner changes with each recreation.
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        setViewCycles();
        RingHomeFragmentRootView = binding.llRoot;
        // A session to start can arrive as arguments; the bundle is cleared after use so it is not
        // replayed.
        logBundle = getArguments();
        if (logBundle != null) {

            ExerciseModeType logType = (ExerciseModeType) logBundle.getSerializable("log_type");
            RingWorkoutType workoutType = (RingWorkoutType) logBundle.getSerializable("workout_type");
            GuidedBreathingPattern pattern = (GuidedBreathingPattern) logBundle.getSerializable("breathing_pattern");

            if (logType != null)
                showLogStarting(logType, workoutType, pattern);
            logBundle.clear();
        }

        // The device address and serial must be set before initialize and the observers below,
        // which use them for their queries.
        viewModel.deviceAddress = ((RingHomeActivity) requireActivity()).macAddress;
        viewModel.deviceSerialID = ((RingHomeActivity) requireActivity()).deviceSerialID;

        // The date range query is set before initialize so the first queries use the selected day.
        viewModel.setDateRangeQuery(selectedDate);
        viewModel.initialize();
        observeRingData();

        observeData();

        loadPaymentSettings();

        //open the first time tutorial for a new user and check calibration status
        loadHomeScreenStatus();

        // The cycles card only ever shows its tutorial here, and the linked device list feeds the
        // device picker sheet.
        loadCyclesData();
        getAllLinkedDevices();
        return binding.getRoot();
    }

    /**
     * Rebuilds the list of linked cases, then runs the battery and firmware checks on it; called
     * on resume while connected, on READY after the connection sync and after a data sync.
     */
    void checkRingAndCasesAlerts() {
        Log.d("checkRingCase", "checking for battery and firmware check");
        isCheckedRindCaseAlerts = true;
        fwUpdateDeviceModels = new ArrayList<>();
        // The observer stays registered for the view's lifetime, so each change to the case
        // settings rebuilds the case list and reruns both checks.
        DeviceRoomRepository.getInstance(context).fetchRingCaseInfoJoinedSettingsFromRing(viewModel.deviceSerialID).observe(getViewLifecycleOwner(), caseSettings -> {
            // With no case settings the checks still run, using whatever linkedCases held before.
            if (caseSettings == null) {
                checkDeviceBatteryLogs();
                checkFirmwareVersions();
                return;
            }
            viewModel.linkedCases = new ArrayList<>();

            for (RingCaseInfoRingSettingJoined caseInfo : caseSettings) {
                // Each case's live object is looked up by lower-cased MAC address; a case missing
                // from the map is stored as null, and the later loops skip nulls.
                MuseRingCase museRingCase = (MuseRingCase) BleService.bluetoothObjectHashMap.get(caseInfo.deviceInfo.deviceMacID.toLowerCase(Locale.ENGLISH));
                // The primary case is shared with the activity and the view model; guided
                // breathing start and stop use the activity's copy.
                if (caseInfo.caseSetting.isPrimary) {
                    ((RingHomeActivity) requireActivity()).primaryMuseRingCase = museRingCase;
                    viewModel.primaryCase = museRingCase;
                }
                viewModel.linkedCases.add(museRingCase);
            }
            // Both checks run after the case list is rebuilt because they read
            // viewModel.linkedCases.
            checkDeviceBatteryLogs();
            checkFirmwareVersions();
        });

        // Confirm picks the update route from firmwareState: the ring alone goes straight to its
        // update screen, one case goes straight to that case, and several devices go through a
        // picker dialog.
        firmwareUpdateBinding.tvConfirm.setOnClickListener(v -> {
            if (firmwareState == LowBatteryState.RING) {
                Intent i = new Intent(context, RingCaseOtaUpdateActivity.class);
                i.putExtra("deviceAddress", viewModel.deviceAddress);
                i.putExtra("deviceType", DeviceType.museRingOne);
                startActivity(i);

            } else if (firmwareState == LowBatteryState.BOTH ||
                    (firmwareState == LowBatteryState.CASE && fwUpdateCases.size() > 1)) {

                // The picker list holds the ring when both need updates and its device info
                // exists, then each case in fwUpdateCases that has device info.
                MuseRing museRing = ((RingHomeActivity) requireActivity()).museRing;
                fwUpdateDeviceModels = new ArrayList<>();

                if (firmwareState == LowBatteryState.BOTH && museRing.deviceInfo != null) {
                    MuseDeviceModel deviceModel = new MuseDeviceModel(
                            museRing.deviceType.name(),
                            museRing.deviceInfo.getDeviceSerialID(),
                            museRing.deviceInfo.getDeviceUserName(),
                            museRing.deviceInfo.getDeviceMacID());
                    fwUpdateDeviceModels.add(deviceModel);
                }

                for (MuseRingCase museRingCase : fwUpdateCases) {
                    if (museRingCase.deviceInfo != null) {
                        MuseDeviceModel deviceModel = new MuseDeviceModel(
                                museRingCase.deviceType.name(),
                                museRingCase.deviceInfo.getDeviceSerialID(),
                                museRingCase.deviceInfo.getDeviceUserName(),
                                museRingCase.deviceInfo.getDeviceMacID());
                        fwUpdateDeviceModels.add(deviceModel);
                    }
                }

                showFirmwareUpdateDeviceDialog();

            } else if (firmwareState == LowBatteryState.CASE && fwUpdateCases.size() == 1) {
                // A single pending case is updated directly, addressed by its MAC.
                MuseRingCase ringCase = fwUpdateCases.get(0);

                Intent i = new Intent(context, RingCaseOtaUpdateActivity.class);
                i.putExtra("deviceAddress", ringCase.macAddress);
                i.putExtra("deviceType", DeviceType.museRingOneCase);
                startActivity(i);
            } else {
                // firmwareState NONE, or CASE with an empty list, ends here.
                Toast.makeText(context, "Unexpected Error occurred", Toast.LENGTH_SHORT).show();
            }
        });

    }

    public void showFirmwareUpdateDeviceDialog() {
        BottomDialogRingHomeFirmwareUpdateDevicesBinding binding = BottomDialogRingHomeFirmwareUpdateDevicesBinding.inflate(LayoutInflater.from(context));

        // Opening the dialog freezes the blur behind it and sets isDialogShow; closing it clears
        // both.
        Dialog dialog = MuseDialog.create(context, binding.getRoot(), this.binding.whiteOverlay, isOpen -> {
            isDialogShow = isOpen;
            pauseGlassBackground(!isOpen);
        });

        binding.setDialog(dialog);

        // Choosing a device closes the dialog and opens its update screen; the type string parses
        // back with DeviceType.valueOf because the models were built from DeviceType names.
        fwUpdateAdapter = new FirmwareUpdateDevicesAdapter(deviceModel -> {
            dialog.dismiss();

            //go to the update page
            Intent i = new Intent(context, RingCaseOtaUpdateActivity.class);
            i.putExtra("deviceAddress", deviceModel.deviceMacAddress);
            i.putExtra("deviceType", DeviceType.valueOf(deviceModel.deviceType));
            startActivity(i);
        });
        binding.rvFwDevices.setAdapter(fwUpdateAdapter);
        fwUpdateAdapter.submitList(fwUpdateDeviceModels);
        binding.tvInfoHead.setText(firmwareState == LowBatteryState.BOTH ? "Firmware Update" : "Case Firmware Update");

        // Does nothing when another dialog is already open.
        if (!isDialogShow) {
            dialog.show();
        }
    }

    void checkDeviceBatteryLogs() {
        Log.d("RingCaseWarning", "Battery checking");
        // Ring battery: the latest stored log gives a level, and a live reading above zero from
        // the ring's device info overrides it; for example log 45 and live 25 give 25, which is
        // below 30 and shows the warning.
        DeviceRoomRepository.getInstance(context).fetchLatestBatteryLogSingle(viewModel.deviceSerialID).observe(getViewLifecycleOwner(), logs -> {
            if (logs == null) {
                return;
            }

            int batteryLevel = logs.percentage;
            MuseRing museRing = ((RingHomeActivity) requireActivity()).museRing;
            if (museRing != null && museRing.deviceInfo != null &&
                    museRing.deviceInfo.batteryPercentage != null &&
                    museRing.deviceInfo.batteryPercentage > 0) {
                batteryLevel = museRing.deviceInfo.batteryPercentage;
            }

            if (batteryLevel < 30){
                showBatteryLowWarning(logs.deviceType);
            } else {
                hideBatteryLowWarning(logs.deviceType);
            }
        });

        // Case batteries are read on the executor because fetchLatestBatteryLogAsPojoSingle is a
        // direct query, not LiveData.
        if(viewModel.linkedCases != null && !viewModel.linkedCases.isEmpty()){
            executor.execute(() -> {
                // A fresh list each run, so only cases found low in this pass remain.
                lowBatteryCases = new ArrayList<>();

                for (MuseRingCase linkedCase : viewModel.linkedCases) {
                    if (linkedCase == null)
                        continue;
                    // As for the ring, a live reading above zero overrides the stored level, and
                    // below 30 counts as low.
                    RingCaseBatteryLogs caseBatteryLogs = DeviceRoomRepository.getInstance(context).
                            fetchLatestBatteryLogAsPojoSingle(linkedCase.deviceSerialID);
                    if (caseBatteryLogs != null){
                        int batteryLevel = caseBatteryLogs.percentage;
                        if (linkedCase.deviceInfo != null &&
                                linkedCase.deviceInfo.batteryPercentage != null &&
                                linkedCase.deviceInfo.batteryPercentage > 0) {
                            batteryLevel = linkedCase.deviceInfo.batteryPercentage;
                        }
                        if (batteryLevel < 30){
                            lowBatteryCases.add(linkedCase);
                        } else {
                            lowBatteryCases.remove(linkedCase);
                        }
                    }
                }
                boolean anyCaseLow = !lowBatteryCases.isEmpty();
                // The result for all cases together is posted back to the main thread, where the
                // card is updated once.
                mHandler.post(() -> {
                    if (anyCaseLow){
                        showBatteryLowWarning(DeviceType.museRingOneCase);
                    } else {
                        hideBatteryLowWarning(DeviceType.museRingOneCase);
                    }
                });
            });
        }
    }

    private void checkFirmwareVersions() {
        Log.d("RingCaseWarning", "fw checking");
        // Needs the view because the responses are observed with the view lifecycle owner.
        if (getView() == null) {
            Log.d("RingCaseWarning", "fw checking view get null");
            return;
        }
        MuseRing museRing = ((RingHomeActivity) requireActivity()).museRing;

        if (museRing == null)
            return;

        // Checks run only while the ring is connected, since its firmware version comes from the
        // connected ring.
        if (museRing.isDeviceConnected()) {
            JsonObject firmwareObject = new JsonObject();

            firmwareObject.addProperty("deviceType", DeviceType.museRingOne.name());
            // The request carries the ring type and the ring's current firmware version.
            firmwareObject.addProperty("latestFMWVersion", museRing.getFirmwareVersion());


            retrofitRepository.getRingFirmwareVersion(firmwareObject).observe(getViewLifecycleOwner(), response -> {
                if (response == null)
                    return;

                // Only responses with code "0000" and a firmware version are acted on; the view is
                // checked again because the response arrives later.
                if (response.getCode().equalsIgnoreCase("0000") && response.getData().firmwareVersion != null) {
                    if (getView() == null) {
                        Log.d("RingCaseWarning", "fw checking view get null inside ring response");
                        return;
                    }

                    // The card is shown when MuseUtils.compareFirmwareVersions(current, server
                    // version) returns true and hidden otherwise.
                    boolean checkForOTA = MuseUtils.compareFirmwareVersions(museRing.getFirmwareVersion(), response.getData().firmwareVersion);
                    if (checkForOTA) {
                        showFirmwareUpdate(DeviceType.museRingOne);

                    } else {
                        hideFirmwareUpdate(DeviceType.museRingOne);
                    }
                }
            });

            // Rebuilt before the case requests, each of whose answers adds or removes one case.
            fwUpdateCases = new ArrayList<>();
            if (viewModel.linkedCases != null && !viewModel.linkedCases.isEmpty()) {

                for (MuseRingCase museRingCase : viewModel.linkedCases) {
                    // Only cases that are connected and ready for sync are checked; each gets its
                    // own request with the case device type.
                    if (museRingCase == null || !museRingCase.isDeviceConnected() || !museRingCase.isDeviceReadyForSync())
                        continue;

                    if (getView() == null) {
                        Log.d("RingCaseWarning", "fw checking view get null inside case check");
                        return;
                    }
                    JsonObject jsonParam = new JsonObject();
                    jsonParam.addProperty("deviceType", DeviceType.museRingOneCase.name());

                    retrofitRepository.getFirmwareVersion(jsonParam).observe(getViewLifecycleOwner(), response -> {
                        if (response == null)
                            return;

                        if (response.getCode().equalsIgnoreCase("0000") && response.getData().getFirmwareVersion() != null) {
                            // A case that disconnected while the request was in flight is left as
                            // it is.
                            if (!museRingCase.isDeviceConnected()) {
                                Log.d(TAG, "skipping firmware check due to disconnected");
                                return;
                            }
                            if (getView() == null) {
                                Log.d("RingCaseWarning", "fw checking view get null inside case response");
                                return;
                            }
                            boolean checkForOTA = MuseUtils.compareFirmwareVersions(museRingCase.getFirmwareVersion(), response.getData().getFirmwareVersion());
                            if (checkForOTA) {
                                // Each case answer updates both the list used by the confirm
                                // button and the card text.
                                fwUpdateCases.add(museRingCase);
                                showFirmwareUpdate(DeviceType.museRingOneCase);
                            } else {
                                fwUpdateCases.remove(museRingCase);
                                hideFirmwareUpdate(DeviceType.museRingOneCase);
                            }
                        }
                    });
                }
            }
        }
    }


    void showFirmwareUpdate(DeviceType deviceType) {
        Log.d("RingCaseWarning", "fw show -" + deviceType);
        // While disconnected the card is hidden and the state reset, and only if it was showing;
        // the request is otherwise dropped.
        if (!ringConnected) {
            if (firmwareState != LowBatteryState.NONE) {
                //hide the card only if it's showing
                //don't change firmwareState if card isn't visible
                firmwareUpdateBinding.cardFwUpdate.setVisibility(View.GONE);
                firmwareState = LowBatteryState.NONE;
            }

            Log.d("FirmUpda", "not connected");
            return;
        }

        String text, head;
        // Adds the reporting device to the state: NONE plus ring gives RING, RING plus case gives
        // BOTH, CASE plus ring gives BOTH, and a repeat of the same device keeps the state; texts
        // follow the new state.
        if (firmwareState == LowBatteryState.NONE) {
            text = context.getString(deviceType == DeviceType.museRingOne ? R.string.ring_fw_update_ring : R.string.ring_fw_update_case);
            head = context.getString(deviceType == DeviceType.museRingOne ? R.string.ring_fw_update_head_ring : R.string.ring_fw_update_head_case);

            firmwareState = deviceType == DeviceType.museRingOne ? LowBatteryState.RING : LowBatteryState.CASE;
        } else if (firmwareState == LowBatteryState.RING) {
            text = context.getString(deviceType == DeviceType.museRingOne ? R.string.ring_fw_update_ring : R.string.ring_fw_update_ring_case);
            head = context.getString(deviceType == DeviceType.museRingOne ? R.string.ring_fw_update_head_ring : R.string.ring_fw_update_head_ring_case);

            firmwareState = deviceType == DeviceType.museRingOne ? LowBatteryState.RING : LowBatteryState.BOTH;
        } else if (firmwareState == LowBatteryState.CASE) {
            text = context.getString(deviceType == DeviceType.museRingOne ? R.string.ring_fw_update_ring_case : R.string.ring_fw_update_case);
            head = context.getString(deviceType == DeviceType.museRingOne ? R.string.ring_fw_update_head_ring_case : R.string.ring_fw_update_head_case);
            firmwareState = deviceType == DeviceType.museRingOne ?
                    LowBatteryState.BOTH : LowBatteryState.CASE;
        } else {
            // BOTH stays BOTH whichever device reports.
            text = context.getString(R.string.ring_fw_update_ring_case);
            head = context.getString(R.string.ring_fw_update_head_ring_case);
            firmwareState = LowBatteryState.BOTH;
        }

        firmwareUpdateBinding.tvFwMessage.setText(text);
        firmwareUpdateBinding.tvFwHead.setText(head);
        firmwareUpdateBinding.cardFwUpdate.setVisibility(View.VISIBLE);

        Log.d("FirmUpda", "SHow");
    }

    void hideFirmwareUpdate(DeviceType deviceType) {
        Log.d("RingCaseWarning", "fw hide -" + deviceType);
        if (!ringConnected) {
            if (firmwareState != LowBatteryState.NONE) {
                //hide the card only if it's showing
                //don't change firmwareState if card isn't visible
                firmwareUpdateBinding.cardFwUpdate.setVisibility(View.GONE);
                firmwareState = LowBatteryState.NONE;
            }
            return;
        }

        // Only a visible card is changed, so a hide with nothing shown does nothing.
        if (firmwareUpdateBinding.cardFwUpdate.getVisibility() != View.VISIBLE)
            return;

        // Removes one device from BOTH: hiding the ring leaves CASE and its text, hiding the case
        // leaves RING.
        if (firmwareState == LowBatteryState.BOTH) {
            String text = context.getString(deviceType == DeviceType.museRingOne ? R.string.ring_fw_update_case : R.string.ring_fw_update_ring);
            String head = context.getString(deviceType == DeviceType.museRingOne ? R.string.ring_fw_update_head_case : R.string.ring_fw_update_head_ring);
            firmwareState = deviceType == DeviceType.museRingOne ? LowBatteryState.CASE : LowBatteryState.RING;
            //retrigger change
            firmwareUpdateBinding.tvFwMessage.setText(text);
            firmwareUpdateBinding.tvFwHead.setText(head);
        } else if ((deviceType == DeviceType.museRingOne && firmwareState == LowBatteryState.RING) ||
                (deviceType == DeviceType.museRingOneCase && firmwareState == LowBatteryState.CASE)) {
            // A hide for the one device the card covers clears it; a hide for the other device
            // leaves it unchanged.
            firmwareState = LowBatteryState.NONE;
            firmwareUpdateBinding.cardFwUpdate.setVisibility(View.GONE);
        }
    }

    void showBatteryLowWarning(DeviceType deviceType) {
        Log.d("RingCaseWarning", "Battery show -" + deviceType);
        if (!ringConnected) {
            if (lowBatteryState != LowBatteryState.NONE) {
                //hide the card only if it's showing
                //don't change batteryState if card isn't visible
                batteryWarningBinding.cardLowBattery.setVisibility(View.GONE);
                lowBatteryState = LowBatteryState.NONE;
            }

            // Clearing the flag makes the next connection run the battery and firmware checks
            // again.
            isCheckedRindCaseAlerts = false;
            return;
        }

        String text;
        // Same merging of ring and case as showFirmwareUpdate: NONE plus ring gives RING, RING
        // plus case gives BOTH, and so on.
        if (lowBatteryState == LowBatteryState.NONE) {
            text = context.getString(deviceType == DeviceType.museRingOne ? R.string.ring_low_battery_ring : R.string.ring_low_battery_case);
            lowBatteryState = deviceType == DeviceType.museRingOne ? LowBatteryState.RING : LowBatteryState.CASE;
        } else if (lowBatteryState == LowBatteryState.RING) {
            text = context.getString(deviceType == DeviceType.museRingOne ? R.string.ring_low_battery_ring : R.string.ring_low_battery_ring_case);
            lowBatteryState = deviceType == DeviceType.museRingOne ? LowBatteryState.RING : LowBatteryState.BOTH;
        } else if (lowBatteryState == LowBatteryState.CASE) {
            text = context.getString(deviceType == DeviceType.museRingOne ? R.string.ring_low_battery_ring_case : R.string.ring_low_battery_case);
            lowBatteryState = deviceType == DeviceType.museRingOne ?
                    LowBatteryState.BOTH : LowBatteryState.CASE;
        } else {
            text = context.getString(R.string.ring_low_battery_ring_case);
            lowBatteryState = LowBatteryState.BOTH;
        }

        batteryWarningBinding.tvLowBatteryMessage.setText(text);
        // The card appears no sooner than 3500 ms after the last CONNECTED event: connected 1200
        // ms ago waits 2300 ms, connected 5000 ms ago gives max(0, -1500) = 0, and with
        // connectedTimeStamp still -1 the wait is 0.
        long timerToWait = Math.max(0, 3500 - (new Date().getTime() - connectedTimeStamp));

        //show the card no earlier than 3.5 seconds after connecting
        mBatteryLogDelayHandler.removeCallbacksAndMessages(null);
        mBatteryLogDelayHandler.postDelayed(() -> {
            batteryWarningBinding.cardLowBattery.setVisibility(View.VISIBLE);
            Log.d("CONNECTED", "lowBattery at " + new Date());
        }, timerToWait);

    }

    void hideBatteryLowWarning(DeviceType deviceType) {
        Log.d("RingCaseWarning", "Battery hide -" + deviceType);
        if (!ringConnected) {
            if (lowBatteryState != LowBatteryState.NONE) {
                //hide the card only if it's showing
                //don't change batteryState if card isn't visible
                batteryWarningBinding.cardLowBattery.setVisibility(View.GONE);
                lowBatteryState = LowBatteryState.NONE;
            }
            return;
        }

        if (batteryWarningBinding.cardLowBattery.getVisibility() != View.VISIBLE)
            return;

        // Removes one device from BOTH and keeps the card for the other, as hideFirmwareUpdate
        // does.
        if (lowBatteryState == LowBatteryState.BOTH) {
            String text = context.getString(deviceType == DeviceType.museRingOne ? R.string.ring_low_battery_case : R.string.ring_low_battery_ring);
            lowBatteryState = deviceType == DeviceType.museRingOne ? LowBatteryState.CASE : LowBatteryState.RING;
            //retrigger change
            batteryWarningBinding.tvLowBatteryMessage.setText(text);
        } else if ((deviceType == DeviceType.museRingOne && lowBatteryState == LowBatteryState.RING) ||
                (deviceType == DeviceType.museRingOneCase && lowBatteryState == LowBatteryState.CASE)) {
            lowBatteryState = LowBatteryState.NONE;
            batteryWarningBinding.cardLowBattery.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the device's payment settings for the pay button; the field stays null until the
     * first result arrives.
     */
    void loadPaymentSettings() {
        PaymentsRoomRepository.getInstance(requireContext().getApplicationContext())
                .fetchPaymentSettings(viewModel.deviceSerialID).observe(getViewLifecycleOwner(), paymentSettings ->
                        RingHomeFragment.this.paymentSettings = paymentSettings);
    }


    /**
     * Shows again any battery or firmware card whose recorded state is not NONE.
     */
    void checkAlertCardsResume() {
        Log.d("RingCaseWarning", "Battery FW check - " + lowBatteryState + ":batter "
                + firmwareState + ":fw");
        if (lowBatteryState != LowBatteryState.NONE) {
            batteryWarningBinding.cardLowBattery.setVisibility(View.VISIBLE);
        }

        if (firmwareState != LowBatteryState.NONE) {
            firmwareUpdateBinding.cardFwUpdate.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Resets both alert states and cards together and clears the checked flag, so the next
     * connection runs the checks again.
     */
    void hideBatteryFirmwareCards() {
        Log.d("RingCaseWarning", "Battery Fw hide all");
        //hide battery and firmware cards
        lowBatteryState = LowBatteryState.NONE;
        batteryWarningBinding.cardLowBattery.setVisibility(View.GONE);


        firmwareState = LowBatteryState.NONE;
        firmwareUpdateBinding.cardFwUpdate.setVisibility(View.GONE);

        isCheckedRindCaseAlerts = false;
    }

    void setClickListeners() {

        binding.ivDevices.setOnClickListener(v -> {
            if (!isDialogShow)
                showLinkedDeviceList();
        });

        binding.ivProfile.setOnClickListener(v -> {
            startActivity(new Intent(context, MyProfileActivity.class));
        });

        binding.ivSettings.setOnClickListener(v -> {
            // Ignored until onResume clears settingsClicked, so a double tap opens settings once.
            if (settingsClicked)
                return;

            settingsClicked = true;
            Intent intent = new Intent(requireContext(), RingSettingsTileActivity.class);
            intent.putExtra("deviceSerialID", viewModel.deviceSerialID);
            intent.putExtra("deviceAddress", viewModel.deviceAddress);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.ring_settings_bg, 0);
        });

        // The pay button opens the payment screen through onClick.
        binding.ivMusePay.setOnClickListener(this::onClick);

        binding.ivAddLog.setOnClickListener(view -> showLogDialog());
        // Test and developer buttons are always hidden here.
        binding.ivTestAddData.setVisibility(View.GONE);

        binding.ivTestButton.setVisibility(View.GONE);

        binding.ivTestDelete.setVisibility(View.GONE);

        binding.ivTestScore.setVisibility(View.GONE);

        binding.tvConnectHint.setOnClickListener(v -> showUnableToConnectDialog());

        //sleep action
        sleepBinding.ivViewInside.setOnClickListener(v -> {
            // Each card records which card opened a detail screen before navigating, so the scroll
            // position can be restored on return.
            homeScrollState = RingHomeScrollState.SLEEP;
            navController.navigate(R.id.action_ring_home_fragment_to_ring_sleep, getBundle());
        });

        sleepBinding.cardSleepWhole.setOnClickListener(v -> {
            homeScrollState = RingHomeScrollState.SLEEP;
            navController.navigate(R.id.action_ring_home_fragment_to_ring_sleep, getBundle());
        });

        //stress action
        stressBinding.ivViewInside.setOnClickListener(v -> {
            homeScrollState = RingHomeScrollState.STRESS;
            navController.navigate(R.id.action_ring_home_fragment_to_ring_stress, getBundle());
        });

        stressBinding.cardStressWhole.setOnClickListener(v -> {
            homeScrollState = RingHomeScrollState.STRESS;
            navController.navigate(R.id.action_ring_home_fragment_to_ring_stress, getBundle());
        });

        //readiness action
        readinessBinding.ivViewInside.setOnClickListener(v -> {
            homeScrollState = RingHomeScrollState.READINESS;
            navController.navigate(R.id.action_ring_home_fragment_to_ring_readiness, getBundle());
        });

        readinessBinding.cardReadinessWhole.setOnClickListener(v -> {
            homeScrollState = RingHomeScrollState.READINESS;
            navController.navigate(R.id.action_ring_home_fragment_to_ring_readiness, getBundle());
        });

        //strain action
        strainBinding.ivViewInside.setOnClickListener(v -> {
            homeScrollState = RingHomeScrollState.STRAIN;
            navController.navigate(R.id.action_ring_home_fragment_to_ring_strain, getBundle());
        });

        strainBinding.cardStrainWhole.setOnClickListener(v -> {
            homeScrollState = RingHomeScrollState.STRAIN;
            navController.navigate(R.id.action_ring_home_fragment_to_ring_strain, getBundle());
        });

        //cycle action
        cycleBinding.ivViewInside.setOnClickListener(v -> navController.navigate(R.id.action_ring_home_fragment_to_ring_cycles, getBundle()));
        // Cycle cards navigate without recording a scroll state, so no scroll position is restored
        // after them.
        cycleBinding.cardCycleWhole.setOnClickListener(v -> navController.navigate(R.id.action_ring_home_fragment_to_ring_cycles, getBundle()));

        //vitals action
        vitalsBinding.ivViewInside.setOnClickListener(v -> {
            homeScrollState = RingHomeScrollState.VITALS;
            navController.navigate(R.id.action_ring_home_fragment_to_ring_vitals, getBundle());
        });

        vitalsBinding.cardVitalWhole.setOnClickListener(v -> {
            homeScrollState = RingHomeScrollState.VITALS;
            navController.navigate(R.id.action_ring_home_fragment_to_ring_vitals, getBundle());
        });

        // While the journal arrow is touched the main scroll view stops scrolling, so a sideways
        // swipe is not taken as a scroll; a right swipe opens the sleep journal dialog.
        OnSwipeLeftToRightListener swipeLeftToRightListener = new OnSwipeLeftToRightListener(context,
                isTouched -> binding.scrollMain.setScrollable(!isTouched)) {
            @Override
            public void onSwipeRight() {
                super.onSwipeRight();
                showSleepJournalDialog();
            }
        };

        sleepBinding.ivSleepJournalArrow.setOnTouchListener(swipeLeftToRightListener);
    }

    /**
     * Opens the developer tools screen; its button is hidden by setClickListeners.
     */
    private void openDeveloperTools(View v) {
        startActivity(new Intent(context, DeveloperToolsActivity.class));
    }

    /**
     * Opens the test screen; its button is hidden by setClickListeners.
     */
    private void openTestActivity(View v) {
        Intent intent = new Intent(context, TestActivity.class);
        startActivity(intent);

        executor.execute(() -> {

        });
    }

    /**
     * Arguments for detail screens: the selected day and the device serial.
     */
    Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedDate", selectedDate);
        bundle.putSerializable("deviceSerialID", viewModel.deviceSerialID);

        return bundle;
    }

    /**
     * Card bindings are inflated apart from the main binding, so each needs its own lifecycle
     * owner and view model; cycle, log session and alert cards use no data binding here.
     */
    void setViewCycles() {
        sleepBinding.setLifecycleOwner(getViewLifecycleOwner());
        sleepBinding.setViewModel(viewModel);
        sleepBinding.setFragment(this);

        readinessBinding.setLifecycleOwner(getViewLifecycleOwner());
        readinessBinding.setViewModel(viewModel);

        vitalsBinding.setLifecycleOwner(getViewLifecycleOwner());
        vitalsBinding.setViewModel(viewModel);

        strainBinding.setLifecycleOwner(getViewLifecycleOwner());
        strainBinding.setViewModel(viewModel);
        logsBinding.setLifecycleOwner(getViewLifecycleOwner());
        logsBinding.setViewModel(viewModel);

        stressBinding.setLifecycleOwner(getViewLifecycleOwner());
        stressBinding.setViewModel(viewModel);
    }

    /**
     * Inflates every card once and adds them to the card holder in a fixed order: cloud sync, sync
     * loader, battery, firmware, log session, then the user-ordered health cards.
     */
    void loadCards(LayoutInflater inflater) {
        // Inflated without a parent; the holder adds them below.
        cloudSyncBinding = ItemRingHomeSectionCloudSyncBinding.inflate(inflater);
        batteryWarningBinding = ItemRingHomeSectionBatteryWarningBinding.inflate(inflater);
        firmwareUpdateBinding = ItemRingHomeSectionFirmwareUpdateBinding.inflate(inflater);
        logSessionBinding = ItemRingHomeSectionLogSessionBinding.inflate(inflater);
        sleepBinding = ItemRingHomeSectionSleepBinding.inflate(inflater);
        strainBinding = ItemRingHomeSectionStrainBinding.inflate(inflater);
        stressBinding = ItemRingHomeSectionStressBinding.inflate(inflater);
        vitalsBinding = ItemRingHomeSectionVitalsBinding.inflate(inflater);
        readinessBinding = ItemRingHomeSectionReadinessBinding.inflate(inflater);
        cycleBinding = ItemRingHomeSectionCycleBinding.inflate(inflater);
        logsBinding = ItemRingHomeSectionLogsBinding.inflate(inflater);
        syncLoaderBinding = ItemRingHomeSyncLoaderBinding.inflate(inflater);
        syncLoaderBindingDummy = ItemRingHomeSyncLoaderBinding.inflate(inflater);
        completeSetupBinding = ItemRingHomeSectionCompleteSetupBinding.inflate(inflater);
        // Fixed status cards are added first so they stay above the health cards.
        binding.llCardsHolder.addView(cloudSyncBinding.getRoot());
        binding.llCardsHolder.addView(syncLoaderBinding.getRoot());
        binding.llCardsHolder.addView(batteryWarningBinding.getRoot());
        binding.llCardsHolder.addView(firmwareUpdateBinding.getRoot());
        binding.llCardsHolder.addView(logSessionBinding.getRoot());

        // The dotted line animation starts here and keeps running for the cloud sync card.
        AnimatedVectorDrawable dottedLineAnimation = (AnimatedVectorDrawable) AppCompatResources.getDrawable(context, R.drawable.custom_ring_dotted_line_animation);
        cloudSyncBinding.ivCloudSyncAnim.setImageDrawable(dottedLineAnimation);
        dottedLineAnimation.start();

        // The user's saved card order comes from the "RingHomeCardOrder" preference;
        // RingUtils.getCardOrderList turns that string, including an empty one, into the list of
        // card types.
        SharedPreferences preference = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        final String cardOrder = preference.getString("RingHomeCardOrder", "");

        List<RingHomeCardTypes> cardTypesList = RingUtils.getCardOrderList(cardOrder);

        for (RingHomeCardTypes cardType : cardTypesList) {
            View view = strainBinding.getRoot();
            switch (cardType) {
                case STRAIN:
                    view = strainBinding.getRoot();
                    break;
                case STRESS:
                    view = stressBinding.getRoot();
                    break;
                case HISTORY:
                    view = logsBinding.getRoot();
                    break;
                case READINESS:
                    view = readinessBinding.getRoot();
                    break;
                case VITALS:
                    view = vitalsBinding.getRoot();
                    break;
                case SLEEP:
                    view = sleepBinding.getRoot();
                    break;
            }

            // Each card view is added once for its type in the saved order.
            binding.llCardsHolder.addView(view);
        }

        binding.container.setVisibility(View.VISIBLE);
        // Scrolls down and back by 10 pixels, which leaves the position unchanged but fires scroll
        // listeners such as the stress card's visibility check.
        logsBinding.textView82.setOnClickListener(v -> {
            binding.scrollMain.scrollBy(0, 10);
            binding.scrollMain.scrollBy(0, -10);
        });

        // The strain marker and range text are set once, with the card.
        loadStrainCardMarker();
    }

    void initializeLogCard(ExerciseModeType modeType, RingWorkoutType workoutType) {
        String text = RingUtils.getExerciseModeTypeTitle(modeType);
        int drawable = 0;

        // Breathing and mindfulness use the mode title and fixed icons; every other mode uses the
        // workout's text and icon.
        if (modeType == ExerciseModeType.GUIDED_BREATHING) {
            drawable = R.drawable.ic_ring_event_breathing;
        } else if (modeType == ExerciseModeType.MINDFULNESS) {
            drawable = R.drawable.ic_ring_event_mindful;
        } else {
            text = RingUtils.getWorkoutText(workoutType);
            drawable = RingUtils.getWorkoutIcon(workoutType);
        }

        logSessionBinding.llLogSession.setVisibility(View.VISIBLE);
        logSessionBinding.tvSession.setText(text);
        logSessionBinding.ivSession.setImageResource(drawable);
        // The ring object is captured now, so the Stop and Pause buttons act on the ring that was
        // current when the card was set up.
        MuseRing museRing = ((RingHomeActivity) requireActivity()).museRing;
        logSessionBinding.llButtonStop.setOnClickListener(v -> {
            if (museRing == null || !museRing.isDeviceConnected()) {
                MuseBar.showMessage(binding.getRoot(), "Ring not connected");
                return;
            }

            // Both buttons need a connected ring that is ready for sync, otherwise a message is
            // shown and nothing changes.
            if (!museRing.isDeviceReadyForSync()) {
                MuseBar.showMessage(binding.getRoot(), "Device Busy");
                return;
            }

            showLogStopDialog(museRing, modeType, workoutType);
        });

        logSessionBinding.llButtonPause.setOnClickListener(v -> {
            if (museRing == null || !museRing.isDeviceConnected()) {
                MuseBar.showMessage(binding.getRoot(), "Ring not connected");
                return;
            }

            if (!museRing.isDeviceReadyForSync()) {
                MuseBar.showMessage(binding.getRoot(), "Device Busy");
                return;
            }

            // Pause toggles: a paused timer resumes, a running timer pauses.
            if (!isLogTimerRunning)
                resumeLogTimer();
            else
                pauseLogTimer();
        });
    }

    void showSleepJournalDialog() {
        BottomDialogRingHomeSleepJournalBinding binding = BottomDialogRingHomeSleepJournalBinding.inflate(LayoutInflater.from(context));

        Dialog dialog = MuseDialog.create(context, binding.getRoot(), this.binding.whiteOverlay, isOpen -> {
            isDialogShow = isOpen;
            pauseGlassBackground(!isOpen);
        });

        // A new journal view model per dialog, so each opening starts with no rating.
        sleepJournalViewModel = new RingHomeSleepJournalViewModel();

        binding.setDialog(dialog);
        binding.setViewModel(sleepJournalViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.tvDone.setOnClickListener(v -> {
            int sleepRating = -1;
            // With no rating chosen, unboxing the null value throws; the dialog is dismissed and
            // navigation goes on with feedback -1.
            try {
                sleepRating = sleepJournalViewModel.sleepRating.getValue();
            } catch (Exception e) {
                Log.d("Excee", "e: " + e);
                dialog.dismiss();
            }

            // The journal screen gets the selected day and the rating.
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectedDate", selectedDate);
            bundle.putInt("feedback", sleepRating);
            navController.navigate(R.id.action_ring_home_fragment_to_ringSleepJournalFragment, bundle);

            dialog.dismiss();
        });
        if (!isDialogShow)
            dialog.show();
    }

    public void showLogStopDialog(MuseRing museRing,
                                  ExerciseModeType modeType,
                                  RingWorkoutType workoutType) {
        MuseRingCase museRingCase = ((RingHomeActivity) requireActivity()).primaryMuseRingCase;
        // Cleared first so a shorter earlier session does not mark this one short.
        sessionLessthanMinute = false;
        BottomDialogRingLogStopBinding binding = BottomDialogRingLogStopBinding.inflate(LayoutInflater.from(context));

        Dialog dialog = MuseDialog.createRing(context, binding.getRoot(), this.binding.whiteOverlay, isOpen -> {
            isDialogShow = isOpen;
            pauseGlassBackground(!isOpen);
        });

        binding.setDialog(dialog);

        // Short sessions are flagged and warned about: breathing below
        // MIN_GUIDED_BREATHING_SESSION, or any mode, breathing included, below MIN_EXERCISE_TIME.
        if (modeType == ExerciseModeType.GUIDED_BREATHING && logTimeSeconds < RingUtils.MIN_GUIDED_BREATHING_SESSION) {
            binding.tvMessage.setText(context.getString(R.string.ring_session_less_than_two_minute));
            sessionLessthanMinute = true;
        } else if (logTimeSeconds < RingUtils.MIN_EXERCISE_TIME) {
            binding.tvMessage.setText(context.getString(R.string.ring_session_less_minute));
            sessionLessthanMinute = true;
        }
        // Confirm ends the session on the ring in the way each mode needs, then runs the stop
        // animation.
        binding.btConfirm.setOnClickListener(v -> {
            if (ExerciseModeType.ACTIVITY == modeType) {
                museRing.syncDataAndEndExerciseMode();
            } else if (ExerciseModeType.MINDFULNESS == modeType) {
                museRing.endHRVStream(HRVMeasurementType.MINDFULNESS);
            } else if (ExerciseModeType.GUIDED_BREATHING == modeType) {
                // The session entity is copied before the stream is ended, so caseTriggered can
                // still be read afterwards.
                GuidedBreathingSessionEntity guidedBreathingSessionEntityCopy = museRing.guidedBreathingSessionEntity.copy();
                museRing.syncAndEndHRVStream(HRVMeasurementType.GUIDED_BREATHING, sessionLessthanMinute);

                // A breathing session that the case also runs is ended on the primary case too,
                // but only if the case is connected; otherwise the user is told.
                if (guidedBreathingSessionEntityCopy != null && guidedBreathingSessionEntityCopy.caseTriggered) {
                    if (museRingCase == null || !museRingCase.isDeviceConnected()) {
                        MuseBar.showMessage(this.binding.getRoot(), "Case is not connected");
                    }

                    if (museRingCase != null && museRingCase.isDeviceConnected()) {
                        museRingCase.endGuidedBreathing();
                    }
                }
            }
            // The timer is stopped after the ring commands, whichever mode ran.
            stopLogTimer(modeType, workoutType);
            dialog.dismiss();
        });

        if (!isDialogShow)
            dialog.show();
    }

    void showLogStarting(ExerciseModeType modeType,
                         RingWorkoutType workoutType,
                         GuidedBreathingPattern pattern) {
        // First start shows the countdown straight away and marks the card in use; if a session
        // card is already live, it cross-fades from the live card to the countdown.
        if (!isLogRunning) {
            logSessionBinding.llCounting.setVisibility(View.VISIBLE);
            logSessionBinding.llLiveCard.setVisibility(View.INVISIBLE);
            logSessionBinding.llLoading.setVisibility(View.INVISIBLE);
            isLogRunning = true;
        } else {
            AnimationUtils.TransitionViews(logSessionBinding.llLiveCard, logSessionBinding.llCounting, View.INVISIBLE);
        }


        // Sets the title, icon and button handlers before the countdown shows.
        initializeLogCard(modeType, workoutType);


        // 3-2-1 countdown shown in logSessionBinding.tvCounting
        ValueAnimator countdownAnimator = ValueAnimator.ofInt(3, 2, 1, 0);
        // Four values over 4000 ms show 3, 2, 1, 0, about 1.3 s apart.
        countdownAnimator.setDuration(4000);
        countdownAnimator.addUpdateListener(animator -> logSessionBinding.tvCounting.setText(animator.getAnimatedValue().toString()));
        countdownAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // After the countdown the live card is shown and the ring state is checked again
                // before any command is sent.
                AnimationUtils.TransitionViews(logSessionBinding.llCounting, logSessionBinding.llLiveCard, View.INVISIBLE);
                MuseRing museRing = ((RingHomeActivity) requireActivity()).museRing;
                MuseRingCase museRingCase = ((RingHomeActivity) requireActivity()).primaryMuseRingCase;

                if (museRing != null && museRing.isDeviceConnected()) {
                    // A ring that is still syncing gets no command; the message is shown and the
                    // timer is not started.
                    if (!museRing.isDeviceReadyForSync()) {
                        MuseBar.showMessage(binding.getRoot(), "Data sync in progress. action available once complete.");
                        return;
                    }

                    // Registered before the start command so a failed start comes back to
                    // dataListener, which clears the session.
                    museRing.setDataListener(dataListener);
                    if (modeType == ExerciseModeType.ACTIVITY) {
                        museRing.startExerciseMode(workoutType);
                    } else if (modeType == ExerciseModeType.GUIDED_BREATHING) {

                        // The case runs the breathing pattern only when it is connected; the ring
                        // session starts either way.
                        if (museRingCase == null || !museRingCase.isDeviceConnected()) {
                            MuseBar.showMessage(binding.getRoot(), "Case is not connected");
                        }

                        if (museRingCase != null && museRingCase.isDeviceConnected()) {
                            museRingCase.startGuidedBreathing(pattern);
                        }

                        // The ring gets a new session entity with a random id, this device's
                        // serial, the start time and the pattern, which startLogTimer then reads
                        // for its start time and id.
                        museRing.setGuidedBreathingSessionEntity(
                                new GuidedBreathingSessionEntity(
                                        UUID.randomUUID().toString(),
                                        viewModel.deviceSerialID,
                                        new Date(),
                                        pattern,
                                        true,
                                        SyncedToServerStatus.NOT_READY_FOR_SYNC));
                        museRing.startHRVStream(HRVMeasurementType.GUIDED_BREATHING);

                        // Session length in seconds for the pattern; the timer ends the session
                        // when elapsed time reaches it.
                        guidedBreathingDuration = RingUtils.getGuidedBreathingTimer(pattern);
                    } else if (modeType == ExerciseModeType.MINDFULNESS) {
                        museRing.startHRVStream(HRVMeasurementType.MINDFULNESS);
                    }

                    // Elapsed time starts at zero for a new session; startLogTimer may replace it
                    // from the session entity.
                    logTimeSeconds = 0;
                    startLogTimer(modeType, workoutType);
                } else {
                    // Not connected: the live card stays shown but no session or timer starts.
                    MuseBar.showMessage(binding.getRoot(), "Ring not connected");
                }


            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        countdownAnimator.start();

    }

    void startLogTimer(ExerciseModeType modeType, RingWorkoutType workoutType) {
        // Returns at once if ticks are already running, so a second call does not post a second
        // tick loop.
        if (isLogTimerRunning)
            return;

        isLogTimerRunning = true;

        MuseRing museRing = ((RingHomeActivity) requireActivity()).museRing;
        if (museRing == null)
            return;

        // Start time and event id come from the ring's current session, which lets a session
        // resumed by loadOngoingEvents continue its count.
        if (modeType == ExerciseModeType.ACTIVITY && museRing.getExerciseHeartRateActivityJoined() != null) {
            eventStartTime = museRing.getExerciseHeartRateActivityJoined().ringActivityEntity.startTime;
            eventID = museRing.getExerciseHeartRateActivityJoined().ringActivityEntity.id;
        } else if (modeType == ExerciseModeType.GUIDED_BREATHING && museRing.guidedBreathingSessionEntity != null) {
            eventStartTime = museRing.guidedBreathingSessionEntity.startTime;
            eventID = museRing.guidedBreathingSessionEntity.id;

            // Breathing also takes elapsed time and session length from its entity.
            logTimeSeconds = museRing.guidedBreathingSessionEntity.getDurationFromStart();
            guidedBreathingDuration = museRing.guidedBreathingSessionEntity.getGuidedBreathingDuration();
        } else if (modeType == ExerciseModeType.MINDFULNESS) {
            // Mindfulness has no stored session yet, so timing starts now and the id is found when
            // stopping.
            eventStartTime = new Date();
            eventID = null;
        }

        Runnable timerTick = new Runnable() {
            @Override
            public void run() {

                // Elapsed time is recomputed from the start time on each tick, so delayed ticks do
                // not make the count drift.
                logTimeSeconds = TimeUtils.getDifferenceInSeconds(new Date(), eventStartTime);

                if (modeType == ExerciseModeType.ACTIVITY) {
                    // A workout ends when the ring no longer has its activity record or the
                    // activity has no remaining time.
                    if (museRing.getExerciseHeartRateActivityJoined() == null) {
                        stopLogTimer(modeType, workoutType);
                        return;
                    }

                    RingActivityEntity entity = museRing.getExerciseHeartRateActivityJoined().ringActivityEntity;

                    // A workout whose id was not known at start takes it from the record on the
                    // first tick.
                    if (eventID == null) {
                        eventID = entity.id;
                    }

                    if (!entity.hasRemainingTime()) {
                        stopLogTimer(modeType, workoutType);
                        return;
                    }

                } else if (modeType == ExerciseModeType.GUIDED_BREATHING &&
                        logTimeSeconds >= guidedBreathingDuration) {

                    // Breathing ends itself once elapsed time reaches the pattern length: with a
                    // 300 s pattern the tick at 300 s ends the stream (not as a short session) and
                    // stops the timer.
                    museRing.syncAndEndHRVStream(HRVMeasurementType.GUIDED_BREATHING, false);
                    stopLogTimer(modeType, workoutType);
                    return;
                }

                logSessionBinding.tvLiveDuration.setText(TimeUtils.formatSeconds(logTimeSeconds));

                // Each tick posts the next one a second later until a stop or pause removes them.
                mSessionTimerHandler.postDelayed(this, 1000); // Update the timer
            }
        };

        // The first tick runs straight away, so the duration shows without a one-second wait.
        mSessionTimerHandler.post(timerTick); // Start the timer
    }

    void pauseLogTimer() {
        isLogTimerRunning = false;
        isLogTimerPaused = true;

        logSessionBinding.tvPauseText.setText("Resume");
        logSessionBinding.ivPause.setBackgroundResource(R.drawable.ic_ring_log_session_play);
        // Removes every pending tick, freezing the count shown.
        mSessionTimerHandler.removeCallbacksAndMessages(null);
    }

    void resumeLogTimer() {
        isLogTimerRunning = true;
        isLogTimerPaused = false;

        logSessionBinding.tvPauseText.setText("Pause");
        logSessionBinding.ivPause.setBackgroundResource(R.drawable.ic_ring_log_session_pause);

        Runnable timerTick = new Runnable() {
            @Override
            public void run() {
                // After a resume the count goes up by one per tick from the paused value instead
                // of being measured from the start time.
                logTimeSeconds++;

                logSessionBinding.tvLiveDuration.setText(TimeUtils.formatSeconds(logTimeSeconds));

                mSessionTimerHandler.postDelayed(this, 1000); // Update the timer
            }
        };

        mSessionTimerHandler.post(timerTick); // Start the timer
    }

    /**
     * Hides the session card and resets the count and in-use flag without touching the ring;
     * onPause calls it, and loadOngoingEvents rebuilds the card on resume from the ring's state.
     */
    void cleanUpEventLog() {
        logSessionBinding.llLogSession.setVisibility(View.GONE);
        logSessionBinding.tvStopped.setVisibility(View.GONE);
        logTimeSeconds = 0;
        isLogRunning = false;
    }

    /**
     * Undoes a session whose start failed: the ring's session data is cleared and the card hidden,
     * with no stop animation or result screen.
     */
    void stopLogDueToError(ExerciseModeType modeType) {
        MuseRing museRing = ((RingHomeActivity) requireActivity()).museRing;
        if (museRing != null) {
            if (modeType == ExerciseModeType.GUIDED_BREATHING)
                museRing.clearGuidedBreathingDataDueToError();
            else
                museRing.clearExerciseDueToError();
        }

        isLogTimerRunning = false;
        isLogRunning = false;
        mSessionTimerHandler.removeCallbacksAndMessages(null);
        logSessionBinding.llLogSession.setVisibility(View.GONE);
        logSessionBinding.tvStopped.setVisibility(View.GONE);
    }

    void stopLogTimer(ExerciseModeType modeType,
                             RingWorkoutType ringWorkoutType) {

        // Stops only a running or paused timer, so a user stop and an automatic stop cannot both
        // run the end sequence.
        if(!isLogTimerRunning && !isLogTimerPaused) {
            Log.d("stopLogTimer", "Avoid repeat stop log");
            return;
        }
        isLogTimerRunning = false;
        isLogTimerPaused = false;
        // Removes pending ticks before the stop animations begin.
        mSessionTimerHandler.removeCallbacksAndMessages(null);

        // Cross-fades from the live card to the loading spinner.
        AnimationUtils.TransitionViews(logSessionBinding.llLiveCard, logSessionBinding.llLoading, View.INVISIBLE);

        // Second spinner phase, three 2 s turns (about 6 s), run only for workouts and mindfulness
        // after the stopping panel.
        rotateSessionEnd = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateSessionEnd.setDuration(2000);
        rotateSessionEnd.setRepeatCount(2);
        rotateSessionEnd.setInterpolator(new LinearInterpolator());
        rotateSessionEnd.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A short session shows its error for 2 s and then clears the card; breathing and
                // other modes get different messages.
                if (sessionLessthanMinute) {
                    if (modeType == ExerciseModeType.GUIDED_BREATHING)
                        logSessionBinding.tvErrorMessage.setText(R.string.ring_session_less_than_two_minute_message);
                    else
                        logSessionBinding.tvErrorMessage.setText(R.string.ring_session_less_than_one_minute_message);

                    AnimationUtils.TransitionViews(logSessionBinding.llLoading, logSessionBinding.llStopError, View.GONE);

                    // Delay for 2 seconds before transitioning back to initial screen
                    mLogAnimHandler.postDelayed(() -> cleanUpEventLog(), 2000);
                } else if (!ringConnected) {
                    // A ring that disconnected during the end sequence gets the disconnected
                    // message and the same 2 s clear.
                    logSessionBinding.tvErrorMessage.setText(R.string.ring_session_device_disconnected);
                    AnimationUtils.TransitionViews(logSessionBinding.llLoading, logSessionBinding.llStopError, View.GONE);

                    // Delay for 2 seconds before transitioning back to initial screen
                    mLogAnimHandler.postDelayed(() -> cleanUpEventLog(), 2000);
                } else {
                    // Normal end: the card is hidden and the result screen opened, for a workout
                    // about 12 s after stop (4 s spin, 2 s stopping, 6 s spin).
                    logSessionBinding.llLogSession.setVisibility(View.GONE);
                    logSessionBinding.tvStopped.setVisibility(View.GONE);
                    logTimeSeconds = 0;

                    // Clears the arguments so the ended session is not started again from them.
                    if (logBundle != null)
                        logBundle.clear();

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("type", RingUtils.getEventType(modeType));
                    bundle.putSerializable("workoutType", ringWorkoutType);

                    // Sessions begun without an id take it from the ring's breathing or
                    // mindfulness entity at this point.
                    if (eventID == null) {
                        if (modeType == ExerciseModeType.GUIDED_BREATHING) {
                            MuseRing museRing = ((RingHomeActivity) requireActivity()).museRing;
                            if (museRing != null && museRing.guidedBreathingSessionEntity != null) {
                                eventID = museRing.guidedBreathingSessionEntity.id;
                            }
                        } else if (modeType == ExerciseModeType.MINDFULNESS) {
                            MuseRing museRing = ((RingHomeActivity) requireActivity()).museRing;
                            if (museRing != null && museRing.mindfulnessSessionEntity != null) {
                                eventID = museRing.mindfulnessSessionEntity.id;
                            }
                        }
                    }

                    // Breathing results go to the breathing feedback screen, everything else to
                    // the event info screen.
                    bundle.putString("eventID", eventID);
                    if (modeType == ExerciseModeType.GUIDED_BREATHING) {
                        navController.navigate(R.id.action_ring_home_fragment_to_ringBreathingFeedbackFragment, bundle);
                    } else
                        navController.navigate(R.id.action_ring_home_fragment_to_ring_event_info, bundle);

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // First spinner phase: two 2 s turns (about 4 s), then the stopping panel.
        rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(2000);
        rotate.setRepeatCount(1);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Shows the stopping panel, then after 2 s finishes breathing here or starts the
                // second spinner for other modes.
                AnimationUtils.TransitionViews(logSessionBinding.llLoading, logSessionBinding.llStopping, View.GONE);

                // Delay for 2 seconds before showing the new state
                mLogAnimHandler.postDelayed(() -> {
                    // Breathing sessions skip the second spinner and finish here.
                    if (modeType == ExerciseModeType.GUIDED_BREATHING) {
                        logSessionBinding.llLogSession.setVisibility(View.GONE);
                        logSessionBinding.tvStopped.setVisibility(View.GONE);
                        logTimeSeconds = 0;
                        isLogRunning = false;

                        // A short breathing session shows its error for 2 s and gets no feedback
                        // screen.
                        if (sessionLessthanMinute) {

                            logSessionBinding.tvErrorMessage.setText(R.string.ring_session_less_than_two_minute_message);

                            AnimationUtils.TransitionViews(logSessionBinding.llLoading, logSessionBinding.llStopError, View.GONE);
                            // Delay for 2 seconds before transitioning back to initial screen
                            mLogAnimHandler.postDelayed(() -> {
                                cleanUpEventLog();
                            }, 2000);
                            return;
                        }

                        if (logBundle != null)
                            logBundle.clear();

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("type", RingUtils.getEventType(modeType));
                        bundle.putSerializable("workoutType", ringWorkoutType);


                        // As in the other path, the breathing session's id comes from the ring if
                        // it was not known yet.
                        if (eventID == null) {
                            MuseRing museRing = ((RingHomeActivity) requireActivity()).museRing;
                            if (museRing != null && museRing.guidedBreathingSessionEntity != null) {
                                eventID = museRing.guidedBreathingSessionEntity.id;
                            }
                        }
                        bundle.putString("eventID", eventID);
                        navController.navigate(R.id.action_ring_home_fragment_to_ringBreathingFeedbackFragment, bundle);
                    } else {
                        // Other modes show the stopped text and run the second spinner, whose end
                        // decides between error and result screen.
                        logSessionBinding.tvStopped.setVisibility(View.VISIBLE);
                        AnimationUtils.TransitionViews(logSessionBinding.llStopping, logSessionBinding.llLoading, View.GONE);
                        logSessionBinding.ivLoading.startAnimation(rotateSessionEnd);
                        isLogRunning = false;
                    }
                }, 2000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        logSessionBinding.ivLoading.startAnimation(rotate);
    }

    /**
     * Follows the ring's connection status for the view's lifetime; each status change updates the
     * connecting card, pull-to-refresh, alert cards and the session buttons.
     */
    public void observeRingData() {
        if (viewModel.deviceAddress == null)
            return;

        // The ring object is looked up by lower-cased address; without it, or without its
        // LiveData, nothing is observed.
        MuseRing museRing = (MuseRing) BleService.bluetoothObjectHashMap.get(viewModel.deviceAddress.toLowerCase(Locale.ENGLISH));
        if (museRing == null)
            return;

        MutableLiveData<BluetoothData> bluetoothDataRing = museRing.getBluetoothData();
        if (bluetoothDataRing == null)
            return;

        bluetoothDataRing.observe(getViewLifecycleOwner(), data -> {
            Log.d("CONNECTED_TEST", " from bluetoothDataRing connectionStatus" + data.connectionStatus);
            // CONNECTED: marks the ring connected, stops the spinner at the end of its turn, and
            // shows the green ring.
            if (data.connectionStatus == ConnectionStatus.CONNECTED) {
                ringConnected = true;
                // A running connection animation keeps the card; it finishes through
                // makeGreenRing.
                if (!isAnimatingConnection)
                    binding.cardDeviceConnecting.setVisibility(View.GONE);

                // While paused the change is only recorded, and onResume applies it.
                if (!isOnPause)
                    showConnected();
                else
                    pauseConnectionStateChanged = true;

                binding.cardNoBluetooth.setVisibility(View.GONE);
                // Start point for the 3.5 s wait before the low-battery card.
                connectedTimeStamp = new Date().getTime();
                makeGreenRing();
                Log.d("CONNECTED_TEST", " from bluetoothDataRing time at " + connectedTimeStamp);

            } else if (data.connectionStatus == ConnectionStatus.READY) {
                ringConnected = true;
                // READY after the connection sync panel: the card closes, pull-to-refresh is
                // enabled and the alert checks run once.
                if (showingConnectionSync) {
                    isAnimatingConnection = false;
                    showingConnectionSync = false;

                    if (!isOnPause)
                        binding.cardDeviceConnecting.setVisibility(View.GONE);
                    else
                        pauseConnectionStateChanged = true;

                    if (scrollRefresher != null)
                        scrollRefresher.enable(true);

                    // The flag makes sure the checks run once per connection, not on every READY.
                    if (!isCheckedRindCaseAlerts) {
                        checkRingAndCasesAlerts();
                    }
                } else if (binding.cardDeviceConnecting.getVisibility() == View.VISIBLE) {
                    // READY without the sync panel still closes a connecting card left on screen.
                    isAnimatingConnection = false;
                    binding.cardDeviceConnecting.setVisibility(View.GONE);

                    if (scrollRefresher != null)
                        scrollRefresher.enable(true);
                }
            } else {
                // Any other status counts as disconnected: alert cards and their states are
                // cleared first, then the ring is marked disconnected.
                hideBatteryFirmwareCards();
                ringConnected = false;

                // A sync in progress is abandoned: the loader is hidden and any pending refresh
                // dropped.
                if (isDataSyncing) {
                    syncLoaderBinding.getRoot().setVisibility(View.GONE);
                    if (scrollRefresher != null)
                        scrollRefresher.removePendingRefresh();
                    isDataSyncing = false;
                }

                // Pull-to-refresh is disabled while disconnected and its loader state reset.
                if (scrollRefresher != null) {
                    scrollRefresher.enable(false);
                    scrollRefresher.resetLoaderShow();
                }
                //show connection
                if (!isOnPause)
                    showConnecting();
                else
                    pauseConnectionStateChanged = true;
            }

            // Session buttons follow the connection after every status change.
            showLogSessionConnectionChange(ringConnected);
        });
    }

    private void showConnecting() {
        // With Bluetooth off only the no-Bluetooth card shows; the connecting card is hidden.
        if (!BleService.isBluetoothEnabled()) {
            binding.cardNoBluetooth.setVisibility(View.VISIBLE);
            binding.cardDeviceConnecting.setVisibility(View.GONE);
            return;
        } else {
            binding.cardNoBluetooth.setVisibility(View.GONE);

            binding.cardDeviceConnecting.setVisibility(View.VISIBLE);

            // An animation already running is left alone so the spinner does not restart.
            if (isAnimatingConnection)
                return;

            // Resets the card to its connecting look: sync panel hidden, hint enabled in blue,
            // grey status text and the grey ring icon.
            binding.llConnectingSync.setVisibility(View.GONE);
            binding.tvConnectHint.setVisibility(View.VISIBLE);
            binding.llConnectionContainer.setVisibility(View.VISIBLE);
            binding.tvConnectHint.setEnabled(true);
            binding.tvConnectHint.setTextColor(context.getColor(R.color.ring_hint_blue));
            binding.tvConnectStatus.setTextColor(context.getColor(R.color.grey_dark));
            binding.ivLoading.setImageResource(R.drawable.ic_ring_setup_pairing_ring_anim_icon);
            binding.tvConnectStatus.setText("Trying to connect...");
            binding.cardDeviceConnecting.setVisibility(View.VISIBLE);
        }

        // Clears stopAnim so the new spinner keeps turning until the next CONNECTED.
        stopAnim = false;
        isAnimatingConnection = true;
        // The linear loading drawable is started now and shows later in the sync panel.
        animatedConnectingSyncDrawable = (AnimatedVectorDrawable) AppCompatResources.getDrawable(context,
                R.drawable.custom_ring_loading_animation_linear);
        binding.ivConnectingSync.setImageDrawable(animatedConnectingSyncDrawable);
        animatedConnectingSyncDrawable.start();

        // Spins without end in 2 s turns; at the end of each turn it checks stopAnim and, if set,
        // cancels and turns the ring green.
        rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(2000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // once connected, stop at the end of the current turn
                if (stopAnim) {
                    animation.cancel();
                    makeGreenRing();
                }
            }
        });

        // Starting the spinner on ivLoading replaces any earlier animation on it.
        binding.ivLoading.startAnimation(rotate);

    }

    void makeGreenRing() {
        AnimationUtils.TransitionImages(context, binding.ivLoading, R.drawable.ic_ring_setup_pairing_ring_anim_icon_green, 1000);
        binding.tvConnectHint.setEnabled(false);
        binding.tvConnectHint.setTextColor(context.getColor(R.color.grey_dark));
        binding.tvConnectStatus.setText("Connected");
        AnimationUtils.AnimateTextColor(binding.tvConnectStatus, context.getColor(R.color.grey_dark), context.getColor(R.color.ring_action_color), 1000);

        // After 2 s either closes the card or swaps the connection view for the sync panel.
        connectAnimHandler.postDelayed(() -> {
            // With a session running the card is closed and pull-to-refresh enabled at once,
            // without the sync panel.
            if (isLogRunning) {
                isAnimatingConnection = false;
                binding.cardDeviceConnecting.setVisibility(View.GONE);
                if (scrollRefresher != null)
                    scrollRefresher.enable(true);
            } else {
                // Otherwise the sync panel stays until the READY status closes it.
                showingConnectionSync = true;
                AnimationUtils.AnimShowView(binding.llConnectingSync, AnimationUtils.SHORT_DURATION);
                binding.tvConnectHint.setVisibility(View.INVISIBLE);
                binding.llConnectionContainer.setVisibility(View.INVISIBLE);
            }
        }, 2000);
    }


    /**
     * Only sets the flag; the spinner stops at the end of its current turn.
     */
    private void showConnected() {
        stopAnim = true;
    }

    public void showUnableToConnectDialog() {
        BottomSheetRingUnableToConnectBinding binding = BottomSheetRingUnableToConnectBinding.inflate(LayoutInflater.from(context));

        // Same dialog open and close handling as the other MuseDialog dialogs.
        Dialog dialog = MuseDialog.create(context, binding.getRoot(), this.binding.whiteOverlay, isOpen -> {
            isDialogShow = isOpen;
            pauseGlassBackground(!isOpen);
        });

        binding.setDialog(dialog);
        if (!isDialogShow)
            dialog.show();
    }

    public void showLogDialog() {
        MuseRing museRing = ((RingHomeActivity) requireActivity()).museRing;

        // Without a ring object the log sheet does not open.
        if (museRing == null)
            return;

        BottomSheetRingHomeAddLogBinding binding = BottomSheetRingHomeAddLogBinding.inflate(LayoutInflater.from(context));

        Dialog dialog = MuseDialog.create(context, binding.getRoot(), this.binding.whiteOverlay, isOpen -> {
            isDialogShow = isOpen;
            pauseGlassBackground(!isOpen);
        });

        binding.setDialog(dialog);

        // Each option closes the sheet first, then shows a message or goes on only if the ring is
        // connected, ready for sync and no session is running.
        binding.cardLogWorkout.setOnClickListener(v -> {
            dialog.dismiss();

            if (!museRing.isDeviceConnected()) {
                MuseBar.showMessage(this.binding.getRoot(), "Ring not connected");
                return;
            } else if (!museRing.isDeviceReadyForSync()) {
                MuseBar.showMessage(this.binding.getRoot(), "Data sync in progress. action available once complete.");
                return;
            } else if (museRing.ringState == RingState.EXERCISE_MODE_RECOVERY) {
                // Workouts also wait while the ring is still measuring recovery heart rate after
                // the last one.
                MuseBar.showMessage(this.binding.getRoot(), "Calculating recovery heart rate, try again after 1 min");
                return;
            } else if (isLogRunning) {
                MuseBar.showMessage(this.binding.getRoot(),"End the current session to start a new one");
            } else
                navController.navigate(R.id.action_ring_home_fragment_to_ring_log_workout);

        });

        // Breathing goes to the pattern selection screen, which starts the session by passing
        // arguments back.
        binding.cardLogBreathing.setOnClickListener(v -> {
            dialog.dismiss();

            if (!museRing.isDeviceConnected()) {
                MuseBar.showMessage(this.binding.getRoot(), "Ring not connected");
                return;
            }

            if (!museRing.isDeviceReadyForSync()) {
                MuseBar.showMessage(this.binding.getRoot(), "Data sync in progress. action available once complete.");
                return;
            }

            if (isLogRunning) {
                MuseBar.showMessage(this.binding.getRoot(), "End the current session to start a new one");
            } else
                navController.navigate(R.id.action_ring_home_fragment_to_ring_log_breathing);
        });

        // Mindfulness needs no setup screen and starts the countdown at once.
        binding.cardLogMindful.setOnClickListener(v -> {
            dialog.dismiss();

            if (!museRing.isDeviceConnected()) {
                MuseBar.showMessage(this.binding.getRoot(), "Ring not connected");
            } else if (!museRing.isDeviceReadyForSync()) {
                MuseBar.showMessage(this.binding.getRoot(), "Data sync in progress. action available once complete.");
            } else if (isLogRunning) {
                MuseBar.showMessage(this.binding.getRoot(), "End the current session to start a new one");
            } else
                startMindFulSession();
        });

        if (!isDialogShow)
            dialog.show();
    }

    void startMindFulSession() {
        // Scrolls to the top over one second so the session card near the top is in view for the
        // countdown.
        binding.scrollMain.smoothScrollTo(0, 0, 1000);
        showLogStarting(ExerciseModeType.MINDFULNESS, null, null);
    }

    void loadStressDataAnimation(StressCardState newValue) {
        //check card state first.
        if (newValue == null || !newValue.hasData) {
            return;
        }

        // The first value seen becomes the baseline, so it shows without animation.
        if (viewModel.prevStressSyncedAt == null) {
            viewModel.prevStressSyncedAt = newValue.lastSyncedTime;
        }

        // The sync times are compared to see whether this is a newer reading than the last one
        // animated.
        int diff = TimeUtils.getDifferenceInSeconds(newValue.lastSyncedTime, viewModel.prevStressSyncedAt);

        // Stress is divided by 3 and scaled to 0-100: stress 1.5 gives 50, stress 2 gives (int)
        // 66.67 = 66.
        int oldProgressValue = (int) (viewModel.prevStress / 3.0 * 100);
        int newProgressValue = (int) (newValue.stress / 3.0 * 100);

        // No newer sync, or the same bar position, sets the value at once.
        if (diff <= 0 || (oldProgressValue == newProgressValue)) {
            viewModel.setStressProgressCardState(newProgressValue);
            return;
        }
        int ANIM_DURATION = 2000;

        // Reset so the new value animates once.
        isStressAnimated = false;

        // animate once the stress card is fully visible on screen
        binding.scrollMain.setOnScrollChangeListener((View.OnScrollChangeListener) (scrollView, x, y, oldX, oldY) -> {
            if (!isStressAnimated) {
                // Shows the old value until the card is fully on screen, so the animation starts
                // from it.
                viewModel.setStressProgressCardState(oldProgressValue);

                Rect scrollBounds = new Rect();
                stressBinding.getRoot().getLocalVisibleRect(scrollBounds);
                // The card counts as fully visible when its visible rectangle starts at 0 and
                // spans its whole height.
                if (scrollBounds.top == 0 && scrollBounds.bottom == stressBinding.getRoot().getHeight()) {

                    // Animates the droplet bar from old to new over 2000 ms and sets the flag so
                    // later scroll events do nothing.
                    ValueAnimator animator = AnimationUtils.AnimateDropletSeekbar(stressBinding.sbStressLevel, oldProgressValue, newProgressValue, ANIM_DURATION);

                    isStressAnimated = true;
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);

                            // At the end the new value becomes the baseline and is saved, so the
                            // next load animates from it.
                            mHandler.post(() -> {
                                viewModel.prevStress = newValue.stress;
                                viewModel.prevStressSyncedAt = newValue.lastSyncedTime;

                                //update ui logic here.
                                DeviceRoomRepository.getInstance(requireContext().getApplicationContext()).updateUILogicForStress(viewModel.deviceSerialID,
                                        newValue.lastSyncedTime, viewModel.prevStress);
                            });
                        }
                    });

                    // Each animation frame also writes the bar value into the view model's card
                    // state.
                    animator.addUpdateListener(valueAnimator -> {
                        float progress = ((float) valueAnimator.getAnimatedValue());
                        viewModel.setStressProgressCardState((int) progress);
                    });
                }
            }
        });

    }

    void automaticDataSync() {
        if (isDataSyncing) return;

        // Skips when the last sync is under syncTimeThreshold seconds old either way: synced 200 s
        // ago with a threshold of 350 skips.
        if (viewModel.lastSyncedAt != null &&
                Math.abs(TimeUtils.getDifferenceInSeconds(new Date(), viewModel.lastSyncedAt)) < viewModel.syncTimeThreshold)
            return;

        isDataSyncing = true;
        refreshSync(false);
    }

    void setScrollForRefresh() {
        // Endless 2 s spin for the sync loader icon, also restarted by onResume and
        // loadOngoingEvents.
        rotateSyncer = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateSyncer.setDuration(2000);
        rotateSyncer.setRepeatCount(Animation.INFINITE);
        rotateSyncer.setInterpolator(new LinearInterpolator());

        fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(2000);

        int headerCardHeight = binding.clHeaderTop.getHeight();
        int selectionCardHeight = binding.cardHeader.getHeight();


        // The pull-to-refresh gives up after 60000 ms if no sync-finished broadcast stops it
        // first.
        scrollRefresher = StickyScrollViewUtils.get().initViews(binding.scrollMain, binding.llCardsHolder,
                        binding.cardSyncLoader).timeout(60000).
                listener(new StickyScrollViewUtils.Refresher() {
                    @Override
                    public void onRefresh(boolean isRefreshing) {
                        Log.d("Movex", "isRef Listener " + isRefreshing + " sync " + isDataSyncing);
                        // Start of a refresh asks the ring to sync and shows reasons when it
                        // cannot; a second start while syncing is ignored.
                        if (isRefreshing) {
                            if (isDataSyncing) return;

                            isDataSyncing = true;
                            refreshSync(true);
                        } else {
                            // End of a refresh hides the sync loader, but only if a sync was
                            // marked as running.
                            if (!isDataSyncing)
                                return;

                            isDataSyncing = false;
                            syncLoaderBinding.getRoot().setVisibility(View.GONE);
                        }
                    }
                });

        // Follows the current connection; observeRingData and onResume toggle it later.
        scrollRefresher.enable(ringConnected);
        scrollRefresher.setUpRefresh();
    }


    void setPullRefreshPosResume() {
        // Posted so the header heights are read after layout.
        binding.scrollMain.post(() -> {
            int headerCardHeight = binding.clHeaderTop.getHeight();
            int selectionCardHeight = binding.cardHeader.getHeight();

            // The empty header spacer is sized to the top header plus the day selection card, so
            // the cards start below them.
            binding.viewEmptyHeader.setLayoutParams(new LinearLayout.LayoutParams(100, headerCardHeight + selectionCardHeight));
        });
    }

    void loadGlassBackground() {
        Log.d(TAG, "loadGlassBackground");

        //for card
        ViewOutlineProvider mViewOutlineProvider = new ViewOutlineProvider() {

            @Override
            public void getOutline(final View view, final Outline outline) {
                // Rounds only the bottom corners: the rectangle starts one radius above the view,
                // so its top corners fall outside it.
                final float cornerRadiusDP = getResources().getDimension(BlurCardUtils.CardRadius);
                // convert dp to pixels
                final float cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDP, getResources().getDisplayMetrics());

                outline.setRoundRect(0, (int) -cornerRadius, view.getWidth(), view.getHeight(), cornerRadius);
            }
        };
        binding.cardHeader.setOutlineProvider(mViewOutlineProvider);
        binding.cardHeader.setClipToOutline(true);

        // The ViewGroup you want to blur
        final ViewGroup rootView = (ViewGroup) binding.getRoot();
        final Drawable windowBackground = rootView.getBackground();

        // The header blurs the whole root layout behind it with radius 25.
        binding.blurView.setupWith(rootView, new RenderScriptBlur(requireContext()))
                .setBlurRadius(25f);
    }

    void pauseGlassBackground(boolean blur) {
        // false freezes the blur: the current blurred image is copied to a bitmap, live blur is
        // turned off and the bitmap becomes the background; true drops the bitmap and turns live
        // blur back on.
        if (!blur) {
            Bitmap bitmap = loadBitmapFromView(binding.blurView);
            binding.blurView.setBlurEnabled(false);
            binding.blurView.setBackground(new BitmapDrawable(getResources(), bitmap));
        } else {
            binding.blurView.setBackground(null);
            binding.blurView.setBlurEnabled(true);
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its size; the view must have been laid out, as
     * a zero width or height makes createBitmap throw.
     */
    private Bitmap loadBitmapFromView(View v) {
        Bitmap returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        v.draw(canvas);
        return returnedBitmap;
    }

    private void getAllLinkedDevices() {
        roomRepository.fetchAllMuseDevices().observe(getViewLifecycleOwner(), museDevicesInfo -> {
            if (museDevicesInfo == null)
                return;

            // Rebuilt from scratch on every change, Bluetooth devices first and then the tag
            // device if any.
            museDeviceModels = new ArrayList<>();
            if (museDevicesInfo.museBluetoothDevices != null &&
                    !museDevicesInfo.museBluetoothDevices.isEmpty()) {
                deviceInfoList = museDevicesInfo.museBluetoothDevices;

                for (DeviceInfo deviceInfo : deviceInfoList) {
                    museDeviceModels.add(new MuseDeviceModel(
                            deviceInfo.getDeviceType(),
                            deviceInfo.getDeviceSerialID(),
                            deviceInfo.getDeviceUserName(),
                            deviceInfo.getDeviceMacID()));
                }
            }

            // The tag device gets a fixed display name and no MAC address.
            if (museDevicesInfo.gtagDevice != null) {
                GtagDevice gtagDevice = museDevicesInfo.gtagDevice;
                museDeviceModels.add(new MuseDeviceModel(
                        gtagDevice.deviceType,
                        gtagDevice.deviceSerialID,
                        "Muse Gtag",
                        null));
            }

            // The adapter gets the new list; museDeviceModels now refers to the same list, which
            // the open button indexes.
            adapter.setDeviceInfoList(museDeviceModels);
            Log.d(TAG, "getAllLinkedDevices: called " + deviceInfoList.size());
        });
    }

    private void showLinkedDeviceList() {
        Log.d(TAG, "showLinkedDeviceList: " + deviceInfoList.size());
        BottomDialogLinkedDevicesBinding binding = BottomDialogLinkedDevicesBinding.inflate(getLayoutInflater());
        viewLinkedDevice = new BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme);
        viewLinkedDevice.setContentView(binding.getRoot());
        viewLinkedDevice.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Opening freezes the blur and fades in the white overlay; dismissing reverses both, and
        // isDialogShow follows.
        viewLinkedDevice.setOnShowListener(dialogInterface -> {
            pauseGlassBackground(false);
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            this.binding.whiteOverlay.animate().setDuration(100).alpha(1f).start();
            isDialogShow = true;
        });
        viewLinkedDevice.setOnDismissListener(dialogInterface -> {
            pauseGlassBackground(true);
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });

        binding.addNewDevice.setOnClickListener(v -> {
            startActivity(new Intent(context, DeviceSetupActivity.class));
            viewLinkedDevice.dismiss();
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);

        // Starts with this fragment's device selected.
        adapter.setCurrentSelected(adapter.getIndexForDeviceSerialID(viewModel.deviceSerialID));

        // Opening the ring already shown just closes the sheet; any other device becomes the
        // current one in preferences before its home screen opens.
        binding.tvOpenSelected.setOnClickListener(v -> {
            int index = adapter.getCurrentSelected();
            MuseDeviceModel museDevice = museDeviceModels.get(index);
            if (museDevice == null) {
                viewLinkedDevice.dismiss();
                return;
            }

            if (museDevice.getDeviceType().equals(DeviceType.museRingOne.name())) {
                MuseRing ring = ((RingHomeActivity) requireActivity()).museRing;
                if (ring != null && museDevice.deviceSerialID.equals(ring.deviceSerialID)) {
                    viewLinkedDevice.dismiss();
                    return;
                }
            }

            // These preference keys record which device the app opens.
            SharedPreferences preferences = requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
            preferences.edit()
                    .putString("currentDeviceType", museDevice.getDeviceType())
                    .putString("CurrentDeviceID", museDevice.getDeviceSerialID())
                    .putString("CurrentDeviceMAC", museDevice.getDeviceMacID())
                    .apply();

            // Watches sync all data first and open the watch home; the ring and its case open the
            // ring home and notify the widgets; the tag opens its own home; unknown types only
            // save the preference.
            Intent intent = null;

            if (museDevice.getDeviceType().equals(MuseDeviceTypes.museHybridWatch)) {
                BleService.syncAllData();
                intent = new Intent(context, HomeActivity.class);
            } else if (museDevice.getDeviceType().equals(MuseDeviceTypes.museGrandeurWatch)) {
                BleService.syncAllData();
                intent = new Intent(context, HomeActivity.class);
            } else if (museDevice.getDeviceType().equals(DeviceType.museRingOneCase.name())) {
                intent = new Intent(context, RingHomeActivity.class);
                RingWidgetSupplier.informAllWidgets();
            } else if (museDevice.getDeviceType().equals(DeviceType.museRingOne.name())) {
                intent = new Intent(context, RingHomeActivity.class);
                RingWidgetSupplier.informAllWidgets();
            } else if (museDevice.getDeviceType().equals(MuseDeviceTypes.museGtag)) {
                intent = new Intent(context, GTagHomeActivity.class);
            }

            if (intent != null) {
                // NEW_TASK with CLEAR_TASK replaces the whole task, so back does not return to
                // this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            viewLinkedDevice.dismiss();
        });


        viewLinkedDevice.show();
    }

    private void setBluetoothBannerReceiver() {
        mBluetoothReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (action == null)
                    return;

                if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    // Off or turning off shows the no-Bluetooth card if it is hidden; on or
                    // turning on restarts the connecting display if that card is showing; while
                    // paused both only set the flag for onResume.
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                            BluetoothAdapter.ERROR);
                    switch (state) {

                        case BluetoothAdapter.STATE_OFF:
                        case BluetoothAdapter.STATE_TURNING_OFF: {
                            if (binding.cardNoBluetooth.getVisibility() == View.GONE) {
                                if (!isOnPause)
                                    binding.cardNoBluetooth.setVisibility(View.VISIBLE);
                                else
                                    pauseConnectionStateChanged = true;
                            }

                            break;
                        }
                        case BluetoothAdapter.STATE_TURNING_ON:
                        case BluetoothAdapter.STATE_ON: {
                            if (binding.cardNoBluetooth.getVisibility() == View.VISIBLE) {
                                if (!isOnPause)
                                    showConnecting();
                                else
                                    pauseConnectionStateChanged = true;
                            }
                            break;
                        }
                    }
                }
            }
        };

        final IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered on every onResume and unregistered in onPause.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(mBluetoothReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(mBluetoothReceiver, filter);
        }
    }

    private void setSyncReceiver() {
        mRefreshSyncReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (action == null)
                    return;

                // Broadcasts for another device's MAC address are ignored.
                final String macAddress = intent.getStringExtra("deviceMacAddress");
                if (viewModel.deviceAddress == null || !viewModel.deviceAddress.equals(macAddress))
                    return;

                // Sync finished: stops the pull-to-refresh, hides the loader and runs the alert
                // checks once per connection.
                if (action.equals(RingBroadCastEvents.RING_DATA_SYNCED.toString())) {

                    //stop the scroll refresh
                    if (scrollRefresher != null)
                        scrollRefresher.stopRefresh();

                    if (syncLoaderBinding.getRoot().getVisibility() == View.VISIBLE) {
                        syncLoaderBinding.ivSyncLoading.clearAnimation();
                        syncLoaderBinding.getRoot().setVisibility(View.GONE);
                    }

                    if (!isCheckedRindCaseAlerts) {
                        checkRingAndCasesAlerts();
                    }

                } else if (action.equalsIgnoreCase(RingBroadCastEvents.RING_DATA_SYNC_STARTED.toString())) {
                    // Sync started: shows the spinning loader and tells the refresher a loader is
                    // on screen.
                    if (scrollRefresher != null)
                        scrollRefresher.setLoaderShowing(true);

                    syncLoaderBinding.ivSyncLoading.startAnimation(rotateSyncer);
                    syncLoaderBinding.getRoot().setVisibility(View.VISIBLE);
                }
            }

        };

        // One filter for both sync start and sync finished.
        final IntentFilter filter = new IntentFilter(RingBroadCastEvents.RING_DATA_SYNCED.toString());
        filter.addAction(RingBroadCastEvents.RING_DATA_SYNC_STARTED.name());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(mRefreshSyncReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(mRefreshSyncReceiver, filter);
        }
    }

    private void setPhoneDateChangeReceiver() {
        mDateChangeReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("mDate", "changed ");
                final String action = intent.getAction();
                if (action == null)
                    return;

                // requireActivity throws once the fragment is detached, which the catch absorbs.
                try {
                    FragmentActivity activity = requireActivity();
                    // Rebuilds the day slider so the new day is included.
                    loadDateSlider();

                    if (selectedDate != null) {
                        // Moves the selected day forward one day and pushes it to the activity and
                        // the view model's query.
                        selectedDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(selectedDate, 1, true);
                        ((RingHomeActivity) activity).ringSelectedDate = selectedDate;
                        viewModel.setDateRangeQuery(selectedDate);
                    }

                } catch (Exception e) {
                    Log.d("Exce", e.toString());
                }
            }
        };

        final IntentFilter filter = new IntentFilter(Intent.ACTION_DATE_CHANGED);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.registerReceiver(mDateChangeReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(mDateChangeReceiver, filter);
        }
    }

    private void setCloudSyncReceiver() {
        mCloudSyncReciver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (action == null)
                    return;

                String mode = intent.getStringExtra("Mode");
                // Only the end of a fetch hides the cloud sync card.
                if (action.equalsIgnoreCase(RingDataSyncService.INTENT_RING_SYNC_FINISHED) && mode.equalsIgnoreCase("FETCH")) {
                    cloudSyncBinding.cardCloudSync.setVisibility(View.GONE);
                }
            }

        };

        final IntentFilter filter = new IntentFilter();
        filter.addAction(RingDataSyncService.INTENT_RING_SYNC_FINISHED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This receiver is not exported; the others above are registered as exported.
            ContextCompat.registerReceiver(context, mCloudSyncReciver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(mCloudSyncReciver, filter);
        }
    }

    public void showBeforeSleepDialog() {
        BottomDialogRingHomeDidSleepBinding binding = BottomDialogRingHomeDidSleepBinding.inflate(LayoutInflater.from(context));

        // This dialog toggles the blur itself and uses its own flag, not isDialogShow.
        Dialog dialog = MuseDialog.create(context, binding.getRoot(), this.binding.whiteOverlay, isOpen -> {
            this.binding.blurView.setBlurEnabled(!isOpen);
            isSleepBeforeDialog = isOpen;
        });

        binding.setDialog(dialog);

        binding.tvDone.setOnClickListener(v -> dialog.dismiss());
        if (!isSleepBeforeDialog)
            dialog.show();
    }

    /**
     * Starts every card observer; each stays active for the view's lifetime.
     */
    void observeData() {
        observeCloudSyncFromServer();
        observeStressData();
        observeStrainData();
        observeReadinessData();
        observeSleepData();
        observeBaselineData();
        observeYourDayHistory();
    }

    /**
     * The cloud sync card stays hidden either way; the finish receiver is registered only while a
     * fetch is running.
     */
    public void observeCloudSyncFromServer() {
        if (RingDataSyncService.isSyncFetching) {
            cloudSyncBinding.cardCloudSync.setVisibility(View.GONE);
            setCloudSyncReceiver();
        } else {
            cloudSyncBinding.cardCloudSync.setVisibility(View.GONE);
        }
    }

    void loadHomeScreenStatus() {
        // Calibration data is passed to the view model as it arrives.
        viewModel.getCalibrationData().observe(getViewLifecycleOwner(), model -> {
            if (model == null)
                return;

            viewModel.setCalibrationStatus(model);
        });

        // An uncalibrated ring replaces all cards with the complete-setup card and hides the
        // container; vitals are observed only once the ring is calibrated.
        DeviceRoomRepository.getInstance(requireContext().getApplicationContext()).fetchDeviceRingSettingsJoined(viewModel.deviceSerialID).observe(getViewLifecycleOwner(),
                ringSettingsJoined -> {
                    if (ringSettingsJoined == null || ringSettingsJoined.ringSettingEntity == null)
                        return;

                    viewModel.setRingSettings(ringSettingsJoined.ringSettingEntity);

                    // removeAllViews also removes the status and session cards added in loadCards.
                    if (!ringSettingsJoined.ringSettingEntity.isCalibrated) {
                        binding.llCardsHolder.removeAllViews();
                        binding.container.setVisibility(View.GONE);
                        completeSetupBinding.tvButton.setOnClickListener(v -> {
                            Intent intent = new Intent(context, RingCalibrateActivity.class);
                            intent.putExtra("deviceAddress", viewModel.deviceAddress);
                            intent.putExtra("deviceSerialID", viewModel.deviceSerialID);
                            startActivity(intent);
                        });
                        binding.llCardsHolder.addView(completeSetupBinding.getRoot());
                    } else {
                        observeVitalData();
                    }
                });

        SharedPreferences preference = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        // The first-time experience opens while "RingAppFirstTime" is true or unset; this fragment
        // never writes it.
        boolean appFirstTime = preference.getBoolean("RingAppFirstTime", true);


        if (appFirstTime) {
            startActivity(new Intent(context, RingFirstTimeExperienceActivity.class));
        }
    }

    void observeStrainData() {
        viewModel.fetchLatestStrainEntity().observe(getViewLifecycleOwner(),
                strainCardState -> {
                    viewModel.strainCardState.setValue(strainCardState);
                    // New strain data resets the range text alternation and closes an open goal
                    // marker and its overlay.
                    isStrainRangeStartFormatted = false;
                    //set card state here.
                    if (isStrainGoalMarkerVisible) {
                        strainBinding.greyOverlay.animate().setDuration(0).alpha(0f).start();
                        strainBinding.greyOverlay.setVisibility(View.GONE);
                        strainBinding.progressBarCircular.clearMarkers();
                    }
                });
    }


    void observeStressData() {
        viewModel.fetchLatestStressEntity().observe(getViewLifecycleOwner(),
                stressCardState -> {
                    // The card state is set first, then the bar animation is decided.
                    viewModel.stressCardState.setValue(stressCardState);

                    loadStressDataAnimation(stressCardState);
                });
    }

    void observeVitalData() {
        // Sync time and vitals go straight into the view model's LiveData.
        viewModel.getLastSyncTime(viewModel.deviceSerialID).observe(getViewLifecycleOwner(), value -> viewModel.StrainCardHRSyncState.setValue(value));
        viewModel.getVitalCardData().observe(getViewLifecycleOwner(),
                vitalCardState -> viewModel.vitalCardState.setValue(vitalCardState));


    }

    void showLogSessionConnectionChange(boolean connected) {
        // Only a running session card changes; otherwise nothing happens.
        if (logSessionBinding == null || !isLogRunning)
            return;

        logSessionBinding.llButtonPause.setEnabled(connected);
        logSessionBinding.llButtonStop.setEnabled(connected);

        logSessionBinding.llButtonPause.setBackground(AppCompatResources.getDrawable(context,
                connected ? R.drawable.button_ring_log_session_black : R.drawable.button_ring_log_session_disabled));
        logSessionBinding.llButtonStop.setBackground(AppCompatResources.getDrawable(context,
                connected ? R.drawable.button_ring_log_session_red : R.drawable.button_ring_log_session_disabled));

        // One tint for icons and labels: white while connected, the disabled tint otherwise.
        ColorStateList tintColor = ColorStateList.valueOf(requireContext().getColor(connected ? R.color.white : R.color.ring_home_log_button_disabled_tint));
        logSessionBinding.ivLogStop.setBackgroundTintList(tintColor);
        logSessionBinding.ivPause.setBackgroundTintList(tintColor);
        logSessionBinding.tvPauseText.setTextColor(tintColor);
        logSessionBinding.tvStopText.setTextColor(tintColor);
    }

    void observeYourDayHistory() {
        List<RingHomeYourDayModel> eventList = new ArrayList<>();

        RingHomeYourDayAdapter adapter = new RingHomeYourDayAdapter(eventList);
        adapter.setListener(model -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("type", model.eventType);

            if (model.eventType == EventType.ACTIVITY) {
                // A workout's type comes from its title through RingUtils.getWorkoutTypeName;
                // RingWorkoutType.valueOf throws if that name is not an enum constant.
                bundle.putSerializable("workoutType", RingWorkoutType.valueOf(RingUtils.getWorkoutTypeName(model.title)));
            }
            bundle.putString("eventID", model.eventID);
            navController.navigate(R.id.action_ring_home_fragment_to_ring_event_info, bundle);
        });

        // Each change to the event list updates the adapter and may restore the scroll position
        // after a detail screen.
        viewModel.getEventLogs().observe(getViewLifecycleOwner(), eventLogsState -> {
                Log.d("OBSERVE", "RingHOme - observeYourDayHistory");
                viewModel.eventLogsState.setValue(eventLogsState);
                adapter.setItems(eventLogsState.eventList);
                rememberLastVisibleCard(eventLogsState.eventList.size());
            });

        logsBinding.rvHistory.setAdapter(adapter);
    }


    void loadCyclesData() {
        // The cycles card shows only its tutorial section.
        cycleBinding.llSectionContainer.setVisibility(View.GONE);
        cycleBinding.llSectionTutorial.setVisibility(View.VISIBLE);
    }

    void observeSleepData() {
        viewModel.fetchSleepScoreData().observe(getViewLifecycleOwner(), sleepCardState -> {
            viewModel.sleepCardState.setValue(sleepCardState);
            // Each new sleep result resets the card to its first page.
            viewModel.setSleepCardSelectedIndex(0);
        });

        viewModel.fetchSleepDurationData().observe(getViewLifecycleOwner(), durationsState ->
                viewModel.sleepSummaryForCard.setValue(durationsState));
    }

    void observeBaselineData() {
        // Both baselines go straight into the view model.
        viewModel.fetchHrvBaseline().observe(getViewLifecycleOwner(), baseline -> viewModel.hrvBaseline.setValue(baseline));
        viewModel.fetchHeartRateBaseline().observe(getViewLifecycleOwner(), baseline -> viewModel.hrBaseline.setValue(baseline));
    }


    /**
     * Opens the sleep schedule screen with the current ring settings and a slide-up transition.
     */
    public void setUpSleepSchedule() {
        Intent intent = new Intent(context, RingSleepScheduleActivity.class);
        intent.putExtra("deviceAddress", viewModel.deviceAddress);
        intent.putExtra("deviceSerialID", viewModel.deviceSerialID);
        intent.putExtra("deviceType", DeviceType.museRingOne);
        intent.putExtra("settings", viewModel.ringSettingEntity);
        startActivity(intent);

        requireActivity().overridePendingTransition(R.anim.slide_in_up, 0);

    }

    void startReadinessScoreSlider() {
        readinessSliderRunnable = new Runnable() {
            @Override
            public void run() {
                Log.d("readinessSliderScores", "runnable call");
                // Keeps the page index in 0-3; this runnable does not change the pager.
                readinessPage = readinessPage % 4;
            }

        };

        // Update the viewpagers every 3 seconds
        if (readinessSliderTimer != null)
            readinessSliderTimer.cancel();

        // Ticks first after 1 s and then every 3 s; the Timer thread only posts to the main-thread
        // handler.
        readinessSliderTimer = new Timer(); // This will create a new Thread
        readinessSliderTimer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                readinessSliderHandler.post(readinessSliderRunnable);
            }
        }, 1000, 3000);
    }

    /**
     * Stops both auto-sliders: removes pending posts, cancels the Timer and removes the tutorial
     * tab listener.
     */
    void cancelSlider() {
        if (readinessSliderHandler != null) {
            readinessSliderHandler.removeCallbacksAndMessages(null);
        }

        if (readinessSliderTimer != null) {
            readinessSliderTimer.cancel();
        }

        readinessBinding.tabTutorialsIndicator.removeOnTabSelectedListener(tutorialTabSelectedListener);
    }

    void initializeReadinessSlider() {
        // Child 0 of a ViewPager2 is its internal RecyclerView, which receives the touches.
        View childAt = readinessBinding.vpScoresTutorial.getChildAt(0);

        childAt.setOnTouchListener((v, event) -> {

            // If ACTION_DOWN, we'll cancel the auto-swipe, if ACTION_UP
            // we'll start it again.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                cancelSlider();

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                startReadinessTutorialSlider();

            }
            // Returns false so the pager still handles the swipe after auto-advance is paused.
            return false;
        });

        readinessBinding.tabTutorialsIndicator.addOnTabSelectedListener(tutorialTabSelectedListener);
    }


    void observeReadinessData() {
        RingHomeScoreViewPagerAdapter pagerAdapter = new RingHomeScoreViewPagerAdapter();

        // Removed first so the slider start methods can add it without registering it twice.
        readinessBinding.tabTutorialsIndicator.removeOnTabSelectedListener(tutorialTabSelectedListener);

        loadReadinessTutorial();
        initializeReadinessSlider();

        viewModel.fetchReadinessData().observe(getViewLifecycleOwner(), readinessCardState -> {
            viewModel.readinessCardState.setValue(readinessCardState);
            viewModel.setReadinessCardSelectedIndex(0);

            // Data starts the score slider, calibrating starts the tutorial slider, and any other
            // state stops both.
            if (readinessCardState.hasData) {
                startReadinessScoreSlider();
            } else if (readinessCardState.getState() == CardState.CALIBRATING) {
                startReadinessTutorialSlider();
            } else {
                cancelSlider();
            }
        });

    }

    void startReadinessTutorialSlider() {
        readinessTutorialSliderRunnable = new Runnable() {
            @Override
            public void run() {
                Log.d("readinessSlider", "runnable call");
                // Wraps the page back to 0 after the four tutorial pages: page 3 is shown and
                // becomes 4, and the next tick shows 4 % 4 = 0.
                readinessPage = readinessPage % 4;

                readinessBinding.vpScoresTutorial.setCurrentItem(readinessPage++, true);
            }

        };

        // Update the viewpagers every 3 seconds
        if (readinessSliderTimer != null)
            readinessSliderTimer.cancel();

        // First move after 1.5 s, then one every 3 s.
        readinessSliderTimer = new Timer(); // This will create a new Thread
        readinessSliderTimer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                readinessSliderHandler.post(readinessTutorialSliderRunnable);
            }
        }, 1500, 3000);

        // The tab listener keeps readinessPage in step with manual swipes.
        readinessBinding.tabTutorialsIndicator.addOnTabSelectedListener(tutorialTabSelectedListener);
    }

    void loadReadinessTutorial() {
        List<String> tutorials = new ArrayList<>();
        tutorials.add("The readiness score assesses your physical and mental preparedness for the day.");
        tutorials.add("A score above 80 suggests you're well-recovered and ready for challenges, allowing you to push yourself.");
        tutorials.add("A score below 60 indicates you need active recovery to avoid burnout, low productivity, or injuries.");
        tutorials.add("By listening to your readiness score, you can balance exertion and recovery, optimising your health and performance.");
        RingHomeScoreTutorialViewPagerAdapter pagerAdapter = new RingHomeScoreTutorialViewPagerAdapter(tutorials);
        readinessBinding.vpScoresTutorial.setAdapter(pagerAdapter);

        // The mediator adds one indicator tab per tutorial page, with no text.
        new TabLayoutMediator(readinessBinding.tabTutorialsIndicator, readinessBinding.vpScoresTutorial,
                (tab, position) -> {
                }).attach();

        // Four tutorials, matching the % 4 wrap in the slider runnables.
        readinessTutorialTotal = tutorials.size();
    }

    void loadDateSlider() {
        executor.execute(() -> {
            // The registration date comes from Room on the executor thread; the slider is then
            // rebuilt on the UI thread.
            Date regDate = roomRepository.getFirstRegistrationDate();
            int dayDiff = -TimeUtils.compareDateWithToday(regDate);
            Log.d("DateDIFF", dayDiff + " days");
            // The slider never reaches further back than 180 days, or further back than the first
            // registration day if that is more recent, in calendar days: registered 20 days ago gives
            // 20, registered yesterday evening gives 1, also on a rebuild at midnight.
            // A slider a day longer (a day more since registration) moves the chosen day's position with it.
            int older = Math.min(dayDiff, 180);
            if (dayClickedPos != -1) dayClickedPos += older - noOfDaysOlder;
            noOfDaysOlder = older;
            // requireActivity runs on the executor thread and throws if the fragment has been
            // detached by then.
            requireActivity().runOnUiThread(this::initSlider);

        });
    }

    private void initSlider() {
        if (sliderSet) {
            Log.d(TAG, "Slider callback set, skipping");
        }

        // With noOfDaysOlder 180 the list runs from 183 days ago to 3 days ahead.
        List<Date> datesList = getDatesRange();

        // The first build selects today; later builds keep the chosen day.
        if (dayClickedPos == -1) {
            dayClickedPos = datesList.size() - 4;
        }
        // Today is always the fourth entry from the end: of 187 entries, index 183.
        todaySliderPos = datesList.size() - 4;
        // Tapping a past day selects it and scrolls; the first three padding days and any future
        // day ignore the tap.
        slidingCalendarAdapter = new RingHomeSlidingCalendarAdapter(datesList, dayClickedPos, (view, pos) -> {
            int adapterSelectedPos = binding.daysRv.getChildLayoutPosition(view);
            Date date = datesList.get(adapterSelectedPos);
            boolean isFutureDate = date.after(new Date());

            if (isFutureDate || adapterSelectedPos < 3) {
                Log.d(TAG, "Date Change : disabled");
                return;
            }

            dayClickedPos = adapterSelectedPos;
            // The scroll target is moved three positions beyond the tapped day in the direction of
            // travel, so the tapped day is meant to land in the middle of the seven visible days.
            adapterSelectedPos += (adapterSelectedPos <= pos ? -3 : 3);

            binding.daysRv.smoothScrollToPosition(Math.max(0, adapterSelectedPos));
        });

        // Each item is given a seventh of the list width, so seven days show at once; the first
        // measurement also sizes the indicator above the list.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(requireContext()) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams layoutParams) {
                // set width of each item
                layoutParams.width = getWidth() / 7;

                if (dayIndicatorWidth == 0) {
                    dayIndicatorWidth = getWidth() / 7;

                    //adjust indicator width here.
                    ViewGroup.LayoutParams lp = binding.topText.getLayoutParams();
                    lp.width = dayIndicatorWidth;
                    binding.topText.setLayoutParams(lp);
                }
                return true;
            }
        };

        // The layout manager reports the day that settles in the centre; future days are ignored.
        layoutManager.setCallback(pos -> {
            Date date = datesList.get(pos);
            boolean isFutureDate = date.after(new Date());

            if (isFutureDate) {
                Log.d(TAG, "Date Change : disabled");
                return;
            }

            slidingCalendarAdapter.setSelectedItem(pos);
            selectedDate = datesList.get(pos);
            // Nothing more happens when the activity already has this day; otherwise the month
            // label, the activity's date, the query and dayClickedPos are updated.
            isSelectedToday = TimeUtils.isToday(selectedDate);

            // Handle day selection changes here
            if (((RingHomeActivity) requireActivity()).ringSelectedDate.equals(selectedDate))
                return;

            String month = sdfMonthName.format(selectedDate);
            binding.tvMonth.setText(month);

            ((RingHomeActivity) requireActivity()).ringSelectedDate = selectedDate;
            viewModel.setDateRangeQuery(selectedDate);

            dayClickedPos = pos;
            Log.d(TAG, "Date Changed : " + selectedDate);
        });

        binding.daysRv.setLayoutManager(layoutManager);
        binding.daysRv.setAdapter(slidingCalendarAdapter);
        // Scrolls so the chosen day starts three positions in, in the middle of the seven visible
        // days: index 183 scrolls to 180.
        binding.daysRv.scrollToPosition(dayClickedPos - 3);

        // While scrolling, the month label follows the day nearest the list's centre.
        binding.daysRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Called, when the view is scrolled
                Log.d(TAG, "Scrolled touvh : " + dx + " y " + dy);

                // find the child nearest to the centre to show its month
                double nearestDist = recyclerView.getWidth();
                // The centre is half the list width, in the same coordinates as the decorated
                // child edges.
                double center = (
                        (recyclerView.getRight() - recyclerView.getLeft()) / 2.0);
                int nearestPos = -1;

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View currentChild = recyclerView.getChildAt(i);

                    if (layoutManager == null) continue;

                    double childCenter = layoutManager.getDecoratedLeft(currentChild) +
                            ((layoutManager.getDecoratedRight(currentChild) -
                                    layoutManager.getDecoratedLeft(currentChild)) / 2.0);
                    double newDist = Math.abs(childCenter - center);

                    if (newDist < nearestDist) {
                        nearestDist = newDist;
                        nearestPos = recyclerView.getChildLayoutPosition(currentChild);
                    }
                }

                // The label changes only when the nearest day changes, and not when no child was
                // found.
                if (nearestPos != scrollingPos) {
                    scrollingPos = nearestPos;

                    if (scrollingPos != -1) {
                        Date date = datesList.get(scrollingPos);
                        String month = sdfMonthName.format(date);
                        binding.tvMonth.setText(month);
                    }
                }
            }

        });

        sliderSet = true;
    }

    private List<WeeksModel> getWeekModels() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // Starts at midnight three days ago, then goes back 25 weeks more, giving 51 runs of seven
        // days.
        calendar.add(Calendar.DATE, -3);
        calendar.add(Calendar.DATE, -(noOfWeeksToShow * 7));

        List<WeeksModel> dates = new ArrayList<>();
        // Each pass builds one week of seven consecutive days.
        for (int i = 0; i < noOfWeeksToShow + 1 + noOfWeeksToShow; i++) {
            List<Date> datesWeek = new ArrayList<>();
            datesWeek.add(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
            datesWeek.add(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
            datesWeek.add(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
            datesWeek.add(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
            datesWeek.add(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
            datesWeek.add(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
            datesWeek.add(calendar.getTime());
            calendar.add(Calendar.DATE, 1);

            dates.add(new WeeksModel(datesWeek));
        }

        return dates;
    }

    private List<Date> getDaysForSlider() {
        // 51 weeks of 7 days is 357 days; with the start day the list holds 358 dates.
        int TOTAL_DAYS = ((noOfWeeksToShow + 1 + noOfWeeksToShow) * 7);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR, 0);
        calendar.add(Calendar.DATE, -3);
        calendar.add(Calendar.DATE, -(noOfWeeksToShow * 7));

        List<Date> dates = new ArrayList<>();
        dates.add(calendar.getTime());
        for (int i = 0; i < TOTAL_DAYS; i++) {
            calendar.add(Calendar.DATE, 1);
            dates.add(calendar.getTime());
        }

        return dates;
    }

    List<Date> getDatesRange() {
        Date tillToday = TimeUtils.getStartOfDate(new Date());
        Date tillTodayCopy = TimeUtils.getStartOfDate(new Date());
        List<Date> returnList = new ArrayList<>();
        Calendar calIncrement = Calendar.getInstance();
        calIncrement.setTime(tillTodayCopy);
        calIncrement.add(Calendar.DATE, 3);

        Calendar calDecrement = Calendar.getInstance();
        calDecrement.setTime(tillToday);
        // Starts noOfDaysOlder days before today and three more padding days: with 180, at 183
        // days ago.
        calDecrement.add(Calendar.DATE, -noOfDaysOlder);
        calDecrement.add(Calendar.DATE, -3);
        returnList.add(calDecrement.getTime());
        // Adds a day until the date reaches three days after today, so the list ends three days
        // ahead: 187 entries for 180, 27 for 20.
        do {
            calDecrement.add(Calendar.DATE, 1);
            returnList.add(calDecrement.getTime());
        } while (calIncrement.after(calDecrement));

        return returnList;
    }

    public boolean syncData(boolean isShowWarning) {
        Log.d("SYNC_DATA", "syncData: periodic call");
        MuseRing museRing = ((RingHomeActivity) requireActivity()).museRing;
        // Syncs only with a connected, idle ring that is ready for sync and no running session; a
        // sync sets the next automatic sync threshold to 350 s.
        if (museRing != null && museRing.isDeviceConnected() && !isLogRunning && museRing.ringState == RingState.IDLE && museRing.isDeviceReadyForSync()) {
            viewModel.lastSyncedAt = new Date();
            viewModel.syncTimeThreshold = 350;

            museRing.setPeriodicDataSync();
            return true;
        } else if (isShowWarning) {
            // Reasons are shown in order: running session, recovery measurement, disconnected,
            // busy, and anything else, which includes having no ring object.
            if (isLogRunning) {
                MuseBar.showMessage(binding.getRoot(),"Please stop the activity to sync");
            } else if (museRing != null && museRing.ringState == RingState.EXERCISE_MODE_RECOVERY) {
                MuseBar.showMessage(binding.getRoot(),"Calculating recovery heart rate, try again after 1 " +
                        "min");
            } else if (museRing != null && !museRing.isDeviceConnected()) {
                MuseBar.showMessage(binding.getRoot(),"Ring not connected");
            } else if (museRing != null && (museRing.ringState != RingState.IDLE || !museRing.isDeviceReadyForSync())) {
                MuseBar.showMessage(binding.getRoot(),"Data sync in progress. action available once complete.");
            } else {
                MuseBar.showMessage(binding.getRoot(),"Ring facing unknown issue. please retry");
            }
        }

        return false;
    }

    /**
     * Shows reasons only for pull-to-refresh; automatic syncs fail silently.
     */
    public void refreshSync(boolean isScrollReferesh) {
        syncData(isScrollReferesh);
    }

    void rememberLastVisibleCard(int size) {
        // Only after returning from a detail screen; in the default state nothing happens.
        if (homeScrollState == RingHomeScrollState.DEFAULT)
            return;
        int currentScroll = binding.scrollMain.getScrollY();

        // An empty event list records the current scroll position.
        if (size == 0) {
            oldScroll = currentScroll;
        }

        // Once the list has items the recorded position is restored after layout and the state
        // goes back to default.
        if (size > 0) {
            logsBinding.getRoot().post(() -> {
                Log.d("SCROLL", "Scroll - remember");
                binding.scrollMain.scrollTo(0, oldScroll);
                //reset to default
                homeScrollState = RingHomeScrollState.DEFAULT;
            });
        }
    }

    void loadStrainCardMarker() {
        CustomRingStrainGoalMarkerView strainGoalMarkerView = new CustomRingStrainGoalMarkerView(context, R.layout.custom_graph_marker_ring_stress_goal);
        strainGoalMarkerView.setSupplier(new CustomRingStrainGoalMarkerView.supplier() {
            @Override
            public String[] onValueSupply(float xvalue, float yvalue) {
                // The bar's 0-1000 range maps to 0-20 strain: x 750 gives 750 / 1000 * 20 = 15.
                float value = ((xvalue / 1000f) * 20f);
                return new String[]{"Strain goal", RingUtils.formatStrain(value)};
            }
        });

        strainBinding.progressBarCircular.setMarkerView(strainGoalMarkerView);
        strainBinding.progressBarCircular.setRangeTextFormatter(new CircleSeekBar.RangeTextFormatter() {
            @Override
            public String getText(int value) {
                float progress = (value / 1000f) * 20f;
                // The formatter is called in pairs, and the flag alternates between start and end
                // text; observeStrainData resets it so each pair begins with the start.
                String text = RingUtils.formatStrainGoal(progress, isStrainRangeStartFormatted);
                isStrainRangeStartFormatted = !isStrainRangeStartFormatted;
                return text;

            }
        });

        // Clicking the thumb fades the grey overlay in over 400 ms; closing fades it out and then
        // removes it.
        strainBinding.progressBarCircular.setThumbClickListener(new CircleSeekBar.onThumbClicked() {
            @Override
            public void onMarkerVisible(boolean isClicked) {
                if (isClicked) {
                    strainBinding.greyOverlay.setVisibility(View.VISIBLE);
                    strainBinding.greyOverlay.animate().setDuration(400).alpha(1f).start();
                } else {
                    strainBinding.greyOverlay.animate().setDuration(400).alpha(0f).withEndAction(() -> strainBinding.greyOverlay.setVisibility(View.GONE)).start();
                }

                isStrainGoalMarkerVisible = isClicked;
            }
        });
    }

    /**
     * Rebuilds the slider dates, keeping today selected if it was, or else the selected index.
     */
    void refreshSlider() {
        Log.d("REFRESH", "slider setToday " + isSelectedToday +
                " adpter :" + slidingCalendarAdapter);
        if (slidingCalendarAdapter != null) {
            List<Date> datesList = getDatesRange();

            int goToSlidePos =
                    isSelectedToday ? datesList.size() - 4 : slidingCalendarAdapter.selectedItem;
            slidingCalendarAdapter.setData(datesList, goToSlidePos);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnPause = false;
        // Settings can be opened again after returning from them.
        settingsClicked = false;

        // A connecting card left on screen restarts its animation, which onPause stopped by
        // clearing isAnimatingConnection.
        if (binding.cardDeviceConnecting.getVisibility() == View.VISIBLE) {
            showConnecting();
        }

        // A connected ring gets its battery and firmware checks again on every resume.
        if (ringConnected) {
            checkRingAndCasesAlerts();
        }

        // A sync loader still on screen gets its spin restarted.
        if (syncLoaderBinding != null && syncLoaderBinding.getRoot().getVisibility() == View.VISIBLE) {
            if (rotateSyncer == null) {
                setScrollForRefresh();
            }
            syncLoaderBinding.ivSyncLoading.startAnimation(rotateSyncer);
        }

        // Applies connection changes that arrived while paused: connected hides both cards,
        // disconnected shows connecting and clears the alert cards.
        if (pauseConnectionStateChanged) {
            isAnimatingConnection = false;
            if (ringConnected) {
                binding.cardNoBluetooth.setVisibility(View.GONE);
                binding.cardDeviceConnecting.setVisibility(View.GONE);
            } else {
                showConnecting();

                hideBatteryFirmwareCards();
            }
            pauseConnectionStateChanged = false;
        }

        // Pull-to-refresh follows the connection state.
        if(scrollRefresher != null)
            scrollRefresher.enable(ringConnected);

        // Rebuilds the session card from the ring's state, since onPause cleared it.
        loadOngoingEvents();
        loadDateSlider();
        setPullRefreshPosResume();
        // Receivers are registered on each resume and unregistered in onPause.
        registerReceivers();
    }

    void registerReceivers() {
        setBluetoothBannerReceiver();
        setSyncReceiver();
        setPhoneDateChangeReceiver();
    }

    /**
     * Shows the live card at once, skipping the countdown, for sessions already running on the
     * ring.
     */
    void setLogRunning() {
        isLogRunning = true;
        logSessionBinding.llLoading.setVisibility(View.INVISIBLE);
        logSessionBinding.llCounting.setVisibility(View.INVISIBLE);
        logSessionBinding.llLiveCard.setVisibility(View.VISIBLE);
    }

    void loadOngoingEvents() {
        MuseRing museRing = ((RingHomeActivity) requireActivity()).museRing;
        if (museRing == null)
            return;

        // A running workout or breathing session gets its card and timer back, with the buttons
        // matched to the connection.
        if (museRing.isExerciseEventOngoing()) {
            ExerciseHeartRateActivityJoined joined = museRing.getExerciseHeartRateActivityJoined();
            initializeLogCard(ExerciseModeType.ACTIVITY, joined.ringActivityEntity.workoutType);
            setLogRunning();
            startLogTimer(ExerciseModeType.ACTIVITY, joined.ringActivityEntity.workoutType);
            showLogSessionConnectionChange(ringConnected);
        } else if (museRing.isGuidedBreathingOngoing()) {
            // Breathing reads its start time, elapsed time and length from the ring's session
            // entity in startLogTimer.
            initializeLogCard(ExerciseModeType.GUIDED_BREATHING, null);
            setLogRunning();
            startLogTimer(ExerciseModeType.GUIDED_BREATHING, null);
            showLogSessionConnectionChange(ringConnected);
        } else if (museRing.isPeriodicDataSyncing()) {
            // A periodic sync already running on the ring shows the spinning loader.
            if (scrollRefresher != null)
                scrollRefresher.setLoaderShowing(true);

            syncLoaderBinding.ivSyncLoading.startAnimation(rotateSyncer);
            syncLoaderBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        isOnPause = true;
        isAnimatingConnection = false;
        cancelSlider();
        // Leaves the ring session running; only the card is cleared, and onResume rebuilds it.
        cleanUpEventLog();
        unregisterReceivers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        mSessionTimerHandler.removeCallbacksAndMessages(null);
        connectAnimHandler.removeCallbacksAndMessages(null);
        readinessTutorialSliderHandler.removeCallbacksAndMessages(null);
        readinessSliderHandler.removeCallbacksAndMessages(null);
        mLogAnimHandler.removeCallbacksAndMessages(null);
        mBatteryLogDelayHandler.removeCallbacksAndMessages(null);
        mFwUpdateDelayHandler.removeCallbacksAndMessages(null);
        // shutdown lets queued executor tasks finish but rejects new ones.
        executor.shutdown();
    }

    /**
     * Each unregister has its own try because unregistering a receiver that is not registered
     * throws; the cloud sync receiver is registered only while a fetch runs.
     */
    void unregisterReceivers() {
        try {
            context.unregisterReceiver(mBluetoothReceiver);
        } catch (Exception e) {
            Log.d("onDestroy", "exce : " + e);
        }
        try {
            context.unregisterReceiver(mRefreshSyncReceiver);
        } catch (Exception e) {
            Log.d("onDestroy", "exce : " + e);
        }
        try {
            context.unregisterReceiver(mDateChangeReceiver);
        } catch (Exception e) {
            Log.d("onDestroy", "exce : " + e);
        }
        try {
            context.unregisterReceiver(mCloudSyncReciver);
        } catch (Exception e) {
            Log.d("onDestroy", "exce : " + e);
        }
    }

    private void onClick(View v) {
        executor.execute(() -> {
        });

        Intent intent =  new Intent(context, RingPayActivity.class)
                .putExtra("deviceAddress", viewModel.deviceAddress)
                .putExtra("deviceSerialID", viewModel.deviceSerialID);

        // The setup state is null until the payment settings have loaded; no transition animation
        // is played.
        startActivity(intent.putExtra("paymentSetupState",
                paymentSettings != null ? paymentSettings.paymentSetupState : null));
        requireActivity().overridePendingTransition(0, 0);
    }
}
