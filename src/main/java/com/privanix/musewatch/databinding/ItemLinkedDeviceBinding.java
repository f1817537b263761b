/*
 * Holds the views of the item_linked_device layout and two bindable values: an icon and a
 * DeviceInfo record. The abstract setters are implemented by a subclass that writes these values
 * into the views. Callers get an instance through the static inflate or bind methods and reach the
 * views through the public final fields. The guideline and imageView10 are exposed, but no bound
 * value is written to them.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.room.entity.DeviceInfo;

public abstract class ItemLinkedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View imageView10;

  @NonNull
  public final ImageView ivLinkedDevice;

  @NonNull
  public final TextView linkedDeviceInfo;

  @NonNull
  public final TextView linkedDeviceTitle;

  @Bindable
  protected Drawable mIcon;

  /**
   * The DeviceInfo whose user name and MAC ID fill the title and info texts; getDevice returns the
   * same reference that was set, null included.
   */
  @Bindable
  protected DeviceInfo mDevice;

  protected ItemLinkedDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, View imageView10, ImageView ivLinkedDevice, TextView linkedDeviceInfo,
      TextView linkedDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageView10 = imageView10;
    this.ivLinkedDevice = ivLinkedDevice;
    this.linkedDeviceInfo = linkedDeviceInfo;
    this.linkedDeviceTitle = linkedDeviceTitle;
  }

  public abstract void setIcon(@Nullable Drawable Icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; nothing is applied to
   * the views during this call.
   */
  public abstract void setDevice(@Nullable DeviceInfo Device);

  @Nullable
  public DeviceInfo getDevice() {
    return mDevice;
  }

  @NonNull
  public static ItemLinkedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. With attachToRoot false the parent only supplies
    // layout params, and the caller adds the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLinkedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLinkedDeviceBinding>inflateInternal(inflater, R.layout.item_linked_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLinkedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLinkedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemLinkedDeviceBinding>inflateInternal(inflater, R.layout.item_linked_device, null, false, component);
  }

  public static ItemLinkedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinkedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tied to a view inflated from item_linked_device, cast to this
    // type.
    return (ItemLinkedDeviceBinding)bind(component, view, R.layout.item_linked_device);
  }
}
