/*
 * Holds typed references to the views of the fragment_app_center_home layout that have an id or a
 * click binding, plus the bindable AppCenterHomeFragment that the click handlers call into.
 * Callers get an instance from one of the static inflate or bind factories. Each factory ends in
 * ViewDataBinding's inflateInternal or bind, with this layout's resource id and a binding
 * component. The concrete subclass fills the view fields through the protected constructor and
 * implements setFragment. getFragment only reads the field that setFragment writes.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.customviews.CenteringTabLayout;
import com.privanix.musewatch.ui.fragment.watch.mywatch.appcenter.AppCenterHomeFragment;

/**
 * Abstract: the subclass supplies setFragment and the binding logic, while callers work only
 * through this type's fields and factories.
 */
public abstract class FragmentAppCenterHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMoreApps;

  @NonNull
  public final TextView btAddApps;

  @NonNull
  public final TextView btAssignApps;

  @NonNull
  public final TextView btFinishSetup;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView ivAppCenterChronoBg;

  @NonNull
  public final ImageView ivAppCenterChronoHand;

  @NonNull
  public final ImageView ivAppCenterIcon;

  @NonNull
  public final LinearLayout llAssignedAppsContainer;

  @NonNull
  public final LinearLayout llGoBack;

  @NonNull
  public final LinearLayout llNoApps;

  @NonNull
  public final SwitchCompat notificationsSwitch;

  @NonNull
  public final LinearLayout permissionSwitch;

  @NonNull
  public final TextView permissionSwitchText;

  @NonNull
  public final TextView reminderSummary4;

  @NonNull
  public final RecyclerView rvAppsContainer;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final CenteringTabLayout tlAppType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View whiteOverlay;

  /**
   * Null until setFragment is called; the subclass's click handlers read it at click time, so
   * while it is null every click is ignored.
   */
  @Bindable
  protected AppCenterHomeFragment mFragment;

  /**
   * Each view argument is stored as given into its final field; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the binding watches.
   */
  protected FragmentAppCenterHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMoreApps, TextView btAddApps, TextView btAssignApps, TextView btFinishSetup,
      ConstraintLayout constraintLayout8, ImageView ivAppCenterChronoBg,
      ImageView ivAppCenterChronoHand, ImageView ivAppCenterIcon,
      LinearLayout llAssignedAppsContainer, LinearLayout llGoBack, LinearLayout llNoApps,
      SwitchCompat notificationsSwitch, LinearLayout permissionSwitch,
      TextView permissionSwitchText, TextView reminderSummary4, RecyclerView rvAppsContainer,
      TextView textView77, CenteringTabLayout tlAppType, TextView tvTitle, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreApps = addMoreApps;
    this.btAddApps = btAddApps;
    this.btAssignApps = btAssignApps;
    this.btFinishSetup = btFinishSetup;
    this.constraintLayout8 = constraintLayout8;
    this.ivAppCenterChronoBg = ivAppCenterChronoBg;
    this.ivAppCenterChronoHand = ivAppCenterChronoHand;
    this.ivAppCenterIcon = ivAppCenterIcon;
    this.llAssignedAppsContainer = llAssignedAppsContainer;
    this.llGoBack = llGoBack;
    this.llNoApps = llNoApps;
    this.notificationsSwitch = notificationsSwitch;
    this.permissionSwitch = permissionSwitch;
    this.permissionSwitchText = permissionSwitchText;
    this.reminderSummary4 = reminderSummary4;
    this.rvAppsContainer = rvAppsContainer;
    this.textView77 = textView77;
    this.tlAppType = tlAppType;
    this.tvTitle = tvTitle;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Implemented by the subclass, which stores the fragment, marks it dirty and schedules a rebind.
   */
  public abstract void setFragment(@Nullable AppCenterHomeFragment fragment);

  @Nullable
  public AppCenterHomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAppCenterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component from DataBindingUtil; with attachToParent false, the parent
    // still supplies layout params for the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppCenterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_app_center_home and returns the binding that ViewDataBinding
    // creates for that layout id.
    return ViewDataBinding.<FragmentAppCenterHomeBinding>inflateInternal(inflater, R.layout.fragment_app_center_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAppCenterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppCenterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppCenterHomeBinding>inflateInternal(inflater, R.layout.fragment_app_center_home, null, false, component);
  }

  /**
   * Wraps an already-inflated root view of this layout instead of inflating a new one.
   */
  public static FragmentAppCenterHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppCenterHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's type.
    return (FragmentAppCenterHomeBinding)bind(component, view, R.layout.fragment_app_center_home);
  }
}
