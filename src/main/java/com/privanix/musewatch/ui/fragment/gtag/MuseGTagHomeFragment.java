/*
 * Home screen for a glucose tag sensor. It shows a week-by-week day slider with a pass/fail mark
 * for each day, tab pages switched only by tab taps, a sensor status label with the time left, a
 * linked-devices sheet, and an NFC scan dialog that plays an animated score reveal. Room LiveData
 * queries are observed through observeReplacing, which keeps one observer per query field. The
 * selected day lives in the activity-scoped view model and is broadcast as DATE_CHANGE. A scan
 * moves through DataSyncStage, driven by app-local broadcasts and timeouts on dataSyncHandler.
 * Timers on GTagHomeActivity re-run observeData so the remaining-time label updates.
 */
package com.privanix.musewatch.ui.fragment.gtag;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager2.widget.ViewPager2;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.UserLinkedDevicesAdapter;
import com.privanix.musewatch.adapter.gtag.home.GtagHomeFragmentAdapter;
import com.privanix.musewatch.adapter.gtag.home.GtagWeekDaysSliderAdapter;
import com.privanix.musewatch.databinding.BottomDialogEnableNfcBinding;
import com.privanix.musewatch.databinding.BottomDialogLinkedDevicesBinding;
import com.privanix.musewatch.databinding.BottomSheetMuseGtagSyncTutorialBinding;
import com.privanix.musewatch.databinding.CustomTabItemWithDotBinding;
import com.privanix.musewatch.databinding.FragmentMuseGtagHomeBinding;
import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.enums.gtag.GtagStatus;
import com.privanix.musewatch.enums.gtag.GtagTabs;
import com.privanix.musewatch.enums.gtag.NotificationNudgeType;
import com.privanix.musewatch.models.MuseDeviceModel;
import com.privanix.musewatch.models.gtag.GtagNudgesModel;
import com.privanix.musewatch.models.gtag.WeeksModel;
import com.privanix.musewatch.retrofit.RetrofitRepository;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.room.entity.gtag.GlucoseScoreLogModel;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.helper.GlucoseScoreTuple;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.app.DeviceSetupActivity;
import com.privanix.musewatch.ui.activity.app.MyProfileActivity;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.ui.activity.ring.RingHomeActivity;
import com.privanix.musewatch.ui.activity.watch.HomeActivity;
import com.privanix.musewatch.ui.fragment.gtag.home.EventsGtagFragment;
import com.privanix.musewatch.ui.fragment.gtag.home.FuelGtagFragment;
import com.privanix.musewatch.ui.fragment.gtag.home.GlucoseGtagFragment;
import com.privanix.musewatch.utils.FireBaseUtils;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.utils.MuseDeviceTypes;
import com.privanix.musewatch.utils.TestDevice;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.gtag.GlucoseHomeFragmentViewModel;
import com.privanix.musewatch.widget.CustomNotificationGtagNudges;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Must be hosted by GTagHomeActivity, because most methods cast requireActivity() or mContext to
 * it and read or write its fields, such as currentActiveTab, gtagDate, currentSensorExpired and
 * museGTagHomeFragment.
 */
public class MuseGTagHomeFragment extends Fragment {

    /**
     * Created in onCreateView, so nothing that runs from onCreate may touch it.
     */
    FragmentMuseGtagHomeBinding binding;

    /**
     * Taken from the activity's ViewModelProvider, so selectedDate outlives this fragment's view
     * and is the same instance any other fragment gets from that activity.
     */
    GlucoseHomeFragmentViewModel viewModel;
    Context mContext;

    NavController navController;
    RoomRepository roomRepository;
    RetrofitRepository retrofitRepository;
    /**
     * Built in onCreate around the initially empty museDeviceModels list. getAllLinkedDevices
     * later hands it each rebuilt list through setDeviceInfoList.
     */
    UserLinkedDevicesAdapter adapter;

    /**
     * Its dates list is the list from getWeekModels, so a slider position is also an index into
     * that list and into getPositionOnWeekModal's result.
     */
    GtagWeekDaysSliderAdapter adapterSlider;

    /**
     * Holds only the Bluetooth devices from the last emission. museDeviceModels below adds the tag
     * entry and matches the adapter's row order, which tvOpenSelected relies on when it indexes by
     * the selected row.
     */
    List<DeviceInfo> deviceInfoList = new ArrayList<>();
    List<MuseDeviceModel> museDeviceModels = new ArrayList<>();
    BottomSheetDialog viewLinkedDevice;

    String TAG = "MyGtagFragment";
    /**
     * Set true in the sheet's show listener and false in its dismiss listener. The profile row
     * click checks it so a second linked-devices sheet is not built while one is showing.
     */
    boolean isDialogShow = false;

    /**
     * Read from the "UserPreference" SharedPreferences in each onCreateView. Any of the three can
     * be null when nothing has been stored.
     */
    String macAddress, deviceType, deviceSerialID;
    boolean isGlucoseNew = false;
    boolean isFuelNew = false;
    boolean isEventsNew = false;
    SimpleDateFormat sdfHour;
    Calendar chartCalendar;
    /**
     * Set in onCreate: the end is the current instant and the start is local midnight three days
     * earlier. For example, Wednesday 15:30 gives Sunday 00:00 to Wednesday 15:30.
     */
    Date glucoseGraphStartDate;
    Date glucoseGraphEndDate;
    /**
     * Slider page index whose scores were last loaded or that was last tapped. -1 means none yet.
     * loadData compares against it to tell a real week change from an idle event on the same page.
     */
    int prevWeekModel = -1;
    /**
     * These three hold the LiveData currently observed for each query, so observeReplacing can
     * drop the old observer before a new query is attached. Without them, every onResume, tab
     * switch or scroll would stack another observer.
     */
    LiveData<?> nudgesLogLiveData;
    LiveData<?> glucoseScoresLiveData;
    LiveData<?> gtagDeviceLiveData;
    /**
     * These three flags record which activity timer this fragment has armed. onResume clears them
     * so observeData can arm the right one again. The timer helpers return early while their flag
     * is set.
     */
    boolean calibrationTimerStarted = false;
    boolean timeoutTriggerStarted = false;
    boolean expiryTimerStarted = false;
    View parentWhiteShadow;

    CustomTabItemWithDotBinding tabGlucoseBinding, tabFuelBinding, tabEventsBinding;

    /**
     * These two are non-null only between the scan dialog's show and dismiss listeners. The NFC
     * receiver and every animation callback check syncDialogBinding for null so they stop once the
     * dialog is gone.
     */
    BottomSheetMuseGtagSyncTutorialBinding syncDialogBinding = null;
    Dialog syncDialog = null;

    Handler mScanAnimHandler;

    Vibrator mVibrator;
    /**
     * Set in enterSync. The receiver reports now minus this value, in milliseconds, as the
     * scan_time event.
     */
    long startTime = 0;

    /**
     * Built with the no-argument Handler constructor in onCreate, so it posts to the main looper.
     * It carries the 10 s failure timeout and the 3 s score fallback, and
     * removeCallbacksAndMessages(null) clears both together.
     */
    Handler dataSyncHandler;
    DataSyncStage dataSyncStage;

    /**
     * Filled by fetchScores on the executor. currentGlucoseScore is atomic because the executor
     * writes it and the main thread reads it. A missing key leaves either score at 0.
     */
    int previousGlucoseScore = 0;
    AtomicInteger currentGlucoseScore = new AtomicInteger();

    /**
     * Weeks shown on each side of the current week. 25 gives 25 + 1 + 25 = 51 slider pages, with
     * the current week at index 25.
     */
    int noOfWeeksToShow = 25;
    /**
     * Page fragment last selected in the pager. When the scan dialog is dismissed, it is reloaded
     * only if it is the glucose page.
     */
    public Fragment selectedFragment;

    int heartRate = 0;
    /**
     * Written on the executor by getLatestGlucoseData and read on the main thread in the score
     * animation. It may still hold the previous value, or null, if the query has not finished.
     */
    GlucoseData latestGlucoseData;
    /**
     * One worker thread, so database reads run in the order they are submitted, such as
     * fetchScores before getLatestGlucoseData in onCreate.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * True while the scan dialog is showing. syncNow checks it so a second dialog, and a second
     * receiver registration, do not start while one is open.
     */
    boolean isSyncDialogShow = false;

