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

/**
 * Binding for the relaxation index info sheet of the event details screen. It exposes the close icon and the heading, plus
 * a Dialog variable that the layout's click handlers dismiss.
 */
public abstract class BottomSheetRelaxationIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMeasureClose;

  @NonNull
  public final TextView tvInfoHead;

  @Bindable
  protected Dialog mDialog;

  protected BottomSheetRelaxationIndexBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static BottomSheetRelaxationIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static BottomSheetRelaxationIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRelaxationIndexBinding>inflateInternal(inflater, R.layout.bottom_sheet_relaxation_index, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetRelaxationIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRelaxationIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRelaxationIndexBinding>inflateInternal(inflater, R.layout.bottom_sheet_relaxation_index, null, false, component);
  }

  /**
   * The view must be the root of an inflated bottom_sheet_relaxation_index layout, or the cast fails.
   */
  public static BottomSheetRelaxationIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRelaxationIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetRelaxationIndexBinding)bind(component, view, R.layout.bottom_sheet_relaxation_index);
  }
}
