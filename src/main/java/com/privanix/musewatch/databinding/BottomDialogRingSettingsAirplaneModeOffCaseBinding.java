/*
 * Abstract binding for the airplane mode notice shown for the case. It holds the root
 * ConstraintLayout and the dialog variable, and provides static factories that inflate the layout
 * or bind an existing root. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for R.layout.bottom_dialog_ring_settings_airplane_mode_off_case, the case's version of
 * the airplane mode notice. A tap on clParent dismisses the dialog variable.
 */
public abstract class BottomDialogRingSettingsAirplaneModeOffCaseBinding extends ViewDataBinding {
  /**
   * The layout's root, final and non-null. The subclass attaches its click callback to this view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Written only through the subclass's setDialog, and null until then.
   */
  @Bindable
  protected Dialog mDialog;

  protected BottomDialogRingSettingsAirplaneModeOffCaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
  }

  /**
   * The subclass stores the dialog, sets its dirty bit and queues a rebind.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    // Returns the dialog most recently set, or null if none has been set.
    return mDialog;
  }

  @NonNull
  public static BottomDialogRingSettingsAirplaneModeOffCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingSettingsAirplaneModeOffCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id, so the binding returned is the one for
    // bottom_dialog_ring_settings_airplane_mode_off_case.
    return ViewDataBinding.<BottomDialogRingSettingsAirplaneModeOffCaseBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_settings_airplane_mode_off_case, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingSettingsAirplaneModeOffCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the two-argument inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingSettingsAirplaneModeOffCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the root comes back
    // unattached.
    return ViewDataBinding.<BottomDialogRingSettingsAirplaneModeOffCaseBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_settings_airplane_mode_off_case, null, false, component);
  }

  public static BottomDialogRingSettingsAirplaneModeOffCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogRingSettingsAirplaneModeOffCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of bottom_dialog_ring_settings_airplane_mode_off_case.
    return (BottomDialogRingSettingsAirplaneModeOffCaseBinding)bind(component, view, R.layout.bottom_dialog_ring_settings_airplane_mode_off_case);
  }
}
