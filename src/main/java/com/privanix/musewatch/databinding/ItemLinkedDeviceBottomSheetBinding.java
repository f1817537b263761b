/*
 * Exposes the four views of the item_linked_device_bottom_sheet layout as public final fields and
 * declares no bindable variables, so callers set the name, type and image directly on the views.
 * The static inflate and bind methods produce the instances: they inflate the layout or attach to
 * an existing view of it and return the typed binding.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class ItemLinkedDeviceBottomSheetBinding extends ViewDataBinding {
  /**
   * The row's LinearLayout container, holding the image and both texts below it in the layout.
   */
  @NonNull
  public final LinearLayout itemSingleLinkedDevice;

  @NonNull
  public final ImageView ivLinkedDevice;

  @NonNull
  public final TextView tvLinkedDeviceName;

  @NonNull
  public final TextView tvLinkedDeviceType;

  /**
   * The local field count is passed on to the base class, which uses it to track observable
   * fields; the view arguments fill the public fields in the order given.
   */
  protected ItemLinkedDeviceBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemSingleLinkedDevice, ImageView ivLinkedDevice,
      TextView tvLinkedDeviceName, TextView tvLinkedDeviceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSingleLinkedDevice = itemSingleLinkedDevice;
    this.ivLinkedDevice = ivLinkedDevice;
    this.tvLinkedDeviceName = tvLinkedDeviceName;
    this.tvLinkedDeviceType = tvLinkedDeviceType;
  }

  @NonNull
  public static ItemLinkedDeviceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false the parent only provides layout
    // params, and the caller must add the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLinkedDeviceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLinkedDeviceBottomSheetBinding>inflateInternal(inflater, R.layout.item_linked_device_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLinkedDeviceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLinkedDeviceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ItemLinkedDeviceBottomSheetBinding>inflateInternal(inflater, R.layout.item_linked_device_bottom_sheet, null, false, component);
  }

  public static ItemLinkedDeviceBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinkedDeviceBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (ItemLinkedDeviceBottomSheetBinding)bind(component, view, R.layout.item_linked_device_bottom_sheet);
  }
}
