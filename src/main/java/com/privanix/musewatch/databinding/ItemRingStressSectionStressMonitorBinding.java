/*
 * Exposes the line chart, unit text and description text of the stress-monitor layout, plus a
 * RingStressViewModel slot that the layout's expressions read. The concrete subclass implements
 * setViewModel: it stores the model in mViewModel and requests a rebind, and getViewModel returns
 * that field unchanged. The static inflate and bind overloads pass this layout's id and a binding
 * component to ViewDataBinding; those without a component first fetch the default one and
 * delegate.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.charts.charts.LineChart;
import com.privanix.musewatch.R;
import com.privanix.musewatch.viewmodels.ring.home.RingStressViewModel;

public abstract class ItemRingStressSectionStressMonitorBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvGraphUnit;

  @NonNull
  public final TextView tvStressChartDescription;

  /**
   * Null until the subclass setter stores a model; the bindable marking ties it to a property id
   * for change notices.
   */
  @Bindable
  protected RingStressViewModel mViewModel;

  /**
   * The subclass passes the chart, unit view and description view in this order, taken from its
   * bindings array.
   */
  protected ItemRingStressSectionStressMonitorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart lineChart, TextView tvGraphUnit,
      TextView tvStressChartDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.tvGraphUnit = tvGraphUnit;
    this.tvStressChartDescription = tvStressChartDescription;
  }

  /**
   * The subclass stores the model and sets a dirty bit, so the next pass re-reads stressData and
   * stressMonitorText.
   */
  public abstract void setViewModel(@Nullable RingStressViewModel viewModel);

  @Nullable
  public RingStressViewModel getViewModel() {
    // May be null before setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ItemRingStressSectionStressMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ring_stress_section_stress_monitor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRingStressSectionStressMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ItemRingStressSectionStressMonitorBinding>inflateInternal(inflater, R.layout.item_ring_stress_section_stress_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingStressSectionStressMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_ring_stress_section_stress_monitor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRingStressSectionStressMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ItemRingStressSectionStressMonitorBinding>inflateInternal(inflater, R.layout.item_ring_stress_section_stress_monitor, null, false, component);
  }

  public static ItemRingStressSectionStressMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRingStressSectionStressMonitorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches the binding looked up for this layout's id.
    return (ItemRingStressSectionStressMonitorBinding)bind(component, view, R.layout.item_ring_stress_section_stress_monitor);
  }
}
