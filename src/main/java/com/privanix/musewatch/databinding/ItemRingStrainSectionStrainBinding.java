/*
 * Holds typed references to the bar chart and the two text views of the
 * item_ring_strain_section_strain layout, and offers static inflate and bind entry points that
 * return a binding for that layout. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its counterpart, which passes the layout
 * id to ViewDataBinding for inflation or binding. The concrete subclass locates the views and
 * hands them to the constructor here, so these fields are set once and are ready as soon as a
 * binding object exists.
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

import com.privanix.charts.charts.RoundedBarChart;
import com.privanix.musewatch.R;

public abstract class ItemRingStrainSectionStrainBinding extends ViewDataBinding {
  @NonNull
  public final RoundedBarChart barChart;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGraphUnit;

  /**
   * _localFieldCount goes straight to ViewDataBinding and is the number of observable slots the
   * subclass tracks; the three views come from the subclass in this parameter order.
   */
  protected ItemRingStrainSectionStrainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedBarChart barChart, TextView tvDescription, TextView tvGraphUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.tvDescription = tvDescription;
    this.tvGraphUnit = tvGraphUnit;
  }

  @NonNull
  public static ItemRingStrainSectionStrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ring_strain_section_strain, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRingStrainSectionStrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view is returned detached and root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemRingStrainSectionStrainBinding>inflateInternal(inflater, R.layout.item_ring_strain_section_strain, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingStrainSectionStrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ring_strain_section_strain, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRingStrainSectionStrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the view is created detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ItemRingStrainSectionStrainBinding>inflateInternal(inflater, R.layout.item_ring_strain_section_strain, null, false, component);
  }

  public static ItemRingStrainSectionStrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRingStrainSectionStrainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's id.
    return (ItemRingStrainSectionStrainBinding)bind(component, view, R.layout.item_ring_strain_section_strain);
  }
}
