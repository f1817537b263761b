/*
 * Holds final references to the seven views of the schedule-or-automation dialog layout, among
 * them the done and add-later actions, and supplies inflate and bind factories. The overloads
 * without a component argument take the default component and delegate to the component-taking
 * overloads. Those overloads inflate or bind
 * R.layout.fragment_watch_modes_dialog_schedule_automation and return a concrete subclass that
 * sets each field once.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;

public abstract class FragmentWatchModesDialogScheduleAutomationBinding extends ViewDataBinding {

    @NonNull
    public final TextView btDone;

    @NonNull
    public final LinearLayout llAutomationLocation;

    @NonNull
    public final LinearLayout llAutomationTime;

    @NonNull
    public final LinearLayout llGoBack;

    @NonNull
    public final LinearLayout llScheduleOrAutomation;

    /**
     * A TextView separate from btDone, so a click handler placed on one does not apply to the
     * other.
     */
    @NonNull
    public final TextView tvAddLater;

    /**
     * Typed as View only; there are no widget-specific methods without a cast.
     */
    @NonNull
    public final View whiteOverlay;

  /**
   * The parameter order is the contract with the subclass; swapping llAutomationLocation and
   * llAutomationTime, or btDone and tvAddLater, would compile and exchange those views.
   */
  protected FragmentWatchModesDialogScheduleAutomationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btDone, LinearLayout llAutomationLocation,
      LinearLayout llAutomationTime, LinearLayout llGoBack, LinearLayout llScheduleOrAutomation,
      TextView tvAddLater, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDone = btDone;
    this.llAutomationLocation = llAutomationLocation;
    this.llAutomationTime = llAutomationTime;
    this.llGoBack = llGoBack;
    this.llScheduleOrAutomation = llScheduleOrAutomation;
    this.tvAddLater = tvAddLater;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Standard LayoutInflater rules apply: root may be null, and attaching happens only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentWatchModesDialogScheduleAutomationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchModesDialogScheduleAutomationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The single place where the schedule-automation layout id is used for inflation with a
    // parent.
    return ViewDataBinding.<FragmentWatchModesDialogScheduleAutomationBinding>inflateInternal(inflater, R.layout.fragment_watch_modes_dialog_schedule_automation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchModesDialogScheduleAutomationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchModesDialogScheduleAutomationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false give a detached view whose layout parameters are not resolved against
    // a parent.
    return ViewDataBinding.<FragmentWatchModesDialogScheduleAutomationBinding>inflateInternal(inflater, R.layout.fragment_watch_modes_dialog_schedule_automation, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout and does not inflate a new one.
   */
  public static FragmentWatchModesDialogScheduleAutomationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchModesDialogScheduleAutomationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout id.
    return (FragmentWatchModesDialogScheduleAutomationBinding)bind(component, view, R.layout.fragment_watch_modes_dialog_schedule_automation);
  }
}
