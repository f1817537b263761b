/*
 * Declares the binding type for the bottom_sheet_ring_vitals_info layout. It holds a close image
 * and two text views as final fields, plus a bindable Dialog that subclasses set through
 * setDialog. The static inflate overloads call ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads cast ViewDataBinding.bind. The versions without a component argument
 * pass DataBindingUtil's default one.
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

public abstract class BottomSheetRingVitalsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeasureClose;

  @NonNull
  public final TextView textView156;

  @NonNull
  public final TextView tvInfoHead;

  @Bindable
  protected Dialog mDialog;

  protected BottomSheetRingVitalsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMeasureClose, TextView textView156, TextView tvInfoHead) {
    // No listener or value is set here; the views are stored as received.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeasureClose = ivMeasureClose;
    this.textView156 = textView156;
    this.tvInfoHead = tvInfoHead;
  }

  /**
   * Abstract so an implementation can mark its state dirty alongside storing the dialog.
   */
  public abstract void setDialog(@Nullable Dialog Dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomSheetRingVitalsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingVitalsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingVitalsInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_vitals_info, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRingVitalsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingVitalsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller adds the returned root view itself.
    return ViewDataBinding.<BottomSheetRingVitalsInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_vitals_info, null, false, component);
  }

  public static BottomSheetRingVitalsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRingVitalsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view.
    return (BottomSheetRingVitalsInfoBinding)bind(component, view, R.layout.bottom_sheet_ring_vitals_info);
  }
}
