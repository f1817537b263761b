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
 * Binding for the item_ring_strain_section_cardio_respiratory layout. The layout declares no variables, so
 * this class only exposes the line chart and the two text views, and it has no setters.
 */
public abstract class ItemRingStrainSectionCardioRespiratoryBinding extends ViewDataBinding {
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGraphUnit;

  protected ItemRingStrainSectionCardioRespiratoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart lineChart, TextView tvDescription, TextView tvGraphUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.tvDescription = tvDescription;
    this.tvGraphUnit = tvGraphUnit;
  }

  @NonNull
  public static ItemRingStrainSectionCardioRespiratoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static ItemRingStrainSectionCardioRespiratoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingStrainSectionCardioRespiratoryBinding>inflateInternal(inflater, R.layout.item_ring_strain_section_cardio_respiratory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingStrainSectionCardioRespiratoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingStrainSectionCardioRespiratoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingStrainSectionCardioRespiratoryBinding>inflateInternal(inflater, R.layout.item_ring_strain_section_cardio_respiratory, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_ring_strain_section_cardio_respiratory layout, or the cast fails.
   */
  public static ItemRingStrainSectionCardioRespiratoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingStrainSectionCardioRespiratoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRingStrainSectionCardioRespiratoryBinding)bind(component, view, R.layout.item_ring_strain_section_cardio_respiratory);
  }
}
