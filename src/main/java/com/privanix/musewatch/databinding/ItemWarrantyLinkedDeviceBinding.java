/*
 * Declares the binding type for a warranty linked-device row. It holds six view references: a
 * guideline, a plain view, two images and two texts, which the concrete subclass passes in from
 * its mapping pass. It also holds one device variable, whose setter the subclass supplies and
 * which getDevice reads back. The inflate methods create the view and its binding from the layout
 * id. The bind methods attach a binding to a view already inflated from that layout. The overloads
 * without a component fill in the library's default component.
 */
package com.privanix.musewatch.databinding;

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

/**
 * Binding for one linked device in the warranty list: its title, info and selector, bound to a
 * DeviceInfo.
 */
public abstract class ItemWarrantyLinkedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  /**
   * Held as a plain View, so callers get only View methods from this field.
   */
  @NonNull
  public final View imageView10;

  @NonNull
  public final ImageView ivLinkedDevice;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView linkedDeviceInfo;

  @NonNull
  public final TextView linkedDeviceTitle;

  /**
   * Stored by the subclass's setDevice. It stays null until a device is set, or after null is
   * passed.
   */
  @Bindable
  protected DeviceInfo mDevice;

  /**
   * The argument order is the contract with the subclass, which must pass its mapped views in
   * exactly this sequence.
   */
  protected ItemWarrantyLinkedDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, View imageView10, ImageView ivLinkedDevice,
      ImageView ivSelector, TextView linkedDeviceInfo, TextView linkedDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageView10 = imageView10;
    this.ivLinkedDevice = ivLinkedDevice;
    this.ivSelector = ivSelector;
    this.linkedDeviceInfo = linkedDeviceInfo;
    this.linkedDeviceTitle = linkedDeviceTitle;
  }

  /**
   * The subclass is expected to store the value and schedule a rebind. Nothing in this type
   * refreshes the views itself.
   */
  public abstract void setDevice(@Nullable DeviceInfo device);

  @Nullable
  public DeviceInfo getDevice() {
    // Returns the last device stored, or null if none has been set.
    return mDevice;
  }

  @NonNull
  public static ItemWarrantyLinkedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to the Impl; this app's adapters are static and do not use it.
   */
  @NonNull
  @Deprecated
  public static ItemWarrantyLinkedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding to create.
    // attachToRoot decides whether the new view joins root.
    return ViewDataBinding.<ItemWarrantyLinkedDeviceBinding>inflateInternal(inflater, R.layout.item_warranty_linked_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWarrantyLinkedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWarrantyLinkedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the view unattached, with no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemWarrantyLinkedDeviceBinding>inflateInternal(inflater, R.layout.item_warranty_linked_device, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_warranty_linked_device layout, or the cast fails.
   */
  public static ItemWarrantyLinkedDeviceBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarrantyLinkedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds the view as this layout id, and the cast narrows the result to this type.
    return (ItemWarrantyLinkedDeviceBinding)bind(component, view, R.layout.item_warranty_linked_device);
  }
}
