/*
 * Gives typed access to the add-apps bottom sheet's views, a save label, an app list RecyclerView
 * and two TextViews, and carries one bindable Dialog variable. The inflate methods build the views
 * from R.layout.bottom_sheet_watch_mode_add_apps, and the bind methods wrap existing views.
 * Overloads without a component pass DataBindingUtil's default component to the versions that take
 * one. The dialog is written through the abstract setDialog and read back through getDialog.
 */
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
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

/**
 * Unlike a plain view holder, this binding carries a variable, so a subclass must implement
 * setDialog.
 */
public abstract class BottomSheetWatchModeAddAppsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSave;

  @NonNull
  public final RecyclerView rvAllApps;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing value for the dialog variable; it stays null until a subclass assigns it.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * Parameter order must match the subclass call, because three parameters are TextViews and a
   * swap would go unnoticed at compile time.
   */
  protected BottomSheetWatchModeAddAppsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btSave, RecyclerView rvAllApps, TextView textView78,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.rvAllApps = rvAllApps;
    this.textView78 = textView78;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides how storing a dialog updates mDialog and schedules a rebind;
   * null is allowed.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  /**
   * Returns the current mDialog directly, which is null before any dialog has been set.
   */
  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  /**
   * With a non-null root and attachToRoot true the new views are added to root; otherwise root
   * only provides layout parameters.
   */
  @NonNull
  public static BottomSheetWatchModeAddAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_watch_mode_add_apps, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static BottomSheetWatchModeAddAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetWatchModeAddAppsBinding>inflateInternal(inflater, R.layout.bottom_sheet_watch_mode_add_apps, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached until a container takes it.
   */
  @NonNull
  public static BottomSheetWatchModeAddAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_watch_mode_add_apps, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static BottomSheetWatchModeAddAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetWatchModeAddAppsBinding>inflateInternal(inflater, R.layout.bottom_sheet_watch_mode_add_apps, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout.
   */
  public static BottomSheetWatchModeAddAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static BottomSheetWatchModeAddAppsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from bottom_sheet_watch_mode_add_apps.
    return (BottomSheetWatchModeAddAppsBinding)bind(component, view, R.layout.bottom_sheet_watch_mode_add_apps);
  }
}
