/*
 * Exposes the title, message, confirm and cancel TextViews of the titled alert sheet as public
 * final fields and keeps the Dialog variable that the concrete subclass fills. The subclass wires
 * only the cancel button to that dialog; the other three views are left to whoever holds the
 * binding. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.bottom_dialog_ring_settings_alert_title.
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

import com.privanix.musewatch.R;

/**
 * Binding for bottom_dialog_ring_settings_alert_title: a ring alert with a title and a message, and
 * the confirm and cancel buttons.
 */
public abstract class BottomDialogRingSettingsAlertTitleBinding extends ViewDataBinding {
  /**
   * A rebind with flag 0x2 set puts the subclass's own click listener here, replacing any listener
   * the caller set on this view earlier.
   */
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass reads this when cancel is tapped, not when it is set, so the latest dialog is the
   * one dismissed. While it is null, the tap does nothing.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * Parameter order is not slot order: the subclass passes slots 1, 4, 3 and 2 as cancel, confirm,
   * message and title.
   */
  protected BottomDialogRingSettingsAlertTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel,
      TextView btConfirm,
      TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static BottomDialogRingSettingsAlertTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; the deprecated overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingSettingsAlertTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogRingSettingsAlertTitleBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_settings_alert_title, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingSettingsAlertTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingSettingsAlertTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout_ attributes are not resolved against any
    // container.
    return ViewDataBinding.<BottomDialogRingSettingsAlertTitleBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_settings_alert_title, null, false, component);
  }

  @NonNull
  public static BottomDialogRingSettingsAlertTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingSettingsAlertTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this layout's concrete binding.
    return (BottomDialogRingSettingsAlertTitleBinding)bind(component, view, R.layout.bottom_dialog_ring_settings_alert_title);
  }
}
