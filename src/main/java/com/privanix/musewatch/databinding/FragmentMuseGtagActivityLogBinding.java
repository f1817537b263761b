/*
 * Declares the typed views and the bindable fragment of the G-tag activity-log layout, with static
 * helpers that inflate or bind R.layout.fragment_muse_gtag_activity_log. The constructor stores
 * the 19 views the subclass passes in, so each field refers to one view of an inflated instance.
 * The fragment is read through getFragment and written only through the subclass's setFragment.
 * Callers get a binding from inflate when creating the view, or from bind when the view already
 * exists.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.ui.fragment.gtag.activitylog.ActivityLogGtagFragment;

public abstract class FragmentMuseGtagActivityLogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etActivityName;

  @NonNull
  public final LinearLayout eventTypeActivityDetailsHolder;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llNameActivity;

  @NonNull
  public final LinearLayout llTimePickerEnd;

  @NonNull
  public final LinearLayout llTimePickerStart;

  @NonNull
  public final NumberPicker npSleepGoalHours;

  @NonNull
  public final NumberPicker npSleepGoalMinute;

  @NonNull
  public final NumberPicker npStartAm;

  @NonNull
  public final NumberPicker npStartHour;

  @NonNull
  public final NumberPicker npStartMinute;

  /**
   * A ConstraintLayout from the layout held under the name parent. It is not the ViewGroup passed
   * to inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View whiteOverlay;

  @Bindable
  protected ActivityLogGtagFragment mFragment;

  /**
   * The subclass passes the views in this parameter order. Swapping two arguments of the same
   * type, such as two NumberPickers, compiles but puts views in the wrong fields.
   */
  protected FragmentMuseGtagActivityLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etActivityName, LinearLayout eventTypeActivityDetailsHolder,
      ImageView ivDown, ImageView ivUp, LinearLayout llCancel, LinearLayout llNameActivity,
      LinearLayout llTimePickerEnd, LinearLayout llTimePickerStart, NumberPicker npSleepGoalHours,
      NumberPicker npSleepGoalMinute, NumberPicker npStartAm, NumberPicker npStartHour,
      NumberPicker npStartMinute, ConstraintLayout parent, TextView tvActivityType,
      TextView tvCancel, TextView tvEndTime, TextView tvStartTime, View whiteOverlay) {
    // _localFieldCount sizes the base class's table of observed fields before any field of this
    // class is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etActivityName = etActivityName;
    this.eventTypeActivityDetailsHolder = eventTypeActivityDetailsHolder;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.llCancel = llCancel;
    this.llNameActivity = llNameActivity;
    this.llTimePickerEnd = llTimePickerEnd;
    this.llTimePickerStart = llTimePickerStart;
    this.npSleepGoalHours = npSleepGoalHours;
    this.npSleepGoalMinute = npSleepGoalMinute;
    this.npStartAm = npStartAm;
    this.npStartHour = npStartHour;
    this.npStartMinute = npStartMinute;
    this.parent = parent;
    this.tvActivityType = tvActivityType;
    this.tvCancel = tvCancel;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * The subclass stores the fragment in mFragment and schedules a rebind.
   */
  public abstract void setFragment(@Nullable ActivityLogGtagFragment Fragment);

  /**
   * Returns null until a fragment is set.
   */
  @Nullable
  public ActivityLogGtagFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMuseGtagActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root is created unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentMuseGtagActivityLogBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_activity_log, null, false, component);
  }

  @NonNull
  public static FragmentMuseGtagActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMuseGtagActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMuseGtagActivityLogBinding>inflateInternal(inflater, R.layout.fragment_muse_gtag_activity_log, root, attachToRoot, component);
  }

  public static FragmentMuseGtagActivityLogBinding bind(@NonNull View view) {
    // The view should be the root of this layout; binding a different layout's root does not give
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMuseGtagActivityLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view before it is cast
    // to this type.
    return (FragmentMuseGtagActivityLogBinding)bind(component, view, R.layout.fragment_muse_gtag_activity_log);
  }
}
