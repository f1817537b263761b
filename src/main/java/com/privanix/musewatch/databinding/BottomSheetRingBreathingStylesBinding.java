/*
 * Declares the typed handle for the breathing styles sheet, exposing the styles RecyclerView and
 * the done TextView as final fields assigned once in the constructor. The static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and bind wraps an already inflated
 * root. BottomSheetRingBreathingStylesBindingImpl supplies both views from its mapped slots and
 * stores the dialog.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

/**
 * Binding for R.layout.bottom_sheet_ring_breathing_styles: the list of breathing styles and the
 * done button, both wired by the caller.
 */
public abstract class BottomSheetRingBreathingStylesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyStyles;

  @NonNull
  public final TextView tvDone;

  /**
   * Stored by the subclass's setDialog but read by no binding expression, so changing it never
   * updates a view.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * The subclass passes slot 1 as recyStyles and slot 2 as tvDone, with a local field count of 0
   * because nothing observable is bound.
   */
  protected BottomSheetRingBreathingStylesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyStyles, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyStyles = recyStyles;
    this.tvDone = tvDone;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  /**
   * With attachToRoot true the sheet is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static BottomSheetRingBreathingStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingBreathingStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingBreathingStylesBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_breathing_styles, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no parent layout parameters apply until the view is added to one.
   */
  @NonNull
  public static BottomSheetRingBreathingStylesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingBreathingStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingBreathingStylesBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_breathing_styles, null, false, component);
  }

  /**
   * Expects the root view of this layout; the result is cast to this type.
   */
  public static BottomSheetRingBreathingStylesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRingBreathingStylesBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetRingBreathingStylesBinding)bind(component, view, R.layout.bottom_sheet_ring_breathing_styles);
  }
}
