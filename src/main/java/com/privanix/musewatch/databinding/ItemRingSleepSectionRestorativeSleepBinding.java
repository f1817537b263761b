package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.charts.charts.RoundedBarChart;
import com.privanix.musewatch.R;

/**
 * Binding for the item_ring_sleep_section_restorative_sleep layout. The layout declares no variables, so
 * this class only exposes the bar chart and the two text views, and it has no setters.
 */
public abstract class ItemRingSleepSectionRestorativeSleepBinding extends ViewDataBinding {
  @NonNull
  public final RoundedBarChart barChart;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGraphUnit;

  protected ItemRingSleepSectionRestorativeSleepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedBarChart barChart, TextView tvDescription,
      TextView tvGraphUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.tvDescription = tvDescription;
    this.tvGraphUnit = tvGraphUnit;
  }

  @NonNull
  public static ItemRingSleepSectionRestorativeSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static ItemRingSleepSectionRestorativeSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingSleepSectionRestorativeSleepBinding>inflateInternal(inflater, R.layout.item_ring_sleep_section_restorative_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingSleepSectionRestorativeSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingSleepSectionRestorativeSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingSleepSectionRestorativeSleepBinding>inflateInternal(inflater, R.layout.item_ring_sleep_section_restorative_sleep, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_ring_sleep_section_restorative_sleep layout, or the cast fails.
   */
  public static ItemRingSleepSectionRestorativeSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingSleepSectionRestorativeSleepBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRingSleepSectionRestorativeSleepBinding)bind(component, view, R.layout.item_ring_sleep_section_restorative_sleep);
  }
}
