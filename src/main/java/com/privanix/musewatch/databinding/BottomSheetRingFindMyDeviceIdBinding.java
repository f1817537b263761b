/*
 * Declares the typed handle for the find-device-id help sheet with nothing but static factories.
 * The inflate overloads build the layout through ViewDataBinding.inflateInternal and return it as
 * this type, and bind wraps an already inflated root. The non-deprecated overloads fill in
 * DataBindingUtil's default component.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for R.layout.bottom_sheet_ring_find_my_device_id, the help sheet that shows where the
 * device id is printed. It holds no views or variables.
 */
public abstract class BottomSheetRingFindMyDeviceIdBinding extends ViewDataBinding {
  /**
   * Passes the local field count on unchanged; the subclass gives 0 because nothing observable is
   * bound.
   */
  protected BottomSheetRingFindMyDeviceIdBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the sheet is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static BottomSheetRingFindMyDeviceIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingFindMyDeviceIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingFindMyDeviceIdBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_find_my_device_id, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no parent layout parameters apply until the view is added to one.
   */
  @NonNull
  public static BottomSheetRingFindMyDeviceIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingFindMyDeviceIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingFindMyDeviceIdBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_find_my_device_id, null, false, component);
  }

  /**
   * The view must be this layout's root; the result is cast to this type.
   */
  public static BottomSheetRingFindMyDeviceIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRingFindMyDeviceIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetRingFindMyDeviceIdBinding)bind(component, view, R.layout.bottom_sheet_ring_find_my_device_id);
  }
}
