/*
 * Shows one day of glucose readings for the active sensor, together with the user's goal cards and
 * goal-lock progress. onResume takes the date from the host activity and calls loadYourDay, which
 * observes that day's food and activity logs and then hands them to getGraphData. getGraphData
 * observes the readings and builds a cubic line chart: it splits the readings into segments
 * wherever there is a gap, pins log icons onto the curve and marks sharp rises with add icons.
 * observeData fills the goal section; goal-lock progress is computed on a single-thread executor
 * and posted back to the UI thread. LiveData observers are kept in two lists so that each reload
 * removes the previous ones. The host must be a GTagHomeActivity that implements
 * SyncButtonHandler.
 */
package com.privanix.musewatch.ui.fragment.gtag.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.charts.charts.LineChart;
import com.privanix.charts.components.XAxis;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.Entry;
import com.privanix.charts.data.LineData;
import com.privanix.charts.data.LineDataSet;
import com.privanix.charts.highlight.Highlight;
import com.privanix.charts.listener.OnChartValueSelectedListener;
import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.glucose.GoalLockGtagAdapterAdapter;
import com.privanix.musewatch.adapter.gtag.glucose.GtagHomeGlucoseDaySimpleHistoryAdapter;
import com.privanix.musewatch.databinding.BottomSheetGtagGlucoseLogGraphBinding;
import com.privanix.musewatch.databinding.BottomSheetGtagHomeLogFoodBinding;
import com.privanix.musewatch.databinding.BottomSheetGtagScoreInfoBinding;
import com.privanix.musewatch.databinding.ComponentActivityFooterBinding;
import com.privanix.musewatch.databinding.ComponentActivityGapBinding;
import com.privanix.musewatch.databinding.FragmentMuseGtagHomeGlucoseBinding;
import com.privanix.musewatch.enums.gtag.GtagActivityType;
import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.enums.gtag.GtagStatus;
import com.privanix.musewatch.enums.gtag.LifeStyle;
import com.privanix.musewatch.enums.gtag.MealTypes;
import com.privanix.musewatch.models.CoordinatePoint;
import com.privanix.musewatch.models.GtagSetGoal;
import com.privanix.musewatch.models.gtag.GlucoseDayHistoryItems;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.models.gtag.GtagReverseMetabolismGoal;
import com.privanix.musewatch.models.gtag.GtagWeightGoal;
import com.privanix.musewatch.models.gtag.SensorsListModel;
import com.privanix.musewatch.models.gtag.glucose.GoalLockModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.GlucoseData;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;
import com.privanix.musewatch.room.entity.gtag.GtagGoalInsights;
import com.privanix.musewatch.room.entity.gtag.WeightLog;
import com.privanix.musewatch.scores.gtag.AthleticPerformanceInsights;
import com.privanix.musewatch.scores.gtag.EnhanceMetabolismInsights;
import com.privanix.musewatch.scores.gtag.ProductivityAtWorkInsights;
import com.privanix.musewatch.scores.gtag.ReverseMetabolicDisorderInsights;
import com.privanix.musewatch.scores.gtag.ReverseMetabolicDisorderNonFattyLiverInsights;
import com.privanix.musewatch.scores.gtag.WeightGoalInsights;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.ui.activity.gtag.GTagLogFoodActivity;
import com.privanix.musewatch.ui.activity.gtag.SetGoalGtagActivity;
import com.privanix.musewatch.utils.FireBaseUtils;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.gtag.GlucoseHomeFragmentViewModel;
import com.privanix.musewatch.widget.CustomGtagLineMarkerView;
import com.privanix.musewatch.widget.GlucoseGraphXAxisRenderer;
import com.privanix.musewatch.widget.GlucoseGraphYAxisRenderer;
import com.privanix.musewatch.widget.MuseDialog;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fragment state is set in onCreate and onCreateView and refreshed in onResume; most fields are
 * shared between the chart builder, the click handlers and the goal-section loaders.
 */
public class GlucoseGtagFragment extends Fragment {


    /**
     * Replaced on every onCreateView; callbacks that run after the view is destroyed must check
     * getView before touching it, as the goal-lock callback does.
     */
    FragmentMuseGtagHomeGlucoseBinding binding;
    String TAG = "MyGtagFragment";
    /**
     * Set by the MuseDialog show/dismiss callback for the food, score-info and metabolic sheets,
     * so at most one of those sheets opens at a time.
     */
    boolean isDialogShow = false;
    RoomRepository roomRepository;
    Context mContext;
    NavController navController;
    Date gtagDate;
    String macAddress;
    BroadcastReceiver dateChangeReceiver;
    /**
     * Stays -1 until the first reading of a chart build is seen; createLineDataForChart recomputes
     * both bounds, and loadChart reads them afterwards to size the Y axis, so the chart must be
     * built before it is loaded.
     */
    int minGlucose = -1;
    int maxGlucose = -1;
    View parentWhiteShadow;
    GlucoseHomeFragmentViewModel viewModel;
    SimpleDateFormat sdfHour;
    SimpleDateFormat sdfAm;
    SimpleDateFormat sdfTime;
    /**
     * Tapped chart time in epoch milliseconds; 0 means nothing was tapped, and logFood then falls
     * back to the current time of day.
     */
    long selectedTime = 0L;
    /**
     * Last entry the marker was shown for, compared by reference so the marker vibrates only when
     * it moves to a different point.
     */
    Entry tempPrevEntry;
    /**
     * Tracks the graph log sheet separately from isDialogShow, so a graph sheet and a food sheet
     * guard against duplicates independently.
     */
    boolean isLogDialogShow = false;
    Vibrator mVibrator;
    /**
     * Posts the delayed task that hides the calibration text; runnable holds that pending task so
     * it can be cancelled in observeData and onPause.
     */
    Handler handler;
    Runnable runnable;
    BottomSheetDialog viewLinkedDevice;
    /**
     * Used both as the smoothing of every segment dataset and in getEntryForFoodLogWithBezier, so
     * log icons sit on the curve that is actually drawn.
     */
    float cubicIntensity = 0.15f;
    /**
     * Viewport offsets read in onCreateView; if they read as zero then, loadChart reads them again
     * before it applies its custom offsets.
     */
    float graphOffsetTop;
    float graphOffsetLeft;
    float graphOffsetRight;
    float graphOffsetBottom;
    //Goal section
    GtagGoalType goalType;
    GtagGoal gtagGoal;
    /**
     * Index of the first goal lock that is still locked, or 0 when none are; the snap listener
     * updates it as the user swipes.
     */
    int goalLockPos = 0;
    String deviceSerialID;
    String deviceType;
    /**
     * Runs the goal-lock database queries off the main thread, one at a time in submission order;
     * it is shut down in onDetach.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Pixels added below the goal-progress header before it counts as scrolled into view in the
     * sync-button check.
     */
    int extraMarginForSyncButtonHide = 150;
    /**
     * True when the host reports that a goal was just created; observeData then plays the staged
     * reveal once and clears the flag.
     */
    boolean isNewGoal = false;
    /**
     * Schedules the staged steps of showAnimateGoalSection; onDetach drops every pending step
     * through it.
     */
    Handler mAnimHandler;

    /**
     * Delay in milliseconds between the staged reveal steps.
     */
    int ANIM_INTERVAL = 500;
    /**
     * True while animateHideBannerAlpha is running, so a second hide of the setup card is not
     * started on top of it.
     */
    boolean isAnimateHide = false;

    /**
     * Minute positions (0–1440) of the food and activity icons on the chart; loadAddLogIcons
     * suppresses add markers within 30 minutes of any of them.
     */
    ArrayList<Integer> indicesToFilter;

    /**
     * Maps a minute position to "FOOD", "ACTIVITY" or "ADD"; the chart click handler uses it to
     * decide whether a tapped icon opens the log sheet.
     */
    Map<Integer,String> graphIcons;

