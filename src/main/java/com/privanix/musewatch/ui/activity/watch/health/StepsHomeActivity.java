/*
 * Shows a device's step counts as a bar chart. onCreate binds the layout to a
 * StepsHomeFragmentViewModel, stores the serial ID from the launching intent on it, and then sets
 * up two observers. A change in the date-range state asks the view model to load data for that
 * range. Each graphData emission goes to loadChartData, which rebuilds the chart. Bar x positions
 * are matched back to their BarchartModel by list position, so the marker and the x-axis labels
 * can show that model's labels.
 */
package com.privanix.musewatch.ui.activity.watch.health;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.privanix.charts.components.AxisBase;
import com.privanix.charts.components.XAxis;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.BarData;
import com.privanix.charts.data.BarDataSet;
import com.privanix.charts.data.BarEntry;
import com.privanix.charts.data.Entry;
import com.privanix.charts.formatter.IAxisValueFormatter;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.ActivityStepsHomeBinding;
import com.privanix.musewatch.models.BarchartModel;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.watch.health.StepsHomeFragmentViewModel;
import com.privanix.musewatch.widget.CustomMarkerView;

import java.util.ArrayList;
import java.util.List;

public class StepsHomeActivity extends AppCompatActivity {

    ActivityStepsHomeBinding binding;
    StepsHomeFragmentViewModel viewModel;
    Vibrator mVibrator;
    /**
     * Last entry the marker showed. It is compared by reference, so the vibration fires only when
     * the highlighted bar changes, not on every marker redraw for the same bar.
     */
    Entry tempPrevEntry = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_steps_home);
        viewModel = new ViewModelProvider(this).get(StepsHomeFragmentViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        mVibrator = VibrationUtils.getVibrator(getApplicationContext());

        binding.llGoBack.setOnClickListener(view -> {
            onBackPressed();
        });

        final Intent intent = getIntent();
        // Without a launching intent the chart is left unconfigured and no observers are
        // registered, so nothing loads.
        if (intent == null) return;

        binding.barChartView.setNoDataText("No data available");
        binding.barChartView.setNoDataTextTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.nunito_semi_bold));
        binding.barChartView.setNoDataTextColor(getColor(R.color.grey_dark));

        // Set before observeChartChange, so loadData runs with this device's serial ID.
        viewModel.deviceSerialID = intent.getStringExtra("deviceSerialID");
        viewModel.setLifecycleOwner(this);

        observeChartChange();
    }

    private void loadChartData(ArrayList<BarchartModel> myData) {

        // Both lists come from the same model list, and the lookups below assume position i in
        // barXIndices matches position i in myData.
        List<BarEntry> barEntries = BarchartModel.getBarEntryFromBarModel(myData);
        List<Float> barXIndices = BarchartModel.getBarEntryIndicesFromBarModel(myData);

        // An empty result clears the previous data, so the chart shows its no-data text instead of
        // a stale graph.
        if (barEntries.isEmpty()) {
            binding.barChartView.setData(null);
            binding.barChartView.setNoDataText("No Data Available");
            binding.barChartView.invalidate();
            return;
        }

        BarDataSet set1 = new BarDataSet(barEntries, "BarDataSet");
        set1.setValueTextColor(Color.WHITE);
        set1.setDrawValues(false);
        set1.setColors(getColor(R.color.graph_yellow));
        set1.setDrawIcons(false);
        set1.setFormLineWidth(5f);
        set1.setHighLightAlpha(150);
        set1.setHighLightColor(getColor(R.color.black));
        set1.setHighlightEnabled(true);


        BarData data = new BarData(set1);
        data.setBarWidth(0.5f);

        binding.barChartView.setData(data);
        binding.barChartView.getLegend().setEnabled(false);

        binding.barChartView.setScaleEnabled(false);
        binding.barChartView.setFitBars(true);
        binding.barChartView.getDescription()
                .setEnabled(false);

        CustomMarkerView mv = new CustomMarkerView(getApplicationContext(), R.layout.custom_graph_marker);
        mv.setChartWidth(binding.barChartView.getWidth());
        binding.barChartView.setMarkerView(mv);

        // Builds the marker text for a highlighted bar. The bar's x value is looked up in
        // barXIndices to find its model's secondaryLabel. The y value, truncated to an int, is
        // shown as the step count; for example, y 4523.0 gives "4523 steps".
        mv.setSupplier((e, h) -> {
            int barXsIndex = barXIndices.indexOf(e.getX());
            int dataIndex = (int) e.getY();

            if (tempPrevEntry == null || tempPrevEntry != e) {
                mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                tempPrevEntry = e;
            }

            return "<font color=#ffffff>" + myData.get(barXsIndex).secondaryLabel + "  : </font> <font color=#f2e14c>" + dataIndex + " steps</font>";
        });

        binding.barChartView.getAxisLeft().setEnabled(false);

        YAxis yAxis = binding.barChartView.getAxisRight();
        yAxis.setDrawLabels(true);
        yAxis.setDrawAxisLine(true);
        binding.barChartView.getAxisLeft().setAxisMinimum(0f);
        // Starting at 0 keeps bar heights proportional to step counts rather than relative to the
        // smallest value.
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawGridLinesBehindData(true);
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        yAxis.setGridColor(getApplicationContext().getColor(R.color.graph_dash_white));
        yAxis.setTextColor(getApplicationContext().getColor(R.color.white));
        yAxis.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.nunito_semi_bold));

        XAxis xAxis = binding.barChartView.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLinesBehindData(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setGridColor(getApplicationContext().getColor(R.color.graph_dash_white));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getApplicationContext().getColor(R.color.white));
        xAxis.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.nunito_semi_bold));

        // Maps an axis position to the xLabel of the model whose bar sits there. A position that
        // is not a bar x value gives indexOf -1, get throws, and the label is left blank.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                try {
                    int barXsIndex = barXIndices.indexOf(value);
                    return myData.get(barXsIndex).xLabel;
                } catch (Exception e) {
                    return "";
                }
            }
        });

        binding.barChartView.invalidate();

    }

    public void observeChartChange() {

        // Each new date-range state triggers a reload, and a null state is ignored. Results arrive
        // through graphData, which is observed below.
        viewModel.stepsHomeStateMutableLiveData.observe(this, state -> {
            if (state == null) return;
            viewModel.loadData(state.startDate, state.endDate);
        });

        viewModel.graphData.observe(this, this::loadChartData);
    }
}
