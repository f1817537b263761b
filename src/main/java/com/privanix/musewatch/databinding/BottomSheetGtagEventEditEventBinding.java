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

import com.privanix.musewatch.R;

/**
 * Binding for bottom_sheet_gtag_event_edit_event: reschedule and delete actions for one scheduled
 * event. The dialog variable is dismissed by the sheet's cancel text.
 */
public abstract class BottomSheetGtagEventEditEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView reschedule;

  @Bindable
  protected Dialog mDialog;

  protected BottomSheetGtagEventEditEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView delete, TextView reschedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.reschedule = reschedule;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomSheetGtagEventEditEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_gtag_event_edit_event, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetGtagEventEditEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGtagEventEditEventBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_event_edit_event, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGtagEventEditEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_gtag_event_edit_event, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetGtagEventEditEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGtagEventEditEventBinding>inflateInternal(inflater, R.layout.bottom_sheet_gtag_event_edit_event, null, false, component);
  }

  public static BottomSheetGtagEventEditEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetGtagEventEditEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetGtagEventEditEventBinding)bind(component, view, R.layout.bottom_sheet_gtag_event_edit_event);
  }
}
