/*
 * Exposes the views of the item_ring_readiness_section_trends layout, a LineChart and three
 * TextViews, as final fields that callers fill directly, since no bindable variables are declared.
 * The inflate overloads inflate that layout and the bind overloads attach to a view already
 * inflated from it; every path passes the same layout id to ViewDataBinding, so the concrete
 * subclass supplies the views.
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

public abstract class ItemRingReadinessSectionTrendsBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView textView138;

  @NonNull
  public final TextView tvAvgHrv;

  @NonNull
  public final TextView tvSevenAvgHrv;

  /**
   * The subclass supplies views already found in the tree; they are assigned once and never
   * replaced.
   */
  protected ItemRingReadinessSectionTrendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart lineChart, TextView textView138, TextView tvAvgHrv,
      TextView tvSevenAvgHrv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.textView138 = textView138;
    this.tvAvgHrv = tvAvgHrv;
    this.tvSevenAvgHrv = tvSevenAvgHrv;
  }

  @NonNull
  public static ItemRingReadinessSectionTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, null unless one was installed globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingReadinessSectionTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    return ViewDataBinding.<ItemRingReadinessSectionTrendsBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.item_ring_readiness_section_trends, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingReadinessSectionTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingReadinessSectionTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no parent layout params until it is added
    // to one.
    return ViewDataBinding.<ItemRingReadinessSectionTrendsBinding>inflateInternal(inflater, com.privanix.musewatch.R.layout.item_ring_readiness_section_trends, null, false, component);
  }

  public static ItemRingReadinessSectionTrendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingReadinessSectionTrendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a tree inflated from this layout; a view from another layout makes the
    // cast fail.
    return (ItemRingReadinessSectionTrendsBinding)bind(component, view, com.privanix.musewatch.R.layout.item_ring_readiness_section_trends);
  }
}
