/*
 * Gives the allow-apps dialog of watch modes nine typed view fields and static factories that
 * inflate fragment_watch_modes_dialog_allow_apps or bind an existing view of it, returning the
 * layout's binding subclass chosen by the data binding library.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

public abstract class FragmentWatchModesDialogAllowAppsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addAppWatchMode;

  @NonNull
  public final LinearLayout addContactHolder;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final TextView reminderSummary;

  @NonNull
  public final RecyclerView rvModeApps;

  @NonNull
  public final TextView tvAllowNone;

  @NonNull
  public final View whiteOverlay;

  /**
   * Arguments are assigned in alphabetical field order; three TextView and two LinearLayout
   * parameters share types, so a subclass must keep positions exact.
   */
  protected FragmentWatchModesDialogAllowAppsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addAppWatchMode, LinearLayout addContactHolder,
      TextView btNext, ConstraintLayout constraintLayout12, LinearLayout llGoBack,
      TextView reminderSummary, RecyclerView rvModeApps, TextView tvAllowNone, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAppWatchMode = addAppWatchMode;
    this.addContactHolder = addContactHolder;
    this.btNext = btNext;
    this.constraintLayout12 = constraintLayout12;
    this.llGoBack = llGoBack;
    this.reminderSummary = reminderSummary;
    this.rvModeApps = rvModeApps;
    this.tvAllowNone = tvAllowNone;
    this.whiteOverlay = whiteOverlay;
  }

  @NonNull
  public static FragmentWatchModesDialogAllowAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchModesDialogAllowAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot true adds the view
    // to root, false only uses root for layout parameters.
    return ViewDataBinding.<FragmentWatchModesDialogAllowAppsBinding>inflateInternal(inflater, R.layout.fragment_watch_modes_dialog_allow_apps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchModesDialogAllowAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchModesDialogAllowAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must place
    // it in a hierarchy.
    return ViewDataBinding.<FragmentWatchModesDialogAllowAppsBinding>inflateInternal(inflater, R.layout.fragment_watch_modes_dialog_allow_apps, null, false, component);
  }

  public static FragmentWatchModesDialogAllowAppsBinding bind(@NonNull View view) {
    // Use when the view already exists; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchModesDialogAllowAppsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the result is
    // cast to this type.
    return (FragmentWatchModesDialogAllowAppsBinding)bind(component, view, R.layout.fragment_watch_modes_dialog_allow_apps);
  }
}
