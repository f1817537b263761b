package com.privanix.musewatch.ui.fragment.gtag.weightlog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.transition.ChangeBounds;
import android.transition.ChangeClipBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.charts.components.LimitLine;
import com.privanix.charts.components.XAxis;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.Entry;
import com.privanix.charts.data.LineData;
import com.privanix.charts.data.LineDataSet;
import com.privanix.charts.formatter.IValueFormatter;
import com.privanix.charts.utils.ViewPortHandler;
import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.weightlog.GtagWeightLogHistoryAdapterAdapter;
import com.privanix.musewatch.databinding.FragmentGtagWeightLogHistoryBinding;
import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.enums.gtag.LifeStyle;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.models.gtag.GtagReverseMetabolismGoal;
import com.privanix.musewatch.models.gtag.GtagWeightGoal;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.WeightLog;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.gtag.log.WeightLogHistoryGtagViewModel;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Shows the goal's log chart for a week and, for weight-based goals, the entry point to log a new
 * weight.
 */
public class WeightLogHistoryGtagFragment extends Fragment {
    NavController navController;  // For handling navigation actions
    FragmentGtagWeightLogHistoryBinding binding;  // View binding instance for accessing UI components
    RoomRepository roomRepository;  // Repository for fetching and storing data in Room database
    WeightLogHistoryGtagViewModel viewModel;  // ViewModel for managing UI-related data
    Entry tempPrevEntry;
    Context mContext;
    GtagGoal gtagGoal;
    /**
     * -1 means no target. Only a positive value widens the Y range and draws a limit line, and
     * only the LOSE_WEIGHT branch sets it.
     */
    float targetWeight = -1;
    GtagWeightLogHistoryAdapterAdapter adapter;
    Vibrator mVibrator;
    String graphUnit = "kg";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize the navigation controller for fragment navigation
        navController = NavHostFragment.findNavController(this);
        // Throws if the fragment is not yet attached.
        mContext = requireActivity();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment using view binding
        binding = FragmentGtagWeightLogHistoryBinding.inflate(inflater, container, false);
        binding.setFragment(this);

        // Initialize ViewModel and bind it to the layout
        viewModel = new ViewModelProvider(this).get(WeightLogHistoryGtagViewModel.class);
        binding.setViewModel(viewModel);
        // Needed so LiveData bound in the layout updates with the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        TransitionSet set = new TransitionSet();
        set.addTransition(new ChangeBounds())
                .addTransition(new ChangeTransform())
                .addTransition(new ChangeClipBounds())
                .addTransition(new ChangeImageTransform());
        set.setDuration(500);

        // The same 500 ms set is used for both entering and returning shared elements.
        setSharedElementEnterTransition(set);
        setSharedElementReturnTransition(set);

        mVibrator = VibrationUtils.getVibrator(mContext);
        binding.lineChart.setNoDataText("No data available");
        binding.lineChart.setNoDataTextTypeface(ResourcesCompat.getFont(mContext, R.font.nunito_semi_bold));
        binding.lineChart.setNoDataTextColor(mContext.getColor(R.color.grey_dark));

        roomRepository = RoomRepository.getInstanceWithApplication(requireActivity().getApplication());
        gtagGoal = roomRepository.fetchGtagGoal();
        // Set before observeChartChange, which starts the ViewModel loads that may read it.
        viewModel.mGtagGoal = gtagGoal;

