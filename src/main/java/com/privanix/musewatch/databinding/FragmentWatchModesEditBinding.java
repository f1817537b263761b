/*
 * Holds final references to the views of the watch mode edit layout, together with two bindable
 * variables: the hosting WatchModesEditFragment and the joined watch-mode record. Callers inflate
 * or bind through the static factories and then pass the fragment and the record to the abstract
 * setters. The concrete subclass decides what each setter updates. The getters only return the
 * stored fields, so each stays null until its setter stores a value. Like the other layout
 * bindings, the overloads without a component argument use the default component and forward to
 * the overloads that take one.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.room.entity.relations.WatchModeContactsAppsJoined;
import com.privanix.musewatch.ui.fragment.watch.mywatch.watchmodes.WatchModesEditFragment;

public abstract class FragmentWatchModesEditBinding extends ViewDataBinding {

    /**
     * Protected so that the subclass setter can store the fragment; getFragment reads it back.
     */
    @Bindable
    protected WatchModesEditFragment mFragment;

    /**
     * The joined record for the mode being edited, held for the layout's expressions; it is null
     * until setWatchmodel stores one.
     */
    @Bindable
    protected WatchModeContactsAppsJoined mWatchmodel;

    @NonNull
    public final TextView btCalibrateWatch;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    /**
     * A Guideline only positions other views in its ConstraintLayout and draws nothing itself.
     */
    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final ImageView ivAddApps;

    @NonNull
    public final ImageView ivAddContacts;

    @NonNull
    public final LinearLayout llAutomationLocation;

    @NonNull
    public final LinearLayout llAutomationTime;

    @NonNull
    public final LinearLayout llGoBack;

    @NonNull
    public final LinearLayout llModeToggle;

    @NonNull
    public final LinearLayout llScheduleOrAutomation;

    @NonNull
    public final LinearLayout llSelectNotifications;

    @NonNull
    public final LinearLayout llSleepAutomation;

    @NonNull
    public final LinearLayout llSosSetup;

    @NonNull
    public final TextView modeDescription;

    @NonNull
    public final ConstraintLayout nextSleepSchedule;

    @NonNull
    public final RecyclerView rvAllowedApps;

    @NonNull
    public final RecyclerView rvAllowedPeople;

    @NonNull
    public final SwitchCompat swWatchModeStatus;

    @NonNull
    public final TextView textView66;

    @NonNull
    public final TextView tvAddSchedule;

    @NonNull
    public final TextView tvAutoLocationStatus;

    @NonNull
    public final TextView tvAutoTime;

    @NonNull
    public final TextView tvAutoTimeStatus;

    @NonNull
    public final TextView tvAwakeTime;

    @NonNull
    public final TextView tvAwakeTimeTitle;

    @NonNull
    public final TextView tvBedTime;

    @NonNull
    public final TextView tvBedTimeTitle;

    @NonNull
    public final TextView tvButtonPresetName;

    @NonNull
    public final TextView tvEditButtonControls;

    @NonNull
    public final TextView tvLocationAddress;

    @NonNull
    public final TextView tvLocationName;

    @NonNull
    public final TextView tvNextTitle;

    @NonNull
    public final TextView tvNoneAppAllowed;

    @NonNull
    public final TextView tvNonePeopleAllowed;

    /**
     * Typed as an ImageView despite its prefix, unlike the TextView fields around it.
     */
    @NonNull
    public final ImageView tvReminderNewTime;

    @NonNull
    public final TextView tvRemoveMode;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWatchModeName;

    /**
     * Declared as a plain View, so it offers no widget-specific methods without a cast.
     */
    @NonNull
    public final View whiteOverlay;

  /**
   * Takes 39 views in a fixed order. Long runs of same-typed parameters, such as the many
   * TextViews from tvAddSchedule to tvWatchModeName, mean that a misordered subclass call would
   * compile but bind text to the wrong fields.
   */
  protected FragmentWatchModesEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btCalibrateWatch, ConstraintLayout constraintLayout6,
      Guideline guideline6, ImageView ivAddApps, ImageView ivAddContacts,
      LinearLayout llAutomationLocation, LinearLayout llAutomationTime, LinearLayout llGoBack,
      LinearLayout llModeToggle, LinearLayout llScheduleOrAutomation,
      LinearLayout llSelectNotifications, LinearLayout llSleepAutomation,
      LinearLayout llSosSetup, TextView modeDescription, ConstraintLayout nextSleepSchedule,
      RecyclerView rvAllowedApps, RecyclerView rvAllowedPeople, SwitchCompat swWatchModeStatus,
      TextView textView66, TextView tvAddSchedule, TextView tvAutoLocationStatus, TextView tvAutoTime,
      TextView tvAutoTimeStatus, TextView tvAwakeTime, TextView tvAwakeTimeTitle,
      TextView tvBedTime, TextView tvBedTimeTitle, TextView tvButtonPresetName,
      TextView tvEditButtonControls, TextView tvLocationAddress, TextView tvLocationName,
      TextView tvNextTitle, TextView tvNoneAppAllowed, TextView tvNonePeopleAllowed,
      ImageView tvReminderNewTime, TextView tvRemoveMode, TextView tvTitle,
      TextView tvWatchModeName, View whiteOverlay) {
    // Must run before any field is stored, so the superclass holds the component, the root and the
    // observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCalibrateWatch = btCalibrateWatch;
    this.constraintLayout6 = constraintLayout6;
    this.guideline6 = guideline6;
    this.ivAddApps = ivAddApps;
    this.ivAddContacts = ivAddContacts;
    this.llAutomationLocation = llAutomationLocation;
    this.llAutomationTime = llAutomationTime;
    this.llGoBack = llGoBack;
    this.llModeToggle = llModeToggle;
    this.llScheduleOrAutomation = llScheduleOrAutomation;
    this.llSelectNotifications = llSelectNotifications;
    this.llSleepAutomation = llSleepAutomation;
    this.llSosSetup = llSosSetup;
    this.modeDescription = modeDescription;
    this.nextSleepSchedule = nextSleepSchedule;
    this.rvAllowedApps = rvAllowedApps;
    this.rvAllowedPeople = rvAllowedPeople;
    this.swWatchModeStatus = swWatchModeStatus;
    this.textView66 = textView66;
    this.tvAddSchedule = tvAddSchedule;
    this.tvAutoLocationStatus = tvAutoLocationStatus;
    this.tvAutoTime = tvAutoTime;
    this.tvAutoTimeStatus = tvAutoTimeStatus;
    this.tvAwakeTime = tvAwakeTime;
    this.tvAwakeTimeTitle = tvAwakeTimeTitle;
    this.tvBedTime = tvBedTime;
    this.tvBedTimeTitle = tvBedTimeTitle;
    this.tvButtonPresetName = tvButtonPresetName;
    this.tvEditButtonControls = tvEditButtonControls;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
    this.tvNextTitle = tvNextTitle;
    this.tvNoneAppAllowed = tvNoneAppAllowed;
    this.tvNonePeopleAllowed = tvNonePeopleAllowed;
    this.tvReminderNewTime = tvReminderNewTime;
    this.tvRemoveMode = tvRemoveMode;
    this.tvTitle = tvTitle;
    this.tvWatchModeName = tvWatchModeName;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Accepts null according to its annotation; the concrete subclass implements it and so decides
   * how the change reaches the views.
   */
  public abstract void setFragment(@Nullable WatchModesEditFragment fragment);

  @Nullable
  public WatchModesEditFragment getFragment() {
    // Returns the stored field as it is: null before setFragment runs, or after null was set.
    return mFragment;
  }

  /**
   * Nullable like setFragment; the concrete subclass implements the storing and any rebinding.
   */
  public abstract void setWatchmodel(@Nullable WatchModeContactsAppsJoined watchmodel);

  @Nullable
  public WatchModeContactsAppsJoined getWatchmodel() {
    // Returns whatever was last stored, so it is null until setWatchmodel supplies a record.
    return mWatchmodel;
  }

  /**
   * Per LayoutInflater, the view is added to root only when attachToRoot is true; root may be
   * null.
   */
  @NonNull
  public static FragmentWatchModesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchModesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here with the edit layout id.
    return ViewDataBinding.<FragmentWatchModesEditBinding>inflateInternal(inflater, R.layout.fragment_watch_modes_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchModesEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the variables still have to be set afterwards through setFragment
    // and setWatchmodel.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchModesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchModesEditBinding>inflateInternal(inflater, R.layout.fragment_watch_modes_edit, null, false, component);
  }

  /**
   * For a view already inflated from the edit layout; the variables still have to be set through
   * the setters.
   */
  public static FragmentWatchModesEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchModesEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_watch_modes_edit.
    return (FragmentWatchModesEditBinding)bind(component, view, R.layout.fragment_watch_modes_edit);
  }
}
