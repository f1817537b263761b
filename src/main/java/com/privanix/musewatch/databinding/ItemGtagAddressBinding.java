/*
 * Declares the binding for a saved shipping address row. It holds the row container, the selector
 * image, and four bindable values: the address, the selected flag, the adapter and an item click
 * listener. The setters are abstract, so the implementing class decides how each value reaches the
 * views, while each getter returns its stored field. The static inflate and bind methods build an
 * instance from item_gtag_address, and the overloads without a component use DataBindingUtil's
 * default one.
 */
package com.privanix.musewatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.buyplan.GtagShippingAddressAdapter;
import com.privanix.musewatch.room.entity.gtag.SavedShippingAddress;

public abstract class ItemGtagAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemSingleLinkedDevice;

  @NonNull
  public final ImageView ivSelector;

  /**
   * Supplies the row's texts and is passed to the click listener when the row is tapped.
   */
  @Bindable
  protected SavedShippingAddress mModel;

  /**
   * Boxed, so it can be null; the implementation unboxes null as false and shows the unselected
   * background.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * Only stored; no bind pass reads it and setting it triggers no rebind.
   */
  @Bindable
  protected GtagShippingAddressAdapter mAdapter;

  /**
   * Read when a click happens rather than bound to a view, so a replacement listener takes effect
   * on the next click.
   */
  @Bindable
  protected GtagShippingAddressAdapter.ItemClickListener mClickListener;

  protected ItemGtagAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemSingleLinkedDevice, ImageView ivSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSingleLinkedDevice = itemSingleLinkedDevice;
    this.ivSelector = ivSelector;
  }

  public abstract void setModel(@Nullable SavedShippingAddress model);

  @Nullable
  public SavedShippingAddress getModel() {
    return mModel;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setAdapter(@Nullable GtagShippingAddressAdapter adapter);

  @Nullable
  public GtagShippingAddressAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickListener(
      @Nullable GtagShippingAddressAdapter.ItemClickListener clickListener);

  @Nullable
  public GtagShippingAddressAdapter.ItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemGtagAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ItemGtagAddressBinding>inflateInternal(inflater, R.layout.item_gtag_address, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGtagAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGtagAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGtagAddressBinding>inflateInternal(inflater, R.layout.item_gtag_address, root, attachToRoot, bindingComponent);
  }

  public static ItemGtagAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGtagAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemGtagAddressBinding)bind(bindingComponent, view, R.layout.item_gtag_address);
  }
}