        observeChartChange();
        return binding.getRoot();
    }

    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Hands the current weight to the add screen, which rounds it to two decimals. Nothing happens
     * until a current weight has loaded.
     */
    public void logWeight() {
        WeightLog goalCurrWeight = viewModel.goalCurrentWeight.getValue();
        if (goalCurrWeight == null)
            return;
        Bundle bundle = new Bundle();
        bundle.putFloat("weightVal", goalCurrWeight.weight);
        navController.navigate(R.id.action_museGTagWeightLogHistory_to_museGTagWeightLogAdd, bundle);
    }

    /**
     * Rebuilds the whole chart on every graphData emission. An empty list clears the chart and
     * shows the placeholder text.
     */
    private void loadChartData(List<Entry> myData) {
        if (myData.isEmpty()) {
            binding.lineChart.setData(null);
            binding.lineChart.setNoDataText("No Data Available");
            binding.lineChart.invalidate();
            return;
        }
        LineDataSet set1 = new LineDataSet(myData, "weight");
        set1.setHighlightEnabled(false);
        set1.setDrawCircles(true);
        set1.setCircleColor(requireContext().getColor(R.color.white));
        set1.setCircleRadius(6);
        set1.setDrawValues(true);
        set1.setDrawIcons(true);
        int[] bgColors = new int[]{
                requireContext().getColor(R.color.gtag_goal_graph_gradient_white),
                requireContext().getColor(R.color.gtag_goal_graph_gradient_white),
                requireContext().getColor(R.color.gtag_goal_graph_gradient_green),
                requireContext().getColor(R.color.gtag_goal_graph_gradient_green)
        };

        GradientDrawable bgGD = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, bgColors);
        set1.setFillDrawable(bgGD);
        set1.setDrawFilled(true);
        set1.setValueTextColor(requireContext().getColor(R.color.white));
        set1.setValueTextSize(16f);
        set1.setLineWidth(4);
        set1.setColor(getActivity().getColor(R.color.white));
        set1.setValueTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_bold));
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(
                    float value,
                    Entry entry,
                    int dataSetIndex,
                    ViewPortHandler viewPortHandler
            ) {
                // One optional decimal, e.g. 72.46 → "72.5 kg". graphUnit comes from the goal type
                // chosen in observeChartChange.
                return new DecimalFormat("#.#").format(value) + " " + graphUnit;
            }
        });

        LineData data = new LineData();
        data.addDataSet(set1);
        if (data.getDataSets().isEmpty()) {
            binding.lineChart.setData(null);
            binding.lineChart.invalidate();
            return;
        }
        binding.lineChart.clearDataOnly();
        binding.lineChart.fitScreen();
        binding.lineChart.setData(data);
        binding.lineChart.setDragEnabled(false);
        binding.lineChart.setPinchZoom(false);
        binding.lineChart.setScaleEnabled(false);
        binding.lineChart.getDescription().setEnabled(false);
        binding.lineChart.getAxisRight().setEnabled(false);
        binding.lineChart.getLegend().setEnabled(false);
        binding.lineChart.moveViewToX(0f);
        binding.lineChart.setDoubleTapToZoomEnabled(false);
        binding.lineChart.setExtraOffsets(0, 20, 0, 10);

        // Get the Y-axis of the chart (left side)
        YAxis yAxis = binding.lineChart.getAxisLeft();

        // Configure Y-axis appearance
        yAxis.setDrawLabels(true); // Show labels for Y-axis values
        yAxis.setDrawAxisLine(false); // Hide the Y-axis line
        yAxis.setDrawGridLinesBehindData(true); // Draw grid lines behind the data points
        yAxis.enableGridDashedLine(10f, 10f, 0f); // Set dashed grid lines

        // Calculate minimum and maximum weight values for the Y-axis
        float minY = viewModel.minWeight; // Fetch the minimum weight from ViewModel
        float maxY = viewModel.maxWeight; // Fetch the maximum weight from ViewModel

        // Adjust the minimum value if a target weight is set
        if (targetWeight > 0) {
            // Only the lower bound takes the target into account.
            minY = Math.min(minY, targetWeight); // Include target weight in the range
        }

        // Determine a rounding divisor based on range size
        float divisor = 10f;
        // Spans over 50 use steps of 20, e.g. 60..115 gives divisor 20.
        if (Math.abs(maxY - minY) > 50)
            divisor = 20;
        // Round the minimum value down to a multiple of the divisor, with extra padding
        minY = minY - (minY % divisor) - 10;

        // Set a consistent granularity for grid lines
        float gridLineSpacing = 5f;

        // Round the maximum value up to a multiple of the divisor, with extra padding
        maxY = maxY + (divisor - (maxY % divisor)) + 10;

        // Set the calculated minimum and maximum Y-axis values
        yAxis.setAxisMinimum(minY); // Minimum value for the Y-axis
        // e.g. maxY 78 with divisor 10 gives 78 + 2 + 10 = 90. For 80 it gives 80 + 10 + 10 = 100.
        yAxis.setAxisMaximum(maxY); // Maximum value for the Y-axis

        // Enable custom granularity for grid lines
        yAxis.setGranularityEnabled(true); // Enable granularity for precise spacing
        // Grid spacing stays 5 whatever divisor was chosen.
        yAxis.setGranularity(gridLineSpacing); // Set spacing between grid lines

        // Add target weight as a limit line if it exists
        yAxis.removeAllLimitLines();
        if (targetWeight > 0) {
            LimitLine targetLine = new LimitLine(targetWeight); // Create a line at the target weight
            targetLine.setLineColor(requireContext().getColor(R.color.gtag_goal_graph_gradient_green_dark));
            targetLine.enableDashedLine(10f, 10f, 0f);
            yAxis.addLimitLine(targetLine);
        }

        // Customize Y-axis appearance
        yAxis.setGridColor(requireContext().getColor(R.color.gtag_goal_graph_dash_white)); // Set color for grid lines
        yAxis.setTextColor(requireContext().getColor(R.color.grey_dark)); // Set color for Y-axis labels
        yAxis.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_bold)); // Set font for Y-axis labels

        // Configure the X-axis of the chart
        XAxis xAxis = binding.lineChart.getXAxis();

        // X-axis appearance and behavior settings
        xAxis.setEnabled(true); // Enable the X-axis
        xAxis.setGranularity(1f); // One step per day
        xAxis.setGranularityEnabled(true); // Enable custom granularity
        xAxis.setDrawGridLinesBehindData(true); // Draw grid lines behind the data points
        xAxis.setLabelCount(7); // Set the number of labels to display
        xAxis.enableGridDashedLine(10f, 10f, 0f); // Set dashed grid lines
        xAxis.setGridColor(requireContext().getColor(R.color.gtag_goal_graph_dash_white)); // Set grid line color

        // Label formatting and positioning
        xAxis.setPosition(XAxis.XAxisPosition.TOP); // Position the X-axis labels at the top
        xAxis.setDrawLabels(true); // Show labels on the X-axis
        // With -0.5 to 6.5, x values 0 through 6 each sit centred in their own slot, so the first
        // and last points are not cut at the edges. This matches the seven labels.
        xAxis.setAxisMinimum(-0.5f); // Minimum value for the X-axis
        xAxis.setAxisMaximum(6.5f); // Maximum value for the X-axis
        xAxis.setDrawAxisLine(false); // Hide the X-axis line
        xAxis.setTextColor(requireContext().getColor(R.color.grey_dark)); // Set text color for X-axis labels
        xAxis.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_semi_bold)); // Set font for X-axis labels

        // Custom formatter for the X-axis to display weekday names
        xAxis.setValueFormatter((value, axis) -> TimeUtils.getWeekDayName((int) value));

        // Start of the current day
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0); // Set to midnight
        calendar.set(Calendar.MINUTE, 0); // Reset minutes to zero
        calendar.set(Calendar.SECOND, 0);
    }

    /**
     * Picks the card, unit and titles from the goal type, then subscribes to day-range and graph
     * changes. gtagGoal must be non-null. For LOSE_WEIGHT it must be a GtagWeightGoal, and for
     * REVERSE_METABOLISM a GtagReverseMetabolismGoal, or the casts fail.
     */
    public void observeChartChange() {
        if (gtagGoal.gtagGoalType == GtagGoalType.LOSE_WEIGHT) {
            targetWeight = ((GtagWeightGoal) gtagGoal).gtagGoalProperties.gtagGoalTargetWeight;
            binding.llCardLogWeight.setVisibility(View.VISIBLE);
            binding.llCardGoalInfo.setVisibility(View.GONE);
            viewModel.initWeight(getViewLifecycleOwner());
            graphUnit = "kg";
            viewModel.screenTitle.setValue(getString(R.string.goal_log_title_weight));
            viewModel.logDescription.setValue(getString(R.string.goal_log_description_weight));
            viewModel.graphTitle.setValue(getString(R.string.goal_log_graph_title_weight));

        } else {
            binding.llCardLogWeight.setVisibility(View.GONE);
            binding.llCardGoalInfo.setVisibility(View.VISIBLE);
            switch (gtagGoal.gtagGoalType) {
                case PRODUCTIVITY_WORK:
                    viewModel.fetchProductivityCard(getViewLifecycleOwner());
                    graphUnit = "times";
                    viewModel.screenTitle.setValue(getString(R.string.goal_log_title_productivity));
                    viewModel.logDescription.setValue(getString(R.string.goal_log_description_productivity));
                    viewModel.graphTitle.setValue(getString(R.string.goal_log_graph_title_productivity));
                    break;
                case ENHANCE_METABOLISM:
                    viewModel.fetchEnhanceMetabolismCard(getViewLifecycleOwner());
                    graphUnit = "times";
                    viewModel.screenTitle.setValue(getString(R.string.goal_log_title_enhance));
                    viewModel.logDescription.setValue(getString(R.string.goal_log_description_enhance));
                    viewModel.graphTitle.setValue(getString(R.string.goal_log_graph_title_enhance));
                    break;
                case REVERSE_METABOLISM:
                    GtagReverseMetabolismGoal goal = (GtagReverseMetabolismGoal) gtagGoal;
                    // The fatty-liver variant is tracked by weight like LOSE_WEIGHT, but it sets
                    // no target line.
                    if (goal.gtagGoalProperties.reverseType == LifeStyle.NON_ALCOHOLIC_FATTY_LIVER) {
                        binding.llCardLogWeight.setVisibility(View.VISIBLE);
                        binding.llCardGoalInfo.setVisibility(View.GONE);
                        viewModel.initWeight(getViewLifecycleOwner());
                        graphUnit = "kg";
                        viewModel.screenTitle.setValue(getString(R.string.goal_log_title_reverse_1));
                        viewModel.logDescription.setValue(getString(R.string.goal_log_description_reverse_1));
                        viewModel.graphTitle.setValue(getString(R.string.goal_log_graph_title_reverse_1));
                    } else {
                        viewModel.fetchH1BACLogCard(getViewLifecycleOwner());
                        graphUnit = "hb1ac";
                        viewModel.screenTitle.setValue(getString(R.string.goal_log_title_reverse));
                        viewModel.logDescription.setValue(getString(R.string.goal_log_description_reverse));
                        viewModel.graphTitle.setValue(getString(R.string.goal_log_graph_title_reverse));

                    }
                    break;
                case ATHLETIC_PERFORMANCE:
                    viewModel.fetchAthleticPerformanceCard(getViewLifecycleOwner());
                    graphUnit = "times";
                    viewModel.screenTitle.setValue(getString(R.string.goal_log_title_athletic));
                    viewModel.logDescription.setValue(getString(R.string.goal_log_description_athletic));
                    viewModel.graphTitle.setValue(getString(R.string.goal_log_graph_title_athletic));
                    break;
            }
        }

        // Observe changes in the day range (start and end dates) for the graph
        viewModel.dayHeadState.observe(getViewLifecycleOwner(), dayHead -> {
            if (dayHead == null)
                return;

            viewModel.loadData(getViewLifecycleOwner(), dayHead.startDate, dayHead.endDate);
        });
        // Registered after the goal-specific fetch above, so each graph emission redraws the
        // chart.
        viewModel.graphData.observe(getViewLifecycleOwner(), this::loadChartData);
    }
}
