/*
 * Declares the binding for the fragment_ring_vitals_blood_pressure layout. It holds twenty-two
 * non-null view references, among them lineChart, rvBpList, llAvgBp and the tvSysAvg and tvDiaAvg
 * text views, plus two bindable variables: a RingBloodPressureFragment and a HeartRateViewModel.
 * The static inflate and bind overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the component overloads, which call
 * inflateInternal or bind with this layout id. An implementing subclass must provide setFragment
 * and setViewModel, while the getters here just return the protected fields that subclass fills.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.charts.charts.LineChart;
import com.privanix.musewatch.ui.fragment.ring.home.vitals.RingBloodPressureFragment;
import com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRingVitalsBloodPressureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final ImageView ivNextWeek;

  @NonNull
  public final ImageView ivPrevWeek;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llAvgBp;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final RecyclerView rvBpList;

  @NonNull
  public final TabItem tabDay;

  @NonNull
  public final TabItem tabMonth;

  @NonNull
  public final TabItem tabWeek;

  @NonNull
  public final TextView textView149;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvCurrentWeek;

  @NonNull
  public final TextView tvDiaAvg;

  @NonNull
  public final TextView tvGraphUnit;

  @NonNull
  public final TextView tvSysAvg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWalkSection3;

  @NonNull
  public final TextView tvWalkSection3Unit;

  @NonNull
  public final TextView tvWalkSection4;

  @NonNull
  public final TextView tvWalkSection4Unit;

  /**
   * Remains null until setFragment stores a fragment, so getFragment may return null on a new
   * binding.
   */
  @Bindable
  protected RingBloodPressureFragment mFragment;

  /**
   * Holds the HeartRateViewModel this layout is bound to; it is null until setViewModel is called.
   */
  @Bindable
  protected HeartRateViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observer slots. Each of the twenty-two views is stored
   * in the field of the same name, so a subclass must pass its mapped views in exactly this
   * parameter order.
   */
  protected FragmentRingVitalsBloodPressureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout filters, ImageView ivNextWeek, ImageView ivPrevWeek,
      LineChart lineChart, LinearLayout llAvgBp, LinearLayout llGoBack,
      ConstraintLayout llTopBar, RecyclerView rvBpList, TabItem tabDay, TabItem tabMonth,
      TabItem tabWeek, TextView textView149, TabLayout tlTabs, TextView tvCurrentWeek,
      TextView tvDiaAvg, TextView tvGraphUnit, TextView tvSysAvg, TextView tvTitle,
      TextView tvWalkSection3, TextView tvWalkSection3Unit, TextView tvWalkSection4,
      TextView tvWalkSection4Unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filters = filters;
    this.ivNextWeek = ivNextWeek;
    this.ivPrevWeek = ivPrevWeek;
    this.lineChart = lineChart;
    this.llAvgBp = llAvgBp;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.rvBpList = rvBpList;
    this.tabDay = tabDay;
    this.tabMonth = tabMonth;
    this.tabWeek = tabWeek;
    this.textView149 = textView149;
    this.tlTabs = tlTabs;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvDiaAvg = tvDiaAvg;
    this.tvGraphUnit = tvGraphUnit;
    this.tvSysAvg = tvSysAvg;
    this.tvTitle = tvTitle;
    this.tvWalkSection3 = tvWalkSection3;
    this.tvWalkSection3Unit = tvWalkSection3Unit;
    this.tvWalkSection4 = tvWalkSection4;
    this.tvWalkSection4Unit = tvWalkSection4Unit;
  }

  /**
   * Left abstract so the implementation can both store the fragment and request a rebind; null
   * clears it.
   */
  public abstract void setFragment(@Nullable RingBloodPressureFragment Fragment);

  @Nullable
  public RingBloodPressureFragment getFragment() {
    return mFragment;
  }

  /**
   * The implementation decides which views refresh when the model is replaced; null is a permitted
   * value.
   */
  public abstract void setViewModel(@Nullable HeartRateViewModel ViewModel);

  @Nullable
  public HeartRateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRingVitalsBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless the app installs one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingVitalsBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_ring_vitals_blood_pressure, attaches it to root
    // only when attachToRoot is true, and returns it typed as this binding.
    return ViewDataBinding.<FragmentRingVitalsBloodPressureBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.fragment_ring_vitals_blood_pressure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingVitalsBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, equivalent to the component overload with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingVitalsBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back unattached, so the caller must add binding.getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentRingVitalsBloodPressureBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.fragment_ring_vitals_blood_pressure, null, false, component);
  }

  public static FragmentRingVitalsBloodPressureBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingVitalsBloodPressureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to the base class bind and casts the returned binding to this type.
    return (FragmentRingVitalsBloodPressureBinding)bind(component, view, com.privanix.musewatch.R.layout.fragment_ring_vitals_blood_pressure);
  }
}
