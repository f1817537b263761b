/*
 * Holds typed references to the views of the bottom_dialog_ring_settings_airplane_mode_off layout,
 * plus one bindable Dialog. setDialog is abstract, so the subclass decides how storing the dialog
 * affects the views, while getDialog returns the stored field. The static inflate and bind
 * overloads resolve a component, either the default or a given one, and pass this layout's
 * resource id to ViewDataBinding. Callers obtain a binding from them and then set the dialog.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privanix.musewatch.R;

public abstract class BottomDialogRingSettingsAirplaneModeOffBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Animation view from the Lottie library, exposed so the caller can control playback.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView5;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setDialog runs. In BottomDialogRingSettingsAirplaneModeOffBindingImpl, a tap on
   * clParent dismisses it.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * Takes the four located views. The subclass must keep this parameter order.
   */
  protected BottomDialogRingSettingsAirplaneModeOffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, LottieAnimationView lottieAnimationView5,
      TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.lottieAnimationView5 = lottieAnimationView5;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * In BottomDialogRingSettingsAirplaneModeOffBindingImpl this stores the dialog, marks it as
   * changed and requests a rebind.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomDialogRingSettingsAirplaneModeOffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingSettingsAirplaneModeOffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<BottomDialogRingSettingsAirplaneModeOffBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_settings_airplane_mode_off, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingSettingsAirplaneModeOffBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingSettingsAirplaneModeOffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root, for example to a dialog.
    return ViewDataBinding.<BottomDialogRingSettingsAirplaneModeOffBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_settings_airplane_mode_off, null, false, component);
  }

  public static BottomDialogRingSettingsAirplaneModeOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogRingSettingsAirplaneModeOffBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout id on an existing view and casts it to this type.
    return (BottomDialogRingSettingsAirplaneModeOffBinding)bind(component, view, R.layout.bottom_dialog_ring_settings_airplane_mode_off);
  }
}
