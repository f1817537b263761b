/*
 * Exposes the views of the item_ring_readiness_section_temperature layout, a LineChart and three
 * TextViews, as final fields, and builds instances either by inflating that layout or by binding a
 * view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the
 * concrete subclass fills the fields. No bindable variables are declared, so callers write to the
 * views directly through these fields.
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

public abstract class ItemRingReadinessSectionTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView textView138;

  @NonNull
  public final TextView tvAvgTemperature;

  @NonNull
  public final TextView tvSevenAvgTemperature;

  /**
   * Subclasses pass views already located in the inflated tree; each field is assigned once here
   * and stays fixed for the life of the binding.
   */
  protected ItemRingReadinessSectionTemperatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart lineChart, TextView textView138, TextView tvAvgTemperature,
      TextView tvSevenAvgTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.textView138 = textView138;
    this.tvAvgTemperature = tvAvgTemperature;
    this.tvSevenAvgTemperature = tvSevenAvgTemperature;
  }

  @NonNull
  public static ItemRingReadinessSectionTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was
    // installed through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingReadinessSectionTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and the returned root view has no parent.
    return ViewDataBinding.<ItemRingReadinessSectionTemperatureBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.item_ring_readiness_section_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingReadinessSectionTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingReadinessSectionTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout root gets no parent layout params
    // until a caller adds it somewhere.
    return ViewDataBinding.<ItemRingReadinessSectionTemperatureBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.item_ring_readiness_section_temperature, null, false, component);
  }

  public static ItemRingReadinessSectionTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingReadinessSectionTemperatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, or the cast to this type can
    // fail.
    return (ItemRingReadinessSectionTemperatureBinding)bind(component, view, com.privanix.musewatch.R.layout.item_ring_readiness_section_temperature);
  }
}
