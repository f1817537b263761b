/*
 * Holds typed references to the views of the respiratory-rate vitals layout,
 * fragment_ring_vitals_respiratory_rate, plus two bindable variables: that screen's fragment and a
 * view model of the same heart-rate type the HRV screen uses. Its view set differs from the HRV
 * layout: it has an extra text view and no description text. Static inflate and bind factories
 * create an instance, and a concrete subclass implements the two abstract setters. The view fields
 * are final and assigned once in the constructor; the variables change only through the setters.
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
import com.privanix.musewatch.ui.fragment.ring.home.vitals.RingRespiratoryRateFragment;
import com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * This type is abstract with a protected constructor, so instances come only from the static
 * factories, which return the subclass registered for this layout.
 */
public abstract class FragmentRingVitalsRespiratoryRateBinding extends ViewDataBinding {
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
   * Null until setFragment is called. The getter returns the last stored value without touching
   * any view.
   */
  @Bindable
  protected RingRespiratoryRateFragment mFragment;

  /**
   * Uses the same view model type as the HRV screen, so both layouts can be bound to one kind of
   * model.
   */
  @Bindable
  protected HeartRateViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its table of observed fields. Each
   * view argument is stored in its final field in the order given.
   */
  protected FragmentRingVitalsRespiratoryRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedCombinedChart chartCandle, LinearLayout filters,
      ImageView ivNextWeek, ImageView ivPrevWeek, LinearLayout llGoBack,
      ConstraintLayout llTopBar, RecyclerView recyRanges, TabItem tabDay, TabItem tabMonth,
      TabItem tabWeek, TextView textView139, TextView textView146, TextView textView148,
      TextView textView149, TabLayout tlTabs, TextView tvCurrentWeek, TextView tvGraphUnit,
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
    this.textView148 = textView148;
    this.textView149 = textView149;
    this.tlTabs = tlTabs;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvGraphUnit = tvGraphUnit;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation is expected to store the fragment and request a rebind rather than update
   * views at once.
   */
  public abstract void setFragment(@Nullable RingRespiratoryRateFragment Fragment);

  @Nullable
  public RingRespiratoryRateFragment getFragment() {
    return mFragment;
  }

  /**
   * The implementation stores the model; views reflect it only after the next rebind runs.
   */
  public abstract void setViewModel(@Nullable HeartRateViewModel ViewModel);

  @Nullable
  public HeartRateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component. When
   * attachToRoot is true, the result is added to root.
   */
  @NonNull
  public static FragmentRingVitalsRespiratoryRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingVitalsRespiratoryRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under the given parent and returns the binding that
    // belongs to it.
    return ViewDataBinding.<FragmentRingVitalsRespiratoryRateBinding>inflateInternal(inflater, R.layout.fragment_ring_vitals_respiratory_rate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root to a
   * container.
   */
  @NonNull
  public static FragmentRingVitalsRespiratoryRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingVitalsRespiratoryRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingVitalsRespiratoryRateBinding>inflateInternal(inflater, R.layout.fragment_ring_vitals_respiratory_rate, null, false, component);
  }

  @NonNull
  public static FragmentRingVitalsRespiratoryRateBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingVitalsRespiratoryRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from the layout id, and the result is cast to this type.
    return (FragmentRingVitalsRespiratoryRateBinding)bind(component, view, R.layout.fragment_ring_vitals_respiratory_rate);
  }
}
