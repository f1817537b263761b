/*
 * Holds the view handles for the item_ring_event_heart_rate_sleep layout: a RoundedCombinedChart
 * named candleChart plus description and unit TextViews. It declares no bindable variables, so
 * callers fill the chart and the texts directly. The inflate and bind methods all resolve to this
 * layout id, and the shorter overloads supply the default binding component.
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

import com.privanix.charts.charts.RoundedCombinedChart;
import com.privanix.musewatch.R;

public abstract class ItemRingEventHeartRateSleepBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCombinedChart candleChart;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGraphUnit;

  /**
   * The three views arrive already resolved; each final field is set once, so the binding keeps
   * these same views for its lifetime.
   */
  protected ItemRingEventHeartRateSleepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedCombinedChart candleChart, TextView tvDescription,
      TextView tvGraphUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.candleChart = candleChart;
    this.tvDescription = tvDescription;
    this.tvGraphUnit = tvGraphUnit;
  }

  /**
   * With a null root, the view is inflated without parent layout params, and attachToRoot has no
   * effect.
   */
  @NonNull
  public static ItemRingEventHeartRateSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingEventHeartRateSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untouched, and the result is cast to the type declared for
    // this sleep layout.
    return ViewDataBinding.<ItemRingEventHeartRateSleepBinding>inflateInternal(inflater, R.layout.item_ring_event_heart_rate_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingEventHeartRateSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingEventHeartRateSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingEventHeartRateSleepBinding>inflateInternal(inflater, R.layout.item_ring_event_heart_rate_sleep, null, false, component);
  }

  /**
   * The view must come from item_ring_event_heart_rate_sleep, otherwise the cast to this type
   * fails.
   */
  public static ItemRingEventHeartRateSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingEventHeartRateSleepBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRingEventHeartRateSleepBinding)bind(component, view, R.layout.item_ring_event_heart_rate_sleep);
  }
}
