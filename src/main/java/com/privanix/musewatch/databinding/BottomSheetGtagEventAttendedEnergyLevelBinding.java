/*
 * Exposes the views of bottom_sheet_gtag_event_attended_energy_level, among them a SeekBar and
 * TextViews named cancel and done, plus a bindable Dialog. Callers get the binding through inflate
 * or bind, then supply the dialog through setDialog, which the concrete subclass implements.
 * getDialog returns whatever value was last stored.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomSheetGtagEventAttendedEnergyLevelBinding extends ViewDataBinding {
  /**
   * Null until setDialog runs, and getDialog reads it without locking.
   */
  @Bindable
  protected Dialog mDialog;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout clParent;

  @NonNull
  public final TextView done;

  /**
   * A SeekBar, and no variable here carries its value, so its progress is read and set through
   * this field.
   */
  @NonNull
  public final SeekBar energyLevel;

  /**
   * Typed as a LinearLayout despite its name, so it holds child views rather than text.
   */
  @NonNull
  public final LinearLayout energyLevelString;

  @NonNull
  public final TextView tvServiceOnTitle;

  /**
   * Parameters come in alphabetical field order, so the subclass must pass the mapped views in
   * exactly this sequence.
   */
  protected BottomSheetGtagEventAttendedEnergyLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, LinearLayout clParent, TextView done,
      SeekBar energyLevel, LinearLayout energyLevelString, TextView tvServiceOnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clParent = clParent;
    this.done = done;
    this.energyLevel = energyLevel;
    this.energyLevelString = energyLevelString;
    this.tvServiceOnTitle = tvServiceOnTitle;
  }

  public Dialog getDialog() {
    return mDialog;
  }

  /**
   * Abstract here, so the concrete subclass decides how storing the dialog leads to a rebind.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  @NonNull
  public static BottomSheetGtagEventAttendedEnergyLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGtagEventAttendedEnergyLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path resolves to this same layout id, and root and attachToRoot go to the
    // inflater.
    return ViewDataBinding.<BottomSheetGtagEventAttendedEnergyLevelBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_event_attended_energy_level, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGtagEventAttendedEnergyLevelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGtagEventAttendedEnergyLevelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<BottomSheetGtagEventAttendedEnergyLevelBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_event_attended_energy_level, null, false, component);
  }

  public static BottomSheetGtagEventAttendedEnergyLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetGtagEventAttendedEnergyLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, because the lookup is keyed by the layout
    // id.
    return (BottomSheetGtagEventAttendedEnergyLevelBinding)bind(component, view, R.layout.bottom_sheet_gtag_event_attended_energy_level);
  }
}
