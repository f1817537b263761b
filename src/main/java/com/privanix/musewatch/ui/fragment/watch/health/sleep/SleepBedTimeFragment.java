/*
 * Shows a week of bed-time ranges as a chart, built from hard-coded sample values. The chart uses
 * candle bodies for each day's range and a line layer drawn on top. onCreate gets the navigation
 * controller and a fragment-scoped view model. onCreateView inflates the data-bound layout, wires
 * the back button and a log-only observer, then calls loadDummyData. loadDummyData passes the
 * samples to loadChartData, which builds both data sets, styles the axes, installs a day-name
 * formatter and redraws.
 */
package com.privanix.musewatch.ui.fragment.watch.health.sleep;

import android.graphics.Color;
import android.graphics.Paint;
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

import com.privanix.charts.charts.CombinedChart;
import com.privanix.charts.components.AxisBase;
import com.privanix.charts.components.XAxis;
import com.privanix.charts.components.YAxis;
import com.privanix.charts.data.CandleData;
import com.privanix.charts.data.CandleDataSet;
import com.privanix.charts.data.CandleEntry;
import com.privanix.charts.data.CombinedData;
import com.privanix.charts.data.Entry;
import com.privanix.charts.data.LineData;
import com.privanix.charts.data.LineDataSet;
import com.privanix.charts.formatter.IAxisValueFormatter;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentSleepBedTimeBinding;
import com.privanix.musewatch.models.RangechartModel;
import com.privanix.musewatch.viewmodels.watch.health.sleep.SleepBedTimeFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

public class SleepBedTimeFragment extends Fragment {

