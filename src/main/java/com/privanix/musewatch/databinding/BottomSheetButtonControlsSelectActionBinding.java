/*
 * Declares the binding base for the select-action bottom sheet: it holds four view references and
 * a bindable dialog whose setter a subclass provides. Its static inflate and bind factories all
 * resolve to the bottom_sheet_button_controls_select_action layout. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and delegates to the overload
 * that takes one.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class BottomSheetButtonControlsSelectActionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llGoBack;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llTopBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvButtonActionHolder;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stays null until the subclass's setDialog stores a value; getDialog just returns this field.
   */
  @Bindable
  protected android.app.Dialog mDialog;

  protected BottomSheetButtonControlsSelectActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout llGoBack,
      androidx.constraintlayout.widget.ConstraintLayout llTopBar,
      androidx.recyclerview.widget.RecyclerView rvButtonActionHolder,
      android.widget.TextView tvTitle) {
    // The subclass passes its own local observable count; this base only stores the four views it
    // receives.
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoBack = llGoBack;
    this.llTopBar = llTopBar;
    this.rvButtonActionHolder = rvButtonActionHolder;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the dialog in mDialog.
   */
  public abstract void setDialog(@Nullable android.app.Dialog dialog);

  @Nullable
  public android.app.Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomSheetButtonControlsSelectActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses whatever default component is registered, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static BottomSheetButtonControlsSelectActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<BottomSheetButtonControlsSelectActionBinding>inflateInternal(inflater, R.layout.bottom_sheet_button_controls_select_action, null, false, component);
  }

  @NonNull
  public static BottomSheetButtonControlsSelectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static BottomSheetButtonControlsSelectActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, is used for inflation, and attachToRoot decides whether the new root
    // is added to it.
    return ViewDataBinding.<BottomSheetButtonControlsSelectActionBinding>inflateInternal(inflater, R.layout.bottom_sheet_button_controls_select_action, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetButtonControlsSelectActionBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static BottomSheetButtonControlsSelectActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view by looking it up against this layout id and casting the result to
    // this binding type.
    return (BottomSheetButtonControlsSelectActionBinding)bind(component, view, R.layout.bottom_sheet_button_controls_select_action);
  }
}
