/*
 * Declares typed handles for the ring strain info sheet's close icon and heading, a bindable
 * dialog, and static factories that either inflate the sheet's layout or wrap a view already
 * inflated from it. Every factory ends in the data binding library's inflateInternal or bind with
 * that layout's resource id. The concrete subclass returned supplies setDialog, which stores the
 * dialog that the sheet's clicks dismiss.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Instances come only from the static factories, since the constructor is protected and setDialog
 * is abstract.
 */
public abstract class BottomSheetRingStrainInfoCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeasureClose;

  @NonNull
  public final TextView tvInfoHead;

  /**
   * Stays null until setDialog is called; the concrete binding reads it each time a click arrives.
   */
  @Bindable
  protected Dialog mDialog;

  protected BottomSheetRingStrainInfoCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMeasureClose, TextView tvInfoHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeasureClose = ivMeasureClose;
    this.tvInfoHead = tvInfoHead;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the sheet is not added
   * to it.
   */
  @NonNull
  public static BottomSheetRingStrainInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingStrainInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingStrainInfoCardBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_strain_info_card, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root view stays detached until the caller places it.
   */
  @NonNull
  public static BottomSheetRingStrainInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingStrainInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingStrainInfoCardBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_strain_info_card, null, false, component);
  }

  public static BottomSheetRingStrainInfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRingStrainInfoCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetRingStrainInfoCardBinding)bind(component, view, R.layout.bottom_sheet_ring_strain_info_card);
  }
}