 NavController navController;
 /**
  * Scoped to this fragment through ViewModelProvider(this), so the same instance is returned while
  * the fragment lives and is bound into the layout.
  */
 SleepBedTimeFragmentViewModel viewModel;
 FragmentSleepBedTimeBinding binding;

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  navController = NavHostFragment.findNavController(this);
  viewModel = new ViewModelProvider(this).get(SleepBedTimeFragmentViewModel.class);
 }

 @Override
 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
  binding = FragmentSleepBedTimeBinding.inflate(inflater, container, false);
  // Layout expressions that read LiveData refresh only while the view lifecycle is active, and
  // stop when the view is destroyed.
  binding.setLifecycleOwner(getViewLifecycleOwner());
  binding.setViewModel(viewModel);
  binding.llGoBack.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
  // This observer only logs; it is tied to the view lifecycle, so it is dropped when the view goes
  // away.
  viewModel.stepsHomeStateMutableLiveData.observe(getViewLifecycleOwner(), stepsHomeState -> {
    Log.d("SleepBedTimeFragment", "changed");
  });
  // Runs on every view creation, so a recreated view gets a freshly built chart.
  loadDummyData();
  return binding.getRoot();
 }

 private void loadDummyData() {
  List<RangechartModel> allData = new ArrayList<>();
  // The second arguments run 0 to 6, inside the x axis bounds of -1 and 7 that loadChartData sets.
  allData.add(new RangechartModel("Sun", 0, 30, 50));
  allData.add(new RangechartModel("Mon", 1, 80, 100));
  allData.add(new RangechartModel("Tue", 2, 10, 60));
  allData.add(new RangechartModel("Wed", 3, 10, 50));
  allData.add(new RangechartModel("Thu", 4, 10, 35));
  allData.add(new RangechartModel("Fri", 5, 20, 70));
  allData.add(new RangechartModel("Sat", 6, 60, 90));
  ArrayList<Entry> hrEntries = new ArrayList<>();
  // Two points at x 1 and x 5 give one straight segment, and a non-empty list makes loadChartData
  // add the line layer.
  hrEntries.add(new Entry(1, 20));
  hrEntries.add(new Entry(5, 90));
  loadChartData(allData, hrEntries);
 }

 private void loadChartData(final List<RangechartModel> data, List<Entry> hrData) {

  List<CandleEntry> entries = RangechartModel.getCandleEntryFromBarModel(data);
  // The formatter below uses this list to map an axis value back to a position in data.
  final List indices = RangechartModel.getCandleEntryIndicesFromBarModel(data);

  CandleDataSet set1 = new CandleDataSet(entries, "CandleDataSet");

  set1.setDrawValues(false);
  set1.setColor(Color.rgb(80, 80, 80));
  // A transparent shadow of width 0 hides the wicks, so only the body for each range shows.
  set1.setShadowColor(getContext().getColor(R.color.transparent));
  set1.setShadowWidth(0);
  set1.setBarSpace(0.2f);
  // Only the increasing colour and fill style are set here.
  set1.setIncreasingColor(getContext().getColor(R.color.graph_blue));
  set1.setIncreasingPaintStyle(Paint.Style.FILL);
  set1.setHighlightEnabled(false);

  CandleData candleData = new CandleData(set1);
  CombinedData combinedData = new CombinedData();
  combinedData.setData(candleData);
  // With no line points the combined data holds only the candle layer.
  if (hrData.size() > 0) {
   LineDataSet set2 = new LineDataSet(hrData, "Activity");

   set2.setColor(getContext().getColor(R.color.graph_green));
   set2.setCircleColor(getContext().getColor(R.color.graph_green));
   set2.setCircleHoleColor(getContext().getColor(R.color.graph_grey));
   set2.setCircleHoleRadius(3);
   set2.setCircleRadius(5);
   set2.setLineWidth(2f);
   set2.setMode(LineDataSet.Mode.LINEAR);


   LineData lineData = new LineData();
   lineData.addDataSet(set2);
   lineData.setHighlightEnabled(false);
   combinedData.setData(lineData);
  }
  // Candles are drawn first, so the line and its circles sit over the bars.
  binding.sleepTimeBarChartView.setDrawOrder(new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE});
  binding.sleepTimeBarChartView.setData(combinedData);
  binding.sleepTimeBarChartView.getLegend().setEnabled(false);
  binding.sleepTimeBarChartView.setScaleEnabled(false);
  binding.sleepTimeBarChartView.getDescription().setEnabled(false);
  //yAxis range
  binding.sleepTimeBarChartView.setVisibleYRange(-10f, 110f, YAxis.AxisDependency.RIGHT);
  //hide left Yaxis
  binding.sleepTimeBarChartView.getAxisLeft().setEnabled(false);
  //customize right YAxis
  YAxis rightAxis = binding.sleepTimeBarChartView.getAxisRight();

  rightAxis.setDrawLabels(true);
  rightAxis.setDrawAxisLine(true);
  rightAxis.setDrawGridLinesBehindData(true);
  // Dashes are 10 long with 10 gaps, starting at phase 0.
  rightAxis.enableGridDashedLine(10, 10, 0);
  rightAxis.setGridColor(getContext().getColor(R.color.graph_dash_white));
  rightAxis.setTextColor(getContext().getColor(R.color.white));
  rightAxis.setTypeface(ResourcesCompat.getFont(getContext(), R.font.nunito_semi_bold));
  //customize X axis
  XAxis xAxis = binding.sleepTimeBarChartView.getXAxis();
  xAxis.setDrawLabels(true);
  xAxis.setDrawAxisLine(true);
  xAxis.setDrawGridLinesBehindData(true);
  // The range -1 to 7 leaves one empty unit before the first index 0 and after the last index 6,
  // so the end bars are not clipped.
  xAxis.setAxisMinimum(-1f);
  xAxis.setAxisMaximum(7f);
  xAxis.enableGridDashedLine(10, 10, 0);
  xAxis.setGridColor(getContext().getColor(R.color.graph_dash_white));
  xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
  xAxis.setTextColor(getContext().getColor(R.color.white));
  xAxis.setTypeface(ResourcesCompat.getFont(getContext(), R.font.nunito_semi_bold));
  //custom axis x
  xAxis.setValueFormatter(new IAxisValueFormatter() {

   @Override
   public String getFormattedValue(float value, AxisBase axis) {
    try {
     // indexOf gives -1 for an axis value not found in indices, such as the bounds -1 or 7.
     // data.get(-1) then throws, and the catch turns that into an empty label.
     int index = indices.indexOf(value);
     return data.get(index).xLabel;
    } catch (Exception e) {
     return "";
    }
   }
  });
  // Forces a redraw so the new data and axis settings appear at once.
  binding.sleepTimeBarChartView.invalidate();
 }

}
