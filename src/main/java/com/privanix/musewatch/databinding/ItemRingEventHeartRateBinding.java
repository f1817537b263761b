/*
 * Holds the view handles for the item_ring_event_heart_rate layout: a LineChart plus description
 * and unit TextViews. It has no bindable variables, so callers fill the chart and the texts
 * directly through these fields. The inflate and bind methods all resolve to this layout id, and
 * the overloads without a component use the default binding component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.charts.charts.LineChart;
import com.privanix.musewatch.R;

public abstract class ItemRingEventHeartRateBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGraphUnit;

  /**
   * The views arrive already resolved and are stored once in final fields, so a given binding
   * always refers to the same chart and texts.
   */
  protected ItemRingEventHeartRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChart, TextView tvDescription, TextView tvGraphUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.tvDescription = tvDescription;
    this.tvGraphUnit = tvGraphUnit;
  }

  /**
   * With a null root, the view is inflated without parent layout params, and attachToRoot has no
   * effect.
   */
  @NonNull
  public static ItemRingEventHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingEventHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untouched, and the result is cast to the type
    // declared for this layout.
    return ViewDataBinding.<ItemRingEventHeartRateBinding>inflateInternal(inflater, R.layout.item_ring_event_heart_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingEventHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingEventHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingEventHeartRateBinding>inflateInternal(inflater, R.layout.item_ring_event_heart_rate, null, false, component);
  }

  /**
   * The view must come from item_ring_event_heart_rate, otherwise the cast to this type fails.
   */
  public static ItemRingEventHeartRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingEventHeartRateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRingEventHeartRateBinding)bind(component, view, R.layout.item_ring_event_heart_rate);
  }
}
