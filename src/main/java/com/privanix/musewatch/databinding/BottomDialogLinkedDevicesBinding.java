/*
 * Gives typed access to bottom_dialog_linked_devices: the constructor stores the device list and
 * the two action text views. Each inflate or bind overload reaches the layout id through
 * ViewDataBinding, either with the default component or a given one.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;

/**
 * Binding for bottom_dialog_linked_devices: the devices linked to the account, to switch to another
 * one or to add a new one.
 */
public abstract class BottomDialogLinkedDevicesBinding extends ViewDataBinding {
  /**
   * Exposed for the caller's click listener; no binding expression writes to it.
   */
  @NonNull
  public final TextView addNewDevice;

  /**
   * The caller supplies the adapter and layout manager; the binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Exposed for the caller's click listener, like addNewDevice.
   */
  @NonNull
  public final TextView tvOpenSelected;

  /**
   * The implementing class must pass the three views in this order: add view, list, open view.
   */
  protected BottomDialogLinkedDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addNewDevice,
      RecyclerView recyclerView,
      TextView tvOpenSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewDevice = addNewDevice;
    this.recyclerView = recyclerView;
    this.tvOpenSelected = tvOpenSelected;
  }

  @NonNull
  public static BottomDialogLinkedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root.
   */
  @NonNull
  @Deprecated
  public static BottomDialogLinkedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogLinkedDevicesBinding>inflateInternal(inflater, R.layout.bottom_dialog_linked_devices, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogLinkedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static BottomDialogLinkedDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogLinkedDevicesBinding>inflateInternal(inflater, R.layout.bottom_dialog_linked_devices, null, false, component);
  }

  @NonNull
  public static BottomDialogLinkedDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view already inflated from bottom_dialog_linked_devices.
   */
  @NonNull
  @Deprecated
  public static BottomDialogLinkedDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomDialogLinkedDevicesBinding)bind(component, view, R.layout.bottom_dialog_linked_devices);
  }
}
