/*
 * Declares the typed handle for the breathing how-to sheet. The static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and bind wraps an already inflated root.
 * BottomSheetRingBreathingHowToBindingImpl keeps the dialog and handles the tap. The binding
 * exposes no child views, only the dialog.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for R.layout.bottom_sheet_ring_breathing_how_to, how guided breathing works. A tap on the
 * sheet dismisses the dialog variable.
 */
public abstract class BottomSheetRingBreathingHowToBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setDialog; getDialog returns the last value set, or null.
   */
  @Bindable
  protected Dialog mDialog;

  protected BottomSheetRingBreathingHowToBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static BottomSheetRingBreathingHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingBreathingHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingBreathingHowToBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_breathing_how_to, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied until the view is added
   * somewhere.
   */
  @NonNull
  public static BottomSheetRingBreathingHowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingBreathingHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingBreathingHowToBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_breathing_how_to, null, false, component);
  }

  /**
   * The view must be the root of this layout as inflated; the result is cast to this type.
   */
  public static BottomSheetRingBreathingHowToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRingBreathingHowToBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetRingBreathingHowToBinding)bind(component, view, R.layout.bottom_sheet_ring_breathing_how_to);
  }
}
