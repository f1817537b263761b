/*
 * Declares the binding for the fragment_ring_vitals_blood_oxygen layout. It holds eighteen
 * non-null view references that are fixed at construction, two bindable variables (a
 * RingBloodOxygenFragment and a HeartRateViewModel), and static factories that create a binding or
 * attach one. The inflate and bind overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the component overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with this layout id. A concrete subclass supplies
 * setFragment and setViewModel, so the getters here only return whatever that subclass last
 * stored.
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
import com.privanix.musewatch.ui.fragment.ring.home.vitals.RingBloodOxygenFragment;
import com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRingVitalsBloodOxygenBinding extends ViewDataBinding {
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
  public final TextView textView149;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvCurrentWeek;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGraphUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a value is stored through setFragment, so getFragment can return null on a fresh
   * binding.
   */
  @Bindable
  protected RingBloodOxygenFragment mFragment;

  /**
   * Stored by setViewModel; getViewModel returns the last value stored, or null if none was set.
   */
  @Bindable
  protected HeartRateViewModel mViewModel;

  protected FragmentRingVitalsBloodOxygenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedCombinedChart chartCandle, LinearLayout filters,
      ImageView ivNextWeek, ImageView ivPrevWeek, LinearLayout llGoBack,
      ConstraintLayout llTopBar, RecyclerView recyRanges, TabItem tabDay, TabItem tabMonth,
      TabItem tabWeek, TextView textView139, TextView textView146, TextView textView149,
      TabLayout tlTabs, TextView tvCurrentWeek, TextView tvDescription, TextView tvGraphUnit,
      TextView tvTitle) {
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
    this.textView149 = textView149;
    this.tlTabs = tlTabs;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvDescription = tvDescription;
    this.tvGraphUnit = tvGraphUnit;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementing class can store the value and also schedule a rebind; passing
   * null clears the fragment.
   */
  public abstract void setFragment(@Nullable RingBloodOxygenFragment Fragment);

  @Nullable
  public RingBloodOxygenFragment getFragment() {
    return mFragment;
  }

  /**
   * The implementation also decides which bound views are refreshed when the view model is
   * replaced; null is accepted.
   */
  public abstract void setViewModel(@Nullable HeartRateViewModel ViewModel);

  @Nullable
  public HeartRateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRingVitalsBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingVitalsBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_ring_vitals_blood_oxygen and adds it to root only
    // when attachToRoot is true. It returns the binding typed as this class.
    return ViewDataBinding.<FragmentRingVitalsBloodOxygenBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.fragment_ring_vitals_blood_oxygen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingVitalsBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, which is the same as calling the overload with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingVitalsBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated hierarchy is left unattached, and the caller must
    // add binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentRingVitalsBloodOxygenBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.fragment_ring_vitals_blood_oxygen, null, false, component);
  }

  public static FragmentRingVitalsBloodOxygenBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingVitalsBloodOxygenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class bind with this layout id and casts the result to this binding
    // type.
    return (FragmentRingVitalsBloodOxygenBinding)bind(component, view, com.privanix.musewatch.R.layout.fragment_ring_vitals_blood_oxygen);
  }
}
