/*
 * Declares the view fields and two bindable variables for
 * R.layout.bottom_dialog_ring_home_firmware_update_devices, along with static ways to get a
 * binding for that layout. The inflate and bind overloads without a component pass the default
 * from DataBindingUtil on to the deprecated overloads. Those overloads call inflateInternal or
 * bind with this layout id. The views arrive from a subclass through the protected constructor,
 * and only that subclass's setters write the Dialog and the view model.
 */
package com.privanix.musewatch.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.viewmodels.ring.home.RingHomeSleepJournalViewModel;

/**
 * Binding for the firmware update dialog that lists the devices. The close icon dismisses the
 * Dialog variable; the view model is only held.
 */
public abstract class BottomDialogRingHomeFirmwareUpdateDevicesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clParent;

  @NonNull
  public final ImageView ivMeasureClose;

  /**
   * Nothing in this class sets an adapter or a layout manager on this list, and a RecyclerView
   * shows no items without both.
   */
  @NonNull
  public final RecyclerView rvFwDevices;

  @NonNull
  public final TextView tvInfoHead;

  @Bindable
  protected Dialog mDialog;

  @Bindable
  protected RingHomeSleepJournalViewModel mViewModel;

  /**
   * The view arguments must come in this order, matching the field assignments below.
   */
  protected BottomDialogRingHomeFirmwareUpdateDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clParent, ImageView ivMeasureClose,
      RecyclerView rvFwDevices, TextView tvInfoHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivMeasureClose = ivMeasureClose;
    this.rvFwDevices = rvFwDevices;
    this.tvInfoHead = tvInfoHead;
  }

  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    // Null until setDialog runs.
    return mDialog;
  }

  /**
   * Abstract, so the subclass decides how the change marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable RingHomeSleepJournalViewModel viewModel);

  @Nullable
  public RingHomeSleepJournalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomDialogRingHomeFirmwareUpdateDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static BottomDialogRingHomeFirmwareUpdateDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through; with attachToRoot true the inflated view is
    // added to root.
    return ViewDataBinding.<BottomDialogRingHomeFirmwareUpdateDevicesBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_home_firmware_update_devices, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogRingHomeFirmwareUpdateDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogRingHomeFirmwareUpdateDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view comes back unattached.
    return ViewDataBinding.<BottomDialogRingHomeFirmwareUpdateDevicesBinding>inflateInternal(inflater, R.layout.bottom_dialog_ring_home_firmware_update_devices, null, false, component);
  }

  /**
   * The view must be the root of an inflated bottom_dialog_ring_home_firmware_update_devices layout, or the cast fails.
   */
  public static BottomDialogRingHomeFirmwareUpdateDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogRingHomeFirmwareUpdateDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view bound to this layout id.
    return (BottomDialogRingHomeFirmwareUpdateDevicesBinding)bind(component, view, R.layout.bottom_dialog_ring_home_firmware_update_devices);
  }
}
