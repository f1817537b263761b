/*
 * Gives typed access to the item_ring_event_hrv layout's views: a LineChart, the LinearLayout
 * section root, and three TextViews for heading, description and graph unit. Instances come from
 * inflate, which creates the layout, or from bind, which wraps an existing view inflated from it.
 * No bindable variables are declared, so the chart and the texts can only be filled through these
 * view fields.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.charts.charts.LineChart;
import com.privanix.musewatch.R;

public abstract class ItemRingEventHrvBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llHrvSection;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGraphUnit;

  @NonNull
  public final TextView tvHeadingSection3;

  /**
   * Stores the views that the subclass takes from its mapped array, one argument per final field.
   */
  protected ItemRingEventHrvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChart, LinearLayout llHrvSection, TextView tvDescription, TextView tvGraphUnit,
      TextView tvHeadingSection3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.llHrvSection = llHrvSection;
    this.tvDescription = tvDescription;
    this.tvGraphUnit = tvGraphUnit;
    this.tvHeadingSection3 = tvHeadingSection3;
  }

  /**
   * Uses the default component. When attachToRoot is true, the new view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemRingEventHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingEventHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_ring_event_hrv and returns the binding attached to
    // the new view tree.
    return ViewDataBinding.<ItemRingEventHrvBinding>inflateInternal(inflater, R.layout.item_ring_event_hrv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingEventHrvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must place the returned root view in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingEventHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingEventHrvBinding>inflateInternal(inflater, R.layout.item_ring_event_hrv, null, false, component);
  }

  public static ItemRingEventHrvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingEventHrvBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.item_ring_event_hrv, so view must come from that layout.
    return (ItemRingEventHrvBinding)bind(component, view, R.layout.item_ring_event_hrv);
  }
}
