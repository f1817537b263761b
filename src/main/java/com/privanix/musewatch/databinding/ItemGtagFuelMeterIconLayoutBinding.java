/*
 * Gives typed access to the two views of the item_gtag_fuel_meter_icon_layout layout, an ImageView
 * and a LinearLayout, and declares no bindable variables. Instances come from the static inflate
 * methods, which build a new view tree, or from bind, which wraps a view already inflated from
 * that layout; the overloads without a component use DataBindingUtil's default one.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ItemGtagFuelMeterIconLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final LinearLayout llIcon;

  /**
   * Keeps the view references a subclass passes in; the local field count goes to the base class
   * unchanged.
   */
  protected ItemGtagFuelMeterIconLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView34, LinearLayout llIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView34 = imageView34;
    this.llIcon = llIcon;
  }

  @NonNull
  public static ItemGtagFuelMeterIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagFuelMeterIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false means the returned binding's root view has no parent
    // yet.
    return ViewDataBinding.<ItemGtagFuelMeterIconLayoutBinding>inflateInternal(inflater, R.layout.item_gtag_fuel_meter_icon_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGtagFuelMeterIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagFuelMeterIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemGtagFuelMeterIconLayoutBinding>inflateInternal(inflater, R.layout.item_gtag_fuel_meter_icon_layout, root, attachToRoot, bindingComponent);
  }

  public static ItemGtagFuelMeterIconLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGtagFuelMeterIconLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for an existing view of this layout by its layout id and casts it to
    // this type.
    return (ItemGtagFuelMeterIconLayoutBinding)bind(bindingComponent, view, R.layout.item_gtag_fuel_meter_icon_layout);
  }
}