    /**
     * Created in onCreateView. showNotification depends on it, so nudge observers must not emit
     * before the view exists.
     */
    CustomNotificationGtagNudges customNotificationGtagNudges;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the activity as the context, so later casts of mContext to GTagHomeActivity work.
        mContext = requireActivity();
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstanceWithApplication(requireActivity().getApplication());
        retrofitRepository = RetrofitRepository.getInstance();
        adapter = new UserLinkedDevicesAdapter(requireActivity(), museDeviceModels);
        sdfHour = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        chartCalendar = Calendar.getInstance();
        // Worked range: if it is now Friday 10:00, the end is Friday 10:00 and the start is
        // Tuesday 00:00.
        glucoseGraphEndDate = chartCalendar.getTime();
        chartCalendar.add(Calendar.DAY_OF_MONTH, -3);
        glucoseGraphStartDate = TimeUtils.getStartOfDate(chartCalendar.getTime());
        dataSyncHandler = new Handler();
        dataSyncStage = DataSyncStage.NOT_STARTED;
        // Both reads are queued before any view exists. Their results land in fields that the scan
        // dialog reads later.
        fetchScores();
        getLatestGlucoseData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMuseGtagHomeBinding.inflate(inflater, container, false);
        // Must be assigned before initializeDataLoaders, which reads viewModel.selectedDate for
        // the slider and the first load.
        viewModel = new ViewModelProvider(requireActivity()).get(GlucoseHomeFragmentViewModel.class);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // Uses the view's lifecycle, so data-binding observers stop when the view is destroyed
        // rather than when the fragment is.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        macAddress = mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("CurrentDeviceMAC", null);
        deviceSerialID = mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("CurrentDeviceID", null);
        deviceType = mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getString("currentDeviceType", null);
        // The three custom tab views must exist before loadTabs attaches them and before
        // setNotificationDots toggles their dots.
        tabGlucoseBinding = CustomTabItemWithDotBinding.inflate(inflater);
        tabFuelBinding = CustomTabItemWithDotBinding.inflate(inflater);
        tabEventsBinding = CustomTabItemWithDotBinding.inflate(inflater);
        parentWhiteShadow = ((GTagHomeActivity) requireActivity()).whiteShadow;


        mScanAnimHandler = new Handler();
        mVibrator = VibrationUtils.getVibrator(requireContext());
        // The order matters: the slider needs viewModel, syncButtons needs deviceSerialID read
        // above, and loadTabs needs the tab bindings.
        initializeDataLoaders();
        getAllLinkedDevices();
        syncButtons();
        loadTabs();

        binding.ivLinkedDevices.setOnClickListener(view -> {
            if (!isDialogShow) {
                showLinkedDeviceList();
            }
        });

        binding.ivProfile.setOnClickListener(view -> {
            startActivity(new Intent(mContext, MyProfileActivity.class));
        });

        customNotificationGtagNudges = new CustomNotificationGtagNudges(binding.includedLayout, requireContext());

