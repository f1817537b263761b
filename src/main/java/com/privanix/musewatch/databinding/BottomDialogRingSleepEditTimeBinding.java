package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

/**
 * Binding for the bed time / wake-up time picker of the sleep edit screen: hour, minute and AM/PM
 * pickers, the day with its previous and next arrows, and Done. RingSleepEditFragment wires them;
 * the close icon dismisses the Dialog variable.
 */
public abstract class BottomDialogRingSleepEditTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeasureClose;

  @NonNull
  public final ImageView ivNextDay;

  @NonNull
  public final ImageView ivPrevDay;

  @NonNull
  public final NumberPicker npTimerAm;

  @NonNull
  public final NumberPicker npTimerHour;

  @NonNull
  public final NumberPicker npTimerMinute;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvInfoHead;

  @Bindable
  protected Dialog mDialog;

  protected BottomDialogRingSleepEditTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMeasureClose, ImageView ivNextDay, ImageView ivPrevDay,
      NumberPicker npTimerAm, NumberPicker npTimerHour, NumberPicker npTimerMinute,
      TextView tvCurrentDay, TextView tvDone, TextView tvInfoHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeasureClose = ivMeasureClose;
    this.ivNextDay = ivNextDay;
    this.ivPrevDay = ivPrevDay;
    this.npTimerAm = npTimerAm;
    this.npTimerHour = npTimerHour;
    this.npTimerMinute = npTimerMinute;
    this.tvCurrentDay = tvCurrentDay;
    this.tvDone = tvDone;
    this.tvInfoHead = tvInfoHead;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomDialogRingSleepEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static BottomDialogRingSleepEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogRingSleepEditTimeBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_sleep_edit_time, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingSleepEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingSleepEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogRingSleepEditTimeBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_sleep_edit_time, null, false, component);
  }

  /**
   * The view must be the root of an inflated bottom_dialog_ring_sleep_edit_time layout, or the cast fails.
   */
  public static BottomDialogRingSleepEditTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogRingSleepEditTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDialogRingSleepEditTimeBinding)bind(component, view, R.layout.bottom_dialog_ring_sleep_edit_time);
  }
}
