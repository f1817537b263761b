/*
 * Shows one ring device's readiness for a chosen day, plus week or month history charts for
 * readiness, HRV, resting heart rate and restorative sleep, each with a generated sentence under
 * it. Arguments read in onCreate set the device and date. onCreateView wires the tabs and starts
 * the daily Room queries, whose results go into the view model. Each range the view model emits
 * through scoreState starts loadHistoricalData, which builds per-day chart entries, writes the
 * insight text and draws the charts. Shared fields tie these steps together: historicalLoadId
 * makes older range observers ignore updates, and the temp*Entry fields remember each chart's last
 * highlighted point so the marker vibrates only on a change.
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
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.privanix.musewatch.databinding.BottomSheetRingReadinessInfoCardBinding;
import com.privanix.musewatch.databinding.FragmentRingReadinessBinding;
import com.privanix.musewatch.enums.ring.GraphViewMode;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.ring.health.score.RingReadinessScoreEntity;
import com.privanix.musewatch.room.entity.ring.health.summaries.RingSleepSummaryEntity;
import com.privanix.musewatch.room.ring.scores.ScoresRoomRepository;
import com.privanix.musewatch.room.ring.sleep.SleepRoomRepository;
import com.privanix.musewatch.utils.BlurCardUtils;
import com.privanix.musewatch.utils.MuseUtils;
import com.privanix.musewatch.utils.RingInsightUtils;
import com.privanix.musewatch.utils.RingRioInsightUtils;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.StringUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.ring.home.RingReadinessViewModel;
import com.privanix.musewatch.widget.CustomBarchartRenderer;
import com.privanix.musewatch.widget.CustomRingMarkerView;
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

/**
 * Expects the arguments bundle to carry a "selectedDate" Date and a "deviceSerialID" String. Every
 * Room query below is keyed by that serial, and observers are bound to the view lifecycle, so they
 * stop when the view is destroyed.
 */
public class RingReadinessFragment extends Fragment {