        return binding.getRoot();
    }

    /**
     * Reads the three "new" flags and clears straight away the one whose tab is already active in
     * the activity, since the user is viewing it. The dots then match the flags. It runs on every
     * onResume and whenever a GTAG_NEW_NOTIFICATION broadcast arrives.
     */
    public void setNotificationDots() {
        isGlucoseNew = mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getBoolean("GtagGlucoseNewNotification", false);
        isFuelNew = mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getBoolean("GtagFuelNewNotification", false);
        isEventsNew = mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getBoolean("GtagEventNewNotification", false);
        if (isGlucoseNew && ((GTagHomeActivity) requireActivity()).currentActiveTab == GtagTabs.GLUCOSE) {
            mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putBoolean("GtagGlucoseNewNotification", false).apply();
            isGlucoseNew = false;
        }
        if (isFuelNew && ((GTagHomeActivity) requireActivity()).currentActiveTab == GtagTabs.FUEL) {
            mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putBoolean("GtagFuelNewNotification", false).apply();
            isFuelNew = false;
        }

        if (isEventsNew && ((GTagHomeActivity) requireActivity()).currentActiveTab == GtagTabs.EVENTS) {
            mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putBoolean("GtagEventNewNotification", false).apply();
            isEventsNew = false;
        }
        // INVISIBLE rather than GONE keeps the dot's space, so tab titles do not shift when a dot
        // appears or disappears.
        tabGlucoseBinding.ivNew.setVisibility(isGlucoseNew ? View.VISIBLE : View.INVISIBLE);
        tabFuelBinding.ivNew.setVisibility(isFuelNew ? View.VISIBLE : View.INVISIBLE);
        tabEventsBinding.ivNew.setVisibility(isEventsNew ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public void onResume() {
        super.onResume();
        calibrationTimerStarted = false;
        timeoutTriggerStarted = false;
        expiryTimerStarted = false;
        setNotificationDots();
        observeTimeTriggerChanges();
        observeData();
        ((GTagHomeActivity) requireActivity()).museGTagHomeFragment = this;
        // A scan that had reached DATA_SYNCED, or one not started, does not re-enable reader mode
        // here.
        if (dataSyncStage.equals(DataSyncStage.STARTED) || dataSyncStage.equals(DataSyncStage.FAILED)) {
            registerBroadCastReceivers();
            ((GTagHomeActivity) requireActivity()).enableReaderMode();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unRegisterBroadcastReceivers();
        ((GTagHomeActivity) requireActivity()).museGTagHomeFragment = null;
        ((GTagHomeActivity) requireActivity()).disableReaderMode();
    }


    /**
     * Fire-and-forget read of today's latest glucose reading into latestGlucoseData. No callback
     * is given, so readers must treat the field as possibly stale or null.
     */
    private void getLatestGlucoseData() {
        executor.execute(() -> {
            latestGlucoseData = roomRepository.getLatestGlucoseDataForScoreAndGraphAsPojo(TimeUtils.getCurrentStartOfDate(), TimeUtils.getCurrentEndOfDate(), false);
        });
    }

    /**
     * Wires tab taps to pager pages and pager pages back to tab selection. It also records the
     * active tab in the activity, clears that tab's "new" dot and preference flag, and hides any
     * floating nudge.
     */
    private void loadTabs() {
        GtagHomeFragmentAdapter tabAdapter = new GtagHomeFragmentAdapter(requireActivity());
        binding.vpTabs.setAdapter(tabAdapter);
        binding.tlTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.vpTabs.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.vpTabs.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The adapter's fragments list is indexed the same way as pager positions.
                Fragment fragment = tabAdapter.fragments.get(position);
                binding.tlTabs.selectTab(binding.tlTabs.getTabAt(position));
                selectedFragment = fragment;

                if (fragment instanceof GlucoseGtagFragment) {
                    // Returns early when the activity already records this tab, so restoring the
                    // same page neither clears dots nor re-attaches the nudge observer.
                    if (((GTagHomeActivity) requireActivity()).currentActiveTab == GtagTabs.GLUCOSE)
                        return;
                    ((GTagHomeActivity) requireActivity()).currentActiveTab = GtagTabs.GLUCOSE;
                    hideNotificationOnPageSwitch();
                    if (isGlucoseNew) {
                        requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putBoolean("GtagGlucoseNewNotification", false).apply();
                        tabGlucoseBinding.ivNew.setVisibility(View.INVISIBLE);
                        isGlucoseNew = false;
                    }
                    // Only the glucose page observes the latest metabolic-insights nudge log. It
                    // shows the nudge when a log exists and didOpenNotification is false.
                    nudgesLogLiveData = observeReplacing(nudgesLogLiveData, roomRepository.fetchLatestNudgesNotificationLog(NotificationNudgeType.METABOLIC_INSIGHTS), nudgesNotificationLog -> {
                        if (nudgesNotificationLog != null && !nudgesNotificationLog.didOpenNotification) {
                            showNotification(new GtagNudgesModel(nudgesNotificationLog));
                        }
                    });

                } else if (fragment instanceof FuelGtagFragment) {
                    // Logged before the early return, so the event fires even when the fuel tab
                    // was already active.
                    FireBaseUtils.sendEvent(mContext, "fuel_tab_view");
                    if (((GTagHomeActivity) requireActivity()).currentActiveTab == GtagTabs.FUEL)
                        return;
                    ((GTagHomeActivity) requireActivity()).currentActiveTab = GtagTabs.FUEL;
                    hideNotificationOnPageSwitch();
                    if (isFuelNew) {
                        requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putBoolean("GtagFuelNewNotification", false).apply();
                        tabFuelBinding.ivNew.setVisibility(View.INVISIBLE);
                        isFuelNew = false;
                    }
                } else if (fragment instanceof EventsGtagFragment) {
                    if (((GTagHomeActivity) requireActivity()).currentActiveTab == GtagTabs.EVENTS)
                        return;
                    ((GTagHomeActivity) requireActivity()).currentActiveTab = GtagTabs.EVENTS;
                    hideNotificationOnPageSwitch();
                    if (isEventsNew) {
                        requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putBoolean("GtagEventNewNotification", false).apply();
                        tabEventsBinding.ivNew.setVisibility(View.INVISIBLE);
                        isEventsNew = false;
                    }
                }
            }
        });
        tabGlucoseBinding.tvTitle.setText("Glucose");
        tabGlucoseBinding.ivNew.setVisibility(View.INVISIBLE);
        tabFuelBinding.tvTitle.setText("Fuel");
        tabFuelBinding.ivNew.setVisibility(View.INVISIBLE);
        tabEventsBinding.tvTitle.setText("Events");
        // Only the events dot starts visible. setNotificationDots in onResume then overwrites all
        // three from the stored flags.
        tabEventsBinding.ivNew.setVisibility(View.VISIBLE);

        binding.tlTabs.addTab(binding.tlTabs.newTab().setCustomView(tabGlucoseBinding.getRoot()));
        binding.tlTabs.addTab(binding.tlTabs.newTab().setCustomView(tabFuelBinding.getRoot()));
        binding.tlTabs.addTab(binding.tlTabs.newTab().setCustomView(tabEventsBinding.getRoot()));
        // Drops the third tab header after adding it. The pager adapter keeps all its pages, but
        // with swiping disabled below, tab taps in this strip can reach only the first two.
        binding.tlTabs.removeTabAt(2);
        binding.vpTabs.setUserInputEnabled(false);
    }

    /**
     * Loads the day-status marks for the visible week and pushes the selected date out.
     * onCreated=true places the slider on viewModel.selectedDate and uses that whole week.
     * Otherwise it takes the page the user settled on and a window of about three days either side
     * of its selected day. Each emission of the score query rebuilds the marks and re-sends the
     * DATE_CHANGE broadcast.
     */
    void loadData(Intent dateChanged, LinearLayoutManager layoutManager, boolean onCreated) {
        int position = layoutManager.findLastVisibleItemPosition();
        // A position of -1 means the layout has not run yet. It falls back to the middle page: 51
        // / 2 = 25, the week holding today.
        if (position < 0) {
            position = adapterSlider.dates.size() / 2;
        }
        Date date = onCreated ? viewModel.selectedDate : TimeUtils.getStartOfDate(adapterSlider.getNewSelectedDateOnScroll(position));
        // Only a page change overwrites the selected day. An idle event on the same page keeps a
        // day the user tapped.
        if (prevWeekModel != position) {
            viewModel.selectedDate = date;
        }
        Date startDate, endDate;
        if (onCreated) {
            // Recomputes the page from the stored date and spans day 0 at its start to day 6 at
            // its end. For the middle page that is today minus 3 through today plus 3.
            position = getPositionOnWeekModal(viewModel.selectedDate);
            startDate = TimeUtils.getStartOfDate(getDateWithPositionForSelectedWeek(position, 0));
            endDate = TimeUtils.getEndOfDate(getDateWithPositionForSelectedWeek(position, 6));
        } else {
            // The start is three days before the day at midnight. The end comes from
            // TimeUtils.compareAndGetDateBasedOnFlag applied to the current time and the end of
            // the day three days ahead.
            startDate = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(date, -3, true);
            Date future = TimeUtils.addDaysToDateAndGetStartOrEndOfDate(date, 3, false);
            endDate = TimeUtils.compareAndGetDateBasedOnFlag(new Date(), future, true);
        }

        // The observer lambda needs effectively final copies of values reassigned above.
        final Date finalStartDate = startDate;
        final Date finalEndDate = endDate;
        final int finalPosition = position;
        glucoseScoresLiveData = observeReplacing(glucoseScoresLiveData, roomRepository.getGlucoseScoresForDateRange(startDate, endDate), glucoseScoreList -> {
            List<Integer> statusList = new ArrayList<>();
            // One slot per day, inclusive of both ends. A 6-day difference gives 7 slots, all 0,
            // meaning no mark.
            int totalRange = TimeUtils.getDifferenceInDays(finalEndDate, finalStartDate);
            for (int i = 0; i <= totalRange; i++) {
                statusList.add(0);
            }

            // Today's slot index in this window. It can fall outside the list when the window does
            // not contain today.
            int todayPosition = TimeUtils.getDifferenceInDays(new Date(), finalStartDate);

            if (glucoseScoreList != null && !glucoseScoreList.isEmpty()) {
                for (GlucoseScoreLogModel model : glucoseScoreList) {
                    int pos = TimeUtils.getDifferenceInDays(model.goalSessionTimeStamp, finalStartDate);
                    // Scores past the last slot are skipped. A score on the last slot is kept only
                    // when getDifferenceInDays(finalEndDate, now) is negative.
                    if (pos >= totalRange) {
                        if (pos != totalRange || TimeUtils.getDifferenceInDays(finalEndDate, new Date()) >= 0)
                            continue;
                    }
                    // Today's slot is always left at 0, even when a score exists for it.
                    if (todayPosition == pos) {
                        continue;
                    }
                    // 80 and above marks the day as 1, anything lower as -1. For example, a score
                    // of 85 on the third day sets slot 2 to 1, and 62 would set -1.
                    statusList.set(pos, model.glucoseScore >= 80 ? 1 : -1);
                }
            }
            // Hands the slider a copy, so later changes here cannot alter the adapter's list.
            adapterSlider.setDayStatusOnScroll(finalPosition, new ArrayList<>(statusList), false);
            if (onCreated) {
                binding.daysRv.scrollToPosition(finalPosition);
                adapterSlider.selectedDate = viewModel.selectedDate;
            } else {
                // On a scroll, the slider's selected day moves only when the week actually
                // changed.
                if (prevWeekModel != finalPosition) {
                    adapterSlider.setNewSelectedDateOnScroll(finalPosition, true);
                }
            }
            // Updated after the comparisons above, so they see the page from before this load.
            prevWeekModel = finalPosition;
            // The selected day travels as epoch milliseconds under "Time". setPackage limits
            // delivery to this app's own receivers, and gtagDate mirrors the value for the
            // activity's other readers.
            dateChanged.putExtra("Time", viewModel.selectedDate.getTime());
            dateChanged.setPackage(mContext.getPackageName());
            ((GTagHomeActivity) requireActivity()).gtagDate = viewModel.selectedDate;
            requireActivity().sendBroadcast(dateChanged);
        });
    }

    /**
     * One DATE_CHANGE intent is reused for every tap and load, and its "Time" extra is overwritten
     * each time. This method must run after viewModel is set, because the slider starts from
     * viewModel.selectedDate.
     */
    private void initializeDataLoaders() {
        Intent dateChanged = new Intent(GTagUtils.DATE_CHANGE);
        List<WeeksModel> weeksModels = getWeekModels();
        // Tap handler. Tapping the already selected day does nothing. Otherwise the new day goes
        // to both the slider and the view model, the tapped week and the previously selected week
        // are rebound with a payload, and the date change is broadcast. Here pos is the tapped
        // WeeksModel, so indexOf turns it back into a page index.
        adapterSlider = new GtagWeekDaysSliderAdapter(weeksModels, viewModel.selectedDate, (date, pos) -> {
            Log.d("CLicked", date.toString());
            if (date.compareTo(viewModel.selectedDate) == 0)
                return;
            adapterSlider.selectedDate = date;
            viewModel.selectedDate = date;
            adapterSlider.notifyItemChanged(weeksModels.indexOf(pos), pos);
            if (prevWeekModel != -1) {
                adapterSlider.notifyItemChanged(prevWeekModel, weeksModels.get(prevWeekModel));
            }
            prevWeekModel = weeksModels.indexOf(pos);
            dateChanged.putExtra("Time", viewModel.selectedDate.getTime());
            dateChanged.setPackage(mContext.getPackageName());
            ((GTagHomeActivity) requireActivity()).gtagDate = viewModel.selectedDate;
            requireActivity().sendBroadcast(dateChanged);
        });
        // Each fling settles on exactly one week page, which loadData treats as the current week.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.daysRv);
        binding.daysRv.setAdapter(adapterSlider);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        binding.daysRv.setLayoutManager(layoutManager);

        binding.daysRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scores load only once scrolling has stopped, so a fling across many weeks runs
                // one query rather than one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    {
                        loadData(dateChanged, layoutManager, false);
                    }
                }
            }
        });
        // The first load runs before layout, so the position reads -1, but the onCreated path
        // recomputes the page from the selected date.
        loadData(dateChanged, layoutManager, true);
    }


    /**
     * Rebuilds the device list on every emission: Bluetooth devices first, then the tag device, if
     * present, labelled "Muse Gtag" with no MAC. A null emission is ignored and leaves the
     * previous list in place.
     */
    private void getAllLinkedDevices() {
        roomRepository.fetchAllMuseDevices().observe(getViewLifecycleOwner(), allMuseDeviceModel -> {
            if (allMuseDeviceModel == null) return;
            museDeviceModels = new ArrayList<>();
            if (allMuseDeviceModel.museBluetoothDevices != null && !allMuseDeviceModel.museBluetoothDevices.isEmpty()) {
                deviceInfoList = allMuseDeviceModel.museBluetoothDevices;
                for (DeviceInfo deviceInfo : deviceInfoList) {
                    museDeviceModels.add(new MuseDeviceModel(deviceInfo.getDeviceType(), deviceInfo.getDeviceSerialID(), deviceInfo.getDeviceUserName(), deviceInfo.getDeviceMacID()));
                }
            }
            if (allMuseDeviceModel.gtagDevice != null) {
                GtagDevice device = allMuseDeviceModel.gtagDevice;
                museDeviceModels.add(new MuseDeviceModel(device.deviceType, device.deviceSerialID, "Muse Gtag", null));
            }
            adapter.setDeviceInfoList(museDeviceModels);
            Log.d(TAG, "getAllLinkedDevices: called " + deviceInfoList.size());
        });
    }

    /**
     * Builds a fresh bottom sheet on each call. It preselects the row for the activity's
     * deviceSerialID and, on "open selected", switches the app to that device's home screen.
     */
    private void showLinkedDeviceList() {
        Log.d(TAG, "showLinkedDeviceList: " + deviceInfoList.size());

        BottomDialogLinkedDevicesBinding bottomDialogLinkedDevicesBinding = BottomDialogLinkedDevicesBinding.inflate(getLayoutInflater());
        viewLinkedDevice = new BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogTheme);
        viewLinkedDevice.setContentView(bottomDialogLinkedDevicesBinding.getRoot());
        viewLinkedDevice.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        viewLinkedDevice.setOnShowListener(dialogInterface -> {
            // The white overlay fades in behind the sheet and is cut straight back out on dismiss.
            binding.whiteOverlay.setVisibility(View.VISIBLE);
            binding.whiteOverlay.animate().setDuration(100).alpha(1f).start();
            isDialogShow = true;
        });

        viewLinkedDevice.setOnDismissListener(dialogInterface -> {
            binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            binding.whiteOverlay.setVisibility(View.GONE);
            isDialogShow = false;
        });

        bottomDialogLinkedDevicesBinding.addNewDevice.setOnClickListener(v -> {
            startActivity(new Intent(mContext, DeviceSetupActivity.class));
            viewLinkedDevice.dismiss();
        });

        bottomDialogLinkedDevicesBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        bottomDialogLinkedDevicesBinding.recyclerView.setAdapter(adapter);
        // Marks as selected the adapter row that matches the serial ID the host activity currently
        // uses.
        adapter.setCurrentSelected(adapter.getIndexForDeviceSerialID(((GTagHomeActivity) mContext).deviceSerialID));
        bottomDialogLinkedDevicesBinding.tvOpenSelected.setOnClickListener(v -> {


            // The row index is used directly on museDeviceModels, which relies on the adapter
            // showing that same list in that order.
            int selectedPos = adapter.getCurrentSelected();
            MuseDeviceModel museDeviceModel = museDeviceModels.get(selectedPos);

            // Each branch stores the chosen device as the current one in preferences and starts
            // its home activity. NEW_TASK plus CLEAR_TASK replaces the whole task, this screen
            // included. Both watch types also start BleService.syncAllData. Any other type,
            // including the tag itself, just closes the sheet.
            if (museDeviceModel.getDeviceType().equals(MuseDeviceTypes.museHybridWatch)) {
                requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit()
                        .putString("currentDeviceType", museDeviceModel.getDeviceType())
                        .putString("CurrentDeviceID", museDeviceModel.getDeviceSerialID())
                        .putString("CurrentDeviceMAC", museDeviceModel.getDeviceMacID())
                        .apply();
                BleService.syncAllData();
                Intent intent = new Intent(mContext, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else if (museDeviceModel.getDeviceType().equals(MuseDeviceTypes.museGrandeurWatch)) {
                requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit()
                        .putString("currentDeviceType", museDeviceModel.getDeviceType())
                        .putString("CurrentDeviceID", museDeviceModel.getDeviceSerialID())
                        .putString("CurrentDeviceMAC", museDeviceModel.getDeviceMacID()).apply();
                BleService.syncAllData();
                Intent intent = new Intent(mContext, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else if (museDeviceModel.getDeviceType().equals(DeviceType.museRingOneCase.name())) {
                requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit()
                        .putString("currentDeviceType", museDeviceModel.getDeviceType())
                        .putString("CurrentDeviceID", museDeviceModel.getDeviceSerialID())
                        .putString("CurrentDeviceMAC", museDeviceModel.getDeviceMacID()).apply();
                Intent intent = new Intent(mContext, RingHomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else if (museDeviceModel.getDeviceType().equals(DeviceType.museRingOne.name())) {
                requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit()
                        .putString("currentDeviceType", museDeviceModel.getDeviceType())
                        .putString("CurrentDeviceID", museDeviceModel.getDeviceSerialID())
                        .putString("CurrentDeviceMAC", museDeviceModel.getDeviceMacID()).apply();
                Intent intent = new Intent(mContext, RingHomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            viewLinkedDevice.dismiss();
        });

        viewLinkedDevice.show();

    }


    /**
     * Computes sensor status and time left from the tag device whose expiry date is after now. It
     * arms the activity timer that makes this method run again when the label should next change:
     * every minute while calibrating, at each day or hour boundary, then every minute near expiry.
     * A null device means no sensor qualifies, so the expired state is shown.
     */
    void observeData() {
        gtagDeviceLiveData = observeReplacing(gtagDeviceLiveData, roomRepository.getGtagDeviceBasedonExpiryDate(new Date()), gtagDevice -> {
            if (gtagDevice == null) {
                binding.tvStatus.setText("Expired");
                binding.tvStatus.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.red_text_background)));
                binding.tvStatus.setTextColor(requireContext().getColor(R.color.red_text));
                binding.tvBuyNow.setVisibility(View.VISIBLE);
                binding.tvDaysRemaining.setText("");
                ((GTagHomeActivity) requireActivity()).currentSensorExpired = true;
            } else {

                binding.tvStatus.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.green_text_background)));
                binding.tvStatus.setTextColor(requireContext().getColor(R.color.green_text));
                binding.tvBuyNow.setVisibility(View.GONE);
                ((GTagHomeActivity) requireActivity()).currentSensorExpired = false;
                // Minutes between the activation date and now, as TimeUtils computes them. A
                // negative value is treated as invalid and marks the device expired.
                int minDiff = TimeUtils.getDifferenceInMinutes(new Date(), gtagDevice.activationDate);

                if (minDiff < 0) {
                    gtagDevice.deviceStatus = GtagStatus.EXPIRED;
                    // Writing the new status back may make the observed query emit again, which
                    // re-runs this observer with the stored state.
                    roomRepository.upsertGtagDevice(gtagDevice);
                    if (expiryTimerStarted) {
                        ((GTagHomeActivity) requireActivity()).cancelTimerTrigger(false);
                    }
                } else if (gtagDevice.deviceStatus == GtagStatus.EXPIRED) {
                    // A stored EXPIRED status with a usable activation time is reset to ACTIVE.
                    // The label is filled on the next emission rather than here.
                    gtagDevice.deviceStatus = GtagStatus.ACTIVE;
                    roomRepository.upsertGtagDevice(gtagDevice);
                } else if (minDiff < 60) {
                    // The first hour after activation is calibration. For example, 45 minutes in
                    // gives 60 - 45 = 15, shown as "15 minutes left", and a one-minute timer is
                    // armed to refresh it.
                    binding.tvStatus.setText("Calibrating");
                    minDiff = 60 - minDiff;
                    binding.tvDaysRemaining.setText(minDiff + (minDiff <= 1 ? " minute left" : " minutes left"));
                    if (!calibrationTimerStarted)
                        calibrationTimer(60 * 1000);
                } else {
                    // Once calibration is over, the calibration timer is cancelled, but only if it
                    // is the sole timer this fragment armed.
                    if (!timeoutTriggerStarted && !expiryTimerStarted && calibrationTimerStarted) {
                        ((GTagHomeActivity) requireActivity()).cancelTimerTrigger(true);
                    }
                    // Whole days until expiry. While any remain, the label shows days + 1, so 3
                    // gives "4 days left".
                    int days = TimeUtils.getDifferenceInDays(gtagDevice.expiryDate, new Date());
                    if (days > 0) {
                        // The refresh fires 60 s after the point one day before expiry, just after
                        // the day count should have dropped by one.
                        minDiff = TimeUtils.getDifferenceInSeconds(TimeUtils.addDaysToDateAndGetDate(gtagDevice.expiryDate, -1), new Date()) + 60;

                        setRemainingTimeOutTrigger((long) minDiff * 1000);
                        binding.tvDaysRemaining.setText((days + 1) + " days left");
                    } else {
                        // With under a day left, whole hours are counted and the next refresh is
                        // timed to the next hour boundary.
                        days = TimeUtils.getDifferenceInHours(gtagDevice.expiryDate, new Date());
                        if (days > 0) {
                            int minutesLeft = TimeUtils.getDifferenceInMinutes(gtagDevice.expiryDate, new Date());
                            // Seconds left in the current hour, taken from whole minutes: (150 %
                            // 60) * 60 = 1800 for 150 minutes left. An exact multiple such as 120
                            // minutes gives 0, which becomes a full 3600.
                            int remAfterHour = minutesLeft % 60 * 60;
                            minDiff = ((remAfterHour == 0 && minutesLeft > 60) ? 3600 : remAfterHour);
                            // Adds the leftover seconds past the last whole minute, plus 60 s of
                            // margin, so the timer fires just after the hour figure changes.
                            minDiff += TimeUtils.getDifferenceInSeconds(gtagDevice.expiryDate, new Date()) % 60 + 60;
                            setRemainingTimeOutTrigger((long) minDiff * 1000);
                            binding.tvDaysRemaining.setText(days + (days > 1 ? " hours left" : " hour left"));
                        } else {
                            // In the final hour, the hourly one-shot timer is cancelled before the
                            // per-minute expiry timer takes over.
                            if (!expiryTimerStarted && timeoutTriggerStarted)
                                ((GTagHomeActivity) requireActivity()).cancelTimerTrigger(false);
                            minDiff = TimeUtils.getDifferenceInMinutes(gtagDevice.expiryDate, new Date());
                            if (minDiff > 0) {
                                if (!expiryTimerStarted)
                                    expiryTimer(60 * 1000);
                                binding.tvDaysRemaining.setText(minDiff + (minDiff <= 1 ? " minute left" : " minutes left"));
                            } else {

                                // At or past expiry, the per-minute timer is stopped and the
                                // expired state is shown, as in the null-device case.
                                if (expiryTimerStarted)
                                    ((GTagHomeActivity) requireActivity()).cancelTimerTrigger(false);

                                binding.tvStatus.setText("Expired");
                                binding.tvStatus.setBackgroundTintList(ColorStateList.valueOf(requireContext().getColor(R.color.red_text_background)));
                                binding.tvStatus.setTextColor(requireContext().getColor(R.color.red_text));
                                binding.tvBuyNow.setVisibility(View.VISIBLE);
                                binding.tvDaysRemaining.setText("");
                                ((GTagHomeActivity) requireActivity()).currentSensorExpired = true;
                            }
                        }
                    }


                }
            }
        });


    }

    /**
     * Navigates with the NavController found in onCreate, using the action to the buy-plan
     * destination.
     */
    public void buyNow() {
        navController.navigate(R.id.action_museGTagHomeFragment_to_museGTagBuyPlan);
    }

    /**
     * Page index for a date. It must mirror getWeekModels' first day: local midnight today minus 3
     * minus 25 * 7 days. Today lies 178 days from that start, and 178 / 7 = 25, the middle page.
     * Integer division truncates toward zero, so a date up to six days before the first page still
     * gives 0.
     */
    int getPositionOnWeekModal(Date date) {
        Calendar weekFiveAgoCal = Calendar.getInstance();
        weekFiveAgoCal.set(Calendar.MILLISECOND, 0);
        weekFiveAgoCal.set(Calendar.SECOND, 0);
        weekFiveAgoCal.set(Calendar.MINUTE, 0);
        weekFiveAgoCal.set(Calendar.HOUR_OF_DAY, 0);
        weekFiveAgoCal.add(Calendar.DAY_OF_MONTH, -3 - (noOfWeeksToShow * 7));

        int diff = TimeUtils.getDifferenceInDays(date, weekFiveAgoCal.getTime());
        return diff / 7;
    }

    /**
     * Returns null when either the page or the day index is out of range. Callers pass the result
     * straight to TimeUtils.
     */
    Date getDateWithPositionForSelectedWeek(int position, int positionInSelectedWeek) {
        List<WeeksModel> dates = adapterSlider.dates;
        if (dates.size() <= position) return null;
        WeeksModel weeksModel = dates.get(position);
        List<Date> weekDates = weeksModel.dates;
        if (weekDates.size() <= positionInSelectedWeek) return null;
        else return weekDates.get(positionInSelectedWeek);
    }

    /**
     * Builds 51 consecutive 7-day pages of local midnights, starting today minus 3 minus 175 days.
     * Calendar.add by day keeps the wall-clock hour across month ends. The middle page runs from
     * today minus 3 to today plus 3, so today sits at day index 3 of page 25.
     */
    private List<WeeksModel> getWeekModels() {
        int noOfWeeks = 0;
        int noOfWeeksToShowTotal = noOfWeeksToShow + 1 + noOfWeeksToShow;
        Calendar weekFiveAgoCal = Calendar.getInstance();
        weekFiveAgoCal.set(Calendar.MILLISECOND, 0);
        weekFiveAgoCal.set(Calendar.SECOND, 0);
        weekFiveAgoCal.set(Calendar.MINUTE, 0);
        weekFiveAgoCal.set(Calendar.HOUR_OF_DAY, 0);
        weekFiveAgoCal.add(Calendar.DAY_OF_MONTH, -3);
        weekFiveAgoCal.add(Calendar.DAY_OF_MONTH, -(noOfWeeksToShow * 7));
        List<WeeksModel> weeksModels = new ArrayList<>();
        while (noOfWeeks < noOfWeeksToShowTotal) {
            List<Date> dates = new ArrayList<>();
            dates.add(weekFiveAgoCal.getTime());
            weekFiveAgoCal.add(Calendar.DAY_OF_MONTH, 1);
            dates.add(weekFiveAgoCal.getTime());
            weekFiveAgoCal.add(Calendar.DAY_OF_MONTH, 1);
            dates.add(weekFiveAgoCal.getTime());
            weekFiveAgoCal.add(Calendar.DAY_OF_MONTH, 1);
            dates.add(weekFiveAgoCal.getTime());
            weekFiveAgoCal.add(Calendar.DAY_OF_MONTH, 1);
            dates.add(weekFiveAgoCal.getTime());
            weekFiveAgoCal.add(Calendar.DAY_OF_MONTH, 1);
            dates.add(weekFiveAgoCal.getTime());
            weekFiveAgoCal.add(Calendar.DAY_OF_MONTH, 1);
            dates.add(weekFiveAgoCal.getTime());
            weekFiveAgoCal.add(Calendar.DAY_OF_MONTH, 1);
            weeksModels.add(new WeeksModel(dates));
            noOfWeeks++;
        }
        return weeksModels;
    }

    /**
     * Only logs the "from" extra of a returned result. It changes no state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String from = bundle.getString("from");
                Log.d("INci", from);
            }
        }
    }

    /**
     * Gates the NFC scan on four checks in order: an NFC adapter exists, checkNFCEnabled() returns
     * false (true shows the enable-NFC sheet), the sensor is not expired, and it is not
     * calibrating. It then builds the full-screen scan dialog. Receivers are registered before the
     * dialog shows, so a tap read right after opening is not missed.
     */
    public void syncNow() {
        if (((GTagHomeActivity) requireActivity()).nfcAdapt == null) {
            MuseBar.showMessage(binding.getRoot(), "Your phone does not support NFC scan");
            return;
        }

        if (((GTagHomeActivity) requireActivity()).checkNFCEnabled()) {
            showEnableNFC();
            return;
        }

        if (((GTagHomeActivity) requireActivity()).currentSensorExpired) {
            MuseBar.showMessage(binding.getRoot(), "Sensor expired");
            return;
        }

        if (((GTagHomeActivity) requireActivity()).currentSensorCalibrating) {
            MuseBar.showMessage(binding.getRoot(), "Your sensor is getting calibrated. Please wait for calibration to end to start measuring your glucose");
            return;
        }

        // A fresh scan always starts from NOT_STARTED. enterSync moves it to STARTED once the
        // dialog is visible.
        dataSyncStage = DataSyncStage.NOT_STARTED;
        Dialog scanDialog = new Dialog(requireContext(), R.style.DialogSlideAnim);
        // This local binding shadows the field. The field is set only in the show listener, so the
        // receiver ignores broadcasts until then.
        BottomSheetMuseGtagSyncTutorialBinding syncDialogBinding = BottomSheetMuseGtagSyncTutorialBinding.inflate(LayoutInflater.from(requireContext()));
        // Window.FEATURE_NO_TITLE has the value 1. It must be requested before setContentView.
        scanDialog.requestWindowFeature(1);

        scanDialog.setContentView(syncDialogBinding.getRoot());
        scanDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        scanDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        syncDialogBinding.setDialog(scanDialog);
        FireBaseUtils.sendEvent(mContext, "scan_click");
        syncDialogBinding.llScoreInfo.setVisibility(View.GONE);
        syncDialogBinding.llSyncFailed.setVisibility(View.GONE);
        syncDialogBinding.llSyncing.setVisibility(View.GONE);
        syncDialogBinding.btOk.setOnClickListener(view -> scanDialog.dismiss());
        // Publishes the binding and dialog to the fields first, because enterSync and the receiver
        // use the fields. Only then does it start reader mode and the 10 s timeout.
        scanDialog.setOnShowListener(dialogInterface -> {
            isSyncDialogShow = true;
            this.syncDialogBinding = syncDialogBinding;
            this.syncDialog = scanDialog;
            enterSync();
            parentWhiteShadow.setVisibility(View.VISIBLE);
            parentWhiteShadow.animate().setDuration(400).alpha(1f).start();
        });


        // Tears a scan down in a fixed order. Animations are cleared while the binding still
        // exists, because cancelAllAnimations returns early on null. Then the fields are nulled so
        // pending callbacks stop, the receivers are unregistered, and exitSync drops reader mode
        // and every pending timeout. A visible glucose page then reloads the activity's gtagDate.
        scanDialog.setOnDismissListener(dialogInterface -> {
            isSyncDialogShow = false;
            dataSyncStage = DataSyncStage.NOT_STARTED;
            cancelAllAnimations();
            this.syncDialogBinding = null;
            this.syncDialog = null;
            parentWhiteShadow.animate().setDuration(0).alpha(0f).start();
            parentWhiteShadow.setVisibility(View.GONE);
            unRegisterBroadcastReceivers();
            exitSync();
            if (selectedFragment != null && selectedFragment instanceof GlucoseGtagFragment) {
                ((GlucoseGtagFragment) selectedFragment).loadYourDay(((GTagHomeActivity) requireActivity()).gtagDate);
            }
        });

        if (!isSyncDialogShow) {
            registerBroadCastReceivers();
            scanDialog.show();
        }


    }

    private void onDummyDataClick(View view) {
        addDummyDataToDB();
    }

    /**
     * Fades a view in from alpha 0 while sliding it up 50 px over 400 ms, after the given delay,
     * then runs the callback. The chained reveal in scoreCalculated is built from these callbacks.
     */
    private void showAnimScanDialogs(View view, int durationMillis, Runnable runnable) {
        view.setAlpha(0f);
        view.setTranslationY(50f);
        view.animate().translationY(0).alpha(1f).setDuration(400).setStartDelay(durationMillis).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                runnable.run();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).start();
    }

    /**
     * Reads the two most recent scores, passing 7 to the repository, into currentGlucoseScore
     * ("today") and previousGlucoseScore ("previous"). A missing map or key leaves the earlier
     * value.
     */
    private void fetchScores() {
        executor.execute(() -> {
            HashMap<String, GlucoseScoreTuple> tuple = roomRepository.getLastTwoGlucoseScores(7);
            if (tuple != null) {
                if (tuple.get("today") != null) {
                    currentGlucoseScore.set(tuple.get("today").glucoseScore);
                }
                if (tuple.get("previous") != null) {
                    previousGlucoseScore = tuple.get("previous").glucoseScore;
                }
            }
            Log.d("NFC_READER", "fetchScores: " + currentGlucoseScore.get());
        });

    }

    /**
     * Counts a TextView from one integer to another over the given duration, easing in and out,
     * then runs the callback.
     */
    private void valueAnimScanDialogs(TextView textView, int from, int to, int duration, Runnable runnable) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(valueAnimator -> textView.setText(String.valueOf(valueAnimator.getAnimatedValue())));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                runnable.run();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * The data-sync tooltip is shown only when the current device has at least one glucose
     * reading.
     */
    private void syncButtons() {
        roomRepository.getLatestGlucoseDataForDevice(deviceSerialID).observe(getViewLifecycleOwner(), glucoseData -> {
            if (glucoseData != null) {
                viewModel.dataSyncToolTipVisibility.setValue(true);
            } else {
                viewModel.dataSyncToolTipVisibility.setValue(false);
            }
        });
    }

    void showEnableNFC() {
        // This local binding shadows the field. this.binding is used below for the screen overlay.
        BottomDialogEnableNfcBinding binding = BottomDialogEnableNfcBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(requireActivity(), R.style.BottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.tvEnableNfc.setOnClickListener(v -> {
            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            dialog.dismiss();
        });

        dialog.setOnShowListener(dialogInterface -> {
            this.binding.whiteOverlay.setVisibility(View.VISIBLE);
            this.binding.whiteOverlay.animate().setDuration(100).alpha(1f).start();
        });

        dialog.setOnDismissListener(dialogInterface -> {
            cancelAllAnimations();
            this.binding.whiteOverlay.animate().setDuration(0).alpha(0f).start();
            this.binding.whiteOverlay.setVisibility(View.GONE);
        });

        dialog.show();
    }

    /**
     * Arms a calibration-kind trigger on the activity, cancelling any existing one of that kind
     * first. The flag makes repeat calls from observeData do nothing until onResume clears it.
     */
    void calibrationTimer(long milliseconds) {
        if (calibrationTimerStarted)
            return;

        ((GTagHomeActivity) requireActivity()).cancelTimerTrigger(true);

        ((GTagHomeActivity) requireActivity()).setTimerTrigger(milliseconds, true, true);
        calibrationTimerStarted = true;
    }

    /**
     * Called on every onResume while the view's lifecycle owner stays the same, so old observers
     * are removed first to avoid duplicates. Each trigger clears only the one-shot timeout flag,
     * so observeData can arm the next boundary timer. The calibration and expiry flags stay set.
     */
    void observeTimeTriggerChanges() {
        ((GTagHomeActivity) requireActivity()).timerTrigger.removeObservers(getViewLifecycleOwner());
        ((GTagHomeActivity) requireActivity()).timerTrigger.observe(getViewLifecycleOwner(), bool -> {
            Log.d(TAG, "run: timer triggered");
            if (timeoutTriggerStarted) {
                timeoutTriggerStarted = false;
            }
            observeData();
        });
    }

    /**
     * Arms the per-minute expiry trigger, replacing any non-calibration trigger. After that, only
     * onResume clears its flag.
     */
    void expiryTimer(long milliseconds) {
        if (expiryTimerStarted)
            return;

        ((GTagHomeActivity) requireActivity()).cancelTimerTrigger(false);

        ((GTagHomeActivity) requireActivity()).setTimerTrigger(milliseconds, true, false);
        expiryTimerStarted = true;
    }

    /**
     * One-shot refresh at a day or hour boundary. Zero or negative delays are ignored, and only
     * one is armed until the trigger fires and observeTimeTriggerChanges clears the flag.
     */
    void setRemainingTimeOutTrigger(long milliseconds) {
        if (milliseconds <= 0)
            return;
        if (timeoutTriggerStarted) return;

        ((GTagHomeActivity) requireActivity()).cancelTimerTrigger(false);

        ((GTagHomeActivity) requireActivity()).setTimerTrigger(milliseconds, false, false);
        timeoutTriggerStarted = true;
    }

    /**
     * Writes TestDevice's random graph points for the selected day, each tagged with the current
     * device serial and a fresh random UUID as its id.
     */
    private void addDummyDataToDB() {
        List<GlucoseData> glucoseDataList = TestDevice.getRandomGraphData(viewModel.selectedDate);
        for (GlucoseData data : glucoseDataList) {
            data.deviceSerialID = deviceSerialID;
            data.id = UUID.randomUUID().toString();
            roomRepository.upsertGlucoseData(data);
        }
    }

    public void startTest() {
    }

    public void testScores() {
    }

    public void showNotification(GtagNudgesModel gtagNudgesModel) {
        customNotificationGtagNudges.showNotification(gtagNudgesModel);
    }

    /**
     * Drops every observer this view lifecycle has on the previous LiveData, then observes the new
     * one. Callers must store the returned LiveData back into their field, or the next call cannot
     * remove this observer.
     */
    private <T> LiveData<T> observeReplacing(LiveData<?> previous, LiveData<T> next, Observer<T> observer) {
        if (previous != null) previous.removeObservers(getViewLifecycleOwner());
        next.observe(getViewLifecycleOwner(), observer);
        return next;
    }

    public void hideNotificationOnPageSwitch() {
        if (binding.includedLayout.floatingNotification.getVisibility() == View.VISIBLE) {
            binding.includedLayout.floatingNotification.setVisibility(View.GONE);
        }
    }

    /**
     * Scan progress: enterSync sets STARTED, GTAG_DATA_SYNCED moves STARTED to DATA_SYNCED, and
     * the score broadcast or the 3 s fallback sets SCORE_CALCULATED. FAILED comes from the 10 s
     * timeout or a failure broadcast. Dismissing the dialog resets the stage to NOT_STARTED.
     */
    enum DataSyncStage {
        NOT_STARTED,
        STARTED,
        DATA_SYNCED,
        SCORE_CALCULATED,
        FAILED
    }

    /**
     * Handles only GTAG_NEW_NOTIFICATION, redrawing the tab dots from preferences.
     */
    BroadcastReceiver scoreCalculationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("GTAG_NEW_NOTIFICATION".equals(intent.getAction())) {
                setNotificationDots();
            }
        }
    };

    /**
     * Drives the scan dialog from app-local broadcasts. Intents are ignored when no dialog is
     * showing or when the intent lacks a deviceSerialID. Every other intent, even one not valid
     * for the current stage, vibrates and logs scan_time.
     */
    BroadcastReceiver nfcBroadCastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Log.d("NFC_READER", "onReceive: broadcast received " + intent.getAction() + "  " + dataSyncStage.name());
            if (syncDialogBinding == null) return;
            FireBaseUtils.sendTimeEvent(context, "scan_time", new Date().getTime() - startTime);
            String action = intent.getAction();
            String serialId = intent.getStringExtra("deviceSerialID");

            if (serialId == null) return;
            mVibrator.vibrate(VibrationUtils.LONG_VIBRATE);
            // Accepted only from STARTED. Reader mode is turned off so the tag is not read again.
            // The pending 10 s failure timeout is swapped for a 3 s fallback that shows the score
            // screen if the score broadcast never arrives.
            if ("GTAG_DATA_SYNCED".equalsIgnoreCase(action) && dataSyncStage.equals(DataSyncStage.STARTED)) {
                // data synced.

                dataSyncStage = DataSyncStage.DATA_SYNCED;
                ((GTagHomeActivity) requireActivity()).disableReaderMode();
                dataSyncHandler.removeCallbacksAndMessages(null);
                dataSyncHandler.postDelayed(() -> {
                    Log.d("NFC_READER", "enterSync: from handler 1101");
                    dataSyncStage = DataSyncStage.SCORE_CALCULATED;
                    scoreCalculated(context);

                }, 3000);
                ((GTagHomeActivity) requireActivity()).isSyncing = true;

                // Refreshes the latest reading now, so it is ready when the reveal reaches the
                // glucose row.
                getLatestGlucoseData();

            } else if ("GTAG_GLUCOSE_SCORE_CALCULATED".equalsIgnoreCase(action) && dataSyncStage.equals(DataSyncStage.DATA_SYNCED)) {
                // trigger score and graph screen
                Log.d("NFC_READER", "data sync completed");
                // Accepted only after DATA_SYNCED. Removing the fallback first makes
                // scoreCalculated run once, not twice.
                dataSyncHandler.removeCallbacksAndMessages(null);
                dataSyncStage = DataSyncStage.SCORE_CALCULATED;
                scoreCalculated(context);

            } else if ("GTAG_DATA_SYNC_FAILED".equalsIgnoreCase(action)) {
                // A failure broadcast is accepted in any stage and cancels whatever timeout is
                // pending.
                dataSyncHandler.removeCallbacksAndMessages(null);
                Log.d("NFC_READER", "from GTAG_DATA_SYNC_FAILED");
                dataSyncFailed(context);
            }
        }
    };

    /**
     * Plays the syncing animation once, then reveals the result step by step. oldScore is captured
     * before the new score is read, so the counter animates from the score held before this scan
     * to the latest stored one. Each step checks syncDialogBinding, so dismissing the dialog
     * mid-reveal stops the chain.
     */
    void scoreCalculated(Context c) {
        FireBaseUtils.sendEvent(c, "scan_success");
        int oldScore = currentGlucoseScore.get();
        syncDialogBinding.llSyncing.setVisibility(View.VISIBLE);
        syncDialogBinding.tvHint.setText(getString(R.string.syncing));
        syncDialogBinding.lottieAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                syncDialogBinding.llSyncing.setVisibility(View.GONE);
                syncDialogBinding.llScoreInfo.setVisibility(View.VISIBLE);
                syncDialogBinding.tvHead.setVisibility(View.INVISIBLE);
                syncDialogBinding.tvMetabolicScore.setVisibility(View.INVISIBLE);
                syncDialogBinding.ivScoreTrend.setVisibility(View.INVISIBLE);
                syncDialogBinding.tvScoreChange.setVisibility(View.INVISIBLE);
                // This default text and green colour stay when the score did not change, since
                // neither branch below runs for a difference of 0.
                syncDialogBinding.tvScoreChange.setText("0 from the last score");
                syncDialogBinding.tvScoreChange.setTextColor(c.getColor(R.color.gtag_green_text));
                syncDialogBinding.llGlucoseContainer.setVisibility(View.INVISIBLE);
                syncDialogBinding.btOk.setVisibility(View.INVISIBLE);
                syncDialogBinding.ivGlucoseTrend.setRotation(0);
                Log.d("NFC_READER", "animation started:");
                showAnimScanDialogs(syncDialogBinding.tvHead, 500, () -> {
                    executor.execute(() -> {
                        // Reads on the executor and falls back to oldScore when no score is
                        // stored, so the counter then does not move.
                        int currentScore = roomRepository.getLastGlucoseScoreAsPojo() != null ? roomRepository.getLastGlucoseScoreAsPojo().glucoseScore : oldScore;
                        currentGlucoseScore.set(currentScore);
                        requireActivity().runOnUiThread(() -> {
                            if (syncDialogBinding == null) return;
                            syncDialogBinding.tvMetabolicScore.setText(String.valueOf(oldScore));
                            showAnimScanDialogs(syncDialogBinding.tvMetabolicScore, 500, () -> {
                                if (syncDialogBinding == null) return;
                                // The duration grows with the jump: 62 to 75 gives 10 * 13 + 300 =
                                // 430 ms.
                                valueAnimScanDialogs(syncDialogBinding.tvMetabolicScore, oldScore, currentScore, 10 * Math.abs(currentScore - oldScore) + 300, () -> {
                                    if (syncDialogBinding == null) return;
                                    syncDialogBinding.ivScoreTrend.setImageResource(currentScore >= oldScore ?
                                            R.drawable.ic_gtag_glucose_score_up : R.drawable.ic_gtag_glucose_score_down);
                                    showAnimScanDialogs(syncDialogBinding.ivScoreTrend, 500, () -> {
                                        // Signed change against previousGlucoseScore, not
                                        // oldScore. 75 against 80 gives -5, shown in red as "-5
                                        // from the last score", and +4 is shown as "+4 from the
                                        // last score".
                                        int abs = currentScore - previousGlucoseScore;
                                        if (syncDialogBinding == null) return;
                                        if (abs < 0) {
                                            syncDialogBinding.tvScoreChange.setTextColor(c.getColor(R.color.gtag_red_text));
                                            syncDialogBinding.tvScoreChange.setText(String.format(Locale.ENGLISH, "%s from the last score", abs));

                                        } else if (abs > 0) {
                                            syncDialogBinding.tvScoreChange.setText(String.format(Locale.ENGLISH, "+%s from the last score", abs));
                                        }
                                        showAnimScanDialogs(syncDialogBinding.tvScoreChange, 500, () -> {
                                            if (syncDialogBinding == null) return;
                                            if (latestGlucoseData != null) {
                                                syncDialogBinding.tvGlucose.setText(latestGlucoseData.glucoseValue + "mg/Dl");
                                                // The arrow is rotated by an angle GTagUtils derives
                                                // from the reading's per-minute change.
                                                syncDialogBinding.ivGlucoseTrend.setRotation(GTagUtils.getRotationAngleFromSlope(latestGlucoseData.minuteChange));
                                            }
                                            showAnimScanDialogs(syncDialogBinding.llGlucoseContainer, 500, () -> {
                                                if (syncDialogBinding == null) return;
                                                showAnimScanDialogs(syncDialogBinding.btOk, 500, () -> {
                                                });
                                            });

                                        });
                                    });
                                });
                            });
                        });
                    });
                });

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // A repeat count of 0 plays the animation once, so onAnimationEnd fires and starts the
        // reveal.
        syncDialogBinding.lottieAnimation.setRepeatCount(0);
        syncDialogBinding.lottieAnimation.setProgress(0f);
        syncDialogBinding.lottieAnimation.playAnimation();
    }

    /**
     * Does nothing once the dialog binding is cleared. The dismiss listener calls it before
     * nulling the binding.
     */
    void cancelAllAnimations() {
        if (syncDialogBinding == null) {
            return;
        }
        syncDialogBinding.tvHead.clearAnimation();
        syncDialogBinding.tvMetabolicScore.clearAnimation();
        syncDialogBinding.ivScoreTrend.clearAnimation();
        syncDialogBinding.tvScoreChange.clearAnimation();
        syncDialogBinding.llGlucoseContainer.clearAnimation();
        syncDialogBinding.btOk.clearAnimation();
    }

    /**
     * Reader mode is turned off and scan_failed is logged even when the dialog is gone. The
     * failure panel appears after one play of the syncing animation. Retry hides all panels and
     * calls enterSync, which re-enables reader mode and starts a new 10 s timeout.
     */
    void dataSyncFailed(Context c) {
        Log.d("NFC_READER", "from dataSyncFailed");
        ((GTagHomeActivity) requireActivity()).disableReaderMode();
        FireBaseUtils.sendEvent(c, "scan_failed");
        if (syncDialogBinding == null) return;
        // FAILED makes onResume re-register the receivers and re-enable reader mode if the screen
        // was left and reopened.
        dataSyncStage = DataSyncStage.FAILED;
        syncDialogBinding.llSyncing.setVisibility(View.VISIBLE);
        syncDialogBinding.tvHint.setText(getString(R.string.syncing));
        syncDialogBinding.lottieAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Log.d("NFC_READER", "onAnimationEnd from dataSyncFailed");
                syncDialogBinding.llSyncing.setVisibility(View.GONE);
                syncDialogBinding.llSyncFailed.setVisibility(View.VISIBLE);
                syncDialogBinding.btRetry.setOnClickListener(v -> {
                    syncDialogBinding.llScoreInfo.setVisibility(View.GONE);
                    syncDialogBinding.llSyncFailed.setVisibility(View.GONE);
                    syncDialogBinding.llSyncing.setVisibility(View.GONE);
                    enterSync();
                });
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        syncDialogBinding.lottieAnimation.setRepeatCount(0);
        syncDialogBinding.lottieAnimation.setProgress(0f);
        syncDialogBinding.lottieAnimation.playAnimation();
    }

    /**
     * Requires syncDialogBinding to be non-null. It is called only from the dialog's show listener
     * and from the retry button. Old animator listeners are removed so a listener left from a
     * previous attempt cannot run its reveal or failure path again.
     */
    public void enterSync() {
        syncDialogBinding.lottieAnimation.removeAllAnimatorListeners();
        ((GTagHomeActivity) requireActivity()).enableReaderMode();
        dataSyncStage = DataSyncStage.STARTED;
        startTime = new Date().getTime();
        syncDialogBinding.tvHint.setText(getString(R.string.gtag_scan_dialog_hint));
        // If no sync or failure broadcast clears the handler within 10 s, the scan is treated as
        // failed.
        dataSyncHandler.postDelayed(() -> {
            Log.d("NFC_READER", "enterSync: from handler 1269");
            dataSyncFailed(requireContext());
        }, 10000);
    }

    public void scrollToBottom() {
        // Posted so the scroll runs after layout, when the first child's height is known.
        binding.scrollContainer.post(() -> {
            binding.scrollContainer.smoothScrollTo(0, binding.scrollContainer.getChildAt(0).getHeight());  // Scroll to the bottom
        });
    }

    /**
     * Both receivers are registered not exported, so only broadcasts from this app are delivered.
     * A failure is only logged, leaving the dialog open but unable to react to scans.
     */
    void registerBroadCastReceivers() {

        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("GTAG_DATA_SYNCED");
            intentFilter.addAction("GTAG_GLUCOSE_SCORE_CALCULATED");
            intentFilter.addAction("GTAG_DATA_SYNC_FAILED");
            ContextCompat.registerReceiver(requireContext(), nfcBroadCastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            Log.d("NFC_READER", "registerReceivers: success");
        } catch (Exception e) {
            Log.d("NFC_READER", "registerReceivers: failed" + e);
        }

        try {
            IntentFilter intentFilter = new IntentFilter("GTAG_NEW_NOTIFICATION");
            ContextCompat.registerReceiver(requireActivity(), scoreCalculationBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        } catch (Exception e) {
            Log.d("NFC_READER", "registerReceivers: " + e);
        }
    }

    /**
     * Unregistering a receiver that is not registered throws, which is caught here. So calling
     * this from onPause and again on dismiss only logs.
     */
    void unRegisterBroadcastReceivers() {
        try {
            requireContext().unregisterReceiver(nfcBroadCastReceiver);
            Log.d("NFC_READER", "unregisterReceivers: success");
        } catch (Exception e) {
            Log.d("NFC_READER", "unregisterReceivers: failed" + e);
        }

        try {
            requireActivity().unregisterReceiver(scoreCalculationBroadcastReceiver);

        } catch (Exception e) {
        }

    }

    /**
     * Removes every pending callback on dataSyncHandler, both the 10 s failure timeout and the 3 s
     * score fallback.
     */
    private void exitSync() {
        ((GTagHomeActivity) requireActivity()).disableReaderMode();
        dataSyncHandler.removeCallbacksAndMessages(null);
    }
}
