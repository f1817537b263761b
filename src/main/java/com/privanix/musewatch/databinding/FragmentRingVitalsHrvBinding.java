/*
 * Holds typed references to every view of the HRV vitals layout, plus two bindable variables: the
 * screen's fragment and a heart-rate view model. The static inflate and bind factories produce an
 * instance from the layout resource fragment_ring_vitals_hrv, either by inflating it or by
 * attaching to a view that is already inflated. A concrete subclass implements setFragment and
 * setViewModel. Each setter stores the variable, marks it dirty and schedules a rebind. The view
 * fields are final and assigned once in the constructor, so callers read them directly after
 * inflation.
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
import com.privanix.musewatch.ui.fragment.ring.home.vitals.RingHRVFragment;
import com.privanix.musewatch.viewmodels.ring.home.HeartRateViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Callers obtain instances only through the static factories, because the type is abstract and its
 * constructor is protected. The data binding library's inflateInternal and bind return the
 * concrete subclass registered for this layout.
 */
public abstract class FragmentRingVitalsHrvBinding extends ViewDataBinding {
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
   * This is protected so that the subclass setter can write it directly. It stays null until
   * setFragment is called, and getFragment returns whatever was last stored.
   */
  @Bindable
  protected RingHRVFragment mFragment;

  /**
   * This is written by the subclass setViewModel. The subclass reads it both when refreshing views
   * and at click time, so replacing it changes which view model later clicks reach.
   */
  @Bindable
  protected HeartRateViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding so that it can size its table of observed
   * fields. The subclass passes 3, one per LiveData it watches. Every view argument is stored
   * unchanged in its matching final field.
   */
  protected FragmentRingVitalsHrvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCombinedChart chartCandle, LinearLayout filters, ImageView ivNextWeek,
      ImageView ivPrevWeek, LinearLayout llGoBack, ConstraintLayout llTopBar,
      RecyclerView recyRanges, TabItem tabDay, TabItem tabMonth, TabItem tabWeek,
      TextView textView139, TextView textView146, TextView textView149, TabLayout tlTabs,
      TextView tvCurrentWeek, TextView tvDescription, TextView tvGraphUnit, TextView tvTitle) {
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
   * Implementations store the fragment, set a dirty bit and request a rebind; they do not refresh
   * any view immediately.
   */
  public abstract void setFragment(@Nullable RingHRVFragment Fragment);

  @Nullable
  public RingHRVFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable HeartRateViewModel ViewModel);

  @Nullable
  public HeartRateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default binding component. When
   * attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentRingVitalsHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_ring_vitals_hrv against the given parent and returns the
   * binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentRingVitalsHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingVitalsHrvBinding>inflateInternal(inflater, R.layout.fragment_ring_vitals_hrv, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentRingVitalsHrvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingVitalsHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRingVitalsHrvBinding>inflateInternal(inflater, R.layout.fragment_ring_vitals_hrv, null, false, component);
  }

  /**
   * Use this for a view that is already inflated from fragment_ring_vitals_hrv. It relies on the
   * default binding component.
   */
  @NonNull
  public static FragmentRingVitalsHrvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRingVitalsHrvBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (FragmentRingVitalsHrvBinding)bind(component, view, R.layout.fragment_ring_vitals_hrv);
  }
}
