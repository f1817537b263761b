/*
 * Holds the views of the item_linked_device_all layout and two bindable values: an icon drawable
 * and a MuseDeviceModel. Their setters are abstract and are implemented by a subclass that does
 * the actual view updates. The static inflate and bind methods are the entry points: they inflate
 * the layout or attach to an existing view and return the typed binding. Callers then reach the
 * views through the public final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.MuseDeviceModel;

public abstract class ItemLinkedDeviceAllBinding extends ViewDataBinding {
  /**
   * Located by id rather than through a bound expression, like recyLinkedDevices; executeBindings
   * writes no value to it.
   */
  @NonNull
  public final View imageView10;

  @NonNull
  public final ImageView ivLinkedDevice;

  @NonNull
  public final TextView linkedDeviceInfo;

  @NonNull
  public final TextView linkedDeviceTitle;

  @NonNull
  public final RecyclerView recyLinkedDevices;

  /**
   * The last icon passed to setIcon; getIcon returns this same reference, and null is allowed.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected MuseDeviceModel mDevice;

  protected ItemLinkedDeviceAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imageView10, ImageView ivLinkedDevice, TextView linkedDeviceInfo,
      TextView linkedDeviceTitle, RecyclerView recyLinkedDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.ivLinkedDevice = ivLinkedDevice;
    this.linkedDeviceInfo = linkedDeviceInfo;
    this.linkedDeviceTitle = linkedDeviceTitle;
    this.recyLinkedDevices = recyLinkedDevices;
  }

  /**
   * The subclass in this package stores the drawable in mIcon and schedules a rebind that shows it
   * in ivLinkedDevice.
   */
  public abstract void setIcon(@Nullable Drawable Icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setDevice(@Nullable MuseDeviceModel Device);

  @Nullable
  public MuseDeviceModel getDevice() {
    return mDevice;
  }

  /**
   * Supplies the default binding component. With attachToRoot false the parent only provides
   * layout params, and the caller must add the root view itself.
   */
  @NonNull
  public static ItemLinkedDeviceAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLinkedDeviceAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLinkedDeviceAllBinding>inflateInternal(inflater, R.layout.item_linked_device_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLinkedDeviceAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLinkedDeviceAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is inflated without parent layout params and is not
    // attached.
    return ViewDataBinding.<ItemLinkedDeviceAllBinding>inflateInternal(inflater, R.layout.item_linked_device_all, null, false, component);
  }

  public static ItemLinkedDeviceAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinkedDeviceAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to an already inflated view of this layout, cast to this type.
    return (ItemLinkedDeviceAllBinding)bind(component, view, R.layout.item_linked_device_all);
  }
}
