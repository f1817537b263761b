/*
 * Declares the binding for the component_activity_graph layout and exposes its LineChart and date
 * TextView as final fields, which the subclass constructor fills from the mapped views. Each
 * inflate overload funnels into inflateInternal with that layout id, and the overloads without a
 * component argument pass DataBindingUtil's default component. bind attaches to a view already
 * inflated from the same layout.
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

/**
 * Binding for component_activity_graph: the intensity graph card with its date.
 */
public abstract class ComponentActivityGraphBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view with id line_chart. Callers fill its data
   * themselves, since no bindable variable feeds it.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvChartDate;

  protected ComponentActivityGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart lineChart,
      TextView tvChartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.tvChartDate = tvChartDate;
  }

  @NonNull
  public static ComponentActivityGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentActivityGraphBinding>inflateInternal(inflater, R.layout.component_activity_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentActivityGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached, and LayoutInflater ignores the root's XML
    // layout params until the caller adds it to a container.
    return ViewDataBinding.<ComponentActivityGraphBinding>inflateInternal(inflater, R.layout.component_activity_graph, null, false, component);
  }

  @NonNull
  public static ComponentActivityGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentActivityGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ComponentActivityGraphBinding)bind(component, view, R.layout.component_activity_graph);
  }
}
