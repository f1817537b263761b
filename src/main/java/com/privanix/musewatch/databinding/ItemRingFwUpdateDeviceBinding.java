/*
 * Declares the binding for the firmware-update device row: four view references, and three
 * bindable variables (icon drawable, click handler and device model) with getters here and setters
 * left to a subclass. Its static inflate and bind factories all resolve to
 * R.layout.item_ring_fw_update_device.
 */
package com.privanix.musewatch.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.ring.home.FirmwareUpdateDevicesAdapter;
import com.privanix.musewatch.models.MuseDeviceModel;

/**
 * Subclasses fill the view fields through the constructor and implement the three setters, which
 * decide what to rebind.
 */
public abstract class ItemRingFwUpdateDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLinkedDevice;

  @NonNull
  public final TextView linkedDeviceInfo;

  @NonNull
  public final TextView linkedDeviceTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The three bindable fields are read by the subclass when binding and clicking; each getter
   * returns the field as last set, or null before any set.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected FirmwareUpdateDevicesAdapter.DeviceClick mClicker;

  @Bindable
  protected MuseDeviceModel mDevice;

  /**
   * _localFieldCount is how many observables the subclass tracks; the four views arrive in the
   * order the subclass pulls them from its slot array.
   */
  protected ItemRingFwUpdateDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLinkedDevice, TextView linkedDeviceInfo, TextView linkedDeviceTitle,
      TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLinkedDevice = ivLinkedDevice;
    this.linkedDeviceInfo = linkedDeviceInfo;
    this.linkedDeviceTitle = linkedDeviceTitle;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Setters are abstract so the subclass can mark the matching dirty bit before it schedules a
   * rebind.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setClicker(@Nullable FirmwareUpdateDevicesAdapter.DeviceClick clicker);

  @Nullable
  public FirmwareUpdateDevicesAdapter.DeviceClick getClicker() {
    return mClicker;
  }

  public abstract void setDevice(@Nullable MuseDeviceModel device);

  @Nullable
  public MuseDeviceModel getDevice() {
    return mDevice;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root is used only for
   * layout parameters. Both use DataBindingUtil's default component.
   */
  @NonNull
  public static ItemRingFwUpdateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingFwUpdateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRingFwUpdateDeviceBinding>inflateInternal(inflater, R.layout.item_ring_fw_update_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemRingFwUpdateDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingFwUpdateDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRingFwUpdateDeviceBinding>inflateInternal(inflater, R.layout.item_ring_fw_update_device, null, false, component);
  }

  /**
   * Builds the binding around a view already inflated from this layout, using the default
   * component; the layout id tells the binder which binding to create.
   */
  public static ItemRingFwUpdateDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingFwUpdateDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRingFwUpdateDeviceBinding)bind(component, view, R.layout.item_ring_fw_update_device);
  }
}