    /**
     * LiveData sources observed for the chart and for the goal section; clearSources removes their
     * observers before a reload so old observers do not pile up.
     */
    List<LiveData<?>> graphSources = new ArrayList<>();
    List<LiveData<?>> goalSources = new ArrayList<>();
    ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    /**
     * mContext holds the activity itself, and the casts to GTagHomeActivity throw
     * ClassCastException if the fragment is hosted elsewhere.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = requireActivity();
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstanceWithApplication(requireActivity().getApplication());
        parentWhiteShadow = ((GTagHomeActivity) requireActivity()).whiteShadow;
        // Locale.ENGLISH keeps the hour text and the am/pm marker in the same form whatever the
        // device locale is.
        sdfHour = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        sdfAm = new SimpleDateFormat("aa", Locale.ENGLISH);
        sdfTime = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
        mVibrator = VibrationUtils.getVibrator(mContext);
        // Both handlers are created in onCreate, which runs on the main thread, so the tasks they
        // post run on the main looper and can touch views.
        handler = new Handler();
        isNewGoal = ((GTagHomeActivity) requireActivity()).isGoalCreatedNow;
        mAnimHandler = new Handler();
    }

    /**
     * Binds the layout, reads the current device identifiers from the "UserPreference" preferences
     * and builds the date-change receiver; registering the receiver is left to onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMuseGtagHomeGlucoseBinding.inflate(inflater, container, false);
        // The view model is scoped to the activity, so its LiveData outlives this view and is
        // shared with anything else that asks the activity for the same class.
        viewModel = new ViewModelProvider(requireActivity()).get(GlucoseHomeFragmentViewModel.class);
        binding.setFragment(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        // These offsets are read before the first layout, so they can be zero; loadChart checks
        // for that and reads them again.
        graphOffsetLeft = binding.lineChart.getViewPortHandler().offsetLeft();
        graphOffsetRight = binding.lineChart.getViewPortHandler().offsetRight();
        graphOffsetTop = binding.lineChart.getViewPortHandler().offsetTop();
        graphOffsetBottom = binding.lineChart.getViewPortHandler().offsetBottom();
        SharedPreferences sp = mContext.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        macAddress = sp.getString("CurrentDeviceMAC", null);
        deviceSerialID = sp.getString("CurrentDeviceID", null);
        deviceType = sp.getString("currentDeviceType", null);
        // Only constructs the receiver; onResume registers it and onPause unregisters it, so
        // broadcasts are handled only while the fragment is resumed.
        setReceiver();
        binding.lineChart.setNoDataTextColor(mContext.getColor(R.color.grey_dark));
        // The footer and gap are appended to the container once per created view, and the scroll
        // listener that drives the sync button is installed at the same time.
        addFooter(inflater);
        return binding.getRoot();
    }

    /**
     * Bound from the layout; opens the goal-setup screen as a new activity.
     */
    public void setGoal() {
        startActivity(new Intent(mContext, SetGoalGtagActivity.class));
    }

    /**
     * Called from onResume, so it runs on every return to the fragment; clearing goalSources first
     * keeps only one set of goal observers alive.
     */
    public void observeData() {
        clearSources(goalSources);
        track(goalSources, roomRepository.getGtagDeviceBasedonExpiryDate(new Date())).observe(getViewLifecycleOwner(), gtagDevice -> {
            if (gtagDevice == null) return;
            // Cancels a hide scheduled by an earlier emission so that only one hide task is ever
            // pending.
            if (runnable != null) {
                handler.removeCallbacks(runnable);
                runnable = null;
            }
            // A device activated less than 1440 minutes ago shows the calibration text. The hide
            // is scheduled for when those 1440 minutes end (1440 - diff minutes out), converted to
            // milliseconds, and 1000L keeps the product in long arithmetic.
            int diff = TimeUtils.getDifferenceInMinutes(new Date(), gtagDevice.activationDate);
            // Example: a device activated 1000 minutes ago leaves 440 minutes, so the text is
            // hidden after 440 × 60 × 1000 = 26,400,000 ms.
            if(diff<1440){
                binding.tvCalibrationText.setVisibility(View.VISIBLE);
                runnable = () -> {
                    binding.tvCalibrationText.setVisibility(View.GONE);
                    runnable = null;
                };
                handler.postDelayed(runnable, (1440 - diff) * 60 * 1000L);
            }
        });
        // After a goal has just been created, the reveal is posted to rvHistory so that it runs
        // after layout: the page scrolls to the bottom, the cards animate in, and both flags are
        // cleared so later resumes take the static path.
        if(!isNewGoal){
            showGoalSection();
        }else{
            binding.rvHistory.post(()->{
                mSyncButtonHandler.scrollToBottom();
                showAnimateGoalSection();
                isNewGoal = false;
                ((GTagHomeActivity) requireActivity()).isGoalCreatedNow = false;
            });
        }
    }

    /**
     * Runs on the calling thread, reading the stored goal directly from the repository; nothing
     * changes when no goal is stored.
     */
    private void showGoalSection() {
        gtagGoal = roomRepository.fetchGtagGoal();
        if (gtagGoal == null) return;
        goalType = gtagGoal.gtagGoalType;
        String othersText = gtagGoal.gtagGoalMotivation;
        // These four values use postValue and so land on a later main-thread pass, while the card
        // flags below use setValue and apply at once.
        viewModel.glucoseGoalName.postValue(GtagSetGoal.getGoalNameFromType(goalType, mContext));
        viewModel.glucoseGoalMotivation.postValue(othersText);
        viewModel.showGoalSetup.postValue(false);
        viewModel.showGoalInfo.postValue(true);
        // Lose-weight goals and the fatty-liver variant of the reverse-metabolism goal show the
        // weight card; every other goal type shows the metric card, filled by its own loader.
        if (goalType == GtagGoalType.LOSE_WEIGHT) {
            viewModel.showGoalWeightCard.setValue(true);
            fetchWeightLogCard();
        } else {
            // Clears the metric before the chosen loader's observer fills it, so a value from the
            // previous goal type does not remain on screen.
            viewModel.goalCardMetricValue.setValue("");
            switch (goalType) {
                case ENHANCE_METABOLISM:
                    viewModel.showGoalWeightCard.setValue(false);
                    viewModel.showGoalLogCard.setValue(true);
                    fetchEnhanceMetabolismCard();
                    break;
                case REVERSE_METABOLISM:
                    LifeStyle lifeStyle = LifeStyle.OTHERS;
                    if (goalType == GtagGoalType.REVERSE_METABOLISM) {
                        lifeStyle = ((GtagReverseMetabolismGoal) gtagGoal).gtagGoalProperties.reverseType;
                    }

                    if (lifeStyle == LifeStyle.NON_ALCOHOLIC_FATTY_LIVER) {
                        viewModel.showGoalLogCard.setValue(false);
                        viewModel.showGoalWeightCard.setValue(true);
                        fetchWeightLogCard();
                    } else {
                        viewModel.showGoalWeightCard.setValue(false);
                        viewModel.showGoalLogCard.setValue(true);
                        fetchH1BACLogCard();
                    }
                    break;
                case PRODUCTIVITY_WORK:
                    viewModel.showGoalWeightCard.setValue(false);
                    viewModel.showGoalLogCard.setValue(true);
                    fetchProductivityCard();
                    break;
                case ATHLETIC_PERFORMANCE:
                    viewModel.showGoalWeightCard.setValue(false);
                    viewModel.showGoalLogCard.setValue(true);
                    fetchAthleticPerformanceCard();
                    break;
            }
        }
        // The lock row is shown before loadGoalLocks fills it; its adapter is set later on the UI
        // thread.
        viewModel.showGoalLockProgress.postValue(true);
        // load glucose insights
        loadGoalLocks();
    }

    /**
     * Same branching as showGoalSection, but each step is animated and delayed by ANIM_INTERVAL:
     * at 500 ms the setup card fades out, at 1000 ms the goal info slides in, at 1500 ms the
     * weight or metric card appears, and at 2000 ms the lock row appears and loads.
     */
    private void showAnimateGoalSection() {
        GtagGoal g = roomRepository.fetchGtagGoal();
        if (g == null) return;
        goalType = g.gtagGoalType;
        String othersText = g.gtagGoalMotivation;
        LifeStyle lifeStyle = LifeStyle.OTHERS;
        if (goalType == GtagGoalType.REVERSE_METABOLISM) {
            lifeStyle = ((GtagReverseMetabolismGoal) g).gtagGoalProperties.reverseType;
        }
        // Copied into an effectively final local so that the delayed lambdas can read it.
        LifeStyle finalLifeStyle = lifeStyle;
        mAnimHandler.postDelayed(()->{
            // Skips the fade-out while another hide animation of the setup card is still running.
            if(!isAnimateHide){
                animateHideBannerAlpha(binding.cardGoalSetup,viewModel.showGoalSetup);
            }
            mAnimHandler.postDelayed(()->{
                viewModel.glucoseGoalName.postValue(GtagSetGoal.getGoalNameFromType(goalType, mContext));
                viewModel.glucoseGoalMotivation.postValue(othersText);
                animateShowBanner(binding.cardGoalInfo,viewModel.showGoalInfo);
                mAnimHandler.postDelayed(()->{
                    if (goalType == GtagGoalType.LOSE_WEIGHT) {
                        animateShowBanner(binding.llCardLogWeight,viewModel.showGoalWeightCard);
                        fetchWeightLogCard();
                    } else {
                        viewModel.goalCardMetricValue.setValue("");
                        switch (goalType) {
                            case ENHANCE_METABOLISM:
                                viewModel.showGoalWeightCard.setValue(false);
                                animateShowBanner(binding.llCardGoalInfo,viewModel.showGoalLogCard);
                                fetchEnhanceMetabolismCard();
                                break;
                            case REVERSE_METABOLISM:
                                if (finalLifeStyle == LifeStyle.NON_ALCOHOLIC_FATTY_LIVER) {
                                    viewModel.showGoalLogCard.setValue(false);
                                    animateShowBanner(binding.llCardLogWeight,viewModel.showGoalWeightCard);
                                    fetchWeightLogCard();
                                } else {
                                    viewModel.showGoalWeightCard.setValue(false);
                                    animateShowBanner(binding.llCardGoalInfo,viewModel.showGoalLogCard);
                                    fetchH1BACLogCard();
                                }
                                break;
                            case PRODUCTIVITY_WORK:
                                viewModel.showGoalWeightCard.setValue(false);
                                animateShowBanner(binding.llCardGoalInfo,viewModel.showGoalLogCard);
                                fetchProductivityCard();
                                break;
                            case ATHLETIC_PERFORMANCE:
                                viewModel.showGoalWeightCard.setValue(false);
                                animateShowBanner(binding.llCardGoalInfo,viewModel.showGoalLogCard);
                                fetchAthleticPerformanceCard();
                                break;
                        }
                    }
                    mAnimHandler.postDelayed(()->{
                        animateShowBanner(binding.llGoalLockProgress,viewModel.showGoalLockProgress);
                        loadGoalLocks();
                    },ANIM_INTERVAL);
                },ANIM_INTERVAL);
            },ANIM_INTERVAL);
        },ANIM_INTERVAL);
    }

