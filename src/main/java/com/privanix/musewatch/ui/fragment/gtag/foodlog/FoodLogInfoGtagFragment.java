/*
 * Shows one logged meal, its score and a glucose chart for it. onCreateView reads "log_id" from
 * the arguments, and loadInfo observes the joined food log and fuel score record and hands it to
 * the view model. When that log has glucose data, loadGlucoseValues observes the readings, and
 * createLineDataForChart turns them into line segments. createLineDataForChart also sets
 * minGlucose, maxGlucose, minTime and maxTime, so it must run before loadChart, which reads them
 * for the axis bounds. Any unopened nudge for this log is shown through
 * customNotificationGtagNudges, and edit reopens the loaded log in GTagLogFoodActivity.
 */
package com.privanix.musewatch.ui.fragment.gtag.foodlog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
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
import com.privanix.musewatch.databinding.BottomSheetGtagScoreInfoBinding;
import com.privanix.musewatch.databinding.FragmentGtagFoodLogInfoBinding;
import com.privanix.musewatch.models.gtag.GlucoseDataModel;
import com.privanix.musewatch.models.gtag.GtagNudgesModel;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.FoodLogSimple;
import com.privanix.musewatch.room.entity.gtag.FuelScoreLog;
import com.privanix.musewatch.ui.activity.gtag.GTagLogFoodActivity;
import com.privanix.musewatch.utils.FireBaseUtils;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;
import com.privanix.musewatch.viewmodels.gtag.log.FoodLogInfoGtagViewModel;
import com.privanix.musewatch.widget.CustomGtagLineMarkerView;
import com.privanix.musewatch.widget.CustomNotificationGtagNudges;
import com.privanix.musewatch.widget.GlucoseGraphYAxisRenderer;
import com.privanix.musewatch.widget.MuseDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FoodLogInfoGtagFragment extends Fragment {
    Context mContext;
    RoomRepository roomRepository;
    FragmentGtagFoodLogInfoBinding binding;
    FoodLogInfoGtagViewModel viewModel;
    NavController navController;
    CustomNotificationGtagNudges customNotificationGtagNudges;
    SimpleDateFormat sdfHour;
    String foodLogId;
    /**
     * -1 means no reading has been seen yet. The two time fields hold minutes since the start of
     * the glucose data's day, taken from the first and last reading.
     */
    int minGlucose = -1, maxGlucose = -1, minTime = -1, maxTime = -1;
    /**
     * Holds the entry the chart marker last showed.
     */
    Entry tempPrevEntry;

    boolean isDialogShow = false;
    /**
     * Minutes of padding added on each side of the x axis beyond the first and last reading.
     */
    int    chartMinuteOffset = 15;
    FoodLogSimple foodLogSimple = null;
    /**
     * The glucose source being observed now, kept so its observer can be removed when the log is
     * loaded again.
     */
    LiveData<?> glucoseLiveData;
    public FoodLogInfoGtagFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(FoodLogInfoGtagFragment.this);
        roomRepository = RoomRepository.getInstanceWithApplication(requireActivity().getApplication());
        // 12-hour clock with English am/pm, used for the x axis labels.
        sdfHour = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentGtagFoodLogInfoBinding.inflate(inflater, container, false);

        viewModel = new ViewModelProvider(this).get(FoodLogInfoGtagViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(FoodLogInfoGtagFragment.this);
        binding.setViewModel(viewModel);

        Bundle arguments = getArguments();
        // Without arguments there is no log to show. foodLogId stays null, so loadInfo returns at
        // once.
        if (arguments == null) {
            MuseBar.showMessage(binding.getRoot(), "Error on that item");
            navController.popBackStack();
        } else {
            foodLogId = arguments.getString("log_id");

        }

        // Observers registered here first deliver once the view lifecycle is started, which is
        // after onCreateView returns, so the nudge helper created on the next line exists by then.
        loadInfo();
        customNotificationGtagNudges = new CustomNotificationGtagNudges(binding.includedLayout, requireContext());

        return binding.getRoot();
    }

    public void edit() {
        // Editing needs the record that loadInfo fills in. Before the first database emission
        // there is nothing to pass on.
        if (foodLogSimple == null){
            MuseBar.showMessage(binding.getRoot(), "Can't edit now");
            return;
        }
        Intent intent = new Intent(getContext(), GTagLogFoodActivity.class);
        intent.putExtra("food_log_type", foodLogSimple.mealType.name());
        intent.putExtra("food_log_time", foodLogSimple.logTime.getTime());
        intent.putExtra("food_log_item", foodLogSimple);

        startActivity(intent);
    }

    private void loadInfo() {
        if (foodLogId == null) return;
        roomRepository.fetchDetailedFoodLogSimpleJoinedWithFuelScore(foodLogId)
                .observe(getViewLifecycleOwner(), foodLogSimpleFuelScoreJoined -> {
                    if (foodLogSimpleFuelScoreJoined == null) return;
                    foodLogSimple = foodLogSimpleFuelScoreJoined.foodLogSimple;
                    FuelScoreLog fuelScoreLog = foodLogSimpleFuelScoreJoined.fuelScoreLog;
                    viewModel.setFoodLogModel(foodLogSimple, fuelScoreLog);
                    if(foodLogSimple.hasGlucoseData) loadGlucoseValues(foodLogSimple);
                });

        roomRepository.fetchUnOpenedFuelScoreNudgesNotificationLogWithFoodID(foodLogId)
                .observe(getViewLifecycleOwner(), fuelScoreNudgesNotificationLog -> {
                    if (fuelScoreNudgesNotificationLog == null) return;
                    showNotification(new GtagNudgesModel(fuelScoreNudgesNotificationLog));
                });

    }

    /**
     * Records the source before returning it. The generic type lets the caller chain observe on
     * the same call.
     */
    private <T extends LiveData<?>> T keepGlucoseSource(T source) {
        glucoseLiveData = source;
        return source;
    }

    private void loadGlucoseValues(FoodLogSimple foodLog) {
        // Drops the previous source's observer, so repeated emissions from loadInfo leave only one
        // glucose source drawing the chart.
        if (glucoseLiveData != null) glucoseLiveData.removeObservers(getViewLifecycleOwner());
        keepGlucoseSource(roomRepository.getGlucoseDataForFoodInfo(foodLog, true))
                .observe(getViewLifecycleOwner(), glucoseData -> {
                    // X values are minutes from midnight of the day the glucose data starts. For
                    // example, a reading at 09:05 that day becomes 545.
                    loadChart(binding.lineChart,createLineDataForChart(TimeUtils.getStartOfDate(foodLog.glucoseDataStartTime), glucoseData));
                });
    }

    private void loadChart(LineChart chart, LineData data) {
        chart.setData(data);
        chart.setDragEnabled(true);
        chart.setPinchZoom(true);
        chart.setScaleEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.setScaleXEnabled(true);
        chart.getLegend().setEnabled(false);
        // Scrolls the view to the last reading.
        chart.moveViewToX(maxTime);
        chart.setDoubleTapToZoomEnabled(false);

        // Custom MarkerView
        CustomGtagLineMarkerView markerView = new CustomGtagLineMarkerView(requireContext(), R.layout.custom_glucose_graph_marker);
        markerView.setChartWidth(chart.getWidth());
        chart.setMarkerView(markerView);
        markerView.setSupplier((e, h) -> {
            if (tempPrevEntry == null || tempPrevEntry != e) {
                tempPrevEntry = e;
            }
            return GTagUtils.getGraphLabelWithColorCode(e.getY());
        });

        chart.resetViewPortOffsets();
        // Adds 5 px on the left and 30 px at the bottom for the axis labels. The right offset is 0
        // because the right axis is disabled.
        chart.setViewPortOffsets(chart.getViewPortHandler().offsetLeft()+ 5.0f, chart.getViewPortHandler().offsetTop(), 0f, chart.getViewPortHandler().offsetBottom() + 30);

        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawLabels(true);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLinesBehindData(true);
        yAxis.enableGridDashedLine(10f, 10f, 0f);

        // (minGlucose/10f)*10 gives back minGlucose, so the bottom is simply 10 below the lowest
        // reading. The top is rounded up to the next multiple of 10, and a value already on a
        // multiple still gains 10. For example, min 83 and max 143 give 73 to 150, and a max of
        // 140 would give 150.
        float axisMin=(((minGlucose/10f)*10)- 10f);
        float axisMax=(maxGlucose + (10-(maxGlucose%10)));
        // A span over 90 uses 20-unit steps, otherwise 10-unit steps. The 73 to 150 example spans
        // 77, so it uses 10.
        if((int)(axisMax-axisMin)>90){
            yAxis.setGranularity(20f);
        }else{
            yAxis.setGranularity(10f);
        }
        yAxis.setAxisMinimum(axisMin);
        yAxis.setAxisMaximum(axisMax);
        yAxis.setGranularityEnabled(true);
        yAxis.setGridColor(requireContext().getColor(R.color.gluecose_graph_head_text_background));

        yAxis.setTextColor(requireContext().getColor(R.color.grey_dark));
        yAxis.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_bold));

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
        xAxis.setAxisMinimum(minTime - chartMinuteOffset);
        xAxis.setAxisMaximum(maxTime + chartMinuteOffset);
        xAxis.setDrawAxisLine(false);

        xAxis.setTextColor(requireContext().getColor(R.color.gluecose_graph_axis_text_color));
        xAxis.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_bold));

        LimitLine minTimeLimitLine = new LimitLine(minTime);
        LimitLine maxTimeLimitLine = new LimitLine(maxTime);

        minTimeLimitLine.setLineColor(requireContext().getColor(R.color.white));
        maxTimeLimitLine.setLineColor(requireContext().getColor(R.color.white));

        minTimeLimitLine.enableDashedLine(10f, 10f, 0f);
        maxTimeLimitLine.enableDashedLine(10f, 10f, 0f);

        xAxis.removeAllLimitLines();
        xAxis.addLimitLine(minTimeLimitLine);
        xAxis.addLimitLine(maxTimeLimitLine);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        // Turns a minute value into a time of day on the shared calendar: 545 becomes hour 9,
        // minute 5, shown as "09:05 am". Only hour and minute change between calls.
        xAxis.setValueFormatter((value, axis) -> {
            calendar.set(Calendar.HOUR_OF_DAY,(int)(value/60));
            calendar.set(Calendar.MINUTE,(int)(value%60));
            return sdfHour.format(calendar.getTime()).toLowerCase(Locale.ROOT);
        });
        // The widest zoom shows every reading plus the padding on both sides. The narrowest shows
        // 7 minutes.
        chart.setVisibleXRangeMaximum((maxTime-minTime)+(chartMinuteOffset*2));
        chart.setVisibleXRangeMinimum(7);
        chart.setRendererLeftYAxis(new GlucoseGraphYAxisRenderer(chart.getViewPortHandler(), yAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
        FireBaseUtils.sendEvent(mContext, "meal_info_view");

    }

    /**
     * Returns one color per band of the y axis, counting up from axisMin. It uses the same 20- or
     * 10-unit step as loadChart, and the band count is the span divided by the step, rounded up.
     * For example, 73 to 150 spans 77 with step 10, giving 8 colors taken at 73, 83, … 143.
     */
    private @ColorInt int[] getGraphGradientColors(float axisMin, float axisMax) {
        int mLen = (int) (axisMax-axisMin);
        int increment;
        if(mLen>90){
            increment = 20;
        }else{
            increment = 10;
        }
        int temp = mLen/increment;
        if(mLen%increment!=0){
            temp++;
        }
        @ColorInt int[] colors = new int[temp];

        int x = (int)axisMin;
        for (int i = 0; i < colors.length; i++) {
            colors[i]=GTagUtils.getGraphLineColor(requireContext(), x);
            x+=increment;
        }
        return colors;
    }

    /**
     * Builds one data set per run of readings and tracks the value and time ranges that loadChart
     * uses. The readings are expected in time order, since minTime comes from the first reading
     * and maxTime from the last. An empty or null list returns empty data.
     */
    private LineData createLineDataForChart(Date temp, List<GlucoseDataModel> glucoseDataModels) {
        minGlucose = -1;
        maxGlucose = -1;
        if(glucoseDataModels == null || glucoseDataModels.isEmpty()){
            return new LineData();
        }
        LineData lineData = new LineData();
        List<List<Entry>> entryList = new ArrayList<>();
        // A gap wider than this between neighbouring readings starts a new segment, so no line is
        // drawn across missing data. For example, readings at 600, 605 and 640 split into [600,
        // 605] and [640].
        int timeGapThresholdInMinutes = 20;

        // prev starts at midnight. The first reading usually exceeds the gap, but nothing is
        // flushed then because entries is still empty.
        int prev = 0;
        Calendar calendar = Calendar.getInstance();

        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < glucoseDataModels.size(); i++) {
            GlucoseDataModel glucoseDataModel = glucoseDataModels.get(i);
            int cur = TimeUtils.getDifferenceInMinutes(glucoseDataModel.loggedAt, temp);
            if(Math.abs(cur - prev) > timeGapThresholdInMinutes){
                if(!entries.isEmpty()){
                    entryList.add(new ArrayList<>(entries));
                }
                entries=new ArrayList<>();
            }
            entries.add(new Entry(cur, glucoseDataModel.glucoseValue));
            if(minGlucose==-1){
                minGlucose = glucoseDataModel.glucoseValue;
            }
            if(maxGlucose==-1){
                maxGlucose = glucoseDataModel.glucoseValue;
            }
            minGlucose= Math.min(glucoseDataModel.glucoseValue, minGlucose);
            maxGlucose= Math.max(glucoseDataModel.glucoseValue, maxGlucose);
            if(i==0){
                minTime = cur;
            }
            if(i==glucoseDataModels.size() - 1){
                maxTime = cur;
            }

            prev=cur;
        }
        // Uses the same formulas as loadChart, so the gradient bands line up with the axis the
        // chart draws.
        float axisMin = (((minGlucose / 10f) * 10) - 10f);
        float axisMax = (maxGlucose + (10 - (maxGlucose % 10)));
        if(!entries.isEmpty()){
            entryList.add(new ArrayList<>(entries));
        }

        for (List<Entry> segment : entryList) {
            LineDataSet dataSet = new LineDataSet(segment, "Intensity items");
            dataSet.setDrawCircles(false);
            dataSet.setDrawValues(false);
            dataSet.setLineWidth(3f);
            dataSet.setGradientColors(getGraphGradientColors(axisMin,axisMax));
            dataSet.setDrawHorizontalHighlightIndicator(false);
            dataSet.setDrawVerticalHighlightIndicator(false);
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineData.addDataSet(dataSet);
        }
        return lineData;
    }

    public void showNotification(GtagNudgesModel gtagNudgesModel) {
        customNotificationGtagNudges.showNotification(gtagNudgesModel);
    }


    /**
     * A new dialog is built on each call. The visibility callback keeps isDialogShow current, so a
     * second tap while one is open does not show another.
     */
    public void showScoreInfo() {
        BottomSheetGtagScoreInfoBinding tbinding = BottomSheetGtagScoreInfoBinding.inflate(LayoutInflater.from(mContext));
        Dialog bottomSheetDialog = MuseDialog.create(mContext, tbinding.getRoot(),binding.whiteOverlay,(isShown) -> isDialogShow = isShown );
        tbinding.setDialog(bottomSheetDialog);
        tbinding.tvTitle.setText(getString(R.string.meal_score));
        tbinding.tvDescription.setText(getString(R.string.meal_score_description));
        if (!isDialogShow) {
            bottomSheetDialog.show();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        FireBaseUtils.logScreenTime(mContext, this, "meal_info_screen");
    }

    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
