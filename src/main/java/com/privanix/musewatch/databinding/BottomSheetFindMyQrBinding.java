/*
 * Gives typed access to the bottom_sheet_find_my_qr layout through the AndroidX data binding base
 * class. Callers either inflate the layout or wrap an already inflated view with bind. Every path
 * uses the same layout id and ends in ViewDataBinding, which returns the binding object for that
 * layout.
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

public abstract class BottomSheetFindMyQrBinding extends ViewDataBinding {
  /**
   * Only the base class state is set up, because the layout exposes no child view fields.
   */
  protected BottomSheetFindMyQrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Gets the default component from DataBindingUtil, which is null unless the app set one, and
   * passes it to the four-argument form.
   */
  @NonNull
  public static BottomSheetFindMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFindMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFindMyQrBinding>inflateInternal(inflater, R.layout.bottom_sheet_find_my_qr, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static BottomSheetFindMyQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetFindMyQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFindMyQrBinding>inflateInternal(inflater, R.layout.bottom_sheet_find_my_qr, null, false, component);
  }

  public static BottomSheetFindMyQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFindMyQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetFindMyQrBinding)bind(component, view, R.layout.bottom_sheet_find_my_qr);
  }
}