    /**
     * Scoped to this fragment through ViewModelProvider(this). It holds the selected week/month
     * head read by the chart and insight code, and the scoreState range that drives historical
     * loads.
     */
    private RingReadinessViewModel viewModel;
    String TAG = "RING_SLEEP_FRAGMENT";
    NavController navController;
    /**
     * Starts as the current moment and is replaced by the "selectedDate" argument when one is
     * given. loadDailyData derives the score key date from this field.
     */
    Date selectedDate = new Date();
    /**
     * Passed unchanged to every repository query, so all daily, historical and calibration data
     * come from this one device.
     */
    String deviceSerialID;
    /**
     * Kept in step by the MuseDialog callback in showInfoDialog. While it is true, a second info
     * dialog is created but not shown.
     */
    boolean isDialogShow = false;
    /**
     * All three formatters use Locale.ENGLISH, so chart labels and marker dates are always
     * English. "dd" gives the two-digit day of month, "EEE" the short weekday and "dd MMM" the
     * marker date.
     */
    SimpleDateFormat sdfDay = new SimpleDateFormat("dd", Locale.ENGLISH);
    SimpleDateFormat sdfDayWeek = new SimpleDateFormat("EEE", Locale.ENGLISH);
    SimpleDateFormat sdfMonthDay = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
    private FragmentRingReadinessBinding binding;
    Vibrator mVibrator;
    Context context;
    RoomRepository roomRepository;
    /**
     * Text size for both the x-axis and y-axis labels of every chart.
     */
    float graphTextSize = 12f;
    /**
     * Scratch calendar for the label helpers. Each helper replaces it with a fresh
     * Calendar.getInstance() before use, so no value carries over between calls.
     */
    Calendar tempCal;
    /**
     * One remembered entry per chart type, compared by reference in the marker suppliers. The
     * device vibrates only when the highlighted entry differs from the stored one.
     */
    Entry tempReadinessEntry, tempHrvEntry, tempRhrEntry, tempSleepEntry;
    /**
     * Identifies the latest historical range load. Observers from earlier loads ignore updates.
     */
    int historicalLoadId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is kept as the context for colors, fonts, the vibrator and repository
        // lookups for the rest of the fragment's life.
        context = requireActivity();
        // Must run before RoomRepository.getInstance() below, which reads the instance this call
        // sets up.
        RoomRepository.init(getActivity());
        navController = NavHostFragment.findNavController(this);
        viewModel = new ViewModelProvider(this).get(RingReadinessViewModel.class);
        viewModel.shouldFetchFromDB = true;
        roomRepository = RoomRepository.getInstance();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getSerializable returns null for a missing key, so a bundle without
            // "selectedDate" leaves this field null.
            selectedDate = (Date) bundle.getSerializable("selectedDate");
            deviceSerialID = bundle.getString("deviceSerialID");
            // Hands the chosen day to the view model. Without arguments the current date is used,
            // matching the default of the selectedDate field.
            viewModel.setStateDate(selectedDate);
        } else {

            viewModel.setStateDate(new Date());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToParent false, because the fragment manager adds the returned root
        // to the container itself.
        binding = FragmentRingReadinessBinding.inflate(inflater, container, false);
        // Binds LiveData in the layout to the view lifecycle, so bindings stop updating once the
        // view is destroyed while the fragment instance lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Exposes this fragment and the view model as layout variables for the layout's binding
        // expressions.
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // Used only by the chart marker suppliers for the short vibration when the highlighted
        // point changes.
        mVibrator = VibrationUtils.getVibrator(context);
        // Both setup steps use binding views, so they must run after inflation and before the root
        // is returned.
        makeHeadSticky();
        makeGlassBg();
        binding.tlTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab index 1 selects the month view and any other index selects the week view.
                // Only selection changes call this; reselecting the current tab does nothing.
                viewModel.selectGraphHead(tab.getPosition() == 1
                        ? GraphViewMode.Month
                        : GraphViewMode.Week
                );
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
        // Daily data is loaded once per view creation, independent of the week/month tab.
        loadDailyData(selectedDate);
        // Each non-null range emitted by the view model reloads all four history charts for that
        // start and end date. A null value is ignored and the current charts stay as they are.
        viewModel.scoreState.observe(getViewLifecycleOwner(), scoreState -> {
            if (scoreState == null) return;
            loadHistoricalData(scoreState.startDate, scoreState.endDate);
        });

        return binding.getRoot();
    }

    void loadDailyData(Date selectedDate) {
        // The key date comes from the selectedDate field through TimeUtils.getUTCDateForScore,
        // while the parameter is used for the previous-day lookup and the insight. onCreateView
        // passes the field, so both hold the same date there.
        Date deviceDate = TimeUtils.getUTCDateForScore(this.selectedDate);
        ScoresRoomRepository

                .getInstance(context.getApplicationContext())
                .fetchRingReadinessScoreEntity(deviceSerialID, deviceDate)
                .observe(getViewLifecycleOwner(), score -> {
                    // With no score for the day, the view model gets null for both the current and
                    // previous score, and no insight is shown.
                    if (score == null) {

                        viewModel.setScoreData(null, null);
                    } else {
                        // The current score reaches the view model only inside loadPreviousData,
                        // once the previous-score query emits, so the two values are always set
                        // together.
                        loadPreviousData(score, selectedDate);
                        showInsight(score, selectedDate);
                    }
                });

        SleepRoomRepository
                .getInstance(requireActivity().getApplicationContext())
                .fetchRingSleepSummaryEntity(deviceSerialID, deviceDate)
                .observe(getViewLifecycleOwner(), summary -> {
                    // A missing sleep summary is skipped, so the view model keeps whatever summary
                    // it last received.
                    if (summary == null) return;
                    viewModel.setSummaryData(summary);
                });
    }

    void loadPreviousData(RingReadinessScoreEntity currentScoreEntity, Date selectedDate) {
        // The previous-score window runs from seven days before the selected day to one day before
        // it. For a selected 10th, the repository searches the 3rd through the 9th for the latest
        // score.
        Date deviceDatePreviousOnly = TimeUtils.getUTCDateForScore(TimeUtils.addDaysToDateAndGetDate(selectedDate, -1));
        Date deviceDatePreviousWeek = TimeUtils.getUTCDateForScore(TimeUtils.addDaysToDateAndGetDate(selectedDate, -7));
        ScoresRoomRepository
                .getInstance(context.getApplicationContext())
                .fetchLatestRingReadinessScoreEntity(deviceSerialID, deviceDatePreviousWeek, deviceDatePreviousOnly)
                .observe(getViewLifecycleOwner(), previousScore -> {
                    // Emits again whenever the previous-score rows change. previousScore may be
                    // null when the window holds no score, and it is passed on unchanged.
                    viewModel.setScoreData(currentScoreEntity, previousScore);
                });

    }

    /**
     * An empty entry list makes loadBarChart take its first branch, which hides the description
     * and unit and shows "No Data Available" on the readiness chart.
     */
    void noScoreHistoricalData() {
        loadBarChart(
                binding.llReadiness.barChart,
                binding.llReadiness.tvDescription,
                new ArrayList<>(), GraphDataType.READINESS, 0, new Date(), binding.llReadiness.tvGraphUnit, 0, new boolean[]{}
        );
    }

    /**
     * Clears the HRV, RHR and restorative-sleep charts the same way, through the empty-list branch
     * of each loader. The dates and numbers passed are never read on that path.
     */
    void noSummaryHistoricalData() {
        loadLineChart(
                binding.llHrv.lineChart,
                binding.llHrv.tvDescription,
                new ArrayList<>(),
                GraphDataType.HRV, 0, 0, new Date(), binding.llHrv.tvGraphUnit, 0);

        loadLineChart(
                binding.llRhr.lineChart,
                binding.llRhr.tvDescription,
                new ArrayList<>(),
                GraphDataType.RHR, 0, 0, new Date(), binding.llRhr.tvGraphUnit, 0);
        loadBarChart(
                binding.llRestorativeSleep.barChart,
                binding.llRestorativeSleep.tvDescription,
                new ArrayList<>(),
                GraphDataType.SLEEP, 0, new Date(), binding.llRestorativeSleep.tvGraphUnit, 0, new boolean[]{});
    }

    void loadHistoricalData(Date startDate, Date endDate) {
        // Each call takes a new id. Observers from earlier calls stay attached to the view
        // lifecycle, but their id no longer matches, so they return before touching the charts.
        final int loadId = ++historicalLoadId;
        ScoresRoomRepository.getInstance(context.getApplicationContext())
                .fetchRingReadinessScoreEntityList(deviceSerialID, startDate, endDate)
                .observe(getViewLifecycleOwner(), readinessScoreEntities -> {
                    // Skips results from a range that has since been replaced by a newer tab or
                    // date selection.
                    if (loadId != historicalLoadId) return;
                    // An empty list for the range clears the readiness chart. A non-empty list
                    // always has at least one in-range day marked in hasData.
                    if (readinessScoreEntities.isEmpty()) {
                        noScoreHistoricalData();
                    } else {
                        // One zero bar per day in the range, so the list index equals the day
                        // offset from startDate. A seven-day range with diffInDays 6 gives bars at
                        // x = 0 to 6.
                        List<BarEntry> tempEntries = new ArrayList<>();
                        int diffInDays = TimeUtils.getDifferenceInDays(endDate, startDate);
                        for (int i = 0; i <= diffInDays; i++) {
                            tempEntries.add(new BarEntry(i, 0));
                        }
                        // Marks which day offsets hold a real score, so a day scored 0 can be told
                        // apart from a filler bar in the marker and the insight.
                        boolean[] hasData = new boolean[TimeUtils.getDifferenceInDays(endDate, startDate) + 1];
                        List<Integer> readinessScores = new ArrayList<>();
                        for (RingReadinessScoreEntity readinessScoreEntity : readinessScoreEntities) {
                            // The offset must fall between 0 and diffInDays, or set() throws, so
                            // the query must return only timestamps inside the range. If two rows
                            // share a day, the later one replaces the bar, but both scores still
                            // count in readinessScores.
                            int posDate = TimeUtils.getDifferenceInDays(readinessScoreEntity.scoreTimeStamp, startDate);
                            BarEntry entry = new BarEntry(posDate, readinessScoreEntity.readinessScore);
                            tempEntries.set(posDate, entry);
                            hasData[posDate] = true;
                            readinessScores.add(readinessScoreEntity.readinessScore);
                        }
                        // The insight runs first and writes the description text. loadBarChart
                        // then decides whether the description is visible. Here diffInDays is the
                        // last day offset, not the day count.
                        getReadinessInsight(readinessScores, tempEntries, startDate, endDate, diffInDays, hasData);
                        // yBoundary 3 is added to the tallest bar before the 20 percent headroom.
                        // scoreDays is the number of score rows, which is non-zero on this path.
                        loadBarChart(
                                binding.llReadiness.barChart,
                                binding.llReadiness.tvDescription,
                                tempEntries, GraphDataType.READINESS, 3f, startDate, binding.llReadiness.tvGraphUnit, readinessScoreEntities.size(), hasData
                        );
                    }
                });
        SleepRoomRepository.getInstance(requireActivity().getApplicationContext())
                .fetchRingSleepSummaryEntityList(deviceSerialID, startDate, endDate)
                .observe(getViewLifecycleOwner(), summaryList -> {
                    // Same stale-range check as the readiness observer.
                    if (loadId != historicalLoadId) return;
                    // No summaries at all clears the three summary charts and stops, leaving their
                    // insight text untouched.
                    if (summaryList.isEmpty()){
                        noSummaryHistoricalData();
                        return;
                    }
                    // Restorative-sleep bars are pre-filled per day like readiness. The HRV and
                    // RHR line lists get points only on days with data, so the lines join
                    // neighbouring data days across gaps.
                    List<BarEntry> tempBarEntries = new ArrayList<>();
                    List<Entry> tempHrvEntries = new ArrayList<>();
                    List<Entry> tempRhrEntries = new ArrayList<>();
                    int diffInDays = TimeUtils.getDifferenceInDays(endDate, startDate);
                    for (int i = 0; i <= diffInDays; i++) {
                        tempBarEntries.add(new BarEntry(i, 0));
                    }
                    boolean[] hasData = new boolean[TimeUtils.getDifferenceInDays(endDate, startDate) + 1];
                    List<Double> hrvScores = new ArrayList<>();
                    List<Double> rhrScores = new ArrayList<>();
                    List<Double> restorativeSleepScores = new ArrayList<>();
                    for (RingSleepSummaryEntity summaryEntity : summaryList) {
                        int posDate = TimeUtils.getDifferenceInDays(summaryEntity.summaryTimeStamp, startDate);
                        // Restorative sleep is deep plus REM duration, added when at least one of
                        // them exists. With deep 3600 and REM 1800 the bar is 5400, which the
                        // sleep axis formatter below divides by 3600 to get 1.5 hours.
                        if (summaryEntity.deepSleepSummary != null || summaryEntity.remSleepSummary != null) {
                            float totalRestorativeSleep = 0;
                            if (summaryEntity.deepSleepSummary != null) {
                                totalRestorativeSleep += summaryEntity.deepSleepSummary.duration;
                            }
                            if (summaryEntity.remSleepSummary != null) {
                                totalRestorativeSleep += summaryEntity.remSleepSummary.duration;
                            }
                            BarEntry entry = new BarEntry(posDate, totalRestorativeSleep);
                            tempBarEntries.set(posDate, entry);
                            restorativeSleepScores.add((double) totalRestorativeSleep);
                        }
                        // Summaries whose HRV total is 0 or less add no point. The average divides
                        // a weighted total by the summed in-range and off-range durations when
                        // that sum is positive, otherwise the plain total by the summed counts.
                        // For example, durations 100 + 50 and weighted total 6000 give 40; with
                        // zero durations, counts 3 + 1 and total 160 also give 40.
                        if (summaryEntity.shortHRV != null && summaryEntity.shortHRV.total > 0) {
                            double totalHRV = 0;
                            int countHRV = (summaryEntity.shortHRV.durationInRange + summaryEntity.shortHRV.durationOffRange) > 0 ? (summaryEntity.shortHRV.durationInRange + summaryEntity.shortHRV.durationOffRange) : (summaryEntity.shortHRV.countInRange + summaryEntity.shortHRV.countOffRange);
                            totalHRV = (summaryEntity.shortHRV.durationInRange + summaryEntity.shortHRV.durationOffRange) > 0 ? summaryEntity.shortHRV.durationWeightedTotal : summaryEntity.shortHRV.total;
                            // A zero divisor yields 0 rather than a division result.
                            double averageHRV = countHRV > 0 ? totalHRV / countHRV : 0;
                            Entry entry = new Entry(posDate, (float) averageHRV);
                            tempHrvEntries.add(entry);
                            hrvScores.add(averageHRV);
                        }
                        // An RHR point is added only when the heart-rate summary exists and its
                        // total is positive. The plotted value is the summary's rhr field, not
                        // something derived from heartRate.
                        if (summaryEntity.heartRate != null && summaryEntity.heartRate.total > 0) {
                            double rhr = summaryEntity.rhr;
                            Entry entry = new Entry(posDate, (float) rhr);
                            tempRhrEntries.add(entry);
                            rhrScores.add(rhr);
                        }
                        // Every summary marks its day as having data, even when it had no deep or
                        // REM duration. That day's restorative bar stays 0, and the marker shows
                        // it formatted as zero instead of "N/A".
                        hasData[TimeUtils.getDifferenceInDays(summaryEntity.summaryTimeStamp, startDate)] = true;
                    }

                    // These three calls pass diffInDays + 1, the number of days in the range. The
                    // readiness insight receives the last offset instead.
                    getHrvInsight(hrvScores, tempHrvEntries, startDate, endDate, diffInDays + 1, hasData);
                    getRhrInsight(rhrScores, tempRhrEntries, startDate, endDate, diffInDays + 1, hasData);
                    getRestorativeSleepInsight(restorativeSleepScores, tempBarEntries, startDate, endDate, diffInDays + 1, hasData);
                    // Line charts get lastX = diffInDays so the x-axis spans every day of the
                    // range even when points are sparse. scoreDays is the total summary count,
                    // which loadLineChart uses as the divisor for its average.
                    loadLineChart(
                            binding.llHrv.lineChart,
                            binding.llHrv.tvDescription,
                            tempHrvEntries, GraphDataType.HRV, diffInDays, 10, startDate, binding.llHrv.tvGraphUnit, summaryList.size());

                    loadLineChart(
                            binding.llRhr.lineChart,
                            binding.llRhr.tvDescription,
                            tempRhrEntries, GraphDataType.RHR, diffInDays, 10, startDate, binding.llRhr.tvGraphUnit, summaryList.size());
                    // Sleep bars use a yBoundary of 10 on top of the tallest bar before the 20
                    // percent headroom.
                    loadBarChart(
                            binding.llRestorativeSleep.barChart,
                            binding.llRestorativeSleep.tvDescription,
                            tempBarEntries, GraphDataType.SLEEP, 10, startDate, binding.llRestorativeSleep.tvGraphUnit, summaryList.size(), hasData);


                });

        // Queries the device's summaries without any date range, so the count covers its whole
        // history rather than the selected week or month.
        SleepRoomRepository.getInstance(requireActivity().getApplicationContext())
                .fetchSleepSummaryEntitiesAvailable(deviceSerialID)
                .observe(getViewLifecycleOwner(), sleepSummaryEntities -> {
                    if (loadId != historicalLoadId) return;
                    // An empty history leaves readinessCalibratedDays at its previous value.
                    if (sleepSummaryEntities.isEmpty()) return;
                    int calibratedDays = 0;
                    for (RingSleepSummaryEntity sleepSummaryEntity : sleepSummaryEntities) {

                        // Only nights with a total sleep summary of positive duration count toward
                        // the calibrated days.
                        if (sleepSummaryEntity.totalSleepSummary != null && sleepSummaryEntity.totalSleepSummary.duration > 0) {
                            calibratedDays++;
                        }
                    }
                    // postValue delivers the count asynchronously on the main thread, even though
                    // this callback already runs there.
                    viewModel.readinessCalibratedDays.postValue(calibratedDays);
                });
    }

    void makeHeadSticky() {
        // Posted so the gradient container has been laid out. Its measured width and height are
        // copied onto the header scroll background, so the background matches the header's size.
        binding.clGradientContainer.post(() -> {
            int headHeight = binding.clGradientContainer.getHeight();
            int headWidth = binding.clGradientContainer.getWidth();
            Log.d("Sticky", "height " + headHeight);
            binding.clHeadScrollBg.setLayoutParams(new ViewGroup.LayoutParams(headWidth, headHeight));
        });

        // Every scroll of the main view is mirrored onto the header scroll view, so the two stay
        // at the same offset.
        binding.scrollMain.setScrollViewListener(new IScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                binding.scHeader.scrollTo(x, y);
            }

            @Override
            public void onScrollStopped(boolean isStopped) {

            }
        });
        // Returning true consumes every touch on the header, so it moves only through the mirrored
        // scroll from the main view.
        binding.scHeader.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    void makeGlassBg() {
        // CardRadius is passed to getResources().getDimension, so it is a dimension resource id
        // and not a pixel value. It is resolved on each outline request.
        final int radius = BlurCardUtils.CardRadius;
        final ViewOutlineProvider roundedOutlineProvider =
                new ViewOutlineProvider() {
                    @Override
                    public void getOutline(final View view,
                                           final Outline outline) {
                        final float cornerRadius =
                                getResources().getDimension(radius);

                        // The outline covers the whole view with rounded corners. setClipToOutline
                        // below crops the blurred content to this shape.
                        outline.setRoundRect(0,
                                0,
                                view.getWidth(),
                                view.getHeight(),
                                cornerRadius);
                    }
                };
        binding.blurView.setOutlineProvider(roundedOutlineProvider);
        binding.blurView.setClipToOutline(true);
        // The window background clears each blur frame before drawing, so transparent parts of the
        // root are blurred over that background and not over stale pixels.
        final View decorView = requireActivity().getWindow().getDecorView();
        final ViewGroup rootView = (ViewGroup) binding.getRoot();
        final Drawable windowBackground = decorView.getBackground();

        // Both blur views sample the fragment root. The main card blurs with radius 25, while the
        // no-data overlay uses radius 1, which barely softens its content.
        binding.blurView.setupWith(rootView, new RenderScriptBlur(requireContext()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(25f);
        binding.blurNoData.setupWith(rootView, new RenderScriptBlur(requireContext()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(1f);
    }


    String getHistoricalLineDataText(double score, GraphDataType graphDataType, float totalSleep) {
        // Picks a string resource per chart type and fills in the value and the selected head's
        // name. For SLEEP, the extra argument is the share of total sleep, for example 5400 of
        // 27000 seconds giving 20 followed by "%". Any other type returns an empty string.
        if (GraphDataType.READINESS == graphDataType) {
            return getString(R.string.ring_readiness_chart_description, RingUtils.formatToInteger((int) score), viewModel.selectedHead.toString());
        } else if (GraphDataType.HRV == graphDataType) {
            return getString(R.string.ring_readiness_hrv_chart_description, RingUtils.formatToInteger(score) + " ms", viewModel.selectedHead.toString());
        } else if (GraphDataType.RHR == graphDataType) {
            return getString(R.string.ring_readiness_rhr_chart_description, RingUtils.formatToInteger(score) + " bpm", viewModel.selectedHead.toString());
        } else if (GraphDataType.SLEEP == graphDataType) {
            return getString(R.string.ring_readiness_restorative_sleep_chart_description, RingUtils.formatHoursFromSeconds(score), viewModel.selectedHead.toString(), RingUtils.formatStrain(score / totalSleep * 100) + "%");
        }
        return "";
    }

    /* Loading bar chart */
    void loadBarChart(RoundedBarChart barChart, TextView tvDescription, List<BarEntry> barEntries,
                      final GraphDataType graphDataType, float yBoundary, Date stateDate, TextView tvUnit, int scoreDays, boolean[] hasData) {
        // Draws one bar per day offset and adds a day-value marker. An empty list resets the chart
        // to "No Data Available" and hides the description and unit. This is the path the no-data
        // helpers use.
        if (barEntries.isEmpty()) {
            tvDescription.setVisibility(View.GONE);
            tvUnit.setVisibility(View.INVISIBLE);
            barChart.setData(null);
            barChart.setNoDataText("No Data Available");
            barChart.setNoDataTextColor(context.getColor(R.color.ring_action_color));
            barChart.setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));
            barChart.invalidate();
            return;
        }

        tvUnit.setVisibility(View.VISIBLE);
        float max = 0;

        // The tallest bar sets the y range. Null entries are skipped, and filler bars of 0 cannot
        // raise it.
        for (Entry e : barEntries) {
            if (e == null) continue;
            max = Math.max(e.getY(), max);
        }
        // All-zero bars or zero counted days show the same no-data state as an empty list, except
        // that the no-data typeface is not set again.
        if (max <= 0 || scoreDays == 0) {
            tvDescription.setVisibility(View.GONE);
            tvUnit.setVisibility(View.INVISIBLE);
            barChart.setData(null);
            barChart.setNoDataText("No Data Available");
            barChart.setNoDataTextColor(context.getColor(R.color.ring_action_color));
            barChart.invalidate();
            return;
        }
        tvDescription.setVisibility(View.VISIBLE);
        // Headroom is yBoundary plus 20 percent of the result. A readiness maximum of 85 becomes
        // 88, then 88 + 17.6 = 105.6 as the axis top. Sleep at 27000 becomes 27010, then 32412.
        max += yBoundary;

        float diff = (20f * max / 100f);
        max += diff;
        double resDouble = max;
        // Week view draws rounder bars than month view, which has up to about a month of narrow
        // bars. The renderer below receives the same radius.
        barChart.setRadius(viewModel.selectedHead == GraphViewMode.Week ? 10 : 2, 0);
        // The label combines chart type and view mode, so each chart and mode gets a distinct
        // data-set label.
        String label = graphDataType.toString() + "BarData" + viewModel.selectedHead.toString();
        BarDataSet dataSet = new BarDataSet(barEntries, label);
        dataSet.setValueTextColor(Color.WHITE);
        dataSet.setDrawValues(false);
        // The gradient list is cleared before a single gradient from the window background color
        // to the type color is set.
        dataSet.setGradientColors(new ArrayList<>());
        dataSet.setGradientColor(context.getColor(R.color.ring_details_window_bg), getGraphDataTypeColor(graphDataType));
        dataSet.setDrawIcons(false);
        dataSet.setFormLineWidth(5f);
        dataSet.setHighLightAlpha(155);
        dataSet.setHighLightColor(getGraphDataTypeHighlightColor(graphDataType));
        dataSet.setHighlightEnabled(true);
        // A CustomBarchartRenderer replaces the chart's renderer on every load, with a white
        // highlight 3 wide and the same corner radius as the chart.
        CustomBarchartRenderer renderer = new CustomBarchartRenderer(barChart);
        renderer.setHighlighterColor(context.getColor(R.color.white));
        renderer.setHighlightWidth(3f);
        renderer.setRadius(viewModel.selectedHead == GraphViewMode.Week ? 10 : 2, 0);
        barChart.setRenderer(renderer);
        BarData barData = new BarData(dataSet);

        // Each bar fills 0.7 of its one-unit day slot, leaving gaps between neighbouring days.
        barData.setBarWidth(0.7f);
        barChart.setData(barData);
        barChart.getLegend().setEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setFitBars(true);
        barChart.getDescription().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        // The larger bottom offset leaves room for the two-line day and weekday labels.
        barChart.setExtraOffsets(10f, 0f, 0f, 15f);

        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setDrawLabels(true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setGridLineWidth(0.5f);
        axisLeft.setGridColor(context.getColor(R.color.ring_graph_line_grey));
        // The right axis is disabled but given the same range as the left, so both stay consistent
        // if it is ever enabled.
        barChart.getAxisRight().setAxisMinimum(0f);
        axisLeft.setAxisMinimum(0f);
        barChart.getAxisRight().setAxisMaximum((float) resDouble);
        axisLeft.setAxisMaximum((float) resDouble);
        // Sleep values step by 3600 (60 × 60) when the axis top exceeds 7199, and by 1800
        // otherwise. A top of 32412 gives hourly lines; a top of 5000 gives half-hour lines. Other
        // chart types keep the axis's default step.
        if (graphDataType == GraphDataType.SLEEP && ((float) resDouble) > 7199f) {
            axisLeft.setGranularity(60f * 60f);
            barChart.getAxisRight().setGranularity(60f * 60f);
        } else if (graphDataType == GraphDataType.SLEEP) {
            axisLeft.setGranularity(60f * 30f);
            barChart.getAxisRight().setGranularity(60f * 30f);
        }

        axisLeft.setTextSize(graphTextSize);
        axisLeft.setTextColor(context.getColor(R.color.ring_graph_label_grey));
        axisLeft.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));
        if (graphDataType == GraphDataType.SLEEP) {
            // Sleep axis labels divide the raw value by 3600. Any formatting exception shows a
            // blank label instead of breaking the draw.
            axisLeft.setValueFormatter((value, axis) -> {
                try {
                    return RingUtils.formatStrain(value / (60 * 60));
                } catch (Exception e) {
                    return "";
                }
            });
        }

        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(graphTextSize);
        xAxis.setTextColor(context.getColor(R.color.ring_graph_label_grey));
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));
        // The x range from -0.5 to size - 0.5 centres each bar on its integer index with half a
        // slot of margin. Seven bars span -0.5 to 6.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(barEntries.size() - 0.5f);

        xAxis.setGranularity(1f);
        // A MultiLineXAxisRenderer draws the labels, which carry a line break between day and
        // weekday.
        barChart.setXAxisRenderer(
                new MultiLineXAxisRenderer(barChart.getViewPortHandler(), xAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT))
        );
        // Each x index is turned into a date by adding that many days to stateDate, which is the
        // range start, so index 0 is the first day.
        xAxis.setValueFormatter((value, axis) -> {
            int x = (int) value;
            try {
                return getDayWeekString(stateDate, x);
            } catch (Exception e) {
                return "";
            }
        });
        // Existing limit lines are removed first, so repeated loads do not stack extra frame
        // lines. The two vertical lines sit on the outer edges of the first and last slots.
        xAxis.removeAllLimitLines();
        LimitLine startLimitLine = new LimitLine(-0.5f);
        LimitLine endLimitLine = new LimitLine(barEntries.size() - 0.5f);
        startLimitLine.setLineColor(context.getColor(R.color.ring_graph_line_grey));
        startLimitLine.setLineWidth(0.5f);
        endLimitLine.setLineColor(context.getColor(R.color.ring_graph_line_grey));
        endLimitLine.setLineWidth(0.5f);
        xAxis.addLimitLine(startLimitLine);
        xAxis.addLimitLine(endLimitLine);
        // A horizontal line at the axis top closes the frame above the tallest bar's headroom.
        LimitLine maxLimitLine = new LimitLine((float) resDouble);

        maxLimitLine.setLineColor(context.getColor(R.color.ring_graph_line_grey));
        maxLimitLine.setLineWidth(0.5f);
        axisLeft.removeAllLimitLines();
        axisLeft.addLimitLine(maxLimitLine);
        barChart.notifyDataSetChanged();
        barChart.invalidate();
        // The marker is created after the chart's next layout pass. Each load makes a new marker,
        // which replaces the previous one on the chart.
        barChart.post(() -> {
            CustomRingMarkerView mv = new CustomRingMarkerView(context,
                    R.layout.custom_graph_marker_ring);
            mv.setChart(barChart);
            mv.setMarkerBg(requireContext().getColor(R.color.ring_details_window_bg));
            barChart.setMarkerView(mv);
            // Vibrates only when the highlighted entry is a different object from the one stored
            // for this chart type, then stores it.
            mv.setSupplier((selectedEntry, highlight) -> {
                int x = (int) selectedEntry.getX();
                Entry entryType = getEntryType(graphDataType);
                if (entryType == null) {
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    setEntryType(graphDataType, selectedEntry);
                } else if (entryType != selectedEntry) {
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    setEntryType(graphDataType, selectedEntry);
                }
                // Returns the marker's date line and value. Days with no data show "N/A". The
                // length check covers the empty hasData array passed by the no-data helpers.
                // Selecting x = 3 with hasData[3] false gives the date and "N/A".
                return new String[]{getDayMonthString(stateDate, x), (hasData.length > x && hasData[x])?getFromattedString((int) selectedEntry.getY(), graphDataType):"N/A"};
            });
        });

    }

    /* Loading line chart */
    void loadLineChart(LineChart lineChart, TextView tvDescription, List<Entry> entries,
                       final GraphDataType graphDataType, int lastX, float yBoundary, Date stateDate, TextView tvUnit, int scoreDays) {
        // Draws points only where entries exist and adds a day-value marker. An empty list shows
        // the same no-data state as the bar chart.
        if (entries.isEmpty()) {
            tvDescription.setVisibility(View.GONE);
            tvUnit.setVisibility(View.INVISIBLE);
            lineChart.setData(null);
            lineChart.setNoDataText("No Data Available");
            lineChart.setNoDataTextColor(context.getColor(R.color.ring_action_color));
            lineChart.setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));
            lineChart.invalidate();
            return;
        }

        tvUnit.setVisibility(View.VISIBLE);
        // Float.MIN_VALUE is the smallest positive float, not the most negative one, so the
        // running maximum starts just above zero.
        float min = Float.MAX_VALUE, max = Float.MIN_VALUE;
        float total = 0;
        for (Entry e : entries) {
            if (e == null) continue;
            float y = e.getY();
            // Only positive values count toward the total used for the average, while min and max
            // consider every point.
            if (y > 0) total += y;
            min = Math.min(y, min);
            max = Math.max(y, max);
        }

        // The y range is padded by yBoundary on both sides, and the top also gets 20 percent
        // headroom. HRV values from 30 to 50 with boundary 10 give min 20 and max 60, then 60 + 12
        // = 72.
        min -= yBoundary;
        max += yBoundary;

        float diff = (20f * max / 100f);
        max += diff;


        // The average divides by scoreDays, the count of all summaries in the range, including
        // days without this metric. A total of 200 over 5 summaries gives 40. A non-positive count
        // gives 0.
        double resDouble = (scoreDays <= 0) ? 0 : (total / scoreDays);
        double minDouble = min;
        tvDescription.setVisibility(View.VISIBLE);
        getHistoricalLineDataText(resDouble, graphDataType, total);
        String label = graphDataType.toString() + "Data" + viewModel.selectedHead.toString();
        LineDataSet dataSet = new LineDataSet(entries, label);
        dataSet.setValueTextColor(Color.WHITE);
        dataSet.setHighlightEnabled(true);
        dataSet.setColor(getGraphDataTypeColor(graphDataType));
        dataSet.setCircleColor(context.getColor(R.color.white));
        dataSet.setCircleHoleColor(getGraphDataTypeColor(graphDataType));
        // Week view uses larger circles and a thicker line than month view, which holds more
        // points.
        dataSet.setCircleHoleRadius(viewModel.selectedHead == GraphViewMode.Week ? 4f : 2f);
        dataSet.setCircleRadius(viewModel.selectedHead == GraphViewMode.Week ? 6f : 4f);
        dataSet.setLineWidth(viewModel.selectedHead == GraphViewMode.Week ? 2.5f : 2f);

        // Straight segments between points keep the plotted values exact, with no curve fitting
        // between days.
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setDrawIcons(true);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(true);
        // The fill under the line is a top-to-bottom gradient from the type's colour pair.
        Drawable fillForm = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, getGraphFillGradientColor(graphDataType));
        dataSet.setFillDrawable(fillForm);
        dataSet.setDrawFilled(true);
        dataSet.setCircleColor(context.getColor(R.color.white));
        // Only the vertical highlight line is drawn when a point is selected.
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setHighlightLineWidth(1f);
        dataSet.setHighLightColor(context.getColor(R.color.white));

        LineData lineData = new LineData(dataSet);

        lineChart.setData(lineData);
        lineChart.getLegend().setEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.setExtraOffsets(10f, 0f, 0f, 15f);


        YAxis axisLeft = lineChart.getAxisLeft();

        axisLeft.setDrawLabels(true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawAxisLine(false);
        // Both axes share the padded min and max. The left axis draws four labels across that
        // span.
        lineChart.getAxisRight().setAxisMinimum((float) minDouble);
        lineChart.getAxisRight().setAxisMaximum(max);
        axisLeft.setAxisMinimum((float) minDouble);
        axisLeft.setAxisMaximum(max);
        axisLeft.setLabelCount(4);
        axisLeft.setGridLineWidth(0.5f);
        axisLeft.setGridColor(context.getColor(R.color.ring_graph_line_grey));
        axisLeft.setTextSize(graphTextSize);
        axisLeft.setTextColor(context.getColor(R.color.ring_graph_label_grey));
        axisLeft.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // The x range always covers offsets 0 to lastX with half-slot margins, so missing days
        // keep their positions. lastX 6 gives -0.5 to 6.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(lastX + .5f);
        xAxis.setGranularity(1f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(graphTextSize);
        xAxis.setTextColor(context.getColor(R.color.ring_graph_label_grey));
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.helvetica_neue_regular));
        // Limit lines are reset before adding, as in the bar chart, so reloads do not stack them.
        xAxis.removeAllLimitLines();
        LimitLine startLimitLine = new LimitLine(-0.5f);
        LimitLine endLimitLine = new LimitLine(lastX + .5f);
        startLimitLine.setLineColor(context.getColor(R.color.ring_graph_line_grey));
        startLimitLine.setLineWidth(0.5f);
        endLimitLine.setLineColor(context.getColor(R.color.ring_graph_line_grey));
        endLimitLine.setLineWidth(0.5f);
        xAxis.addLimitLine(startLimitLine);
        xAxis.addLimitLine(endLimitLine);
        // The top frame line sits at the padded maximum.
        LimitLine maxLimitLine = new LimitLine(max);

        maxLimitLine.setLineColor(context.getColor(R.color.ring_graph_line_grey));
        maxLimitLine.setLineWidth(0.5f);
        axisLeft.removeAllLimitLines();
        axisLeft.addLimitLine(maxLimitLine);
        lineChart.setXAxisRenderer(
                new MultiLineXAxisRenderer(lineChart.getViewPortHandler(), xAxis, lineChart.getTransformer(YAxis.AxisDependency.LEFT))
        );
        // Labels are built the same way as on the bar chart: stateDate plus the integer index,
        // with a blank label on any exception.
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int x = (int) value;
                try {
                    return getDayWeekString(stateDate, x);
                } catch (Exception e) {
                    return "";
                }
            }
        });
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
        // Markers are rebuilt after layout on each load, using the same vibration rule as the bar
        // chart.
        lineChart.post(() -> {
            CustomRingMarkerView mv = new CustomRingMarkerView(context,
                    R.layout.custom_graph_marker_ring);
            mv.setChart(lineChart);
            mv.setMarkerBg(getContext().getColor(R.color.ring_details_window_bg));
            lineChart.setMarkerView(mv);
            mv.setSupplier((selectedEntry, highlight) -> {
                int x = (int) selectedEntry.getX();
                Entry entryType = getEntryType(graphDataType);
                if (entryType == null) {
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    setEntryType(graphDataType, selectedEntry);
                } else if (entryType != selectedEntry) {
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    setEntryType(graphDataType, selectedEntry);
                }
                // Line points exist only on data days, so the marker shows the value with its unit
                // and never "N/A".
                return new String[]{getDayMonthString(stateDate, x), getFromattedString((int) selectedEntry.getY(), graphDataType) + " " + getUnitType(graphDataType)};
            });
        });

    }

    /**
     * HRV and RHR each have their own fill gradient pair. Every other type falls back to the HRV
     * pair.
     */
    int[] getGraphFillGradientColor(final GraphDataType graphDataType) {
        if (graphDataType == GraphDataType.HRV) {
            return new int[]{
                    context.getColor(R.color.ring_readiness_graph_hrv_fill),
                    context.getColor(R.color.ring_readiness_graph_hrv_fill_end)
            };

        } else if (graphDataType == GraphDataType.RHR) {
            return new int[]{
                    context.getColor(R.color.ring_readiness_graph_rhr_fill),
                    context.getColor(R.color.ring_readiness_graph_rhr_fill_end)
            };

        }
        return new int[]{
                context.getColor(R.color.ring_readiness_graph_hrv_fill),
                context.getColor(R.color.ring_readiness_graph_hrv_fill_end)
        };
    }

    /**
     * Returns the last highlighted entry stored for the chart type. The final return is only a
     * fallback for a type matching no branch, and it gives the readiness entry.
     */
    Entry getEntryType(final GraphDataType graphDataType) {
        if (graphDataType == GraphDataType.READINESS) {
            return tempReadinessEntry;
        } else if (graphDataType == GraphDataType.HRV) {
            return tempHrvEntry;
        } else if (graphDataType == GraphDataType.RHR) {
            return tempRhrEntry;
        } else if (graphDataType == GraphDataType.SLEEP) {
            return tempSleepEntry;
        }
        return tempReadinessEntry;

    }

    /**
     * Stores the entry in the slot for its type. A type matching no branch is dropped.
     */
    void setEntryType(final GraphDataType graphDataType, Entry e) {
        if (graphDataType == GraphDataType.READINESS) {
            tempReadinessEntry = e;
        } else if (graphDataType == GraphDataType.HRV) {
            tempHrvEntry = e;
        } else if (graphDataType == GraphDataType.RHR) {
            tempRhrEntry = e;
        } else if (graphDataType == GraphDataType.SLEEP) {
            tempSleepEntry = e;
        }

    }

    /**
     * Sleep values go through RingUtils.formatDurationsWithLetter, and an empty result becomes
     * "0s". Other types print the integer. Callers cast the y value to int first, so 42.7 ms shows
     * as "42".
     */
    String getFromattedString(int value, final GraphDataType graphDataType) {
        if (graphDataType == GraphDataType.SLEEP) {
            String converted = RingUtils.formatDurationsWithLetter(value);

            return converted.isEmpty() ? ("0" + "s") : converted;
        }
        return value + "";
    }

    /**
     * Adds pos days to the range start and formats "dd MMM". A start on the 1st with pos 9 gives
     * day "10" with the English month abbreviation.
     */
    private String getDayMonthString(Date stateDate, int pos) {
        tempCal = Calendar.getInstance();
        tempCal.setTime(stateDate);
        tempCal.add(Calendar.DAY_OF_MONTH, pos);
        return sdfMonthDay.format(tempCal.getTime());
    }

    /**
     * Main colour per chart type, used for bar gradients, line colour and circle holes. The last
     * return covers a type matching no branch.
     */
    int getGraphDataTypeColor(final GraphDataType graphDataType) {

        if (graphDataType == GraphDataType.READINESS) {
            return context.getColor(R.color.ring_readiness_graph_readiness);
        } else if (graphDataType == GraphDataType.HRV) {
            return context.getColor(R.color.ring_readiness_graph_hrv);

        } else if (graphDataType == GraphDataType.RHR) {
            return context.getColor(R.color.ring_readiness_graph_rhr);


        } else if (graphDataType == GraphDataType.SLEEP) {
            return context.getColor(R.color.ring_readiness_graph_restorative_sleep);
        }
        return context.getColor(R.color.ring_readiness_graph_readiness);
    }

    /**
     * Only readiness and sleep have their own highlight colour. HRV and RHR fall back to the
     * readiness highlight.
     */
    int getGraphDataTypeHighlightColor(final GraphDataType graphDataType) {

        if (graphDataType == GraphDataType.READINESS) {
            return context.getColor(R.color.ring_readiness_graph_readiness_highlight);
        } else if (graphDataType == GraphDataType.SLEEP) {
            return context.getColor(R.color.ring_readiness_graph_restorative_sleep_highlight);
        }
        return context.getColor(R.color.ring_readiness_graph_readiness_highlight);
    }

    /**
     * The mask drops the alpha byte before conversion, so the string carries only the red, green
     * and blue parts, in lowercase hex after "#".
     */
    String getGraphDataTypeColorString(final GraphDataType graphDataType) {
        if (graphDataType == GraphDataType.READINESS) {
            return "#" + Integer.toHexString(ContextCompat.getColor(requireActivity(), R.color.ring_readiness_graph_readiness) & 0xffffff);
        } else if (graphDataType == GraphDataType.HRV) {
            return "#" + Integer.toHexString(ContextCompat.getColor(requireActivity(), R.color.ring_readiness_graph_hrv) & 0xffffff);
        } else if (graphDataType == GraphDataType.RHR) {
            return "#" + Integer.toHexString(ContextCompat.getColor(requireActivity(), R.color.ring_readiness_graph_rhr) & 0xffffff);
        } else if (graphDataType == GraphDataType.SLEEP) {
            return "#" + Integer.toHexString(ContextCompat.getColor(requireActivity(), R.color.ring_readiness_graph_restorative_sleep) & 0xffffff);
        }
        return "#" + Integer.toHexString(ContextCompat.getColor(requireActivity(), R.color.ring_readiness_graph_readiness) & 0xffffff);
    }

    /**
     * Units appended by the line-chart marker. Readiness has no unit. The sleep unit is "mins",
     * while the bar marker formats sleep without this suffix.
     */
    String getUnitType(final GraphDataType graphDataType) {

        if (graphDataType == GraphDataType.READINESS) {
            return "";
        } else if (graphDataType == GraphDataType.HRV) {
            return "ms";

        } else if (graphDataType == GraphDataType.RHR) {
            return "bpm";


        } else if (graphDataType == GraphDataType.SLEEP) {
            return "mins";
        }
        return "";
    }

    /**
     * Adds pos days to stateDate and returns only the two-digit day of month.
     */
    private String getDayString(Date stateDate, int pos) {
        tempCal = Calendar.getInstance();
        tempCal.setTime(stateDate);
        tempCal.add(Calendar.DAY_OF_MONTH, pos);
        return sdfDay.format(tempCal.getTime());
    }

    /**
     * Produces two lines, day of month then short weekday, which the MultiLineXAxisRenderer draws
     * as separate rows.
     */
    private String getDayWeekString(Date stateDate, int pos) {
        tempCal = Calendar.getInstance();
        tempCal.setTime(stateDate);
        tempCal.add(Calendar.DAY_OF_MONTH, pos);
        return sdfDay.format(tempCal.getTime()) + "\n" + sdfDayWeek.format(tempCal.getTime());
    }


    public void showInfoDialog() {
        // This local binding is the dialog's own layout and hides the fragment's field, so
        // this.binding is needed to reach the fragment's white overlay.
        final BottomSheetRingReadinessInfoCardBinding binding = BottomSheetRingReadinessInfoCardBinding.inflate(LayoutInflater.from(context));
        // The callback records whether the dialog is showing, so the check below can stop a second
        // dialog from opening while one is up.
        Dialog createdDialog = MuseDialog.create(context, binding.getRoot(), this.binding.whiteOverlay, dialogShow -> {
            this.isDialogShow = dialogShow;
        });
        binding.setDialog(createdDialog);
        // The dialog is created on every call, but it is shown only when no info dialog is
        // currently showing.
        if (!isDialogShow) {
            createdDialog.show();
        }
    }

    /**
     * Chooses the colours, units, labels, marker text and stored highlight slot for each chart.
     */
    enum GraphDataType {
        READINESS,
        HRV,
        RHR,
        SLEEP
    }

    void getReadinessInsight(List<Integer> readinessScores, List<BarEntry> entries, Date startDate, Date endDate, int differenceDays, boolean[] hasData) {

        // Keeps only the day offsets flagged in hasData, so filler bars of 0 never affect the
        // weekday or week averages. hasData and entries have the same length here.
        List<Entry> nonEmptyEntries = new ArrayList<>();
        for(int i=0; i<entries.size();i++){
            if(hasData[i])nonEmptyEntries.add(entries.get(i));
        }
        if(nonEmptyEntries.isEmpty()){
            binding.llReadiness.tvDescription.setVisibility(View.GONE);
            return;
        }
        // The average is taken over every fetched score, including any second score that shares a
        // day with another.
        double average = RingInsightUtils.getAverage(readinessScores);
        SpannableStringBuilder result = new SpannableStringBuilder();

        // In week view the wording follows the mode from RingInsightUtils: an average over the
        // counted days, a plain weekly average, or today's score. Any other mode shows "...".
        if (viewModel.selectedHead == GraphViewMode.Week) {
            RingInsightUtils.MODE mode = RingInsightUtils.getWeekMode(readinessScores, startDate, endDate, differenceDays);


            switch (mode) {
                case BREAKS:
                    Spanned spannedValue = Html.fromHtml("This week, you averaged a readiness score of <font color='#F37634'><b>" + RingUtils.formatStrain(average) + "</b></font>" + " over " + readinessScores.size() + ((readinessScores.size() <= 1) ? " day." : " days."), Html.FROM_HTML_MODE_LEGACY);
                    result.append(spannedValue);
                    break;
                case FULL:
                    spannedValue = Html.fromHtml("This week, you averaged a readiness score of <font color='#F37634'><b>" + RingUtils.formatStrain(average) + "</b></font>.", Html.FROM_HTML_MODE_LEGACY);
                    result.append(spannedValue);
                    break;
                case TODAY:
                    spannedValue = Html.fromHtml("Today, your readiness score is <font color='#F37634'><b>" + RingUtils.formatStrain(average) + "</b></font>.", Html.FROM_HTML_MODE_LEGACY);
                    result.append(spannedValue);
                    break;
                default:
                    result.append("...");
                    break;
            }
        } else {
            boolean includesToday = false;
            Date currentDate = new Date();
            // includesToday means the current moment falls inside the range. It then forces the
            // plain-average wording instead of the weekday or week summary.
            if (currentDate.compareTo(startDate) >= 0 && currentDate.compareTo(endDate) <= 0) {
                includesToday = true;
            }
            // Sums and counts per weekday. Calendar.DAY_OF_WEEK starts at 1 for Sunday, so index 0
            // is Sunday.
            double[] dayOfWeeks = new double[7];
            int[] dayOfWeeksCountVal = new int[7];
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);

            // The number of week rows in the range's first month, usually 5 or 6. The exact count
            // depends on the locale's first day of the week.
            int numWeeksInMonth = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
            double[] weekOfMonths = new double[numWeeksInMonth];
            int[] weekOfMonthsCountVal = new int[numWeeksInMonth];
            for (Entry entry : nonEmptyEntries) {
                calendar.setTime(startDate);
                // Each entry's date is the range start plus its x offset. Week indices are clamped
                // at 0 because WEEK_OF_MONTH is 0 for days that fall before the month's first full
                // week.
                calendar.add(Calendar.DAY_OF_MONTH, (int) entry.getX());
                int dayOfWeek = Math.max(0, calendar.get(Calendar.DAY_OF_WEEK) - 1); // Subtract 1 to account for zero-based index
                int weekOfMonth = Math.max(0, calendar.get(Calendar.WEEK_OF_MONTH) - 1); // Subtract 1 to account for zero-based index
                dayOfWeeksCountVal[dayOfWeek]++;
                dayOfWeeks[dayOfWeek] += entry.getY();
                weekOfMonthsCountVal[weekOfMonth]++;
                weekOfMonths[weekOfMonth] += entry.getY();
            }
            boolean AllDaysHasGreaterThanEqualTo2Values = RingInsightUtils.isAllDayHave2Values(dayOfWeeksCountVal);

            // highestDayIndex moves only when the running maximum rises, so ties keep the earlier
            // index. Weekday averages of 70, 80 and 80 for Sunday, Monday and Tuesday end at index
            // 1. The low starts at 9999 so the first average replaces it.
            int highestDayIndex = -1;
            double highestValueForDay = 0;
            double lowestValueForDay = 9999;
            double previousHighestValue = 0;
            double previousLowestValue = 9999;
            if (AllDaysHasGreaterThanEqualTo2Values) {
                for (int i = 0; i < 7; i++) {
                    if (dayOfWeeksCountVal[i] != 0) {
                        double avgOfDayWeek = dayOfWeeks[i] / dayOfWeeksCountVal[i];
                        highestValueForDay = Math.max(avgOfDayWeek, highestValueForDay);
                        lowestValueForDay = Math.min(avgOfDayWeek, lowestValueForDay);
                        if (highestValueForDay != previousHighestValue) {
                            highestDayIndex = i;
                            previousHighestValue = highestValueForDay;
                        }
                        if (lowestValueForDay != previousLowestValue) {
                            previousLowestValue = lowestValueForDay;
                        }
                    }
                }
                // TimeUtils.daysOfWeek uses the same Sunday-first index, and "s" is appended to
                // pluralise the weekday name.
                String dayName = StringUtils.capitalizeFirstLetter(TimeUtils.daysOfWeek[highestDayIndex]);
                Spanned spannedValue = Html.fromHtml("This month, you had the highest readiness on <font color='#F37634'><b>" + dayName + "s" + "</b></font>" + " with an average score of <font color='#F37634'><b>" + RingUtils.formatStrain(highestValueForDay) + "</b></font>.  Overall, your daily average readiness score was <font color='#F37634'><b>" + RingUtils.formatStrain(average) + "</b></font>" + " over " + readinessScores.size() + ((readinessScores.size() > 1) ? " days." : " day."), Html.FROM_HTML_MODE_LEGACY);
                result.append(spannedValue);
            } else {
                calendar.setTime(startDate);
                // Month length comes from the range start. A 31-day month gives a threshold of 23:
                // fewer than 23 scores, or a range containing now, uses the plain average wording;
                // 25 scores in a past month uses the best-week wording.
                int numDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                if (includesToday || readinessScores.size() < (numDaysInMonth - 8)) {
                    // A single score on the first day of the range, when that day is today, is
                    // worded as today's score rather than a monthly average.
                    if (readinessScores.size() == 1 && nonEmptyEntries.get(0).getX() == 0 && TimeUtils.getDifferenceInDays(currentDate, startDate) == 0) {
                        Spanned spannedValue = Html.fromHtml("Today, your readiness score is <font color='#F37634'><b>" + RingUtils.formatStrain(average) + "</b></font>.", Html.FROM_HTML_MODE_LEGACY);
                        result.append(spannedValue);
                    } else {
                        Spanned spannedValue = Html.fromHtml("This month you averaged readiness score of <font color='#F37634'><b>" + RingUtils.formatStrain(average) + "</b></font>" + " over " + readinessScores.size() + ((readinessScores.size() > 1) ? " days." : " day."), Html.FROM_HTML_MODE_LEGACY);
                        result.append(spannedValue);
                    }
                } else {
                    // Same running-maximum rule as the weekday loop, now over week-of-month
                    // buckets. Ties keep the earlier week.
                    for (int i = 0; i < numWeeksInMonth; i++) {
                        if (weekOfMonthsCountVal[i] != 0) {
                            double avgOfMonthWeek = weekOfMonths[i] / weekOfMonthsCountVal[i];
                            highestValueForDay = Math.max(avgOfMonthWeek, highestValueForDay);
                            lowestValueForDay = Math.min(avgOfMonthWeek, lowestValueForDay);
                            if (highestValueForDay != previousHighestValue) {
                                highestDayIndex = i;
                                previousHighestValue = highestValueForDay;
                            }
                            if (lowestValueForDay != previousLowestValue) {
                                previousLowestValue = lowestValueForDay;
                            }
                        }
                    }

                    // The week number is shown 1-based, so bucket index 0 reads as Week 1.
                    Spanned spannedValue = Html.fromHtml("This month, your readiness peaked during Week " + (highestDayIndex + 1) + " with an average score of <font color='#F37634'><b>" + RingUtils.formatStrain(highestValueForDay) + "</b></font>. Overall, your daily average readiness score across the period was <font color='#F37634'><b>" + RingUtils.formatStrain(average) + "</b></font>.", Html.FROM_HTML_MODE_LEGACY);
                    result.append(spannedValue);
                }
            }
        }
        // Only the text is set here. loadBarChart decides afterwards whether the description is
        // visible.
        binding.llReadiness.tvDescription.setText(result);
    }

    void getHrvInsight(List<Double> hrvScores, List<Entry> entries, Date startDate, Date endDate, int differenceDays, boolean[] hasData) {

        // HRV entries exist only for days with a value, so they are used directly without a
        // hasData filter.
        if(entries.isEmpty()){
            binding.llHrv.tvDescription.setVisibility(View.GONE);
            return;
        }
        double average = RingInsightUtils.getAverageDouble(hrvScores);
        SpannableStringBuilder result = new SpannableStringBuilder();

        if (viewModel.selectedHead == GraphViewMode.Week) {
            // The week mode is computed from the HRV scores, with differenceDays holding the day
            // count of the range.
            RingInsightUtils.MODE mode = RingInsightUtils.getWeekModeDouble(hrvScores, startDate, endDate, differenceDays);


            switch (mode) {
                case BREAKS:
                    Spanned spannedValue = Html.fromHtml("This week, your average HRV is <font color='#E5225D'><b>" + RingUtils.formatStrain(average) + " ms" + "</b></font>" + " over " + hrvScores.size() + ((hrvScores.size() <= 1) ? " day." : " days."), Html.FROM_HTML_MODE_LEGACY);
                    result.append(spannedValue);
                    break;
                case FULL:
                    spannedValue = Html.fromHtml("This week, your average HRV is <font color='#E5225D'><b>" + RingUtils.formatStrain(average) + " ms" + "</b></font>.", Html.FROM_HTML_MODE_LEGACY);
                    result.append(spannedValue);
                    break;
                case TODAY:
                    spannedValue = Html.fromHtml("Today, your average HRV is <font color='#E5225D'><b>" + RingUtils.formatStrain(average) + " ms" + "</b></font>.", Html.FROM_HTML_MODE_LEGACY);
                    result.append(spannedValue);
                    break;
                default:
                    result.append("...");
                    break;
            }
        } else {
            boolean includesToday = false;
            Date currentDate = new Date();
            // The check compares exact instants, so whether now falls inside depends on the time
            // of day stored in endDate as well as its date.
            if (currentDate.compareTo(startDate) >= 0 && currentDate.compareTo(endDate) <= 0) {
                includesToday = true;
            }
            double[] dayOfWeeks = new double[7];
            int[] dayOfWeeksCountVal = new int[7];
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);

            int numWeeksInMonth = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
            double[] weekOfMonths = new double[numWeeksInMonth];
            int[] weekOfMonthsCountVal = new int[numWeeksInMonth];
            // Every entry is bucketed, since the line list already holds only days with an HRV
            // value.
            for (Entry entry : entries) {
                calendar.setTime(startDate);
                calendar.add(Calendar.DAY_OF_MONTH, (int) entry.getX());
                int dayOfWeek = Math.max(0, calendar.get(Calendar.DAY_OF_WEEK) - 1); // Subtract 1 to account for zero-based index
                int weekOfMonth = Math.max(0, calendar.get(Calendar.WEEK_OF_MONTH) - 1); // Subtract 1 to account for zero-based index
                dayOfWeeksCountVal[dayOfWeek]++;
                dayOfWeeks[dayOfWeek] += entry.getY();
                weekOfMonthsCountVal[weekOfMonth]++;
                weekOfMonths[weekOfMonth] += entry.getY();
            }
            // When the helper accepts the weekday counts, the text names the weekday with the
            // highest average HRV. Otherwise the count threshold below chooses between the plain
            // and best-week wording.
            boolean AllDaysHasGreaterThanEqualTo2Values = RingInsightUtils.isAllDayHave2Values(dayOfWeeksCountVal);

            int highestDayIndex = -1;
            double highestValueForDay = 0;
            double lowestValueForDay = 9999;
            double previousHighestValue = 0;
            double previousLowestValue = 9999;
            if (AllDaysHasGreaterThanEqualTo2Values) {
                for (int i = 0; i < 7; i++) {
                    if (dayOfWeeksCountVal[i] != 0) {
                        double avgOfDayWeek = dayOfWeeks[i] / dayOfWeeksCountVal[i];
                        highestValueForDay = Math.max(avgOfDayWeek, highestValueForDay);
                        lowestValueForDay = Math.min(avgOfDayWeek, lowestValueForDay);
                        if (highestValueForDay != previousHighestValue) {
                            highestDayIndex = i;
                            previousHighestValue = highestValueForDay;
                        }
                        if (lowestValueForDay != previousLowestValue) {
                            previousLowestValue = lowestValueForDay;
                        }
                    }
                }
                // The weekday name comes from the same Sunday-first index used for the buckets.
                String dayName = StringUtils.capitalizeFirstLetter(TimeUtils.daysOfWeek[highestDayIndex]);
                Spanned spannedValue = Html.fromHtml("This month, you achieved your highest average HRV on <font color='#E5225D'><b>" + dayName + "s" + "</b></font>" + ", averaging <font color='#E5225D'><b>" + RingUtils.formatStrain(highestValueForDay) + " ms" + "</b></font>.  Overall, your average HRV this month was <font color='#E5225D'><b>" + RingUtils.formatStrain(average) + " ms" + "</b></font>" + " over " + hrvScores.size() + ((hrvScores.size() > 1) ? " days." : " day."), Html.FROM_HTML_MODE_LEGACY);
                result.append(spannedValue);
            } else {
                calendar.setTime(startDate);
                int numDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                // Same threshold as readiness. Here the count is HRV values, which can be fewer
                // than the days with any summary.
                if (includesToday || hrvScores.size() < (numDaysInMonth - 8)) {
                    // Only a lone HRV value at offset 0, on a range starting today, gets the
                    // "Today" wording.
                    if (hrvScores.size() == 1 && entries.get(0).getX() == 0 && TimeUtils.getDifferenceInDays(currentDate, startDate) == 0) {
                        Spanned spannedValue = Html.fromHtml("Today, your average HRV is <font color='#E5225D'><b>" + RingUtils.formatStrain(average) + " ms" + "</b></font>.", Html.FROM_HTML_MODE_LEGACY);
                        result.append(spannedValue);
                    } else {
                        Spanned spannedValue = Html.fromHtml("This month your average HRV is <font color='#E5225D'><b>" + RingUtils.formatStrain(average) + " ms" + "</b></font>" + " over " + hrvScores.size() + ((hrvScores.size() > 1) ? " days." : " day."), Html.FROM_HTML_MODE_LEGACY);
                        result.append(spannedValue);
                    }
                } else {
                    // Picks the week-of-month bucket with the highest average HRV. Ties keep the
                    // earlier week.
                    for (int i = 0; i < numWeeksInMonth; i++) {
                        if (weekOfMonthsCountVal[i] != 0) {
                            double avgOfMonthWeek = weekOfMonths[i] / weekOfMonthsCountVal[i];
                            highestValueForDay = Math.max(avgOfMonthWeek, highestValueForDay);
                            lowestValueForDay = Math.min(avgOfMonthWeek, lowestValueForDay);
                            if (highestValueForDay != previousHighestValue) {
                                highestDayIndex = i;
                                previousHighestValue = highestValueForDay;
                            }
                            if (lowestValueForDay != previousLowestValue) {
                                previousLowestValue = lowestValueForDay;
                            }
                        }
                    }

                    Spanned spannedValue = Html.fromHtml("This month, your HRV was the best during Week " + (highestDayIndex + 1) + ", averaging <font color='#E5225D'><b>" + RingUtils.formatStrain(highestValueForDay) + " ms" + "</b></font>. Overall, your daily average HRV across the period was <font color='#E5225D'><b>" + RingUtils.formatStrain(average) + " ms" + "</b></font>.", Html.FROM_HTML_MODE_LEGACY);
                    result.append(spannedValue);
                }
            }
        }
        // Replaces the HRV description text. Visibility is changed only by the empty-list checks.
        binding.llHrv.tvDescription.setText(result);
    }

    void getRhrInsight(List<Double> rhrScores, List<Entry> entries, Date startDate, Date endDate, int differenceDays, boolean[] hasData) {

        // RHR entries, like HRV entries, exist only for days with a positive heart-rate total.
        if(entries.isEmpty()){
            binding.llRhr.tvDescription.setVisibility(View.GONE);
            return;
        }
        double average = RingInsightUtils.getAverageDouble(rhrScores);
        SpannableStringBuilder result = new SpannableStringBuilder();

        if (viewModel.selectedHead == GraphViewMode.Week) {
            // The week mode comes from the RHR values and the range's day count.
            RingInsightUtils.MODE mode = RingInsightUtils.getWeekModeDouble(rhrScores, startDate, endDate, differenceDays);
            switch (mode) {
                case BREAKS:
                    Spanned spannedValue = Html.fromHtml("This week, your average RHR is <font color='#E5223A'><b>" + RingUtils.formatStrain(average) + " bpm" + "</b></font>" + " over " + rhrScores.size() + ((rhrScores.size() <= 1) ? " day." : " days."), Html.FROM_HTML_MODE_LEGACY);
                    result.append(spannedValue);
                    break;
                case FULL:
                    spannedValue = Html.fromHtml("This week, your average RHR is <font color='#E5223A'><b>" + RingUtils.formatStrain(average) + " bpm" + "</b></font>.", Html.FROM_HTML_MODE_LEGACY);
                    result.append(spannedValue);
                    break;
                case TODAY:
                    spannedValue = Html.fromHtml("Today, your average RHR is <font color='#E5223A'><b>" + RingUtils.formatStrain(average) + " bpm" + "</b></font>.", Html.FROM_HTML_MODE_LEGACY);
                    result.append(spannedValue);
                    break;
                default:
                    result.append("...");
                    break;
            }
        } else {
            boolean includesToday = false;
            Date currentDate = new Date();
            // Exact-instant range check, as in the HRV insight.
            if (currentDate.compareTo(startDate) >= 0 && currentDate.compareTo(endDate) <= 0) {
                includesToday = true;
            }
            double[] dayOfWeeks = new double[7];
            int[] dayOfWeeksCountVal = new int[7];
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);

            int numWeeksInMonth = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
            double[] weekOfMonths = new double[numWeeksInMonth];
            int[] weekOfMonthsCountVal = new int[numWeeksInMonth];
            // Every RHR point is bucketed by weekday and by week of month from its day offset.
            for (Entry entry : entries) {
                calendar.setTime(startDate);
                calendar.add(Calendar.DAY_OF_MONTH, (int) entry.getX());
                int dayOfWeek = Math.max(0, calendar.get(Calendar.DAY_OF_WEEK) - 1); // Subtract 1 to account for zero-based index
                int weekOfMonth = Math.max(0, calendar.get(Calendar.WEEK_OF_MONTH) - 1); // Subtract 1 to account for zero-based index
                dayOfWeeksCountVal[dayOfWeek]++;
                dayOfWeeks[dayOfWeek] += entry.getY();
                weekOfMonthsCountVal[weekOfMonth]++;
                weekOfMonths[weekOfMonth] += entry.getY();
            }
            boolean AllDaysHasGreaterThanEqualTo2Values = RingInsightUtils.isAllDayHave2Values(dayOfWeeksCountVal);

            int highestDayIndex = -1;
            double highestValueForDay = 0;
            double lowestValueForDay = 9999;
            double previousHighestValue = 0;
            double previousLowestValue = 9999;
            // This path names the weekday with the highest average RHR, using the same tie rule as
            // the other insights.
            if (AllDaysHasGreaterThanEqualTo2Values) {
                for (int i = 0; i < 7; i++) {
                    if (dayOfWeeksCountVal[i] != 0) {
                        double avgOfDayWeek = dayOfWeeks[i] / dayOfWeeksCountVal[i];
                        highestValueForDay = Math.max(avgOfDayWeek, highestValueForDay);
                        lowestValueForDay = Math.min(avgOfDayWeek, lowestValueForDay);
                        if (highestValueForDay != previousHighestValue) {
                            highestDayIndex = i;
                            previousHighestValue = highestValueForDay;
                        }
                        if (lowestValueForDay != previousLowestValue) {
                            previousLowestValue = lowestValueForDay;
                        }
                    }
                }
                // Index 0 maps to Sunday in TimeUtils.daysOfWeek, matching the bucket index.
                String dayName = StringUtils.capitalizeFirstLetter(TimeUtils.daysOfWeek[highestDayIndex]);
                Spanned spannedValue = Html.fromHtml("This month, you achieved your highest average RHR on <font color='#E5223A'><b>" + dayName + "s" + "</b></font>" + ", averaging <font color='#E5223A'><b>" + RingUtils.formatStrain(highestValueForDay) + " bpm" + "</b></font>.  Overall, your average RHR this month was <font color='#E5223A'><b>" + RingUtils.formatStrain(average) + " bpm" + "</b></font>" + " over " + rhrScores.size() + ((rhrScores.size() > 1) ? " days." : " day."), Html.FROM_HTML_MODE_LEGACY);
                result.append(spannedValue);
            } else {
                calendar.setTime(startDate);
                int numDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                // Same threshold and single-day rule as the other insights, counted over RHR
                // values.
                if (includesToday || rhrScores.size() < (numDaysInMonth - 8)) {
                    if (rhrScores.size() == 1 && entries.get(0).getX() == 0 && TimeUtils.getDifferenceInDays(currentDate, startDate) == 0) {
                        Spanned spannedValue = Html.fromHtml("Today, your average RHR is <font color='#E5223A'><b>" + RingUtils.formatStrain(average) + " bpm" + "</b></font>.", Html.FROM_HTML_MODE_LEGACY);
                        result.append(spannedValue);
                    } else {
                        Spanned spannedValue = Html.fromHtml("This month your average RHR is <font color='#E5223A'><b>" + RingUtils.formatStrain(average) + " bpm" + "</b></font>" + " over " + rhrScores.size() + ((rhrScores.size() > 1) ? " days." : " day."), Html.FROM_HTML_MODE_LEGACY);
                        result.append(spannedValue);
                    }
                } else {
                    // Chooses the week bucket with the highest average RHR value for the peak
                    // sentence.
                    for (int i = 0; i < numWeeksInMonth; i++) {
                        if (weekOfMonthsCountVal[i] != 0) {
                            double avgOfMonthWeek = weekOfMonths[i] / weekOfMonthsCountVal[i];
                            highestValueForDay = Math.max(avgOfMonthWeek, highestValueForDay);
                            lowestValueForDay = Math.min(avgOfMonthWeek, lowestValueForDay);
                            if (highestValueForDay != previousHighestValue) {
                                highestDayIndex = i;
                                previousHighestValue = highestValueForDay;
                            }
                            if (lowestValueForDay != previousLowestValue) {
                                previousLowestValue = lowestValueForDay;
                            }
                        }
                    }

                    Spanned spannedValue = Html.fromHtml("This month, your RHR was at its best during Week " + (highestDayIndex + 1) + ", with an average of <font color='#E5223A'><b>" + RingUtils.formatStrain(highestValueForDay) + " bpm" + "</b></font>. Overall, your daily average RHR across the period was <font color='#E5223A'><b>" + RingUtils.formatStrain(average) + " bpm" + "</b></font>.", Html.FROM_HTML_MODE_LEGACY);
                    result.append(spannedValue);
                }
            }
        }
        // Replaces the RHR description text.
        binding.llRhr.tvDescription.setText(result);
    }

    void getRestorativeSleepInsight(List<Double> restorativeSleepScores, List<BarEntry> entries, Date startDate, Date endDate, int differenceDays, boolean[] hasData) {
        // Filters by hasData like readiness. Here hasData marks any day with a summary, so days
        // with a 0 restorative bar can still be included.
        List<Entry> nonEmptyEntries = new ArrayList<>();
        for(int i=0; i<entries.size();i++){
            if(hasData[i])nonEmptyEntries.add(entries.get(i));
        }
        if(nonEmptyEntries.isEmpty()){
            binding.llRestorativeSleep.tvDescription.setVisibility(View.GONE);
            return;
        }
        // The average covers only days where deep or REM duration existed, which can be fewer than
        // the flagged days.
        double average = RingInsightUtils.getAverageDouble(restorativeSleepScores);
        SpannableStringBuilder result = new SpannableStringBuilder();

        if (viewModel.selectedHead == GraphViewMode.Week) {
            RingInsightUtils.MODE mode = RingInsightUtils.getWeekModeDouble(restorativeSleepScores, startDate, endDate, differenceDays);


            switch (mode) {
                case BREAKS:
                    // The average is truncated to whole units before MuseUtils.formatDurationForUI
                    // formats it.
                    Spanned spannedValue = Html.fromHtml("This week, you averaged <font color='#ECECEC'><b>" + MuseUtils.formatDurationForUI((int) average, true) +
                            "</b></font>" + " of restorative sleep per day over " + restorativeSleepScores.size() +
                            ((restorativeSleepScores.size() <= 1) ? " day." : " days."), Html.FROM_HTML_MODE_LEGACY);
                    result.append(spannedValue);
                    break;
                case FULL:
                    spannedValue = Html.fromHtml("This week, your averaged <font color='#ECECEC'><b>" + MuseUtils.formatDurationForUI((int) average, true) + " of restorative sleep per day" + "</b></font>.", Html.FROM_HTML_MODE_LEGACY);
                    result.append(spannedValue);
                    break;
                case TODAY:
                    spannedValue = Html.fromHtml("Today, you had <font color='#ECECEC'><b>" + MuseUtils.formatDurationForUI((int) average, true) + " of restorative sleep" + "</b></font>.", Html.FROM_HTML_MODE_LEGACY);
                    result.append(spannedValue);
                    break;
                default:
                    result.append("...");
                    break;
            }
        } else {
            boolean includesToday = false;
            Date currentDate = new Date();
            if (currentDate.compareTo(startDate) >= 0 && currentDate.compareTo(endDate) <= 0) {
                includesToday = true;
            }
            double[] dayOfWeeks = new double[7];
            int[] dayOfWeeksCountVal = new int[7];
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);

            int numWeeksInMonth = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
            double[] weekOfMonths = new double[numWeeksInMonth];
            int[] weekOfMonthsCountVal = new int[numWeeksInMonth];
            for (Entry entry : nonEmptyEntries) {
                calendar.setTime(startDate);
                calendar.add(Calendar.DAY_OF_MONTH, (int) entry.getX());
                int dayOfWeek = Math.max(0, calendar.get(Calendar.DAY_OF_WEEK) - 1); // Subtract 1 to account for zero-based index
                int weekOfMonth = Math.max(0, calendar.get(Calendar.WEEK_OF_MONTH) - 1); // Subtract 1 to account for zero-based index
                // Zero-value days are kept out of the buckets, so a summary without deep or REM
                // time does not pull down a weekday or week average.
                if (entry.getY() > 0) {
                    dayOfWeeksCountVal[dayOfWeek]++;
                    dayOfWeeks[dayOfWeek] += entry.getY();
                    weekOfMonthsCountVal[weekOfMonth]++;
                    weekOfMonths[weekOfMonth] += entry.getY();
                }
            }
            boolean AllDaysHasGreaterThanEqualTo2Values = RingInsightUtils.isAllDayHave2Values(dayOfWeeksCountVal);

            int highestDayIndex = -1;
            double highestValueForDay = 0;
            double lowestValueForDay = 9999;
            double previousHighestValue = 0;
            double previousLowestValue = 9999;
            if (AllDaysHasGreaterThanEqualTo2Values) {
                for (int i = 0; i < 7; i++) {
                    if (dayOfWeeksCountVal[i] != 0) {
                        double avgOfDayWeek = dayOfWeeks[i] / dayOfWeeksCountVal[i];
                        highestValueForDay = Math.max(avgOfDayWeek, highestValueForDay);
                        lowestValueForDay = Math.min(avgOfDayWeek, lowestValueForDay);
                        if (highestValueForDay != previousHighestValue) {
                            highestDayIndex = i;
                            previousHighestValue = highestValueForDay;
                        }
                        if (lowestValueForDay != previousLowestValue) {
                            previousLowestValue = lowestValueForDay;
                        }
                    }
                }
                // Names the weekday whose restorative-sleep average is highest, with ties keeping
                // the earlier day.
                String dayName = StringUtils.capitalizeFirstLetter(TimeUtils.daysOfWeek[highestDayIndex]);
                Spanned spannedValue = Html.fromHtml("This month, you achieved your highest average restorative sleep on <font color='#ECECEC'><b>" + dayName + "s" + "</b></font>" +
                        ", averaging <font color='#ECECEC'><b>" + MuseUtils.formatDurationForUI((int) highestValueForDay, true) + "</b></font>.  Overall," +
                        " your average restorative sleep this month was <font color='#ECECEC'><b>" + MuseUtils.formatDurationForUI((int) average, true)
                        + "</b></font>" + " over " + restorativeSleepScores.size() + ((restorativeSleepScores.size() > 1) ? " days." : " day."), Html.FROM_HTML_MODE_LEGACY);
                result.append(spannedValue);
            } else {
                calendar.setTime(startDate);
                int numDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                // Counts only days with a restorative value against the threshold. The "Today"
                // check reads the first flagged day's offset.
                if (includesToday || restorativeSleepScores.size() < (numDaysInMonth - 8)) {
                    if (restorativeSleepScores.size() == 1 && nonEmptyEntries.get(0).getX() == 0 && TimeUtils.getDifferenceInDays(currentDate, startDate) == 0) {
                        Spanned spannedValue = Html.fromHtml("Today, you had <font color='#ECECEC'><b>" + MuseUtils.formatDurationForUI((int) average, true)
                                + " of restorative sleep" + "</b></font>.", Html.FROM_HTML_MODE_LEGACY);
                        result.append(spannedValue);
                    } else {
                        Spanned spannedValue = Html.fromHtml("This month you averaged <font color='#ECECEC'><b>" + MuseUtils.formatDurationForUI((int) average, true)
                                + "</b></font>" + " restorative sleep per day over " + restorativeSleepScores.size() + ((restorativeSleepScores.size() > 1) ? " days." : " day."), Html.FROM_HTML_MODE_LEGACY);
                        result.append(spannedValue);
                    }
                } else {
                    // Finds the week of month with the highest average restorative sleep, skipping
                    // empty buckets.
                    for (int i = 0; i < numWeeksInMonth; i++) {
                        if (weekOfMonthsCountVal[i] != 0) {
                            double avgOfMonthWeek = weekOfMonths[i] / weekOfMonthsCountVal[i];
                            highestValueForDay = Math.max(avgOfMonthWeek, highestValueForDay);
                            lowestValueForDay = Math.min(avgOfMonthWeek, lowestValueForDay);
                            if (highestValueForDay != previousHighestValue) {
                                highestDayIndex = i;
                                previousHighestValue = highestValueForDay;
                            }
                            if (lowestValueForDay != previousLowestValue) {
                                previousLowestValue = lowestValueForDay;
                            }
                        }
                    }

                    Spanned spannedValue = Html.fromHtml("This month, your restorative sleep peaked during Week " + (highestDayIndex + 1) +
                            ", with an average of <font color='#ECECEC'><b>" + MuseUtils.formatDurationForUI((int) highestValueForDay, true)
                            + "</b></font>. Overall, your average restorative sleep across the period was <font color='#ECECEC'><b>"
                            + MuseUtils.formatDurationForUI((int) average, true) + "</b></font>" + ".", Html.FROM_HTML_MODE_LEGACY);
                    result.append(spannedValue);
                }
            }
        }
        // Replaces the restorative-sleep description text.
        binding.llRestorativeSleep.tvDescription.setText(result);
    }

    public void backPressed() {
        // Pops this screen off the back stack held by the NavController obtained in onCreate.
        navController.popBackStack();
    }




    void showInsight(RingReadinessScoreEntity readinessScoreEntity, Date clickedDate) {
        // Insights appear only for today's date. A null score, or any other day, hides the card.
        if(readinessScoreEntity == null || !TimeUtils.isToday(clickedDate)){
            binding.llInsight.setVisibility(View.GONE);
            Log.d("RIO_INSIGHT", "readiness is null or selected date is not today");
            return;
        }
        // Looks up the readiness insight for the score. A null result hides the card instead of
        // leaving an old title and text on screen.
        RingRioInsightUtils.Insight insight = RingRioInsightUtils.getInsight(RingRioInsightUtils.Type.READINESS, readinessScoreEntity.readinessScore);
        if(insight != null) {
            binding.llInsight.setVisibility(View.VISIBLE);
            binding.tvInsightHead.setText(insight.title);
            binding.tvInsightDesc.setText(insight.desc);
        }
        else binding.llInsight.setVisibility(View.GONE);
    }


}
