/*
 * Holds final references to the views of the focus-mode name-and-create dialog layout and offers
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * inflate and bind overloads without a component argument fetch the default binding component and
 * forward to the overloads that take one. Those overloads call into ViewDataBinding with the
 * layout id, which returns a concrete subclass whose constructor fills every field once. The
 * fields are final, so they keep pointing at the same views for the binding's whole life.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

public abstract class FragmentWatchModesDialogFocusNameCreateBinding extends ViewDataBinding {

    @NonNull
    public final TextView btNext;

    @NonNull
    public final EditText etModeName;

    @NonNull
    public final ImageView imageView26;

    @NonNull
    public final LinearLayout llAutomationLocation;

    @NonNull
    public final LinearLayout llGoBack;

    @NonNull
    public final LinearLayout llScheduleOrAutomation;

    @NonNull
    public final LinearLayout llSelectNotifications;

    @NonNull
    public final LinearLayout llSosSetup;

    @NonNull
    public final RadioButton rbBlue;

    @NonNull
    public final RadioButton rbGreen;

    @NonNull
    public final RadioButton rbLightGreen;

    @NonNull
    public final RadioButton rbOrange;

    @NonNull
    public final RadioButton rbRed;

    @NonNull
    public final RadioButton rbViolet;

    @NonNull
    public final RecyclerView rvModeIcons;

    @NonNull
    public final SwitchCompat swAlarmStatus;

    @NonNull
    public final TextView tvAlarmTime;

    /**
     * Typed as an ImageView whatever its prefix suggests, so callers use it as an image and not as
     * text.
     */
    @NonNull
    public final ImageView tvReminderNewTime;

    /**
     * Declared only as a plain View, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final View whiteOverlay;

  /**
   * The subclass passes views in exactly this parameter order; several neighbours share a type, so
   * reordering two RadioButton or LinearLayout parameters would still compile but would silently
   * swap the fields.
   */
  protected FragmentWatchModesDialogFocusNameCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btNext, EditText etModeName, ImageView imageView26,
      LinearLayout llAutomationLocation, LinearLayout llGoBack, LinearLayout llScheduleOrAutomation,
      LinearLayout llSelectNotifications, LinearLayout llSosSetup, RadioButton rbBlue,
      RadioButton rbGreen, RadioButton rbLightGreen, RadioButton rbOrange, RadioButton rbRed,
      RadioButton rbViolet, RecyclerView rvModeIcons, SwitchCompat swAlarmStatus,
      TextView tvAlarmTime, ImageView tvReminderNewTime, View whiteOverlay) {
    // The superclass must get the component, the root view and the number of observed local fields
    // before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etModeName = etModeName;
    this.imageView26 = imageView26;
    this.llAutomationLocation = llAutomationLocation;
    this.llGoBack = llGoBack;
    this.llScheduleOrAutomation = llScheduleOrAutomation;
    this.llSelectNotifications = llSelectNotifications;
    this.llSosSetup = llSosSetup;
    this.rbBlue = rbBlue;
    this.rbGreen = rbGreen;
    this.rbLightGreen = rbLightGreen;
    this.rbOrange = rbOrange;
    this.rbRed = rbRed;
    this.rbViolet = rbViolet;
    this.rvModeIcons = rvModeIcons;
    this.swAlarmStatus = swAlarmStatus;
    this.tvAlarmTime = tvAlarmTime;
    this.tvReminderNewTime = tvReminderNewTime;
    this.whiteOverlay = whiteOverlay;
  }

  /**
   * Follows LayoutInflater rules: root may be null, and the inflated view is added to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentWatchModesDialogFocusNameCreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths that take a parent end here, so any change to the layout id or the
   * inflation call belongs in this method.
   */
  @Deprecated
  @NonNull
  public static FragmentWatchModesDialogFocusNameCreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchModesDialogFocusNameCreateBinding>inflateInternal(inflater, R.layout.fragment_watch_modes_dialog_focus_name_create, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout's root view comes back detached.
   */
  @NonNull
  public static FragmentWatchModesDialogFocusNameCreateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchModesDialogFocusNameCreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false means the root element's layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<FragmentWatchModesDialogFocusNameCreateBinding>inflateInternal(inflater, R.layout.fragment_watch_modes_dialog_focus_name_create, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one returned by a fragment's
   * onCreateView.
   */
  public static FragmentWatchModesDialogFocusNameCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchModesDialogFocusNameCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning an instance built for this exact layout id.
    return (FragmentWatchModesDialogFocusNameCreateBinding)bind(component, view, R.layout.fragment_watch_modes_dialog_focus_name_create);
  }
}
