/*
 * Declares the typed handle for the fragment_ring_vitals_temperature layout. It holds a final
 * field for each of the layout's views, the two bindable variables, and static inflate and bind
 * factories that pass the work to ViewDataBinding. A concrete subclass fills the fields through
 * the protected constructor and supplies the setters, which store values and schedule rebinding.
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

import com.privanix.charts.charts.RoundedCombinedChart;
import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.ring.home.vitals.RingTempFragment;
import com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRingVitalsTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCombinedChart chartCandle;

  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final ImageView ivNextWeek;

  @NonNull
  public final ImageView ivPrevWeek;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final ConstraintLayout llTopBar;

  @NonNull
  public final RecyclerView recyRanges;

  @NonNull
  public final TabItem tabDay;

  @NonNull
  public final TabItem tabMonth;

  @NonNull
  public final TabItem tabWeek;

  @NonNull
  public final TextView textView139;

  @NonNull
  public final TextView textView146;

  @NonNull
  public final TextView textView148;

  @NonNull
  public final TextView textView149;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvCurrentWeek;

  @NonNull
  public final TextView tvGraphUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setFragment; getFragment returns it, and it is null until then.
   */
  @Bindable
  protected RingTempFragment mFragment;

  /**
   * Written only by the subclass's setViewModel and read back unchanged by getViewModel.
   */
  @Bindable
  protected HeartRateViewModel mViewModel;

  protected FragmentRingVitalsTemperatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedCombinedChart chartCandle, LinearLayout filters,
      ImageView ivNextWeek, ImageView ivPrevWeek, LinearLayout llGoBack,
      ConstraintLayout llTopBar, RecyclerView recyRanges, TabItem tabDay, TabItem tabMonth,
      TabItem tabWeek, TextView textView139, TextView textView146, TextView textView148,
      TextView textView149, TabLayout tlTabs, TextView tvCurrentWeek, TextView tvGraphUnit,
      TextView tvTitle) {
    // Every view field is final and assigned once here, so all views must be resolved before this
    // constructor runs. _localFieldCount is the number of observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartCandle = chartCandle;
    this.filters = filters;
    this.ivNextWeek = ivNextWeek;
    this.ivPrevWeek = ivPrevWeek;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.recyRanges = recyRanges;
    this.tabDay = tabDay;
    this.tabMonth = tabMonth;
    this.tabWeek = tabWeek;
    this.textView139 = textView139;
    this.textView146 = textView146;
    this.textView148 = textView148;
    this.textView149 = textView149;
    this.tlTabs = tlTabs;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvGraphUnit = tvGraphUnit;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value and marks it for rebinding; the getter below only returns
   * the stored field.
   */
  public abstract void setFragment(@Nullable RingTempFragment fragment);

  @Nullable
  public RingTempFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable HeartRateViewModel viewModel);

  @Nullable
  public HeartRateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRingVitalsTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingVitalsTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always inflates this fixed layout and returns its binding typed as this
    // class.
    return ViewDataBinding.<FragmentRingVitalsTemperatureBinding>inflateInternal(inflater, R.layout.fragment_ring_vitals_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingVitalsTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingVitalsTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingVitalsTemperatureBinding>inflateInternal(inflater, R.layout.fragment_ring_vitals_temperature, null, false, component);
  }

  public static FragmentRingVitalsTemperatureBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingVitalsTemperatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type for the fixed layout id.
    return (FragmentRingVitalsTemperatureBinding)bind(component, view, R.layout.fragment_ring_vitals_temperature);
  }
}
