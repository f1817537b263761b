package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.fuel.FuelInfoGtagFragment;
import com.privanix.musewatch.viewmodels.gtag.fuel.FuelInfoGtagViewModel;
import com.privanix.musewatch.widget.GlucoseLinechart;

/**
 * Base binding for fragment_gtag_fuel_info. It holds the views with ids and the fragment and view
 * model variables. The setters are left to the implementation, which schedules the rebind.
 */
public abstract class FragmentGtagFuelInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout graph;

  @NonNull
  public final GlucoseLinechart lineChart;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final RecyclerView macrosHolder;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView90;

  @Bindable
  protected FuelInfoGtagFragment mFragment;

  @Bindable
  protected FuelInfoGtagViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the implementation tracks.
   */
  protected FragmentGtagFuelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout graph, GlucoseLinechart lineChart, LinearLayout llGoBack,
      RecyclerView macrosHolder, LinearLayout message, TextView textView88, TextView textView90) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graph = graph;
    this.lineChart = lineChart;
    this.llGoBack = llGoBack;
    this.macrosHolder = macrosHolder;
    this.message = message;
    this.textView88 = textView88;
    this.textView90 = textView90;
  }

  public abstract void setFragment(@Nullable FuelInfoGtagFragment Fragment);

  @Nullable
  public FuelInfoGtagFragment getFragment() {
    // Returns the stored field, which is null until setFragment is called.
    return mFragment;
  }

  public abstract void setViewModel(@Nullable FuelInfoGtagViewModel ViewModel);

  @Nullable
  public FuelInfoGtagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGtagFuelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} as it
   * automatically fetches {@link DataBindingComponent} from {@link DataBindingUtil}.
   */
  @Deprecated
  @NonNull
  public static FragmentGtagFuelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGtagFuelInfoBinding>inflateInternal(inflater, R.layout.fragment_gtag_fuel_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGtagFuelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #inflate(LayoutInflater)}.
   * @deprecated use {@link #inflate(LayoutInflater)} as it
   * automatically fetches {@link DataBindingComponent} from {@link DataBindingUtil}.
   */
  @Deprecated
  @NonNull
  public static FragmentGtagFuelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to attach the returned
    // root.
    return ViewDataBinding.<FragmentGtagFuelInfoBinding>inflateInternal(inflater, R.layout.fragment_gtag_fuel_info, null, false, component);
  }

  public static FragmentGtagFuelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link #bind(View)}.
   * @deprecated use {@link #bind(View)} as it automatically fetches
   * {@link DataBindingComponent} from {@link DataBindingUtil}.
   */
  @Deprecated
  public static FragmentGtagFuelInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_gtag_fuel_info layout, or the cast fails.
    return (FragmentGtagFuelInfoBinding)bind(component, view, R.layout.fragment_gtag_fuel_info);
  }
}
