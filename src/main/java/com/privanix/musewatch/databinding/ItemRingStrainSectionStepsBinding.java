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
 * Binding for the item_ring_strain_section_steps layout. The layout declares no variables, so
 * this class only exposes the bar chart and the two text views, and it has no setters.
 */
public abstract class ItemRingStrainSectionStepsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedBarChart barChart;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGraphUnit;

  protected ItemRingStrainSectionStepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedBarChart barChart, TextView tvDescription,
      TextView tvGraphUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.tvDescription = tvDescription;
    this.tvGraphUnit = tvGraphUnit;
  }

  @NonNull
  public static ItemRingStrainSectionStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static ItemRingStrainSectionStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingStrainSectionStepsBinding>inflateInternal(inflater, R.layout.item_ring_strain_section_steps, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingStrainSectionStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingStrainSectionStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingStrainSectionStepsBinding>inflateInternal(inflater, R.layout.item_ring_strain_section_steps, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_ring_strain_section_steps layout, or the cast fails.
   */
  public static ItemRingStrainSectionStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingStrainSectionStepsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRingStrainSectionStepsBinding)bind(component, view, R.layout.item_ring_strain_section_steps);
  }
}