    /**
     * Builds the four goal locks in the background from the sensors in the date range, then on the
     * UI thread attaches them to a horizontal snapping list and scrolls to the first lock still
     * locked; the method returns at once when no goal type is known.
     */
    private void loadGoalLocks() {
        /* goals to be loaded from code */
        if (goalType == null) return;
        Date startOfDate = new Date();
        Date startDate = TimeUtils.getModifiedDateAfterIncrementing(startOfDate, 1, -1);
        Date endOfDate = TimeUtils.getEndOfDate(startOfDate);
        executor.execute(() -> {
            List<GoalLockModel> locks = new ArrayList<>();
            // Locks are created in a fixed order (14 days, 1, 2, 3 months); getLockModels relies
            // on these indices 0–3.
            GoalLockModel lockModel14Days = new GoalLockModel("14 days", false, 0);
            locks.add(lockModel14Days);
            //add upcoming after that
            GoalLockModel lockModel1 = new GoalLockModel("1 month", false, 0);
            locks.add(lockModel1);
            GoalLockModel lockModel2 = new GoalLockModel("2 month", false, 0);
            locks.add(lockModel2);
            GoalLockModel lockModel3 = new GoalLockModel("3 month", false, 0);
            locks.add(lockModel3);

            List<GtagDevice> data = roomRepository.fetchGtagDevicesForDateRangeAsPojo(startDate, endOfDate, "desc");
            data = GTagUtils.summarizeSensors(data, true);
            List<SensorsListModel> listSensors = new ArrayList<>();
            for (GtagDevice model : data) {
                // Inserting each item at index 0 reverses the summarized list, so listSensors
                // holds the sensors in the opposite order to the "desc" query.
                listSensors.add(0, new SensorsListModel(model));
            }
            getLockModels(listSensors, locks);

            // Example: if locks 0 and 1 are unlocked and lock 2 is not, goalLockPos becomes 2; if
            // every lock is unlocked it stays 0.
            goalLockPos = 0;
            for (int i = 0; i < locks.size(); i++) {
                GoalLockModel model = locks.get(i);
                if (!model.isUnLocked()) {
                    goalLockPos = i;
                    break;
                }
            }
            GtagGoalInsights insights = roomRepository.fetchGtagGoalInsightsForDateRangeAsPojo(new Date());
            // The result is dropped when the fragment was detached or its view destroyed while
            // the queries ran.
            Activity activity = getActivity();
            if (activity == null) return;
            activity.runOnUiThread(() -> {
                if (getView() == null) return;
                GoalLockGtagAdapterAdapter adapter = new GoalLockGtagAdapterAdapter(locks);
                binding.rvGoalLocks.setAdapter(adapter);
                // Each cell is set to twelve twentieths of the list width, with integer division
                // first: a width of 1080 gives 1080 / 20 × 12 = 648 px, so part of the next lock
                // stays visible.
                binding.rvGoalLocks.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                        //Configuring cell size for rv
                        lp.width = getWidth() / 20 * 12;
                        return true;
                    }
                });

                // Insights are checked only when the first lock is current. If they are missing or
                // cover fewer days than that lock needs, createInsights runs and the callback
                // returns before the snap helper is attached and before the list is scrolled.
                if (goalLockPos == 0) {
                    if (insights == null) {
                        createInsights();
                        return;
                    } else {
                        if (insights.noOfDays < GTagUtils.getNoOfDaysFromGoalPos(goalLockPos)) {
                            createInsights();
                            return;
                        } else {
                            // The notification shows the stored insight title and description once
                            // the insights cover at least one full sensor life.
                            if (insights.noOfDays >= GTagUtils.SENSOR_LIFE) {
                                viewModel.showGoalLockNotification.postValue(true);
                                viewModel.goalLockNotification.postValue(insights.title);
                                viewModel.goalLockNotificationDescription.postValue(insights.description);
                            } else {
                                viewModel.showGoalLockNotification.postValue(false);
                            }
                        }
                    }
                }
                // Snaps cells to the start edge; a snap to a different lock vibrates once and
                // records that lock as selected.
                GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
                snapHelper.attachToRecyclerView(binding.rvGoalLocks);
                snapHelper.setSnapToPadding(true);
                snapHelper.setSnapLastItem(true);
                snapHelper.setSnapListener(new GravitySnapHelper.SnapListener() {
                    @Override
                    public void onSnap(int position) {
                        if (position != goalLockPos) {
                            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                            goalLockPos = position;
                            loadLockInsights();
                        }
                    }
                });
                binding.rvGoalLocks.scrollToPosition(goalLockPos);
                loadLockInsights();
            });

        });
    }
    /**
     * Chooses the insight calculator for the current goal type; the reverse-metabolism goal picks
     * the fatty-liver variant by its lifestyle. Any exception raised by a calculator, including a
     * failed cast of gtagGoal, is caught and ignored, so the UI simply keeps its current state.
     */
    void createInsights(){
        try{
            if (GtagGoalType.LOSE_WEIGHT.equals(goalType)) {
                WeightGoalInsights.calculateGoalInsights((GtagWeightGoal)gtagGoal);
            }else if (GtagGoalType.ATHLETIC_PERFORMANCE.equals(goalType)) {
                AthleticPerformanceInsights.calculateGoalInsights(gtagGoal);
            }else if (GtagGoalType.PRODUCTIVITY_WORK.equals(goalType)) {
                ProductivityAtWorkInsights.calculateGoalInsights(gtagGoal);
            }else if (GtagGoalType.ENHANCE_METABOLISM.equals(goalType)) {
                EnhanceMetabolismInsights.calculateGoalInsights(gtagGoal);
            }else if (GtagGoalType.REVERSE_METABOLISM.equals(goalType)) {
                GtagReverseMetabolismGoal gReverseGoal = (GtagReverseMetabolismGoal) gtagGoal;
                LifeStyle reverseType = gReverseGoal.gtagGoalProperties.reverseType;
                if(LifeStyle.NON_ALCOHOLIC_FATTY_LIVER.equals(reverseType)){
                    ReverseMetabolicDisorderNonFattyLiverInsights.calculateGoalInsights(gReverseGoal);
                }else{
                    ReverseMetabolicDisorderInsights.calculateGoalInsights(gReverseGoal);
                }
            }
        }catch (Exception e){}
    }

    private void loadLockInsights() {
        Log.d("GoalLockInsight", "selected goal " + goalLockPos);
    }


    /**
     * Fills lock progress from the number of expired sensors (E) and the days of the active sensor
     * (A), with sensor life L. Lock 0 unlocks at E ≥ 1, lock 1 at E ≥ 2, lock 2 at E ≥ 4 and lock
     * 3 at E ≥ 6, so each later lock spans two sensors. Example: E = 0 and A = L/2 gives lock 0 a
     * progress of 50; E = 2 gives lock 2 (L/2)/(2L) = 25; E = 3 gives (L/2 + L)/(2L) = 75. The int
     * cast truncates, so 49.9 shows as 49.
     */
    private void getLockModels(List<SensorsListModel> listSensors, List<GoalLockModel> locks) {
        int noOfSensors = getExpiredSensorCount(listSensors);
        float activeSensorDays = getSensorActiveDays(listSensors);
        if (noOfSensors == 0) {
            float progress = (activeSensorDays / (GTagUtils.SENSOR_LIFE)) * 100;
            locks.get(0).lockProgress = (int) progress;
        }
        if (noOfSensors > 0) {
            GoalLockModel model = locks.get(0);
            model.lockUnlocked = true;
            // The titles of locks 0 and 1 cover one sensor life from the start of the first and
            // second listed sensors; the titles of locks 2 and 3 run from the start of one sensor
            // to the end of the next.
            model.title = getLockTitleForSensors(1, listSensors.get(0).activationDate);
            model.lockProgress = 0;
            locks.get(1).lockProgress = (int) ((activeSensorDays / (GTagUtils.SENSOR_LIFE)) * 100);
        }
        if (noOfSensors > 1) {
            GoalLockModel model = locks.get(1);
            model.lockUnlocked = true;
            model.title = getLockTitleForSensors(1, listSensors.get(1).activationDate);
            model.lockProgress = 0;
            if (noOfSensors == 2) {
                locks.get(2).lockProgress = (int) (((activeSensorDays / (GTagUtils.SENSOR_LIFE * 2)) * 100));
            } else {
                locks.get(2).lockProgress = (int) (((activeSensorDays + GTagUtils.SENSOR_LIFE) / (GTagUtils.SENSOR_LIFE * 2)) * 100);
            }
        }
        if (noOfSensors > 3) {
            GoalLockModel model = locks.get(2);
            model.lockUnlocked = true;
            model.title = getLockTitleForSensors(listSensors.get(2).activationDate, listSensors.get(3).activationDate);
            model.lockProgress = 0;
            if (noOfSensors == 4) {
                locks.get(3).lockProgress = (int) ((activeSensorDays / (GTagUtils.SENSOR_LIFE * 2)) * 100);
            } else {
                locks.get(3).lockProgress = (int) (((activeSensorDays + GTagUtils.SENSOR_LIFE) / (GTagUtils.SENSOR_LIFE * 2)) * 100);
            }
        }
        if (noOfSensors > 5) {
            GoalLockModel model = locks.get(3);
            model.lockUnlocked = true;
            model.title = getLockTitleForSensors(listSensors.get(4).activationDate, listSensors.get(5).activationDate);
            model.lockProgress = 0;
        }
    }


    /**
     * Formats a range that starts at startTime and ends noOfSlots sensor lives later, leaving the
     * month off the end when it has not changed: an end of March 17 after a start of March 03
     * reads "March 03 - 17", and an end of April 08 after a start of March 25 reads "March 25 -
     * April 08".
     */
    private String getLockTitleForSensors(int noOfSlots, Date startTime) {
        Calendar sdf = Calendar.getInstance();
        sdf.setTime(startTime);
        int startMonth = sdf.get(Calendar.MONTH);
        sdf.add(Calendar.DAY_OF_MONTH, GTagUtils.SENSOR_LIFE * noOfSlots);

        int endMonth = sdf.get(Calendar.MONTH);
        String endDateFormat = "MMMM dd";
        if (startMonth == endMonth) {
            endDateFormat = "dd";
        }
        SimpleDateFormat startSdf = new SimpleDateFormat("MMMM dd", Locale.ENGLISH);
        SimpleDateFormat endSdf = new SimpleDateFormat(endDateFormat, Locale.ENGLISH);
        return startSdf.format(startTime) + " - " +
                endSdf.format(sdf.getTime());
    }

    /**
     * Like the overload above, but the range ends one sensor life after secondStartTime, so it
     * spans two consecutive sensors; only the months are compared, not the years.
     */
    private String getLockTitleForSensors(Date startTime, Date secondStartTime) {
        Calendar sdf = Calendar.getInstance();
        sdf.setTime(startTime);
        int startMonth = sdf.get(Calendar.MONTH);
        sdf.setTime(secondStartTime);
        sdf.add(Calendar.DAY_OF_MONTH, GTagUtils.SENSOR_LIFE);
        int endMonth = sdf.get(Calendar.MONTH);
        String endDateFormat = "MMMM dd";
        if (startMonth == endMonth) {
            endDateFormat = "dd";
        }
        SimpleDateFormat startSdf = new SimpleDateFormat("MMMM dd", Locale.ENGLISH);
        SimpleDateFormat endSdf = new SimpleDateFormat(endDateFormat, Locale.ENGLISH);
        return startSdf.format(startTime) + " - " +
                endSdf.format(sdf.getTime());
    }

    /**
     * Compares status strings with the enum's toString, so each model must have a non-null
     * deviceStatus; returns 0 for an empty list.
     */
    private int getExpiredSensorCount(List<SensorsListModel> listSensors) {
        int len = 0;
        for (SensorsListModel model : listSensors) {
            if (model.deviceStatus.equals(GtagStatus.EXPIRED.toString())) len++;
        }
        return len;
    }

    /**
     * Returns the day count of the last ACTIVE sensor in the list, or 0 when none is active.
     */
    private float getSensorActiveDays(List<SensorsListModel> listSensors) {
        float progress = 0;
        for (SensorsListModel model : listSensors) {
            if (model.deviceStatus.equals(GtagStatus.ACTIVE.toString())) {
                progress = model.sensorDays;
            }
        }
        return progress;
    }

    /**
     * Logs are read with index 0 taken as the current weight; a change text is set only when a
     * second, earlier log exists, and with no logs the weight row is hidden.
     */
    private void fetchWeightLogCard() {
        track(goalSources, roomRepository.fetchAllWeightLogs()).observe(getViewLifecycleOwner(), weightLogs -> {
            if (weightLogs != null && !weightLogs.isEmpty()) {
                viewModel.goalCurrentWeightVisibility.setValue(true);
                viewModel.goalCurrentWeight.setValue(weightLogs.get(0));
                if (weightLogs.size() > 1)
                    viewModel.weightChangeText.setValue(WeightLog.setWeightDifference(weightLogs.get(0), weightLogs.get(1)));
            } else {
                viewModel.goalCurrentWeightVisibility.setValue(false);
            }
        });
    }

    /**
     * With no log the card shows the default description and no percentage sign; otherwise the
     * value is rounded to one decimal, for example 6.47 × 10 = 64.7, rounded to 65, then 65 / 10.0
     * = 6.5.
     */
    private void fetchH1BACLogCard() {
        track(goalSources, roomRepository.fetchLatestH1bacLog()).observe(getViewLifecycleOwner(), gtagH1BACLogs -> {
            viewModel.goalCardHead.setValue(getString(R.string.gtag_goal_card_title_reverse));
            if (gtagH1BACLogs == null) {
                viewModel.goalCardDescription.setValue(getString(R.string.gtag_goal_card_description_enhance));
                viewModel.goalCardMetricValue.setValue("");
                binding.tvPercentage.setVisibility(View.GONE);
            } else {
                viewModel.goalCardMetricValue.setValue(Math.round(gtagH1BACLogs.h1bacValue * 10f) / 10.0 + "");
                binding.tvPercentage.setVisibility(View.VISIBLE);
                viewModel.goalCardDescription.setValue("Last logged at " + TimeUtils.getCustomTimeFormat(gtagH1BACLogs.calculatedAt, "d MMM, hh:mm: aa"));
            }
        });
    }

    /**
     * Shows the latest work-activity score as the share of the activity's duration spent in range;
     * the percent sign is hidden when no scored log exists.
     */
    private void fetchProductivityCard() {
        track(goalSources, roomRepository.fetchLatestActivityLogWithType(GtagActivityType.WORK)).observe(getViewLifecycleOwner(), activityScoreActivityLogJoined -> {
            viewModel.goalCardHead.setValue(getString(R.string.gtag_goal_card_title_productivity));
            if (activityScoreActivityLogJoined == null ||
                    activityScoreActivityLogJoined.activityScoreLog == null) {
                viewModel.goalCardDescription.setValue(getString(R.string.gtag_goal_card_description_productivity));
                viewModel.goalCardMetricValue.setValue("");
                binding.tvPercentage.setVisibility(View.GONE);
            } else {
                // Integer percent: 45 minutes in range over a 60-minute activity gives 45 × 100 /
                // 60 = 75. The duration > 0 check avoids dividing by zero and leaves 0 for
                // zero-length or reversed times.
                int duration = TimeUtils.getDifferenceInMinutes(activityScoreActivityLogJoined.activityLog.endTime,
                        activityScoreActivityLogJoined.activityLog.startTime);
                int timeInRange = 0;
                if (duration > 0)
                    timeInRange = activityScoreActivityLogJoined.activityScoreLog.timeInRange * 100 / duration;
                viewModel.goalCardMetricValue.setValue(timeInRange + "");
                binding.tvPercentage.setVisibility(View.VISIBLE);
                viewModel.goalCardDescription.setValue("Last logged at " + TimeUtils.getCustomTimeFormat(activityScoreActivityLogJoined.activityLog.startTime, "d MMM, hh:mm: aa"));
            }
        });
    }

    /**
     * Uses the last glucose score: for example, timeInRange 90 with totalTime 120 gives 90 × 100 /
     * 120 = 75; a totalTime of 0 leaves the value at 0.
     */
    private void fetchEnhanceMetabolismCard() {
        track(goalSources, roomRepository.getLastGlucoseScore()).observe(getViewLifecycleOwner(), glucoseScoreLogModel -> {
            viewModel.goalCardHead.setValue(getString(R.string.gtag_goal_card_title_enhance));
            if (glucoseScoreLogModel == null) {
                viewModel.goalCardDescription.setValue(getString(R.string.gtag_goal_card_description_enhance));
                viewModel.goalCardMetricValue.setValue("");
                binding.tvPercentage.setVisibility(View.GONE);
            } else {
                int timeInRange = 0;
                if (glucoseScoreLogModel.totalTime > 0)
                    timeInRange = glucoseScoreLogModel.timeInRange * 100/ glucoseScoreLogModel.totalTime;
                viewModel.goalCardMetricValue.setValue(timeInRange + "");
                binding.tvPercentage.setVisibility(View.VISIBLE);
                viewModel.goalCardDescription.setValue("Last logged at " + TimeUtils.getCustomTimeFormat(glucoseScoreLogModel.lastDataAt, "d MMM, hh:mm: aa"));
            }
        });
    }

    /**
     * Same calculation as the productivity card, applied to the latest workout activity log.
     */
    private void fetchAthleticPerformanceCard() {
        track(goalSources, roomRepository.fetchLatestActivityLogWithType(GtagActivityType.WORKOUT)).observe(getViewLifecycleOwner(), activityScoreActivityLogJoined -> {
            viewModel.goalCardHead.setValue(getString(R.string.gtag_goal_card_title_productivity));
            if (activityScoreActivityLogJoined == null ||
                    activityScoreActivityLogJoined.activityScoreLog == null) {
                viewModel.goalCardDescription.setValue(getString(R.string.gtag_goal_card_description_productivity));
                viewModel.goalCardMetricValue.setValue("");
                binding.tvPercentage.setVisibility(View.GONE);
            } else {
                int duration = TimeUtils.getDifferenceInMinutes(activityScoreActivityLogJoined.activityLog.endTime,
                        activityScoreActivityLogJoined.activityLog.startTime);
                int timeInRange = 0;
                if (duration > 0)
                    timeInRange = activityScoreActivityLogJoined.activityScoreLog.timeInRange * 100 / duration;
                viewModel.goalCardMetricValue.setValue(timeInRange + "");
                binding.tvPercentage.setVisibility(View.VISIBLE);
                viewModel.goalCardDescription.setValue("Last logged at " + TimeUtils.getCustomTimeFormat(activityScoreActivityLogJoined.activityLog.startTime, "d MMM, hh:mm: aa"));
            }
        });
    }

    /**
     * Records the source so that clearSources can detach its observers later, and returns it
     * unchanged so that observe can be chained.
     */
    private <T> LiveData<T> track(List<LiveData<?>> sources, LiveData<T> source) {
        sources.add(source);
        return source;
    }

    /**
     * Removes only the observers owned by the view lifecycle, then forgets the sources; it must
     * run while the view exists, because getViewLifecycleOwner throws otherwise.
     */
    private void clearSources(List<LiveData<?>> sources) {
        for (LiveData<?> source : sources) source.removeObservers(getViewLifecycleOwner());
        sources.clear();
    }

    /**
     * Replaces the chart, current-value, sync-tooltip and score observers for the given day;
     * finalDayItems supplies the log icons drawn on the curve.
     */
    public void getGraphData(List<GlucoseDayHistoryItems> finalDayItems,Date currentDate) {
        clearSources(graphSources);
        Date startOfTheDay = TimeUtils.getStartOfDate(currentDate);
        Date endOfTheDay = TimeUtils.getEndOfDate(currentDate);
        try {
            // Any day other than today is requested with isFetchAll set to true; the repository
            // decides what that flag fetches.
            boolean isFetchAll = !TimeUtils.getCurrentStartOfDate().equals(startOfTheDay);
            track(graphSources, roomRepository.getGlucoseDataForScoreAndGraph(startOfTheDay, endOfTheDay, isFetchAll)).observe(getViewLifecycleOwner(), glucoseData -> {
                List<GlucoseData> data = new ArrayList<>();
                // A null result becomes an empty list, so createLineDataForChart returns an empty
                // LineData and loadChart clears the chart.
                if (glucoseData != null) {
                    data = glucoseData;
                }
                LineData ls = createLineDataForChart(startOfTheDay, data, finalDayItems);
                loadChart(binding.lineChart, ls);
                if (data != null && !data.isEmpty()) {
                    binding.btLog.setVisibility(View.VISIBLE);
                    // The last element is taken as the most recent reading, so the query is
                    // expected to return readings in ascending time order.
                    GlucoseData lastGlucoseLog = data.get(data.size() - 1);
                    viewModel.setCurrentGlucoseDataWithDate(lastGlucoseLog.glucoseValue,lastGlucoseLog.loggedAt, lastGlucoseLog.minuteChange);
                } else {
                    viewModel.setCurrentGlucoseDataVisibility(false);
                    binding.btLog.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
        }

        // The sync tooltip is shown only when the current device has at least one reading.
        track(graphSources, roomRepository.getLatestGlucoseDataForDevice(deviceSerialID)).observe(getViewLifecycleOwner(), glucoseData -> {
            viewModel.dataSyncToolTipVisibility.setValue(glucoseData != null);
        });

        track(graphSources, roomRepository.fetchGlucoseScoreLog(startOfTheDay)).observe(getViewLifecycleOwner(), glucoseScoreLogModel -> {
            if (glucoseScoreLogModel == null) {
                // Shows "--" when the day has no score log.
                viewModel.glucoseScore.setValue("--");
            } else {
                viewModel.glucoseScore.setValue(String.valueOf(glucoseScoreLogModel.glucoseScore));
            }
        });
    }

    /**
     * Rebuilds the history list and the graph for currentDate; it does nothing while detached.
     */
    public void loadYourDay(Date currentDate) {
        if(getActivity() == null)return;
        // Compares by reference: the same Date instance that is already shown is skipped unless
        // the host reports a sync. The sync flag is consumed here, so one sync forces exactly one
        // reload.
        if (currentDate == gtagDate && !((GTagHomeActivity) requireActivity()).isSyncing) return;
        if (((GTagHomeActivity) requireActivity()).isSyncing) {
            ((GTagHomeActivity) requireActivity()).isSyncing = false;
        }
        roomRepository.getGlucoseDayHistory(currentDate).observe(getViewLifecycleOwner(), glucoseDayHistoryItems -> {
            if (glucoseDayHistoryItems == null) return;
            // Tapping a food or activity row opens its detail screen with the row's log_id; other
            // item types do nothing.
            GtagHomeGlucoseDaySimpleHistoryAdapter historyAdapter = new GtagHomeGlucoseDaySimpleHistoryAdapter(glucoseDayHistoryItems, item -> {
                Bundle bundle = new Bundle();
                bundle.putString("log_id", item.logId);
                if (item.itemType == GlucoseDayHistoryItems.itemTypes.FOOD)
                    navController.navigate(R.id.action_museGTagHomeFragment_to_museGTagFoodLogInfoFragment, bundle);
                else if (item.itemType == GlucoseDayHistoryItems.itemTypes.ACTIVITY)
                    navController.navigate(R.id.action_museGTagHomeFragment_to_museGTagActivityLogInfoFragment, bundle);
            });
            binding.rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
            binding.rvHistory.setAdapter(historyAdapter);
            if (glucoseDayHistoryItems.isEmpty()) {
                binding.tvEmptyList.setVisibility(View.VISIBLE);
            } else {
                binding.tvEmptyList.setVisibility(View.GONE);
                // Sorting by the items' natural order and then reversing shows the list in the
                // reverse of that order; an empty list skips both steps and shows the empty text.
                Collections.sort(glucoseDayHistoryItems);
                Collections.reverse(glucoseDayHistoryItems);
            }
            // The graph is rebuilt from the same sorted list each time the history emits, since
            // the icons are placed from these items.
            getGraphData(glucoseDayHistoryItems,currentDate);
        });
    }

    /**
     * Turns the readings into one smoothed dataset per gap-free segment plus single-point icon
     * datasets. It also resets minGlucose, maxGlucose, graphIcons and indicesToFilter for
     * loadChart and the click handler. An empty input returns a LineData with no datasets.
     */
    private LineData createLineDataForChart(Date startOfTheDay, List<GlucoseData> glucoseData, List<GlucoseDayHistoryItems> glucoseLogEvents) {
        if(glucoseData==null || glucoseData.isEmpty()) return new LineData();
        LineData graphData = new LineData();

        // Divide the items in groups
        List<List<Entry>> components = new ArrayList<>();
        List<Entry> intensityList = new ArrayList<>();

        // Get the icon Indexes
        graphIcons = new HashMap<>();
        indicesToFilter = new ArrayList<>();

        minGlucose = -1;
        maxGlucose = -1;
        int lastXValue = 0;
        for (int i = 0; i < glucoseData.size(); i++) {
            GlucoseData glucose = glucoseData.get(i);
            int val = glucose.glucoseValue;
            // x is minutes since the start of the day, matching the 0–1440 range of the X axis.
            int xPos = TimeUtils.getDifferenceInMinutes(glucose.loggedAt,startOfTheDay);
            // A gap larger than the threshold closes the current segment. Example: readings at
            // 600, 615 and 700 minutes split into [600, 615] and [700] when the threshold is below
            // 85. lastXValue starts at 0, so a first reading far from midnight just starts a fresh
            // list; the isEmpty check keeps that empty list out of the segments.
            if (Math.abs(xPos-lastXValue)>GTagUtils.GLUCOSE_GRAPH_BREAK_THRESHOLD) {
                if (!intensityList.isEmpty()) {
                    components.add(new ArrayList<>(intensityList));
                }
                intensityList = new ArrayList<>();

            }
            lastXValue = xPos;
            intensityList.add(new Entry(xPos, val));
            if(minGlucose == -1) minGlucose = val;
            if(maxGlucose == -1) maxGlucose = val;
            minGlucose = Math.min(val,minGlucose);
            maxGlucose = Math.max(val,maxGlucose);
        }
        // (min / 10f) × 10 is just min as a float, so minY is min − 10 (73 gives 63); maxY rounds
        // up to the next multiple of ten strictly above the maximum (143 gives 150, and 140 also
        // gives 150).
        float minY = (minGlucose/10f)*10 - 10f;
        float maxY = (maxGlucose + (10 - (maxGlucose % 10)));
        if (!intensityList.isEmpty()) {
            components.add(new ArrayList<>(intensityList));
        }

        for (List<Entry> entries : components) {
            // Each segment gets its own dataset, so the cubic curve is never drawn across a gap.
            LineDataSet intensityLineDataSet = new LineDataSet(entries, "Intensity items");
            intensityLineDataSet.setDrawCircles(false);
            intensityLineDataSet.setDrawValues(false);
            intensityLineDataSet.setLineWidth(2.5f);
            intensityLineDataSet.setGradientColors(getGraphGradientColors(minY, maxY));
            intensityLineDataSet.setDrawHorizontalHighlightIndicator(false);
            intensityLineDataSet.setDrawVerticalHighlightIndicator(false);
            intensityLineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            intensityLineDataSet.setCubicIntensity(cubicIntensity);
            graphData.addDataSet(intensityLineDataSet);

            // Icons are matched only against this segment's entries; events outside its x range
            // produce no icon.
            List<LineDataSet> iconOverlays = loadLogIcons(glucoseLogEvents, entries);
            for (LineDataSet plusOverlay : iconOverlays) {
                graphData.addDataSet(plusOverlay);
            }

            List<LineDataSet> plusOverlays = loadAddLogIcons(entries);
            for (LineDataSet plusOverlay : plusOverlays) {
                graphData.addDataSet(plusOverlay);
            }
        }
        return graphData;
    }


    /**
     * An empty LineData clears the chart so that it shows its no-data text. Otherwise it resets
     * the zoom, applies the data, styles the axes and installs the marker, formatter, click
     * listener and renderers, then positions the visible window around the current hour.
     */
    private void loadChart(LineChart chart, LineData ls) {
        if (ls.getDataSets().isEmpty()) {
            chart.setData(null);
            chart.invalidate();
            return;
        }
        // Clearing the old data and fitting the screen first drops any zoom or offset left over
        // from the previous day.
        chart.clearDataOnly();
        chart.fitScreen();
        chart.setData(ls);
        chart.setDragEnabled(true);
        chart.setPinchZoom(true);
        chart.setScaleEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.setScaleXEnabled(true);
        chart.getLegend().setEnabled(false);
        chart.moveViewToX(0f);
        chart.setDoubleTapToZoomEnabled(false);
        CustomGtagLineMarkerView markerView = new CustomGtagLineMarkerView(mContext, R.layout.custom_glucose_graph_marker);
        markerView.setChartWidth(chart.getWidth());
        chart.setMarkerView(markerView);
        // Vibrates only when the marker lands on a different entry object, then labels the marker
        // with the color-coded value.
        markerView.setSupplier((e, h) -> {
            if (tempPrevEntry == null || tempPrevEntry != e) {
                mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                tempPrevEntry = e;
            }
            return GTagUtils.getGraphLabelWithColorCode(e.getY());
        });
        //setoffsets
        if(graphOffsetBottom==0 && graphOffsetLeft==0) {
            graphOffsetLeft = binding.lineChart.getViewPortHandler().offsetLeft();
            graphOffsetTop = binding.lineChart.getViewPortHandler().offsetTop();
            graphOffsetBottom = binding.lineChart.getViewPortHandler().offsetBottom();
        }
        // Uses a fixed layout: left offset + 5, half the top offset, no right offset and double
        // the bottom offset, the last leaving room for the two-line time labels.
        chart.setViewPortOffsets(graphOffsetLeft+5,graphOffsetTop/2,0,graphOffsetBottom*2);
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setDrawLabels(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLinesBehindData(true);
        axisLeft.enableGridDashedLine(10f, 10f, 0f);
        float minY = (minGlucose/10f)*10 - 10f;
        float maxY = (maxGlucose + (10 - (maxGlucose % 10)));
        // Adds another step of headroom when the maximum is close to the next ten: 148 gives 150
        // and then 160.
        if(maxGlucose %10 > 7) maxY+=10f;
        // Example: minY 63 and maxY 160 span 97, which is over 90, so labels step by 20; a span of
        // 87 steps by 10.
        if((int)(maxY-minY)>90){
            axisLeft.setGranularity(20f);
        }else{
            axisLeft.setGranularity(10f);
        }

        axisLeft.setAxisMinimum(minY);
        axisLeft.setAxisMaximum(maxY);
        axisLeft.setGranularityEnabled(true);
        axisLeft.setGridColor(requireContext().getColor(R.color.gluecose_graph_head_text_background));
        axisLeft.setTextColor(requireContext().getColor(R.color.grey_dark));
        axisLeft.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_bold));

        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setDrawGridLinesBehindData(true);
        xAxis.setLabelCount(6);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setGridColor(requireContext().getColor(R.color.gluecose_graph_head_text_background));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        // The X axis always covers the whole day in minutes, whatever the data range.
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(1440f);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(requireContext().getColor(R.color.gluecose_graph_axis_text_color));
        xAxis.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_bold));

        // This Calendar is shared by the label formatter and the click listener; each of them
        // overwrites the fields it needs before use.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        // Example: x = 810 gives hour 13 and minute 30, which prints "01:30" over "pm".
        xAxis.setValueFormatter((value, axis) -> {
            c.set(Calendar.HOUR_OF_DAY, (int) (value / 60f));
            c.set(Calendar.MINUTE, (int) (value % 60f));
            return sdfTime.format(c.getTime()) + "\n" + sdfAm.format(c.getTime()).toLowerCase(Locale.ROOT);
        });


        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                FireBaseUtils.sendEvent(mContext, "graph_click");
                if (gtagDate == null) return;
                Drawable dr = e.getIcon();
                // Turns the tapped x (minutes) into a time on gtagDate; taps are ignored while
                // gtagDate is null, which is the case after navigating to the activity log until
                // onResume sets it again.
                int hour = (int) (e.getX() / 60f);
                int minute = (int) (e.getX() % 60f);
                c.setTime(gtagDate);
                c.set(Calendar.HOUR_OF_DAY, hour);
                c.set(Calendar.MINUTE, minute);
                int xInd = (int)e.getX();
                selectedTime = c.getTimeInMillis();
                // Only entries that carry an icon react; an "ADD" icon opens the log sheet at the
                // tapped time, while food and activity icons are only logged.
                if (dr!=null && graphIcons!=null) {
                    if("FOOD".equals(graphIcons.get(xInd))) {
                        Log.d("GraphClick","Food Clicked");
                    } else if("ACTIVITY".equals(graphIcons.get(xInd))) {
                        Log.d("GraphClick","Activity Clicked");
                    } else if("ADD".equals(graphIcons.get(xInd))) {
                        logGraph(selectedTime);
                    }
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // The 700-minute limit is applied before moveViewToX so that the view is positioned inside
        // a zoomed window; from noon onwards the window starts 600 minutes before the current
        // hour, for example 15:xx gives 900 − 600 = 300. The limit is then widened to 1440 so the
        // user can zoom out to the full day.
        chart.setVisibleXRangeMaximum(700);
        chart.setVisibleXRangeMinimum(7);
        Calendar calendar = Calendar.getInstance();
        int startPos = 0;
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        if (currentHour > 11) {
            int minute = calendar.get(Calendar.MINUTE);
            startPos = (currentHour * 60) - 600;
        }
        chart.moveViewToX(startPos);
        chart.setVisibleXRangeMaximum(1440);
        // Both axes get the custom glucose renderers, built on the left-axis transformer since the
        // right axis is disabled.
        chart.setRendererLeftYAxis(new GlucoseGraphYAxisRenderer(chart.getViewPortHandler(), axisLeft, chart.getTransformer(YAxis.AxisDependency.LEFT)));
        chart.setXAxisRenderer(new GlucoseGraphXAxisRenderer(chart.getViewPortHandler(), xAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
    }

    /**
     * Returns one line color per Y band of 10 (or 20 when the span exceeds 90), counting a partial
     * band. Example: minY 63 and maxY 150 span 87, giving 8 full bands plus one partial, so 9
     * colors for 63, 73, …, 143.
     */
    private int[] getGraphGradientColors(float minY, float maxY) {
        int yZoneDiffernce = 10;
        if((int) (maxY - minY)>90){
            yZoneDiffernce = 20;
        }
        int len = (int) (maxY - minY)/yZoneDiffernce;
        if((int) (maxY - minY)%yZoneDiffernce!=0) len++;
        int[] arr = new int[len];
        int index = 0;
        int showColor = (int)minY;
        while (index < len){
            arr[index] = GTagUtils.getGraphLineColor(requireContext(),showColor);
            index++;
            showColor = showColor+yZoneDiffernce;
        }
        return arr;
    }

    /**
     * Does nothing until a current weight is known; that weight is passed to the add screen as its
     * starting value.
     */
    public void logWeight() {
        if(viewModel.goalCurrentWeight.getValue()==null) return;
        Bundle bundle = new Bundle();
        bundle.putFloat("weightVal", viewModel.goalCurrentWeight.getValue().weight);
        navController.navigate(R.id.action_museGTagHomeFragment_to_museGTagWeightLogAdd, bundle);
    }

    /**
     * Opens the weight history with the weight card as a shared element named "weightcard".
     */
    public void clickWeightCard(){
        FragmentNavigator.Extras extras = new FragmentNavigator.Extras.Builder()
                .addSharedElement(binding.llCardLogWeight, "weightcard")
                .build();
        navController.navigate(R.id.action_museGTagHomeFragment_to_museGTagWeightLogHistory, null, null, extras);
    }

    /**
     * Opens the same history destination, using the goal card as a shared element named
     * "goalcard".
     */
    public void clickGoalLogCard(){
        FragmentNavigator.Extras extras = new FragmentNavigator.Extras.Builder()
                .addSharedElement(binding.llCardGoalInfo, "goalcard")
                .build();
        navController.navigate(R.id.action_museGTagHomeFragment_to_museGTagWeightLogHistory, null, null, extras);
    }


    /**
     * Reads the selectedTime field only when "log food" is tapped. Clearing gtagDate before
     * opening the activity log makes the next onResume reload the day, because loadYourDay skips
     * only when the date instance matches.
     */
    public void logGraph() {
        BottomSheetGtagGlucoseLogGraphBinding binding = BottomSheetGtagGlucoseLogGraphBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.create(mContext, binding.getRoot(), parentWhiteShadow, isLogDialogShow -> this.isLogDialogShow = isLogDialogShow);
        binding.setDialog(dialog);
        binding.llLogFood.setOnClickListener(view -> {
            dialog.dismiss();
            logFood(selectedTime);
        });
        binding.llLogActivity.setOnClickListener(view -> {
            dialog.dismiss();
            gtagDate = null;
            Bundle bundle = new Bundle();
            bundle.putLong("graph_log_time",selectedTime);
            navController.navigate(R.id.action_museGTagHomeFragment_to_museGTagActivitylogFragment,bundle);
        });
        if (!isLogDialogShow) dialog.show();
    }
    /**
     * Same sheet as the overload above, but uses the time passed in by the chart tap.
     */
    public void logGraph(long selectedTime) {
        BottomSheetGtagGlucoseLogGraphBinding binding = BottomSheetGtagGlucoseLogGraphBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.create(mContext, binding.getRoot(), parentWhiteShadow, isLogDialogShow -> this.isLogDialogShow = isLogDialogShow);
        binding.setDialog(dialog);
        binding.llLogFood.setOnClickListener(view -> {
            dialog.dismiss();
            logFood(selectedTime);
        });
        binding.llLogActivity.setOnClickListener(view -> {
            dialog.dismiss();
            gtagDate = null;
            Bundle bundle = new Bundle();
            bundle.putLong("graph_log_time",selectedTime);
            navController.navigate(R.id.action_museGTagHomeFragment_to_museGTagActivitylogFragment,bundle);
        });
        if (!isLogDialogShow) dialog.show();
    }
    /**
     * Combines the day of gtagDate with the time of day of selectedTime, or of now when
     * selectedTime is 0. Example: viewing yesterday with no tap at 14:05 gives yesterday 14:05.
     * gtagDate must be non-null, since Calendar.setTime rejects null. Each meal button opens the
     * food logger with that meal type and time.
     */
    public void logFood(long selectedTime) {
        BottomSheetGtagHomeLogFoodBinding binding = BottomSheetGtagHomeLogFoodBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.create(mContext, binding.getRoot(), parentWhiteShadow, isDialogShow -> this.isDialogShow = isDialogShow);
        binding.setDialog(dialog);

        Calendar c = Calendar.getInstance();
        c.setTime(gtagDate);

        Calendar current = Calendar.getInstance();
        if (selectedTime > 0) {
            current.setTimeInMillis(selectedTime);
        }
        c.set(Calendar.HOUR_OF_DAY, current.get(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, current.get(Calendar.MINUTE));
        c.set(Calendar.SECOND, current.get(Calendar.SECOND));
        c.set(Calendar.MILLISECOND, current.get(Calendar.MILLISECOND));
        long time = c.getTimeInMillis();

        binding.tvBreakfast.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), GTagLogFoodActivity.class);
            intent.putExtra("food_log_type", MealTypes.BREAKFAST.name());
            intent.putExtra("food_log_time", time);
            startActivity(intent);
            dialog.dismiss();
        });

        binding.tvAfternoon.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), GTagLogFoodActivity.class);
            intent.putExtra("food_log_type", MealTypes.AFTERNOON_SNACK.name());
            intent.putExtra("food_log_time", time);
            startActivity(intent);
            dialog.dismiss();
        });

        binding.tvLunch.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), GTagLogFoodActivity.class);
            intent.putExtra("food_log_type", MealTypes.LUNCH.name());
            intent.putExtra("food_log_time", time);
            startActivity(intent);
            dialog.dismiss();
        });

        binding.tvEvening.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), GTagLogFoodActivity.class);
            intent.putExtra("food_log_type", MealTypes.EVENING_SNACK.name());
            intent.putExtra("food_log_time", time);
            startActivity(intent);
            dialog.dismiss();
        });

        binding.tvDinner.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), GTagLogFoodActivity.class);
            intent.putExtra("food_log_type", MealTypes.DINNER.name());
            intent.putExtra("food_log_time", time);
            startActivity(intent);
            dialog.dismiss();
        });

        if (!isDialogShow) dialog.show();
    }

    /**
     * On the date-change broadcast the day is reloaded from the host's date before the local
     * gtagDate is updated, so loadYourDay compares against the date that was shown before.
     */
    private void setReceiver() {
        dateChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long changedTime = intent.getLongExtra("Time", 0L);
                loadYourDay(((GTagHomeActivity) requireActivity()).gtagDate);
                gtagDate = ((GTagHomeActivity) requireActivity()).gtagDate;
            }
        };
    }

    /**
     * Calls loadYourDay before gtagDate is updated, so its same-date check compares the host's
     * date with the last shown one; observeData then refreshes the goal section, and the receiver
     * is registered until onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.getRoot().requestLayout();
        loadYourDay(((GTagHomeActivity) requireActivity()).gtagDate);
        gtagDate = ((GTagHomeActivity) requireActivity()).gtagDate;
        observeData();
        // From API 26 the overload that takes flags is used, with RECEIVER_EXPORTED; older
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            requireActivity().registerReceiver(dateChangeReceiver, new IntentFilter(GTagUtils.DATE_CHANGE), Context.RECEIVER_EXPORTED);
        else requireActivity().registerReceiver(dateChangeReceiver, new IntentFilter(GTagUtils.DATE_CHANGE));
    }

    /**
     * Cancels the pending calibration hide and resets selectedTime so that a later food log
     * without a tap uses the current time; the unregister call matches the registration in
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }
        selectedTime = 0L;

        requireActivity().unregisterReceiver(dateChangeReceiver);
    }

    /**
     * Opens the score screen for the day currently shown, passing gtagDate as a Serializable.
     */
    public void viewGlucoseScore() {
        FireBaseUtils.sendEvent(mContext, "metabolic_score_click");
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedDate", gtagDate);
        navController.navigate(R.id.action_museGTagHomeFragment_to_museGTagGlucoseScoreFragment, bundle, null);
    }

    /**
     * Places each history item on this segment's curve by its time of day in minutes (the item's
     * date is ignored), giving food and activity their own icons. Each placed icon becomes a
     * separate single-entry dataset, so it draws as a lone point; two items in the same minute
     * leave the later kind in graphIcons.
     */
    private List<LineDataSet> loadLogIcons(List<GlucoseDayHistoryItems> glucoseLogEvents, List<Entry> values) {
        Calendar c = Calendar.getInstance();
        List<Entry> iconValues = new ArrayList<>();
        List<LineDataSet> iconDataSets = new ArrayList<>();
        for (int i = 0; i < glucoseLogEvents.size(); i++) {
            GlucoseDayHistoryItems glucoseDayHistoryItem = glucoseLogEvents.get(i);
            c.setTime(glucoseDayHistoryItem.itemTime);
            c.set(Calendar.MILLISECOND,0);
            c.set(Calendar.SECOND,0);
            int hours = c.get(Calendar.HOUR_OF_DAY);
            int minutes = c.get(Calendar.MINUTE);
            float x = hours * 60 + minutes;
            Entry addEntry = getEntryForFoodLogWithBezier(x, values);
            if (addEntry != null) {
                if(glucoseDayHistoryItem.itemType == GlucoseDayHistoryItems.itemTypes.FOOD) {
                    graphIcons.put((int)x,"FOOD");
                    indicesToFilter.add((int) x);
                    Drawable icon = AppCompatResources.getDrawable(mContext, R.drawable.custom_gtag_chart_icon_food);
                    addEntry.setIcon(icon);
                }else if(glucoseDayHistoryItem.itemType == GlucoseDayHistoryItems.itemTypes.ACTIVITY) {
                    graphIcons.put((int)x,"ACTIVITY");
                    indicesToFilter.add((int) x);
                    Drawable icon = null;
                    // Workout, sleep and work each have their own icon; any other activity type
                    // uses the generic one.
                    switch (glucoseDayHistoryItem.activityType){

                        case WORKOUT:
                            icon = AppCompatResources.getDrawable(mContext, R.drawable.custom_gtag_chart_icon_fitness);
                            break;
                        case SLEEP:
                            icon = AppCompatResources.getDrawable(mContext, R.drawable.custom_gtag_chart_icon_sleep);
                            break;
                        case WORK:
                            icon = AppCompatResources.getDrawable(mContext, R.drawable.custom_gtag_chart_icon_productivity);
                            break;
                        default:
                            icon = AppCompatResources.getDrawable(mContext, R.drawable.custom_gtag_chart_icon_other);
                            break;

                    }
                    addEntry.setIcon(icon);
                }
                iconValues.add(addEntry);
                LineDataSet iconDataSet = new LineDataSet(iconValues, "icons " + i);
                iconDataSet.setDrawCircles(false);
                iconDataSet.setDrawValues(false);
                iconDataSet.setLineWidth(2.5f);
                iconDataSet.setColor(mContext.getColor(R.color.white));
                iconDataSet.setDrawHorizontalHighlightIndicator(false);
                iconDataSet.setDrawVerticalHighlightIndicator(false);
                iconDataSets.add(iconDataSet);
                iconValues = new ArrayList<>();
            }
        }
        return iconDataSets;
    }

    /**
     * Scans consecutive readings for sharp rises and sets the add icon directly on the segment's
     * own entry, so the marker is drawn through the intensity dataset while the returned list
     * stays empty.
     */
    private List<LineDataSet> loadAddLogIcons(List<Entry> values) {
        ArrayList<LineDataSet> plusDataSets = new ArrayList<>();
        float threshold = 2.0f;   // Slope marking an abrupt rise
        float thresholdAdd = 1.0f;   // Slope from which the rise within the next two hours is checked
        for (int i = 0; i < values.size() - 1; i++) {
            Entry entry1 = values.get(i);
            Entry entry2 = values.get(i + 1);
            if (entry1 == null || entry2 == null) {
                continue;
            }
            // Pairs with equal or decreasing x are skipped, which also avoids dividing by zero in
            // the slope.
            if (entry2.getX() - entry1.getX() <= 0) {
                continue;
            }
            boolean abruptIntensityChange = false;
            int enhanceTime = 120;
            int skipCount = 0;
            if ((entry2.getY() - entry1.getY()) / (entry2.getX() - entry1.getX()) >= threshold) {
                abruptIntensityChange = true;
            }
            else if ((entry2.getY() - entry1.getY()) / (entry2.getX() - entry1.getX()) >= thresholdAdd) {
                List<Float> Y = new ArrayList<>();
                for (int j = i; j < values.size() - 1; j++) {
                    if (values.get(j).getX() > entry1.getX() + (float) enhanceTime) {
                        break;
                    }
                    Y.add(values.get(j).getY());
                    skipCount++;
                }
                float max = 0;
                int maxIndex = -1;
                for (int k = 0; k < Y.size(); k++) {
                    if (Y.get(k) > max) {
                        max = Y.get(k);
                        maxIndex = k;
                    }
                }
                abruptIntensityChange = maxIndex != 0 && max - entry1.getY() >= 20.0f;
            }

            // A marker within 30 minutes of a food or activity icon is dropped; skipCount jumps
            // past the readings already examined so one gradual rise yields one marker, while an
            // abrupt rise has skipCount 0 and advances one step.
            if (abruptIntensityChange) {
                boolean canAdd = true;
                if (indicesToFilter != null && !indicesToFilter.isEmpty()) {
                    for (int l = 0; l < indicesToFilter.size(); l++) {
                        float valueDiff = Math.abs(indicesToFilter.get(l) - values.get(i).getX());
                        if (valueDiff < 30f) {
                            canAdd = false;
                            break;
                        }
                    }
                }
                if (canAdd) {
                    graphIcons.put((int) values.get(i).getX(), "ADD");
                    Drawable icon = AppCompatResources.getDrawable(mContext, R.drawable.custom_gtag_chart_icon_add);
                    entry1.setIcon(icon);
                }
                i += skipCount;
            }
        }
        return plusDataSets;
    }

    /**
     * Returns the exact endpoint entries, null for x outside the segment, and otherwise a new
     * entry on the cubic curve through the two readings before and the two after x, clamped at the
     * ends. Example: x values 0, 5, 10, 15 with x = 7 give pos 2 and use indices 0–3. The same
     * cubicIntensity as the drawn line keeps the icon on it, and y is rounded to a whole number.
     */
    private Entry getEntryForFoodLogWithBezier(float x, List<Entry> values) {
        if (values.isEmpty()) return null;
        int size = values.size();
        if (values.get(0).getX() == x) return values.get(0);
        if (values.get(0).getX() > x) return null;
        if (values.get(size - 1).getX() < x) return null;
        if (values.get(size - 1).getX() == x) return values.get(size - 1);
        int pos = -1;
        for (int i = 1; i < values.size(); i++) {
            Entry e = values.get(i);
            if (e.getX() > x) {
                pos = i;
                break;
            }
        }
        if (pos < 0) return null;
        CoordinatePoint one,two,three,four;
        one = new CoordinatePoint(values.get(pos > 1 ? (pos - 2) : 0));
        two = new CoordinatePoint(values.get(pos - 1));
        three = new CoordinatePoint(values.get(pos));
        four = new CoordinatePoint(values.get(pos < (values.size()-1) ? (pos+1) :pos));
        CoordinatePoint coordinatePoint = GTagUtils.getPointOnBezierCurveWithX(
                one,two,three,four,
                cubicIntensity,x);
        return new Entry(coordinatePoint.x,Math.round(coordinatePoint.y));
    }

    //bottom sheets and other

    public void showMetabolicScoreInfo() {
        // Shares isDialogShow with logFood, so this sheet does not open while the food sheet is
        // showing.
        BottomSheetGtagScoreInfoBinding infoBinding = BottomSheetGtagScoreInfoBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = MuseDialog.create(mContext, infoBinding.getRoot(), parentWhiteShadow, isDialogShow -> this.isDialogShow = isDialogShow);
        infoBinding.setDialog(dialog);
        infoBinding.tvTitle.setText(getString(R.string.metabolic_score));
        infoBinding.tvDescription.setText(getString(R.string.metabolic_score_info));
        if (!isDialogShow) dialog.show();
    }

    /**
     * The gap and footer go after the existing content. The scroll listener shows the sync button
     * when the fragment is not visible; otherwise it shows the button while the goal header's
     * bottom plus 150 px lies below the visible bottom of the scroll view. Example: 1800 + 150 =
     * 1950 against 2000 means false, so the button is hidden.
     */
    private void addFooter(LayoutInflater inflater) {
        ComponentActivityFooterBinding infoBinding = ComponentActivityFooterBinding.inflate(inflater);
        infoBinding.tvFooterClose.setText(Html.fromHtml(getString(R.string.footer_line_close)));
        ComponentActivityGapBinding gap = ComponentActivityGapBinding.inflate(inflater);
        binding.container.addView(gap.getRoot());
        binding.container.addView(infoBinding.getRoot());

        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (mSyncButtonHandler == null) return;
                Rect yourGoalHead = new Rect();
                if (!isVisible()) {
                    mSyncButtonHandler.changeSyncButton(true);
                    return;
                }
                binding.tvGoalProgressHead.getHitRect(yourGoalHead);
                Rect scrollBounds = new Rect();
                binding.scrollMain.getLocalVisibleRect(scrollBounds);
                mSyncButtonHandler.changeSyncButton((yourGoalHead.bottom + extraMarginForSyncButtonHide) > scrollBounds.bottom);
            }
        };
        binding.scrollMain.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    /**
     * Implemented by the host activity: changeSyncButton shows or hides its sync button, and
     * scrollToBottom is called before the new-goal reveal.
     */
    public interface SyncButtonHandler {
        void changeSyncButton(boolean show);

        void scrollToBottom();
    }

    SyncButtonHandler mSyncButtonHandler;

    /**
     * Requires the host activity to implement SyncButtonHandler; otherwise the cast fails and a
     * ClassCastException with a message is thrown.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            try {
                mSyncButtonHandler = (SyncButtonHandler) a;
            } catch (ClassCastException e) {
                throw new ClassCastException(a + " must implement TextClicked");
            }
        }
    }

    @Override
    public void onDestroyView() {
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        super.onDestroyView();
    }

    /**
     * Drops the host reference, cancels every pending reveal step and stops the executor from
     * accepting further goal-lock tasks.
     */
    @Override
    public void onDetach() {
        mSyncButtonHandler = null;
        mAnimHandler.removeCallbacksAndMessages(null);
        mAnimHandler = null;
        executor.shutdown();
        super.onDetach();
    }

    /**
     * Sets alpha 0 and a 100 px offset before the LiveData makes the view visible, so it never
     * flashes in place, then slides it up over 400 ms; the listener is cleared at the end because
     * the view's animator is reused.
     */
    public void animateShowBanner(final View view, MutableLiveData<Boolean> mutableLiveData) {
        view.setAlpha(0f);
        mutableLiveData.postValue(true);
        view.setTranslationY(100f);
        view.animate().setDuration(400).alpha(1f).translationY(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.animate().setListener(null);
            }
        });
    }

    /**
     * Fades the view down over 400 ms and posts false to the LiveData only when the animation
     * ends, so the view stays visible until then; isAnimateHide covers that window.
     */
    public void animateHideBannerAlpha(final View view,MutableLiveData<Boolean> mutableLiveData) {
        isAnimateHide = true;
        view.setAlpha(1f);
        view.setTranslationY(0f);
        view.animate().setDuration(400).translationY(100f).alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimateHide = false;
                view.animate().setListener(null);
                mutableLiveData.postValue(false);
            }
        });
    }

    /**
     * Delegates to the host's home fragment and does nothing when that fragment is null.
     */
    public void syncNow() {
        if (((GTagHomeActivity) requireActivity()).museGTagHomeFragment != null) {
            ((GTagHomeActivity) requireActivity()).museGTagHomeFragment.syncNow();
        }
    }

}
