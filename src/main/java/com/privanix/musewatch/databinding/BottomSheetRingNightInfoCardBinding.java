/*
 * Binds the ring night info-card bottom sheet to Java. It exposes the close icon and heading text
 * as final fields and holds a bindable Dialog. Instances come from the inflate overloads, which
 * inflate R.layout.bottom_sheet_ring_night_info_card, or from bind on a view of that layout.
 * setDialog is abstract here, so storing the dialog and handling rebinds are left to a concrete
 * subclass.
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

public abstract class BottomSheetRingNightInfoCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeasureClose;

  @NonNull
  public final TextView tvInfoHead;

  /**
   * Marked bindable so layout expressions can refer to the dialog; getDialog returns it unchanged,
   * possibly null.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * Stores the two views passed in; _localFieldCount goes to the parent as the number of observed
   * fields.
   */
  protected BottomSheetRingNightInfoCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMeasureClose, TextView tvInfoHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeasureClose = ivMeasureClose;
    this.tvInfoHead = tvInfoHead;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  /**
   * Passes the default component; with attachToRoot false the inflated view takes root's layout
   * parameters but is not added to it.
   */
  @NonNull
  public static BottomSheetRingNightInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingNightInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingNightInfoCardBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_night_info_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static BottomSheetRingNightInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static BottomSheetRingNightInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingNightInfoCardBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_night_info_card, null, false, component);
  }

  public static BottomSheetRingNightInfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base lookup result, so the view is expected to be from the night info-card layout.
   */
  @Deprecated
  public static BottomSheetRingNightInfoCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetRingNightInfoCardBinding)bind(component, view, R.layout.bottom_sheet_ring_night_info_card);
  }
}
