/*
 * Binds the bottom_sheet_alarm_repeat layout: a save label, a custom-repeat container and six
 * numbered text views. It also declares two bindable variables, an AlarmAddNewFragmentViewModel
 * and a BottomSheetDialog. The variables are read through plain getters but written only through
 * abstract setters, so a concrete subclass decides what setting them does. Instances come from the
 * inflate overloads or from bind on an existing view, with the short forms supplying the default
 * binding component.
 */
package com.privanix.musewatch.databinding;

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
import com.privanix.musewatch.viewmodels.watch.mywatch.alarm.AlarmAddNewFragmentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public abstract class BottomSheetAlarmRepeatBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSave;

  @NonNull
  public final LinearLayout llCustomRepeat;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  /**
   * Stays null until a setViewModel implementation assigns it. getViewModel returns it unchanged,
   * which is why that getter is marked Nullable.
   */
  @Bindable
  protected AlarmAddNewFragmentViewModel mViewModel;

  /**
   * Follows the same pattern as mViewModel: it is null until assigned and is exposed as is through
   * getBottomSheet.
   */
  @Bindable
  protected BottomSheetDialog mBottomSheet;

  /**
   * All eight views are stored once, in parameter order. _localFieldCount is handed to the
   * superclass unchanged.
   */
  protected BottomSheetAlarmRepeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btSave, LinearLayout llCustomRepeat, TextView textView37,
      TextView textView40, TextView textView41, TextView textView42, TextView textView43,
      TextView textView44) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.llCustomRepeat = llCustomRepeat;
    this.textView37 = textView37;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
  }

  @Nullable
  public AlarmAddNewFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Only the variable is declared here; storing it and any effect on the views are left to the
   * concrete binding. The annotation permits null.
   */
  public abstract void setViewModel(@Nullable AlarmAddNewFragmentViewModel viewModel);

  @Nullable
  public BottomSheetDialog getBottomSheet() {
    return mBottomSheet;
  }

  /**
   * Works like setViewModel: the concrete binding decides how a dialog, or null, is stored and
   * used.
   */
  public abstract void setBottomSheet(@Nullable BottomSheetDialog bottomSheet);

  @NonNull
  public static BottomSheetAlarmRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAlarmRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_sheet_alarm_repeat and returns its binding typed as this class, attaching it
    // to root only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetAlarmRepeatBinding>inflateInternal(inflater, R.layout.bottom_sheet_alarm_repeat, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAlarmRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAlarmRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach produce a detached sheet layout with no parent layout
    // parameters.
    return ViewDataBinding.<BottomSheetAlarmRepeatBinding>inflateInternal(inflater, R.layout.bottom_sheet_alarm_repeat, null, false, component);
  }

  public static BottomSheetAlarmRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAlarmRepeatBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this view under the alarm-repeat layout id. The cast narrows it to
    // this type.
    return (BottomSheetAlarmRepeatBinding)bind(component, view, R.layout.bottom_sheet_alarm_repeat);
  }
}
