/*
 * Gives typed access to the three text views of the item_ring_measured_unit_and_value layout: a
 * heading, a value and a unit. Instances come from the inflate overloads, which build the views
 * from that layout, or from bind, which wraps views already built from it. No bindable variables
 * are declared, so callers write text directly into the public fields.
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

import com.privanix.musewatch.R;

public abstract class ItemRingMeasuredUnitAndValueBinding extends ViewDataBinding {

  public final TextView tvHeading;

  public final TextView tvUnit;

  public final TextView tvValue;

  protected ItemRingMeasuredUnitAndValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHeading, TextView tvUnit, TextView tvValue) {
    // The fields are final and set once here, so each binding stays tied to the views it was built
    // with.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeading = tvHeading;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemRingMeasuredUnitAndValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingMeasuredUnitAndValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views are added to root. In either case a non-null root
    // supplies the layout params for the inflated root.
    return ViewDataBinding.<ItemRingMeasuredUnitAndValueBinding>inflateInternal(inflater, R.layout.item_ring_measured_unit_and_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingMeasuredUnitAndValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingMeasuredUnitAndValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ItemRingMeasuredUnitAndValueBinding>inflateInternal(inflater, R.layout.item_ring_measured_unit_and_value, null, false, component);
  }

  public static ItemRingMeasuredUnitAndValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingMeasuredUnitAndValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, because the lookup goes by
    // that layout id.
    return (ItemRingMeasuredUnitAndValueBinding)bind(component, view, R.layout.item_ring_measured_unit_and_value);
  }
}
