/*
 * Declares the typed view fields and the two bindable variables for the item_linked_device_sub
 * layout. The concrete binding subclass implements the abstract setters and pushes device and icon
 * values into the views. Callers obtain an instance by inflating the layout or by binding an
 * already-inflated view. They then hand it a MuseLinkedDeviceModel and an icon Drawable. Each
 * factory overload funnels into ViewDataBinding's inflateInternal or bind with this layout's
 * resource id.
 */
package com.privanix.musewatch.databinding;

import android.graphics.drawable.Drawable;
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

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.MuseLinkedDeviceModel;

public abstract class ItemLinkedDeviceSubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivLinkedDevice;

  @NonNull
  public final TextView linkedDeviceInfo;

  @NonNull
  public final TextView linkedDeviceTitle;

  @NonNull
  public final LinearLayout llTitles;

  @NonNull
  public final TextView tvPrimary;

  /**
   * Holds the last device passed to setDevice and may be null. getDevice returns it unchanged.
   */
  @Bindable
  protected MuseLinkedDeviceModel mDevice;

  /**
   * Holds the icon shown in the device image view. It stays null until setIcon is called.
   */
  @Bindable
  protected Drawable mIcon;

  /**
   * The subclass passes each view in after mapping the inflated layout. The fields are final, so
   * the view references never change for this binding.
   */
  protected ItemLinkedDeviceSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView48, ImageView ivLink, ImageView ivLinkedDevice,
      TextView linkedDeviceInfo, TextView linkedDeviceTitle, LinearLayout llTitles,
      TextView tvPrimary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView48 = imageView48;
    this.ivLink = ivLink;
    this.ivLinkedDevice = ivLinkedDevice;
    this.linkedDeviceInfo = linkedDeviceInfo;
    this.linkedDeviceTitle = linkedDeviceTitle;
    this.llTitles = llTitles;
    this.tvPrimary = tvPrimary;
  }

  /**
   * Implementations store the device and schedule a rebind, so the views change on the next
   * binding pass rather than at once.
   */
  public abstract void setDevice(@Nullable MuseLinkedDeviceModel device);

  @Nullable
  public MuseLinkedDeviceModel getDevice() {
    return mDevice;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static ItemLinkedDeviceSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkedDeviceSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is false, the parent only supplies layout params and the caller must add
    // the root view itself.
    return ViewDataBinding.<ItemLinkedDeviceSubBinding>inflateInternal(inflater, R.layout.item_linked_device_sub, parent, attachToParent, component);
  }

  @NonNull
  public static ItemLinkedDeviceSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkedDeviceSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params from the XML are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<ItemLinkedDeviceSubBinding>inflateInternal(inflater, R.layout.item_linked_device_sub, null, false, component);
  }

  @NonNull
  public static ItemLinkedDeviceSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkedDeviceSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_linked_device_sub layout, because bind looks
    // up the binding by that layout id.
    return (ItemLinkedDeviceSubBinding)bind(component, view, R.layout.item_linked_device_sub);
  }
}
