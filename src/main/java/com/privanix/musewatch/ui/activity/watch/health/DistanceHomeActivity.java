/*
 * Shows a bar chart of distance values for one watch, whose serial comes from the "deviceSerialID"
 * intent extra. onCreate binds the layout to the view model and registers two observers: a new
 * date-range state asks the view model to load that range, and each new graph data list is turned
 * into bars and drawn. The marker and the x-axis labels find a bar's model by looking up its x
 * value in a list of indices built alongside the entries. tempPrevEntry is kept across marker
 * calls so the phone vibrates only when the highlighted bar changes.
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
import com.privanix.musewatch.databinding.ActivityDistanceHomeBinding;
import com.privanix.musewatch.models.BarchartModel;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.watch.health.DistanceHomeFragmentViewModel;
import com.privanix.musewatch.widget.CustomMarkerView;

import java.util.ArrayList;
import java.util.List;

public class DistanceHomeActivity extends AppCompatActivity {


    ActivityDistanceHomeBinding binding;
    DistanceHomeFragmentViewModel viewModel;

    Vibrator mVibrator;
    /**
     * Last entry the marker reported; compared by reference, so a different Entry object for the
     * same bar counts as a change.
     */
    Entry tempPrevEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_distance_home);
        viewModel = new ViewModelProvider(this).get(DistanceHomeFragmentViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.llGoBack.setOnClickListener(v->onBackPressed());

        Intent i = getIntent();
        // With no intent, the chart setup and observers are skipped and only the back button
        // works.
        if(i==null){
            return;
        }

        binding.barChartView.setNoDataText("No data available");
        binding.barChartView.setNoDataTextTypeface(ResourcesCompat.getFont(getApplicationContext(),R.font.nunito_semi_bold));
        binding.barChartView.setNoDataTextColor(getColor(R.color.grey_dark));
        viewModel.deviceSerialID = i.getStringExtra("deviceSerialID");
        viewModel.setLifecycleOwner(this);
        mVibrator = VibrationUtils.getVibrator(getApplicationContext());
        observeChartChange();

    }

    private void loadChartData(final ArrayList<BarchartModel> myData){
        final List<BarEntry> entries = BarchartModel.getBarEntryFromBarModel(myData);
        // Built from the same list as entries; the lookups below rely on the i-th index belonging
        // to the i-th item of myData.
        final List<Float> xIndeices = BarchartModel.getBarEntryIndicesFromBarModel(myData);

        // Clearing the data removes bars from an earlier range so the no-data text is drawn
        // instead.
        if (entries.isEmpty()){
            binding.barChartView.setData(null);
            binding.barChartView.setNoDataText("No Data Available");
            binding.barChartView.invalidate();
            return;
        }

        BarDataSet set1 = new BarDataSet(entries, "BarDataSet");
        set1.setValueTextColor(Color.WHITE);
        set1.setHighLightAlpha(0);
        set1.setDrawValues(false);
        set1.setHighlightEnabled(false);
        set1.setColors(new int[]{getColor(R.color.graph_yellow)});
        set1.setDrawIcons(false);
        set1.setFormLineWidth(5f);
        // Later calls win: the alpha of 0 set above ends up as 150, and highlighting, disabled
        // above, is enabled again below.
        set1.setHighLightAlpha(150);
        set1.setHighLightColor(getColor(R.color.black));
        set1.setHighlightEnabled(true);


        BarData barData = new BarData(set1);
        barData.setBarWidth(0.5f);
        binding.barChartView.setData(barData);
        binding.barChartView.getLegend().setEnabled(false);
        binding.barChartView.setScaleEnabled(false);
        binding.barChartView.setFitBars(true);

        binding.barChartView.getDescription().setEnabled(false);

        CustomMarkerView mv = new CustomMarkerView(getApplicationContext(), R.layout.custom_graph_marker);
        // Width is read when data arrives; if the chart has not been laid out yet, getWidth
        // returns 0.
        mv.setChartWidth(binding.barChartView.getWidth());
        binding.barChartView.setMarkerView(mv);
        mv.setSupplier((e, h) -> {
            // indexOf compares boxed Floats with equals, so only an exact x match is found;
            // otherwise it gives -1.
            int index = xIndeices.indexOf(e.getX());
            // vibrate only when the highlighted entry changes
            if(tempPrevEntry==null || tempPrevEntry != e){
                mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                tempPrevEntry = e;
            }
            // For secondaryLabel "Mon" and y 1.23456 this shows "Mon  :" in white and "1.235 km"
            // in yellow; String.format uses the default locale, so the decimal mark may be a
            // comma.
            return "<font color=#ffffff>"+ myData.get(index).secondaryLabel + "  : </font> <font color=#f2e14c>" + String.format("%.3f", e.getY()) + " km</font>";
        });

        YAxis leftAxis = binding.barChartView.getAxisLeft();
        leftAxis.setEnabled(false);

        YAxis rightAxis = binding.barChartView.getAxisRight();
        rightAxis.setDrawLabels(true);
        rightAxis.setDrawAxisLine(true);
        // The left axis is hidden, but both minimums are set to 0 so bars start from the zero
        // line.
        binding.barChartView.getAxisLeft().setAxisMinimum(0);
        rightAxis.setAxisMinimum(0);
        rightAxis.setDrawGridLinesBehindData(true);
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        rightAxis.setGridColor(getApplicationContext().getColor(R.color.graph_dash_white));
        rightAxis.setTextColor(getApplicationContext().getColor(R.color.white));
        rightAxis.setTypeface(ResourcesCompat.getFont(getApplicationContext(),R.font.nunito_semi_bold));

        XAxis xAxis = binding.barChartView.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLinesBehindData(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setGridColor(getApplicationContext().getColor(R.color.graph_dash_white));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getApplicationContext().getColor(R.color.white));
        xAxis.setTypeface(ResourcesCompat.getFont(getApplicationContext(),R.font.nunito_semi_bold));
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                try{
                    int index;
                    // The axis may ask for values between bars, such as 2.5; indexOf then gives
                    // -1, get throws, and the catch below turns that into an empty label.
                    index = xIndeices.indexOf(value);
                    return myData.get(index).xLabel;
                }
                catch (Exception ignored){
                }
                return "";
            }
        });

        binding.barChartView.invalidate();

    }

    public void observeChartChange(){
        // A null state is ignored, so no load is started.
        viewModel.distanceHomeStateMutableLiveData.observe(this,m->{
            if(m==null){
                return;
            }
            viewModel.loadData(m.startDate, m.endDate);
        });

        // Each new list rebuilds the whole data set, marker and axes rather than updating the
        // existing bars.
        viewModel.graphData.observe(this, this::loadChartData);
    }


}
