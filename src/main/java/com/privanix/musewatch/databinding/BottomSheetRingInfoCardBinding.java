/*
 * Binds the ring info-card bottom sheet to Java. It exposes the close icon, heading text and
 * description text as final fields and holds a bindable Dialog for the subclass's close handlers.
 * Instances come from inflate overloads using R.layout.bottom_sheet_ring_info_card, or from bind
 * on a view of that layout. Callers fill in the texts and pass the dialog to setDialog.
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

public abstract class BottomSheetRingInfoCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeasureClose;

  @NonNull
  public final TextView tvInfoDescription;

  @NonNull
  public final TextView tvInfoHead;

  /**
   * Looked up when a click happens; setting it late or to null simply leaves the taps without
   * effect until a dialog is present.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * Views arrive in the order close icon, description, heading; the subclass takes them from
   * binding indexes 1, 3 and 2 and passes zero observed fields.
   */
  protected BottomSheetRingInfoCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMeasureClose, TextView tvInfoDescription,
      TextView tvInfoHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMeasureClose = ivMeasureClose;
    this.tvInfoDescription = tvInfoDescription;
    this.tvInfoHead = tvInfoHead;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  /**
   * Passes the default component; when attachToRoot is false the view is only given root's layout
   * parameters.
   */
  @NonNull
  public static BottomSheetRingInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingInfoCardBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_info_card, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static BottomSheetRingInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRingInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRingInfoCardBinding>inflateInternal(inflater, R.layout.bottom_sheet_ring_info_card, null, false, component);
  }

  public static BottomSheetRingInfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base lookup result, so the view is expected to come from the info-card layout.
   */
  @Deprecated
  public static BottomSheetRingInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetRingInfoCardBinding)bind(component, view, R.layout.bottom_sheet_ring_info_card);
  }
}
