/*
 * Defines the data-binding class for the `item_ring_sleep_section_trends` layout. It exposes a
 * `LineChart` and a `TextView` as public final fields and declares no bindable variables.
 * Instances come from the static `inflate` and `bind` methods, which pass this layout's resource
 * id to the `ViewDataBinding` helpers so that the matching concrete binding is returned.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privanix.charts.charts.LineChart;
import com.privanix.musewatch.R;

/**
 * Abstract with no abstract members. The concrete type is looked up by layout id through the
 * `ViewDataBinding` helpers.
 */
public abstract class ItemRingSleepSectionTrendsBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView textView138;

  /**
   * Keeps the two view references it is handed. `_localFieldCount` tells the superclass how many
   * observable fields it tracks.
   */
  protected ItemRingSleepSectionTrendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart lineChart, TextView textView138) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.textView138 = textView138;
  }

  @NonNull
  public static ItemRingSleepSectionTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When `attachToRoot` is false, `root` only supplies layout parameters to the inflated view.
   */
  @NonNull
  public static ItemRingSleepSectionTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingSleepSectionTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the next overload, with the layout id fixed to
    // `item_ring_sleep_section_trends`.
    return ViewDataBinding.<ItemRingSleepSectionTrendsBinding>inflateInternal(inflater, R.layout.item_ring_sleep_section_trends, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemRingSleepSectionTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRingSleepSectionTrendsBinding>inflateInternal(inflater, R.layout.item_ring_sleep_section_trends, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRingSleepSectionTrendsBinding bind(@NonNull View view) {
    // The view must have been inflated from `item_ring_sleep_section_trends`, because the lookup
    // is by that layout id.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingSleepSectionTrendsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from this layout.
    return (ItemRingSleepSectionTrendsBinding)bind(bindingComponent, view, R.layout.item_ring_sleep_section_trends);
  }
}
