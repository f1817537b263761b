/*
 * Gives typed access to a LinearLayout and a TextView in the item_gtag_fuel_meter_log_section
 * layout, with no bindable variables to set. The inflate overloads create fresh views, either
 * detached or under a given parent, and the bind overloads wrap a view that was already inflated;
 * calls without a component fall back to DataBindingUtil's default component.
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

import com.privanix.musewatch.R;

public abstract class ItemGtagFuelMeterLogSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSection;

  @NonNull
  public final TextView textView98;

  /**
   * Stores the two views a subclass resolved from the layout; the base class receives the field
   * count as given.
   */
  protected ItemGtagFuelMeterLogSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSection, TextView textView98) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSection = llSection;
    this.textView98 = textView98;
  }

  @NonNull
  public static ItemGtagFuelMeterLogSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagFuelMeterLogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Builds the section without a parent, so adding the root view to a container is left to the
    // caller.
    return ViewDataBinding.<ItemGtagFuelMeterLogSectionBinding>inflateInternal(inflater, R.layout.item_gtag_fuel_meter_log_section, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGtagFuelMeterLogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagFuelMeterLogSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root is used for layout parameters, and the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemGtagFuelMeterLogSectionBinding>inflateInternal(inflater, R.layout.item_gtag_fuel_meter_log_section, root, attachToRoot, bindingComponent);
  }

  public static ItemGtagFuelMeterLogSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGtagFuelMeterLogSectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses an already inflated section view, matching it by this layout id and casting the base
    // result.
    return (ItemGtagFuelMeterLogSectionBinding)bind(bindingComponent, view, R.layout.item_gtag_fuel_meter_log_section);
  }
}
