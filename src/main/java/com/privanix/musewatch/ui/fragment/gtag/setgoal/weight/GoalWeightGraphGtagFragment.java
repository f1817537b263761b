/*
 * Draws the last step of weight goal setup. It reads the goal held by SetGoalGtagActivity, takes
 * the current weight from the "UserPreference" store and the target weight and lifestyle from the
 * goal's properties, then plots a two-point line from today to an estimated target date.
 * getTargetWeightDay finds that date by dividing the weight to lose by a weekly rate picked by
 * lifestyle. It also writes the duration text into the layout, so binding and mStyle must be set
 * before it runs. proceed saves the goal through BleService and restarts the app at the home
 * screen.
 */
package com.privanix.musewatch.ui.fragment.gtag.setgoal.weight;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.charts.charts.LineChart;
import com.privanix.charts.components.AxisBase;
import com.privanix.charts.components.XAxis;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.Entry;
import com.privanix.charts.data.LineData;
import com.privanix.charts.data.LineDataSet;
import com.privanix.charts.formatter.IAxisValueFormatter;
import com.privanix.charts.formatter.IValueFormatter;
import com.privanix.charts.utils.ViewPortHandler;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentGtagGoalWeightGraphBinding;
import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.models.gtag.GtagReverseMetabolismGoal;
import com.privanix.musewatch.models.gtag.GtagWeightGoal;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.ui.activity.gtag.SetGoalGtagActivity;
import com.privanix.musewatch.utils.FireBaseUtils;
import com.privanix.musewatch.viewmodels.gtag.setgoal.WeightLifeStyleGtagViewModel;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GoalWeightGraphGtagFragment extends Fragment {
    RoomRepository roomRepository;
    NavController navController;
    Context context;
    FragmentGtagGoalWeightGraphBinding binding;
    WeightLifeStyleGtagViewModel viewModel;
    /**
     * Parsed from the goal's lifestyle string in onCreateView; getTargetWeightDay reads it, so it
     * must be set before that call.
     */
    WeightLifeStyleGtagViewModel.LifeStyle mStyle;
    /**
     * Estimated day the target weight is reached; the x-axis formatter reads it whenever labels
     * are drawn and shows "????" while it is null.
     */
    Date targetDay = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // The host activity serves as the Context for shared preferences and the analytics event.
        context = getActivity();
        this.roomRepository = RoomRepository.getInstance();
        // Scoped to this fragment, so it shares no state with the lifestyle screen's view model;
        // the chosen lifestyle arrives through the activity's goal object instead.
        viewModel = new ViewModelProvider(this).get(WeightLifeStyleGtagViewModel.class);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentGtagGoalWeightGraphBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        // The view lifecycle owner makes bound LiveData such as screenTitle stop updating once
        // this view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        //load current weight n target weight
        GtagGoal gtagGoal = (((SetGoalGtagActivity) requireActivity()).gtagGoal);
        // Exactly one of these is set, by goal type, and every later read picks the non-null one;
        // any type other than LOSE_WEIGHT is cast to GtagReverseMetabolismGoal.
        GtagWeightGoal gtagWeightGoal = null;
        GtagReverseMetabolismGoal gtagFattyLiverGoal = null;
        if (gtagGoal.gtagGoalType == GtagGoalType.LOSE_WEIGHT) {
            viewModel.screenTitle.setValue("Lose Weight");
            gtagWeightGoal = (GtagWeightGoal) gtagGoal;
        } else {
            viewModel.screenTitle.setValue("Reverse metabolic disorders");
            gtagFattyLiverGoal = (GtagReverseMetabolismGoal) gtagGoal;
        }

        // -1 marks a missing stored weight; in that case the goal's target weight is taken as the
        // current weight and written back, so later visits read it from the store.
        float currentWeight = context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).getFloat("userWeight", -1);
        if (currentWeight < 0) {
            currentWeight = gtagWeightGoal != null ? gtagWeightGoal.gtagGoalProperties.gtagGoalTargetWeight : gtagFattyLiverGoal.gtagGoalWeightProperties.gtagGoalTargetWeight;
            context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putFloat("userWeight", currentWeight).apply();
        }
        float targetWeight = gtagWeightGoal != null ? gtagWeightGoal.gtagGoalProperties.gtagGoalTargetWeight : gtagFattyLiverGoal.gtagGoalWeightProperties.gtagGoalTargetWeight;

        //User life style
        String lifeStyle = gtagWeightGoal != null ? gtagWeightGoal.gtagGoalProperties.gtagGoalGeneralLifeStyle : gtagFattyLiverGoal.gtagGoalWeightProperties.gtagGoalGeneralLifeStyle;
        // valueOf needs the exact constant name, which the lifestyle screen writes with toString;
        // a null or unknown string throws here.
        mStyle = WeightLifeStyleGtagViewModel.LifeStyle.valueOf(lifeStyle);
        //load target weight graph
        targetDay = getTargetWeightDay(currentWeight, targetWeight);
        // Runs after targetDay is set, because the x-axis formatter uses that date for the label
        // at x = 4.
        loadGraph(binding.lineChart, currentWeight, targetWeight);
        return binding.getRoot();
    }

    private void loadGraph(LineChart lineChart, float currentWeight, float targetWeight) {
        // The padding gap is a fifth of the weight difference, with 5 added when the difference is
        // under 5. For example, 80 and 70 give diff 10, gap 2 and axis 68 to 82, while 72.5 and 70
        // give diff 7.5, gap 1.5 and axis 68 to 74. Equal weights give diff 5 and gap 1; the range
        // is then widened by 10 each side and padded to 59 to 81.
        float diff = currentWeight - targetWeight;
        if (diff < 0) diff *= -1;
        if (diff < 5) diff += 5;
        float gap = diff / 5;
        float graphMinY = Math.min(currentWeight, targetWeight);
        float graphMaxY = Math.max(currentWeight, targetWeight);
        if (graphMinY == graphMaxY) {
            graphMinY -= 10;
            graphMaxY += 10;
        }
        graphMinY -= gap;
        graphMaxY += gap;
        // Casting truncates toward zero; because gap is at least 1, both bounds still lie outside
        // the two points for positive weights.
        int minY = (int) graphMinY;
        int maxY = (int) graphMaxY;

        LineData data = new LineData();
        List<Entry> entries = new ArrayList<>();
        // Today sits at x = 1 and the target at x = 4; the x-axis runs from 0.5 to 4.5 so both
        // points have margin.
        entries.add(new Entry(1, currentWeight));
        entries.add(new Entry(4, targetWeight));

        LineDataSet dataSet = new LineDataSet(entries, "weight");
        dataSet.setHighlightEnabled(false);
        dataSet.setDrawCircles(true);
        dataSet.setCircleColor(requireContext().getColor(R.color.white));
        dataSet.setCircleRadius(6f);
        dataSet.setDrawValues(true);

        dataSet.setDrawIcons(true);
        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{requireContext().getColor(R.color.gtag_goal_graph_gradient_grey), requireContext().getColor(R.color.gtag_goal_graph_gradient_green)}
        );
        dataSet.setFillDrawable(gradient);
        dataSet.setDrawFilled(true);

        dataSet.setValueTextColor(requireContext().getColor(R.color.white));
        dataSet.setValueTextSize(16f);
        dataSet.setLineWidth(4f);
        dataSet.setColor(getActivity().getColor(R.color.graph_green));
        dataSet.setValueTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_bold));
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Labels each point with at most one decimal, e.g. 72.46 becomes "72.5 kg".
                return new DecimalFormat("#.#").format(value) + " kg";
            }
        });
        data.addDataSet(dataSet);

        if (data.getDataSets().isEmpty()) {
            lineChart.setData(null);
            lineChart.invalidate();
            return;
        }
        // Drops any earlier data and zoom before the new data is applied.
        lineChart.clearDataOnly();
        lineChart.fitScreen();
        lineChart.setData(data);
        // Dragging, pinch, scaling and double-tap zoom are all turned off, so the chart stays a
        // fixed picture.
        lineChart.setDragEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setScaleEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.moveViewToX(0f);
        lineChart.setDoubleTapToZoomEnabled(false);
        // Extra bottom offset leaves room for the large date labels under the plot.
        lineChart.setExtraOffsets(0f, 0f, 0f, 10f);
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLinesBehindData(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0);
        leftAxis.setAxisMinimum(minY);
        leftAxis.setAxisMaximum(maxY);
        leftAxis.setGranularityEnabled(true);
        // Granularity 5 keeps y-axis labels at least 5 apart.
        leftAxis.setGranularity(5);
        leftAxis.setGridColor(requireContext().getColor(R.color.gtag_goal_graph_dash_white));
        leftAxis.setTextColor(requireContext().getColor(R.color.grey_dark));
        leftAxis.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_bold));
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setGranularity(0.5f);
        xAxis.setGranularityEnabled(true);
        xAxis.setDrawGridLinesBehindData(true);
        // With granularity 0.5 across 0.5 to 4.5, labels fall on half steps; only those truncating
        // to 1 or 4 get text.
        xAxis.setLabelCount(6);
        xAxis.enableGridDashedLine(10f, 10f, 0);
        xAxis.setGridColor(requireContext().getColor(R.color.gtag_goal_graph_dash_white));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setAxisMinimum(0.5f);
        xAxis.setAxisMaximum(4.5f);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(requireContext().getColor(R.color.white));
        xAxis.setTextSize(16f);
        xAxis.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_bold));

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // x = 1 is today, x = 4 is the target day
                int v = (int) value;
                // Truncation means any label position from 1 up to below 2 shows today's date, and
                // from 4 up to 4.5 the target date.
                if (v == 1) {
                    // Formatted at draw time with English month names, whatever the device locale.
                    return new SimpleDateFormat("MMM dd", Locale.ENGLISH).format(new Date());
                } else if (v == 4) {
                    if (targetDay == null) return "????";
                    return new SimpleDateFormat("MMM dd", Locale.ENGLISH).format(targetDay);
                } else return "";

            }
        });
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
    }

    public void proceed() {
        // Saves the goal object built up by the setup screens and logs completion. It then opens
        // the home screen as a new task with the old task cleared, so back cannot return into
        // setup.
        BleService.insertGtagGoal((((SetGoalGtagActivity) requireActivity()).gtagGoal));
        FireBaseUtils.sendEvent(context,"goal_setup_complete");
        startActivity(new Intent(getActivity(), GTagHomeActivity.class)
                .putExtra("from", "newGoal")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void back() {
        // Goes through the activity's back dispatcher, so it behaves like the system back button.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private Date getTargetWeightDay(float cw, float tw) {

        // Positive when weight is to be lost; it is the amount passed to the weekly-rate division.
        float dif = cw - tw;
        float weekCount = getWeightWeekCount(mStyle, dif);
        // Days are truncated from weeks × 7. REGULAR with 10 kg gives 10 weeks, 70 days and the
        // text "10 weeks". ONCE with 10 kg gives 12.5 weeks, 87 days, and since 87 % 7 = 3 the
        // text is "87 days".
        int noDays = (int) (weekCount * 7);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, noDays);
        String weekStr;
        if (noDays % 7 == 0) {
            // For a non-negative count, truncating weekCount equals noDays / 7 here, since noDays
            // is a multiple of 7.
            int weeks = (int) weekCount;
            weekStr = weeks + " weeks";
        } else {
            weekStr = noDays + " days";
        }
        // Writes the duration into the layout, so binding must already be inflated.
        binding.tvEndDateDescription.setText(getResources().getString(R.string.gtag_goal_added_description_target_weight, weekStr));
        Log.d("TargetWeight", "cw : " + cw + ", tw : " + tw + ", dif : " + dif + ", noDays : " + noDays);
        return calendar.getTime();
    }

    /**
     * Returns weeks needed as weight divided by the style's weekly rate, e.g. 6 kg at FUTURE gives
     * 6 / .65 ≈ 9.23 weeks. The default branch applies the 2 kg rate to every other LifeStyle
     * constant, and a null style throws.
     */
    private float getWeightWeekCount(WeightLifeStyleGtagViewModel.LifeStyle style, float weight) {
        /*
         * Based on life style
         * Regular movement - 1 kg / 1 week
         *
         * 1 - 1 - 1 kg / week
         * 2 - .8 - 1.25 kg / week
         * 3 - .65 - 1.5 kg / week
         * 4 - .5 - 2 kg / week */

        switch (style) {
            case ONCE:
                return (float) (weight / .8);
            case FUTURE:
                return (float) (weight / .65);
            case REGULAR:
                return weight;
            default:
                return (float) (weight / .5);
        }

    }
}
