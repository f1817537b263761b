/*
 * Gives typed access to the five text views of the item_ring_measured_unit_and_values layout: one
 * heading above two value and unit pairs, numbered 1 and 2. The inflate overloads build the tree
 * from that layout, and bind wraps a tree already built from it. Both hand the work to
 * ViewDataBinding, which returns the concrete subclass for the layout. With no bindable variables,
 * callers fill each pair through the public fields, keeping value1 with unit1 and value2 with
 * unit2.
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

public abstract class ItemRingMeasuredUnitAndValuesBinding extends ViewDataBinding {

  public final TextView tvHeading;

  public final TextView tvUnit1;

  public final TextView tvUnit2;

  public final TextView tvValue1;

  public final TextView tvValue2;

  protected ItemRingMeasuredUnitAndValuesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHeading, TextView tvUnit1, TextView tvUnit2,
      TextView tvValue1, TextView tvValue2) {
    // The subclass passes the views by position. Because all five are TextViews, swapping two
    // arguments would compile and attach text to the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeading = tvHeading;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @NonNull
  public static ItemRingMeasuredUnitAndValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingMeasuredUnitAndValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding from the layout id. When attachToRoot is false, root only
    // supplies the layout params.
    return ViewDataBinding.<ItemRingMeasuredUnitAndValuesBinding>inflateInternal(inflater, R.layout.item_ring_measured_unit_and_values, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRingMeasuredUnitAndValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRingMeasuredUnitAndValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingMeasuredUnitAndValuesBinding>inflateInternal(inflater, R.layout.item_ring_measured_unit_and_values, null, false, component);
  }

  public static ItemRingMeasuredUnitAndValuesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingMeasuredUnitAndValuesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from item_ring_measured_unit_and_values, since
    // the lookup goes by that layout id.
    return (ItemRingMeasuredUnitAndValuesBinding)bind(component, view, R.layout.item_ring_measured_unit_and_values);
  }
}
