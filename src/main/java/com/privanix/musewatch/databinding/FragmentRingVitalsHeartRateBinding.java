/*
 * Declares the base binding for the heart-rate vitals layout: it holds fifteen view references and
 * two bindable variables, and it offers static inflate and bind factories that return a concrete
 * instance. The views are assigned once in the constructor. The setters are abstract so the
 * concrete class can mark its own dirty bits and request a rebind, while the getters return
 * whatever was last set.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class FragmentRingVitalsHeartRateBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.privanix.charts.charts.RoundedCombinedChart chartCandle;
  @NonNull
  public final android.widget.LinearLayout filters;
  @NonNull
  public final android.widget.ImageView ivNextWeek;
  @NonNull
  public final android.widget.ImageView ivPrevWeek;
  @NonNull
  public final android.widget.LinearLayout llGoBack;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llTopBar;
  @NonNull
  public final com.google.android.material.tabs.TabItem tabDay;
  @NonNull
  public final com.google.android.material.tabs.TabItem tabMonth;
  @NonNull
  public final com.google.android.material.tabs.TabItem tabWeek;
  @NonNull
  public final android.widget.TextView textView149;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tlTabs;
  @NonNull
  public final android.widget.TextView tvCurrentWeek;
  @NonNull
  public final android.widget.TextView tvGraphUnit;
  @NonNull
  public final android.widget.TextView tvHeartRateDescription;
  @NonNull
  public final android.widget.TextView tvTitle;
  /**
   * Protected so the concrete binding can assign it in setFragment; it is null until a fragment is
   * set, and back clicks do nothing while it is null.
   */
  @Bindable
  protected com.privanix.musewatch.ui.fragment.ring.home.vitals.RingHeartRateFragment mFragment;
  @Bindable
  protected com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel mViewModel;
  /**
   * _localFieldCount tells the base class how many observed fields to track; the concrete
   * heart-rate binding passes 3.
   */
  protected FragmentRingVitalsHeartRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.privanix.charts.charts.RoundedCombinedChart chartCandle,
      android.widget.LinearLayout filters, android.widget.ImageView ivNextWeek,
      android.widget.ImageView ivPrevWeek, android.widget.LinearLayout llGoBack,
      androidx.constraintlayout.widget.ConstraintLayout llTopBar,
      com.google.android.material.tabs.TabItem tabDay,
      com.google.android.material.tabs.TabItem tabMonth,
      com.google.android.material.tabs.TabItem tabWeek, android.widget.TextView textView149,
      com.google.android.material.tabs.TabLayout tlTabs, android.widget.TextView tvCurrentWeek,
      android.widget.TextView tvGraphUnit, android.widget.TextView tvHeartRateDescription,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartCandle = chartCandle;
    this.filters = filters;
    this.ivNextWeek = ivNextWeek;
    this.ivPrevWeek = ivPrevWeek;
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.tabDay = tabDay;
    this.tabMonth = tabMonth;
    this.tabWeek = tabWeek;
    this.textView149 = textView149;
    this.tlTabs = tlTabs;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvGraphUnit = tvGraphUnit;
    this.tvHeartRateDescription = tvHeartRateDescription;
    this.tvTitle = tvTitle;
  }
  /**
   * The implementation stores the value in mFragment, which getFragment reads back, and schedules
   * a rebind.
   */
  public abstract void setFragment(@Nullable com.privanix.musewatch.ui.fragment.ring.home.vitals.RingHeartRateFragment Fragment);
  @Nullable
  public com.privanix.musewatch.ui.fragment.ring.home.vitals.RingHeartRateFragment getFragment() {
    return mFragment;
  }
  /**
   * The implementation stores the value in mViewModel and marks a bit that makes every
   * LiveData-driven view refresh.
   */
  public abstract void setViewModel(@Nullable com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel ViewModel);
  @Nullable
  public com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root,
   * as with LayoutInflater.
   */
  @NonNull
  public static FragmentRingVitalsHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentRingVitalsHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingVitalsHeartRateBinding>inflateInternal(inflater, R.layout.fragment_ring_vitals_heart_rate, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentRingVitalsHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentRingVitalsHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingVitalsHeartRateBinding>inflateInternal(inflater, R.layout.fragment_ring_vitals_heart_rate, null, false, component);
  }
  /**
   * Binds a view that is already inflated instead of inflating a new one; the cast assumes the
   * view came from fragment_ring_vitals_heart_rate.
   */
  @NonNull
  public static FragmentRingVitalsHeartRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentRingVitalsHeartRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRingVitalsHeartRateBinding)bind(component, view, R.layout.fragment_ring_vitals_heart_rate);
  }
}
