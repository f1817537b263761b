/*
 * Exposes the views of bottom_sheet_gtag_event_attended together with one bindable Dialog, which
 * the subclass reads when a click arrives. Callers inflate or bind the layout, then call
 * setDialog. The subclass stores the dialog, raises a property change and schedules a rebind,
 * while getDialog returns the same mDialog field.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomSheetGtagEventAttendedBinding extends ViewDataBinding {
  /**
   * Null until setDialog is called, and getDialog reads it without synchronisation.
   */
  @Bindable
  protected Dialog mDialog;

  @NonNull
  public final TextView cancel;

  /**
   * The only view the subclass attaches a click listener to, and in this layout it is also the
   * root.
   */
  @NonNull
  public final LinearLayout clParent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvServiceOnTitle;

  @NonNull
  public final TextView tvYes;

  protected BottomSheetGtagEventAttendedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, LinearLayout clParent, TextView tvNo,
      TextView tvServiceOnTitle, TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clParent = clParent;
    this.tvNo = tvNo;
    this.tvServiceOnTitle = tvServiceOnTitle;
    this.tvYes = tvYes;
  }

  public Dialog getDialog() {
    return mDialog;
  }

  /**
   * Abstract, so the subclass can set dirty flags and notify observers along with the field write.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  @NonNull
  public static BottomSheetGtagEventAttendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGtagEventAttendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout id and lets ViewDataBinding build the binding, passing root and
    // attachToRoot to the inflater.
    return ViewDataBinding.<BottomSheetGtagEventAttendedBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_event_attended, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGtagEventAttendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetGtagEventAttendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<BottomSheetGtagEventAttendedBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_event_attended, null, false, component);
  }

  public static BottomSheetGtagEventAttendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetGtagEventAttendedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetGtagEventAttendedBinding)bind(component, view, R.layout.bottom_sheet_gtag_event_attended);
  }
}
